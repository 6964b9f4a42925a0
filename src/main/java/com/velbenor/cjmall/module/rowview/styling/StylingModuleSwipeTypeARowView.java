/*
 * Renders one styling-content row as either a still image or an inline video, with a horizontally
 * scrolling product list below it. The constructor inflates the binding and sizes the content area
 * from the display width before any data arrives. setData then stores the module, tab and
 * click-code context in fields and picks setVideo or setImage from the item's styling type. It
 * always finishes by calling setProductList. Playback queries and controls pass straight to the
 * bound CommonVideoView, and the video's status events go on to an optional outside listener.
 * Tapping the image opens a web view and sends an analytics click event.
 */
package com.velbenor.cjmall.module.rowview.styling;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.adapter.styling.StylingModuleAProductListAdapter;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.StylingModuleSwipeTypeARowBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 스타일링 모듈 (스와이프 Type A)
 */
public class StylingModuleSwipeTypeARowView extends RelativeLayout implements BaseVideoModule.SingleVideoModule {

    private static final String TAG = StylingModuleSwipeTypeARowView.class.getSimpleName();

    /**
     * Width and height handed to ImageLoader.loadImageWithSize when the still styling image is
     * requested.
     */
    private static final int IMAGE_WIDTH = 776;
    private static final int IMAGE_HEIGHT = 931;
    /**
     * The stylingTpCd value that sends setData down the video branch; TextUtils.equals makes a
     * null code fall through to the image branch.
     */
    private static final String VIDEO = "V";

    private StylingModuleSwipeTypeARowBinding mBinding;

    /**
     * Context captured by setData; sendGA, onClickImage and the video GA model read these, so they
     * hold null or zero until setData has run.
     */
    private StylingModel.SubContentsApiTuple mContentsItem;
    private StylingModel.ModuleApiTuple mModuleItem;
    private String mContLinkUrl;
    private String mHomeTabId;
    private String mHomeTabClickCd;
    private String mContentsId;
    private String mBaseClickCd;
    private int mPosition;

    /**
     * Optional outside listener, read each time a video event fires, so it can be set before or
     * after setData; a null value simply drops the events.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener;


    /**
     * Only the Context constructor exists; initView inflates and sizes the row right away, so
     * layout size never depends on data.
     */
    public StylingModuleSwipeTypeARowView(Context context) {
        super(context);
        initView();
    }


    /**
     * Maps each player event key to the item's click code plus a fixed suffix. For example,
     * clickCd "abc" gives video_play "abc__play" and video_soundon "abc__son". video_vodcd carries
     * contVal unchanged, and a null clickCd yields strings such as "null__play".
     */
    private HashMap<String, String> getClickCodeMap(StylingModel.CateContVideoApiTuple videoApiTuple) {
        HashMap<String, String> cds = new HashMap<>();

        String clickCd = videoApiTuple.clickCd;

        cds.put("video_autoplay", clickCd + "__autoplay");
        cds.put("video_autostop", clickCd + "__autostop");
        cds.put("video_play", clickCd + "__play");
        cds.put("video_replay", clickCd + "__rplay");
        cds.put("video_network_cancel", clickCd + "__ltecancel");
        cds.put("video_network_confirm", clickCd + "__ltepermit");
        cds.put("video_stop", clickCd + "__stop");
        cds.put("video_playbar", clickCd + "__playbar");
        cds.put("video_soundon", clickCd + "__son");
        cds.put("video_soundoff", clickCd + "__soff");
        cds.put("video_fullscreen", clickCd + "__big");
        cds.put("video_smallscreen", clickCd + "__small");
        cds.put("video_item", clickCd + "__item");
        cds.put("video_vodcd", videoApiTuple.contVal);
        return cds;
    }


    /**
     * Returns null when setData has not stored the module and content or when there are no
     * products, and also after logging any exception. Otherwise it builds module event and
     * ecommerce data from the first product only.
     */
    private GAModuleModel getGAModuleModelForVideo() {
        if (mModuleItem == null ||
                mContentsItem == null) {
            return null;
        }

        try {
            StylingModel.DetailApiTuple productInfo = getProductInfo(mContentsItem.detailApiTupleList);
            if (productInfo == null) {
                return null;
            }
            String productName  = productInfo.contLinkVal;
            String productType = null;
            // Module type "DM0055A" takes the product type from contNm; every other module type
            // uses contLinkMatrNm.
            if (TextUtils.equals(mModuleItem.dpModuleTpCd, "DM0055A")) {
                productType = productInfo.contNm;
            } else {
                productType = productInfo.contLinkMatrNm;
            }
            String siteCode = productInfo.itemChnCd;
            String siteOption = productInfo.itemTypeCode;
            String dpTpCd = productInfo.getLinkType();

            GAModuleModel model = new GAModuleModel()
                    .setModuleEventTagData(mModuleItem, mHomeTabId, null, null, null)
                    .setGALinkTpNItemInfo(dpTpCd, productName, productType)
                    .setModuleEcommerceProductData(mHomeTabId, productName, productType, siteCode, siteOption);

            return model;

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getGAModuleModelForVideo() Exception");
        }

        return null;
    }

    // 첫번째 상품 정보 전달
    private StylingModel.DetailApiTuple getProductInfo(ArrayList<StylingModel.DetailApiTuple> productList) {
        if (productList == null || productList.size() == 0) {
            return null;
        }
        return productList.get(0);
    }

    /**
     * Scans in list order and returns the first non-empty contLinkUrl, which need not belong to
     * the first product. For example, URLs ["", "u2"] give "u2"; the method returns null when none
     * has one.
     */
    private String getProductUrl(ArrayList<StylingModel.DetailApiTuple> productList) {
        // 첫번째 상품 연결필드 URL
        if (productList == null || productList.size() == 0) {
            return null;
        }

        for (StylingModel.DetailApiTuple product : productList) {
            if (!TextUtils.isEmpty(product.contLinkUrl)) {
                return product.contLinkUrl;
            }
        }

        return null;
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the inflated layout to this view and hands the binding a reference to this row,
        // then sizes the content area once.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_styling_module_swipe_type_a_row, this, true);
        mBinding.setRowView(this);
        setLayout();
    }


    /**
     * The duration string goes through ConvertUtil.stringToLong. The GA model is computed from the
     * current fields, so mModuleItem and mContentsItem must already be set, which setData does
     * before calling setVideo.
     */
    private VideoPlayerModel makeVideoModel(StylingModel.CateContVideoApiTuple videoItem, String thumbImgUrl, String productLinkUrl) {
        VideoPlayerModel videoPlayerModel = new VideoPlayerModel();
        videoPlayerModel.durationTime.set(ConvertUtil.stringToLong(videoItem.vmTotalMs));
        videoPlayerModel.encVodUrlHigh = videoItem.encVodUrlHigh;
        videoPlayerModel.encVodUrlLow = videoItem.encVodUrlLow;
        videoPlayerModel.vmRatio = videoItem.vmRatio;
        videoPlayerModel.screenSizeXHigh = videoItem.screenSizeXHigh;
        videoPlayerModel.screenSizeYHigh = videoItem.screenSizeYHigh;
        videoPlayerModel.screenSizeXLow = videoItem.screenSizeXLow;
        videoPlayerModel.screenSizeYLow = videoItem.screenSizeYLow;
        videoPlayerModel.thumbImgUrl = thumbImgUrl;
        videoPlayerModel.productLinkUrl = productLinkUrl;
        videoPlayerModel.gaModuleModel = getGAModuleModelForVideo();

        return videoPlayerModel;
    }

    /**
     * Tags the click with the module, tab, the content's display sequences and its link info, then
     * sends it with fixed labels; exceptions are logged, not thrown.
     */
    private void sendGA(String clickCode) {
        try {
            new GAModuleModel()
                    .setModuleEventTagData(mModuleItem, mHomeTabId, mContentsItem.contDpSeq, mContentsItem.dpSeq, null)
                    .setGALinkTpNItemInfo(mContentsItem.getLinkType(), mContentsItem.contLinkVal, mContentsItem.contLinkMatrNm)
                    .sendModuleEventTag("스타일링이미지", null, "페이지이동", "click", clickCode);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGA() Exception");
        }
    }

    /**
     * Gives the gradient overlay the full content width and half its height. Integer division
     * rounds down, so height 1166 becomes 583.
     */
    private void setDimed(int width, int height) {

        ViewGroup.LayoutParams params = mBinding.thumbnailImage.getLayoutParams();
        params.width = width;
        params.height = height / 2;

        mBinding.thumbnailImage.setLayoutParams(params);
        mBinding.thumbnailImage.setImageDrawable(getContext().getResources().getDrawable(AppResources.drawable.gradient_styling_image_background));
    }


    private void setLayout() {

        // Content width is the display width minus 18dp on each side, and height is 1.2 times
        // that. Example: a 1080px display at 3x density gives 1080 - 108 = 972 wide and
        // round(1166.4) = 1166 high.
        float leftRightPadding = getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        float parentViewWidth = CommonUtil.getDisplayWidth(getContext()) - (leftRightPadding * 2);

        ViewGroup.LayoutParams params = mBinding.contentLayout.getLayoutParams();
        params.width = Math.round(parentViewWidth);
        params.height = Math.round(parentViewWidth * 1.2f);

        mBinding.contentLayout.setLayoutParams(params);

        setDimed(params.width, params.height);
    }


    /**
     * Returns early without touching visibility when the item or its video tuple is missing, so
     * the views stay as they were.
     */
    private void setVideo(StylingModel.SubContentsApiTuple apiTuple) {
        if (apiTuple == null) {
            return;
        }
        StylingModel.CateContVideoApiTuple videoItem = apiTuple.cateContVideoApiTuple;
        if (videoItem == null) {
            return;
        }
        // The code starts empty, so a missing play-type tuple means no autoplay; only "A", in any
        // case, turns autoplay on.
        String autoPlayCode = "";
        if (apiTuple.vlgimgPlayTpCd != null) {
            autoPlayCode = apiTuple.vlgimgPlayTpCd.code;
        }
        mBinding.videoView.setVisibility(View.VISIBLE);
        mBinding.badgeImage.setVisibility(View.GONE);
        mBinding.thumbnailImage.setVisibility(View.GONE);
        // Prefers the content's own vodImgFileUrl and falls back to the video's vmThumbImgUrl when
        // that is empty.
        String thumbImgUrl = TextUtils.isEmpty(apiTuple.vodImgFileUrl) ? videoItem.vmThumbImgUrl : apiTuple.vodImgFileUrl;
        String productLinkUrl = getProductUrl(apiTuple.detailApiTupleList);
        // The product link gets the home tab click code appended before it is stored in the video
        // model.
        VideoPlayerModel videoPlayerModel = makeVideoModel(videoItem, thumbImgUrl, CommonUtil.appendRpic(productLinkUrl, mHomeTabClickCd));

        boolean autoPlay = "A".equalsIgnoreCase(autoPlayCode);

        HashMap<String, String> cds = getClickCodeMap(videoItem);

        mBinding.videoView.setVodVideoInfo(videoPlayerModel, autoPlay, cds);
        // The same flag decides whether autoplay analytics are sent, so non-autoplay items never
        // report autoplay.
        mBinding.videoView.setEnabledToSendAutoPlayGA(autoPlay);
        // The full-screen button reuses the exact model built here, so the full-screen player gets
        // the same URLs and GA data.
        mBinding.videoView.setOnClickFullScreenListener(() -> setOnFullScreenButtonListener(videoPlayerModel));
        // Forwards each player event to the outside listener when one is set.
        mBinding.videoView.setOutVideoStatusListener(new PlayerInterface.VideoStatusListener() {
            @Override
            public void onPlay() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onPlay();
                }
            }

            @Override
            public void onComplete() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onComplete();
                }
                // The replay layout is shown after completion whether or not an outside listener
                // exists.
                mBinding.videoView.setReplayLayout();
            }

            @Override
            public void onStop() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onStop();
                }
            }

            @Override
            public void onRelease(boolean isComplete) {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onRelease(isComplete);
                }
            }

            @Override
            public void onBuffering() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onBuffering();
                }
            }

            @Override
            public void onError(PlayerInterface.VideoErrorType error, Exception e) {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onError(error, e);
                }
            }
        });
    }


    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }


    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }


    /**
     * Resets the product list to its first item, but only while the list is visible.
     */
    public void initProductListPosition() {
        if (mBinding.recyclerView.isShown()) {
            mBinding.recyclerView.scrollToPosition(0);
        }
    }


    @Override
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }


    public boolean isMoveToFullScreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }


    @Override
    public boolean isPause() {
        return mBinding.videoView.isPause();
    }


    @Override
    public boolean isPlaying() {
        return mBinding.videoView.isPlaying();
    }


    @Override
    public boolean isStop() {
        return mBinding.videoView.isStop();
    }


    /**
     * Video mode is inferred from visibility: setVideo makes the player VISIBLE and setImage sets
     * it GONE. isShown also needs every ancestor visible and attached, so a detached row reports
     * false.
     */
    public boolean isUseVideo() {
        return mBinding.videoView.isShown();
    }


    /**
     * Does nothing when the content has no link URL.
     */
    public void onClickImage() {
        if (TextUtils.isEmpty(mContLinkUrl)) {
            return;
        }

        String liveLogFullPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        // The home tab click code is appended to a copy of the stored URL before navigating.
        String linkUrl = CommonUtil.appendRpic(mContLinkUrl, mHomeTabClickCd);
        NavigationUtil.gotoWebViewActivity(getContext(), linkUrl, liveLogFullPath);

        // Position is zero-based, so the first row yields "styimage-1__", which is merged with the
        // item's base click code before sending.
        String clickCode = String.format("styimage-%1$d__", mPosition + 1);
        sendGA(LiveLogUtil.getMergeClickCode(mBaseClickCd, clickCode));
    }


    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }


    /**
     * Acts only when the player is flagged as having moved to full screen. Missing extras default
     * to muted, position 0 and playing.
     */
    @Override
    public void playContinueAfterReturn(Intent intent) {
        if (!mBinding.videoView.isMoveToFullscreen()) {
            return;
        }

        boolean isMute = intent.getBooleanExtra("isMute", true);
        long currentPosition = intent.getLongExtra("videoCurrentPosition", 0L);
        boolean isPlaying = intent.getBooleanExtra("videoIsPlaying", true);
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(currentPosition, isPlaying);
    }


    @Override
    public void releaseVideo(boolean isClearWhenPlaying) {
        mBinding.videoView.release(isClearWhenPlaying);
    }


    /**
     * item must be non-null because its fields are read directly. All fields are assigned before
     * the media branch runs because the video model, GA data and product adapter read them.
     */
    public void setData(StylingModel.SubContentsApiTuple item, StylingModel.ModuleApiTuple moduleItem, String homeTabId, String clickCode, String contentsId, int position) {
        mModuleItem = moduleItem;
        mContentsItem = item;
        mHomeTabId = homeTabId;
        mHomeTabClickCd = clickCode;
        mContentsId = contentsId;
        mContLinkUrl = item.contLinkUrl;
        mBaseClickCd = item.clickCd;
        mPosition = position;

        if (TextUtils.equals(VIDEO, item.stylingTpCd)) {
            setVideo(item);
        } else {
            setImage(item.stylingImgFileUrl);
        }

        setProductList(item.detailApiTupleList, moduleItem);
    }


    /**
     * Shows the badge and overlay and hides the player. The badge gets the loaded drawable, the
     * default_mo resource on failure, or the placeholder when the resource is cleared.
     */
    public void setImage(String imageUrl) {
        mBinding.badgeImage.setVisibility(View.VISIBLE);
        mBinding.thumbnailImage.setVisibility(View.VISIBLE);
        mBinding.videoView.setVisibility(View.GONE);

        ImageLoader.OnResourceListener listener = new ImageLoader.OnResourceListener() {
            @Override
            public void onLoadFailed() {
                mBinding.badgeImage.setImageResource(AppResources.drawable.default_mo);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
                mBinding.badgeImage.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource) {
                mBinding.badgeImage.setImageDrawable(resource);
            }
        };

        ImageLoader.loadImageWithSize(listener, imageUrl, IMAGE_WIDTH, IMAGE_HEIGHT);
    }


    /**
     * Opens the full-screen player with the current playing, mute and position state, using a
     * request code so a result can come back to the calling activity.
     */
    public void setOnFullScreenButtonListener(VideoPlayerModel videoPlayerModel) {
        NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(),
                "video_not_continuous",
                mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(),
                videoPlayerModel,
                CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
    }

    /* RecyclerView Data Set */
    public void setProductList(ArrayList<StylingModel.DetailApiTuple> list, StylingModel.ModuleApiTuple moduleItem) {
        // A null or empty list hides the product strip entirely and creates no adapter.
        if (list == null || list.size() == 0) {
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.getLayoutManager().setItemPrefetchEnabled(true);

        // A new adapter is created on every call, carrying the tab and contents IDs that setData
        // stored beforehand.
        StylingModuleAProductListAdapter adapter = new StylingModuleAProductListAdapter(list, moduleItem, mHomeTabId, mContentsId);
        mBinding.recyclerView.setAdapter(adapter);

        // 20dp, converted to pixels, is passed to the scroll wrapper as its margin intercept
        // value.
        int leftRightPadding = 20;
        mBinding.scrollWrapper.setMarginInterceptValue(ConvertUtil.dpToPixel(getContext(), leftRightPadding));
    }


    public void setVideoStatusListener(PlayerInterface.VideoStatusListener listener) {
        mVideoStatusListener = listener;
    }


    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }


    /**
     * Mute is applied before playback starts, so resumed playback begins at the requested volume
     * state.
     */
    public void startVideo(long currentPosition, boolean isMute, boolean isPlaying) {
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(currentPosition, isPlaying);
    }
}
