package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's insertion adapter with its bind open to the DAO, which binds and runs the statement itself. */
public abstract class ItemInsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public ItemInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
