/*
 * Binds the header row of a swipe product sorting B module. The item view is cast to the header
 * type at construction. Each bind hands the whole sorting model, the home tab id and the main
 * fragment to the header's setData.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductSortingModuleBHeader;

/**
 * 스와이프 상품정렬 모듈 B헤더 홀더
 */
public class SwipeProductSortingModuleBHeaderHolder extends BaseViewHolder {

    /**
     * 멤버변수
     */
    private SwipeProductSortingModuleBHeader    mSwipeSortingModuleHeader;  // 스와이프 정렬모듈 B 헤더
    private String                              mHometabId;                 // 홈탭id
    /**
     * This holder calls nothing on the fragment itself; it only forwards the reference to the
     * header on every bind.
     */
    private MainFragment                        mMainFragment;              // 메인프레그먼트

    public SwipeProductSortingModuleBHeaderHolder(View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);

        // The cast is unchecked, so constructing this holder with a view of any other type throws
        // ClassCastException here.
        mSwipeSortingModuleHeader = (SwipeProductSortingModuleBHeader) itemView;
        mHometabId = hometabId;
        mMainFragment = mainFragment;
    }

    /**
     * 모듈타입
     * @return
     */
    @Override
    public String getModuleType() {
        // Returns a fixed code; the item holder for the same module in this package returns the
        // same code without the _TAB suffix.
        return "DM0011B_TAB";
    }

    /**
     * 화면 바인딩
     * @param adapter
     * @param data
     * @param position
     */
    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int position) {
        // Casting a null item succeeds, so the null check below is what skips setData and leaves
        // the header untouched.
        SwipeProductSortingModelB model = (SwipeProductSortingModelB) data;

        if (model != null) {
            // The same tab id and fragment go out on every bind, whatever the position.
            mSwipeSortingModuleHeader.setData(model, mHometabId, mMainFragment);
        }
    }
}
