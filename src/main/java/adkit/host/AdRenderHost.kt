package adkit.host

/** The page whose lifecycle an ad is drawn for (AdProvider's PlayerHost). */
typealias AdRenderHost = androidx.lifecycle.LifecycleOwner
