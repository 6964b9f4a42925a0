/*
 * Abstract LinearLayout base for a product card whose image and title setters also receive the
 * product's JSONObject. Subclasses fill a price block and a separate benefit block, each with its
 * own hide call, plus a converted title view, a comment count, an order type, and stored harm
 * grade and user age values.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.widget.LinearLayout;

import org.json.JSONObject;

public abstract class ProductHalfImageView extends LinearLayout {
    public ProductHalfImageView(Context context) {
        super(context);
    }

    public abstract void setDisplayImage(String imgUrl, String linkUrl, JSONObject dataObject);

    public abstract void setTitle(String title, String linkUrl, JSONObject dataObject);

    public abstract void setInfo(String rate, String realPrice, String salePrice, String linkUrl, String deliBnfCtt);

    public abstract void setBenefit(String coupon, String spCoupon, String freeMonth, String point, String linkUrl, String deliBnfCtt);

    public abstract void setInfoGone();

    public abstract void setBenefitInfoGone();

    public abstract void setConvertView(String convertTitle, JSONObject dataObject);

    public abstract void setCommentCount(String commentCountTxt);

    public abstract void setOrderType(String ordType);

    public abstract void setHarmGrade(String harmGrade);

    public abstract void setUserAge(int userAge);
}
