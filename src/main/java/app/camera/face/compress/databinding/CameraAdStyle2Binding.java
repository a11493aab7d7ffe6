package app.camera.face.compress.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout camera_ad_style2 (CameraAdStyle2Holder): the camera pages' second ad style. */
public class CameraAdStyle2Binding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_title, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_message, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_subtitle, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_image, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_container, 5);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_action, 6);
    }

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView materialMessageView;

    @NonNull
    public final android.widget.TextView detectionTextView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.FrameLayout containerView;

    @NonNull
    public final android.widget.Button actionView;

    public CameraAdStyle2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CameraAdStyle2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (android.widget.TextView) bindings[1];
        this.materialMessageView = (android.widget.TextView) bindings[2];
        this.detectionTextView = (android.widget.TextView) bindings[3];
        this.imageView = (android.widget.ImageView) bindings[4];
        this.containerView = (android.widget.FrameLayout) bindings[5];
        this.actionView = (android.widget.Button) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /** Inflates layout camera_ad_style2 and binds it. */
    @NonNull
    public static CameraAdStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new CameraAdStyle2Binding(DataBindingUtil.getDefaultComponent(), inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.camera_ad_style2, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
