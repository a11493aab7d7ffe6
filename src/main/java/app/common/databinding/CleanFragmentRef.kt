package app.common.databinding

/** The fingerprint pop-up page's binding: the preview card's (layout nf_fragment_scenes_pre). */
typealias CleanFragmentRef = app.ui.binding2.CleanFragmentRef
