/*
 * Binds a landing header: an image with name and description text views inside a ConstraintLayout
 * root. mapBindings fills a four-slot array, and the constructor passes the views to
 * LandingHeaderBindingBase in its own argument order (description, image, name, root). It then
 * tags the view with this binding and calls invalidateAll to schedule a first rebind. With no
 * variables, executeBindings only resets dirtyFlags.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class LandingHeaderBinding extends LandingHeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the image, name and description; slot 0 is the root.
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.landing_header_image, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.landing_header_name_tv_clean, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.landing_header_desc_tv_clean, 3);
    }

    public LandingHeaderBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private LandingHeaderBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);

        // rootLayout is inherited from the base class; its layout tag is cleared now that mapping
        // is done.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll leaves
        // dirtyFlags at 1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
