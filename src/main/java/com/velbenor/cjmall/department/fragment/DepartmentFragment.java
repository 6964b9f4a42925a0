/*
 * Shows a department page as a list with a banner header, which can be reloaded by swiping down or
 * by tapping a refresh button. doRequest and doRequestSwipe start a DepartmentApiTask, and
 * mTaskListener receives its result. updateDataSet keeps only items of type "01" or "03" and
 * gathers them into finalList, which DepartmentListAdapter displays. While a task is running the
 * progress bar is shown. On failure the list is hidden and the refresh layout takes its place.
 * onAttach must run before initLayout, because the header view and the tasks both need mContext.
 */
package com.velbenor.cjmall.department.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.department.adapter.DepartmentListAdapter;
import com.velbenor.cjmall.department.model.DepartmentPacketData;
import com.velbenor.cjmall.department.task.DepartmentApiTask;
import com.velbenor.cjmall.department.view.DepartmentHeaderView;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

public class DepartmentFragment extends BaseFragment {
	public static final String TAG = DepartmentFragment.class.getSimpleName();

	/** Context */
	private Context mContext;
	/** mProgressBar */
	private ProgressBar mProgressBar;
	/** RefreshLayout */
	private RelativeLayout mDepartment_refresh_layout;
	/** Refresh Layout RefreshButton */
	private Button mRefreshButton;
	/** SwipeRefreshLayout */
	private SwipeRefreshLayout mSwipe;
	/** Department Request Api Task */
	private DepartmentApiTask mDepartmentApiTask;
	/** ListView Adapter */
	private DepartmentListAdapter mListAdapter;
	// 헤더뷰
	private DepartmentHeaderView mHeaderView;
	/** Result Data */
	private DepartmentPacketData mResultPacketData;
	/**
	 * Rows handed to the adapter, holding MdItem and CateItem objects in that order; the adapter
	 * gets this same list object, so it must be refilled in place rather than replaced.
	 */
	private ArrayList<Object> finalList = new ArrayList<Object>();
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the header view, the adapter and the tasks; each of them is skipped while this
		// is still null.
		mContext = activity;
	}

	@Override
	public View initLayout(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_department, null);
		if(mContext != null){
			// If onAttach has not set the context yet, no header view is created here.
			mHeaderView = new DepartmentHeaderView(mContext);
		}

		mSwipe = (SwipeRefreshLayout)mRootView.findViewById(R.id.swype);
		mSwipe.setSize(SwipeRefreshLayout.LARGE);
		mSwipe.setColorSchemeResources(R.color.color_10);
		// A swipe forces a network request instead of accepting a recent cached packet.
		mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				doRequestSwipe();
			}
		});
		// ProgressBar
		mProgressBar = (ProgressBar)mRootView.findViewById(R.id.department_fragment_progress_bar);
		// RefreshLayout
		mDepartment_refresh_layout = (RelativeLayout)mRootView.findViewById(R.id.department_refresh_layout);
		// Refresh Layout RefreshButton
		mRefreshButton = (Button)mDepartment_refresh_layout.findViewById(R.id.department_refresh_button);
		mRefreshButton.setOnClickListener(onClickListener);
		// ListView
		mListView = (ListView)mRootView.findViewById(R.id.lv_department);
		
		// ListView Header(Banner)
		mListView.addHeaderView(mHeaderView);
		
		return mRootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		OShoppingLog.DEBUG_LOG(TAG,	"TvFragment onResume()");
		super.onResume();
	}

	/* (non-Javadoc)
	 * @see com.velbenor.cjmall.main.fragment.BaseFragment#doRequest()
	 */
	@Override
	public void doRequest() {
		OShoppingLog.DEBUG_LOG(TAG, "doRequest");
		// isRunningTask blocks a second request while one is still running, so a swipe during a
		// load does nothing.
		if(!isRunningTask(mDepartmentApiTask, TAG) && mContext != null) {
			// Without the swipe flag, the task may answer from a recent cache entry without going
			// to the network.
			mDepartmentApiTask = new DepartmentApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100016, 1));
			executeTask(mDepartmentApiTask);
		}
	}

	/* (non-Javadoc)
	 * @see com.velbenor.cjmall.main.fragment.BaseFragment#doRequestSwipe()
	 */
	@Override
	public void doRequestSwipe() {
		OShoppingLog.DEBUG_LOG(TAG, "doRequestSwipe");
		if(!isRunningTask(mDepartmentApiTask, TAG) && mContext != null) {
			// The extra true argument sets the task's swipe mode, which always tries the network
			// first and uses the cache only as a fallback.
			mDepartmentApiTask = new DepartmentApiTask(mContext, mTaskListener, APIResManager.getApiUrl(mContext, 100016, 1), true);
			executeTask(mDepartmentApiTask);
		}
	}

	/* (non-Javadoc)
	 * @see com.velbenor.cjmall.main.fragment.BaseFragment#onPageFinish()
	 */
	@Override
	public void onPageFinish() {
		
	}

	@Override
	public SwipeRefreshLayout getSwipeRefreshLayout() {
		return mSwipe;
	}
	
	/**
	 * Receives the progress of the current DepartmentApiTask: it shows the progress bar when a
	 * task starts and either fills the list or shows the refresh layout when the task finishes or
	 * is canceled.
	 */
	private BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {

		@Override
		public void onReady(BaseAsyncTask task) {
			if(mProgressBar != null) {
				mProgressBar.setVisibility(View.VISIBLE);
				if(mDepartment_refresh_layout != null) {
					mDepartment_refresh_layout.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object data, String resCode, boolean isCachePacketData) {
			// This runs first so the swipe spinner stops on every outcome. For data that is not
			// null but is not a DepartmentPacketData, the else branch below shows the refresh
			// layout again.
			initRefreshButton(data);
			if(data != null && data instanceof DepartmentPacketData) {
				if(mProgressBar != null) {
					mProgressBar.setVisibility(View.INVISIBLE);
				}
				mResultPacketData = (DepartmentPacketData)data;
				// The cache flag from the task decides whether the existing list and banner are
				// kept or replaced.
				updateDataSet(isCachePacketData);
				setListViewScrollListener(mRootView);
			} else {
				if(mProgressBar != null) {
					mProgressBar.setVisibility(View.INVISIBLE);
					if(mDepartment_refresh_layout != null) {
						mDepartment_refresh_layout.setVisibility(View.VISIBLE);
					}
				}
			}
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
			if(mProgressBar != null) {
				mProgressBar.setVisibility(View.INVISIBLE);
				if(mDepartment_refresh_layout != null) {
					mDepartment_refresh_layout.setVisibility(View.VISIBLE);
				}
			}
		}
		
	};
	
	/**
	 * Stops the swipe spinner, then shows the list when data is non-null and the refresh layout
	 * when it is null. The instanceof check is left to the caller.
	 */
	private void initRefreshButton(Object data) {
		if(mSwipe.isRefreshing()) {
			mSwipe.setRefreshing(false);
		}
		
		if(data == null) {
			mListView.setVisibility(View.GONE);
			mDepartment_refresh_layout.setVisibility(View.VISIBLE);
		} else {
			mListView.setVisibility(View.VISIBLE);
			mDepartment_refresh_layout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Cached data sets the banner only if none is shown yet. Network data always replaces it. Cached
	 * data builds the list only while no adapter exists. Network data always rebuilds finalList and
	 * pushes it to the adapter; cached data leaves an existing list as it is.
	 */
	private void updateDataSet(boolean isCachePacketData) {
		// A packet without a result changes neither the list nor the banner.
		if (mResultPacketData.result != null) {
			
			if(isCachePacketData) {
				if(mHeaderView.mBannerInfo == null){
					// Keeping an existing banner means a late cached packet cannot overwrite one
					// that came from the network.
					mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
				}
			} else{
				mHeaderView.updateBanner(mResultPacketData.result.topbannerInfo);
			}
			if (isCachePacketData) {
				if (mListAdapter == null) {
					// Example: if mdItem types are "01", "02", "03", two entries are added to
					// finalList. Because finalList is not cleared on this path, the check that no
					// adapter exists is what prevents duplicate rows.
					int mdItemSize = mResultPacketData.result.mdItem.size();
					
					// mdItem 이 01 / 03 타입인것들만 list add
					for (int i = 0; i < mdItemSize; i++) {
						if ("01".equals(mResultPacketData.result.mdItem.get(i).item.type)
								|| "03".equals(mResultPacketData.result.mdItem.get(i).item.type)) {
							finalList.add(mResultPacketData.result.mdItem.get(i));
						}
					}
					int cateItemSize = mResultPacketData.result.cateItem.size();
					// itemList 타입이 01 / 03 만 추출
					for (int i = 0; i < cateItemSize; i++) {
						ArrayList<DepartmentPacketData.ItemList> categoryList = new ArrayList<DepartmentPacketData.ItemList>();
						int cateItemListSize = mResultPacketData.result.cateItem
								.get(i).itemList.size();
						for (int j = 0; j < cateItemListSize; j++) {

							if ("01".equals(mResultPacketData.result.cateItem
									.get(i).itemList.get(j).type)
									|| "03".equals(mResultPacketData.result.cateItem
											.get(i).itemList.get(j).type)) {
									categoryList
											.add(mResultPacketData.result.cateItem
													.get(i).itemList.get(j));
								
							}
						}
						// categoryList is never null, so only the size test matters. A category
						// with itemList types "02", "03" keeps just the "03" entry in place in the
						// packet, while a category with no matching item is left out and its
						// itemList stays unfiltered.
						if (categoryList != null && categoryList.size() > 0) {
							mResultPacketData.result.cateItem.get(i).itemList = new ArrayList<DepartmentPacketData.ItemList>();
							mResultPacketData.result.cateItem.get(i).itemList
									.addAll(categoryList);
							finalList.add(mResultPacketData.result.cateItem
									.get(i));
						}
					}
					if(mContext != null){
						mListAdapter = new DepartmentListAdapter(mContext, finalList);
					}
					// If mContext was null the adapter is still null here, so the list has no
					// adapter.
					mListView.setAdapter(mListAdapter);
				}
			} else {
				// Clearing first stops repeated network refreshes from adding the same rows twice.
				finalList.clear();
					int mdItemSize = mResultPacketData.result.mdItem.size();
					for (int i = 0; i < mdItemSize; i++) {
						if ("01".equals(mResultPacketData.result.mdItem.get(i).item.type)
								|| "03".equals(mResultPacketData.result.mdItem.get(i).item.type)) {
							finalList.add(mResultPacketData.result.mdItem.get(i));
						}
					}
					int cateItemSize = mResultPacketData.result.cateItem.size();
					// itemList 타입이 01 / 03 만 추출
					for (int i = 0; i < cateItemSize; i++) {
						ArrayList<DepartmentPacketData.ItemList> categoryList = new ArrayList<DepartmentPacketData.ItemList>();
						int cateItemListSize = mResultPacketData.result.cateItem
								.get(i).itemList.size();
						for (int j = 0; j < cateItemListSize; j++) {

							if ("01".equals(mResultPacketData.result.cateItem
									.get(i).itemList.get(j).type)
									|| "03".equals(mResultPacketData.result.cateItem
											.get(i).itemList.get(j).type)) {
									categoryList
											.add(mResultPacketData.result.cateItem
													.get(i).itemList.get(j));
							}
						}
						if (categoryList != null && categoryList.size() > 0) {
							mResultPacketData.result.cateItem.get(i).itemList = new ArrayList<DepartmentPacketData.ItemList>();
							mResultPacketData.result.cateItem.get(i).itemList
									.addAll(categoryList);
							finalList.add(mResultPacketData.result.cateItem
									.get(i));
						}

					}
					
				if (mListAdapter == null) {
					if(mContext != null) {
						mListAdapter = new DepartmentListAdapter(
								mContext, finalList);
						mListView.setAdapter(mListAdapter);
					}
				} else {
					// The existing adapter is told about finalList, which was just rebuilt in
					// place.
					mListAdapter.notifyDataSetChanged(finalList);
				}
			}
			
		}
	}
}
