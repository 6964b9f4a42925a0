package com.velbenor.common.player.transformation;

import java.io.Serializable;

/**
 * Serializable, so any field a subclass adds must be serializable too.
 */
public abstract class BaseScaleTransformation implements Serializable {

    public static final float SCALE_X_DEFAULT = 1f;

    public static final float SCALE_Y_DEFAULT = 1f;

    /**
     * Negative markers, not ratios, so they can't be mistaken for a real scale; the X and Y
     * markers differ so either can be told apart.
     */
    public static final float SCALE_X_FIT_HEIGHT = -998f;

    public static final float SCALE_Y_FIT_WIDTH = -999f;

    public static final int START_X_DEFAULT = 0;

    /**
     * Both scales start at 1, meaning unscaled, until a setter changes them.
     */
    private float mScaleX = SCALE_X_DEFAULT;
    private float mScaleY = SCALE_Y_DEFAULT;

    /*
     * X 방향(좌/우) 스케일 비율을 가져온다.
     * @return float
     */
    public float getScaleX() {
        return mScaleX;
    }

    /*
     * Y 방향(상/하) 스케일 비율을 가져온다.
     * @return float
     */
    public float getScaleY() {
        return mScaleY;
    }

    /*
     * X 방향(좌/우) 스케일 비율을 설정한다.
     * @param scaleX
     */
    public void setScaleX(float scaleX) {
        mScaleX = scaleX;
    }

    /*
     * Y 방향(상/하) 스케일 비율을 설정한다.
     * @param scaleY
     */
    public void setScaleY(float scaleY) {
        mScaleY = scaleY;
    }

    /*
     * 기본 X 기준(좌/우)점 비율을 반환한다. TextureView의 가운데인 0.5로 처리한다.
     * @return float
     */
    public float getPivotXRatio() {
        return 0.5f;
    }

    /*
     * 기본 Y 기준(상/하)점 비율을 반환한다. TextureView의 가운데인 0.5로 처리한다.
     * @return float
     */
    public float getPivotYRatio() {
        return 0.5f;
    }

}
