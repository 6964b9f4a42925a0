/*
 * Builds and sends analytics events for the feed screen. Each send method starts from makeGAModel,
 * which sets the common event category and the feed id and name as dimensions. It then chains an
 * action, a label and any extra dimensions before the send call. sendGAPageModel reports a page
 * view instead, through GAPageModel, and also sends an Amplitude page event when feedId is
 * present. The class holds no state, so callers can create instances freely.
 */
package com.velbenor.cjmall.media.feed.base.log

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeCommonPageModel
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView
import java.util.concurrent.TimeUnit

class LogFeed {

    /**
     * A null id or name becomes an empty string, so both dimensions are always added.
     */
    fun makeGAModel(feedId: String?, feedName: String?): GACommonModel {
        return GACommonModel()
            .setEventCategory("숏츠피드", null, null)
            .addDimensions(GAKey.VOD_ID, feedId ?: "")
            .addDimensions(GAKey.VOD_NAME, feedName ?: "")
    }

    fun sendCartGAModel(feedId: String?, feedName: String?) {
        makeGAModel(feedId, feedName)
            .setEventAction(null, "header", "헤더")
            .setEventLabel("장바구니", null)
            .sendCommonEventTag(null, "move", "페이지이동")
    }

    fun sendCloseGAModel(feedId: String?, feedName: String?) {
        makeGAModel(feedId, feedName)
            .setEventAction(null, "header", "헤더")
            .setEventLabel("닫기", null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * isExpand selects one of two labels for the same contents click action.
     */
    fun sendContentsGAModel(isExpand: Boolean, feedId: String?, feedName: String?) {
        val label = if (isExpand) {
            "영상설명|펼치기"
        } else {
            "영상설명|접기"
        }

        makeGAModel(feedId, feedName)
            .setEventAction(null, "contents", "컨텐츠")
            .setEventLabel(label, null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    fun sendDetailProductListItemGAModel(
        feedId: String?,
        feedName: String?,
        recomModelId: String?,
        dataSource: String?,
        itemInfo: ItemInfoEntity?,
        frontSeq : String,
        productType: FeedProductTypeView.ProductType?,
    ) {
        // frontSeq is the one-based row position string from the item view. It goes through
        // GAUtil's convertSeqFormat before being sent as a dimension.
        val itemSeq = GAUtil().convertSeqFormat(frontSeq).toString()
        // Only SHORTS_RELATED gets the first label. Any other type, null included, gets the
        // second.
        val label = if (productType == FeedProductTypeView.ProductType.SHORTS_RELATED) "연관상품탭" else "숏츠탭"

        // An item counts as a bundle only when isBundleItem is exactly true. A null itemInfo
        // counts as a single item.
        val isModule = itemInfo?.isBundleItem == true

        // A bundle reports its moCodeInfo code and name with link type "B". A single item reports
        // its item code and name with "I".
        val moCd = if (isModule) itemInfo?.moCodeInfo?.moCd else itemInfo?.itemBaseInfo?.itemCd
        val moCdNm = if (isModule) itemInfo?.moCodeInfo?.moCdNm else itemInfo?.itemBaseInfo?.itemNm
        val linkTp = if (isModule) "B" else "I"
        // chnCd always comes from itemBaseInfo, whether or not the item is a bundle.
        val chnCd = itemInfo?.itemBaseInfo?.chnCd

        // The chain sends the common event tag first and then adds the product list dimension.
        // That dimension uses a string template, so feedId "12" ends in "_12" and a null feedId
        // ends in "_null". The ecommerce event comes last and passes the item type code only for
        // non-bundle items.
        makeGAModel(feedId, feedName)
            .setEventAction(null, "List", "상품리스트")
            .setEventLabel(null, label, "상품")
            .setGALinkTpNItemInfo(linkTp, moCd, moCdNm)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, itemSeq)
            .addDimensions(GAKey.API_FROM_LOCATION_99,dataSource)
            .addDimensions(GAKey.API_RECO_MODEL_ID_139,recomModelId)
            .sendCommonEventTag(null, "move", "페이지이동")
            .addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST,"숏츠피드_${feedId}")
            .sendModuleEcommerce(null, moCd, moCdNm, chnCd, if (isModule ) null else itemInfo?.itemBaseInfo?.itemTypeCode)
    }

    /**
     * The page info is set on the model before sendFeedShorts runs. The Amplitude event is skipped
     * when feedId is null, and its properties may still hold a null feedName.
     */
    fun sendGAPageModel(feedId: String?, feedName: String?,feedFunnel:String?,recomModelId: String?,dataSource: String?) {
        val model = GAPageModel()
        model.setFeedShortsPageInfo(feedId)
        model.sendFeedShorts(feedId, feedName,feedFunnel,recomModelId,dataSource)

        feedId?.let {
            val pageViewType = AmplitudeConstants.PageViewEvent.PageViewType.Feed(it)
            val eventProperties = mapOf(
                "vod_name" to feedName,
                "vod_code" to it
            )

            AmplitudeCommonPageModel(pageViewType, eventProperties).sendEvent()
        }
    }

    fun sendLikeGAModel(feedId: String?, feedName: String?) {
        makeGAModel(feedId, feedName)
            .setEventAction(null, "contents", "컨텐츠")
            .setEventLabel("좋아요", null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * isMuted selects the ON or OFF label for the header click.
     */
    fun sendMutedGAModel(isMuted: Boolean, feedId: String?, feedName: String?) {
        val label = if (isMuted) {
            "음소거ON"
        } else {
            "음소거OFF"
        }

        makeGAModel(feedId, feedName)
            .setEventAction(null, "header", "헤더")
            .setEventLabel(label, null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    fun sendPageDurationTime(feedId: String?, feedName: String?, durationTime: Long, feedPageExitType: FeedViewModel.FeedPageExitType) {
        // Only SEARCH and ORDER have their own labels. Every other exit type falls into the else
        // branch.
        val categoryDepth2 = when (feedPageExitType) {
            FeedViewModel.FeedPageExitType.SEARCH -> "탐색"
            FeedViewModel.FeedPageExitType.ORDER -> "탐색주문"
            else -> "자발적종료"
        }

        // durationTime is in milliseconds and is truncated to whole seconds: 1999 ms is sent as
        // "1".
        makeGAModel(feedId, feedName)
            .setEventAction(null, "playtime", "재생시간측정")
            .setEventLabel(null, categoryDepth2, null)
            .addDimensions(GAKey.VOD_DURATION_TIME, TimeUnit.MILLISECONDS.toSeconds(durationTime).toString())
            .sendCommonEventTag(null, "click", "자동액션")
    }

    fun sendShareGAModel(feedId: String?, feedName: String?) {
        makeGAModel(feedId, feedName)
            .setEventAction(null, "header", "헤더")
            .setEventLabel("공유하기", null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    fun sendSwipeGAModel(feedId: String?, feedName: String?) {
        makeGAModel(feedId, feedName)
            .setEventAction(null, "contents", "컨텐츠")
            .setEventLabel("스와이프", null)
            .sendCommonEventTag(null, "swipe", "스와이프")
    }

    /**
     * Uses the same label rule as the product item event, so a null type reports the second tab
     * label.
     */
    fun sendToggleProductType(feedId: String?, feedName: String?, productType: FeedProductTypeView.ProductType?) {
        val label = if (productType == FeedProductTypeView.ProductType.SHORTS_RELATED) "연관상품탭" else "숏츠탭"
        makeGAModel(feedId, feedName)
            .setEventAction(null, "List", "상품리스트")
            .setEventLabel(label, null)
            .sendCommonEventTag(null, "click", "클릭")
    }
}
