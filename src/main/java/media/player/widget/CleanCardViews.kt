package media.player.widget

/** The video view of a native video ad (ad/nativead NativeAdAdapter): media2's VideoView. */
typealias CleanCardViews = androidx.media2.widget.VideoView
