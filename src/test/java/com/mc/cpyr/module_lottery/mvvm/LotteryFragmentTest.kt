package com.mc.cpyr.module_lottery.mvvm

import android.animation.ValueAnimator
import android.os.Looper
import app.lottery.ui.LotteryAnimEndListener
import app.lottery.ui.binding
import app.lottery.ui.LotteryFragmentHolder
import app.lottery.ui.LotteryStatusObserver
import lifecycle.animation.AnimationState
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_lottery.databinding.LotteryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N12, the lottery dial (/lottery/dial): the day's state comes from the user-config store (a default one when
 * none is kept); a spin uses one of the day's 30 spins, draws a prize by its weight, fills the first prize's
 * count and keeps the state.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @Test
    fun spinUsesASpinDrawsAPrizeAndFillsTheFirstPrize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.viewModel.config.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val config = fragment.viewModel.config.value
        assertNotNull(config)
        assertEquals(listOf(5, 10, 15), config!!.items.map { it.level })

        // the spin is taken at once, as the button is clicked
        (fragment.getBinding() as LotteryBinding).content.ivStart.performClick()

        assertEquals(29, fragment.viewModel.remainCount.value)
        assertTrue(fragment.viewModel.spinResult.value!!.weight in setOf(60, 25, 15))
        assertEquals(1, config.items[0].quantity)
        assertEquals(29, config.maxAttempts)

        // once the gold has flown to the wallet, the auto-spin takes the next spin
        config.enabled = true
        Thread.sleep(1100) // the start button takes one click a second (throttleFirst on real time)
        LotteryAnimEndListener(fragment).onAnimationEnd(ValueAnimator())
        assertEquals(28, fragment.viewModel.remainCount.value)

        // the dial's turns: each start counts a spin; the end of every fifth turns to the ad and starts the count again
        val turns = LotteryStatusObserver<AnimationState>(LotteryFragmentHolder(fragment))
        fragment.lotteryCount = 4
        turns.onChanged(AnimationState.Started(ValueAnimator()))
        assertEquals(5, fragment.lotteryCount)
        turns.onChanged(AnimationState.Ended(ValueAnimator()))
        assertEquals(0, fragment.lotteryCount)
    }

    @Test
    fun goldThatLandsBeforeTheConfigTakesNoSpin() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(null, fragment.viewModel.config.value) // its load has not come back yet
        LotteryAnimEndListener(fragment).onAnimationEnd(ValueAnimator())
        assertEquals(android.view.View.INVISIBLE, fragment.binding.ivGold.visibility)
    }
}
