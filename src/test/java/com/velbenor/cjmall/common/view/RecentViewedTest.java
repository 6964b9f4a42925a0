package com.velbenor.cjmall.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.velbenor.AppResources;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.MainActivity;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Recently viewed products as the app has them: a product page tells the app (bridge setProductDetailInfo) which
 * product it shows; back on the main screen the bottom menu's recent button shows that product's image and opens the
 * recently viewed list page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecentViewedTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void productPageIsRememberedAndTheRecentButtonOpensTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
        String product = "https://product.shop.example/item/93303618";
        NavigationUtil.gotoWebViewActivity(main, product);
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(AppResources.id.webview);
        Object bridge = shadowOf(web).getJavascriptInterface("cjosapi");
        String image = "//cdn.shop.example/goods_images/93303618L.jpg";
        bridge.getClass().getMethod("setProductDetailInfo", String.class).invoke(bridge,
                "{\"data\":{\"contentType\":\"I\",\"type\":\"I\",\"harmGrade\":\"\",\"imgUrl\":\"" + image + "\"}}");
        StartHost.until(() -> CommonSharedPreference.getRecentViewItem(main).contains("93303618L.jpg"),
                Duration.ofSeconds(10));
        String remembered = CommonSharedPreference.getRecentViewItem(main);
        assertTrue(remembered, remembered.contains("93303618L.jpg"));
        page.finish();

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        FNBView fnb = StartHost.find(main.getWindow().getDecorView(), FNBView.class);
        // the recent button shows the product's image from the image host
        ImageView thumbnail = fnb.findViewById(R.id.image_view5);
        assertTrue(StartHost.until(() -> thumbnail.getVisibility() == View.VISIBLE
                && thumbnail.getDrawable() instanceof BitmapDrawable, Duration.ofSeconds(10)));
        fnb.findViewById(R.id.relative_layout1).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getStringExtra("url"), list.getStringExtra("url").endsWith("/m/myzone/zzimList?tab=recentTab"));
    }
}
