package app.ui.base3

import android.os.Looper
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The work rule of the screens' view models (U3): BaseViewModel.launch and the events it posts. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val viewModel = BaseViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun workRunsBetweenLoadingEventsAndAFailureBecomesItsMessage() {
        var ran = false
        viewModel.launch { ran = true }
        idle()
        assertTrue(ran)
        assertEquals(HideLoading, viewModel.uiEvents.value)

        viewModel.launch { throw IllegalStateException("no network") }
        idle()
        assertEquals("no network", (viewModel.uiEvents.value as ShowMessage).message)
    }

    @Test
    fun cancellationGoesToTheErrorCallbackAndShowsNoMessage() {
        var error: Throwable? = null
        viewModel.launch(onError = { error = it }) { throw CancellationException("closed") }
        idle()
        assertTrue(error is CancellationException)
        assertEquals(ShowLoading, viewModel.uiEvents.value)
    }
}
