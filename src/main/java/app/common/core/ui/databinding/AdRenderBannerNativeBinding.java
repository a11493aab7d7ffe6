package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_ad_render_banner_native: no code looks up a view of it, so it binds its root alone. */
public class AdRenderBannerNativeBinding extends app.common.core.ui.databinding.LayoutBinding {
    public AdRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
