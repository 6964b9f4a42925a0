/*
 * Builds and drives a bottom-sheet dialog that asks the user to confirm a program or event alarm
 * and, if needed, to turn on general and night push consent first. Alarm details travel as a
 * Bundle: convertAlarmInfoToBundle writes it, and the field initializers read it back with the
 * same keys when the adapter is built. onCreateView inflates the binding, and onBindView then
 * picks a layout mode, sets the title and the push-consent section, and styles the buttons. The
 * bound click and check handlers update the current consent flags. On apply, the adapter either
 * goes through PushManager to change consent or reports straight to onProcessListener.onConfirm
 * with a ChangePushState.
 */
package com.velbenor.cjmall.schedule.dialog.component

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.TypeAAlarmPopupBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil
import com.velbenor.push.util.sharedpreference.PushSharedPreference
import java.util.Calendar

/**
 * The bundle is read only by the field initializers, so every alarm value is fixed at
 * construction. dialogInterface arrives later through onDialogInterface.
 */
class TypeAAlarmViewAdapter(
    private val context: Context,
    bundle: Bundle,
    private val onProcessListener: BasePushAlarmViewAdapter.onClickListener
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * toString gives the one-letter code that is stored in the Bundle and parsed back by
     * convertPgmAlarmType, so changing a letter breaks that round trip.
     */
    enum class PgmAlarmType {
        SINGLE, GROUP;

        override fun toString(): String {
            return when(this) {
                SINGLE -> "S"
                GROUP -> "G"
            }
        }
    }

    /**
     * These toString codes are the Bundle values and the broadcast-type strings. For example,
     * YOUTUBE writes "Y", and both convertStringToPgmType and convertBroadCastTypeToTypeAType map
     * "Y" back to YOUTUBE.
     */
    enum class AAlarmType {
        TV_LIVE, TV_PLUS, LIVE_SHOW, GNB, YOUTUBE, GROUP_BUY;

        override fun toString(): String {
            return when(this) {
                TV_LIVE -> "L"
                TV_PLUS -> "P"
                LIVE_SHOW -> "S"
                GNB -> "push_gnb"
                YOUTUBE -> "Y"
                GROUP_BUY -> "D"
                else -> "etc"
            }
        }
    }

    companion object {
        private val TAG = javaClass.simpleName

        const val BUNDLE_KEY_NIGHT_YN = "nightYn"
        const val BUNDLE_KEY_LOGO_IMAGE_URL = "logoImageUrl"
        const val BUNDLE_KEY_PGM_NAME = "pgmName"
        const val BUNDLE_KEY_ALARM_TYPE = "aAlarmType"
        const val BUNDLE_KEY_PGM_NEXT_TIME = "pgmNextTime"
        const val BUNDLE_KEY_PGM_ALARM_TYPE = "pgmAlarmType"
        const val BUNDLE_KEY_PGM_CHANNEL_LIST = "pgmChannelList"

        /**
         * Missing optional values are handled per key. A null nightYn is stored as false, and a
         * null alarm type or program alarm type leaves its key absent. The constructor then reads
         * those absent keys as null and SINGLE.
         */
        @JvmStatic
        fun convertAlarmInfoToBundle(alarmInfo: PgmAlarmRegister.AlarmInfo): Bundle {
            val bundle = Bundle()
            alarmInfo.nightYn?.let {
                bundle.putBoolean(BUNDLE_KEY_NIGHT_YN, it)
            } ?: run {
                bundle.putBoolean(BUNDLE_KEY_NIGHT_YN, false)
            }

            bundle.putString(BUNDLE_KEY_LOGO_IMAGE_URL, alarmInfo.logoImageUrl)
            bundle.putString(BUNDLE_KEY_PGM_NAME, alarmInfo.pgmName)
            alarmInfo.aAlarmType?.let {
                bundle.putString(BUNDLE_KEY_ALARM_TYPE, it.toString())
            }
            alarmInfo.pgmAlarmType?.let {
                bundle.putString(BUNDLE_KEY_PGM_ALARM_TYPE, it.toString())
            }
            bundle.putString(BUNDLE_KEY_PGM_NEXT_TIME, alarmInfo.pgmNextTime)
            bundle.putParcelableArrayList(BUNDLE_KEY_PGM_CHANNEL_LIST, alarmInfo.channelList)

            return bundle
        }

        /**
         * Any unknown or null code falls back to SINGLE. For example, "G" gives GROUP, while "X"
         * or null both give SINGLE.
         */
        @JvmStatic
        fun convertPgmAlarmType(type: String?): PgmAlarmType {
            return when(type) {
                PgmAlarmType.SINGLE.toString() -> PgmAlarmType.SINGLE
                PgmAlarmType.GROUP.toString() -> PgmAlarmType.GROUP
                else -> PgmAlarmType.SINGLE
            }
        }

        /**
         * 방송 타입 문자열을 A 타입 알림 타입으로 변환한다.
         *
         * @param brType 방송 타입
         * @return 일치하는 타입이 없으면 GNB, brType이 null이면 null
         */
        @JvmStatic
        fun convertBroadCastTypeToTypeAType(brType: String?): AAlarmType? {
            // "push_gnb" has no case of its own, but it still ends in GNB through the else branch,
            // as any other unmatched non-null string does.
            return when(brType) {
                null -> null
                AAlarmType.TV_LIVE.toString() -> AAlarmType.TV_LIVE
                AAlarmType.TV_PLUS.toString() -> AAlarmType.TV_PLUS
                AAlarmType.LIVE_SHOW.toString() -> AAlarmType.LIVE_SHOW
                AAlarmType.YOUTUBE.toString() -> AAlarmType.YOUTUBE
                AAlarmType.GROUP_BUY.toString() -> AAlarmType.GROUP_BUY
                else -> AAlarmType.GNB
            }
        }

        /**
         * 다음 방송 시간 텍스트 변환
         *
         * @param nextTime    요청 시간
         * @param format 요청 시간 포맷
         * @return 변환 실패 시 null
         */
        @JvmStatic
        fun convertNextBroadCastTime(context: Context, nextTime: String?, format: String? = null): String? {
            // Any exception is caught, so a bad input yields null rather than a crash. For
            // example, a non-numeric nextTime with no format throws NumberFormatException, and a
            // null calendar fails at the !! below.
            return try {
                nextTime?.let {
                    val calendar = if (format == null) {
                        ConvertUtil.getLongTimeInMillisToCalendar(nextTime.toLong())
                    } else {
                        // If parsing with the given format returns null, the function retries
                        // without a format, which treats nextTime as epoch milliseconds.
                        ConvertUtil.getStringToCalendarWithFormat(nextTime, format) ?: return convertNextBroadCastTime(context, nextTime)
                    }

                    // Calendar months are zero-based, so the +1 turns January's 0 into 1.
                    val month = calendar!!.get(Calendar.MONTH) + 1
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val dayOfWeekNum = calendar.get(Calendar.DAY_OF_WEEK)
                    val dayOfWeekList = context.resources.getStringArray(AppResources.array.day_of_week)
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the resource
                    // array from 0. The array therefore needs at least 7 entries in that order.
                    val dayOfWeek = dayOfWeekList[dayOfWeekNum - 1]
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minutes = calendar.get(Calendar.MINUTE)

                    "${month}월 ${day}일 $dayOfWeek ${hour}시 ${ if (minutes < 10) "0$minutes" else "$minutes"}분"
                }
            } catch(e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * Set in onCreateView. Every method touching the views assumes that call has already happened.
     */
    private lateinit var binding: TypeAAlarmPopupBinding

    /**
     * Stays null until onDialogInterface is called, so the dismiss calls are skipped before then.
     */
    private var dialogInterface: DialogInterface? = null

    private var nightYn: Boolean = bundle.getBoolean(BUNDLE_KEY_NIGHT_YN)
    private var logoImageUrl: String? = bundle.getString(BUNDLE_KEY_LOGO_IMAGE_URL)
    private var pgmName: String? = bundle.getString(BUNDLE_KEY_PGM_NAME)
    /**
     * Uses the strict converter, so an unknown or missing code becomes null rather than GNB.
     */
    private var alarmType: AAlarmType? = convertStringToPgmType(bundle.getString(BUNDLE_KEY_ALARM_TYPE))
    private var pgmNextTime: String? = bundle.getString(BUNDLE_KEY_PGM_NEXT_TIME)
    private var pgmAlarmType: PgmAlarmType = convertPgmAlarmType(bundle.getString(BUNDLE_KEY_PGM_ALARM_TYPE))
    /**
     * From API 33 the typed getter is used; older versions fall back to the untyped overload.
     */
    private var channelList: List<PgmAlarmRegister.PgmAlarmInfo>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelableArrayList(BUNDLE_KEY_PGM_CHANNEL_LIST, PgmAlarmRegister.PgmAlarmInfo::class.java)
    } else {
        bundle.getParcelableArrayList(BUNDLE_KEY_PGM_CHANNEL_LIST)
    }

    private var pushManager: PushManager? = null

    /**
     * before* values are the stored preferences loaded in setPushState. current* values follow the
     * check boxes. Comparing the two decides whether consent must be changed before registering.
     */
    private var beforePushEnable = false
    private var beforeNightPushEnable = false
    private var currentPushEnable = false
    private var currentNightPushEnable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        binding = TypeAAlarmPopupBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = lifecycleOwner
            setAdapter(this@TypeAAlarmViewAdapter)
        }

        initUI()

        return binding.root
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // Created lazily once and reused by updatePushAgreement. If it is still null there, no
        // consent change is sent.
        if (pushManager == null) {
            pushManager = PushManager(context)
        }

        // The dismiss does not return, so binding continues. A null type then falls into the else
        // branch and setPgmMode runs.
        if (alarmType == null) {
            OShoppingLog.e(TAG, "pgm Alarm Type is null")
            dialogInterface?.dismiss()
        }


        when {
            (alarmType == AAlarmType.GNB && pgmAlarmType != PgmAlarmType.GROUP) -> setGnbMode()
            alarmType == AAlarmType.GROUP_BUY -> setGroupBuyMode()
            else -> setPgmMode()
        }

        setTitle()
        setPushState(context)
        initButton(context)
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    fun onClickAlarmApply(view: View?) {
        // Every step below needs a FragmentActivity; with any other context the click does
        // nothing.
        val activity = if (context is FragmentActivity) context else null
        activity ?: return

        // Consent checks come first: general consent is checked before night consent. Night
        // consent is required only when nightYn is true.
        if (!binding.checkBoxTwo.isChecked) { // 푸시 동의 체크 해제
            showAlarmPushAgreeCheckAlert(activity, false)
            return
        }
        if(nightYn && !binding.checkBox.isChecked) {// 야간 푸시 동의 체크 해제

            showAlarmPushAgreeCheckAlert(activity, true)
            return
        }

        // 동의 요청
        view?.run {
            // Registration goes through a consent change only when a flag turns from off to on.
            // For example, with push already on, night off, and the night box now checked,
            // registerPush runs with isNightPush = true.
            if((!beforePushEnable && currentPushEnable) || (!beforeNightPushEnable && currentNightPushEnable)) {
                val isNightPush = !beforeNightPushEnable && currentNightPushEnable
                registerPush(activity, isNightPush)
            } else { // 알람 등록 (Push 토글 변화 없음)
                // Without a consent change both flags are reported as false. Only GNB uses
                // registerGnb; every other type, including a null type, uses registerPgm.
                when(alarmType) {
                    AAlarmType.GNB -> registerGnb(false, false)
                    else -> registerPgm(false, false)
                }
            }
        }
    }

    fun onClickClose(view: View?) {
        onProcessListener.onCancel()
    }

    /**
     * Unchecking general consent also clears the night box, so night consent cannot stay checked
     * without general consent.
     */
    fun onCheckAgreeCheckBox(view: CompoundButton?, isCheck: Boolean) {
        currentPushEnable =  isCheck

        if (!currentPushEnable) {
            if (currentNightPushEnable) {
                binding.checkBox.isChecked = false
            }
        }
    }

    /**
     * Checking night consent forces general consent on, in both the flag and the box.
     */
    fun onCheckNightAgreeCheckBox(view: CompoundButton?, isCheck: Boolean) {
        if (isCheck) {
            currentPushEnable = true
            binding.checkBoxTwo.isChecked = true
            currentNightPushEnable = true
        } else {
            currentNightPushEnable = false
        }
    }

    /**
     * Unlike convertBroadCastTypeToTypeAType, this recognizes "push_gnb" explicitly and returns
     * null for anything else.
     */
    private fun convertStringToPgmType(type: String?): AAlarmType? {
        return when(type) {
            AAlarmType.TV_LIVE.toString() -> AAlarmType.TV_LIVE
            AAlarmType.TV_PLUS.toString() -> AAlarmType.TV_PLUS
            AAlarmType.LIVE_SHOW.toString() -> AAlarmType.LIVE_SHOW
            AAlarmType.GNB.toString() -> AAlarmType.GNB
            AAlarmType.YOUTUBE.toString() -> AAlarmType.YOUTUBE
            AAlarmType.GROUP_BUY.toString() -> AAlarmType.GROUP_BUY
            else -> null
        }
    }

    private fun initButton(context: Context) {
        binding.run {
            // The negative button gets a fill color, a border color and two numeric size
            // arguments. The positive button gets only a fill color and one size value.
            ViewUtil.setRoundView(
                context,
                negativeButton,
                ContextCompat.getColor(context, AppResources.color.color2_1),
                ContextCompat.getColor(context, AppResources.color.color2_11),
                2,
                1
            )
            ViewUtil.setRoundView(
                context,
                positiveButton,
                ContextCompat.getColor(context, AppResources.color.color1_1),
                2
            )
        }

    }
    private fun initUI() {
        ViewUtil.setRoundView(context, binding.optionThreeLayout, ContextCompat.getColor(context,
            AppResources.color.color2_15), 2)
    }


    /**
     * GNB mode hides the program layout and footer and shows a fixed event image, with the program
     * name as the title.
     */
    private fun setGnbMode() {
        binding.run {
            layout.visibility = View.GONE
            optionOneLayout.visibility = View.VISIBLE
            title.text = pgmName ?: ""
            image.background = ContextCompat.getDrawable(context, AppResources.drawable.common_ic_new_event_2)
            footerContainer.visibility = View.GONE
        }
    }

    private fun setGroupBuyMode() {
        binding.run {
            // 공통
            layout.visibility = View.VISIBLE
            optionOneLayout.visibility = View.GONE

            // Group-buy mode reuses the program layout but hides the channel icon and divider. It
            // shows the next time only when pgmNextTime is non-empty.
            setPGMImage()
            // Data Setting
            subtitle.text = pgmName ?: ""
            icon.visibility = View.GONE
            bottomDivider.visibility = View.GONE
            description.text = pgmNextTime ?: ""
            description.visibility = if (!pgmNextTime.isNullOrEmpty()) View.VISIBLE else View.GONE

            caption.text = context.resources.getString(AppResources.string.pgm_alarm_group_buy_sub_title1)
            note.text = context.resources.getString(AppResources.string.pgm_alarm_group_buy_sub_title2)
            badge.text = context.resources.getString(AppResources.string.pgm_alarm_group_buy_sub_title3)
            price.text = context.resources.getString(AppResources.string.pgm_alarm_tv_sub_title3)
        }
    }

    private fun setPgmMode() {
        binding.run {
            // pgm
            layout.visibility = View.VISIBLE
            optionOneLayout.visibility = View.GONE

            setPGMImage()

            // Data Setting
            subtitle.text = pgmName ?: ""
            // Group alarms list one row per channel in the footer instead of a channel logo and
            // next-time line. A null channelList leaves the footer empty.
            if (pgmAlarmType == PgmAlarmType.GROUP) {
                icon.visibility = View.GONE
                description.visibility = View.GONE
                bottomDivider.visibility = View.GONE
                footerContainer.visibility = View.VISIBLE

                channelList?.forEach { data ->
                    val row = TypeAAlarmPgmRowVIew(context).apply {
                        this.setData(data)
                    }
                    footerLayout.addView(row)
                }

            } else {
                // The logo, description and divider are shown only for non-group alarms, and the
                // divider appears only when there is a next time to separate.
                setPgmLogo()

                description.text = pgmNextTime ?: ""
                description.visibility = if (!pgmNextTime.isNullOrEmpty()) View.VISIBLE else View.GONE
                bottomDivider.visibility = if (pgmNextTime.isNullOrEmpty()) View.GONE else View.VISIBLE

                footerContainer.visibility = View.GONE
            }

        }
    }

    private fun setTitle() {
        if (alarmType == null) {
            binding.run {
                optionFiveLayout.visibility = View.GONE
            }
            return
        }

        binding.run {
            optionFiveLayout.visibility = View.VISIBLE
            // Group alarms always use the mobile-live comment whatever alarmType is. Otherwise any
            // type without its own case, such as GNB, uses the GNB comment.
            val extraStringResource = if (pgmAlarmType == PgmAlarmType.GROUP) {
                AppResources.string.moblie_live_alarm_comment
            } else {
                when (alarmType) {
                    AAlarmType.TV_LIVE -> AppResources.string.broadcast_item_alarm_comment
                    AAlarmType.TV_PLUS -> AppResources.string.broadcast_item_alarm_comment
                    AAlarmType.LIVE_SHOW -> AppResources.string.moblie_live_alarm_comment
                    AAlarmType.YOUTUBE -> AppResources.string.youtube_alarm_comment
                    AAlarmType.GROUP_BUY -> AppResources.string.group_buy_alarm_comment
                    else -> AppResources.string.gnb_alarm_comment
                }
            }
            extraText.text = extraText.context.getString(extraStringResource)
        }
    }


    private fun setPGMImage() {
        binding.run {
            frame.visibility = View.VISIBLE
            // An empty URL is passed on as an empty string rather than skipping the load.
            if (logoImageUrl.isNullOrEmpty()) {
                ImageLoader.loadCircleImage(arrowIcon, "")
            } else {
                ImageLoader.loadCircleImage(arrowIcon, logoImageUrl!!)
            }
        }
    }


    private fun setPgmLogo() {
        if (alarmType == null) {
            binding.icon.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
            return
        }

        binding.run {
            icon.visibility = View.VISIBLE
            bottomDivider.visibility = View.VISIBLE

            // GNB and GROUP_BUY get no drawable here. The icon is still made visible, and whatever
            // background it already had is kept.
            val resId = when (alarmType) {
                AAlarmType.TV_LIVE -> AppResources.drawable.alarm_ic_channel_tvlive
                AAlarmType.TV_PLUS -> AppResources.drawable.alarm_ic_channel_tvplus
                AAlarmType.LIVE_SHOW -> AppResources.drawable.alarm_ic_channel_liveshow
                AAlarmType.YOUTUBE -> AppResources.drawable.pdp_ic_channel_youtube
                else -> null
            }

            if(resId != null) {
                icon.background = ContextCompat.getDrawable(context, resId)
            }
        }
    }

    private fun setPushState(context: Context) {
        binding.run {
            // The stored general-push flag decides whether the consent option is shown. The box
            // itself is always checked, on a later pass of the view's message queue.
            beforePushEnable = PushSharedPreference.getUsePush(context)
            currentPushEnable = beforePushEnable
            optionFourLayout.visibility = if (beforePushEnable) View.GONE else View.VISIBLE
            checkBoxTwo.post {
                checkBoxTwo.isChecked = true
            }

            beforeNightPushEnable = PushSharedPreference.getUseNightPush(context)
            currentNightPushEnable = beforeNightPushEnable
            // The night box mirrors the stored night preference, again posted so it is applied
            // after the current pass.
            checkBox.post {
                checkBox.isChecked = beforeNightPushEnable
            }
            optionTwoLayout.visibility = if (beforeNightPushEnable) View.GONE else View.VISIBLE

            // The divider appears only when both consents are off, and the whole consent block
            // hides only when both are on.
            topDivider.visibility = if (!beforePushEnable && !beforeNightPushEnable) View.VISIBLE else View.GONE
            optionThreeLayout.visibility = if (beforePushEnable && beforeNightPushEnable) View.GONE else View.VISIBLE
        }
    }

    /**
     * GNB 전체알리미 등록
     */
    fun registerGnb(isChangePush: Boolean, isChangeNightPush: Boolean) {
        // Reports the outcome to the listener; this object does no registration itself.
        val state = BasePushAlarmViewAdapter.ChangePushState(
            isChangePush = isChangePush,
            isChangeNightPush = isChangeNightPush
        )
        onProcessListener.onConfirm(state)
    }

    /**
     * Pgm 알림 설정
     *
     * @param isChangePush 푸시 설정여부 변경사항 여부
     * @param isChangeNightPush 야간 푸시 설정여부 변경사항 여부
     */
    fun registerPgm(isChangePush: Boolean, isChangeNightPush: Boolean) {
        // Builds the same ChangePushState as registerGnb. Only the caller's choice of method tells
        // the two alarm kinds apart.
        val state = BasePushAlarmViewAdapter.ChangePushState(
            isChangePush = isChangePush,
            isChangeNightPush = isChangeNightPush
        )
        onProcessListener.onConfirm(state)
    }


    /**
     * 푸시알림 등록
     */
    private fun registerPush(context: Context, isNightPush: Boolean) {
        // Always requests that general push be enabled; night push is enabled only when
        // isNightPush is true.
        updatePushAgreement(context, true, isNightPush)
    }


    /**
     * 푸시 동의 체크 알림
     */
    private fun showAlarmPushAgreeCheckAlert(context: Context?, isNight: Boolean) {
        context ?: return
        // Msg 표시
        val msg = if (isNight) context.resources.getString(AppResources.string.error_alarm_disagree_night) else context.resources.getString(AppResources.string.error_alarm_disagree)
        // The confirm callback is empty, so the dialog stays open and the user can correct the
        // check boxes.
        AlertDialogUtil.openConfirmAlertDialog(context, msg) {
        }
    }

    /**
     * 네트워크 오류 메시지 표시
     */
    private fun showNetworkErrorAlert(context: Context?) {
        context ?: return
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        AlertDialog.Builder(context)
            .setMessage(AppResources.string.error_alarm_register_description)
            .setTitle(AppResources.string.error_alarm_register_title)
            .setPositiveButton(AppResources.string.confirm) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * 푸시 동의 및 취소
     *
     * @param enable         푸시 알림 설정 유무 (true 사용, false 미사용)
     * @param isNight        야간 푸시 설정 유무 (true 사용, false 미사용)
     */
    private fun updatePushAgreement(context: Context, enable: Boolean, isNight: Boolean) {
        // If push is blocked at device level, the device-permission dialog is shown and no consent
        // change is sent.
        if (!PushUtil.isDevicePushEnabled(context)) {
            // 기기설정에서 푸시를 허용하라는 팝업을 띄운다.
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context)
            return
        }

        pushManager?.changePushAllowStatus(object : PushManager.OnCompleteGetPushStatusChangeListener{
            override fun onStart() {
            }

            override fun onComplete() {

                // 기존 설정값
                val beforeUsePush = PushUtil.isUsePush(context)
                val beforeNightUsePush = PushUtil.isUseNightPush(context)


                // 설정값 변경 여부
                val isChangePush = !beforeUsePush && enable
                val isChangeNightPush = !beforeNightUsePush && isNight

                PushUtil.setUsePush(context, enable)
                PushUtil.setUseNightPush(context, isNight)

                if (!enable) {
                    val toast = ToastUtil.getInstance().makePushCancelToast(
                        if (context is Activity) context else null
                    )
                    toast?.show()
                }

                // Here a null alarmType counts as non-GNB and goes to registerPgm, the same as in
                // onClickAlarmApply.
                if(alarmType != AAlarmType.GNB) {
                    registerPgm(isChangePush, isChangeNightPush)
                } else {
                    registerGnb(isChangePush, isChangeNightPush)
                }
            }

            override fun onFail() {
                // Failure handling runs only for an Activity context. It shows an error toast,
                // dismisses the dialog and reports a cancel.
                if (context is Activity) {
                    val toast = ToastUtil.getInstance().makeAlarmRegisterError(context)
                    toast?.show()

                    dialogInterface?.dismiss()

                    onProcessListener.onCancel()

                }
            }
        }, enable, isNight)
    }
}
