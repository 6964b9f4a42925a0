/*
 * RecyclerView that records whether the user is touching it, can ignore all touch input, and swaps
 * itself with an optional empty view. The touch flag is set in onInterceptTouchEvent and cleared
 * when scrolling goes idle. setAdapter moves a single data observer from the old adapter to the
 * new one and refreshes visibility right away. Whenever the observer sees a full change, it shows
 * the empty view and hides the list if there are zero items, and does the reverse otherwise.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base RecyclerView
 */
public class BaseRecyclerView extends RecyclerView {

    /**
     * This is true from a down or move event until the scroll state next becomes idle, so a fling
     * keeps it true until the list stops.
     */
    private boolean mIsUserTouched = false;
    private View emptyView;
    private Adapter observedAdapter;

    /**
     * When false, dispatchTouchEvent returns false for every event, so this view and its children
     * receive no touches.
     */
    boolean userInputEnable = true;

    public BaseRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /*
     * 스크롤 이벤트 추가
     */
    private void init(){
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle covers both a drag that ended and a fling that came to rest.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    mIsUserTouched = false;

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(!userInputEnable){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isUserTouched() {
        return mIsUserTouched;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // onInterceptTouchEvent sees events before the child item views do, so touches that land
        // on items also set the flag.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIsUserTouched = true;
                break;
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregistering the previous adapter first keeps it from toggling this view's visibility
        // after it has been replaced.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        observedAdapter = adapter;

        // This syncs visibility with the new adapter at once. With a null adapter or no empty view
        // it does nothing.
        emptyObserver.onChanged();
    }

    /**
     * Only onChanged is overridden. Item range notifications, such as inserts and removals, reach
     * the observer's default no-op methods and do not update visibility.
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                // For example, an adapter with 0 items shows the empty view and sets this list to
                // GONE; with 3 items the list is VISIBLE and the empty view GONE.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Setting the view does not refresh visibility by itself. It takes effect at the next
     * setAdapter call or full change.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws.
     */
    public void setUserInputEnable(Boolean booleanUserInput){
        userInputEnable = booleanUserInput;
    }
}
