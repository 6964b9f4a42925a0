package com.velbenor.cjmall.mlc.presentation.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.manager.LandingManager;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.mlc.presentation.activity.viewer.MLCViewerActivity;
import com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView;
import com.velbenor.common.pip.systempip.SystemPipHelper;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A live-show link opens the show from the server with its chat: a logged-in viewer's message goes out and comes
 * back over the chat socket; the received lines, the input and its send button show at once, and a tap on send posts
 * the typed line; the chat connects when the page's data comes again during its first connection; the history shows
 * one line a row; the same viewer opening the show elsewhere closes this chat;
 * a show whose stream is off shows the player's error view; Home takes a playing show into picture-in-picture, and
 * expanding it back out; a landscape show's viewer button opens the landscape viewer, which loads the show from the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class MLCDetailActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void chatMessageGoesOutAndComesBack() throws Exception {
        Activity host = loggedIn();
        MLCDetailActivity live = open(host, "30001");
        assertTrue(StartHost.until(() -> screen(live).contains("모자왕 사이즈 조절 되나요?"), Duration.ofSeconds(10)));

        EditText input = live.getCurrentFragment().getView().findViewById(R.id.mobile_live_send_msg_edit_vert);
        input.setText("남색도 있나요?");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(StartHost.until(() -> screen(live).stream().anyMatch(text -> text.endsWith("남색도 있나요?")),
                Duration.ofSeconds(10)));
        assertEquals("", input.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void linesInputAndSendShowTogetherAndAFingerSends() throws Exception {
        MLCDetailActivity live = open(loggedIn(), "30001");
        View page = live.getCurrentFragment().getView();
        RecyclerView lines = page.findViewById(R.id.chatting_list);
        assertTrue(StartHost.until(() -> lines.getChildCount() > 0, Duration.ofSeconds(10)));
        EditText input = page.findViewById(R.id.mobile_live_send_msg_edit_vert);
        View send = page.findViewById(R.id.mobile_live_send_msg_btn_vert);
        assertTrue("lines on screen", whollyShown(lines));
        assertTrue("input on screen", whollyShown(input));
        assertTrue("send on screen", whollyShown(send));

        input.setText("흰색도 있나요?");
        StartHost.tap(live.getWindow().getDecorView(), send);
        assertTrue(StartHost.until(() -> whollyShown(line(lines, "흰색도 있나요?")), Duration.ofSeconds(10)));
    }

    @Test
    public void chatConnectsWhenThePageDataComesAgainDuringTheFirstConnection() throws Exception {
        MLCDetailActivity live = open(loggedIn(), "30001");
        View page = live.getCurrentFragment().getView();
        MLCChatView chat = page.findViewById(R.id.layout_chat_view);
        chat.disconnectChatting();
        StartHost.until(() -> false, Duration.ofSeconds(1)); // the page's socket closed
        // two emissions of the page's data, before the main looper hands on the first connection-info answer
        chat.connectChatting();
        chat.disconnectChatting();
        chat.connectChatting();
        Object manager = StartHost.field(chat, "chattingManager");
        StartHost.until(() -> {
            try {
                return StartHost.field(manager, "session") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, Duration.ofSeconds(10));

        EditText input = page.findViewById(R.id.mobile_live_send_msg_edit_vert);
        input.setText("베이지도 있나요?");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(StartHost.until(() -> screen(live).stream().anyMatch(text -> text.endsWith("베이지도 있나요?")),
                Duration.ofSeconds(10)));
    }

    @Test
    public void sameViewerElsewhereClosesTheChat() throws Exception {
        Activity host = loggedIn();
        MLCDetailActivity first = open(host, "30002");
        assertTrue(StartHost.until(() -> screen(first).contains("피부고민 민감성 피부도 괜찮나요?"), Duration.ofSeconds(10)));
        String closed = first.getString(R.string.mlc_concurrent_user_error);
        open(host, "30002");
        assertTrue(StartHost.until(() -> screen(first).stream().anyMatch(text -> text.contains(closed)),
                Duration.ofSeconds(10)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void historyShowsOneLineARow() throws Exception {
        Activity host = loggedIn();
        MLCDetailActivity first = open(host, "30001");
        EditText input = first.getCurrentFragment().getView().findViewById(R.id.mobile_live_send_msg_edit_vert);
        input.setText("여름에 시원한가요?");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(StartHost.until(() -> screen(first).stream().anyMatch(text -> text.endsWith("시원한가요?")),
                Duration.ofSeconds(10)));

        // opened again: the history holds that message; the first opening's walk-in (JOIN) went out before it
        RecyclerView lines = open(host, "30001").getCurrentFragment().getView().findViewById(R.id.chatting_list);
        assertTrue(StartHost.until(() -> line(lines, "시원한가요?") != null, Duration.ofSeconds(10)));
        for (int i = 0; i < lines.getChildCount(); i++) {
            View row = lines.getChildAt(i);
            java.util.List<String> texts = StartHost.texts(row);
            assertEquals("lines in row " + i + " " + texts, 1, texts.size());
            TextView text = line(row, texts.get(0));
            assertEquals(1, text.getLineCount());
            assertEquals("height of row " + i, text.getHeight(), row.getHeight());
        }
    }

    @Test
    public void showWithoutStreamShowsTheErrorView() throws Exception {
        MLCDetailActivity live = open(loggedIn(), "30005");
        assertTrue(StartHost.until(() -> error(live) != null && error(live).isShown(), Duration.ofSeconds(10)));
    }

    @Test
    public void homeTakesThePlayingShowToPictureInPictureAndBack() throws Exception {
        Activity host = loggedIn();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ActivityController<MLCDetailActivity> controller = start(host, "30001");
        MLCDetailActivity live = controller.get();
        assertTrue(StartHost.until(live::isPlayingVideo, Duration.ofSeconds(10)));
        View pages = live.findViewById(R.id.fragment_view_pager);

        controller.userLeaving(); // the Home key
        assertTrue(live.isInPictureInPictureMode());
        // the system's part: it tells the activity its mode, then again when the user expands the window
        live.onPictureInPictureModeChanged(true, live.getResources().getConfiguration());
        assertTrue(SystemPipHelper.Companion.getInstance().isInPictureInPictureMode());
        assertEquals(View.GONE, pages.getVisibility());
        live.onPictureInPictureModeChanged(false, live.getResources().getConfiguration());
        assertFalse(SystemPipHelper.Companion.getInstance().isInPictureInPictureMode());
        assertEquals(View.VISIBLE, pages.getVisibility());
    }

    @Test
    public void viewerButtonOpensTheLandscapeViewer() throws Exception {
        MLCDetailActivity live = open(loggedIn(), "30006");
        assertTrue(StartHost.until(() -> screen(live).contains("캠핑러 무게가 얼마나 되나요?"), Duration.ofSeconds(10)));
        View rightView = live.getCurrentFragment().getView().findViewById(R.id.layout_right_view);
        ((View) StartHost.field(StartHost.field(rightView, "binding"), "viewerButton")).performClick();
        ActivityController<MLCViewerActivity> controller =
                Robolectric.buildActivity(MLCViewerActivity.class, shadowOf(live).getNextStartedActivity());
        MLCViewerActivity viewer = controller.setup().get();
        assertTrue(StartHost.until(() -> StartHost.texts(viewer.getWindow().getDecorView()).contains("980명 시청"),
                Duration.ofSeconds(10)));
        assertTrue(StartHost.texts(viewer.getWindow().getDecorView()).contains("캠핑 의자 가로 라이브"));
    }

    /** Whether the whole view lies within the window, nothing of it scrolled or clipped away. */
    private static boolean whollyShown(View view) {
        Rect seen = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(seen)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** The text view under the given one whose text ends with the given words. */
    private static TextView line(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(words)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = line(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The player's error view. */
    private static View error(MLCDetailActivity live) {
        return live.getCurrentFragment().getView().findViewById(R.id.layout_error);
    }

    /** The texts of the show's page. */
    private static java.util.List<String> screen(MLCDetailActivity live) {
        return StartHost.texts(live.getWindow().getDecorView());
    }

    /** Loads the app information as the start does, then logs in on the login page. */
    private static Activity loggedIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        NavigationUtil.gotoNativeLoginActivity(host, "", 0);
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        StartHost.webLogin(page, "hana.kim", "100200300");
        StartHost.until(() -> LoginSharedPreference.isLogin(host), Duration.ofSeconds(10));
        return host;
    }

    /** Opens the show as a live-show link does, and gives its player a surface once the page is up. */
    private static MLCDetailActivity open(Activity from, String code) throws Exception {
        return start(from, code).get();
    }

    private static ActivityController<MLCDetailActivity> start(Activity from, String code) throws Exception {
        assertTrue(LandingManager.checkLandingNative(from, "https://display.shop.example/m/mlc/main/" + code, ""));
        ActivityController<MLCDetailActivity> controller =
                Robolectric.buildActivity(MLCDetailActivity.class, shadowOf(from).getNextStartedActivity());
        MLCDetailActivity live = controller.setup().get();
        assertTrue(StartHost.until(() -> live.getCurrentFragment() != null && live.getCurrentFragment().getView() != null,
                Duration.ofSeconds(10)));
        StartHost.until(() -> false, Duration.ofSeconds(2));
        TextureView video = live.getCurrentFragment().getView().findViewById(R.id.texture_view);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        return controller;
    }
}
