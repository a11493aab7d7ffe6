package lib.module.scenes.ui.scenes.model.tools.newtools.core.notify

import androidx.lifecycle.MutableLiveData
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyBean
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyEmptyState
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyListData
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyUpdateData

/**
 * The notifications that the notification listener took, newest first: the whole list ([listData]), each one added
 * or removed while a page watches ([updateData], which the page clears as it goes) and whether the list became empty
 * ([emptyState]); [selectedList] holds the ones the user chose to clean.
 */
object NotifyDataManager {

    private val notifies = mutableListOf<NotifyBean>()

    val listData = MutableLiveData<NotifyListData>()

    val emptyState = MutableLiveData<NotifyEmptyState>()

    val updateData = MutableLiveData<NotifyUpdateData>()

    val selectedList = mutableListOf<NotifyBean>()

    val notifyList: List<NotifyBean> get() = synchronized(notifies) { notifies.toList() }

    fun add(bean: NotifyBean) {
        val wasEmpty = synchronized(notifies) {
            notifies.removeAll { it.key == bean.key }
            notifies.add(0, bean)
            notifies.size == 1
        }
        postUpdate(NotifyUpdateData(bean, true, true))
        if (wasEmpty) emptyState.postValue(NotifyEmptyState(true, false))
        postList()
    }

    fun remove(bean: NotifyBean) {
        val empty = synchronized(notifies) {
            if (!notifies.remove(bean)) return
            notifies.isEmpty()
        }
        selectedList.remove(bean)
        postUpdate(NotifyUpdateData(bean, false, true))
        if (empty) emptyState.postValue(NotifyEmptyState(true, true))
        postList()
    }

    private fun postUpdate(update: NotifyUpdateData) {
        if (updateData.hasActiveObservers()) updateData.postValue(update)
    }

    private fun postList() = listData.postValue(NotifyListData(notifyList.toMutableList()))
}
