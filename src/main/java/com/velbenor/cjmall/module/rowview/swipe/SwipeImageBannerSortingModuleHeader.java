/*
 * Header of a sorting banner module: it shows a row of scroll tabs built from the model's content
 * list and tells the main fragment which tab's sub-contents to display. setData checks the model,
 * stores the fragment and home tab id, may show the module code in debug mode, then
 * setScrollHeader rebuilds the tabs. Two maps keyed by the group id of the first content hold that
 * group's content list and its last selected tab, so a rebuild reselects the earlier tab. The tab
 * listener updates the position map, finds the content at that position and hands its sub-contents
 * to the fragment.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerSortingModel;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;
import com.velbenor.cjmall.module.util.ModuleUtil;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ModuleSwipeImageBannerSortingHeaderABinding;

public class SwipeImageBannerSortingModuleHeader extends RelativeLayout {

    private static final String TAG = SwipeImageBannerSortingModuleHeader.class.getSimpleName();

    private ModuleSwipeImageBannerSortingHeaderABinding mBinding;

    private static final String KEYWORD_TYPE_TEXT = "T";

    /**
     * Outlives tab rebuilds; setScrollHeader reads it to restore the selection, defaulting to 0.
     */
    private HashMap<Integer, Integer> mCurrentPositionMap = new HashMap<>();         // 호명정보의 그룹아이디별 현재인덱스 저장 변수
    private HashMap<Integer, ArrayList<SwipeImageBannerSortingModel.ContentsApiTuple>> mContentsListMap = new HashMap<>();    //호명 정보의 그룹아이디별 ContentsApiTupleList 저장 변수
    /**
     * May stay null; the tab listener checks it before calling.
     */
    private MainFragment mCurrentFragment;
    private String mHometabId;

    public SwipeImageBannerSortingModuleHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_swipe_image_banner_sorting_header_a, this, true);
    }

    public void setData(SwipeImageBannerSortingModel swipeImageBannerSortingModel, String homeTabId, MainFragment mainFragment) {
        // Rejects a null model, a null or empty list, or a first item without sub-contents; on
        // rejection the existing tabs and stored state are left as they were.
        if (swipeImageBannerSortingModel == null || swipeImageBannerSortingModel.contApiTupleList == null
                || swipeImageBannerSortingModel.contApiTupleList.size() == 0
                || swipeImageBannerSortingModel.contApiTupleList.get(0).subContentsApiTuple == null
                || swipeImageBannerSortingModel.contApiTupleList.get(0).subContentsApiTuple.size() == 0) {
            return;
        }

        mCurrentFragment = mainFragment;
        mHometabId = homeTabId;
        String keywordExpressTypeCd = "";
        // The keyword type comes from the module tuple cast to the sorting model's tuple type;
        // when it is missing it stays empty and setScrollHeader falls back to "T".
        if (swipeImageBannerSortingModel.moduleApiTuple != null && ((SwipeImageBannerSortingModel.ModuleApiTuple) swipeImageBannerSortingModel.moduleApiTuple).keywordExpressTypeCd != null) {
            keywordExpressTypeCd = ((SwipeImageBannerSortingModel.ModuleApiTuple) swipeImageBannerSortingModel.moduleApiTuple).keywordExpressTypeCd.code;
        }

        // Only the first non-empty module code is written; later calls see the text view filled
        // and leave it, even if the code differs.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = swipeImageBannerSortingModel.getModuleType();

            // 텍스트뷰 중복 방지를 위해 모듈타입을 확인하는 텍스트뷰가(기존) 있는 경우와 없는 경우를 나눔
            if (CommonUtil.isTextViewEmpty(mBinding.moduleTypeView) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.moduleTypeView.setText(moduleCd);
                mBinding.moduleTypeView.setVisibility(VISIBLE);
            }
        }

        setScrollHeader(keywordExpressTypeCd, swipeImageBannerSortingModel);
    }

    private void setScrollHeader(String keywordExpressTypeCd, SwipeImageBannerSortingModel swipeImageBannerSortingModel) {

        ArrayList<SwipeImageBannerSortingModel.ContentsApiTuple> contApiTupleList = swipeImageBannerSortingModel.contApiTupleList;

        if (contApiTupleList == null || contApiTupleList.size() == 0) {
            return;
        }

        if (TextUtils.isEmpty(keywordExpressTypeCd)) {
            keywordExpressTypeCd = KEYWORD_TYPE_TEXT;
        }

        // Only the first item's group id is used, so every tab in this list is stored and restored
        // under that one key.
        int groupId = contApiTupleList.get(0).groupId;

        // The loop below indexes this converted list by the size of contApiTupleList, so both
        // lists are expected to have the same length.
        ArrayList<ScrollTabData> scrollTabDataList = ModuleUtil.imageSortingModelBToScrollTabData(swipeImageBannerSortingModel);
        mContentsListMap.put(groupId, contApiTupleList);

        // Old tabs are removed and the layout is reinitialised so repeated setData calls do not
        // stack tabs.
        mBinding.scrollTabView.removeAllViews();
        int tabDataListSize = contApiTupleList.size();
        mBinding.scrollTabView.initTabLayout();

        mBinding.scrollTabView.setListener(mTabListener);

        for (int i=0;i<tabDataListSize;i++) {
            ScrollTabData scrollTabData = scrollTabDataList.get(i);

            // A null tab entry returns at once, so later tabs are not added and actionMenuEvent is
            // not called for this rebuild.
            if (scrollTabData == null) {
                return;
            }

            mBinding.scrollTabView.addScrollTabItem(scrollTabData, keywordExpressTypeCd, tabDataListSize, i, mHometabId);
        }

        //기존 선택된 position 정보
        int currentSelectedPosition = 0;
        // E.g. if tab 2 of group 5 was selected earlier, a rebuild of group 5 passes 2 here; an
        // unseen group starts at 0.
        if (mCurrentPositionMap.containsKey(groupId)) {
            currentSelectedPosition  = mCurrentPositionMap.get(groupId);
        }

        mBinding.scrollTabView.actionMenuEvent(contApiTupleList.size(), currentSelectedPosition, contApiTupleList.get(0).groupId, true, false, true, scrollTabDataList);

        OShoppingLog.DEBUG_LOG(TAG, "setScrollHeader()");
    }

    /**
     * 스크롤 탭 리스너
     */
    private ModuleScrollTabView.OnTabListener mTabListener = new ModuleScrollTabView.OnTabListener() {

        @Override
        public void onSelectedTabItem(int position, int groupId, ArrayList<ScrollTabData> scrollTabDataList, boolean isUserFlag) {
            // Group ids below 1, including 0, are ignored, so no position is recorded for them.
            if (groupId < 1) {
                return;
            }

            mCurrentPositionMap.put(groupId, position);                                                                                 //사용자가 탭을 선택할 때마다 해당 탭의 position 값을 갱신해줌.

            //선택됐을때
            ArrayList<SwipeImageBannerSortingModel.ContentsApiTuple> contentsApiTupleList = mContentsListMap.get(groupId);              //groupId에 해당하는 데이터리스트를 호명정보의 데이터리스트에서 가져옴.

            // Null when no list was stored for this group, i.e. setScrollHeader never built it.
            if (contentsApiTupleList == null) {
                return;
            }

            // ArrayList.get throws when the position is outside the stored list for this group.
            SwipeImageBannerSortingModel.ContentsApiTuple contentsApiTuple = contentsApiTupleList.get(position);                        //position 에 해당하는 데이터리스트
            if (contentsApiTuple == null) {
                return;
            }

            if (mBinding.scrollTabView != null) {
                // Reads back the value just stored above, so only the clicked tab's position is
                // refreshed, without the extra flag.
                mBinding.scrollTabView.setCurrentPosition(mCurrentPositionMap.get(groupId), false);                     //클릭된 탭만 현재 포지션 갱신
            }

            if (mCurrentFragment != null) {
                // Passes the listener itself, the chosen content's sub-contents, the tab position
                // and whether the user made the selection.
                mCurrentFragment.setSwipeImageBannerSortingModuleItem(this, contentsApiTuple.subContentsApiTuple, position, isUserFlag);
            }
        }

        @Override
        public void onClickCopyView(int index, int groupId, int tabSize, boolean isClick, boolean hasTopLine, boolean hasLeftLine, ArrayList<ScrollTabData> scrollTabDataList) {
            //사용안함
        }
    };
}
