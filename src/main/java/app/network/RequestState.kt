package app.network

/** A stored request's state (its key and when it was last refreshed). */
typealias RequestState = app.base.lib.core.store.db.RequestStore.RequestState
