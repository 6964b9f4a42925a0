/*
 * Renders a product's price row for related-item lists: a title text (priceText), a numeric amount
 * (originalPriceText) and a unit text (discountText) inside a discount container. Each setModel
 * overload copies its source item into a RelatedItemModel and ends in setModel(RelatedItemModel).
 * That method routes by item type through setPriceInfo to the counsel, rental, cell-phone or
 * ordinary price path. The ordinary path asks PriceManager which amount to show, the numeric paths
 * size the amount by magnitude and fetch a unit from CommonUtil, and parentClass must be set
 * before setModel to influence label sizing. The public size, color and margin setters act on
 * whatever setModel left, so they belong after it.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.module.model.FashionPersonalizeModel;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
import com.velbenor.cjmall.module.model.SearchItems;
import com.velbenor.cjmall.module.model.vod.CommonRelatedItemModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.cjmall.voddetail.view.module.RelatedItemModule;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.PriceInfoBinding;

public class LayoutPriceInfo extends LinearLayout {
    private static final String TAG = LayoutPriceInfo.class.getSimpleName();

    /**
     * Selectors for setFontSize: TITLE resizes priceText, PRICE resizes originalPriceText and UNIT
     * resizes discountText, so the title lives in priceText and the unit in discountText.
     */
    public static final int TXV_TYPE_TITLE = 1;
    public static final int TXV_TYPE_PRICE = 2;
    public static final int TXV_TYPE_UNIT = 3;

    private Context mContext;
    private PriceInfoBinding mBinding;

    private RelatedItemModel mModel;

    /**
     * Simple class name of the host view. When it equals the simple name of CommonRelatedItemView
     * or RelatedItemModule, counsel labels get the font_1 size.
     */
    private String parentClass;

    public LayoutPriceInfo(Context context, int id) {
        super(context);
        setId(id);
        initView(context);
    }

    public LayoutPriceInfo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutPriceInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(
            context
        );

        mBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.layout_price_info,
            this,
            true
        );
    }

    /**
     * The customer price wins when present and goes through the ordinary setPrice path. Otherwise
     * hpSalePrice is printed with onlyUnitYn forced false and the generic unit. When both are
     * absent, the title is hidden and the container turns INVISIBLE, keeping its space.
     */
    private void setCellPhonePrice(
        RelatedItemModel model,
        TextView priceTitleText,
        ViewGroup discountContainer,
        TextView originalPriceText,
        TextView discountText) {

        String customerPrice = model.customerPrice;
        String hpSalePrice = model.hpSalePrice;

        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            // 가격과 월납부금의 데이터가 없을 경우
            priceTitleText.setVisibility(GONE);
            discountContainer.setVisibility(INVISIBLE);
            return;
        } else {
            discountContainer.setVisibility(VISIBLE);
            if (!CommonUtil.isPriceEmpty(customerPrice)) {
                // 가격 데이터가 우선 노출
                priceTitleText.setVisibility(GONE);
                setPrice(model, discountContainer, originalPriceText, discountText);
            } else if (!CommonUtil.isEmpty(hpSalePrice)) {
                // This writes into the caller's model, so the flag stays false if the same model
                // object is rendered again.
                model.onlyUnitYn = false;
                priceTitleText.setVisibility(GONE);

                originalPriceText.setText(ConvertUtil.getCommaString(hpSalePrice));
                // Integer.valueOf inside setPriceTextSize throws on a non-numeric hpSalePrice. The
                // exception reaches the catch in setPriceInfo, which redraws through setPrice
                // instead.
                setPriceTextSize(originalPriceText, hpSalePrice);
                setPriceUnit(discountText, null, model.onlyUnitYn);
            }
        }
    }

    /**
     * Ordinary price path. PriceManager orders the market, sale and customer prices, and a
     * non-zero customer price is shown; otherwise the sale price it derives from the discount rate
     * is shown. An empty result removes the whole container.
     */
    private void setPrice(RelatedItemModel model,
                          ViewGroup discountContainer,
                          TextView originalPriceText,
                          TextView discountText) {
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(
            model.marketPrice,
            model.salePrice,
            model.customerPrice
        );

        String price = "";

        // A customer price of 0 counts as absent, so the sale price computed with discountRate,
        // passed as a decimal string, takes its place.
        if (priceManager.getCustomerPrice() != 0) {
            price = String.valueOf(priceManager.getCustomerPrice());
        } else {
            price = String.valueOf(priceManager.getSalePrice(
                Integer.toString(model.discountRate)
            ));
        }

        /**
         * 가격이 비어 있으면 discount_container gone처리
         */
        if (!CommonUtil.isPriceEmpty(price)) {
            discountContainer.setVisibility(VISIBLE);
            originalPriceText.setVisibility(VISIBLE);
            originalPriceText.setText(ConvertUtil.getCommaString(price));
            setPriceTextSize(originalPriceText, price);

            // Both branches pass the same itemTypeCode value, since setPriceUnit itself treats
            // null and empty alike.
            if (model.itemTypeCode != null) {
                setPriceUnit(discountText, model.itemTypeCode, model.onlyUnitYn);
            } else {
                setPriceUnit(discountText, null, model.onlyUnitYn);
            }
        } else {
            discountContainer.setVisibility(GONE);
        }
    }

    /**
     * Counsel items, judged by isCounselItem, contact2ndYn and item type, are checked first, then
     * cell-phone item types, and everything else takes the ordinary price path. A null model
     * leaves every view as it was. An exception from any path is logged and the ordinary setPrice
     * path runs again with the title hidden.
     */
    private void setPriceInfo(RelatedItemModel info,
                                 ViewGroup discountContainer,
                                 TextView originalPriceText,
                                 TextView priceText,
                                 TextView discountText) {
        if (info == null) {
            return;
        }

        try {
            if (CommonUtil.isCounselItem(mContext, info.isCounselItem, info.contact2ndYn, info.itemTypeCode)) {
                // 상담필요상품 별도 처리
                if (CommonUtil.isRentalItemTypeCode(mContext, info.itemTypeCode) &&
                    !CommonUtil.isPriceEmpty(info.hpSalePrice)) {
                    // 렌탈일 경우 - 납부금 "/월 " 붙임
                    info.onlyUnitYn = false;

                    // Rental counsel items with an installment amount show the month label in
                    // priceText and the amount through setRentalPrice.
                    priceText.setText(mContext.getResources().getString(AppResources.string.month));
                    priceText.setVisibility(VISIBLE);

                    // Only these two hosts get the font_1 label size; other hosts keep whatever
                    // size the layout or an earlier call set.
                    if (TextUtils.equals(CommonRelatedItemView.class.getSimpleName(), parentClass) ||
                        TextUtils.equals(RelatedItemModule.class.getSimpleName(), parentClass)) {
                        priceText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            (int) (getResources().getDimension(AppResources.dimen.font_1))
                        );
                    }

                    discountContainer.setVisibility(VISIBLE);
                    setRentalPrice(info, originalPriceText, discountText);
                } else {
                    // Only a "Y" flag writes the counsel text. Otherwise priceText keeps its
                    // current text and visibility, while the container is always removed with
                    // GONE.
                    if (TextUtils.equals(info.contact2ndTxtDispYn, "Y")) {
                        priceText.setVisibility(VISIBLE);
                        priceText.setText(mContext.getResources().getString(AppResources.string.product_counsel));
                    }
                    discountContainer.setVisibility(GONE);

                    if (TextUtils.equals(CommonRelatedItemView.class.getSimpleName(), parentClass) ||
                        TextUtils.equals(RelatedItemModule.class.getSimpleName(), parentClass)) {
                        priceText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            (int) (getResources().getDimension(AppResources.dimen.font_1))
                        );
                    }
                }
            } else if (CommonUtil.isCellPhoneItemTypeCode(mContext, info.itemTypeCode)) {
                setCellPhonePrice(info, priceText, discountContainer, originalPriceText, discountText);
            } else {
                priceText.setVisibility(GONE);
                setPrice(info, discountContainer, originalPriceText, discountText);
            }
        } catch(Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle() Exception", e);
            priceText.setVisibility(GONE);
            setPrice(info, discountContainer, originalPriceText, discountText);
        }
    }

    /**
     * Switches size and weight at ten million: "9999999" gets font_7 in bold, and "10000000" gets
     * font_6 with normal weight. Integer.valueOf throws NumberFormatException for an empty string,
     * separators such as commas, or values above 2147483647. Callers therefore pass raw digits
     * here and comma-format only the displayed text.
     */
    private void setPriceTextSize(TextView textView, String priceString) {
        int normalSize = (int) mContext.getResources().getDimension(AppResources.dimen.font_7);
        int tenMillionWonSize = (int) mContext.getResources().getDimension(AppResources.dimen.font_6);
        int price = Integer.valueOf(priceString);
        if (price >= 10000000) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenMillionWonSize);
            // Typeface.create with NORMAL on the current typeface drops the bold that an earlier,
            // smaller amount may have applied to this view.
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * Always makes the unit view visible. A null or empty itemTypeCode uses the generic unit
     * lookup, and the setModel overloads turn a null type into "", which lands on that lookup too.
     */
    private void setPriceUnit(TextView textView, String itemTypeCode, boolean isUnit) {
        String priceUnit = "";
        if (!TextUtils.isEmpty(itemTypeCode)) {
            priceUnit = CommonUtil.getPriceUnit(mContext, itemTypeCode, isUnit);
        } else {
            priceUnit = CommonUtil.getPriceUnit(mContext, isUnit);
        }

        textView.setVisibility(VISIBLE);
        textView.setText(priceUnit);
    }

    /**
     * Uses the raw hpSalePrice for sizing and its comma-formatted form for display. It is reached
     * only for rental counsel items, whose hpSalePrice was checked non-empty beforehand.
     */
    private void setRentalPrice(RelatedItemModel model, TextView originalPriceText, TextView discountText) {
        String price = model.hpSalePrice;
        setPriceTextSize(originalPriceText, price);
        originalPriceText.setText(ConvertUtil.getCommaString(price));

        if (model.itemTypeCode != null) {
            setPriceUnit(discountText, model.itemTypeCode, model.onlyUnitYn);
        } else {
            setPriceUnit(discountText, null, model.onlyUnitYn);
        }
    }

    /**
     * Shows a plain title alone by hiding the amount, its container and the unit. Empty or null
     * text changes nothing.
     */
    private void setTitleInfo(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mBinding.priceText.setVisibility(VISIBLE);

        mBinding.originalPriceText.setVisibility(GONE);
        mBinding.discountContainer.setVisibility(GONE);
        mBinding.discountText.setVisibility(GONE);

        mBinding.priceText.setText(text);
    }

    /**
     * Colors all three texts alike, without touching visibility.
     */
    public void changeTextColor(int color) {
        mBinding.priceText.setTextColor(color);
        mBinding.originalPriceText.setTextColor(color);
        mBinding.discountText.setTextColor(color);
    }

    public void setAlignCenter() {
        mBinding.priceContainer.setGravity(Gravity.CENTER);
    }

    /**
     * An unknown txvType leaves textView null, so setTextSize throws a NullPointerException that
     * the catch logs, and nothing changes.
     */
    public void setFontSize(int txvType, int fontSize) {

        TextView textView = null;
        switch (txvType) {
            case TXV_TYPE_TITLE:
                textView = mBinding.priceText;
                break;
            case TXV_TYPE_PRICE:
                textView = mBinding.originalPriceText;
                break;
            case TXV_TYPE_UNIT:
                textView = mBinding.discountText;
                break;
        }

        try {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        } catch (Exception e){
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    public void setModel(RelatedItemModel model){
        mModel = model;

        setPriceInfo(
                model,
                mBinding.discountContainer,
                mBinding.originalPriceText,
                mBinding.priceText,
                mBinding.discountText
        );
    }

    public void setParentClass(String parentClass) {
        this.parentClass = parentClass;
    }

    /**
     * Writes raw strings into the amount and unit views, with no formatting, sizing or visibility
     * change.
     */
    public void setPriceText(String firstStr, String secondStr) {
        mBinding.originalPriceText.setText(firstStr);
        mBinding.discountText.setText(secondStr);
    }

    /**
     * Applies fontSize only while priceText shows the counsel text, and resets any other title to
     * font_4. Because it reads the text currently displayed, it must run after setModel.
     */
    public void setTitleFontSize(int fontSize) {
        String text = mBinding.priceText.getText().toString();

        if (TextUtils.equals(
            text,
            mContext.getResources().getString(AppResources.string.product_counsel))) {

            mBinding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        } else {
            mBinding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (getResources().getDimension(AppResources.dimen.font_4))
            );
        }
    }

    /**
     * Overrides the magnitude-based size chosen during setModel; a later setModel call can replace
     * it again.
     */
    public void setPriceTextSize(int fontSize){
        mBinding.originalPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    public void setTitleRMargin(int margin) {
        // The cast requires priceText's parent to use LinearLayout parameters. The margin is given
        // in dp and converted to pixels.
        LinearLayout.LayoutParams params = (LayoutParams) mBinding.priceText.getLayoutParams();
        params.rightMargin = ConvertUtil.dpToPixel(mContext, margin);

        mBinding.priceText.setLayoutParams(params);
    }

    /**
     * Copies the fields the price paths read into a fresh model and turns null strings into "", so
     * the emptiness checks see empty strings rather than null. info itself must be non-null.
     */
    public void setModel(MixedModel.CateContGrpDtlApiTupleList info) {
        RelatedItemModel model = new RelatedItemModel();

        model.itemName = TextUtils.isEmpty(info.contNm) ? "" : info.contNm;
        model.isCounselItem = info.isCounselItem;
        model.contact2ndTxtDispYn = info.contact2ndTxtDispYn;
        model.itemTypeCode = info.itemTypeCode == null ? "" : info.itemTypeCode;
        model.hpSalePrice = info.hpSalePrice == null ? "" : info.hpSalePrice;
        model.marketPrice = info.marketPrice == null ? "" : info.marketPrice;
        model.salePrice = info.salePrice == null ? "" : info.salePrice;
        model.customerPrice = info.customerPrice == null ? "" : info.customerPrice;
        model.launchPrice = info.launchPrice == null ? "" : info.launchPrice;
        model.discountRate = info.discountRate;
        model.onlyUnitYn = info.onlyUnitYn;

        setModel(model);
    }

    /**
     * Same mapping as the overload above, minus the item name and launch price.
     */
    public void setModel(CommonRelatedItemModel.RelatedItemModel info) {
        RelatedItemModel model = new RelatedItemModel();

        model.isCounselItem = info.isCounselItem;
        model.itemTypeCode = info.itemTypeCode == null ? "" : info.itemTypeCode;
        model.hpSalePrice = info.hpSalePrice == null ? "" : info.hpSalePrice;
        model.marketPrice = info.marketPrice == null ? "" : info.marketPrice;
        model.salePrice = info.salePrice == null ? "" : info.salePrice;
        model.customerPrice = info.customerPrice == null ? "" : info.customerPrice;
        model.discountRate = info.discountRate;
        model.onlyUnitYn = info.onlyUnitYn;
        model.contact2ndTxtDispYn = info.contact2ndTxtDispYn;

        setModel(model);
    }

    public void setModel(FashionPersonalizeModel.ItemList info) {
        RelatedItemModel model = new RelatedItemModel();

        model.isCounselItem = info.isCounselItem;
        model.contact2ndTxtDispYn = info.contact2ndTxtDispYn;
        model.itemTypeCode = info.itemTypeCode == null ? "" : info.itemTypeCode;
        model.hpSalePrice = info.hpSalePrice == null ? "" : info.hpSalePrice;
        model.marketPrice = info.marketPrice == null ? "" : info.marketPrice;
        model.salePrice = info.salePrice == null ? "" : info.salePrice;
        model.customerPrice = info.customerPrice == null ? "" : info.customerPrice;
        model.discountRate = info.discountRate;
        model.onlyUnitYn = info.onlyUnitYn;

        setModel(model);
    }

    /**
     * Search rows supply no counsel flag or discount, so isCounselItem is false and discountRate
     * is 0. pmgHpSalePrice fills both hpSalePrice and salePrice.
     */
    public void setModel(SearchItems.RowData info) {
        RelatedItemModel model = new RelatedItemModel();

        model.isCounselItem = false;
        model.contact2ndTxtDispYn = info.contact2ndTxtDispYn;
        model.itemTypeCode = info.pmgItemTypeCd == null ? "" : info.pmgItemTypeCd;
        model.hpSalePrice = info.pmgHpSalePrice == null ? "" : info.pmgHpSalePrice;
        model.marketPrice = info.marketPrice == null ? "" : info.marketPrice;
        model.salePrice = info.pmgHpSalePrice == null ? "" : info.pmgHpSalePrice;
        model.customerPrice = info.pmgCustomerPrice == null ? "" : info.pmgCustomerPrice;
        model.discountRate = 0;
        // Any present flag other than "0" means true: "1" gives true, "0" gives false, and null
        // gives false.
        model.onlyUnitYn = info.pmgOnlyUnitYn == null ? false : !TextUtils.equals(info.pmgOnlyUnitYn, "0");

        setModel(model);
    }

    /**
     * Same mapping as the SearchItems overload, plus the item name.
     */
    public void setModel(HotSearchesModelListA.RowDatas info) {
        RelatedItemModel model = new RelatedItemModel();

        model.isCounselItem = false;
        model.contact2ndTxtDispYn = info.contact2ndTxtDispYn;
        model.itemName = TextUtils.isEmpty(info.itemNm) ? "" : info.itemNm;
        model.itemTypeCode = info.pmgItemTypeCd == null ? "" : info.pmgItemTypeCd;
        model.hpSalePrice = info.pmgHpSalePrice == null ? "" : info.pmgHpSalePrice;
        model.marketPrice = info.marketPrice == null ? "" : info.marketPrice;
        model.salePrice = info.pmgHpSalePrice == null ? "" : info.pmgHpSalePrice;
        model.customerPrice = info.pmgCustomerPrice == null ? "" : info.pmgCustomerPrice;
        model.discountRate = 0;
        model.onlyUnitYn = (info.pmgOnlyUnitYn == null) ? false : !TextUtils.equals(info.pmgOnlyUnitYn, "0");

        setModel(model);
    }
}
