package app.camera.store

// The camera store under the short name the picture list's view model imports.
typealias Store = StoreProviderKt
