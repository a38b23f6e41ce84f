/*
 * Serializable description of one room: the id and port to connect to, a name and flag given
 * either as an Int default or as a String, a dictionary path and letter sets.
 */
package app.rooms.model

import app.model.ConsonantSet
import app.model.VowelSet
import java.io.Serializable

data class Room(
    val roomId: String? = "",
    val roomPort: Int = 0,
    val defaultRoomName: Int = 0,
    val roomName: String? = "",
    val defaultFlag: Int = 0,
    val flag: String? = "",
    val dictPath: String = "",
    val vowels: VowelSet = VowelSet.VOWELS,
    val consonants: ConsonantSet = ConsonantSet.CONSONANTS_EN
) : Serializable
