package app.camera.face.compress.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.databinding.ChangeBgLayoutNetworkErrorBinding;

/** The tab page's included network-error panel: the binding of change_bg_layout_network_error under the tab page's name. */
public class TabContentBinding extends ChangeBgLayoutNetworkErrorBinding {
    public TabContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
