/*
 * Turns TvPlusShoppingListPacketData.Item rows into list views: items of type "103" become
 * ExhibitionItemView rows, and all others become product rows that ProductH1Factory builds by
 * type. Each get*View method reuses convertView when its class fits or builds a new view, then the
 * matching update*View fills in text, image and prices and installs a click listener. A click
 * opens the item's link and sends a "TV SHOPPING" user event log with the row position counted
 * from one.
 */
package com.velbenor.cjmall.tv.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.velbenor.cjmall.tv.model.TvPlusShoppingListPacketData;

import java.util.List;

public class TvPlusShoppingListAdapter extends BaseListAdapter{

	private static final String TAG = TvPlusShoppingListAdapter.class.getSimpleName();
	private static final String MODULE_TYPE_EXHIBITION = "103";

	/**
	 * Used for new views, navigation and logging; the click handlers cast it to BaseActivity or
	 * BaseSlideMenuActivity, so the adapter must be built with such an activity.
	 */
	private Context mContext;

	public TvPlusShoppingListAdapter(Context context) {
		super(context);
		mContext = context;
	}

	public TvPlusShoppingListAdapter(Context context,
			List<?> dataList) {
		super(context, dataList);

		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final TvPlusShoppingListPacketData.Item item = (TvPlusShoppingListPacketData.Item) getItem(position);
		// A null item yields an empty placeholder View instead of a filled row.
		if(item == null) {
			return new View(mContext);
		}

		if (MODULE_TYPE_EXHIBITION.equals(item.type)) {
			return getExhibitionView(position, item, convertView);
		} else {
			return getProductView(position, item, convertView);
		}
	}

	private ExhibitionItemView getExhibitionView(final int position, final TvPlusShoppingListPacketData.Item item, View convertView) {

		ExhibitionItemView exhibitionView = null;
		// A recycled view of another class, such as a product row, cannot be reused, so a new
		// ExhibitionItemView is built.
		if (convertView == null) {

			exhibitionView = new ExhibitionItemView(mContext);

		} else if (convertView instanceof ExhibitionItemView) {

			exhibitionView = (ExhibitionItemView) convertView;

		} else {

			exhibitionView = new ExhibitionItemView(mContext);

		}

		exhibitionView = updateExhibitionItemView(position, item, exhibitionView);
		return exhibitionView;
	}

	private ExhibitionItemView updateExhibitionItemView(final int position, final TvPlusShoppingListPacketData.Item item, ExhibitionItemView exhibitionView) {

		if (exhibitionView == null) {
			return null;
		}

		exhibitionView.setDisplayImage(item.image);
		exhibitionView.setTitle(item.title);
		exhibitionView.setSubTitle(item.summary);
		exhibitionView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Navigation and logging need a link that URLUtil.isNetworkUrl accepts and a context.
				if(URLUtil.isNetworkUrl(item.link) && mContext != null) {
					NavigationUtil.gotoExhibitionInnerActivity(mContext, item.link);
					// Only plan-shop links carry a shop id: a link containing
					// "shop/planshop/plan_shop.jsp?shop_id=7" logs "7", and any other link logs an
					// empty shop id.
					Uri uri = Uri.parse(item.link);
					String shopId = "";
					if(item.link.contains("shop/planshop/plan_shop.jsp")) {
						shopId = uri.getQueryParameter("shop_id");
					}
					// The position is logged counted from one, so the first row logs "1".
					UserEventLog.getInstance().sendLog((BaseActivity)mContext,"","","",
							"TV SHOPPING","planshop","",String.valueOf(position + 1),
							"","","","","","","",shopId,"");
				}
			}
		});
		exhibitionView.setListDividerVisible(true);

		return exhibitionView;
	}

	private ProductH1View getProductView(final int position, final TvPlusShoppingListPacketData.Item item, View convertView) {

		ProductH1View productView = null;
		if (convertView == null) {
			// The factory chooses the row class from item.type.
			productView = ProductH1Factory.getProductView(mContext, TAG, item.type);
		} else {

			productView = recycleProductConvertView(item, convertView, productView);

		}

		productView = updateProductItemView(position, item, productView);
		return productView;
	}


	private ProductH1View updateProductItemView(final int position, final TvPlusShoppingListPacketData.Item item, ProductH1View productView) {

		if (productView == null) {
			return null;
		}

		productView.setTitle(item.title);
		productView.setDisplayImage(item.image);
		productView.setInfo(item.realprice, item.saleprice, item.marketprice, item.rate, item.ordercount, "");
		productView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(URLUtil.isNetworkUrl(item.link) && mContext != null) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, item.link, "");
					UserEventLog.getInstance().sendLog((BaseSlideMenuActivity)mContext,"",item.itemcode,item.title,
							"TV SHOPPING","goods","",String.valueOf(position + 1),
														"","","","","","","","","");
				}
			}
		});

		return productView;
	}

	/**
	 * Only a ProductOClockDealH1View convertView is reused; any other recycled view is replaced by
	 * a new factory view for the item's type. The value passed in as the third argument is
	 * overwritten and never read.
	 */
	private ProductH1View recycleProductConvertView(TvPlusShoppingListPacketData.Item shopList, View convertView, ProductH1View oClockBannerProductView) {
		oClockBannerProductView = (convertView instanceof ProductOClockDealH1View) ? (ProductOClockDealH1View) convertView : ProductH1Factory.getProductView(mContext, TAG, shopList.type);
		return oClockBannerProductView;
	}

}
