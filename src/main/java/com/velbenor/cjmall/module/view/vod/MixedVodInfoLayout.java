/*
 * Shows the info strip for a video: its name, sub info, hit and like counts, and the like and
 * share controls. It also plays a rising "+1" or "-1" label when the like state changes. Callers
 * fill the text with setInfoView and wire clicks through the listener setters. updateVodHitApply
 * starts the animation. When the rise ends, it fades the label, adjusts the like count and writes
 * it back into the caller's model through a DoChangeLikeCount callback. It then calls
 * setLikeStatus, which reports the new state to the OnLikeResult listener saved by that call.
 */
package com.velbenor.cjmall.module.view.vod;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;

import app.databinding.MixedVodInfoBinding;

public class MixedVodInfoLayout extends ConstraintLayout {
    private final String TAG = MixedVodInfoLayout.class.getSimpleName();

    private Context mContext;

    private MixedVodInfoBinding mBinding;

    /**
     * Receives the final like state each time setLikeStatus runs.
     */
    public interface OnLikeResult {
        void onResult(boolean isLiked);
    }

    public MixedVodInfoLayout(Context context) {
        super(context);
        initView(context);
    }

    public MixedVodInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedVodInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Listener from the latest updateVodHitApply call; setLikeStatus uses it, so a direct
     * setLikeStatus call reports to it as well.
     */
    private OnLikeResult mLikeListener;

    private void initView(Context context) {
        mContext = context;

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_mixed_vod_info, this, true);

        // No method of this class makes these views visible again; setInfoView only sets the hit
        // count text.
        mBinding.hitCountText.setVisibility(View.GONE);
        mBinding.infoDivider.setVisibility(View.GONE);
    }

    /**
     * Fills the strip and puts the like button and like count into their disabled state; call
     * setLikeStatus afterwards to reflect an existing like.
     */
    public void setInfoView(int visibility, String name, String infoDesc, String hitCount, String likeCount) {
        mBinding.infoLayout.setVisibility(visibility);
        mBinding.vodNameText.setText(ConvertUtil.getNoWordWrapString(name));
        mBinding.subInfoText.setText(infoDesc);
        mBinding.hitCountText.setText(hitCount);
        mBinding.likeCountText.setText(likeCount);
        mBinding.likeButton.setEnabled(false);
        mBinding.likeCountText.setEnabled(false);

    }

    public void setLikeCountText(String count) {
        mBinding.likeCountText.setText(count);
    }

    /**
     * Notifies the listener before the views change; the enabled state of the button and count
     * follows the like status.
     */
    public void setLikeStatus(boolean status) {
        if (mLikeListener != null) {
            mLikeListener.onResult(status);
        }

        mBinding.likeCountText.setEnabled(status);
        mBinding.likeButton.setEnabled(status);
    }

    public void setLikeViewEnabled(boolean enabled) {
        mBinding.likeLayout.setEnabled(enabled);
    }

    public void setOnLikeClickListener(OnClickListener listener) {
        mBinding.likeLayout.setOnClickListener(listener);
    }

    public void setOnShareClickListener(OnClickListener listener) {
        mBinding.shareButton.setOnClickListener(listener);
    }

    public void setOnVodNameClickListener(OnClickListener listener) {
        mBinding.vodNameText.setOnClickListener(listener);
    }

    /**
     * Adapter for the contents model. An empty count string is read as 0, and the new count is
     * written back as a string into vmHitCnt and as display text into vmHitCntTxt.
     */
    public void updateVodHitApply(boolean mLikeStatus, boolean isLike, MixedModel.ContentsApiTuple contentsApiTuple, OnLikeResult resultListener ) {

        String vmHitCntStr = contentsApiTuple.vmHitCnt;

        if (TextUtils.isEmpty(vmHitCntStr)) {
            vmHitCntStr = "0";
        }

        updateVodHitApply(mLikeStatus, isLike, vmHitCntStr, resultListener, (likeCount, likeCountStr) -> {
            contentsApiTuple.vmHitCnt = Integer.toString(likeCount);
            contentsApiTuple.vmHitCntTxt = likeCountStr;
        });
    }

    public void updateVodHitApply(boolean mLikeStatus, boolean isLike, ContinuousPlayVideoModel.VideoTuple videoTuple, OnLikeResult resultListener) {

        // A null tuple reads as a count of 0 and skips the write-back in the callback, but the
        // animation and the status update still run.
        String vmHitCntStr = videoTuple == null ? "0" : Integer.toString(videoTuple.vmHitCnt);

        updateVodHitApply(mLikeStatus, isLike, vmHitCntStr, resultListener, (likeCount, likeCountStr) -> {
            if (videoTuple == null) {
                return;
            }
            videoTuple.vmHitCnt = likeCount;
            videoTuple.vmHitCntTxt = likeCountStr;
        });
    }

    /**
     * Lets each overload write the new count into its own model type.
     */
    private interface DoChangeLikeCount {
        void doChangeLikeCount(int likeCount, String likeCountStr);
    }

    /**
     * mLikeStatus is the state before the tap and isLike is the requested state; the count is only
     * written when they differ.
     */
    public void updateVodHitApply(boolean mLikeStatus, boolean isLike, String vmHitCntStr, OnLikeResult resultListener, DoChangeLikeCount doChangeLikeCount) {

        mLikeListener = resultListener;

        // Resets position and opacity so each call starts the rise from rest, even after an
        // earlier fade left the label transparent.
        mBinding.likeAnimView.setTranslationY(0);
        mBinding.likeAnimView.setAlpha(1.0f);

        // Rises by size_13dp over 300 ms; the count update waits until this rise ends.
        mBinding.likeAnimView.animate()
                .translationY(-getResources().getDimension(AppResources.dimen.size_13dp))
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    // Holds the animator passed to onAnimationStart, which is the one
                    // onAnimationEnd compares against.
                    private Animator mRise;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mRise = animation;
                        mBinding.likeAnimView.setText(isLike ? "+1" : "-1");
                        mBinding.likeAnimView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator also reports here the end of an earlier rise or fade
                        // it interrupted, so only this call's own rise applies the change.
                        if (animation == mRise) {
                            apply();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // The end that follows applies the change of an interrupted rise once.
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    private void apply() {
                        // Fades the label over 200 ms and then makes it INVISIBLE; the count
                        // update below runs at once and does not wait for the fade.
                        mBinding.likeAnimView.animate()
                                .alpha(0.0f)
                                .setDuration(200)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        mBinding.likeAnimView.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                })
                                .start();

                        // Text that cannot be parsed counts as 0.
                        int hitCount = ConvertUtil.getIntegerParse(vmHitCntStr, 0);

                        // Counts of 10000 or more are left unchanged, and only the like status is
                        // updated. Below that, a like adds 1 and an unlike subtracts 1 but never
                        // goes below 0. For example, liking from unliked with "41" gives 42, which
                        // is converted by convertHangul, shown and written back.
                        if (hitCount < 10000) {

                            if (isLike) {
                                hitCount++;
                            } else {
                                if (hitCount > 0) {
                                    hitCount--;
                                }
                            }

                            // When the state did not change, the adjusted count is dropped and
                            // nothing is shown or written back.
                            if (mLikeStatus != isLike) {
                                String likeCountStr = ConvertUtil.convertHangul(hitCount);
                                mBinding.likeCountText.setText(likeCountStr);

                                doChangeLikeCount.doChangeLikeCount(hitCount, likeCountStr);
                            }
                        }

                        // Runs after every finished rise, so the listener and the enabled states
                        // follow isLike even when the count is left unchanged.
                        setLikeStatus(isLike);
                    }
                })
                .start();
    }
}
