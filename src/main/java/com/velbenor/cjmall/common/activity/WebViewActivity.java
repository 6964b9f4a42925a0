/*
 * Presents a standard web screen that slides in from the right and slides back out on finish. It
 * reports GNB type WEBVIEW_GNB_TYPE with no title and bottom menu type 1. It sends a resume event
 * on every resume except the first.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.module.model.ProductPreviewInfo;

/**
 *  웹화면을 띄우는 액티비티
 */
public class WebViewActivity extends BaseWebViewActivity {
    private static final String TAG = "WebViewActivity";

    private boolean isFirst = true;

    @Override
    public int getGnbType() {
        return WEBVIEW_GNB_TYPE;
    }

    @Override
    public String getGnbTitle() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(AppResources.anim.anim_right_in, AppResources.anim.hold);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_right_out);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume follows onCreate, so only later resumes, such as returning from
        // another screen, send the event.
        if(isFirst) {
            isFirst = false;
        } else {
            sendOnResumeEvent();
        }
    }

    @Override
    public int getBottomMenuType() {
        return 1;
    }

    /**
     * Product Preview 노출 대상: 설정이 켜져 있고 상품 정보(itemInfo)를 받은 경우
     */
    public boolean checkEnableProductPreview() {
        // Needs both the stored preference and an itemInfo extra of type ProductPreviewInfo. A
        // missing extra gives false, because instanceof on null is false.
        return AppInfoSharedPreference.productPreviewEnable(this) && getIntent().getSerializableExtra("itemInfo") instanceof ProductPreviewInfo;
    }
}
