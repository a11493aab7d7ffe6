package app.common.ui.base.host.fragment

/** A page that hosts a launched fragment and closes it as a whole. */
interface SearchHost {
    fun close()

    /** The host's back navigation: closes the hosted page. */
    fun onNavigateBack() = close()
}
