package app.camera.face.compress.store

// The camera store under the name the result photo page imports.
typealias StoreHolder = app.camera.store.StoreProvider
