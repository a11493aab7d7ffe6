package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the tab pager layout: the included error layout, a progress bar, the pager, the tabs
 * and the root. Its callers name the error layout navBar or layoutError and the pager viewPager,
 * recyclerView or layoutContent: all names stand for the same view.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
    public final ErrorLayoutBinding navBar;
    public final ErrorLayoutBinding layoutError;
    public final ProgressBar loadingView;
    public final ViewPager viewPager;
    public final ViewPager recyclerView;
    public final View layoutContent;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    public TitleBindingBase(Object bindingComponent, View root, int localFieldCount,
                            ErrorLayoutBinding navBar, ProgressBar loadingView, ViewPager viewPager,
                            ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.navBar = navBar;
        this.layoutError = navBar;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
        this.recyclerView = viewPager;
        this.layoutContent = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
