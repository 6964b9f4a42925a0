/*
 * Shows one item of a styling swipe module as either a clickable image or an inline video, inside
 * a layout sized from the screen width. The host creates the view, then calls setData, which
 * stores the module, item and product data in fields and picks the image or video path from the
 * item's type code. The image path reports taps through sendGAImage and sendGA. The video path
 * builds a VideoPlayerModel and a map of click codes, passes player callbacks on to an outer
 * listener, and hands the playback state to a full-screen screen and takes it back again through
 * playContinueAfterReturn. The remaining public methods pass video control and state queries
 * straight to the bound CommonVideoView.
 */
package com.velbenor.cjmall.module.rowview.styling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.CommonVideoView;

import app.databinding.StylingSwipeTypeBRowBinding;

import java.util.HashMap;

/**
 * Acts as a SingleVideoModule, so a host that manages several videos can query and control this
 * row's player through the interface methods below.
 */
public class StylingModuleSwipeTypeBRowView extends RelativeLayout implements BaseVideoModule.SingleVideoModule {
    /**
     * Value of stylingTpCd that selects video mode in setData; any other value, including null,
     * shows the image.
     */
    private static final String VIDEO = "V";
    private static final int IMAGE_WIDTH = 776;
    private static final int IMAGE_HEIGHT = 931;

    private StylingSwipeTypeBRowBinding mBinding;
    /**
     * Outer listener that receives every player callback forwarded from setVideo; it may stay
     * null, and each forward checks for that.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener;
    private StylingModel.SubContentsApiTuple mContentsItem;
    private StylingModel.ModuleApiTuple mModuleItem;
    private StylingModel.DetailApiTuple mProductInfo;
    private String mContentsId;
    private String mContLinkUrl;
    /**
     * Base click code of the current item, merged with a page-specific suffix when an image tap is
     * reported.
     */
    private String mBaseClickCd;
    /**
     * Zero-based page index from setData; sendGAImage adds one to it when building the click code.
     */
    private int mPosition;
    private String mHomeTabClickCd;
    private String mHomeTabId;
    /**
     * Product link with the home tab click code appended, or null when the product has no link; it
     * is stored before setVideo reads it.
     */
    private String mProductUrl;


    /**
     * Only a Context constructor exists, so the view is built in code; inflation and sizing happen
     * at once, before any data is set.
     */
    public StylingModuleSwipeTypeBRowView(Context context) {
        super(context);
        initView();
    }

    /**
     * Each player event key gets the video's clickCd plus a fixed suffix. For example, clickCd
     * "abc" maps video_play to "abc__play" and video_soundoff to "abc__soff". The video_vodcd key
     * carries the content value instead of a click code.
     */
    private HashMap<String, String> getClickCodeMap(StylingModel.CateContVideoApiTuple cateContVideoApiTuple) {
        HashMap<String, String> mClickCodeMap = new HashMap<>();
        String clickCode = cateContVideoApiTuple.clickCd;

        mClickCodeMap.put("video_autoplay", clickCode + "__autoplay");
        mClickCodeMap.put("video_autostop", clickCode + "__autostop");
        mClickCodeMap.put("video_play", clickCode + "__play");
        mClickCodeMap.put("video_replay", clickCode + "__rplay");
        mClickCodeMap.put("video_network_cancel", clickCode + "__ltecancel");
        mClickCodeMap.put("video_network_confirm", clickCode + "__ltepermit");
        mClickCodeMap.put("video_stop", clickCode + "__stop");
        mClickCodeMap.put("video_playbar", clickCode + "__playbar");
        mClickCodeMap.put("video_soundon", clickCode + "__son");
        mClickCodeMap.put("video_soundoff", clickCode + "__soff");
        mClickCodeMap.put("video_fullscreen", clickCode + "__big");
        mClickCodeMap.put("video_smallscreen", clickCode + "__small");
        mClickCodeMap.put("video_item", clickCode + "__item");
        mClickCodeMap.put("video_vodcd", cateContVideoApiTuple.contVal);

        return mClickCodeMap;
    }

    /**
     * Builds tracking data for the video player from the module and the product. It returns null
     * unless both are present, so the player model may carry no tracking data.
     */
    private GAModuleModel getGAModuleModelForVideo() {
        if (mModuleItem == null || mProductInfo == null) {
            return null;
        }

        String itemCode = mProductInfo.contLinkVal;

        // For module type "DM0055A" the item name comes from contNm; every other type uses
        // contLinkMatrNm.
        String itemName = TextUtils.equals(mModuleItem.dpModuleTpCd, "DM0055A") ?
                mProductInfo.contNm : mProductInfo.contLinkMatrNm;

        String channelCode = mProductInfo.itemChnCd;

        String channelName = mProductInfo.itemTypeCode;

        String linkUrl = mProductInfo.getLinkType();

        return new GAModuleModel().setModuleEventTagData(
                            mModuleItem,
                            mHomeTabId,
                            null,
                            null,
                            null)
                            .setGALinkTpNItemInfo(
                                    linkUrl,
                                    itemCode,
                                    itemName)
                .setModuleEcommerceProductData(
                                    mHomeTabId,
                                    itemCode,
                                    itemName,
                                    channelCode,
                                    channelName);

    }

    /**
     * Returns null both for a missing product and for an empty link URL, so callers cannot tell
     * these two cases apart.
     */
    private String getProductUrl(StylingModel.DetailApiTuple item) {

        if (item == null) {
            return null;
        }

        if(!TextUtils.isEmpty(item.contLinkUrl)) {
            return CommonUtil.appendRpic(item.contLinkUrl, mHomeTabClickCd);
        }

        return null;
    }

    /**
     * 뷰 초기화
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates with attachToRoot true, so the layout becomes this RelativeLayout's child and
        // the binding's views exist before setLayout reads rowLayout.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_styling_module_swipe_type_b_row, this, true);
        // Gives the layout binding a reference to this row so that it can call back into its
        // public methods.
        mBinding.setRowView(this);

        setLayout();
    }

    private VideoPlayerModel makeVideoModel(StylingModel.CateContVideoApiTuple cateContVideoApiTuple, String videoThumbUrl, String productLinkUrl) {
        VideoPlayerModel videoPlayerModel = new VideoPlayerModel();
        // The total duration arrives as a string of milliseconds and is converted to a long by
        // ConvertUtil.
        videoPlayerModel.durationTime.set(ConvertUtil.stringToLong(cateContVideoApiTuple.vmTotalMs));
        videoPlayerModel.encVodUrlHigh = cateContVideoApiTuple.encVodUrlHigh;
        videoPlayerModel.encVodUrlLow = cateContVideoApiTuple.encVodUrlLow;
        videoPlayerModel.vmRatio = cateContVideoApiTuple.vmRatio;
        videoPlayerModel.screenSizeXHigh = cateContVideoApiTuple.screenSizeXHigh;
        videoPlayerModel.screenSizeYHigh = cateContVideoApiTuple.screenSizeYHigh;
        videoPlayerModel.screenSizeXLow = cateContVideoApiTuple.screenSizeXLow;
        videoPlayerModel.screenSizeYLow = cateContVideoApiTuple.screenSizeYLow;
        videoPlayerModel.thumbImgUrl = videoThumbUrl;
        videoPlayerModel.productLinkUrl = productLinkUrl;
        // Reads mModuleItem and mProductInfo, so those fields must be set before this model is
        // built, as setData does.
        videoPlayerModel.gaModuleModel = getGAModuleModelForVideo();

        return videoPlayerModel;
    }

    /**
     * 스타일링 GA 데이터 전송 {@link GAModuleModel}
     */
    private void sendGA(String linkClickCode) {
        // Without the current item or the module there is nothing to label the event with, so no
        // event is sent.
        if (mContentsItem == null || mModuleItem == null) {
            return;
        }

        // Combines the module's event data, the item's display sequence numbers and its link type,
        // value and name, and sends them as a click event carrying the given click code.
        new GAModuleModel().setModuleEventTagData(
                mModuleItem,
                mHomeTabId,
                mContentsItem.contDpSeq,
                mContentsItem.dpSeq,
                null)
                .setGALinkTpNItemInfo(
                        mContentsItem.getLinkType(),
                        mContentsItem.contLinkVal,
                        mContentsItem.contLinkMatrNm)
                .sendModuleEventTag(
                        "\uc2a4\ud0c0\uc77c\ub9c1\uc774\ubbf8\uc9c0",
                        null ,
                        "\ud398\uc774\uc9c0\uc774\ub3d9",
                        "click",
                        linkClickCode);
    }

    /**
     * 이미지 정보 셋팅
     *
     * @param item
     */
    private void setImage(StylingModel.SubContentsApiTuple item) {
        // Image and video share one slot: showing one hides the other. This also makes isUseVideo
        // return false in image mode.
        mBinding.itemImage.setVisibility(View.VISIBLE);
        mBinding.videoView.setVisibility(View.GONE);

        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        // Dereferences mModuleItem without a null check, so setData needs a non-null module item
        // on the image path.
        commonItemImageInfo.setModuleType(mModuleItem.dpModuleTpCd);
        commonItemImageInfo.setHomeTabClickCd(mHomeTabClickCd);
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setClickCd(item.clickCd);

        commonItemImageInfo.setItemImageUrl(item.stylingImgFileUrl);
        commonItemImageInfo.setItemLinkUrl(item.contLinkUrl);

        mBinding.itemImage.setData(commonItemImageInfo, null, null);
        // A tap on the image reports the click through sendGAImage, which sends nothing when the
        // item has no link URL.
        mBinding.itemImage.setImageClickListener(v -> sendGAImage());
    }

    private void setLayout() {
        // The row takes the screen width minus 18dp of margin on each side, and its height is 1.2
        // times that width. For example, on a 1080 px screen at density 3, the margin is 54 px, so
        // the width is 1080 − 108 = 972 and the height is 1166.4, rounded to 1166.
        final float mDisplayWidth = CommonUtil.getDisplayWidth(getContext());
        final float mImageWidth = mDisplayWidth - (getContext().getResources().getDimension(AppResources.dimen.size_18dp) * 2);
        final float mImageHeight = 1.2F * mImageWidth;

        ViewGroup.LayoutParams lp = mBinding.rowLayout.getLayoutParams();
        lp.width = Math.round(mImageWidth);
        lp.height = Math.round(mImageHeight);

        mBinding.rowLayout.setLayoutParams(lp);
    }

    /**
     * 비디오 정보 셋팅 {@link CommonVideoView}
     *
     * @param item
     */
    private void setVideo(StylingModel.SubContentsApiTuple item) {
        // Without video data the method returns before changing visibility, so whatever the slot
        // showed before stays unchanged.
        if (item == null || item.cateContVideoApiTuple == null) {
            return;
        }

        // A missing play type code becomes an empty string, which turns autoplay off below; only
        // "A", in any case, turns it on.
        String autoPlayType = item.vlgimgPlayTpCd == null ? "" : item.vlgimgPlayTpCd.code;

        mBinding.videoView.setVisibility(View.VISIBLE);
        mBinding.itemImage.setVisibility(View.GONE);

        // The item's own video image wins as the thumbnail; when it is empty, the video's
        // thumbnail URL is used instead.
        VideoPlayerModel videoPlayerModel = makeVideoModel(item.cateContVideoApiTuple, TextUtils.isEmpty(item.vodImgFileUrl) ? item.cateContVideoApiTuple.vmThumbImgUrl : item.vodImgFileUrl, mProductUrl);
        boolean isVideoAutoStart = "A".equalsIgnoreCase(autoPlayType);
        HashMap<String, String> mClickCodeMap = getClickCodeMap(item.cateContVideoApiTuple);

        mBinding.videoView.setVodVideoInfo(videoPlayerModel, isVideoAutoStart, mClickCodeMap);
        mBinding.videoView.setEnabledToSendAutoPlayGA(isVideoAutoStart);
        // Tapping full screen opens the full-screen activity with the same model, built once here.
        mBinding.videoView.setOnClickFullScreenListener(() -> setOnFullScreenButtonListener(videoPlayerModel));

        // Every player event is passed to the outer listener when one is set. On completion the
        // view also switches to its replay layout, whether or not a listener exists.
        mBinding.videoView.setOutVideoStatusListener(new PlayerInterface.VideoStatusListener() {
            @Override
            public void onBuffering() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onBuffering();
                }
            }

            @Override
            public void onComplete() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onComplete();
                }
                mBinding.videoView.setReplayLayout();
            }

            @Override
            public void onError(PlayerInterface.VideoErrorType type, Exception e) {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onError(type, e);
                }
            }

            @Override
            public void onPlay() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onPlay();
                }
            }

            @Override
            public void onRelease(boolean isPip) {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onRelease(isPip);
                }
            }

            @Override
            public void onStop() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.onStop();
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
     * isShown is true only when the video view and all its ancestors are visible, so this reports
     * whether the row is in video mode and on screen.
     */
    public boolean isUseVideo() {
        return mBinding.videoView.isShown();
    }

    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    @Override
    public void playContinueAfterReturn(Intent intent) {
        // Restores state only when the video view is flagged as having moved to full screen; a
        // result from any other flow is ignored.
        if(!mBinding.videoView.isMoveToFullscreen()) return;

        // A missing extra falls back to muted, position 0 and playing.
        boolean isMute = intent.getBooleanExtra("isMute", true);
        long currentPosition = intent.getLongExtra("videoCurrentPosition", 0);
        boolean isPlaying = intent.getBooleanExtra("videoIsPlaying", true);

        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(currentPosition, isPlaying);
    }

    @Override
    public void releaseVideo(boolean isFullScreen) {
        mBinding.videoView.release(isFullScreen);
    }

    /**
     * 이미지 클릭 GA 데이터 전송
     */
    public void sendGAImage() {
        // Items with no link URL report no image tap.
        if (TextUtils.isEmpty(mContLinkUrl)) {
            return;
        }

        // The page index is one-based in the code: page 0 gives "styimage-1__", which is merged
        // with the item's base click code.
        String clickCode = String.format("styimage-%1$d__", mPosition + 1);
        sendGA(LiveLogUtil.getMergeClickCode(mBaseClickCd, clickCode));
    }

    /**
     * 셋팅 정보 설정
     *
     * @param item
     * @param moduleItem
     * @param productInfo
     * @param homeTabId
     * @param homeTabClickCd
     * @param contentsId
     * @param colViewPageNo
     */
    public void setData(StylingModel.SubContentsApiTuple item, StylingModel.ModuleApiTuple moduleItem, StylingModel.DetailApiTuple productInfo, String homeTabId, String homeTabClickCd, String contentsId, int colViewPageNo) {
        mContentsItem = item;
        mModuleItem = moduleItem;
        mProductInfo = productInfo;
        mHomeTabId = homeTabId;
        mHomeTabClickCd = homeTabClickCd;
        mContentsId = contentsId;
        // Dereferences item directly, so item must not be null.
        mContLinkUrl = item.contLinkUrl;
        mBaseClickCd = item.clickCd;
        mPosition = colViewPageNo;
        // All fields are assigned before the mode is chosen, because setVideo and setImage read
        // mProductUrl, mModuleItem, mProductInfo and the home tab values.
        mProductUrl = getProductUrl(productInfo);

        if (TextUtils.equals(VIDEO, item.stylingTpCd)) {
            setVideo(item);
        } else {
            setImage(item);

        }
    }

    public void setOnFullScreenButtonListener(VideoPlayerModel videoPlayerModel) {
        // Sends the current play state, mute state and position along with a request code, so the
        // result can later resume playback through playContinueAfterReturn.
        NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(),
                "video_not_continuous",
                mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(),
                videoPlayerModel, CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
    }

    /**
     * Can be set before or after setData, since each forward reads this field when the event
     * arrives.
     */
    public void setVideoStatusListener(PlayerInterface.VideoStatusListener videoStatusListener) {
        mVideoStatusListener = videoStatusListener;
    }

    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    /**
     * Mute is applied before playback starts, so the video starts in the requested sound state.
     */
    public void startVideo(long currentPositionTime, boolean isMute, boolean isPlaying) {
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(currentPositionTime, isPlaying);
    }
}
