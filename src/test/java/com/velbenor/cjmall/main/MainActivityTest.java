package com.velbenor.cjmall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.main.exit.AppExitView;
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment;
import com.velbenor.cjmall.main.manager.InitPolicyManager;
import com.velbenor.cjmall.main.mainpopup.MainPopupBottomSheetAdapter;
import java.time.Duration;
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

    /** The current home tab's module texts, once the one named has come. */
    private List<String> moduleTexts(String awaited) throws Exception {
        StartHost.until(() -> main.getCurrentFragment() instanceof HomeDisplayFragment
                && StartHost.texts(main.getCurrentFragment().getView()).contains(awaited), Duration.ofSeconds(20));
        return StartHost.texts(main.getCurrentFragment().getView());
    }
}
