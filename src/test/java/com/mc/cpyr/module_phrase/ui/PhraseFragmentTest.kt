package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.model2.AdConfig
import app.layout.model.Marker
import app.layout.model.Section
import app.layout.model.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The idiom quiz: a question shows, and a right and a wrong choice are told apart and scored. */
@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    // Idiom "abcd" crossing "xcyz" at its third character, which is left open.
    private fun openQuiz(): PhraseFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = PhraseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.viewModel.itemsData.value != null }
        val grid = List(16) { i ->
            when (i) {
                10 -> Setting("c", isAnswer = true)
                2, 6, 14 -> Setting("abd"[listOf(2, 6, 14).indexOf(i)].toString())
                8, 9, 11 -> Setting("xyz"[listOf(8, 9, 11).indexOf(i)].toString())
                else -> Setting(null)
            }
        }
        val choices = listOf(Marker(image = "q"), Marker(image = "c"), Marker(image = "r"), Marker(image = "s"))
        val idiom = AdConfig(1, "b", "a", "abcd", "c", "d", null)
        fragment.viewModel.phraseData.value = Section(2, 2, idiom, idiom, "c", grid, choices)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(16, fragment.binding.phraseRecycler.adapter!!.itemCount)
        assertEquals(4, fragment.binding.answerRecycler.childCount)
        return fragment
    }

    private fun choose(fragment: PhraseFragment, position: Int) {
        fragment.binding.answerRecycler.getChildAt(position).performClick()
        idleUntil { !fragment.viewModel.isLoading }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun rightChoiceFillsTheCellAndScores() {
        val fragment = openQuiz()
        choose(fragment, 1)
        val score = fragment.viewModel.itemsData.value!!
        assertEquals(1, score.first.hour)
        assertEquals(1, score.first.second)
        assertEquals(1, score.second.height)
        assertEquals("c", fragment.viewModel.phraseData.value!!.tags[10].note)
    }

    @Test
    fun wrongChoiceUsesAnAttemptOnly() {
        val fragment = openQuiz()
        choose(fragment, 0)
        val score = fragment.viewModel.itemsData.value!!
        assertEquals(1, score.first.hour)
        assertEquals(0, score.first.second)
        assertEquals(0, score.second.height)
        assertNull(fragment.viewModel.phraseData.value!!.tags[10].note)
    }
}
