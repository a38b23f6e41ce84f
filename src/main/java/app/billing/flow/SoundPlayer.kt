package app.billing.flow

import android.content.Context
import android.media.MediaPlayer

class SoundPlayer(
    private val context: Context,
    private val soundName: String) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Does nothing unless playing. Afterwards playback is paused with the position at 0.
     */
    fun pauseAndRewind() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                mediaPlayer?.seekTo(0)
            }
        }
    }

}
