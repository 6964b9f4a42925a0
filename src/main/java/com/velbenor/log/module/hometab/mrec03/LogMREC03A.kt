/*
 * Records analytics for clicks and swipes in the MREC03A home-tab module. Each method builds a GA
 * module event with GAModuleModel.generateGAModuleModel and sends it with sendModuleEventTag. The
 * two click methods also send an Amplitude event. Program-gate clicks and item clicks map
 * pgmTypeCd to a label in the same way and store it under GAKey.EVENT_PRODUCT_PGM_TYPE_105. No
 * state is kept between calls, because every call creates new models.
 */
package com.velbenor.log.module.hometab.mrec03

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeLinkClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03RankContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMREC03A {

    /**
     * The GA part and the Amplitude part run independently. GA is skipped when entity or its
     * moduleBaseInfo is null. Amplitude is sent only when both pgmCd and pgmNm are non-null. A
     * null rankEntity still reaches GA, and Kotlin's nullable toString turns its rank into the
     * text "null".
     */
    fun sendClickPgmGate(homeTabId: String?, rankEntity: MREC03RankContentEntity?, entity: MREC03AContentsEntity?) {
        // Only the codes "TV", "TVPLUS" and "MLC" get a label. Any other code, or a null
        // rankEntity, leaves the program-type dimension null.
        val currentProgramType = when (rankEntity?.pgmTypeCd) {
            "TV" -> "오쇼핑라이브"
            "TVPLUS" -> "오쇼핑플러스"
            "MLC" -> "쇼크라이브"
            else -> null
        }
        //1. GA
        entity?.moduleBaseInfo?.let { moduleBaseInfo ->
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId,
                depthName7 = "PGM게이트",
                frontSeq7 = rankEntity?.rank.toString(),
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.API_FROM_LOCATION_99 to entity?.dataSource,
                    GAKey.API_RECO_MODEL_ID_139 to entity?.recomId,
                    GAKey.EVENT_PRODUCT_PGMCD_103 to rankEntity?.pgmCd,
                    GAKey.EVENT_PRODUCT_PGMNM_104 to rankEntity?.pgmNm,
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to currentProgramType
                )
            ).apply {
                // The link fields are set on the generated model before sendModuleEventTag, so the
                // sent tag carries the gate's link type, link value and link material name.
                mLinkType = rankEntity?.linkTpCd
                mContentsCd = rankEntity?.linkVal
                mContentsLabel = rankEntity?.linkMatrNm
            }.sendModuleEventTag()
        }
        //2. AMPLITUDE
        rankEntity?.pgmCd?.run {
            // Inside run, this is the non-null pgmCd and becomes linkValue, and pgmNm becomes the
            // material name. rankEntity is already known to be non-null here, so rank is read
            // without a safe call. Page URL and name fall back to empty strings.
            rankEntity?.pgmNm?.let { name ->
                AmplitudeLinkClickEventModel(
                    linkTpCd = AmplitudeConstants.LinkType.PGM_GATE.typeCode,
                    linkValue = this,
                    linkMatrNm = name,
                    moduleBaseInfoUiModel = entity?.moduleBaseInfo?.toUiModel(),
                    contentFrontSequences = listOf(rankEntity.rank.toString()),
                    pageUrl = entity?.moduleBaseInfo?.amplitudePageUrl.orEmpty(),
                    pageName = entity?.moduleBaseInfo?.amplitudePageName.orEmpty(),
                    properties = null
                ).sendEvent()
            }
        }
    }

    /**
     * On the GA side the tag is sent first, and then sendModuleEcommerce is chained on the model
     * with the same itemInfo. The Amplitude event is always sent, even when entity or rankEntity
     * is null. In that case its fields are null and its sequence list holds "null".
     */
    fun sendItemClickGA(homeTabId: String?, rankEntity: MREC03RankContentEntity?, entity: MREC03AContentsEntity?) {
        // This mapping repeats the one in sendClickPgmGate, so a new program type has to be added
        // in both places to keep the two events consistent.
        val currentProgramType = when (rankEntity?.pgmTypeCd) {
            "TV" -> "오쇼핑라이브"
            "TVPLUS" -> "오쇼핑플러스"
            "MLC" -> "쇼크라이브"
            else -> null
        }
        //1. GA
        entity?.moduleBaseInfo?.let { moduleBaseInfo ->
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId,
                depthName7 = "상품",
                frontSeq7 = rankEntity?.rank.toString(),
                actionType = "페이지이동",
                itemInfoEntity = rankEntity?.itemInfo,
                dimensionMap = mapOf(
                    GAKey.API_FROM_LOCATION_99 to entity?.dataSource,
                    GAKey.API_RECO_MODEL_ID_139 to entity?.recomId,
                    GAKey.EVENT_PRODUCT_PGMCD_103 to rankEntity?.pgmCd,
                    GAKey.EVENT_PRODUCT_PGMNM_104 to rankEntity?.pgmNm,
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105 to currentProgramType
                )
            ).sendModuleEventTag().sendModuleEcommerce(homeTabId, rankEntity?.itemInfo)
        }

        //2. AMPLITUDE
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = entity?.moduleBaseInfo?.toUiModel(),
            itemInfoUiModel = rankEntity?.itemInfo?.toUiModel(),
            itemPgmType = (rankEntity?.pgmTypeCd),
            itemPgmCode = (rankEntity?.pgmCd),
            itemPgmName = (rankEntity?.pgmNm),
            contentFrontSequences = listOf(rankEntity?.rank.toString()),
            pageUrl = entity?.moduleBaseInfo?.amplitudePageUrl.orEmpty(),
            pageName = entity?.moduleBaseInfo?.amplitudePageName.orEmpty()
        ).sendEvent()
    }

    /**
     * A product swipe sends only a GA tag. A null homeTabId is replaced with an empty string.
     */
    fun sendSwipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "상품스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * A tooltip click sends only a GA tag and handles a null homeTabId the same way as
     * sendSwipeProduct.
     */
    fun sendClickToolTipButton(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "툴팁",
            actionType = "클릭"
        ).sendModuleEventTag()
    }
}
