/*
 * Ignores its int argument and plays the holder fragment's intro animation, then its gold sound.
 */
package app.lottery.ui

class LotteryRefreshCaller(
    private val caller: LotteryFragmentHolder
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        caller.fragment.playIntroAnimation()
        caller.fragment.playGoldSound()
    }
}
