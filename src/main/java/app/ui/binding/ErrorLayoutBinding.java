package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/**
 * The included error layout (news_layout_error): its container, the empty view and the retry text.
 * No data expressions, so a rebind only clears dirtyFlags.
 */
public class ErrorLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.empty_view, 1);
        viewIdMap.put(R.id.tv_retry, 2);
    }

    public final View errorContainer;
    /** The same container, under the name the article page uses. */
    public final View containerLayout;
    /** The same container, under the name the hot news page's observer uses. */
    public final View rootContainer;
    public final View emptyView;
    public final TextView tvRetry;

    public long dirtyFlags = -1;

    public ErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ErrorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.errorContainer = (View) bindings[0];
        this.containerLayout = errorContainer;
        this.rootContainer = errorContainer;
        this.emptyView = (View) bindings[1];
        this.tvRetry = (TextView) bindings[2];
        this.errorContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /** Runs the pending bindings now (the call form of the layouts that include this one). */
    public void executeBindingsInternal() {
        executeBindingsOn(this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
