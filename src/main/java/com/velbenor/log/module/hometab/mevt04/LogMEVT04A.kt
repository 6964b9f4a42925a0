/*
 * Logs user actions in the MEVT04A module to GA, and also to Amplitude for the apply button. Every
 * GA event goes through the private sendGA. It sets the action type to "클릭", reuses the adminSeq7
 * given at construction, and puts the action label in depth 7 and an optional open/close state in
 * depth 9. The GA step is skipped when moduleBaseInfoEntity is null. The Amplitude event in
 * sendApplyEvent is still built in that case, with null page and module fields.
 */
package com.velbenor.log.module.hometab.mevt04

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * MEVT04A 모듈 GA / Amplitude 로그
 */
class LogMEVT04A(
    private val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    private val adminSeq7: String?,
    private val homeTabId: String?
) {

    /**
     * depth9Nm defaults to null, so single-step actions send no depth-9 value.
     */
    private fun sendGA(depth7Nm: String?, depth9Nm: String? = null){
        if (moduleBaseInfoEntity == null) return

        val model = GAModuleModel()
        model.generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = depth7Nm,
                adminSeq7 = adminSeq7,
                depthName9 = depth9Nm,
                actionType = "클릭"
            )
        // The event is sent from the same model instance that generateGAModuleModel filled in.
        model.sendModuleEventTag()
    }


    /**
     *  신청하기 클릭
     */
    fun sendApplyEvent() {
        sendGA("신청하기")

        // The button_name property repeats the GA depth-7 label, so both tools record the same
        // button text.
        AmplitudeCommonClickEventModel(
                clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.DYNAMIC_CTA,
                pageUrl = moduleBaseInfoEntity?.amplitudePageUrl,
                pageName = moduleBaseInfoEntity?.amplitudePageName,
                propertyDelegates = listOf(
                        ModuleProperty(
                                moduleName = moduleBaseInfoEntity?.modulNm, // 모듈명,
                                moduleCode = moduleBaseInfoEntity?.modulTpCd, // 모듈코드
                                frontSequence = moduleBaseInfoEntity?.dpFrontSeq // 모듈 노출 순서,
                        )
                ),
                properties = mapOf(
                        "button_name" to "신청하기"
                )
        ).sendEvent()
    }

    /**
     *  나의구매현황 열기 / 닫기
     */
    fun sendMyPurchaseInfo(isOpen: Boolean) {
        // When isOpen is true, depth 9 is "열기"; when false, it is "닫기".
        sendGA("나의구매현황", if (isOpen) "열기" else "닫기")
    }

    /**
     * GA - 유의사항 열기 / 닫기
     */
    fun sendNotice(isOpen: Boolean) {
        sendGA("유의사항", if (isOpen) "열기" else "닫기")
    }

    /**
     *
     * 나의 구매현황 보기
     */
    fun sendShowMyPurchaseInfo() {
        sendGA("나의 구매현황 보기")
    }

    /**
    구매현황 확인
     */
    fun sendShowMyPurchaseList(){
        sendGA("구매현황확인")

    }


    /**
     *
     * 예상적립액 확인
     *
     */
    fun sendShowExpectedSaving(){
        sendGA("예상적립액확인")
    }
}
