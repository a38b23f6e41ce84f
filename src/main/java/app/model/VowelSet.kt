/*
 * A single vowel pool, used by every RoomLanguage entry.
 */
package app.model

enum class VowelSet(var set: String) {
    VOWELS("AEIOU")
}
