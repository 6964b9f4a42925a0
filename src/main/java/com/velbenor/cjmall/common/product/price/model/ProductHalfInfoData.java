/*
 * Holds the output of ProductHalfInfoManager. sortPrice fills the highest and lowest prices as
 * numeric strings, and the layout methods fill the coupon texts, the month and point counts, a
 * price title and a discount text. Values are stored as given, with no checks.
 */
package com.velbenor.cjmall.common.product.price.model;

/**
 * 상품 1/2사이즈 가격 정보 클래스
 *
 */
public class ProductHalfInfoData {

    private String mHightestNum;
    private String mLowestNum;
    private String mCoupon;
    private String mSpCoupon;
    /**
     * The manager treats 0 here as no benefit and only writes nonzero values, so 0 also serves as
     * the unset default.
     */
    private int mFreeMonth;
    private int mOnePoint;
    private String mPriceTitle;
    /**
     * Holds a finished label such as "30% 할인", not a bare number.
     */
    private String mSaleRate;

    public String getHightestNum() {
        return mHightestNum;
    }

    public void setHightestNum(String hightestNum) {
        this.mHightestNum = hightestNum;
    }

    public String getLowestNum() {
        return mLowestNum;
    }

    public void setLowestNum(String lowestNum) {
        this.mLowestNum = lowestNum;
    }

    public String getCoupon() {
        return mCoupon;
    }

    public void setCoupon(String coupon) {
        this.mCoupon = coupon;
    }

    public String getSpCoupon() {
        return mSpCoupon;
    }

    public void setSpCoupon(String spCoupon) {
        this.mSpCoupon = spCoupon;
    }

    public int getFreeMonth() {
        return mFreeMonth;
    }

    public void setFreeMonth(int freeMonth) {
        this.mFreeMonth = freeMonth;
    }

    public int getOnePoint() {
        return mOnePoint;
    }

    public void setOnePoint(int point) {
        this.mOnePoint = point;
    }

    public String getPriceTitle() {
        return mPriceTitle;
    }

    public void setPriceTitle(String priceTitle) {
        this.mPriceTitle = priceTitle;
    }

    public String getSaleRate() {
        return mSaleRate;
    }

    public void setSaleRate(String saleRate) {
        this.mSaleRate = saleRate;
    }
}
