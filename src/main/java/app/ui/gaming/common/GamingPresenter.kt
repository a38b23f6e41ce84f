package app.ui.gaming.common

import app.presenter.base.ResponsePresenter
import app.rooms.AvailableRoom
import app.storage.GameSettings
import com.ixsaro.words.view.gaming.common.GamingView

abstract class GamingPresenter<V: GamingView>(val gameSettings: GameSettings) : ResponsePresenter<V>(){

    /**
     * Ticking plays only when this user toggle and soundAllowed are both true.
     */
    var soundToggled = false

    var soundAllowed = false

    /**
     * Tick period in milliseconds, passed to the view together with the game length.
     */
    val timerInterval = 1000L

    protected var score: Long = 0

    protected var userWords: ArrayList<String> = ArrayList()

    /**
     * The longest word a user has played during the game.
     */
    var longestWord: String = ""

    /**
     * Update ticking sound for the timer and start / stop it based on current state.
     */
    fun updateSoundState(){
        //play tick sound only if enabled by user and allowed by presenter
        view?.setTickSoundPlaying(soundAllowed && soundToggled)
    }

    /**
     * A method which should be invoked to initiate setup for the gaming
     * screen including ui and a new game session.
     */
    abstract fun start(room: AvailableRoom)

    /**
     * Handle creation of word and submission to presenter. This logic will
     * typically differ depending on presenter used.
     */
    abstract fun submitWord(word: String)

    abstract fun useHint()

    /**
     * Clears only per-game progress; sound flags and subclass state are left as they are.
     */
    fun reset(){
        score = 0
        userWords.clear()
        longestWord = ""
        view?.clearCurrentWord()
        view?.clearHint()
    }

    abstract fun onPause()
}
