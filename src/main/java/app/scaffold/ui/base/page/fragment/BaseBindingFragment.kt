package app.scaffold.ui.base.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the root of the binding that [onCreateBinding] inflates. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    private lateinit var binding: T

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun onAdFinished()

    /** The binding of the page's view. */
    fun onCreateBindingView(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateBinding(inflater, container)
        return binding.root
    }
}
