/*
 * Shows a single video card on a home tab: a player on a 16:9 card, an optional text overlay on
 * top of it, and an info strip below it. setData takes the first content entry of a VideoModel and
 * derives its link URL, VOD code, auto-play flag and click-code map, then configures the player
 * and the info strip. The internal status listener keeps the overlay in step with playback and
 * passes every event on to an optional outside listener. mModuleTuple and mContentTuple are set
 * only by setData, so the overlay helpers and the click handler depend on it having run first.
 */
package com.velbenor.cjmall.module.view.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ModuleVideoBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.VideoModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.CommonVideoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 동영상 모듈 뷰
 */

public class VideoModule extends RelativeLayout implements BaseVideoModule.SingleVideoModule {
    private static final String TAG = "VideoModule";

    private static final int MAX_ORDER_COUNT = 999999;

    /**
     * Set by initView in both constructors, so every other method can use it from construction on.
     */
    private ModuleVideoBinding mBinding;
    /**
     * Holds the first entry of the content list from the last accepted setData call, or null
     * before then.
     */
    public VideoModel.ContentsApiTuple mContentTuple;
    public VideoModel.ModuleApiTuple mModuleTuple;

    private String mContentsLinkUrl;
    private String mVodCd;
    private String mHomeTabId;
    private String mVideoUrl;
    private String mThumbImgUrl;

    private boolean mIsAutoPlay;

    private HashMap<String, String> mClickCodeMap;
    
    /**
     * Optional outside listener. Each callback below checks it for null, so leaving it unset only
     * drops the forwarding.
     */
    private PlayerInterface.VideoStatusListener mVideoModuleVideoStatusListener;
    
    /**
     * Registered with the player in initListener. It adds overlay handling before or after
     * forwarding each event.
     */
    private PlayerInterface.VideoStatusListener mOnVideoStatusChangedListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onComplete() {
            // Forwarding comes first, then the player switches to its replay layout, so the
            // outside listener sees completion before the layout changes.
            if(mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onComplete();
            }
            // 전시에서 재시작 이미지
            mBinding.videoView.setReplayLayout();
        }

        @Override
        public void onError(PlayerInterface.VideoErrorType videoErrorType, Exception e) {
            // The overlay is hidden on errors, and it is hidden on play below.
            hideCopywritingView();
            if(mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onError(videoErrorType, e);
            }
        }

        @Override
        public void onRelease(boolean isComplete) {
            // Releasing the player brings the overlay back, so an idle card shows its copy again.
            showCopywritingView();
            if(mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onRelease(isComplete);
            }
        }

        @Override
        public void onBuffering() {
            if(mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onBuffering();
            }
        }

        @Override
        public void onPlay() {
            hideCopywritingView();
            if(mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onPlay();
            }
        }

        @Override
        public void onStop() {
            if(mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onStop();
            }
        }
    };

    /**
     * Builds the click codes the player logs for each control, keyed by fixed names. Reads
     * mHomeTabId and mVodCd, so setData assigns both before calling this. Any code missing from
     * the tuple is stored as null.
     */
    private HashMap<String, String> getClickCodeMap(VideoModel.ContentsApiTuple tuple) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("video_hometabid", mHomeTabId);
        hashMap.put("video_hometabClickCd", tuple.homeTabClickCd);
        hashMap.put("video_item", tuple.vodItemClickCd);
        hashMap.put("video_replay", tuple.replayClickCd);
        hashMap.put("video_stop", tuple.stopClickCd);
        hashMap.put("video_play", tuple.playClickCd);
        hashMap.put("video_fullscreen", tuple.vodBigClickCd);
        hashMap.put("video_soundoff", tuple.soundOffClickCd);
        hashMap.put("video_soundon", tuple.soundOnClickCd);
        // The app path puts the home tab id into the APP_PATH_HOME_TAB template.
        hashMap.put("video_appPath", String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));
        hashMap.put("video_vodcd", mVodCd);
        // The network prompt and play-bar codes are not read from their own fields. They are built
        // by merging vodClickCd with a fixed suffix.
        hashMap.put("video_network_confirm", LiveLogUtil.getMergeClickCode(tuple.vodClickCd, "__ltepermit"));
        hashMap.put("video_network_cancel", LiveLogUtil.getMergeClickCode(tuple.vodClickCd, "__ltecancel"));
        hashMap.put("video_playbar", LiveLogUtil.getMergeClickCode(tuple.vodClickCd, "__playbar"));
        return hashMap;
    }

    /**
     * Scans the card's children in order and returns the first CopywritingView, or null when none
     * has been added.
     */
    private CopywritingView getCopywritingView() {
        int cardViewChildCount = mBinding.cardView.getChildCount();

        for(int i = 0; i < cardViewChildCount; i++) {
            View view = mBinding.cardView.getChildAt(i);
            if(view instanceof CopywritingView) {
                return (CopywritingView)view;
            }
        }

        return null;
    }
    
    /**
     * Gives true only when autoPlayTypeCd is present and its code is "A", ignoring case. A null
     * type cd or any other code gives false.
     */
    private boolean getIsAdminAutoPlay(VideoModel.ContentsApiTuple videoContentTuple) {
        boolean result = false;

        if(videoContentTuple.autoPlayTypeCd != null) {
            result = "A".equalsIgnoreCase(videoContentTuple.autoPlayTypeCd.code);
        }

        return result;
    }

    /**
     * Example: an empty thumbImgUrl with a timeline whose first entry has a timeImgUrl returns
     * that URL. With no timeline, an empty one, or a null first entry, it returns "".
     */
    private String getThumbImgUrl(VideoModel.ContentsApiTuple videoContentsApiTuple) {
        // 동영상 썸네일 이미지가 null 일경우 타임라인의 첫번째 이미지를 썸네일 이미지로 사용한다.
        String thumbImgUrl = "";

        if (TextUtils.isEmpty(videoContentsApiTuple.thumbImgUrl)) {
            ArrayList<VideoModel.TimeLineInfo> timeLineInfoList = videoContentsApiTuple.timelineInfoList;

            if (timeLineInfoList != null && timeLineInfoList.size() > 0) {
                VideoModel.TimeLineInfo timeLineInfo = videoContentsApiTuple.timelineInfoList.get(0);

                if (timeLineInfo != null) {
                    thumbImgUrl = timeLineInfo.timeImgUrl;
                }
            }
        } else {
            thumbImgUrl = videoContentsApiTuple.thumbImgUrl;
        }

        return thumbImgUrl;
    }

    private void hideCopywritingView() {
        // The overlay exists only for module type DM0014A, so other modules skip the lookup.
        // mModuleTuple must already be set.
        if(TextUtils.equals(mModuleTuple.dpModuleTpCd, "DM0014A")) {
            CopywritingView copywritingView = getCopywritingView();
            if(copywritingView != null) {
                copywritingView.hideText();
            }
        }
    }

    /**
     * 동영상 모듈 셋팅
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated with attachToRoot set to true, so the binding's views become
        // children of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_video, this, true);
        // Passes this instance to the binding so the layout can reach its public members, such as
        // the click handler.
        mBinding.setVideoModule(this);
        setGravity(Gravity.CENTER_VERTICAL);
        initListener();
    }

    /**
     * 동영상 상태 리스너 등록
     */
    private void initListener() {
        // Must run after inflation, because it needs mBinding.videoView.
        mBinding.videoView.setOutVideoStatusListener(mOnVideoStatusChangedListener);
    }
    
    private void setContentsInfo(VideoModel.ContentsApiTuple videoContentTuple) {
        // With no content, only the item info view is hidden. root and the other containers keep
        // their current visibility.
        if (videoContentTuple == null) {
            mBinding.itemInfo.setVisibility(GONE);
            return;
        }

        // An empty imgBottomTextDpYn and "Y" take the same route by link type. Any other value
        // hides root entirely.
        if (TextUtils.isEmpty(videoContentTuple.imgBottomTextDpYn)) {
            // ['항상노출']
            mBinding.root.setVisibility(VISIBLE);

            // A missing link type hides the strip. Otherwise "I" and "B" show product info, "V"
            // shows VOD info, and any other code shows the exhibition copy.
            if(videoContentTuple.contLinkTpCd == null) {
                mBinding.root.setVisibility(GONE);
            } else if (
                    "I".equalsIgnoreCase(videoContentTuple.contLinkTpCd.code) ||
                    "B".equalsIgnoreCase(videoContentTuple.contLinkTpCd.code) ) {
                // 상품 연동 정보 표시
                setProductInfo(videoContentTuple);

            } else if ("V".equalsIgnoreCase(videoContentTuple.contLinkTpCd.code)) {
                // VOD 연동 정보 표시
                setVodContentsInfo(videoContentTuple);

            } else {
                // 전시 연동 정보 표시
                setExhibitionInfo(videoContentTuple);
            }

        } else if ("Y".equalsIgnoreCase(videoContentTuple.imgBottomTextDpYn)) {
            // ['이미지 영역만']
            mBinding.root.setVisibility(VISIBLE);

            // Same link-type routing as the empty-flag branch above.
            if(videoContentTuple.contLinkTpCd == null) {
                mBinding.root.setVisibility(GONE);
            } else if (
                    "I".equalsIgnoreCase(videoContentTuple.contLinkTpCd.code) ||
                    "B".equalsIgnoreCase(videoContentTuple.contLinkTpCd.code) ) {
                // 상품 연동 정보 표시
                setProductInfo(videoContentTuple);
            } else if ("V".equalsIgnoreCase(videoContentTuple.contLinkTpCd.code)) {
                // VOD 연동 정보 표시
                setVodContentsInfo(videoContentTuple);
            } else {
                // 전시 연동 정보 표시
                setExhibitionInfo(videoContentTuple);
            }
        } else {
            // ['이미지 제외']
            mBinding.root.setVisibility(GONE);
        }
    }
    
    /**
     * Shows only the top container. itemInfo and bottomContainer are hidden, so one info layout is
     * visible at a time.
     */
    private void setExhibitionInfo(VideoModel.ContentsApiTuple videoContentTuple) {
        // 전시. 메인 카피, 서브 카피 표기
        mBinding.topContainer.setVisibility(VISIBLE);
        mBinding.itemInfo.setVisibility(GONE);
        mBinding.bottomContainer.setVisibility(GONE);

        // root is hidden if either copy is missing, but any copy that is present is still written
        // into its text view below.
        if (TextUtils.isEmpty(videoContentTuple.contentsMainCopy)
                || TextUtils.isEmpty(videoContentTuple.contentsSubCopy)) {
            mBinding.root.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(videoContentTuple.contentsMainCopy)) {
            mBinding.nameText.setText(videoContentTuple.contentsMainCopy);
        }

        if (!TextUtils.isEmpty(videoContentTuple.contentsSubCopy)) {
            mBinding.titleText.setText(videoContentTuple.contentsSubCopy);
        }
    }

    private void setModuleHeight() {
        // The height is the stored device width scaled to 16:9. For example, a width of 1080 gives
        // 1080 / 16 × 9 = 607.5, which the int cast truncates to 607.
        int height = (int) (CommonSharedPreference.getDeviceWidth(getContext()) / 16.0F * 9.0F);
        // The cast requires cardView's parent to be a LinearLayout. Any other parent layout throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.cardView.getLayoutParams();
        layoutParams.height = height;
        mBinding.cardView.setLayoutParams(layoutParams);
    }

    private void setOnFullScreenButtonListener(VideoPlayerModel videoTotalModel) {
        // Sends the current playing state, mute state and position so the full-screen player can
        // pick up where this card is. The request code tags the result for the return path.
        NavigationUtil.gotoVideoModuleFullScreenActivity(
                getContext(),
                "video_not_continuous",
                mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(),
                videoTotalModel,
                CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY
        );
    }

    private void setProductInfo(VideoModel.ContentsApiTuple videoContentTuple) {
        // 상품일 경우 가격 정보와 태그 정보를 표기
        mBinding.itemInfo.setVisibility(VISIBLE);
        mBinding.topContainer.setVisibility(GONE);
        mBinding.bottomContainer.setVisibility(GONE);
        // The price view gets price data built from the content tuple plus the tag flags. Brand
        // name display is turned off.
        ItemPriceInfo itemPriceInfo = new ItemPriceInfo(videoContentTuple);
        mBinding.itemInfo.setData(itemPriceInfo, null, videoContentTuple.tagFlagInfo, null);
        mBinding.itemInfo.showBrandName(false);
    }

    private void setVideoInfo(VideoModel.ModuleApiTuple moduleTuple, VideoModel.ContentsApiTuple videoContentTuple) {
        // contLinkVal is used as the product code when present. Otherwise the code is parsed from
        // contLinkUrl.
        String productCode = !TextUtils.isEmpty(videoContentTuple.contLinkVal) ? videoContentTuple.contLinkVal : new GAUtil().parseItemCode(videoContentTuple.contLinkUrl);
        String gaCa = videoContentTuple.contLinkMatrNm;
        String itemChnCd = videoContentTuple.itemChnCd;
        String itemTypeCode = videoContentTuple.itemTypeCode;
        // A null link type becomes "" so the GA calls below always receive a string.
        String linkType = videoContentTuple.contLinkTpCd != null ? videoContentTuple.contLinkTpCd.code : "";
        String linkData = videoContentTuple.contLinkVal;

        String titleNm = "";
        // The title for GA is contLinkMatrNm, or contVal when that is empty. Both are read from
        // mContentTuple, not from the parameter.
        if (!TextUtils.isEmpty(mContentTuple.contLinkMatrNm)) {
            titleNm = mContentTuple.contLinkMatrNm;
        } else {
            titleNm = mContentTuple.contVal;
        }

        final VideoPlayerModel videoTotalModel = new VideoPlayerModel(videoContentTuple);
        // Only DM0014A cards crop the thumbnail to fill the card.
        if(moduleTuple.dpModuleTpCd.equals("DM0014A")) {
            videoTotalModel.thumbImgScaleType = ImageView.ScaleType.CENTER_CROP;
        }

        // The GA model is attached to the player model, so player events carry the module, link
        // and ecommerce product data built here.
        videoTotalModel.gaModuleModel = new GAModuleModel()
                .setModuleEventTagData(moduleTuple, null, mHomeTabId, null)
                .setGALinkTpNItemInfo(linkType, linkData, titleNm)
                .setModuleEcommerceProductData(mHomeTabId, productCode, gaCa, itemChnCd, itemTypeCode);

        // The auto-play flag configures playback and also decides whether the auto-play GA event
        // may be sent.
        mBinding.videoView.setVodVideoInfo(videoTotalModel, mIsAutoPlay, mClickCodeMap);
        mBinding.videoView.setEnabledToSendAutoPlayGA(mIsAutoPlay);
        // The lambda captures this bind's model, so full screen opens with the model from the
        // latest setData call.
        mBinding.videoView.setOnClickFullScreenListener(() -> {
            setOnFullScreenButtonListener(videoTotalModel);
        });

        // Each bind replaces any earlier overlay so its texts match the current content.
        CopywritingView oldCopywritingView = getCopywritingView();
        if(oldCopywritingView != null) {
            mBinding.cardView.removeView(oldCopywritingView);
        }
        // After removal, showCopywritingView builds a new overlay from the current texts, but only
        // for DM0014A with copywriting enabled.
        showCopywritingView();
    }

    private void setVodContentsInfo(VideoModel.ContentsApiTuple videoContentTuple) {

        // Shows only the bottom container, so the VOD numbers replace both the product and
        // exhibition layouts.
        mBinding.bottomContainer.setVisibility(VISIBLE);
        mBinding.itemInfo.setVisibility(GONE);
        mBinding.topContainer.setVisibility(GONE);

        // Each of the three values falls back to "0" when its field is empty.
        String titleName = "0";
        String viewCount = "0";
        String orderCount = "0";


        if (videoContentTuple == null) {
            mBinding.bottomContainer.setVisibility(GONE);
            return;
        }

        // Vod정보 3개
        if (!TextUtils.isEmpty(videoContentTuple.vodTitle)) {
            titleName = videoContentTuple.vodTitle;
        }

        if (!TextUtils.isEmpty(videoContentTuple.vmViewCnt)) {
            viewCount = videoContentTuple.vmViewCnt;
        }

        if (!TextUtils.isEmpty(videoContentTuple.hitCount)) {
            orderCount = videoContentTuple.hitCount;
        }

        // Mapping: textThree gets the title, textTwo the view count, and textOne hitCount.
        mBinding.textThree.setText(titleName);
        mBinding.textTwo.setText(viewCount);
        mBinding.textOne.setText(orderCount);
    }
    
    private void showCopywritingView() {
        if(TextUtils.equals(mModuleTuple.dpModuleTpCd, "DM0014A")
                && mContentTuple.enableCopywriting()) {
            // An existing overlay is only made visible again and keeps its old texts. A new one is
            // built with the first and second thumbnail texts. Removing the overlay in
            // setVideoInfo is what refreshes those texts.
            boolean isAddedView = getCopywritingView() != null;

            String description = mContentTuple.contentsThumbnailFirstText;
            String actionText = mContentTuple.contentsThumbnailSecondText;

            if(isAddedView) {
                CopywritingView copywritingView = getCopywritingView();
                copywritingView.showText();
            } else {
                CopywritingView copywritingView = new CopywritingView(getContext(), description, actionText);
                mBinding.cardView.addView(copywritingView);
            }
        }
    }

    @Override
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }

    public VideoModule(Context context) {
        super(context);
        // Both constructors inflate the layout and register the status listener at once.
        initView();
    }

    public boolean isMoveToFullscreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }

    public VideoModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setVideoModuleVideoStatusListener(PlayerInterface.VideoStatusListener videoStatusListener) {
        this.mVideoModuleVideoStatusListener = videoStatusListener;
    }

    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    @Override
    public void playContinueAfterReturn(Intent intent) {
        // Resumes only when this card moved to full screen. Missing extras default to muted,
        // position 0 and playing.
        if(!isMoveToFullscreen()) {
            return;
        }

        boolean isMute = intent.getBooleanExtra("isMute", true);
        long videoCurrentPosition = intent.getLongExtra("videoCurrentPosition", 0);
        boolean videoIsPlaying = intent.getBooleanExtra("videoIsPlaying", true);

        startVideo(videoCurrentPosition, isMute, videoIsPlaying);
    }

    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    @Override
    public void releaseVideo(boolean isComplete) {
        mBinding.videoView.release(isComplete);
    }

    public void setVolume(boolean isMute) {
        mBinding.videoView.setMute(isMute);
    }

    /**
     * 동영상을 지정한 위치부터 재생한다.
     * @param startPosition 시작 시간
     * @param isMute 음소거 여부
     * @param isResumePlay 재생 여부
     */
    public void startVideo(long startPosition, boolean isMute, boolean isResumePlay) {
        // Mute is applied before the start call, so playback begins with the requested sound
        // state.
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(startPosition, isResumePlay);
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
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player whenever the view leaves the window, for example when a list
        // recycles the card off screen.
        mBinding.videoView.release();
    }

    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    public void setData(VideoModel videoModel, String displayId) {
        // A null model, a missing module tuple, or an empty content list leaves the previous state
        // untouched.
        if (videoModel == null || videoModel.moduleApiTuple == null || CommonUtil.isNullOrZeroSizeForList(videoModel.contApiTupleList)) {
            return;
        }

        mModuleTuple = videoModel.moduleApiTuple;
        // Only the first content entry is shown. Any further entries are ignored.
        mContentTuple = videoModel.contApiTupleList.get(0);

        mHomeTabId = displayId;
        mVideoUrl = CommonUtil.appendHttp(mContentTuple.vodUrlIphone);
        mContentsLinkUrl = CommonUtil.appendRpic(mContentTuple.contLinkUrl, mContentTuple.homeTabClickCd);
        mVodCd = mContentTuple.contVal;
        mThumbImgUrl = getThumbImgUrl(mContentTuple);
        mIsAutoPlay = getIsAdminAutoPlay(mContentTuple);
        // Built after mHomeTabId and mVodCd are assigned, because getClickCodeMap reads both.
        mClickCodeMap = getClickCodeMap(mContentTuple);

        // setVideoInfo runs first. It may add the overlay, which needs both tuples already
        // assigned above.
        setVideoInfo(mModuleTuple, mContentTuple);
        setContentsInfo(mContentTuple);

        // In debug module-code mode, the module type code is written into the empty price text.
        if (DebugUtil.getUseModuleCd(getContext())) {
            if (CommonUtil.isTextViewEmpty(mBinding.priceText)) {
                if (!TextUtils.isEmpty("DM0014A")) {
                    mBinding.priceText.setText("DM0014A");
                    mBinding.priceText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onClickContentsLayout(View view) {
        // Clicks do nothing when setData never produced a link URL.
        if (TextUtils.isEmpty(mContentsLinkUrl)) {
            return;
        }
        String linkUrl = mContentsLinkUrl;

        String linkType = "";
        if(mContentTuple.contLinkTpCd != null) {
            linkType = mContentTuple.contLinkTpCd.code;
        }

        String linkData = mContentTuple.contLinkVal;
        String titleNm = "";
        String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

        titleNm =  mContentTuple.contLinkMatrNm;

        // Link type "V" opens the VOD detail screen at the player's current position. Every other
        // type opens the link URL in a web view with the home tab app path.
        if("V".equalsIgnoreCase(linkType)) {
            // 전시 VOD
            NavigationUtil.gotoVodDetailActivity(getContext(), mVodCd, new VideoPlayerModel(mContentTuple), mBinding.videoView.getCurrentPosition());

            // Module 클릭 이벤트 전송
            new GAModuleModel().setModuleEventTagData(mModuleTuple, mHomeTabId, mContentTuple.contDpSeq, null, null)
                    .setGALinkTpNItemInfo(linkType, linkData, titleNm)
                    .sendModuleEventTag("배너|하단정보", null, "페이지이동", "click", mContentTuple.clickCd);

        } else {
            // 전시 WEB, Item 등..
            NavigationUtil.gotoWebViewActivity(getContext(), linkUrl, appPath);

            // Module 클릭 이벤트 전송
            GAModuleModel gaModuleModel = new GAModuleModel().setModuleEventTagData(mModuleTuple, mHomeTabId, mContentTuple.contDpSeq, null, null)
                    .setGALinkTpNItemInfo(linkType, linkData, titleNm)
                    .sendModuleEventTag("배너|하단정보", null, "페이지이동", "click", mContentTuple.clickCd);

            GAUtil gaUtil = new GAUtil();

            // Ecommerce data is sent only for link types that GAUtil treats as product links. The
            // click event above is sent for all of them.
            if (gaUtil.isProductLinkType(linkType)) {
                gaModuleModel.sendModuleEcommerce(mHomeTabId, mContentTuple.contLinkVal, titleNm, mContentTuple.itemChnCd, mContentTuple.itemTypeCode);
            }
        }
    }
}
