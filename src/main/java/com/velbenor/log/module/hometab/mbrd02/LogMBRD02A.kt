/*
 * Sends analytics for a move from the MBRD02A module to a live show page: one GA module event,
 * then one Amplitude banner-click event. The module info and home tab id are fixed when the object
 * is built and shared by every call. Each call supplies only the clicked content and its position.
 */
package com.velbenor.log.module.hometab.mbrd02

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * MBRD02A 편성 모듈
 */
class LogMBRD02A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {

    // 라이브쇼 페이지 이동 로그
    fun sendMovePage(
        mbrD02AContent: MBRD02AMobileLiveContentEntity?,
        position: Int?
    ) {
        // A null module info drops both events. A null content or position does not stop the call;
        // those fields are just sent as null, and a null home tab id is sent as an empty string.
        moduleBaseInfoEntity ?: return

        // The instance is kept in a variable because the same object both builds the event and
        // formats the position for the 7-depth sequence dimension.
        val gaModuleModel = GAModuleModel()
        gaModuleModel
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "라이브쇼",
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.SHOCK_BROAD_TYPE_97 to mbrD02AContent?.bdStat,
                    GAKey.SHOCK_BROAD_CD_98 to mbrD02AContent?.bdCd,
                    GAKey.SHOCK_PGM_NM_100 to mbrD02AContent?.bdTit,
                    GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to gaModuleModel.convertSeqFormat(position?.toString())
                )
            )
            .sendModuleEventTag()

        // The program name and code come from pgmNm and pgmCd, while the link fields reuse the
        // broadcast code and title sent to GA. The position becomes a one-element list: position 3
        // gives ["3"], and a null position gives [null].
        AmplitudeBannerClickEventModel(
            properties = mapOf(
                "pgm_name" to mbrD02AContent?.pgmNm,
                "pgm_code" to mbrD02AContent?.pgmCd,
                "pgm_type" to "MLC"
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            linkTpCd = AmplitudeConstants.LinkType.MLC_PREVIEW.typeCode,
            contentFrontSequences = listOf(position?.toString()),
            linkValue = mbrD02AContent?.bdCd,
            linkMatrNm = mbrD02AContent?.bdTit,
        )
            .sendEvent()
    }
}
