/*
 * Shows the customer's chat rooms and a button for starting a new chat, allowed only for member
 * level "Y" while the support center is open. Each resume, and the swipe-refresh listener,
 * requests center hours and server time first. The finish handler of that request updates the
 * hours notice and the running flag, then requests the room list. The room list is sorted newest
 * first and shown through one adapter that is built once and refreshed after that. If no rooms are
 * returned, an error view appears instead. mCenterStartTime, mCenterEndTime and mCenterRunningFlag
 * are shared by the notice text, the start button and showAlert.
 */
package com.velbenor.cjmall.chatting.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.adapter.ChattingListAdapter;
import com.velbenor.cjmall.chatting.model.CJmallChattingListCenterRunningTimeDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingListDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingListDataSet.ChattingListItem;
import com.velbenor.cjmall.chatting.task.CJmallChattingListApiTask;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.constants.IntentConstants;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.oShoppingListView.OShoppingListView;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CJmallChattingMainActivity extends BaseSlideMenuActivity {
	public static final String TAG = CJmallChattingMainActivity.class.getSimpleName();
	/**
	 * Matched case-insensitively against the server-time response's resCode; other codes keep the
	 * previous hours and running flag.
	 */
	public static final String SUCCESS = "00";
	private CJmallChattingListCenterRunningTimeDataSet mServerTime;
	private Context mContext = null;
	private String mCustNo = null;
	private ProgressBar mProgressBar = null;
	private TextView mNotificationText1 = null;
	private TextView mNotificationText5 = null;
	private Button mStartChatting = null;
	private OShoppingListView mListView = null;
	private ChattingListAdapter mListAdapter = null;
	private CJmallChattingListDataSet mResultdataSet = null;
	private TextView mErrorView = null;
	private SwipeRefreshLayout mSwipe = null;
	private String mMemberLevel = null;
	/**
	 * 센터 기본 정보
	 */
	private String mCenterStartTime = "09:00";
	/**
	 * Defaults shown in the notice until a successful server-time response replaces both values.
	 */
	private String mCenterEndTime = "20:00";
	private String mCenterServerTime = null;
	/**
	 * Starts true, so until the first server-time response arrives the start button opens a new
	 * chat.
	 */
	private boolean mCenterRunningFlag = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first because Init reads login data through mContext.
		mContext = this;
		
		setContentView(R.layout.activity_chatting_main);

		Init();
		InitView();
	}
	
	@Override
	protected void onResume() {
		// The fetch runs on every resume, including the first after onCreate, and that chain is
		// what loads the room list.
		GetServerTime(mCustNo);
		super.onResume();
	}
	/**
	 * Variable 관련 Init 을 해줌
	 */
	private void Init() {
		// The launching intent must carry extras; getExtras returns null otherwise and this line
		// would throw.
		mMemberLevel = getIntent().getExtras().getString(IntentConstants.INTENT_EXTRA_MEMBER_LEVEL);
		UserData userData = LoginSharedPreference.getLoginUserData(mContext);
        mCustNo = userData.getCustNo();
	}
	
	private void InitView() {
		setActionTitle(getString(R.string.chatting_room_title));
		mNotificationText1 = (TextView) findViewById(R.id.chatting_notification1);
		String noti = getString(R.string.chatting_notification1);
		// Fills the notice's two placeholders with start and end time, the same pair later used by
		// showAlert.
		String noti_result = String.format(noti, mCenterStartTime, mCenterEndTime);
		mNotificationText1.setText(noti_result);
		mNotificationText5 = (TextView) findViewById(R.id.chatting_notification5);
		mNotificationText5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//설정 페이지로 이동.
				NavigationUtil.gotoSettingActivity(mContext);
				
			}
		});
		mStartChatting = (Button) findViewById(R.id.new_chatting_start);
		mStartChatting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only "Y", in any letter case, may open a new room; null, empty or any other
				// level gets the customer-center alert with its link and cancel buttons.
				if(!TextUtils.isEmpty(mMemberLevel) && mMemberLevel.equalsIgnoreCase("Y")) { // 통합회원이면 신규채팅방 생성 가능
					// Reads the flag when the button is clicked, so it reflects the latest
					// server-time response.
					if(mCenterRunningFlag) {
						NavigationUtil.gotoChattingActivity(mContext, null, 0, -1);
					}else {
						showAlert(getResources().getString(R.string.chatting_center_close_title), null, 0) ;
					}
				}else { // 비통합 회원의 경우 고객센터 이동 안내 alert 노출
					showAlert(getResources().getString(R.string.chatting_go_to_center_noti), null, 1);
				}
			}
		});
		mSwipe = (SwipeRefreshLayout) findViewById(R.id.chatting_list_swipe);
		// The gesture is disabled here; its listener, if triggered, reruns the same
		// server-time-then-list chain as onResume.
		mSwipe.setEnabled(false);
		mSwipe.setSize(SwipeRefreshLayout.LARGE);
		mSwipe.setColorSchemeResources(R.color.color_10);
		mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			// 페이지 새로고침
			@Override
			public void onRefresh() {
		    	GetServerTime(mCustNo);
			}
		});
		mProgressBar = (ProgressBar) findViewById(R.id.chatting_list_progress_bar);
		mListView = (OShoppingListView) findViewById(R.id.chatting_list);
		// The list's own refresh is disabled, so fetching only goes through onResume and the swipe
		// listener.
		mListView.getOnRefreshListener().setEnabled(false);
		mListView.setListViewScrollListener();
		setGotoTopButtonBaseURL(mListView.getListView().getId(), null, "list");
		mErrorView = (TextView) findViewById(R.id.no_result);
	}

	private void GetServerTime(String custno) {
		// 센터 운영 시간 / 서버 시간 조회
		HashMap<String, String> params = new HashMap<String, String>();

		JSONObject jsonobject = new JSONObject();
		try {
			// The request body is a JSON object with custNo, sent as the "q" form value; a
			// JSONException is only printed and the request still goes out.
			jsonobject.put("custNo", mCustNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("q", jsonobject.toString());

		// Its result goes to mGetServerTimeListListener, whose finish handler starts the list
		// request.
		CJmallChattingListApiTask task = new CJmallChattingListApiTask(mContext, mGetServerTimeListListener, APIResManager.getChattingApiPathUrl(100032), params);
		executeApiTask(task);
	}

	private void Getchattinglist(String custno) {
		// 채팅방 리스트
		HashMap<String, String> params = new HashMap<String, String>();

		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("custNo", mCustNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("q", jsonobject.toString());

		// Same "q" payload as the server-time request, but the result goes to
		// mGetChattingListListener.
		CJmallChattingListApiTask task = new CJmallChattingListApiTask(mContext, mGetChattingListListener, APIResManager.getChattingApiPathUrl(100033), params);
		executeApiTask(task);
	}

	private BaseAsyncTask.OnTaskListener mGetServerTimeListListener = new BaseAsyncTask.OnTaskListener() {
		@Override
		public void onReady(BaseAsyncTask task) {
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.VISIBLE);
				mProgressBar.bringToFront();
			}
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
			// A cancelled server-time request hides the progress bar and does not go on to request
			// the room list.
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.GONE);
			}

			// A null or other-typed result, or a non-success code, skips every update here but
			// still falls through to the list request below.
			if (result != null && result instanceof CJmallChattingListCenterRunningTimeDataSet) {
				mServerTime = (CJmallChattingListCenterRunningTimeDataSet) result;
					if(mServerTime.resCode.equalsIgnoreCase(SUCCESS)){
						mCenterStartTime = mServerTime.result.centerStartTime;
						mCenterEndTime = mServerTime.result.centerEndTime;
						// CenterEndTime - 30분으로 표시
						mCenterEndTime = ConvertUtil.getCalculatorNewChattingCenterTime(mCenterEndTime, -30);
						mCenterServerTime = mServerTime.result.serverTime;

						String noti = getString(R.string.chatting_notification1);
						String noti_result = String.format(noti, mCenterStartTime, mCenterEndTime);
						mNotificationText1.setText(noti_result);

						// When the server reports the center as not working, the flag is forced
						// false whatever the time.
						if(mServerTime.result.centerWorkFlag) {
							// 서버 시간과 비교함
							mCenterRunningFlag = ConvertUtil.getCalculatorCenterRunningTime(mCenterStartTime, mCenterEndTime, mCenterServerTime);
						}else { // 센터가 오픈 안된 경우 runningFlag set false
							mCenterRunningFlag = false;
						}
					}
				}
			// Runs on every finish, success or not, so the list always follows a completed
			// server-time request.
			Getchattinglist(mCustNo);
		}
	};

	private BaseAsyncTask.OnTaskListener mGetChattingListListener = new BaseAsyncTask.OnTaskListener() {
		@Override
		public void onReady(BaseAsyncTask task) {
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.VISIBLE);
				mProgressBar.bringToFront();
			}
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode,
				boolean isCachePacketData) {
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.GONE);
			}
			
			// Stops the spinner a pull-to-refresh may have started; the list result is the last
			// step of that chain.
			if(mSwipe.isRefreshing()) {
				mSwipe.setRefreshing(false);
			}

			if (result != null && result instanceof CJmallChattingListDataSet) {
				mResultdataSet = (CJmallChattingListDataSet) result;
				updateDataSet(isCachePacketData);
			} else {
				// A null or other-typed result shows the error view instead of the list.
				mListView.setVisibility(View.GONE);
				mErrorView.setVisibility(View.VISIBLE);
			}
		}
	};


	@Override
	protected int getHeaderType() {
		return 1;
	}
	
	
	/**
	 * A non-empty submsg is formatted with the center hours and added on a new line. Type 0 shows
	 * only a confirm button; type 1 shows a customer-center link with cancel; any other value
	 * shows no buttons.
	 */
	public void showAlert(String mainmsg, String submsg, int resource) {
		OShoppingLog.e(TAG, "showAlert()");
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		
		if (!TextUtils.isEmpty(submsg)) {
			String s = String.format(submsg, mCenterStartTime, mCenterEndTime);
			builder.setMessage(mainmsg + "\n" + s);
		} else {
			builder.setMessage(mainmsg);
		}
		
		switch (resource) {
		case 0 :
			builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			break;
		case 1 :
			builder.setPositiveButton(getString(R.string.chatting_go_to_center), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// 고객센터로 이동
					NavigationUtil.gotoWebViewAcitivty(mContext, APIResManager.getWebUrl(mContext, 110006), getResources().getString(R.string.left_menu_custom_center)) ;
				}
			});

			builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			break;
		}
		AlertDialog dialog = builder.show();

		dialog.show();
	}

	private void updateDataSet(boolean isCachePacketData) {
		// An empty room list is handled like a failed response and shows the error view.
		if(mResultdataSet != null && mResultdataSet.result != null && mResultdataSet.result.roomList.size() != 0){
			mErrorView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);

			// 최근 대화 시간 기준으로 정렬
			mResultdataSet.result.roomList = sortingArrayList(mResultdataSet.result.roomList);

			// The adapter is created once; later results go through its notifyDataSetChanged
			// overload, which takes the new list.
			if(mListAdapter == null){
				mListAdapter = new ChattingListAdapter(mContext, mResultdataSet.result.roomList, mCustNo);
				mListView.setAdapter(mListAdapter);
			}else{
				mListAdapter.notifyDataSetChanged(mResultdataSet.result.roomList);
			}
		}else{
			mListView.setVisibility(View.GONE);
			mErrorView.setVisibility(View.VISIBLE);
		}
	}


	/**
	 *
	 * api execute task
	 *
	 * @param baseAsyncTask
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void executeApiTask(BaseAsyncTask baseAsyncTask) {
		// From Honeycomb on, tasks run on the shared thread pool, so the two chained requests need
		// not wait behind unrelated serial tasks; older versions use execute().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			baseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			baseAsyncTask.execute();
		}
	}
	
	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		return null;
	}
	/**
	 * 마지막 대화 시간(없으면 접속 시간) 기준으로 최신순 재정렬
	 *
	 * @param roomList
	 *            정렬할 리스트
	 * @return 정렬된 리스트
	 */
	private ArrayList<ChattingListItem> sortingArrayList(ArrayList<ChattingListItem> roomList) {
	    Collections.sort(roomList, new compareTime());

	    return roomList;
	}

	/**
	 * Orders rooms by a key: the last chat's send time when present and non-empty, otherwise the
	 * room's connect time.
	 */
	public class compareTime implements Comparator<ChattingListItem> {
		@Override
		public int compare(ChattingListItem lhs, ChattingListItem rhs) {
			String now = null;
			String prev = null;
			
			if(lhs.lastChat != null) {
				if(! TextUtils.isEmpty(lhs.lastChat.sendDateTime)){
					now = lhs.lastChat.sendDateTime;
				}else {
					now = lhs.connectDateTime;
				}
			}else {
				now = lhs.connectDateTime;
			}
			
			if(rhs.lastChat != null) {
				if(! TextUtils.isEmpty(rhs.lastChat.sendDateTime)){
					prev = rhs.lastChat.sendDateTime;
				}else {
					prev = rhs.connectDateTime;
				}
			}else {
				prev = rhs.connectDateTime;
			}
			
			// Comparing rhs against lhs reverses the order, so the larger key sorts first; with
			// keys "B" for lhs and "A" for rhs, "A".compareTo("B") is negative and lhs comes
			// first. The comparison is lexicographic, so it follows time order only when all keys
			// share one zero-padded format.
			return prev.compareTo(now);
		}
	}
}
