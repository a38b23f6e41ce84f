package app.billing.flow

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64

object ImageUtils {

    /**
     * Opens the image picker (gallery or camera) for request 13925; the returned Uri is where the
     * camera writes its picture, read when the result carries no Intent.
     */
    fun createImageUri(activity: Activity, title: String): Uri? {
        val imageUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Images.Media.TITLE, title) })
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        val chooser = Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), title)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        activity.startActivityForResult(chooser, 13925)
        return imageUri
    }

    fun encodeToBase64(context: Context, imageUri: Uri?): String {
        val bytes = imageUri?.let { context.contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
        return if (bytes == null) "" else Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** Null when the text is empty or holds no picture. */
    fun decodeBase64(base64Image: String?): Bitmap? {
        if (base64Image.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(base64Image, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
