/*
 * Sends analytics events for the broadcast alarm module: a right-button page move, and clicks that
 * turn an alarm on or off. Each method starts a new GAModuleModel, sets the module tuple and home
 * tab id with every sequence value null, adds any extra dimensions, then sends the tag with empty
 * action and click codes. The on and off methods differ only in their depth-7 label, and both
 * first turn the program type code into its label.
 */
package com.velbenor.log.module.pgmnotification

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

/**
 *  홈 > 모듈 > 방송알림신청 모듈
 */
class LogPGMNotificationModuleC(
        val moduleApiTuple: BaseModuleApiTupleModel?,
        val homeTabId: String?
) {

    /**
     * pgmType 값을 화면에 출력하는 텍스트로 변환
     */
    private fun getPgmTypeGAValue(pgmType: String?): String? {
        // Maps each of the four single-letter codes L, Y, P and S to a fixed label; any other
        // code, including null, yields null.
        return when (pgmType) {
            "L" -> {
                "오쇼핑라이브"
            }
            "Y" -> {
                "유튜브"
            }
            "P" -> {
                "오쇼핑플러스"
            }
            "S" -> {
                "쇼크라이브"
            }
            else -> { null }
        }
    }

    /**
     * TRACE
     *
     * 모듈 전체 > 방송알림신청 > 우측버튼 클릭시
     * 우측버튼  버튼 선택 시 로그
     */
    fun sendMoveRightButtonLink() {
        // No program dimensions are added here, so only the module data and the right-button label
        // are sent.
        GAModuleModel().run {
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            )

            sendModuleEventTag(
                    depthName7 = "우측버튼",
                    depthName9 = null,
                    actionType = "페이지이동",
                    actCode = "",
                    clickCd = ""
            )
        }
    }

    /**
     * TRACE
     * 취소 버튼 선택 시 로그
     * 방송알림취소	[액션타입]	클릭
     */
    fun sendRequestAlarmOff(pgmCd: String?, pgmName: String?, pgmType: String?) {
        // The label is looked up before the model is built; an unknown code such as "X" gives
        // null.
        val pgmTypeGAValue = getPgmTypeGAValue(pgmType)
        GAModuleModel().run {
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            )

            // Code and name are added only when non-null, while the type label is added even when
            // the lookup returned null.
            pgmCd?.let { addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, it) }
            pgmName?.let { addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, it) }
            addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, pgmTypeGAValue)
            sendModuleEventTag(
                    depthName7 = "방송알림취소",
                    depthName9 = null,
                    actionType = "클릭",
                    actCode = "",
                    clickCd = ""
            )
        }
    }

    /**
     * TRACE
     * 신청 버튼 선택 시 로그
     * 방송알림신청	[액션타입]	클릭
     */
    fun sendRequestAlarmOn(pgmCd: String?, pgmName: String?, pgmType: String?) {
        val pgmTypeGAValue = getPgmTypeGAValue(pgmType)
        GAModuleModel().run {
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            )

            pgmCd?.let { addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, it) }
            pgmName?.let { addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, it) }
            addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, pgmTypeGAValue)
            // Sent after the dimensions so they belong to this event; apart from this label it
            // carries the same data as the alarm-off event.
            sendModuleEventTag(
                    depthName7 = "방송알림신청",
                    depthName9 = null,
                    actionType = "클릭",
                    actCode = "",
                    clickCd = ""
            )
        }
    }
}
