/*
 * Shows one video, taken from the first content entry of a VideoModel, with an info area below it,
 * inside a RelativeLayout inflated from the module_video binding. setData copies tuple values into
 * fields. It then configures the embedded CommonVideoView with a player model, an auto-play flag
 * and a map of click codes, and fills the info area according to the content's link type code.
 * Playback calls and state queries are handed to that video view, whose status events pass through
 * an inner relay listener to an optional outside listener. A tap on the info area opens either a
 * VOD detail screen or a web view and sends analytics and live logs built from the stored fields,
 * so setData must run first for taps to do anything.
 */
package com.velbenor.cjmall.module.view;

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

import com.velbenor.R;
import app.databinding.ModuleVideoBinding;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogManager;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.VideoModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.CommonVideoView;

import java.util.HashMap;

/**
 * 동영상 모듈
 */
public class VideoModule extends RelativeLayout implements BaseVideoModule.SingleVideoModule {
    private static final String TAG = VideoModule.class.getSimpleName();
    private static final int MAX_ORDER_COUNT = 999999;

    /**
     * Created in initView, which both constructors call, so it is non-null once the view exists;
     * every method reaches its child views through it.
     */
    private ModuleVideoBinding mBinding;
    /**
     * Optional outside listener; each relay callback checks it for null before forwarding, so
     * leaving it unset is allowed.
     */
    private PlayerInterface.VideoStatusListener mVideoModuleVideoStatusListener;
    /**
     * Both tuples are set only by setData; the content tuple is always element 0 of the list, and
     * later entries are ignored.
     */
    public VideoModel.ModuleApiTuple mModuleTuple;
    public VideoModel.ContentsApiTuple mContentTuple;
    private String mHomeTabId;
    private String mVideoUrl;
    private String mVodCd;
    private String mThumbImgUrl;
    private String mContentsLinkUrl;
    /**
     * True only when the content's auto-play code equals "A", ignoring case; a null code gives
     * false.
     */
    private boolean mIsAutoPlay;
    /**
     * Rebuilt on each valid setData call and handed to the video view, which looks up event codes
     * in it by key.
     */
    private HashMap<String, String> mClickCodeMap;

    public VideoModule(Context context) {
        super(context);
        initView();
    }

    public VideoModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Registered on the video view in initView; it forwards every player event to
     * mVideoModuleVideoStatusListener when one is set.
     */
    private PlayerInterface.VideoStatusListener mOnVideoStatusChangedListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onPlay() {
            if (mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onPlay();
            }
        }

        @Override
        public void onStop() {
            if (mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onStop();
            }
        }

        @Override
        public void onRelease(boolean isPlaying) {
            if (mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onRelease(isPlaying);
            }
        }

        @Override
        public void onComplete() {
            if (mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onComplete();
            }

            // Runs after forwarding, whether or not an outside listener exists, so the replay
            // layout always appears when playback completes.
            mBinding.videoView.setReplayLayout();
        }

        @Override
        public void onBuffering() {
            if (mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onBuffering();
            }
        }

        @Override
        public void onError() {
            if (mVideoModuleVideoStatusListener != null) {
                mVideoModuleVideoStatusListener.onError();
            }
        }
    };

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout as a child of this view; setView gives the
        // layout's binding expressions access to this module.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.module_video, this, true);
        mBinding.setView(this);

        setGravity(Gravity.CENTER_VERTICAL);
        mBinding.videoView.setOutVideoStatusListener(mOnVideoStatusChangedListener);
    }

    /**
     * 동영상 모듈 데이터 설정
     */
    public void setData(VideoModel data, String tabId) {
        // null 처리
        if (data == null || data.moduleApiTuple == null || CommonUtil.isNullOrZeroSizeForList(data.contApiTupleList)) {
            // Invalid input returns before any field is written, so values and UI from an earlier
            // setData call stay in place.
            return;
        }

        mModuleTuple = data.moduleApiTuple;
        mContentTuple = data.contApiTupleList.get(0);
        mHomeTabId = tabId;
        mVideoUrl = CommonUtil.appendHttp(mContentTuple.vodUrlIphone);
        // The link URL is combined with the home tab click code; if the result is empty,
        // onClickContentsLayout does nothing.
        mContentsLinkUrl = CommonUtil.appendRpic(mContentTuple.contLinkUrl, mContentTuple.homeTabClickCd);
        // mHomeTabId and mVodCd must be assigned before getClickCodeMap on the next lines, because
        // that method reads both fields. mIsAutoPlay and mClickCodeMap must be set before
        // setVideoInfo, which passes them to the video view.
        mVodCd = mContentTuple.contVal;
        mThumbImgUrl = getThumbImgUrl(mContentTuple);
        mIsAutoPlay = getIsAdminAutoPlay(mContentTuple);
        mClickCodeMap = getClickCodeMap(mContentTuple);

        setVideoInfo(mModuleTuple, mContentTuple);
        setContentsInfo(mContentTuple);

        // Debug-only label; it is written only while the text view is still empty, so repeated
        // setData calls set it at most once.
        if (DebugUtil.getUseModuleCd(getContext())) {
            if (CommonUtil.isTextViewEmpty(mBinding.moduleCdText)) {
                if (!TextUtils.isEmpty("DM0014A")) {
                    mBinding.moduleCdText.setText("DM0014A");
                    mBinding.moduleCdText.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Falls back to the first timeline image. Example: an empty thumbImgUrl with a first timeline
     * entry whose timeImgUrl is set returns that URL; an empty thumbImgUrl with no timeline
     * returns "".
     */
    private String getThumbImgUrl(VideoModel.ContentsApiTuple contApiTuple) {
        if (TextUtils.isEmpty(contApiTuple.thumbImgUrl)) {
            if (!CommonUtil.isNullOrZeroSizeForList(contApiTuple.timelineInfoList) && contApiTuple.timelineInfoList.get(0) != null) {
                return contApiTuple.timelineInfoList.get(0).timeImgUrl;
            }

            return "";
        }

        return contApiTuple.thumbImgUrl;
    }

    private boolean getIsAdminAutoPlay(VideoModel.ContentsApiTuple tuple) {
        if (tuple.autoPlayTypeCd != null) {
            return "A".equalsIgnoreCase(tuple.autoPlayTypeCd.code);
        }

        return false;
    }

    /**
     * Click handler for the info area; it reads the fields that setData stored. Before setData,
     * mContentsLinkUrl is null, so it returns immediately.
     */
    public void onClickContentsLayout(View view) {
        if (TextUtils.isEmpty(mContentsLinkUrl)) {
            return;
        }

        String contLinkTpCd = "";
        if (mContentTuple.contLinkTpCd != null) {
            contLinkTpCd = mContentTuple.contLinkTpCd.code;
        }
        String contLinkVal = mContentTuple.contLinkVal;
        String contLinkMatrNm = mContentTuple.contLinkMatrNm;
        String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);

        // Link type "V" opens the VOD detail screen and passes the current playback position. Both
        // branches send the same click event tag, but only the other branch also sends an
        // ecommerce event, and only when GAUtil treats the link type as a product.
        if ("V".equalsIgnoreCase(contLinkTpCd)) {
            NavigationUtil.gotoVodDetailActivity(getContext(), mVodCd, new VideoPlayerModel(mContentTuple), mBinding.videoView.getCurrentPosition());

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mHomeTabId, mContentTuple.contDpSeq, null, null)
                    .setGALinkTpNItemInfo(contLinkTpCd, contLinkVal, contLinkMatrNm)
                    .sendModuleEventTag("배너|하단정보", null, "페이지이동", "click", mContentTuple.clickCd);

        } else {
            NavigationUtil.gotoWebViewActivity(getContext(), mContentsLinkUrl, appPath);

            GAModuleModel gaModuleModel = new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mHomeTabId, mContentTuple.contDpSeq, null, null)
                    .setGALinkTpNItemInfo(contLinkTpCd, contLinkVal, contLinkMatrNm)
                    .sendModuleEventTag("배너|하단정보", null, "페이지이동", "click", mContentTuple.clickCd);

            if (new GAUtil().isProductLinkType(contLinkTpCd)) {
                gaModuleModel.sendModuleEcommerce(mHomeTabId, mContentTuple.contLinkVal, contLinkMatrNm, mContentTuple.itemChnCd, mContentTuple.itemTypeCode);
            }
        }


        // Sent after either branch, so every handled tap produces one live log with the tab path
        // and VOD code.
        new LiveLogManager(getContext())
                .setRpic(mContentTuple.homeTabClickCd)
                .setVodCd(mVodCd)
                .setAppPath(appPath)
                .sendLog(mContentTuple.clickCd, "click");
    }

    /**
     * Mute is applied before starting, so playback begins at the chosen volume from the given
     * position.
     */
    public void startVideo(long position, boolean isMute, boolean isPlay) {
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(position, isPlay);
    }

    @Override
    public void playContinueAfterReturn(Intent intent) {
        // Resumes only if the video view recorded a move to fullscreen. Missing extras default to
        // muted, position 0 and playing.
        if (!isMoveToFullscreen()) {
            return;
        }

        boolean isMute = intent.getBooleanExtra("isMute", true);
        startVideo(intent.getLongExtra("videoCurrentPosition", 0L), isMute, intent.getBooleanExtra("videoIsPlaying", true));
    }

    private void setVideoInfo(VideoModel.ModuleApiTuple moduleApiTuple, VideoModel.ContentsApiTuple contentApiTuple) {
        // The item number comes from contLinkVal when present; otherwise it is parsed out of the
        // content link URL.
        String itemNo = "";
        if (!TextUtils.isEmpty(contentApiTuple.contLinkVal)) {
            itemNo = contentApiTuple.contLinkVal;
        } else {
            itemNo = new GAUtil().parseItemCode(contentApiTuple.contLinkUrl);
        }
        String itemBrand = contentApiTuple.contLinkMatrNm;
        String chnCd = contentApiTuple.itemChnCd;
        String itemTypeCode = contentApiTuple.itemTypeCode;
        String linkTpCd = contentApiTuple.contLinkTpCd != null ? contentApiTuple.contLinkTpCd.code : "";
        String linkTpNm = contentApiTuple.contLinkVal;
        String vodName = !TextUtils.isEmpty(mContentTuple.contLinkMatrNm) ? mContentTuple.contLinkMatrNm : mContentTuple.contVal;

        VideoPlayerModel videoPlayerModel = new VideoPlayerModel(contentApiTuple);

        // Calls equals on dpModuleTpCd, so that code must be non-null here; only the "DM0014A"
        // literal switches the thumbnail to CENTER_CROP.
        if (moduleApiTuple.dpModuleTpCd.equals("DM0014A")) {
            videoPlayerModel.thumbImgScaleType = ImageView.ScaleType.CENTER_CROP;
        }

        videoPlayerModel.gaModuleModel = new GAModuleModel().setModuleEventTagData(moduleApiTuple, null, mHomeTabId, null)
                .setGALinkTpNItemInfo(linkTpCd, linkTpNm, vodName)
                .sendModuleEcommerce(mHomeTabId, itemNo, itemBrand, chnCd, itemTypeCode);

        // Pushes the model, auto-play flag and click-code map to the player; auto-play analytics
        // are enabled only when admin auto-play is on.
        mBinding.videoView.setVodVideoInfo(videoPlayerModel, mIsAutoPlay, mClickCodeMap);
        mBinding.videoView.setEnabledToSendAutoPlayGA(mIsAutoPlay);

        // The lambda captures the model built in this call, so fullscreen always receives the
        // model from the latest setData.
        mBinding.videoView.setOnClickFullScreenListener(() -> setOnFullScreenButtonListener(videoPlayerModel));
    }

    private void setOnFullScreenButtonListener(VideoPlayerModel videoPlayerModel) {
        // Playing, mute and position are read at tap time, so the fullscreen screen starts from
        // the player's current state.
        NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(),
                "video_not_continuous",
                mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(),
                videoPlayerModel,
                6005);
    }

    // 16:9 비율로 영상 영역 높이 설정
    private void setModuleHeight() {
        // Height is derived from the stored device width at 16:9. Example: a width of 1080 gives
        // 1080 / 16 * 9 = 607.5, which the int cast truncates to 607. The cast on the next line
        // requires the container's layout params to be LinearLayout params.
        int height = (int) (CommonSharedPreference.getDeviceWidth(getContext()) / 16.0F * 9.0F);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.videoContainer.getLayoutParams();
        layoutParams.height = height;
        mBinding.videoContainer.setLayoutParams(layoutParams);
    }

    private void setContentsInfo(VideoModel.ContentsApiTuple item) {
        // A null item hides only the product view and returns early.
        if (item == null) {
            mBinding.productInfoView.setVisibility(GONE);
            return;
        }

        // An empty display flag is treated like "Y"; any other value hides the whole contents
        // area.
        if (TextUtils.isEmpty(item.imgBottomTextDpYn)) {
            // 노출여부
            mBinding.contentsLayout.setVisibility(VISIBLE);

            // The area is first made visible, then hidden when the content has no link type code,
            // so only typed links show information.
            if (item.contLinkTpCd == null) {
                mBinding.contentsLayout.setVisibility(GONE);
            } else {
                if ("I".equalsIgnoreCase(item.contLinkTpCd.code) ||
                        "B".equalsIgnoreCase(item.contLinkTpCd.code)) {
                    // 바탕 - 링크구분코드 : 상품
                    setProductInfo(item);
                } else if ("V".equalsIgnoreCase(item.contLinkTpCd.code)) {
                    // 바탕 - 링크구분코드 : VOD
                    setVodContentsInfo(item);
                } else {
                    // 바탕 - 링크구분코드 : 그외
                    setExhibitionInfo(item);
                }
            }
        } else if ("Y".equalsIgnoreCase(item.imgBottomTextDpYn)) {
            // 노출여부
            mBinding.contentsLayout.setVisibility(VISIBLE);

            if (item.contLinkTpCd == null) {
                mBinding.contentsLayout.setVisibility(GONE);
            } else {
                if ("I".equalsIgnoreCase(item.contLinkTpCd.code) ||
                        "B".equalsIgnoreCase(item.contLinkTpCd.code)) {
                    // 바탕 - 링크구분코드 : 상품
                    setProductInfo(item);
                } else if ("V".equalsIgnoreCase(item.contLinkTpCd.code)) {
                    // 바탕 - 링크구분코드 : VOD
                    setVodContentsInfo(item);
                } else {
                    // 바탕 - 링크구분코드 : 그외
                    setExhibitionInfo(item);
                }
            }
        } else {
            // 미노출
            mBinding.contentsLayout.setVisibility(GONE);
        }
    }

    /**
     * 기획전 - 콘텐츠 영역
     */
    private void setExhibitionInfo(VideoModel.ContentsApiTuple item) {
        // Switches to the exhibition view and hides the other two. If either copy text is missing,
        // the whole contents area is hidden, and each text is still set only when it is non-empty.
        mBinding.exhibitionLayout.setVisibility(VISIBLE);
        // 상품 뷰 GONE
        mBinding.productInfoView.setVisibility(GONE);
        // VOD 뷰 GONE
        mBinding.vodContentsLayout.setVisibility(GONE);

        if (TextUtils.isEmpty(item.contentsMainCopy) ||
                TextUtils.isEmpty(item.contentsSubCopy)) {
            mBinding.contentsLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.contentsMainCopy)) {
            mBinding.exhibitionMainCopyText.setText(item.contentsMainCopy);
        }

        if (!TextUtils.isEmpty(item.contentsSubCopy)) {
            mBinding.exhibitionSubCopyText.setText(item.contentsSubCopy);
        }
    }

    /**
     * VOD 콘텐츠 영역
     */
    private void setVodContentsInfo(VideoModel.ContentsApiTuple item) {
        // Visibility is switched before the null check, so a null item ends with all three
        // sub-layouts hidden.
        mBinding.vodContentsLayout.setVisibility(VISIBLE);
        mBinding.productInfoView.setVisibility(GONE);
        mBinding.exhibitionLayout.setVisibility(GONE);

        // NullPointerException 방지
        if (item == null) {
            mBinding.vodContentsLayout.setVisibility(GONE);
            return;
        }

        // VOD 제목
        String vodTitle = TextUtils.isEmpty(item.vodTitle) ? "" : item.vodTitle;
        // VOD 뷰카운트
        String vodViewCount = TextUtils.isEmpty(item.vmViewCnt)
                ? "0" : item.vmViewCnt;
        // Missing counts are shown as "0" instead of leaving stale text from an earlier setData
        // call.
        String vodLikeCount = TextUtils.isEmpty(item.hitCount)
                ? "0" : item.hitCount;

        mBinding.vodTitleText.setText(vodTitle);
        mBinding.vodViewCountText.setText(vodViewCount);
        mBinding.vodHitCountText.setText(vodLikeCount);
    }

    /**
     * 바탕정보 상품 영역
     */
    private void setProductInfo(VideoModel.ContentsApiTuple contentItem) {
        // Price data is built from the content tuple, and the brand name is always hidden in this
        // module.
        ItemPriceInfo itemPriceInfo = new ItemPriceInfo(contentItem);
        mBinding.productInfoView.setData(itemPriceInfo, null, contentItem.tagFlagInfo, null);
        mBinding.productInfoView.showBrandName(false);
    }

    @Override
    public boolean isPlaying() {
        return mBinding.videoView.isPlaying();
    }

    @Override
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }

    @Override
    public boolean isStop() {
        return mBinding.videoView.isStop();
    }

    @Override
    public boolean isPause() {
        return mBinding.videoView.isPause();
    }

    /**
     * Read by playContinueAfterReturn to decide whether to resume after returning from another
     * screen.
     */
    public boolean isMoveToFullscreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }

    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    @Override
    public void releaseVideo(boolean isPlaying) {
        mBinding.videoView.release(isPlaying);
    }

    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    public void setVolume(boolean isMute) {
        mBinding.videoView.setMute(isMute);
    }

    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    public void setVideoModuleVideoStatusListener(PlayerInterface.VideoStatusListener listener) {
        this.mVideoModuleVideoStatusListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player whenever the view leaves the window, so playback does not continue
        // for a detached module.
        mBinding.videoView.release();
    }

    /**
     * Keys are fixed strings that the video view looks up. Values may be null when the tuple lacks
     * a code. The tab ID and VOD code come from the fields, so they reflect the current setData
     * call.
     */
    private HashMap<String, String> getClickCodeMap(VideoModel.ContentsApiTuple contentTuple) {
        HashMap<String, String> clickCodeMap = new HashMap<>();
        clickCodeMap.put("video_hometabid", mHomeTabId);
        clickCodeMap.put("video_hometabClickCd", contentTuple.homeTabClickCd);
        clickCodeMap.put("video_item", contentTuple.vodItemClickCd);
        clickCodeMap.put("video_replay", contentTuple.replayClickCd);
        clickCodeMap.put("video_stop", contentTuple.stopClickCd);
        clickCodeMap.put("video_play", contentTuple.playClickCd);
        clickCodeMap.put("video_fullscreen", contentTuple.vodBigClickCd);
        clickCodeMap.put("video_soundoff", contentTuple.soundOffClickCd);
        clickCodeMap.put("video_soundon", contentTuple.soundOnClickCd);
        clickCodeMap.put("video_appPath", String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));
        clickCodeMap.put("video_vodcd", mVodCd);
        // The network-confirm, network-cancel and playbar codes are all derived from vodClickCd,
        // each merged with its own suffix.
        clickCodeMap.put("video_network_confirm", LiveLogUtil.getMergeClickCode(contentTuple.vodClickCd, "__ltepermit"));
        clickCodeMap.put("video_network_cancel", LiveLogUtil.getMergeClickCode(contentTuple.vodClickCd, "__ltecancel"));
        clickCodeMap.put("video_playbar", LiveLogUtil.getMergeClickCode(contentTuple.vodClickCd, "__playbar"));

        return clickCodeMap;
    }
}
