/*
 * Concrete binding for a layout with a tab layout, a ViewPager2 and one included layout inside a
 * linear container. mapBindings fills a five-slot array: slot 0 holds the root, slot 1 the
 * container, slot 2 the included binding, and slots 3 and 4 the tab layout and the pager. The
 * included binding is the one observed field, and its changes set bit 0x1. invalidateAll sets bit
 * 0x2 and is also passed down to the child.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NetworkErrorBinding extends TabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{}, new int[]{}, new int[]{app.camera.face.compress.LayoutIds.change_bg_layout_network_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.view_pager, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public NetworkErrorBinding(DataBindingComponent component,
                               View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over by index
    private NetworkErrorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching the single case in onFieldChange.
        super(component, root, 1,
                ((app.camera.face.compress.bindings.TabContentBinding) bindings[2]),
                ((LinearLayout) bindings[1]),
                ((TabLayout) bindings[3]),
                ((ViewPager2) bindings[4]) );
        // When present, the child is linked to this binding as its container, so its rebind
        // requests go through this parent.
        if (this.tabContentBinding != null) {
            setContainedBinding(this.tabContentBinding);
        }
        this.tabContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the included binding's pending work
        // through ViewDataBinding.executeBindingsOn.
        executeBindingsOn(tabContentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The same lifecycle owner is passed to the included binding so both observe with one
        // lifecycle.
        super.setLifecycleOwner(owner);
        tabContentBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        tabContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set here or the included binding reports pending work of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabContentBinding((app.camera.face.compress.bindings.TabContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabContentBinding(app.camera.face.compress.bindings.TabContentBinding TabContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
