/*
 * A horizontal strip of selectable tabs backed by a list of ScrollTabData whose isSelectedCategory
 * flags mark the chosen tab. setData either hides the strip or builds the adapter through
 * addCopyScrollTabItem, which starts from the first flagged item. A tap on a row sets headerClick
 * and selectedPosition, tells the host through selectItemPosition, then refreshes.
 * setCurrentPosition does the same refresh for position changes that come from outside. The
 * refresh moves the flag to selectedPosition, rebinds every row, scrolls the tab into view, and
 * reports onEnd with the old and new index only when the change came from a tap.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.adapter.ProductAdvertisingCopyTabAdapter;
import com.velbenor.cjmall.module.util.ModuleUtil;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductAdvertisingTabCopyBinding;

import java.util.ArrayList;

/**
 * 대안자 안 탭뷰
 */
public class ProductAdvertisingModuleTabCopyView extends RelativeLayout {

    private static final String TAG = ProductAdvertisingModuleTabCopyView.class.getSimpleName();

    private Context mContext;
    private ProductAdvertisingTabCopyBinding mBinding;
    private boolean mIsSetRecyclerViewObserver = false;
    private ArrayList<ScrollTabData> mItemList;
    /**
     * Index into mItemList of the tab shown as selected. It is set by a row tap or by
     * setCurrentPosition.
     */
    private int selectedPosition;
    private ProductAdvertisingCopyTabAdapter adapter;
    private ProductAdvertisingModuleTabInterface mInterface;
    /**
     * Selected index as of the last completed refresh. It is passed to onEnd as prevPosition.
     */
    private int mPrevSelectedPosition;
    /**
     * True only between a row tap and the refresh it triggers, so onEnd fires for taps but not for
     * setCurrentPosition.
     */
    private boolean headerClick = false;

    public ProductAdvertisingModuleTabCopyView(Context context) {
        super(context);
        initView(context);
    }

    public ProductAdvertisingModuleTabCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductAdvertisingModuleTabCopyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_product_advertising_tab_copy, this, true);
        mBinding.setProduct(this);
        mBinding.recyclerView.setInterceptTouchEventMargin(0);
        // The tabs are laid out sideways in a single scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Keeps the caller's list and changes the isSelectedCategory flags on its elements directly.
     * An empty list makes the get on index 0 throw, because getBeforeSelect then returns 0.
     */
    public void addCopyScrollTabItem(ArrayList<ScrollTabData> list) {
        mItemList = list;
        selectedPosition = getBeforeSelect();
        // Previous and current selection start out equal, matching the tab the data already
        // flagged.
        mPrevSelectedPosition = selectedPosition;
        mItemList.get(selectedPosition).isSelectedCategory = true;
        adapter = new ProductAdvertisingCopyTabAdapter(mItemList, true);
        adapter.setInterface(new ProductAdvertisingCopyTabAdapter.ProductAdvertisingTabInterface() {

            @Override
            public void onAttach(ProductAdvertisingModuleTabRowView view, int pos) {
                if (mInterface != null) {
                    mInterface.onAttach(view, pos);
                }

            }

            @Override
            public void selectPosition(ProductAdvertisingModuleTabRowView view , int pos) {
                // Marks the coming refresh as tap-driven so that setSelectedCategory reports
                // onEnd.
                headerClick = true;

                selectedPosition = pos;

                if (mInterface != null) {
                    // The host hears the tap before the flags change. onEnd follows once
                    // refreshTabUI has updated them.
                    mInterface.selectItemPosition(view,pos);
                }

                refreshTabUI();
            }


        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the first flagged index, or 0 when no item is flagged. For example, flags false,
     * true, true give 1.
     */
    private int getBeforeSelect() {
        int tmp = 0;
        for (int inx = 0; inx < mItemList.size(); inx++) {
            if (mItemList.get(inx).isSelectedCategory) {
                tmp = inx;
                break;
            }
        }

        return tmp;
    }

    private void resetSelect() {
        for (int inx = 0; inx < mItemList.size(); inx++) {
            mItemList.get(inx).isSelectedCategory = false;
        }
    }



    /**
     * Returns null when the row at that position is not currently laid out.
     */
    public ProductAdvertisingModuleTabRowView getRowView(int position) {
        return (ProductAdvertisingModuleTabRowView) mBinding.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Smooth-scrolls sideways by the row's midpoint minus scroll. For example, a row spanning 300
     * to 500 with scroll 180 has midpoint 400 and scrolls by 220 pixels. Any running scroll is
     * stopped first so the two don't overlap.
     */
    private void calculateCenter(ProductAdvertisingModuleTabRowView rowView, int scroll) {
        mBinding.recyclerView.stopScroll();
        int left = rowView.getLeft();
        int right = rowView.getRight();
        int itemX = (left + right)/2;
        int centerX = itemX - scroll;

        mBinding.recyclerView.smoothScrollBy(centerX, 0);
    }

    /**
     * Position sync from outside. Clearing headerClick keeps this update from firing onEnd.
     */
    public void setCurrentPosition(int position) {
        selectedPosition = position;
        OShoppingLog.DEBUG_LOG(TAG, "setCurrentPosition()");
        headerClick = false;
        refreshTabUI();
    }

    private void refreshTabUI() {
        setSelectedCategory();
        // scrollToPosition only brings the tab into view; it does not center it.
        mBinding.recyclerView.scrollToPosition(selectedPosition);
    }

    private void setSelectedCategory() {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "setSelectedLLCategory()");
            // An out-of-range selectedPosition throws here and is caught below, leaving all flags
            // unchanged.
            if (mItemList.get(selectedPosition) == null) {
                return;
            }

            // Nothing is marked until addCopyScrollTabItem has attached the adapter.
            if (mBinding.recyclerView.getAdapter() == null) {
                return;
            }

            //초기화 후 setting
            resetSelect();
            mItemList.get(selectedPosition).isSelectedCategory = true;
            //notify
            if(adapter != null){
                // A full rebind, so every visible row restyles from its own flag.
                adapter.notifyDataSetChanged();
            }

            // For example, tapping tab 4 while tab 1 was selected reports prev 1 and current 4.
            // headerClick is cleared so that a later refresh does not repeat the report.
            if (mInterface != null && headerClick) {
                headerClick = false;
                mInterface.onEnd(mPrevSelectedPosition, selectedPosition);
            }

            // Recorded even when onEnd is not sent, so the next prevPosition is always the last
            // tab shown as selected.
            mPrevSelectedPosition = selectedPosition;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSelectedLLCategory() Excepiton", e);
        }
    }

    public void setInterface(ProductAdvertisingModuleTabInterface productAdvertisingModuleTabInterface) {
        mInterface = productAdvertisingModuleTabInterface;
    }

    public void setData(ArrayList<ScrollTabData> list) {
        // When the util rejects the list, both the list view and its container are hidden, no
        // adapter is built, and mItemList stays unset.
        if (!ModuleUtil.isProductAdvertisingModelACopyTabViewEnabled(list)) {
            mBinding.recyclerView.setVisibility(GONE);
            mBinding.container.setVisibility(GONE);
        } else {
            addCopyScrollTabItem(list);
        }
    }

    /**
     * Host callbacks: onAttach is relayed from the adapter, selectItemPosition fires on a tap, and
     * onEnd fires after a tap's refresh with the old and new index.
     */
    public interface ProductAdvertisingModuleTabInterface {
        void onAttach(ProductAdvertisingModuleTabRowView rowView, int position);

        void selectItemPosition(ProductAdvertisingModuleTabRowView rowView, int position);

        void onEnd(int prevPosition, int currentPosition);
    }

}
