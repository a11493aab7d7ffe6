package app.ads.template.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout ad_template_image_text (an ad template's views); the layout declares no variables. */
public class ImageTextBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ad_tpl_action_btn, 1);
        viewIdMap.put(R.id.ad_tpl_title_tv, 2);
        viewIdMap.put(R.id.ad_tpl_body_tv, 3);
        viewIdMap.put(R.id.ad_tpl_advertiser_tv, 4);
        viewIdMap.put(R.id.ad_tpl_thumbnail_iv, 5);
        viewIdMap.put(R.id.ad_tpl_media_container, 6);
    }

    public final android.widget.Button callToAction;
    public final android.widget.TextView title;
    public final android.widget.TextView body;
    public final android.widget.TextView advertiser;
    public final android.widget.ImageView thumbnail;
    public final android.widget.FrameLayout mediaContainer;

    public long dirtyFlags = -1;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.callToAction = (android.widget.Button) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.body = (android.widget.TextView) bindings[3];
        this.advertiser = (android.widget.TextView) bindings[4];
        this.thumbnail = (android.widget.ImageView) bindings[5];
        this.mediaContainer = (android.widget.FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_template_image_text, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ImageTextBinding(DataBindingUtil.getDefaultComponent(), view);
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
