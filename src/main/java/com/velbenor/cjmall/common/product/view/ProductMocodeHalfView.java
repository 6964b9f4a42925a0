/*
 * Builds a mocode product card from item_product_column with an image, a title, two price lines, a
 * sale rate and four benefit tags. setInfo wraps the raw values in a new ProductHalfInfoManager
 * keyed "mocode", and setInfoView uses its data and show flags to fill the views. When the manager
 * says to show the sale rate, only the rate is set and the benefit setters are skipped; otherwise
 * the setters run in the order coupon, special coupon, free month, point, because each later one
 * reads the visibility the earlier ones left. Harm grade and user age must be stored before the
 * image and title are bound.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.AdultCertificationManager;
import com.velbenor.cjmall.common.product.price.manager.ProductHalfInfoManager;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * 하프 상품뷰 for Mocode.
 */

public class ProductMocodeHalfView extends ProductHalfView {

    /**
     * Context from the constructor; used for strings, for the adult check calls and for the click
     * listeners that open the web view.
     */
    private Context mContext;
    private String mProductItemHarmGrade;
    /**
     * Read together with the harm grade by setDisplayImage and setTitle; it stays 0 until
     * setUserAge is called.
     */
    private int mProductItemUserAge;

    private ImageView mProductItemImage;
    private TextView mProductItemTitle;
    private TextView mProductItemCoupon;
    private TextView mProductItemSpCoupon;
    /**
     * The benefit tags also act as shared state: setFreeMonth reads the coupon tags, and setPoint
     * reads the coupon, special coupon and free month tags.
     */
    private TextView mProductItemFreeMonth;
    private TextView mProductItemPoint;
    private ImageView mProductItemPointImage;
    private TextView mProductItemFirstPrice;
    private TextView mProductItemSecondPrice;
    /**
     * The lowest price text lives inside this layout; setInfoGone hides the layout and
     * setSecondPrice shows it again.
     */
    private LinearLayout mProductItemSecondPriceLayout;
    private TextView mProductItemSaleRate;

    public ProductMocodeHalfView(Context context) {
        super(context);
        mContext = context;
        // All views are bound here, before any setter. Most setters use the view fields with no
        // null check.
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout this view's children, which
        // initItemView then finds by id.
        inflater.inflate(R.layout.item_product_column, this, true);

        initItemView();
    }

    private void initItemView() {
        mProductItemImage = (ImageView) findViewById(R.id.product_item_image);
        mProductItemTitle = (TextView) findViewById(R.id.product_item_title);
        mProductItemCoupon = (TextView) findViewById(R.id.product_item_tag_coupon);
        mProductItemSpCoupon = (TextView) findViewById(R.id.product_item_tag_sp_coupon);
        mProductItemFreeMonth = (TextView) findViewById(R.id.product_item_tag_free_month);
        mProductItemPoint = (TextView) findViewById(R.id.product_item_tag_point);
        mProductItemPointImage = (ImageView) findViewById(R.id.product_item_tag_point_image);
        mProductItemFirstPrice = (TextView) findViewById(R.id.product_item_realprice);
        mProductItemSecondPrice = (TextView) findViewById(R.id.product_item_saleprice);
        mProductItemSecondPriceLayout = (LinearLayout) findViewById(R.id.product_item_saleprice_layout);
        // Only this class binds product_item_sale_rate, and setSaleRate is its only writer.
        mProductItemSaleRate = (TextView) findViewById(R.id.product_item_sale_rate);

    }

    @Override
    public void setDisplayImage(final String imgUrl, final String linkUrl) {
        if (mContext != null && mProductItemImage != null) {
            // The stored harm grade and user age are passed as they stand at this moment, so their
            // setters must run first.
            AdultCertificationManager.checkAdultCertificationImageView(mContext, mProductItemImage, linkUrl, imgUrl, mProductItemHarmGrade, mProductItemUserAge, null);
        }
    }

    @Override
    public void setTitle(String title, final String linkUrl) {
        if (mContext != null && mProductItemTitle != null) {
            // The title text is set before the adult check call, which receives the view, the
            // link, the harm grade and the user age.
            mProductItemTitle.setText(title);
            AdultCertificationManager.checkAdultCertification(mContext, mProductItemTitle, linkUrl, mProductItemHarmGrade, mProductItemUserAge, null);
        }
    }

    public void setSpCoupon(ProductHalfInfoManager priceManager, String spCoupon) {
        // priceManager is dereferenced first and must not be null. The tag shows only if the
        // manager allows it and the value is non-empty; its text is the sp_coupon string with the
        // value appended directly.
        if (!priceManager.isShowSpCoupon()) {
            mProductItemSpCoupon.setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(spCoupon)) {
                mProductItemSpCoupon.setVisibility(GONE);
            } else {
                mProductItemSpCoupon.setVisibility(VISIBLE);
                mProductItemSpCoupon.setText(getContext().getResources().getString(R.string.sp_coupon) + spCoupon);
            }
        }
    }


    public void setCoupon(ProductHalfInfoManager priceManager, String coupon) {
        // GONE when the manager disallows it or the value is empty; otherwise the coupon string
        // followed directly by the value.
        if (!priceManager.isShowCoupon()) {
            mProductItemCoupon.setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(coupon)) {
                mProductItemCoupon.setVisibility(GONE);
            } else {
                mProductItemCoupon.setVisibility(VISIBLE);
                mProductItemCoupon.setText(getContext().getResources().getString(R.string.coupon) + coupon);
            }
        }
    }

    /**
     * Hidden when the manager disallows it, when freeMonth is 0, or when both coupon tags are
     * visible, so both coupon setters must run first. Example: freeMonth 6 with only the special
     * coupon visible shows the freeMonth string, a space, then 6.
     */
    public void setFreeMonth(ProductHalfInfoManager priceManager, int freeMonth) {
        if (!priceManager.isShowFreeMonth()) {
            mProductItemFreeMonth.setVisibility(GONE);
        } else {
            if (freeMonth == 0) {
                mProductItemFreeMonth.setVisibility(GONE);
            } else {
                /**
                 * 쿠폰 혜택이 있을경우 무이자할부 제거한다
                 */
                if (mProductItemCoupon.getVisibility() == View.VISIBLE
                    && mProductItemSpCoupon.getVisibility() == View.VISIBLE) {
                    mProductItemFreeMonth.setVisibility(GONE);
                } else {
                    mProductItemFreeMonth.setVisibility(VISIBLE);
                    mProductItemFreeMonth.setText(getContext().getResources().getString(R.string.freeMonth) + " " + freeMonth);
                }
            }
        }
    }


    /**
     * The point text and its image always switch together. After the flag and zero checks, any two
     * visible tags among coupon, special coupon and free month hide the point, so this setter must
     * run last. Example: special coupon and free month visible gives GONE; with just the coupon
     * visible and point 2000, the text comes from getCommaString("2000").
     */
    public void setPoint(ProductHalfInfoManager priceManager, int point) {
        if (!priceManager.isShowOnePoint()) {
            mProductItemPoint.setVisibility(GONE);
            mProductItemPointImage.setVisibility(GONE);
        } else {
            if (point == 0) {
                mProductItemPoint.setVisibility(GONE);
                mProductItemPointImage.setVisibility(GONE);
            } else {
                /**
                 * 쿠폰, 무이자 혜택이 있을경우 원포인트 혜택 제거한다
                 */
                if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemSpCoupon.getVisibility() == View.VISIBLE) {
                    mProductItemPoint.setVisibility(GONE);
                    mProductItemPointImage.setVisibility(GONE);
                } else if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemFreeMonth.getVisibility() == View.VISIBLE) {
                    mProductItemPoint.setVisibility(GONE);
                    mProductItemPointImage.setVisibility(GONE);
                } else if (mProductItemSpCoupon.getVisibility() == View.VISIBLE && mProductItemFreeMonth.getVisibility() == View.VISIBLE) {
                    mProductItemPoint.setVisibility(GONE);
                    mProductItemPointImage.setVisibility(GONE);
                }
                else{
                    mProductItemPoint.setVisibility(VISIBLE);
                    mProductItemPoint.setText(ConvertUtil.getCommaString(String.valueOf(point)));
                    mProductItemPointImage.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * The strike flag is added when isStrike is true and cleared from the existing paint flags
     * when it is false.
     */
    public void setFirstPrice(String hightestPrice, final String linkUrl, boolean isStrike) {
        if (!TextUtils.isEmpty(hightestPrice)) {
            if (isStrike) {
                mProductItemFirstPrice.setPaintFlags(mProductItemFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 가운데 취소선
            } else {
                // The non-strike path also adds LINEAR_TEXT_FLAG and leaves every other existing
                // flag unchanged.
                mProductItemFirstPrice.setPaintFlags((mProductItemFirstPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) | Paint.LINEAR_TEXT_FLAG);
            }

            if (mProductItemFirstPrice.getVisibility() != VISIBLE) {
                mProductItemFirstPrice.setVisibility(VISIBLE);
            }
            // Only this first price gets R.string.won appended. The listener is replaced on each
            // call, so the latest linkUrl is the one that opens.
            mProductItemFirstPrice.setText(ConvertUtil.getCommaString(hightestPrice) + mContext.getString(R.string.won));
            mProductItemFirstPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                }
            });
        } else {
            // INVISIBLE keeps the space of the line, so cards without a highest price keep the
            // same height.
            mProductItemFirstPrice.setVisibility(INVISIBLE);
        }
    }

    /**
     * The visibility check reads the price text, yet the params are set on its layout. They
     * replace any earlier params with full width, wrap-content height and a top margin only.
     */
    public void setSecondPrice(String lowestPrice, final String linkUrl) {
        // 최저가 텍스트가 숨겨져 있으면 최저가 영역에 위 여백을 준다.
        if (mProductItemSecondPrice.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the margin is
            // department_margin_t3_5 in pixels, cast to int.
            mParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.department_margin_t3_5), dm);
            mProductItemSecondPriceLayout.setLayoutParams(mParams);
        }
        // Made visible on each call, which reverses setInfoGone.
        mProductItemSecondPriceLayout.setVisibility(View.VISIBLE);
        mProductItemSecondPrice.setText(ConvertUtil.getCommaString(lowestPrice));
        mProductItemSecondPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
            }
        });
    }

    /**
     * Sets the text and shows the view on every call, with no check for an empty rate. No path in
     * this class hides it again, so it stays visible on later binds where isShowSaleRate is false.
     */
    public void setSaleRate(String saleRate) {
        mProductItemSaleRate.setText(saleRate);
        mProductItemSaleRate.setVisibility(VISIBLE);
    }


    @Override
    public void setInfo(String realPrice, String salePrice, String marketPrice, String rate, String linkUrl, String coupon, String spCoupon, int freeMonth, int onePoint) {
        // A fresh manager is built on each call, so no state from an earlier bind is reused.
        ProductHalfInfoManager infoManager = new ProductHalfInfoManager("mocode");
        infoManager.initInfo(realPrice, salePrice, marketPrice, rate, coupon, spCoupon, freeMonth, onePoint);

        setInfoView(infoManager, linkUrl);
    }

    // 최고가, 최저가, 혜택 세팅함.
    private void setInfoView(ProductHalfInfoManager infoManager, String linkUrl) {

        // Each failed guard hides only the two price lines. The sale rate and benefit tags keep
        // whatever state they had before.
        if (mContext == null) {
            setInfoGone();
        } else if (infoManager == null) {
            setInfoGone();
        } else if (infoManager.getInfoData() == null) {
            setInfoGone();
        }else if (!infoManager.isShowPrice()){
            setInfoGone();
        } else {
            String hightestNum = infoManager.getInfoData().getHightestNum();
            String lowestNum = infoManager.getInfoData().getLowestNum();

            // Equal prices skip setFirstPrice and hide the first price view.
            if (ConvertUtil.isNotEmpty(hightestNum)) {
                // 최고가와 최저가가 같은 경우 최고가는 표시하지 않음
                if (!hightestNum.equals(lowestNum)) {
                    // Runs only for a non-empty highest price that differs from the lowest, for
                    // example 15000 against 11000, with the strike chosen by
                    // isShowLowestPriceMiddleLine. An empty hightestNum leaves the first price
                    // view untouched.
                    setFirstPrice(hightestNum, linkUrl, infoManager.isShowLowestPriceMiddleLine()); // 최고가
                } else {
                    mProductItemFirstPrice.setVisibility(INVISIBLE);
                }
            }
            // An empty lowestNum leaves the second price layout as it was, even if it is INVISIBLE
            // from an earlier call.
            if (ConvertUtil.isNotEmpty(lowestNum)) {
                setSecondPrice(lowestNum, linkUrl); // 최저가
            }

            // The sale rate and the benefit tags are exclusive within one call. When the rate is
            // shown, none of the benefit setters run, so the tags keep their previous visibility.
            if ( infoManager.isShowSaleRate()) {
                String saleRate = infoManager.getInfoData().getSaleRate();
                setSaleRate(saleRate);
            }
            else
            {
                // 할인율을 표시하지 않는 경우에만 쿠폰, 특가 등을 표시함
                // 쿠폰
                setCoupon(infoManager, infoManager.getInfoData().getCoupon());
                // 특가할인
                setSpCoupon(infoManager, infoManager.getInfoData().getSpCoupon());
                // 무이자할부
                setFreeMonth(infoManager, infoManager.getInfoData().getFreeMonth());
                // 원포인트
                setPoint(infoManager, infoManager.getInfoData().getOnePoint());
            }


        }

    }

    /**
     * INVISIBLE keeps the card height. setSecondPrice makes this layout visible again.
     */
    private void setInfoGone() {
        mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        mProductItemSecondPriceLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setHarmGrade(String harmGrade) {
        // Only stored. It affects the next setDisplayImage or setTitle call, not views that are
        // already bound.
        mProductItemHarmGrade = harmGrade;
    }

    @Override
    public void setUserAge(int userAge) {
        mProductItemUserAge = userAge;
    }
}
