package app.shortcut.db

/** The pop-ups' entry, steps and step list under the names one of them uses (PopupSettings.MenuItem and so on). */
object PopupSettings {
    typealias MenuItem = app.shortcut.db.MenuItem
    typealias MenuSection = app.shortcut.db.MenuSection
    typealias Task = app.shortcut.db.Task
    typealias ShortcutItem = app.shortcut.db.ShortcutItem

    /** A step in the form that names its title. */
    fun Task(title: CharSequence, block: suspend () -> Boolean): Task = app.shortcut.db.Task(title.toString(), block)
}
