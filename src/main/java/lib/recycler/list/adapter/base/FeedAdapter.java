package lib.recycler.list.adapter.base;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;

/** The feed list's adapter: a MultiTypeAdapter whose items its observers replace or extend. */
public class FeedAdapter extends MultiTypeAdapter {

    public List<Object> items = new ArrayList<>();

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setItems(List<?> list) {
        items = (List<Object>) list;
    }

    /** Shows [list] in place of the items. */
    public void submitItems(List<?> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Adds [list] after the items. */
    public void addData(List<?> list) {
        int start = items.size();
        items = new ArrayList<>(items);
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
