/*
 * Draws one ranked product row in a feed product list and turns clicks into navigation or an order
 * sheet. setData stores the entity, position and feed ids, then fills the rank, image and info
 * views and sets up the order button a. Clicks arrive in onClick and go to moveToOrderView or
 * moveToDetail. These read the stored fields, so setData must come before any click. The view
 * never navigates by itself. It acts only when its context implements
 * MLCConstants.OrderViewListener, and does nothing otherwise. saleCls gates both paths: anything
 * other than "A" hides the button and blocks moving to the detail page.
 */
package com.velbenor.cjmall.media.feed.base.component.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.media.common.product.ProductInfoEntity
import com.velbenor.cjmall.media.feed.base.log.LogFeed
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.common.util.NetworkCommonUtils

import app.databinding.ItemFeedProductBinding

/**
 * 미디어 피드 연관상품 아이템용 뷰
 */
class FeedProductItemView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = FeedProductItemView::class.java.simpleName
        const val TRUE = "true"
    }

    /**
     * Created in init. setData and the click handlers depend on it.
     */
    private val binding: ItemFeedProductBinding
    private val logFeed: LogFeed
    /**
     * These four fields are written only by setData and read by the click handlers. They start as
     * null or 0 until the first setData call.
     */
    private var entity: ProductInfoEntity? = null
    private var position: Int = 0
    private var feedId: String? = null
    private var feedName: String? = null

    /**
     * Returns true if either flag is true. A null price info, or null flags, gives false.
     */
    private fun isCounselItem(itemPriceInfo: ItemPriceInfo?): Boolean {
        return itemPriceInfo?.isCounselItem == true ||
                itemPriceInfo?.contact2ndYn == true
    }

    /**
     * Only "A" counts as valid. A null price info or a null saleCls makes the product invalid.
     */
    private fun isInvalidProduct(itemPriceInfo: ItemPriceInfo?): Boolean {
        return itemPriceInfo?.saleCls != "A"
    }

    /**
     * 상품상세로 이동
     */
    private fun moveToDetail() {
        // The same invalid check that hides the order button in setData also blocks this path.
        val itemInfo = entity?.itemInfo
        val itemPriceInfo = itemInfo?.itemPriceInfo

        if (isInvalidProduct(itemPriceInfo)) {
            return
        }

        // The logged position is 1-based, matching the rank shown in f. For example, position 2 is
        // sent as "3".
        logFeed.sendDetailProductListItemGAModel(feedId, feedName, entity?.itemInfo, (position + 1).toString())

        // If the context does not implement the listener, the event is logged but nothing happens.
        when (context) {
            is MLCConstants.OrderViewListener -> {
                (context as MLCConstants.OrderViewListener).goToProductDetailPage(itemInfo?.itemLinkUrl)
            }
        }
    }

    /**
     * 구매 옵션창 열기 (상담 상품은 상품상세로 이동)
     */
    private fun moveToOrderView() {
        val itemInfo = entity?.itemInfo
        // This is logged before the counsel branch, so counsel items are logged as purchases even
        // though they go to the detail page.
        logFeed.sendPurchaseProductListItemGAModel(feedId, feedName, itemInfo, (position + 1).toString())
        if (isCounselItem(itemInfo?.itemPriceInfo)) {
            when (context) {
                is MLCConstants.OrderViewListener -> {
                    (context as MLCConstants.OrderViewListener).goToProductDetailPage(itemInfo?.itemLinkUrl)
                }
            }
        } else {
            // A null itemCode or channelCode is passed as is to getOrderWebUrl.
            val itemCode = itemInfo?.itemCode
            val channelCode = itemInfo?.channelCode
            val orderUrl = WebUrlManager.getOrderWebUrl(UrlHostConstants.getDisplayHost(), itemCode, channelCode)

            val gaUtil = GAUtil()
            // GA 파라미터
            val gaParam: HashMap<String, String?> = HashMap()

            // productlist is built from the fixed feed label plus feedId. A null feedId becomes
            // the literal text "null" through string interpolation.
            gaParam["productlist"] = "숏츠피드_$feedId"
            gaParam["gacategory"] = gaUtil.eventCategory("숏츠피드", null, null)
            gaParam["gaaction"] = gaUtil.eventAction(null, "option", "옵션창")

            gaParam["vodCd"] = feedId
            gaParam["vodNm"] = feedName

            // The GA and feed values become parameters of the order URL that the listener
            // receives.
            val url = CommonUtil.appendParameters(orderUrl, gaParam)

            when (context) {
                is MLCConstants.OrderViewListener -> {
                    (context as MLCConstants.OrderViewListener).orderViewVisibilityChanged(true, url)
                }
            }
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            // Only the order button needs a connection check. Image and info clicks go straight to
            // moveToDetail.
            R.id.button_order -> {
                // 해당 버튼 클릭시 네트워크 채크
                if (NetworkCommonUtils.isMobileNetworkConnected(context)) {
                    moveToOrderView()
                } else {
                    // When there is no connection, only the toast is shown and moveToOrderView is
                    // not called.
                    when (context) {
                        is MLCConstants.OrderViewListener -> {
                            (context as MLCConstants.OrderViewListener).toastMessage(
                                resources.getString(R.string.mobile_live_error_msg)
                            )
                        }
                    }
                }
            }
            R.id.product_image, R.id.product_item_info -> { // 상품 이미지, 정보 영역 클릭 시
                moveToDetail()
            }
        }
    }

    /**
     * State is stored first so that later clicks act on this item, even if the method returns
     * early below.
     */
    fun setData(entity: ProductInfoEntity?, position: Int, feedId: String?, feedName: String?) {
        this.entity = entity
        this.position = position
        this.feedId = feedId
        this.feedName = feedName

        // b is redrawn with rounded corners on every bind.
        ViewUtil.setRoundView(context, binding.b, ContextCompat.getColor(context, R.color.color3_14), 2)

        // Position 0 is shown as "1".
        binding.f.text = (position + 1).toString()

        binding.d.setData(entity?.itemInfo)
        binding.e.setData(entity?.itemInfo, entity?.tagFlagInfo, null)
        // Comment and brand name are turned off after setData, on every bind.
        binding.e.showComment(false)
        binding.e.showBrandName(false)

        val itemPriceInfo = entity?.itemInfo?.itemPriceInfo

        if (isInvalidProduct(itemPriceInfo)) {
            // INVISIBLE keeps the button's space in the layout. The early return skips the label
            // text.
            binding.a.visibility = View.INVISIBLE
            return
        } else {
            // It is set back to VISIBLE here because a reused view may have been hidden for an
            // earlier invalid item.
            binding.a.visibility = View.VISIBLE
        }

        val orderText = binding.a.context.resources.run {
            if (isCounselItem(itemPriceInfo)) {
                getString(R.string.tv_counsel)
            } else {
                getString(R.string.tv_order)
            }
        }
        // The label must be at least two characters long, or substring throws. A four-character
        // label "ABCD" becomes "AB" and "CD" on two lines.
        val orderBoldText = orderText.substring(0, 2)
        val orderNormalText = orderText.substring(2)

        binding.a.text = "$orderBoldText\n$orderNormalText"
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_feed_product,
            this,
            true
        )

        // Each row creates its own LogFeed.
        logFeed = LogFeed()

        binding.b(this)
    }
}
