package com.velbenor.cjmall.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's login title is taken as the login only from a page of the app's own domains. */
@RunWith(RobolectricTestRunner.class)
public class CjWebViewTest {

    private static final String TITLE = "LoginOK|" + Base64.encodeToString("tester".getBytes(), Base64.NO_WRAP) + "|1234567";

    private static WebView page(Activity host, final String url) {
        return new WebView(host) {
            @Override
            public String getTitle() {
                return TITLE;
            }

            @Override
            public String getUrl() {
                return url;
            }
        };
    }

    @Test
    public void loginTitleCountsOnlyFromTheAppsDomains() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoSharedPreference.setDomainWhiteList(host, Collections.singletonList("shop.example"));
        WebChromeClient chrome = shadowOf(new CjWebView(host)).getWebChromeClient();

        chrome.onReceivedTitle(page(host, "https://other.example/login"), TITLE);
        assertFalse(LoginSharedPreference.getIsLogin(host));

        chrome.onReceivedTitle(page(host, "https://display.shop.example/m/login"), TITLE);
        assertTrue(LoginSharedPreference.getIsLogin(host));
        assertEquals("1234567", LoginSharedPreference.getLoginUserData(host).getCustNo());
    }
}
