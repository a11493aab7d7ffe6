/*
 * Shows a reward dialog that reads a float amount from its arguments, multiplies it by the current
 * award's multiplier and stores the product back in AwardResultStore. A four-tick countdown keeps
 * the close button hidden until its last tick. The confirm button shows an ad, and that ad's
 * status callbacks drive analytics, dismissal, a gold animation or an error toast, while a second
 * ad is loaded into the ad container. The countdown subscription lives in a CompositeDisposable
 * created in onActivityCreated and disposed in onDestroyView, and onStart sizes the window and
 * pins it to the top.
 */
package app.feature.common.libcommon.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.AppProxy
import cn.umvandroiduq.ptctsalloy.R.string as ResourceIds
import app.dialog.listener.AdLoader
import app.feature.common.libcommon.award.data.AwardResultStore
import app.storage3.ComponentHelper
import app.feature.common.libcommon.databinding.CountdownDialogBinding
import app.ui.feedback.ModelTracker
import app.ui.feedback.OverlayConfig
import app.ui.feedback.ToastHelper
import app.ui.anim2.DisplayUtils
import app.feature.common.libcommon.util.startButtonAnim
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import app.support.ui.base.widget.dialog.AlbumGuideConstants
import app.support.ui.base.widget.dialog.EventChannel
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import utils.dimen.dpToPx

/**
 * 金币奖励倒计时弹窗
 * */
class CleanupItem : BaseBindingDialogFragment<CountdownDialogBinding>() {
    /**
     * Base award read from the arguments; every displayed or stored multiplied value is derived
     * from it.
     */
    private var amount = 0f
    /**
     * Created on first use in onActivityCreated, then disposed and nulled in onDestroyView so a
     * recreated view gets a fresh container.
     */
    private var timerDisposable: CompositeDisposable? = null
    private val eventChannel = EventChannel(this)
    private val overlay by CoroutineUtils.lazyValue { OverlayConfig() }

    /**
     * Stays 1 until onActivityCreated reads the award's multiplier, so gold equals amount before
     * that.
     */
    private var multiplier = 1

    // The gold the dialog hands out: the amount times the award's multiplier.
    val gold: Float get() = amount * multiplier

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding.goldView){
            // Registers this fragment as the view-tree lifecycle owner of goldView, so code that
            // looks up the owner from that view finds this dialog.
            setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,this@CleanupItem)
        }
        // Falls back to 0f when arguments are null or the key is absent.
        val awardAmount = arguments?.getFloat(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 238), 0f) ?: 0f
        amount = awardAmount

        // Keeps an existing container rather than replacing it.
        timerDisposable = timerDisposable ?: CompositeDisposable()
        timerDisposable?.let { disposables ->
            val countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(COUNTDOWN_DURATION_SECONDS.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The interval emits 0, 1, 2, 3 a second apart, and take(4) then completes, so
            // elapsedSeconds >= 3 is true only on the fourth tick, about three seconds after the
            // first.
            disposables.add(countdown.subscribeBy(onNext = { elapsedSeconds ->
                // 倒计时结束后显示关闭按钮
                if (elapsedSeconds >= COUNTDOWN_DURATION_SECONDS - 1L) {
                    binding.closeView.visibility = View.VISIBLE
                }
            }))
        }
        // Only model ordinals 1 and 2 log anything; any other ordinal skips analytics.
        when (ModelTracker.model.ordinal) {
            1 -> AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 232))
            2 -> AnalyticsDispatcher.Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 131))
        }

        // Hidden now; the countdown's last tick makes it visible again.
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // With an amount of 50 and a multiplier of 2, the stored reward becomes 100.
        multiplier = AwardResultStore.current().multiplier
        with(binding.multiplierText) {
            text = multiplier.toString()
        }
        val newAmount = amount * multiplier
        AwardResultStore.current().setRewardAmount(newAmount)

        // Shows the base amount to two decimals, not the multiplied one.
        binding.rewardText.text = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 135) +
                DisplayUtils.formatFloat(amount, 2) + ""

        with(binding.goldView) {
            setGoldNum(amount)
        }

        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself so the overlay is placed only once, after the first layout gives
                // the button a real width.
                v.removeOnLayoutChangeListener(this)
                // The spot sits 40dp left of the button's horizontal centre and 10dp down.
                val spotX = binding.confirmButton.width / 2 - requireActivity().dpToPx(40)
                val spotY = requireActivity().dpToPx(10)
                overlay.showOverlay(
                    binding.contentLayout,
                    binding.confirmButton,
                    spotX,
                    spotY
                )
            }
        })

        val awardText = getString(ResourceIds.libcommon_dialog_award_tx)
        // The label is the plain award string only when AppProxy allows it; otherwise it is built
        // by appending to that string.
        binding.confirmButton.text = if (AppProxy.isStartLrAllowed()) {
            awardText
        } else {
            BuilderText.appendDecoded(byteArrayOf(), 212, StringBuilder(), awardText)
        }

        binding.confirmButton.startButtonAnim(viewLifecycleOwner)

        // 按钮点击事件
        binding.confirmButton.setOnClickListener {
            // Disabled to block repeat ad requests; only the status-7 branch re-enables it.
            binding.confirmButton.isEnabled = false
            when (ModelTracker.model.ordinal) {
                1 -> AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 60))
                2 -> AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 123))
            }
            AdLoader.show(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 103),
                childFragmentManager
            ) { status: AdStatus ->
                when (status.ordinal) {
                    // Ordinal 3 reports model state and logs an event only for model ordinal 1.
                    3 -> {
                        ModelTracker.reportState()
                        if (ModelTracker.model.ordinal == 1) {
                            AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 38))
                        }
                    }
                    5 -> {
                        // Dismissal is handed to eventChannel instead of running directly inside
                        // the ad callback.
                        eventChannel.post { dismiss() }
                    }
                    6 -> {
                        eventChannel.post {
                            // Animates the multiplied amount, the same value as gold.
                            binding.goldView.showAnimation(amount * multiplier){

                            }
                        }
                    }
                    7 -> {
                        val tipText = getString(ResourceIds.get_award_err)
                        val buttonView = binding.confirmButton
                        ToastHelper.showToast(tipText, buttonView)
                        // Re-enabled so the user can try the ad again after the error toast.
                        buttonView.isEnabled = true
                    }
                }
            }
        }

        // 使用AdLoader加载广告
        AdLoader.load(
            adKey = ByteStringDecoder.decode(byteArrayOf(), 2),
            adContainer = binding.adContainer,
            lifecycleOwner = this@CleanupItem
        ) { status: AdStatus ->
            if (status == AdStatus.SHOW_SUCCESS) {
                // Reacts only to SHOW_SUCCESS of the container ad; other statuses are ignored.
                when (ModelTracker.model.ordinal) {
                    1 -> ComponentHelper.onAdShown()
                    2 -> AnalyticsDispatcher.Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 249))
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its onNext never touches the binding after the view is gone.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(
            AlbumGuideConstants.width(),
            AlbumGuideConstants.height()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): CountdownDialogBinding {
       // Not attached to the parent here; the dialog host attaches the root view itself.
       return CountdownDialogBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Left empty because this dialog observes nothing.
     */
    override fun initObserver() {
    }

    companion object {
        /**
         * Number of ticks the interval emits, which also sets when the close button appears.
         */
        private const val COUNTDOWN_DURATION_SECONDS = 4 // Total countdown duration

        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 129)
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 77)
        }

        /**
         * Puts the amount in the arguments Bundle so it is restored with the fragment.
         */
        fun newInstance(amount: Float): CleanupItem {
           return CleanupItem().apply {
                arguments = Bundle().apply {
                    putFloat(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 9), amount)
                }
            }
        }
    }
}
