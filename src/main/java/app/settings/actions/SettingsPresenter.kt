package app.settings.actions

import app.presenter.base.ResponsePresenter
import app.storage.GameSettings
import com.ixsaro.words.view.settings.SettingsView

class SettingsPresenter constructor(private val gameSettings: GameSettings) : ResponsePresenter<SettingsView>() {

    fun populateView() {
        // min chars allowed
        val minCharsItems = mutableListOf<String>()
        for (value in 3..8) {
            minCharsItems.add(value.toString())
        }
        // indexOf yields -1 when the stored value is outside 3..8, and that -1 is passed to the
        // view unchanged.
        var selectedIndex = minCharsItems.indexOf(gameSettings.minCharsForWord.toString())
        view?.showMinChars(minCharsItems, selectedIndex)

        // time to show score in seconds
        val timeToShowScore = mutableListOf<String>()
        for (value in 10L..20L) {
            timeToShowScore.add(value.toString())
        }
        // showResultsTime is in milliseconds; integer division maps both 15000 and 15500 to "15",
        // so -1 comes only from values outside 10..20 s.
        selectedIndex = timeToShowScore.indexOf((gameSettings.showResultsTime / 1000L).toString())
        view?.showScoreDurations(timeToShowScore, selectedIndex)

        // min chars allowed for bonus
        val minCharsForBonusList = mutableListOf<String>()
        for (value in 8..13) {
            minCharsForBonusList.add(value.toString())
        }
        selectedIndex = minCharsForBonusList.indexOf(gameSettings.minCharsForBonus.toString())
        view?.showMinCharsForBonus(minCharsForBonusList, selectedIndex)

        view?.showSoundEnabled(gameSettings.isSoundEnabled)
    }

    /**
     * Restores and saves the default settings, then shows them.
     */
    fun reset() {
        gameSettings.load(true)
        populateView()
    }

    /**
     * Saves the values picked on screen; the score duration comes in seconds and is kept in
     * milliseconds.
     */
    fun updateSettings(minChars: String, scoreDuration: String, minCharsForBonus: String, soundEnabled: Boolean) {
        gameSettings.minCharsForWord = minChars.toInt()
        gameSettings.showResultsTime = scoreDuration.toLong() * 1000L
        gameSettings.minCharsForBonus = minCharsForBonus.toInt()
        gameSettings.isSoundEnabled = soundEnabled
        gameSettings.save()
    }
}
