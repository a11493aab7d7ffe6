/*
 * Shows cities in a RecyclerView list where a letter-group header appears above the first city of
 * each run of equal pinyin values. onCreateViewHolder always builds a CityGroupHolder; that holder
 * finds its two text views, then on each bind sets a click listener and the city name, and decides
 * whether to show the header by comparing the city with the one before it in the adapter's items
 * list.
 */
package app.ui.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.location.city.picker.base.list.CityClickListener;
import app.ui.location.city.picker.base.list.ListBaseAdapter;
import app.ui.location.city.picker.base.list.ListViewHolder;
import app.ui.location.city.picker.model.City;
import cn.umvandroiduq.ptctsalloy.R;

public class CityListAdapter extends ListBaseAdapter<City> {

    /**
     * Color set on the pinyin header each time it is shown; because it is reapplied on every bind,
     * a change takes effect for rows bound afterwards.
     */
    public int headerColor;

    public CityListAdapter(Context context, int headerColor) {
        super(context);
        this.headerColor = headerColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityGroupHolder(parent);
    }

    class CityGroupHolder extends ListViewHolder {
        public TextView pinyinText;
        public TextView nameText;

        CityGroupHolder(ViewGroup parent) {
            super(parent, R.layout.city_item);
        }

        @Override
        public void findViews() {
            pinyinText = itemView.findViewById(cn.umvandroiduq.ptctsalloy.R.id.c_item_py_tv);
            nameText = itemView.findViewById(cn.umvandroiduq.ptctsalloy.R.id.c_item_name_tv);
        }

        @Override
        public void bind(Object data, int position) {
            City city = (City) data;
            // A new listener is set on each bind because holders are recycled, so the listener
            // must point at the city now in this row.
            itemView.setOnClickListener(new CityClickListener(this, city));

            nameText.setText(city.name);
            // show the pinyin header only on the first city of each group
            boolean groupByName;
            // Equal pinyin values must sit next to each other for grouping to work, e.g. pinyin B,
            // B, C gives a header at 0, none at 1 and a header at 2; TextUtils.equals treats two
            // null values as equal.
            if (position > 0) {
                City last = (City) items.get(position - 1);
                if (TextUtils.equals(last.pinyin, city.pinyin)) {
                    groupByName = false;
                } else {
                    groupByName = true;
                }
            } else {
                groupByName = true;
            }

            if (groupByName) {
                pinyinText.setTextColor(headerColor);
                pinyinText.setVisibility(View.VISIBLE);
                pinyinText.setText(city.pinyin);
            } else {
                // GONE rather than leaving it alone, since a recycled holder may still show the
                // header from an earlier row.
                pinyinText.setVisibility(View.GONE);
            }

        }
    }
}
