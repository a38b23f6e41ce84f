/*
 * Holds play statistics for one room. Each room is stored under its own key, made by appending the
 * room id to a fixed prefix. init must run before save, because it sets roomId. It loads the
 * stored record into this instance; when the record is missing or reset is true, it zeroes the
 * counters instead.
 */
package app.storage

import java.io.Serializable

class GameStatistics(@Transient private val storage: KeyValueStore) : Serializable {

    @Transient
    private val STORAGE_KEY = "game_statistics_"

    /**
     * Only init changes this, and roomName, after construction.
     */
    private var roomId: String? = ""
    var roomName: Int = 0
        private set
    var score: Long = 0
    var longestWord: String = ""
    var hintsUsed: Int = 0
    var gamesPlayed: Int = 0
    var timePlayed: Long = 0

    fun init(roomId: String?, roomName: Int, reset: Boolean = false) {

        var statistics: GameStatistics? = null
        if (!reset) {
            // For roomId "ro", the key is "game_statistics_ro". A null id gives
            // "game_statistics_null" through string concatenation.
            statistics = (storage as PreferenceStorage).getObject<GameStatistics>(STORAGE_KEY + roomId)
        }

        if (statistics != null) {

            // roomId is taken from the stored record; for a record found under this key it matches
            // the id used to look it up.
            this.roomId = statistics.roomId
            this.roomName = statistics.roomName
            this.score = statistics.score
            this.longestWord = statistics.longestWord
            this.hintsUsed = statistics.hintsUsed
            this.gamesPlayed = statistics.gamesPlayed
            this.timePlayed = statistics.timePlayed

        } else {

            this.roomId = roomId
            this.roomName = roomName
            this.score = 0
            this.longestWord = ""
            this.hintsUsed = 0
            this.gamesPlayed = 0
            this.timePlayed = 0
        }

        // A new record created because nothing was stored stays in memory until save is called.
        // Only a reset is written at once.
        if (reset) save()
    }

    fun save() {
        (storage as PreferenceStorage).putObject(STORAGE_KEY + roomId, this)
    }

    override fun toString(): String {
        // The output includes the storage object's own toString.
        return "GameStatistics(storage=$storage, STORAGE_KEY='$STORAGE_KEY', roomId='$roomId', roomName='$roomName', score=$score, longestWord='$longestWord', hintsUsed=$hintsUsed, gamesPlayed=$gamesPlayed, timePlayed=$timePlayed)"
    }
}
