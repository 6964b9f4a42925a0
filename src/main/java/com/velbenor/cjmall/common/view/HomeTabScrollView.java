/*
 * Hosts the home menu tabs in a horizontal RecyclerView and keeps the selected tab centered.
 * initHomeTab hands the menu list to the adapter, and the first layout after an adapter exists
 * scrolls its selected item to the center. setSelectItem gives the adapter a callback that centers
 * the new position and then reports it to the OnSelectItemChangeListener. A touch listener asks
 * ancestors not to intercept taps on the tab list.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.adapter.HomeTabScrollViewAdapter;
import com.velbenor.cjmall.extention.ExRecyclerViewKt;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.HometabScrollBinding;

import java.util.List;

public class HomeTabScrollView extends RelativeLayout {

    private static final String TAG = "HomeTabScrollView";

    private  Context mContext;
    /**
     * Last non-empty list passed to initHomeTab.
     */
    private List<HomeMenuHandler> mHomeTabMenuList;

    private HomeTabScrollViewAdapter mHomeTabAdapter;
    private LinearLayoutManager mLayoutManager;
    private OnSelectItemChangeListener mSelectListener;

    // Data Binding
    private HometabScrollBinding mBinding;

    public HomeTabScrollView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public HomeTabScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_hometab_scroll, this, true);
        // With no item animator, item changes appear without the default change animations.
        mBinding.tabList.setItemAnimator(null);
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mBinding.tabList.setLayoutManager(mLayoutManager);

        LinearSpacingItemDecoration itemDecoration =
                new LinearSpacingItemDecoration(ConvertUtil.dpToPixel(getContext(), 10), false, false, 0);
        mBinding.tabList.addItemDecoration(itemDecoration);
        // The detector returns true when onSingleTapUp fires, since it is the only callback here
        // that returns true, so on a tap the ancestors are told not to intercept.
        mBinding.tabList.addOnItemTouchListener(
                new RecyclerView.OnItemTouchListener() {

                    private GestureDetector gestureDetector
                            = new GestureDetector(mContext
                    , new GestureDetector.SimpleOnGestureListener() {
                // 탭 업 이벤트를 통과시키는 Listener
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            }
                    );

                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                        // GestureDetector에서 인식 할 수 있도록 이벤트를 넘겨 준다.
                        boolean result = gestureDetector.onTouchEvent(e);
                        // 만약 true가 반환된다면 이벤트 트리의 상위 뷰에 터치하지 못하도록 한다.
                        mBinding.tabList.requestDisallowInterceptTouchEvent(result);

                        // Returning false never takes the event from the RecyclerView, so
                        // scrolling and item clicks work as usual.
                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                }
        );
    }
    
    /**
     * Errors from the centering helper are logged and swallowed, so a bad position only skips the
     * scroll.
     */
    private void scrollToCenter(int position) {
    	try {
    		// 중앙으로 오게 바꿈
    		ExRecyclerViewKt.scrollSelectedToCenter(mBinding.tabList, position);
			
		} catch (Exception e) {
			
			OShoppingLog.e(TAG, "scrollToCenter() Exception ", e);
		}
    }

    /**
     * Becomes true after the first centering in onLayout and is never reset.
     */
    private boolean mInitScroll = false;

    /**
     * 스크롤 이벤트 리스너 추가
     * @param scrollListener 추가할 리스너
     */
    public void addScrollListener(RecyclerView.OnScrollListener scrollListener) {
        mBinding.tabList.addOnScrollListener(scrollListener);
    }
    
    public void initHomeTab(List<HomeMenuHandler> list, boolean doGenAdapter) {
        // A null or empty list is ignored and the current tabs and adapter stay.
        if (list == null || list.isEmpty()) {
            return;
        }

        mHomeTabMenuList = list;

        // A new adapter is built only on request or on the first call; otherwise the existing one
        // just gets the new data.
        if (doGenAdapter || mHomeTabAdapter == null) {
            mHomeTabAdapter = new HomeTabScrollViewAdapter(this);
            mBinding.tabList.setAdapter(mHomeTabAdapter);
        }

        mHomeTabAdapter.setData(mHomeTabMenuList);
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    	
    	super.onLayout(changed, l, t, r, b);
    	
    	// 최초 레이아웃 시 선택된 아이템을 중앙으로 스크롤
    	if (!mInitScroll && mHomeTabAdapter != null) {
    		// Waits for the first layout after initHomeTab has set an adapter.
    		scrollToCenter(mHomeTabAdapter.getSelectItem());
    		// Set after the scroll so later layouts never re-center over a user's scroll position.
    		mInitScroll = true;
    	}
    }

    /**
     * 스크롤 이벤트 리스너 제거
     * @param scrollListener 제거할 리스너
     */
    public void removeScrollListener(RecyclerView.OnScrollListener scrollListener) {
        mBinding.tabList.removeOnScrollListener(scrollListener);
    }

    public void setOnSelectItemChangeListener(OnSelectItemChangeListener onSelectItemChangeListener) {
        mSelectListener = onSelectItemChangeListener;
    }

    /**
     * initHomeTab must already have run with a non-empty list, since this uses the adapter.
     */
    public void setSelectItem(final int position, final boolean isSendEvent) {
        // 선택 처리 후 불리는 callback 에서 스크롤 및 선택 이벤트 전달
        Runnable r = () -> {
            scrollToCenter(position);

            // With isSendEvent false the tab is centered silently, without telling the listener.
            if (null != mSelectListener && isSendEvent == true) {
                mSelectListener.onChange(position);
            }
        };

        mHomeTabAdapter.setSelectItem(position, r);
    }

    public void showHomeMenuBottomBorder(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        mBinding.backgroundView.setVisibility(visibility);
    }

    public interface OnSelectItemChangeListener {
        void onChange(int position);
    }


}
