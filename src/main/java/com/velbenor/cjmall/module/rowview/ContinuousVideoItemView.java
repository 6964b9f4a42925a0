/*
 * Builds one row of a continuous-play video list from a data-bound layout. The constructor
 * inflates the binding and sizes the play area by module type; every other method writes through
 * the resulting mBinding. setData fills the thumbnail, the new badge, the title and the running
 * time from a video tuple, setActive switches the divider and play icon on or off, and setParent
 * hands a holder to the layout. The title goes into badgeText and the running time into titleText.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ContinuousVideoItemBinding;

/**
 * 연속재생 영상관 RowView
 *
 */
public class ContinuousVideoItemView extends RelativeLayout {
    private static final String TAG = ContinuousVideoItemView.class.getSimpleName();

    private Context mContext;
    private ContinuousVideoItemBinding mBinding;
    private String mHometabId;

    public ContinuousVideoItemView(Context context, int moduleType) {
        super(context);

        mContext = context;
        initView(moduleType);
    }

    /**
     * initialize view
     */
    private void initView(int moduleType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout;
        // binding the view itself lets layout expressions call back into it.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.item_continuous_video, this, true);
        mBinding.setVideoItemView(this);
        setModuleType(moduleType);
    }

    private void setModuleType(int moduleType) {
        // The cast needs playLayout's parent to be a LinearLayout. Width is always the 100dp
        // dimension; height is the 56.25dp dimension only for module type 95 and the 100dp one for
        // any other value. The int cast truncates getDimension's float pixel value.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mBinding.playLayout.getLayoutParams();
        layoutParams.width = (int)mContext.getResources().getDimension(AppResources.dimen.size_100dp);
        if(moduleType == 95) {
            //  영상영역 고정 높이값
            layoutParams.height = (int)mContext.getResources().getDimension(AppResources.dimen.size_56dot25dp);
        } else {
            layoutParams.height = (int)mContext.getResources().getDimension(AppResources.dimen.size_100dp);
        }
        mBinding.playLayout.setLayoutParams(layoutParams);
    }

    /**
     * set video thumbnail image
     *
     * @param thumbnailUrl
     */
    private void setVideoImage(String thumbnailUrl) {
        // The same URL is loaded into both replayIcon, with a default drawable as fallback, and
        // thumbImage.
        ImageLoader.loadImage(mBinding.replayIcon, thumbnailUrl, getResources().getDrawable(AppResources.drawable.default_mo_tv));
        ImageLoader.loadImage(mBinding.thumbImage, thumbnailUrl);
    }

    /**
     * set whether video is active
     *
     * @param isActive
     */
    public void setActive(boolean isActive) {
        // Inactive rows hide the divider with GONE, so it takes no space, and clear the play
        // icon's drawable instead of hiding the ImageView.
        if(isActive) {
            mBinding.topDivider.setVisibility(View.VISIBLE);
            mBinding.playIcon.setImageResource(AppResources.drawable.dm0041_play_ic);
        } else {
            mBinding.topDivider.setVisibility(View.GONE);
            mBinding.playIcon.setImageDrawable(null);
        }
    }

    /**
     * set video data
     *
     * @param videoTuple
     * @param hometabId
     */
    public void setData(ContinuousPlayVideoModel.VideoTuple videoTuple, String hometabId) {
        // A null tuple leaves whatever the row showed before.
        if(videoTuple == null) {
            return;
        }

        // A null or empty id keeps the id from an earlier call.
        if(!TextUtils.isEmpty(hometabId)) {
            mHometabId = hometabId;
        }

        // set video thumbnail image
        setVideoImage(CommonUtil.appendHttp(videoTuple.vmThumbImgUrl));

        // new icon
        if (videoTuple.isNew) {
            mBinding.badgeIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.badgeIcon.setVisibility(View.GONE);
        }

        // set video title
        mBinding.badgeText.setText(videoTuple.vmTitle);

        // set play time
        long videoTotalMs = ConvertUtil.convertToLong(videoTuple.vmTotalMs, 0);
        // The value is converted with 0 as fallback; zero or negative hides the time view instead
        // of showing an empty time.
        if(videoTotalMs > 0) {
            String totalTime = ConvertUtil.getLongDateToStringTimeZone(videoTotalMs, CommonUtil.getTimeFormat(videoTotalMs));
            mBinding.titleText.setText(totalTime);
            mBinding.titleText.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Exposes the holder to the layout's binding expressions.
     */
    public void setParent(ContinuousPlayVideoModuleItemHolder holder) {
        mBinding.setVideoHolder(holder);
    }

}
