/*
 * Renders a live TV shopping panel: a top banner, the product now on air over a blurred copy of
 * its image, price, point and fee badges, purchase buttons chosen by product type code and login
 * state, a countdown bar, and a dismissible staff banner. setData stores the item, fills the
 * product fields, the save percent and the associated products, then setIsLogin applies the
 * login-dependent layout through setProductViewType. initTvLiveTimer rewrites each "HH:mm~HH:mm"
 * window with calcDayOverTime, uses checkTVLiveItem to keep the current item or promote the next
 * one, sizes and seeds the progress bar, and starts a Handler loop. That loop calls
 * showTVLiveTimer once a second until mbStopTimer is set; when the window ends it promotes the
 * next item and asks the host to refresh through CallUpdateTvBroadcasting. Most button clicks go
 * to one shared listener that switches on the view id and opens a link from the current item in
 * the in-app web view.
 */
package com.velbenor.cjmall.tv.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.banner.model.TopBannerPacketData;
import com.velbenor.cjmall.common.dialog.SimpleAlertDialog;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ScalableImageView;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.tv.constants.TvConstants;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.common.util.NetworkCommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Compound LinearLayout that owns its inflated children; mTvItem and the two timer flags are the
 * shared state that the data, layout and timer methods read and rewrite.
 */
public class TvBroadcastingView extends LinearLayout {
    private final static String TAG = TvBroadcastingView.class.getSimpleName();

    // 상품 타입 코드
    private static String PRODUCT_NORMAL = "1100";
    /**
     * These codes, together with the normal code above, are compared with item.type in
     * setProductViewType; any other value, including the none value written by showTVLiveTimer,
     * falls to that method's last branch.
     */
    private static String PRODUCT_FINANCE = "1101";
    private static String PRODUCT_SERVICE = "1103";
    private static String PRODUCT_HEALTH = "1104";

    private View mTvBroadcastingAllArea;
    private View mTvBroadcastingLiveView; // broadcasting_live_area layout
    private ImageView mTvBroadcastingBackgroundImage; // broadcasting_product_background_image
                                                      // ImageView 배경이미지 블러처리
    private ImageView mProductImage; // broadcasting_product_image ImageView
    /**
     * Delay between Handler ticks; each tick adds 1 to the progress bar, so the bar counts seconds
     * only while this stays at 1000 ms.
     */
    private static final int TVLIVE_TIMER_PERIOD = 1000; // 1sec
    /**
     * Message "what" used both to post ticks and to remove queued ones in stopTVLiveTimer.
     */
    private static final int TIMER_ID_TVLIVE = 1001; // timer id

    private View mProductInfo; // broadcasting_product_info
    private TextView mProductInfoTitle; // broadcasting_product_info_title TextView
    private View mProductInfoPriceArea; // broadcasting_product_info_price_area layout
    private TextView mProductInfoPrice; // broadcasting_product_info_price TextView
    private View mProductInfoPointArea; // broadcasting_product_info_point_area layout
    private ImageView mProductInfoPointImage; // broadcasting_product_info_point_image ImageView
    private TextView mProductInfoPointText; // broadcasting_product_info_point_text TextView
    private ImageView mProductInfoFreeImage; // broadcasting_product_info_free_image ImageView
    private TextView mProductInfoFreeText; // broadcasting_product_info_free_text TextView
    private View mTvBroadcastingNormalPurchaseArea; // broadcasting_normal_product_info_purchase_area
    private View mTvBroadcastingServicePurchaseArea; // broadcasting_service_product_info_purchase_area
    private View mTvBroadcastingFinancePurchaseArea; // broadcasting_finance_product_info_purchase_area
    private View mTvBroadcastingFinanceComparePurchaseArea; // broadcasting_finance_compare_product_info_purchase_area
    private View mTimeBarArea;
    private ProgressBar mTimeBarProgressBar;
    private TextView mTimeBarPlayTime;
    /**
     * Current broadcast data; setTvLiveTimer and showTVLiveTimer rewrite it in place, normalizing
     * item.time, moving nextItem into item and setting item.type to the none code.
     */
    private TvBroadcastingPacketData.TvItem mTvItem;

    private TextView mSavePercent; // saving tv text
    private View mSaveBtn; // 적립금조회 버튼
    private View mScheduleBtn; // TV편성표 버튼

    private View mPlayButton; // 실시간 TV player 버튼

    // B2E 스태프 배너
    private View mStaffStoreBanner;

    /**
     * Host callback invoked by reloadTvLiveView after a window ends; it stays null until
     * setCallUpdateTvBroadcasting is called, and then no refresh is requested.
     */
    private CallUpdateTvBroadcasting mCallUpdateTvBroadcasting;

    /**
     * Context given to the constructor; also used for image loading, preferences and event logs.
     */
    private Context mContext;

    // 탭 명
    private String mTabName;

    /**
     * Top banner image; setBannerItemView replaces the shared click listener that init assigns to
     * it.
     */
    private ScalableImageView mBannerItemView;

    /**
     * Set by setTvLiveTimer: true when the current item, or a promoted next item, covers the
     * current time. showTVLiveTimer stops the loop when it is false, and reloadTvLiveView restarts
     * it only when true.
     */
    private boolean mbTVLiveInTime;
    /**
     * Read by the Handler after each tick; true means the tick is not rescheduled.
     */
    private boolean mbStopTimer;

    /**
     * Five-character marker that calcDayOverTime writes in place of a start "HH:mm";
     * checkTVLiveItem then tests only the end time for that window.
     */
    private static final String IGNORE_START_TIME = "00000";

    // OClock Deal Category Menu Scroll View
    private TvBroadcastingCategoryMenuView mTvBroadcastingCategoryMenuView;
    // OClock Deal Category
    private TvBroadcastingAssociatedProductView mTvBroadcastingAssociatedProductView;

    /**
     * Callback type that receives a category depth; this class declares it but does not call it.
     */
    public interface ClickOClockDealCategory {
        public void clickOClockDealCategory(int categoryDepth);
    }

    /**
     * Inflation constructor; it does not call init, so every child view field and the tab name
     * stay null until init is called, and the other methods dereference those fields.
     */
    public TvBroadcastingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * The tab name is stored before init because init passes it to the associated product view and
     * uses it to choose the divider visibility.
     */
    public TvBroadcastingView(Context context, String tabName) {
        super(context);
        this.mContext = context;
        this.mTabName = tabName;
        init();
    }

    /**
     * Must run once before any other method; it binds every child view and attaches listeners.
     * Calling it again inflates the layout a second time into this view.
     */
    public void init() {
        // Attaching the layout to this view puts the views that the findViewById calls below look
        // up inside this view.
        inflate(getContext(), R.layout.view_tv_broadcasting, this);

        // TOP Banner
        mBannerItemView = (ScalableImageView) findViewById(R.id.top_banner);

        mTvBroadcastingAllArea = findViewById(R.id.broadcasting_all_area);
        mTvBroadcastingLiveView = findViewById(R.id.broadcasting_live_area);

        // background blur image
        mTvBroadcastingBackgroundImage = (ImageView) findViewById(R.id.broadcasting_product_background_image);

        mProductImage = (ImageView) findViewById(R.id.broadcasting_product_image);

        mProductInfo = findViewById(R.id.broadcasting_product_info);

        mProductInfoTitle = (TextView) findViewById(R.id.broadcasting_product_info_title);

        mProductInfoPriceArea = findViewById(R.id.broadcasting_product_info_price_area);
        mProductInfoPrice = (TextView) findViewById(R.id.broadcasting_product_info_price);

        mProductInfoPointArea = findViewById(R.id.broadcasting_product_info_point_area);
        mProductInfoPointImage = (ImageView) findViewById(R.id.broadcasting_product_info_point_image);
        mProductInfoPointText = (TextView) findViewById(R.id.broadcasting_product_info_point_text);
        mProductInfoFreeImage = (ImageView) findViewById(R.id.broadcasting_product_info_free_image);
        mProductInfoFreeText = (TextView) findViewById(R.id.broadcasting_product_info_free_text);

        mTvBroadcastingNormalPurchaseArea = findViewById(R.id.broadcasting_normal_product_info_purchase_area);
        mTvBroadcastingServicePurchaseArea = findViewById(R.id.broadcasting_service_product_info_purchase_area);
        mTvBroadcastingFinancePurchaseArea = findViewById(R.id.broadcasting_finance_product_info_purchase_area);
        mTvBroadcastingFinanceComparePurchaseArea  = findViewById(R.id.broadcasting_finance_compare_product_info_purchase_area);

        // compare btn click
        (findViewById(R.id.broadcasting_finance_product_info_compare_btn)).setOnClickListener(mOnClickListener);
        // call btn click
        (findViewById(R.id.broadcasting_finance_product_info_call_btn)).setOnClickListener(mOnClickListener);

        mTimeBarArea = findViewById(R.id.broadcasting_timebar_area);
        mTimeBarProgressBar = (ProgressBar)findViewById(R.id.broadcasting_timebar_progressbar);
        mTimeBarPlayTime = (TextView)findViewById(R.id.broadcasting_timebar_playtime);

        mSavePercent = (TextView) findViewById(R.id.tv_broadcasting_save_percent);

        mSaveBtn = findViewById(R.id.tv_broadcasting_save_btn);
        mScheduleBtn = findViewById(R.id.tv_broadcasting_tv_schedule);
        mPlayButton = findViewById(R.id.broadcasting_product_play_btn);

        mStaffStoreBanner = findViewById(R.id.staff_store_banner);

        // The staff banner and its close button use the shared listener; its switch handles both
        // ids.
        mStaffStoreBanner.setOnClickListener(mOnClickListener);

        ImageView bannerCloseBtn = (ImageView) findViewById(R.id.staff_store_banner_close_btn);
        bannerCloseBtn.setOnClickListener(mOnClickListener);

        // The category menu and associated product views are exposed through the getters at the
        // end so the host can drive them directly.
        mTvBroadcastingCategoryMenuView = (TvBroadcastingCategoryMenuView) findViewById(R.id.oclock_deal_category_menu_view);

        mTvBroadcastingAssociatedProductView = (TvBroadcastingAssociatedProductView) findViewById(R.id.tv_broadcasting_products);

        // With the inflation constructor this passes null, because mTabName is set only by the
        // other constructor.
        mTvBroadcastingAssociatedProductView.setTabName(mTabName);

        // All of these go through mOnClickListener, which dispatches on view id; an id with no
        // case in its switch does nothing.
        mTvBroadcastingLiveView.setOnClickListener(mOnClickListener);
        mSaveBtn.setOnClickListener(mOnClickListener);
        mScheduleBtn.setOnClickListener(mOnClickListener);
        mBannerItemView.setOnClickListener(mOnClickListener);
        mProductImage.setOnClickListener(mOnClickListener);
        mProductInfo.setOnClickListener(mOnClickListener);
        mPlayButton.setOnClickListener(mOnClickListener);
        mTvBroadcastingNormalPurchaseArea.setOnClickListener(mOnClickListener);
        mTvBroadcastingServicePurchaseArea.setOnClickListener(mOnClickListener);
        mTvBroadcastingFinancePurchaseArea.setOnClickListener(mOnClickListener);
        mTvBroadcastingFinanceComparePurchaseArea.setOnClickListener(mOnClickListener);

        // Determinate mode is needed for setMax and incrementProgressBy to show the countdown as a
        // filled fraction.
        mTimeBarProgressBar.setIndeterminate(false);

        // TV SHOPPING 탭에서만 divider를 표시한다.
        if("TV SHOPPING".equalsIgnoreCase(mTabName)) {
            // equalsIgnoreCase matches any letter case, and a null tab name returns false and
            // takes the GONE branch.
            findViewById(R.id.banner_divider).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.banner_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: product fields first, then setIsLogin, which resets the price and point area
     * visibility per type and makes the whole panel visible. A null item only hides the panel and
     * keeps the previous mTvItem.
     */
    public void setData(TvBroadcastingPacketData.TvItem tvItem) {
        // 데이터가 없으면 TV 뷰 숨기기
        if(mContext == null || tvItem == null) {
            // Hides the whole panel, including the banner and buttons inside it, until data
            // arrives.
            mTvBroadcastingAllArea.setVisibility(View.GONE);
            return;
        }

        OShoppingLog.DEBUG_LOG(TAG, "setData not null");
        // Stored before the helpers run, because setProductData, setIsLogin and the timer methods
        // all read mTvItem instead of taking a parameter.
        mTvItem = tvItem;

        // The price and point area visibility chosen here is overwritten by setProductViewType,
        // which sets both areas in every branch; the texts and the inner icon visibilities set
        // here remain.
        setProductData();

        setSavePoint();

        if (tvItem.item.addItem == null || tvItem.item.addItem.size() == 0) {
            // 관련상품이 없는 경우 감추기
            mTvBroadcastingAssociatedProductView.hideProductsView();
        }
        else {
            // The pager receives the whole TvItem, not only addItem.
            mTvBroadcastingAssociatedProductView.showProductsView();
            // tv set data
            mTvBroadcastingAssociatedProductView.setViewPagerProductsData(mTvItem);
        }

        // 회원이면, 뷰 변경
        setIsLogin();
    }

    /**
     * The login flag is read from shared preferences on each call, so calling this again after
     * login or logout re-applies the button layout for the stored item.
     */
    private void setIsLogin() {
        if (null != mTvItem) {
            mTvBroadcastingAllArea.setVisibility(View.VISIBLE);
        }

        // setProductViewType dereferences mTvItem; in setData it is non-null at this point.
        if (LoginSharedPreference.getIsLogin(mContext)) {
            OShoppingLog.DEBUG_LOG(TAG, "setIsLogin login");
            // login
            setProductViewType(true);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setIsLogin not login");
            // not login
            setProductViewType(false);
        }
    }

    /**
     * Precondition: the view's context must be a BaseActivity, or the casts fail. The value is
     * shown with a percent sign, so a stored value of 5 displays as "5%".
     */
    private void setSavePoint() {
        OShoppingLog.DEBUG_LOG(TAG, "setSavePoint is : " + CommonSharedPreference.getMobileSavePointNum((BaseActivity)getContext()) + "%");
        mSavePercent.setText(CommonSharedPreference.getMobileSavePointNum((BaseActivity)getContext()) + "%");
    }

    /**
     * The same image URL is loaded twice: into the background view with a listener that blurs it
     * once loaded, and into the foreground view unchanged.
     */
    private void setProductData() {

        if(mTvItem == null || mTvItem.item == null)
            return;

        ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mTvItem.item.image), mTvBroadcastingBackgroundImage, mOnImageDownLoadListener);

        ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mTvItem.item.image), mProductImage);

        mProductInfoTitle.setText(mTvItem.item.title);

        // The price is hidden when empty or exactly "0"; any other string, for example "00", is
        // shown. INVISIBLE keeps the row's space so the layout does not shift.
        if (!TextUtils.isEmpty(mTvItem.item.salePrice) && !"0".equals(mTvItem.item.salePrice)) {
            mProductInfoPriceArea.setVisibility(View.VISIBLE);
            mProductInfoPrice.setText(ConvertUtil.getCommaString(mTvItem.item.salePrice));
        }
        else {
            mProductInfoPriceArea.setVisibility(View.INVISIBLE);
        }

        // Points and fee share one area, so it is shown if either check makes it visible, but the
        // later check can hide it again.
        if (mTvItem.item.couponList != null) {
            if (ConvertUtil.isNotEmpty(mTvItem.item.couponList.point)) {
                mProductInfoPointImage.setVisibility(View.VISIBLE);
                mProductInfoPointText.setVisibility(View.VISIBLE);
                mProductInfoPointText.setText(ConvertUtil.getCommaString(mTvItem.item.couponList.point));
                mProductInfoPointArea.setVisibility(View.VISIBLE);
            }
            else {
                mProductInfoPointArea.setVisibility(View.GONE);
            }

            // This check runs last and sets the shared area, so its result decides: a point of
            // "500" with an empty fee leaves the area GONE, and an empty point with a non-empty
            // fee leaves it VISIBLE.
            if (ConvertUtil.isNotEmpty(mTvItem.item.couponList.fee)) {
                mProductInfoFreeImage.setVisibility(View.VISIBLE);
                mProductInfoFreeText.setVisibility(View.VISIBLE);
                mProductInfoFreeText.setText(ConvertUtil.getCommaString(mTvItem.item.couponList.fee));
                mProductInfoPointArea.setVisibility(View.VISIBLE);
            }
            else {
                mProductInfoPointArea.setVisibility(View.GONE);
            }
        }
        else {
            mProductInfoPointArea.setVisibility(View.GONE);
        }
    }

    /**
     * Maps login state (result true means logged in) and item.type to the visibility of the price
     * and point areas, the four purchase areas and the play button. Precondition: mTvItem and
     * mTvItem.item are non-null, since the type is read before any check. Finance and service
     * items get the same layout in both login states.
     */
    public void setProductViewType(boolean result) {
        OShoppingLog.DEBUG_LOG(TAG, "setProductViewType is : " + mTvItem.item.type);
        if (result) {
            // 로그인
            if (PRODUCT_NORMAL.equals(mTvItem.item.type) || PRODUCT_HEALTH.equals(mTvItem.item.type)) {
                // 일반, 건강
                mProductInfoPriceArea.setVisibility(View.VISIBLE);
                // Logged-in normal or health item: price and points are shown, every purchase area
                // and the play button are hidden.
                mProductInfoPointArea.setVisibility(View.VISIBLE);
                // 버튼 보이기
                mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.GONE);
            } else if (PRODUCT_FINANCE.equals(mTvItem.item.type)) {
                // 금융
                if (!TextUtils.isEmpty(mTvItem.item.compareUrl)) {
                    // Finance item with a compare URL: the compare/call area and the play button
                    // are shown, and price and points are hidden.
                    mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                    mProductInfoPointArea.setVisibility(View.GONE);
                    // 버튼 보이기
                    mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.VISIBLE);
                    mPlayButton.setVisibility(View.VISIBLE);
                } else {
                    // Finance item without a compare URL: the finance purchase area replaces the
                    // compare area.
                    mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                    mProductInfoPointArea.setVisibility(View.GONE);
                    // 버튼 보이기
                    mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingFinancePurchaseArea.setVisibility(View.VISIBLE);
                    mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                    mPlayButton.setVisibility(View.VISIBLE);
                }
            } else if (PRODUCT_SERVICE.equals(mTvItem.item.type)) {
                // 서비스
                mProductInfoPointArea.setVisibility(View.GONE);
                // Service item: only the service purchase area and the play button are shown.
                mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                // 버튼 보이기
                mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingServicePurchaseArea.setVisibility(View.VISIBLE);
                mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.VISIBLE);
            } else {
                // Logged in with any other type, such as the none code set when a window ends: no
                // purchase area and no play button.
                mProductInfoPointArea.setVisibility(View.GONE);
                mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.GONE);
            }
        } else {
            // 비로그인
            if (PRODUCT_NORMAL.equals(mTvItem.item.type) || PRODUCT_HEALTH.equals(mTvItem.item.type)) {
                // 일반, 건강
                mProductInfoPointArea.setVisibility(View.GONE);
                // Not logged in, normal or health item: price stays visible, points are hidden,
                // and the easy-buy area is shown.
                mProductInfoPriceArea.setVisibility(View.VISIBLE);
                // 버튼 보이기
                mTvBroadcastingNormalPurchaseArea.setVisibility(View.VISIBLE);
                mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.GONE);
            } else if (PRODUCT_FINANCE.equals(mTvItem.item.type)) {
                // 금융
                if (!TextUtils.isEmpty(mTvItem.item.compareUrl)) {
                    // Same finance layout as the logged-in case, with a compare URL.
                    mProductInfoPointArea.setVisibility(View.GONE);
                    mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                    // 버튼 보이기
                    mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.VISIBLE);
                    mPlayButton.setVisibility(View.VISIBLE);
                } else {
                    // Same finance layout as the logged-in case, without a compare URL.
                    mProductInfoPointArea.setVisibility(View.GONE);
                    mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                    // 버튼 보이기
                    mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                    mTvBroadcastingFinancePurchaseArea.setVisibility(View.VISIBLE);
                    mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                    mPlayButton.setVisibility(View.VISIBLE);
                }
            } else if (PRODUCT_SERVICE.equals(mTvItem.item.type)) {
                // Same service layout as the logged-in case.
                mProductInfoPointArea.setVisibility(View.GONE);
                mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                // 버튼 보이기
                mTvBroadcastingNormalPurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingServicePurchaseArea.setVisibility(View.VISIBLE);
                mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.VISIBLE);
            } else {
                // Not logged in with any other type: unlike the logged-in case, the easy-buy area
                // is shown, and price and the play button are hidden.
                mProductInfoPointArea.setVisibility(View.GONE);
                mProductInfoPriceArea.setVisibility(View.INVISIBLE);
                mTvBroadcastingNormalPurchaseArea.setVisibility(View.VISIBLE);
                mTvBroadcastingServicePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinancePurchaseArea.setVisibility(View.GONE);
                mTvBroadcastingFinanceComparePurchaseArea.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The null check lets this be called before init without failing; in that case it does
     * nothing.
     */
    public void setShowMemberBanner(boolean result) {
        if (mStaffStoreBanner != null) {
            // member banner visible
            if (result) {
                mStaffStoreBanner.setVisibility(View.VISIBLE);
            }
            // member banner gone
            else {
                mStaffStoreBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The caller passes the already formatted text; showTVLiveTimer sends the remaining time as
     * zero-padded "HH:mm:ss", for example "00:34:30".
     */
    public void setPlayTime(String playTime) {
        mTimeBarPlayTime.setText(playTime);
    }

    /**
     * The live area is hidden together with the bar, so the product block with its play button
     * disappears with the countdown.
     */
    public void hidePlayTime(){
        OShoppingLog.DEBUG_LOG(TAG, "hidePlayTime()");
        mTimeBarArea.setVisibility(View.GONE);
        mTvBroadcastingLiveView.setVisibility(View.GONE);
    }

    /**
     * Called on every tick while the window is running, so views hidden elsewhere reappear on the
     * next tick.
     */
    public void showPlayTime(){
        mTimeBarArea.setVisibility(View.VISIBLE);
        mTvBroadcastingLiveView.setVisibility(View.VISIBLE);
    }

    public void hideLiveView() {
        mTvBroadcastingLiveView.setVisibility(View.GONE);
    }

    public void showLiveView() {
        mTvBroadcastingLiveView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds to the current progress instead of setting it: setCurrentStateProgressBar adds the
     * elapsed seconds once, then each tick adds 1.
     */
    public void setProgressBarTime(int progress){
        mTimeBarProgressBar.incrementProgressBy(progress);
    }

    /**
     * setProgressBarMaxTime calls this with 0 first; setting max to 0 also clamps the current
     * progress to 0 before the real maximum is set.
     */
    public void setProgressBarMax(int maxValue){
        OShoppingLog.DEBUG_LOG(TAG, "setProgressBarMax() is : " + maxValue);
        mTimeBarProgressBar.setMax(maxValue);
    }
    /**
     * A banner is shown only when the whole result/topBannerInfo chain is present; otherwise it is
     * hidden. The click handler replaces the listener from init and captures this packet, so a
     * later call installs a new handler.
     */
    public void setBannerItemView(final TopBannerPacketData topBannerPacketData) {
        // topBannerPacketData 널값 체크
        if(mBannerItemView != null && topBannerPacketData != null
                && topBannerPacketData.result != null && topBannerPacketData.result.topBannerInfo != null) {
            mBannerItemView.setVisibility(View.VISIBLE);
            // Visibility is set here and again by the download listener, which hides the banner if
            // the image fails.
            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(topBannerPacketData.result.topBannerInfo.imgUrl), mBannerItemView, mOnTopBannerImageDownLoadListener);
            mBannerItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String homeLink = "";

                    // 상대경로로 내려오는 경우 도메인을 붙인다.
                    if(!TextUtils.isEmpty(topBannerPacketData.result.topBannerInfo.linkUrl)) {
                        // Absolute http or https links are used unchanged; any other non-empty
                        // link, for example "/event/list", is treated as a path and the fixed
                        // mobile web host is prefixed.
                        if (topBannerPacketData.result.topBannerInfo.linkUrl.startsWith("http://") || topBannerPacketData.result.topBannerInfo.linkUrl.startsWith("https://")) {
                            homeLink = topBannerPacketData.result.topBannerInfo.linkUrl;
                        } else {
                            homeLink = "http://mw.shop.example" + topBannerPacketData.result.topBannerInfo.linkUrl;
                        }
                        NavigationUtil.gotoCJMallWebViewActivity(mContext, homeLink, "");
                    }

                    // The click is logged even when the link is empty and nothing opens.
                    UserEventLog.getInstance().sendLog(mContext, "", "", "", mTabName, "banner", "", "", "", "", "", "", "", "", "", "", "");
                }
            });
        }
        else {
            // The banner is hidden only if init has bound it.
            if(mBannerItemView != null) {
                mBannerItemView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Reports only whether init bound the banner view, not whether banner data or an image was
     * loaded.
     */
    public boolean isSetTopBanner() {
        if (mBannerItemView == null) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Formats now as "yyyyMMdd" and parses it back to get today's local midnight, then adds one
     * day; a close at 15:30 stores the next 00:00 in milliseconds.
     */
    private void setShowStaffBannerTime() {
        SimpleDateFormat sSimpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date Currentdate = new Date(System.currentTimeMillis());
        String currentDateString = sSimpleDateFormat.format(Currentdate);

        try {
            String format = "yyyyMMdd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            // Parsing a string this method just formatted is not expected to fail, but
            // ParseException is checked and must be caught; on failure nothing is stored.
            Date inputDate = simpleDateFormat.parse(currentDateString);
            Calendar cal = Calendar.getInstance();

            cal.setTime(inputDate);
            // On add, DAY_OF_WEEK acts as a day count, so this moves the date one calendar day
            // forward, including across month and year ends.
            cal.add(Calendar.DAY_OF_WEEK, 1);

            // Saved with the false flag written by the close handler; both values are stored under
            // their own preference keys.
            SharedPreference.setLongValue(mContext, "pref_show_staff_banner_time", cal.getTimeInMillis());
        } catch (ParseException e) {
            OShoppingLog.e(TAG, "setShowStaffBannerTime() Exception : " + e.getMessage());
        }
    }

    /**
     * 클릭 리스너
     */
    public OnClickListener mOnClickListener = new OnClickListener() {

        // Item-dependent cases do nothing when mTvItem, or its item where used, is null; play and
        // the staff banner work without data.
        @Override
        public void onClick(View view) {

            // Ids for the top banner and the live area have no case here, so clicks on them do
            // nothing in this listener.
            switch (view.getId()) {
                case R.id.broadcasting_product_image: {
                    if (null != mTvItem && null != mTvItem.item) {
                        // The image and the info block open the same item link and differ only in
                        // the logged event name.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.link, "");

                        UserEventLog.getInstance().sendLog(mContext, "", mTvItem.item.itemCode, "", mTabName, "livegoods_img", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.broadcasting_product_play_btn: {
                    // Playback needs no item data; it always uses the fixed live stream addresses
                    // in playTvLive. The cast requires a BaseActivity context.
                    playTvLive();
                    ((BaseActivity) getContext()).easyTrackerSend("click", "tvshop_player");
                    UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_livetv", "", "", "", "", "", "", "", "", "", "", "");
                }
                    break;

                case R.id.broadcasting_product_info: {
                    if (null != mTvItem && null != mTvItem.item) {
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.link, "");

                        UserEventLog.getInstance().sendLog(mContext, "", mTvItem.item.itemCode, "", mTabName, "livegoods_info", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.broadcasting_normal_product_info_purchase_area: {
                    // 간편구매하기 url
                    if (null != mTvItem && null != mTvItem.item) {
                        // Easy buy opens simplelink rather than the product link.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.simplelink, "");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_easybuy", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.broadcasting_service_product_info_purchase_area: {
                    // 일반 url
                    if (null != mTvItem && null != mTvItem.item) {
                        // Service purchase opens the normal product link and logs a consult event.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.link, "");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_consult", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.broadcasting_finance_product_info_purchase_area: {
                    // 간편구매하기 url
                    if (null != mTvItem && null != mTvItem.item) {
                        // The finance purchase area opens simplelink but logs the same consult
                        // event name as the service and call buttons.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.simplelink, "");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_consult", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.broadcasting_finance_product_info_compare_btn: {
                    // 금융 상품 비교하기 클릭시 compare url로 이동
                    if (null != mTvItem && null != mTvItem.item) {
                        // Shown only when compareUrl is non-empty, as chosen by
                        // setProductViewType.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.compareUrl, "");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_compare", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.broadcasting_finance_product_info_call_btn: {
                    // compare url 분기처리하지 말고 일반 url
                    if (null != mTvItem && null != mTvItem.item) {
                        // The call button opens the normal link even when a compare URL exists.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.item.link, "");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_consult", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.tv_broadcasting_save_btn: {
                    if (null != mTvItem) {
                        // Save and schedule links are read from mTvItem itself, so they work even
                        // when mTvItem.item is null.
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.savepointLink, "");

                        ((BaseActivity) getContext()).easyTrackerSend("click", "tvshop_btn_point");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_saving", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.tv_broadcasting_tv_schedule: {
                    if (null != mTvItem) {
                        NavigationUtil.gotoCJMallWebViewActivity(getContext(), mTvItem.scheduleLink, "");

                        ((BaseActivity) getContext()).easyTrackerSend("click", "tvshop_btn_plan");

                        UserEventLog.getInstance().sendLog(getContext(), "", "", "", mTabName, "btn_schedule", "", "", "", "", "", "", "", "", "", "", "");
                    }
                }
                    break;

                case R.id.staff_store_banner: {
                    // Opens a fixed planning shop page that does not depend on mTvItem.
                    NavigationUtil.gotoCJMallWebViewActivity(getContext(), "http://mw.shop.example/m/shop/planshop/plan_shop.jsp?shop_id=2013101508", "");

                    UserEventLog.getInstance().sendLog(mContext, "", "", "", mTabName, "banner_B2E", "", "", "", "", "", "", "", "", "", "", "");
                }
                    break;

                case R.id.staff_store_banner_close_btn: {
                    // 스태프 배너를 닫는다
                    setShowMemberBanner(false);

                    // 배너를 닫았음을 저장하고, 다음 날 0시를 기록한다
                    SharedPreference.setBooleanValue(mContext, "pref_show_staff_banner", false);
                    // Runs after the flag is cleared, so both the hidden state and the
                    // next-midnight time are stored together.
                    setShowStaffBannerTime();

                    UserEventLog.getInstance().sendLog(mContext, "", "", "", mTabName, "banner_B2E_close", "", "", "", "", "", "", "", "", "", "", "");
                }
                    break;
            }

        }
    };

    /**
     * small background image
     * blur image
     */
    protected OnImageDownLoadListener mOnImageDownLoadListener = new OnImageDownLoadListener() {

        // A failed download leaves the background as the image loader left it, with no blur.
        @Override
        public void onFail() {
            // 실패했을때
        }

        // Runs when the background image has loaded, so the view's drawable now holds the
        // downloaded bitmap.
        @Override
        public void onComplete() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnImageDownLoadListener onComplete");

            // background image blur 처리
            setBlurEffect();
        }

        // Precondition: the background drawable is a BitmapDrawable, or the cast fails. The bitmap
        // is shrunk to 40% before blurring, which makes the blur cheaper and stronger once the
        // view scales it back up.
        @SuppressLint("NewApi")
        private void setBlurEffect() {
            // convert bitmap
            BitmapDrawable drawable = (BitmapDrawable)mTvBroadcastingBackgroundImage.getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            // resize
            final float BITMAP_SCALE = 0.4f;
            // For example, a 500x300 source becomes 200x120; Math.round keeps odd sizes close, so
            // 333 * 0.4 = 133.2 rounds to 133.
            int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
            int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
            Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            // The output starts as a copy of the shrunk input and serves as the blur destination;
            // on API 10 or lower it is set unblurred.
            Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

            // blur
            if(Build.VERSION.SDK_INT > 10) {
                final RenderScript rs = RenderScript.create(mContext);
                final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                final Allocation tmpIn  = Allocation.createFromBitmap(rs, inputBitmap);
                final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
                final float BLUR_RADIUS = 7.5f;
                // ScriptIntrinsicBlur accepts radii above 0 and up to 25; 7.5 on the 40% bitmap
                // blurs a wider area of the original image.
                theIntrinsic.setRadius(BLUR_RADIUS);
                theIntrinsic.setInput(tmpIn);
                theIntrinsic.forEach(tmpOut);
                // The blurred pixels are copied back into outputBitmap before the allocations are
                // destroyed.
                tmpOut.copyTo(outputBitmap);
                // Each RenderScript object is destroyed after one use, because a new context is
                // created for every image.
                tmpIn.destroy();
                tmpOut.destroy();
                theIntrinsic.destroy();
                rs.destroy();
            }
            // set new bitmap
            mTvBroadcastingBackgroundImage.setImageBitmap(outputBitmap);
        }
    };

    /**
     * Banner visibility follows the download result: failure hides the banner, success shows it.
     */
    protected OnImageDownLoadListener mOnTopBannerImageDownLoadListener = new OnImageDownLoadListener() {

        @Override
        public void onFail() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onFail");
            mBannerItemView.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
            OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onComplete");
            mBannerItemView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 실시간 TV 보여준다.
     */
    private void playTvLive() {
        // On a mobile-only connection a confirm dialog comes first; otherwise playback starts at
        // once. Honeycomb and later get the HLS playlist, and older releases get the RTSP stream.
        if (getContext() != null) {
            if (NetworkCommonUtils.isOnlyMobileNetworkConnected(getContext())) {
                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Playback starts only when the dialog reports the negative button; the
                        // button labels and their order are set by SimpleAlertDialog.show below.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                NavigationUtil.gotoTVLiveFullScreenActivity(getContext(), "http://live.cdn.example/live/stream2/playlist.m3u8");
                            } else {
                                NavigationUtil.gotoTVLiveFullScreenActivity(getContext(), "rtsp://live.cdn.example/live/stream2");
                            }
                        }
                        // Any button dismisses the dialog, including the one that does not start
                        // playback.
                        dialog.dismiss();
                    }
                };

                SimpleAlertDialog.show(getContext(), R.string.alert, R.string.video_3g_network_alert, R.string.cancel, clickListener, R.string.play, clickListener, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
            } else {
                // Same stream choice as in the dialog path, without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    NavigationUtil.gotoTVLiveFullScreenActivity(getContext(), "http://live.cdn.example/live/stream2/playlist.m3u8");
                } else {
                    NavigationUtil.gotoTVLiveFullScreenActivity(getContext(), "rtsp://live.cdn.example/live/stream2");
                }
            }
        }
    }

    /**************************************************************************************
     * 편성표에 따라 상품변경
     **************************************************************************************/
    public void initTvLiveTimer() {
        // Precondition: mTvItem and mTvItem.item are non-null. An empty time hides the live area,
        // and no timer starts.
        if(TextUtils.isEmpty(mTvItem.item.time)) {
            mTvBroadcastingLiveView.setVisibility(View.GONE);
            return;
        }
        // Normalizes the windows, picks the item and seeds the bar before the first tick reads
        // them.
        setTvLiveTimer();
        restartTVLiveTimer();
    }

    /**
     * Stopping first removes queued ticks, so repeated restarts keep one tick chain instead of
     * several.
     */
    public void restartTVLiveTimer() {
        stopTVLiveTimer();
        startTVLiveTimer();
    }

    /**
     * The first tick is posted with no delay, so the countdown shows at once; later ticks are
     * spaced by TVLIVE_TIMER_PERIOD.
     */
    public void startTVLiveTimer() {
        mbStopTimer = false;
        mHandler.sendEmptyMessage(TIMER_ID_TVLIVE);
    }

    /**
     * The flag stops a tick being handled from rescheduling itself, and removeMessages drops ticks
     * already queued; both are needed.
     */
    public void stopTVLiveTimer() {
        mbStopTimer = true;
        mHandler.removeMessages(TIMER_ID_TVLIVE);
    }

    /**
     * Called by showTVLiveTimer after the window ends. This method does not recompute
     * mbTVLiveInTime; it uses the value left by the last setTvLiveTimer call.
     */
    private void reloadTvLiveView() {
        if(mCallUpdateTvBroadcasting != null) {
            mCallUpdateTvBroadcasting.callUpdateTvBroadcasting();
        }

        if(mbTVLiveInTime) {
            restartTVLiveTimer();
        }
    }

    /**
     * Only runs when the current item exists. Otherwise the times are not
     * rewritten and the progress bar is left as it was.
     */
    public void setTvLiveTimer() {
        if(mTvItem == null || mTvItem.item == null) {
            return;
        }

        // 날자를 넘길때의 시간 처리를 한다.
        mTvItem.item.time = calcDayOverTime(mTvItem.item.time);
        // Both windows are normalized against the same clock. At 23:45 "23:30~01:00" becomes
        // "23:30~25:00"; at 00:30 it becomes "00000~01:00".
        if(mTvItem.nextItem != null) {
            mTvItem.nextItem.time = calcDayOverTime(mTvItem.nextItem.time);
        }

        // 현재 아이템의 시간 체크를 한다.
        mbTVLiveInTime = true;
        // When the current window does not cover now but the next one does, the next item is
        // promoted and cleared; when neither covers now, the flag is false and the first tick
        // stops the loop.
        if(!checkTVLiveItem(mTvItem.item.time)) {
            if(mTvItem.nextItem != null && checkTVLiveItem(mTvItem.nextItem.time)) {
                mTvItem.item = mTvItem.nextItem;
                mTvItem.nextItem = null;
            }
            else {
                mbTVLiveInTime = false;
            }
        }

        // The max is set before progress is added, because setting the max also resets progress to
        // 0.
        setProgressBarMaxTime();
        setCurrentStateProgressBar();
    }

    /**
     * Runs once per tick. It hides the bar and stops when there is no item, when the item is not
     * in its window, or when the time text cannot be parsed; otherwise it shows the remaining time
     * and adds one second of progress.
     */
    private void showTVLiveTimer() {

        if(mTvItem == null) {
            return;
        }

        if(mTvItem.item == null) {
            stopTVLiveTimer();
            hidePlayTime();
        }
        else if(!mbTVLiveInTime) {
            stopTVLiveTimer();
            hidePlayTime();
            // The none type makes a later setProductViewType call take its default branch.
            mTvItem.item.type = TvConstants.PRODUCT_NONE;
        }
        else {
            showPlayTime();

            // Only the end time is used here, so windows starting with the ignore marker work the
            // same way.
            String[] times = mTvItem.item.time.split("~");
            if(times.length != 2) {
                stopTVLiveTimer();
                hidePlayTime();
                return;
            }

            // startDate is never read in this method.
            Date currDate = new Date();
            Date startDate = new Date();
            Date endDate = new Date();

            // 현재의 시간을 문자열로 구한다.
            SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss");
            String currTime = sdf.format(currDate);

            try {
                // 현재 시간과 방송 종료 시간를 구한다.
                currDate = sdf.parse(currTime);
                // The pattern is lenient, so an end of "25:00" rolls into the next day; at 23:45
                // the remainder is then 01:15:00.
                endDate = sdf.parse(times[1] + ":00");
            } catch (ParseException ex) {
                OShoppingLog.e(TAG, "showTVLiveTimer() exception : " + ex.getMessage());
                stopTVLiveTimer();
                hidePlayTime();
                return;
            }

            Calendar c = Calendar.getInstance();
            c.setTimeZone(TimeZone.getTimeZone("GMT"));
            // The millisecond difference is read as a GMT time of day: end 15:00 at 14:25:30 gives
            // 34:30, shown as "00:34:30".
            c.setTimeInMillis(endDate.getTime() - currDate.getTime());
            int H, M, S;
            H = c.get(Calendar.HOUR_OF_DAY);
            M = c.get(Calendar.MINUTE);
            S = c.get(Calendar.SECOND);

            boolean bTimeOver = false;
            // 시간 체크
            if(H >= 23 && M >= 59 && S >= 59) {
                bTimeOver = true;
            }
            else if(currDate.after(endDate)) {
                bTimeOver = true;
            }

            if(bTimeOver) {
                stopTVLiveTimer();
                hidePlayTime();
                // Without a next item the loop only stops and hides; nothing is reloaded.
                if(mTvItem.nextItem != null) {
                    if(checkTVLiveItem(mTvItem.nextItem.time)) {
                        mTvItem.item = mTvItem.nextItem;
                        // nextItem is cleared only after the callback, so during the callback it
                        // still refers to the promoted item.
                        reloadTvLiveView();
                        mTvItem.nextItem = null;
                    }
                    else {
                        hidePlayTime();
                        stopTVLiveTimer();

                        // next item time invalidation
                        mTvItem.item.type = TvConstants.PRODUCT_NONE;

                        reloadTvLiveView();
                        mTvItem.nextItem = null;
                    }
                }
            }
            else {
                // show time
                setPlayTime("" + H/10+H%10+":"+M/10+M%10+":"+S/10+S%10);
                setProgressBarTime(1);
            }
        }
    }

    /**
     * 날자 넘길때의 시간 처리
     */
    private String calcDayOverTime(String time) {
        // Expects exactly "HH:mm~HH:mm"; any other shape, or a time that fails to parse, is
        // returned unchanged.
        String[] times = time.split("~");
        if (times.length == 2) {

            Date currDate = new Date();
            Date startDate = new Date();
            Date endDate = new Date();

            // 현재의 시간을 문자열로 구한다.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currTime = sdf.format(currDate);

            try {
                // 현재 시작 종료시간을 구한다.
                currDate = sdf.parse(currTime);
                startDate = sdf.parse(times[0]);
                endDate = sdf.parse(times[1]);
            } catch (ParseException ex) {
                return time;
            }

            // Only windows whose start is later than their end cross midnight; for example
            // "09:00~10:00" is returned as is.
            if (startDate.after(endDate)) {
                // 현재 시간을 구한다.
                Calendar c = Calendar.getInstance();

                // 날자 넘어가는 방송
                if(currDate.after(endDate)) {
                    // Before midnight, or after the end time, the end hour gets 24 added: 01
                    // becomes "25", and 00 to 09 map to "24" to "33". The substrings assume
                    // two-digit fields at fixed positions.
                    c.setTime(endDate);
                    String sEndTime = "" + (c.get(Calendar.HOUR_OF_DAY) + 24);
                    time = time.substring(0, 6) + sEndTime + time.substring(8);
                }
                else {
                    // Between midnight and the end, the start "HH:mm" (five characters) is
                    // replaced by the marker: "23:30~01:00" becomes "00000~01:00".
                    time = IGNORE_START_TIME + time.substring(5);
                }
            }
        }

        return time;
    }

    /**
     * Returns true when now falls in the window. Marked windows test only the end; others test the
     * start minute or start < now < end. Empty, non-two-part or unparsable input gives false.
     */
    private boolean checkTVLiveItem(String time) {
        boolean bRes = false;

        if(TextUtils.isEmpty(time)) {
            return bRes;
        }

        String[] times = time.split("~");
        if(times.length == 2) {
            Date currDate = new Date();
            Date startDate = new Date();
            Date endDate = new Date();

            SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss");
            String currTime = sdf.format(currDate);

            try {
                currDate = sdf.parse(currTime);
                // Seconds are appended because the window gives "HH:mm" but the pattern expects
                // seconds.
                endDate = sdf.parse(times[1] + ":00");
            } catch (ParseException ex) {
                OShoppingLog.e(TAG, "checkTVLiveItem() exception : " + ex.getMessage());
                return bRes;
            }

            if(times[0].startsWith(IGNORE_START_TIME)) {
                if(endDate.after(currDate)) {
                    bRes = true;
                }
            }
            else {
                try {
                    startDate = sdf.parse(times[0] + ":00");
                } catch (ParseException ex) {
                    OShoppingLog.e(TAG, "checkTVLiveItem() exception : " + ex.getMessage());
                    return bRes;
                }

                // At exactly the start second now is not after start, so matching the "HH:mm"
                // prefix also counts the whole starting minute: at 14:00:00 with start "14:00"
                // this is true.
                if(currTime.substring(0, 5).equals(times[0])) {
                    bRes = true;
                }
                else if(currDate.after(startDate) && endDate.after(currDate)) {
                    bRes = true;
                }
            }
        }

        return bRes;
    }

    /**
     * Computes the window length in seconds from the two "H:m" parts, for example "14:00~15:00"
     * gives 60 min * 60 = 3600. Any parse or index failure hides the time bar instead of throwing.
     */
    private void setProgressBarMaxTime() {
        try {
            String time = mTvItem.item.time;
            String []timeArray = time.split("~");
            String startTime = timeArray[0];
            String endTime = timeArray[1];

            String []startHourMinArray = startTime.split(":");
            String startHourString = startHourMinArray[0];
            String startMinString = startHourMinArray[1];
            int startHourInt = Integer.parseInt(startHourString);
            int startMinInt = Integer.parseInt(startMinString);

            int startTotalMinTime = (startHourInt * 60) + startMinInt;

            String []endHourMinArray = endTime.split(":");
            String endHourString = endHourMinArray[0];
            String endMinString = endHourMinArray[1];
            int endHourInt = Integer.parseInt(endHourString);
            int endMinInt = Integer.parseInt(endMinString);

            int endTotalMinTime = (endHourInt * 60) + endMinInt;

            int totalSecondTime = 0;
            // Whichever end is larger is subtracted first, so the maximum is never negative.
            if (startTotalMinTime >= endTotalMinTime) {
                totalSecondTime = (startTotalMinTime - endTotalMinTime) * 60;
            } else {
                totalSecondTime = (endTotalMinTime - startTotalMinTime) * 60;
            }
            setProgressBarMax(0);
            setProgressBarMax(totalSecondTime);
        }
        catch(Exception ex) {
            OShoppingLog.DEBUG_LOG(TAG, "setProgressBarTime() Exception : " + ex.getMessage());
            hidePlayTime();
        }
    }

    /**
     * Adds the seconds already elapsed since the start to the bar, so a timer started mid-window
     * shows its true position. On a parse failure the bar is left unchanged.
     */
    private void setCurrentStateProgressBar()
    {
        String[] times = mTvItem.item.time.split("~");
        Date currDate = new Date();
        Date startDate = new Date();

        // 현재의 시간을 문자열로 구한다.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String currTime = simpleDateFormat.format(currDate);
        try {
            // 현재 시간과 시작 시간을 구한다.
            currDate = simpleDateFormat.parse(currTime);
            startDate = simpleDateFormat.parse(times[0] + ":00");
        }catch(Exception ex) {
            OShoppingLog.e(TAG, "setCurrentStateProgressBar() exception : " + ex.getMessage());
            return;
        }

        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Start 14:00 and now 14:25:30 differ by 1,530,000 ms, read as 00:25:30 in GMT.
        c.setTimeInMillis(currDate.getTime() - startDate.getTime());
        int H, M, S;
        H = c.get(Calendar.HOUR_OF_DAY);
        M = c.get(Calendar.MINUTE);
        S = c.get(Calendar.SECOND);

        String hourString = String.valueOf(H/10) + String.valueOf(H%10);
        String minString  = String.valueOf(M/10) + String.valueOf(M%10);
        String secString  = String.valueOf(S/10) + String.valueOf(S%10);

        int hour, min, sec;
        hour = Integer.valueOf(hourString);
        min  = Integer.valueOf(minString);
        sec  = Integer.valueOf(secString);
        // For that case total = 0*3600 + 25*60 + 30 = 1530, which is added to the progress reset
        // by setProgressBarMaxTime.
        int total = hour*60*60 + min*60 + sec;
        setProgressBarTime(total);
    }

    /**
     * Created with no Looper argument, so it uses the thread that constructs the view, which is
     * where views are built. The reschedule check comes after showTVLiveTimer because that call
     * may stop the timer.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            showTVLiveTimer();
            if(!mbStopTimer) {
                sendEmptyMessageDelayed(TIMER_ID_TVLIVE, TVLIVE_TIMER_PERIOD);
            }
        }
    };

    /**
     * May be called any time before a window ends; only the last callback set is kept.
     */
    public void setCallUpdateTvBroadcasting(CallUpdateTvBroadcasting callUpdateTvBroadcasting) {
        this.mCallUpdateTvBroadcasting = callUpdateTvBroadcasting;
    }

    /**
     * Implemented by the host to reload data when the broadcast window changes; reloadTvLiveView
     * calls it before clearing nextItem.
     */
    public interface CallUpdateTvBroadcasting {
        public void callUpdateTvBroadcasting();
    }

    /**************************************************************************************
     * 카테고리를 보여주거나 감춘다.
     **************************************************************************************/
    public void setOClockDealCategoryMenuScrollViewVisibility(boolean result) {
        // Both branches do nothing when the menu view is null.
        if (result) {
            if (mTvBroadcastingCategoryMenuView != null) {
                // category menu visible
                mTvBroadcastingCategoryMenuView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mTvBroadcastingCategoryMenuView != null) {
                // category menu gone
                mTvBroadcastingCategoryMenuView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the child bound in init, or null before init runs.
     */
    public TvBroadcastingCategoryMenuView getTvBroadcastingCategoryMenuView() {
        return mTvBroadcastingCategoryMenuView;
    }

    /**
     * Same child that setData fills and shows or hides; null before init runs.
     */
    public TvBroadcastingAssociatedProductView getTvBroadcastingAssociatedProductView() {
        return mTvBroadcastingAssociatedProductView;
    }
}
