/*
 * Opens a web-view screen with a configurable enter animation and closes it with a matching exit
 * animation. onCreate reads both animation resource ids from intent extras, falling back to the
 * upload enter and exit animations. Both finish methods reuse those ids. The plain finish relies
 * on a window transition. The other finish animates the web view itself and closes the activity
 * only when that animation ends.
 */
package com.velbenor.cjmall.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;

/**
 *  pending 화면 in out 용 Activity
 */
public class PendingViewActivity extends WebViewActivity{

    private boolean mIsInFinishAnimation = false;

    @AnimRes
    private int mPendingIn;
    @AnimRes
    private int mPendingOut;

    @Override
    public void finish() {
        super.finish();

        // Keeps the screen underneath still while this one leaves with the exit animation chosen
        // in onCreate.
        overridePendingTransition(AppResources.anim.hold, mPendingOut);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        mPendingIn = 21;

        if (intent != null) {
            mPendingIn = intent.getIntExtra("pendingInResource", AppResources.anim.anim_upload_enter);
            mPendingOut = intent.getIntExtra("pendingOutResource", AppResources.anim.anim_upload_exit);
        } else {
            mPendingIn = AppResources.anim.anim_upload_enter;
            mPendingOut = AppResources.anim.anim_upload_exit;
        }

        // The screen underneath holds still while this one enters with the chosen animation.
        overridePendingTransition(mPendingIn, AppResources.anim.hold);
    }


    public void finish(HamburgerMenuActivity.ActivityMarker activityMarker) {
        setTransparentBackground();

        // The exit animation plays on the web view rather than the window. fillAfter keeps the
        // view at its last frame so it does not snap back before the activity closes.
        Animation pendingAnim = AnimationUtils.loadAnimation(this, mPendingOut);

        pendingAnim.setFillAfter(true);
        pendingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsInFinishAnimation = true;
                // Touches are blocked while the exit runs, so input cannot reach a page that is
                // leaving.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsInFinishAnimation = false;
                PendingViewActivity.super.finish();

                // PendingViewActivity.super.finish skips this class's finish, but
                // WebViewActivity.finish still sets a slide-out transition. This call replaces
                // that transition with none, because the view has already animated out.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        getWebView().startAnimation(pendingAnim);
    }
}
