package app.ui.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** Builds a repeating animator that moves a target's properties through key frames (fraction, value). */
public class KeyframeAnimatorBuilder {
   private final Object target;
   private final List<PropertyValuesHolder> holders = new ArrayList<>();
   public long duration = 2000L;
   public Interpolator interpolator;

   public KeyframeAnimatorBuilder(Object target) {
      this.target = target;
   }

   public <T> KeyframeAnimatorBuilder addKeyframes(float[] fractions, Property<T, Integer> property, Integer[] values) {
      Keyframe[] frames = new Keyframe[fractions.length];
      for (int i = 0; i < fractions.length; i++) {
         frames[i] = Keyframe.ofInt(fractions[i], values[i]);
      }
      holders.add(PropertyValuesHolder.ofKeyframe(property, frames));
      return this;
   }

   public ValueAnimator build() {
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders.toArray(new PropertyValuesHolder[0]));
      animator.setDuration(duration);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      if (interpolator != null) animator.setInterpolator(interpolator);
      return animator;
   }
}
