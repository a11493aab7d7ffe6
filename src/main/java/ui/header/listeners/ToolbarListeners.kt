package ui.header.listeners

import android.animation.ValueAnimator
import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

// The toolbar's back button: tells the toolbar's listener.
class ToolbarBackClickListener(private val toolbar: CommonHeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        toolbar.listener?.onBackClick()
    }
}

// The toolbar's wallet: tells the toolbar's listener.
class ToolbarRightClickListener(private val toolbar: CommonHeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        toolbar.listener?.onWalletClick()
    }
}

// Counts the wallet's gold up to its new balance.
class WalletBalanceAnimatorListener(private val wallet: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        wallet.binding.goldText.text = String.format("%.2f", animation.animatedValue as Float)
    }
}
