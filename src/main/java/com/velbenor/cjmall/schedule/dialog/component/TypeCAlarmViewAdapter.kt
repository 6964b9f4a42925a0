/*
 * Builds the content of a bottom-sheet dialog that asks the user to allow push notifications and,
 * optionally, night-time push. The constructor unpacks texts, an image, flags and a JSON list of
 * info lines from a Bundle. onCreateView inflates the data-bound layout, and onBindView then fills
 * it and reads the stored push preferences. Checkbox handlers keep the day and night choices
 * linked, and onClickAlarmApply checks them, calls PushManager only when a setting turns on, and
 * reports to the listener's onConfirm, or to onCancel on close or failure.
 */
package com.velbenor.cjmall.schedule.dialog.component

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil
import com.velbenor.push.util.sharedpreference.PushSharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.databinding.AlarmBaseBinding

/**
 * TypeCAlarmViewAdapter
 *
 * - Push 허용 팝업
 */
class TypeCAlarmViewAdapter(private val context: Context, bundle: Bundle, private val onProcessListener: BasePushAlarmViewAdapter.onClickListener) : TopRoundBottomSheetDialog.ViewAdapter() {
    companion object {
        private val TAG = javaClass.simpleName

        /**
         * Keys read in the init block, so callers must store their values under these names;
         * BUNDLE_KEY_INFO holds a JSON array string of AlarmViewInfoItem.
         */
        const val BUNDLE_KEY_POPUP_TITLE = "popupTitle"
        const val BUNDLE_KEY_TITLE = "title"
        const val BUNDLE_KEY_DESCRIPTION = "description"
        const val BUNDLE_KEY_IS_SHOW_ADULT_PRODUCT = "isShowAdultProduct"
        const val BUNDLE_KEY_IMAGE_URL = "imageUrl"
        const val BUNDLE_KEY_APLC_TP_CD = "aplcTpCd"
        const val BUNDLE_KEY_PUSH_CLS_ID = "pushClsId"
        const val BUNDLE_KEY_NIGHT_YN = "nightYn"
        const val BUNDLE_KEY_INFO = "info"

    }
    /**
     * Assigned in onCreateView, so onBindView and every handler must run after it or the lateinit
     * access throws.
     */
    private lateinit var binding: AlarmBaseBinding
    /**
     * Created on the first onBindView; while it is null, updatePushAgreement's safe call skips the
     * server request and the listener hears nothing.
     */
    private var pushManager: PushManager? = null

    // 이미 적용된 푸시 값
    private var beforePushEnable: Boolean = false
    /**
     * The before values are snapshots of the stored preferences taken in setPushState; the current
     * values follow the checkboxes; onClickAlarmApply compares the two pairs.
     */
    private var beforeNightPushEnable: Boolean = false

    // 비교를 위한 현재 알람 값
    private var currentPushEnable: Boolean = false
    private var currentNightPushEnable: Boolean = false

    /**
     * 팝업 종료를 위한 [DialogInterface]
     */
    internal var dialogInterface: DialogInterface? = null

    /**
     * 알람정보 Bundle key
     */
    private var aplcTpCd: String? = null
    private var pushClsId: String? = null
    private var title: String? = null
    private var imageUrl: String? = null
    private var nightYn: Boolean = false
    private var description: String? = null
    private var popupTitle: String? = null
    private var isShowAdultProduct: Boolean = false
    private var alarmInfo: ArrayList<AlarmViewInfoItem>? = null
    /**
     * Filled with four TextViews in onCreateView, in the same order as the indexes of alarmInfo.
     */
    private val infoViews = ArrayList<TextView>()

    init {
        with(bundle) {
            // Missing string keys give null and missing boolean keys give false, so an empty
            // Bundle yields a dialog with the default popup title and no optional sections.
            aplcTpCd = bundle.getString(BUNDLE_KEY_APLC_TP_CD)
            pushClsId = bundle.getString(BUNDLE_KEY_PUSH_CLS_ID)
            title = bundle.getString(BUNDLE_KEY_TITLE)
            imageUrl = bundle.getString(BUNDLE_KEY_IMAGE_URL)
            nightYn = bundle.getBoolean(BUNDLE_KEY_NIGHT_YN)
            description = bundle.getString(BUNDLE_KEY_DESCRIPTION)
            popupTitle = bundle.getString(BUNDLE_KEY_POPUP_TITLE)
            isShowAdultProduct = bundle.getBoolean(BUNDLE_KEY_IS_SHOW_ADULT_PRODUCT, false)

            // Parsed only when the key is present; a malformed JSON string makes Gson throw, so
            // construction fails.
            bundle.getString(BUNDLE_KEY_INFO)?.let {
                alarmInfo = Gson().fromJson<ArrayList<AlarmViewInfoItem>>(it, object : TypeToken<ArrayList<AlarmViewInfoItem>>() {}.type)
            }
        }
    }

    /**
     * Styles the cancel button with a fill and a border color and the apply button with a single
     * fill color.
     */
    private fun initButton(context: Context) {
        val btnCancel: Button = binding.alertCancelBtn
        val btnApply: Button = binding.alertConfirmBtn

        ViewUtil.setRoundView(context, btnCancel,
                ContextCompat.getColor(context, AppResources.color.color2_1),
                ContextCompat.getColor(context, AppResources.color.color2_11),
                2, 1)

        ViewUtil.setRoundView(context, btnApply,
                ContextCompat.getColor(context, AppResources.color.color1_1),
                2)
    }

    /**
     * 푸시 설정 / 변경
     */
    internal fun registerAppPush(isChangePush: Boolean, isChangeNightPush: Boolean) {
        // The only path to onConfirm; the flags say which settings changed, and (false, false)
        // means nothing changed.
        val state = BasePushAlarmViewAdapter.ChangePushState(isChangePush, isChangeNightPush)
        onProcessListener.onConfirm(state)
    }

    private fun registerPush(context: Context, isNight: Boolean) {
        // Day push is always requested as enabled here; isNight only decides whether night push is
        // enabled too.
        updatePushAgreement(context, true, isNight)
    }

    /**
     * 성인상품 여부가 표시되는 이미지를 설정힌다.
     */
    private fun setAlarmImage() {
        binding.itemImg.visibility = View.VISIBLE
        val ivImageView = binding.itemImg
        val builder = ImageLoadBuilder
                .getInstance(ivImageView)


        // The adult-product drawable replaces the URL image whenever the flag is set, so imageUrl
        // is then not loaded.
        if (isShowAdultProduct) {
            builder.setResId(AppResources.drawable.adult_product_39).load()
        } else {
            builder.setImageUrl(imageUrl)
                    .load()
        }

        // image의 배경색 설정
        ViewUtil.setRoundView(context, binding.itemImgBackground, ContextCompat.getColor(context, AppResources.color.black_a03), 2)
    }

    private fun setInfoMessage() {
        // Each item fills the view at its index, so a fifth or later item has no view and is
        // dropped; three items fill infoText1 to infoText3 and leave infoText4 as inflated. An
        // empty list still shows the layout.
        alarmInfo?.let { infos ->
            binding.infoLayout.visibility = View.VISIBLE
            infos.forEachIndexed { index, alarmViewInfoItem ->
                infoViews.getOrNull(index)?.let { view ->
                    setInfoText(alarmViewInfoItem, view)
                }
            }
        } ?: run {
            binding.infoLayout.visibility = View.GONE
        }
    }

    private fun setInfoText(infoItem: AlarmViewInfoItem, textView: TextView) {
        textView.text = infoItem.text
        // Highlighted items use the accent color, the rest a secondary text color.
        val color = if (infoItem.isHighlighted) AppResources.color.color1_1 else AppResources.color.color2_5
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    /**
     * 팝업 Title을 설정
     */
    private fun setPopupTitle() {
        // setTitle runs after this in onBindView and sets the same titleLayout's visibility, so an
        // empty title hides it again.
        binding.titleLayout.visibility = View.VISIBLE

        var popupTitleText = binding.popupTitleView.context.getString(AppResources.string.gnb_alarm_comment)
        // Falls back to the string resource when popupTitle is null or empty.
        if (!popupTitle.isNullOrEmpty()) {
            popupTitleText = popupTitle!!
        }

        binding.popupTitleView.text = popupTitleText
    }

    /**
     * 알람 상태 설정(Push 수신, 야간 Push 수신)
     */
    private fun setPushState(context: Context) {
        // 상태 저장
        beforePushEnable = PushSharedPreference.getUsePush(context)
        // current starts equal to before, so with no checkbox change nothing counts as changed on
        // apply.
        currentPushEnable = beforePushEnable

        // The day agreement row only shows when day push is stored as off.
        binding.dayPushAgreeLayout.visibility = if (beforePushEnable) View.GONE else View.VISIBLE

        // Push 메시지 수신 허용 CheckBox 설정
        binding.dayPushCheckBox.post { binding.dayPushCheckBox.isChecked = true }

        // 야간 Push 상태 설정
        beforeNightPushEnable = PushSharedPreference.getUseNightPush(context)
        currentNightPushEnable = beforeNightPushEnable

        binding.nightPushCheckBox.post { binding.nightPushCheckBox.isChecked = beforeNightPushEnable }

        binding.nightPushAgreeLayout.visibility = if (beforeNightPushEnable) View.GONE else View.VISIBLE

        // The description shows only when both are off; the outer layout hides only when both are
        // on. With day on and night off, the description hides but the night row still shows.
        binding.pushAgreeDescription.visibility = if (beforePushEnable || beforeNightPushEnable) View.GONE else View.VISIBLE
        binding.pushAgreeLayout.visibility = if (beforePushEnable && beforeNightPushEnable) View.GONE else View.VISIBLE
    }

    /**
     * 알람 설명 설정
     */
    private fun setSubscriptionText() {
        if (!description.isNullOrEmpty()) {
            binding.descriptionView.visibility = View.VISIBLE
            binding.descriptionView.text = description
        } else {
            binding.descriptionView.visibility = View.GONE
        }
    }

    /**
     * 알람 이름 설정
     */
    private fun setTitle() {
        if (!title.isNullOrEmpty()) {
            binding.titleLayout.visibility = View.VISIBLE
            binding.titleView.text = title
        } else {
            binding.titleLayout.visibility = View.GONE
        }
    }

    /**
     * 주간 푸시 허용 CheckBox 액션
     */
    fun onCheckAgreeCheckBox(view: CompoundButton?, isChecked: Boolean) {
        // Turning day push off also unchecks night, because night push needs day push.
        currentPushEnable = isChecked
        //주간 푸시를 해제하면 야간 푸시도 자동으로 비허용처리
        if (!isChecked && currentNightPushEnable) binding.nightPushCheckBox.isChecked = false
    }

    /**
     * 야간 동의한다면 주간도 동의
     */
    fun onCheckNightAgreeCheckBox(view: CompoundButton?, isChecked: Boolean) {
        // Checking night forces day on; unchecking night leaves day as it is.
        if (isChecked) {
            // 주간 허용 선택
            currentPushEnable = true
            binding.dayPushCheckBox.isChecked = true
            currentNightPushEnable = true
        } else {
            // 야간 허용을 취소할 경우
            currentNightPushEnable = false
        }
    }

    /**
     * 설정 버튼 액션
     */
    fun onClickAlarmApply(view: View?) {
        // Without a FragmentActivity the click does nothing.
        val context: Context = context as? FragmentActivity ?: return

        // Day agreement is required; night agreement is required only when nightYn is true, and
        // either missing one shows a notice instead of applying.
        if (!binding.dayPushCheckBox.isChecked) {
            showAlarmPushAgreeCheckAlert(context, false)
            return
        }

        if (nightYn && !binding.nightPushCheckBox.isChecked) {
            showAlarmPushAgreeCheckAlert(context, true)
            return
        }

        // A null view skips the apply step entirely.
        view?.let {
            // Only a change from off to on counts, so switching a setting off never triggers a
            // request.
            val isChangeNightPush = (!beforeNightPushEnable && currentNightPushEnable)

            // && binds tighter than ||: with day before false and now true and night before true,
            // this calls registerPush(context, false).
            if (!beforePushEnable && currentPushEnable || isChangeNightPush) {
                registerPush(context as FragmentActivity, isChangeNightPush)
            } else {
                // 설정값이 바뀐 경우가 없음
                registerAppPush(false, false)
            }
        }
    }


    /**
     * 팝업 삭제
     */
    fun onClickClose(view: View?) {
        // Only notifies the listener; dismissing the dialog is left to it.
        onProcessListener.onCancel()
    }



    /**
     * 미체크 동의 체크
     */
    private fun showAlarmPushAgreeCheckAlert(context: Context?, isNight: Boolean) {
        context ?: return

        val errorText = if (isNight) {
            context.resources.getString(AppResources.string.error_alarm_disagree_night)
        } else {
            context.resources.getString(AppResources.string.error_alarm_disagree)
        }

        // The confirm callback is empty, so the dialog stays open and the user can fix the
        // checkboxes.
        AlertDialogUtil.openConfirmAlertDialog(
                context,
                errorText,
                { })
    }


    /**
     * 디바이스 통신 에러 Alert 생성
     */
    private fun showNetworkErrorAlert(context: Context?) {
        // Returns early when there is no context or the Activity is finishing, since a dialog
        // cannot be shown on a finishing window.
        if (context == null || (context is Activity && context.isFinishing)) {
            return
        }

        val builder = AlertDialog.Builder(context)
        builder.setMessage(AppResources.string.error_alarm_register_description)
                .setTitle(AppResources.string.error_alarm_register_title)
                .setPositiveButton(AppResources.string.confirm) { dialog, which -> dialog.dismiss() }
        // 팝업 생성
        builder.create().show()
    }


    /**
     * Android OS 에서 관리하는 권한설정도 확인
     */
    private fun updatePushAgreement(context: Context, isEnable: Boolean, isNightPush: Boolean) {
        // When notifications are off at the OS level, only the permission dialog appears and the
        // listener gets no result.
        if (!PushUtil.isDevicePushEnabled(context)) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context)
        } else {
            pushManager?.changePushAllowStatus(object : PushManager.OnCompleteGetPushStatusChangeListener {
                override fun onStart() {
                }

                override fun onComplete() {
                    // Change flags are worked out from the stored values before they are
                    // overwritten below: stored day off and isEnable true gives isChangePush true.
                    var isChangePush = false
                    var isChangeNightPush = false
                    //주간 푸시 변경
                    if (!PushUtil.isUsePush(context) && isEnable) {
                        isChangePush = true
                    }

                    //야간 푸시 변경
                    if (!PushUtil.isUseNightPush(context) && isNightPush) {
                        isChangeNightPush = true
                    }

                    // Stores the requested values after the server accepted the change, so
                    // preferences follow the server state.
                    PushUtil.setUsePush(context, isEnable)
                    PushUtil.setUseNightPush(context, isNightPush)

                    // A cancel toast is shown only when day push is being disabled.
                    if (!isEnable) {
                        ToastUtil.getInstance().makePushCancelToast(context as? Activity)
                                ?.show()
                    }
                    registerAppPush(isChangePush, isChangeNightPush)
                }

                override fun onFail() {
                    // 동의 처리 실패
                    if (context is Activity) {
                        ToastUtil.getInstance()
                                .makeAlarmRegisterError(context)
                                ?.show()

                        //실패시 취소
                        dialogInterface?.dismiss()
                        onProcessListener.onCancel()
                    }
                }
            }, isEnable, isNightPush)
        }
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // Keeps one PushManager across repeated binds.
        if (pushManager == null) {
            pushManager = PushManager(context)
        }
        // Order matters: setTitle must run after setPopupTitle because both set titleLayout's
        // visibility.
        setPopupTitle()
        setTitle()
        setSubscriptionText()
        setAlarmImage()
        setInfoMessage()
        setPushState(context)
        initButton(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        binding = AlarmBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        // Lets the layout's data binding call this object's click and checkbox handlers.
        binding.handler = this
        infoViews.addAll(mutableListOf(binding.infoText1, binding.infoText2, binding.infoText3, binding.infoText4))
        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        // Kept so onFail can dismiss the dialog.
        this.dialogInterface = dialogInterface
    }

}
