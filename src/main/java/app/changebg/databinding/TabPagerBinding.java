package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.camera.face.compress.bindings.TabContentBinding;

/** Binding of the change-background tab page: its network-error panel, the tab bar's container, the tabs and the pager. */
public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabContentBinding tabContentBinding;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected TabPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              TabContentBinding tabContentBinding, LinearLayout tabContainer, TabLayout tabLayout,
                              ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabContentBinding = tabContentBinding;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
