/*
 * Hosts a web page inside a CjWebView and links it to native features. onCreate reads the URL,
 * title and mode from the intent; registerEventListener then sets up the page client, scroll and
 * touch handling and loads the URL, and loginReceiver listens for a login broadcast. Page scripts
 * call the cjosapi bridge, whose listeners store a product comment sequence and claim upload
 * parameters in fields. onActivityResult later passes those fields to ProductCommentManager or
 * ImageUploadManager when a picker or editor returns. Header, footer and the bottom spacer view
 * are shown or hidden from the URL when a page starts and when the soft keyboard appears or hides.
 * setCommentComplete runs script that the upload task sends back into the page.
 */
package com.velbenor.cjmall.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.velbenor.R;
import com.velbenor.cjmall.comment.manager.ProductCommentManager;
import com.velbenor.cjmall.common.manager.ImageUploadManager;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.common.webview.CjWebViewInterface;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.views.SoftKeyboardDectectorView;

/**
 * [CJ몰 공통] 웹뷰
 */
public class CJMallWebViewActivity extends BaseSlideMenuActivity {

	private static final String TAG = CJMallWebViewActivity.class.getSimpleName();

	/** 웹뷰 관련 변수 선언 */
	public CjWebView mWebView = null;

	/**
	 * Stays empty when the intent has no WebViewUrl extra, and in that case registerEventListener
	 * sets nothing up and loads no page.
	 */
	public String mWebViewUrl = "";
	public String mWebViewTitle = "";

	/**
	 * -1 when the extra is absent; only the value 50001 changes behaviour, by choosing the exit
	 * animation in finish.
	 */
	public int mWebViewMode;

	public ProgressBar mProgressBar;

	/**
	 * Non-null only while registered: loginReceiver checks it to avoid a second registration, and
	 * onDestroy unregisters it and sets it back to null.
	 */
	private BroadcastReceiver mReceiver;

	public FrameLayout mFragmentContainer = null;

    private SoftKeyboardDectectorView mSoftKeyboardDectectorView;

	/** 웹뷰 화면에 포함될 뷰 선언 */
	public View mBotoomHeightView;

	/**
	 * Set from page script through the bridge; it stays 0 until then, and it is passed on for
	 * request codes 1000 and 1001.
	 */
	private int mProductCommentSeq = 0;

	/**
	 * These six values are written together by mImageUploadListener and forwarded unchanged for
	 * request codes 1002 and 1003; the qSeq argument is stored in mGseq.
	 */
	private String mClaimType = "";
	private String mOrderNo = "";
	private String mGseq = "";
	private String mDseq = "";
	private String mWseq = "";
	private String mUploadType = "";

	/**
	 * Read by the scroll listener so the go-to-top button is not shown while the keyboard is up.
	 */
	public boolean isShowKeyboard = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Done before registerEventListener because that method reads mWebViewUrl and
		// mWebViewTitle.
		mWebViewMode = getIntent().getIntExtra("WebViewMode", -1);

		if(getIntent().hasExtra("WebViewUrl")) {
			mWebViewUrl = getIntent().getStringExtra("WebViewUrl");
		}

		if(getIntent().hasExtra("WebViewTitle")) {
			mWebViewTitle = getIntent().getStringExtra("WebViewTitle");
		}

		// Uses mWebView without a null check, so the web view must already exist when this runs.
		registerEventListener();

        /** 로그인 완료 이후 처리 */
        loginReceiver();
	}

    @Override
	protected void initLayout() {
        super.initLayout();

		Handler mHandler = new Handler();
		setContentView(R.layout.activity_cjmall_webview);
		mWebView = (CjWebView) findViewById(R.id.layout_webview);

		mBotoomHeightView = findViewById(R.id.bottom_heigth);

		/** 자바 스크립트 네이티브 호출 */

		CjWebViewInterface webViewInterface = new CjWebViewInterface(mHandler, this);
		// Both listeners are attached before the bridge is added, so a page script call cannot
		// arrive before its handler is set.
		webViewInterface.setProductCommentSeqListener(mProductCommentSeqListener);
		webViewInterface.setImageUploadListener(mImageUploadListener);
		// Page JavaScript reaches the bridge under the global name cjosapi.
		mWebView.addJavascriptInterface(webViewInterface, "cjosapi");

		mProgressBar = (ProgressBar) findViewById(R.id.webview_progress_bar);

        // Called after setContentView because addContentView lays the detector over the existing
        // content at full size.
        setSoftKeyboardDectector();
	}

    /**
     * 키보드 네비게이션바 출력 처리
     */
    private void setSoftKeyboardDectector() {

        mSoftKeyboardDectectorView = new SoftKeyboardDectectorView(CJMallWebViewActivity.this);
        addContentView(mSoftKeyboardDectectorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        mSoftKeyboardDectectorView.setOnShownKeyboard(new SoftKeyboardDectectorView.OnShownKeyboardListener() {
            @Override
            public void onShowSoftKeyboard() {
                OShoppingLog.DEBUG_LOG(TAG, "onShowSoftKeyboard()");

                /** 키보드 네비게이션바 활성화 처리*/
                isShowKeyboard = true;
				// post queues the visibility change on the spacer view's message queue instead of
				// setting it inside the keyboard callback.
				hideFooter();
				mBotoomHeightView.post(new Runnable() {
					@Override
					public void run() {
						mBotoomHeightView.setVisibility(View.GONE);
					}
				});
            }
        });

        mSoftKeyboardDectectorView.setOnHiddenKeyboard(new SoftKeyboardDectectorView.OnHiddenKeyboardListener() {
            @Override
            public void onHiddenSoftKeyboard() {
                OShoppingLog.DEBUG_LOG(TAG, "onHiddenSoftKeyboard()");

                /** 키보드 네비게이션바 활성화 처리 */
                isShowKeyboard = false;

                // This is substring matching on the full URL, so any URL containing "login" or
                // "mocode" anywhere, even in a query, keeps the footer and spacer hidden.
                if (!TextUtils.isEmpty(mWebView.getUrl())) {
                    /** 로그인, 모코드, 상품상세 */
                    if (mWebView.getUrl().contains("login") || mWebView.getUrl().contains("simple/simple_login") || mWebView.getUrl().contains("mocode") || mWebView.getUrl().contains("/m/item/")) {
                        hideFooter();
						mBotoomHeightView.post(new Runnable() {
							@Override
							public void run() {
								mBotoomHeightView.setVisibility(View.GONE);
							}
						});

                        /** 나머지 화면 */
                    } else {
                        showFooter();
						mBotoomHeightView.post(new Runnable() {
							@Override
							public void run() {
								mBotoomHeightView.setVisibility(View.VISIBLE);
							}
						});
                    }
                }
            }
        });
    }

    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		OShoppingLog.DEBUG_LOG(TAG, "CJMallWebViewActivity::onNewIntent()");


		// Only the page is reloaded; mWebViewUrl keeps the value from the first intent.
		mWebView.loadUrl(intent.getStringExtra("WebViewUrl"));
	}




	@Override
	protected void onDestroy() {
		super.onDestroy();
        showFooter();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
	}

    /** JS호출을 위한 리스너들 */
	/** 상품 코멘트 seq 설정하는 리스너 */
	private CjWebViewInterface.ProductCommentSeqListener mProductCommentSeqListener = new CjWebViewInterface.ProductCommentSeqListener() {
		@Override
		public void setProductSeq(int seq) {
			mProductCommentSeq = seq;
		}
	};

	/** 이미지 업로드 파라미터 설정하는 리스너 */
	private CjWebViewInterface.ImageUploadListener mImageUploadListener = new CjWebViewInterface.ImageUploadListener() {
		@Override
		public void setParameter(String claimType, String orderNo, String qSeq, String dSeq, String wSeq, String type) {
			mClaimType = claimType;
			mOrderNo = orderNo;
			mGseq = qSeq;
			mDseq = dSeq;
			mWseq = wSeq;
			mUploadType = type;
		}
	};

	/** 이벤트 리스너 등록 */
	private void registerEventListener() {

		// Title 처리
		if (mWebViewUrl.compareTo("") != 0) {
			// 전달해 준 타이틀을 보여준다.
			setActionTitle(mWebViewTitle);

			mWebView.setWebViewClient(new CjWebViewClientCustom(this));

			mWebView.setScrollEvenetListener(new CjWebView.OnScrollChangedEventListener() {

				@Override
				public void onScrollChanged2(int x, int y, int oldX, int oldY) {
					// Positive when the vertical offset grows, for example oldY 100 and y 140 give
					// 40; the button is shown only when every other condition also holds.
					int yDiff = y - oldY;

					// 하단에서 상단으로 스크롤시(위로향하는 제스쳐) 탑 버튼 노출
					// 모코드, 상품상세 화면이거나 키보드가 올라와 있으면 노출하지 않음
					if (yDiff > 0 && getGotoTopButton() != null && !getGotoTopButton().isShown() && mFooter != null && mFooter.isShown() && !TextUtils.isEmpty(mWebView.getUrl()) && !mWebView.getUrl().contains("mocode") && !mWebView.getUrl().contains("/m/item/") && !isShowKeyboard) {
						getGotoTopButton().show();
					}
				}


			});


			mWebView.setOnTouchListener(new View.OnTouchListener(){
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Focus is requested on both press and release; returning false leaves the
					// event to the web view's normal handling.
					switch(event.getAction()){
					case MotionEvent.ACTION_DOWN:
						if(!mWebView.hasFocus()){
							mWebView.requestFocus();
						}
						break;

					case MotionEvent.ACTION_UP:
						if(!mWebView.hasFocus()){
							mWebView.requestFocus();
						}
						break;
					}
					return false;
				}});

			mWebView.loadUrl(mWebViewUrl);
			// The id is assigned before being read back on the next line, so the go-to-top button
			// is tied to this web view.
			mWebView.setId(9999);
			setGotoTopButtonBaseURL(mWebView.getId(), null, "web");
		}
	}

	@Override
	public void finish() {
		super.finish();
		// The exit animation is applied after super.finish, and only for mode 50001.
		if(mWebViewMode == 50001) {
			overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);
		}
	}

	/**
	 * 웹뷰 리턴
	 *
	 * @return
	 */
	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		// Always returns null here, so callers of getWebView in this activity get no view.
		return null; // mWebView is a CjWebView, not a BaseWebView
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch reads data.getData() without a null check, so these request codes expect a
		// result that carries a URI.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1000) {	// 상품후기 이미지업로드

				String imagePath = "";
				if(data.getData().toString().startsWith("content://")) {
					imagePath = ConvertUtil.getImageNameToUri(this, data.getData());
				} else {
					imagePath = data.getData().toString();
				}
				ProductCommentManager.uploadImage(this, imagePath, mProductCommentSeq);
			} else if(requestCode == 1001) {	// 상품후기
				ProductCommentManager.updateContent(this, mProductCommentSeq);
			} else if(requestCode == 1) {	// 웹뷰파일 업로드
				// Request code 1 belongs to the web view's own file chooser, so the result is
				// handed back to it.
				mWebView.setUploadMessage(requestCode, resultCode, data);
			} else if(requestCode == 1002) {		// 빅데이터 클레임
				String imagePath = "";
				if(data.getData().toString().startsWith("content://")) {
					imagePath = ConvertUtil.getImageNameToUri(this, data.getData());
				} else {
					imagePath = data.getData().toString();
				}
				ImageUploadManager.uploadImage(this, imagePath, mClaimType, mOrderNo, mGseq, mDseq, mWseq, mUploadType);
			} else if (requestCode == 1003) {
				ImageUploadManager.updateContent(this, mClaimType, mOrderNo, mGseq, mDseq, mWseq, mUploadType);
			}
		}
	}

	@Override
	protected int getHeaderType() {
		return 1;
	}

	@Override
	public void onBackPressed() {

		// 뒤로가기를 눌렀을때 Drawer 가 열려있다면 닫기
		if(getDrawerlayout() != null && getDrawerlayout().isDrawerOpen(Gravity.LEFT)) {
			getDrawerlayout().closeDrawer(Gravity.LEFT);
			easyTrackerSend("click", "left_close");
		} else {
			// Walks back through web history first and only closes the activity when there is none
			// left.
			if(mWebView != null && mWebView.canGoBack()) {
				// 뒤로가기
				mWebView.goBack();
			} else {
				setResult(RESULT_OK);
				finish();
			}
		}
	}

	/** 로그인 토큰 브로드 케스터 수신기 등록*/
	private void loginReceiver() {
	    if(mReceiver == null) {
	        IntentFilter loginFilter = new IntentFilter();
	        // The receiver only acts when the current page is the login page address, going back a
	        // page or finishing when there is no history.
	        loginFilter.addAction("com.cjoshpping.cjmall.ACTION_LOGIN");
	        mReceiver = new BroadcastReceiver() {
	            @Override
	            public void onReceive(Context context, Intent intent) {
	                if(mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().startsWith("https://mw.cjmall.com/m/login/login.jsp")) {
	                    if(mWebView.canGoBack()) {
	                        mWebView.goBack();
	                    } else {
	                        finish();
	                    }
	                }
	            }
	        };
	        registerReceiver(mReceiver, loginFilter);
	    }
	}

    /**
     * JS 이벤트 처리 부분
     * 상품후기 등록 완료
     * @param url
     */
	public void setCommentComplete(String url) {
		OShoppingLog.DEBUG_LOG(TAG, "setCommentComplete url : " + url);
		// The url is a "javascript:" string built by UploadImageApiTask, so loading it runs
		// imgFileSet in the current page.
		mWebView.loadUrl(url);
	}





	/**
	 * Sets the progress bar and the header, footer and spacer layout from each URL, then calls the
	 * base client.
	 */
	private class CjWebViewClientCustom extends CjWebViewClient {
		private  final String TAG = CjWebViewClientCustom.class.getSimpleName();

		public CjWebViewClientCustom(Context context) {
			super(context);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			OShoppingLog.d(TAG, "CjWebViewClientCustom onPageStarted url : " + url);
            if(mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.bringToFront();
            }
			
			/**
			 * 공통 처리 부분
			 *
			 * 1. 상품상세, 로그인, 모코드, 간편로그인의 경우 플로팅이 비활성화되어야 한다.
			 */
			/** /m/ 을 기준으로 분리한다. */
			try {
				String[] splitUrl = url.split("/m/");

				/** /m/ 이 포함된 경우에만 처리 */
				if(splitUrl.length > 1) {
					String splitString = splitUrl[1];
					if(!splitString.startsWith("mocode") && !splitString.startsWith("item/")) {
						if (splitString.startsWith("login") || splitString.startsWith("simple/simple_login")) {
							showHeader();
							hideFooter();
							mBotoomHeightView.setVisibility(View.GONE);
						} else {
							showFooter();
							showHeader();
							mBotoomHeightView.setVisibility(View.VISIBLE);
						}

					} else {
						hideHeader();
						hideFooter();
						mBotoomHeightView.setVisibility(View.GONE);
					}
				}
			} catch(Exception e) {
				OShoppingLog.e(TAG, "CjWebViewClientCustom onPageStarted exception : " + e.getMessage());
			}
			
			// The base client runs after the layout changes above.
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			OShoppingLog.DEBUG_LOG(TAG,
					"CjWebViewClientCustom onPageFinished url : " + url);

            // Hidden only if it is showing, which pairs with the show in onPageStarted.
            if(mProgressBar != null && mProgressBar.isShown()) {
                mProgressBar.setVisibility(View.GONE);
            }

            try {
                //facebook
                if (url.startsWith("http://www.facebook.com") || url.startsWith("http://m.facebook.com") || url.startsWith("https://www.facebook.com") || url.startsWith("https://m.facebook.com")) {
                    showHeader();
                    setActionTitle("CJmall");
                }
            } catch(Exception e ) {
                OShoppingLog.e(TAG, "[onPageFinished Error] : " + e.getMessage());
            }

		}
	}
}
