/*
 * Abstract data-binding base that exposes one FrameLayout from the inflated layout as a final
 * field and passes the rest to ViewDataBinding.
 */
package app.databinding.scenes;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding  {

    public final FrameLayout contentLayout;

    public ContentFrameBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
