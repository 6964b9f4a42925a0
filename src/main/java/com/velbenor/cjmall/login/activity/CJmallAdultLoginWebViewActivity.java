/*
 * Web popup for adult login that can return to its caller in two ways. onCreate reads the URL,
 * title, return URL and harm grade extras. init then builds the layout, attaches the JavaScript
 * bridge and web client, registers the result receiver and loads the page. The screen finishes
 * with RESULT_OK when a success broadcast arrives, which adds a yes flag, or when a finished
 * page's title starts with LoginOK, which returns only the return URL and harm grade. A fail
 * broadcast, the close button or backing out of the first page finish without setting a result.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.common.webview.CjWebViewInterface;
import com.velbenor.common.util.OShoppingLog;

/**
 * 
 * 성인인증 팝업
 *
 */

public class CJmallAdultLoginWebViewActivity extends BaseActivity{

    private final static String TAG = CJmallAdultLoginWebViewActivity.class.getSimpleName();
    /**
     * Value placed in the adultCertificationResult extra on the broadcast success path only.
     */
    private final static String YES = "yes";
    private BroadcastReceiver mReceiver;

    private TextView mtvTitle;

    private CjWebView mWebview;

    /**
     * Filled from extras in onCreate and null when an extra is missing; the return URL and harm
     * grade go back unchanged on either success path.
     */
    private String mUrl = "";
    private String mTitle = "";
    private String mReturnUrl = "";
	private String mHarmGrade = "";

    /**
     * Starts disabled; onPageFinished turns it off again once a pull-to-refresh completes, and
     * getSwipe lets other code enable it.
     */
    private SwipeRefreshLayout mSwipe;
    private ProgressBar mProgressbar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUrl = getIntent().getStringExtra("WebViewUrl");
        mTitle = getIntent().getStringExtra("WebViewTitle");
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

    /**
     * Must follow initLayout, since the WebView and progress bar it wires come from that layout.
     */
    private void initWebView() {
        Handler handler = new Handler();
        CjWebViewInterface jsInterface = new CjWebViewInterface(handler, this);
        // Page scripts reach this bridge under the name cjosapi.
        mWebview.addJavascriptInterface(jsInterface, "cjosapi" );
        mWebview.setWebViewClient(new CjWebViewClientCustom(this));
        // The progress bar is also handed to the base client; initLayout must already have found
        // it.
        mWebview.getWebViewClient_2().setProgressbar(mProgressbar);
    }

    private void initLayout(){
        setContentView(R.layout.activity_cjmall_adult_login_webview);
        mWebview = (CjWebView) findViewById(R.id.webview);
        mtvTitle = (TextView)findViewById(R.id.tv_title);

        mProgressbar = (ProgressBar) findViewById(R.id.webview_progress_bar);

        mSwipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        mSwipe.setEnabled(false);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces a reload through JavaScript; the following onPageFinished stops the
                // refresh spinner.
                mWebview.loadUrl("javascript:window.location.reload(true)");
            }
        });

        findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }
	
    private void initReceiver() {
      adultCertificationActionReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mReceiver != null) {
            // Drops the receiver registered in init so it does not outlive the activity; the null
            // reset makes a repeat pass do nothing.
            unregisterReceiver(mReceiver);

            mReceiver = null;
        }
    }

    private void loadPage() {
        // A missing or empty title shows a fixed default; with no URL the WebView is left empty.
        mtvTitle.setText(TextUtils.isEmpty(mTitle)?"CJmall" : mTitle);
        if(!TextUtils.isEmpty(mUrl))
        {
            mWebview.loadUrl(mUrl);
        }
    }


    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and only closes the screen from the first
        // page.
        if(mWebview.canGoBack()){
            mWebview.goBack();
        }else{
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied here, so it covers every close path, including the
        // receiver and the LoginOK title check.
        overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);
    }

    /**
     *
     * 성인인증 성공/실패 Receiver 정의
     *
     */
    private void adultCertificationActionReceiver() {

        // The null check prevents a second registration if this runs again.
        if (mReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.cjoshpping.cjmall.ACTION_SUCCESS_ADULT_CERTIFICATION");
            intentFilter.addAction("com.cjoshpping.cjmall.ACTION_FAIL_ADULT_CERTIFICATION");
            OShoppingLog.DEBUG_LOG(TAG, "adultCertificationActionReceiver()");

            mReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent != null){
                        // The intentType extra picks the branch, not the intent action; any other
                        // value is ignored and the popup stays open.
                        String intentType = intent.getStringExtra("intentType");
                        if ("adultCertificationSuccess".equals(intentType)) {

                            OShoppingLog.DEBUG_LOG(TAG, "adultCertificationSuccessReceiver() onReceive()");

                            Intent i = new Intent();
                            i.putExtra("WebViewReturnUrl", mReturnUrl);
							i.putExtra("harmgrade" , mHarmGrade);
                            i.putExtra("adultCertificationResult", YES);
                            // The result must be set before finish for the caller to receive it.
                            CJmallAdultLoginWebViewActivity.this.setResult(RESULT_OK, i);
                            finish();
                        }else if ("adultCertificationFail".equals(intentType)) {

                            OShoppingLog.DEBUG_LOG(TAG, "adultCertificationFailReceiver() onReceive()");

                            finish();
                        }
                    }
                }
            };

            // Android 13 and later take an export flag; RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, intentFilter);
            }
        }
    }

    public SwipeRefreshLayout getSwipe(){
        return mSwipe;
    }

    /**
     * Client that shows and hides the progress bar, stops the refresh spinner and watches each
     * finished page's title for a login signal.
     */
    private class CjWebViewClientCustom extends CjWebViewClient {

        public CjWebViewClientCustom(Context context) {
            super(context);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //Progress bar 표시
            if(mProgressbar != null)
            {
                // bringToFront keeps the bar above the WebView while a page loads.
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

            // The spinner is only running after a pull-to-refresh; stopping it also disables the
            // gesture again.
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
                mSwipe.setEnabled(false);
            }

            String title = view.getTitle();

            // A page reports login success through its title: a title beginning with LoginOK
            // closes the popup with RESULT_OK, the return URL and the harm grade, but without the
            // adultCertificationResult extra that the broadcast path adds.
            if(title != null && title.startsWith("LoginOK")){
                OShoppingLog.DEBUG_LOG("CjWebViewClient", "CjWebViewClientCustom LoginOK");

                Intent i = new Intent();
                i.putExtra("WebViewReturnUrl", mReturnUrl);
                i.putExtra("harmgrade" , mHarmGrade);
                setResult(RESULT_OK, i);
                finish();
            }

            // Still runs after finish was requested above, so the base client handles every page,
            // including the LoginOK one.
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
	 * Returns null because this screen's page is a CjWebView, not a BaseWebView.
	 */
	@Override public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() { return null; }
}
