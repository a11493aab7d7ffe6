/*
 * Drives a popup tip whose readiness depends on a list of shortcut items held in an
 * AtomicReference that code outside this class must fill. prepare checks on the IO dispatcher and
 * reports ready once that list is non-null, while hasEnoughSteps needs at least three entries.
 * buildSteps returns three tasks that each wait 700 ms, and the second one also reads the list.
 * createFragment hands the caller's callback to a new ScenesFragment.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.crypto.StringCipher as ByteStringDecoder
import app.base.ui.callback.ResultCallback
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.ShortcutItem
import app.shortcut.db.Task
import app.news.client.main.guide.tip.PopupTip
import app.ui.preapk.ScenesFragment
import app.crypto.StringCipher
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TipFlow : PopupTip() {
    
    companion object {
        init {
            // decoded once at class load, result unused
            StringCipher.decode(byteArrayOf(), 23)
        }
    }
    
    /**
     * Starts out null, and nothing in this class sets it, so prepare stays false until other code
     * stores a list.
     */
    @JvmField
    val tips = AtomicReference<List<ShortcutItem>>()
    
    override fun buildConfig(): MenuItem {
        return MenuItem(
            1,
            StringCipher.decode(byteArrayOf(), 210),
            ByteStringDecoder.decode(byteArrayOf(), 104),
            "",
            StringCipher.decode(byteArrayOf(), 120),
            StringCipher.decode(byteArrayOf(), 131),
            StringCipher.decode(byteArrayOf(), 245),
            ByteStringDecoder.decode(byteArrayOf(), 175),
            "",
        ).apply {
            priority = 18
        }
    }

    override suspend fun prepare(target: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            getSteps() != null
        }
    }
    
    /**
     * Returns null until a list has been stored.
     */
    fun getSteps(): List<ShortcutItem>? {
        return tips.get()
    }

    override fun hasEnoughSteps(stage: Any?): Boolean {
        // A null list counts as zero, so two items give false and three or more give true.
        return (getSteps()?.size ?: 0) >= 3
    }

    override fun buildSteps(): MenuSection {
        val items = mutableListOf<Task>()
        items.add(
            Task(StringCipher.decode(byteArrayOf(), 38)) {
                delay(700)
                true
            }
        )
        items.add(
            Task(StringCipher.decode(byteArrayOf(), 101)) {
                // The list read here is discarded, and the task still returns true after its 700
                // ms wait.
                withContext(Dispatchers.IO) { getSteps() }
                delay(700)
                true
            }
        )
        items.add(
            Task(StringCipher.decode(byteArrayOf(), 58)) {
                delay(700)
                true
            }
        )
        // The section holds the three tasks in the order they were added, with an empty string as
        // its second field.
        return MenuSection(
            StringCipher.decode(byteArrayOf(), 142),
            "",
            items,
        )
    }
    
    override fun createFragment(applyContent: ResultCallback<Fragment, Boolean>): Fragment {
        return ScenesFragment().apply {
            // Sets the caller's callback as the fragment's applyContent before the fragment is
            // returned.
            this.applyContent = applyContent
        }
    }

    /** The apk files found (the page's list; the steps' too). */
    fun getTips(): List<ShortcutItem>? = getSteps()
}
