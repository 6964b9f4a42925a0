/*
 * Sends analytics events for DM0032F product items: product clicks, module swipes and alarm
 * toggles. Each method builds a new GAModuleModel, fills in the module tag data, adds the 4-depth
 * sequence dimension from GAUtil().convertSeqFormat and then sends an event tag. Product clicks on
 * items that are not ComingSoon also send an ecommerce event through the same model. No state is
 * kept between calls, and null inputs are passed on to the model as nulls.
 */
package com.velbenor.cjmall.deal.dm0032f.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.deal.dm0032f.data.ItemViewType
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel

/**
 * DM0032F 상품 탭별 로그 처리.
 */
class LogDM0032FProduct {

    /**
     * 상품 로그 쏘기
     */
    fun sendProductDetailItemGAModel(itemViewType: ItemViewType, item: DM0032FItemEntity?) {
        // These are the default labels for an item on sale; the ComingSoon branch below replaces
        // all three together, so they always stay matched.
        var what = "진행중상품"
        var action = "페이지이동"
        var where = "move"

        if (itemViewType == ItemViewType.ComingSoon) {
            what = "예고상품"
            action = "클릭"
            where = "click"
        }

        val itemCode = item?.dealItemTuple?.itemCode
        val itemName = item?.dealItemTuple?.getItemName(true)
        // The index is 1-based for the log, so item.index 0 becomes "1"; a null item or a null
        // index also gives "1".
        val index = ((item?.index ?: 0) + 1).toString()

        // The chain sets the tag data, then the link type and item info, then the sequence
        // dimension, and sends last, so the event carries every field set before it. The returned
        // model is kept so the ecommerce event can reuse it.
        val model = GAModuleModel()
            .setModuleEventTagData(
                item?.moduleApiTuple,
                item?.homeTabId,
                index,
                null,
                null
            )
            .setGALinkTpNItemInfo(
                item?.dealItemTuple?.itemTpCd?.code,
                itemCode,
                itemName
            )
            .addDimensions(
                GAKey.EVENT_FRONT_4DEPTH_SEQ_101,
                GAUtil().convertSeqFormat(item?.moduleApiTuple?.moduleDpSeq)
                )
            .sendModuleEventTag(
                what,
                null,
                action,
                where,
                item?.dealItemTuple?.clickCd
            )

        // 예고상품이 아닌 경우에만 ECommerce 전송
        if (itemViewType != ItemViewType.ComingSoon) {
            // This runs only for items that are not ComingSoon and uses the same itemCode and
            // itemName as the event tag above.
            model.sendModuleEcommerce(
                item?.homeTabId,
                itemCode,
                itemName,
                item?.dealItemTuple?.rmItempriceInfo?.channelCode,
                item?.dealItemTuple?.rmItempriceInfo?.itemTypeCode
            )
        }
    }

    /**
     * 스와이프 전송
     */
    fun sendSwipeGAModel(moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?, homeTabId: String?) {
        // A swipe is logged at module level only, with no index, no where label and no click code.
        GAModuleModel()
            .setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)
            .addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, GAUtil().convertSeqFormat(moduleApiTuple?.moduleDpSeq))
            .sendModuleEventTag(
                "스와이프",
                null,
                "스와이프",
                null,
                null
            )
    }

    /**
     * 알림 클릭 이벤트 발생시 로그 쏘기
     */
    fun toggleAlarm(isChecked: Boolean, item: DM0032FItemEntity?) {
        // This is the same 1-based index as in the product click: an index of 0 or null gives "1".
        val index = (item?.index ?: 0).inc().toString()

        // isChecked picks the event label: true logs the apply label and false logs the cancel
        // label. Action and where are fixed click values.
        GAModuleModel()
            .setModuleEventTagData(item?.moduleApiTuple, item?.homeTabId, index, null, null)
            .addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, GAUtil().convertSeqFormat(item?.moduleApiTuple?.moduleDpSeq))
            .sendModuleEventTag(
                if (isChecked) "알림신청" else "알림신청취소",
                null,
                "클릭",
                "click",
                item?.dealItemTuple?.clickCd
            )
    }
}
