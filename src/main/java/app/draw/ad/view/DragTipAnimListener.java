/*
 * Cleans up after a drag-tip animation: when it ends, the listener detaches itself, tells the
 * owning AdDrawHost the tip is no longer showing, and may show a toast through the owning
 * fragment. Start, cancel and repeat callbacks are empty.
 */
package app.draw.ad.view;

import android.animation.Animator;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.draw.comment.DrawPageFragment.PageCallback.DragTipHolder;
import app.dp.core.content.module.utils.NewsToastUtils;

public class DragTipAnimListener implements Animator.AnimatorListener {

    public final AdDrawHost owner;

    public DragTipAnimListener(AdDrawHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching every listener first keeps this handler from running again on the same
        // animator.
        animation.removeAllListeners();
        owner.setShowing(false, null);
        if (owner.params != null) {
            // A non-null params must be a DragTipHolder, or this cast throws ClassCastException.
            DragTipHolder tipHolder = (DragTipHolder) owner.params;
            // The text is read from the resource context, but the toast is shown on the host
            // context.
            if (tipHolder.outer.fragment.showRedFirstTip) {
                NewsToastUtils.show(tipHolder.outer.fragment.getHostContext(),
                        tipHolder.outer.fragment.getResContext().getString(R.string.ttdp_red_first_tip),
                        DPToastType.NONE);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {

    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // Sends the overload with the reverse flag through the same end handling.
        onAnimationEnd(animation);
    }
}
