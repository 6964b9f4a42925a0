package com.velbenor.cjmall.voddetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.common.player.view.CommonVideoView;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VOD detail's full-screen button opens the full-screen player on the same VOD, which goes on playing it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailFullScreenActivityTest {
    private static final String MEDIA = "https://vod.storefront-cdn.example/vod/501001/low.mp4";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void fullScreenButtonPlaysTheVodFullScreen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommonSharedPreference.setDeviceWidth(from, CommonUtil.getDisplayWidth(from));
        assertTrue(LandingManager.checkLandingNative(from, "https://display.shop.example/m/vod/501001", ""));
        VodDetailActivity vod = Robolectric.buildActivity(VodDetailActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        assertTrue(StartHost.until(() -> StartHost.texts(vod.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.replace('\u00A0', ' ').equals("여름 모자 코디 한 번에 끝내기")), Duration.ofSeconds(10)));
        vod.onBackPressed(); // the first visit's intro
        Object video = StartHost.field(StartHost.field(vod, "mBinding"), "videoView");
        play(video, 1080, 608);

        // what the player's full-screen button does
        ((CommonVideoView) video).getEventModel().onClickFullScreen();
        Intent next = shadowOf(vod).getNextStartedActivity();
        assertEquals(VideoDetailFullScreenActivity.class.getName(), next.getComponent().getClassName());
        VideoDetailFullScreenActivity full = Robolectric.buildActivity(VideoDetailFullScreenActivity.class, next).setup().get();
        Object fullVideo = StartHost.field(StartHost.field(full, "mBinding"), "videoView");
        play(fullVideo, 1920, 1080);
        Object player = StartHost.field(fullVideo, "mPlayerManager");
        assertEquals(MEDIA, player.getClass().getMethod("getCurrentVideoUrl").invoke(player));
    }

    /** Gives the player's texture a surface, as the screen does once it is laid out, and lets it start. */
    private static void play(Object video, int width, int height) throws Exception {
        ((TextureView) StartHost.field(StartHost.field(video, "mBinding"), "textureView")).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), width, height);
        StartHost.until(() -> false, Duration.ofMillis(500));
    }
}
