package com.velbenor.cjmall.common.dialog

/**
 * 레이어 주문 다이얼로그 상단 마진을 변경하는 인터페이스
 */
interface OnLayerOrderDialogTopMarginListener {
    /**
     * 레이어 주문 다이얼로그의 상단 마진을 변경한다.
     * @param height  상단 마진 값
     * @param isAnimation 애니메이션 여부
     */
    fun setLayerOrderDialogTopMargin(height: Int, isAnimation: Boolean)
}
