package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of an image preview card: image, title, text and deep clean button (PreviewImageBinding maps them). */
public abstract class CleanFragmentRef extends ViewDataBinding {
    public final Button preDeepCleanBtn;
    public final TextView preDescTv;
    public final ImageView preIv;
    public final TextView preTitleTv;
    public final ConstraintLayout mRootLayout;

    public CleanFragmentRef(Object bindingComponent, View root, int localFieldCount,
            Button preDeepCleanBtn, TextView preDescTv, ImageView preIv, TextView preTitleTv, ConstraintLayout mRootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.preDeepCleanBtn = preDeepCleanBtn;
        this.preDescTv = preDescTv;
        this.preIv = preIv;
        this.preTitleTv = preTitleTv;
        this.mRootLayout = mRootLayout;
    }

    /** Inflates the card's layout (nf_fragment_scenes_pre) and binds its views. */
    public static CleanFragmentRef inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new PreviewImageBinding(null, root);
    }
}
