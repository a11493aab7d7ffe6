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
    public final SharedSQLiteStatement sharedStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<UsageRecord>(database) {
            @Override
            public String o00OoO0() {
                return StringCipher.decode(new byte[]{}, 166);
            }

            @Override
            public void oOO00oo(oOOo0.OO.O0o0o.ooO0oO0o statement, UsageRecord record) {
                Integer num = record.id;
                if (num == null) {
                    statement.ooO0oOoO(1);
                } else {
                    statement.o000O0Oo(1, num);
                }
                statement.o000O0Oo(2, record.timestamp);
                statement.o000O0Oo(3, record.count);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<UsageRecord>(database) {
            @Override
            public String o00OoO0() {
                return StringCipher.decode(new byte[]{}, 219);
            }

            @Override
            public void oOO00oo(oOOo0.OO.O0o0o.ooO0oO0o statement, UsageRecord record) {
                Integer num = record.id;
                if (num == null) {
                    statement.ooO0oOoO(1);
                } else {
                    statement.o000O0Oo(1, num);
                }
            }
        };
        this.sharedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String o00OoO0() {
                // result discarded
                StringCipher.decode(new byte[]{}, 111);
                return StringCipher.decode(new byte[]{}, 117);
            }
        };
    }

    @Override
    public Object clearAll(o00000oo.oo00OOOO.o00OoO0<? super o00000oo.ooO0oO0o> continuation) {
        return CoroutinesRoom.o0OOOO00(this.database, true, new Callable<o00000oo.ooO0oO0o>() {
            @Override
            public o00000oo.ooO0oO0o call() throws Exception {
                oOOo0.OO.O0o0o.ooO0oO0o statement = PageDaoImpl.this.sharedStatement.O0o0o();
                RoomDatabase database = PageDaoImpl.this.database;
                database.O0o0o();
                database.oOOOooOO();
                try {
                    statement.o00o0Ooo();
                    PageDaoImpl.this.database.oOO00Ooo();
                    return o00000oo.ooO0oO0o.O0o0o;
                } finally {
                    PageDaoImpl.this.database.oOO0O00O();
                    // release the shared statement
                    SharedSQLiteStatement sharedStatement = PageDaoImpl.this.sharedStatement;
                    if (statement == sharedStatement.o00OoO0) {
                        sharedStatement.O0o0o_4.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final UsageRecord[] records, o00000oo.oo00OOOO.o00OoO0<? super o00000oo.ooO0oO0o> continuation) {
        return CoroutinesRoom.o0OOOO00(this.database, true, new Callable<o00000oo.ooO0oO0o>() {
            @Override
            public o00000oo.ooO0oO0o call() throws Exception {
                RoomDatabase database = PageDaoImpl.this.database;
                database.O0o0o();
                database.oOOOooOO();
                try {
                    EntityDeletionOrUpdateAdapter<UsageRecord> adapter = deleteAdapter;
                    UsageRecord[] batch = records;
                    oOOo0.OO.O0o0o.ooO0oO0o statement = adapter.O0o0o();
                    try {
                        for (UsageRecord record : batch) {
                            adapter.oOO00oo(statement, record);
                            statement.o00o0Ooo();
                        }
                    } finally {
                        adapter.o0ooO0Oo(statement);
                    }
                    PageDaoImpl.this.database.oOO00Ooo();
                    return o00000oo.ooO0oO0o.O0o0o;
                } finally {
                    PageDaoImpl.this.database.oOO0O00O();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(o00000oo.oo00OOOO.o00OoO0<? super List<UsageRecord>> continuation) {
        // result discarded
        StringCipher.decode(new byte[]{}, 149);
        final RoomSQLiteQuery query = RoomSQLiteQuery.oOOOooOO(StringCipher.decode(new byte[]{}, 252), 0);
        return CoroutinesRoom.O0o0o(this.database, false, new CancellationSignal(), new Callable<List<UsageRecord>>() {
            @Override
            public List<UsageRecord> call() throws Exception {
                Cursor cursor = oOOo0.O00O0OO0.oO0OO0O.o0OOOO00.query(PageDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0.o00Oo0Oo(cursor, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 172));
                    int timestampIndex = oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0.o00Oo0Oo(cursor, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 244));
                    int countIndex = oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0.o00Oo0Oo(cursor, StringCipher.decode(new byte[]{}, 244));
                    ArrayList<UsageRecord> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        int count = cursor.getInt(countIndex);
                        UsageRecord record = new UsageRecord(timestamp, count);
                        Integer num = null;
                        if (!cursor.isNull(idIndex)) {
                            num = Integer.valueOf(cursor.getInt(idIndex));
                        }
                        record.id = num;
                        list.add(record);
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertShortcuts(final UsageRecord[] records, o00000oo.oo00OOOO.o00OoO0<? super o00000oo.ooO0oO0o> continuation) {
        return CoroutinesRoom.o0OOOO00(this.database, true, new Callable<o00000oo.ooO0oO0o>() {
            @Override
            public o00000oo.ooO0oO0o call() throws Exception {
                RoomDatabase database = PageDaoImpl.this.database;
                database.O0o0o();
                database.oOOOooOO();
                try {
                    PageDaoImpl.this.insertAdapter.insert(records);
                    PageDaoImpl.this.database.oOO00Ooo();
                    return o00000oo.ooO0oO0o.O0o0o;
                } finally {
                    PageDaoImpl.this.database.oOO0O00O();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUsageSince(final long since, o00000oo.oo00OOOO.o00OoO0<? super List<UsageRecord>> continuation) {
        // result discarded
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 218);
        final RoomSQLiteQuery query = RoomSQLiteQuery.oOOOooOO(oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 42), 1);
        query.o000O0Oo(1, since);
        return CoroutinesRoom.O0o0o(this.database, false, new CancellationSignal(), new Callable<List<UsageRecord>>() {
            @Override
            public List<UsageRecord> call() throws Exception {
                Cursor cursor = oOOo0.O00O0OO0.oO0OO0O.o0OOOO00.query(PageDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0.o00Oo0Oo(cursor, StringCipher.decode(new byte[]{}, 194));
                    int timestampIndex = oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0.o00Oo0Oo(cursor, StringCipher.decode(new byte[]{}, 238));
                    int countIndex = oOO0O00O.O0o0o.O0o0o.o00OoO0.o00OoO0.o00Oo0Oo(cursor, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 231));
                    ArrayList<UsageRecord> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(timestampIndex);
                        int count = cursor.getInt(countIndex);
                        UsageRecord record = new UsageRecord(timestamp, count);
                        record.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        list.add(record);
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
