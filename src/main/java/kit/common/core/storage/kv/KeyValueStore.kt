package kit.common.core.storage.kv

typealias KeyValueStore = app.storage.PrefsStore
