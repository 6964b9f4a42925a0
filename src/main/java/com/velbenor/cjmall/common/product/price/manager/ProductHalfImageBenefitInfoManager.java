/*
 * Turns raw benefit strings for a "category" product into flags, stored values and a list of short
 * labels in a ProductHalfImageBenefitInfoData. Callers construct it with the type and then call
 * initBenefitInfo; any other type does nothing. Labels are appended in a fixed order: coupon,
 * special coupon, interest-free months, free delivery, mileage, then points.
 */
package com.velbenor.cjmall.common.product.price.manager;

import android.text.TextUtils;

import com.velbenor.cjmall.common.product.price.model.ProductHalfImageBenefitInfoData;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.ArrayList;

public class ProductHalfImageBenefitInfoManager {

    private ProductHalfImageBenefitInfoData mBenefitInfoData;
    private boolean isShowBenefitInfo;
    private String mType;

    public ProductHalfImageBenefitInfoManager(String type) {
        mBenefitInfoData = new ProductHalfImageBenefitInfoData();
        mType = type;
    }

    public void initBenefitInfo(String coupon, String spCoupon, String freeInterestMonth, String freeDelivery, String mileage, String cjonePoint) {
        // The type comparison ignores case, and a null type simply fails it.
        if ("category".equalsIgnoreCase(mType)) {
            initCategoryViewBenefitInfo(coupon, spCoupon, freeInterestMonth, freeDelivery, mileage, cjonePoint);
        }
    }

    private void initCategoryViewBenefitInfo(String coupon, String spCoupon, String freeInterestMonth, String freeDelivery, String mileage, String cjonePoint) {
        if (mBenefitInfoData == null) {
            setShowBenefit(false);
        } else {
            sortBenefit(coupon, spCoupon, freeInterestMonth, freeDelivery, mileage, cjonePoint);
        }
    }

    private void sortBenefit(String coupon, String spCoupon, String freeInterestMonth, String freeDelivery, String mileage, String cjonePoint) {
        // 쿠폰
        ArrayList<String> benefits = new ArrayList<String>();
        // A coupon only needs to be non-empty. If its text holds "원", every "원" is removed before
        // ConvertUtil.getCommaString and a single "원" is appended, so "5000원" is formatted from
        // "5000".
        if (!TextUtils.isEmpty(coupon)) {
            mBenefitInfoData.setHasCoupon(true);
            mBenefitInfoData.setCoupon(coupon);
            // A formatting exception drops only the coupon label; the coupon flag and value set
            // above stay in place.
            try {
                if (coupon.contains("원")) {
                    benefits.add("쿠폰" + ConvertUtil.getCommaString(coupon.replaceAll("원", "")) + "원");
                } else {
                    benefits.add("쿠폰" + ConvertUtil.getCommaString(coupon));
                }

            } catch (Exception e) {
            }
        }

        // 특별 쿠폰
        if (!TextUtils.isEmpty(spCoupon)) {
            // The special coupon text goes into the label unformatted.
            mBenefitInfoData.setHasSpCoupon(true);
            mBenefitInfoData.setSpCoupon(spCoupon);
            benefits.add("쇼플" + spCoupon);
        }

        // Interest-free months, mileage and points all treat exactly "0" as absent.
        if (!TextUtils.isEmpty(freeInterestMonth) && !"0".equals(freeInterestMonth)) {
            mBenefitInfoData.setFreeInterest(true);
            mBenefitInfoData.setFreeInterestMonth(freeInterestMonth);
            benefits.add("무이자" + freeInterestMonth);
        }

        // Free delivery is detected by substring, so any text containing "무료배송" sets the flag. No
        // value is stored for it.
        if (!TextUtils.isEmpty(freeDelivery) && freeDelivery.contains("무료배송")) {
            mBenefitInfoData.setFreeDelivery(true);
            benefits.add("무료배송");
        }

        if (!TextUtils.isEmpty(mileage) && !"0".equals(mileage)) {
            mBenefitInfoData.setHasMileage(true);
            mBenefitInfoData.setMileage(mileage);
            try {
                benefits.add("적립금" + ConvertUtil.getCommaString(mileage) + "원");
            } catch (Exception e) {
            }
        }

        if (!TextUtils.isEmpty(cjonePoint) && !"0".equals(cjonePoint)) {
            mBenefitInfoData.setHasCjOnePoint(true);
            // The stored point value is the formatted text, while mileage stores its raw text.
            mBenefitInfoData.setCjOnePoint(ConvertUtil.getCommaString(cjonePoint));

            try {
                benefits.add("CJONE" + ConvertUtil.getCommaString(cjonePoint) + "P");
            } catch (Exception e) {
            }
        }

        // Each call replaces the label list, but the has-flags above are only ever set to true, so
        // a second call on the same instance keeps the flags from the first.
        mBenefitInfoData.setBenefits(benefits);
    }

    public boolean isShowBenefit() {
        return isShowBenefitInfo;
    }

    public void setShowBenefit(boolean isShowBenefit) {
        this.isShowBenefitInfo = isShowBenefit;
    }

    public ProductHalfImageBenefitInfoData getBenefitInfoData() {
        return mBenefitInfoData;
    }
}
