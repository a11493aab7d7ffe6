package com.dn.vi.app.base.ui

/** An activity that hosts a page and is told when the page is done. */
interface FragmentHost {
    fun onFragmentFinish()
}
