package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.core.ui.databinding.LayoutCashProgressBinding
import app.ui.cashprogress.ProgressAnimListener
import core.common.module.lib.util.format.AmountFormatter
import java.util.concurrent.atomic.AtomicInteger

/**
 * The cash progress of the reward dialogs: [mMoney] of [mMax] as a percentage over two bars (the first
 * holds 0-30, the second the rest), with the amount riding above the progress (ProgressAnimListener).
 */
class CashProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val views: LayoutCashProgressBinding = LayoutCashProgressBinding.inflate(LayoutInflater.from(context), this, true)

    val mProgress = AtomicInteger(0)

    var valueAnimator: ValueAnimator? = null

    private var mMoney = 0f
    private var mMax = 0

    fun setMMoney(money: Float) {
        mMoney = money
        update()
    }

    fun setMMax(max: Int) {
        mMax = max
        update()
    }

    fun onStopAnimator() {
        valueAnimator?.cancel()
        valueAnimator = null
    }

    private fun update() {
        views.valueText.text = AmountFormatter.instance.format(mMoney)
        val target = if (mMax <= 0) 0 else (mMoney / mMax * 100).toInt().coerceIn(0, 100)
        onStopAnimator()
        valueAnimator = ValueAnimator.ofInt(mProgress.get(), target).apply {
            duration = 600L
            addUpdateListener(ProgressAnimListener(this@CashProgressLayout))
            addUpdateListener {
                val progress = it.animatedValue as Int
                views.progressBar.progress = progress.coerceAtMost(views.progressBar.max)
                views.secondProgressBar.progress = (progress - views.progressBar.max).coerceAtLeast(0)
            }
            start()
        }
    }
}
