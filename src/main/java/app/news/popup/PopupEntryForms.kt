package app.news.popup

import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task

// The pop-ups' entry, steps and step list in the other forms their files write them in.

fun AdLoadChecker.getMenuItem(): MenuItem = menuItem

fun MenuItem.setTooltip(value: CharSequence) { tooltip = value }

fun MenuItem.setBadge(value: CharSequence) { badge = value }

fun MenuItem.setSummary(value: CharSequence) { summary = value }

fun MenuItem.setHint(value: CharSequence) { hint = value }

fun MenuItem(
    pid: Int, label: String, actionCode: String, subtitle: String, iconRes: String,
    settingField: String, description: String, tag: String, extras: String
) = app.shortcut.db.MenuItem(pid, label, actionCode, subtitle, iconRes, settingField, description, tag, extras)

fun MenuItem(
    id: Int, title: String, icon: String, hint: String, remark: String,
    isLocked: CharSequence, actionText: String, configActionText: String, configLocked: CharSequence
) = app.shortcut.db.MenuItem(id, title, icon, hint, remark, isLocked, actionText, configActionText, configLocked)

fun MenuSection(title: String, category: String, items: List<Task>) = app.shortcut.db.MenuSection(title, category, items)

@JvmName("menuSectionOfTasks")
fun MenuSection(title: String, theme: String, tasks: MutableList<Task>) = app.shortcut.db.MenuSection(title, theme, tasks)

fun Task(title: String, action: suspend () -> Boolean) = app.shortcut.db.Task(title, action)

/** The entry with the compiled default-arguments mask: bit 512 set means [result] takes its default. */
fun MenuItem(
    type: Int, name: String, title: CharSequence, subtitle: CharSequence, body: CharSequence, badge: CharSequence,
    label: CharSequence, tooltip: CharSequence, summary: CharSequence, result: Boolean, defaults: Int
) = if (defaults and 512 != 0) app.shortcut.db.MenuItem(type, name, title, subtitle, body, badge, label, tooltip, summary)
else app.shortcut.db.MenuItem(type, name, title, subtitle, body, badge, label, tooltip, summary, result)

/** A page's result under the news tab's name. */
fun <A, B> app.download.model.StateLayoutListener<A, B>.onChange(first: A, second: B) = onResult(first, second)

/** The pop-up as its coroutines name it: its entry is the host that shows their title and content. */
typealias MenuItemBaseBinding = AdLoadChecker

fun AdLoadChecker.popupHost(): MenuItem = data

val AdLoadChecker.notifier: MenuItem get() = data

fun MenuItem.bindTitle(value: CharSequence) = setTitle(value)

fun MenuItem.bindContent(value: CharSequence) = setIcon(value)

/** Stops the background apps (the battery pop-up's step calls it SessionStore.reset); answers how many were stopped. */
fun app.process.ProcessUtils.reset(): Int = killBackgroundApps()

/** The guide page under the news tab's name; [callback] gets the page, its result and which way. */
fun app.guide.scenes.GuideFragment.Companion.create(
    callback: (androidx.fragment.app.Fragment, Boolean, Int) -> Unit
): app.guide.scenes.GuideFragment =
    app.guide.scenes.GuideFragment.newInstance { fragment, result, way -> callback(fragment, result, way) }
