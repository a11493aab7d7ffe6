package com.vellafen.gallery.datebase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.cache.dao.ItemDao;
import app.cache.dao.PageCacheDao;

/**
 * GalleryDataBase as Room's compiler makes it. Its DAO, PageCacheDao, holds the SQL, which is hidden
 * (decoder calls), and so are the table names: no table is created or tracked here, and no schema is guessed.
 */
public final class GalleryDataBase_Impl extends GalleryDataBase {
    private volatile ItemDao _galleryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
    }

    @Override
    public ItemDao galleryDao() {
        if (_galleryDao != null) {
            return _galleryDao;
        }
        synchronized (this) {
            if (_galleryDao == null) {
                _galleryDao = new PageCacheDao(this);
            }
            return _galleryDao;
        }
    }
}
