/*
 * Draws four animated dots as a spinner. Each dot is laid out in the top-left quarter of a square
 * area, then drawn rotated about the square's centre by 45, 135, 225 and 315 degrees. All dots run
 * the same 2400 ms keyframe animation, each offset by its own delay.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import app.ui.animation.KeyframeAnimatorBuilder;
import app.ui.dots.AnimatedDot;
import app.ui.dots.DotsDrawable;
import app.ui.dots.SpinnerDot;

public class RotatingDotsDrawable extends DotsDrawable {

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      Rect squareBounds = squareBounds(bounds);
      int dotSize = Math.min(squareBounds.width(), squareBounds.height());
      int left = squareBounds.left;
      int top = squareBounds.top;
      // The quarter box reaches one pixel past the centre: for a 100-pixel square at (0,0), each
      // dot gets bounds (0,0)-(51,51) and x, y of 51.
      int right = left + dotSize / 2 + 1;
      int bottom = top + dotSize / 2 + 1;

      for (int i = 0; i < getDotCount(); i++) {
         SpinnerDot dot = getDot(i);
         dot.layout(squareBounds.left, squareBounds.top, right, bottom);
         dot.x = dot.bounds.right;
         dot.y = dot.bounds.bottom;
      }
   }

   @Override
   public void draw2(Canvas c) {
      Rect bounds = squareBounds(getBounds());
      for (int i = 0; i < getDotCount(); i++) {
         // Restoring to the saved count undoes each rotation, so angles do not add up across dots.
         int save = c.save();
         c.rotate(45 + i * 90, bounds.centerX(), bounds.centerY());
         SpinnerDot dot = getDot(i);
         dot.draw(c);
         c.restoreToCount(save);
      }
   }

   @Override
   public SpinnerDot[] createDots() {
      Dot[] dots = new Dot[4];
      for (int i = 0; i < dots.length; i++) {
         dots[i] = new Dot();

         // Delays step by 300 ms: 0, 300, 600 and 900 on Android N and later, otherwise -1200,
         // -900, -600 and -300.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dots[i].delay = i * 300;
         } else {
            dots[i].delay = -1200 + (i * 300);
         }
      }

      return dots;
   }

   public class Dot extends AnimatedDot {

      public Dot() {
         elapsed = 0;
         reset();
         rotation = -180;
      }

      @Override
      public ValueAnimator createAnimator() {
         // Over 2400 ms these fractions fall at 240, 600, 1800 and 2160 ms. Alpha and start angle
         // rise between 240 and 600 ms, then alpha falls and end angle rises between 1800 and 2160
         // ms.
         float[] keyFrames = new float[]{0f, 0.1f, 0.25f, 0.75f, 0.9f, 1f};
         KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
         builder.addKeyframes(keyFrames, SpinnerDot.ALPHA,
                              new Integer[]{0, 0, 255, 255, 0, 0});
         builder.addKeyframes(keyFrames, SpinnerDot.START_ANGLE,
                              new Integer[]{-180, -180, 0, 0, 0, 0});
         builder.addKeyframes(keyFrames, SpinnerDot.END_ANGLE,
                              new Integer[]{0, 0, 0, 0, 180, 180});
         builder.duration = 2400L;
         builder.interpolator = new LinearInterpolator();
         return builder.build();
      }
   }
}
