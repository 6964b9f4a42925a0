/*
 * Fills one product row from a TvModuleItemTuple and handles its click actions. setData is the
 * entry point. It caches the tuple and several of its fields, then sets the image, name, price,
 * benefit flag, button preset, visibility by the program open-grade code and the screen-reader
 * description, in that order. Each public onClick method reads the cached fields, sends a GA
 * module event built by createGA and may open a web view, the login screen or the order web view.
 * setData must run before createGA or any click handler, because they dereference mTvModuleItem.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.CommonBenefitLegacyManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.util.HashMapBuilder;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.webview.OrderWebView;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.NextBroadcastModel;
import com.velbenor.cjmall.module.model.NextBroadcastModel.ItemPriceInfo;
import com.velbenor.cjmall.module.model.NextBroadcastModel.TvModuleItemTuple;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;

import app.databinding.ViewNextBroadcastNonMainRowBinding;

public class NextBroadcastNonMainRowView extends RelativeLayout {
    private static final String TAG = NextBroadcastNonMainRowView.class.getSimpleName();

    private static final int MAX_BENEFIT_MILEAGE = 9999;
    /**
     * Upper bound for the parsed price. setPrice hides the unit view m when the price is above it,
     * e.g. 123,456,789 > 99,999,999.
     */
    private static final int MAX_PRICE = 99999999;

    /**
     * Assigned in initView, which the constructor calls, so it is non-null in every other method.
     */
    private ViewNextBroadcastNonMainRowBinding mBinding;

    private String mHomeTabId;

    private String mHomeTabClickCd;                     // 홈탭 클릭코드(URL에 rpic로 추가)
    private String mAppPath;                            // appPath(NavigationUtil 호출 시 전달)
    private String mItemCd;                             // 상품 코드
    private String mItemName;                           // 상품명
    private String mItemTypeCode;                       // 상품 타입 코드
    private String mChannelCode;                        // 채널 코드
    private String mPgmCd;                              // 방송 프로그램 코드
    private String mPgmNm;                              // 방송 프로그램명
    private String mBaseClickCd;                        // 각 상품별 클릭코드
    private String mItemDetailUrl;                      // 상품 상세 URL
    private String mCompareUrl;                         // 비교상품 URL
    private String mSimpleOrderUrl;                     // 간편구매 URL

    /**
     * Kept whole because createGA, showOrderWebView and the product click handlers read fields
     * that are not copied into the String fields above.
     */
    private TvModuleItemTuple mTvModuleItem;            // view model

    /**
     * Inflates the layout at once, so the binding is ready before setData or setSpaceMargin can be
     * called.
     */
    public NextBroadcastNonMainRowView(Context context) {
        super(context);
        initView();
    }

    /**
     * Builds a fresh GA model on each call from mHomeTabId and mTvModuleItem. It throws if setData
     * has not run yet, and when mTvModuleItem.rmItempriceInfo is null.
     */
    private GAModuleModel createGA() {
        HashMapBuilder<String, String> dimensions = new HashMapBuilder<>();
        // Program code, name and item code go in as numbered custom dimensions. The program type
        // is always the fixed Korean string shown here, whatever the tuple holds.
        dimensions.add(GAKey.EVENT_PRODUCT_PGMCD_103, mTvModuleItem.pgmCd)
                .add(GAKey.EVENT_PRODUCT_PGMNM_104, mTvModuleItem.pgmNm)
                .add(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "오쇼핑라이브")
                .add(GAKey.EVENT_MOCODE_ITEMCD_107, mTvModuleItem.rmItempriceInfo.itemCode);

        // The arguments are positional, and the null slots are left unset for this module.
        return new GAModuleModel().setModuleEventTagData(
                mHomeTabId,
                mTvModuleItem.dpTmplNo,
                mTvModuleItem.dpModuleTpCd,
                mTvModuleItem.dpDesc,
                mTvModuleItem.moduleAdminSeq,
                null,
                null,
                mTvModuleItem.moduleDpSeq,
                null
        ).addDimensions(dimensions);
    }

    /**
     * 혜택 초기화
     */
    private void initBenefitView() {
        // Empties view a, which setBenefit then passes as the flag view, so benefit text from an
        // earlier setData call does not carry over.
        mBinding.a.setText("");
    }

    /**
     * 뷰 셋팅
     */
    private void initView() {
        // Attaches the inflated layout to this RelativeLayout, so the row's children live inside
        // this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_next_broadcast_non_main_row, this, true);
        // Runs only after inflate, when mBinding is non-null.
        mBinding.b(this);
    }

    /**
     * 방송시간 30분 이전 체크
     */
    private boolean isPrevious30Minutes(long time) {
        // Uses server-corrected time rather than the device clock, so the 30-minute window does
        // not shift with the phone's time setting.
        long now = CommonUtil.getFixedTimeMillisWithServer(getContext());
        if (now < time) {
            // Integer division drops the seconds. A start 30 min 59 s ahead (1,859,000 ms) gives
            // 30 and returns true, and 31 minutes ahead gives 31 and returns false. A start time
            // at or before now returns false without reaching this line.
            long d = Math.abs(time - now) / (60 * 1000);
            if (d <= 30) {
                return true;
            }
        }
        return false;
    }

    /**
     * 혜택정보 값 셋팅
     *
     * @param priceInfo 혜택정보
     */
    private void setBenefit(ItemPriceInfo priceInfo) {
        // Clears view a first, so the builder below starts from empty text even if it sets
        // nothing.
        initBenefitView();
        // Every benefit field of priceInfo is passed through unchanged, and priceInfo must be
        // non-null. The manager writes the result into view a.
        new CommonBenefitLegacyManager.Builder()
                .flagView(mBinding.a)
                .coupon(priceInfo.coupon)
                .spCoupon(priceInfo.spCoupon)
                .etvAddMileage(priceInfo.etvAddMileage)
                .lumpsumPromotion(priceInfo.lumpsumPromotion)
                .isFreeDelivery(priceInfo.isFreeDelivery)
                .mileagePrice(priceInfo.mileagePrice)
                .cjOnePointPrice(priceInfo.cjOnePointPrice)
                .isContainStroke(false)
                .build()
                .setCommonBenefit(getContext());
    }

    /**
     * 혜택정보 최대 마일리지일 때 폰트 크기 다시 셋팅
     *
     * @param mileage 마일리지 값
     */
    private void setBenefitTextSize(String mileage) {
        try {
            if (TextUtils.isEmpty(mBinding.a.getText().toString())) {
                return;
            }

            final String MORE_MILEAGE = getContext().getResources().getString(R.string.flag_mileage_benefit_more);

            if (mBinding.a.getText().toString().startsWith(MORE_MILEAGE)) {
                if (ConvertUtil.convertToInt(mileage) > MAX_BENEFIT_MILEAGE) {
                    mBinding.a.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getContext().getResources().getDimension(R.dimen.font_2)
                    );
                } else {
                    mBinding.a.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getContext().getResources().getDimension(R.dimen.font_3)
                    );
                }
            } else {
                mBinding.a.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getContext().getResources().getDimension(R.dimen.font_3)
                );
            }
        } catch (Exception e) {
            mBinding.a.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.font_3)
            );
        }
    }

    /**
     * 방송 구매가능
     * - 상담신청, 바로구매 등 비활성화
     */
    private void setBroadcastingOrderButton() {
        // Each of the four button presets makes exactly one of o, d, h and b visible. View c can
        // be visible only in the counsel preset.
        mBinding.o.setVisibility(GONE);
        mBinding.d.setVisibility(GONE);
        mBinding.c.setVisibility(GONE);
        mBinding.h.setVisibility(GONE);
        mBinding.b.setVisibility(VISIBLE);
    }

    /**
     * 휴대폰 가격 셋팅
     *
     * @param priceInfo 가격 정보
     */
    private void setCellPhonePrice(ItemPriceInfo priceInfo) {
        String customerPrice = priceInfo.customerPrice;
        String salePrice = priceInfo.hpSalePrice;

        // The whole price group l is hidden only when both prices are empty. Otherwise one of them
        // is shown.
        if (CommonUtil.isPriceEmpty(customerPrice)
                && CommonUtil.isPriceEmpty(salePrice)) {
            mBinding.l.setVisibility(GONE);
        } else {
            mBinding.l.setVisibility(VISIBLE);
            mBinding.k.setVisibility(View.GONE);

            // This check uses isEmpty while the outer test uses isPriceEmpty, so a sale price that
            // is non-empty goes to setPrice. setPrice then hides l again if isPriceEmpty holds for
            // it.
            if (!CommonUtil.isEmpty(salePrice)) {
                // Writes to the shared model object, so the change stays on priceInfo after this
                // call and affects the unit that setPriceUnit later picks for it.
                priceInfo.onlyUnitYn = false;
                setPrice(priceInfo, salePrice);
            } else {
                if (!CommonUtil.isPriceEmpty(customerPrice)) {
                    setPrice(priceInfo, customerPrice);
                }
            }
        }
    }

    /**
     * 상담신청 버튼 노출
     * - 간편구매 비활성화
     * - 상담신청 활성화
     * - 비교상품 URL이 있으면 활성화
     * - 바로구매 비활성화
     */
    private void setCounselButton() {
        // View c is shown only when the tuple had a compare URL, which matches the early return in
        // onClickCompareBtn.
        mBinding.o.setVisibility(GONE);
        mBinding.d.setVisibility(VISIBLE);
        mBinding.c.setVisibility(TextUtils.isEmpty(mCompareUrl) ? GONE : VISIBLE);
        mBinding.h.setVisibility(GONE);
        mBinding.b.setVisibility(GONE);
    }

    /**
     * 바로구매 버튼 노출
     * - 간편구매 비활성화
     * - 상담신청 비활성화
     * - 비교상품 비활성화
     * - 바로구매 활성화
     */
    private void setGeneralOrderButtoon() {
        mBinding.o.setVisibility(GONE);
        mBinding.d.setVisibility(GONE);
        mBinding.c.setVisibility(GONE);
        mBinding.h.setVisibility(VISIBLE);
        mBinding.b.setVisibility(GONE);
    }

    /**
     * 상품 이미지 셋팅
     *
     * @param tuple 상품 정보
     */
    private void setImage(TvModuleItemTuple tuple) {
        // The detail URL gets the home-tab click code appended as rpic before it is handed over as
        // the image's link.
        String linkUrl = CommonUtil.appendRpic(tuple.itemDetailUrl, tuple.homeTabClickCd);

        // Image loading is handed to AdultAuthentication, together with the harm grade, the user's
        // age and adult flag from cookies, the image and link URLs, and click codes. This view
        // never loads mBinding.e itself.
        new AdultAuthentication.Builder()
                .harmGrade(tuple.rmItempriceInfo.harmGrd)
                .moduleType("DM0050A_NON_MAIN")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(tuple.itemImgUrl)
                .linkUrl(linkUrl)
                .hometabClickCode(tuple.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(tuple.tcmdClickCd)
                .imageView(mBinding.e)
                .harmGradeImageRes(R.drawable.adult_product)
                .build()
                .certificate(getContext());
    }

    /**
     * 상품명 셋팅
     *
     * @param name 상품명
     */
    private void setItemName(String name) {
        mBinding.g.setText(name);
    }

    /**
     * 버튼 셋팅
     * - 바로구매
     * - 간편구매
     * - 상담신청
     * - 방송구매 가능
     * - 비교상품
     */
    private void setOrderButton(TvModuleItemTuple tuple) {
        // Login state is read at bind time, so a later login does not change the preset until
        // setData runs again.
        boolean isLogin = LoginSharedPreference.isLogin(getContext());
        // Reads the raw flag, unlike setPriceInfo, which passes it with contact2ndYn and the item
        // type to CommonUtil.isCounselItem.
        boolean isCounselItem = tuple.rmItempriceInfo.isCounselItem;

        // Only open-grade "04" depends on the broadcast start time bdStrDtm.
        if (TextUtils.equals("04", tuple.pgmOpenGrdCd)) {
            // Inside the last 30 minutes before start, a counsel item gets the counsel preset
            // whatever the login state. Otherwise a logged-out user gets the simple-order preset
            // and a logged-in user the general one.
            if (isPrevious30Minutes(tuple.bdStrDtm)) {
                if (!isLogin) {     // 방송 30분 전 미로그인
                    if (isCounselItem) {
                        setCounselButton();
                    } else {
                        setSimpleOrderButton();
                    }
                } else {           // 로그인
                    if (isCounselItem) {
                        setCounselButton();
                    } else {
                        setGeneralOrderButtoon();
                    }
                }
            } else {    // 방송 30분 전보다 이전, 또는 방송 시작 이후
                // Covers both a start more than 30 minutes away and a start already reached.
                setBroadcastingOrderButton();
            }
        } else {
            // Any other grade, empty included, uses the same login and counsel matrix with no time
            // check.
            if (!isLogin) {
                if (isCounselItem) {
                    setCounselButton();
                } else {
                    setSimpleOrderButton();
                }
            } else {
                if (isCounselItem) {
                    setCounselButton();
                } else {
                    setGeneralOrderButtoon();
                }
            }
        }
    }

    /**
     * 가격 셋팅
     */
    private void setPrice(ItemPriceInfo priceInfo, String customerPrice) {
        // Hides the whole price group and leaves j, k and m as they were.
        if (CommonUtil.isPriceEmpty(customerPrice)) {
            mBinding.l.setVisibility(GONE);
            return;
        }

        mBinding.l.setVisibility(View.VISIBLE);
        mBinding.j.setVisibility(View.VISIBLE);
        // View k is hidden because the numeric price in j replaces it. The counsel and rental
        // paths show k instead.
        mBinding.k.setVisibility(View.GONE);

        // 3자리수마다 , 붙이기
        mBinding.j.setText(ConvertUtil.getCommaString(customerPrice));

        // 가격 단위 셋팅(원, 등..)
        if (MAX_PRICE < ConvertUtil.getIntegerParse(customerPrice, 0)) {
            // For example "123456789" parses above MAX_PRICE and shows no unit, while "42678"
            // shows "42,678" in j followed by the unit from setPriceUnit.
            mBinding.m.setVisibility(View.GONE);
        } else {
            setPriceUnit(priceInfo);
        }
    }

    /**
     * 가격 타이틀 값 셋팅
     *
     * @param priceInfo 가격 정보
     */
    private void setPriceInfo(ItemPriceInfo priceInfo) {
        // A null priceInfo only hides the price group. setData has already dereferenced
        // rmItempriceInfo before this runs, though.
        if (priceInfo == null) {
            mBinding.l.setVisibility(GONE);
            return;
        }

        try {
            mBinding.l.setVisibility(VISIBLE);

            // 상담상품 체크
            if (CommonUtil.isCounselItem(getContext(),
                    priceInfo.isCounselItem,
                    priceInfo.contact2ndYn,
                    priceInfo.itemTypeCode)) {

                // String form of the sale price, used to check for an empty price before the
                // rental path is chosen.
                String rentalSalePrice = String.valueOf(priceInfo.hpSalePrice);  // 렌탈 판매가

                // 렌탈상품 경우는 판매가 표기
                if (CommonUtil.isRentalItemTypeCode(getContext(), priceInfo.itemTypeCode)
                        && !CommonUtil.isPriceEmpty(rentalSalePrice)) {
                    // A rental item with a sale price shows the monthly price rather than the
                    // counsel text.
                    setRentalPrice(priceInfo);
                } else {                        // 그외 상담 상품
                    // Other counsel items, including rentals without a sale price, show only the
                    // counsel string in k, with j and m hidden.
                    mBinding.j.setVisibility(GONE);
                    mBinding.m.setVisibility(GONE);
                    mBinding.k.setVisibility(VISIBLE);
                    mBinding.k.setText(getContext().getString(R.string.product_counsel));
                }
            } else if (CommonUtil.isCellPhoneItemTypeCode(this.getContext(), priceInfo.itemTypeCode)) { // 휴대폰 상품
                // Phone items take their price from hpSalePrice or customerPrice in
                // setCellPhonePrice.
                setCellPhonePrice(priceInfo);
            } else {      // 일반
                // All remaining items show customerPrice.
                String customerPrice = priceInfo.customerPrice;
                setPrice(priceInfo, customerPrice);
            }
        } catch (Exception e) {
            // Any exception from the branches above hides the whole price group instead of leaving
            // it partly filled.
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.l.setVisibility(GONE);
        }
    }

    /**
     * 가격과 가격개월 셋팅
     *
     * @param priceInfo
     */
    private void setPriceUnit(ItemPriceInfo priceInfo) {
        String priceUnit;

        // When item type code is non-empty, the type-aware overload is used. Otherwise only the
        // onlyUnitYn flag decides the unit.
        if (!TextUtils.isEmpty(priceInfo.itemTypeCode)) {
            priceUnit = CommonUtil.getPriceUnit(getContext(), priceInfo.itemTypeCode, priceInfo.onlyUnitYn);
        } else {
            priceUnit = CommonUtil.getPriceUnit(getContext(), priceInfo.onlyUnitYn);
        }

        mBinding.m.setVisibility(View.VISIBLE);
        mBinding.m.setText(priceUnit);
    }

    /**
     * 방송 공개 등급 코드에 따라 상품 정보 노출 변경
     */
    private void setProductInfoVisibility(TvModuleItemTuple tuple) {
        // A missing code shows price, benefit and view i, the same as "01", "04" and the default
        // case.
        if (TextUtils.isEmpty(tuple.pgmOpenGrdCd)) {
            mBinding.l.setVisibility(VISIBLE);
            mBinding.a.setVisibility(VISIBLE);
            mBinding.i.setVisibility(VISIBLE);
            return;
        }

        switch (tuple.pgmOpenGrdCd) {
            // "00" leaves the visibility that setPriceInfo and setBenefit set unchanged.
            case "00":
                break;
            case "01":
                mBinding.l.setVisibility(VISIBLE);
                mBinding.a.setVisibility(VISIBLE);
                mBinding.i.setVisibility(VISIBLE);
                break;
            // INVISIBLE rather than GONE keeps the space of the hidden views, so the row layout
            // does not shift.
            case "02":
                mBinding.l.setVisibility(INVISIBLE);
                mBinding.a.setVisibility(INVISIBLE);
                mBinding.i.setVisibility(INVISIBLE);
                break;
            case "03":
                mBinding.l.setVisibility(INVISIBLE);
                mBinding.a.setVisibility(INVISIBLE);
                mBinding.i.setVisibility(INVISIBLE);
                // Runs after setItemName in setData, so the program name replaces the item name in
                // g, and setVoiceAssistantMessage reads that program name.
                setItemName(tuple.pgmNm);
                break;
            case "04":
                mBinding.l.setVisibility(VISIBLE);
                mBinding.a.setVisibility(VISIBLE);
                mBinding.i.setVisibility(VISIBLE);
                break;
            default:
                mBinding.l.setVisibility(VISIBLE);
                mBinding.a.setVisibility(VISIBLE);
                mBinding.i.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 렌탈 가격 셋팅
     *
     * @param priceInfo 가격 정보
     */
    private void setRentalPrice(ItemPriceInfo priceInfo) {
        // Shows the string resource R.string.month in k next to the comma-formatted sale price in
        // j.
        mBinding.l.setVisibility(VISIBLE);
        mBinding.k.setVisibility(View.VISIBLE);
        mBinding.k.setText(getContext().getResources().getString(R.string.month));

        String rentalSalePrice = String.valueOf(priceInfo.hpSalePrice);  // 렌탈 판매가

        // 3자리수마다 , 붙어
        mBinding.j.setText(ConvertUtil.getCommaString(rentalSalePrice));
        // Forces the full unit form for rentals. Like setCellPhonePrice, it writes the change onto
        // the shared priceInfo.
        priceInfo.onlyUnitYn = false;
        setPriceUnit(priceInfo);
    }

    /**
     * 간편구매 버튼 노출
     * - 간편구매 활성화
     * - 상담신청 비활성화
     * - 비교상품 비활성화
     * - 바로구매 비활성화
     */
    private void setSimpleOrderButton() {
        // Makes only o visible.
        mBinding.o.setVisibility(VISIBLE);
        mBinding.d.setVisibility(GONE);
        mBinding.c.setVisibility(GONE);
        mBinding.h.setVisibility(GONE);
        mBinding.b.setVisibility(GONE);
    }

    /**
     * 스크린 리더를 위해 가격에 대한 String 값 셋팅
     * - 예) 상품명, 판매가, 값, "42,678원", 혜택, "원쁠쿠폰, 얼리버드, 카드5%"
     */
    private void setVoiceAssistantMessage() {
        // With no screen reader running, no content description is set at all.
        if( !AppUtil.isScreenReaderEnabled( getContext() ) ) {
            return;
        }

        String strContentDesc = "";

        strContentDesc += mBinding.g.getText().toString();

        // Uses k's text when it is shown, such as the counsel or month string. Otherwise it uses
        // the sale-price label.
        if( CommonUtil.isTextViewVisibleAndNotEmpty( mBinding.k ) ) {
            strContentDesc += ", " + mBinding.k.getText().toString();
        } else {
            strContentDesc += ", " + getContext().getString(R.string.dm0050_title_sale_price);
        }

        if( CommonUtil.isTextViewVisibleAndNotEmpty( mBinding.j ) ) {
            strContentDesc += " " + mBinding.j.getText().toString();
        }

        if( CommonUtil.isTextViewVisibleAndNotEmpty( mBinding.m ) ) {
            strContentDesc += " " + mBinding.m.getText().toString();
        }

        if( CommonUtil.isTextViewVisibleAndNotEmpty( mBinding.a ) ) {
            strContentDesc += ", " + mBinding.a.getText().toString();
        }

        OShoppingLog.DEBUG_LOG( TAG, strContentDesc );

        // For name "Kettle", label L, price "42,678", unit U and benefit text B, the description
        // is "Kettle, L 42,678 U, B". Parts whose views are hidden or empty are left out.
        mBinding.n.setContentDescription( strContentDesc );
    }

    /**
     * 바로구매 WebView 호출
     */
    private void showOrderWebView() {
        // The order web view is reached only through a BaseActivity context. With any other
        // context nothing opens, though onClickOrderBtn still sends its GA event.
        if (getContext() instanceof BaseActivity) {
            OrderWebView orderWebView = ((BaseActivity) getContext()).getOrderWebView();

            HashMap<String, String> params = new HashMap<>();
            params.put("itemCode", mItemCd);                // 상품 코드
            params.put("channelCode", mChannelCode);        // 채널 코드
            params.put("prefixClickCode", mBaseClickCd);    // 클릭 코드
            params.put("rPIC", mHomeTabClickCd);

            // The product list name joins the Korean home-tab prefix with the tab id.
            params.put("productlist", "홈탭_" + mHomeTabId);

            GAUtil gaUtil = new GAUtil();
            // The category and action strings are built with the same module fields that createGA
            // uses, so the web view's tracking matches the module events.
            String gacategory = gaUtil.eventCategory("홈", mHomeTabId, mTvModuleItem.dpTmplNo);
            params.put("gacategory", gacategory);
            String moduleSeq = gaUtil.convertSeqFormat(mTvModuleItem.moduleAdminSeq);
            String gaaction = gaUtil.eventAction(moduleSeq, mTvModuleItem.dpModuleTpCd, mTvModuleItem.dpDesc);
            params.put("gaaction", gaaction);

            String ga4depth = gaUtil.convertSeqFormat(mTvModuleItem.moduleDpSeq);
            params.put("ga4depth", ga4depth);
            // The key is sent with a null value rather than left out.
            params.put("ga7depth", null);

            orderWebView.show(params, false);
        }
    }

    /**
     * 방송 구매가능 버튼 클릭
     */
    public void onClickBroadcastingOrderBtn() {
        // Only sends a GA event, with no navigation.
        String element = mBaseClickCd + "sublive__";

        createGA()
                .sendModuleEventTag("구매|생방송중구매가능", "대표 외", "클릭", "click", element);
    }

    /**
     * 비교상품 버튼 클릭시 처리
     */
    public void onClickCompareBtn() {
        // With no compare URL, neither navigation nor the GA event happens.
        if (TextUtils.isEmpty(mCompareUrl)) {
            return;
        }

        // Every navigation from this row appends the home-tab click code as rpic and passes
        // mAppPath.
        String url = CommonUtil.appendRpic(mCompareUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url, mAppPath);

        String element = mBaseClickCd + "sublink__";

        createGA()
                .sendModuleEventTag("구매|비교상품", "대표 외", "클릭", "click", element);
    }

    /**
     * 상담신청 버튼 클릭시 처리
     */
    public void onClickCounselBtn() {
        // An empty detail URL cancels both navigation and the GA event.
        if (TextUtils.isEmpty(mItemDetailUrl)) {
            return;
        }

        String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url, mAppPath);

        String element = mBaseClickCd + "subapply__";

        createGA()
                .sendModuleEventTag("구매|상담신청", "대표 외", "클릭", "click", element);
    }

    /**
     * 바로구매 버튼 클릭시 처리
     */
    public void onClickOrderBtn() {
        showOrderWebView();

        String element = mBaseClickCd + "subbuy__";

        createGA()
                .sendModuleEventTag("구매|바로구매", "대표 외", "클릭", "click", element);
    }

    /**
     * 상품 이미지 클릭시 처리
     */
    public void onClickProductImage() {
        if (TextUtils.isEmpty(mItemDetailUrl)) {
            return;
        }

        // Falls back to an empty category code when the tuple has no itemTpCd.
        String mainCategoryCode = (mTvModuleItem.itemTpCd != null) ? mTvModuleItem.itemTpCd.code : "";
        String itemCode = mTvModuleItem.rmItempriceInfo.itemCode;
        String itemName = mTvModuleItem.getItemName();
        String channelCode = mTvModuleItem.rmItempriceInfo.channelCode;
        String itemTypeCode = mTvModuleItem.itemTypeCd;
        String element = mBaseClickCd + "subimg__";

        // The GA event and the ecommerce data are sent before navigation starts.
        createGA()
                .setGALinkTpNItemInfo(mainCategoryCode, itemCode, itemName)
                .sendModuleEventTag("상품 이미지", "대표 외", "페이지이동", "click", element)
                .sendModuleEcommerce(mHomeTabId, itemCode, itemName, channelCode, itemTypeCode);

        String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url, mAppPath);
    }

    /**
     * 상품 정보 클릭시 처리
     */
    public void onClickProductInfo() {
        if (TextUtils.isEmpty(mItemDetailUrl)) {
            return;
        }

        // Same data as onClickProductImage. Only the element suffix and the event label differ.
        String mainCategoryCode = (mTvModuleItem.itemTpCd != null) ? mTvModuleItem.itemTpCd.code : "";
        String itemCode = mTvModuleItem.rmItempriceInfo.itemCode;
        String itemName = mTvModuleItem.getItemName();
        String channelCode = mTvModuleItem.rmItempriceInfo.channelCode;
        String itemTypeCode = mTvModuleItem.itemTypeCd;
        String element = mBaseClickCd + "subinfo__";

        createGA()
                .setGALinkTpNItemInfo(mainCategoryCode, itemCode, itemName)
                .sendModuleEventTag("상품정보", "대표 외", "페이지이동", "click", element)
                .sendModuleEcommerce(mHomeTabId, itemCode, itemName, channelCode, itemTypeCode);

        String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url, mAppPath);
    }

    /**
     * 간편구매 버튼 클릭시 처리
     */
    public void onClickSimpleOrderBtn() {
        if (TextUtils.isEmpty(mSimpleOrderUrl)) {
            mSimpleOrderUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_SIMPLE_AUTHENTICATION);
        }

        String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);

        url = CommonUtil.getSimpleOrderUrl(url);

        // Opens the login screen instead of a web view, with the converted URL and request code
        // 1000.
        NavigationUtil.gotoLoginActivity(getContext(), url, 1000);

        // Each handler adds its own suffix to the base click code to build the GA element, here
        // "subbuy2__".
        String element = mBaseClickCd + "subbuy2__";

        createGA()
                .sendModuleEventTag("구매|간편구매", "대표 외", "클릭", "click", element);
    }

    /**
     * 데이터셋팅 및 View 셋팅
     *
     * @param tuple      상품 정보
     * @param homeTabId  homeTabId
     */
    public void setData(TvModuleItemTuple tuple, String homeTabId) {
        // Stored before the view setup below, because setImage and the later steps read these
        // fields. tuple and tuple.rmItempriceInfo must both be non-null, since both are
        // dereferenced here.
        mTvModuleItem = tuple;

        mHomeTabId = homeTabId;
        mHomeTabClickCd = tuple.homeTabClickCd;
        // Formats the home tab id into the app path passed on every navigation.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        mItemCd = tuple.rmItempriceInfo.itemCode;
        mItemName = tuple.getItemName();
        mItemTypeCode = tuple.rmItempriceInfo.itemTypeCode;
        mChannelCode = tuple.rmItempriceInfo.channelCode;
        mPgmCd = tuple.pgmCd;
        mPgmNm = tuple.pgmNm;
        mBaseClickCd = tuple.tcmdClickCd;
        mItemDetailUrl = tuple.itemDetailUrl;
        mCompareUrl = tuple.compareUrl;
        // The steps that follow run in a fixed order. setProductInfoVisibility overrides the
        // visibility set by the price and benefit steps, and the screen-reader text is built last
        // from the final view state.
        mSimpleOrderUrl = tuple.simpleUrl;

        // 상품 이미지
        setImage(tuple);

        // 상품명
        setItemName(tuple.getItemName());

        // 상품 가격
        setPriceInfo(tuple.rmItempriceInfo);

        // 혜택 정보
        setBenefit(tuple.rmItempriceInfo);

        // 버튼 처리
        setOrderButton(tuple);

        // 상품 정보 노출 처리
        setProductInfoVisibility(tuple);

        // 스크린 리더 사용자를 위한 가격 요소 통합 Content Descripton 세팅
        setVoiceAssistantMessage();
    }

    /**
     * 오른쪽 간격 셋팅
     *
     * @param isNoMargin true면 오른쪽 여백 제외
     */
    public void setSpaceMargin(boolean isNoMargin) {
        // The cast needs n's parent to be a RelativeLayout. Any other layout type throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.n.getLayoutParams();
        if (isNoMargin) {
            params.rightMargin = 0;
        } else {
            params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.size_10dp);
        }
        // Setting the modified params back makes the view request a new layout, so the changed
        // margin takes effect.
        mBinding.n.setLayoutParams(params);
    }
}
