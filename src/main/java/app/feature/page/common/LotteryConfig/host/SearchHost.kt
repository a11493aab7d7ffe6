package app.feature.page.common.LotteryConfig.host

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the main screen (CaltefenMainActivity): an AppCompatActivity that sets up
 * its content in [setupContent] when it is created. Written from its caller, which only
 * overrides [setupContent] and uses the activity's window and fragment manager. The lottery, idiom and
 * photo pages (LotteryMainActivity, PhraseActivity, ...) stand on it too.
 */
abstract class SearchHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras(savedInstanceState)
        setupImmersiveWindow()
        setupContent()
    }

    /** Reads what the page was opened with, before its content is set up (the change-background page overrides it). */
    open fun readIntentExtras(savedInstanceState: Bundle?) {}

    /** The content, for pages that set it up here rather than in their own onCreate. */
    open fun setupContent() {}

    /** Lays the page out under a transparent status bar; pages that keep the bar override it. */
    open fun setupImmersiveWindow() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Leaves the page the user is on: the search page's back button. */
    open fun onBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
