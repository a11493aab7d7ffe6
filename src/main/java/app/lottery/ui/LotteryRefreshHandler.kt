/*
 * A function object that ignores its int argument and plays the fragment's intro animation
 * followed by its gold sound.
 */
package app.lottery.ui

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRefreshHandler(
    private val fragment: LotteryFragment
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.playIntroAnimation()
        fragment.playGoldSound()
    }
}
