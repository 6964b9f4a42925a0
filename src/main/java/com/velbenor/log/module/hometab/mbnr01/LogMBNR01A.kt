/*
 * Logs user actions on a home-tab module in two steps. First, callers store the clicked content's
 * front and admin sequences, link value, name and type, and shorts info through the chaining
 * setters. Then they call one send method, which reads that state into a GAModuleModel event (and
 * for some actions an Amplitude event) and then clears it. Because each send that gets past the
 * module-info check resets the stored state, the setters must be called again before every send
 * that needs it. Module info and tab id are fixed at construction: a null module info makes every
 * send return without logging, and a null tab id is sent as an empty string.
 */
package com.velbenor.log.module.hometab.mbnr01

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR01A {
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?
    val homeTabId: String?
    private var frontSeq: String? = null
    /**
     * The three link fields are read together by sendMoreButton and sendMovePage. linkTpCd also
     * decides, through isItem, whether an ecommerce event follows the tag.
     */
    private var linkValue: String? = null
    private var linkName: String? = null
    private var linkTpCd: String? = null
    /**
     * frontAdminSeq is sent only as the depth-7 admin sequence in sendMoreButton and sendMovePage.
     */
    private var frontAdminSeq: String? = null

    /**
     * shortsInfoEntity supplies the VOD id and title dimensions in sendAutoPlay, sendMoreButton
     * and sendMovePage. When it is unset, both values are null.
     */
    private var shortsInfoEntity: ShortsInfoEntity? = null

    constructor(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
    }

    /**
     * Resets every per-click field but keeps module info and tab id, so one instance can log many
     * actions in a row.
     */
    private fun clear() {
        frontSeq = null
        linkValue = null
        linkName = null
        linkTpCd = null
        frontAdminSeq = null
        shortsInfoEntity = null;
    }

    /**
     * True only for link types "I" and "B". Those clicks also send an ecommerce event, with the
     * link value and link name passed as the item arguments.
     */
    private fun isItem() = linkTpCd == "I" || linkTpCd == "B"

    /**
     * 자동액션
     */
    fun sendAutoPlay() {
        // Uses only frontSeq and the shorts info from the stored state. The link fields are
        // ignored here but are still cleared afterwards.
        val moduleBaseInfoEntity = this.moduleBaseInfoEntity ?: return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "동영상|자동플레이",
                frontSeq7 = frontSeq,
                actionType = "자동액션",
                dimensionMap = mapOf(
                    Pair(GAKey.VOD_ID,shortsInfoEntity?.shortsId),
                    Pair(GAKey.VOD_NAME,shortsInfoEntity?.shortsTit))
            ).sendModuleEventTag()
        clear()
    }

    /**
     * 닫기 버튼
     */
    fun sendCloseButton() {
        // Sends the view-all flag fixed to "Y" and none of the stored click fields.
        val moduleBaseInfoEntity = this.moduleBaseInfoEntity ?: return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "닫기",
                actionType = "클릭",
                dimensionMap = mapOf(
                    Pair(GAKey.IS_VIEW_ALL_CD_140,"Y")
                )
            ).sendModuleEventTag()
        clear()
    }

    /**
     * 더보기 버튼
     */
    fun sendMoreButton(scheduleInfo: ScheduleInfoEntity?) {
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        // The local linkTpCd shadows the field for the rest of the method. clear() runs only at
        // the end, so the locals and the fields hold the same values when the events are built.
        val itemId = linkValue
        val itemName = linkName
        val linkTpCd = linkTpCd

        val uiMoreHelper =
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId ?: "",
                    depthName7 = "더보기버튼",
                    frontSeq7 = frontSeq.toString(),
                    adminSeq7 = frontAdminSeq,
                    actionType = "페이지이동",
                    dimensionMap = mapOf(
                        Pair(GAKey.VOD_ID,shortsInfoEntity?.shortsId),
                        Pair(GAKey.VOD_NAME,shortsInfoEntity?.shortsTit)
                    ),
                )
                .setScheduleInfo(scheduleInfo)
                .setGALinkTpNItemInfo(linkTpCd, linkValue, linkName)
                .sendModuleEventTag()

        // The ecommerce event is sent only for item links. The tag has already gone out above, so
        // a non-item link still gets its GA tag.
        if (isItem()) {
            uiMoreHelper.sendModuleEcommerce(homeTabId, itemId, itemName, null, linkTpCd)
        }

        clear()
    }

    /**
     * 페이지 이동 이벤트를 전송한다.
     */
    fun sendMovePage(isFromOverView: Boolean = false, scheduleInfo: ScheduleInfoEntity?) {
        // scheduleInfo has no default but follows the defaulted isFromOverView, so a call that
        // leaves out isFromOverView must name scheduleInfo.
        if (this.moduleBaseInfoEntity == null) {
            return
        }

        val itemId = linkValue
        val itemName = linkName
        val linkTpCd = linkTpCd

        // The GA part matches sendMoreButton except for the depth-7 label and the view-all
        // dimension, which isFromOverView sets to "Y" or "N".
        val uiMoreHelper =
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId ?: "",
                    depthName7 = "배너",
                    frontSeq7 = frontSeq.toString(),
                    adminSeq7 = frontAdminSeq,
                    actionType = "페이지이동",
                    dimensionMap = mapOf(
                        Pair(GAKey.VOD_ID,shortsInfoEntity?.shortsId),
                        Pair(GAKey.VOD_NAME,shortsInfoEntity?.shortsTit),
                        Pair(GAKey.IS_VIEW_ALL_CD_140,if (isFromOverView) "Y" else "N"),
                    )
                )
                .setScheduleInfo(scheduleInfo)
                .setGALinkTpNItemInfo(linkTpCd, linkValue, linkName)
                .sendModuleEventTag()

        if (isItem()) {
            uiMoreHelper.sendModuleEcommerce(homeTabId, itemId, itemName, null, linkTpCd)
        }


        // more_layer_yn is added only when isFromOverView is true, giving {"more_layer_yn":
        // "true"}. Otherwise the Amplitude event goes out with an empty property map.
        val clickExtraData : MutableMap<String,String> = mutableMapOf()

        if (isFromOverView) {
            clickExtraData["more_layer_yn"] = "true"
        }

        // contentFrontSequences holds just the stored frontSeq, which is null if setFrontSeq was
        // not called first.
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(frontSeq),
            linkValue = linkValue,
            linkTpCd = linkTpCd,
            linkMatrNm = linkName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,

            properties = clickExtraData
        ).sendEvent()

        clear()
    }

    /**
     * 전체보기 버튼
     */
    fun sendOverViewButton() {
        val moduleBaseInfoEntity = this.moduleBaseInfoEntity ?: return
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "전체보기",
                actionType = "클릭"
            ).sendModuleEventTag()

        // The Amplitude event is a common MORE_BUTTON click whose module name, code and front
        // sequence come from module info, not from the stored click fields. Those fields are still
        // cleared afterwards.
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            propertyDelegates = listOf(
                ModuleProperty(
                    moduleName = moduleBaseInfoEntity.modulNm,
                    moduleCode = moduleBaseInfoEntity.modulTpCd,
                    frontSequence = moduleBaseInfoEntity.dpFrontSeq,
                )
            ),
            properties = mutableMapOf()
        ).sendEvent()

        clear()
    }


    /**
     * Sends only a GA swipe tag and clears any stored click data.
     */
    fun sendSwipe() {

        val moduleBaseInfoEntity = this.moduleBaseInfoEntity ?: return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()

        clear()

    }

    /**
     * frontSeq 와 frontAdminSeq 를 저장한다.
     */
    fun setFrontSeq(
        seq: String? = null,
        adminSeq: String? = null,
    ): LogMBNR01A {
        // Both arguments default to null, so a call with no arguments clears the stored sequences.
        // Returning this lets the setters be chained before a send.
        frontSeq = seq
        frontAdminSeq = adminSeq
        return this
    }

    /**
     * Link 이동 관련 정보를 저장한다.
     *
     * @param linkValue : 링크 밸류
     * @param linkName : 링크명
     * @param linkTpCd : 링크타입
     */
    fun setLinkInfo(
        linkValue: String?,
        linkName: String?,
        linkTpCd: String?,
    ): LogMBNR01A {
        // All three link fields are overwritten together, and a null argument clears its field.
        this.linkValue = linkValue
        this.linkName = linkName
        this.linkTpCd = linkTpCd
        return this
    }

    /**
     * Chains like the other setters. Only the entity's shorts id and title are read when events
     * are built.
     */
    fun setShortsInfoEntity(shortsInfoEntity: ShortsInfoEntity?): LogMBNR01A {
        this.shortsInfoEntity = shortsInfoEntity
        return this
    }
}
