/*
 * Shows a horizontally scrolling row of best-module category tabs built from a list of category
 * tuples, with empty categories filtered out. addCopyScrollTabItem must run first: it filters the
 * list, marks the first tab selected and installs an adapter whose copy-category clicks return
 * through onClickLLCategory to the OnTabListener. setCurrentPosition then moves the selection:
 * refreshTabUI waits for a layout pass, scrolls one page at a time until the target row is laid
 * out, centers it and hands off to setSelectedLLCategory, which moves the selected flag from the
 * previous position to the new one. mLLCategoryList, mTotalCount and mPrevSelectedPosition are the
 * state these steps share.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.module.adapter.ProductBestModuleBllCopyCategoryAdapter;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleBllCategoryRowView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import app.databinding.BestModuleLlCategoryScrollBinding;

/**
 * 베스트 모듈 ll 카테고리 가로 스크롤 탭 뷰
 */
public class BestModuleLLCategoryCopyView extends RelativeLayout {
    private static final String TAG = "BestModuleLLCategoryCopyView";

    /**
     * Binding for the inflated layout; its recyclerView holds the tabs, and every scroll and
     * selection step goes through it.
     */
    private BestModuleLlCategoryScrollBinding mBestModuleScrollBinding;
    private Context mContext;

    /**
     * Filtered category list given to the adapter; its items' isSelectedCategory flags mark which
     * tab is shown as selected.
     */
    private ArrayList<ProductBestModelB.LLContentsApiTuple> mLLCategoryList;

    public interface OnTabListener {
        void onSelectedTabItem(int position, String sectCd); //탭 클릭 이벤트 전달
    }

    public interface OnClickExpandListener {
        void onExpand(); //category 전체 확장
    }

    private OnTabListener mTabListener = null;
    private OnClickExpandListener mClickExpandListener;

    /**
     * Guards the layout callback in refreshTabUI so one registration does its scroll-and-select
     * work at most once; refreshTabUI resets it to false each time it registers a new callback.
     */
    private boolean mIsSetRecyclerViewObserver = false;

    /**
     * Number of non-empty categories; onClickLLCategory forwards only positions below it, so with
     * an empty list no click reaches the tab listener.
     */
    private int mTotalCount;

    /**
     * Reset to 0 with each new list so it matches the tab addCopyScrollTabItem marks selected, and
     * setSelectedLLCategory updates it only after swapping the flags.
     */
    private int mPrevSelectedPosition; //이전에 선택된 position

    public BestModuleLLCategoryCopyView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BestModuleLLCategoryCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflating with attachToRoot true adds the layout as this view's child, and setView makes
        // this view available to the layout's binding expressions.
        mBestModuleScrollBinding = DataBindingUtil.
                inflate(inflater, R.layout.view_best_module_llcategory_scroll, this, true);
        mBestModuleScrollBinding.setView(this);

        // The manager must be a LinearLayoutManager, because refreshTabUI casts to it and reads
        // its first and last visible positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBestModuleScrollBinding.recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * 전시 카테고리 추가
     */
    public void addCopyScrollTabItem(ArrayList<ProductBestModelB.LLContentsApiTuple> llCategoryList) {

        //빈카테고리 제거
        mLLCategoryList = getRemoveEmptyLLCategory(llCategoryList);

        // The filtered list holds the same tuple objects as the argument, so selection flags set
        // in this view also show in the caller's list.
        mTotalCount = mLLCategoryList.size(); // 전체 리스트 사이즈

        // The first item is marked only when at least one non-empty category remains.
        // The first item starts selected, matching mPrevSelectedPosition 0.
        if (!mLLCategoryList.isEmpty()) {
            mLLCategoryList.get(0).isSelectedCategory = true; // default value
        }
        // Reset even when the list is empty, so the next setSelectedLLCategory compares against
        // position 0.
        mPrevSelectedPosition = 0;

        // The adapter gets the filtered list itself, so setSelectedLLCategory can change flags on
        // it and call notifyItemChanged for those positions.
        ProductBestModuleBllCopyCategoryAdapter bllCategoryAdapter = new ProductBestModuleBllCopyCategoryAdapter(
                mLLCategoryList,
                new ProductBestModuleBllCategoryRowView.OnLLCategoryClickListener() {
                    // The plain category callback is left empty; only the copy-category callback
                    // is wired to this view.
                    @Override
                    public void onClickllCategory(ProductBestModuleBllCategoryRowView view, String sectCd, int position) {
                        // 이 뷰에서는 사용하지 않음.
                    }

                    // Routing through onClickLLCategory applies the same range check and exception
                    // logging as any other caller.
                    @Override
                    public void onClickllCopyCategory(int position, String sectCd) {
                        onClickLLCategory(position, sectCd);
                    }
                });
        // Setting a new adapter replaces any earlier one, so calling this method again rebuilds
        // the tabs from the new list.
        mBestModuleScrollBinding.recyclerView.setAdapter(bllCategoryAdapter);
    }

    /**
     * 빈카테고리 제거
     */
    public ArrayList<ProductBestModelB.LLContentsApiTuple> getRemoveEmptyLLCategory(ArrayList<ProductBestModelB.LLContentsApiTuple> llCategoryList) {
        // Builds a new list in input order without changing the input; a null input throws before
        // anything is returned.
        ArrayList<ProductBestModelB.LLContentsApiTuple> list = new ArrayList<>();

        for (int i = 0; i < llCategoryList.size(); i++) {
            // For example, three tuples whose isEmptyCategory values are false, true, false keep
            // the first and third, which become positions 0 and 1.
            if(!llCategoryList.get(i).isEmptyCategory) {
                list.add(llCategoryList.get(i));
            }
        }
        return list;
    }

    /**
     * 버튼 클릭
     */
    public void onClickLLCategory(int position, String sectCd) {
        // An exception thrown by the listener is logged here instead of reaching the adapter's
        // click handling.
        try {
            // Only positions below mTotalCount reach the listener; for example, with 4 categories
            // a click at position 4 is dropped.
            if (position < mTotalCount) {
                if (mTabListener != null) {
                    mTabListener.onSelectedTabItem(position, sectCd);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "OnCopyTabClick Exception : " + e);
        }
    }

    /**
     * 지정한 위치로 탭 스크롤 및 선택 표기
     */
    public void setCurrentPosition(int position) {
        OShoppingLog.DEBUG_LOG(TAG, "setCurrentPosition()");
        // Scrolling and selection happen on a later layout pass, not during this call.
        refreshTabUI(position);
    }


    /**
     * 탭 UI Refresh
     * 선택된 항목이 아직 배치되지 않았으면 그 방향으로 스크롤한 뒤 다시 시도한다.
     */
    private void refreshTabUI(final int currentPosition) {

        // flag init
        mIsSetRecyclerViewObserver = false;
        // The callback runs on the next global layout and removes itself first, so later layouts
        // do not repeat the scroll.
        mBestModuleScrollBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                //removeGlobalOnLayoutListener
                mBestModuleScrollBinding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // A retry calls refreshTabUI again, which resets this flag and adds a fresh
                // callback, so each attempt gets its own layout pass.
                if(mIsSetRecyclerViewObserver) {
                    return;
                }

                mIsSetRecyclerViewObserver = true;

                // Half the device width is the horizontal target for centering; for example, a
                // 1080 px wide device gives 540, and each page jump below is then 1080 px.
                final int centerPos = CommonSharedPreference.getDeviceWidth(mContext) / 2;

                final LinearLayoutManager layoutManager = (LinearLayoutManager) mBestModuleScrollBinding.recyclerView.getLayoutManager();
                // findViewByPosition returns null when the target tab is not laid out, which
                // starts the page-by-page search below.
                ProductBestModuleBllCategoryRowView itemView = (ProductBestModuleBllCategoryRowView) layoutManager.findViewByPosition(currentPosition);

                if (null == itemView) {
                    // Target is past the last visible tab: scroll one device width to the right
                    // and retry on the next layout. For example, with last visible 3 and target 7,
                    // the list jumps 1080 px and retries until row 7 is attached.
                    if (layoutManager.findLastVisibleItemPosition() >= 0
                            && currentPosition > layoutManager.findLastVisibleItemPosition()) {
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() selectedPosition : " + currentPosition);
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() findLastVisibleItemPosition : " + layoutManager.findLastVisibleItemPosition());

                        mBestModuleScrollBinding.recyclerView.scrollBy(centerPos * 2, 0);
                        refreshTabUI(currentPosition);
                        return;

                    } else if (layoutManager.findFirstVisibleItemPosition() >= 0
                            && currentPosition < layoutManager.findFirstVisibleItemPosition()) {
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() selectedPosition : " + currentPosition);
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() findFirstVisibleItemPosition : " + layoutManager.findFirstVisibleItemPosition());

                        mBestModuleScrollBinding.recyclerView.scrollBy(-centerPos * 2, 0);
                        refreshTabUI(currentPosition);
                        return;
                    }
                }

                // When no tab view was found, for example because the layout manager reports -1
                // with no visible tabs, the call ends without centering or selecting.
                if (null == itemView) {
                    return;
                }

                calculateCenter(itemView, centerPos);
                setSelectedLLCategory(currentPosition);
            }
        });
    }

    /**
     * 선택된 항목이 화면 가운데에 오도록 스크롤
     */
    private void calculateCenter(ProductBestModuleBllCategoryRowView view, int centerPos) {
        // Stopping a running scroll first keeps an earlier fling or page jump from adding to the
        // centering offset.
        mBestModuleScrollBinding.recyclerView.stopScroll();
        // getLeft and getRight are relative to the RecyclerView; for example, left 900 and right
        // 1100 give a center of 1000, and with centerPos 540 the list scrolls 460 px to the right,
        // while a negative result scrolls left.
        int viewCenter = (view.getLeft() + view.getRight()) / 2;
        int scrollX = viewCenter - centerPos;
        mBestModuleScrollBinding.recyclerView.smoothScrollBy(scrollX, 0);
    }

    /**
     * 선택된 Item 표기
     * 같은 것을 선택한 경우 스크롤만 반응한다.
     */
    private void setSelectedLLCategory(int position) {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "setSelectedLLCategory()");

            // If no list has been set yet, the category list stored in preferences is filtered the
            // same way as in addCopyScrollTabItem.
            if (mLLCategoryList == null) {
                mLLCategoryList = getRemoveEmptyLLCategory(CommonSharedPreference.getBestModuleLLCategoryList(mContext));
            }

            // 빈 값인 경우는 처리 안함.
            if(mLLCategoryList.get(position) == null) {
                return;
            }

            // 아답터 셋팅 안한 경우는 처리 안함.
            if(mBestModuleScrollBinding.recyclerView.getAdapter() == null) {
                return;
            }

            // Selecting the tab that is already selected leaves the flags alone; centering in
            // refreshTabUI has already run.
            if (position == mPrevSelectedPosition) return;

            // The new flag is set before the old one is cleared, and each row is redrawn through
            // notifyItemChanged. For example, moving from 0 to 2 sets 2 true, redraws 2, then
            // clears 0 and redraws 0.
            mLLCategoryList.get(position).isSelectedCategory = true;
            mBestModuleScrollBinding.recyclerView.getAdapter().notifyItemChanged(position);

            mLLCategoryList.get(mPrevSelectedPosition).isSelectedCategory = false;
            mBestModuleScrollBinding.recyclerView.getAdapter().notifyItemChanged(mPrevSelectedPosition);

            mPrevSelectedPosition = position;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSelectedLLCategory() Excepiton", e);
        }
    }

    /**
     * 탭(기본) 초기화
     */
    public void initRecyclerView() {
        // Only removes the row views currently attached; the adapter and mLLCategoryList stay set.
        if (BestModuleLLCategoryCopyView.this.mBestModuleScrollBinding.recyclerView != null) {
            BestModuleLLCategoryCopyView.this.mBestModuleScrollBinding.recyclerView.removeAllViews();
        }
    }

    /**
     * Tab UI가 셋팅이 되어 있는지 여부
     */
    public boolean hasChildView() {
        // True once at least one tab row is attached to the RecyclerView.
        return BestModuleLLCategoryCopyView.this.mBestModuleScrollBinding.recyclerView.getChildCount() > 0;
    }

    /**
     * Takes a View so it fits a click handler signature, and does nothing until
     * setClickExpandListener has supplied a listener.
     */
    public void onClickExpand(View v) {
        if (null != mClickExpandListener) {
            mClickExpandListener.onExpand();
        }
    }

    /**
     * Replaces any previous listener; null stops tab clicks from being forwarded.
     */
    public void setListener(OnTabListener mTabListener) {
        this.mTabListener = mTabListener;
    }

    public void setClickExpandListener(OnClickExpandListener listener) {
        this.mClickExpandListener = listener;
    }
}
