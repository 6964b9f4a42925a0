/*
 * Runs a home-tab module that plays one focused video above a horizontal strip of related videos,
 * and handles like, share, title, full-screen and continuous-play actions for the focused entry.
 * setData either rebuilds everything through safeSetData or only rebinds through resetData. Both
 * paths read the shared pair mVideoTuple and mVideoFocusIndex to pick mSelectedContent, which
 * every later binding, log code and network call uses, so the index must be set before any rebind.
 * Likes go through updateVodHit, with a detour through the login screen that finishes in
 * onLoginResult. Returns from the full-screen or detail screens come back through
 * playContinueAfterReturn, which finds the returned vod code in the list and resumes it.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.module.adapter.vod.ContinuousPlayVideoItemAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.model.vod.LikeModel;
import com.velbenor.cjmall.module.model.vod.VodModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ContinuousPlayVideoBinding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 연속재생
 */
public class ContinuousPlayVideoModule extends BaseModule implements BaseVideoModule.SingleVideoModule, LikeLoginResultModule {

    private static final String TAG = "ContinuousPlayVideoModule";
    /**
     * Height-to-width factor for the wide layout, 9 divided by 16. With a 1038 px width the video
     * area becomes 583 px high after the int cast.
     */
    private static final double VIDEO_BASE_RATIO = 0.5625;  // 9:16

    /**
     * Binding for the inflated layout, created once in initView. Every view access in this class
     * goes through it, so nothing may run before the constructor finishes.
     */
    private ContinuousPlayVideoBinding mBinding;
    /**
     * Last model passed to setData. Its equality with new data decides between a full rebuild and
     * a light rebind.
     */
    private ContinuousPlayVideoModel mModel;
    /**
     * Set when the title opens the detail screen, and cleared when playback resumes after that
     * return or when setData runs again.
     */
    private boolean mIsMoveToVodDetail = false;

    private String mHometabClickCd;
    private boolean mLikeStatus = false;
    /**
     * True between sending a logged-out user to the login screen from the like button and the next
     * like result. While set, onLoginResult sends a like, and an already-liked reply only syncs
     * the icon.
     */
    private boolean mLikeAfterLogin = false;
    /**
     * Entries of the first content tuple. mVideoFocusIndex indexes into this list.
     */
    private ArrayList<ContinuousPlayVideoModel.VideoTuple> mVideoTuple; // 전체 콘텐츠 리스트
    /**
     * Always re-read from mVideoTuple at mVideoFocusIndex inside resetData and safeSetData, never
     * assigned on its own.
     */
    private ContinuousPlayVideoModel.VideoTuple mSelectedContent; // 포커스 된 콘텐츠
    private int mVideoFocusIndex = 0;

    private String mAppPath;
    private String mVodCd;
    /**
     * True when the module's play type code equals "A", ignoring case. It is passed to the video
     * view with each video info.
     */
    private boolean mAutoPlay;

    /**
     * Device width minus twice the 7dp dimension, computed once in initView. It is the base for
     * both layout heights in resizingModuleLayout.
     */
    private float mDefaultVideoWidth = 0.0f;

    /**
     * Allows one automatic retry of updateVodHit after a login re-check. onClickLike sets it back
     * to true before each request.
     */
    private boolean mRetryUpdateVodHitEnable = true;
    /**
     * One-shot completion override installed by playContinueAfterReturn. onComplete runs it once
     * instead of the usual next-video logic and then clears it.
     */
    private PlayerInterface.OnTempCompleteAction mOnTempCompleteAction;

    private PlayerInterface.VideoStatusListener mOnVideoStatusChangedListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onPlay() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onRelease(boolean isMoveToFullscreen) {
        }

        @Override
        public void onError(PlayerInterface.VideoErrorType videoErrorType, Exception e) {
        }

        // On completion, a pending one-shot action wins. Otherwise, if continuous play is on, the
        // next entry is offered through the next-video overlay, and if it is off the replay layout
        // is shown.
        @Override
        public void onComplete() {
            if (mOnTempCompleteAction != null) {
                mOnTempCompleteAction.onComplete();
                mOnTempCompleteAction = null;
                // The return keeps the next-video overlay from also appearing after the one-shot
                // action has run.
                return;
            }
            if (mModel.moduleApiTuple.isContinuousPlay) {
                int nextPosition = mVideoFocusIndex + 1;
                // The next index wraps to 0 at the end of the list and also at 15, so only the
                // first 15 entries take part in the cycle. Example: 20 entries with focus 14 gives
                // 15, which wraps to 0. Five entries with focus 4 gives 5, which also wraps to 0.
                if (mVideoTuple.size() <= nextPosition || nextPosition >= 15) {
                    nextPosition = 0;
                }
                final ContinuousPlayVideoModel.VideoTuple nextContentData = mVideoTuple.get(nextPosition);
                mBinding.videoView.setNextVideoLayout(nextContentData.vmRatio, nextContentData.vmTitle, nextContentData.vmThumbImgUrl, ImageView.ScaleType.FIT_CENTER, new VodMiddleNextVideoProgressView.OnShowNextVideoListener() {
                    @Override
                    public void onShow() {
                        // indexOf finds the first entry equal to the shown tuple. The focus must
                        // move before resetData, because resetData reads the focus to choose the
                        // new content.
                        mVideoFocusIndex = mVideoTuple.indexOf(nextContentData);

                        CommonUtil.safeAction(() -> resetData());

                        // The next video starts from position 0 and keeps the player's current
                        // mute state.
                        startVideo(0, mBinding.videoView.isMute());
                    }

                    @Override
                    public void onCancel() {
                        // On cancel the current video's thumbnail is restored and the replay
                        // layout is shown, so the focus does not move.
                        mBinding.videoView.setVideoThumbnail(mSelectedContent.vmThumbImgUrl, mSelectedContent.vmRatio);
                        mBinding.videoView.setReplayLayout();
                    }
                });
            } else {
                mBinding.videoView.setReplayLayout();
            }
        }

        @Override
        public void onBuffering() {
        }

    };

    /**
     * Handles a tap on a related-video item. It moves the strip focus, stops current playback,
     * rebinds to the tapped entry and starts it from the beginning.
     */
    private ContinuousPlayVideoItemAdapter.OnItemClickListenr mContinuousVideoItemClickListener = new ContinuousPlayVideoItemAdapter.OnItemClickListenr() {
        @Override
        public void onItemClick(ContinuousPlayVideoModuleItemHolder holder, int position) {
            // Tapping the item that already has focus does nothing, so its playback is not
            // restarted.
            if (mVideoFocusIndex == position) {
                // 동일한거면 return
                return;
            }

            ContinuousPlayVideoItemAdapter adapter = (ContinuousPlayVideoItemAdapter) mBinding.recyclerView.getAdapter();
            adapter.setFocus(position);

            // Only a playing video is released here. setupVideoView inside resetData then clears
            // the view anyway.
            if (isPlaying()) {
                // 기존 재생 중인 동영상 release 해줌
                mBinding.videoView.release();
            }

            // selectedPosition 세팅
            mVideoFocusIndex = position;

            // 선택된 포커스가 바뀔 경우
            CommonUtil.safeAction(() -> resetData());

            // Re-applies the current mute state before the restart at position 0.
            mBinding.videoView.setMute(mBinding.videoView.isMute());
            mBinding.videoView.startVideo(0L, true);

            // EventTag 넣기
            GAModuleModel gaModuleModel = new GAModuleModel();
            gaModuleModel.setGALinkTpNItemInfo(null, null, null);
            // The label merges the click code with the display sequence and the one-based
            // position. For dpSeq 3 and position 1 the suffix is "vod-3_vod-2__". It is built
            // after resetData, so it uses the newly selected entry.
            sendGA(gaModuleModel, "연관동영상", "클릭", "click", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, String.format(Locale.getDefault(), "vod-%d_vod-%d__", mSelectedContent.dpSeq, mVideoFocusIndex + 1)));
        }
    };

    /**
     * Both constructors inflate and bind the layout immediately, so the binding exists before
     * setData is called.
     */
    public ContinuousPlayVideoModule(Context context) {
        super(context);
        initView();
    }

    public ContinuousPlayVideoModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    ////////////////////////////////////////////////////////////
    // Private Methods
    ////////////////////////////////////////////////////////////

    /**
     * like 를 체크한다 : 동영상이 바뀔 때 호출 됨
     */
    private void checkVodHit() {

        // 비로그인 상태라면 return
        if (!LoginSharedPreference.isLogin(getContext())) {
            return;
        }

        // 영상 셋팅
        Boolean isHit = mSelectedContent.getHitStatus();
        // A null hit status means the entry carries no like state, and the current icon is left
        // unchanged.
        if (isHit != null) {
            setLikeStatus(isHit);
        }

        // Like 수 셋팅
        getLikeCount(mSelectedContent.contVal);
    }

    /**
     * VideoView 안에서 사용할 ClickCodeMap 만들기
     *
     * @param model
     * @param selectedContnetData
     * @return
     */
    private HashMap<String, String> getClickCodeMap(ContinuousPlayVideoModel model, ContinuousPlayVideoModel.VideoTuple selectedContnetData) {
        // Keys are the names the video view looks up. Values are logging click codes derived from
        // the selected entry's click code plus a fixed suffix.
        HashMap<String, String> videoLiveLogCodeMap = new HashMap<>();
        videoLiveLogCodeMap.put("video_hometabid", mHomeTabId);
        videoLiveLogCodeMap.put("video_appPath", mAppPath);
        videoLiveLogCodeMap.put("video_vodcd", mVodCd);
        videoLiveLogCodeMap.put("video_hometabClickCd", model.moduleApiTuple.homeTabClickCd);

        // Unlike the other keys, the item code is plain concatenation and does not go through
        // getMergeClickCode.
        videoLiveLogCodeMap.put("video_item", mSelectedContent.clickCd + "__item");
        videoLiveLogCodeMap.put("video_playbar", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__playbar"));
        videoLiveLogCodeMap.put("video_replay", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__rplay"));
        videoLiveLogCodeMap.put("video_stop", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__stop"));
        videoLiveLogCodeMap.put("video_play", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__play"));
        videoLiveLogCodeMap.put("video_fullscreen", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__big"));
        videoLiveLogCodeMap.put("video_smallscreen", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__small"));
        videoLiveLogCodeMap.put("video_soundoff", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__soff"));
        videoLiveLogCodeMap.put("video_soundon", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__son"));
        videoLiveLogCodeMap.put("video_network_confirm", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__ltepermit"));
        videoLiveLogCodeMap.put("video_network_cancel", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__ltecancel"));
        videoLiveLogCodeMap.put("video_autoplay", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__autoplay"));
        videoLiveLogCodeMap.put("video_autostop", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__autostop"));
        videoLiveLogCodeMap.put("video_contiuousplay", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__contiplay"));
        videoLiveLogCodeMap.put("video_continuousplay_cancel", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "__contiplayc"));

        // The raw click code comes from the parameter, while the merged codes above come from
        // mSelectedContent. setupVideoView passes mSelectedContent for both, so they agree.
        videoLiveLogCodeMap.put("clickCd", selectedContnetData.clickCd);

        return videoLiveLogCodeMap;
    }

    /**
     * GA이벤트 데이터 가져오기
     *
     * @return
     */
    private GAModuleModel getGAModuleModelForVideo() {
        // Returns null when there is no model, no module tuple, or an empty content list.
        // setupVideoView and the full-screen path pass that null straight into VideoPlayerModel.
        if (mModel == null
            || mModel.moduleApiTuple == null
            || CommonUtil.isNullOrZeroSizeForList(mModel.contApiTupleList)) {
            return null;
        }

        if (mModel.contApiTupleList.get(0) == null) {
            return null;
        }

        GAUtil gaUtil = new GAUtil();
        // The item code is parsed from the focused entry's link URL, while the link type below
        // always comes from the first content tuple.
        String themeLinkValue = gaUtil.parseItemCode(mSelectedContent.contLinkUrl);

        String gaLinkType = mModel.contApiTupleList.get(0).getLinkTpCd();
        // Chains event-tag, link-type and product data onto one GA model, using the home tab id
        // and the parsed item code.
        GAModuleModel gaModuleModel = new GAModuleModel()
            .setModuleEventTagData(mModel.moduleApiTuple, mHomeTabId, null, null, null)
            .setGALinkTpNItemInfo(gaLinkType, themeLinkValue, null)
            .setModuleEcommerceProductData(mHomeTabId, themeLinkValue, null, null, null);
        return gaModuleModel;
    }

    /**
     * 좋아요 수를 조회한다
     *
     * @param hitCount
     */
    private void getLikeCount(String hitCount) {
        // A return of -1 means no count is stored for this code. Otherwise the count is shown in
        // Korean unit form and then removed, so it is displayed only once.
        int vodHitCount = VodModel.getVodHitCount(hitCount);
        if (vodHitCount != -1) {
            mBinding.infoLayout.setLikeCountText(ConvertUtil.convertHangul(vodHitCount));

            // 좋아요 카운트 삭제
            VodModel.removeVodHitCount(hitCount);
        }
    }

    /**
     * Opens the full-screen player, whose result comes back with
     * REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY.
     */
    private void gotoVideoModuleFullScreenActivity(ArrayList<ContinuousPlayVideoModel.VideoTuple> videoTupleList) {
        // With continuous play on, the whole list and the focus index are passed so the
        // full-screen player can advance. With it off, only the focused entry is passed.
        if (mModel.moduleApiTuple.isContinuousPlay) {
            //연속재생 Enable일 때
            ArrayList<VideoPlayerModel> contentsDataList = new ArrayList<>();
            for (ContinuousPlayVideoModel.VideoTuple tuple : videoTupleList) {
                VideoPlayerModel info = new VideoPlayerModel(tuple, getGAModuleModelForVideo());
                contentsDataList.add(info);
            }

            // Passes the continuous state, play state, mute state and position so the player can
            // carry on where the inline view stopped.
            NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(),
                VideoUtil.getCurrentContinuousState(mBinding.videoView, true),
                mBinding.videoView.isPlaying(), mBinding.videoView.isMute(),
                mVideoFocusIndex, mBinding.videoView.getCurrentPosition(), contentsDataList, CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
        } else {
            NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(),
                VideoUtil.getCurrentContinuousState(mBinding.videoView, false),
                mBinding.videoView.isPlaying(), mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(), new VideoPlayerModel(videoTupleList.get(mVideoFocusIndex), getGAModuleModelForVideo()), CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
        }
    }

    /**
     * 기본적인 view 셋팅
     */
    private void initView() {
        // The margin is subtracted from both sides of the device width. Example: at 3x density 7dp
        // is 21 px, so a 1080 px screen yields 1038 px.
        float makeupSpace = getContext().getResources().getDimension(AppResources.dimen.size_7dp);

        View view = LayoutInflater.from(getContext())
            .inflate(AppResources.layout.module_continuous_play_video, null);

        // Binding is set before addModule, so layout expressions that refer to the module can
        // resolve on first bind.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setModule(this);
        addModule(view);

        mDefaultVideoWidth = CommonSharedPreference.getDeviceWidth(getContext()) - makeupSpace - makeupSpace;
    }

    private boolean isMoveToVodDetail() {
        return mIsMoveToVodDetail;
    }

    /**
     * Rebinds the views after mVideoFocusIndex changes. If the newly chosen entry equals the old
     * one it returns early, so repeated calls with the same focus do no work.
     */
    private void resetData() {
        ContinuousPlayVideoModel.VideoTuple oldContents = mSelectedContent;
        // 비디오 selected content 새로 변경
        mSelectedContent = mVideoTuple.get(mVideoFocusIndex);

        // equals is called on the new entry, so an old value of null simply counts as a change.
        if (mSelectedContent.equals(oldContents)) {
            // 포커스 바뀐 데이터와 동일하므로 그대로 return;
            return;
        }

        // 기본적으로 좋아요 초기화
        mLikeStatus = false;

        // 비디오 콘텐츠 vodcd 새로 저장
        mVodCd = mSelectedContent.contVal;

        // 바뀌는 뷰들 데이터 바인딩
        resizingModuleLayout();
        setupMainModuleInfo();
        // Passing false keeps the existing adapter and only moves its focus, and
        // setupVideoView(false) avoids registering the status listener again.
        setupRelationVideo(false);
        setupVideoView(false);
        checkVodHit();
    }

    private void resizingModuleLayout() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.videoLayout.getLayoutParams();
        // For module type DM0041A the height is width × 0.5625. Every other type gets a square
        // area. With a width of 1038 px that gives 583 px or 1038 px.
        if ("DM0041A".equalsIgnoreCase(mModel.moduleApiTuple.dpModuleTpCd)) {
            // DM0041A : 높이 = 너비 * 9/16
            params.height = (int) (mDefaultVideoWidth * VIDEO_BASE_RATIO);
            mBinding.videoLayout.setLayoutParams(params);
        } else {
            // 그 외 : 높이 = 너비
            params.height = (int) mDefaultVideoWidth;
            mBinding.videoLayout.setLayoutParams(params);
        }
    }

    /**
     * null체크를 거친 데이타 셋팅
     *
     * @param data
     */
    private void safeSetData(ContinuousPlayVideoModel data) {
        // 지역 변수 세팅
        mModel = data;
        // Only the first content tuple's video list is used. setData has already ensured the list
        // exists, but not that it is non-empty.
        mVideoTuple = data.contApiTupleList.get(0).videoTupleList;
        // The focus index is 0 here because setData resets it before calling this method.
        mSelectedContent = mVideoTuple.get(mVideoFocusIndex);
        mVodCd = mSelectedContent.contVal;

        // Auto play is enabled only when the play type code is "A", ignoring case.
        mAutoPlay = "A".equalsIgnoreCase(mModel.moduleApiTuple.vlgimgPlayTpCd.code);

        // 바뀌는 뷰들 데이터 바인딩
        resizingModuleLayout();
        setupMainModuleInfo();
        // This full path builds a new adapter and registers the status listener, unlike resetData.
        // checkVodHit runs before the video view is set up.
        setupRelationVideo();
        checkVodHit();
        setupVideoView(true);
    }

    /**
     * Vod 히트데이타 만들기
     */
    private void saveVodHitData() {
        // Stores the entry's hit count plus one under its content code, so the like shows
        // immediately. Example: a count of "12" is stored as 13, and checkVodHit later shows 13
        // and removes it.
        try {
            int emsHitCnt = ConvertUtil.convertToInt(Integer.valueOf(mSelectedContent.vmHitCnt), 0);
            // An empty or null content code is stored under an empty key.
            String contVal = TextUtils.isEmpty(mSelectedContent.contVal) ? "" : mSelectedContent.contVal;
            VodModel.setVodHitCount(contVal, ++emsHitCnt);
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Does nothing before setData has stored a model. Otherwise it adds the module's event-tag
     * data and sends the event.
     */
    private void sendGA(GAModuleModel gaModel, String screenName, String eventAction, String eventCategoryName, String eventLabel) {
        if (mModel == null) {
            return;
        }

        gaModel
            .setModuleEventTagData(mModel.moduleApiTuple, mHomeTabId, null, null, null)
            .sendModuleEventTag(screenName, null, eventAction, eventCategoryName, eventLabel);
    }

    /**
     * 좋아요 상태값을 저장한다.
     *
     * @param like
     */
    private void setLikeStatus(boolean like) {
        // The field and the like icon are updated together so they stay in step.
        mLikeStatus = like;
        mBinding.infoLayout.setLikeStatus(mLikeStatus);
    }

    /**
     * Main module view 정보 바인딩
     */
    private void setupMainModuleInfo() {
        // Reflects the model's continuous-play flag in the switch each time the content changes.
        mBinding.switchView.setChecked(mModel.moduleApiTuple.isContinuousPlay);

        int nNew = mSelectedContent.isNew ? View.VISIBLE : View.GONE;
        String videoTitle = TextUtils.isEmpty(mSelectedContent.vmTitle) ? "" : mSelectedContent.vmTitle;
        // Empty count texts fall back to "0", and an empty title falls back to an empty string.
        String videoViewCount = TextUtils.isEmpty(mSelectedContent.vmViewCntTxt) ? "0" : mSelectedContent.vmViewCntTxt;
        String vmCmtCntTxt = TextUtils.isEmpty(mSelectedContent.vmCmtCntTxt) ? "0" : mSelectedContent.vmCmtCntTxt;
        String videoHitCount = TextUtils.isEmpty(mSelectedContent.vmHitCntTxt) ? "0" : mSelectedContent.vmHitCntTxt;

        //vodInfoView
        mBinding.infoLayout.setInfoView(nNew, videoTitle, videoViewCount, vmCmtCntTxt, videoHitCount);
        mBinding.infoLayout.setOnVodNameClickListener(v -> onClickVideoTitle());
        mBinding.infoLayout.setOnLikeClickListener(v -> onClickLike());
        mBinding.infoLayout.setOnShareClickListener(v -> onClickShare());
        // Re-applies the like state after resetData has cleared it, before checkVodHit loads the
        // entry's own state.
        mBinding.infoLayout.setLikeStatus(mLikeStatus);
    }

    /**
     * 연관 비디오 세팅1
     */
    private void setupRelationVideo() {
        setupRelationVideo(true);
    }

    /**
     * 비디오 뷰 세팅
     *
     * @param addListener : 상태 리스너 등록 여부
     */
    private void setupVideoView(boolean addListener) {
        // Clears the previous video first, keeps the current mute state, and then gives the view
        // the new entry, the auto play flag and the click code map.
        mBinding.videoView.clearVideoView();
        mBinding.videoView.setVideoMute(mBinding.videoView.isMute());
        // The lambda reads mVideoTuple when the button is pressed, so a later data change is
        // picked up.
        mBinding.videoView.setOnClickFullScreenListener(() -> gotoVideoModuleFullScreenActivity(mVideoTuple));
        mBinding.videoView.setVodVideoInfo(new VideoPlayerModel(mSelectedContent, getGAModuleModelForVideo()), mAutoPlay, getClickCodeMap(mModel, mSelectedContent));

        // The status listener is registered only on a full rebuild. Rebinds reuse the listener
        // already set.
        if (addListener) {
            mBinding.videoView.setOutVideoStatusListener(mOnVideoStatusChangedListener);
        }
    }

    /**
     * Vod Hit 정보 업데이트함
     *
     * @param isLiked 좋아요 여부
     */
    private void updateVodHit(final boolean isLiked) {
        // like
        HashMap<String, String> likeMap = new HashMap<>();
        likeMap.put("type", isLiked ? "I" : "D");

        // Network work runs on the io scheduler, and the callbacks run on the main thread so they
        // can touch views and dialogs.
        ApiListService.api(UrlHostConstants.getDisplayHost()).postVodHit(mSelectedContent.contVal, likeMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Response<LikeModel>>() {
                @Override
                public void onStart() {
                    OShoppingLog.DEBUG_LOG(TAG, "updateVodHit() onStart");
                }

                @Override
                public void onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "updateVodHit() onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    OShoppingLog.e(TAG, "updateVodHit() onError", e);
                }

                @Override
                public void onNext(Response<LikeModel> response) {
                    ApiRequestManager apiRequestManager = new ApiRequestManager();

                    // Transport-level failures end here silently, and the like icon is left
                    // unchanged.
                    if (!apiRequestManager.isRequestSuccess(response)) {
                        return;
                    }

                    LikeModel data = response.body();

                    if (!apiRequestManager.isApiRequestSuccess(data)) {
                        // An API error code of "500" triggers a login re-check. After it succeeds
                        // the request is retried once, guarded by mRetryUpdateVodHitEnable so a
                        // repeated "500" cannot loop.
                        if ("500".equalsIgnoreCase(data.errorCode)) {
                            LoginManager.getLoginCheckData(getContext(), new LoginManager.OnCompleteListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess() {
                                    if (mRetryUpdateVodHitEnable) {
                                        mRetryUpdateVodHitEnable = false;
                                        updateVodHit(isLiked);
                                    }
                                }

                                @Override
                                public void onFailed() {
                                }
                            });
                        }
                        return;
                    }

                    // A false result means the requested state was already set on the server. A
                    // message is shown either way, and the local state is synced once it is
                    // confirmed.
                    if (!data.result) {
                        // 이미 좋아요 한 경우
                        String errorMsg = isLiked ? getContext().getString(AppResources.string.like_already) : getContext().getString(AppResources.string.likec_already);
                        // After a like triggered by login, confirming only sets the icon to the
                        // requested state. Otherwise confirming runs the normal sync.
                        if (mLikeAfterLogin) {
                            // 로그인 완료
                            AlertDialogUtil.openConfirmAlertDialog(
                                getContext(),
                                errorMsg,
                                () -> {
                                    setLikeStatus(isLiked);
                                }
                            );

                            mLikeAfterLogin = false;
                        } else {
                            AlertDialogUtil.openConfirmAlertDialog(
                                getContext(),
                                errorMsg,
                                () -> updateVodHitApply(isLiked)
                            );
                        }
                        return;
                    }

                    // 좋아요 동기화
                    mLikeAfterLogin = false;
                    updateVodHitApply(isLiked);
                }
            });
    }

    /**
     * like 동기화처리
     *
     * @param isLiked
     */
    private void updateVodHitApply(boolean isLiked) {
        // The info layout gets the current and requested states plus the entry. Its callback
        // stores the resulting state both in this module and in VodModel under the current vod
        // code.
        mBinding.infoLayout.updateVodHitApply(mLikeStatus, isLiked, mSelectedContent, isLike -> {
            mLikeStatus = isLike;
            VodModel.setVodHitStatus(mVodCd, isLike);
        });
    }

    /**
     * 비디오 세팅2
     *
     * @param addListener
     */
    private void setupRelationVideo(boolean addListener) {
        // true builds a new adapter and layout manager. false reuses the existing adapter, moves
        // its focus and scrolls the focused item to the centre.
        if (addListener) {
            ContinuousPlayVideoItemAdapter adapter;

            // The layout argument is 95 for module type DM0041A and 96 for every other type.
            if ("DM0041A".equalsIgnoreCase(mModel.moduleApiTuple.dpModuleTpCd)) {
                // DM0041A 타입 Adapter (95)
                adapter = new ContinuousPlayVideoItemAdapter<>(getContext(), 95, mVideoTuple, mHomeTabId, mVideoFocusIndex, mContinuousVideoItemClickListener);
            } else {
                // 그 외 타입 Adapter (96)
                adapter = new ContinuousPlayVideoItemAdapter<>(getContext(), 96, mVideoTuple, mHomeTabId, mVideoFocusIndex, mContinuousVideoItemClickListener);
            }

            mBinding.recyclerView.setAdapter(adapter);
            // The touch intercept margin equals the list's left padding.
            mBinding.recyclerView.setInterceptTouchEventMargin(mBinding.recyclerView.getPaddingLeft());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        } else {
            ContinuousPlayVideoItemAdapter adapter = (ContinuousPlayVideoItemAdapter) mBinding.recyclerView.getAdapter();

            adapter.setFocus(mVideoFocusIndex);
            // 스크롤 중이 아닐 때만 포커스 위치를 가운데로 스크롤
            if (mBinding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    final int ANIMATION_DURATION = 500;

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Returns the distance between the centre of the item and the centre of
                        // the list, which centres the item. Example: list 0–1000 and item 800–1000
                        // give 500 − 900 = −400.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Duration scales with distance relative to the module width. Example: dx
                        // 540 on a 1080 px wide module gives 0.5 × 500 = 250 ms.
                        return (int) ((float) dx / ContinuousPlayVideoModule.this.getWidth() * ANIMATION_DURATION);
                    }
                };
                smoothScroller.setTargetPosition(mVideoFocusIndex);
                mBinding.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }
    }

    ////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////

    /**
     * Vod 상세화면 URL을 반환한다.
     */
    public String getVideoDetailUrl() {
        // Prefixes the focused entry's link URL through CommonUtil.appendHttp, and both sharing
        // and navigation use the result.
        return CommonUtil.appendHttp(mSelectedContent.vmLinkUrl);
    }

    /**
     * Video view
     *
     * @return
     */
    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    /**
     * Video view id
     *
     * @return
     */
    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    /**
     * 현재 Idle 상태인지 확인
     *
     * @return true : idle 상태, false : idle 상태가 아님
     */
    @Override
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }

    /**
     * FullScreen 으로 이동했는지 여부
     *
     * @return true : full screen으로 이동, false : full screen 이동 안함
     */
    public boolean isMoveToFullscreen() {
        // Asked by playContinueAfterReturn to decide whether a returned result belongs to this
        // module's full-screen session.
        return mBinding.videoView.isMoveToFullscreen();
    }

    /**
     * 현재 동영상이 정지 상태인지 확인
     *
     * @return true : 일시정지 상태, false : 일시정지 상태가 아님
     */
    @Override
    public boolean isPause() {
        return mBinding.videoView.isPause();
    }

    /**
     * 현재 동영상이 재생 상태인지 확인
     *
     * @return true : 재생 상태, false : 재생 상태가 아님
     */
    @Override
    public boolean isPlaying() {
        return mBinding.videoView.isPlaying();
    }

    /**
     * 현재 동영상이 STOP 상태인지 확인
     *
     * @return true : stop 상태, false : stop 상태가 아님
     */
    @Override
    public boolean isStop() {
        return mBinding.videoView.isStop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 좋아요 클릭
     */
    public void onClickLike() {

        // 로그인 여부 판단해서 실행
        if (!LoginSharedPreference.isLogin(getContext())) {
            NavigationUtil.gotoNativeLoginActivity(getContext(), "", 1001, true);
            mLikeAfterLogin = true;

            // 좋아요 카운팅 업데이트
            saveVodHitData();
        } else {
            mLikeAfterLogin = false;

            // EventTag 넣기 (좋아요)
            GAModuleModel gaModuleModel = new GAModuleModel();
            gaModuleModel.setGALinkTpNItemInfo(null, null, null);
            // The event name and label depend on the current state: an already-liked entry logs
            // the cancel event and a not-liked one logs the like event.
            sendGA(gaModuleModel, mLikeStatus ? "좋아요취소" : "좋아요", "클릭", "click", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, mLikeStatus ? "likec__" : "like__"));

            // 좋아요 업데이트
            mRetryUpdateVodHitEnable = true;
            updateVodHit(!mLikeStatus);
        }
    }

    /**
     * 공유하기 클릭
     */
    public void onClickShare() {
        // The context is cast to FragmentActivity, which assumes the module is hosted in one. The
        // fragment manager is needed to show the share dialog.
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel.setGALinkTpNItemInfo(null, null, null);
        sendGA(gaModuleModel, "공유하기", "클릭", "click", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "share__"));

        String detailLandingUrl = getVideoDetailUrl();
        String shareTitle = "[MALL TV 공유하기] " + mSelectedContent.vmTitle;

        // Each share target gets its own click code: the entry's click code plus a fixed suffix.
        // The home tab click code is passed as the Rpic value.
        HashMap kakaoParams = new HashMap<>();
        kakaoParams.put(ShareDialogFragment.MapCode.VodCd, mVodCd);
        kakaoParams.put(ShareDialogFragment.MapCode.ClickCd, mSelectedContent.clickCd);
        kakaoParams.put(ShareDialogFragment.MapCode.CloseClickCd, mSelectedContent.clickCd + "close__");
        kakaoParams.put(ShareDialogFragment.MapCode.FacebookClickCd, mSelectedContent.clickCd + "facebook__");
        kakaoParams.put(ShareDialogFragment.MapCode.KakaoTalkClickCd, mSelectedContent.clickCd + "kakao__");
        kakaoParams.put(ShareDialogFragment.MapCode.UrlClickCd, mSelectedContent.clickCd + "url__");
        kakaoParams.put(ShareDialogFragment.MapCode.EtcClickCd, mSelectedContent.clickCd + "etc__");
        kakaoParams.put(ShareDialogFragment.MapCode.Rpic, mHometabClickCd);

        ShareDialogFragment
            .newInstance(
                detailLandingUrl,
                shareTitle,
                mSelectedContent.vmThumbImgUrl,
                mAppPath,
                kakaoParams
            )
            .show(fragmentManager);
    }

    /**
     * 연속재생 텍스트뷰, 스위치 클릭 처리
     *
     * @param view : 텍스트뷰 or 스위치
     */
    public void onClickVideoContinuousPlayEnable(View view) {
        OShoppingLog.DEBUG_LOG(TAG, "onClickVideoContinuousPlayEnable()");

        if (mModel == null) {
            return;
        }

        // Only the switch writes the continuous-play flag into the model and logs on or off. A
        // click on the text view instead calls performClick on the switch.
        if (view.getId() == AppResources.id.video_continuous_play) {
            // 스위치인 경우
            mModel.moduleApiTuple.isContinuousPlay = ((SwitchCompat) view).isChecked();
            if (mModel.moduleApiTuple.isContinuousPlay) {
                // EventTag 넣기
                GAModuleModel gaModuleModel = new GAModuleModel();
                gaModuleModel.setGALinkTpNItemInfo(null, null, null);
                sendGA(gaModuleModel, "연속재생켜기", "클릭", "click", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "contiplay__"));
            } else {
                // EventTag 넣기
                GAModuleModel gaModuleModel = new GAModuleModel();
                gaModuleModel.setGALinkTpNItemInfo(null, null, null);
                sendGA(gaModuleModel, "연속재생끄기", "클릭", "click", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "contiplayc__"));
            }

        } else {
            // 텍스트뷰 클릭한 경우
            (mBinding.switchView).performClick();
        }
    }

    /**
     * 영상 타이틀 클릭
     */
    public void onClickVideoTitle() {
        OShoppingLog.DEBUG_LOG(TAG, "onClickVideoTitle()");

        // Without a high-quality encoded URL the title click is ignored.
        if (TextUtils.isEmpty(mSelectedContent.encVodUrlHigh)) {
            return;
        }

        // Marks the trip to the detail screen so that playContinueAfterReturn resumes playback
        // when it comes back.
        mIsMoveToVodDetail = true;

        VideoPlayerModel videoPlayerModel = new VideoPlayerModel(mSelectedContent, null);
        // The current playback position is handed over so the detail screen can continue from it.
        NavigationUtil.gotoVodDetailActivity(getContext(), mVodCd, videoPlayerModel, mBinding.videoView.getCurrentPosition());

        // EventTag 넣기
        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel.setGALinkTpNItemInfo("동영상", videoPlayerModel.vmId, videoPlayerModel.vmTitle);
        sendGA(gaModuleModel, "동영상명", "클릭", "click", LiveLogUtil.getMergeClickCode(mSelectedContent.clickCd, "vodname__"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Player resources are released whenever the module leaves the window.
        mBinding.videoView.release();
    }

    @Override
    public void onLoginResult() {
        // Reads the saved login state and hands it to onLoginResult(boolean).
        boolean isLogin = LoginSharedPreference.isLogin(getContext());
        onLoginResult(isLogin);
    }

    /**
     * 비디오 정지
     */
    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    /**
     * 전체화면 또는 상세 화면에서 돌아왔을 때 이어서 재생
     *
     * @param data
     */
    @Override
    public void playContinueAfterReturn(Intent data) {
        // Extras fall back to sensible values when missing: muted, position 0, playing. A missing
        // vod code makes startVideo return without doing anything.
        boolean isMute = data.getBooleanExtra("isMute", true);
        long currentPosition = data.getLongExtra("videoCurrentPosition", 0);
        String vodCd = data.getStringExtra("videoCurrentVodCd");
        boolean isPlaying = data.getBooleanExtra("videoIsPlaying", true);
        String continuousPlayState = data.getStringExtra("continuousState");

        // If continuous play was cancelled on the other screen, the next completion shows the
        // replay layout once instead of the next-video overlay.
        if ("video_continuous_cancel".equals(continuousPlayState)) {
            mOnTempCompleteAction = new PlayerInterface.OnTempCompleteAction() {
                @Override
                public void onComplete() {
                    // 재생 완료 시 다음 영상 대신 다시보기 레이아웃 표시
                    mBinding.videoView.setReplayLayout();
                }
            };
        }

        // Playback resumes only for a return from this module's full-screen or detail trip. The
        // detail flag is cleared so a later return is not handled twice.
        if (isMoveToFullscreen()) {
            // 전체화면으로 이동된 상태
            startVideo(vodCd, currentPosition, isMute, isPlaying);
        } else if (isMoveToVodDetail()) {
            // 상세 화면으로 이동된 상태
            mIsMoveToVodDetail = false;
            startVideo(vodCd, currentPosition, isMute, isPlaying);
        }
    }

    /**
     * 비디오 자원 release
     *
     * @param isMoveToFullscreen : 전체화면으로 이동여부
     */
    @Override
    public void releaseVideo(boolean isMoveToFullscreen) {
        // The flag is passed through to the video view.
        mBinding.videoView.release(isMoveToFullscreen);
    }

    /**
     * @param data
     * @param homeTabId
     */
    public void setData(ContinuousPlayVideoModel data, String homeTabId) {
        // Data with no content tuple list, an empty list, or a first tuple without a video list is
        // ignored, and the module keeps its previous state.
        if (data == null || data.contApiTupleList == null
            || data.contApiTupleList.size() == 0 || data.contApiTupleList.get(0).videoTupleList == null) {
            return;
        }

        // homeTabId 저장
        mHomeTabId = homeTabId;

        // 타이틀 저장 및 셋팅
        TitleModel titleModel = new TitleModel(data.moduleApiTuple, mHomeTabId);
        setTitleModel(titleModel);

        // top/bottom 셋팅
        setTopBlankModel(new TopBlankModel(data.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(data.moduleApiTuple));

        // The app path is the home-tab path template filled in with the tab id.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        mHometabClickCd = data.moduleApiTuple.homeTabClickCd;
        mIsMoveToVodDetail = false;
        mLikeAfterLogin = false;

        // Focus is reset to the first entry for every new data set.
        mVideoFocusIndex = 0;

        // 데이터가 달라졌을 경우에 null 체크를 거쳐서 새로 세팅
        // 아닌 경우에 아래 뷰들만 다시 세팅
        if (null != mModel && mModel.equals(data)) {
            CommonUtil.safeAction(() -> resetData());
        } else {
            CommonUtil.safeAction(() -> safeSetData(data));
        }
    }

    /**
     * 사운드 설정
     *
     * @param isMute 음소거 여부
     */
    public void setVolume(boolean isMute) {
        // Sets the mute state on the video view.
        mBinding.videoView.setMute(isMute);
    }

    /**
     * Auto Play 를 위한 작업 (자동재생만 인식)
     */
    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    /**
     * start video
     *
     * @param urlKey
     */
    public void startVideo(int urlKey) {
        mBinding.videoView.startVideo(urlKey);
    }

    /**
     * start video : 뉴비디오 시작
     *
     * @param urlKey
     * @param isMute
     */
    public void startVideo(int urlKey, boolean isMute) {
        // Mute is applied before the start call.
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(urlKey, true);
    }

    /**
     * @param vodCdData                   : 동영상별 고유번호
     * @param currentPlayTime             : 현재 플레이 시간
     * @param isMute                      : 사운드 상태 값
     * @param isLastContinuousPlayEnabled : 이전 화면에서 재생 중이었는지 여부
     */
    public void startVideo(String vodCdData, long currentPlayTime, boolean isMute, boolean isLastContinuousPlayEnabled) {
        // Finds the entry whose content code matches the given code, focuses it, rebinds and
        // resumes at the given time. With no match nothing changes, and an empty code returns at
        // once.
        if (TextUtils.isEmpty(vodCdData)) {
            return;
        }

        int size = mVideoTuple.size();
        for (int i = 0; i < size; i++) {
            // The scan does not stop at a match. With duplicate codes each match restarts
            // playback, and the last one ends up focused.
            if (vodCdData.equals(mVideoTuple.get(i).contVal)) {
                mVideoFocusIndex = i;
                CommonUtil.safeAction(() -> resetData());
                mBinding.videoView.setMute(isMute);
                mBinding.videoView.startVideo(currentPlayTime, isLastContinuousPlayEnabled);
            }
        }
    }

    public void onLoginResult(boolean isLogin) {
        // A like started while logged out is completed as a like (true) after a successful login.
        // In every other case the like state is only refreshed through checkVodHit.
        if (isLogin && mLikeAfterLogin) {
            updateVodHit(true);
        } else {
            checkVodHit();
        }
    }
}
