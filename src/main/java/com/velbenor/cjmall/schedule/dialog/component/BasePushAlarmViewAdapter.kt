/*
 * Serves as the base for bottom-sheet adapters that change push consent before an alarm is
 * registered. updatePushAgreement first requires device-level notifications to be on. It then asks
 * pushManager to change the server status. On success it saves the local push flags and hands
 * control to the subclass's startRegister. On failure it shows an error toast, dismisses
 * dialogInterface and calls onCloseProcess. Subclasses must assign pushManager and
 * dialogInterface, because both start as null.
 */
package com.velbenor.cjmall.schedule.dialog.component

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil

abstract class BasePushAlarmViewAdapter : TopRoundBottomSheetDialog.ViewAdapter() {

    data class ChangePushState (
        var isChangePush : Boolean,
        var isChangeNightPush : Boolean
    )

    interface onClickListener {
        /**
         * 확인 버튼 클릭 리스너
         */
        fun onConfirm(objet: Any?)

        /**
         * 취소Action
         */
        fun onCancel()
    }

    enum class PushInvalidCode(val code: String) {
        INVALID_AFTER_TRY_REGISTER_TIME("0001")
    }

    protected var dialogInterface: DialogInterface? = null
    protected var pushManager: PushManager? = null

    // 푸시 동의 변경 비동기 요청을 보내고 푸시와 야간푸시를 설정한다.
    protected fun updatePushAgreement(context: Context, enable: Boolean, isNight: Boolean) {

        // 기기푸시 확인
        if (!PushUtil.isDevicePushEnabled(context)) {
            // 기기푸시가 꺼진 경우 기기푸시 설정 창을 띄운다.
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context)
            // Returns before any server request, so neither startRegister nor onCloseProcess runs
            // on this path.
            return
        }
        // When pushManager is null the request is skipped, and no callback ever fires.
        pushManager?.changePushAllowStatus(
            object : PushManager.OnCompleteGetPushStatusChangeListener {
                override fun onStart() {
                }

                override fun onComplete() {
                    // The previous local values must be read before setUsePush below overwrites
                    // them. Each flag ends up true only when that push was off and is now being
                    // turned on. For example, push off with enable=true gives isChangePush=true,
                    // and push already on gives false.
                    var isChangePush = PushUtil.isUsePush(context)
                    var isChangeNightPush = PushUtil.isUseNightPush(context)
                    isChangePush = !isChangePush && enable
                    isChangeNightPush = !isChangeNightPush && isNight
                    PushUtil.setUsePush(context, enable)
                    PushUtil.setUseNightPush(context, isNight)
                    if (!enable) {
                        // A non-Activity context becomes null through as?, and a null toast result
                        // is simply not shown.
                        val toast = ToastUtil.getInstance().makePushCancelToast(context as? Activity)
                        toast?.show()
                    }
                    startRegister(isChangePush, isChangeNightPush)
                }

                override fun onFail() {
                    // Failure is handled only for an Activity context. Any other context leaves
                    // the dialog open and skips onCloseProcess.
                    if (context is Activity) {
                        val toast = ToastUtil.getInstance().makeAlarmRegisterError(context)
                        toast?.show()
                        dialogInterface?.dismiss()
                        onCloseProcess()
                    }
                }

            }, enable, isNight
        )
    }

    /**
     * 서버 등록을 진행하는 함수 오버라이딩을 요구한다.
     * @param isChangePush 알람 적용한 부분이 변화했는지
     * @param isChangeNightPush 나이트 알람 적용한 부분이 변화 했는지
     */
    abstract fun startRegister(isChangePush: Boolean, isChangeNightPush: Boolean)

    /**
     * 다이얼로그를 닫는 과정에 대한 오버라이딩을 요구한다.
     */
    abstract fun onCloseProcess()

    /**
     * 푸시 수신 동의 알람 표시
     */
    protected fun showAlarmPushAgreeCheckAlert(context: Context?, isNight: Boolean){
        context ?: return
        // Falls back to an empty message if resources is null.
        val nRes = context.resources?.getString(
            if (isNight)
                R.string.error_alarm_disagree_night
            else
                R.string.error_alarm_disagree
        ) ?: ""

        AlertDialogUtil.openConfirmAlertDialog(context, nRes) {
        }
    }
}
