/*
 * Logs the today-only-special section: the more button through LogLiveShowMoreButton, and opening
 * a product, which sends both a page-move tag and module ecommerce data drawn from the same
 * ItemInfo.
 */
package com.velbenor.log.liveshow

import app.hometab.HomeTabRegistry
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.module.model.ItemInfo

/**
 * 라이브쇼 - 오늘만특가
 */
class LogLiveShowTodaySpecial : LogLiveShow("오늘만특가"), LogLiveShowMoreButton {
    /**
     * 클릭 : 더보기
     */
    override fun sendClickMoreButton() {
        makeGAModel("DM3908E")
            .setEventLabel("더보기", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 페이지 이동 : 상품
     */
    fun sendMovePageProduct(
        admin7depthSeq: String?,
        front7depthSeq: String?,
        itemInfo: ItemInfo
    ) {
        // Item code and getItemNameForGA are each read twice from ItemInfo, once for the link info
        // and once for ecommerce under the registry's live-show tab id. The ecommerce call is
        // chained on the result of sendCommonEventTag, so it runs after the tag.
        makeGAModel("DM3908E").let { model ->
            model.setEventLabel(model.convertSeqFormat(admin7depthSeq), "상품", null)
                .setGALinkTpNItemInfo(
                    itemInfo.getLinkType(),
                    itemInfo.getItemCode(),
                    itemInfo.getItemNameForGA()
                )
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, model.convertSeqFormat(front7depthSeq))
                .sendCommonEventTag(null, null, "페이지이동")
                .sendModuleEcommerce(
                    HomeTabRegistry.getInstance().liveShowHomeTabId,
                    itemInfo.getItemCode(),
                    itemInfo.getItemNameForGA(),
                    itemInfo.getChannelCode(),
                    itemInfo.getItemTypeCode()
                )
        }
    }

}
