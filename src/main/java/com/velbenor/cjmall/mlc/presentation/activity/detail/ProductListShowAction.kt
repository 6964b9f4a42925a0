package com.velbenor.cjmall.mlc.presentation.activity.detail

import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment

/**
 * 상품 목록 팝업 노출 시 처리
 */
class ProductListShowAction(private val fragment: MLCPageFragment, private val activity: MLCDetailActivity, private val isLive: Boolean, private val liveInfo: MobileLivePgmDetailInfo): () -> Unit {
    /**
     * isLive and liveInfo are fixed at construction, so the log reports the values captured when
     * this action was made.
     */
    override fun invoke() {
        // UI상호작용 시 하단 정보 show/hide 처리
        fragment.hideUiViewLayouts(true)
        // 상품 목록 노출 로그 전송
        activity.logMobileLive.sendShowProductListGAModel(isLive, liveInfo)
    }
}
