/*
 * Shows a scrollable category tab strip plus an expanded all-category list, both driven by one
 * ScrollTabData list whose isSelectedCategory flags hold the selection. setData must run first: it
 * stores the module data and builds both adapters over that same list. A tap in either adapter
 * goes through selectItem, which moves the single selected flag, marks the last sub-content item
 * and hands the sub-contents to the MainFragment. setHeaderPosition then mirrors the position onto
 * the header tab and sends a GA click event. setCurrentPosition moves the selection from outside
 * without those side effects.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.adapter.ProductAdvertisingCopyExpTabAdapter;
import com.velbenor.cjmall.module.adapter.ProductAdvertisingCopyTabAdapter;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleExpTabRowView;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabRowView;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductAdvertisingTabBinding2;

import java.util.ArrayList;

public class ProductAdvertisingModuleAFixTab extends RelativeLayout {

    private static final String TAG = "ProductAdvertisingModuleAFixTab";

    /**
     * Binding for the inflated layout; it holds tabRecyclerView, listView and footerLayout.
     */
    private ProductAdvertisingTabBinding2 mBinding;
    private Context mContext;
    private ProductAdvertisingModuleATab headerView; // 기존 헤더 영역

    /**
     * Shared by both adapters and every selection helper; the selected category is the entry
     * flagged isSelectedCategory, not a separate index field.
     */
    private ArrayList<ScrollTabData> mItemList;
    private MainFragment mMainFragment;
    private String mHomeTabClickCd;
    /**
     * Prefix for the GA click codes built in setHeaderPosition.
     */
    private String mCommonClickCd;
    private String mAppPath;
    private String mHomeTabId;

    private ProductAdvertisingCopyTabAdapter tabAdapter;
    private ProductAdvertisingCopyExpTabAdapter expTabAdapter;
    private ProductAdvertisingModelA.ModuleApiTuple mModuleItem;
    /**
     * Guards refreshTabUI's layout listener so its centering step runs at most once per
     * refreshTabUI call.
     */
    private boolean mIsSetRecyclerViewObserver = false;

    /**
     * Every constructor calls initView, so the layout is inflated however the view is created.
     */
    public ProductAdvertisingModuleAFixTab(Context context) {
        super(context);
        initView(context);
    }

    public ProductAdvertisingModuleAFixTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductAdvertisingModuleAFixTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated layout is already a child of this view and no
        // addView is needed.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_product_advertising_a_tab_fix, this, true);
        // Exposes this view to the layout's binding variable named module.
        mBinding.setModule(this);

        mBinding.tabRecyclerView.setInterceptTouchEventMargin(0);
    }

    /**
     * 아이템 위치를 가운데로 맞춰줌.
     */
    private void calculateCenter(ProductAdvertisingModuleTabRowView selectView,int halfDeviceWidth) {
        // Stops any running fling first so the offset below is not skewed by a scroll still in
        // progress.
        mBinding.tabRecyclerView.stopScroll();
        // Example: a tab with left 500 and right 700 has center 600; with halfDeviceWidth 540 the
        // diff is 60, so the list scrolls 60px right and the tab's center lands on 540.
        int selectViewCenter = (selectView.getLeft() + selectView.getRight()) / 2;
        int diff = selectViewCenter - halfDeviceWidth;
        mBinding.tabRecyclerView.smoothScrollBy(diff, 0);

        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 카테고리 체크 초기화
     */
    private void resetSelect(){
        // Clears every flag so at most one entry is selected once the caller sets its own.
        for(int i=0,size=mItemList.size();i<size;i++)
            mItemList.get(i).isSelectedCategory = false;
    }

    /**
     * 현재 선택된 카테고리 체크
     */
    private int getBeforeSelect(){

        // Returns the first flagged index; with none flagged it falls back to 0, the first tab.
        for(int i=0,size=mItemList.size();i<size;i++){
            if(mItemList.get(i).isSelectedCategory)
                return i;
        }

        return 0;
    }

    /**
     * 현재 선택된 카테고리 체크 2
     */
    private int getSelectPos(){

        // Same scan as getBeforeSelect; setData passes the result to the expanded-list adapter as
        // its initial selection.
        for(int i=0,size=mItemList.size();i<size;i++){
            if(mItemList.get(i).isSelectedCategory)
                return i;
        }

        return 0;

    }

    /**
     * 아이템 선택
     */
    private void selectItem(int position){
        // position must be a valid index into mItemList, or get throws IndexOutOfBoundsException.
        resetSelect();
        mItemList.get(position).isSelectedCategory = true;

        BaseContApiTupleModel apiTuple = mItemList.get(position).contentsTuple;
        // Only category tuples carry sub-contents; any other tuple type just changes the selection
        // flag.
        if(apiTuple!=null && apiTuple instanceof ProductAdvertisingModelA.CateContApiTuple){
            ProductAdvertisingModelA.CateContApiTuple CateContApiTuple = (ProductAdvertisingModelA.CateContApiTuple) apiTuple;

            ArrayList<ProductAdvertisingModelA.SubContentsApiTuple> items = CateContApiTuple.subContentsApiTuple;

            //마지막 아이템
            int index=0;
            if(!CommonUtil.isNullOrZeroSizeForList(items)){
                int innerSize=items.size();
                for(ProductAdvertisingModelA.SubContentsApiTuple item : items){
                    // Example: with three sub-items, indexes 0, 1 and 2 are visited and only index
                    // 2 gets isLastItem true.
                    item.isLastItem = index==innerSize-1;
                    index++;
                }
            }
            // The fragment is only given non-empty lists, so a category with no sub-contents sends
            // nothing.
            if(mMainFragment!=null && !CommonUtil.isNullOrZeroSizeForList(items))
                mMainFragment.setProductAdvertisingModuleItem(items,position);
        }
    }

    /**
     * 지정 위치의 카테고리를 선택하고 해당 위치로 스크롤
     */
    public void setCurrentPosition(int currentPos, int realPos) {
        resetSelect();
        // Needs setData to have run, since mItemList is null before that; realPos must be in
        // range.
        mItemList.get(realPos).isSelectedCategory = true;

        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
        // scrollToPosition only brings the tab into view; it does not center it.
        mBinding.tabRecyclerView.scrollToPosition(realPos);
    }

    /**
     * 로그
     */
    private void sendGA(GAModuleModel logModel, String module, String type, String clickCode) {
        // Builds the event from the stored module tuple and home tab id, then sends it as a click
        // with the given code.
        logModel
                .setModuleEventTagData(mModuleItem, mHomeTabId, type, null, null)
                .sendModuleEventTag(module, null, "클릭", "click", clickCode);
    }

    /**
     * 하단 상품 리스트의 카테고리 위치 변경.
     */
    private void setHeaderPosition(int currentPosition, String categoryName) {
        if(headerView != null){
            headerView.setCurrentCategoryPosition(currentPosition, false); // scroll 없이
        }

        // GA 로그
        String clickCode = "";
        // Position 0 is treated as the all-categories tab and logged with the CATE_ALL suffix
        // instead of a category id.
        if (currentPosition == 0) {
            clickCode = mCommonClickCd + LiveLogConstants.CATE_ALL;

            if (mItemList != null) {
                sendGA(new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                        String.format("%s|%s", "카테고리", "카테고리전체"),
                        null,
                        clickCode);
            }

        } else {
            // Example: a tcmdClickCd of "abc_" and a categoryId of "7" give the click code
            // "abc_7__".
            clickCode = mCommonClickCd + mItemList.get(currentPosition).categoryId + "__";
            if (mItemList != null) {
                sendGA(new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                        String.format("%s|%s", "카테고리", categoryName),
                        null,
                        clickCode);
            }
        }
    }

    /**
     * 탭 데이터 셋팅
     */
    public void setData(ProductAdvertisingModelA.ModuleApiTuple moduleItem, ArrayList<ScrollTabData> tabList, String homeTabId, MainFragment mainFragment){
        // Null or empty input returns before any field changes, so earlier data and adapters stay
        // in place.
        if(moduleItem == null || CommonUtil.isNullOrZeroSizeForList(tabList)) return;

        mMainFragment = mainFragment;
        mItemList = tabList;

        mHomeTabClickCd = moduleItem.homeTabClickCd;
        mCommonClickCd = moduleItem.tcmdClickCd;
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);
        mHomeTabId = homeTabId;
        mModuleItem = moduleItem;

        // Hides the footer area of the layout on every setData call.
        mBinding.footerLayout.setVisibility(View.GONE);

        // Tab 부분
        tabAdapter = new ProductAdvertisingCopyTabAdapter(mItemList, false);
        tabAdapter.setInterface(new ProductAdvertisingCopyTabAdapter.ProductAdvertisingTabInterface() {
            @Override
            public void onAttach(ProductAdvertisingModuleTabRowView view , int position) {
            }

            @Override
            public void selectPosition(ProductAdvertisingModuleTabRowView view, int position) {
                // selectItem updates the flags, then the notify redraws the strip; a null row view
                // logs an empty category name.
                selectItem(position);
                tabAdapter.notifyDataSetChanged();
                String categoryName = view != null ? view.getCategoryName() : "";
                setHeaderPosition(position, categoryName);
            }

        });
        mBinding.tabRecyclerView.setAdapter(tabAdapter);

        // 카테고리 전체용 리스트
        expTabAdapter = new ProductAdvertisingCopyExpTabAdapter(mItemList, getSelectPos());
        expTabAdapter.setInterface(new ProductAdvertisingCopyExpTabAdapter.ProductAdvertisingExpTabInterface() {
            @Override
            public void selectPosition(ProductAdvertisingModuleExpTabRowView view, int position) {
                selectItem(position);

                //카테고리 전제리스트 업데이트
                expTabAdapter.notifyDataSetChanged();

                //카테고리 전체리스트 업데이트시 현재 선택된 아이템 변경
                mBinding.tabRecyclerView.scrollToPosition(position);
                tabAdapter.notifyDataSetChanged();

                String categoryName = view != null ? view.getCategoryName() : "";
                setHeaderPosition(position, categoryName);
            }
        });
        mBinding.listView.setAdapter(expTabAdapter);

        mHomeTabClickCd = moduleItem.homeTabClickCd;
        mCommonClickCd = moduleItem.tcmdClickCd;

    }

    /**
     * RecyclerView 의 위치를 확인하는 Observer
     */
    private void refreshTabUI(final int currentPosition){
        // Reset so the new listener below can run its centering step once.
        mIsSetRecyclerViewObserver = false;

        // Waits for the next layout pass, when child positions are known, before measuring the
        // target tab.
        mBinding.tabRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // remove before set
                mBinding.tabRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Ignores any later callback once the step has run for this refreshTabUI call.
                if (mIsSetRecyclerViewObserver) {
                    return;
                }

                mIsSetRecyclerViewObserver = true;

                // Half the device width stored in preferences is the target center for
                // calculateCenter.
                int halfDeviceWidth = CommonSharedPreference.getDeviceWidth(mContext) / 2;
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.tabRecyclerView.getLayoutManager();
                // findViewByPosition returns null when the position is not currently laid out,
                // which the else branch handles.
                ProductAdvertisingModuleTabRowView selectView = (ProductAdvertisingModuleTabRowView) layoutManager.findViewByPosition(currentPosition);

                if (selectView != null) {
                    calculateCenter(selectView, halfDeviceWidth);

                } else {
                    // Example: with a 1080px device width and a target past the last visible tab,
                    // the strip scrolls 1080px right and re-registers, repeating on each layout
                    // until the tab is found; when no item is visible, both positions are -1 and
                    // it stops.
                    if (layoutManager.findLastVisibleItemPosition() >= 0 && currentPosition > layoutManager.findLastVisibleItemPosition()) {
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() selectedPosition : " + currentPosition);
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() findLastVisibleItemPosition : " + layoutManager.findLastVisibleItemPosition());
                        mBinding.tabRecyclerView.scrollBy(halfDeviceWidth*2, 0);
                        refreshTabUI(currentPosition);

                    } else if (layoutManager.findFirstVisibleItemPosition() >= 0 && currentPosition < layoutManager.findFirstVisibleItemPosition()) {
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() selectedPosition : " + currentPosition);
                        OShoppingLog.DEBUG_LOG(TAG, "refreshTabUI() findFirstVisibleItemPosition : " + layoutManager.findFirstVisibleItemPosition());
                        mBinding.tabRecyclerView.scrollBy(-halfDeviceWidth*2, 0);
                        refreshTabUI(currentPosition);
                    }
                }
            }
        });
    }

    /**
     * Stores the header that setHeaderPosition keeps in sync; while it is null, only the GA event
     * is sent.
     */
    public void setHedaerView(ProductAdvertisingModuleATab headerView){
        this.headerView = headerView;
    }

}
