/*
 * Fills one product row from a ProductLogicModel.ContentsApiTuple. setData first stores the home
 * tab id, both click codes and the link URL in fields, then runs the image, ranking, title and
 * price steps in that order, and the image step reads those fields. The price step takes one of
 * three paths: counsel items (with a rental sub-case), cell phone items, or all other items. Every
 * path reaches setFlag, and the paths that show a price also call setOrderCount. A listener handed
 * to the AdultAuthentication builder sends GA module events, plus an ecommerce event when price
 * info exists.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ModuleProductLogicCBinding;

/**
 * ProductLogicModuleC
 * 백엔드 데이터를 기반으로 상품 정보를 가지고 뷰를 처리한다.
 */
public class ProductLogicModuleC extends BaseModule {
    private static final String TAG = "ProductLogicModuleC";

    /**
     * Passed to the AdultAuthentication builder as imageSize.
     */
    private static final int IMAGE_SIZE = 240;          // 이미지 사이즈
    /**
     * Cap on the displayed order count: a parsed count above 999999 is shown as 999999 instead.
     */
    private static final int MAX_ORDER_COUNT = 999999;  // 주문 카운트 최대치

    private ModuleProductLogicCBinding mBinding;
    /**
     * Built in setData from contLinkUrl via CommonUtil.appendRpic with the home tab click code,
     * and read by setProductImage, so it must be set before that call.
     */
    private String mLinkUrl;
    private String mHometabClickCode;
    private String mClickCode;

    /**
     * Inflates and binds the layout once here, so mBinding is non-null for every setter below.
     */
    public ProductLogicModuleC(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // Inflated without a parent; the view is attached through addModule instead.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.module_product_logic_c, null);
        mBinding = DataBindingUtil.bind(v);

        addModule(v);
    }

    /**
     * 상품 정보를 설정한다.
     * @param data
     * @param homeTabId
     */
    public void setData(ProductLogicModel.ContentsApiTuple data, String homeTabId) {
        // A null tuple hides view q and returns early, leaving whatever an earlier call wrote into
        // the other views untouched.
        if(data == null) {
            hideLayout();
            return;
        }

        showLayout();

        // Stored before setProductImage because its appPath and its click listener both read
        // mHomeTabId.
        mHomeTabId = homeTabId;

        hideTitle();

        hideBlank();

        // Both click codes and the link URL are cached in fields because the image builder and its
        // click listener read them from there, not from data.
        mHometabClickCode = data.homeTabClickCd;
        mClickCode = data.clickCd;
        mLinkUrl = CommonUtil.appendRpic(data.contLinkUrl, mHometabClickCode);

        // The module type is written into view i only while that view is still empty, so after the
        // first bind it keeps the first module type even if a later tuple differs.
        if(DebugUtil.getUseModuleCd(getContext())) {
            String moduleType = data.getModuleType();
            if(CommonUtil.isTextViewEmpty(mBinding.i) && !TextUtils.isEmpty(moduleType)) {
                mBinding.i.setText(moduleType);
                mBinding.i.setVisibility(View.VISIBLE);
            }
        }

        // The image step must come after the fields above are set; ranking, title and price each
        // handle their own missing data.
        setProductImage(data);
        setRanking(data.ranking, mBinding.r);
        setProductTitle(data);
        setPriceInfo(data);
    }

    public void setDivider(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        mBinding.e.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setLastDivider(boolean isShow) {
        mBinding.h.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 레이아웃을 노출한다.
     */
    private void showLayout() {
        mBinding.q.setVisibility(View.VISIBLE);
    }

    /**
     * 레이아웃을 숨긴다.
     */
    private void hideLayout() {
        mBinding.q.setVisibility(View.GONE);
    }

    /**
     * 이미지를 설정한다.
     * @param data
     */
    private void setProductImage(final ProductLogicModel.ContentsApiTuple data) {
        String itemImgUrl = data.itemImgUrl;

        // harmGrade falls back to "0" when there is no price info or its grade is empty.
        String harmGrade = "0";
        if (data.rmItempriceInfo != null && !TextUtils.isEmpty(data.rmItempriceInfo.harmGrade)) {
            harmGrade = data.rmItempriceInfo.harmGrade;
        }

        // The grade, the user's age and adult flag from cookies, the link, the click codes and
        // views o and q all go to AdultAuthentication, and certificate(getContext()) runs it.
        new AdultAuthentication.Builder()
                .harmGrade(harmGrade)
                .moduleType("DM0030C")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(itemImgUrl)
                .linkUrl(mLinkUrl)
                .hometabClickCode(mHometabClickCode)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(mClickCode)
                .imageView(mBinding.o)
                .rowView(mBinding.q)
                .harmGradeImageRes(R.drawable.adult)
                .imageSize(IMAGE_SIZE)
                .clickListener(() -> {
                    // Reads data at click time; when rmItempriceInfo is null there is no item
                    // code, the name comes from itemNm, and only the module event tag is sent,
                    // with no ecommerce event.
                    ProductLogicModel.RmItemPriceInfo priceInfo = data.rmItempriceInfo;
                    String itemCode = priceInfo != null ? priceInfo.itemCode : null;
                    String itemName = priceInfo != null ? data.getItemName() : data.itemNm;
                    GAModuleModel model = new GAModuleModel()
                            .setModuleEventTagData(data.moduleApiTuple, mHomeTabId, data.contDpSeq, data.dpSeq, null)
                            .setGALinkTpNItemInfo(data.itemTpCd != null ? data.itemTpCd.getCode() : null, itemCode, itemName)
                            .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode);
                    if (priceInfo != null) {
                        model.sendModuleEcommerce(mHomeTabId, itemCode, itemName, priceInfo.channelCode, priceInfo.itemTypeCode);
                    }
                })
                .build()
                .certificate(getContext());
    }

    /**
     * 순위를 설정한다.
     *
     * @param ranking
     * @param rankTextView
     */
    private void setRanking(String ranking, TextView rankTextView) {
        // Text is set before parsing, so a null or non-numeric ranking makes parseInt throw, and
        // the catch logs it and hides the view. A rank above 99, such as "120", uses font_5, while
        // "7" uses font_7.
        try {
            rankTextView.setVisibility(View.VISIBLE);
            rankTextView.setText(ranking);
            
            if (Integer.parseInt(ranking) > 99) {
                rankTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
            } else {
                rankTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_7));
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setRanking() exception", e);
            rankTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 상품명을 설정한다.
     * @param data
     */
    private void setProductTitle(ProductLogicModel.ContentsApiTuple data) {
        // Prefers getItemName when price info exists and the name is non-empty, falls back to
        // itemNm, and hides view s when neither has text.
        if (data.rmItempriceInfo != null && !TextUtils.isEmpty(data.getItemName())) {
            mBinding.s.setVisibility(View.VISIBLE);
            mBinding.s.setText(data.getItemName());
            mBinding.s.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(data.itemNm)) {
            mBinding.s.setText(data.itemNm);
            mBinding.s.setVisibility(View.VISIBLE);
        } else {
            mBinding.s.setVisibility(View.GONE);
        }
    }

    /**
     * 가격 정보 설정함
     * @param data
     */
    private void setPriceInfo(ProductLogicModel.ContentsApiTuple data) {
        // Both null checks matter because setPrice and the helpers below dereference
        // rmItemPriceInfo without checking it.
        if(data == null) {
            return;
        }

        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;
        if(rmItemPriceInfo == null) {
            return;
        }

        try {
            // Only the counsel path calls setFlag here; the other two paths reach setFlag through
            // setCellPhonePrice or setPrice.
            if (CommonUtil.isCounselItem(getContext(), rmItemPriceInfo.isCounselItem, rmItemPriceInfo.contact2ndYn, rmItemPriceInfo.itemTypeCode)) {
                // A rental item with a non-empty hpSalePrice shows that value as its price; any
                // other counsel item shows only the counsel label and hides the price views.
                if(CommonUtil.isRentalItemTypeCode(getContext(), rmItemPriceInfo.itemTypeCode)
                        && !CommonUtil.isEmpty(rmItemPriceInfo.hpSalePrice)) {
                    // Cleared before setRentalPrice because setPriceUnit reads onlyUnitYn to pick
                    // the unit string; this changes the model object itself.
                    rmItemPriceInfo.onlyUnitYn = false;
                    // 상담요청 텍스트뷰 설정
                    mBinding.n.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.n.setVisibility(View.VISIBLE);

                    // 렌탈가 정보 설정
                    setRentalPrice(data);

                } else {
                    // 상담요청 텍스트뷰 설정
                    mBinding.n.setVisibility(View.VISIBLE);
                    mBinding.n.setText(getContext().getString(R.string.product_counsel));

                    hidePriceLayout();
                }

                setFlag(rmItemPriceInfo);

            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), rmItemPriceInfo.itemTypeCode)) {
                setCellPhonePrice(data);
            } else {
                mBinding.n.setVisibility(View.GONE);
                setPrice(data);
            }
        } catch(Exception e) {
            // Any exception in the branching falls back to the plain price path with view n
            // hidden.
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.n.setVisibility(View.GONE);
            setPrice(data);
        }
    }

    /**
     * 가격 레이아웃을 숨긴다.
     */
    private void hidePriceLayout() {
        // View t is removed from the layout, while views b and v stay INVISIBLE and keep their
        // space.
        mBinding.t.setVisibility(View.GONE);
        mBinding.b.setVisibility(View.INVISIBLE);
        mBinding.v.setVisibility(View.INVISIBLE);
    }

    /**
     * 셀폰 가격을 설정한다.
     * @param data
     */
    private void setCellPhonePrice(ProductLogicModel.ContentsApiTuple data) {
        // rmItemPriceInfo is non-null here because setPriceInfo returns early otherwise.
        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;
        String customerPrice = rmItemPriceInfo.customerPrice;
        String hpSalePrice = rmItemPriceInfo.hpSalePrice;

        // If neither price exists, view m is hidden and only the flags are set. A customerPrice
        // takes priority over hpSalePrice; otherwise hpSalePrice is shown directly with the phone
        // label and counted as counsel.
        if(CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            mBinding.m.setVisibility(View.GONE);
        } else {
            mBinding.m.setVisibility(View.VISIBLE);

            if(!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.n.setVisibility(View.GONE);
                // setPrice already calls setFlag, and the later call repeats it; setFlag first
                // clears both flag texts, so old flag text is not kept.
                setPrice(data);
            } else if(!CommonUtil.isEmpty(hpSalePrice)) {
                // Cleared before setPriceUnit below, which reads it.
                rmItemPriceInfo.onlyUnitYn = false;
                mBinding.t.setVisibility(View.GONE);
                mBinding.v.setVisibility(View.INVISIBLE);
                mBinding.n.setVisibility(View.VISIBLE);
                mBinding.n.setText(getContext().getResources().getString(R.string.product_phone));
                mBinding.b.setVisibility(View.VISIBLE);
                mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));
                setPriceTextSize(mBinding.a, hpSalePrice);
                setPriceUnit(mBinding.c, data);

                // true selects the counsel_count label rather than order_count.
                setOrderCount(rmItemPriceInfo.accumulateOrderQty, true);
            }
        }

        // 혜택 플래그 설정
        setFlag(rmItemPriceInfo);
    }

    /**
     * 상품의 가격, 플래그 등의 정보를 설정한다.
     *
     * @param priceData
     */
    private void setPrice(ProductLogicModel.ContentsApiTuple priceData) {

        // Only the tuple is null-checked; rmItemPriceInfo is used unchecked, so callers must pass
        // a tuple that has price info.
        if (priceData == null) {
            return;
        }

        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = priceData.rmItempriceInfo;

        int salePrice = 0;
        int customerPrice = 0;

        // 내부 로직으로 인한 가격 계산 모듈
        PriceManager priceManager = new PriceManager();
        // The three raw price strings go to PriceManager via sortPrice; getSalePrice(discountRate)
        // and getCustomerPrice then return ints, and a value of zero or less means that price is
        // not shown.
        priceManager.sortPrice(rmItemPriceInfo.marketPrice, rmItemPriceInfo.salePrice, rmItemPriceInfo.customerPrice);
        salePrice = priceManager.getSalePrice(rmItemPriceInfo.discountRate);
        customerPrice = priceManager.getCustomerPrice();

        // 정상가
        if (salePrice > 0) {
            // 정상가와 할인률 보여주기
            String salePriceStr = String.valueOf(salePrice);

            // A positive sale price is shown in v with its unit, and the raw discountRate string
            // goes to view d.
            mBinding.v.setVisibility(View.VISIBLE);
            mBinding.t.setVisibility(View.VISIBLE);

            String unit = "";
            if (priceData.itemTpCd != null) {
                // 상품 타입에 따른 타입 설정
                // null 일 수 있기 때문에 체크 후에 사용한다.
                unit = CommonUtil.getPriceUnit(getContext(), priceData.itemTpCd.getCode(), rmItemPriceInfo.onlyUnitYn);
            } else {
                unit = CommonUtil.getPriceUnit(getContext(), rmItemPriceInfo.onlyUnitYn);
            }

            mBinding.v.setText(ConvertUtil.getCommaString(salePriceStr) + unit);
            // OR-ing keeps the view's existing paint flags and only adds strike-through.
            mBinding.v.setPaintFlags(mBinding.v.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.d.setText(rmItemPriceInfo.discountRate);

        } else {
            // v is INVISIBLE so its space is kept, while t is GONE.
            mBinding.v.setVisibility(View.INVISIBLE);
            mBinding.t.setVisibility(View.GONE);
        }

        // For example, a customerPrice of 12000000 goes through getCommaString into view a and is
        // sized with font_5 by setPriceTextSize.
        if (customerPrice > 0) {
            // 할인가
            String customerPriceStr = String.valueOf(customerPrice);

            mBinding.b.setVisibility(View.VISIBLE);
            mBinding.a.setText(ConvertUtil.getCommaString(customerPriceStr));
            // 폰트 사이즈 설정
            setPriceTextSize(mBinding.a, customerPriceStr);
            // 단위 설정
            setPriceUnit(mBinding.c, priceData);
        }

        setFlag(rmItemPriceInfo);

        // false selects the order_count label.
        setOrderCount(rmItemPriceInfo.accumulateOrderQty, false);
    }

    /**
     * 혜택 플래그 설정함
     * @param rmItemPriceInfo
     */
    private void setFlag(ProductLogicModel.RmItemPriceInfo rmItemPriceInfo) {
        // Clearing both flag texts first makes the emptiness check below reflect only what this
        // call's BenefitManager run wrote.
        initBenefitView();

        new BenefitManager.Builder()
                .firstFlagView(mBinding.f)
                .secondFlagView(mBinding.w)
                .coupon(rmItemPriceInfo.coupon)
                .spCoupon(rmItemPriceInfo.spCoupon)
                .isFastDelivery(rmItemPriceInfo.isFastDelivery)
                .isFreeDelivery(rmItemPriceInfo.isFreeDelivery)
                .lumpsumPromotion(rmItemPriceInfo.lumpsumPromotion)
                .mileagePrice(rmItemPriceInfo.mileagePrice)
                .etvAddMileage(rmItemPriceInfo.etvAddMileage)
                .cjOnePointPrice(rmItemPriceInfo.cjOnePointPrice)
                .build().setBenefit(getContext());

        // View g is hidden only when both flag views end up empty.
        if (CommonUtil.isTextViewEmpty(mBinding.f)
            && CommonUtil.isTextViewEmpty(mBinding.w)) {
            mBinding.g.setVisibility(View.GONE);
        } else {
            mBinding.g.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 혜택 정보 초기화
     */
    private void initBenefitView() {
        mBinding.f.setText("");
        mBinding.w.setText("");
    }

    /**
     * 가격 폰트 사이즈 설정
     *
     * @param textView
     * @param priceStr
     */
    private void setPriceTextSize(TextView textView, String priceStr) {
        // The threshold is 10,000,000: "9990000" gets font_9, while "12000000" gets font_5.
        // priceStr must be plain digits, since Integer.valueOf parses it directly.
        if (Integer.valueOf(priceStr) >= 10000000) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_9));
        }
    }

    /**
     * 가격 단위 설정
     *
     * @param textView
     * @param priceData
     */
    private void setPriceUnit(TextView textView, ProductLogicModel.ContentsApiTuple priceData) {
        // Uses the item type code when itemTpCd is present, else the overload without it; both
        // read onlyUnitYn, which the rental and phone paths clear before calling this.
        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = priceData.rmItempriceInfo;
        String unit = "";

        if (priceData.itemTpCd != null) {
            // 상품 타입에 따른 타입 설정
            // null 일 수 있기 때문에 체크 후에 사용한다.
            unit = CommonUtil.getPriceUnit(getContext(), priceData.itemTpCd.getCode(), rmItemPriceInfo.onlyUnitYn);
        } else {
            unit = CommonUtil.getPriceUnit(getContext(), rmItemPriceInfo.onlyUnitYn);
        }

        textView.setText(unit);
    }

    /**
     * 렌탈가 및 기타 정보 (정상가 등..)
     * @param priceData
     */
    private void setRentalPrice(ProductLogicModel.ContentsApiTuple priceData) {
        // Called only from setPriceInfo after hpSalePrice was checked non-empty; the rental price
        // stands alone, so v is hidden and t removed.
        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = priceData.rmItempriceInfo;
        String rentalPrice = rmItemPriceInfo.hpSalePrice;

        mBinding.b.setVisibility(View.VISIBLE);
        mBinding.a.setText(ConvertUtil.getCommaString(rentalPrice));
        mBinding.v.setVisibility(View.INVISIBLE);
        mBinding.t.setVisibility(View.GONE);

        // 폰트 사이즈 설정
        setPriceTextSize(mBinding.a, rentalPrice);

        // 단위 설정
        setPriceUnit(mBinding.c, priceData);

        setOrderCount(rmItemPriceInfo.accumulateOrderQty, true);
    }

    private void setOrderCount(String orderCount, boolean isCounsel) {
        // An empty, "0" or non-numeric count hides view k as INVISIBLE, keeping its space;
        // otherwise views k, j and l are shown.
        if (TextUtils.isEmpty(orderCount) || "0".equals(orderCount) || !ConvertUtil.isNumber(orderCount)) {
            mBinding.k.setVisibility(View.INVISIBLE);
        } else {
            mBinding.k.setVisibility(View.VISIBLE);
            mBinding.j.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.VISIBLE);

            if (isCounsel) {
                mBinding.l.setText(getContext().getResources().getString(R.string.counsel_count));
            } else {
                mBinding.l.setText(getContext().getResources().getString(R.string.order_count));
            }

            int orderCountInt = Integer.valueOf(orderCount);
            // For example, "1234567" exceeds 999999, so 999999 is shown; "1500" is passed to
            // getCommaString as it is.
            if (orderCountInt > MAX_ORDER_COUNT) {
                mBinding.j.setText(ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT)));
            } else {
                mBinding.j.setText(ConvertUtil.getCommaString(orderCount));
            }
        }
    }
}
