package app.billing.flow

import android.content.Context
import android.media.MediaPlayer

class SoundPlayer(
    private val context: Context,
    private val soundName: String) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Makes the player from the asset soundName on first use, then plays it in a loop unless it
     * is already playing.
     */
    fun play() {
        if (mediaPlayer == null) {
            val descriptor = context.assets.openFd(soundName)
            mediaPlayer = MediaPlayer().apply {
                setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                descriptor.close()
                isLooping = true
                prepare()
            }
        }
        if (!mediaPlayer!!.isPlaying) {
            mediaPlayer?.start()
        }
    }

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
