/*
 * Gives coroutine-based Room access to UsageRecord rows: inserting, deleting, clearing, and
 * reading either every record or those selected by a bound long. The constructor builds three
 * statement helpers over one RoomDatabase, each taking its SQL text from StringCipher.decode. The
 * write methods run these helpers inside a transaction that commits only if every step succeeds.
 * The read methods acquire a pooled RoomSQLiteQuery, run it through DBUtil.query and map each
 * cursor row to a new UsageRecord. Every method hands its work to CoroutinesRoom.execute, so
 * callers suspend until it completes.
 */
package app.shortcut.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.crypto.StringCipher;

public final class PageDaoImpl implements ShortcutDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UsageRecord> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<UsageRecord> deleteAdapter;
    /**
     * One compiled statement reused across clearAll calls; it must be released after each use so
     * the next acquire can reuse it.
     */
    public final SharedSQLiteStatement sharedStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds a record to three positional parameters in order id, timestamp, count; for example
        // id null, timestamp 1000, count 3 binds NULL, 1000, 3.
        this.insertAdapter = new EntityInsertionAdapter<UsageRecord>(database) {
            @Override
            public String createQuery() {
                return StringCipher.decode(new byte[]{}, 166);
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UsageRecord record) {
                Integer num = record.id;
                // A null id is bound as SQL NULL rather than unboxed, which would throw a
                // NullPointerException.
                if (num == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, num);
                }
                statement.bindLong(2, record.timestamp);
                statement.bindLong(3, record.count);
            }
        };
        // Binds only the id, so handle matches rows by that single parameter; a record whose id is
        // null binds NULL there.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<UsageRecord>(database) {
            @Override
            public String createQuery() {
                return StringCipher.decode(new byte[]{}, 219);
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, UsageRecord record) {
                Integer num = record.id;
                if (num == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, num);
                }
            }
        };
        // Holds no bound parameters, so clearAll can run it without binding anything.
        this.sharedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // result discarded
                StringCipher.decode(new byte[]{}, 111);
                return StringCipher.decode(new byte[]{}, 117);
            }
        };
    }

    @Override
    public Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true flag makes Room run the callable as a write in a transaction context.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = PageDaoImpl.this.sharedStatement.acquire();
                RoomDatabase database = PageDaoImpl.this.database;
                // The transaction begins after the statement is acquired, and endTransaction in
                // the finally block rolls back unless setTransactionSuccessful was reached first.
                database.beginTransaction();
                try {
                    // The affected row count is returned here but ignored; the method always
                    // yields Unit.
                    statement.executeUpdateDelete();
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                    // release the shared statement
                    SharedSQLiteStatement sharedStatement = PageDaoImpl.this.sharedStatement;
                    // Releasing after endTransaction, even when the update throws, returns the
                    // statement for reuse.
                    sharedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final UsageRecord[] records, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // All records in the array are deleted within one transaction, so a failure partway
        // through rolls back the earlier deletions too.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                RoomDatabase database = PageDaoImpl.this.database;
                database.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter<UsageRecord> adapter = deleteAdapter;
                    UsageRecord[] batch = records;
                    androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        // Each handle call binds that record's id and runs the delete; an empty
                        // array runs nothing and still commits.
                        for (UsageRecord record : batch) {
                            adapter.handle(record);
                        }
                    } finally {
                        // Released in a finally block so the adapter's statement is freed even if
                        // a delete throws.
                        adapter.release(statement);
                    }
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation<? super List<UsageRecord>> continuation) {
        // result discarded
        StringCipher.decode(new byte[]{}, 149);
        // Zero declares that the query takes no bound arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, 252), 0);
        // The false flag marks a read outside a transaction; the CancellationSignal lets
        // cancelling the coroutine cancel the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<UsageRecord>>() {
            @Override
            public List<UsageRecord> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(PageDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once before the loop, and a missing
                    // column throws IllegalArgumentException instead of reading the wrong data.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 172));
                    int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 244));
                    int countIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 244));
                    // The cursor's row count presizes the list, so a query with no rows yields an
                    // empty list.
                    ArrayList<UsageRecord> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        int count = cursor.getInt(countIndex);
                        UsageRecord record = new UsageRecord(timestamp, count);
                        Integer num = null;
                        // getInt on a NULL column returns 0, so the isNull check keeps a missing
                        // id as null rather than turning it into 0.
                        if (!cursor.isNull(idIndex)) {
                            num = Integer.valueOf(cursor.getInt(idIndex));
                        }
                        record.id = num;
                        list.add(record);
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The query goes back to Room's pool only after the cursor is closed; it must
                    // not be reused afterwards.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertShortcuts(final UsageRecord[] records, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                RoomDatabase database = PageDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // The adapter binds and executes once for each record in array order, inside
                    // the surrounding transaction.
                    PageDaoImpl.this.insertAdapter.insert(records);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUsageSince(final long since, kotlin.coroutines.Continuation<? super List<UsageRecord>> continuation) {
        // result discarded
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 218);
        // One declares a single bound argument, filled on the next line.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 42), 1);
        // The value is bound before execution starts, so the query already holds its parameter
        // when the callable runs.
        query.bindLong(1, since);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<UsageRecord>>() {
            @Override
            public List<UsageRecord> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(PageDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 194));
                    int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 238));
                    int countIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 231));
                    ArrayList<UsageRecord> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        int count = cursor.getInt(countIndex);
                        UsageRecord record = new UsageRecord(timestamp, count);
                        // Same mapping as getAll: a NULL id stays null, and any other value is
                        // boxed.
                        record.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        list.add(record);
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The cursor and query are cleaned up in a finally block, even if the mapping
                    // throws partway through.
                    query.release();
                }
            }
        }, continuation);
    }
}
