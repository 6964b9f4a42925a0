package com.velbenor.cjmall.schedule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.schedule.view.ScheduleMainView;
import com.velbenor.cjmall.schedule.view.component.ScheduleDateItemView;
import com.velbenor.cjmall.schedule.view.component.SchedulePgmItemImageRowView;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;
import localserver.Data;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        // today's TV broadcast, on air since ten minutes ago, and its products
        assertTrue(StartHost.until(() -> StartHost.texts(list).contains("비앙카 썬바이저 캡"), Duration.ofSeconds(10)));
        assertFalse(StartHost.texts(list).contains("20:00"));

        LocalDate picked = LocalDate.now(Data.ZONE).minusDays(2);
        date(schedule.getScheduleDateView(), picked.format(DateTimeFormatter.BASIC_ISO_DATE)).performClick();
        // that day's one TV broadcast, at 20:00, under the picked date
        assertTrue(StartHost.until(() -> StartHost.texts(list).contains("20:00"), Duration.ofSeconds(10)));
        assertEquals(picked.format(DateTimeFormatter.BASIC_ISO_DATE), schedule.getSelectDate());
        assertTrue(StartHost.texts(schedule.getScheduleTimeLineView()).contains(
                picked.format(DateTimeFormatter.ofPattern("MM/dd E", java.util.Locale.KOREAN))));
    }

    /**
     * On a device far from Seoul, the schedule opens on Seoul's today, where the programme on air (its served times
     * Seoul's) shows as on air, and a finger on its live info opens its product page.
     */
    @Test
    public void onAirProgrammeIsLiveFarFromSeoulAndItsLiveInfoOpensItsPage() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            ScheduleFragment fragment = open();
            ScheduleMainView schedule = fragment.getBinding().scheduleMainView;
            View list = schedule.getSchedulePgmListView();
            assertTrue(StartHost.until(() -> StartHost.texts(list).contains("지금 방송 중"), Duration.ofSeconds(10)));
            SchedulePgmItemImageRowView row = StartHost.find(list, SchedulePgmItemImageRowView.class);
            // once the row has settled, its player reports that it plays (the media isn't decoded here)
            StartHost.until(() -> false, Duration.ofSeconds(1));
            ((PlayerInterface.CommonPlayerListener) StartHost.field(StartHost.field(row.getBinding().viewVideo,
                    "mPlayerManager"), "mCommonPlayerListener")).onPlayState();
            View live = row.getBinding().liveInfoView;
            assertTrue(live.isShown());

            StartHost.tap(fragment.requireActivity().getWindow().getDecorView(), live);
            Intent page = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertEquals("https://product.shop.example/item/2003000101?isEtvItem=true", page.getStringExtra("url"));
        } finally {
            TimeZone.setDefault(zone);
        }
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

    /** A second link to the open schedule leaves one schedule on screen; the earlier one is removed. */
    @Test
    public void aSecondLinkToTheOpenScheduleLeavesOneSchedule() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoScheduleActivity(from, "https://display.shop.example/schedule?broadType=tv");
        Intent link = shadowOf(from).getNextStartedActivity();
        ActivityController<StackHomeTabActivity> home = Robolectric.buildActivity(StackHomeTabActivity.class, link).setup();
        Fragment first = home.get().getSupportFragmentManager().findFragmentById(AppResources.id.fragment_container);

        home.newIntent(new Intent(link));
        StartHost.until(() -> !first.isAdded(), Duration.ofSeconds(2));
        assertFalse(first.isAdded());
        long schedules = home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleFragment).count();
        assertEquals(1, schedules);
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
