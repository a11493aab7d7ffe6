/*
 * Callback that ignores its count argument, resets the fragment's scratch area, then refreshes the
 * card.
 */
package mirorio.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioResetCallback(
    val fragment: MirorioFragment
) : (Int) -> Unit {
    
    override fun invoke(remainingCount: Int) {
        MirorioFragment.resetScratchArea(fragment)
        fragment.refreshCard()
    }
}
