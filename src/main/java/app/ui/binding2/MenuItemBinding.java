package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of a preview card: title, text, list and clean button (PreviewBinding maps them), also as DetailLayoutBinding names them. */
public abstract class MenuItemBinding extends DetailLayoutBinding {
    public final Button preCleanBtn;
    public final TextView preDescTv;
    public final RecyclerView preRecycler;
    public final TextView preTitleTv;
    public final ConstraintLayout mRootLayout;

    public MenuItemBinding(Object bindingComponent, View root, int localFieldCount,
            Button preCleanBtn, TextView preDescTv, RecyclerView preRecycler, TextView preTitleTv, ConstraintLayout mRootLayout) {
        super(bindingComponent, root, localFieldCount, preCleanBtn, preDescTv, preRecycler, preTitleTv, mRootLayout);
        this.preCleanBtn = preCleanBtn;
        this.preDescTv = preDescTv;
        this.preRecycler = preRecycler;
        this.preTitleTv = preTitleTv;
        this.mRootLayout = mRootLayout;
    }
}
