/*
 * Builds analytics events for taps, swipes, auto-rolling and sound toggles on units inside a
 * module, and sends them to GA and, for page moves, also to Amplitude. Callers first configure one
 * instance through chained setters that each return the same object, then call a single send
 * method. Each send method returns without doing anything when moduleBaseInfoEntity is null.
 * Otherwise it builds a new GAModuleModel from the stored fields and finishes with clear().
 * clear() resets only the unit sequence, media and link fields, so those must be set again before
 * the next event, while the other fields carry over.
 */
package com.velbenor.log.munt

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.LinkProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 상품 로깅 객체
 */
class LogMUNT01A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?,
) {
    /**
     * One-based group number held as a string, for example 0 becomes "1". It goes into the CD150
     * dimension of every GA event and is not reset by clear(), so it carries over to later events.
     */
    private var contentsGrpSeq: String? = null
    /**
     * One-based module sequence sent as frontSeq7 in every GA event. It is nulled by clear(), so
     * an event sent without calling setFrontSeq again has no sequence.
     */
    private var unitSeq: String? = null
    /**
     * One-based position of the content inside the unit. clear() does not reset it, but every call
     * to setFrontSeq overwrites it, with null when no content sequence is passed.
     */
    private var unitContentPosition: String? = null
    /**
     * Supplies the VOD_ID and VOD_NAME dimensions, which only the banner and button page-move
     * events read. It is set by setMediaInfo or setShortsInfoEntity and nulled by clear().
     */
    private var mediaInfo: MediaInfoEntity? = null
    private var linkValue: String? = null
    private var linkName: String? = null
    /**
     * The link type decides, through isItem(), whether banner and button page moves also send
     * ecommerce data.
     */
    private var linkTpCd: String? = null
    /**
     * dataSource and recomModelId are read only by the two product page-move methods. clear() does
     * not reset them, so a value set for one event is still sent with later product events.
     */
    private var dataSource: String? = null
    private var recomModelId: String? = null

    /**
     * 객체 clear
     */
    private fun clear() {
        // Fields not listed here (contentsGrpSeq, unitContentPosition, dataSource, recomModelId)
        // deliberately survive between events.
        unitSeq = null
        mediaInfo = null
        linkValue = null
        linkName = null
        linkTpCd = null
    }

    /**
     * 상품 데이터인지 체크
     */
    private fun isItem(): Boolean {
        // Reads the live linkTpCd, so it must be called before clear(). For example, "I" or "B"
        // returns true, while null or any other code returns false.
        if (linkTpCd == "I" || linkTpCd == "B") {
            return true
        }
        return false
    }

    /**
     * 상품유닛 - 자동롤링
     *
     * @param isStartRolling    자동롤링 시작 또는 종료
     */
    fun sendAutoRollingGAModel(isStartRolling: Boolean) {
        // A null module sends nothing and also skips clear(), so any link or sequence already set
        // stays in place for the next call.
        if (moduleBaseInfoEntity == null) {
            return
        }

        val trunkMenuId = "상품유닛"
        val trunkContentsCd = "클릭"

        val moduleName: String

        // The flag only picks the depth-9 label; the menu label and the action type stay the same
        // for start and stop.
        if (isStartRolling) {
            moduleName = "자동롤링시작"
        } else {
            moduleName = "자동롤링정지"
        }

        val model = GAModuleModel()
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = moduleName,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq)
                )
            )
            .sendModuleEventTag()

        // Resetting here means a following swipe or click must call setFrontSeq again, or it is
        // sent with a null frontSeq7.
        clear()
    }

    /**
     * 배너상품유닛 - 상품 페이지 이동
     *
     * @param itemInfo      상품 정보
     * @param scheduleInfo  스케줄 정보
     * @param unitType      로깅을 위한 유닛 타입
     */
    fun sendBannerItemUnitMoveItemPage(
        itemInfo: ItemInfoEntity?,
        scheduleInfo: ScheduleInfoEntity?,
        unitType: String?,
    ) {
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // GA 별도로 변수 선언
        // 로깅 이후 clear() 함수를 호출하며 객체 상태 초기화하기 때문
        val _linkValue = linkValue
        val _linkName = linkName
        val _linkTpCd = linkTpCd

        val trunkMenuId = "배너상품유닛"
        val depth7Name = "상품"
        val trunkContentsCd = "페이지이동"

        val model = GAModuleModel()
        // Sends the event tag and then ecommerce data in one chain. Unlike the banner and button
        // page moves, ecommerce is sent here whatever the link type is.
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                itemInfoEntity = itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(unitContentPosition),
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq),
                    GAKey.API_RECO_MODEL_ID_139 to recomModelId,
                    GAKey.API_FROM_LOCATION_99 to dataSource
                )
            )
            .setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, _linkValue, _linkName, null, _linkTpCd)

        // Amplitude 로깅
        val _itemInfo = itemInfo?.toUiModel()
        // The three sequences are listed in group, module, content order. For example,
        // setContentsGroupInfo(0) and setFrontSeq(2, 4) give ["1", "3", "5"].
        val _moduleBaseInfoEntity = moduleBaseInfoEntity.toUiModel()
        val sequences = listOf(contentsGrpSeq, unitSeq, unitContentPosition)

        // unitType is passed through unchanged here, including null; the other page-move methods
        // replace null with an empty string first.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = _moduleBaseInfoEntity,
            itemInfoUiModel = _itemInfo,
            contentFrontSequences = sequences,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            properties = mutableMapOf(
                "unit_type" to AmplitudeUtil.getUnitTypeValue(unitType),
            )
        ).sendEvent()

        // Runs after both GA and Amplitude are sent, because both read fields that this call
        // nulls.
        clear()
    }

    /**
     * 배너상품유닛 - 스와이프
     */
    fun sendBannerItemUnitSwipe() {
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // Swipe events send only the event tag with the group dimension; they send no link, media
        // or ecommerce data.
        val trunkMenuId = "배너상품유닛"
        val depth7Name = "스와이프"
        val trunkContentsCd = "스와이프"

        val model = GAModuleModel()
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq)
                )
            ).sendModuleEventTag()

        // Resets the link and sequence fields even though the swipe event never read the link
        // fields.
        clear()
    }

    /**
     * 배너유닛 - 페이지 이동
     *
     * @param scheduleInfo  스케줄 정보
     * @param unitType      로깅을 위한 유닛 타입
     */
    fun sendBannerUnitMovePage(scheduleInfo: ScheduleInfoEntity?, unitType: String?) {
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // GA 별도로 변수 선언
        // 로깅 이후 clear() 함수를 호출하며 객체 상태 초기화하기 때문
        val _linkValue = linkValue
        val _linkName = linkName
        val _linkTpCd = linkTpCd

        val trunkMenuId = "배너유닛"
        val depth7Name = "배너"
        val trunkContentsCd = "페이지이동"

        val model = GAModuleModel()
        // The VOD dimensions are null unless media was set. setGALinkTpNItemInfo attaches the
        // copied link fields to the event before it is tagged.
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.VOD_ID to mediaInfo?.contsId,
                    GAKey.VOD_NAME to mediaInfo?.shortsNm,
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq),
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(unitContentPosition),
                )
            )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(_linkTpCd, _linkValue, _linkName)
            .sendModuleEventTag()

        // Ecommerce is sent only for item-type links. The banner event itself is tagged either
        // way.
        if (isItem()) {
            model.sendModuleEcommerce(
                homeTabId, _linkValue, _linkName, null, _linkTpCd)
        }

        // Amplitude 로깅
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentsGrpSeq, unitSeq, unitContentPosition),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            linkTpCd = linkTpCd,
            linkValue = linkValue,
            linkMatrNm = linkName,
            properties = mutableMapOf(
                "unit_type" to AmplitudeUtil.getUnitTypeValue(unitType ?: ""),
            )
        ).sendEvent()

        // After this the link, media and unit sequence fields are null, so isItem() returns false
        // until setLinkInfo is called again.
        clear()
    }

    /**
     * 배너유닛 - 스와이프
     */
    fun sendBannerUnitSwipe() {
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // Same shape as the other swipe events; only the menu label differs.
        val trunkMenuId = "배너유닛"
        val depth7Name = "스와이프"
        val trunkContentsCd = "스와이프"

        val model = GAModuleModel()
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq)
                )
            ).sendModuleEventTag()

        clear()
    }

    /**
     * 버튼유닛 - 페이지 이동
     */
    fun sendButtonUnitMovePage(unitType: String?) {
        // A null module skips the GA and Amplitude events, and also skips clear().
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // GA 별도로 변수 선언
        // 로깅 이후 clear() 함수를 호출하며 객체 상태 초기화하기 때문
        val _linkValue = linkValue
        val _linkName = linkName
        val _linkTpCd = linkTpCd

        val trunkMenuId = "버튼유닛"
        val depth7Name = "버튼"
        val trunkContentsCd = "페이지이동"

        val model = GAModuleModel()
        // Same dimensions as the banner page move, but with no schedule info attached.
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.VOD_ID to mediaInfo?.contsId,
                    GAKey.VOD_NAME to mediaInfo?.shortsNm,
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq),
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(unitContentPosition),
                )
            )
            .setGALinkTpNItemInfo(_linkTpCd, _linkValue, _linkName)
            .sendModuleEventTag()

        // As with banners, ecommerce is sent only when the link type is "I" or "B".
        if (isItem()) {
            model.sendModuleEcommerce(
                homeTabId, _linkValue, _linkName, null, _linkTpCd)
        }

        // Amplitude 로깅
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            propertyDelegates = listOf(
                LinkProperty(linkTpCd = linkTpCd, linkValue = linkValue, lineName = linkName),
                ModuleProperty(moduleName = moduleBaseInfoEntity.modulNm, moduleCode = moduleBaseInfoEntity.modulTpCd, frontSequence = moduleBaseInfoEntity.dpFrontSeq),
                SequenceProperty(sequences = listOf(contentsGrpSeq, unitSeq, unitContentPosition))
            ),
            properties = mutableMapOf(
                "unit_type" to AmplitudeUtil.getUnitTypeValue(unitType ?: "")
            )
        ).sendEvent()

        // Clears state only after the Amplitude event has read the link fields.
        clear()
    }

    /**
     * 사운드 버튼 클릭
     *
     * @param isMute
     *          true = 사운드 OFF
     *          false = 사운드 ON
     */
    fun sendClickSoundButton(isMute: Boolean, depth7name: String) {
        // Both sound events need the module to be set; with a null module nothing is sent and
        // state is kept.
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        val trunkContentsCd = "클릭"
        // The caller's depth7name goes into depthName7, while this local, despite its name, fills
        // depthName9 with the ON or OFF label. For example, isMute = true sends "사운드OFF".
        val depth7Name = if (isMute) "사운드OFF" else "사운드ON"

        val model = GAModuleModel()
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = depth7name,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq),
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(unitContentPosition),
                )
            )
            .sendModuleEventTag()

        // Clearing here means the next event needs fresh sequence and link values.
        clear()
    }

    /**
     * 상품유닛 - 페이지 이동
     *
     * @param itemInfo      상품 정보
     * @param scheduleInfo  스케줄 정보
     * @param unitType      로깅을 위한 유닛 타입
     */
    fun sendItemUnitMovePage(
        itemInfo: ItemInfoEntity?,
        scheduleInfo: ScheduleInfoEntity?,
        unitType: String?,
    ) {
        // Returns early in the same way as the other send methods, which also leaves the link
        // fields in place.
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // GA 별도로 변수 선언
        // 로깅 이후 clear() 함수를 호출하며 객체 상태 초기화하기 때문
        val _linkValue = linkValue
        val _linkName = linkName
        val _linkTpCd = linkTpCd

        val trunkMenuId = "상품유닛"
        val depth7Name = "상품"
        val trunkContentsCd = "페이지이동"

        val model = GAModuleModel()
        // Carries the item, the recommendation dimensions and the schedule info. Ecommerce is sent
        // for every call, using the copied link fields.
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                itemInfoEntity = itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(unitContentPosition),
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq),
                    GAKey.API_RECO_MODEL_ID_139 to recomModelId,
                    GAKey.API_FROM_LOCATION_99 to dataSource
                )
            )
            .setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, _linkValue, _linkName, null, _linkTpCd)

        // Amplitude 로깅
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo?.toUiModel(),
            contentFrontSequences = listOf(contentsGrpSeq, unitSeq, unitContentPosition),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            properties = mutableMapOf(
                "unit_type" to AmplitudeUtil.getUnitTypeValue(unitType ?: ""),
            )
        ).sendEvent()

        // Runs last, after both GA and Amplitude have read the link and sequence fields.
        clear()
    }

    /**
     * 상품유닛 - 스와이프
     */
    fun sendItemUnitSwipe() {
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        val trunkMenuId = "상품유닛"
        val depth7Name = "스와이프"
        val trunkContentsCd = "스와이프"

        val model = GAModuleModel()
        // Only the group dimension is attached; there is no content position or link data.
        model
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = trunkMenuId,
                frontSeq7 = unitSeq,
                depthName9 = depth7Name,
                actionType = trunkContentsCd,
                dimensionMap = mapOf(
                    GAKey.CONTENTS_GRPCD_TYPE_CD150 to model.convertSeqFormat(contentsGrpSeq)
                )
            ).sendModuleEventTag()

        // Resets the module sequence, so the next event must call setFrontSeq again.
        clear()
    }

    /**
     * 상품 그룹화 정보 세팅
     *
     * @param contentsGrpSeq    상품 그룹화 순번
     */
    fun setContentsGroupInfo(contentsGrpSeq: Int?): LogMUNT01A {
        // A null argument leaves any earlier group value in place instead of clearing it. For
        // example, 2 is stored as "3".
        if (contentsGrpSeq != null) {
            this.contentsGrpSeq = (contentsGrpSeq + 1).toString()
        }
        return this
    }

    /**
     * 순번 관련 정보 세팅
     *
     * @param unitSeq               모듈 순번
     * @param unitContentSeq        모듈 안의 유닛(컨텐츠) 순번
     */
    fun setFrontSeq(unitSeq: Int?, unitContentSeq: Int? = null): LogMUNT01A {
        // Both positions are overwritten on every call. For example, (0, 3) stores "1" and "4",
        // and calling with only a module sequence nulls the content position.
        this.unitSeq = unitSeq?.plus(1)?.toString()
        this.unitContentPosition = unitContentSeq?.plus(1)?.toString()
        return this
    }

    /**
     * 링크 정보 세팅
     *
     * @param linkValue     링크 값
     * @param linkName      링크 이름
     * @param linkTpCd      링크 타입
     */
    fun setLinkInfo(linkValue: String?, linkName: String?, linkTpCd: String?): LogMUNT01A {
        // All three values are stored as given, nulls included, and stay until the next clear().
        this.linkValue = linkValue
        this.linkName = linkName
        this.linkTpCd = linkTpCd
        return this
    }

    /**
     * 미디어 정보 세팅
     */
    fun setMediaInfo(mediaInfo: MediaInfoEntity?): LogMUNT01A {
        // A null argument overwrites any media set earlier, unlike setShortsInfoEntity.
        this.mediaInfo = mediaInfo
        return this
    }

    /**
     * 추천모델 정보 세팅
     *
     * @param dataSource        추천모델 데이터 소스
     * @param recomModelId        추천모델 아이디
     */
    fun setRecommendModel(
        dataSource: String?,
        recomModelId: String?
    ): LogMUNT01A {
        // These values are never cleared by the send methods, so they need an explicit null to
        // stop them from being sent.
        this.dataSource = dataSource
        this.recomModelId = recomModelId
        return this
    }

    /**
     * Shorts info feeds the VOD id and name of the move-page event through mediaInfo; null keeps it.
     */
    fun setShortsInfoEntity(shortsInfoEntity: com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity?): LogMUNT01A {
        // A null argument returns at once and keeps the current mediaInfo.
        shortsInfoEntity ?: return this
        // Replaces mediaInfo with a new entity that holds only the shorts id and title, which are
        // the two fields read by the VOD dimensions.
        this.mediaInfo = MediaInfoEntity().apply { contsId = shortsInfoEntity.shortsId; shortsNm = shortsInfoEntity.shortsTit }
        return this
    }
}
