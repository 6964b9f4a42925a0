/*
 * Derives the labels attached to logged user actions: an app path for the current screen, a short
 * domain area code and a domain type label. Each is chosen by the runtime class of the Context
 * and, for web-view screens, by the host and path of the loaded URL. It also reads and rewrites
 * click codes, strings of up to nine underscore-separated pieces, by picking a piece by position,
 * merging two codes slot by slot, or replacing one slot. All members are static and hold no
 * mutable state. The click-code helpers other than setDomain catch exceptions and fall back to an
 * empty or unchanged result.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.velbenor.cjmall.common.activity.BaseWebViewActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.media.feed.base.FeedActivity;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.setting.SettingActivity;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.common.util.OShoppingLog;

public class LiveLogUtil {
    private static final String TAG = LiveLogUtil.class.getSimpleName();
    /**
     * A full click code has exactly this many pieces; getSampleClickCode, setClickCodeDepth and
     * setDomain act only on codes of this exact length, and the two-argument merge builds this
     * many slots.
     */
    private static final int CLICK_CODE_MAX_DEPTH_COUNT = 9;
    private static final String CLICK_CODE_TOKEN = "_";



    /**
     * Uses the loaded page URL for web-view screens, and the class-based mapping when there is no
     * URL or the context is not a web-view activity. Because getWebViewAppPath returns null for a
     * URL without a path, callers can get null as well as an empty string.
     */
    public static String getAppPath(Context context) {
        if (context instanceof BaseWebViewActivity) {
            String linkUrl = ((BaseWebViewActivity) context).getCurrentWebViewUrl();
            if (!TextUtils.isEmpty(linkUrl)) {
                return getWebViewAppPath(linkUrl);
            } else {
                return getNativeApppath(context);
            }
        }
        return getNativeApppath(context);
    }

    /**
     * The first matching instanceof wins, so a class that extends more than one listed type gets
     * the earliest branch's path. An unmatched context, including null, gives an empty string.
     */
    public static String getNativeApppath(Context context) {
        String appPath = "";

        if (context instanceof MainActivity
                || context instanceof StackHomeTabActivity) {
            MainFragment fragment;
            if (context instanceof MainActivity) {
                fragment = ((MainActivity)context).getCurrentFragment();
            } else {
                fragment = ((StackHomeTabActivity)context).getCurrentFragment();
            }

            // With a fragment shown, its tab id fills the home-tab format; with none attached yet,
            // the generic main path is used.
            if (fragment != null) {
                String tabId = fragment.getHomeTabId();
                appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, tabId);
            } else {
                appPath = LiveLogConstants.APP_PATH_MAIN;
            }

        } else if (context instanceof SettingActivity) {
            appPath = LiveLogConstants.APP_PATH_SETTING;

        } else if (context instanceof HamburgerMenuActivity) {
            appPath = LiveLogConstants.APP_PATH_LEFT_MENU;

        } else if (context instanceof MyPushListActivity) {
            appPath = LiveLogConstants.APP_PATH_PUSH;

        } else if (context instanceof MLCDetailActivity) {
            appPath = ((MLCDetailActivity)context).getAppPath();

        } else if (context instanceof FeedActivity) {
            appPath = ((FeedActivity) context).getAppPath();
            
        } else if (context instanceof LoginActivity) {
            appPath = LiveLogConstants.APP_PATH_LOGIN;
            
        } else if (context instanceof Init) {
            appPath = LiveLogConstants.APP_PATH_SPLASH;

        } else if (context instanceof VodDetailActivity) {
            appPath = LiveLogConstants.APP_PATH_VOD_DETAIL;

        } else if (context instanceof OliveMarketModuleLayerActivity) {
            appPath = LiveLogConstants.APP_PATH_OLIVEMARKET_LAYER;
        } else if (context instanceof BaseWebViewActivity) {
            // 이 부분으로 들어올 일은 없을 것이지만
            // 혹시 몰라 방어로직 넣어둠
        }

        return appPath;
    }

    /**
     * Returns null for an empty URL or a URL without a path. Returns an empty string when no rule
     * matches or parsing throws. Otherwise it returns the path of the first rule that matches,
     * tested in order against the URL path.
     */
    public static String getWebViewAppPath(String url) {
        String appPath = "";

        OShoppingLog.DEBUG_LOG(TAG, "getAppPath() url : " + url);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            String urlPath = uri.getPath();

            if (TextUtils.isEmpty(urlPath)) {
                return null;
            }

            // Both exhibition paths share one app path; plnExhbId, already decoded by
            // getQueryParameter, is appended as a query only when present.
            if (urlPath.startsWith("/m/exhibition/exhibitionDetail")
                    || urlPath.startsWith("/m/exhibition/exhibitionView")) {

                if (!TextUtils.isEmpty(uri.getQueryParameter("plnExhbId"))) {
                    String plnExhbId = uri.getQueryParameter("plnExhbId");
                    appPath = LiveLogConstants.APP_PATH_EXHIBITION + "?plnExhbId=" + plnExhbId;
                } else {
                    appPath = LiveLogConstants.APP_PATH_EXHIBITION;
                }

            } else if (WebUrlManager.isMocodeProductDetailLegacyUrl(urlPath)) {
                // 레거시 상세
                String mocode = urlPath.substring(10);
                // The mocode is everything after the first 10 characters of the path; a shorter
                // path makes substring throw, and the catch leaves the result empty.
                OShoppingLog.DEBUG_LOG(TAG, "mocode : " + mocode);
                if (!TextUtils.isEmpty(mocode)) {
                    appPath = LiveLogConstants.APP_PATH_ITEM_MOCODE + "/" + mocode;
                }

            } else if (WebUrlManager.isMocodeProductDetailUrl(urlPath)) {
                // 신규 mocode 상세
                String mocode = urlPath.substring(15);
                // Same handling as the legacy case, with a 15-character offset.
                OShoppingLog.DEBUG_LOG(TAG, "mocode : " + mocode);
                if (!TextUtils.isEmpty(mocode)) {
                    appPath = LiveLogConstants.APP_PATH_ITEM_MOCODE + "/" + mocode;
                }

            } else if (WebUrlManager.isSingleProductDetailUrl(urlPath)) {
                // 신규 상세
                // /item/1400081464
                String itemCd = urlPath.substring(6);
                // Offset 6 is the length of "/item/"; anything after the id, such as a further
                // segment, stays in itemCd.
                OShoppingLog.DEBUG_LOG(TAG, "itemCd : " + itemCd);
                if (!TextUtils.isEmpty(itemCd)) {
                    appPath = LiveLogConstants.APP_PATH_ITEM + "/" + itemCd;
                }

            } else if (urlPath.startsWith("/m/myzone/main")) {
                appPath = LiveLogConstants.APP_PATH_MYZONE;

            } else if (urlPath.startsWith("/nfront/search/searchAllList")) {
                appPath = LiveLogConstants.APP_PATH_SEARCH;

            } else if (urlPath.startsWith("/m/specialtyShop/")) {
                // Offset 17 is the length of "/m/specialtyShop/", so /m/specialtyShop/123 gives
                // shop id 123; with nothing after the prefix, no path is set.
                String shopId = urlPath.substring(17);
                OShoppingLog.DEBUG_LOG(TAG, "shopId : " + shopId);
                if (!TextUtils.isEmpty(shopId)) {
                    appPath = LiveLogConstants.APP_PATH_SPECIALTYSHOP+ "/" + shopId;
                }
            } else if (urlPath.startsWith("/m/search/specialSearchList")) {
                appPath = LiveLogConstants.APP_PATH_SEARCH_LEGACY;

            } else if (urlPath.startsWith("/nfront/search/specialSearchList")) {
                appPath = LiveLogConstants.APP_PATH_SEARCH;
            } else if (urlPath.startsWith("/m/brand/")) {
                // Offset 9 is the length of "/m/brand/", and likewise of "/m/store/" below.
                String brandId = urlPath.substring(9);
                OShoppingLog.DEBUG_LOG(TAG, "brandId : " + brandId);
                if (!TextUtils.isEmpty(brandId)) {
                    appPath = LiveLogConstants.APP_PATH_BRAND + "/" + brandId;
                }
            } else if (urlPath.startsWith("/m/store/")) {
                String storeId = urlPath.substring(9);
                OShoppingLog.DEBUG_LOG(TAG, "storeId : " + storeId);
                if (!TextUtils.isEmpty(storeId)) {
                    appPath = LiveLogConstants.APP_PATH_STORE + "/" + storeId;
                }
            } else if (urlPath.startsWith("/m/myzone/orderList")) {
                appPath = LiveLogConstants.APP_PATH_ORDER_LIST;

            } else if (urlPath.startsWith(WebUrlConstants.WEB_URL_ORDER_END)) {
                // The offset comes from the constant's own length, so the order number is whatever
                // follows that prefix.
                String orderNo = urlPath.substring(WebUrlConstants.WEB_URL_ORDER_END.length());
                OShoppingLog.DEBUG_LOG(TAG, "orderNo : " + orderNo);
                if (!TextUtils.isEmpty(orderNo)) {
                    appPath = LiveLogConstants.APP_PATH_ORDER_END + "/" + orderNo;
                }

            } else if (urlPath.startsWith(WebUrlConstants.WEB_URL_SCHEDULE)) {
                // "live" and "tv" both map to the tv query. equalsIgnoreCase returns false for a
                // null parameter, so a missing or unknown broadType leaves the path empty.
                if ("live".equalsIgnoreCase(uri.getQueryParameter("broadType"))) {
                    appPath = LiveLogConstants.APP_PATH_SCHEDULE + "?broadType=tv";
                } else if ("tv".equalsIgnoreCase(uri.getQueryParameter("broadType"))) {
                    appPath = LiveLogConstants.APP_PATH_SCHEDULE + "?broadType=tv";
                } else if ("plus".equalsIgnoreCase(uri.getQueryParameter("broadType"))) {
                    appPath = LiveLogConstants.APP_PATH_SCHEDULE + "?broadType=plus";
                } else if ("mlc".equalsIgnoreCase(uri.getQueryParameter("broadType"))) {
                    appPath = LiveLogConstants.APP_PATH_SCHEDULE + "?broadType=mlc";
                } else if ("all".equalsIgnoreCase(uri.getQueryParameter("broadType"))) {
                    appPath = LiveLogConstants.APP_PATH_SCHEDULE + "?broadType=all";
                }
            } else if (urlPath.startsWith(WebUrlConstants.WEB_URL_VIP_CLUB)) {
                appPath = LiveLogConstants.APP_PATH_VIP_CLUB;
            }

            OShoppingLog.DEBUG_LOG(TAG, "getAppPath() appPath : " + appPath);

        } catch (Exception e) {
            // The exception is logged, not rethrown, and the path built so far, normally empty, is
            // returned.
            OShoppingLog.e(TAG, "getAppPath() Exception", e);
        }

        return appPath;
    }

    /** 9뎁스 클릭코드에서 마지막 뎁스를 제외한 클릭코드 */
    public static String getSampleClickCode(String clickCode) {
        // For a nine-piece code, the first piece from getDomainCode is joined with pieces 2 to 8,
        // and the ninth is dropped: A_B_C_D_E_F_G_H_I gives A_B_C_D_E_F_G_H. Any other piece
        // count, or a null code, gives an empty string.
        String resultClickCode = "";
        try {
            // split without a limit drops trailing empty pieces, so A_B_C_D_E_F_G_H_ counts as
            // eight pieces and is rejected.
            String[] codeArray = clickCode.split(CLICK_CODE_TOKEN);
            int codeArrayLen = codeArray.length;
            
            if (codeArrayLen == CLICK_CODE_MAX_DEPTH_COUNT) {
                
                // 1~8 뎁스까지 추출
                resultClickCode = getDomainCode(clickCode);
                for (int i = 1; i < codeArrayLen - 1; i++) {
                    resultClickCode += CLICK_CODE_TOKEN + codeArray[i];
                }
            }
            
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSampleClickCode() Exception", e);
        }
        
        return resultClickCode;
    }
    
    /**
     * Returns the first piece, or an empty string when that piece is empty or the code is null; a
     * code without underscores is returned whole.
     */
    public static String getDomainCode(String clickCode) {
        String value = "";
        try {
            String codeArray[] = clickCode.split(CLICK_CODE_TOKEN);
            if (codeArray.length > 0 && !TextUtils.isEmpty(codeArray[0])) {
                value = codeArray[0];
            }
            
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getAdminSequence() Exception", e);
        }
        
        return value;
    }
    
    /**
     * 클릭코드 합치기 (최대 9뎁스)
     */
    public static String getMergeClickCode(String oriClickCode, String addClickCode) {
        return getMergeClickCode(oriClickCode, addClickCode, CLICK_CODE_MAX_DEPTH_COUNT);
    }
    
    /**
     * 클릭코드를 합친다.
     * 
     * "_" 를 기준으로 분할하여, 추가할 클릭코드는 마지막 뎁스부터 채우고 그 앞의 뎁스는 기존 클릭코드로 채운다.
     * 
     * @param oriClickCode      기존 클릭코드
     * @param addClickCode      추가할 클릭코드
     * @param maxDepthCount     클릭코드 최대 뎁스 갯수 ("_"로 구분되는 갯수)
     */
    public static String getMergeClickCode(String oriClickCode, String addClickCode, int maxDepthCount) {
        
        String mergeClickCode = "";
        
        try {
            // A positive split limit caps each array at maxDepthCount pieces and keeps trailing
            // empty pieces; extra underscores stay inside the last piece.
            String [] originCodeArray = oriClickCode.split(CLICK_CODE_TOKEN, maxDepthCount);
            String [] addCodeArray = addClickCode.split(CLICK_CODE_TOKEN, maxDepthCount);

            int originCodeArrayLen = originCodeArray.length;
            int addCodeArrayLen = addCodeArray.length;
            
            // The added code is right-aligned. With nine slots and add X_Y, startIndex is 7, so
            // slots 7 and 8 take X and Y and slots 0 to 6 come from the original:
            // A_B_C_D_E_F_G_H_I becomes A_B_C_D_E_F_G_X_Y. The split limit keeps startIndex from
            // going below zero.
            int startIndex = maxDepthCount - addCodeArrayLen;
            
            StringBuilder mergeCodeBuilder = new StringBuilder();
            
            for (int i = 0; i < maxDepthCount; i++) {
                
                if (i >= startIndex) {
                    mergeCodeBuilder.append(addCodeArray[i - startIndex]);
                    
                } else if (i < originCodeArrayLen) {
                    // Slots the original does not reach stay empty: ori A_B with add X fills slots
                    // 0 and 1 with A and B, leaves slots 2 to 7 empty and puts X in slot 8.
                    mergeCodeBuilder.append(originCodeArray[i]);
                }
                
                // A separator follows every slot but the last, so for a positive width the result
                // always has maxDepthCount slots.
                if (i < maxDepthCount - 1) {
                    mergeCodeBuilder.append(CLICK_CODE_TOKEN);
                }
            }
            
            mergeClickCode = mergeCodeBuilder.toString();
            
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getMergeClickCode() Exception", e);
        }
        
        return mergeClickCode;
    }

    /**
     * The escaped default is returned for a null context, an unmatched class, a web view without a
     * URL or path, or a path that no rule covers.
     */
    public static String getDomainAreaCode(Context context) {
        String areaCode = "\uacf5\ud1b5GNB";

        if (context == null) {
            return areaCode;
        }

        if (context instanceof MainActivity
                || context instanceof StackHomeTabActivity) {
            areaCode = "HOME";
        } else if (context instanceof MyPushListActivity) {
            areaCode = "NOTI";
        } else if (context instanceof SettingActivity) {
            areaCode = "SETT";
        } else if (context instanceof BaseWebViewActivity) {
            WebView webView = ((BaseWebViewActivity) context).getWebView();
            if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                Uri uri = Uri.parse(webView.getUrl());
                if (uri == null) {
                    return areaCode;
                }

                String path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    return areaCode;
                }
                String host = uri.getHost();

                // The host test runs first, so any page on a host containing the insurance string
                // gets INSU whatever its path; the path prefixes are then tried in order and the
                // first match returns.
                if(!TextUtils.isEmpty(host) && host.contains("insurance.shop.example")) {
                    return "INSU";
                } else if (path.startsWith("/m/exhibition/exhibitionDetail")) {
                    return "SHOP";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_CUSTOMER_CENTER)) {
                    return "CUST";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN)) {
                    // Order entry and order completion get separate codes here, while
                    // getDomainType gives both the same label.
                    return "ODIN";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_ORDER_END)) {
                    return "ODEN";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_ZZIM)) {
                    return "ZZIM";
                } else if (path.startsWith("/m/myzone/main")) {
                    return "MYCJ";
                } else if (path.startsWith("/m/search/specialSearchList")
                        || path.startsWith("/nfront/search/searchAllList")
                        || path.startsWith("/nfront/search/specialSearchList")) {
                    return "SEAR";
                } else if (path.startsWith("/m/deal")) {
                    return "DEAL";
                }
            }
        }


        return areaCode;
    }


    /**
     * Follows the same dispatch as getDomainAreaCode but returns a label, adds VodDetailActivity
     * and more web paths, and groups paths differently: both order paths share one label, and the
     * special search lists get a label separate from the all-results search.
     */
    public static String getDomainType(Context context) {
        String domainType = "\uacf5\ud1b5GNB";

        if (context == null) {
            return domainType;
        }


        if (context instanceof MainActivity
                || context instanceof StackHomeTabActivity) {
            domainType = "\ud648";
        } else if (context instanceof MyPushListActivity) {
            domainType = "\uc54c\ub9bc";
        } else if (context instanceof SettingActivity) {
            domainType = "\uc124\uc815";
        } else if (context instanceof VodDetailActivity) {
            domainType = "\ub3d9\uc601\uc0c1\uc0c1\uc138";
        } else if (context instanceof BaseWebViewActivity) {
            WebView webView = ((BaseWebViewActivity) context).getWebView();
            if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                Uri uri = Uri.parse(webView.getUrl());
                if (uri == null) {
                    return domainType;
                }

                String path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    return domainType;
                }
                String host = uri.getHost();

                // The first matching prefix returns, so a specific prefix placed after a broader
                // one that covers it would never be reached.
                if(!TextUtils.isEmpty(host) && host.contains("insurance.shop.example")) {
                    return "\ubcf4\ud5d8\ubab0";
                } else if (path.startsWith("/m/exhibition/exhibitionDetail")) {
                    return "\uae30\ud68d\uc804";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_CUSTOMER_CENTER)) {
                    return "\uace0\uac1d\uc13c\ud130";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN)
                        || path.startsWith(WebUrlConstants.WEB_URL_ORDER_END)) {
                    return "\uc8fc\ubb38";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_ZZIM)) {
                    return "\ucc1c";
                } else if (path.startsWith("/m/myzone/main")) {
                    return "\ub9c8\uc774\uc874";
                } else if (path.startsWith("/nfront/search/searchAllList")) {
                    return "\uac80\uc0c9";
                } else if (path.startsWith("/m/search/specialSearchList")
                        || path.startsWith("/nfront/search/specialSearchList")) {
                    return "\uc804\ubb38\uc0f5\ub0b4\uac80\uc0c9";
                } else if (path.startsWith("/m/deal")) {
                    return "\ub51c\ub9e4\uc7a5";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_SEARCH_CATEGORY)) {
                    return "\uce74\ud14c\uace0\ub9ac";
                } else if (path.startsWith("/m/specialtyShop/")) {
                    return "\uc804\ubb38\uc0f5";
                } else if (path.startsWith("/m/brand/")) {
                    return "\ube0c\ub79c\ub4dc";
                } else if (path.startsWith("/m/store/")) {
                    return "\uc2a4\ud1a0\uc5b4";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_TV_LIVE_TALK)) {
                    return "\ub77c\uc774\ube0c";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_MLC_LIVE)) {
                    return "\uc778\ud130\ub137\uc0dd\ubc29\uc1a1";
                } else if (path.startsWith("/item/")) {
                    return "\uc77c\ubc18\uc0c1\uc138";
                } else if (path.startsWith("/m/mocode/")
                        || path.startsWith("/nfront/mocode/")) {
                    return "\ubb36\uc74c\ucf54\ub4dc";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_ACCOUNT)) {
                    return "\ud68c\uc6d0";
                } else if (path.startsWith(WebUrlConstants.WEB_URL_CART)) {
                    return "\uc7a5\ubc14\uad6c\ub2c8";
                }
            }
        }

        return domainType;
    }

    /**
     * Pieces are read by zero-based index: for A_B_C_D_E_F_G_H_I this returns E (index 4), while
     * getTemplateCode, getModuleAdminSequence and getModuleFrontSequence return B, C and D. Too
     * few pieces, an empty piece or a null code give an empty string.
     */
    public static String getModuleTypeCode(String clickCode) {
        String value = "";
        try {
            String codeArray[] = clickCode.split(CLICK_CODE_TOKEN);
            if (codeArray.length > 4 && !TextUtils.isEmpty(codeArray[4])) {
                value = codeArray[4];
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getModuleTypeCode() Exception", e);
        }

        return value;
    }

    /**
     * Index 2, with the same fallbacks as getModuleTypeCode.
     */
    public static String getModuleAdminSequence(String clickCode) {
        String value = "";
        try {
            String codeArray[] = clickCode.split(CLICK_CODE_TOKEN);
            if (codeArray.length > 2 && !TextUtils.isEmpty(codeArray[2])) {
                value = codeArray[2];
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getAdminSequence() Exception", e);
        }

        return value;
    }

    /**
     * Index 3, with the same fallbacks.
     */
    public static String getModuleFrontSequence(String clickCode) {
        String value = "";
        try {
            String codeArray[] = clickCode.split(CLICK_CODE_TOKEN);
            if (codeArray.length > 3 && !TextUtils.isEmpty(codeArray[3])) {
                value = codeArray[3];
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getAdminSequence() Exception", e);
        }

        return value;
    }

    /**
     * Index 1; since split drops trailing empty pieces, a missing piece and an empty one are
     * treated alike.
     */
    public static String getTemplateCode(String clickCode) {
        String value = "";
        try {
            String codeArray[] = clickCode.split(CLICK_CODE_TOKEN);
            if (codeArray.length > 1 && !TextUtils.isEmpty(codeArray[1])) {
                value = codeArray[1];
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getAdminSequence() Exception", e);
        }

        return value;
    }


    /** 특정 뎁스의 값을 변경한다. */
    public static String setClickCodeDepth(String clickCode, int depth, String depthValue) {
        // Depth is 1-based, so depth 1 replaces the first piece. A depth outside 1 to 9 replaces
        // nothing, but the padded code is still returned. depthValue is inserted verbatim, so an
        // underscore in it adds pieces.
        try {
            // 클릭코드가 9뎁스보다 짧을 경우, 9뎁스가 되도록 "_"를 붙여준다.
            int tokenLength = CLICK_CODE_MAX_DEPTH_COUNT - clickCode.split(CLICK_CODE_TOKEN, -1).length;

            // The -1 limit counts trailing empty pieces, so A_B_C counts as three pieces and gets
            // six underscores. A code with more than nine pieces gives a negative count, gains
            // nothing, and is returned unchanged by the length check.
            for (int i = 0; i < tokenLength; i++) {
                clickCode += CLICK_CODE_TOKEN;
            }

            int maxDepth = depth;
            String temp = "";

            String codeArray[] = clickCode.split(CLICK_CODE_TOKEN, -1);
            int arrayLength = codeArray.length;

            // 클릭코드가 정상적이지 않을 경우 (9뎁스가 아닐 때)
            if (arrayLength != CLICK_CODE_MAX_DEPTH_COUNT) {
                return clickCode;
            }

            // With A_B_C, depth 2 and value X, the rebuilt code is A_X_C followed by six empty
            // slots.
            for (int i = 0; i < arrayLength; i++) {
                if (i == maxDepth - 1) {
                    temp += depthValue;
                } else {
                    temp += codeArray[i];
                }

                if (i < arrayLength - 1) {
                    temp += CLICK_CODE_TOKEN;
                }
            }

            clickCode = temp;

        } catch (Exception e) {}

        // A failure, such as a null code, is caught silently, and the code is returned as it stood
        // at that point, so null comes back as null.
        return clickCode;
    }

    /** 클릭코드 1뎁스를 도메인 영역 코드로 변경 */
    public static String setDomain(Context context, String clickCode) {
        if (context == null || TextUtils.isEmpty(clickCode)) {
            return "";
        }
        String value = clickCode;
        int tokenLength;

        tokenLength = clickCode.split(CLICK_CODE_TOKEN, -1).length;
        // The -1 split counts trailing empty pieces, so only a full nine-piece code is changed;
        // nine pieces guarantee an underscore for indexOf. In a home activity, A_B_C_D_E_F_G_H_I
        // becomes HOME_B_C_D_E_F_G_H_I, and other lengths are returned unchanged.
        if (tokenLength == CLICK_CODE_MAX_DEPTH_COUNT) {
            value = getDomainAreaCode(context) + clickCode.substring(clickCode.indexOf(CLICK_CODE_TOKEN));

        }

        return value;
    }
}
