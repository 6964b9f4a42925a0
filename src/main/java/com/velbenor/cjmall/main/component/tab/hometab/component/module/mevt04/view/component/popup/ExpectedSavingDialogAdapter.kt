package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup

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

import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ExpectSavingOrder
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.extention.convertChangeFocusMessage
import com.velbenor.cjmall.extention.convertMarkThousand
import com.velbenor.cjmall.extention.toIntDef
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.component.ExpectedSavingInformationAdapter

import util.convertLong
import app.databinding.ExpectedSavingInfoDialogBinding

class ExpectedSavingDialogAdapter(
    val context: Context?,
    val entity: MEVT04AEntity
) : TopRoundBottomSheetDialog.ViewAdapter() {

    companion object {
        private val TAG = ExpectedSavingDialogAdapter::class.java.simpleName
    }

    private lateinit var binding: ExpectedSavingInfoDialogBinding

    private var dialogInterface: DialogInterface? = null
    private var registerForActivityResult: ActivityResultLauncher<String>? = null

    private var adapter = ExpectedSavingInformationAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {

        binding = DataBindingUtil.inflate<ExpectedSavingInfoDialogBinding>(
            inflater,
            AppResources.layout.dialog_expected_saving_info,
            null, false)
        context?.let {
            ViewUtil.setRoundView(
                context,
                binding.titleText,
                ContextCompat.getColor(it, AppResources.color.color1_1),
                2
            )
        }
        setData(entity)
        return binding.root
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        val contentLayout = binding.contentLayout
        contentLayout.layoutParams = (contentLayout.layoutParams as ViewGroup.LayoutParams).apply {
            width = CommonSharedPreference.getDeviceWidth(context)
        }
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    override fun onSetRegisterForActivityResult(result: ActivityResultLauncher<String>?) {
        registerForActivityResult = result
    }

    fun setData(entity: MEVT04AEntity) {
        binding.iconImage.setOnClickListener {
            dialogInterface?.dismiss()
        }
        binding.titleText.setOnClickListener {
            dialogInterface?.dismiss()
        }

        val displayEventInfoEntity = entity.displayEventInfoEntity
        if (displayEventInfoEntity == null) {
            binding.textValue2.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {

            val isOrderEmpty = displayEventInfoEntity.expectSavingOrderList.isNullOrEmpty()
            binding.textValue2.visibility = if (isOrderEmpty) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (isOrderEmpty) View.GONE else View.VISIBLE

            setOrderList(displayEventInfoEntity)
        }
    }

    private fun setOrderList(infoEntity: GetEventApplyInfoEntity) {

        context ?: return
        // 총 적립 예상 금액
        val totalSavingAmt = infoEntity.totalSavingAmt ?: "0"

        // 적립금 Y일때만 적립예상금액이 노출됨
        val isSave = if(infoEntity.savingAmtFlag == "Y") true else false

        // 안내문구 조립
        val messageBuffer: StringBuffer = StringBuffer()
        binding.run {
            textValue5.visibility = View.GONE
            closeImage.visibility = View.GONE
            textValue3.visibility = if(isSave) View.VISIBLE else View.GONE
        }

        // 더 구매해야 하는 수량
        val needOrderCnt = infoEntity.requireCnt.toIntDef(0).coerceAtLeast(0)
        var isGuide: Boolean = false
        if (needOrderCnt > 0) {
            isGuide = true
            this.getGuidePrefixMessage(context, messageBuffer, infoEntity.appOrdYn)
            val amount = needOrderCnt.toLong().convertMarkThousand()
            messageBuffer.append("$$")
            messageBuffer.append(amount)
            messageBuffer.append(context.getString(AppResources.string.purchase_unit))
            messageBuffer.append("$$")
        }

        //  상품가액
        val needOrderAmt = infoEntity.requireAmt.toIntDef(0).coerceAtLeast(0)
        if (needOrderAmt > 0) {
            if (isGuide) {
                messageBuffer.append("$$").append(" + ")
            } else {
                isGuide = true
                this.getGuidePrefixMessage(context, messageBuffer, infoEntity.appOrdYn)
                messageBuffer.append("$$")
            }
            val amount = needOrderAmt.toLong().convertMarkThousand()
            messageBuffer.append(amount)
            messageBuffer.append(context.getString(AppResources.string.price_only_unit))
            messageBuffer.append("$$")
        }

        if (isGuide) {
            messageBuffer.append("$$")
                .append(context.getString(AppResources.string.expected_saving_need_data_middle))
                .append("$$")
                .append(context.getString(AppResources.string.expected_saving_need_data_post))

            val messageSpannable = messageBuffer.toString().convertChangeFocusMessage(context)
            if (messageSpannable != null ) {
                binding.textValue5.text = messageSpannable
            }
            binding.textValue5.visibility = View.VISIBLE
            binding.closeImage.visibility = View.VISIBLE
        }

        binding.textValue11.text = totalSavingAmt.convertLong(0L).convertMarkThousand()
        //리스트 포함
        val targetItemList: ArrayList<ExpectSavingOrder> = ArrayList()
        val expectSaving = infoEntity.expectSavingOrderList
        if (expectSaving != null) {
            targetItemList.addAll(ArrayList(expectSaving))
        }

        //보여줄 항목 설정
        adapter.setData(targetItemList, isSave)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.post(Runnable {
            binding.divider.visibility = if (binding.recyclerView.height < (infoEntity.expectSavingOrderList?.size ?: 0).times(context.resources.getDimension(AppResources.dimen.mevt04_purchase_info_dialog_row_view_height)) || targetItemList.size == 0) View.VISIBLE else View.GONE
        })
    }

    private fun getGuidePrefixMessage(context: Context, messageBuffer: StringBuffer, appOrdYn: String?) {
        messageBuffer.append(context.getString(AppResources.string.today_end_space))
        if (appOrdYn == "Y") {
            messageBuffer.append(context.getString(AppResources.string.expected_saving_need_data_pre))
        }
    }

}
