package app.camera.face.compress.util

// The camera store under the name the camera's compressor imports.
typealias Store = app.camera.store.StoreProvider
