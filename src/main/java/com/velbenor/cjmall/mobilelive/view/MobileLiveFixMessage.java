/*
 * Banner for one pinned text message that slides up when shown and slides down before hiding.
 * setData stores the text and shows it, or clears and hides it without animation when the text is
 * null or empty. A close tap notifies the optional listener, then runs the slide-down, whose end
 * callback sets the inner layout to GONE. Hiding affects only the inner layout; the outer view is
 * made visible on show and is not hidden here.
 */
package com.velbenor.cjmall.mobilelive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.MobileLiveFixMessageBinding;

public class MobileLiveFixMessage extends LinearLayout {
    /**
     * Milliseconds for both animations; because it is set after loading, it overrides the
     * durations in the animation resources.
     */
    private static final int ANI_SPEED = 100;

    private Context mContext;
    private MobileLiveFixMessageBinding mBinding;

    private String msg;
    private Animation upAni;
    private Animation downAni;

    /**
     * Optional; while it is null, close taps only animate.
     */
    private fixMessageInteface closeListener;

    public interface fixMessageInteface {
        void fixMessageclose();
    }

    public MobileLiveFixMessage(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MobileLiveFixMessage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MobileLiveFixMessage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_fix_message, this, true);
        mBinding.setHandler(this);

        upAni = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_up);
        upAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        downAni = AnimationUtils.loadAnimation(mContext, R.anim.slide_down_disappear);
        downAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Leaves the layout GONE once the slide-down finishes; otherwise it would stay
                // visible after the animation.
                hideFixMessage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        upAni.setDuration(ANI_SPEED);
        downAni.setDuration(ANI_SPEED);

        initFixMessage();
    }

    /**
     * Fix Message 레이아웃 숨기기
     */
    public void hideFixMessage() {
        mBinding.fixMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Fix Message 초기화
     */
    public void initFixMessage() {
        // Clears the stored text and hides without animating; inflation also ends here, so the
        // banner starts hidden.
        msg = "";
        hideFixMessage();
    }

    public void onButtonClick(View view) {
        if (closeListener != null) {
            closeListener.fixMessageclose();
        }

        viewFixMessage(false);
    }

    public void setData(String msg) {
        this.msg = msg;

        // Null becomes an empty string, so the stored text is never null.
        if (msg == null || msg.equals("")) {
            this.msg = "";
            hideFixMessage();
            return;
        }

        viewFixMessage(true);
    }

    public void setInterface(fixMessageInteface listener) {
        closeListener = listener;
    }

    public void viewFixMessage(boolean ismove) {

        if (ismove) {
            setVisibility(View.VISIBLE);
            mBinding.messageTextView.setText(msg);
            mBinding.fixMessageLayout.setVisibility(View.VISIBLE);
            mBinding.fixMessageLayout.startAnimation(upAni);
        } else {
            // Made visible first so the slide-down is seen; the stored text is kept, so a later
            // call with true shows it again.
            mBinding.fixMessageLayout.setVisibility(View.VISIBLE);
            mBinding.fixMessageLayout.startAnimation(downAni);
        }
    }
}
