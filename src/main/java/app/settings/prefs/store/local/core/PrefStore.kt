package app.settings.prefs.store.local.core

typealias PrefStore = app.storage.PrefsStore
