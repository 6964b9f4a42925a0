package com.velbenor.cjmall.common.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import com.amplitude.core.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.kakao.ad.common.json.Purchase;
import com.kakao.ad.common.json.Search;
import com.kakao.ad.tracker.KakaoAdTracker;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;
import com.velbenor.cjmall.search.main.activity.SearchActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import localserver.AdTrackerArea;
import localserver.LocalServer;
import localserver.LogArea;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the app's start, what the screens send reaches the analytics SDKs (their stand-ins keep what they are sent) and
 * the GA4 realtime log host, in the order the code sends it; the app info switches that turn tracking off stop it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnalyticsEventsTest {
    private Application app;
    private MainActivity main;

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Before
    public void launch() throws Exception {
        clearSent();
        app = RuntimeEnvironment.getApplication();
        Activity init = Robolectric.buildActivity(Init.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartHost.until(() -> shadowOf(init).peekNextStartedActivity() != null, Duration.ofSeconds(30));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(init).getNextStartedActivity()).setup().get();
        StartHost.until(() -> names(Amplitude.EVENTS).contains("view_home") && !LogArea.RECORDS.isEmpty()
                && main.getCurrentFragment() != null && main.getCurrentFragment().getView() != null
                && main.getCurrentFragment().getView().findViewById(AppResources.id.pager_product) != null, Duration.ofSeconds(20));
    }

    @Test
    public void mainScreenSendsTheHomeTabView() {
        assertEquals(List.of("fire_trigger", "screen_view"), names(FirebaseAnalytics.EVENTS));
        Bundle view = FirebaseAnalytics.EVENTS.get(1).second;
        assertEquals("https://app.shop.example/m/homeTab/main", view.getString("page_url"));
        assertEquals("hmtabMenuId=hmtab-1", view.getString("page_parameter"));
        assertEquals("screen_view", LogArea.RECORDS.get(0).get("event_name").getAsString());
        assertEquals("hmtabMenuId=hmtab-1", LogArea.RECORDS.get(0).get("page_parameter").getAsString());

        assertEquals(List.of("view_home"), names(Amplitude.EVENTS));
        Map<String, Object> home = Amplitude.EVENTS.get(0).second;
        assertEquals(List.of("hmtab-1", "홈", "home", "Mobile APP"),
                List.of(home.get("hometab_code"), home.get("hometab_name"), home.get("page_name"), home.get("visit_channel")));
    }

    @Test
    public void moduleClickSendsTheBannerClick() throws Exception {
        clearSent();
        View banner = banner();
        String shown = StartHost.texts(banner).get(0);
        ((MediaViewStub) banner.findViewById(AppResources.id.media_view)).getImageView().performClick();
        StartHost.until(() -> !LogArea.RECORDS.isEmpty(), Duration.ofSeconds(10));

        assertEquals(List.of("GA_event_click"), names(FirebaseAnalytics.EVENTS));
        assertEquals("GA_event_click", LogArea.RECORDS.get(0).get("event_name").getAsString());
        assertEquals(List.of("click_banner"), names(Amplitude.EVENTS));
        Map<String, Object> click = Amplitude.EVENTS.get(0).second;
        assertEquals(List.of("메인 배너", "MBNR01A", "exhibition"),
                List.of(click.get("module_name"), click.get("module_code"), click.get("content_linktp")));
        // the page on screen: 5101 "봄 신상" (titled "봄 신상 모음") or 5102 "주말 특가"
        assertEquals(shown.startsWith("봄") ? List.of("5101", "봄 신상") : List.of("5102", "주말 특가"),
                List.of(click.get("content_code"), click.get("content_name")));
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page URL ending in a bare "?" (no parameters) still lets the banner click through to GA4. */
    @Test
    public void bannerClickOnAPageUrlWithABareQuestionMark() throws Exception {
        String before = GACommonData.Companion.getPageUrl();
        try {
            GACommonData.Companion.setPageUrl("https://app.shop.example/m/homeTab/main?");
            clearSent();
            ((MediaViewStub) banner().findViewById(AppResources.id.media_view)).getImageView().performClick();
            StartHost.until(() -> !LogArea.RECORDS.isEmpty(), Duration.ofSeconds(10));

            assertEquals(List.of("GA_event_click"), names(FirebaseAnalytics.EVENTS));
            assertEquals("GA_event_click", LogArea.RECORDS.get(0).get("event_name").getAsString());
        } finally {
            GACommonData.Companion.setPageUrl(before);
        }
    }

    @Test
    public void searchSendsTheSearchLayerAndTheSearch() throws Exception {
        clearSent();
        main.onClickMainBtnSearch(); // the main header's search button
        Intent layer = shadowOf(main).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchActivity.class, layer).setup().get();
        ((EditText) search.findViewById(AppResources.id.search_edittext)).setText("썬바이저");
        search.findViewById(AppResources.id.search_header_search_btn).performClick();
        StartHost.until(() -> shadowOf(search).peekNextStartedActivity() != null && LogArea.RECORDS.size() > 1, Duration.ofSeconds(10));

        assertEquals(List.of("screen_view", "GA_event_click"), names(FirebaseAnalytics.EVENTS));
        assertEquals("https://app.shop.example/nfront/search/searchLayer", FirebaseAnalytics.EVENTS.get(0).second.getString("page_url"));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), results.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebViewActivity.class, results).setup().get();
        WebView web = page.findViewById(AppResources.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("k=" + CommonUtil.getEncodedString("썬바이저")));
        // what the search result page's script hands the app's bridge (the Facebook module names its page types its own way)
        for (String module : List.of("tuneModule:searchResult", "facebookModule:searchresults", "kakaoModule:searchResult")) {
            bridge(web, "cjosapi", "affiliateLogData", "{\"data\":{\"moduleName\":\"" + module.split(":")[0] + "\",\"pageType\":\""
                    + module.split(":")[1] + "\",\"searchKeyword\":\"썬바이저\",\"itemArray\":[{\"itemCode\":\"2002634937\",\"unitPrice\":10000}]}}");
        }
        StartHost.until(() -> !AppEventsLogger.EVENTS.isEmpty() && !KakaoAdTracker.sentEvents.isEmpty() && !AppsFlyerLib.EVENTS.isEmpty()
                && adHost("Search") != null, Duration.ofSeconds(10));

        assertEquals(List.of("af_search"), AppsFlyerLib.EVENTS);
        assertEquals(List.of("fb_mobile_search"), names(AppEventsLogger.EVENTS));
        assertEquals("2002634937", AppEventsLogger.EVENTS.get(0).second.getString("fb_content_id"));
        assertEquals("썬바이저", ((Search) KakaoAdTracker.sentEvents.get(0)).search_string);
        // the Kakao ad tracker hands it on to the ad host
        assertEquals("썬바이저", adHost("Search").getAsJsonObject("params").get("search_string").getAsString());
    }

    @Test
    public void purchasePageSendsThePurchase() throws Exception {
        clearSent();
        NavigationUtil.gotoWebViewActivity(main, UrlHostConstants.getDisplayHost() + WebUrlConstants.WEB_URL_ORDER_END + "20260001");
        Activity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(AppResources.id.webview);
        // what the order end page's script hands the app's bridges
        bridge(web, "GAScriptAndroid", "GA_DATA", "{\"type\":\"ecommerce\",\"event_name\":\"purchase\",\"page_url\":\"/m/order/end\","
                + "\"transaction\":{\"transaction_id\":\"20260001\",\"value\":\"21000\",\"shipping\":\"0\"},"
                + "\"items\":[{\"item_id\":\"2002634937\",\"item_name\":\"썬바이저 캡\",\"price\":\"8000\",\"quantity\":\"2\"},"
                + "{\"item_id\":\"93303618\",\"item_name\":\"워시팝\",\"price\":\"5000\",\"quantity\":\"1\"}]}");
        String items = "\"itemArray\":[{\"itemCode\":\"2002634937\",\"itemName\":\"썬바이저 캡\",\"brandName\":\"비앙카\",\"unitPrice\":10000,"
                + "\"unitDiscountPrice\":8000,\"unitQty\":2},{\"itemCode\":\"93303618\",\"itemName\":\"워시팝\",\"brandName\":\"클린\","
                + "\"unitPrice\":5000,\"unitDiscountPrice\":5000,\"unitQty\":1}]";
        for (String module : List.of("tuneModule", "facebookModule", "kakaoModule")) {
            bridge(web, "cjosapi", "affiliateLogData", "{\"data\":{\"moduleName\":\"" + module + "\",\"pageType\":\"purchase\","
                    + "\"ordNo\":\"20260001\",\"ordFirstPurchase\":\"1\"," + items + "}}");
        }
        StartHost.until(() -> LogArea.RECORDS.size() > 0 && FirebaseAnalytics.EVENTS.size() > 1 && AppEventsLogger.EVENTS.size() > 1
                && !KakaoAdTracker.sentEvents.isEmpty() && !AppsFlyerLib.EVENTS.isEmpty(), Duration.ofSeconds(10));

        assertEquals(List.of("purchase", "first_purchase"), names(FirebaseAnalytics.EVENTS));
        Bundle purchase = FirebaseAnalytics.EVENTS.get(0).second;
        assertEquals("20260001", purchase.getString("transaction_id"));
        assertEquals(21000.0, purchase.getDouble("value"), 0);
        ArrayList<Bundle> sold = purchase.getParcelableArrayList("items");
        assertEquals(List.of("2002634937", 2L, "93303618", 1L), List.of(sold.get(0).getString("item_id"),
                sold.get(0).getLong("quantity"), sold.get(1).getString("item_id"), sold.get(1).getLong("quantity")));
        assertEquals("20260001", FirebaseAnalytics.EVENTS.get(1).second.getString("transaction_id"));
        JsonObject record = LogArea.RECORDS.get(0);
        assertEquals("purchase", record.get("event_name").getAsString());

        assertEquals(List.of("af_purchase"), AppsFlyerLib.EVENTS);
        assertEquals(List.of("fb_mobile_purchase", "fb_mobile_purchase"), names(AppEventsLogger.EVENTS));
        Bundle first = AppEventsLogger.EVENTS.get(0).second;
        assertEquals(List.of("2002634937", "20260001", "KRW", 20000.0), List.of(first.getString("fb_content_id"),
                first.getString("OrderNumber"), first.getString("fb_currency"), first.getDouble("_valueToSum")));
        Purchase kakao = (Purchase) KakaoAdTracker.sentEvents.get(0);
        assertEquals(List.of(3, 25000.0, "2002634937"), List.of(kakao.total_quantity, kakao.total_price, kakao.products.get(0).id));
    }

    @Test
    public void trackingSwitchesOffStopTheEvents() throws Exception {
        // what the app info's switches set when GA4 (with its realtime log) and Amplitude are turned off
        AppInfoSharedPreference.setEnableSendGa4(app, "N");
        AppInfoSharedPreference.setEnableAmplitudeEvent(app, "N");
        clearSent();
        ((MediaViewStub) banner().findViewById(AppResources.id.media_view)).getImageView().performClick();
        StartHost.until(() -> false, Duration.ofSeconds(2));

        assertEquals(List.of(), names(FirebaseAnalytics.EVENTS));
        assertEquals(List.of(), names(Amplitude.EVENTS));
        assertEquals(List.of(), LogArea.RECORDS);
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main banner's page that is on screen. */
    private View banner() {
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.getCurrentFragment().getView().findViewById(AppResources.id.pager_product)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no banner on screen");
    }

    /** Calls a page script's bridge method as the page does. */
    private static void bridge(WebView web, String name, String method, String json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        bridge.getClass().getMethod(method, String.class).invoke(bridge, json);
    }

    /** The event of that code that the Kakao ad host received, or null. */
    private static JsonObject adHost(String code) {
        return AdTrackerArea.EVENTS.stream().filter(e -> code.equals(e.get("event_code").getAsString())).findFirst().orElse(null);
    }

    private static void clearSent() {
        FirebaseAnalytics.EVENTS.clear();
        Amplitude.EVENTS.clear();
        LogArea.RECORDS.clear();
        AppEventsLogger.EVENTS.clear();
        KakaoAdTracker.sentEvents.clear();
        AdTrackerArea.EVENTS.clear();
        AppsFlyerLib.EVENTS.clear();
    }

    private static <T> List<String> names(List<Pair<String, T>> events) {
        List<String> names = new ArrayList<>();
        synchronized (events) {
            for (Pair<String, T> event : events) {
                names.add(event.first);
            }
        }
        return names;
    }
}
