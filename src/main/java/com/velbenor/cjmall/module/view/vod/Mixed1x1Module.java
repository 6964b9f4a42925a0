/*
 * Renders one home-tab module from the first entry of the model's content list: a video player, a
 * text bar with like and share buttons, two square product tiles and an optional keyword list.
 * setData stores the model and tab id and builds the title and blank models. When content and the
 * module tuple are present, it fills every area through setView and then refreshes the like state
 * with checkVodHit. A logged-out like tap opens login, caches a count one higher and marks a
 * pending like; onLoginResult later sends the like through updateVodHit, and updateVodHitApply
 * shows the result. Playback methods delegate to the bound video view. playContinueAfterReturn
 * resumes playback after the fullscreen or detail screen, using mIsMoveToVodDetail and mVodCd,
 * which setData and the click handlers set.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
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

import app.databinding.MixedModule1x1Binding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements the single-video module contract, so a host can start, pause, release and query
 * playback. It also implements the like-login callback, so a finished login can resume a pending
 * like.
 */
public class Mixed1x1Module extends BaseModule implements BaseVideoModule.SingleVideoModule, LikeLoginResultModule {

    /**
     * Log tag used by the like request's lifecycle and error logs.
     */
    private static final String TAG = Mixed1x1Module.class.getSimpleName();

    /**
     * Set in setData. Handlers read only its module tuple and its first content entry,
     * cateContApiTupleList.get(0).
     */
    private MixedModel mModel;
    /**
     * Created once in initView and never replaced, so later methods can use it without a null
     * check.
     */
    private MixedModule1x1Binding mBinding;
    private BroadcastReceiver mCallReceiver;

    /**
     * Content value of the first entry. It keys the shared like-status cache, is the id posted by
     * updateVodHit, and must match the returned code before playback resumes after the detail
     * screen.
     */
    private String mVodCd; // vmId (vmId 보여지는 key값)
    /**
     * In setData this becomes true whenever the cache returns any non-null value for mVodCd.
     * checkVodHit then overwrites it with the cached value itself for logged-in users.
     */
    private boolean mLikeStatus; // 좋아요 상태저장
    /**
     * Built in setData by formatting APP_PATH_HOME_TAB with the tab id; it reaches the player
     * through the click-code map.
     */
    private String mAppPath;
    /**
     * Module-level click code, passed to the share dialog as its Rpic entry; null when the module
     * tuple is null.
     */
    private String mHometabClickCd;

    // Vod 상세화면 이동 여부
    private boolean mIsMoveToVodDetail = false;
    /**
     * This is true between a logged-out like tap and the login result. It is cleared when login
     * does not complete and when updateVodHit gets a like result.
     */
    public boolean mLikeAfterLogin = false;

    /**
     * Permits one retry of updateVodHit after a "500" error and a successful login check. It is
     * set false before that retry and is not set back anywhere here, so at most one such retry
     * happens per module instance.
     */
    private boolean mRetryUpdateVodHitEnable = true; // 좋아요 로그인 상태 체크 재시도 여부

    /**
     * Inflates and binds the layout at once, so mBinding exists before setData or any playback
     * call.
     */
    public Mixed1x1Module(Context context) {
        super(context);
        initView();
    }

    /**
     * Fills the four areas from the first content entry. setData calls this only after checking
     * that the list is non-empty and the module tuple is non-null, and the keyword call reads that
     * tuple directly.
     */
    private void setView(MixedModel model) {
        // 비디오 영역
        setVideoView(model.cateContApiTupleList.get(0));
        // vod 텍스트 영역
        setVideoInfoView(model.cateContApiTupleList.get(0));
        // 아이템 영역
        setMatchedItemLayout(model.cateContApiTupleList.get(0).cateContGrpDtlApiTupleList);
        // 키워드 영역
        setKeywordView(model.cateModuleApiTuple.videoKwdDpYn, model.cateContApiTupleList.get(0).videoKeywordTupleList);
    }

    /**
     * Builds the analytics model handed to the video player. It returns null when the model,
     * module tuple or first entry is missing. Otherwise the item code parsed from the first
     * entry's link URL serves as both the item info and the ecommerce product code.
     */
    private GAModuleModel getGAModuleModelForVideo() {
        if(mModel == null || mModel.cateModuleApiTuple == null || CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList) || mModel.cateContApiTupleList.get(0) == null) {
            return null;
        }

        GAUtil gaUtil = new GAUtil();

        String itemCode = gaUtil.parseItemCode(mModel.cateContApiTupleList.get(0).contLinkUrl);
        String linkTypeCode = mModel.cateContApiTupleList.get(0).getLinkTpCd();

        return new GAModuleModel()
                .setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null,null,null)
                .setGALinkTpNItemInfo(linkTypeCode, itemCode, null)
                .setModuleEcommerceProductData(mHomeTabId, itemCode, null, null,null);
    }

    /**
     * Inflates without a parent and hands the view to addModule, which places it. The status
     * listener is attached here once, before any data is bound.
     */
    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_mixed_1x1, null);
        mBinding = DataBindingUtil.bind(view);

        // Gives the layout's bindings a reference back to this module for any expressions that
        // call it.
        mBinding.setModule(this);

        addModule(view);

        mBinding.videoView.setOutVideoStatusListener(mVideoStatusListener);
    }

    /**
     * Adds the module tuple and tab id to the given model and sends the event. If setData has not
     * run yet, mModel is null and nothing is sent.
     */
    private void sendGA(GAModuleModel model, String actionType, String componentName, String action, String getClickCode){

        if(mModel != null) {
            model.setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null,null,null)
                    .sendModuleEventTag(actionType, null, componentName, action, getClickCode);
        }
    }

    /**
     * 데이터를 세팅
     */
    public void setData(@NonNull MixedModel model, @NonNull String homeTabId) {
        mModel = model;
        mHomeTabId = homeTabId;
        
        // 제목 모듈 세팅
        TitleModel titleModel = new TitleModel(model.cateModuleApiTuple, homeTabId);
        setTitleModel(titleModel);

        // TopBlank 모듈 세팅
        TopBlankModel topBlankModel = new TopBlankModel(model.cateModuleApiTuple);
        setTopBlankModel(topBlankModel);

        // BottomBlank 모듈 세팅
        BottomBlankModel bottomBlankModel = new BottomBlankModel(model.cateModuleApiTuple);
        setBottomBlankModel(bottomBlankModel);

        // 상세화면 이동 여부 초기화
        mIsMoveToVodDetail = false;
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        mHometabClickCd = model.cateModuleApiTuple == null ? null : model.cateModuleApiTuple.homeTabClickCd;

        // The title and blank models above are set even when this return skips the video, items,
        // keywords and like refresh.
        if (CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList) || mModel.cateModuleApiTuple == null) {
            return;
        }

        mVodCd = mModel.cateContApiTupleList.get(0).contVal;
        mLikeStatus = VodModel.getVodHitStatus(mVodCd) != null;

        setView(mModel);
        // Runs after setView, so a cached like status replaces the one setVideoInfoView just drew
        // from mLikeStatus.
        checkVodHit();
    }

    /**************************************************
     * 생명주기 관련
     **************************************************/
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player every time the module leaves the window.
        mBinding.videoView.release();
    }

    /**************************************************
     * 비디오 정보 영역
     **************************************************/
    /**
     * vod정보 setting
     */
    private void setVideoView(MixedModel.ContentsApiTuple infoModel) {
        if(infoModel == null) {
            return;
        }

        boolean isLandScapeVideo = false;
        // Landscape only when the play type code equals "A". A null play-type tuple throws inside
        // the try, and the value keeps its default of false.
        try{
            isLandScapeVideo = TextUtils.equals("A", infoModel.vlgimgPlayTpCd.code);
        } catch(Exception e){}

        // One model is built and captured by the fullscreen listener, so fullscreen receives the
        // same model the view was given.
        VideoPlayerModel videoPlayerModel = new VideoPlayerModel(infoModel, getGAModuleModelForVideo());

        // 플레이어 전면 재생 버튼 눌렀을 때 리스너 등록
        mBinding.videoView.setOnClickFullScreenListener(() -> onClickFullScreenButton(videoPlayerModel));
        mBinding.videoView.setVodVideoInfo(videoPlayerModel, isLandScapeVideo, getVodClickCodeMap());
    }

    /**
     * Handles only completion, by switching the view to its replay layout; every other player
     * state is ignored.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onComplete() {
            mBinding.videoView.setReplayLayout();
        }
        @Override
        public void onPlay() {

        }
        @Override
        public void onBuffering() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onRelease(boolean isSaveLastPosition) {

        }

        @Override
        public void onError(PlayerInterface.VideoErrorType errorCode, Exception e) {

        }

    };

    /**************************************************
     * 아이템 정보 영역
     **************************************************/
    /**
     * 아이템 정보 layout 구성
     */
    private void setMatchedItemLayout(ArrayList<MixedModel.CateContGrpDtlApiTupleList> itemDataList ) {
        // With no item data the whole item area is hidden and no tiles are built.
        if(CommonUtil.isNullOrZeroSizeForList(itemDataList)) {
            mBinding.contentLayout.setVisibility(View.GONE);
            return;
        }
        // Clears earlier tiles, so binding new data does not stack tiles on top of old ones.
        mBinding.contentLayout.removeAllViews();
        mBinding.contentLayout.setVisibility(View.VISIBLE);

        View view;
        ArrayList<View> itemViewList = new ArrayList<>();
        // Caps the tiles at two. For example, five items give two tiles and one item gives one.
        // The position passed to each tile is 1-based.
        int size = itemDataList.size() < 2 ? itemDataList.size() : 2;
        for(int i =0; i < size; i ++) {
            itemViewList.add(new Mixed1x1ItemLayout(getContext(), mModel.getModuleType(), itemDataList.get(i), mModel.cateModuleApiTuple, mHomeTabId, i+1));

            view = itemViewList.get(i);
            // Size 0 by 0; the constraint set below supplies width and height.
            RelativeLayout.LayoutParams params  = new RelativeLayout.LayoutParams(0,0);
            view.setLayoutParams(params);

            mBinding.contentLayout.addView(view);
        }

        if(itemViewList.size() == 1) { // 아이템이 1개일 경우 관련 상품 링크 항목을 하나 더 추가한다.
            // The extra tile takes the first entry's related-item link and sold-out colors, with
            // null turned into an empty string, and the first item's click codes. It is marked
            // with content type "99" and placed at position 2, so a one-item list still shows two
            // tiles.
            MixedModel.CateContGrpDtlApiTupleList moreDtlApiTupleList = new MixedModel.CateContGrpDtlApiTupleList();
            moreDtlApiTupleList.contLinkUrl = mModel.cateContApiTupleList.get(0).relatedItemLinkUrl == null ? "" : mModel.cateContApiTupleList.get(0).relatedItemLinkUrl;
            moreDtlApiTupleList.contItemSoldOutBgColor1 = mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1 == null ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1;
            moreDtlApiTupleList.contItemSoldOutBgColor2 = mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2 == null ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2;
            moreDtlApiTupleList.contTpCd = "99";
            moreDtlApiTupleList.clickCd = itemDataList.get(0).clickCd;
            moreDtlApiTupleList.homeTabClickCd = itemDataList.get(0).homeTabClickCd;

            itemViewList.add(new Mixed1x1ItemLayout(getContext(), mModel.getModuleType(), moreDtlApiTupleList, mModel.cateModuleApiTuple, mHomeTabId, 2));

            view = itemViewList.get(itemViewList.size() - 1);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0,0);
            view.setLayoutParams(params);
            mBinding.contentLayout.addView(view);
        }

        ConstraintSet set;

        // Chains the tiles vertically. With two tiles, tile 1's top sits 7dp below the container
        // top and its bottom meets tile 2's top. Tile 2's top sits 7dp below tile 1 and its bottom
        // meets the container bottom. Every tile is pinned left and right to the container.
        for(int i=0; i<itemViewList.size(); i++) {
            view = itemViewList.get(i);

            set = new ConstraintSet();
            // Each new set is cloned from the layout as the previous pass left it, so the
            // connections build up across passes rather than replacing each other.
            set.clone(mBinding.contentLayout);
            if(i == 0) {
                set.connect(view.getId(), ConstraintSet.TOP, mBinding.contentLayout.getId(), ConstraintSet.TOP, ConvertUtil.dpToPixel(getContext(), 7));
            } else {
                set.connect(view.getId(), ConstraintSet.TOP, itemViewList.get(i - 1).getId(), ConstraintSet.BOTTOM, ConvertUtil.dpToPixel(getContext(), 7));
            }

            if(i == itemViewList.size() - 1) {
                set.connect(view.getId(), ConstraintSet.BOTTOM, mBinding.contentLayout.getId(), ConstraintSet.BOTTOM, 0);
            } else {
                set.connect(view.getId(), ConstraintSet.BOTTOM, itemViewList.get(i + 1).getId(), ConstraintSet.TOP, 0);
            }

            set.connect(view.getId(), ConstraintSet.LEFT, mBinding.contentLayout.getId(), ConstraintSet.LEFT, 0);
            set.connect(view.getId(), ConstraintSet.RIGHT, mBinding.contentLayout.getId(), ConstraintSet.RIGHT, 0);

            // The 1:1 ratio combined with the zero-size params makes each tile as tall as the
            // container is wide.
            set.setDimensionRatio(view.getId(), "1:1");
            set.setVerticalChainStyle(view.getId(), ConstraintSet.CHAIN_SPREAD_INSIDE);
            set.applyTo(mBinding.contentLayout);
        }
    }
    
    /**************************************************
     * vod 정보 영역
     **************************************************/
    /**
     * 텍스트 영역 setting
     */
    private void setVideoInfoView(MixedModel.ContentsApiTuple infoModel) {
        if(infoModel == null) {
            return;
        }

        // The new tag shows only when isNew is set. An empty count text shows "0"; for example, a
        // null hit-count text is displayed as "0".
        int vmTagMedVal  = infoModel.isNew ? View.VISIBLE : View.GONE;
        String infoTitle = infoModel.vmTitle == null ? "" : infoModel.vmTitle;
        String video_watch_cnt = TextUtils.isEmpty(infoModel.vmViewCntTxt) ? "0" : infoModel.vmViewCntTxt;
        String video_reply_cnt = TextUtils.isEmpty(infoModel.vmCmtCntTxt) ? "0" : infoModel.vmCmtCntTxt;
        String video_hit_cnt = TextUtils.isEmpty(infoModel.vmHitCntTxt) ? "0" : infoModel.vmHitCntTxt;

        mBinding.vodInfoLayout.setInfoView(vmTagMedVal, infoTitle, video_watch_cnt, video_reply_cnt, video_hit_cnt);
        mBinding.vodInfoLayout.setOnVodNameClickListener(view -> onClickVodName());

        mBinding.vodInfoLayout.setOnLikeClickListener(view -> onClickLikeOrUnlike());
        mBinding.vodInfoLayout.setOnShareClickListener(view -> onClickShare());

        // Draws the like state from mLikeStatus as setData set it; checkVodHit may change it right
        // after.
        mBinding.vodInfoLayout.setLikeStatus(mLikeStatus);
    }

    /**
     * FullScreen Button 눌렀을 때
     */
    private void onClickFullScreenButton(VideoPlayerModel videoPlayerModel) {
        // Passes the current play state, mute state and position along with a request code.
        // playContinueAfterReturn reads the returned extras to resume.
        NavigationUtil.gotoVideoModuleFullScreenActivity(getContext(), "video_not_continuous", mBinding.videoView.isPlaying(), mBinding.videoView.isMute(), mBinding.videoView.getCurrentPosition(), videoPlayerModel, CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
    }

    /**
     * When logged out, this opens login, marks the pending like and caches the count plus one so
     * checkVodHit can show it later; no request is sent yet. When logged in, it requests the
     * opposite of mLikeStatus.
     */
    public void onClickLikeOrUnlike() {
        if (!LoginSharedPreference.isLogin(getContext())) {
            NavigationUtil.gotoNativeLoginActivity(getContext(), "", 6007, true);
            mLikeAfterLogin = true;
            saveVodHitData();
            return;
        }

       updateVodHit(!mLikeStatus);
    }

    public void onClickVodName() {
        // Set before navigating, so the later return is handled as a return from the detail
        // screen.
        mIsMoveToVodDetail = true;
        VideoPlayerModel videoPlayerModel = new VideoPlayerModel(mModel.cateContApiTupleList.get(0), null);
        NavigationUtil.gotoVodDetailActivity(getContext(), videoPlayerModel.vmId, videoPlayerModel, mBinding.videoView.getCurrentPosition());

        // The GA click code merges the first entry's click code with the vod-name suffix.
        sendGA(new GAModuleModel().setGALinkTpNItemInfo("\ub3d9\uc601\uc0c1", videoPlayerModel.vmId, videoPlayerModel.vmTitle), "\ub3d9\uc601\uc0c1\uba85", "\ud074\ub9ad", "click",
                LiveLogUtil.getMergeClickCode(mModel.cateContApiTupleList.get(0).clickCd, LiveLogConstants.MODULE_DM0042_VODNAME));
    }

    public void onClickShare() {

        MixedModel.ContentsApiTuple infoModel = mModel.cateContApiTupleList.get(0);

        if(infoModel == null) {
            return;
        }

        // Empty fields become empty strings. Link and thumbnail URLs pass through
        // appendHttpNotNull only when they are non-empty.
        String _vmId = TextUtils.isEmpty(infoModel.contVal) ? "" : infoModel.contVal;
        String _clickCd = TextUtils.isEmpty(infoModel.clickCd) ? "" : infoModel.clickCd;
        String shareUrlVal = TextUtils.isEmpty(infoModel.vmLinkUrl) ? "" : CommonUtil.appendHttpNotNull(infoModel.vmLinkUrl);
        String vmTitle = TextUtils.isEmpty(infoModel.vmTitle) ? "" : infoModel.vmTitle;
        String shareTitle = getContext().getResources().getString(R.string.share_haeder) + vmTitle;
        String vmThumbImg = TextUtils.isEmpty(infoModel.vmThumbImgUrl) ? "" : CommonUtil.appendHttpNotNull(infoModel.vmThumbImgUrl);

        sendGA(new GAModuleModel().setGALinkTpNItemInfo(null, null, null), "\uacf5\uc720\ud558\uae30", "\ud074\ub9ad", "click", LiveLogUtil.getMergeClickCode(_clickCd, LiveLogConstants.MODULE_DM0042_SHARE));

        HashMap<ShareDialogFragment.MapCode, String> shareMap = new HashMap<>();
        shareMap.put(ShareDialogFragment.MapCode.VodCd, _vmId);
        shareMap.put(ShareDialogFragment.MapCode.ClickCd, _clickCd);
        // Each channel code is the base click code plus a suffix. For example, base "abc" gives
        // "abcfacebook__"; an empty base leaves just the suffix.
        shareMap.put(ShareDialogFragment.MapCode.CloseClickCd, _clickCd + "close__");
        shareMap.put(ShareDialogFragment.MapCode.FacebookClickCd, _clickCd + "facebook__");
        shareMap.put(ShareDialogFragment.MapCode.KakaoTalkClickCd, _clickCd + "kakao__");
        shareMap.put(ShareDialogFragment.MapCode.UrlClickCd, _clickCd + "url__");
        shareMap.put(ShareDialogFragment.MapCode.EtcClickCd, _clickCd + "etc__");
        shareMap.put(ShareDialogFragment.MapCode.Rpic, mHometabClickCd);

        // The context must be a FragmentActivity; any other context throws on this cast.
        FragmentManager manager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        if(manager == null) {
            return;
        }

        // The dialog title is a fixed prefix, then the share header resource, then the video
        // title.
        ShareDialogFragment.newInstance(shareUrlVal, "[SAMPLE MALL \uacf5\uc720\ud558\uae30] " + shareTitle, vmThumbImg, LiveLogUtil.getAppPath(getContext()), shareMap).show(manager);

    }

    /**
     * 전면 재생 화면 또는 Vod 상세 화면에서 돌아온 후 이어서 재생.
     */
    @Override
    public void playContinueAfterReturn(Intent returnIntent) {
        // Missing extras default to muted, position 0 and playing.
        boolean isMute = returnIntent.getBooleanExtra("isMute", true);
        long currentPosition = returnIntent.getLongExtra("videoCurrentPosition", 0);
        String videoCurrentVodCd = returnIntent.getStringExtra("videoCurrentVodCd");
        boolean currentIsPlaying = returnIntent.getBooleanExtra("videoIsPlaying", true);

        // 전면 재생화면 진입 후 일 경우 그대로 동영상 시작
        if(isMoveToFullscreen()) {
            startVideo(currentPosition, isMute, currentIsPlaying);
            return;
        }

        // Vod 상세 페이지에서 돌아 온 경우 vod code를 비교해서 같은 데이터 일 경우에 비디오 이어서 시작
        if(isMoveToVodDetail()) {
            // The flag is cleared before the comparison, so it applies to one return only.
            // Playback resumes only when the returned code equals mVodCd; a missing or different
            // code leaves the player as it is.
            mIsMoveToVodDetail = false;
            if(!TextUtils.isEmpty(videoCurrentVodCd) && videoCurrentVodCd.equals(mVodCd)) {
                startVideo(currentPosition, isMute, currentIsPlaying);
            }
            return;
        }
    }



    /**************************************************
     * 기능 관련
     **************************************************/

    /**
     * 동영상 시작하기
     */
    public void startVideo() {
        mBinding.videoView.startVideo();
    }

    public void startVideo(long startPosition, boolean isMute, boolean currentIsPlaying) {
        // Mute is set before the start call, so playback begins with the returned mute state.
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(startPosition, currentIsPlaying);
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
    public void releaseVideo(boolean isRemoveFromParent) {
        mBinding.videoView.release(isRemoveFromParent);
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

    /**
     * 전면 재생화면 이동여부
     */
    public boolean isMoveToFullscreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }

    /**
     * Vod 상세화면 이동 여부
     */
    private boolean isMoveToVodDetail() {
        return mIsMoveToVodDetail;
    }

    /**
     * 비디오뷰 아이디 리턴
     */
    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    /**
     * 비디오뷰 리턴
     */
    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    /**
     * 음소거
     */
    public void setVolume(boolean isMute) {
        mBinding.videoView.setMute(isMute);
    }

    /**************************************************
     * 기능 관련 ( 좋아요 )
     **************************************************/
    @Override
    public void onLoginResult() {
        // Reads the login state when the callback runs rather than trusting a passed value.
        onLoginResult(LoginSharedPreference.isLogin(getContext()));
    }

    /**
     * A pending like with a successful login always sends a like, not a toggle, and leaves the
     * flag for updateVodHit to clear. In every other case the pending like is dropped and the
     * state is refreshed from the cache.
     */
    public void onLoginResult(boolean isLogin) {

        // 좋아요 누르고 로그인 완료한 경우.
        if(isLogin && mLikeAfterLogin) {
            updateVodHit(true);
            return;
        }

        mLikeAfterLogin = false;
        checkVodHit();
    }

    private void checkVodHit() {
        // Logged-out users keep whatever like state and count setData drew.
        if(!LoginSharedPreference.isLogin(getContext())) {
            return;
        }
        if(mModel == null || CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList) || mModel.cateContApiTupleList.get(0) == null) {
            return;
        }

        // A null content value becomes the key "", which is also the key saveVodHitData uses in
        // that case.
        String vmId = mModel.cateContApiTupleList.get(0).contVal == null ? "" : mModel.cateContApiTupleList.get(0).contVal;
        Boolean vodHitStatus = VodModel.getVodHitStatus(vmId);
        if(vodHitStatus != null) {
            setLikeStatus(vodHitStatus);
        }
        // Applies a count cached earlier, for example by saveVodHitData, if one exists for this
        // id.
        getLikeCount(vmId);
    }

    /**
     * 좋아요 상태를 세팅
     */
    private void setLikeStatus(boolean isLike) {
        this.mLikeStatus = isLike;
        mBinding.vodInfoLayout.setLikeStatus(isLike);
    }

    /**
     * 좋아요 버튼 활성화 상태 세팅
     */
    private void setLikeViewEnabled(boolean isSelect) {
        mBinding.vodInfoLayout.setLikeViewEnabled(isSelect);
    }

    /**
     * 좋아요 카운트 가져오기.
     */
    private void getLikeCount(String contMediaId) {

        // -1 means no cached count. Otherwise the count is shown in converted form, written back
        // as the model's hit count and removed from the cache, so each cached count is applied
        // once. For example, a cached 13 sets vmHitCnt to "13".
        int likeCount = VodModel.getVodHitCount(contMediaId);
        if(likeCount != -1) {
            mBinding.vodInfoLayout.setLikeCountText(ConvertUtil.convertHangul(likeCount));
            mModel.cateContApiTupleList.get(0).vmHitCnt = Integer.toString(likeCount);
            VodModel.removeVodHitCount(contMediaId);
        }
    }

    /**
     * 좋아요,좋아요취소 처리
     */
    private void updateVodHit(boolean isLike) {

        HashMap<String, String> params = new HashMap<>();
        // Sends "I" for a like and "D" for an unlike.
        params.put("type", isLike ? "I" : "D");

        // The request runs on the IO scheduler and results arrive on the main thread, so the view
        // updates and dialogs below run on the UI thread.
        ApiListService.api(UrlHostConstants.getDisplayHost())
                .postVodHit(mVodCd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<LikeModel>>() {
                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "updateVodHit() onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "updateVodHit() onError", e);
                    }

                    @Override
                    public void onNext(Response<LikeModel> likeModelApiResponse) {
                        ApiRequestManager apiRequestManager = new ApiRequestManager();
                        // An HTTP-level failure returns without a message or any change to the
                        // pending-like flag.
                        if(!apiRequestManager.isRequestSuccess(likeModelApiResponse)) { // 요청 실패 예외처리
                            return;
                        }

                        LikeModel likeModel = likeModelApiResponse.body();
                        if(!apiRequestManager.isApiRequestSuccess(likeModel)) { // 서버나 정보가 없을 경우 등의 예외 처리
                            // 좋아요 500에러를 받았을 경우 로그인 상태 체크를 다시 한번 하도록 한다.
                            if("500".equalsIgnoreCase(likeModel.errorCode)) {
                                LoginManager.getLoginCheckData(getContext(), new LoginManager.OnCompleteListener() {
                                    @Override
                                    public void onSuccess() {
                                        if(!mRetryUpdateVodHitEnable) {
                                            return;
                                        }
                                        mRetryUpdateVodHitEnable = false;
                                        updateVodHit(isLike);
                                    }

                                    @Override
                                    public void onFailed() {

                                    }

                                    @Override
                                    public void onStart() {

                                    }
                                });
                            }
                             return;
                        }
                        // API 요청이 성공일 경우와 result 값이 true일 경우와 false 일 경우로 나뉜다.
                        if(!likeModel.result) {
                            String message = isLike ? getContext().getString(R.string.like_already) : getContext().getString(R.string.likec_already);

                            // In the like-after-login flow, confirm only sets the local like state
                            // to the requested value. No GA is sent and the count animation is
                            // skipped. The pending flag is cleared here.
                            if(mLikeAfterLogin) {
                                AlertDialogUtil.openConfirmAlertDialog(getContext(), message, () -> {
                                    setLikeStatus(isLike);
                                });

                                mLikeAfterLogin = false;
                                return;
                            }
                            // Outside the login flow, confirming applies the requested state
                            // through updateVodHitApply, with GA and the view update, just as a
                            // success does.
                            AlertDialogUtil.openConfirmAlertDialog(getContext(), message, () -> {
                                updateVodHitApply(isLike);
                            });
                            return;
                        }
                        // 성공적으로 Success 받았을 경우 처리
                        mLikeAfterLogin = false;
                        updateVodHitApply(isLike);
                    }

                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "updateVodHit() onStart");
                    }
                });
    }

    /**
     * 좋아요, 좋아요취소 처리
     */
    private void updateVodHitApply(boolean isLike) {
        // GA
        GAModuleModel gaModuleModel = new GAModuleModel().setGALinkTpNItemInfo(null, null, null);
        // The event name and the LIKE or LIKEC suffix for the merged click code are both chosen by
        // isLike.
        sendGA(gaModuleModel, isLike ? "\uc88b\uc544\uc694" : "\uc88b\uc544\uc694\ucde8\uc18c", "\ud074\ub9ad", "click",
                LiveLogUtil.getMergeClickCode(mModel.cateContApiTupleList.get(0).clickCd, isLike ? LiveLogConstants.MODULE_DM0042_LIKE : LiveLogConstants.MODULE_DM0042_LIKEC));

        MixedModel.ContentsApiTuple contentModel = mModel.cateContApiTupleList.get(0);

        // The view gets the old status and the requested one. Its callback stores the resulting
        // state in mLikeStatus and in the shared cache keyed by mVodCd, which setData and
        // checkVodHit read later.
        mBinding.vodInfoLayout.updateVodHitApply(mLikeStatus, isLike, contentModel, isSuccess -> {
            mLikeStatus = isSuccess;
            VodModel.setVodHitStatus(mVodCd, isSuccess);
        });
    }

    /**
     * 로그인 전 좋아요 카운트를 1 증가시켜 저장
     */
    private void saveVodHitData() {
        try {
            // A null or non-numeric hit count converts to 0, so the cached count is at least 1.
            // For example, "41" caches 42 under the content value. Any exception, such as a
            // missing first entry, is logged and nothing is cached.
            int likeCount = ConvertUtil.convertToInt(mModel.cateContApiTupleList.get(0).vmHitCnt, 0);
            String contMediaId = TextUtils.isEmpty(mModel.cateContApiTupleList.get(0).contVal) ? "" : mModel.cateContApiTupleList.get(0).contVal;
            likeCount = likeCount + 1;
            VodModel.setVodHitCount(contMediaId, likeCount);

        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    /**************************************************
     * 기능 관련 ( 키워드 )
     **************************************************/
    /**
     * 키워드 layout 구성
     */
    private void setKeywordView(String keywordUseYn, ArrayList<String> keywordedList) {
        // Keywords show only when the flag equals "Y", ignoring case. Both hidden cases hide the
        // list and its divider together.
        if(TextUtils.isEmpty(keywordUseYn) || !keywordUseYn.equalsIgnoreCase("Y")) { // 키워드를 보여주지 않는 경우 empty 처리
            mBinding.itemList.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            return;
        }

        if(CommonUtil.isNullOrZeroSizeForList(keywordedList)) {
            mBinding.itemList.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            return;
        }

        mBinding.itemList.setVisibility(View.VISIBLE);
        mBinding.divider.setVisibility(View.VISIBLE);

        // The adapter receives the tab id, the module tuple and the first content entry along with
        // the keywords.
        ListKeywordModuleAdapter keywordModuleAdapter = new ListKeywordModuleAdapter(getContext(), mHomeTabId, keywordedList, mModel.cateModuleApiTuple, mModel.cateContApiTupleList.get(0));

        mBinding.itemList.setAdapter(keywordModuleAdapter);
    }

    /**************************************************
     * 공통 LiveLog ClickCode 관련 ( VOD )
     **************************************************/

    /**
     * 라이브로그 클릭코드 세팅
     */
    private HashMap<String, String> getVodClickCodeMap() {
        // Builds the click-code map passed to the video view in setVideoView; each action code
        // merges the click code with a suffix. Any exception, such as a missing model or first
        // entry, yields an empty map.
        try {
            MixedModel.ContentsApiTuple contentsApiTuple = mModel.cateContApiTupleList.get(0);
            MixedModel.CateModuleApiTuple cateModuleApiTuple = mModel.cateModuleApiTuple;

            String clickCd = TextUtils.isEmpty(contentsApiTuple.clickCd) ? "" : contentsApiTuple.clickCd;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("video_hometabid", mHomeTabId);
            hashMap.put("video_appPath", mAppPath);
            hashMap.put("video_vodcd", mVodCd);
            // Unlike the other entries, this one is plain concatenation, so an empty click code
            // gives "__item".
            hashMap.put("video_item", clickCd + "__item");
            hashMap.put("video_playbar", LiveLogUtil.getMergeClickCode(clickCd, "__playbar"));
            hashMap.put("video_replay", LiveLogUtil.getMergeClickCode(clickCd, "__rplay"));
            hashMap.put("video_stop", LiveLogUtil.getMergeClickCode(clickCd, "__stop"));
            hashMap.put("video_play", LiveLogUtil.getMergeClickCode(clickCd, "__play"));
            hashMap.put("video_fullscreen", LiveLogUtil.getMergeClickCode(clickCd, "__big"));
            hashMap.put("video_smallscreen", LiveLogUtil.getMergeClickCode(clickCd, "__small"));
            hashMap.put("video_soundoff", LiveLogUtil.getMergeClickCode(clickCd, "__soff"));
            hashMap.put("video_soundon", LiveLogUtil.getMergeClickCode(clickCd, "__son"));
            hashMap.put("video_network_confirm", LiveLogUtil.getMergeClickCode(clickCd, "__ltepermit"));
            hashMap.put("video_network_cancel", LiveLogUtil.getMergeClickCode(clickCd, "__ltecancel"));
            hashMap.put("video_autoplay", LiveLogUtil.getMergeClickCode(clickCd, "__autoplay"));
            hashMap.put("video_autostop", LiveLogUtil.getMergeClickCode(clickCd, "__autostop"));
            hashMap.put("clickCd", clickCd);
            // This value is null when the module tuple has no home-tab click code.
            hashMap.put("video_hometabClickCd", mModel.cateModuleApiTuple.homeTabClickCd);

            return hashMap;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }


}
