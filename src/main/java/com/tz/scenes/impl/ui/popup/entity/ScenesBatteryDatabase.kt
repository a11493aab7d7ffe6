/*
 * Room database that exposes BatteryDao. create() builds it under a fixed file name, with one
 * migration that takes version 1 schemas to version 2.
 */
package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.room.dao.BatteryDao
import app.crypto.StringCipher as StringCodec
import app.crypto.StringCipher

internal abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getBatteryDao(): BatteryDao

    companion object {
        @JvmField
        var instance: ScenesBatteryDatabase? = null

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Room calls this when it opens a version 1 file as version 2; the three statements
            // run in the order written.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringCodec.decode(byteArrayOf(), 0))
                db.execSQL(StringCipher.decode(byteArrayOf(), 21))
                db.execSQL(StringCodec.decode(byteArrayOf(), 130))
            }
        }

        init {
            StringCipher.decode(byteArrayOf(), 226)
        }

        /**
         * Each call builds a new database object and does not set instance.
         */
        fun create(context: Context): ScenesBatteryDatabase {
            val builder =
                Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, StringCodec.decode(byteArrayOf(), 229))
            // Without this migration, opening an existing version 1 file would fail.
            builder.addMigrations(MIGRATION_1_2)
            return builder.build()
        }
    }
}
