package loadingstate.api.callback

/** Told when the empty or the error view of a loading state layout is tapped to load again. */
interface OnReloadingListener {
    fun onEmptyReload()

    fun onErrorReload()
}
