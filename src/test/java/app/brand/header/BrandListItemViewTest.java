package app.brand.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.FNBView;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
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
 * Favourite brands in the all-menu: signed in, the heart on a brand's row saves it (zzimSave) and it stays filled
 * when the menu opens again (zzimCheckList); a second tap deletes it (zzimDelete).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrandListItemViewTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void heartSavesAndDeletesAFavouriteBrand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
        NavigationUtil.gotoNativeLoginActivity(main, "https://display.shop.example/", 1000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // what the web login leaves in the cookie store, then tells the app through its bridge (as LoginActivityTest)
        for (String site : new String[] {"https://user.shop.example", "https://www.storefront.example",
                "https://display.shop.example"}) {
            String domain = "; domain=" + site.substring(site.indexOf('.')) + "; path=/";
            CookieManager.getInstance().setCookie(site, "M_CJ_LOGIN=Y" + domain);
            CookieManager.getInstance().setCookie(site, "HE_CUSTNO=100200300" + domain);
        }
        Object bridge = shadowOf(login.getWebView()).getJavascriptInterface("cjosapi");
        bridge.getClass().getMethod("setLoginStatus", String.class).invoke(bridge, "{\"data\":{\"result\":"
                + "{\"isLoggedIn\":true,\"id\":\"hana.kim\",\"custNo\":\"100200300\",\"closeLoginView\":true}}}");
        StartHost.until(() -> LoginSharedPreference.isLogin(main), Duration.ofSeconds(10));
        assertTrue(LoginSharedPreference.isLogin(main));

        BrandListItemView row = brandRow(main);
        assertFalse(liked(row));
        row.findViewById(R.id.btn_like).performClick();
        StartHost.until(() -> liked(row), Duration.ofSeconds(10));
        assertTrue(liked(row));

        BrandListItemView again = brandRow(main);
        StartHost.until(() -> liked(again), Duration.ofSeconds(10));
        assertTrue(liked(again));
        again.findViewById(R.id.btn_like).performClick();
        StartHost.until(() -> !liked(again), Duration.ofSeconds(10));
        StartHost.until(() -> false, Duration.ofMillis(500));
        assertFalse(liked(brandRow(main)));
    }

    /** Opens the all-menu from the bottom menu, its brand tab, and returns the row of the brand 다온뷰티. */
    private static BrandListItemView brandRow(MainActivity main) throws Exception {
        find(main.getWindow().getDecorView(), FNBView.class, "").findViewById(R.id.linear_layout2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        HamburgerMenuActivity menu = Robolectric.buildActivity(HamburgerMenuActivity.class, next).setup().get();
        menu.findViewById(R.id.brand_button_text).performClick();
        View content = menu.findViewById(android.R.id.content);
        StartHost.until(() -> find(content, BrandListItemView.class, "다온뷰티") != null, Duration.ofSeconds(20));
        StartHost.until(() -> false, Duration.ofMillis(500));
        return find(content, BrandListItemView.class, "다온뷰티");
    }

    private static boolean liked(BrandListItemView row) {
        ImageView heart = row.findViewById(R.id.btn_like);
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.common_ic_new_like_fill;
    }

    private static <T extends View> T find(View view, Class<T> type, String name) {
        if (type.isInstance(view)
                && (name.isEmpty() || StartHost.texts(view).stream().anyMatch(text -> text.startsWith(name)))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
