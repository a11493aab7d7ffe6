package app.util.state.store

import core.observable.ObservableData

/** The app's shared state, one instance: whether the floating window shows. */
class StateStore private constructor() {
    val floatState = ObservableData<Boolean>()

    companion object {
        private val current by lazy { StateStore() }

        fun current(): StateStore = current
    }
}
