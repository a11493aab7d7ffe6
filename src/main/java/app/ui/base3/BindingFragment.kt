/*
 * Fragment base whose view is a data binding built by createBinding in onCreateView; the binding
 * gets its lifecycle owner on the next frame, flushes pending bindings on each resume, and is
 * unbound when the view is destroyed.
 */
package app.ui.base3

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T:ViewDataBinding>: BaseFragment() {

    lateinit var binding: T


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defers setting the lifecycle owner to the next frame.
        Choreographer.getInstance().postFrameCallback(
            BindingFrameCallback(
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind();
        binding.setLifecycleOwner(null)
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        // Relies on onCreateView having set the lateinit binding; otherwise this throws.
        binding.executePendingBindings();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?): View? {
        binding = createBinding(inflater,container)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T


    override fun releaseResources() {

    }

    // The view comes from the binding, so no layout resource is used
    override fun layoutId(): Int {
        return 0
    }

}
