package app.base.core.framework.storage.kv

typealias KvStore = app.storage.PrefsStore
