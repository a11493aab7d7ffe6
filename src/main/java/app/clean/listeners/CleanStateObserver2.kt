/*
 * Each LiveData emission reloads the fragment's items from the SelectionViewModel's current item,
 * then switches the sort screen between its list view and its empty and loading views. When items
 * exist, it also stores a session entry whose value depends on the page index. It ends by passing
 * the first selected id to DocumentSortFragment.updateItems, after visibility is set.
 */
package app.clean.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.crypto.StringCipher as ByteStringDecoder
import app.session.SessionStore
import app.main.home.viewmodel.SelectionViewModel
import app.download.model.Tile
import app.core.scenes.databinding.SortFragmentBinding
import app.ui.databinding.base.SceneBaseFragment as BaseFragment

class CleanStateObserver2(private val model: DocumentSortFragment) : Observer<Any?> {

    override fun onChanged(item: Any?) {
        // The cast throws ClassCastException if the emitted value is not a Tile.
        val downloadItem = item as Tile
        val fragment = this.model

        // LiveData update: set list from current selection.
        val baseFragment = fragment as BaseFragment<*, *, *>
        val current = (baseFragment.viewModel as SelectionViewModel).currentItem
        // items becomes null when there is no current item, and the check below treats null like
        // an empty list.
        fragment.items = current?.tracks

        val currentList = fragment.items
        val empty = currentList == null || currentList.isEmpty()

        if (!empty) {
            val index = (baseFragment.viewModel as SelectionViewModel).pageIndex
            val key = ByteStringDecoder.decode(byteArrayOf(), 54)
            // Page indexes 2 and 4 each get their own decoded value, and any other index, 0
            // included, gets the third.
            val value = when (index) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
                else -> ByteStringDecoder.decode(byteArrayOf(), 198)
            }
            SessionStore.storeEntry(key, value)

            val baseBinding = baseFragment.binding as SortFragmentBinding
            val listVisibility = baseBinding.listView
            listVisibility.visibility = View.VISIBLE

            val baseBinding2 = baseFragment.binding as SortFragmentBinding
            val emptyVisibility = baseBinding2.emptyView
            emptyVisibility.visibility = View.GONE

            val baseBinding3 = baseFragment.binding as SortFragmentBinding
            val loadingVisibility = baseBinding3.loadingView
            loadingVisibility.visibility = View.GONE
        } else {
            val baseBinding = baseFragment.binding as SortFragmentBinding
            val listVisibility = baseBinding.listView
            listVisibility.visibility = View.GONE

            val baseBinding2 = baseFragment.binding as SortFragmentBinding
            val emptyVisibility = baseBinding2.emptyView
            emptyVisibility.visibility = View.VISIBLE

            val baseBinding3 = baseFragment.binding as SortFragmentBinding
            val loadingVisibility = baseBinding3.loadingView
            loadingVisibility.visibility = View.VISIBLE
        }

        // selectedIds must hold at least one element, or this lookup throws.
        val modeIndex = fragment.selectedIds[0]
        DocumentSortFragment.updateItems(fragment, modeIndex)
    }
}
