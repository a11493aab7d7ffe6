package app.data.dao

import app.search.model.ItemDetail

interface ItemRepository {

    fun findAll():List<ItemDetail> = findEntries()

    fun findByTags(tags:List<String>):List<ItemDetail> = findMatching(tags)

    fun findByIds(ids:List<String>):List<ItemDetail> = findFiltered(ids)

    // The queries as the DAO implementation writes them; the three above are these in the interface's order.
    fun findMatching(values: List<String>): List<ItemDetail>

    fun findFiltered(values: List<String>): List<ItemDetail>

    fun findEntries(): List<ItemDetail>
}
