/*
 * Base data binding for a progress layout. The constructor hands the component, root view and flag
 * count to ViewDataBinding and keeps only the ProgressBar; the three TextViews and the ImageView
 * it receives are not stored.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  
  public ProgressBinding(Object paramDataBindingComponent, View paramView, int paramInt, TextView paramTextView1, ImageView paramImageView, TextView paramTextView2, ProgressBar paramProgressBar, TextView paramTextView3)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.progressBar = paramProgressBar;
  }
}
