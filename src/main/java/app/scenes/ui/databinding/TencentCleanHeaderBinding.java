package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_tencent_clean_header. */
public class TencentCleanHeaderBinding extends app.clean.module.databinding.CleanHeaderBinding {
    public TencentCleanHeaderBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
