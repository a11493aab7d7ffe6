/*
 * Holds a list of cleanup items, sums their sizes into a total that observers receive, and builds
 * a named group of pending actions. Call setItems before createTasks, because createTasks checks
 * the stored list to decide whether to add the empty-list action. The three typed actions filter
 * the list only when they run, so they use whatever list is stored at that moment.
 */
package app.junk.viewmodel

import app.crypto.StringCipher as StringDecoder
import app.util.coroutine.CoroutineUtils
import app.device.AppLog
import app.model.NamedGroup
import app.model.PendingAction
import app.main.data.model.CleanupItem
import app.items.store.ItemStore
import app.ui.databinding.base.ViewModelHolder
import app.crypto.StringCipher
import core.observable.ObservableData

class JunkViewModel : ViewModelHolder() {

    companion object {
        init {
            // The decoded value is not used.
            StringCipher.decode(byteArrayOf(), 16)
        }

        @JvmStatic
        fun itemsOfType(viewModel: JunkViewModel, type: Int): List<CleanupItem> {
            val filtered = ArrayList<CleanupItem>()
            viewModel.items?.forEach { item ->
                if (type == item.type) {
                    filtered.add(item)
                }
            }
            return filtered
        }
    }

    @JvmField
    var items: List<CleanupItem>? = null
    @JvmField
    val totalSizeLiveData = ObservableData<Long>()
    @JvmField
    var totalSize: Long = 0

    /**
     * Replaces the list and resets the total to zero first, so repeated calls do not accumulate. A
     * null or empty list leaves the total at 0. Example: sizes 10 and 30 log running totals of 10
     * and then 40.
     */
    fun setItems(list: List<CleanupItem>?) {
        items = list
        totalSize = 0
        list?.forEach { item ->
            totalSize += item.size
            AppLog.logInfo(
                StringDecoder.decode(byteArrayOf(), 211),
                StringDecoder.decode(byteArrayOf(), 247) + totalSize + StringDecoder.decode(byteArrayOf(), 3) + item.size
            )
        }
        // Set once after the loop, so observers see only the final sum.
        totalSizeLiveData.setValue(totalSize)
    }

    fun createTasks(): NamedGroup {
        val tasks = ArrayList<PendingAction>()
        // This action is added first, and only when there are no items.
        if (items == null || items!!.isEmpty()) {
            tasks.add(
                PendingAction(
                    StringDecoder.decode(byteArrayOf(), 179),
                    emptyItemsAction(this)
                )
            )
        }
        tasks.add(
            PendingAction(
                StringDecoder.decode(byteArrayOf(), 35),
                suspend {
                    // The filtering happens after the delay, so the action sees the item list as
                    // it stands at that point.
                    CoroutineUtils.delay(700)
                    val selected = itemsOfType(this, 1)
                    ItemStore.instance().updateItems(1, selected)
                    true
                }
            )
        )
        tasks.add(
            PendingAction(
                StringDecoder.decode(byteArrayOf(), 89),
                suspend {
                    CoroutineUtils.delay(700)
                    val selected = itemsOfType(this, 4)
                    ItemStore.instance().updateItems(1, selected)
                    true
                }
            )
        )
        tasks.add(
            PendingAction(
                StringDecoder.decode(byteArrayOf(), 49),
                suspend {
                    CoroutineUtils.delay(700)
                    val selected = itemsOfType(this, 0)
                    ItemStore.instance().updateItems(1, selected)
                    true
                }
            )
        )
        return NamedGroup(
            StringCipher.decode(byteArrayOf(), 54),
            "",
            tasks
        )
    }
}
