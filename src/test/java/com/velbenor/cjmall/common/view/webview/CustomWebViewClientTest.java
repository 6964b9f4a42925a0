package com.velbenor.cjmall.common.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.AffiliateWebViewActivity;
import com.velbenor.cjmall.common.activity.PopupWebViewActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.dialog.PopupWebViewDialog;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Links a web page follows (app screens, partner and popup pages, mail/phone/market, payment apps, the app's own scheme); window.open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomWebViewClientTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    private Activity page;
    private WebView web;
    private WebViewClient client;

    /** App info (the hosts' white lists), then the web screen on a page of the site. */
    private void open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        NavigationUtil.gotoWebViewActivity(host, "https://display.shop.example/plan/5101");
        page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        web = page.findViewById(AppResources.id.webview);
        client = shadowOf(web).getWebViewClient();
    }

    /** The page follows URL; returns the activity it starts (null if it stays in the page) after checking it took the link. */
    private Intent follow(String url) throws Exception {
        assertTrue(url, client.shouldOverrideUrlLoading(web, url));
        StartHost.until(() -> false, Duration.ofMillis(200));
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void linksLeaveThePageForTheRightPlace() throws Exception {
        open();

        // the site's own pages load in place
        assertFalse(client.shouldOverrideUrlLoading(web, "https://display.shop.example/plan/5102"));
        assertNull(shadowOf(page).getNextStartedActivity());

        String login = "https://base.storefront.example/m/page/account/login?returnUrl=x";
        Intent next = follow(login);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(login, next.getStringExtra("loginURL"));
        assertEquals(AffiliateWebViewActivity.class.getName(),
                follow("https://partner.shop.example/p/1?webviewtype=affiliate").getComponent().getClassName());
        next = follow("https://display.shop.example/p/2?opentarget=new");
        assertEquals(PopupWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://display.shop.example/plan/5101", next.getStringExtra("webViewRefererUrl"));
        next = follow("https://partner.example/p/3?opentarget=blank");
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://partner.example/p/3?opentarget=blank", next.getDataString());
        assertEquals(MyPushListActivity.class.getName(),
                follow("https://base.storefront.example/m/notification/registList").getComponent().getClassName());

        assertEquals(Intent.ACTION_SENDTO, follow("mailto:help@shop.example").getAction());
        assertEquals(Intent.ACTION_SENDTO, follow("sms:15881234").getAction());
        assertEquals("market://details?id=com.example.app", follow("market://details?id=com.example.app").getDataString());
        // a card payment app called through an intent: URL
        next = follow("intent://pay?order=777#Intent;scheme=ispmobile;package=kvp.jjy.MispAndroid320;end");
        assertEquals("ispmobile://pay?order=777", next.getDataString());
        next = follow("https://display.shop.example/doc/terms.pdf");
        assertEquals("application/pdf", next.getType());

        // the app's own scheme (e.g. a payment app returning) goes to the app's scheme bridge
        next = follow("cjmallapp://open?url=https%3A%2F%2Fdisplay.shop.example%2Forder%2Fend%2F777");
        ResolveInfo target = page.getPackageManager().resolveActivity(next, 0);
        assertEquals(SchemeBridgeActivity.class.getName(), target.activityInfo.name);
    }

    /** An sms: link on a device with no messaging app is taken by the page without crashing it. */
    @Test
    public void smsLinkWithNoMessagingAppDoesNotCrash() throws Exception {
        open();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "sms:15881234"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** window.open shows the new window in a popup over the page; its own new-window link moves to the popup screen. */
    @Test
    public void windowOpenShowsAPopupWindow() throws Exception {
        open();
        WebView[] opened = {null};
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            opened[0] = ((WebView.WebViewTransport) msg.obj).getWebView();
            return true;
        });
        Message msg = handler.obtainMessage(0, web.new WebViewTransport());
        assertTrue(shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, msg));
        StartHost.until(() -> opened[0] != null, Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PopupWebViewDialog && dialog.isShowing());
        WebViewClient popupClient = shadowOf(opened[0]).getWebViewClient();
        assertTrue(popupClient.shouldOverrideUrlLoading(opened[0], "https://display.shop.example/p/9?opentarget=new"));
        StartHost.until(() -> false, Duration.ofMillis(200));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PopupWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}
