package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 혜택 버튼 클릭시 노출되는 팝업 dismiss 관련 처리
 * 1. 하단 정보 show 처리
 * 2. 혜택 dialog reference 해제
 */
class BenefitDialogDismissListener(private val fragment: MLCPageFragment, private val activity: MLCDetailActivity): () -> Unit {
    override fun invoke() {
        // Undoes the hide from BenefitDialogShowListener, then drops the activity's benefit dialog
        // reference.
        fragment.hideUiViewLayouts(false)
        activity.benefitListDialog = null
    }
}
