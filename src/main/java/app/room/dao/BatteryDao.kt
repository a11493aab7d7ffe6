package app.room.dao

/** The queries of the scenes battery database (ScenesBatteryDatabase); ItemDao runs them. */
interface BatteryDao {
    suspend fun insertItems(items: Array<NavigatorListener>)
    suspend fun delete(items: Array<NavigatorListener>)
    suspend fun deleteAll()
    suspend fun findAll(): List<NavigatorListener>
    suspend fun findItemsByKey(key: Long): List<NavigatorListener>
}

/** The same queries under the name that ItemDao implements. */
interface ItemQueries : BatteryDao
