/*
 * Builds one clickable banner row for the push notification list from a BannerInfo and its list
 * position. The constructor stores both, inflates the row layout into itself, binds mImageBanner,
 * and loads the image with a default placeholder when an image URL is present. A click on the
 * image with a link URL sends a live-log and a GA event keyed by a 1-based, zero-padded position.
 * It then opens the link in an external app or an in-app web view, depending on newPageYn.
 */
package com.velbenor.cjmall.push.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.utils.LiveLogManager;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.push.model.PushBannerItem;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

/**
 * 푸시 배너 Row 뷰
 */
public class PushBannerRowView extends LinearLayout {

    private static final String TAG = "PushBannerRowView";
    private Context mContext;

    private PushBannerItem.BannerInfo mBannerInfo;
    private int mPosition;

    @BindView(R.id.image_banner)
    ImageView mImageBanner;

    public PushBannerRowView(Context context, PushBannerItem.BannerInfo bannerInfo, int position) {
        super(context);

        this.mContext = context;
        this.mBannerInfo = bannerInfo;
        this.mPosition = position;

        initView();

    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with true makes the inflated views children of the row, so
        // ButterKnife.bind(this) below can find R.id.image_banner; binding must come after
        // inflation.
        inflater.inflate(R.layout.view_push_banner_row, this, true);

        ButterKnife.bind(this);

        // A null BannerInfo leaves the image unloaded, and the click handler ignores clicks in
        // that case.
        if(null != mBannerInfo) {
            setBanner();
        }
    }

    /**
     * 배너 이미지 세팅
     */
    private void setBanner() {

        if (!TextUtils.isEmpty(mBannerInfo.imageUrl)) {

            ImageLoader.loadImage(
                    mImageBanner,
                    mBannerInfo.imageUrl,
                    ContextCompat.getDrawable(mContext, R.drawable.default_mo_720));
        }
    }

    /**
     * 배너 눌렀을 때
     */
    @OnClick(R.id.image_banner)
    public void onClickIImageBanner() {

        if (null != mBannerInfo && !TextUtils.isEmpty(mBannerInfo.linkUrl)) {

            // mPosition is 0-based: position 4 becomes "005", which fills the NOTI_PUSH_BANNER_SEQ
            // format and is also sent as the GA dimension.
            String position = String.format("%03d", mPosition + 1);
            String contsId = String.format(LiveLogConstants.NOTI_PUSH_BANNER_SEQ, position);
            final String url = mBannerInfo.linkUrl;

            OShoppingLog.DEBUG_LOG(TAG, "onClickImageBanner(), url: " + url);

            // 라이브로그
            new LiveLogManager(mContext)
                    .setAppPath(LiveLogConstants.APP_PATH_PUSH)
                    .sendLog(contsId, "click");

            // GA
            new GACommonModel()
                    .setEventCategory("알림", null,null)
                    .setEventAction(null, "push", "알림리스트")
                    .setEventLabel("띠배너 클릭", null)
                    .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, String.valueOf(position))
                    .sendCommonEventTag(contsId, "click", "클릭");

            // 새 창 여부에 따라서 브라우저를 띄울지 결정
            if(mBannerInfo.newPageYn) {
                // ACTION_VIEW with the parsed URI hands the link to whichever installed app
                // handles it, outside this app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
            } else {
                NavigationUtil.gotoWebViewActivity(mContext, url);
            }
        }
    }
}
