/*
 * Runs a junk-scan scene as an animation in three phases. On the first frame it hides the
 * progress, result and footer views, requests an ad load and places a TaskFragment in task_layout.
 * When the animation ends it shows those views, runs the load task and switches to the notify
 * animation at the last step. On completion it hides them again, writes the scene text and loops
 * the animation. Size totals come from JunkViewModel, which initData seeds from StorageRoot.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.view.View
import app.crypto.StringCipher as TextDecoder
import androidx.lifecycle.ViewModelProvider
import app.common.lib.util.data.cache.StorageRoot
import app.common.lib.util.text.format.FileSizeFormatter
import app.common.lib.util.text.format.SpanUtils
import app.download.model.Callback2
import app.process.FragmentSwitcher
import app.scenes.main.R
import app.databinding.scenes.JunkSceneBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.main.ui.scene.ScenesViewModelFactory
import app.scenes.task.ui.TaskFragment
import app.crypto.StringCipher as StringConcat
import app.crypto.StringCipher as StringDecoder
import app.support.extensions.lang.delegate.property.fastLazy
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

class JunkScanFragment : LottieFragment<JunkSceneBinding, ScenesViewModel>() {

    /**
     * Scoped to this fragment, so each instance keeps its own totals; it is created on first
     * access.
     */
    val junkViewModel: JunkViewModel by fastLazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    /**
     * Set from outside; while it is null, playing-state changes from setPlaying are dropped.
     */
    @JvmField
    var visibilityCallback: Callback2<Boolean>? = null

    /**
     * Scoped to the activity, so the scene queue and scene config are shared with the activity's
     * other fragments.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun setupViews() {
        val string = SpanUtils.highlight(
            StringDecoder.decode(byteArrayOf(), 50),
            arrayOf<String>(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 1))
        )
        binding.titleLayout.titleView.text = string
        viewModel.sceneQueue.observe(this, ObserverWrapper(this))
        with(binding.toolbarLayout.backView) {
            setBackgroundResource(android.R.color.transparent)
        }
        with(binding.toolbarLayout.toolbar) {
            title = viewModel.getSceneConfig().title
            navigationIcon = null
        }
    }

    override fun setPlaying(playing: Boolean) {
        visibilityCallback?.accept(playing)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; one total fills
        // both the size view and the count view.
        junkViewModel.totalSizeLiveData.observe(viewLifecycleOwner) { totalSize ->
            binding.progressView.text = FileSizeFormatter.formatSize(totalSize)
            binding.resultView.text = FileSizeFormatter.formatCount(totalSize)
        }
    }

    override fun observeFirstFrame(callback: Callback2<Boolean>) {
        binding.apply {
            progressView.visibility = View.GONE
            resultView.visibility = View.GONE
            footerView.visibility = View.GONE
        }
        junkViewModel.requestAdLoad()
        FragmentSwitcher.switchFragment(
            childFragmentManager, TaskFragment(), R.id.task_layout, ""
        )
        // Plays the animation once and hands the caller's callback on, so the base class learns
        // when this phase is done.
        viewModel.playAnimationOnce(binding.animationView, callback)
    }

    override fun observeAnimationEnd(callback: Callback2<Boolean>) {
        binding.apply {
            progressView.visibility = View.VISIBLE
            resultView.visibility = View.VISIBLE
            footerView.visibility = View.VISIBLE
        }
        viewModel.playAnimation(binding.animationView, callback)
        val loadTask = junkViewModel.requestAdLoad()
        // The notify animation starts once current reaches total - 1; with total 5 that happens at
        // step 4, and with total 0 or 1 at the first step.
        viewModel.runTask(loadTask) { total, current, task ->
            // Switch to the notify animation once the last step has been reached
            if (current >= total - 1) {
                viewModel.playAnimationNotify(binding.animationView, callback)
            }
        }
    }


    override fun observeCompletion(callback: Callback2<Boolean>) {
        binding.apply {
            progressView.visibility = View.GONE
            resultView.visibility = View.GONE
            footerView.visibility = View.GONE
        }
        // Formatted size followed by formatted count, read from the view model's current total
        // rather than the live data.
        val text =
            FileSizeFormatter.formatSize(junkViewModel.totalSize) + FileSizeFormatter.formatCount(
                junkViewModel.totalSize
            )

        // When ScenesManager reports ready, the text is built around the formatted totals;
        // otherwise a fixed decoded string is used instead.
        viewModel.getSceneConfig().text = if (ScenesManager.instance.isReady()) {
            val builder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 217, builder, text)
            StringConcat.buildDecoded(byteArrayOf(), 170, builder)
        } else TextDecoder.decode(byteArrayOf(), 202)
        viewModel.playAnimationLoop(binding.animationView, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ensures a StorageRoot exists before and after decoding the key, so the get call below has an
     * instance. A missing or non-list value becomes null through as?, and setItems receives that
     * null.
     */
    override fun initData() {
        if (StorageRoot.instance == null) {
            StorageRoot.instance = StorageRoot(null)
        }
        val key = TextDecoder.decode(byteArrayOf(), 124)
        if (StorageRoot.instance == null) {
            StorageRoot.instance = StorageRoot(null)
        }
        // Hand the cached item list (if any) to the junk view model
        val array = StorageRoot.instance!!.get(key) as? List<*>
        junkViewModel.setItems(array)
        // Items are handed over before the base setup runs.
        super.initData()
    }

    override fun onResume2() {

    }

    companion object {
        /**
         * Runs once when the class is loaded; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }
}
