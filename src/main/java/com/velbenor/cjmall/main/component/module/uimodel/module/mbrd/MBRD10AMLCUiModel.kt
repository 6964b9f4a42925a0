/*
 * UI model for an MLC broadcast module that adds benefit text, benefit flags, a broadcast
 * description and a slot code to the base module. copy() builds a snapshot that keeps only the
 * first content item and tags it as MLC. getModuleType picks a view type from whichever fields
 * that first item has. isEqualsProgram compares the model field by field against an incoming
 * BroadcastLiveModel and reports whether every compared value matches.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastLiveModel
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants

class MBRD10AMLCUiModel : MBRD10ABaseUiModel() {

    // 혜택 텍스트
    var benefitText: String? = null

    /**
     * isEqualsProgram compares these pairwise, in order, against other.benefitFlagList using
     * favrTpCd and favrVal.
     */
    var mlcBenefitFlags: List<MBRD10AMLCBenefitFlag>? = null

    // MBRD10AMLC는 bdTit을 방송 설명으로 사용
    var broadcastDescription: String? = null

    // 방송 슬롯 코드
    var slotCode: String? = null

    // 데이터 복사 메서드
    fun copy(): MBRD10AMLCUiModel {
        // The plain fields are assigned by reference; only the first content item goes through its
        // own copy(). When contentList is null or empty, the new model's contentList is never
        // assigned.
        return MBRD10AMLCUiModel().apply {
            // 기본 모듈 정보
            this.moduleBaseInfo = this@MBRD10AMLCUiModel.moduleBaseInfo

            // UI 전용 필드
            this.benefitText = this@MBRD10AMLCUiModel.benefitText
            this.mlcBenefitFlags = this@MBRD10AMLCUiModel.mlcBenefitFlags
            this.broadcastDescription = this@MBRD10AMLCUiModel.broadcastDescription
            this.slotCode = this@MBRD10AMLCUiModel.slotCode

            // 첫번째 콘텐츠만 복사 및 방송 타입 설정
            this@MBRD10AMLCUiModel.contentList?.firstOrNull()?.copy()?.apply {
                // Set on the copied item, so the copy is tagged MLC whatever type the source item
                // had.
                broadcastType = BroadcastLiveConstants.ChannelType.MLC
            }?.let { this.contentList = listOf(it) }
        }
    }

    override fun getModuleType(): String {
        // The checks run in priority order: shorts, then m3u8Url, then bdRepImg, then the item
        // image. For example, an item with both shortsInfo and an m3u8Url resolves to the VIDEO
        // type.
        val hasShorts = contentList?.firstOrNull()?.displayedItemInfo?.shortsInfo != null
        return when {
            hasShorts -> ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_VIDEO.tpCd
            contentList?.firstOrNull()?.m3u8Url != null -> ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_LIVE.tpCd
            contentList?.firstOrNull()?.bdRepImg != null -> ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_BD_IMAGE.tpCd
            else -> ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_ITEM_IMAGE.tpCd
        }
    }

    /**
     * 다른 프로그램과 비교
     */
    fun isEqualsProgram(other: BroadcastLiveModel?): Boolean {
        if (other == null) {
            return false
        }

        // 현재 컨텐츠가 없을 때: 다른 프로그램에 대표상품이 있으면 false, 없으면 true
        if (contentList?.firstOrNull() == null && other.repItem != null) return false
        if (contentList?.firstOrNull() == null && other.repItem == null) return true

        // 현재 프로그램
        val currentContent = contentList!!.first()

        // 방송 기본 정보 및 대표상품 정보 비교
        val isSameContent = (currentContent.bdCd == other.bdCd) &&
                (currentContent.m3u8Url == other.m3u8Url) &&
                (currentContent.displayedItemInfo?.shortsInfo?.shortsUrl == other.repItem?.shortsInfo?.shortsUrl) &&
                (currentContent.displayedItemInfo?.itemBaseInfo?.imgUrlList?.firstOrNull() == other.repItem?.itemBaseInfo?.imgUrlList?.firstOrNull()) &&
                (currentContent.displayedItemInfo?.itemBaseInfo?.itemCd == other.repItem?.itemBaseInfo?.itemCd) &&
                (currentContent.displayedItemInfo?.itemBaseInfo?.saleClsType == other.repItem?.itemBaseInfo?.saleClsType) &&
                (currentContent.displayedItemInfo?.itemBaseInfo?.itemSoldoutYn == other.repItem?.itemBaseInfo?.itemSoldoutYn) &&
                (currentContent.displayedItemInfo?.itemBaseInfo?.restockAlarmYn == other.repItem?.itemBaseInfo?.restockAlarmYn) &&
                (currentContent.displayedItemInfo?.bannerImageUrl == other.bdRepImg)

        // 혜택 정보 비교
        val isSameBenefitText = (this.benefitText == other.benefitTag)

        // 방송 설명 비교
        val isSameBroadcastDescription = (this.broadcastDescription == other.bdTit)

        // 혜택 플래그 비교
        val isSameBenefitFlagList = if (this.mlcBenefitFlags == null && other.benefitFlagList == null) {
            true
        } else if (this.mlcBenefitFlags != null && other.benefitFlagList != null) {
            // The size check must come first because zip stops at the shorter list. Without it,
            // flags [A] against [A, B] would produce one matching pair and pass.
            this.mlcBenefitFlags!!.size == other.benefitFlagList!!.size &&
                    this.mlcBenefitFlags!!.zip(other.benefitFlagList!!).all { (first, second) ->
                        first?.favrTpCd == second.favrTpCd && first?.favrVal == second.favrVal
                    }
        } else {
            false
        }

        // 상세 상품 목록 비교
        val isSameOtherItemList = if(currentContent.itemList.size == other.otherItemList?.size ?: 0) {
            currentContent.itemList.withIndex().all { (index, currentItem) ->
                val otherItem = other.otherItemList?.getOrNull(index)
                val otherImageUrl = otherItem?.itemBaseInfo?.imgUrlList?.firstOrNull()
                val otherItemName = ProductPriceInfoManager.getItemName(otherItem, false)
                (currentItem.image == otherImageUrl) && (currentItem.name == otherItemName)
            }
        } else {
            false
        }

        // 최종 결과 조합
        return isSameContent && isSameOtherItemList && isSameBenefitText && isSameBroadcastDescription && isSameBenefitFlagList
    }
}
