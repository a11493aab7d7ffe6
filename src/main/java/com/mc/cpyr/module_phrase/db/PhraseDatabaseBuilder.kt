package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase

// RoomDatabase.Builder's settings under the shrunk names the phrase database sets them by:
// the asset the database is first copied from, queries on the main thread, and rebuilding
// the database instead of migrating it.
internal var <T : RoomDatabase> RoomDatabase.Builder<T>.o00o0Ooo: String
    get() = throw UnsupportedOperationException()
    set(value) {
        createFromAsset(value)
    }

internal var <T : RoomDatabase> RoomDatabase.Builder<T>.oOO0O00O: Boolean
    get() = throw UnsupportedOperationException()
    set(value) {
        if (value) allowMainThreadQueries()
    }

internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.o00OoO0() = fallbackToDestructiveMigration()
