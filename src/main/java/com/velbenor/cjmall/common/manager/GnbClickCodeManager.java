/*
 * Sends analytics events for taps on the app's top navigation buttons. sendGnbClickCode reads the
 * current WebView URL when the context is a BaseActivity. It then uses the navigation type code
 * (1, 2, 3, 5 or 7) to pick one of five helper trios. Each trio maps the tapped view id to a
 * live-log click code, a GA action type and a GA depth label. These values fill a GACommonModel
 * event whose category comes from the domain type; on the home domain a dimension carries the tab
 * id stored by setHomeTabId, so that setter must run before a send. Any exception is logged and
 * the event is dropped.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.common.util.OShoppingLog;

public class GnbClickCodeManager {
    private static String TAG = "GnbClickCodeManager";

    private Context mContext;
    /**
     * Added as a GA dimension only when the domain type is 홈; it stays null until setHomeTabId is
     * called.
     */
    private String mHomeTabId;

    public GnbClickCodeManager(Context context) {
        mContext = context;
    }

    /**
     * resId is a view id compared against R.id constants. gnbType values other than 1, 2, 3, 5 and
     * 7 leave clickCode empty and both GA values null, yet an event is still built and sent.
     */
    public void sendGnbClickCode(int gnbType, int resId, String label) {

        try {

            // url stays empty when the context is not a BaseActivity or has no WebView, and a null
            // from getUrl also becomes "". The helpers' contains checks therefore never receive
            // null.
            String url = "";
            String clickCode = "";
            String gaActionType = null;
            String gaDepth = null;

            if (mContext instanceof BaseActivity) {
                WebView webView = ((BaseActivity) mContext).getWebView();
                if (webView != null) {
                    url = webView.getUrl();
                    if (url == null) url = "";
                }
            }

            // GNB 종류별 클릭 코드, GA 값 처리
            switch (gnbType) {
                case 1:
                    clickCode = getSubGnbClickCode(resId, url);
                    gaActionType = getSubGnbGAActionType(resId);
                    gaDepth = getSubGnbGA7depthName(resId);
                    break;

                case 2:
                    clickCode = getLayerGnbClickCode(resId, url);
                    gaActionType = getLayerGnbGAActionType(resId);
                    gaDepth = getLayerGnbGA7depthName(resId);
                    break;

                case 3:
                    clickCode = getExtraGnbClickCode(resId);
                    gaActionType = getExtraGnbGAActionType(resId);
                    gaDepth = getExtraGnbGA7depthName(resId);
                    break;

                case 5:
                    clickCode = getLoginLayerClickCode(resId, url);
                    gaActionType = getLoginLayerGAActionType(resId);
                    gaDepth = getLoginLayerGA7depthName(resId);
                    break;

                case 7:
                    clickCode = getProductGnbClickCode(resId, url);
                    gaActionType = getProductGnbGAActionType(resId);
                    gaDepth = getProductGnbGA7depthName(resId);
                    break;
            }

            // domainType feeds both the event category and the home check below.
            String domainType = LiveLogUtil.getDomainType(mContext);

            // GA7
            GACommonModel currentModel = new GACommonModel();
            currentModel.setEventCategory(domainType, null, null)
                    .setEventAction(null, "header", "상단 navi")
                    .setEventLabel(gaDepth, null);

            // domainType 이 홈일때 Dimensions
            if (TextUtils.equals(domainType, "홈")) {
                // Without an earlier setHomeTabId call, this dimension value is null.
                currentModel.addDimensions(GAKey.HOME_MENUID_89, mHomeTabId);
            }

            // GA7 태깅 전송
            currentModel.sendCommonEventTag(clickCode, label, gaActionType);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGnbClickCode", e);
        }
    }

    /**
     * Stores the id for the home-domain dimension used by later sends; it is never reset between
     * sends.
     */
    public void setHomeTabId(String tabId) {
        mHomeTabId = tabId;
    }

    /**
     * 서브 GNB ga7 action type 값 처리하기
     *
     * @return String
     */
    private String getSubGnbGAActionType(int resId) {

        // Back and search count as a click and cart as a page move; any other id returns null,
        // just as the depth-name helper below does.
        String gaActionType = null;

        if (resId == R.id.back_btn) {
            gaActionType = "클릭";

        } else if (resId == R.id.search_btn) {
            gaActionType = "클릭";

        } else if (resId == R.id.cart_btn) {
            gaActionType = "페이지이동";
        }

        return gaActionType;
    }

    /**
     * 서브 GNB ga7 7depth name 값 처리하기
     *
     * @return String
     */
    private String getSubGnbGA7depthName(int resId) {

        String gaDepth = null;

        if (resId == R.id.back_btn) {
            gaDepth = "이전";

        } else if (resId == R.id.search_btn) {
            gaDepth = "검색";

        } else if (resId == R.id.cart_btn) {
            gaDepth = "장바구니";
        }

        return gaDepth;
    }


    /**
     * 서브 GNB click code 값 처리하기
     */
    private String getSubGnbClickCode(int resId, String url) {
        // Back never depends on the URL. Search and cart check the URL first: the
        // member-info-change and order-complete pages have fixed codes, and other pages get the
        // generic GNB code passed through LiveLogUtil.setDomain. Unmatched ids return an empty
        // string.
        String code = "";
        if (resId == R.id.back_btn) {
            code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_BACK);

        } else if (resId == R.id.search_btn) {
            // MYZONE_MODIFY is tested before ORDER_END, so a URL containing both gets the member
            // code.
            if (url.contains(WebUrlConstants.WEB_URL_MYZONE_MODIFY)) {
                // 회원 - 회원정보변경
                code = LiveLogConstants.USER_MODIFY_SEARCH;
                
            } else if (url.contains(WebUrlConstants.WEB_URL_ORDER_END)) {
                // 주문/결제 - 결제완료
                code = LiveLogConstants.ORDER_END_SEARCH;
                
            } else {
                // 기본
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_SEARCH);
            }

        } else if (resId == R.id.cart_btn) {
            if (url.contains(WebUrlConstants.WEB_URL_MYZONE_MODIFY)) {
                // 회원 - 회원정보변경
                code = LiveLogConstants.USER_MODIFY_CART;

            } else if (url.contains(WebUrlConstants.WEB_URL_ORDER_END)) {
                // 주문/결제 - 결제완료
                code = LiveLogConstants.ORDER_END_CART;

            } else {
                // 기본
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_CART);
            }
        }

        return code;
    }

    /**
     * Layer GNB ga7 action type 값 처리하기
     *
     * @return String
     */
    private String getLayerGnbGAActionType(int resId) {
        // The layer GNB recognizes only the back button; every other id yields null here and in
        // the depth-name helper.
        String gaActionType = null;

        if (resId == R.id.back_btn) {
            gaActionType = "클릭";
        }

        return gaActionType;
    }


    /**
     * Layer GNB ga7 7depth name 값 처리하기
     *
     * @return String
     */
    private String getLayerGnbGA7depthName(int resId) {
        String gaDepth = null;

        if (resId == R.id.back_btn) {
            // 이전
            gaDepth = "이전";
        }

        return gaDepth;
    }

    /**
     * 레이어 GNB click code 값 처리하기
     *
     * @return String
     */
    private String getLayerGnbClickCode(int resId, String url) {
        // The checks run in order: order page, then cart, then default. A URL containing both the
        // order and cart paths therefore gets ORDER_PAGE_BACK. The order-page constant is used as
        // is, while the cart and default codes go through LiveLogUtil.setDomain.
        String code = "";
        if (resId == R.id.back_btn) {
            if (url.contains(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN)) {
                // 주문/결제 - 주문서
                code = LiveLogConstants.ORDER_PAGE_BACK;

            } else if (url.contains(WebUrlConstants.WEB_URL_CART)) {
                // 주문/결제 - 장바구니
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.CART_BACK);

            } else {
                // 기본
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_BACK);
            }
        }

        return code;
    }

    /**
     * 일반 GNB ga7 action type 값 처리하기
     *
     * @return String
     */
    private String getExtraGnbGAActionType(int resId) {
        // Back and the extra GNB close button both count as clicks; their depth labels are 이전 and
        // 닫기.
        String gaActionType = null;

        if (resId == R.id.back_btn) {
            gaActionType = "클릭";

        } else if (resId == R.id.extra_gnb_close_btn) {
            gaActionType = "클릭";
        }

        return gaActionType;
    }


    /**
     * 일반 GNB ga7 7depth name 값 처리하기
     *
     * @return String
     */
    private String getExtraGnbGA7depthName(int resId) {
        String gaDepth = null;

        if (resId == R.id.back_btn) {
            gaDepth = "이전";

        } else if (resId == R.id.extra_gnb_close_btn) {
            gaDepth = "닫기";
        }

        return gaDepth;
    }

    /**
     * 일반 GNB click code 값 처리하기
     */
    private String getExtraGnbClickCode(int resId) {
        // No URL is needed here: both recognized buttons map straight to generic codes through
        // LiveLogUtil.setDomain, and other ids give an empty string.
        String code = "";
        if (resId == R.id.back_btn) {
            code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_BACK);

        } else if (resId == R.id.extra_gnb_close_btn) {
            code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_CLOSE);
        }

        return code;
    }

    /**
     * 로그인 레이어 GNB ga7 action type값 처리하기
     */
    private String getLoginLayerGAActionType(int resId) {
        // The login layer recognizes only its own close button, which counts as a click labelled
        // 닫기; other ids give null.
        String gaActionType = null;

        if (resId == R.id.login_extra_gnb_close_btn) {
            gaActionType = "클릭";
        }

        return gaActionType;
    }


    /**
     * 로그인 레이어 GNB ga7 7depth name 값 처리하기
     */
    private String getLoginLayerGA7depthName(int resId) {
        String gaDepth = null;

        if (resId == R.id.login_extra_gnb_close_btn) {
            gaDepth = "닫기";
        }

        return gaDepth;
    }

    /**
     * 레이어 로그인 GNB click code 값 처리하기
     */
    private String getLoginLayerClickCode(int resId, String url) {
        String code = "";

        // The first matching URL wins, in this order: the two login URLs, find-id, find-password,
        // then the three join pages, each with a fixed code. Any other URL falls back to the
        // generic close code through LiveLogUtil.setDomain.
        if (resId == R.id.login_extra_gnb_close_btn) {

            if (url.contains(WebUrlConstants.WEB_URL_LOGIN) || url.contains(WebUrlConstants.WEB_URL_LOGIN_COMMON)) {
                // 로그인 - 로그인
                code = LiveLogConstants.USER_LOGIN_GNB_CLOSE;

            } else if (url.contains(WebUrlConstants.WEB_URL_FINDID)) {
                // 아이디/비밀번호찾기 - 아이디찾기
                code = LiveLogConstants.USER_FINDID_GNB_CLOSE;

            } else if (url.contains(WebUrlConstants.WEB_URL_FINDPW)) {
                // 아이디/비밀번호찾기 - 비밀번호찾기
                code = LiveLogConstants.USER_FINDPW_GNB_CLOSE;

            } else if (url.contains(WebUrlConstants.WEB_URL_MEMBER_JOIN)) {
                // 회원 - 회원가입게이트
                code = LiveLogConstants.USER_JOIN_GATE_CLOSE;

            } else if (url.contains(WebUrlConstants.WEB_URL_JOIN_SIMPLE)) {
                // 회원 - 간편가입
                code = LiveLogConstants.USER_JOIN_SIMPLE_CLOSE;

            } else if (url.contains(WebUrlConstants.WEB_URL_JOIN_CJONE)) {
                // 회원 - CJ원아이디가입
                code = LiveLogConstants.USER_JOIN_CJONE_CLOSE;

            } else {
                // 기본
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_CLOSE);
            }
        }

        return code;
    }

    /**
     * 상품 GNB ga7 action type 값 처리하기
     *
     * @return String
     */
    private String getProductGnbGAActionType(int resId) {
        String gaActionType = null;

        // Home and the product cart button count as page moves, while back and search count as
        // clicks; other ids give null.
        if (resId == R.id.back_btn) {
            gaActionType = "클릭";

        } else if (resId == R.id.search_btn) {
            gaActionType = "클릭";

        } else if (resId == R.id.goto_home_btn || resId == R.id.product_detail_cart_btn) {
            gaActionType = "페이지이동";
        }

        return gaActionType;
    }


    /**
     * 상품 GNB ga7 7depth name 값 처리하기
     *
     * @return String
     */
    private String getProductGnbGA7depthName(int resId) {
        String gaDepth = null;

        if (resId == R.id.back_btn) {
            gaDepth = "이전";

        } else if (resId == R.id.search_btn) {
            gaDepth = "검색";

        } else if (resId == R.id.goto_home_btn) {
            gaDepth = "BI";

        } else if (resId == R.id.product_detail_cart_btn) {
            gaDepth = "장바구니";
        }

        return gaDepth;
    }

    /**
     * 상품 상세 GNB click code 값 처리하기
     */
    private String getProductGnbClickCode(int resId, String url) {
        String code = "";

        // Back ignores the URL. Home, search and cart each test the single product detail URL
        // first, then either mocode form (legacy or current), and only then fall back to a generic
        // code through LiveLogUtil.setDomain.
        if (resId == R.id.back_btn) {
            code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_BACK);

        } else if (resId == R.id.goto_home_btn) {
            // Example: tapping home on a single product detail URL gives PRODUCT_DETAIL_HOME,
            // while a URL matching neither check gives the setDomain result for GNB_HOME.
            if (WebUrlManager.isSingleProductDetailUrl(url)) {
                code = LiveLogConstants.PRODUCT_DETAIL_HOME;

            } else if (WebUrlManager.isMocodeProductDetailLegacyUrl(url) || WebUrlManager.isMocodeProductDetailUrl(url)) {
                code = LiveLogConstants.PRODUCT_MOCODE_HOME;

            } else {
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_HOME);
            }

        } else if (resId == R.id.search_btn) {
            if (WebUrlManager.isSingleProductDetailUrl(url)) {
                code = LiveLogConstants.PRODUCT_DETAIL_SEARCH;

            } else if (WebUrlManager.isMocodeProductDetailLegacyUrl(url) || WebUrlManager.isMocodeProductDetailUrl(url)) {
                code = LiveLogConstants.PRODUCT_MOCODE_SEARCH;

            } else {
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_SEARCH);
            }

        } else if (resId == R.id.product_detail_cart_btn) {
            if (WebUrlManager.isSingleProductDetailUrl(url)) {
                code = LiveLogConstants.PRODUCT_DETAIL_CART;

            } else if (WebUrlManager.isMocodeProductDetailLegacyUrl(url) || WebUrlManager.isMocodeProductDetailUrl(url)) {
                code = LiveLogConstants.PRODUCT_MOCODE_CART;

            } else {
                code = LiveLogUtil.setDomain(mContext, LiveLogConstants.GNB_CART);
            }
        }

        // An unrecognized id returns an empty code, which sendGnbClickCode still sends.
        return code;
    }
}
