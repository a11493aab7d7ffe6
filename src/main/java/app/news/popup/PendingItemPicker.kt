package app.news.popup

import app.shortcut.db.UsageRecord
import kotlin.jvm.internal.Ref

internal class PendingItemPicker(
    private val repository: BatteryScenePopup,
    private val lowerBound: Ref.LongRef,
    private val limit: Ref.IntRef,
    private val window: Ref.LongRef,
) {
    // Stores a new record, drops the records since the window and returns the highest
    // remaining count minus the limit, or -1 when nothing is left.
    suspend fun pick(): Int {
        repository.repository().insertShortcuts(
            UsageRecord(lowerBound.element, limit.element),
        )
        val usageForPopularItemCutOff = repository.repository().getUsageSince(window.element)
        usageForPopularItemCutOff.forEach {
            repository.repository().delete(it)
        }
        return repository.repository().allUsage()
            ?.maxByOrNull { it.count }
            ?.count
            ?.minus(limit.element) ?: -1
    }
}
