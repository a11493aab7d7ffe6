package app.data.remote.api.model.state

/** A request's state (its key and last refresh) under the name the reward callbacks consume. */
typealias RequestState = app.base.lib.core.store.db.RequestStore.RequestState
