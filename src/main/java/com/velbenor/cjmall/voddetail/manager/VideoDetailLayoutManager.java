/*
 * Sizes and animates the video area of a detail screen. Expanded and collapsed heights are
 * computed from an aspect-ratio string and the device width, and resizeVideoView animates the
 * container height between them. enterToPip shrinks and moves the video view and an overlay view
 * toward a small window position, and returnFromPip plays the reverse. setLayoutManager must run
 * first, since it supplies the views and the width that every other method reads. During the enter
 * and return animations, window touches are blocked, mIsAnimationInProgress is true, and the
 * registered listeners receive start and end callbacks.
 */
package com.velbenor.cjmall.voddetail.manager;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.pip.PipUtil;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.util.OShoppingLog;

public class VideoDetailLayoutManager {
    private final String TAG = VideoDetailLayoutManager.class.getSimpleName();

    private Context mContext;
    private RelativeLayout mRoot;
    private CommonVideoView mVideoView;
    private View mBottomVideoArea;
    private View mBottomView;

    /**
     * Set only by the enter and return property animations, true at their start and false at their
     * end; resizeVideoView leaves it unchanged.
     */
    private boolean mIsAnimationInProgress;

    private int mVideoWidth;
    private int mVideoHeight;
    private int mBottomMargin;
    private int mRightMargin;
    private int mExpandHeight;
    /**
     * The visible heights size the container and the controller, while mExpandHeight and
     * mCollapseHeight are the video view's own heights; they differ only for a 9:16 expand.
     */
    private int mVisibleExpandHeight;
    private int mVisibleCollapseHeight;
    private int mCollapseHeight;
    /**
     * Target size of the shrunk video, set by setAnimationEndSize and passed to the enter-start
     * listener.
     */
    private int mAnimationEndWidth;
    private int mAnimationEndHeight;
    /**
     * Device width read in setLayoutManager; all heights are derived from it, so they are zero
     * until it is set.
     */
    private int mWidth;

    /**
     * Starts true and changes only when a resize animation ends or through setExpandedVideoView.
     */
    private boolean mIsExpandedVideoView = true;

    private OnEnterPipAnimationStartListener mOnEnterPipAnimationStartListener;
    private OnEnterPipAnimationEndListner mOnEnterPipAnimationEndListner;
    private OnReturnFromPipAnimationStartListener mOnReturnFromPipAnimationStartListener;
    private OnReturnFromPipAnimationEndListener mOnReturnFromPipAnimationEndListener;

    public interface OnEnterPipAnimationStartListener {
        void onStart(int endWidth, int endHeight);
    }

    public interface OnEnterPipAnimationEndListner {
        void onEnd(int pipX, int pipY);
    }

    public interface OnReturnFromPipAnimationStartListener {
        void onStart();
    }

    public interface OnReturnFromPipAnimationEndListener {
        void onEnd();
    }


    public VideoDetailLayoutManager(Context context) {
        this.mContext = context;
        this.mBottomMargin = (int) context.getResources().getDimension(R.dimen.size_14dp);
        this.mRightMargin = (int) context.getResources().getDimension(R.dimen.size_14dp);
        this.mIsAnimationInProgress = false;
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE on the window so it receives no touches while views move; a context
     * that is not an Activity makes this a no-op.
     */
    private void disableTouchEvent() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void enableTouchEvent() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Fills all four heights from mWidth. At a width of 1080, 16:9, an empty ratio and any unknown
     * ratio give 1080 / 16 * 9 = 607 for every height. A 1:1 ratio expands to 1080 and collapses
     * to 607.
     */
    private void initVideoLayoutHeight(String videoRatio) {
        //기본 값은 16:9로 먼저 설정
        if (TextUtils.isEmpty(videoRatio)) {
            this.mVisibleExpandHeight = this.mExpandHeight = (int) (this.mWidth / 16f * 9);
            this.mVisibleCollapseHeight = this.mCollapseHeight = (int) (this.mWidth / 16f * 9);
            return;
        }


        switch (videoRatio) {
            case "9:16":
                // At a width of 1080, the video view expands to 1920 while its container is given
                // only 1080 / 12 * 17 = 1530; both collapse to 607.
                mExpandHeight = (int) (mWidth / 9f * 16);
                mCollapseHeight = (int) (mWidth / 16f * 9);
                mVisibleExpandHeight = (int) (mWidth / 12f * 17);
                mVisibleCollapseHeight = (int) (mWidth / 16f * 9);
                break;
            case "1:1":
                this.mVisibleExpandHeight = this.mExpandHeight = mWidth;
                this.mVisibleCollapseHeight = this.mCollapseHeight = (int) (mWidth / 16f * 9);
                break;
            case "16:9":
                this.mVisibleExpandHeight = this.mExpandHeight = (int) (mWidth / 16f * 9);
                this.mVisibleCollapseHeight = this.mCollapseHeight = (int) (mWidth / 16f * 9);
                break;
            default:
                this.mVisibleExpandHeight = this.mExpandHeight = (int) (mWidth / 16f * 9);
                this.mVisibleCollapseHeight = this.mCollapseHeight = (int) (mWidth / 16f * 9);
                break;
        }
    }

    /**
     * videoRatio must not be null, since a switch on a null String throws NullPointerException;
     * unlike initVideoLayoutHeight, there is no empty check here.
     */
    private void setAnimationEndSize(String videoRatio) {
        switch (videoRatio) {
            case "9:16":
                mAnimationEndWidth = (int) mContext.getResources().getDimension(R.dimen.size_90dp);
                mAnimationEndHeight = (int) (mAnimationEndWidth / 9f * 16);
                break;
            case "1:1":
                mAnimationEndWidth = (int) mContext.getResources().getDimension(R.dimen.size_120dp);
                mAnimationEndHeight = (int) mContext.getResources().getDimension(R.dimen.size_120dp);
                break;
            default:
                // Here the height is fixed and the width follows at 16:9. If the dimension
                // resolves to 270 px, the width is 270 / 9 * 16 = 480.
                mAnimationEndHeight = (int) mContext.getResources().getDimension(R.dimen.size_90dp);
                mAnimationEndWidth = (int) (mAnimationEndHeight / 9f * 16);
                break;
        }
    }

    public void enterToPip(String videoRatio) {
        setAnimationEndSize(videoRatio);

        OShoppingLog.DEBUG_LOG(TAG, "enterToPip : " + (float) mVideoView.getWidth() + " : " + (float) mVideoView.getHeight());
        PipUtil pipUtil = PipUtil.INSTANCE;

        // The target translation is the initial window position that PipUtil reports for the end
        // size.
        final float endX = pipUtil.getInitWindowX(mContext, mAnimationEndWidth);
        final float endY = pipUtil.getInitWindowY(mContext, mAnimationEndHeight, false);
        // Derived from width only and applied to both axes, so the aspect is kept: an end width of
        // 480 over a view width of 1080 gives about 0.444.
        final float scale = (float) mAnimationEndWidth / mVideoView.getWidth();

        OShoppingLog.DEBUG_LOG(TAG, "enterToPip tr : " + mBottomView.getTranslationX() + " : " + mBottomView.getTranslationY());
        // Posted to run later on the UI thread. The translations and scale were already computed
        // from the sizes at call time.
        mBottomView.post(() -> {
            // A top-left pivot makes the scaled view's corner land exactly at (endX, endY). The
            // overlay gets the same transform as the video, so the two move together while the
            // overlay fades out.
            mBottomView.setPivotY(0);
            mBottomView.setPivotX(0);
            mBottomView.animate()
                    .alpha(0.0f)
                    .translationX(endX)
                    .translationY(endY)
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(500)
                    .start();

            mVideoView.setPivotY(0);
            mVideoView.setPivotX(0);
            // Only this animation carries a listener, so the start and end callbacks follow the
            // video view; both animations last 500 ms.
            mVideoView.animate()
                    .translationX(endX)
                    .translationY(endY)
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            mIsAnimationInProgress = true;
                            mVideoView.showControllerLayout(false);
                            disableTouchEvent();
                            if (mOnEnterPipAnimationStartListener != null) {
                                mOnEnterPipAnimationStartListener.onStart(mAnimationEndWidth, mAnimationEndHeight);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            mIsAnimationInProgress = false;
                            mBottomView.clearAnimation();
                            enableTouchEvent();
                            mVideoView.setEnabled(true);

                            // The on-screen position is read after the transform has finished and
                            // is reported as the window origin.
                            int[] pipPostions = new int[2];
                            mVideoView.getLocationOnScreen(pipPostions);

                            if (mOnEnterPipAnimationEndListner != null) {
                                mOnEnterPipAnimationEndListner.onEnd(pipPostions[0], pipPostions[1]);
                            }

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();
        });
    }

    /**
     * Requires setLayoutManager first. The container and the controller get the visible expanded
     * height, while the video view gets the full expanded height.
     */
    public void initVideoViewSize(String videoAspectRatio) {
        initVideoLayoutHeight(videoAspectRatio);

        //비디오 컨테이너 레이아웃 사이즈 조절
        ViewGroup.LayoutParams containerLayoutParams = mBottomVideoArea.getLayoutParams();
        containerLayoutParams.width = mWidth;
        containerLayoutParams.height = mVisibleExpandHeight;
        mBottomVideoArea.setLayoutParams(containerLayoutParams);

        // 커스텀 컨트롤 영역 사이즈 조절
        mVideoView.setControllerHeight(mVisibleExpandHeight);

        // 비디오뷰 사이조 조절
        ViewGroup.LayoutParams videoviewLayoutParams = mVideoView.getLayoutParams();
        videoviewLayoutParams.width = mWidth;
        videoviewLayoutParams.height = mExpandHeight;
        mVideoView.setLayoutParams(videoviewLayoutParams);
    }

    public boolean isAnimationInProgress() {
        return mIsAnimationInProgress;
    }

    public boolean isExpandedVideoView() {
        return mIsExpandedVideoView;
    }

    /**
     * For 16:9 this returns before any animation, so the listener is never called and
     * mIsExpandedVideoView keeps its value. listener must be non-null, since every callback is
     * forwarded to it.
     */
    public void resizeVideoView(String videoAspectRatio, boolean isExpand, Animation.AnimationListener listener) {
        //16_9 는 애니메이션을 실행하지 않는다.
        if ("16:9".equals(videoAspectRatio)) {
            return;
        }

        CommonVideoView videoView = mVideoView;
        View videoViewContainer = mBottomVideoArea;
        // Captured at call time, before the post, so it is the height the interpolation starts
        // from.
        int startHeight = mBottomVideoArea.getHeight();

        mBottomView.post(() -> {
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The frame at 0 is skipped. After it, the height is interpolated: from
                    // 607 to 1530 at t = 0.5 gives round(607 + 923 * 0.5) = 1069.
                    if (interpolatedTime == 0) {
                        return;
                    }
                    int finishHeight;
                    if (isExpand) {
                        finishHeight = mVisibleExpandHeight;
                    } else {
                        finishHeight = mVisibleCollapseHeight;
                    }

                    int sizeHeight = Math.round(startHeight + (finishHeight - startHeight) * interpolatedTime);

                    // Only the controller and container heights change per frame; the video view's
                    // own layout height stays as set by initVideoViewSize.
                    videoView.setControllerHeight(sizeHeight);
                    ViewGroup.LayoutParams layoutParams = videoViewContainer.getLayoutParams();
                    layoutParams.height = sizeHeight;
                    videoViewContainer.setLayoutParams(layoutParams);
                }
            };

            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    listener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    videoView.clearAnimation();
                    listener.onAnimationEnd(animation);
                    // Updated after the caller's onAnimationEnd, so isExpandedVideoView still
                    // returns the old state inside that callback.
                    mIsExpandedVideoView = isExpand;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            a.setFillAfter(true);
            a.setDuration(500);
            // Started on the video view, which drives the frames, although each frame resizes the
            // container.
            videoView.startAnimation(a);
        });
    }

    /**
     * The reverse of enterToPip. Both views are placed at the window position and scale at once,
     * and then animated back to no translation and a scale of 1. The scale is relative to mWidth
     * rather than the view's current width: a window 480 wide on a 1080 screen starts at about
     * 0.444. Unlike enterToPip, nothing is posted, so the animation starts during this call.
     */
    public void returnFromPip(float fromX, float fromY, float fromWidth, float fromHeight) {
        final float scale = fromWidth / (float) mWidth;

        mVideoView.setPivotY(0);
        mVideoView.setPivotX(0);
        mVideoView.setTranslationX(fromX);
        mVideoView.setTranslationY(fromY);
        mVideoView.setScaleX(scale);
        mVideoView.setScaleY(scale);

        mBottomView.setPivotY(0);
        mBottomView.setPivotX(0);
        // The overlay starts fully transparent and fades in while it grows back.
        mBottomView.setAlpha(0);
        mBottomView.setScaleX(scale);
        mBottomView.setScaleY(scale);
        mBottomView.setTranslationX(fromX);
        mBottomView.setTranslationY(fromY);

        mBottomView.animate()
                .alpha(1.0f)
                .translationX(0)
                .translationY(0)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(500)
                .start();

        mVideoView.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationX(0)
                .translationY(0)
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        mIsAnimationInProgress = true;
                        disableTouchEvent();

                        if (mOnReturnFromPipAnimationStartListener != null) {
                            mOnReturnFromPipAnimationStartListener.onStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mIsAnimationInProgress = false;
                        mBottomView.clearAnimation();
                        enableTouchEvent();
                        if (mOnReturnFromPipAnimationEndListener != null) {
                            mOnReturnFromPipAnimationEndListener.onEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();
    }

    public void setExpandedVideoView(boolean isExpandedVideoView) {
        mIsExpandedVideoView = isExpandedVideoView;
    }

    /**
     * Must be called before any sizing or animation method, because it stores the three views and
     * reads the device width from shared preferences.
     */
    public void setLayoutManager(CommonVideoView videoView, View videoContainer, View overlapView) {
        this.mVideoView = videoView;
        this.mBottomVideoArea = videoContainer;
        this.mBottomView = overlapView;
        mWidth = CommonSharedPreference.getDeviceWidth(mContext);
    }

    public void setOnEnterPipAnimationEndListner(OnEnterPipAnimationEndListner onEnterPipAnimationEndListner) {
        mOnEnterPipAnimationEndListner = onEnterPipAnimationEndListner;
    }

    public void setOnEnterPipAnimationStartListener(OnEnterPipAnimationStartListener onEnterPipAnimationStartListener) {
        mOnEnterPipAnimationStartListener = onEnterPipAnimationStartListener;
    }

    public void setOnReturnFromPipAnimationEndListener(OnReturnFromPipAnimationEndListener onReturnFromPipAnimationEndListener) {
        mOnReturnFromPipAnimationEndListener = onReturnFromPipAnimationEndListener;
    }

    public void setOnReturnFromPipAnimationStartListener(OnReturnFromPipAnimationStartListener onReturnFromPipAnimationStartListener) {
        mOnReturnFromPipAnimationStartListener = onReturnFromPipAnimationStartListener;
    }
}
