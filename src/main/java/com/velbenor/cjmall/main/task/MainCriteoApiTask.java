/*
 * Records whether advertising-ID use is allowed in shared preferences and, only when it is, stores
 * the ID, adds the default web cookies, builds a JSON event payload and sends it as one GET
 * request. doInBackground must store the ID and cookies before makeQueryString runs, because the
 * query reads the ID back from preferences and the email from the cookies. The task always
 * completes with a null result.
 */
package com.velbenor.cjmall.main.task;

import android.content.Context;
import android.os.AsyncTask;

import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;
import com.velbenor.network.handler.OSDataSetHandler;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 메인 Criteo API 작업 Task
 *
 */
public class MainCriteoApiTask extends AsyncTask<Void, Void, Void> {

    /**
     * Log tag taken from the class's simple name.
     */
    private static final String TAG = MainCriteoApiTask.class.getSimpleName();

    /**
     * Both fields are set once in the constructor and read from the background thread.
     */
    private Context mContext = null;
    private String mRequestUrl = null;

    /**
     * 생성자
     * @param context
     * @param requestUrl
     */
    public MainCriteoApiTask(Context context, String requestUrl) {
        mContext = context;
        mRequestUrl = requestUrl;
    }

    /**
     * background 작업
     * @param params
     * @return
     */
    @Override
    protected Void doInBackground(Void... params) {

        // Google 마케팅 광고 ID 사용 여부에 따른 처리
        if(CommonUtil.useGoogleAdvertising(mContext)) {

            // The flag and the ID are written to preferences before the request, because
            // makeQueryString reads the ID back from there instead of taking it as an argument.
            SharedPreference.setBooleanValue(mContext, "use_google_advertising", true);
            SharedPreference.setStringValue(mContext, "google_advertising_id", CommonUtil.getGoogleAdvertisingId(mContext));

            // 쿠키 정보 추가
            CjWebViewClient.addDefaultCookies(mContext);

        } else {

            // When advertising-ID use is not allowed, only the false flag is stored; no cookies
            // are added and no request is sent.
            SharedPreference.setBooleanValue(mContext, "use_google_advertising", false);
            return null;
        }

        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "MainCriteoApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        try {
            // If JSON building fails, makeQueryString returns null, and the request still goes out
            // with that null as the "data" value.
            String queryStr = makeQueryString();
            HashMap<String, String> param = new HashMap<String, String>();
            // The whole JSON document travels as one query parameter named "data".
            param.put("data", queryStr);

            OSDataSetHandler dataSetHandler = new OSDataSetHandler();

            dataSetHandler.requestGet(mContext, mRequestUrl, param);

            // server 응답이 정상일 때 처리
            if (dataSetHandler.getHttpStatusCode() == 200) {
                // The body is read on HTTP 200, but nothing from it is returned or stored.
                dataSetHandler.getHttpResponse();
            }

        } catch (Exception e) {
            // Any failure in building or sending is only logged, so the task still ends normally
            // with null.
            OShoppingLog.e(TAG, "doInBackground() Exception" + e.getMessage());
        }

        // Every path returns null, so a caller's onPostExecute gets no result from this task.
        return null;
    }


    /**
     * 쿼리 작성
     * query : {
     *      "account": {
     *          "an": "com.velbenor",
     *          "cn": "kr",
     *          "ln": "ko"
     *      },
     *      "site_type":"aa",
     *      "id": {
     *        "gaid": "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"
     *      },
     *      "events": [
     *          { "event":"viewHome" },
     *          { "event":"setHashedEmail", "email": ["xxxxxxxxxxxx"] }
     *      ],
     *      "version":"s2s_v1.0.0"
     * }
     *
     * @return
     */
    public String makeQueryString() {

        // Stays null if any put below throws, and that null is what the caller receives.
        String strQuery = null;
        try {

            // account 하위 노드 생성
            JSONObject accountObjData = new JSONObject();
            // The app's own package name identifies the account; country and language are fixed
            // values.
            accountObjData.put("an", mContext.getPackageName());
            accountObjData.put("cn", "kr");
            accountObjData.put("ln", "ko");

            // id 하위 노드 생성
            JSONObject IdObjData = new JSONObject();
            // Reads the value stored by doInBackground, so calling this method on its own before
            // that step gives whatever was stored last, if anything.
            String googleAdvertisingId= SharedPreference.getStringValue(mContext, "google_advertising_id");
            IdObjData.put("gaid", googleAdvertisingId);

            /* events */
            JSONArray eventsObjDataArry = new JSONArray();

            // event 하위 노드 생성 (viewHome)
            JSONObject eventsObjData1 = new JSONObject();
            // Event order in the array is fixed: the home-view event first, then the hashed-email
            // event.
            eventsObjData1.put("event", "viewHome");
            eventsObjDataArry.put(eventsObjData1);

            // event 하위 노드 생성 (setHashedEmail)
            JSONObject eventsObjData2 = new JSONObject();
            eventsObjData2.put("event", "setHashedEmail");

                // cookie 값에서 이메일값 추출
                String email = CookieStringUtil.getCookieValue(
                        CjWebViewClient.getCookies(mContext),
                        "M_ENC_EMAIL");

            // email 하위 노드 생성
            JSONArray emailObjDataArry = new JSONArray();
            // The cookie value is put in as read; if the cookie is absent, the array holds
            // whatever getCookieValue returned.
            emailObjDataArry.put(email);

            eventsObjData2.put("email", emailObjDataArry);
            eventsObjDataArry.put(eventsObjData2);

            // 최종 query 작성
            JSONObject dataObj = new JSONObject();
            dataObj.put("account", accountObjData);
            // Site type and version are constant strings sent with every request.
            dataObj.put("site_type", "aa");
            dataObj.put("id", IdObjData);
            dataObj.put("events", eventsObjDataArry);
            dataObj.put("version", "s2s_v1.0.0");

            // The compact toString form is what goes into the "data" parameter.
            strQuery = dataObj.toString();

            OShoppingLog.DEBUG_LOG(TAG, "query : " + dataObj.toString());

        } catch (JSONException e) {
            // JSON errors and any other exceptions are only logged, and the method returns null.
            OShoppingLog.e(TAG, "makeQueryString() JSONException" + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "makeQueryString() Exception" + e.getMessage());
        }

        return strQuery;
    }

}
