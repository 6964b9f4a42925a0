package com.velbenor.cjmall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.velbenor.AppResources;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ExpectSavingOrder;
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ASortingTabUiModel;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.MRNK08ASortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.component.ExpectedSavingInformationRowView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.component.MBRD05AChatListAdapter;
import com.velbenor.cjmall.main.exit.AppExitView;
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment;
import com.velbenor.cjmall.main.manager.InitPolicyManager;
import com.velbenor.cjmall.main.mainpopup.MainPopupBottomSheetAdapter;
import com.velbenor.cjmall.module.activity.RankingAllActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity, reached from the launcher: home tabs and their modules from the local server, policy, popups, exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    private MainActivity main;

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Before
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        main = (MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(10));
    }

    @Test
    public void tabsShowTheirModulesAndSwitch() throws Exception {
        assertEquals(View.VISIBLE, main.getGnbView().getVisibility());
        assertEquals("hmgroup-1", main.getCurrentHomeTabId());
        List<String> first = moduleTexts("초음파 딥클렌징 워시팝");
        assertTrue(first.toString(), first.contains("봄 신상 모음") && first.contains("오늘의 추천 상품"));

        main.getTabViewPager().setCurrentItem(1, false);
        List<String> second = moduleTexts("뷰티 베스트");
        assertEquals("hmgroup-2", main.getCurrentHomeTabId());
        assertTrue(second.toString(), second.contains("뷰티 위크") && !second.contains("봄 신상 모음"));
    }

    @Test
    public void policyConsentThenMainPopupThenExitConfirmation() throws Exception {
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(InitPolicyManager.INIT_PERMISSION_DIALOG_TAG));
        StartHost.until(() -> {
            if (main.getSupportFragmentManager().findFragmentById(AppResources.id.permission_dialog_container) != null) {
                main.onBackPressed();
            }
            return main.getSupportFragmentManager().findFragmentByTag(MainPopupBottomSheetAdapter.DIALOG_TAG) != null;
        }, Duration.ofSeconds(10));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MainPopupBottomSheetAdapter.DIALOG_TAG));

        main.onBackPressed();
        ViewGroup layer = main.findViewById(AppResources.id.full_layer);
        assertTrue(StartHost.until(() -> layer.getChildCount() > 0
                && layer.getChildAt(layer.getChildCount() - 1) instanceof AppExitView, Duration.ofSeconds(10)));
    }

    @Test
    public void rankingModuleOnAnOldStyleTabLeadsToTheRankingScreen() throws Exception {
        main.getTabViewPager().setCurrentItem(2, false);
        String more = main.getString(R.string.ranking_more);
        assertTrue(StartHost.until(() -> "hmgroup-3".equals(main.getCurrentHomeTabId()) && listEnd().contains(more),
                Duration.ofSeconds(20)));
        // "more" adds ranks 5 to 10 and "all", which opens the ranking screen
        assertTrue(tap(more));
        String all = main.getString(R.string.dm0046a_all);
        assertTrue(StartHost.until(() -> tap(all), Duration.ofSeconds(5)));
        assertEquals(RankingAllActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fingerTapOnAHomeProductOpensItsPage() throws Exception {
        moduleTexts("초음파 딥클렌징 워시팝");
        TextView name = main.getCurrentFragment().getView().findViewById(R.id.item_nm);
        assertEquals("비앙카 썬바이저 캡", name.getText().toString().replace("\u200B", ""));
        StartHost.tap(main.getWindow().getDecorView(), name);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull("a tap on the product opened nothing", page);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://product.shop.example/item/2002634937", page.getStringExtra("url"));
    }

    @Test
    public void aTabWhoseTextFlagIsYShowsTheFlag() throws Exception {
        moduleTexts("초음파 딥클렌징 워시팝");
        View strip = main.getHomeMenuListView();
        boolean shown = StartHost.until(() -> StartHost.texts(strip).contains("NEW"), Duration.ofSeconds(5));
        assertTrue(StartHost.texts(strip).toString(), shown);
    }

    @Test
    public void aRankingSortingTabWithNoContentDoesNotCrash() throws Exception {
        moduleTexts("초음파 딥클렌징 워시팝");
        MRNK08ASortingTabUiModel model = new MRNK08ASortingTabUiModel();
        model.setContentList(new ArrayList<>());
        MRNK08ASortingTabModuleParts tabs = new MRNK08ASortingTabModuleParts(main);
        tabs.setData(model, main.getCurrentFragment(), main.getCurrentHomeTabId());
        assertEquals(0, tabs.getSortingTabView().getAdapter().getItemCount());
    }

    @Test
    public void anExpectedSavingRowWithAnEmptyOrderCountShowsItsAmounts() {
        ExpectedSavingInformationRowView row = new ExpectedSavingInformationRowView(main);
        row.setData(new ExpectSavingOrder("2024.03.02", "워시팝", "", "12000", "300"), true, true);
        assertEquals("12,000원", row.getBinding().totalText.getText().toString());
        assertEquals("300원", row.getBinding().savingText.getText().toString());
    }

    @Test
    public void aLiveChatListWithNoMessagesShowsNoRows() {
        MBRD05AChatListAdapter adapter = new MBRD05AChatListAdapter();
        adapter.setData(new ArrayList<>());
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(0, list.getChildCount());
    }

    /** The texts of the current tab's module list, scrolled to its end. */
    private List<String> listEnd() {
        RecyclerView list = main.getCurrentFragment().getView() == null ? null
                : main.getCurrentFragment().getView().findViewById(R.id.item_list);
        if (list == null || list.getAdapter() == null) {
            return List.of();
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return StartHost.texts(list);
    }

    /** Taps the text view of the current tab's list that reads TEXT, if it shows. */
    private boolean tap(String text) {
        if (!listEnd().contains(text)) {
            return false;
        }
        ArrayList<View> found = new ArrayList<>();
        main.getCurrentFragment().getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0).performClick();
    }

    /** The current home tab's module texts, once the one named has come. */
    private List<String> moduleTexts(String awaited) throws Exception {
        StartHost.until(() -> main.getCurrentFragment() instanceof HomeDisplayFragment
                && StartHost.texts(main.getCurrentFragment().getView()).contains(awaited), Duration.ofSeconds(20));
        return StartHost.texts(main.getCurrentFragment().getView());
    }
}
