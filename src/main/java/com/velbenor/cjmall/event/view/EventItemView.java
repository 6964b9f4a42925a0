/*
 * Shows one event list row: an image sized to the device width, plus a divider that the caller can
 * show or hide. The constructor inflates the row layout and fixes the image height.
 * setDisplayImage loads a picture only when its URL differs from the one stored in the image
 * view's tag, so a recycled row asked to show the same URL is not reloaded.
 */
package com.velbenor.cjmall.event.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.utils.UnitUtil;

public class EventItemView extends LinearLayout {

    private Context mContext;


    private static final String TAG = EventItemView.class.getSimpleName();

    private ImageView mivImage;
    private View mvDivider;


    public EventItemView(Context context) {
        super(context);

        mContext = context;

        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.item_event, this, true);

        mivImage = (ImageView) findViewById(R.id.iv_image);
        mvDivider = findViewById(R.id.v_divider);


        int nDeviceWidth = UnitUtil.getDeviceWidth(mContext);
        // The height is 0.4638 of the device width, so a 1080-pixel-wide screen gives (int) 500.9
        // = 500 pixels, while the width fills the parent.
        int nImageViewHeight = (int) (nDeviceWidth*0.4638);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, nImageViewHeight);

        mivImage.setLayoutParams(lp);

    }

    public void setDisplayImage(String imageUrl, String name) {
        if (!TextUtils.isEmpty(imageUrl)) {

            // The tag holds the last URL requested for this view. It is null on first use, so
            // equals returns false and the image loads.
            String oldImageUrl = (String)mivImage.getTag();
            if (!imageUrl.equals(oldImageUrl)) {
                ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(imageUrl), mivImage);
                mivImage.setTag(imageUrl);


                // 이미지 alt값이 비었을 경우를 대비하여 alt값이 빌 경우 alt값을 공백처리
                // 접근성을 위해, alt값을 접근성태그로 설정해준다.
                if (TextUtils.isEmpty(name)) {
                    // With an empty or null name, String.format would otherwise insert the text
                    // "null" into the description.
                    name = "";
                }
                // The description is updated only when the URL changes, so an unchanged URL keeps
                // the previous description.
                mivImage.setContentDescription(String.format(mContext.getString(R.string.description_event_list_row), name));
            }
        }
    }


    /**
     * 디바이더 보이기 상태 set
     * @param isShowing
     */
    public void setDividerVisible(boolean isShowing){
        mvDivider.setVisibility(isShowing? VISIBLE: GONE);
    }
}
