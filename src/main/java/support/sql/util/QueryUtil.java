package support.sql.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import lib.db.util.QueryRunner;

/** Room's query runner under the second name the generated DAOs import: lib.db.util.QueryRunner. */
public final class QueryUtil {
    private QueryUtil() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy,
                               CancellationSignal signal) {
        return QueryRunner.query(db, sqLiteQuery, maybeCopy, signal);
    }
}
