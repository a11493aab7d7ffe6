/*
 * Provides the Room machinery behind PhraseDatabase: a change tracker, an open helper that
 * creates, checks and migrates a version 1 schema, a bulk clear of the stored rows, and a lazily
 * built DAO. Room calls createOpenHelper and createInvalidationTracker while it sets up the
 * database. The delegate's hooks then run on the shared connection, and onOpen stores that
 * connection in mDatabase before it starts the tracker. getPhraseDao creates its single EntryDao
 * on first use under the instance lock, and later calls return the same object.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.crypto.StringCipher;
import app.data.dao2.EntryDao;
import app.data.dao2.EntryQueries;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Each schema string passed to SQLite below comes from StringCipher.decode.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Starting index for the walks over mCallbacks.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Volatile, so a thread that reads a non-null value in getPhraseDao without the lock also sees
     * a fully built EntryDao.
     */
    public volatile EntryQueries phraseDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Passed as the shadow-table map, so no table is tracked through a shadow copy.
        HashMap map = new HashMap(0);
        // Four entries, each mapping a view name to a one-element set naming the table it reads
        // from, so a write to that table also notifies observers of the view.
        HashMap hashMap = new HashMap(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(StringCipher.decode(new byte[]{}, 253));
        hashMap.put(StringCipher.decode(new byte[]{}, 119), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(StringCipher.decode(new byte[]{}, 95));
        hashMap.put(StringCipher.decode(new byte[]{}, 239), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(StringCipher.decode(new byte[]{}, 60));
        hashMap.put(StringCipher.decode(new byte[]{}, 105), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(StringCipher.decode(new byte[]{}, 76));
        hashMap.put(StringCipher.decode(new byte[]{}, 63), hashSet4);
        // The final argument is the only table name tracked directly.
        return new InvalidationTracker(this, map, hashMap, StringCipher.decode(new byte[]{}, 13));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. The two trailing strings are the identity hashes that
        // RoomOpenHelper checks against the stored ones to detect a schema that changed without a
        // version bump.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Eleven statements, run in this order on the new connection. Later ones may refer
                // to objects that earlier ones create.
                db.execSQL(StringCipher.decode(new byte[]{}, 35));
                db.execSQL(StringCipher.decode(new byte[]{}, 34));
                db.execSQL(StringCipher.decode(new byte[]{}, 113));
                db.execSQL(StringCipher.decode(new byte[]{}, 107));
                db.execSQL(StringCipher.decode(new byte[]{}, 239));
                db.execSQL(StringCipher.decode(new byte[]{}, 148));
                db.execSQL(StringCipher.decode(new byte[]{}, 150));
                db.execSQL(StringCipher.decode(new byte[]{}, 108));
                db.execSQL(StringCipher.decode(new byte[]{}, 157));
                db.execSQL(StringCipher.decode(new byte[]{}, 160));
                db.execSQL(StringCipher.decode(new byte[]{}, 201));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                RoomDatabase roomDatabase = PhraseDatabase_Impl.this;
                int unused = PhraseDatabase_Impl.ZERO_INDEX;
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = PhraseDatabase_Impl.ZERO_INDEX;
                    while (i < size) {
                        Object obj = PhraseDatabase_Impl.this.mCallbacks.get(i);
                        Objects.requireNonNull(obj);
                        i++;
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Five statements. Room runs them on its destructive-migration path before
                // createAllTables rebuilds the schema.
                db.execSQL(StringCipher.decode(new byte[]{}, 226));
                db.execSQL(StringCipher.decode(new byte[]{}, 87));
                db.execSQL(StringCipher.decode(new byte[]{}, 147));
                db.execSQL(StringCipher.decode(new byte[]{}, 84));
                db.execSQL(StringCipher.decode(new byte[]{}, 83));
                RoomDatabase roomDatabase = PhraseDatabase_Impl.this;
                int unused = PhraseDatabase_Impl.ZERO_INDEX;
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = PhraseDatabase_Impl.ZERO_INDEX;
                    while (i < size) {
                        Object obj = PhraseDatabase_Impl.this.mCallbacks.get(i);
                        Objects.requireNonNull(obj);
                        i++;
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                RoomDatabase roomDatabase = PhraseDatabase_Impl.this;
                int unused = PhraseDatabase_Impl.ZERO_INDEX;
                // Set first, so the tracker setup on the next line and every callback work on the
                // connection that just opened.
                PhraseDatabase_Impl.this.mDatabase = _db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = PhraseDatabase_Impl.ZERO_INDEX;
                    while (i < size) {
                        // Callbacks are told about the open only after the tracker is running, and
                        // in list order.
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                        i++;
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Seven columns, each built as name, type, not-null flag, primary-key position,
                // default and origin. Only the first column has key position 1, so it alone forms
                // the primary key, and only the last column accepts null.
                HashMap hashMap = new HashMap(7);
                hashMap.put(StringCipher.decode(new byte[]{}, 216), new TableInfo.Column(StringCipher.decode(new byte[]{}, 111), StringCipher.decode(new byte[]{}, 119), true, 1, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 234), new TableInfo.Column(StringCipher.decode(new byte[]{}, 108), StringCipher.decode(new byte[]{}, 3), true, 0, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 170), new TableInfo.Column(StringCipher.decode(new byte[]{}, 146), StringCipher.decode(new byte[]{}, 247), true, 0, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 134), new TableInfo.Column(StringCipher.decode(new byte[]{}, 103), StringCipher.decode(new byte[]{}, 227), true, 0, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 222), new TableInfo.Column(StringCipher.decode(new byte[]{}, 248), StringCipher.decode(new byte[]{}, 1), true, 0, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 68), new TableInfo.Column(StringCipher.decode(new byte[]{}, 216), StringCipher.decode(new byte[]{}, 255), true, 0, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 75), new TableInfo.Column(StringCipher.decode(new byte[]{}, 130), StringCipher.decode(new byte[]{}, 106), false, 0, null, 1));
                // No foreign keys are expected.
                HashSet hashSet = new HashSet(0);
                // Four non-unique indices: the first two list no columns, and each of the other
                // two covers one column.
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 90), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 247), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 2), false, Arrays.asList(StringCipher.decode(new byte[]{}, 168))));
                hashSet2.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 1), false, Arrays.asList(StringCipher.decode(new byte[]{}, 58))));
                TableInfo expected = new TableInfo(StringCipher.decode(new byte[]{}, 49), hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(_db, StringCipher.decode(new byte[]{}, 30));
                // The table is checked first and then four views in a fixed order. The first
                // mismatch returns false with a message holding the expected and found
                // descriptions, and the checks after it are skipped. For example, if the table
                // matches but the second view differs, the method returns the failure built from
                // expected3 and found3.
                if (expected.equals(found)) {
                    ViewInfo expected2 = new ViewInfo(StringCipher.decode(new byte[]{}, 81), StringCipher.decode(new byte[]{}, 67));
                    ViewInfo found2 = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 30));
                    if (expected2.equals(found2)) {
                        ViewInfo expected3 = new ViewInfo(StringCipher.decode(new byte[]{}, 145), StringCipher.decode(new byte[]{}, 152));
                        ViewInfo found3 = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 206));
                        if (expected3.equals(found3)) {
                            ViewInfo expected4 = new ViewInfo(StringCipher.decode(new byte[]{}, 234), StringCipher.decode(new byte[]{}, 163));
                            ViewInfo found4 = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 209));
                            if (expected4.equals(found4)) {
                                ViewInfo expected5 = new ViewInfo(StringCipher.decode(new byte[]{}, 92), StringCipher.decode(new byte[]{}, 80));
                                ViewInfo found5 = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 1));
                                if (!expected5.equals(found5)) {
                                    return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 185) + expected5 + StringCipher.decode(new byte[]{}, 47) + found5);
                                }
                                // Reached only when the table and all four views match.
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                            return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 211) + expected4 + StringCipher.decode(new byte[]{}, 46) + found4);
                        }
                        return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 214) + expected3 + StringCipher.decode(new byte[]{}, 243) + found3);
                    }
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 94) + expected2 + StringCipher.decode(new byte[]{}, 200) + found2);
                }
                return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 1) + expected + StringCipher.decode(new byte[]{}, 90) + found);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops Room's FTS content-sync triggers before any migration runs. onPostMigrate
                // leaves the rest to Room.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringCipher.decode(new byte[]{}, 139), StringCipher.decode(new byte[]{}, 24));
        Context context = config.context;
        String str = config.name;
        // The context is required. A null name is passed on unchanged, and SupportSQLiteOpenHelper
        // treats that as an in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper above becomes the SQLite callback, so create, open and upgrade events
        // reach the delegate. noBackupDirectory(false) keeps the file in the normal databases
        // directory.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelper).noBackupDirectory(false).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            final List<String> tables = new java.util.ArrayList<>();
            // Lists user tables only: SQLite internals, android_metadata and room_master_table are
            // left out, so the locale and the stored schema identity survive the clear.
            try (android.database.Cursor cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            }
            // Names are collected before any delete runs, so no table is changed while the cursor
            // is still open.
            for (String table : tables) {
                // Backticks quote each name taken from sqlite_master, so names that clash with SQL
                // keywords still work.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was never reached, ending the transaction rolls back
            // every delete.
            super.endTransaction();
            // A full checkpoint writes the write-ahead log back into the main file before it is
            // compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When a caller's outer transaction is
            // still open, the compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // EntryQueries needs no type converters.
        hashMap.put(EntryQueries.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public EntryQueries getPhraseDao() {
        EntryQueries entryQueries;
        // Fast path without the lock, made valid by the volatile field.
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two racing first callers still create only one
            // EntryDao.
            if (this.phraseDao == null) {
                this.phraseDao = new EntryDao(this);
            }
            entryQueries = this.phraseDao;
        }
        return entryQueries;
    }
}
