/*
 * Binds a header plus pull-to-refresh list layout whose root also holds an included error-layout
 * binding. The public constructor maps the inflated tree into eight slots using the static include
 * and id tables. The private constructor hands those views to HeaderBaseBinding2, adopts the
 * included binding and tags the root. The dirtyFlags field is shared by every override:
 * invalidateAll sets it to 2, a whole-object change on the included binding ORs in 1, and
 * executeBindings clears it before running the included binding's own pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;
import app.crypto.StringCipher;
import androidx.lifecycle.LifecycleOwner;

public class HeaderRefreshBinding extends HeaderBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor gives it a defined value.
     */
    public long dirtyFlags = -1;

    public HeaderRefreshBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 is the root, 1 is the included error binding, and 2 to 7 are the
        // id-mapped views listed in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private HeaderRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (ErrorLayoutBinding) bindings[1],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5],
                (XSwipeRefreshLayout) bindings[6],
                (XRecyclerView) bindings[7],
                (ConstraintLayout) bindings[0],
                (EmptyStatusBarView) bindings[3]);

        ViewDataBinding binding = errorLayout;
        if(null != binding) {
            // Registers the included binding as a child of this one, so its rebind requests are
            // routed through this binding.
            setContainedBinding(binding);
        }
        // Clears the layout tag that mapBindings reads while walking the tree, so the root is not
        // taken for an unbound layout view later.
        super.rootLayout.setTag(null);

        // Lets DataBindingUtil look this binding up again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include found inside the view at slot 0 fills slot 1. Its tag name is produced at
        // class load by StringCipher.decode rather than written as a literal.
        includedLayouts.setIncludes(0, new String[]{StringCipher.decode(new byte[]{88,106,116,77,80,50,65,77,98,82,82,55,68,110,111,108,81,68,74,65,76,49,48,61,10},48)}, new int[]{1}, new int[]{R.layout.news_layout_error});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout , 2);
        viewIdMap.put(R.id.header_back_iv , 4);
        viewIdMap.put(R.id.header_title_tv , 5);
        viewIdMap.put(R.id.refresh_layout , 6);
        viewIdMap.put(R.id.refresh_recycler , 7);
        viewIdMap.put(R.id.status_bar_view , 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // The layout has no expressions of its own, so a pass here only runs the included
        // binding's pending work.
        errorLayout.executeBindingsInternal();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passed down so the included binding observes with the same owner as this one.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The included binding is invalidated as well, so
            // both rebind on the next frame.
            dirtyFlags = 2;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here: own flags of 0 with a dirty child
        // still returns true.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorLayoutBinding) object , fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ErrorLayoutBinding errorLayout, int fieldId) {
        // Field id 0 means the whole observed object changed. Any other id is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
