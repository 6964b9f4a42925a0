/*
 * Carries a product's benefit details in two parallel forms: text values for coupon, special
 * coupon, interest-free months, point and mileage, and boolean flags saying whether each benefit
 * exists. Setting a text value does not touch its flag, so callers must set both to keep them in
 * step. Every flag starts false and every text starts null. The free-delivery flag has no text
 * counterpart, and a separate list holds benefit labels.
 */
package com.velbenor.cjmall.common.product.price.model;

import java.util.ArrayList;

/**
 * 상품 혜택정보 클래스
 *
 */
public class ProductHalfImageBenefitInfoData {
    private String mCoupon;
    private String mSpCoupon;
    private String mFreeInterestMonth;
    private String mCjOnePoint;
    private String mMileage;

    /**
     * setBenefits stores the given list itself and getBenefits returns it, so a change made
     * through either reference is visible through both; it stays null until set.
     */
    private ArrayList<String> mBenefits;

    private boolean isHasCoupon = false;
    private boolean isHasSpCoupon = false;
    private boolean isFreeInterest = false;
    private boolean isFreeDelivery = false;

    private boolean isHasMileage = false;
    private boolean isHasCjOnePoint = false;


    public boolean isHasCoupon() {
        return isHasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        isHasCoupon = hasCoupon;
    }

    public boolean isHasSpCoupon() {
        return isHasSpCoupon;
    }

    public void setHasSpCoupon(boolean hasSpCoupon) {
        isHasSpCoupon = hasSpCoupon;
    }

    public boolean isFreeInterest() {
        return isFreeInterest;
    }

    public void setFreeInterest(boolean freeInterest) {
        isFreeInterest = freeInterest;
    }

    public boolean isFreeDelivery() {
        return isFreeDelivery;
    }

    public void setFreeDelivery(boolean freeDelivery) {
        isFreeDelivery = freeDelivery;
    }

    public boolean isHasMileage() {
        return isHasMileage;
    }

    public void setHasMileage(boolean hasMileage) {
        isHasMileage = hasMileage;
    }

    public boolean isHasCjOnePoint() {
        return isHasCjOnePoint;
    }

    public void setHasCjOnePoint(boolean hasCjOnePoint) {
        isHasCjOnePoint = hasCjOnePoint;
    }

    /**
     * Returns the coupon text stored by setCoupon.
     */
    public String getmCoupon() {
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

    public String getFreeInterestMonth() {
        return mFreeInterestMonth;
    }

    public void setFreeInterestMonth(String freeInterestMonth) {
        this.mFreeInterestMonth = freeInterestMonth;
    }

    public String getMileage() {
        return mMileage;
    }

    public void setMileage(String mileage) {
        this.mMileage = mileage;
    }

    /**
     * The point text is independent of isHasCjOnePoint; reading it does not check the flag.
     */
    public String getCjOnePoint() {
        return mCjOnePoint;
    }

    public void setCjOnePoint(String cjonePoint) {
        this.mCjOnePoint = cjonePoint;
    }

    public ArrayList<String> getBenefits() {
        return mBenefits;
    }

    public void setBenefits(ArrayList<String> benefits) {
        this.mBenefits = benefits;
    }
}
