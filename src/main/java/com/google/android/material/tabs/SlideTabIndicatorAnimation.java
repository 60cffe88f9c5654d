/*
 * Moves the indicator's two edges at different speeds. The edge on the side of travel follows sin,
 * which starts fast, while the trailing edge follows 1 - cos, which starts slow, so the indicator
 * stretches and then shrinks back.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class SlideTabIndicatorAnimation extends TabIndicatorInterpolator {

  /**
   * Maps 0 to 0 and 1 to 1; at 0.5 it gives about 0.293, against 0.707 for sin.
   */
  public static float easeInSine(float value) {
    return (float) (1 - Math.cos((value * Math.PI) / 2));
  }

  @Override
  public void setIndicatorBoundsForOffset(TabLayout tabLayout,
                View startTitle,
                View endTitle,
                float fraction,
                android.graphics.drawable.Drawable indicator) {
    RectF startIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
    RectF endIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
    float left;
    float right;
    boolean startLeftOfEnd = startIndicator.left < endIndicator.left;
    if (startLeftOfEnd) {
      // towards right,
      left = easeInSine(fraction);
      right = (float) Math.sin((fraction * Math.PI) / 2);
    } else {
      // towards left,
      left = (float) Math.sin((fraction * Math.PI) / 2);
      right = easeInSine(fraction);
    }
    // Moving right at fraction 0.5, left covers about 29% of its distance and right about 71%. Top
    // and bottom stay at the current bounds, and the int casts drop fractional pixels.
    indicator.setBounds(
            AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, left),
            indicator.getBounds().top,
            AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, right),
            indicator.getBounds().bottom
    );
  }
}
