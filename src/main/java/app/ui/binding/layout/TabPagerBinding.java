/*
 * Base data binding for a tab and pager layout: the constructor passes the component, root and
 * flag count to ViewDataBinding and keeps the TabLayout and ViewPager, while the extra View
 * argument is not stored.
 */
package app.ui.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding
  extends ViewDataBinding
{
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  
  public TabPagerBinding(Object paramDataBindingComponent, View paramView, int paramInt, TabLayout paramTabLayout, View paramView2, ViewPager paramViewPager)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.tabLayout = paramTabLayout;
    this.viewPager = paramViewPager;
  }
}
