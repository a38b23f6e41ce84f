/*
 * Holds fixed key strings and a request code shared across the game. Each getter returns the same
 * value as its constant, so callers can use either form and get identical strings.
 */
package app.model

object GameConstants {
    const val ROOM_KEY = "room"
    const val RESULTS_KEY = "results"
    const val TIME_KEY = "TIME"
    const val MILLIS_IN_FUTURE_KEY = "MILLIS_IN_FUTURE"
    const val COUNTDOWN_INTERVAL_KEY = "COUNTDOWN_INTERVAL"
    const val TIME_ENDED_KEY = "TIME_ENDED"
    const val TIMER_UPDATES_ACTION = "GameTimerUpdates"

    /**
     * Returns the literal 131 on every call; no constant in this object backs it.
     */
    fun getRequestCode(): Int {
        return 131
    }

    fun getRoomKey(): String {
        return ROOM_KEY
    }

    fun getResultsKey(): String {
        return RESULTS_KEY
    }

    fun getCountdownIntervalKey(): String {
        return COUNTDOWN_INTERVAL_KEY
    }

    fun getTimeKey(): String {
        return TIME_KEY
    }

    fun getMillisInFutureKey(): String {
        return MILLIS_IN_FUTURE_KEY
    }

    fun getTimeEndedKey(): String {
        return TIME_ENDED_KEY
    }

    fun getTimerUpdatesAction(): String {
        return TIMER_UPDATES_ACTION
    }
}
