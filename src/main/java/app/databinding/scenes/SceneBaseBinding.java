/*
 * Abstract data-binding base with no fields of its own that only forwards its constructor
 * arguments to ViewDataBinding.
 */
package app.databinding.scenes;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SceneBaseBinding extends ViewDataBinding {

    public SceneBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
