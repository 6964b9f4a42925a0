/*
 * Sends GA module events for one module, using the base info and home tab id fixed at
 * construction, for three actions: alarm on, alarm off and a click on the notice page. Each method
 * does nothing when moduleBaseInfoEntity is null, and a null homeTabId is sent as an empty string.
 * The two alarm methods differ only in their depth label. The notice click also carries broadcast
 * and program dimensions.
 */
package com.velbenor.log.module.hometab.mbrd06

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class LogMBRD06A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?,
) {

    /**
     * contentPosition goes unchanged into frontSeq7 and may be null.
     */
    fun sendAlarmOnGA(contentPosition: String?) {
        moduleBaseInfoEntity?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId ?: "",
                depthName7 = "알림받기",
                frontSeq7 = contentPosition,
                actionType = "클릭"
            ).sendModuleEventTag()
        }
    }

    fun sendAlarmOffGA(contentPosition: String?) {
        moduleBaseInfoEntity?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId ?: "",
                depthName7 = "알림받기취소",
                frontSeq7 = contentPosition,
                actionType = "클릭"
            ).sendModuleEventTag()
        }
    }

    /**
     * Every dimension value comes from the caller, including the program type, and any of them may
     * be null.
     */
    fun sendNoticeClickGA(
        bdCode: String?,
        bdTit: String?,
        contentPosition: String?,
        pgmCode: String?,
        pgmName: String?,
        pgmType: String?,
    ) {
        moduleBaseInfoEntity?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId ?: "",
                depthName7 = "예고페이지",
                frontSeq7 = contentPosition,
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    Pair(GAKey.SHOCK_BROAD_CD_98, bdCode),
                    Pair(GAKey.SHOCK_PGM_NM_100, bdTit),
                    Pair(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCode),
                    Pair(GAKey.EVENT_PRODUCT_PGMNM_104, pgmName),
                    Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, pgmType)
                )
            ).sendModuleEventTag()
        }
    }
}
