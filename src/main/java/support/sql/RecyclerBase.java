package support.sql;

import androidx.room.RoomSQLiteQuery;

/** Room's pooled query under the second name the generated DAOs import: lib.db.RecyclerBase. */
public class RecyclerBase extends lib.db.RecyclerBase {
    private RecyclerBase(RoomSQLiteQuery query) {
        super(query);
    }

    public static RecyclerBase acquire(String sql, int argCount) {
        return new RecyclerBase(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
