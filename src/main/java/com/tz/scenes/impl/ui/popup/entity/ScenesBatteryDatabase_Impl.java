/*
 * Room database implementation that opens a SQLite file at schema version 2, checks one table
 * against its expected columns and hands out a lazily built BatteryDao backed by ItemDao.
 * createOpenHelper wraps a RoomOpenHelper.Delegate whose methods Room calls: createAllTables on a
 * new file, onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare the
 * stored table with the expected one, and onOpen to publish the database and start the
 * invalidation tracker. clearAllTables and getBatteryDao work through the inherited RoomDatabase
 * state, so they rely on the open helper built here.
 */
package com.tz.scenes.impl.ui.popup.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import app.room.dao.BatteryDao;
import app.room.dao.ItemDao;
import app.crypto.StringCipher;
import ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

	// Fixed at zero in the static initializer.
	public static final int FLAG;

	static {
		FLAG = 0;
	}

	/**
	 * Volatile so the unsynchronized first read in getBatteryDao sees a fully built DAO written by
	 * another thread.
	 */
	public volatile BatteryDao batteryDao;

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// Both maps stay empty: no shadow tables and no views are tracked, only the table names
		// passed as the last argument.
		final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, shadowTablesMap, viewTables, StringCipher.decode(new byte[]{}, 118));
	}

    /**
     * RoomOpenHelper compares this with the version stored in the file; a mismatch triggers
     * migrations, then onValidateSchema.
     */
    private static final int VERSION = 2;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two trailing strings passed after the delegate are the identity hashes Room compares
        // against the hash stored in the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            
			@Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs only for a new file; the three statements run in this order.
                db.execSQL(StringCipher.decode(new byte[]{}, 77));
                db.execSQL(StringCipher.decode(new byte[]{}, 155));
                db.execSQL(o000ooo0.oOOO0(new byte[]{}, 70));
			}

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(o000ooo0.oOOO0(new byte[]{}, 113));

                // Goes through the registered callbacks, throwing NullPointerException if any
                // entry is null; no callback method is called here.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before the tracker and callbacks run so that they, and later queries, use
                // this open database.
                ScenesBatteryDatabase_Impl.this.mDatabase = db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before migrating so stale triggers do not fire
                // against changed tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
					SupportSQLiteDatabase db) {
                // Expected schema: three columns, where the first is nullable with primary key
                // position 1 and the other two are NOT NULL and outside the key.
                final HashMap<String, TableInfo.Column> _columnsItem =
						new HashMap<String, TableInfo.Column>(3);
                _columnsItem.put(StringCipher.decode(new byte[]{}, 73), new TableInfo.Column(o000ooo0.oOOO0(new byte[]{}, 231), o000ooo0.oOOO0(new byte[]{}, 190), false, 1, null, 1));
                _columnsItem.put(StringCipher.decode(new byte[]{}, 82), new TableInfo.Column(o000ooo0.oOOO0(new byte[]{}, 91), StringCipher.decode(new byte[]{}, 34), true, 0, null, 1));
                _columnsItem.put(o000ooo0.oOOO0(new byte[]{}, 229), new TableInfo.Column(o000ooo0.oOOO0(new byte[]{}, 174), o000ooo0.oOOO0(new byte[]{}, 113), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignkeysItem =
						new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItem =
						new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItem =
						new TableInfo(o000ooo0.oOOO0(new byte[]{}, 255), _columnsItem, _foreignkeysItem, _indicesItem);
                // Reads the table's actual shape from the file so it can be compared with the
                // expected TableInfo.
                final TableInfo _existingItem =
						TableInfo.read(db, StringCipher.decode(new byte[]{}, 178));
                if (!_infoItem.equals(_existingItem)) {
                    // On mismatch the message joins the expected and found TableInfo, and Room
                    // fails opening the database with it.
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 104) + _infoItem + o000ooo0.oOOO0(new byte[]{}, 169) + _existingItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
			}
        }, StringCipher.decode(new byte[]{}, 173), StringCipher.decode(new byte[]{}, 160));
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
				SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).noBackupDirectory(false).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row from the same table that onValidateSchema checks; the schema
            // itself is kept.
            _db.execSQL("DELETE FROM `" + o000ooo0.oOOO0(new byte[]{}, 255) + "`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction is always closed; without
            // setTransactionSuccessful it rolls back.
            super.endTransaction();
        }
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _result =
				new HashMap<Class<?>, List<Class<?>>>();
        // BatteryDao needs no type converters, so its list is empty.
        _result.put(BatteryDao.class, Collections.emptyList());
		return _result;
	}

	@Override
	public BatteryDao getBatteryDao() {
        if (batteryDao != null) {
            return batteryDao;
        } else {
            synchronized (this) {
                // Second check inside the lock, so two threads racing past the first check still
                // create only one ItemDao.
                if (batteryDao == null) {
                    batteryDao = new ItemDao(this);
                }
                return batteryDao;
            }
        }
	}
}
