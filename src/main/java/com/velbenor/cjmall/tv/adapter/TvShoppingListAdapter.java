/*
 * Turns TvShoppingListPacketData.ShopList rows into list views: type "103" gives an
 * ExhibitionItemView with an optional flag image, and any other type gives a product row that
 * ProductH1Factory builds by type. getView passes each ShopList through getShopList to the
 * exhibition or product path, where convertView is reused when its class fits, and the matching
 * update method binds text, image, prices and a click listener. A click opens the row's link and
 * sends a "TV SHOPPING" user event log with the position counted from one.
 */
package com.velbenor.cjmall.tv.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.product.factory.ProductH1Factory;
import com.velbenor.cjmall.common.product.view.ProductH1View;
import com.velbenor.cjmall.common.product.view.ProductOClockDealH1View;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ExhibitionItemView;
import com.velbenor.cjmall.tv.model.TvShoppingListPacketData;

import java.util.List;

public class TvShoppingListAdapter  extends BaseListAdapter {

	private static final String MODULE_TYPE_EXHIBITION = "103";

	/**
	 * Used to build views, navigate and log; the click handlers cast it to BaseActivity or
	 * BaseSlideMenuActivity, so it must be such an activity.
	 */
	private Context mContext;

	public TvShoppingListAdapter(Context context) {
		super(context);
		mContext = context;
	}

	public TvShoppingListAdapter(Context context,
			List<?> dataList) {
		super(context, dataList);

		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Rows that are not a ShopList get the recycled view back untouched. When the result is
		// null, because there was no recycled view or a builder returned null, an empty View is
		// returned so the list never receives null.
		if(getItem(position) instanceof TvShoppingListPacketData.ShopList) {
			TvShoppingListPacketData.ShopList shopList = (TvShoppingListPacketData.ShopList)getItem(position);
			convertView = getShopList(position, shopList, convertView);
		}
		return convertView == null ? new View(mContext) : convertView;
	}

	private View getShopList(final int position, final TvShoppingListPacketData.ShopList shopList, View convertView) {

		// With a null ShopList the recycled view passes through unchanged.
		if (shopList != null) {

			if (MODULE_TYPE_EXHIBITION.equals(shopList.type)) {
				convertView = getExhibitionView(position, shopList, convertView);
			} else {
				convertView = getProductView(position, shopList, convertView);
			}

		}

		return convertView;
	}

	private ExhibitionItemView getExhibitionView(final int position, final TvShoppingListPacketData.ShopList shopList, View convertView) {

		ExhibitionItemView exhibitionView = null;
		// A recycled view of another class cannot hold an exhibition row, so a new one is built in
		// that case too.
		if (convertView == null) {

			exhibitionView = new ExhibitionItemView(mContext);

		} else if (convertView instanceof ExhibitionItemView) {

			exhibitionView = (ExhibitionItemView) convertView;

		} else {

			exhibitionView = new ExhibitionItemView(mContext);

		}

		exhibitionView = updateExhibitionItemView(position, shopList, exhibitionView);
		return exhibitionView;
	}

	private ExhibitionItemView updateExhibitionItemView(final int position, final TvShoppingListPacketData.ShopList shopList, ExhibitionItemView exhibitionView) {

		if (exhibitionView == null) {
			return null;
		}

		exhibitionView.setDisplayImage(shopList.image);
		exhibitionView.setTitle(shopList.title);
		exhibitionView.setSubTitle(shopList.summary);

		// flagType 이 있으면 플래그 이미지 표시
		if (!TextUtils.isEmpty(shopList.flagType)) {
			exhibitionView.showFlagImageView();
			// Without a context the flag view is made visible but gets no image.
			if(mContext != null) {
				exhibitionView.setFlagImageView(mContext, shopList.flagType);
			}

		} else {
			// Hiding is needed because a recycled ExhibitionItemView may still show the flag of an
			// earlier row.
			exhibitionView.hideFlagImageView();
		}

		exhibitionView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing happens unless URLUtil.isNetworkUrl accepts the link and a context is set.
				if(URLUtil.isNetworkUrl(shopList.link) && mContext != null) {
					NavigationUtil.gotoExhibitionInnerActivity(mContext, shopList.link);
					Uri uri = Uri.parse(shopList.link);
					String shopId = "";
					// For example, a link containing "shop/planshop/plan_shop.jsp?shop_id=7" logs
					// shop id "7"; any other link logs an empty id.
					if(shopList.link.contains("shop/planshop/plan_shop.jsp")) {
						shopId = uri.getQueryParameter("shop_id");
					}
					// The position is logged counted from one, so row 0 is sent as "1".
					UserEventLog.getInstance().sendLog((BaseActivity)mContext,"","","","TV SHOPPING","planshop",
							"",String.valueOf(position + 1),"","","","",
							"","","",shopId,"");
				}
			}
		});

		exhibitionView.setListDividerVisible(true);

		return exhibitionView;
	}

	private ProductH1View getProductView(final int position, final TvShoppingListPacketData.ShopList shopList, View convertView) {

		ProductH1View productView = null;
		if (convertView == null) {
			// The factory picks the product view class from shopList.type.
			productView = ProductH1Factory.getProductView(mContext, TvShoppingListAdapter.class.getSimpleName(), shopList.type);
		} else {

			productView = recycleProductConvertView(shopList, convertView, productView);

		}

		productView = updateProductItemView(position, shopList, productView);
		return productView;
	}


	private ProductH1View updateProductItemView(final int position, final TvShoppingListPacketData.ShopList shopList, ProductH1View productView) {

		if (productView == null) {
			return null;
		}

		productView.setTitle(shopList.title);
		productView.setDisplayImage(shopList.image);
		productView.setInfo(shopList.slPrc, shopList.clpSlPrc, shopList.marketPrc, shopList.rate, shopList.orderCnt, "");
		productView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(URLUtil.isNetworkUrl(shopList.link) && mContext != null) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, shopList.link, "");
					// Logs the item code as the product key, with the title field left empty.
					UserEventLog.getInstance().sendLog((BaseSlideMenuActivity)mContext,"",shopList.itemCd,"","TV SHOPPING",
							"goods","",String.valueOf(position + 1),"","","","","","","","","");
				}
			}
		});

		return productView;
	}

	/**
	 * Only a ProductOClockDealH1View convertView is reused; any other recycled view is replaced by
	 * a new factory view for the row's type. The incoming third argument is overwritten and never
	 * read.
	 */
	private ProductH1View recycleProductConvertView(TvShoppingListPacketData.ShopList shopList, View convertView, ProductH1View oClockBannerProductView) {
		oClockBannerProductView = (convertView instanceof ProductOClockDealH1View) ? (ProductOClockDealH1View) convertView : ProductH1Factory.getProductView(mContext, TvShoppingListAdapter.class.getSimpleName(), shopList.type);
		return oClockBannerProductView;
	}
}
