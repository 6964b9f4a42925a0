package com.velbenor.cjmall.voddetail.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoView;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** The VOD detail moves its playing video into the floating picture-in-picture window; a tap on it goes back. */
@RunWith(RobolectricTestRunner.class)
public class PipManagerTest {
    private static final String TITLE = "여름 모자 코디 한 번에 끝내기";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void vodGoesToTheFloatingWindowAndATapBringsItBack() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommonSharedPreference.setDeviceWidth(from, CommonUtil.getDisplayWidth(from));
        ShadowSettings.setCanDrawOverlays(true); // the user allowed drawing over other apps
        assertTrue(LandingManager.checkLandingNative(from, "https://display.shop.example/m/vod/501001", ""));
        ActivityController<VodDetailActivity> controller =
                Robolectric.buildActivity(VodDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        VodDetailActivity vod = controller.get();
        assertTrue(StartHost.until(() -> shows(vod, TITLE), Duration.ofSeconds(10)));
        vod.onBackPressed(); // the first visit's intro
        Object video = StartHost.field(StartHost.field(vod, "mBinding"), "videoView");
        ((TextureView) StartHost.field(StartHost.field(video, "mBinding"), "textureView")).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        StartHost.until(() -> false, Duration.ofMillis(500));

        vod.startPip(); // what swiping the header down does
        assertTrue(StartHost.until(PipManager::isPipShowing, Duration.ofSeconds(5)));
        assertTrue(vod.isFinishing());
        controller.pause().stop().destroy();

        View window = PictureInPipPictureVideoView.getInstance();
        long now = SystemClock.uptimeMillis();
        View.OnTouchListener touch = (View.OnTouchListener) window;
        touch.onTouch(window, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        touch.onTouch(window, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("501001", back.getStringExtra("vodCd"));
        VodDetailActivity again = Robolectric.buildActivity(VodDetailActivity.class, back).setup().get();
        assertTrue(StartHost.until(() -> shows(again, TITLE), Duration.ofSeconds(10)));
        assertFalse(PipManager.isPipShowing());
    }

    /** Whether the screen shows TEXT (the app lays titles out with no-break spaces). */
    private static boolean shows(Activity activity, String text) {
        return StartHost.texts(activity.getWindow().getDecorView()).stream()
                .anyMatch(shown -> shown.replace('\u00A0', ' ').equals(text));
    }
}
