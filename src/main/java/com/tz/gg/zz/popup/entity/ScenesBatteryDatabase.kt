package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.crypto.StringCipher
import app.shortcut.db.ShortcutDao
import kotlinx.coroutines.runBlocking

/** The zz battery pop-ups' database of battery levels over time; ScenesBatteryDatabase_Impl is its Room implementation. */
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getSceneBatteryDao(): ShortcutDao

    /** The pop-up's name for [getSceneBatteryDao]. */
    fun scenesDao(): ShortcutDao = getSceneBatteryDao()

    /** Its one table holds the battery records: clearing the tables is the records' clearAll. */
    override fun clearAllTables() = runBlocking { getSceneBatteryDao().clearAll() }

    companion object {
        @JvmField
        var instance: ScenesBatteryDatabase? = null

        /** Its file name is a hidden string, as in com.tz.scenes' copy of this database. */
        fun create(context: Context): ScenesBatteryDatabase =
            Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, StringCipher.decode(byteArrayOf(), 229)).build()
    }
}
