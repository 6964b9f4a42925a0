/*
 * Sends the analytics events for a product image click in the TV video module, taking the module
 * tuple, home tab id and item info from one VideoProductModel.
 */
package com.velbenor.log.module.tv.video

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.video.product.VideoProductModel

/**
 * 모듈 > TV방송 > 동영상
 */
class LogVideoProduct {

    /**
     * 상품 이미지 영역 선택 시
     */
    fun sendProductImageGAModel(videoProductModel: VideoProductModel) {
        GAModuleModel().run {
            // Link info comes from the product's item info; after the tag is sent, e-commerce data
            // is sent with no arguments, unlike the ranking calls.
            setModuleEventTagData(
                    moduleApiTuple = videoProductModel.originalModuleApiTuple,
                    homeTabId = videoProductModel.homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            ).setGALinkTpNItemInfo(
                    itemInfo = videoProductModel.productInfo.itemInfo
            ).sendModuleEventTag(
                    depthName7 = "동영상|상품",
                    depthName9 = null,
                    actionType = "페이지이동",
                    actCode = null,
                    clickCd = null
            ).sendModuleEcommerce()
        }
    }
}
