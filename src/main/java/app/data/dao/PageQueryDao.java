/*
 * Looks up a single row by name through Room and turns it into an ItemSummary, or returns null
 * when nothing matches. The SQL text and the four column names all come from StringCipher.decode
 * calls.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.crypto.StringCipher;
import app.search.model.ItemSummary;

import data.sqlite.cursor.util.CursorUtil;


public final class PageQueryDao
  implements ItemFinder
{
  public final RoomDatabase database;
  
  public PageQueryDao(RoomDatabase paramRoomDatabase)
  {
    this.database = paramRoomDatabase;
  }
  
  @Override
  public ItemSummary findByName(String paramString)
  {
    StringCipher.decode(new byte[]{}, 116);
    // The query takes one bind argument, the name bound just below.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.decode(new byte[]{}, 19), 1);
    query.bindString(1, paramString);
    // Room's assertion fails if this blocking read is made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // No cursor copy is made and no cancellation signal is passed.
    Cursor cursor = DBUtil.query(this.database, query, false, null);
    ItemSummary summary;
    try
    {
      // Each lookup throws if the result lacks that column, so a schema mismatch fails before any
      // value is read.
      int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 251));
      int intIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 98));
      int firstStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 140));
      int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decode(new byte[]{}, 82));
      // Only the first row is read; any further matches are ignored.
      if (cursor.moveToFirst())
      {
        // Each column is checked with isNull so SQL NULL becomes Java null instead of 0 or an
        // empty value.
        Long longValue = cursor.isNull(longIndex) ? null : Long.valueOf(cursor.getLong(longIndex));
        Integer intValue = cursor.isNull(intIndex) ? null : Integer.valueOf(cursor.getInt(intIndex));
        String firstString = cursor.isNull(firstStringIndex) ? null : cursor.getString(firstStringIndex);
        String secondString = cursor.isNull(secondStringIndex) ? null : cursor.getString(secondStringIndex);
        summary = new ItemSummary(longValue, intValue, firstString, secondString);
      }
      else
      {
        summary = null;
      }
    }
    finally
    {
      // Runs even when reading throws, so the cursor is closed and the query returned to Room's
      // pool.
      cursor.close();
      query.release();
    }
    return summary;
  }
}
