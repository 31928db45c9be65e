/*
 * Returns a view to a scale of 1 on both axes, starting from its current scale.
 */
package com.belderen.client.library.banner.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.belderen.client.library.banner.anim.BaseAnimator;

/**
 * 指示器取消选中动画：恢复原大小
 */
public class IndicatorUnselectAnimation extends BaseAnimator {

    public IndicatorUnselectAnimation() {
    }

    @Override
    public void setAnimation(View view) {
        // Starting from the current scale means an enlarged or partly enlarged dot shrinks
        // smoothly without a jump.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 1f),
                ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 1f));
    }
}
