package app.camera.face.compress.store

// The camera store under the name the result page's save button imports.
typealias LogStore = app.camera.store.StoreProvider
