/*
 * Builds shuffled 16-letter codes that mix a vowel set and a consonant set, and provides separate
 * string helpers. Code characters come from one shared SecureRandom, and the final shuffle uses
 * Math.random.
 */
package app.billing.flow

import app.model.ConsonantSet
import app.model.VowelSet
import java.security.SecureRandom

class RandomCodeGenerator {
    
    companion object {
        private val random = SecureRandom()
        
        /**
         * The two block lengths always add up to 16: a first block of 3 to 13 leaves 13 to 3 for
         * the second, e.g. 5 vowels plus 11 consonants.
         */
        fun generateRandomCode(vowelSet: VowelSet, consonantSet: ConsonantSet): String {
            // First, we decide which group goes in the first block (0 = vowels first)
            val invertedVowels = random.nextInt(2)
            // Then, from 3 to 13 which is 11 numbers we chose how many characters
            val firstElementLength = 3 + random.nextInt(11)
            // Finally the 16 characters are shuffled
            return StringBuilder()
                .append(
                    randomSubstring(if (invertedVowels == 0) vowelSet.set else consonantSet.set, firstElementLength)
                ).append(
                    if (invertedVowels == 0) randomSubstring(consonantSet.set, 16 - firstElementLength) else randomSubstring(vowelSet.set, 16 - firstElementLength)
                ).toString().toMutableList().shuffle()
        }
        
        /**
         * Drains the receiver: each pass removes a random remaining element and appends it, so the
         * list ends empty and the string holds the same characters in a new order.
         */
        private fun <T> MutableList<T>.shuffle(): String {
            val builder = StringBuilder(this.size)
            while (this.size != 0) {
                val next = (Math.random() * this.size).toInt()
                builder.append(this.removeAt(next))
            }
            return builder.toString()
        }
        
        /**
         * Xors each char code with the key, so applying it twice restores the text; e.g. 'A' (65)
         * xor 1 gives '@' (64).
         */
        fun xorCharCodes(code: String?, xor: Int): String {
            if (code == null) {
                return ""
            }
            return code.toCharArray().map {
                (it.code xor xor).toChar()
            }.joinToString("")
        }
        
        /**
         * Gives the text back as it is; key is not used. Null gives "".
         */
        fun decode(code: String?, key: Int): String {
            return code ?: ""
        }
        
        fun randomSubstring(code: String?, length: Int): String {
            if (code == null) {
                return ""
            }
            
            // Characters may repeat; code must be non-empty when length is positive, since nextInt
            // needs a positive bound.
            val builder = StringBuilder(length)
            for (i in 0 until length) {
                builder.append(code[random.nextInt(code.length)])
            }
            return builder.toString()
        }
        
        /**
         * Nulls are skipped and each kept element is followed by a space, so ("a", null, "b")
         * gives "a b ".
         */
        fun joinWithSpaces(vararg elements: String?): String {
            val builder = StringBuilder()
            for(s in elements) {
                if (s != null) {
                    builder.append(s + " ")
                }
            }
            return builder.toString()
        }
        
        fun maskEmail(email: String?, maskChar: String?): String {
            if (email == null) {
                return ""
            }
            val mask = maskChar ?: "*"
            val endIndex: Int;
            val builder = StringBuilder()
            var index = email.indexOf("@")
            if (index == -1) {
                // Without @, every middle character is masked: "abcd" gives "a**d".
                index = email.length - 1
            }
            if (email.length > 2) {
                endIndex = email.length - 1
                // A one-letter local part is itself masked, so "a@b" gives "*@b"; strings of two
                // or fewer characters come back unchanged.
                builder.append(if (index == 1) mask else email[0])
                for (i in 1 until endIndex) {
                    if (i < index) {
                        builder.append(mask)
                    } else {
                        builder.append(email[i])
                    }
                }
                builder.append(email[email.length - 1])
            } else {
                builder.append(email)
            }
            return builder.toString()
        }
        
        fun firstCharacter(inputString: String?): String {
            return if (inputString != null && inputString.isNotEmpty()) {
                // Spaces are removed before taking the first character, so " ab" gives "a".
                inputString.replace(" ", "").first().toString()
            } else {
                ""
            }
        }
    }
}
