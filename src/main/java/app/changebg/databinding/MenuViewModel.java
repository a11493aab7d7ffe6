/*
 * Concrete binding for a layout with three included sub-layouts, a sticker view, an image view, a
 * back button and several linear containers. Static tables give include entries to slots 1 to 3
 * and view ids to slots 7 to 12, mapBindings fills a thirteen-slot array, and the constructor
 * passes the slots and the three child bindings to the base class. The parent keeps its own dirty
 * bits and forwards invalidation, the lifecycle owner and pending-binding checks to each child.
 * Each child's change events set one bit through onFieldChange.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.camera.face.changebg.AppContainer;
import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MenuViewModel extends StickerLayoutBinding  {

    /**
     * Sized to the 13 binding slots. Only slots 1, 2 and 3 get include entries, matching the three
     * LinearLayouts cast from those slots in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{}, new int[]{}, new int[]{AppContainer.change_bg_layout_edit_image_part1});
        includedLayouts.setIncludes(2, new String[]{}, new int[]{}, new int[]{AppContainer.change_bg_layout_edit_image_part2});
        includedLayouts.setIncludes(3, new String[]{}, new int[]{}, new int[]{AppContainer.change_bg_layout_edit_image_part3});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.autoInsetView, 7);
        viewIdMap.put(R.id.btn_back, 8);
        viewIdMap.put(R.id.title, 9);
        viewIdMap.put(R.id.ll_stick, 10);
        viewIdMap.put(R.id.image_sticker, 11);
        viewIdMap.put(R.id.image_bg, 12);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public MenuViewModel(DataBindingComponent component,
                         View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over by index
    private MenuViewModel(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per child binding, which onFieldChange
        // numbers 0 to 2.
        super(component, root, 3,
                ((AutoInsetView) bindings[7]),
                ((androidx.appcompat.widget.AppCompatImageButton) bindings[8]),
                ((app.changebg.databinding.PartOneBinding) bindings[4]),
                ((app.changebg.databinding.InputPictureBaseBinding) bindings[5]),
                ((app.changebg.databinding.ButtonPanelBinding) bindings[6]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[12]),
                ((com.mc.cpyr.molule_change_background.sticker.StickerView) bindings[11]),
                ((LinearLayout) bindings[1]),
                ((LinearLayout) bindings[2]),
                ((LinearLayout) bindings[3]),
                ((LinearLayout) bindings[10]),
                ((TextView) bindings[9]) );
        // Each non-null child is linked to this binding as its container, so the child's rebind
        // requests are routed through this parent.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Tags read during mapping are cleared on the three include containers and on the root.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.bottomContainer.setTag(null);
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
        // The children are used without null checks here and in the methods below, so all three
        // must have been mapped.
        headerBinding.o000O0Oo();
        bodyBinding.o000O0Oo();
        footerBinding.o000O0Oo();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        bodyBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full rebind and is separate from the child-change bits 0x1, 0x2 and
            // 0x4. Each child is invalidated before this binding requests its own rebind.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child does, checking header,
     * body and footer in that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the header, 1 the body and 2 the footer. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((app.changebg.databinding.ButtonPanelBinding) object, fieldId);
            case 1 :
                return onChangeBodyBinding((app.changebg.databinding.InputPictureBaseBinding) object, fieldId);
            case 2 :
                return onChangeFooterBinding((app.changebg.databinding.PartOneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and returns true. For example, a header change on a clean binding
     * leaves dirtyFlags at 1, and a later body change makes it 3.
     */
    private boolean onChangeHeaderBinding(app.changebg.databinding.ButtonPanelBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyBinding(app.changebg.databinding.InputPictureBaseBinding BodyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(app.changebg.databinding.PartOneBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
