/*
 * A countdown strip that fills a progress bar from a starting value up to 100 within at most three
 * seconds and then tells a listener to show the next video. The caller calls start() with the
 * remaining value, a title, optional click codes and the listener; the custom Animation sets the
 * bar on each frame, and its end callback calls onShow(). The listener is also called from the two
 * click handlers, and cancel() stops the fill without letting the end callback fire.
 */
package com.velbenor.cjmall.voddetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;

import app.databinding.NextVideoProgressBinding2;

import java.util.HashMap;

public class VodNextVideoProgressView extends RelativeLayout {
    private static final int ANIMATION_TIME_IN_MILLIS = 3000;

    private Context mContext;
    private NextVideoProgressBinding2 mBinding;
    /**
     * Replaced by the styled label in the attribute constructors, where it is null if the
     * attribute is absent.
     */
    private String mLabel = "";

    private OnShowNextVideoListener mOnShowNextVideoListener;

    /**
     * Latest rounded value written by the animation, set back to 0 when the animation ends.
     */
    private int mNextVideoProgress = 0;
    private String mAppPath;
    private String mHometabClickCd;
    private String mContiPlayClickCd;
    private String mContiStopClickCd;
    private String mHometabId;

    public VodNextVideoProgressView(Context context) {
        super(context);

        mContext = context;

        init();
    }

    public VodNextVideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // Reads the custom label attribute and recycles the TypedArray at once, as a TypedArray
        // must be released after use.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.VodNextVideoProgressView);
        final String label = typedArray.getString(AppResources.styleable.VodNextVideoProgressView_label);
        typedArray.recycle();

        mLabel = label;

        init();
    }

    public VodNextVideoProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.VodNextVideoProgressView);
        final String label = typedArray.getString(AppResources.styleable.VodNextVideoProgressView_label);
        typedArray.recycle();

        mLabel = label;

        init();
    }

    /**
     * initialize
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(
                inflater,
                AppResources.layout.view_next_video_progress,
                this,
                true);

        // Hands this view to the layout's binding variable, so binding expressions in the layout
        // can reach it.
        mBinding.setProgressView(this);

        mBinding.titleText.setText(mLabel);
    }

    private void setClickCode(HashMap<String, String> linkClickCdMap) {
        // A null map leaves the previous codes in place, and a key missing from the map sets its
        // field to null.
        if(linkClickCdMap == null) return;
        mAppPath = linkClickCdMap.get("appPath");
        mHometabClickCd = linkClickCdMap.get("hometabClickCd");
        mContiPlayClickCd = linkClickCdMap.get("contiPlayClickCd");
        mContiStopClickCd = linkClickCdMap.get("contiStopClickCd");
    }

    /**
     * Clear animation of this view
     */
    public void cancel() {
        Animation animation = mBinding.progressBar.getAnimation();
        if(animation != null) {
            // The listener is removed before clearing, so clearing cannot deliver an end callback
            // that would set the bar to 100 and call onShow().
            animation.setAnimationListener(null);
        }
        mBinding.progressBar.clearAnimation();
    }

    /**
     * get progress
     */
    public int getProgress() {
        return mBinding.progressBar.getProgress();
    }

    public void onClickShowCancelVideo(View view) {
        if(mOnShowNextVideoListener != null) {
            mOnShowNextVideoListener.onCancel();
        }
    }

    /**
     * Listener for next video
     */
    public interface OnShowNextVideoListener {
        void onShow();
        void onCancel();
    }


    /**
     * 다음 컨텐츠 보기 클릭 시 리스너에 전달
     */
    public void onClickShowNextVideo(View view) {
        if(mOnShowNextVideoListener != null) {
            mOnShowNextVideoListener.onShow();
        }
    }


    /**
     * 다음 컨텐츠 프로그레스 애니메이션 시작
     */
    public void start(final int leftSecond, String nextVideoTitle, final HashMap<String, String> linkClickCdMap, final OnShowNextVideoListener onShowNextVideoListener) {
        setClickCode(linkClickCdMap);
        // The listener is replaced on every start, so only the most recent caller gets onShow() or
        // onCancel().
        mOnShowNextVideoListener = onShowNextVideoListener;
        mBinding.timeText.setText(nextVideoTitle);

        // 초기 진행도 설정
        int originProgress = 0;
        if(leftSecond > 0) {
            // Values above 100 are capped, and zero or negative values keep the start at 0.
            originProgress = Math.min(leftSecond, 100);
        }

        // The time shrinks with the part already filled. For example, leftSecond 40 starts at 40
        // and runs round(3000 * 0.6) = 1800 ms; leftSecond 0 runs the full 3000 ms; 100 or more
        // gives 0 ms.
        int durationTime = Math.round(ANIMATION_TIME_IN_MILLIS * ((100 - originProgress) / 100.0f));

        final int initProgress = originProgress;
        final Animation an = new Animation() {// an new Animation object
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Interpolates linearly from the start value to 100; with a start of 40, a frame
                // at time 0.5 gives 40 + 60 * 0.5 = 70.
                float result = initProgress + (100 - initProgress) * interpolatedTime;
                mNextVideoProgress = Math.round(result);
                mBinding.progressBar.setProgress(mNextVideoProgress);
            }
        };

        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mNextVideoProgress = 0;
                // Forces a full bar even when the last frame rounded below 100.
                mBinding.progressBar.setProgress(100);

                if(mOnShowNextVideoListener != null) {
                    mOnShowNextVideoListener.onShow();
                }
            }
        });

        mBinding.progressBar.setAnimation(an);

        an.setRepeatCount(0);// -1 = infinite repeated
        an.setDuration(durationTime);// in ms
        an.setFillAfter(true);// keep transformation after animation

        an.start();// start animation
    }
}
