/*
 * Contract for a record cache: suspend calls read, insert and delete BaseRecord lists or fetch
 * pages, pending pages and files; only countItems blocks.
 */
package app.cache.state

import app.model.BaseRecord
import app.model.FlaggedValue
import app.model.PayloadBase

interface CacheSource {
    fun countItems(s: Int): Int
    suspend fun deleteItems(items: List<BaseRecord>): Boolean
    suspend fun getItems(): List<BaseRecord>?
    suspend fun getPages(): List<FlaggedValue>?
    suspend fun getPendingPages(): List<FlaggedValue>?
    suspend fun getFiles(): List<PayloadBase>?
    suspend fun insertItems(items: List<BaseRecord>): Boolean
    suspend fun getAllItems(): List<BaseRecord>?
}
