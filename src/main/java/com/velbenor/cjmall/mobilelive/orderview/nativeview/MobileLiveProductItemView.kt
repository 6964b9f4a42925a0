/*
 * Binds one product row (image, info block and order button) and sends taps to either the product
 * detail page or an order web URL through the hosting Context, when that Context implements
 * OrderViewListener. setData must run first, because onClick reads the program, item and position
 * it stores. Before that, itemInfo is null, so every tap returns without doing anything. Each
 * navigation also sends a log event through LogMobileLive.
 */
package com.velbenor.cjmall.mobilelive.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveProductItemBinding
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import com.velbenor.log.mobilelive.LogMobileLive
import java.util.HashMap

/**
 * 상품 정보 하나에 해당하는 리스트 아이템입니다.
 */
class MobileLiveProductItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = MobileLiveProductListView::class.java.simpleName
    }

    private val binding: MobileLiveProductItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_mobile_live_product,
            this,
            true
    )

    /**
     * Used by both navigation paths to send the detail, wait-me and purchase events.
     */
    private val logMobileLive = LogMobileLive()

    /**
     * Written only by setData and read by the click handlers. It stays null until a call with a
     * non-null program and item.
     */
    private var nowProgramInfo: MobileLivePgmModel? = null
    private var itemInfo : MobileLiveItemListInfo? = null
    /**
     * Zero-based adapter position, logged one-based.
     */
    private var position = 0

    init {
        // Hands this view to the layout's binding variable.
        binding.view = this
    }

    /**
     * The order button opens the detail page in wait-me mode when isDirectDetail is true, with
     * null counting as false. Otherwise it runs the order flow. The info block and image always
     * take the plain detail path.
     */
    fun onClick(view: View) {
        when(view.id) {
            R.id.button_order -> {
                val isOpen = itemInfo?.isDirectDetail ?: false
                if (isOpen) {
                    moveToDetail(true)
                } else {
                    moveToOrderView()
                }
            }
            R.id.product_item_info, R.id.product_image -> {
                moveToDetail()
            }
        }
    }

    /**
     * 상품 상세 페이지로 이동합니다.
     */
    private fun moveToDetail(isWaitMe: Boolean = false) {
        // Both detail paths require saleCls "A". Any other value, or missing price info, returns
        // before logging or navigating. The info block and image stay clickable even when the
        // button is hidden.
        if(itemInfo?.itemPriceInfo?.saleCls != "A") {
            return
        }

        if(isWaitMe) {
            // The position is sent one-based as text, so the first row (position 0) logs "1".
            logMobileLive.sendWaitMeProductItem(nowProgramInfo, itemInfo, "${position + 1}")
        } else {
            logMobileLive.sendDetailProductItem(nowProgramInfo, itemInfo, "${position + 1}")
        }

        (context as? MobileLiveConstants.OrderViewListener)?.goToProductDetailPage(itemInfo?.itemLinkUrl)
    }

    /**
     * 주문 페이지로 이동합니다. (상담원 연결이면 상품 상세 페이지로 이동합니다.)
     */
    private fun moveToOrderView() {
        // A missing item code or channel code aborts before the purchase log is sent.
        val itemCode = itemInfo?.itemCode ?: return
        val channelCode = itemInfo?.channelCode ?: return
        // A null counsel flag counts as false, which leads to the order-sheet branch.
        val isCounselItem = itemInfo?.itemPriceInfo?.isCounselItem ?: false

        // The purchase event is logged for both the counsel and the order branches.
        logMobileLive.sendPurchaseProductItem(nowProgramInfo, isCounselItem)

        // Counsel items open the detail page without the saleCls check that moveToDetail applies.
        if (isCounselItem) {
            (context as? MobileLiveConstants.OrderViewListener)?.goToProductDetailPage(itemInfo?.itemLinkUrl)
        } else {
            // 주문서로 이동한다.
            val orderUrl = WebUrlManager.getOrderWebUrl(UrlHostConstants.displayHost, itemCode, channelCode)
            // itvPgmCd and itvPgmNm are null when pgmDetailInfo is missing. How nulls are written
            // out depends on appendParameters.
            val paramMap: HashMap<String, String?> = HashMap()
            val gaUtil = GAUtil()
            paramMap["productlist"] = "쇼크라이브"
            // bdClsCd "V" picks the VOD label. Every other value, including null, picks the LIVE
            // label.
            paramMap["gacategory"] = gaUtil.eventCategory(
                    if (nowProgramInfo?.bdClsCd == "V") "쇼크라이브VOD" else "쇼크라이브LIVE" ,
                    null,
                    null)
            paramMap["gaaction"] = gaUtil.eventAction(null, "option", "옵션창")
            paramMap["isItemMainPage"] = "false"
            paramMap["itvPgmCd"] = nowProgramInfo?.pgmDetailInfo?.itvPgmCd
            paramMap["itvPgmNm"] = nowProgramInfo?.pgmDetailInfo?.itvPgmNm
            // The finished URL is passed with true to orderViewVisibilityChanged, so the host can
            // show the order view.
            val completeUrl = CommonUtil.appendParameters(orderUrl, paramMap)
            (context as? MobileLiveConstants.OrderViewListener)?.orderViewVisibilityChanged(true, completeUrl)
        }
    }

    fun setData(nowProgramInfo : MobileLivePgmModel?, itemInfo: MobileLiveItemListInfo?, position: Int) {
        // If either argument is null, the stored fields and the views keep their previous
        // contents.
        if(nowProgramInfo == null || itemInfo == null) {
            return
        }

        this.nowProgramInfo = nowProgramInfo
        this.itemInfo = itemInfo
        this.position = position

        // 상품 정보
        binding.productImage.setData(itemInfo)

        // No third argument is passed, and the comment and brand name lines are hidden for this
        // row.
        binding.productItemInfo.setData(itemInfo, itemInfo.tagFlagInfo,null)
        binding.productItemInfo.showComment(false)
        binding.productItemInfo.showBrandName(false)

        val nativeOrderButton = binding.buttonOrder
        val itemPriceInfo = itemInfo.itemPriceInfo

        // Only saleCls "A" shows the button. INVISIBLE, unlike GONE, keeps the button's space in
        // the layout.
        if(itemPriceInfo?.saleCls != "A") {
            nativeOrderButton.visibility = View.INVISIBLE
        } else {
            nativeOrderButton.visibility = View.VISIBLE
            // The label follows the same isCounselItem flag that moveToOrderView uses to choose
            // between counsel and order.
            val counsellText = nativeOrderButton.context.resources.getString(
                    if (itemInfo.itemPriceInfo?.isCounselItem == true)
                        R.string.tv_counsel
                    else
                        R.string.tv_order)

            // 버튼 문구를 앞 두 글자와 나머지로 나누어 두 줄로 표시한다.
            val firstPart = counsellText.substring(0, 2)
            // substring(0, 2) needs a label of at least two characters. A four-character label
            // "ABCD" becomes "AB\nCD".
            val secondPart = counsellText.substring(2)
            val buttonText = "$firstPart\n$secondPart"
            nativeOrderButton.text = buttonText
        }
    }
}
