/*
 * Debug screen that logs sizing numbers. On start it logs a 360 px conversion, the display
 * metrics, and the screen size converted to density-independent pixels. Each tap on the image logs
 * that view's layout size and a 180 dp conversion.
 */
package com.velbenor.cjmall.common;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.common.util.OShoppingLog;

public class TestActivity extends Activity {
    private ImageView mImageView;
    /**
     * 객체 생성 시 호출
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Runs after setContentView, because findViewById only finds the image once the layout is
        // inflated.
        init();
    }

    private void init() {
        mImageView = (ImageView) findViewById(R.id.image);
        mImageView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout params can hold MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than a
                // pixel count.
                OShoppingLog.DEBUG_LOG("bugs", "loadImage() height : " + mImageView.getLayoutParams().height);
                OShoppingLog.DEBUG_LOG("bugs", "loadImage() width : : " + mImageView.getLayoutParams().width);
                OShoppingLog.DEBUG_LOG("bugs", "loadImage() dpToPx 180 : : " + ConvertUtil.dpToPixel(TestActivity.this, 180));
            }
        });

        OShoppingLog.DEBUG_LOG("bugs", "pxToDp : " + ConvertUtil.pxToDp(this, 360));

        DisplayMetrics metrics = new DisplayMetrics();

        // getMetrics fills the passed object in place, so the fields read below come from this
        // call.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        //디스플레이 해상도와 밀접한 관련이 있다.
        OShoppingLog.DEBUG_LOG("bugs", "densityDpi : " + metrics.densityDpi);

        //현재 단말의 밀집화면밀도 (레티나.. 뭐이런거)
        OShoppingLog.DEBUG_LOG("bugs", "density : " + metrics.density);

        //총 픽셀 사이즈 height
        OShoppingLog.DEBUG_LOG("bugs", "heightPixels : " + metrics.heightPixels);

        //총 픽셀 사이즈 width
        OShoppingLog.DEBUG_LOG("bugs", "widthPixels : " + metrics.widthPixels);

        // Pixels divided by density give dp, rounded to the nearest whole number; for example,
        // 1920 px at density 3.0 gives 640.
        int heightdpi = Math.round(metrics.heightPixels / metrics.density);
        OShoppingLog.DEBUG_LOG("bugs", "heightDpi : " + heightdpi);

        // The width is converted the same way; for example, 1080 px at density 3.0 gives 360.
        int widthdpi = Math.round(metrics.widthPixels / metrics.density);
        OShoppingLog.DEBUG_LOG("bugs", "widthDpi : " + widthdpi);

    }

}
