package app.data.dao

import app.search.model.ItemDetail

interface ItemRepository {

    fun findAll():List<ItemDetail>

    fun findByTags(tags:List<String>):List<ItemDetail>

    fun findByIds(ids:List<String>):List<ItemDetail>
}
