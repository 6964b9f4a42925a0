/*
 * Runs the search layer. It binds its views, then reads the market code, the special-search ids,
 * the voice-search flag and an initial keyword from the launching intent. It swaps between a main
 * fragment and an autocomplete fragment as the input text becomes empty or non-empty. Submitting a
 * keyword, from the keyboard's search action or the header button, goes through showSearchResult:
 * empty or disallowed text gets a dialog; otherwise a progress overlay appears, SearchManager
 * supplies the URL, the keyword and market code are added, a web view activity opens, and this
 * screen finishes. A voice panel slides in and out with view animations, and mFragment is the
 * state shared by initFragment and getWebView.
 */
package com.velbenor.cjmall.search.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.database.RealmManager;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.manager.StackWebViewManager;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.search.auto.fragment.SearchAutoCompleteFragment;
import com.velbenor.cjmall.search.main.fragment.SearchDialogFragment;
import com.velbenor.cjmall.search.main.fragment.SearchMainFragment;
import com.velbenor.cjmall.search.main.fragment.SearchWebViewFragment;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

import rx.functions.Action1;

public class SearchActivity extends BaseActivity {
	private static final String TAG = "SearchActivity";

	@BindView(R.id.search_layout)								ViewGroup mSearchLayout;
	@BindView(R.id.search_edittext)								EditText mSearchInput;
	@BindView(R.id.search_fragment_container)					ViewGroup mContainer;
	@BindView(R.id.search_clear_btn) 							ImageButton mTextClearBtn;
	@BindView(R.id.search_header_search_btn)					ImageButton mSearchBtn;
	@BindView(R.id.search_header_voice_search_btn)				ImageButton mVoiceSearchBtn;
	@BindView(R.id.search_voice_search_layout)					ViewGroup mVoiceSearchLayout;
	@BindView(R.id.voice_search_recognize_layout)				ViewGroup mVoiceRecognizeLayout;
	@BindView(R.id.voice_search_fail_btn_layout)				ViewGroup mVoiceSearchFailBtnLayout;
	@BindView(R.id.voice_recognize_btn)							ImageButton mVoiceRecognizeBtn;
	@BindView(R.id.voice_search_recognizing)					ImageView mVoiceRecognizeView;		// 진행중 일때 마이크 아이콘
	@BindView(R.id.voice_search_recognizing_bg)					ImageView mVoiceRecognizeBg;		// 음성검색 배경 이미지
	@BindView(R.id.voice_search_recognizing_bg1)				ImageView mVoiceRecognizeBg1;
	@BindView(R.id.voice_search_recognizing_bg2)				ImageView mVoiceRecognizeBg2;
	@BindView(R.id.voice_search_text)							TextView mVoiceSearchText;
	@BindView(R.id.search_progressbar)							RelativeLayout mProgressLayout;
	@BindView(R.id.search_loading_view)							CommonLoadingView mLoadingView;
	@BindView(R.id.search_close_btn)							Button mCloseBtn;

	private Context mContext;
	private RealmManager mRealmManager;
	private NavigationManager mNavigationManager;
	/**
	 * The fragment currently in the container; its runtime type decides whether initFragment
	 * reuses it and whether getWebView finds a web view.
	 */
	private Fragment mFragment;
	/**
	 * Defaults to "00", but init overwrites it with the intent's marketCd extra, which is null
	 * when that extra is absent; it is passed to the main fragment and appended to the result URL
	 * as mk.
	 */
	private String mMarketCd = "00";
	/**
	 * Set by setSpecialSearchMode together with mSpecialParams: true only when the intent carries
	 * both speId and speNm.
	 */
	private boolean mIsSpecialSearch = false;
    /**
     * Holds exactly speId and speNm in special mode; otherwise it stays null and is passed to
     * SearchManager as null.
     */
    private HashMap<String, String> mSpecialParams;

	@Override
	public int getGnbType() {
		return 6;
	}

	@Override
	public int getBottomMenuType() {
		return -1;
	}

	@Override
	public String getGnbTitle() {
		return null;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The slide-down enter animation here is paired with the slide-up exit applied in finish.
		overridePendingTransition(R.anim.slide_down, R.anim.hold);
		setContentView(R.layout.activity_search);
		// Binding must come before init, which reads and changes the bound views.
		ButterKnife.bind(this);
		init();
	}

	/**
	 * 초기화
	 */
	private void init() {
		mContext = this;
		mRealmManager = new RealmManager();
		mNavigationManager = getNavigationManager();

		Intent intent = getIntent();
		mMarketCd = intent.getStringExtra("marketCd");

		if(mNavigationManager != null) {
			// 검색 레이어에서는 상단 이동 버튼 비활성화
			mNavigationManager.disableGotoTopButton();
		}

		// 특별 검색모드 확인
		setSpecialSearchMode();

		// 음성 검색 여부 체크
		checkVoiceSearch();

		// initEvent attaches the text watcher before setKeyword, so an initial keyword passes
		// through onTextChanged and shows the autocomplete fragment; without a keyword, setKeyword
		// shows the main fragment directly.
		initEvent();
		setInputFocus();
		setKeyword();
	}

	/**
	 * 음성 검색 여부 체크
	 */
	private void checkVoiceSearch() {
		// Starts with the 28dp left margin used for empty text.
		changeEditTextLayout(false);

		Intent intent = getIntent();

		if (intent == null) {
			mVoiceSearchLayout.setVisibility(View.GONE);
		}

		if (!intent.hasExtra("voiceSearch")) {
			mVoiceSearchLayout.setVisibility(View.GONE);
		}

		// A true voiceSearch extra opens the voice panel instead of the keyboard; otherwise the
		// keyboard is requested, the header voice button is shown and the panel stays hidden.
		if (intent.getBooleanExtra("voiceSearch", false)) {
			showVoiceSearchLayout();
		} else {
			showKeyboard();
			mVoiceSearchBtn.setVisibility(View.VISIBLE);
			mVoiceSearchLayout.setVisibility(View.GONE);
		}

	}

	private void initEvent() {
		mSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(final TextView textView, final int keyCode, final KeyEvent event) {
				// The keyboard's search action submits the same way as the header button but sends
				// no click event. Turning focusability off first drops the field's focus while the
				// search runs.
				if (keyCode == EditorInfo.IME_ACTION_SEARCH) { // 검색 버튼 클릭
					mSearchInput.setFocusable(false);
					String keyword = mSearchInput.getText().toString();
					HashMap<String, String> keywordMap = new HashMap<>();
					keywordMap.put("k", keyword);
					showSearchResult(keyword, keywordMap, "result_product");
					return true;
				}
				return false;
			}
		});

		mSearchInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Acts only when the finger lifts. The keyboard is requested and any open voice
				// panel is hidden without a second keyboard request. Returning false leaves the
				// EditText's own touch handling, such as cursor placement, in effect.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					showKeyboard();
					stopVoiceRecognize(true, false);
				}
				return false;
			}
		});

		mSearchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String keyword = s.toString();
				// Each edit resets the typeface style to normal.
				mSearchInput.setTypeface(null, Typeface.NORMAL);

				// Empty text, for example after the clear button, hides the clear button and shows
				// the main fragment with the 28dp margin. Any text, for example "a", shows the
				// clear button and the autocomplete fragment with the 10dp margin.
				if (TextUtils.isEmpty(keyword)) {
					// 검색어가 없을땐 삭제버튼 감춤
					mTextClearBtn.setVisibility(View.GONE);
					changeEditTextLayout(false);
					initFragment(0, keyword, mMarketCd);
				} else {
					// 검색어가 있을땐 삭제버튼 표시
					mTextClearBtn.setVisibility(View.VISIBLE);
					changeEditTextLayout(true);
					initFragment(1, keyword, mMarketCd);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 초기 Keyword set
	 */
	private void setKeyword() {
		Intent intent = getIntent();

		// With no keyword extra, the main fragment is shown with an empty keyword; otherwise
		// setting the text lets the watcher choose the fragment.
		if (intent == null || !intent.hasExtra("keyword")) {
			initFragment(0, "", mMarketCd);
		} else {
			setSearchKeyword(intent.getStringExtra("keyword"));
		}
	}

	/**
	 * 특별 검색모드 확인
	 */
	private void setSpecialSearchMode() {
		Intent intent = getIntent();

		if (intent == null) {
			mIsSpecialSearch = false;
			return;
		}

		// Both extras are required; one alone leaves special mode off.
		if (intent.hasExtra("speId") && intent.hasExtra("speNm")) {
			mIsSpecialSearch = true;

            mSpecialParams = new HashMap<>();
            mSpecialParams.put("speId", intent.getStringExtra("speId"));
            mSpecialParams.put("speNm", intent.getStringExtra("speNm"));
		} else {
			mIsSpecialSearch = false;
		}
	}

	/**
	 * 텍스트 변경에 따라 EditText 의 Left margin 을 변경
	 */
	private void changeEditTextLayout(boolean isLastLeftMargin) {
		if(isLastLeftMargin) {
			// Casts to LinearLayout params, so the input's parent must be a LinearLayout; the dp
			// values are converted to pixels for the device density.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mSearchInput.getLayoutParams();
			lp.leftMargin = ConvertUtil.dpToPixel(mContext, 10);
			mSearchInput.setLayoutParams(lp);
		} else {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mSearchInput.getLayoutParams();
			lp.leftMargin = ConvertUtil.dpToPixel(mContext, 28);
			mSearchInput.setLayoutParams(lp);
		}
	}

	/**
	 * Focus 셋팅
	 */
	private void setInputFocus() {
		mSearchInput.requestFocus();
	}

	/**
	 * Focus 활성화/비활성화
	 */
	private void setSearchTextFocus(boolean enable) {
		if(enable) {
			// Does nothing if the field already has focus. Otherwise it moves the cursor to the
			// end, for example index 5 for "shoes", and restores focusability in both modes before
			// requesting focus, undoing the setFocusable(false) done on submit.
			if(!mSearchInput.hasFocus()) {
				mSearchInput.setSelection(mSearchInput.getText().toString().length());
				mSearchInput.setFocusable(true);
				mSearchInput.setFocusableInTouchMode(true);
				mSearchInput.requestFocus();
			}
		} else {
			mSearchInput.setFocusable(false);
		}
	}

	/**
	 * Fragment 초기화
	 */
	private void initFragment(int viewType, String keyword, String marketCode) {
		// viewType 0 selects the main fragment and 1 selects autocomplete. An existing
		// SearchMainFragment is kept even if the keyword or market code differ, while an existing
		// autocomplete fragment is updated in place through reInit.
		switch(viewType) {
			case 0:
				if(mNavigationManager != null) {
					mNavigationManager.showGnb();
				}

				if(!(mFragment instanceof SearchMainFragment)) {
					mFragment = SearchMainFragment.newInstance(keyword, marketCode);
				}
				break;

			case 1:
				if(mNavigationManager != null) {
					mNavigationManager.showGnb();
				}

				if(!(mFragment instanceof SearchAutoCompleteFragment)) {
					mFragment = SearchAutoCompleteFragment.newInstance(keyword);
				} else {
					((SearchAutoCompleteFragment)mFragment).reInit(keyword);
				}
				break;

			default:
				break;
		}

		// The replace runs on every call, even when mFragment is the instance already shown, and
		// tags the fragment by its simple class name. commitAllowingStateLoss lets the commit
		// proceed after state is saved, where commit would throw, but the change can then be lost
		// on recreation.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.search_fragment_container, mFragment, mFragment.getClass().getSimpleName());
		ft.commitAllowingStateLoss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning from the background, or while the scheme bridge activity is showing, skips the
		// page-view log, so only a regular visit sends it.
		if(CJmallApplication.getInstance().isReturnedForground(mContext)) {
			return;
		}

		if (CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this)) {
			return;
		}

		// 실시간 로그 수집
		GAPageModel gaPageModel = new GAPageModel();
		gaPageModel.setSearchLayerPageInfo();
		gaPageModel.sendSearchLayer();
	}

	@Override
	protected void onPause() {
		super.onPause();
		OShoppingLog.DEBUG_LOG(TAG, "onPause()");

		// 백그라운드로 홈버튼 눌렀을 경우에도 음성검색 중단
		stopVoiceRecognize(true, false);
	}

	@Override
	public BaseWebView getWebView() {
		// Only a SearchWebViewFragment exposes a web view; with the main or autocomplete fragment
		// the result is null.
		if(mFragment instanceof SearchWebViewFragment) {
			return ((SearchWebViewFragment)mFragment).getCustomWebView();
		}

		return null;
	}

	@Override
	protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
		return null;
	}

	@Override
	protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() {
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopVoiceRecognize(true, false);
	}

	public void setSearchKeyword(String keyword) {
		// Setting the text triggers the watcher, so a non-empty keyword switches to autocomplete;
		// the cursor is then placed after the last character.
		mSearchInput.setText(keyword);
		mSearchInput.setSelection(mSearchInput.getText().length());
	}

	@OnClick(R.id.search_edittext)
	public void onClickSearchText(View view) {
		setSearchTextFocus(true);
	}

	@OnClick(R.id.search_clear_btn)
	public void onClickKeywordClear(View view) {
		String eventCode = LiveLogConstants.SEARCH_KEYWORD_DELETE;
		GACommonModel gaCommonModel = new GACommonModel();
		gaCommonModel.setEventCategory("검색", null, null)
				.setEventAction(null, "box", "검색레이어")
				.setEventLabel("검색창 X버튼", null)
				.sendCommonEventTag(eventCode,
						"click",
						"클릭");

		// Clearing goes through the watcher, which hides this button and restores the main
		// fragment; focus is then re-enabled for typing.
		mSearchInput.setText("");
		setSearchTextFocus(true);
	}

	/**
	 * 검색 버튼 클릭
	 * @param view 클릭한 버튼 객체
	 */
	@OnClick(R.id.search_header_search_btn)
	public void onClickSearch(View view) {
		String eventCode = LiveLogConstants.SEARCH_SEARCH_BUTTON;
		GACommonModel gaCommonModel = new GACommonModel();
		gaCommonModel.setEventCategory("검색", null, null)
				.setEventAction(null, "box", "검색레이어")
				.setEventLabel("검색버튼", null)
				.sendCommonEventTag(eventCode,
						"click",
						"페이지이동");

		String keyword = mSearchInput.getText().toString();
		HashMap<String, String> keywordMap = new HashMap<>();
		keywordMap.put("k", keyword);
		showSearchResult(keyword, keywordMap, "result_product");
	}

	/**
	 * 검색결과로 이동
	 */
	public void showSearchResult(String keyword, HashMap<String, String> keywordMap, String moveType) {
		// The keyword and the map's k entry are each passed through removeNewLineCharacter only
		// when non-empty, and the cleaned keyword is what gets validated below.
		if (!TextUtils.isEmpty(keyword)) {
			keyword = ConvertUtil.removeNewLineCharacter(keyword);
		}

		if (!TextUtils.isEmpty(keywordMap.get("k"))) {
			keywordMap.put("k", ConvertUtil.removeNewLineCharacter(keywordMap.get("k")));
		}

		// Empty input stops here with a dialog and focus restored; no request is made and nothing
		// is saved.
		if (TextUtils.isEmpty(keyword)) {
			SearchDialogFragment dialog = SearchDialogFragment.newInstance(getString(R.string.alert_input_keyword));
			dialog.show(getSupportFragmentManager(), "");
			setSearchTextFocus(true);
			return;
		}

		// 검색어 특수문자 체크
		if (checkRegularExpression(keyword)) {
			SearchDialogFragment dialog = SearchDialogFragment.newInstance(getString(R.string.alert_forbidden_spcial_character));
			dialog.show(getSupportFragmentManager(), "");
			setSearchTextFocus(true);
			return;
		}

		// Past validation, the keyboard and voice panel close and the overlay appears before the
		// asynchronous request starts.
		hideKeyboard();
		stopVoiceRecognize(true, false);

		// 키워드 검색중 처리
		showProgressbar();

		// 이동할 Url Check
		final String finalSearchKeyword = keyword;
		new SearchManager(mContext).checkRedirectSearchUrl(keyword, keywordMap, mSpecialParams, moveType, new SearchManager.OnRequestRedirectApi() {
			@Override
			public void onSuccess(boolean isSpecail, String redirectUrl) {

				// Success and error build the URL the same way. k is added with the encoded
				// keyword only when the returned URL lacks the text "k=", and mk is appended in
				// either case, so a failed redirect check still opens the URL SearchManager
				// supplies.
				if(!redirectUrl.contains("k=")) {
					redirectUrl = WebUrlConstants.addUrlParam(redirectUrl, "k", CommonUtil.getEncodedString(finalSearchKeyword));
				}

				// 마켓코드 파라미터 추가
				redirectUrl = CommonUtil.appendParameters(redirectUrl, "mk", mMarketCd);

				gotoSearchResultWebViewActivity(redirectUrl);
			}

			@Override
			public void onError(String redirectUrl) {

				if(!redirectUrl.contains("k=")) {
					redirectUrl = WebUrlConstants.addUrlParam(redirectUrl, "k", CommonUtil.getEncodedString(finalSearchKeyword));
				}

				// 마켓코드 파라미터 추가
				redirectUrl = CommonUtil.appendParameters(redirectUrl, "mk", mMarketCd);

				gotoSearchResultWebViewActivity(redirectUrl);
			}

			@Override
			public void onComplete() {
				// The overlay is hidden here rather than in the success or error callbacks.
				hideProgressbar();
			}
		});

		// The keyword is saved to history as soon as the request starts, without waiting for its
		// result.
		mRealmManager.saveSearchKeyword(keyword);
	}

	@OnClick(R.id.search_close_btn)
	public void onClickClose() {
		String eventCode = LiveLogConstants.SEARCH_CLOSE;
		GACommonModel gaCommonModel = new GACommonModel();
		gaCommonModel.setEventCategory("검색", null, null)
				.setEventAction(null, "box", "검색레이어")
				.setEventLabel("닫기버튼(모바일)", null)
				.sendCommonEventTag(eventCode,
						"click",
						"클릭");

		SearchActivity.this.finish();
	}

	@Override
	public void finish() {
		// Because this override runs for every finish, including the one after a search, the
		// keyboard is hidden and the slide-up exit plays however the screen closes.
		super.finish();

		hideKeyboard();

		overridePendingTransition(R.anim.hold, R.anim.slide_up);
	}

	/**
	 * 결과 페이지로
	 */
	private void gotoSearchResultWebViewActivity(final String url) {

		// With stacked web views enabled, this activity finishes before the launch; otherwise it
		// finishes after. Either way the screen is gone once the result opens.
		if(StackWebViewManager.hasEnableStackWebView(mContext)) {
			finish();

			NavigationUtil.gotoWebViewActivity(mContext, url, LiveLogConstants.APP_PATH_SEARCH);
		} else {
			NavigationUtil.gotoWebViewActivity( mContext, url, LiveLogConstants.APP_PATH_SEARCH);

			finish();
		}

	}

	/**
	 * 특수문자 체크
	 */
	private boolean checkRegularExpression(String searchKeyword) {
		// Returns true when the keyword contains a character outside regularExp's class or matches
		// any xssExp alternative. matches needs the whole string to match, so the .* around each
		// alternative lets it hit anywhere; "description" is rejected because it contains
		// "script", while "shoes 2" passes both checks.
		String regularExp = "^[`~!@$%^&*()-_+=\\[\\]{}?,.;:\\\\/0-9a-zA-Z\uac00-\ud7a3\u3131-\u314e\u314f-\u3163\u4e00-\u9fa5\\x20]*$";
		String xssExp = "";
		xssExp += ".*[<>|#\uffe6\\\\\"'].*";
		xssExp += "|.*eval\\(.*\\).*";
		xssExp += "|.*alert\\(.*\\).*";
		xssExp += "|.*javascript:.*";
		xssExp += "|.*script.*";
		xssExp += "|.*confirm\\(.*\\).*";
		xssExp += "|.*console\\(.*\\).*";

		if(!searchKeyword.matches(regularExp)
				|| searchKeyword.matches(xssExp)) {
			return true;
		}

		return false;
	}

	/**
	 * 키보드 숨김
	 */
	public void hideKeyboard() {

		// A zero delay still defers the hide until the current event has been handled on the main
		// loop.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(mSearchInput.getWindowToken(), 0);
				}
			}
		}, 0);
	}

	/**
	 * Progress bar 를 보여줌
	 */
	public void showProgressbar() {
		// The isShown guard makes repeated calls harmless while the overlay is up; bringToFront
		// keeps it above the fragment container.
		if (!mProgressLayout.isShown()) {
			mProgressLayout.setVisibility(View.VISIBLE);
			mProgressLayout.bringToFront();

			mLoadingView.showProgressbar();
		}
	}

	/**
	 * Progress bar 를 감춤
	 */
	public void hideProgressbar() {
		mProgressLayout.setVisibility(View.GONE);

		mLoadingView.hideProgressbar();
	}

	/*
	 * 음성검색
	 */
	// 음성검색 버튼 클릭
	@OnClick(R.id.search_header_voice_search_btn)
	public void onClickVoiceSearch() {

		// 음성검색 버튼클릭 전송
		String eventCode = LiveLogConstants.GNB_VOICE_SEARCH;
		GACommonModel gaCommonModel = new GACommonModel();
		gaCommonModel.setEventCategory("검색", null, null)
				.setEventAction(null, "box", "검색레이어")
				.setEventLabel("음성검색 버튼", null)
				.sendCommonEventTag(eventCode,
						"click",
						"클릭");

		showVoiceSearchLayout();
	}

	// 음성인식 개시버튼 클릭
	@OnClick(R.id.voice_recognize_btn)
	public void onClickVoiceRecognize() {

		// 음성검색 시작 클릭전송
		String eventCode = LiveLogConstants.SEARCH_VOICE_START;
		GACommonModel gaCommonModel = new GACommonModel();
		gaCommonModel.setEventCategory("검색", null, null)
				.setEventAction(null, "box", "검색레이어")
				.setEventLabel("음성검색 시작", null)
				.sendCommonEventTag(eventCode,
						"click",
						"클릭");
	}

	// 키패드로 변경
	@OnClick(R.id.show_keypad_btn)
	public void onClickKeypadButton() {
		// Hides the voice panel and asks for the keyboard, whereas cancel hides the panel without
		// asking for the keyboard.
		stopVoiceRecognize(true, true);
	}

	// 음성인식 취소버튼 클릭
	@OnClick(R.id.voice_search_cancel)
	public void onClickCancelVoiceSearch() {
		stopVoiceRecognize(true, false);
	}

	// 음성인식 재시도버튼 클릭
	@OnClick(R.id.voice_search_retry_btn)
	public void onClickVoiceSearchRetry() {

		// 음성검색 재시도 클릭전송
		String eventCode = LiveLogConstants.SEARCH_VOICE_RETRY;
		GACommonModel gaCommonModel = new GACommonModel();
		gaCommonModel.setEventCategory("검색", null, null)
				.setEventAction(null, "box", "검색레이어")
				.setEventLabel("음성검색 재시도", null)
				.sendCommonEventTag(eventCode,
						"click",
						"클릭");

		// Hides the failure buttons, then shows the recognizing state at once instead of after the
		// slide-in delay.
		mVoiceSearchFailBtnLayout.setVisibility(View.GONE);
		startVoiceRecognize(false);
	}

	/**
	 * 음성입력 시작
	 */
	private void startVoiceRecognize(boolean isDelay) {
		OShoppingLog.DEBUG_LOG(TAG, "startVoiceRecognize()");

		// The microphone image is loaded only while the view has no drawable, so later starts
		// reuse it.
		if(mVoiceRecognizeView.getDrawable() == null) {
			ImageLoader.loadResource(mVoiceRecognizeView, R.drawable.ic_voice_recording);
		}

		showVoiceRecognizingLayout(isDelay);

		startVoiceRecognizeBgAnimation();
	}

	/**
	 * 음성입력 중지
	 * @param isLayoutHide 음성검색 레이어 숨김 여부
	 * @param isShowKeyboard 레이어 숨김 시 키보드 표시 여부
	 */
	private void stopVoiceRecognize(boolean isLayoutHide, boolean isShowKeyboard) {
		// Exceptions are logged and not rethrown, so callers such as onPause, onDestroy and
		// showSearchResult continue.
		try {
			OShoppingLog.DEBUG_LOG(TAG, "stopRecognize()");

			stopVoiceRecognizeBgAnimation();

			if(isLayoutHide) {
				hideVoiceSearchLayout(isShowKeyboard);
			}
		} catch (Exception e) {
			OShoppingLog.e(TAG, "stopRecognize() Exception", e);
		}
	}

	/**
	 * 음성입력 배경 애니메이션 중지
	 */
	private void stopVoiceRecognizeBgAnimation() {
		// The null checks skip any ring whose field is null, for example after the bindings are
		// cleared.
		if(mVoiceRecognizeBg1 != null) {
			mVoiceRecognizeBg1.clearAnimation();
			mVoiceRecognizeBg1.setVisibility(View.INVISIBLE);
		}

		if(mVoiceRecognizeBg2 != null) {
			mVoiceRecognizeBg2.clearAnimation();
			mVoiceRecognizeBg2.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 음성입력 배경 애니메이션 시작
	 */
	private void startVoiceRecognizeBgAnimation() {
		// A single Animation instance drives both rings, so they scale in step.
		Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_up);
		mVoiceRecognizeBg1.setVisibility(View.VISIBLE);
		mVoiceRecognizeBg1.startAnimation(animation);
		mVoiceRecognizeBg2.setVisibility(View.VISIBLE);
		mVoiceRecognizeBg2.startAnimation(animation);
	}

	/**
	 * 키보드 표시
	 */
	private void showKeyboard() {
		final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

		final Handler handler = new Handler();

		// The request is posted 500 ms later, so it runs after the focus and layout changes made
		// in the same pass.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (imm != null) {
					imm.showSoftInput(mSearchInput, 0);
				}
			}
		}, 500);
	}

	/**
	 * 음성입력 화면처리
	 */
	private void showVoiceRecognizeBtnLayout() {
		mVoiceSearchLayout.setVisibility(View.VISIBLE);
		mVoiceRecognizeLayout.setVisibility(View.VISIBLE);
		mVoiceRecognizeBtn.setVisibility(View.VISIBLE);
		mVoiceSearchText.setText(R.string.search_voice);
		mVoiceRecognizeView.setVisibility(View.GONE);
		mVoiceSearchFailBtnLayout.setVisibility(View.GONE);
		mVoiceSearchBtn.setVisibility(View.GONE);
	}

	/**
	 * 음성검색 레이어 출력
	 */
	private void showVoiceSearchLayout() {
		// The keyboard is hidden first. After 500 ms on the main thread, the panel slides to
		// translationY 0 over 300 ms, undoing the offset that hideVoiceSearchLayout gives it. The
		// idle state is applied when the slide starts, so the panel is visible while it moves, and
		// the record button gets accessibility focus at the end.
		hideKeyboard();

		Observable.timer(500, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<Long>() {
				@Override
				public void call(Long aLong) {
					mVoiceSearchLayout.animate()
							.translationY(0)
							.setDuration(300)
							.setListener(new AnimatorListenerAdapter() {
								@Override
								public void onAnimationStart(Animator animation) {
									super.onAnimationStart(animation);
									showVoiceRecognizeBtnLayout();
								}

								@Override
								public void onAnimationEnd(Animator animation) {
									super.onAnimationEnd(animation);
									// 음성인식 버튼에 접근성 포커스 이벤트 전송
									mVoiceRecognizeBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
								}
							})
							.start();
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					OShoppingLog.e(TAG, "showVoiceSearchLayout() Excepiton", throwable);
				}
			});

	}

	/**
	 * 음성검색 레이어 animation 처리
	 */
	private void hideVoiceSearchLayout(boolean isShowKeyboard) {
		OShoppingLog.DEBUG_LOG(TAG, "hideVoiceSearchLayout() view height : " + mVoiceSearchLayout.getHeight());

		if (isShowKeyboard) {
			showKeyboard();
		}

		// The panel slides down by its own height, for example 600 px for a 600 px tall panel, and
		// becomes GONE only when the slide ends. The header voice button then reappears and takes
		// accessibility focus.
		mVoiceSearchLayout.animate()
				.translationY(mVoiceSearchLayout.getHeight())
				.setDuration(300)
				.setListener(new AnimatorListenerAdapter() {

					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						mVoiceSearchLayout.setVisibility(View.GONE);
						mVoiceSearchBtn.setVisibility(View.VISIBLE);
						mVoiceSearchBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
					}
				}).start();
	}

	/**
	 * 음성검색 진행중 레이어 UI 처리
	 */
	private void showVoiceRecognizingLayout(boolean isDelay) {
		// With a delay, the same 500 ms wait and 300 ms slide as showVoiceSearchLayout are used,
		// and the method calls itself with false when the slide starts to apply the recognizing
		// state; without a delay, that state is applied at once.
		if (isDelay) {
			Observable.timer(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						mVoiceSearchLayout.animate()
								.translationY(0)
								.setDuration(300)
								.setListener(new AnimatorListenerAdapter() {
									@Override
									public void onAnimationStart(Animator animation) {
										super.onAnimationStart(animation);
										showVoiceRecognizingLayout(false);
									}
								})
								.start();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						OShoppingLog.e(TAG, "showVoiceRecognizingLayout()", throwable);
					}
				});
		} else {
			mVoiceSearchLayout.setVisibility(View.VISIBLE);
			mVoiceRecognizeLayout.setVisibility(View.VISIBLE);
			mVoiceRecognizeView.setVisibility(View.VISIBLE);
			mVoiceSearchText.setText(R.string.search_voice_recognizing);
			mVoiceRecognizeBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * 음성인식 실패 레이어 처리
	 */
	private void showVoiceSearchFailLayout() {
		stopVoiceRecognize(false, false);
		mVoiceSearchLayout.setVisibility(View.VISIBLE);
		mVoiceSearchFailBtnLayout.setVisibility(View.VISIBLE);
		mVoiceRecognizeLayout.setVisibility(View.GONE);
		mVoiceSearchText.setText(R.string.search_voice_fail);
		mVoiceSearchText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
	}
}
