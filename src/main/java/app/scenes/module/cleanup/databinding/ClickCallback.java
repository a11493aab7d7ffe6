package app.scenes.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout cleanup_item_app_manager_page_use_frequency, the app manager's page by use frequency: its app list. */
public class ClickCallback extends LayoutBinding {
    public final RecyclerView rvAppList;

    public ClickCallback(DataBindingComponent component, View root) {
        super(root);
        rvAppList = view(R.id.rv_appList);
    }
}
