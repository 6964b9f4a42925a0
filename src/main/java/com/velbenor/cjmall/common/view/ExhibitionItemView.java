/*
 * List row for an exhibition entry. Construction inflates the row layout, caches its image, text,
 * flag and divider views, and sizes the image from the device width. Callers then fill the row
 * with setDisplayImage, the text setters and setFlagImageView, and switch flags and dividers on or
 * off through visibility. setDisplayImage keeps the last requested URL in the image view's tag, so
 * a reused row asked for the same picture again does not reload it.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.tv.constants.TvConstants;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.utils.UnitUtil;

public class ExhibitionItemView extends LinearLayout {

    private static final String TAG = ExhibitionItemView.class.getSimpleName();

    private Context mContext;

    private ImageView mivImage;
    private TextView mtvTitle;
    private TextView mtvSubTitle;

    private ImageView mtvFlagImageView;
    private ImageView mivOnlineFlagImage;

    private View mvListDivider;
    private View mvDivider;

    public ExhibitionItemView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_exhibition, this, true);

        mivImage = (ImageView)findViewById(R.id.iv_image);
        mtvTitle = (TextView)findViewById(R.id.tv_title);
        mtvSubTitle = (TextView)findViewById(R.id.tv_subtitle);

        mtvFlagImageView = (ImageView)findViewById(R.id.flag_image_view);
        mivOnlineFlagImage = (ImageView)findViewById(R.id.iv_online_flag_image);

        mvListDivider = findViewById(R.id.v_divider);
        mvDivider = findViewById(R.id.divider);

        // The image height is a fixed fraction of the device width, so the picture keeps one
        // proportion across screens; a 1080 px wide device gives (int)(1080 * 0.4638) = 500 px.
        int nDeviceWidth = UnitUtil.getDeviceWidth(mContext);
        int nImageViewHeight = (int)(nDeviceWidth * 0.4638);

        // Replaces the size set in the layout with full parent width and the computed height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nImageViewHeight);
        mivImage.setLayoutParams(lp);
    }

    /**
     * A null or empty URL is ignored and the previous image stays. The loader gets the URL after
     * CommonUtil.checkImageUrl, while the tag stores the caller's raw string.
     */
    public void setDisplayImage(String url) {
        if(!TextUtils.isEmpty(url)) {
            String tagUrl = (String)mivImage.getTag();
            // The comparison uses the raw URL against the tag, so a row given the same string
            // twice skips the loader call. A null tag never equals a non-empty URL, so the first
            // call always loads.
            if(!url.equals(tagUrl)) {
                ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(url), mivImage);
                mivImage.setTag(url);
            }
        }
    }

    /**
     * Returns the label's current text; a label never set returns an empty string.
     */
    public String getTitle() {
        return mtvTitle.getText().toString();
    }

    public void setTitle(String title) {
        mtvTitle.setText(title);
    }

    public String getSubTitle() {
        return mtvSubTitle.getText().toString();
    }

    public void setSubTitle(String subTitle) {
        mtvSubTitle.setText(subTitle);
    }

    public void showFlagImageView(){
        mtvFlagImageView.setVisibility(VISIBLE);
    }

    public void hideFlagImageView() {
        mtvFlagImageView.setVisibility(GONE);
    }


    /**
     * Picks a drawable by case-insensitive comparison of flagType with the TvConstants flags,
     * taking the first branch that matches. Flags 03 and 04 share the outlet drawable. Any value
     * with no match, null included, falls back to the today flag. The drawable is read through the
     * passed context, not the stored one.
     */
    public void setFlagImageView(Context context, String flagType) {
        Drawable flagImage;
        if(TvConstants.FLAG_IMAGE_01.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_01_show);
        } else if(TvConstants.FLAG_IMAGE_02.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_02_today);
        } else if(TvConstants.FLAG_IMAGE_03.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_03_outlet);
        } else if(TvConstants.FLAG_IMAGE_04.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_03_outlet);
        } else if(TvConstants.FLAG_IMAGE_05.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_04_order);
        } else if(TvConstants.FLAG_IMAGE_05.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_05_time);
        } else if(TvConstants.FLAG_IMAGE_06.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_06_only);
        } else if(TvConstants.FLAG_IMAGE_07.equalsIgnoreCase(flagType)) {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_07_brand);
        } else {
            flagImage = context.getResources().getDrawable(R.drawable.c01_flag_02_today);
        }
        mtvFlagImageView.setImageDrawable(flagImage);
    }

    /**
     * GONE removes the divider's space from the layout, unlike INVISIBLE.
     */
    public void setListDividerVisible(boolean visible){
        mvListDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDividerVsible(boolean visible) {
        mvDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The null check covers a layout without the online flag view; in that case the call does
     * nothing.
     */
    public void setOnlineFlagUse(boolean isUse){
        if(mivOnlineFlagImage != null){
            if(isUse){
                mivOnlineFlagImage.setVisibility(View.VISIBLE);
            } else {
                mivOnlineFlagImage.setVisibility(View.GONE);
            }
        }
    }

}
