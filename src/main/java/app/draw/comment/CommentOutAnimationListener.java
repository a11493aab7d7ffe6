package app.draw.comment;

import android.view.animation.Animation;

/** Closes the comment panel once its slide-out animation has ended. */
public class CommentOutAnimationListener implements Animation.AnimationListener {
    private final DrawCommentFragment comment;

    public CommentOutAnimationListener(DrawCommentFragment comment) {
        this.comment = comment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawCommentFragment.closeComment(comment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
