/*
 * Builds Intents to start the app's screens, turns deep-link and custom-scheme strings into maps
 * of landing type and value, and posts action-named Intents on EventBusManager. Most launchers
 * null-check the context and put extras under fixed string keys that the target screens read.
 * Several cast the context to Activity for startActivityForResult or overridePendingTransition, so
 * those need an Activity caller. URL navigation funnels into the five-argument
 * gotoWebViewActivity, which routes by markers in the URL. The only shared state is the static
 * marketingWebView, which getHomeTabMenuId replaces whenever it sees marketing inflow parameters.
 */
package com.velbenor.cjmall.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.util.UnstableApi;

import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.adult.AdultAuthActivity;
import com.velbenor.cjmall.adult.AdultAuthScreenType;
import com.velbenor.cjmall.adult.util.AdultAuthUtil;
import com.velbenor.cjmall.common.activity.AffiliateWebViewActivity;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.activity.PendingViewActivity;
import com.velbenor.cjmall.common.activity.PopupWebViewActivity;
import com.velbenor.cjmall.common.activity.SystemCheckActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.activity.WelcomeWebViewActivity;
import com.velbenor.cjmall.common.constants.HometabIdConstants;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.view.webview.MarketingWebView;
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarActivity;
import com.velbenor.cjmall.media.feed.base.FeedActivity;
import com.velbenor.cjmall.media.feed.base.FeedViewModel;
import com.velbenor.cjmall.media.feed.base.data.FeedModel;
import com.velbenor.cjmall.media.feed.shorts.data.FeedData;
import com.velbenor.cjmall.media.vr.VRActivity;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.activity.RankingAllActivity;
import com.velbenor.cjmall.module.activity.RankingBrandActivity;
import com.velbenor.cjmall.module.activity.RankingEventAllActivity;
import com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.ProductPreviewInfo;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData;
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity;
import com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerActivity;
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.search.main.activity.SearchActivity;
import com.velbenor.cjmall.setting.DebugModeDialogFragment;
import com.velbenor.cjmall.setting.SettingActivity;
import com.velbenor.cjmall.shake.DefaultShakeLandingActivity;
import com.velbenor.cjmall.shake.EventShakeLandingActivity;
import com.velbenor.cjmall.shake.ShakeLandingManager;
import com.velbenor.cjmall.voddetail.activity.VideoDetailFullScreenActivity;
import com.velbenor.cjmall.voddetail.activity.VideoModuleFullScreenActivity;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.activity.PushAllowBlankActivity;
import com.velbenor.common.activity.ResumeActivity;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;

import inappevent.InAppMessageManager;
import app.hometab.HomeTabRegistry;
import app.net.ExpandBitlyUrlTask;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Intent 사용을 위한 유틸리티 클래스로,
 * 주로 화면을 전환하기 위해 사용한다.
 */
public class NavigationUtil {

    /**
     * Log tag passed to OShoppingLog in the debug and error calls below.
     */
    private static final String TAG = NavigationUtil.class.getSimpleName();

    // 마케팅 유입 파라미터가 있는 URL을 로드하기 위한 웹뷰
    private static MarketingWebView marketingWebView;

    /**************************************************
     * Static Method
     **************************************************/
    /**
     * 외부 브라우저로 이동한다.
     *
     * @param context
     * @param url
     */
    public static void goToExternalBrowser(Context context, String url) {
        // Returns without any signal on a null context or an empty URL, so the caller cannot tell
        // that nothing opened.
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        // The URL goes through CommonUtil.appendHttp before Uri.parse; gotoExternalBrowser further
        // down skips this step and parses the URL as given.
        String verifyOpenUrl = CommonUtil.appendHttp(url);

        // An implicit ACTION_VIEW with only data set lets the system resolve whichever installed
        // app handles the URI's scheme; no flags are added.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(verifyOpenUrl));
        context.startActivity(i);
    }

    /**
     * 목록에서 클릭하면 나오는곳
     * 전면 팝업
     * @param context
     * @param url
     */
    public static void goToMSRT08AFullLayer(Context context, @NonNull String url) {
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        // The WebViewActivity intent is only prepared here;
        // LandingManager.checkLandingWebViewActivity decides whether and how to start it, with an
        // empty referer and false as its last argument.
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        webViewIntent.putExtra("url", url);
        webViewIntent.putExtra("header_type", 5);
        LandingManager.checkLandingWebViewActivity(context, url, webViewIntent, "", false);
    }

    /**
     * 네이티브로그인 화면으로 이동한다.
     *
     * @param context
     * @param returnUrl  로그인 성공 후 이동할 URL
     * @param requestCode 요청 코드
     */
    public static void gotoNativeLoginActivity(Context context, @NonNull final String returnUrl, @NonNull final int requestCode){
        // Delegates with an empty referrer, which the four-argument overload treats as absent, so
        // no webViewRefererUrl extra is added.
        gotoNativeLoginActivity(context, returnUrl, "", requestCode);
    }

    /**
     * 네이티브로그인 화면으로 이동한다.
     * @param context
     * @param returnUrl  로그인 성공 후 이동할 URL
     * @param referrerUrl
     * @param requestCode 요청 코드
     */
    public static void gotoNativeLoginActivity(Context context, @NonNull final String returnUrl, final String referrerUrl, @NonNull final int requestCode){
        if(context == null) return;

        // The native-login overloads put the post-login target under nativeReturnURL, whereas
        // gotoLoginActivity and gotoScheduleLoginActivity use loginURL. The context is then cast
        // to Activity for startActivityForResult, so the caller must be an Activity, and the
        // result comes back to its onActivityResult under requestCode.
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("nativeReturnURL", returnUrl);

        // The referrer is added only when non-empty, so the login screen sees no extra at all
        // rather than an empty string.
        if(!TextUtils.isEmpty(referrerUrl))
            loginIntent.putExtra("webViewRefererUrl", referrerUrl);

        ((Activity)context).startActivityForResult(loginIntent, requestCode);
    }

    /**
     *
     * @param context
     * @param returnUrl  로그인 성공 후 이동할 URL
     * @param isPgmLogin  프로그램 편성표 팝업을 위한 로그인
     * @param requestCode 요청 코드
     */
    public static void gotoNativeLoginActivity(Context context, @NonNull final String returnUrl, final boolean isPgmLogin, @NonNull final int requestCode){
        if(context == null) return;

        // Same launch as the two-argument overload plus the boolean pgmLogin extra; no referrer is
        // passed on this path.
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("nativeReturnURL", returnUrl);
        loginIntent.putExtra("pgmLogin", isPgmLogin);

        ((Activity)context).startActivityForResult(loginIntent, requestCode);
    }

    /**
     * 실시간 매진 차기편성표 로그인
     * @param context
     * @param returnUrl
     * @param isPgmLogin
     * @param requestCode
     */
    public static void gotoScheduleLoginActivity(Context context, @NonNull final String returnUrl, final boolean isPgmLogin, @NonNull final int requestCode) {
        if (context == null) return;

        // An empty returnUrl falls back to the base host's login page from WebUrlManager; any
        // non-empty value is used as given, e.g. "" becomes that login URL while a full URL stays
        // unchanged.
        String loginURL = TextUtils.isEmpty(returnUrl) ? WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_LOGIN) : returnUrl;

        // Both flags are the string "true", appended as query parameters by
        // CommonUtil.appendParameters; a HashMap does not fix the order in which they are
        // iterated.
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("isEtvItem", "true"); // 실시간매진 상태임을 식별
        mapParam.put("realNameAuthenticationLoginStatus", "true");

        loginURL = CommonUtil.appendParameters(loginURL, mapParam);
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("pgmLogin", isPgmLogin);
        // Unlike the native variants, the built URL goes under loginURL, together with pgmLogin;
        // no nativeReturnURL is sent.
        loginIntent.putExtra("loginURL", loginURL);
        ((Activity) context).startActivityForResult(loginIntent, requestCode);
    }


    /**
     * 네이티브로그인 화면으로 이동한다.
     *
     * @param context
     * @param returnUrl  로그인 성공 후 이동할 URL
     * @param requestCode 요청 코드
     * @param noRefresh   팝업웹뷰 종료 시 현재 화면 재호출 여부
     */
    public static void gotoNativeLoginActivity(Context context, @NonNull final String returnUrl, @NonNull final int requestCode, boolean noRefresh){
        if(context == null) return;

        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("nativeReturnURL", returnUrl);
        // noRefresh is forwarded for LoginActivity to read; this overload differs from the
        // two-argument one only by that extra.
        loginIntent.putExtra("noRefresh", noRefresh);

        ((Activity)context).startActivityForResult(loginIntent, requestCode);
    }

    /**
     * 인증페이지로 이동한다.
     * @param context
     * @param adultReturnUrl  인증 성공 후 이동할 URL
     * @param adultHarmGrade  성인인증을 하기 위한 19인지 를 판단하기 위함
     * @param requestCode
     */
    public static void gotoAdultAuthenticationActivity(Context context, final String adultReturnUrl, final String adultHarmGrade, int requestCode) {
        if(context == null) return;

        Intent authLoginIntent = new Intent(context, AdultAuthActivity.class);
        authLoginIntent.putExtra("adultReturnUrl", adultReturnUrl);
        authLoginIntent.putExtra("adultHarmGrade", adultHarmGrade);
        // The screen type travels as the enum constant's toString text, not as a Serializable
        // enum, so the receiver compares strings.
        authLoginIntent.putExtra("adultAuthScreenType", AdultAuthScreenType.ADULT_AUTHENTICATION.toString());

        // The context is first passed through ConvertUtil.getActivityContext, and the launch
        // happens only when that returns an Activity; otherwise nothing opens.
        // overridePendingTransition directly follows the start so the anim_upload_enter and hold
        // pair applies to this launch.
        Context activityContext = ConvertUtil.getActivityContext(context);
        if (activityContext instanceof Activity) {
            ((Activity) activityContext).startActivityForResult(authLoginIntent, requestCode);
            ((Activity) activityContext).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
        }
    }

    /**
     * 성인로그인 페이지로 이동한다.
     * @param context
     * @param adultReturnUrl  성인 로그인 성공 후 이동할 URL
     * @param requestCode
     */
    public static void gotoAdultLoginActivity(Context context, final String adultReturnUrl, final String adultHarmGrade, int requestCode) {
        if(context == null) return;

        Intent authLoginIntent = new Intent(context, AdultAuthActivity.class);
        authLoginIntent.putExtra("adultReturnUrl", adultReturnUrl);
        authLoginIntent.putExtra("adultHarmGrade", adultHarmGrade);
        // Same extras as the authentication screen but with ADULT_LOGIN as the screen type; here
        // the ConvertUtil.getActivityContext result is cast without an instanceof check, so it
        // must resolve to an Activity.
        authLoginIntent.putExtra("adultAuthScreenType", AdultAuthScreenType.ADULT_LOGIN.toString());
        ((Activity) ConvertUtil.getActivityContext(context)).startActivityForResult(authLoginIntent, requestCode);
        ((Activity) ConvertUtil.getActivityContext(context)).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
    }

    /**
     * 상품 상세 화면으로 이동한다. 성인 상품은 인증 상태에 따라 분기한다.
     * @param context
     * @param itemInfoUiModel
     */
    public static void gotoItemDetailPageWebViewActivity(Context context, @Nullable ItemInfoUiModel itemInfoUiModel) {
        // AdultAuthUtil.checkAdultCertifiedResult classifies the nullable item and supplies the
        // link URL and harm grade that the branches below pass on.
        AdultAuthUtil.AdultCertifiedResultData resultData = AdultAuthUtil.INSTANCE.checkAdultCertifiedResult(context, itemInfoUiModel);
        switch (resultData.getType()) {
            // Non-adult items and already-certified adults both open the item's link in the web
            // view with no referer.
            case NON_ADULT_ITEM:
            case ADULT_CERTIFIED:
                gotoWebViewActivity(context, resultData.getLinkUrl(), null);
                break;
            case UNDERAGE_USER:
                // An underage user only gets a confirm dialog with the failure message; nothing is
                // launched.
                AlertDialogUtil.openConfirmAlertDialog(context,
                        context.getResources().getString(AppResources.string.fail_adult_authentication), null);
                break;
            case ADULT_UNCERTIFIED_USER:
                // The distinct request codes 3000 and 2000 let the caller's onActivityResult tell
                // the authentication return from the adult-login return.
                gotoAdultAuthenticationActivity(context, resultData.getLinkUrl(), resultData.getHarmGrade(), 3000);
                break;
            case ADULT_UNCERTIFIED_NOT_USER:
                // A user not yet certified as adult and not recognised as a user goes to the adult
                // login screen instead of authentication.
                gotoAdultLoginActivity(context, resultData.getLinkUrl(), resultData.getHarmGrade(), 2000);
                break;
            // Any other result type is ignored.
            default:
                break;
        }
    }

    /**
     * 생방편성 화면으로 이동
     */
    public static void gotoHometabSchedule(Context context, boolean isLive) {
        if(context == null) return;

        // The query is appended with a literal "?", so the path from WebUrlManager must carry
        // none; e.g. isLive true gives path?hmtabMenuId=<schedule tab id>&broadType=live, and
        // false gives broadType=plus.
        String webUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), WebUrlConstants.WEB_URL_PATH_HOME_TAB);
        StringBuilder url = new StringBuilder(webUrl);
        url.append("?hmtabMenuId=")
                .append(HomeTabRegistry.getInstance().getNewScheduleHomeTabId())
                .append("&broadType=")
                .append(isLive ? "live" : "plus");
        // The built URL goes through the normal gotoWebViewActivity routing, so LandingManager may
        // still turn it into a native screen.
        gotoWebViewActivity(context, url.toString(), null);
    }

    /**
     * 좌측 메뉴화면으로 이동한다.
     * @param context
     */
    public static void gotoLeftMenuActivity(Context context, String tabType) {
        if(context == null) return;

        // #. 해당 화면 접근시 재생 정지(현재 비디오 뷰)
        VideoUtil.sendVideoReleaseBroadcast(context);

        Intent leftMenuIntent = new Intent(context, HamburgerMenuActivity.class);
        // REORDER_TO_FRONT moves an existing HamburgerMenuActivity in the task to the front
        // instead of creating a second instance.
        leftMenuIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        leftMenuIntent.putExtra("tabType", tabType);
        context.startActivity(leftMenuIntent);
    }


    /**
     * 로그인 화면으로 이동한다.
     *
     * @param context
     * @param loginURL   로그인 화면 로드 시 필요한 정보
     * @param requestCode 요청 코드
     */
    public static void gotoLoginActivity(Context context, @NonNull final String loginURL, @NonNull final int requestCode){
        if(context == null) return;

        String newLogin = loginURL;
        // An empty loginURL is replaced by the base host's login page, the same default
        // gotoScheduleLoginActivity uses; the context is then cast to Activity for
        // startActivityForResult.
        if (TextUtils.isEmpty(loginURL)) {
            newLogin = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_LOGIN);
        }
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("loginURL", newLogin);
        ((Activity)context).startActivityForResult(loginIntent, requestCode);
    }

    /**
     * 방송 편성표 로그인
     * @param context
     * @param loginURL
     * @param requestCode
     */
    public static void gotoBroadCastScheduleNativeLoginActivity(Context context, @NonNull final String loginURL, @NonNull final int requestCode) {
        if (context == null) return;

        Intent loginIntent = new Intent(context, LoginActivity.class);
        // The loginURL argument is sent as nativeReturnURL, so this launch matches the
        // two-argument gotoNativeLoginActivity with no referrer.
        loginIntent.putExtra("nativeReturnURL", loginURL);
        ((Activity) context).startActivityForResult(loginIntent, requestCode);
    }


    /**
     * 내 알림 화면으로 이동한다.
     *
     * @param context
     * @param myPushType 필터 타입
     */
    public static void gotoMyPushListActivity(Context context, @NonNull final MyPushListActivity.Type myPushType){
        if(context == null) return;

        Intent myPushIntent = new Intent(context, MyPushListActivity.class);
        // SINGLE_TOP reuses MyPushListActivity when it is already on top; the filter enum goes by
        // its toString text under pushListType.
        myPushIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        myPushIntent.putExtra("pushListType", myPushType.toString());
        context.startActivity(myPushIntent);
    }

    /**
     * 메인 화면으로 이동한다.
     *
     * @param context
     */
    public static void gotoMainActivity(Context context){
        if(context == null) return;

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP removes everything above an existing MainActivity and
        // hands it this intent through onNewIntent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The caller is finished first unless it is MainActivity itself, so it is not left on the
        // back stack behind main; a non-Activity context is simply not finished.
        if( !(context instanceof MainActivity) && context instanceof Activity )
            ((Activity)context).finish();
        context.startActivity(intent);
    }

    /**
     * 전달받은 Intent의 정보를 담아 메인 화면으로 이동한다.
     *
     * @param context
     * @param intent
     */
    public static void gotoMainActivity(Context context, Intent intent){
        if(context == null) return;

        Intent mainIntent = new Intent(context, MainActivity.class);
        // Only the extras of the given intent are copied onto a fresh MainActivity intent; its
        // component, action and flags are not carried over. A null intent just launches main.
        if(intent != null)
            mainIntent.putExtras(intent);

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(mainIntent);
    }

    /**
     * 메인 화면을 새 태스크로 실행한다.
     *
     * @param context
     */
    public static void gotoMainActivityNewTask(Context context){
        if(context == null) return;

        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // NEW_TASK lets this run from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the ranking-all list with the API model, title and home tab id; the two ranking
     * methods below use identical extras and differ only in target class. The later cast to
     * Activity serves overridePendingTransition, which must directly follow startActivity to
     * affect this transition.
     */
    public static void gotoRankingAllItem(Context context, RankingProductApiData model, String title, String sectionId) {
        if(context == null) return;

        Intent intent = new Intent(context, RankingAllActivity.class);
        intent.putExtra("rankingApiModel", model);
        intent.putExtra("rankingAllTitle", title);
        intent.putExtra("homeTabId", sectionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
    }

    /**
     * Same extras as gotoRankingAllItem, opening RankingBrandActivity.
     */
    public static void gotoRankigBrandAllItem(Context context, RankingProductApiData model, String title, String sectionId) {
        if(context == null) return;

        Intent intent = new Intent(context, RankingBrandActivity.class);
        intent.putExtra("rankingApiModel", model);
        intent.putExtra("rankingAllTitle", title);
        intent.putExtra("homeTabId", sectionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
    }

    /**
     * Same extras again, opening RankingEventAllActivity.
     */
    public static void gotoRankingEventAllItem(Context context, RankingProductApiData model, String title, String sectionId) {
        if(context == null) return;

        Intent intent = new Intent(context, RankingEventAllActivity.class);
        intent.putExtra("rankingApiModel", model);
        intent.putExtra("rankingAllTitle", title);
        intent.putExtra("homeTabId", sectionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
    }

    /**
     * contentLists must be non-null because its size is read unconditionally; the whole list goes
     * as a parcelable ArrayList under contentsList.
     */
    public static void gotoOliveMarketLayer(Context context ,OliveMarketModuleLayerActivity.ViewType type, String sectionId, String homeTabId, int selectedPosition, ArrayList<OliveMarketModel.ContentsApiTuple> contentLists) {
        if(context == null) return;

        Intent intent = new Intent(context, OliveMarketModuleLayerActivity.class);
        intent.putExtra("moduleId", sectionId);
        intent.putExtra("homeTabId", homeTabId);
        intent.putExtra("selectedPosition", selectedPosition);
        intent.putExtra("viewType", type);
        intent.putParcelableArrayListExtra("contentsList", contentLists);

        // module_tuple comes from the first element only; e.g. a list of three items sends element
        // 0's tuple, and an empty list launches the layer without it.
        if(contentLists.size() > 0) {
            intent.putExtra("module_tuple", contentLists.get(0).moduleApiTuple);
        }

        // SINGLE_TOP reuses the layer if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
    }

    /**
     * Init 화면을 새 태스크로 실행한다.
     *
     * @param context
     */
    public static void gotoInitActivityWithIntentNewTask(Context context, Intent notiIntent){
        if(context == null) return;

        // app_restart is set before the notification intent's extras are copied, so an app_restart
        // value inside notiIntent replaces it. notiIntent must be non-null since its extras are
        // copied without a check. CLEAR_TOP with NEW_TASK allows a caller that is not an Activity.
        Intent intent = new Intent(context, Init.class);
        intent.putExtra("app_restart", true);
        intent.putExtras(notiIntent);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 메인 화면으로 이동한다.(하단 홈버튼 눌렀을때)
     *
     * @param context
     */
    public static void gotoMainActivityWithHomeButton(Context context){
        if(context == null) return;

        Intent intent = new Intent(context, MainActivity.class);
        // Same launch as gotoMainActivity plus initBottomMenu=true for MainActivity to read on
        // arrival.
        intent.putExtra("initBottomMenu", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if( !(context instanceof MainActivity) && context instanceof Activity )
            ((Activity)context).finish();
        context.startActivity(intent);
    }

    /**
     * Init화면을 실행하고 현재 화면을 종료한다.
     * loadedHomeTab 값을 Intent에 담아 전달한다.
     * @param context
     * @param intent
     */
    public static void gotoInitActivityWithIntentAndFinish(Context context, Intent intent, boolean loadedHomeTab) {
        if(context == null) return;

        // Order matters: app_restart is put before the copied extras and can be replaced by them,
        // while loadedHomeTab is put after and always wins; e.g. a source intent carrying
        // loadedHomeTab=true with the argument false ends with false.
        Intent initIntent = new Intent(context, Init.class);
        initIntent.putExtra("app_restart", true);
        if(intent!=null) {
            initIntent.putExtras(intent);
        }
        initIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        initIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        initIntent.putExtra("loadedHomeTab", loadedHomeTab);
        context.startActivity(initIntent);
        // The caller is finished after startActivity, and only when it is an Activity.
        if(context instanceof Activity) ((Activity)context).finish();
    }

    /**
     * 메인 화면으로 이동하고 현재 화면을 종료한다.
     *
     * @param context
     */
    public static void gotoMainActivityWithIntentAndFinish(Context context, Intent intent, boolean newTask){
        if(context == null) return;

        Intent mainIntent = new Intent(context, MainActivity.class);
        if(intent!=null)
            mainIntent.putExtras(intent);

        // With newTask true, CLEAR_TASK and NEW_TASK start MainActivity in a cleared task, so
        // every earlier activity of that task is gone. With false, the task is kept and only the
        // screens above an existing MainActivity are cleared, which then receives the intent
        // through onNewIntent.
        if(newTask)
        {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        else
        {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(mainIntent);
        // The caller is finished after the start in both modes.
        if(context instanceof Activity) ((Activity)context).finish();
    }

    /**
     * 푸시이동과 함께 MainActivity가 새로 만들어 져야 함
     *
     */
    public static void gotoMainActivityWithIntentNewTask(Context context, Intent intent){
        if(context == null) return;

        Intent mainIntent = new Intent(context, MainActivity.class);
        // Extras are copied without a null check, so intent must be non-null here, unlike
        // gotoMainActivity(Context, Intent).
        mainIntent.putExtras(intent);

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // NEW_TASK with CLEAR_TOP and SINGLE_TOP lets a caller that is not an Activity reach an
        // existing MainActivity or start one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

    /**
     * 팝업 웹뷰 화면으로 이동한다.
     *
     * @param context
     * @param returnUrl 이동할 URL
     * @param referrerUrl
     */
    public static void gotoPopupWebViewActivity(Context context, @NonNull final String returnUrl, final String referrerUrl){
        if(context == null) return;

        if(TextUtils.isEmpty(returnUrl)) return;

        Intent intent = new Intent(context, PopupWebViewActivity.class);
        intent.putExtra("url", returnUrl);
        intent.putExtra("header_type", 2);
        // The referrer is put on the intent even when empty or null.
        intent.putExtra("webViewRefererUrl", referrerUrl);

        // LandingManager.checkLandingNative gets the first chance; only when it returns false is
        // the prepared popup intent handed to checkLandingWebViewActivity with the same referrer.
        if(!LandingManager.checkLandingNative(context, returnUrl, referrerUrl))
            LandingManager.checkLandingWebViewActivity(context, returnUrl, intent, referrerUrl, false);
    }

    /**
     * 스텍형태로 쌓아서 컨텐츠를 보여주려 할때 사용
     * @param context
     */
    public static void gotoStackWebView(Context context, @NonNull final String from, @NonNull final String stackUrl) {
        if(context == null) return;

        // Only a non-empty stackUrl is opened. The stackWebView extra is a fixed marker string,
        // and from becomes stackWebViewRefererUrl. This path bypasses LandingManager, so no native
        // landing is tried.
        if(TextUtils.isEmpty(stackUrl)) return;

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", stackUrl);
        intent.putExtra("stackWebView", "stackWebView");
        intent.putExtra("stackWebViewRefererUrl", from);

        context.startActivity(intent);
    }


    /**
     * 홈 탭을 무조건 새 창으로 띄운다.(스택형태로 기존 탭 위에 올라감)
     * @param context
     * @param homeMenuItem
     * @param position
     * @param dpCateId
     * @param moduleId
     * @param categoryId
     * @param broadType
     */
    public static void gotoHiddenHomeTabActivity(Context context, HomeMenuItem.HomeMenu homeMenuItem, int position, String dpCateId, String moduleId, String categoryId, String broadType) {
        if(context == null) return;

        // Same launch as gotoStackHomeTabActivity, plus homeTabType hiddenTab and dpCateId;
        // moduleId and categoryId go under mdId and ctgId.
        Intent homeTabIntent = new Intent(context, StackHomeTabActivity.class);
        homeTabIntent.putExtra("homeMenu", homeMenuItem);
        homeTabIntent.putExtra("SubHomeTabPosition", position);
        homeTabIntent.putExtra("homeTabType", "hiddenTab");
        homeTabIntent.putExtra("mdId", moduleId);
        homeTabIntent.putExtra("ctgId", categoryId);
        homeTabIntent.putExtra("dpCateId", dpCateId);
        homeTabIntent.putExtra("broadType", broadType);

        // When the caller is already a StackHomeTabActivity, it may reload itself with the new
        // intent; a true result means it did, and no new activity is stacked.
        if(context instanceof StackHomeTabActivity){
            if(((StackHomeTabActivity) context).onReloadSameStackHome(homeTabIntent)){
                return;
            }
        }

        context.startActivity(homeTabIntent);
    }

    /**
     * 홈탭을 스택 형태로 띄운다.
     *
     * @param context
     * @param homeMenuItem
     * @param position
     * @param mdId
     * @param ctgId
     * @param broadType
     */
    public static void gotoStackHomeTabActivity(Context context, HomeMenuItem.HomeMenu homeMenuItem, int position, String mdId, String ctgId, String broadType) {
        if(context == null) return;

        Intent homeTabIntent = new Intent(context, StackHomeTabActivity.class);
        homeTabIntent.putExtra("homeMenu", homeMenuItem);
        homeTabIntent.putExtra("SubHomeTabPosition", position);
        homeTabIntent.putExtra("mdId", mdId);
        homeTabIntent.putExtra("ctgId", ctgId);
        homeTabIntent.putExtra("broadType", broadType);

        // A true onReloadSameStackHome means the current stack screen took over the request, so
        // nothing is started.
        if(context instanceof StackHomeTabActivity){
            if(((StackHomeTabActivity) context).onReloadSameStackHome(homeTabIntent)){
                return;
            }
        }

        context.startActivity(homeTabIntent);
    }


    /**
     * 최근본 전체 페이지 (모듈액션 사용)
     */
    public static void gotoRecentViewActivity(Context context) {
        if(context == null) return;

        String url = null;

        StringBuilder builder = new StringBuilder();
        // The result is the base host's recent-item page with ?tab=recentTab appended, routed
        // through gotoWebViewActivity with a null referer.
        builder.append(WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_PATH_HOME_RECENT_ITEM));
        builder.append("?tab=recentTab");

        url = builder.toString();
        gotoWebViewActivity(context, url, null);
    }

    /**
     * 카드알림서비스 페이지로 이동한다
     * @param context
     */
    public static void gotoCardNotifierViewActivity(Context context) {
        if(context == null) return;

        String url = null;

        StringBuilder builder = new StringBuilder();
        builder.append(WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_CARD_NOTIFIER));

        url = builder.toString();
        // The card notifier URL is used as is and routed with an empty referer by the two-argument
        // gotoWebViewActivity.
        gotoWebViewActivity(context, url);
    }

    /**
     * 검색 화면으로 이동한다.
     * @param context
     * @param keyword
     */
    public static void gotoSearchActivity(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        // The keyword extra is set only when non-empty, so SearchActivity sees no keyword rather
        // than an empty one.
        if (!TextUtils.isEmpty(keyword)) intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }


    /**
     * 앱 설정 화면으로 이동한다.
     *
     * @param context
     */
    public static void gotoSettingActivity(Context context){
        if(context == null) return;

        Intent intent = new Intent(context, SettingActivity.class);
        // REORDER_TO_FRONT brings an existing SettingActivity forward rather than adding another.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    /**
     * resume 화면으로 이동한다.
     *
     * @param context
     */
    public static void gotoResumeActivity(Context context){
        if(context == null) return;

        Intent intent = new Intent(context, ResumeActivity.class);
        context.startActivity(intent);
    }

    /**
     * pushAllowBlank 화면으로 이동한다.
     *
     * @param context
     */
    public static void gotoPushAllowBlankActivity(Context context, String pushType){
        if(context == null) return;
        Intent intent = new Intent(context, PushAllowBlankActivity.class);
        intent.putExtra("pushType", pushType);
        // NO_ANIMATION and the later overridePendingTransition(0, 0) together suppress the
        // transition on both sides; the cast means the caller must be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(0,0);
    }

    /**
     * 방송 편성표 화면으로 이동한다.
     *
     * @param context
     */
    public static void gotoScheduleActivity(Context context){
        // Delegates with an empty URL, so broadType resolves to tv through the rule below.
        gotoScheduleActivity(context, "");
    }

    /** 방송 편성표로 이동한다.
     *
     * @param context
     */
    public static void gotoScheduleActivity(Context context, String url){
        if(context == null) return;

        // broadType comes from the URL's query. Null, empty, or "live" in any letter case becomes
        // tv, and anything else passes through; e.g. broadType=plus stays plus and broadType=LIVE
        // becomes tv.
        String broadType = CommonUtil.getQueryParameter(url, "broadType");

        // 홈탭의 전용 패턴을 사용한다.
        if (broadType == null || "live".equalsIgnoreCase(broadType) || broadType.isEmpty()) {
            broadType = "tv";
        }

        // The schedule opens as a StackHomeTabActivity whose apiType is the NEW_SCHEDULE home tab
        // type; day is read from the same URL and may be null.
        Intent scheduleIntent = new Intent(context, StackHomeTabActivity.class);
        scheduleIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        scheduleIntent.putExtra("broadType", broadType);
        scheduleIntent.putExtra("day", CommonUtil.getQueryParameter(url, "day"));
        scheduleIntent.putExtra("apiType", HometabIdConstants.HomeTabType.NEW_SCHEDULE.getType());

        // As with the stack home tab launchers, a current StackHomeTabActivity may take over the
        // intent and stop the launch.
        if (context instanceof StackHomeTabActivity) {
            if (((StackHomeTabActivity) context).onReloadSameStackHome(scheduleIntent)) {
                return;
            }
        }

        context.startActivity(scheduleIntent);
    }

    /**
     * 방송 편성표 탭으로 이동한다.
     * - MainActivity 가 최상위여야 제대로 동작한다.
     * @param context
     */
    public static void gotoScheduleTab(Context context, String itvBrdCd) {
        // Acts only when the context is MainActivity; from any other screen the call does nothing.
        if(context instanceof MainActivity)
            ((MainActivity)context).gotoScheduleTab(itvBrdCd);
    }

    /**
     * 앱 스킴을 분석하여 랜딩 타입과 값을 반환한다.
     * @param cjmallScheme ( cjmallapp://web | , cjmallapp://web=, cjmallapp://web? 등으로 들어옴)
     */
    public static HashMap<String, String> getLandingTypeAndValueFromScheme(String cjmallScheme) {
        OShoppingLog.DEBUG_LOG(TAG, "getLandingTypeAndValueFromScheme() before decoding url : " + cjmallScheme);

        // Returns an empty map, never null, for an empty or unrecognised scheme. Prefixes are
        // tested in this order and the first hit wins, and each prefix is checked under both
        // scheme names.
        HashMap<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(cjmallScheme)) {
            // The "web?" form reads the url query parameter through Uri, which decodes it; the
            // other web forms keep the rest of the string undecoded.
            if(cjmallScheme.startsWith("cjmallapp://web?") ||
                    cjmallScheme.startsWith("cjonstyleapp://web?")) {
                // web
                String url = Uri.parse(cjmallScheme).getQueryParameter("url");
                map.put("schemeLandingType", "web");
                map.put("schemeLandingValue", url);
            } else if(cjmallScheme.startsWith("cjmallapp://web=") ||
                    cjmallScheme.startsWith("cjonstyleapp://web=")) {
                // web
                String url = cjmallScheme.replace("cjmallapp://web=", "");
                url = url.replace("cjonstyleapp://web=", "");

                map.put("schemeLandingType", "web");
                map.put("schemeLandingValue", url);
            } else if(cjmallScheme.startsWith("cjmallapp://web|") ||
                    cjmallScheme.startsWith("cjonstyleapp://web|")) {
                // web
                String url = cjmallScheme.replace("cjmallapp://web|", "");
                url = url.replace("cjonstyleapp://web|", "");

                // The "web|" form and its percent-encoded "web%7C" form below are handled the same
                // way, each by removing its own literal prefix.
                map.put("schemeLandingType", "web");
                map.put("schemeLandingValue", url);
            } else if(cjmallScheme.startsWith("cjmallapp://web%7C") ||
                    cjmallScheme.startsWith("cjonstyleapp://web%7C")) {
                // web
                String url = cjmallScheme.replace("cjmallapp://web%7C", "");
                url = url.replace("cjonstyleapp://web%7C", "");

                map.put("schemeLandingType", "web");
                map.put("schemeLandingValue", url);
            } else if(cjmallScheme.startsWith("cjmallapp://setting") ||
                    cjmallScheme.startsWith("cjonstyleapp://setting")) {
                // 설정
                map.put("schemeLandingType", "setting");
                // Fixed-target schemes store the same word as both type and value; startsWith also
                // matches longer words that begin with it.
                map.put("schemeLandingValue", "setting");
            } else if(cjmallScheme.startsWith("cjmallapp://pushallow") ||
                    cjmallScheme.startsWith("cjonstyleapp://pushallow")) {
                // 푸시 동의
                map.put("schemeLandingType", "pushallow");
                map.put("schemeLandingValue", "pushallow");
            } else if(cjmallScheme.startsWith("cjmallapp://search") ||
                    cjmallScheme.startsWith("cjonstyleapp://search")) {
                // 검색
                map.put("schemeLandingType", "search");
                map.put("schemeLandingValue", "search");
            }
            else if(cjmallScheme.startsWith("cjmallapp://history") ||
                    cjmallScheme.startsWith("cjonstyleapp://history")) {
                // 최근본
                map.put("schemeLandingType", "history");
                map.put("schemeLandingValue", "history");
            } else if(cjmallScheme.startsWith("cjmallapp://orderlist") ||
                    cjmallScheme.startsWith("cjonstyleapp://orderlist")) {
                // 주문
                map.put("schemeLandingType", "orderlist");
                map.put("schemeLandingValue", "orderlist");
            } else if(cjmallScheme.startsWith("cjmallapp://eventhometab") ||
                    cjmallScheme.startsWith("cjonstyleapp://eventhometab")) {
                // 이벤트홈탭은 프로모션 페이지를 웹으로 연결한다.
                String url = "https://display.shop.example/m/exhibition/exhibitionDetail?plnExhbId=202012295132";
                // The eventhometab scheme is mapped to a fixed web URL, not to a home tab.
                map.put("schemeLandingType", "web");
                map.put("schemeLandingValue", url);
            } else if(cjmallScheme.startsWith("cjmallapp://cartlist") ||
                        cjmallScheme.startsWith("cjonstyleapp://cartlist")) {
                // 장바구니.
                String url = WebUrlManager.getCartUrl();
                // The cart scheme takes its URL from WebUrlManager.getCartUrl and lands as web
                // rather than under a cart type.
                map.put("schemeLandingType", "web");
                map.put("schemeLandingValue", url);
            }
        }


        return map;
    }



    /**
     * 스킴을 웹 랜딩 타입의 값으로 담아 반환한다.
     *
     * @param cjmallScheme
     * @return
     */
    public static HashMap<String, String> addLandingTypeAndValueFromScheme(String cjmallScheme) {
        // Wraps any string unchanged as a web landing, with no prefix checks or decoding.
        HashMap<String, String> map = new HashMap<>();
        map.put("schemeLandingType", "web");

        map.put("schemeLandingValue", cjmallScheme);
        return map;
    }

    /**
     * 로딩딥링크를 분석하여 홈탭의 타입 정보를 반환한다.
     *
     * @param context
     * @param landingValue
     * @return
     */
    public static HashMap<String, String> getHomeTabMenuId(Context context, String landingValue) {
        OShoppingLog.DEBUG_LOG(TAG, "getHomeTypeFromLandingUrl() landingValue : " + landingValue);

        String menuId = "";
        String moduleId = "";
        String ctgId = "";
        String broadType = "";
        String schemeLandingType = "";

        // Returns null only for an empty landingValue; otherwise schemeLandingType is always set.
        // schemeLandingValue is set only in the PPD, mobileLive and feedShorts branches, and the
        // home-tab keys only in the home tab branch.
        HashMap<String, String> map = new HashMap<>();

        if(TextUtils.isEmpty(landingValue)) {
            return null;
        }

        // 입력 파라메터로 넘어온 landingValue 를 Parsing 한다.
        Uri parsing = Uri.parse(landingValue);
        // Host and path come from the original value, before any targetUrl substitution, and only
        // the login check uses them; baseUrl is the host part of the base host constant.
        String hostUrl = parsing.getHost();
        String path = parsing.getPath();
        String baseUrl = Uri.parse(UrlHostConstants.getBaseHost()).getHost();


        // 1. PPD 대응
        if (getPurpleDotLandingType(landingValue, map)) {
            return map;
        }
        // 2. web 타입 계열
        // 2-1. 로그인 무조건 이동할 리스트에 있는 경우
        else if (landingValue.contains(WebUrlConstants.WEB_URL_LOGIN)
                || landingValue.contains(WebUrlConstants.WEB_URL_LOGIN_COMMON)
                || (TextUtils.equals(hostUrl, baseUrl) && (path != null && path.contains(WebUrlConstants.WEB_URL_NONE_CUSTOMER_LOGIN)))){
            // URLs containing a login path, or a path with the non-customer login segment on the
            // base host, are landed as web before any deep-link handling.
            schemeLandingType = "web";
            map.put("schemeLandingType", schemeLandingType);
        }
        // 2-2. 인증 및 성인 로그인 계열 -> 성인페이지에서 넘어오는 URL 처리
        else if(landingValue.contains(WebUrlConstants.WEB_URL_SIMPLE_AUTHENTICATION)
                    || landingValue.contains(WebUrlConstants.WEB_URL_ADULT_LOGIN)
                        || landingValue.contains(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION)
                            || landingValue.contains(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION_COMMON)) {
            // Authentication and adult-login URLs are also kept as web, ahead of any targetUrl
            // handling.
            schemeLandingType = "web";
            map.put("schemeLandingType", schemeLandingType);
        } else if (landingValue.contains("insu.shop.example")) {

            // INSU 모바일앱 전용 URL 처리
            schemeLandingType = "web";
            // A value containing the fixed host string checked here is kept as web.
            map.put("schemeLandingType", schemeLandingType);
        }

        // 3. 딥링크인 경우에 TargetUrl을 찾아서 처리한다
        else {

            // A targetUrl query parameter, when present, replaces both the landing value and its
            // parsed form, so the branches below classify the inner URL rather than the wrapper.
            String targetUrl = parsing.getQueryParameter("targetUrl");

            if(!TextUtils.isEmpty(targetUrl)) {
                // 딥링크에 들어온 링크를 갱신하고, 내부 URL 처리를 위해서 값을 보정한다.
                landingValue = targetUrl;
                parsing = Uri.parse(landingValue);
            }

            // The remaining checks are substring matches in this order, and the first match wins,
            // so a URL containing several markers takes the earliest branch; moving a branch
            // changes classification.
            if (landingValue.contains(WebUrlConstants.WEB_URL_MAIN)) {
                // 메인

                map.put("schemeLandingType", "home");

                // When WebUrlConstants.hasInflCdOrUtmParameter finds inflow or UTM parameters, a
                // new MarketingWebView on the application context loads the full URL and replaces
                // the static field; the application context keeps that static reference from
                // holding an Activity.
                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                }

            } else if (landingValue.contains(WebUrlConstants.WEB_URL_HOME_TAB)) {
                // 홈탭

                menuId = parsing.getQueryParameter("hmtabMenuId");

                // The schedule home tab id is rewritten to a fixed menu id before being stored;
                // any other id, or null, passes through.
                if(menuId != null && menuId.equals(HometabIdConstants.getScheduleHometabId())){
                    menuId = "H00055";
                }

                // Each home-tab query value is null when absent and is stored as such.
                moduleId = parsing.getQueryParameter("mdId");
                ctgId = parsing.getQueryParameter("ctgId");
                broadType = parsing.getQueryParameter("broadType");
                OShoppingLog.DEBUG_LOG(TAG, "getHomeTypeFromLandingUrl() menuId : " + menuId + ", moduleId : " + moduleId);

                map.put("schemeLandingType", "home");
                map.put("homeTabId", menuId);
                map.put("homeTabModuleId", moduleId);
                map.put("homeTabCtgId", ctgId);
                map.put("homeTabBroadType", broadType);

                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                }

            } else if (landingValue.contains(WebUrlConstants.WEB_URL_WEBVIEW_MODULE)) {
                // 모듈링크
                map.put("schemeLandingType", "jspModule");

            } else if (landingValue.contains("/m/recentContent/main")) {
                // 최근본
                map.put("schemeLandingType", "history");

                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                }

            } else if(landingValue.contains(WebUrlConstants.WEB_URL_MLC_LIVE)
                    || landingValue.contains(WebUrlConstants.WEB_URL_MLC_VOD)
                    || landingValue.contains(WebUrlConstants.WEB_URL_MLC_CLOSE)) {
                // 모바일 라이브 (생방|다시|종료 방송)
                map.put("schemeLandingType", "mobileLive");

                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                    // The marketing web view loads the full URL with its tracking parameters,
                    // while the stored landing value has abx_tid, infl_cd and inflowData removed;
                    // without marketing parameters the value is stored unchanged.
                    map.put("schemeLandingValue", CommonUtil.removeQueryParameters(landingValue, "abx_tid", "infl_cd", "inflowData"));
                } else {
                    map.put("schemeLandingValue", landingValue);
                }
            } else if(landingValue.contains(WebUrlConstants.WEB_URL_FEED_SHORTS_LEGACY)
                || landingValue.contains(WebUrlConstants.WEB_URL_FEED_SHORTS)) {
                // 피드 숏츠
                map.put("schemeLandingType", "feedShorts");

                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                    // Same split as the mobile live branch: the marketing load uses the full URL,
                    // and the stored value drops the three tracking parameters.
                    map.put("schemeLandingValue", CommonUtil.removeQueryParameters(landingValue, "abx_tid", "infl_cd", "inflowData"));
                } else {
                    map.put("schemeLandingValue", landingValue);
                }
            } else if(landingValue.contains(WebUrlConstants.WEB_URL_VIDEO_DETAIL)
                        || landingValue.contains(WebUrlConstants.WEB_URL_VIDEO_DETAIL_PC)) {
                // 동영상 상세 카달로그(가로형태)
                map.put("schemeLandingType", "voddetail");

                // The video detail and schedule branches only trigger the marketing load; no
                // landing value is stored for them.
                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                }

            } else if(landingValue.contains(WebUrlConstants.WEB_URL_SCHEDULE)) {
                // 방송편성표

                map.put("schemeLandingType", "schedule");

                if(WebUrlConstants.hasInflCdOrUtmParameter(parsing)) {
                    marketingWebView = new MarketingWebView(context.getApplicationContext());
                    marketingWebView.loadUrl(landingValue);
                }

            } else if(landingValue.contains("/m/myzone/main")) {
                // 마이존 페이지

                map.put("schemeLandingType", "myzone");

            } else if(landingValue.contains(WebUrlConstants.WEB_URL_CART)) {
                // 장바구니 페이지

                map.put("schemeLandingType", "cart");
            } else if(landingValue.contains("/m/common/leftmenu")
                    || landingValue.contains("/m/common/leftmenu/allBrand")
                    ||landingValue.contains("/nfront/leftmenu")) {
                // 카테고리(좌측메뉴) 페이지

                map.put("schemeLandingType", "leftMenu");
            } else {
                // 기타 나머지 웹페이지에 대한 모든 처리
                map.put("schemeLandingType", "web");

            }

        }

        // A URL matching none of the markers falls to type web; the caller gets the same map the
        // branches filled.
        return map;
    }

    /**
     * 퍼플닷 딥링크 Type을 찾아서 반환시킨다.
     * @param landingValue
     * @return
     */
    private static Boolean getPurpleDotLandingType(String landingValue, HashMap<String, String> map) {

        // PPDNavigationUtil returns a landing type for values it recognises and null otherwise;
        // only a non-null type fills the map.
        String purpleDotLandingType = PPDNavigationUtil.INSTANCE.getSchemeLandingType(landingValue);

        if (purpleDotLandingType != null) {
            map.put("schemeLandingType", purpleDotLandingType);
            map.put("schemeLandingValue", landingValue);
        }

        // The result tells getHomeTabMenuId whether to stop; the map is left untouched when false.
        return purpleDotLandingType != null;
    }

    /**
     * 네이티브 가맹점 - 외부 브라우저 이동
     * @param context
     * @param webUrl
     */
    public static void gotoExternalBrowser(Context context, String webUrl) {
        if(context == null) return;
        OShoppingLog.DEBUG_LOG(TAG,"gotoExternalBrowser() url : " + webUrl);

        if(webUrl.startsWith("intent://smilepayauth")) {
            OShoppingLog.DEBUG_LOG(TAG,"gotoExternalBrowser() smilepay is not installed");
            gotoExternalBrowser(context,"market://details?id=com.mysmilepay.app");
        } else {
            // Other URLs go to an implicit ACTION_VIEW exactly as given, without the appendHttp
            // step that goToExternalBrowser applies.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(webUrl));
            context.startActivity(i);
        }
    }


    /**
     * 이벤트 전파를 위해 토스트 레이어로 전달한다.
     * @param context
     * @param event
     * @param eventParams
     * @param moduleId
     */
    public static void eventActionToastLayerWebView(Context context, String event, String eventParams, String moduleId) {
        // Forwards the event to the BaseActivity's toast layer; any other context makes this a
        // no-op.
        if(context instanceof BaseActivity)
            ((BaseActivity) context).getToastLayer().eventAction(event, eventParams, moduleId);


    }

    public static void showToastLayerWebView(Context context, String msg) {
        // Shows msg on the BaseActivity toast layer; other contexts are ignored.
        if(context instanceof BaseActivity)
            ((BaseActivity) context).getToastLayer().show(msg);


    }

    public static void hideToastLayerWebView(Context context) {
        // Hides the layer; other contexts are ignored.
        if(context instanceof BaseActivity)
            ((BaseActivity) context).getToastLayer().hide();
    }


    public static boolean isShowingToastLayerWebView(Context context) {
        // Only View.VISIBLE counts as showing, so INVISIBLE and GONE both give false; a context
        // that is not a BaseActivity also gives false.
        if(context instanceof BaseActivity)
            return((BaseActivity) context).getToastLayer().getVisibility() == View.VISIBLE;

        return false;
    }

    private static boolean checkTargetDeleteUtmUrl(String referer) {

        if (TextUtils.isEmpty(referer)) {
            return false;
        }

        // True only for an exact match with MyPushListActivity's simple class name; empty or any
        // other text gives false.
        if (TextUtils.equals(referer, MyPushListActivity.class.getSimpleName())) {
            return true;
        }
        return false;
    }

    public static void gotoWebViewActivity(Context context, String url) {
        if(TextUtils.isEmpty(url)) return;
        // An empty URL stops here; otherwise refererUrl becomes empty before the full overload is
        // reached.
        gotoWebViewActivity(context, url, "");
    }

    public static void gotoWebViewActivity(Context context, String url, String refererUrl) {
        if(TextUtils.isEmpty(url)) return;
        // Passes an empty adultInfo and no ProductPreviewInfo, so UTM stripping never applies on
        // this path.
        gotoWebViewActivity(context, url, "", refererUrl, null);
    }



    /**
     * 웹뷰 화면으로 이동하고 현재 화면을 종료한다.
     * @param context
     * @param url
     */
    public static void gotoWebViewActivityProcessPayment(Context context, String url) {
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        // Opens WebViewActivity directly, without the short-link, marker and LandingManager steps
        // of gotoWebViewActivity; the caller is then finished, which needs an Activity context
        // because of the cast.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    public static void gotoWebViewActivity(Context context, String url, String refererUrl, ProductPreviewInfo productPreviewInfo) {
        if(TextUtils.isEmpty(url)) return;
        // Passes an empty adultInfo; productPreviewInfo is forwarded to the full overload.
        gotoWebViewActivity(context, url, "", refererUrl, productPreviewInfo);
    }

    public static void gotoWebViewActivity(Context context, String url, String adultInfo, String refererUrl) {
        if(TextUtils.isEmpty(url)) return;
        // adultInfo is forwarded; a value equal to MyPushListActivity's simple name makes the full
        // overload strip UTM parameters.
        gotoWebViewActivity(context, url, adultInfo, refererUrl, null);
    }

    public static void gotoPopupWebViewActivity(Context context, @NonNull String url) {
        // Popup with an empty referrer; the empty-URL check happens in the three-argument
        // overload.
        gotoPopupWebViewActivity(context, url, "");
    }

    public static void gotoVodDetailActivityWithAnchor(Context context, String vodCd, String anchor) {
        // A BaseActivity caller first gets setTranslucentActivityOrientationOreo with portrait
        // before the detail screen starts.
        if(context instanceof BaseActivity)
            ((BaseActivity) context).setTranslucentActivityOrientationOreo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = new Intent(context, VodDetailActivity.class);
        // SINGLE_TOP reuses VodDetailActivity if it is on top; startCase 4 marks this entry path,
        // and anchor is added only when non-empty. The later cast means the caller must be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("vodCd", vodCd);
        intent.putExtra("startCase", 4);

        if(!TextUtils.isEmpty(anchor)) intent.putExtra("anchor", anchor);

        ((Activity)context).startActivity(intent);
    }

    public static void gotoVodDetailActivityWithUrl(Context context, String url) {
        if (context == null) return;

        Uri parsing = Uri.parse(url);

        if (parsing == null) {
            return;
        }

        String vodCd = parsing.getLastPathSegment();
        String anchor = "";

        try {
            // getQueryParameter throws on an opaque URI; the exception is only logged and anchor
            // stays empty, so the launch still happens.
            anchor = parsing.getQueryParameter("anchor");
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        gotoVodDetailActivityWithAnchor(context, vodCd, anchor);
    }

    // 다시보기 영상 상세로 이동하는 메소드
    public static void gotoVodDetailActivity(Context context, String itvPgmCd, VideoPlayerModel videoPlayerModel) {
        if(context instanceof BaseActivity)
            ((BaseActivity) context).setTranslucentActivityOrientationOreo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A plain startActivity with startCase 1 and the video model; no result comes back, unlike
        // the overload that also passes a playback position.
        Intent intent = new Intent(context, VodDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("vodCd", itvPgmCd);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("startCase", 1);
        context.startActivity(intent);
    }

    public static void gotoVodDetailActivity(Context context, String itvPgmCd, VideoPlayerModel videoPlayerModel,
                                             long currentPosiont) {
        if(context instanceof BaseActivity)
            ((BaseActivity) context).setTranslucentActivityOrientationOreo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Adds videoCurrentPosition and starts for result with 6006, the same request code as the
        // PIP return paths, so the caller must be an Activity.
        Intent intent = new Intent(context, VodDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("vodCd", itvPgmCd);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("videoCurrentPosition", currentPosiont);
        intent.putExtra("startCase", 1);
        ((Activity)context).startActivityForResult(intent, 6006);
    }

    public static void gotoVodDetailActivityFromPip(Activity context, String itvPgmCd, VideoPlayerModel videoPlayerModel,
                                             boolean returnFromPip, float pipVideoX, float pipVideoY,
                                             int pipVideoWidth, int pipVideoHeight, ArrayList<String> prevVodList,
                                                    String ordertype , boolean continuousState) {
        if(context instanceof BaseActivity)
            ((BaseActivity) context).setTranslucentActivityOrientationOreo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Carries the PIP window position and size, the previous VOD list, ordertype and a boolean
        // continuousState; startCase 2 is also used by the feed and mobile-live PIP returns.
        Intent intent = new Intent(context, VodDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("vodCd", itvPgmCd);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("returnFromPip", returnFromPip);

        intent.putExtra("pipX", pipVideoX);
        intent.putExtra("pipY", pipVideoY);
        intent.putExtra("pipWidth", pipVideoWidth);
        intent.putExtra("pipHeight", pipVideoHeight);

        intent.putStringArrayListExtra("videoPrevVodList", prevVodList);

        intent.putExtra("startCase", 2);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("continuousState", continuousState);

        // The result returns to the given Activity under request code 6006.
        context.startActivityForResult(intent, 6006);
    }

    public static void gotoAffiliateWebViewActivity(Context context, String url) {
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        // Opens AffiliateWebViewActivity directly with only the url extra; LandingManager is not
        // consulted.
        Intent intent = new Intent(context, AffiliateWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 원본보러보기 웹뷰로 URL처리 후 띄운다 (가변 풀스크린모드)
     * @param context
     * @param url
     */
    public static void gotoViewOriginalWebViewActivity(Context context, @NonNull String url, String refererUrl) {
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        Intent intent = new Intent(context, PopupWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("header_type", 2);
        intent.putExtra("is_view_original", true);

        // Like gotoPopupWebViewActivity but with is_view_original true and no referrer extra; the
        // referrer reaches checkLandingNative only, while checkLandingWebViewActivity receives an
        // empty one.
        if(!LandingManager.checkLandingNative(context, url, refererUrl))
            LandingManager.checkLandingWebViewActivity(context, url, intent, "", false);

    }

    /**
     * 온에어 웹뷰 화면으로 이동한다.
     * @param context
     * @param url
     * @param refererUrl
     */
    public static void gotoOnAirWebViewActivity(Context context, @NonNull String url, String refererUrl) {
        Intent intent = new Intent(context, PendingViewActivity.class);
        intent.putExtra("url", url);
        // The enter and exit animation ids travel as extras for PendingViewActivity to use, and
        // the enter id is also applied to this launch by overridePendingTransition, which needs an
        // Activity caller.
        intent.putExtra("pendingInResource", AppResources.anim.anim_upload_enter);
        intent.putExtra("pendingOutResource", AppResources.anim.anim_upload_exit);

        // The referrer is added only when non-empty.
        if(!TextUtils.isEmpty(refererUrl))
            intent.putExtra("webViewRefererUrl", refererUrl);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);
    }

    /**
     * 웰컴 웹뷰 화면으로 이동한다. (이미 떠 있으면 앞으로 가져온다)
     * @param context
     * @param url
     */
    public static void gotoWebViewActivityWelcome(Context context, @NonNull String url) {
        if(context == null || TextUtils.isEmpty(url)) return;

        Intent intent = new Intent(context, WelcomeWebViewActivity.class);
        intent.putExtra("url", url);
        // REORDER_TO_FRONT brings a WelcomeWebViewActivity already in the task to the front rather
        // than starting another.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * 시스템 점검 화면으로 이동한다.
     * @param context
     * @param url
     */
    public static void gotoSystemCheckActivity(Context context, @NonNull String url) {
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        Intent intent = new Intent(context, SystemCheckActivity.class);
        intent.putExtra("url", url);
        // NEW_TASK with CLEAR_TASK clears the task before SystemCheckActivity starts, so it
        // becomes the only screen and back cannot reach earlier ones; NEW_TASK also allows a
        // caller that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 대표 웹뷰로 , 우선순위에 따라 다양한 경우로 분리함.
     * Affiliate 타입은 Affiliate 웹뷰로, opentarget 값에 따라 외부 브라우저 또는 팝업 웹뷰로,
     * 그 외는 공통 Landing에서 처리한다.
     */
    public static void gotoWebViewActivity(Context context, @NonNull String url, String adultInfo, String refererUrl, ProductPreviewInfo productPreviewInfo) {
        if(context == null) return;

        if(TextUtils.isEmpty(url)) return;

        // 단축 URL은 원본 URL로 변환한다. (최대 두 번)
        if(url.contains("bit.ly") || url.contains("bitly") || url.contains("goo.gl")) {

            // Short links are expanded by ExpandBitlyUrlTask, and get() makes the calling thread
            // wait for the result. A second expansion runs only if the first result is still a
            // short link; there is never a third.
            try {
                URL urlTarget = new URL(new ExpandBitlyUrlTask().execute(url).get());
                url = String.valueOf(urlTarget);

                if(url.contains("bit.ly") || url.contains("bitly") || url.contains("goo.gl")) {
                    urlTarget = new URL(new ExpandBitlyUrlTask().execute(url).get());
                    url = String.valueOf(urlTarget);
                }

            } catch (MalformedURLException e) {
                // On any failure the URL keeps its last good value: the original if the first
                // expansion fails, the first expansion if the second fails.
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

        }

        // adultInfo, not refererUrl, is tested here; only MyPushListActivity's simple name
        // triggers removal of the five WebUrlConstants UTM parameters.
        if(checkTargetDeleteUtmUrl(adultInfo)) {
            // #. 내 알림 화면에서 진입한 경우 UTM 파라미터를 제거한다.
            url = CommonUtil.removeQueryParameters(url, WebUrlConstants.UTM_SOURCE, WebUrlConstants.UTM_MEDIUM,
                    WebUrlConstants.UTM_TERM, WebUrlConstants.UTM_CONTENT,
                    WebUrlConstants.UTM_CAMPAIGN);
        }

        // Markers are checked in order and the first wins: webviewtype=affiliate, then
        // opentarget=blank, then opentarget=new, then LandingManager. E.g. a URL holding both
        // opentarget=new and webviewtype=affiliate opens the affiliate web view. Matching is by
        // plain substring anywhere in the URL, including inside nested parameters.
        if (url.contains("webviewtype=affiliate")) {
            // web view type이 affiliate인 경우 처리
            gotoAffiliateWebViewActivity(context, url);

        } else if(url.contains("opentarget=blank")) {
            // #. 외부 브라우저
            goToExternalBrowser(context, url);
        } else if(url.contains("opentarget=new")) {
            // #. 내부 브라우저 POP UP
            gotoPopupWebViewActivity(context, url, refererUrl);
        } else {

            // #. 기타 WebView 이동의 경우에는 공통 Landing에서 처리
            if(!LandingManager.checkLandingNative(context, url, refererUrl))
                LandingManager.checkLandingWebViewActivity(context, url, adultInfo, refererUrl, false);

        }
    }

    /**
     * Looks up a raw resource id by name in this package; it returns 0 for a null context, and
     * getIdentifier also returns 0 when no such resource exists.
     */
    private static int getRawResIdByName(Context context, String url) {
        if (context == null) {
            return 0;
        }

        String pkgName = context.getPackageName();
        int res = context.getResources().getIdentifier(url, "raw", pkgName);

        return res;
    }


    // 풀스크린 모드로 변경할 때 사용(동영상 모듈)
    public static void gotoVideoModuleFullScreenActivity(Context context, String innerCon, boolean playingCon, boolean syncAudio, int curIndex, long curPos, ArrayList<VideoPlayerModel> videoDataList, int requestCode) {
        if(context == null) return;

        // Full-screen player for a list of module videos, passing the current index and position
        // with the list. continuousState carries the innerCon string and isMute the syncAudio
        // flag. The result returns under the caller's requestCode, so the caller must be an
        // Activity.
        Intent intent = new Intent(context, VideoModuleFullScreenActivity.class);
        intent.putExtra("continuousState", innerCon);
        intent.putExtra("isMute", syncAudio);
        intent.putExtra("videoIsPlaying", playingCon);
        intent.putExtra("videoCurrentIndex", curIndex);
        intent.putExtra("videoCurrentPosition", curPos);
        intent.putExtra("videoDataList", videoDataList);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    // 풀스크린 모드로 변경할 때 사용(동영상 모듈)

    public static void gotoVideoModuleFullScreenActivity(Context context, String innerCon, boolean playingCon, boolean syncAudio, long curPos, VideoPlayerModel videoPlayerModel, int requestCode) {
        if(context == null) return;

        // Single-video overload: the model goes under videoData instead of a list, and no index is
        // sent.
        Intent intent = new Intent(context, VideoModuleFullScreenActivity.class);
        intent.putExtra("continuousState", innerCon);
        intent.putExtra("isMute", syncAudio);
        intent.putExtra("videoCurrentPosition", curPos);
        intent.putExtra("videoIsPlaying", playingCon);
        intent.putExtra("videoData", videoPlayerModel);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    // 풀스크린 모드로 변경할 때 사용(동영상 모듈, 클릭코드 전달)
    public static void gotoVideoModuleFullScreenActivity(Context context, String innerCon, boolean playingCon, boolean syncAudio, long curPos, VideoPlayerModel videoPlayerModel, int requestCode, HashMap<String, String> clickCodeMap) {
        if(context == null) return;

        // Same as the single-video overload plus clickCodeMap, which goes as a Serializable
        // HashMap.
        Intent intent = new Intent(context, VideoModuleFullScreenActivity.class);
        intent.putExtra("continuousState", innerCon);
        intent.putExtra("isMute", syncAudio);
        intent.putExtra("videoCurrentPosition", curPos);
        intent.putExtra("videoIsPlaying", playingCon);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("clickCodeMap", clickCodeMap);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    // 풀스크린 모드로 변경할 때 사용(동영상 상세)
    public static void gotoVideoDetailFullScreenActivity(Context context, String innerCon, boolean playingCon, boolean syncAudio, long curPos, ArrayList<String> prevVodList, VideoPlayerModel videoPlayerModel, VideoPlayerModel nextVideoPlayerModel, int requestCode) {
        if(context == null) return;

        // The detail variant adds the previous VOD list and the next video's model under
        // videoNextVodData; continuousState is a String here, while the PIP return to
        // VodDetailActivity sends it as a boolean.
        Intent intent = new Intent(context, VideoDetailFullScreenActivity.class);
        intent.putExtra("continuousState", innerCon);
        intent.putExtra("isMute", syncAudio);
        intent.putExtra("videoCurrentPosition", curPos);
        intent.putExtra("videoPrevVodList", prevVodList);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("videoNextVodData", nextVideoPlayerModel);
        intent.putExtra("videoIsPlaying", playingCon);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }


    public static void gotoTvFullScreenVideoActivity(Context context, String type, VideoPlayerModel videoPlayerModel, boolean isMute, boolean isPlaying) {
        if( context == null )
            return;

        // The result returns under the fixed request code 6001 through an Activity cast;
        // broadcastingType carries the type string.
        Intent intent = new Intent(context, TvVideoFullScreenActivity.class);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("broadcastingType", type);
        intent.putExtra("isMute", isMute);
        intent.putExtra("videoIsPlaying", isPlaying);
        ((Activity)context).startActivityForResult(intent, 6001);
    }

    /**
     * VR 영상 화면으로 이동한다.
     * @param context
     * @param vodUrl
     * @param vodRatio
     */
    @OptIn(markerClass = UnstableApi.class)
    public static void gotoVRActivityWithUrl(Context context, String vodUrl, String vodRatio) {
        // Nothing starts for a null context or an empty vodUrl; the OptIn annotation acknowledges
        // media3 APIs marked UnstableApi.
        if(context != null && !TextUtils.isEmpty(vodUrl)) {
            Intent intent = new Intent(context, VRActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("vodUrl", vodUrl);
            intent.putExtra("vodRatio", vodRatio);
            context.startActivity(intent);
        }
    }

    /**
     * 피드 화면으로 이동한다.
     * @param context
     * @param feedInfo
     */
    public static void gotoFeedActivity(Context context, FeedModel.FeedInfo feedInfo) {
        if(context == null) return;

        // feedInfo may be null; it is logged either way and still put on the intent.
        OShoppingLog.DEBUG_LOG(TAG, "[Feed] gotoFeedActivity, feedInfo: " + feedInfo);
        if(feedInfo != null) {
            OShoppingLog.DEBUG_LOG(TAG, "[Feed] gotoFeedActivity, feedType: " + feedInfo.getFeedType() + ", feedId: " + feedInfo.getFeedId());
        }

        Intent intent = new Intent(context, FeedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("feedInfo", feedInfo);

        // An Activity caller gets a result back under 8004; any other context starts the feed with
        // no result.
        if(context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 8004);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * PIP 상태에서 피드 화면으로 복귀한다.
     */
    public static void gotoFeedActivityFromPip(Activity activity, FeedData feedData, String promotionNum, Boolean isRecom,
                                               long currentPosition, VideoPlayerModel videoPlayerModel, boolean returnFromPip,
                                               float pipVideoX, float pipVideoY, int pipVideoWidth, int pipVideoHeight) {
        if(activity instanceof BaseActivity)
            ((BaseActivity) activity).setTranslucentActivityOrientationOreo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Rebuilds the feed from PIP state: window geometry, video model, position, feed data,
        // promotion number and recommendation flag, with startCase 2. The result returns under
        // 6006.
        Intent intent = new Intent(activity, FeedActivity.class);
        intent.putExtra("pipX", pipVideoX);
        intent.putExtra("pipY", pipVideoY);
        intent.putExtra("pipWidth", pipVideoWidth);
        intent.putExtra("pipHeight", pipVideoHeight);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("videoCurrentPosition", currentPosition);
        intent.putExtra("returnFromPip", returnFromPip);
        intent.putExtra("startCase", 2);
        intent.putExtra("feedData", feedData);
        intent.putExtra("promotionNum", promotionNum);
        intent.putExtra("isRecom", isRecom);
        activity.startActivityForResult(intent, 6006);
    }

    /**
     * 숏츠 URL을 분석하여 피드 화면으로 이동한다.
     * @param context
     * @param url
     * @param funnel
     * @param refererUrl
     */
    public static void gotoFeedActivityWithUrl(Context context, String url, String funnel, String refererUrl) {
        if(context != null && !TextUtils.isEmpty(url)) {
            Uri parsing = Uri.parse(url);
            if(parsing == null) return;

            try {
                String feedId = parsing.getQueryParameter(WebUrlConstants.FEED_SHORTS_ID_KEY);
                String requiredList = parsing.getQueryParameter(WebUrlConstants.FEED_SHORTS_REQUIRED_KEY);
                String referrer = parsing.getQueryParameter(WebUrlConstants.WEB_URL_REFERRER);
                // A non-empty referrer query parameter overrides the funnel argument; when that
                // parameter is absent or empty, funnel is used.
                String feedFunnel = referrer != null && !referrer.isEmpty() ? referrer : funnel;

                FeedModel.FeedInfo feedInfo = new FeedModel.FeedInfo();
                feedInfo.setFeedType(FeedViewModel.FeedType.SHORTS);
                feedInfo.setFeedId(feedId);
                feedInfo.setFunnel(feedFunnel);
                feedInfo.setRequiredList(requiredList);

                String promotionNum = parsing.getQueryParameter("promNo");
                // isRecom is true only for the exact lowercase string true; "True" or "1" give
                // false.
                Boolean isRecom = TextUtils.equals(parsing.getQueryParameter("isRecom"), "true");

                Intent intent = new Intent(context, FeedActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("feedInfo", feedInfo);
                intent.putExtra("promotionNum", promotionNum);
                intent.putExtra("isRecom", isRecom);
                intent.putExtra("webViewRefererUrl", refererUrl);

                // Same result handling as gotoFeedActivity: request code 8004 for an Activity, a
                // plain start otherwise.
                if(context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 8004);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception while reading the URL or starting the screen is logged with the
                // URL, and nothing is launched.
                OShoppingLog.e(TAG, "[Feed] ERROR, wrong url: " + url);
            }
        }
    }

    /**
     * 모바일 라이브 화면으로 이동한다.
     * @param context
     * @param itvPgmCd
     */
    public static void gotoMobileLiveActivity(Context context, String itvPgmCd) {
        if(context == null) return;

        // 디버그 설정된 방송 코드가 있으면 우선 사용한다.
        String debugItvPgmCd = DebugUtil.getMobileLiveBdCd(context);
        if(!TextUtils.isEmpty(debugItvPgmCd)) {
            itvPgmCd = debugItvPgmCd;
        }

        OShoppingLog.DEBUG_LOG(TAG, "[MLC] gotoMobileLiveActivity, itvPgmCd: " + itvPgmCd);

        // Only the program code is sent; SINGLE_TOP reuses MLCDetailActivity if it is on top.
        Intent intent = new Intent(context, MLCDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mobileLiveItvPgmCd", itvPgmCd);
        context.startActivity(intent);
    }

    /**
     * PIP 상태에서 모바일 라이브 화면으로 복귀한다.
     */
    public static void gotoMobileLiveActivityFromPip(Activity activity, String itvPgmCd, String screenTypeCode, boolean isHighLight,
                                                     boolean isChattingListExpanding, long currentPosition, VideoPlayerModel videoPlayerModel,
                                                     boolean returnFromPip, float pipVideoX, float pipVideoY, int pipVideoWidth,
                                                     int pipVideoHeight, float currentSpeed, String promotionNum, int pipSource,
                                                     String refItemCd) {
        if(activity instanceof BaseActivity)
            ((BaseActivity) activity).setTranslucentActivityOrientationOreo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        OShoppingLog.DEBUG_LOG(TAG, "[MLC] gotoMobileLiveActivityFromPip, itvPgmCd: " + itvPgmCd);

        // Carries the full PIP state back, including speed, promotion number, PIP source,
        // referenced item code and screen type code, with startCase 2; the result returns under
        // 6006.
        Intent intent = new Intent(activity, MLCDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mlcIsHighLight", isHighLight);
        intent.putExtra("isMLCChattingListExpanding", isChattingListExpanding);
        intent.putExtra("pipX", pipVideoX);
        intent.putExtra("pipY", pipVideoY);
        intent.putExtra("pipWidth", pipVideoWidth);
        intent.putExtra("pipHeight", pipVideoHeight);
        intent.putExtra("videoData", videoPlayerModel);
        intent.putExtra("videoCurrentPosition", currentPosition);
        intent.putExtra("returnFromPip", returnFromPip);
        intent.putExtra("startCase", 2);
        intent.putExtra("mobileLiveItvPgmCd", itvPgmCd);
        intent.putExtra("videoCurrentSpeed", currentSpeed);
        intent.putExtra("promotionNum", promotionNum);
        intent.putExtra("pipSource", pipSource);
        intent.putExtra("refItemCd", refItemCd);
        intent.putExtra("mobileLiveScreenTypeCode", screenTypeCode);
        activity.startActivityForResult(intent, 6006);
    }

    /**
     * 모바일 라이브 URL을 분석하여 화면으로 이동한다.
     * @param context
     * @param url
     * @param refererUrl
     */
    public static void gotoMobileLiveActivityWithUrl(Context context, String url, String refererUrl) {
        if(context != null && !TextUtils.isEmpty(url)) {
            Uri parsing = Uri.parse(url);
            if(parsing == null) return;

            String path = parsing.getPath();
            // Only paths starting with one of the three mobile-live prefixes open the screen; any
            // other path does nothing. The program code is the last path segment, e.g. a live
            // prefix followed by /1234?promNo=9 gives itvPgmCd 1234 and promotionNum 9.
            if(path.startsWith(WebUrlConstants.WEB_URL_MLC_LIVE)
                    || path.startsWith(WebUrlConstants.WEB_URL_MLC_VOD)
                    || path.startsWith(WebUrlConstants.WEB_URL_MLC_CLOSE)) {
                String itvPgmCd = parsing.getLastPathSegment();
                String vodStartTime = parsing.getQueryParameter("playingStrTm");
                String promotionNum = parsing.getQueryParameter("promNo");
                String refItemCd = parsing.getQueryParameter("refItemCd");
                String clipSeq = parsing.getQueryParameter("clipSeq");
                OShoppingLog.DEBUG_LOG(TAG, "[MLC] gotoMobileLiveActivityWithUrl, itvPgmCd: " + itvPgmCd);

                Intent intent = new Intent(context, MLCDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("mobileLiveItvPgmCd", itvPgmCd);
                // The original URL goes as mobileLiveVodUrl alongside the parsed values; query
                // values that are absent are sent as null.
                intent.putExtra("mobileLiveVodUrl", url);
                intent.putExtra("mlcVodStartTime", vodStartTime);
                intent.putExtra("promotionNum", promotionNum);
                intent.putExtra("webViewRefererUrl", refererUrl);
                intent.putExtra("refItemCd", refItemCd);
                intent.putExtra("clipSeq", clipSeq);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 라이브쇼 캘린더 화면으로 이동한다.
     * @param context
     * @param searchDate
     * @param moduleBaseInfo
     * @param fromHomeTabId
     */
    public static void gotoMBRD07ALiveShowCalendarActivity(Context context, String searchDate, ModuleBaseInfoEntity moduleBaseInfo, String fromHomeTabId) {
        if(context == null) return;

        // Passes the date, module base info and originating home tab id under the
        // live_show_calendar_ keys.
        Intent intent = new Intent(context, MBRD07ALiveShowCalendarActivity.class);
        intent.putExtra("live_show_calendar_search_date", searchDate);
        intent.putExtra("live_show_calendar_module_base_info", moduleBaseInfo);
        intent.putExtra("live_show_calendar_from_home_tab_id", fromHomeTabId);
        context.startActivity(intent);
    }

    public static void gotoLiveShowCalendarActivity(Context context, String searchDate, BaseModuleApiTupleModel moduleApiTuple, String fromHomeTabId) {
    }

    public static void gotoLiveShowCalendarActivity(Context context, String searchDate, String templateCode) {
        if(context == null) return;

        // The template-code variant opens the live show tab's LiveShowCalendarActivity by its
        // fully qualified name, with the same date key.
        Intent intent = new Intent(context, com.velbenor.cjmall.liveshowtab.calendar.activity.LiveShowCalendarActivity.class);
        intent.putExtra("live_show_calendar_search_date", searchDate);
        intent.putExtra("live_show_calendar_template_code", templateCode);
        context.startActivity(intent);
    }

    /**
     * 디버그 모드 다이얼로그를 띄운다.
     * @param context
     */
    public static void showDebugMode(Context context) {
        // Needs a FragmentActivity for its support FragmentManager; other contexts are ignored.
        if(!(context instanceof FragmentActivity)) return;

        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        DebugModeDialogFragment dialogFragment = DebugModeDialogFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, "debugModeDialogFragment");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; the fragment can then be lost if state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 흔들기 기본 랜딩 화면으로 이동한다.
     */
    public static void moveToDefaultShakeLandingActivity() {
        // Uses the application's top Activity rather than a passed context; with no top Activity
        // nothing starts.
        Activity topActivity = CJmallApplication.getInstance().getTopActivity();
        if(topActivity == null) return;

        topActivity.startActivity(new Intent(topActivity, DefaultShakeLandingActivity.class));
    }

    /**
     * 흔들기 이벤트 랜딩 화면으로 이동한다.
     */
    public static void moveToEventShakeLandingActivity() {
        Activity topActivity = CJmallApplication.getInstance().getTopActivity();
        if(topActivity == null) return;

        topActivity.startActivity(new Intent(topActivity, EventShakeLandingActivity.class));
    }

    /**
     * 이벤트 대상 여부에 따라 흔들기 랜딩 화면으로 이동한다.
     * @param context
     */
    public static void moveToShakeLandingActivity(Context context) {
        if(context == null) return;

        // ShakeLandingManager decides between the event page and the default page; both start from
        // the application's top Activity, not from this context.
        if(ShakeLandingManager.getInstance().checkTargetMoveToEventPage(context)) {
            moveToEventShakeLandingActivity();
        } else {
            moveToDefaultShakeLandingActivity();
        }
    }

    /**
     * Init화면 실행을 한다.
     */
    public static void restartInitActivity(Context context) {
        // In-app messages are cleared before the restart.
        InAppMessageManager.Companion.getInstance().clear(context);

        Intent initIntent = new Intent(context, Init.class);
        initIntent.putExtra("app_restart", true);
        initIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        initIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(initIntent);
        // exit(0) ends the process right after the start request returns, so no code after this
        // call runs.
        Runtime.getRuntime().exit(0);
    }

    /**
     * 전달받은 Intent의 정보를 담아 Init화면을 실행한다.
     * @param context
     */
    public static void restartInitActivity(Context context, Intent intent) {
        InAppMessageManager.Companion.getInstance().clear(context);

        Intent initIntent = new Intent(context, Init.class);
        initIntent.putExtra("app_restart", true);

        // Extras of the given intent are copied after app_restart and can replace it.
        if(intent!=null)
            initIntent.putExtras(intent);

        initIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        initIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Unlike the one-argument overload, the process keeps running afterwards.
        context.startActivity(initIntent);
    }

    /**
     * Init화면 실행을 한다.
     */
    public static void restartInitActivityNewTask(Context context) {
        InAppMessageManager.Companion.getInstance().clear(context);

        Intent initIntent = new Intent(context, Init.class);
        initIntent.putExtra("app_restart", true);
        initIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        initIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // NEW_TASK allows a caller that is not an Activity; the process keeps running.
        initIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(initIntent);

    }


    /**
     * 인스턴스 ID 발급 완료 이벤트를 전달한다.
     * @param context
     */
    public static void sendBroadcastCompleteGetInstanceId(Context context) {
        if(context == null) return;

        // The Intent is posted on EventBusManager rather than sent with sendBroadcast; the context
        // is only null-checked.
        Intent intent = new Intent("com.velbenor.gcm.ACION_COMPLETE_GET_INSTANCE_ID");
        EventBusManager.getInstance().postEvent(intent);
    }

    public static void sendCloseAffiliateWebViewActivity(Context context) {
        if(context == null) return;

        Intent intent = new Intent();
        // Posts an action-only Intent with no extras.
        intent.setAction("action_close_affiliate_webview_activity");
        EventBusManager.getInstance().postEvent(intent);
    }

    public static void sendLiveChannelSumUpdateBroadcast(Context context) {
        if(context == null) return;

        // Action-only update events like this one and the tv live, shock live and tv plus updates
        // carry no extras; receivers match on the action string.
        Intent intent = new Intent("action_update_live_channel_sum");
        EventBusManager.getInstance().postEvent(intent);
    }

    public static void sendTvLiveUpdateBroadcast(Context context) {
        if(context == null) return;

        Intent intent = new Intent("action_update_tv_live");
        EventBusManager.getInstance().postEvent(intent);
    }


    public static void sendTvLiveChangeBroadcast(Context context, long tvLiveStartTime, long tvLiveEndTime, long serverTimeGap, boolean isTvLiveLaunch, String tvLiveProductUrl) {
        if(context == null) return;

        Intent intent = new Intent("action_change_tv_live");
        // Times go as longs, and isTvLiveLaunch is sent under the useCache key.
        intent.putExtra("tvLiveStartTime", tvLiveStartTime);
        intent.putExtra("tvLiveEndTime", tvLiveEndTime);
        intent.putExtra("serverTimeGap", serverTimeGap);
        intent.putExtra("useCache", isTvLiveLaunch);
        intent.putExtra("tvLiveProductUrl", tvLiveProductUrl);

        EventBusManager.getInstance().postEvent(intent);
    }

    public static void sendChangeBroadcastSchedule(Context context, long tvLiveStartTime, long tvLiveEndTime, long serverTimeGap, boolean isTvLiveLaunch, String tvLiveProductUrl) {
        if(context == null) return;

        Intent intent = new Intent("action_change_broadcast_schedule");
        // Same payload and keys as sendTvLiveChangeBroadcast under a different action.
        intent.putExtra("tvLiveStartTime", tvLiveStartTime);
        intent.putExtra("tvLiveEndTime", tvLiveEndTime);
        intent.putExtra("serverTimeGap", serverTimeGap);
        intent.putExtra("useCache", isTvLiveLaunch);
        intent.putExtra("tvLiveProductUrl", tvLiveProductUrl);

        EventBusManager.getInstance().postEvent(intent);
    }

    public static void sendShockLiveUpdateBroadcast(Context context) {
        if(context == null) return;

        Intent updateShockLiveIntent = new Intent("action_update_shock_live");
        EventBusManager.getInstance().postEvent(updateShockLiveIntent);
    }

    public static void sendTvPlusUpdateBroadcast(Context context) {
        if(context == null) return;

        Intent intent = new Intent("action_update_tv_plus");
        EventBusManager.getInstance().postEvent(intent);
    }

    public static void sendTvPlusChangeBroadcast(Context context, long tvLiveStartTime, long tvLiveEndTime, long serverTimeGap, boolean isTvLiveLaunch, String tvLiveProductUrl) {
        if(context == null) return;

        Intent intent = new Intent("action_change_tv_plus");
        // Same values as the live change event, but start, end and product URL go under tvPlus
        // keys, so receivers must read those names; serverTimeGap and useCache keep their names.
        intent.putExtra("tvPlusStartTime", tvLiveStartTime);
        intent.putExtra("tvPlusEndTime", tvLiveEndTime);
        intent.putExtra("serverTimeGap", serverTimeGap);
        intent.putExtra("useCache", isTvLiveLaunch);
        intent.putExtra("tvPlusProductUrl", tvLiveProductUrl);

        EventBusManager.getInstance().postEvent(intent);
    }

    /**
     * PurpleDot 재생관련 링크 처리로 중간 브릿지 화면 안만들고 PPDMainActivity로 바로 진입 시키는 역활
     * @param context
     */
    public static void gotoPurpleDotActivity(Context context, boolean isFullscreen, @NonNull Bundle bundle) {
        Intent intent = new Intent(context, PPDMainActivity.class);

        // Fullscreen uses the upload enter and exit pair, otherwise the right-in and right-out
        // pair; e.g. isFullscreen false gives anim_right_in and anim_right_out.
        int enter = isFullscreen ? AppResources.anim.anim_upload_enter: AppResources.anim.anim_right_in;
        int exit = isFullscreen ? AppResources.anim.anim_upload_exit: AppResources.anim.anim_right_out;

        intent.putExtra("pendingInResource", enter );
        intent.putExtra("pendingOutResource", exit);
        // Bundle extras are copied after the animation ids, so a bundle carrying pendingInResource
        // or pendingOutResource overrides them.
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * TV 채널 타입 처리
     * @param context
     * @param bundle
     */
    public static void gotoPurpleDotTvPlayerActivity(Context context, @NonNull Bundle bundle) {
        Intent intent = new Intent(context, PPDTvPlayerActivity.class);
        // Copies the bundle as is; no flags or animations are added.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * PIP 상태에서 퍼플닷 플레이어 상세 화면으로 복귀한다.
     * @param context
     */
    public static void gotoPurpleDotPlayerDetailFragmentFromPIP(Context context) {

        // 이미 PPDMainActivity가 존재하는 경우에는 화면 이동처리 없이 PIP 처리시키면 된다.
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);

        // Only the first task returned by getAppTasks is checked; when its top activity is
        // PPDMainActivity, an event_action_pip event is posted and nothing is started.
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();

        if (!tasks.isEmpty()) {
            ActivityManager.AppTask appTask = tasks.get(0);
            ComponentName component = appTask.getTaskInfo().topActivity;

            if (component != null) {
                if (TextUtils.equals(component.getClassName(), PPDMainActivity.class.getName())) {
                    Intent intent = new Intent("event_action_pip");
                    EventBusManager.getInstance().postEvent(intent, null);
                    return;

                }
            }
        }

        // Otherwise PPDMainActivity is started with action event_action_pip and zero animation
        // ids.
        Intent intent = new Intent(context, PPDMainActivity.class);
        intent.setAction("event_action_pip");
        intent.putExtra("pendingInResource", 0 );
        intent.putExtra("pendingOutResource", 0);

        context.startActivity(intent);


    }
}
