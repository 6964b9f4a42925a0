/*
 * Shows a web page as a popup that rises with the upload enter animation and leaves with the
 * upload exit animation, each while holding the screen beneath it.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbenor.AppResources;

/**
 * 웹 팝업을 띄우는 액티비티
 */
public class PopupWebViewActivity extends BaseWebViewActivity {
    public static final String TAG = "PopupWebViewActivity";
    private boolean mViewOriginalFlag;

    @Override
    public int getGnbType() {
        // Returns 1 when the is_view_original extra was true and 5 otherwise, including before
        // onCreate has read the extra.
        return mViewOriginalFlag ? 1 : 5;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AppResources.anim.anim_upload_enter, AppResources.anim.hold);

        Intent intent = getIntent();
        mViewOriginalFlag = intent.getBooleanExtra("is_view_original", false);
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_upload_exit);
    }

    @Override
    public int getBottomMenuType() {
        return super.getBottomMenuType();
    }
}
