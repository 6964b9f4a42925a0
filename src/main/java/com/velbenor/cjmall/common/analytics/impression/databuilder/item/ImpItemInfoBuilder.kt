package com.velbenor.cjmall.common.analytics.impression.databuilder.item

import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ScheduleInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 노출_상품정보 빌드 클래스입니다.
 */
class ImpItemInfoBuilder:
    ImpItemRequiredInfoBuilder {
    /**
     * The required pair for build, written by setItemInfo, setDummyItemInfo and
     * setContentLinkInfo; the latest of these calls wins.
     */
    private var itemCode: String? = null
    private var itemName: String? = null
    private var itemIndex: String? = null

    private var listTabId: String? = null
    private var listTabName: String? = null

    private var contentSequence: String? = null

    private var contentLinkValue: String? = null
    private var contentLinkName: String? = null
    private var contentLinkType: String? = null

    private var vodCode: String? = null
    private var vodName: String? = null

    private var scheduleSlotCd: String? = null
    private var scheduleSlotSeq: String? = null
    private var scheduleId: String? = null

    private var pgmType: String? = null
    private var pgmCode: String? = null
    private var pgmName: String? = null
    private var mlcCode: String? = null
    private var mlcName: String? = null

    private var isAd: Boolean? = null
    private var impAdTrackerUrl: String? = null
    private var contentsPlatformTpCd: String? = null
    private var contentsPlatformId: String? = null
    private var decisionValue: String? = null

    private var contentGroupSequence: String? = null

    private var unitType: String? = null

    private companion object {
        /**
         * Fixed placeholder code and name used by setDummyItemInfo so that build can return a
         * record when no real item is known.
         */
        private const val DUMMY_ITEM_CODE = "0000000000"
        private const val DUMMY_ITEM_NAME = "dummy"
    }

    /**
     * 광고성 상품에 대한 정보를 설정합니다.
     */
    fun setAdvertisementInfo(
        isAd: Boolean?,
        decisionValue: String?,
        impAdTrackerUrl: String?
    ): ImpItemInfoBuilder {
        // isAd is overwritten even with null. The two text values below are taken only when
        // non-null and non-empty, so passing null or "" keeps any earlier value.
        this.isAd = isAd

        decisionValue?.let {
            if (it.isNotEmpty())
                this.decisionValue = it
        }

        impAdTrackerUrl?.let {
            if (it.isNotEmpty())
                this.impAdTrackerUrl = it
        }

        return this
    }

    /**
     * 콘텐츠 Group 정보를 설정합니다.
     */
    fun setContentGroupSequence(contentSequence: String?): ImpItemInfoBuilder {
        // The parameter is named contentSequence, but the value goes to contentGroupSequence. That
        // is a separate field from the one setContentSequence writes.
        this.contentGroupSequence = contentSequence
        return this
    }

    /**
     * 콘텐츠 링크 정보를 설정합니다.
     */
    fun setContentLinkInfo(
        contentLinkValue: String?,
        contentLinkName: String?,
        contentLinkType: String?
    ): ImpItemInfoBuilder {
        this.contentLinkValue = contentLinkValue
        this.contentLinkName = contentLinkName
        this.contentLinkType = contentLinkType
        
        if (this.contentLinkType == "I" ||
            this.contentLinkType == "B") {
            this.itemCode = this.contentLinkValue
            this.itemName = this.contentLinkName
        }

        return this
    }

    /**
     * 콘텐츠 순번 정보를 설정합니다.
     */
    fun setContentSequence(contentSequence: String?): ImpItemInfoBuilder {
        this.contentSequence = contentSequence
        return this
    }

    /**
     * 상품 더미 정보를 빌드 합니다.
     */
    override fun setDummyItemInfo(): ImpItemInfoBuilder {
        // Fills both required fields, so build returns a record unless a later call sets one of
        // them to null.
        this.itemCode = DUMMY_ITEM_CODE
        this.itemName = DUMMY_ITEM_NAME
        return this
    }

    /**
     * 상품 순번 정보를 설정합니다.
     */
    fun setItemIndex(index: String?): ImpItemInfoBuilder {
        this.itemIndex = index
        return this
    }

    /**
     * 상품 정보를 설정합니다.
     */
    override fun setItemInfo(itemInfo: ItemInfoUiModel?): ImpItemInfoBuilder {
        // Mo code info wins when its code is present. Its name is then taken as is, so a null
        // moCdNm leaves itemName null and build returns null.
        if (itemInfo?.moCodeInfo?.moCd != null) {
            itemCode = itemInfo.moCodeInfo?.moCd
            itemName = itemInfo.moCodeInfo?.moCdNm
        } else if (itemInfo?.itemBaseInfo != null) {
            // MO코드 정보가 없을 경우
            itemCode = itemInfo.itemBaseInfo?.itemCd
            itemName = itemInfo.itemBaseInfo?.itemNm
        }

        // When itemInfo is null or has neither mo code nor base info, the earlier item code and
        // name are kept rather than cleared.
        return this
    }
    override fun setItemInfoEntity(itemInfo: ItemInfoEntity?): ImpItemInfoBuilder {
        // Converts the entity to its UI model and reuses the UiModel overload, so both follow the
        // same precedence.
        return setItemInfo(itemInfo?.toUiModel())
    }

    /**
     * 리스트 상세 정보를 설정합니다.
     */
    fun setListTabInfo(tabId: String?, tabName: String?): ImpItemInfoBuilder {
        this.listTabId = tabId
        this.listTabName = tabName
        return this
    }

    /**
     * MLC 정보를 설정합니다.
     */
    fun setMlcInfo(mlcCode: String?, mlcName: String?): ImpItemInfoBuilder {
        this.mlcCode = mlcCode
        this.mlcName = mlcName
        return this
    }

    /**
     * 프로그램 정보를 설정합니다.
     */
    fun setPgmInfo(
        pgmType: String?,
        pgmCode: String?,
        pgmName: String?
    ): ImpItemInfoBuilder {
        this.pgmType = pgmType
        this.pgmCode = pgmCode
        this.pgmName = pgmName
        return this
    }

    /**
     * purpleDot 플랫폼 정보를 설정합니다.
     */
    fun setPurpleDotPlatformInfo(
        platformTpCd: String?,
        platformId: String?
    ): ImpItemInfoBuilder {
        // Only youtube and instagram are folded into the single type purpledot; any other value,
        // including null, is stored unchanged. The id is stored as given in every case.
        if(platformTpCd == "youtube" ||
            platformTpCd == "instagram") {
            this.contentsPlatformTpCd = "purpledot"
        } else {
            this.contentsPlatformTpCd = platformTpCd
        }
        this.contentsPlatformId = platformId
        return this
    }
    /**
     * 스케줄 정보를 설정합니다.
     */
    fun setScheduleInfo(scheduleInfoEntity: ScheduleInfoEntity?): ImpItemInfoBuilder {
        // The numeric block sequence and schedule id are kept as their toString text. A null
        // entity clears all three schedule fields.
        this.scheduleSlotCd = scheduleInfoEntity?.scheBlkId
        this.scheduleSlotSeq = scheduleInfoEntity?.scheBlkSseq?.toString()
        this.scheduleId = scheduleInfoEntity?.scheId?.toString()

        return this
    }

    /**
     * 스케줄 정보를 설정합니다.
     */
    fun setScheduleInfo(scheduleInfoUiModel: ScheduleInfoUiModel?): ImpItemInfoBuilder {
        this.scheduleSlotCd = scheduleInfoUiModel?.scheBlkId
        this.scheduleSlotSeq = scheduleInfoUiModel?.scheBlkSseq?.toString()
        this.scheduleId = scheduleInfoUiModel?.scheId?.toString()

        return this
    }

    /**
     * Unit Type 정보를 설정합니다.
     */
    fun setUnitType(unitType: String?): ImpItemInfoBuilder {
        this.unitType = unitType
        return this
    }

    /**
     * 컨텐츠 정보를 설정합니다.
     */
    fun setVodInfo(shortsInfoEntity: ShortsInfoEntity?): ImpItemInfoBuilder {
        // Every setVodInfo overload writes the same vodCode and vodName pair, so whichever runs
        // last wins. The entity overloads convert to UI models first.
        return setVodInfo(shortsInfoEntity?.toUiModel())
    }

    /**
     * 컨텐츠 정보를 설정합니다.
     */
    fun setVodInfo(shortsInfoUiModel: ShortsInfoUiModel?): ImpItemInfoBuilder {
        this.vodCode = shortsInfoUiModel?.shortsId
        this.vodName = shortsInfoUiModel?.shortsTit
        return this
    }

    /**
     * 컨텐츠 정보를 설정합니다.
     */
    fun setVodInfo(mediaInfoEntity: MediaInfoEntity?): ImpItemInfoBuilder {
        return setVodInfo(mediaInfoEntity?.toUiModel())
    }

    /**
     * 컨텐츠 정보를 설정합니다.
     */
    fun setVodInfo(mediaInfoUiModel: MediaInfoUiModel?): ImpItemInfoBuilder {
        // Media info maps contsId to the code and shortsNm to the name; null input clears both.
        this.vodCode = mediaInfoUiModel?.contsId
        this.vodName = mediaInfoUiModel?.shortsNm
        return this
    }

    /**
     * 컨텐츠 정보를 설정합니다.
     */
    fun setVodInfo(vodCode: String?, vodName: String?): ImpItemInfoBuilder {
        this.vodCode = vodCode
        this.vodName = vodName
        return this
    }

    /**
     * 설정된 정보 바탕으로 정보 클래스를 빌드합니다.
     */
    fun build(): ImpItemInfo? {

        /**
         * 필수 정보 체크
         */
        if (itemCode == null || itemName == null) {
            // Without an item code or name, callers get null instead of a partial record; every
            // other field may still be null.
            return null
        }

        // The !! assertions on itemCode and itemName rely on the null check just above.
        return ImpItemInfo(
            itemCode = itemCode!!,
            itemNm = itemName!!,
            itemIndex = itemIndex,

            listTabId = listTabId,
            listTabName = listTabName,

            contentSequence = contentSequence,

            contentLinkValue = contentLinkValue,
            contentLinkName = contentLinkName,
            contentLinkType = contentLinkType,

            vodCode = vodCode,
            vodName = vodName,

            scheduleSlotCd = scheduleSlotCd,
            scheduleSlotSeq = scheduleSlotSeq,
            scheduleId = scheduleId,

            pgmType = pgmType,
            pgmCode = pgmCode,
            pgmName = pgmName,
            mlcCode = mlcCode,
            mlcName = mlcName,

            isAd = isAd,
            decisionValue = decisionValue,
            impAdTrackerUrl = impAdTrackerUrl,

            contentsPlatformTpCd = contentsPlatformTpCd,
            contentsPlatformId = contentsPlatformId,
            contentGroupSequence = contentGroupSequence,

            unitType = unitType
        )
    }


}
