/*
 * Hosts the broadcast schedule screen: on create and on each new intent, init() swaps a fresh
 * BroadcastScheduleMainView into scheduleContainer, choosing the day from the "day" extra. Two
 * EventBus listeners are registered in onCreate and unregistered in onDestroy. One reacts to login
 * changes by rebuilding the schedule and refreshing the cart count; the other mutes or unmutes
 * video as phone call state changes. Video control goes through one row view that is handed in via
 * setBroadScheduleMainItemRowView: pause stops it and a 6001 activity result restarts it.
 * broadcastScheduleErrorLayout and refreshBroadcastScheduleTab switch between the error layout and
 * the schedule.
 */
package com.velbenor.cjmall.schedule.acitvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityScheduleBinding;

/**
 * 방송편성표 액티비티
 */
public class ScheduleActivity extends BaseActivity {

    private static final String TAG = ScheduleActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate before init() runs, since init() and the views it builds
     * use it.
     */
    private Context mContext;

    private ActivityScheduleBinding mBinding;

    private NavigationManager mNavigationManager;
    private EventBusManager.OnEventBusListener mLoginCheckReceiver;

    private EventBusManager.OnEventBusListener mCallReceiver;

    /**
     * Row view whose video the volume, stop and play calls act on; it stays null until
     * setBroadScheduleMainItemRowView is called, and while it is null those calls do nothing.
     */
    private BroadcastScheduleMainItemRowView mBroadcastScheduleMainItemRowView;

    /**
     * Shared by onCreate and onNewIntent, so it must work on a container that may already hold a
     * schedule view. It looks up the navigation manager only once, zeroes the cart count for
     * logged-out users, and resets the live header unless the keep-header flag is set.
     */
    private void init(Intent intent) {

        if(mNavigationManager == null) {
            mNavigationManager = getNavigationManager();
        }
        mNavigationManager.disableGotoTopButton();

        if(!LoginSharedPreference.isLogin(mContext)) {
            CJmallApplication.getInstance().setCartCount(0);
        }

        if(!BroadcastScheduleSharedPreference.isMaintainScheduleHeaderType())   BroadcastScheduleSharedPreference.initBroadcastScheduleLiveHeader();

        // A non-empty "day" picks the day-specific constructor; a missing or empty extra falls
        // back to the default constructor.
        String day = intent.getStringExtra("day");

        BroadcastScheduleMainView broadcastScheduleMainView = null;
        if (!TextUtils.isEmpty(day)) {
            broadcastScheduleMainView = new BroadcastScheduleMainView(mContext, day);
        } else {
            broadcastScheduleMainView = new BroadcastScheduleMainView(mContext);
        }

        broadcastScheduleMainView.setHomeTabId(null);

        // Clearing first leaves exactly one schedule view in the container after a new intent.
        mBinding.scheduleContainer.removeAllViews();
        mBinding.scheduleContainer.addView(broadcastScheduleMainView);
    }

    /**
     * The null check means a second call cannot register a second listener.
     */
    private void registerCallReceiver(){

        if(mCallReceiver != null)
            return;

        try {
            List<String> intentAction = new ArrayList<>();
            intentAction.add("phoneCallIdle");
            intentAction.add("phoneCallOffHook");

            // Off-hook mutes the current row's video and idle unmutes it; any other action is
            // ignored.
            mCallReceiver = event -> {
                if ("phoneCallOffHook".equals(event.getAction())) {

                    setVideoVolume(true);
                } else if ("phoneCallIdle".equals(event.getAction())) {

                    setVideoVolume(false);
                }
            };
            EventBusManager.getInstance().register(mCallReceiver, intentAction);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "registerUpdateLiveBroadcastingReceiver() Exception", e);
        }
    }


    // 로그인 관련하여 수신받아야 하는 receiver 등록
    private void registerLoginBroadcastReceiver(){

        if(mLoginCheckReceiver == null) {

            List<String> intentAction = new ArrayList<>();
            intentAction.add("action_user_login");
            intentAction.add("action_adult_login");
            intentAction.add("action_user_logout");

            // Events without an intent are dropped before anything changes.
            mLoginCheckReceiver = event -> {

                Intent intent = event.getIntent();
                if(intent == null)
                    return;

                // With this flag set, a later init() skips initBroadcastScheduleLiveHeader() and
                // keeps the current header type.
                BroadcastScheduleSharedPreference.setMaintainScheduleHeaderType(true);  //상단 헤더 고정 값
                refreshBroadcastScheduleTab();
                // Logout also rebuilds the tab but skips the cart request.
                String action = event.getAction();
                if ("action_user_login".equals(action) || "action_adult_login".equals(action)) updateCartCount();       //로그인의 경우 장바구니 카운트 업데이트
            };

            EventBusManager.getInstance().register(mLoginCheckReceiver, intentAction);
        }
    }


    //사용중인 receiver 관리 및 등록
    private void setReceiver(boolean isRegister) {

        // Called with true from onCreate and with false from onDestroy; registration skips any
        // listener that already exists.
        if (isRegister) {
            registerLoginBroadcastReceiver();
            registerCallReceiver();
        } else {
            if (mLoginCheckReceiver != null) EventBusManager.getInstance().unregister(mLoginCheckReceiver);
            if (mCallReceiver != null) EventBusManager.getInstance().unregister(mCallReceiver);
        }
    }

    /**
     * 장바구니 갯수 업데이트 함수
     */
    private void updateCartCount() {
        // Skipped when the navigation manager is null; init() sets it in onCreate before the
        // listeners are registered, so login events find it set. A failed request resets the count
        // to 0 instead of keeping the old value.
        if (mNavigationManager != null)
            mNavigationManager.requestCartCountApi(new NavigationManager.OnCompleteGetCartCountListener() {
                @Override
                public void onComplete(int cartCount) {
                    CJmallApplication.getInstance().setCartCount(cartCount);
                }

                @Override
                public void onFail(String message) {
                    CJmallApplication.getInstance().setCartCount(0);
                }
            });
    }

    /**
     * error layout 셋팅 함수
     */
    public void broadcastScheduleErrorLayout() {

        // Removes the schedule view and hides the container; refreshBroadcastScheduleTab undoes
        // both and hides the error layout again.
        if(mBinding.scheduleContainer.getChildCount() > 0) {
            mBinding.scheduleContainer.removeAllViews();
        }
        mBinding.scheduleContainer.setVisibility(View.GONE);
        mBinding.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish() so the closing transition uses the hold and slide-right-out
        // animations.
        overridePendingTransition( R.anim.hold, R.anim.anim_right_out );
    }

    @Override
    public int getBottomMenuType() {

        // Opened with opentarget "new" returns -1; a null intent or any other value returns 1.
        Intent intent = getIntent();
        if(intent == null)
            return 1;

        String openType = intent.getStringExtra("opentarget");

        return TextUtils.equals("new", openType) ? -1 : 1;
    }

    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    public String getGnbTitle() { return getString(R.string.schedule);}

    @Override
    public int getGnbType() {

        // Same opentarget test as getBottomMenuType: "new" gives 3, anything else gives 1.
        Intent intent = getIntent();
        if(intent == null) {
            return 1;
        }

        String openType = intent.getStringExtra("opentarget");

        return TextUtils.equals("new", openType) ? 3 : 1;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Codes 1000 and 6001 are handled here without calling super; only other codes reach the
        // base class.
        switch (requestCode) {
            case 1000 : {

                if(data != null) {
                    // Opens the returned URL in a web view tagged with the schedule live path.
                    String returnUrl  = data.getStringExtra("returnUrl");
                    NavigationUtil.gotoWebViewActivity(mContext, returnUrl , LiveLogConstants.APP_PATH_SCHEDULE_LIVE);
                }
                break;
            }
            case 6001: {
                if (data == null) {
                    return;
                }

                String broadcastingType = data.getStringExtra("broadcastingType");
                boolean videoIsPlaying = data.getBooleanExtra("videoIsPlaying", false);
                // isMute defaults to true, and playback resumes only when the result says the
                // video was playing on the broadcast schedule. For example, videoIsPlaying true
                // with type "broadcastSchedule" and no isMute extra plays muted.
                boolean isMute = data.getBooleanExtra("isMute", true);
                if (videoIsPlaying && "broadcastSchedule".equals(broadcastingType)) {
                    if (mBroadcastScheduleMainItemRowView != null) mBroadcastScheduleMainItemRowView.playLiveVideo(isMute);
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        View view = LayoutInflater.from( this ).inflate( R.layout.activity_schedule, null );
        setContentView( view );
        // The view is inflated first and then bound, so mBinding wraps the same view that was
        // passed to setContentView.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setLifecycleOwner(this);

        //intent셋팅및 context 고정값 설정 등 함수 정리
        init(getIntent());
        // Runs after init(), so mNavigationManager exists before any login event can call
        // updateCartCount.
        setReceiver(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setReceiver(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the schedule from the new intent; the receivers stay registered from onCreate.
        init(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //방송 멈춤
        stopBroadcastScheduleVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The page view is sent only when the app has not just returned from the background and
        // the scheme bridge activity is not showing.
        if(!CJmallApplication.getInstance().isReturnedForground(mContext)
                && !CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this)) {

            // A true TV shopping live preference gives "live"; otherwise the type is "plus".
            String broadType = BroadcastScheduleSharedPreference.getTvShoppingLive() ? "live" : "plus";
            OShoppingLog.DEBUG_LOG(TAG, "broadType :" + broadType);
            GAPageModel gaPageModel = new GAPageModel();
            gaPageModel.setSchedulePageInfo();
            gaPageModel.sendSchedule(broadType);
        }
    }

    public void refreshBroadcastScheduleTab() {

        if(mBinding.scheduleContainer.getChildCount() > 0) {
            mBinding.scheduleContainer.removeAllViews();
        }

        // Passes an empty day through the day constructor, unlike init(), which uses the default
        // constructor when the day is empty.
        BroadcastScheduleMainView scheduleMainView = new BroadcastScheduleMainView(mContext, "");
        scheduleMainView.setHomeTabId(null);
        mBinding.scheduleContainer.addView(scheduleMainView);
        mBinding.scheduleContainer.setVisibility(View.VISIBLE);
        mBinding.errorLayout.setVisibility(View.GONE);
    }

    public void setBroadScheduleMainItemRowView(BroadcastScheduleMainItemRowView broadcastScheduleMainItemRowView){
        this.mBroadcastScheduleMainItemRowView = broadcastScheduleMainItemRowView;
    }

    public void setVideoVolume(boolean isMute) {
        if (mBroadcastScheduleMainItemRowView != null) mBroadcastScheduleMainItemRowView.setVideoVolume(isMute);
    }

    public void stopBroadcastScheduleVideo() {
        if (mBroadcastScheduleMainItemRowView != null) mBroadcastScheduleMainItemRowView.stopTvVideo();
    }
}
