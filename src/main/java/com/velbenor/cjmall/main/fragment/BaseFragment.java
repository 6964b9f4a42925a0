package com.velbenor.cjmall.main.fragment;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;

/**
 * Base for main-screen fragments. It registers a popup-state receiver once the activity exists,
 * runs doRequest() on start and on refresh clicks, and drives the bottom layout from list
 * scrolling.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class BaseFragment extends Fragment {
	protected View mRootView;
	private static final String TAG = BaseFragment.class.getSimpleName();
	private BroadcastReceiver mCloseMainPopupReceiver = null;
	private boolean isShowingMainPopup = false; // 현재 메인 팝업이 떠 있는 상태인지 여부

	public abstract void onPageFinish(); // 페이지 로딩이 완료되었을 때
	public abstract void doRequestSwipe();

	public abstract SwipeRefreshLayout getSwipeRefreshLayout();

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The check skips unregistering when onActivityCreated never registered the receiver.
		// Clearing the field keeps a second call from unregistering twice.
		if(mCloseMainPopupReceiver != null) {
			getActivity().unregisterReceiver(mCloseMainPopupReceiver);
			mCloseMainPopupReceiver = null;
		}
		OShoppingLog.DEBUG_LOG(TAG, "onDestroy()");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		OShoppingLog.DEBUG_LOG(TAG, "onDestroyView()");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		OShoppingLog.DEBUG_LOG(TAG, "onDetach()");
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		OShoppingLog.DEBUG_LOG(TAG, "onActivityCreated()");

		// The receiver is registered before doRequest() so a popup broadcast sent during the first
		// request still updates isShowingMainPopup.
		registerReceiver();
		doRequest();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		OShoppingLog.DEBUG_LOG(TAG, "onCreateView()");
		return initLayout(inflater, container, savedInstanceState);
	}

	/**
	 * Fragment가 최초에 실행이 되었을 때 붙임
	 * Fragment에서 초기화 하여야 하는 것들을 여기서 한다.
	 */
	public abstract void doRequest();

	/**
	 * Fragment인 경우 mRootView를 통해서 UI를 초기화 하고 mRootView를 반환한다.
	 */
	public abstract View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * mRootView 객체가 생성되면 requestLayout(), bringToFront()로 front에 놓는다.
	 */
	public void instantiate() {
		if(mRootView != null) {
			mRootView.requestLayout();
			mRootView.bringToFront();
		}
	}

	/** -------------------------------- BroadCast Receiver 설정 Start ---------------------------------------*/
	private void registerReceiver()
	{
		if(mCloseMainPopupReceiver != null) {
			return;
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.cjoshpping.cjmall.main.activity.ACTION_POPUP_SHOW");

		mCloseMainPopupReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// When the intent has no "show_main_popup" extra, the popup counts as not showing.
				isShowingMainPopup = intent.getBooleanExtra("show_main_popup", false);
				OShoppingLog.DEBUG_LOG(TAG, "onReceive() isShowMainPopup : " + isShowingMainPopup);
			}
		};

		getActivity().registerReceiver(mCloseMainPopupReceiver, filter);
	}
	/** -------------------------------- BroadCast Receiver 설정 End ---------------------------------------*/

	/**
	 * top으로 가기 버튼
	 * 첫 번째 보이는 위치가 2 미만인 경우 참(true)
	 * @return 리스트 상단에 있는지 여부
	 */
	public boolean isInListTop( ) {
		boolean isInListTop = false;
		// With no list set, the list never counts as at the top.
		if(mListView == null) {
			isInListTop = false;
		} else if(mListView.getFirstVisiblePosition() < 2) {
			isInListTop = true;
		} else {
			isInListTop = false;
		}
		return isInListTop;
	}

	public void setGotoTopPopupListener(int mainid, String subid, String type) {
		((BaseSlideMenuActivity)getActivity()).setGotoTopButtonBaseURL(mainid, subid, type);
	}

	/** ----------------------------- ListView Scroll Listener 설정 Start -----------------------------------*/
	public ListView mListView = null;
	private final int MESSAGE_SCROLLING = 1000; //스크롤링있음
	private final int MESSAGE_SCROLL_STOP = 1001; //스크롤링멈춤

	/**
	 * The Handler binds to the looper of the thread that builds the fragment, so handleMessage
	 * runs on that thread.
	 */
	private Handler mScrollEventHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Any exception is ignored here. This covers getActivity() returning null after detach
			// and an activity that is not a BaseSlideMenuActivity.
			try {
				if(msg.what == MESSAGE_SCROLLING){   // 현재 상태가 스크롤링 있음,
					((BaseSlideMenuActivity)getActivity()).hideBottomLayout();
				}
				else if(msg.what == MESSAGE_SCROLL_STOP){  // 현재 상태가 스크롤링 멈춤,
					((BaseSlideMenuActivity) getActivity()).showBottomLayout();
				}
			}catch(Exception e){}
		};
	};

	Message scrollMessage = null;
	Message scrollIdleMessage = null;

	/**
	 * mListView must be set before this call. The view argument is not read.
	 */
	public void setListViewScrollListener( View view ) {
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				switch(scrollState){
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						try{//현재 상태가 멈춤 상태면.
							//stop message를 0.5초 뒤에 전달 할 수 있도록 메시지 pool에 저장한다.
							//timer를 이용하지 않기 때문에 리소스를 적게 사용함.

							Message scrollIdleMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);//메시지 객체 생성, StopScroll 메시지 저장
							Message scrollMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
							// Both pending messages are cleared before the stop is queued, so only
							// the latest scroll state takes effect. If touch scrolling resumes
							// within 500 ms, the stop is cancelled and the bottom layout stays
							// hidden.
							mScrollEventHandler.removeMessages(scrollIdleMessage.what);//현재 핸들에 StopScroll 메시지가 있으면 지운다.
							mScrollEventHandler.removeMessages(scrollMessage.what);
							mScrollEventHandler.sendMessageDelayed(scrollIdleMessage, 500);
						}catch(Exception e){}
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:// 지속적인 터치 스크롤이 감지된 상태
						try{//현재 상태가 스크롤 상태면.
							Message scrollMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);//메시지 객체 생성, 메시지 저장
							Message scrollIdleMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);//메시지 객체 생성, 메시지 저장
							mScrollEventHandler.removeMessages(scrollMessage.what);//현재 핸들에 메시지가 있으면 지운다.
							mScrollEventHandler.removeMessages(scrollIdleMessage.what);
							// The layout hides with a delay of 0, but the message still goes
							// through the queue. Any queued stop has already been removed, so it
							// cannot show the layout again afterwards.
							mScrollEventHandler.sendMessageDelayed(scrollMessage, 0);
						}catch(Exception e){}
						break;
					// A fling sends nothing. The layout keeps the state set at touch scroll until
					// the list goes idle.
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:///즉시 멈춤이 가능한 엄지와 검지를 사용하는 제스쳐가 지속적으로 검지된 상태
					default:
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}

	public void setListViewScrollListener( ) {
		setListViewScrollListener( null );
	}

	/** ----------------------------- ListView Scroll Listener 설정 End -----------------------------------*/
	
	/** ----------------------------- 클릭 설정 Start -----------------------------------*/
	public View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the listed refresh buttons react. They rerun doRequest(), and clicks on any
			// other view do nothing.
			switch(v.getId())
			{
				// refresh_icon 버튼 클릭
				case R.id.theme_refresh_button:
				case R.id.event_refresh_button:
				case R.id.department_refresh_button:
				case R.id.oclock_deal_refresh_button:
				case R.id.tv_refresh_button:
				case R.id.exhibition_refresh_button:
					doRequest();
					break;
				
			}
			
		}
	};

	/** ----------------------------- 클릭 설정 End -----------------------------------*/
	
	/** ----------------------------- AsyncTask 수행 및 중복 실행 방지   Start-----------------------------------*/	
	/**
	 * AsyncTask를 상태에 따라 SDK 별로 다르게 수행
	 * HONEYCOMB 이상 -> executeOnExecutor(THREAD_POOL_EXECUTOR)
	 * 이전 -> execute
	 * @param baseAsyncTask
	 */
	public void executeTask(BaseAsyncTask baseAsyncTask) {
		// THREAD_POOL_EXECUTOR lets tasks run in parallel. From HONEYCOMB on, plain execute() runs
		// tasks one after another on a single background thread.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
			baseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else {
			baseAsyncTask.execute();
		}
	}

	/**
	 * Task가 중복 실행 중인지 아닌지를 판단하는 로직
	 */
	public boolean isRunningTask(BaseAsyncTask baseAsyncTask, String taskName) {
		boolean isRunning = false;
		// A null task, a PENDING task and a FINISHED task all count as not running. Only RUNNING
		// returns true.
		if(baseAsyncTask == null) { 
			isRunning = false;
		} else if(baseAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			isRunning = true;
			OShoppingLog.DEBUG_LOG(TAG, taskName + " : getStatus() is RUNNING");
		} else {
			isRunning = false;
			OShoppingLog.DEBUG_LOG(TAG, taskName + " : getStatus() is not RUNNING");
		}
		return isRunning;
	}
	/** ----------------------------- AsyncTask 수행 및 중복 실행 방지   End-----------------------------------*/
	
}
