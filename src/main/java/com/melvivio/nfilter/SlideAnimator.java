/*
 * Lazily creates one shared instance that builds a new 200 ms translate animation on each call.
 * The animations move a view in from, or out to, one full width and height toward its lower right.
 * Fill-after keeps the final position once an animation ends.
 */
package com.melvivio.nfilter;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 한가지 슬라이드 기능
 */
public class SlideAnimator {
    static private SlideAnimator instance = null;

    /**
     * 슬라이드 인 애니메이션 설정 처리
     * @return 슬라이드 인 애니메이션
     */
    public Animation createSlideInAnimation() {

        // Starts offset by the view's own full width and height and ends at its laid-out position.
        Animation slideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        slideIn.setFillAfter(true);
        slideIn.setDuration(200);

        return slideIn;
    }

    /**
     * 슬라이드 아웃 애니메이션 설정 처리
     * @return 슬라이드 아웃 애니메이션
     */
    public Animation createSlideOutAnimation() {

        Animation slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        slideOut.setFillAfter(true);
        slideOut.setDuration(200);

        return slideOut;
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    static public synchronized SlideAnimator getInstance() {
        if (instance == null) {
            instance = new SlideAnimator();
        }

        return instance;
    }
}
