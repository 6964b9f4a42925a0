/*
 * Shows the top banner of an exhibition page. The constructor inflates the header layout.
 * updateBanner hides the banner first, then shows it and starts an asynchronous image load only
 * when the data has an image URL. The image loader reports back through
 * mOnTopBannerImageDownLoadListener, which shows or hides the image view. A click handler is set
 * or cleared from the banner's link flag. The listener uses ivBanner, which only updateBanner
 * assigns, so updateBanner must start a load before the listener can fire.
 */
package com.velbenor.cjmall.exhibition.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.model.BannerData;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ScalableImageView;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;
import com.velbenor.common.util.OShoppingLog;

/**
 * 탑 배너 이미지를 표현한다.
 *
 */
public class ExhibitionHeaderView extends LinearLayout {

    private static final String TAG = ExhibitionHeaderView.class.getSimpleName();

    private Context mContext;
    /**
     * Last non-null banner passed to updateBanner; a null argument leaves the previous value in
     * place.
     */
    public BannerData mBannerInfo;
    /**
     * Assigned in updateBanner only once an image URL is known; the download listener reads it.
     */
    private ScalableImageView ivBanner;

    public ExhibitionHeaderView(Context context) {
        super(context);
        this.mContext = context;
        initLayout();
    }

    private void initLayout() {
        inflate(mContext, R.layout.view_exhibition_header, this);
    }

    public void updateBanner(BannerData topBannerInfo) {
        // Hiding first means a null banner, or one with no image, leaves no stale banner from an
        // earlier call on screen.
        findViewById(R.id.home_banner).setVisibility(View.GONE);

        if ( topBannerInfo == null ) {
            return;
        }

        this.mBannerInfo = topBannerInfo;

        if ( TextUtils.isEmpty(this.mBannerInfo.img_url) ) {
            return;
        }

        findViewById(R.id.home_banner).setVisibility(View.VISIBLE);

        ivBanner = (ScalableImageView)findViewById(R.id.iv_home_banner);
        // The load runs asynchronously; success or failure arrives later through the listener,
        // which toggles only the image view, not the outer banner container.
        ImageLoaderHelper.getInstance(this.mContext).displayImage(CommonUtil.checkImageUrl(mBannerInfo.img_url), ivBanner, mOnTopBannerImageDownLoadListener);
        ivBanner.setContentDescription(String.format(mContext.getString(R.string.description_top_banner), this.mBannerInfo.title));

        // 탑배너 링크 인터랙션
        if ("Y".equalsIgnoreCase(this.mBannerInfo.link_yn)) {
            // Absolute http or https links are used as they are; any other value, such as a
            // relative path, gets a fixed mobile-web host prepended.
            final String linkUrl = (this.mBannerInfo.link_url.startsWith("http://") || this.mBannerInfo.link_url.startsWith("https://")) ? this.mBannerInfo.link_url : "http://mw.shopping.example" + this.mBannerInfo.link_url;

            ivBanner.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    NavigationUtil.gotoCJMallWebViewActivity(ExhibitionHeaderView.this.mContext, linkUrl, "");
                    ((BaseActivity) mContext).easyTrackerSend("click", "planshop_top_banner");
                }
            });
        } else {
            // Clearing the listener stops a reused view from keeping the link of an earlier
            // banner.
            ivBanner.setOnClickListener(null);
        }
    }

    /**
     * 탑배너 이미지 다운로드 결과를 받는 리스너.
     *
     */
    protected OnImageDownLoadListener mOnTopBannerImageDownLoadListener = new OnImageDownLoadListener() {

                @Override
                public void onFail() {
                    OShoppingLog.DEBUG_LOG(TAG,"mOnTopBannerImageDownLoadListener onFail");
                    ivBanner.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {
                    OShoppingLog.DEBUG_LOG(TAG,"mOnTopBannerImageDownLoadListener onComplete");
                    ivBanner.setVisibility(View.VISIBLE);
                }

    };
}
