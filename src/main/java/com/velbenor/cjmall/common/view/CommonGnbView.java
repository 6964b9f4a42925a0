/*
 * A top navigation bar that inflates one layout holding nine header variants and shows only the
 * variant picked by an integer type code. setGnb stores the code and maps it to a GNB_TYPE. That
 * type's group index decides which of the nine groups stays visible, and setGnb also remembers
 * that variant's title text view for setGnbTitle. Each variant's click handler sends a click code
 * through GnbClickCodeManager, then goes back in the activity's web view, finishes the activity,
 * cancels a login, or opens home, search or the cart. The cart badge helper reads the stored type,
 * so setGnb should run before setCartCount for the badge style to match the shown variant.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthActivity;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.manager.GnbClickCodeManager;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.CustomNewlineTextView;

import app.databinding.GnbMenuBinding;

import java.util.ArrayList;

public class CommonGnbView extends RelativeLayout {
    private static final String TAG = "CommonGnbView";

    /**
     * The context given at construction; the click handlers cast it to BaseActivity or pass it to
     * navigation and login helpers.
     */
    private Context mContext;

    /**
     * Upper bound shown on the cart badge; any larger count is displayed as this value.
     */
    public static final int MAX_CART_COUNT = 99;

    private GnbClickCodeManager mGnbClickCodeManager;

    /**
     * Once set by disableHistoryBack, nothing in this class resets it. While set, the back buttons
     * finish the activity instead of stepping back in web history; the preview bar's back button
     * ignores it.
     */
    private boolean isDisableHistoryBack = false;

    /**
     * Filled in a fixed order by initGnbViewGroup; a group's 1-based position in this list must
     * match GNB_TYPE.getGroupViewIndex.
     */
    private ArrayList<ViewGroup> gnbViewGroup = new ArrayList<>();

    private CustomNewlineTextView mGnbTitleView;

    private GnbMenuBinding mBinding;
    /**
     * The last code passed to setGnb; read by onClickExtraGnb and by the cart badge helper.
     */
    private int type;

    /**
     * Internal variant identifiers; setGnb translates the public integer codes into these.
     */
    private enum GNB_TYPE {
        NONE,
        SUB,
        GNB_TYPE_PRODUCT_DETAIL,
        LAYER,
        EXTRA,
        LOGIN,
        SEARCH,
        AFFILIATE,
        PREVIEW_CELEBSHOP,
        PREVIEW_NORMAL_OLIVE,
        ;

        /**
         * Returns the 1-based position in gnbViewGroup of the group to show. NONE yields -1, which
         * matches no position, so every group is hidden.
         */
        public int getGroupViewIndex() {
            switch (this) {
                case SUB:
                    return 1;
                case GNB_TYPE_PRODUCT_DETAIL:
                    return 2;
                case LAYER:
                    return 3;
                case EXTRA:
                    return 4;
                case LOGIN:
                    return 5;
                case SEARCH:
                    return 6;
                case AFFILIATE:
                    return 7;
                case PREVIEW_CELEBSHOP:
                    return 8;
                case PREVIEW_NORMAL_OLIVE:
                    return 9;
                default:
                    return -1;
            }
        }
    }

    public interface OnCloseViewButtonClickListener {
        void OnCloseViewButtonClick();
    }

    public CommonGnbView(Context context) {
        super(context);
        this.mContext = context;

        mGnbClickCodeManager = new GnbClickCodeManager(mContext);
        // initView must run first, because initGnbViewGroup reads the groups from the binding that
        // initView creates.
        initView();
        initGnbViewGroup();
    }

    private CustomNewlineTextView getGnbTitleView() {
        return this.mGnbTitleView;
    }

    /**
     *  gnb type 별 visibility 처리를 위해 view의 group을 list에 적용.
     */
    private void initGnbViewGroup() {
        // The add order defines the index mapping: tab bar 1 (SUB), profile 2 (product detail),
        // layer 3, category list 4 (EXTRA), footer 5 (LOGIN), notice 6 (SEARCH), top bar 7
        // (AFFILIATE), search bar 8 (celeb shop preview), banner 9 (olive preview). Reordering
        // these lines changes which header each type shows.
        gnbViewGroup.add(mBinding.gnbTabBar.group);
        gnbViewGroup.add(mBinding.gnbProfile.group);
        gnbViewGroup.add(mBinding.layerGnb.group);
        gnbViewGroup.add(mBinding.gnbCategoryList.group);
        gnbViewGroup.add(mBinding.gnbFooter.group);
        gnbViewGroup.add(mBinding.gnbNotice.group);
        gnbViewGroup.add(mBinding.gnbTopBar.group);
        gnbViewGroup.add(mBinding.gnbSearchBar.group);
        gnbViewGroup.add(mBinding.gnbBanner.group);
    }

    private void initView() {
        // Inflates into this view as the parent and attaches it; setGnbView hands this view to the
        // binding so layout expressions can refer to it.
        mBinding = (GnbMenuBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_gnb_menu, this, true);
        mBinding.setGnbView(this);
    }

    private void setGnbTitleView(CustomNewlineTextView textView) {
        this.mGnbTitleView = textView;
    }

    /**
     * gnb_menu_view에 있는 view들 중 gnb type에 해당하는 group만 보여지도록
     * 나머지 그룹 visibilty.gone
     *
     * @param gnbType
     */
    private void setVisibilityGnbViewGroup(GNB_TYPE gnbType) {
        // The counter starts at 1 to match getGroupViewIndex. For example, LAYER has index 3, so
        // only the third group, layerGnb, becomes VISIBLE and the other eight become GONE.
        int index = 1;
        for (ViewGroup viewGroup : gnbViewGroup) {
            viewGroup.setVisibility(index == gnbType.getGroupViewIndex() ? VISIBLE : GONE);
            index++;
        }
    }

    public void disableHistoryBack() {
        isDisableHistoryBack = true;
    }

    public void hideGnbView() {
        // Hides only the root and keeps the per-type group visibilities, so showGnbView brings
        // back the same variant.
        mBinding.gnbRoot.setVisibility(GONE);
    }

    public boolean isShowGnbView() {
        // isShown also returns false when an ancestor is hidden or the view is not attached, not
        // only when gnbRoot is GONE.
        return mBinding.gnbRoot.isShown();
    }

    public void onClickAffiliateGnb(View view) {
        // Only the close button reacts, and its call is skipped when the context is not a
        // BaseActivity.
        if (view.getId() == R.id.affiliate_gnb_close) {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).onCloseButtonClick();
            }
        }
    }

    public void onClickExtraGnb(View view) {
        // Type 9 shares the EXTRA layout with type 3 but sends no click code; 3 is the click-code
        // category for this layout.
        if (type != 9 ) {
            mGnbClickCodeManager.sendGnbClickCode(3, view.getId(), "click");
        }

        if (view.getId() == R.id.back_btn) {
            // Any exception from the cast or the web view calls is only logged, so on failure the
            // screen stays as it was.
            try {
                // Back steps through web history only when history back is allowed, a web view
                // exists and it can go back; otherwise the activity finishes.
                if (isDisableHistoryBack == false && ((BaseActivity) mContext).getWebView() != null && ((BaseActivity) mContext).getWebView().canGoBack()) {
                    ((BaseActivity) mContext).getWebView().goBack();
                } else {
                    ((BaseActivity) mContext).finish();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onClickLayerGnb : " + e);
            }
        } else if (view.getId() == R.id.extra_gnb_close_btn) {
            ((BaseActivity) mContext).onCloseButtonClick();
            ((BaseActivity) mContext).finish();
        }
    }

    public void onClickLayerGnb(View view) {
        // Category 2 matches setGnb's code for the layer variant; only the back button has further
        // behaviour here.
        mGnbClickCodeManager.sendGnbClickCode(2, view.getId(), "click");

        if (view.getId() == R.id.back_btn) {
            try {
                if (isDisableHistoryBack == false && ((BaseActivity) mContext).getWebView() != null && ((BaseActivity) mContext).getWebView().canGoBack()) {
                    ((BaseActivity) mContext).getWebView().goBack();
                } else {
                    ((BaseActivity) mContext).finish();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onClickLayerGnb : " + e);
            }
        }
    }

    public void onClickLoginLayerGnb(View view) {
        // Category 5 matches the login variant's code in setGnb.
        mGnbClickCodeManager.sendGnbClickCode(5, view.getId(), "click");

        if (view.getId() == R.id.login_extra_gnb_close_btn) {
            // Any exception, such as a missing web view or a URL without a path, ends by finishing
            // the activity.
            try {
                // An empty or null current URL skips the adult checks and finishes the activity.
                if (TextUtils.isEmpty(((BaseActivity) mContext).getWebView().getUrl()) == false) {

                    Uri uri = Uri.parse(((BaseActivity) mContext).getWebView().getUrl());

                    // Because && binds tighter than ||, this reads as: the path starts with either
                    // adult authentication path, or the adultAuthenticationStatus query value
                    // equals "true" in any case. For example, a URL with
                    // ?adultAuthenticationStatus=TRUE cancels the adult login.
                    if (uri.getPath().startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION)
                            || uri.getPath().startsWith(WebUrlConstants.WEB_URL_ADULT_AUTHENTICATION_COMMON)
                            || TextUtils.isEmpty(uri.getQueryParameter("adultAuthenticationStatus")) == false
                            && uri.getQueryParameter("adultAuthenticationStatus").equalsIgnoreCase("true")) {
                        LoginManager.adultLoginCancel(mContext);
                    } else {
                        // When the URL gives no adult hint, the activity class decides: the adult
                        // authentication screen cancels the adult login, the login screen cancels
                        // the common login, and any other screen just finishes.
                        if (mContext instanceof AdultAuthActivity) {
                            LoginManager.adultLoginCancel(mContext);
                        } else if (mContext instanceof LoginActivity) {
                            LoginManager.commonLoginCancel(mContext);
                        } else {
                            ((BaseActivity) mContext).finish();
                        }
                    }
                } else {
                    ((BaseActivity) mContext).finish();
                }
            } catch (Exception e) {
                ((BaseActivity) mContext).finish();
            }
        }
    }

    public void onClickPreviewGnb(View view) {
        // Unlike the other back handlers, this one ignores isDisableHistoryBack and sends no click
        // code.
        if (view.getId() == R.id.back_btn) {
            try {
                if (((BaseActivity) mContext).getWebView() != null && ((BaseActivity) mContext).getWebView().canGoBack()) {
                    ((BaseActivity) mContext).getWebView().goBack();
                } else {
                    ((BaseActivity) mContext).finish();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onClickLayerGnb : " + e);
            }
        } else if (view.getId() == R.id.goto_home_btn) {
            NavigationUtil.gotoMainActivityWithHomeButton(mContext);
        } else if (view.getId() == R.id.search_btn) {
            // Opens search with an empty keyword.
            NavigationUtil.gotoSearchActivity(mContext, "");
        } else if (view.getId() == R.id.cart_btn) {
            // App path identifier that is passed to whichever screen opens the cart.
            String ppid = LiveLogUtil.getAppPath(mContext);
            String targetUrl = WebUrlManager.getCartUrl();

            // Logged-in users go straight to the cart web page. Others go to the native login
            // screen with the cart URL as its target and request code 1000, as every cart button
            // in this class does.
            if (LoginSharedPreference.isLogin(mContext)) {
                NavigationUtil.gotoWebViewActivity(mContext, targetUrl, ppid);
            } else {
                NavigationUtil.gotoNativeLoginActivity(mContext, targetUrl, ppid, 1000);
            }
        }
    }

    public void onClickProductDetailGnb(View view) {
        // Category 7 matches the product-detail code in setGnb. This bar's cart button uses its
        // own id, product_detail_cart_btn.
        mGnbClickCodeManager.sendGnbClickCode(7, view.getId(), "click");

        if (view.getId() == R.id.back_btn) {
            try {
                if (isDisableHistoryBack == false && ((BaseActivity) mContext).getWebView() != null && ((BaseActivity) mContext).getWebView().canGoBack()) {
                    ((BaseActivity) mContext).getWebView().goBack();
                } else {
                    ((BaseActivity) mContext).finish();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onClickLayerGnb : " + e);
            }
        } else if (view.getId() == R.id.goto_home_btn) {
            NavigationUtil.gotoMainActivityWithHomeButton(mContext);
        } else if (view.getId() == R.id.search_btn) {
            NavigationUtil.gotoSearchActivity(mContext, "");
        } else if (view.getId() == R.id.product_detail_cart_btn) {
            String ppid = LiveLogUtil.getAppPath(mContext);
            String targetUrl = WebUrlManager.getCartUrl();

            if (LoginSharedPreference.isLogin(mContext)) {
                NavigationUtil.gotoWebViewActivity(mContext, targetUrl, ppid);
            } else {
                NavigationUtil.gotoNativeLoginActivity(mContext, targetUrl, ppid, 1000);
            }
        }
    }

    public void onClickSubGnb(View view) {
        // Category 1 matches the sub variant; unlike the product-detail and preview bars, this one
        // has no home button branch.
        mGnbClickCodeManager.sendGnbClickCode(1, view.getId(), "click");

        if (view.getId() == R.id.back_btn) {
            try {
                if (isDisableHistoryBack == false && ((BaseActivity) mContext).getWebView() != null && ((BaseActivity) mContext).getWebView().canGoBack()) {
                    ((BaseActivity) mContext).getWebView().goBack();
                } else {
                    ((BaseActivity) mContext).finish();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onClickLayerGnb : " + e);
            }
        } else if (view.getId() == R.id.search_btn) {
            NavigationUtil.gotoSearchActivity(mContext, "");
        } else if (view.getId() == R.id.cart_btn) {
            String ppid = LiveLogUtil.getAppPath(mContext);
            String targetUrl = WebUrlManager.getCartUrl();

            if (LoginSharedPreference.isLogin(mContext)) {
                NavigationUtil.gotoWebViewActivity(mContext, targetUrl, ppid);
            } else {
                NavigationUtil.gotoNativeLoginActivity(mContext, targetUrl, ppid, 1000);
            }
        }
    }

    public void setCartCount(int cartCount) {
        // Updates the badges of the tab bar, profile and search bar groups. The banner badge count
        // is not set here, although setCartImage toggles its visibility.
        setCartCount(mBinding.gnbTabBar.cartCount, cartCount);
        setCartCount(mBinding.gnbProfile.cartCount, cartCount);
        setCartCount(mBinding.gnbSearchBar.cartCount, cartCount);
    }

    /**
     * Cart Image 설정
     *
     * @param isShow true : 장바구니 개수 노출, false : 장바구니 개수 숨김
     */
    public void setCartImage(boolean isShow) {
        // Both branches set the same cart icon; they differ only in the count badge visibility,
        // applied to all four groups.
        if (isShow) {
            mBinding.gnbTabBar.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbTabBar.cartCount.setVisibility(VISIBLE);

            mBinding.gnbProfile.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbProfile.cartCount.setVisibility(VISIBLE);

            mBinding.gnbSearchBar.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbSearchBar.cartCount.setVisibility(VISIBLE);

            mBinding.gnbBanner.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbBanner.cartCount.setVisibility(VISIBLE);
        } else {
            mBinding.gnbTabBar.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbTabBar.cartCount.setVisibility(GONE);

            mBinding.gnbProfile.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbProfile.cartCount.setVisibility(GONE);

            mBinding.gnbSearchBar.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbSearchBar.cartCount.setVisibility(GONE);

            mBinding.gnbBanner.cartIcon.setImageResource(R.drawable.ic_gnb_cart);
            mBinding.gnbBanner.cartCount.setVisibility(GONE);
        }
    }

    public void setGnb(int gnbType) {
        // The code is stored before the switch, so even an unknown code is remembered.
        // onClickExtraGnb and the badge style read it later.
        this.type = gnbType;

        switch (gnbType) {
            case 1:
                setVisibilityGnbViewGroup(GNB_TYPE.SUB);
                setGnbTitleView(mBinding.gnbTabBar.title);
                break;

            case 7:
                setVisibilityGnbViewGroup(GNB_TYPE.GNB_TYPE_PRODUCT_DETAIL);
                setGnbTitleView(mBinding.gnbProfile.title);
                break;

            case 2:
                setVisibilityGnbViewGroup(GNB_TYPE.LAYER);
                setGnbTitleView(mBinding.layerGnb.title);
                break;

            // Codes 3 and 9 share the EXTRA layout and differ only in whether onClickExtraGnb
            // sends a click code.
            case 3:
            case 9:
                setVisibilityGnbViewGroup(GNB_TYPE.EXTRA);
                setGnbTitleView(mBinding.gnbCategoryList.title);
                break;

            // Cases 10, 11 and 6 show their group without choosing a title view. setGnbTitle then
            // keeps writing to whichever view was chosen before, or does nothing if none was
            // chosen.
            case 10:
                setVisibilityGnbViewGroup(GNB_TYPE.PREVIEW_CELEBSHOP);
                break;

            case 11:
                setVisibilityGnbViewGroup(GNB_TYPE.PREVIEW_NORMAL_OLIVE);
                break;

            case 6:
                setVisibilityGnbViewGroup(GNB_TYPE.SEARCH);
                break;

            case 5:
                setVisibilityGnbViewGroup(GNB_TYPE.LOGIN);
                setGnbTitleView(mBinding.gnbFooter.title);
                break;

            case 8:
                setVisibilityGnbViewGroup(GNB_TYPE.AFFILIATE);
                setGnbTitleView(mBinding.gnbTopBar.title);
                break;

            // -1 hides all nine groups.
            case -1:
                setVisibilityGnbViewGroup(GNB_TYPE.NONE);
                break;

            // Any other code changes no visibility and keeps the previous layout.
            default:
                break;
        }
    }

    public void setGnbTitle(String title) {
        // Does nothing until a setGnb call has picked a title view.
        if (getGnbTitleView() != null) {
            // A null, empty or literal "null" (any case) title is shown as an empty string.
            String titleString = (("null".equalsIgnoreCase(title) || TextUtils.isEmpty(title)) ? "" : title);
            getGnbTitleView().setText(titleString);
        }
    }

    public void setHomeTabId(String tabId) {
        if (mGnbClickCodeManager != null) {
            mGnbClickCodeManager.setHomeTabId(tabId);
        }
    }

    public void showGnbView() {
        mBinding.gnbRoot.setVisibility(VISIBLE);
    }

    public void setGnb(int gnbType, String title) {
        // setGnb runs first so that the title goes to the title view of the new layout.
        setGnb(gnbType);
        setGnbTitle(title);
    }

    private TextView setCartCount(TextView view, int cartCount) {
        // Sets the text, badge background and width of one count view and returns the same view.
        // Example: a count of 150 is capped to "99" and, being above 9, gets the wide badge at
        // 19dp. A count of 5 shows "5" on the round badge at 14dp, and zero or a negative count
        // shows "0" at 14dp.
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // Default is the round badge; type 10, the celeb shop preview code from the last setGnb
        // call, switches to that layout's badge family for both widths.
        int cartIconResId = R.drawable.ic_gnb_cart_circle;
        boolean isPreviewCelebShop = false;

        // 셀럽샵 미리보기 GNB는 별도의 배지 이미지를 사용
        if (type == 10) {
            cartIconResId = R.drawable.navi_ic_cart_circle;
            isPreviewCelebShop = true;
        }

        int width = 14;
        String cartCountString = "0";

        if (cartCount > 0) {
            if (cartCount > MAX_CART_COUNT) {
                cartCountString = String.valueOf(MAX_CART_COUNT);
            } else {
                cartCountString = String.valueOf(cartCount);
            }

            // 두 자리 수는 넓은 배지 사용
            if (cartCount > 9) {
                if (isPreviewCelebShop) {
                    cartIconResId = R.drawable.navi_ic_cart_circle_celep_01;
                } else {
                    cartIconResId = R.drawable.ic_gnb_cart_circle_wl;
                }

                width = 19;
            }
        }

        view.setText(cartCountString);
        view.setBackgroundResource(cartIconResId);
        // The width is given in dp and converted to pixels for the current display. The view's own
        // layout params are changed and set again so the new width takes effect.
        params.width = ConvertUtil.dpToPixel(mContext, width);
        view.setLayoutParams(params);

        return view;
    }
}
