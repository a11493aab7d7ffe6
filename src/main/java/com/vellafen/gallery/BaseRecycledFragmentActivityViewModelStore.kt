/*
 * Fetches the ViewModelStore of the activity that hosts the given fragment, so ViewModels are
 * scoped to that activity rather than the fragment.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the ViewModelStore of the activity hosting the fragment.
 */
class BaseRecycledFragmentActivityViewModelStore(
    val thisActivityViewModels: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val activity = thisActivityViewModels.requireActivity()
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
