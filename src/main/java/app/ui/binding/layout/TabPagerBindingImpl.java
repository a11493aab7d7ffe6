/*
 * Concrete binding for the tab and pager layout. It locates the root and three child views through
 * the id table, passes them to TabPagerBinding, and tags the root with itself. Nothing is bound
 * beyond a single dirty flag.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.umvandroiduq.ptctsalloy.R;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl
  extends TabPagerBinding
{
  /**
   * Maps each layout id to its slot in the array from mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Overwritten with 1 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.a1p, 1);
    sViewsWithIds.put(R.id.cd9, 2);
    sViewsWithIds.put(R.id.l0o, 3);
  }
  
  public TabPagerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 4 is the root at slot 0 plus the three registered ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  // Index 0 holds the root layout, the others follow the ids registered above.
  private TabPagerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 3 (R.id.l0o) is the TabLayout, slot 1 (R.id.a1p) the ViewPager, and slot 2 the plain
    // View the base class does not keep.
    super(paramDataBindingComponent, paramView, 0, (TabLayout)paramArrayOfObject[3], (View)paramArrayOfObject[2], (ViewPager)paramArrayOfObject[1]);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first rebind so hasPendingBindings reports true until it runs.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist, so executing only resets the flag to zero.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // The rebind request is made after leaving the lock.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
