package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.AffiliateBottomMenuView;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog;
import com.velbenor.cjmall.schedule.dialog.BroadcastEmailCheckDialog;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.cjmall.schedule.view.BrandCategoryRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramEmailRowView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.manager.CommonVideoLayoutManager;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.player.view.top.BackButtonTopView;
import java.lang.reflect.Field;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Taps on views whose click handlers the layouts name (the schedule screen and rows, the alarm dialog, the player's
 * video and back button, the affiliate bottom menu) reach the handler of the view that owns them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutClickHandlersTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void scheduleRowsAnswerTheirButtons() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BrandCategoryRowView category = new BrandCategoryRowView(host);
        int[] picked = {-1};
        category.setBrandCategoryNameListener(position -> picked[0] = position);
        BroadcastScheduleProgramEmailRowView email = new BroadcastScheduleProgramEmailRowView(host);
        show(host, category);
        show(host, email);
        shadowOf(Looper.getMainLooper()).idle();

        ((ViewBrandCategoryRowBinding) field(category, "mBinding")).categoryName.performClick();
        assertEquals(0, picked[0]);
        ((ProgramEmailRowBinding) field(email, "mBinding")).loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        ((ProgramEmailRowBinding) field(email, "mBinding")).agreeCheckBox.setChecked(true);
        ((ProgramEmailRowBinding) field(email, "mBinding")).emailApplyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof BroadcastEmailCheckDialog));
    }

    @Test
    public void scheduleTabsSwitchBrandMode() throws Exception {
        WebViewActivity host = webPage();
        BroadcastScheduleMainView schedule = new BroadcastScheduleMainView(host);
        show(host, schedule);
        shadowOf(Looper.getMainLooper()).idle();
        ViewBroadcastScheduleMainViewBinding binding = (ViewBroadcastScheduleMainViewBinding) field(schedule, "mBinding");
        binding.brandSwitchText.performClick();
        assertTrue(binding.brandSwitch.isChecked());
        binding.liveGoButton.performClick();
        assertFalse(binding.brandSwitch.isChecked());

        binding.brandLayout.setVisibility(View.VISIBLE);
        binding.plusTabImage.performClick();
        assertEquals(View.INVISIBLE, binding.brandLayout.getVisibility());
        assertFalse(BroadcastScheduleSharedPreference.getTvShoppingLive());
    }

    @Test
    public void videoTapTogglesTheController() throws Exception {
        WebViewActivity host = webPage();
        BroadcastScheduleMainItemRowView row = new BroadcastScheduleMainItemRowView(host);
        show(host, row);
        shadowOf(Looper.getMainLooper()).idle();
        CommonVideoView video = ((ViewBroadcastScheduleMainItemRowBinding) field(row, "mBinding")).videoView;
        CommonVideoLayoutManager layout = (CommonVideoLayoutManager) field(video, "mVideoViewLayoutManager");
        boolean shown = layout.isShowControllerLayout();

        ((CommonVideoViewBinding) field(video, "mBinding")).textureView.performClick();
        assertEquals(!shown, layout.isShowControllerLayout());
    }

    @Test
    public void alarmCompleteDialogOpensTheAlarmList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BroadcastAlarmApplyCompleteDialog dialog = BroadcastAlarmApplyCompleteDialog.newInstance("00");
        dialog.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        ((BroadcastAlarmApplyCompleteBinding) field(dialog, "mBinding")).alarmViewButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyPushListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void playerBackButtonFinishes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPlayerEventModel events = new VideoPlayerEventModel();
        boolean[] finished = {false};
        events.setOnClickFinishListener(() -> finished[0] = true);
        BackButtonTopView top = new BackButtonTopView(host, null, events, null);
        show(host, top);
        shadowOf(Looper.getMainLooper()).idle();

        ((PlayerVodBackButtonTopBinding) field(top, "mBinding")).backButton.performClick();
        assertTrue(finished[0]);
    }

    @Test
    public void affiliateMenuMovesThePageBackAndReloadsIt() throws Exception {
        WebViewActivity page = webPage();
        AffiliateBottomMenuView menu = new AffiliateBottomMenuView(page);
        show(page, menu);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(page.getWebView()).setCanGoBack(true);
        ViewBottomMenuAffiliateBinding buttons = (ViewBottomMenuAffiliateBinding) field(menu, "mBinding");

        buttons.homeIcon.performClick();
        assertEquals(1, shadowOf(page.getWebView()).getGoBackInvocations());
        buttons.myIcon.performClick();
        assertEquals(1, shadowOf(page.getWebView()).getReloadInvocations());
    }

    private static WebViewActivity webPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationUtil.gotoWebViewActivity(host, "https://display.shop.example/plan/5101");
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    }

    private static void show(Activity host, View view) {
        host.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
