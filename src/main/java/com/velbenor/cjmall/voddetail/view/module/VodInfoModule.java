/*
 * Shows a VOD's title, view count, last time and like count in an inflated data-bound layout, and
 * handles its share and like buttons. setData stores the model, applies the in-use or disabled
 * look, fills the texts and, for a logged-in user, asks the server whether this VOD is already
 * liked. A like tap sends the opposite of mLikeStatus. A logged-out user is sent to login instead,
 * and onLoginResult repeats the toggle. A server result of true plays a +1/-1 rise and fade and
 * adjusts the count, while false only adopts the requested state.
 */
package com.velbenor.cjmall.voddetail.view.module;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.vod.LikeCheckModel;
import com.velbenor.cjmall.module.model.vod.LikeModel;
import com.velbenor.cjmall.voddetail.manager.VodDetailApiManager;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.AbstractVodInfoBinding;

import java.util.HashMap;

/**
 * VOD 정보 모듈
 */
public class VodInfoModule extends ConstraintLayout {

    /**
     * Log tag, prefixed with "===>", used by every error and debug entry written here.
     */
    private final String TAG = "===>" + VodInfoModule.class.getSimpleName();

    /**
     * True once the server reports that the user liked this VOD. It is copied into the enabled
     * flag of the like image and count, so their selectors show the liked look, and it is negated
     * to form each like request.
     */
    private boolean mLikeStatus;      // 좋아요 상태
    private String mVodCd;
    /**
     * Set only by setVodCd and handed to the share dialog, so it stays null until setVodCd runs.
     */
    private String mAppPath;          // live log appPath
    private AbstractVodInfoBinding mBinding;
    private Context mContext;

    private VodDetailModel mModel;
    /**
     * Blocks share and like taps and selects the disabled icons and colours.
     */
    private boolean mIsNotUse;

    public VodInfoModule(Context context) {
        super(context);
        // Every constructor goes through initView, so mBinding exists before any setter or click
        // handler runs.
        initView(context);
    }

    public VodInfoModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VodInfoModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * VOD 각 구성 값 설정 /setData
     */
    public void setData(VodDetailModel vodDetailModel) {
        // A null model is ignored, leaving earlier data and mModel in place.
        if (vodDetailModel == null) {
            return;
        }

        mModel = vodDetailModel;
        // Enabled means liked, so this resets the like views to the not-liked look; checkVodHit
        // enables them again if the server lists this VOD.
        mBinding.likeImage.setEnabled(false);
        mBinding.likeCountText.setEnabled(false);

        // True only when useYn is exactly "N"; null or any other value counts as in use.
        mIsNotUse = TextUtils.equals("N", mModel.useYn);
        setVodUse(mIsNotUse);
        setView(mModel);
    }

    /**
     * vodCd 설정 /createAppPath
     */
    public void setVodCd(String vodCd) {
        mVodCd = vodCd;
        createAppPath(mVodCd);
    }

    public void onLoginResult(){
        // Repeats the toggle from the current mLikeStatus, so it needs the model stored by
        // setData.
        updateVodHit(mModel.vmId, !mLikeStatus);
    }

    /**
     * 공유하기 버튼 :: 팝업 호출 공유하기 VOD 제목 설정 주소 설정
     */
    public void onClickShare( ){
        if(mModel == null) return;
        if (mIsNotUse) return;

        sendGA("VIPP____vinfo__", "share__", "click", "공유하기");

        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();

        if (fm == null) return;

        String vodCd = TextUtils.isEmpty(mModel.vmId) ? "" : mModel.vmId;
        String url = UrlHostConstants.getDisplayHost() + "/m/vod/" + mModel.vmId;
        String title = TextUtils.isEmpty(mModel.vmTitle) ? "" : mModel.vmTitle;
        // The share title is the resource prefix followed by the VOD title, so an empty title
        // leaves just the prefix.
        String shareTitle = mContext.getResources().getString(R.string.share_haeder) + title;
        String imgUrl = "";
        // The thumbnail goes through appendHttpNotNull only when present; otherwise the image URL
        // passed to the dialog stays "".
        if (!TextUtils.isEmpty(mModel.thumbImgUrl)) {
            imgUrl = CommonUtil.appendHttpNotNull(mModel.thumbImgUrl);
        }
        if (!TextUtils.isEmpty(mModel.vmRatio)) {
            String ratio = mModel.vmRatio;
        }

        // 공유하기시 클릭로그용 SPCode 세팅
        HashMap spCodeMap = new HashMap<String, String>();
        // These entries give the click codes the dialog logs for each action on the share sheet,
        // keyed by ShareDialogFragment.MapCode.
        spCodeMap.put(ShareDialogFragment.MapCode.VodCd, vodCd);
        spCodeMap.put(ShareDialogFragment.MapCode.ClickCd, "VIPP____share__");
        spCodeMap.put(ShareDialogFragment.MapCode.CloseClickCd, "VIPP____share__close__");
        spCodeMap.put(ShareDialogFragment.MapCode.FacebookClickCd, "VIPP____share__facebook__");
        spCodeMap.put(ShareDialogFragment.MapCode.KakaoTalkClickCd, "VIPP____share__kakao__");
        spCodeMap.put(ShareDialogFragment.MapCode.UrlClickCd, "VIPP____share__url__");
        spCodeMap.put(ShareDialogFragment.MapCode.EtcClickCd, "VIPP____share__etc__");

        // 공유하기 요청
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(
                url,
                "[CJ ONSTYLE 공유하기] " + shareTitle,
                imgUrl,
                mAppPath,
                spCodeMap);
        // shareGAModel supplies only the GA category and action for the dialog.
        shareDialogFragment.show(fm, shareGAModel());
    }

    /**
     * 좋아요 버튼 :: 비활성 VOD 이면 좋아요 기능 차단 입력 파라미터 vodCd, like
     */
    public void onClickLike(){
        // This reads mModel.vmId, so setData must have stored a model first. Disabled VODs stop
        // here without a request.
        if (mIsNotUse) return;

        updateVodHit(mModel.vmId, !mLikeStatus);
    }


    /*-----------------------------------start private function-----------------------------------*/

    /**
     * 좋아요를 이미 눌렀는지 체크 사용자가 로그인 상태일때만 :: 로그인 상태인지 확인하고 아니면 return
     */
    private void checkVodHit(String vodCd) {
        // Logged-out users skip the check and keep the not-liked look set by setData.
        if (!LoginSharedPreference.isLogin(mContext)) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("vmId", vodCd);
        VodDetailApiManager vodDetailApiManager = new VodDetailApiManager(mContext);
        vodDetailApiManager.checkVodHit(vodCd, new VodDetailApiManager.OnApiEndListener() {
            @Override
            public void onSuccess(Object resultObj) {
                try {
                    // 좋아요 목록에 현재 보고 있는 vmId가 있으면 좋아요 상태로 설정한다.
                    LikeCheckModel.MyVodHitList[] hitList = ((LikeCheckModel)resultObj).result.myVodHitList.toArray(new LikeCheckModel.MyVodHitList[0]);
                    int length = hitList.length;
                    for (int index = 0; index < length; index++) {
                        LikeCheckModel.MyVodHitList myVodHit = hitList[index];

                        if (TextUtils.equals(myVodHit.vmId, mModel.vmId)) {
                            mLikeStatus = true;
                        }
                    }

                    // The enabled flag mirrors the liked state for both the count text and the
                    // image.
                    mBinding.likeCountText.setEnabled(mLikeStatus);
                    mBinding.likeImage.setEnabled(mLikeStatus);

                    // The accessibility text gets the raw hitCount, not the converted count shown
                    // on screen.
                    setLikeContentDescription(mLikeStatus, mModel.hitCount);
                } catch (Exception e) {
                    // A result of another type or a null list ends here and is only logged,
                    // leaving the like views as they were.
                    OShoppingLog.e(TAG, e.getMessage());
                }
            }

            @Override
            public void onFail(String errorMessage) {
                OShoppingLog.e(TAG, "Exception " + errorMessage);
            }
        });
    }

    /**
     * 라이브로그 appPath 생성 (VOD 상세)
     */
    private void createAppPath(String vodCd) {
        // The VOD code fills the placeholder of the VOD-detail app path format.
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, vodCd);
    }

    private void initView(Context context) {
        mContext = context;

        // attachToRoot is true, so the layout's views become children of this ConstraintLayout;
        // setModule gives the binding this instance.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_vod_detail_info, this, true);
        mBinding.setModule(this);

        // Width fills the parent and height wraps the content.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * GA 클릭 이벤트 전송
     */
    private void sendGA(String id, String geneAction, String clickCode, String clickTag) {
        // The click code merges the screen id with the action code, and the domain type becomes
        // the event category.
        String tempClick = LiveLogUtil.getMergeClickCode(id, geneAction);
        String tempGA = LiveLogUtil.getDomainType(mContext);
        GACommonModel gaCommonModel = new GACommonModel();
        // The action is fixed to the VOD info section, while the label is the button tag passed
        // in.
        gaCommonModel.setEventCategory(tempGA, null, null)
                .setEventAction(null, "vinfo", "동영상정보")
                .setEventLabel(clickTag, null)
                .sendCommonEventTag(tempClick, clickCode, "클릭");
    }

    /**
     * 좋아요 content desc 설정 좋아요 버튼 description 세팅 / setLikeContentDescription
     */
    private void setLikeContentDescription(final boolean status, final String likeCount) {
        String likeString;
        // Picks the liked or not-liked template by status and fills in the given count.
        if (status) {
            likeString = String.format(mContext.getResources().getString(R.string.video_des_like_on), likeCount);
        } else {
            likeString = String.format(mContext.getResources().getString(R.string.video_des_like_off), likeCount);
        }

        mBinding.likeLayout.setContentDescription(likeString);
    }

    /**
     * VOD 각 구성 값 세팅 (제목, NEW 표시, 조회수, 최근 시간, 좋아요 수 및 접근성 설명) / setView
     *
     * @param vodDetailModel vmTitle 방송 제목 vmViewCntTxt 조회수 lastTime 최근 시간 hitCount 좋아요 수
     */
    private void setView(VodDetailModel vodDetailModel) {
        // Each missing field becomes "" so setText and format never get null; the title also
        // passes through getNoWordWrapString.
        String vmTitle = TextUtils.isEmpty(vodDetailModel.vmTitle) ? "" : ConvertUtil.getNoWordWrapString(vodDetailModel.vmTitle);
        String viewCount = TextUtils.isEmpty(vodDetailModel.vmViewCntTxt) ? "" : vodDetailModel.vmViewCntTxt;
        String lastTime = TextUtils.isEmpty(vodDetailModel.lastTime) ? "" : vodDetailModel.lastTime;
        String totalCount = TextUtils.isEmpty(vodDetailModel.hitCount) ? "" : vodDetailModel.hitCount;

        // Only the displayed text is converted. mModel.hitCount keeps its raw value, which
        // updateVodHitApply later parses.
        totalCount = ConvertUtil.convertHangul(totalCount);

        // parseBoolean is true only for "true" in any case; null or "Y" gives false.
        if (Boolean.parseBoolean(vodDetailModel.isNew)) {
            // The span replaces index 0 with the NEW image, and the space at index 1 is the gap.
            // For example, "Sale" becomes "  Sale", shown as image, space, Sale.
            String nNullText = "  " + vmTitle;
            SpannableStringBuilder newText = new SpannableStringBuilder(nNullText);

            Drawable imgNew = ContextCompat.getDrawable(mContext, R.drawable.vod_flag_new);
            // Without bounds the drawable has zero size and the ImageSpan would draw nothing.
            imgNew.setBounds(0, 0, imgNew.getIntrinsicWidth(), imgNew.getIntrinsicHeight());
            ImageSpan imgSpan = new ImageSpan(imgNew, ImageSpan.ALIGN_BASELINE);

            newText.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.titleText.setText(newText, TextView.BufferType.SPANNABLE);
        } else {
            mBinding.titleText.setText(vmTitle);
        }
        mBinding.viewCountText.setText(viewCount);
        mBinding.lastTimeText.setText(lastTime);
        mBinding.likeCountText.setText(totalCount);

        // Each stat gets an accessibility description built from the same text that is shown.
        mBinding.viewCountText.setContentDescription(String.format(mContext.getResources().getString(R.string.video_des_playcount), viewCount));
        mBinding.lastTimeText.setContentDescription(String.format(mContext.getResources().getString(R.string.video_des_lasttime), lastTime));
        mBinding.likeCountText.setContentDescription(String.format(mContext.getResources().getString(R.string.video_des_likecount), totalCount));

        // The like check runs only with a non-empty id, and checkVodHit itself also returns for
        // logged-out users.
        if (!TextUtils.isEmpty(vodDetailModel.vmId)) {
            checkVodHit(vodDetailModel.vmId);
        }
    }

    private void setVodUse( boolean isNoUse) {
        // Disabled VODs get fixed disabled icons and grey colours. In-use VODs get selectors whose
        // look follows the enabled flag taken from mLikeStatus.
        mBinding.shareImage.setImageDrawable(ContextCompat.getDrawable(mContext, isNoUse ? R.drawable.ic_tit_share_disabled : R.drawable.ic_tit_share));
        mBinding.likeImage.setImageDrawable(ContextCompat.getDrawable(mContext, isNoUse ? R.drawable.ic_tit_like_off_disabled : R.drawable.selector_vod_like_enable));
        mBinding.shareText.setTextColor(ContextCompat.getColor(mContext, isNoUse ? R.color.color2_6 : R.color.color2_2));
        mBinding.likeCountText.setTextColor(ContextCompat.getColorStateList(mContext, isNoUse ? R.color.color2_6 : R.color.selector_vod_like_enable));
    }

    private GACommonModel shareGAModel() {

        // Only the category and action are set here; no label is added.
        String tempGA = LiveLogUtil.getDomainType(mContext);
        GACommonModel gaCommonModel = new GACommonModel();
        gaCommonModel.setEventCategory(tempGA, null, null)
                .setEventAction(null, "share", "공유하기");
        return gaCommonModel;
    }

    /**
     * VOD 좋아요 update 비로그인이면 로그인 화면으로 이동
     * 결과값(result: boolean)이 false이면 좋아요 상태만 반영하고, true이면 좋아요 증감 처리 / updateVodHit
     *
     * @param vodCd
     * @param like  (true(좋아요)/false(취소))
     */
    private void updateVodHit(final String vodCd, final boolean like) {
        // A logged-out tap opens login with REQUEST_CODE_VIDEO_DETAIL_LIKE_ON_LOGIN and sends no
        // request.
        if (!LoginSharedPreference.isLogin(mContext)) {
            NavigationUtil.gotoNativeLoginActivity(mContext, "", CommonConstants.REQUEST_CODE_VIDEO_DETAIL_LIKE_ON_LOGIN, true);
            return;
        }

        VodDetailApiManager vodDetailApiManager = new VodDetailApiManager(mContext);
        vodDetailApiManager.updateVodHit(vodCd, like, new VodDetailApiManager.OnApiEndListener() {
            @Override
            public void onSuccess(Object resultObj) {
                try {
                    boolean fResult = ((LikeModel)resultObj).result;
                    // A result of false adopts the requested state at once, with no count change,
                    // GA event or animation.
                    if (!fResult) {
                        mLikeStatus = like;

                        mBinding.likeCountText.setEnabled(mLikeStatus);
                        mBinding.likeImage.setEnabled(mLikeStatus);

                        setLikeContentDescription(mLikeStatus, mModel.hitCount);
                        return;
                    }

                    // A result of true sends GA, plays the effect and changes the count;
                    // mLikeStatus is updated only when the rise ends.
                    updateVodHitApply(like);
                } catch (Exception e) {
                    OShoppingLog.e(TAG, e.getMessage());
                }
            }

            @Override
            public void onFail(String errorMessage) {
                OShoppingLog.e(TAG, errorMessage);
            }
        });
    }

    /**
     * 좋아요 증감 애니메이션 ("+1", "-1") 및 좋아요 수 반영
     * @param like
     */
    private void updateVodHitApply(final boolean like) {
        String clickTag;
        String clickCode;
        // The GA click code and tag tell a like apart from a cancel.
        if (like) {
            clickCode = "like__";
            clickTag = "좋아요";
        } else {
            clickCode = "likec__";
            clickTag = "좋아요취소";
        }
        sendGA("VIPP____vinfo__", clickCode, "click", clickTag);

        // The effect text rises by size_13dp, negated to move upward.
        float startMargin = getResources().getDimension(R.dimen.size_13dp);

        // Resetting position and opacity lets a repeated tap start visible at the baseline after
        // an earlier fade left alpha at 0.
        mBinding.likeEffectText.setTranslationY(0);
        mBinding.likeEffectText.setAlpha(1);

        mBinding.likeEffectText.animate()
                .translationY(-startMargin)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    // Holds the rise animator received in onAnimationStart, so onAnimationEnd can
                    // tell it apart from other animations.
                    private Animator mRise;

                    private void apply() {
                        try {
                            // The fade lasts 200 ms after the rise. INVISIBLE then hides the "+1"
                            // while keeping its layout space.
                            mBinding.likeEffectText.animate()
                                    .alpha(0)
                                    .setDuration(200)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {}

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            mBinding.likeEffectText.setVisibility(INVISIBLE);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {}

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {}
                                    })
                                    .start();

                            // 좋아요 수가 1만 미만일 때만 수치 변경
                            int limitCount = ConvertUtil.convertToInt(mModel.hitCount);
                            // Only counts below 10000 change. For example, "42" becomes 43 on a
                            // like and 41 on a cancel, while 10000 or more leaves the text from
                            // setView untouched.
                            if (limitCount < 10000) {
                                int likeCount = like ? limitCount + 1 : limitCount - 1;

                                mModel.hitCount = Integer.toString(likeCount);
                                mBinding.likeCountText.setText(String.valueOf(likeCount));
                            }

                            // The like state is committed only after the rise animation ends. Until
                            // then mLikeStatus keeps its old value, so a tap in that window sends the
                            // same like value again.
                            mLikeStatus = like;
                            mBinding.likeImage.setEnabled(mLikeStatus);
                            mBinding.likeCountText.setEnabled(mLikeStatus);
                        } catch (Exception e) {
                            OShoppingLog.DEBUG_LOG(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Records the rise and writes "+1" for a like or "-1" for a cancel before
                        // showing the text.
                        mRise = animation;
                        if (like) {
                            mBinding.likeEffectText.setText("+" + 1);
                        } else {
                            mBinding.likeEffectText.setText("-" + 1);
                        }
                        // The text becomes visible as the rise starts and is hidden again only
                        // when the fade ends.
                        mBinding.likeEffectText.setVisibility(VISIBLE);
                    }

                    // The view's animator also reports here the end of an earlier rise or fade
                    // it interrupted, so only this call's own rise applies the change. An
                    // interrupted rise ends too, so it still applies once.
                    @Override
                    public void onAnimationEnd(Animator animation) { if (animation == mRise) apply(); }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .start();
    }

}
