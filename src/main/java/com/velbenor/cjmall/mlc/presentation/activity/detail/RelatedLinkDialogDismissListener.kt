package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 연관 콘텐츠 팝업 dismiss 관련 처리
 * 1. 하단 정보 show 처리
 * 2. 연관 콘텐츠 dialog reference 해제
 */
class RelatedLinkDialogDismissListener(private val fragment: MLCPageFragment, private val activity: MLCDetailActivity) : () -> Unit {
    override fun invoke() {
        // Shows the bottom info hidden at popup open, then clears the stored dialog reference.
        fragment.hideUiViewLayouts(false)
        activity.relatedLinkListDialog = null
    }
}
