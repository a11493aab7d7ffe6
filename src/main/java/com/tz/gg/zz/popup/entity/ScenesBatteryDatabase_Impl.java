/*
 * Implements a Room database that exposes one DAO over a SQLite file. createOpenHelper wraps a
 * RoomOpenHelper, whose delegate creates, drops, validates and opens the schema, in a helper built
 * by the configured factory. On open, the delegate stores the connection in mDatabase and starts
 * invalidation tracking before any registered callback sees it. getSceneBatteryDao lazily builds a
 * single PageDaoImpl bound to this database. That build uses double-checked locking on the
 * volatile batteryDao field.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.shortcut.db.PageDaoImpl;
import app.shortcut.db.ShortcutDao;
import app.crypto.StringCipher;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    /**
     * Starting index for every callback loop below; the static block sets it to 0, so each loop
     * covers the whole callback list.
     */
    public static final int START_INDEX;
    /**
     * Volatile so that a DAO assigned inside the synchronized block is visible to threads that
     * take the unlocked fast path in getSceneBatteryDao.
     */
    private volatile ShortcutDao batteryDao;

    static {
        START_INDEX = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so the tracker knows no shadow tables and no views; only the
        // decoded table names are tracked.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, StringCipher.decode(new byte[]{}, 61));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 2, which RoomOpenHelper compares with the version
        // stored in the file to choose between creating, migrating or simply opening.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs three statements in this order for a fresh database, before onCreate is
                // called.
                _db.execSQL(StringCipher.decode(new byte[]{}, 251));
                _db.execSQL(StringCipher.decode(new byte[]{}, 37));
                _db.execSQL(StringCipher.decode(new byte[]{}, 43));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks do no onCreate work; each one is only null-checked
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.START_INDEX; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs a single statement to remove the schema; callbacks are then only
                // null-checked, as in onCreate.
                _db.execSQL(StringCipher.decode(new byte[]{}, 5));
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.START_INDEX; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised, so the tracker and the
                // callbacks below work on this same connection.
                ScenesBatteryDatabase_Impl.this.mDatabase = _db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = ScenesBatteryDatabase_Impl.START_INDEX; i < size; i++) {
                        // Callbacks are notified only after invalidation tracking is ready, and in
                        // list order.
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected table: three columns, with no foreign keys and no indices.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                hashMap.put(StringCipher.decode(new byte[]{}, 251), new TableInfo.Column(StringCipher.decode(new byte[]{}, 17), StringCipher.decode(new byte[]{}, 54), false, 1, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 240), new TableInfo.Column(StringCipher.decode(new byte[]{}, 63), StringCipher.decode(new byte[]{}, 232), true, 0, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 133), new TableInfo.Column(StringCipher.decode(new byte[]{}, 225), StringCipher.decode(new byte[]{}, 186), true, 0, null, 1));
                Set<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                Set<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo(StringCipher.decode(new byte[]{}, 29), hashMap, hashSet, hashSet2);
                // Reads the table as it actually exists in the file so it can be compared with the
                // expected description.
                TableInfo read = TableInfo.read(_db, StringCipher.decode(new byte[]{}, 202));
                // On mismatch, the result is invalid and its message joins the expected and found
                // table descriptions, so both shapes appear in the error.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 163) + tableInfo + StringCipher.decode(new byte[]{}, 25) + read);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, StringCipher.decode(new byte[]{}, 5), StringCipher.decode(new byte[]{}, 144));
        Context context = config.context;
        String name = config.name;
        // The context is checked before the SQLite configuration is built, so a missing context
        // fails here with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // noBackupDirectory(false) keeps the file in the normal database directory. The
        // RoomOpenHelper is attached here as the open callback.
        SupportSQLiteOpenHelper.Configuration _sqlCfg = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(false).build();
        return config.sqliteOpenHelperFactory.create(_sqlCfg);
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Declares that ShortcutDao needs no type converters.
        _typeConvertersMap.put(ShortcutDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public ShortcutDao getSceneBatteryDao() {
        // Fast path without locking; once the DAO exists, callers never enter the synchronized
        // block.
        if (this.batteryDao != null) {
            return this.batteryDao;
        }
        synchronized (this) {
            // A second check under the lock stops two threads that both saw null from each
            // creating a PageDaoImpl.
            if (this.batteryDao == null) {
                this.batteryDao = new PageDaoImpl(this);
            }
        }
        return this.batteryDao;
    }
}
