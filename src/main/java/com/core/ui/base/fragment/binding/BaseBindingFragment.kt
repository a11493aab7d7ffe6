package com.core.ui.base.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * A page whose view is the binding that [inflateBinding] makes; once the view stands, [setUpPopup]
 * sets up its parts, and [onCleanup] runs when the view goes.
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {

    private var viewBinding: B? = null

    /** The page itself, reached once its view stands, for work bound to its view's [scope]. */
    val lazyRoot: Lazy<BaseBindingFragment<B>> = lazy { this }

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): B

    open fun setUpPopup() {}

    open fun onCleanup() {}

    fun binding(): B = viewBinding!!

    /** What work bound to the page's view lives with: its view's lifecycle. */
    fun scope(): LifecycleOwner = viewLifecycleOwner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPopup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
        viewBinding = null
    }
}
