/*
 * Reads ItemDetail records from the Room database held in the one shared field, through three
 * query methods that follow the same path. Each method gets its SQL from StringCipher and acquires
 * a RecyclerBase statement. The two list-taking methods bind every list value in order;
 * findEntries binds nothing. Each then runs the statement through QueryRunner, looks up ten column
 * indexes and walks the Cursor row by row, turning each row into one ItemDetail. The cursor is
 * closed and the statement released in a finally block after the list is built, so callers get a
 * fully filled list rather than an open cursor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.crypto.StringCipher;
import app.search.model.ItemDetail;

import base.data.cursor.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import lib.db.RecyclerBase;
import lib.db.util.QueryRunner;
import lib.db.util.QueryStrings;

/**
 * {@link ItemRepository} 的实现，从 Room 数据库读取 {@link ItemDetail} 记录。
 */
public final class RecordDaoImpl implements ItemRepository {
  /**
   * Set once in the constructor and shared by all three queries; every query checks it with
   * assertNotSuspendingTransaction and then runs against it.
   */
  public final RoomDatabase database;

  /**
   * Stores the database as given, with no null check, so a null database only fails later, when a
   * query method first uses it.
   */
  public RecordDaoImpl(final RoomDatabase database) {
    this.database = database;
  }

  /**
   * Returns one ItemDetail per matching row, in cursor order. A null values list throws
   * NullPointerException at size(). An empty list gives zero argument slots and binds nothing.
   */
  @Override
  public List<ItemDetail> findMatching(final List<String> values) {
    final List<String> _valueList = values;
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is put together in three steps. The decoded prefix goes in first, then the text that
    // QueryStrings adds for the list size, and then decodeInto finishes the string from the
    // builder. The steps must run in this order because each one appends to the same builder.
    _stringBuilder.append(StringCipher.decode(new byte[]{}, 139));
    final int _inputSize = _valueList.size();
    // The text appended here depends only on the number of values, not on their contents; the
    // values are bound separately below.
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // Here decodeInto produces the final SQL from the builder, so everything the builder should
    // contain must already be appended.
    final String _sql = StringCipher.decodeInto(new byte[]{(byte) 14}, 39, _stringBuilder);
    // The argument count equals the list size, matching the loop below, which binds exactly one
    // slot per list element.
    final int _argCount = 0 + _inputSize;
    // The statement is acquired before binding and is released only in the finally block. Every
    // return path and every exception raised inside the try gives it back.
    final RecyclerBase _statement = RecyclerBase.acquire(_sql, _argCount);
    // Bind indexes start at 1, as SQL parameters do. For example, values ["a", null, "b"] bind "a"
    // to 1, NULL to 2 and "b" to 3, leaving _argIndex at 4.
    int _argIndex = 1;
    for (String __item : _valueList) {
      // A null element is bound as SQL NULL rather than passed to bindString, so null entries in
      // the list are allowed.
      if (__item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, __item);
      }
      _argIndex++;
    }
    // Room's check runs before the query, so a call made from a suspending transaction fails here,
    // before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // The cursor comes back outside the try, so the finally block below only covers the work done
    // after the query returned.
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      // The ten column indexes are looked up once per query, not once per row. The row loop then
      // reads by index only.
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 229));
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 36));
      final int _cursorIndexOfThird = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 151));
      final int _cursorIndexOfFourth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 141));
      final int _cursorIndexOfFifth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 235));
      final int _cursorIndexOfSixth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 195));
      final int _cursorIndexOfSeventh = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 54));
      final int _cursorIndexOfEighth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 19));
      final int _cursorIndexOfNinth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 175));
      final int _cursorIndexOfTenth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 203));
      // The list is presized to the cursor's row count, so adding one item per row does not force
      // it to grow.
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty
      // result skips the loop and returns an empty list.
      while(_cursor.moveToNext()) {
        final ItemDetail _item;
        // Each column is checked with isNull before getLong, getInt or getString. An SQL NULL
        // therefore stays null in the boxed temporary instead of turning into a primitive default.
        final Long _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        }
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        // The fourth, fifth and ninth columns are read as Integer and the first as Long. The rest
        // are read as String.
        final Integer _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getInt(_cursorIndexOfFourth);
        }
        final Integer _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getInt(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        final String _tmpEighth;
        if (_cursor.isNull(_cursorIndexOfEighth)) {
          _tmpEighth = null;
        } else {
          _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
        }
        final Integer _tmpNinth;
        if (_cursor.isNull(_cursorIndexOfNinth)) {
          _tmpNinth = null;
        } else {
          _tmpNinth = _cursor.getInt(_cursorIndexOfNinth);
        }
        final String _tmpTenth;
        if (_cursor.isNull(_cursorIndexOfTenth)) {
          _tmpTenth = null;
        } else {
          _tmpTenth = _cursor.getString(_cursorIndexOfTenth);
        }
        // The ten values are passed positionally, so their order must match the ItemDetail
        // constructor parameters.
        _item = new ItemDetail(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh,_tmpEighth,_tmpNinth,_tmpTenth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both run whether the loop finishes
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same bind-and-map path as findMatching, with its own decode numbers for the prefix
   * and columns. The SQL here is finished by decodeAppend instead of decodeInto.
   */
  @Override
  public List<ItemDetail> findFiltered(final List<String> values) {
    final List<String> _valueList = values;
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringCipher.decode(new byte[]{}, 236));
    final int _inputSize = _valueList.size();
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // The final SQL comes from decodeAppend over the builder, which already holds the prefix and
    // the size-dependent text.
    final String _sql = StringCipher.decodeAppend(new byte[]{}, 137, _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RecyclerBase _statement = RecyclerBase.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding is the same as in findMatching: one slot per element, starting at 1, with null
    // elements bound as NULL.
    for (String __item : _valueList) {
      if (__item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, __item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 33));
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 49));
      final int _cursorIndexOfThird = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 250));
      final int _cursorIndexOfFourth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 53));
      final int _cursorIndexOfFifth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 117));
      final int _cursorIndexOfSixth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 110));
      final int _cursorIndexOfSeventh = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 166));
      final int _cursorIndexOfEighth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 143));
      final int _cursorIndexOfNinth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 17));
      final int _cursorIndexOfTenth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 159));
      // Row mapping is the same as in findMatching. Each nullable column is copied into a
      // temporary, and one ItemDetail is built per row.
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDetail _item;
        final Long _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        }
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final Integer _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getInt(_cursorIndexOfFourth);
        }
        final Integer _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getInt(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        final String _tmpEighth;
        if (_cursor.isNull(_cursorIndexOfEighth)) {
          _tmpEighth = null;
        } else {
          _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
        }
        final Integer _tmpNinth;
        if (_cursor.isNull(_cursorIndexOfNinth)) {
          _tmpNinth = null;
        } else {
          _tmpNinth = _cursor.getInt(_cursorIndexOfNinth);
        }
        final String _tmpTenth;
        if (_cursor.isNull(_cursorIndexOfTenth)) {
          _tmpTenth = null;
        } else {
          _tmpTenth = _cursor.getString(_cursorIndexOfTenth);
        }
        // The argument order must match the ItemDetail constructor, as in the other two queries.
        _item = new ItemDetail(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh,_tmpEighth,_tmpNinth,_tmpTenth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the statement is released, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no arguments and returns one ItemDetail per row that the decoded SQL yields. An empty
   * table gives an empty list.
   */
  @Override
  public List<ItemDetail> findEntries() {
    StringCipher.decode(new byte[]{}, 186);
    // The SQL is decoded in one piece, with no builder, because nothing depends on input size.
    final String _sql = StringCipher.decode(new byte[]{}, 209);
    // Zero argument slots, so no binding loop follows and the statement goes straight to the
    // query.
    final int _argCount = 0;
    final RecyclerBase _statement = RecyclerBase.acquire(_sql, _argCount);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 73));
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 159));
      final int _cursorIndexOfThird = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 134));
      final int _cursorIndexOfFourth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 252));
      final int _cursorIndexOfFifth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 132));
      final int _cursorIndexOfSixth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 82));
      final int _cursorIndexOfSeventh = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 170));
      final int _cursorIndexOfEighth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 44));
      final int _cursorIndexOfNinth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 97));
      final int _cursorIndexOfTenth = CursorUtil.getColumnIndex(_cursor, StringCipher.decode(new byte[]{}, 107));
      // The list is presized to the row count here as well, before the loop fills it.
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      // Each pass copies the ten columns into temporaries, treating NULL the same way as the other
      // two queries.
      while(_cursor.moveToNext()) {
        final ItemDetail _item;
        final Long _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
        }
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        final Integer _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getInt(_cursorIndexOfFourth);
        }
        final Integer _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getInt(_cursorIndexOfFifth);
        }
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        final String _tmpEighth;
        if (_cursor.isNull(_cursorIndexOfEighth)) {
          _tmpEighth = null;
        } else {
          _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
        }
        final Integer _tmpNinth;
        if (_cursor.isNull(_cursorIndexOfNinth)) {
          _tmpNinth = null;
        } else {
          _tmpNinth = _cursor.getInt(_cursorIndexOfNinth);
        }
        final String _tmpTenth;
        if (_cursor.isNull(_cursorIndexOfTenth)) {
          _tmpTenth = null;
        } else {
          _tmpTenth = _cursor.getString(_cursorIndexOfTenth);
        }
        // ItemDetail is built from the ten temporaries in the same positional order used by the
        // other queries.
        _item = new ItemDetail(_tmpFirst,_tmpSecond,_tmpThird,_tmpFourth,_tmpFifth,_tmpSixth,_tmpSeventh,_tmpEighth,_tmpNinth,_tmpTenth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen only after the whole list is built, so callers never see an
      // open cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
