package com.mc.cpyr.lib_common.widgets.marqueeview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A bound marquee message is tagged with its position among the messages, the position its click reports. */
@RunWith(RobolectricTestRunner::class)
class MarqueeViewTest {
    @Test
    fun aBoundMessageIsTaggedWithItsPosition() {
        val marquee = MarqueeView<String>(RuntimeEnvironment.getApplication(), null)
        marquee.messages = listOf("first", "second", "third")
        assertEquals(listOf(0, 2), listOf(marquee.bindMessage("first").tag, marquee.bindMessage("third").tag))
    }
}
