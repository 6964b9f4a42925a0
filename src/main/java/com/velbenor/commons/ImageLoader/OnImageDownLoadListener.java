package com.velbenor.commons.ImageLoader;

/**
 * 이미지 다운로드 리스너
 */
public interface OnImageDownLoadListener {

    // 실패
    public void onFail();

    // 완료
    public void onComplete();

}
