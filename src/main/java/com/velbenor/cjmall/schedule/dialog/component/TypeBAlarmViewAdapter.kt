/*
 * Drives an item alarm signup dialog. createItemAlarmBundle packs item data and a night flag into
 * a Bundle, and the constructor reads it back. The host must call onCreateView first, because
 * binding is lateinit, then onBindView, which wires the radio groups, item image and title,
 * default selections and push-consent checkboxes. Radio listeners keep receiveDate and
 * receiveMethod current. On apply, the consent checks either show an alert, update the push
 * agreement, or call startRegister, which hands a MarketingOption to onProcessListener.
 */
package com.velbenor.cjmall.schedule.dialog.component

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.TypeBAlarmPopupBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.sharedpreference.PushSharedPreference

/**
 * 알림 신청 팝업 Type B (상품 사용)
 */
open class TypeBAlarmViewAdapter(
    private val context: Context?,
    bundle: Bundle,
    private val onProcessListener: BasePushAlarmViewAdapter.onClickListener
) : BasePushAlarmViewAdapter() {

    /**
     * These keys are shared by createItemAlarmBundle and init, so both sides must use the same
     * names; "nightYn" is a literal repeated in both places rather than a constant.
     */
    companion object {
        const val BUNDLE_KEY_ITEM_TYPE_CD = "itemTypeCd"
        const val BUNDLE_KEY_ITEM_CD = "itemCd"
        const val BUNDLE_KEY_ITEM_IMAGE_URL = "itemImgUrl"
        const val BUNDLE_KEY_ITEM_NAME = "itemNm"

        /**
         * 알림 설정 Bundle 생성
         */
        @JvmStatic
        fun createItemAlarmBundle(
            itemCd: String?,
            itemTypeCode: String?,
            itemName: String?,
            itemImageUrl: String?,
            isNight: Boolean?
        ): Bundle {
            // A null isNight is stored as false, while null strings are stored as null and read
            // back as null in init.
            return Bundle().apply {
                putBoolean("nightYn", isNight ?: false)
                putString(BUNDLE_KEY_ITEM_CD, itemCd)
                putString(BUNDLE_KEY_ITEM_TYPE_CD, itemTypeCode)
                putString(BUNDLE_KEY_ITEM_NAME, itemName)
                putString(BUNDLE_KEY_ITEM_IMAGE_URL, itemImageUrl)
            }
        }
    }

    /**
     * Carries the chosen method code, the day count and the push-change flags to onConfirm in a
     * single value.
     */
    data class MarketingOption(
        val receiveMethod: String,
        val receiveDate: Int,
        val changePushState: ChangePushState
    )

    /**
     * The defaults "01" and 30 hold until a radio listener from setTermRadioButtons overwrites
     * them.
     */
    private var receiveMethod: String
    private var receiveDate: Int
    private var termRadioArray: ArrayList<RadioButton>
    private var numberRadioArray: ArrayList<RadioButton>

    /**
     * The before* fields snapshot the stored preferences at bind time and the current* fields
     * follow checkbox edits; onClickAlarmApply compares them to detect a setting that was newly
     * switched on.
     */
    private var beforePushEnable: Boolean = false
    private var currentPushEnable: Boolean = false
    private var beforeNightPushEnable: Boolean = false
    private var currentNightPushEnable: Boolean = false

    private var nightYn = false
    private lateinit var binding: TypeBAlarmPopupBinding

    private var itemCd: String? = null
    private var itemTypeCode: String? = null
    private var itemName: String? = null
    private var itemImageUrl: String? = null

    init {
        termRadioArray = ArrayList()
        numberRadioArray = ArrayList()
        receiveMethod = "01"
        receiveDate = 30
        // getBoolean yields false when the key is absent, so a Bundle built without the flag means
        // no night requirement.
        nightYn = bundle.getBoolean("nightYn")
        itemCd = bundle.getString(BUNDLE_KEY_ITEM_CD)
        itemTypeCode = bundle.getString(BUNDLE_KEY_ITEM_TYPE_CD)
        itemName = bundle.getString(BUNDLE_KEY_ITEM_NAME)
        itemImageUrl = bundle.getString(BUNDLE_KEY_ITEM_IMAGE_URL)
    }

    /**
     * Cancel, 설정 버튼 초기화
     */
    private fun initButton() {
        // Without a context, both buttons keep their layout styling.
        val context = context ?: return
        val leftButton = binding.leftButton
        val rightButton = binding.rightButton

        ViewUtil.setRoundView(
            context,
            leftButton,
            ContextCompat.getColor(context, AppResources.color.color2_1),
            ContextCompat.getColor(context, AppResources.color.color2_11),
            2,
            1
        )
        ViewUtil.setRoundView(
            context,
            rightButton,
            ContextCompat.getColor(context, AppResources.color.color1_1),
            2
        )
    }

    /**
     * 알림 발송 횟수 초기화
     */
    private fun initPgmAlarmNumber() {
        binding.radioOption1.isChecked = false
        // Posting defers the check to the view's message queue. Because onBindView attaches the
        // listeners first, this check fires one, which sets receiveMethod from the button id and
        // recolors the text.
        binding.radioOption2.post { binding.radioOption2.isChecked = true }
    }

    /**
     * 알람 텀 초기화
     */
    private fun initPgmAlarmTerm() {
        binding.radioOption3.isChecked = false
        binding.radioOption5.isChecked = false
        // As with the count group, the deferred check triggers the term listener, so receiveDate
        // and the text color follow the default selection.
        binding.radioOption4.post { binding.radioOption4.isChecked = true }
    }

    /**
     * 푸시 수신 동의를 등록한다.
     */
    private fun registerPush(context: Context, isNight: Boolean) {
        // Always passes true for the agreement; only the night flag varies.
        updatePushAgreement(context, true, isNight)
    }

    /**
     * 상품 이미지 설정
     */
    private fun setItemImage() {
        context?.let{
            binding.iconImage.apply {
                // A null URL is sent as an empty string. The corner radius is the 2dp dimension
                // converted to pixels and truncated by toInt.
                ImageLoader.loadRadiusImage(
                    binding.iconImage,
                    this@TypeBAlarmViewAdapter.itemImageUrl ?: "",
                    it.resources.getDimension(AppResources.dimen.size_2dp).toInt()
                )
            }

            ViewUtil.setRoundView(
                it,
                binding.closeImage,
                ContextCompat.getColor(it, AppResources.color.black_a03),
                2
            )
        }
    }

    /**
     * 상품명 설정
     */
    private fun setItemText() {
        // isEmpty treats both null and "" as empty, so the title is never set to null.
        if (TextUtils.isEmpty(itemName)) {
            binding.titleText.text = ""
        } else {
            binding.titleText.text = itemName
        }
    }

    /**
     * 푸시 상태 설정
     */
    private fun setPushState(context: Context) {
        beforePushEnable = PushSharedPreference.getUsePush(context)
        currentPushEnable = beforePushEnable
        // The push option row is hidden when push is already on, but the consent box is still
        // posted as checked below, whatever the stored state.
        binding.optionLayout3.visibility = if (beforePushEnable) View.GONE else View.VISIBLE
        binding.checkBox.post {
            binding.checkBox.isChecked = true
        }

        beforeNightPushEnable = PushSharedPreference.getUseNightPush(context)
        currentNightPushEnable = beforeNightPushEnable
        binding.allCheckBox.post {
            binding.allCheckBox.isChecked = beforeNightPushEnable
        }
        binding.optionLayout2.visibility = if (beforeNightPushEnable) View.GONE else View.VISIBLE
        // For example, with push on and night off, layout3 is gone and layout2 is visible; the
        // divider is gone because one of them is on, and layout1 stays visible because not both
        // are on.
        binding.divider.visibility =
            if (beforePushEnable || beforeNightPushEnable) View.GONE else View.VISIBLE
        binding.optionLayout1.visibility =
            if (beforePushEnable && beforeNightPushEnable) View.GONE else View.VISIBLE
    }

    /**
     * 라디오 버튼 설정
     */
    private fun setTermRadioButtons() {
        // With no context, no listeners are attached, and receiveDate and receiveMethod stay at
        // their defaults.
        val context = context ?: return

        // 알림 기간
        termRadioArray.add(binding.radioOption3)
        termRadioArray.add(binding.radioOption4)
        termRadioArray.add(binding.radioOption5)

        // Every check change, checking or unchecking, recolors the button; only a check updates
        // the value.
        for (button in termRadioArray) {
            button.setOnCheckedChangeListener { compoundButton, isChecked ->
                updateTermRadioButtons(context,compoundButton, isChecked)
                if (isChecked) {
                    // Ids map to 15, 30 and 60 days; an unmatched id leaves receiveDate unchanged.
                    when (compoundButton.id) {
                        AppResources.id.item_alarm_term_15day -> {
                            receiveDate = 15
                        }

                        AppResources.id.item_alarm_term_1month -> {
                            receiveDate = 30
                        }

                        AppResources.id.item_alarm_term_2month -> {
                            receiveDate = 60
                        }
                    }
                }
            }
        }

        // 발송횟수
        numberRadioArray.add(binding.radioOption1)
        numberRadioArray.add(binding.radioOption2)

        for (button in numberRadioArray) {
            button.setOnCheckedChangeListener { compoundButton, isChecked ->
                updateTermRadioButtons(context, compoundButton, isChecked)
                if (isChecked) {
                    // The "only one" id gives code "02" and the repeat id gives "01".
                    when (compoundButton.id) {
                        AppResources.id.item_alarm_number_only_one -> {
                            receiveMethod = "02"
                        }

                        AppResources.id.item_alarm_number_pmg_repeat -> {
                            receiveMethod = "01"
                        }
                    }
                }
            }
        }
    }

    /**
     * 라디오 버튼 텍스트 색상 변경
     */
    private fun updateTermRadioButtons(
        context: Context,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Checked buttons use color1_1 and unchecked ones color2_2.
        if (isChecked) {
            compoundButton.setTextColor(ContextCompat.getColor(context, AppResources.color.color1_1))
        } else {
            compoundButton.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_2))
        }
    }

    /**
     * View 바인딩
     */
    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // The PushManager is created only once, so a later rebind reuses the existing instance.
        if(pushManager == null){
            pushManager = PushManager(context)
        }
        // Listeners must be attached before initPgmAlarmTerm and initPgmAlarmNumber so their
        // posted checks update the fields and colors. setPushState runs only when a context
        // exists.
        setTermRadioButtons()
        setItemImage()
        setItemText()
        initPgmAlarmTerm()
        initPgmAlarmNumber()
        initButton()
        context?.let{context->
            setPushState(context)
        }
    }

    /**
     * 푸시 체크 박스 이벤트 처리
     */
    fun onCheckAgreeCheckBox(view: CompoundButton?, isChecked: Boolean) {
        // Unchecking consent also unchecks the night box, since night push depends on general
        // push.
        if (isChecked) {
            currentPushEnable = true
        } else {
            currentPushEnable = false
            binding.allCheckBox.isChecked = false
        }
    }

    /**
     * 야간 수신 체크 박스 이벤트 처리
     */
    fun onCheckNightAgreeCheckBox(view: CompoundButton?, isChecked: Boolean) {
        // Checking night consent forces general consent on as well.
        if (isChecked) {
            currentPushEnable = true
            binding.checkBox.isChecked = true
            currentNightPushEnable = true
        } else {
            currentNightPushEnable = false
        }
    }

    /**
     * 알림 설정 버튼 클릭 처리
     */
    open fun onClickAlarmApply(view: View?) {
        // Nothing happens unless the context is a FragmentActivity.
        val activity = context as? FragmentActivity ?: return

        // Trace: consent unchecked shows alert(false). If nightYn is set and the night box is
        // unchecked, it shows alert(true). Otherwise a non-null view proceeds, and a null view
        // does nothing.
        if (!binding.checkBox.isChecked) {
            showAlarmPushAgreeCheckAlert(activity, false)
        } else {
            if (nightYn && !binding.allCheckBox.isChecked) {
                showAlarmPushAgreeCheckAlert(activity, true)
            } else if (view != null) {
                // True only when night push was off at bind and has been switched on since.
                val isChangeNightPush = !beforeNightPushEnable && currentNightPushEnable
                // For example, push off at bind and now checked calls registerPush(activity,
                // false) when night is unchanged; if nothing was newly enabled,
                // startRegister(false, false) runs directly.
                if ((!beforePushEnable && currentPushEnable) || isChangeNightPush) {
                    registerPush(activity, isChangeNightPush)
                } else {
                    startRegister(false, false)
                }
            }
        }
    }

    /**
     * 닫기 버튼 클릭 처리
     */
    open fun onClickClose(view: View?) {
        onCloseProcess()
    }

    /**
     * 종료 처리 (Dialog 종료)
     */
    override fun onCloseProcess() {
        // Does nothing if onDialogInterface was never called.
        dialogInterface?.dismiss()
    }

    /**
     * Binding 생성
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        // attachToParent is false, so the caller must add the returned root itself.
        binding = TypeBAlarmPopupBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewAdapter(this)
        return binding.root
    }

    /**
     * DialogInterface 설정
     */
    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    /**
     * 알림 신청 처리
     */
    override fun startRegister(isChangePush: Boolean, isChangeNightPush: Boolean) {
        // The flags are forwarded unchanged; the direct call from onClickAlarmApply passes false
        // for both.
        val changePushState = ChangePushState(isChangePush, isChangeNightPush)
        val marketingOption = MarketingOption(receiveMethod, receiveDate, changePushState)
        onProcessListener.onConfirm(marketingOption)
    }
}
