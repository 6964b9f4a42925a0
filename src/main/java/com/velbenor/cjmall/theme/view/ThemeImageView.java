/*
 * Inflates a single theme image row whose height is fixed from the device width, and shows or
 * hides the row depending on whether the theme data has an image URL.
 */
package com.velbenor.cjmall.theme.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.theme.model.ThemePacketData;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.utils.UnitUtil;

public class ThemeImageView extends LinearLayout {

	private static final String TAG = ThemeImageView.class.getSimpleName();
	private Context mContext;
    private LinearLayout mThemeimagelayout;
	private ImageView mThemeImageView;

	/**
	 * constructor
	 * @param context
	 */
	public ThemeImageView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * 초기화
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_theme, this, true);

        mThemeimagelayout = (LinearLayout) findViewById(R.id.theme_image);
        mThemeImageView = (ImageView) mThemeimagelayout.findViewById(R.id.top_theme_image);

		int nDeviceWidth = UnitUtil.getDeviceWidth(mContext);
        // The height is 0.4638 of the device width, truncated: a 1080 px wide device gives (int)
        // 500.904 = 500 px.
        int nImageViewHeight = (int)(nDeviceWidth*.4638);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, nImageViewHeight);
        mThemeImageView.setLayoutParams(lp);

	}

	/**
	 * 테마 이미지 셋팅
	 */
	public void setThemeImage(ThemePacketData.ThemeImage item, String ctg_id) {
		// item must be non-null; a null or empty img_url collapses the whole row rather than
		// showing a blank image.
		if(!TextUtils.isEmpty(item.img_url)) {
			ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(item.img_url), mThemeImageView);
			setThemeImageVisible(true);
		} else {
			setThemeImageVisible(false);
		}
	}

    public void setThemeImageVisible(boolean flag) {
        // Toggles the outer layout rather than the ImageView, so hiding also removes the space
        // around the image.
        if (flag) {
            mThemeimagelayout.setVisibility(VISIBLE);

        } else {
            mThemeimagelayout.setVisibility(GONE);
        }
    }
}
