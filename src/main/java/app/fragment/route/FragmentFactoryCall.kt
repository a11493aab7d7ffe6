package app.fragment.route

import app.ad.callback.FragmentFactory

/** A fragment factory called as a function makes its fragment. */
operator fun FragmentFactory.invoke() = create()
