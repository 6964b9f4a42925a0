/*
 * Registers and cancels item broadcast alarms. It shows a bottom sheet, calls the alarm API on an
 * io thread and maps the server resultCode to a Result for the caller. Registration starts from
 * createAlarmInfo, which builds an AlarmInfo from interface JSON. executeRegisterAlarm then checks
 * login, shows the option sheet and, on confirm, calls requestRegisterAlarm, whose outcome drives
 * a toast, the caller's callback and the sheet's dismissal. Cancellation has the same shape:
 * executeUnregisterAlarm shows a confirm sheet and then calls requestUnregisterAlarm. The dialog
 * paths need a FragmentActivity context, which AlarmInfo carries through the register flow.
 */
package com.velbenor.cjmall.alarm.register

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.dialog.component.AlarmCancelViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.BasePushAlarmViewAdapter
import com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import retrofit2.Response

import okhttp3.ResponseBody

import rx.android.schedulers.AndroidSchedulers

import rx.Subscriber
import rx.schedulers.Schedulers

import java.util.HashMap

/**
 * 상품 알림 등록/해제를 처리하는 클래스
 */
class ItemAlarmRegister : BaseAlarmRegister() {

    companion object {
        /**
         * Log tag used by the dismiss listeners and the unregister exception log.
         */
        private val TAG = ItemAlarmRegister::class.java.simpleName
    }

    /**
     * 앱푸시 수신 동의 체크 알럿 팝업
     */
    private fun showAlarmPushAgreeCheckAlert(context: Context?, isNight: Boolean) {
        // A null context returns with no alert at all, so the caller gets no sign that nothing was
        // shown.
        if (context == null) return
        val message: String = if (isNight) {
            context.resources.getString(R.string.error_alarm_disagree_night)
        } else {
            context.resources.getString(R.string.error_alarm_disagree)
        }

        // The confirm action is empty, so the alert only informs and dismissing it triggers
        // nothing further.
        AlertDialogUtil.openConfirmAlertDialog(context, message) {
        }
    }

    /**
     * The safe cast means a context that is not a FragmentActivity silently shows nothing. The
     * destroyed check keeps show from running against a torn-down fragment manager.
     */
    private fun showLoginDialog(context: Context) {
        (context as? FragmentActivity)?.apply {
            val loginCheckDialog = LoginCheckDialog.newInstance()
            if (!supportFragmentManager.isDestroyed) {
                loginCheckDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * 편성알람을 해제하기 위한 알럿(하단시트) 표시
     */
    private fun showUnRequestAlarmDialog(context: Context, resultCallback: () -> Unit) {
        // The context must be a FragmentActivity; this hard cast throws otherwise, before any
        // dialog exists.
        val fragmentActivity = (context as FragmentActivity)
        val scheduleFragmentManager = fragmentActivity.supportFragmentManager
        val dialog = TopRoundBottomSheetDialog.newInstance()
        val adapter = AlarmCancelViewAdapter(
            context,
            AlarmCancelViewAdapter.AlarmType.ITEM_ALARM,
            null,
            object : BasePushAlarmViewAdapter.onClickListener {
                // Cancelling only closes the sheet, and resultCallback is never called, so the
                // caller hears nothing on this path.
                override fun onCancel() {
                    dialog.dismissAllowingStateLoss()
                }

                // The callback runs before dismissal, so the unregister request is already started
                // when the sheet closes. The passed object is ignored.
                override fun onConfirm(objet: Any?) {
                    resultCallback()
                    dialog.dismissAllowingStateLoss()
                }
            }
        )

        dialog.setAdapter(adapter)
        dialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        dialog.setOnDismissListener { OShoppingLog.d(TAG, "setOnDismissListener") }
        dialog.setAllowBackKeyPress(true)
        // Uses the same fragment tag as the register sheet.
        dialog.show(scheduleFragmentManager, "ItemAlarm_Dialog")
    }

    private fun showRequestAlarmDialog(
        context: Context,
        alarmInfo: AlarmInfo,
        resultCallback:(result: Result, message: String?)-> Unit,
        clickListener: ((ClickCode) -> Unit)?
    ) {
        val fragmentActivity = (context as FragmentActivity)
        val scheduleFragmentManager = fragmentActivity.supportFragmentManager

        // Item fields are copied into the adapter's bundle; itemTypeCode is null when the
        // AlarmInfo came from createAlarmInfo.
        val bundle = TypeBAlarmViewAdapter.createItemAlarmBundle(
            alarmInfo.itemCode,
            alarmInfo.itemTypeCode,
            alarmInfo.itemName,
            alarmInfo.itemImageUrl,
            alarmInfo.nightYn
        )

        //상품 알림 설정(리뉴얼) 바텀시트
        val dialog = TopRoundBottomSheetDialog.newInstance()
        val adapter = TypeBAlarmViewAdapter(context, bundle, object : BasePushAlarmViewAdapter.onClickListener {
            override fun onCancel() {
                // Cancel reports CANCEL with an empty message. The sheet is not dismissed here.
                resultCallback(Result.CANCEL, "")
            }

            override fun onConfirm(objet: Any?) {
                // A confirm payload of any other type returns early: no request is sent, no
                // callback fires, and the sheet stays open.
                val selectData = objet as? TypeBAlarmViewAdapter.MarketingOption?: return
                val changePushState = selectData.changePushState as? BasePushAlarmViewAdapter.ChangePushState
                // A missing ChangePushState makes both flags false, which leads to the DEFAULT
                // toast below.
                val nightSelect = changePushState?.isChangePush ?: false
                val nightAgreementSelect = changePushState?.isChangeNightPush ?: false

                // CONFIRM is reported before the request is sent, so it fires whatever the server
                // answers.
                clickListener?.invoke(ClickCode.CONFIRM)
                //편성알람 등록
                requestRegisterAlarm(context, alarmInfo.itemCode, selectData.receiveDate, selectData.receiveMethod) { result, errorMsg ->
                    //Toast 표시
                    val toastType = if (nightSelect || nightAgreementSelect) {
                        // Night agreement wins over plain push. If isChangeNightPush is true, the
                        // result is PUSH_NIGHT. If only isChangePush is true, it is PUSH. If
                        // neither is true, it is DEFAULT.
                        if (nightAgreementSelect) {
                            //야간 푸시 수신 동의
                            ToastUtil.TYPE.PUSH_NIGHT
                        } else {
                            ToastUtil.TYPE.PUSH
                        }
                    } else {
                        ToastUtil.TYPE.DEFAULT
                    }
                    // Goes through this class's override, so a success shows the push agreement
                    // toast of the chosen type and a failure falls to the base class.
                    showResultToast(context, result, errorMsg, toastType)
                    // No message argument is passed here, so errorMsg from the request is used
                    // only by the toast.
                    callbackApiResult(result, resultListener = resultCallback)
                    // The sheet stays up until the request answers. If requestRegisterAlarm
                    // returns early or gets a null response, this block never runs and the sheet
                    // is not closed.
                    dialog.dismissAllowingStateLoss()
                }
            }
        })

        dialog.setAdapter(adapter)
        dialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        dialog.setOnDismissListener { OShoppingLog.d(TAG, "setOnDismissListener") }
        dialog.setAllowBackKeyPress(true)
        dialog.show(scheduleFragmentManager, "ItemAlarm_Dialog")
    }

    /**
     * 마케팅 정보 유효성 체크
     */
    private fun validateMarketingInfo(marketingInfo: MarketingInfo): Boolean {
        // Returns true only when all three phone parts are non-null and non-empty. The email and
        // SMS flags are not checked.
        if (marketingInfo.hpTel1 .isNullOrEmpty()) return false
        if (marketingInfo.hpTel2 .isNullOrEmpty()) return false
        if (marketingInfo.hpTel3 .isNullOrEmpty()) return false
        return true
    }

    /**
     * 편성 알람 등록/해제 필요한 파라미터 생성
     */
    fun createAlarmInfo(
        context: Context?,
        jsonString: String?,
        successCallback: (() -> Unit)?
    ): AlarmInfo? {
        // Missing JSON or context yields null instead of a partial AlarmInfo.
        jsonString ?: return null
        context ?: return null

        // Each field is read by key from the raw JSON string; the item code becomes
        // AlarmInfo.itemCode as it is.
        val itemCde = CommonUtil.getInterfaceStringData(jsonString, "itemCode")
        val itemName = CommonUtil.getInterfaceStringData(jsonString, "itemName")
        val itemUrl = CommonUtil.getInterfaceStringData(jsonString, "itemImgUrl")
        val nightYn = CommonUtil.getInterfaceStringData(jsonString,"nightYn")
        // Only the exact string "Y" gives true. "y", "N", an empty value or null all give false.
        val nightYnEquals = TextUtils.equals("Y", nightYn)

        // The item type code is always null on this path.
        return AlarmInfo(
            context,
            itemCde,
            null,
            nightYnEquals,
            itemName,
            itemUrl,
            successCallback
        )
    }

    /**
     * 편성 알람 등록 UI flow 실행
     */
    fun executeRegisterAlarm(
        alarmInfo: AlarmInfo,
        resultCallback:(result: Result, message: String?)-> Unit,
        clickListener: ((ClickCode) -> Unit)? = null
    ) {
        with(alarmInfo){
            // A logged-out user gets the login dialog only. resultCallback is not called, so the
            // caller must not wait on it in that case.
            if (!LoginSharedPreference.isLogin(context)) {
                showLoginDialog(context)
            } else {
                showRequestAlarmDialog(context, alarmInfo, resultCallback, clickListener)
            }
        }
    }

    /**
     * 편성 알람 해제 UI flow 실행
     */
    fun executeUnregisterAlarm(
        context: Context,
        alarmTargetCode: String,
        resultCallback:(result: Result, message: String?)-> Unit
    ) {
        // The delete request is sent only after the user confirms in the sheet.
        showUnRequestAlarmDialog(context){
            requestUnregisterAlarm(context, alarmTargetCode) { result, errorMsg ->
                if (result != Result.SUCCESS) {
                    // Failures forward the request's message to the caller through the base class
                    // helper.
                    callbackApiResult(result, errorMsg, resultCallback)
                } else {
                    //토스트 메시지 표시
                    val toast = ToastUtil.getInstance().makeDefaultToast(context as? Activity, context.getString(R.string.push_unregisted))
                    toast?.show()

                    // On success the message argument is left out, so the item code returned by
                    // the request is not handed on.
                    callbackApiResult(result, resultListener = resultCallback)
                }
            }
        }
    }

    /**
     * 편성알람 등록
     */
    fun requestRegisterAlarm(
        context: Context,
        itemCode: String?,
        receiveDate: Int,
        receiveMethod: String?,
        resultListener: ((result: Result, message: String)-> Unit)?
    ) {
        // Builds the form for registPGMAlarm. The two receive flags are fixed, so only push is
        // requested.
        val params = HashMap<String, Any>()
        // A null itemCode returns before any request, and resultListener is never called.
        itemCode?: return
        params["itemCode"] = itemCode
        params["registerMethod"] = "02"
        // A null receiveMethod also returns silently, after params is partly filled.
        receiveMethod?: return
        params["receiveMethod"] = receiveMethod
        params["receiveDate"] = receiveDate
        params["pushReceiveYn"] = "1" //푸시 수신여부 하드코딩
        params["smsReceiveYn"] = "0" //SMS 수신여부 하드코딩

        val api = ApiListService.api(UrlHostConstants.getBaseHost())
        // Work runs on an io thread and results arrive on the main thread, which lets
        // resultListener touch views and show toasts.
        api.registPGMAlarm(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody?>?>() {
                override fun onStart() {
                }

                override fun onCompleted() {
                }

                // Any transport or stream error becomes EXCEPTION with the local error string; the
                // throwable is not logged.
                override fun onError(e: Throwable) {
                    resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody?>?) {
                    // A null response ends here with no listener call.
                    if (responseBodyResponse == null) return

                    try {
                        // responseBody 내부에서 RegisterResponse 매핑
                        val responseBody = parseResponseBody(responseBodyResponse)
                        val registerAlarmResponse = Gson().fromJson(responseBody, RegisterResponse::class.java)
                        // Every resultCode reaches resultListener. Codes other than SUCCESS,
                        // FAILED_ALREADY_REGISTER and FAILED_EXCEED_LIMIT are reported as EXCEPTION.
                        when (registerAlarmResponse.resultCode) {
                            Result.SUCCESS.code -> {
                                // On success the message slot carries the item code, not display
                                // text.
                                resultListener?.invoke(Result.SUCCESS, itemCode)
                            }
                            else -> {
                                // The server message is not used for the already-registered case,
                                // which always uses the local string.
                                val resultMessage = if (registerAlarmResponse.resultMessage?.isNotEmpty() == true) {
                                    registerAlarmResponse.resultMessage
                                } else {
                                    context.getString(R.string.pgm_alarm_error)
                                }
                                //이미 등록된 경우는 서버 메시지 대신 별도 메시지로 처리
                                when (registerAlarmResponse.resultCode) {
                                    Result.FAILED_ALREADY_REGISTER.code -> {
                                        resultListener?.invoke(Result.FAILED_ALREADY_REGISTER,
                                                        context.getString(R.string.push_already_registed))

                                    }
                                    Result.FAILED_EXCEED_LIMIT.code -> {
                                        resultListener?.invoke(Result.FAILED_EXCEED_LIMIT, resultMessage)
                                    }
                                    else -> {
                                        resultListener?.invoke(Result.EXCEPTION, resultMessage)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                    }
                }
            })
    }

    /**
     * 편성알람 해제
     */
    private fun requestUnregisterAlarm(
        context: Context,
        itemCode: String,
        resultListener: ((result: Result, message: String)-> Unit)?
    ) {
        //상품코드가 없으면 return
        if (TextUtils.isEmpty(itemCode)) return
        // The only parameter is the item code; the empty check above guarantees it has content.
        val params = HashMap<String, Any?>()
        params["itemCode"] = itemCode

        val api = ApiListService.api(UrlHostConstants.getBaseHost())
        // A blank item code returned earlier with no listener call, so executeUnregisterAlarm's
        // callback never fires in that case.
        api.broadcastScheduleNotificationDelete(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody?>?>() {
                override fun onStart() {
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody?>?) {
                    if (responseBodyResponse == null) return

                    try {
                        val responseBody = parseResponseBody(responseBodyResponse)
                        // The delete reply is read with the same RegisterResponse type as
                        // registration.
                        val unregisterAlarmResponse = Gson().fromJson(responseBody, RegisterResponse::class.java)
                        // Any non-success resultCode is reported as EXCEPTION.
                        when (unregisterAlarmResponse.resultCode) {
                            Result.SUCCESS.code -> {
                                resultListener?.invoke(Result.SUCCESS, itemCode)
                            }
                            else -> {
                                // Every non-success code uses the local error string, and any
                                // server message is discarded.
                                resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                            }
                        }
                    } catch (e: Exception) {
                        resultListener?.invoke(Result.EXCEPTION, context.getString(R.string.pgm_alarm_error))
                        // This is the only failure path in the file that logs the exception.
                        OShoppingLog.e(TAG, "requestNotificationDelete() Exception", e)
                    }
                }
            })
    }


    /**
     * Sends the SMS agreement update and ignores the outcome. Success, errors and the response are
     * all dropped, so callers get no confirmation.
     */
    fun requestUpdateMarketing(nightMarketingAgreement: Boolean) {
        //마케팅 SMS 수신 동의 변경
        val params = JsonObject()
        // The daytime SMS agreement is always sent as true; only the night flag comes from the
        // argument.
        params.addProperty("isMarketingSmsAgreement", true)
        params.addProperty("isMidnightMarketingSmsAgreement", nightMarketingAgreement)
        //isMarketingSmsAgreement true 고정
        val api = ApiListService.api(UrlHostConstants.getBaseHost())
        api.broadcastScheduleModifySmsAgreement(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody?>?>() {
                override fun onStart() {
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody?>?) {
                }
            })

    }

    /**
     * 마케팅 수신 동의 정보 조회
     */
    private fun requestMarketingAgreement(resultListener: (MarketingInfo?) -> Unit) {
        //broadcast마케팅 수신 동의 조회
        val api = ApiListService.api(UrlHostConstants.getBaseHost())
        // Fetches the marketing agreement. resultListener gets the parsed MarketingInfo, or null
        // on a stream error or parse failure.
        api.broadcastScheduleMarketingAgreement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody?>?>() {
                override fun onStart() {
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    resultListener(null)
                }

                override fun onNext(responseBodyResponse: Response<ResponseBody?>?) {
                    // A null response returns without calling resultListener, so a caller waiting
                    // for it is not called back.
                    if (responseBodyResponse == null) return
                    try {
                        val responseBody = parseResponseBody(responseBodyResponse)

                        // Gson fills the phone fields by property name and the three agreement
                        // flags by their SerializedName keys.
                        val marketingReq = Gson().fromJson(responseBody, MarketingInfo::class.java)
                        resultListener(marketingReq)
                    } catch (e: Exception) {
                        resultListener(null)
                    }
                }
            })
    }

    /**
     * Success shows the alarm complete toast keyed by the result's code; every other result uses
     * the base class alert.
     */
    override fun showResultAlert(context: Context, result: Result, errorMsg: String?) {
        if (result == Result.SUCCESS) {
            // A context that is not an Activity reaches the toast factory as null; a null toast is
            // skipped.
            val toast: Toast? = ToastUtil.getInstance().makeAlarmComplete(context as? Activity, result.code)

            toast?.apply { show() }
        } else {
            super.showResultAlert(context, result, errorMsg)
        }
    }

    /**
     * Only success uses the push agreement toast of the given type; failures take the base class
     * path with errorMsg.
     */
    override fun showResultToast(context: Context, result: Result, errorMsg: String?, type: ToastUtil.TYPE) {
        if (result == Result.SUCCESS) {
            val toast: Toast? = ToastUtil.getInstance().makePushAgreementToast(context as? Activity, type)

            toast?.apply { show() }
        } else {
            super.showResultToast(context, result, errorMsg, type)
        }
    }

    /**
     * 재동의 데이터
     */
    data class MarketingInfo(
        val hpTel1: String?,
        val hpTel2: String?,
        val hpTel3: String?,
        //이메일 수신 동의 여부
        @SerializedName("isMarketingEmailAgreement")
        val agreementEmailMarketing: Boolean,
        //sms 동의 여부
        @SerializedName("isMarketingSmsAgreement")
        val agreementSmsMarketing: Boolean,
        //야간 동의여부
        @SerializedName("isMidnightMarketingSmsAgreement")
        val agreementNightMarketing: Boolean
    )

    /**
     * Carries everything one register flow needs. The context is used for the login check and as
     * the FragmentActivity that hosts the sheet. itemCode is sent to the server, while the name,
     * image URL and night flag feed the sheet's bundle. successCallback is not read anywhere in
     * this class.
     */
    data class AlarmInfo(
        val context: Context,
        val itemCode: String, //상품코드
        val itemTypeCode: String?, //상품유형코드
        val nightYn: Boolean?, //야간 알림 여부
        val itemName: String?,
        val itemImageUrl: String?,
        val successCallback:(() -> Unit)?
    )
}
