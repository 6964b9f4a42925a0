/*
 * Hosts one home tab: it loads the tab's module list from a local cache or, on a cache miss, from
 * the display API, turns each module JSON into a model class chosen by its module code, and hands
 * the list to MainItemListModuleAdapter on a two-column sticky grid or staggered layout manager.
 * mMainContentsList is the shared backing list: insertList, removeList, the paging listener and
 * the DM0035A tab swap edit it in place and notify the adapter, converting between list and module
 * indices because an optional header view can occupy list position 0. One scroll listener drives
 * video autoplay, scroll-speed tracking, the fixed copy tabs and the floating and live toast
 * popups. Lifecycle and page callbacks start and stop swipe timers, videos and the per-tab module
 * processes, and an event bus receiver reloads content when login state changes.
 */
package com.velbenor.cjmall.main.fragment;

import okhttp3.ResponseBody;

import home.landing.HomeTabLandingManager;

import com.google.firebase.perf.FirebasePerformance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FragmentMainBinding;

import com.ralnomex.ecomm.common.constants.AmplitudeConstants;
import com.ralnomex.ecomm.common.sticky.StickyGridLayoutManager;
import com.ralnomex.ecomm.common.sticky.StickyLayoutManager;
import com.ralnomex.ecomm.common.sticky.StickyStaggeredGridLayoutManager;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.brand.common.data.BrandEntities;
import com.velbenor.cjmall.brand.dmbr05.DMBR05Model;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil;
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager;
import com.velbenor.cjmall.common.constants.HometabIdConstants;
import com.velbenor.cjmall.common.dialog.LoginAlertDialog;
import com.velbenor.cjmall.common.fragment.BaseFragment;
import com.velbenor.cjmall.common.interfaces.HomeTabFunction;
import com.velbenor.cjmall.common.live.CommonInfiniteVideoModule;
import com.velbenor.cjmall.common.manager.BroadcastNotificationManager;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.util.AccessibilityUtil;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LoginUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.common.view.PririraPolicyDialogFragment;
import com.velbenor.cjmall.common.view.CommonFooterView;
import com.velbenor.cjmall.common.view.PermissionPolicyDialogFragment;
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.data.cache.ApiDiskCache;
import com.velbenor.cjmall.data.popup.dto.PopupInfo;
import com.velbenor.cjmall.data.popup.dto.PopupListDto;
import com.velbenor.cjmall.domain.appinfo.entitiy.LazyVideoPreferenceEntity;
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AEntity;
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ASortingTabEntity;
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.main.adapter.MainItemListModuleAdapter;
import com.velbenor.cjmall.main.component.list.StaggeredGridViewItemDecoration;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler;
import com.velbenor.cjmall.main.manager.MainVideoAutoPlayManager;
import com.velbenor.cjmall.main.model.APIListResponseCallbackDataModel;
import com.velbenor.cjmall.main.model.MainContentsItem;
import com.velbenor.cjmall.main.popup.PopupQueryMapUtil;
import com.velbenor.cjmall.main.view.FloatingPopupView;
import com.velbenor.cjmall.main.viewmodel.MainViewModel;
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager;
import com.velbenor.cjmall.module.OnChanageContentTypeListener;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack;
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack;
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollSpeedCallback;
import com.velbenor.cjmall.module.common.ModuleOnScrollStateCallback;
import com.velbenor.cjmall.module.manager.ModuleCategorySelectManager;
import com.velbenor.cjmall.module.manager.ModulePagingManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcess;
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager;
import com.velbenor.cjmall.module.manager.process.ModuleProcessType;
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase;
import com.velbenor.cjmall.common.constants.ModuleConstants;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.model.FlagshipModel;
import com.velbenor.cjmall.module.model.HtmlModel;
import com.velbenor.cjmall.module.model.ReviewModel;
import com.velbenor.cjmall.module.model.TrendKeywordModel;
import com.velbenor.cjmall.module.model.banner.BannerProductModel;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStyleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductCategoryModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.model.ranking.RankingData;
import com.velbenor.cjmall.module.model.CountingModel;
import com.velbenor.cjmall.module.model.HotSearchesModelA;
import com.velbenor.cjmall.module.model.ShareModelA;
import com.velbenor.cjmall.module.model.TvBestProductModel;
import com.velbenor.cjmall.module.model.VideoModel;
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.rowview.MixModuleScrollTabView;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductSortingModuleBHeader;
import com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView;
import com.velbenor.cjmall.module.util.ModuleUtil;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.drop.DropHeaderModuleA;
import com.velbenor.cjmall.module.view.drop.DropModuleA;
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleA;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleAFixTab;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab;
import com.velbenor.cjmall.module.view.ranking.InterestProductModule;
import com.velbenor.cjmall.module.view.ranking.ProductRankingModule;
import com.velbenor.cjmall.module.view.ranking.RankingBrandModule;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryFilterTabModule;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabBaseModule;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleA;
import com.velbenor.cjmall.module.view.swipe.SwipeProductSortingModuleB;
import com.velbenor.cjmall.module.view.swipe.SwipeStyleModule;
import com.velbenor.cjmall.module.view.video.VideoModule;
import com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule;
import com.velbenor.cjmall.module.view.vod.LikeLoginResultModule;
import com.velbenor.cjmall.module.view.vod.Mixed16x9Module;
import com.velbenor.cjmall.module.view.vod.Mixed1x1Module;
import com.velbenor.cjmall.module.view.vod.Mixed9x16Module;
import com.velbenor.cjmall.performance.FirebasePerformanceManager;
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView;
import com.velbenor.common.manager.BroadcastMlcPipManager;
import com.velbenor.common.manager.ModuleListListCacheManager;
import com.velbenor.common.pip.PipUtil;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.util.NetworkCommonUtils;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.video.util.VideoUtil;
import com.velbenor.common.view.CustomSwipeRefreshLayout;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import rx.functions.Func1;
import rx.Completable;

/**
 * Tab Fragment Base
 *
 */
public class MainFragment extends Hilt_MainFragment implements MainFragmentPage {
    private static final String TAG = MainFragment.class.getSimpleName();

    /**
     * Set to the hosting activity in onCreate; later code casts it to BaseActivity, MainActivity
     * or StackHomeTabActivity, so it has to be an activity and is null before onCreate.
     */
    protected Context mContext;
    /**
     * Tab id used for requests, cache keys and getHomeTabId. It starts from the menuId argument,
     * is replaced by the current sub tab's id in onCreateView when the activity reports one, and
     * changes again through resetSubTab, checkTabInTab and updateSubMenuId.
     */
    protected String mMenuId;
    /**
     * Group id of the parent home menu, set only when a current sub menu is found. Inside
     * MainActivity, isCurrentHomeTab compares this value rather than mMenuId, so it stays null and
     * that check fails for tabs without a resolved sub menu.
     */
    protected String mParentMenuId;
    /**
     * Created in onCreateView; most methods dereference it without a null check, so they assume
     * the view exists.
     */
    public FragmentMainBinding mBinding;

    /**
     * Parsed from the homeMenuJson argument; may be null when that argument is empty or
     * unparsable, and every sub tab check tests its getSubHomeTabList size above 1.
     */
    protected HomeMenuHandler mHomeMenu;
    protected NavigationManager mNavigationManager;

    // HomeTab Content에 들어가는 ModuleList ----> 이 리스트를 이용해서 MainItemListModuleAdapter에서 ModuleList를 보여준다.
    protected ArrayList<ModuleModel> mMainContentsList;

    /**
     * Created lazily by getVideoAutoPlayManager and bound to the item list that exists at that
     * first call.
     */
    protected MainVideoAutoPlayManager mVideoAutoPlayManager;

    /**
     * Lowest list position insertList accepts; any position below it is ignored.
     */
    private static final int HIDDEN_ITEM_POSITION = 0;
    /**
     * Passed to showRefreshLayout when no HTTP code is known; it matches no case there, so it
     * falls to the default branch.
     */
    protected static final int DEFAULT_ERROR_CODE  = 0;

    // ------------- Tracing performance
    protected Trace mTrace;
    /**
     * Wall-clock start of the trace, passed with mTrace to FirebasePerformanceManager so request
     * and response marks are measured from tab creation.
     */
    protected Long mTraceStartMs;
    // -------------
    private static final int COPY_TAB_NONE = -1;
    private static final int COPY_TAB_PRODUCT_B = 1;
    private static final int COPY_TAB_PRODUCT_BEST_B = 4;
    private static final int COPY_TAB_DM0035A = 6;
    private static final int COPY_TAB_COMMON_CONTAINER = 7;

    /**
     * Created with the fragment rather than through a provider; holds the ranking brand LiveData
     * observed here and the paging state cleared by onRefreshed.
     */
    private MainViewModel mMainViewModel = new MainViewModel();

    private boolean isScrollStart = false;
    /**
     * Read by the swipe refresh layout's list callback, so pull to refresh starts only while the
     * list is at its top; updated on every onScrolled call.
     */
    private boolean mIsScrolledToTop = true;

    // 정렬형 모듈 (스크롤탭을 가진)의 groupId 별 포지션값 & 콜백리스너
    private HashMap<Integer, Integer> mSortingHeaderPositionMap = new HashMap<>();
    /**
     * Keyed by sorting group id, like mSortingHeaderPositionMap; both are filled by
     * setSortingHeaderMap and read when a copy tab for that group is rebuilt.
     */
    private HashMap<Integer, ModuleScrollTabView.OnTabListener> mSortingHeaderListenerMap = new HashMap<>();
    /**
     * Replaced by initLayoutManager on every setMainItemList call, so references taken from it
     * before a reload point at the old manager.
     */
    protected StickyLayoutManager mStickyLayoutManager;
    /**
     * Kept so initLayoutManager can remove the previous decoration before adding a new one;
     * without the removal each reload would stack another decoration on the list.
     */
    private StaggeredGridViewItemDecoration mStaggeredGridViewItemDecoration;

    /**
     * Receiver registered in onCreate and unregistered in onDestroy; it reloads the tab when
     * login, logout, grade or adult-authentication actions arrive.
     */
    private EventBusManager.OnEventBusListener mEventBusReceiver;
    /**
     * Latest content API subscription; onDestroy unsubscribes it so a late response does not touch
     * a destroyed view.
     */
    private Subscription mRequestSubScription;

    // Content Loading View
    private CommonLoadingView mProgressbarView;

    /**
     * Module index of the first DM0035A entry of the group being replaced; -1 while none is found.
     */
    private int mSortingModuleFirstPosition; // 정렬형 모듈 첫번째 position

    // 리스트 스크롤 상태
    protected int mScrollState;
    /**
     * dy of the most recent onScrolled call.
     */
    private int mScrollY;
    /**
     * Running sum of every dy received since the fragment was created, so it tracks net vertical
     * scroll in pixels.
     */
    private int mScrollPosition;

    /**
     * Set in initView to -(85dp * 2 + 40dp), that is minus 210dp in pixels.
     */
    private int mBestModuleScrollOffest;
    /**
     * Set in initView to 85dp * 2 + 30dp, that is 200dp in pixels.
     */
    private int mBestModuleScrollY;
    private BroadcastScheduleMainItemRowView mBroadcastScheduleMainItemRowView;

    // 스크롤 위치 및 스크롤 스피드 관련
    protected int mRecyclerViewCurrentPosition = 0;
    /**
     * Pixel top of the first visible child captured by setCurrentScrollPosition. With
     * mRecyclerViewCurrentPosition it is restored and then reset to 0 when setMainItemList runs
     * with isMaintainPosition true.
     */
    protected int mRecyclerViewCurrentOffset = 0;
    /**
     * Makes setAsyncDataPreDownload run its preload once per API load; requestContListApi clears
     * it before each request.
     */
    protected boolean isCallPreload = false;
    /**
     * True while the averaged scroll speed is above getScrollThreshold; read by other code through
     * checkRecyclerViewSpeedOver and cleared by resetScrollOverData.
     */
    protected boolean isRecyclerViewSpeedOver = false;
    /**
     * Sliding window of the last ten scroll speeds in pixels per second, averaged in onScrolled.
     */
    protected ArrayList<Double> mScrollSpeeds = new ArrayList<>();

    // 홈탭에서 상단 탭 또는 탭인탭 메뉴 변경시
    private boolean isUpdateSubTab = false;

    protected Parcelable recyclerViewState = null;

    /**
     * Set by refreshRequestMainData; the next onResume reloads the tab instead of checking expiry
     * and then clears it.
     */
    protected boolean isRefreshRequestMainData = false;

    // 복사된 DM0035A 탭의 데이터 재설정 여부
    protected boolean isDM0035AReload = true;

    /**
     * Reacts to a change of the DMBR05 tab module: it drops when the view model is null or this
     * tab is not on screen, then removes the old tab sub modules of that group, adds the
     * recommended brand modules for the selected category, requests ranking modules for the
     * selected tab and scrolls to the tab module.
     */
    private Observer<ModuleModel> rankingBrandTabObserver = model -> {
        if (mMainViewModel == null) {
            return;
        }

        // Several tabs may share the LiveData source, so only the tab on screen rebuilds its list.
        if (isCurrentHomeTab() == false) {
            return;
        }
        if (model instanceof DMBR05Model) {
            try {
                DMBR05Model dmbr05Model = (DMBR05Model) model;
                int groupId = dmbr05Model.getGroupId();
                String dpCateId = mMainViewModel.getSelectedDpCateId(dmbr05Model);
                // A negative index means there is no tab module to rebuild, and the rebuild is
                // skipped.
                int tabModulePosition = mMainViewModel.getDMBR05TabModuleIndex(this);
                // A negative index means there is no tab module to rebuild.
                if (tabModulePosition >= 0) {
                    mMainViewModel.removeTabSubModules(groupId, this);
                    mMainViewModel.addTabRecommendedBrandModules(dpCateId, this, getHomeTabId());
                    // The selected index picks the contents API tuple; an index outside
                    // contApiTupleList throws and is only printed by the catch below.
                    DMBR05Model.ContentsApiTuple contentsApiTuple = dmbr05Model.contApiTupleList.get(dmbr05Model.getSelectedIndex());
                    // Requests page 1 for the selected tab; the trailing flag is passed through
                    // unchanged to the view model.
                    mMainViewModel.requestRankingModuleList(1, contentsApiTuple, this, getHomeTabId(), true);
                    // Scrolls so the tab module sits at the top once its sub modules were
                    // replaced.
                    scrollToPosition(tabModulePosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Receives ranking brands for one category and inserts the ranking modules where the view
     * model says the DMBR05 ranking section starts; a null or empty list, or a negative start
     * index, inserts nothing.
     */
    private Observer<ArrayList<BrandEntities.RankingRepBrandInfo>> rankingBrandContentsObserver = brandList -> {
        if (mMainViewModel == null) {
            return;
        }

        if (CommonUtil.isNullOrZeroSizeForList(brandList) == true) {
            return;
        }

        try {
            // The category id is taken from the first brand, so all brands in one delivery are
            // treated as one category.
            BrandEntities.RankingRepBrandInfo rankingRepBrandInfo = brandList.get(0);
            String dpCateId = rankingRepBrandInfo.getDpCateId();
            int rankingStartPosition = mMainViewModel.getDMBR05RankingStartIndex(dpCateId, this);
            if (rankingStartPosition < 0) {
                return;
            }
            mMainViewModel.addTabRankingBrandModules(rankingStartPosition, dpCateId, this, getHomeTabId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    // 페이징으로 불러온 모듈 리스트를 추가한다.
    protected OnCompleteLoadModuleListListener mCompleteLoadModuleListListener = (dataList, dpCateModuleId, moduleType) -> {
        // Paging can complete after the list view is gone, so the result is dropped when itemList
        // is null.
        if (mBinding.itemList == null) {
            return;
        }

        // A new manager per callback, given the current adapter, layout manager and the shared
        // mMainContentsList, so it appends to that list and notifies the adapter directly.
        ModulePagingManager pagingManager = new ModulePagingManager(mContext);
        pagingManager.setMainItem(mBinding.itemList.getAdapter(), mStickyLayoutManager.getManager(), mMainContentsList);
        // Module types outside these cases are ignored and their paged data is not added.
        switch (moduleType) {
            case "DM0044B_TIMELINE":
            case "DM0044B_GALLERY":
                pagingManager.addOliveMarketModduleB(dataList, dpCateModuleId);
                break;
            case "DM0044A_TIMELINE":
            case "DM0044A_GALLERY":
                pagingManager.addOliveMarketModduleA(dataList, dpCateModuleId);
                break;
            case "DM0048A":
            case "DM0055A":
                pagingManager.addModule(dataList, moduleType, dpCateModuleId);
                // Newly added video modules may already be on screen, so autoplay is checked right
                // after insertion.
                getVideoAutoPlayManager().checkVideoModuleAutoPlay();
                break;
            default:
                break;
        }
    };

    // 컨텐츠 타입 변경시 선택된 항목을 반영한다.
    protected OnChanageContentTypeListener mChangeContentTypeListener = (moduleId, contentType, sortType, categoryId, categoryName, tabId) -> {
        // Applies the content type, sort type and category chosen in a module to the matching
        // items of the shared list and adapter.
        ModuleCategorySelectManager categorySelectManager = new ModuleCategorySelectManager(mContext);
        categorySelectManager.setMainItem(mBinding.itemList.getAdapter(), mMainContentsList);
        categorySelectManager.setSelectedOliveMarketItem(moduleId, contentType, sortType, categoryId, categoryName, tabId);
    };

    /**
     * Builds a tab from the serialized home menu; menuId and menuName are left unset here, so
     * onCreate falls back to the menu's group name and group id.
     */
    public static MainFragment newInstance(String homeMenuJson, String dpCateId, String mdId, String ctgId) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString("homeMenuJson", homeMenuJson);
        args.putString("dpCateId", dpCateId);
        args.putString("mdId", mdId);
        args.putString("ctgId", ctgId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a tab from an explicit menu id and name; without homeMenuJson, mHomeMenu stays null
     * and the tab has no sub tabs.
     */
    public static MainFragment newInstance(String menuId, String menuName, String dpCateId, String mdId, String ctgId) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString("menuId", menuId);
        args.putString("menuName", menuName);
        args.putString("dpCateId", dpCateId);
        args.putString("mdId", mdId);
        args.putString("ctgId", ctgId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, prepares an optional landing target, starts a performance trace when
     * enabled, registers the event bus receiver and creates the loading view. getArguments is
     * dereferenced directly, so the fragment must be created through one of the newInstance
     * factories.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OShoppingLog.DEBUG_LOG(TAG, "onCreate() " + toString());

        String menuName = getArguments().getString("menuName");
        String menuId = getArguments().getString("menuId");
        mDpCateId = getArguments().getString("dpCateId");
        String mdId = getArguments().getString("mdId");
        String ctgId = getArguments().getString("ctgId");

        // 파라미터로 받은 렌딩 모듈 정보
        if (mdId != null) {
            // A landing module id in the arguments becomes the landing target; an empty menu id is
            // stored as an empty string.
            mLandingModuleInfo = new HomeTabLandingManager.LandingModuleInfo(TextUtils.isEmpty(menuId) ? "" : menuId, mdId, ctgId);
        }

        // When name or id is missing, both are taken from the home menu JSON, so the trace
        // attribute below still has a tab label.
        if (TextUtils.isEmpty(menuName) || TextUtils.isEmpty(menuId)) {
            HomeMenuItem.HomeMenu homeMenu = getJsonToHomeMenu(getArguments().getString("homeMenuJson"));
            if (homeMenu != null) {
                menuName = homeMenu.tabGroupNm;
                menuId = homeMenu.tabGroupId;
            }
        }

        // The trace is stopped either after the first list layout in stopTraceAfterSetList or in
        // onStop, whichever comes first.
        if (FirebasePerformanceManager.Companion.isEnablePerformance(getActivity())) {
            mTrace = FirebasePerformance.getInstance().newTrace("홈탭");
            String traceTabName = TextUtils.isEmpty(menuName) ? menuId : menuName;
            mTrace.putAttribute("hmtab", traceTabName);
            mTrace.start();
            mTraceStartMs = System.currentTimeMillis();
        }

        // Assigned after the trace setup and before registerEventBusReceiver, which does nothing
        // while mContext is null.
        mContext = getActivity();
        registerEventBusReceiver();
        mProgressbarView = new CommonLoadingView(mContext);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mNavigationManager = ((BaseActivity) mContext).getNavigationManager();
    }

    /**
     * Inflates the layout, resolves the effective menu id and then builds the views and starts
     * loading. The order matters: mMenuId must be final before initView picks the layout manager
     * and before requestMainItem sends the id.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OShoppingLog.DEBUG_LOG(TAG, "onCreateView() " + toString());
        mBinding = FragmentMainBinding.inflate(inflater, container, false);

        // When a screen reader is on, accessibility focus is kept inside a pending permission
        // dialog instead of this tab.
        if (AccessibilityUtil.Companion.isScreenReaderOn(mContext)) {
            moveFocusAccessibilityToPolicyDialog();
        }

        // The argument id is the default; with sub tabs the activity's current sub menu wins, and
        // mParentMenuId is set only in that case.
        mMenuId = getArguments().getString("menuId");
        HomeMenuHandler homeMenu = getJsonToHomeMenu(getArguments().getString("homeMenuJson"));
        mHomeMenu = homeMenu;
        if (mContext instanceof MainActivity) {
            HomeMenuItem.SubHomeMenu subHomeMenu = ((MainActivity) mContext).getCurrentSubHomeMenu(homeMenu);
            if (subHomeMenu != null) {
                mMenuId = subHomeMenu.homeTabMenuId;
                mParentMenuId = mHomeMenu.tabGroupId;
            }
        } else if (mContext instanceof StackHomeTabActivity) {
            HomeMenuItem.SubHomeMenu subHomeMenu = ((StackHomeTabActivity) mContext).getCurrentSubHomeMenu(homeMenu);
            if (subHomeMenu != null) {
                mMenuId = subHomeMenu.homeTabMenuId;
                mParentMenuId = mHomeMenu.tabGroupId;
            }
        }

        // A landing target left pending for this menu id is used when none came from the
        // arguments.
        if (mLandingModuleInfo == null) {
            mLandingModuleInfo = HomeTabLandingManager.findPendingInfo(mMenuId);
        }

        initTabInTabRelatedView();
        initNavigation();
        initView();
        initProgressbar();
        // The progress view must already be attached by initProgressbar because requestMainItem
        // shows it at once.
        requestMainItem(requestTabId());

        // Only the tab on screen asks for its floating popup; other tabs ask when they become
        // visible through onPageResume.
        if (isCurrentHomeTab()) {
            requestFloatingPopupData(true);
        }

        // Called last so the fake views and popups stack above the list created above.
        bringToFrontFakeView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so the refresh layout's bottom padding is set once
        // the view is attached.
        initRefreshLayout();
    }

    /**
     * Resumes module processes, settles the sub tab selection, then either reloads or checks
     * expiry, restarts video and preloads when returning from background, and registers the live
     * toast key.
     */
    @Override
    public void onResume() {
        super.onResume();
        OShoppingLog.DEBUG_LOG(TAG, "onResume() " + toString() + "tabid : " + mMenuId);

        // ModuleProcessManager tracks work per home tab id, so nothing is resumed before an id is
        // known.
        if (getHomeTabId() != null) {
            ModuleProcessManager.getInstance().onResume(getHomeTabId());
        }

        // Must run before the landing check so a sub tab switch triggered by landing updates
        // mMenuId first.
        checkTabInTab();

        // Assignment inside the condition: when no landing target was set, the manager is asked
        // for a pending one and, if found, the tab reloads so setMainItemList can scroll to it.
        if (mLandingModuleInfo == null && (mLandingModuleInfo = HomeTabLandingManager.findPendingInfo(mMenuId)) != null) {
            requestMainItem(requestTabId());
        }

        // A refresh flagged by refreshRequestMainData replaces the expiry check for this resume.
        if (isRefreshRequestMainData) {
            requestMainItem(requestTabId());
            isRefreshRequestMainData = false;
        } else {
            checkScreenExpire();
        }

        // Video autoplay and the preload only run again when the app came back from background,
        // not on an in-app return.
        boolean isReturnedForground = CJmallApplication.getInstance().isReturnedForground(mContext);
        if (isReturnedForground) {
            OShoppingLog.DEBUG_LOG(TAG, "onResume() background > foreground");
            getVideoAutoPlayManager().checkVideoModuleAutoPlay();
            setAsyncDataPreDownload();
        }

        // Always called, passing the foreground flag down to each visible module.
        onResumeAutoAction(isReturnedForground);
        registerMlcLiveToastTriggerKey();
    }

    /**
     * Pauses module processes, timers and videos, removes the live toast key and closes a visible
     * live toast so it does not stay on screen after return.
     */
    @Override
    public void onPause() {
        super.onPause();
        OShoppingLog.DEBUG_LOG(TAG, "onPause() " + toString() + "tabid : " + mMenuId);

        if (getHomeTabId() != null) {
            ModuleProcessManager.getInstance().onPause(getHomeTabId());
        }

        onPauseAutoAction();
        unregisterMlcLiveToastTriggerKey();

        if (mBinding != null && mBinding.mlcToastPopupView != null && mBinding.mlcToastPopupView.getVisibility() == View.VISIBLE) {
            mBinding.mlcToastPopupView.close();
        }
    }

    @Override
    public void onStop() {
        // Stops a trace still running because the list never reached its first layout; clearing
        // the field keeps stopTraceAfterSetList from stopping it twice.
        if (mTrace != null) {
            mTrace.stop();
            mTrace = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OShoppingLog.DEBUG_LOG(TAG, "onDestroyView()");
    }

    /**
     * Cancels the pending content request, unregisters the event bus receiver, stops timers and
     * videos, removes the brand observers and destroys the tab's module processes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OShoppingLog.DEBUG_LOG(TAG, "onDestroy() " + toString());

        // Unsubscribing prevents the response from reaching setMainItemList after the fragment is
        // gone.
        if (mRequestSubScription != null && !mRequestSubScription.isUnsubscribed()) {
            OShoppingLog.DEBUG_LOG(TAG, "onDestroy() unSubscription");
            mRequestSubScription.unsubscribe();
            mRequestSubScription = null;
        }

        unRegisterLoginBroadcastReceiver();
        stopAllInterval();
        releaseAllVideo();
        removeBradDataObserve();

        if (getHomeTabId() != null) {
            ModuleProcessManager.getInstance().onDestroy(getHomeTabId());
        }
    }

    /**
     * Called when the pager leaves this tab: stops auto-swipe timers and releases every video on
     * screen, but leaves module processes running.
     */
    @Override
    public void onPagePause() {
        OShoppingLog.DEBUG_LOG(TAG, "onPagePause() " + toString() + "tabid : " + mMenuId);
        stopAutoSwipeModuleInterval();
        releaseAllVideo();
    }

    /**
     * Called when the pager shows this tab; the popup request passes false so a visible popup is
     * not closed first.
     */
    @Override
    public void onPageResume() {
        OShoppingLog.DEBUG_LOG(TAG, "onPageResume() " + toString() + "tabid : " + mMenuId);
        try {
            startAutoSwipeModuleInterval();
            requestFloatingPopupData(false);
            ModuleProcessManager.getInstance().onResume(getHomeTabId());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onPageResume() Exception", e);
        }
    }

    /**
     * Returns null for an empty string or when Gson cannot parse the JSON, so callers must handle
     * a missing menu.
     */
    protected HomeMenuHandler getJsonToHomeMenu(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, HomeMenuHandler.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 지정된 id로 요청한다.
     * 필요할때 호출
     *
     * @param id 홈탭 id
     */
    public void requestMainItem(String id) {
        // Loads the tab without keeping the scroll position.
        requestMainItem(id, false);
    }

    /**
     * Id used for requests, the module cache and the floating popup; equals mMenuId here.
     */
    protected  String requestTabId() {
        return mMenuId;
    }

    /**
     * 지정된 id로 요청한다.
     *
     * @param id               홈탭 id
     * @param isMaintainPosition 과거데이터 유지여부
     */
    protected void requestMainItem(String id, boolean isMaintainPosition) {
        // Loads the module list for id: expired cache entries are purged, then a cached list is
        // used if present, otherwise requestContListApi calls the server. An empty id shows the
        // refresh screen instead of loading.
        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() id : " + id + ",MainMenuId : " + mMenuId);

        // 캐시 만료된 모듈데이터 삭제
        ModuleListListCacheManager.checkRemoveAllExpiredCacheData(mContext);
        // 기존 온터치 리스너 초기화
        mBinding.itemList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Lets the next DM0035A copy tab pass its data to the fixed tab again.
        isDM0035AReload = true;
        // get main contents items
        if (TextUtils.isEmpty(id)) {
            // Nothing can be requested without an id, so the error screen is shown at once.
            showRefreshLayout(DEFAULT_ERROR_CODE);
            return;
        }
        // Show progressbar
        showProgressbar();
        final String requestId = id;
        Context context = mContext;

        // The staff flag is passed so the cache lookup can tell staff and regular users apart.
        ModuleListListCacheManager.getContListCache(context, id, LoginSharedPreference.isStaff(context), new ModuleListListCacheManager.OnGetContListCacheData() {
            @Override
            public void onSuccess(String responseBody, long responseTimeStamp) {
                // parseModuleResponse returns null on malformed JSON, which setMainItemList turns
                // into the refresh screen.
                ArrayList<ModuleModel> dataList = parseModuleResponse(responseBody, responseTimeStamp);

                // set module list
                setMainItemList(dataList, isMaintainPosition, requestId);
                // Hidden only after the list is set, so the loader covers the swap of adapters.
                hideProgressbar();
            }

            @Override
            public void onFailed() {
                // 캐시 없으면 서버로 데이터 요청
                requestContListApi(requestId, isMaintainPosition);
            }
        });
    }

    /**
     * Requests the module list from the display API. Parsing and cache saving run on an io thread,
     * results are delivered on the main thread, and the original tab id travels along so
     * setMainItemList can drop a response that arrives after the user changed tabs.
     */
    protected void requestContListApi(String id, boolean isMaintainPosition) {
        // Allows setAsyncDataPreDownload to preload again once this new list arrives.
        isCallPreload = false;

        // Starts the expiry window measured by checkScreenExpire from this request.
        setScreenExpiredate();

        // 초기화
        if (TextUtils.equals("002349", id)) {
            // For this one tab id the stored broadcast notification text is cleared before its
            // content is reloaded.
            new BroadcastNotificationManager(mContext).setBroadcastNotificationModelString("");
        }

        // Starts from the debug search-day parameters, then request fields are added.
        HashMap<String, Object> queryMap = DebugUtil.setSearchDayParams(mContext);
        final String requestedTabId = id;

        // The first of these three ids is sent to the server as the second; the other two are sent
        // unchanged. requestedTabId keeps the id before the rewrite.
        if ("001032".equals(id) || "001033".equals(id) || "001034".equals(id)) {
            if ("001032".equals(id)) {
                id = "001033";
            }
        }

        // get main contents items
        queryMap.put("id", id);
        // Fixed values for the home list type and the app channel, plus the app version code
        // below.
        queryMap.put("type", "H"); // Home
        queryMap.put("pmType", "M"); // m app
        queryMap.put("version", AppUtil.getAppVersionCode());
        LoginUtil.getCJEmpYnParams(mContext, queryMap);

        // 변경된 홈탭요청 api를 측정 : 1_api_newcontlist_request
        FirebasePerformanceManager.Companion.updatePerformanceData(
                mContext,
                mTrace,
                mTraceStartMs,
                "1_api_newcontlist_request"
        );

        // This holds the id before that rewrite. setMainItemList compares it with getHomeTabId to
        // drop stale results.
        final String finalMenuId = requestedTabId;
        // onErrorReturn turns a network failure into a null response, so such failures reach
        // onNext as a null model and show the error screen there rather than in onError.
        mRequestSubScription = ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .mainContentsItem(queryMap)
                .onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Throwable throwable) {
                        OShoppingLog.e(TAG, "requestMainItem onErrorReturn", throwable);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(
                        new Func1<Response<ResponseBody>, APIListResponseCallbackDataModel>() {
                            @Override
                            public APIListResponseCallbackDataModel call(Response<ResponseBody> response) {
                                // Null comes from onErrorReturn above.
                                if (response == null) {
                                    return null;
                                }

                                // 변경된 홈탭요청 api를 측정 : 1_api_newcontlist_response
                                FirebasePerformanceManager.Companion.updatePerformanceData(
                                        mContext,
                                        mTrace,
                                        mTraceStartMs,
                                        "1_api_newcontlist_response"
                                );

                                // Runs on the io thread, so both JSON parsing and the disk cache
                                // write stay off the main thread.
                                try {
                                    ApiRequestManager apiRequestManager = new ApiRequestManager();
                                    StringBuffer buffer = apiRequestManager.getResponseString(response.body());
                                    String responseBody = buffer.toString();
                                    OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() response : " + responseBody);

                                    long responseTimeStamp = CommonUtil.getResponseTimeStamp(response);
                                    MainContentsItem mainContentsItem = new MainContentsItem();
                                    // Status is read separately from the module list;
                                    // isRequestSuccess checks it with the HTTP code in onNext.
                                    int status = parseApiStatus(responseBody);
                                    mainContentsItem.status = status;
                                    mainContentsItem.result = new MainContentsItem.Result();

                                    // 모듈 정보를 파싱한다.
                                    ArrayList<ModuleModel> dataList = parseModuleResponse(responseBody, responseTimeStamp);
                                    // The parsed list is passed on as is; a null list makes onNext
                                    // report an error.
                                    mainContentsItem.result.moduleContApiTupleList = dataList;

                                    // 캐시저장
                                    saveCacheContList(responseBody, responseTimeStamp);

                                    // filteredContents is the same parsed list; no further
                                    // filtering happens between here and the model.
                                    ArrayList<ModuleModel> filteredContents = mainContentsItem.result.moduleContApiTupleList;
                                    APIListResponseCallbackDataModel model = new APIListResponseCallbackDataModel(response.code(), status, filteredContents);
                                    // Releases the response buffer through ApiRequestManager once
                                    // the string was consumed.
                                    apiRequestManager.initailizeBuffer(buffer);
                                    return model;
                                } catch (Error e) {
                                    OShoppingLog.e(TAG, "requestMainItem() Error", e);
                                    return new APIListResponseCallbackDataModel(response.code(), -1, null);
                                } catch (Exception e) {
                                    OShoppingLog.e(TAG, "requestMainItem() Exception", e);
                                    return new APIListResponseCallbackDataModel(response.code(), -1, null);
                                }
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<APIListResponseCallbackDataModel>() {
                    @Override
                    public void onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() onStart()");
                        showProgressbar();
                    }

                    @Override
                    public void onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() onComplete()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "requestMainItem() onError()", e);
                        // A stack activity has no other way back to content, so it shows an
                        // invalid-tab dialog and finishes; the main activity shows the refresh
                        // screen.
                        if (mContext instanceof StackHomeTabActivity) {
                            hideProgressbar();
                            AlertDialogUtil.openConfirmAlertDialog(mContext, mContext.getResources().getString(R.string.invalid_hiddenhometab),
                                    () -> ((StackHomeTabActivity) mContext).finish());
                        } else {
                            hideProgressbar();
                            showRefreshLayout(e);
                        }
                    }

                    @Override
                    public void onNext(APIListResponseCallbackDataModel response) {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() onNext()");
                        try {
                            // Checked in order: no response, unsuccessful status, then an empty
                            // list; each shows the error for its code.
                            if (response == null) {
                                showMainContListException(0);
                                return;
                            }

                            if (!new ApiRequestManager().isRequestSuccess(response.httpResponseCode, response.apiResponseCode)) {
                                showMainContListException(response.httpResponseCode);
                                return;
                            }

                            if (response.dataList == null || response.dataList.size() == 0) {
                                showMainContListException(response.httpResponseCode);
                                return;
                            }

                            // finalMenuId is the id before the rewrite, so it matches getHomeTabId
                            // when the user has not switched tabs meanwhile.
                            setMainItemList((ArrayList<ModuleModel>) response.dataList, isMaintainPosition, finalMenuId);
                            // Preloading starts only after a fresh API load, not after a cache
                            // hit.
                            setAsyncDataPreDownload();
                        } catch (Throwable throwable) {
                            showMainContListException(throwable);
                        }

                    }
                });
    }

    /**
     * Inside a stack activity a 200 code means the server answered but the tab has no usable
     * content, so the user is told the tab is invalid and the activity closes; other codes show
     * the refresh screen.
     */
    public void showMainContListException(int code) {
        if (mContext instanceof StackHomeTabActivity) {
            hideProgressbar();
            if (code == 200) {
                AlertDialogUtil.openConfirmAlertDialog(mContext, mContext.getResources().getString(R.string.invalid_hiddenhometab),
                        () -> ((StackHomeTabActivity) mContext).finish());
            } else {
                showRefreshLayout(code);
            }
        } else {
            showRefreshLayout(code);
        }
    }

    /**
     * Throwables show the refresh screen in both activities; a stack activity also hides the
     * loader first.
     */
    public void showMainContListException(Throwable throwable) {
        if (mContext instanceof StackHomeTabActivity) {
            hideProgressbar();
        }
        showRefreshLayout(throwable);
    }

    // 전시모듈코드(dpModuleCd)별 모델: BaseModuleAdapter.getViewHolder의 홀더가 onBindView에서 쓰는 모델
    private static final HashMap<String, Class<? extends ModuleModel>> MODULE_MODEL = new HashMap<String, Class<? extends ModuleModel>>() {{
        put("DM0001", ImageBannerModel.class);
        put("DM0002", ButtonTextModel.class);
        put("DM0003", ButtonImageBannerModel.class);
        put("DM0004", ButtonImageTextBannerModel.class);
        put("DM0005", SwipeStyleModel.class);
        put("DM0006", SwipeImageBannerModel.class);
        put("DM0008", SwipeThemeProductModel.class);
        put("DM0009", SwipeSquareImageBannerModel.class);
        put("DM0010", ExhibitionBannerProductModel.class);
        put("DM0014", VideoModel.class);
        put("DM0015", TrendKeywordModel.class);
        put("DM0017", ProductBackgroundModel.class);
        put("DM0021", HtmlModel.class);
        put("DM0022", HtmlModel.class);
        put("DM0030", ProductLogicModel.class);
        put("DM0033", PGMNotificationModel.class);
        put("DM0035", ProductAdvertisingModelA.class);
        put("DM0041", ContinuousPlayVideoModel.class);
        put("DM0042", MixedModel.class);
        put("DM0043", ShareModelA.class);
        put("DM0046", HotSearchesModelA.class);
        put("DM0049", TvBuyModel.class);
        put("DM0052", TvBestProductModel.class);
        put("DM0054", SwipeStylingProductCategoryModel.class);
        put("DM0056", ReviewModel.class);
        put("DM0057", CountingModel.class);
        put("DM0058", RankingData.class);
        put("DM0059", RankingData.class);
        put("DM0060", RankingData.class);
        put("DM0061", RankingData.class);
        put("DM0062", RankingData.class);
        put("DM0063", BannerProductModel.class);
        put("DM0064", FlagshipModel.class);
        put("DM0071", SortingBenefitProductModel.class);
    }};

    // 모듈 목록 응답(캐시와 같은 형식)을 모듈 목록으로 바꾼다. 파싱할 수 없으면 null.
    protected ArrayList<ModuleModel> parseModuleResponse(String responseBody, long responseTimeStamp) {
        // Walks result.moduleContApiTupleList and, for each element, reads dpModuleCd and
        // dpModuleTpCd from its cateModuleApiTuple. The element is deserialized into the mapped
        // class only when the code is in MODULE_MODEL and the type is in
        // ModuleConstants.MODULE_TYPE. For example a "DM0058" element becomes a RankingData; an
        // element whose code is absent is skipped. Any structural error, such as a missing result
        // object, returns null for the whole list rather than a partial one.
        try {
            Gson gson = new Gson();
            ArrayList<ModuleModel> dataList = new ArrayList<>();
            for (JsonElement module : JsonParser.parseString(responseBody).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("moduleContApiTupleList")) {
                // Parsed into a plain Map only to read the two lookup keys before choosing the
                // model class.
                Map<?, ?> moduleApiTuple = gson.fromJson(module.getAsJsonObject().get("cateModuleApiTuple"), Map.class);
                Class<? extends ModuleModel> modelClass = MODULE_MODEL.get(moduleApiTuple.get("dpModuleCd"));
                // 모델이 없거나 어댑터가 모르는 타입(ModuleConstants.MODULE_TYPE)의 모듈은 뺀다.
                if (modelClass != null && ModuleConstants.MODULE_TYPE.containsKey(moduleApiTuple.get("dpModuleTpCd"))) {
                    dataList.add(gson.fromJson(module, modelClass));
                }
            }
            return dataList;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "parseModuleResponse() Exception", e);
            return null;
        }
    }

    // 응답의 status, 없으면 -1
    private int parseApiStatus(String responseBody) {
        // Delegates to the data layer's ApiRequestManager, which reports -1 when no status is
        // present.
        return new com.velbenor.cjmall.data.common.ApiRequestManager().parseApiStatus(responseBody);
    }

    // 캐시를 저장한다.
    protected void saveCacheContList(String result, long responseTimeStamp) {
        // Stored under requestTabId, the id before any request rewrite, so the next
        // requestMainItem for this tab finds it.
        ModuleListListCacheManager.setContListCache(mContext, requestTabId(), result, responseTimeStamp);
    }

    /**
     * 현재 페이지 스크롤 위치를 저장 한다.
     *
     */
    protected void setCurrentScrollPosition() {
        // 현재 Id
        BaseFragment fragment = getCurrentFragment(mContext);
        // Scroll position is saved only when the activity's current fragment shows this same tab
        // id; otherwise the stored values are left unchanged.
        if (!(fragment instanceof MainFragment)) {
            return;
        }

        String fragmentId = ((MainFragment) fragment).requestTabId();

        if (!TextUtils.isEmpty(requestTabId()) && !TextUtils.isEmpty(fragmentId)) {
            if (requestTabId().equals(fragmentId)) {
                // Position and pixel offset of the first child are stored so a later reload with
                // isMaintainPosition can restore the exact scroll.
                View firstItemView = mStickyLayoutManager.getChildAt(0);


                if (null != firstItemView) {
                    // 스크롤 위치저장
                    mRecyclerViewCurrentPosition = mStickyLayoutManager.findFirstVisibleItemPosition();
                    mRecyclerViewCurrentOffset = firstItemView.getTop();
                }
            }
        }
    }

    /**
     * 리스트에 데이터를 설정에 필요한 초기화를 한다.
     *
     */
    private void initLayoutManager() {
        // Staggered tabs get a two-column staggered manager with its item decoration; other tabs
        // get a two-span sticky grid. Removing the old decoration first keeps decorations from
        // stacking on repeated calls.
        if (HometabIdConstants.isStaggeredLayout(mMenuId)) {
            mStickyLayoutManager = new StickyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.itemList.removeItemDecoration(mStaggeredGridViewItemDecoration);
            mStaggeredGridViewItemDecoration = new StaggeredGridViewItemDecoration();
            mBinding.itemList.addItemDecoration(mStaggeredGridViewItemDecoration);
        } else {
            mStickyLayoutManager = new StickyGridLayoutManager(getActivity(), 2);
            if (mStaggeredGridViewItemDecoration != null) {
                mBinding.itemList.removeItemDecoration(mStaggeredGridViewItemDecoration);
                mStaggeredGridViewItemDecoration = null;
            }
        }
        // Prefetching lets the next rows lay out ahead of time while scrolling.
        mStickyLayoutManager.setItemPrefetchEnabled(true);

        // Only a GridLayoutManager uses span sizes; the staggered manager sizes items itself.
        RecyclerView.LayoutManager layoutManager = mStickyLayoutManager.getManager();
        if (layoutManager instanceof GridLayoutManager) {
            setGridLayoutManagerSpanSizeLookup((GridLayoutManager) layoutManager);
        }

        mBinding.itemList.setLayoutManager(mStickyLayoutManager.getManager());
    }

    /**
     * Chooses how many of the two grid spans each row takes: 2 for a full-width row, 1 for half
     * width so two items share a row. Full width is the default; listed item view types return 1,
     * and some return 2 depending on their model.
     */
    private void setGridLayoutManagerSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView itemList = mBinding.itemList;
                if (itemList != null &&
                    itemList.getAdapter() != null &&
                    itemList.getAdapter().getItemCount() > position) {
                    // Adapter positions include the header, so the position is converted before
                    // indexing mMainContentsList.
                    int index = listIndexToModuleIndex(position);
                    if (index >= 0 && mMainContentsList.size() > index) {
                        int itemViewType = itemList.getAdapter().getItemViewType(position);
                        ModuleModel moduleModel = mMainContentsList.get(index);
                        // View type 28 items take half width unless marked as having no data; a
                        // model of another class falls through to the final full-width return.
                        if (28 == itemViewType) {
                            if (moduleModel instanceof SwipeProductSortingModelB.SubContentsApiTuple) {
                                if (((SwipeProductSortingModelB.SubContentsApiTuple) moduleModel).isNoData) {
                                    return 2;
                                }
                                return 1;
                            }
                        } else if (157 == itemViewType) {
                            return 2;
                        } else if (130 == itemViewType) {
                            // A rank item takes half width, so ranks show two per row, while its
                            // more and show-all buttons take the full row.
                            if (moduleModel instanceof RankingData.Rank) {
                                RankingData.Rank rank = (RankingData.Rank) moduleModel;
                                if (rank.isMoreBtn() || rank.isShowAllBtn()) {
                                    return 2;
                                }
                                return 1;
                            }
                        } else if (ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MULTI.getCode() == itemViewType) {
                            return 1;
                        } else if (ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_LIST_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_LIST_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT_VIDEO.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT_VIDEO.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT_VIDEO.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT_VIDEO.getCode() == itemViewType) {
                            return 1;
                        } else if (ModuleTypeConstants.MODULE_TYPE_MRNK02A_PRODUCT.getCode() == itemViewType) {
                            return 1;
                        } else if (ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_CONTENT.getCode() == itemViewType) {
                            return 1;
                        } else if (ModuleTypeConstants.MODULE_TYPE_MITM01D.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MDPL01C.getCode() == itemViewType) {
                            return 1;
                        } else if (168 == itemViewType) {
                            return 1;
                        } else if (ModuleTypeConstants.MODULE_TYPE_MEVT01A_ITEM.getCode() == itemViewType) {
                            return 1;
                        } else if (ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MADS02A_ITEM_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MADS02A_ITEM_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_LEFT.getCode() == itemViewType || ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_RIGHT.getCode() == itemViewType
                                    || ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_LEFT.getCode() == itemViewType || ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_RIGHT.getCode() == itemViewType) {
                            return 1;
                        } else if (54 == itemViewType || 140 == itemViewType || 105 == itemViewType
                                || 123 == itemViewType || 102 == itemViewType || 153 == itemViewType) {
                            // For these types a more button on types 140 and 54 takes the full
                            // row; every other item of these types takes half.
                            if ((140 == itemViewType || 54 == itemViewType) && moduleModel instanceof ProductListModelC.ContentsApiTuple) {
                                if (((ProductListModelC.ContentsApiTuple) moduleModel).isMoreModule) {
                                    return 2;
                                }
                            }
                            return 1;
                        } else {
                            return 2;
                        }
                    }
                }

                // Reached when the adapter is missing, the position is beyond the item count, or
                // the module index is out of range.
                return 2;
            }
        });
    }

    private void initTabInTabRelatedView() {
        // Tab-in-tab exists only with more than one sub tab.
        if (mHomeMenu == null || mHomeMenu.getSubHomeTabList().size() <= 1) {
            return; // 서브탭이 없다면 패스
        }

        mBinding.tabInTabLayout.register(mHomeMenu, mMenuId);

        // 탭인탭 시작 위치 설정
        mBinding.tabInTabLayout.post(() -> {
            if (mBinding.refreshLayout != null && mBinding.tabInTabLayout != null) {
                mBinding.tabInTabLayout.moveToRelatedView(mBinding.refreshLayout.getRoot());
            }
        });
    }

    private void initNavigation() {
        if (mNavigationManager != null) {
            // Lets the navigation manager react to this list's scroll.
            mNavigationManager.setNavigationScrollEvent(mBinding.itemList);
        }
    }

    private void initView() {
        try {
            setItemListBgColor();
            initLayoutManager();
            // Disabling item animations keeps rows from flashing when the list is replaced or
            // edited.
            mBinding.itemList.setItemAnimator(null);
            mBinding.itemList.setHasFixedSize(true);
            mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onPullToRefreshed();
                }
            });
            // The scroll listener drives autoplay, speed tracking, copy tabs and popups.
            mBinding.itemList.addOnScrollListener(mScrollListener);
            // The swipe refresh layout asks this callback whether the list is at its top before
            // starting a refresh.
            mBinding.swipeRefreshLayout.setListCallback(new CustomSwipeRefreshLayout.ListCallback() {
                @Override
                public boolean isScrolledToTop() {
                    return mIsScrolledToTop;
                }
            });

            // For a child whose class name starts with "Swipe" or "Olive", when the gesture
            // detector reports the event handled (its listener handles only a single tap up), the
            // list is told not to intercept, so the tap goes to the child module.
            mBinding.itemList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                boolean sendChildTouch = false;
                GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    boolean isScrollModule = child != null && (child.getClass().getSimpleName().startsWith("Swipe") || child.getClass().getSimpleName().startsWith("Olive")) && gestureDetector.onTouchEvent(e);
                    sendChildTouch = isScrollModule;
                    if (mBinding.itemList != null) {
                        mBinding.itemList.requestDisallowInterceptTouchEvent(sendChildTouch);
                    }
                    // Returning false keeps the list's own scrolling and touch handling.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });

            // Disables pull to refresh while a finger is down or moving and enables it again on
            // any other action; returning false lets the list still scroll. requestMainItem
            // installs a pass-through listener in its place on every load.
            mBinding.itemList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (mBinding.swipeRefreshLayout != null) {
                            mBinding.swipeRefreshLayout.setEnabled(false);
                        }
                    } else {
                        // 사용자가 스와이프를 중단하거나 다른 터치 이벤트가 발생할 때 SwipeRefreshLayout을 다시 활성화
                        if (mBinding.swipeRefreshLayout != null) {
                            mBinding.swipeRefreshLayout.setEnabled(true);
                        }
                    }

                    return false;
                }
            });

            // 85dp * 2 + 40dp, negated; at 3x density that is -(510 + 120) = -630 pixels.
            mBestModuleScrollOffest = -(ConvertUtil.dpToPixel(mContext, 85) * 2 + ConvertUtil.dpToPixel(mContext, 40));
            mBestModuleScrollY = ConvertUtil.dpToPixel(mContext, 85) * 2 + ConvertUtil.dpToPixel(mContext, 30);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "initView()", e);
        }
    }

    private void initProgressbar() {
        if (null != mBinding.progressContainer) {
            mBinding.progressContainer.addView(mProgressbarView);
        }
    }

    // 새로고침 화면의 하단 여백과 새로고침 버튼을 설정한다.
    private void initRefreshLayout() {
        // Gives the refresh screen bottom padding of the app bar's total scroll range plus 53dp,
        // so its button stays above the bottom area; outside MainActivity the range counts as 0.
        View refreshRootView = mBinding.refreshLayout.getRoot();
        int appBarScrollRange = mContext instanceof MainActivity ? ((MainActivity) mContext).getAppBarTotalScrollRange() : 0;
        int bottomMargin = ConvertUtil.dpToPixel(mContext, 53);
        refreshRootView.setPadding(refreshRootView.getPaddingLeft(), refreshRootView.getPaddingTop(), refreshRootView.getPaddingRight(), appBarScrollRange + bottomMargin);
        mBinding.refreshLayout.refreshLayoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRefreshButton();
            }
        });
    }

    /**
     * 서브 탭, 복사된 레이아웃을 맨 위로 보낸다
     *
     */
    private void bringToFrontFakeView() {
        // Each call moves its view to the top of the stack, so the last call, the live toast, ends
        // topmost, above the floating popup, the fake tab-in-tab, the tab-in-tab and the fake view
        // container.
        if (mBinding.fakeViewContainer != null) {
            mBinding.fakeViewContainer.bringToFront();
        }

        if (mBinding.tabInTabLayout != null) {
            mBinding.tabInTabLayout.bringToFront();
        }

        if (mBinding.fakeTabInTabContainer != null) {
            mBinding.fakeTabInTabContainer.bringToFront();
        }

        if (mBinding.floatingPopupView != null) {
            mBinding.floatingPopupView.bringToFront();
        }

        if (mBinding.mlcToastPopupView != null) {
            mBinding.mlcToastPopupView.bringToFront();
        }
    }

    // 모듈 리스트의 모듈타입에 따라 복사된 탭 그리기
    private void checkCopyTab(View view, int moduleType) {
        // Shows the fixed copy tab for the module at the top of the list and hides the others. The
        // fake views are brought forward first so the copy tab placed later sits above them.
        bringToFrontFakeView();

        // Uses the module index when it is in range, otherwise the raw adapter position; an
        // out-of-range index throws from get, which onScrolled catches.
        int position = mBinding.itemList.getChildAdapterPosition(view);
        int moduleIndex = listIndexToModuleIndex(position);
        if (moduleIndex >= 0 && mMainContentsList.size() > moduleIndex) {
            position = moduleIndex;
        }

        ModuleModel moduleData = mMainContentsList.get(position);

        switch (moduleType) {
            // The group id and tab data come from either the sorting module itself or one of its
            // sub items, so the copy tab works for any row of the group.
            case COPY_TAB_PRODUCT_B:
                int groupId = -1;
                ArrayList<ScrollTabData> tabDatas = null;
                if (moduleData instanceof SwipeProductSortingModelB) {
                    groupId = ((SwipeProductSortingModelB) moduleData).groupId;
                    tabDatas = ModuleUtil.productSortingModelBToScrollTabData((SwipeProductSortingModelB) moduleData);
                } else if (moduleData instanceof SwipeProductSortingModelB.SubContentsApiTuple) {
                    groupId = ((SwipeProductSortingModelB.SubContentsApiTuple) moduleData).groupId;
                    tabDatas = ((SwipeProductSortingModelB.SubContentsApiTuple) moduleData).scrollTabDatas;
                } else {
                    return;
                }

                // 모듈이 이미 존재하는지 체크
                if (mBinding.productSortingCopyTab.getRowViewCount() > 0 && mBinding.productSortingCopyTab.getCurrentGroupId() == groupId) {
                    mBinding.productSortingCopyTab.setVisibility(View.VISIBLE);
                    mBinding.productSortingCopyTab.bringToFront();

                    int cnt = 0;
                    if (mSortingHeaderPositionMap != null) {
                        cnt = ConvertUtil.convertToInt(mSortingHeaderPositionMap.get(groupId));
                    }
                    mBinding.productSortingCopyTab.setCurrentPosition(cnt, true);
                } else {
                    setCopyTab(mBinding.productSortingCopyTab, tabDatas, groupId);
                }

                // 레이아웃 위치 조정
                mBinding.productSortingCopyTab.setVisibility(View.VISIBLE);
                mBinding.productSortingCopyTab.bringToFront();

                // 다른 객체들 invislbe
                mBinding.sortingModuleCopyTab.setVisibility(View.GONE);
                mBinding.mixModuleCopyTab.setVisibility(View.GONE);
                mBinding.swipeModuleCopyTab.setVisibility(View.GONE);
                mBinding.productAdvertisingFixTab.setVisibility(View.GONE);
                mBinding.copyViewContainer.setVisibility(View.GONE);

                break;

            case COPY_TAB_DM0035A:
                groupId = -1;
                ProductAdvertisingModelA.ModuleApiTuple dm0035A = null;
                tabDatas = null;

                if (moduleData instanceof ProductAdvertisingModelA) {
                    // The group id is read from the first contents tuple, so a DM0035A module with
                    // an empty list throws here.
                    groupId = ((ProductAdvertisingModelA) moduleData).cateContApiTupleList.get(0).groupId;
                    dm0035A = ((ProductAdvertisingModelA) moduleData).moduleApiTuple;

                    tabDatas = ModuleUtil.productAdvertisingModelAToScrollTabData((ProductAdvertisingModelA) moduleData);
                } else if (moduleData instanceof ProductAdvertisingModelA.SubContentsApiTuple) {
                    groupId = ((ProductAdvertisingModelA.SubContentsApiTuple) moduleData).groupId;
                    dm0035A = ((ProductAdvertisingModelA.SubContentsApiTuple) moduleData).moduleApiTuple;
                    tabDatas = ((ProductAdvertisingModelA.SubContentsApiTuple) moduleData).scrollTabDatas;
                } else {
                    return;
                }

                // 복사된 탭뷰 그려주기
                if (ModuleUtil.isProductAdvertisingModelACopyTabViewEnabled(tabDatas)) {
                    setProductAdvertisingCopyTab(mBinding.productAdvertisingFixTab, dm0035A, tabDatas);

                    if (view instanceof ProductAdvertisingModuleATab) {
                        ProductAdvertisingModuleATab moduleA = (ProductAdvertisingModuleATab) view;
                        mBinding.productAdvertisingFixTab.setHedaerView(moduleA);

                        int cnt = 0;
                        if (null != mSortingHeaderPositionMap) {
                            cnt = ConvertUtil.convertToInt(mSortingHeaderPositionMap.get(groupId));
                        }

                        mBinding.productAdvertisingFixTab.setCurrentPosition(0, cnt);

                        // With bottom = top + height, this holds when the module's top is above
                        // minus the tab row's offset, that is once the module's own tab row has
                        // scrolled past the list top. For height 600 and tab offset 100 the fixed
                        // tab shows when bottom drops below 500.
                        if (view.getBottom() < (view.getHeight() - moduleA.getTabViewTopPosition())) {
                            mBinding.productAdvertisingFixTab.setVisibility(View.VISIBLE);
                            mBinding.productAdvertisingFixTab.bringToFront();
                        } else {
                            mBinding.productAdvertisingFixTab.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mBinding.productAdvertisingFixTab.setVisibility(View.GONE);
                }

                // 다른 객체들 invislbe
                mBinding.productSortingCopyTab.setVisibility(View.GONE);
                mBinding.sortingModuleCopyTab.setVisibility(View.GONE);
                mBinding.mixModuleCopyTab.setVisibility(View.GONE);
                mBinding.swipeModuleCopyTab.setVisibility(View.GONE);
                mBinding.copyViewContainer.setVisibility(View.GONE);

                break;

            // Hides the tab views and raises the copy container without changing its visibility,
            // which other code controls.
            case COPY_TAB_COMMON_CONTAINER:
                mBinding.productSortingCopyTab.setVisibility(View.GONE);
                mBinding.sortingModuleCopyTab.setVisibility(View.GONE);
                mBinding.mixModuleCopyTab.setVisibility(View.GONE);
                mBinding.swipeModuleCopyTab.setVisibility(View.GONE);
                mBinding.productAdvertisingFixTab.setVisibility(View.GONE);
                mBinding.copyViewContainer.bringToFront();
                break;

            case COPY_TAB_NONE:
                mBinding.productSortingCopyTab.setVisibility(View.GONE);
                mBinding.sortingModuleCopyTab.setVisibility(View.GONE);
                mBinding.mixModuleCopyTab.setVisibility(View.GONE);
                mBinding.swipeModuleCopyTab.setVisibility(View.GONE);
                mBinding.productAdvertisingFixTab.setVisibility(View.GONE);
                mBinding.copyViewContainer.setVisibility(View.GONE);
                break;

            // Unlike COPY_TAB_NONE, this branch leaves productAdvertisingFixTab as it is.
            default:
                mBinding.productSortingCopyTab.setVisibility(View.GONE);
                mBinding.sortingModuleCopyTab.setVisibility(View.GONE);
                mBinding.mixModuleCopyTab.setVisibility(View.GONE);
                mBinding.swipeModuleCopyTab.setVisibility(View.GONE);
                mBinding.copyViewContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 복사탭에 tabData를 등록한다
     *
     * @param copyTab 복사된 탭뷰 객체
     * @param tabDatas 탭 정보 데이터
     * @param groupId 그룹 아이디
     */
    private void setCopyTab(ModuleScrollTabView copyTab, ArrayList<ScrollTabData> tabDatas, int groupId) {
        // The copy tab starts at the position saved for this group and reuses its tab listener, so
        // taps on the copy act like taps on the original header; with no entry the index stays -1
        // and the listener null.
        int initialTabIndex = -1;

        if (mSortingHeaderPositionMap.size() > 0 && mSortingHeaderPositionMap.containsKey(groupId)) {
            initialTabIndex = mSortingHeaderPositionMap.get(groupId);
        }

        ModuleScrollTabView.OnTabListener onTabListener = null;
        if (mSortingHeaderListenerMap.size() > 0 && mSortingHeaderListenerMap.containsKey(groupId)) {
            onTabListener = mSortingHeaderListenerMap.get(groupId);
        }

        setCopyTabSelectedData(copyTab, tabDatas, onTabListener, initialTabIndex);
    }

    /**
     * 복사탭에서 tab 정보를 그린다
     *
     * @param view 탭을 그리는 복사된 탭뷰 객체
     * @param tabDatas 탭 데이터
     * @param listener 탭 클릭 리스너
     * @param headerPosition 복사된 탭의 위치
     */
    public void setCopyTabSelectedData(
            ModuleScrollTabView view,
            ArrayList<ScrollTabData> tabDatas,
            ModuleScrollTabView.OnTabListener listener,
            int headerPosition) {
        // Clears the copy tab and adds one header row per tab, image rows for keyword type "I" and
        // keyword rows otherwise. The type setter receives the index before it is incremented (-1
        // for the first tab) while setPosition receives the 0-based position. A negative
        // headerPosition becomes 0 before selection, and a null listener keeps the existing one.
        try {
            view.initCopyTabLayout();

            int tabSize = tabDatas.size();
            if (headerPosition < 0) {
                headerPosition = 0;
            }

            int tabIndex = -1;
            for (ScrollTabData scrollTabData : tabDatas) {
                OShoppingLog.DEBUG_LOG(TAG, "setCopyTabSelectedData groupId : " + scrollTabData.groupId);
                SwipeSortingModuleHeaderRowView headerRowView = new SwipeSortingModuleHeaderRowView(mContext);

                if (TextUtils.equals("I", scrollTabData.keywordType)) {
                    headerRowView.setImageType(scrollTabData, tabIndex, tabSize);
                } else {
                    headerRowView.setKeywordType(scrollTabData, tabIndex, tabSize);
                }

                headerRowView.setTabData(scrollTabData);
                tabIndex++;
                headerRowView.setPosition(tabIndex);
                headerRowView.setCopyView(true);
                headerRowView.setHometabId(mMenuId);

                view.addCopyScrollTabItem(headerRowView, tabSize, scrollTabData);
                // Runs on each pass with the full list, so the view holds all tab data once the
                // loop ends.
                view.setTabDatas(tabDatas);
            }

            view.setCurrentPosition(headerPosition, true);
            if (listener != null) {
                view.setListener(listener);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setCopyTabSelectedData() Exception", e);
        }
    }

    private void setSwipeSortingModuleHeaderFix(MixModuleScrollTabView copyTabView, View headerView) {
        try {
            // Only hides the given copy tab view.
            copyTabView.setVisibility(View.GONE);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSwipeSortingModuleHeaderFix() Exception", e);
        }
    }

    protected void showRefreshLayout(Throwable throwable) {
        try {
            // A Retrofit HttpException passes its HTTP status on; any other throwable uses the
            // default code.
            if (throwable instanceof HttpException) {
                HttpException httpErrorException = (HttpException) throwable;
                showRefreshLayout(httpErrorException.code());
            } else {
                showRefreshLayout(DEFAULT_ERROR_CODE);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "showRefreshLayout() Exception", e);
        }
    }

    protected void showRefreshLayout(int httpResponseCode) {
        // Hides the loader, shows the refresh screen above the list (every code is handled the
        // same way), restores the tab-in-tab above it, tells MainActivity the tab is empty and
        // expands its bars, and shows a network toast when NetworkCommonUtils reports no
        // connection.
        hideProgressbar();

        if (null != mBinding.refreshLayout) {
            switch (httpResponseCode) {
                case 404:
                    mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.getRoot().bringToFront();
                    break;

                case 500:
                    mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.getRoot().bringToFront();
                    break;

                default:
                    mBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.getRoot().bringToFront();
                    break;
            }

            // 데이터 없을때 탭인탭 visible
            mBinding.refreshLayout.getRoot().post(new Runnable() {
                // Posted so the tab-in-tab is reset and raised after the refresh screen was
                // brought to front.
                @Override
                public void run() {
                    if (mBinding.tabInTabLayout != null) {
                        mBinding.tabInTabLayout.initSubTabState();
                        mBinding.tabInTabLayout.bringToFront(); // 탭인탭 visible
                    }
                }
            });

            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onSetTabEmptyContent(this);
                ((MainActivity) activity).forceEnpandedGNBAndFNB();
            }
        }

        if (!NetworkCommonUtils.isMobileNetworkConnected(mContext)) {
            if (mContext instanceof MainActivity) {
                ((MainActivity) mContext).showNetworkFailedToast();
            } else if (mContext instanceof StackHomeTabActivity) {
                ((StackHomeTabActivity) mContext).showNetworkFailedToast();
            }
        }

    }

    public void hideRefreshLayout() {
        // Hidden only while it is shown.
        if (null != mBinding.refreshLayout && mBinding.refreshLayout.getRoot().isShown()) {
            mBinding.refreshLayout.getRoot().setVisibility(View.GONE);
        }
    }

    protected void showProgressbar() {
        // While the pull-to-refresh spinner is active the centered loader is hidden, so only one
        // indicator shows.
        if (null != mBinding.swipeRefreshLayout && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.progressContainer.setVisibility(View.GONE);
            mProgressbarView.hideProgressbar();
        } else {
            mBinding.progressContainer.setVisibility(View.VISIBLE);
            mBinding.progressContainer.bringToFront();
            mProgressbarView.showProgressbar();
        }
    }

    protected void hideProgressbar() {
        // Stops the pull-to-refresh spinner as well as the centered loader, so any load completion
        // clears both.
        if (null != mBinding.swipeRefreshLayout && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }

        if (null != mBinding.progressContainer) {
            mBinding.progressContainer.setVisibility(View.GONE);
        }

        if (null != mProgressbarView) {
            mProgressbarView.hideProgressbar();
        }
    }

    @Override
    public void showProgressbarTransparent() {
        // Shown only if not already shown, so repeated calls do not restart it.
        if (mBinding.transparentProgressView != null && !mBinding.transparentProgressView.isShown()) {
            mBinding.transparentProgressView.setVisibility(View.VISIBLE);
            mBinding.transparentProgressView.bringToFront();
            mBinding.transparentProgressView.showProgressbar();
        }
    }

    @Override
    public void hideProgressbarTransparent() {
        if (mBinding.transparentProgressView != null) {
            mBinding.transparentProgressView.setVisibility(View.GONE);
            mBinding.transparentProgressView.hideProgressbar();
        }
    }

    public void showPagingMore() {
        if (null != mBinding.pagingMoreView) {
            mBinding.pagingMoreView.setVisibility(View.VISIBLE);
        }
    }

    public void hidePagingMore() {
        if (null != mBinding.pagingMoreView) {
            mBinding.pagingMoreView.setVisibility(View.GONE);
        }
    }

    // 리스트에 데이터를 설정한다.
    protected void setMainItemList(ArrayList<ModuleModel> dataList, boolean isMaintainPosition, String tabId) {
        // Installs a new list: validates it, drops results for a tab no longer shown, rebuilds the
        // layout manager and adapter, sets up the tab-in-tab header when sub tabs exist, then
        // restores or resets the scroll and runs landing, personal module and accessibility
        // updates. Exceptions show the refresh screen.
        try {
            if (dataList == null || mBinding.itemList == null) {
                showRefreshLayout(DEFAULT_ERROR_CODE);
                return;
            }

            // An empty list shows the refresh screen but still installs an empty adapter below.
            if (dataList.size() == 0) {
                showRefreshLayout(DEFAULT_ERROR_CODE);
            } else {
                hideRefreshLayout();
            }
            // Checking tabId validity in case that module data response is more slower than tab changing
            if (tabId != null && !TextUtils.equals(tabId, getHomeTabId())) {
                return;
            }

            // Recreated so the layout type matches the current mMenuId, which may have changed
            // with a sub tab.
            initLayoutManager();
            // 리스트에 설정하기 전에 애니메이션 설정을 해지한다.
            removeListAnimation();
            // The same list object is handed to the adapter below, and insertList, removeList and
            // the paging managers edit this object.
            mMainContentsList = dataList;
            // Set adapter
            MainItemListModuleAdapter adapter = new MainItemListModuleAdapter(
                    mContext,
                    this,
                    dataList,
                    mChangeContentTypeListener, mCompleteLoadModuleListListener, tabId
            );
            mStickyLayoutManager.setAdapterHandler(adapter);

            // With sub tabs, a placeholder header the height of the tab-in-tab is added after
            // layout, shifting every module down by one list position.
            if (mHomeMenu != null && mHomeMenu.getSubHomeTabList().size() > 1) { // 서브탭이 있다면
                // 서브탭 설정
                if (mBinding.tabInTabLayout == null) {
                    // Returns before the adapter is attached.
                    isUpdateSubTab = false;
                    return;
                }

                // 탭인탭이 이미 등록되었으면 탭변경만 하고, 등록이 안되있으면 등록
                if (isUpdateSubTab == false) {
                    mBinding.tabInTabLayout.register(mHomeMenu, tabId);
                } else {
                    isUpdateSubTab = false;
                }

                // Removed on its first call, so the header is added once per list even though
                // global layout fires repeatedly.
                mBinding.tabInTabMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (mBinding.tabInTabMenu == null || mBinding.tabInTabMenu.getViewTreeObserver() == null) {
                            isUpdateSubTab = false;
                            return;
                        }

                        // GlobalLayout change will be called many time
                        // So remove listener immmediately for performance.
                        mBinding.tabInTabMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Set first item in recyclerView
                        View convertPlaceholder = new View(mContext);
                        convertPlaceholder.setId(ViewUtil.generateViewId());
                        int tabInTabHeight = mBinding.tabInTabLayout.getTabInTabHeight();
                        LinearLayout.LayoutParams convertPlaceholderLayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, tabInTabHeight);
                        convertPlaceholder.setBackgroundColor(
                                ContextCompat.getColor(mContext, R.color.color2_1));
                        convertPlaceholder.setLayoutParams(convertPlaceholderLayoutParams);

                        // 고정된 탭(가짜탭) 영역 설정
                        mBinding.fakeTabInTabContainer.setLayoutParams(convertPlaceholderLayoutParams);
                        mBinding.tabInTabLayout.registerFakeView(mBinding.fakeTabInTabContainer);
                        mBinding.tabInTabLayout.registerGridLayoutManager(mStickyLayoutManager);
                        mBinding.tabInTabLayout.setPivotStickyOffset(tabInTabHeight);

                        int pullToRefreshCenterPlus = (int) MainFragment.this.getResources().getDimension(R.dimen.size_20dp);
                        // The refresh spinner travels from the tab-in-tab height minus 20dp to 1.5
                        // times that height; with a 120px tab-in-tab and 20dp = 60px it runs from
                        // 60 to 180 pixels.
                        mBinding.swipeRefreshLayout.setProgressViewOffset(false, tabInTabHeight - pullToRefreshCenterPlus, (int)(tabInTabHeight * 1.5));

                        // After this header the adapter has a header view, and
                        // listIndexToModuleIndex subtracts one from list positions.
                        adapter.addHeader(convertPlaceholder);
                    }
                });
            } else {
                if (isUpdateSubTab) {
                    isUpdateSubTab = false;
                }

                // Without sub tabs a single layout pass is forced once all module views are set,
                // then the listener removes itself.
                mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // 모듈 데이터가 모두 셋팅된 이후 레이아웃 강제 재계산을 요청한다.
                                mBinding.getRoot().requestLayout();
                                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                );
            }

            adapter.addFooter(new CommonFooterView(mContext, true));
            // Stable ids let the list keep item views across data changes.
            adapter.setHasStableIds(true);
            mBinding.itemList.setVisibility(View.VISIBLE);
            mBinding.itemList.setAdapter(adapter);
            // The trace stops at the next layout of the list, measuring time until content is
            // drawn.
            stopTraceAfterSetList();
            if (isMaintainPosition) {
                // Completable.complete observed on the main thread defers the restore until after
                // the current main-thread work, once the new adapter is attached; the saved
                // position is then cleared so the next load does not reuse it.
                Completable.complete().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                    scrollToPositionWithOffset(mRecyclerViewCurrentPosition, mRecyclerViewCurrentOffset);
                                    mRecyclerViewCurrentPosition = 0;
                                    mRecyclerViewCurrentOffset = 0;

                                    // HomeDisplayFragment manages the loader itself in this case.
                                    if (!(MainFragment.this instanceof HomeDisplayFragment)) {
                                        hideProgressbar();
                                    }

                                }
                        );
            } else {
                if (null != mBinding.itemList) {
                    // Posted so full-screen adjustments and the scroll to the top run after the
                    // adapter is set.
                    mBinding.itemList.post(new Runnable() {
                        @Override
                        public void run() {
                            FragmentActivity activity = getActivity();
                            if (isFullScreenTab() && activity instanceof MainActivity) {
                                // Fnb와 함께 땡김
                                if (null != mBinding.swipeRefreshLayout) {
                                    mBinding.swipeRefreshLayout.setProgressViewOffset(false, ConvertUtil.dpToPixel(mContext, -40), ConvertUtil.dpToPixel(mContext, 220));
                                }

                                if (null != getFragmentRootView()) {
                                    getFragmentRootView().setTranslationY(0);
                                }
                            }

                            if (null != mStickyLayoutManager) {
                                mStickyLayoutManager.scrollToPositionWithOffset(0, 0);
                            }

                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).onSetTabContent(MainFragment.this);
                            }
                        }
                    });
                }

                // A fresh list always starts from the top with the first item focused.
                onGotoTopButtonClick();

                // A pending landing target scrolls to its module after layout and is then cleared;
                // without one the target is cleared at once, so it applies to this load only.
                if (null != mLandingModuleInfo && null != mBinding.itemList) {
                    mBinding.itemList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null == mBinding.itemList) {
                                return;
                            }
                            // 렌딩 모듈 위치로 이동
                            HomeTabLandingManager.moveToLandingModule(MainFragment.this, mLandingModuleInfo.getLandingModuleId(), mLandingModuleInfo.getLandingCtgId());
                            mLandingModuleInfo = null; // 초기화
                        }
                    });
                } else {
                    mLandingModuleInfo = null; // 초기화
                }

                hideProgressbar();
            }

            // set personal module manager
            updatePersonModuleMangerHomeTabList(dataList);

            // Moves screen reader focus to the first item of the new list.
            setFirstItemAccessibility();

            bringToFrontFakeView();
        } catch (IllegalArgumentException e) {
            OShoppingLog.e(TAG, "setMainItemList() IllegalArgumentException ", e);
            showRefreshLayout(e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setMainItemList() Exception ", e);
            showRefreshLayout(e);
        }
    }

    /**
     * 탭인탭 위치로 조정한다.
     * 렌딩할 홈탭 id가 서브탭에 있으면 현재 선택된 서브탭으로 이동시킨다.
     *
     */
    void checkTabInTab() {
        // Consumes the landing manager's pending home tab id (read, then cleared so it applies
        // once). When it differs from mMenuId, is one of this menu's sub tabs and a sub tab is
        // selected, mMenuId is re-resolved from the activity and the tab-in-tab moves to it. The
        // last sub tab with a matching id wins; with no match the index stays 0.
        if (mHomeMenu == null) {
            return;
        }

        List<HomeMenuItem.SubHomeMenu> subHomeTabList = mHomeMenu.getSubHomeTabList();
        if (subHomeTabList.size() <= 1) {
            return; // 서브탭이 없다면 패스
        }

        String homeTabId = HomeTabLandingManager.getHomeTabId();
        HomeTabLandingManager.setHomeTabId(null);

        if (homeTabId != null && !TextUtils.equals(mMenuId, homeTabId)) {
            boolean invalidHomeTabId = true;
            for (int i = 0; i < subHomeTabList.size(); i++) {
                if (subHomeTabList.get(i).homeTabMenuId.equals(homeTabId)) {
                    invalidHomeTabId = false;
                }
            }
            if (invalidHomeTabId) {
                return ; // 서브탭에서 렌딩 id를 찾을 수 없는 경우
            }

            if (mBinding.tabInTabMenu.getSelectedPosition() >= 0) { // 선택된 탭이 있다면
                if (mContext instanceof MainActivity) {
                    HomeMenuItem.SubHomeMenu subHomeMenu = ((MainActivity) mContext).getCurrentSubHomeMenu(mHomeMenu);
                    if (subHomeMenu != null) {
                        mMenuId = subHomeMenu.homeTabMenuId;
                        mParentMenuId = mHomeMenu.tabGroupId;
                    }
                } else if (mContext instanceof StackHomeTabActivity) {
                    HomeMenuItem.SubHomeMenu subHomeMenu = ((StackHomeTabActivity) mContext).getCurrentSubHomeMenu(mHomeMenu);
                    if (subHomeMenu != null) {
                        mMenuId = subHomeMenu.homeTabMenuId;
                        mParentMenuId = mHomeMenu.tabGroupId;
                    }
                }
                if (mMenuId != null) {
                    int subIndex = 0;
                    for (int i = 0; i < subHomeTabList.size(); i++) {
                        if (subHomeTabList.get(i).homeTabMenuId.equals(mMenuId)) {
                            subIndex = i;
                        }
                    }
                    mBinding.tabInTabMenu.setMoveTab(mMenuId, subIndex, false);
                }
            }
        }
    }

    public <T extends ModuleModel> void insertList(int position, java.util.Collection<T> dataList, String loadedHomeTabId) {
        // Copies any collection into an ArrayList for the list overload.
        insertList(position, new ArrayList<>(dataList), loadedHomeTabId);
    }

    /**
     * 정렬형 모듈 Inserting
     *
     * @param position insert position
     * @param dataList insert modules
     */
    public <T extends ModuleModel> void insertList(int position, ArrayList<T> dataList, String loadedHomeTabId) {
        // Modules loaded for another tab are ignored, matching the stale check in setMainItemList.
        if (loadedHomeTabId != null && !TextUtils.equals(loadedHomeTabId, getHomeTabId())) {
            return;
        }

        // 1. 대상 목록
        RecyclerView itemList = mBinding.itemList;
        if (itemList == null) {
            return;
        }

        // 2. 삽입 위치 체크 (list invisible position : 0)
        if (position < HIDDEN_ITEM_POSITION) {
            return;
        }

        // 3. 어댑터, 데이터 상태 체크
        if (itemList.getAdapter() == null || dataList == null || dataList.size() == 0) {
            return;
        }

        // 4. 어댑터 체크
        MainItemListModuleAdapter adapter = (MainItemListModuleAdapter) mBinding.itemList.getAdapter();
        if (adapter == null) {
            return;
        }

        // 5. 리스트 삽입
        final int index = listIndexToModuleIndex(position);
        // position is a list index; the module index drops the header, so with a header an insert
        // at list 5 goes to module index 4 while the adapter is notified at 5.
        mMainContentsList.addAll(index, dataList);
        try {
            // runOnUiThread runs at once when already on the main thread. requireActivity throws
            // IllegalStateException when the fragment is detached; the list edit above then stays
            // without an adapter notification.
            requireActivity().runOnUiThread(() -> adapter.notifyItemRangeInserted(position, dataList.size()));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // 5-1. 삽입된 모듈로 접근성 포커스 이동
        if (mContext instanceof HomeTabFunction && isCurrentHomeTab()) {
            mBinding.itemList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View itemList = mBinding.itemList;
                    if (itemList == null || itemList.getViewTreeObserver() == null) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = mBinding.itemList.getLayoutManager();
                    if (layoutManager != null) {
                        View firstInsertedView = layoutManager.findViewByPosition(position);
                        if (firstInsertedView instanceof AccessibilityInterface) {
                            ((AccessibilityInterface)firstInsertedView).setAccessibilityFocusView();
                        } else if (firstInsertedView != null){
                            firstInsertedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }
                    mBinding.itemList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     *  정렬형 모듈 삭제
     *
     * @param position modified key position
     * @param itemCount modified module items
     */
    public void removeList(int position, int itemCount) {
        // Removes itemCount modules starting at list position; the range is converted to module
        // indices and must lie within the list, since subList throws otherwise.
        if (position < 0) {
            return;
        }

        // 1. 대상 목록
        if (mBinding.itemList == null || mBinding.itemList.getAdapter() == null) {
            return;
        }

        // 2. 어댑터 체크
        MainItemListModuleAdapter adapter = getModuleListAdapter();
        if (adapter == null) {
            return;
        }

        // 3. 리스트 삭제
        int index = listIndexToModuleIndex(position);
        mMainContentsList.subList(index, index + itemCount).clear();
        try {
            requireActivity().runOnUiThread(() -> adapter.notifyItemRangeRemoved(position, itemCount));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void scrollToPosition(int position) {
        // Scrolls the given list position to the top with no extra offset.
        scrollToPositionWithOffset(position, 0);
    }

    /**
     * 지정된 위치로 이동된다.
     * 탭인탭이 펼쳐져 있으면 탭인탭 높이만큼 오프셋을 더한다.
     *
     */
    public void scrollToPositionWithOffset(final int position, int offset) {

        // While the tab-in-tab is valid and expanded, its height is added to the offset, so a call
        // with offset 0 and a 120px tab-in-tab scrolls with offset 120.
        boolean isTabInTab = mBinding.tabInTabLayout != null && mBinding.tabInTabLayout.isValidTabInTab() && mBinding.tabInTabLayout.isTabInTabMenuExpanded();
        if (isTabInTab) {
            offset += mBinding.tabInTabLayout.getTabInTabHeight();
        }

        // Copies for the posted lambda, which needs effectively final values.
        int innerOffset = offset;
        boolean innerIsTabInTab = isTabInTab;

        if (null != mBinding && null != mBinding.itemList) {
            mBinding.itemList.post(() -> {
                try {
                    if (mStickyLayoutManager != null) {
                        mStickyLayoutManager.scrollToPositionWithOffset(position, innerOffset);
                        if (innerIsTabInTab) {
                            if (mBinding.tabInTabLayout != null) {
                                mBinding.tabInTabLayout.initSubTabState(); // 선택된 탭의 중앙 맞춤을 시도한다.
                            }
                        }
                        // Loading flows that end in a scroll hide the loader here.
                        hideProgressbar();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressbar();
                }

            });
        }
    }

    /**
     * 메인 화면의 탭인탭
     * 무한스크롤된 리스트를 초기화 하고 컨텐츠를 다시 호출한다.
     */
    public void resetSubTab(String subTabId) {
        // Switches to another sub tab: the new id becomes mMenuId, isUpdateSubTab tells
        // setMainItemList that the tab-in-tab is already set, and the old list is replaced with an
        // empty one before onRefreshed reloads.
        mMenuId = subTabId;
        isUpdateSubTab = true;

        // 기존에 등록되어있는 리스트 삭제
        if (mMainContentsList != null) {
            mMainContentsList = new ArrayList<>();
        }

        // 컨텐츠 다시 호출
        onRefreshed();
    }

    /**
     * 리스트 또는 모듈에 애니메이션을 해제한다.
     *
     */
    public void removeListAnimation() {
        // Applied before a new adapter is set so the swap does not animate.
        mBinding.itemList.setItemAnimator(null);
        mBinding.itemList.setLayoutTransition(null);
    }

    /**
     * 새로고침을 실행한다.
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    public void onPullToRefreshed() {
        // 빈 화면을 보여주고 있을 때에는 새로고침 기능을 막는다.
        if (mBinding.refreshLayout.getRoot().getVisibility() == View.VISIBLE) {
            // Pull to refresh: blocked while the refresh screen shows, it drops this tab's module
            // cache, live broadcast state and API disk cache so the reload comes from the server,
            // then reloads and tells module processes a pull-to-refresh happened.
            return;
        }

        // 서버의 변경사항 반영을 위해 캐시값 리스트에서 삭제
        ModuleListListCacheManager.removeCacheData(requestTabId(), mContext);

        // Live broadcast state of this tab is destroyed before reloading.
        BroadcastLiveManager.onDestroy(requestTabId());

        // 홈탭 contlist 디스크캐시 삭제
        clearHomeTabApiDiskCache();

        // SwipeRefresh 사용중일때 Tab swip 스크롤을 방지하기위해 touch 이벤트를 소비한다.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            // While the spinner runs, every touch on the list is consumed so horizontal tab swipes
            // do not start; the next requestMainItem installs a pass-through listener again.
            mBinding.itemList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }

        // Keeps the spinner above the list and overlays during the refresh.
        mBinding.swipeRefreshLayout.bringToFront();

        // 서브 홈탭의 스크롤 상태를 삭제한다.
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).removeSubHomeTabPosition(mParentMenuId);
        }
        // Refresh
        onRefreshed();

        // moduleProcessManager updateState 호출로 Process 들의 상태 업데이트
        HashMap<String, Object> params = new HashMap<>();
        // Processes use page_id_key to find this tab's entries.
        params.put("page_id_key", getHomeTabId());
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.PULL_TO_REFRESH, params);
    }

    // 홈탭 API 디스크 캐시를 삭제한다.
    private void clearHomeTabApiDiskCache() {
        ApiDiskCache apiDiskCache = ApiDiskCache.getInstance();
        if(apiDiskCache != null) {
            apiDiskCache.clearGroup(requestTabId());
        }
    }

    /**
     * 새고로침이 되었을때 호출된다.
     *
     */
    public void onRefreshed() {
        // Reloads the tab from scratch: sends a page view and flushes impression tags, stops every
        // video, the media pool and timers, requests content and the floating popup again, updates
        // the marketing copy and clears the view model's paging data.
        if (mContext == null) {
            return;
        }
        // 화면 새로고침시 애널리틱스 데이터 전송
        AmplitudeConstants.PageViewEvent.PageViewType pageViewType;
        // Both branches build the same home page type from mMenuId.
        if (getActivity() instanceof MainActivity) {
            pageViewType = new AmplitudeConstants.PageViewEvent.PageViewType.Home(mMenuId);
        } else {
            pageViewType = new AmplitudeConstants.PageViewEvent.PageViewType.Home(mMenuId);
        }

        // Impressions queued so far are sent before the list is replaced.
        flushImpressionTag(pageViewType.getPageName(), AmplitudeUtil.getFullUrl(pageViewType));

        // 모든 비디오 강제 중지
        releaseAllVideo();

        // 미디어 비디오 풀 종료시키기..
        MediaVideoReleasePoolManager.INSTANCE.releaseAllVideoPool();

        // 콜백인터벌 중지
        stopAllInterval();

        // 컨텐트를 다시 호출한다.
        requestMainItem(requestTabId());

        // 플로팅 팝업 다시 호출한다.
        requestFloatingPopupData(true);

        // 서브탭의 카피문구를 설정한다.
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).setMarketingCopy();
        }

        // viewmodel의 paging한 데이터를 초기화해준다
        if (mMainViewModel != null) {
            // Paging state from the previous list would not match the new one.
            mMainViewModel.resetPagingInfoData();
        }
    }

    private void flushImpressionTag(String pageName, String pageUrl) {
        // Flushes queued impression tags, then sends the analytics flush with this page name and
        // URL.
        ImpTagManager.getInstance().flush();
        ImpTagManager.getInstance().flushAmplitude(pageName, pageUrl);
    }

    public void setBroadScheduleMainItemRowView(BroadcastScheduleMainItemRowView broadcastScheduleMainItemRowView) {
        mBroadcastScheduleMainItemRowView = broadcastScheduleMainItemRowView;
    }

    public void refreshBroadcastScheduleTab(boolean isLive) {
        // Reloads the whole tab; isLive does not change the request.
        requestMainItem(requestTabId());
    }

    public void broadcastScheduleErrorLayout() {
        // Shows the refresh screen with the default code.
        showRefreshLayout(DEFAULT_ERROR_CODE);
    }

    /**
     * 페이지 이동이 완료되었을 때 자동재생을 확인한다.
     */
    @Override
    public void onPageSettledFinish(boolean isMoveReqTab) {
        // Resets speed data from the previous tab and checks autoplay once paging has settled.
        // When moving to a requested tab, the initial play check waits 400 ms for the list to
        // settle; live modules restart afterwards.
        resetScrollOverData();
        getVideoAutoPlayManager().checkVideoModuleAutoPlay();
        if (isMoveReqTab) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getVideoAutoPlayManager().checkIsValidInitPlay();
                }
            }, 400);
        } else {
            getVideoAutoPlayManager().checkIsValidInitPlay();
        }

        restartAllVideo();
    }

    // HeaderView가 있는지 체크함
    public boolean hasHeaderView() {
        // Reports whether the adapter has a header such as the tab-in-tab placeholder; false
        // without a module adapter.
        MainItemListModuleAdapter adapter = getModuleListAdapter();
        if (adapter == null) {
            return false;
        }

        return adapter.getHeaderView() != null;
    }

    private void setViewsImportanceForAccessibility(List<View> views, int status) {
        // Applies one accessibility importance to every non-null view, then refocuses the first
        // item.
        for (View v : views) {
            if (v != null) {
                v.setImportantForAccessibility(status);
            }
        }

        setFirstItemAccessibility();
    }

    /**
     * onResume 연계 구현
     *
     */
    public void onResumeAutoAction(boolean isReturnedForground) {
        // Starts single top video autoplay and swipe timers, then forwards onResume to each
        // visible module.
        getVideoAutoPlayManager().setSingleTopVideoAutoPlay();
        startAutoSwipeModuleInterval();
        sendOnResume(isReturnedForground);
    }

    /**
     * onPause 연계 구현
     *
     */
    public void onPauseAutoAction() {
        // Stops timers and videos, forwards onPause to visible modules and sends the media player
        // pause event.
        stopAllInterval();
        stopAllVideo();
        sendOnPause();
        // 미디어용 플레이어 일시정지 적용
        VideoUtil.sendPauseVideoEvent(this);
    }

    protected void sendOnResume(boolean isReturnedForground) {
        // Forwards onResume to attached children only; a null child ends the loop. BaseModule
        // takes precedence over ModuleLifeCycleCallBack, and a CommonInfiniteVideoModule gets its
        // own call in addition.
        if (null == mBinding.itemList || mBinding.itemList.getChildCount() == 0) {
            return;
        }

        int cnt = mBinding.itemList.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View view = mBinding.itemList.getChildAt(i);
            if (view == null) {
                return;
            }
            if (view instanceof BaseModule) {
                ((BaseModule) view).onResume(isReturnedForground);
            } else if (view instanceof ModuleLifeCycleCallBack) {
                ((ModuleLifeCycleCallBack) view).onResume(isReturnedForground);
            }

            if (view instanceof CommonInfiniteVideoModule) {
                ((CommonInfiniteVideoModule) view).onResume(isReturnedForground);
            }
        }
    }

    public void sendOnPause() {
        // Forwards onPause to attached children, BaseModule taking precedence; a null child ends
        // the loop.
        if (null == mBinding.itemList || mBinding.itemList.getChildCount() == 0) {
            return;
        }

        int cnt = mBinding.itemList.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View view = mBinding.itemList.getChildAt(i);
            if (view == null) {
                return;
            }
            if (view instanceof BaseModule) {
                ((BaseModule) view).onPause();
            } else if (view instanceof ModuleLifeCycleCallBack) {
                ((ModuleLifeCycleCallBack) view).onPause();
            }
        }
    }

    // 스크롤 이벤트를 리스트의 모듈들에 전달한다.
    private void sendOnScrollListener(RecyclerView recyclerView, int dx, int dy, double speed) {
        // Unlike the other forwarders, null children are skipped. Each view receives only the
        // first interface it matches, so a module implementing several gets one call per scroll.
        int cnt = mBinding.itemList.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View view = mBinding.itemList.getChildAt(i);
            if (view == null) {
                continue;
            }
            if (view instanceof BaseModule) {
                ((BaseModule) view).onRecyclerScrollListener(recyclerView, dx, dy);
            } else if (view instanceof ModuleOnRecyclerScrollCallBack) {
                ((ModuleOnRecyclerScrollCallBack) view).onRecyclerScrollListener(recyclerView, dx, dy);
            } else if (view instanceof ModuleOnRecyclerScrollSpeedCallback) {
                ((ModuleOnRecyclerScrollSpeedCallback) view).onRecyclerScrollListener(recyclerView, dx, dy, speed);
            }
        }
    }

    // 스크롤 상태 변경을 리스트의 모듈들에 전달한다.
    private void sendOnScrollStateListener(RecyclerView recyclerView, int newState) {
        // Forwards scroll state changes only to modules that implement
        // ModuleOnScrollStateCallback; a null child ends the loop.
        if (null == mBinding.itemList || mBinding.itemList.getChildCount() == 0) {
            return;
        }

        int cnt = mBinding.itemList.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View view = mBinding.itemList.getChildAt(i);
            if (view == null) {
                return;
            }
            if (view instanceof ModuleOnScrollStateCallback) {
                ((ModuleOnScrollStateCallback) view).onScrollStateChanged(recyclerView, newState);
            }
        }
    }

    /**
     * Starts the interest product preload for DM0062A modules once per API load. In MainActivity,
     * when the activity's current fragment shows another tab, the call is forwarded to that
     * fragment instead. The flag is set at the end even if no module matched; the early returns
     * leave it unset.
     */
    void setAsyncDataPreDownload() {
        if (isCallPreload) {
            return;
        }

        if (this.mContext instanceof MainActivity) {
            // 현재 페이지 정보를 얻어오기.
            MainFragment fragment = ((MainActivity) this.mContext).getCurrentFragment();

            if (fragment == null) {
                return;
            }

            String tabId = fragment.getHomeTabId();

            if (TextUtils.isEmpty(tabId)) {
                return;
            }

            if (!TextUtils.equals(tabId, getHomeTabId())) {
                fragment.setAsyncDataPreDownload();
                return;
            }
        }

        ArrayList<String> preLoadModuleTypes = new ArrayList<>();
        // Only DM0062A is listed, so the DM0062B condition below never matches from this list.
        preLoadModuleTypes.add("DM0062A");

        if (mMainContentsList == null) {
            return;
        }

        for (ModuleModel moduleModel : mMainContentsList) {
            for (String preloadModuleType : preLoadModuleTypes) {
                if (!TextUtils.equals(moduleModel.getModuleType(), preloadModuleType)) {
                    continue;
                }
                if (!preloadModuleType.equals("DM0062A") && !preloadModuleType.equals("DM0062B")) {
                    continue;
                }
                if (mContext != null && moduleModel instanceof RankingData) {
                    InterestProductModule.ModuleTypeStrategy moduleTypeStrategy = InterestProductModule.Companion.getModuleStrategy(preloadModuleType, mContext);
                    if (moduleTypeStrategy != null && getHomeTabId() != null) {
                        // The module's strategy builds the API parameters from the ranking data
                        // and the process is attached under this tab id.
                        HashMap<String, Object> params = moduleTypeStrategy.createAPIParam((RankingData) moduleModel);

                        ModuleProcessManager.getInstance().onAttached(
                                ModuleProcessType.INTEREST_PRODUCT,
                                getHomeTabId(),
                                params
                        );
                        OShoppingLog.DEBUG_LOG(TAG, "PRELOAD DM0062");
                    }
                }
            }
        }

        isCallPreload  = true;
    }

    public int getLandingModulePosition(
            @NonNull String mdId) {
        // Returns the list index (header included) of the first module whose display module id
        // equals mdId, or -1 when none matches.
        OShoppingLog.DEBUG_LOG(HomeTabLandingManager.TAG, "getLandingModulePosition :: MainFragment");
        List<ModuleModel> moduleList = getModuleList();
        for (int i = 0; i < moduleList.size(); i++) { // find moduleId in ModuleList
            ModuleModel moduleModel = moduleList.get(i);
            if (moduleModel == null) {
                continue;
            }

            String moduleId = moduleModel.getDpModuleId();
            if (null == moduleId) {
                continue;
            }

            if (TextUtils.equals(mdId, moduleId)) { // find position
                return moduleIndexToListIndex(i);
            }
        }

        return -1;
    }

    public View getFirstVisibleItem() {
        // Child 0 of the list, which is the header placeholder when one is attached.
        return mBinding.itemList.getChildAt(0);
    }

    public View getFakeTabInTabViewContainer() {
        return mBinding.fakeTabInTabContainer;
    }


    public RelativeLayout getCopyViewContainer() {
        return mBinding.copyViewContainer;
    }

    @Override
    public int getCurrentScrollState() {
        return mScrollState;
    }

    public ArrayList<OliveMarketModel.ContentsApiTuple> getCurrentOliveMarketList(String dpCateModuleId) {
        // Returns null for an empty id; otherwise the Olive market items with that module id in
        // list order, possibly an empty list.
        if (TextUtils.isEmpty(dpCateModuleId)) {
            return null;
        }

        ArrayList<OliveMarketModel.ContentsApiTuple> oliveMarketList = new ArrayList<>();
        for (ModuleModel moduleModel : mMainContentsList) {
            if (moduleModel instanceof OliveMarketModel.ContentsApiTuple) {
                OliveMarketModel.ContentsApiTuple contentsApiTuple = (OliveMarketModel.ContentsApiTuple) moduleModel;
                if (dpCateModuleId.equals(contentsApiTuple.dpCateModuleId)) {
                    oliveMarketList.add(contentsApiTuple);
                }
            }
        }
        return oliveMarketList;
    }

    @Nullable
    public ViewGroup getFragmentRootView() {
        return mBinding.fragmentRootView;
    }

    @Override
    public String getHomeTabId() {
        return mMenuId;
    }

    public String getParentHomeTabId() {
        return mParentMenuId;
    }

    @Override
    public Rect getItemListRect() {
        // Screen rectangle of the list's visible part, or null when there is no list.
        if (mBinding != null && mBinding.itemList != null) {
            Rect rect = new Rect();
            mBinding.itemList.getGlobalVisibleRect(rect);
            return rect;
        }
        return null;
    }

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public ArrayList<ModuleModel> getModuleList() {
        return mMainContentsList;
    }

    protected MainItemListModuleAdapter getModuleListAdapter() {
        // Null when the list has no adapter or the adapter is of another type.
        try {
            if (!(mBinding.itemList.getAdapter() instanceof MainItemListModuleAdapter)) {
                return null;
            }
            return (MainItemListModuleAdapter) mBinding.itemList.getAdapter();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getModulePosition(View view) {
        // Adapter position of view in the list, or -1 when view or the list is missing.
        if (view != null && mBinding.itemList != null) {
            return mBinding.itemList.getChildAdapterPosition(view);
        }
        return -1;
    }

    public RelativeLayout getRootView() {
        return mBinding.getRoot();
    }

    public int getTabInTabHeight() {
        // Height used for scroll offsets; 0 unless the tab-in-tab is valid and expanded.
        if (mBinding.tabInTabLayout.isValidTabInTab() && mBinding.tabInTabLayout.isTabInTabMenuExpanded()) {
            return mBinding.tabInTabLayout.getTabInTabHeight();
        }
        return 0;
    }

    @NonNull
    public MainVideoAutoPlayManager getVideoAutoPlayManager() {
        // Created on first use with the current item list; callers must reach it after
        // onCreateView or the manager is built without a list.
        if (mVideoAutoPlayManager == null) {
            mVideoAutoPlayManager = new MainVideoAutoPlayManager(mContext, this, mBinding.itemList);
        }
        return mVideoAutoPlayManager;
    }

    /**
     * 현재 보여지는 홈탭인지 확인한다.
     */
    public boolean isCurrentHomeTab() {
        // In MainActivity the parent group id is compared with the activity's current tab; in
        // StackHomeTabActivity the tab's own id is. Any other host, or a null id on either side,
        // yields false.
        String homeTabId;
        if (mContext instanceof MainActivity) {
            homeTabId = getParentHomeTabId();
        } else if (mContext instanceof StackHomeTabActivity) {
            homeTabId = getHomeTabId();
        } else {
            homeTabId = null;
        }

        boolean isCurrentHomeTab = false;
        if (mContext instanceof HomeTabFunction) {
            String currentHomeTabId = ((HomeTabFunction) mContext).getCurrentHomeTabId();
            if (currentHomeTabId != null && homeTabId != null && TextUtils.equals(currentHomeTabId, homeTabId)) {
                isCurrentHomeTab = true;
            }
        }
        return isCurrentHomeTab;
    }

    protected boolean isDefaultHomeTab() {
        // Only MainActivity knows a default tab; elsewhere this is false.
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).isDefaultMenuTab(getHomeTabId());
        }
        return false;
    }

    public boolean isFullScreenTab() {
        // Asks MainActivity whether the parent tab is full screen, given the first module's type;
        // false without MainActivity or modules.
        if (mContext instanceof MainActivity) {
            String parentHomeTabId = getParentHomeTabId();
            BaseModuleAdapter moduleListAdapter = getModuleListAdapter();
            if (moduleListAdapter != null) {
                ArrayList<ModuleModel> itemList = moduleListAdapter.getItemList();
                if (itemList.size() > 0) {
                    return ((MainActivity) mContext).isFullScreenTab(parentHomeTabId, itemList.get(0).getModuleType());
                }
            }
        }
        return false;
    }

    public void observeBrandData() {
        // Registers each brand observer once, tied to this fragment's lifecycle, and only for the
        // tab on screen.
        if (mMainViewModel != null && isCurrentHomeTab()) {
            LiveData<ModuleModel> tabModuleModel = mMainViewModel.getTabModuleModel();
            if (!tabModuleModel.hasActiveObservers()) {
                tabModuleModel.observe(this, rankingBrandTabObserver);
            }

            LiveData<ArrayList<BrandEntities.RankingRepBrandInfo>> rankingBrandList = mMainViewModel.getRankingBrandList();
            if (!mMainViewModel.getRankingBrandList().hasActiveObservers()) {
                rankingBrandList.observe(this, rankingBrandContentsObserver);
            }
        }
    }

    public void removeBradDataObserve() {
        // Removes the two brand observers if their LiveData reports active observers.
        if (mMainViewModel == null) {
            return;
        }

        LiveData<ModuleModel> tabModuleModel = mMainViewModel.getTabModuleModel();
        if (tabModuleModel.hasActiveObservers()) {
            tabModuleModel.removeObserver(rankingBrandTabObserver);
        }

        LiveData<ArrayList<BrandEntities.RankingRepBrandInfo>> rankingBrandList = mMainViewModel.getRankingBrandList();
        if (rankingBrandList.hasActiveObservers()) {
            rankingBrandList.removeObserver(rankingBrandContentsObserver);
        }
    }

    // 새로고침 버튼 클릭시 컨텐츠를 다시 요청한다.
    public void onClickRefreshButton() {
        // With at most one home menu there is no other tab to return to, so the app goes back to
        // the main screen instead of retrying.
        if (getActivity() instanceof MainActivity) {
            List<HomeMenuItem.HomeMenu> homeMenuList = ((MainActivity) getActivity()).getHomeMenuList();
            if (homeMenuList == null || homeMenuList.size() <= 1) {
                NavigationUtil.gotoMainActivity(mContext);
                return;
            }
        }

        // Makes the root visible again, then reloads content and the popup.
        mBinding.getRoot().setVisibility(View.VISIBLE);
        requestMainItem(requestTabId());
        requestFloatingPopupData(true);
    }

    public void onSetTabEmptyContent() {
        // Reports an empty tab to MainActivity only for full-screen tabs.
        if (isFullScreenTab()) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onSetTabEmptyContent(this);
            }
        }
    }

    /**
     * 이벤트 버스 리시버 등록 해지
     *
     */
    private void unRegisterLoginBroadcastReceiver() {
        // Nothing was registered when mContext was null at onCreate.
        if (mContext == null || mEventBusReceiver == null) {
            return;
        }
        EventBusManager.getInstance().unregister(mEventBusReceiver);
    }

    /**
     * 이벤트 버스 리시버를 등록하여 발송된 메세지를 처리한다.
     *
     */
    private void registerEventBusReceiver() {
        // Each action first re-reads the selected sub tab, then reloads. Program login, a
        // no-refresh login and adult login or authentication keep the scroll position by saving it
        // and passing isMaintainPosition true; a plain login, logout and grade change reload from
        // the top.
        if (mContext != null) {
            List<String> actionList = new ArrayList<>();
            actionList.add("action_user_login");
            actionList.add("action_adult_login");
            actionList.add("action_user_logout");
            actionList.add("action_change_user_grade");
            actionList.add("action_adult_authentication");

            mEventBusReceiver = data -> {
                try {
                    OShoppingLog.DEBUG_LOG(TAG, "onReceive");
                    Intent intent = data.getIntent();
                    if (intent == null) {
                        return;
                    }

                    String action = intent.getAction();
                    if ("action_user_login".equals(action)) {
                        // 메인 메뉴 id 변경
                        updateSubMenuId();

                        /**
                         * pgmLogin 또는 noRefresh 가 true 일 경우 스크롤 위치를 유지한 채 contList 를 재호출한다.
                         */
                        boolean isPgmLogin = intent.getBooleanExtra("pgmLogin", false);
                        boolean isNoRefresh = intent.getBooleanExtra("noRefresh", false);

                        if (isPgmLogin) {
                            setCurrentScrollPosition();
                            requestMainItem(requestTabId(), true);
                        } else if (isNoRefresh) {
                            setCurrentScrollPosition();
                            requestMainItem(requestTabId(), true);
                        } else {
                            requestMainItem(requestTabId(), false);
                        }
                    } else if ("action_adult_login".equals(action) || "action_adult_authentication".equals(action)) {
                        // 메인 메뉴 id 변경
                        updateSubMenuId();
                        setCurrentScrollPosition();
                        requestMainItem(requestTabId(), true);
                    } else if ("action_user_logout".equals(action)) {
                        // 메인 메뉴 id 변경
                        updateSubMenuId();
                        requestMainItem(requestTabId(), false);
                    } else if ("action_change_user_grade".equals(action)) {
                        // 메인 메뉴 id 변경
                        updateSubMenuId();
                        requestMainItem(requestTabId(), false);
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "registerLoginBroadcastReceiver() onReceive() Exception", e);
                }
            };
            EventBusManager.getInstance().register(mEventBusReceiver, actionList);
        }
    }

    // 기본 홈탭, 편성표 화면이 아닐 때 MLC 라이브 토스트 키를 등록한다.
    private void registerMlcLiveToastTriggerKey() {
        // The live toast key is registered only on tabs that are neither the schedule screen nor
        // the default home tab; onPause unregisters it.
        boolean isScheduleFragment = this instanceof ScheduleFragment;
        boolean isDefaultHomeTab = isDefaultHomeTab();
        if (!isScheduleFragment && !isDefaultHomeTab) {
            BroadcastMlcPipManager.getInstance().registerPageKey(getHomeTabId());
        }
    }

    private void unregisterMlcLiveToastTriggerKey() {
        // Unregisters the same tab id even where nothing was registered.
        BroadcastMlcPipManager.getInstance().unregisterPageKey(getHomeTabId());
    }

    /**
     * 로그인 후 화면에 보이는 모듈들의 좋아요 상태를 갱신한다.
     */
    public void setLikeStatusAfterLogin() {
        // The loop bound is the adapter's item count but only attached children exist, so the
        // first missing child ends it; every attached LikeLoginResultModule refreshes its like
        // state.
        try {
            int cnt = mBinding.itemList.getAdapter().getItemCount();
            for (int i = 0; i < cnt; i++) {
                View view = mStickyLayoutManager.getChildAt(i);
                if (view == null) {
                    return;
                }
                if (view instanceof LikeLoginResultModule) {
                    ((LikeLoginResultModule) view).onLoginResult();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setLikeStatusAfterLogin() Exception", e);
        }
    }

    /**
     * 로그인 안내 dialog
     *
     */
    public void showLoginAlertDialog() {
        // Confirming opens the login screen with request code 1000 and an empty extra; cancelling
        // only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(mContext.getResources().getString(R.string.alert_dialog_title))
                .setMessage(mContext.getResources().getString(R.string.alert_login_msg))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    NavigationUtil.gotoLoginActivity(getActivity(), "", 1000);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();

                })
                .create()
                .show();
    }

    /**
     * 로그인을 확인하는 dialog
     */
    public void showLoginCheckDialog() {
        LoginAlertDialog loginAlertDialog = new LoginAlertDialog(mContext);
        // Shows the LoginAlertDialog with null arguments.
        loginAlertDialog.show(null, null);
    }

    private void setItemListBgColor() {
        // The two shorts tabs get a solid background; others stay transparent.
        if (HometabIdConstants.isShortsRecommendedTab(mMenuId) || HometabIdConstants.isShortsPopularTab(mMenuId)) {
            mBinding.itemList.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color2_1));
        } else {
            mBinding.itemList.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
    }

    /**
     * 전체 영상을 멈춘다.
     *
     */
    private void pauseAllVideo() {
        // Pauses single and mixed videos, releases live videos and resets the top video to its
        // initial view; a null child ends the loop.
        try {
            if (null == mBinding.itemList || mBinding.itemList.getChildCount() == 0) {
                return;
            }

            int cnt = mBinding.itemList.getChildCount();
            for (int i = 0; i < cnt; i++) {
                View view = mBinding.itemList.getChildAt(i);
                if (view == null) {
                    return;
                }

                if (view instanceof BaseVideoModule.SingleVideoModule) {
                    ((BaseVideoModule.SingleVideoModule) view).pauseVideo();
                } else if (view instanceof BaseVideoModule.MixVideoModule) {
                    ((BaseVideoModule.MixVideoModule) view).pauseAllVideo();
                } else if (view instanceof BaseVideoModule.LiveVideoModule) {
                    ((BaseVideoModule.LiveVideoModule) view).releaseAllVideo();
                } else if (view instanceof BaseVideoModule.TopVideoModule) {
                    ((BaseVideoModule.TopVideoModule) view).setInitialView();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "pauseAllVideo() Exception", e);
        }
    }

    public void setLandingCtgId(
            @NonNull String mdId, String ctgId) {
        // Sets the landing category on every module with display module id mdId, using the setter
        // of its entity type; an empty ctgId changes nothing.
        if (TextUtils.isEmpty(ctgId)) {
            return;
        }

        List<ModuleModel> moduleList = getModuleList();
        for (int i = 0; i < moduleList.size(); i++) { // find moduleId in ModuleList
            ModuleModel moduleModel = moduleList.get(i);
            String moduleId = moduleModel.getDpModuleId();
            if (null == moduleId) {
                continue;
            }

            if (TextUtils.equals(mdId, moduleId)) { // find position
                if (moduleModel instanceof MRNK02AEntity) {
                    ((MRNK02AEntity)moduleModel).setAnchorPosition(ctgId);
                } else if (moduleModel instanceof MRNK10CCategoryListEntity) {
                    ((MRNK10CCategoryListEntity)moduleModel).setAnchorPosition(ctgId);
                } else if (moduleModel instanceof MRNK10ASortingTabEntity) {
                    ((MRNK10ASortingTabEntity)moduleModel).setAnchorCategoryId(ctgId);
                }
            }
        }
    }

    /**
     * 정렬형 풀다운 모듈
     */
    public void setSortingModuleCurrentPosition() {
        // Scrolls to the first visible position when the top module (child 1 if a header exists)
        // is not a product-sorting B module, so a sorting module that has changed its contents
        // settles at the top.
        OShoppingLog.DEBUG_LOG(TAG, "setSortingModuleCurrentPosition()");
        if (mBinding.itemList == null) {
            return;
        }

        int position = 0;
        if (hasHeaderView()) { // header가 붙은 상태일때 헤더의 index
            position = 1;
        }

        View targetView = mBinding.itemList.getChildAt(position);
        // 현재 화면에 보여지는 view가 정렬형 모듈이 아닐때만 스크롤 위치 변경
        if (!isNotMixSortingModule(targetView)) {
            // 현재 보여지는 최상단을 기준으로 위치 스크롤
            int scrollPosition = ((LinearLayoutManager) mBinding.itemList.getLayoutManager()).findFirstVisibleItemPosition();
            scrollToPositionWithOffset(scrollPosition, 0);
        }
    }

    public int getSortingHeaderPosition(int groupId, int defaultValue) {
        // Returns defaultValue when the map is null; otherwise ConvertUtil converts the stored
        // position for groupId with defaultValue.
        int sortingPosition = 0;
        if (mSortingHeaderPositionMap == null) {
            return defaultValue;
        }
        sortingPosition = ConvertUtil.convertToInt(
                mSortingHeaderPositionMap.get(groupId),
                defaultValue);

        return sortingPosition;
    }

    /**
     * key, value
     *
     */
    public void setSortingHeaderMap(int groupId, int position, ModuleScrollTabView.OnTabListener onTabListener) {
        // Both maps are keyed by group id, so each call replaces that group's previous position
        // and listener.
        mSortingHeaderPositionMap.put(groupId, position);
        mSortingHeaderListenerMap.put(groupId, onTabListener);
    }

    public void setDM0035AHeaderPos(int headerpos, int offset) {
        // Marks the DM0035A data for reload and moves the fixed tab to the given header position
        // and offset.
        isDM0035AReload = true;
        mBinding.productAdvertisingFixTab.setCurrentPosition(headerpos, offset);
    }

    /**
     * DM0035A 모듈의 선택된 탭 데이터로 리스트를 교체한다.
     */
    public void setProductAdvertisingModuleItem(ArrayList<ProductAdvertisingModelA.SubContentsApiTuple> dataList, int tabIndex) {
        // Replaces one DM0035A group's rows with the chosen tab's rows. Every entry typed DM0035A
        // is cast to SubContentsApiTuple; entries of the first item's group give the first and
        // last index. Everything between is removed from last to first with one notification each,
        // the new rows are inserted at the first index, and the list scrolls one row above with a
        // -84dp offset. For group rows at 10 to 14 and three new rows, 14 down to 10 are removed,
        // then three rows are added at 10.
        if (mBinding.itemList.getAdapter() == null) {
            return;
        }

        mSortingModuleFirstPosition = -1;
        try {
            int size = mMainContentsList.size();
            int sortingGroupId = -1;
            boolean isFoundFirstPosition = false;
            int lastPosition = 0;
            for (int i = 0; i < size; i++) {
                ModuleModel moduleModel = mMainContentsList.get(i);
                if ("DM0035A".equals(moduleModel.getModuleType())) {
                    ProductAdvertisingModelA.SubContentsApiTuple subContentsApiTuple = (ProductAdvertisingModelA.SubContentsApiTuple) moduleModel;
                    // An empty dataList throws here at the first DM0035A entry and the catch
                    // leaves the list untouched.
                    int targetGroupId = dataList.get(0).groupId;
                    int groupId = subContentsApiTuple.groupId;
                    if (targetGroupId == groupId) {
                        if (!isFoundFirstPosition) {
                            mSortingModuleFirstPosition = i;
                            isFoundFirstPosition = true;
                            sortingGroupId = groupId;
                        }
                        lastPosition = i;
                    }
                }
            }

            for (ProductAdvertisingModelA.SubContentsApiTuple subContentsApiTuple : dataList) {
                // Each new row records the selected tab index.
                subContentsApiTuple.tabIndex = tabIndex;
            }

            if (mSortingModuleFirstPosition < 0) {
                return;
            }

            // Stored so the copy tab shows the same tab when rebuilt.
            mSortingHeaderPositionMap.put(sortingGroupId, tabIndex);

            // 기존 탭의 모듈 삭제
            while (lastPosition >= mSortingModuleFirstPosition) {
                // Removed from the end so earlier indices stay valid during the loop.
                mMainContentsList.remove(lastPosition);
                mBinding.itemList.getAdapter().notifyItemRemoved(moduleIndexToListIndex(lastPosition));
                lastPosition--;
            }

            mMainContentsList.addAll(mSortingModuleFirstPosition, dataList);
            int listIndex = moduleIndexToListIndex(mSortingModuleFirstPosition);
            mBinding.itemList.getAdapter().notifyItemRangeInserted(listIndex, dataList.size());
            // One row above the group and 84dp up keeps the group's header in view.
            scrollToPositionWithOffset(listIndex - 1, (int) getResources().getDimension(R.dimen.size_84dp) * -1);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSwipeProductSortingModuleAItem() Exception", e);
        }
    }

    /**
     * 리스트 index와 moduleIndex를 변환하여 리턴한다.
     * @param listIndex 리스트 index
     * @return 리스트의 index에 해당하는 moduleIndex
     */
    private int listIndexToModuleIndex(int listIndex) {
        // Converts an adapter position to a module index by subtracting one when a header exists.
        // With a header, list index 3 is module 2; list index 0, the header, would give -1 and
        // falls back to 0. Without a module adapter the index is unchanged.
        MainItemListModuleAdapter adapter = getModuleListAdapter();
        if (adapter == null) {
            return listIndex;
        }

        int moduleIndex = adapter.getHeaderView() != null ? listIndex - 1 : listIndex; // header : 1

        moduleIndex = moduleIndex >= 0 ? moduleIndex : listIndex; // 오류처리
        return moduleIndex;
    }

    /**
     * moduleIndex를 리스트 index와 변환하여 리턴한다.
     * @param moduleIndex moduleIndex
     * @return moduleIndex에 해당하는 listIndex
     */
    public int moduleIndexToListIndex(int moduleIndex) {
        // Adds one for the header; if that goes past the adapter's item count the unshifted index
        // is returned. With a header and 10 items, module 8 becomes list 9 while module 9 stays 9.
        MainItemListModuleAdapter adapter = getModuleListAdapter();
        if (adapter == null) {
            return moduleIndex;
        }
        int actualIndex = adapter.getHeaderView() != null ? moduleIndex + 1 : moduleIndex; // header : 1

        actualIndex = mBinding.itemList.getAdapter().getItemCount() > actualIndex ? actualIndex : moduleIndex; // 오류처리

        return actualIndex;
    }

    /**
     * position을 모듈 index가 아닌 리스트 index로 이동한다.
     * @param position 리스트 index
     */
    public void moveToModulePosition(int position) {
        // Scrolls to a list index, not a module index.
        scrollToPosition(position);
    }

    /**
     * position을 모듈 index가 아닌 리스트 index로 이동한다.
     * @param position 리스트 index
     */
    public void moveToModulePosition(int position, String mdId, String ctgId) {
        // 렌딩시 컨텐츠 위치 이동
        setLandingCtgId(mdId, ctgId);
        // Used for landing: the category anchor is set on the matching modules before the scroll.
        scrollToPosition(position);
    }

    private void moveFocusAccessibilityToPolicyDialog() {
        // Screen readers only: when MainActivity shows the permission policy dialog, the main
        // views are hidden from accessibility while it is open.
        if (!(mContext instanceof MainActivity)) {
            return;
        }

        MainActivity mainActivity = (MainActivity) mContext;
        // Focus moves only for the permission policy dialog found under this tag. The final-popup
        // flag is false when the pririra dialog is still to follow.
        Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag("init_permission_dialog_tag");

        if (!(fragment instanceof PermissionPolicyDialogFragment)) {
            return;
        }

        boolean isNeedToShowPririraDialog = PririraPolicyDialogFragment.isNeedToShowPririraPolicy();
        moveFocusAccessibilityToPopupFragment(((PermissionPolicyDialogFragment) fragment).getLifecycle(), !isNeedToShowPririraDialog);
    }

    /**
     * Hides this tab's root, the GNB, the home menu list and the tab pager from accessibility when
     * the popup starts, and restores them when it stops only if it is the last popup; otherwise
     * the next popup keeps them hidden.
     */
    public void moveFocusAccessibilityToPopupFragment(Lifecycle lifecycle, Boolean isFinalPopupFragment) {
        if (!(mContext instanceof MainActivity)) {
            return;
        }

        MainActivity mainActivity = (MainActivity) mContext;
        List<View> viewList = new ArrayList<>();
        viewList.add(getFragmentRootView());
        viewList.add(mainActivity.getGnbView());
        viewList.add(mainActivity.getHomeMenuListView());
        viewList.add(mainActivity.getTabViewPager());

        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                setViewsImportanceForAccessibility(viewList, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            } else if (event == Lifecycle.Event.ON_STOP && isFinalPopupFragment)  {
                // 모든 팝업창 종료시에 접근성 상태 초기화
                setViewsImportanceForAccessibility(viewList, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                setFirstItemAccessibility();
            }
        });
    }

    /**
     * Restores accessibility of the same views when the popup is destroyed, whatever popups
     * follow.
     */
    public void resetAccessibilityFromPopupFragment(Lifecycle lifecycle) {
        if (!(mContext instanceof MainActivity)) {
            return;
        }

        MainActivity mainActivity = (MainActivity) mContext;
        List<View> viewList = new ArrayList<>();
        viewList.add(getFragmentRootView());
        viewList.add(mainActivity.getGnbView());
        viewList.add(mainActivity.getHomeMenuListView());
        viewList.add(mainActivity.getTabViewPager());

        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // 팝업창 삭제시엔 무조건 접근성 상태 초기화
                setViewsImportanceForAccessibility(viewList, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                setFirstItemAccessibility();
            }
        });
    }

    public void refreshRequestMainData() {
        // The reload happens on the next onResume.
        isRefreshRequestMainData = true;
    }

    /**
     * 현재 선택된 서브탭 위치로 메뉴 id를 갱신한다.
     */
    protected void updateSubMenuId() {
        // The activity returns the selected sub tab position, which updateSubMenuId(int) turns
        // into a menu id.
        if (getActivity() instanceof MainActivity) {
            updateSubMenuId(((MainActivity) getActivity()).getSubHomeTabPosition(mHomeMenu.tabGroupId));
        } else if (getActivity() instanceof StackHomeTabActivity) {
            updateSubMenuId(((StackHomeTabActivity) getActivity()).getSubHomeTabPosition());
        }
    }

    private void updateSubMenuId(int subMenuId) {
        // A position beyond the sub tab list falls back to the first sub tab; an empty list
        // throws, is printed, and mMenuId stays as it was.
        try {
            if (mHomeMenu.getSubHomeTabList().size() > subMenuId) {
                mMenuId = mHomeMenu.getSubHomeTabList().get(subMenuId).homeTabMenuId;
            } else {
                mMenuId = mHomeMenu.getSubHomeTabList().get(0).homeTabMenuId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public RecyclerView getContentRecyclerView() {
        // Null before onCreateView.
        return mBinding.itemList;
    }

    /**
     * 메인(통합)탭 위의 플로팅 팝업을 보여준다.
     *
     */
    public void showFloatingPopup() {
        // Shows the popup fetched by requestFloatingPopupData, only in MainActivity and not on the
        // default tab. Data is set only while the view is hidden, with a top margin of 135dp plus
        // the app bar's total scroll range. On any exception the popup is hidden.
        try {
            // 메인 화면이 아니거나 메인(통합)탭이면 보여주지 않는다.
            if (!(mContext instanceof MainActivity) || ((MainActivity) mContext).isDefaultMenuTab(requestTabId())) {
                return;
            }

            // 플로팅 팝업을 보여줄지 판단
            if (!isShowFloatingPopupView(floatingPopupItem)) {
                return;
            }

            if (mBinding.floatingPopupView.getVisibility() != View.VISIBLE) {
                int topMarginPx = ConvertUtil.dpToPixel(mContext, 135);
                if (mContext instanceof MainActivity) {
                    int totalExpandScrollRange = ((MainActivity) mContext).getAppBarLayout().getTotalScrollRange();
                    topMarginPx += totalExpandScrollRange;
                }

                mBinding.floatingPopupView.setData(requestTabId(), floatingPopupItem, mBinding.floatingPopupView, topMarginPx);
                mBinding.floatingPopupView.bringToFront(); // 탭뷰 하위 객체들을 최상단으로 이동
            }
        } catch (Exception e) {
            mBinding.floatingPopupView.setVisibility(View.GONE);
            OShoppingLog.e(TAG, "showTabPopup() Exception", e);
        }
    }

    // 팝업데이터를 받아왔을때 보여줘야하는 팝업인지 확인한다.
    private boolean isShowFloatingPopupView(PopupListDto item) {
        // 데이터가 없으면 안뜬다.
        if (item == null || item.getResult() == null || item.getResult().getPopupList() == null
            || item.getResult().getPopupList().isEmpty()) {
            // No popup data means no popup.
            return false;
        }

        // 오늘 보지 않음 선택한 팝업의 경우는 안뜬다.
        String currentDayPopupId = ConvertUtil.getCurrentFormatDay("yyyyMMdd") + item.getResult().getPopupList().get(0).getPopupId();
        String spFloatingPopupId = MainSharedPreference.getFloatingPopupVisible(mContext, requestTabId());
        if (spFloatingPopupId != null && !spFloatingPopupId.isEmpty()) {
            // 오늘 보지 않음 선택한 데이터와 값이 다르면 보여줘야한다.
            return !currentDayPopupId.equals(spFloatingPopupId);
        }

        return true;
    }

    /**
     * Latest popup response for this tab; null when the server has no popup.
     */
    PopupListDto floatingPopupItem;
    /**
     * Last response that changed the popup; compared with the latest to decide whether to close
     * the shown popup.
     */
    PopupListDto oldFloatingPopupItem;

    // 홈탭에 보여야하는 팝업이 있는지 요청한다.
    public void requestFloatingPopupData(boolean isfocusRequest) {
        // 통합탭은 안올린다.
        String menuId = requestTabId();
        // Fetches this tab's floating popup; the default tab and an empty id are skipped. With
        // isfocusRequest a visible popup closes first. The response only stores the data and
        // closes an outdated popup; showing happens on the next scroll start through
        // showFloatingPopup. Failures leave the previous data.
        if (menuId == null || menuId.isEmpty()
            || (mContext instanceof MainActivity && ((MainActivity) mContext).isDefaultMenuTab(menuId))) {
            return;
        }

        // 단순 탭 변경일때
        if (isfocusRequest && mBinding != null && mBinding.floatingPopupView.getVisibility() == View.VISIBLE) {
            mBinding.floatingPopupView.closePopup();
        }

        ApiListService.api(UrlHostConstants.getDisplayFrontHost())
                .floatingPopup(PopupQueryMapUtil.INSTANCE.createQueryMap(mContext, "HMTAB", menuId))
                .enqueue(new Callback<PopupListDto>() {
                    @Override
                    public void onFailure(Call<PopupListDto> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PopupListDto> call, Response<PopupListDto> response) {
                        try {
                            OShoppingLog.DEBUG_LOG(TAG, ">>>>>>> requestTabPopupData() Request Url : " + call.request().url());

                            ApiRequestManager apiRequestManager = new ApiRequestManager();
                            boolean isRequestSuccess = apiRequestManager.isRequestSuccess(response);
                            if (!isRequestSuccess) {
                                return;
                            }

                            if (response.body() != null) {
                                if(response.body().getResult() != null && response.body().getResult().getPopupList() != null
                                    && !response.body().getResult().getPopupList().isEmpty()) {
                                    // Only a body with at least one popup is kept; anything else
                                    // clears the data.
                                    floatingPopupItem = response.body();
                                } else {
                                    floatingPopupItem = null;
                                }
                            } else {
                                floatingPopupItem = null;
                            }

                            // 값이 다를때만 갱신한다.
                            if (isFloatingPopupDataChange()) {
                                oldFloatingPopupItem = floatingPopupItem;
                                // 새로운 데이터를 받았으면 기존 팝업창은 닫는다.
                                if (mBinding.floatingPopupView.getVisibility() == View.VISIBLE) {
                                    mBinding.floatingPopupView.closePopup();
                                }
                            }
                        } catch (Exception e) {
                            OShoppingLog.e(TAG, ">>>>>>> requestTabPopupData() exception", e);
                        }
                    }
                });
    }

    // 기존 데이터와 새로 받아온 데이터가 다른지 확인
    private boolean isFloatingPopupDataChange() {
        // Any empty side counts as a change; otherwise the first popups are compared by id, image
        // URL and link URL.
        if (oldFloatingPopupItem == null || oldFloatingPopupItem.getResult() == null || oldFloatingPopupItem.getResult().getPopupList() == null
            || oldFloatingPopupItem.getResult().getPopupList().isEmpty()
            || floatingPopupItem == null || floatingPopupItem.getResult() == null || floatingPopupItem.getResult().getPopupList() == null
            || floatingPopupItem.getResult().getPopupList().isEmpty()) {
            return true;
        }

        PopupInfo oldPopupInfo = oldFloatingPopupItem.getResult().getPopupList().get(0);
        PopupInfo newPopupInfo = floatingPopupItem.getResult().getPopupList().get(0);

        return !(Objects.equals(oldPopupInfo.getPopupId(), newPopupInfo.getPopupId())
            && Objects.equals(oldPopupInfo.getPopupImgUrl(), newPopupInfo.getPopupImgUrl())
            && Objects.equals(oldPopupInfo.getLinkUrl(), newPopupInfo.getLinkUrl()));
    }

    public void setVerticalOffsetPosAdj(int offset, int offsetDelta) {
        // Keeps the overlays aligned with the app bar: the floating popup adjusts itself, and the
        // live toast moves by the negative delta, so a delta of 10 moves it up 10 pixels.
        if (mBinding != null) {
            FloatingPopupView floatingPopupView = mBinding.floatingPopupView;
            if (floatingPopupView != null) {
                floatingPopupView.setFloatingPopupViewPosAdj(offset, offsetDelta);
            }
        }

        if (mBinding != null && mBinding.mlcToastPopupView != null) {
            float translationY = mBinding.mlcToastPopupView.getTranslationY();
            mBinding.mlcToastPopupView.setTranslationY(translationY - offsetDelta);
        }
    }

    public void setTabInTabMinExtraScrollY(float minExtraScrollY) {
        // Passes the minimum extra scroll value to the tab-in-tab layout.
        mBinding.tabInTabLayout.setMinExtraScrollY(minExtraScrollY);
    }

    public void setUpdateHeight(int height) {
        // Sets the root view's height; when the current fragment is the schedule screen its live
        // button is laid out again for the new height.
        View fragmentRootView = getFragmentRootView();
        if (fragmentRootView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = fragmentRootView.getLayoutParams();
        layoutParams.height = height;
        getFragmentRootView().setLayoutParams(layoutParams);

        if (getCurrentFragment(mContext) instanceof ScheduleFragment) {
            ((ScheduleFragment) getCurrentFragment(mContext)).initLiveGoButton();
        }
    }

    /**
     * 정렬형 모듈인지 확인한다
     *
     * @param targetView 현재 보여지는(또는 최상단) view
     * @return 정렬형 모듈 여부
     */
    private boolean isSortingModule(View targetView) {
        // Matches views for which onScrolled raises the common copy container: ranking tabs that
        // hide their copy header, DM0059A and DM0059B ranking modules, brand ranking with a fixed
        // header, the filter tab module and both drop modules.
        if (targetView == null) {
            return false;
        }

        if (targetView instanceof RankingCategoryTabBaseModule && ((RankingCategoryTabBaseModule) targetView).checkHideCopyHeaderView()) {
            return true;
        }

        if (targetView instanceof ProductRankingModule) {
            ProductRankingModule module = (ProductRankingModule) targetView;
            if (module.isDM0059A() || module.isDM0059B()) {
                return true;
            }
        }

        if ((targetView instanceof RankingBrandModule && ((RankingBrandModule) targetView).isFixedHeader())
                || targetView instanceof RankingCategoryFilterTabModule
                || targetView instanceof DropHeaderModuleA
                || targetView instanceof DropModuleA){
            return true;
        }
        return false;
    }

    private boolean isProductAdvertisingAModule(View targetView) {
        // DM0035A rows, with or without their tab, use the DM0035A fixed tab.
        if (targetView == null) {
            return false;
        }

        return targetView instanceof ProductAdvertisingModuleA
            || targetView instanceof ProductAdvertisingModuleATab;
    }

    private boolean isProductBSortingModule(View targetView) {
        // Product-sorting B header or body rows use the product-sorting copy tab.
        if (targetView == null) {
            return false;
        }

        return targetView instanceof SwipeProductSortingModuleBHeader
            || targetView instanceof SwipeProductSortingModuleB;
    }

    private boolean isNotMixSortingModule(View view) {
        // Same check as isProductBSortingModule; true for product-sorting B views.
        if (view == null) {
            return false;
        }
        return (view instanceof SwipeProductSortingModuleBHeader || view instanceof SwipeProductSortingModuleB) ? true : false;
    }

    private void setProductAdvertisingCopyTab(ProductAdvertisingModuleAFixTab moduleAFixTab, ProductAdvertisingModelA.ModuleApiTuple moduleData, ArrayList<ScrollTabData> tabDatas) {
        // Passes data to the fixed tab once per reload, not on every scroll; requestMainItem and
        // setDM0035AHeaderPos set the flag again.
        if (isDM0035AReload) { // 최초 한번만 데이터를 받도록함.
            isDM0035AReload = false;
            moduleAFixTab.setData(moduleData, tabDatas, mMenuId, this);
        }
        moduleAFixTab.setVisibility(View.VISIBLE);
        moduleAFixTab.bringToFront();
    }

    /**
     * 리스트를 최상단으로 이동한다.
     *
     */
    @Override
    public void onGotoTopButtonClick() {
        // Resets speed data, then after layout scrolls to position 0, focuses the first item and
        // recenters the selected sub tab.
        OShoppingLog.DEBUG_LOG(TAG, "onGotoTopButtonClick()");
        resetScrollOverData();

        if (null != mBinding && null != mBinding.itemList) {
            mBinding.itemList.post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding.itemList != null) {
                        mBinding.itemList.scrollToPosition(0);
                        setFirstItemAccessibility();
                    }

                    if (mBinding.tabInTabLayout != null) {
                        mBinding.tabInTabLayout.initSubTabState(); // 선택된 탭의 중앙 맞춤을 시도한다.
                    }
                }
            });
        }
    }

    // 첫번째 아이템으로 접근성 포커스를 이동한다.
    public void setFirstItemAccessibility() {
        // Only for hosts implementing HomeTabFunction and only on the tab shown; focus moves after
        // the next layout so the first child exists.
        if (!(mContext instanceof HomeTabFunction)) {
            return;
        }

        if (isCurrentHomeTab()) {
            mBinding.itemList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View itemList = mBinding.itemList;
                    if (itemList == null || itemList.getViewTreeObserver() == null) {
                        return;
                    }
                    mBinding.itemList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // With no children yet, focus is retried once after a delay.
                    if (mBinding.itemList.getChildCount() == 0) {
                        OShoppingLog.e(TAG, "mBinding.itemList has child count 0");
                        forceSetFirstItemAccessibility();
                    } else {
                        mBinding.itemList.getChildAt(0).performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                    }

                }
            });
        }
    }

    private void forceSetFirstItemAccessibility() {
        // One retry after 1000 ms; if the list still has no children, focus is not moved.
        final int delayTime = 1000;
        mBinding.itemList.postDelayed(() -> {
            if (mBinding.itemList == null || mBinding.itemList.getChildCount() == 0) {
                OShoppingLog.e(TAG, "mBinding.itemList has child count 0");
                return;
            }

            View child = mBinding.itemList.getChildAt(0);
            if (child != null) {
                child.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }

        }, delayTime);
    }

    @Nullable
    public String getFirstContentType() {
        MainItemListModuleAdapter moduleListAdapter = getModuleListAdapter();
        if (moduleListAdapter == null) {
            return null;
        }

        ArrayList<ModuleModel> mainContentsList = moduleListAdapter.getItemList();
        if (mainContentsList.size() > 0) {
            return mainContentsList.get(0).getModuleType();
        }

        return null;
    }

    /**
     * 현재 플레이어의 자동재생을 중단한다.
     *
     */
    public void stopAllVideo() {
        // Pauses rather than releases, so playback can resume.
        pauseAllVideo();
    }

    /**
     * 라이브 비디오 모듈의 재생을 다시 시작한다.
     *
     */
    public void restartAllVideo() {
        // Restarts only live video modules; a null child is skipped.
        try {
            if (null == mBinding.itemList || mBinding.itemList.getChildCount() == 0) {
                return;
            }

            int cnt = mBinding.itemList.getChildCount();
            for (int i = 0; i < cnt; i++) {
                View view = mBinding.itemList.getChildAt(i);
                if (view != null && view instanceof BaseVideoModule.LiveVideoModule) {
                    ((BaseVideoModule.LiveVideoModule) view).restartAllVideo();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "releaseAllVideo() Exception", e);
        }
    }

    /**
     * 비디오재생의 볼륨을 조절한다.
     *
     * @param flag true: 볼륨 ON, false: 볼륨 OFF
     */
    @Override
    public void setVideoVolume(boolean flag) {
        // Sets the volume on each attached video module.
        setAllVideoVolume(flag);
    }

    /**
     * 비디오를 중지한 뒤 복귀한 화면에서 이어서 재생한다.
     *
     */
    @Override
    public void stopAllVideoAndPlayContinue(Intent intent) {
        // With a return intent, releases only single videos that are not paused, then lets each
        // video module continue playback from data in the intent. A null intent does nothing.
        OShoppingLog.DEBUG_LOG(TAG, "stopAllVideoAndPlayContinue()");
        if (intent == null) {
            return;
        }

        releaseAllVideo(false);

        int cnt = mBinding.itemList.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View view = mBinding.itemList.getChildAt(i);

            if (view instanceof BaseVideoModule.SingleVideoModule) {
                ((BaseVideoModule.SingleVideoModule) view).playContinueAfterReturn(intent);
            } else if (view instanceof BaseVideoModule.MixVideoModule) {
                ((BaseVideoModule.MixVideoModule) view).playContinueAfterReturn(intent);
            } else if (view instanceof BaseVideoModule.TopVideoModule) {
                ((BaseVideoModule.TopVideoModule) view).playContinueAfterReturn(intent);
            }
        }
    }

    /**
     * trace를 중지한다. 리스트가 설정된 후 레이아웃이 갱신되는 시점에 trace를 중지하기 위해
     * GlobalLayoutListener를 등록한다.
     */
    protected void stopTraceAfterSetList() {
        // Stops the trace at the list's next layout; the listener removes itself after its first
        // call.
        if (mTrace == null) {
            return;
        }

        mBinding.itemList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                OShoppingLog.d(TAG, "stopTraceAfterSetList onGlobalLayout");
                // Stopped before the null check so the trace ends even when the list is gone.
                if (mTrace != null) {
                    mTrace.stop();
                    mTrace = null;
                }

                View itemList = mBinding.itemList;
                if (itemList == null || itemList.getViewTreeObserver() == null) {
                    return;
                }

                // GlobalLayout change will be called many time.
                // So remove listener immediately for performance.
                mBinding.itemList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
    }

    // 개인화 모듈(DM0061A,C, DM0062A,B, MREC01, MREC02)이 없는 홈탭은 프로세스에서 제거한다.
    protected void updatePersonModuleMangerHomeTabList(ArrayList<ModuleModel> dataList) {
        // Checks which personal modules the new list holds and, for each kind that is missing,
        // removes this tab from that module process. A missing or empty list removes the tab from
        // the manager entirely.
        try {
            ModuleProcessManager moduleProcessManager = ModuleProcessManager.getInstance();
            if (mBinding.itemList == null || dataList == null || dataList.size() == 0) {
                moduleProcessManager.removeHomeTab(requestTabId());
                return;
            }

            boolean isInterestProduct = false;
            boolean isRecentProduct = false;
            boolean isRecentRelatedProduct = false;
            boolean isRecentCategoryProduct = false;

            for (ModuleModel moduleModel : dataList) {
                // @모듈타입
                String moduleType = moduleModel.getModuleType();
                if (TextUtils.equals(moduleType, "DM0062A") ||
                        TextUtils.equals(moduleType, "DM0062B")) {
                    isInterestProduct = true;
                } else if (TextUtils.equals(moduleType, "DM0061A") ||
                        TextUtils.equals(moduleType, "DM0061C")) {
                    isRecentProduct = true;
                } else if (TextUtils.equals(moduleType, ModuleTypeConstants.MODULE_TYPE_MREC01.getTpCd())) {
                    isRecentRelatedProduct = true;
                } else if (TextUtils.equals(moduleType, ModuleTypeConstants.MODULE_TYPE_MREC02.getTpCd())) {
                    isRecentCategoryProduct = true;
                }
            }

            // 모듈이 없으면 해당 프로세스에서 홈탭을 삭제한다.
            if (!isInterestProduct) {
                ModuleProcess moduleProcess = moduleProcessManager.getProcess(ModuleProcessType.INTEREST_PRODUCT);
                if (moduleProcess != null) {
                    moduleProcess.removeHomeTab(requestTabId());
                }
            }

            if (!isRecentProduct) {
                ModuleProcess moduleProcess = moduleProcessManager.getProcess(ModuleProcessType.RECENT_PRODUCT);
                if (moduleProcess != null) {
                    moduleProcess.removeHomeTab(requestTabId());
                }
            }

            if (!isRecentRelatedProduct) {
                ModuleProcess moduleProcess = moduleProcessManager.getProcess(ModuleProcessType.RECENT_RELATED_PRODUCT);
                if (moduleProcess != null) {
                    moduleProcess.removeHomeTab(requestTabId());
                }
            }

            if (!isRecentCategoryProduct) {
                ModuleProcess moduleProcess = moduleProcessManager.getProcess(ModuleProcessType.RECENT_CATEGORY_PRODUCT);
                if (moduleProcess != null) {
                    moduleProcess.removeHomeTab(requestTabId());
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "checkExistPersonalModuleView() Exception", e);
        }
    }

    // --------------------------------------------------------------------------------------------
    // Scroll Position Listener Start
    // --------------------------------------------------------------------------------------------

    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        // Time of the previous onScrolled; 0 until the first call, when no speed is computed.
        private long lastScrollTime = 0;
        // Number of recent speed samples averaged; the oldest is dropped past this count.
        final int MAX_SPEED_SIZE = 10;

        // Forwards state changes to modules and the tab-in-tab, cancels any landing scroll, shows
        // the floating popup when scrolling starts, and on reaching idle releases pooled media
        // videos, resets speed data and runs the autoplay checks.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            sendOnScrollStateListener(recyclerView, newState);
            // Any scroll state change, including user scrolling, cancels a pending landing.
            HomeTabLandingManager.INSTANCE.cancelLanding();

            int befState = mScrollState;
            mScrollState = newState;
            try {
                mBinding.tabInTabLayout.onScrollStateChanged(recyclerView, newState);

                // 스크롤 시작시 플로팅 팝업을 보여준다.
                if (befState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE) {
                    showFloatingPopup();
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 플링 종료
                    // MediaPool 에 있는 비디오 모두 release
                    MediaVideoReleasePoolManager.INSTANCE.releaseAllVideoPool();

                    MainVideoAutoPlayManager videoAutoPlayManager = getVideoAutoPlayManager();
                    resetScrollOverData();

                    videoAutoPlayManager.checkIsValidInitPlay();
                    videoAutoPlayManager.checkVideoModuleAutoPlay();
                    videoAutoPlayManager.checkMediaVideoAutoPlay();

                    OShoppingLog.DEBUG_LOG(TAG, "onScrollStateChanged() visible position : " + mStickyLayoutManager.findFirstVisibleItemPosition());

                    OShoppingLog.DEBUG_LOG(TAG, "onScrollStateChanged() visible view : " + mStickyLayoutManager.findViewByPosition(mStickyLayoutManager.findFirstVisibleItemPosition()));
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onScrollStateChanged() Exception", e);
            }

            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // Dragging may show the live toast; settling and idle do nothing here.
                    showMlcToastMessageOnDrag();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }


        // Asks the live manager whether a toast should appear for this tab on drag; skipped while
        // an app PIP shows or the toast is already visible. The toast sits 72dp plus the app bar's
        // scroll range from the top.
        private void showMlcToastMessageOnDrag() {
            if (PipUtil.isShowingAppPip()) {
                return;
            }

            if (mBinding == null) {
                return;
            }

            View toastPopup = mBinding.mlcToastPopupView;
            if (toastPopup == null) {
                return;
            }

            // 토스트가 이미 보이는 상태
            if (toastPopup.getVisibility() == View.VISIBLE) {
                return;
            }
            
            BroadcastMlcPipManager.getInstance().onDragged(getHomeTabId(), mlcLiveShowPIPEntity -> {

                int topMarginPx = ConvertUtil.dpToPixel(mContext, 72);

                if (mContext instanceof MainActivity) {
                    int totalExpandScrollRange = ((MainActivity)mContext).getAppBarLayout().getTotalScrollRange();
                    topMarginPx += totalExpandScrollRange;
                }
                mBinding.mlcToastPopupView.setToastPopupData(getHomeTabId(), mlcLiveShowPIPEntity, topMarginPx);
                mBinding.mlcToastPopupView.bringToFront();
                // Returned to the live manager from the callback.
                return true;
            });
        }

        // On each scroll step: updates speed tracking and the top flag, notifies MainActivity for
        // full-screen tabs, runs autoplay checks, forwards the scroll to modules and picks the
        // fixed copy tab for the view at the top.
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            mScrollY = dy;
            mScrollPosition += dy;
            super.onScrolled(recyclerView, dx, dy);
            double currentSpeed = 0;
            long l = System.currentTimeMillis();

            if (0 != lastScrollTime) {
                long t = l - lastScrollTime;
                // 스크롤의 방향에 상관없이 속도(절대값)
                if (t > 0) {
                    // Speed in pixels per second regardless of direction; dy of 50 over 20 ms
                    // gives 50 / 0.02 = 2500. A gap of 0 ms adds no sample.
                    double speed = Math.abs(dy / (t / 1000.0)); // 스크롤 스피드 계산하여 arrayList에 넣어줌
                    mScrollSpeeds.add(speed);

                    if (mScrollSpeeds.size() > MAX_SPEED_SIZE) {
                        mScrollSpeeds.remove(0); // 10개 제한으로, 넘으면 맨 앞에거 삭제
                    }

                    // 현재 평균 속도 계산
                    currentSpeed = averageSpeed(mScrollSpeeds);

                    // 스크롤 스피드가 임계치 넘는지 확인하여 isRecyclerViewSpeedOver 값 할당해줌
                    if (currentSpeed > getScrollThreshold()) {
                        isRecyclerViewSpeedOver = true;
                    } else {
                        resetScrollOverData();
                    }
                }
            }

            lastScrollTime = l;

            if (isFullScreenTab()) {
                // MainActivity moves its bars along with full-screen tab content.
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).onScrolledFragmentContent(MainFragment.this);
                }
            }

            // 스크롤이 top인지 여부를 갱신한다
            int firstCompletelyVisibleItemPosition = mStickyLayoutManager.findFirstCompletelyVisibleItemPosition();
            // The list is at its top when item 0 is fully visible, or when no item is fully
            // visible but item 0 is the first visible one, as with an item taller than the list.
            int firstVisibleItemPosition = mStickyLayoutManager.findFirstVisibleItemPosition();
            if (firstCompletelyVisibleItemPosition == 0 || (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION && firstVisibleItemPosition == 0)) {
                mIsScrolledToTop = true;
            } else {
                mIsScrolledToTop = false;
            }

            MainVideoAutoPlayManager videoAutoPlayManager = getVideoAutoPlayManager();
            videoAutoPlayManager.checkIsValidInitPlay();

            // RecyclerView reports a 0, 0 scroll after layout changes, so autoplay is rechecked
            // then; a downward step of more than 30 pixels hides the welcome view in MainActivity.
            if (0 == dx && 0 == dy) {
                videoAutoPlayManager.checkVideoModuleAutoPlay();
                videoAutoPlayManager.checkMediaVideoAutoPlay();

            } else if (dy > 30 && mContext instanceof MainActivity && mNavigationManager != null) {
                mNavigationManager.hideWelcome();
            }

            videoAutoPlayManager.checkSingleTopVideoAutoPlay();

            sendOnScrollListener(recyclerView, dx, dy, currentSpeed);

            // For the tab on screen, the view just below the sticky tab-in-tab decides the copy
            // tab; otherwise the first child does.
            View startView = null;
            if (isCurrentHomeTab()) {
                startView = mBinding.tabInTabLayout.getViewBelowPivotStickOffset();
            }

            if (startView == null) {
                startView = recyclerView.getChildAt(0);
            }

            if (startView == null) {
                return;
            }

            // 상단 fixed 복사된 탭의 탭 정보 체크 및 세팅
            try {
                // Checked in this order, so a product-sorting B view wins over the other kinds.
                if (isProductBSortingModule(startView)) {
                    checkCopyTab(startView, COPY_TAB_PRODUCT_B);
                } else if (isProductAdvertisingAModule(startView)) {
                    checkCopyTab(startView, COPY_TAB_DM0035A);
                } else if (isSortingModule(startView)) {
                    checkCopyTab(startView, COPY_TAB_COMMON_CONTAINER);
                } else {
                    checkCopyTab(startView, COPY_TAB_NONE);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onScrolled() Exception", e);
            }

            // The tab-in-tab follows the scroll after copy tabs are updated.
            mBinding.tabInTabLayout.onScrolled(recyclerView, dx, dy);
        }


    };

    protected void resetScrollOverData() {
        // Called on idle, on slow samples and when leaving a tab so a past fast scroll does not
        // count later.
        isRecyclerViewSpeedOver = false; // 스크롤 스피드오버 관련 초기화 변수
        mScrollSpeeds.clear(); // 스크롤 스피드 데이터 clear
    }

    protected double averageSpeed(ArrayList<Double> arr) {
        // Mean of the samples; NaN for an empty list, which no threshold comparison exceeds.
        double sum = 0;
        int count = 0;

        for (double item : arr) {
            sum += item;
            count++;
        }

        return (count == 0) ? Double.NaN : (sum / count);
    }

    /**
     * Threshold in pixels per second, read from the stored lazy video preference on each call;
     * 1000 when none is stored.
     */
    protected
    int getScrollThreshold() {
        // 서버에서 설정가능하도록, 값이 없으면 기본 1000으로 설정함.
        int speedThreshHold = 1000;

        LazyVideoPreferenceEntity lazyVideoPreferenceEntity = AppInfoSharedPreference.getLazyVideo(mContext);
        if (lazyVideoPreferenceEntity != null && lazyVideoPreferenceEntity.getSpeedThreshold() != null) {
            speedThreshHold = lazyVideoPreferenceEntity.getSpeedThreshold();
        }

        return speedThreshHold;
    }

    /**
     * 스크롤 스피드 데이터 리턴
     *
     * @return boolean
     */
    public boolean checkRecyclerViewSpeedOver() {
        // True while the averaged scroll speed is above the threshold.
        return isRecyclerViewSpeedOver;
    }

    /**
     * 자동 스와이프 모듈의 인터벌을 시작한다.
     *
     */
    public void startAutoSwipeModuleInterval() {
        // Starts timers only for attached banner and style swipe modules; a null child ends the
        // loop.
        try {
            int top = mBinding.itemList.getChildCount();
            for (int i = 0; i < top; i++) {
                View subView = mBinding.itemList.getChildAt(i);
                if (subView == null) {
                    return;
                }

                if (subView instanceof SwipeImageBannerModuleA) {
                    ((SwipeImageBannerModuleA) subView).startAutoSwipeInterval();
                } else if (subView instanceof SwipeStyleModule) {
                    ((SwipeStyleModule) subView).startAutoSwipeTimer();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "startAutoSwipeModuleInterval() Exception", e);
        }
    }

    /**
     * 전체 인터벌 중지
     *
     */
    private void stopAllInterval() {
        // The auto-swipe timers are the only intervals stopped here.
        stopAutoSwipeModuleInterval();
    }


    private void stopAutoSwipeModuleInterval() {
        // Stops the timers of attached swipe modules; a null child ends the loop.
        try {
            if (null == mBinding.itemList) {
                return;
            }

            int top = mBinding.itemList.getChildCount();
            for (int i = 0; i < top; i++) {
                View subView = mBinding.itemList.getChildAt(i);
                if (subView == null) {
                    return;
                }

                if (subView instanceof SwipeImageBannerModuleA) {
                    ((SwipeImageBannerModuleA) subView).stopAutoSwipeInterval();
                } else if (subView instanceof SwipeStyleModule) {
                    ((SwipeStyleModule) subView).stopAutoSwipeTimer();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "stopAutoSwipeModuleInterval() Exception", e);
        }
    }

    /**
     * 리스트에 설정된 모든 비디오와 라이브 모듈 중지
     *
     */
    public void releaseAllVideo() {
        // Releases every single video, including paused ones.
        releaseAllVideo(true);
    }

    /**
     * 현재 플레이어 중지
     *
     * @param isNeedPrevPlayingCheck true 이면 모든 단일 비디오를, false 이면 일시정지되지 않은 단일 비디오만 중지한다.
     */
    public void releaseAllVideo(boolean isNeedPrevPlayingCheck) {
        // Null children are skipped; mixed and top videos are released with false, and live
        // modules release all their videos.
        try {
            if (null == mBinding.itemList || mBinding.itemList.getChildCount() == 0) {
                return;
            }

            int cnt = mBinding.itemList.getChildCount();
            for (int i = 0; i < cnt; i++) {
                View view = mBinding.itemList.getChildAt(i);

                if (view == null) {
                    continue;
                }

                if (view instanceof BaseVideoModule.SingleVideoModule) {
                    if (isNeedPrevPlayingCheck) {
                        ((BaseVideoModule.SingleVideoModule) view).releaseVideo(false);
                    } else if (!((BaseVideoModule.SingleVideoModule) view).isPause()) {
                        ((BaseVideoModule.SingleVideoModule) view).releaseVideo(false);
                    }
                } else if (view instanceof BaseVideoModule.MixVideoModule) {
                    ((BaseVideoModule.MixVideoModule) view).releaseAllVideo(false);
                } else if (view instanceof BaseVideoModule.LiveVideoModule) {
                    ((BaseVideoModule.LiveVideoModule) view).releaseAllVideo();
                } else if (view instanceof BaseVideoModule.TopVideoModule) {
                    ((BaseVideoModule.TopVideoModule) view).releaseVideo(false);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "releaseAllVideo() Exception", e);
        }
    }

    /**
     * 비디오재생의 볼륨을 조절한다.
     *
     * @param flag true: 볼륨 ON, false: 볼륨 OFF
     */
    private void setAllVideoVolume(boolean flag) {
        // Sets the volume on attached video, style, continuous and mixed modules in this order of
        // checks; a null child ends the loop.
        try {
            if (mBinding.itemList == null) {
                return;
            }

            if (mBinding.itemList.getChildCount() == 0) {
                return;
            }

            int cnt = mBinding.itemList.getChildCount();
            for (int i = 0; i < cnt; i++) {
                View view = mBinding.itemList.getChildAt(i);
                if (view == null) {
                    return;
                }

                if (view instanceof VideoModule) {
                    ((VideoModule) view).setVolume(flag);
                } else if (view instanceof SwipeStyleModule) {
                    ((SwipeStyleModule) view).setVideoVolume(flag);
                } else if (view instanceof ContinuousPlayVideoModule) {
                    ((ContinuousPlayVideoModule) view).setVolume(flag);
                } else if (view instanceof Mixed16x9Module) {
                    ((Mixed16x9Module) view).setVolume(flag);
                } else if (view instanceof Mixed1x1Module) {
                    ((Mixed1x1Module) view).setVolume(flag);
                } else if (view instanceof Mixed9x16Module) {
                    ((Mixed9x16Module) view).setVolume(flag);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "stopAllVideoModule() Exception", e);
        }
    }

    void setScreenExpiredate() {
        // Max age is in seconds: 300 sets the expiry to now plus 300000 ms. Zero or less leaves
        // the previous expiry.
        int maxAge = AppInfoSharedPreference.getHomeTabCachingMaxAge(getContext());
        if (maxAge > 0) {
            reqScreenExpiredate = System.currentTimeMillis() + (maxAge * 1000L);
        }
    }

    /**
     * Wall-clock time after which checkScreenExpire reloads the tab; 0 means not set.
     */
    private long reqScreenExpiredate = 0; // 화면 데이터 만료 시각

    public void checkScreenExpire() {
        // When a set expiry has passed, the scroll position is saved and the tab reloads without
        // isMaintainPosition, so the list starts from the top.
        if (reqScreenExpiredate > 0 && reqScreenExpiredate < System.currentTimeMillis()) {
            setCurrentScrollPosition();
            requestMainItem(requestTabId());
        }
    }

    public RecyclerView getRecyclerView() {
        // Same list view as getContentRecyclerView.
        return mBinding.itemList;
    }

}
