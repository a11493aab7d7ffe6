/*
 * Backs a ListView of city search results that change as the user types. The Filter returned by
 * getFilter runs the database lookup on a worker thread and turns the cursor into a city list;
 * publishResults then swaps that list into the cities field on the UI thread, and getCount,
 * getItem and getView read from it. Each row is a plain one-line platform layout showing the city
 * name.
 */
package app.ui.location.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

import app.core.strings.codec.impl.BuilderText;
import app.crypto.StringCipher;
import app.ui.location.city.picker.db.CityDbHelper;
import app.ui.location.city.picker.model.City;
import app.ui.location.city.picker.util.ColorHelper;

public class CitySearchAdapter extends BaseAdapter implements Filterable {

    public Context context;
    /**
     * Replaced by each filter result rather than edited in place; may become null, which getCount
     * reports as zero rows.
     */
    public List<City> cities;
    public CityDbHelper cityDb;

    public CitySearchAdapter(Context context, List<City> cities, CityDbHelper cityDb) {
        super();
        this.context = context;
        this.cities = cities;
        this.cityDb = cityDb;
    }


    @Override
    public int getCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults result = new FilterResults();
                String keyword = constraint.toString().trim();
                // An all-blank keyword returns an empty FilterResults whose values are null and
                // count is 0, so publishResults sets cities to null and the list goes empty.
                if (keyword.length() == 0) return result;

                // the decorated keyword is bound to both query arguments
                StringBuilder builder = BuilderText.newBuilder(constraint.toString().trim());
                keyword = BuilderText.appendDecoded(new byte[]{-95}, 132, builder);
                Cursor cursor = cityDb.getDatabase().query(StringCipher.decode(new byte[]{119, 54, 98, 75, 114, 56, 121, 52, 109, 76, 75, 83, 57, 73, 98, 112, 104, 75, 84, 81, 115, 117, 50, 79, 53, 53, 80, 113, 121, 114, 51, 86, 115, 77, 75, 110, 104, 43, 83, 78, 43, 89, 68, 102, 115, 100, 67, 57, 50, 80, 105, 85, 47, 90, 98, 122, 48, 43, 122, 77, 111, 57, 72, 120, 107, 118, 117, 80, 57, 113, 110, 90, 111, 73, 68, 115, 10, 104, 101, 54, 76, 113, 53, 83, 48, 50, 54, 110, 78, 113, 78, 114, 54, 109, 79, 72, 66, 111, 115, 117, 47, 120, 112, 110, 112, 107, 77, 43, 112, 119, 76, 76, 66, 116, 81, 61, 61, 10}, 176), keyword, keyword);
                List<City> list = cityDb.toCityList(cursor);
                // The cursor is closed right after toCityList, so every row has to be copied into
                // the list before this point.
                cursor.close();
                result.count = list.size();
                result.values = list;
                return result;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                cities = (List<City>) results.values;
                // An empty result invalidates the data set, while a non-empty one only notifies a
                // change.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across filter runs.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Holder pattern: the lookup and the black text color are applied once when a row is
        // inflated, and recycled views reuse them through the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context,  android.R.layout.simple_list_item_1, null);
            holder.textView = (TextView) view.findViewById(android.R.id.text1);
            holder.textView.setTextColor(ColorHelper.getColor(context, cn.umvandroiduq.ptctsalloy.R.color.black));

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        City city = cities.get(position);
        holder.textView.setText(city.name);
        return view;
    }

    public class ViewHolder {
        public TextView textView;
    }
}
