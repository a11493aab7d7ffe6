/*
 * Waits for the native ad container's first global layout, hides its logo view, then moves each
 * ImageView directly under the container into the media view container, pinned to the bottom-right
 * corner. The listener unregisters itself, so this runs on one layout pass only.
 */
package ad.gdt.render;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdLogoHider implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;

    public AdLogoHider(NativeAdContainer container) {
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        View adLogoView = container.findViewById(R.id.img_logo);
        ViewGroup mediaViewContainer = container.findViewById(R.id.fl_mediaViewContainer);
        if (adLogoView != null) {
            adLogoView.setVisibility(View.INVISIBLE);
        }
        // Unregistered here so that the view moves below, which request new layouts, do not run
        // this method again.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof ImageView) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.setLayoutParams(lp);
                mediaViewContainer.addView(view, lp);
                // Removing the child shifted the later children down one index, so i steps back to
                // visit the child now at i.
                i--;
            }
        }
    }
}
