package lib.db;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's pooled query (androidx.room.RoomSQLiteQuery) under the name the generated DAOs import:
 * it holds the acquired query and hands its binds and release to it.
 */
public class RecyclerBase implements SupportSQLiteQuery {
    protected final RoomSQLiteQuery query;

    protected RecyclerBase(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RecyclerBase acquire(String sql, int argCount) {
        return new RecyclerBase(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
