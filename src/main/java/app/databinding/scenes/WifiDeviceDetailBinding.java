package app.databinding.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of a Wi-Fi device's detail row (layout scenes_item_wifi_device_detail): its name. */
public class WifiDeviceDetailBinding extends ViewDataBinding {
    public final TextView name;

    public WifiDeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private WifiDeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = root.findViewById(cn.umvandroiduq.ptctsalloy.R.id.name);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
