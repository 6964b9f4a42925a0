/*
 * Shows the user's recently viewed items in a RecyclerView, with a header that reports a count and
 * a filter toggle and a footer for empty states, and lets the user add an item to a server-side
 * shopping history. On each resume, a logged-in user first fetches the registered item codes and
 * caches the raw JSON in shared preferences; a guest goes straight to the recent-view request,
 * whose completion rebuilds the adapter. The isFiltered flag decides whether recentItems or
 * filteredItems backs the adapter, the item lookup and the header count. Login and
 * adult-verification results come back through onActivityResult, where a login resumes registering
 * the item at selectedPosition. A floating banner confirms registration and is torn down on pause.
 */
package com.velbenor.cjmall.recentview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.database.RealmManager;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import adapter.RecentViewAdapter;

import api.RecentViewApi;

import model.RecentViewResponse;
import model.ShoppingHistoryResponse;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import view.RecentViewFooterView;
import view.RecentViewHeaderView;

import app.databinding.RecentViewBinding;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class RecentViewActivity extends BaseActivity {
    private static final String TAG = "RecentViewActivity";

    /**
     * Same object as this, kept as a Context for inflation, API callbacks and navigation calls
     * made from anonymous listeners.
     */
    private Context context;

    /**
     * Set in onCreate from the inflated root; every view access goes through it, so nothing may
     * touch views before onCreate binds it.
     */
    private RecentViewBinding binding;

    /**
     * Recreated by setupAdapter on every successful recent-view load, so it is null until the
     * first load completes; refreshRecentViews, updateHeaderItemCount and the show*View methods
     * check it for null before use.
     */
    private RecentViewAdapter adapter;
    /**
     * Full recent-view list, read for the adapter, item lookup and header count while isFiltered
     * is false; getItemCode returns null whenever this list is null or empty, even in filtered
     * mode.
     */
    private ArrayList<RecentViewResponse.RecentViewItem> recentItems;
    /**
     * Subset shown while isFiltered is true; in that mode selectedPosition and register positions
     * index into this list.
     */
    private ArrayList<RecentViewResponse.RecentViewItem> filteredItems;
    /**
     * Item codes already in the shopping history, replaced by each successful history fetch.
     */
    private ArrayList<String> shoppingHistoryCodes;
    /**
     * Index of the item the user picked, set through setSelectedPosition; -1 means none, and any
     * negative value makes requestRegisterShoppingHistory2 return without a request.
     */
    private int selectedPosition = -1;
    /**
     * Chooses between filteredItems and recentItems wherever a list is read or an item is marked;
     * only applyFilter changes it.
     */
    private boolean isFiltered = false;

    private RealmManager realmManager;
    private NavigationManager navigationManager;
    /**
     * Two-second timer that fades the register banner out; unsubscribed in cancelRegisterAnimation
     * so it cannot fire after onPause.
     */
    private Subscription delaySubscription;
    /**
     * Unsubscribed on pause when it has been set.
     */
    private Subscription networkSubscription;

    private CommonLoadingView loadingView;

    @Override
    public int getBottomMenuType() {
        return 1;
    }

    @Override
    public int getGnbType() {
        return 1;
    }

    @Override
    public String getGnbTitle() {
        return "쇼핑 히스토리";
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return this::scrollToTop;
    }

    /**
     * 리스트 스크롤을 맨위로 올린다.
     */
    private void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        navigationManager = getNavigationManager();

        // Inflated with a null parent and set as content, after which the binding is attached to
        // that existing root with bind.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.activity_recentview_item,null);
        setContentView(rootView);
        binding = DataBindingUtil.bind(rootView);

        // The loading view is created after binding exists and before onResume, because
        // showProgressbar and hideProgressbar call into it without a null check.
        addLoadingView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OShoppingLog.DEBUG_LOG(TAG, "onDestroy()");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // After login succeeds, the pending register action for the item at selectedPosition
            // continues with a duplicate check.
            case 1000:
                OShoppingLog.DEBUG_LOG(TAG, "Login OK");
                checkDuplicateShoppingHistory2();
                break;

            case 2000:
                OShoppingLog.DEBUG_LOG(TAG, "adult Login OK");
                if (data != null) {
                    String adultReturnUrl = data.getStringExtra("adultReturnUrl");
                    String adultHarmGrade = data.getStringExtra("adultHarmGrade");
                    // The age check runs first: if the cookie's user age is below the harm grade
                    // converted to an int, verification is rejected with an alert and nothing
                    // opens.
                    if (CookieUtil.getUserAge() < ConvertUtil.convertToInt(adultHarmGrade)) {
                        AlertDialogUtil.openConfirmAlertDialog(this
                                , getResources().getString(R.string.fail_adult_authentication)
                                , null);
                    } else if (CookieUtil.isAdultYn()) {
                        NavigationUtil.gotoWebViewActivity(context, adultReturnUrl, LiveLogConstants.APP_PATH_RECENTVIEW);
                    } else if (!CookieUtil.isAdultYn()
                            && !data.hasExtra("background_finish")
                            && !data.getBooleanExtra("background_finish", false)) {
                        NavigationUtil.gotoAdultAuthenticationActivity(context, adultReturnUrl, adultHarmGrade, 3000);
                    }
                }
                break;
            case 3000:
                OShoppingLog.DEBUG_LOG(TAG, "adult authentication OK");
                if (data != null) {
                    // Only an adult user proceeds: the list is refreshed first, then the return
                    // URL opens; otherwise nothing happens.
                    String returnUrl = data.getStringExtra("authReturnUrl");
                    if (CookieUtil.isAdultYn()) {
                        refreshRecentViews();
                        NavigationUtil.gotoWebViewActivity(context, returnUrl, LiveLogConstants.APP_PATH_RECENTVIEW);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        OShoppingLog.DEBUG_LOG(TAG, "onPause()");

        // Stops the banner timer and hides the banner so no timer callback touches the view after
        // the screen leaves the foreground.
        cancelRegisterAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is reloaded on every resume, including returns from the login and verification
        // screens.
        loadShoppingHistory();

        // The GA page view is sent only when the app is not coming back from the background, and
        // not while the scheme bridge screen is showing.
        if (!CJmallApplication.getInstance().isReturnedForground(this)) {
            if (CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this)) {
                return;
            }

            final GAPageModel gaInfo = new GAPageModel();
            gaInfo.setRecentViewPageInfo();
            gaInfo.sendRecentView();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        OShoppingLog.DEBUG_LOG(TAG, "onStop()");
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the hold and slide-right-out exit animation replaces the
        // default transition.
        overridePendingTransition(R.anim.hold, R.anim.anim_right_out);
    }

    /**
     * 최근 본 상품 데이터를 로딩한다.
     * 로그인시와 비로그인시의 Item 데이터가 다르다.
     */
    private void loadShoppingHistory() {
        // Logged-in users fetch the registered codes first; that request chains into
        // requestRecentViewItems on both success and failure, so both paths end in the same load.
        if (LoginSharedPreference.isLogin(context)) {
            requestShoppingHistory2();
        } else {
            requestRecentViewItems();
        }
    }

    /**
     * 프로그레스바를 보인다.
     */
    private void showProgressbar() {
        // SwipeRefreshLayout이 보여질때는 프로그레스바를 보여주지 않는다.
        if(!binding.swipeRefreshLayout.isRefreshing()) {
            if(!binding.loadingContainer.isShown()) {
                binding.loadingContainer.setVisibility(View.VISIBLE);
                loadingView.showProgressbar();
            }
        } else {
            // While a swipe refresh is running, any visible centre spinner is hidden too, so the
            // two indicators never appear together.
            binding.loadingContainer.setVisibility(View.GONE);
            loadingView.hideProgressbar();
        }
    }

    /**
     * 프로그레스바를 숨긴다.
     */
    public void hideProgressbar() {
        // Guarded by isShown, so repeated calls do nothing extra and the spinner is only stopped
        // when the container is visible.
        if( binding.loadingContainer.isShown() ) {
            binding.loadingContainer.setVisibility(View.GONE);
            loadingView.hideProgressbar();
        }
    }

    /**
     * loading 프로그레스를 추가한다.
     */
    private void addLoadingView() {
        loadingView = new CommonLoadingView(context);
        binding.loadingContainer.addView(loadingView);
    }

    /**
     * 최초 setAdapter 호출시 adpater 생성 및 할당을 한다.
     */
    private void setupAdapter() {
        // Each call builds a fresh layout manager and an adapter over an empty list, replacing the
        // previous adapter, header and footer; isFiltered is not reset here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new RecentViewAdapter(new ArrayList<>());

        // 헤더 뷰를 추가한다.
        RecentViewHeaderView recentViewHeaderView = new RecentViewHeaderView(context);
        // Header events route to onHeaderRefresh and applyFilter, and the checkbox state becomes
        // isFiltered.
        recentViewHeaderView.setListener(new RecentViewHeaderView.HeaderEventListener() {
            @Override
            public void onRefresh() {
                onHeaderRefresh();
            }

            @Override
            public void onCheckChanged(boolean isCheckOn) {
                applyFilter(isCheckOn);
            }
        });
        adapter.addHeader(recentViewHeaderView);

        // 푸터 뷰를 추가한다.
        RecentViewFooterView recentViewFooterView = new RecentViewFooterView(context);
        adapter.addFooter(recentViewFooterView);

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 최근본상품 데이터를 요청한다.
     */
    private void requestRecentViewItems() {
        RecentViewApi api = new RecentViewApi();
        api.requestRecentViewItem("D", new RecentViewApi.RecentViewCallback() {
            @Override
            public void onComplete(RecentViewResponse items) {
                OShoppingLog.DEBUG_LOG(TAG, "requestGetRecentViewItem() onCompleted()");

                // Ends the pull-to-refresh spinner when the load was started by a swipe.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                hideProgressbar();
                // The adapter is rebuilt before showNoHistoryView runs, so that call always finds
                // a header and footer to update.
                setupAdapter();
                showNoHistoryView();
            }

            @Override
            public void onFail(String errCode) {
                OShoppingLog.e(TAG,"requestGetRecentViewItem() onFail() "+errCode);
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                if (binding.loadingContainer.isShown()) {
                    hideProgressbar();
                }
                // On failure the current adapter is kept; showNoHistoryView does nothing when no
                // adapter exists yet.
                showNoHistoryView();
            }

            @Override
            public void onStart() {
                OShoppingLog.DEBUG_LOG(TAG, "requestGetRecentViewItem() onStart()");

                //프로그레시브바를 보여준다.
                if( !binding.loadingContainer.isShown() ) {
                    showProgressbar();
                }
            }
        });
    }

    /**
     * 쇼핑 히스토리에 담기 체크
     */
    private void checkDuplicateShoppingHistory2() {
        // Reads the JSON cached by requestShoppingHistory2; with nothing cached, Gson yields null
        // and the item is registered without a duplicate check.
        String shoppingHistory = CommonSharedPreference.getShoppingHistory(context);
        OShoppingLog.DEBUG_LOG(TAG, "checkDuplicateShoppingHistory() response : "+ shoppingHistory);
        ShoppingHistoryResponse response = new Gson().fromJson(shoppingHistory, ShoppingHistoryResponse.class);
        if(response == null || CommonUtil.isNullOrZeroSizeForList(response.itemCodes)) {
            requestRegisterShoppingHistory2(getSelectedPosition(), true);
        } else {
            // Compares each cached code with the selected item's code; for example, cached codes A
            // and B with B selected show the already-registered alert and send no register
            // request, and confirming the alert re-fetches the history.
            for (String itemCode : response.itemCodes) {
                if (itemCode.equals(getItemCode(getSelectedPosition()))) {
                    AlertDialogUtil.openConfirmAlertDialog(context
                            , context.getResources().getString(R.string.already_register_shopping_history)
                            , new AlertDialogFragment.OnConfirmClickListener() {
                                @Override
                                public void OnConfirmClick() {
                                    requestShoppingHistory2();
                                }
                            });
                    return;
                }
            }
            // No match was found, so the item is registered and, with isRefresh true, the history
            // is fetched again afterwards.
            requestRegisterShoppingHistory2(getSelectedPosition(), true);
        }
    }

    /**
     * 쇼핑 히스토리 담기
     */
    private void requestRegisterShoppingHistory2(int position, boolean isRefresh) {

        // A selectedPosition of -1 means nothing was picked, so no request is made.
        if (position < 0) {
            return;
        }

        final String itemCode = getItemCode(position);
        // getItemCode returns null for a negative position, an empty recentItems or a null item,
        // so those cases also stop here.
        if (TextUtils.isEmpty(itemCode)) return;

        OShoppingLog.DEBUG_LOG(TAG, "requestRegisterShoppingHistory() itemCode : " + itemCode);

        RecentViewApi api = new RecentViewApi();
        api.requestRegisterShoppingHistory(itemCode, new RecentViewApi.RegisterHistoryCallback() {
            @Override
            public void onComplete(String response) {
                OShoppingLog.DEBUG_LOG(TAG, "requestRegisterShoppingHistory() onComplete()");
                OShoppingLog.DEBUG_LOG(TAG, "requestRegisterShoppingHistory() response : " + response);
                hideProgressbar();
                showRegisterShoppingView2(true);
                (isFiltered ? filteredItems : recentItems).get(position).registered = true;
                if (isRefresh) {
                    requestShoppingHistory2();
                }
            }

            @Override
            public void onFail(String errCode) {
                OShoppingLog.e(TAG, "requestRegisterShoppingHistory() onFail()" + errCode);
                CommonToast.Show(context, R.string.request_fail_register_shopping_history);
                (isFiltered ? filteredItems : recentItems).get(position).registered = false;
                adapter.notifyDataSetChanged();
                hideProgressbar();
            }

            @Override
            public void onStart() {
                OShoppingLog.DEBUG_LOG(TAG, "requestRegisterShoppingHistory() onStart()");
                showProgressbar();
            }
        });
    }

    /**
     * 쇼핑 히스토리 조회
     */
    private void requestShoppingHistory2() {
        RecentViewApi api = new RecentViewApi();
        api.requestShoppingHistory(new RecentViewApi.ShoppingHistoryCallback() {
            @Override
            public void onComplete(String response) {
                OShoppingLog.DEBUG_LOG(TAG, "requestShoppingHistory() onComplete()  respone : " + response);

                // The raw response is cached before parsing so checkDuplicateShoppingHistory2 can
                // check for duplicates later without a network call.
                CommonSharedPreference.setShoppingHistory(context, response);

                ShoppingHistoryResponse shoppingHistoryResponse = new Gson().fromJson(response, ShoppingHistoryResponse.class);
                shoppingHistoryCodes = shoppingHistoryResponse.itemCodes;
                // Recent items load only after the codes have arrived.
                requestRecentViewItems();
            }

            @Override
            public void onFail(String errCode) {
                OShoppingLog.e(TAG, "requestShoppingHistory() onFail() " + errCode);
                // A failed history fetch still loads the recent items, just without fresh codes.
                requestRecentViewItems();
            }

            @Override
            public void onStart() {
                OShoppingLog.DEBUG_LOG(TAG, "requestShoppingHistory() onStart()");
                showProgressbar();
            }
        });
    }


    /**
     * 헤더내에 아이템 카운트를 업데이트 한다.
     */
    private void updateHeaderItemCount() {
        // The count comes from the active list, so with 12 recent items of which 3 pass the
        // filter, the header shows 3 while filtering is on and 12 when it is off.
        int count = isFiltered ? filteredItems.size() : recentItems.size();

        if(adapter != null) {
            //업데이트
            if (adapter.getHeaderView() != null) {
                View headerView = adapter.getHeaderView();
                if (headerView instanceof RecentViewHeaderView) {
                    RecentViewHeaderView header = (RecentViewHeaderView) headerView;
                    header.setItemCount(count);
                }
            }
        }
    }

    /**
     * 필터링된 상태에 따라 리스트 상태를 업데이트 한다.
     * 최근본 상품 데이터(recentItems)가 없으면 히스토리 없음 화면을 보여준다.
     * 필터링된 상태에서 필터링된 데이터(filteredItems)만 없으면 상품 없음 화면을 보여준다.
     * 그 외에는 목록 화면을 보여준다.
     */
    private void updateListState() {
        // Every branch notifies the adapter before choosing the header and footer state.
        if(isFiltered) {
            if(filteredItems.size() == 0) {
                if(recentItems.size() == 0) {
                    adapter.notifyDataSetChanged();
                    showNoHistoryView();
                } else {
                    adapter.notifyDataSetChanged();
                    showNoProductView();
                }
            } else {
                adapter.notifyDataSetChanged();
                showContentView();
            }
        } else {
            if(recentItems.size() == 0) {
                adapter.notifyDataSetChanged();
                showNoHistoryView();
            } else {
                adapter.notifyDataSetChanged();
                showContentView();
            }
        }
    }

    /**
     * 최근 본 상품 리스트뷰를 갱신한다.
     */
    private void refreshRecentViews() {
        // adapter is null until the first recent-view load completes, so that step is skipped
        // before then; the navigation manager's recent-view item is updated either way.
        if( adapter != null ) {
            adapter.notifyDataSetChanged();
        }

        if (navigationManager != null) {
            navigationManager.updateRecentViewItem();
        }
    }

    // RecyclerView의 Position을 저장한다.
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    // RecyclerView Position을 반환한다.
    private int getSelectedPosition() {
        return selectedPosition;
    }

    // RecyclerView에서 Item코드를 추출한다. 네트워크 요청시 필요.
    private String getItemCode(int position) {
        if (position < 0 || CommonUtil.isNullOrZeroSizeForList(recentItems)) return null;

        // Reads from filteredItems when filtering is on, else from recentItems, so the same
        // position can name different items depending on isFiltered.
        RecentViewResponse.RecentViewItem recentViewItem = null;
        if (!isFiltered) {
            recentViewItem = recentItems.get(position);
        } else {
            recentViewItem = filteredItems.get(position);
        }

        if (recentViewItem == null) return null;
         return recentViewItem.itemCode;

    }

    /**
     * Called from onPause: unsubscribing the timer first stops its fade-out callback, then the
     * banner is hidden at once wherever its animation stood.
     */
    private void cancelRegisterAnimation() {
        if (delaySubscription != null) {
            delaySubscription.unsubscribe();
        }

        binding.registerLayout.clearAnimation();
        binding.registerLayout.setVisibility(View.GONE);
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
        }
    }

    /**
     * 리스트 하단 NoHistory 보기
     */
    private void showNoHistoryView() {
        if (adapter != null) {
            // Header NoData 보기
            if (adapter.getHeaderView() != null) {
                View headerView = adapter.getHeaderView();

                if (headerView instanceof RecentViewHeaderView) {
                    RecentViewHeaderView header = (RecentViewHeaderView) headerView;
                    header.showNoDataView();
                }
            }

            // Footer NoData 보기
            View footerView = adapter.getFooterView();
            if (footerView != null) {
                if (footerView instanceof RecentViewFooterView) {
                    RecentViewFooterView footer = (RecentViewFooterView) footerView;
                    footer.showNoDataView();
                    // Header and footer both switch to their no-data state, with the footer titled
                    // for an empty history.
                    footer.setNoDataTitle(this.getResources().getString(R.string.recentview_item_no_history_data));
                }
            }
        }
    }

    /**
     * 리스트 하단 NoProduct 보기
     */
    private void showNoProductView() {
        if (adapter != null) {
            // Contents 보기
            if (adapter.getHeaderView() != null) {
                View headerView = adapter.getHeaderView();

                if (headerView instanceof RecentViewHeaderView) {
                    RecentViewHeaderView header = (RecentViewHeaderView) headerView;
                    // Unlike showNoHistoryView, the header keeps its content state, and only the
                    // footer reports that no product matches the filter.
                    header.showContentView();
                }
            }

            // Footer NoData 보기
            View footerView = adapter.getFooterView();
            if (footerView != null) {

                if (footerView instanceof RecentViewFooterView) {
                    RecentViewFooterView footer = (RecentViewFooterView) footerView;
                    footer.showNoDataView();
                    footer.setNoDataTitle(this.getResources().getString(R.string.recentview_item_no_product_data));
                }
            }
        }
    }

    /**
     * 리스트 상단 Contents 보기
     */
    private void showContentView() {
        if (adapter != null) {
            // Header Contents 보기
            if (adapter.getHeaderView() != null) {
                View headerView = adapter.getHeaderView();

                if (headerView instanceof RecentViewHeaderView) {
                    RecentViewHeaderView header = (RecentViewHeaderView) headerView;
                    header.showContentView();
                }
            }

            // Footer Contents 보기
            View footerView = adapter.getFooterView();
            if (footerView != null) {

                if (footerView instanceof RecentViewFooterView) {
                    RecentViewFooterView footer = (RecentViewFooterView) footerView;
                    // Hiding the footer's no-data message leaves just the header and the list
                    // rows.
                    footer.hideNoDataView();
                }
            }
        }
    }

    /**
     * isRegister picks the filled or empty heart with matching text; the banner fades in, stays
     * for two seconds after the fade-in ends, then is hidden.
     */
    private void showRegisterShoppingView2(boolean isRegister) {

        if (isRegister) {
            binding.registerText.setText(context.getResources().getString(R.string.register_shopping_history));
            binding.registerIcon.setImageResource(R.drawable.ic_floting_heart_on);
        } else {
            binding.registerText.setText(context.getResources().getString(R.string.delete_shopping_history));
            binding.registerIcon.setImageResource(R.drawable.ic_floting_heart_off);
        }

        /* 애니메이션을 실행한다. */
        final Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        binding.registerLayout.setAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The banner becomes visible only once the fade-in begins.
                binding.registerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Stored so cancelRegisterAnimation can stop the timer on pause; each banner shown
                // overwrites it.
                delaySubscription =
                        Observable.timer(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn(new Func1<Throwable, Long>() {
                                    @Override
                                    public Long call(Throwable throwable) {
                                        return null;
                                    }
                                })
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        final Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                                        // The fade_out animation is set, then the layout goes GONE
                                        // and the animation is cleared in the same call, so the
                                        // banner disappears right away.
                                        binding.registerLayout.setAnimation(anim);
                                        binding.registerLayout.setVisibility(View.GONE);
                                        binding.registerLayout.clearAnimation();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        OShoppingLog.e(TAG, "showRegisterShoppingView() Exception", throwable);
                                    }
                                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void init() {

        realmManager = new RealmManager();

        // The go-to-top button starts disabled, and list scroll events are handed to the
        // navigation manager.
        navigationManager.enableGotoTopButton(false);
        navigationManager.setNavigationScrollEvent(binding.recyclerView);

        //swipe refresh 설정
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadShoppingHistory();
            }
        });
    }

    /**
     * Header refresh events end here with no action; reloads come from onResume and the swipe
     * listener.
     */
    public void onHeaderRefresh() {}

    /**
     * 필터링 적용한다.
     * 필터링 되지 않은 상태는 최근 본상품 목록
     * 필터링된 상태는 필터링된 최근본상품 목록
     */
    public void applyFilter(boolean isCheckOn) {
        // Set before the list swap because updateListState, updateHeaderItemCount and getItemCode
        // all read it.
        isFiltered = isCheckOn;

        if (isCheckOn == true) {
            // The adapter shows filteredItems; both branches then update the list state and header
            // count the same way.
            adapter.setItems(filteredItems);
            updateListState();
            updateHeaderItemCount();
        } else {
            adapter.setItems(recentItems);
            updateListState();
            updateHeaderItemCount();
        }
    }

}
