/*
 * Static helpers for the push module. Most getters and setters forward to PushSharedPreference, so
 * their values persist across launches, while the rest derive state. Push permission is layered:
 * isUsePush returns false whenever the device has notifications disabled, and isUseNightPush also
 * requires isUsePush, so turning push off also turns night push off. The class also validates or
 * builds push image URLs, obtains an advertising id with a stored or random fallback, and decides
 * whether a time falls in the night window.
 */
package com.velbenor.push.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.app.NotificationManagerCompat;

import com.braze.Braze;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.util.TimeUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.common.lib.statistics.libsHelper.AppsFlyerHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.util.log.PushLog;
import com.velbenor.push.util.sharedpreference.PushSharedPreference;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class PushUtil {

    private static final String TAG = PushUtil.class.getSimpleName();

    /**
     * APPKEY 등록
     */
    public static void setAppKey(Context context, String appKey) {
        PushSharedPreference.setAppKey(context, appKey);
    }

    /**
     * APPKEY 조회
     */
    public static String getAppKey(Context context) {
        return PushSharedPreference.getAppKey(context);
    }

    /**
     * APPVERSION 등록
     */
    public static void setAppVersion(Context context, int appVersion) {
        PushSharedPreference.setAppVersionCode(context, appVersion);
    }

    /**
     * APPNAME 등록
     */
    public static void setAppName(Context context, String appName) {
        PushSharedPreference.setAppName(context, appName);
    }

    /**
     * APPNAME 조회
     */
    public static String getAppName(Context context) {
        return PushSharedPreference.getAppName(context);
    }

    /**
     * UDID 등록
     */
    public static void setUdid(Context context, String udid) {
        PushSharedPreference.setUdid(context, udid);
    }

    /**
     * UDID 조회
     */
    public static String getUdid(Context context) {
        return PushSharedPreference.getUdid(context);
    }

    /**
     * 로그인된 고객번호 저장
     */
    public static void setCustNo(Context context, String custNo) {
        PushSharedPreference.setCustNo(context, custNo);
    }

    /**
     * 로그인된 고객번호 조회
     */
    public static String getCustNo(Context context) {
        return PushSharedPreference.getCustNo(context);
    }

    /**
     * FCM_INSTACE_ID 저장
     */
    public static void setFcmInstanceId(Context context, String instanceId) {
        PushSharedPreference.setFcmInstanceId(context, instanceId);
    }

    /**
     * FCM_INSTACE_ID 조회
     */
    public static String getFcmInstanceId(Context context) {
        return PushSharedPreference.getFcmInstanceId(context);
    }

    public static void setSenderId(Context context, String senderId) {
        PushSharedPreference.setSenderId(context, senderId);
    }

    public static String getSenderId(Context context) {
        return PushSharedPreference.getSenderId(context);
    }

    /**
     * 푸시 수신 여부 등록( On on 상태)
     */
    public static void setUsePush(Context context, boolean isPushOn) {

        // Switching push off also stores night push as off, so this path never leaves night push
        // stored on while push is stored off.
        if (!isPushOn) {
            setUseNightPush(context, false);
        }

        // The comparison runs before the new value is saved, so the event is logged only when the
        // reported state changes. Because isUsePush reports false while device notifications are
        // blocked, enabling push in that state logs an event even if the stored value was already
        // true.
        if (isUsePush(context) != isPushOn) {
            AppsFlyerHelper.Companion.logPushAlarmEvent(context, isPushOn);
        }

        // The save runs on every call, even when nothing changed, and the policy dialog date is
        // then reset on every call as well.
        PushSharedPreference.setUsePush(context, isPushOn);
        // 푸시 정책 다이얼로그 노출 기준 날짜 저장 (7일 후)
        CommonSharedPreference.setSaveDateFirstShowPushPolicyDialog(context, CommonUtil.addDateForTimeMillis(7));
    }

    /**
     * 푸시 수신 여부 조회( On on 상태)
     */
    public static boolean isUsePush(Context context) {

        // 기기설정에서의 푸시 상태를 우선시 함
        if(!isDevicePushEnabled(context)) {
            // A stored true is ignored here, so the device-level block always wins over the in-app
            // setting.
            return false;
        }

        return PushSharedPreference.getUsePush(context);
    }

    /**
     * 야간 푸시 수신 여부 등록
     */
    public static void setUseNightPush(Context context, boolean isNightPushOn) {
        PushSharedPreference.setUseNightPush(context, isNightPushOn);
    }

    /**
     * 야간 푸시 수신 여부 조회
     */
    public static boolean isUseNightPush(Context context) {

        // Calling isUsePush here means night push inherits both the device-level check and the
        // stored push flag.
        if(!isUsePush(context)) {
            return false;
        }

        return PushSharedPreference.getUseNightPush(context);
    }

    /**
     * 푸시 수신 여부 설정 서버 통신 여부 저장
     */
    public static void setUpdateDeviceServerStatus(Context context, boolean updateDeviceServerStatus) {
        PushSharedPreference.setUpdatePushDeviceServerStatus(context, updateDeviceServerStatus);
    }

    /**
     * 푸시 수신 여부 설정 플래그 조회
     */
    public static boolean getUpdateDeviceServerStatus(Context context) {
        return PushSharedPreference.getUpdatePushDeviceServerStatus(context);
    }

    /**
     * Register 서버 통신 여부 설정
     */
    public static void setRegisterDeviceServerStatus(Context context, boolean registerDeviceServerStatus) {
        PushSharedPreference.setRegisterDeviceServerStatus(context, registerDeviceServerStatus);
    }

    /**

     * Register 서버 통신 여부 조회
     */
    public static boolean getRegisterDeviceServerStatus(Context context) {
        return PushSharedPreference.getRegisterDeviceServerStatus(context);
    }

    /**
     * 푸시 수신 여부 서버 설정 업데이트 플래그 설정.
     */
    public static void setPushAllowChangeServerStatus(Context context, boolean changePushAllowServerStatus) {
        PushSharedPreference.setPushAllowChangeStatus(context, changePushAllowServerStatus);
    }

    /**
     * 푸시 수신 여부 서버 설정 업데이트 플래그 조회
     *
     * true - 푸시 수신 여부 설정 업데이트가 필요한 상태
     * false - 설정한 값을 서버에서 사용 중인 상태
     */
    public static boolean getPushAllowChangeServerStatus(Context context) {
        return PushSharedPreference.getPushAllowChangeStatus(context);
    }

    /**
     * 푸시 슬기로운 쇼핑생활 이미지 네임 세팅
     * @param imageName [PUSH_IMAGE_NAME]||[PUSH_IMAGE_WIDTH]||[PUSH_IMAGE_HEIGHT]
     * @return [PUSH_IMAGE_NAME]
     */
    public static String getImageName(String imageName) {
        // Returns null for null or empty input.
        String resultImagename = null;
        if(TextUtils.isEmpty(imageName)) {
            return resultImagename;
        }

        // The split is on the literal "||", so "banner.jpg||720||360" gives "banner.jpg", and
        // input without "||" comes back whole.
        String[] array = imageName.split("\\|\\|");

        // An input made only of separators, such as "||||", splits to an empty array because
        // trailing empty parts are dropped, so the whole input is returned instead.
        if(array.length > 0) {
            resultImagename = array[0];
        } else {
            resultImagename = imageName;
        }

        return resultImagename;
    }

    /**
     * 로컬 푸시 앱시작시 푸시 이미지 유효성 처리
     */
    public static String getPushImageUrl(String imgUrl) {
        String validatedImgUrl = null;

        // Null or empty input returns null without any URL building.
        if(TextUtils.isEmpty(imgUrl)) {
            return validatedImgUrl;
        }

        // A value that is already a full valid URL is used unchanged.
        if (isValidPushImageUrl(imgUrl)) {
            validatedImgUrl = imgUrl;
            return validatedImgUrl;
        }

        OShoppingLog.DEBUG_LOG(TAG, "getPushImageUrl() img url : " + PushCommonConstants.PUSH_IMAGE_URL + imgUrl);

        try {
            if(!TextUtils.isEmpty(imgUrl)) {
                // Trimming before the name is appended means " a.jpg " becomes the prefix followed
                // by "a.jpg".
                imgUrl = imgUrl.trim();
            }

            String mkImgUrl = PushCommonConstants.PUSH_IMAGE_URL + imgUrl;

            // If the built URL still fails validation, validatedImgUrl stays null and null is
            // returned.
            if (isValidPushImageUrl(mkImgUrl)) {
                validatedImgUrl = mkImgUrl;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getPushImageUrl() Exception : ", e);
        }

        return validatedImgUrl;
    }

    /**
     * 로컬 푸시 생성시 이미지 유효성 처리
     */
    private static boolean isValidPushImageUrl(String imgUrl) {
        // 푸시 이미지 파서링 처리
        Uri imgUri = Uri.parse(imgUrl);

        // Valid only if URLUtil accepts the string and the parsed Uri has both a host and a path;
        // for example, "banner.jpg" alone has no scheme and fails.
        return URLUtil.isValidUrl(imgUrl)
                && imgUri.getHost() != null
                && imgUri.getPath() != null;
    }

    public static String getPushId(Context context) {
        return PushSharedPreference.getPushId(context);
    }

    public static void setPushId(Context context, String pushId) {
        PushSharedPreference.setPushId(context, pushId);
    }

    public static void setServerStatus(Context context, PushParams.SERVER_STATUS serverStatus) {
        PushSharedPreference.setServerStatus(context, serverStatus);
    }

    public static PushParams.SERVER_STATUS getServerStatus(Context context) {
        return PushSharedPreference.getServerStatus(context);
    }

    public static boolean isDevicePushEnabled(Context context) {
        // Any Exception or Error from the query is logged and treated as enabled, so a failed
        // check never turns push off.
        try {
            NotificationManagerCompat nm = NotificationManagerCompat.from(context);
            return nm.areNotificationsEnabled();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "isDevicePushEnabled() Exception", e);
        } catch (Error e) {
            OShoppingLog.e(TAG, "isDevicePushEnabled() Error", e);
        }
        return true;
    }

    /**
     * 기기별 고유 ID 생성
     *
     * @return String UUID
     */
    public static String makeRandomUUID(Context context){
        // Returns a new random version 4 UUID string of 36 characters, or "" if generation throws.
        String deviceUUID = "";
        try{
            deviceUUID = UUID.randomUUID().toString();
            OShoppingLog.d(TAG , "makeRandomUUID() deviceUUID " + deviceUUID);
        }catch (Exception e){
            OShoppingLog.e(TAG, "makeRandomUUID() : " + e.getMessage());
        }

        return deviceUUID;
    }

    public static boolean isEmptyADID(String adid) {
        // Null or empty values, any length other than 36, and the all-zero UUID form all count as
        // empty. For example, "00000000-0000-0000-0000-000000000000" returns true, while a random
        // UUID returns false.
        if(TextUtils.isEmpty(adid))
            return true;
        if(adid.length() != 36)
            return true;
        Pattern pattern = Pattern.compile("0{8}-0{4}-0{4}-0{4}-0{12}");
        Matcher matcher = pattern.matcher(adid);
        // With the length already fixed at 36, any match of the 36-character pattern must cover
        // the whole string.
        return matcher.find();
    }

    public static String getGoogleAdvertisingId(Context context) {
        String aid = "";

        try {
            // The lookup goes through the application instance, not the passed context, and it
            // blocks, so callers should run it off the main thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(CJmallApplication.getInstance());
            aid = info.getId();
            // Braze receives the raw id and the limit-ad-tracking flag before any fallback, so it
            // may be given an empty or zeroed id.
            Braze.getInstance(CJmallApplication.getInstance()).setGoogleAdvertisingId(aid, info.isLimitAdTrackingEnabled());

            //ADID 를 가져오는데 실패했을 때 기존 값을 재사용. 없다면  임의 생성 값을 사용
            String prevAid = CommonSharedPreference.getADID(context);
            // Fallback order is the fresh id, then the previously stored ADID, then a new random
            // UUID that is stored for reuse. A usable fresh id is returned but not stored here.
            if (isEmptyADID(aid)) {
                if(TextUtils.isEmpty(prevAid)) {
                    aid = makeRandomUUID(context);
                    CommonSharedPreference.setADID(context, aid);
                } else {
                    aid = prevAid;
                }
            }

            OShoppingLog.DEBUG_LOG(TAG, "getGoogleAdvertistingId() aid : " + aid);
            return aid;
        } catch (IOException e) {
            PushLog.e(TAG,"getGoogleAdvertisingId() IOException", e);
        } catch (GooglePlayServicesNotAvailableException e) {
            PushLog.e(TAG,"getGoogleAdvertisingId() GooglePlayServicesNotAvailableException", e);
        } catch (Exception e) {
            PushLog.e(TAG,"getGoogleAdvertisingId() Exception", e);
        }

        return "";
    }

    public static String getLandingTypeFromPushType(String pushType) {
        String type = "web";

        // Null or empty pushType gives "home"; every other value, whatever it is, gives "web".
        if(TextUtils.isEmpty(pushType)) {
            return "home";
        }

        return type;
    }

    public static boolean isNightPushTime(long timeStamp) {
        boolean isNightPushTime = false;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(timeStamp));
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            // The night window is 21:00 through 07:59 in the device's default time zone. For
            // example, 21:00 and 07:59 count as night, while 08:00 and 20:59 do not.
            isNightPushTime = hour >= 21 || hour < 8;
        } catch (Exception e) {
            // If the calendar work throws, the flag stays false, so errors count as daytime.
            OShoppingLog.e(TAG, "isNightPushTime() Exception", e);
        }
        return isNightPushTime;
    }

    public static boolean isNightPushTime(String presentedTime) {
        // Empty text never counts as night; otherwise TimeUtil converts the text to epoch millis
        // and the long overload decides.
        if(TextUtils.isEmpty(presentedTime)) {
            return false;
        }

        return isNightPushTime(TimeUtil.INSTANCE.parseToMillis(presentedTime));
    }
}
