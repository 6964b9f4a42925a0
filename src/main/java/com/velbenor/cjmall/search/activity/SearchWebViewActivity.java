/*
 * Hosts a search screen that swaps between a WebView showing result pages and a SearchFragment for
 * typing keywords, under a header with an edit box and back, search and clear buttons. Start-up
 * reads the URL, title and mode from the launching intent, attaches the fragment, wires the header
 * and then loads the URL; an empty URL leaves the fragment in front. Header taps and text edits
 * are routed to the fragment for suggestions and searches, while the page client reshapes header
 * and footer from each URL's path after "/m/" and copies its "k" query value back into the edit
 * box. Back navigation closes the keyboard first, then steps through page history or the fragment,
 * and finishes the activity last. A handler and a scroll listener show the go-to-top button and
 * hide it again after a delay.
 */
package com.velbenor.cjmall.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.search.fragment.SearchFragment;
import com.velbenor.common.util.OShoppingLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SearchWebViewActivity extends CJMallWebViewActivity {

    private static final String TAG = SearchWebViewActivity.class.getSimpleName();

    // 30자로 검색어 글자 수 제한
    private static final int MAX_KEYWORD_LENGTH = 30;

    /**
     * Set to this activity in onCreate and passed to UserEventLog as the context for header button
     * logs.
     */
    private Context mContext = null;
    /**
     * Fetched in onCreate; hideKeyboard and showKeyboard skip their work while it is still null.
     */
    private InputMethodManager imm = null;

    private EditText mSearchEditText = null;
    private ImageButton mBtnClear = null;
    private ImageButton mBtnSearch = null;
    private ImageButton mBtnPrev = null;

    /**
     * Created in initSearchFragment and null until then, so the text watcher and header listeners
     * that call into it must be attached afterwards, as onCreate does.
     */
    private SearchFragment mSearchFragment = null;

    /**
     * ActionBar의 OnTouchListener
     */
    private View.OnTouchListener mHeaderTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On a press on the edit box while the fragment is hidden, this hides the WebView,
            // shows the fragment and makes the box editable again; an empty trimmed keyword resets
            // the fragment, otherwise suggestions are fetched for the current text.
            switch(v.getId()) {
                case R.id.edittext_search:
                    if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
                        if ( !mFragmentContainer.isShown() ) {
                            mWebView.setVisibility(View.GONE);
                            mFragmentContainer.setVisibility(View.VISIBLE);
                            mSearchEditText.setFocusable(true);
                            mSearchEditText.setFocusableInTouchMode(true);

                            if ( TextUtils.isEmpty(getKeywordFromEditText()) ) {
                                mSearchFragment.initSearchFragment();
                            } else {
                                mSearchFragment.startGetAutoComeleteKeywordTask(getKeywordFromEditText());
                            }
                        }
                    }
                    break;
            }

            // Returning false leaves the touch unconsumed, so the EditText still gets its normal
            // focus and click handling.
            return false;
        }
    };


    private View.OnClickListener mHeaderOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OShoppingLog.e("bugs","click");
            switch (v.getId()) {
                case R.id.edittext_search:
                    // Same steps as the touch listener above, but keyed on a GONE container rather
                    // than on isShown.
                    if ( mFragmentContainer.getVisibility() == View.GONE ) {
                        mWebView.setVisibility(View.GONE);
                        mFragmentContainer.setVisibility(View.VISIBLE);
                        mSearchEditText.setFocusable(true);
                        mSearchEditText.setFocusableInTouchMode(true);

                        if ( TextUtils.isEmpty(getKeywordFromEditText()) ) {
                            mSearchFragment.initSearchFragment();
                        } else {
                            mSearchFragment.startGetAutoComeleteKeywordTask(getKeywordFromEditText());
                        }
                    }
                    break;
            }
        }
    };

	/**
	 * onClickListener
	 */
	private View.OnClickListener mHeaderClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_prev:
                // Shares the back-key path, so the header arrow and the hardware back key behave
                // alike.
                goBack();
				break;

			case R.id.btn_search:
				// Passes the trimmed text to the fragment; the Enter key handler in
				// initHeaderEvent does an empty check before making the same call.
				mSearchFragment.setSearchMode(getKeywordFromEditText());

				UserEventLog.getInstance().sendLog(mContext, "search", "", "", "search", "box", "", "", "", "", "", "", "", "", "", "", "");
				break;

			case R.id.btn_clear:
				// Clearing the text fires SearchTextWatcher, which hides the clear button and
				// resets the fragment; the steps below then bring the fragment in front with the
				// keyboard up.
				mSearchEditText.setText("");
                mSearchEditText.setFocusable(true);
                mSearchEditText.setFocusableInTouchMode(true);
				mWebView.setVisibility(View.GONE);
				mFragmentContainer.setVisibility(View.VISIBLE);
				mSearchFragment.initSearchFragment();
                hideFooterWithAnimation();
                showKeyboard();

				UserEventLog.getInstance().sendLog(mContext, "search", "", "", "search", "delete", "", "", "", "", "", "", "", "", "", "", "");
				break;

			case R.id.edittext_search:
				// Reopens the fragment from a result page; setSearchHeaderTitle makes the box
				// non-focusable, so focus is turned back on here.
				mWebView.setVisibility(View.GONE);
				mFragmentContainer.setVisibility(View.VISIBLE);
                mSearchEditText.setFocusable(true);
                mSearchEditText.setFocusableInTouchMode(true);

				if (TextUtils.isEmpty(getKeywordFromEditText())) {
					mSearchFragment.initSearchFragment();
				} else {
					mSearchFragment.startGetAutoComeleteKeywordTask(getKeywordFromEditText());
				}
				break;

			default:
				break;
			}
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Defaults to -1 when the intent carries no mode.
        mWebViewMode = getIntent().getIntExtra("WebViewMode", -1);

        // Without this extra mWebViewUrl keeps its current value, and an empty value makes
        // initSearchFragment show the keyword screen instead of a page.
        if ( getIntent().hasExtra("WebViewUrl") ) {
            mWebViewUrl = getIntent().getStringExtra("WebViewUrl");

			OShoppingLog.DEBUG_LOG(TAG, "mWebViewUrl : " + mWebViewUrl);
        }

        if ( getIntent().hasExtra("WebViewTitle") ) {
            mWebViewTitle = getIntent().getStringExtra("WebViewTitle");
            // The box gets its keyword here before initHeaderEvent adds the text watcher, so this
            // setText never reaches mSearchFragment, which is still null at this point.
            setSearchHeaderTitle(mWebViewTitle);

			OShoppingLog.DEBUG_LOG(TAG, "mWebViewTitle : " + mWebViewTitle);
        }

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        hideFooter();
        // The fragment must exist before initHeaderEvent wires listeners that call it and before
        // loadUrl may hide its container.
        initSearchFragment();
        initHeaderEvent();

        // A null or empty URL is ignored by loadUrl, leaving the fragment shown.
        loadUrl(mWebViewUrl);
    }

	@Override
	protected void initLayout() {
		super.initLayout();

		setContentView(R.layout.activity_search_webview);

        // Installs the search page client so header, footer and edit box follow each loaded URL.
        mWebView.setWebViewClient(new SearchWebViewClientCustom(SearchWebViewActivity.this));

        mWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On press the WebView takes focus if it lacks it; on release, a visible go-to-top
                // button is hidden at once when getIsscrolly() returns -1, otherwise a hide is
                // queued 4000 ms later.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if ( !mWebView.hasFocus() ) {
                            mWebView.requestFocus();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(getGotoTopButton() != null && getGotoTopButton().isShown()){

                            if(mWebView.getIsscrolly() == -1){
                                mTopButtonHandler.removeMessages(WHAT_HIDE_GOTOP_IMG);
                                getGotoTopButton().hide();
                            }else{
                                Message msg = new Message();
                                msg.what = WHAT_HIDE_GOTOP_IMG;
                                mTopButtonHandler.sendMessageDelayed(msg, 4000);
                            }
                        }

                        if ( !mWebView.hasFocus() ) {
                            mWebView.requestFocus();
                        }
                        break;
                }

                // Returning false lets the WebView still scroll and handle taps itself.
                return false;
            }
        });

        // Adds the scroll listener and the go-to-top setup described in registerEventListener.
        registerEventListener();

        mSearchEditText = (EditText) findViewById(R.id.edittext_search);
        mBtnClear = (ImageButton) findViewById(R.id.btn_clear);
        mBtnSearch = (ImageButton) findViewById(R.id.btn_search);
        mBtnPrev = (ImageButton) findViewById(R.id.btn_prev);
        // The fragment container is looked up from this layout so initSearchFragment and the
        // listeners can toggle it.
        mFragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
	}

    /**
     * Message code for the delayed hide of the go-to-top button; removeMessages with this code
     * cancels a pending hide.
     */
    private final int WHAT_HIDE_GOTOP_IMG = 1001;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread creating
     * the activity and runs hides there.
     */
    private Handler mTopButtonHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if(msg.what == WHAT_HIDE_GOTOP_IMG) {
                if(getGotoTopButton() != null){
                    getGotoTopButton().hide();
                }
            }
        }
    };

    private void registerEventListener(){
        mWebView.setScrollEvenetListener(new CjWebView.OnScrollChangedEventListener() {
            @Override
            public void onScrollChanged2(int l, int t, int oldl, int oldt) {
                // A positive delta means the page moved toward its end, e.g. oldt 100 and t 140
                // give 40.
                int scrollDeltaY = t - oldt;

                if(scrollDeltaY > 0) {

                    if(getGotoTopButton() != null) {
                        if(getGotoTopButton().isShown()){
                            // While the button is showing, further scrolling cancels any pending
                            // hide so it stays visible.
                            mTopButtonHandler.removeMessages(WHAT_HIDE_GOTOP_IMG);
                        } else if(mFooter.isShown() && !TextUtils.isEmpty(mWebView.getUrl()) && !mWebView.getUrl().contains("mocode")
                                && !mWebView.getUrl().contains("/item/") && !isShowKeyboard) {
                            // Shown only when the footer is visible, the URL is non-empty and
                            // contains neither mocode nor /item/, and no keyboard is up, matching
                            // the pages where onPageStarted keeps the footer.
                            getGotoTopButton().show();
                        }
                    }
                }
            }
        });

        // Sets the same press and release handling as initLayout does.
        mWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if ( !mWebView.hasFocus() ) {
                            mWebView.requestFocus();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(getGotoTopButton() != null && getGotoTopButton().isShown()){

                            if(mWebView.getIsscrolly() == -1){
                                mTopButtonHandler.removeMessages(WHAT_HIDE_GOTOP_IMG);
                                getGotoTopButton().hide();
                            }else{
                                Message msg = new Message();
                                msg.what = WHAT_HIDE_GOTOP_IMG;
                                mTopButtonHandler.sendMessageDelayed(msg, 4000);
                            }
                        }

                        if ( !mWebView.hasFocus() ) {
                            mWebView.requestFocus();
                        }
                        break;
                }

                return false;
            }
        });

        // Gives the WebView a fixed id, which is passed with a null base URL and the "web" tag to
        // set up the go-to-top button.
        mWebView.setId(9999);
        setGotoTopButtonBaseURL(mWebView.getId(), null, "web");
    }

    private void initSearchFragment() {
        // With no start URL, the keyword screen is brought in front of the WebView from the
        // outset.
        if (TextUtils.isEmpty(mWebViewUrl)) {
            mWebView.setVisibility(View.GONE);
            mFragmentContainer.setVisibility(View.VISIBLE);
            mFragmentContainer.bringToFront();
        }

        mSearchFragment = new SearchFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, mSearchFragment);
        // commitAllowingStateLoss lets the commit go through even after state was saved, and
        // executePendingTransactions applies it at once so the fragment is attached before the
        // header listeners can call it.
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void initHeaderEvent() {
        mBtnClear.setOnClickListener(mHeaderClickListener);
        mBtnSearch.setOnClickListener(mHeaderClickListener);
        mBtnPrev.setOnClickListener(mHeaderClickListener);

        // Caps input at 30 characters; longer typing or pastes are cut to fit.
        InputFilter filterKeywordLength  = new InputFilter.LengthFilter(MAX_KEYWORD_LENGTH);
        mSearchEditText.setFilters(new InputFilter[] { filterKeywordLength});

        mSearchEditText.addTextChangedListener(new SearchTextWatcher());
        mSearchEditText.setOnClickListener(mHeaderClickListener);
        mSearchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey (View v,int keyCode, KeyEvent event){
                boolean isEnterKeyPressed = false;

                // Only the key-down of Enter is handled and consumed; other keys and the Enter
                // key-up fall through to default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    String keyword = SearchWebViewActivity.this.getKeywordFromEditText();
                    // The check runs on the trimmed text; when CommonUtil.isNotNull rejects it,
                    // the fragment's no-keyword dialog is shown instead of a search.
                    if (CommonUtil.isNotNull(keyword)) {
                        SearchWebViewActivity.this.mSearchFragment.setSearchMode(keyword);
                        easyTrackerSend("click", "srch_search");
                    } else {
                        SearchWebViewActivity.this.mSearchFragment.showNoSearchWordDialog();
                    }
                    isEnterKeyPressed = true;
                }

                return isEnterKeyPressed;
            }
        });
    }

    public String getKeywordFromEditText() {
		// Leading and trailing spaces are stripped, so "  shoes " yields "shoes" and blank text
		// yields an empty string.
		return mSearchEditText.getText().toString().trim();
	}

	public void setSearchMode(String keyword) {
		mSearchFragment.setSearchMode(keyword);
	}

	@Override
	protected void onResume() {
		super.onResume();
		OShoppingLog.d(TAG, "onResume()");
        // On returning to an activity that already holds a page, the WebView is shown again and
        // the edit box is refreshed from its URL.
        if ( mWebView != null && !TextUtils.isEmpty(mWebView.getUrl()) ) {
            mWebView.setVisibility(View.VISIBLE);
            setSearchHeaderTitle(mWebView.getUrl());

			hideKeyboard();
		}

        if (mSearchEditText != null) {
            mSearchEditText.requestFocus();
        }
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		OShoppingLog.DEBUG_LOG(TAG, "onNewIntent()");

		// Reuses this instance for a new URL; a missing extra gives null, which loadUrl ignores.
		String url = intent.getStringExtra("WebViewUrl");
		loadUrl(url);
	}

	@Override
	protected void onStop() {
		super.onStop();
		hideKeyboard();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideKeyboard();
	}

	public void hideKeyboard() {
        // The hide is posted 700 ms later on a new Handler, so calls from onStop or onDestroy take
        // effect after that delay; both references are checked only when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (imm != null && mSearchEditText != null) {
                    imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
                }
            }
        }, 700);
    }

    public void showKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (imm != null && mSearchEditText != null) {
                    // SHOW_FORCED asks for the keyboard even when the box was not tapped, as after
                    // the clear button.
                    imm.showSoftInput(mSearchEditText, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 700);
    }

    public void loadUrl(String url) {
        // Null and empty URLs do nothing, not even hide the keyboard.
        if(!TextUtils.isEmpty(url)){

            if(url.startsWith("http")){
                url = CommonUtil.appendAppCd(url);
                mWebView.loadUrl(url);
                mWebView.setVisibility(View.VISIBLE);
                mFragmentContainer.setVisibility(View.GONE);
            }else{
                mWebView.loadUrl(url);
            }

            hideKeyboard();
        }
    }

	public void checkEmptyRecentKeyword() {
		mSearchFragment.showEmptyRecentKeywordView();
	}

	public void setSearchHeaderTitle(String url) {
        if ( !TextUtils.isEmpty(url) ) {
            // Any non-empty URL makes the box non-focusable; the edit-box click handler turns
            // focus back on.
            mSearchEditText.setFocusable(false);

            // For a result URL such as .../search/searchResult?k=bag, the k value bag is decoded,
            // written to the box and the cursor set after its 3 characters.
            if ( url.contains("/search/searchResult")) {
                Uri uri = Uri.parse(url);
                String keyword = uri.getQueryParameter("k");

                try {
                    // A missing k parameter gives null here; the decode then throws and the
                    // generic catch logs it, leaving the box unchanged.
                    keyword = URLDecoder.decode(keyword, "utf-8");

					OShoppingLog.d(TAG, "keyword : " + keyword);

					mSearchEditText.setText(keyword);
					mSearchEditText.setSelection(keyword.length());

                } catch (UnsupportedEncodingException e) {
					OShoppingLog.e(TAG, "[onPageFinished] UnsupportedEncodingException : " + e.getMessage());
                } catch (Exception e) {
					OShoppingLog.e(TAG, "[onPageFinished] Error : " + e.getMessage());
                }
            }
        }
	}

	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		return null; // mWebView is a CjWebView, not a BaseWebView
	}

	@Override
	protected int getHeaderType() {
		return 3;
	}

    public SwipeRefreshLayout getSwipe() {
        return mSwipe;
    }

	@Override
	public void onBackPressed() {
		goBack();
	}

	private void goBack() {
        // An open keyboard is closed and nothing else happens; otherwise a visible page goes back,
        // or a visible fragment gives way to the page.
        if ( isShowKeyboard ) {
            hideKeyboard();
        } else if ( mWebView != null ) {
			 if ( mWebView.isShown() ) {
                 setGoBackWebView();
			 } else if ( mFragmentContainer.isShown() ) {
                 setGoBackSearchFragment();
			 }
        }
	}

    private void setGoBackWebView() {
        // With no history left the activity closes with the hold and right-out animations.
        if ( mWebView.canGoBack() ) {
            mWebView.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.hold, R.anim.anim_right_out);
        }
    }

    private void setGoBackSearchFragment() {
        mFragmentContainer.setVisibility(View.GONE);

        // The page is returned to only if one was loaded; with no URL there is nothing behind the
        // fragment, so the activity closes.
        if ( !TextUtils.isEmpty(mWebView.getUrl()) ) {
            mWebView.setVisibility(View.VISIBLE);
            setSearchHeaderTitle(mWebView.getUrl());
            showFooter();
        } else {
            finish();
            overridePendingTransition(R.anim.hold, R.anim.anim_right_out);
        }
    }

    /**
     * Drives header, footer and the bottom spacer view from the part of each URL after "/m/", then
     * defers to CjWebViewClient.
     */
    private class SearchWebViewClientCustom extends CjWebViewClient {
        private final String TAG = SearchWebViewClientCustom.class.getSimpleName();

        public SearchWebViewClientCustom(Context context) {
            super(context);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            OShoppingLog.d(TAG,  "[onPageStarted] url : " + url);
            OShoppingLog.d(TAG,  "[onPageStarted] view.getUrl() : " + view.getUrl());

            if ( SearchWebViewActivity.this.mProgressBar != null ) {
				SearchWebViewActivity.this.mProgressBar.setVisibility(View.VISIBLE);
				SearchWebViewActivity.this.mProgressBar.bringToFront();
			}

            // The try also covers a null url, which would fail in split and only be logged.
            try {
                String str[] = url.split("/m/");

                if(str.length > 1){
                    String splitString = str[1];

                    if(splitString.startsWith("mocode") || splitString.startsWith("item/")){
                        hideFooter();
                        hideHeader();
                        mBotoomHeightView.setVisibility(View.GONE);
                    }else if(splitString.startsWith("login") || splitString.startsWith("simple/simple_login")){
                        hideFooter();
                        mBotoomHeightView.setVisibility(View.GONE);
                    }
                }

            } catch(Exception e) {
                OShoppingLog.e(TAG,"[onPageStarted Error] : " + e.getMessage());
            }

            // The base client's onPageStarted runs after these layout changes.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers entirely to CjWebViewClient.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Base handling runs first; the steps below then stop the pull-to-refresh spinner and
            // hide the progress bar.
            super.onPageFinished(view, url);

            OShoppingLog.d(TAG, "[onPageFinished] url() : " + url);
            OShoppingLog.d(TAG,  "[onPageFinished] view.getUrl() : " + view.getUrl());

            if ( SearchWebViewActivity.this.mSwipe != null && SearchWebViewActivity.this.mSwipe.isRefreshing() ) {
                SearchWebViewActivity.this.mSwipe.setRefreshing(false);
            }

			if ( SearchWebViewActivity.this.mProgressBar != null && SearchWebViewActivity.this.mProgressBar.isShown() ) {
				SearchWebViewActivity.this.mProgressBar.setVisibility(View.GONE);
			}

			// Uses the WebView's current URL rather than the url argument, so the edit box and
			// layout follow the page actually shown, which can differ from the argument.
			String currentUrl = view.getUrl();

			setSearchHeaderTitle(currentUrl);

			try {
                String str[] = currentUrl.split("/m/");
                if(str.length > 1){
                    String splitString = str[1];

                    // Product and mocode pages keep the bare layout set in onPageStarted.
                    if(splitString.startsWith("mocode") || splitString.startsWith("item/")){

                    }else if(splitString.startsWith("search/")){   //검색 url

                        // Search pages get the search header with footer and spacer.
                        showFooter();
                        showHeader();
                        setSearchHeader();
                        mBotoomHeightView.setVisibility(View.VISIBLE);

                    }else if(splitString.startsWith("login") || splitString.startsWith("simple/simple_login")) {

                        // Login pages show a sub header but no footer.
                        setSubHeader();
                        showHeader();

                        hideFooter();

                    }else {
                        // Any other page under /m/ gets the sub header, footer and spacer.
                        showFooter();
                        showHeader();
                        setSubHeader();
                        mBotoomHeightView.setVisibility(View.VISIBLE);
                    }
                }

                // Facebook pages, matched on the url argument with http or https and a www or m
                // host, get the sub header with a fixed title; this runs whether or not the URL
                // contains "/m/".
                if(url.startsWith("http://www.facebook.com") || url.startsWith("http://m.facebook.com")
                        || url.startsWith("https://www.facebook.com") || url.startsWith("https://m.facebook.com")){

                        setSubHeader();
                        showHeader();
                        setActionTitle("CJmall");
                    }


            } catch(Exception e) {
                OShoppingLog.e(TAG,"[onPageFinished Error] : " + e.getMessage());
            }
        }
    }

    /**
     *  검색 키워드 입력 시 데이터 변경
     * ActionBar의 EditText 변경 이벤트 Wrapper
     *
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // The keyword goes untrimmed to the suggestion task, while only its trimmed length
            // picks the branch: " ab" starts the task with " ab", but "   " hides the clear button
            // and resets the fragment.
            String keyword = s.toString();
            if ( keyword.trim().length() > 0 ) {
                mBtnClear.setVisibility(View.VISIBLE);
                // Any running suggestion request is stopped before a new one is started for the
                // latest text.
                mSearchFragment.stopAutoCompleteTask();
                mSearchFragment.startGetAutoComeleteKeywordTask(keyword);
            } else {
                mBtnClear.setVisibility(View.GONE);
                mSearchFragment.hideAutoCompleteListView();
                mSearchFragment.initSearchFragment();
            }
        }
    }

}
