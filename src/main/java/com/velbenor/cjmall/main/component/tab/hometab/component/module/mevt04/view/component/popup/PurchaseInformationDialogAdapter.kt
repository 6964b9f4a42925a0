/*
 * Fills a bottom-sheet dialog with an event's purchase record: a list of order rows plus total
 * count and amounts. The sheet host calls onCreateView, which inflates the layout and runs setData
 * on the constructor entity; onBindView then sets the root width, and onDialogInterface hands over
 * the dialog that the close buttons dismiss. The slPrcFlag value of the event info selects between
 * two sets of titles and shows or hides an extra actual-payment amount.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.OrderDetailBaseBinding
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.OrderStatus
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.extention.convertMarkThousand
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.component.PurchaseInformationAdapter

class PurchaseInformationDialogAdapter(val context: Context?, val entity: MEVT04AEntity) : TopRoundBottomSheetDialog.ViewAdapter() {

    companion object {
        private val TAG = PurchaseInformationDialogAdapter::class.java.simpleName
    }

    /**
     * Assigned only in onCreateView; setData and onBindView read it, so neither may run before
     * onCreateView.
     */
    private lateinit var binding: OrderDetailBaseBinding
    private var purchaseInformationAdapter = PurchaseInformationAdapter()

    private var dialogInterface: DialogInterface? = null
    private var registerForActivityResult: ActivityResultLauncher<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_purchase_info,
            null,
            false
        )

        // Without a context the confirm button keeps its plain inflated look.
        context?.let {
            ViewUtil.setRoundView(it, binding.btnConfirm, ContextCompat.getColor(it, R.color.color1_1), 2)
        }

        // setData can run before onDialogInterface, which is fine for the click listeners because
        // they read dialogInterface when tapped.
        setData(entity)

        return binding.root
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        binding.rootLayout.run {
            val params = layoutParams as ViewGroup.LayoutParams
            // The root width is set to the device width kept in shared preferences, not derived
            // from the container.
            params.width = CommonSharedPreference.getDeviceWidth(this@PurchaseInformationDialogAdapter.context)
            layoutParams = params
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    override fun onSetRegisterForActivityResult(result: ActivityResultLauncher<String>?) {
        registerForActivityResult = result
    }

    fun setData(entity:MEVT04AEntity) {

        binding.btnClose.setOnClickListener {
            dialogInterface?.dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            dialogInterface?.dismiss()
        }

        // With no event info the sheet asks to close and stops here; that dismiss has no effect if
        // onDialogInterface has not run yet, leaving the inflated layout with working close
        // buttons.
        val infoEntity = entity.displayEventInfoEntity
            ?: run {
                dialogInterface?.dismiss()
                return
            }
        // A null context stops filling after the listeners are attached.
        val cntxt = context ?: return
        // Only the exact string "Y" counts; null or any other value selects the plain payment
        // titles and hides the actual-payment line.
        val isShowSlPrcFlag = infoEntity.slPrcFlag == "Y"
        binding.txtActualPaymentAmount.text = if (isShowSlPrcFlag) {
            cntxt.getString(R.string.actual_payment_amount_title)
        } else {
            cntxt.getString(R.string.payment_amount)
        }

        binding.txtPurchaseAmountTitle.text = if (isShowSlPrcFlag) {
            cntxt.getString(R.string.product_payment_amount)
        } else {
            cntxt.getString(R.string.payment_amount)
        }

        // A null list is treated like an empty one and shows the empty-state text.
        if (infoEntity.orderStatusList.isNullOrEmpty()) {
            binding.txtEmptyItem.visibility = View.VISIBLE
            binding.recyclerItem.visibility = View.GONE
        } else {
            binding.txtEmptyItem.visibility = View.GONE
            binding.recyclerItem.visibility = View.VISIBLE

            this.setOrderList(infoEntity, isShowSlPrcFlag)
        }

        this.setTotalPurchaseInfo(infoEntity, isShowSlPrcFlag)

    }

    private fun setOrderList(infoEntity: GetEventApplyInfoEntity, isShowSlPrcFlag:Boolean) {

        context ?: return

        // The non-null assertion holds because this is reached only from setData's non-empty
        // branch; the list is copied into a new ArrayList.
        purchaseInformationAdapter.setData(ArrayList<OrderStatus>(infoEntity.orderStatusList!!), isShowSlPrcFlag)

        with(binding.recyclerItem) {
            adapter = purchaseInformationAdapter
        }

        // Show the bottom line only when the list is taller than the visible area
        binding.recyclerItem.post {
            // Posting defers this until after layout, so the list height is measured; for example,
            // 5 rows at a 48px row dimension give 240px, and a 200px-tall list shows the line.
            val count = infoEntity.orderStatusList?.size ?: 0
            val h = count * context.resources.getDimension(R.dimen.mevt04_purchase_info_dialog_row_view_height)
            binding.lineBottom.visibility = if(binding.recyclerItem.height < h) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTotalPurchaseInfo(infoEntity: GetEventApplyInfoEntity, isShowSlPrcFlag:Boolean) {

        context ?: return

        // A null or empty total is shown as zero; a non-numeric string makes toLong throw
        // NumberFormatException.
        binding.txtPurchaseCountValue.text = (if (infoEntity.totalOrdCnt.isNullOrEmpty()) "0" else infoEntity.totalOrdCnt!!).toLong().convertMarkThousand()
        binding.txtPurchaseAmountValue.text = (if (infoEntity.totalSlprc.isNullOrEmpty()) "0" else infoEntity.totalSlprc!!).toLong().convertMarkThousand()
        val totalRealOrderAmtText = if (infoEntity.totalRealOrderAmt.isNullOrEmpty()) "0" else infoEntity.totalRealOrderAmt!!
        binding.txtActualPaymentAmountTitle.visibility = if (isShowSlPrcFlag) View.VISIBLE else View.GONE
        binding.txtActualPaymentAmountValue.visibility = if (isShowSlPrcFlag) View.VISIBLE else View.GONE
        // Shown as the separated amount followed by the price unit string, wrapped in parentheses.
        if (isShowSlPrcFlag) {
            binding.txtActualPaymentAmountValue.text = "(${totalRealOrderAmtText.toLong().convertMarkThousand()}${context.getString(
                R.string.price_only_unit)})"
        }
    }
}
