package app.flow.ad.fragment

/** UnlockFragment.dismissHost(owner), the form its close button uses. */
internal fun UnlockFragment.UnlockFragmentFactory.dismissHost(owner: UnlockFragment) = owner.dismissHost(owner)

/** create(placementId, listener) for callers whose listener takes any status value. */
internal fun UnlockFragment.UnlockFragmentFactory.load(placementId: String, listener: app.download.model.Callback2<Any?>) =
    create(placementId) { status -> listener.accept(status) }
