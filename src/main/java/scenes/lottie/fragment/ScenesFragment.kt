/*
 * Runs a scene screen around a Lottie animation, backed by a ScenesViewModel that is shared
 * through the activity's ViewModelStore. bindListeners fills the info text and toolbar and
 * subscribes LoadingObserver to adLoadState. The animation hooks move through three stages. The
 * first frame either embeds a TaskFragment or shows a status line, then plays once. At animation
 * end the animation loops while the scene task runs, switching to the notify animation on the last
 * step. Completion sets a final status text and plays the closing animation.
 */
package scenes.lottie.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.lib.base.mvvm.core.BaseViewModel
import app.download.model.Callback2
import app.lib.common.callback.Callback3
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.lib.scenes.databinding.SceneBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.scenes.task.ui.TaskFragment
import app.process.FragmentSwitcher
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.text.span.style.util.SpanUtils
import com.vellafen.sceneslib.ui.LottieFragment
import app.scenes.ad.loading.currentScene

class ScenesFragment : LottieFragment<SceneBinding, BaseViewModel>() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 182)
        }

        /**
         * Lets LoadingObserver, a separate class, reach this fragment's binding.
         */
        @JvmStatic
        fun getBinding(fragment: ScenesFragment): SceneBinding = fragment.binding

        @JvmStatic
        fun newInstance() = ScenesFragment()
    }

    override fun observeFirstFrame(callback: Callback2<Boolean>) {
        (getViewModel() as ScenesViewModel).apply {
            // With a task on the current scene, the status text is hidden and a TaskFragment is
            // placed in task_layout through the child fragment manager. Otherwise the status text
            // shows the scene name followed by '中'.
            if (currentScene.task != null) {
                binding.statusText.setVisibility(View.GONE)
                binding.taskLayout.setVisibility(View.VISIBLE)
                FragmentSwitcher.switchFragment(
                    childFragmentManager,
                    TaskFragment(),
                    ResourceIds.task_layout,
                    ""
                )
            } else {
                binding.statusText.setVisibility(View.VISIBLE)
                binding.taskLayout.setVisibility(View.GONE)
                binding.statusText.text = BuilderText.newBuilder(byteArrayOf(), 234, binding.statusText)
                    .append(sceneConfig.name).append('中').toString()
            }
            // Runs in both branches, so the caller's callback is always handed to the one-shot
            // animation.
            playAnimationOnce(binding.lottieView, callback)
        }
    }

    override fun setPlaying(playing: Boolean) {
        // Playing state is only forwarded once visibilityCallback has been assigned; while it is
        // null, the value is dropped.
        visibilityCallback?.accept(playing)
    }

    var visibilityCallback: Callback2<Boolean>? = null

    override fun bindListeners() {
        val string = SpanUtils.highlight(
            ByteStringDecoder.decode(byteArrayOf(), 88),
            arrayOf(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 250)),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 132))
        )
        // Observing with viewLifecycleOwner ties LoadingObserver to the view's lifetime, so it
        // gets no updates after the view is destroyed.
        binding.infoLayout.descText.text = string
        (getViewModel() as ScenesViewModel).adLoadState.observe(
            viewLifecycleOwner,
            LoadingObserver(this)
        )
        binding.toolbarLayout.barView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.title = (getViewModel() as ScenesViewModel).sceneConfig.name
        // Clearing the icon leaves the toolbar with no navigation button.
        binding.toolbarLayout.toolbar.navigationIcon = null
    }

    override fun observeAnimationEnd(callback: Callback2<Boolean>) {
        (getViewModel() as ScenesViewModel).apply {
            // The loop starts before the task runs, and both receive the same callback.
            playAnimationLoop(binding.lottieView, callback)
        }
        (getViewModel() as ScenesViewModel).apply {
            runTask(currentScene.task, object : Callback3<Int, Int, Boolean> {
                // Switches to the notify animation once the last step is reached
                override fun call(total: Int, current: Int, flag: Boolean) {
                    // Steps are zero-based. With total 5, only current 4 or higher triggers the
                    // notify animation, while 0 to 3 do nothing. The flag argument is not read.
                    if (current >= total - 1) {
                        (getViewModel() as ScenesViewModel).apply {
                            playAnimationNotify(binding.lottieView, callback)
                        }
                    }
                }
            })
        }
    }

    override fun observeCompletion(callback: Callback2<Boolean>) {
        (getViewModel() as ScenesViewModel).apply {
            binding.statusText.text = BuilderText.newBuilder(byteArrayOf(), 119, binding.statusText)
                .append(sceneConfig.name)
                .append(ByteStringDecoder.decode(byteArrayOf(), 126)).toString()
            // Plays the closing animation after the completion text is set.
            playAnimation(binding.lottieView, callback)
        }
    }

    override fun getLayoutId() = LayoutIds.scenes_fragment_scenes_anim

    override fun initData() {
        super.initData()
    }

    override fun createViewModel(): BaseViewModel {
        // The activity-scoped store means any fragment of the same activity asking for
        // ScenesViewModel gets this instance. ViewModelFactory builds it only on the first
        // request.
        return ViewModelProvider(
            requireActivity().getViewModelStore(),
            ViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun onResume2() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
