/*
 * Binds a menu item laid out as a CardView root holding a ConstraintLayout background, an icon and
 * name and tip text views. The constructor maps the tree into five slots, gives the inner views to
 * MenuItemBindingBase and keeps the CardView itself in cardView. It then tags the view with this
 * binding and calls invalidateAll. No variables or observed fields exist, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class MenuItemBinding extends MenuItemBindingBase {

    /**
     * Slots 1 to 4 hold the background, icon, name and tip; slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.bg, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.menu_iv, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.menu_name_tv, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.menu_tip_tv, 4);
    }

    public MenuItemBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        // The root comes from slot 0 rather than from sViewsWithIds, and its layout tag is cleared
        // after mapping.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
