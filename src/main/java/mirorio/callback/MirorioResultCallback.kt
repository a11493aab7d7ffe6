/*
 * Callback run with a scratch count. On -1 it asks the fragment's dialog manager to show a success
 * dialog for the required amount behind a network check, passing a restart action built from this
 * callback. On any other count it may auto-click the action button, then refreshes the card.
 */
package mirorio.callback

import app.dialog.click.RedPacketSuccessDialog
import app.module.core.mirorio.databinding.MirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioResultCallback(
    val fragment: MirorioFragment,
    val requiredAmount: Float
) : (Int) -> Unit {
    
    override fun invoke(scratchCount: Int) {
        // -1 opens the success dialog, any other value continues with the next card
        if (scratchCount == -1) {
            fragment.dialogManager().requestWithNetworkCheck(
                RedPacketSuccessDialog.newInstance(requiredAmount),
                fragment.getParentFragmentManager(),
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 120),
                MirorioRestartAction(this)
            )
        } else {
            // The click is performed only when auto-click is enabled, and always before the
            // refresh.
            if (fragment.autoClickEnabled) {
                (fragment.getBinding() as MirorioBinding).includeLayout.actionButton.performClick()
            }
            fragment.refreshCard()
        }
    }
}
