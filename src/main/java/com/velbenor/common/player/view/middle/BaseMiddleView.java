package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base class for the centre layer of the player. Each subclass returns the view that takes
 * accessibility focus when the layer is shown.
 */
public abstract class BaseMiddleView extends RelativeLayout {

    private Context mContext;

    public BaseMiddleView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only the single-argument constructor stores mContext. These two leave it null.
     */
    public BaseMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMiddleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 이전 버튼 활성화
     *
     * @param nEnabled
     */
    public void showPrevButton(boolean nEnabled) {

    }

    /**
     * 다음 버튼 활성화
     *
     * @param nEnabled
     */
    public void showNextButton(boolean nEnabled) {

    }

    /**
     * 레이어 노출 시 포커스를 가져야하는 뷰 객체를 반환한다.
     * @return 포커스를 가져야하는 뷰 객체
     */
    public abstract View getFirstAccessibilityFocus();
    
}
