package ads.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ad_simple (SimpleAdHolder): a label, the ad's container, its image, its title and its description. */
public class SimpleAdBinding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_icon, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.container_layout, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_logo_iv, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_title, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_desc, 5);
    }

    @NonNull
    public final android.widget.TextView adIcon;

    @NonNull
    public final android.widget.FrameLayout containerLayout;

    @NonNull
    public final android.widget.ImageView adLogo;

    @NonNull
    public final android.widget.TextView adTitle;

    @NonNull
    public final android.widget.TextView adDesc;

    public SimpleAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SimpleAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adIcon = (android.widget.TextView) bindings[1];
        this.containerLayout = (android.widget.FrameLayout) bindings[2];
        this.adLogo = (android.widget.ImageView) bindings[3];
        this.adTitle = (android.widget.TextView) bindings[4];
        this.adDesc = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /** Inflates layout ad_simple and binds it. */
    @NonNull
    public static SimpleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new SimpleAdBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_simple, parent, attachToParent));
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
