package scenes.newtools.app.ui.module.tools.page.screen.audio.view.action

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment
import kotlin.math.roundToInt
import scenes.newtools.app.ui.module.tools.page.screen.bean.AudioItem

/** The title bar's back arrow: closes the page's screen. */
class LeftClickAction(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}

/** The system volume changed (in percent of the maximum): the page's dial follows it. */
class AudioObserver(private val fragment: AudioFragment) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        fragment.animateToProgress(percent)
    }
}

/** A preset picked: sets the music volume to its level and moves the dial there. */
class AudioItemListener(private val fragment: AudioFragment) : (AudioItem) -> Unit {
    override fun invoke(item: AudioItem) {
        fragment.helper.setVolume(item.level)
        fragment.animateToProgress((item.level * 100).roundToInt())
    }
}

/** The page's action button: turns the music volume up to its maximum. */
class AudioClickListener(private val fragment: AudioFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.helper.setVolume(1f)
        fragment.animateToProgress(100)
    }
}
