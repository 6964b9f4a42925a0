/*
 * Supplies a ViewPager with one page per banner in the list passed to the constructor.
 * instantiateItem builds each page on demand as a ConstraintLayout wrapping a full-size ImageView,
 * adds it to the pager container and returns that view as the page key. isViewFromObject and
 * destroyItem rely on that key. Each image shows a default drawable until the loader fills it from
 * the banner's mobile image URL. A tap sends an analytics event tagged with the one-based page
 * number, then opens the banner's mobile link in a web view.
 */
package com.velbenor.cjmall.voddetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 이미지 배너 ViewPager Adapter
 */

public class ImageBannerPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, and getCount reads its size on each call, so after changing
     * this list the pager only sees the change once notifyDataSetChanged is called on this
     * adapter.
     */
    private ArrayList<VodDetailModel.Banner> mBannerUrlList;

    /**
     * 생성자
     *
     * @param context
     * @param bannerUrlList
     */
    public ImageBannerPagerAdapter(@NonNull Context context, @NonNull ArrayList<VodDetailModel.Banner> bannerUrlList) {
        mContext = context;
        mBannerUrlList = bannerUrlList;
    }

    /**
     * 배너의 한 row view 생성
     */
    private ConstraintLayout generateRowView(VodDetailModel.Banner current, final int position) {
        ConstraintLayout constraintLayout = new ConstraintLayout(mContext);
        ImageView bannerImage = new ImageView(mContext);
        constraintLayout.setId(ViewUtil.generateViewId());
        bannerImage.setId(ViewUtil.generateViewId());
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A zero width and height in a ConstraintLayout mean match constraint, so the image gets
        // its size from the constraints applied by the setSimpleConstraint call, not from its own
        // content.
        bannerImage.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        constraintLayout.addView(bannerImage);

        // style
        ViewUtil.setSimpleConstraint(constraintLayout, bannerImage, constraintLayout, constraintLayout, constraintLayout, constraintLayout);

        // bind
        final String landingUrl = TextUtils.isEmpty(current.mobileLinkUrl) ? "" : CommonUtil.appendHttpNotNull(current.mobileLinkUrl);
        final String imageUrl = TextUtils.isEmpty(current.mobileImgUrl) ? "" : CommonUtil.appendHttpNotNull(current.mobileImgUrl);
        // The default drawable is set before the loader call, so it is what shows until the loader
        // replaces it.
        bannerImage.setImageResource(AppResources.drawable.default_mo);
        ImageLoader.loadImage(bannerImage, imageUrl);
        // position is captured when the page is built and logged one-based, so the first banner
        // (position 0) gives the label vbann-1__.
        bannerImage.setOnClickListener(v -> {
            //logger
            new GACommonModel()
                    .setEventCategory("\ub3d9\uc601\uc0c1\uc0c1\uc138", null, null)
                    .setEventAction(null, "vinfo", "\ub3d9\uc601\uc0c1\uc815\ubcf4")
                    .setEventLabel("\ub3d9\uc601\uc0c1\ubc30\ub108", null)
                    .sendCommonEventTag(LiveLogUtil.getMergeClickCode("VIPP____vinfo__",
                            String.format(Locale.getDefault(), "vbann-%d__", position + 1)), "click", "\ud398\uc774\uc9c0\uc774\ub3d9");

            // Navigation runs after the event is sent and uses the landing URL resolved when the
            // page was built, which may be "".
            NavigationUtil.gotoWebViewActivity(mContext, landingUrl);
        });

        return constraintLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so it can be removed from the
        // container as it is.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mBannerUrlList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VodDetailModel.Banner current = mBannerUrlList.get(position);
        ConstraintLayout imageContainerView = null;

        if(mContext != null) {
            imageContainerView = generateRowView(current, position);
        }

        // view를 container에 넣어줌
        container.addView(imageContainerView);

        return imageContainerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity match is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
