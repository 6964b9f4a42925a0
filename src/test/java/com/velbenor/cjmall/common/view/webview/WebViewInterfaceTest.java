package com.velbenor.cjmall.common.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.PopupWebViewActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.main.MainActivity;
import java.lang.reflect.Method;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The page's cjosapi bridge calls reach the native side: screens open and close, session and cart state, order layer, share, advertisers' events. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebViewInterfaceTest {

    private static final String PAGE = "https://display.shop.example/plan/5101";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /** The app's start of a web page: app info (the bridge's domain white list), then the web screen on PAGE. */
    private static WebViewActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        NavigationUtil.gotoWebViewActivity(host, PAGE);
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Calls the page's bridge as the page's script would, then lets the main thread run. */
    private static void call(WebView web, String method, String... json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("cjosapi");
        Class<?>[] types = json.length == 0 ? new Class<?>[0] : new Class<?>[] {String.class};
        Method m = bridge.getClass().getMethod(method, types);
        m.invoke(bridge, (Object[]) json);
        StartHost.until(() -> false, Duration.ofMillis(400));
    }

    private static WebView web(Activity page) {
        return page.findViewById(AppResources.id.webview);
    }

    @Test
    public void opensNativeAndWebScreens() throws Exception {
        WebViewActivity page = open();
        call(web(page), "goToProductDetail", "{\"data\":{\"linkUrl\":\"https://display.shop.example/item/3\"}}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://display.shop.example/item/3", next.getStringExtra("url"));
        assertEquals(PAGE, next.getStringExtra("webViewRefererUrl"));

        call(web(page), "openLeftMenu", "{\"data\":{\"tabType\":\"cate\"}}");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(HamburgerMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cate", next.getStringExtra("tabType"));

        call(web(page), "showPopupWebView", "{\"data\":{\"url\":\"https://display.shop.example/pop/1\",\"type\":\"new\"}}");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(PopupWebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity popup = Robolectric.buildActivity(PopupWebViewActivity.class, next).setup().get();
        assertEquals("https://display.shop.example/pop/1", shadowOf(web(popup)).getLastLoadedUrl());

        call(web(page), "goToMain");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("initBottomMenu", false) && page.isFinishing());
    }

    @Test
    public void closesTheScreen() throws Exception {
        WebViewActivity page = open();
        call(web(page), "closeCurrentView");
        assertTrue(page.isFinishing());
    }

    @Test
    public void sessionAndCartState() throws Exception {
        WebViewActivity page = open();
        call(web(page), "setCartCount", "{\"data\":{\"cartCount\":7}}");
        TextView cart = page.findViewById(AppResources.id.cart_count);
        assertEquals("7", cart.getText().toString());

        call(web(page), "gotoMyZone");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginSharedPreference.setIsLogin(page, true);
        call(web(page), "gotoMyZone");
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/m/myzone/main"));

        call(web(page), "setLogoutStatus", "{}");
        assertFalse(LoginSharedPreference.isLogin(page));
    }

    @Test
    public void orderLayerOpensAndCloses() throws Exception {
        WebViewActivity page = open();
        call(web(page), "setTempOrderNo", "{\"data\":{\"tempOrderNo\":\"777\",\"displayType\":\"LAYER_ONECLICK\"}}");
        LayerOrderWebViewDialog layer = (LayerOrderWebViewDialog) page.getSupportFragmentManager().findFragmentByTag("LayerOneClickDialog");
        WebView order = layer.getWebView();
        assertEquals("https://base.storefront.example/m/order/sheet/777?displayType=LAYER_ONECLICK", shadowOf(order).getLastLoadedUrl());

        call(order, "closeOrderButton");
        assertNull(page.getSupportFragmentManager().findFragmentByTag("LayerOneClickDialog"));
    }

    @Test
    public void sharesThePage() throws Exception {
        WebViewActivity page = open();
        call(web(page), "showShareLayer", "{\"data\":{\"linkUrl\":\"https://display.shop.example/item/1\",\"title\":\"Spring sale\","
                + "\"imgUrl\":\"https://cdn.shop.example/a.jpg\",\"serverCallbackArgs\":\"{}\"}}");
        ShareDialogFragment share = (ShareDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        share.onClickEct(null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Spring sale https://display.shop.example/item/1"));
    }

    @Test
    public void sendsTheAdvertisersEvents() throws Exception {
        WebViewActivity page = open();
        AppsFlyerLib.EVENTS.clear();
        call(web(page), "affiliateLogData", "{\"data\":{\"moduleName\":\"tuneModule\",\"pageType\":\"cartList\","
                + "\"itemArray\":[{\"itemCode\":\"2002634937\",\"unitPrice\":8000,\"unitQty\":2}]}}");
        StartHost.until(() -> AppsFlyerLib.EVENTS.contains(AFInAppEventType.ADD_TO_CART), Duration.ofSeconds(2));
        assertTrue(AppsFlyerLib.EVENTS.contains(AFInAppEventType.ADD_TO_CART));
    }
}
