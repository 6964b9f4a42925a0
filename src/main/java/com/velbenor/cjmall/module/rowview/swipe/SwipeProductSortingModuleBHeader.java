/*
 * Builds the scrollable keyword tab header of a product sorting module and loads the product list
 * for the selected tab. setData checks that the model has contents, stores the fragment and home
 * tab id, and picks a keyword display type. setScrollHeader then caches the model by group id,
 * rebuilds one tab per content tuple and restores the selected position kept by the fragment. Tab
 * selections come back through mTabListener into callCategoryItems, which finds the cached model,
 * skips repeat selections, records the new position in the fragment and asks
 * SortingModulePagingManager for the first page of that tab.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.manager.SortingModulePagingManager;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;
import com.velbenor.cjmall.module.util.ModuleUtil;

import app.databinding.ModuleSwipeProductSortingHeaderABinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SwipeProductSortingModuleBHeader extends RelativeLayout {
    private static final String TAG = "SwipeProductSortingModuleBHeader";
    private static final String KEYWORD_TYPE_TEXT = "T";   // 키워드 텍스트 타입

    private ModuleSwipeProductSortingHeaderABinding mBinding;

    private MainFragment mCurrentFragment;

    private String mHometabId;  //홈탭 id
    /**
     * Sorting models keyed by the groupId of their first content tuple, so tab callbacks, which
     * only carry a group id, can find the model to request.
     */
    private HashMap<Integer, SwipeProductSortingModelB> mModelListMap = new HashMap<>();

    public SwipeProductSortingModuleBHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_swipe_product_sorting_header_a, this, true);
    }


    public void setData(SwipeProductSortingModelB sortingItem, String hometabId, MainFragment fragment) {
        if( sortingItem != null ) {
            ArrayList<SwipeProductSortingModelB.ContentsApiTuple> contentApiTuples = sortingItem.contApiTupleList;
            if( contentApiTuples != null && contentApiTuples.size() != 0 ) {
                mCurrentFragment = fragment;
                mHometabId = hometabId;
                BaseModuleApiTupleModel moduleApiTuple = sortingItem.moduleApiTuple;
                String expressTypcode;
                // The module tuple is cast to the B-model subtype to read keywordExpressTypeCd; a
                // missing tuple or code gives "", which setScrollHeader turns into
                // KEYWORD_TYPE_TEXT.
                if (moduleApiTuple != null && ((SwipeProductSortingModelB.ModuleApiTuple) moduleApiTuple).keywordExpressTypeCd != null) {
                    expressTypcode = ((SwipeProductSortingModelB.ModuleApiTuple) moduleApiTuple).keywordExpressTypeCd.code; // 키워드설정
                } else {
                    expressTypcode = "";
                }
                setScrollHeader(expressTypcode, sortingItem);
            }
        }
    }

    /**
     * 스크롤헤더 추가
     */
    private void setScrollHeader(String  keywordExpressTypeCd, SwipeProductSortingModelB sortingItem) {
        ArrayList<SwipeProductSortingModelB.ContentsApiTuple> contentsApiTuples = sortingItem.contApiTupleList;

        if(contentsApiTuples == null || contentsApiTuples.size() == 0) {
            return;
        }

        if(TextUtils.isEmpty(keywordExpressTypeCd)) {
            // 기본값은 텍스트 속성
            keywordExpressTypeCd = KEYWORD_TYPE_TEXT;
        }

        // The first tuple's groupId stands for the whole module: it keys the cache and is passed
        // to actionMenuEvent.
        int groupId = contentsApiTuples.get(0).groupId;
        mModelListMap.put(groupId, sortingItem);
        // Tabs from an earlier setData are removed before the tab layout is reinitialised and
        // refilled.
        mBinding.scrollTabView.removeAllViews();

        ArrayList<ScrollTabData> scrollTabDataList = ModuleUtil.productSortingModelBToScrollTabData(sortingItem);
        int headerCount = contentsApiTuples.size();

        mBinding.scrollTabView.initTabLayout();
        mBinding.scrollTabView.setListener(mTabListener);
        // Adds one tab per content tuple, indexed into the converted tab data list. A null entry
        // ends the method, leaving later tabs unadded and skipping the position restore and margin
        // setup below.
        for (int i = 0; i < headerCount; i++) {
            ScrollTabData item = scrollTabDataList.get(i);
            if (item == null) {
                return;
            }

            mBinding.scrollTabView.addScrollTabItem(
                    item,
                    keywordExpressTypeCd,
                    headerCount,
                    i,
                    mHometabId
            );
        }

        // Restores the tab the fragment last stored for this group, or the first tab (0) when none
        // is stored.
        int currentPosition = mCurrentFragment.getSortingHeaderPosition(groupId, 0);
        mBinding.scrollTabView.actionMenuEvent(
                contentsApiTuples.size(),
                currentPosition,
                contentsApiTuples.get(0).groupId,
                true,
                false,
                true,
                scrollTabDataList);

        // Sets the scroll wrapper's margin intercept value to 20 dp.
        mBinding.scrollWrapper.setMarginInterceptValue(ConvertUtil.dpToPixel(getContext(), 20));
    }

    private void callCategoryItems(int groupId,
                                   int position,
                                   boolean isCheckEvent,
                                   ArrayList<ScrollTabData> scrollTabDataList,
                                   ModuleScrollTabView.OnTabListener listener) {
        SwipeProductSortingModelB sortingItem = mModelListMap.get(groupId);
        if (sortingItem == null) {
            return;
        }

        ArrayList<SwipeProductSortingModelB.ContentsApiTuple> contentsApiTuples = sortingItem.contApiTupleList;
        if(contentsApiTuples == null || contentsApiTuples.size() == 0) {
            return;
        }
        // The position comes from the tab view and indexes straight into this tuple list.
        SwipeProductSortingModelB.ContentsApiTuple currentTuple = contentsApiTuples.get(position);
        if (currentTuple == null) {
            return;
        }

        // The default of -1 never matches a real tab, so a first selection always loads. For
        // example, if the stored position is 2 and tab 2 is chosen again with isCheckEvent true
        // after a successful load, the method returns; if isRequestFailed is true, the same tab is
        // requested again.
        int currentPosition = mCurrentFragment.getSortingHeaderPosition(groupId, -1);
        if (isCheckEvent && position == currentPosition && !currentTuple.isRequestFailed) {
            return;
        }

        //Header position
        mCurrentFragment.setSortingHeaderMap(groupId, position, listener);
        // The position is stored in the fragment before the request is issued. pageNumber 0 asks
        // for the first page, and the other ids come from the tapped tuple.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mHometabId);
        params.put("pageNumber", 0);
        params.put("bannDpSeq", currentTuple.bannDpSeq);
        params.put("keywordDpSeq", currentTuple.keywordDpSeq);
        params.put("dpCateContId", currentTuple.dpCateContId);
        params.put("groupId", groupId);

        // The result callback sets isRequestFailed to the opposite of success, which the repeat
        // check above reads to allow a retry; isCheckEvent is passed inverted.
        new SortingModulePagingManager(getContext(), mHometabId).getDM0011BSubList(
                mCurrentFragment,
                sortingItem.moduleApiTuple,
                currentTuple,
                scrollTabDataList,
                this,
                !isCheckEvent,
                params, isSuccess -> currentTuple.isRequestFailed = !isSuccess);
    }

    private ModuleScrollTabView.OnTabListener mTabListener = new ModuleScrollTabView.OnTabListener() {
        @Override
        public void onSelectedTabItem(int position, int groupId, ArrayList<ScrollTabData> tabDataList, boolean isCheckIndex) {
            // Group ids below 1 are ignored.
            if(groupId < 1) { //방어로직
                return;
            }
            mBinding.scrollTabView.setCurrentPosition(position, false);

            // Before setData has run there is no fragment, so the tab moves but nothing is
            // requested.
            if (mCurrentFragment != null) {
                callCategoryItems(groupId,
                        position,
                        isCheckIndex,
                        tabDataList,
                        this);
            }

        }

        @Override
        public void onClickCopyView(int currentIndex, int copyValue, int tabLeftMargin, boolean isTab, boolean isUserClick, boolean isAnim, ArrayList<ScrollTabData> tabDataList) {

        }
    };


}
