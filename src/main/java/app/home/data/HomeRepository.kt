/*
 * Builds the home menu's QueryState from five lists read from the CacheSource, plus a day count
 * taken from the proxy's last time. Each list goes through filterItems first and then
 * resolveTypes, so only records that survive filtering get a count lookup. filterItems copies only
 * the list, so the dirty and flags values written here land on the caller's record objects.
 */
package app.home.data

import app.cache.state.CacheSource
import app.data.QueryState
import app.diagnostics.util.AppProxy
import app.model.BaseRecord
import app.process.DateUtils
import common.ext.loadTime

class HomeRepository(val dataSource: CacheSource) {

    /**
     * Null or empty input comes back unchanged. Otherwise a new list is returned, and removals
     * never shrink the caller's list.
     */
    fun <T : BaseRecord> filterItems(dataset: List<T>?): List<T>? {
        if (dataset.isNullOrEmpty()) {
            return dataset
        }
        val filteredList = dataset.toMutableList()
        val iterator = filteredList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            when {
                // The when checks branches in order. A record that is both interactive and
                // resumable is removed only while isStartLrAllowed is true; otherwise it falls
                // through to the dirty check.
                item.isInteractive() && AppProxy.instance.isStartLrAllowed() -> iterator.remove()
                // dirty is set to true when daysUntil gives 1 or more, and set back to false below
                // that.
                item.isResumable() -> item.dirty = DateUtils.daysUntil(item.updateTime) >= 1
            }
        }
        return filteredList
    }

    fun <T : BaseRecord> resolveTypes(dataset: List<T>?) {
        if (dataset.isNullOrEmpty()) {
            return
        }
        for (item in dataset) {
            // This overwrites any earlier flags value with the source's count for the record's
            // type.
            item.flags = dataSource.countItems(item.type)
        }
    }

    suspend fun getHomeMenuData(): QueryState {

        val aurumItems = filterItems(dataSource.getItems())
        val textPages = filterItems(dataSource.getPages())
        val readablePages = filterItems(dataSource.getPendingPages())
        val reviewables = filterItems(dataSource.getAllItems())
        val realityFiles = filterItems(dataSource.getFiles())

        // A null list from filtering makes resolveTypes return at once, and QueryState receives
        // that null.
        resolveTypes(aurumItems)
        resolveTypes(textPages)
        resolveTypes(readablePages)
        resolveTypes(reviewables)
        resolveTypes(realityFiles)

        // Falls back to 0 when the last time cannot be loaded
        val pushedDays = try {
            DateUtils.daysUntil(AppProxy.instance.getLastTime().loadTime())
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        return QueryState(
            aurumItems, textPages, readablePages,
            reviewables, realityFiles, pushedDays
        )
    }
}
