package app.room.dao

import app.shortcut.db.MenuSection
import app.shortcut.db.Task

/** A pop-up's entry, its steps and a step, under the install pop-up's names. */
typealias PopupConfig = app.shortcut.db.MenuItem
typealias TaskList = MenuSection
typealias TaskItem = Task

fun TaskList(title: String, content: String, taskItems: List<Task>) = MenuSection(title, content, taskItems)
