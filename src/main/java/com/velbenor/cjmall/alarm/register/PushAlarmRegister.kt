/*
 * Registers, cancels and looks up app push alarms against the display server, using login and
 * device-permission checks and bottom-sheet dialogs on the way. Registration runs
 * executeRegisterAlarm, then the login check, then the device push check, then
 * showRequestAlarmDialog; its confirm button leads through onConfirmAlarmViewAdapter to
 * requestRegisterAppPush. Cancellation runs showUnregisterAlarmDialog, then
 * executeUnregisterAlarm, then the same requestRegisterAppPush with parameters built the same way.
 * The lookups (single, list and legacy list) call the API directly. Every request subscribes on
 * the io scheduler and delivers on the Android main thread, so each result callback runs on the
 * main thread with a Result value.
 */
package com.velbenor.cjmall.alarm.register

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.entity.PushAlarmEntity
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.data.constants.UrlHostConstants
import com.velbenor.cjmall.deal.dm0032f.data.PushEntities
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.AlarmViewAdapterType
import com.velbenor.cjmall.schedule.dialog.component.BasePushAlarmViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil

import com.google.gson.Gson
import com.google.gson.JsonParser

import retrofit2.Response

import okhttp3.ResponseBody

import rx.android.schedulers.AndroidSchedulers

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Holds no mutable state apart from the log tag. Each call builds its own parameter map,
 * subscription and dialog, so calls do not share data.
 */
class PushAlarmRegister : BaseAlarmRegister() {

    private val TAG = PushAlarmRegister::class.java.simpleName

    companion object {
        /**
         * Every request built in this class puts this entry into its map, even when the aplcTpCd
         * value is null.
         */
        private const val PARAM_KEY_PUSH_TYPE = "aplcTpCd"
        private const val PARAM_KEY_PUSH_ID = "pushClsId"
        private const val PARAM_KEY_PUSH_SCHEDULE_START_TIME = "applyStrDtm"
        private const val PARAM_KEY_PUSH_SCHEDULE_END_TIME = "applyEndDtm"
        /**
         * Used only by legacyExecuteGetRegisterInfoList, where it carries the push ids joined with
         * commas.
         */
        private const val PARAM_KEY_PUSH_ID_LIST = "pushClsIdList"

        // 사전 오픈 aplcTpCd
        const val PREOPEN_APLCTPCD = "preopen_item"
    }

    /**
     * Groups a context and a PushInfo with an optional result callback, which defaults to null.
     */
    data class PushAlamInfo(
        val context: Context,
        val pushInfo: PushInfo?,
        val resultCallback: ((result: Result, message: String?) -> Unit)? = null
    )

    /**
     * PushInfo 모델
     *
     * @property aplcTpCd: 앱푸시 대상타입코드
     * @property pushId: PUSH ID
     * @property scheduleStartTime: 푸시 발송일시
     * @property scheduleEndTime: 푸시 발송종료일시
     */
    data class PushInfo(
        val aplcTpCd: String? = null,            // 앱푸시 대상타입코드
        val pushId: String? = null,            // PUSH ID
        val scheduleStartTime: String? = null, // 푸시 발송일시
        val scheduleEndTime: String? = null    // 푸시 발송종료일시
    )

    /**
     * Each constant carries the aplcTpCd string for its target type. For example,
     * TimeDeal.aplcTpCd is "deal". The methods here read aplcTpCd from PushInfo as a plain string.
     */
    enum class PushType(val aplcTpCd: String) {
        TimeDeal("deal"),
        DM0032F("DM0032F"),
        YOUTUBE("youtube"),
        MDPL02A("MDPL02A"),
        MITM02A("MITM02A"),
        PURPLE_DOT_GROUP_PURCHASE("purpledot")
    }

    /**
     * 알람정보 조회 (단건)
     *
     * @param pushInfo
     * @param resultCallback
     */
    fun executeGetRegisterInfo(
        pushInfo: PushInfo?,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {
        // The type key is always written. pushClsId is added only for a non-empty id, so a null or
        // "" id is left out rather than sent.
        val params = HashMap<String, Any?>()

        params[PARAM_KEY_PUSH_TYPE] = pushInfo?.aplcTpCd
        if (!(pushInfo?.pushId.isNullOrEmpty())) {
            params[PARAM_KEY_PUSH_ID] = pushInfo?.pushId
        }

        // This host comes from common.network.UrlHostConstants with no argument.
        // requestRegisterAppPush instead uses the imported data.constants.UrlHostConstants with a
        // server type.
        ApiListService.api(com.velbenor.cjmall.common.network.UrlHostConstants.getDisplayHost())
            .getPushAlarmRegisterInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody>>() {
                override fun onCompleted() {}

                override fun onStart() {}

                // Stream or transport errors reach the caller as EXCEPTION, carrying the
                // throwable's message.
                override fun onError(e: Throwable) {
                    resultCallback.invoke(Result.EXCEPTION, e.message)
                }

                override fun onNext(response: Response<ResponseBody>?) {
                    try {
                        ApiRequestManager().run {
                            // A null response, a non-2xx HTTP status or a failed isRequestSuccess
                            // check all give EXCEPTION. The plain return leaves onNext, because
                            // run is inline.
                            if (response == null || !response.isSuccessful() || !isRequestSuccess(response)) {
                                resultCallback.invoke(Result.EXCEPTION, "response is not Successful")
                                return
                            }
                            val responseString = getResponseString(response.body() as ResponseBody)
                            // Gson returns null for an empty body. In that case the !! throws, and
                            // the catch below turns that into EXCEPTION.
                            val result: Map<*, *> = Gson().fromJson(responseString.toString(), MutableMap::class.java)!!
                            // If "result" is missing or is not a string, the safe cast yields null
                            // and SUCCESS is still reported. For example, a JSON number is parsed
                            // as a Double and becomes null here.
                            val pushAplcList: String? = result.get("result") as? String
                            resultCallback.invoke(Result.SUCCESS, pushAplcList)
                        }
                    } catch (exception: Exception) {
                        resultCallback.invoke(Result.EXCEPTION, exception.message)
                    }
                }
            })
    }

    /**
     * 알람정보 조회 (다건)
     *
     * @param pushInfoList
     * @param resultCallback
     */
    fun executeGetRegisterInfoList(
        pushInfoList: List<PushInfo>?,
        resultCallback: (result: Result, pushAlarmList: List<PushEntities.RegisteredPushInfo>?) -> Unit
    ) {
        // A null or empty list is reported as EXCEPTION with a null list, and no request is made.
        if (CommonUtil.isNullOrZeroSizeForList(pushInfoList)) {
            resultCallback.invoke(Result.EXCEPTION, null)
            return
        }

        val pushInfoCount = pushInfoList?.size ?: 0

        // 첫 번째 항목의 aplcTpCd 로 조회
        val diplayAplcTpCd: String? = pushInfoList?.getOrNull(0)?.aplcTpCd
        pushInfoList?.forEachIndexed { _, pushInfo ->
            if (!(pushInfo.pushId.isNullOrEmpty())) {
                pushInfo.pushId
            }
        }

        // Only aplcTpCd goes into this request; the ids in pushInfoList are not sent. For [deal/1,
        // youtube/2], the query uses "deal" for the whole list.
        val params = HashMap<String, Any?>()
        params[PARAM_KEY_PUSH_TYPE] = diplayAplcTpCd

        // Uses the display front host and a typed PushAlarmListEntity response, unlike the legacy
        // version below.
        ApiListService.api(com.velbenor.cjmall.common.network.UrlHostConstants.getDisplayFrontHost())
            .getPushAlarmList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<PushAlarmEntity.PushAlarmListEntity>? ->
                try {
                    ApiRequestManager().run {
                        if (response == null || !response.isSuccessful() || !isRequestSuccess(response)) {
                            resultCallback.invoke(Result.EXCEPTION, null)
                            // return@subscribe leaves the success lambda after the failure is
                            // reported.
                            return@subscribe
                        }

                        // 조회된 pushClsId 마다 등록 상태("Y")의 정보를 만든다
                        val registeredPushInfoList = response.body()?.result?.pushAplcList?.map { pushClsId ->
                            PushEntities.RegisteredPushInfo(diplayAplcTpCd, pushClsId, "Y")
                        }
                        // If the body, result or pushAplcList is null, the safe-call chain gives
                        // null and SUCCESS is still sent with a null list. Each id otherwise
                        // becomes a RegisteredPushInfo with the first entry's type and "Y".
                        resultCallback.invoke(Result.SUCCESS, registeredPushInfoList)
                    }
                } catch (e: Exception) {
                    resultCallback.invoke(Result.EXCEPTION, null)
                }

            }, {
                // Errors in the stream are reported as EXCEPTION with no list.
                resultCallback.invoke(Result.EXCEPTION, null)
            })
    }


    // 기존 방식의 알람정보 조회 (다건)
    fun legacyExecuteGetRegisterInfoList(
        pushInfoList: List<PushInfo>?,
        resultCallback: (result: Result, pushAlarmList: List<PushEntities.RegisteredPushInfo>?) -> Unit
    ) {
        // The same empty-list guard as the newer lookup.
        if (CommonUtil.isNullOrZeroSizeForList(pushInfoList)) {
            resultCallback.invoke(Result.EXCEPTION, null)
            return
        }

        val pushInfoCount = pushInfoList?.size ?: 0

        // 첫 번째 항목의 aplcTpCd 로 조회
        val diplayAplcTpCd = pushInfoList?.getOrNull(0)?.aplcTpCd
        // Collects non-empty ids into one comma-joined value for PARAM_KEY_PUSH_ID_LIST.
        val pushClsIdList = StringBuilder()
        pushInfoList?.forEachIndexed { index, pushInfo ->

            if (!(pushInfo.pushId.isNullOrEmpty())) {
                pushClsIdList.append(pushInfo.pushId)
            }
            // The separator is added after every entry but the last, even when that entry's id was
            // skipped. So ["A", "", "C"] gives "A,,C", and ["A", null] gives "A," (index 0 appends
            // "A" and ",", index 1 appends nothing).
            if (index < (pushInfoCount - 1)) {
                pushClsIdList.append(",")
            }
        }

        val params = HashMap<String, Any?>()
        params[PARAM_KEY_PUSH_TYPE] = diplayAplcTpCd
        // A single entry with an empty id leaves the builder empty, so the key is left out. Two
        // empty ids give ",", which is not empty, so the key is sent.
        if (pushClsIdList.isNotEmpty()) {
            params[PARAM_KEY_PUSH_ID_LIST] = pushClsIdList
        }

        // The body is parsed into RegisteredPushEntity by the API layer, and its result list is
        // passed on unchanged.
        ApiListService.api(com.velbenor.cjmall.common.network.UrlHostConstants.getDisplayHost())
            .getPushAlarmRegisterInfoList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<PushEntities.RegisteredPushEntity>? ->
                try {
                    ApiRequestManager().run {
                        if (response == null || !response.isSuccessful() || !isRequestSuccess(response)) {
                            resultCallback.invoke(Result.EXCEPTION, null)
                            return@subscribe
                        }

                        val result = response.body()
                        // SUCCESS may carry a null list when the body or its result is null.
                        resultCallback.invoke(Result.SUCCESS, result?.result)
                    }
                } catch (e: Exception) {
                    resultCallback.invoke(Result.EXCEPTION, null)
                }

            }, {
                resultCallback.invoke(Result.EXCEPTION, null)
            })
    }

    /**
     * 알림 받기
     *
     * @param context
     * @param pushInfo
     * @param alarmDialogType
     * @param bundle
     * @param resultCallback
     */
    fun executeRegisterAlarm(
        context: Context,
        pushInfo: PushInfo?,
        alarmDialogType: AlarmViewAdapterType,
        bundle: Bundle,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {

        // 로그인 여부 체크
        if (!LoginSharedPreference.isLogin(context)) {
            // A logged-out user gets the login dialog, and LOGIN_REQUIRED is returned at once. No
            // alarm dialog or request follows.
            showLoginDialog(context)
            resultCallback.invoke(Result.LOGIN_REQUIRED, null)
            return
        }

        // 디바이스 권한 체크
        if (!PushUtil.isDevicePushEnabled(context)) {
            // Nothing is reported here. The result comes later, from the permission dialog's flow
            // in showDevicePushDialog.
            showDevicePushDialog(context, pushInfo, alarmDialogType, bundle, resultCallback)
            return
        }

        // 디바이스 권한이 있는 경우 알림 받기 얼럿을 보여줌
        showRequestAlarmDialog(context, pushInfo, alarmDialogType, bundle, resultCallback)
    }

    /**
     * 알림 취소
     *
     * @param context
     * @param pushInfo
     * @param resultCallback
     */
    fun executeUnregisterAlarm(
        context: Context,
        pushInfo: PushInfo?,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {
        // Has no login or device check. It sends the same converted parameters to the same
        // endpoint that registration uses.
        requestRegisterAppPush(convertPushInfoToPushAppParam(pushInfo)) { result, message ->
            when (result) {
                Result.SUCCESS -> {
                    OShoppingLog.DEBUG_LOG(TAG, "clickAlarmOn [SUCCESS] : $message")
                    // The cancel toast is built only for an Activity context; otherwise the cast
                    // gives null. toast?.show() skips a null toast.
                    val toast = ToastUtil.getInstance().makePushCancelToast(context as? Activity)
                    toast?.show()
                }
                // Both validation errors and INVALID_ALARM show a result alert carrying the result
                // and message.
                Result.VALIDATION_ERROR_INVALID_TYPE,
                Result.VALIDATION_ERROR_ITEM_OPENED,
                Result.INVALID_ALARM -> {
                    OShoppingLog.DEBUG_LOG(TAG, "clickAlarmOn [INVALID_ALARM] : $message")
                    showResultAlert(context, result, message)
                }
                // An exception is only logged; no UI is shown.
                Result.EXCEPTION -> {
                    OShoppingLog.DEBUG_LOG(TAG, "clickAlarmOn [EXCEPTION] : $message")
                }
                else -> {}
            }

            // Runs for every result, including those in the empty else branch, after the UI step
            // above.
            resultCallback.invoke(result, message)
        }
    }

    /**
     * 알림 받기 취소 dialog
     *
     * @param context
     * @param bundle
     * @param pushInfo
     * @param resultCallback
     */
    fun showUnregisterAlarmDialog(
        context: Context,
        bundle: Bundle?,
        pushInfo: PushInfo?,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {
        // If the context is not a FragmentActivity, the method returns quietly and resultCallback
        // is never invoked.
        val fragmentActivity = context as? FragmentActivity ?: return
        val alarmDialog = TopRoundBottomSheetDialog.newInstance()
        val cancelAdapter = AlarmCancelViewAdapter(
            fragmentActivity,
            AlarmCancelViewAdapter.AlarmType.APP_PUSH_ALARM,
            bundle,
            object : BasePushAlarmViewAdapter.onClickListener {
                // Reports CANCEL first, then closes the sheet.
                override fun onCancel() {
                    resultCallback.invoke(Result.CANCEL, null)
                    alarmDialog.dismissAllowingStateLoss()
                }

                // Closes the sheet first, then starts the cancellation request. Its result is
                // passed straight to the caller.
                override fun onConfirm(data: Any?) {
                    alarmDialog.dismissAllowingStateLoss()

                    executeUnregisterAlarm(context, pushInfo, { result, message ->
                        resultCallback.invoke(result, message)
                    })
                }
            })

        alarmDialog.run {
            setAdapter(cancelAdapter)
            setWindowAnimations(AppResources.style.BottomSheetViewAnimation)
            // Also reports CANCEL when the sheet's own cancel listener fires, not only through the
            // cancel button.
            setOnCancelListener {
                resultCallback.invoke(Result.CANCEL, null)
            }
            // Uses the same fragment tag as the registration sheet.
            show(fragmentActivity.supportFragmentManager, "PushAlarmRegister_Dialog")
        }
    }

    // =============================================================================================
    // PUSH
    // =============================================================================================

    // PushInfo 를 앱푸시 등록 요청 파라미터로 변환
    private fun convertPushInfoToPushAppParam(pushInfo: PushInfo?): HashMap<String, Any?> {
        // Builds the parameter map. aplcTpCd is always set; the id and the schedule times are
        // added only when non-empty. PushInfo("deal", "123", null, "") gives {aplcTpCd=deal,
        // pushClsId=123}, and a null pushInfo gives {aplcTpCd=null}.
        val params = HashMap<String, Any?>()
        params[PARAM_KEY_PUSH_TYPE] = pushInfo?.aplcTpCd
        if (!pushInfo?.pushId.isNullOrEmpty()) {
            params[PARAM_KEY_PUSH_ID] = pushInfo?.pushId
        }

        if (!pushInfo?.scheduleStartTime.isNullOrEmpty()) {
            params[PARAM_KEY_PUSH_SCHEDULE_START_TIME] = pushInfo?.scheduleStartTime
        }

        if (!pushInfo?.scheduleEndTime.isNullOrEmpty()) {
            params[PARAM_KEY_PUSH_SCHEDULE_END_TIME] = pushInfo?.scheduleEndTime
        }

        return params
    }

    // 디바이스 푸시 체크를 비동기로 처리하기 위해 디바이스 푸시를 활성화한 상태에서 다시 호출
    private fun showDevicePushDialog(
        context: Context,
        pushInfo: PushInfo?,
        alarmDialogType: AlarmViewAdapterType,
        bundle: Bundle,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {
        // The trailing block checks the device setting again. If push is still off, it reports
        // DEVICE_PUSH_ENABLED and sends nothing. Otherwise it goes on to the same request dialog
        // that executeRegisterAlarm shows.
        PushPolicyDialogManager.showCheckDevicePermissionDialog(context, { }) {
            if (!PushUtil.isDevicePushEnabled(context)) {
                resultCallback.invoke(Result.DEVICE_PUSH_ENABLED, null)
                return@showCheckDevicePermissionDialog
            }
            showRequestAlarmDialog(context, pushInfo, alarmDialogType, bundle, resultCallback)
        }
    }

    // 로그인 팝업 보여줌.
    private fun showLoginDialog(context: Context) {
        (context as? FragmentActivity)?.let { activity ->
            val dialog = LoginCheckDialog.newInstance()
            // The dialog is skipped when the activity's fragment manager is already destroyed.
            // Non-FragmentActivity contexts show nothing.
            dialog.takeIf { !activity.supportFragmentManager.isDestroyed }
                ?.show(activity.supportFragmentManager)
        }
    }


    // 알림 받기 dialog 를 띄움
    private fun showRequestAlarmDialog(
        context: Context,
        pushInfo: PushInfo?,
        alarmDialogType: AlarmViewAdapterType,
        bundle: Bundle,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {
        // As with the cancel sheet, a non-FragmentActivity context returns without a dialog or a
        // callback.
        val fragmentActivity = (context as? FragmentActivity) ?: return
        val alarmDialog = TopRoundBottomSheetDialog.newInstance()
        // TypeA and TypeC build different adapters with the same listener logic. Any other type
        // returns before a dialog is shown, and no callback is made.
        val viewAdapter: TopRoundBottomSheetDialog.ViewAdapter = when (alarmDialogType) {
            AlarmViewAdapterType.TypeA -> {
                OShoppingLog.DEBUG_LOG(
                    TAG,
                    "showRequestAlarmDialog: Not Support AlarmViewAdapterType - $alarmDialogType"
                )
                TypeAAlarmViewAdapter(fragmentActivity, bundle, object : BasePushAlarmViewAdapter.onClickListener {
                    // Here the sheet is dismissed before CANCEL is reported, the reverse of the
                    // order in showUnregisterAlarmDialog.
                    override fun onCancel() {
                        alarmDialog.dismissAllowingStateLoss()
                        resultCallback.invoke(Result.CANCEL, null)
                    }

                    override fun onConfirm(data: Any?) {
                        // The confirm path is shared with TypeC, so register behaviour does not
                        // depend on the adapter type.
                        onConfirmAlarmViewAdapter(alarmDialog, data, context, pushInfo, resultCallback)
                    }
                })
            }
            AlarmViewAdapterType.TypeC -> {
                TypeCAlarmViewAdapter(fragmentActivity, bundle, object : BasePushAlarmViewAdapter.onClickListener {
                    override fun onCancel() {
                        alarmDialog.dismissAllowingStateLoss()
                        resultCallback.invoke(Result.CANCEL, null)
                    }

                    override fun onConfirm(data: Any?) {
                        onConfirmAlarmViewAdapter(alarmDialog, data, context, pushInfo, resultCallback)
                    }
                })
            }
            else -> return
        }

        // Attaches the chosen adapter and shows the sheet under the shared tag. The sheet's cancel
        // listener also reports CANCEL.
        alarmDialog.run {
            setAdapter(viewAdapter)
            setWindowAnimations(AppResources.style.BottomSheetViewAnimation)
            setOnCancelListener {
                resultCallback.invoke(Result.CANCEL, null)
            }
            show(fragmentActivity.supportFragmentManager, "PushAlarmRegister_Dialog")
        }
    }

    // 야간 푸시 off -> on 설정
    private fun requestUpdateNightPushOn(context: Context) {
        // update local data
        val pushManager = PushManager(context)
        // Changes only local push settings: after PushManager.changePushAllowStatus, both the
        // general and the night push flags are set to true in PushUtil. No server request is made
        // here.
        pushManager.changePushAllowStatus(null, true, true)
        PushUtil.setUsePush(context, true)
        PushUtil.setUseNightPush(context, true)
    }


    // ---------------------------------------------------------------------------------------------
    // 푸시 선택 view dialog > 푸시 변경 시 처리할 action
    private fun onConfirmAlarmViewAdapter(
        dialog: TopRoundBottomSheetDialog,
        data: Any?,
        context: Context,
        pushInfo: PushInfo?,
        resultCallback: (result: Result, Message: String?) -> Unit
    ) {
        // data is read as a ChangePushState. Null or any other type leaves both flags false.
        val isChangePush = (data as? BasePushAlarmViewAdapter.ChangePushState)?.run { this.isChangePush } ?: false
        val isChangeNightPush = (data as? BasePushAlarmViewAdapter.ChangePushState)?.run { this.isChangeNightPush }
            ?: false

        // The toast is built from flags captured before the request, so it matches the user's
        // choices in the sheet.
        requestRegisterAppPush(convertPushInfoToPushAppParam(pushInfo)) { result, message ->
            val toastType =
                if (isChangeNightPush) ToastUtil.TYPE.PUSH_NIGHT else if (isChangePush) ToastUtil.TYPE.PUSH else ToastUtil.TYPE.DEFAULT
            // Night push takes precedence. Both flags true gives PUSH_NIGHT, only isChangePush
            // gives PUSH, and neither gives DEFAULT. The toast is shown before the caller's
            // callback runs.
            ItemAlarmRegister().showResultToast(context, result, message, toastType)
            resultCallback.invoke(result, message)
        }

        // Runs right after the asynchronous request starts, so the sheet closes before any
        // response. The response handler uses only context, not the dialog.
        dialog.dismissAllowingStateLoss()
    }

    // 야간 푸시 비동의 안내 dialog 띄움
    private fun showDisagreeNightPushDialog(context: Context) {
        // Passes null as the second argument of the night-push disagreement dialog.
        PushPolicyDialogManager.showDisagreeNightDialog(context, null)
    }

    // 푸시 데이터 변경
    private fun requestRegisterAppPush(
        param: HashMap<String, Any?>,
        resultCallback: (result: Result, message: String?) -> Unit
    ) {

        // The server type, read for the application instance, picks the display host from
        // data.constants.UrlHostConstants.
        val serverType = DebugUtil.getServerStatus(CJmallApplication.getInstance())
        ApiListService.api(UrlHostConstants.getDisplayHost(serverType))
            .registerAppPushAlarm(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody>>() {
                override fun onCompleted() {}

                override fun onStart() {}

                // A stream failure is reported as EXCEPTION with the throwable's message.
                override fun onError(e: Throwable) {
                    resultCallback.invoke(Result.EXCEPTION, e.message)
                }

                override fun onNext(response: Response<ResponseBody>?) {
                    try {
                        ApiRequestManager().run {
                            // 실패인경우
                            if (response == null || !response.isSuccessful() || !isRequestSuccess(response)) {
                                // An HTTP-level or isRequestSuccess failure gives EXCEPTION with a
                                // fixed message.
                                resultCallback.invoke(Result.EXCEPTION, "response is not Successful")
                                return
                            }

                            // 성공
                            val responseString = getResponseString(response.body() as ResponseBody)
                            // asJsonObject throws if the top level is not an object. A missing
                            // "result" or "status" makes get return null, and the call on it
                            // throws. The catch below turns each case into EXCEPTION.
                            val resObject = JsonParser.parseString(responseString.toString()).asJsonObject
                            val result: String = resObject.get("result").asString
                            val statusCode: Int = resObject.get("status").asInt
                            // A missing "message" becomes null through ?. but a JSON null value
                            // still throws on asString.
                            val message: String? = resObject.get("message")?.asString

                            // The body's own status must be 200 even after HTTP success. Status
                            // 500 in the body gives EXCEPTION with "status is not 200: 500".
                            if (statusCode != 200) {
                                resultCallback.invoke(Result.EXCEPTION, "status is not 200: $statusCode")
                                return@run
                            }

                            // Only these two message strings map to validation results; any other
                            // message, including null, counts as SUCCESS. The callback then gets
                            // the "result" string, not the message. For example, message
                            // "VALIDATION_ERROR_ITEM_OPENED" with result "N" gives
                            // (VALIDATION_ERROR_ITEM_OPENED, "N").
                            val resultCallbackType = when (message) {
                                "VALIDATION_ERROR_ITEM_OPENED" -> Result.VALIDATION_ERROR_ITEM_OPENED
                                "VALIDATION_ERROR_INVALID_TYPE" -> Result.VALIDATION_ERROR_INVALID_TYPE
                                else -> Result.SUCCESS
                            }

                            resultCallback.invoke(resultCallbackType, result)
                        }
                    } catch (exception: Exception) {
                        resultCallback.invoke(Result.EXCEPTION, exception.message)
                    }
                }
            })
    }
}
