package com.pririra.launcher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import com.google.firebase.messaging.RemoteMessage;
import com.pririra.launcher.PririraConstants;
import com.pririra.launcher.jsg.JSCallFun;
import com.velbenor.push.fcm.FcmService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A call-centre push opens the launcher screen on its page, whose bridge calls open the browser and the app. */
@RunWith(RobolectricTestRunner.class)
public class LauncherWebViewTest {

    @Test
    public void launcherPushOpensItsScreenAndItsBridgeReachesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        String page = PririraConstants.PRIRIRA_PRODUCTION_SERVER + "/launcher/consult.html";
        Bundle data = new Bundle();
        data.putString("url", page);
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(data));

        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherWebView.class.getName(), link.getComponent().getClassName());
        ActivityController<LauncherWebView> screen = Robolectric.buildActivity(LauncherWebView.class, link).setup();
        WebView web = screen.get().findViewById(1002);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        JSCallFun bridge = (JSCallFun) shadowOf(web).getJavascriptInterface("");
        bridge.executeBrowser("https://display.shop.example/m/event/list", "true");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://display.shop.example/m/event/list"), browser.getData());

        bridge.executeApplication(app.getPackageName(), "com.velbenor.cjmall.scheme.SchemeBridgeActivity",
                "cjmall://main", "true");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.velbenor.cjmall.scheme.SchemeBridgeActivity", opened.getComponent().getClassName());
        assertEquals(Uri.parse("cjmall://main"), opened.getData());
        assertTrue(screen.get().isFinishing());
    }
}
