package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout rootLayout;

    public final TextView titleText;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                             TextView textView, ImageView imageView,
                             RecyclerView recyclerView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView2;
    }

    /** The pop-up task list's layout (nf_fragment_scenes_task), bound. */
    public static ListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_task, root, attachToRoot);
    }
}
