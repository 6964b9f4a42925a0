/*
 * Builds the TV shopping top screen from an inflated layout. init wires the plus image, the three
 * menu rows and the top banner to this view's onClick, which either opens a web page or plays the
 * live stream. setBannerItemView then loads the banner image through the shared ImageLoaderHelper
 * and installs its own click handler. The download listener hides or shows the banner as loading
 * fails or completes. Video playback hands the stream to whatever installed app accepts a video
 * intent.
 */
package com.velbenor.cjmall.tv.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ScalableImageView;
import com.velbenor.cjmall.tv.model.TvPlusShoppingListPacketData;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;
import com.velbenor.common.util.OShoppingLog;

/**
 * TV주문 Top 보기 메인 화면 커스텀 뷰
 *
 */
public class TvPlusBroadcastingView extends LinearLayout implements View.OnClickListener {

    /**
     * TAG
     */
    private static final String TAG = TvPlusBroadcastingView.class.getSimpleName();

    private Context mContext;

    private String mVideoUrl;

    private ScalableImageView mBannerItemView;

    /**
     * Unlike the one-argument constructor, this one does not call init. A view built from XML
     * therefore has no listeners and a null banner field until init is called, and until then
     * setBannerItemView does nothing.
     */
    public TvPlusBroadcastingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TvPlusBroadcastingView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 자식뷰들 초기화
     */
    public void init() {
        // Inflates into this view itself, so the ids looked up below are found among its own
        // children; calling init again would attach a second inflated copy.
        inflate(mContext, R.layout.view_tv_plus_broadcasting, this);
        ((ImageView)findViewById(R.id.tvshopping_plus_img)).setOnClickListener(this);
        ((ViewGroup)findViewById(R.id.tv_plus_broadcasting_todays_product_layout)).setOnClickListener(this);
        ((ViewGroup)findViewById(R.id.tv_plus_broadcasting_category_layout)).setOnClickListener(this);
        ((ViewGroup)findViewById(R.id.tv_plus_broadcasting_weekly_best_layout)).setOnClickListener(this);

        mBannerItemView = (ScalableImageView) findViewById(R.id.top_banner);
        mBannerItemView.setOnClickListener(this);
    }

    /**
     * Shows the banner and starts loading its image only when both the view and the data exist;
     * with null data the banner is hidden instead. The click handler set here replaces the one
     * from init, so after this call the top_banner case in onClick is no longer reached.
     */
    public void setBannerItemView(final TvPlusShoppingListPacketData.TopBannerInfo topBannerPacketData) {
        if (mBannerItemView != null && topBannerPacketData != null) {
            mBannerItemView.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(topBannerPacketData.img_url), mBannerItemView, mOnTopBannerImageDownLoadListener);

            mBannerItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 링크일 경우 처리
					/* 링크URL이 있는 경우 웹뷰로 이동 */
                    if( !TextUtils.isEmpty( topBannerPacketData.link_url ) ){

                        String url = "";
                        // Absolute http or https links are used as given. Any other value is
                        // treated as a path and appended to a fixed mobile web host, so "/event/1"
                        // becomes that host followed by "/event/1".
                        if(topBannerPacketData.link_url.startsWith("http://") || topBannerPacketData.link_url.startsWith("https://")){
                            url = topBannerPacketData.link_url;
                        } else {
                            url = "http://mw.shopmall.example" + topBannerPacketData.link_url;
                        }
                        NavigationUtil.gotoCJMallWebViewActivity(mContext, url, "");
                    }

                    // The click is logged whether or not a link was present, so a banner without
                    // link_url still records a banner event.
                    UserEventLog.getInstance().sendLog(	mContext, "",
                            "", "", "TV SHOPPING", "banner", "banner", "", "", "", "",
                            "", "", "", "", "", "" );
                }
            });

        } else if(mBannerItemView != null) {
            mBannerItemView.setVisibility(View.GONE);
        }
    }


    /**
     * 동영상 URL SET
     * @param url
     */
    public void setVidoUrl(final String url) {
        mVideoUrl = url;
    }

    /**
     * 동영상 (고정 라이브 스트림 URL을 외부 플레이어로 재생)
     */
    private void showVideoPlayer()
    {
        // The URL stored by setVidoUrl is replaced here with a fixed live stream address, so the
        // emptiness check below always passes and that stream is what plays.
        mVideoUrl = "http://live.tvplus.example/plus/live1/playlist.m3u8";

        if( !TextUtils.isEmpty(mVideoUrl) )
        {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(mVideoUrl);

            // The video MIME type lets the system pick an installed player; with no matching app
            // nothing is played.
            intent.setDataAndType(uri, "video/*");
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                OShoppingLog.DEBUG_LOG(TAG, "no video player found");
            }
        }
    }

    /**
     * 클릭 이벤트
     *
     * @param v
     */
    @Override
    public void onClick(final View v )
    {
        // Each menu row passes its own fixed id to APIResManager.getWebUrl and opens the resulting
        // page. The top_banner case only runs until setBannerItemView installs its own listener.
        switch(v.getId()) {
            case R.id.top_banner:
                NavigationUtil.gotoCJMallWebViewActivity(mContext, "", "");
                break;

            /* 올리브쇼핑 플러스 동영상 재생 */
            case R.id.tvshopping_plus_img :
                showVideoPlayer();
                break;

            case R.id.tv_plus_broadcasting_todays_product_layout:
                NavigationUtil.gotoCJMallWebViewActivity(mContext, APIResManager.getWebUrl(mContext, 110042), "");
                break;

            case R.id.tv_plus_broadcasting_category_layout:
                NavigationUtil.gotoCJMallWebViewActivity(mContext, APIResManager.getWebUrl(mContext, 110043), "");
                break;

            case R.id.tv_plus_broadcasting_weekly_best_layout:
                NavigationUtil.gotoCJMallWebViewActivity(mContext, APIResManager.getWebUrl(mContext, 110044), "");
                break;

            default:
                break;
        }
    }

    /**
     * 브로드케스팅 탑배너 이미지 다운로드 리스너
     */
    protected OnImageDownLoadListener mOnTopBannerImageDownLoadListener = new OnImageDownLoadListener() {

        @Override
        public void onFail() {
            // A failed download hides the banner even though setBannerItemView made it visible, so
            // no placeholder frame stays on screen.
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onFail");

            if (mBannerItemView != null) {
                mBannerItemView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onComplete() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onComplete");

            if (mBannerItemView != null) {
                mBannerItemView.setVisibility(View.VISIBLE);
            }
        }
    };
}
