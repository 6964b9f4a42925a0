/*
 * Builds a header of three independent sections from theme data: a top banner image, a theme image
 * and an embedded web page. Each update method first hides its section and shows it again only
 * when the passed data carries a usable URL, so passing null clears that section. Banner and theme
 * images load through ImageLoaderHelper, whose listeners show or hide the image view once the
 * download ends. The web section checks the page's HTTP status on a background AsyncTask and loads
 * it only on 200, while taps on links inside the page are routed by themeWebViewClient.
 */
package com.velbenor.cjmall.theme.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.model.BannerData;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ScalableImageView;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.theme.model.ThemePacketData;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;
import com.velbenor.common.util.OShoppingLog;

import java.net.HttpURLConnection;
import java.net.URL;

public class ThemeHeaderView extends RelativeLayout {

    private static final String TAG = ThemeHeaderView.class.getSimpleName();

    /**
     * Last banner passed to updateBanner; a null argument returns early and leaves the previous
     * value in place.
     */
    public BannerData mBannerInfo;
    private Context mContext;
    public ThemePacketData.ThemeImage mThemeImage;
    public ThemePacketData.ThemeWeb mThemeWeb;
    /**
     * Used only to build the banner click tracking label.
     */
    private String mCtg_id;

    /**
     * Assigned in updateBanner and updateImage; the download listeners read these fields, so they
     * act on whichever view the latest update call looked up.
     */
    private ScalableImageView ivBanner;
    private ScalableImageView ivTheme;
    private CjWebView mWebView;

    public ThemeHeaderView(Context context, String ctg_id) {
        super(context);

        this.mContext = context;
        mCtg_id = ctg_id;
        initLayout();
    }

    /**
     * 화면 초기화
     */
    private void initLayout() {
        inflate(mContext, R.layout.view_theme_header, this);
    }

    public void updateBanner(BannerData topBannerInfo) {
        // Hidden up front so a null or invalid banner leaves the section collapsed.
        findViewById(R.id.home_banner).setVisibility(View.GONE);

        //topBanner 의 내용 확인
        if ( topBannerInfo == null ) return;
        mBannerInfo = topBannerInfo;

        if (mBannerInfo == null || mBannerInfo.img_url == null || TextUtils.isEmpty(mBannerInfo.img_url)
                || mBannerInfo.img_url == null
                || !(mBannerInfo.img_url.length() > 0)) {

            // 빈값이거나 이미지 URL 이 잘못되어있으면 리턴.
            return;
        }

        findViewById(R.id.home_banner).setVisibility(View.VISIBLE);
        ivBanner = (ScalableImageView) findViewById(R.id.iv_home_banner);

        // The URL passes through CommonUtil.checkImageUrl before loading; the listener then shows
        // or hides ivBanner depending on whether the download succeeds.
        ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mBannerInfo.img_url), ivBanner, mOnTopBannerImageDownLoadListener);

        // Click handling and the description are set only when link_url is present; with a null
        // link_url both keep whatever an earlier call set.
        if (mBannerInfo.link_url != null) {
            // link_yn is compared case-insensitively, so "y" also enables the link.
            if ("Y".equalsIgnoreCase(mBannerInfo.link_yn)) {
                ivBanner.setContentDescription(String.format(mContext.getString(R.string.description_top_banner), mBannerInfo.title));
                // Absolute http or https links are used as they are; anything else is treated as a
                // path on the fixed host, so "/event/1" is appended to that host.
                final String linkUrl = mBannerInfo.link_url.startsWith("http://") || mBannerInfo.link_url.startsWith("https://") ?
                        mBannerInfo.link_url
                        : "http://mw.shop.example" + mBannerInfo.link_url;
                ivBanner.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast below requires the view's context to be a BaseActivity; for
                        // ctg_id "12" the tracking label is "theme_ctg12_top_banner".
                        NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                        ((BaseActivity)mContext).easyTrackerSend("click", "theme_ctg" + mCtg_id + "_top_banner");
                    }
                });
            } else {
                ivBanner.setContentDescription(String.format(mContext.getString(R.string.description_top_banner_no_link), mBannerInfo.title));
                // Clearing the listener removes a click action left from an earlier banner that
                // had a link.
                ivBanner.setOnClickListener(null);
            }
        }
    }

    public void updateImage(ThemePacketData.ThemeImage themeimage) {
        // Same hide-then-validate pattern as updateBanner, but the theme image gets no click
        // action.
        findViewById(R.id.theme_image).setVisibility(View.GONE);

        //테마 이미지 의 내용 확인
        if ( themeimage == null ) return;
        mThemeImage = themeimage;

        if (mThemeImage == null || mThemeImage.img_url == null || TextUtils.isEmpty(mThemeImage.img_url)
                || mThemeImage.img_url == null
                || !(mThemeImage.img_url.length() > 0)) {

            // 빈값이거나 이미지 URL 이 잘못되어있으면 리턴.
            return;
        }

        findViewById(R.id.theme_image).setVisibility(View.VISIBLE);
        ivTheme = (ScalableImageView) findViewById(R.id.top_theme_image);

        ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mThemeImage.img_url), ivTheme, mOnTopImageBannerImageDownLoadListener);

        // Reuses the no-link banner description string, filled with the theme title.
        ivTheme.setContentDescription(String.format(mContext.getString(R.string.description_top_banner_no_link), mThemeImage.title));
    }

    public void updateWeb(ThemePacketData.ThemeWeb themeweb) {
        // Hidden first so an empty web_url leaves no blank web area.
        findViewById(R.id.theme_web).setVisibility(View.GONE);
        if ( themeweb == null ) return;
        mThemeWeb = themeweb;

        if (mThemeWeb == null || mThemeWeb.web_url == null || TextUtils.isEmpty(mThemeWeb.web_url)){
            // 빈값이거나 웹 URL 이 잘못되어있으면 리턴.
            return;
        }

        findViewById(R.id.theme_web).setVisibility(View.VISIBLE);
        mWebView = (CjWebView) findViewById(R.id.theme_web).findViewById(R.id.theme_webview);

        mWebView.setClickable(false);
        mWebView.setFocusable(false);
        mWebView.setLongClickable(false);
        mWebView.setFocusableInTouchMode(false);

        // A new client is installed on every call, and the page is loaded only after the
        // background status check started by setThemeWebView.
        mWebView.setWebViewClient(new themeWebViewClient());
        setThemeWebView(themeweb);
    }


    /**
     * Shared by every banner load; it acts on whatever ivBanner currently references.
     */
    protected OnImageDownLoadListener mOnTopBannerImageDownLoadListener = new OnImageDownLoadListener() {

        @Override
        public void onFail() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onFail");
            ivBanner.setVisibility(GONE);
        }

        @Override
        public void onComplete() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onComplete");
            ivBanner.setVisibility(VISIBLE);
        }
    };

    protected OnImageDownLoadListener mOnTopImageBannerImageDownLoadListener = new OnImageDownLoadListener() {

        @Override
        public void onFail() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopImageBannerImageDownLoadListener onFail");
            ivTheme.setVisibility(GONE);
        }

        @Override
        public void onComplete() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopImageBannerImageDownLoadListener onComplete");
            ivTheme.setVisibility(VISIBLE);
        }
    };

    /**
     * Opens an HttpURLConnection (GET by default) and returns its status code, or 0 when the URL
     * is malformed or the connection fails. It blocks on the network, so it is called only from
     * CheckwebpageTask.doInBackground. Any opened connection is disconnected in finally.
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
            if (conn != null) {
                conn.disconnect();
            }
        }
        return resulteCode;
    }

    @TargetApi(11)
    public void setThemeWebView(ThemePacketData.ThemeWeb item){
        // On API 11 and later the check goes to THREAD_POOL_EXECUTOR, so it runs in parallel
        // instead of through execute(), which on newer platforms runs tasks one at a time; older
        // versions use execute().
        CheckwebpageTask mTask = new CheckwebpageTask();
        if(Build.VERSION.SDK_INT >= 11)
            mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,item.web_url);
        else
            mTask.execute(item.web_url);
    }

    private class CheckwebpageTask extends AsyncTask<String, Integer, Integer> {

        /**
         * Set on the background thread and read in onPostExecute, so the page that gets loaded is
         * the one that was checked.
         */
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
            // Any status other than 200, including the 0 from a failed check, collapses both the
            // web view and its enclosing section.
            if(result == 200) {
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl(url); // 웹뷰 로드
            }else{
                mWebView.setVisibility(View.GONE);
                findViewById(R.id.theme_web).setVisibility(View.GONE);
            }
            super.onPostExecute(result);
        }
    }

    private class themeWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself; dial and mail links
            // are handed to other apps through intents.
            boolean isOverrideUrlLoading = true;
            if (url.startsWith("tel:")) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "MainFooterWebViewClient() SCHEME_TEL exception : " + e.getMessage());
                    // If no activity can take the intent, returning false lets the WebView try the
                    // URL itself.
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
                        // Other links leave the embedded header and open on a separate screen
                        // through NavigationUtil, and returning true keeps the header page where
                        // it is.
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
