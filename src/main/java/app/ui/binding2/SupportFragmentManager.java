package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the clipboard clean page: title, hint, image, text and clean button (ClipCleanBinding maps them). */
public abstract class SupportFragmentManager extends ViewDataBinding {
    public final TextView title;
    public final Button cleanClipBtn;
    public final TextView clipText;
    public final ImageView imageView3;
    public final LinearLayoutCompat linearLayoutCompat;
    public final ConstraintLayout mRootLayout;
    public final TextView titleHint;

    public SupportFragmentManager(Object bindingComponent, View root, int localFieldCount,
            TextView title, Button cleanClipBtn, TextView clipText, ImageView imageView3, LinearLayoutCompat linearLayoutCompat, ConstraintLayout mRootLayout, TextView titleHint) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.cleanClipBtn = cleanClipBtn;
        this.clipText = clipText;
        this.imageView3 = imageView3;
        this.linearLayoutCompat = linearLayoutCompat;
        this.mRootLayout = mRootLayout;
        this.titleHint = titleHint;
    }
}
