package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The fragment base of the binding pages (app.ui.binding.base.BindingFragment): once its view
 * stands it sets the views up, binds the events and loads the content, in that order.
 */
abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindEvents()
        loadContent()
    }

    open fun setupViews() {}

    open fun bindEvents() {}

    open fun loadContent() {}
}
