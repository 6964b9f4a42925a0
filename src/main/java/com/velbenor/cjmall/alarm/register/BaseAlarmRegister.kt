/*
 * Shared base for alarm registration: unwraps API responses and maps results to user feedback.
 * parseResponseBody extracts a response's result object. callbackApiResult folds a result into
 * what the listener receives. showResultToast picks a toast, a confirm dialog or nothing for each
 * result, and hands dialogs to showResultAlert, which subclasses may override.
 */
package com.velbenor.cjmall.alarm.register

import android.app.Activity
import android.content.Context
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.common.utils.ToastUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

open class BaseAlarmRegister {

    enum class Result(val code: String) {
        SUCCESS("00"),
        EXCEPTION("-1"),
        FAILED_ALREADY_REGISTER("10"),
        FAILED_EXCEED_LIMIT("99"),
        CANCEL("99999"),         // 취소
        LOGIN_REQUIRED("2"),          // 로그인 상태 아님
        DEVICE_PUSH_ENABLED("3"),     // 단말기 푸시 수신 여부 응답
        ON_CONFIRM("4"),
        INVALID_OPEN_ALARM("999998"),
        INVALID_ALARM("999999"),
        VALIDATION_ERROR_ITEM_OPENED("999991"),  //오픈된 상품이라서 알림신청을 할수 없습니다.
        VALIDATION_ERROR_INVALID_TYPE("999992"), //잘못된 타입입니다
    }
    enum class ClickCode(val code: String) {
        CONFIRM("01")
    }

    data class RegisterResponse(
        val resultCode: String?,
        val resultMessage: String?,
    )

    /**
     * Already-registered counts as success, and the listener then gets SUCCESS with no message, so
     * any server message is dropped. Every other result passes through with its message; result
     * must be non-null here, since null reaches the !! and throws.
     */
    protected fun callbackApiResult(result: Result?, message: String? = null, resultListener: (Result, String?) -> Unit) {
        // 알림등록 및 이미 알림 등록한 경우 모두 성공으로 처리
        if (result == Result.FAILED_ALREADY_REGISTER || result == Result.SUCCESS) {
            resultListener(Result.SUCCESS, null)
        } else {
            resultListener(result!!, message)
        }
    }

    /**
     * Reads the body text, requires the top-level code to be 1, and returns only the nested result
     * object as JSON text. Any other code throws a plain Exception, and a missing code or result
     * key throws from JSONObject, so callers need to catch both.
     */
    protected fun parseResponseBody(responseBodyResponse: Response<out ResponseBody?>): String {
        val apiRequestManager = ApiRequestManager()
        val responseBuffer = apiRequestManager.getResponseString(responseBodyResponse.body())
        val response = JSONObject(responseBuffer.toString())
        if (response.getInt("code") != 1) {
            throw Exception()
        }
        apiRequestManager.initailizeBuffer(responseBuffer)
        return response.getJSONObject("result").toString()
    }

    /**
     * Shows a confirm dialog only for the listed failures and only when a message exists; a null
     * message or any other result shows nothing. The confirm action passed is empty.
     */
    protected open fun showResultAlert(context: Context, result: Result, message: String?) {
        when (result) {
            Result.EXCEPTION,
            Result.FAILED_EXCEED_LIMIT,
            Result.FAILED_ALREADY_REGISTER,
            Result.VALIDATION_ERROR_ITEM_OPENED,
            Result.VALIDATION_ERROR_INVALID_TYPE,
            -> {
                // 알수없는 오류는 시스템에러 메시지를 노출하지 않는다
                if (message == null) return

                AlertDialogUtil.openConfirmAlertDialog(
                    context,
                    message,
                ) { }
            }
            else -> {}
        }
    }

    /**
     * EXCEPTION shows a fixed error toast. FAILED_EXCEED_LIMIT and the validation errors go to
     * showResultAlert as dialogs. FAILED_ALREADY_REGISTER shows the message as a toast. Every
     * other result, SUCCESS included, shows nothing. Toasts and the validation dialogs need the
     * context to be an Activity; the limit dialog skips that check.
     */
    open fun showResultToast(context: Context, result: Result, message: String?, type: ToastUtil.TYPE) {
        val activity = context as? Activity

        when (result) {
            Result.EXCEPTION -> {
                // 장애나 시스템오류 메시지는 화면에 노출시키지 않는다
                activity?.let {
                    ToastUtil.getInstance().makeAlarmRegisterError(it)?.show()
                }
            }
            Result.FAILED_EXCEED_LIMIT -> {
                showResultAlert(context, result, message)
            }
            Result.FAILED_ALREADY_REGISTER -> {
                if (message == null) return

                activity?.let {
                    ToastUtil.getInstance().makeDefaultToast(it, message)?.show()
                }
            }
            Result.VALIDATION_ERROR_ITEM_OPENED,
            Result.VALIDATION_ERROR_INVALID_TYPE -> {
                if (message == null) return
                activity?.let {
                    showResultAlert(context, result, message)
                }
            }
            else -> {}
        }
    }
}
