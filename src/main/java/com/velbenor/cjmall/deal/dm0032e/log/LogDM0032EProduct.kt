/*
 * Sends analytics events for the DM0032E module, one for tapping a product and one for swiping.
 * Each method builds a fresh GAModuleModel, fills in module data, adds the module's display
 * sequence as a dimension, and then sends. The product tap also adds item data and sends an
 * ecommerce call after the event tag.
 */
package com.velbenor.cjmall.deal.dm0032e.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel

/**
 * LogDM0032EProduct
 *  Log를 담당하는 Class
 *
 */
class LogDM0032EProduct {

    /**
     * Any argument may be null; null values are passed on to the model and do not stop the send.
     */
    fun sendProductDetailItemGAModel(contents : ProductLogicRecommendationModel.DealItemTuple?,
                                     moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?,
                                     dpHomeTabId : String?) {

        val ilGdCd = contents?.itemCode
        val ilGdNm = contents?.getItemName(true)

        GAModuleModel()
                .setModuleEventTagData(moduleApiTuple, contents, dpHomeTabId, null)
                .setGALinkTpNItemInfo(contents?.itemTpCd?.code, ilGdCd, ilGdNm)
                .addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, GAUtil().convertSeqFormat(moduleApiTuple?.moduleDpSeq))
                .sendModuleEventTag("상품", null, "페이지이동", "move", contents?.clickCd)
                .sendModuleEcommerce(dpHomeTabId, ilGdCd, ilGdNm, contents?.rmItempriceInfo?.channelCode, contents?.rmItempriceInfo?.itemTypeCode)
    }

    /**
     * Carries no item data, only the module tuple and the home tab id.
     */
    fun sendSwipeGAModel(moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?, dpHomeTabId : String?) {
        GAModuleModel()
                .setModuleEventTagData(moduleApiTuple, dpHomeTabId, null, null, null)
                .addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, GAUtil().convertSeqFormat(moduleApiTuple?.moduleDpSeq))
                .sendModuleEventTag("스와이프", null, "스와이프", null, null)
    }
}
