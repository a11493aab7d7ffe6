package core.ui.holder

// The lifecycle owner that a view's context gives (CoroutineUtils.getViewHolder), under the fly animation's name.
typealias FogViewHolder = androidx.lifecycle.LifecycleOwner
