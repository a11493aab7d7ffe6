package app.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of magic_camera_fragment_result (a face effect's results and the save button). */
public class MagicResultBinding extends ViewDataBinding {
    public final android.widget.ImageView resultImage;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final android.widget.TextView tipsText;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public long mDirtyFlags = -1L;

    public MagicResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.resultImage = root.findViewById(R.id.result_image);
        this.resultList = root.findViewById(R.id.result_list);
        this.tipsText = root.findViewById(R.id.tips_text);
        this.saveButton = root.findViewById(R.id.save_button);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static MagicResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new MagicResultBinding(null, inflater.inflate(R.layout.magic_camera_fragment_result, root, attachToRoot));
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
