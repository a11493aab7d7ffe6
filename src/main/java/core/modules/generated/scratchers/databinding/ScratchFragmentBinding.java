package core.modules.generated.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout game_scratch_fragment_mirorio. */
public class ScratchFragmentBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"scratch_layout_mirorio"}, new int[] {2}, new int[] {R.layout.scratch_layout_mirorio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratch_header, 1);
    }
    public final android.widget.LinearLayout container;
    public final com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar header;
    public final core.modules.generated.scratchers.databinding.ScratchLayoutBinding content;

    public ScratchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScratchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.header = (com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar) bindings[1];
        this.content = (core.modules.generated.scratchers.databinding.ScratchLayoutBinding) bindings[2];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScratchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScratchFragmentBinding>inflateInternal(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot, null);
    }
}
