package com.velbenor.cjmall.common.interfaces;

/**
 * Receives whether the photo or video camera launch succeeded.
 */
public interface OnRunCamera {

    /**
     * 카메라 실행 이후 후처리
     */
    public void runCamera(boolean isSuccess);

    /**
     * 비디오 카메라 실행 이후 후처리
     */
    public void runVideoCamera(boolean isSuccess);


}
