package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 상품 목록 팝업 닫기 이벤트 처리
 */
class ProductListDismissListener(private val fragment: MLCPageFragment, private val activity: MLCDetailActivity): () -> Unit {
    /**
     * Reverses ProductListShowAction's hide. No log is sent on close, unlike on show.
     */
    override fun invoke() {
        // UI상호작용 시 하단 정보 show/hide 처리
        fragment.hideUiViewLayouts(false)
        // 상품 목록 dialog 닫기 시, dialog 레퍼런스 해제
        activity.productListDialog = null
    }
}
