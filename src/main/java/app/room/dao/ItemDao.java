/*
 * Implements ItemQueries with Room for NavigatorListener rows that carry an id, a timestamp and a
 * status. The constructor builds three prepared statements once: insert, delete by id, and clear.
 * The write methods reuse these, each running inside one database transaction through
 * CoroutinesRoom.execute and completing with Unit. The two read methods acquire a RoomSQLiteQuery,
 * read its cursor, map each row into a NavigatorListener and then release the query. They run
 * outside a transaction and can be cancelled through a CancellationSignal.
 */
package app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.crypto.StringCipher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0;

public final class ItemDao implements ItemQueries {
    /**
     * One compiled statement is reused for the clear operation, so deleteAll acquires it and must
     * release it on every path.
     */
    public final SharedSQLiteStatement clearStatement;
    public final EntityDeletionOrUpdateAdapter<NavigatorListener> deleteAdapter;
    public final EntityInsertionAdapter<NavigatorListener> insertAdapter;
    public final RoomDatabase database;

    public ItemDao(RoomDatabase database) {
        this.database = database;
        // Room compiles the SQL text from createQuery on first use, and bind fills its three
        // placeholders in order.
        this.insertAdapter = new EntityInsertionAdapter<NavigatorListener>(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return o000ooo0.oOOO0(new byte[0], 78);
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, NavigatorListener navigatorListener) {
                Integer id = navigatorListener.id;
                // A null id binds SQL NULL at position 1; a value such as 7 binds as the long 7.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                // Positions 2 and 3 take timestamp and status, so the query text must list its
                // placeholders in id, timestamp, status order.
                statement.bindLong(2, navigatorListener.timestamp);
                statement.bindLong(3, navigatorListener.status);
            }
        };
        // Deletion binds only the id at position 1, so entities are matched by id alone and
        // timestamp and status play no part.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NavigatorListener>(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return o000ooo0.oOOO0(new byte[0], 149);
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, NavigatorListener navigatorListener) {
                Integer id = navigatorListener.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
            }
        };
        // Statement with no parameters, which deleteAll runs as an update or delete.
        this.clearStatement = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringCipher.decode(new byte[0], 69);
                return o000ooo0.oOOO0(new byte[0], 151);
            }
        };
    }

    @Override // app.data.local.storage.db.room.dao.ItemQueries
    public Object insertItems(final NavigatorListener[] items, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the callable on the database's transaction
        // executor, where the callable then begins its own transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RoomDatabase roomDatabase = ItemDao.this.database;
                // Throws when the current thread is already inside a suspending Room transaction,
                // before any new transaction is begun.
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // The whole array is inserted inside one transaction, so either every item is
                    // written or, on an exception, none are kept.
                    ItemDao.this.insertAdapter.insert(items);
                    ItemDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending without setTransactionSuccessful having run rolls the transaction
                    // back, so an exception from insert leaves no partial rows.
                    ItemDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.local.storage.db.room.dao.ItemQueries
    public Object delete(final NavigatorListener[] items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RoomDatabase roomDatabase = ItemDao.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter<NavigatorListener> adapter = ItemDao.this.deleteAdapter;
                    NavigatorListener[] entities = items;
                    // handleMultiple binds and executes the delete once per element, and all of
                    // them commit or roll back together with the surrounding transaction.
                    adapter.handleMultiple(entities);
                    ItemDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.local.storage.db.room.dao.ItemQueries
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction begins; because the statement is shared, it is
                // handed back on both the failure and success paths below.
                SupportSQLiteStatement statement = ItemDao.this.clearStatement.acquire();
                RoomDatabase roomDatabase = ItemDao.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                Unit result;
                try {
                    statement.executeUpdateDelete();
                    ItemDao.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    ItemDao.this.database.endTransaction();
                    ItemDao.this.clearStatement.release(statement);
                    throw e;
                }
                // The transaction was marked successful just above, so ending it here commits the
                // clear.
                ItemDao.this.database.endTransaction();
                // Free the shared statement for the next caller
                SharedSQLiteStatement sharedStatement = ItemDao.this.clearStatement;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }

    @Override // app.data.local.storage.db.room.dao.ItemQueries
    public Object findAll(Continuation<? super List<NavigatorListener>> continuation) {
        o000ooo0.oOOO0(new byte[0], 187);
        // Declared with zero arguments, so nothing is bound before running.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[0], 56), 0);
        // False means no transaction is opened, and the CancellationSignal lets the query be
        // cancelled when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<NavigatorListener>>() {

            @Override // java.util.concurrent.Callable
            public List<NavigatorListener> call() throws Exception {
                // The false flag keeps the cursor as returned rather than copying it into memory
                // first, and no cancellation signal is passed to the cursor query itself.
                Cursor cursor = DBUtil.query(ItemDao.this.database, query, false, null);
                ArrayList<NavigatorListener> list;
                try {
                    // Column indices are looked up by name once, before the loop; a missing column
                    // throws instead of reading the wrong field.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, o000ooo0.oOOO0(new byte[0], 169));
                    int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[0], 167));
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[0], 41));
                    // Sized from the cursor's row count so the list does not grow during the loop;
                    // an empty result yields an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        int status = cursor.getInt(statusIndex);
                        NavigatorListener item = new NavigatorListener(timestamp, status);
                        // Only id can be null. A NULL column gives a null id, otherwise the int is
                        // boxed, while timestamp and status are read as primitives.
                        item.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        list.add(item);
                    }
                } finally {
                    // The cursor is closed and the pooled query released even if mapping throws,
                    // so the query returns to Room's pool.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override // app.data.local.storage.db.room.dao.ItemQueries
    public Object findItemsByKey(long key, Continuation<? super List<NavigatorListener>> continuation) {
        o000ooo0.oOOO0(new byte[0], 104);
        // One argument is declared and bound next, so key fills the single placeholder.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[0], 15), 1);
        // Bound before execution begins, so the key is already part of the query when the callable
        // runs later; for example, key 42 becomes the long 42 at position 1.
        query.bindLong(1, key);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<NavigatorListener>>() {

            @Override // java.util.concurrent.Callable
            public List<NavigatorListener> call() throws Exception {
                Cursor cursor = DBUtil.query(ItemDao.this.database, query, false, null);
                ArrayList<NavigatorListener> list;
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, o000ooo0.oOOO0(new byte[0], 37));
                    int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, o000ooo0.oOOO0(new byte[0], 196));
                    // Same mapping as findAll: columns are found by name once, and each row
                    // becomes a NavigatorListener with a nullable id.
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[0], 175));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        int status = cursor.getInt(statusIndex);
                        NavigatorListener item = new NavigatorListener(timestamp, status);
                        item.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        list.add(item);
                    }
                } finally {
                    // Released in finally as in findAll, since the query was acquired outside the
                    // callable and is used only once.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }
}
