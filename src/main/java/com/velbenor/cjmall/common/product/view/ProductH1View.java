/*
 * Abstract LinearLayout base for a product card bound through string setters: an image URL, a
 * title, a price block of rate, prices, link and two special-price fields, an online flag, and a
 * hide call.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class ProductH1View extends LinearLayout {
	public ProductH1View(Context context) {
		super(context);
	}

	public abstract void setDisplayImage(String productImageUrl);

	public abstract void setTitle(String productTitle);

	public abstract void setInfo(String rate, String realPrice, String salePrice, String linkUrl, String contReptSpecialPrice, String contRept);

	public abstract void setOnlineFlagUse(boolean isOnlineFlagUse);
	
	public abstract void setInfoGone();
}
