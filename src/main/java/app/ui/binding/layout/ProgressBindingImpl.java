/*
 * Concrete binding for the progress layout. It finds the root plus five child views through the id
 * table, hands them to ProgressBinding, and tags the root view with itself. With no variables or
 * observable fields, binding amounts to tracking one dirty flag.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

public class ProgressBindingImpl
  extends ProgressBinding
{
  /**
   * Maps each layout id to its slot in the array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 at once.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.tj1, 1);
    sViewsWithIds.put(R.id.qu6, 2);
    sViewsWithIds.put(R.id.cdv, 3);
    sViewsWithIds.put(R.id.j3n, 4);
    sViewsWithIds.put(R.id.gs2, 5);
  }
  
  public ProgressBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 6 covers the root at slot 0 plus the five registered ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, sViewsWithIds));
  }
  
  // Index 0 holds the root layout, the others follow the ids registered above.
  private ProgressBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 1, registered for R.id.tj1, is the ProgressBar; the other slots fill the unstored
    // TextView and ImageView parameters.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (ProgressBar)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets it be found again from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // With no expressions to evaluate, executing just clears the dirty state.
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
    // Called outside the lock, so the rebind request does not run while holding this monitor.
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
    // There are no observed fields, so a change never forces a rebind.
    return false;
  }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
