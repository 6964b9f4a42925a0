/*
 * Runs a customer chat screen over two WebSocket connections: one whose path is the customer
 * number and which asks the server for a room id, and one whose path is the room id and which
 * carries messages both ways. Every message lives in mDataList as a ChatMessageSet shared with
 * ChattingMessageAdapter; socket callbacks, HTTP and upload task listeners, and locally built
 * admin-style entries all change it and then post ACTION_UPDATE_LIST to mActionHandler to redraw.
 * Without a room id from the intent, the first message waits in mTempMessagedata while the room-id
 * socket connects; on success the message socket opens and sends the waiting message. With a room
 * id, history loads over HTTP first and the message socket opens unless the room is closed. Center
 * working hours, fetched on every resume, gate sending through mCenterRunningFlag.
 */
package com.velbenor.cjmall.chatting.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.adapter.ChattingMessageAdapter;
import com.velbenor.cjmall.chatting.model.CJmallChattingGetRoomIdDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingListCenterRunningTimeDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet.ChatMessageSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageImageUploadSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessagePrevDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductCartDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductOrderDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingSurveyDataSet;
import com.velbenor.cjmall.chatting.task.ByteLengthFilter;
import com.velbenor.cjmall.chatting.task.CJmallChattingListApiTask;
import com.velbenor.cjmall.chatting.task.CJmallChattingSurveyApiTask;
import com.velbenor.cjmall.chatting.task.ChattingImageUploadApiTask;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.IntentConstants;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.oShoppingListView.OShoppingListView;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.views.SoftKeyboardDectectorView;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat activity built on BaseSlideMenuActivity; the header type and the null web view it hands
 * that base come from the two overrides further down.
 */
public class CJmallChattingActivity extends BaseSlideMenuActivity {

	public static final String TAG = CJmallChattingActivity.class.getSimpleName();
	
	/**
	 * Message.what codes handled by mActionHandler; WebSocket callbacks arrive on the socket
	 * library's own thread and use these codes to move UI work onto the main thread.
	 */
	public static final int ACTION_FAILED_GET_ROOM_ID =  0;
	public static final int ACTION_SUCCESS_GET_ROOM_ID = 1;
	public static final int ACTION_ERROR_SEND_MESSAGE = 2;
	public static final int ACTION_SEND_FIRST_ADMIN_MESSAGE = 3;
	public static final int ACTION_UPDATE_LIST = 4;
	public static final int ACTION_RESEND_PHOTO = 5;//재전송 사진
	public static final int ACTION_CHATTING_CLOSE = 6;//상담종료
	public static final int ACTION_CHATTING_SURVEY = 7;//만족도
	public static final int ACTION_OPENANDSEND_PHOTO = 8;
	
	/**
	 * Compared ignoring case against resCode in room-id, upload and server-time replies.
	 */
	public static final String SUCCESS = "00";
	
	/**
	 * sender type
	 */
	public static final int SENDER_TYPE_CLIENT = 1;
	/**
	 * Values of ChatMessageSet.senderType; runs of equal sender types drive the grouping passes
	 * that hide repeated timestamps and repeated admin logos.
	 */
	public static final int SENDER_TYPE_ADMIN = 2;
	public static final int SENDER_TYPE_NOTIFICATION = 3;
	

	/**
	 * msg status
	 */
	public static final int MSG_STATUS_FINISH = 1;
	public static final int MSG_STATUS_NORMAL = 2;
	public static final int MSG_STATUS_SR = 3;
	public static final int MSG_STATUS_WAIT = 4;
	
	/**
	 * msg type(일반 채팅(어드민 아님))
	 */
	public static final int MSG_TYPE_TEXT_ONLY = 1;
	/**
	 * Values of ChatMessageSet.msgType; type 2 marks an image, which is uploaded before it is
	 * sent, and types 3 to 5 are product cards built in onActivityResult.
	 */
	public static final int MSG_TYPE_IMG_ONLY = 2;
	public static final int MSG_TYPE_PRODUCT_ORDER = 3;
	public static final int MSG_TYPE_PRODUCT_CJMALL_CART = 4;
	public static final int MSG_TYPE_PRODUCT_OCLOCK_CART = 5;
	public static final int MSG_TYPE_PUSH_NOTIFICATION = 6;

	/**
	 * msg type(어드민쪽) 
	 */

	public static final int MSG_TYPE_ADMIN_CLOSE = 7;
	/**
	 * Request codes for sendAdminMessage, not always the stored msgType: INSERT_NEW_CLIENT and
	 * PUSH_NOTIFICATION_NOTI are stored as TEXT_ONLY, and PUSH_NOTIFICATION is stored as
	 * MSG_TYPE_PUSH_NOTIFICATION.
	 */
	public static final int MSG_TYPE_ADMIN_SURVEY = 8;
	public static final int MSG_TYPE_ADMIN_THANKYOU = 9;
	public static final int MSG_TYPE_ADMIN_INSERT_NEW_CLIENT = 10;
	public static final int MSG_TYPE_ADMIN_PUSH_NOTIFICATION_NOTI = 11;
	public static final int MSG_TYPE_ADMIN_PUSH_NOTIFICATION = 12;
	
	
	private Context mContext = null;
	private URI mUri = null;
	
	/**
	 * Null or empty until the intent or the room-id socket supplies it; it is also the path of the
	 * message socket's URI.
	 */
	private String mRoomId = null; 
	/**
	 * A value of 1 means the consultation is closed, and setRoomSetting then locks every input;
	 * setRoomSetting also writes this field.
	 */
	private int mRoomStatus = 0;
	/**
	 * Server noticeFlag; when true, the echo of the first customer message adds the two
	 * push-notice admin entries.
	 */
	private boolean mNotiFlag = false; 
	private String mCustNo = null;
	/**
	 * mWebSocketClient gets the room id, mSendMessageWebSocketClient carries chat messages; each
	 * is replaced by a new client object on reconnect rather than reopened.
	 */
	private WebSocketClient mSendMessageWebSocketClient = null;
	private WebSocketClient mWebSocketClient = null;
	
	private OShoppingListView mListView = null;
	private ChattingMessageAdapter mAdapter = null;	
	
	/**
	 * Display order of the chat, index 0 first; the adapter is built on this same list, so changes
	 * made in place show after the next notify.
	 */
	private ArrayList<Object> mDataList = new ArrayList<Object>();

	private LinearLayout mInputOption = null;
	private CheckBox mCheckBox = null;
	private EditText mInputMessage = null;
	private Button mSendButton = null;	
	private CJmallChattingMessageDataSet mResult = null;
	
	/**
	 * Path of the most recently chosen or re-sent image; a failed upload builds its failed entry
	 * from this value.
	 */
	private String mPhotoLocalPath = null;
	
	private Button mOrder = null; 
	private Button mCart = null; 
	private Button mPhoto = null;
	
	/**
	 * List index that the retry and delete buttons of alert type 3 act on; reSendMessage sets it.
	 */
	private int mReSendPosition = -1;
	
	/**
	 * Set once a survey entry has been added, so ACTION_CHATTING_SURVEY adds at most one.
	 */
	private boolean mSurveyUsed = false;
	/**
	 * Survey answer; nonzero makes ACTION_CHATTING_CLOSE append the survey and thank-you entries
	 * after the close notice.
	 */
	private int mSurveyResult = 0;
	
	/**
	 * Selects the first-time slide-up animation for the option panel; consumed on the first
	 * expand.
	 */
	private boolean mFirstAnimation = true;
	/**
	 * Message written before a room exists; the message socket's onOpen sends it (or uploads it,
	 * for an image) and clears it.
	 */
	private ChatMessageSet mTempMessagedata = null;
	
	private View mDimmedInputView = null;	
	private InputFilter[] mInputFilter;
	
	private Animation mOptionAnimation;

	/**
	 * Exposed through getPhotoComplete and setPhotoComplete; set false whenever a new image is
	 * chosen or the last history entry is an image.
	 */
	private boolean mPhotoDownloadFlag = false;
	
	private ProgressBar mProgressBar = null;
	
	/**
	 * 키보드 올라와 있는지
	 */
	private boolean isShowingKeyboard = false;
	
	/**
	 * 키보드 컨트롤
	 */
	private InputMethodManager mImm = null;	
	
	private SoftKeyboardDectectorView mSoftKeyboardDectectorView;
	private CJmallChattingListCenterRunningTimeDataSet mServerTime;
	
	private String mCreateRoomTime= null;
	
	/**
	 * True once a room id is known; the send button and the product and photo results branch on it
	 * between sending at once and waiting for a room.
	 */
	private boolean mOpenRoom = false;
	
	/**
	 * Defaults until the server-time reply overwrites them; showAlert puts start and end into
	 * submessage format strings.
	 */
	private String mCenterStartTime = "09:00";
	private String mCenterEndTime = "20:00";
	private String mCenterServerTime = null;
	
	/**
	 * mCenterRunningFlag gates every send and every product or photo action; both flags start true
	 * and are recomputed by the server-time listener.
	 */
	private boolean mCenterRunningNewFlag = true; 
	private boolean mCenterRunningFlag = true;
	
	/**
	 * Passed as lastChatIndex in the history request; -1 when the intent carries none.
	 */
	private int mLastChatId = -1;
	
	/**
	 * initView must run before setData, because setData calls setRoomSetting and uses mProgressBar
	 * and mCheckBox, which are null until initView looks them up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mContext = this;		
		setContentView(R.layout.activity_chatting);		
		this.mImm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		
		initView();
		setData();
	}
	
	
	/**
	 * Reads room id, status and last chat index from the intent, then either requests history for
	 * an existing room or starts a new room locally with a greeting entry.
	 */
	private void setData(){
		this.mRoomId = getIntent().getStringExtra(IntentConstants.INTENT_EXTRA_ROOM_ID);	
		this.mRoomStatus = getIntent().getIntExtra(IntentConstants.INTENT_EXTRA_ROOM_STATUS, 0);
		this.mLastChatId = getIntent().getIntExtra(IntentConstants.INTENT_EXTRA_ROOM_LAST_CHAT_ID, -1);
		
		UserData userData = LoginSharedPreference.getLoginUserData(mContext);		
		this.mCustNo = userData.getCustNo();
		
		// An empty room id means a new consultation: the room is not open and the option panel
		// will use the first-time animation.
		if(TextUtils.isEmpty(mRoomId)){
			mOpenRoom = false;
			mFirstAnimation = true;			
		}else{
			mOpenRoom = true;
			mFirstAnimation = false;
		}
		
		//Room설정
		setRoomSetting(mRoomStatus);		
		
		mProgressBar.setVisibility(View.VISIBLE);
		
		//RoomID가 있는 경우 이전 대화 불러오기
		if(!TextUtils.isEmpty(mRoomId)){	
			
			// setRoomSetting(1) locks input while history loads; since it overwrites mRoomStatus,
			// the intent status is saved and put back so the history listener sees it.
			int roomStatus = mRoomStatus;
			setRoomSetting(1);
			mRoomStatus = roomStatus;
			// Unchecking collapses the option panel through the checkbox listener.
			mCheckBox.setChecked(false);
			
			HashMap<String, String> params = new HashMap<String, String>();
			JSONObject jsonobject = new JSONObject();
			
			try {
				jsonobject.put("roomId", mRoomId);
				jsonobject.put("custNo", mCustNo);
				// Together with roomId and custNo this forms the JSON sent as the single form
				// parameter q.
				jsonobject.put("lastChatIndex", mLastChatId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			params.put("q", jsonobject.toString());			
			
			// The reply is handled by mGetChattingPrevMessageListener, which also decides whether
			// to open the message socket.
			CJmallChattingListApiTask mTask = new CJmallChattingListApiTask(mContext, mGetChattingPrevMessageListener, APIResManager.getChattingApiPathUrl(100034), params);				
			executeApiTask(mTask);			
					
		}else{

			// Checking the box expands the option panel; mFirstAnimation is still true here, so it
			// uses the first-time animation.
			mCheckBox.setChecked(true);
			// Kept in mCreateRoomTime because sendAdminMessage falls back to it for the greeting's
			// sendDateTime when given no server time.
			mCreateRoomTime= ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
			sendAdminMessage(MSG_TYPE_ADMIN_INSERT_NEW_CLIENT, mCreateRoomTime);
		}
		
	}
	
	/**
	 * Looks up the views and wires the listeners for the option panel, the text box, the product,
	 * cart and photo buttons, the send button and the message list.
	 */
	private void initView(){
		
		setActionTitle(getResources().getString(R.string.chatting_room_title));
		hideFooter();		
		showPrevBtn(true);
	
		this.mProgressBar = (ProgressBar)findViewById(R.id.chatting_room_progress_bar);
		
		this.mInputOption = (LinearLayout)findViewById(R.id.chatting_option_layout);	//옵션 버튼들
		
		this.mDimmedInputView = findViewById(R.id.input_box_dimm);		
		this.mDimmedInputView.setVisibility(View.GONE);	
		
		//채팅 옵션창
		this.mCheckBox = (CheckBox)findViewById(R.id.input_option);
		// Checked expands the option panel and hides the keyboard; unchecked slides it down and
		// hides the buttons only when that animation ends.
		this.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (mCheckBox.isChecked()) {
					
					hideKeyboard();
					
					// The first-time animation is used once; every later expand uses the normal
					// slide-up.
					if(mFirstAnimation){
						mFirstAnimation = false;
						mOptionAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_translate_newstart_up_alpha);						
					}else{
						mOptionAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_translate_up_alpha);						
					}					
					// setFillAfter keeps the panel at the animation's end position; the buttons
					// become visible as the slide-up starts so they are seen moving in.
					mOptionAnimation.setFillAfter(true);
					mOptionAnimation.setAnimationListener(new Animation.AnimationListener() {						
						@Override
						public void onAnimationStart(Animation animation) {
							mOrder.setVisibility(View.VISIBLE);
							mCart.setVisibility(View.VISIBLE);
							mPhoto.setVisibility(View.VISIBLE);
							mInputOption.setVisibility(View.VISIBLE);
						}						
						@Override
						public void onAnimationRepeat(Animation animation) {}
						@Override
						public void onAnimationEnd(Animation animation) {}
					});					
					mInputOption.startAnimation(mOptionAnimation);

				} else {
					
					mOptionAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_translate_down_alpha);
					mOptionAnimation.setFillAfter(true);
					mOptionAnimation.setAnimationListener(new Animation.AnimationListener() {						
						@Override
						public void onAnimationStart(Animation animation) {
						
						}						
						@Override
						public void onAnimationRepeat(Animation animation) {}
						@Override
						public void onAnimationEnd(Animation animation) {							
							// Hidden only after the slide-down finishes, so the animation is
							// visible; hiding at the start would cut it off.
							mOrder.setVisibility(View.GONE);
							mCart.setVisibility(View.GONE);
							mPhoto.setVisibility(View.GONE);
							mInputOption.setVisibility(View.GONE);							
						}
					});					
					mInputOption.startAnimation(mOptionAnimation);	
				}
			}
		});
		
		//채팅 입력란
		this.mInputMessage = (EditText)findViewById(R.id.input_msg);		
		// ByteLengthFilter is built with a limit of 500 and the KSC5601 charset name, and is the
		// only filter on the field.
		mInputFilter = new InputFilter[] {new ByteLengthFilter(500, "KSC5601")};
		mInputMessage.setFilters(mInputFilter);
		// Returning false lets the EditText still handle the touch itself (cursor placement);
		// showKeyboard also unchecks the option box.
		mInputMessage.setOnTouchListener(new View.OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mInputMessage.requestFocus();	
				showKeyboard();					
				return false;
			}
		});
		
		// Delete key and the TextWatcher below both keep the send button enabled only while the
		// text is non-empty.
		mInputMessage.setOnKeyListener(new View.OnKeyListener() {			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				//백스페이스 입력 시 내용 유무에 따라 전송 버튼 상태 변경
				if(keyCode == KeyEvent.KEYCODE_DEL) {
	            	if(mInputMessage.getText().toString().length() <= 0) {
	        			mSendButton.setEnabled(false);
	            	}else{
	        			mSendButton.setEnabled(true);
	            	}
				}
				return false;
			}
		});
		
		mInputMessage.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//메세지 내용이 있으면 전송 활성화
            	//전송 버튼 활성화
			   if(s.length() > 0){
				   mSendButton.setEnabled(true);
			   }else{
				   mSendButton.setEnabled(false);
			   }					
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		
		// Request code 1 with product type 1 opens the product picker; its result is handled by
		// the requestCode 1 branch of onActivityResult.
		mOrder = (Button)findViewById(R.id.product_order);
		mOrder.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(mCenterRunningFlag){
					Intent intent = new Intent(mContext, CJmallProductActivity.class);
					intent.putExtra(IntentConstants.INTENT_EXTRA_PRODUCT_TYPE, 1);
					startActivityForResult(intent, 1);
					mInputOption.setVisibility(View.GONE);	
				}else{
					showAlert(getResources().getString(R.string.chatting_center_close_title), null, false, 0);
				}
			}
		});
		
		mCart = (Button)findViewById(R.id.product_cart);
		mCart.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				
				if(mCenterRunningFlag){ 
					Intent intent = new Intent(mContext, CJmallProductActivity.class);
					intent.putExtra(IntentConstants.INTENT_EXTRA_PRODUCT_TYPE, 2);
					startActivityForResult(intent, 2);
					mInputOption.setVisibility(View.GONE);
				}else{
					showAlert(getResources().getString(R.string.chatting_center_close_title), null, false, 0);
				}
			}
		});
		
		mPhoto = (Button)findViewById(R.id.product_photo);		
		mPhoto.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				
				if(mCenterRunningFlag){
					// Alert type 4 shows the photo notice, and its OK button opens the image
					// picker with request code 1002.
					showAlert(getResources().getString(R.string.chatting_admin_photo_noti), null, false, 4);
				}else{
					showAlert(getResources().getString(R.string.chatting_center_close_title), null, false, 0);
				}
				
			}
		});
		
		//전송 버튼
		mSendButton = (Button)findViewById(R.id.ok_btn);
		// Before a room exists the typed text is only saved in mTempMessagedata and the room-id
		// socket is started; once the room is open the text is appended to the list and sent at
		// once.
		mSendButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v){				
				//상담시작전
				if(!mOpenRoom){
					
					// Starts the room-id socket only if none exists or the previous one is closed,
					// so repeated taps while it is connecting do not open a second one.
					if(mWebSocketClient == null || mWebSocketClient.getConnection().isClosed()){
						connectedWebSocket();
					}
					
					String message = mInputMessage.getText().toString().trim();
					
					//작성된 내용 없을 시
					if(TextUtils.isEmpty(message)){
						showAlert(getString(R.string.chatting_empty_message), null, false, 0);
						
					}else{
						
						ChatMessageSet data = new ChatMessageSet();
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						data.msgType = MSG_TYPE_TEXT_ONLY;
						data.headerText = null;
						data.bodyText = message;
						data.footerText = null;	
						data.imgUrl = null;
						// cSendTime is the client's formatted send time; the server echo is later
						// matched back to this entry by comparing this string.
						data.cSendTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()),"yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateTime = null;
						data.sendDateState = true;
						data.msgState = true;
						// msgSending stays false until the server echo replaces the entry; roomId
						// is still null here and is filled in when the message socket opens.
						data.msgSending = false;
						
						mTempMessagedata = data;
						mInputMessage.setText(null);	
						
					}
				}else{
					String message = mInputMessage.getText().toString().trim();
					
					//작성된 내용 없을 시
					if(TextUtils.isEmpty(message)){
						showAlert(getString(R.string.chatting_empty_message), null, false, 0);
						
					}else{
						
						ChatMessageSet data = new ChatMessageSet();
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						data.msgType = MSG_TYPE_TEXT_ONLY;
						data.headerText = null;
						data.bodyText = message;
						data.footerText = null;	
						data.imgUrl = null;
						data.cSendTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()),"yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateTime = null;
						data.sendDateState = true;
						data.msgState = true;
						data.msgSending = false;
						
						// Outside center hours the text is neither added nor sent, yet the box is
						// cleared below either way.
						mTempMessagedata = null;	
		
						if(mCenterRunningFlag){
							mDataList.add(data);						
							sendMessage(data);
						}else{
							showAlert(getResources().getString(R.string.chatting_center_close_title), null, false, 0);
						}
						
						mInputMessage.setText(null);						
					}
				}
			}
		});
		
		
		//List View 생성
		this.mListView = (OShoppingListView)findViewById(R.id.message_list);
		// ALWAYS_SCROLL keeps the list pinned to the newest row whenever the data changes.
		ListView list = this.mListView.getListView();
		list = mListView.getListView();
		list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);		
		
		this.mListView.getListView().setPadding(0, 0, 0, 0);
		
		// Touching the list collapses the option panel and hides the keyboard; returning false
		// lets scrolling go on.
		this.mListView.getListView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {				
				mCheckBox.setChecked(false);
				hideKeyboard();
				return false;
			}
		});

		// Pull-to-refresh is turned off; history is loaded once in setData.
		this.mListView.getOnRefreshListener().setEnabled(false);	
		
		// The adapter holds mDataList itself, so later in-place changes need only a notify.
		mAdapter = new ChattingMessageAdapter(mContext, mDataList);
		mListView.setAdapter(mAdapter);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Hours are fetched again on every resume; outside hours the listener locks the room with
		// setRoomSetting(1).
		GetServerTime(mCustNo);
		//연결이 끊어졌을 때 재연결
		
		if(mRoomId != null){
			// Reconnects only a message socket that existed and is not open; a room whose socket
			// was never created is left alone here.
			if(mSendMessageWebSocketClient != null && !mSendMessageWebSocketClient.getConnection().isOpen()){
				sendWebSocket();				
			}
		}
	}
	
	/**
	 * URL-encodes the whole "q=<json>" string in UTF-8, e.g. q={"a":1} becomes
	 * q%3D%7B%22a%22%3A1%7D; null input gives null.
	 */
	private static String urlencode(String original) {
		if (original != null) {
			try {
				return URLEncoder.encode(original, "utf-8");
			} catch (UnsupportedEncodingException e) {
				OShoppingLog.e(TAG, "urlencode : " + e.toString());
			}
		}
		return null;
	}

	/**
	 * Reverses urlencode with UTF-8; a plus sign decodes to a space, and null input gives null.
	 */
	private static String urldecode(String original) {
		if (original != null) {
			try {
				return URLDecoder.decode(original, "utf-8");
			} catch (UnsupportedEncodingException e) {
				OShoppingLog.e(TAG, "urldecode : " + e.toString());
			}
		}
		return null;
	}
	
	//메세지 전송 
	private void sendMessage(ChatMessageSet data){	
		
		// Marks offline unsent messages as failed, redraws, then serializes data with Gson, adds
		// actionType sendMsg and sends it URL-encoded on the message socket, or starts a new
		// socket whose onOpen resends pending messages.
		try {

			// Walks from the end down to index 1 so i-1 is always a valid index; entry 0 is not
			// examined.
			for(int i = mDataList.size()-1; i > 0; i--){
				//meta정보 변경
				if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_CLIENT){

					// Only when the mobile-network check fails and the server has not yet given
					// the entry a chatId (still below zero): it is marked failed and the previous
					// entry shows its time again.
					if(!NetworkCommonUtils.isMobileNetworkConnected(mContext) && ((ChatMessageSet)mDataList.get(i)).chatId < 0){
						((ChatMessageSet)mDataList.get(i)).msgState = false;
						((ChatMessageSet)mDataList.get(i-1)).sendDateState = true;
					}
				}
			}
			mActionHandler.sendEmptyMessage(ACTION_UPDATE_LIST);			
			
			Gson gson = new Gson();
			// Gson leaves null fields out by default, so an image message has no bodyText key;
			// isNull is also true for a missing key, and an empty string is put in its place.
			JSONObject temp = new JSONObject(gson.toJson(data));
			temp.put("actionType", "sendMsg");
			if(temp.isNull("bodyText")){
				temp.put("bodyText", "");
			}			
			String params = "q=" + temp.toString();
			
			// With no network nothing is sent; the entry stays in the list with the failed state
			// set by the loop above.
			if(NetworkCommonUtils.isMobileNetworkConnected(mContext)){
			
			    if(mSendMessageWebSocketClient != null && mSendMessageWebSocketClient.getConnection().isOpen()){			    	
			    	mSendMessageWebSocketClient.send(urlencode(params));
			    }else{			    	
			    	// Dropping the client and calling sendWebSocket builds a new connection, and
			    	// its onOpen resends every client entry that is failed or has no chatId.
			    	mSendMessageWebSocketClient = null;
			    	sendWebSocket();			    	
			    }	
			    
			 }
			
			OShoppingLog.d(TAG, "send message params : " + params);
			
		} catch (Exception e) {
			OShoppingLog.e(TAG, "onClick Exception : " + e.getMessage());
		}
	}
	
	//상담시작 전쪽
	public void connectedWebSocket() {
		
		// Pre-room socket: opens with the customer number as path, sends enterCustomer on open,
		// and on a success reply stores the room id and posts ACTION_SUCCESS_GET_ROOM_ID with the
		// server connect time.
		try {
			String mCustNo = this.mCustNo;
			// If the URI fails to parse, mUri keeps whatever it held before and the client below
			// is built on that.
			mUri = new URI("ws://chat.example:23019/" + mCustNo);			
					 
		} catch (URISyntaxException e) {
			OShoppingLog.e(TAG, "sendWebSocket() : " + e.getMessage());
		}
		mWebSocketClient = new WebSocketClient(mUri) {
			
			@Override
			public void onOpen(ServerHandshake handshake) {
				
				OShoppingLog.d(TAG, "onOpen()");
				
				JSONObject jsonObject = new JSONObject();
				try {
					// The udid comes from shared preferences; the whole JSON goes as the form
					// parameter q after URL encoding.
					jsonObject.put("actionType", "enterCustomer");
					jsonObject.put("custNo", mCustNo);
					jsonObject.put("udid", CommonSharedPreference.getUDID(mContext));
					jsonObject.put("deviceKind", 2);
					String params = "q=" + jsonObject.toString();										
					mWebSocketClient.send(urlencode(params));
					
					OShoppingLog.e(TAG, "onOpen send params : " + params);					
				} catch (JSONException e) {
					OShoppingLog.e(TAG, "onOpen : " + e.getMessage());
				}
			}
			
			@Override
			public void onMessage(String msg) {
				
				if (!TextUtils.isEmpty(msg)) {
					Gson gson = new Gson();
					CJmallChattingGetRoomIdDataSet dataSet = gson.fromJson(urldecode(msg), CJmallChattingGetRoomIdDataSet.class);										
					// A reply with null result is only logged; neither success nor failure is
					// posted.
					if (dataSet != null && dataSet.result != null) {						
						if (dataSet.resCode.equalsIgnoreCase(SUCCESS)) {
							
							// An empty room id leaves mOpenRoom false; the success handler then
							// sees no room id and shows the retry alert.
							if(!TextUtils.isEmpty(dataSet.result.roomId)){
								mRoomId = dataSet.result.roomId;
								mOpenRoom	= true;
							}
							
							mNotiFlag = dataSet.result.noticeFlag;
							Message sendmsg = new Message();
							sendmsg.what = ACTION_SUCCESS_GET_ROOM_ID;
							sendmsg.obj = dataSet.result.connectDateTime;
							
							mActionHandler.sendMessage(sendmsg);
							
						} else {
							// On a failure code the waiting message is discarded; alert type 1
							// offers to reconnect or leave.
							mActionHandler.sendEmptyMessage(ACTION_FAILED_GET_ROOM_ID);
							mTempMessagedata = null;
						}						
					}					
				}
				OShoppingLog.e(TAG, "onMessage() : decoding" + urldecode(msg));
			}
			
			@Override
			public void onError(Exception e) {
				// Any socket error shows the same retry-or-leave alert as a failure reply.
				OShoppingLog.e(TAG, "onError()  : " + e.getMessage());
				mActionHandler.sendEmptyMessage(ACTION_FAILED_GET_ROOM_ID);
			}
			
			@Override
			public void onClose(int code, String reason, boolean remote) {
				OShoppingLog.d(TAG, "onClose()");
			}
		};
		mWebSocketClient.connect();
	}
	
	//웹소켓 연결 함수
	public void sendWebSocket() {
		
		// Message socket: its path is the room id; onOpen sends the waiting or pending messages,
		// onMessage merges server echoes and admin messages into the list, and onError and onClose
		// mark unsent client entries as failed.
		try {
			String mRoomId = this.mRoomId;	
			mUri = new URI("ws://chat.example:23019/" + mRoomId);
						
		} catch (URISyntaxException e) {
			OShoppingLog.e(TAG, "sendWebSocket() : " + e.getMessage());
		}
		
		mSendMessageWebSocketClient = new WebSocketClient(mUri) {
			
			@Override
			public void onOpen(ServerHandshake handshake) {
				//접속 했을때 
				OShoppingLog.d(TAG, "onOpen()");

				// Three cases on open: a waiting text or product message is sent, a waiting image
				// is uploaded through ACTION_OPENANDSEND_PHOTO, and with nothing waiting every
				// pending client entry is resent.
				if (mTempMessagedata != null && mTempMessagedata.msgType != MSG_TYPE_IMG_ONLY) {
					// Copied to a final local because the Runnable runs later on the UI thread and
					// captures this value; the field itself is cleared only after sending.
					final ChatMessageSet tempMessagedata = mTempMessagedata;
					runOnUiThread(new Runnable() {
						public void run() {
							//상담 운영 시간일때		
							if(mCenterRunningFlag){
								// The waiting message was built before the room existed, so its
								// roomId is filled in only now.
								tempMessagedata.roomId = mRoomId;
								mDataList.add(tempMessagedata);
								sendMessage(tempMessagedata);
								mTempMessagedata = null;
							}else{
								showAlert(getResources().getString(R.string.chatting_center_close_title), null, false, 0);
							}
						}
					});
					
				} else if (mTempMessagedata != null && mTempMessagedata.msgType == MSG_TYPE_IMG_ONLY) {
					
					Message msg = new Message();
					msg.what = ACTION_OPENANDSEND_PHOTO;
					msg.obj = mTempMessagedata.imgUrl;
					mPhotoLocalPath = mTempMessagedata.imgUrl;
					mActionHandler.sendMessage(msg);
					mTempMessagedata = null;
					
					
				} else {
					
					// Outside center hours nothing is resent and an alert is shown on the UI
					// thread instead.
					if(mDataList != null){	
						if(mCenterRunningFlag){
							// A client entry is resent when it is marked failed, or when it still
							// has no chatId (below zero); text goes out directly on the socket,
							// images go back through upload.
							for (int i = 0; i < mDataList.size(); i++) {
								if (((ChatMessageSet) mDataList.get(i)).senderType == SENDER_TYPE_CLIENT) {
									
									if (((ChatMessageSet) mDataList.get(i)).senderType == SENDER_TYPE_CLIENT 
											&& !((ChatMessageSet) mDataList.get(i)).msgState){
										
										//이미지 아닌 메세지
										if (((ChatMessageSet) mDataList.get(i)).msgType != MSG_TYPE_IMG_ONLY) {
											
											try {
												Gson gson = new Gson();
												JSONObject temp = new JSONObject(gson.toJson(((ChatMessageSet) mDataList.get(i))));
												temp.put("actionType", "sendMsg");							
												String params = "q=" + temp.toString();							
												mSendMessageWebSocketClient.send(urlencode(params));							
											} catch (JSONException e) {
												e.printStackTrace();
											}
											
											//재전송시 이미지
										} else if (((ChatMessageSet) mDataList.get(i)).msgType == MSG_TYPE_IMG_ONLY) {
											
											Message msg = new Message();
											msg.what = ACTION_RESEND_PHOTO;
											// arg1 carries the list index; mPhotoLocalPath is
											// updated so a failed re-upload builds its entry from
											// this image's path.
											msg.arg1 = i;
											msg.obj = ((ChatMessageSet) mDataList.get(i)).imgUrl;
											mPhotoLocalPath = ((ChatMessageSet) mDataList.get(i)).imgUrl;
											mActionHandler.sendMessage(msg);
										}
										
										//재전송시
									}else if(((ChatMessageSet) mDataList.get(i)).chatId < 0){
										
										if (((ChatMessageSet) mDataList.get(i)).msgType != MSG_TYPE_IMG_ONLY) {										
											try {
												Gson gson = new Gson();
												JSONObject temp = new JSONObject(gson.toJson(((ChatMessageSet) mDataList.get(i))));
												temp.put("actionType", "sendMsg");	
												String params = "q=" + temp.toString();							
												mSendMessageWebSocketClient.send(urlencode(params));
										
											} catch (JSONException e) {
												e.printStackTrace();
											}
										
											//재전송시 이미지
										} else {
										
											Message msg = new Message();
											msg.what = ACTION_RESEND_PHOTO;
											msg.arg1 = i;
											msg.obj = ((ChatMessageSet) mDataList.get(i)).imgUrl;
											mPhotoLocalPath = ((ChatMessageSet) mDataList.get(i)).imgUrl;
											mActionHandler.sendMessage(msg);
										}									
									}	
								}
							}
						}else{
							runOnUiThread(new Runnable() {
								public void run() {
									showAlert(getResources().getString(R.string.chatting_center_close_title), null, false, 0);
								}
							});
						}
					}
				}
			}
			
			@Override
	        public void onMessage(final String msg) {  			 		
				
				// A null parse result shows alert type 2, whose OK closes the screen; every list
				// change below runs on the UI thread.
				final CJmallChattingMessageDataSet dataSet = parseMessage(msg);
				if(dataSet == null){
					mActionHandler.sendEmptyMessage(ACTION_ERROR_SEND_MESSAGE);
				}else{
					runOnUiThread(new Runnable() {
						public void run() {
							
							if(dataSet.result != null){							
								// Client echo: the server copy carries chatId and sendDateTime and
								// is matched by cSendTime. With mNotiFlag, index 1 is checked,
								// which in a new room is the first customer message after the
								// greeting at index 0; a match there also adds the two push-notice
								// entries at the server time.
								if (dataSet.result.chat.senderType == SENDER_TYPE_CLIENT) { //유저의 메세지
									
									//방금 입력한 메세지
									if(mNotiFlag && dataSet.result.chat.cSendTime.equalsIgnoreCase(((ChatMessageSet)mDataList.get(1)).cSendTime)){ 
										((ChatMessageSet)mDataList.get(1)).msgState = true;
										((ChatMessageSet)mDataList.get(1)).msgSending = true;
										((ChatMessageSet)mDataList.get(1)).sendDateTime = dataSet.result.chat.sendDateTime;
										((ChatMessageSet)mDataList.get(1)).chatId = dataSet.result.chat.chatId;
										
										Message sendmsg = new Message();
										sendmsg.what = ACTION_SEND_FIRST_ADMIN_MESSAGE;
										sendmsg.obj = dataSet.result.chat.sendDateTime;
										mActionHandler.sendMessage(sendmsg);							
										
									}
									
									// Every entry with the same cSendTime is replaced by the
									// server copy, keeping the local date flag, the product status
									// for order cards, and updating the local image URL when the
									// server URL differs.
									for(int i = 0; i < mDataList.size(); i++){
										if(dataSet.result.chat.cSendTime.equalsIgnoreCase(((ChatMessageSet)mDataList.get(i)).cSendTime)){	
											dataSet.result.chat.sendDateState = ((ChatMessageSet)mDataList.get(i)).sendDateState;
											dataSet.result.chat.msgState = true;
											if(dataSet.result.chat.msgType == MSG_TYPE_PRODUCT_ORDER){
												dataSet.result.chat.productStatus = ((ChatMessageSet)mDataList.get(i)).productStatus;
												dataSet.result.chat.productStatusColor = ((ChatMessageSet)mDataList.get(i)).productStatusColor;
											}else if(dataSet.result.chat.msgType == MSG_TYPE_IMG_ONLY){
												if(!((ChatMessageSet)mDataList.get(i)).imgUrl.equalsIgnoreCase(dataSet.result.chat.imgUrl)){
													((ChatMessageSet)mDataList.get(i)).imgUrl = dataSet.result.chat.imgUrl;												
												}
											}
											((ChatMessageSet)mDataList.get(i)).chatId = dataSet.result.chat.chatId;
											// msgSending true marks the entry as confirmed by the
											// server; onClose resets it only for entries without a
											// chatId.
											dataSet.result.chat.msgSending = true;
											mDataList.set(i, dataSet.result.chat);																				
										}		
									}									
									
								} else if (dataSet.result.chat.senderType == SENDER_TYPE_ADMIN) { //어드민 메세지
									
									// An admin reply marks every earlier entry as read, then is
									// appended with its logo shown.
									for(int i = 0; i < mDataList.size(); i++){
										((ChatMessageSet)mDataList.get(i)).readCheck = true;
									}
									dataSet.result.chat.sendDateState = true;
									dataSet.result.chat.msgState = true;
									dataSet.result.chat.adminlogo = true;
									dataSet.result.chat.msgSending = true;
									mDataList.add(dataSet.result.chat);
								}
								
								// Grouping pass from the end down to index 1: in a run of the same
								// sender, when ConvertUtil.getCalculatorMin returns false for a
								// pair, the earlier entry's time is hidden; server times are
								// compared when both exist, otherwise client times.
								for(int i = mDataList.size()-1; i > 0; i--){
									//meta정보 변경
									if(((ChatMessageSet)mDataList.get(i)).senderType == ((ChatMessageSet)mDataList.get(i-1)).senderType){
										
										boolean checkflag = false;
										if(((ChatMessageSet)mDataList.get(i-1)).sendDateState){
											
											if(!TextUtils.isEmpty(((ChatMessageSet)mDataList.get(i)).sendDateTime) && !TextUtils.isEmpty(((ChatMessageSet)mDataList.get(i-1)).sendDateTime)){
												checkflag = ConvertUtil.getCalculatorMin(ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i)).sendDateTime,"yyyy-MM-dd HH:mm:ss"), ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i-1)).sendDateTime,"yyyy-MM-dd HH:mm:ss")); 
											}else{
												checkflag = ConvertUtil.getCalculatorMin(ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i)).cSendTime,"yyyy-MM-dd HH:mm:ss"), ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i-1)).cSendTime,"yyyy-MM-dd HH:mm:ss"));
											}
											
											if(!checkflag){
												((ChatMessageSet)mDataList.get(i-1)).sendDateState = false;
											}
										}
										
										// Any admin entry that follows another admin entry loses
										// its logo, so only the first of a run shows one.
										if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_ADMIN){
											((ChatMessageSet)mDataList.get(i)).adminlogo = false;										
										}
									}
								}
								
								mActionHandler.sendEmptyMessage(ACTION_UPDATE_LIST);																
							}
							
							// A submitVocSummary event with csStatus 1 ends the consultation:
							// input is locked and ACTION_CHATTING_CLOSE appends the close notice
							// at chatEndDateTime.
							if(!TextUtils.isEmpty(dataSet.actionType)){
								if(dataSet.actionType.equalsIgnoreCase("submitVocSummary")){
									if(dataSet.csStatus == 1){

										mRoomStatus = dataSet.csStatus;
										setRoomSetting(mRoomStatus);
										
										Message msg = new Message();
										msg.what = ACTION_CHATTING_CLOSE;
										msg.obj = dataSet.chatEndDateTime;
										mActionHandler.sendMessage(msg);																			
									}
								}
							}							
						}
					});
				}
			}
	
			// Marks each client entry without a chatId as failed and shows the previous entry's
			// time again, then redraws.
			@Override
	        public void onError(Exception e) {
				
				OShoppingLog.e(TAG, "onError() : " + e.getMessage());				
				
				if(mDataList != null && mDataList.size() > 0){
					for(int i = 0; i < mDataList.size(); i++){
						//meta정보 변경
						if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_CLIENT && ((ChatMessageSet)mDataList.get(i)).chatId < 0){
							((ChatMessageSet)mDataList.get(i)).msgState = false;
							((ChatMessageSet)mDataList.get(i-1)).sendDateState = true;
						}
					}
					mActionHandler.sendEmptyMessage(ACTION_UPDATE_LIST);		
				}
				
	        }
	
			// On close every client entry without a chatId becomes failed and not sending; the
			// next send or the next resume opens a new socket.
			@Override
	        public void onClose(int code, String reason, boolean remote) {
	           OShoppingLog.d(TAG, "onClose()");
	           for(int i = 0; i < mDataList.size(); i++){
	        	//meta정보 변경
	        	   if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_CLIENT && ((ChatMessageSet)mDataList.get(i)).chatId < 0){
	        		   ((ChatMessageSet)mDataList.get(i)).msgState = false;
	        		   ((ChatMessageSet)mDataList.get(i)).msgSending = false;
	        	   }
	           }
	           mActionHandler.sendEmptyMessage(ACTION_UPDATE_LIST);	
	        }

		};
		mSendMessageWebSocketClient.connect();
	}	
	
	
	/**
	 * Created on the thread that builds the activity, the main thread, so every case below may
	 * touch views.
	 */
	public Handler mActionHandler = new Handler(){
		public void handleMessage(Message msg) {
			
			switch(msg.what){				
				// Room id request failed: hide the spinner and show alert type 1, retry or leave.
				case ACTION_FAILED_GET_ROOM_ID:{
										
					if(mProgressBar != null){
						mProgressBar.setVisibility(View.GONE);
					}
					
					showAlert(getResources().getString(R.string.chatting_failed_get_room_id), null, false, 1);
					
					break;
				}
				// Switches from the room-id socket to the message socket; setRoomSetting(0)
				// unlocks the input first.
				case ACTION_SUCCESS_GET_ROOM_ID:{
					
					if(mProgressBar != null){
						mProgressBar.setVisibility(View.GONE);
					}
					
					if(!TextUtils.isEmpty(mRoomId)){	
						
						setRoomSetting(0);
						mWebSocketClient.close();
						sendWebSocket();
						
					}else{		
						showAlert(getResources().getString(R.string.chatting_failed_get_room_id), null, false, 1);
					}
					break;
				}
				case ACTION_ERROR_SEND_MESSAGE:
				{
					// Alert type 2 with isFinish true: OK closes the screen, cancel stays.
					showAlert(getString(R.string.chatting_disconnect), null, true, 2);
					break;
				}
				
				// Adds the push-notice text and the push-notification card, both timed at the
				// server time of the first customer message.
				case ACTION_SEND_FIRST_ADMIN_MESSAGE:{						
					sendAdminMessage(MSG_TYPE_ADMIN_PUSH_NOTIFICATION_NOTI, (String)msg.obj);
					sendAdminMessage(MSG_TYPE_ADMIN_PUSH_NOTIFICATION, (String)msg.obj);
										
					break;
				}
				
				case ACTION_UPDATE_LIST:
				{					
					// An empty list builds a new adapter instead of notifying;
					// notifyDataSetChanged(mDataList) is the adapter's own overload taking the
					// list.
					if(mAdapter != null && !mDataList.isEmpty()){
						mAdapter.notifyDataSetChanged(mDataList);	
						mAdapter.notifyDataSetInvalidated();
					}else{
						mAdapter = new ChattingMessageAdapter(mContext, mDataList);
						mListView.setAdapter(mAdapter);
					}					
					
					// Scrolls to the newest entry; with an empty list this passes -1.
					mListView.setSelection(mDataList.size()-1);
	
					break;
				}	
				
				//재전송 사진
				case ACTION_RESEND_PHOTO:{
					
					String url = (String)msg.obj;
					if(url.startsWith("file://")){
						url = url.replace("file://", "");
					}
					
					ChattingImageUploadApiTask uploadTask = new ChattingImageUploadApiTask(mContext, mUploadImageListener, APIResManager.getApiUrl(mContext, 100031, 0), url, mRoomId, mCustNo, true);
					executeApiTask(uploadTask);			
					break;
				}
				
				//상담종료
				case ACTION_CHATTING_CLOSE:{	
					
					// Closes the message socket before appending the close notice; a survey
					// answer, when present, also adds the survey and thank-you entries at the same
					// time.
					if(mSendMessageWebSocketClient != null){
						if(mSendMessageWebSocketClient.getConnection().isOpen()){
							mSendMessageWebSocketClient.close();
						}	
					}
		
					sendAdminMessage(MSG_TYPE_ADMIN_CLOSE, (String)msg.obj);					
					
					if(mSurveyResult != 0){	
						sendAdminMessage(MSG_TYPE_ADMIN_SURVEY, (String)msg.obj);
						sendAdminMessage(MSG_TYPE_ADMIN_THANKYOU, (String)msg.obj);
					}
					
					break;
				}
				
				case ACTION_CHATTING_SURVEY:{
					
					// Adds the survey card only once, timed at the last entry's server time.
					if(!mSurveyUsed ){ //들어가있는지 확인
						sendAdminMessage(MSG_TYPE_ADMIN_SURVEY, ((ChatMessageSet)mDataList.get(mDataList.size()-1)).sendDateTime);
					}
					
					break;
				}
				
				case ACTION_OPENANDSEND_PHOTO:{
					String url = (String)msg.obj;
					if(url.startsWith("file://")){
						url = url.replace("file://", "");
					}
					
					// Upload for an image that was waiting for the room; the listener appends the
					// entry when the upload ends.
					ChattingImageUploadApiTask uploadTask = new ChattingImageUploadApiTask(mContext, mUploadImageListener, APIResManager.getApiUrl(mContext, 100031, 0), url, mRoomId, mCustNo, false);
					executeApiTask(uploadTask);			
					break;
				}
			}
		}
	};
	
	/**
	 * History reply: rebuilds mDataList from the server chat list with local greeting and
	 * push-notice entries inserted, recalculates grouping and read flags, then closes the view or
	 * opens the message socket.
	 */
	private BaseAsyncTask.OnTaskListener mGetChattingPrevMessageListener = new BaseAsyncTask.OnTaskListener() {
		@Override
		public void onReady(BaseAsyncTask task) {
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.VISIBLE);
			}
		}
		@Override
		public void onCanceled(BaseAsyncTask task) {
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
			// On cancel only the lock state is restored; no socket is opened.
			setRoomSetting(mRoomStatus);
		}
		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
			
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
			
			if(result != null){
				
				if (result instanceof CJmallChattingMessagePrevDataSet) {
					if(((CJmallChattingMessagePrevDataSet)result).result != null){
						
						// Room flags from the server replace those taken from the intent.
						mNotiFlag = ((CJmallChattingMessagePrevDataSet)result).result.room.noticeFlag;
						mRoomStatus = ((CJmallChattingMessagePrevDataSet)result).result.room.csStatus;

						if(((CJmallChattingMessagePrevDataSet)result).result.room.chatList != null && ((CJmallChattingMessagePrevDataSet)result).result.room.chatList.size() > 0){
							
							int adminposition = -1;
							
							// Every history entry is url-decoded field by field and marked read,
							// dated, delivered and confirmed.
							for(int i = 0; i < ((CJmallChattingMessagePrevDataSet)result).result.room.chatList.size(); i++){
								CJmallChattingMessagePrevDataSet.LastMessage prevData = ((CJmallChattingMessagePrevDataSet)result).result.room.chatList.get(i);

								ChatMessageSet data = new ChatMessageSet();
								data.chatId = prevData.chatId;
								data.roomId = urldecode(prevData.roomId);
								data.senderType = prevData.senderType;	
								data.senderId = urldecode(prevData.senderId);
								data.headerText = urldecode(prevData.headerText);
								data.bodyText = urldecode(prevData.bodyText);
								data.footerText = urldecode(prevData.footerText);	
								data.imgUrl = urldecode(prevData.imgUrl);
								data.readCheck = true;
								data.sendDateState = true;
								data.adminlogo = true;
								data.msgState = true;
								data.msgSending = true;
								data.msgType = prevData.msgType;
								data.cSendTime = urldecode(prevData.cSendTime);
								data.cSendUnixTime = prevData.cSendUnixTime;
								data.sendDateTime = urldecode(prevData.sendDateTime);
								data.roomsurveycode = ((CJmallChattingMessagePrevDataSet)result).result.room.customerSatisfaction;
								
								// The greeting is appended before history entry 0 and, with
								// mNotiFlag, the push-notice pair before entry 1; with three
								// entries and the flag set the order is greeting, e0, notice, push
								// card, e1, e2.
								if(i == 0){	
									sendAdminMessage(MSG_TYPE_ADMIN_INSERT_NEW_CLIENT, ((CJmallChattingMessagePrevDataSet)result).result.room.connectDateTime);
								}else if(i == 1 && mNotiFlag){ 
									
									sendAdminMessage(MSG_TYPE_ADMIN_PUSH_NOTIFICATION_NOTI, data.sendDateTime);
									sendAdminMessage(MSG_TYPE_ADMIN_PUSH_NOTIFICATION, data.sendDateTime);
								}else if(i == ((CJmallChattingMessagePrevDataSet)result).result.room.chatList.size()-1 && data.msgType == MSG_TYPE_IMG_ONLY){									
									// A last entry that is an image resets the photo-complete flag
									// so the adapter can set it again.
									mPhotoDownloadFlag = false;
								}
								
								mDataList.add(data);	
								
								// With a one-entry history the push-notice pair goes after that
								// entry, whatever mNotiFlag holds.
								if(((CJmallChattingMessagePrevDataSet)result).result.room.chatList.size() == 1){
									
									sendAdminMessage(MSG_TYPE_ADMIN_PUSH_NOTIFICATION_NOTI, data.sendDateTime);
									sendAdminMessage(MSG_TYPE_ADMIN_PUSH_NOTIFICATION, data.sendDateTime);
								}								
							}
							
							// Same grouping pass as in sendAdminMessage, using client times only,
							// plus read marking: client entries before the latest admin entry are
							// read and those after it are unread; index 0 keeps its true value.
							for(int i = mDataList.size()-1; i > 0; i--){
								//meta정보 변경
								if(((ChatMessageSet)mDataList.get(i)).senderType == ((ChatMessageSet)mDataList.get(i-1)).senderType){
									if(((ChatMessageSet)mDataList.get(i-1)).sendDateState){
										
										if(!ConvertUtil.getCalculatorMin(ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i)).cSendTime,"yyyy-MM-dd HH:mm:ss"), ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i-1)).cSendTime,"yyyy-MM-dd HH:mm:ss"))){
											ChatMessageSet item = (ChatMessageSet)mDataList.get(i-1);
											item.sendDateState = false;
											mDataList.set(i-1, item);
										}
									}									
									
									if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_ADMIN){
										((ChatMessageSet)mDataList.get(i)).adminlogo = false;										
									}
								}else{
									if(((ChatMessageSet)mDataList.get(i)).sendDateState){
										ChatMessageSet item = (ChatMessageSet)mDataList.get(i);
										item.sendDateState = true;
										mDataList.set(i, item);
									}
								}
								//readcheck
								if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_ADMIN){
									// Scanning downward, adminposition holds the lowest admin
									// index seen so far; for [greeting, c1, admin, c2] c2 becomes
									// unread and c1 read.
									adminposition = i;
									((ChatMessageSet)mDataList.get(i)).readCheck = true;									
								}else{
									if(adminposition > -1){
										
										if(adminposition >= i){
											((ChatMessageSet)mDataList.get(i)).readCheck = true;	
										}else{
											((ChatMessageSet)mDataList.get(i)).readCheck = false;
										}
									}else{
										((ChatMessageSet)mDataList.get(i)).readCheck = false;
									}
								}
							}								
							
						}else{
							// An empty history still shows the greeting, at the server connect
							// time.
							sendAdminMessage(MSG_TYPE_ADMIN_INSERT_NEW_CLIENT, ((CJmallChattingMessagePrevDataSet)result).result.room.connectDateTime);
						}						
						updateDataSet(isCachePacketData);			
					}					
				
					setRoomSetting(mRoomStatus);
				}				
			}
			
			// Runs even when result is null. A closed room with entries shows the close notice
			// with the last entry's survey code and time and opens no socket; otherwise the
			// message socket is opened.
			if(mRoomStatus == 1 && mDataList.size() > 0){
				setRoomSetting(mRoomStatus);
								
				Message msg = new Message();
				msg.what = ACTION_CHATTING_CLOSE;
				// Copying the survey code first makes the close handler also append the survey and
				// thank-you entries when it is nonzero.
				mSurveyResult = ((ChatMessageSet)mDataList.get(mDataList.size()-1)).roomsurveycode;
				msg.obj = ((ChatMessageSet)mDataList.get(mDataList.size()-1)).sendDateTime;
				mActionHandler.sendMessage(msg);
				
			}else{
				setRoomSetting(mRoomStatus);
				sendWebSocket();	
			}
			
		}
	};

	@Override
	protected int getHeaderType() {
		return 1;
	}

	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		return null;
	}

	
	/**
	 * Maps a status color to a background name: masks to 24 bits and formats as #RRGGBB, e.g.
	 * 0xFFDF700E gives "#DF700E", which matches "#df700e" ignoring case and yields product_01;
	 * unknown colors give null.
	 */
	private String checkBackGroundColor(int color){
		
		String background = null;
		
		String hexColor = String.format("#%06X", (0xFFFFFF & color));
		
		if(hexColor.equalsIgnoreCase("#df700e")){
			background = "product_01";			
		}else if(hexColor.equalsIgnoreCase("#a239ab")){
			background = "product_02";			
		}else if(hexColor.equalsIgnoreCase("#389a02")){
			background = "product_03";			
		}else if(hexColor.equalsIgnoreCase("#0e6d30")){
			background = "product_04";			
		}else if(hexColor.equalsIgnoreCase("#e13608")){
			background = "product_05";			
		}
		
		
		return background;
	}
	
	/**
	 * Handles the product picker (1), cart picker (2) and image picker (1002); results other than
	 * RESULT_OK are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		if(resultCode == RESULT_OK){
			
			// Collapses the option panel before the new card is shown.
			mCheckBox.setChecked(false);
			
			//주문 상품
			if(requestCode == 1){				
				
				// The picker returns the chosen item as the Serializable extra selected_data; a
				// null item sends nothing.
				CJmallChattingProductOrderDataSet.item result =  (CJmallChattingProductOrderDataSet.item)intent.getExtras().getSerializable("selected_data");				
				if(result != null){
					
					ChatMessageSet data = new ChatMessageSet();
					
					//방이 열려있지 않을시
					
					if (!mOpenRoom) {

						// Room not open: the card waits in mTempMessagedata and is appended and
						// sent only when the message socket opens.
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						data.msgType = MSG_TYPE_PRODUCT_ORDER;
						// Header packs status, background name and order number joined by "|", so
						// a null background appears as the text null.
						data.headerText = result.productStatus+ "|"
											+ checkBackGroundColor(result.productStatusColor)
											+ "|" + result.dispOrderNo;
						
						data.bodyText = result.itemNm;
						// Footer is ConvertUtil.getCommaString of the unit price followed by the
						// price and quantity suffixes.
						data.footerText = ConvertUtil.getCommaString(String.valueOf(result.slPrc)) + "원 x "
								+ result.ordQty + "개";
						data.imgUrl = result.imgURL;
						data.cSendTime = ConvertUtil.getDatetoString(
								ConvertUtil.getLongtoDate(System
										.currentTimeMillis()),
								"yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateState = true;
						data.msgState = true;
						data.productStatus = result.productStatus;
						data.productStatusColor = result.productStatusColor;
						data.msgSending = false;
						mTempMessagedata = data;
						connectedWebSocket();
						
					}else{
						//방이 열려있을 시
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						data.msgType = MSG_TYPE_PRODUCT_ORDER;
						data.headerText = result.productStatus+ "|"
											+ checkBackGroundColor(result.productStatusColor)
											+ "|" + result.dispOrderNo;						
						data.bodyText = result.itemNm;
						data.footerText = ConvertUtil.getCommaString(String.valueOf(result.slPrc)) + "원 x "
								+ result.ordQty + "개";
						data.imgUrl = result.imgURL;
						data.cSendTime = ConvertUtil.getDatetoString(
								ConvertUtil.getLongtoDate(System
										.currentTimeMillis()),
								"yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateState = true;
						data.msgState = true;
						data.productStatus = result.productStatus;
						data.productStatusColor = result.productStatusColor;
						data.msgSending = false;						
						// Room open: clears any waiting message and sends the card at once.
						mTempMessagedata = null;
						
						mDataList.add(data);	
						sendMessage(data);
											
					}						
				}
				
			}else if(requestCode == 2){ //카트 상품
				
				// The cart item is read before the null check, but a null item still sends
				// nothing.
				CJmallChattingProductCartDataSet.cartitem result =  (CJmallChattingProductCartDataSet.cartitem)intent.getExtras().getSerializable("selected_data");
				ChatMessageSet data = new ChatMessageSet();
				if(result != null){
					//방이 열려있지 않을시
					if (!mOpenRoom) {
						
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						
						// Product types 2 and 3 choose the card type and header; any other type
						// leaves msgType 0 and headerText null.
						if(result.productType == 2){
							data.msgType = MSG_TYPE_PRODUCT_CJMALL_CART;
						}else if(result.productType == 3){
							data.msgType = MSG_TYPE_PRODUCT_OCLOCK_CART;
						}
						
						if(result.productType == 2){
							data.headerText = "CJmall " + "상품코드" + " : " + result.itemCd;	
						}else if(result.productType == 3){
							data.headerText = "오클락" + " 상품코드" + " : " + result.itemCd;
						}
							
						data.bodyText = result.pmgItemNm;
						data.footerText = "판매가 " + ConvertUtil.getCommaString(String.valueOf(result.slPrc)) + "원";
						data.imgUrl = result.imgURL;
						data.cSendTime = ConvertUtil.getDatetoString(
								ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateState = true;
						data.msgState = true;
						data.productStatus = null;
						data.productStatusColor = 0;
						data.msgSending = false;
						mTempMessagedata = data;	
						connectedWebSocket();						
						
					}else{ //방이 열려있을시
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						
						if(result.productType == 2){
							data.msgType = MSG_TYPE_PRODUCT_CJMALL_CART;
						}else if(result.productType == 3){
							data.msgType = MSG_TYPE_PRODUCT_OCLOCK_CART;
						}
						
						if(result.productType == 2){
							data.headerText = "CJmall " + "상품코드" + " : " + result.itemCd;	
						}else if(result.productType == 3){
							data.headerText = "오클락" + " 상품코드" + " : " + result.itemCd;
						}
							
						data.bodyText = result.pmgItemNm;
						data.footerText = "판매가 " + ConvertUtil.getCommaString(String.valueOf(result.slPrc)) + "원";
						data.imgUrl = result.imgURL;
						data.cSendTime = ConvertUtil.getDatetoString(
								ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateState = true;
						data.msgState = true;
						data.productStatus = null;
						data.productStatusColor = 0;
						data.msgSending = false;
						mTempMessagedata = null;						
						mDataList.add(data);
						sendMessage(data);
					}
				}	
				
			}else if(requestCode == 1002){
				//사진 보내기
				if(intent.getData().toString().startsWith("content://")){					
					mPhotoLocalPath = ConvertUtil.getImageNameToUri(this, intent.getData());					
				}else{
					mPhotoLocalPath = intent.getData().toString();
				}
				
				mPhotoDownloadFlag = false;
				
				//방이 열려있지 않을시
				if (!mOpenRoom) {
					
					// Room not open: a failed-looking image entry waits for the room, and onOpen
					// sends it to upload.
					ChatMessageSet data = new ChatMessageSet();
					data.roomId = mRoomId;
					data.senderType = SENDER_TYPE_CLIENT;
					data.senderId = mCustNo;
					data.msgType = MSG_TYPE_IMG_ONLY;
					data.headerText = null;
					data.bodyText = null;
					data.footerText = null;
					data.imgUrl = mPhotoLocalPath;
					data.cSendTime = ConvertUtil.getDatetoString(
							ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
					data.cSendUnixTime = System.currentTimeMillis();
					data.sendDateState = true;
					data.msgState = false;
					data.productStatus = null;
					data.productStatusColor = 0;
					data.msgSending = false;
					
					mTempMessagedata = data;	
					connectedWebSocket();						
					
				}else{
					
					mTempMessagedata = null;
					// Online, the upload runs first and its listener appends the entry; offline, a
					// failed entry is appended and sendMessage finds no network and sends nothing.
					if(NetworkCommonUtils.isMobileNetworkConnected(mContext)){
						ChattingImageUploadApiTask uploadTask = new ChattingImageUploadApiTask(mContext, mUploadImageListener, APIResManager.getApiUrl(mContext, 100031, 0), mPhotoLocalPath, mRoomId, mCustNo, false);
						executeApiTask(uploadTask);						
					}else{
						ChatMessageSet data = new ChatMessageSet();
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						data.msgType = MSG_TYPE_IMG_ONLY;
						data.headerText = null;
						data.bodyText = null;
						data.footerText = null;
						data.imgUrl = mPhotoLocalPath;
						data.cSendTime = ConvertUtil.getDatetoString(
								ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.sendDateState = true;
						data.msgState = false;
						data.productStatus = null;
						data.productStatusColor = 0;
						data.msgSending = false;
						
						mDataList.add(data);	
						sendMessage(data);
					}
				}
			}
		}	
	}
	
 
	/**
	 * On Honeycomb and later, uses the thread pool so history, server-time, upload and survey
	 * tasks can run at the same time instead of one after another on the default serial executor.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void executeApiTask(BaseAsyncTask baseAsyncTask){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			baseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			baseAsyncTask.execute();
		}
	}	
	
	//리스트뷰 갱신
	private void updateDataSet(boolean isCachePacketData){
		// Creates the adapter on first use, otherwise notifies it, then scrolls to the last row;
		// the flag argument is not read.
		if(mAdapter == null){
			mAdapter = new ChattingMessageAdapter(mContext, mDataList);
			mListView.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged(mDataList);
		}
		mListView.setSelection(mDataList.size()-1);
	}
	
	/**
	 * Any client entry marked failed shows alert type 2 (OK leaves, cancel stays); otherwise the
	 * screen closes, including when the list is empty.
	 */
	@Override
	public void onBackPressed() {
			
		//Alert띄우기
		if(mDataList != null && mDataList.size() > 0){
			for(int i = 0; i < mDataList.size(); i++){
				if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_CLIENT && !((ChatMessageSet)mDataList.get(i)).msgState){
					showAlert(getResources().getString(R.string.chatting_send_msg_warring), null, true, 2);		
					return;
				}else{
					if(i == mDataList.size()-1){
						finish();
						return;
					}					
				}
			}
		}else{
			finish();
		}		
		
	}
		
	/**
	 * Appends a locally built admin-sender entry, never sent to the server, timed at prevTime or
	 * now, then reruns the grouping pass and redraws. A non-empty prevTime must be in yyyy-MM-dd
	 * HH:mm:ss form because it is parsed for cSendUnixTime.
	 */
	private void sendAdminMessage(int type, String prevTime){
		
		ChatMessageSet data = new ChatMessageSet();
		data.roomId = mRoomId;
		data.senderType = SENDER_TYPE_ADMIN;
		data.senderId = null;
		data.headerText = null;
		data.footerText = null;
		data.imgUrl = null;
		data.sendDateState = true;
		data.adminlogo = true;
		data.msgState = true;
		data.msgSending = true;
		
		if(TextUtils.isEmpty(prevTime)){
			data.cSendTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()),"yyyy-MM-dd HH:mm:ss");
			data.cSendUnixTime = System.currentTimeMillis();
		}else{
			data.cSendTime = prevTime;
			data.cSendUnixTime = ConvertUtil.getStringtoDate(prevTime,"yyyy-MM-dd HH:mm:ss").getTime();
			
		}
		
		// The request code picks msgType, body and sendDateTime; the push-notice codes set no
		// sendDateTime, so grouping uses cSendTime for them.
		switch(type){
		
			case MSG_TYPE_ADMIN_CLOSE :{ //상담 종료
				
				data.msgType = MSG_TYPE_ADMIN_CLOSE;
				data.roomsurveycode = mSurveyResult;
				data.sendDateTime = prevTime;
				break;
			}	
			
			case MSG_TYPE_ADMIN_SURVEY : { //만족도 설문
				
				// Recorded here so the survey handler skips a second card.
				mSurveyUsed = true;
				data.msgType = MSG_TYPE_ADMIN_SURVEY;				
				data.roomsurveycode = mSurveyResult;
				data.sendDateTime = prevTime;
				break;
			}
			
			case MSG_TYPE_ADMIN_THANKYOU : { 
								
				data.msgType = MSG_TYPE_ADMIN_THANKYOU;
				data.bodyText = getResources().getString(R.string.chatting_admin_survey_thankyou);
				data.sendDateTime = prevTime;
				break;
			}
			
			case MSG_TYPE_ADMIN_INSERT_NEW_CLIENT : {
				data.msgType = MSG_TYPE_TEXT_ONLY;				
				data.bodyText = getResources().getString(R.string.chatting_admin_hello_message);							
				// Greeting time prefers the given server time, then the room creation time, then
				// now.
				if(prevTime != null){
					data.sendDateTime = prevTime; //서버시간
				}else if(mCreateRoomTime != null){ //클라이언트에서 생성한 텍스트용 시간
					data.sendDateTime = mCreateRoomTime;
				}else{
					data.sendDateTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()),"yyyy-MM-dd HH:mm:ss");
				}
				break;				
			}
			
			case MSG_TYPE_ADMIN_PUSH_NOTIFICATION_NOTI : {
				data.msgType = MSG_TYPE_TEXT_ONLY;				
				data.bodyText = getResources().getString(R.string.chatting_room_push_noti);
				break;
			}
			
			case MSG_TYPE_ADMIN_PUSH_NOTIFICATION : {
				data.msgType = MSG_TYPE_PUSH_NOTIFICATION;				
				data.bodyText = getResources().getString(R.string.chatting_admin_push_message);		
				break;
			}
			
		}
		
		mDataList.add(data);
		// The else branch only reassigns entries whose flag is already true, so nothing changes
		// there.
		for(int i = mDataList.size()-1; i > 0; i--){
			//meta정보 변경
			if(((ChatMessageSet)mDataList.get(i)).senderType == ((ChatMessageSet)mDataList.get(i-1)).senderType){
				if(((ChatMessageSet)mDataList.get(i-1)).sendDateState){
					
					if(!ConvertUtil.getCalculatorMin(ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i)).cSendTime,"yyyy-MM-dd HH:mm:ss"), ConvertUtil.getStringtoDate(((ChatMessageSet)mDataList.get(i-1)).cSendTime,"yyyy-MM-dd HH:mm:ss"))){
						ChatMessageSet item = (ChatMessageSet)mDataList.get(i-1);
						item.sendDateState = false;
						mDataList.set(i-1, item);
					}
				}									
				
				if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_ADMIN){
					((ChatMessageSet)mDataList.get(i)).adminlogo = false;										
				}
			}else{
				if(((ChatMessageSet)mDataList.get(i)).sendDateState){
					ChatMessageSet item = (ChatMessageSet)mDataList.get(i);
					item.sendDateState = true;
					mDataList.set(i, item);
				}
			}
		}		
		mActionHandler.sendEmptyMessage(ACTION_UPDATE_LIST);
	}
	
	/**
	 * With the room open, push enabled in preferences and the socket open, exitRoom is sent on
	 * pause; the socket itself is left open.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		hideKeyboard();
		
		try {
			
			if(mRoomId != null){
				if(mRoomStatus != 1){
					
					if(CommonSharedPreference.getUsePush(getApplicationContext())){
						JSONObject exitObject = new JSONObject();
						exitObject.put("actionType", "exitRoom");
						exitObject.put("roomId", mRoomId);
						exitObject.put("custNo", mCustNo);
						String params = "q=" + exitObject.toString();
						
						if(mSendMessageWebSocketClient != null && mSendMessageWebSocketClient.getConnection().isOpen()){
							mSendMessageWebSocketClient.send(urlencode(params));		
						}
					}
					
					
					
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}				
	}

	/**
	 * Closes both sockets if not already closed; any exception from the message socket just drops
	 * the reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(mWebSocketClient != null && !mWebSocketClient.getConnection().isClosed()){
			mWebSocketClient.close();
		}
		
		try {
			if(mSendMessageWebSocketClient != null){
				if(!mSendMessageWebSocketClient.getConnection().isClosed()){
					mSendMessageWebSocketClient.close();
				}					
			}
		} catch (Exception e) {
			mSendMessageWebSocketClient = null;
		}		
				
	}
	
	/**
	 * Stores the status; 1 locks every control and shows the dim overlay, any other value unlocks
	 * but leaves send disabled until text is typed.
	 */
	private void setRoomSetting(int roomstatus){
		
		mRoomStatus = roomstatus;
		
		if(mRoomStatus == 1){ //상담 종료시

			mCheckBox.setChecked(false);
			mCheckBox.setEnabled(false);
			mInputMessage.setEnabled(false);
			mInputOption.setVisibility(View.GONE);			
			mInputOption.setEnabled(false);
			mOrder.setEnabled(false);
			mCart.setEnabled(false);
			mPhoto.setEnabled(false);
			mSendButton.setEnabled(false);
			mDimmedInputView.setVisibility(View.VISIBLE);
			
		}else{ //상담시

			mCheckBox.setEnabled(true);
			mInputMessage.setEnabled(true);			
			mInputOption.setEnabled(true);
			mOrder.setEnabled(true);
			mCart.setEnabled(true);
			mPhoto.setEnabled(true);
			mSendButton.setEnabled(false);
			mDimmedInputView.setVisibility(View.GONE);
		}		
	}
	
	/**
	 * Public; index is a mDataList position. An image with a path is re-uploaded, an image without
	 * one is removed and the picker reopened, and any other entry is resent with sendMessage.
	 */
	public void reSendMessage(int index,boolean ispopup){
		
		mReSendPosition = index;		
		
		if(((ChatMessageSet)mDataList.get(mReSendPosition)).msgType == CJmallChattingActivity.MSG_TYPE_IMG_ONLY){

			if(((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl != null){
				
				if(((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl.startsWith("file://")){
					((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl = ((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl.replace("file://", "");
				}
				ChattingImageUploadApiTask uploadTask = new ChattingImageUploadApiTask(mContext, mUploadImageListener, APIResManager.getApiUrl(mContext, 100031, 0), ((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl, mRoomId, mCustNo, true);
				executeApiTask(uploadTask);
				
			}else{
				//이미지 경로가 없으면 앨범에서 다시 선택
				mDataList.remove(index);
				
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_PICK);
				intent.setType("vnd.android.cursor.dir/image");
				intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);	
				startActivityForResult(intent, 1002);
			}
			
		}else{
			sendMessage(((ChatMessageSet)mDataList.get(mReSendPosition)));
		}
		
	}

	/**
	 * Builds and shows a dialog whose buttons depend on type: 0 confirm, 1 reconnect or leave, 2
	 * leave or stay, 3 retry or delete the mReSendPosition entry, 4 open the image picker, 5
	 * restart this activity with CLEAR_TOP.
	 */
	public void showAlert(String mainmsg, String submsg, boolean isFinish,
			int type) {
		
		OShoppingLog.e(TAG, "showAlert()");		

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		
		if(!TextUtils.isEmpty(submsg)){
			// submsg is a format string taking the start and end times, e.g. "%s~%s" gives
			// "09:00~20:00" with the defaults.
			String s1 = String.format(submsg, mCenterStartTime, mCenterEndTime);			
			builder.setMessage(mainmsg + "\n" + s1);
		}else{
			builder.setMessage(mainmsg);
		}
			
		switch (type) {
		
			case 0 : {
				
				builder.setPositiveButton(this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();				
						if (isFinish) {
							
								if(mSendMessageWebSocketClient != null && !mSendMessageWebSocketClient.getConnection().isClosed()){
									mSendMessageWebSocketClient.close();
									mSendMessageWebSocketClient = null;
								}
								finish();
						}				
					}
				});
				
				break;
			}
			
			case 1 : { //방연결 오류
				
				builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();			
						mProgressBar.setVisibility(View.VISIBLE);
						if(mWebSocketClient != null){
							mWebSocketClient = null;
						}						
						connectedWebSocket();				
					}
				});
	
				builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}
				});
				
				break;
			}
			
			case 2 : {
				
				builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();				
					}
				});
	
				builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});			
				
				break;
			}
			
			case 3 : {
				builder.setPositiveButton(this.getString(R.string.chatting_send_msg_retry), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
											
						// Retry: an image with a path is marked sent, then re-uploaded if it is a
						// local file or resent as is; an image without a path reopens the picker;
						// text goes back through sendMessage.
						if(((ChatMessageSet)mDataList.get(mReSendPosition)).msgType == CJmallChattingActivity.MSG_TYPE_IMG_ONLY){
							//재전송시 이미지일때

							if(!TextUtils.isEmpty(((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl)){
								
								((ChatMessageSet)mDataList.get(mReSendPosition)).msgState = true;
								
								//로컬 파일이면 다시 업로드
								if(((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl.startsWith("file://")){
									
									((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl = ((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl.replace("file://", "");
																
									ChattingImageUploadApiTask uploadTask = new ChattingImageUploadApiTask(mContext, mUploadImageListener, APIResManager.getApiUrl(mContext, 100031, 0), ((ChatMessageSet)mDataList.get(mReSendPosition)).imgUrl, mRoomId, mCustNo, true);
									executeApiTask(uploadTask);	
									
								}else{
									sendMessage(((ChatMessageSet)mDataList.get(mReSendPosition)));
								}
								
							}else{
								
								Intent intent = new Intent();
								intent.setAction(android.content.Intent.ACTION_PICK);
								intent.setType("vnd.android.cursor.dir/image");
								intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);	
								startActivityForResult(intent, 1002);	
								
							}							
						}else{
							//텍스트 일때
							sendMessage(((ChatMessageSet)mDataList.get(mReSendPosition)));
						}						
					}
				});

				builder.setNegativeButton(this.getString(R.string.chatting_send_msg_del), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Only client entries are removed; the adapter is notified either way.
						if(((ChatMessageSet)mDataList.get(mReSendPosition)).senderType == SENDER_TYPE_CLIENT){
							mDataList.remove(mReSendPosition);
						}	
						mAdapter.notifyDataSetChanged(mDataList);
					}
				});			
				
				break;				
			}
			
			case 4 : {
				//포토 선택시
				builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
						Intent intent = new Intent();
						intent.setAction(android.content.Intent.ACTION_PICK);
						intent.setType("vnd.android.cursor.dir/image");
						intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);	
						startActivityForResult(intent, 1002);	
						mInputOption.setVisibility(View.GONE);
					}
				});

				builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				break;				
			}	
			
			case 5: {
				
				builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intent = new Intent();
						intent.setClass(mContext, CJmallChattingActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);						
						startActivity(intent);
					}
				});

				builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				
				break;		
			}
		}		 
			
		final AlertDialog dialog = builder.show();
		dialog.show();		
	}	
		
	
	/**
	 * Posts roomId, custNo and the answer as the q parameter; mSurveyListener adds the thank-you
	 * entry or replaces the survey card on failure.
	 */
	public void sendSurvey(final int surveyresult){
	
		HashMap<String, String> params = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();

		try {
			jsonobject.put("roomId", mRoomId);
			jsonobject.put("custNo", mCustNo);
			jsonobject.put("customerSatisfaction", surveyresult);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("q", jsonobject.toString());	
		
		//만족도 제출 후 반응
		CJmallChattingSurveyApiTask mTask = new CJmallChattingSurveyApiTask(mContext, mSurveyListener, APIResManager.getChattingApiPathUrl(100035), params);				
		executeApiTask(mTask);
			
	}
	
	private BaseAsyncTask.OnTaskListener mSurveyListener = new BaseAsyncTask.OnTaskListener(){
		@Override
		public void onReady(BaseAsyncTask task) {
			
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.VISIBLE);
			}		
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
			
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode,
				boolean isCachePacketData) {
			
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
			
			if(result != null &&  result instanceof CJmallChattingSurveyDataSet){
				
				CJmallChattingSurveyDataSet data = (CJmallChattingSurveyDataSet)result;
				
				// On failure the last entry is removed and a fresh survey entry is appended, timed
				// at the new last entry's server time.
				if(data.resCode.equalsIgnoreCase("00")){					
					//설문 완료 후 인사버튼 올라오게
					sendAdminMessage(MSG_TYPE_ADMIN_THANKYOU, ((ChatMessageSet)mDataList.get(mDataList.size()-1)).sendDateTime);
				
				}else{
					// The toast shows before the list changes; the explicit update only repeats
					// the redraw sendAdminMessage already asked for.
					Toast.makeText(mContext, getResources().getString(R.string.chatting_send_survey_failed), Toast.LENGTH_SHORT).show();
					mDataList.remove(mDataList.size()-1);					
					sendAdminMessage(MSG_TYPE_ADMIN_SURVEY, ((ChatMessageSet)mDataList.get(mDataList.size()-1)).sendDateTime);
					mActionHandler.sendEmptyMessage(ACTION_UPDATE_LIST);
				}			
	
			}	
		}	
	};
	
	/**
	 * Upload result: in the isCachePacketData branch existing image entries are updated in place;
	 * in the other branch a new image entry is appended. Either way the entry then goes through
	 * sendMessage.
	 */
	private BaseAsyncTask.OnTaskListener mUploadImageListener = new BaseAsyncTask.OnTaskListener() {
		@Override
		public void onReady(BaseAsyncTask task) {
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.VISIBLE);
				mProgressBar.bringToFront();
			}
		}
		@Override
		public void onCanceled(BaseAsyncTask task) {
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
		}
		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
			
			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
			
			ChatMessageSet data = null;		
			Gson gson = new Gson();
			
			// The result is converted to a string and parsed by Gson as the upload reply.
			if(isCachePacketData){
				
				if (result != null) { 
					
					CJmallChattingMessageImageUploadSet dataGet = gson.fromJson(result.toString(), CJmallChattingMessageImageUploadSet.class);
					
					if(dataGet != null && dataGet.resCode.equalsIgnoreCase(SUCCESS)){
					//업로드 성공시
						
						for(int i = 0; i < mDataList.size(); i++){
							
							if(((ChatMessageSet)mDataList.get(i)).senderType == SENDER_TYPE_CLIENT){
								
								if(((ChatMessageSet)mDataList.get(i)).msgType == MSG_TYPE_IMG_ONLY){
									
									// Matches a list image to the upload by the part from its last
									// slash, e.g. a path ending in /pic.jpg and an orgFilePath
									// ending in /pic.jpg both give "/pic.jpg".
									String listdata = ((ChatMessageSet)mDataList.get(i)).imgUrl;									
									listdata = listdata.substring(listdata.lastIndexOf("/"));
									String senddata = dataGet.orgFilePath;
									senddata = senddata.substring(senddata.lastIndexOf("/"));
									
									// The matched entry takes the server view URL, is marked sent
									// and is sent; every matching entry is handled.
									if(listdata.equalsIgnoreCase(senddata)){
										((ChatMessageSet)mDataList.get(i)).imgUrl = dataGet.viewImgUrl;
										((ChatMessageSet)mDataList.get(i)).msgState = true;
										mDataList.set(i, (ChatMessageSet)mDataList.get(i));									
										sendMessage(((ChatMessageSet)mDataList.get(i))); 									
									}																	
									
									// A waiting message, when present, takes the same view URL, is
									// appended and sent, then cleared so this runs once.
									if(mTempMessagedata != null){
										mTempMessagedata.imgUrl = dataGet.viewImgUrl;	
										mDataList.add(mTempMessagedata);
										sendMessage(mTempMessagedata);
										mTempMessagedata = null;
									}								
								}
								
							}
						}						
					}else{ //이미지 업로드 실패시
						
						// Upload failed: a new failed entry is appended from the last image path;
						// sendMessage still sends it to the server when online.
						data = new ChatMessageSet();
						data.roomId = mRoomId;
						data.senderType = SENDER_TYPE_CLIENT;
						data.senderId = mCustNo;
						data.msgType = MSG_TYPE_IMG_ONLY;
						data.headerText = null;
						data.bodyText = null;
						data.footerText = null;
						data.sendDateState = true;
						data.productStatus = null;
						data.productStatusColor = 0;
						data.msgSending = false;						
						data.imgUrl = mPhotoLocalPath;
						data.cSendTime = ConvertUtil.getDatetoString(
								ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
						data.cSendUnixTime = System.currentTimeMillis();
						data.msgState = false;
						
						mDataList.add(data);	
						sendMessage(data);
					}				
				}				
				
			 }else{
				
				// New entry for a first upload; success gives the server URL and marks it sent,
				// failure or no result keeps the local path and marks it failed.
				data = new ChatMessageSet();
				data.roomId = mRoomId;
				data.senderType = SENDER_TYPE_CLIENT;
				data.senderId = mCustNo;
				data.msgType = MSG_TYPE_IMG_ONLY;
				data.headerText = null;
				data.bodyText = null;
				data.footerText = null;
				data.sendDateState = true;
				data.productStatus = null;
				data.productStatusColor = 0;
				data.msgSending = false;
				
				if (result != null) { 
					
					CJmallChattingMessageImageUploadSet dataGet = gson.fromJson(result.toString(), CJmallChattingMessageImageUploadSet.class);
					
					if(dataGet != null && dataGet.resCode.equalsIgnoreCase(SUCCESS)){
					//업로드 성공시
						data.imgUrl = dataGet.viewImgUrl;
						data.cSendTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
						data.msgState = true;
					
					}else{ //이미지 업로드 실패시
						data.imgUrl = mPhotoLocalPath;
						data.cSendTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
						data.msgState = false;
				}
			
				}else{
					data.imgUrl = mPhotoLocalPath;
					data.cSendTime = ConvertUtil.getDatetoString(ConvertUtil.getLongtoDate(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
					data.msgState = false;					
				}	
				
				// Unix time is taken after the branch, so it may differ from cSendTime by a few
				// milliseconds.
				data.cSendUnixTime = System.currentTimeMillis();
				mDataList.add(data);	
				sendMessage(data);
			}
		}
	};
	
	//JSON파싱
	private CJmallChattingMessageDataSet parseMessage(String msg){
		// Each %22 becomes backslash-quote before decoding, so a quote encoded inside a value
		// stays escaped: {"b":"say %22hi%22"} parses with b as say "hi". %5C is doubled only when
		// no %22 is present; any exception returns null.
		try {
			
			if(msg.contains("%22")){
				msg = msg.replace("%22", "\\\"");
			}else if(msg.contains("%5C")){
				msg = msg.replace("%5C", "\\\\");
			}
			
			Gson gson = new Gson();
			return gson.fromJson(urldecode(msg), CJmallChattingMessageDataSet.class);			
		} catch (Exception e) {
			OShoppingLog.e(TAG, "parseMessage() : " + e.getMessage());
		}
		return null;
	}
		
	/**
	 * Nonzero values make ACTION_CHATTING_CLOSE append the survey and thank-you entries.
	 */
	public void setSurveyResult(int result){
		mSurveyResult = result;
	}
	
	public int getSurveyResult(){
		return mSurveyResult;
	}
	
	/**
	 * Sorts the given list in place with compareTime and returns that same list.
	 */
	private ArrayList<Object> sortingArrayList(ArrayList<Object> roomList) {
		Collections.sort(roomList, new compareTime());
		return roomList;
	}

	/**
	 * Orders entries by server time when non-empty, else by client time; plain string comparison
	 * works because yyyy-MM-dd HH:mm:ss sorts in time order.
	 */
	public class compareTime implements Comparator<Object> {
		@Override
		public int compare(Object lhs, Object rhs) {
			String now , prev;
			if(((ChatMessageSet)lhs).sendDateTime == null){
				now = ((ChatMessageSet)lhs).cSendTime;
			}else{
				if(!TextUtils.isEmpty(((ChatMessageSet)lhs).sendDateTime)){
					now = ((ChatMessageSet)lhs).sendDateTime;
				}else{
					now = ((ChatMessageSet)lhs).cSendTime;
				}
			}
			if(((ChatMessageSet)rhs).sendDateTime == null){
				prev = ((ChatMessageSet)rhs).cSendTime;
			}else{
				if(!TextUtils.isEmpty(((ChatMessageSet)rhs).sendDateTime)){
					prev = ((ChatMessageSet)rhs).sendDateTime;
				}else{
					prev = ((ChatMessageSet)rhs).cSendTime;
				}
			}							
			return now.compareTo(prev);
		}
	}
	
	/**
	 * Posts the customer number to the server-time API; the listener updates center hours and the
	 * running flags.
	 */
	private void GetServerTime(String custno) { //상담 시간 가져오기
		
		HashMap<String, String> params = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();

		try {
			jsonobject.put("custNo", mCustNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("q", jsonobject.toString());	
		
		CJmallChattingListApiTask task = new CJmallChattingListApiTask(mContext, mGetServerTimeListListener, APIResManager.getChattingApiPathUrl(100032), params);
		executeApiTask(task);
	}
	
	/**
	 * On a success code, stores server hours and recomputes both running flags with ConvertUtil;
	 * the second flag gets the end time passed through getCalculatorNewChattingCenterTime with
	 * -30. A center that is not working sets both flags false.
	 */
	private BaseAsyncTask.OnTaskListener mGetServerTimeListListener = new BaseAsyncTask.OnTaskListener() {
		@Override
		public void onReady(BaseAsyncTask task) {

			if(mProgressBar != null){
				mProgressBar.setVisibility(View.VISIBLE);
			}
		}
		@Override
		public void onCanceled(BaseAsyncTask task) {

			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
		}
		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {

			if(mProgressBar != null){
				mProgressBar.setVisibility(View.GONE);
			}
			
			if(result != null && result instanceof CJmallChattingListCenterRunningTimeDataSet){
				if(((CJmallChattingListCenterRunningTimeDataSet)result).resCode.equalsIgnoreCase(SUCCESS)){
				
					mServerTime = (CJmallChattingListCenterRunningTimeDataSet)result;	
					
					mCenterStartTime = mServerTime.result.centerStartTime;
					mCenterEndTime = mServerTime.result.centerEndTime;
					mCenterServerTime = mServerTime.result.serverTime;	
					
					if(mServerTime.result.centerWorkFlag){
						mCenterRunningNewFlag = ConvertUtil.getCalculatorCenterRunningTime(mCenterStartTime, ConvertUtil.getCalculatorNewChattingCenterTime(mServerTime.result.centerEndTime, -30), mCenterServerTime);
						mCenterRunningFlag = ConvertUtil.getCalculatorCenterRunningTime(mCenterStartTime, mCenterEndTime, mCenterServerTime);
					}else{
						mCenterRunningNewFlag = false;
						mCenterRunningFlag = false;
					}					
					
					// setRoomSetting(1) also writes 1 into mRoomStatus, so later onPause calls no
					// longer send exitRoom.
					if(!mCenterRunningFlag){
						setRoomSetting(1);
					}else{
						setRoomSetting(mRoomStatus);
					}
				}
			}
		}
	};
	
	public CJmallChattingListCenterRunningTimeDataSet getServerTime(){
		return mServerTime;
	}
	
	/**
	 * Posted with zero delay so it runs after the current event finishes; uses a new Handler on
	 * the calling thread's looper.
	 */
	public void hideKeyboard(){
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(mImm != null){
					mImm.hideSoftInputFromWindow(mInputMessage.getWindowToken(), 0);	            	
				}
			}
		}, 0);		
	}
	
	/**
	 * Forces the keyboard open and unchecks the option box, which starts the slide-down through
	 * its listener.
	 */
	public void showKeyboard(){
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(mImm != null){
					mImm.showSoftInput(mInputMessage, InputMethodManager.SHOW_FORCED);	 
					mCheckBox.setChecked(false);
				}
			}
		}, 0);		
	}
	
	public boolean getPhotoComplete(){	
		return mPhotoDownloadFlag;
	}
	
	/**
	 * Setting true scrolls to the newest row; false only stores the flag.
	 */
	public void setPhotoComplete(boolean flag){
		mPhotoDownloadFlag = flag;
		if(mPhotoDownloadFlag){
			mListView.getListView().setSelection(mDataList.size()-1);
		}		
	}
	
	public OShoppingListView getListView(){ 
		return mListView;
	}
	
}
