package scenes.newtools.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

/** The binding of the toolbox's audio page (layout new_tools_fragment_audio). */
public class AudioBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.title_bar, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.animation_view, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.progress_text, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.recycler_view, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.action_view, 5);
    }

    public final NewTitleBar titleBar;
    public final LottieAnimationView animationView;
    public final TextView progressText;
    public final RecyclerView recyclerView;
    public final TextView actionView;
    public long mDirtyFlags = -1L;

    public AudioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (NewTitleBar) bindings[1];
        this.animationView = (LottieAnimationView) bindings[2];
        this.progressText = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.actionView = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static AudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AudioBinding>inflateInternal(inflater, cn.umvandroiduq.ptctsalloy.R.layout.new_tools_fragment_audio, root, attachToRoot, null);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
