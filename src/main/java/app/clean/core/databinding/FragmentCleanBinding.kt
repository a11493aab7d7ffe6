package app.clean.core.databinding

typealias FragmentCleanBinding = app.clean.cleanup.databinding.CleanupFragmentCyleLorBinding
