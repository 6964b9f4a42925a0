/*
 * Compound banner view that inflates its banner layout into itself in either constructor and keeps
 * the ScalableImageView found there, so callers load the banner picture through the getter instead
 * of searching the layout themselves.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbenor.R;

/**
 * HOME 배너 뷰
 */
public class BannerItemView extends LinearLayout{

    private static final String TAG = BannerItemView.class.getSimpleName();

    // 배너 이미지
    private ScalableImageView mBannerIamge;

    public BannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Attaches the inflated content as children of this view. The cast requires the view with that
     * id in the layout to be a ScalableImageView, otherwise a ClassCastException is thrown.
     */
    public void init() {

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_home_banner, this, true);
        mBannerIamge = (ScalableImageView)findViewById(R.id.iv_home_banner);
    }



    public ImageView getmBannerIamge() {
        return mBannerIamge;
    }

    /**
     * Replaces only the held reference; the image view already inside the layout stays where it
     * is.
     */
    public void setmBannerIamge(ScalableImageView mBannerIamge) {
        this.mBannerIamge = mBannerIamge;
    }
}
