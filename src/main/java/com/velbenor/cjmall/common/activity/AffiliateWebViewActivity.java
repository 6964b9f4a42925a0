/*
 * Screen that shows one web page in a WebView, with a right-to-left slide animation, and loads the
 * page from the intent's "url" extra. Back steps through the page history first. When there is no
 * history left, a confirm dialog decides whether the screen closes. An event-bus action can also
 * close it from elsewhere. Long-pressing a link offers a copy menu. Login data sent from the page
 * as JSON is saved to preferences and analytics, and then the page loads the decoded return URL.
 */
package com.velbenor.cjmall.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityAffiliateWebviewBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter;
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil;
import com.velbenor.cjmall.common.analytics.ga.sender.BrazeSender;
import com.velbenor.cjmall.common.dialog.CustomAlertDialog;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.WebViewInterface;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.login.model.LoginItemData;
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Completable;

import analytics.UserAnalyticsManager;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 앱에서 웹뷰 새탭을 담당하는 클래스
 *
 */
public class AffiliateWebViewActivity extends BaseActivity {

    private static final String TAG = "AffiliateWebViewActivity";
    private static final String CLIP_BOARD_COPY = "clipboard_copy";
    private static final int CONTEXT_MENU_COPY = 0;
    private ActivityAffiliateWebviewBinding mBinding;
    private Context mContext;
    private EventBusManager.OnEventBusListener mCloseReceiver;
    private NavigationManager mNavigationManager;
    private onFinishActivityListener mFinishListener;
    private CustomAlertDialog closeAlertDialog;

    /**
     * setGnbTitle touches views, so the title update is switched to the main thread instead of
     * running on whatever thread delivers the callback.
     */
    private WebViewInterface.OnSetPageTitleListener mPageTitleListener = new WebViewInterface.OnSetPageTitleListener() {
        @Override
        public void setPageTitle(String title) {
            Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (mNavigationManager != null) {
                            mNavigationManager.setGnbTitle(title);
                        }
                    });
        }
    };

    @Nullable
    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    /**
     * Needs mBinding to be bound already, so onCreate calls it after DataBindingUtil.bind.
     */
    private void initWebView() {
        if(mBinding.webView == null) {
            return;
        }

        WebViewInterface webViewInterface = mBinding.webView.getWebViewInterface();
        if(webViewInterface != null) {
            webViewInterface.setPageTitleListener(mPageTitleListener);
        }

        if(mBinding.webView != null) {
            // Without this registration a long-press never reaches onCreateContextMenu, and the
            // copy item never appears.
            registerForContextMenu(mBinding.webView);
        }
    }

    public interface onFinishActivityListener {
        void onFinish();
    }

    /**
     * 종료 애니메이션 적용 후 onStop 시 호출될 콜백 리스너 설정
     */
    public void finish(onFinishActivityListener listener){
        super.finish();
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_right_out);

        mFinishListener = listener;
    }

    @Override
    public String getGnbTitle() {
        // nothing to do
        return null;
    }

    @Override
    public int getBottomMenuType() {
        return 2;
    }

    @Override
    public int getGnbType() {
        return 8;
    }

    @Nullable
    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Nullable
    @Override
    public BaseWebView getWebView() {
        return mBinding.webView;
    }

    /**
     * Gives every plain finish(), including the one from the event-bus close action, the same
     * slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_right_out);
    }

    /**
     * With no history left, the back key shows the close confirm dialog through the close listener
     * instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        if(mBinding.webView != null) {
            if(mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                if(mCloseViewButtonClickListener != null) {
                    mCloseViewButtonClickListener.OnCloseViewButtonClick();
                }
            }
        } else if(mCloseViewButtonClickListener != null) {
            mCloseViewButtonClickListener.OnCloseViewButtonClick();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        mNavigationManager = this.getNavigationManager();

        // 애니메이션 적용
        overridePendingTransition(AppResources.anim.anim_right_in, AppResources.anim.hold);

        // The layout is inflated first and then bound, so the binding's fields refer to the views
        // actually set as content.
        View contentView = LayoutInflater.from(mContext).inflate(AppResources.layout.activity_affiliate_webview, null);
        setContentView(contentView);
        mBinding = DataBindingUtil.bind(contentView);
        mBinding.setActivity(this);

        /* Set Status Bar(Top) Background Transparent */
        setTransparentBackground();

        registerReceiver();
        setCloseButtonListener();

        initWebView();

        if(mNavigationManager != null) {
            mNavigationManager.disableGotoTopButton();
        }

        // The page to open comes only from this extra and is loaded after the WebView listeners
        // and context menu are set up.
        String openUrl = getIntent().getStringExtra("url");
        mBinding.webView.loadUrl(openUrl);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Finish Listener Callback
        if(mFinishListener != null){
            mFinishListener.onFinish();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        WebView webView = mBinding.webView;
        if(webView == null) {
            return;
        }

        // Describes the element under the last touch. For the link types handled below, getExtra()
        // holds the link's URL.
        WebView.HitTestResult hitResult = webView.getHitTestResult();
        if(hitResult == null) {
            return;
        }

        // copy
        MenuItem.OnMenuItemClickListener copyHandler = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case CONTEXT_MENU_COPY :
                        // hitResult is captured when the menu is built, so the copy uses the link
                        // that was long-pressed.
                        if(hitResult != null) {
                            if(hitResult.getExtra() != null && !TextUtils.isEmpty(hitResult.getExtra())) {
                                OShoppingLog.DEBUG_LOG(TAG,"hitResult.getExtra() : " + hitResult.getExtra().toString());
                                setClipBoardLink(mContext, hitResult.getExtra().toString());
                            }
                        }
                        break;
                }
                return true;
            }
        };

        // Only links, including images wrapped in links, get the copy item. Other hit types get no
        // menu entry from here.
        switch (hitResult.getType()) {
            case WebView.HitTestResult.ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                menu.add(0, CONTEXT_MENU_COPY, 0, "복사하기").setOnMenuItemClickListener(copyHandler);
                break;
            default:
                break;
        }
    }

    /**
     * The isShown check keeps repeated calls from restarting the progress indicator while it is
     * already visible.
     */
    public void showProgressBar() {
        if(!mBinding.webContainer.isShown()) {
            mBinding.webContainer.setVisibility(View.VISIBLE);
            mBinding.webContainer.bringToFront();
            mBinding.loadingView.showProgressbar();
        }
    }

    /**
     * Runs without a check, so it can be called whether or not the progress view is showing.
     */
    public void hideProgressBar() {
        mBinding.webContainer.setVisibility(View.GONE);
        mBinding.loadingView.hideProgressbar();
    }

    /**
     * 닫기 버튼 클릭시 팝업 컨펌 창
     */
    private void setCloseButtonListener() {
        mCloseViewButtonClickListener = () -> {
            // At most one confirm dialog exists at a time. Back presses while it is open are
            // ignored here.
            if(closeAlertDialog != null) {
                return;
            }
            closeAlertDialog = new CustomAlertDialog(this)
                    .setMessage(AppResources.string.affiliate_close_popup_title)
                    .setPositiveButton(AppResources.string.confirm, null, s -> {
                        // Each way of closing the dialog sets the field back to null; otherwise
                        // the guard above would block every later dialog.
                        if (closeAlertDialog != null) {
                            closeAlertDialog.dismiss();
                            closeAlertDialog = null;
                        }
                        // finish() runs after the dialog is dismissed, so the dialog does not
                        // outlive the activity.
                        finish();   // 확인 누르면 닫기
                    })
                    .setNegativeButton(AppResources.string.cancel, s -> {
                        if (closeAlertDialog != null) {
                            closeAlertDialog.dismiss();
                            closeAlertDialog = null;
                        }   // 취소 누르면 팝업창 닫기
                    });

            closeAlertDialog
                    .setOnCancelListener(() -> {     // 팝업창 바깥 영역 클릭시 팝업창 닫기, 뒤로가기 시 취소 동작
                        if (closeAlertDialog != null) {
                            closeAlertDialog.dismiss();
                            closeAlertDialog = null;
                        }   // 팝업창 닫기
                    });

            closeAlertDialog.show();
        };
    }

    /**
     * 이벤트 버스 수신자 생성
     */
    private void registerReceiver() {
        // Prevents registering the close listener twice if this is called again.
        if (mCloseReceiver != null) return;
        try {
            List<String> actions = new ArrayList<>();
            // The action list tells the event bus which events to deliver. The listener checks the
            // action again before finishing.
            actions.add("action_close_affiliate_webview_activity");

            mCloseReceiver = eventData -> {
                if ("action_close_affiliate_webview_activity".equals(eventData.getAction())) {
                    finish();
                }
            };
            EventBusManager.getInstance().register(mCloseReceiver, actions);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "registerUpdateLiveBroadcastingReceiver() Exception", e);
        }
    }

    private void unRegisterReceiver() {
        // Pairs with registerReceiver. Clearing the field allows a later registration.
        if(mCloseReceiver != null) {
            EventBusManager.getInstance().unregister(mCloseReceiver);
            mCloseReceiver = null;
        }
    }

    /**
     * 클립보드 카피
     */
    public static void setClipBoardLink(Context context, String url) {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "setClipBoardLink : " + url);
            // Any exception, such as a missing clipboard service, falls to the catch below and is
            // only logged.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip;
            if(clipboardManager.hasPrimaryClip()) {
                clip = ClipData.newPlainText(CLIP_BOARD_COPY, "");
            }
            clip = ClipData.newPlainText(CLIP_BOARD_COPY, url);
            clipboardManager.setPrimaryClip(clip);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setClipBoardLink Exception : " + e);
        }
    }

    /**
     * 로그인 API 처리
     */
    private void requestLoginCheckData() {
        LoginManager.getLoginDetailCheckData(mContext, new LoginManager.OnCompleteListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailed() {
                Intent intent = new Intent("action_user_login");
                intent.putExtra("action_user_state", "failed");
                EventBusManager.getInstance().postEvent(intent);
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent("action_user_login");
                intent.putExtra("action_user_state", "success");
                EventBusManager.getInstance().postEvent(intent);
            }
        });
    }

    /**
     * 로그인 처리
     */
    public void setLoginData(String data) {
        // JSON that Gson cannot parse, or input that gives a null model, ends in this catch and is
        // only logged, with no state saved.
        try {
            final LoginItemData model = new Gson().fromJson(data, LoginItemData.class);
            if (model.data != null && model.data.result != null) {
                final LoginItemData.Result result = model.data.result;

                // Preferences and analytics are updated before the login check starts and before
                // the return page loads.
                setLoginInfo(result);
                requestLoginCheckData();

                Completable.complete()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            try {
                                mBinding.webView.loadUrl(URLDecoder.decode(result.returnUrl, "utf-8"));
                            } catch (Exception e) {
                                OShoppingLog.e(TAG, "setLoginData : ", e);
                            }
                        }, throwable -> {
                            OShoppingLog.e(TAG, "setLoginData : ", throwable);
                        });
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setLoginData() Exception", e);
        }
    }

    /**
     * LoginInfo 설정(브라우저에서 인증 처리된 경우 사용)
     */
    private void setLoginInfo(LoginItemData.Result result) {
        // The customer number is saved to preferences and then passed to each analytics SDK below,
        // so all of them see the same user.
        LoginSharedPreference.setIsLogin(mContext, result.isLoggedIn);
        LoginSharedPreference.setIsStaff(mContext, result.isEmployee);
        LoginSharedPreference.setUserCustNO(mContext, result.custNo);
        LoginSharedPreference.setUserID(mContext, result.id);

        UserAnalyticsManager.getInstance().setUser(result.custNo, null, null, Collections.emptyMap());
        BrazeSender.Companion.changeUser(result.custNo);
        //amplitude
        AmplitudeRouter.setUserProperty(AmplitudeUtil.getUserIdentifyMap());
        // Resets per-user stored values so that data from a previous user is not carried over.
        CommonSharedPreference.setMem01ADownloadedBenefitDate(mContext, null);
        PPDSharedPreference.Companion.setFollowingNewContentLastUpdateTime("");
    }
}
