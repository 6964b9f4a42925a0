package com.velbenor.cjmall.media.feed.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.media.feed.base.component.FeedViewPagerAdapter;
import com.velbenor.cjmall.media.feed.base.data.FeedModel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shorts link opens the feed on the linked short from the server, plays its media and pages in the next groups to its end. */
@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void linkShowsTheLinkedShortAndPlaysItsMedia() throws Exception {
        FeedActivity feed = open("700102");
        assertTrue(StartHost.until(() -> feed.getCurrentFragment() != null, Duration.ofSeconds(10)));
        FeedBaseFragment shorts = feed.getCurrentFragment();
        // the title layer is hidden while the player's controls show; it holds the short's title
        View titleLayer = (View) StartHost.field(shorts, "bottomLeftView");
        assertTrue(StartHost.until(() -> StartHost.texts(titleLayer).contains("린넨 원피스 하루 코디"), Duration.ofSeconds(5)));

        Object video = StartHost.field(StartHost.field(shorts, "binding"), "videoView");
        ((TextureView) StartHost.field(StartHost.field(video, "mBinding"), "textureView")).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        StartHost.until(() -> false, Duration.ofMillis(500));
        Object player = StartHost.field(video, "mPlayerManager");
        assertEquals("https://vod.storefront-cdn.example/shorts/700102/high.mp4",
                player.getClass().getMethod("getCurrentVideoUrl").invoke(player));
    }

    @Test
    public void swipingNearTheEndLoadsTheNextGroup() throws Exception {
        FeedActivity feed = open("700102");
        FeedViewPagerAdapter adapter = (FeedViewPagerAdapter) StartHost.field(feed, "pagerAdapter");
        assertTrue(StartHost.until(() -> ids(adapter).contains("700103"), Duration.ofSeconds(10)));
        assertFalse(ids(adapter).contains("700104"));

        dragOnTheLastPage(feed, adapter);
        assertTrue(StartHost.until(() -> ids(adapter).contains("700104"), Duration.ofSeconds(10)));
    }

    @Test
    public void linkSendsItsRequiredShortsToTheServer() throws Exception {
        // the server puts the required shorts right after the linked one, before the rest by views
        FeedActivity feed = open("700102&requiredList=700106");
        FeedViewPagerAdapter adapter = (FeedViewPagerAdapter) StartHost.field(feed, "pagerAdapter");
        assertTrue(StartHost.until(() -> adapter.getItemCount() >= 3, Duration.ofSeconds(10)));
        assertEquals(List.of("700102", "700106", "700103"), ids(adapter).subList(0, 3));

        // the next groups (asked with the required list as ctgId) bring the rest of the data's shorts
        for (int drag = 0; drag < 3 && new HashSet<>(ids(adapter)).size() < 6; drag++) {
            int shown = new HashSet<>(ids(adapter)).size();
            dragOnTheLastPage(feed, adapter);
            StartHost.until(() -> new HashSet<>(ids(adapter)).size() > shown, Duration.ofSeconds(10));
        }
        assertEquals(Set.of("700101", "700102", "700103", "700104", "700105", "700106"), new HashSet<>(ids(adapter)));
    }

    /** The user drags on the pager's last page. */
    private static void dragOnTheLastPage(FeedActivity feed, FeedViewPagerAdapter adapter) throws Exception {
        ViewPager2 pager = (ViewPager2) StartHost.field(StartHost.field(feed, "binding"), "feedPager");
        pager.setCurrentItem(adapter.getItemCount() - 1, false);
        ((ViewPager2.OnPageChangeCallback) StartHost.field(feed, "pageChangeCallback"))
                .onPageScrollStateChanged(ViewPager2.SCROLL_STATE_DRAGGING);
    }

    private static List<String> ids(FeedViewPagerAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (FeedModel.FeedEntity entity : adapter.getFeedInfoList()) {
            ids.add(entity.getFeedInfo().getFeedId());
        }
        return ids;
    }

    /** Opens the feed as a shorts link does. */
    private static FeedActivity open(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoFeedActivityWithUrl(from,
                "https://display.shop.example/shorts?shortsId=" + id + "&isRecom=true", "기타", "");
        return Robolectric.buildActivity(FeedActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
