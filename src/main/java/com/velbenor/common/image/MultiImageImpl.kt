package com.velbenor.common.image

import android.widget.ImageView

/**
 * Views that expose several image slots by index and can collapse to one.
 */
interface MultiImageImpl {
    /**
     * 이미지가 있으면 이미지를 리턴, 없으면 null을 리턴
     */
    fun getImageView(index: Int): ImageView?

    fun setUseSingleImage(useSingle: Boolean)
}
