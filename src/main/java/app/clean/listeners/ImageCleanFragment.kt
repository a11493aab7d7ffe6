/*
 * Hosts the image cleanup screen and shares a SelectionViewModel scoped to the activity. initData
 * creates the TabDialogHelper and observes the selection through CleanStateObserver. bindListeners
 * puts a CyleLorFragment into fra_container and wires the clean button and clean view to their
 * click listeners. The companion helpers give those listener classes typed access to the view
 * model and binding.
 */
package app.clean.listeners

import androidx.databinding.ViewDataBinding
import app.ui.databinding.base.ViewModelHolder as ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.R
import app.cleanup.databinding.CleanupBinding
import gallery.removal.RemoveManager
import app.main.home.viewmodel.SelectionViewModel
import app.selection.SelectionManager
import app.ui.databinding.base.BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.utils.tabs.TabDialogHelper
import app.crypto.StringCipher as StringDecoder

class ImageCleanFragment : BaseFragment<CleanupBinding, SelectionViewModel>() {
    /**
     * Backing field for presenter; both names read and write the same reference.
     */
    var removeManager: RemoveManager? = null
    var adapter: TabDialogHelper? = null
    var refreshTask: Runnable?= null

    // The removal queue under the name the clean task and the activity call it by
    var presenter: RemoveManager?
        get() = removeManager
        set(value) { removeManager = value }

    /** After a recovery: the selection is cleared and the loading dialog closed. */
    fun resetState() {
        SelectionManager.getInstance().clearSelection()
        dismissDialog()
    }
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_img_clean

    override fun initData() {
        adapter = TabDialogHelper()
        // The observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        SelectionManager.getInstance().selectedLiveData
            .observe(this, CleanStateObserver(this@ImageCleanFragment))
    }

    override fun clearCallbacks() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindListeners() {
        val mediaFragment = CyleLorFragment.newInstance(
            arrayListOf(1),
            true,
            StringDecoder.decode(byteArrayOf(), 103)
        )
        // replace swaps out whatever fragment is already in the container, so binding the
        // listeners again does not stack copies.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fra_container, mediaFragment)
        transaction.commit()

        (getBinding() as CleanupBinding).cleanButton.setOnClickListener(CleanClickListener(this))
        (getBinding() as CleanupBinding).cleanView.setOnClickListener(
            CleanViewListener(this)
        )
    }

    override fun createViewModel(): SelectionViewModel {
        // The view model is scoped to the activity rather than the fragment, so other fragments in
        // the same activity get the same instance.
        return ViewModelProvider(requireActivity(), SelectionViewModel.Factory())
            .get(SelectionViewModel::class.java)
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach these helpers as static methods on ImageCleanFragment.
         */
        @JvmStatic
        fun viewModelOf(fragment: ImageCleanFragment): SelectionViewModel {
           return  fragment.getViewModel() as SelectionViewModel
        }

        @JvmStatic
        fun bindingOf(fragment: ImageCleanFragment): CleanupBinding {
            return fragment.getBinding() as CleanupBinding
        }

    }
}
