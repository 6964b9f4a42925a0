package com.velbenor.cjmall.search.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.search.main.view.SearchPopularRowView;
import com.velbenor.cjmall.search.main.view.SearchRecentRowView;
import com.velbenor.cjmall.search.main.view.SearchRecentSubRowView;
import java.time.Duration;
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

/**
 * The search layer, opened from the main screen's search button: trending keywords from the search host, suggestions
 * while typing; a trending or typed keyword opens its result list (a brand's name its brand page) and is kept as a
 * recent keyword, shown the next time the layer opens until its delete button (or delete-all) is pressed; without the server the
 * layer shows the recent keywords alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void keywordOpensItsResultsAndIsKeptAsRecent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));

        SearchActivity search = open(main);
        View content = search.findViewById(R.id.search_fragment_container);
        StartHost.until(() -> StartHost.texts(content).contains("썬바이저"), Duration.ofSeconds(20));
        List<String> shown = StartHost.texts(content);
        assertTrue(shown.toString(), shown.indexOf("원피스") >= 0
                && shown.indexOf("원피스") < shown.indexOf("썬바이저") && shown.contains("인기 검색어"));

        popular(search, "썬바이저").findViewById(R.id.container).performClick();
        String picked = opened(search);
        assertTrue(picked, picked.contains("k=%EC%8D%AC%EB%B0%94%EC%9D%B4%EC%A0%80"));

        SearchActivity typing = open(main);
        View suggestions = typing.findViewById(R.id.search_fragment_container);
        ((EditText) typing.findViewById(R.id.search_edittext)).setText("원피스");
        StartHost.until(() -> StartHost.texts(suggestions).contains("원피스 여름"), Duration.ofSeconds(20));
        assertTrue(StartHost.texts(suggestions).toString(), StartHost.texts(suggestions).contains("원피스 여름"));
        String results = submit(typing, "원피스");
        assertTrue(results, results.startsWith("https://display.storefront.example/nfront/search/searchAllList?")
                && results.contains("k=%EC%9B%90%ED%94%BC%EC%8A%A4"));
        String brand = submit(open(main), "다온뷰티");
        assertTrue(brand, brand.startsWith("https://display.shop.example/brand/B003?k="));

        SearchActivity again = open(main);
        StartHost.until(() -> row(again, SearchRecentRowView.class) != null, Duration.ofSeconds(20));
        List<String> recent = StartHost.texts(row(again, SearchRecentRowView.class));
        String deleteAll = main.getString(R.string.description_search_recent_delete_all_button);
        assertEquals(List.of("다온뷰티", "원피스", "썬바이저", deleteAll), recent);

        View chip = row(row(again, SearchRecentRowView.class), SearchRecentSubRowView.class);
        chip.findViewById(R.id.delete).performClick();
        StartHost.until(() -> false, Duration.ofMillis(300));
        SearchActivity last = open(main);
        View lastContent = last.findViewById(R.id.search_fragment_container);
        StartHost.until(() -> StartHost.texts(lastContent).contains("인기 검색어"), Duration.ofSeconds(20));
        assertEquals(List.of("원피스", "썬바이저", deleteAll), StartHost.texts(row(last, SearchRecentRowView.class)));

        LocalServer.stop();
        SearchActivity offline = open(main);
        StartHost.until(() -> row(offline, SearchRecentRowView.class) != null, Duration.ofSeconds(20));
        StartHost.until(() -> false, Duration.ofSeconds(1));
        LocalServer.start();
        List<String> recentOnly = StartHost.texts(offline.findViewById(R.id.search_fragment_container));
        assertEquals(List.of("원피스", "썬바이저", deleteAll), recentOnly);

        ((ViewGroup) ((ViewGroup) row(offline, SearchRecentRowView.class)).getChildAt(0)).getChildAt(1).performClick();
        SearchActivity cleared = open(main);
        View clearedContent = cleared.findViewById(R.id.search_fragment_container);
        StartHost.until(() -> StartHost.texts(clearedContent).contains("인기 검색어"), Duration.ofSeconds(20));
        assertNull(row(cleared, SearchRecentRowView.class));
    }

    @Test
    public void emptyKeywordAlertsUntilConfirmed() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog alert = ((DialogFragment) search.getSupportFragmentManager().findFragmentByTag("")).getDialog();
        assertEquals(search.getString(R.string.alert_input_keyword),
                ((TextView) alert.findViewById(R.id.alert_body)).getText().toString());
        alert.findViewById(R.id.alert_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertNull(search.getSupportFragmentManager().findFragmentByTag(""));
    }

    /** The main screen's search button opens the search layer. */
    private static SearchActivity open(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_btn_search).getParent()).getChildAt(2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    /** Types KEYWORD, presses the keyboard's search key; returns the page the layer opens (and it closes). */
    private static String submit(SearchActivity search, String keyword) throws Exception {
        EditText input = search.findViewById(R.id.search_edittext);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return opened(search);
    }

    /** The page the layer opens (and it closes). */
    private static String opened(SearchActivity search) throws Exception {
        StartHost.until(() -> shadowOf(search).peekNextStartedActivity() != null, Duration.ofSeconds(20));
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(search.isFinishing());
        return page.getStringExtra("url");
    }

    /** The trending keyword row showing KEYWORD. */
    private static View popular(SearchActivity search, String keyword) {
        ViewGroup list = search.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof SearchPopularRowView
                    && StartHost.texts(list.getChildAt(i)).contains(keyword)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(keyword + " not in " + StartHost.texts(list));
    }

    private static View row(Activity activity, Class<?> type) {
        return row(activity.findViewById(R.id.search_fragment_container), type);
    }

    private static View row(View view, Class<?> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
