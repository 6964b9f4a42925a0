package com.velbenor.cjmall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.init.activity.Init;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The servers go away after the launch: the first tab's module request is refused and it shows its retry layout.
 * Away from the start, the app falls back on its default menu: the home tab by name; a retry loads the served tabs,
 * the shown one selected, and the next start settles.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RefusedRequestsTest {

    @Test
    public void stoppedServerLeavesTheAppOnItsErrorPaths() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity init = Robolectric.buildActivity(Init.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartHost.until(() -> shadowOf(init).peekNextStartedActivity() != null, Duration.ofSeconds(30));
        LocalServer.stop();

        Intent next = shadowOf(init).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(StartHost.until(() -> main.getCurrentFragment() != null && main.getCurrentFragment().getView()
                .findViewById(AppResources.id.refresh_layout).getVisibility() == View.VISIBLE, Duration.ofSeconds(20)));
        assertEquals("[]", uncaught.toString());
        LocalServer.start();
    }

    @Test
    public void serverAwayFromTheStartShowsTheDefaultHomeTabAndARetryLoadsIt() throws Exception {
        LocalServer.stop();
        Application app = RuntimeEnvironment.getApplication();
        Activity init = Robolectric.buildActivity(Init.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartHost.until(() -> shadowOf(init).peekNextStartedActivity() != null, Duration.ofSeconds(30));
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(init).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        assertTrue(StartHost.until(() -> main.getCurrentFragment() != null && main.getCurrentFragment().getView()
                .findViewById(AppResources.id.refresh_layout).getVisibility() == View.VISIBLE, Duration.ofSeconds(20)));
        assertEquals(List.of("홈"), StartHost.texts(main.getHomeMenuListView()));

        // with the one default tab, the retry restarts the main screen: the single-top MainActivity gets the intent
        LocalServer.start();
        main.getCurrentFragment().getView().findViewById(AppResources.id.refresh_layout_button).performClick();
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertTrue(StartHost.until(() -> StartHost.texts(main.getHomeMenuListView()).size() > 1
                && main.getCurrentFragment().getView() != null
                && StartHost.texts(main.getCurrentFragment().getView()).contains("초음파 딥클렌징 워시팝"), Duration.ofSeconds(20)));
        // the changed menus keep the shown tab selected, and the next start from the launcher settles with it selected
        assertTrue(homeTabSelected(main));
        assertTrue(homeTabSelected((MainActivity) StartHost.follow(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), Duration.ofSeconds(2))));
    }

    private static boolean homeTabSelected(MainActivity main) {
        RecyclerView strip = StartHost.find(main.getHomeMenuListView(), RecyclerView.class);
        return "hmgroup-1".equals(main.getCurrentHomeTabId())
                && strip.findViewHolderForAdapterPosition(0).itemView.isSelected();
    }
}
