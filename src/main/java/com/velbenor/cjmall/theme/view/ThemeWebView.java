/*
 * Embeds a theme web page in a list item and loads it only after a background request confirms
 * that the page answers with HTTP 200. setThemeWebView starts CheckwebpageTask. Its doInBackground
 * calls checkUrl, and its onPostExecute either shows and loads the web view or hides it. Links
 * tapped inside the page go through themeWebViewClient. It sends tel and mailto links to other
 * apps and opens other pages outside the embedded view.
 */
package com.velbenor.cjmall.theme.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.theme.model.ThemePacketData;
import com.velbenor.common.util.OShoppingLog;

import java.net.HttpURLConnection;
import java.net.URL;

public class ThemeWebView extends LinearLayout {

	private static final String TAG = ThemeWebView.class.getSimpleName();
	private Context mContext;
	private CjWebView mWebView;

	/**
	 * constructor
	 * @param context
	 */
	public ThemeWebView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * 초기화
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_theme_web, this, true);

		mWebView = (CjWebView) findViewById(R.id.theme_webview);

		// Installed once here, so every page loaded later uses the same link routing.
		mWebView.setWebViewClient(new themeWebViewClient());
	}

	/**
	 * Returns the HTTP status of a default GET to web_url, or 0 if building the URL or connecting
	 * throws. This blocking network call is made only from the background task.
	 */
	private int checkUrl(String web_url) {
		int resulteCode = 0;
		HttpURLConnection conn = null;
		try {
		URL url = new URL(web_url);
		conn = (HttpURLConnection) url.openConnection();
		resulteCode = conn.getResponseCode();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			if (conn != null)
				conn.disconnect();
		}
		return resulteCode;
	}

	@TargetApi(11)
	public void setThemeWebView(ThemePacketData.ThemeWeb item){
		CheckwebpageTask mTask = new CheckwebpageTask();
		// API 11 and later run the check on THREAD_POOL_EXECUTOR, so it does not wait behind other
		// AsyncTasks.
		if(Build.VERSION.SDK_INT >= 11)
			mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,item.web_url);
		else
			mTask.execute(item.web_url);
	}

	private class CheckwebpageTask extends AsyncTask<String, Integer, Integer> {

		String url;

		@Override
		protected Integer doInBackground(String... params) {
			if(params[0].toString() != null && !TextUtils.isEmpty(params[0].toString()))
				url = params[0].toString(); //web_url
			return checkUrl(url);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}


		@Override
		protected void onPostExecute(Integer result) {
			// Only an exact 200 shows the page; a 404 or the 0 from a failed check hides the web
			// view itself, while this layout stays visible.
			if(result == 200) {
				mWebView.setVisibility(VISIBLE);
				mWebView.loadUrl(url); // 웹뷰 로드
			}else{
				mWebView.setVisibility(GONE);
			}

			super.onPostExecute(result);
		}
	}

    private class themeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // true means the WebView does not load the URL itself; it becomes false when launching
            // the dial or mail intent fails.
            boolean isOverrideUrlLoading = true;
            if (url.startsWith("tel:")) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "MainFooterWebViewClient() SCHEME_TEL exception : " + e.getMessage());
                    isOverrideUrlLoading = false;
                }

            } else if (url.startsWith("mailto:")) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "MainFooterWebViewClient() SCHEME_MAILTO exception : " + e.getMessage());
                    isOverrideUrlLoading = false;
                }
            } else {
                // 404 페이지가 아니면 웹뷰 화면으로 이동
                if (!url.endsWith("404.html")) {
                    try {
                        // Non-404 links open on a separate screen through NavigationUtil. URLs
                        // ending in "404.html", or links whose navigation throws, fall through to
                        // the default WebViewClient handling below.
                        NavigationUtil.gotoCJMallWebViewActivity(mContext, url, "");
                        return isOverrideUrlLoading;
                    } catch (Exception e) {
                        OShoppingLog.e(TAG, "WebViewClient() 404.html exception : " + e.getMessage());
                    }
                }
                isOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);
            }
            return isOverrideUrlLoading;
        }
    }
}
