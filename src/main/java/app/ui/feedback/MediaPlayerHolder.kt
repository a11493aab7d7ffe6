/*
 * Process-wide holder for one nullable MediaPlayer, initially null.
 */
package app.ui.feedback

import android.media.MediaPlayer

object MediaPlayerHolder {
    var player: MediaPlayer? = null
}
