package com.velbenor.common.lib.image.widgets

import android.graphics.drawable.Drawable

interface ImageLoadListener {

    /**
     * 이미지가 로드 되었을 때 결과물을 전달한다.
     * @param image
     */
    fun onResourceReady(image: Drawable)

    /**
     * 이미지 로드에 실패하였을 때
     * @param error
     */
    fun onLoadFailed(error: Drawable?)

    /**
     * Called with the placeholder when the load is cleared; it may be null.
     */
    fun onResourceCleared(placeholder: Drawable?)
}
