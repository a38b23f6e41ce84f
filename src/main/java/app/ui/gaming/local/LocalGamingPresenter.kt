package app.ui.gaming.local

import app.billing.flow.CountdownTimer
import app.billing.flow.RandomCodeGenerator
import app.billing.flow.WordFinder
import app.billing.flow.wordScore
import app.rooms.AvailableRoom
import app.storage.GameSettings
import app.storage.GameStatistics
import app.storage.KeyValueStore
import app.storage.PreferenceStorage
import app.ui.gaming.common.GamingPresenter
import com.ixsaro.clientsdk.model.GameResult
import com.ixsaro.clientsdk.model.GetResultsResponse
import com.ixsaro.words.view.gaming.common.local.LocalGamingView
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.util.Collections
import java.util.Random

/**
 * Provide a presenter for the UI which runs game logic without the need of multiplayer support.
 */
class LocalGamingPresenter(private val dawg: WordFinder,
                           gameSettings: GameSettings,
                           val storage: KeyValueStore)
    : GamingPresenter<LocalGamingView>(gameSettings), CountdownTimer.TimerListener{

    private val settings = gameSettings

    override fun onStart(millisRemaining: Long) {
        view?.hideHeader()
    }

    /**
     * Sound stops and stats are saved before results are built. Cooldowns then grow by one per
     * finished game and stop at their threshold, which keeps the join check's equality reachable.
     */
    override fun onFinish() {
        soundAllowed = false
        updateSoundState()

        saveGameStats()

        //prepare the results in a format that can be used by results page
        val result = GameResult()
        result.username = playerName
        result.score = score
        result.userWords = userWords

        //display the results
        val resultsList = ArrayList<GameResult>()
        resultsList.add(result)

        val results = GetResultsResponse(resultsList, userWords,
            settings.showResultsTime, settings.showResultsTime)

        //display results page
        view?.showResults(results)

        //increase cool down counters for hint / join suggestions
        if(helpCooldown < helpThreshold) helpCooldown++
        if(joinCooldown < joinThreshold) joinCooldown++
    }

    /**
     * Branches are exclusive and checked in order, so help and join prompts fire only above 10 000
     * ms remaining. With the 90 s game and 3 s join delay, the join prompt can fire from 87 000
     * ms.
     */
    override fun onTick(remainingTime: Long) {
        if(remainingTime <= 10 * 1000){
            soundAllowed = settings.isSoundEnabled
            updateSoundState()
        }
        //from 45 seconds remaining, offer help when the cool down is reached and the score is below the help score limit
        else if(helpCooldown >= helpThreshold && score < helpScoreLimit && remainingTime <= 45 * 1000){
            // The new help threshold is stored per room, so it survives restarts.
            helpCooldown = 0
            //pick a new random threshold between min and max hint length
            helpThreshold = pickRandomThreshold()
            val sharedPrefs = storage as PreferenceStorage
            sharedPrefs.putInt("show_help${availableRoom.room.roomId}", helpThreshold)
            //show user they can get help in this room
            view?.showHelp()
        }
        //suggest starting a multiplayer game once the join delay has passed and use cool down to stop
        // repeated prompts
        else if(remainingTime <= 90 * 1000 - joinDelayMs &&
            joinCooldown == joinThreshold
        ){
            // The join threshold uses one key shared by all rooms, unlike the per-room help
            // threshold.
            joinCooldown = 0
            joinThreshold = pickRandomThreshold()
            val sharedPrefs = storage as PreferenceStorage
            sharedPrefs.putInt("show_join_multiplayer", joinThreshold)
            //display a dialog prompting user to join a multiplayer game
            view?.showGenericDialog()
        }
    }

    private fun pickRandomThreshold() : Int{
        // nextInt(4) gives 0 to 3, so the result is 3 to 6 inclusive and never 0.
        return Random().nextInt(maxHintLength - minHintLength + 1) + minHintLength
    }

    fun saveHintState(){
        val sharedPrefs = storage as PreferenceStorage
        sharedPrefs.putInt("hintz_${availableRoom.room.roomId}", hintsLeft)
    }

    fun saveGameStats(){
        // A round is counted once, whether it is saved at its end or when the screen closes.
        if (statsSaved) return
        statsSaved = true
        gamesPlayed++
        stats.longestWord = longestWord
        // Adds this session to the loaded total, e.g. 60 000 saved plus a 90 500 ms session gives
        // 150 500.
        stats.timePlayed = System.currentTimeMillis() + savedTimePlayed - startTime
        stats.gamesPlayed = gamesPlayed
        // The stored score is cumulative: the total loaded at start plus this game's score.
        stats.score = savedScore + score
        stats.hintsUsed = hintsUsed
        stats.save()

        //save hints left value at the end of each session.
        saveHintState()
    }

    /**
     * Game statistics allow tracking of attributes across games.
     */
    private var stats = GameStatistics(storage)
    private var savedTimePlayed: Long = 0
    private var savedScore: Long = 0

    /**
     * Keeps track of how many games have been played.
     */
    private var gamesPlayed: Int = 0
    private var hintsUsed: Int = 0
    private var startTime: Long = 0
    private var statsSaved = false
    private var hintsLeft: Int = 0

    private lateinit var availableRoom : AvailableRoom

    var playerName: String = ""

    private var longestPossibleWord : String = ""

    var bonusAvailable: Boolean = true

    private var helpCooldown = 0

    private var joinCooldown = 0

    private var helpThreshold = 0

    private var joinThreshold = 0

    /**
     * Help is offered only below this score, and scoring above it resets the help cooldown.
     */
    private val helpScoreLimit = 30

    private val minHintLength = 3

    private val maxHintLength = 6

    private val joinDelayMs = 3 * 1000

    /**
     * Initialize a single player game session using the config
     * from the given [room].
     */
    override fun start(room: AvailableRoom) {
        availableRoom = room

        val dictPath = room.room.dictPath
        // Without a context no dictionary is read and the finder keeps its previous transitions.
        dawg.context?.let { ctx ->
            val inputStream = ctx.assets.open(dictPath)
            val buffered = BufferedInputStream(inputStream)
            val dataInputStream = DataInputStream(buffered)

            // Layout: an int count, then that many ints, each passed through reverseBytes; a short
            // file throws EOFException.
            dawg.size = dawg.reverseBytes(dataInputStream.readInt())
            dawg.transitions = IntArray(dawg.size)


            for (i in 0 until dawg.size) {
                //get next letter
                dawg.transitions[i] = dawg.reverseBytes(dataInputStream.readInt())
            }

            dataInputStream.close()
        }

        val sharedPrefs = storage as PreferenceStorage
        hintsLeft = sharedPrefs.getInt("hintz_${room.room.roomId}", 0)
        helpThreshold = sharedPrefs.getInt("show_help${room.room.roomId}", 0)
        joinThreshold = sharedPrefs.getInt("show_join_multiplayer", 0)

        // Zero means no stored value; pickRandomThreshold never returns zero, so this runs once
        // per key.
        if(helpThreshold == 0) {
            helpThreshold = pickRandomThreshold()
            sharedPrefs.putInt("show_help${room.room.roomId}", helpThreshold)
        }

        if(joinThreshold == 0) {
            joinThreshold = pickRandomThreshold()
            sharedPrefs.putInt("show_join_multiplayer", joinThreshold)
        }

        startTime = System.currentTimeMillis()
        statsSaved = false

        longestPossibleWord = ""

        bonusAvailable = true

        // reset must run before stats are loaded, because it clears longestWord, which is then
        // restored from stats.
        reset()

        stats.init(room.room.roomId, room.room.defaultRoomName)

        //load up any existing stats
        longestWord = stats.longestWord
        savedTimePlayed = stats.timePlayed
        savedScore = stats.score
        gamesPlayed = stats.gamesPlayed
        hintsUsed = stats.hintsUsed
        val vowels = room.room.vowels
        //generate the character sequence
        val characters = RandomCodeGenerator.generateRandomCode(vowels,
            room.room.consonants)

        // Characters are shown before anagrams are computed. The hint word is the first of the
        // longest anagrams, so at least one anagram must exist.
        view?.showChars(characters, true)
        //pre-compute and assign longest word
        val allWords = dawg.anagrams(characters)
        //sort by length, longest first
        Collections.sort(allWords, WordLengthComparator())

        //now assign longest word
        longestPossibleWord = allWords[0]

        view?.setHintVisible(hintsLeft > 0)
        //update the status of the hints in the pager
        view?.setCurrentPage(hintsLeft, false)
        view?.setTimerListener(this)

        // The game lasts 90 000 ms with 1000 ms ticks; the onTick thresholds assume this length.
        view?.updateTime(90*1000, timerInterval)
    }

    fun addHints(reward: Int) {
        // The hint view is shown only on the change from zero hints to some.
        if(hintsLeft == 0 && reward > 0){
            //show the hint view
            view?.setHintVisible(true)
        }
        hintsLeft = hintsLeft.plus(reward)
        //as soon as hints are updated we must persist or keep track of state
        saveHintState()
        view?.setCurrentPage(hintsLeft, true)
    }


    override fun submitWord(word: String) {
        // Too-short words, duplicates and non-words are all ignored without a UI update.
        if(word.length < settings.minCharsForWord){

        }//person did not re-use a word they have already entered
        else if(!userWords.contains(word) &&
            //check whether they actually used a valid word
            dawg.isWord(word)
        ){
            // Score grows by wordScore of the word, not by its length.
            score += word.wordScore()
            //add the word to our list of entered words and display as helper text
            userWords.add(word)
            //check if this word is currently the longest
            if(word.length > longestWord.length) {
                longestWord = word
            }
            //is the bonus available and the word length greater than or equal to minimum chars for bonus
            if(bonusAvailable && word.length >= settings.minCharsForBonus){
                // Only the first qualifying word in a game earns a bonus hint; start re-enables
                // it.
                addHints(1)
                bonusAvailable = false
            }
            //we only want to update the UI when we add new elements not when the user re-enters them.
            view?.updateWords(userWords, score)

            //reset help cool down if the score makes enough progress
            if(score > helpScoreLimit) helpCooldown = 0
        }
    }

    inner class WordLengthComparator : Comparator<String>{

        override fun compare(string: String, otherString: String): Int {
            return if (string.length > otherString.length) {
                -1
            } else if (string.length < otherString.length) {
                1
            } else 0
        }
    }

    override fun useHint() {
        if(hintsLeft > 0){
            hintsUsed++
            hintsLeft--
            view?.setCurrentPage(hintsLeft, false)
            // Every hint reveals the same word, and the control is hidden after each use even if
            // hints remain.
            view?.showHint(longestPossibleWord)
            view?.setHintVisible(false)
        }
    }

    override fun onPause() {

    }
}
