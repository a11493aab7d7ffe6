package app.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of magic_camera_fragment_home (the magic camera home: effects, picture tabs and pages). */
public class MagicCameraBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout contentLayout;
    public final android.view.View toolbarContainer;
    public final android.widget.Button cameraButton;
    public final androidx.recyclerview.widget.RecyclerView magicList;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 CleanFragmentRef;
    public final android.widget.Button MenuItemBinding;
    public long mDirtyFlags = -1L;

    public MagicCameraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.toolbarContainer = root.findViewById(R.id.toolbar_container);
        this.cameraButton = root.findViewById(R.id.camera_button);
        this.magicList = root.findViewById(R.id.magic_list);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.CleanFragmentRef = root.findViewById(R.id.view_pager);
        this.MenuItemBinding = root.findViewById(R.id.scroll_top);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static MagicCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new MagicCameraBinding(null, inflater.inflate(R.layout.magic_camera_fragment_home, root, attachToRoot));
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
