package app.gallery.viewmodel

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class MediaRepository(val dao: app.cache.dao.ItemDao) {
    val allItems = dao.observeAll()
    val searchItems = dao.observeSearch(ByteStringDecoder.decode(byteArrayOf(), 107))
    val otherSearchItems = dao.observeSearch(StringCipher.decode(byteArrayOf(), 102))

    fun insert(item: app.db.entity.ItemEntity): Boolean {
        val rowId = dao.insert(item)
        return rowId > 0
    }

    fun delete(item: app.db.entity.ItemEntity) {
        dao.deleteById(item.id)
    }
}
