package app.gallery.ui.databinding

/** A recycle-bin tab's binding under the name RecycledPreviewFragment imports. */
typealias CleanupxFragmentRecycledBinding = FragmentRecycledBinding
