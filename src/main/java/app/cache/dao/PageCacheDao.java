/*
 * Stores and reads ItemEntity rows through a RoomDatabase. insert and deleteById each run one
 * statement inside its own transaction, and three readers turn a cursor's five columns into
 * ItemEntity lists. The insert adapter and the delete statement are built once in the constructor
 * and reused through acquire/release, so every acquire must be paired with a release. loadAll
 * queries once and returns. observeAll and observeSearch instead give a Callable to the
 * invalidation tracker, which reruns the same bound query whenever the watched table changes and
 * publishes the new list through LiveData.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;

import app.crypto.StringCipher;
import app.db.entity.ItemEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import oOOo0.oO000o0o.O0o0o;

public final class PageCacheDao implements ItemDao {
   /**
    * Shared by every statement and query here; the LiveData callables reach it through
    * PageCacheDao.this.
    */
   public final RoomDatabase __db;
   /**
    * Supplies the insert statement; its bind fills parameters 1 to 5 from one ItemEntity.
    */
   public final ItemInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;
   /**
    * Cached delete statement: Room may hand out the same compiled statement on each acquire, so a
    * release must follow every acquire.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteById;

   public PageCacheDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfItemEntity = new ItemInsertionAdapter<ItemEntity>(__db) {
         @Override
         public String createQuery() {
            return StringCipher.decode(new byte[]{}, 66);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ItemEntity entity) {
            // Parameter order is fixed as 1 id, 2 title, 3 createdAt, 4 path, 5 updatedAt, and
            // must match the placeholders in the text returned by createQuery; id has no null
            // branch.
            statement.bindLong(1, entity.id);
            // Nullable fields are bound as SQL NULL rather than skipped, so a null title still
            // fills parameter 2 and the later indices stay aligned.
            if (entity.title == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.title);
            }

            // createdAt and updatedAt are boxed Longs; a non-null value is unboxed into bindLong,
            // a null one becomes NULL.
            if (entity.createdAt == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, entity.createdAt);
            }

            if (entity.path == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.path);
            }

            if (entity.updatedAt == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, entity.updatedAt);
            }

         }
      };
      // instance is discarded
      new AtomicBoolean(false);
      // Compiled by Room from createQuery when first acquired; deleteById fills its parameter 1
      // with the id.
      this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            StringCipher.decode(new byte[]{}, 3);
            return StringCipher.decode(new byte[]{}, 197);
         }
      };
   }

   @Override
   public long insert(ItemEntity item) {
      // Fails before any work if this thread is inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _rowId;
      try {
         // acquire may return the adapter's cached statement, which is why it is released on both
         // the failure and the success path below.
         SupportSQLiteStatement _stmt = this.__insertionAdapterOfItemEntity.acquire();
         try {
            this.__insertionAdapterOfItemEntity.bind(_stmt, item);
            // executeInsert yields the new row id, or -1 when SQLite reports no row inserted; the
            // value is returned unchanged.
            _rowId = _stmt.executeInsert();
         } catch (Throwable e) {
            // Released before rethrowing so the cached statement is not left in use; the outer
            // finally then ends the transaction without success, rolling the insert back.
            this.__insertionAdapterOfItemEntity.release(_stmt);
            throw e;
         }
         // hands the shared statement back to the adapter
         this.__insertionAdapterOfItemEntity.release(_stmt);
         // Reached only after a clean insert; without it endTransaction would discard the row.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _rowId;
   }

   @Override
   public void deleteById(long id) {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired and bound before the transaction begins; an id with no matching
      // row deletes nothing and raises no error.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
      _stmt.bindLong(1, id);
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         // endTransaction runs first, then release, both inside finally, so the statement is freed
         // even when the delete throws.
         this.__db.endTransaction();
         // hands the shared statement back to the prepared statement holder
         this.__preparedStmtOfDeleteById.release(_stmt);
      }

   }

   @Override
   public List<ItemEntity> loadAll() {
      StringCipher.decode(new byte[]{}, 132);
      // Room pools RoomSQLiteQuery objects; the argument count 0 means nothing is bound.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, 57), 0);
      this.__db.assertNotSuspendingTransaction();
      // Runs synchronously on the caller's thread, with no cursor copy and no cancellation signal.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList _list;
      try {
         // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
         // throws if the result lacks a column, so a schema mismatch fails here rather than midway
         // through rows.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 65));
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 204));
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 140));
         int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 147));
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 223));
         // Presized to the row count; zero rows give an empty list, never null.
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpTitle;
            // Nullable columns are tested with isNull so NULL becomes a null field instead of a
            // default such as 0 from getLong.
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

            // Constructor argument order matches the bind order in the insertion adapter.
            ItemEntity _item = new ItemEntity(_tmpId, _tmpTitle, _tmpCreatedAt, _tmpPath, _tmpUpdatedAt);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         // The cursor is closed and the pooled query released even when a column lookup throws.
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   @Override
   public LiveData<List<ItemEntity>> observeAll() {
      ((StringCipher)null).decode(new byte[]{}, 113);
      // Unlike in loadAll, this statement lives as long as the LiveData and is reused on every
      // rerun, so call never releases it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(O0o0o.oOoo0oOO(new byte[]{}, 69), 0);
      // The tracker watches the single table named here; any write to it makes the LiveData rerun
      // call off the main thread, and false means the query is not wrapped in a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{((StringCipher)null).decode(new byte[]{}, 245)}, false, new Callable<List<ItemEntity>>() {
         @Override
         public void finalize() {
            // The pooled statement goes back only when this Callable is garbage collected, since
            // reruns need it until then.
            _statement.release();
         }

         @Override
         public List<ItemEntity> call() throws Exception {
            // Each rerun queries with the same statement and builds a fresh list, so observers
            // never share a mutated list.
            Cursor _cursor = DBUtil.query(PageCacheDao.this.__db, _statement, false, null);

            ArrayList _list;
            try {
               // Column indices are resolved again on every rerun, because each call gets a new
               // cursor.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 17));
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 197));
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ((StringCipher)null).decode(new byte[]{}, 137));
               int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, ((StringCipher)null).decode(new byte[]{}, 4));
               int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 7));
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
               // Only the cursor is closed here; the statement stays bound for the next rerun.
               _cursor.close();
            }

            return _list;
         }
      });
   }

   @Override
   public LiveData<List<ItemEntity>> observeSearch(String q) {
      ((StringCipher)null).decode(new byte[]{}, 58);
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(O0o0o.oOoo0oOO(new byte[]{}, 35), 1);
      // q is bound once, so every rerun after a table change searches the same text; a different
      // query string needs a new observeSearch call.
      _statement.bindString(1, q);
      // Passes the same decode arguments for the watched table as observeAll, so one write
      // refreshes both LiveData streams.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{((StringCipher)null).decode(new byte[]{}, 245)}, false, new Callable<List<ItemEntity>>() {
         @Override
         public void finalize() {
            // As in observeAll, the statement with its bound q is released only when the Callable
            // is collected.
            _statement.release();
         }

         @Override
         public List<ItemEntity> call() throws Exception {
            // Reuses the statement bound with q on each rerun; a result with no matching rows
            // yields an empty list.
            Cursor _cursor = DBUtil.query(PageCacheDao.this.__db, _statement, false, null);

            ArrayList _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 72));
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 150));
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ((StringCipher)null).decode(new byte[]{}, 81));
               int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, O0o0o.oOoo0oOO(new byte[]{}, 16));
               int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ((StringCipher)null).decode(new byte[]{}, 144));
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

                  // Rows are built exactly as in loadAll, so all three readers return identical
                  // entities for the same row.
                  ItemEntity _item = new ItemEntity(_tmpId, _tmpTitle, _tmpCreatedAt, _tmpPath, _tmpUpdatedAt);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // The cursor is closed even if mapping throws, leaving the statement ready for the
               // next invalidation.
               _cursor.close();
            }

            return _list;
         }
      });
   }
}
