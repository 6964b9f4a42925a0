/*
 * Floating go-to-top button that fades in when the user scrolls toward the top and fades out when
 * scrolling down. The host forwards each old and new scroll position to scrollChanged, which
 * ignores moves within a small tolerance and jumps over 100. The first upward move after
 * construction or after setFirstScroll(true) only clears the flag.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.velbenor.R;

public class GoToTopView extends RelativeLayout {
    /**
     * A move of 5 px or less in either direction changes nothing.
     */
    private final static int SCROLL_TOLERANCE = 5;
    private Animation mAnimShow;
    private Animation mAnimHide;

    private Context mContext;
    private boolean isFirstScroll = true;

    public GoToTopView(Context context) {
        this(context, null);
    }

    public GoToTopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        initView(mContext);
    }

    private void initView(Context context) {
        // Clears any children without requesting a layout pass, so the view holds only the
        // inflated popup.
        removeAllViewsInLayout();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.goto_top_popup, this, true);
    }

    /**
     * Both animations are loaded on first use and reused afterwards; visibility is set before the
     * fade starts.
     */
    public void show() {
        if (mAnimShow == null) {
            mAnimShow = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        }

        setVisibility(View.VISIBLE);
        startAnimation(mAnimShow);
    }

    public void hide() {
        if (mAnimHide == null) {
            mAnimHide = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        }

        setVisibility(View.GONE);
        startAnimation(mAnimHide);
    }


    /**
     * Example: prev 500, cur 480 gives delta 20, an upward move, so the button shows. prev 480,
     * cur 500 gives -20 and hides it. prev 0, cur 400 gives -400 and is ignored as a jump.
     */
    public void scrollChanged(int cur, int prev){
        int delta = (prev - cur);
        if(Math.abs(delta) <= 100){
            if(delta < -SCROLL_TOLERANCE){
                hide();

            } else if(delta > SCROLL_TOLERANCE) {
                // The first qualifying upward move only clears the flag, so the button appears
                // from the second one onward.
                if(isFirstScroll){
                    isFirstScroll = false;
                } else {
                    show();
                }
            }
        }


    }
    public void setFirstScroll(boolean isFirst){
        isFirstScroll = isFirst;
    }
}
