package app.news.popup

import android.content.Intent
import android.os.BatteryManager
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.di.mmkv.AppComponentHolder
import app.shortcut.db.ShortcutDao
import app.shortcut.db.UsageRecord
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "battery falls fast" pop-up: it shows when the level fell 10 points or more within its half hour. */
@RunWith(RobolectricTestRunner::class)
class ConsoleListFragmentTest {

    /** The battery records in memory; getUsageSince gives those older than the cut-off. */
    private class Records : ShortcutDao {
        val rows = mutableListOf<UsageRecord>()
        override suspend fun clearAll() = rows.clear()
        override suspend fun delete(vararg records: UsageRecord) { rows.removeAll(records.toSet()) }
        override suspend fun getAll() = rows.toList()
        override suspend fun insertShortcuts(vararg records: UsageRecord) { rows.addAll(records) }
        override suspend fun getUsageSince(since: Long) = rows.filter { it.timestamp < since }
    }

    private class Database(val dao: ShortcutDao) : ScenesBatteryDatabase() {
        override fun getSceneBatteryDao() = dao
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
    }

    @After
    fun forgetDatabase() {
        ScenesBatteryDatabase.instance = null
    }

    @Test
    fun aFallOfTwentyPointsShowsThePopup() = runBlocking {
        AppComponentHolder.appContext().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 70).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        val records = Records()
        val now = System.currentTimeMillis()
        records.rows += UsageRecord(now - 2 * 60 * 60 * 1000, 100) // before the half hour: dropped
        records.rows += UsageRecord(now - 10 * 60 * 1000, 90)
        ScenesBatteryDatabase.instance = Database(records)

        val popup = ConsoleListFragment()
        assertTrue(popup.canShow(null))
        assertEquals("20", popup.buildLabelItem().label.toString())
        assertTrue(records.rows.isEmpty())
    }
}
