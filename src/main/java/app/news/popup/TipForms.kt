package app.news.popup

import androidx.fragment.app.Fragment
import app.download.model.StateLayoutListener
import app.shortcut.db.MenuItem
import app.shortcut.db.ShortcutItem
import app.ui.preapk.ScenesFragment

// The apk pop-up (TipFlow) and its steps' names for its files, its entry and its page.

/** The files its clean step removes: all that it found. */
internal fun TipFlow.selectedTips(): List<ShortcutItem>? = getSteps()

/** An apk file's package name. */
val ShortcutItem.title: String get() = packageName

val ShortcutItem.lastUsed: Long get() = lastModifyTime

val ShortcutItem.rank: Long get() = itemSize

val ShortcutItem.intentUri: String get() = filePath

fun MenuItem.setTitle(value: CharSequence) { title = value }

/** The entry's content (its badge), as a step's result gives it. */
fun MenuItem.setIcon(value: CharSequence) { badge = value }

fun MenuItem.show(value: CharSequence) { badge = value }

/** The page's result callback under TipFlow's name. */
var ScenesFragment.applyContent: StateLayoutListener<Fragment, Boolean>?
    get() = callbacks
    set(value) { callbacks = value }
