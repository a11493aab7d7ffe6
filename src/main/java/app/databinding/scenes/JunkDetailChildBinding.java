package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ToggleState;
import cn.umvandroiduq.ptctsalloy.R;

/** Binding of cleanup_item_junk_detail_child: one junk entry; its check mark shows toggleState.enabled. */
public class JunkDetailChildBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.size, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    public final ImageView avatar;
    public final TextView name;
    public final TextView desc;
    public final TextView size;
    public final ImageView icon;
    private ToggleState toggleState;

    public JunkDetailChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private JunkDetailChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatar = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.desc = (TextView) bindings[3];
        this.size = (TextView) bindings[4];
        this.icon = (ImageView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public ToggleState getToggleState() {
        return toggleState;
    }

    public void setToggleState(ToggleState toggleState) {
        this.toggleState = toggleState;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (toggleState != null) {
            icon.setSelected(toggleState.getEnabled());
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
