package com.velbenor.cjmall.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A partner link opens the affiliate screen, whose page logs the user in; a maintenance notice opens the system check page;
 * the popup page's header arrow closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebScreensTest {

    private static final String LOGIN_COMPLETED = "javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.LOGIN_COMPLETED);";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    private static Activity appInfo() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        return host;
    }

    @Test
    public void affiliatePageLogsIn() throws Exception {
        Activity host = appInfo();
        String url = "https://partner.shop.example/event/7?webviewtype=affiliate";
        NavigationUtil.gotoWebViewActivity(host, url);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AffiliateWebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity affiliate = Robolectric.buildActivity(AffiliateWebViewActivity.class, next).setup().get();
        WebView web = affiliate.findViewById(AppResources.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // what the partner page's web login leaves in the cookie store, on both hosts' domains
        for (String site : new String[] {"https://user.shop.example", "https://www.storefront.example"}) {
            String domain = "; domain=" + site.substring(site.indexOf('.')) + "; path=/";
            CookieManager.getInstance().setCookie(site, "M_CJ_LOGIN=Y" + domain);
            CookieManager.getInstance().setCookie(site, "HE_CUSTNO=100200300" + domain);
        }
        Object bridge = shadowOf(web).getJavascriptInterface("cjosapi");
        bridge.getClass().getMethod("setLoginStatus", String.class).invoke(bridge, "{\"data\":{\"result\":{\"isLoggedIn\":true,"
                + "\"custNo\":\"100200300\",\"id\":\"hana.kim\",\"returnUrl\":\"https%3A%2F%2Fpartner.shop.example%2Fevent%2F7%3Flogin%3Dok\"}}}");
        List<String> loaded = new ArrayList<>();
        StartHost.until(() -> loaded.add(shadowOf(web).getLastLoadedUrl()) && loaded.contains(LOGIN_COMPLETED), Duration.ofSeconds(5));
        assertTrue(LoginSharedPreference.isLogin(affiliate));
        assertEquals("100200300", LoginSharedPreference.getUserCustNO(affiliate));
        assertTrue(loaded.contains("https://partner.shop.example/event/7?login=ok") && loaded.contains(LOGIN_COMPLETED));
    }

    @Test
    public void maintenanceNoticeOpensSystemCheck() throws Exception {
        Activity host = appInfo();
        NavigationUtil.gotoWebViewActivity(host, "https://display.shop.example/plan/5101");
        Activity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String notice = "https://image.shop.example/index_work.html?n=1";
        EventBusManager.getInstance().postEvent(new Intent("action_system_maintenance").putExtra("notice_url", notice));
        StartHost.until(() -> shadowOf(page).peekNextStartedActivity() != null, Duration.ofSeconds(2));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SystemCheckActivity.class.getName(), next.getComponent().getClassName());
        Activity check = Robolectric.buildActivity(SystemCheckActivity.class, next).setup().get();
        assertEquals(notice, shadowOf((WebView) check.findViewById(AppResources.id.system_webview)).getLastLoadedUrl());
    }

    @Test
    public void popupPageHeaderArrowClosesIt() throws Exception {
        Activity host = appInfo();
        NavigationUtil.gotoPopupWebViewActivity(host, "https://display.shop.example/pop/1");
        Activity popup = Robolectric.buildActivity(PopupWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View arrow = popup.findViewById(AppResources.id.login_extra_gnb_close_btn);
        assertTrue(StartHost.until(arrow::hasOnClickListeners, Duration.ofSeconds(2)));
        int[] at = new int[2];
        arrow.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a finger on the arrow
            popup.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + arrow.getWidth() / 2f, at[1] + arrow.getHeight() / 2f, 0));
        }
        assertTrue(StartHost.until(popup::isFinishing, Duration.ofSeconds(1)));
    }
}
