/*
 * Keeps the game options and stores them as one serialized object under a single key. load copies
 * a stored copy's fields into this instance. When no copy exists, or reset is true, it restores
 * the defaults and writes them back. save writes the current fields. The store must be a
 * PreferenceStorage, because every access casts to it.
 */
package app.storage

import java.io.Serializable

class GameSettings(@Transient private val storage: KeyValueStore) : Serializable {

    /**
     * Transient, together with the storage, so neither is written. A deserialized copy comes back
     * with both unset.
     */
    @Transient
    private val STORAGE_KEY = "game_settings"

    var minCharsForWord: Int = 3
    var minCharsForBonus: Int = 8
    var isSoundEnabled: Boolean = true

    var showResultsTime: Long = 10000L

    fun load(reset: Boolean = false): GameSettings {

        var settings: GameSettings? = null
        if (!reset) {
            settings = (storage as PreferenceStorage).getObject(STORAGE_KEY)
        }

        if (settings == null) {
            // These defaults match the property initializers above.
            minCharsForWord = 3
            isSoundEnabled = true
            showResultsTime = 10000L
            minCharsForBonus = 8
            (storage as PreferenceStorage).putObject(STORAGE_KEY, this)
        } else {
            // Only field values are taken from the loaded copy, because its storage and key are
            // unset. This instance stays the one that can save.
            minCharsForWord = settings.minCharsForWord
            isSoundEnabled = settings.isSoundEnabled
            showResultsTime = settings.showResultsTime
            minCharsForBonus = settings.minCharsForBonus
        }

        return this
    }

    fun save() {
        (storage as PreferenceStorage).putObject(STORAGE_KEY, this)
    }
}
