package app.kits.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** The main-screen tab's view (kits_item_tab): icon, title, the number badge and the dot. No data expressions. */
public class TabItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.item_icon, 1);
        viewIdMap.put(R.id.item_text, 2);
        viewIdMap.put(R.id.tip_text, 3);
        viewIdMap.put(R.id.v_tip_point, 4);
    }

    public final ImageView itemIcon;
    public final TextView itemText;
    public final TextView tipText;
    public final View vTipPoint;

    public long dirtyFlags = -1;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemIcon = (ImageView) bindings[1];
        this.itemText = (TextView) bindings[2];
        this.tipText = (TextView) bindings[3];
        this.vTipPoint = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Unbinds (ViewDataBinding.unbind under its shrunk name). */
    public void oOooo0() {
        unbind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
