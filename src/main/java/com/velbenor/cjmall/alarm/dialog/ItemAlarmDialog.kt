/*
 * Item alarm popup built on the broadcast alarm dialog. newInstance packs item, phone, email and
 * consent values into the fragment arguments. The close and apply buttons are relayed to one
 * optional OnDismissListener, with apply turning inherited selections into a MarketingOption.
 */
package com.velbenor.cjmall.alarm.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.velbenor.cjmall.schedule.dialog.BroadcastAlarmDialogFragment

/**
 * 상품 알림 팝업
 */
class ItemAlarmDialog : BroadcastAlarmDialogFragment() {

    /**
     * The single receiver of confirm and cancel, replaced by each setOnDismissListener call. With
     * none set, close runs only the base close and apply does nothing.
     */
    private var onDismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onConfirm(dialogFragment: DialogFragment, marketingOption: MarketingOption)
        fun onCancel()
    }

    companion object {
        /**
         * Values are stored in the arguments under fixed keys, some differing from the parameter
         * names; for example itemTypeCode is stored as itemTypeCd and itemName as itemNm.
         */
        fun newInstance(itemCd: String?,
                        itemTypeCode: String?,
                        itemName: String?,
                        itemImageUrl: String?,
                        hpTel1: String?,
                        hpTel2: String?,
                        hpTel3: String?,
                        emailAddress: String?,
                        isMarketingEmailAgreement: Boolean,
                        isMarketingSmsAgreement: Boolean,
                        isMidnightMarketingSmsAgreement: Boolean): ItemAlarmDialog {
            
            val fragment = ItemAlarmDialog()

            val args = Bundle()
            args.putString("itemCd", itemCd)
            args.putString("itemTypeCd", itemTypeCode)
            args.putString("itemNm", itemName)
            args.putString("itemImgUrl", itemImageUrl)
            args.putString("hpTel1", hpTel1)
            args.putString("hpTel2", hpTel2)
            args.putString("hpTel3", hpTel3)
            args.putString("emailAddress", emailAddress)
            args.putBoolean("isMarketingEmailAgreement", isMarketingEmailAgreement)
            args.putBoolean("isMarketingSmsAgreement", isMarketingSmsAgreement)
            args.putBoolean("isMidnightMarketingSmsAgreement", isMidnightMarketingSmsAgreement)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * After the base dismiss, onDismiss is called directly with the current dialog, and skipped
     * when there is none.
     */
    override fun dismiss() {
        super.dismiss()
        dialog?.let {
            onDismiss(it)
        }
    }

    override fun onClickClose(view: View?) {
        super.onClickClose(view)
        onDismissListener?.onCancel()
    }

    /**
     * Reads the inherited receive method, date and SMS consent fields at tap time. The fragment is
     * not dismissed here; it is handed to the listener so that it can close it.
     */
    override fun onClickAlarmApply(view: View?) {
        val marketingOption = MarketingOption(
                mReceiveMethod,
                mReceiveDate,
                mIsMarketingSmsAgreement,
                mIsMidnightMarketingSmsAgreement)

        onDismissListener?.onConfirm(this, marketingOption)
    }


    fun setOnDismissListener(listener: OnDismissListener) {
        this.onDismissListener = listener
    }

    data class MarketingOption(val receiveMethod: String,
                               val receiveDate: Int,
                               val marketingAgreement: Boolean,
                               val nightMarketingAgreement: Boolean)
}
