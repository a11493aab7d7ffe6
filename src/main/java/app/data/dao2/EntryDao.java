/*
 * Reads ad configuration records and lists of single string values from a Room database, with
 * every method following one pattern. Each method gets the SQL text from StringCipher.decode and
 * acquires a RecyclerBase statement for it. It binds its arguments by one-based position, checks
 * that the database is not in a suspending transaction, and runs the statement through QueryUtil.
 * It then closes the cursor and releases the statement in a finally block. The five AdConfig
 * methods map at most the first row into an AdConfig, and the four list methods collect column
 * zero of every row.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.crypto.StringCipher;
import app.ads.model2.AdConfig;
import platform.database.cursor.util.CursorUtil;
import support.sql.RecyclerBase;
import support.sql.util.QueryUtil;

/**
 * Holds no state beyond the database given to the constructor; cursors, statements and results are
 * all local to each call.
 */
public final class EntryDao implements EntryQueries {
    /**
     * Assigned once in the constructor; every query method uses it both for the transaction check
     * and to run the query.
     */
    public final RoomDatabase database;

    /**
     * The reference is stored without a null check, so a null database only fails at the first
     * assertNotSuspendingTransaction call.
     */
    public EntryDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Takes no arguments and binds nothing, so the decoded SQL is expected to have no
     * placeholders; returns an AdConfig built from the first row, or null when the query yields no
     * rows.
     */
    @Override
    public AdConfig findFirst() {
        // the decoded value is not used
        StringCipher.decode(new byte[]{}, 116);
        // The count passed as the second argument is 0 here, matching the absence of any bind call
        // below; the other methods pass 2 and bind exactly two values.
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 36), 0);
        // Runs before the query, so if the check throws, no cursor has been opened and the finally
        // block is never entered; the acquired statement is still not released in that case.
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            // All seven column indices are looked up by name once, before the row is read; they
            // are passed to the AdConfig constructor in this order, with the long first and then
            // six strings.
            int columnIndex = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 48));
            int columnIndex2 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 203));
            int columnIndex3 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 110));
            int columnIndex4 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 128));
            int columnIndex5 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 189));
            int columnIndex6 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 157));
            int columnIndex7 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 51));
            // Stays null when moveToFirst returns false, that is on an empty result, so callers
            // must handle a null return.
            AdConfig adConfig = null;
            // Only the first row is mapped; if the query returns three rows, the other two are
            // ignored and the cursor is closed without visiting them.
            if (query.moveToFirst()) {
                long entityID = query.getLong(columnIndex);
                // Checking isNull first keeps a SQL NULL as a Java null in the AdConfig, rather
                // than depending on what getString returns for a null cell.
                String str = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String str2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String str3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String str4 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String str5 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                // The seventh value is read inline with the same null check, so all six string
                // fields can be null while the id is always read with getLong.
                adConfig = new AdConfig(entityID, str, str2, str3, str4, str5, query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
            }
            return adConfig;
        } finally {
            // Runs even if getColumnIndex or a getter throws; the cursor is closed first and the
            // statement released after, so neither stays held after the call.
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Binds str to placeholder 1 and str2 to placeholder 2, so swapping the caller's arguments
     * changes which condition each value meets; returns the first matching row as an AdConfig, or
     * null when none matches.
     */
    @Override
    public AdConfig findByNames(String str, String str2) {
        StringCipher.decode(new byte[]{}, 72);
        // The count 2 equals the two bindString calls that follow; positions are one-based, so the
        // first value goes to index 1, not 0.
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 196), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            // Column names are decoded on every call with keys different from findFirst's, so each
            // method's mapping belongs to its own query's result columns.
            int columnIndex = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 62));
            int columnIndex2 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 93));
            int columnIndex3 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 165));
            int columnIndex4 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 75));
            int columnIndex5 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 29));
            int columnIndex6 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 160));
            int columnIndex7 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 85));
            // Null is the "no match" result; the method never throws for a missing row.
            AdConfig adConfig = null;
            if (query.moveToFirst()) {
                long entityID = query.getLong(columnIndex);
                String str3 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String str4 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String str5 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String str6 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String str7 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                adConfig = new AdConfig(entityID, str3, str4, str5, str6, str7, query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
            }
            return adConfig;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Same flow as findByNames; only the decoded SQL text and the column name keys differ, and str
     * and str2 fill placeholders 1 and 2 in that order.
     */
    @Override
    public AdConfig findByTags(String str, String str2) {
        StringCipher.decode(new byte[]{}, 77);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 68), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 249));
            int columnIndex2 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 5));
            int columnIndex3 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 182));
            int columnIndex4 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 189));
            int columnIndex5 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 201));
            int columnIndex6 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 153));
            int columnIndex7 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 102));
            AdConfig adConfig = null;
            if (query.moveToFirst()) {
                long entityID = query.getLong(columnIndex);
                String str3 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String str4 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String str5 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String str6 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String str7 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                // The AdConfig is built only inside the moveToFirst branch, so a row is never
                // half-read into a result.
                adConfig = new AdConfig(entityID, str3, str4, str5, str6, str7, query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
            }
            return adConfig;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Same flow as findByNames with its own decoded query and column keys; returns null when the
     * cursor has no first row.
     */
    @Override
    public AdConfig findByPath(String str, String str2) {
        StringCipher.decode(new byte[]{}, 234);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 150), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 171));
            int columnIndex2 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 82));
            int columnIndex3 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 131));
            int columnIndex4 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 108));
            int columnIndex5 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 187));
            int columnIndex6 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 170));
            int columnIndex7 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 68));
            AdConfig adConfig = null;
            if (query.moveToFirst()) {
                long entityID = query.getLong(columnIndex);
                String str3 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String str4 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String str5 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String str6 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String str7 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                adConfig = new AdConfig(entityID, str3, str4, str5, str6, str7, query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
            }
            return adConfig;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Same flow as findByNames with its own decoded query and column keys; str binds to
     * placeholder 1 and str2 to placeholder 2.
     */
    @Override
    public AdConfig findByLabel(String str, String str2) {
        StringCipher.decode(new byte[]{}, 77);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 145), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 142));
            int columnIndex2 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 101));
            int columnIndex3 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 239));
            int columnIndex4 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 168));
            int columnIndex5 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 243));
            int columnIndex6 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 54));
            int columnIndex7 = CursorUtil.getColumnIndex(query, StringCipher.decode(new byte[]{}, 118));
            AdConfig adConfig = null;
            if (query.moveToFirst()) {
                long entityID = query.getLong(columnIndex);
                String str3 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String str4 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String str5 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String str6 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String str7 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                adConfig = new AdConfig(entityID, str3, str4, str5, str6, str7, query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
            }
            return adConfig;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Binds the string to placeholder 1 and the int to placeholder 2 through bindLong, which
     * widens it to a long; returns the first column of every row as a string.
     */
    @Override
    public List<String> listNamesByKind(String str, int i) {
        StringCipher.decode(new byte[]{}, 196);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 214), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            // The capacity is set from getCount so the list does not regrow while filling; with no
            // rows the method returns an empty list, never null.
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row including
            // the first; a result of 3 rows yields a list of 3 elements in cursor order.
            while (query.moveToNext()) {
                // Reads by position 0 rather than by column name, and a SQL NULL becomes a null
                // element, so the returned list may contain nulls.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // Closing and releasing in finally means an exception while reading rows still frees
            // the cursor and the statement.
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Same flow as listNamesByKind: the string is bound to placeholder 1, the int to placeholder
     * 2, and column 0 of each row is collected.
     */
    @Override
    public List<String> listNamesByGroup(String str, int i) {
        StringCipher.decode(new byte[]{}, 50);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 169), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Same flow as listNamesByKind with its own decoded query; the list keeps one entry per row,
     * duplicates included, since nothing filters them.
     */
    @Override
    public List<String> listNamesByType(String str, int i) {
        StringCipher.decode(new byte[]{}, 159);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 245), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }

    /**
     * Same flow as listNamesByKind with its own decoded query; it returns an empty list when no
     * row matches the bound string and int.
     */
    @Override
    public List<String> listNamesByOwner(String str, int i) {
        StringCipher.decode(new byte[]{}, 247);
        RecyclerBase recyclerBase = RecyclerBase.acquire(StringCipher.decode(new byte[]{}, 246), 2);
        recyclerBase.bindString(1, str);
        recyclerBase.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor query = QueryUtil.query(database, recyclerBase, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            recyclerBase.release();
        }
    }
}
