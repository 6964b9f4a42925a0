/*
 * Shows a login web page in a CjWebView under its own title bar, taking the start address and
 * title from the Intent extras WebViewUrl and WebViewTitle. onCreate reads the extras, builds the
 * layout and loads the page, then registers a receiver that sends the user to the main screen on
 * the login broadcast. The inner client shows the progress bar when a page starts; when it
 * finishes, the client sets the title, stops any refresh and hides the bar. Back and close both
 * end in finish, which adds the exit animation.
 */
package com.velbenor.cjmall.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;

public class CJmallLoginWebViewActivity extends BaseActivity {
	private CjWebView mWebview;
	private TextView mtvTitle;
	private SwipeRefreshLayout mSwipe;
	/**
	 * Both start empty, but onCreate overwrites them with the extras, which are null when absent;
	 * every use goes through TextUtils.isEmpty, which treats null and empty alike.
	 */
	private String msUrl = "";
	private String msTitle = "";

	private ProgressBar mProgressbar = null;

	private BroadcastReceiver mReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent in = getIntent();
		msUrl = in.getStringExtra("WebViewUrl");
		msTitle = in.getStringExtra("WebViewTitle");

		initLayout();
		loginReceiver();
	}
	
	

	private void initLayout() {
		setContentView(R.layout.activity_cjmall_login_webview);

		mWebview = (CjWebView) findViewById(R.id.webview);
		mtvTitle = (TextView) findViewById(R.id.tv_title);
		mSwipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
		// Pull-to-refresh starts off; getSwipe lets other code turn it on, and onPageFinished
		// turns it off again after each refresh ends.
		mSwipe.setEnabled(false);
		mSwipe.setSize(SwipeRefreshLayout.LARGE);
		mSwipe.setColorSchemeResources(R.color.color_10);

		mSwipe.setOnRefreshListener(
				new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// Reloads the current document through JavaScript rather than from msUrl,
						// so a page reached by navigation reloads itself; onPageFinished then
						// stops the spinner.
						mWebview.loadUrl("javascript:window.location.reload(true)");
					}
				}
		);

		mProgressbar = (ProgressBar) findViewById(R.id.webview_progress_bar);

		mWebview.setWebViewClient(new CjWebViewClientCustom(this));
		mWebview.getWebViewClient_2().setProgressbar(mProgressbar);

		findViewById(R.id.ib_close).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				}
		);

		loadPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in loginReceiver; clearing the field keeps a later call from
		// unregistering twice.
		if (mReceiver != null){
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	private void loadPage() {
		// Falls back to CJmall when the title extra is missing or empty; onPageFinished may
		// replace it later.
		mtvTitle.setText(TextUtils.isEmpty(msTitle) ? "CJmall" : msTitle

		);

		if (!TextUtils.isEmpty(msUrl)) {
			mWebview.loadUrl(msUrl);
		}
	}

	@Override
	public void onBackPressed() {
		// Back walks the WebView history first and closes the screen only when there is nothing
		// left to go back to.
		if (mWebview.canGoBack()) {
			mWebview.goBack();
		} else {
			finish();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the hold and exit animations replace the default transition
		// for the close button, back press and any other finish call.
		overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);

	}

	private class CjWebViewClientCustom extends CjWebViewClient {
		public CjWebViewClientCustom(Context context) {
			super(context);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (mProgressbar != null) {
				// bringToFront lifts the bar above its siblings in the same parent, so the WebView
				// cannot cover it.
				mProgressbar.bringToFront();
				mProgressbar.setVisibility(View.VISIBLE);
			}

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Substring checks, so a login page with a query, for example
			// /m/login/login.jsp?ret=x, still gets the fixed title.
			if (url.contains("/m/login/login.jsp") || url.contains("/m/login/login_app_act.jsp")) {
				mtvTitle.setText("로그인");
			} else {
				// Keeps the previous title when the page title is empty or reads like an address
				// (http, https or containing cjmall.com).
				if (!isUrl(view.getTitle())) {
					mtvTitle.setText(view.getTitle());
				}
			}

			if (mSwipe.isRefreshing()) {
				mSwipe.setRefreshing(false);
				mSwipe.setEnabled(false);
			}
			
			// isShown is false when the bar or any ancestor is hidden, so the hide call runs only
			// while it is visible.
			if (mProgressbar != null && mProgressbar.isShown()) {
				mProgressbar.setVisibility(View.GONE);
			}

			super.onPageFinished(view, url);
		}

	}

	private void loginReceiver() {
		// The null check keeps at most one receiver registered, matching the single unregister in
		// onDestroy.
		if (mReceiver == null) {
			IntentFilter filter = new IntentFilter();

			filter.addAction("com.cjoshpping.cjmall.ACTION_LOGIN");

			mReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					NavigationUtil.gotoMainActivityAndFinish(CJmallLoginWebViewActivity.this, null, null);
				}
			};

			registerReceiver(mReceiver, filter);
		}
	}



	/**
	 * Returns false for null or empty text; otherwise true for http or https addresses and for any
	 * text containing cjmall.com, e.g. m.cjmall.com/home with no scheme.
	 */
	private boolean isUrl(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		return (URLUtil.isHttpsUrl(str) || URLUtil.isHttpUrl(str) || str
				.contains("cjmall.com"));
	}

	public SwipeRefreshLayout getSwipe() {
		return mSwipe;
	}
	// BaseActivity's abstract members: this screen draws its own title bar and has a CjWebView, not a BaseWebView.
	@Override public int getGnbType() { return com.velbenor.cjmall.common.constants.CommonConstants.GNB_TYPE_NONE; }
	@Override public String getGnbTitle() { return null; }
	@Override public int getBottomMenuType() { return com.velbenor.cjmall.common.constants.CommonConstants.BOTTOM_MENU_TYPE_NONE; }
	@Override protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() { return null; }
	@Override protected com.velbenor.cjmall.common.view.GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() { return null; }
	@Override public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() { return null; }
}
