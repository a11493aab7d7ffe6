package lib.base.core.app.common.foundation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** A page on its binding ([createBinding]): [initViews] once the view is made, [clearState] when it goes. */
abstract class BaseBindingFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, containerView: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    abstract fun clearState()

    fun launchScope() = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        clearState()
        super.onDestroyView()
    }
}
