/*
 * Abstract data-binding base for a screen made of an included header binding, a root
 * ConstraintLayout and a RecyclerView. All three are handed in once through the constructor and
 * stay fixed after it, and ToolsRecyclerBinding fills them from its mapped slots.
 */
package app.databinding.scenes;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.databinding.OpenHeaderBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public final OpenHeaderBinding openHeaderBinding;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ContentBinding(Object component, View root, int localFieldCount, OpenHeaderBinding openHeaderBinding, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.openHeaderBinding = openHeaderBinding;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

}
