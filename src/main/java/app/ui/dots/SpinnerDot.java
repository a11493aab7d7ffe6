package app.ui.dots;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Rect;
import android.util.IntProperty;
import android.util.Property;

/**
 * One dot of a DotsDrawable: a solid circle in its bounds, turned about (x, y) by its rotation plus its
 * start and end angles, at its alpha. Its animator moves those values.
 */
public abstract class SpinnerDot {
   public static final Property<SpinnerDot, Integer> ALPHA = new IntProperty<SpinnerDot>("alpha") {
      @Override public void setValue(SpinnerDot dot, int value) { dot.alpha = value; }
      @Override public Integer get(SpinnerDot dot) { return dot.alpha; }
   };
   public static final Property<SpinnerDot, Integer> START_ANGLE = new IntProperty<SpinnerDot>("startAngle") {
      @Override public void setValue(SpinnerDot dot, int value) { dot.startAngle = value; }
      @Override public Integer get(SpinnerDot dot) { return dot.startAngle; }
   };
   public static final Property<SpinnerDot, Integer> END_ANGLE = new IntProperty<SpinnerDot>("endAngle") {
      @Override public void setValue(SpinnerDot dot, int value) { dot.endAngle = value; }
      @Override public Integer get(SpinnerDot dot) { return dot.endAngle; }
   };

   public final Rect bounds = new Rect();
   /** The point the dot turns about. */
   public int x;
   public int y;
   /** Milliseconds before its animation starts (negative: already that far in). */
   public int delay;
   /** Milliseconds of its animation played. */
   public long elapsed;
   public int rotation;
   public int alpha;
   public int startAngle;
   public int endAngle;
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

   protected SpinnerDot() {
      paint.setColor(0xFF757575);
      reset();
   }

   public void layout(int left, int top, int right, int bottom) {
      bounds.set(left, top, right, bottom);
   }

   public void reset() {
      alpha = 255;
      rotation = 0;
      startAngle = 0;
      endAngle = 0;
   }

   public void draw(Canvas canvas) {
      int save = canvas.save();
      canvas.rotate(rotation + startAngle + endAngle, x, y);
      paint.setAlpha(alpha);
      canvas.drawOval(new RectF(bounds), paint);
      canvas.restoreToCount(save);
   }

   public abstract ValueAnimator createAnimator();
}
