package app.ui.location.city.picker.base.list;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items, each row a {@link ListViewHolder} that binds its item; a row's click goes to {@link #onItemClickListener}. */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which item of the list was clicked, and where. */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected Context context;
    public List<T> items = new ArrayList<>();
    public OnItemClickListener<T> onItemClickListener;

    public ListBaseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListViewHolder row = (ListViewHolder) holder;
        row.adapter = this;
        row.bind(items.get(position), position);
    }

    @SuppressWarnings("unchecked")
    void onItemClick(Object item, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick((T) item, position);
    }
}
