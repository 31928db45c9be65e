/*
 * Base for indicator animations: subclasses add animators to animatorSet in setAnimation, and
 * playOn runs them with the configured duration.
 */
package com.belderen.client.library.banner.anim;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * 指示器动画基类。子类须有公开的无参构造方法，由轮播图按 Class 创建。
 */
public abstract class BaseAnimator {

    /**
     * Default length in milliseconds.
     */
    protected long duration = 200;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /**
     * 在 animatorSet 中设置作用于 view 的动画
     */
    public abstract void setAnimation(View view);

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 在 view 上执行动画
     */
    public void playOn(View view) {
        // Cancels the previous run and starts from an empty set, so animators from earlier calls
        // do not pile up.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
