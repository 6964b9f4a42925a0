/*
 * Wraps each subclass page in a shared shell of header, footer tab bar, go-to-top button and left
 * drawer menu, and routes their clicks to navigation and user-event logging. super.onCreate
 * inflates the shell, binds views through initLayout, shows the stored login state and registers a
 * login/logout receiver. Subclasses then inflate their content into the body frame through the
 * overridden setContentView. Scroll helpers share the go-to-top target id and four animator
 * fields. Opening the drawer, and returning from adult verification, reloads up to three recently
 * viewed products from a local Realm file.
 */
package com.velbenor.cjmall.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.AdultCertificationManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.model.UserDetailInfoData;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.task.UserDetailInfoApiTask;
import com.velbenor.cjmall.common.util.AlertDialogUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.GoToTopView;
import com.velbenor.cjmall.common.webview.CjWebView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.login.task.CJMallLogOutTask;
import com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * normal 페이지를 위한 기본 Activity. DrawerLayout, 슬라이드 메뉴,
 * 하위페이지로 구성된다.
 */
public abstract class BaseSlideMenuActivity extends BaseActivity {
    /**
     * Log tag for every debug and error log written here.
     */
    private static final String TAG = BaseSlideMenuActivity.class.getSimpleName();
    /**
     * Root drawer holding the page and the left menu. It stays locked closed except while open, so
     * it opens only through openDrawer calls from the category buttons.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * Body frame. The overridden setContentView inflates every subclass layout into it, and the
     * go-to-top code searches it for the list or web view to scroll.
     */
    private FrameLayout mLayoutBody;
    private ImageButton mibPrev;
    private TextView mtvHeaderTitle;
    /**
     * Bottom tab bar. Its bottomMargin is animated negative to slide it off screen and back to 0
     * to restore it. It is protected so subclasses can reach it.
     */
    protected View mFooter;
    /**
     * Whole header block. Only showHeader and hideHeader change its visibility.
     */
    private View mHeader;
    /**
     * Member store entry in the drawer. It is visible only for a logged-in user whose staff flag
     * equals 1, set in initLayout and again on login or logout broadcasts.
     */
    private View mMemberStore;
    /**
     * Values a subclass returns from getHeaderType. initLayout picks the visible header bar from
     * them, and any value other than MAIN, DESCRIPTION or SEARCH shows the sub header.
     */
    final protected int HEADER_TYPE_MAIN = 0;
    final protected int HEADER_TYPE_SUB_1 = 1;
    final protected int HEADER_TYPE_DESCRIPTION = 2;
    final protected int HEADER_TYPE_SEARCH = 3;
    /**
     * Duration in milliseconds of the footer reset animation run by resetLayout.
     */
    private final int GNB_ANIMATION_DURATION = 250;

    /**
     * Go-to-top target, filled by setGotoTopButtonBaseURL. It holds a view id in the body, a
     * numeric offset string tried when the id alone finds no list, and a type where "list" means
     * ListView and any other value means web view. While the type is null, a tap on the button
     * only logs.
     */
    private int mGotobasemainid = -1;
    private String mGotobasesubid = null;
    private String mGotobasetype = null;
    /**
     * Go-to-top button. Its visibility follows the estimated scroll position and footer state, and
     * its bottomMargin and alpha move together with the footer.
     */
    private GoToTopView mGotoTopBtn = null;

    // Left Menu
    private TextView mLeftLoginBtn;
    /**
     * Arrow beside the login text. Both are hidden once the user is logged in and share one click
     * branch.
     */
    private ImageView mLeftLoginBtnArrow;
    /**
     * Area showing the logged-in user's name. It replaces the login button while logged in.
     */
    private View mLeftUserInfoArea;
    private TextView mLeftUserInfo;
    protected SwipeRefreshLayout mSwipe;
    /**
     * Loading dialog. showLoadingImage creates it on the first call and reuses it on later calls.
     */
    private android.app.Dialog mLoadingDialog;
    private ImageView mMemberImage;

    /**
     * Compared case-insensitively with the adult certification result extra in onActivityResult.
     */
    private static final String YES = "yes";

    // 이스터 에그용
    private TextView mtvEasterEggEnv;

    /**
     * Customer center entry at the drawer footer, wired to menuClickListener.
     */
    private View mCustomerCenterBtn;
    /**
     * Login/logout receiver. A non-null value means it is registered, and onDestroy unregisters it
     * and clears the field.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Only the back button is wired to this listener. It delegates to clickBackButton, so web
     * history is walked before the screen closes.
     */
    private View.OnClickListener headerMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ib_prev:
                    clickBackButton();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each footer tab either navigates or opens the drawer. It then sends a tracker event and a
     * user event log whose only filled fields are area "TAB" and a tab name.
     */
    private View.OnClickListener footerMenuClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.footer_menu_home:
                    NavigationUtil.gotoMainActivity(BaseSlideMenuActivity.this);
                    // easy tracker 를 위한 이벤트로그 추가.
                    easyTrackerSend("click", "main_home");

                    // userlog send home
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "TAB", "home", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.footer_menu_category:
                    // Runs before the drawer opens so the drawer's login area matches the web
                    // session cookies.
                    LoginCheck();

                    mDrawerLayout.openDrawer(3);
                    easyTrackerSend("click", "main_menu");

                    // userlog send category
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "TAB", "category", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.footer_menu_search:
                    NavigationUtil.gotoSearchWebViewActivity(BaseSlideMenuActivity.this, "", "", true);
                    easyTrackerSend("click", "main_srch");

                    // userlog send search
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "TAB", "search", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.footer_menu_cart:
                    // clickWebViewAction turns the index into a URL through APIResManager and
                    // opens it in the in-app web view screen.
                    clickWebViewAction(110002);
                    easyTrackerSend("click", "main_cart");

                    // userlog send basket
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "TAB", "basket", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.footer_menu_myzone:
                    clickWebViewAction(110004);
                    easyTrackerSend("click", "main_my");

                    // userlog send myzone
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "TAB", "myzone", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                // Opens the recently viewed list. This branch sends no tracker event, only the
                // user event log.
                case R.id.footer_recently_viewed_products:
                    // userlog send footer_recently_viewed_products
                    NavigationUtil.gotoRecentlyViewedProductsActivity(BaseSlideMenuActivity.this);
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "TAB", "viewed", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
            }

        }
    };

    /**
     * For type "list", the button resets the footer, selects row 0 and hides itself. For any other
     * type, it scrolls the web view to its top. The work runs in a Runnable posted to the target
     * view, so it executes on the UI thread after pending layout.
     */
    private View.OnClickListener gotoTopClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // gotoTop배너의 상태 수정.
            OShoppingLog.DEBUG_LOG(TAG, "click top btn");
            //userlog send top btn
            UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                    "", "BODY", "btn_top", "", "", "", "",
                    "", "", "", "", "", "", "");

            // A null type means no target has been set yet, so nothing scrolls.
            if (mGotobasetype != null) {
                if (mGotobasetype.equalsIgnoreCase("list")) {
                    // The list is looked up again inside the Runnable rather than captured, so the
                    // posted code acts on whatever view holds that id when it runs.
                    ListView listView = (ListView) mLayoutBody.findViewById(mGotobasemainid);
                    if (listView != null) {
                        mLayoutBody.findViewById(mGotobasemainid).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        resetLayout();

                                        ((ListView) mLayoutBody.findViewById(mGotobasemainid))
                                                .setSelection(0);
                                        if (mGotoTopBtn != null) {
                                            mGotoTopBtn.setVisibility(View.GONE);
                                        }

                                        ((ListView) mLayoutBody.findViewById(mGotobasemainid))
                                                .dispatchTouchEvent(MotionEvent
                                                        .obtain(SystemClock.uptimeMillis(),
                                                                SystemClock.uptimeMillis(),
                                                                MotionEvent.ACTION_CANCEL, 0, 0, 0));
                                    }
                                });
                    } else {
                        // When the main id finds no list, the list id is the main id plus the
                        // numeric sub id. For example, main id 5000 and sub id "3" look up view
                        // 5003. Integer.parseInt throws NumberFormatException for a null or
                        // non-numeric sub id.
                        listView = (ListView) mLayoutBody.findViewById(mGotobasemainid
                                + Integer.parseInt(mGotobasesubid));
                        if (listView != null) {
                            mLayoutBody.findViewById(mGotobasemainid + Integer.parseInt(mGotobasesubid)).post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            resetLayout();

                                            ((ListView) mLayoutBody.findViewById(mGotobasemainid
                                                    + Integer.parseInt(mGotobasesubid))).setSelection(0);
                                            if (mGotoTopBtn != null) {
                                                mGotoTopBtn.setVisibility(View.GONE);
                                            }
                                            ((ListView) mLayoutBody.findViewById(mGotobasemainid
                                                    + Integer.parseInt(mGotobasesubid)))
                                                    .dispatchTouchEvent(MotionEvent
                                                            .obtain(SystemClock.uptimeMillis(),
                                                                    SystemClock.uptimeMillis(),
                                                                    MotionEvent.ACTION_CANCEL, 0, 0, 0));
                                        }
                                    });
                        }
                    }
                } else {
                    // Any type other than "list" is cast to the custom web view. Nothing scrolls
                    // when the id finds no view.
                    CjWebView webView = (CjWebView) mLayoutBody.findViewById(mGotobasemainid);
                    if (webView != null) {
                        mLayoutBody.findViewById(mGotobasemainid).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        resetLayout();

                                        if (mGotoTopBtn != null) {
                                            mGotoTopBtn.setVisibility(View.GONE);
                                        }
                                        ((CjWebView) mLayoutBody.findViewById(mGotobasemainid)).pageUp(true);
                                        ((CjWebView) mLayoutBody.findViewById(mGotobasemainid))
                                                .dispatchTouchEvent(MotionEvent
                                                        .obtain(SystemClock.uptimeMillis(),
                                                                SystemClock.uptimeMillis(),
                                                                MotionEvent.ACTION_CANCEL, 0, 0, 0));
                                    }
                                });
                    }
                }
            }
        }
    };

    /**
     * initLayout calls this during super.onCreate, so a subclass must answer it before its own
     * fields are set. showPrevBtn also reads it later.
     */
    protected abstract int getHeaderType();
    // BaseActivity's abstract members. getWebView() (BaseActivity's) returns null on pages without a web view; back then falls to onBackPressed.
    @Override public int getGnbType() { return com.velbenor.cjmall.common.constants.CommonConstants.GNB_TYPE_NONE; }
    @Override public String getGnbTitle() { return null; }
    @Override public int getBottomMenuType() { return com.velbenor.cjmall.common.constants.CommonConstants.BOTTOM_MENU_TYPE_NONE; }
    @Override protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() { return null; }
    @Override protected com.velbenor.cjmall.common.view.GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() { return null; }

    // 좌측 슬라이딩 메뉴 클릭시
    private View.OnClickListener menuClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.main_header_category_button:  // 카테고리 버튼
                    // Opening the drawer fires onDrawerOpened, which unlocks it and reloads
                    // recently viewed products.
                    mDrawerLayout.openDrawer(3);
                    // userlog send category btn
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "GNB", "category", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.main_header_logo_button:      // 로고
                    NavigationUtil.gotoMainActivity(BaseSlideMenuActivity.this);

                    // easy tracker 를 위한 이벤트로그 추가.
                    easyTrackerSend("click", "main_home");
                    // userlog send logo
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "GNB", "logo", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.main_header_search_button:    // Search
                    NavigationUtil.gotoSearchWebViewActivity(BaseSlideMenuActivity.this, "", "", true);
                    // userlog send search btn
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "GNB", "search", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.left_login_btn:   // 로그인 버튼
                // The login text and its arrow share this branch. Both open the login web page,
                // whose URL comes from APIResManager.
                case R.id.left_login_btn_arrow: {
                    String url = APIResManager.getWebUrl(getApplicationContext(), 110005);
                    NavigationUtil.gotoCJMallLoginWebViewActivity(BaseSlideMenuActivity.this, url, getString(R.string.login));
                    closeLeftMenu();
                    easyTrackerSend("click", "left_login");

                    // userlog send login btn
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "LEFT MENU", "btn_login", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                }
                case R.id.member_image: { // 임직원 전용 이미지
                    // Opens the same fixed web page as the member store entry, but logs a
                    // different action code.
                    NavigationUtil.gotoCJMallWebViewActivity(BaseSlideMenuActivity.this, "http://mw.store.example/m/shop/planshop/plan_shop.jsp?shop_id=2013101508", "");
                    closeLeftMenu();
                    //userlog send B2E btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "btn_B2E", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                }
                case R.id.left_close_btn:   // 좌측 슬라이딩 메뉴 닫기 버튼
                    closeLeftMenu();
                    easyTrackerSend("click", "left_close");

                    //userlog send close btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "btn_close", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.left_setup_btn:   // 환경설정
                    closeLeftMenu();
                    NavigationUtil.gotoSettingActivity(BaseSlideMenuActivity.this);

                    //userlog send setting btn
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "LEFT MENU", "btn_setting", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_fassion:   // 패션/잡화
                    // Category entries pass a display label from resources and fixed code strings,
                    // unchanged, to the category screen. The tracker event name reuses the second
                    // code.
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_fashion_underwear),
                            "14", "NV31", "1", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV31");

                    //userlog send fashion btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "fashion", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_sports:    // 스포츠/레저
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_goods_sports),
                            "15", "NV38", "2", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV38");

                    //userlog send sports btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "sports", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_beauty:    // 뷰티/주얼리
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_beauty_jewels),
                            "16", "NV45", "3", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV45");

                    //userlog send beauty btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "beauty", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_food:  // 식품/주류
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_foods),
                            "17", "NV50", "4", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV50");

                    //userlog send food btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "food", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_living:    // 홈인테리어/리빙
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_interior_living),
                            "19", "NV60", "5", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV60");

                    //userlog send living btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "living", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_young: // 유아/도서
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_baby_books),
                            "18", "NV54", "6", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV54");

                    //userlog send baby btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "baby", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_digital:   // 디지털/가전
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_digital_travel),
                            "20", "NV69", "7", "category_type_main", "", "");
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV69");

                    //userlog send digital btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "digital", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_insurance: // 쿠폰/보험
                    // This entry opens a web page by APIResManager index instead of the category
                    // screen.
                    clickWebViewAction(110014);
                    closeLeftMenu();
                    easyTrackerSend("click", "left_ctg_NV77");

                    //userlog send insurance btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "insurance", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_tvshopping:    // TV쇼핑
                    // Passes an empty second code and sends no tracker event.
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_tvshopping),
                            "21", "", "10", "category_type_main", "", "");
                    closeLeftMenu();

                    //userlog send tvshopping btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "tvshopping", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_departmentstore: //백화점상품관
                    NavigationUtil.gotoCategoryActivity(BaseSlideMenuActivity.this, getResources().getString(R.string.left_category_departmentstore),
                            "13", "NV20", "11", "category_type_main", "", "");
                    closeLeftMenu();

                    //userlog send department btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "department", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.cj_oshopping_plus: // 쇼핑+ 메뉴
                    clickWebViewAction(110039);
                    closeLeftMenu();

                    //userlog send cjoshoppingplus btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "cjoshoppingplus", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.member_store:   //멤버스 스토어
                    NavigationUtil.gotoCJMallWebViewActivity(BaseSlideMenuActivity.this, "http://mw.store.example/m/shop/planshop/plan_shop.jsp?shop_id=2013101508", "");
                    closeLeftMenu();

                    //userlog send B2E btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "B2E", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_onmart:  // 제휴 마트
                    // Partner entries leave the app through an ACTION_VIEW intent, handled by
                    // whatever external app claims the URI.
                    excutePartnerWeb(Uri.parse("http://m.partner-mart.example/mobile/index.do"));
                    closeLeftMenu();
                    easyTrackerSend("click", "left_outlink_onmart");

                    //userlog send onmart btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "btn_onmart", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_oliveyoung:    // 제휴 뷰티몰
                    excutePartnerWeb(Uri.parse("http://mw.partner-beauty.example/m/main.jsp?pic=LM17"));
                    closeLeftMenu();
                    easyTrackerSend("click", "left_outlink_oliveyoung");

                    //userlog send olive btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "btn_oliveyoung", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.layout_firstlook: // 제휴 패션몰
                    excutePartnerWeb(Uri.parse("http://mw.partner-fashion.example/m/main.jsp?pic=LM18"));
                    closeLeftMenu();
                    easyTrackerSend("click", "left_outlink_firstlook");

                    //userlog send 1stlook btn
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "btn_1stlook", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.recently_viewed_products_full_list_btn: // 최근 본 상품 모두 보기
                    // The drawer closes before navigating, as in the footer entries below.
                    closeLeftMenu();

                    // userlog send recently viewed products btn
                    NavigationUtil.gotoRecentlyViewedProductsActivity(BaseSlideMenuActivity.this);
                    UserEventLog.getInstance().sendLog(getApplicationContext(), "", "",
                            "", "LEFT MENU", "viewed_all", "", "", "",
                            "", "", "", "", "", "", "", "");

                    break;
                case R.id.footer_center:    // Footer
                    closeLeftMenu();
                    clickWebViewAction(110006);

                    //userlog send cs btn
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "LEFT MENU", "btn_cs", "", "", "",
                            "", "", "", "", "", "", "", "");
                    break;
                case R.id.footer_alert_list: // 푸쉬리스트
                    closeLeftMenu();
                    NavigationUtil.gotoAlertListActivity(BaseSlideMenuActivity.this);

                    // userlog send utility alarm btn
                    UserEventLog.getInstance().sendLog(BaseSlideMenuActivity.this, "", "",
                            "", "LEFT MENU", "btn_push", "", "", "",
                            "", "", "", "", "", "", "", "");

                    break;
                default:
                    break;
            }
        }
    };

    // 슬라이딩 메뉴 뜰때 헤드 이벤트
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerStateChanged(int newState) {

        }

        @Override
        public void onDrawerSlide(View arg0, float arg1) {

        }

        @Override
        public void onDrawerOpened(View arg0) {
            // Unlocking while the drawer is open lets the user swipe it closed.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);   // 슬라이딩 메뉴가 열려 있는 동안 잠금 해제

            // Shows the server mode name in a label unless the mode equals "real", ignoring case.
            if (!CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("real")) {
                mtvEasterEggEnv.setVisibility(View.VISIBLE);
                mtvEasterEggEnv.setText("" + CJmallApplication.getInstance().getRunServerMode());
            } else {
                mtvEasterEggEnv.setVisibility(View.GONE);
            }

            // Reloaded on every open, so products viewed since the drawer last opened appear.
            initRecentlyViewedProduct();
        }

        @Override
        public void onDrawerClosed(View arg0) {

            // Relocking closed stops edge swipes from opening the drawer, leaving only openDrawer
            // calls.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);   // 슬라이딩 메뉴가 닫히면 다시 잠금

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses call setContentView after this returns, because the override needs
        // mLayoutBody, which initLayout sets here.
        super.onCreate(savedInstanceState);

        // 레이아웃 설정.
        super.setContentView(R.layout.activity_base_slide_menu);

        // 레이아웃 초기화 및 클릭 리스너 등록.
        initLayout();

        // 유저 정보가 있으면 로그인 상태 표시.
        updateLoginState();

        // 로그인 받을 브로드 케스트 설정.
        loginReceiver();
    }

    /**
     * Shows or hides the go-to-top button. hideFooter calls it with false.
     */
    public void setGoToTopVisible(boolean result) {
        if (result) {
            if (mGotoTopBtn != null) {
                mGotoTopBtn.setVisibility(View.VISIBLE);
            }
        } else {
            mGotoTopBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the shell views and attaches every listener. It is protected, so an override must
     * still set these fields, because most other methods use them without null checks.
     */
    protected void initLayout() {
        mLayoutBody = (FrameLayout) findViewById(R.id.layout_body);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Starts locked closed, so an edge swipe cannot open the menu before a button does.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); // 슬라이딩 메뉴 막아놓음.
        mibPrev = (ImageButton) findViewById(R.id.ib_prev);
        mtvHeaderTitle = (TextView) findViewById(R.id.tv_subtitle);
        mHeader = findViewById(R.id.layout_common_header);
        mFooter = findViewById(R.id.layout_common_footer);

        mibPrev.setOnClickListener(headerMenuClickListener);

        // GotoTop 버튼.
        mGotoTopBtn = (GoToTopView) findViewById(R.id.goto_top_btn);
        mGotoTopBtn.setOnClickListener(gotoTopClickListener);

        // 멤버스 스토어.
        mMemberStore = findViewById(R.id.member_store);
        // 로그인 상태 체크 후 멤버스 스토어 visible 설정.
        if (LoginSharedPreference.getIsLogin(getApplicationContext())) {
            UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());
            if (userData.getCustTypeStaff() == 1) {
                mMemberStore.setVisibility(View.VISIBLE);
            } else {
                mMemberStore.setVisibility(View.GONE);
            }
        } else {
            mMemberStore.setVisibility(View.GONE);
        }

        // 하단 메뉴 클릭 시 동작 설정.
        findViewById(R.id.footer_menu_home).setOnClickListener(footerMenuClickListener);
        findViewById(R.id.footer_menu_category).setOnClickListener(footerMenuClickListener);
        findViewById(R.id.footer_menu_search).setOnClickListener(footerMenuClickListener);
        findViewById(R.id.footer_menu_cart).setOnClickListener(footerMenuClickListener);
        findViewById(R.id.footer_menu_myzone).setOnClickListener(footerMenuClickListener);

        // 최근 본 상품.
        findViewById(R.id.footer_recently_viewed_products).setOnClickListener(footerMenuClickListener);

        // 좌측 메뉴 이벤트 처리 listener 등록.
        mDrawerLayout.setDrawerListener(drawerListener);

        // 이스터 에그용 뷰.
        mtvEasterEggEnv = (TextView) findViewById(R.id.tv_easter_egg_env);

        // 좌측 카테고리 메뉴 클릭 시 리스너 등록.
        findViewById(R.id.layout_fassion).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_sports).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_beauty).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_food).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_young).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_living).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_digital).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_insurance).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_tvshopping).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_departmentstore).setOnClickListener(menuClickListener);
        findViewById(R.id.cj_oshopping_plus).setOnClickListener(menuClickListener); // 쇼핑+ 메뉴
        findViewById(R.id.member_store).setOnClickListener(menuClickListener); // 멤버스토어 추가
        findViewById(R.id.layout_onmart).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_oliveyoung).setOnClickListener(menuClickListener);
        findViewById(R.id.layout_firstlook).setOnClickListener(menuClickListener);

        // 최근 본 상품.
        findViewById(R.id.recently_viewed_products_full_list_btn).setOnClickListener(menuClickListener);

        // 상단 메뉴 클릭 시 리스너 등록.
        findViewById(R.id.main_header_category_button).setOnClickListener(menuClickListener);               // 카테고리 버튼
        findViewById(R.id.left_close_btn).setOnClickListener(menuClickListener);    // 좌측 슬라이딩 메뉴 닫기 버튼
        findViewById(R.id.left_setup_btn).setOnClickListener(menuClickListener);    // 환경설정 버튼
        findViewById(R.id.main_header_search_button).setOnClickListener(menuClickListener); // Search
        findViewById(R.id.main_header_logo_button).setOnClickListener(menuClickListener); // 로고

        // 로그인 버튼.
        mLeftLoginBtn = (TextView) findViewById(R.id.left_login_btn);
        mLeftLoginBtnArrow = (ImageView) findViewById(R.id.left_login_btn_arrow);

        // 로그인 상태를 표시하는 영역.
        mLeftUserInfoArea = findViewById(R.id.left_user_info_area);
        mLeftUserInfo = (TextView) findViewById(R.id.left_user_info);

        // 임직원 전용 아이콘
        mMemberImage = (ImageView) findViewById(R.id.member_image);
        mMemberImage.setOnClickListener(menuClickListener);
        mCustomerCenterBtn = findViewById(R.id.footer_center);
        findViewById(R.id.footer_alert_list).setOnClickListener(menuClickListener);

        mLeftLoginBtn.setOnClickListener(menuClickListener);
        mLeftLoginBtnArrow.setOnClickListener(menuClickListener);
        mCustomerCenterBtn.setOnClickListener(menuClickListener);

        // 상단 헤더.
        LinearLayout layoutSubHeader = (LinearLayout) findViewById(R.id.layout_common_subheader);
        LinearLayout layoutSearchHeader = (LinearLayout) findViewById(R.id.layout_common_searchheader);
        LinearLayout layoutMainHeader = (LinearLayout) findViewById(R.id.layout_common_main_header);

        // 뒤로가기. 모양 설정.
        int nHeaderType = getHeaderType();

        if (nHeaderType == HEADER_TYPE_MAIN) {
            // 메인일때 헤더 바꾸기.
            layoutSubHeader.setVisibility(View.GONE);
            layoutSearchHeader.setVisibility(View.GONE);
            layoutMainHeader.setVisibility(View.VISIBLE);
        } else if (nHeaderType == HEADER_TYPE_DESCRIPTION) {
            // 헤더 전부 감추기.
            layoutSubHeader.setVisibility(View.GONE);
            layoutSearchHeader.setVisibility(View.GONE);
            layoutMainHeader.setVisibility(View.GONE);
        } else if (nHeaderType == HEADER_TYPE_SEARCH) {
            layoutSubHeader.setVisibility(View.GONE);
            layoutSearchHeader.setVisibility(View.VISIBLE);
            layoutMainHeader.setVisibility(View.GONE);
        } else {
            layoutSubHeader.setVisibility(View.VISIBLE);
            layoutSearchHeader.setVisibility(View.GONE);
            layoutMainHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the sub header at runtime. It does not touch the main header bar.
     */
    public void setSubHeader() {
        LinearLayout layoutSubHeader = (LinearLayout) findViewById(R.id.layout_common_subheader);
        LinearLayout layoutSearchHeader = (LinearLayout) findViewById(R.id.layout_common_searchheader);

        layoutSubHeader.setVisibility(View.VISIBLE);
        layoutSearchHeader.setVisibility(View.GONE);
    }

    /**
     * Switches to the search header at runtime. It also leaves the main header bar unchanged.
     */
    public void setSearchHeader() {
        LinearLayout layoutSubHeader = (LinearLayout) findViewById(R.id.layout_common_subheader);
        LinearLayout layoutSearchHeader = (LinearLayout) findViewById(R.id.layout_common_searchheader);

        layoutSubHeader.setVisibility(View.GONE);
        layoutSearchHeader.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops broadcasts from reaching views of a destroyed activity. Clearing the
        // field marks the receiver as gone.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Inflates the layout as attached children of the body frame instead of replacing window
     * content, so the shell from onCreate stays. Calling it twice stacks both layouts in the
     * frame.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater layoutInflater = getLayoutInflater();
        FrameLayout frameLayout = mLayoutBody;
        layoutInflater.inflate(layoutResID, frameLayout);
    }

    /**
     * Falls back to a fixed default title for an empty title, a title beginning with the
     * load-failure string, or a title beginning with a fixed host name. For example, "" shows the
     * default, while "Sale" is shown as is.
     */
    public void setActionTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mtvHeaderTitle.setText("ShopApp");
        } else if (title.startsWith(getString(R.string.webview_loading_fail))) {
            mtvHeaderTitle.setText("ShopApp");
        } else if (title.startsWith("mw.store.example")) {    // ios는 호스트네임을 넣어준다.
            mtvHeaderTitle.setText("ShopApp");
        } else {
            mtvHeaderTitle.setText(title);
        }
    }

    /**
     * Returns the header title view. It is null only before initLayout has run.
     */
    public TextView getActionTitleView() {
        if (mtvHeaderTitle != null)
            return mtvHeaderTitle;
        else
            return mtvHeaderTitle;
    }

    /**
     * 페이지 뒤로가기가 동작을 설정.
     *
     * @param show 뒤로가기 버튼 보일지 여부.
     */
    public void showPrevBtn(boolean show) {
        // Acts only for the SUB_1 header. INVISIBLE keeps the button's space, so the title does
        // not shift when it hides.
        if (getHeaderType() == HEADER_TYPE_SUB_1) {
            if (show) {
                if (mibPrev.getVisibility() != View.VISIBLE) {
                    mibPrev.setVisibility(View.VISIBLE);
                }
            } else {
                if (mibPrev.getVisibility() == View.VISIBLE) {
                    mibPrev.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * 슬라이드 메뉴 닫기
     */
    public void closeLeftMenu() {
        // Closes the same drawer edge that openDrawer uses.
        mDrawerLayout.closeDrawer(3);
    }

    /**
     * With a web view, goes back in its history. With no history left, it sets RESULT_OK and
     * finishes without calling onBackPressed. With no web view, it defers to onBackPressed.
     */
    public void clickBackButton() {
        if (getWebView() != null) {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else
            onBackPressed();
    }

    /**
     * @param webUrlIndex 열고자 하는 url의 APIResManager 키.
     */
    private void clickWebViewAction(int webUrlIndex) {
        // The application context is enough for the URL lookup. The activity itself is passed to
        // navigation so the new screen starts from it.
        Context context = getApplicationContext();
        String url = APIResManager.getWebUrl(context, webUrlIndex);
        NavigationUtil.gotoCJMallWebViewActivity(this, url, "");
    }

    /**
     * 페이지 최상단으로 이동하는 버튼
     *
     * @return
     */
    public GoToTopView getGotoTopButton() {
        // Exposes the go-to-top button to subclasses and helpers.
        return mGotoTopBtn;
    }

    /**
     * Stores the go-to-top target, then hides the button if the target list is at its top. Scroll
     * is estimated as minus the first child's top plus firstVisiblePosition times the child
     * height. For example, position 2, height 100 and top -30 give 30 + 200 = 230; position 0 with
     * top 0 gives 0 and hides the button. A non-list or missing id throws inside the try, is only
     * logged, and leaves the button unchanged.
     */
    public void setGotoTopButtonBaseURL(int mainid, String subid, String type) {
        OShoppingLog.DEBUG_LOG(TAG, "setGotoTopButtonBaseURL() mainId : " + mainid);
        mGotobasemainid = mainid;
        mGotobasesubid = subid;
        mGotobasetype = type;

        try {
            if (mLayoutBody != null) {
                View rowView = ((ListView) mLayoutBody.findViewById(mGotobasemainid)).getChildAt(0);
                int iScrollY = 0;
                if (rowView != null) {
                    iScrollY = -rowView.getTop() + ((ListView) mLayoutBody.findViewById(mGotobasemainid))
                            .getFirstVisiblePosition() * rowView.getHeight();
                }

                if (iScrollY == 0) {
                    mGotoTopBtn.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "setGotoTopButtonBaseURL : " + e.getMessage());
        }

    }

    /**
     * Slides the footer back into view when the page has no web view. It is called by the
     * go-to-top runnables before scrolling.
     */
    public void resetLayout() {
        WebView webView = getWebView();

        if (webView == null) {
            final RelativeLayout.LayoutParams paramsbottom = (RelativeLayout.LayoutParams) mFooter
                    .getLayoutParams();

            // Animates from the current margin to 0, for example -120 to 0 over 250 ms. Each frame
            // writes the same LayoutParams object and reapplies it so the footer is laid out
            // again.
            ValueAnimator animatorbottom = ValueAnimator.ofInt(paramsbottom.bottomMargin, 0);
            animatorbottom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    paramsbottom.bottomMargin = (int) valueAnimator.getAnimatedValue();
                    mFooter.setLayoutParams(paramsbottom);
                }
            });

            animatorbottom.setDuration(GNB_ANIMATION_DURATION);
            animatorbottom.start();
        }
    }

    /**
     * Shows either the login button or the user info area from the stored login flag. For a
     * logged-in user with no stored name, it fetches the name through the API.
     */
    public void updateLoginState() {
        // 로그인 여부에 따라 변경.
        // 로그인 이면
        if (LoginSharedPreference.getIsLogin(getApplicationContext())) {
            UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());
            String userName = LoginSharedPreference.getUserName(getApplicationContext());
            if (userData.getCustTypeStaff() == 1) {
                mMemberImage.setVisibility(View.VISIBLE);
            } else {
                mMemberImage.setVisibility(View.GONE);
            }

            mLeftLoginBtn.setVisibility(View.GONE);
            mLeftLoginBtnArrow.setVisibility(View.GONE);
            mLeftUserInfoArea.setVisibility(View.VISIBLE);

            // UserName 조회 후 설정.
            if (!TextUtils.isEmpty(LoginSharedPreference.getUserName(getApplicationContext()))) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLeftUserInfo
                        .getLayoutParams();
                // The name is measured in pixels with the label's paint. For example, 80 px under
                // a 120 px limit makes the width WRAP_CONTENT, while 150 px fixes the width at
                // 120, so the label never grows past the limit.
                if (mLeftUserInfo.getPaint().measureText(userName) < (int) getResources()
                        .getDimension(R.dimen.left_user_info_name_width)) {
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT; // 넓이를  WRAP_CONTENT로
                    mLeftUserInfo.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLeftUserInfo
                            .getLayoutParams();
                    params1.width = (int) getResources()
                            .getDimension(R.dimen.left_user_info_name_width); // TextView 넓이 고정

                    mLeftUserInfo.setLayoutParams(params1);

                }
                mLeftUserInfo.setText(userName);
            } else {
                // With no stored name, the API task runs, and its listener stores and displays the
                // name when it finishes.
                executeUserDetailInfoApiTask();
            }
            // 로그아웃 상태이면.
        } else {
            mLeftLoginBtn.setVisibility(View.VISIBLE);
            mLeftLoginBtnArrow.setVisibility(View.VISIBLE);
            mLeftUserInfoArea.setVisibility(View.GONE);
        }
    }

    /**
     * 이용자 정보 IF
     */
    protected BaseAsyncTask.OnTaskListener mUserDetailListApiTaskListener = new BaseAsyncTask.OnTaskListener() {

        @Override
        public void onReady(BaseAsyncTask task) {

        }

        @Override
        public void onFinish(BaseAsyncTask task, Object resultData, String resCode,
                             boolean isCachePacketData) {

            if (resultData != null && resultData instanceof UserDetailInfoData) {

                UserDetailInfoData userDetailInfoData = (UserDetailInfoData) resultData;

                // Preference에 로그인 유지 정보 저장
                LoginSharedPreference.setUserName(getApplicationContext(), userDetailInfoData.result.custNm);

                // 이름 셋팅부분
                String userName = LoginSharedPreference.getUserName(getApplicationContext());
                UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());

                if (userData.getCustTypeStaff() == 1) {
                    mMemberImage.setVisibility(View.VISIBLE);
                } else {
                    mMemberImage.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLeftUserInfo
                        .getLayoutParams();
                if (mLeftUserInfo.getPaint().measureText(userName) < (int) getResources()
                        .getDimension(R.dimen.left_user_info_name_width)) {
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT; // 넓이를  WRAP_CONTENT로
                    mLeftUserInfo.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLeftUserInfo
                            .getLayoutParams();
                    params1.width = (int) getResources()
                            .getDimension(R.dimen.left_user_info_name_width); // TextView 넓이 고정
                    mLeftUserInfo.setLayoutParams(params1);

                }

                mLeftUserInfo.setText(userName);

            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {

        }
    };

    /**
     * 오클락 앱 실행. 실행할 수 없으면 마켓 페이지로 이동.
     */
    public void excuteOClockApp() {
        try {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.addCategory(Intent.CATEGORY_DEFAULT);
            it.addCategory(Intent.CATEGORY_BROWSABLE);
            it.setData(Uri.parse("oclockapp://hometop"));
            startActivity(it);

        } catch (Exception e) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.setData(Uri.parse("market://details?id=com.cjoclock"));
            startActivity(it);

        }
    }

    /**
     * PartnerWeb 실행
     *
     * @param data
     */
    private void excutePartnerWeb(Uri data) {
        // Launches an external viewer for the URI. There is no fallback here when no app can
        // handle it.
        startActivity(new Intent(Intent.ACTION_VIEW, data));
    }

    private void loginReceiver() {

        // The null check stops a second call from registering a duplicate receiver.
        if (mReceiver == null) {

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.cjoshpping.cjmall.ACTION_LOGIN");
            filter.addAction("com.cjoshpping.cjmall.ACTION_LOGOUT");

            mReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Both actions first refresh the drawer's login area from preferences.
                    updateLoginState();

                    // On logout, returns to the main screen and hides the member store. It then
                    // clears the stored name, so the next login fetches a fresh name.
                    if (intent.getAction().equals("com.cjoshpping.cjmall.ACTION_LOGOUT")) {
                        NavigationUtil.gotoMainActivity(BaseSlideMenuActivity.this);
                        Toast.makeText(BaseSlideMenuActivity.this, "로그아웃 되었습니다", Toast.LENGTH_SHORT)
                                .show();

                        if (mMemberStore != null) {
                            mMemberStore.setVisibility(View.GONE);
                        }

                        LoginSharedPreference.setUserName(getApplicationContext(), "");

                    } else if (intent.getAction().equals("com.cjoshpping.cjmall.ACTION_LOGIN")) {
                        // On login, applies the staff rule to the member store. It then fetches
                        // user details so the drawer name is filled in.
                        if (mMemberStore != null) {
                            UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());
                            if (userData.getCustTypeStaff() == 1) {
                                mMemberStore.setVisibility(View.VISIBLE);
                            } else {
                                mMemberStore.setVisibility(View.GONE);
                            }
                        }
                        executeUserDetailInfoApiTask();
                    }
                }
            };

            // Stays registered for the activity's lifetime. onDestroy unregisters it.
            registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 이용자 상세 정보 호출 API
     */
    private void executeUserDetailInfoApiTask() {
        // Builds the user detail request from an APIResManager URL. Results reach
        // mUserDetailListApiTaskListener.
        UserDetailInfoApiTask userDetailInfoApiTask = new UserDetailInfoApiTask(
                getApplicationContext(), mUserDetailListApiTaskListener,
                APIResManager.getApiUrl(this, 100044, 0)
        );

        // On API 11 and above, THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing
        // it behind other AsyncTasks on the default serial executor.
        if (Build.VERSION.SDK_INT >= 11) {
            userDetailInfoApiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            userDetailInfoApiTask.execute();
        }
    }

    /**
     * 웹 로그인 상태 확인 후 로그아웃 처리
     */

    private void LoginCheck() {
        boolean isWebLogin = false;

        String cookies = CjWebViewClient.getCookies(this);

        // Accepts the cookie pair written with or without spaces around the equals sign.
        if (cookies.contains("M_CJ_LOGIN = Y") || cookies.contains("M_CJ_LOGIN=Y")) {
            isWebLogin = true;
        }

        if (isWebLogin) {
            boolean bSendLogout = false;

            UserData userData = LoginSharedPreference.getLoginUserData(getApplicationContext());
            String sUserID = userData.getUserID();

            if (LoginSharedPreference.getIsLogin(getApplicationContext())) {
                if (TextUtils.isEmpty(sUserID)) {
                    bSendLogout = true;
                }
            } else {
                bSendLogout = true;
            }

            if (bSendLogout) {
                LoginSharedPreference.setIsLogin(getApplicationContext(), false);

                // The logout task receives the stored user data read before the flag was cleared.
                CJMallLogOutTask logoutAsyncTask = new CJMallLogOutTask(this, userData);
                logoutAsyncTask.execute();
            }

        } else {
            if (LoginSharedPreference.getIsLogin(getApplicationContext())) {
                LoginSharedPreference.setIsLogin(getApplicationContext(), false);
            }

            updateLoginState();
        }
    }

    /**
     * 요청 중 로딩 이미지. cancelable: back key closes it.
     */
    public void showLoadingImage(boolean cancelable) {
        // Returning early avoids showing a dialog on a finishing activity, whose window token may
        // already be invalid.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new android.app.Dialog(this);
            mLoadingDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new android.widget.ProgressBar(this));
        }
        // Cancelable is reapplied on every call, so one shared dialog can be cancelable for one
        // request and not for the next.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    public void hideLoadingImage() {
        // Does nothing when the dialog was never created or is already hidden. The dialog object
        // is kept for reuse.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Gives subclasses access to the drawer, for example to open or close it themselves.
     */
    protected DrawerLayout getDrawerlayout() {
        return mDrawerLayout;
    }

    public void showHeader() {
        if (mHeader != null) {
            // Header.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            mHeader.setVisibility(View.VISIBLE);
                        }
                    },
                    10);
        }
    }

    public void hideHeader() {
        if (mHeader != null) {
            // Header.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            mHeader.setVisibility(View.GONE);
                        }
                    }, 10
            );
        }
    }

    public void showFooter() {
        // Acts only when the footer is not shown. isShown is also false when an ancestor is
        // hidden. Visibility changes after 400 ms.
        if (mFooter != null && !mFooter.isShown()) {
            // Footer.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            mFooter.setVisibility(View.VISIBLE);
                        }
                    }, 400
            );
        }
    }

    public void showFooterWithAnimation() {
        if (!mFooter.isShown()) {
            // Starts the enter animation and makes the footer visible in the same frame, so it
            // animates in from its first drawn frame.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_upload_enter);
            mFooter.startAnimation(animation);

            mFooter.setVisibility(View.VISIBLE);
        }
    }

    public void hideFooter() {
        // Also hides the go-to-top button so it does not float without the footer.
        mFooter.setVisibility(View.GONE);
        setGoToTopVisible(false);
    }

    public void hideFooterWithAnimation() {
        if (mFooter.isShown()) {
            // Runs the exit animation only when the footer is currently shown.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_upload_exit_long);
            mFooter.startAnimation(animation);

            mFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Last animators started by showBottomLayout and hideBottomLayout. Each method returns early
     * while either footer animator runs, so a slide-in and slide-out never fight over the footer's
     * bottomMargin. The top-button animators are not part of that guard.
     */
    private ValueAnimator animatorFooter = null;
    private ValueAnimator animatorHideFooter;

    private ValueAnimator animatorTopBtn = null;
    private ValueAnimator animatorHideTopBtn;

    /**
     * Slides and fades the footer in over 1500 ms. It needs mGotobasemainid to name a ListView in
     * the body, since it reads that list's scroll position to decide whether the go-to-top button
     * returns.
     */
    public void showBottomLayout() {
        final RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) mFooter
                .getLayoutParams();
        if ((animatorHideFooter != null && animatorHideFooter.isRunning())
                || ((animatorFooter != null && animatorFooter.isRunning()))) {
            return;
        }

        animatorFooter = ValueAnimator.ofInt(footerParams.bottomMargin, 0);
        animatorFooter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                footerParams.bottomMargin = (int) valueAnimator.getAnimatedValue();
                mFooter.setLayoutParams(footerParams);
            }
        });

        animatorFooter.setDuration(1500);
        animatorFooter.start();

        AnimatorSet footerSet = new AnimatorSet();
        // Alpha passes through 0.25 on the way to 1, so the fade is split into two linear segments
        // over the 1500 ms.
        footerSet.playTogether(ObjectAnimator.ofFloat(mFooter, "alpha", 0.0f, 0.25f, 1.0f));
        footerSet.setDuration(1500);
        footerSet.start();

        int iScrollY;
        View rowView = ((ListView) mLayoutBody.findViewById(mGotobasemainid)).getChildAt(0);
        iScrollY = 0;
        if (null != rowView) {
            // Uses the same scroll estimate as setGotoTopButtonBaseURL. The button comes back only
            // when the list is away from its top.
            iScrollY = -rowView.getTop() + ((ListView) mLayoutBody.findViewById(mGotobasemainid))
                    .getFirstVisiblePosition() * rowView.getHeight();
        }

        if (iScrollY != 0) {
            final RelativeLayout.LayoutParams topbtnParams = (RelativeLayout.LayoutParams) mGotoTopBtn
                    .getLayoutParams();

            // Moves the button's bottom margin from its current value to the top_btn_margin_top
            // dimension.
            animatorTopBtn = ValueAnimator.ofInt(topbtnParams.bottomMargin,
                    (int) getResources().getDimension(R.dimen.top_btn_margin_top));
            animatorTopBtn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    topbtnParams.bottomMargin = (int) valueAnimator.getAnimatedValue();
                    mGotoTopBtn.setLayoutParams(topbtnParams);
                }
            });

            animatorTopBtn.setDuration(1500);
            animatorTopBtn.start();

            AnimatorSet topSet = new AnimatorSet();
            topSet.playTogether(ObjectAnimator.ofFloat(mGotoTopBtn, "alpha", 0.0f, 0.25f, 1.0f));
            topSet.setDuration(1500);
            topSet.start();

            mGotoTopBtn.setVisibility(View.VISIBLE);
        } else
            mGotoTopBtn.setVisibility(View.GONE);
    }

    /**
     * Slides and fades the footer and the go-to-top button out over 250 ms. Both margins animate
     * to minus the hide_bottom_height dimension, for example 0 to -60 for a 60 px value. The
     * button keeps its visibility and is hidden only by margin and alpha.
     */
    public void hideBottomLayout() {
        final RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) mFooter
                .getLayoutParams();

        if ((animatorFooter != null && animatorFooter.isRunning()) || ((animatorHideFooter != null && animatorHideFooter.isRunning()))) {
            return;
        }

        animatorHideFooter = ValueAnimator.ofInt(footerParams.bottomMargin,
                -(int) getResources().getDimension(R.dimen.hide_bottom_height));
        animatorHideFooter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                footerParams.bottomMargin = (int) valueAnimator.getAnimatedValue();
                mFooter.setLayoutParams(footerParams);
            }
        });
        animatorHideFooter.setDuration(250);
        animatorHideFooter.start();

        AnimatorSet footerSet = new AnimatorSet();
        footerSet.playTogether(ObjectAnimator.ofFloat(mFooter, "alpha", 1.0f, 0.25f, 0.0f));
        footerSet.setDuration(250);
        footerSet.start();

        final RelativeLayout.LayoutParams topbtnParams = (RelativeLayout.LayoutParams) mGotoTopBtn
                .getLayoutParams();

        animatorHideTopBtn = ValueAnimator.ofInt(topbtnParams.bottomMargin,
                -(int) getResources().getDimension(R.dimen.hide_bottom_height));
        animatorHideTopBtn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                topbtnParams.bottomMargin = (int) valueAnimator.getAnimatedValue();
                mGotoTopBtn.setLayoutParams(topbtnParams);
            }
        });
        animatorHideTopBtn.setDuration(250);
        animatorHideTopBtn.start();

        AnimatorSet topSet = new AnimatorSet();
        topSet.playTogether(ObjectAnimator.ofFloat(mGotoTopBtn, "alpha", 1.0f, 0.25f, 0.0f));
        topSet.setDuration(250);
        topSet.start();
    }

    public void moveToMainActivity() {
        // Public shortcut for subclasses to return to the main screen.
        NavigationUtil.gotoMainActivity(this);
    }

    /**
     * Fills the drawer's recently viewed strip from the local Realm file. With no records, the
     * title view shows instead of the images.
     */
    private void initRecentlyViewedProduct() {
        Realm realm = null;

        // home layout
        ViewGroup recentSeenProductImaageLayout = (ViewGroup) findViewById(R.id.recent_seen_product_image_list);
        ViewGroup recnetSeenProductTitleView = (ViewGroup) findViewById(R.id.recent_seen_product_title_view);

        // recently Viewed Products
        ImageView firstRecentSeenProductImage = (ImageView) findViewById(R.id.first_recent_seen_product);
        ImageView secondRecentSeenProductImage = (ImageView) findViewById(R.id.second_recent_seen_product);
        ImageView thirdRecentSeenProductImage = (ImageView) findViewById(R.id.third_recent_seen_product);

        try {
            // Opens the named file at schema version 1. A stored file needing migration throws
            // RealmMigrationNeededException, which is only logged, leaving the views as they were.
            realm = Realm.getInstance(new RealmConfiguration.Builder(this)
                    .name("recentlyViewedProducts.realm")
                    .schemaVersion(1)
                    .build());

            RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProductList = realm.where(RecentlyViewedProductsRealmData.class).findAll();
            // Sorts on viewDate with ascending false, so the latest views come first.
            recentlyViewedProductList.sort("viewDate", false);

            int nTotalCount = recentlyViewedProductList.size();
            if (nTotalCount > 0) {
                recentSeenProductImaageLayout.setVisibility(View.VISIBLE);
                recnetSeenProductTitleView.setVisibility(View.GONE);

                // One record shows one image and two show two. Three or more show only the first
                // three.
                if (nTotalCount == 1) {
                    firstRecentSeenProductImage.setVisibility(View.VISIBLE);
                    secondRecentSeenProductImage.setVisibility(View.GONE);
                    thirdRecentSeenProductImage.setVisibility(View.GONE);

                    setProduct(firstRecentSeenProductImage, recentlyViewedProductList.get(0).getProductsUrl(), recentlyViewedProductList.get(0).getProductsThumnailUrl(), recentlyViewedProductList.get(0).getHarmGrade(), recentlyViewedProductList.get(0).getItemCode());
                } else if (nTotalCount == 2) {
                    firstRecentSeenProductImage.setVisibility(View.VISIBLE);
                    secondRecentSeenProductImage.setVisibility(View.VISIBLE);
                    thirdRecentSeenProductImage.setVisibility(View.GONE);

                    setProduct(firstRecentSeenProductImage, recentlyViewedProductList.get(0).getProductsUrl(), recentlyViewedProductList.get(0).getProductsThumnailUrl(), recentlyViewedProductList.get(0).getHarmGrade(), recentlyViewedProductList.get(0).getItemCode());
                    setProduct(secondRecentSeenProductImage, recentlyViewedProductList.get(1).getProductsUrl(), recentlyViewedProductList.get(1).getProductsThumnailUrl(), recentlyViewedProductList.get(1).getHarmGrade(), recentlyViewedProductList.get(1).getItemCode());
                } else {
                    firstRecentSeenProductImage.setVisibility(View.VISIBLE);
                    secondRecentSeenProductImage.setVisibility(View.VISIBLE);
                    thirdRecentSeenProductImage.setVisibility(View.VISIBLE);

                    setProduct(firstRecentSeenProductImage, recentlyViewedProductList.get(0).getProductsUrl(), recentlyViewedProductList.get(0).getProductsThumnailUrl(), recentlyViewedProductList.get(0).getHarmGrade(), recentlyViewedProductList.get(0).getItemCode());
                    setProduct(secondRecentSeenProductImage, recentlyViewedProductList.get(1).getProductsUrl(), recentlyViewedProductList.get(1).getProductsThumnailUrl(), recentlyViewedProductList.get(1).getHarmGrade(), recentlyViewedProductList.get(1).getItemCode());
                    setProduct(thirdRecentSeenProductImage, recentlyViewedProductList.get(2).getProductsUrl(), recentlyViewedProductList.get(2).getProductsThumnailUrl(), recentlyViewedProductList.get(2).getHarmGrade(), recentlyViewedProductList.get(2).getItemCode());
                }
            } else {
                recentSeenProductImaageLayout.setVisibility(View.GONE);
                recnetSeenProductTitleView.setVisibility(View.VISIBLE);
            }

            // Closes inside the try and nulls the reference, so the close after the catches runs
            // only when an exception skipped this one.
            if (realm != null) {
                realm.close();
                realm = null;
            }
        } catch (RealmMigrationNeededException realmMigrationNeededException) {
            OShoppingLog.e(TAG, "[getRealmInstance()] RealmMigrationNeededExceptioin : "
                    + realmMigrationNeededException.getMessage());
        } catch (Exception exception) {
            OShoppingLog.e(TAG, "[getRealmInstance()] Exception : " + exception.getMessage());
        }

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Builds the click info the image logs when tapped: area, action and item number. It then lets
     * AdultCertificationManager decide, from the harm grade and the user's age, how the product
     * image is shown and where a tap goes.
     */
    private void setProduct(ImageView view, String productUrl, String imageUrl, String harmGrade, String itemCd) {
        try {
            // 클릭 시 userlog 남기기 위한 info
            JSONObject clickInfoObject = new JSONObject();
            clickInfoObject.put("areaCode", "LEFT MENU");
            clickInfoObject.put("actCode", "viewed");
            clickInfoObject.put("itemNo", itemCd);

            AdultCertificationManager
                    .checkAdultCertificationImageView(this, view, productUrl, imageUrl, harmGrade, getUserAge(), clickInfoObject);

        } catch (JSONException e) {
            OShoppingLog.e(TAG, "setProduct() JSONException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setProduct() Exception : " + e.getMessage());
        }
    }

    /**
     * Reads the age from the M_AGE web cookie. A missing cookie gives 0, and "25" gives 25. A
     * non-numeric value throws NumberFormatException, which setProduct catches and logs.
     */
    private int getUserAge() {
        int userAge = 0;
        String age = CookieStringUtil.getCookieValue(CjWebViewClient.getCookies(this), "M_AGE");

        OShoppingLog.DEBUG_LOG(TAG, "getUserAge() M_AGE : " + age);

        if (!TextUtils.isEmpty(age)) {
            userAge = Integer.parseInt(age);
        }
        return userAge;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        int userAge = 0;
        String harmgrade = "";
        String url = "";
        String returnUrl = "";
        // Cookies are read once, before branching, and shared by both request-code paths.
        final String cookies = CjWebViewClient.getCookies(getApplicationContext());

        // Only successful results are handled. Cancelled or failed results leave the page
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 성인 로그인 요청 결과
            if (requestCode == 110) {
                OShoppingLog.DEBUG_LOG(TAG,
                        "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN");

                String cookieAdultCertificationYn = CookieStringUtil.getCookieValue(cookies, "M_CERT_YN");
                // A value of "1" means the user is already certified. The strip is reloaded and
                // the page that asked is reopened from the WebViewReturnUrl extra.
                if ("1".equals(cookieAdultCertificationYn)) {
                    if (data != null) {
                        OShoppingLog.DEBUG_LOG(TAG,
                                "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN M_CERT_Y is Y");

                        initRecentlyViewedProduct();

                        returnUrl = data.getStringExtra("WebViewReturnUrl");
                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "");
                    }
                } else {
                    OShoppingLog.DEBUG_LOG(TAG,
                            "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN M_CERT_Y is N");

                    // The strip is reloaded even when certification is missing, so images reflect
                    // the latest cookies.
                    initRecentlyViewedProduct();

                    String age = CookieStringUtil.getCookieValue(cookies, "M_AGE");
                    if (!TextUtils.isEmpty(age)) {
                        userAge = Integer.parseInt(age);
                    }

                    if (data != null) {
                        harmgrade = data.getStringExtra("harmgrade");

                        int harmGradeAge = 0;
                        if (!TextUtils.isEmpty(harmgrade)) {
                            harmGradeAge = Integer.parseInt(harmgrade);
                        }

                        // Compares the required age with the user's age. For example, a harm grade
                        // of "19" with age 17 shows the failure alert. Age 20 opens the
                        // certification page, passing along the return URL and harm grade.
                        if (harmGradeAge > userAge) {
                            // 알림창 띄우기
                            AlertDialogUtil.OpenConfirmAlertDialog(this,
                                    getString(R.string.fail_alert_title_adult_certification),
                                    getString(R.string.fail_alert_message_adult_certification));
                        } else {
                            //성인인증 링크 => 본인 인증 => 내자신이 연 URL..
                            url = APIResManager.getWebUrl(getApplicationContext(), 110038);
                            returnUrl = data.getStringExtra("WebViewReturnUrl");

                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(this, url, getString(R.string.title_adult_certification), returnUrl, harmgrade);
                        }
                    }
                }
            // 성인 인증 요청 결과
            } else if (requestCode == 120) {
                OShoppingLog.DEBUG_LOG(TAG,
                        "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_CERTIFICATION");

                if (data != null) {
                    String adultCertificationResult = data.getStringExtra("adultCertificationResult");

                    // Only a "yes" result, in any case, reloads the strip and reopens the page
                    // that asked. Other values and a missing extra do nothing.
                    if (YES.equalsIgnoreCase(adultCertificationResult)) {
                        OShoppingLog.DEBUG_LOG(TAG,
                                "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_CERTIFICATION adultCertificationResult is yes");

                        initRecentlyViewedProduct();

                        returnUrl = data.getStringExtra("WebViewReturnUrl");
                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "");
                    }
                }
            }
        }
    }
}
