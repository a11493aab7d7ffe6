package app.common.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_layout_cash_progress. */
public class LayoutCashProgressBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_progress_bar, 1);
        sViewsWithIds.put(R.id.cash_progress_second_bar, 2);
        sViewsWithIds.put(R.id.cash_progress_value, 3);
    }
    public final android.view.View container;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar secondProgressBar;
    public final android.widget.TextView valueText;

    public LayoutCashProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCashProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.view.View) bindings[0];
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.secondProgressBar = (android.widget.ProgressBar) bindings[2];
        this.valueText = (android.widget.TextView) bindings[3];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LayoutCashProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutCashProgressBinding>inflateInternal(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot, null);
    }

}
