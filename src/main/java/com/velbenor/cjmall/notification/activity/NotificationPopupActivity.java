/*
 * Shows a full-screen push popup that can appear over the lock screen, wakes the display and
 * vibrates, then closes itself ten seconds later unless the user acts first. onResume copies the
 * push extras into fields and loads the product image. Tapping the image forwards those fields to
 * SchemeBridgeActivity and cancels the matching system notification. The close button, the image
 * tap and the back key each remove the pending auto-close message before the screen goes away.
 */
package com.velbenor.cjmall.notification.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.common.util.OShoppingLog;

import java.util.Date;

/**
 * NotificationPopupActivity.java
 *
 * 전면에 가까운 팝업 개념이기 때문에 SchemeBridgActivity 가 아닌 별도로 화면을 생성하며,
 * 화면 전면에 보여지는 팝업 화면을 정의해 놓은 Activity
 */
public class NotificationPopupActivity extends Activity implements View.OnClickListener {

    private Context mContext;
    private ImageView mImgProduct;
    private ImageView mImgClose;

    //Push Data
    private String mPushKey;
    private String mPushType;
    private String mPushValue;

    //RequestCode;
    private int mRequestCode = -1;
    /**
     * What-code of the delayed auto-close message. It is both sent and removed under this value,
     * so both sides must keep using it.
     */
    private int MESSAGE_CODE = 100;

    /**
     * Finishes the activity on any message it gets. In this class the only message sent is the
     * auto-close posted from onResume.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        /**
         * FLAG_DISMISS_KEYGUARD - KeyGuard 해제
         * FLAG_SHOW_WHEN_LOCKED - KeyGurd 위로 동작 (아래는 KyeGuard 입력 화면)
         * FLAG_TURN_SCREEN_ON   - LCD ON
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Layout, listeners and extras are set up here rather than in onCreate. Each time the
        // activity resumes they are rebuilt, the phone vibrates again, and another ten-second
        // auto-close is queued.
        setContentView(R.layout.notification_popup);

        mImgClose = (ImageView) findViewById(R.id.img_popup_close);
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the queued auto-close so it does not fire after the user has closed the
                // popup.
                mHandler.removeMessages(MESSAGE_CODE);
                finish();
            }
        });

        Intent intent = getIntent();

        // Each extra is read only when present. A missing key leaves the field as it was, which is
        // null on first entry.
        if(intent.hasExtra("PushKey")) {
            mPushKey = intent.getExtras().getString("PushKey");
        }

        if(intent.hasExtra("PushType")) {
            OShoppingLog.DEBUG_LOG("PushType " + intent.getExtras().getString("PushType"));
            mPushType = intent.getExtras().getString("PushType");
        }

        if(intent.hasExtra("PushValue")) {
            OShoppingLog.DEBUG_LOG("PushValue" + intent.getExtras().getString("PushValue"));
            mPushValue = intent.getExtras().getString("PushValue");
        }

        mImgProduct = (ImageView) this.findViewById(R.id.img_product);
        mImgProduct.setOnClickListener(this);

        // The image loads only when ServerValue is present. Without it the product view still
        // stays clickable.
        if(intent.hasExtra("ServerValue")) {
            OShoppingLog.DEBUG_LOG("img url : " + APIResManager.getPushImgUrl(intent.getExtras().getString("ServerValue")));
            ImageLoaderHelper.getInstance(getApplicationContext())
                    .displayImage(CommonUtil.checkImageUrl(APIResManager.getPushImgUrl(intent.getExtras().getString("ServerValue"))),
                            mImgProduct);
        }

        // Stays -1 when the extra is absent, and -1 makes onClick skip cancelling any
        // notification.
        if(intent.hasExtra("RequestCode")) {
            mRequestCode = intent.getIntExtra("RequestCode", -1);
        }

        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 1000 milliseconds
        v.vibrate(1000);

        // Auto-close after 10000 ms, which is ten seconds.
        mHandler.sendEmptyMessageDelayed(MESSAGE_CODE, 10000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_product:
                /**
                 * 이미지 클릭 시 해당 화면으로 이동
                 */

                Intent intent = new Intent(mContext,
                        SchemeBridgeActivity.class);
                // CLEAR_TOP with SINGLE_TOP clears the activities above an existing
                // SchemeBridgeActivity and hands it this intent instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("PushType", mPushType);
                intent.putExtra("PushValue", mPushValue);
                intent.putExtra("PushKey", mPushKey);
                // PushGid is filled with mPushKey, because this screen reads no separate gid
                // extra.
                intent.putExtra("PushGid", mPushKey);
                // Records the moment of the tap in epoch milliseconds.
                intent.putExtra("PushReceiveTime", new Date().getTime());
                startActivity(intent);

                mHandler.removeMessages(MESSAGE_CODE);

                // Removes the tray notification posted under the id passed as RequestCode, so it
                // does not linger after the user follows the popup.
                if(mRequestCode != -1) {
                    NotificationManager notificationManager =
                            (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(mRequestCode);
                }

                finish();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the queued message from calling finish after the back key has already closed the
        // screen.
        mHandler.removeMessages(MESSAGE_CODE);
        super.onBackPressed();
    }
}
