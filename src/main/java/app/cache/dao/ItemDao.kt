/*
 * Declares item storage access: observable full and search lists, a one-shot load, insert, and
 * delete by id.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import app.db.entity.ItemEntity

interface ItemDao {

    fun observeAll(): LiveData<List<ItemEntity>>

    fun loadAll(): List<ItemEntity>

    fun observeSearch(query: String): LiveData<List<ItemEntity>>

    fun insert(item: ItemEntity): Long

    fun deleteById(id: Long)
}
