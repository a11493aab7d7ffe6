package com.mc.cpyr.lib_common.widgets.marqueeview

import android.graphics.Matrix
import android.view.animation.Transformation
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A bound marquee message is tagged with its position among the messages, the position its click reports; the layout's direction and animation time are the flipper's. */
@RunWith(RobolectricTestRunner::class)
class MarqueeViewTest {
    @Test
    fun aBoundMessageIsTaggedWithItsPosition() {
        val marquee = MarqueeView<String>(RuntimeEnvironment.getApplication(), null)
        marquee.messages = listOf("first", "second", "third")
        assertEquals(listOf(0, 2), listOf(marquee.bindMessage("first").tag, marquee.bindMessage("third").tag))
    }

    @Test
    fun theLayoutsDirectionAndAnimationTimeAreTheFlippers() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.mvDirection, "right_to_left").addAttribute(R.attr.mvAnimDuration, "500").build()
        val marquee = MarqueeView<String>(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(listOf(500L, 500L), listOf(marquee.inAnimation.duration, marquee.outAnimation.duration))
        // right_to_left comes in from the right: at its start the message stands one width to the right
        val start = Transformation()
        marquee.inAnimation.apply { initialize(100, 20, 100, 20); startTime = 0 }.getTransformation(0, start)
        assertEquals(100f, FloatArray(9).also { start.matrix.getValues(it) }[Matrix.MTRANS_X])
    }
}
