/*
 * Decides where a landing URL opens: a native screen, a stacked or single-top WebViewActivity, or
 * a PopupWebViewActivity. checkLandingNative turns the URL into a map through
 * NavigationUtil.getHomeTabMenuId and switches on its "schemeLandingType" entry. For "home" it
 * searches the main menu list and then the hidden menu list for the tab id; if neither matches, it
 * scrolls the current fragment or sends an intent to MainActivity. checkLandingWebViewActivity
 * asks StackWebViewManager whether to push another web view. The remaining helpers compare URLs by
 * scheme, host and path, and every member is static with no mutable state of its own.
 */
package com.velbenor.cjmall.common.manager;

import home.landing.HomeTabLandingManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velbenor.cjmall.abtest.FirebaseABTestManager;
import com.velbenor.cjmall.common.activity.PopupWebViewActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.manager.MainMenuManager;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler;
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 캠페인 등에서 사용되는 스키마 처리 매니저
 */
public class LandingManager {

    private static final String TAG = "LandingManager";

    // 랜딩 url
    public static boolean checkLandingWebViewActivity(Context context, String url, Intent intent, String fromActivityName, String webViewRefererUrl, boolean isSWV) {
        // 그 외에 웹뷰
        if(intent == null) {
            // With no caller intent a fresh WebViewActivity intent is built, and the optional
            // extras are attached only when non-empty, so the "" passed by the overloads adds
            // nothing.
            Intent outInt = new Intent(context, WebViewActivity.class);
            outInt.putExtra("url", url);
            if(!TextUtils.isEmpty(fromActivityName)) {
                outInt.putExtra("from_activity_name", fromActivityName);
            }
            if(!TextUtils.isEmpty(webViewRefererUrl)) {
                outInt.putExtra("webViewRefererUrl", webViewRefererUrl);
            }

            // StackWebViewManager returns true only when the "Y" flag is on, its static counter is
            // below the memory-dependent maximum, the target is neither a /p/ to /m/ redirect nor
            // a reload of the referer, and a whitelist entry matches. The launch below has no
            // SINGLE_TOP flag, so a new instance stacks on top.
            if (StackWebViewManager.isStackWebViewEnable(context, webViewRefererUrl, url)) {
                if(isSameHostAndPath(webViewRefererUrl, url)) {
                    return false;
                }

                context.startActivity(outInt);
                return true;
            }

            // When stacking is declined and this is not an SWV request, SINGLE_TOP reuses a
            // WebViewActivity already on top instead of pushing a second one. When isSWV is true,
            // control falls through to the final false without starting anything.
            if(!isSWV) {
                outInt.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                context.startActivity(outInt);
                return true;
            }

        } else {
            // A non-null intent selects the popup: all of its extras are copied over, and
            // from_activity_name is added or replaced when given.
            Intent outInt = new Intent(context, PopupWebViewActivity.class);
            outInt.putExtras(intent);
            if(!TextUtils.isEmpty(fromActivityName)) {
                outInt.putExtra("from_activity_name", fromActivityName);
            }

            // Only an Activity can receive a result, so request code 6010 is used there; a plain
            // Context starts the popup without one.
            if(context instanceof Activity) {
                ((Activity) context).startActivityForResult(outInt, 6010);
            } else {
                context.startActivity(outInt);
            }

            // The popup branch reports true in every case.
            return true;
        }

        // Reached only when intent is null, stacking did not launch, and isSWV is true.
        return false;
    }

    // 랜딩 url
    public static boolean checkLandingWebViewActivity(Context context, String url, Intent intent, String webViewRefererUrl, boolean isSWV) {
        // The empty fromActivityName is skipped by the isEmpty check in the full overload.
        return checkLandingWebViewActivity(context, url, intent, "", webViewRefererUrl, isSWV);
    }

    // 랜딩 url
    public static boolean checkLandingWebViewActivity(Context context, String url, String webViewRefererUrl, boolean isSWV) {
        // A null intent routes to the WebViewActivity branch rather than the popup.
        return checkLandingWebViewActivity(context, url, null, "", webViewRefererUrl, isSWV);
    }

    // 랜딩 url
    public static boolean checkLandingWebViewActivity(Context context, String url, String fromActivityName, String webViewRefererUrl, boolean isSWV) {
        // Same as the previous overload but keeps a caller-supplied fromActivityName.
        return checkLandingWebViewActivity(context, url, null, fromActivityName, webViewRefererUrl, isSWV);
    }

    /**
     * Native로 갈 수 있는지 판단하는 부분
     * @param context
     * @param landingUrl
     */
    public static boolean checkLandingNative(Context context, String landingUrl, String webViewRefererUrl) {
        // Any exception inside, including one thrown after navigation has begun, is logged and
        // ends in the false at the bottom.
        try {
            if(TextUtils.isEmpty(landingUrl)) {
                return false;
            }

            // A null map or a missing landing type means the URL has no native target, so false is
            // returned.
            HashMap<String, String> landingMap = NavigationUtil.getHomeTabMenuId(context, landingUrl);
            if(landingMap == null) {
                return false;
            }

            String type = null;

            type = landingMap.get("schemeLandingType");
            if(TextUtils.isEmpty(type)){
                //landingType이 없으면 false 처리해서 체크
                return false;
            }

            // Uri.parse on a non-empty string yields a Uri. getQueryParameter throws for opaque
            // URIs such as "mailto:x", which the outer catch turns into false.
            Uri uri = Uri.parse(landingUrl);

            // 검색 키워드 파라미터
            String queryOfAdobeTarget = null;
            if(uri != null) {
                queryOfAdobeTarget = uri.getQueryParameter("k");
            }

            // Types not listed below fall to default and return false; every listed type returns
            // true.
            switch (type) {

                case "home" :

                    GAPageModel.Companion.addSearchKeyword(queryOfAdobeTarget);

                    String homeTabId = landingMap.get("homeTabId");

                    // The A/B test may replace the tab id, and every match below uses the
                    // converted id.
                    homeTabId = FirebaseABTestManager.getInstance().convertABTestHomeMenuId(context, homeTabId);

                    String homeTabModuleId = landingMap.get("homeTabModuleId");
                    String homeTabCtgId = landingMap.get("homeTabCtgId");
                    String homeTabBroadType = landingMap.get("broadType");

                    // With no tab id the app simply opens the main activity with no tab target.
                    if(TextUtils.isEmpty(homeTabId)) {
                        NavigationUtil.gotoMainActivity(context);
                        return true;
                    }

                    // The main list is searched before the hidden list, and the first match ends
                    // the search.
                    MainMenuManager mainMenuManager = new MainMenuManager(context);
                    ArrayList<HomeMenuItem.HomeMenu> homeMenuList = null;
                    HomeMenuItem.HomeMenu homeMenu = null;
                    HomeMenuItem.SubHomeMenu subHomeTab = null;
                    int selectedIndex = -1;

                    // 메인 스택
                    homeMenuList = mainMenuManager.getHomeMenuList();
                    // A main-list match also needs homeTabPopupYn equal to "Y". A matching id
                    // without it keeps searching and may end at the MainActivity intent below.
                    for(int i = 0 ; i < homeMenuList.size(); i++) {
                        homeMenu = homeMenuList.get(i);

                        if(homeMenu.homeTabMenuList == null) {
                            continue;
                        }

                        for(int j = 0 ; j < homeMenu.homeTabMenuList.size(); j++) {
                            subHomeTab = homeMenu.homeTabMenuList.get(j);
                            if(TextUtils.equals(subHomeTab.homeTabMenuId, homeTabId)) {
                                if("Y".equals(subHomeTab.homeTabPopupYn)) {
                                    // The index passed is j, the position inside that menu's
                                    // sub-tab list, not the menu position i.
                                    selectedIndex = j;
                                    NavigationUtil.gotoStackHomeTabActivity(context, homeMenu, selectedIndex, homeTabModuleId, homeTabCtgId, homeTabBroadType);
                                    return true;
                                }
                            }
                        }
                    }

                    // Hidden 스택
                    homeMenuList = mainMenuManager.getHiddenHomeTabList();
                    for(int i = 0 ; i < homeMenuList.size(); i++) {
                        homeMenu = homeMenuList.get(i);

                        if(homeMenu.homeTabMenuList == null) {
                            continue;
                        }

                        for(int j = 0 ; j < homeMenu.homeTabMenuList.size(); j++) {
                            subHomeTab = homeMenu.homeTabMenuList.get(j);
                            if(TextUtils.equals(subHomeTab.homeTabMenuId, homeTabId)) {
                                if(HomeMenuHandler.isValidSubHomeTab(subHomeTab)) {
                                    selectedIndex = j;
                                    // Query names differ from the map keys: dpCateId, mdId, ctgId
                                    // and broadType. An absent parameter is passed as null.
                                    String dpCtgId = uri.getQueryParameter("dpCateId");
                                    String modId = uri.getQueryParameter("mdId");
                                    String ctgId = uri.getQueryParameter("ctgId");
                                    String broadType = uri.getQueryParameter("broadType");
                                    NavigationUtil.gotoHiddenHomeTabActivity(context, homeMenu, selectedIndex, dpCtgId, modId, ctgId, broadType);
                                    return true;
                                }
                            }
                        }
                    }

                    // These extras match what checkEqualsTargetAndCurrentHomeTab reads, and the
                    // same intent is handed to MainActivity if no in-place scroll happens.
                    Intent landingIntent = new Intent();
                    landingIntent.putExtra("schemeLandingType", "home");
                    landingIntent.putExtra("schemeLandingValue", landingUrl);
                    landingIntent.putExtra("schemeLandingHomeTabId", homeTabId);
                    landingIntent.putExtra("schemeLandingHomeTabModuleId", homeTabModuleId);
                    landingIntent.putExtra("schemeLandingHomeTabCtgId", homeTabCtgId);
                    landingIntent.putExtra("schemeLandingHomeTabBroadType", homeTabBroadType);
                    // 지정 방송 홈탭인 경우 지정된 모듈로 스크롤
                    if(checkEqualsTargetAndCurrentHomeTab(context, landingIntent)) {
                        MainFragment fragment = null;
                        // Only MainActivity and StackHomeTabActivity expose the fragment; any
                        // other activity leaves fragment null.
                        Context topContext = ConvertUtil.getActivityContext(context);
                        if(topContext instanceof MainActivity) {
                            fragment = ((MainActivity) topContext).getCurrentFragment();
                        } else if(topContext instanceof StackHomeTabActivity) {
                            fragment = ((StackHomeTabActivity) topContext).getCurrentFragment();
                        }

                        if(fragment != null && !TextUtils.isEmpty(homeTabModuleId)) {
                            HomeTabLandingManager.moveToLandingModule(fragment, homeTabModuleId, homeTabCtgId);
                            return true;
                        }
                    }

                    NavigationUtil.gotoMainActivity(context, landingIntent);

                    return true;


                case "feedShorts" : // 쇼츠피드

                    GAPageModel.Companion.addSearchKeyword(queryOfAdobeTarget);

                    // The map's schemeLandingValue is passed, not the raw landing URL.
                    NavigationUtil.gotoFeedActivityWithUrl(context, landingMap.get("schemeLandingValue"), "기타", webViewRefererUrl);

                    return true;

                case "leftMenu" : // 전체카테고리

                    // Returning true here marks the URL as handled even though nothing is opened.
                    if(context == null || uri == null) {
                        return true;
                    }

                    String tabType = null;

                    // Only "brand", in any letter case, opens the brand tab; a missing, empty or
                    // other tabType opens the category tab.
                    try {
                        tabType = uri.getQueryParameter("tabType");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if("brand".equalsIgnoreCase(tabType)) {
                        NavigationUtil.gotoLeftMenuActivity(context, "brand");
                    } else {
                        NavigationUtil.gotoLeftMenuActivity(context, "category");
                    }

                    return true;


                case "voddetail": // VOD 상세

                    GAPageModel.Companion.addSearchKeyword(queryOfAdobeTarget);

                    // VOD detail receives the full landing URL, unlike feedShorts and mobileLive,
                    // which use the map value.
                    NavigationUtil.gotoVodDetailActivityWithUrl(context, landingUrl);

                    return true;

                case "mobileLive":

                    GAPageModel.Companion.addSearchKeyword(queryOfAdobeTarget);

                    NavigationUtil.gotoMobileLiveActivityWithUrl(context, landingMap.get("schemeLandingValue"), webViewRefererUrl);

                    return true;

                case "schedule" : // 개인화 스케줄

                    GAPageModel.Companion.addSearchKeyword(queryOfAdobeTarget);

                    // The pending category id is stored before the schedule screen is started, so
                    // the screen is opened with it already set.
                    checkScheduleHometabType(landingUrl);

                    NavigationUtil.gotoScheduleActivity(context, landingUrl);

                    return true;

                // Consumed with no navigation, so callers see it as handled.
                case "jspModule": // 딥링크에서 사용하는 JSP 서브 모듈
                    return true;

                case "history": // 최근 본 상품
                    GAPageModel.Companion.addSearchKeyword(queryOfAdobeTarget);

                    NavigationUtil.gotoRecentViewActivity(context);

                    return true;

                case "purpleDot": //퍼플닷
                    // The search keyword is not recorded for this type.
                    PPDNavigationUtil.INSTANCE.gotoPurpleDotPage(context, landingMap.get("schemeLandingValue"));
                    return true;

                default:
                    return false;

            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "checkLandingHomeTab() Exception", e);
        }

        return false;
    }


    /**
     * 타겟과 현재 홈탭 동일 체크
     * @param context
     * @param landingActivityIntent
     */
    public static boolean checkEqualsTargetAndCurrentHomeTab(Context context, Intent landingActivityIntent) {
        // False covers null input, an empty target id, an activity of another type, a finishing or
        // destroyed activity, and an empty current id.
        if(context == null || landingActivityIntent == null) {
            return false;
        }

        try {
            String targetHomeTabId = landingActivityIntent.getStringExtra("schemeLandingHomeTabId");
            if(TextUtils.isEmpty(targetHomeTabId)) {
                return false;
            }

            MainActivity mainActivity = null;
            StackHomeTabActivity stackHomeTabActivity = null;
            Context activityContext = ConvertUtil.getActivityContext(context);
            String currentHomeTabId = null;
            if (activityContext instanceof MainActivity) {
                mainActivity = (MainActivity) activityContext;
                // A finishing or destroyed activity cannot be scrolled, so it never counts as
                // showing the tab.
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return false;
                }
                currentHomeTabId = mainActivity.getCurrentSubHomeTabId();
            } else if (activityContext instanceof StackHomeTabActivity) {
                stackHomeTabActivity = (StackHomeTabActivity) activityContext;
                if (stackHomeTabActivity.isFinishing() || stackHomeTabActivity.isDestroyed()) {
                    return false;
                }
                currentHomeTabId = stackHomeTabActivity.getCurrentSubHomeTabId();
            } else {
                return false;
            }

            if(TextUtils.isEmpty(currentHomeTabId)) {
                return false;
            }

            // Exact, case-sensitive match: target "A01" and current "A01" give true, while "a01"
            // gives false.
            if(TextUtils.equals(targetHomeTabId, currentHomeTabId)) {
                return true;
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "checkEqulasTargetAndCurrentHomeTab() Exception", e);
        }

        return false;
    }

    /**
     * 스케줄(LiveSchedule) 스킴 요청시 방송 타입 셋팅
     * @param landingUrl
     */
    public static void checkScheduleHometabType(String landingUrl) {
        if(TextUtils.isEmpty(landingUrl)) {
            return;
        }

        // Only URLs containing the schedule constant set a pending id, and once inside this branch
        // some id is always set.
        if(landingUrl.contains(WebUrlConstants.WEB_URL_SCHEDULE)) {
            String type = null;

            try {
                // "live" in any case and an empty value both become "tv". A missing parameter
                // returns null, requireNonNull throws, and the catch also stores "tv". Any other
                // value, such as "plus", is stored unchanged.
                type = Uri.parse(landingUrl).getQueryParameter("broadType");

                if("live".equalsIgnoreCase(type)) {
                    type = "tv";
                } else if(Objects.requireNonNull(type).isEmpty()) {
                    type = "tv";
                }

                HomeTabLandingManager.setPendingCtgId(type);
            } catch (Exception e) {
                HomeTabLandingManager.setPendingCtgId("tv");
            }
        }
    }

    /**
     * 랜딩 파라미터를 HashMap으로 파싱하는 메서드
     * @param context
     * @param landingUrl
     * @return
     */
    public static HashMap<String, String> getLandingMap(Context context, String landingUrl) {
        // Unlike checkLandingNative, exceptions from NavigationUtil are not caught here.
        HashMap<String, String> mapSchemeLanding = null;

        if (TextUtils.isEmpty(landingUrl)) {
            return null;
        }

        mapSchemeLanding = NavigationUtil.getHomeTabMenuId(context, landingUrl);
        return mapSchemeLanding;
    }

    /**
     * 홈탭 랜딩을 체크하는 메서드
     * @param context
     * @param landingUrl
     * @return
     */
    public static boolean isHomeTabLanding(Context context, String landingUrl) {
        // True only for a type exactly equal to "home"; the comparison is case-sensitive.
        HashMap<String, String> landingMap = getLandingMap(context, landingUrl);
        if(landingMap == null) {
            return false;
        }

        String type = landingMap.get("schemeLandingType");

        if (TextUtils.isEmpty(type)) {
            return false;
        }

        if (TextUtils.equals(type, "home")) {
            return true;
        }

        return false;

    }

    /**
     * http -> https 변환이면서 같은 path 인지 체크
     * @param oldUrl
     * @param newUrl
     * @return
     */
    public static boolean checkRedirectSSL(String oldUrl, String newUrl) {
        try {
            if(!TextUtils.isEmpty(oldUrl) && !TextUtils.isEmpty(newUrl)) {
                // http -> https 요청 변환의 경우에만 리다이렉트
                if(oldUrl.startsWith("http://") && newUrl.startsWith("https://")) {
                    Uri oldUri = Uri.parse(oldUrl);
                    Uri newUri = Uri.parse(newUrl);
                    if(oldUri != null && newUri != null) {
                        String oldPath = oldUri.getPath();
                        String newPath = newUri.getPath();

                        if(!TextUtils.isEmpty(oldPath)
                                && !TextUtils.isEmpty(newPath)) {
                            if(oldPath.equals(newPath)) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 같은 호스트, 같은 패스 인지 체크
     * @param fromUrl
     * @param toUrl
     * @return
     */
    private static boolean isSameHostAndPath(String fromUrl, String toUrl) {
        // Scheme and query are ignored. TextUtils.equals treats two nulls as equal, so two
        // host-less URLs such as "/a" and "/a" count as the same.
        if(TextUtils.isEmpty(fromUrl) || TextUtils.isEmpty(toUrl)) {
            return false;
        }

        Uri fromUri = Uri.parse(fromUrl);
        Uri toUri = Uri.parse(toUrl);

        String fromUrlHost = fromUri.getHost();
        String toUrlHost = toUri.getHost();
        String fromUrlPath = fromUri.getPath();
        String toUrlPath = toUri.getPath();

        return TextUtils.equals(fromUrlHost, toUrlHost) && TextUtils.equals(fromUrlPath, toUrlPath);
    }
}
