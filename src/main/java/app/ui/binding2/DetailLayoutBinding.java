package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final Button actionButton;
    public final ConstraintLayout container;
    public final RecyclerView listView;
    public final TextView footerText;
    public final TextView subtitleText;

    public DetailLayoutBinding(Object obj, View view, int i, Button button,
                               TextView textView, RecyclerView recyclerView,
                               TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.actionButton = button;
        this.subtitleText = textView;
        this.listView = recyclerView;
        this.footerText = textView2;
        this.container = constraintLayout;
    }

    /** The apk pop-up's page (layout nf_fragment_scenes_pre_apk), bound by PreviewBinding. */
    public static DetailLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre_apk, root, false);
        if (attachToRoot) root.addView(view);
        return new PreviewBinding(null, view);
    }
}
