/*
 * Decides whether API calls succeeded at two levels: the HTTP status of a Retrofit Response, and a
 * "status" plus "errorCode" pair inside the JSON body. The isRequestSuccess variants check three
 * things in order: the response is not null, the HTTP code passes (exactly 200, or any 2xx in the
 * For2xx variant), and the body is not null. isApiRequestSuccess applies the body-level rule to a
 * BaseModel, a raw JSON String or a ResponseBody. getResponseString reads a ResponseBody's stream
 * to the end and closes it, and parseApiStatus then takes "status" from that text.
 */
package com.velbenor.cjmall.data.common

import okhttp3.ResponseBody
import android.text.TextUtils
import com.velbenor.cjmall.data.common.util.ApiParseUtil
import com.velbenor.cjmall.data.common.util.DebugLog
import com.velbenor.cjmall.data.dto.BaseModel
import retrofit2.Response
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

class ApiRequestManager {
    /**
     * All log lines from this class are written under the ApiParseUtil class name, not under TAG.
     */
    private val parseUtilTag = ApiParseUtil::class.java.simpleName

    companion object {
        private val TAG = ApiRequestManager::class.java.simpleName

        /**
         * The body-level status that isRequestSuccess(Int, Int) expects; it has the same value as
         * HTTP_STATUS_OK.
         */
        private const val API_REQUEST_SUCCESS = 200

        const val HTTP_STATUS_FAIL = 0
        const val HTTP_STATUS_OK = 200
        const val HTTP_STATUS_OTPUSER = -10000
        const val HTTP_STATUS_LOGIN_FAIL = 401
        const val HTTP_STATUS_NOCONTENT = 204
        const val HTTP_STATUS_UNUSED = 306
        const val HTTP_STATUS_FORBIDDEN = 403
        const val HTTP_STATUS_BAD_REQUEST = 400
        const val HTTP_STATUS_INTERNAL_SERVER_ERROR = 500
        const val HTTP_STATUS_SERVICE_UNAVAILABLE = 503
        const val HTTP_STATUS_SERVER_BUSY = 410
        const val HTTP_STATUS_SERVER_BUSY_SUCESS = 411
        const val HTTP_STATUS_CONFLICT = 409
    }

    /** Api에서 에러 코드를 JSONObject에서 체크 */
    fun isApiRequestSuccess(response: Any): Boolean {
        // Any argument that is not a BaseModel, String or ResponseBody skips every branch and
        // returns false.
        when(response) {
            is BaseModel -> {
                val errorCode = response.errorCode
                if (HTTP_STATUS_OK == response.status
                    && (TextUtils.isEmpty(errorCode) || "null" == errorCode || "0" == errorCode)) {
                    return true
                }
            }
            is String -> {
                try {
                    // getInt and getString throw when a key is missing, so a body without
                    // "errorCode" is caught below and gives false. For example,
                    // {"status":200,"errorCode":"0"} gives true, {"status":200,"errorCode":"E01"}
                    // gives false, and {"status":200} gives false.
                    var jsonObj = JSONObject(response)
                    val status = jsonObj.getInt("status")
                    val errorCode = jsonObj.getString("errorCode")

                    if (HTTP_STATUS_OK == status) {
                        // error 코드 확인해서 succcess가 아닌 경우는 false를 반환
                        return TextUtils.isEmpty(errorCode) || "null" == errorCode|| "0" == errorCode
                    }
                } catch (e: JSONException) {
                    DebugLog.e(parseUtilTag, "isApiRequestSuccess() JSONException", e)
                } catch (e: Exception) {
                    DebugLog.e(parseUtilTag, "isApiRequestSuccess() Exception", e)
                }
            }
            is ResponseBody -> {
                // This consumes the body's stream, so the caller cannot read the same body again
                // afterwards.
                var responseString = getResponseString(response)
                // If the read failed, getResponseString returns null and toString yields "null".
                // JSONObject then throws on that text, and the method returns false.
                var buffStr = responseString.toString()
                try {
                    var jsonObj = JSONObject(buffStr)
                    val status = jsonObj.getInt("status")
                    val errorCode = jsonObj.getString("errorCode")

                    if (HTTP_STATUS_OK == status) {
                        // error 코드 확인해서 succcess가 아닌 경우는 false를 반환
                        return TextUtils.isEmpty(errorCode) || "null" == errorCode|| "0" == errorCode
                    }
                } catch (e: JSONException) {
                    // Clears the text that was read, because it is no longer used once parsing
                    // fails.
                    initailizeBuffer(responseString)
                    DebugLog.e(parseUtilTag, "isApiRequestSuccess() JSONException", e)
                } catch (e: Exception) {
                    DebugLog.e(parseUtilTag, "isApiRequestSuccess() Exception", e)
                    initailizeBuffer(responseString)
                }
            }
        }

        return false
    }

    /** HTTP 상태 코드 확인 */
    fun isSuccessHttpStatus(code: Int): Boolean {
        DebugLog.e(parseUtilTag, "<<<<<<<<<<< HttpStatus : ${code} >>>>>>>>>>>>")
        // Only exactly 200 passes, so 201 or 204 fail here even though isSuccessHttpStatusFor2xx
        // accepts them. Every code is logged at error level, including successful ones.
        return code != 0 && code == HTTP_STATUS_OK
    }

    /** HTTP 상태 코드 확인 */
    fun isSuccessHttpStatusFor2xx(code:Int): Boolean {
        // The range is inclusive at both ends: 200 and 299 pass, 199 and 300 fail.
        return code in 200..299
    }

    /** 응답 결과가 null이 아닌지 체크 */
    fun isValidResponseBody(response: Any?): Boolean {
        return response != null
    }

    /** 요청 결과 체크 */
    fun isRequestSuccess(response: Response<*>?): Boolean {
        // The checks run in order, so a failing HTTP status is reported before a null body;
        // Retrofit leaves body() null for non-2xx responses.
        if(response == null) {
            DebugLog.e(parseUtilTag, "<<<<<<<<<<< isRequestSuccess false reponse is null >>>>>>>>>>>>")
            return false
        }

        if(!isSuccessHttpStatus(response.code())) {
            DebugLog.e(parseUtilTag, "<<<<<<<<<<< isRequestSuccess false http status is not ok >>>>>>>>>>>>")
            return false
        }

        if(!isValidResponseBody(response.body())) {
            DebugLog.e(parseUtilTag, "<<<<<<<<<<< isRequestSuccess false response body is null >>>>>>>>>>>>")
            return false
        }

        return true
    }

    /**
     * This is the same three-step chain as isRequestSuccess, but any 2xx code passes; the log
     * messages are the same as in that method.
     */
    fun isRequestSuccessFor2xx(response: Response<*>?): Boolean {
        if(response == null) {
            DebugLog.e(parseUtilTag, "<<<<<<<<<<< isRequestSuccess false reponse is null >>>>>>>>>>>>")
            return false
        }

        if(!isSuccessHttpStatusFor2xx(response.code())) {
            DebugLog.e(parseUtilTag, "<<<<<<<<<<< isRequestSuccess false http status is not ok >>>>>>>>>>>>")
            return false
        }

        if(!isValidResponseBody(response.body())) {
            DebugLog.e(parseUtilTag, "<<<<<<<<<<< isRequestSuccess false response body is null >>>>>>>>>>>>")
            return false
        }

        return true
    }

    /**
     * Both codes must equal 200. For example, (200, -1), which is what a body parseApiStatus could
     * not read gives, returns false.
     */
    fun isRequestSuccess(httpStatusCode: Int, apiStatusCode:Int): Boolean {
            if(httpStatusCode != HTTP_STATUS_OK) {
                return false
            }
            if(apiStatusCode != API_REQUEST_SUCCESS) {
                return false
            }
            return true
    }

    /** 응답 본문을 줄 단위로 읽어 StringBuffer로 반환 */
    fun getResponseString(responseBody: ResponseBody?): StringBuffer? {
        if (responseBody == null) {
            return null
        }

        // A "\n" is appended after every line, including the last, so the text always ends in a
        // newline and "\r\n" line endings become "\n".
        val stringBuffer = StringBuffer()
        try {
            // InputStreamReader is given no charset, so bytes are decoded with the platform
            // default charset.
            val reader = BufferedReader(InputStreamReader(responseBody.byteStream()))
            try {
                while (true) {
                    val line = reader.readLine() ?: break
                    stringBuffer.append(line)
                    stringBuffer.append("\n")
                }
            } finally {
                // Closing in finally releases the body stream even when readLine throws.
                reader.close()
            }
            DebugLog.i(parseUtilTag, "<<<<<<<<<<< Response String > $stringBuffer")
            return stringBuffer
        } catch (e: IOException) {
            DebugLog.e(parseUtilTag, "pareseReponse() IOException", e)
            // On failure the partial text is dropped, and the method returns null rather than a
            // truncated body.
            stringBuffer.setLength(0)
        } catch (e: Exception) {
            DebugLog.e(parseUtilTag, "pareseReponse() Exception", e)
            stringBuffer.setLength(0)
        }

        return null
    }

    fun initailizeBuffer(stringBuffer: StringBuffer?) {
        stringBuffer?.setLength(0)
    }

    /**
     * Any failure returns -1: null input, text that is not JSON, or a missing or non-numeric
     * "status".
     */
    fun parseApiStatus(response: String?): Int {
        try {
            var jsonObj = JSONObject(response);
            return jsonObj.getInt("status")
        } catch (e: JSONException) {
            DebugLog.e(parseUtilTag, "parseModuleResponse() JSONException", e)
        } catch (e: Exception) {
            DebugLog.e(parseUtilTag, "parseModuleResponse() Exception", e)
        }

        return -1
    }
}
