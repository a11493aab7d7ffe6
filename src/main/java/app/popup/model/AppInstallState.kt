package app.popup.model

/** The installed app's package file left on the storage (its label, icon, path and size): an apk item. */
typealias AppInstallState = app.shortcut.db.ShortcutItem
