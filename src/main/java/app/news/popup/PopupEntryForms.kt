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
