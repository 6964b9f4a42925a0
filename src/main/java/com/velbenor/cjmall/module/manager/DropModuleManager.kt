/*
 * Decides whether a drop-sale module's item may be acted on, based on its sale status, the item's
 * sale class and an optional stock count, and otherwise shows a confirm dialog saying why not.
 * setData must run first to store the context, module, content, status and sale info; setStockData
 * can add a stock snapshot later. isPermissionAccess answers without any UI, while
 * showPermissionAccess opens the dialog. Confirming any of those dialogs sends a module click
 * event tagged with the popup kind.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropSaleInfo
import com.velbenor.cjmall.module.model.drop.StockSimpleData
import com.velbenor.cjmall.module.rowview.tab.module.drop.SaleStatus
import com.velbenor.cjmall.module.view.drop.main.DropQuantityMainView

class DropModuleManager {
    companion object {
        private val TAG: String = DropQuantityMainView::class.java.simpleName
        private const val SALE_CLS_SOLD_OUT = "S"
        private const val SALE_CLS_LIMITED = "A"
        private const val TRUE = "true"
        private const val FLAG_YES = "Y"
    }

    /**
     * Stays null until setData runs; without it showPermissionAccess returns false and sendLog
     * does nothing.
     */
    private var context: Context? = null
    private var status: SaleStatus = SaleStatus.BEFORE
    private var dropSaleInfo: DropSaleInfo? = null
    /**
     * Null means no stock snapshot was given, so isSoldOut judges by sale class alone.
     */
    private var stockData: StockSimpleData? = null
    private var content: BaseDropModel.CateContGrpDtlApiTupule? = null
    private var module: BaseDropModel.ModuleApiTuple? = null
    private var homeTabId: String? = null
    private var remTmDispYn: String? = null

    fun setData(module: BaseDropModel.ModuleApiTuple, content: BaseDropModel.CateContGrpDtlApiTupule?, status: SaleStatus, dropSaleInfo: DropSaleInfo, context: Context, homeTabId: String?, remTmDispYn: String?) {
        this.status = status
        this.dropSaleInfo = dropSaleInfo
        this.module = module
        this.context = context
        this.content = content
        this.homeTabId = homeTabId
        this.remTmDispYn = remTmDispYn
    }

    fun setStockData(data : StockSimpleData){
        stockData = data
    }

    // On sale: sold out when the item is marked sold out, or when a limited item has no stock left
    fun isSoldOut(): Boolean {
        // Every status other than SALE counts as not sold out, so the BEFORE and END branches of
        // showPermissionAccess still get their own messages.
        if (SaleStatus.SALE == status){
            if(stockData == null){
                return SALE_CLS_SOLD_OUT == content?.itemInfo?.itemPriceInfo?.saleCls
            }else if(SALE_CLS_SOLD_OUT != content?.itemInfo?.itemPriceInfo?.saleCls && SALE_CLS_LIMITED != content?.itemInfo?.itemPriceInfo?.saleCls){
                return false
            }else{
                val hasStock = (stockData?.availableCnt ?: 0) > 0
                return SALE_CLS_SOLD_OUT == content?.itemInfo?.itemPriceInfo?.saleCls || (!hasStock)
            }
        }
        return false
    }

    fun isPermissionAccess(): Boolean {

        // SALE, or any other status, passes only if the item is not sold out.
        if (SaleStatus.BEFORE == status || SaleStatus.END == status || isSoldOut()) {
            return false
        }
        return true
    }

    fun showPermissionAccess(): Boolean{
        context?.let {
            // Checked before the status switch. It can only be true during SALE, so it never hides
            // a before-sale or end-sale message.
            if (isSoldOut()) {
                val message = it.resources.getString(R.string.noti_sold_out)
                AlertDialogUtil.openConfirmAlertDialog(it, message) {
                    sendLog(status)
                }
                return false
            }

            when (status) {
                SaleStatus.BEFORE -> {
                    // Without sale info there is no date to show, so a generic before-sale text is
                    // used.
                    if (dropSaleInfo == null) {
                        val message = it.getString(R.string.simple_before_sale)
                        AlertDialogUtil.openConfirmAlertDialog(it, message) {
                            sendLog(status)
                        }
                        return false
                    }

                    // Either "Y" or "true" selects the format that also includes the hour.
                    val isRemTimeDispYn = FLAG_YES == remTmDispYn || TRUE == remTmDispYn
                    val dayFormat = it.resources.getString(if (isRemTimeDispYn) R.string.before_sale_hour else R.string.before_sale)
                    // Missing fields become 0. Example: month 3, day 5, hour 14 fill the three
                    // placeholders of the hour format, or only month and day otherwise.
                    val message = if(isRemTimeDispYn) String.format(dayFormat, dropSaleInfo?.month ?: 0, dropSaleInfo?.day ?: 0 , dropSaleInfo?.hour ?: 0) else String.format(dayFormat, dropSaleInfo?.month ?: 0, dropSaleInfo?.day ?: 0)
                    AlertDialogUtil.openConfirmAlertDialog(it, message) {
                        sendLog(status)
                    }
                    return false
                }
                SaleStatus.END -> {
                    AlertDialogUtil.openConfirmAlertDialog(it, it.resources.getString(R.string.end_sale)) {
                        sendLog(status)
                    }
                    return false
                }
                else -> {

                }
            }
            // Reached for SALE when not sold out, and for any status not handled above.
            return true
        }

        // Without a context no dialog can be opened, so access is denied silently.
        return false
    }

    private fun sendLog(status: SaleStatus) {
        context ?: return

        // The popup suffix is added to the module's click code. If the module or its code is
        // missing, the result holds the suffix alone.
        var tcmdClickCd = module?.tcmdClickCd ?: ""
        var message = ""
        // Sold out is tested first. If no branch matches, the event is sent with an empty message
        // and the unsuffixed code.
        when {
            isSoldOut() -> {
                tcmdClickCd += LiveLogConstants.MODULE_CLOSE_POPUP_SOLD_OUT
                message = "매진팝업닫기"
            }
            status == SaleStatus.BEFORE -> {
                tcmdClickCd += LiveLogConstants.MODULE_CLOSE_POPUP_SALE_BEFORE
                message = "오픈예정팝업닫기"
            }
            status == SaleStatus.END -> {
                tcmdClickCd += LiveLogConstants.MODULE_CLOSE_POPUP_SALE_AFTER
                message = "판매종료팝업닫기"
            }
        }

        // The three nulls leave those tag fields unset; only the module and home tab ID are
        // passed.
        val gaModuleModel = GAModuleModel().setModuleEventTagData(module, homeTabId, null, null, null)
        gaModuleModel.sendModuleEventTag(message, null, "클릭"
                , "click", tcmdClickCd)
    }
}
