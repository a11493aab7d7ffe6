package lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import lib.scenes.app.databinding.DustBinding
import lib.scenes.app.feature.tools.dust.page.ui.lottie.NavigationTarget

/** The title bar's back: closes the page. */
class DustTabListener(private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}

/** The first tab: chooses mode 0. */
class DustItemListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.stateLiveData.value = 0
    }
}

/** The second tab: chooses mode 1. */
class DustSecondListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.stateLiveData.value = 1
    }
}

/** The start button: starts, pauses or goes on with the vibration. */
class DustQueryListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getHelper().advanceState()
    }
}

/** The intro animation has ended: it leaves the page. */
class DustAnimationListener(private val fragment: DustFragment) : NavigationTarget {
    override fun onAnimationEnd() {
        fragment.databind.ivNext.visibility = View.GONE
    }
}

/** Before each vibration: the start button shows that it runs, and the scan animation plays. */
class DustLoader(private val databind: DustBinding, private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        DustFragment.updateTabFourState(fragment, databind, true)
        databind.ivScan.playAnimation()
    }
}

/** The seconds left of the run. */
class DustStateHolder(private val databind: DustBinding) : (Int) -> Unit {
    override fun invoke(secondsLeft: Int) {
        databind.tvTip.text = secondsLeft.toString()
    }
}

/** After a reset: the page before a run, without the result. */
class DustPageHolder(private val databind: DustBinding) : () -> Unit {
    override fun invoke() {
        databind.tvTip.text = ""
        databind.hintText.visibility = View.VISIBLE
        databind.overlayView.visibility = View.VISIBLE
        databind.resultLayout.visibility = View.GONE
    }
}

/** On a pause: the start button shows that it stopped, and the scan animation pauses. */
class DustResultHandler(private val databind: DustBinding, private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        DustFragment.updateTabFourState(fragment, databind, false)
        databind.ivScan.pauseAnimation()
    }
}
