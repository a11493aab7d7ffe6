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
}
