/*
 * Wraps one private SharedPreferences file, storing ints directly and Serializable objects as
 * encoded strings. A single editor is created at construction and reused by every write. Each
 * write calls apply, so changes are saved in the background. Object reads reverse the encoding and
 * return null when the key is absent or reading fails. GameSettings and GameStatistics rely on
 * that null to fall back to their defaults.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.charset.Charset

// Objects are kept as URL-safe Base64 of their Java serialization.
class PreferenceStorage(context: Context) : KeyValueStore {

    val preferences: SharedPreferences
    /**
     * Shared by every put method; each put applies through this same editor.
     */
    val editor: SharedPreferences.Editor

    init {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = preferences.edit()
        editor.apply()
    }

    @SuppressLint("ApplySharedPref")
    fun <T : Serializable> getObject(key: String): T? {
        var result: T?

        val yourObject: String? = preferences.getString(key, null)
        if (yourObject != null) {
            try {
                // The text is decoded with the same URL_SAFE flag that putObject encodes with.
                val data: ByteArray = Base64.decode(yourObject.toByteArray(charset("UTF-8")), Base64.URL_SAFE)
                val ois = ObjectInputStream(ByteArrayInputStream(data))

                // T is erased at runtime, so this cast does not check the object's class here.
                result =  ois.readObject() as T
            } catch (e: IOException) {
                // An absent key and a failed read both give null, so callers cannot tell them
                // apart.
                e.printStackTrace()
                result = null
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                result = null
            } catch (e: ClassCastException) {
                e.printStackTrace()
                result = null
            }

        } else {
            result = null
        }
        return result
    }

    /**
     * Writes through the shared editor and applies at once.
     */
    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    @SuppressLint("ApplySharedPref")
    fun <T : Serializable> putObject(key: String, `object`: T) {
        try {
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            // Every non-transient field reachable from the object must be serializable. Otherwise
            // writeObject throws NotSerializableException, an IOException; the catch below handles
            // it, and the key is left unchanged.
            oos.writeObject(`object`)
            oos.close()
            // URL_SAFE uses - and _ in place of + and /, so the string has no characters that need
            // escaping.
            val objectString: String? = Base64.encodeToString(baos.toByteArray(), Base64.URL_SAFE)
            editor.putString(key, objectString)
            editor.apply()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Name of the preferences file; every instance opens the same file.
         */
        private const val PREF_NAME = "words_app_pref"
    }
}
