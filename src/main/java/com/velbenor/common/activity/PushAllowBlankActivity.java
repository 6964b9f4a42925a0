/*
 * Shows push-consent dialogs over a screen with no layout of its own. onCreate locks the screen to
 * portrait, tints the status bar, stores the context and then picks a dialog. If device-level
 * notifications are off, only a permission dialog appears. Otherwise the "pushType" intent extra
 * chooses the general, night or all-push flow. Each flow either reports that push is already
 * accepted, or updates the PushUtil flags, sends the new status through PushManager and confirms.
 * Every dialog button calls finish. With no extra, or an unknown value, no dialog opens and the
 * activity stays open.
 */
package com.velbenor.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.factory.PushPolicyDialogManager;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.view.PushConfirmButtonDialogFragment;

public class PushAllowBlankActivity extends FragmentActivity {

    private static final String TAG = "PushAllowBlankActivity";

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orientation request and the status-bar setup come before any dialog is shown.
        // mContext must be assigned before showPushAllowDialog, because every dialog helper reads
        // it.
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setupStatusBarColor();
        mContext = PushAllowBlankActivity.this;
        showPushAllowDialog();
    }

    private void setupStatusBarColor() {
        // Dark status-bar icons are requested. Translucent status is cleared and system bar
        // backgrounds are enabled, because the window paints a status-bar color only under that
        // flag; color2_1 is then applied through Utils.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int lightGrayColor = getResources().getColor(R.color.color2_1, getTheme());
        Utils.setStatusBarColor(getWindow(), lightGrayColor);
    }

    private void showPushAllowDialog() {

        // The device-level check runs before the intent is read, so a pushType request never
        // changes flags while notifications are blocked.
        if(!PushUtil.isDevicePushEnabled(mContext)){
            PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext, new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            return;
        }

        Intent intent = getIntent();

        if (intent != null) {
            final String pushType = intent.getStringExtra("pushType");

            // Returning when the extra is absent keeps a null pushType out of the string switch,
            // which would otherwise throw NullPointerException.
            if (!intent.hasExtra("pushType")) {
                return;
            }

            switch (pushType) {
                case "type_normal_push":
                    showNormalPushPopup();
                    break;

                case "type_night_push":
                    showNightPushPopup();
                    break;

                case "type_all_push":
                    showAllPushPopup();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 전체 푸시 수신 동의 요청 시 호출
     */
    private void showAllPushPopup() {
        // Cancel closes the screen without changing anything; only confirm can change flags.
        PushPolicyDialogManager.showNeedAcceptAllPush(mContext, new PushPolicyDialogManager.OnClickButtonListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                // Both general and night push must already be on to count as accepted; if either
                // is off, both are switched on together.
                if(PushUtil.isUsePush(mContext)
                        && PushUtil.isUseNightPush(mContext)){

                    PushPolicyDialogManager.showPushAlreadyAcceptDialog(mContext, new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });

                } else {
                    // The request always carries general=true and night=true, whichever flag was
                    // off; the local flags are set to match right after.
                    new PushManager(mContext)
                            .changePushAllowStatus(null, true, true);
                    PushUtil.setUsePush(mContext, true);
                    PushUtil.setUseNightPush(mContext, true);

                    // 푸시 전체수신 동의 팝업 노출
                    PushPolicyDialogManager.showPushAcceptAllDialog(mContext,  new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 야간 푸시 "받기" 상태로 변경 요청 시 호출
     */
    private void showNightPushPopup() {

        // Night push depends on general push, so with general push off the user is only told to
        // change that first.
        if(!PushUtil.isUsePush(mContext)){
            PushPolicyDialogManager.showNeedChangePushStatusAlertDialog(mContext, new PushPolicyDialogManager.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });

        } else if(PushUtil.isUseNightPush(mContext)) {
            PushPolicyDialogManager.showNightPushAlreadyAcceptDialog(mContext, new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });

        } else {
            // 야간 푸시 수신여부 ON으로 변경 요청
            new PushManager(mContext).changePushAllowStatus(null, PushUtil.isUsePush(mContext), true);
            // Reaching this branch means isUsePush returned true, so the request above sent (null,
            // true, true); the stored night flag is then set to match.
            PushUtil.setUseNightPush(mContext, true);

            // 야간 푸시 수신 동의 팝업 노출
            PushPolicyDialogManager.showNightPushOnDialog(mContext,  new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
        }
    }

    /**
     * 푸시 "받기" 상태로 변경 요청 시 호출
     */
    private void showNormalPushPopup() {
        // Enabling general push keeps the stored night preference, so with night push off the
        // request sends (null, true, false).
        PushManager pushManager = new PushManager(mContext);

        // 이미 푸시가 "받기"인 경우
        if (PushUtil.isUsePush(mContext)) {

            PushPolicyDialogManager.showPushAlreadyAcceptDialog(mContext, new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            return;
        }

        // 푸시 수신여부 ON으로 변경 요청
        PushUtil.setUsePush(mContext, true);

        // 통신 결과를 기다리지 않고 팝업 노출
        pushManager.changePushAllowStatus(null, true, PushUtil.isUseNightPush(mContext));

        // 푸시 수신 동의 팝업 노출
        PushPolicyDialogManager.showPushOnDialog(mContext, new PushConfirmButtonDialogFragment.OnClickConfirmListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so the dialog and its blank
        // host disappear together.
        overridePendingTransition(0, 0);
    }

    /**
     * On API 26, requesting an orientation for a translucent activity is known to throw
     * IllegalStateException, so the call is skipped when CommonUtil.isTranslucentActivity reports
     * true. Any other exception is logged instead of ending onCreate.
     */
    public void setSafeOrientation(int orientation) {
        // Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && CommonUtil.isTranslucentActivity(this)) {
            return;
        }

        try {
            setRequestedOrientation(orientation);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSafeOrientation", e);
        }
    }
}
