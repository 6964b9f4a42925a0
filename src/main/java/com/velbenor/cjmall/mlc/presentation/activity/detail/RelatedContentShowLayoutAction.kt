package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 연관관련 팝업 호출 관련 처리
 * 1. 하단 정보영역 숨김
 */
class RelatedContentShowLayoutAction(private val fragment: MLCPageFragment): () -> Unit {
    override fun invoke() {
        // Passing true hides the bottom info area while the related popup is open.
        fragment.hideUiViewLayouts(true)
    }
}
