/*
 * Shows welcome content in a web view, sliding up on open and sliding down on finish. onNewIntent
 * sets isMoveToFront, and the next call to either loadUrl overload clears the flag and returns
 * without loading. A welcome screen brought back to the front therefore keeps its current page,
 * and later calls load normally.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velbenor.R;

import java.util.Map;

/**
 * 웰컴화면 콘텐츠를 노출시키기 위한 웹뷰 클래스
 *
 */
public class WelcomeWebViewActivity extends BaseWebViewActivity {

    private static final String TAG = WelcomeWebViewActivity.class.getSimpleName();

    /**
     * One-shot flag: set only by onNewIntent and cleared by the first loadUrl call that sees it.
     */
    private boolean isMoveToFront = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after finish so the slide-down exit replaces the default
        // close animation.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_disappear_medium);
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);
        super.onDestroy();
    }

    /**
     * onNewIntent시 처리. 해당 이벤트가 발생하면 화면이 이미 뒤에서 로딩되고 있으므로
     * loadUrl 콜을 무시한다.
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        isMoveToFront = true;
        // The flag is set before super so that a loadUrl reached during the base handling is
        // already the skipped one.
        super.onNewIntent(intent);
    }

    /**
     * loadUrl.
     * @param url
     */
    @Override
    public void loadUrl(String url) {
        // For example, after onNewIntent the first loadUrl returns with the flag reset to false,
        // and a second call with a non-empty URL loads it.
        if (isMoveToFront) {
            isMoveToFront = false;
            return;
        }
        if (!TextUtils.isEmpty(url) && getWebView() != null) {
            getWebView().loadUrl(url);
        }

    }

    /**
     * loadUrl.
     * @param url
     * @param params
     */
    @Override
    public void loadUrl(String url, Map<String, String> params ) {
        if (isMoveToFront) {
            isMoveToFront = false;
            return;
        }
        if (!TextUtils.isEmpty(url) && getWebView() != null) {
            // With null params the call goes to the single-argument overload. The flag is already
            // false at that point, so the URL still loads.
            if( params == null ) {
                loadUrl(url);
                return;
            }
            getWebView().loadUrl(url, params);
        }

    }

}
