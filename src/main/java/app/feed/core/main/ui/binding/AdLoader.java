package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout es_content_ad_view. */
public class AdLoader extends app.ui.res.databinding.EsContentAdViewBinding {
    public AdLoader(DataBindingComponent component, View root) {
        super(component, root);
    }
}
