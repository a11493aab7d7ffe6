package app.feature.page.common.LotteryConfig.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the main screen (CaltefenMainActivity): an AppCompatActivity that sets up
 * its content in [setupContent] when it is created. Written from its caller, which only
 * overrides [setupContent] and uses the activity's window and fragment manager.
 */
abstract class SearchHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras(savedInstanceState)
        setupContent()
    }

    /** Reads what the page was opened with, before its content is set up (the change-background page overrides it). */
    open fun readIntentExtras(savedInstanceState: Bundle?) {}

    abstract fun setupContent()
}
