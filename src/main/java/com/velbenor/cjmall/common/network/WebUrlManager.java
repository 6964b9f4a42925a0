/*
 * Builds web page URLs from hosts and paths, and classifies URLs that web views load. The builders
 * join a host with paths from WebUrlConstants; getWebUrl swaps three known hosts for the hosts
 * UrlHostConstants returns, and the home tab builder adds its query through CommonUtil. The
 * classifiers check a URL's host and path prefix to spot the main page and three kinds of product
 * detail page. Pull-to-refresh is enabled when any condition in a remotely configured list
 * matches. The class holds no state, so its methods can be called in any order.
 */
package com.velbenor.cjmall.common.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ralnomex.ecomm.common.util.UrlConditionItem;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;

import java.util.HashMap;
import java.util.List;

/**
 * 웹 URL을 관리하기 위한 클래스
 */
public class WebUrlManager {

    /**
     * 주문하기 URL
     */

    public static String getOrderWebUrl(String webHost, String itemCode, String channelCode) {
        StringBuilder builder = new StringBuilder();

        builder.append(webHost)
                .append(WebUrlConstants.WEB_URL_ITEM)
                .append(itemCode)
                .append(WebUrlConstants.WEB_URL_ITEM_ORDER_OPTION)
                .append("?isNeededInterface=true&channelCode=").append(channelCode);

        return builder.toString();
    }


    public static String getRealHost(String checkDomain) {
        String ret = "";
        if (TextUtils.isEmpty(checkDomain)) {
            return ret;
        }
        // Each prefix is removed at its first occurrence anywhere in the string, not only at the
        // start; for example, "qa-m.site" becomes "m.site". A null or empty input returns "".
        ret = checkDomain.replaceFirst("qa-", "").replaceFirst("dev-", "").replaceFirst("stg-", "");
        return ret;
    }


    /**
     * 웹 url을 구성하여 반환한다.
     * 알려진 host 는 UrlHostConstants 의 host 로 치환한다.
     */


    public static String getWebUrl(String host, String path) {
        // A switch on a null String throws NullPointerException. Only an exact match of one of the
        // three hosts, with https and no trailing slash, is replaced; any other host passes
        // through unchanged.
        switch (host) {
            case "https://search.shopmall.example": {
                host = UrlHostConstants.getSearchHost();
                break;
            }
            case "https://base.shopmall.example":{
                host = UrlHostConstants.getBaseHost();
                break;
            }
            case "https://display.shopmall.example": {
                host = UrlHostConstants.getDisplayHost();
                break;
            }
            default: {
                break;
            }
        }

        // Plain concatenation, so path must carry its own leading slash.
        return host + path;
    }

    /**
     * Cart 페이지 URL build
     */
    public static String getCartUrl() {
        return getWebUrl(UrlHostConstants.getEscrowBaseHost(), WebUrlConstants.WEB_URL_CART);
    }

    /**
     * 특정 탭에 노출하기 위한 홈탭 URL build
     */
    public static String getHometabUrl(String menuId, String rpic) {

        String url = getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_PATH_HOME_TAB);

        HashMap<String, String> param = new HashMap<>();
        param.put("hmtabMenuId", menuId);
        param.put("rPIC", rpic);

        // Adds hmtabMenuId and rPIC as query parameters; how nulls and encoding are handled is up
        // to CommonUtil.appendParameters. HashMap iteration order is unspecified, so the order of
        // the two parameters is not fixed.
        return CommonUtil.appendParameters(url, param);

    }


    /**
     * toastLayerId 로 웹 url을 구성하여 반환한다.
     *
     * @param host
     * @param toastLayerId 토스트레이어 아이디
     * @return
     */
    public static String getToastLayerWebUrl(String host, String toastLayerId) {
        // No host substitution here, unlike getWebUrl; the id is appended raw.
        return host + "/m/page/account/appToastLayer/" + toastLayerId;
    }

    /**
     * 메인화면 여부 체크
     */
    public static boolean isCJmallMobileMainUrl(Uri url) {
        if (url == null) {
            return false;
        }

        // A relative Uri has no host, so it fails the emptiness test below and returns false.
        String host = url.getHost();
        String path = url.getPath();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(path)) {
            return false;
        }

        /*
         * mobile 도메인인지 체크한다.
         */
        boolean isCJmallMobileDomain = host.contains(WebUrlConstants.WEB_URL_DOMAIN_CJMALL);
        // The host is matched by substring against the domain suffix and the path by prefix. For
        // example, m.shopmall.example with /m/mainEvent also gives true, because "/m/mainEvent"
        // starts with "/m/main".
        if (isCJmallMobileDomain) {
            if (path.startsWith(WebUrlConstants.WEB_URL_PATH_MAIN) ||
                    path.startsWith(WebUrlConstants.WEB_URL_PATH_HOME_TAB)) {
                return true;
            }
        }

        return false;
    }

    /**
     * WebView에서 PullToRefresh 표시 유무
     * 예외 url 처리
     */
    public static boolean isEnabledPullToRefresh(Context context, String webViewUrl, String referer) {
        boolean isEnabled = false;

        // False for a null or empty url, a null or empty condition list, or when no item matches.
        // The first matching item ends the loop.
        if (webViewUrl != null && !webViewUrl.isEmpty()) {
            List<UrlConditionItem> list = RemoteConfigSharedPreference.getWebViewPullToRefreshList(context);
            if (list != null && !list.isEmpty()) {
                for (UrlConditionItem item : list) {
                    // Each item decides from both the url and the referer.
                    if (item.compareCondition(webViewUrl, referer)) {
                        isEnabled = true;
                        break;
                    }
                }
            }
        }

        return isEnabled;
    }


    /**
     * 구버전 모코드 상품 상세 url인지 여부 값 반환
     *
     * @param url 웹뷰 url값.
     */

    public static boolean isMocodeProductDetailLegacyUrl(String url) {
        boolean isMocodeProductDetailLegacyUrl = false;
        try {

            String path = "";

            if (TextUtils.isEmpty(url)) {
                return isMocodeProductDetailLegacyUrl;
            }

            path = url;

            // Input containing "http" is parsed as a full URI and reduced to its path; other input
            // is treated as a path already. If parsing yields a null path, startsWith throws and
            // the catch returns false.
            if (path.contains("http") || path.contains("https")) {
                path = Uri.parse(path).getPath();
            }


            // Order-option pages under the legacy prefix are excluded: /m/mocode/123 gives true,
            // and /m/mocode/123/itemOrderOption gives false.
            if (path.startsWith(WebUrlConstants.WEB_URL_MOCODE_ITEM_LEGACY)) {

                if (path.contains("/itemOrderOption")) {
                    isMocodeProductDetailLegacyUrl = false;
                } else {
                    isMocodeProductDetailLegacyUrl = true;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        return isMocodeProductDetailLegacyUrl;
    }


    /**
     * 모코드 상품 상세 url인지 여부 값 반환
     *
     * @param url 웹뷰 url값.
     */

    public static boolean isMocodeProductDetailUrl(String url) {
        boolean isMocodeProductDetailUrl = false;
        try {

            String path = "";

            if (TextUtils.isEmpty(url)) {
                return isMocodeProductDetailUrl;
            }

            path = url;

            if (path.contains("http") || path.contains("https")) {
                path = Uri.parse(path).getPath();
            }


            // Same rule as the legacy check, with the /nfront/mocode/ prefix: /nfront/mocode/9
            // gives true, and /nfront/mocode/9/itemOrderOption gives false.
            if (path.startsWith(WebUrlConstants.WEB_URL_MOCODE_ITEM)) {

                if (path.contains("/itemOrderOption")) {
                    isMocodeProductDetailUrl = false;
                } else {
                    isMocodeProductDetailUrl = true;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        return isMocodeProductDetailUrl;
    }

    /**
     * 기존 + 모코드 상품 상세 url인지 여부 값 반환
     *
     * @param url 웹뷰 url값.
     */

    public static boolean isProductDetailUrl(String url) {
        // True if any of the three checks passes. They test the /item/, /m/mocode/ and
        // /nfront/mocode/ prefixes, and each excludes order-option paths.
        return isSingleProductDetailUrl(url) || isMocodeProductDetailLegacyUrl(url) || isMocodeProductDetailUrl(url);

    }
    /**
     * 기존 상품 상세 url인지 여부 값 반환
     *
     * @param url  웹뷰 url값.
     */

    public static boolean isSingleProductDetailUrl(String url) {
        boolean isSingleProductDetailUrl = false;
        try {

            String path = "";

            if (TextUtils.isEmpty(url)) {
                return isSingleProductDetailUrl;
            }

            path = url;

            if (path.contains("http") || path.contains("https")) {
                path = Uri.parse(path).getPath();
            }


            if (path.startsWith(WebUrlConstants.WEB_URL_ITEM)) {

                if(path.contains("/itemOrderOption")) {
                    isSingleProductDetailUrl = false;
                } else {
                    isSingleProductDetailUrl = true;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        return isSingleProductDetailUrl;
    }


}
