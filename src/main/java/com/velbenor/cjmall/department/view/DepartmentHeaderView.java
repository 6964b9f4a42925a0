/*
 * Shows an optional top banner image for the department screen and opens a web page when it is
 * tapped. The inflated layout supplies the banner container and image. updateBanner sets
 * visibility, image and click target from a BannerData. The shared download listener then shows or
 * hides the image depending on whether loading succeeded.
 */
package com.velbenor.cjmall.department.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
 * 백홈 상단 배너
 */
public class DepartmentHeaderView extends RelativeLayout {
    private static final String TAG = DepartmentHeaderView.class.getSimpleName();

    /**
     * Used to inflate, load images and read strings, and cast to BaseActivity on click, so a
     * banner click needs this view to be built with such an activity.
     */
    private Context mContext;
    private ScalableImageView ivBanner;

    public BannerData mBannerInfo;

    public DepartmentHeaderView(Context context) {
        super(context);

        mContext = context;

        initLayout();
    }

    private void initLayout() {
        inflate(mContext, R.layout.view_department_header, this);
    }

    /**
     * 배너 업데이트
     * @param topBannerInfo
     */
    public void updateBanner(BannerData topBannerInfo) {

        // Hidden first so that a null banner, or one without an image URL, leaves the area
        // collapsed even if an earlier call showed it.
        findViewById(R.id.home_banner).setVisibility(GONE);

        if (topBannerInfo == null) {
            return;
        }

        mBannerInfo = topBannerInfo;

        if (mBannerInfo != null && mBannerInfo.img_url != null && !TextUtils.isEmpty(
                mBannerInfo.img_url)) {

            findViewById(R.id.home_banner).setVisibility(VISIBLE);
            // Assigned before the image request starts because the download listener changes this
            // view's visibility.
            ivBanner = (ScalableImageView) findViewById(R.id.iv_home_banner);

            ImageLoaderHelper.getInstance(mContext)
                    .displayImage(CommonUtil.checkImageUrl(mBannerInfo.img_url), ivBanner,
                            mOnTopBannerImageDownLoadListener);

            ivBanner.setContentDescription(
                    String.format(mContext.getString(R.string.description_top_banner),
                            mBannerInfo.title));

            // link url 설정
            if (mBannerInfo.link_url == null || !"Y".equalsIgnoreCase(mBannerInfo.link_yn)) {
                ivBanner.setOnClickListener(null);
                return;
            }

            // Absolute http or https links are used as they are; any other value is treated as a
            // path and appended to a fixed http host, so "/event/1" becomes that host followed by
            // "/event/1".
            String linkUrl;
            if (mBannerInfo.link_url.startsWith("http://") || mBannerInfo.link_url.startsWith("https://")) {
                linkUrl = mBannerInfo.link_url;
            } else {
                linkUrl = "http://mw.shop.example" + mBannerInfo.link_url;
            }

            ivBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                    ((BaseActivity) mContext).easyTrackerSend("click", "department_top_banner");
                }
            });
        }
    }

    /**
     * Shared by every updateBanner call: it hides the image if the download fails and shows it on
     * completion, while the container's visibility stays with updateBanner.
     */
    protected OnImageDownLoadListener mOnTopBannerImageDownLoadListener = new OnImageDownLoadListener() {

        @Override
        public void onFail() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onFail");
            ivBanner.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onComplete");
            ivBanner.setVisibility(View.VISIBLE);

        }
    };
}
