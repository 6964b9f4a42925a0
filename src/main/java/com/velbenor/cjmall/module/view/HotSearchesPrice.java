/*
 * A price block for one product in a hot-search row. setModel stores the row data, and
 * setPriceInfo picks one display rule: a monthly rental price, a counsel label, a phone price or a
 * plain customer price. It then fills the prefix label, the amount and the unit text in the
 * inflated binding. setPrice, setPriceTextSize and setPriceUnit are shared by several branches, so
 * when a price shows, its amount, size and unit are set together. An exception during selection
 * falls back to the plain price, and if that also throws, the right box is hidden.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.HotSearchesPriceBinding;

public class HotSearchesPrice extends LinearLayout {

    private static final String TAG = "HotSearchesPrice";

    /**
     * Order type that gets the fixed price_unit string instead of a unit looked up by item type
     * code; setPriceUnit compares it case-insensitively.
     */
    private static final String MOCODE = "MOC";

    private Context mContext;
    private HotSearchesModelListA.RowDatas mModel;

    private HotSearchesPriceBinding mBinding;

    /**
     * Constructor for building the view in code; createPriceView in the row view passes a
     * generated id so each instance gets its own view id.
     */
    public HotSearchesPrice(Context context, int id) {
        super(context);
        setId(id);
        initView(context);
    }

    public HotSearchesPrice(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotSearchesPrice(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // binding fields can be used right after construction, which every setter below depends
        // on.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_hot_searches_price, this, true);
    }

    /***
     * 가격 데이터 세팅하기
     */
    public void setModel(HotSearchesModelListA.RowDatas model) {
        mModel = model;
        // Rendering happens at once; a null model returns early and leaves the views as inflated.
        setPriceInfo();
    }

    /**
     * 가격 표출 정책이 적용된 가격이 표시 되도록 조건을 체크 한다
     */
    private void setPriceInfo() {
        if(mModel == null) {
            return;
        }

        // Branch order decides the result: a rental item with a monthly price wins even if the
        // counsel flag is set, counsel applies only when there is no sale price, and the phone
        // check comes before the plain default.
        try {
            //대여상품이면서 할인가(월)가 있으면 "월 $$$원";
            if (CommonUtil.isRentalItemTypeCode(mContext, mModel.pmgItemTypeCd) && !CommonUtil.isPriceEmpty(mModel.pmgHpSalePrice)) {
                // The prefix shows the month string at font_2 size, and setRentalPrice then fills
                // the sale price and the fixed unit.
                setPrefix(mBinding.titlePrice, AppResources.string.month, AppResources.dimen.font_2);
                setRentalPrice();
            }
            //할인가, 판매가가 없고 상품상담일때
            else if (CommonUtil.isPriceEmpty(mModel.pmgHpSalePrice) && !CommonUtil.isEmpty(mModel.pmgContact2ndYn)) {
                setPrefix(mBinding.titlePrice, AppResources.string.product_counsel, AppResources.dimen.font_2);
                // Only the counsel label is shown; the amount box is hidden.
                mBinding.rightBox.setVisibility(View.GONE);
            }
            //디지털 핸드폰일때
            else if (CommonUtil.isCellPhoneItemTypeCode(mContext, mModel.pmgItemTypeCd)) {
                setPhonePrice();
            }
            else {
                // Plain items show no prefix, and the amount comes from pmgCustomerPrice.
                mBinding.titlePrice.setVisibility(View.GONE);
                setPrice();
            }
        }catch (Exception e){
            OShoppingLog.e(TAG, "setPriceTitle() Exception", e);

            // Reached if any branch throws, for example when Integer.valueOf in setPriceTextSize
            // gets non-numeric text. salePrice is hidden first, and setPrice makes it visible
            // again only when the customer price is non-null.
            mBinding.salePrice.setVisibility(View.GONE);
            try {
                setPrice();
            } catch (Exception ex) {
                OShoppingLog.e(TAG, "setPrice() Exception", ex);
                // If the fallback also throws, the whole price area is hidden.
                mBinding.rightBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 디지털 핸드폰 가격
     */
    private void setPhonePrice() {
        String customerPrice = mModel.pmgCustomerPrice;    //할부개월표시 고객가
        String hpSalePrice = mModel.pmgHpSalePrice; //구매가

        //할부개월표시 고객가, 구매가가 없을때는 가격 영역 비노출 함.
        if(CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            // The price area is hidden only when both prices are missing; INVISIBLE keeps the
            // box's space in the layout, unlike the GONE used in the other branches.
            mBinding.titlePrice.setVisibility(View.GONE);
            mBinding.rightBox.setVisibility(View.INVISIBLE);
        }
        else {
            // Made visible explicitly for both branches below.
            mBinding.rightBox.setVisibility(View.VISIBLE);

            //01.할부개월표시 고객가가 있으면 고객가 + 원 표시 -->  $$$원
            if(!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.titlePrice.setVisibility(View.GONE);
                // The customer price takes priority over the purchase price, and setPrice reads
                // pmgCustomerPrice itself.
                setPrice();
            }
            //02.할부개월표시 고객가가 없으면, 구매가가 있을때 구매가 + 원 표시 --> $$$원
            else if(!CommonUtil.isEmpty(hpSalePrice)) {
                mBinding.titlePrice.setVisibility(View.GONE);
                // Fills the amount directly instead of calling setPrice because the value comes
                // from pmgHpSalePrice. setPriceUnit then returns the fixed price_unit, because
                // this path runs only for phone item types.
                mBinding.salePrice.setText(ConvertUtil.getCommaString(hpSalePrice));
                setPriceTextSize(mBinding.salePrice, hpSalePrice);
                setPriceUnit();
            }
        }
    }

    /**
     * 접두사 텍스트 뷰 설정
     */
    private void setPrefix(TextView prefix, @StringRes int stringRes, @DimenRes int dimenRes) {
        // A zero resource id means no prefix. Otherwise the size is applied in raw pixels, because
        // getDimension already returns a scaled pixel value.
        if (stringRes == 0) {
            prefix.setVisibility(View.GONE);
        } else {
            prefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(dimenRes));
            prefix.setText(mContext.getResources().getString(stringRes));
            prefix.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 판매가격
     */
    private void setPrice() {
        String pmgCustomerPrice = mModel.pmgCustomerPrice;
        // Only a null price hides the box; any other value goes on to formatting and sizing.
        if(pmgCustomerPrice != null) {
            mBinding.salePrice.setVisibility(View.VISIBLE);
            mBinding.salePrice.setText(ConvertUtil.getCommaString(pmgCustomerPrice));
            setPriceTextSize(mBinding.salePrice, pmgCustomerPrice);
            setPriceUnit();
        }
        else {
            mBinding.rightBox.setVisibility(View.GONE);
        }
    }

    /**
     * 결과에 따른 가격 텍스트 크기 설정
     */
    private void setPriceTextSize(TextView textView, String price) {
        int defaultTextSize = (int)(mContext.getResources().getDimension(AppResources.dimen.font_4));
        int maxPriceTextSize = (int)(mContext.getResources().getDimension(AppResources.dimen.font_1));

        // Prices of 100000000 or more use the font_1 dimen, so "150000000" gets font_1 and "99000"
        // gets font_4. Integer.valueOf throws on non-numeric text and on values above 2147483647.
        if (Integer.valueOf(price) >= 100000000) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxPriceTextSize);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        }

        // Bold is applied on top of the current typeface in both size cases.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    /**
     * 단위 설정
     */
    private void setPriceUnit() {
        String unit;
        // MOC orders and phone items use the fixed price_unit string. Other items get their unit
        // from CommonUtil.getPriceUnit, keyed by the item type code when one is present, and the
        // only-unit flag is true whenever pmgOnlyUnitYn is non-empty.
        if (MOCODE.equalsIgnoreCase(mModel.itemOrderType)
                || CommonUtil.isCellPhoneItemTypeCode(mContext, mModel.pmgItemTypeCd)) {
            unit = mContext.getResources().getString(AppResources.string.price_unit);
        } else {
            if (!CommonUtil.isEmpty(mModel.pmgItemTypeCd)) {
                unit = CommonUtil.getPriceUnit(mContext, mModel.pmgItemTypeCd,
                        !CommonUtil.isEmpty(mModel.pmgOnlyUnitYn));
            } else {
                unit = CommonUtil.getPriceUnit(mContext,
                        !CommonUtil.isEmpty(mModel.pmgOnlyUnitYn));
            }
        }

        // The unit text goes into the view bound as discountPrice, which here holds the unit
        // rather than a second price.
        mBinding.discountPrice.setVisibility(View.VISIBLE);
        mBinding.discountPrice.setText(unit);
    }

    /**
     * 대여가격
     */
    private void setRentalPrice() {
        String hpSalePrice = mModel.pmgHpSalePrice;

        // The price is not null-checked here because this is reached only after isPriceEmpty
        // returned false for it in setPriceInfo.
        setPriceTextSize(mBinding.salePrice, hpSalePrice);
        mBinding.salePrice.setText(ConvertUtil.getCommaString(hpSalePrice));
        mBinding.discountPrice.setVisibility(View.VISIBLE);
        // Rental prices always use the fixed price_unit string and skip setPriceUnit's item-type
        // lookup.
        mBinding.discountPrice.setText(getResources().getString(AppResources.string.price_unit));
    }
}
