package core.views

/** The page a JS bridge is bound for: its lifecycle owner. */
typealias DocumentItemViews = androidx.lifecycle.LifecycleOwner
