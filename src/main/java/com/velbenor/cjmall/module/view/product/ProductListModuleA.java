/*
 * Renders one product row of list module A. setData builds the layout on its first call, then on
 * each call it resets the flag views and stores the click codes. It then fills the image (through
 * an adult-authentication builder with an analytics click listener), the left tag, the first and
 * second right flags, the price block, the title and the bottom margin. The price path runs
 * through setPriceInfo, which picks a counsel/rental, cell-phone or general branch. The general
 * branch ends in setPrice and setOrderCount. mFirstFlagCode is shared state, so
 * setProductFirstFlag must run before setProductSecondFlag.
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
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.TagFlagManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.product.ProductListModelA;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import app.databinding.ProductListABinding;

/**
 * 아이템 리스트 모듈 A
 */
public class ProductListModuleA extends BaseModule {
    private static final String TAG = "ProductListModuleA";

    /**
     * Upper bound for the displayed order or counsel count. A larger quantity such as "1500000" is
     * shown as the comma string of 999999.
     */
    private static final int MAX_ORDER_COUNT = 999999;
    /**
     * Views
     */
    private ProductListABinding mBinding;

    /**
     * Stays null until initView runs, so setData inflates and binds the layout only once and
     * reuses the same binding for later rows.
     */
    private View view = null;

    /**
     * Class code of the first right-bottom flag. setProductFirstFlag writes it and
     * setProductSecondFlag reads it. Null or empty means no first flag.
     */
    private String mFirstFlagCode;

    // homeTabClickCode
    private String mHometabClickCode;

    // clickCode
    private String mClickCode;

    public ProductListModuleA(Context context) {
        super(context);
    }

    /**
     * priceLayout becomes INVISIBLE, so it still takes up its space, while the original-price and
     * discount-rate rows are removed entirely. Used for counsel items that show only a title.
     */
    private void hidePriceLayout() {
        mBinding.priceLayout.setVisibility(View.INVISIBLE);
        mBinding.originalPriceLayout.setVisibility(View.GONE);
        mBinding.discountRateLayout.setVisibility(View.GONE);
    }

    private void initView() {
        // Inflated without a parent; addModule then attaches the view to this module's container.
        view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_a, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    /**
     * Falls back in three steps. A customer price goes to setPrice. Without one, hpSalePrice is
     * shown as the purchase price with a title. If both are empty, the whole price block is
     * hidden. It runs inside setPriceInfo's try block, so a non-integer buyPrice that fails in
     * setPriceTextSize ends in setPrice instead.
     */
    private void setCellPhonePrice(ProductListModelA.ContentsApiTuple contentsApiTuple) {
        String onlineCustomerPrice = contentsApiTuple.customerPrice;
        String buyPrice = contentsApiTuple.hpSalePrice;

        // 실결제가와 구매가가 모두 없는 경우
        if (CommonUtil.isPriceEmpty(onlineCustomerPrice) && CommonUtil.isEmpty(buyPrice)) {

            // 가격 정보를 모두 숨김
            mBinding.priceInfoLayout.setVisibility(View.GONE);

        } else {

            // 가격 정보를 표시함
            mBinding.priceInfoLayout.setVisibility(View.VISIBLE);

            // 실결제가 있는 경우
            if (!CommonUtil.isPriceEmpty(onlineCustomerPrice)) {
                // No title here, because setPrice shows the regular price layout.
                mBinding.priceTitleText.setVisibility(View.GONE);
                setPrice(contentsApiTuple);

            } else {

                // 다음 단계(구매가)를 시도
                // 구매가가 있으면 구매가가 노출되어야 하는 것이기 때문에 단위를 숨김
                if (CommonUtil.isEmpty(buyPrice) == false) {

                    // 단위를 숨김
                    contentsApiTuple.onlyUnitYn = false;
                    // A purchase price has no struck-through original price or discount rate, so
                    // both rows are removed.
                    mBinding.discountRateLayout.setVisibility(View.GONE);
                    mBinding.originalPriceLayout.setVisibility(View.GONE);

                    // 구매가 타이틀 표시함
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);
                    mBinding.priceTitleText.setText(getContext().getResources().getString(R.string.product_phone));

                    // 구매가 표시
                    mBinding.priceText.setVisibility(View.VISIBLE);
                    mBinding.priceText.setText(ConvertUtil.getCommaString(buyPrice));
                    // Integer.valueOf inside setPriceTextSize throws on a non-integer string such
                    // as "12,000". The exception reaches setPriceInfo's catch block.
                    setPriceTextSize(mBinding.priceText, buyPrice);
                    setPriceUnit(mBinding.priceUnitText, contentsApiTuple);
                    // true selects the counsel-count label instead of the order-count label.
                    setOrderCount(contentsApiTuple.orderQty, true);
                }
            }
        }
    }

    private void setMargin(boolean isLastItem) {
        // The last row drops its bottom spacer; every other row keeps it.
        mBinding.bottomMargin.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }

    private void setOrderCount(String orderQty, boolean isCounsel) {
        // An empty, "0" or non-numeric quantity hides both the count and its label, and the method
        // returns before any parsing.
        if (TextUtils.isEmpty(orderQty)
                || "0".equals(orderQty)
                || !ConvertUtil.isNumber(orderQty)) {
            mBinding.orderCountText.setVisibility(View.GONE);
            mBinding.orderCountTitleText.setVisibility(View.GONE);
            return;
        }

        mBinding.orderCountText.setVisibility(View.VISIBLE);
        mBinding.orderCountTitleText.setVisibility(View.VISIBLE);

        // 타이틀 설정
        if (isCounsel) {
            mBinding.orderCountTitleText.setText(getContext().getResources().getString(R.string.counsel_count));
        } else {
            mBinding.orderCountTitleText.setText(getContext().getResources().getString(R.string.order_count));
        }

        // 주문수
        if (Integer.valueOf(orderQty) > MAX_ORDER_COUNT) {
            // For example, "1234567" is over 999999, so the capped value is shown instead of the
            // real count.
            mBinding.orderCountText.setText(ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT)));
        } else {
            mBinding.orderCountText.setText(ConvertUtil.getCommaString(orderQty));
        }

    }

    /**
     *  가격 설정
     *  전시가가 있으면 전시가 먼저 표기
     *  전시가가 없으면 고객가
     */
    private void setPrice(ProductListModelA.ContentsApiTuple tuple) {

        // A null tuple leaves every price view as it was.
        if (tuple == null) {
            return;
        }

        PriceManager priceManager = new PriceManager();
        // PriceManager receives the market, sale and customer prices. The two getters below then
        // give the struck-through display price and the final customer price.
        priceManager.sortPrice(tuple.marketPrice, tuple.salePrice, tuple.customerPrice);

        int displayPrice = priceManager.getSalePrice(tuple.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        // A display price above zero shows the original-price and discount-rate rows; otherwise
        // both are removed.
        if(displayPrice > 0) {
            mBinding.originalPriceLayout.setVisibility(View.VISIBLE);
            mBinding.discountRateLayout.setVisibility(View.VISIBLE);

            String strSalePrice = String.valueOf(displayPrice);
            String unit = "";

            // The same unit rule as setPriceUnit. The item type code is passed only when
            // itemTypeCd is present.
            if (tuple.itemTypeCd != null) {
                unit = CommonUtil.getPriceUnit(getContext(), tuple.itemTypeCd.code, tuple.onlyUnitYn);
            } else {
                unit = CommonUtil.getPriceUnit(getContext(), tuple.onlyUnitYn);
            }

            mBinding.originalPriceText.setText(ConvertUtil.getCommaString(strSalePrice) + unit);

            // 가격에 삭선 처리
            mBinding.originalPriceText.setPaintFlags(mBinding.originalPriceText.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.discountRateText.setText(tuple.discountRate);

        } else {
            mBinding.originalPriceLayout.setVisibility(View.GONE);
            mBinding.discountRateLayout.setVisibility(View.GONE);
        }

        // Zero still shows a price. A negative value leaves priceLayout untouched, which may be
        // INVISIBLE from an earlier hidePriceLayout call on this reused binding.
        if(customerPrice >= 0) {
            String strCustomerPrice = String.valueOf(customerPrice);
            mBinding.priceLayout.setVisibility(View.VISIBLE);
            mBinding.priceText.setVisibility(View.VISIBLE);
            mBinding.priceText.setText(ConvertUtil.getCommaString(strCustomerPrice));
            setPriceTextSize(mBinding.priceText, strCustomerPrice);

            setPriceUnit(mBinding.priceUnitText, tuple);
        }

        // General-price items use the order-count label.
        setOrderCount(tuple.orderQty, false);

    }

    /**
     * 가격 정보 설정
     * @param tuple
     */
    private void setPriceInfo(ProductListModelA.ContentsApiTuple tuple) {

        // With no data the whole price block is hidden.
        if (tuple == null) {
            mBinding.priceInfoLayout.setVisibility(View.GONE);
            return;
        }

        // Any exception in the branches below (for example a non-integer hpSalePrice parsed in
        // setPriceTextSize) is logged. The row then falls back to the general setPrice display.
        try {

            mBinding.priceInfoLayout.setVisibility(View.VISIBLE);

            // 상담상품
            if (CommonUtil.isCounselItem(getContext(), tuple.isCounselItem, false, tuple.itemTypeCode)) {

                // A rental price is used only when the counsel item is of a rental type and
                // hpSalePrice is non-empty. Otherwise the counsel text replaces all price and
                // count views.
                if (CommonUtil.isRentalItemTypeCode(getContext(), tuple.itemTypeCode)
                        && CommonUtil.isEmpty(tuple.hpSalePrice) == false) {

                    // 렌탈이면서 렌탈 가격이 있으면 렌탈 가격 표시
                    // 렌탈가 노출되어야 하므로 단위를 숨김
                    tuple.onlyUnitYn = false;
                    mBinding.priceTitleText.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);

                    setRentalPrice(tuple);

                } else {
                    // 일반 상품은 상담텍스트 표시
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);
                    mBinding.priceTitleText.setText(getContext().getString(R.string.product_counsel));
                    mBinding.orderCountText.setVisibility(View.GONE);
                    mBinding.orderCountTitleText.setVisibility(View.GONE);
                    hidePriceLayout();
                }

            } else {
                // 휴대폰 상품
                if(CommonUtil.isCellPhoneItemTypeCode(getContext(), tuple.itemTypeCode)) {
                    // Cell-phone items try the customer price first, then the purchase price.
                    setCellPhonePrice(tuple);

                } else {
                    // 일반 상품
                    mBinding.priceTitleText.setVisibility(View.GONE);
                    setPrice(tuple);
                }
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);

            // 일반 가격을 표시하도록 예외 처리
            mBinding.priceTitleText.setVisibility(View.GONE);
            setPrice(tuple);
        }
    }

    private void setPriceTextSize(TextView textView, String price) {
        // getDimension returns pixels, hence COMPLEX_UNIT_PX. For example, "12000000" is at least
        // 10,000,000 and gets the smaller font_6; "980000" gets font_10. A non-integer string
        // throws NumberFormatException.
        if(Integer.valueOf(price) >= 10000000) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_6));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_10));
        }
    }

    /**
     * 단위 설정
     * @param textView
     */
    private void setPriceUnit(TextView textView, ProductListModelA.ContentsApiTuple tuple) {

        String unit = "";

        // Uses the overload with the item type code when itemTypeCd is present, and otherwise only
        // the onlyUnitYn flag. Both setPrice and the phone and rental branches depend on this
        // method.
        if(tuple.itemTypeCd != null) {
            unit = CommonUtil.getPriceUnit(getContext(), tuple.itemTypeCd.code,tuple.onlyUnitYn);
        }else{
            unit = CommonUtil.getPriceUnit(getContext(),tuple.onlyUnitYn);
        }
        textView.setText(unit);
    }

    /**
     * 1차 상품 플래그 설정
     * @param tagFlagList
     */
    private void setProductFirstFlag(ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList) {

        // 1차 태그 플래그 설정
        mFirstFlagCode = null;

        // mFirstFlagCode was cleared just before this, so an earlier row's code cannot leak. An
        // empty or null list hides the first-flag layout and leaves the code null for
        // setProductSecondFlag.
        if (tagFlagList == null || tagFlagList.size() == 0) {
            mBinding.firstFlagLayout.setVisibility(View.GONE);
            return;
        }

        // Only the first list element decides mFirstFlagCode and, with it, whether the layout is
        // visible.
        if(tagFlagList.get(0) != null && tagFlagList.get(0).tagFlagClsCd != null ) {
            mFirstFlagCode = tagFlagList.get(0).tagFlagClsCd.code;
        }

        if(TextUtils.isEmpty(mFirstFlagCode)) {
            mBinding.firstFlagLayout.setVisibility(View.GONE);
        } else {
            mBinding.firstFlagLayout.setVisibility(View.VISIBLE);
        }

        // 1차
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        // Runs even when the code is empty and receives the whole list.
        tagFlagManager.setProductRightFirstFlag(mBinding.firstFlagLayout,
                                                null,
                                                mBinding.firstFlagIcon,
                                                mBinding.firstFlagText,
                                                tagFlagList);
    }

    /**
     * 상품 이미지 설정
     */
    private void setProductImage(final ProductListModelA.ModuleApiTuple moduleTuple, final ProductListModelA.ContentsApiTuple contentsTuple) {

        String contLinkUrl = contentsTuple.contLinkUrl;
        // The link gets the home-tab click code appended through appendRpic before it is passed to
        // the builder.
        contLinkUrl = CommonUtil.appendRpic(contLinkUrl, contentsTuple.homeTabClickCd);
        final String linkUrl = contLinkUrl;

        // An empty string stands for no item type in the analytics link-type field.
        String linkTypeCode = contentsTuple.itemTypeCd != null ? contentsTuple.itemTypeCd.code : "";

        // 성인인증
        new AdultAuthentication.Builder()
                .harmGrade(contentsTuple.harmGrade)
                .moduleType("DM0016A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(contentsTuple.itemImgUrl)
                .linkUrl(linkUrl)
                .hometabClickCode(mHometabClickCode)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(mClickCode)
                .imageView(mBinding.productImage)
                .rowView(mBinding.productRow)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener(() -> {
                    new GAUtil();
                    // The builder collects the harm grade, the user's age and adult-certification
                    // state from cookies, the image and link, and the click codes.
                    // certificate(getContext()) then applies them to the image and row views. On
                    // click, this listener sends a module event tag and then an ecommerce event.
                    new GAModuleModel()
                            .setModuleEventTagData(moduleTuple, contentsTuple, mHomeTabId, null)
                            .setGALinkTpNItemInfo(linkTypeCode, contentsTuple.contVal, contentsTuple.itemName)
                            .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                            .sendModuleEcommerce(mHomeTabId, contentsTuple.contVal, contentsTuple.itemName, contentsTuple.itemChnCd, contentsTuple.itemTypeCode );
                })
                .build()
                .certificate(getContext());
    }

    /**
     * 2차 상품 플래그 설정
     * @param tagFlagList
     */
    private void setProductSecondFlag(ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList) {

        // Re-shows the first flag whenever setProductFirstFlag stored a code, before the second
        // flag is laid out.
        if (!TextUtils.isEmpty(mFirstFlagCode)) {
            mBinding.firstFlagLayout.setVisibility(View.VISIBLE);
        }

        // 2차 태그 플래그 설정
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        // Receives mFirstFlagCode, so this call depends on setProductFirstFlag having run first
        // for the same row.
        tagFlagManager.setProductRightSecondFlag(mBinding.secondFlagLayout,
                                                 null,
                                                 mBinding.secondFlagIcon,
                                                 mBinding.secondFlagText,
                                                 tagFlagList,
                                                 mFirstFlagCode);
    }

    /**
     * 상품 태그 설정
     * @param leftTopStatTupleList
     */
    private void setProductTag(ArrayList<TagFlagModel.LeftTagFlagTuple> leftTopStatTupleList) {

        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        // Left-top tags are laid out entirely by TagFlagManager inside productTagLayout.
        tagFlagManager.setProductLeftTag(mBinding.productTagLayout, leftTopStatTupleList);
    }

    /**
     * 상품명 설정
     * @param itemName
     */
    private void setProductTitle(String itemName) {
        // A missing name removes the title view instead of showing an empty line.
        if (TextUtils.isEmpty(itemName)) {
            mBinding.productTitleText.setVisibility(View.GONE);
        } else {
            mBinding.productTitleText.setVisibility(View.VISIBLE);
            mBinding.productTitleText.setText(itemName);
        }
    }

    /**
     * 렌탈 가격정보 설정
     */
    private void setRentalPrice(ProductListModelA.ContentsApiTuple tuple) {
        // The rental price comes from hpSalePrice. It is shown as is, and then parsed by
        // setPriceTextSize.
        String rentalPrice = tuple.hpSalePrice;
        // 렌탈 정보 설정
        mBinding.priceText.setVisibility(View.VISIBLE);
        mBinding.priceText.setText(ConvertUtil.getCommaString(rentalPrice));

        // 원가, 할인가는 숨김
        mBinding.originalPriceLayout.setVisibility(View.GONE);
        mBinding.discountRateLayout.setVisibility(View.GONE);

        setPriceTextSize(mBinding.priceText, rentalPrice);
        setPriceUnit(mBinding.priceUnitText, tuple);
        setOrderCount(tuple.orderQty, true);
    }

    /**
     * 아이템 리스트 모듈 A 를 설정한다.
     * @param contentTuple 데이터를 담고 있는 모델 클래스
     */
    public void setData(ProductListModelA.ContentsApiTuple contentTuple, String homeTabId) {

        // Null input changes nothing; even the layout is not inflated.
        if (contentTuple == null) {
            return;
        }

        if (view == null) {
            initView();
        }

        // Must be set before setProductImage, which formats it into the app path and analytics
        // events.
        mHomeTabId = homeTabId;

        // 타이틀과 밑 공백 구역 숨김
        hideTitle();
        hideBlank();

        // The binding is reused, so every flag view is made visible again here. The steps below
        // then hide what this row lacks.
        mBinding.flagLayout.setVisibility(View.VISIBLE);

        mBinding.firstFlagLayout.setVisibility(View.VISIBLE);

        mBinding.secondFlagLayout.setVisibility(View.VISIBLE);
        mBinding.firstFlagIcon.setVisibility(View.VISIBLE);
        mBinding.firstFlagText.setVisibility(View.VISIBLE);

        mBinding.secondFlagIcon.setVisibility(View.VISIBLE);
        mBinding.secondFlagText.setVisibility(View.VISIBLE); // 우측 2차

        ProductListModelA.ModuleApiTuple moduleTuple = contentTuple.moduleTuple;

        // Stored before setProductImage, which reads both codes for the builder and the click
        // event.
        mHometabClickCode = contentTuple.homeTabClickCd;
        mClickCode = contentTuple.clickCd;

        // 디버깅용
        if (DebugUtil.getUseModuleCd(getContext())) {

            String moduleCode = contentTuple.getModuleType();

            if (CommonUtil.isTextViewEmpty(mBinding.moduleCodeText) && !TextUtils.isEmpty(moduleCode)) {
                mBinding.moduleCodeText.setText(moduleCode);
                mBinding.moduleCodeText.setVisibility(View.VISIBLE);
            }
        }

        // 플래그가 없으면 플래그 영역 숨김
        if (contentTuple.rightBottomStatFirstTupleList.size() == 0 && contentTuple.rightBottomStateSecondTupleList.size() == 0) {
            mBinding.flagLayout.setVisibility(View.GONE);
        }

        // 상품 이미지 삽입
        setProductImage(moduleTuple, contentTuple);

        // 상품 태그 설정
        setProductTag(contentTuple.leftTopStatTupleList);

        // 1차
        setProductFirstFlag(contentTuple.rightBottomStatFirstTupleList);

        // 2차
        setProductSecondFlag(contentTuple.rightBottomStateSecondTupleList);

        // 가격 정보 설정
        setPriceInfo(contentTuple);

        // 상품타이틀 표시
        setProductTitle(contentTuple.itemName);

        // 하단 마진 설정
        setMargin(contentTuple.isLastItem);
    }
}
