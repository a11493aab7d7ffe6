package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.clock.ticker.TimeTicker;
import app.common.core.ui.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/**
 * Binding of layout lsc__fragment_battery_charge: the charging lock page (its settings button, label, the
 * weather's icon and temperatures, and the box of the page below).
 */
public class ForecastViewHolder extends LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsc_settings, 1);
        sViewsWithIds.put(R.id.lsc_label, 2);
        sViewsWithIds.put(R.id.lsc_weather_icon, 3);
        sViewsWithIds.put(R.id.lsc_weather_temp, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    public final ImageView imageView;
    public final TextView textView;
    public final ImageView icon;
    public final TextView title;
    public final FrameLayout container;
    public TimeTicker mViewModel;

    public ForecastViewHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ForecastViewHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imageView = (ImageView) bindings[1];
        this.textView = (TextView) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.title = (TextView) bindings[4];
        this.container = (FrameLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ForecastViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__fragment_battery_charge, root, attachToRoot);
    }

    public void setViewModel(TimeTicker viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public TimeTicker getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof TimeTicker) {
            setViewModel((TimeTicker) variable);
            return true;
        }
        return false;
    }
}
