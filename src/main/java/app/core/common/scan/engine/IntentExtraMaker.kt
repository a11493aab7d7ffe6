package app.core.common.scan.engine

/** The scan store under the name WechatCleanScene runs its scan by. */
typealias IntentExtraMaker = app.items.store.ItemStore
