/*
 * Lets a web page pick one phone contact and get it back as JSON through a named callback.
 * getContactList must run first. It stores the callback name and the allowed number prefixes, then
 * opens the system contact picker with request code 7000 when the context is a
 * BaseWebViewActivity. sendContactList takes the picker's result Intent, reads the number and
 * display name, and passes them to makeJSONObject, which normalizes the number and splits it on a
 * matching prefix. The JSON string then goes to CommonUtil.loadWebViewCallback; each failure path
 * shows the same failure toast instead.
 */
package com.velbenor.cjmall.common.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseWebViewActivity;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactManager {
    private static final String TAG = "ContactManager";

    private Context mContext;
    /**
     * Set by getContactList and read by sendContactList; while it is empty, sendContactList only
     * shows the failure toast.
     */
    private String mCallbackName;
    /**
     * Prefixes a picked number must start with; when null or empty, no split happens and the
     * result is always SUCCESS with empty tel1 and tel2.
     */
    private ArrayList<String> mAreaCodes;

    public ContactManager(Context context) {
        mContext = context;
    }

    /**
     * 전화번호에서 국가번호 처리하기
     */
    private String checkAreaCode82(String str) {

        OShoppingLog.DEBUG_LOG(TAG, "before : " + str);

        // 받아온 전화번호에서 숫자 이외의 문자 제거
        str = str.replaceAll("[^0-9]", "");

        // Only digits are kept, then a leading 82 country code becomes a domestic 0: "+82
        // 10-1234-5678" becomes "821012345678" and then "01012345678". replaceFirst hits the
        // leading 82 because startsWith already places it at index 0.
        if (str.startsWith("82")) {
            str = str.replaceFirst("82", "0");
        }

        OShoppingLog.DEBUG_LOG(TAG, "after : " + str);

        return str;
    }

    /**
     * JSON 객체 만들기
     *
     * @param tel  전화번호
     * @param name 이름
     */
    private JSONObject makeJSONObject(String tel, String name) {

        try {

            String resultMessage = mContext.getResources().getString(R.string.get_contact_list_success);
            String resultCode;
            String tel1 = "";
            String tel2 = "";

            boolean isSuccess = true;

            // 국가번호 82 처리
            tel = checkAreaCode82(tel);

            // The loop records the last prefix the number starts with, so a later match overrides
            // an earlier one. It also builds a list such as "010,011 " for the failure message.
            if (mAreaCodes != null && mAreaCodes.size() > 0) {

                StringBuilder buffer = new StringBuilder();

                int maxIdx = mAreaCodes.size();
                int count = 0;
                String matchAreaCode = "";

                for (String areaCode : mAreaCodes) {

                    if (tel.startsWith(areaCode)) {
                        matchAreaCode = areaCode;
                    }

                    buffer.append(areaCode);

                    if (count != maxIdx - 1) {
                        buffer.append(",");
                    } else {
                        buffer.append(" ");
                    }

                    count++;
                }

                // Example: prefixes ["010","011"] and "01012345678" give tel1 "010" and tel2
                // "12345678". "0212345678" matches neither, so the result is FAIL with the message
                // starting "010,011 ".
                if (!TextUtils.isEmpty(matchAreaCode)) {
                    tel1 = matchAreaCode;
                    tel2 = tel.substring(matchAreaCode.length());
                } else {
                    isSuccess = false;
                    resultMessage = buffer.toString()
                            + mContext.getResources().getString(R.string.get_contact_list_area_code_fail);
                }
            }

            OShoppingLog.DEBUG_LOG(TAG, "makeJsonObject() isSuccess :" + isSuccess);

            resultCode = isSuccess ? "SUCCESS" : "FAIL";

            // Both outcomes share one shape; on FAIL, tel1 and tel2 stay empty but tel and name
            // are still filled.
            JSONObject resultObject = new JSONObject();
            JSONObject resultBody = new JSONObject();

            resultBody.put("tel1", tel1);
            resultBody.put("tel2", tel2);
            resultBody.put("tel", tel);
            resultBody.put("name", name);

            resultObject.put("result", resultBody);
            resultObject.put("resultCode", resultCode);
            resultObject.put("resultMessage", resultMessage);

            OShoppingLog.DEBUG_LOG(TAG, "makeJSONObject() resultMessage : " + resultMessage);
            OShoppingLog.DEBUG_LOG(TAG, "makeJSONObject() name : " + name);

            return resultObject;

        } catch (JSONException e) {
            // On any exception the toast is shown here and null is returned, so callers must not
            // show it again.
            OShoppingLog.e(TAG, "makeJSONObject() JSONException", e);
            showGetContactFailToast();

        } catch (Exception e) {
            OShoppingLog.e(TAG, "makeJSONObject() Exception", e);
            showGetContactFailToast();
        }

        return null;
    }

    /**
     * 연락처 불러오기 실패 토스트
     */
    private void showGetContactFailToast() {
        CommonToast.Show(mContext, mContext.getResources().getString(R.string.get_contact_list_fail));
    }

    /**
     * 연락처 불러오기
     */
    public void getContactList(String callback, ArrayList<String> areaCodes) {

        mCallbackName = callback;

        mAreaCodes = areaCodes;

        // ACTION_PICK on Phone.CONTENT_URI lets the user choose a single phone row, and the result
        // is delivered to the activity with request code 7000.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(Phone.CONTENT_URI);

        // With any other context type nothing is launched, although the callback name and prefixes
        // are already stored.
        if (mContext instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) mContext).startActivityForResult(intent, 7000);
        }
    }

    /**
     * 연락처 불러와서 응답 보내기
     */
    public void sendContactList(Intent data) {

        if (TextUtils.isEmpty(mCallbackName)) {
            showGetContactFailToast();
            return;
        }

        if (data == null || data.getData() == null) {
            showGetContactFailToast();
            return;
        }

        try {
            // The projection order fixes the column indices read below: 0 is the number and 1 is
            // the display name.
            String[] fileds = {Phone.NUMBER, Phone.DISPLAY_NAME};

            ContentResolver cr = mContext.getContentResolver();
            Cursor cursor = cr.query(data.getData(), fileds, null, null, null);

            if (cursor == null) {
                showGetContactFailToast();
                return;
            }

            cursor.moveToFirst();
            String phone = cursor.getString(0);
            String name = cursor.getString(1);
            cursor.close();

            if (TextUtils.isEmpty(phone)) {
                showGetContactFailToast();
                return;
            }

            // Only hyphens are removed here; checkAreaCode82 later strips every other non-digit as
            // well.
            phone = phone.replace("-", "");

            OShoppingLog.DEBUG_LOG(TAG, "sendContactList() phone : " + phone);

            JSONObject resultObject = makeJSONObject(phone, name);

            if (resultObject != null) {
                String jsonString = resultObject.toString();

                OShoppingLog.DEBUG_LOG(TAG, "sendContactList() jsonString : " + jsonString);

                // The JSON text is delivered to the callback name stored by getContactList.
                CommonUtil.loadWebViewCallback(mContext, null, mCallbackName, jsonString);
            } else {
                // makeJSONObject already showed the failure toast before returning null.
                OShoppingLog.DEBUG_LOG(TAG, "sendContactList() resultObject is null");
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendContactList() Exception", e);
            showGetContactFailToast();
        }
    }

}
