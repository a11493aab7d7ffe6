/*
 * Abstract binding base that only forwards the binding component, root view and local field count
 * to ViewDataBinding. Its four view arguments are accepted but held in no field.
 */
package ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdStubBinding extends ViewDataBinding {

    public AdStubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton adCloseButton
        , TextView adTitle
        , TextView adDesc
        , FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
