package com.ixsaro.words

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** The README's start: the stand-in servers, WordsApplication, then the manifest's launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val servers = StandInServers()
        try {
            // The activity comes from the manifest's launcher entry, so this follows whichever
            // screen the app opens first; the test fails if there is none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).use { controller ->
                val activity = controller.setup().visible().get()
                idle()
                val root = activity.window.decorView
                println("Screen: " + activity.javaClass.simpleName)
                texts(root).forEach { println("  " + it) }
                // Sizes are raised to at least 1 because createBitmap rejects zero, as for a
                // window not yet laid out.
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target").mkdirs()
                FileOutputStream(File("target/start.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Picture: target/start.png")
            }
        } finally {
            // Stops the servers even when the screen fails to start.
            servers.stop()
        }
    }

    /**
     * An invisible view hides its whole subtree; EditTexts are TextViews, so their text is listed
     * too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
