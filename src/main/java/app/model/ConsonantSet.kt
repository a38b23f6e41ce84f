/*
 * Uppercase consonant pools for each language; the Romanian pool lacks K, Q, W and Y.
 */
package app.model

enum class ConsonantSet(var set: String) {
    CONSONANTS_EN("BCDFGHJKLMNPQRSTVWXYZ"),
    CONSONANTS_RO("BCDFGHJLMNPRSTVXZ")
}
