package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout cleanup_sort_pop_window (app.home.pager.SortPopupWindow): the list of sort choices. */
public class SortPopWindowBinding extends LayoutBinding {
    public final RecyclerView recycleView;

    public SortPopWindowBinding(DataBindingComponent component, View root) {
        super(root);
        recycleView = view(R.id.recycle_view);
    }
}
