package com.velbenor.common.lib.image.widgets

import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel

/**
 * Each setter picks the image source and returns a builder for the remaining options.
 */
interface ImageTarget {
    /**
     * 이미지 리소스 ID
     * @param resId
     */
    fun setResId(resId: Int): ImageTargetOptionBuilder

    /**
     * 이미지 URL
     * @param url
     */
    fun setImageUrl(url: String?): ImageTargetOptionBuilder

    /**
     * 동영상 DATA
     * @param mediaInfo
     */
    fun setMediaInfo(mediaInfo: MediaInfoUiModel?): ImageTargetOptionBuilder
}
