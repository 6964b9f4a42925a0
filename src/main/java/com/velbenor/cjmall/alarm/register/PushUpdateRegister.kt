/*
 * Makes sure the user can receive advertising pushes before an alarm is registered, and reports
 * through a callback. executeRegisterAlarm asks for login first, then device notification
 * permission, then advertising consent through a bottom sheet, and reports SUCCESS once all three
 * hold. While the sheet is open, visible MainFragment auto actions are paused by onShowDialog and
 * resumed by onDismissDialog on every close path.
 */
package com.velbenor.cjmall.alarm.register

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.extention.getFragmentActivity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.push.alert.PushUpdateAlarmViewAdapter
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.util.PushUtil

class PushUpdateRegister {

    /**
     * Resumes auto actions on each visible MainFragment, passing false; it pairs with
     * onShowDialog.
     */
    private fun onDismissDialog(fragmentManager: FragmentManager){
        fragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                if(fragment is MainFragment) {
                    fragment.onResumeAutoAction(false)
                }
            }
        }
    }

    private fun onShowDialog(fragmentManager: FragmentManager){
        fragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                if(fragment is MainFragment) {
                    fragment.onPauseAutoAction()
                }
            }
        }
    }

    /**
     * The second argument is a no-op. In the trailing callback, registration restarts only if
     * device push is now enabled, and consent is then checked again; if push is still off,
     * resultCallback is never called.
     */
    private fun showDevicePushDialog(context: Context, title: String, descList: List<String>?, resultCallback: (BaseAlarmRegister.Result, String?) -> Unit) {
        PushPolicyDialogManager.showCheckDevicePermissionDialog(
            context,
            {  },
        ) {
            if (PushUtil.isDevicePushEnabled(context)) {
                // 광고성 정보 수신 동의여부 확인
                executeRegisterAlarm(context = context, title = title, descList = descList, resultCallback = resultCallback)
            }
        }
    }

    /**
     * Shows the login dialog only when the context resolves to a fragment activity whose fragment
     * manager is not destroyed; otherwise nothing appears.
     */
    private fun showSignInDialog(context: Context) {
        val activity = context.getFragmentActivity()

        activity?.let {
            val dialog = LoginCheckDialog.newInstance()

            if (!it.supportFragmentManager.isDestroyed) {
                dialog.show(it.supportFragmentManager)
            }
        }
    }


    /**
     * After the login dialog, or after a cancelled consent sheet, resultCallback is not called, so
     * callers cannot expect a result on every path. descList goes unchanged to the consent sheet
     * adapter.
     */
    fun executeRegisterAlarm(
        context: Context,
        title: String,
        descList: List<String>? = null,
        resultCallback: (BaseAlarmRegister.Result, String?) -> Unit
    ) {
        if (!LoginSharedPreference.isLogin(context)) { // 로그인이 필요한 경우

            // 로그인 로직
            showSignInDialog(context)
        } else if (!PushUtil.isDevicePushEnabled(context)) {

            // 기기 알림 권한이 꺼져있을경우, 설정창으로 유도
            showDevicePushDialog(context, title, descList, resultCallback)
        } else {

            // 광고성 정보 수신 동의여부 확인
            if (PushUtil.isUsePush(context)) {
                resultCallback(BaseAlarmRegister.Result.SUCCESS, null)
            } else {
                // Without a fragment activity the sheet cannot be shown, so the method returns
                // without calling resultCallback.
                val activity = context.getFragmentActivity() ?: return
                val supportFragmentManager = activity.supportFragmentManager
                val dialogBottomSheet = TopRoundBottomSheetDialog.newInstance()

                val viewAdapter = PushUpdateAlarmViewAdapter(activity, title, descList, object : PushUpdateAlarmViewAdapter.OnClickListener {

                    // Cancel resumes auto actions and closes the sheet but reports nothing.
                    override fun onCancel() {
                        onDismissDialog(supportFragmentManager)
                        dialogBottomSheet.dismissAllowingStateLoss()
                    }

                    // Confirm shows the agreement toast, closes the sheet and reports success.
                    override fun onConfirm(entity: Any?) {

                        ToastUtil.getInstance().makePushAgreementToast(context as? Activity, ToastUtil.TYPE.PUSH)?.show()

                        onDismissDialog(supportFragmentManager)
                        dialogBottomSheet.dismissAllowingStateLoss()
                        resultCallback(BaseAlarmRegister.Result.SUCCESS, null)
                    }
                })

                dialogBottomSheet.setTopRadius(context.resources.getDimension(R.dimen.size_8dp))
                dialogBottomSheet.setAdapter(viewAdapter)
                dialogBottomSheet.setWindowAnimations(R.style.BottomSheetViewAnimation)
                // A back press or outside touch also resumes auto actions, keeping the pause taken
                // after show balanced.
                dialogBottomSheet.setOnCancelListener {
                    onDismissDialog(supportFragmentManager)
                }
                dialogBottomSheet.show(supportFragmentManager, "PushAlarmRegister_Dialog")
                // Pauses right after the sheet is requested; each close path above resumes it.
                onShowDialog(supportFragmentManager)
            }
        }
    }
}
