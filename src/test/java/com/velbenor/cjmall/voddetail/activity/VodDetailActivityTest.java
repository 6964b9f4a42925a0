package com.velbenor.cjmall.voddetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PlayerViewVodPipBottomBinding;
import app.databinding.RelatedItemBinding;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.bottom.VodPIPBottomView;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A /m/vod/ link lands on the VOD detail, which shows the server's VOD and hands its media to the player. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailActivityTest {
    private static final String MEDIA = "https://vod.storefront-cdn.example/vod/501001/low.mp4";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void linkShowsTheVodAndPlaysItsMedia() throws Exception {
        VodDetailActivity vod = open("501001");
        View screen = vod.getWindow().getDecorView();
        StartHost.until(() -> StartHost.texts(screen).contains("여름 모자 코디 한 번에 끝내기"), Duration.ofSeconds(10));
        assertTrue(StartHost.texts(screen).stream().anyMatch(text -> text.startsWith("비앙카 썬바이저 캡")));

        // closing the first visit's intro starts the video, once its texture has a surface
        vod.onBackPressed();
        Object video = StartHost.field(StartHost.field(vod, "mBinding"), "videoView");
        ((TextureView) StartHost.field(StartHost.field(video, "mBinding"), "textureView")).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        StartHost.until(() -> false, Duration.ofMillis(500));
        Object player = StartHost.field(video, "mPlayerManager");
        assertEquals(MEDIA, player.getClass().getMethod("getCurrentVideoUrl").invoke(player));
    }

    @Test
    public void playerFullScreenButtonOpensFullScreen() throws Exception {
        VodDetailActivity vod = open("501001");
        View screen = vod.getWindow().getDecorView();
        StartHost.until(() -> StartHost.texts(screen).contains("여름 모자 코디 한 번에 끝내기"), Duration.ofSeconds(10));
        vod.onBackPressed();
        Object video = StartHost.field(StartHost.field(vod, "mBinding"), "videoView");
        ((TextureView) StartHost.field(StartHost.field(video, "mBinding"), "textureView")).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        // the player reports that it plays (the media isn't decoded here): the playing controls show
        StartHost.until(() -> false, Duration.ofMillis(500));
        ((PlayerInterface.CommonPlayerListener) StartHost.field(StartHost.field(video, "mPlayerManager"),
                "mCommonPlayerListener")).onPlayState();
        assertTrue(StartHost.until(() -> StartHost.find(screen, VodPIPBottomView.class) != null, Duration.ofSeconds(5)));

        VodPIPBottomView controls = StartHost.find(screen, VodPIPBottomView.class);
        ((PlayerViewVodPipBottomBinding) StartHost.field(controls, "mBinding")).closeButton.performClick();
        assertEquals(VideoDetailFullScreenActivity.class.getName(),
                shadowOf(vod).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownVodShowsTheErrorView() throws Exception {
        VodDetailActivity vod = open("999");
        String error = vod.getString(R.string.pgm_network_error);
        assertTrue(StartHost.until(() -> StartHost.texts(vod.getWindow().getDecorView()).contains(error),
                Duration.ofSeconds(10)));
    }

    @Test
    public void relatedItemsSheetShowsItsRowsWhichOpenAndClosesByFinger() throws Exception {
        VodDetailActivity vod = open("501001");
        View screen = vod.getWindow().getDecorView();
        StartHost.until(() -> StartHost.texts(screen).contains("여름 모자 코디 한 번에 끝내기"), Duration.ofSeconds(10));
        vod.onBackPressed();
        // the page scrolls down until a related VOD's link to its products shows whole
        RecyclerView page = vod.findViewById(R.id.recycler_view);
        View more = vod.findViewById(R.id.related_item_text);
        Rect shown = new Rect();
        for (int i = 0; i < 30 && (more == null || !more.getGlobalVisibleRect(shown) || shown.height() < more.getHeight()); i++) {
            page.scrollBy(0, 100);
            StartHost.until(() -> false, Duration.ofMillis(200));
            more = vod.findViewById(R.id.related_item_text);
        }
        StartHost.tap(vod.getWindow().getDecorView(), more);
        RecyclerView rows = vod.findViewById(R.id.rcv_relation_item_list);
        assertTrue(StartHost.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0, Duration.ofSeconds(10)));
        assertTrue(StartHost.texts(rows).stream().anyMatch(text -> text.startsWith("린넨 셔츠 원피스")));

        StartHost.tap(vod.getWindow().getDecorView(), rows.getChildAt(0));
        assertEquals("https://product.shop.example/item/2003000101",
                shadowOf(vod).getNextStartedActivity().getStringExtra("url"));

        CommonRelatedItemView sheet = StartHost.find(screen, CommonRelatedItemView.class);
        StartHost.tap(vod.getWindow().getDecorView(), ((RelatedItemBinding) StartHost.field(sheet, "mBinding")).thumbnailImage);
        assertTrue(StartHost.until(() -> StartHost.find(screen, CommonRelatedItemView.class) == null, Duration.ofSeconds(5)));
    }

    /** Lands on the VOD as a page link does (the display width stored, as Init stores it). */
    private static VodDetailActivity open(String code) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommonSharedPreference.setDeviceWidth(from, CommonUtil.getDisplayWidth(from));
        assertTrue(LandingManager.checkLandingNative(from, "https://display.shop.example/m/vod/" + code, ""));
        return Robolectric.buildActivity(VodDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
