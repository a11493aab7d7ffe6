package com.vellafen.module.cleanup.ui.point

import app.start.StartHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The suggestion list (C12): the page shows the menu manager's suggestions, one fix-it button each (their kinds are hidden). */
@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {
    @Test
    fun pageListsTheSuggestionsWithTheirFixButtons() {
        val screen = StartHost.start(PointFragment::class.java.name).single()
        assertEquals(5, screen.texts.count { it == "Fix it" })
    }
}
