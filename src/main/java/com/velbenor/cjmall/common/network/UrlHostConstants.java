/*
 * Picks the base URL for each back-end service according to the server environment the app is set
 * to: dev, QA, stage, hotfix or live. Constants hold one URL per service and environment. Each
 * getter reads the status string from DebugUtil through the application instance on every call and
 * switches on it, so a status change shows up on the next call with nothing cached here. Most
 * getters fall back to live for an unknown status, but the real-time log URLs fall back to dev.
 * The MLC getters check a forced-dev flag before the status, and the display, base and escrow
 * getters write their result to the debug log.
 */
package com.velbenor.cjmall.common.network;

import com.pririra.launcher.PririraConstants;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.common.util.OShoppingLog;

/**
 * All members are static, so callers use the class name. The final String fields set from literals
 * are compile-time constants, which Java copies into the classes that read them, so changing one
 * needs those classes rebuilt too.
 */
public class UrlHostConstants {

    /**
     * Log tag for the display, base and escrow getters. It resolves to the simple class name,
     * "UrlHostConstants".
     */
    private static final String TAG = UrlHostConstants.class.getSimpleName();

    /**
     * Only a live and a dev URL exist for this log. getAWSRealTimeURL returns the live one for the
     * "live" status only.
     */
    public static final String AWS_REALTIME_LOG_LIVE = "https://ga-storefront.example/record";
    public static final String AWS_REALTIME_LOG_DEV = "https://dev.ga-storefront.example/record";

    /**
     * GA4 counterparts of the real-time log URLs, under a /v4 path. getGA4AWSRealTimeURL selects
     * between them in the same way.
     */
    public static final String GA4_AWS_REALTIME_LOG_LIVE = "https://ga-storefront.example/v4/record";
    public static final String GA4_AWS_REALTIME_LOG_DEV = "https://dev.ga-storefront.example/v4/record";

    /**
     * Impression variants end in the plural "records", unlike the singular "record" of the other
     * log URLs.
     */
    public static final String GA4_AWS_REALTIME_IMP_LOG_LIVE = "https://ga-storefront.example/v4/imp/records";
    public static final String GA4_AWS_REALTIME_IMP_LOG_DEV = "https://dev.ga-storefront.example/v4/imp/records";

    /**
     * Socket URLs use wss and end in "/chat/", while the matching chatting API hosts below end at
     * the domain with no path.
     */
    public static final String API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_DEV = "wss://dev-chatting-api.livecommerce.example/chat/";
    public static final String API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_QA = "wss://qa-chatting-api.livecommerce.example/chat/";
    public static final String API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_STAGE = "wss://stg-chatting-api.livecommerce.example/chat/";
    public static final String API_URL_SHOCKLIVE_CHATTING_WEBSOCKET = "wss://chatting-api.livecommerce.example/chat/";

    public static final String API_URL_SHOCKLIVE_CHATTING_API_DEV = "https://dev-chatting-api.livecommerce.example";
    public static final String API_URL_SHOCKLIVE_CHATTING_API_QA = "https://qa-chatting-api.livecommerce.example";
    public static final String API_URL_SHOCKLIVE_CHATTING_API_STAGE = "https://stg-chatting-api.livecommerce.example";
    public static final String API_URL_SHOCKLIVE_CHATTING_API = "https://chatting-api.livecommerce.example";

    /**
     * These three non-live search hosts end with a slash and the live one does not. A caller that
     * appends a path gets a different join depending on the status.
     */
    public static final String API_HOST_SEARCH_DEV = "https://search-dev.storefront.example/";
    public static final String API_HOST_SEARCH_QA = "https://search-qa.storefront.example/";
    public static final String API_HOST_SEARCH_STAGING = "https://search-stg.storefront.example/";

    /**
     * Display hosts for four environments. getDisplayHost gives hotfix the stage host.
     */
    public static final String API_HOST_DISPLAY_DEV = "https://dev-display.storefront.example";
    public static final String API_HOST_DISPLAY_QA = "https://qa-display.storefront.example";
    public static final String API_HOST_DISPLAY_STAGE = "https://stg-display.storefront.example";
    public static final String API_HOST_DISPLAY = "https://display.storefront.example";

    /**
     * getDisplayFrontHost has no hotfix case, so hotfix falls to its default and gets this live
     * front host.
     */
    public static final String API_HOST_DISPLAY_FRONT_DEV = "https://dev-display-frontapi.storefront.example";
    public static final String API_HOST_DISPLAY_FRONT_QA = "https://qa-display-frontapi.storefront.example";
    public static final String API_HOST_DISPLAY_FRONT_STAGE = "https://stg-display-frontapi.storefront.example";
    public static final String API_HOST_DISPLAY_FRONT = "https://display-frontapi.storefront.example";

    /**
     * Live search host, with no trailing slash, unlike the dev, QA and staging search hosts above.
     */
    public static final String API_HOST_SEARCH = "https://search.storefront.example";


    public static final String HTTPS_CJONSTYLE_SUB_HOST = "https://.storefront.example";
    /**
     * Sub-host with a leading dot, while CJONSTYLE_HOST is the bare domain. Under cookie rules, a
     * domain written with a leading dot also covers subdomains.
     */
    public static final String CJONSTYLE_SUB_HOST = ".storefront.example";
    public static final String CJONSTYLE_HOST = "storefront.example";
    public static final String DATADOG_CJONSTYLE_HOST = "storefront.example";
    public static final String DATADOG_LEGACY_CJONSTYLE_HOST = "livecommerce.example";
    /**
     * Alias of CJONSTYLE_SUB_HOST, so changing the sub-host also changes the cookie domain.
     */
    public static final String COOKIE_HOST = CJONSTYLE_SUB_HOST;
    /**
     * A cookie name, not a host.
     */
    public static final String COOKIE_CJMALL_SSO = "CJMALL_SSO";

    /**
     * getGAHost returns this URL for every status.
     */
    public static final String GOOGLE_ANALYTICS = "https://www.google-analytics.com";

    /**
     * getImageHost returns API_HOST_IMAGE for every status.
     */
    public static final String API_HOST_IMAGE = "https://image.storefront.example";
    public static final String API_HOST_DEV_IMAGE = "https://image.storefront.example";

    /**
     * Product detail hosts. getProductDetailHost maps hotfix to the stage host.
     */
    public static final String API_HOST_PRODUCT_DETAIL = "https://item.storefront.example";
    public static final String API_HOST_PRODUCT_DETAIL_DEV = "https://dev-item.storefront.example";
    public static final String API_HOST_PRODUCT_DETAIL_QA = "https://qa-item.storefront.example";
    public static final String API_HOST_PRODUCT_DETAIL_STAGE = "https://stg-item.storefront.example";

    /**
     * No staging constant exists for product images, so getProductImageHost sends staging and
     * hotfix to this live host.
     */
    public static final String API_HOST_PRODUCT_IMAGE = "https://itemimage.storefront-cdn.example";
    public static final String API_HOST_PRODUCT_IMAGE_DEV = "https://dev-itemimage.storefront-cdn.example";
    public static final String API_HOST_PRODUCT_IMAGE_QA = "https://qa-itemimage.storefront-cdn.example";

    /**
     * getVideoM2Host uses this dev proxy for the dev and QA statuses. Every other status gets
     * API_HOST_M2_LIVE.
     */
    public static final String API_HOST_M2_DEV = "https://dev-m-media.storefront-cdn.example/proxy/src/";
    /**
     * Not final, unlike most hosts here. getVideoM2Host reads its value at call time, so any
     * assignment to it changes what that getter returns.
     */
    public static String API_HOST_M2_LIVE = "https://m-media.storefront-cdn.example/proxy/src/";

    /**
     * String.format pattern with one %s slot. For example, String.format(M2_RESOLUTION_FORMAT,
     * "abc") gives "preset/abc". Like the stretch format and suffix, it is not final.
     */
    public static String M2_RESOLUTION_FORMAT = "preset/%s";
    public static String M2_STRETCH_FORMAT = "trim/%s";
    public static String M2_SUFFIX = "/xcdr/";

    /**
     * getAwsFrontHost returns this without checking the status.
     */
    public static final String API_HOST_AWS_FRONT = "https://front-mgmt.storefront-cdn.example";
    /**
     * getCloudImageHost returns this for every status.
     */
    public static final String API_HOST_CLOUD_IMAGE = "https://cloud-image.storefront-cdn.example";
    public static final String API_HOST_MOCODE_IMAGE = "https://image.storefront-cdn.example";

    /**
     * The getters switch on the status String, and Java matches it with equals, so the match is
     * case-sensitive. For example, "Dev" matches no case and falls to each getter's default. These
     * must stay final constants to be legal case labels.
     */
    public static final String SERVER_STATUS_DEV = "dev";       // 개발
    public static final String SERVER_STATUS_QA = "qa";         // QA
    public static final String SERVER_STATUS_STAGING = "stage"; // 스테이징
    /**
     * Hotfix has no hosts of its own, and each getter borrows a different environment for it.
     * Display, product detail, search, user, base and escrow use stage. The real-time logs,
     * chatting socket, live log and Pririra use dev. The chatting API and chatbot use QA. MLC,
     * product image, image and video use live. Getters without a hotfix case also give live.
     */
    public static final String SERVER_STATUS_HOTFIX = "hotfix"; // 핫픽스
    /**
     * Most getters use live both for this value and for any unmatched status.
     */
    public static final String SERVER_STATUS_LIVE = "live";     // 라이브

    //라이브로그
    public static final String LIVE_LOG_HOST = "https://logtracker.storefront.example";
    /**
     * getLiveLogHost uses this dev host for the dev, QA and hotfix statuses.
     */
    public static final String LIVE_LOG_HOST_DEV = "https://dev-logtracker.storefront.example";

    //쇼킷라이브 라이브로그
    public static final String NEW_LIVE_LOG_HOST = "https://livelogtracker.storefront.example";
    public static final String NEW_LIVE_LOG_HOST_DEV = "https://dev-livelog.storefront.example";

    /**
     * These hosts use plain http, not https. API_HOST_MINSU_BASE carries no scheme at all.
     */
    public static final String API_HOST_MINSU = "http://minsu.storefront.example";
    public static final String API_HOST_MINSU_BASE = "insu.storefront.example";
    public static final String API_HOST_MINSU_STAGE = "http://msinsu.storefront.example";
    public static final String API_HOST_MINSU_QA = "http://mqinsu.storefront.example";
    public static final String API_HOST_MINSU_DEV = "http://mdinsu.storefront.example";

    /**
     * A key string, not a URL.
     */
    public static final String SERVER_STATUS = "server_status";

    /**
     * Base API hosts. getBaseHost maps hotfix to the stage host.
     */
    public static final String API_HOST_BASE = "https://base.storefront.example";
    public static final String API_HOST_BASE_DEV = "https://dev-base.storefront.example";
    public static final String API_HOST_BASE_QA = "https://qa-base.storefront.example";
    public static final String API_HOST_BASE_STAGE = "https://stg-base.storefront.example";

    public static final String API_HOST_USER_DEV = "https://dev-user.storefront.example";
    public static final String API_HOST_USER_QA = "https://qa-user.storefront.example";
    public static final String API_HOST_USER_STAGE = "https://stg-user.storefront.example";
    public static final String API_HOST_USER = "https://user.storefront.example";

    /**
     * One-click hosts end with a slash. getOneClickHost uses the test host for dev and QA only.
     */
    public static final String API_HOST_ONE_CLICK_DEV = "https://testbiver.kcp.co.kr/";
    public static final String API_HOST_ONE_CLICK_LIVE = "https://biver.kcp.co.kr/";

    /**
     * Escrow hosts. getEscrowBaseHost maps hotfix to the stage host.
     */
    public static final String API_ESCROW_HOST_BASE_DEV = "https://dev-escrow.storefront.example";
    public static final String API_ESCROW_HOST_BASE_QA = "https://qa-escrow.storefront.example";
    public static final String API_ESCROW_HOST_BASE_STAGE = "https://stg-escrow.storefront.example";
    public static final String API_ESCROW_HOST_BASE = "https://escrow.storefront.example";

    // 챗봇 호스트
    public static final String CHATBOT_HOST = "https://chatbot.storefront.example";
    /**
     * Chatbot hosts. getChatbotHost gives hotfix the QA host.
     */
    public static final String CHATBOT_HOST_DEV = "https://dev-chatbot.storefront.example";
    public static final String CHATBOT_HOST_QA = "https://qa-chatbot.storefront.example";
    public static final String CHATBOT_HOST_STAGE = "https://stg-chatbot.storefront.example";
    public static final String CHATBOT_HOST_PATH = "chatbot.storefront.example";

    /**
     * Uses ws, not the wss scheme of the API_URL_SHOCKLIVE socket URLs.
     */
    public static final String SHOCKLIVE_CHATTING_WS_HOST = "ws://dev-chat-server.storefront.example/";

    public static final String SHOCKLIVE_CHATTING_API_HOST = "https://dev-chat-server.storefront.example";

    /**
     * MLC hosts exist only for dev, stg and live, so the MLC getters send QA to dev and hotfix to
     * live.
     */
    public static final String API_HOST_MLC_DETAIL_DEV = "https://dev-mlc-api.livecommerce.example";
    public static final String API_HOST_MLC_DETAIL_STG = "https://stg-mlc-api.livecommerce.example";
    public static final String API_HOST_MLC_DETAIL = "https://mlc-api.livecommerce.example";
    public static final String API_HOST_MLC_CHATTING_DEV = "https://dev-mlc-chat.livecommerce.example";
    public static final String API_HOST_MLC_CHATTING_STG = "https://stg-mlc-chat.livecommerce.example";
    public static final String API_HOST_MLC_CHATTING = "https://mlc-chat.livecommerce.example";

    /**
     * Fixed result, with no status lookup.
     */
    public static String getAwsFrontHost() {
        return API_HOST_AWS_FRONT;
    }

    /**
     * Has no hotfix case, unlike getDisplayHost. Hotfix and unknown statuses both reach default
     * and get the live front host.
     */
    public static String getDisplayFrontHost() {

        String result = API_HOST_DISPLAY_FRONT;
        // The status is fetched again on every call. If it were null, Java's switch on a String
        // would throw a NullPointerException.
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_DISPLAY_FRONT_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_DISPLAY_FRONT_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_DISPLAY_FRONT_STAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_DISPLAY_FRONT;
                break;
            // Also covers hotfix, which has no case of its own here.
            default:
                result = API_HOST_DISPLAY_FRONT;
                break;
        }

        return result;
    }

    /**
     * Still calls getServerStatus even though every label reaches the same return, so a null
     * status would still throw here.
     */
    public static String getCloudImageHost() {
        // 모든 서버에서 동일한 호스트 사용
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
            case SERVER_STATUS_QA:
            case SERVER_STATUS_STAGING:
            case SERVER_STATUS_HOTFIX:
            case SERVER_STATUS_LIVE:
            default:
                return API_HOST_CLOUD_IMAGE;
        }
    }

    /**
     * display host url
     */
    public static String getDisplayHost() {

        // Live is the starting value, and every branch reassigns it. Only the default branch keeps
        // a live result for statuses outside the five constants.
        String result = API_HOST_DISPLAY;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_DISPLAY_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_DISPLAY_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_DISPLAY_STAGE;
                break;
            // Hotfix has no display host of its own and reuses staging.
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_DISPLAY_STAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_DISPLAY;
                break;
            default:
                result = API_HOST_DISPLAY;
                break;
        }

        // Logs the chosen host on every call, so frequent callers produce one debug line each.
        OShoppingLog.DEBUG_LOG(TAG, "getDisplayHost() host : " + result);

        return result;
    }

    /**
     * Unlike most getters, the starting value and the default are dev. Only an exact "live" status
     * yields the live URL; "stage", "hotfix" or an unknown string all give AWS_REALTIME_LOG_DEV.
     */
    public static String getAWSRealTimeURL() {
        String result = AWS_REALTIME_LOG_DEV;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_QA:
                result = AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_HOTFIX:
                result = AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_LIVE:
                result = AWS_REALTIME_LOG_LIVE;
                break;
            // An unmatched status lands on the dev log URL here, not live.
            default:
                result = AWS_REALTIME_LOG_DEV;
                break;
        }
        return result;
    }

    /**
     * Same mapping as getAWSRealTimeURL, using the GA4 URLs: only "live" gives the live one.
     */
    public static String getGA4AWSRealTimeURL() {
        String result = GA4_AWS_REALTIME_LOG_DEV;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = GA4_AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_QA:
                result = GA4_AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = GA4_AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_HOTFIX:
                result = GA4_AWS_REALTIME_LOG_DEV;
                break;
            case SERVER_STATUS_LIVE:
                result = GA4_AWS_REALTIME_LOG_LIVE;
                break;
            default:
                result = GA4_AWS_REALTIME_LOG_DEV;
                break;
        }
        return result;
    }

    /**
     * Same mapping again for the impression URL. For example, a "qa" status returns
     * GA4_AWS_REALTIME_IMP_LOG_DEV.
     */
    public static String getGA4AWSImpressionRealTimeURL() {
        String result = GA4_AWS_REALTIME_IMP_LOG_DEV;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = GA4_AWS_REALTIME_IMP_LOG_DEV;
                break;
            case SERVER_STATUS_QA:
                result = GA4_AWS_REALTIME_IMP_LOG_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = GA4_AWS_REALTIME_IMP_LOG_DEV;
                break;
            case SERVER_STATUS_HOTFIX:
                result = GA4_AWS_REALTIME_IMP_LOG_DEV;
                break;
            case SERVER_STATUS_LIVE:
                result = GA4_AWS_REALTIME_IMP_LOG_LIVE;
                break;
            default:
                result = GA4_AWS_REALTIME_IMP_LOG_DEV;
                break;
        }
        return result;
    }

    /**
     * Only dev and QA get their own image hosts. Staging, hotfix, live and unknown statuses all
     * return API_HOST_PRODUCT_IMAGE.
     */
    public static String getProductImageHost() {
        String result = API_HOST_PRODUCT_IMAGE;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_PRODUCT_IMAGE_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_PRODUCT_IMAGE_QA;
                break;
            // There is no staging constant, so staging reads live product images.
            case SERVER_STATUS_STAGING:
                result = API_HOST_PRODUCT_IMAGE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_PRODUCT_IMAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_PRODUCT_IMAGE;
                break;
            default:
                result = API_HOST_PRODUCT_IMAGE;
                break;
        }
        return result;
    }

    /**
     * Every branch assigns API_HOST_IMAGE, so the result never depends on the status. The switch
     * only marks where a per-environment host would go.
     */
    public static String getImageHost() {
        String result = API_HOST_IMAGE;
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_IMAGE;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_IMAGE;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_IMAGE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_IMAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_IMAGE;
                break;
            default:
                result = API_HOST_IMAGE;
                break;
        }
        return result;
    }

    /**
     * Dev, QA and stage each have their own host. Hotfix borrows stage, and unknown statuses get
     * live.
     */
    public static String getProductDetailHost() {
        String result = API_HOST_PRODUCT_DETAIL;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_PRODUCT_DETAIL_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_PRODUCT_DETAIL_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_PRODUCT_DETAIL_STAGE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_PRODUCT_DETAIL_STAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_PRODUCT_DETAIL;
                break;
            default:
                result = API_HOST_PRODUCT_DETAIL;
                break;
        }
        return result;
    }

    /**
     * The forced-dev flag is checked before the status, so with it on, even a live status returns
     * API_HOST_MLC_DETAIL_DEV.
     */
    public static String getMLCHost() {

        // Returns early and skips the status switch entirely.
        if(DebugUtil.isEnabledForcedMLCHostToDev(CJmallApplication.getInstance())) {
            return API_HOST_MLC_DETAIL_DEV;
        }

        String result = API_HOST_MLC_DETAIL;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_MLC_DETAIL_DEV;
                break;
            // No QA MLC host exists, so "qa" resolves to API_HOST_MLC_DETAIL_DEV.
            case SERVER_STATUS_QA:
                result = API_HOST_MLC_DETAIL_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_MLC_DETAIL_STG;
                break;
            // Hotfix uses the live MLC host, unlike most getters that send hotfix to stage or dev.
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_MLC_DETAIL;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_MLC_DETAIL;
                break;
            default:
                result = API_HOST_MLC_DETAIL;
                break;
        }
        return result;
    }

    /**
     * Mirrors getMLCHost case for case and checks the same forced-dev flag, so for any status the
     * detail and chat hosts come from the same environment. Editing one mapping without the other
     * would split them.
     */
    public static String getMLCChattingHost() {

        if(DebugUtil.isEnabledForcedMLCHostToDev(CJmallApplication.getInstance())) {
            return API_HOST_MLC_CHATTING_DEV;
        }

        String result = API_HOST_MLC_CHATTING;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_MLC_CHATTING_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_MLC_CHATTING_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_MLC_CHATTING_STG;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_MLC_CHATTING;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_MLC_CHATTING;
                break;
            default:
                result = API_HOST_MLC_CHATTING;
                break;
        }
        return result;
    }

    /**
     * Hotfix shares the staging search host.
     */
    public static String getSearchHost() {
        String result = API_HOST_SEARCH;
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_SEARCH_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_SEARCH_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_SEARCH_STAGING;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_SEARCH_STAGING;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_SEARCH;
                break;
            default:
                result = API_HOST_SEARCH;
                break;
        }
        return result;
    }

    /**
     * Every branch assigns the same literal URL, which is not one of the class constants, so every
     * status gets the same result.
     */
    public static String getAppDevHost() {
        String result = "https://appdev.retailer.example";
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = "https://appdev.retailer.example";
                break;
            case SERVER_STATUS_QA:
                result = "https://appdev.retailer.example";
                break;
            case SERVER_STATUS_STAGING:
                result = "https://appdev.retailer.example";
                break;
            case SERVER_STATUS_HOTFIX:
                result = "https://appdev.retailer.example";
                break;
            case SERVER_STATUS_LIVE:
                result = "https://appdev.retailer.example";
                break;
            default:
                result = "https://appdev.retailer.example";
                break;
        }
        return result;
    }

    /**
     * Dev, QA and hotfix all use the dev socket, and only staging and live have their own.
     */
    public static String getShockLiveChattingWebSocketHost() {

        String result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET;

        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_DEV;
                break;
            // QA gets the dev socket, while getShockLiveChattingAPIHost gives QA the QA API host.
            // A QA build therefore pairs the dev socket with the QA chatting API.
            case SERVER_STATUS_QA:
                result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_STAGE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET_DEV;
                break;
            case SERVER_STATUS_LIVE:
                result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET;
                break;
            default:
                result = API_URL_SHOCKLIVE_CHATTING_WEBSOCKET;
                break;
        }

        return result;
    }

    /**
     * Each of dev, QA and stage has its own chatting API host, and live plus unknown statuses get
     * the live one.
     */
    public static String getShockLiveChattingAPIHost() {
        String result = API_URL_SHOCKLIVE_CHATTING_API;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_URL_SHOCKLIVE_CHATTING_API_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_URL_SHOCKLIVE_CHATTING_API_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_URL_SHOCKLIVE_CHATTING_API_STAGE;
                break;
            // Hotfix borrows the QA chatting API here, but the dev socket in
            // getShockLiveChattingWebSocketHost.
            case SERVER_STATUS_HOTFIX:
                result = API_URL_SHOCKLIVE_CHATTING_API_QA;
                break;
            case SERVER_STATUS_LIVE:
                result = API_URL_SHOCKLIVE_CHATTING_API;
                break;
            default:
                result = API_URL_SHOCKLIVE_CHATTING_API;
                break;
        }
        return result;
    }

    /**
     * Staging, hotfix, live and unknown statuses share the live proxy. Only dev and QA use the dev
     * one.
     */
    public static String getVideoM2Host() {
        // Reads the non-final API_HOST_M2_LIVE at call time, so the value returned is whatever the
        // field holds at that moment.
        String result = API_HOST_M2_LIVE;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_M2_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_M2_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_M2_LIVE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_M2_LIVE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_M2_LIVE;
                break;
            default:
                result = API_HOST_M2_LIVE;
                break;
        }
        return result;
    }

    /**
     * 사용자 서버 주소
     */
    public static String getUserHost() {

        // Hotfix uses the stage user host, and unknown statuses get live.
        String result = API_HOST_USER;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_USER_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_USER_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_USER_STAGE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_USER_STAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_USER;
                break;
            default:
                result = API_HOST_USER;
                break;
        }
        return result;
    }

    /**
     * 기본 서버 주소
     */
    public static String getBaseHost() {

        // Mapping matches getUserHost: dev, QA and stage each have their own host, hotfix borrows
        // stage, and everything else gets live.
        String result = API_HOST_BASE;
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = API_HOST_BASE_DEV;
                break;
            case SERVER_STATUS_QA:
                result = API_HOST_BASE_QA;
                break;
            case SERVER_STATUS_STAGING:
                result = API_HOST_BASE_STAGE;
                break;
            case SERVER_STATUS_HOTFIX:
                result = API_HOST_BASE_STAGE;
                break;
            case SERVER_STATUS_LIVE:
                result = API_HOST_BASE;
                break;
            default:
                result = API_HOST_BASE;
                break;
        }

        // Logs the chosen base host on each call.
        OShoppingLog.DEBUG_LOG(TAG, "getBaseHost() host : " + result);

        return result;
    }

    /**
     * The switch has no hotfix case and no default. Hotfix and any unknown status keep the live
     * starting value.
     */
    public static String getOneClickHost() {

        // This starting value is the result for every status the switch doesn't match.
        String result = API_HOST_ONE_CLICK_LIVE;

        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV: {
                result = API_HOST_ONE_CLICK_DEV;
            } break;
            case SERVER_STATUS_QA: {
                result = API_HOST_ONE_CLICK_DEV;
            } break;
            case SERVER_STATUS_STAGING: {
                result = API_HOST_ONE_CLICK_LIVE;
            } break;
            case SERVER_STATUS_LIVE: {
                result = API_HOST_ONE_CLICK_LIVE;
            } break;
        }

        return result;
    }

    /**
     * 에스크로 서버 주소
     */
    public static String getEscrowBaseHost() {

        // Each case body sits in its own brace block with break after it. The mapping matches
        // getBaseHost, with hotfix borrowing stage.
        String result = API_ESCROW_HOST_BASE;
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV: {
                result = API_ESCROW_HOST_BASE_DEV;
            } break;
            case SERVER_STATUS_QA: {
                result = API_ESCROW_HOST_BASE_QA;
            } break;
            case SERVER_STATUS_STAGING: {
                result = API_ESCROW_HOST_BASE_STAGE;
            } break;
            case SERVER_STATUS_HOTFIX: {
                result = API_ESCROW_HOST_BASE_STAGE;
            } break;
            case SERVER_STATUS_LIVE: {
                result = API_ESCROW_HOST_BASE;
            } break;
            default: {
                result = API_ESCROW_HOST_BASE;
            } break;
        }

        // Logs the chosen escrow host on each call.
        OShoppingLog.DEBUG_LOG(TAG, "getEscrowBaseHost() host : " + result);

        return result;
    }

    /**
     * 콜게이트 서버 구분
     */
    public static String getFccHost() {

        // Staging shares the production Pririra server with live. Dev, QA and hotfix use the
        // development server, and unknown statuses get production.
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
            case SERVER_STATUS_QA:
            case SERVER_STATUS_HOTFIX:
                return PririraConstants.PRIRIRA_DEVELOPMENT_SERVER;
            case SERVER_STATUS_STAGING:
            case SERVER_STATUS_LIVE:
                return PririraConstants.PRIRIRA_PRODUCTION_SERVER;
            default:
                return PririraConstants.PRIRIRA_PRODUCTION_SERVER;
        }

    }

    /**
     * Case order has no effect in a switch, and staging appears before QA here without changing
     * the result.
     */
    public static String getChatbotHost() {

        String result = CHATBOT_HOST;
        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
                result = CHATBOT_HOST_DEV;
                break;
            case SERVER_STATUS_STAGING:
                result = CHATBOT_HOST_STAGE;
                break;
            // QA and hotfix share the QA chatbot host through the stacked labels.
            case SERVER_STATUS_QA:
            case SERVER_STATUS_HOTFIX:
                result = CHATBOT_HOST_QA;
                break;
            case SERVER_STATUS_LIVE:
                result = CHATBOT_HOST;
                break;
            default:
                result = CHATBOT_HOST;
                break;
        }

        return result;
    }

    /**
     * The dev, QA and hotfix statuses get LIVE_LOG_HOST_DEV. Staging, live and unknown statuses
     * get LIVE_LOG_HOST.
     */
    public static String getLiveLogHost() {
        String result = LIVE_LOG_HOST;

        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
            case SERVER_STATUS_QA:
            case SERVER_STATUS_HOTFIX:
                result = LIVE_LOG_HOST_DEV;
                break;

            // This label has no body, so staging falls through to the live branch. For example,
            // "stage" returns LIVE_LOG_HOST.
            case SERVER_STATUS_STAGING:

            case SERVER_STATUS_LIVE:
            default:
                result = LIVE_LOG_HOST;
                break;
        }

        return result;
    }

    /**
     * Every branch assigns NEW_LIVE_LOG_HOST, so each status, including dev, gets the same host.
     */
    public static String getNewLiveLogHost() {
        String result = NEW_LIVE_LOG_HOST;

        switch(DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
            case SERVER_STATUS_QA:
            case SERVER_STATUS_HOTFIX:
                result = NEW_LIVE_LOG_HOST;
                break;

            case SERVER_STATUS_STAGING:

            case SERVER_STATUS_LIVE:
            default:
                result = NEW_LIVE_LOG_HOST;
                break;
        }

        return result;
    }

    /**
     * Every label, including default, reaches one return, so the status read has no effect on the
     * result.
     */
    public static String getGAHost() {
        // 모든 서버에서 동일한 호스트 사용
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case SERVER_STATUS_DEV:
            case SERVER_STATUS_QA:
            case SERVER_STATUS_STAGING:
            case SERVER_STATUS_HOTFIX:
            case SERVER_STATUS_LIVE:
            default:
                return GOOGLE_ANALYTICS;
        }
    }
}
