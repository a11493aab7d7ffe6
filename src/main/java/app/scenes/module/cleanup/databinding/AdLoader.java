package app.scenes.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout cleanup_item_app_manager_page_app_size, the app manager's page by app size: its app list. */
public class AdLoader extends LayoutBinding {
    public final RecyclerView rvAppList;

    public AdLoader(DataBindingComponent component, View root) {
        super(root);
        rvAppList = view(R.id.rv_appList);
    }
}
