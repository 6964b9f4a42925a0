package com.velbenor.cjmall.schedule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.schedule.view.ScheduleMainView;
import com.velbenor.cjmall.schedule.view.component.ScheduleDateItemView;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The schedule opens on today's TV broadcasts from the server; picking another date shows that day's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScheduleFragmentTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void pickingADateShowsThatDaysBroadcasts() throws Exception {
        ScheduleMainView schedule = open().getBinding().scheduleMainView;
        View list = schedule.getSchedulePgmListView();
        // today's TV broadcast at 09:00 and its products
        assertTrue(StartHost.until(() -> StartHost.texts(list).contains("비앙카 썬바이저 캡"), Duration.ofSeconds(10)));
        assertFalse(StartHost.texts(list).contains("20:00"));

        LocalDate picked = LocalDate.now().minusDays(2);
        date(schedule.getScheduleDateView(), picked.format(DateTimeFormatter.BASIC_ISO_DATE)).performClick();
        // that day's one TV broadcast, at 20:00, under the picked date
        assertTrue(StartHost.until(() -> StartHost.texts(list).contains("20:00"), Duration.ofSeconds(10)));
        assertEquals(picked.format(DateTimeFormatter.BASIC_ISO_DATE), schedule.getSelectDate());
        assertTrue(StartHost.texts(schedule.getScheduleTimeLineView()).contains(
                picked.format(DateTimeFormatter.ofPattern("MM/dd E", java.util.Locale.KOREAN))));
    }

    /** With the server away the schedule shows its retry layout; once it is back, retry loads the broadcasts. */
    @Test
    public void refusedRequestShowsTheRetryLayoutAndRetryLoads() throws Exception {
        LocalServer.stop();
        ScheduleFragment fragment;
        try {
            fragment = open();
            ScheduleMainView schedule = fragment.getBinding().scheduleMainView;
            View retry = schedule.findViewById(AppResources.id.refresh_layout_button);
            assertTrue(StartHost.until(() -> retry.isShown(), Duration.ofSeconds(10)));
            assertEquals(View.GONE, schedule.getSchedulePgmListView().getVisibility());
        } finally {
            LocalServer.start();
        }
        ScheduleMainView schedule = fragment.getBinding().scheduleMainView;
        schedule.findViewById(AppResources.id.refresh_layout_button).performClick();
        assertTrue(StartHost.until(() -> StartHost.texts(schedule.getSchedulePgmListView()).contains("비앙카 썬바이저 캡"),
                Duration.ofSeconds(10)));
    }

    /** Opens the schedule as a link to it does. */
    private static ScheduleFragment open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoScheduleActivity(from, "https://display.shop.example/schedule?broadType=tv");
        StackHomeTabActivity home = Robolectric.buildActivity(StackHomeTabActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        return (ScheduleFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    /** The date button for DAY (yyyyMMdd) in the date bar. */
    private static View date(View view, String day) {
        if (view instanceof ScheduleDateItemView && day.equals(((ScheduleDateItemView) view).getEntity().getBdDtm())) {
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
