package app.ui.location.city.picker.base.list;

import android.view.View;

/** A row's click: tells its list which item was picked, and where. */
public class CityClickListener implements View.OnClickListener {
    private final ListViewHolder holder;
    private final Object item;

    public CityClickListener(ListViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter != null) holder.adapter.onItemClick(item, holder.getAdapterPosition());
    }
}
