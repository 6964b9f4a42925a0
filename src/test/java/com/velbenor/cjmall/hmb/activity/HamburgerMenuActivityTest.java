package com.velbenor.cjmall.hmb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.brand.header.BrandListItemView;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.view.FNBView;
import com.velbenor.cjmall.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import solsaDex.ListCategoryView;

/**
 * The all-menu, opened from the main screen's bottom menu: categories from /hmb/main (one opens its page), then the
 * brand tab's brands and stores from /hmb/brandList (one opens its page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HamburgerMenuActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void categoriesThenBrands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
        View fnb = row(main.getWindow().getDecorView(), FNBView.class, "");
        fnb.findViewById(R.id.linear_layout2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HamburgerMenuActivity.class.getName(), next.getComponent().getClassName());

        HamburgerMenuActivity menu = Robolectric.buildActivity(HamburgerMenuActivity.class, next).setup().get();
        View content = menu.findViewById(android.R.id.content);
        StartHost.until(() -> StartHost.texts(content).contains("패션"), Duration.ofSeconds(20));
        List<String> categories = StartHost.texts(content);
        assertTrue(categories.toString(), categories.contains("패션") && categories.contains("리빙 테마관"));
        row(content, ListCategoryView.class, "여성의류").findViewById(R.id.category_layout).performClick();
        assertEquals("https://display.shop.example/category/110",
                shadowOf(menu).getNextStartedActivity().getStringExtra("url"));

        menu.findViewById(R.id.brand_button_text).performClick();
        StartHost.until(() -> shows(content, "다온뷰티"), Duration.ofSeconds(20));
        List<String> brands = StartHost.texts(content);
        assertTrue(brands.toString(),
                shows(content, "다온뷰티") && shows(content, "가온데일리") && brands.contains("가온 성수점"));
        ((ViewGroup) row(content, BrandListItemView.class, "다온뷰티")).getChildAt(0).performClick();
        assertEquals("https://display.shop.example/brand/B003",
                shadowOf(menu).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aNewIntentReplacesTheTabInsteadOfStackingIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
        row(main.getWindow().getDecorView(), FNBView.class, "").findViewById(R.id.linear_layout2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<HamburgerMenuActivity> controller =
                Robolectric.buildActivity(HamburgerMenuActivity.class, next).setup();
        HamburgerMenuActivity menu = controller.get();
        StartHost.until(() -> StartHost.texts(menu.findViewById(android.R.id.content)).contains("패션"),
                Duration.ofSeconds(20));
        Fragment first = menu.getSupportFragmentManager().findFragmentById(R.id.container);

        controller.newIntent(new Intent(next));
        StartHost.until(() -> tabs(menu).stream().anyMatch(tab -> tab != first), Duration.ofSeconds(20));
        assertEquals(1, tabs(menu).size());
    }

    /** The fragments shown in the menu's tab container. */
    private static List<Fragment> tabs(HamburgerMenuActivity menu) {
        List<Fragment> tabs = new ArrayList<>(menu.getSupportFragmentManager().getFragments());
        tabs.removeIf(tab -> tab.getId() != R.id.container);
        return tabs;
    }

    /** A row's name text begins with the brand's name (its English name follows). */
    private static boolean shows(View content, String brand) {
        return StartHost.texts(content).stream().anyMatch(text -> text.startsWith(brand));
    }

    /** The first view of TYPE in VIEW showing a text that begins with NAME (any view of TYPE for ""). */
    private static View row(View view, Class<?> type, String name) {
        if (type.isInstance(view)
                && (name.isEmpty() || StartHost.texts(view).stream().anyMatch(text -> text.startsWith(name)))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), type, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
