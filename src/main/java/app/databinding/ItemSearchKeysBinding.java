package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.news.R;
import app.search.fragment.SearchKey;

/** Binding of item_search_keys: a search word's chip (keyItem), which shows the bound key's keyword. */
public class ItemSearchKeysBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView keyItem;
    private SearchKey mKey;
    private long dirtyFlags = -1;

    public ItemSearchKeysBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemSearchKeysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.keyItem = (TextView) bindings[0];
        this.keyItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_keys, root, attachToRoot);
    }

    public void setKey(SearchKey key) {
        this.mKey = key;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public SearchKey getKey() {
        return mKey;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            keyItem.setText(mKey != null ? mKey.keyword : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
