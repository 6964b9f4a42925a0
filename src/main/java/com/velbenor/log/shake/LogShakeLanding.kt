/*
 * Records analytics events for the shake landing screen and its settings toggle through one shared
 * instance. Most methods start from shakeLandingGAModel, which gives the shake landing category
 * and action; they then add a label and send the event tag. The setting toggle builds its own
 * category, and the page view goes through GAPageModel. Item and channel-video clicks also add
 * link and item data, and send an ecommerce record after the event tag.
 */
package com.velbenor.log.shake

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel

class LogShakeLanding private constructor() {

    companion object {

        /**
         * Created on the first getInstance call and reused after that; the class keeps no other
         * state.
         */
        private var instance: LogShakeLanding? = null

        @JvmStatic
        fun getInstance(): LogShakeLanding =
            instance ?: LogShakeLanding().also { instance = it }
    }

    /**
     * Returns a new model on every call, so labels and dimensions set for one event never carry
     * into the next.
     */
    private fun shakeLandingGAModel(): GACommonModel =
        GACommonModel().setEventCategory("셰이크랜딩", null, null)
            .setEventAction(null, "shake", "셰이크")

    fun sendGAAlertButtonClick(isOnButtonClick: Boolean) {
        val onoff = if(isOnButtonClick) "shake_alert_on" else "shake_alert_off"
        shakeLandingGAModel().setEventLabel(onoff, null).sendCommonEventTag(null, "click", "클릭")
    }

    fun sendGAItemClick(repItem: TvBuyModel.RepItem?, broadType: String) {
        // A null item sends nothing: no event tag and no ecommerce record.
        if(repItem == null)
            return
        // Maps the broadcast type to a label, e.g. "plus" gives "TV+2상품". Any other value leaves
        // the label null, while the raw broadType still goes into dimension 105 below.
        val eventLabel = when(broadType) {
            "plus" ->  "TV+2상품"
            "오쇼핑플러스" -> "TV+1상품"
            "오쇼핑라이브" -> "TV상품"
            else -> null
        }
        shakeLandingGAModel().setEventLabel(eventLabel, null)
            .setGALinkTpNItemInfo(linkTpCd = "I", itemCd = repItem.itemCd, itemNm = repItem.itemNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, repItem.pgmCd)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, repItem.pgmNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, broadType)
            .sendCommonEventTag(null, "move", "페이지이동")
            .sendModuleEcommerce(moduleID = null, productCode = repItem.itemCd, productName = repItem.itemNm, productChannelCode = repItem.chnCd, productTypeCode = repItem.itemTypeCd)
    }

    fun sendGAChannelVideoClick(repItem: TvBuyModel.RepItem?, broadType: String) {
        if(repItem == null)
            return
        // Same mapping as sendGAItemClick without the 상품 suffix, e.g. "오쇼핑라이브" gives "TV". This
        // event adds no program dimensions.
        val eventLabel = when(broadType) {
            "plus" ->  "TV+2"
            "오쇼핑플러스" -> "TV+1"
            "오쇼핑라이브" -> "TV"
            else -> null
        }
        shakeLandingGAModel().setEventLabel(eventLabel, null)
            .setGALinkTpNItemInfo(linkTpCd = "I", itemCd = repItem.itemCd, itemNm = repItem.itemNm)
            .sendCommonEventTag(null, "move", "페이지이동")
            .sendModuleEcommerce(moduleID = null, productCode = repItem.itemCd, productName = repItem.itemNm, productChannelCode = repItem.chnCd, productTypeCode = repItem.itemTypeCd)
    }

    fun sendGAPromotionUrlClick() {
        shakeLandingGAModel().setEventLabel("행사페이지이동", null).sendCommonEventTag(null, "move", "페이지이동")
    }

    fun sendUsedShakeLandingFromShakeLadingPage(isSetting: Boolean) {
        val label = if(isSetting) "shake_on" else "shake_off"
        shakeLandingGAModel().setEventLabel(label, null).sendCommonEventTag(null, "click", "클릭")
    }

    fun sendSettingShakeLandingFromSetting(isSetting: Boolean) {
        // Builds a separate model with its own category and action instead of the shared shake
        // landing ones.
        GACommonModel().setEventCategory("설정", null, null)
            .setEventAction(null, "setting", "앱설정화면")
            .setEventLabel(if(isSetting) "셰이크랜딩설정_on" else "셰이크랜딩설정_off", null).sendCommonEventTag(null, "click", "클릭")
    }

    fun sendPageView() {
        GAPageModel().sendShakeLanding()
    }
}
