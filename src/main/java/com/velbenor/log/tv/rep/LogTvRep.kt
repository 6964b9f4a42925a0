/*
 * Sends analytics events for the TV broadcast area. Item and live-talk taps go through
 * makeAndSendGaModel. It finds the broadcast and broadcast type for the model subtype it receives,
 * fills in the program dimensions and sends the event tag. It then returns the GAModuleModel, so
 * the caller can send an ecommerce hit on the same object. A null return means nothing was sent.
 * The swipe log builds its own GAModuleModel with no broadcast dimensions.
 */
package com.velbenor.log.tv.rep

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveModel
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveRelatedProductModel
import com.velbenor.cjmall.module.model.tv.rep.TvRepModel
import com.velbenor.cjmall.module.model.tv.rep.TvRepProductModel
import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepBroadcastItem

class LogTvRep {
    fun sendTvRepItemLog(model : TvRepLiveModel) {
        // Without item info there is nothing to report, so neither the event tag nor the ecommerce
        // hit is sent.
        val itemInfo = model.broadcast.itemInfo ?: return

        val gaModuleModel = makeAndSendGaModel(
                enableItemInfo = true,
                depth7name = "라이브영역",
                broadcastTime = "현재",
                model = model)

        // A null from makeAndSendGaModel means no event tag went out, and the ecommerce hit is
        // skipped as well.
        gaModuleModel?.sendModuleEcommerce(model.homeTabId, itemInfo)
    }

    fun sendTvRepRelProductScrollLog(model : TvRepLiveRelatedProductModel) {
        val gaModuleModel = GAModuleModel()
                .setModuleEventTagData(
                        moduleApiTuple = model.moduleApiTuple,
                        homeTabId = model.homeTabId,
                        frontSeq7 = null,
                        adminSeq7 = null,
                        adminSeq9 = null)

        // The swipe event carries only the module tuple and home tab, with no program or item
        // dimensions.
        gaModuleModel.sendModuleEventTag("스와이프", null, "스와이프", "swipe", null)
    }

    fun sendTvRepItemLog(model : TvRepProductModel) {
        val itemInfo = model.broadcast.itemInfo ?: return

        // Because this when is used as an expression, it must cover every BroadTime value, so a
        // new enum value needs a label here before the code compiles.
        val broadTime = when(model.broadTime) {
            TvRepModel.BroadTime.NEXT -> "다음"
            TvRepModel.BroadTime.PREV -> "이전"
        }

        val gaModuleModel = makeAndSendGaModel(
                enableItemInfo = true,
                depth7name = "상품",
                broadcastTime = broadTime,
                model = model)

        gaModuleModel?.sendModuleEcommerce(model.homeTabId, itemInfo)
    }

    fun sendLiveTalkLog(model : TvRepLiveModel) {
        // Live-talk taps carry no item info or broadcast time, and no ecommerce hit follows, so
        // the returned model is discarded.
        makeAndSendGaModel(
                enableItemInfo = false,
                depth7name = "라이브톡",
                broadcastTime = null,
                model = model)
    }

    fun sendLiveRelProductLog(item : TvRepBroadcastItem, model : TvRepLiveRelatedProductModel, itemPosition: Int) {
        val itemInfo = item.itemInfo ?: return

        // itemPosition is zero-based and must be a valid index into broadcastItemList. The 9-depth
        // front and admin positions are sent one-based, so position 0 is reported as "1".
        val gaModuleModel = makeAndSendGaModel(
                enableItemInfo = true,
                depth7name = "라이브영역",
                broadcastTime = "현재",
                depth9name = "방송중다른상품",
                depth7front = model.depth7front,
                depth9front = (itemPosition + 1).toString(),
                adminSeq7 = model.depth7front,
                adminSeq9 = (itemPosition + 1).toString(),
                model = model,
                broadcastItem = model.broadcastItemList[itemPosition])

        gaModuleModel?.sendModuleEcommerce(model.homeTabId, itemInfo)
    }

    private fun makeAndSendGaModel(
            enableItemInfo : Boolean,
            depth7name : String,
            broadcastTime : String?,
            depth9name : String? = null,
            depth7front : String? = null,
            depth9front : String? = null,
            adminSeq7 : String? = null,
            adminSeq9 : String? = null,
            model : TvRepModel,
            broadcastItem : TvRepBroadcastItem? = null) : GAModuleModel? {

        // Related-product models have no single broadcast, so broadcastItem is used instead. For
        // any other TvRepModel subtype, or a null result, nothing is sent and null is returned.
        val broadcast = when {
            model is TvRepLiveModel -> model.broadcast
            model is TvRepProductModel -> model.broadcast
            model is TvRepLiveRelatedProductModel -> broadcastItem
            else -> null
        } ?: return null

        val broadType = when {
            model is TvRepLiveModel -> model.broadType
            model is TvRepProductModel -> model.broadType
            model is TvRepLiveRelatedProductModel -> model.broadType
            else -> null
        } ?: return null

        // Link type and item info are attached only when enableItemInfo is set, but the item code
        // dimension below is read from the broadcast whatever the flag.
        val itemInfo = if (enableItemInfo) broadcast.itemInfo else null
        val pgmCd = broadcast.pgmCd
        val pgmNm = broadcast.pgmNm
        val itemCode = broadcast.itemInfo?.getItemCode()

        val gaModuleModel = GAModuleModel()
        gaModuleModel.setModuleEventTagData(
                        moduleApiTuple = model.moduleApiTuple,
                        homeTabId = model.homeTabId,
                        frontSeq7 = null,
                        adminSeq7 = adminSeq7,
                        adminSeq9 = adminSeq9)

        itemInfo?.let { gaModuleModel.setGALinkTpNItemInfo(it) }
        gaModuleModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaModuleModel.convertSeqFormat(depth7front))
        gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCd)
        gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, pgmNm)

        // Only "LIVE" and "PLUS" set the program type dimension; any other broadType leaves it
        // unset.
        when (broadType) {
            "LIVE" -> gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "오쇼핑라이브")
            "PLUS" -> gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "오쇼핑플러스")
        }

        gaModuleModel.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(depth9front))
        gaModuleModel.addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, itemCode)
        gaModuleModel.addDimensions(GAKey.EVENT_PGM_START_TIME_112, broadcastTime)
        gaModuleModel.sendModuleEventTag(depth7name, depth9name, "페이지이동", null, null)
        return gaModuleModel
    }
}
