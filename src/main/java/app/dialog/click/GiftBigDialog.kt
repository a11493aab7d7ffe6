/*
 * Shows a reward amount in a dialog fragment that sits at the top of the screen. The companion
 * factory stores the amount in the arguments Bundle, and onActivityCreated reads it back. It then
 * renders the amount as "+amount元" with a size span, wires the close and confirm buttons and a
 * layout listener, loads an ad into adContainer and starts a four-tick countdown. The countdown
 * subscription is held in a CompositeDisposable, which onDestroyView disposes and clears so that a
 * recreated view builds a fresh one.
 */
package app.dialog.click

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.crypto.StringCipher as ViewHelper
import app.util.coroutine.CoroutineUtils
import app.diagnostics.util.AnalyticsDispatcher
import app.dialog.databinding.RewardDialogBinding
import app.dialog.listener.AdLoader
import app.ui.feedback.OverlayConfig
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GiftBigDialog : BaseBindingDialogFragment<RewardDialogBinding>() {

    val viewModel by CoroutineUtils.lazyValue { OverlayConfig() }

    var gold = 0f
    private var disposable: CompositeDisposable? = null;

    companion object {
        init {
            // The decoded values are not kept.
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 24)
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 137)
        }

        fun newInstance(gold: Float): GiftBigDialog = create(gold)

        /**
         * Keeping gold in the arguments Bundle rather than only in a field lets it survive
         * fragment recreation, because the system restores arguments.
         */
        fun create(gold: Float): GiftBigDialog {
            return GiftBigDialog().also {
                val bundle = Bundle()
                bundle.putFloat(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 82), gold)
                it.arguments = bundle
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onUnbindViews() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 39));
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when the arguments are absent or hold no float under that key.
        gold = arguments?.getFloat(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 8), 0F) ?: 0F

        val coinText = SpannableString(ViewHelper.prefix('+').append(gold).append('元').toString())

        val i = coinText.indexOf(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 146))
        // From the matched index through the end of the text, the span sets a 20dp absolute size
        // (dip = true), so that tail renders at a fixed size regardless of the view's text size.
        coinText.setSpan(AbsoluteSizeSpan(20, true), i, coinText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.amountText.setText(coinText)
        binding.closeButton.setOnClickListener(DismissButtonListener(this))
        binding.confirmButton.setOnClickListener(DismissClickListener2(this))
        binding.confirmButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        AdLoader
            .load(
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 51),
                binding.adContainer,
                this,
                listener = AdStatusHandler(this)
            )

        binding.goldView.setGoldNum(gold);
        // The container is created only when null, which gives one container per view lifetime.
        // onDestroyView nulls it, so the next onActivityCreated starts with a new one.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.let {
            // Four one-second ticks drive the countdown label.
            val subscribe =
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownLabelUpdater(this, 4L))
            // Adding the subscription to the container ties the ticks to the view, so disposing it
            // in onDestroyView stops CountdownLabelUpdater calls once the binding is gone.
            // interval(0, 1s).take(4) emits 0, 1, 2 and 3 at 0s, 1s, 2s and 3s and then completes,
            // which matches the 4L given to the updater.
            it.add(subscribe)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window are nullable, so each is checked before its attributes are
        // touched. Setting gravity in onStart happens after the dialog and its window exist.
        if (dialog != null && dialog!!.window != null) {
            val params: WindowManager.LayoutParams? = dialog!!.window!!.attributes
            if (params != null) {
                // Gravity.TOP places the window at the top of the screen instead of the default
                // position; the attributes object is changed in place.
                params.gravity = Gravity.TOP
            }
        }
    }
}
