/*
 * Logs four kinds of click in the MBRD03A module: the alarm toggle, the middle banner, the program
 * name and the product area. The class holds no state, so every call passes in the module info,
 * content and home tab id. Each method returns early if any of these is null, then sends a GA
 * module event followed by an Amplitude event. On the GA side, depth 7 is always the program name
 * and the sequence is the content's frontDpSeq; only the depth 9 label and action type differ. The
 * banner, program-name and product events also attach the program as a sorting-type filter entry.
 */
package com.velbenor.log.module.hometab.mbrd03

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * MBRD03A 모듈
 */
class LogMBRD03A {

    /**
     * 알람신청클릭 및 관련 GA 로그
     */
    fun sendAlarmClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        mbrD03AContent: MBRD03AContentEntity?,
        homeTabId: String?,
        isAlarmOpen: Boolean
    ) {
        // If any one of these three is null, both events are dropped with no error. Unlike the
        // MBRD02A logger, a null home tab id is not replaced with an empty string.
        moduleBaseInfoEntity ?: return
        mbrD03AContent ?: return
        homeTabId ?: return

        // isAlarmOpen picks the depth 9 label: true logs "알림신청" and false logs "알림신청취소".
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = mbrD03AContent.programInfo?.pgmNm,
                frontSeq7 = mbrD03AContent.frontDpSeq.toString(),
                depthName9 = if (isAlarmOpen) "알림신청" else "알림신청취소",
                actionType = "클릭",
            ).sendModuleEventTag()

        // The notification type is always PGM, whatever isAlarmOpen is, so on and off are told
        // apart only in the GA event.
        AmplitudeNotificationClickEventModel(
            notificationType = AmplitudeNotificationClickEventModel.NotificationType.PGM,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            properties = mapOf(
                "pgm_code" to mbrD03AContent.programInfo?.pgmCd,
                "pgm_type" to mbrD03AContent.pgmTpCd,
                "pgm_name" to mbrD03AContent.programInfo?.pgmNm,
            ),
        ).sendEvent()
    }

    /**
     * 중간배너 클릭 및 관련 GA 로그
     */
    fun sendBannerClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        mbrD03AContent: MBRD03AContentEntity?,
        homeTabId: String?
    ) {
        // Same three guards as the alarm click; any null drops both events.
        moduleBaseInfoEntity ?: return
        mbrD03AContent ?: return
        homeTabId ?: return

        // The middle banner is logged as depth 9 "중간배너" with a page-move action.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = mbrD03AContent.programInfo?.pgmNm,
                frontSeq7 = mbrD03AContent.frontDpSeq.toString(),
                depthName9 = "중간배너",
                actionType = "페이지이동",
            ).sendModuleEventTag()

        // This method has no position parameter, so the front sequence list is empty. The link is
        // typed as a direct-input URL, with bnrLinkVal as its value and bdCnts as its name.
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = emptyList(),
            linkTpCd = AmplitudeConstants.LinkType.DIRECT_INPUT_URL.typeCode,
            linkValue = mbrD03AContent.bnrLinkVal,
            linkMatrNm = mbrD03AContent.bdCnts,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    mbrD03AContent.programInfo?.pgmCd,
                    mbrD03AContent.programInfo?.pgmNm,
                )
            )
        ).sendEvent()
    }

    /**
     * 편성명 클릭 및 관련 GA 로그
     */
    fun sendPGMClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        mbrD03AContent: MBRD03AContentEntity?,
        homeTabId: String?
    ) {
        // Same three guards as the other click methods.
        moduleBaseInfoEntity ?: return
        mbrD03AContent ?: return
        homeTabId ?: return

        // No depth 9 label is passed here, so the program name at depth 7 is itself the clicked
        // target.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = mbrD03AContent.programInfo?.pgmNm,
                frontSeq7 = mbrD03AContent.frontDpSeq.toString(),
                actionType = "클릭",
            ).sendModuleEventTag()

        // The program reaches Amplitude only through the filter entry; this event carries no link
        // or sequence fields.
        AmplitudeFilterClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    mbrD03AContent.programInfo?.pgmCd,
                    mbrD03AContent.programInfo?.pgmNm,
                )
            ),
        ).sendEvent()
    }

    /**
     * 상품영역 클릭 및 관련 GA 로그
     */
    fun sendProductClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        mbrD03AContent: MBRD03AContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        position: Int,
        homeTabId: String?,
    ) {
        // itemInfoEntity is not guarded, so a null item still sends both events with null item
        // fields.
        moduleBaseInfoEntity ?: return
        mbrD03AContent ?: return
        homeTabId ?: return

        // The ecommerce data is sent after the event tag, chained on the tag call's result and
        // using the same item.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = mbrD03AContent.programInfo?.pgmNm,
                frontSeq7 = mbrD03AContent.frontDpSeq.toString(),
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity,
            ).sendModuleEventTag().sendModuleEcommerce(itemInfoEntity)

        // GA takes its sequence from frontDpSeq, but Amplitude takes it from the non-null
        // position, so the list always holds one string: position 0 gives ["0"].
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfoEntity?.toUiModel(),
            itemPgmType = mbrD03AContent.pgmTpCd,
            itemPgmCode = mbrD03AContent.programInfo?.pgmCd,
            itemPgmName = mbrD03AContent.programInfo?.pgmNm,
            contentFrontSequences = listOf(position.toString()),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    mbrD03AContent.programInfo?.pgmCd,
                    mbrD03AContent.programInfo?.pgmNm,
                )
            )
        ).sendEvent()
    }
}
