/*
 * Shows the current product of a mobile live commerce broadcast and turns taps into moves to the
 * product list, the detail page or the order sheet. updateMobileLiveInfo has to run first. It
 * stores the live flag, the program details and the item list. It then shows either a "+N" counter
 * or an order/counsel button, and it rebinds the product views only when the first item's code
 * changes. onClick reads that stored state afterwards. Navigation and toasts reach the host only
 * when the Context implements the matching MLCConstants listener, and a GA event is sent before
 * each move to detail or to ordering.
 */
package com.velbenor.cjmall.mlc.bottomview

import android.content.Context
import android.text.TextUtils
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
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.log.mlc.LogMLCDetail

import java.util.HashMap

import app.databinding.MlcProductViewBinding

/**
 * 모바일 라이브 커머스 상품 정보 뷰
 */
class MLCProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr){

    companion object {
        /**
         * String flag value that the item's isCounselItem, contact2ndYn and isDirectDetail fields
         * are compared against.
         */
        const val TRUE = "true"
    }

    private var binding: MlcProductViewBinding
    /**
     * Sends the GA events for the detail and purchase paths, using the stored live flag and
     * program info.
     */
    private val logMobileLive = LogMLCDetail()

    /**
     * Picks the LIVE or VOD wording in GA data. Only updateMobileLiveInfo sets it.
     */
    private var isLive:Boolean=false

    /**
     * Whole item payload. onClick reads its list size to choose between the list view and the
     * detail page.
     */
    private var itemInfo: MobileLiveItemInfo?=null

    private var liveDetailInfo: MobileLivePgmDetailInfo?=null
    /**
     * First item of the last non-empty list. It is kept when a later update hides the container.
     */
    private var currentItem : MobileLiveItemModel?=null

    init {

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_mlc_product_view,
                this,
                true
        )
        // Registers this view with the binding. onClick below then dispatches on the tapped view's
        // id.
        binding.setClickListener(this)

        setBackgroundDrawable()

    }

    private fun isShowMobileLiveUI(isShow:Boolean){
        binding.containerLayout.visibility =  if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 상세 화면 이동
     */
    private fun moveToDetail(isWakeMe: Boolean = false) {

        // 판매가능 상품 체크
        if (!(currentItem?.saleCls == "A")) {
            // A null currentItem or any saleCls other than "A" ends here, so no GA event is sent
            // and no navigation happens.
            return
        }

        // isWakeMe is true only on the order-button path for direct-detail items, and it changes
        // only the GA action label.
        var actionString = if (isWakeMe) {
            "구매하기|상세이동"
        } else {
            "상품1개|상세이동"
        }

        logMobileLive.sendDetailProductViewGAModel(isLive,liveDetailInfo , currentItem, actionString)

        // The Context doubles as the navigation host. If it does not implement the listener, the
        // safe calls below do nothing.
        val listener = if (context is MLCConstants.OrderViewListener) {
            context as MLCConstants.OrderViewListener
        } else {
            null
        }
        listener?.goToProductDetailPage(currentItem?.itemUrl)
    }

    /**
     * 주문화면 이동
     */
    private fun moveToOrderView() {
        // Counsel items and second-contact items open the detail page instead of the order sheet.
        // This matches the counsel label chosen in updateMobileLiveInfo.
        val goToDetail: Boolean = if (currentItem?.isCounselItem == TRUE) {
            true
        } else {
            currentItem?.contact2ndYn == TRUE
        }


        logMobileLive.sendPurchaseProductViewGAModel(isLive, liveDetailInfo,
                currentItem ,goToDetail)


        if (goToDetail) {
            val listener = if (context is MLCConstants.OrderViewListener) {
                context as MLCConstants.OrderViewListener
            } else {
                null
            }
            listener?.goToProductDetailPage(currentItem?.itemUrl)
        } else {
            // 주문 웹 URL 생성
            var url = WebUrlManager.getOrderWebUrl(UrlHostConstants.getProductDetailHost(), currentItem?.itemCd, currentItem?.channelCode)
            // These GA and program parameters are appended to the order URL, so the order page can
            // attribute the visit to this broadcast.
            val ga = GAUtil()
            val map: HashMap<String, String?> = HashMap()
            map["productlist"] = "쇼크라이브"
            map["gacategory"] = ga.eventCategory(if (isLive) "쇼크라이브LIVE" else "쇼크라이브VOD", null, null)
            map["gaaction"] = ga.eventAction(null, "option", "옵션창")
            map["isItemMainPage"] = "false"
            map["itvPgmCd"]=liveDetailInfo?.bdCd?.toString()
            map["itvPgmNm"]=liveDetailInfo?.bdTit
            url = CommonUtil.appendParameters(url, map)

            var listener = if (context is MLCConstants.OrderViewListener) {
                context as MLCConstants.OrderViewListener
            } else {
                null
            }
            // The host receives the item and program info before it is told to show the order view
            // with the built URL.
            listener?.getOrderViewItemInfo(null, currentItem, liveDetailInfo)

            listener = if (context is MLCConstants.OrderViewListener) {
                context as MLCConstants.OrderViewListener
            } else {
                null
            }
            listener?.orderViewVisibilityChanged(true, url)
        }
    }

    private fun setBackgroundDrawable(){
        val radius = ConvertUtil.dpToPixel(context, 8).toFloat()
        // Eight corner values: the first four get the 8dp radius and the last four are zero.
        val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

        ViewUtil.setRoundView(this, 0,
                ContextCompat.getColor(context, R.color.color2_1), radii)
    }


    fun onClick(view: View) {

        when(view.id){
            R.id.layout_container ->{

                // With more than one item, the container tap opens the item list. With zero or one
                // item, it goes through moveToDetail, which still requires saleCls "A".
                if((itemInfo?.nowItemInfo?.size ?: 0) > 1){
                    val listener = if (context is MLCConstants.ItemListViewListener) {
                        context as MLCConstants.ItemListViewListener
                    } else {
                        null
                    }
                    listener?.itemListViewVisibilityChanged(true)
                }else{
                    moveToDetail()
                }
            }
            R.id.button_order -> {
                when {
                    // Order-button checks, in this order: direct-detail items go to detail first,
                    // then ordering requires a mobile network connection, and otherwise the host
                    // shows the error toast.
                    this.currentItem?.isDirectDetail == TRUE -> moveToDetail(true)
                    // 모바일네트워크 사용가능 체크
                    NetworkCommonUtils.isMobileNetworkConnected(context) -> moveToOrderView()
                    else -> {
                        val listener = if (context is MLCConstants.OrderViewListener) {
                            context as MLCConstants.OrderViewListener
                        } else {
                            null
                        }
                        listener?.toastMessage(resources.getString(R.string.mobile_live_error_msg))
                    }
                }

            }
        }
    }

    fun updateMobileLiveInfo(isLive:Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, info: MobileLiveItemInfo) {
        this.isLive = isLive
        this.liveDetailInfo = liveDetailInfo
        this.itemInfo = info

        // An empty list is treated like a null list, because the first element is read below.
        info.nowItemInfo?.takeIf { it.isNotEmpty() }?.let { itemList->
            val item: MobileLiveItemModel = itemList[0]
            // With several items the order button is hidden, so only the container tap stays
            // active. For example, three items show "+3" on one line and the more-label on the
            // next.
            if (itemList.size > 1) {
                binding.moreCountText.visibility = View.VISIBLE
                binding.moreCountText.text = "+${itemList.size}\n${binding.moreCountText.context.resources.getString(R.string.mlc_product_more)}"
                binding.moreIcon.visibility = View.VISIBLE
                binding.buttonOrder.visibility = View.GONE
            }else{
                binding.moreCountText.visibility = View.GONE
                binding.moreIcon.visibility = View.GONE
                binding.buttonOrder.run {
                    // A non-sellable item keeps its layout space but hides the button.
                    if (item.saleCls != "A") {
                        visibility = View.INVISIBLE
                    }else {
                        visibility = View.VISIBLE
                        val text = if (item.isCounselItem == TRUE || // 상담 상품
                                item.contact2ndYn == TRUE) { // 2차컨택 상품
                            context.resources.getString(R.string.tv_counsel)
                        } else {
                            context.resources.getString(R.string.tv_order)
                        }
                        // Splits the label after its second character into two lines. For example,
                        // "ABCD" becomes "AB\nCD".
                        this.text = "${text.substring(0,2)}\n${text.substring(2)}"
                    }
                }
            }
            // 상품 정보 리플레쉬 필요시에만 리플레쉬
            if (!TextUtils.equals(currentItem?.itemCd, item.itemCd)) {
                isShowMobileLiveUI(true)
                currentItem = item
                binding.containerLayout.visibility = View.VISIBLE
                // currentItem is already the new item here, so both views are filled with the same
                // model.
                binding.mlcItemView.setMLCData(ItemInfo(currentItem), null, null)
                binding.productDataView.setData(currentItem)
            }
        }?: run{
            // A null or empty list hides the whole container, but currentItem is kept.
            isShowMobileLiveUI(false)
        }
    }

}
