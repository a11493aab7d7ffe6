// Stands in for the DP content SDK's drag tip of the draw page (the SDK is not served): a plain tip view that
// shows, fades out and hides again, telling its end to app.draw.ad.view.DragTipAnimListener.
package app.draw.ad.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AdDrawHost {
    public static final long TIP_DURATION = 1500;

    public final View tipView;
    /** What asked for the tip (the page's DrawPageFragment.PageCallback.DragTipHolder); kept after the tip hides. */
    public Object params;
    public boolean showing;

    public AdDrawHost(View tipView) {
        this.tipView = tipView;
    }

    public void show(Object params) {
        this.params = params;
        Animator fade = ObjectAnimator.ofFloat(tipView, View.ALPHA, 1f, 0f).setDuration(TIP_DURATION);
        fade.addListener(new DragTipAnimListener(this));
        setShowing(true, fade);
    }

    /** Shows or hides the tip view; a given animator then runs on it. */
    public void setShowing(boolean showing, Animator animator) {
        this.showing = showing;
        tipView.setAlpha(1f);
        tipView.setVisibility(showing ? View.VISIBLE : View.GONE);
        if (animator != null) {
            animator.start();
        }
    }
}
