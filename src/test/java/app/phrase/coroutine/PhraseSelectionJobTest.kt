package app.phrase.coroutine

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.layout.model.Marker
import app.layout.model.Setting
import com.mc.cpyr.lib_common.data.source.SensorHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The idiom quiz's answer step (what PhraseFragment's answer listener runs): a right and a wrong choice
 * are told apart and scored, a right one's gold goes to the wallet. (The page itself stops where it
 * shows the score, at a hidden colour.)
 */
@RunWith(RobolectricTestRunner::class)
class PhraseSelectionJobTest {

    // The score's counts (attempts, right answers, questions solved) after the choice, less those before it.
    private fun choose(choice: String): List<Int> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val viewModel = PhraseViewModelFactory().create(PhraseViewModel::class.java)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.itemsData.value != null) return@repeat
            Thread.sleep(20)
        }
        val score = viewModel.itemsData.value!!
        val before = listOf(score.first.hour, score.first.second, score.second.height)
        // The open cell of the grid holds "c".
        runBlocking { PhraseSelectionJob(viewModel, Setting("c", isAnswer = true), Marker(image = choice), activity).run() }
        return listOf(score.first.hour, score.first.second, score.second.height).zip(before) { a, b -> a - b }
    }

    @Test
    fun rightChoiceScoresAndPays() {
        val gold = SensorHolder.getInstance().currentValue()
        assertEquals(listOf(1, 1, 1), choose("c"))
        assertTrue(SensorHolder.getInstance().currentValue() > gold)
    }

    @Test
    fun wrongChoiceUsesAnAttemptOnly() {
        assertEquals(listOf(1, 0, 0), choose("q"))
    }
}
