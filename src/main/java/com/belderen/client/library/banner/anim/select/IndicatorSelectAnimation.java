/*
 * Enlarges a view to 1.5 times its size on both axes, always starting from the normal scale of 1.
 */
package com.belderen.client.library.banner.anim.select;

import android.animation.ObjectAnimator;
import android.view.View;

import com.belderen.client.library.banner.anim.BaseAnimator;

/**
 * 指示器选中动画：放大
 */
public class IndicatorSelectAnimation extends BaseAnimator {

    /**
     * Public no-argument constructor, needed because the banner creates its animators with
     * newInstance.
     */
    public IndicatorSelectAnimation() {
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f));
    }
}
