/*
 * Maps an overall page index onto pages split into consecutive groups, where each list entry is
 * one group's page count. calculateCurrentGroupNPage must be called with each new overall
 * position; it finds the group and in-group page, notifies the listener on a group change, and
 * stores both. moveTabPos then uses that stored state to return how many pages to move forward to
 * reach the first page of another group. Moving to an earlier group wraps past the last page.
 */
package com.velbenor.cjmall.module.view;

import java.util.ArrayList;

/**
 * 그룹 정렬된 형태의 구조에서 총 페이지의 컨트롤을 위한 클래스
 *
 * 그룹1 - 10페이지
 * 그룹2 - 5페이지
 * 그룹3 - 3페이지
 * ~~~
 *
 * 이런식의 페이지화 방식에서의 현재 페이지 혹은 그룹 위치정보 등등
 * 그룹이 바뀌었을때의 콜백이 있음
 *
 *
 */
public class FashionPageControlManager {

    private final String TAG = FashionPageControlManager.class.getSimpleName();

    private ArrayList<Integer> mPageMap = new ArrayList<>();

    private OnCategoryChangeListener mListener;
    /**
     * After the constructor this holds the total minus one, the last overall index: for [10,5,3]
     * it is 17.
     */
    private int mTotalPageCount = -1;

    private int mCurrentCategoryPos = -1;
    private int mCurrentItemPos =  -1;
    /**
     * Stays -1 until calculateCurrentGroupNPage runs, and the backward branch of moveTabPos reads
     * it.
     */
    private int mCurrentItemPosInTotal = -1;

    /**
     * pageMap 으로 구조를 서술
     */
    FashionPageControlManager(ArrayList<Integer> pageMap) {
        // Keeps the caller's list itself, so later edits change group sizes but not
        // mTotalPageCount.
        this.mPageMap = pageMap;

        mCurrentCategoryPos = 0;
        mCurrentItemPos = 0;

        for(int i = 0; i < mPageMap.size(); i++) {
            mTotalPageCount += mPageMap.get(i);
        }
    }

    /*
     * 그룹(카테고리)이 바뀌었을때의 콜백을 받기 위함
     */
    public void addOnChangeCategoryListener(OnCategoryChangeListener listener) {
        mListener = listener;
    }

    public int getMaxGroupCount() {
        return mPageMap.size();
    }

    public int getCurrentCategoryPos() {
        return mCurrentCategoryPos;
    }

    // 해당 그룹의 페이지 수 리턴
    public int getCurrentGroupMaxPage() {
        return mPageMap.get(mCurrentCategoryPos);
    }

    /**
     * 전체 위치로 현재 그룹과 그룹 내 페이지를 계산
     */
    public void calculateCurrentGroupNPage(int pos) {
        int sumOfPage = pos;
        int i;
        int currentGroup = 0;
        int currentPage;

        // Example with [10,5,3] and pos 12: 12 is not below 10, so 2 remains and the group becomes
        // 1; 2 is below 5, giving group 1, page 2. For pos 20 every group is subtracted, leaving
        // group 3 and page 2.
        for(i=0; i < mPageMap.size(); i++) {
            int pageCount = mPageMap.get(i);

            if(sumOfPage < pageCount) {
                break;

            } else {
                sumOfPage = sumOfPage - pageCount;
                currentGroup = i + 1;
            }
        }
        currentPage = sumOfPage;

        // The listener runs before the fields are updated and receives the old and new group.
        if( mCurrentCategoryPos != currentGroup ) {
            if( mListener != null ) {
                mListener.onCategoryChange( mCurrentCategoryPos, currentGroup );
            }
        }

        mCurrentCategoryPos = currentGroup;
        mCurrentItemPos = currentPage;
        mCurrentItemPosInTotal = pos;
    }

    public int moveTabPos(int targetPos) {
        if(targetPos > mCurrentCategoryPos) {
            int pageFromCurGroupToPrevGroup = 0;
            int i;

            // Forward case: from group 0 page 4 to group 2, (10 + 5) - 4 = 11, landing on overall
            // 15, the first page of group 2.
            for(i=mCurrentCategoryPos; i < targetPos; i++) {
                pageFromCurGroupToPrevGroup += mPageMap.get(i);
            }

            int pageToTargetGroup = pageFromCurGroupToPrevGroup;
            pageToTargetGroup -= mCurrentItemPos;

            return pageToTargetGroup;

        } else if(targetPos < mCurrentCategoryPos) {
            // Backward case wraps around: at overall 16 going to group 1, toEnd is 17 - 16 + 1 =
            // 2, plus 10 gives 12, and 28 modulo 18 is 10, the first page of group 1.
            int toEnd = mTotalPageCount - mCurrentItemPosInTotal + 1;

            int i;
            int pageFromStartToPrevGroup = 0;

            for(i = 0; i < targetPos; i++) {
                pageFromStartToPrevGroup += mPageMap.get(i);
            }

            return toEnd + pageFromStartToPrevGroup;
        } else {
            // The same group gives 0 even when the current page is not that group's first.
            return 0;
        }
    }

    public int getCurrentItemPage() {
        return mCurrentItemPos;
    }

    public int getmCurrentItemPos() {
        return mCurrentItemPos;
    }

    public interface OnCategoryChangeListener {
        void onCategoryChange(int oldPos, int newPos);
    }
}
