/*
 * Applies an animator's current Float value as alpha to one of two target kinds, chosen by the
 * kind passed to the constructor.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TargetAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final Object target;

  public TargetAlphaListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 0: {
        ExpandableHolder expandableHolder = (ExpandableHolder) this.target;
        // getClass() makes a null target fail here with NullPointerException before the animated
        // value is read.
        expandableHolder.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The 0–1 value is scaled to the integer range 0–255 and truncated, so 0.5 gives 127; the
        // raw float is also kept in the holder.
        expandableHolder.background.setAlpha((int) (floatValue * 255.0f));
        expandableHolder.alpha = floatValue;
        break;
      }
      // Any kind other than 0 casts the target to AlphaViewTarget and sets its view's float alpha
      // directly.
      default: {
        AlphaView alphaView = (AlphaViewTarget) this.target;
        alphaView.getClass();
        float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        alphaView.view.setAlpha(floatValue2);
        break;
      }
    }
  }
}
