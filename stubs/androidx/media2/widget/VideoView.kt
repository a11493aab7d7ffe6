// Stand-in for AndroidX media2's VideoView (not served): the frame a player's video shows in (no video is drawn here).
package androidx.media2.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.media2.player.MediaPlayer

open class VideoView(context: Context) : FrameLayout(context) {
    var player: MediaPlayer? = null
        private set

    fun setPlayer(player: MediaPlayer) {
        this.player = player
    }
}
