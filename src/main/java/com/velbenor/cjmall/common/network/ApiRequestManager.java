/*
 * Decides whether a server call succeeded. It works from a parsed model, a raw JSON string or a
 * streamed response body, or from a Retrofit Response and its HTTP code. The Object overloads of
 * isApiRequestSuccess branch on the runtime type: a BaseModel is checked directly, a String is
 * parsed as JSON, and a ResponseBody is first read into text by getResponseString. In each of
 * these branches, success needs a body status of 200 and an error code that is empty, the text
 * "null" or "0". The Response overloads check, in order, for a non-null response, an accepted HTTP
 * code and a non-null body. The class keeps no state between calls beyond its constants.
 */
package com.velbenor.cjmall.common.network;

import okhttp3.ResponseBody;

import android.text.TextUtils;

import com.velbenor.common.model.BaseModel;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apimanager에 의한 request가 성공했는지 실패 했는지 여부를 판단한다.
 */
public class ApiRequestManager {
    /**
     * http code
     * 0 fail
     * 200 ok
     * 400 bad request
     * 500 internal server error
     * 503 service unavailable
     */
    public static final int HTTP_STATUS_BAD_REQUEST = 400;
    public static final int HTTP_STATUS_CONFLICT = 409;
    public static final int HTTP_STATUS_FAIL = 0;
    public static final int HTTP_STATUS_FORBIDDEN = 403;
    public static final int HTTP_STATUS_INTERNAL_SERVER_ERROR = 500;
    public static final int HTTP_STATUS_LOGIN_FAIL = 401;
    public static final int HTTP_STATUS_NOCONTENT = 204;
    public static final int HTTP_STATUS_OK = 200;
    /**
     * A negative value, so it can never equal a real HTTP status code, which always lies between
     * 100 and 599.
     */
    public static final int HTTP_STATUS_OTPUSER = -10000;
    public static final int HTTP_STATUS_SERVER_BUSY = 410;
    public static final int HTTP_STATUS_SERVER_BUSY_SUCESS = 411;
    public static final int HTTP_STATUS_SERVICE_UNAVAILABLE = 503;
    public static final int HTTP_STATUS_UNUSED = 306;

    private static final String TAG = ApiRequestManager.class.getSimpleName();
    /**
     * The value expected in the status field inside the response body. It is kept apart from the
     * HTTP-level HTTP_STATUS_OK even though both are 200.
     */
    private static final int API_REQUEST_SUCCESS = 200;

    public boolean isApiRequestSuccess(final Object response) {
        // Passes an empty url, so for a String response the display-host pattern never matches and
        // errorCode is always read.
        return isApiRequestSuccess("", response);

    }

    /**
     * api의 기본 return값 BaseModel과 JSONObject 타입 체크
     */
    public boolean isApiRequestSuccess(final String url, final Object response) {
        // A response of any other type, or null, fails every instanceof test and reaches the final
        // return false.
        if (response instanceof BaseModel) {
            //noinspection ConstantConditions
            BaseModel baseModel = (BaseModel) response;

            String errorCode = baseModel.errorCode;
            int status = baseModel.status;
            if (API_REQUEST_SUCCESS == status) {
                // Example: status 200 with errorCode "0" gives true, and status 200 with errorCode
                // "1001" gives false. A status other than 200 skips this return and ends in false
                // whatever errorCode holds.
                return TextUtils.isEmpty(errorCode) || "null".equals(errorCode) || "0".equals(errorCode);
            }
        } else if (response instanceof String) {
            String jsonString = (String) response;
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // getInt throws JSONException when "status" is missing or not numeric; the catch
                // below logs it and the method returns false.
                int status = jsonObject.getInt("status");
                String errorCode = null;


                // Pattern.matches must match the whole url, so only a url that ends with this host
                // name matches. For such a url errorCode stays null and the body status alone
                // decides; a url with a path or query after the host still reads errorCode.
                final String regexp = ".*display-frontapi.shopmall.example$";
                final boolean bMatch = Pattern.matches(regexp, url);


                if (!bMatch) {
                    // getString throws when the key is absent, so a non-matching url whose body
                    // lacks errorCode ends in the catch and returns false.
                    errorCode = jsonObject.getString("errorCode");
                }

                if (API_REQUEST_SUCCESS == status) {
                    return TextUtils.isEmpty(errorCode) || "null".equals(errorCode) || "0".equals(errorCode);
                }
            } catch (JSONException e) {
                OShoppingLog.e(TAG, "isApiRequestSuccess() JSONException", e);

            } catch (Exception e) {
                OShoppingLog.e(TAG, "isApiRequestSuccess() Exception", e);
            }
        } else if (response instanceof ResponseBody) {
            // This reads the body stream, and an OkHttp ResponseBody can be consumed only once, so
            // the caller cannot read the same body again afterwards.
            StringBuffer buffer = getResponseString((ResponseBody) response);
            if (buffer == null) {
                return false;
            }
            String jsonString = buffer.toString();

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                int status = jsonObject.getInt("status");
                // Unlike the String branch, errorCode is required here for every url, and a body
                // without it returns false.
                String errorCode = jsonObject.getString("errorCode");

                if (API_REQUEST_SUCCESS == status) {
                    return TextUtils.isEmpty(errorCode) || "null".equals(errorCode) || "0".equals(errorCode);
                }
            } catch (JSONException e) {
                // Empties the buffer's text; the method still falls through to return false.
                buffer.setLength(0);
                OShoppingLog.e(TAG, "isApiRequestSuccess() JSONException", e);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "isApiRequestSuccess() Exception", e);
                buffer.setLength(0);
            }


        }

        return false;
    }

    /**
     * Reads the body line by line and joins the lines with no separator, so line breaks in the
     * payload are dropped. It returns the filled buffer, or null if reading throws, after logging
     * and emptying the partial text. Only the IOException path also closes the body.
     */
    public StringBuffer getResponseString(ResponseBody response) {
        StringBuffer ret = new StringBuffer();
        try {
            InputStream inputStream = response.byteStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String lineString = null;
            while ((lineString = reader.readLine()) != null) {
                ret.append(lineString);
            }
            reader.close();

            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< Response String > " + ret.toString());
            return ret;
        } catch (IOException e) {
            OShoppingLog.e(TAG, "pareseReponse() IOException", e);
            response.close();
            ret.setLength(0);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "pareseReponse() Exception", e);
            ret.setLength(0);
        }
        return null;
    }

    public void initailizeBuffer(StringBuffer buffer) {
        // Clears the given buffer in place; a null buffer throws NullPointerException.
        buffer.setLength(0);
    }

    /**
     * True only when both the HTTP status and the body status are 200; for example, (200, 500)
     * gives false.
     */
    public boolean isRequestSuccess(int httpStatus, int apiStatus) {
        boolean isRequestSuccess = false;

        if (httpStatus == HTTP_STATUS_OK &&
                apiStatus == API_REQUEST_SUCCESS) {
            isRequestSuccess = true;
        }

        return isRequestSuccess;
    }

    public boolean isSuccessHttpStatus(int httpStatus) {
        OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< HttpStatus : " + httpStatus + " >>>>>>>>>>>>");

        // True only for exactly 200, so 201 or 204 count as failure here, unlike in
        // isSuccessHttpStatusFor2xx. Every call writes a debug log of the code.
        return !(httpStatus == HTTP_STATUS_FAIL) && httpStatus == HTTP_STATUS_OK;
    }

    public boolean isSuccessHttpStatusFor2xx(int httpStatus) {
        // A half-open range from 200 to 299: 204 passes and 300 does not.
        return HTTP_STATUS_OK <= httpStatus && httpStatus < 300;
    }

    /**
     * The checks run in order (null response, then HTTP code, then body), and the first failure
     * logs and returns false. The body is only tested for null, never parsed.
     */
    public boolean isRequestSuccess(Response apiResponse) {

        if (apiResponse == null) {
            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< isRequestSuccess false reponse is null >>>>>>>>>>>>");
            return false;
        }
        if (isSuccessHttpStatus(apiResponse.code()) == false) {
            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< isRequestSuccess false http status is not ok >>>>>>>>>>>>");
            return false;
        }
        if (isValidResponseBody(apiResponse.body()) == false) {
            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< isRequestSuccess false response body is null >>>>>>>>>>>>");
            return false;
        }

        return true;
    }

    /**
     * Same sequence as isRequestSuccess(Response), but any 2xx code passes. It still fails
     * whenever body() returns null.
     */
    public boolean isRequestSuccessFor2xx(Response apiResponse) {

        if (apiResponse == null) {
            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< isRequestSuccess false reponse is null >>>>>>>>>>>>");
            return false;
        }
        if (isSuccessHttpStatusFor2xx(apiResponse.code()) == false) {
            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< isRequestSuccess false http status is not ok >>>>>>>>>>>>");
            return false;
        }
        if (isValidResponseBody(apiResponse.body()) == false) {
            OShoppingLog.DEBUG_LOG(TAG, "<<<<<<<<<<< isRequestSuccess false response body is null >>>>>>>>>>>>");
            return false;
        }

        return true;
    }



    /**
     * Valid means only non-null here; an empty body object still counts as valid.
     */
    public boolean isValidResponseBody(Object obj) {
        return obj != null;
    }


}
