package lib.storage.prefs

// The app's SharedPreferences store under the name this package's callers import.
typealias PrefStore = app.storage.PrefsStore
