package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.date.MBRD07ACalendarDateView;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import localserver.Data;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The live-show calendar opens on the day's shows from the server, in time order; another date shows its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MBRD07ALiveShowCalendarActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void pickingADateShowsThatDaysShows() throws Exception {
        View screen = open().getWindow().getDecorView();
        assertTrue(StartHost.until(() -> StartHost.texts(screen).contains("워시팝 클렌징 쇼"), Duration.ofSeconds(10)));
        List<String> texts = StartHost.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("11:00") < texts.indexOf("진정 앰플 1+1 라이브")
                && texts.indexOf("진정 앰플 1+1 라이브") < texts.indexOf("워시팝 클렌징 쇼"));

        date(screen, LocalDate.now(Data.ZONE).minusDays(1).format(DateTimeFormatter.ofPattern("dd"))).performClick();
        assertTrue(StartHost.until(() -> StartHost.texts(screen).contains("린넨 원피스 라이브 코디"), Duration.ofSeconds(10)));
        assertFalse(StartHost.texts(screen).contains("워시팝 클렌징 쇼"));
    }

    /** With the server away the calendar shows its error view; once it is back, retry loads the day's shows. */
    @Test
    public void refusedRequestShowsTheErrorViewAndRetryLoads() throws Exception {
        LocalServer.stop();
        View screen;
        try {
            screen = open().getWindow().getDecorView();
            View error = screen.findViewById(AppResources.id.error_view);
            assertTrue(StartHost.until(error::isShown, Duration.ofSeconds(10)));
        } finally {
            LocalServer.start();
        }
        retry(screen.findViewById(AppResources.id.error_view)).performClick();
        assertTrue(StartHost.until(() -> StartHost.texts(screen).contains("워시팝 클렌징 쇼"), Duration.ofSeconds(10)));
    }

    /** Opens the calendar on today as the live-show module's "all" button does. */
    private static Activity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoMBRD07ALiveShowCalendarActivity(from, LocalDate.now(Data.ZONE).format(DateTimeFormatter.BASIC_ISO_DATE), null, "hmtab-1");
        return Robolectric.buildActivity(MBRD07ALiveShowCalendarActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The error view's retry button (the first clickable view in it). */
    private static View retry(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = retry(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The date tab showing DAY (of the month). */
    private static View date(View view, String day) {
        if (view instanceof MBRD07ACalendarDateView && StartHost.texts(view).contains(day)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = date(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
