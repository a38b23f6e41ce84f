/*
 * Describes each room language: its id, string and drawable resources for name and flag, the path
 * of its dictionary file, and its letter pools. It is Serializable, so a value can be passed or
 * stored as an object.
 */
package app.model

import com.ixsaro.words.R
import java.io.Serializable

enum class RoomLanguage(
    val roomId: String,
    val roomName: Int,
    val flag: Int,
    val dictPath: String,
    val vowels: VowelSet,
    val consonants: ConsonantSet

) : Serializable {
    RO("ro", R.string.room_ro, R.drawable.ic_flag_romania, "dictionary/words_ro.dat", VowelSet.VOWELS, ConsonantSet.CONSONANTS_RO),
    EN("en", R.string.room_en, R.drawable.ic_flag_uk, "dictionary/words_en.dat", VowelSet.VOWELS, ConsonantSet.CONSONANTS_EN),
    /**
     * French reuses the English consonant pool.
     */
    FR("fr", R.string.room_fr, R.drawable.ic_flag_france, "dictionary/words_fr.dat", VowelSet.VOWELS, ConsonantSet.CONSONANTS_EN),
    /**
     * UNKNOWN has an empty id and path and a zero flag resource.
     */
    UNKNOWN("", R.string.room_unknown, 0, "", VowelSet.VOWELS, ConsonantSet.CONSONANTS_EN);
}
