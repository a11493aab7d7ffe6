package app.ui.dialog

// The gallery's album picker, the list dialog whose item click listener hands a chosen Cookie on.
typealias ItemClickDialog = AlbumDialogFragment
