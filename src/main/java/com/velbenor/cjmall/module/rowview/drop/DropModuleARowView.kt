/*
 * Renders one drop-sale product row, switching between a large image layout for position 0 and a
 * compact info layout for every other position. setData stores the inputs, and setUIView derives
 * the sale status (before, on sale or ended) from the start and end timestamps. setUIView then
 * hands the data to DropModuleManager and fills the image, price and margin views.
 * loadQuantityData then fetches stock off the main thread, totals it, and pushes it to both the
 * quantity view and the manager. The stock request is cancelled when the view leaves the window
 * while still pending, and repeated on reattach.
 */
package com.velbenor.cjmall.module.rowview.drop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.manager.drop.DropModuleManager
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropSaleInfo
import com.velbenor.cjmall.module.model.drop.StockSimpleData
import com.velbenor.cjmall.module.rowview.tab.module.drop.SaleStatus
import com.velbenor.cjmall.module.view.CountingModuleA

import app.databinding.DropModuleBinding
import app.databinding.DropSubModuleBinding
import app.databinding.LayoutMainDropModuleBinding

import java.util.Calendar
import java.util.Locale

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import rx.schedulers.Schedulers

class DropModuleARowView : RelativeLayout {
    companion object {
       private val TAG = DropModuleARowView::class.java.simpleName
    }

    private var homeTabId: String? = null
    private var moduleTubple: BaseDropModel.ModuleApiTuple? = null
    private var contents: BaseDropModel.CateContGrpDtlApiTupule? = null
    /**
     * Passed to sendLog as the tab front sequence; it keeps -1 until setData runs.
     */
    private var depth7Front: Int = -1
    private var depth9Front: Int = 0
    private var depth9Admin: String? = null
    private var slStrDtm: String? = null
    private var slEndDtm: String? = null
    private var remTmDispYn: String? = null
    private var position: Int = 0
    private var frontSeq: Int = 0
    /**
     * Set by setUIView and read again by setLayoutQuantityItem when the stock response arrives, so
     * it must be computed before the stock result lands.
     */
    private var saleStatus = SaleStatus.BEFORE
    /**
     * True only for position 0, and it selects which of the two sub-layouts is shown and updated.
     */
    private var isMainTarget: Boolean = false
    private lateinit var binding: DropModuleBinding
    private lateinit var layoutMainDrop: LayoutMainDropModuleBinding
    private lateinit var layoutSubDrop: DropSubModuleBinding
    /**
     * Receives the row data in setUIView and the stock totals later; the permission and sold-out
     * queries below are answered from it.
     */
    var dropManager: DropModuleManager = DropModuleManager()
    /**
     * Holds the in-flight stock request so that a newer request or a detach can cancel it.
     */
    private var stockSubscription: Subscription? = null
    /**
     * Set when a detach cancels an unfinished stock request, so that onAttachedToWindow knows to
     * fetch again.
     */
    private var stockReloadPending = false

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * The shorter constructors delegate here, so every construction path inflates the layout
     * exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    // 현재 시각을 판매 시작/종료 시각과 비교해 판매 상태를 구한다
    private fun getSaleStatus(startDate: Long, endDate: Long): SaleStatus {

        // The current time is converted the same way as the start and end times, so the
        // comparisons below work on like values.
        val currentCal = ConvertUtil.getLongToDate(CountingModuleA.pathCurrentTime(context))
        val startCal = ConvertUtil.getLongToDate(startDate)
        val endCal = ConvertUtil.getLongToDate(endDate)

        // When the start is not today, any time after the start returns END without checking the
        // end time. For example, with a start yesterday and an end tomorrow, this returns END;
        // only a time exactly equal to the start falls through.
        if (CommonUtil.isToday(startDate, context)) {
            if (currentCal.before(startCal)) {
                return SaleStatus.BEFORE
            }
        } else {
            if (currentCal.before(startCal)) {
                return SaleStatus.BEFORE
            } else if (currentCal.after(startCal)) {
                return SaleStatus.END
            }
        }

        // Comparisons are strict, so a time equal to the start or the end counts as SALE.
        if (currentCal.before(startCal)) {
            return SaleStatus.BEFORE
        } else if (currentCal.after(endCal)) {
            return SaleStatus.END
        } else {
            return SaleStatus.SALE
        }
    }


    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes this view's child;
        // binding.dropModule exposes the row to layout expressions.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_drop_module, this, true)
        binding.dropModule = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a request interrupted by a detach is repeated, and it uses the contents from the
        // latest setData.
        if (stockReloadPending) {
            stockReloadPending = false
            contents?.let { loadQuantityData(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // A request that has already delivered normally reports isUnsubscribed, so a row whose
        // stock was shown is not refetched when it reattaches.
        stockSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
                stockReloadPending = true
            }
        }
        super.onDetachedFromWindow()
    }

    private fun loadQuantityData(content: BaseDropModel.CateContGrpDtlApiTupule) {
        val params = HashMap<String, Any?>()
        params["itemCode"] = content.itemCd
        params["channelCode"] = content.itemChnCd

        val call = ApiListService.api(UrlHostConstants.getBaseHost()).getItemStock(params)
        // onErrorReturn turns a network failure into a null emission, so failures reach the
        // success lambda rather than the error lambda.
        val observer = call.onErrorReturn { null }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Cancelling the previous request first means that when setData is called again quickly,
        // only the latest item's stock can update the views.
        stockSubscription?.unsubscribe()
        stockReloadPending = false
        stockSubscription = observer.subscribe({ response ->
            try {
                val apiRequestManager = ApiRequestManager()
                if (!apiRequestManager.isRequestSuccess(response)) {
                    return@subscribe
                }

                val commonModel = response.body()
                if(commonModel != null) {
                    val result  = apiRequestManager.isApiRequestSuccess(commonModel)
                    if (result) {
                        val stockModel = commonModel.result
                        stockModel?.unitList?.let {
                            var totalQuantity = 0
                            var orderQuantity = 0

                            // Only units with slCls "A" count, and a null stock counts as 0. For
                            // units A(plan 100, available 30), A(plan 50, available 20) and B(plan
                            // 10, available 10), the totals are 150 and 50, giving
                            // StockSimpleData(150, 100, 50).
                            it.filter { it.slCls == "A" }
                                    .forEach {
                                        totalQuantity += it.stock?.planQuantity ?: 0
                                        orderQuantity += it.stock?.orderAvailableQuantity ?: 0
                                    }

                            val stockData = StockSimpleData(totalQuantity, totalQuantity - orderQuantity, orderQuantity)
                            // The layout bindings are only assigned in setUIView; if it returned
                            // early, this access throws inside the try.
                            setLayoutQuantityItem(content, stockData)
                            dropManager.setStockData(stockData)

                            setReloadProductImage()
                        }
                    }
                }
            } catch(e: Exception) {

            }
        }, {

        })
    }

    // log
    private fun sendLog(module: BaseDropModel.ModuleApiTuple, content: BaseDropModel.CateContGrpDtlApiTupule, date: Long, tabFrontSeq: Int, itemFrontSeq: Int) {
        val context = context ?: return

        val itemInfo = content.itemInfo ?: return

        // The tab sequence is passed twice, to fill two slots of the MODULE_TAB_ITEM format, and
        // the result is appended to the module click code, or to an empty prefix.
        val itemIndex = String.format(LiveLogConstants.MODULE_TAB_ITEM,
                tabFrontSeq,
                tabFrontSeq,
                itemFrontSeq)

        val positionString = StringBuilder()
                .append(module.tcmdClickCd ?: "")
                .append(itemIndex)

        // Shows the localized "today" string for a start today; otherwise it shows the 1-based
        // month and the day, so MONTH 2 and DATE 5 give "3.5" and the label "탭|3.5".
        val dateText = if (CommonUtil.isToday(date, context)) {
            context.getString(R.string.today)
        } else {
            val cal = ConvertUtil.getLongToCalendar(date)
            String.format("%d.%d", (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DATE))
        }

        val label = String.format("탭|%s", dateText)

        ((GAModuleModel()
            .setModuleEventTagData(module, homeTabId, tabFrontSeq.toString(), null, depth9Admin)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, String.format(Locale.KOREA, "%03d", tabFrontSeq)) as GAModuleModel)
            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, String.format(Locale.KOREA,"%03d", itemFrontSeq)) as GAModuleModel)
            .setGALinkTpNItemInfo(itemInfo)
            .sendModuleEcommerce(homeTabId, itemInfo)
            .sendModuleEventTag(label, "상품", "페이지이동", "click", positionString.toString())
    }

    /**
     * starT is converted with toLong inside the callback, so the conversion happens only when the
     * view invokes it.
     */
    private fun setImageProduct(module: BaseDropModel.ModuleApiTuple, content: BaseDropModel.CateContGrpDtlApiTupule, starT: String, dropSaleInfo: DropSaleInfo) {
        if (isMainTarget) {
            layoutMainDrop.imageView.setData(module, content, homeTabId, position, dropSaleInfo, this,
                    { sendLog(module, content, starT.toLong(), depth7Front, depth9Front) })
        } else {
            layoutSubDrop.imageSubView.setData(module, content, homeTabId, position, dropSaleInfo, this,
                    { sendLog(module, content, starT.toLong(), depth7Front, depth9Front) })
        }
    }

    /**
     * Runs when stock arrives. SALE shows the quantity area of the active layout only. Any other
     * status hides the quantity areas of both layouts.
     */
    private fun setLayoutQuantityItem(content: BaseDropModel.CateContGrpDtlApiTupule, stockData: StockSimpleData) {
        if (saleStatus == SaleStatus.SALE) {
            if(isMainTarget) {
                layoutMainDrop.quantityView.visibility = View.VISIBLE
                layoutMainDrop.quantityView.setData(content, saleStatus, stockData)
            } else {
                layoutSubDrop.contentLayout.visibility = View.VISIBLE
                layoutSubDrop.quantitySubView.setData(content, saleStatus, stockData)
            }
        } else {
            layoutMainDrop.quantityView.visibility = View.GONE
            layoutSubDrop.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Bottom margins in dp: 24 for both layouts on SALE; 22 for the main layout and 18 for the sub
     * layout otherwise. The casts require each rootLayout to sit inside a FrameLayout.
     */
    private fun setMargin(saleStatus: SaleStatus) {
        val layoutParamsMainDrop = layoutMainDrop.rootLayout.layoutParams as FrameLayout.LayoutParams
        val layoutParamsSubDrop = layoutSubDrop.rootLayout.layoutParams as FrameLayout.LayoutParams

        when(saleStatus) {
            SaleStatus.SALE -> {
                layoutParamsMainDrop.bottomMargin = ConvertUtil.dpToPixel(context, 24)
                layoutParamsSubDrop.bottomMargin = ConvertUtil.dpToPixel(context, 24)
            }

            SaleStatus.END -> {
                layoutParamsMainDrop.bottomMargin = ConvertUtil.dpToPixel(context, 22)
                layoutParamsSubDrop.bottomMargin = ConvertUtil.dpToPixel(context, 18)
            }

            else ->  {
                layoutParamsMainDrop.bottomMargin = ConvertUtil.dpToPixel(context,22)
                layoutParamsSubDrop.bottomMargin = ConvertUtil.dpToPixel(context, 18)
            }
        }

        // Assigning the params back makes the margin change take effect.
        layoutMainDrop.rootLayout.layoutParams = layoutParamsMainDrop
        layoutSubDrop.rootLayout.layoutParams = layoutParamsSubDrop
    }

    private fun setProductInfo(module: BaseDropModel.ModuleApiTuple, content: BaseDropModel.CateContGrpDtlApiTupule, itemInfo: ItemInfo, saleStatus: SaleStatus, starT: String) {
        if (isMainTarget) {
            layoutMainDrop.priceInfoView.setData(module, itemInfo, saleStatus, homeTabId, this,
                    { sendLog(module, content, starT.toLong(), depth7Front, depth9Front) })
        } else {
            layoutSubDrop.priceInfoSubView.setData(module, itemInfo, saleStatus, content, homeTabId, this,
                    { sendLog(module, content, starT.toLong(), depth7Front, depth9Front) })
        }
    }

    /**
     * Shows or hides the sub layout's quantity area from the status before stock arrives;
     * setLayoutQuantityItem later fills it in.
     */
    private fun setQuantity(saleStatus: SaleStatus) {
        if (saleStatus == SaleStatus.SALE) {
            layoutSubDrop.contentLayout.visibility = View.VISIBLE
        } else {
            layoutSubDrop.contentLayout.visibility = View.GONE
        }
    }

    private fun setReloadProductImage() {
        if (isMainTarget) {
            layoutMainDrop.imageView.setReloadProductImage()
        } else {
            layoutSubDrop.imageSubView.setReloadProductImage()
        }
    }

    /**
     * Any missing input stops here before the layout bindings are assigned, so nothing in the row
     * is updated.
     */
    private fun setUIView() {
        val module = moduleTubple ?: return
        val contentItem = contents ?: return
        val itemInfo = contentItem.itemInfo ?: return
        val startDate = slStrDtm ?: return
        val endDate = slEndDtm ?:return

        layoutMainDrop = binding.rowImage
        layoutSubDrop = binding.rowInfo
        layoutMainDrop.rootLayout.visibility =  if(isMainTarget) View.VISIBLE else View.GONE
        layoutSubDrop.rootLayout.visibility =  if(isMainTarget) View.GONE else View.VISIBLE

        saleStatus = getSaleStatus(startDate.toLong(), endDate.toLong())

        // Calendar.MONTH is zero-based, so MONTH 6, DATE 14 and HOUR_OF_DAY 20 give
        // DropSaleInfo(7, 14, 20).
        val cal = ConvertUtil.getLongToCalendar(startDate.toLong())
        val dropSaleInfo = DropSaleInfo(
                (cal.get(Calendar.MONTH) + 1),
                cal.get(Calendar.DATE),
                cal.get(Calendar.HOUR_OF_DAY))

        // The manager gets the data before the child views are filled.
        dropManager.setData(module, contentItem, saleStatus, dropSaleInfo, context, homeTabId, remTmDispYn)

        setMargin(saleStatus)
        setImageProduct(module, contentItem, startDate, dropSaleInfo)
        setProductInfo(module, contentItem, itemInfo, saleStatus, startDate)
        setQuantity(saleStatus)
    }

    /**
     * These queries delegate to dropManager, so their answers reflect the data given to it in
     * setUIView and the stock from loadQuantityData.
     */
    fun isPermissionAccess(): Boolean {
        return dropManager.isPermissionAccess()
    }

    fun isSoldOut(): Boolean {
        return dropManager.isSoldOut()
    }

    fun showPermissionAccess(): Boolean {
        return dropManager.showPermissionAccess()
    }

    fun setData(module: BaseDropModel.ModuleApiTuple, contents: BaseDropModel.CateContGrpDtlApiTupule?, slStrDtm: String?, slEndDtm: String?, homeTabId: String?,
                remTmDispYn: String?, depth7Front: Int, depth9Admin: String?, depth9Front: Int, position: Int) {
        // A null contents keeps all previous state, and no UI update or stock request is made.
        if (contents == null) return

        this.homeTabId = homeTabId
        moduleTubple = module
        this.contents = contents
        this.depth9Admin = depth9Admin
        this.depth7Front = depth7Front
        this.depth9Front = depth9Front
        this.slStrDtm = slStrDtm
        this.slEndDtm = slEndDtm
        this.frontSeq = position
        this.remTmDispYn = remTmDispYn
        this.position = position
        isMainTarget = position == 0

        // The views are built first so that the status and bindings exist when the asynchronous
        // stock result is applied.
        setUIView()
        loadQuantityData(contents)
    }
}
