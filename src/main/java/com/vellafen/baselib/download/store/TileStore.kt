package com.vellafen.baselib.download.store

/** The scan store under the name QQCleanScenes runs its scan by. */
typealias TileStore = app.items.store.ItemStore
