package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상세 모델과 혜택 정보를 Receive
 * 데이터가 새로고침인 경우와 라이브 방송이 아닌 경우에는 해당 처리를 건너 뜀
 *
 * Promotion 목록이 있는 경우에는 프로모션 정보를 보여줌 (PIP에서 돌아온 경우에는 즉시 보여주지 않음)
 * 없는 경우 혜택 목록이 있으면 저장된 프로모션 데이터를 초기화하고 혜택 배너를 설정함
 */
internal class PromotionBenefitCollector(
    private val fragment: MLCPageFragment
) : FlowCollector<Pair<MLCDetailModel?, MLCBenefitModel.BenefitInfo?>> {
    override suspend fun emit(value: Pair<MLCDetailModel?, MLCBenefitModel.BenefitInfo?>) {
        val (detailModel, promotionModel) = value
        // Refresh emissions and non-live pages stop here, so views change only for a live,
        // non-refresh detail.
        if (detailModel == null || detailModel.isRefresh || fragment.isLive.not()) {
            return
        }

        // A promotion list takes priority over a benefit list; when both are empty, nothing
        // changes.
        if (promotionModel != null) {
            if (promotionModel.promotionList?.isNotEmpty() == true) {
                fragment.binding.promotionEffectView.setPromotion(
                    promotions = promotionModel.promotionList,
                    showFirstAnim = fragment.isReturnedFromPip.not()
                )

                // isLive is true here because of the guard above, so the tag is enabled.
                fragment.binding.benefitTagView.setBenefitTagEnable(
                    useBanner = fragment.isLive
                )
            } else if (promotionModel.benefitList?.isNotEmpty() == true) {
                fragment.binding.promotionEffectView.clearSavedData()

                fragment.binding.benefitTagView.setBenefitBannerUseYn(
                    useBanner = fragment.isLive
                ) {
                    fragment.animateTransitionLeftTopLayout()
                }
            }
        }
    }
}
