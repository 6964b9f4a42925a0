package com.velbenor.commons.libsHelper;

import android.content.Context;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.util.CommonUtil;

/**
 * MobileAppTracker 연동 헬퍼.
 * The tracker's SDK is not in the build (stubs/com/mobileapptracker holds only its referrer
 * receiver), so the events are not sent.
 */
public class MobileAppTrackerHelper {

    /**
     * Google 광고 ID. Blocks on the Play services lookup, so it is called off the main thread;
     * "" when the lookup fails.
     */
    public static String getGoogleAdvertiserId() {
        return CommonUtil.getGoogleAdvertisingId(CJmallApplication.getInstance());
    }

    /**
     * 웹뷰 URL 이벤트 (페이지 진입)
     */
    public static void checkMATEventURL(String url, Context context) {
    }

    /**
     * 웹 페이지가 보낸 구매/장바구니 이벤트
     */
    public static void checkMATEventSend(Object dataSet) {
    }
}
