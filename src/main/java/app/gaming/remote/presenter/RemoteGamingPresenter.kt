/*
 * Runs one remote game room. start joins the room, and RemoteMessageObserver passes each incoming
 * chat message to handleMessage. handleMessage updates the view and the shared score, word, hint
 * and sound state. Words and hint requests go out through a SendMessageUseCase built in start on
 * the join use case's gaming client, and scores and hint use are also posted to network services.
 * All subscriptions collect in one CompositeDisposable that start creates and onPause disposes and
 * drops, so start must run first, and again after a pause.
 */
package app.gaming.remote.presenter

import android.annotation.SuppressLint
import app.network.request.ScorePointsRequest
import app.billing.flow.RandomCodeGenerator
import app.session.UserSession
import app.storage.GameSettings
import app.ui.gaming.common.GamingPresenter
import app.rooms.AvailableRoom
import app.usecase.SendMessageUseCase
import app.usecase.UseCaseResult
import app.usecase.chat.JoinRoomUseCase
import app.network.services.SaveScoreUseCase
import app.usecase.session.UseHintUseCase
import com.ixsaro.clientsdk.model.ChatMessage
import com.ixsaro.clientsdk.model.ChatMessageType
import com.ixsaro.clientsdk.model.GameStatus
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.clientsdk.model.JoinRoomResponse
import com.ixsaro.clientsdk.model.UserDetails
import com.ixsaro.clientsdk.model.WordResponse
import com.ixsaro.words.view.gaming.common.remote.RemoteGamingView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The view type and gameSettings go to GamingPresenter, which supplies the score, userWords,
 * timerInterval and soundAllowed state used below.
 */
class RemoteGamingPresenter(val userSession: UserSession,
                            private val joinRoomUseCase: JoinRoomUseCase,
                            private val saveScoreUseCase: SaveScoreUseCase,
                            private val useHintUseCase: UseHintUseCase,
                            gameSettings: GameSettings):
    GamingPresenter<RemoteGamingView>(gameSettings) {

    /**
     * Built in start from the client that joinRoomUseCase exposes, so words and hint requests use
     * the client that joined the room.
     */
    private lateinit var sendCommandUseCase: SendMessageUseCase
    private lateinit var availableRoom: AvailableRoom
    /**
     * Null before start and after onPause, and every add goes through a safe call, so requests
     * made then are never built or sent.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Set by each JOIN message to the total game duration minus scoreDuration; a RUNNING status
     * restarts the view timer with it.
     */
    private var gameDuration = 0L
    private var scoreDuration = 0L
    /**
     * Cleared when a hint arrives and set again on a RUNNING status, so after a hint the hint
     * button stays hidden until the next round runs.
     */
    private var hintAvailable = true

    override fun start(availableRoom: AvailableRoom) {
        this.availableRoom = availableRoom
        // A new container on every start, because onPause disposes the previous one and a disposed
        // CompositeDisposable would dispose anything added later.
        disposables = CompositeDisposable()
        this.view?.showProgress()
        this.view?.setTimerActive(userSession.hasPremium())
        sendCommandUseCase = SendMessageUseCase(joinRoomUseCase.gamingClient)
        reset()
        // The room stream runs on the io scheduler, and every message and error from it reaches
        // RemoteMessageObserver.
        disposables?.add(joinRoomUseCase.execute(availableRoom.room)
            .subscribeOn(Schedulers.io())
            .subscribe(RemoteMessageObserver(this))
        )

    }

    @SuppressLint("CheckResult")
    override fun useHint() {
        disposables?.add(sendCommandUseCase.execute(ChatMessage(ChatMessageType.HINT))
            .subscribeOn(Schedulers.io())
            .subscribe(SendHintResultObserver()))
    }

    /**
     * Disposing cancels the room stream and any pending sends and saves; nulling the field makes
     * the next start build a new container.
     */
    override fun onPause() {
        disposables?.let {
            if(!it.isDisposed){
                it.dispose()
                disposables = null
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun submitWord(word: String) {
        // Words are sent only for signed-in users; otherwise the call does nothing.
        if(userSession.isSignedIn()){
            disposables?.add(sendCommandUseCase.execute(ChatMessage(ChatMessageType.WORD, word))
                .subscribeOn(Schedulers.io())
                .subscribe(SendWordResultObserver()))
        }
    }

    /**
     * Chooses by message.type and casts message.message to the payload class for that type, so a
     * payload of another class throws ClassCastException; a null message or an unlisted type does
     * nothing.
     */
    fun handleMessage(message: ChatMessage?){
        if (message == null) return
        Timber.d("received message: ${message.type}")
        when(message.type){
            ChatMessageType.WORD->{
                val wordResponse = message.message as WordResponse
                // The server's score for the word is added and the word listed right away, without
                // waiting for the save, whose outcome SaveScoreResultObserver ignores.
                score += wordResponse.score
                userWords.add(wordResponse.word)
                // Throws if the room has no id, because the score request needs one.
                val roomId = availableRoom.room.roomId!!
                val username = userSession.username
                val scorePointsRequest = ScorePointsRequest(username, roomId, wordResponse.score)
                disposables?.add(saveScoreUseCase.networkServices.saveScore(
                    RandomCodeGenerator.decode("\u9e69\u9e79\u9e75\u9e68\u9e7f\u9e4a\u9e75\u9e73\u9e74\u9e6e\u9e69", 16096794),
                    scorePointsRequest)
                    .map { UseCaseResult(it) }
                .subscribeOn(Schedulers.io()).subscribe(SaveScoreResultObserver()))
                view?.updateWords(userWords, score)
            }
            ChatMessageType.JOIN->{
                val joinRoomResponse = message.message as JoinRoomResponse
                scoreDuration = joinRoomResponse.scoreDuration
                // Example: gameDuration 120 and scoreDuration 20 store 100 here; with currentTime
                // 15 the vote time is -5, which is clamped to 0 before updating the timer.
                gameDuration = joinRoomResponse.gameDuration - scoreDuration
                val voteDuration = joinRoomResponse.currentTime - scoreDuration
                view?.updateTime(if(voteDuration < 0L) 0L else voteDuration, timerInterval)
                val isRunning = isGameRunning(joinRoomResponse.gameStatus)
                // The hint shows only if no hint was used this round, the game counts as running
                // for this user and word bonus remains.
                view?.setHintVisible((hintAvailable && isRunning && userSession.hasWordBonus()))
                view?.showChars(joinRoomResponse.currentCharset, isRunning)
                if(isRunning) view?.hidePremiumOverlay() else view?.showNotPremiumOverlay()
                // This repeats the ALMOST_END and SCORE_ONLY_PREMIUM sound handling of GAME_STATUS
                // for a user who joins mid-round: near the end non-premium users get sound, and in
                // the premium score phase only premium users do.
                if(joinRoomResponse.gameStatus == GameStatus.ALMOST_END){
                    if(!userSession.hasPremium()){
                        soundAllowed = true
                        updateSoundState()
                    }
                }else if(joinRoomResponse.gameStatus == GameStatus.SCORE_ONLY_PREMIUM){
                    soundAllowed = userSession.hasPremium()
                    updateSoundState()
                }
                view?.setRemainingTime(userSession.wordBonus)
                view?.updateUserDetails(userSession.premiumDays)
            }
            ChatMessageType.GAME_STATUS->{
                val isRunning = isGameRunning(message.message as GameStatus)
                // ENDED leaves the overlay as it is, and other non-running states, such as
                // DISPLAY_SCORES, show the not-premium overlay.
                if(isRunning){
                    view?.hidePremiumOverlay()
                }else if(message.message != GameStatus.ENDED) view?.showNotPremiumOverlay()
                view?.setHintVisible((hintAvailable && isRunning && userSession.hasWordBonus()))

                when(message.message as GameStatus){
                    GameStatus.RUNNING->{
                        hintAvailable = true
                        // This overrides the visibility set above: once hintAvailable is restored,
                        // the hint shows whenever word bonus remains.
                        view?.setHintVisible((userSession.hasWordBonus()))
                        view?.updateTime(gameDuration, timerInterval)
                        view?.setTimerActive(userSession.hasPremium())
                    }
                    GameStatus.ALMOST_END->{
                        if(!userSession.hasPremium()){
                            soundAllowed = true
                            updateSoundState()
                        }
                    }
                    GameStatus.SCORE_ONLY_PREMIUM->{
                        soundAllowed = userSession.hasPremium()
                        updateSoundState()
                    }
                    GameStatus.ENDED->{
                        // This is the same reset call that start makes before joining.
                        reset()
                        view?.refreshHeader()
                    }
                    else->{}
                }
            }
            ChatMessageType.PREMIUM->{
                val userDetails = message.message as UserDetails
                // The server's counts replace the session's hint and premium-day values, and the
                // view then shows them.
                userSession.wordBonus = userDetails.hintsLeft
                userSession.premiumDays = userDetails.premiumDays
                view?.setRemainingTime(userDetails.hintsLeft)
                view?.updateUserDetails(userDetails.premiumDays)
            }
            ChatMessageType.CHARSET->{
                view?.appendChars(message.message as String)
            }
            ChatMessageType.RESULTS->{
                // Results turn sound off for all users and show the overlay along with the
                // results.
                soundAllowed = false
                updateSoundState()
                val resultsResponse = message.message as GetResultsResponse
                view?.showNotPremiumOverlay()
                view?.showResults(resultsResponse)
            }
            ChatMessageType.HINT->{
                val hint = message.message as String
                view?.showHint(hint)
                // The hint is counted at once: hintAvailable turns false, and wordBonus drops
                // locally (for example from 3 to 2) before the server is told;
                // UseHintResultObserver ignores that request's outcome.
                hintAvailable = false
                view?.setHintVisible(hintAvailable)
                userSession.wordBonus = userSession.wordBonus - 1
                view?.setRemainingTime(userSession.wordBonus)
                disposables?.add(useHintUseCase.networkServices.useHint(
                    RandomCodeGenerator.decode("\u9e7d\u9e7f\u9e6e\u9e52\u9e73\u9e74\u9e6e", 16096794),
                    useHintUseCase.userSession.username)
                    .map { UseCaseResult(it) }
                    .subscribeOn(Schedulers.io())
                    .subscribe(UseHintResultObserver()))
            }
            else->{}
        }
    }

    // Premium users keep playing during the score-only phase.
    private fun isGameRunning(gameStatus: GameStatus): Boolean{
        // Example: SCORE_ONLY_PREMIUM counts as running for a premium user and not for others,
        // DISPLAY_SCORES and ENDED never count, and every other status does.
        return if(gameStatus == GameStatus.SCORE_ONLY_PREMIUM && userSession.hasPremium()) true
        else gameStatus != GameStatus.DISPLAY_SCORES && gameStatus != GameStatus.ENDED
                && gameStatus != GameStatus.SCORE_ONLY_PREMIUM
    }
}
