package com.velbenor.cjmall.detail.view;

import java.util.Observable;

/**
 * Aspect ratio of the content divided by the aspect ratio of the view.
 */
public class AspectQuotient extends Observable {
    private float mAspectQuotient = 1f;

    public float get() {
        return mAspectQuotient;
    }

    public void updateAspectQuotient(float viewWidth, float viewHeight, float contentWidth, float contentHeight) {
        final float aspectQuotient = (contentWidth / contentHeight) / (viewWidth / viewHeight);
        if (aspectQuotient != mAspectQuotient) {
            mAspectQuotient = aspectQuotient;
            setChanged();
        }
    }
}
