/*
 * Sends module analytics events from a TV preview module. Each method fills a fresh GAModuleModel
 * with the module's tag data and a homeTabId, then sends the event tag; the item click also sends
 * an ecommerce record.
 */
package com.velbenor.log.tv.preview

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo

class LogTvPreview(val homeTabId: String?) {

    /**
     * clickAlarmOn
     * 알림신청 버튼 클릭
     */
    fun clickAlarmOn(moduleModel: BaseModuleApiTupleModel?) {
        // setModuleEventTagData runs before sendModuleEventTag so that the sent tag carries the
        // module data and the constructor's homeTabId.
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, null, null, null)
            sendModuleEventTag("알림신청", null, "클릭", null, null)
        }
    }

    /**
     * clickAlarmOff
     * 알림신청취소 버튼 클릭
     */
    fun clickAlarmOff(moduleModel: BaseModuleApiTupleModel?) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, null, null, null)
            sendModuleEventTag("알림신청취소", null, "클릭", null, null)
        }
    }

    /**
     * sendMovePageItem
     * 상품 클릭
     */
    fun sendMovePageItem(moduleApiTuple: BaseModuleApiTupleModel?, homeTabId: String?, front7depthSeq: String?, itemInfo: ItemInfo?, pgmCd: String?, pgmName: String?, pgmType: String?) {
        // Here the homeTabId parameter shadows the property, so the tag data and the ecommerce
        // record both use the caller's value.
        GAModuleModel().apply {
            setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, null, null)
            setGALinkTpNItemInfo(itemInfo)
            addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCd)
            addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, pgmName)
            addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, pgmType)
            // Null when itemInfo or its itemPriceInfo is null.
            addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, itemInfo?.itemPriceInfo?.itemCode)
            sendModuleEventTag("상품", null, "페이지이동", "", "")
            sendModuleEcommerce(homeTabId, itemInfo)
        }
    }


}
