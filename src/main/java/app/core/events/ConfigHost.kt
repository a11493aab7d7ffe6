package app.core.events

import app.router2.Callback2

/** The lock-screen module's view of the session (SessionManager): its switch and its component. */
object ConfigHost {
    val componentLazy: Lazy<Callback2?> = lazy { SessionComponentFactory() as? Callback2 }

    val enabled: Boolean get() = SessionManager.enabled
}
