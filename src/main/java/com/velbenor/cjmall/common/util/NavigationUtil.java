/*
 * Centralizes Android screen navigation for the app: each goto method builds an explicit Intent
 * for one activity, attaches extras under string keys such as WebViewUrl and WebViewTitle, sets
 * task flags and starts it, usually followed by a transition animation on the caller cast to
 * Activity. Web addresses go through one pipeline before reaching a web view screen: APIResManager
 * domain replacement, then a product-detail host swap, then scheme and app-code normalization.
 * URLs containing the plan-shop page are diverted to the exhibition list instead. Push payloads
 * are parsed into maps keyed SchemeBridgeLandingType and SchemeBridgeLandingValue, the same keys
 * the main-activity handoff stores into notification preferences. The class keeps no state besides
 * its log tag.
 */
package com.velbenor.cjmall.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.cjmall.alert.activity.AlertListActivity;
import com.velbenor.cjmall.category.activity.CategoryActivity;
import com.velbenor.cjmall.chatting.activity.CJmallChattingActivity;
import com.velbenor.cjmall.chatting.activity.CJmallChattingMainActivity;
import com.velbenor.cjmall.chatting.activity.CJmallPhotoViewActivity;
import com.velbenor.cjmall.chatting.activity.CJmallProductActivity;
import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.IntentConstants;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.detail.activity.CJmallExpandProductWebViewActivity;
import com.velbenor.cjmall.detail.activity.CJmallImageViewerActivity;
import com.velbenor.cjmall.exhibition.activity.ExhibitionInnerListActivity;
import com.velbenor.cjmall.login.activity.CJmallAdultCertificationWebViewActivity;
import com.velbenor.cjmall.login.activity.CJmallAdultLoginWebViewActivity;
import com.velbenor.cjmall.login.activity.CJmallLoginWebViewActivity;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.notification.sharedPreference.NotificationSharedPreference;
import com.velbenor.cjmall.recentlyViewedProducts.activity.RecentlyViewedProductsActivity;
import com.velbenor.cjmall.search.activity.SearchWebViewActivity;
import com.velbenor.cjmall.setting.SettingActivity;
import com.velbenor.cjmall.tv.activity.TvLiveFullScreenActivity;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;

public class NavigationUtil {

    /**
     * Log tag used by every debug line in this class, so all navigation logs can be filtered under
     * one name.
     */
    private static final String TAG = NavigationUtil.class.getSimpleName();

    /**
     * Main Activity 이동
     *
     * @param context
     */
    public static void gotoMainActivity(Context context) {
        if(context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP together with SINGLE_TOP removes the activities above an existing
            // MainActivity and hands it the intent through onNewIntent instead of creating a
            // second instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The animation override must follow startActivity; the cast assumes the caller is an
            // Activity.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.hold, R.anim.anim_right_out);
        }
    }

    /**
     * Main Activity 이동 및 finish
     *
     * @param context
     * @param webViewURL
     * @param webViewTitle
     */
    public static void gotoMainActivityAndFinish(Context context, String webViewURL, String webViewTitle) {
        if(context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            // The URL and title extras are added only when CommonUtil.isNotNull accepts them, so
            // MainActivity sees the key missing rather than an empty value.
            if(CommonUtil.isNotNull(webViewURL)) {
                intent.putExtra("WebViewUrl", webViewURL);
            }
            if(CommonUtil.isNotNull(webViewTitle)) {
                intent.putExtra("WebViewTitle", webViewTitle);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // NEW_TASK lets the call work from a task other than the app's own; finish() below
            // then removes the calling screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }

    /**
     * Main Activity 이동 및 finish (Intent 데이터 추가)
     *
     * @param context
     * @param intent
     */
    public static void gotoMainActivityWithIntentAndFinish(Context context, Intent intent) {
        if(context != null) {
            Intent targetIntent = new Intent(context, MainActivity.class);
            // Copies every extra of the incoming intent, including the three SchemeBridgeLanding*
            // keys read back just below.
            targetIntent.putExtras(intent);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Sets the landing flag and stores type, value and title in notification preferences
            // before starting MainActivity, so the landing target is kept apart from the intent.
            // Any extra that is absent is stored as null.
            NotificationSharedPreference.setIsSchemeBridgeLanding(context, true);
            NotificationSharedPreference.setSchemeBridgeLandingType(context, targetIntent.getStringExtra("SchemeBridgeLandingType"));
            NotificationSharedPreference.setSchemeBridgeLandingValue(context, targetIntent.getStringExtra("SchemeBridgeLandingValue"));
            NotificationSharedPreference.setSchemeBridgeLandingTitle(context, targetIntent.getStringExtra("SchemeBridgeLandingTitle"));

            context.startActivity(targetIntent);
            ((Activity) context).finish();
        }
    }

    /**
     * Init Activity 이동
     *
     * @param activity
     */
    public static void gotoInitActivityAndFinish(Activity activity, String webViewURL, String webViewTitle) {
        if(activity != null) {
            Intent intent = new Intent(activity, Init.class);
            // Unlike the main-activity variant, both extras are put unconditionally, so a null URL
            // or title still creates the key.
            intent.putExtra("WebViewUrl", webViewURL);
            intent.putExtra("WebViewTitle", webViewTitle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Init Activity 이동(Intent 데이터 추가)
     *
     * @param activity
     * @param intent
     */
    public static void gotoInitActivityWithIntentAndFinish(Activity activity, Intent intent) {
        if(activity != null) {
            Intent targetIntent= new Intent(activity, Init.class);
            // Passes every extra of the received intent on to Init, with no SchemeBridgeLanding
            // preference writes as in the main-activity variant.
            targetIntent.putExtras(intent);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(targetIntent);
            activity.finish();
        }
    }

    /**
     * CJMallWebViewActivity 이동 및 finish
     *
     * @param context
     * @param webViewURL
     */
    public static void gotoCJMallWebViewActivityAndFinish(Context context, String webViewURL) {
        if(context != null) {
            Intent intent = new Intent(context, CJMallWebViewActivity.class);
            // The URL goes in raw here; it skips the domain, host-swap and validation steps that
            // gotoWebViewAcitivty applies.
            intent.putExtra("WebViewUrl", webViewURL);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }

    /**
     * CJmallLoginWebViewActivity 이동
     *
     * @param context
     * @param url
     * @param title
     */
    public static void gotoCJMallLoginWebViewActivity(Context context, String url, String title) {
        if(context != null) {
            Intent intent = new Intent(context, CJmallLoginWebViewActivity.class);
            intent.putExtra("WebViewUrl", url);
            intent.putExtra("WebViewTitle", title);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold);
        }
    }

    /**
     * CJmallAdultLoginWebViewActivity 이동
     *
     * @param context
     * @param url
     * @param title
     * @param linkUrl
     * @param harmGrade
     */
    public static void gotoCJMallAdultLoginWebViewActivity(Context context, String url, String title, String linkUrl, String harmGrade) {
        if(context != null) {
            Intent intent = new Intent(context, CJmallAdultLoginWebViewActivity.class);
            intent.putExtra("WebViewUrl", url);
            intent.putExtra("WebViewTitle", title);
            intent.putExtra("WebViewReturnUrl", linkUrl);
            intent.putExtra("harmgrade", harmGrade);

            // Recently-viewed, category and exhibition list screens get request code 111 and every
            // other caller gets 110, so a result handler can tell which group opened the adult
            // login.
            if(context instanceof RecentlyViewedProductsActivity || context instanceof CategoryActivity || context instanceof ExhibitionInnerListActivity) {
                ((Activity)context).startActivityForResult(intent, 111);
            } else {
                ((Activity)context).startActivityForResult(intent, 110);
            }
            ((Activity)context).overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold);
        }
    }

    /**
     * CJmallAdultCertificationWebViewActivity 이동
     *
     * @param context
     * @param url
     * @param title
     * @param linkUrl
     * @param harmGrade
     */
    public static void gotoCJMallAdultCertificationWebViewActivity(Context context, String url, String title, String linkUrl, String harmGrade) {
        if(context != null) {
            Intent intent = new Intent(context, CJmallAdultCertificationWebViewActivity.class);
            intent.putExtra("WebViewUrl", url);
            intent.putExtra("WebViewTitle", title);
            intent.putExtra("WebViewReturnUrl", linkUrl);
            intent.putExtra("harmgrade", harmGrade);

            // Same split as the adult login: 121 for recently-viewed, category and exhibition
            // screens, 120 for every other caller.
            if(context instanceof RecentlyViewedProductsActivity || context instanceof CategoryActivity || context instanceof ExhibitionInnerListActivity) {
                ((Activity)context).startActivityForResult(intent, 121);
            } else {
                ((Activity)context).startActivityForResult(intent, 120);
            }
            ((Activity)context).overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold);
        }
    }

    /**
     * LIVE Activity 이동
     *
     * @param context
     */
    public static void gotoTVLiveFullScreenActivity(Context context, String tvUrl) {
        if(context != null) {
            Intent intent = new Intent(context, TvLiveFullScreenActivity.class);
            // Starts without flags or an animation override, so this method alone among the goto
            // methods works with a non-Activity Context.
            intent.putExtra("VideoUrl", tvUrl);
            context.startActivity(intent);
        }
    }

    /**
     * SettingActivity 이동
     *
     * @param context
     */
    public static void gotoSettingActivity(Context context) {
        if(context != null) {
            Intent intent = new Intent(context, SettingActivity.class);
            // Both flags are OR-ed in one call; the effect matches the separate addFlags calls
            // used elsewhere.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }

    /**
     * AlertListActivity 이동
     *
     * @param context
     */
    public static void gotoAlertListActivity(Context context) {
        if(context != null) {
            Intent intent = new Intent(context, AlertListActivity.class);
            // The title comes from a string resource instead of a parameter, so the alert list
            // always shows the alarm title.
            intent.putExtra("WebViewTitle", context.getString(R.string.title_alarm));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }

    /**
     * 메인 팝업 노출 여부를 담아 브로드캐스트를 보낸다.
     *
     * @param context
     * @param action
     * @param isShopMainPopup
     */
    public static void sendBoardcast(Context context, String action, boolean isShopMainPopup) {
        if(context != null) {
            // Implicit broadcast: any receiver registered for the given action gets the
            // show_main_popup boolean.
            Intent push = new Intent(action);
            push.putExtra("show_main_popup", isShopMainPopup);
            context.sendBroadcast(push);
        }
    }

    /**
     * 푸시메시지 내린 http 랜딩 URL에서 Type, Value값 파싱하기
     * 홈 탭, 타임특가, 즉시할인몰, LIVE 탭, SHOP 탭, DEPARTMENT 탭 URL은 home 랜딩, 그 외는 web 랜딩
     *
     * @param pushRawURL
     * @return
     */
    public static HashMap<String, String> getPushTypeAndValueFromLandingUrl(String pushRawURL) {

        // An empty or null URL returns this map empty, so callers must check for missing keys.
        HashMap<String, String> hmLandingData = new HashMap<String, String>();

        if(!TextUtils.isEmpty(pushRawURL)) {
            // Branches are tried in order and the first match wins. The first test excludes the
            // test host's main page, so that URL falls through to the later checks and, matching
            // none, becomes a web landing.
            if( (!pushRawURL.contains("test.shop.example/m/main.jsp") && (pushRawURL.contains(".shop.example/m/main.jsp"))) ||
                    (pushRawURL.contains("http://bit.ly/1wB9iCg")) ||
                    (pushRawURL.contains("http://bit.ly/1ucPu3E"))) {
                hmLandingData.put("SchemeBridgeLandingType", "home");
                hmLandingData.put("SchemeBridgeLandingValue", "01");
            } else if( (pushRawURL.contains(".shop.example/m/oclock/main.jsp")) ||
                    (pushRawURL.contains("http://bit.ly/1CKzvo6"))) {
                hmLandingData.put("SchemeBridgeLandingType", "home");
                hmLandingData.put("SchemeBridgeLandingValue", "06");
            } else if( (pushRawURL.contains("shop.example/m/cscenter/discountList.jsp")) ||
                    (pushRawURL.contains("http://bit.ly/1s0P015"))) {
                hmLandingData.put("SchemeBridgeLandingType", "home");
                hmLandingData.put("SchemeBridgeLandingValue", "03");
            } else if( (pushRawURL.contains(".shop.example/m/tv/main.jsp")) ||
                    (pushRawURL.contains("http://bit.ly/1CKB3yh"))) {
                hmLandingData.put("SchemeBridgeLandingType", "home");
                hmLandingData.put("SchemeBridgeLandingValue", "02");
            } else if( (pushRawURL.contains(".shop.example/m/shop/shopList.jsp")) ||
                    (pushRawURL.contains("http://bit.ly/1CKB7y3"))) {
                hmLandingData.put("SchemeBridgeLandingType", "home");
                hmLandingData.put("SchemeBridgeLandingValue", "05");
            } else if( (pushRawURL.contains(".shop.example/m/department/main.jsp")) ||
                    (pushRawURL.contains("http://bit.ly/1CKAhl9"))) {
                hmLandingData.put("SchemeBridgeLandingType", "home");
                hmLandingData.put("SchemeBridgeLandingValue", "04");
            } else {
                // Fallback: the whole raw URL becomes the value, e.g. an unmatched product page
                // URL yields type "web" and that URL unchanged.
                hmLandingData.put("SchemeBridgeLandingType", "web");
                hmLandingData.put("SchemeBridgeLandingValue", pushRawURL);
            }
        }
        return hmLandingData;
    }


    /**
     * 푸시메시지 cjmallapp:// 프로토콜을 웹뷰 URL과 홈 랜딩 PageType 정보로 구분하는 함수
     * @param pushRawURL
     * @return
     */
    public static HashMap<String, String> getPushTypeAndValueFromCJmallAppProtocol(String pushRawURL) {

        HashMap<String, String> hmLandingData = new HashMap<String, String>();

        if(!TextUtils.isEmpty(pushRawURL)) {
            // Prefix test runs before the home test, and the trailing pipe is required, so a bare
            // web scheme with no pipe matches neither branch.
            if(pushRawURL.startsWith("cjmallapp://web|")) {

                String tempData = pushRawURL.replace("cjmallapp://web|", "");
                hmLandingData.put("SchemeBridgeLandingType", "web");
                hmLandingData.put("SchemeBridgeLandingValue", tempData);
            } else if(pushRawURL.startsWith("cjmallapp://home")) {

                String[] arrData = pushRawURL.replace("cjmallapp://", "").split("\\|");

                hmLandingData.put("SchemeBridgeLandingType", "home");

                if(arrData.length == 2) {
                    hmLandingData.put("SchemeBridgeLandingValue", arrData[1]);
                } else {
                    hmLandingData.put("SchemeBridgeLandingValue", "01");
                }
            } else {
                // Any other scheme returns the empty map, same as empty input.
                return hmLandingData;
            }
        }
        return hmLandingData;
    }

    /**
     * 푸시 유형에 따른 홈인지 웹뷰인지 랜딩 타입 반환함수
     *
     * @param pushType
     * @return
     */
    public static String getLandingTypeFromPushType(String pushType) {

        String tempPushType = pushType;

        if(!TextUtils.isEmpty(tempPushType)) {
            // Case-insensitive: "tv", "Et" and "NT" all give "web". Any other non-empty type, e.g.
            // "AB", gives "home".
            if(tempPushType.equalsIgnoreCase("TV") || tempPushType.equalsIgnoreCase("ET") || tempPushType.equalsIgnoreCase("NT")
                    || tempPushType.equalsIgnoreCase("PL") || tempPushType.equalsIgnoreCase("PT")) {
                tempPushType = "web";
            } else {
                tempPushType = "home";
            }
        } else {
            // Null or empty push type also defaults to "home".
            tempPushType = "home";
        }

        return tempPushType;
    }

    /**
     * 푸시 유형에 따른 웹뷰 타이틀을 지정한다.
     *
     * @param pushType
     * @return
     */
    public static String getWebviewTitleFromPushType(Context context, String pushType) {
        if(context == null) {
            // Without a Context no string resource can be read, so the fixed default title is
            // returned.
            return "ShopMall";
        }
        // Unlike getLandingTypeFromPushType, these comparisons are case-sensitive and "NT" has no
        // entry, so "pl" or "NT" both get the default "ShopMall".
        return (pushType.equals("PL")) ? context.getString(R.string.push_type_title_pl)
                : (pushType.equals("PT")) ? context.getString(R.string.push_type_title_pt)
                : (pushType.equals("TV")) ? context.getString(R.string.push_type_title_tv)
                : (pushType.equals("ET")) ? context.getString(R.string.push_type_title_et) : "ShopMall";
    }

    /**
     * ExhibitionInnerActivity 이동
     * @param context
     * @param jspTypeUrl
     * @param exhibitionPosition
     */
    public static void gotoExhibitionInnerActivity(Context context, String jspTypeUrl, String exhibitionPosition) {

        // Does nothing for a null context or empty URL, so the intent helper below never receives
        // an empty URL from this path.
        if((context != null) && (!TextUtils.isEmpty(jspTypeUrl))) {

            Intent intent = setExhibitionInnerIntent(context, jspTypeUrl);
            // Banner position is passed through as given, even when null.
            intent.putExtra("exhibitionPosition", exhibitionPosition); // 기획전 배너 위치값
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }

    public static void gotoExhibitionInnerActivity(Context context, String jspTypeUrl) {

        // Same as the three-argument overload, without the banner position extra.
        if((context != null) && (!TextUtils.isEmpty(jspTypeUrl))) {

            Intent intent = setExhibitionInnerIntent(context, jspTypeUrl);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }

    /**
     * Builds the exhibition list intent with CLEAR_TOP, so an existing exhibition screen higher in
     * the back stack is reused and the screens above it are closed.
     */
    private static Intent setExhibitionInnerIntent(Context context, String jspTypeUrl) {

        Intent intent = new Intent(context, ExhibitionInnerListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if(TextUtils.isEmpty(jspTypeUrl)) {
            intent.putExtra("exhibitionJspTypeUrl", "");
        } else {
            intent.putExtra("exhibitionJspTypeUrl", jspTypeUrl);

            try {
                // Example: a URL ending in "plan_shop.jsp?shop_id=123" gives exhibitionShopId
                // "123"; without the parameter the extra is omitted.
                String shopId = Uri.parse(jspTypeUrl).getQueryParameter("shop_id");
                if(!TextUtils.isEmpty(shopId)) {
                    intent.putExtra("exhibitionShopId", shopId);
                }
            } catch (Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "setExhibitionInnerIntent Exception : " + e.getMessage());
            }
        }
        return intent;
    }

    /**
     * CJMallWebViewActivity 이동
     *
     * @param context
     * @param url
     * @param title
     */
    public static void gotoCJMallWebViewActivity(Context context, String url, String title) {
        // Logs before the checks, so rejected empty URLs still appear in the debug log.
        OShoppingLog.DEBUG_LOG(TAG, "gotoCJMallWebViewActivity url : " + url);
        if((context != null) && (!TextUtils.isEmpty(url))) {

            // isPlanShopUrl navigates on its own when it returns true, so the web view starts only
            // for other URLs.
            if(!isPlanShopUrl(context, url)) {
                gotoWebViewAcitivty(context, url, title);
            }
        }
    }

    public static void gotoCJMallWebViewActivity(Context context, String url, String title, int requestCode) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoCJMallWebViewActivity url : " + url);
        if((context != null) && (!TextUtils.isEmpty(url))) {
                // Same diversion as above; the request code reaches the web view only when the URL
                // is not a plan-shop page.
                if(!isPlanShopUrl(context, url)) {
                gotoWebViewAcitivty(context, url, title, requestCode);
            }
        }
    }

    /**
     * Not a pure check: on a match it opens the exhibition list with the normalized URL as a side
     * effect. The url must be non-null.
     */
    public static boolean isPlanShopUrl(Context context, String url) {
        boolean isPlanShop = false;

        if(url.contains("planshop/plan_shop.jsp")){      // 기획전 URL은 기획전 화면으로 이동
            gotoExhibitionInnerActivity(context, setValidationUrl(url));
            isPlanShop = true;
        }
        return isPlanShop;
    }
    /**
     * WebViewActivity 이동
     *
     * @param context
     * @param url
     * @param title
     */
    public static void gotoWebViewAcitivty(Context context, String url, String title) {

        if(context != null) {
            // Order matters: the host swap looks for hosts in the URL returned by
            // replaceWebUrlDomain, and validation runs last so the scheme and app code are added
            // to the final host.
            url = APIResManager.replaceWebUrlDomain(context, url);
            url = setDetailFdriveUrl(context, url);
            url = setValidationUrl(url);

            Intent intent = new Intent(context, CJMallWebViewActivity.class);
            intent.putExtra("WebViewUrl", url);
            if(CommonUtil.isNotNull(title)) {
                intent.putExtra("WebViewTitle", title);
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing web view screen in the back stack and
            // delivers the new URL to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }

    /**
     * WebViewActivity 이동
     *
     * @param context
     * @param url
     * @param title
     */
    public static void gotoWebViewAcitivty(Context context, String url, String title, int requestCode) {

        if(context != null) {
            // Same pipeline as the three-argument version; only the start call differs, so the
            // caller receives the result under requestCode.
            url = APIResManager.replaceWebUrlDomain(context, url);
            url = setDetailFdriveUrl(context, url);
            url = setValidationUrl(url);

            Intent intent = new Intent(context, CJMallWebViewActivity.class);
            intent.putExtra("WebViewUrl", url);
            if(CommonUtil.isNotNull(title)) {
                intent.putExtra("WebViewTitle", title);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).startActivityForResult(intent, requestCode);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }

    /**
     * SearchWebView 이동
     *
     * @param context
     */
    public static void gotoSearchWebViewActivity(Context context, String title, String url, boolean isFooter) {
        if(context != null) {
            // An empty URL skips the pipeline and is still put as an extra, so the search screen
            // opens with whatever empty value was given.
            if(!TextUtils.isEmpty(url)) {
                url = APIResManager.replaceWebUrlDomain(context, url);
                url = setDetailFdriveUrl(context, url);
                url = setValidationUrl(url);
            }
            Intent intent = new Intent(context, SearchWebViewActivity.class);
            if(CommonUtil.isNotNull(title)) {
                intent.putExtra("WebViewTitle", title);
            }
            intent.putExtra("WebViewUrl", url);
            // CLEAR_TOP is applied only for footer launches; other launches stack a new search
            // screen.
            if(isFooter) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);

            // The caller is finished unless it is the main, search or general web view screen, so
            // those three stay in the back stack under the search screen.
            if((!(context instanceof MainActivity)) && (!(context instanceof SearchWebViewActivity))
                    && (!(context instanceof CJMallWebViewActivity))) {
                ((Activity)context).finish();
            }
        }
    }

    /**
     * URl Validation Setting
     *
     * @param url
     * @return
     */
    private static String setValidationUrl(String url) {
        if(!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            url = "http://" + url;
        }

        return CommonUtil.appendAppCd(url);
    }

    /**
     * 상품상세 URL의 도메인을 플래시 드라이브 도메인으로 치환한다.(일반사용자 적용, 임직원 미적용)
     *   (상품상세(/m/item/, detail_cate.jsp) 매칭 도메인을 플래시 드라이브 도메인으로 치환)
     *
     * @param context
     * @param url
     * @return
     */
    private static String setDetailFdriveUrl(Context context, String url) {

        OShoppingLog.DEBUG_LOG(TAG, "PRODUCT_DETAIL_FDRIVE before url : " + url);
        UserData userData = LoginSharedPreference.getLoginUserData(context);
        // The host swap happens only when every nested condition holds: preference "1", a
        // non-staff user (staff flag 1), a URL that is not the ad gate page, and a product-detail
        // path.
        String mFlashDriveDetailEnable = CommonSharedPreference.getFlashDriveDetailEnable(context);

        if(!TextUtils.isEmpty(mFlashDriveDetailEnable)) {                                 // 설정값이 "1"이면 플래시 드라이브 적용
            if (mFlashDriveDetailEnable.equals("1")) {
                OShoppingLog.DEBUG_LOG(TAG, "PRODUCT_DETAIL_FDRIVE flashDriveDetail yes");
                // userData is dereferenced without a check, so this assumes LoginSharedPreference
                // returns an object even when nobody is logged in.
                if (userData.getCustTypeStaff() != 1) { // 임직원이면 1, 일반 사용자만 적용

                    OShoppingLog.DEBUG_LOG(TAG, "PRODUCT_DETAIL_FDRIVE staff login no");

                    // Ad gate URLs are excluded even when they contain a product-detail path, so
                    // they keep their original host.
                    if (!url.contains("/m/gate/adGate.jsp")) {  // 상품상세(/m/item/, detail_cate.jsp) 매칭

                        if ((url.contains("/m/item/")) || (url.contains("detail_cate.jsp"))) {

                            // Each server mode swaps only its own mobile host, e.g. in staging
                            // only the staging mobile host is replaced. A URL carrying another
                            // mode's host, or any unknown mode besides the live one, is returned
                            // unchanged by the replace.
                            if (CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("staging")) {
                                url = url.replace("ms.shop.example", "staging-fdrive.shop.example");
                            } else if (CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("dev")) {
                                url = url.replace("md.shop.example", "dev-fdrive.shop.example");
                            } else if (CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("qa")) {
                                url = url.replace("mq.shop.example", "qa-fdrive.shop.example");
                            } else {
                                url = url.replace("mw.shop.example", "fdrive.shop.example");
                            }
                        }
                    }
                }
            }
        }
        OShoppingLog.DEBUG_LOG(TAG, "PRODUCT_DETAIL_FDRIVE after url : " + url);
        return url;
    }

    /**
     * 상품 확장 웹뷰 화면 띄우기
     *
     * @param context
     * @param url
     */
    public static void gotoCJmallExpandProductWebViewActivity(Context context, String url) {
        OShoppingLog.DEBUG_LOG(TAG, "[gotoCJmallExpandProductWebViewActivity] url : " + url);
        // Only scheme and app-code normalization are applied here, without domain replacement or
        // the product-detail host swap, and context is not null-checked.
        url = setValidationUrl(url);

        Intent intent = new Intent(context, CJmallExpandProductWebViewActivity.class);
        intent.putExtra("WebViewUrl", url);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold);
    }

    /**
     * 채팅방리스트 액티비티 띄우기
     *
     * @param context
     * @param memberlevel
     */
    public static void gotoChattingListActivity(Context context, String memberlevel, boolean isbyserver) {

        // isbyserver is accepted but not read; only the member level goes into the intent.
        Intent intent = new Intent(context, CJmallChattingMainActivity.class);
        intent.putExtra(IntentConstants.INTENT_EXTRA_MEMBER_LEVEL, memberlevel);
        // setFlags replaces any previous flags, leaving SINGLE_TOP alone, so a chat list already
        // on top receives the intent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 채팅방 액티비티 띄우기
     *
     * @param context
     */
    public static void gotoChattingActivity(Context context) {

        Intent intent = new Intent(context, CJmallChattingActivity.class);
        // No extras: the chat screen opens without a room id, unlike the four-argument overload.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 채팅방 액티비티 띄우기
     *
     * @param context
     */
    public static void gotoChattingActivity(Context context, String roomid, int type, int lastChatID) {

        Intent intent = new Intent(context, CJmallChattingActivity.class);
        // Room id, status and last chat id travel under IntentConstants keys; no null check is
        // made on context or roomid.
        intent.putExtra(IntentConstants.INTENT_EXTRA_ROOM_ID, roomid);
        intent.putExtra(IntentConstants.INTENT_EXTRA_ROOM_STATUS, type);
        intent.putExtra(IntentConstants.INTENT_EXTRA_ROOM_LAST_CHAT_ID, lastChatID);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 주문리스트 액티비티 띄우기
     *
     * @param context
     */
    public static void gotoOrderActivity(Context context, int type) {

        Intent intent = new Intent(context, CJmallProductActivity.class);
        // The int type is the only input; the product screen reads it under
        // INTENT_EXTRA_PRODUCT_TYPE.
        intent.putExtra(IntentConstants.INTENT_EXTRA_PRODUCT_TYPE, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 사진보기 액티비티 띄우기
     *
     * @param context
     * @param aFilePath 파일 경로
     */
    public static void gotoPhotoViewActivity(Context context, String aFilePath) {

        Intent intent = new Intent(context, CJmallPhotoViewActivity.class);
        // Passes the file path as given; the viewer opens with SINGLE_TOP and no transition
        // animation.
        intent.putExtra(IntentConstants.INTENT_EXTRA_PHOTO_PATH, aFilePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 사진보기 액티비티 띄우기
     *
     * @param context
     * @param imagesAPI 사진API URL
     * @param imagesPosition position
     */
    public static void gotoPhotoViewerActivity(Context context, String imagesAPI , String imagesPosition) {
        OShoppingLog.DEBUG_LOG(TAG, "[gotoPhotoViewerActivity}");
        Intent intent = new Intent(context, CJmallImageViewerActivity.class);
        // Position is sent as a String, not an int, so the viewer must parse it if it needs a
        // number.
        intent.putExtra("imageAPIUrl", imagesAPI);
        intent.putExtra("imagePosition", imagesPosition);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold);
    }

    /**
     * 카테고리 액티비티 띄우기
     *
     * @param context
     * @param categoryName 카테고리 이름
     * @param categoryID 카테고리 대분류 코드
     * @param categoryPositon 카테고리 위치값
     * @param categoryResID 카테고리 순번
     * @param categoryType 카테고리 타입
     * @param categoryTitle 카테고리 명
     * @param categoryParam 카테고리 파라미터
     */
    public static void gotoCategoryActivity(Context context, String categoryName, String categoryID, String categoryPositon, String categoryResID, String categoryType, String categoryTitle, String categoryParam) {
        // Joined with "&": type "A", title "B", param "c=1" give "A&B&c=1". A null piece becomes
        // the text "null".
        String categoryString = categoryType + "&" + categoryTitle + "&" + categoryParam;

        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_TITLE, categoryName);
        intent.putExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_ID, categoryID);
        intent.putExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_PIC_NUM, categoryPositon);
        intent.putExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_SEQ, categoryResID);
        intent.putExtra(CommonConstants.INTENT_EXTRA_CATEGORY_TARGET, categoryString);

        // setFlags (not addFlags) leaves CLEAR_TOP as the only flag, so an existing category
        // screen below is reused and recreated with these extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
    }

    /**
     * 최근 본 상품 페이지 이동
     * @param context
     */
    public static void gotoRecentlyViewedProductsActivity(Context context) {
        if(context != null) {
            Intent intent = new Intent(context, RecentlyViewedProductsActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing recently-viewed screen forward instead
            // of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
        }
    }
}
