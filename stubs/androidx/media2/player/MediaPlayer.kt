// Stand-in for AndroidX media2's player (not served): no device plays here, so the player only keeps its item and
// its state (idle, prepared, playing, paused, closed); each call's result is ready at once.
package androidx.media2.player

import android.content.Context
import androidx.media2.common.UriMediaItem
import java.util.concurrent.Executor

class MediaPlayer(val context: Context) {
    var currentMediaItem: UriMediaItem? = null
        private set
    var playerState = PLAYER_STATE_IDLE
        private set

    /** A call's result, ready at once: its listeners run as they are added. */
    class PlayerResult {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    }

    fun setMediaItem(item: UriMediaItem): PlayerResult = PlayerResult().also { currentMediaItem = item }

    fun prepare(): PlayerResult = PlayerResult().also { if (currentMediaItem != null) playerState = PLAYER_STATE_PAUSED }

    fun play(): PlayerResult = PlayerResult().also { if (playerState == PLAYER_STATE_PAUSED) playerState = PLAYER_STATE_PLAYING }

    fun pause(): PlayerResult = PlayerResult().also { if (playerState == PLAYER_STATE_PLAYING) playerState = PLAYER_STATE_PAUSED }

    fun close() {
        playerState = PLAYER_STATE_ERROR
    }

    companion object {
        const val PLAYER_STATE_IDLE = 0
        const val PLAYER_STATE_PAUSED = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_ERROR = 3
    }
}
