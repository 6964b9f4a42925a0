package com.velbenor.cjmall.chatting.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velbenor.cjmall.common.constants.IntentConstants;

/**
 * 상담채팅 사진 보기: intent의 사진 경로(URL)를 화면 가득 보여준다.
 */
public class CJmallPhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView photoView = new ImageView(this);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(photoView);

        String path = getIntent().getStringExtra(IntentConstants.INTENT_EXTRA_PHOTO_PATH);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(photoView);
        }
    }
}
