/*
 * Scale transformation whose pivot ratios come from the constructor instead of the base class's
 * centred 0.5. The scale values still start at 1 and are stored in the base class, because every
 * scale getter and setter here only delegates to super.
 */
package com.velbenor.common.player.transformation;

public class HeightScaleTransformation extends BaseScaleTransformation {

    private float mPivotXRatio;
    private float mPivotYRatio;
    private float mScaleYRatio;

    public HeightScaleTransformation(float pivotX, float pivotY) {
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

    @Override
    public float getScaleX() {
        return super.getScaleX();
    }

    @Override
    public float getScaleY() {
        return super.getScaleY();
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }
}
