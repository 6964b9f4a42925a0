/*
 * Shows the product attached to a short-form feed entry inside a LinearLayout whose background is
 * rounded once at construction. updateProductInfoList stores the product list and the feed id and
 * name, switches between a "+N more" badge and a single order button, and binds the first product
 * only when its item code differs from the one already shown. Taps arrive in onClick, which either
 * opens the item list sheet, goes to product detail, or opens the order web view. All navigation
 * goes through the host Context cast to MLCConstants listener interfaces, so a host that does not
 * implement them gets no navigation.
 */
package com.velbenor.cjmall.media.feed.base.component.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.media.common.product.ProductInfoEntity
import com.velbenor.cjmall.media.feed.base.log.LogFeed
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.common.util.NetworkCommonUtils
import app.databinding.LayoutFeedProductViewBinding

/**
 * Feed - ProductView
 */
class FeedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates into this view with attachToRoot true, and setView passes this view
     * into the layout's data-binding variable.
     */
    private val binding = DataBindingUtil.inflate<LayoutFeedProductViewBinding>(
        LayoutInflater.from(context), R.layout.layout_feed_product_view, this, true).apply {
        setView(this@FeedProductView)
    }
    /**
     * Product currently bound to the UI; its item code is compared on each update to decide
     * whether to rebind.
     */
    private var currentItem : ProductInfoEntity? = null
    /**
     * List from the last update; its size decides whether a container tap opens the list sheet or
     * the detail page.
     */
    private var productInfoList : ArrayList<ProductInfoEntity>? = null
    private var feedId: String? = null
    private var feedName : String? = null
    private val logFeed = LogFeed()

    init {
        setBackgroundDrawable()
    }

    /**
     * 상담대상, 2차 상담대상 여부 체크
     */
    private fun isCounselItem(itemPriceInfo: ItemPriceInfo?): Boolean {
        // Elvis binds tighter than ||, so this reads (isCounselItem() ?: false) || (contact2ndYn
        // ?: false), and null price info yields false.
        return itemPriceInfo?.isCounselItem() ?: false || itemPriceInfo?.contact2ndYn ?: false
    }

    /**
     * 판매 할 수 없는 오류 상품, 종료 상품 체크
     */
    private fun isInvalidProduct(itemPriceInfo: ItemPriceInfo?): Boolean {
        // Only saleCls "A" counts as sellable; null price info compares null to "A" and is treated
        // as invalid.
        return itemPriceInfo?.saleCls != "A"
    }

    /**
     * show MobileLiveUI
     */
    private fun isShowMobileLiveUI(isShow: Boolean) {
        binding.layoutItem.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Detail 화면으로 이동
     */
    private fun moveToDetail(isWakeMe: Boolean = false) {
        val itemPriceInfo = currentItem?.itemInfo?.itemPriceInfo
        // Invalid products return before the GA log, so no detail event is sent for them.
        if (isInvalidProduct(itemPriceInfo)) return

        logFeed.sendDetailProductViewGAModel(feedId, feedName, currentItem?.itemInfo)
        // If the host Context does not implement OrderViewListener, the cast gives null and the GA
        // event has been sent without any navigation.
        val orderViewListener = context as? MLCConstants.OrderViewListener
        orderViewListener?.goToProductDetailPage(currentItem?.itemInfo?.itemLinkUrl)
    }

    /**
     * Order 화면으로 이동
     */
    private fun moveToOrderView() {
        val itemInfo = currentItem?.itemInfo

        // The purchase event is logged before branching, so counsel items are logged as purchases
        // too.
        logFeed.sendPurchaseProductViewGAModel(feedId, feedName, currentItem?.itemInfo)
        // Counsel and second-counsel items cannot be ordered directly and go to the detail page
        // instead.
        if (isCounselItem(itemInfo?.itemPriceInfo)) {
            // 상담 대상, 2차 상담 대상
            val orderViewListener = context as? MLCConstants.OrderViewListener
            orderViewListener?.goToProductDetailPage(itemInfo?.itemLinkUrl)
        } else {
            // 즉시 구매 가능한 상품
            val webUrl =
                WebUrlManager.getOrderWebUrl(UrlHostConstants.getDisplayHost(), itemInfo?.itemCode, itemInfo?.channelCode)

            val gaUtil = GAUtil()
            val map = HashMap<String, String?>()
            // For feedId "123" this gives productlist "숏츠피드_123"; vodCd and vodNm repeat the feed
            // id and name as query parameters.
            map["productlist"] = "숏츠피드_$feedId"
            map["gacategory"] = gaUtil.eventCategory("숏츠피드", null, null)
            map["gaaction"] = gaUtil.eventAction(null, "option", "옵션창")
            map["vodCd"] = feedId
            map["vodNm"] = feedName
            val appendUrl = CommonUtil.appendParameters(webUrl, map)
            val orderViewListener = context as? MLCConstants.OrderViewListener
            // The host is asked to show the order view with the order URL plus these parameters.
            orderViewListener?.orderViewVisibilityChanged(true, appendUrl)
        }
    }

    /**
     * 배경 drawable 정의
     */
    private fun setBackgroundDrawable() {
        // Top corners use 8dp converted to pixels; the last four radius values are zero.
        val radiusTopPx = ConvertUtil.dpToPixel(context, 8)
        val radiusBottomPx = 0f
        ViewUtil.setRoundView(
            this@FeedProductView,
            0,
            ContextCompat.getColor(context, R.color.color2_1),
            floatArrayOf(
                radiusTopPx,
                radiusTopPx,
                radiusTopPx,
                radiusTopPx,
                radiusBottomPx,
                radiusBottomPx,
                radiusBottomPx,
                radiusBottomPx
            )
        )
    }

    /**
     * onClick Event
     * 상품 클릭 -> 더 볼 수 있는 상품이 있다면 상품 리스트 바텀시트 오픈, 없다면 상품 상세로 이동
     * 구매하기 버튼 클릭 -> 주문 팝업 이동
     * 이 외 Event -> Nothing
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.layout_container -> {
                // A null list counts as size 0, so it falls through to the detail page; only two
                // or more products open the list sheet.
                if ((productInfoList?.size ?: 0) > 1) {
                    val itemListViewListener = context as? MLCConstants.ItemListViewListener
                    itemListViewListener?.itemListViewVisibilityChanged(true)
                } else {
                    moveToDetail()
                }
            }
            R.id.button_order -> {
                // Without a connection the order flow is skipped and the host shows an error
                // toast.
                if (NetworkCommonUtils.isMobileNetworkConnected(context)) {
                    moveToOrderView()
                } else {
                    val orderViewListener = context as? MLCConstants.OrderViewListener
                    orderViewListener?.toastMessage(resources.getString(R.string.mobile_live_error_msg))
                }
            }
            else -> Unit
        }
    }

    /**
     * Feed - 상품 리스트를 업데이트하는 메소드
     * 바텀시트 상품 클릭시 해당 FeedProductView 의 정보를 변경해주어야 한다.
     * 이때 업데이트되어야할 정보는
     * 현재 상품과 선택된 상품과 다를시 변경되어야할 정보 -> 상품이미지, 상품명, 정가, 적립+, 할인 유무에 따른 UI 수정, 구매하기 버튼 ->(상담 유무에 따른 텍스트 변경), 하단 상품 개수에 따른 UI 변경.
     */
    fun updateProductInfoList(list: ArrayList<ProductInfoEntity>?, feedId: String?, feedName: String?) {
        // The list and feed fields are replaced before the empty check, so a null or empty list
        // still overwrites them.
        productInfoList = list
        this.feedId = feedId
        this.feedName = feedName
        if (!CommonUtil.isNullOrZeroSizeForList(productInfoList)) {
            productInfoList?.let {
                // Only the first product is displayed; the rest are reachable through the list
                // sheet.
                val productInfoEntity = it[0]

                if (it.size > 1) {
                    binding.apply {
                        tvItemCount.visibility = View.VISIBLE
                        // With three products the badge reads "+3" followed by a line break and
                        // the "more" string, and the single order button is hidden.
                        tvItemCount.text = "+${it.size}\n${tvItemCount.context.resources.getString(R.string.mlc_product_more)}"
                        layoutItemCount.visibility = View.VISIBLE
                        buttonOrder2.visibility = View.GONE
                    }
                } else {
                    binding.tvItemCount.visibility = View.GONE
                    binding.layoutItemCount.visibility = View.GONE
                    binding.apply {
                        val itemPriceInfo = productInfoEntity.itemInfo?.itemPriceInfo
                        if (isInvalidProduct(itemPriceInfo)) {
                            // INVISIBLE rather than GONE keeps the button's space in the layout
                            // for unsellable items.
                            buttonOrder2.visibility = View.INVISIBLE
                        } else {
                            buttonOrder2.visibility = View.VISIBLE
                            val orderText = if (isCounselItem(itemPriceInfo)) {
                                buttonOrder2.context.resources.getString(R.string.tv_counsel)
                            } else {
                                buttonOrder2.context.resources.getString(R.string.tv_order)
                            }
                            // Splits the label after its second character onto two lines, so the
                            // string resource needs at least two characters or substring throws.
                            buttonOrder2.text = "${orderText.substring(0, 2)}\n${orderText.substring(2)}"
                        }
                    }
                }

                // When the first product has the same item code as the current one, the method
                // returns here: badge and button changes above apply, but the item views are not
                // rebound. On the first call a null item code also matches the null current item.
                if (currentItem?.itemInfo?.itemCode != productInfoEntity.itemInfo?.itemCode) isShowMobileLiveUI(
                    true
                )
                else return

                currentItem = productInfoEntity
                currentItem?.let {
                    binding.layoutItem.visibility = View.VISIBLE
                    binding.layoutItem2.apply {
                        // The item view gets the product info with order count, comment, brand
                        // name and benefit rows hidden.
                        setData(it.itemInfo, null, null)
                        showOrderCount(false)
                        showComment(false)
                        showBrandName(false)
                        showBenefit(false)
                    }
                    binding.layoutShortsMobileLiveItem.setData(it.itemInfo)
                }
            }
        } else {
            // A null or empty list hides the product area.
            isShowMobileLiveUI(false)
        }
    }

    companion object {
        const val TRUE = "true"
    }

}
