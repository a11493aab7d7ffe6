package app.arch.lifecycle

// androidx's DefaultLifecycleObserver under the name the animators import.
typealias ObscureDefaultLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
