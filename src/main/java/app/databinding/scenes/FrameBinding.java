/*
 * Abstract data-binding base that exposes one FrameLayout, given once by a subclass constructor
 * along with the component, root view and local field count.
 */
package app.databinding.scenes;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBinding(Object component, View root, int localFieldCount, FrameLayout frameLayout) {
        super(component, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
