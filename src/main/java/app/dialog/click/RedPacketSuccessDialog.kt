/*
 * Shows a red-packet amount in a dialog fragment with a four-second countdown. create stores the
 * amount in the arguments Bundle. onActivityCreated resets ComponentHelper's cache, reads the
 * amount back, renders "+amount元" with an enlarged tail, binds the close and confirm handlers and
 * starts the countdown. The countdown subscription is held in a CompositeDisposable that
 * onDestroyView disposes and nulls.
 */
package app.dialog.click

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.crypto.StringCipher as ViewHelper
import app.dialog.databinding.TimerBinding
import app.storage3.ComponentHelper
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RedPacketSuccessDialog : BaseBindingDialogFragment<TimerBinding>() {

    private var disposable: CompositeDisposable? = null;

    var gold = 0f

    companion object {
        init {
            // The decoded values are not kept.
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 215)
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 103)
        }

        fun create(gold: Float): RedPacketSuccessDialog {
            val dialog = RedPacketSuccessDialog()
            val bundle = Bundle()
            bundle.putFloat(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 42), gold)
            dialog.arguments = bundle
            return dialog
        }

        fun newInstance(gold: Float): RedPacketSuccessDialog = create(gold)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TimerBinding {
        return TimerBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onUnbindViews() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
        ComponentHelper.resetCache()

        // Reads 0 when the arguments or the float entry are missing.
        gold = arguments?.getFloat(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 182), 0F) ?: 0F
        val builder = SpannableString(
            ViewHelper.prefix('+').append(gold).append('元').toString()
        )

        val i = builder.indexOf(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 240))
        // Text from the located index to the end is drawn at 20dp. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the span.
        builder.setSpan(
            AbsoluteSizeSpan(20, true),
            i,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.amountText.setText(builder)
        binding.closeButton.setOnClickListener(CloseDialogClickListener(this))
        // Unlike the close button, confirm goes through DismissClickListener, which reports result
        // -2 before dismissing.
        binding.confirmButton.setOnClickListener(DismissClickListener(this))

        binding.goldView.setGoldNum(gold);
        // The container is made lazily and nulled on view destruction, so each view lifetime gets
        // its own. Ticks 0 to 3 arrive at 0, 1, 2 and 3 seconds after subscription, then the
        // stream completes, consistent with the 4L passed to CountdownHintUpdater.
        if(disposable == null){
            disposable = CompositeDisposable();
        }
        // Four one-second ticks drive the countdown hint.
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = CountdownHintUpdater(this, 4L)
            )
        )
    }

    /**
     * Disposing stops pending ticks, so CountdownHintUpdater does not run against a destroyed
     * binding. Nulling afterwards matters because a disposed CompositeDisposable disposes anything
     * added later, so a new view needs a fresh container.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose();
        disposable = null;
    }
}
