/*
 * Collects item, tab, content, program, advertisement, platform and unit-type fields for one
 * impressed item and turns them into an ImpAmplitudeItemInfo. Callers chain the setters, each
 * returning the same builder, and finish with build(), which copies the current fields into a new
 * info object. setItemInfoEntity converts an entity and routes it through setItemInfo, the only
 * place item codes and names are set. Later calls overwrite earlier values, except where a setter
 * skips null or empty input.
 */
package com.velbenor.cjmall.common.analytics.impression.databuilder.item

import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * Fields are kept after build(), so reusing one instance for a second item carries over any value
 * the new calls do not overwrite.
 */
class ImpAmplitudeItemInfoBuilder {
    // 상품정보
    private var itemCode: String? = null
    private var itemName: String? = null
    private var repItemCode: String? = null
    /**
     * Stays null until setItemInfo takes one of its branches; build() turns null into false.
     */
    private var itemMocCodeYn: Boolean? = null
    private var isProductContent: Boolean = false

    // 탭정보
    private var listTabId: String? = null
    private var listTabName: String? = null

    // 컨텐츠정보
    private var contentSequences: List<String> = listOf()
    private var contentLinkCode: String? = null
    private var contentLinkName: String? = null
    private var contentLinkType: String? = null

    // 프로그램정보
    private var pgmType: String? = null
    private var pgmCode: String? = null
    private var pgmName: String? = null

    // 광고 정보
    private var isAd: Boolean? = null
    private var decisionValue: String? = null
    private var impAdTrackerUrl: String? = null

    // 퍼플닷 정보
    private var contentsPlatformTpCd: String? = null
    private var contentsPlatformId: String? = null

    // 타입정보
    private var unitType: String? = null

    /**
     * 광고 정보 셋팅하는 빌더
     */
    fun setAdvertisementInfo(isAd: Boolean?, decisionValue: String?, impAdTrackerUrl: String?): ImpAmplitudeItemInfoBuilder {
        this.isAd = isAd
        // Null or empty values keep the earlier value, unlike isAd, which is always overwritten,
        // even with null: a call with "x" followed by one with "" still holds "x".
        if (decisionValue != null && decisionValue.isNotEmpty()) {
            this.decisionValue = decisionValue
        }
        if (impAdTrackerUrl != null && impAdTrackerUrl.isNotEmpty()) {
            this.impAdTrackerUrl = impAdTrackerUrl
        }

        return this
    }

    /**
     * 컨텐츠 링크 정보 셋팅하는 빌더
     */
    fun setContentLinkInfo(contentLinkValue: String?, contentLinkName: String?, contentLinkType: String?): ImpAmplitudeItemInfoBuilder {
        this.contentLinkCode = contentLinkValue
        this.contentLinkName = contentLinkName
        this.contentLinkType = contentLinkType
        return this
    }

    /**
     * 프로그램 정보 셋팅하는 빌더
     */
    fun setPgmInfo(pgmType: String?, pgmCode: String?, pgmName: String?): ImpAmplitudeItemInfoBuilder {
        this.pgmType = pgmType
        this.pgmCode = pgmCode
        this.pgmName = pgmName
        return this
    }

    /**
     * 타입값 셋팅하는 빌더
     */
    fun setUnitType(unitType: String?): ImpAmplitudeItemInfoBuilder {
        this.unitType = AmplitudeUtil.getUnitTypeValue(unitType)
        return this
    }

    /**
     * 필터를 사용하기위한 빌더
     * @param tabId 탭코드
     * @param tabName 탭명
     */
    fun setFilterInfo(tabId: String?, tabName: String?): ImpAmplitudeItemInfoBuilder {
        this.listTabId = tabId
        this.listTabName = tabName
        return this
    }

    /**
     * 컨텐츠 순서 정보 셋팅하는 빌더
     */
    fun setContentSequence(vararg contentSequences: String?): ImpAmplitudeItemInfoBuilder {
        // Replaces, not appends; nulls are dropped, so ("1", null, "3") stores ["1", "3"] and
        // later positions shift.
        this.contentSequences = contentSequences.filterNotNull()
        return this
    }

    /**
     * 아이템 정보 셋팅하는 빌더
     */
    fun setItemInfo(itemInfo: ItemInfoUiModel?): ImpAmplitudeItemInfoBuilder {
        // The mo code path wins: apply returns the non-null moCd, so the elvis branch runs only
        // when moCd is null. That branch copies itemCd into both item and representative codes. If
        // both are missing, the item fields keep their earlier values.
        itemInfo?.moCodeInfo?.moCd?.apply {
            this@ImpAmplitudeItemInfoBuilder.itemName = itemInfo.moCodeInfo.moCdNm
            this@ImpAmplitudeItemInfoBuilder.repItemCode = itemInfo.moCodeInfo.moCd
            this@ImpAmplitudeItemInfoBuilder.itemMocCodeYn = true
            this@ImpAmplitudeItemInfoBuilder.itemCode = null
        } ?: itemInfo?.itemBaseInfo?.run {
            this@ImpAmplitudeItemInfoBuilder.itemName = itemInfo.itemBaseInfo.itemNm
            this@ImpAmplitudeItemInfoBuilder.itemCode = itemInfo.itemBaseInfo.itemCd
            this@ImpAmplitudeItemInfoBuilder.repItemCode = itemInfo.itemBaseInfo.itemCd
            this@ImpAmplitudeItemInfoBuilder.itemMocCodeYn = false
        }
        // Set even when itemInfo is null or neither branch ran.
        this.isProductContent = true
        return this
    }

    /**
     * 아이템 정보 셋팅하는 빌더
     */
    fun setItemInfoEntity(itemInfo: ItemInfoEntity?): ImpAmplitudeItemInfoBuilder {
        val itemInfoUiModel = itemInfo?.toUiModel()
        return setItemInfo(itemInfoUiModel)
    }

    /**
     * 퍼플닷 플랫폼 정보 셋팅
     */
    fun setPurpleDotPlatformInfo(platformTpCd: String?, platformId: String?): ImpAmplitudeItemInfoBuilder {

        // 유튜브, 인스타그램 타입은 퍼플닷 타입으로 전달
        this.contentsPlatformTpCd = if (platformTpCd == "youtube" || platformTpCd == "instagram") {
            "purpledot"
        } else {
            // The match is exact, so only those two lowercase codes map to "purpledot"; any other
            // code, null included, is stored as given.
            platformTpCd
        }

        this.contentsPlatformId = platformId
        return this
    }

    fun build(): ImpAmplitudeItemInfo {
        return ImpAmplitudeItemInfo(
            itemCode = this.itemCode,
            itemNm = this.itemName,
            repItmCode = this.repItemCode,
            itemMocCodeYn = this.itemMocCodeYn ?: false,
            isProductContent = this.isProductContent,
            listTabId = this.listTabId,
            listTabName = this.listTabName,
            contentSequences = this.contentSequences,
            contentLinkValue = this.contentLinkCode,
            contentLinkName = this.contentLinkName,
            contentLinkType = this.contentLinkType,
            pgmType = this.pgmType,
            pgmCode = this.pgmCode,
            pgmName = this.pgmName,
            isAd = this.isAd,
            impAdTrackerUrl = this.impAdTrackerUrl,
            contentsPlatformTpCd = this.contentsPlatformTpCd,
            contentsPlatformId = this.contentsPlatformId,
            decisionValue = this.decisionValue,
            unitType = this.unitType
        )
    }
}
