package app.news.popup

import app.shortcut.db.ShortcutDao
import app.shortcut.db.UsageRecord
import kotlin.jvm.internal.Ref

/** What the battery pop-up's PendingItemPicker reads its battery records from. */
fun interface BatteryScenePopup {
    fun repository(): ShortcutDao
}

/**
 * The battery pop-up's count: records the [level] seen at [end], drops the records that
 * getUsageSince gives for [start] and hands back how far the level fell from the highest kept one.
 */
suspend fun ShortcutDao.countSince(start: Long, end: Long, level: Int): Int =
    PendingItemPicker(
        { this },
        Ref.LongRef().apply { element = end },
        Ref.IntRef().apply { element = level },
        Ref.LongRef().apply { element = start },
    ).pick()

/** The battery pop-up's name for [ShortcutDao.getAll]. */
suspend fun ShortcutDao.allUsage(): List<UsageRecord>? = getAll()
