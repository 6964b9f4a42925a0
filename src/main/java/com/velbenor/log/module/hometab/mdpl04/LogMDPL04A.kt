/*
 * Sends GA and Amplitude events for a home tab module with sorting tabs, for product clicks and
 * tab clicks. The module info and home tab id are set at construction and shared by both methods.
 * When moduleBaseInfoEntity is null, both methods return without sending anything. A null home tab
 * id is sent to GA as an empty string.
 */
package com.velbenor.log.module.hometab.mdpl04

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 홈탭 MDPL04A 모듈 로그
 */
class LogMDPL04A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {

    // 아이템 클릭 전송
    fun sendItemClickGA(
        tabName: String?,
        tabId: String?,
        admin7Seq: Int?,
        front7Seq: Int?,
        front9Seq: Int?,
        itemInfoEntity: ItemInfoEntity?,
        scheduleInfo: ScheduleInfoEntity?
    ) {
        // This early return skips both the GA event and the Amplitude event.
        val moduleBaseInfo = moduleBaseInfoEntity ?: return

        // apply lets convertSeqFormat, a GAModuleModel member, run on the same instance while the
        // arguments are built. this@LogMDPL04A makes homeTabId read this class's property. The
        // chain sets schedule info, sends the event tag, then sends ecommerce with the home tab
        // id.
        GAModuleModel().apply {
            // The depth-9 name is fixed to "상품", and front9Seq travels as a custom dimension. The
            // Amplitude event below sends front9Seq as a raw string without convertSeqFormat and
            // lists the clicked sorting tab as its filter.
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = this@LogMDPL04A.homeTabId ?: "",
                depthName7 = tabName,
                frontSeq7 = convertSeqFormat(front7Seq?.toString()),
                adminSeq7 = convertSeqFormat(admin7Seq?.toString()),
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to convertSeqFormat(front9Seq?.toString())
                )
            ).setScheduleInfo(scheduleInfo).sendModuleEventTag().sendModuleEcommerce(this@LogMDPL04A.homeTabId, itemInfoEntity)
        }

        // 어펨플리튜드 전송
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
            itemInfoUiModel = itemInfoEntity?.toUiModel(),
            contentFrontSequences = listOf(front9Seq?.toString()),
            filterList = listOf(FilterInfo(
                AmplitudeConstants.ClickEvent.FilterType.SORTING,
                null,
                tabId,
                tabName)),
            pageName = moduleBaseInfo.amplitudePageName,
            pageUrl = moduleBaseInfo.amplitudePageUrl
        ).sendEvent()
    }

    // 탭 클릭시
    fun sendTabClickGA(tabString: String?, tabId: String?, frontSeq: Int?, adminSeq: Int?) {
        // -1 은 순번 없음으로 처리
        var myAdminSeq = adminSeq
        // Null and -1 both mean no admin sequence, so GA gets null for adminSeq7. For example, 3
        // becomes "3".
        if (adminSeq == null || adminSeq == -1) myAdminSeq = null

        // This runs after the admin sequence is normalized. A null module info stops both events.
        val moduleBaseInfo = moduleBaseInfoEntity ?: return
        val gaModel = GAModuleModel()

        // frontSeq7 goes through convertSeqFormat, but adminSeq7 is sent as the plain number
        // string.
        gaModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "소팅탭",
            frontSeq7 = gaModel.convertSeqFormat(frontSeq.toString()),
            adminSeq7 = myAdminSeq?.toString(),
            depthName9 = tabString,
            actionType = "클릭",
            adminSeq9 = null
        ).sendModuleEventTag()

        // The Amplitude filter click follows the GA event and carries a single sorting filter with
        // the tab id and tab name.
        AmplitudeFilterClickEventModel(
            filterList = listOf(FilterInfo(
                AmplitudeConstants.ClickEvent.FilterType.SORTING,
                null,
                tabId,
                tabString)),
            moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
            pageName = moduleBaseInfo.amplitudePageName,
            pageUrl = moduleBaseInfo.amplitudePageUrl
        ).sendEvent()
    }
}
