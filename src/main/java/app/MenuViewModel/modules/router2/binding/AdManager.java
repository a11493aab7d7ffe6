package app.MenuViewModel.modules.router2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.module.pipe.databinding.PiLayoutWebEmbedBinding;

/** The pipe mapper's name for the binding of layout pi__layout_web_embed. */
public class AdManager extends PiLayoutWebEmbedBinding {
    public AdManager(DataBindingComponent component, View root) {
        super(component, root);
    }
}
