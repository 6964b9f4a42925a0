package com.velbenor.cjmall.common.view.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.velbenor.StartHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A page's popup window carries the `Onepass` bridge; its doExecute(trId) hands the transaction to the OnePass
 * module, whose request protocol is hidden in this build, so the page is answered with the module's own "no result"
 * code through returnOpSdkResult.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnePassWebViewInterfaceTest {

    @Test
    public void popupBridgeAnswersThePage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView page = new WebView(host);
        Message created = Message.obtain(new Handler(Looper.getMainLooper()), 0, page.new WebViewTransport());
        new CustomWebChromeClient(host).onCreateWindow(page, false, true, created);
        WebView popup = ((WebView.WebViewTransport) created.obj).getWebView();

        Object bridge = shadowOf(popup).getJavascriptInterface("Onepass");
        bridge.getClass().getMethod("doExecute", String.class).invoke(bridge, "TR20261215001");
        StartHost.until(() -> String.valueOf(shadowOf(popup).getLastLoadedUrl()).startsWith("javascript:"),
                Duration.ofSeconds(5));
        assertEquals("javascript:returnOpSdkResult('209003', '')", shadowOf(popup).getLastLoadedUrl());
    }
}
