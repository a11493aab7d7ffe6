/*
 * Abstract ViewDataBinding base whose constructor takes a FlipViewPager and a CircleIndicator but
 * forwards only the component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount	, com.tz.gg.zz.cardscreen.flipviewpager.FlipViewPager pager
    , me.relex.circleindicator.CircleIndicator circleIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
