/*
 * Builds a banner row by inflating its layout into itself when constructed and sizing the image to
 * a fixed aspect ratio of the device width. Callers then fill it through setters. They set the
 * banner image by URL, the title and subtitle texts, and a flag badge chosen from a code. They
 * also show or hide the badge, the online flag and two dividers. The only state kept between calls
 * is the last loaded URL, held as the image view's tag so that binding the same URL again skips
 * reloading.
 */
package com.velbenor.cjmall.category.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.view.ExhibitionItemView;
import com.velbenor.cjmall.tv.constants.TvConstants;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.utils.UnitUtil;

/**
 * 이벤트 상설 배너 공통뷰
 */
public class CategoryBannerView extends LinearLayout {

    private static final String TAG = ExhibitionItemView.class.getSimpleName();
    private Context mContext = null ;

    private ImageView mivImage;
    private TextView  mtvTitle;
    private TextView  mtvSubTitle;
    private ImageView mtvFlagImageView;
    private View      mvListDivider;
    private ImageView mivOnlineFlagImage;
    private View      mvDivider;



    public CategoryBannerView(Context context) {
        super(context);

        // Stored before init runs, because init reads it to measure the device width and
        // setDisplayImage later uses it to get the image loader.
        mContext = context;
        init();
    }

    private void init() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children to this view, so the findViewById lookups
        // below only work after this call.
        inflater.inflate(R.layout.view_category_banner, this, true);

        mivImage = (ImageView) findViewById(R.id.iv_image);
        mtvTitle = (TextView) findViewById(R.id.tv_title);
        mtvSubTitle = (TextView) findViewById(R.id.tv_subtitle);
        mtvFlagImageView = (ImageView) findViewById(R.id.flag_image_view);
        mivOnlineFlagImage = (ImageView) findViewById(R.id.iv_online_flag_image);
        mvListDivider = findViewById(R.id.v_divider);
        mvDivider     = findViewById(R.id.divider);

        int nDeviceWidth = UnitUtil.getDeviceWidth(mContext);
        // The height is the width times 0.4638, close to 399/860. For a device 1080 px wide, 1080
        // * 0.4638 = 500.9, which the cast truncates to 500 px.
        int nImageViewHeight = (int) (nDeviceWidth * 0.4638); // 860 X 399
        // Replaces whatever size the layout XML gave the image with full width and the computed
        // height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nImageViewHeight);
        mivImage.setLayoutParams(lp);
    }


    /**
     * 백그라운드 설정
     *
     */
    public void setDisplayImage(String strUrl) {

        // A null or empty URL leaves the current image and tag untouched.
        if(TextUtils.isEmpty(strUrl) == false) {

            // The tag holds the raw URL from the last load, not the checked form that was passed
            // to the loader.
            String oldUrl = (String) mivImage.getTag();

            // When the same URL is bound again, for example when the view is reused with unchanged
            // data, no new load starts.
            if (strUrl.equals(oldUrl) == false) {
                ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(strUrl), mivImage);
                mivImage.setTag(strUrl);
            }
        }
    }


    /**
     * @return Title을 반환
     */
    public String getTitle() { return mtvTitle.getText().toString(); }


    /**
     * @param title 제목을 설정
     */
    public void setTitle(String title) { mtvTitle.setText(title); }


    /**
     * @return SubTitle을 반환
     */
    public String getSubTitle() { return mtvSubTitle.getText().toString(); }


    /**
     * @param subtitle 서브 제목을 설정
     */
    public void setSubTitle(String subtitle) { mtvSubTitle.setText(subtitle); }



    public void showFlagImageView() {
        mtvFlagImageView.setVisibility(VISIBLE);
    }


    public void hideFlagImageView() {
        mtvFlagImageView.setVisibility(GONE);
    }



    /**
     * Resources come from the context argument rather than the stored one.
     */
    public void setFlagImageView(Context context, String resId) {
        Drawable drawable = null;

        // Codes are matched ignoring case. A null code matches no branch and falls through to the
        // default badge.
        if (TvConstants.FLAG_IMAGE_01.equalsIgnoreCase(resId)) {
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_01_show);

        } else if(TvConstants.FLAG_IMAGE_02.equalsIgnoreCase(resId)) {
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_02_today);

        } else if(TvConstants.FLAG_IMAGE_03.equalsIgnoreCase(resId)) {
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_03_outlet);

        } else if(TvConstants.FLAG_IMAGE_04.equalsIgnoreCase(resId)) {
            // This code shows the same outlet badge as the previous one.
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_03_outlet);

        } else if (TvConstants.FLAG_IMAGE_05.equalsIgnoreCase(resId)) {
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_04_order);

        } else if (TvConstants.FLAG_IMAGE_05.equalsIgnoreCase(resId)) {
            // 라이브타임 미사용
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_05_time);

        } else if (TvConstants.FLAG_IMAGE_06.equalsIgnoreCase(resId)) {
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_06_only);

        } else if (TvConstants.FLAG_IMAGE_07.equalsIgnoreCase(resId)) {
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_07_brand);
        } else {
            // Any code not matched above shows the same badge as the second code.
            drawable = context.getResources().getDrawable(R.drawable.c01_flag_02_today);
        }


        // Only the image changes here. Whether the badge is visible is controlled separately by
        // showFlagImageView and hideFlagImageView.
        mtvFlagImageView.setImageDrawable(drawable);

    }



    /**
     * List Divider
     */
    public void setListDividerVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden divider gives up its space in the layout.
        mvListDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Divider
     * @param isShow
     */
    public  void setDividerVsible(boolean isShow) {
        mvDivider.setVisibility(isShow? View.VISIBLE : View.GONE);
    }




    public void setOnlineFlagUse(boolean isUse) {
        // Does nothing when init found no view with this id in the inflated layout.
        if(mivOnlineFlagImage != null) {
            if(isUse) {
                mivOnlineFlagImage.setVisibility(View.VISIBLE);
            } else {
                mivOnlineFlagImage.setVisibility(View.GONE);
            }
        }
    }
}
