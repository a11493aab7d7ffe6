/*
 * Sets up a speed landing header from the activity-shared ScenesViewModel. bindListeners plays a
 * Lottie animation and fills two texts from the scene config. Only for scene type 10 with ads
 * enabled does it give the ad container a fixed height. initData loads nothing, since every value
 * is read from the view model when the listeners are bound.
 */
package app.landing.header

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.scenes.SceneLandingBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.ui.databinding.base.SceneBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.crypto.StringCipher as StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SpeedLandingHeaderFragment : BaseFragment<SceneLandingBinding, ScenesViewModel, ViewModelHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }
    override fun bindListeners() {
        val animLottie: LottieAnimationView = binding.animationView
        animLottie.setAnimation(StringDecoder.decode(byteArrayOf(),134))
        animLottie.setSpeed(1.0f)
        // A repeat count of 1 plays the animation once more after the first run, and then it
        // stops.
        animLottie.setRepeatCount(1)
        animLottie.playAnimation()
        val tvReadyTitle: TextView = binding.readyText
        tvReadyTitle.setText(viewModel.getSceneConfig().ready)
        val codeTitle: TextView = binding.codeText
        codeTitle.setText(viewModel.getSceneConfig().code)
        if (viewModel.getSceneConfig().getType() == 10 && ScenesManager.get().isAdEnabled()) {
            val adLayoutContainer: ViewGroup = binding.adContainer
            val params: ViewGroup.LayoutParams = adLayoutContainer.getLayoutParams()
            // LayoutParams height is in pixels, so this is 300 px at any screen density. In every
            // other case the container keeps the height from its layout.
            params.height = 300
            binding.adContainer.setLayoutParams(params)
            binding.adContainer.requestLayout()
        }
    }

    override fun onResume2() {

    }

    override fun createViewModel(): ViewModelHolder {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
}
