package com.velbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.mainpopup.MainPopupBottomSheetAdapter;
import com.velbenor.cjmall.main.manager.InitPolicyManager;
import com.velbenor.cjmall.search.main.activity.SearchActivity;
import com.velbenor.cjmall.setting.SettingActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the first screen, by finger, on a phone of 360 by 740 dp: the two policy notices, the main popup,
 * the home tabs, the bottom bar's menu and its settings, the header's search. On each screen every control must have
 * a size, lie on the window (or in a list or pager that scrolls it in) and take a finger's touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void eachWayInFromTheFirstScreenIsReachedByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
        View decor = main.getWindow().getDecorView();
        // the permission notice lies see-through over the main screen, which stays usable beneath it
        reachable(decor);
        touch(decor, withText(notice(main, InitPolicyManager.INIT_PERMISSION_DIALOG_TAG), main.getString(R.string.confirm)));
        // the call-centre notice is a page of its own over it
        View notice = notice(main, InitPolicyManager.PRIRIRA_PERMISSION_DIALOG_TAG);
        reachable(decor, notice);
        touch(decor, notice.findViewById(R.id.dialog_fragment_pririra_policy_s0));

        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainPopupBottomSheetAdapter.DIALOG_TAG);
        assertNotNull("no main popup after the notices", popup);
        View sheet = popup.getDialog().getWindow().getDecorView();
        reachable(sheet);
        touch(sheet, withText(sheet, main.getString(R.string.main_popup_close)));
        assertTrue(StartHost.until(() -> popup.getDialog() == null, Duration.ofSeconds(5)));

        reachable(decor);
        touch(decor, withText(decor, "추천"));
        assertTrue(StartHost.until(() -> "hmgroup-2".equals(main.getCurrentHomeTabId()), Duration.ofSeconds(5)));
        reachable(decor);

        Activity menu = next(main, decor.findViewById(R.id.linear_layout2), HamburgerMenuActivity.class);
        next(menu, menu.findViewById(R.id.setting_button), SettingActivity.class);
        next(main, decor.findViewById(R.id.main_btn_search), SearchActivity.class);
    }

    /** The policy notice under TAG, shown over the main screen till it is answered. */
    private static View notice(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Touches CONTROL on FROM by finger, starts the activity that this starts (of TYPE) and checks its screen. */
    private static Activity next(Activity from, View control, Class<? extends Activity> type) throws Exception {
        touch(from.getWindow().getDecorView(), control);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch on " + control + " started nothing", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        Activity to = StartHost.follow(started, Duration.ofSeconds(3));
        reachable(to.getWindow().getDecorView());
        return to;
    }

    private static void touch(View decor, View control) throws InterruptedException {
        assertNotNull(control);
        StartHost.tap(decor, control);
        StartHost.until(() -> false, Duration.ofSeconds(2));
    }

    private static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void reachable(View decor) {
        reachable(decor, decor);
    }

    /** Fails on each control (a shown view with a click listener) in PART of DECOR's screen that a finger can't use. */
    private static void reachable(View decor, View part) {
        List<String> faults = new ArrayList<>();
        check(decor, part, false, faults);
        assertTrue(faults.toString(), faults.isEmpty());
    }

    private static void check(View decor, View view, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect shown = new Rect();
        if (view.hasOnClickListeners()) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(view + " is 0 px");
            } else if (!scrolled) {
                // (a list or pager scrolls its views into sight, and out from under what lies over them)
                View touched = view.getGlobalVisibleRect(shown) ? touched(decor, shown.centerX(), shown.centerY()) : null;
                if (touched == null || !inside(touched, view)) {
                    faults.add(view + (touched == null ? " is off the screen" : " is covered by " + touched));
                }
            }
        }
        boolean scrolls = scrolled || view instanceof RecyclerView || view instanceof ScrollView
                || view instanceof HorizontalScrollView || view instanceof NestedScrollView
                || view instanceof AbsListView || view instanceof ViewPager;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(decor, ((ViewGroup) view).getChildAt(i), scrolls, faults);
        }
    }

    /** The view a finger at X, Y reaches: the top one there (by Z, then drawing order) that takes touches. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort(Comparator.comparingDouble(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = touched(children.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
