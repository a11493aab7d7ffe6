package ads.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout ad_button (AdButtonBinding): two buttons, texts, an icon and a container. */
public class AdButtonBindingImpl extends AdButtonBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_close_iv, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.btn_secondary, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_title, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.btn, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_desc, 5);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_icon, 6);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.container_layout, 7);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_label, 8);
    }

    /** The second button, which the layout's base binding takes but does not keep. */
    @NonNull
    public final Button btnSecondary;

    public AdButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, null, VIEW_IDS));
    }

    private AdButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        btnSecondary = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
