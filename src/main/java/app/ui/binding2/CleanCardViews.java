package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

/** The views of a category page: its loading bar, inset, tabs and pager (CategoryBinding maps them). */
public abstract class CleanCardViews extends ViewDataBinding {
    public final ProgressBar cateLoading;
    public final AutoInsetView fitInset;
    public final ViewPager2 pagers;
    public final TabLayout tabs;

    public CleanCardViews(Object bindingComponent, View root, int localFieldCount,
            ProgressBar cateLoading, AutoInsetView fitInset, ViewPager2 pagers, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.cateLoading = cateLoading;
        this.fitInset = fitInset;
        this.pagers = pagers;
        this.tabs = tabs;
    }
}
