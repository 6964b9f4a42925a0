/*
 * Manages an activity's top bar (GNB), bottom menu and go-to-top button, deciding their visibility
 * from page URLs and scroll movement. initNavigationView must run first, because it creates the
 * GNB view, the button and the BottomMenuAnimationManager that most other methods use. The
 * header/footer checks for page start and page finish read host literals and remote-config path
 * lists, then set mIsHideHeaderFooter. The footer-only checks read that flag and skip their work
 * when it is set. Scroll listeners for RecyclerView, NestedScrollView and WebView animate the
 * bottom menu and toggle the button. requestCartCountApi fetches the cart count off the main
 * thread and hands it to a listener and to global state.
 */
package com.velbenor.cjmall.common.manager;

import dagger.hilt.EntryPoints;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.hometab.HomeTabRegistry;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.AffiliateBottomMenuView;
import com.velbenor.cjmall.common.view.BaseNestedScrollView;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.cjmall.common.view.FNBView;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener;
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.model.CartCountItem;
import com.velbenor.cjmall.media.feed.base.FeedActivity;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.module.manager.fnb.FnbManager;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.schedule.constants.ScheduleInterface;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;
import rx.Subscriber;

public class NavigationManager {
	private static final String TAG = "NavigationManager";

	/**
	 * Must be a BaseActivity for initNavigationView, updateBottomFnb, checkViewPortEnable and the
	 * page-start GNB branch, which cast it without checking.
	 */
	private Context mContext;

	private CommonGnbView mGnbMenu;
	private View mBottomMenuView;
	private GotoTopButtonView mGotoTopButton;
	private ViewGroup mLayoutBody;

	private RelativeLayout mBottomMenuLayout;
	private RelativeLayout mGnbMenuLayout;
	private RelativeLayout mGotoTopButtonLayout;
	private FnbManager mFnbManager;

	private BottomMenuAnimationManager mBottomAnimationManager;

	/**
	 * Set by both checkHideHeaderFooter methods; the checkHideFooter methods return early while it
	 * is true, so the header/footer check must run before the footer-only check for the same URL.
	 */
	private boolean mIsHideHeaderFooter = false;
	/**
	 * Cleared by disableGotoTopButton and set by enableGotoTopButton; showGotoTopButton shows the
	 * button only while this is true and the home tab is not the schedule tab.
	 */
	private boolean mIsEnableTopButton = true;

	/**
	 * Null means no home tab, which isScheduleHomeTab treats as not the schedule tab.
	 */
	private String mHomeTabId;
	/**
	 * Remembers the WebView URL seen by the last scroll event, so the first scroll after a URL
	 * change is only recorded and not acted on.
	 */
	private String prevWebViewUrl = "";

	public interface OnCompleteGetCartCountListener {
		void onComplete(int count);
		void onFail(String rtMsg);
	}

	public NavigationManager(Context context) {
		mContext = context;
	}

	/********************************************************************************
	 * Init
	 *******************************************************************************/
	public void initNavigationView(ViewGroup layoutBody, RelativeLayout gnbMenuLayout, RelativeLayout bottomLayout, RelativeLayout gotoTopButtonLayout) {
		mLayoutBody = layoutBody;
		mGnbMenu = new CommonGnbView(mContext);
		mGotoTopButton = new GotoTopButtonView(mContext);

		mBottomMenuLayout = bottomLayout;
		mGnbMenuLayout = gnbMenuLayout;
		mGotoTopButtonLayout = gotoTopButtonLayout;

		// Created before updateBottomFnb runs, because setBottomMenu(-1) reaches
		// disableBottomMenu, which does nothing while this manager is null.
		mBottomAnimationManager = new BottomMenuAnimationManager(mContext, mBottomMenuLayout);

		// Fetches the FNB use cases from the application-level Hilt component, because this object
		// is built by hand and not injected.
		SingletonEntryPoint entryPoint = EntryPoints.get(CJmallApplication.getInstance(), SingletonEntryPoint.class);
		mFnbManager = new FnbManager(
				entryPoint.getFnbNewDotUseCase(),
				entryPoint.getFnbBalloonTextUseCase()
		);

		// GNB 설정
		if(mGnbMenuLayout != null) {
			// GNB Type 지정 후 layout 이동.
			setGnb(((BaseActivity)mContext).getGnbType());

			// The GNB type is applied before the view is attached to its layout.
			mGnbMenuLayout.addView(mGnbMenu);
		}

		// FNB 설정
		updateBottomFnb();

		if(mGotoTopButtonLayout != null) {
			mGotoTopButtonLayout.addView(mGotoTopButton);
		}

		// Supplies a new list holding only the go-to-top layout to the animation manager; copying
		// into an ArrayList turns the fixed-size Arrays.asList view into a resizable list.
		mBottomAnimationManager.addBottomMenuYRelatedViewsListener(() -> {
			List<RelativeLayout> result = Arrays.asList(mGotoTopButtonLayout);
			return new ArrayList<>(result);
		});

		// Runs last, after the bottom menu view has been added to its layout.
		initializeYLocation();
	}

	/**
	 * hide Header,Footer 처리
	 */
	public void checkHideHeaderFooterOnPageFinish(String url) {
		// Rules are tried in order and the first match returns. The first host literal always
		// hides the GNB and hides the footer only for two paths. The second host,
		// MLCDetailActivity and FeedActivity all hide both. A URL with no host makes getHost null;
		// the exception is logged and the views stay as they were.
		try {
			Uri uri = Uri.parse(url);

			if(uri.getHost().contains("policy.store.example")) {
				if(!TextUtils.isEmpty(uri.getPath())
						&& (uri.getPath().startsWith("/m/theme_event.jsp")
						|| uri.getPath().startsWith("/m/m_zkimi_index.jsp"))) {
					disableBottomMenu();
				} else {
					enableBottomMenu(false);
				}

				hideGnb();

				mIsHideHeaderFooter = true;
				return;
			} else if(uri.getHost().contains("assistant.store.example")) {
				hideGnb();
				disableBottomMenu();

				mIsHideHeaderFooter = true;
				return;
			} else if(mContext instanceof MLCDetailActivity) {
				hideGnb();
				disableBottomMenu();

				mIsHideHeaderFooter = true;
				return;
			} else if(mContext instanceof FeedActivity) {
				hideGnb();
				disableBottomMenu();

				mIsHideHeaderFooter = true;
				return;
			}

			// With no remote list, nothing else runs and the views and flag keep their previous
			// state.
			List<String> hideFooterList = RemoteConfigSharedPreference.getHideHeaderFooterList(mContext);
			if (hideFooterList != null && hideFooterList.size() > 0) {

				OShoppingLog.DEBUG_LOG(TAG, "checkHideHeaderFooter - url.getPath() : " + uri.getPath());

				if (!TextUtils.isEmpty(uri.getPath())) {
					// Any entry that matches hides both bars and stops the loop. A non-matching
					// entry shows both bars and moves on. For the list ["/a", "/b"] and the path
					// "/b/x", the first pass shows the bars and the second hides them.
					for (String hideUrl : hideFooterList) {
						OShoppingLog.DEBUG_LOG(TAG, "checkHideHeaderFooter - hideUrl : " + hideUrl);
						if (!TextUtils.isEmpty(hideUrl) && uri.getPath().startsWith(hideUrl)) {
							disableBottomMenu();
							hideGnb();
							mIsHideHeaderFooter = true;
							return;
						}

						// On login paths the GNB stays hidden if it is already hidden, so a screen
						// that started without a header keeps it that way.
						if(uri.getPath().startsWith(WebUrlConstants.WEB_URL_LOGIN) || uri.getPath().startsWith(WebUrlConstants.WEB_URL_LOGIN_COMMON)) {
							if (!isShowGnb()) {
								hideGnb();
								disableBottomMenu();
								mIsHideHeaderFooter = true;
								return;
							}
						}

						showGnb();
						enableBottomMenu(false);
						mIsHideHeaderFooter = false;
					}
				} else {
					showGnb();
					enableBottomMenu(false);
					mIsHideHeaderFooter = false;
				}
			}
		}catch(Exception e) {
			OShoppingLog.e(TAG, "Exception e" + e);
		}
	}

	/**
	 * hide Header,Footer 처리
	 */
	public void checkHideHeaderFooterOnPageStart(String url) {

		// Uses the same host rules as the page-finish check but no activity rules, and it also
		// picks a GNB type by path.
		try {
			Uri uri = Uri.parse(url);

			if(uri.getHost().contains("policy.store.example")) {
				if(!TextUtils.isEmpty(uri.getPath())
						&& (uri.getPath().startsWith("/m/theme_event.jsp")
						|| uri.getPath().startsWith("/m/m_zkimi_index.jsp"))) {
					disableBottomMenu();
				} else {
					enableBottomMenu(false);
				}

				hideGnb();

				mIsHideHeaderFooter = true;
				return;
			} else if(uri.getHost().contains("assistant.store.example")) {
				hideGnb();
				disableBottomMenu();

				mIsHideHeaderFooter = true;
				return;
			}

			List<String> hideFooterList = RemoteConfigSharedPreference.getHideHeaderFooterList(mContext);
			// No remote list means no change at all, including the zoom and GNB-type handling
			// below.
			if (hideFooterList == null || hideFooterList.size() <= 0) {
				return;
			}

			OShoppingLog.DEBUG_LOG(TAG, "checkHideHeaderFooter - url.getPath() : " + uri.getPath());

			if (!TextUtils.isEmpty(uri.getPath())) {
				String path = uri.getPath();
				// Runs before the loop, so zoom can be enabled even when a list entry later hides
				// the bars.
				checkViewPortEnable(path);

				for (String hideUrl : hideFooterList) {
					OShoppingLog.DEBUG_LOG(TAG, "checkHideHeaderFooter - hideUrl : " + hideUrl);
					if (!TextUtils.isEmpty(hideUrl) && uri.getPath().startsWith(hideUrl)) {
						disableBottomMenu();
						hideGnb();
						mIsHideHeaderFooter = true;
						return;
					}

					// && binds tighter than ||, so a path starting with the exhibition prefix
					// matches even without the empty-path test.
					if(!TextUtils.isEmpty(uri.getPath()) && uri.getPath().startsWith("/m/shop/planshop/plan_shop.jsp") || uri.getPath().startsWith("/m/exhibition/exhibitionDetail")) {
						setGnb(1);
						enableBottomMenu(false);
					} else if(!(mContext instanceof MainActivity) && ((BaseActivity)mContext).getGnbType() != 5){
						if(WebUrlManager.isProductDetailUrl(uri.getPath())) {
							if(uri.getPath().contains(WebUrlConstants.WEB_URL_ITEM_EXPAND)
									|| uri.getPath().contains(WebUrlConstants.WEB_URL_ITEM_MOCODE_EXPAND)
									|| uri.getPath().contains(WebUrlConstants.WEB_URL_ITEM_PHOTO_REVIEW)
									|| uri.getPath().contains(WebUrlConstants.WEB_URL_ITEM_IMAGE_POPUP)) {
								setGnb(3);
							} else {
								setGnb(7);
								disableBottomMenu();
							}
						} else if(uri.getPath().startsWith(WebUrlConstants.WEB_URL_CART)) {
							if(LoginSharedPreference.isLogin(mContext)) {
								setGnb(2);
							} else {
								hideGnb();
							}
						} else if(uri.getPath().startsWith(WebUrlConstants.WEB_URL_ORDER)) {
							if(uri.getPath().startsWith(WebUrlConstants.WEB_URL_ORDER_END)) {
								setGnb(1);
							} else {
								setGnb(2);
							}
						}
					} else {
						showGnb();
						enableBottomMenu(false);
					}
					// Reset on every non-matching entry, so after the loop it is false unless an
					// entry matched and returned.
					mIsHideHeaderFooter = false;
				}
			} else {
				showGnb();
				enableBottomMenu(false);
				mIsHideHeaderFooter = false;
			}
		}catch(Exception e) {
			OShoppingLog.e(TAG, "Exception e" + e);
		}
	}

	/**
	 * Uses a separate remote footer list and matches path substrings, not prefixes. A match
	 * disables only the footer; with no match the footer state is left as it is.
	 */
	public void checkHideFooterOnPageStart(String url) {
		try {
			Uri uri = Uri.parse(url);
			List<String> hideFooterList = RemoteConfigSharedPreference.getHideFooterList(mContext);
			if (hideFooterList == null || hideFooterList.size() <= 0) {
				return;
			}

			if(mIsHideHeaderFooter) {
				return;
			}

			OShoppingLog.DEBUG_LOG(TAG, "checkHideFooter - url.getPath() : " + uri.getPath());

			if (!TextUtils.isEmpty(uri.getPath())) {
				for (String hideUrl : hideFooterList) {
					OShoppingLog.DEBUG_LOG(TAG, "checkHideFooter - hideUrl : " + hideUrl);
					if (!TextUtils.isEmpty(hideUrl) && uri.getPath().contains(hideUrl)) {
						disableBottomMenu();
						return;
					}
				}
			} else {
				enableBottomMenu(false);
			}
		}catch(Exception e) {
			OShoppingLog.e(TAG, "checkHideFooter Exception : " + e);
		}
	}

	/**
	 * Unlike the page-start version, a match also brings the GNB back if it is hidden, and each
	 * non-matching entry re-enables the footer before the next entry is tried.
	 */
	public void checkHideFooterOnPageFinish(String url) {
		try {
			Uri uri = Uri.parse(url);
			List<String> hideFooterList = RemoteConfigSharedPreference.getHideFooterList(mContext);
			if (hideFooterList == null || hideFooterList.size() <= 0) {
				return;
			}

			if(mIsHideHeaderFooter) {
				return;
			}

			OShoppingLog.DEBUG_LOG(TAG, "checkHideFooter - url.getPath() : " + uri.getPath());

			if (!TextUtils.isEmpty(uri.getPath())) {
				for (String hideUrl : hideFooterList) {
					OShoppingLog.DEBUG_LOG(TAG, "checkHideFooter - hideUrl : " + hideUrl);
					if (!TextUtils.isEmpty(hideUrl) && uri.getPath().contains(hideUrl)) {
						if (!isShowGnb()) {
							showGnb();
						}
						disableBottomMenu();
						return;
					}

					enableBottomMenu(false);
				}
			} else {
				enableBottomMenu(false);
			}
		}catch(Exception e) {
			OShoppingLog.e(TAG, "checkHideFooter Exception : " + e);
		}
	}

	/**
	 * Back Button Header 설정
	 */
	public void checkBackButtonHeaderList(String url) {
		// Matches list entries against the full URL string, not just its path; the first entry it
		// contains sets GNB type 2.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		List<String> backButtonHeaderList = RemoteConfigSharedPreference.getBackButtonHeaderList(mContext);
		if (backButtonHeaderList != null && backButtonHeaderList.size() > 0) {
			for (String backButtonUrl : backButtonHeaderList) {
				if (url.contains(backButtonUrl)) {
					setGnb(2);
					break;
				}
			}
		}
	}

	/**
	 * The wrapped listener runs first, then the bottom menu is brought back and the button hidden;
	 * mGotoTopButton exists only after initNavigationView.
	 */
	public void addGotoTopButtonClickListener(GotoTopButtonView.OnGoToTopButtonClickListener listener) {
		mGotoTopButton.addGotoTopButtonListener(() -> {
			if(listener != null) {
				listener.onGotoTopButtonClick();
			}

			showBottomMenuWithAnimation(true);
			hideGotoTopButton();
		});
	}

	public void addBottomMenuYRelatedViewsListener(BottomMenuAnimationManager.OnBottomMenuYRelatedViewsListener listener) {
		mBottomAnimationManager.addBottomMenuYRelatedViewsListener(listener);
	}

	/**
	 * Adds a rule to the layout's existing params, so its parent must be a RelativeLayout.
	 */
	public void setTopButtonToBottom() {
		if(mGotoTopButtonLayout == null){
			return;
		}

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGotoTopButtonLayout.getLayoutParams();

		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		mGotoTopButtonLayout.setLayoutParams(params);
	}
	/**
	 * Events from views that are off screen are ignored. At the top the button is hidden, and the
	 * menu is shown unless this is MainActivity without touch. Away from the top the button is
	 * shown. Only touch-driven moves of more than 10px move the menu: dy=8 is ignored, dy=-25
	 * shows it and dy=25 hides it.
	 */
	public void setNavigationScrollEvent(BaseRecyclerView view) {
		if (view == null) {
			return;
		}

		view.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				boolean recyclerViewTop = isRecyclerViewTop(view);
				boolean isHeavyScrolling = view.isUserTouched();

				if (!isInsideScreen(view)) {
					return;
				}

				if (recyclerViewTop) {
					if (isException(view) && !isHeavyScrolling) {
						hideGotoTopButton();
					} else {
						mBottomAnimationManager.showBottomMenuWithAnim();
						hideGotoTopButton();
					}

					return;
				}

				showGotoTopButton();

				if (!isHeavyScrolling) {
					// 유저가 안 할 경우에는 보여만 줌
					return;
				}

				if (Math.abs(dy) <= 10) {
					// minimum valid movement
					return;
				}

				if (dy < 0) {
					// scroll up 상태. 네비게이션 바 위로 올림.
					mBottomAnimationManager.showBottomMenuWithAnim();
				} else if (dy > 0) {
					// scroll down 상태. 네비게이션 바 아래로 내림.
					mBottomAnimationManager.hideBottomMenuWithAnim();
				}
			}
		});
	}

	/**
	 * Follows the same rules as the RecyclerView navigation listener but reports the direction to
	 * the listener instead of animating; the listener is called without a null check.
	 */
	public void setScrollDrectionEvent(BaseRecyclerView view, ScheduleInterface.ScrollDrectionListener listener) {
		if (view == null) {
			return;
		}

		view.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				boolean recyclerViewTop = isRecyclerViewTop(view);
				boolean isHeavyScrolling = view.isUserTouched();

				if (!isInsideScreen(view)) {
					return;
				}

				if (recyclerViewTop) {
					if (!isException(view) || isHeavyScrolling) {
						listener.scrollDrectionUp();
					}

					return;
				}

				if (!isHeavyScrolling) {
					return;
				}

				if (Math.abs(dy) <= 10) {
					// minimum valid movement
					return;
				}

				if (dy < 0) {
					listener.scrollDrectionUp();
				} else if (dy > 0) {
					listener.scrollDrectionDown();
				}
			}
		});
	}

	/**
	 * True when the list cannot scroll up, or when its first child is adapter position 0 with its
	 * top at 0. A first child at position 0 with top -12 gives false.
	 */
	public boolean isRecyclerViewTop(RecyclerView view) {
		if (view == null) {
			return false;
		}

		if (!view.canScrollVertically(-1)) {
			return true;
		}

		View firstItemView = view.getChildAt(0);

		if (firstItemView == null) {
			return false;
		}

		int firstVisibleItemPosition = view.getChildAdapterPosition(firstItemView);
		int firstItemTop = 0;
		if (view.getChildCount() != 0) {
			firstItemTop = firstItemView.getTop();
		}

		if (firstVisibleItemPosition == 0 && firstItemTop == 0) {
			return true;
		}

		return false;
	}

	/**
	 * An offset of 0 shows the menu and hides the button. Any other offset needs a touch and a
	 * move of more than 10px before the button appears. For t=300 and oldt=280 the scroll is
	 * downward, so the menu hides.
	 */
	public void setNavigationScrollEvent(BaseNestedScrollView view) {
		if(view == null) {
			return;
		}

		view.addOnScrollChangedListener((l, t, oldl, oldt) -> {

			if (t == 0) {
				mBottomAnimationManager.showBottomMenuWithAnim();
				hideGotoTopButton();
			}

			else {
				if(!view.isUserTouched()) {
					return;
				}

				if (Math.abs(t - oldt) <= 10) {
					return;
				}

				showGotoTopButton();

				if (t > oldt) {
					/**
					 * scroll down 상태
					 * 네비게이션 바 아래로 내림.
					 */
					mBottomAnimationManager.hideBottomMenuWithAnim();

				} else if (t < oldt) {
					/**
					 * scroll up 상태
					 * 네비게이션 바 위로 올림.
					 */
					mBottomAnimationManager.showBottomMenuWithAnim();
				}
			}
		});
	}

	public void setNavigationScrollEvent(BaseWebView view) {
		if(view == null) {
			return;
		}

		// Every page start brings the bottom menu back; URL loading is never overridden here.
		view.setOnWebViewClientListener(new WebViewClientListener() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}

			@Override
			public void onPageStarted(String url) {
				showBottomMenuWithAnimation(true);
			}

			@Override
			public void onPageFinished() {

			}

			@Override
			public void onError(String url) {

			}
		});

		// The first event after a URL change and any event before loading finishes are dropped.
		// Unlike the NestedScrollView version, the button is shown for every non-zero offset
		// before the touch and distance checks.
		view.addOnScrollListener((l, t, oldl, oldt) -> {

			if(!TextUtils.equals(prevWebViewUrl, view.getUrl())) {
				prevWebViewUrl = view.getUrl();
				return;
			}

			if(!view.isFinishLoading()) {
				return;
			}

			if (t == 0) {
				mBottomAnimationManager.showBottomMenuWithAnim();
				hideGotoTopButton();
			}

			else {
				showGotoTopButton();

				if(!view.isUserTouched()) {
					return;
				}

				if (Math.abs(t - oldt) <= 10) {
					return;
				}

				if (t > oldt) {
					/**
					 * scroll down 상태
					 * 네비게이션 바 아래로 내림.
					 */
					mBottomAnimationManager.hideBottomMenuWithAnim();

				} else if (t < oldt) {
					/**
					 * scroll up 상태
					 * 네비게이션 바 위로 올림.
					 */
					mBottomAnimationManager.showBottomMenuWithAnim();
				}
			}
		});
	}

	/**
	 * Null-safe before initialization, unlike showBottomMenuWithAnimation.
	 */
	public void hideBottomMenu() {
		if (mBottomAnimationManager != null) {
			mBottomAnimationManager.hideBottomMenuWithAnim();
		}
	}

	public void showBottomMenuWithAnimation(boolean visible) {
		if(visible) {
			mBottomAnimationManager.showBottomMenuWithAnim();
		} else {
			mBottomAnimationManager.hideBottomMenuWithAnim();
		}
	}

	/**
	 * The request runs on the IO scheduler and the callbacks run on the main thread. An HTTP
	 * failure, an API-level failure and a null result each call onFail with their own message and
	 * stop there. The listener may be null; global state is updated only on success.
	 */
	public void requestCartCountApi(OnCompleteGetCartCountListener listener) {
		ApiListService.api(UrlHostConstants.getBaseHost())
	 				.getCartCountItem()
	 				.subscribeOn(Schedulers.io())
	 				.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<Response<CartCountItem>>() {
					@Override
					public void onCompleted() {
						OShoppingLog.DEBUG_LOG(TAG, "getCartCount() onCompleted()");
					}

					@Override
					public void onError(Throwable e) {
						OShoppingLog.e(TAG, "getCartCount() onError()", e);

						if(listener != null) {
							listener.onFail(e.getMessage());
						}
					}

					@Override
					public void onNext(Response<CartCountItem> data) {
						OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> getBaseCompositeItem() request url > " + data.raw().request().url());
						ApiRequestManager requestManager = new ApiRequestManager();
						if (!requestManager.isRequestSuccess(data)) {

							if(listener != null) {
								listener.onFail("request not success");
							}

							return;
						}


						CartCountItem cartCountItem = data.body();
						OShoppingLog.DEBUG_LOG(TAG, "getCartCount() cartCount : " + (cartCountItem != null && cartCountItem.result != null ? cartCountItem.result.cartCount : null));
						if (!requestManager.isApiRequestSuccess(cartCountItem)) {
							if(listener != null) {
								listener.onFail("Api request not success");
							}

							return;
						}

						CartCountItem.Result result = cartCountItem.result;

						if(result == null) {
							if(listener != null) {
								listener.onFail("result is null");
							}

							return;
						}

						if(listener != null) {
							listener.onComplete(result.cartCount);
						}

						/*장바구니 카운트 전역 변수로 사용*/
						GlobalStateManager.INSTANCE.setCartCount(cartCountItem.result.cartCount);
					}
				});
	}

	/**
	 * A missing extra counts as false, leaving the bottom menu position as it is.
	 */
	public void initBottomMenuWithIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		boolean initBottomMenu = intent.getBooleanExtra("initBottomMenu", false);

		if(initBottomMenu) {
			initializeYLocation();
		}
	}


	/********************************************************************************
	 * Utils
	 *******************************************************************************/
	/**
	 * 바텀 메뉴 비활성화
	 */
	public void disableBottomMenu() {
		// Before initialization this does nothing, and the go-to-top button is not disabled
		// either. Stopping the show interval is the counterpart of enableBottomMenu stopping the
		// hide interval.
		if (mBottomAnimationManager != null) {
			disableGotoTopButton();
			mBottomAnimationManager.stopShowInterval();
			mBottomAnimationManager.disableBottomMenu();
		}
	}

	/**
	 * 바텀 메뉴 활성화
	 */
	public void enableBottomMenu(boolean immediateShowEnabled) {
		// Re-enables the go-to-top button but leaves it hidden; the next scroll away from the top
		// shows it through showGotoTopButton.
		if (mBottomAnimationManager != null) {
			enableGotoTopButton(false);
			mBottomAnimationManager.stopHideInterval();
			mBottomAnimationManager.enableBottomMenu(immediateShowEnabled);
		}
	}

	public void initializeYLocation() {
		if (mBottomAnimationManager != null) {
			mBottomAnimationManager.initializeYLocation();
		}
	}

	/**
	 * 네비게이션 바 조정할 때 ignore 처리
	 * - 메인화면의 뷰
	 */
	private boolean isException(View view) {
		// True only for views in MainActivity, whose list reaching the top without a touch leaves
		// the bottom menu alone.
		if (view == null) {
			return false;
		}

		if (view.getContext() != null && view.getContext() instanceof MainActivity) {
			return true;
		}

		return false;
	}
	/**
	 * 뷰가 현재 화면에 보여지는지 확인
	 * (BaseActivity 가 아니면 false)
	 */
	private boolean isInsideScreen(View view) {
		// Rect.intersect returns false when the rectangles do not overlap; it also overwrites
		// parentRect, which is a local value.
		if (mContext instanceof BaseActivity) {

			View root = ((BaseActivity)mContext).getWindow().getDecorView();

			Rect parentRect = new Rect();
			root.getGlobalVisibleRect(parentRect);

			Rect childRect = new Rect();
			view.getGlobalVisibleRect(childRect);

			if (!parentRect.intersect(childRect)) { // if failed to intersect (do not overlapps)
				return false;
			}

			return true;

		}

		return false;
	}





	/**
	 * GNB Type 설정
	 */
	public void setGnb() {
		int gnbType;
		String gnbTitle;
		// A context that is not a BaseActivity gets type -1 and an empty title.
		if(mContext instanceof BaseActivity) {
			gnbType = ((BaseActivity)mContext).getGnbType();
			gnbTitle = ((BaseActivity)mContext).getGnbTitle();
		} else {
			gnbType = -1;
			gnbTitle = "";
		}
		mGnbMenu.setGnb(gnbType, gnbTitle);
	}

	/**
	 * GNB Type 변경 없이 title 정보만 전달
	 */
	public void setGnbTitle(String gnbtitle){
		mGnbMenu.setGnbTitle(gnbtitle);
	}


	public void setGnb(int gnbType) {
		mGnbMenu.setGnb(gnbType);
	}

	/**
	 * GNB Type 보여줌.
	 */
	public void showGnb() {
		mGnbMenuLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * GNB Type 숨김.
	 */
	public void hideGnb() {
		mGnbMenuLayout.setVisibility(View.GONE);
	}

	/**
	 * Goto Top Button 보여줌.
	 */
	public void showGotoTopButton() {
		// Shows the button only while it is enabled and not on the schedule home tab; otherwise it
		// hides it.
		if(mIsEnableTopButton && !isScheduleHomeTab()) {
			mGotoTopButtonLayout.setVisibility(View.VISIBLE);
		} else {
			mGotoTopButtonLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Goto Top Button 숨김.
	 */
	public void hideGotoTopButton() {
		mGotoTopButtonLayout.setVisibility(View.GONE);
	}

	/**
	 * Goto Top Button 활성화
	 */
	public void enableGotoTopButton(boolean isShow) {
		// The flag is set whatever isShow is, so a hidden button can still appear on the next
		// scroll.
		mIsEnableTopButton = true;
		mGotoTopButtonLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * Goto Top Button 비활성화
	 */
	public void disableGotoTopButton() {
		mIsEnableTopButton = false;
		if (mGotoTopButtonLayout != null) {
			mGotoTopButtonLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 뒤로가기 버튼 비활성화
 	 */
	public void disableHistoryBack() {
		mGnbMenu.disableHistoryBack();
	}

	public int getMenuLayoutHeight() {
		return mBottomAnimationManager.getInitBottomMenuHeight();
	}

	public boolean isShowGnb() {
		// View.isShown is false when the layout or any ancestor is not visible.
		return mGnbMenuLayout.isShown();
	}

	/**
	 * Takes a path and only turns zoom on, for four product-detail subpaths; nothing here turns it
	 * off again.
	 */
	private void checkViewPortEnable(String url) {
		if((!(mContext instanceof MainActivity)) && ((BaseActivity)mContext).getGnbType() != 5 && WebUrlManager.isProductDetailUrl(url)) {
			if (url.contains(WebUrlConstants.WEB_URL_ITEM_EXPAND)
					|| url.contains(WebUrlConstants.WEB_URL_ITEM_MOCODE_EXPAND)
					|| url.contains(WebUrlConstants.WEB_URL_ITEM_PHOTO_REVIEW)
					|| url.contains(WebUrlConstants.WEB_URL_ITEM_IMAGE_POPUP)) {
				((BaseActivity) mContext).getWebView().getSettings().setSupportZoom(true);
				((BaseActivity) mContext).getWebView().getSettings().setBuiltInZoomControls(true);
			}
		}
	}



	/********************************************************************************
	 * Bottom Menu
	 *******************************************************************************/

	/**
	 * Bottom Menu Type 설정
	 */
	public void setBottomMenu(int emBottomMenuType) {
		// Clearing first stops switching types from stacking views. Only cases 1 and 2 reassign
		// mBottomMenuView, and other values leave the layout empty.
		mBottomMenuLayout.removeAllViews();

		switch (emBottomMenuType) {
			case -1:
				disableBottomMenu();
				break;

			case 1:
				mBottomMenuView = new FNBView(mContext);
				mBottomMenuLayout.addView(mBottomMenuView);
				mBottomMenuLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
				break;
			case 2:
				mBottomMenuView = new AffiliateBottomMenuView(mContext);
				mBottomMenuLayout.addView(mBottomMenuView);
				setAffiliateBottomMenuLayoutParams();
				break;
		}
	}



	/********************************************************************************
	 * Affiliate Bottom Menu
	 *******************************************************************************/
	private boolean isAffiliateBottomMenu() {
		if(mBottomMenuView != null && mBottomMenuView instanceof AffiliateBottomMenuView) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 제휴링크 BOTTOM BUTTON
	 */
	public void setAffiliateBottomMenu() {

		if (isAffiliateBottomMenu()) {
			((AffiliateBottomMenuView)mBottomMenuView).initFooterButtons();
		}
	}

	/**
	 * Places the body above the bottom menu with no bottom margin; this needs RelativeLayout
	 * params on the body.
	 */
	private void setAffiliateBottomMenuLayoutParams() {
		if(mLayoutBody != null) {
			RelativeLayout.LayoutParams bodyParams = (RelativeLayout.LayoutParams) mLayoutBody.getLayoutParams();

			bodyParams.addRule(RelativeLayout.ABOVE, this.mBottomMenuLayout.getId());
			bodyParams.bottomMargin = ConvertUtil.dpToPixel(mContext, 0);

			mLayoutBody.setLayoutParams(bodyParams);
		}
	}



	/********************************************************************************
	 * Common Bottom Menu
	 *******************************************************************************/
	public void setCartCount(int cartCount) {
 		OShoppingLog.DEBUG_LOG(TAG, "setCartCount");
		mGnbMenu.setCartCount(cartCount);

		// A count of 0 or more selects the cart image; a negative count selects the alternate
		// image.
		if (cartCount >= 0) {
			mGnbMenu.setCartImage(true);
		} else {
			mGnbMenu.setCartImage(false);
		}
	}

	public void updateFnbNewDot() {
		mFnbManager.fetchFnbNewDot();
	}

	public void updateFnbBalloonText() {
		// Joins the entries with newlines and no trailing one: ["A", "B"] becomes "A\nB", and an
		// empty list gives "".
		mFnbManager.fetchFnbBalloonText((pushTypeList) -> {

			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < pushTypeList.size(); i++) {
				builder.append(pushTypeList.get(i));

				if (i < pushTypeList.size() - 1) {
					builder.append("\n");
				}
			}
			updateBalloonText(builder.toString());
			return null;
		});
	}

	// FNB 새로고침
	public void updateBottomFnb() {
		if (mBottomMenuLayout != null) {
			// Rebuilds the bottom menu from the activity's current bottom menu type.
			setBottomMenu(((BaseActivity)mContext).getBottomMenuType());
		}
	}

	// FNB 말풍선 텍스트 갱신
	public void updateBalloonText(String text) {
		// Does nothing unless the current bottom menu is an FNBView.
		if(mBottomMenuView != null && mBottomMenuView instanceof FNBView) {
			((FNBView)mBottomMenuView).updateBalloonText(text);
		}
	}

	public void showWelcome() {
		if(mBottomMenuView != null && mBottomMenuView instanceof FNBView) {
			((FNBView)mBottomMenuView).showWelcomeMessage();
		}
	}

	public void hideWelcome() {
		if(mBottomMenuView != null && mBottomMenuView instanceof FNBView) {
			((FNBView)mBottomMenuView).hideWelcomeMessage();
		}
	}


	/**
	 * 최근 본 상품 업데이트
	 */
	public void updateRecentViewItem() {
		if (isCommonBottomMenu()) {
			((FNBView)mBottomMenuView).setBottomMenuRecentView();
		}
	}

	private boolean isCommonBottomMenu() {
		if(mBottomMenuView != null && mBottomMenuView instanceof FNBView) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 스케줄 홈탭에서는 goto top 노출 되지 않음
	 */
	private boolean isScheduleHomeTab() {
		if(mHomeTabId == null) {
			return false;
		}

		// Compares against the registry's schedule tab id; a null tab id was already handled
		// above.
		return TextUtils.equals(HomeTabRegistry.getInstance().getNewScheduleHomeTabId(), mHomeTabId);
	}

	public void setHomeTabId(String homeTabId) {
		// Pushes the id to the views that exist now; a bottom menu created later by setBottomMenu
		// does not get it from this method.
		this.mHomeTabId = homeTabId;

		if(mBottomMenuView != null && mBottomMenuView instanceof FNBView) {
			((FNBView)mBottomMenuView).setHomeTabId(homeTabId);
		}

		if(mGotoTopButton != null) {
			mGotoTopButton.setHomeTabId(homeTabId);
		}

		if(mGnbMenu != null) {
			mGnbMenu.setHomeTabId(homeTabId);
		}
	}

}
