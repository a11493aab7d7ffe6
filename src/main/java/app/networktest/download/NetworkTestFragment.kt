/*
 * Runs a network test screen and shows its results. observeAnimationEnd queues three actions on
 * the activity-scoped ScenesViewModel: checkConnection, testDownloadSpeed and checkUploadSpeed. It
 * plays the end animation once the task counter reaches one below its total. Download results
 * arrive through the fragment-scoped NetworkTestViewModel's sceneQueue. Each successful emission
 * is formatted as size and speed text and moves the Lottie animation between frames 33 and 52.
 * waitAdLoadEnd is raised when the tasks start and cleared at completion, so destroying the view
 * in between reports an event.
 */
package app.networktest.download

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.event.core.EventReporter
import app.ui.toast.Toaster
import app.core.base.ui.mvvm.BaseViewModel
import app.core.common.util.FragmentHelper
import app.download.model.Callback2
import app.core.scenes.R
import app.databinding.scenes.NetworkCheckFieldsBinding
import app.device.AppLog
import app.network.data.NetworkData
import app.model.NamedGroup
import app.model.PendingAction
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.scenes.task.ui.TaskFragment
import app.crypto.StringCipher as StringDecoder
import app.toolkit.android.common.utils.format.FileSizeFormatter
import app.toolkit.android.common.utils.format.SpanHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import oOOo0.oO000o0o.O0o0o

class NetworkTestFragment : LottieFragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike the ScenesViewModel from
     * createViewModel, which is shared across the activity.
     */
    @JvmField
    val viewModelLazy: Lazy<NetworkTestViewModel> = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory())
            .get(NetworkTestViewModel::class.java)
    }

    val viewModel: NetworkTestViewModel
        get() = viewModelLazy.value

    /**
     * Invoked from setPlaying with the same playing flag, after the scene texts are written.
     */
    @JvmField
    var resultCallback: Callback2<Boolean>? = null

    /**
     * Casts the base binding on each access, so it is only usable while the inflated view is a
     * NetworkCheckFieldsBinding.
     */
    private val binding2: NetworkCheckFieldsBinding
        get() = binding as NetworkCheckFieldsBinding

    override fun setPlaying(playing: Boolean) {

        val value = viewModel.sceneQueue.value
        // A null queue value or null payload counts as 0 bytes.
        val bytes = value?.payload as Long? ?: 0L

        val formattedSize = FileSizeFormatter.formatSize(bytes)
        val formattedSpeed = FileSizeFormatter.formatSpeed(bytes)

        (baseViewModel as ScenesViewModel).scene.result =
            formattedSize + formattedSpeed + O0o0o.oOoo0oOO(byteArrayOf(), 61)

        (baseViewModel as ScenesViewModel).scene.subtitle = O0o0o.oOoo0oOO(byteArrayOf(), 78) + (if (bytes < 50 * 1024) {
            // Branches pick a label by byte count: below 50 KiB, then below 300 KiB, then below 1
            // MiB, then below 10 MiB, else the last one. For example, 500 KiB (512000) fails the
            // first two tests and lands in the third.
            StringDecoder.decode(byteArrayOf(), 202)
        } else if (bytes < 300 * 1024) {
            O0o0o.oOoo0oOO(byteArrayOf(), 161)
        } else if (bytes < 1024 * 1024) {
            O0o0o.oOoo0oOO(byteArrayOf(), 3)
        } else if (bytes < 10 * 1024 * 1024) {
            O0o0o.oOoo0oOO(byteArrayOf(), 150)
        } else {
            O0o0o.oOoo0oOO(byteArrayOf(), 108)
        }) + StringDecoder.decode(byteArrayOf(), 113)
        (baseViewModel as ScenesViewModel).scene.result = bytes.toString()
        (baseViewModel as ScenesViewModel).scene.subtitle = viewModel.testResult.value.toString()

        resultCallback?.accept(playing)
    }

    override fun bindListeners() {
        val title: SpannableString = SpanHelper.highlight(
            O0o0o.oOoo0oOO(byteArrayOf(), 212),
            arrayOf<String>(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 1))
        )
        binding2.networkCheckTipView.text = O0o0o.oOoo0oOO(byteArrayOf(), 255)
        binding2.headerBinding.titleView.text = title
        (baseViewModel as ScenesViewModel).adLoadState.observe(this, AdManager(this))
        binding2.watchTipBinding.backView.setBackgroundResource(android.R.color.transparent)
        binding2.watchTipBinding.toolbar.setTitle((baseViewModel as ScenesViewModel).scene.title)
        binding2.watchTipBinding.toolbar.setNavigationIcon(null)
    }


    override fun observeAnimationEnd(callback: Callback2<Boolean>) {
        binding2.networkCheckLottie.cancelAnimation()
        // Restricts playback to frames 0..69. Later progress values in observeViewModel are
        // fractions of this range.
        binding2.networkCheckLottie.setMinAndMaxFrame(0, 69)

        val testViewModel = viewModel
        // Captured now so the download test, run later from the queue, uses the view lifecycle
        // current at the time the tasks were built.
        val lifecycleOwner = viewLifecycleOwner
        // Resets download progress to zero before the new run, so an earlier value does not leak
        // into it.
        testViewModel.downloadProgress.update(0.0f)
        val actions = ArrayList<PendingAction>()
        // Actions are added in run order: connection, download speed, upload speed.
        actions.add(PendingAction(StringDecoder.decode(byteArrayOf(), 65)) {
            testViewModel.checkConnection()
        })
        actions.add(PendingAction(O0o0o.oOoo0oOO(byteArrayOf(), 2)) {
            testViewModel.testDownloadSpeed(lifecycleOwner)
        })
        actions.add(PendingAction(StringDecoder.decode(byteArrayOf(), 249)) {
            testViewModel.checkUploadSpeed()
        })
        val group = NamedGroup(
            StringDecoder.decode(byteArrayOf(), 105),
            "",
            actions
        )


        EventReporter.report(StringDecoder.decode(byteArrayOf(), 161))


        // Stays true until the task callback reaches completion. onDestroyView reads it to report
        // an event for a test left unfinished.
        viewModel.waitAdLoadEnd = true


        binding2.networkCheckLayout.visibility = View.VISIBLE

        FragmentHelper.addFragment(childFragmentManager,
            TaskFragment(), R.id.task_layout, "")


        (baseViewModel as ScenesViewModel).runTask(group) { total, completed, isTask ->
            AppLog.logWarning(
                O0o0o.oOoo0oOO(byteArrayOf(), 117),
                StringDecoder.decode(byteArrayOf(), 38) + total +
                    StringDecoder.decode(byteArrayOf(), 184) + completed +
                    StringDecoder.decode(byteArrayOf(), 178) + isTask
            )
            // With a total of 3, this fires once completed reaches 2. Any later report at or above
            // that threshold runs the end path again.
            if (completed >= (total - 1)) {
                (baseViewModel as ScenesViewModel).playEndAnimation(binding2.networkCheckLottie, callback)
                viewModel.waitAdLoadEnd = false
                callback.accept(true)
            }
        }
    }


    override fun observeCompletion(callback: Callback2<Boolean>) {
        // Completion is acknowledged immediately, with no waiting.
        callback.accept(true)
    }

    override fun observeFirstFrame(callback: Callback2<Boolean>) {
        (baseViewModel as ScenesViewModel).playStartAnimation(binding2.networkCheckLottie, callback)
    }

    override fun onResume2() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The wifi name falls back to an empty string when the info or its name is null.
        NetworkData.instance().connectInfoFlow.observe(viewLifecycleOwner, Observer { connectInfo: ConnectInfo? ->
            binding2.wifiNameView.text = connectInfo?.name ?: ""
        })
        viewModel.sceneQueue.observe(viewLifecycleOwner, Observer { g3ResponseBody ->
            if (g3ResponseBody == null) return@Observer

            // Only code 0 updates the count, tip and animation. Any other code shows a toast and
            // leaves them as they were.
            if (g3ResponseBody.code == 0) {
                val value = g3ResponseBody.payload as Long? ?: 0L

                val formattedSize = FileSizeFormatter.formatSize(value)
                val formattedSpeed = FileSizeFormatter.formatSpeed(value)

                binding2.networkCheckCountView.text = formattedSize + formattedSpeed + O0o0o.oOoo0oOO(byteArrayOf(), 143)

                binding2.networkCheckTipView.text = StringDecoder.decode(byteArrayOf(), 230)
                // Values up to 25 MiB map linearly onto frames 33..52; the frame is then scaled by 69 for the progress.
                val progress: Float = if (value <= 25 * 1024 * 1024) value * 1.0f / (25 * 1024 * 1024) else 1.0f

                // Example: 12.5 MiB gives progress 0.5, so last is 0.5 × 19 + 33 = 42.5. Anything
                // above 25 MiB clamps to frame 52.
                var last = progress * (52 - 33) + 33
                // Dividing by 69 turns the frame into a fraction of the 0..69 range set in
                // observeAnimationEnd. For example, 42.5 / 69 ≈ 0.616.
                val frameProgress = last / 69
                AppLog.logWarning(
                    O0o0o.oOoo0oOO(byteArrayOf(), 251),
                    O0o0o.oOoo0oOO(byteArrayOf(), 230) + last + O0o0o.oOoo0oOO(byteArrayOf(), 210) + frameProgress
                )
                binding2.networkCheckLottie.progress = frameProgress

            } else {
                Toaster.showToast(StringDecoder.decode(byteArrayOf(), 92))
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun initData() {
        super.initData()
        NetworkData.instance().loadConnectInfo()
    }

    override fun createViewModel(): BaseViewModel {
        // Bound to the activity, so every fragment using this factory there shares one
        // ScenesViewModel.
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    companion object {
        init {
            // Runs once when the companion is initialised. The decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }

    override fun onDestroyView() {
        // Only true if the view goes away between starting the tasks and reaching completion.
        if (viewModel.waitAdLoadEnd) {
            EventReporter.report(O0o0o.oOoo0oOO(byteArrayOf(), 178))
        }
        super.onDestroyView()
    }
}
