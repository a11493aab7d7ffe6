package app.shortcut.db

/** One row of the zz battery database: the battery [count] (its level) seen at [timestamp]; PageDaoImpl reads and writes it. */
class UsageRecord(@JvmField var timestamp: Long, @JvmField var count: Int) {
    @JvmField
    var id: Int? = null
}
