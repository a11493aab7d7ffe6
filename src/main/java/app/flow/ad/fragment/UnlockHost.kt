package app.flow.ad.fragment

/** UnlockFragment.dismissHost(owner), the form its close button uses. */
internal fun UnlockFragment.UnlockFragmentFactory.dismissHost(owner: UnlockFragment) = owner.dismissHost(owner)
