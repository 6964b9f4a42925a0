package com.velbenor.cjmall.purpledot.fragment.onpick;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity;
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil;
import com.velbenor.common.video.youtube.YouTubePlayerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A link to PurpleDot's main page opens On Pick with the server's posts, the most liked and saved first, page by page;
 * a YouTube post shows its player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPDOnPickFragmentTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void mainLinkShowsTheMostPickedPostsFirst() throws Exception {
        PPDMainActivity purpleDot = open("https://display.shop.example/nfront/purpledot/main");
        View onPick = purpleDot.getSupportFragmentManager().getFragments().get(0).requireView();
        // scrolls down as a user does, collecting the texts in the order they come into view
        List<String> texts = new ArrayList<>();
        assertTrue(StartHost.until(() -> {
            StartHost.texts(onPick).stream().filter(t -> !texts.contains(t)).forEach(texts::add);
            onPick.findViewById(AppResources.id.item_list).scrollBy(0, 500);
            return texts.contains("초음파 딥클렌징 워시팝");
        }, Duration.ofSeconds(10)));
        // the creator, the post's product and its text, then the next post's product
        assertTrue(texts.toString(), texts.indexOf("글로우노트") < texts.indexOf("수분 진정 앰플 50ml"));
        assertTrue(texts.toString(), texts.indexOf("수분 진정 앰플 50ml") < texts.indexOf("자기 전 진정 앰플 두 방울"));
        assertTrue(texts.toString(), texts.indexOf("자기 전 진정 앰플 두 방울") < texts.indexOf("초음파 딥클렌징 워시팝"));

        // scrolling down brings in the next page, down to the least picked post
        RecyclerView list = onPick.findViewById(AppResources.id.item_list);
        assertTrue(StartHost.until(() -> {
            list.scrollBy(0, 1000);
            return StartHost.texts(onPick).contains("모자덕후");
        }, Duration.ofSeconds(10)));
    }

    @Test
    public void youTubePostShowsItsPlayer() throws Exception {
        PPDMainActivity purpleDot = open("https://display.shop.example/nfront/purpledot/main");
        View onPick = purpleDot.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = onPick.findViewById(AppResources.id.item_list);
        // scrolled into view, the post's player loads its page (the app's asset) with the post's video
        assertTrue(StartHost.until(() -> {
            list.scrollBy(0, 300);
            YouTubePlayerView player = StartHost.find(onPick, YouTubePlayerView.class);
            return player != null && player.isShown()
                    && shadowOf(StartHost.find(player, WebView.class)).getLastLoadDataWithBaseURL() != null;
        }, Duration.ofSeconds(10)));
        WebView player = StartHost.find(StartHost.find(onPick, YouTubePlayerView.class), WebView.class);
        String page = shadowOf(player).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("\"videoId\":\"ytPpd810008\"") && page.contains("new YT.Player("));
    }

    /** Opens PurpleDot as a link to one of its pages does. */
    private static PPDMainActivity open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PPDNavigationUtil.INSTANCE.gotoPurpleDotPage(from, url);
        return Robolectric.buildActivity(PPDMainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
