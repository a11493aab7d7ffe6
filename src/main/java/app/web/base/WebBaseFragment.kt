package app.web.base

import androidx.fragment.app.Fragment

/** A part of a web page (its toolbar, its web view), routed by path. */
abstract class WebBaseFragment : Fragment()
