/*
 * Full-screen web page for adult verification that reports the outcome to the screen that opened
 * it. onCreate reads the page URL, title, return URL and harm grade from the launching intent.
 * init then builds the layout, sets up the WebView with a JavaScript bridge and a progress-aware
 * client, registers a broadcast receiver and loads the page, in that order, since each later step
 * uses views found by initLayout. A success broadcast closes the screen with RESULT_OK, the return
 * URL, the harm grade and a yes flag. A fail broadcast, the close button or backing out of the
 * first page finish without setting a result.
 */
package com.velbenor.cjmall.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.common.webview.CjWebViewInterface;
import com.velbenor.common.util.OShoppingLog;

/**
 * 성인인증 페이지로 이동하기 위한 화면이다.
 */

public class CJmallAdultCertificationWebViewActivity extends BaseActivity{

    private final static String TAG = CJmallAdultCertificationWebViewActivity.class.getSimpleName();
    /**
     * Value placed in the adultCertificationResult extra when a success broadcast arrives.
     */
    private final static String YES = "yes";

    private CjWebView mWebview;
    private BroadcastReceiver mReceiver;

    private TextView mtvTitle;

    /**
     * Filled from extras in onCreate; any of them is null when the launching intent omits it, and
     * the return URL and harm grade are handed back unchanged on success.
     */
    private String msUrl = "";
    private String msTitle = "";
    private String mReturnUrl = "";
	private String mHarmGrade = "";

    /**
     * Starts disabled, so pull-to-refresh works only once other code enables it, for example
     * through getSwipe; onPageFinished disables it again after a refresh.
     */
    private SwipeRefreshLayout mSwipe;
    private ImageButton mIBClose;


    /**
     * Made visible when a page starts loading and hidden when it finishes, by the client subclass
     * below.
     */
    private ProgressBar mProgressbar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        msUrl = getIntent().getStringExtra("WebViewUrl");
        msTitle = getIntent().getStringExtra("WebViewTitle");
        mReturnUrl = getIntent().getStringExtra("WebViewReturnUrl");
        mHarmGrade = getIntent().getStringExtra("harmgrade");

        init();
    }

    private void init() {
        initLayout();
        initWebView();
        initReceiver();
        loadPage();
    }

    private void initLayout() {
        setContentView(R.layout.activity_cjmall_adult_certification_webview);
        mtvTitle = (TextView) findViewById(R.id.tv_title);
        mWebview = null;
        mWebview = (CjWebView) findViewById(R.id.adultCertificationWebview);

        mSwipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        mSwipe.setEnabled(false);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads through JavaScript with a forced reload; the following onPageFinished
                // stops the spinner.
                mWebview.loadUrl("javascript:window.location.reload(true)");
            }
        });

        mProgressbar = (ProgressBar) findViewById(R.id.webview_progress_bar);

        mIBClose = (ImageButton) findViewById(R.id.ib_close);
        mIBClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }
	
	/**
	 * Must run after initLayout, because mWebview and mProgressbar come from the inflated layout.
	 */
	private void initWebView() {
        Handler handler = new Handler();
        CjWebViewInterface jsInterface = new CjWebViewInterface(handler, this);
        mWebview.getSettings().setJavaScriptEnabled(true);
        // JavaScript is switched on just above so that page scripts can call this bridge under the
        // name cjosapi.
        mWebview.addJavascriptInterface(jsInterface, "cjosapi");
        CjWebViewClientCustom2 cjWebViewClient = new CjWebViewClientCustom2(this);
        mWebview.setWebViewClient(cjWebViewClient);

        // 프로그레스바 넘겨주기
        mWebview.getWebViewClient_2().setProgressbar(mProgressbar);
    }

    private void initReceiver() {
        adultCertificationActionReceiver();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver registered during init so it does not outlive the activity;
        // resetting it to null makes a second pass do nothing.
        if(mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    private void loadPage() {
        // An empty or missing title falls back to a fixed default; with no URL nothing is loaded,
        // and the page stays blank.
        mtvTitle.setText(TextUtils.isEmpty(msTitle)?"CJmall" : msTitle);
        if(!TextUtils.isEmpty(msUrl))
        {
            mWebview.loadUrl(msUrl);
        }
    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the screen only from the first page.
        if(mWebview.canGoBack()){
            mWebview.goBack();
        }else{
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set here, so every way of closing uses it, including the close
        // button, back and the receiver.
        overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);
    }

    /**
     * Receiver 정의
     */
    private void adultCertificationActionReceiver() {

        // The null check stops a repeated call from registering a second receiver.
        if (mReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.cjoshpping.cjmall.ACTION_SUCCESS_ADULT_CERTIFICATION");
            intentFilter.addAction("com.cjoshpping.cjmall.ACTION_FAIL_ADULT_CERTIFICATION");
            OShoppingLog.DEBUG_LOG(TAG, "adultCertificationActionReceiver()");

            mReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent != null){
                        // The branch depends on the intentType extra, not on the action; a missing
                        // or unknown type does nothing and the screen stays open.
                        String intentType = intent.getStringExtra("intentType");
                        if ("adultCertificationSuccess".equals(intentType)) {

                            OShoppingLog.DEBUG_LOG(TAG, "adultCertificationSuccessReceiver() onReceive()");
                            Intent i = new Intent();
                            i.putExtra("WebViewReturnUrl", mReturnUrl);
                            i.putExtra("adultCertificationResult", YES);
                            i.putExtra("harmgrade" , mHarmGrade);
                            // The result is set before finish so that the opening screen receives
                            // it.
                            CJmallAdultCertificationWebViewActivity.this.setResult(RESULT_OK, i);
                            finish();
                        }else if ("adultCertificationFail".equals(intentType)) {

                            OShoppingLog.DEBUG_LOG(TAG, "adultCertificationFailReceiver() onReceive()");

                            finish();
                        }
                    }
                }
            };

            // Android 13 and later accept an export flag; RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps away from this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, intentFilter);
            }
        }
    }

    /**
     * 액션바 타이틀을 표시한다.
     *
     */
    public void setActionTitle(String title) {
        // Empty titles, and titles starting with the load-failure text or the mobile-web host
        // name, fall back to the fixed default title.
        if(TextUtils.isEmpty(title)) {
            mtvTitle.setText("CJmall");
        } else {
            if (title.startsWith(getString(R.string.webview_loading_fail)) || title.startsWith("mw.shopping.example")) {
                mtvTitle.setText("CJmall");
            } else {
                mtvTitle.setText(title);
            }
        }
    }


    public SwipeRefreshLayout getSwipe(){
        return mSwipe;
    }


    /**
     * Adds progress-bar and refresh-spinner handling around the shared CjWebViewClient; each
     * override still calls the base method.
     */
    private class CjWebViewClientCustom2 extends CjWebViewClient {

        public CjWebViewClientCustom2(Context context) {
            super(context);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //Progress bar 표시
            if(mProgressbar != null)
            {
                // bringToFront keeps the bar drawn above the WebView content while a page loads.
                mProgressbar.bringToFront();
                mProgressbar.setVisibility(View.VISIBLE);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            return super.shouldOverrideUrlLoading(view, url);
        }
		
		@Override
        public void onPageFinished(WebView view, String url) {
            //Progress bar 감추기
            if(mProgressbar != null && mProgressbar.isShown())
            {
                mProgressbar.setVisibility(View.GONE);
            }

            // Only a pull-to-refresh leaves the spinner running; stopping it also turns the
            // gesture off again until something re-enables it.
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
                mSwipe.setEnabled(false);
            }

            super.onPageFinished(view, url);
        }
        
    }

	// BaseActivity's abstract members: this screen draws its own title bar and has a CjWebView, not a BaseWebView.
	@Override public int getGnbType() { return com.velbenor.cjmall.common.constants.CommonConstants.GNB_TYPE_NONE; }
	@Override public String getGnbTitle() { return null; }
	@Override public int getBottomMenuType() { return com.velbenor.cjmall.common.constants.CommonConstants.BOTTOM_MENU_TYPE_NONE; }
	@Override protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() { return null; }
	@Override protected com.velbenor.cjmall.common.view.GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() { return null; }
	/**
	 * Returns null because this screen's page lives in a CjWebView, so a caller asking the base
	 * class for its web view gets null here.
	 */
	@Override public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() { return null; }
}
