package persistence.db.support.util

// Room's entry point (databaseBuilder) under the name the phrase database imports.
typealias CursorUtil = androidx.room.Room
