/*
 * Binds a web page screen with a header (back icon, second icon, title), a progress bar, a frame
 * container, a WebView and an included error layout. The DataBindingComponent constructor maps
 * nine slots using sIncludes and sViewsWithIds. The field constructor stores them, then the
 * binding adopts navBar2 and tags the root. mDirtyFlags is set to 2 by invalidateAll, ORed with 1
 * when navBar2 reports a whole-object change, and cleared by executeBindings before navBar2's own
 * pass runs. hasPendingBindings and setLifecycleOwner both reach into navBar2 as well.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WebPageBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final TextView titleView;
    public final ErrorLayoutBinding navBar2;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final ProgressBar loadingBar;
    public final FrameLayout containerLayout;

    /**
     * Parameters follow slot-based mapping order, not field declaration order. The localFieldCount
     * passed to the super constructor sizes ViewDataBinding's observable slots.
     */
    public WebPageBinding(Object bindingComponent, View root, int localFieldCount,
                          FrameLayout containerLayout, ErrorLayoutBinding navBar2, ImageView backIcon, ImageView shareIcon,
                          ConstraintLayout innerLayout, TextView titleView, ConstraintLayout rootLayout, WebView webView, ProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.navBar2 = navBar2;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.loadingBar = loadingBar;
    }


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root and 1 the included error layout inside the root. The remaining slots
        // come from the id table.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"news_layout_error"},
                new int[]{1},
                new int[]{ R.layout.news_layout_error });
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8: header layout, back icon, close icon, title, progress bar, ad container
        // and WebView.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_back_iv, 3);
        sViewsWithIds.put(R.id.header_close_iv, 4);
        sViewsWithIds.put(R.id.header_title_tv, 5);
        sViewsWithIds.put(R.id.web_progress, 6);
        sViewsWithIds.put(R.id.ad_layout, 7);
        sViewsWithIds.put(R.id.web, 8);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the view with id header_close_iv, is stored in shareIcon. Slot 7, with id
        // ad_layout, is stored in containerLayout.
        this(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[7]
                , (ErrorLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.webkit.WebView) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
        );
        if (navBar2 != null) {
            // navBar2 becomes a child binding, so its rebind requests go through this binding.
            setContainedBinding(navBar2);
        }
        // Clears the layout tag that mapBindings read to locate the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending work in navBar2 as part of this pass.
        executeBindingsOn(navBar2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding uses the same lifecycle owner.
        navBar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit. navBar2 is invalidated alongside so both rebind
            // on the next frame.
            mDirtyFlags = 0x2L;
        }
        navBar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending navBar2 makes this binding pending: own flags of 0 with a dirty child still
        // return true.
        if (navBar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar2((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar2(ErrorLayoutBinding NavBar2, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 1. Other ids return false.
        switch (fieldId) {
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
