package app.scenes.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout cleanup_tabs (app.home.pager.SortTabView): a sort tab's name and its expand mark. */
public class TabsBinding extends LayoutBinding {
    public final TextView tabName;
    public final ImageView expandIcon;

    public TabsBinding(DataBindingComponent component, View root) {
        super(root);
        tabName = view(R.id.tab_name);
        expandIcon = view(R.id.expand_icon);
    }
}
