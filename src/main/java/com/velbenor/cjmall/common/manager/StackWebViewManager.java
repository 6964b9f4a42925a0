package com.velbenor.cjmall.common.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 웹뷰를 스택으로 쌓이게 해주는 기능에 대한 매니저
 */
public class StackWebViewManager {

    private static final String TAG = "StackWebViewManager";

    /**
     * A process-wide count of stacked web views, changed only by the synchronized
     * plus/minusStackCount. It never goes below 0 but can exceed the maximum.
     */
    private static int mStackSize = 0;

    /**
     * 웹뷰 스택이 메모리 용량에 따라 제한되는 최대치
     * @param context
     * @return
     */
    public static int getMaxStackCount(Context context) {
        // 메모리 여유가 있으면 기본 최대치 사용
        if(isAvailableMemorySize(context)) {
            // The choice depends on total device RAM, not on memory that is currently free.
            return AppInfoSharedPreference.getStackWebViewMaxCount(context);

        } else {
            // 메모리 여유가 없으면 저메모리용 최대치 사용
            return AppInfoSharedPreference.getStackWebViewMaxCountLowMemory(context);
        }
    }

    /**
     * 충분한 여유공간이 있는지 체크
     * 전체 메모리가 3.5GB 초과면 여유가 있는 것으로 기준 설정
     * @param context
     * @return
     */
    public static boolean isAvailableMemorySize(Context context) {
        if(context == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // 3584 MiB is 3,758,096,384 bytes, which is above Integer.MAX_VALUE. The L suffix keeps
        // the product from overflowing int. Because the test is strictly greater, a device with
        // exactly this much RAM counts as low-memory.
        long availableByte = 3584L * 1024 * 1024;

        return memoryInfo.totalMem > availableByte;
    }

    /**
     * 웹뷰 스택 기능을 사용해야 하는지 체크를 위한 주 메서드
     * @param context
     * @param beforeReferer
     * @return
     */
    public static boolean isStackWebViewEnable(Context context, String beforeReferer, String targetUrl) {
        // The flag and count checks run first. A redirect or reload is rejected even when the URL
        // is whitelisted, and the whitelist decides last.
        if(context == null) {
            return false;
        }

        // 활성화 여부
        if(!hasEnableStackWebView(context)) {
            return false;
        }

        // 최대치 체크
        if(!stackCountAvailable(context)) {
            return false;
        }

        // 같은 URL 내에서 리다이렉트 케이스 체크
        if (checkRedirectUrl(beforeReferer, targetUrl)) {
            return false;
        }

        // 새로고침 체크
        if (checkReloadUrl(beforeReferer, targetUrl)) {
            return false;
        }

        // 화이트 리스트 체크
        return checkWhiteListUrl(context, beforeReferer, targetUrl);
    }

    /**
     * 리다이렉트 웹 페이지(URL) 케이스 체크
     *
     * 이전 URL path의 /p/ 를 /m/ 로 바꾼 path가 타겟 URL path에 포함되면 리다이렉트로 판단
     *
     * return true -> 리다이렉트 URL
     * return false -> New Referer URL
     *
     * @param beforeReferer
     * @param targetUrl
     * @return
     */
    private static boolean checkRedirectUrl(String beforeReferer, String targetUrl) {
        try {
            // A null URL makes Uri.parse throw, and the catch returns false.
            String beforeRefererPath = Uri.parse(beforeReferer).getPath();
            String targetUrlPath = Uri.parse(targetUrl).getPath();

            // Path가 없음.
            if(TextUtils.isEmpty(beforeRefererPath) || TextUtils.isEmpty(targetUrlPath)) {
                return false;
            }

            if(beforeRefererPath != null && targetUrlPath != null) {
                String convertPath = null;

                // /p/ -> /m/ 변환 후의 path가 타겟 URL의 path인지 비교
                if(beforeRefererPath.contains("/p/")) {
                    // Example: the referer path /p/item/1 becomes /m/item/1, and the target path
                    // /m/item/1/detail contains it, so this counts as a redirect. A referer
                    // without /p/ is never a redirect.
                    convertPath = beforeRefererPath.replace("/p/", "/m/");

                    if(targetUrlPath.contains(convertPath)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "checkRedirectUrl() exception : " + e.getMessage());
            return false;
        }
    }

    /**
     * 새로고침을 한 건지 체크
     * 타겟 URL이 기존 웹뷰의 URL과 완전 일치하면 새로고침으로 판단
     * 예외 케이스: 최초 URL에 /p/, 리다이렉트 후 URL에  /m/을 타면 새로고침이라도 URL이 달라지므로 체크
     * @param beforeReferer
     * @param targetUrl
     * @return
     */
    private static boolean checkReloadUrl(String beforeReferer, String targetUrl) {
        try {
            if(TextUtils.isEmpty(beforeReferer) || TextUtils.isEmpty(targetUrl)) {
                return false;
            }

            // When the referer contains /p/, only its /m/ form counts as a reload, and the
            // unchanged referer does not. replace changes every /p/, including any in the query.
            if(beforeReferer.contains("/p/")) {
                String convertBeforeReferer = beforeReferer.replace("/p/", "/m/");

                if(TextUtils.equals(targetUrl, convertBeforeReferer)) {
                    return true;
                }
            } else if(TextUtils.equals(targetUrl, beforeReferer)) {
                return true;
            }

        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "checkReloadUrl() exception : " + e.getMessage());
            return false;
        }

        return false;
    }

    /**
     * firebase remoteconfig 화이트리스트 URL 체크
     * @param beforeReferer
     * @param targetUrl
     * @return 반환값: true or false
     */
    public static boolean checkWhiteListUrl(Context context, String beforeReferer, String targetUrl) {
        List<String> stackWebViewEnableUrlList = getStackWebViewEnableUrlList(context);

        // A null or empty whitelist means stacking is never used. The first matching entry wins.
        if (CommonUtil.isNullOrZeroSizeForList(stackWebViewEnableUrlList)) {
            return false;
        }

        for (String stackWebViewEnableUrl : stackWebViewEnableUrlList) {

            OShoppingLog.DEBUG_LOG(TAG, "StackWebView stackWebViewEnableUrl : " + stackWebViewEnableUrl);

            if(checkOpenStackWebViewUrl(beforeReferer, targetUrl, stackWebViewEnableUrl)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 오픈할 URL을 화이트 리스트와 비교
     * @param beforeReferer
     * @param targetUrl
     * @param whiteListUrl
     * @return
     */
    private static boolean checkOpenStackWebViewUrl(String beforeReferer, String targetUrl, String whiteListUrl) {
        if (TextUtils.isEmpty(whiteListUrl)) {
            return false;
        }

        // All spaces are removed first, so " a -> b " behaves as "a->b".
        whiteListUrl = whiteListUrl.replaceAll(" ", ""); // 문자열의 공백 모두 제거

        // '->'가 존재하면 화이트리스트 URL을 '->' 기준으로 A, B 구분
        if (whiteListUrl.contains("->")) {
            // split drops trailing empty parts, so "a->" gives 1 part and "a->b->c" gives 3, and
            // both are rejected. "->b" gives 2 parts with an empty A and never matches.
            String[] whiteListUrls = whiteListUrl.split("->");

            // 화이트 리스트 URL이 '->'를 기준으로 A, B로 구분되면서 반드시 2개 리스트가 존재해야 함
            if (whiteListUrls.length != 2) {
                return false;
            }

            String whiteListUrlA = whiteListUrls[0];
            String whiteListUrlB = whiteListUrls[1];

            // 화이트 리스트 URL A가 "*"가 있으면 URL A 없음(조건 A가 없음)
            if ("*".equals(whiteListUrlA)) {
                if(!TextUtils.isEmpty(targetUrl) && !TextUtils.isEmpty(whiteListUrlB) && targetUrl.contains(whiteListUrlB)) {
                    return true;
                }

            } else if ("*".equals(whiteListUrlB)) {
                // 화이트 리스트 URL B가 "*"가 있으면 URL B 없음(조건 B가 없음)
                if(!TextUtils.isEmpty(beforeReferer) && !TextUtils.isEmpty(whiteListUrlA) && beforeReferer.contains(whiteListUrlA)) {
                    return true;
                }

            } else {
                // 화이트 리스트 URL이 '->'를 기준으로 A, B가 모두 있으면 조건 A, B를 각각 비교
                if(!TextUtils.isEmpty(beforeReferer) && !TextUtils.isEmpty(whiteListUrlA) && beforeReferer.contains(whiteListUrlA)) {
                    if(!TextUtils.isEmpty(targetUrl) && !TextUtils.isEmpty(whiteListUrlB) && targetUrl.contains(whiteListUrlB)) {
                        return true;
                    }
                }

            }

        } else {
            // 화이트 리스트 URL이 '->'를 기준으로 A, B 구조가 아닐 경우 서로 Contains 여부만 비교(Or 조건)
            if((!TextUtils.isEmpty(beforeReferer) && beforeReferer.contains(whiteListUrl))
                    || (!TextUtils.isEmpty(targetUrl) && targetUrl.contains(whiteListUrl))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 웹뷰 스택 기능이 활성화 여부
     * @param context
     * @return
     */
    public static boolean hasEnableStackWebView(Context context) {
        if(context == null) {
            OShoppingLog.DEBUG_LOG(TAG, "StackWebView hasEnableStackWebView context is null");

            return false;
        }

        String isStackWebView = AppInfoSharedPreference.getIsStackWebView(context);

        // Any value other than "Y" (case-insensitive), including null, disables stacking.
        if("Y".equalsIgnoreCase(isStackWebView)) {
            OShoppingLog.DEBUG_LOG(TAG, "StackWebView is enable");

            return true;
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "StackWebView is disable");

            return false;
        }
    }

    /**
     * 웹뷰 스택이 쌓일 최대치가 넘었는지 체크
     * @param context
     * @return
     */
    private static boolean stackCountAvailable(Context context) {
        if(context == null) {
            return false;
        }

        // Example: with a maximum of 5, stacking is allowed while the count is 0 to 4.
        return mStackSize < getMaxStackCount(context);
    }

    /**
     * 최대 스택 개수 체크를 위한 카운트 감소
     */
    public static synchronized void minusStackCount() {
        // Extra decrements at 0 are ignored, so the count stays non-negative.
        if(mStackSize > 0) {
            --mStackSize;
        }
    }

    /**
     * 최대 스택 개수 체크를 위한 카운트 증가
     */
    public static synchronized void plusStackCount(Context context) {
        if(context == null) {
            return;
        }

        ++mStackSize;

        // The count is not reduced here. checkRemoveActivityFIFO runs on each increment while the
        // count is above the maximum.
        if(mStackSize > getMaxStackCount(context)) {
            CJmallApplication.getInstance().checkRemoveActivityFIFO();
        }
    }

    /**
     * 웹뷰 스택 기능을 위한 파라미터 Referer 값을 담은 객체 생성
     * @param context
     * @param beforeReferer
     * @return
     */
    public static Map<String, String> getRefererHeaders(Context context, String beforeReferer) {
        OShoppingLog.DEBUG_LOG(TAG, "StackWebView getRefererHeaders is beforeReferer : " + beforeReferer);

        if(context == null) {
            return null;
        }

        String refererHeaderKey = AppInfoSharedPreference.getRefererHeaderKey(context);
        Map<String, String> headers = new HashMap<>();
        // The header name comes from preferences. A null referer is stored as a null value, since
        // HashMap allows it.
        headers.put(refererHeaderKey, beforeReferer);

        return headers;
    }

    /**
     * firebase remoteconfig에서 받은 화이트리스트 URL을 조회
     * @param context
     * @return
     */
    public static List<String> getStackWebViewEnableUrlList(Context context) {
        if (context == null) {
            return null;
        }

        // May return null. checkWhiteListUrl treats null the same as an empty list.
        List<String> stackWebViewEnableUrlList = RemoteConfigSharedPreference.getStackWebViewURLWhiteList(context);

        return stackWebViewEnableUrlList;
    }

}
