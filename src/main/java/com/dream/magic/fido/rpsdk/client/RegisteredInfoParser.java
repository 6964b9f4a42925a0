/*
 * Turns a JSON response listing registrations into an array of Hashtables and reports it through a
 * RegisteredUserInfo callback, translating each registration's AAID into a local authenticator
 * type.
 */
package com.dream.magic.fido.rpsdk.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Hashtable;

public abstract class RegisteredInfoParser {
    /**
     * Reads the list array of the top-level object; each entry yields regDate, deviceId and, for a
     * recognised AAID, localType. A missing list gives onSuccess(null). Malformed JSON, a
     * non-object root, a null AAID, or a null regDate or deviceId (Hashtable rejects null values)
     * all end in onFail with code 1005, and nothing reaches onSuccess.
     */
    public static void parseRegisteredList(RegisteredUserInfo callback, String response) {
        Hashtable<Object, Object>[] regList;
        try {
            JsonObject userInfo = (JsonObject) JsonParser.parseString(response);
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            RegisteredUserInfo.RegisteredInfo[] registeredInfoList = gson.fromJson(userInfo.get("list"), RegisteredUserInfo.RegisteredInfo[].class);
            if (registeredInfoList != null) {
                regList = new Hashtable[registeredInfoList.length];
                for (int i = 0; i < registeredInfoList.length; i++) {
                    regList[i] = new Hashtable<>();
                    regList[i].put("regDate", registeredInfoList[i].regDate);
                    regList[i].put("deviceId", registeredInfoList[i].deviceId);
                    LOCAL_AUTH_TYPE localAuthType = toLocalAuthType(registeredInfoList[i].aaid);
                    if (localAuthType != null) {
                        regList[i].put("localType", localAuthType);
                    }
                }
            } else {
                regList = null;
            }
        } catch (Exception e) {
            callback.onFail(new FidoResult(1005, e.getMessage()));
            return;
        }
        // onSuccess sits outside the try, so an exception it throws is not turned into onFail.
        callback.onSuccess(regList);
    }

    /**
     * Matches case-insensitively, and the A and B variants of each code map to the same type.
     * Fingerprint codes fall through to the final return, only AB01 gives the biometric type, and
     * unknown codes return null.
     */
    public static LOCAL_AUTH_TYPE toLocalAuthType(String aaid) {
        if (!aaid.equalsIgnoreCase("0020#A101") && !aaid.equalsIgnoreCase("0020#B101")) {
            if (aaid.equalsIgnoreCase("0020#A201") || aaid.equalsIgnoreCase("0020#B201")) {
                return LOCAL_AUTH_TYPE.LOCAL_PACODE_TYPE;
            }
            if (aaid.equalsIgnoreCase("0020#A401") || aaid.equalsIgnoreCase("0020#B401")) {
                return LOCAL_AUTH_TYPE.LOCAL_FACE_TYPE;
            }
            if (aaid.equalsIgnoreCase("0020#A701") || aaid.equalsIgnoreCase("0020#B701")) {
                return LOCAL_AUTH_TYPE.LOCAL_PATTERN_TYPE;
            }
            if (aaid.equalsIgnoreCase("0020#AB01")) {
                return LOCAL_AUTH_TYPE.LOCAL_BIOMETRIC_TYPE;
            }
            return null;
        }
        return LOCAL_AUTH_TYPE.LOCAL_FINGERPRINT_TYPE;
    }
}
