/*
 * Draws one ranked product row in the product list and handles its clicks. setData stores the live
 * flag, program info, item and position, and the click handlers read these later, so it must run
 * before any click. onClick dispatches by view id: the image and info area open product detail,
 * while the order button opens detail, the option web view or a toast, depending on item flags and
 * mobile network state. Every navigation and toast goes through the hosting Context cast to
 * MLCConstants.OrderViewListener, so nothing happens when the context does not implement it.
 */
package com.velbenor.cjmall.mlc.orderview.nativeview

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
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.log.mlc.LogMLCDetail

import app.databinding.ItemMlcProductBinding

/**
 * MLC Item Product CLASS
 *
 *
 * 쇼크라이브 상품리스트 아이템
 */
class MLCProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: ItemMlcProductBinding
    private var itemModel: MobileLiveItemModel? = null
    private val logMobileLive: LogMLCDetail
    private var isLive = false
    private var liveDetailInfo: MobileLivePgmDetailInfo? = null
    private var position = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mlc_product, this, true)
        logMobileLive = LogMLCDetail()
        // Hands this view to the layout binding as its view variable.
        binding.view = this;
    }


    /**
     * 상품클릭이벤트
     */
    private fun moveToDetail(isWakeMe: Boolean = false) {
        // 판매 종료 상품은 이동 중지
        if (itemModel?.saleCls != "A") {
            // Only saleCls "A" navigates; any other value, or a null item, returns before anything
            // is logged.
            return
        }

        // The rank is logged 1-based, so position 0 is sent as "1".
        logMobileLive.sendDetailProductListItemGAModel(
            isLive,
            liveDetailInfo,
            itemModel,
            isWakeMe,
            (position + 1).toString()
        )

        // If the context is not an OrderViewListener, the event is logged but no page opens.
        val orderViewListener = context as? MLCConstants.OrderViewListener
        orderViewListener?.goToProductDetailPage(itemModel?.itemUrl)
    }

    /**
     * 구매하기 버튼 클릭 이벤트
     */
    private fun moveToOrderView() {
        // The item counts as a counsel item when either string flag equals "true"; a null item
        // gives false.
        val isCounselItem = itemModel?.isCounselItem() == "true"
                || itemModel?.contact2ndYn == "true"

        // This label goes into the purchase GA event and matches the button text chosen in
        // setData.
        val gaLabel = if(isCounselItem) {
            "상담신청"
        } else {
            "구매하기"
        }

        logMobileLive.sendPurchaseProductListItemGAModel(
            isLive,
            liveDetailInfo,
            itemModel,
            gaLabel
        )

        // 상담신청 아이템은 상품상세 이동
        if (isCounselItem) {
            val orderViewListener = context as? MLCConstants.OrderViewListener
            orderViewListener?.goToProductDetailPage(itemModel?.itemUrl)
        } else {
            // 옵션창 연동
            val orderWebUrl = WebUrlManager.getOrderWebUrl(
                UrlHostConstants.getProductDetailHost(),
                itemModel?.itemCd,
                itemModel?.channelCode
            )

            val gaUtil = GAUtil()

            // itvPgmCd and itvPgmNm are null when liveDetailInfo, or its bdCd or bdTit, is null.
            val paramsMap = hashMapOf(
                Pair("productlist", "쇼크라이브"),
                Pair("gacategory", gaUtil.eventCategory(if (isLive) "쇼크라이브LIVE" else "쇼크라이브VOD", null, null)),
                Pair("gaaction", gaUtil.eventAction(null, "option", "옵션창")),
                Pair("isItemMainPage", "false"),
                Pair("itvPgmCd", liveDetailInfo?.bdCd?.toString()),
                Pair("itvPgmNm", liveDetailInfo?.bdTit)
            )

            val pageUrl = CommonUtil.appendParameters(orderWebUrl, paramsMap)
            val listener = context as? MLCConstants.OrderViewListener
            // The listener gets the row's position, item and program info before the option view
            // is shown with pageUrl.
            listener?.getOrderViewItemInfo(position, itemModel, liveDetailInfo)
            val orderViewListener = context as? MLCConstants.OrderViewListener
            orderViewListener?.orderViewVisibilityChanged(true, pageUrl)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.product_image,
            R.id.product_item_info -> {
                moveToDetail()
            }

            R.id.button_order -> {
                // isDirectDetail "true" sends the order button to product detail with isWakeMe
                // true and skips the network check. Otherwise the option view opens only when
                // isMobileNetworkConnected returns true, and the error toast is shown when it
                // returns false.
                if (itemModel?.isDirectDetail() == "true") {
                    moveToDetail(true)
                } else if (NetworkCommonUtils.isMobileNetworkConnected(context)) {
                    moveToOrderView()
                } else {
                    val listener = context as? MLCConstants.OrderViewListener
                    listener?.toastMessage(resources.getString(R.string.mobile_live_error_msg))
                }
            }
        }
    }

    fun setData(isLive: Boolean, pgmInfo: MobileLivePgmDetailInfo?, data: MobileLiveItemModel?,pos:Int) {
        // A null item keeps the earlier state, so clicks still act on the item bound before.
        data ?: return
        this.isLive = isLive
        this.liveDetailInfo = pgmInfo
        itemModel = data
        position = pos

        // Rank
        ViewUtil.setRoundView(
            context,
            binding.rankBackground,
            ContextCompat.getColor(context, R.color.color3_14),
            2
        )
        // The displayed rank is position + 1, so position 2 shows "3".
        binding.rankText.text = (position + 1).toString()
        binding.imageView.setData(data)
        binding.itemInfoView.setMLCData(ItemInfo(data), data.benefitList,data.deliveryList)
        binding.itemInfoView.showComment(false)
        binding.itemInfoView.showBrandName(false)
        binding.orderButton.run {
            // Items other than "A" get INVISIBLE rather than GONE, so the button keeps its space
            // in the layout.
            if (data.saleCls != "A") {
                visibility = INVISIBLE
            } else {
                visibility = View.VISIBLE
                val resource = if (data.isCounselItem() == "true" || data.contact2ndYn == "true") {
                    context.resources.getString(R.string.tv_counsel)
                } else {
                    context.resources.getString(R.string.tv_order)
                }
                // Puts the first two characters of the label on one line and the rest on the next;
                // both label strings need at least two characters, or substring(0, 2) throws.
                text = "${resource.substring(0, 2)}\n${resource.substring(2)}"
            }
        }
    }

    companion object {
        val TAG = MLCProductItemView::class.java.simpleName
        const val TRUE = "true";
    }
}
