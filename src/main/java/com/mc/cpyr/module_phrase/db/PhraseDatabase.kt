/*
 * Supplies one lazily built Room database of phrase entries through instance, and exposes its DAO
 * through getPhraseDao.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.di.mmkv.AppComponentHolder
import app.data.dao2.EntryQueries
import persistence.db.support.util.CursorUtil

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun getPhraseDao(): EntryQueries

    companion object {
        // Single database instance, built on first access
        private val databaseLazy by lazy {
            val builder = CursorUtil.databaseBuilder(

                AppComponentHolder.baseAppComponent.context().applicationContext,

                PhraseDatabase::class.java,
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 10)
            )
            // Fills a new database file with the contents of a bundled asset instead of starting
            // with empty tables.
            builder.createFromAsset(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 114))
            // Lets queries run on the main thread, so callers can read synchronously without a
            // background dispatcher.
            builder.allowMainThreadQueries()
            // When the schema version changes, existing data is dropped and the database is
            // rebuilt rather than migrated.
            builder.fallbackToDestructiveMigration()
            builder.build()
        }

        /**
         * Each read returns the same object, because lazy synchronizes by default and builds the
         * database only once even when several threads reach it first at the same time.
         */
        val instance: PhraseDatabase
            get() = databaseLazy

        init {
            // The decoded value is discarded
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 162)
        }
    }
}
