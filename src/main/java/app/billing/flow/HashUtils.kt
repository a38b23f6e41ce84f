/*
 * Hashes a string's UTF-8 bytes with SHA-256 into lowercase hex; null gives an empty string and
 * digest failures become unchecked.
 */
package app.billing.flow

import java.nio.charset.Charset
import java.security.MessageDigest

object HashUtils {
    fun sha256(base: String?): String {
        if (base == null) {
            return ""
        }
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(base.toByteArray(Charset.forName("UTF-8")))
            val hexString = StringBuilder()
            for (byte in hash) {
                // %02x on a Byte prints two digits even when negative, so 32 bytes give 64
                // characters.
                val hex = String.format("%02x", byte)
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (ex: java.lang.Exception) {
            throw RuntimeException(ex)
        }
    }
}
