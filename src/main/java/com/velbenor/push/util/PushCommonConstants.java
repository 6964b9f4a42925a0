/*
 * Shared constants for the push module: notification channel and group identifiers, intent extra
 * keys, on/off flag values, push type codes, push API parameter names and push message status
 * values. Every value is a plain string or int compared or sent as is, so exact spelling and case
 * matter. The push type codes mix cases, such as "CART" next to "deal".
 */
package com.velbenor.push.util;

/**
 * Push Common Constants
 */
public class PushCommonConstants {

    /**
     * Current channel id and display name; the OLD_ pair below is kept as separate values
     * alongside them.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "CJmall_id";
    public static final String NOTIFICATION_CHANNEL_NAME = "Example Shop";

    public static final String OLD_NOTIFICATION_CHANNEL_ID = "CJmall_fcm_id";
    public static final String OLD_CHANNEL_NAME = "Example Shop 서비스 업데이트 알림";

    // Notification Group
    public static final String PUSH_GROUP_A = "groupA";
    public static final String PUSH_GROUP_B = "groupB";

    /**
     * Integer ids paired with the group keys above: group A with 101 and group B with 102.
     */
    public static final int PUSH_GROUP_A_ID = 101;
    public static final int PUSH_GROUP_B_ID = 102;

    /**
     * Two-character string codes for the day and night event types, compared as strings rather
     * than numbers.
     */
    public static final String EVENT_TYPE_DAY = "01";
    public static final String EVENT_TYPE_NIGHT = "02";

    /**
     * Keys for values put into and read back from intents; the writer and reader must use the same
     * key string or the extra reads as missing.
     */
    public static final String INTENT_EXTRA_PUSH_GID = "PushGid";
    public static final String INTENT_EXTRA_PUSH_ID = "PushId";
    public static final String INTENT_EXTRA_PUSH_MESSAGE = "PushMessage";
    public static final String INTENT_EXTRA_PUSH_TYPE = "PushType";
    public static final String INTENT_EXTRA_PUSH_LANDING_URL = "PushLandingUrl";
    public static final String INTENT_EXTRA_PUSH_RECEIVE_TIME = "PushReceiveTime";
    public static final String INTENT_EXTRA_PUSH_TITLE = "PushTitle";
    public static final String INTENT_EXTRA_TOKEN_REFRESH = "token_refresh";

    // 알림설정 받기
    public static final String PUSH_ON = "1";
    public static final String PUSH_OFF = "0";

    // Night 푸쉬 수신여부
    public static final String NIGHT_PUSH_ON = "1";
    public static final String NIGHT_PUSH_OFF = "0";

    /**
     * Kept as a String so it can be compared directly with udid strings such as
     * PushData.Result.udid.
     */
    public static final String INVALID_UDID = "A020000000000";

    /**
     * Prefix used by PushUtil.getPushImageUrl: a bare image name that is not itself a valid URL is
     * trimmed, appended after this trailing slash, and then validated again.
     */
    public static final String PUSH_IMAGE_URL = "https://cloud-image.shop.example/public/confirm/contents/design/banner/imgpush/";

    /**
     * GCM 서비스 브로드 캐스트 리시버 관련
     */
    public static final int PUSH_NOTIFICATION_FCM_ID = 1;
    /**
     * Action string for the broadcast that signals a completed message receipt; sender and
     * receiver must match it exactly.
     */
    public static final String ACTION_COMPLETE_RECEIVE_MESSAGE = "com.velbenor.gcm.ACTION_COMPLETE_RECEIVE_MESSAGE";

    /**
     * String code naming Android as the OS kind.
     */
    public static final String OS_KIND_ANDROID = "2";

    /**
     * 푸시 수신 규격 상태
     */
    public static final String PUSH_TYPE_ITEM = "item";
    public static final String PUSH_TYPE_CART = "CART";
    public static final String PUSH_TYPE_DEAL = "deal";
    public static final String PUSH_TYPE_TV = "TV";
    public static final String PUSH_TYPE_PT = "PT";
    public static final String PUSH_TYPE_ET = "ET";
    public static final String PUSH_TYPE_SL = "SL";
    public static final String PUSH_TYPE_PL = "PL";
    public static final String PUSH_TYPE_MZ = "MZ";
    public static final String PUSH_TYPE_NT = "NT";
    public static final String PUSH_TYPE_BD = "BD";
    public static final String PUSH_TYPE_CARDPRO = "CARDpro";
    public static final String PUSH_TYPE_YOUTUBE = "youtube";
    public static final String PUSH_TYPE_TVITEM = "TVItem";
    public static final String PUSH_TYPE_TVLIVE = "TVLive";
    public static final String PUSH_TYPE_MLCLIVE = "MLCLive";

    // 푸시 API 파라미터 키
    public static final String PUSH_API_AID = "aid";
    public static final String PUSH_API_APPKEY = "appKey";
    public static final String PUSH_API_APPNAME = "appName";
    public static final String PUSH_API_APPVERSION = "appVersion";
    public static final String PUSH_API_OSVERSION = "osVersion";
    public static final String PUSH_API_DEVICE_TOKEN = "deviceToken";
    public static final String PUSH_API_OS_KIND = "osKind";
    public static final String PUSH_API_CUST_NO = "custNo";
    public static final String PUSH_API_PUSH_STATUS = "pushAllowStatus";
    public static final String PUSH_API_NIGHT_PUSH_STATUS = "nightPushAllow";
    public static final String PUSH_API_PUSHID = "pushId";
    public static final String PUSH_API_UDID = "udid";

    /**
     * Push Status
     * 알림 서버의 푸시 메세지 상태
     */
    public static final String PUSH_STATUS_ARRIVE = "ARRIVE";
    public static final String PUSH_STATUS_OPEN = "OPEN";
}
