package com.velbenor.cjmall.common.manager

import alarm.AlarmStatus
import alarm.ViewComponentImpl

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.util.PushUtil
import com.velbenor.push.util.sharedpreference.PushSharedPreference

import retrofit2.Response

import okhttp3.ResponseBody

import rx.android.schedulers.AndroidSchedulers

import org.json.JSONObject

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Keeps the alarm state of one program for a screen and registers or cancels that alarm. Callers
 * first pass the program in with setAlarmButtonInitialize and attach a listener, then call
 * checkAndAlarm on each tap. Every state change reaches the UI only through OnPGMAlarmListener.
 */
class NewPGMAlarmManager(val context: Context) {

    companion object {
        /** TAG  */
        val TAG = NewPGMAlarmManager::class.simpleName
        /**
         * Action name that pgmReceiver matches. checkAndAlarm subscribes the receiver to this
         * action before it shows the login dialog, so a later event with this action resumes the
         * alarm flow.
         */
        private const val INTENT_FILTER_PGM_LOGIN = "intentFilterPgmLogin"
    }

    // 방송 API 호출시 true
    private var isRequest = false

    // 웹뷰 웹 인터페이스 호출 종류
    private var webInterfaceRequestType: ViewComponentImpl? = null
    /**
     * requestRegist and requestDelete return without doing anything while this is null. Only
     * setAlarmButtonInitialize assigns it, and only with a non-null value.
     */
    private var pgmCd: String? = null
    private var pgmNm: String? = null
    private var logoImageUrl: String? = null
    /**
     * A value of exactly "Y" turns on nightYn when registering. checkNightBroadcast also accepts
     * "y", but only when webInterfaceRequestType is null.
     */
    private var contAllYn: String? = null
    private var scheStrDtm: String? = null

    // 알람 호출 리스너
    private var onPGMAlarmListener: OnPGMAlarmListener? = null

    /**
     * Starts as OFF, and this class only ever assigns ON or OFF to it.
     */
    private var alarmStatusType = AlarmStatus.OFF

    //웹뷰에서 호출시 콜백에 사용할 자바스크립트 메소드 이름
    private var javascriptCallbackMethodName: String? = null
    /**
     * Set to true by pgmReceiver after a login and passed to the register call as onlyRegist. It
     * is reset to false in the register result callback, whatever the result.
     */
    private var onlyRegister = false

    /**
     * Called with the current status after each change. isSendAlarmGA is true after a register, an
     * unregister or alarmAfterInterface, and false after a status load or the initial setup.
     */
    interface OnPGMAlarmListener {
        fun onPGMAlarmStateChanged(alarmStatusType: AlarmStatus, isSendAlarmGA: Boolean)
    }

    /**
     * A one-shot receiver: it unregisters itself on the first event it gets, whatever the action.
     * It continues the alarm only if the action matches and the user is now logged in.
     */
    private val pgmReceiver = object : EventBusManager.OnEventBusListener {
        override fun onMessage(event: EventBusData) {
            EventBusManager.getInstance().unregister(this)
            if (INTENT_FILTER_PGM_LOGIN == event.action) {
                if (checkLogin()) {
                    onlyRegister = true
                    checkAndAlarm()
                }
            }
        }
    }

    private fun checkLogin(): Boolean {
        return LoginSharedPreference.isLogin(context)
    }

    /**
     * 중복상태 체크
     */
    private fun getRestStatus() {
        // Stops overlapping status requests. The flag is cleared again in onCompleted, in onError
        // or in the onErrorReturn handler.
        if (isRequest) {
            return
        }

        isRequest = true

        // The parameters are built as an anonymous HashMap whose init block puts the program code,
        // which may be null.
        ApiListService.api(UrlHostConstants.getBaseHost())
            .getPGMStatus(object : HashMap<String, String?>() {
                init {
                    put("programCode", pgmCd)
                }
            })
            .onErrorReturn { e ->
                OShoppingLog.e(TAG, "getPGMStatus onErrorReturn", e)
                isRequest = false
                null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody>?>() {
                override fun onCompleted() {
                    isRequest = false
                    OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onComplete()")
                }

                override fun onError(e: Throwable) {
                    OShoppingLog.e(TAG, "getPGMStatus() onError()", e)
                    isRequest = false
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody>?) {
                    OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onNext()")

                    if (responseBodyResponse == null) {
                        return
                    }

                    var buffer: StringBuffer? = null
                    try {
                        val manager = ApiRequestManager()
                        buffer = manager.getResponseString(responseBodyResponse.body())
                        val result = buffer.toString()

                        OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() response : $result")

                        val json = JSONObject(result)

                        // The result is read only when status is 200. Any other status, a missing
                        // key or bad JSON ends in the catch block, which only logs, so the
                        // listener is not told.
                        val status = json.getInt("status")
                        if (status == 200) {
                            val resultJson = json.getJSONObject("result")
                            val resultCode = resultJson.getString("resultCode")
                            OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() resultCode : $resultCode")

                            // "00" sets ON and "99" sets OFF. Any other code keeps the current
                            // status, and updateAlarmStatus still reports it. For example, "10"
                            // while OFF reports OFF.
                            when (resultCode) {
                                "00" -> setStatus(AlarmStatus.ON)
                                "99" -> setStatus(AlarmStatus.OFF)
                            }

                            updateAlarmStatus(false)
                        } else {
                            throw Exception()
                        }

                        manager.initailizeBuffer(buffer)
                    } catch (e: Exception) {
                        OShoppingLog.e(TAG, "getPGMStatus() Exception", e)
                    }
                }

                override fun onStart() {
                    OShoppingLog.DEBUG_LOG(TAG, "getPGMStatus() onStart()")
                }
            })
    }

    /**
     * A logged-in user gets the server status later, through getRestStatus. Anyone else gets the
     * stored status at once, which is OFF on a new instance. A null programCode changes no field
     * and makes no listener call.
     */
    fun setAlarmButtonInitialize(programCode: String?, contAllYn: String?, pgmNm: String?, scheStrDtm: String?, logoImageUrl: String?) {

        if (programCode == null) {
            return
        }

        pgmCd = programCode
        this.contAllYn = contAllYn
        this.pgmNm = pgmNm
        this.scheStrDtm = scheStrDtm
        this.logoImageUrl = logoImageUrl
        if (checkLogin()) {
            getRestStatus()
        } else {
            updateAlarmStatus(false)
        }
    }

    fun setOnPGMAlarmListener(listener: OnPGMAlarmListener?) {
        onPGMAlarmListener = listener
    }

    fun updateAlarmStatus(isSendAlarmGA: Boolean = false) {
        onPGMAlarmListener?.onPGMAlarmStateChanged(alarmStatusType, isSendAlarmGA)
    }

    private fun setStatus(alarmStatus: AlarmStatus) {
        alarmStatusType = alarmStatus
    }

    /**
     * 공통 알람 로직
     */
    fun checkAndAlarm(cancelCallBack: (() -> Unit)? = null) {
        if (!checkLogin()) {
            val actions = listOf(INTENT_FILTER_PGM_LOGIN)
            try {
                // The receiver is unregistered first, so repeated taps leave only one
                // registration. An IllegalArgumentException from this call is only printed.
                EventBusManager.getInstance().unregister(pgmReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Subscribes the receiver to the single login action before the dialog is shown.
            EventBusManager.getInstance().register(pgmReceiver, actions)
            val dialog = LoginCheckDialog.newInstance()
            dialog.setPgmLogin(true, 5006)
            val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
            // With no FragmentActivity context, or a destroyed fragment manager, no dialog is
            // shown and the receiver is unregistered again.
            if (fragmentManager != null && !fragmentManager.isDestroyed) {
                dialog.show(fragmentManager)
            } else {
                EventBusManager.getInstance().unregister(pgmReceiver)
            }
        } else {
            if (alarmStatusType == AlarmStatus.ON) {
                requestDelete()
            } else {
                if (onlyRegister) {
                    requestRegist(cancelCallBack)
                } else {
                    if (alarmStatusType == AlarmStatus.OFF) {
                        requestRegist(cancelCallBack)
                    } else {
                        requestDelete()
                    }
                }
            }
        }
    }

    /**
     * 등록
     */
    private fun requestRegist(onCancelCallback: (() -> Unit)? = null) {
        // The local copy gives AlarmInfo a non-null code. The method returns silently when no
        // program is set.
        val pgmCd = this.pgmCd ?: return
        val alarmInfo = PgmAlarmRegister.AlarmInfo(
            context = context,
            alarmTargetCode = pgmCd,
            registerMethod = "06",
            nightYn = contAllYn == "Y",
            skipLoginAlert = false,
            logoImageUrl = logoImageUrl,
            pgmName = pgmNm,
            aAlarmType = TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW,
            onlyRegist = onlyRegister,
            successCallback = {
                alarmAfterRequest()
            }
        )

        // SUCCESS flips the stored status through alarmAfterRequest. CANCEL runs the caller's
        // cancel callback. Any other result changes nothing apart from resetting onlyRegister.
        PgmAlarmRegister().executeRegisterAlarm(alarmInfo) { result, _ ->
            onlyRegister = false
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                alarmAfterRequest()
            }
            if (result == BaseAlarmRegister.Result.CANCEL) {
                onCancelCallback?.invoke()
            }
        }
    }

    /**
     * 삭제
     */
    private fun requestDelete() {
        if (pgmCd == null) {
            return
        }

        // The unregister request is built inside the callback of executeUnRegisterAlarm. pgmCd!!
        // depends on the null check above, since pgmCd is never set back to null.
        PgmAlarmRegister().executeUnRegisterAlarm(context = context) {
            val alarmInfo = PgmAlarmRegister.AlarmInfo(
                context = context,
                alarmTargetCode = pgmCd!!,
                registerMethod = "06",
                pgmName = pgmNm,
                aAlarmType = TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW,
                successCallback = { alarmAfterRequest() }
            )
            // SUCCESS flips the status and shows the cancel toast. Any other result shows the
            // error toast and keeps the status. A context that is not an Activity is passed on as
            // null, and a null toast is simply not shown.
            PgmAlarmRegister().requestUnregisterAlarm(context, alarmInfo) { resultType, _ ->
                if (resultType == BaseAlarmRegister.Result.SUCCESS) {
                    // 성공시 응답 처리
                    alarmAfterRequest()
                    val cancelToast = ToastUtil.getInstance().makePushCancelToast(context as? Activity)
                    cancelToast?.show()
                } else {
                    val toast = ToastUtil.getInstance().makeAlarmRegisterError(context as? Activity)
                    toast?.show()
                }
            }
        }

    }

    /**
     * 등록 + 삭제 후처리
     */
    private fun alarmAfterRequest() {
        if (alarmStatusType == AlarmStatus.OFF) {
            setStatus(AlarmStatus.ON)
        } else {
            setStatus(AlarmStatus.OFF)
        }

        updateAlarmStatus(true)
    }

    /**
     * 등록 + 삭제 후처리
     */
    fun alarmAfterInterface(regist: Boolean) {
        if (regist) {
            setStatus(AlarmStatus.ON)
        } else {
            setStatus(AlarmStatus.OFF)
        }

        updateAlarmStatus(true)
    }

    private fun checkDeviceAlarmEnabled(): Boolean {
        return PushUtil.isDevicePushEnabled(context)
    }


    private fun checkAgreePush(): Boolean {
        return PushSharedPreference.getUsePush(context)
    }

    private fun checkAgreeNightPush(): Boolean {
        return PushSharedPreference.getUseNightPush(context)
    }

    /**
     * 밤방송 여부
     */
    private fun checkNightBroadcast(): Boolean {
        if (webInterfaceRequestType != null) {
            return if (ViewComponentImpl.NIGHT == webInterfaceRequestType) {
                true
            } else false
        }

        return if (contAllYn == null) {
            false
        } else contAllYn.equals("Y", ignoreCase = true)

    }

    private fun showAlertDialogOnError(message: String) {
        AlertDialogUtil.openConfirmAlertDialog(context, message, null)
    }

    /**
     * The first lambda does nothing. The second runs checkAndAlarm again only if device push is
     * enabled by the time it is called.
     */
    private fun showDevicePermissionDialog() {
        PushPolicyDialogManager.showCheckDevicePermissionDialog(context, {}) {
            if (checkDeviceAlarmEnabled()) {
                checkAndAlarm() // 디바이스 권한 확인 후 알림 확인
            }
        }
    }
}
