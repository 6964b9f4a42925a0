package com.velbenor.cjmall.purpledot.fragment.following;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity;
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Logged out, On Pick's following button opens Following with the creators to follow, the most liked first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPDFollowingFragmentTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void followingShowsTheCreatorsToFollow() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PPDNavigationUtil.INSTANCE.gotoPurpleDotPage(from, "https://display.shop.example/nfront/purpledot/main");
        PPDMainActivity purpleDot = Robolectric.buildActivity(PPDMainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View onPick = top(purpleDot).requireView();
        assertTrue(StartHost.until(() -> {
            onPick.findViewById(AppResources.id.item_list).scrollBy(0, 500); // as a user scrolls to the next post
            return StartHost.texts(onPick).contains("초음파 딥클렌징 워시팝");
        }, Duration.ofSeconds(10)));

        onPick.findViewById(AppResources.id.my_following).performClick();
        assertTrue(StartHost.until(() -> top(purpleDot) instanceof PPDFollowingFragment
                && StartHost.texts(top(purpleDot).getView()).contains("글로우노트"), Duration.ofSeconds(10)));
        List<String> texts = StartHost.texts(top(purpleDot).requireView());
        // the one creator with enough posts to recommend, and their first four posts, newest first
        assertEquals(Arrays.asList("글로우노트", "워시팝 일주일 후기", "자기 전 진정 앰플 두 방울", "세안 후 3분 안에 보습",
                "토너 패드는 결 따라 한 번만"), texts.subList(texts.indexOf("글로우노트"), texts.size()));
    }

    private static Fragment top(PPDMainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
