package app.changebackground.core.common.store

// The camera store (its log) under the name the background edit page imports.
typealias EventStore = app.camera.store.StoreProviderKt
