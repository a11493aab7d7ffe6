package app.ui.location.city.picker.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.ui.location.city.picker.model.City;

/** The city picker's database: the search queries it, and its rows (a name and a pinyin each) become cities. */
public class CityDbHelper {
    private final Database database;

    public CityDbHelper(SQLiteDatabase database) {
        this.database = new Database(database);
    }

    public Database getDatabase() {
        return database;
    }

    public List<City> toCityList(Cursor cursor) {
        List<City> cities = new ArrayList<>();
        int name = cursor.getColumnIndexOrThrow("name");
        int pinyin = cursor.getColumnIndexOrThrow("pinyin");
        while (cursor.moveToNext()) {
            cities.add(new City(cursor.getString(name), cursor.getString(pinyin)));
        }
        return cities;
    }

    /** The database as the search asks it: a query with its arguments bound. */
    public static class Database {
        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        public Cursor query(String sql, String... args) {
            return db.rawQuery(sql, args);
        }
    }
}
