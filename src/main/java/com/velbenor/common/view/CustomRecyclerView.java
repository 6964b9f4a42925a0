package com.velbenor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;

/**
 * 세로 스크롤 부모 안의 가로 RecyclerView.
 * 가로로 끌 때는 부모가 터치를 가로채지 못하게 하고, 양 끝 여백(interceptTouchEventMargin)에서 시작한 터치는 부모에 맡긴다.
 */
public class CustomRecyclerView extends RecyclerView {

    public interface OnDetectedMoveListener {
        void onDetectedMoveX();
    }

    private static final int FADE_EDGE_HORIZONTAL = 0;

    private int interceptTouchEventMargin = -1;
    private float downX;
    private float downY;
    private boolean isTouchedSide;
    private OnDetectedMoveListener onDetectedMoveListener;
    private boolean allowHorizontalSwipe;
    private boolean isTouchListenerRemoved;

    public CustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        int fadeEdgeSize = typedArray.getDimensionPixelSize(R.styleable.CustomRecyclerView_recyclerViewFadeEdgeSize, 0);
        int fadeEdgeDirection = typedArray.getInt(R.styleable.CustomRecyclerView_recyclerViewFadeEdgeDirection, FADE_EDGE_HORIZONTAL);
        typedArray.recycle();

        if (fadeEdgeSize > 0) {
            setHorizontalFadingEdgeEnabled(fadeEdgeDirection == FADE_EDGE_HORIZONTAL);
            setVerticalFadingEdgeEnabled(fadeEdgeDirection != FADE_EDGE_HORIZONTAL);
            setFadingEdgeLength(fadeEdgeSize);
        }
    }

    public int getInterceptTouchEventMargin() {
        return interceptTouchEventMargin;
    }

    /**
     * 드래깅을 부모에 맡길 양 끝 여백(px)
     */
    public void setInterceptTouchEventMargin(int interceptTouchEventMargin) {
        this.interceptTouchEventMargin = interceptTouchEventMargin;
    }

    public void setOnDetectedMoveListener(OnDetectedMoveListener onDetectedMoveListener) {
        this.onDetectedMoveListener = onDetectedMoveListener;
    }

    /**
     * true 면 가로로 끄는 터치를 부모(가로 페이저 등)가 가져갈 수 있게 둔다.
     */
    public void setAllowHorizontalSwipe(boolean allowHorizontalSwipe) {
        this.allowHorizontalSwipe = allowHorizontalSwipe;
    }

    /**
     * 부모 가로채기 제어를 그만두고 기본 RecyclerView 동작으로 둔다 (감싸는 뷰가 대신 판단할 때).
     */
    public void removeTouchListener() {
        isTouchListenerRemoved = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isTouchListenerRemoved) return super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                isTouchedSide = downX < interceptTouchEventMargin || downX > getWidth() - interceptTouchEventMargin;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean isHorizontal = Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(isHorizontal && !isTouchedSide && !allowHorizontalSwipe);
                if (isHorizontal && onDetectedMoveListener != null) {
                    onDetectedMoveListener.onDetectedMoveX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
