/*
 * Logs calendar events for live shows, either on the live-show tab or inside a home module. Each
 * constructor fixes the label prefix, action code, admin seq, home tab id and front 4-depth seq.
 * makeCalendarGAModel reads those fields to build every event, so all public methods share one
 * label layout and one 4-depth dimension. Methods then add show, item or seller dimensions and
 * send with "클릭" or "페이지이동", and the product event also sends module ecommerce data.
 */
package com.velbenor.log.liveshow

import app.hometab.HomeTabRegistry
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

/**
 * 라이브쇼 - 라이브쇼 - 프로그램 - 썸네일
 */
class LogLiveShowCalendar : LogLiveShow, LogLiveShowThumbnail {
    // 7Depth
    private val depth7Name: String?

    // 어드민 SEQ
    private val eventActionCode: String?
    private val eventActionAdminSeq: String?

    // GA홈탭ID
    private var homeTabId: String?

    // Front 4Depth
    private var front4Seq: String?

    /**
     * Constructor
     */
    constructor(isSimpleMode: Boolean): super("라이브쇼캘린더") {
        // Simple mode leaves the prefix null, so makeCalendarGAModel uses the event label alone
        // instead of "전체보기" followed by it.
        this.depth7Name = if (isSimpleMode) {
            null
        } else{
            "전체보기"
        }

        this.eventActionCode = "DM3908C"
        this.eventActionAdminSeq = null
        // The tab id is read once here and kept, unlike the default argument of makeGAModel, which
        // reads the registry on every call.
        this.homeTabId = HomeTabRegistry.getInstance().liveShowHomeTabId
        this.front4Seq = null
    }

    /**
     * Constructor
     */
    constructor(moduleApiTuple: BaseModuleApiTupleModel, homeTabId: String?): super(moduleApiTuple.dpDesc) {
        this.depth7Name = "전체보기"

        // templeCode is a base-class var that makeGAModel reads, so it is set here, before any
        // event is built from this instance.
        this.templeCode = moduleApiTuple.dpTmplNo
        this.eventActionCode = moduleApiTuple.dpModuleTpCd
        this.eventActionAdminSeq = moduleApiTuple.dpSeq
        this.homeTabId = homeTabId
        this.front4Seq = moduleApiTuple.moduleDpSeq
    }

    /**
     * GACommonModel 생성
     */
    private fun makeCalendarGAModel(eventLabel: String?): GACommonModel {
        // Example: sendClickDate with depth7Name "전체보기" gives setEventLabel("전체보기", "날짜"), while
        // in simple mode it gives setEventLabel("날짜", null). The 4-depth dimension is added even
        // when front4Seq is null, as after the simple constructor.
        return makeGAModel(eventActionCode, eventActionAdminSeq, homeTabId)
            .also { model ->
                if (depth7Name == null) {
                    model.setEventLabel(eventLabel, null)
                } else {
                    model.setEventLabel(depth7Name, eventLabel)
                }
                model.addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, model.convertSeqFormat(front4Seq))
            }
    }

    /**
     * 클릭 : 알림받기
     */
    override fun sendClickAlarmOn() {
        makeCalendarGAModel("알림받기")
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 클릭 : 알림받기 취소
     */
    override fun sendClickAlarmOff() {
        makeCalendarGAModel("알림받기취소")
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 클릭 : 날짜
     */
    fun sendClickDate() {
        makeCalendarGAModel("날짜")
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 페이지 이동 : 라이브쇼
     */
    override fun sendMovePageBroadcast(admin7depthSeq: String?, liveShowId: String?, liveShowTitle: String?) {
        makeCalendarGAModel("라이브쇼")
            .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)
            .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 페이지 이동 : 라이브쇼전체보기
     */
    fun sendMovePageLiveShowAllCalendar() {
        makeCalendarGAModel("라이브쇼전체보기")
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 페이지 이동 : 상품
     */
    fun sendMovePageProduct(
        liveShowId: String?,
        liveShowTitle: String?,
        itemCode: String?,
        itemName: String?,
        channelCode: String?,
        itemTypeCode: String?
    ) {
        // The ecommerce call takes the registry's live-show tab id, not the homeTabId field, so
        // after the module constructor the two can differ.
        makeCalendarGAModel("상품")
            .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)
            .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)
            .setGALinkTpNItemInfo("I", itemCode, itemName)
            .sendCommonEventTag(null, null, "페이지이동")
            .sendModuleEcommerce(
                HomeTabRegistry.getInstance().liveShowHomeTabId,
                itemCode,
                itemName,
                channelCode,
                itemTypeCode
            )
    }

    /**
     * 페이지 이동 : 셀러
     */
    fun sendMovePageSeller(sellerCode: String?, sellerName: String?) {
        makeCalendarGAModel("셀러")
            .addDimensions(GAKey.SHOCK_SELLER_CD_114, sellerCode)
            .addDimensions(GAKey.SHOCK_SELLER_NM_115, sellerName)
            .sendCommonEventTag(null, null, "페이지이동")
    }
}
