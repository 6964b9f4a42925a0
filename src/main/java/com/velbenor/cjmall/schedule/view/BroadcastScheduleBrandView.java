/*
 * Horizontal brand filter bar. initBrandTab joins every category's brands into one list, puts a
 * title item with the first category's name in front, and gives the list to a
 * BroadcastScheduleBrandAdapter on a horizontal RecyclerView. Adapter selections are passed on to
 * OnRequestBrandListener. moveToPosition tells the adapter the selection and scrolls to it; if
 * that row is already laid out, moveTab restyles it on the main thread and un-styles the previous
 * row. refreshCategorySet replaces the data in the existing adapter, so initBrandTab must have run
 * first.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.ModuleRecyclerViewDecoration;
import com.velbenor.cjmall.schedule.adapter.BroadcastScheduleBrandAdapter;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import app.databinding.ViewBroadcastScheduleBrandViewBinding;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * ==========================================================================
 * 방송스케쥴 상단 필터 - 브랜드 타입 뷰
 * ==========================================================================
 */
public class BroadcastScheduleBrandView extends RelativeLayout {
    private static final String TAG = BroadcastScheduleBrandView.class.getSimpleName();

    /**
     * The viewType given to the header item that addTitleCategoryList inserts at index 0.
     */
    public static final int ROW_TYPE_CATEGORY_ITEM_TITLE = 1;

    private ViewBroadcastScheduleBrandViewBinding mBinding;
    private Context mContext;

    /**
     * mCenterView is the row styled as selected; mPrevCenterView is the one un-styled on the next
     * moveTab.
     */
    private View mCenterView;
    private View mPrevCenterView;

    /**
     * Stays -1 until the first moveTab completes.
     */
    private int mPrePosition = -1;

    private int mSelectedPosition;

    private OnRequestBrandListener mOnRequestBrandListener;

    private String mHomeTabId;

    /**
     * Name placed on the header item. It is taken from the first category in initBrandTab and from
     * dayOfWeek in refreshCategorySet, and must be set before addTitleCategoryList reads it.
     */
    private String mCateNm;
    private BroadcastScheduleBrandAdapter mBroadcastScheduleBrandAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private ArrayList<BroadcastScheduleBrandModel.BrandList> mBrandList = new ArrayList<>();

    /**
     * Index 1 is the first brand item, because the header item takes index 0.
     */
    private int firstSelectedPosition = 1;

    public interface OnRequestBrandListener {
        public void onNext(int position, String cateNm);
    }

    public BroadcastScheduleBrandView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BroadcastScheduleBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * 뷰 구성
     */
    private void initView() {
        mBinding = (ViewBroadcastScheduleBrandViewBinding)DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_brand_view, this, true);
        mBinding.setView(this);
    }

    /**
     * 첫 선택 위치로 스크롤
     */
    private void initScrollPosition() {
        // Needs mLinearLayoutManager, which exists only after initBrandTab has run.
        mLinearLayoutManager.scrollToPosition(firstSelectedPosition);
    }

    /**
     * 상단 전체 브랜드 정보 요청 = 상단 필터 구성
     * @param categoryList
     * @param homeTabId
     */
    public void initBrandTab(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryList, String homeTabId) {

        // A null or empty list returns early and leaves any existing adapter and data unchanged.
        if (categoryList == null) {
            return;
        }

        if (categoryList.size() == 0) {
            return;
        }

        // mCateNm is set just below, before the merge and header steps, because
        // addTitleCategoryList copies it into the header item.
        this.mHomeTabId = homeTabId;

        // 첫번째 데이터는 카테고리명으로 가져온다.
        mCateNm = categoryList.get(0).cateNm;

        // 카테고리별 브랜드 정보를 합친 리스트 구성
        mBrandList = mergeBrandList(categoryList);

        // 브랜드탭 카테고리 영역 vo 타입으로 구성
        mBrandList = addTitleCategoryList(mBrandList);

        // 리스트 처리
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the filter scroll sideways.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.brandRecyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.brandRecyclerView.addItemDecoration(new ModuleRecyclerViewDecoration((int)getResources().getDimension(R.dimen.size_5dp), (int)getResources().getDimension(R.dimen.size_62dp)));

        // 방송스케쥴 브랜드 어댑터
        mBroadcastScheduleBrandAdapter = new BroadcastScheduleBrandAdapter(mBrandList, this.mHomeTabId);

        mBinding.brandRecyclerView.setAdapter(mBroadcastScheduleBrandAdapter);
        // The listener field is read when the callback runs, so setOnRequestBrandListener may be
        // called after initBrandTab. Until then, selections are dropped.
        mBroadcastScheduleBrandAdapter.setOnRequestDateListener(new BroadcastScheduleBrandAdapter.OnRequestDateListener() {
            @Override
            public void onNext(int position, String cateNm) {
                // 브랜드 선택 시 상위 리스너 호출
                if (mOnRequestBrandListener != null) {
                    mOnRequestBrandListener.onNext(position, cateNm);
                }
            }
        });
    }

    /**
     * 상단 필터 - 카테고리별 브랜드 정보를 합쳐서 구성
     * @param categoryList
     * @return
     */
    private ArrayList<BroadcastScheduleBrandModel.BrandList> mergeBrandList(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryList) {
        // Brands are appended category by category, in order. For example, categories holding 2
        // and 3 brands give a 5-item list: the first category's brands, then the second's.
        int size = categoryList.size();
        ArrayList<BroadcastScheduleBrandModel.BrandList> brandListData = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            for (int k = 0; k < categoryList.get(i).brandList.size(); k++) {
                brandListData.add(categoryList.get(i).brandList.get(k));
            }
        }

        return brandListData;
    }

    /**
     * 지정 위치로 스크롤
     * @param position
     */
    public void initMoveToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)mBinding.brandRecyclerView.getLayoutManager();
        // Puts the item's leading edge at offset 0. The cast relies on the LinearLayoutManager set
        // in initBrandTab.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 선택 처리
     */
    public void moveTab(final View centerView, final int selectedPosition) {
        OShoppingLog.DEBUG_LOG(TAG, "moveTab() 3 selectedPosition : " + selectedPosition);
        if (centerView == null) {
            return;
        }
        // Completable.complete() finishes at once, and observeOn queues the styling as a
        // main-thread task, so it runs on the UI thread later rather than inside this call. Errors
        // are only logged.
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action0() {
            @Override
            public void call() {
                setScroll(centerView, selectedPosition);
                // The previous view is updated after setScroll, so setSelectedMenuStyle un-styles
                // the earlier row and not the one just selected.
                mPrePosition = selectedPosition;
                mPrevCenterView = centerView;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                OShoppingLog.e(TAG, "moveTab() Exception", e);
            }
        });
    }

    /**
     * 선택 위치 이동 처리
     * @param position
     */
    public void moveToPosition(int position) {
        // Does nothing before initBrandTab has created the adapter.
        if (mBroadcastScheduleBrandAdapter != null) {
            mBroadcastScheduleBrandAdapter.setSelectedPosition(position);
            moveToSelectPosition(position);
        }
    }

    /**
     * 스크롤 마지막 위치에서 선택위치로 이동처리
     * @param selectedPosition
     */
    public void moveToSelectPosition(final int selectedPosition) {
        // findViewByPosition returns only an attached view. If the target is not currently laid
        // out it returns null, and the method returns after scrolling without restyling. Negative
        // positions skip the lookup.
        mBinding.brandRecyclerView.scrollToPosition(selectedPosition);

        if (selectedPosition >= 0) {
            View posView = mBinding.brandRecyclerView.getLayoutManager().findViewByPosition(selectedPosition);
            if (posView == null) {
                return;
            }
            moveTab(posView, selectedPosition);
        }
    }

    /**
     * 카테고리 정보로 리스트 갱신
     * @param categoryList
     * @param dayOfWeek 카테고리명
     */
    public void refreshCategorySet(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryList, String dayOfWeek) {
        this.mCateNm = dayOfWeek;
        // Requires the adapter from initBrandTab. The old list is cleared, and the new merged list
        // gets a header carrying the dayOfWeek name.
        mBroadcastScheduleBrandAdapter.removeList();
        mBrandList = mergeBrandList(categoryList);
        mBrandList = addTitleCategoryList(mBrandList);

        // 상단 카테고리 정보를 설정한 리스트에 더해준다.
        mBroadcastScheduleBrandAdapter.setList(mBrandList);
        mBroadcastScheduleBrandAdapter.notifyDataSetChanged();
    }

    /**
     * 브랜드탭 카테고리 영역 vo 타입으로 구성
     * @param categoryList
     * @return
     */
    private ArrayList<BroadcastScheduleBrandModel.BrandList> addTitleCategoryList(ArrayList<BroadcastScheduleBrandModel.BrandList> categoryList) {
        // Copies the brands into a new list, then inserts the header at index 0. For example, 5
        // brands become 6 items: the header with viewType ROW_TYPE_CATEGORY_ITEM_TITLE and
        // mCateNm, and the brand at i moved to i+1.
        int size = categoryList.size();

        ArrayList<BroadcastScheduleBrandModel.BrandList> brandListData = new ArrayList<>();

        BroadcastScheduleBrandModel.BrandList brandBaseViewHeaderVo = new BroadcastScheduleBrandModel.BrandList();

        for (int i = 0; i < size; i++) {
            brandListData.add(categoryList.get(i));
        }

        // 헤더의 아이템 타입 지정
        brandBaseViewHeaderVo.viewType = ROW_TYPE_CATEGORY_ITEM_TITLE;

        brandBaseViewHeaderVo.cateNm = mCateNm;

        brandListData.add(0, brandBaseViewHeaderVo);

        return brandListData;
    }

    /**
     * 스크롤 설정
     * @param centerView 센터뷰
     * @param position 선택된 아이템 포지션
     */
    private void setScroll(View centerView, int position) {
        OShoppingLog.DEBUG_LOG(TAG, "setScroll()");

        // 선택된 스타일 변경
        setSelectedMenuStyle(centerView, position);

        // 선택된 아이템 포지션 저장
        mSelectedPosition = position;

        // Styling and the stored position are applied before this null check. A null centerView
        // fails the instanceof test in setSelectedMenuStyle, so it is only left out of
        // mCenterView.
        if (centerView == null) {
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is null");
            return;
        }else {
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is not null");
            mCenterView = centerView;
        }
    }

    /**
     * 선택된 메뉴 스타일 설정
     * @param centerView 중간위치에 있는 뷰
     * @param position 선택한 포지션
     */
    public void setSelectedMenuStyle(View centerView, int position) {
        // 이전에 선택한 뷰의 값 해제
        if (mPrevCenterView != null) {
            // Only BroadcastScheduleBrandRowView instances are restyled; views of any other type
            // are left as they are.
            if (mPrevCenterView instanceof BroadcastScheduleBrandRowView) {
                BroadcastScheduleBrandRowView broadcastScheduleBrandRowView = (BroadcastScheduleBrandRowView) mPrevCenterView;
                broadcastScheduleBrandRowView.setUnSelectedBrandLine();
            }
        }

        // 선택한 뷰의 값 설정
        if (centerView instanceof BroadcastScheduleBrandRowView) {
            BroadcastScheduleBrandRowView broadcastScheduleBrandRowView = (BroadcastScheduleBrandRowView)centerView;
            broadcastScheduleBrandRowView.setSelectedBrandLine();
        }
    }

    /**
     * 필터 select 리스너 설정
     * @param listener 브랜드탭 select 시 호출되는 리스너
     */
    public void setOnRequestBrandListener(OnRequestBrandListener listener) {
        this.mOnRequestBrandListener = listener;
    }

}
