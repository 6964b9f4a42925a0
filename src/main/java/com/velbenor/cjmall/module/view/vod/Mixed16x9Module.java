/*
 * Shows one home-tab video module in 16:9 form. setData takes the first content tuple of a
 * MixedModel and from it fills the player, the info bar with title and counts, up to three
 * matched-item cards and an optional keyword list, then syncs the like state from VodModel's
 * static caches. A like tap from a logged-out user opens login, caches a raised like count and
 * sets mLikeAfterLogin, so that onLoginResult can send the like once login succeeds. updateVodHit
 * posts the like or unlike on an IO thread, handles the reply on the main thread, and retries once
 * after a login recheck when the error code is 500. The click handlers also send GA events and
 * live-log click codes built from the tuple's clickCd.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.module.adapter.vod.ListKeywordModuleAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.vod.LikeModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.cjmall.module.model.vod.VodModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.Mixed16x9Binding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 16:9 비디오 모듈
 */
public class Mixed16x9Module extends BaseModule implements BaseVideoModule.SingleVideoModule, LikeLoginResultModule {
    /**
     * Log tag for every OShoppingLog call here; getLogTag also returns it.
     */
    private static final String TAG = "Mixed16x9Module";

    /**
     * Set once by initView inside the constructor; every player, layout and like method reads
     * through it.
     */
    private Mixed16x9Binding mBinding;
    /**
     * Null until setData runs. getShareGA, sendGA, checkVodHit and getGAModuleModelForVideo check
     * for null, but the click handlers and setView assume a model whose content list has a first
     * element.
     */
    private MixedModel mModel;
    /**
     * contVal of the first content tuple, taken in setData. It is the key for the like API, for
     * the VodModel status cache, and for the match that playContinueAfterReturn makes against the
     * code handed back from the detail screen.
     */
    private String mVodCd;
    /**
     * Home-tab app path built in setData; passed to the player as video_appPath.
     */
    private String mAppPath;
    /**
     * Null when the module tuple is null; goes into the share dialog map as the Rpic entry.
     */
    private String mHometabClickCd;
    /**
     * Set true only by onClickVodName and cleared by setData and playContinueAfterReturn, so only
     * the first return after opening the detail screen can resume playback from here.
     */
    private boolean mIsMoveToVodDetail = false;
    /**
     * Like state shown on the info bar. setData seeds it to true whenever VodModel holds any
     * status for the code, then checkVodHit replaces it with the cached value if the user is
     * logged in.
     */
    private boolean mLikeStatus = false;

    // 로그인 후 좋아요 처리를 위해
    public boolean mLikeAfterLogin = false;
    //좋아요 재 시도 가능 여부
    private boolean mRetryUpdateVodHitEnable = true;

    /**
     * Registered on the video view in initView. Only onComplete acts, swapping in the replay
     * layout when playback ends; every other callback is empty.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onPlay() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onBuffering() {
        }

        @Override
        public void onRelease(boolean resetPosition) {
        }

        @Override
        public void onError(PlayerInterface.VideoErrorType errorType, Exception ex) {
        }

        @Override
        public void onComplete() {
            getBinding(Mixed16x9Module.this).videoView.setReplayLayout();
        }
    };

    /**
     * Inflating in the constructor means mBinding exists before setData or any player method is
     * called.
     */
    public Mixed16x9Module(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Entry point from LikeLoginResultModule: reads the stored login state and forwards it to the
     * boolean overload.
     */
    @Override
    public void onLoginResult() {
        if (LoginSharedPreference.isLogin(getContext())) {
            onLoginResult(true);
        } else {
            onLoginResult(false);
        }
    }

    /**
     * When logged in with a like pending from onClickLikeOrUnlike, always sends a like (true), not
     * a toggle of mLikeStatus. Any other case drops the pending flag and refreshes status and
     * count from the cache through checkVodHit, which returns at once if the user is logged out.
     */
    public void onLoginResult(boolean isLogin) {
        if (isLogin &&
                mLikeAfterLogin) {
            //로그인 후 좋아요 요청
            updateVodHit(true);
        } else {
            mLikeAfterLogin = false;
            checkVodHit();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Calls super first, then releases the player, so the module does not keep a player after
        // leaving the window.
        super.onDetachedFromWindow();

        // 화면을 나갈때 video 완전 종료
        mBinding.videoView.release();
    }

    /**
     * getVideoView through startAutoPlay, plus pauseVideo and releaseVideo, delegate straight to
     * the bound CommonVideoView.
     */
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
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }

    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    /**
     * Missing extras default to muted, position 0 and playing. A return from full screen always
     * resumes. A return from the detail screen clears the flag and resumes only when the detail
     * screen sent back a non-empty code equal to mVodCd. For example, extras with position 42000,
     * isMute false and the same code resume at 42000 with sound. Any other return leaves the
     * player as it is.
     */
    @Override
    public void playContinueAfterReturn(Intent intent) {
        boolean isMute = intent.getBooleanExtra("isMute", true);
        long videoCurrentPosition = intent.getLongExtra("videoCurrentPosition", 0L);
        String videoCurrentVodCd = intent.getStringExtra("videoCurrentVodCd");
        boolean videoIsPlaying = intent.getBooleanExtra("videoIsPlaying", true);

        if (isMoveToFullscreen()) { // 풀스크린 이동시 재생
            startVideo(videoCurrentPosition, isMute, videoIsPlaying);
            return;
        }

        if (isMoveToVodDetail()) { // VOD상세 이동시 재생
            mIsMoveToVodDetail = false;

            if(!TextUtils.isEmpty(videoCurrentVodCd) &&
                    videoCurrentVodCd.equals(mVodCd)) {
                startVideo(videoCurrentPosition, isMute, videoIsPlaying);
            }
        }
    }

    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    @Override
    public void releaseVideo(boolean resetPosition) {
        mBinding.videoView.release(resetPosition);
    }

    /**
     * 16:9 모듈 data 세팅
     *
     * @param model
     */
    public void setData(@NonNull MixedModel model, @NonNull String homeTabId) {
        // The model and tab id are stored first because the title model, the GA helpers and the
        // click-code map all read them.
        mModel = model;
        mHomeTabId = homeTabId;

        // Title and blank models come from the module tuple and are set even when the content list
        // is empty.
        setTitleModel(new TitleModel(mModel.cateModuleApiTuple, mHomeTabId));
        setTopBlankModel(new TopBlankModel(mModel.cateModuleApiTuple));
        setBottomBlankModel(new BottomBlankModel(mModel.cateModuleApiTuple));

        // Clears any detail-return flag left from earlier data so it cannot trigger a resume for
        // this video.
        mIsMoveToVodDetail = false;
        // The app path is the APP_PATH_HOME_TAB format with the tab id filled in.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        mHometabClickCd = model.cateModuleApiTuple != null ? model.cateModuleApiTuple.homeTabClickCd : null;

        // Views, mVodCd and the like state are updated only when there is at least one content
        // tuple and a module tuple; otherwise the views keep whatever they showed before.
        if (!CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList) &&
                mModel.cateModuleApiTuple != null) {
            // Only the first content tuple is ever used by this module; any further tuples are
            // ignored.
            mVodCd = mModel.cateContApiTupleList.get(0).contVal;
            mLikeStatus = VodModel.getVodHitStatus(mVodCd) != null;
            setView(mModel);
            // Runs after setView so the cached like status and count overwrite the values that
            // setVideoInfoView took from the tuple.
            checkVodHit();
        }
    }

    public void startVideo(long currentPosition, boolean isMute, boolean isVideoPlaying) {
        // Mute is applied before start so playback begins with the requested audio state.
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(currentPosition, isVideoPlaying);
    }

    public void setVolume(boolean isMute) {
        mBinding.videoView.setMute(isMute);
    }

    public boolean isMoveToFullscreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }

    private boolean isMoveToVodDetail() {
        return mIsMoveToVodDetail;
    }

    /**
     * "풀스크린" 클릭
     *
     * @param model
     */
    private void onClickFullScreenButton(VideoPlayerModel model) {
        // Passes the current play state, mute state and position so the full-screen screen can
        // carry on from the same point, with the player model built in setVideoView and a fixed
        // request code.
        NavigationUtil.gotoVideoModuleFullScreenActivity(
                getContext(),
                "video_not_continuous",
                mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(),
                model,
                CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY
        );
    }

    /**
     * "동영상명" 클릭
     */
    public void onClickVodName() {
        // Set before navigating so that playContinueAfterReturn treats the next return as coming
        // back from the detail screen.
        mIsMoveToVodDetail = true;

        // The player model here carries no GA model; its vmId and the current position go to the
        // detail screen.
        VideoPlayerModel moduleModel = new VideoPlayerModel(mModel.cateContApiTupleList.get(0), null);
        NavigationUtil.gotoVodDetailActivity(getContext(), moduleModel.vmId, moduleModel, mBinding.videoView.getCurrentPosition());


        GAModuleModel gaModuleModel = new GAModuleModel();
        // The seq dimension comes from the first tuple's contDpSeq through convertSeqFormat.
        gaModuleModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaModuleModel.convertSeqFormat(mModel.cateContApiTupleList.get(0).contDpSeq));

        // The live-log code merges the tuple's clickCd with the module's vod-name constant.
        sendGA(
                gaModuleModel.setGALinkTpNItemInfo(null, null, null),
                "동영상명",
                "클릭",
                "click",
                LiveLogUtil.getMergeClickCode(mModel.cateContApiTupleList.get(0).clickCd, LiveLogConstants.MODULE_DM0042_VODNAME));
    }

    /**
     * "좋아요/좋아요 취소" 클릭
     */
    public void onClickLikeOrUnlike() {
        // 로그인 여부 확인
        if (!LoginSharedPreference.isLogin(getContext())) {
            // Logged-out users go to the native login screen instead of calling the API.
            NavigationUtil.gotoNativeLoginActivity(
                    getContext(),
                    "",
                    6007,
                    true);

            // 로그인 후 좋아요 처리를 체크 해준다.
            mLikeAfterLogin = true;

            // Caches the current count plus one under the vod code; for example, vmHitCnt "12"
            // stores 13. getLikeCount later shows that value once and removes it.
            saveVodHitData();

            // The like itself is sent later by onLoginResult, and only when login succeeds.
            return;
        }
        // 로그인 후 좋아요 처리를 체크 해준다.
        mLikeAfterLogin = false;
        //좋아요 API 재시도 여부를 초기화
        mRetryUpdateVodHitEnable = true;

        // 좋아요 API 호출
        updateVodHit(!mLikeStatus);
    }

    /**
     * "공유하기" 클릭
     */
    public void onClickShare() {
        // Every field below falls back to an empty string, so the dialog and the click codes never
        // receive null text.
        MixedModel.ContentsApiTuple videoModel = mModel.cateContApiTupleList.get(0);
        if (videoModel == null) {
            return;
        }

        String videoCd = TextUtils.isEmpty(videoModel.contVal) ? "" : videoModel.contVal;
        String clickCode = TextUtils.isEmpty(videoModel.clickCd) ? "" : videoModel.clickCd;
        String shareUrl = TextUtils.isEmpty(videoModel.vmLinkUrl) ? "" : CommonUtil.appendHttpNotNull(videoModel.vmLinkUrl);
        String videoTitle = TextUtils.isEmpty(videoModel.vmTitle) ? "" : videoModel.vmTitle;
        // The share header resource is prefixed to the title, even when the title is empty.
        videoTitle = getContext().getResources().getString(R.string.share_haeder) + videoTitle;
        String thumbnailUrl = TextUtils.isEmpty(videoModel.vmThumbImgUrl) ? "" : CommonUtil.appendHttpNotNull(videoModel.vmThumbImgUrl);
        TextUtils.isEmpty(videoModel.vmRatio);


        // GA is sent before the dialog opens, whatever the user picks inside it.
        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaModuleModel.convertSeqFormat(mModel.cateContApiTupleList.get(0).contDpSeq))
                .setGALinkTpNItemInfo(null, null, null);
        // GA
        sendGA(
                gaModuleModel,
                "공유하기",
                "클릭",
                "click",
                LiveLogUtil.getMergeClickCode(clickCode, LiveLogConstants.MODULE_DM0042_SHARE));

        // Each child click code is clickCode plus a fixed suffix; for clickCd "abc" the close
        // entry is "abcclose__". If clickCd is empty, the suffix alone is stored.
        HashMap<ShareDialogFragment.MapCode, String> map = new HashMap<>();
        map.put(ShareDialogFragment.MapCode.VodCd, videoCd);
        map.put(ShareDialogFragment.MapCode.ClickCd, clickCode);
        map.put(ShareDialogFragment.MapCode.CloseClickCd, clickCode + "close__");
        map.put(ShareDialogFragment.MapCode.FacebookClickCd, clickCode + "facebook__");
        map.put(ShareDialogFragment.MapCode.KakaoTalkClickCd, clickCode + "kakao__");
        map.put(ShareDialogFragment.MapCode.UrlClickCd, clickCode + "url__");
        map.put(ShareDialogFragment.MapCode.EtcClickCd, clickCode + "etc__");
        map.put(ShareDialogFragment.MapCode.Rpic, mHometabClickCd);


        // The cast requires this module's context to be a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (fm == null) return;

        // The dialog title is a fixed bracketed label followed by the header-prefixed video title.
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(shareUrl, "[Example Shop 공유하기] " + videoTitle, thumbnailUrl, LiveLogUtil.getAppPath(getContext()), map);
        // getShareGA returns null when mModel is null; otherwise it carries only the module-level
        // tag data.
        shareDialogFragment.show(fm, getShareGA());
    }

    /**
     * Builds module-level GA data only, with no item link or seq dimension.
     */
    private GAModuleModel getShareGA() {
        if (mModel == null) return null;

        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel
                .setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null, null, null);//상위 모듈의 GA정보

        return gaModuleModel;
    }

    /**
     * Does nothing when mModel is null; otherwise adds the module tag data to the given model and
     * sends one event with the title and three labels.
     */
    private void sendGA(GAModuleModel moduleModel, String title, String label1, String label2, String label3) {
        if (mModel != null) {
            moduleModel
                    .setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null, null, null)                 //상위 모듈의 GA정보
                    .sendModuleEventTag(title, null, label1, label2, label3);
        }
    }

    /**
     * 키워드 영역 세팅
     *
     * @param videoKwdDpYn
     * @param keywordList
     */
    private void setKeywordView(String videoKwdDpYn, ArrayList<String> keywordList) {
        // Keywords show only when the module flag is "Y" in any case; the empty check also covers
        // null.
        if (TextUtils.isEmpty(videoKwdDpYn) || !"Y".equalsIgnoreCase(videoKwdDpYn)) {
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }

        // A "Y" flag with no keywords still hides the list.
        if (CommonUtil.isNullOrZeroSizeForList(keywordList)) {
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }

        mBinding.recyclerView.setVisibility(View.VISIBLE);

        // A new adapter is built on every call, with the tab id, the module tuple and the first
        // content tuple.
        ListKeywordModuleAdapter adapter = new ListKeywordModuleAdapter(
                getContext(),
                mHomeTabId,
                keywordList,
                mModel.cateModuleApiTuple,
                mModel.cateContApiTupleList.get(0)
        );

        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * VOD 좋아요/조회수 Status 조회
     */
    private void checkVodHit() {
        // A logged-out user leaves both the status and the count as they are.
        if (!LoginSharedPreference.isLogin(getContext())) {
            return;
        }
        // Guards the first content tuple that the lines below read.
        if (mModel == null || CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList) || mModel.cateContApiTupleList.get(0) == null) {
            return;
        }

        // A missing contVal falls back to "", which is then used as the cache key.
        String contVal = TextUtils.isEmpty(mModel.cateContApiTupleList.get(0).contVal) ? "" : mModel.cateContApiTupleList.get(0).contVal;

        // vodHit status 조회
        Boolean vodHitObj = VodModel.getVodHitStatus(contVal);
        // A null cache entry means no status is known, so the current mLikeStatus stays; the count
        // is still looked up.
        if (vodHitObj != null) {
            setLikeStatus(vodHitObj);
        }

        getLikeCount(contVal);
    }

    /**
     * A cached value of -1 means no count is stored. A stored count is shown through
     * convertHangul, written back to the tuple's vmHitCnt so a later saveVodHitData starts from
     * it, and then removed so it is used only once. For example, a cached 13 sets vmHitCnt to "13"
     * and deletes the entry.
     */
    private void getLikeCount(String contVal) {
        // vodHit count 조회
        int vodHitCount = VodModel.getVodHitCount(contVal);
        if (vodHitCount != -1) {
            mBinding.vodInfoLayout.setLikeCountText(ConvertUtil.convertHangul(vodHitCount));
            mModel.cateContApiTupleList.get(0).vmHitCnt = Integer.toString(vodHitCount);
            VodModel.removeVodHitCount(contVal);
        }
    }

    /**
     * vod Hit count 저장
     */
    private void saveVodHitData() {
        // Any failure, such as a model without a first tuple, is only logged and no count is
        // cached. An unparsable vmHitCnt counts as 0, so 1 is stored.
        try {
            int likeCount = ConvertUtil.convertToInt(mModel.cateContApiTupleList.get(0).vmHitCnt, 0);
            String contVal = TextUtils.isEmpty(mModel.cateContApiTupleList.get(0).contVal) ? "" : mModel.cateContApiTupleList.get(0).contVal;

            VodModel.setVodHitCount(contVal, likeCount + 1);
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    /**
     * View 데이터 세팅
     *
     * @param model
     */
    private void setView(MixedModel model) {
        // Set Video
        setVideoView(model.cateContApiTupleList.get(0));

        // Set Video Info
        setVideoInfoView(model.cateContApiTupleList.get(0));

        // Set Matched Item
        setMatchedItemLayout(model.cateContApiTupleList.get(0).cateContGrpDtlApiTupleList);

        // Set Keyword
        setKeywordView(model.cateModuleApiTuple.videoKwdDpYn, model.cateContApiTupleList.get(0).videoKeywordTupleList);
    }

    /**
     * Inflates with no parent and then binds; addModule puts the view into the base module, and
     * the status listener is attached once here rather than on every setData.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_mixed_16x9, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setModule(this);
        addModule(view);

        mBinding.videoView.setOutVideoStatusListener(mVideoStatusListener);
    }

    /**
     * 비디오뷰 세팅
     *
     * @param model
     */
    private void setVideoView(MixedModel.ContentsApiTuple model) {
        // A null tuple leaves the player as it was.
        if (model == null) {
            return;
        }

        // Auto-play is on only when the play type code is "A"; an exception, such as a null play
        // type, leaves it off and is only logged.
        boolean isAutoPlay = false;
        try {
            String vlgmImgPlayTpCd = model.vlgimgPlayTpCd.code;
            isAutoPlay = TextUtils.equals("A", vlgmImgPlayTpCd);
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        // The full-screen listener captures this same player model, so full screen gets the GA
        // data built here.
        VideoPlayerModel playerModel = new VideoPlayerModel(model, getGAModuleModelForVideo());
        mBinding.videoView.setOnClickFullScreenListener(() -> onClickFullScreenButton(playerModel));
        mBinding.videoView.setVodVideoInfo(playerModel, isAutoPlay, getVodClickCodeMap());
        // Auto-play GA is enabled only for videos that auto-play.
        mBinding.videoView.setEnabledToSendAutoPlayGA(isAutoPlay);
    }

    /**
     * Returns null when the model, the module tuple or the content list is missing, or when the
     * first tuple is null. Otherwise the item id, name and link type come from the first matched
     * item, and stay null when the video has none.
     */
    private GAModuleModel getGAModuleModelForVideo() {
        GAModuleModel gaModuleModel = null;

        if(mModel != null &&
                mModel.cateModuleApiTuple != null &&
                !CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList)) {
            String itemId = null;
            String itemName = null;
            String linkType = null;

            MixedModel.ContentsApiTuple contentsApiTuple = mModel.cateContApiTupleList.get(0);
            if(contentsApiTuple == null) {
                return null;
            }

            // 매칭상품이 없는 비디오도 있음
            MixedModel.CateContGrpDtlApiTupleList firstMatchedItem = CommonUtil.isNullOrZeroSizeForList(contentsApiTuple.cateContGrpDtlApiTupleList)
                    ? null : contentsApiTuple.cateContGrpDtlApiTupleList.get(0);
            if(firstMatchedItem != null) {
                itemName = firstMatchedItem.contNm;
                itemId = firstMatchedItem.contVal;
                linkType = firstMatchedItem.contLinkTpCd != null ? firstMatchedItem.contLinkTpCd.code : null;
            }

            // Sets module tag data, link and item info, and e-commerce product data on one GA
            // model that the player keeps.
            gaModuleModel = new GAModuleModel()
                    .setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null, null, null)
                    .setGALinkTpNItemInfo(linkType, itemId, itemName)
                    .setModuleEcommerceProductData(mHomeTabId, itemId, itemName,null, null);
        }

        return gaModuleModel;
    }

    /**
     * Gives the player one click code per control. Most are clickCd merged with a suffix through
     * getMergeClickCode, while video_item is plain concatenation; for example, "abc" gives
     * "abc__item". Any exception returns an empty map instead of the partly filled one, so the
     * player never receives null.
     */
    private HashMap<String, String> getVodClickCodeMap() {
        HashMap<String, String> videoClickCode = null;
        try {
            MixedModel.ContentsApiTuple contentsApiTuple = mModel.cateContApiTupleList.get(0);
            String clickCode = TextUtils.isEmpty(contentsApiTuple.clickCd) ? "" : contentsApiTuple.clickCd;

            videoClickCode = new HashMap<>();
            videoClickCode.put("video_hometabid", mHomeTabId);
            videoClickCode.put("video_appPath", mAppPath);
            videoClickCode.put("video_vodcd", mVodCd);
            videoClickCode.put("video_item", clickCode + "__item");
            videoClickCode.put("video_playbar", LiveLogUtil.getMergeClickCode(clickCode, "__playbar"));
            videoClickCode.put("video_replay", LiveLogUtil.getMergeClickCode(clickCode, "__rplay"));
            videoClickCode.put("video_stop", LiveLogUtil.getMergeClickCode(clickCode, "__stop"));
            videoClickCode.put("video_play", LiveLogUtil.getMergeClickCode(clickCode, "__play"));
            videoClickCode.put("video_fullscreen", LiveLogUtil.getMergeClickCode(clickCode, "__big"));
            videoClickCode.put("video_smallscreen", LiveLogUtil.getMergeClickCode(clickCode, "__small"));
            videoClickCode.put("video_soundoff", LiveLogUtil.getMergeClickCode(clickCode, "__soff"));
            videoClickCode.put("video_soundon", LiveLogUtil.getMergeClickCode(clickCode, "__son"));
            videoClickCode.put("video_network_confirm", LiveLogUtil.getMergeClickCode(clickCode, "__ltepermit"));
            videoClickCode.put("video_network_cancel", LiveLogUtil.getMergeClickCode(clickCode, "__ltecancel"));
            videoClickCode.put("video_autoplay", LiveLogUtil.getMergeClickCode(clickCode, "__autoplay"));
            videoClickCode.put("video_autostop", LiveLogUtil.getMergeClickCode(clickCode, "__autostop"));
            videoClickCode.put("clickCd", clickCode);
            videoClickCode.put("video_hometabClickCd", mModel.cateModuleApiTuple.homeTabClickCd);
        } catch (Exception e) {
            return new HashMap<>();
        }

        return videoClickCode;
    }

    /**
     * 비디오 정보 세팅
     *
     * @param model
     */
    private void setVideoInfoView(MixedModel.ContentsApiTuple model) {
        // A null tuple leaves the info bar untouched, including its click listeners.
        if (model == null) {
            return;
        }

        // 비디오 정보
        int visibleStatus = model.isNew ? View.VISIBLE : View.GONE;
        // Missing counts show as "0" and a null title as empty text.
        String vodName = model.vmTitle == null ? "" : model.vmTitle;
        String viewCnt = TextUtils.isEmpty(model.vmViewCntTxt) ? "0" : model.vmViewCntTxt;
        String cmtCnt = TextUtils.isEmpty(model.vmCmtCntTxt) ? "0" : model.vmCmtCntTxt;
        String likeCnt = TextUtils.isEmpty(model.vmHitCntTxt) ? "0" : model.vmHitCntTxt;

        mBinding.vodInfoLayout.setInfoView(visibleStatus, vodName, viewCnt, cmtCnt, likeCnt);
        // The listeners are reset on every setData; each one calls the click handler for the
        // current mModel.
        mBinding.vodInfoLayout.setOnVodNameClickListener(view -> onClickVodName());
        mBinding.vodInfoLayout.setOnLikeClickListener(view -> onClickLikeOrUnlike());
        mBinding.vodInfoLayout.setOnShareClickListener(view -> onClickShare());

        // 좋아요 상태 변경
        mBinding.vodInfoLayout.setLikeStatus(mLikeStatus);
    }

    /**
     * 매칭 상품 개수에 따라 매칭상품 View 변경 처리
     *
     * @param models 매칭상품 리스트
     */
    private void setMatchedItemLayout(ArrayList<MixedModel.CateContGrpDtlApiTupleList> models) {
        // No matched items hides the whole card area.
        if (CommonUtil.isNullOrZeroSizeForList(models)) {
            mBinding.rootLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.rootLayout.setVisibility(View.VISIBLE);
        // Old cards are removed first so repeated setData calls do not stack them.
        mBinding.rootLayout.removeAllViews();
        ArrayList<ConstraintLayout> layouts = new ArrayList<>();
        // At most three cards are shown; five items give three cards, two items give two.
        int itemCount = models.size() >= 3 ? 3 : models.size();

        for (int i = 0; i < itemCount; i++) {
            // Each card is given the total count and its 1-based position.
            layouts.add(new Mixed16x9ItemLayout(
                    getContext(),
                    mModel.getModuleType(),
                    models.get(i),
                    mModel.cateContApiTupleList.get(0),
                    mModel.cateModuleApiTuple,
                    mHomeTabId,
                    itemCount,
                    i + 1
            ));

            // 넣은 View의 width 은 0으로, height를 wrap_content로 설정
            ConstraintLayout constraintLayout = layouts.get(i);
            // Width 0 lets the constraints set below decide the width, either a share of the row
            // or the full parent width.
            constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(
                    0,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)
            );

            // 레이아웃에 뷰 추가
            mBinding.rootLayout.addView(constraintLayout);
        }

        // Starts from the root layout's current constraints so only the card links below change.
        ConstraintSet set = new ConstraintSet();
        set.clone(mBinding.rootLayout);

        // Three cards form a horizontal chain in one row; one or two cards are stacked vertically,
        // each spanning the full width.
        if (itemCount == 3) {
            set.setHorizontalChainStyle(mBinding.rootLayout.getId(), ConstraintSet.CHAIN_SPREAD_INSIDE);
            set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID
                    , ConstraintSet.RIGHT, new int[]{
                            layouts.get(0).getId(),
                            layouts.get(1).getId(),
                            layouts.get(2).getId()
                    }, null, ConstraintSet.CHAIN_SPREAD_INSIDE);

            // 연결
            for (int i = 0; i < layouts.size(); i++) {
                ConstraintLayout constraintLayout = layouts.get(i);

                set.connect(constraintLayout.getId(), ConstraintSet.TOP, mBinding.rootLayout.getId(), ConstraintSet.TOP, 0);

                // The first card links to the parent's left edge and to the next card, the last
                // links to the previous card and the parent's right edge, and the middle one links
                // to both neighbours, with a 5dp margin between cards.
                if (i == 0) {
                    set.connect(constraintLayout.getId(), ConstraintSet.LEFT, mBinding.rootLayout.getId(), ConstraintSet.LEFT, 0);
                    set.connect(constraintLayout.getId(), ConstraintSet.RIGHT, layouts.get(i + 1).getId(), ConstraintSet.LEFT, (int) getResources().getDimension(R.dimen.size_5dp));
                } else {
                    if (i == layouts.size() - 1) {
                        set.connect(constraintLayout.getId(), ConstraintSet.RIGHT, mBinding.rootLayout.getId(), ConstraintSet.RIGHT, 0);
                        set.connect(constraintLayout.getId(), ConstraintSet.LEFT, layouts.get(i - 1).getId(), ConstraintSet.RIGHT, (int) getResources().getDimension(R.dimen.size_5dp));
                    } else {
                        set.connect(constraintLayout.getId(), ConstraintSet.LEFT, layouts.get(i - 1).getId(), ConstraintSet.RIGHT, (int) getResources().getDimension(R.dimen.size_5dp));
                        set.connect(constraintLayout.getId(), ConstraintSet.RIGHT, layouts.get(i + 1).getId(), ConstraintSet.LEFT, (int) getResources().getDimension(R.dimen.size_5dp));
                    }
                }
            }
        } else {
            for (int i = 0; i < layouts.size(); i++) {
                ConstraintLayout constraintLayout = layouts.get(i);
                set.connect(constraintLayout.getId(), ConstraintSet.TOP, mBinding.rootLayout.getId(), ConstraintSet.TOP, 0);

                if (i == 0) {
                    set.connect(constraintLayout.getId(), ConstraintSet.TOP, mBinding.rootLayout.getId(), ConstraintSet.TOP, 0);
                } else {
                    // Cards after the first sit directly below the previous card.
                    set.connect(constraintLayout.getId(), ConstraintSet.TOP, layouts.get(i - 1).getId(), ConstraintSet.BOTTOM, 0);
                }

                set.connect(constraintLayout.getId(), ConstraintSet.LEFT, mBinding.rootLayout.getId(), ConstraintSet.LEFT, 0);
                set.connect(constraintLayout.getId(), ConstraintSet.RIGHT, mBinding.rootLayout.getId(), ConstraintSet.RIGHT, 0);
            }
        }

        // Nothing takes effect on screen until the set is applied.
        set.applyTo(mBinding.rootLayout);
    }

    /**
     * Sends the like or unlike GA event first. It then passes the old status, the requested state
     * and the tuple to the info bar, whose callback stores the resulting status both in
     * mLikeStatus and in the VodModel cache, so later checkVodHit calls read it.
     */
    private void updateVodHitApply(boolean like) {
        GAModuleModel moduleModel = new GAModuleModel();
        moduleModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, moduleModel.convertSeqFormat(mModel.cateContApiTupleList.get(0).contDpSeq));
        moduleModel.setGALinkTpNItemInfo(null, null, null);
        // GA
        sendGA(
                moduleModel,
                like ? "좋아요" : "좋아요취소",
                "클릭",
                "click",
                LiveLogUtil.getMergeClickCode(mModel.cateContApiTupleList.get(0).clickCd, like ? LiveLogConstants.MODULE_DM0042_LIKE : LiveLogConstants.MODULE_DM0042_LIKEC)
        );

        // UI 업데이트
        MixedModel.ContentsApiTuple data = mModel.cateContApiTupleList.get(0);
        mBinding.vodInfoLayout.updateVodHitApply(mLikeStatus, like, data, likeStatus -> {
            mLikeStatus = likeStatus;

            // like 상태 UI 업데이트 처리마무리
            VodModel.setVodHitStatus(mVodCd, likeStatus);
        });
    }

    /**
     * updateVodHit api 호출
     *
     * @param like
     */
    private void updateVodHit(boolean like) {
        HashMap<String, String> params = new HashMap<>();
        // The API type is "I" for a like and "D" for an unlike.
        params.put("type", like ? "I" : "D");

        // The request runs on an IO thread and the result is observed on the main thread, so
        // onNext can update views and open dialogs.
        ApiListService.api(UrlHostConstants.getDisplayHost())
                .postVodHit(mVodCd, params)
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
                    public void onNext(Response<LikeModel> result) {
                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        // An HTTP-level failure returns silently, leaving the like state
                        // unchanged.
                        if (!apiRequestManager.isRequestSuccess(result)) {
                            return;
                        }

                        LikeModel data = result.body();
                        // Only error code 500 gets a login recheck and one retry; any other API
                        // error just returns.
                        if (!apiRequestManager.isApiRequestSuccess(data)) {
                            // 에러 코드에 따른 처리
                            if ("500".equalsIgnoreCase(data.errorCode)) {
                                //로그인 여부를 다시 한번만 체크하고 한번만 재시도 하도록 한다.
                                LoginManager.getLoginCheckData(getContext(), new LoginManager.OnCompleteListener() {
                                    @Override
                                    public void onStart() {
                                        //no use
                                    }

                                    @Override
                                    public void onSuccess() {
                                        //로직 다시 한번 타도록 하기.
                                        //한번만 재시도 가능 하도록 한다.
                                        if (isRetryUpdateVodHitEnable(Mixed16x9Module.this)) {
                                            // The flag is cleared before the retry, so a second
                                            // 500 cannot start another one until
                                            // onClickLikeOrUnlike sets it back to true.
                                            setRetryUpdateVodHitEnable(Mixed16x9Module.this, false);
                                            invokeUpdateVodHit(Mixed16x9Module.this, like);
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        //NO USE
                                    }
                                });
                            }
                            return;
                        }

                        // 성공 여부에 따른 처리
                        if (data.result) {
                            // On success the pending-login flag is cleared and the UI and cache
                            // are updated through updateVodHitApply.
                            mLikeAfterLogin = false;
                            invokeUpdateVodHitApply(Mixed16x9Module.this, like);

                        } else {
                            // A false result opens a confirm dialog whose message depends on the
                            // requested state. After a login-triggered like, confirming only sets
                            // the status; otherwise confirming runs the full updateVodHitApply.
                            // The pending flag is cleared when the dialog opens, not when it is
                            // confirmed.
                            Context context = getContext();
                            String message = like ? context.getString(R.string.like_already) : context.getString(R.string.likec_already);
                            if (mLikeAfterLogin) {
                                AlertDialogUtil.openConfirmAlertDialog(
                                        getContext(),
                                        message,
                                        () -> applyLikeStatus(Mixed16x9Module.this, like));

                                //체크 여부 초기화
                                mLikeAfterLogin = false;
                            } else {
                                AlertDialogUtil.openConfirmAlertDialog(
                                        getContext(),
                                        message,
                                        () -> invokeUpdateVodHitApply(Mixed16x9Module.this, like));
                            }
                        }
                    }
                });
    }

    /**
     * VOD 동영상 좋아요 상태 설정
     *
     * @param likeStatus
     */
    private void setLikeStatus(boolean likeStatus) {
        // Keeps the field and the info bar's like state in step.
        mLikeStatus = likeStatus;
        mBinding.vodInfoLayout.setLikeStatus(likeStatus);
    }

    /**
     * VOD 좋아요 영역 클릭 가능 여부 설정
     *
     * @param enable
     */
    private void setLikeViewEnabled(boolean enable) {
        mBinding.vodInfoLayout.setLikeViewEnabled(enable);
    }

    /**
     * The static helpers below take the module explicitly; the subscriber and login callbacks in
     * updateVodHit reach private state through them.
     */
    static void setRetryUpdateVodHitEnable(Mixed16x9Module instance, boolean enable) {
        instance.mRetryUpdateVodHitEnable = enable;
    }

    static void invokeUpdateVodHit(Mixed16x9Module instance, boolean like) {
        instance.updateVodHit(like);
    }

    static void applyLikeStatus(Mixed16x9Module instance, boolean likeStatus) {
        instance.setLikeStatus(likeStatus);
    }

    static void invokeUpdateVodHitApply(Mixed16x9Module instance, boolean like) {
        instance.updateVodHitApply(like);
    }

    static String getLogTag() {
        return TAG;
    }

    static boolean isRetryUpdateVodHitEnable(Mixed16x9Module instance) {
        return instance.mRetryUpdateVodHitEnable;
    }

    static Mixed16x9Binding getBinding(Mixed16x9Module instance) {
        return instance.mBinding;
    }
}
