package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0;

import app.crypto.StringCipher;
import app.db.entity.ItemEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import oOOo0.oO000o0o.O0o0o;

public final class PageCacheDao implements ItemDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;
   public final SharedSQLiteStatement __preparedStmtOfDeleteById;

   public PageCacheDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
         @Override
         public String o00OoO0() {
            return StringCipher.decode(new byte[]{}, 66);
         }

         @Override
         public void oOO00oo(SupportSQLiteStatement statement, ItemEntity entity) {
            statement.o000O0Oo(1, entity.id);
            if (entity.title == null) {
               statement.ooO0oOoO(2);
            } else {
               statement.oOOoOO0O(2, entity.title);
            }

            if (entity.createdAt == null) {
               statement.ooO0oOoO(3);
            } else {
               statement.o000O0Oo(3, entity.createdAt);
            }

            if (entity.path == null) {
               statement.ooO0oOoO(4);
            } else {
               statement.oOOoOO0O(4, entity.path);
            }

            if (entity.updatedAt == null) {
               statement.ooO0oOoO(5);
            } else {
               statement.o000O0Oo(5, entity.updatedAt);
            }

         }
      };
      // instance is discarded
      new AtomicBoolean(false);
      this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
         @Override
         public String o00OoO0() {
            StringCipher.decode(new byte[]{}, 3);
            return StringCipher.decode(new byte[]{}, 197);
         }
      };
   }

   @Override
   public long insert(ItemEntity item) {
      this.__db.o0OOOO00();
      this.__db.O0o0o();
      this.__db.oOOOooOO();

      long _rowId;
      try {
         SupportSQLiteStatement _stmt = this.__insertionAdapterOfItemEntity.O0o0o();
         try {
            this.__insertionAdapterOfItemEntity.oOO00oo(_stmt, item);
            _rowId = _stmt.oO0Ooo();
         } catch (Throwable e) {
            this.__insertionAdapterOfItemEntity.o0ooO0Oo(_stmt);
            throw e;
         }
         // hands the shared statement back to the adapter
         if (_stmt == this.__insertionAdapterOfItemEntity.o00OoO0) {
            this.__insertionAdapterOfItemEntity.O0o0o_4.set(false);
         }
         this.__db.oOO00Ooo();
      } finally {
         this.__db.oOO0O00O();
      }

      return _rowId;
   }

   @Override
   public void deleteById(long id) {
      this.__db.o0OOOO00();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.O0o0o();
      _stmt.o000O0Oo(1, id);
      this.__db.O0o0o();
      this.__db.oOOOooOO();

      try {
         _stmt.o00o0Ooo();
         this.__db.oOO00Ooo();
      } finally {
         this.__db.oOO0O00O();
         // hands the shared statement back to the prepared statement holder
         if (_stmt == this.__preparedStmtOfDeleteById.o00OoO0) {
            this.__preparedStmtOfDeleteById.O0o0o_4.set(false);
         }
      }

   }

   @Override
   public List<ItemEntity> loadAll() {
      StringCipher.decode(new byte[]{}, 132);
      RoomSQLiteQuery _statement = RoomSQLiteQuery.oOOOooOO(StringCipher.decode(new byte[]{}, 57), 0);
      this.__db.o0OOOO00();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList _list;
      try {
         int _cursorIndexOfId = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 65));
         int _cursorIndexOfTitle = o00OoO0.o00Oo0Oo(_cursor, StringCipher.decode(new byte[]{}, 204));
         int _cursorIndexOfCreatedAt = o00OoO0.o00Oo0Oo(_cursor, StringCipher.decode(new byte[]{}, 140));
         int _cursorIndexOfPath = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 147));
         int _cursorIndexOfUpdatedAt = o00OoO0.o00Oo0Oo(_cursor, StringCipher.decode(new byte[]{}, 223));
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
            } else {
               _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }

            ItemEntity _item = new ItemEntity(_tmpId, _tmpTitle, _tmpCreatedAt, _tmpPath, _tmpUpdatedAt);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   @Override
   public LiveData<List<ItemEntity>> observeAll() {
      ((StringCipher)null).decode(new byte[]{}, 113);
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.oOOOooOO(O0o0o.oOoo0oOO(new byte[]{}, 69), 0);
      return this.__db.oOO00oo_3.o0OOOO00(new String[]{((StringCipher)null).decode(new byte[]{}, 245)}, false, new Callable<List<ItemEntity>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<ItemEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(PageCacheDao.this.__db, _statement, false, null);

            ArrayList _list;
            try {
               int _cursorIndexOfId = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 17));
               int _cursorIndexOfTitle = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 197));
               int _cursorIndexOfCreatedAt = o00OoO0.o00Oo0Oo(_cursor, ((StringCipher)null).decode(new byte[]{}, 137));
               int _cursorIndexOfPath = o00OoO0.o00Oo0Oo(_cursor, ((StringCipher)null).decode(new byte[]{}, 4));
               int _cursorIndexOfUpdatedAt = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 7));
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  Long _tmpCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                     _tmpCreatedAt = null;
                  } else {
                     _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  }

                  String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfPath)) {
                     _tmpPath = null;
                  } else {
                     _tmpPath = _cursor.getString(_cursorIndexOfPath);
                  }

                  Long _tmpUpdatedAt;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmpUpdatedAt = null;
                  } else {
                     _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }

                  ItemEntity _item = new ItemEntity(_tmpId, _tmpTitle, _tmpCreatedAt, _tmpPath, _tmpUpdatedAt);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
            }

            return _list;
         }
      });
   }

   @Override
   public LiveData<List<ItemEntity>> observeSearch(String q) {
      ((StringCipher)null).decode(new byte[]{}, 58);
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.oOOOooOO(O0o0o.oOoo0oOO(new byte[]{}, 35), 1);
      _statement.oOOoOO0O(1, q);
      return this.__db.oOO00oo_3.o0OOOO00(new String[0], false, new Callable<List<ItemEntity>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<ItemEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(PageCacheDao.this.__db, _statement, false, null);

            ArrayList _list;
            try {
               int _cursorIndexOfId = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 72));
               int _cursorIndexOfTitle = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 150));
               int _cursorIndexOfCreatedAt = o00OoO0.o00Oo0Oo(_cursor, ((StringCipher)null).decode(new byte[]{}, 81));
               int _cursorIndexOfPath = o00OoO0.o00Oo0Oo(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 16));
               int _cursorIndexOfUpdatedAt = o00OoO0.o00Oo0Oo(_cursor, ((StringCipher)null).decode(new byte[]{}, 144));
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  Long _tmpCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                     _tmpCreatedAt = null;
                  } else {
                     _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  }

                  String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfPath)) {
                     _tmpPath = null;
                  } else {
                     _tmpPath = _cursor.getString(_cursorIndexOfPath);
                  }

                  Long _tmpUpdatedAt;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmpUpdatedAt = null;
                  } else {
                     _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }

                  ItemEntity _item = new ItemEntity(_tmpId, _tmpTitle, _tmpCreatedAt, _tmpPath, _tmpUpdatedAt);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
            }

            return _list;
         }
      });
   }
}
