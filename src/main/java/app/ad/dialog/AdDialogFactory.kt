package app.ad.dialog

// AdDialogFragment's companion under the name AdDialogLauncher calls it by.
val AdDialogFragment.Companion.factory get() = this
