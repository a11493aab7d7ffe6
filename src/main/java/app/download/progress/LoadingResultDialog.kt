/*
 * Shows a non-cancelable loading dialog over a rounded background image while a result is
 * prepared, with a scanning line sweeping down the image and a progress bar moving toward 99. An
 * event-bus observer marks the result ready and calls completeProgress, which fills the bar, sets
 * the RESULT code and dismisses, but only if isSuccess is also true and the cancel button has not
 * been pressed. Pressing cancel sets isClicked first, so a result that arrives later no longer
 * closes the dialog. The companion's show builds the dialog with its arguments and runs the
 * navigation callback only for the RESULT code.
 */
package app.download.progress

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.photo.base.ad.AdManager
import com.app.photo.base.anim.progress.ValueProgressiveAnimator
import com.app.photo.common.ad.AdOptions
import com.app.photo.common.dialog.CommonDialog
import com.app.photo.common.event.EventBus
import com.app.photo.common.event.EventRecorder
import com.app.photo.common.helper.StateHelper
import com.app.photo.magic.R
import com.app.photo.magic.databinding.LoadingResultBinding
import app.di.mmkv.AppComponentHolder as AppComponents
import com.base.core.lib.log.value.ValueLog
import com.base.core.lib.ui.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.crypto.StringCipher as TextDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.dimens.dp2px

class LoadingResultDialog : BaseFragment() {

    /**
     * Assigned in getLayoutViewDataBinding, which must run before onActivityCreated and
     * completeProgress touch the views.
     */
    lateinit var binding: LoadingResultBinding
    /**
     * Checked with resultReady in completeProgress; the code shown here never sets it to true.
     */
    var isSuccess: Boolean = false
    /**
     * Once true, it stays true and completeProgress does nothing from then on.
     */
    var isClicked: Boolean = false
    var resultReady: Boolean = false

    var title: String = ""
    var imageUrl: String = ""

    override fun getLayoutViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = LoadingResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun bindListener() {
    }

    private fun loadAd() {
        // The ad status is not acted upon here
        AdManager.loadSplashAd(TextDecoder.decode(byteArrayOf(), 111), binding.adContainer, this, AdOptions()) { status ->
            status.ordinal
        }
    }

    /**
     * The dialog exists only after the fragment's dialog is created, so this is called from
     * onActivityCreated; the null-safe calls skip setup if there is none.
     */
    private fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    /**
     * All three flags must agree: for example, resultReady true, isSuccess true and isClicked
     * false fills the bar to 100 and dismisses, while the same result after a cancel tap leaves
     * the dialog open.
     */
    fun completeProgress() {
        if (!isClicked) {
            if (resultReady && isSuccess) {
                binding.progressBar.progress = 100
                setResultCode(RESULT)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadAd()
        StateHelper.update()
        EventRecorder.recordEvent(TextDecoder.decode(byteArrayOf(), 151))
        configureDialog()

        // With no arguments both fields keep their empty defaults; with arguments, a missing or
        // null title falls back to the app name and a missing or null path becomes an empty
        // string.
        arguments?.let { args ->
            imageUrl = args.getString(StringDecoder.decode(byteArrayOf(), 13), "")
            title = args.getString(StringDecoder.decode(byteArrayOf(), 201), getString(R.string.app_name))
        }
        binding.tvTitle.text = title
        // Tied to this fragment's lifecycle, so events stop arriving once it is destroyed.
        EventBus.observe(this, Observer {
            if (it?.isResultReady() == true) {
                resultReady = true
                completeProgress()
            }
        })

        // Corner radius is 115 dp converted to pixels with the application context.
        Glide.with(binding.ivBg).load(imageUrl)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(dp2px(AppComponents.baseAppComponent.context(), 115))))
            .into(binding.ivBg)

        // The scanning animation needs the measured height of the background image
        if (binding.ivBg.isLaidOut && !binding.ivBg.isLayoutRequested) {
            logger.i(TextDecoder.decode(byteArrayOf(), 225) + binding + TextDecoder.decode(byteArrayOf(), 228))
            // Moves ivScanning from 0 to the background's measured height every 800 ms, restarting
            // from the top each time, without end.
            val animator = ObjectAnimator.ofFloat(binding.ivScanning, TextDecoder.decode(byteArrayOf(), 38), 0f, binding.ivBg.height.toFloat())
            animator?.duration = 800L
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.repeatMode = ValueAnimator.RESTART
            animator?.start()
        } else {
            // The height is still zero before layout, so the same animation is started from the
            // first layout change instead.
            binding.ivBg.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed right away so later layout changes do not start extra animators.
                    view.removeOnLayoutChangeListener(this)
                    logger.i(TextDecoder.decode(byteArrayOf(), 12) + binding + TextDecoder.decode(byteArrayOf(), 165))
                    val animator = ObjectAnimator.ofFloat(binding.ivScanning, TextDecoder.decode(byteArrayOf(), 60), 0f, binding.ivBg.height.toFloat())
                    animator?.duration = 800L
                    animator?.repeatCount = ValueAnimator.INFINITE
                    animator?.repeatMode = ValueAnimator.RESTART
                    animator?.start()
                }
            })
        }

        // The bar is animated from 0 to 99 over 3 seconds; in the code here only completeProgress
        // sets it to 100.
        ValueProgressiveAnimator(viewLifecycleOwner) {
            it.observe(viewLifecycleOwner, ProgressObserver(this))
        }.start(binding.progressBar, 3000L, 0f, 99f)

        binding.btnCancel.setOnClickListener {
            AnalyticsDispatcher.recordEvent(TextDecoder.decode(byteArrayOf(), 129))
            EventRecorder.recordEvent(StringDecoder.decode(byteArrayOf(), 247))
            val title: String = getString(R.string.loading_back_tips_sub_title)
            AnalyticsDispatcher.recordEvent(StringDecoder.decode(byteArrayOf(), 7))
            // Set before the confirmation dialog appears, so a result that arrives while it is
            // open cannot dismiss this dialog.
            isClicked = true
            CommonDialog.newInstance(title, "")
                .show(parentFragmentManager, TextDecoder.decode(byteArrayOf(), 195))
                .subscribeBy(onNext = ProgressDismissCallback(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Built again on each read with the same tag that logTag returns.
         */
        private val logger get() = ValueLog.tag(TextDecoder.decode(byteArrayOf(), 82))

        /** The dialog's log tag (a hidden string) and its logger under a tag. */
        val logTag: String get() = TextDecoder.decode(byteArrayOf(), 82)

        fun logger(tag: String) = ValueLog.tag(tag)

        /** Scans [path] under [title]; once the scan ends well, the result page opens and the scan page closes. */
        fun show(activity: app.photo2.PhotoScanActivity, path: String?, title: String?) {
            // Arguments are written under the same keys onActivityCreated reads.
            val dialog = LoadingResultDialog()
            dialog.arguments = Bundle().apply {
                // A null title is left out, so the dialog falls back to the app name.
                title?.let { putString(StringDecoder.decode(byteArrayOf(), 201), it) }
                putString(StringDecoder.decode(byteArrayOf(), 13), path)
            }
            // Any other result code is ignored, so navigation happens only after a successful
            // completion.
            dialog.onResult = { code -> if (code == RESULT) NavigateAndFinishCallback(activity).invoke(code) }
            dialog.show(activity.supportFragmentManager, logTag)
        }
        const val RESULT = -3

        // Consumes the back key so the dialog cannot be closed with it
        private class BackKeyListener : DialogInterface.OnKeyListener {
            /**
             * Returns true for every back-key event, both press and release, so the dialog stays
             * open; other keys are passed on.
             */
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun getBackgroundRes(): Int = -1

    override fun getDialogWidth(): Int {
        return -1
    }
}
