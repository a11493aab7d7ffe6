package lib.db.util;

/** Room's StringUtil under the name the DAOs import: the "?" placeholders of an IN list. */
public final class QueryStrings {
    private QueryStrings() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
