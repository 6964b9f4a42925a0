/*
 * Registers and deletes program alarms, with a confirmation bottom sheet for each. createAlarmInfo
 * turns an interface JSON string into an AlarmInfo. executeRegisterAlarm checks login, then device
 * push permission, then shows the sheet; on confirm it calls requestRegisterAlarm, whose listener
 * shows a toast and passes the Result to the caller. Both server calls run on an IO thread and
 * deliver results on the main thread. Whenever a sheet is shown, visible MainFragments have auto
 * actions paused, and every dismiss or cancel path resumes them; executeUnRegisterAlarm only
 * confirms, while requestUnregisterAlarm is the separate delete call.
 */
package com.velbenor.cjmall.alarm.register

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.BasePushAlarmViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.lib.statistics.libsHelper.AppsFlyerHelper
import com.velbenor.common.lib.statistics.libsHelper.FaceBookAppTrackerHelper
import com.velbenor.common.lib.statistics.libsHelper.KakaoTrackerHelper
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.util.PushUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

import retrofit2.Response

import okhttp3.ResponseBody

import rx.android.schedulers.AndroidSchedulers

import org.json.JSONArray

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * PGM 알림 신청 / 삭제
 */
class PgmAlarmRegister: BaseAlarmRegister() {
    companion object {
        private val TAG = PgmAlarmRegister::class.java.simpleName
        /**
         * Used as registerMethod when pgmType is exactly "S" in createAlarmInfo.
         */
        const val REGISTER_METHOD_LIVE = "06"
        /**
         * Used as registerMethod for every other pgmType value, including an empty string.
         */
        const val REGISTER_METHOD_OTHER = "07"
    }

    /**
     * Accepts either a FragmentActivity or Hilt's FragmentContextWrapper and returns null for any
     * other context, such as an application context. Callers that need a FragmentManager then
     * return without showing anything and without calling their result callback.
     */
    private fun getFragmentActivity(context: Context): FragmentActivity? {
        var activity: FragmentActivity? = null
        when (context) {
            is FragmentActivity -> {
                activity = context
            }
            is FragmentContextWrapper -> {
                // findActivity unwraps the wrapper, but the result is used only if it is a
                // FragmentActivity; otherwise activity stays null.
                val unwrap = FragmentComponentManager.findActivity(context)
                if (unwrap is FragmentActivity) {
                    activity = unwrap
                }
            }
        }

        return activity
    }

    /*
     * Dismiss 대한 콜백
     */
    private fun onDismissDialog(fragmentManager: FragmentManager) {
        // Counterpart of onShowDialog, run on every cancel, confirm and back-cancel path. Only
        // fragments attached directly to this manager are checked, so a MainFragment nested as a
        // child fragment is not resumed.
        fragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible && fragment is MainFragment) {
                fragment.onResumeAutoAction(false)
            }
        }
    }

    /*
     * 다이얼로그 show 요청
     * AutoPlay 제외
     */
    private fun onShowDialog(fragmentManager: FragmentManager) {
        // Called right after dialog.show, so the visible MainFragment is paused while the sheet is
        // up; onDismissDialog must follow on every exit or auto actions stay paused.
        fragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible && fragment is MainFragment) {
                fragment.onPauseAutoAction()
            }
        }
    }

    /**
     * Input for both the dialog and the server calls. alarmTargetCode becomes programCode, and a
     * GROUP pgmAlarmType makes repProgramYn "Y". channelList and aAlarmType only decide whether
     * AppsFlyer logging runs, onlyRegist suppresses the result toast, and skipLoginAlert sends a
     * logged-out user straight to the login screen.
     */
    data class AlarmInfo(
        val context: Context,
        val alarmTargetCode: String,
        val registerMethod: String,
        val nightYn: Boolean? = false,
        val skipLoginAlert: Boolean = false,
        val logoImageUrl: String? = null,
        val pgmName: String? = null,
        val aAlarmType: TypeAAlarmViewAdapter.AAlarmType? = null, // 생방송 , VOD_REPLAY
        val pgmNextTime: String? = null,
        val onlyRegist: Boolean = false,
        val pgmAlarmType: TypeAAlarmViewAdapter.PgmAlarmType? = null,
        val channelList: ArrayList<PgmAlarmInfo>? = null,
        val successCallback: (() -> Unit)?
    )

    /**
     * One group-channel entry that Gson fills by field name from the channelList JSON. A pgmType
     * of "S" is what turns on subscribe logging for GROUP alarms.
     */
    data class PgmAlarmInfo(
        val schdBdStrDtm: String?,
        val pgmType: String?
    ): Parcelable {
        /**
         * Reads the two strings in the same order writeToParcel writes them; changing only one
         * side would swap schdBdStrDtm and pgmType.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(schdBdStrDtm)
            parcel.writeString(pgmType)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable contract requires this static CREATOR to rebuild entries from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PgmAlarmInfo> {
            override fun createFromParcel(parcel: Parcel): PgmAlarmInfo {
                return PgmAlarmInfo(parcel)
            }

            override fun newArray(size: Int): Array<PgmAlarmInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 프로그램 알림 등록하기
     */
    private fun requestRegisterAlarm(context: Context, alarmInfo: AlarmInfo, resultListener: ((Result, String?) -> Unit)?) {
        // Posts the registration and maps the server resultCode onto a Result for resultListener.
        // An upstream error is reported once, inside onErrorReturn, which then emits null so that
        // onNext returns without a second callback.
        OShoppingLog.DEBUG_LOG(TAG, "[registerAlarm] Program Code : " + alarmInfo.alarmTargetCode)

        // Only GROUP gives "Y"; every other type, including a null pgmAlarmType, gives "N".
        // requestUnregisterAlarm uses the same rule.
        val repProgramYn = if (alarmInfo.pgmAlarmType == TypeAAlarmViewAdapter.PgmAlarmType.GROUP) "Y" else "N"

        ApiListService.api(UrlHostConstants.getBaseHost())
            .registPGMAlarm(object : HashMap<String, Any?>() {
                init {
                    put("registerMethod", alarmInfo.registerMethod)
                    put("itemTypeCode", null)
                    put("receiveMethod", "01")
                    put("smsReceiveYn", "0")
                    put("emailReceiveYn", "0")
                    put("midNightSmsReceiveYn", "0")
                    put("programCode", alarmInfo.alarmTargetCode)
                    put("pushReceiveYn", "1")
                    put("repProgramYn", repProgramYn)
                }
            })
            .onErrorReturn {
                OShoppingLog.e(TAG, "[registerAlarm] onErrorReturn", it)
                resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                return@onErrorReturn null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Subscriber<Response<ResponseBody>?>() {
                override fun onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "[registerAlarm] onComplete()")
                }

                override fun onError(e: Throwable) {
                    OShoppingLog.e(TAG, "[registerAlarm] onError()", e)
                    resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody>?) {
                    OShoppingLog.DEBUG_LOG(TAG, "[registerAlarm] onNext()")

                    // A null value here comes from onErrorReturn, which has already invoked the
                    // listener with EXCEPTION.
                    if (responseBodyResponse == null) {
                        return
                    }

                    try {
                        val jsonString = parseResponseBody(responseBodyResponse = responseBodyResponse)
                        // A malformed body makes Gson throw. A body that yields a null response
                        // fails on resultCode. Both cases end in the catch block as EXCEPTION.
                        val response = Gson().fromJson(jsonString, RegisterResponse::class.java)
                        OShoppingLog.DEBUG_LOG(TAG, "[registerAlarm] response : $response")
                        when {
                            response.resultCode == Result.SUCCESS.code -> {
                                // The listener is notified first, and the Facebook and Kakao
                                // events are logged after it, only on success.
                                resultListener?.invoke(Result.SUCCESS, null)
                                FaceBookAppTrackerHelper.logPGMAlarmRequestEvent(context)
                                KakaoTrackerHelper.logPGMAlarmRequestEvent()

                                // 그룹채널중 구독방송이 있으면 Appsflyer 이벤트 로깅
                                val channelList: ArrayList<PgmAlarmInfo>? = alarmInfo.channelList
                                // For example, a GROUP alarm with two channels, one whose pgmType
                                // is "S", gives true. A non-GROUP alarm gives false whatever its
                                // list holds.
                                val hasSubscribeChannel = alarmInfo.pgmAlarmType == TypeAAlarmViewAdapter.PgmAlarmType.GROUP &&
                                        channelList != null && channelList.isNotEmpty() &&
                                        channelList.any { it.pgmType == "S" }

                                // 구독방송 or 라이브방송 일때에만 Appsflyer 이벤트 로깅
                                if (hasSubscribeChannel || alarmInfo.aAlarmType == TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW) {
                                    AppsFlyerHelper.logPgmSubscribeEvent(context, true, alarmInfo.alarmTargetCode, alarmInfo.pgmName, alarmInfo.pgmAlarmType)
                                }
                            }

                            else -> {
                                // 에러 메세지가 있으면, 에러 메세지. 없으면 기본메세지
                                val errorMsg = if(response.resultMessage.isNullOrEmpty()) {
                                    context.getString(R.string.pgm_alarm_error)
                                }
                                else {
                                    response.resultMessage
                                }

                                when {
                                    // 이미 등록된 알림
                                    response.resultCode == Result.FAILED_ALREADY_REGISTER.code -> {
                                        resultListener?.invoke(Result.FAILED_ALREADY_REGISTER, context.getString(R.string.push_already_registed))
                                    }

                                    // 알림 등록 개수 초과
                                    response.resultCode == Result.FAILED_EXCEED_LIMIT.code -> {
                                        resultListener?.invoke(Result.FAILED_EXCEED_LIMIT, errorMsg)
                                    }

                                    else -> {
                                        resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                                    }
                                }
                            }
                        }
                    }
                    catch (e: Exception) {
                        OShoppingLog.e(TAG, "[registerAlarm] Exception", e)
                        resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                    }
                }

                override fun onStart() {
                    OShoppingLog.DEBUG_LOG(TAG, "[registerAlarm] onStart()")
                }
            })
    }

    /**
     * 디바이스 푸시 허용 안내 팝업
     */
    private fun showDevicePushDialog(context: Context, alarmInfo: AlarmInfo, resultCallback: (Result?, String?) -> Unit) {
        // The first callback does nothing. The second re-checks the device setting and, if push is
        // now enabled, restarts executeRegisterAlarm from its login check. If push is still off,
        // resultCallback is never called.
        PushPolicyDialogManager.showCheckDevicePermissionDialog(
            context,
            {},
            {
                if (PushUtil.isDevicePushEnabled(context)) {
                    executeRegisterAlarm(alarmInfo, resultCallback)
                }
            }
        )
    }

    /**
     * 로그인 체크
     */
    private fun showSignInDialog(context: Context) {
        // Nothing is shown when the context doesn't resolve to a FragmentActivity or its fragment
        // manager is destroyed; the user then gets no feedback.
        val activity = getFragmentActivity(context)
        activity?.let {
            val fragment = LoginCheckDialog.newInstance()
            if (!it.supportFragmentManager.isDestroyed) {
                fragment.show(it.supportFragmentManager)
            }
        }
    }

    fun createAlarmInfo(context: Context?, jsonString: String?, successCallback: (() -> Unit)?): AlarmInfo? {
        // Returns null when the JSON or the context is null, when pgmType is missing, or when
        // pgmCd is missing; every other field may be null in the result.
        if (jsonString == null) return null
        if (context == null) return null

        // Each key is read separately from the same JSON string.
        val schdBdStrDtm: String? = CommonUtil.getInterfaceStringData(jsonString, "schdBdStrDtm")
        val pgmNm: String? = CommonUtil.getInterfaceStringData(jsonString, "pgmNm")
        val pgmCd: String? = CommonUtil.getInterfaceStringData(jsonString, "pgmCd")
        val logoImg: String? = CommonUtil.getInterfaceStringData(jsonString, "logoImg")
        val lateNightYn: String? = CommonUtil.getInterfaceStringData(jsonString, "lateNightYn")
        // The elvis return makes pgmType mandatory: a missing key ends the method with null.
        val pgmType: String? = CommonUtil.getInterfaceStringData(jsonString, "pgmType") ?: return null

        // 문자열 "true" 또는 값이 null인 경우 대비
        val isNightPush = if (lateNightYn != null) { TextUtils.equals("true", lateNightYn) } else { CommonUtil.getInterfaceBooleanData(jsonString, "lateNightYn", false) }

        // The names cross over here: the result of convertPgmAlarmType is stored in the local
        // aAlarmType but goes into the pgmAlarmType field. pushAlarmType, derived from pgmType,
        // goes into the aAlarmType field.
        val pgmAlarmType = CommonUtil.getInterfaceStringData(jsonString, "pgmAlarmType")

        // 알림 등록 PGM 타입
        val aAlarmType = TypeAAlarmViewAdapter.convertPgmAlarmType(pgmAlarmType)

        // 일반, 라이브
        val schdType = if( TextUtils.equals("S", pgmType) ) REGISTER_METHOD_LIVE else REGISTER_METHOD_OTHER

        // 일반 A 타입 분기 VOD / REPLAY / LIVE
        val pushAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(pgmType)

        // 그룹채널 정보
        val channelJsonArray: JSONArray? = CommonUtil.getInterfaceJsonArrayData(jsonString, "channelList")
        // An empty JSON array becomes "[]", which Gson parses to an empty list. A missing key
        // leaves channelList as the empty ArrayList, so the field is never null from this path.
        val channelJsonString: String? = channelJsonArray?.toString()
        var channelList: ArrayList<PgmAlarmInfo> = ArrayList()

        // 그룹채널 데이터 : Json -> Data Class Converting
        if(!channelJsonString.isNullOrEmpty()) {
            // ArrayList<PgmAlarm> 타입의 Type 생성
            // 이렇게 생성 안하고 Type 변수 사용하면 제너릭 타입으로 파싱되어서 역직렬화에 에러 발생
            val listType = object : TypeToken<ArrayList<PgmAlarmInfo>>() {}.type

            // PGM Alarm List 로 파싱
            channelList = Gson().fromJson(channelJsonString, listType)
        }

        return AlarmInfo(
            context = context,
            alarmTargetCode = pgmCd ?: return null,
            registerMethod =  schdType,
            nightYn = isNightPush,
            skipLoginAlert = false,
            logoImageUrl = logoImg,
            pgmName = pgmNm,
            aAlarmType = pushAlarmType,
            pgmNextTime = schdBdStrDtm,
            onlyRegist = false,
            pgmAlarmType = aAlarmType,
            channelList = channelList,
            successCallback = successCallback
        )
    }

    /**
     * 알람 등록 팝업
     */
    fun executeRegisterAlarm(alarmInfo: AlarmInfo, resultCallback: (Result?, String?) -> Unit) {

        // The checks run in order: login, device push permission, then FragmentActivity. A
        // logged-out user or a missing activity returns without calling resultCallback.
        val context: Context = alarmInfo.context

        // 로그인 확인
        if(!LoginSharedPreference.isLogin(context)) {
            if (alarmInfo.skipLoginAlert) {
                // With skipLoginAlert set, the native login screen opens directly; otherwise
                // LoginCheckDialog is shown. The registration is not resumed after login.
                NavigationUtil.gotoNativeLoginActivity(context, "", 1000)
            } else {
                showSignInDialog(context)
            }
            return
        }

        // 디바이스 푸시 허용 여부 팝업
        if (!PushUtil.isDevicePushEnabled(context)) {
            // Registration continues only through the permission dialog's re-entry; this call
            // returns at once.
            showDevicePushDialog(context, alarmInfo, resultCallback)
            return
        }

        val fragmentActivity: FragmentActivity = getFragmentActivity(context) ?: return
        val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        val dialog: TopRoundBottomSheetDialog = TopRoundBottomSheetDialog.newInstance()
        // The adapter gets a Bundle built from alarmInfo. Its listener handles the two buttons,
        // while back or outside touches go through setOnCancelListener below.
        val adapter = TypeAAlarmViewAdapter(fragmentActivity, TypeAAlarmViewAdapter.convertAlarmInfoToBundle(alarmInfo), object: BasePushAlarmViewAdapter.onClickListener {
            override fun onCancel() {
                // Reports CANCEL with an empty message, then resumes MainFragments.
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // after state is saved.
                resultCallback(Result.CANCEL, "")
                onDismissDialog(fragmentManager)
                dialog?.dismissAllowingStateLoss()
            }

            override fun onConfirm(objet: Any?) {
                // A null or non-ChangePushState argument leaves both flags false, which selects
                // the DEFAULT toast.
                val changePushState: BasePushAlarmViewAdapter.ChangePushState? = objet as? BasePushAlarmViewAdapter.ChangePushState
                val isChangePush: Boolean = changePushState?.isChangePush ?: false
                val isChangeNightPush: Boolean = changePushState?.isChangeNightPush ?: false

                // The request is asynchronous, so the sheet is dismissed just after it is sent.
                // The lambda runs later, once the server answers or the call fails.
                requestRegisterAlarm(context = context, alarmInfo = alarmInfo) { result, errorMsg ->

                    // 토스트 타입 선언
                    val type = if(!isChangePush && !isChangeNightPush) ToastUtil.TYPE.DEFAULT else if(isChangeNightPush) ToastUtil.TYPE.PUSH_NIGHT else ToastUtil.TYPE.PUSH

                    if (!alarmInfo.onlyRegist) {
                        showResultToast(context, result, errorMsg, type)
                    }

                    // Success is forwarded without a message, and every other Result carries the
                    // message chosen in requestRegisterAlarm.
                    if (result == Result.SUCCESS) {
                        callbackApiResult(result, resultListener = resultCallback)
                    }
                    // 실패 경우, 에러메세지 전달
                    else {
                        callbackApiResult(result, errorMsg, resultCallback)
                    }
                }
                onDismissDialog(fragmentManager)
                dialog?.dismissAllowingStateLoss()
            }
        })

        dialog.setTopRadius(context.resources.getDimension(R.dimen.size_8dp))
        dialog.setAdapter(adapter)
        dialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        // Back or outside cancel mirrors onCancel but resumes MainFragments before reporting
        // CANCEL; the framework closes the dialog itself.
        dialog.setOnCancelListener {
            onDismissDialog(fragmentManager)
            resultCallback(Result.CANCEL, "")
        }
        // Both sheets share this tag, so the register and unregister dialogs use the same fragment
        // tag.
        dialog.show(fragmentManager, "PushAlarmRegister_Dialog")
        onShowDialog(fragmentManager)
    }

    /**
     * 알람 해제 팝업
     */
    fun executeUnRegisterAlarm(context: Context, resultCallback: () -> Unit) {
        // Only asks for confirmation: resultCallback runs on confirm and nothing is reported on
        // cancel. The server delete is the separate requestUnregisterAlarm call.
        val fragmentActivity: FragmentActivity = getFragmentActivity(context) ?: return
        val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        val dialog: TopRoundBottomSheetDialog = TopRoundBottomSheetDialog.newInstance()
        val adapter = AlarmCancelViewAdapter(fragmentActivity, AlarmCancelViewAdapter.AlarmType.PGM_ALARM, null, object: BasePushAlarmViewAdapter.onClickListener {
            override fun onCancel() {
                onDismissDialog(fragmentManager)
                dialog?.dismissAllowingStateLoss()
            }

            override fun onConfirm(objet: Any?) {
                resultCallback()
                onDismissDialog(fragmentManager)
                dialog?.dismissAllowingStateLoss()
            }
        })

        // Same sheet styling as the register dialog; the back-cancel path only resumes
        // MainFragments.
        dialog.setTopRadius(context.resources.getDimension(R.dimen.size_8dp))
        dialog.setAdapter(adapter)
        dialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        dialog.setOnCancelListener {
            onDismissDialog(fragmentManager)
        }
        dialog.show(fragmentManager, "PushAlarmRegister_Dialog")
        onShowDialog(fragmentManager)

    }

    /**
     * 프로그램 알림 삭제하기
     */
    fun requestUnregisterAlarm(context: Context, alarmInfo: AlarmInfo, resultListener: ((Result?, String?) -> Unit)?) {
        // The repProgramYn rule must match registration so that a group alarm is deleted as a
        // group.
        val repProgramYn = if (alarmInfo.pgmAlarmType == TypeAAlarmViewAdapter.PgmAlarmType.GROUP) "Y" else "N"

        ApiListService.api(UrlHostConstants.getBaseHost())
            .deletePGMAlarm(object : HashMap<String, Any?>() {
                init {
                    put("programCode", alarmInfo.alarmTargetCode)
                    put("repProgramYn", repProgramYn)
                }
            })
            .onErrorReturn {
                OShoppingLog.e(TAG, "[requestDeleteAlarm] onErrorReturn", it)
                resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                return@onErrorReturn null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody>?>() {
                override fun onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestDeleteAlarm] onComplete()")
                }

                override fun onError(e: Throwable) {
                    OShoppingLog.e(TAG, "[requestDeleteAlarm] onError()", e)
                    resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody>?) {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestDeleteAlarm] onNext()")

                    if (responseBodyResponse == null) {
                        return
                    }

                    try {
                        val jsonString = parseResponseBody(responseBodyResponse = responseBodyResponse)
                        val response = Gson().fromJson(jsonString, RegisterResponse::class.java)
                        OShoppingLog.DEBUG_LOG(TAG, "[requestDeleteAlarm] resultCode : $response")
                        when {
                            response.resultCode == Result.SUCCESS.code -> {
                                // On success the listener receives alarmTargetCode, where
                                // registration passes null, so the caller gets back the code that
                                // was removed.
                                resultListener?.invoke(Result.SUCCESS, alarmInfo.alarmTargetCode)

                                // A context that is not an Activity, such as
                                // FragmentContextWrapper, is passed as null. The safe call skips
                                // show when no toast is returned.
                                ToastUtil.getInstance()
                                    .makeDefaultToast(context as? Activity, context.getString(R.string.push_unregisted))
                                    ?.show()

                                // 그룹채널중 구독방송이 있으면 Appsflyer 이벤트 로깅
                                val channelList: ArrayList<PgmAlarmInfo>? = alarmInfo.channelList
                                val hasSubscribeChannel = alarmInfo.pgmAlarmType == TypeAAlarmViewAdapter.PgmAlarmType.GROUP &&
                                        channelList != null && channelList.isNotEmpty() &&
                                        channelList.any { it.pgmType == "S" }

                                // 구독방송 or 라이브방송 일때에만 Appsflyer 이벤트 로깅
                                if (hasSubscribeChannel || alarmInfo.aAlarmType == TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW) {
                                    // The false argument marks this as the unsubscribe counterpart
                                    // of the true logged on registration.
                                    AppsFlyerHelper.logPgmSubscribeEvent(context, false, alarmInfo.alarmTargetCode, alarmInfo.pgmName, alarmInfo.pgmAlarmType)
                                }
                            }
                            else -> {
                                // Any non-success code is reported as EXCEPTION with the generic
                                // string; the server's resultMessage is not used in deletion.
                                resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                            }
                        }
                    } catch (e: Exception) {
                        OShoppingLog.e(TAG, "registPGMAlarm() Exception", e)
                        resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                    }
                }

                override fun onStart() {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestDeleteAlarm] onStart()")
                }
            })
    }

    /**
     * 결과 처리하기
     */
    override fun showResultToast( context: Context, result: Result, errorMsg: String?, type: ToastUtil.TYPE) {
        // On SUCCESS, shows the push agreement toast with the type chosen in executeRegisterAlarm.
        // Every other Result, together with errorMsg, goes to the superclass version.
        when (result) {
            Result.SUCCESS -> {
                ToastUtil.getInstance()
                    .makePushAgreementToast(context as? Activity, type)
                    ?.show()
            }
            else -> {
                super.showResultToast(context, result, errorMsg, type)
            }
        }
    }
}
