package app.ui.location.city.picker.base.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A row made from a layout: it looks its views up once ({@link #findViews}) and binds each item ({@link #bind}). */
public abstract class ListViewHolder extends RecyclerView.ViewHolder {

    /** The list that bound this row last. */
    ListBaseAdapter<?> adapter;

    public ListViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        findViews();
    }

    public abstract void findViews();

    public abstract void bind(Object data, int position);
}
