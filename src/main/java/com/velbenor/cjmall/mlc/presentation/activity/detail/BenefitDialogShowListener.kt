package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 혜택 버튼 클릭시 팝업 등장 관련 처리
 * 1. 하단 정보 숨김 처리
 */
class BenefitDialogShowListener(private val fragment: MLCPageFragment): () -> Unit {
    override fun invoke() {
        // Paired with BenefitDialogDismissListener, which passes false to show it again.
        fragment.hideUiViewLayouts(true)
    }
}
