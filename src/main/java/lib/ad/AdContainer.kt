package lib.ad

/** What an ad cell loads its ad for: the list page's lifecycle, which the banner follows. */
typealias AdContainer = androidx.lifecycle.LifecycleOwner
