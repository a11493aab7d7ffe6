package app.shortcut.db

/** The queries of the zz battery database (com.tz.gg.zz ScenesBatteryDatabase); PageDaoImpl runs them. */
interface ShortcutDao {
    suspend fun clearAll()
    suspend fun delete(vararg records: UsageRecord)
    suspend fun getAll(): List<UsageRecord>
    suspend fun insertShortcuts(vararg records: UsageRecord)
    suspend fun getUsageSince(since: Long): List<UsageRecord>
}
