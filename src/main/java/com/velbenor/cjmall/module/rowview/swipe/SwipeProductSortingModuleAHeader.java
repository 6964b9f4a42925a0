/*
 * A scroll-tab header for a swipe sorting module. setData stores the fragment and home-tab id and
 * resolves the keyword display type, then setScrollHeader builds one tab per content tuple. Tab
 * selection flows from ModuleScrollTabView to mTabListener and then to callCategoryItems. That
 * method finds the model by group id in mModelListMap, skips a repeat request for an
 * already-selected tab unless the last one failed, records the new position on the fragment and
 * asks SortingModulePagingManager for that tab's sub list. setData must run before tab events,
 * because mCurrentFragment and mHometabId are read there.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.manager.SortingModulePagingManager;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelA;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;
import com.velbenor.cjmall.module.util.ModuleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.databinding.ModuleSwipeProductSortingHeaderABinding;

/**
 * 스크롤탭
 */
public class SwipeProductSortingModuleAHeader extends RelativeLayout {

    private static final String TAG = SwipeProductSortingModuleAHeader.class.getSimpleName();

    private MainFragment mCurrentFragment;

    private ModuleSwipeProductSortingHeaderABinding mBinding;

    private static final String KEYWORD_TYPE_TEXT = "T"; // 텍스트
    private static final String KEYWORD_TYPE_IMAGE = "I"; // 이미지

    /**
     * Models are keyed by the groupId of their first content tuple. A later model with the same
     * group id replaces the earlier one.
     */
    private HashMap<Integer, SwipeProductSortingModelA> mModelListMap= new HashMap<>();
    /**
     * Holds the group id of the model most recently passed to setScrollHeader.
     */
    private int mGroupId;
    private String mHometabId;

    public SwipeProductSortingModuleAHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.module_swipe_product_sorting_header_a,
                this,
                true);
    }

    /**
     *
     * @param keywordExpressTypeCode    "T" 글자 , "I" 이미지
     * @param sortingModelA             ModelA
     */
    private void setScrollHeader(String keywordExpressTypeCode, SwipeProductSortingModelA sortingModelA) {
        ArrayList<SwipeProductSortingModelA.ContentsApiTuple> contentsApiTupleList = sortingModelA.contApiTupleList;
        if(contentsApiTupleList == null || contentsApiTupleList.size() == 0) return;

        // A null or empty code falls back to text tabs ("T").
        if (TextUtils.isEmpty(keywordExpressTypeCode)) keywordExpressTypeCode = KEYWORD_TYPE_TEXT;

        // The first tuple's group id identifies the whole model, both for the map and for the
        // fragment's saved position.
        mGroupId = contentsApiTupleList.get(0).groupId;
        mModelListMap.put(mGroupId, sortingModelA);

        // Removing existing tabs first keeps a repeated setData from duplicating them.
        mBinding.scrollTabView.removeAllViews();

        // This list is read in parallel with contentsApiTupleList: the loop takes
        // scrollTabList.get(i) for every i below the tuple count.
        ArrayList<ScrollTabData> scrollTabList = ModuleUtil.productSortingModelAToScrollTabData(sortingModelA);

        int size = contentsApiTupleList.size();
        mBinding.scrollTabView.initTabLayout();
        mBinding.scrollTabView.setListener(mTabListener);
        for(int i = 0; i < size; i++) {
            ScrollTabData tabData = scrollTabList.get(i);
            // A null entry returns from the whole method. Later tabs are not added and
            // actionMenuEvent is not called.
            if(tabData == null) return;

            mBinding.scrollTabView.addScrollTabItem(tabData, keywordExpressTypeCode, size, i, mHometabId);
        }

        // Reads the fragment's saved position for this group, defaulting to 0. On a first build,
        // tab 0 is selected.
        int position = mCurrentFragment.getSortingHeaderPosition(mGroupId, 0);

        mBinding.scrollTabView.actionMenuEvent(contentsApiTupleList.size(), position, contentsApiTupleList.get(0).groupId, true, false, true, scrollTabList);
    }

    private void callCategoryItems(int groupId, int position, boolean needUpdate, ArrayList<ScrollTabData> scrollTabList, ModuleScrollTabView.OnTabListener tabListener) {
        // Group ids with no stored model are ignored.
        SwipeProductSortingModelA sortingModelA = mModelListMap.get(groupId);
        if(sortingModelA == null) return;

        ArrayList<SwipeProductSortingModelA.ContentsApiTuple> contentsApiTupleList = sortingModelA.contApiTupleList;
        if(contentsApiTupleList == null || contentsApiTupleList.size() == 0) return;

        // The position must lie within the tuple list, or get throws IndexOutOfBoundsException.
        SwipeProductSortingModelA.ContentsApiTuple contentsApiTuple = contentsApiTupleList.get(position);
        if(contentsApiTuple == null) return;

        /**
         * 이미 선택된 탭이고 이전 요청이 실패하지 않았으면 다시 요청하지 않음
         */
        int currentHeaderPosition = mCurrentFragment.getSortingHeaderPosition(groupId, -1);
        // The default -1 means nothing is saved, so the check cannot match. With needUpdate true,
        // saved position 2, incoming position 2 and no failure, the method returns. If
        // isRequestFailed is true, it requests again. With needUpdate false, it always requests.
        if (needUpdate && (position == currentHeaderPosition && !contentsApiTuple.isRequestFailed)) return;

        /**
         * 현재 탭 포지션 저장
         */
        mCurrentFragment.setSortingHeaderMap(groupId, position, tabListener);

        // Every request asks for page 0 of the selected tab's content.
        Map<String, Object> params = new HashMap<>();
        params.put("id", mHometabId);
        params.put("pageNumber", 0);
        params.put("bannDpSeq", contentsApiTuple.bannDpSeq);
        params.put("keywordDpSeq", contentsApiTuple.keywordDpSeq);
        params.put("dpCateContId", contentsApiTuple.dpCateContId);
        params.put("groupId", groupId);

        // A new paging manager is created per request, and the inverse of needUpdate is passed to
        // it.
        SortingModulePagingManager moduleLifecycleManager = new SortingModulePagingManager(getContext(), mHometabId);
        moduleLifecycleManager.getDM0011ASubList(
                mCurrentFragment,
                (SwipeProductSortingModelA.ModuleApiTuple) sortingModelA.moduleApiTuple,
                contentsApiTuple,
                scrollTabList,
                this,
                !needUpdate,
                params,
                isSuccess -> {
                    // Recording the outcome on the tuple lets the duplicate check above retry a
                    // tab whose last request failed.
                    contentsApiTuple.isRequestFailed = !isSuccess;
        });
    }

    private ModuleScrollTabView.OnTabListener mTabListener = new ModuleScrollTabView.OnTabListener() {
        @Override
        public void onSelectedTabItem(int position, int groupId, ArrayList<ScrollTabData> scrollTabList, boolean needUpdate) {
            // Group ids below 1 are ignored, so neither the highlight nor the data changes.
            if (groupId < 1) return;

            // The tab view's position is updated before any request is made.
            mBinding.scrollTabView.setCurrentPosition(position, false);

            // Before setData supplies a fragment, a selection only moves the tab position.
            if (mCurrentFragment != null) {
                callCategoryItems(groupId, position, needUpdate, scrollTabList, this);
            }
        }

        @Override
        public void onClickCopyView(int preSelected, int nextSelected, int groupId, boolean isSwipe, boolean needUpdate, boolean isSelectedTab, ArrayList<ScrollTabData> scrollTabList) {
        }
    };

    public void setData(SwipeProductSortingModelA sortingModelA, String hometabId, MainFragment fragment) {
        // An early return here also leaves mCurrentFragment and mHometabId as they were.
        if(sortingModelA == null ||
                sortingModelA.contApiTupleList == null ||
                sortingModelA.contApiTupleList.size() == 0) {
            return;
        }

        mCurrentFragment = fragment;
        mHometabId = hometabId;

        // This empty default becomes "T" in setScrollHeader.
        String keywordExpressTypeCode = "";
        // moduleApiTuple is cast to the A-variant ModuleApiTuple; another subtype would throw
        // ClassCastException.
        if (sortingModelA.moduleApiTuple != null && ((SwipeProductSortingModelA.ModuleApiTuple) sortingModelA.moduleApiTuple).keywordExpressTypeCd != null) {
            keywordExpressTypeCode = ((SwipeProductSortingModelA.ModuleApiTuple) sortingModelA.moduleApiTuple).keywordExpressTypeCd.code;
        }

        setScrollHeader(keywordExpressTypeCode, sortingModelA);
    }

}
