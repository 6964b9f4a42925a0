package com.velbenor.log.purpledot

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.common.util.OShoppingLog

/**
 * PPD 공통 로깅
 * @param domain 퍼플닷 도메인
 */
class LogPPDCommon(
    val domain: String
) {

    init {
        OShoppingLog.DEBUG_LOG(TAG, "PPDLogSender initialized with domain: $domain")
    }

    /**
     * Event Action 정보
     * @param code Event Action code
     * @param description Event Action 설명
     */
    data class EAInfo(
        val code: String,
        val description: String
    )

    companion object {
        const val TAG = "PPDLogSender"
    }

    /**
     * 로그 GAModel 가져오기
     * @param eventActionInfo event action 데이터
     * @param depthName7 7depth 명
     * @param frontSeq7 7depth 순번
     * @param adminSeq7 7depth admin 순번
     * @param depthName9 9depth 명
     * @param adminSeq9 9depth admin 순번
     * @param actionType 액션 타입
     * @param itemInfoEntity 아이템 mocd, mocdnm
     * @param dimensionMap 추가정보
     * @param linkType linkTpCd
     * @param linkTypeCode linkVal
     * @param linkDescription matrNm
     *
     * @return GACommonModel
     */
    fun test(
        eventActionInfo: EAInfo,
        depthName7: String? = null,
        frontSeq7: String? = null,
        adminSeq7: String? = null,
        depthName9: String? = null,
        adminSeq9: String? = null,
        actionType: String? = null,
        itemInfoEntity: ItemInfoEntity? = null,
        dimensionMap: Map<GAKey, String>? = null,
        linkType: String? = null,
        linkTypeCode: String? = null,
        linkDescription: String? = null
    ): GACommonModel {

        val model = GACommonModel()

        // A bundle item maps to "B" with its mo code and name; any other item maps to "I" with its
        // item code and name. Without an item all three are null.
        val linkTp = if (itemInfoEntity != null) {
            if (itemInfoEntity.isBundleItem) "B" else "I"
        } else {
            null
        }

        val moCd = if (itemInfoEntity != null) {
            if (itemInfoEntity.isBundleItem) itemInfoEntity.moCodeInfo?.moCd else itemInfoEntity.itemBaseInfo?.itemCd
        } else {
            null
        }

        val moCdNm = if (itemInfoEntity != null) {
            if (itemInfoEntity.isBundleItem) itemInfoEntity.moCodeInfo?.moCdNm else itemInfoEntity.itemBaseInfo?.itemNm
        } else {
            null
        }

        // 7뎁스
        model.setMDomain(domain)
        model.setMDepthName7(depthName7)
        // Sequence values go through convertSeqFormat, while depth names are set as given.
        model.setMFrontSeq7(model.convertSeqFormat(frontSeq7))
        model.setMAdminSeq7(model.convertSeqFormat(adminSeq7))
        model.setMAdminSeq9(model.convertSeqFormat(adminSeq9))


        model.setMDepthName9(depthName9)
        model.setMActionType(actionType)

        // 8뎁스
        model.setEventCategory(domain, null, null)
        model.setEventAction(null, eventActionInfo.code, eventActionInfo.description)

        // Every entry is added as its own dimension; a null map adds none.
        if (dimensionMap != null) {
            for (key in dimensionMap.keys) {
                model.addDimensions(key, dimensionMap[key])
            }
        }

        // When an item is given, the explicit link arguments are ignored even if set, and a
        // missing code or name is passed as null.
        model.setGALinkTpNItemInfo(
            if (itemInfoEntity == null) linkType else linkTp,
            if (itemInfoEntity == null) linkTypeCode else moCd,
            if (itemInfoEntity == null) linkDescription else moCdNm
        )

        // Nothing is sent here; the caller sends or extends the returned model.
        return model
    }
}
