package com.velbenor.cjmall.main.subhometablist

/**
 * Lets the owner follow when the tab strip enters or leaves the window.
 */
interface SubHomeTabScrollViewListener {
    /**
     * onAttachedToWindow 시점의 콜백
     */
    fun onAttachedToWindow()

    /**
     * onDetachedFromWindow 시점의 콜백
     */
    fun onDetachedFromWindow()
}
