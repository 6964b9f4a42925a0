/*
 * Fills one product tile from a ProductLogicModel.ContentsApiTuple: image with click analytics,
 * ranking, name, prices, benefit flags and order count, all in a view bound once in the
 * constructor. setData stores the click codes and link URL first, because setProductImage and its
 * click listener read those fields. setPriceInfo picks one of three price paths (counsel or
 * rental, cell phone, or general). Each path toggles the same binding views, so later calls in the
 * chain overwrite visibility set earlier. setFlag clears the two flag texts, lets BenefitManager
 * fill them, then hides g when both stay empty.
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
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ModuleProductLogicDBinding;

/**
 * 상품 로직 모듈 D
 */
public class ProductLogicModuleD extends BaseModule {

    /**
     * Tag passed to OShoppingLog.e when price or ranking setup throws.
     */
    private static final String TAG = "ProductLogicModuleD";

    private static final int IMAGE_SIZE = 240;

    //최대 구매 카운트
    private static final int MAX_ORDER_COUNT = 999999;

    /**
     * Set once in initView; every setter below reads it, and the constructor runs initView before
     * any setter can be called.
     */
    private ModuleProductLogicDBinding mBinding;

    /**
     * Copied from data.homeTabClickCd in setData and appended to the content link through
     * CommonUtil.appendRpic.
     */
    private String mHometabClickCode;
    /**
     * Read by the image click listener when the click happens, not when the listener is created,
     * so it sends whatever value setData stored last.
     */
    private String mClickCode;
    /**
     * Link with the home-tab click code appended; setProductImage hands it to the image info, so
     * setData must set it first.
     */
    private String mLinkUrl;

    public ProductLogicModuleD(Context context) {
        super(context);
        // Must run here so mBinding exists before setData or the divider setters touch it.
        initView();
    }

    /**
     * 가격, 가격 타이틀 숨김
     */
    private void hidePriceAndPriceTitle() {
        // 가격 View 숨김
        hidePriceLayout();

        // 가격 타이틀
        mBinding.n.setVisibility(View.GONE);
    }

    /**
     * 가격 View 숨김
     */
    private void hidePriceLayout() {
        // c becomes INVISIBLE, so it keeps its space in the layout, while s becomes GONE and
        // collapses.
        mBinding.c.setVisibility(View.INVISIBLE);
        mBinding.s.setVisibility(View.GONE);
    }

    /**
     * 혜택 영역 initialize
     */
    private void initBenefitView() {
        // Clears both flag texts before BenefitManager fills them, so text from a previous bind
        // does not remain when this product has no benefits.
        mBinding.f.setText("");
        mBinding.t.setText("");
        mBinding.a.setVisibility(View.VISIBLE);
        mBinding.g.setVisibility(View.VISIBLE);
        mBinding.e.setVisibility(View.GONE);
    }

    private void initView() {
        // Inflated with a null parent, so the inflater does not apply the root element's layout
        // parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_logic_d, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    /**
     * 휴대폰 가격 정보 set
     * @param data 상품 데이터
     */
    private void setCellPhonePrice(ProductLogicModel.ContentsApiTuple data) {
        // No null check here: the only caller, setPriceInfo, has already returned when
        // rmItempriceInfo is null.
        ProductLogicModel.RmItemPriceInfo rmItempriceInfo = data.rmItempriceInfo;
        String customerPrice = rmItempriceInfo.customerPrice;
        String hpSalePrice = rmItempriceInfo.hpSalePrice;

        // Three cases: both prices empty hides the price and the n title; a non-empty
        // customerPrice takes the general setPrice path; otherwise only hpSalePrice is shown. For
        // example, an empty customerPrice with hpSalePrice "350000" takes the third branch.
        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            hidePriceAndPriceTitle();
        } else if (!CommonUtil.isPriceEmpty(customerPrice)) {
            mBinding.n.setVisibility(View.GONE);
            setPrice(data);
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {
            // Written into the shared model before setPriceUnit reads it, so
            // CommonUtil.getPriceUnit is called with false.
            rmItempriceInfo.onlyUnitYn = false;

            mBinding.e.setVisibility(View.GONE);
            mBinding.s.setVisibility(View.GONE);

            // 가격 타이틀
            mBinding.n.setVisibility(View.VISIBLE);
            mBinding.n.setText(getContext().getResources().getString(R.string.product_phone));

            // 판매가
            mBinding.b.setText(ConvertUtil.getCommaString(hpSalePrice));
            // hpSalePrice is passed as the raw string because setPriceTextSize parses it with
            // Integer.valueOf, which needs a plain integer with no commas.
            setPriceTextSize(mBinding.b, hpSalePrice);
            setPriceUnit(mBinding.d, data);

            // Runs on every call of this branch, whereas setPrice calls setFlag only when no
            // positive sale price exists.
            setFlag(rmItempriceInfo);
        }

        // Runs after all three branches, including the one that hides the prices; false selects
        // the order_count label.
        setOrderCount(rmItempriceInfo.accumulateOrderQty, false);
    }

    // 해시태그 셋팅
    private void setFlag(ProductLogicModel.RmItemPriceInfo rmItempriceInfo) {
        // 기본값 세팅
        initBenefitView();

        // The two flag views go to the builder together with the benefit fields; setBenefit then
        // writes into those views.
        BenefitManager benefitManager = new BenefitManager.Builder()
                .firstFlagView(mBinding.f)
                .secondFlagView(mBinding.t)
                .coupon(rmItempriceInfo.coupon)
                .spCoupon(rmItempriceInfo.spCoupon)
                .isFastDelivery(rmItempriceInfo.isFastDelivery)
                .isFreeDelivery(rmItempriceInfo.isFreeDelivery)
                .lumpsumPromotion(rmItempriceInfo.lumpsumPromotion)
                .mileagePrice(rmItempriceInfo.mileagePrice)
                .etvAddMileage(rmItempriceInfo.etvAddMileage)
                .cjOnePointPrice(rmItempriceInfo.cjOnePointPrice)
                .build();

        benefitManager.setBenefit(getContext());

        // Checked after setBenefit, so g is hidden only when neither flag view received text;
        // INVISIBLE keeps its space.
        if (CommonUtil.isTextViewEmpty(mBinding.f) && CommonUtil.isTextViewEmpty(mBinding.t)) {
            mBinding.g.setVisibility(View.INVISIBLE);
        } else {
            mBinding.g.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 구매수량 set
     */
    private void setOrderCount(String accumulOrderQty, boolean isRental) {
        // l is shown only for a non-empty numeric string other than "0". For example, null, "",
        // "0" or "abc" make l INVISIBLE.
        if (!TextUtils.isEmpty(accumulOrderQty) && !"0".equals(accumulOrderQty) && ConvertUtil.isNumber(accumulOrderQty)) {
            mBinding.l.setVisibility(View.VISIBLE);

            // Only setRentalPrice passes true, which selects the counsel_count label instead of
            // order_count.
            if (isRental) {
                mBinding.m.setText(getContext().getResources().getString(R.string.counsel_count));
            } else {
                mBinding.m.setText(getContext().getResources().getString(R.string.order_count));
            }

            // Larger counts are capped. For example, "1234567" is displayed as the comma-formatted
            // MAX_ORDER_COUNT, while "5300" is formatted as is.
            if (Integer.valueOf(accumulOrderQty) > MAX_ORDER_COUNT)
                mBinding.k.setText(ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT)));
            else
                mBinding.k.setText(ConvertUtil.getCommaString(accumulOrderQty));
        } else {
            mBinding.l.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 가격 정보 set
     */
    private void setPrice(ProductLogicModel.ContentsApiTuple data) {
        // rmItempriceInfo is not null-checked here; setPriceInfo guarantees it for every call
        // path.
        if (data == null) {
            return;
        }

        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;

        PriceManager priceManager = new PriceManager();
        // The three raw price strings go into PriceManager, and the displayed values are the ints
        // it returns, not the raw fields.
        priceManager.sortPrice(rmItemPriceInfo.marketPrice, rmItemPriceInfo.salePrice, rmItemPriceInfo.customerPrice);
        int salePrice = priceManager.getSalePrice(rmItemPriceInfo.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        // A positive sale price shows s struck through and e with the discount rate, and hides g
        // without building flags. Zero or less makes s INVISIBLE and runs setFlag instead.
        if (salePrice > 0) { // 판매가
            mBinding.s.setVisibility(View.VISIBLE);
            mBinding.e.setVisibility(View.VISIBLE);
            mBinding.g.setVisibility(View.GONE);

            String salePriceStr = String.valueOf(salePrice);
            String priceUnit;

            // Uses the item type code when present, otherwise the overload without it; this is the
            // same choice setPriceUnit makes, but here the unit is appended to the text.
            if (data.itemTpCd != null)
                priceUnit = CommonUtil.getPriceUnit(getContext(), data.itemTpCd.getCode(), rmItemPriceInfo.onlyUnitYn);
            else
                priceUnit = CommonUtil.getPriceUnit(getContext(), rmItemPriceInfo.onlyUnitYn);

            mBinding.s.setText(ConvertUtil.getCommaString(salePriceStr)+priceUnit);
            // The OR keeps the view's other paint flags while adding strike-through.
            mBinding.s.setPaintFlags(mBinding.s.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // For example, a discountRate of "15" shows "15" followed by the flag_discount string.
            mBinding.e.setText(rmItemPriceInfo.discountRate + getContext().getResources().getString(R.string.flag_discount));
        } else {
            mBinding.s.setVisibility(View.INVISIBLE);
            mBinding.e.setVisibility(View.GONE);

            // 해시태그 셋팅
            setFlag(rmItemPriceInfo);
        }

        // A positive customer price fills b and its unit view d; otherwise c becomes INVISIBLE and
        // keeps its space.
        if (customerPrice > 0) { //고객가
            mBinding.c.setVisibility(View.VISIBLE);
            String customerPriceStr = String.valueOf(customerPrice);
            mBinding.b.setText(ConvertUtil.getCommaString(customerPriceStr));
            // customerPriceStr comes from an int, so the Integer.valueOf parse in setPriceTextSize
            // succeeds for it.
            setPriceTextSize(mBinding.b, customerPriceStr);
            setPriceUnit(mBinding.d, data);
        } else {
            mBinding.c.setVisibility(View.INVISIBLE);
        }

        // Always called with false, so the general and cell-phone paths both show the order_count
        // label.
        setOrderCount(rmItemPriceInfo.accumulateOrderQty, false);
    }

    /**
     * 가격 정보 set
     */
    private void setPriceInfo(ProductLogicModel.ContentsApiTuple data) {
        // Both checks let every helper below dereference rmItempriceInfo without its own null
        // test.
        if (data == null
                || data.rmItempriceInfo == null) {
            return;
        }

        ProductLogicModel.RmItemPriceInfo rmItempriceInfo = data.rmItempriceInfo;

        try {
            // Branch order decides ties: an item that passes the counsel check never reaches the
            // cell-phone check.
            if (CommonUtil.isCounselItem(getContext(), rmItempriceInfo.isCounselItem, rmItempriceInfo.contact2ndYn, rmItempriceInfo.itemTypeCode)) { // 상담상품
                // The rental path needs both a rental type code and a non-empty hpSalePrice; a
                // rental code with an empty price falls to plain counsel, which hides the price
                // layout.
                if (CommonUtil.isRentalItemTypeCode(getContext(), rmItempriceInfo.itemTypeCode)
                            && !CommonUtil.isEmpty(rmItempriceInfo.hpSalePrice)) {    // 렌탈
                    // Forced false before setRentalPrice calls setPriceUnit, as in the cell-phone
                    // path.
                    rmItempriceInfo.onlyUnitYn = false;

                    // 가격 타이틀
                    mBinding.n.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.n.setVisibility(View.VISIBLE);

                    setRentalPrice(data);
                } else { //그외는 상담
                    mBinding.n.setVisibility(View.VISIBLE);

                    // 가격 타이틀
                    String counsel = getContext().getString(R.string.product_counsel);
                    mBinding.n.setText(counsel);

                    // 가격 View 숨김
                    hidePriceLayout();
                }

                // Runs after both counsel sub-branches have set up their prices, so flags are
                // built for rental and plain counsel items alike.
                setFlag(rmItempriceInfo);
            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), rmItempriceInfo.itemTypeCode)) { // 핸드폰 상품
                setCellPhonePrice(data);
            } else { // 일반
                // 가격 타이틀
                mBinding.n.setVisibility(View.GONE);
                // The general path hides the n title and leaves layout and flags to setPrice.
                setPrice(data);
            }

        } catch(Exception e) {
            // Any exception from the chosen path is logged, and the general setPrice path runs as
            // a fallback; an exception thrown inside that fallback leaves this method.
            OShoppingLog.e(TAG, "setPriceTitle()", e);

            // 가격 타이틀
            mBinding.n.setVisibility(View.GONE);
            setPrice(data);
        }
    }

    /**
     * 가격에 따라 글자 크기 셋팅
     */
    private void setPriceTextSize(TextView textView, String price) {
        // The threshold is 10,000,000: "9999999" gets font_9 and "10000000" gets font_5. price
        // must parse as an int.
        if (Integer.valueOf(price) >= 10000000) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_9));
        }
    }

    /**
     * 가격 단위 set
     */
    private void setPriceUnit(TextView textView, ProductLogicModel.ContentsApiTuple data) {
        // onlyUnitYn may already have been forced false by the rental or cell-phone path before
        // this reads it.
        ProductLogicModel.RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;

        String priceUnit;

        if (data.itemTpCd != null)
            priceUnit = CommonUtil.getPriceUnit(getContext(), data.itemTpCd.getCode(), rmItemPriceInfo.onlyUnitYn);
        else
            priceUnit = CommonUtil.getPriceUnit(getContext(), rmItemPriceInfo.onlyUnitYn);

        // d is made visible on every call, whatever the unit text is.
        textView.setVisibility(View.VISIBLE);
        textView.setText(priceUnit);
    }

    /**
     * 이미지 세팅
     */
    private void setProductImage(ProductLogicModel.ContentsApiTuple data) {
        // Defaults to "0" when the price info is missing or its harmGrade is empty.
        String harmGrade = data.rmItempriceInfo != null && !TextUtils.isEmpty(data.rmItempriceInfo.harmGrade)? data.rmItempriceInfo.harmGrade : "0";

        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        commonItemImageInfo.setHarmGrade(harmGrade);
        // mLinkUrl has to be set by setData before this runs.
        commonItemImageInfo.setItemLinkUrl(mLinkUrl);
        commonItemImageInfo.setItemImageUrl(data.itemImgUrl);

        mBinding.o.setData(commonItemImageInfo, data.tagFlagInfo, CommonItemImage.Type.TYPE01);
        // The listener builds and sends the analytics events at click time. With rmItempriceInfo
        // null, the type, code, channel and item type go as null, and the name falls back to
        // itemNm.
        mBinding.o.setImageClickListener(v ->
                new GAModuleModel()
                    .setModuleEventTagData(data.moduleApiTuple, mHomeTabId
                            , data.contDpSeq, data.dpSeq, null)
                    .setGALinkTpNItemInfo(data.itemTpCd != null ? data.itemTpCd.getCode() : null
                            , data.rmItempriceInfo != null ? data.rmItempriceInfo.itemCode : null
                            , data.rmItempriceInfo != null ? data.getItemName() : data.itemNm)
                    .sendModuleEventTag("상품", null
                            , "페이지이동"
                            , "click"
                            , mClickCode)
                    .sendModuleEcommerce(mHomeTabId, data.rmItempriceInfo != null ? data.rmItempriceInfo.itemCode : null
                            , data.rmItempriceInfo != null ? data.getItemName() : data.itemNm
                            , data.rmItempriceInfo != null ? data.rmItempriceInfo.channelCode : null
                            , data.rmItempriceInfo != null ? data.rmItempriceInfo.itemTypeCode : null));
    }

    /**
     * 상품 명 세팅
     */
    private void setProductTitle(ProductLogicModel.ContentsApiTuple data) {
        // Prefers getItemName when price info exists and the name is non-empty, then itemNm, and
        // otherwise hides r.
        if (data.rmItempriceInfo != null
                && !TextUtils.isEmpty(data.getItemName())) {
            mBinding.r.setVisibility(View.VISIBLE);
            mBinding.r.setText(data.getItemName());
        } else if (!TextUtils.isEmpty(data.itemNm)){
            mBinding.r.setVisibility(View.VISIBLE);
            mBinding.r.setText(data.itemNm);
        } else {
            mBinding.r.setVisibility(View.GONE);
        }
    }

    /**
     * 랭킹 세팅
     */
    private void setRanking(String ranking, TextView textView) {
        // For example, "100" gets font_5 and "99" gets font_7. A value that fails to parse,
        // including null, is caught and hides the view.
        try {
            // Shown before parsing, so the catch block has to hide the view again on failure.
            textView.setVisibility(View.VISIBLE);
            textView.setText(ranking);

            if (Integer.parseInt(ranking) > 99)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
            else
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_7));

        } catch(Exception e) {
            OShoppingLog.e(TAG, "setRanking() exception", e);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 렌탈전용 가격 관련 셋팅
     */
    private void setRentalPrice(ProductLogicModel.ContentsApiTuple data) {
        // Reached only from setPriceInfo's rental branch, which has already checked that
        // hpSalePrice is non-empty.
        ProductLogicModel.RmItemPriceInfo rmItempriceInfo = data.rmItempriceInfo;
        String hpSalePrice = rmItempriceInfo.hpSalePrice;

        // c is shown again because the plain-counsel path on an earlier bind may have left it
        // INVISIBLE.
        mBinding.c.setVisibility(View.VISIBLE);
        mBinding.b.setText(ConvertUtil.getCommaString(hpSalePrice));

        mBinding.s.setVisibility(View.GONE);

        setPriceTextSize(mBinding.b, hpSalePrice);
        setPriceUnit(mBinding.d, data);
        // true selects the counsel_count label.
        setOrderCount(rmItempriceInfo.accumulateOrderQty, true);
    }

    /**
     * Null data returns with no change. An empty module makes p INVISIBLE and u GONE and skips the
     * field setup, so the hidden views keep earlier content.
     */
    public void setData(ProductLogicModel.ContentsApiTuple data, String hometabId) {
        if (data == null) {
            return;
        } else if (data.isEmptyModule) {
            mBinding.p.setVisibility(View.INVISIBLE);
            mBinding.u.setVisibility(View.GONE);
        } else {
            mBinding.u.setVisibility(View.VISIBLE);
            mBinding.p.setVisibility(View.VISIBLE);

            // mHomeTabId is read later by the image click listener.
            mHomeTabId = hometabId;
            hideTitle();
            hideBlank();

            // The click codes and the link are stored before setProductImage, which reads mLinkUrl
            // and whose listener reads mClickCode.
            mHometabClickCode = data.homeTabClickCd;
            mClickCode = data.clickCd;
            mLinkUrl = CommonUtil.appendRpic(data.contLinkUrl, mHometabClickCode);

            // j receives the module type only while it is still empty, so the first bind's type
            // stays for later binds.
            if (DebugUtil.getUseModuleCd(getContext())) {
                String moduleType = data.getModuleType();
                if (CommonUtil.isTextViewEmpty(mBinding.j) && !TextUtils.isEmpty(moduleType)) {
                    mBinding.j.setText(moduleType);
                    mBinding.j.setVisibility(View.VISIBLE);
                }
            }

            // Order here: image, ranking, title, then price; the price path can change visibility
            // that earlier steps did not touch.
            setProductImage(data); // 이미지, 이미지 링크

            setRanking(data.ranking, mBinding.q); // 랭킹

            setProductTitle(data); // 상품명
            setPriceInfo(data); // 가격 정보
        }
    }

    /**
     * 수평 구분선 사용 여부 설정
     *
     * @param isVisible : 구분선 사용 : true
     */
    public void setHorizontalDivider(boolean isVisible) {
        // GONE removes h's space, whereas INVISIBLE would keep it.
        mBinding.h.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setLastDivider(boolean visible){
        // Same rule for i: true shows it, false collapses it with GONE.
        mBinding.i.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
