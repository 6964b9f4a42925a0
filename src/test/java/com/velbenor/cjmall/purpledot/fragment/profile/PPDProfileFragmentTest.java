package com.velbenor.cjmall.purpledot.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity;
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil;
import com.velbenor.cjmall.purpledot.view.PPDProfileView;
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

/** Tapping a post's creator on On Pick opens their profile: name, introduction and their posts, newest first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPDProfileFragmentTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void creatorOfAPostOpensTheirProfile() throws Exception {
        PPDMainActivity purpleDot = open("https://display.shop.example/nfront/purpledot/main");
        View onPick = purpleDot.getSupportFragmentManager().getFragments().get(0).requireView();
        assertTrue(StartHost.until(() -> creator(onPick) != null, Duration.ofSeconds(10)));
        creator(onPick).performClick();

        assertTrue(StartHost.until(() -> top(purpleDot) instanceof PPDProfileFragment
                && StartHost.texts(top(purpleDot).getView()).contains("자기 전 진정 앰플 두 방울"), Duration.ofSeconds(10)));
        List<String> texts = StartHost.texts(top(purpleDot).requireView());
        assertEquals(Arrays.asList("글로우노트", "피부가 편한 루틴만 기록해요 #스킨케어"), texts.subList(0, 2));
        assertTrue(texts.toString(), texts.indexOf("워시팝 일주일 후기") < texts.indexOf("자기 전 진정 앰플 두 방울"));
    }

    /** A profile link naming no account leaves the profile on its error view. */
    @Test
    public void unknownAccountShowsTheErrorView() throws Exception {
        PPDMainActivity purpleDot = open("https://display.shop.example/nfront/purpledot/profile/nobody");
        assertTrue(StartHost.until(() -> top(purpleDot) instanceof PPDProfileFragment
                && top(purpleDot).requireView().findViewById(AppResources.id.error_view).isShown(), Duration.ofSeconds(10)));
    }

    private static PPDMainActivity open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PPDNavigationUtil.INSTANCE.gotoPurpleDotPage(from, url);
        return Robolectric.buildActivity(PPDMainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static Fragment top(PPDMainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** The first post's creator row (the profile view's content takes the tap). */
    private static View creator(View view) {
        if (view instanceof PPDProfileView) {
            return ((ViewGroup) view).getChildAt(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = creator(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
