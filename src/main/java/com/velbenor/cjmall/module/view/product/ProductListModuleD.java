/*
 * Fills one product-list entry's layout from a ContentsApiTuple: the image with its adult-content
 * check and click analytics, the left tags, two right-bottom flag rows, the price block, the title
 * and a trailing spacer. setData is the entry point. It inflates and binds the layout on its first
 * call, then on every call turns the reused views back on before running the setters in a fixed
 * order. The price block takes one of three paths: counsel-only (with a rental variant), cell
 * phone, or the general PriceManager path. The first-flag setter stores mFirstFlagCode, which the
 * second-flag setter then reads.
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

import app.databinding.ModuleProductListDBinding;

public class ProductListModuleD extends BaseModule {

    // 로그
    private static final String TAG = ProductListModuleD.class.getSimpleName();

    /**
     * Upper bound for the displayed order or counsel count. A larger count is shown as this value,
     * so "1500000" is passed to ConvertUtil.getCommaString as "999999".
     */
    private static final int MAX_ORDER_COUNT = 999999;

    private ModuleProductListDBinding mBinding;

    /**
     * Click codes are copied from the tuple in setData and read later by setProductImage, so they
     * must be assigned before it runs.
     */
    private String mClickCode;
    /**
     * Tag class code of the first right-bottom flag. setProductFirstFlag resets and sets it, and
     * setProductSecondFlag reads it, so the first-flag setter has to run first on each bind.
     */
    private String mFirstFlagCode;
    private String mHometabClickCode;

    /**
     * Stays null until initView runs. setData uses it as the "already inflated" marker.
     */
    private View view = null;

    public ProductListModuleD(Context context) {
        super(context);
    }

    /**
     * Binding view b is made INVISIBLE, so it keeps its layout space, while v and s are removed
     * with GONE.
     */
    private void hidePriceLayout() {
        mBinding.b.setVisibility(View.INVISIBLE);
        mBinding.v.setVisibility(View.GONE);
        mBinding.s.setVisibility(View.GONE);
    }

    private void initView() {
        // Inflated with no parent and then handed to addModule, which attaches it to this module.
        view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_list_d, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    /**
     * 핸드폰 가격설정
     *
     * @param tupleB
     */
    private void setCellPhonePrice(ProductListModelA.ContentsApiTuple tupleB) {

        String salePrice = tupleB.customerPrice;

        String hpSalePrice = tupleB.hpSalePrice;


        // customerPrice, held in the local named salePrice, is checked with isPriceEmpty, while
        // hpSalePrice uses the plain emptiness check. The price block is hidden only when both are
        // empty.
        if (CommonUtil.isPriceEmpty(salePrice) && CommonUtil.isEmpty(hpSalePrice)) {
            mBinding.m.setVisibility(View.GONE);
        } else {
            mBinding.m.setVisibility(View.VISIBLE);

            if (!CommonUtil.isPriceEmpty(salePrice)) {
                mBinding.n.setVisibility(View.GONE);
                // With a customer price, the phone goes through the general setPrice path, so its
                // order count is labelled as an order count and not a counsel count.
                setPrice(tupleB);

            } else if (!CommonUtil.isEmpty(hpSalePrice)) {

                // Changes the shared model object before setPriceUnit reads the flag, so the unit
                // lookup below sees false. The change stays on the tuple after this call.
                tupleB.onlyUnitYn = false;

                mBinding.s.setVisibility(View.GONE);
                mBinding.v.setVisibility(View.GONE);

                mBinding.n.setVisibility(View.VISIBLE);
                mBinding.n.setText(getContext().getResources().getString(R.string.product_phone));

                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));
                setPriceTextSize(mBinding.a, hpSalePrice);
                setPriceUnit(mBinding.c, tupleB);

                // Phone prices from hpSalePrice label the count with the counsel string, not the
                // order string.
                setOrderCount(tupleB.orderQty, true);
            }
        }
    }

    /**
     * 마지막 아이템인지 체크하여 설정한다.
     * @param isMargin
     */
    private void setMargin(boolean isMargin) {

        // setData passes tuple.isLastItem, so the last entry hides binding view d and every other
        // entry shows it.
        if (isMargin) {
            mBinding.d.setVisibility(View.GONE);
        } else {
            mBinding.d.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 주문수량설정
     * @param orderCount
     * @param isCounsel
     */
    private void setOrderCount(String orderCount, boolean isCounsel) {

        // Empty, "0" and non-numeric counts hide both count views. For example, "abc" and "" both
        // end up GONE.
        if (TextUtils.isEmpty(orderCount)
                || "0".equals(orderCount)
                || !ConvertUtil.isNumber(orderCount)) {

            mBinding.k.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.GONE);

        } else {

            mBinding.k.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.VISIBLE);

            // isCounsel is true from the rental and hpSalePrice phone paths, and false from
            // setPrice.
            if (isCounsel) {
                mBinding.l.setText(getContext().getResources()
                    .getString(R.string.counsel_count));
            } else {
                mBinding.l.setText(getContext().getResources()
                    .getString(R.string.order_count));
            }

            // Only strings that passed ConvertUtil.isNumber reach this parse. For example,
            // "1234567" exceeds the cap and is shown from "999999", while "42" is passed through
            // unchanged.
            if (Integer.valueOf(orderCount) > MAX_ORDER_COUNT) {

                String maxNumber = String.valueOf(MAX_ORDER_COUNT);
                mBinding.k.setText(ConvertUtil.getCommaString(maxNumber));

            } else {
                mBinding.k.setText(ConvertUtil.getCommaString(orderCount));
            }
        }
    }

    /**
     * 가격세팅
     * @param item
     */
    private void setPrice(ProductListModelA.ContentsApiTuple item) {

        if (item == null) {
            return;
        }

        int salePrice = 0; // 할인가
        int customerPrice = 0; // 행사가

        // A new PriceManager is created on each call. It orders the three tuple prices with
        // sortPrice, and the two getters then read from that ordering.
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(item.marketPrice, item.salePrice, item.customerPrice);

        salePrice = priceManager.getSalePrice(item.discountRate);
        customerPrice = priceManager.getCustomerPrice();

        // A positive value from getSalePrice shows the struck-through price with its unit, and
        // discountRate in r. Zero or below hides both v and s.
        if (salePrice > 0) {
            mBinding.v.setVisibility(View.VISIBLE);
            mBinding.s.setVisibility(View.VISIBLE);

            String retailPriceText = String.valueOf(salePrice);
            String unitText = "";

            if (item.itemTypeCd != null) {
                unitText = CommonUtil.getPriceUnit(getContext(), item.itemTypeCd.code, item.onlyUnitYn);
            } else {
                unitText = CommonUtil.getPriceUnit(getContext(), item.onlyUnitYn);
            }

            mBinding.u.setText(ConvertUtil.getCommaString(retailPriceText) + unitText);
            // The flag is ORed into the existing paint flags, which keeps other flags set on u.
            mBinding.u.setPaintFlags(mBinding.u.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG); // 취소선(STRIKE THROUGH)
            mBinding.r.setText(item.discountRate);

        } else {
            mBinding.v.setVisibility(View.GONE);
            mBinding.s.setVisibility(View.GONE);
        }

        // Zero passes this check, so a customer price of 0 is still shown as "0" with its unit and
        // text size.
        if (customerPrice >= 0) {
            String salePriceText = String.valueOf(customerPrice);

            mBinding.b.setVisibility(View.VISIBLE);

            mBinding.a.setVisibility(View.VISIBLE);
            mBinding.a.setText(ConvertUtil.getCommaString(salePriceText));
            setPriceTextSize(mBinding.a, salePriceText);

            setPriceUnit(mBinding.c, item);
        }

        // Runs whatever the prices were, so the order count is refreshed even when both price rows
        // are hidden.
        setOrderCount(item.orderQty, false);
    }

    /**
     * 가격타이틀설정
     * @param priceItem
     */
    private void setPriceInfo(ProductListModelA.ContentsApiTuple priceItem) {

        // A null tuple hides the whole price block and skips all price setters.
        if (priceItem == null) {
            mBinding.m.setVisibility(View.GONE);
            return;
        }

        // Any exception from the counsel, rental or phone paths, such as a NumberFormatException
        // from setPriceTextSize on a non-numeric hpSalePrice, is logged. The entry then falls back
        // to the general setPrice path.
        try {
            mBinding.m.setVisibility(View.VISIBLE);

            // 상담전용
            if (CommonUtil.isCounselItem(getContext(), priceItem.isCounselItem, false, priceItem.itemTypeCode)) {

                // 렌탈인 경우
                if (CommonUtil.isRentalItemTypeCode(getContext(), priceItem.itemTypeCode) &&
                        !CommonUtil.isEmpty(priceItem.hpSalePrice)) {

                    priceItem.onlyUnitYn = false;
                    mBinding.n.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.n.setVisibility(View.VISIBLE);
                    setRentalPrice(priceItem);

                } else { // 상담만 있는 경우

                    mBinding.n.setVisibility(View.VISIBLE);
                    mBinding.n.setText(getContext().getString(R.string.product_counsel));

                    mBinding.k.setVisibility(View.GONE);
                    mBinding.l.setVisibility(View.GONE);
                    hidePriceLayout();
                }

                // The counsel check comes first, so a counsel item never reaches the phone or
                // general paths, even when its type code is also a phone type.
                return;

            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), priceItem.itemTypeCode)) { // 핸드폰인 경우
                setCellPhonePrice(priceItem);
                return;
            }

            // Reached only for items that are neither counsel nor phone. The label n is hidden
            // because the general price has no type title.
            mBinding.n.setVisibility(View.GONE);
            setPrice(priceItem);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.n.setVisibility(View.GONE);
            setPrice(priceItem);
        }
    }

    /**
     * 가격 텍스트 크기설정
     * @param priceView
     * @param priceText
     */
    private void setPriceTextSize(TextView priceView, String priceText) {

        // The price string must parse as an int, or Integer.valueOf throws. For example,
        // "12000000" uses the font_6 dimension and "9990000" uses font_10. The value is applied in
        // pixels because getDimension already returns pixels.
        if (Integer.valueOf(priceText) >= 10000000) {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_6));
        } else {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_10));
        }
    }

    /**
     * 가격 단위 설정
     * @param priceUnitView
     * @param priceItem
     */
    private void setPriceUnit(TextView priceUnitView, ProductListModelA.ContentsApiTuple priceItem) {

        String unit = "";

        // When itemTypeCd is null, the lookup falls back to the overload that takes only
        // onlyUnitYn.
        if (priceItem.itemTypeCd != null) {
            unit = CommonUtil.getPriceUnit(getContext(), priceItem.itemTypeCd.code, priceItem.onlyUnitYn);
        } else {
            unit = CommonUtil.getPriceUnit(getContext(), priceItem.onlyUnitYn);
        }
        priceUnitView.setText(unit);
    }

    /**
     * 우측 하단 첫번째 플래그데이터 설정된다.
     * @param rightTagFlagTupleArrayList
     */
    private void setProductFirstFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightTagFlagTupleArrayList) {

        // Cleared first so a code from the previously bound tuple cannot carry over when this view
        // is reused.
        mFirstFlagCode = null;

        if (rightTagFlagTupleArrayList == null || rightTagFlagTupleArrayList.size() == 0) {
            mBinding.f.setVisibility(View.GONE);
            return;
        }

        // Only the first list element decides whether f is shown. A null element or a null
        // tagFlagClsCd leaves the code null and hides f.
        if (rightTagFlagTupleArrayList.get(0) != null && rightTagFlagTupleArrayList.get(0).tagFlagClsCd != null) {
            mFirstFlagCode = rightTagFlagTupleArrayList.get(0).tagFlagClsCd.code;
        }

        if (TextUtils.isEmpty(mFirstFlagCode)) {
            mBinding.f.setVisibility(View.GONE);
        } else {
            mBinding.f.setVisibility(View.VISIBLE);
        }

        // 상품 우측하단 태그 rightBottomStatFirstTupleList 설정
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        // The full list is passed on even when f was hidden above.
        tagFlagManager.setProductRightFirstFlag(mBinding.f, mBinding.e, mBinding.g, mBinding.h, rightTagFlagTupleArrayList);
    }

    /**
     * 상품이미지설정
     * @param item
     */
    private void setProductImage(ProductListModelA.ContentsApiTuple item) {

        final ProductListModelA.ModuleApiTuple moduleApiTuple = item.moduleTuple;
        String itemImageUrl = item.itemImgUrl;
        String link = CommonUtil.appendRpic(item.contLinkUrl, item.homeTabClickCd);
        // Empty string when itemTypeCd is null. It is captured as final for the click lambda.
        final String itemTypeCode = (item.itemTypeCd != null)? item.itemTypeCd.code: "";

        new AdultAuthentication.Builder()
            .harmGrade(item.harmGrade)
            .moduleType("DM0016A")
            .userAge(CookieUtil.getUserAge())
            .certYn(CookieUtil.isAdultYn())
            .imageUrl(itemImageUrl)
            .linkUrl(link)
            .hometabClickCode(mHometabClickCode)
            .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
            .clickCode(mClickCode)
            .imageView(mBinding.o)
            .rowView(mBinding.p)
            .harmGradeImageRes(R.drawable.adult_product)
            .clickListener(() -> {
                new GAUtil();
                new GAModuleModel().setModuleEventTagData(moduleApiTuple, item, mHomeTabId, null)
                    .setGALinkTpNItemInfo(itemTypeCode, item.contVal, item.itemName)
                    .sendModuleEventTag("상품", null, "페이지이동", "click", mClickCode)
                    .sendModuleEcommerce(mHomeTabId, item.contVal, item.itemName, item.itemChnCd, item.itemTypeCode);
            })
            .build()
            .certificate(getContext());
    }

    /**
     * 우측 하단 두번째 플래그데이터 설정된다.
     * @param rightTagFlagTupleArrayList
     */
    private void setProductSecondFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightTagFlagTupleArrayList) {

        // Shows f again when the first flag has a code, after setProductFirstFlag's TagFlagManager
        // call. The second-row setter also receives mFirstFlagCode.
        if (!TextUtils.isEmpty(mFirstFlagCode)) {
            mBinding.f.setVisibility(View.VISIBLE);
        }

        // 상품 우측하단 태그 rightBottomStateSecondTupleList 설정
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        tagFlagManager.setProductRightSecondFlag(mBinding.x, mBinding.w, mBinding.y, mBinding.z, rightTagFlagTupleArrayList, mFirstFlagCode);
    }

    /**
     * 상품좌측상단 태그설정
     * @param tagItemList
     */
    private void setProductTag(ArrayList<TagFlagModel.LeftTagFlagTuple> tagItemList) {

        TagFlagManager manager = new TagFlagManager(getContext());
        manager.setProductLeftTag(mBinding.A, tagItemList);
    }

    /**
     * 상품명설정
     * @param itemName
     */
    private void setProductTitle(String itemName) {

        // An empty or null name hides q, so no blank title row is left.
        if (!TextUtils.isEmpty(itemName)) {
            mBinding.q.setVisibility(View.VISIBLE);
            mBinding.q.setText(itemName);
        } else {

            mBinding.q.setVisibility(View.GONE);
        }
    }

    /**
     * 렌탈가격설정
     * @param tupleB
     */
    private void setRentalPrice(ProductListModelA.ContentsApiTuple tupleB) {

        // hpSalePrice is known to be non-empty here because setPriceInfo checks it first. It still
        // has to parse as an int for setPriceTextSize.
        String hpSalePrice = tupleB.hpSalePrice;

        mBinding.a.setVisibility(View.VISIBLE);
        mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));

        // The rental price is shown without the struck-through price or discount rate.
        mBinding.v.setVisibility(View.GONE);
        mBinding.s.setVisibility(View.GONE);
        setPriceTextSize(mBinding.a, hpSalePrice);
        setPriceUnit(mBinding.c, tupleB);

        setOrderCount(tupleB.orderQty, true);
    }

    /**
     * 데이터 설정
     * @param tuple
     * @param mHomeTabId
     */
    public void setData(ProductListModelA.ContentsApiTuple tuple, String mHomeTabId) {

        // A null tuple leaves the module unchanged, and the layout is not inflated.
        if (tuple == null) {
            return;
        }

        // initView assigns view, so the layout is inflated and bound only on the first call;
        // later calls reuse the same binding.
        if (view == null) {
            initView();
        }

        this.mHomeTabId = mHomeTabId;

        hideTitle();
        hideBlank();

        // A reused module may have had these views hidden by a previous tuple, so they are shown
        // again before the setters decide each one for this tuple.
        mBinding.i.setVisibility(View.VISIBLE);
        mBinding.f.setVisibility(View.VISIBLE);
        mBinding.x.setVisibility(View.VISIBLE);
        mBinding.g.setVisibility(View.VISIBLE);
        mBinding.h.setVisibility(View.VISIBLE);
        mBinding.y.setVisibility(View.VISIBLE);
        mBinding.z.setVisibility(View.VISIBLE);

        this.mHometabClickCode = tuple.homeTabClickCd;
        this.mClickCode = tuple.clickCd;

        // module cd exposed
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = tuple.getModuleType();

            // The module code is written only while j is empty, so on a reused view the first
            // module code shown is kept.
            if (CommonUtil.isTextViewEmpty(mBinding.j)
                    && !TextUtils.isEmpty(moduleCd)) {

                mBinding.j.setText(moduleCd);
                mBinding.j.setVisibility(View.VISIBLE);
            }
        }

        // Container i is hidden only when both flag lists are null or empty. One non-empty list
        // keeps it visible.
        if (CommonUtil.isNullOrZeroSizeForList(tuple.rightBottomStatFirstTupleList)
                && CommonUtil.isNullOrZeroSizeForList(tuple.rightBottomStateSecondTupleList)) {

            mBinding.i.setVisibility(View.GONE);
        }

        setProductImage(tuple);
        setProductTag(tuple.leftTopStatTupleList);
        // The first-flag setter must run before the second, because setProductSecondFlag depends
        // on the mFirstFlagCode stored here.
        setProductFirstFlag(tuple.rightBottomStatFirstTupleList);
        setProductSecondFlag(tuple.rightBottomStateSecondTupleList);
        setPriceInfo(tuple);
        setProductTitle(tuple.itemName);
        setMargin(tuple.isLastItem);
    }
}
