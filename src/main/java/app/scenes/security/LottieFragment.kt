package app.scenes.security

import androidx.databinding.ViewDataBinding
import app.download.model.Callback2
import com.vellafen.sceneslib.ui.LottieStepFragment

/**
 * LottieFragment in the form the security page names it: the three steps are onViewCreated(callback) (the
 * entering animation), onCheckResult(callback) (the checks) and onLoadingStateChanged(callback) (the result);
 * the step runner's running state goes to the scene's retryEnabled, which the page hands to onRetryEnabledChanged.
 * setupViews and initListener set the views up, initObserver observes the page's progress.
 */
abstract class LottieFragment : LottieStepFragment<ViewDataBinding, Boolean>() {

    abstract fun onViewCreated(callback: Callback2<Boolean>)

    abstract fun onCheckResult(callback: Callback2<Boolean>)

    abstract fun onLoadingStateChanged(callback: Callback2<Boolean>)

    abstract fun onRetryEnabledChanged(enabled: Boolean)

    abstract fun setupViews()

    abstract fun initListener()

    open fun initObserver() {}

    override fun observeFirstFrame(callback: Callback2<Boolean>) = onViewCreated(callback)

    override fun observeAnimationEnd(callback: Callback2<Boolean>) = onCheckResult(callback)

    override fun observeCompletion(callback: Callback2<Boolean>) = onLoadingStateChanged(callback)

    override fun setPlaying(playing: Boolean) = (sceneViewModel as app.scenes.ad.loading.ScenesViewModel).retryEnabled.setValue(playing)

    override fun initView() {
        setupViews()
        initListener()
    }

    override fun observeProgress() = initObserver()
}
