package app.base.platform.ui.widget.screen

/** The page that hosts a feed pager. */
typealias PageHost = androidx.fragment.app.Fragment
