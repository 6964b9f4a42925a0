/*
 * Shows one product row in a live-show product list and turns taps on it into detail-page or order
 * navigation. setData stores the program, the item and the row position, fills the image and info
 * sub-views, and shows or hides the order button. onClick sends taps to moveToDetail or
 * moveToOrderView. Both read the fields that setData stored, so a tap before setData does nothing.
 * Each path logs the tap first and then navigates through the hosting context, but only if that
 * context implements MLCConstants.OrderViewListener.
 */
package com.velbenor.cjmall.mobilelive.legacy.orderview.nativeview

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
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel
import com.velbenor.log.mobilelive.LogMobileLive

class MobileLiveProductItemView : ConstraintLayout {

    companion object {
        val TAG = MobileLiveProductListView::class.java.simpleName
    }

    /**
     * Inflates the row layout and attaches it to this view. Setting the layout's view variable to
     * this view lets layout expressions refer to it.
     */
    private val binding = DataBindingUtil.inflate<MobileLiveProductItemBinding>(
        LayoutInflater.from(context), R.layout.item_mobile_live_product, this, true).apply {
        view = this@MobileLiveProductItemView
    }
    private var nowProgramInfo: MobileLivePgmModel? = null
    private var itemInfo: MobileLiveItemListInfo? = null
    private val logMobileLive = LogMobileLive()

    /**
     * Zero-based adapter position; the log calls send it one-based.
     */
    private var position = 0


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The image and info area always lead to the detail path. The order button opens the detail
     * page when isDirectDetail is true (logged as a wait-me tap), and the order flow otherwise. A
     * missing item counts as not direct.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.product_image,
            R.id.product_item_info -> moveToDetail()

            R.id.button_order -> {
                val isDirectDetail = itemInfo?.isDirectDetail ?: false
                if (isDirectDetail) {
                    moveToDetail(true)
                } else {
                    moveToOrderView()
                }
            }
        }
    }

    private fun moveToOrderView() {
        // If the item, its code or its channel code is missing, the method returns silently before
        // any log is sent.
        val itemInfo = itemInfo ?: return
        val itemCode = itemInfo.getItemCode() ?: return
        val channelCode = itemInfo.getChannelCode() ?: return

        // The purchase log is sent before the branch, so it is sent even when a counsel item then
        // has no link URL to open.
        val isCounsel = itemInfo.itemPriceInfo?.isCounselItem ?: false
        logMobileLive.sendPurchaseProductItem(nowProgramInfo, isCounsel)

        // Counsel items open the product detail page instead of the order sheet.
        if (isCounsel) {
            (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(itemInfo.itemLinkUrl ?: return)
        } else {
            // The order URL is built from the display host, item code and channel code, then
            // tracking parameters are appended.
            val orderUrl = WebUrlManager.getOrderWebUrl(UrlHostConstants.getDisplayHost(), itemCode, channelCode)
            val gaUtil = GAUtil()
            val metrics = hashMapOf<String, String?>()
            metrics["productlist"] = "쇼크라이브"
            // The category label depends on bdClsCd: "V" picks the VOD label. Any other value,
            // including a missing program, picks the LIVE label.
            metrics["gacategory"] = gaUtil.eventCategory(if (nowProgramInfo?.bdClsCd == "V") {
                "쇼크라이브VOD"
            } else {
                "쇼크라이브LIVE"
            }, null, null)
            metrics["gaaction"] = gaUtil.eventAction(null, "option", "옵션창")
            metrics["isItemMainPage"] = "false"
            metrics["itvPgmCd"] = nowProgramInfo?.pgmDetailInfo?.itvPgmCd
            metrics["itvPgmNm"] = nowProgramInfo?.pgmDetailInfo?.itvPgmNm
            val newUrl = CommonUtil.appendParameters(orderUrl, metrics)
            (context as? MLCConstants.OrderViewListener)?.orderViewVisibilityChanged(true, newUrl)
        }
    }

    private fun moveToDetail(isWaitMe: Boolean = false) {
        // Any saleCls other than "A" stops here before logging, and so does a missing item or
        // price info. This matches the rows whose button setData hides.
        if (itemInfo?.itemPriceInfo?.saleCls != "A") {
            return
        }

        // The log event depends on how the detail page was reached. Position 0 is reported as "1".
        if (isWaitMe) {
            logMobileLive.sendWaitMeProductItem(nowProgramInfo, itemInfo, (position + 1).toString())
        } else {
            logMobileLive.sendDetailProductItem(nowProgramInfo, itemInfo, (position + 1).toString())
        }

        (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(itemInfo?.itemLinkUrl ?: return)
    }

    /**
     * If either argument is null, nothing changes, and a recycled row keeps showing its previous
     * item.
     */
    fun setData(nowProgramInfo: MobileLivePgmModel?, itemInfo: MobileLiveItemListInfo?, position: Int) {
        if (nowProgramInfo == null || itemInfo == null) {
            return
        }

        this.nowProgramInfo = nowProgramInfo
        this.itemInfo = itemInfo
        this.position = position

        binding.productImage.setData(itemInfo)
        binding.productItemInfo.apply {
            setData(itemInfo, itemInfo.tagFlagInfo, null)
            showComment(false)
            showBrandName(false)
        }
        val button = binding.buttonOrder
        // Any saleCls other than "A" is treated as sold out. INVISIBLE keeps the button's space,
        // so the row layout does not shift.
        val isSoldOut = itemInfo.itemPriceInfo?.saleCls != "A"

        if (isSoldOut) {
            button.visibility = View.INVISIBLE
        } else {
            button.visibility = View.VISIBLE
            // Counsel items show the counsel label; all other items show the order label.
            val text = if (itemInfo.itemPriceInfo?.isCounselItem == true) {
                button.context.resources.getString(R.string.tv_counsel)
            } else {
                button.context.resources.getString(R.string.tv_order)
            }
            // Label is split onto two lines after its first two characters
            button.text = text.substring(0, 2) + "\n" + text.substring(2)
        }
    }
}
