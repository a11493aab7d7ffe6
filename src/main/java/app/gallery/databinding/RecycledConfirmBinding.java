package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_dialog_recycled_confirm: the recycle bin's confirm dialog (restore or delete for good) with its ad. */
public class RecycledConfirmBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycled_confirm_title, 1);
        sViewsWithIds.put(R.id.recycled_confirm_message, 2);
        sViewsWithIds.put(R.id.recycled_confirm_primary, 3);
        sViewsWithIds.put(R.id.recycled_confirm_summary, 4);
        sViewsWithIds.put(R.id.recycled_confirm_confirm, 5);
        sViewsWithIds.put(R.id.recycled_confirm_secondary, 6);
        sViewsWithIds.put(R.id.recycled_confirm_detail, 7);
        sViewsWithIds.put(R.id.recycled_confirm_delete, 8);
        sViewsWithIds.put(R.id.recycled_confirm_close, 9);
        sViewsWithIds.put(R.id.recycled_confirm_ad_area, 10);
        sViewsWithIds.put(R.id.recycled_confirm_ad_container, 11);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout primaryLayout;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView confirmButton;
    public final android.widget.LinearLayout secondaryLayout;
    public final android.widget.TextView detailText;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView closeButton;
    public final android.view.View view;
    public final android.widget.FrameLayout adContainer;

    public RecycledConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RecycledConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.titleText = (android.widget.TextView) bindings[1];
        this.messageText = (android.widget.TextView) bindings[2];
        this.primaryLayout = (android.widget.LinearLayout) bindings[3];
        this.summaryText = (android.widget.TextView) bindings[4];
        this.confirmButton = (android.widget.TextView) bindings[5];
        this.secondaryLayout = (android.widget.LinearLayout) bindings[6];
        this.detailText = (android.widget.TextView) bindings[7];
        this.deleteButton = (android.widget.TextView) bindings[8];
        this.closeButton = (android.widget.TextView) bindings[9];
        this.view = (android.view.View) bindings[10];
        this.adContainer = (android.widget.FrameLayout) bindings[11];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static RecycledConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot);
        return new RecycledConfirmBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
