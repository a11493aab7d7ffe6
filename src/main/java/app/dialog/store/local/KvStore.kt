package app.dialog.store.local

/** The app's MMKV key-value store (app.device.storage's) under the award dialog's name. */
typealias KvStore = app.device.storage.KvStore
