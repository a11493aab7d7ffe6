package base.data.cursor.util;

import android.database.Cursor;

/** Room's cursor helpers (androidx.room.util.CursorUtil) under the name the generated DAOs import. */
public final class CursorUtil {
    private CursorUtil() {}

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
