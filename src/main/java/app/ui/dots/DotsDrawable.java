package app.ui.dots;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** A drawable of animated dots: the subclass makes the dots (createDots), lays them out and draws them (draw2). */
public abstract class DotsDrawable extends Drawable implements Animatable {
   private final SpinnerDot[] dots;
   private final List<ValueAnimator> animators = new ArrayList<>();

   public DotsDrawable() {
      dots = createDots();
   }

   public abstract SpinnerDot[] createDots();

   public abstract void draw2(Canvas c);

   public int getDotCount() {
      return dots.length;
   }

   public SpinnerDot getDot(int index) {
      return dots[index];
   }

   /** The largest square centred in the bounds. */
   public Rect squareBounds(Rect bounds) {
      int size = Math.min(bounds.width(), bounds.height());
      int left = bounds.centerX() - size / 2;
      int top = bounds.centerY() - size / 2;
      return new Rect(left, top, left + size, top + size);
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
   }

   @Override
   public void draw(Canvas canvas) {
      draw2(canvas);
   }

   @Override
   public void start() {
      if (isRunning()) return;
      for (SpinnerDot dot : dots) {
         ValueAnimator animator = dot.createAnimator();
         if (dot.delay > 0) animator.setStartDelay(dot.delay);
         animator.addUpdateListener(a -> {
            dot.elapsed = a.getCurrentPlayTime();
            invalidateSelf();
         });
         animator.start();
         if (dot.delay < 0) animator.setCurrentPlayTime(-dot.delay);
         animators.add(animator);
      }
   }

   @Override
   public void stop() {
      for (ValueAnimator animator : animators) animator.cancel();
      animators.clear();
      invalidateSelf();
   }

   @Override
   public boolean isRunning() {
      return !animators.isEmpty();
   }

   @Override
   public void setAlpha(int alpha) {
      for (SpinnerDot dot : dots) dot.alpha = alpha;
      invalidateSelf();
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }
}
