/*
 * Holds the sale state of one drop-sale module and decides whether a purchase action may go ahead.
 * setData supplies the status, sale timing, module, content and context, and setStockData can add
 * a stock snapshot that refines the sold-out test. isPermissionAccess answers without any UI.
 * showPermissionAccess gives the same answer, except that it also returns false when no context is
 * set, and it opens a confirm dialog explaining any refusal. Dismissing that dialog sends a GA
 * click event through sendLog.
 */
package com.velbenor.cjmall.module.manager.drop

import android.content.Context

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropSaleInfo
import com.velbenor.cjmall.module.model.drop.StockSimpleData
import com.velbenor.cjmall.module.rowview.tab.module.drop.SaleStatus
import com.velbenor.cjmall.module.view.drop.main.DropQuantityMainView

class DropModuleManager {

    /**
     * Defaults to BEFORE, so isPermissionAccess returns false until setData supplies a status.
     */
    private var status = SaleStatus.BEFORE
    private var dropSaleInfo: DropSaleInfo? = null
    private var module: BaseDropModel.ModuleApiTuple? = null
    private var content: BaseDropModel.CateContGrpDtlApiTupule? = null
    private var context: Context? = null
    private var homeTabId: String? = null
    private var remTmDispYn: String? = null
    /**
     * Set only by setStockData and not reset by setData, so a stock snapshot stays in effect until
     * it is replaced.
     */
    private var stockData: StockSimpleData? = null

    companion object {

        private val TAG = DropQuantityMainView::class.java.simpleName

        private const val Y = "Y"
        private const val TRUE = "true"
        private const val A = "A"
        private const val S = "S"
    }

    /**
     * When choosing the log suffix and label, sold out takes priority over status. A status other
     * than BEFORE or END that is not sold out adds no suffix and leaves the label empty, but the
     * event is still sent.
     */
    private fun sendLog(status: SaleStatus) {
        if (context == null) {
            return
        }

        var tcmdClickCd = module?.tcmdClickCd ?: ""
        var botNameString = ""
        if(isSoldOut()) {
            tcmdClickCd += LiveLogConstants.MODULE_CLOSE_POPUP_SOLD_OUT
            botNameString ="매진팝업닫기"
        } else if (status == SaleStatus.BEFORE) {
            tcmdClickCd += LiveLogConstants.MODULE_CLOSE_POPUP_SALE_BEFORE
            botNameString = "오픈예정팝업닫기"
        } else if (status == SaleStatus.END) {
            tcmdClickCd += LiveLogConstants.MODULE_CLOSE_POPUP_SALE_AFTER
            botNameString = "판매종료팝업닫기"
        }

        GAModuleModel().setModuleEventTagData(module, homeTabId, null, null, null)
                .sendModuleEventTag(botNameString, null, "클릭", "click", tcmdClickCd)
    }

    fun isPermissionAccess(): Boolean {
        return !(SaleStatus.BEFORE == status
                || SaleStatus.END == status
                || isSoldOut())
    }

    fun isSoldOut(): Boolean {
        var soldOut = false
        // Only SALE can be sold out. Because && binds tighter than ||, saleCls "S" counts as sold
        // out whatever the stock, and "A" only when availableCnt is 0 or less or null. For
        // example, "A" with 3 left is on sale and "A" with 0 left is sold out.
        when (status) {
            SaleStatus.SALE -> {
                if (stockData == null) {// stockData null 이면 api 재고여부에 따라 판단한다
                    soldOut = S == content?.itemInfo?.itemPriceInfo?.saleCls
                } else if ((S == content?.itemInfo?.itemPriceInfo?.saleCls
                                || A == content?.itemInfo?.itemPriceInfo?.saleCls
                                && (stockData?.availableCnt ?: 0) <= 0)) {
                    soldOut = true
                }
            }
            else -> {}
        }

        return soldOut
    }

    fun setData(module: BaseDropModel.ModuleApiTuple, content: BaseDropModel.CateContGrpDtlApiTupule?, status: SaleStatus, dropSaleInfo: DropSaleInfo, context: Context, homeTabId: String?, remTmDispYn: String?) {
        this.status = status
        this.dropSaleInfo = dropSaleInfo
        this.module = module
        this.context = context
        this.content = content
        this.homeTabId = homeTabId
        this.remTmDispYn = remTmDispYn
    }

    fun setStockData(data: StockSimpleData) {
        stockData = data
    }

    /**
     * Every refusal opens a confirm dialog whose callback sends the close log for the current
     * status; SALE and any other status that is not sold out return true with no dialog.
     */
    fun showPermissionAccess(): Boolean {
        val tmpContext = context ?: return false

        var msg = ""
        if (isSoldOut()) {
            AlertDialogUtil.openConfirmAlertDialog(tmpContext
                    , tmpContext.resources.getString(R.string.noti_sold_out)) {
                sendLog(status)
            }
            return false
        } else {
            when (status) {
                SaleStatus.BEFORE -> {
                    if(dropSaleInfo == null){
                        AlertDialogUtil.openConfirmAlertDialog(tmpContext, tmpContext.getString(R.string.simple_before_sale)) {
                            sendLog(status)
                        }
                        return false
                    }

                    // The hour format applies when remTmDispYn is "Y" or "true". For example,
                    // month 3, day 15 and hour 14 fill before_sale_hour as (3, 15, 14); otherwise
                    // before_sale gets (3, 15). Any missing field is formatted as 0.
                    val isHour = Y == remTmDispYn || TRUE == remTmDispYn
                    val format = tmpContext.resources.getString(if (isHour) R.string.before_sale_hour else R.string.before_sale)
                    if (isHour) {
                        msg = String.format(format
                                , dropSaleInfo?.month ?: 0
                                , dropSaleInfo?.day ?: 0
                                , dropSaleInfo?.hour ?: 0
                        )
                    } else {
                        msg = String.format(format
                                , dropSaleInfo?.month ?: 0
                                , dropSaleInfo?.day ?: 0
                        )
                    }

                    AlertDialogUtil.openConfirmAlertDialog(tmpContext, msg) {
                        sendLog(status)
                    }
                    return false
                }

                SaleStatus.END -> {
                    AlertDialogUtil.openConfirmAlertDialog(tmpContext
                            , tmpContext.resources.getString(R.string.end_sale)) {
                        sendLog(status)
                    }
                    return false
                }

                else -> {
                    return true
                }
            }
        }
    }
}
