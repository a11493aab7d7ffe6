package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.ItemDao
import app.storage.AppContext

/** The gallery's Room database: the recycle bin's items (app.db.entity.ItemEntity) through their DAO. */
abstract class GalleryDataBase : RoomDatabase() {
    abstract fun galleryDao(): ItemDao

    val galleryDao: ItemDao get() = galleryDao()

    companion object {
        val database: Lazy<GalleryDataBase> = lazy {
            Room.databaseBuilder(AppContext.context, GalleryDataBase::class.java, "GalleryDataBase").build()
        }
    }
}
