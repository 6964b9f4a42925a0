/*
 * Abstract LinearLayout base for a half-width product card. ProductExhibitionHalfView and
 * ProductMocodeHalfView extend it and bind an image, a title and a combined price and benefit
 * block.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class ProductHalfView extends LinearLayout {

    public ProductHalfView(Context context) {
        super(context);
    }

    public abstract void setDisplayImage(String imgUrl, String linkUrl);

    public abstract void setTitle(String title, String linkUrl);

    public abstract void setInfo(String realPrice, String salePrice, String marketPrice, String rate, String linkUrl, String coupon, String spCoupon, int freeMonth, int onePoint);

    /**
     * In both subclasses this value is only stored, so it must be set before setDisplayImage and
     * setTitle.
     */
    public abstract void setHarmGrade(String harmGrade);

    public abstract void setUserAge(int userAge);
}
