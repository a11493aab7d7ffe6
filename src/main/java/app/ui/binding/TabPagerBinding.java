/*
 * Binding for a tab-and-pager screen that includes an error layout. Unlike the other concrete
 * bindings it owns a child binding, navBar, and forwards lifecycle, invalidation, pending checks
 * and execution to it. Construction maps the root, tab layout, pager and progress bar along with
 * the included layout, then registers the child so that its changes reach onFieldChange. It then
 * requests the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class TabPagerBinding extends TitleBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the include 1 and views 2 to 4; the include lives inside slot 0 and
        // inflates news_layout_error into slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"news_layout_error"},
                new int[]{1},
                new int[]{ R.layout.news_layout_error });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.loading_pb, 4);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included binding, which is observed as local field
        // 0.
        super(bindingComponent, root, 1
                , (ErrorLayoutBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        // Registers navBar as a contained binding so changes inside it are reported through
        // onFieldChange.
        if (navBar != null) {
            setContainedBinding(navBar);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's own flags.
        executeBindingsOn(navBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this screen.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks this binding's own pass; bit 0x1 is set separately when navBar reports
            // a change.
            mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included navBar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(ErrorLayoutBinding NavBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is taken as a change of the whole child: it sets bit 0x1 and returns
            // true, which makes ViewDataBinding request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
