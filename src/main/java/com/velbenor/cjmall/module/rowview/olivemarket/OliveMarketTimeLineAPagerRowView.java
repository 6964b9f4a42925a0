/*
 * Shows one timeline content page as a video when the content type is "V", as a full card image
 * with positioned product markers when it is "T", or otherwise as an image laid out by its display
 * code. setData must run first, because it stores the module item, relation item and click codes
 * that marker creation, the video GA model and the video click-code map read later. The embedded
 * player's play and release events go to an optional VideoStatusListener, and the BaseVideoModule
 * methods delegate to that same player. Markers are selected or deselected together, and the last
 * group state is kept as a Boolean tag on the marker container.
 */
package com.velbenor.cjmall.module.rowview.olivemarket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.model.olivemarket.AutoPlay;
import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem;
import com.velbenor.cjmall.module.model.olivemarket.MarkerItem;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.olivemarket.RelationItem;
import com.velbenor.cjmall.module.rowview.OliveMarketMarkerView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.OliveMarketTimeLinePagerRowBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 올리브마켓 타임라인
 */
public class OliveMarketTimeLineAPagerRowView extends RelativeLayout implements BaseVideoModule.SingleVideoModule {
    private static final String TAG = "OliveMarketTimeLineAPagerRowView";

    /**
     * Target size passed to the image loader for both the card image and the left-box thumbnail.
     */
    private static final int IMAGE_SIZE = 640;
    private static final int IMAGE_SIZE_LOW = 320;

    private String mBaseClickCd;
    private String mContentsType;   // V(영상), T(이미지 + 해당제품 tag) 등의 값을 가진다.
    private String mContentCd;

    private OliveMarketTimeLinePagerRowBinding mBinding;

    private OliveMarketModel.ModuleApiTuple mModuleItem;
    private RelationItem mRelationItem;

    private String mHomeTabId;
    private String mHomeTabClickCd;
    private String mFrom;

    private VideoStatusListener mVideoStatusListener;

    /**
     * Callback for the owner of this row: play is fired from the player's onPlay and release from
     * its onRelease, while pause is not triggered anywhere in this class.
     */
    public interface VideoStatusListener {
        void play();
        void pause();
        void release();
    }

    public OliveMarketTimeLineAPagerRowView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Attaching to this RelativeLayout puts the inflated layout directly under the row, and
        // bindRowView gives the layout's bindings access to this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_olivemarket_timeline_pager_row, this, true);
        mBinding.bindRowView(this);
    }

    /**
     * contentsPageItem and dataMap must be non-null, since their fields and entries are read
     * directly, and for video content the same dataMap is filled with click codes and handed to
     * the player.
     */
    public void setData(ContentsPageItem contentsPageItem, OliveMarketModel.ModuleApiTuple moduleItem, RelationItem relationItem, String clickCode, HashMap<String, String> dataMap, String from) {
        this.mModuleItem = moduleItem;
        this.mRelationItem = relationItem;
        this.mContentsType = contentsPageItem.contTpCd;
        this.mBaseClickCd = clickCode;
        this.mHomeTabId = dataMap.get("video_hometabid");
        this.mHomeTabClickCd = dataMap.get("video_hometabClickCd");
        this.mContentCd = dataMap.get("video_content_code");
        this.mFrom = from;

        // A string switch on a null contTpCd throws NullPointerException. Type "T" always uses the
        // "B" card layout whatever contImgDispCd says, and "V" hides both image containers.
        switch (contentsPageItem.contTpCd) {
            case "V":
                mBinding.cardTop.setVisibility(View.VISIBLE);
                mBinding.card.setVisibility(View.GONE);
                mBinding.leftBox.setVisibility(View.GONE);
                setVideo(contentsPageItem, dataMap);
                break;
            case "T":
                mBinding.cardTop.setVisibility(View.GONE);
                setImage("B", contentsPageItem.contImgFileUrl);
                setImageTag(contentsPageItem.markerItemTupleList);
                break;
            default:
                mBinding.cardTop.setVisibility(View.GONE);
                setImage(contentsPageItem.contImgDispCd, contentsPageItem.contImgFileUrl);
                break;
        }
    }

    /**
     * The display code is compared case-insensitively, so "b" also selects the full card, and any
     * other code, including null, shows the left-box thumbnail, with exactly one of the two left
     * visible.
     */
    private void setImage(String imgDispCd, String imgUrl) {
        if ("B".equalsIgnoreCase(imgDispCd)) {
            mBinding.card.setVisibility(View.VISIBLE);
            mBinding.leftBox.setVisibility(View.GONE);

            ImageLoader.loadSquareImage(mBinding.squareImage, imgUrl, IMAGE_SIZE);
        } else {
            mBinding.leftBox.setVisibility(View.VISIBLE);
            mBinding.card.setVisibility(View.GONE);

            ImageLoader.loadSquareImage(mBinding.thumbnail, imgUrl, IMAGE_SIZE);
        }
    }

    /**
     * 마커그룹 (이미지태그)을 셋팅한다.
     */
    private void setImageTag(final ArrayList<MarkerItem> markerItemList) {
        // Hiding the container when there are no markers keeps markers from an earlier bind from
        // showing.
        if (markerItemList == null || markerItemList.size() == 0) {
            mBinding.rightBox.setVisibility(View.GONE);
            return;
        }

        mBinding.rightBox.setVisibility(View.VISIBLE);

        // Clearing first stops a reused row from stacking a second set of markers when setData
        // runs again.
        mBinding.rightBox.removeAllViews();

        // 레이아웃이 끝난 뒤에 View의 width 값으로 마커 위치를 계산한다.
        mBinding.rightBox.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so each setImageTag call adds
                // its markers once, after the container has a measured width.
                mBinding.rightBox.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = mBinding.rightBox.getWidth();

                OShoppingLog.DEBUG_LOG(TAG, "setImageTag() width  : " + width);
                OShoppingLog.DEBUG_LOG(TAG, "setImageTag() height : " + mBinding.rightBox.getHeight());

                int index = 0;
                for (MarkerItem item : markerItemList) {

                    // The loop stops at the first marker with a missing x or y, so later markers
                    // are not placed even if they have coordinates.
                    if (TextUtils.isEmpty(item.x) || TextUtils.isEmpty(item.y)) {
                        break;
                    }

                    float ratioX = ConvertUtil.convertToFloat(item.x);
                    float ratioY = ConvertUtil.convertToFloat(item.y);

                    // Both coordinates are percentages of the container width, the y one included;
                    // for example, with a width of 1000, x "25" and y "40" give an offset of 250
                    // by 400.
                    int currentX = Math.round(width * (ratioX / 100));
                    int currentY = Math.round(width * (ratioY / 100));

                    // The loop index serves as both the insertion position and the view id, so
                    // markers carry ids 0 to n-1, which setMarkerSelect and initImageTag use to
                    // find them.
                    mBinding.rightBox.addView(getImageTag(item, currentX, currentY, width, index), index);

                    index++;
                }
            }
        });
    }

    /**
     * 마커(이미지 태그) 뷰 생성
     */
    private OliveMarketMarkerView getImageTag(MarkerItem item, int currentX, int currentY, int width, int index) {

        OliveMarketMarkerView markerView = new OliveMarketMarkerView(getContext());
        markerView.setId(index);
        markerView.setClickCode(mHomeTabId, mHomeTabClickCd, mContentCd, mBaseClickCd);
        // When one marker reports its state, every marker is set to the opposite of that state,
        // and the second callback deselects them all.
        markerView.setData(item, isSelected -> setMarkerSelect(!isSelected), () -> setMarkerSelect(false), mModuleItem, mFrom);
        markerView.setAnimation();
        markerView.setMargin(currentX, currentY, width);

        return markerView;
    }

    /**
     * Toggles every marker using the last stored group state; with no Boolean tag yet, the state
     * counts as false, so the first call selects all markers.
     */
    private void checkImageTag() {
        Object item = mBinding.rightBox.getTag();

        boolean isSelected = false;

        if (item != null && item instanceof Boolean) {
            isSelected = (boolean) item;
        }

        setMarkerSelect(!isSelected);
    }

    /**
     * Looks markers up by ids 0 to childCount-1, matching the ids given in setImageTag, and then
     * records the value so the next toggle can invert it.
     */
    private void setMarkerSelect(boolean value) {
        int length = mBinding.rightBox.getChildCount();

        for (int index = 0; index < length; index++) {
            if (mBinding.rightBox.findViewById(index) instanceof OliveMarketMarkerView) {
                OliveMarketMarkerView vw = (OliveMarketMarkerView)mBinding.rightBox.findViewById(index);
                if (vw != null) {
                    vw.setSelected(value);
                }
            }
        }

        mBinding.rightBox.setTag(value);
    }

    private void setVideo(ContentsPageItem contentsPageItem, HashMap<String, String> dataMap) {
        if (contentsPageItem == null) {
            return;
        }

        // Autoplay is on only when the code is exactly "A"; a missing play-type object gives ""
        // and so no autoplay.
        AutoPlay autoPlay = contentsPageItem.vlgimgPlayTpCd;
        String autoPlayCode = autoPlay != null ? autoPlay.code : "";

        // Without a relation item the product link is "", and the home-tab click code is appended
        // to whatever link is used.
        String linkUrl = mRelationItem != null ? mRelationItem.contLinkUrl : "";

        VideoPlayerModel videoPlayerModel = makeVideoModel(contentsPageItem, CommonUtil.appendRpic(linkUrl, mHomeTabClickCd));
        boolean enableAutoPlay = "A".equals(autoPlayCode);

        mBinding.videoView.setVodVideoInfo(videoPlayerModel, enableAutoPlay, getClickCodeMap(contentsPageItem, dataMap));
        mBinding.videoView.setEnabledToSendAutoPlayGA(enableAutoPlay);

        mBinding.videoView.setOnClickFullScreenListener(() -> setOnFullScreenButtonListener(videoPlayerModel));

        mBinding.videoView.setOutVideoStatusListener(new PlayerInterface.VideoStatusListener() {
            @Override
            public void onBuffering() {
            }

            @Override
            public void onComplete() {
                // At the end of playback the player switches to its replay layout.
                mBinding.videoView.setReplayLayout();
            }

            @Override
            public void onPlay() {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.play();
                }
            }

            @Override
            public void onError(PlayerInterface.VideoErrorType errorType, Exception e) {
            }

            @Override
            public void onRelease(boolean isSetMute) {
                if (mVideoStatusListener != null) {
                    mVideoStatusListener.release();
                }
            }

            @Override
            public void onStop() {
            }
        });
    }

    /**
     * Passes the player's current playing, mute and position state to the full-screen screen so
     * playback can carry on there; playContinueAfterReturn reads the returned values.
     */
    public void setOnFullScreenButtonListener(VideoPlayerModel videoPlayerModel) {
        NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(), "video_not_continuous"
                , mBinding.videoView.isPlaying()
                , mBinding.videoView.isMute()
                , mBinding.videoView.getCurrentPosition()
                , videoPlayerModel, CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
    }

    private VideoPlayerModel makeVideoModel(ContentsPageItem contentsPageItem, String appendedLinkUrl) {
        VideoPlayerModel videoPlayerModel = new VideoPlayerModel();

        // The total duration arrives as a string of milliseconds and is parsed to a long.
        videoPlayerModel.durationTime.set(ConvertUtil.stringToLong(contentsPageItem.vmTotalMs));
        videoPlayerModel.encVodUrlHigh = contentsPageItem.encVodUrlHigh;
        videoPlayerModel.encVodUrlLow = contentsPageItem.encVodUrlLow;
        videoPlayerModel.vmRatio = contentsPageItem.vmRatio;
        videoPlayerModel.screenSizeXHigh = contentsPageItem.screenSizeXHigh;
        videoPlayerModel.screenSizeYHigh = contentsPageItem.screenSizeYHigh;
        videoPlayerModel.screenSizeXLow = contentsPageItem.screenSizeXLow;
        videoPlayerModel.screenSizeYLow = contentsPageItem.screenSizeYLow;
        videoPlayerModel.thumbImgUrl = contentsPageItem.contImgFileUrl;
        videoPlayerModel.productLinkUrl = appendedLinkUrl;
        // The GA model is null when either the module item or the relation item is missing.
        videoPlayerModel.gaModuleModel = getGAModuleModelForVideo();

        return videoPlayerModel;
    }

    /**
     * Builds each player event code by adding a suffix to the content click code, writes them into
     * the caller's map and returns that same map. For example, with clickCd "abc" in the layer
     * activity, the play code is "abclayer__play".
     */
    private HashMap<String, String> getClickCodeMap(ContentsPageItem contentsPageItem, HashMap<String, String> dataMap) {
        String videoClickCode = contentsPageItem.clickCd;

        if (getContext() instanceof OliveMarketModuleLayerActivity) {
            videoClickCode += "layer";   // 레이어팝업에 대한 클릭코드는 뒤에 layer가 추가
        }

        dataMap.put("video_autoplay", videoClickCode + "__autoplay");   // 자동 플레이
        dataMap.put("video_autostop", videoClickCode + "__autostop");   // 자동 멈춤
        dataMap.put("video_play", videoClickCode + "__play");     // 플레이
        dataMap.put("video_replay", videoClickCode + "__rplay"); // 다시 플레이
        dataMap.put("video_network_cancel", videoClickCode + "__ltecancel"); // 취소 버튼
        dataMap.put("video_network_confirm", videoClickCode + "__ltepermit"); // 확인(보기) 버튼
        dataMap.put("video_stop", videoClickCode + "__stop"); // 멈춤
        dataMap.put("video_playbar", videoClickCode + "__playbar"); // 플레이바 터치
        dataMap.put("video_soundon", videoClickCode + "__son"); // 음소거 해제
        dataMap.put("video_soundoff", videoClickCode + "__soff"); // 음소거
        dataMap.put("video_fullscreen", videoClickCode + "__big"); // 큰 화면
        dataMap.put("video_smallscreen", videoClickCode + "__small"); // 작은 화면
        dataMap.put("video_item", videoClickCode + "__item"); // 비디오 클릭
        // The map also carries the content value under the vod_cd key.
        dataMap.put("video_vodcd", contentsPageItem.contVal); // vod_cd

        return dataMap;
    }

    /**
     * 올리브 마켓 타임라인 전용 GA 모델
     */
    private GAModuleModel getGAModuleModelForVideo() {
        // Without a module item or relation item no GA data can be built, and the player receives
        // a null model.
        if (mModuleItem == null) {
            return null;
        }

        if (mRelationItem == null) {
            return null;
        }

        String contLinkVal = mRelationItem.contVal;
        String contLinkMatrNm = mRelationItem.contLinkMatrNm;
        String itemChannelCode = mRelationItem.itemChnCd;
        String itemTypeCode = mRelationItem.itemTypeCode;
        String contLinkTpCd = mRelationItem.getItemTpCd();

        // Combines the module event data, the link type and item info, and the ecommerce product
        // data from the relation item into one model for the player.
        return new GAModuleModel()
                .setModuleEventTagData(mModuleItem, mHomeTabId, null, null, null)
                .setGALinkTpNItemInfo(contLinkTpCd, contLinkVal, contLinkMatrNm)
                .setModuleEcommerceProductData(mHomeTabId, contLinkVal, contLinkMatrNm, itemChannelCode, itemTypeCode);
    }

    @Override
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }

    public void setVideoStatusListener(VideoStatusListener videoStatusListener) {
        mVideoStatusListener = videoStatusListener;
    }

    public boolean isMoveToFullscreen() {  //전체화면 레이어로 이동 여부
        return mBinding.videoView.isMoveToFullscreen();
    }

    public boolean isUseVideo() {     //영상을 사용하는 타입인지 (일반 이미지 타입은 false)
        return mBinding.videoView.isShown();
    }

    public String getContentsType() {
        return mContentsType;
    }

    /**
     * An outside tap inverts the selection of all markers as a group.
     */
    public void onClickOutSide() {
        checkImageTag();
    }

    /**********************************************************************************************
     * ############################ BaseVideoModule 구현부 #######################################
     * 래핑한 video 모듈의 상태를 get/set (flag)
     **********************************************************************************************/

    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    @Override
    public boolean isPlaying() {
        return mBinding.videoView.isPlaying();
    }

    @Override
    public boolean isPause() {
        return mBinding.videoView.isPause();
    }

    @Override
    public boolean isStop() {
        return mBinding.videoView.isStop();
    }

    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    @Override
    public void playContinueAfterReturn(Intent intent) {    // 돌아왔을 때 이어볼 경우에 대한 처리
        // Resumes only when the player recorded a move to full screen.
        if(!isMoveToFullscreen()) {
            return;
        }

        // Missing extras fall back to muted, position 0 and playing.
        final boolean isMute = intent.getBooleanExtra("isMute", true);
        final long position = intent.getLongExtra("videoCurrentPosition", 0);    // 영상 Position
        final boolean isPlaying = intent.getBooleanExtra("videoIsPlaying", true);

        startVideo(position, isMute, isPlaying);
    }

    @Override
    public void releaseVideo(boolean isMute) {
        mBinding.videoView.release(isMute);
    }

    /**
     * Resets every marker to unselected and restarts its animation, stopping at the first id with
     * no view; the stored group state tag is left unchanged.
     */
    public void initImageTag(){
        int length = mBinding.rightBox.getChildCount();

        for (int index = 0; index < length; index++) {
            View view = mBinding.rightBox.findViewById(index);
            if(view == null){
                return ;
            }
            if (view instanceof OliveMarketMarkerView) {
                OliveMarketMarkerView vw = (OliveMarketMarkerView)mBinding.rightBox.findViewById(index);
                if (vw != null) {
                    vw.setSelected(false);
                    vw.setAnimation();
                }
            }
        }
    }

    /**
     * Walks the children by position rather than by id and stops each marker's animation.
     */
    public void removeImageTagAnimation(){
        int length = mBinding.rightBox.getChildCount();

        for (int index = 0; index < length; index++) {
            View view = mBinding.rightBox.getChildAt(index);
            if(view == null){
                return ;
            }
            if (view instanceof OliveMarketMarkerView) {
                ((OliveMarketMarkerView) view).removeImageTagAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player whenever the row leaves the window, passing false for mute.
        releaseVideo(false);
    }

    public void startVideo(long videoCurrentPosition, boolean isSetMute, boolean isPlay) {
        // Mute is applied before playback starts, so resumed video begins in the requested sound
        // state.
        mBinding.videoView.setMute(isSetMute);

        mBinding.videoView.startVideo(videoCurrentPosition, isPlay);
    }
}
