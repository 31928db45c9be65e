/*
 * Declares a view that starts an animation, toggles loading and the splash page, and shows a
 * prompt with title, description and an int second, plus a callback for an animation's end.
 */
package com.belderen.parent.login.contract;

import android.view.animation.Animation;

public class AnimationContract {

    public interface AnimationView {

        void startAnimation(Animation animation);

        void showLoading3();

        void hideLoading2();

        void showSplashPage();

        void hideSplashPage();

        void showPrompt(String title, String description, int second);
    }

    public interface AnimationCallback {

        void onAnimationEnd2();
    }

}
