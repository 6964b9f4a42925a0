package com.velbenor.log.tv.program

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo

/**
 * homeTabId is fixed per instance. sendMovePageProduct takes its own homeTabId, which shadows this
 * one.
 */
class LogTvRepPgmA(val homeTabId: String?) {

    /**
     * clickAlarmOn
     * 알림신청 버튼 클릭
     *
     * @param [moduleModel]
     * @param [front7depthSeq]
     * @param [pgmName]
     */
    fun clickAlarmOn(moduleModel: BaseModuleApiTupleModel?, front7depthSeq: String?, pgmName: String?) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, front7depthSeq, null, null)
            // The program name is the first argument and the clicked control the second. The other
            // methods keep the same order.
            sendModuleEventTag(pgmName, "알림신청", "클릭", null, null)
        }
    }

    /**
     * clickAlarmOff
     * 알림신청취소 버튼 클릭
     *
     * @param [moduleModel]
     * @param [front7depthSeq]
     * @param [pgmName]
     */
    fun clickAlarmOff(moduleModel: BaseModuleApiTupleModel?, front7depthSeq: String?, pgmName: String?) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, front7depthSeq, null, null)
            sendModuleEventTag(pgmName, "알림신청취소", "클릭", null, null)
        }
    }

    /**
     * sendClickPgmItem
     * 대표프로그램 전체 클릭
     *
     * @param [moduleModel]
     * @param [front7depthSeq]
     * @param [pgmName]
     */
    fun sendClickPgmItem(moduleModel: BaseModuleApiTupleModel?, front7depthSeq: String?, pgmName: String?) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, front7depthSeq, null, null)
            // A null second argument marks a click on the whole program rather than on a part of
            // it.
            sendModuleEventTag(pgmName, null, "클릭", null, null)
        }
    }

    /**
     * sendMovePageBanner
     * 중간배너 클릭(프로그램 + 배너)
     *
     * @param [moduleModel]
     * @param [front7depthSeq]
     * @param [pgmName]
     */
    fun sendMovePageBanner(moduleModel: BaseModuleApiTupleModel?, front7depthSeq: String?, pgmName: String?) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, front7depthSeq, null, null)
            sendModuleEventTag(pgmName, "중간배너", "페이지이동", null, null)
        }
    }

    /**
     * sendMovePageProduct
     * 상품 클릭(프로그램 + 상품)
     *
     * @param [moduleModel]
     * @param [homeTabId]
     * @param [itemInfo]
     * @param [front7depthSeq]
     * @param [pgmName]
     */
    fun sendMovePageProduct(moduleModel: BaseModuleApiTupleModel?, homeTabId: String?, itemInfo: ItemInfo?, front7depthSeq: String?, pgmName: String?) {
        GAModuleModel().apply {
            // Uses the homeTabId parameter, not the property, for both the event tag and the
            // ecommerce call.
            setModuleEventTagData(moduleModel, homeTabId, front7depthSeq, null, null)
            // Link and item info must be set before the event tag is sent.
            setGALinkTpNItemInfo(itemInfo)
            sendModuleEventTag(pgmName, "상품", "페이지이동", null, null)
            sendModuleEcommerce(homeTabId, itemInfo)
        }
    }
}
