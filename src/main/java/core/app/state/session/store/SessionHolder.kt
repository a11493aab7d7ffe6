package core.app.state.session.store

import core.app.setup.session.SessionSetter

/** Holds the app's SessionSetter. */
class SessionHolder private constructor() {
    var sessionSetter: SessionSetter? = null

    companion object {
        private val holder by lazy { SessionHolder() }

        @JvmStatic
        fun getInstance(): SessionHolder = holder
    }
}
