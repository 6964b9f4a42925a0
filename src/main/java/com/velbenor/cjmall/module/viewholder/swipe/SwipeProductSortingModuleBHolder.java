/*
 * Binds one item row of a swipe product sorting B module. The header holder receives the whole
 * SwipeProductSortingModelB, but the data here is a single SubContentsApiTuple nested in that
 * model. That tuple is passed to the view's setData together with the home tab id and the main
 * fragment that were fixed at construction.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.view.swipe.SwipeProductSortingModuleB;

/**
 * 스와이프 상품정렬 모듈 B 홀더
 */
public class SwipeProductSortingModuleBHolder extends BaseViewHolder {

    /**
     * Log tag taken from the class's simple name.
     */
    private static final String TAG = SwipeProductSortingModuleBHolder.class.getSimpleName();

    /**
     * 멤버변수
     */
    private SwipeProductSortingModuleB  mSwipeProductSortingModuleB;    // 스와이프 상품정렬 모듈 B
    private String                      mHometabId;                     // 홈탭id
    private MainFragment                mMainFragment;                  // 메인프레그먼트
    private int                         mStartIndex;                    // 시작 인덱스
    private boolean                     isCheckFirstPosition;           // 첫번째 위치 확인 여부

    /**
     * 생성자
     * @param itemView
     */
    public SwipeProductSortingModuleBHolder(View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);
        this.isCheckFirstPosition = false;
        this.mStartIndex = -1;

        // The cast is unchecked, so constructing this holder with a view of any other type throws
        // ClassCastException here.
        mSwipeProductSortingModuleB = (SwipeProductSortingModuleB) itemView;
        mHometabId = hometabId;
        // This holder calls nothing on the fragment itself; it only forwards the reference to the
        // view on every bind.
        mMainFragment = mainFragment;
    }

    /**
     * Returns a fixed code; the header holder in this package returns the same code with a _TAB
     * suffix.
     */
    public String getModuleType() {
        return "DM0011B";
    }

    /**
     * 뷰 바인딩
     * @param adapter
     * @param data
     * @param position
     */
    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int position) {
        // The data must be a SubContentsApiTuple, not the outer model, or this cast throws
        // ClassCastException. A null item passes the cast and is caught by the early return below.
        SwipeProductSortingModelB.SubContentsApiTuple tuple = (SwipeProductSortingModelB.SubContentsApiTuple) data;

        if (tuple == null) return;

        // The tuple, tab id and fragment all go to the view in one call; the position argument is
        // not used.
        mSwipeProductSortingModuleB.setData(tuple, mHometabId, mMainFragment);
    }

}
