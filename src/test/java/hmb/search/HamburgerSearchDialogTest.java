package hmb.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.view.FNBView;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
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
import ui.hamburger.brand.BrandSearchView;

/**
 * The all-menu's brand search: the brand tab's search row opens the search layer; a keyword lists the brands whose
 * name holds it (/hmb/search/brand), one opens its page, and a keyword no brand holds shows the empty text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HamburgerSearchDialogTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    private HamburgerMenuActivity menu;

    @Test
    public void keywordListsMatchingBrands() throws Exception {
        View layer = openLayer().requireView();

        search(layer, "뷰티");
        StartHost.until(() -> StartHost.texts(layer.findViewById(R.id.result_list)).contains("다온뷰티"),
                Duration.ofSeconds(20));
        assertEquals("[다온뷰티]", StartHost.texts(layer.findViewById(R.id.result_list)).toString());
        StartHost.find(layer.findViewById(R.id.result_list), BrandSearchResultItemView.class).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals("https://display.shop.example/brand/B003", page.getStringExtra("url"));

        search(layer, "urban");
        StartHost.until(() -> StartHost.texts(layer.findViewById(R.id.result_list)).contains("Urban Step"),
                Duration.ofSeconds(20));
        search(layer, "없는브랜드");
        StartHost.until(() -> layer.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(20));
        assertTrue(StartHost.texts(layer.findViewById(R.id.result_list)).isEmpty());
    }

    @Test
    public void errorRefreshRepeatsTheSearch() throws Exception {
        DialogFragment dialog = openLayer();
        View layer = dialog.requireView();
        search(layer, "없는브랜드");
        StartHost.until(() -> layer.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(20));
        LocalServer.stop();
        try {
            search(layer, "뷰티");
            StartHost.until(() -> layer.findViewById(R.id.error_view).getVisibility() == View.VISIBLE,
                    Duration.ofSeconds(20));
            assertEquals(View.GONE, layer.findViewById(R.id.empty_text).getVisibility());
        } finally {
            LocalServer.start();
        }
        View refresh = layer.findViewById(R.id.btn_refresh);
        StartHost.tap(dialog.getDialog().getWindow().getDecorView(), refresh);
        StartHost.until(() -> StartHost.texts(layer.findViewById(R.id.result_list)).contains("다온뷰티"),
                Duration.ofSeconds(20));
        assertEquals("[다온뷰티]", StartHost.texts(layer.findViewById(R.id.result_list)).toString());
        assertEquals(View.GONE, layer.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.GONE, layer.findViewById(R.id.empty_text).getVisibility());
    }

    private DialogFragment openLayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
        StartHost.find(main.getWindow().getDecorView(), FNBView.class).findViewById(R.id.linear_layout2).performClick();
        menu = Robolectric.buildActivity(HamburgerMenuActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.brand_button_text).performClick();
        View content = menu.findViewById(android.R.id.content);
        StartHost.until(() -> StartHost.find(content, BrandSearchView.class) != null, Duration.ofSeconds(20));
        StartHost.find(content, BrandSearchView.class).findViewById(R.id.root_layout).performClick();
        StartHost.until(() -> false, Duration.ofMillis(300));
        return (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag(HamburgerSearchDialog.getDialogTag());
    }

    private static void search(View layer, String keyword) {
        EditText input = layer.findViewById(R.id.search_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
