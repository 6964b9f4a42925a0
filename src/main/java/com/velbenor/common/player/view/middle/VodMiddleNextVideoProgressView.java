/*
 * Shows a countdown bar before the next video plays, and reports the outcome through
 * OnShowNextVideoListener. start sets the title and the listener. It then runs a one-shot
 * animation that fills the bar from the given start value to 100 over the remaining share of 3000
 * ms, and calls onShow when it ends. cancel detaches the listener from the animation and clears
 * it, so onShow is not fired. The next and cancel taps call the listener directly and send a GA
 * event. Each GA event uses a click code from the map, or an empty string when the map is null.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.util.VideoUtil;

import app.databinding.VodMiddleNextPlayBinding;

import java.util.HashMap;

/**
 * 다음 비디오 progress view
 */
public class VodMiddleNextVideoProgressView extends BaseMiddleView {

    /**
     * Duration of a full run from 0 to 100; shorter runs use the matching fraction of this value.
     */
    private static final int ANIMATION_TIME_IN_MILLIS = 3000;

    /**
     * Progress last written by the animation; reset to 0 when the animation ends.
     */
    private int mNextVideoProgress = 0;
    private Context mContext;
    private VodMiddleNextPlayBinding mBinding;
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    private HashMap<String, String> mClickCodeMap;
    /**
     * Set only by start, so taps before start skip the listener but still send GA.
     */
    private OnShowNextVideoListener mOnShowNextVideoListener;

    public VodMiddleNextVideoProgressView(Context context, VideoPlayerModel videoPlayerModel, VideoPlayerEventModel videoPlayerEventModel, HashMap<String, String> clickCodeMap) {
        super(context);

        this.mContext = context;
        this.mPlayerModel = videoPlayerModel;
        this.mEventModel = videoPlayerEventModel;
        this.mClickCodeMap = clickCodeMap;
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_vod_middle_next_play, this, true);
        mBinding.setProgressView(this);
    }

    /**
     * The listener is removed first because clearing a running animation fires onAnimationEnd,
     * which would otherwise set the bar to 100 and call onShow.
     */
    public void cancel() {
        Animation animation = mBinding.progressBar.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
        }
        mBinding.progressBar.clearAnimation();
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.countdownText;
    }

    /**
     * Reads the bar itself, so after the animation ends this returns 100.
     */
    public int getProgress() {
        return mBinding.progressBar.getProgress();
    }

    public void onClickShowCancelVideo(View view) {

        if (mOnShowNextVideoListener != null) {
            mOnShowNextVideoListener.onCancel();
        }

        // ga 전송
        VideoUtil.sendGA(mPlayerModel, "동영상|이어재생취소", "클릭", "click", mClickCodeMap != null ? mClickCodeMap.get("video_continuousplay_cancel") : "");
    }

    public void onClickShowNextVideo(View view) {

        if (mOnShowNextVideoListener != null) {
            mOnShowNextVideoListener.onShow();
        }

        // ga 전송
        VideoUtil.sendGA(mPlayerModel, "동영상|이어재생", "클릭", "click", mClickCodeMap != null ? mClickCodeMap.get("video_contiuousplay") : "");
    }

    public void start(int startProgress, String title, OnShowNextVideoListener onShowNextVideoListener) {

        mOnShowNextVideoListener = onShowNextVideoListener;

        mBinding.titleText.setText(title);

        // Clamps the start value to 0..100, for example -5 becomes 0, 150 becomes 100 and 40 stays
        // 40. With 40, the run lasts round(60 / 100 × 3000) = 1800 ms.
        final int initProgress = startProgress > 0 ? Math.min(startProgress, 100) : 0;

        // 남은 progress 비율만큼의 애니메이션 시간
        int savedTime = Math.round((100 - initProgress) / 100.0F * ANIMATION_TIME_IN_MILLIS);
        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                super.applyTransformation(interpolatedTime, t);

                // interpolatedTime runs from 0 to 1, so with a start of 40 the halfway frame gives
                // 40 + 60 × 0.5 = 70.
                mNextVideoProgress = Math.round(initProgress + ((100 - initProgress) * interpolatedTime));
                mBinding.progressBar.setProgress(mNextVideoProgress);
            }
        };

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mNextVideoProgress = 0;
                // Sets the bar to exactly 100 at the end, whatever the last frame wrote.
                mBinding.progressBar.setProgress(100);

                // The listener is read at end time, so a later start call replaces the listener
                // that this animation notifies.
                if (mOnShowNextVideoListener != null) {
                    mOnShowNextVideoListener.onShow();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // setAnimation only attaches the animation to the bar. Duration and the other settings are
        // applied before start at the end of this method.
        mBinding.progressBar.setAnimation(animation);
        // No repeats, so onAnimationEnd fires once per run.
        animation.setRepeatCount(0);
        animation.setDuration(savedTime);
        // Keeps the final transformation applied after the run ends.
        animation.setFillAfter(true);
        animation.start();
    }


    /**
     *  다음 비디오 노출/취소 callbackListener
     */
    public interface OnShowNextVideoListener {

        void onShow();
        void onCancel();
    }
}
