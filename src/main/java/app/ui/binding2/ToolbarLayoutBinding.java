package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout ad_template_media_promo (an ad template's views); the layout declares no variables. */
public class ToolbarLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ad_tpl_action_btn, 1);
        viewIdMap.put(R.id.ad_tpl_title_tv, 2);
        viewIdMap.put(R.id.ad_tpl_body_tv, 3);
        viewIdMap.put(R.id.ad_tpl_thumbnail_iv, 4);
        viewIdMap.put(R.id.ad_tpl_media_container, 5);
    }

    public final android.widget.Button callToAction;
    public final android.widget.TextView title;
    public final android.widget.TextView description;
    public final android.widget.ImageView icon;
    public final android.widget.FrameLayout mainMedia;

    public long dirtyFlags = -1;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.callToAction = (android.widget.Button) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.description = (android.widget.TextView) bindings[3];
        this.icon = (android.widget.ImageView) bindings[4];
        this.mainMedia = (android.widget.FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_template_media_promo, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ToolbarLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
