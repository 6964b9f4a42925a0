/*
 * Stores a product's order count, price range and sale rate as plain strings for an image-based
 * half view. Setters keep values unchanged and nothing is derived here.
 */
package com.velbenor.cjmall.common.product.price.model;

/**
 * 상품 가격 정보 클래스
 *
 */
public class ProductHalfImageInfoData {

    private String mOrderCount;

    /**
     * Both ends of the range start null until set, and nothing here keeps the lowest below the
     * highest.
     */
    private String mHightestNum;
    private String mLowestNum;
    private String mPriceTitle;     //가격구분정보명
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


    public String getSaleRate() {
        return mSaleRate;
    }

    public void setSaleRate(String saleRate) {
        this.mSaleRate = saleRate;
    }

    public String getOrderCount() {
        return mOrderCount;
    }

    public void setOrderCount(String orderCount) {
        this.mOrderCount = orderCount;
    }
}
