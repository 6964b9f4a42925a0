/*
 * Fixes the pivot ratios at construction, replacing the base class's centred 0.5 values, while
 * scale X and Y stay in the base class with their default of 1.
 */
package com.velbenor.common.player.transformation;

public class LiveVerticalScaleTransformation extends BaseScaleTransformation {

    private float mPivotXRatio;
    private float mPivotYRatio;
    private float mScaleYRatio;

    /**
     * 고정된 X,Y 기준점을 가진다.
     * @param pivotX
     * @param pivotY
     */
    public LiveVerticalScaleTransformation(float pivotX, float pivotY) {
        mPivotXRatio = pivotX;
        mPivotYRatio = pivotY;
    }

    @Override
    public float getPivotXRatio() {
        return mPivotXRatio;
    }

    @Override
    public float getPivotYRatio() {
        return mPivotYRatio;
    }
}
