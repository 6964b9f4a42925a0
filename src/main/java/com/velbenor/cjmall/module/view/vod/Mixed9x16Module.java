/*
 * Renders one home-tab module: a single 9:16 video with its title, counts and like/share buttons,
 * a column of three square product or link tiles, and an optional keyword list. All of it is built
 * from the first content tuple of the MixedModel passed to setData, which must run before most
 * other methods because they index that list directly. A like tapped while logged out opens login,
 * caches a pending +1 count in VodModel and sets mLikeAfterLogin, and onLoginResult later either
 * posts the like or re-syncs the cached state. updateVodHit posts to the server, retries once
 * after a login check on error code "500", and on success calls updateVodHitApply, which updates
 * the info layout and the VodModel status cache. Playback calls are forwarded to the bound
 * CommonVideoView, and playContinueAfterReturn resumes playback after fullscreen or the detail
 * screen.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import app.databinding.MixedModule9x16Binding;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements SingleVideoModule so the owning list can drive playback, and LikeLoginResultModule so
 * it is told when a login started from the like button finishes.
 */
public class Mixed9x16Module extends BaseModule implements BaseVideoModule.SingleVideoModule, LikeLoginResultModule {

    private static final String TAG = "Mixed9x16Module";

    /**
     * Bound data; set only by setData. Most handlers call cateContApiTupleList.get(0) without a
     * size check, so they assume a non-empty content list.
     */
    private MixedModel mModel;

    /**
     * Created once in the constructor, so it is non-null for every later call.
     */
    private MixedModule9x16Binding mBinding;

    /**
     * contVal of the first content. It keys the VodModel like caches, is the path value for
     * postVodHit, and is compared with the vod code returned from the detail screen.
     */
    private String mVodCd;
    /**
     * Set in setData to true whenever VodModel holds any cached status for mVodCd, then replaced
     * with the cached value by checkVodHit when the user is logged in.
     */
    private boolean mLikeStatus;
    /**
     * Set when the title opens the detail screen; read and cleared by playContinueAfterReturn so
     * only the next return is handled as a detail return.
     */
    private boolean mIsMoveToVodDetail = false;
    /**
     * True while a like tapped when logged out is waiting for the login result; it makes
     * onLoginResult post a like and changes what the "already" dialog does in updateVodHit.
     */
    public boolean mLikeAfterLogin = false;
    /**
     * Home-tab app path, shared by the share dialog and the video click-code map.
     */
    private String mAppPath;
    private String mHometabClickCd;

    /**
     * Allows only one retry after a "500" error. Nothing in this class sets it back to true, so
     * the retry happens at most once for the life of the module, across rebinds too.
     */
    private boolean mRetryUpdateVodHitEnable = true;

    /**
     * On playback completion the view switches to its replay layout. The other events are ignored.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onComplete() {
            mBinding.videoView.setReplayLayout();
        }

        @Override
        public void onBuffering() {
        }

        @Override
        public void onError(PlayerInterface.VideoErrorType type, Exception e) {
        }

        @Override
        public void onPlay() {
        }

        @Override
        public void onRelease(boolean releaseAll) {
        }

        @Override
        public void onStop() {
        }
    };

    /**
     * Inflates right away so mBinding exists before setData or any playback call.
     */
    public Mixed9x16Module(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.module_mixed_9x16, null);
        // The binding is taken from the inflated view and the root is handed to
        // BaseModule.addModule, which places it in the module container.
        mBinding = DataBindingUtil.bind(view);
        // Exposes this module to expressions in the layout.
        mBinding.setModule(this);
        addModule(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player every time the module leaves the window, so the video has to be
        // started again after it is reattached.
        mBinding.videoView.release();
    }

    @Override
    public void onLoginResult() {
        // Reads the current login state from the stored preference, not from the caller.
        onLoginResult(LoginSharedPreference.isLogin(getContext()));
    }

    /**
     * Example: a logged-out user taps like, so mLikeAfterLogin becomes true. If login succeeds, a
     * like ("I") is posted, not a toggle. If login is cancelled, the flag is cleared and
     * checkVodHit returns early because the user is still logged out.
     */
    public void onLoginResult(boolean loginYn) {
        if (loginYn && mLikeAfterLogin) {
            updateVodHit(true);

        } else {
            mLikeAfterLogin = false;
            checkVodHit();
        }
    }

    /**
     * Title and blank models are set before the content guard, so the header and spacing still
     * appear when there are no contents.
     */
    public void setData(@NonNull MixedModel model, @NonNull String homeTabId) {
        mModel = model;
        mHomeTabId = homeTabId;

        TitleModel titleModel = new TitleModel(mModel.cateModuleApiTuple, mHomeTabId);
        setTitleModel(titleModel);

        TopBlankModel topBlankModel = new TopBlankModel(mModel.cateModuleApiTuple);
        setTopBlankModel(topBlankModel);

        BottomBlankModel bottomBlankModel = new BottomBlankModel(mModel.cateModuleApiTuple);
        setBottomBlankModel(bottomBlankModel);

        // 초기화
        mIsMoveToVodDetail = false;

        // app path 및 homeTabClickCode 세팅
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        // Stored separately because the share dialog reads it even though the module tuple may be
        // null.
        mHometabClickCd = (mModel.cateModuleApiTuple == null) ? null : mModel.cateModuleApiTuple.homeTabClickCd;

        // With no contents or no module tuple, nothing below runs: the video, info, tiles and
        // keywords stay as they were, and mVodCd keeps its previous value.
        if (CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList)
                || mModel.cateModuleApiTuple == null) {
            return;
        }

        // 영상 고유 번호 저장
        mVodCd = mModel.cateContApiTupleList.get(0).contVal;
        // Must be set before setView, because setVideoInfoView pushes mLikeStatus into the info
        // layout.
        mLikeStatus = VodModel.getVodHitStatus(mVodCd) != null;

        setView(mModel);

        // Runs after setView so cached like state and counts overwrite the values just rendered
        // from the server data.
        checkVodHit();
    }

    /**
     * Logged-in only. A null contVal becomes "" for the cache lookup. The cached status is applied
     * only if one exists, then any pending count is consumed.
     */
    private void checkVodHit() {
        if (!LoginSharedPreference.isLogin(getContext())) return;
        if (mModel == null || CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList) || mModel.cateContApiTupleList.get(0) == null) return;

        String vodCd = (mModel.cateContApiTupleList.get(0).contVal == null) ? "" : mModel.cateContApiTupleList.get(0).contVal;
        Boolean likeStatus = VodModel.getVodHitStatus(vodCd);
        if (likeStatus != null) setLikeStatus(likeStatus);

        getLikeCount(vodCd);
    }

    /**
     * A count of -1 means there is nothing to apply. Otherwise the count is shown, written back
     * into vmHitCnt and removed from the cache so it is applied once. Example: saveVodHitData
     * cached 13 from a vmHitCnt of "12"; after login the view shows 13 and vmHitCnt becomes "13".
     */
    private void getLikeCount(String vodCd) {
        int count = VodModel.getVodHitCount(vodCd);
        if (count == -1) return;
        mBinding.vodInfoLayout.setLikeCountText(ConvertUtil.convertHangul(count));
        mModel.cateContApiTupleList.get(0).vmHitCnt = Integer.toString(count);
        VodModel.removeVodHitCount(vodCd);
    }

    /**
     * Every part is drawn from the first content. cateModuleApiTuple is non-null here because
     * setData has already checked it.
     */
    private void setView(MixedModel model) {
        setVideoView(model.cateContApiTupleList.get(0));
        setVideoInfoView(model.cateContApiTupleList.get(0));
        setMatchedItemLayout(model.cateContApiTupleList.get(0).cateContGrpDtlApiTupleList);
        setKeywordView(model.cateModuleApiTuple.videoKwdDpYn, model.cateContApiTupleList.get(0).videoKeywordTupleList);

    }

    /**
     * Autoplay is on only when the play type code is exactly "A". A null play-type object throws
     * inside the try and leaves autoplay off.
     */
    private void setVideoView(MixedModel.ContentsApiTuple data) {
        if (data == null) return;
        boolean isAutoPlayCd = false;

        try {
            isAutoPlayCd = TextUtils.equals("A", data.vlgimgPlayTpCd.code);
        } catch (Exception e) { }

        // A single player model is built and captured by the fullscreen listener, so fullscreen
        // receives the same model the inline view uses.
        final VideoPlayerModel model = new VideoPlayerModel(data, getGAModuleModelForVideo());

        mBinding.videoView.setOnClickFullScreenListener(() -> setOnFullScreenButtonListener(model));
        mBinding.videoView.setVodVideoInfo(model, isAutoPlayCd, getVodClickCodeMap());
    }

    /**
     * Passes the live playing, mute and position state so fullscreen can continue from the same
     * point. The request code marks the result for the fullscreen return.
     */
    private void setOnFullScreenButtonListener(VideoPlayerModel model) {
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
     * Missing text falls back to "" for the title and "0" for each count. The click listeners are
     * set again on every bind, and the like state is applied last.
     */
    private void setVideoInfoView(MixedModel.ContentsApiTuple data) {
        if (data == null) return;

        final int newTagVisibility = data.isNew ? View.VISIBLE : View.GONE;
        final String vmTitle = (data.vmTitle == null) ? "" : data.vmTitle;
        final String vmViewCountTxt = TextUtils.isEmpty(data.vmViewCntTxt) ? "0" : data.vmViewCntTxt;
        final String vmCmtCntTxt = TextUtils.isEmpty(data.vmCmtCntTxt) ? "0" : data.vmCmtCntTxt;
        final String vmLikeCntTxt = TextUtils.isEmpty(data.vmHitCntTxt) ? "0" : data.vmHitCntTxt;

        mBinding.vodInfoLayout.setInfoView(newTagVisibility, vmTitle, vmViewCountTxt, vmCmtCntTxt, vmLikeCntTxt);

        mBinding.vodInfoLayout.setOnVodNameClickListener(v -> onClickVodName());
        mBinding.vodInfoLayout.setOnLikeClickListener(v -> onClickLikeOrUnlike());
        mBinding.vodInfoLayout.setOnShareClickListener(v -> onClickShare());

        mBinding.vodInfoLayout.setLikeStatus(mLikeStatus);
    }

    /**
     * Always lays out exactly three tiles when data is non-empty. Three or more items give the
     * first three. Two items get one item-link tile added. One item gets an item-link tile and a
     * video-link tile. An empty list hides the container.
     */
    private void setMatchedItemLayout(ArrayList<MixedModel.CateContGrpDtlApiTupleList> data) {
        if (CommonUtil.isNullOrZeroSizeForList(data)) {
            mBinding.playerContainer.setVisibility(View.GONE);
            return;
        }

        mBinding.playerContainer.setVisibility(View.VISIBLE);
        // Clears earlier tiles so rebinding does not stack a new set under the old one.
        mBinding.playerContainer.removeAllViews();
        ArrayList<ConstraintLayout> itemLayoutList = new ArrayList<>();

        int size = 3;
        if (data.size() < 3) size = data.size();

        for (int i = 0; i < size; i++) {
            // Real items are numbered 1 to size, in list order.
            itemLayoutList.add(new Mixed1x1ItemLayout(getContext(), mModel.getModuleType(), data.get(i), mModel.cateModuleApiTuple, mHomeTabId, i + 1));
            ConstraintLayout itemLayout = itemLayoutList.get(i);
            // Zero width and height let the constraints set below size the tile: it spans the
            // container width at a 1:1 ratio.
            itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            mBinding.playerContainer.addView(itemLayout);
        }

        // Padding tiles are not from data: they take the first content's related link URL and
        // sold-out colours, with "" for nulls, and reuse the first real item's click codes.
        if(itemLayoutList.size() == 1){


            MixedModel.CateContGrpDtlApiTupleList firstItem = new MixedModel.CateContGrpDtlApiTupleList();
            String cateContApiTuplesRandomItemList = (mModel.cateContApiTupleList.get(0).relatedItemLinkUrl == null) ? "" : mModel.cateContApiTupleList.get(0).relatedItemLinkUrl;
            String cateContApiTuplesContBrushCd1 = (mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1 == null) ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1;
            String cateContApiTuplesContBrushCd2 = (mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2 == null) ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2;


            firstItem.contLinkUrl = cateContApiTuplesRandomItemList;
            firstItem.contItemSoldOutBgColor1 = cateContApiTuplesContBrushCd1;
            firstItem.contItemSoldOutBgColor2 = cateContApiTuplesContBrushCd2;
            firstItem.clickCd = data.get(0).clickCd;
            firstItem.homeTabClickCd = data.get(0).homeTabClickCd;
            // This tile carries the first content's related item link and is tagged contTpCd "99".
            firstItem.contTpCd = "99";

            itemLayoutList.add(new Mixed1x1ItemLayout(getContext(), mModel.getModuleType(), firstItem, mModel.cateModuleApiTuple, mHomeTabId, 2));
            ConstraintLayout itemLayout = itemLayoutList.get(itemLayoutList.size() - 1);
            itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            mBinding.playerContainer.addView(itemLayout);

            MixedModel.CateContGrpDtlApiTupleList secondItem = new MixedModel.CateContGrpDtlApiTupleList();
            String cateContApiTuplesRandomVideo1 = (mModel.cateContApiTupleList.get(0).relatedVideoLinkUrl == null) ? "" : mModel.cateContApiTupleList.get(0).relatedVideoLinkUrl;
            String cateContApiTuplesRandomVideoBrushCd1 = (mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1 == null) ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1;
            String cateContApiTuplesRandomVideoBrushCd2 = (mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2 == null) ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2;

            secondItem.contLinkUrl = cateContApiTuplesRandomVideo1;
            secondItem.contItemSoldOutBgColor1 = cateContApiTuplesRandomVideoBrushCd1;
            secondItem.contItemSoldOutBgColor2 = cateContApiTuplesRandomVideoBrushCd2;
            secondItem.clickCd = data.get(0).clickCd;
            secondItem.homeTabClickCd = data.get(0).homeTabClickCd;
            // This tile carries the related video link and is tagged contTpCd "98".
            secondItem.contTpCd = "98";

            itemLayoutList.add(new Mixed1x1ItemLayout(getContext(), mModel.getModuleType(), secondItem, mModel.cateModuleApiTuple, mHomeTabId, 3));
            itemLayout = itemLayoutList.get(itemLayoutList.size() - 1);
            itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            mBinding.playerContainer.addView(itemLayout);

        }else if(itemLayoutList.size() == 2) {
            MixedModel.CateContGrpDtlApiTupleList firstItem = new MixedModel.CateContGrpDtlApiTupleList();
            String cateContApiTuplesRandomItemList = (mModel.cateContApiTupleList.get(0).relatedItemLinkUrl == null) ? "" : mModel.cateContApiTupleList.get(0).relatedItemLinkUrl;
            String cateContApiTuplesContBrushCd1 = (mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1 == null) ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor1;
            String cateContApiTuplesContBrushCd2 = (mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2 == null) ? "" : mModel.cateContApiTupleList.get(0).contItemSoldOutBgColor2;


            firstItem.contLinkUrl = cateContApiTuplesRandomItemList;
            firstItem.contItemSoldOutBgColor1 = cateContApiTuplesContBrushCd1;
            firstItem.contItemSoldOutBgColor2 = cateContApiTuplesContBrushCd2;
            firstItem.clickCd = data.get(0).clickCd;
            firstItem.homeTabClickCd = data.get(0).homeTabClickCd;
            firstItem.contTpCd = "99";


            itemLayoutList.add(new Mixed1x1ItemLayout(getContext(), mModel.getModuleType(), firstItem, mModel.cateModuleApiTuple, mHomeTabId, 2));
            ConstraintLayout itemLayout = itemLayoutList.get(itemLayoutList.size() - 1);
            itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            mBinding.playerContainer.addView(itemLayout);

        }



        // Builds a vertical chain. Each tile's top attaches 7dp below the container top or below
        // the previous tile, and its bottom attaches to the next tile or the container bottom.
        // Each pass clones the current state, so constraints from earlier passes are kept.
        for (int i = 0; i < itemLayoutList.size(); i++) {
            ConstraintLayout itemLayout = itemLayoutList.get(i);

            ConstraintSet set = new ConstraintSet();
            set.clone(mBinding.playerContainer);

            if (i == 0) {
                set.connect(itemLayout.getId(), ConstraintSet.TOP, mBinding.playerContainer.getId(), ConstraintSet.TOP, ConvertUtil.dpToPixel(getContext(), 7));
            } else {
                set.connect(itemLayout.getId(), ConstraintSet.TOP, itemLayoutList.get(i - 1).getId(), ConstraintSet.BOTTOM, ConvertUtil.dpToPixel(getContext(), 7));
            }

            if (i == itemLayoutList.size() - 1) {
                set.connect(itemLayout.getId(), ConstraintSet.BOTTOM, mBinding.playerContainer.getId(), ConstraintSet.BOTTOM, 0);
            } else {
                set.connect(itemLayout.getId(), ConstraintSet.BOTTOM, itemLayoutList.get(i + 1).getId(), ConstraintSet.TOP, 0);
            }

            set.connect(itemLayout.getId(), ConstraintSet.LEFT, mBinding.playerContainer.getId(), ConstraintSet.LEFT, 0);
            set.connect(itemLayout.getId(), ConstraintSet.RIGHT, mBinding.playerContainer.getId(), ConstraintSet.RIGHT, 0);
            set.setDimensionRatio(itemLayout.getId(), "1:1");
            set.applyTo(mBinding.playerContainer);
        }

        // The style is set on the chain head, the first tile. Spread-inside pins the first and
        // last tiles to the container edges and spaces the middle tile between them.
        ConstraintSet set = new ConstraintSet();
        set.clone(mBinding.playerContainer);
        set.setVerticalChainStyle(itemLayoutList.get(0).getId(), ConstraintSet.CHAIN_SPREAD_INSIDE);
        set.applyTo(mBinding.playerContainer);
    }

    /**
     * Shown only when the flag equals "Y", ignoring case, and the keyword list is non-empty. Both
     * the list and its divider are hidden otherwise.
     */
    private void setKeywordView(String keywordVisibility, ArrayList<String> keywordList) {
        if (!TextUtils.isEmpty(keywordVisibility) && "Y".equalsIgnoreCase(keywordVisibility)) {
            if (CommonUtil.isNullOrZeroSizeForList(keywordList)) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.divider.setVisibility(View.GONE);
                return;
            }

            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.divider.setVisibility(View.VISIBLE);

            ListKeywordModuleAdapter adapter = new ListKeywordModuleAdapter(
                    getContext(),
                    mHomeTabId,
                    keywordList,
                    mModel.cateModuleApiTuple,
                    mModel.cateContApiTupleList.get(0)
            );

            mBinding.recyclerView.setAdapter(adapter);
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is set before navigating so the return can resume from the same position. The
     * player model is built without analytics data, and the event carries the vod id and title.
     */
    public void onClickVodName() {
        // 상세에서 다시 돌아왔을 때 동영상 이어받기를 위해 저장
        mIsMoveToVodDetail = true;

        VideoPlayerModel model = new VideoPlayerModel(mModel.cateContApiTupleList.get(0), null);
        NavigationUtil.gotoVodDetailActivity(getContext(), model.vmId, model, mBinding.videoView.getCurrentPosition());
        sendGA(
                new GAModuleModel()
                        .setGALinkTpNItemInfo("동영상", model.vmId, model.vmTitle),
                "동영상명",
                "클릭",
                "click",
                LiveLogUtil.getMergeClickCode(mModel.cateContApiTupleList.get(0).clickCd, LiveLogConstants.MODULE_DM0042_VODNAME));
    }

    /**
     * When logged out, opens login with request code 6007, marks the like as pending and caches a
     * +1 count for display after login. When logged in, sends the opposite of the current state.
     */
    public void onClickLikeOrUnlike() {
        if (!LoginSharedPreference.isLogin(getContext())) {
            NavigationUtil.gotoNativeLoginActivity(getContext(), "", 6007, true);
            mLikeAfterLogin = true;

            saveVodHitData();
        } else {
            updateVodHit(!mLikeStatus);
        }
    }

    /**
     * An unparsable vmHitCnt counts as 0, so the cache gets 1. A null or empty contVal caches
     * under "". Failures are only logged.
     */
    private void saveVodHitData() {
        try {
            int vmHitCnt = ConvertUtil.convertToInt(mModel.cateContApiTupleList.get(0).vmHitCnt, 0);
            String vodCd = TextUtils.isEmpty(mModel.cateContApiTupleList.get(0).contVal) ? "" : mModel.cateContApiTupleList.get(0).contVal;

            VodModel.setVodHitCount(vodCd, vmHitCnt + 1);

        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Keeps the field and the button in sync. Unlike updateVodHitApply, it does not write the
     * VodModel status cache or send analytics.
     */
    private void setLikeStatus(boolean status) {
        mLikeStatus = status;
        mBinding.vodInfoLayout.setLikeStatus(status);
    }

    private void setLikeViewEnabled(boolean enabled) {
        mBinding.vodInfoLayout.setLikeViewEnabled(enabled);
    }

    /**
     * "I" adds a like and "D" removes one. The request runs on the IO scheduler, and the callbacks
     * come back on the main thread, where the views are updated.
     */
    private void updateVodHit(boolean likeYn) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", likeYn ? "I" : "D");

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .postVodHit(mVodCd, data)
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
                        ApiRequestManager requestManager = new ApiRequestManager();
                        // An HTTP-level failure is dropped without any UI feedback.
                        if (!requestManager.isRequestSuccess(response)) return;
                        LikeModel model = response.body();

                        // An API-level failure with errorCode "500" checks login and then repeats
                        // the same request once. Any other error code is dropped.
                        if (!requestManager.isApiRequestSuccess(model)) {
                            if ("500".equalsIgnoreCase(model.errorCode)) {
                                // 로그인 확인 후 한 번만 재시도
                                LoginManager.getLoginCheckData(getContext(), new LoginManager.OnCompleteListener() {
                                    @Override
                                    public void onSuccess() {
                                        if (mRetryUpdateVodHitEnable) {
                                            mRetryUpdateVodHitEnable = false;
                                            updateVodHit(likeYn);
                                        }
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

                        // A false result means the server reports the vod is already in that
                        // state. After a login-triggered like, confirming the dialog only sets the
                        // local status. In the normal flow, confirming applies the change as if it
                        // had succeeded.
                        if (!model.result) {
                            String alreadyMessage = likeYn ? getContext().getString(R.string.like_already) : getContext().getString(R.string.likec_already);

                            if (mLikeAfterLogin) {
                                AlertDialogUtil.openConfirmAlertDialog(getContext(), alreadyMessage, () -> setLikeStatus(likeYn));
                                // Cleared as soon as the dialog opens, not when it is confirmed,
                                // because the dialog returns at once.
                                mLikeAfterLogin = false;
                            } else {
                                AlertDialogUtil.openConfirmAlertDialog(getContext(), alreadyMessage, () -> updateVodHitApply(likeYn));
                            }
                            return;
                        }

                        // On success the pending flag is cleared before the change is applied.
                        mLikeAfterLogin = false;
                        updateVodHitApply(likeYn);
                    }
                });
    }

    /**
     * Sends the like or cancel analytics event, then hands the previous status, the requested
     * status and the content to the info layout. Its callback stores the resulting status in the
     * field and in the VodModel cache, keyed by mVodCd, which checkVodHit reads back later.
     */
    private void updateVodHitApply(boolean likeYn) {
        sendGA(
                new GAModuleModel()
                        .setGALinkTpNItemInfo(null, null, null),
                likeYn ? "좋아요" : "좋아요취소",
                "클릭",
                "click",
                LiveLogUtil.getMergeClickCode(mModel.cateContApiTupleList.get(0).clickCd, likeYn ? LiveLogConstants.MODULE_DM0042_LIKE : LiveLogConstants.MODULE_DM0042_LIKEC));

        MixedModel.ContentsApiTuple data = mModel.cateContApiTupleList.get(0);

        mBinding.vodInfoLayout.updateVodHitApply(
                mLikeStatus, likeYn, data,
                newStatus -> {
                    mLikeStatus = newStatus;
                    VodModel.setVodHitStatus(mVodCd, mLikeStatus);
                }
        );
    }

    /**
     * get(0) assumes setData stored a non-empty list. Blank fields become "", and the link and
     * thumbnail URLs pass through appendHttpNotNull.
     */
    public void onClickShare() {
        MixedModel.ContentsApiTuple data = mModel.cateContApiTupleList.get(0);
        if (data == null) return;

        String vmVodCd = TextUtils.isEmpty(data.contVal) ? "" : data.contVal;
        String clickCd = TextUtils.isEmpty(data.clickCd) ? "" : data.clickCd;
        String vmLinkUrl = TextUtils.isEmpty(data.vmLinkUrl) ? "" : CommonUtil.appendHttpNotNull(data.vmLinkUrl);
        String vmTitle = TextUtils.isEmpty(data.vmTitle) ? "" : data.vmTitle;
        String shareTitle = getContext().getResources().getString(R.string.share_haeder) + vmTitle;
        String vmThumbImgUrl = TextUtils.isEmpty(data.vmThumbImgUrl) ? "" : CommonUtil.appendHttpNotNull(data.vmThumbImgUrl);
        String vmRatio = TextUtils.isEmpty(data.vmRatio) ? "" : data.vmRatio;

        sendGA(
                new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                "공유하기",
                "클릭",
                "click",
                LiveLogUtil.getMergeClickCode(clickCd, LiveLogConstants.MODULE_DM0042_SHARE));

        HashMap<ShareDialogFragment.MapCode, String> map = new HashMap<>();
        map.put(ShareDialogFragment.MapCode.VodCd, vmVodCd);
        map.put(ShareDialogFragment.MapCode.ClickCd, clickCd);
        // Each share target's click code is the base code plus a suffix. Example: a clickCd of
        // "abc" gives "abcclose__" and "abckakao__".
        map.put(ShareDialogFragment.MapCode.CloseClickCd, clickCd + "close__");
        map.put(ShareDialogFragment.MapCode.FacebookClickCd, clickCd + "facebook__");
        map.put(ShareDialogFragment.MapCode.KakaoTalkClickCd, clickCd + "kakao__");
        map.put(ShareDialogFragment.MapCode.UrlClickCd, clickCd + "url__");
        map.put(ShareDialogFragment.MapCode.EtcClickCd, clickCd + "etc__");
        map.put(ShareDialogFragment.MapCode.Rpic, mHometabClickCd);


        // FragmentManager 가 없으면 return 처리
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (fm == null) return;
        // The share title is a fixed bracketed label, then the share header string, then the video
        // title.
        ShareDialogFragment shareDialog = ShareDialogFragment.newInstance(vmLinkUrl, "[CJ ONSTYLE 공유하기] " + shareTitle, vmThumbImgUrl, mAppPath, map);
        shareDialog.show(fm);
    }

    /**
     * Starts from the video view's current state, with no position or mute change.
     */
    public void startVideo() {
        mBinding.videoView.startVideo();
    }

    // 전체화면 또는 상세에서 복귀시 동영상 이어재생
    public void startVideo(long videoPosition, boolean isMute, boolean isPlay) {
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(videoPosition, isPlay);
    }

    /**
     * This and the interface methods below simply forward to the bound video view.
     */
    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    @Override
    public void releaseVideo(boolean releaseAll) {
        mBinding.videoView.release(releaseAll);
    }

    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    /**
     * True mutes the player and false unmutes it.
     */
    public void setVolume(boolean mute) {
        mBinding.videoView.setMute(mute);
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
    public boolean isPause() {
        return mBinding.videoView.isPause();
    }

    @Override
    public boolean isStop() {
        return mBinding.videoView.isStop();
    }


    /**
     * Returns null unless the module tuple and first content exist. The item code is parsed from
     * the content's link URL, and the link type comes from the content.
     */
    private GAModuleModel getGAModuleModelForVideo() {
        if (mModel == null
                || mModel.cateModuleApiTuple == null
                || CommonUtil.isNullOrZeroSizeForList(mModel.cateContApiTupleList)
                || mModel.cateContApiTupleList.get(0) == null) return null;

        String parseItemCode = new GAUtil().parseItemCode(mModel.cateContApiTupleList.get(0).contLinkUrl);
        String linkTpCd = mModel.cateContApiTupleList.get(0).getLinkTpCd();
        return new GAModuleModel()
                .setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null, null, null)
                .setGALinkTpNItemInfo(linkTpCd, parseItemCode, null)
                .setModuleEcommerceProductData(mHomeTabId, parseItemCode, null, null, null);
    }

    /**
     * Does nothing before setData. Adds the module's event tags, then sends the event with a null
     * label.
     */
    private void sendGA(GAModuleModel gaModel, String category, String action, String protocol, String clickCd) {
        if (mModel == null) return;
        gaModel
                .setModuleEventTagData(mModel.cateModuleApiTuple, mHomeTabId, null, null, null)
                .sendModuleEventTag(category, null, action, protocol, clickCd);
    }

    /**
     * The video item code is plain concatenation ("abc" gives "abc__item"). The other codes are
     * merged with getMergeClickCode. Any exception, such as an unbound model or empty list, yields
     * an empty map, so the video view gets no click codes.
     */
    private HashMap<String, String> getVodClickCodeMap() {
        try {
            MixedModel.ContentsApiTuple data = mModel.cateContApiTupleList.get(0);

            String clickCd = TextUtils.isEmpty(data.clickCd) ? "" : data.clickCd;

            HashMap<String, String> map = new HashMap<>();
            map.put("video_hometabid", mHomeTabId);
            map.put("video_appPath", mAppPath);
            map.put("video_vodcd", mVodCd);
            map.put("video_item", clickCd + "__item");
            map.put("video_playbar", LiveLogUtil.getMergeClickCode(clickCd, "__playbar"));
            map.put("video_replay", LiveLogUtil.getMergeClickCode(clickCd, "__rplay"));
            map.put("video_stop", LiveLogUtil.getMergeClickCode(clickCd, "__stop"));
            map.put("video_play", LiveLogUtil.getMergeClickCode(clickCd, "__play"));
            map.put("video_fullscreen", LiveLogUtil.getMergeClickCode(clickCd, "__big"));
            map.put("video_smallscreen", LiveLogUtil.getMergeClickCode(clickCd, "__small"));
            map.put("video_soundoff", LiveLogUtil.getMergeClickCode(clickCd, "__soff"));
            map.put("video_soundon", LiveLogUtil.getMergeClickCode(clickCd, "__son"));
            map.put("video_network_confirm", LiveLogUtil.getMergeClickCode(clickCd, "__ltepermit"));
            map.put("video_network_cancel", LiveLogUtil.getMergeClickCode(clickCd, "__ltecancel"));
            map.put("video_autoplay", LiveLogUtil.getMergeClickCode(clickCd, "__autoplay"));
            map.put("video_autostop", LiveLogUtil.getMergeClickCode(clickCd, "__autostop"));
            map.put("clickCd", clickCd);
            map.put("video_hometabClickCd", mModel.cateModuleApiTuple.homeTabClickCd);
            return map;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /**
     * Missing extras default to muted, position 0 and playing. A fullscreen return resumes with no
     * id check. A detail return clears its flag and resumes only when the returned vod code equals
     * mVodCd; for example, returning with "V2" while "V1" is shown leaves the video alone.
     */
    @Override
    public void playContinueAfterReturn(Intent returnIntent) {
        boolean isMute = returnIntent.getBooleanExtra("isMute", true);
        long currentPosition = returnIntent.getLongExtra("videoCurrentPosition", 0);
        boolean isPlay = returnIntent.getBooleanExtra("videoIsPlaying", true);
        String currentId = returnIntent.getStringExtra("videoCurrentVodCd");

        if (isMoveToFullscreen()) {
            startVideo(currentPosition, isMute, isPlay);
        } else if (isMoveToVodDetail()) {
            mIsMoveToVodDetail = false;

            if (TextUtils.isEmpty(currentId) || !currentId.equals(mVodCd)) return;
            startVideo(currentPosition, isMute, isPlay);
        }
    }

    /**
     * The fullscreen state is tracked by the video view, not by a field in this class.
     */
    public boolean isMoveToFullscreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }

    private boolean isMoveToVodDetail() {
        return mIsMoveToVodDetail;
    }
}
