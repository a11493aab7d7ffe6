package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout news_item_news_ad (ControlPanelBinding): the news lists' content-ad cell. */
public class ControlPanelBindingImpl extends ControlPanelBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.news_ad_title_tv, 1);
        viewIdMap.put(R.id.news_ad_action_btn, 2);
        viewIdMap.put(R.id.news_ad_close_ib, 3);
        viewIdMap.put(R.id.news_ad_border, 4);
        viewIdMap.put(R.id.news_ad_icon_iv, 5);
        viewIdMap.put(R.id.news_ad_subtitle_tv, 6);
        viewIdMap.put(R.id.news_ad_badge_iv, 7);
        viewIdMap.put(R.id.news_ad_counter_tv, 8);
    }

    public long dirtyFlags = -1;

    public ControlPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private ControlPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontScaleTextView) bindings[1],
                (FontScaleButton) bindings[2],
                (ImageButton) bindings[3],
                (RunningBorderView) bindings[4],
                (ImageView) bindings[5],
                (FontScaleTextView) bindings[6],
                (ImageView) bindings[7],
                (FontScaleTextView) bindings[8],
                (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(view);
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
