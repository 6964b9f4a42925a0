/*
 * Full-screen web page for an expanded product view, opened with a URL in the "WebViewUrl" extra.
 * onCreate reads the extra, builds the layout and loads the URL, then wires the close and
 * go-to-top buttons. That order matters because loading needs mUrl and the button wiring needs the
 * views found in initView. A custom client shows the progress bar while a page loads and hides it
 * when loading ends, and finish tears the web view down with the window content.
 */
package com.velbenor.cjmall.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.view.GoToTopView;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;

/**
 * 이미지 activity
 *
 */
public class CJmallExpandProductWebViewActivity extends BaseSlideMenuActivity {

	private CjWebView mWebView;
	private String mUrl = null;

	private ProgressBar mProgressBar;
	private GoToTopView mGotoTopBtn = null;

	private final int WHAT_HIDE_GOTOP_IMG = 1001;

	public CJmallExpandProductWebViewActivity() {
        super();

		mWebView = null;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		init();
		initView();
		initEvent();

	}

	/**
	 * Hides the go-to-top button when it gets a message whose what is WHAT_HIDE_GOTOP_IMG; any
	 * other message is ignored.
	 */
	private Handler mTopButtonHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case WHAT_HIDE_GOTOP_IMG :
					if(null != mGotoTopBtn) {
						mGotoTopBtn.hide();
					}
					break;
			}

		}
	};

	@Override
	public void onBackPressed() {
		// Goes straight to finish, so the back key gets the same exit animation and web view
		// teardown as the close button.
		this.finish();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#finish()
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);

		ViewGroup view = (ViewGroup)getWindow().getDecorView();
		// Window views are removed and the web view destroyed after finishing; nulling the field
		// makes a second finish call skip the destroy.
		view.removeAllViews();

		if (mWebView != null) {
			mWebView.destroy();
			mWebView = null;
		}

	}

	/**
	 * initialize
	 */
	private void init() {
		Intent intent = getIntent();
		// Without this extra mUrl stays null, and that null is what initView passes to loadUrl.
		if (intent.hasExtra("WebViewUrl")) {
			mUrl = intent.getStringExtra("WebViewUrl");
		}
	}


    /**
	 * 화면 초기화
	 */
	protected void initView () {
        super.initLayout();
		setContentView(R.layout.activity_expand_product_webview);

		mWebView = (CjWebView)findViewById(R.id.webview);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(true);

		mWebView.setWebViewClient(new CjWebViewClientCustom(this));
		mWebView.loadUrl(mUrl);

        mGotoTopBtn = (GoToTopView) findViewById(R.id.goto_top_btn);

        mProgressBar = (ProgressBar) findViewById(R.id.webview_progress_bar);

		// mFooter belongs to the base activity and is hidden on this screen.
		mFooter.setVisibility(View.GONE);

	}

    /**
     * 각종 이벤트 등록
     */
    private void initEvent() {
        // 닫기버튼 클릭
        ImageButton closeBtn = (ImageButton) findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 맨 위로 버튼 클릭
        mGotoTopBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
				// Passing true scrolls all the way to the top of the page rather than by half a
				// page.
				mWebView.pageUp(true);
            }
        });

    }

    private class CjWebViewClientCustom extends CjWebViewClient {
    	public CjWebViewClientCustom(Context context) {
    		super(context);
    	}
    	@Override
    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
    		return super.shouldOverrideUrlLoading(view, url);
    	}

		/* (non-Javadoc)
		 * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String, android.graphics.Bitmap)
		 */
		@Override
		public void onPageStarted(WebView view, String url,
				Bitmap favicon) {

			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.VISIBLE);
			}

			super.onPageStarted(view, url, favicon);
		}

		/* (non-Javadoc)
		 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			// isShown also checks the parents' visibility, so a bar inside a hidden parent is left
			// as it is.
			if (mProgressBar != null && mProgressBar.isShown()) {
				mProgressBar.setVisibility(View.GONE);
			}

			super.onPageFinished(view, url);
		}
    }


	@Override
	protected int getHeaderType() {
		return 2;
	}

	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		return null; // mWebView is a CjWebView, not a BaseWebView
	}

}
