/*
 * Fills a list mixing MD-picked products and department categories, choosing the row renderer by
 * each element's runtime type. MD rows use a product view from ProductH1Factory, reused only when
 * the recycled view is a ProductOClockDealH1View, and open the item link with a tracking event on
 * click. Category rows fill a DepartmentItemView with at most two products. Each product's three
 * price strings are parsed, with -1 for missing and 0 for unparsable, and the combination of
 * present prices decides what goes in the upper price slot and what goes in the sale slot.
 */
package com.velbenor.cjmall.department.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.product.factory.ProductH1Factory;
import com.velbenor.cjmall.common.product.view.ProductH1View;
import com.velbenor.cjmall.common.product.view.ProductOClockDealH1View;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.department.model.DepartmentPacketData;
import com.velbenor.cjmall.department.view.DepartmentItemView;
import com.velbenor.common.util.OShoppingLog;

import java.util.List;

/**
 * 카테고리 백화점 어댑터
 */
public class DepartmentListAdapter extends BaseListAdapter {

	private static final String TAG = DepartmentListAdapter.class.getSimpleName();
	private Context mContext;

	/**
	 * Keeps the context for fallback views, product views and the BaseActivity cast used in click
	 * tracking.
	 */
	public DepartmentListAdapter(Context context, List<?> list) {
		super(context, list);
		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View returnView = null;

		// MdItem elements go to the product renderer; every other element is treated as a
		// CateItem.
		if (getItem(position) instanceof DepartmentPacketData.MdItem) {

			returnView = getDepartmentMDItem(position, convertView);

		} else {

			returnView = getDepartmentCategoryItem(position, convertView);

		}

		// A plain empty View is returned rather than null.
		if (returnView == null) {
			returnView = new View(mContext);
		}

		return returnView;

	}

	/* MD 지정 아이템 처리 */
	public View getDepartmentMDItem(final int position, View convertView) {

		ProductH1View productView = null;
		final DepartmentPacketData.MdItem item = (DepartmentPacketData.MdItem) getItem(position);

		View resultView = null;

		// 데이터가 없으면 아무 것도 보여주지 않는다.
		if (item == null) {

			resultView = new View(mContext);

		} else {

			// A recycled view is reused only if it is a ProductOClockDealH1View; otherwise a new
			// one is built from item.item.type.
			if (convertView == null) {

				productView = ProductH1Factory.getProductView(mContext, TAG, item.item.type);

			} else if (convertView instanceof ProductOClockDealH1View) {

				productView = (ProductOClockDealH1View) convertView;

			} else {

				productView = ProductH1Factory.getProductView(mContext, TAG, item.item.type);

			}

			productView.setTitle(item.item.title);
			productView.setDisplayImage(item.item.image);
			productView.setInfo(item.item.realprice, item.item.saleprice, item.item.market_price, item.item.rate, item.item.ordercount, item.item.dept_name);

			// The old listener is cleared first because a recycled view may still carry the
			// previous row's click handler.
			productView.setOnClickListener(null);
			// Rows with an empty image get no click handler.
			if (!TextUtils.isEmpty(item.item.image)) {
				productView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// After opening the link, the tracking label pads the 1-based position to
						// two digits: position 3 gives department04_product1, and position 9 gives
						// department10_product1.
						NavigationUtil.gotoCJMallWebViewActivity(mContext, item.item.link,"");
						//easytracker 분석코드 적재 (순번은 두 자리로 표기)
						if(position < 9){
							((BaseActivity)mContext).easyTrackerSend("click",
								"department0"+Integer.toString(position+1) + "_product1");
						}else{
							((BaseActivity)mContext).easyTrackerSend("click",
								"department"+Integer.toString(position+1) + "_product1");
						}

					}
				});
			}

			resultView = productView;
		}

		return resultView;

	}

	/* 카테고리 아이템 처리 */
	private View getDepartmentCategoryItem(final int position, View convertView) {
		// Reuses convertView only when it is already a DepartmentItemView.
		final DepartmentItemView view;
		if (convertView == null) {
			view = new DepartmentItemView(mContext);
		} else if (convertView instanceof DepartmentItemView) {
			view = (DepartmentItemView) convertView;
		} else {
			view = new DepartmentItemView(mContext);
		}

		final DepartmentPacketData.CateItem item = (DepartmentPacketData.CateItem) getItem(position);

		// MD는 기본적으로 그리지 않는다.
		view.setMDItemVisible(false);

		// 카테고리 아이템 뷰의 데이터가 없으면 아무 것도 안뜨게
		if (item == null || item.itemList == null || item.itemList.size() <= 0) {

			// An empty or missing item list hides every product slot and the divider.
			view.setCategoryItemVisible(false, 0);
			view.setCateDividerVisible(false);

		} else {

			// 카테고리 아이템 세팅
			int maxCount = item.itemList.size();
			// At most two products are shown per category; a list of five fills slots 0 and 1
			// only.
			if (maxCount >= 2) {
				maxCount = 2;
			}
			view.setCategoryItemVisible(true, maxCount);
			view.setCategoryName(item.category,item.categorylink,position);

			for (int i = 0; i < maxCount; i++) {

				view.setCateDisplayImage(item.itemList.get(i).image, i,item.itemList.get(i).link);
				view.setCateTitle(item.itemList.get(i).title, i,item.itemList.get(i).link,position);
				view.setCateLink(i,item.itemList.get(i).link ,position);

				// -1 marks a missing price; an unparsable string becomes 0 and still counts as
				// present in the branches below.
				int mMarketprice = -1;
				int mRealprice = -1;
				int mSaleprice = -1;

				// 가격이 없으면 -1, 숫자가 아니면 0
				if (item.itemList.get(i).market_price != null) {
					try{
						mMarketprice = Integer.parseInt(item.itemList.get(i).market_price);
					}catch (Exception e){
						OShoppingLog.DEBUG_LOG(TAG, "mMarketprice Integer.parseIn Exception : " + e.getMessage());
						// For example, market_price "abc" becomes 0, so with realprice "500" and
						// no sale price the second branch clears the upper slot and shows 500 in
						// the sale slot.
						mMarketprice = 0;
					}
				}
				if (item.itemList.get(i).realprice != null) {
					try{
						mRealprice = Integer.parseInt(item.itemList.get(i).realprice);
					}catch (Exception e){
						OShoppingLog.DEBUG_LOG(TAG, "mMarketprice Integer.parseIn Exception : " + e.getMessage());
						mRealprice = 0;
					}
				}
				if (item.itemList.get(i).saleprice != null) {
					try{
						mSaleprice = Integer.parseInt(item.itemList.get(i).saleprice);
					}catch (Exception e){
						OShoppingLog.DEBUG_LOG(TAG, "mMarketprice Integer.parseIn Exception : " + e.getMessage());
						mSaleprice = 0;
					}
				}

				// 백화점 상품의 가격 입력 로직
				// 3가지 가격 모두 있을 경우
				if (mMarketprice > -1 && mRealprice > -1 &&  mSaleprice > -1) {

					// With all three prices, market 30000, real 25000 and sale 20000 shows 30000
					// above with flag true; market 20000, real 25000 and sale 22000 shows 25000
					// above with flag false; either way the sale slot shows saleprice.
					if (mMarketprice > mRealprice) {

						if(mMarketprice > mSaleprice){
							view.setCateCJmallPrdRealPrice(item.itemList.get(i).market_price, i,item.itemList.get(i).link, true);
						} else {
							view.setCateCJmallPrdRealPrice(null, i,null,false);
						}

					} else {

						if(mRealprice > mSaleprice) {
							view.setCateCJmallPrdRealPrice(item.itemList.get(i).realprice, i,item.itemList.get(i).link, false);
						} else {
							view.setCateCJmallPrdRealPrice(null, i,null,false);
						}

					}

					view.setCateCJmallPrdSalePrice(item.itemList.get(i).saleprice, i,item.itemList.get(i).link);

					// MarketPrice , RealPrice 있고 SalePrice 없을 때
				} else if(mMarketprice > -1 && mRealprice > -1 && mSaleprice == -1){

					if (mMarketprice > mRealprice) {
						view.setCateCJmallPrdRealPrice(item.itemList.get(i).market_price, i,item.itemList.get(i).link, true);
					} else {
						view.setCateCJmallPrdRealPrice(null, i,null,false);
					}

					view.setCateCJmallPrdSalePrice(item.itemList.get(i).realprice, i,item.itemList.get(i).link);

					// MarketPrice , saleprice 있고 , realPrice 없을 경우.
				} else if(mMarketprice > -1 && mSaleprice > -1 && mRealprice == -1){

					if (mMarketprice > mSaleprice) {
						view.setCateCJmallPrdRealPrice(item.itemList.get(i).market_price, i,item.itemList.get(i).link, true);
					} else {
						view.setCateCJmallPrdRealPrice(null, i,null,false);
					}

					view.setCateCJmallPrdSalePrice(item.itemList.get(i).saleprice, i,item.itemList.get(i).link);

					// realprice , saleprice 만있고 MarketPrice 없을경우
				} else if(mRealprice > -1 && mSaleprice > -1 && mMarketprice == -1){

					// When real and sale are equal, the upper slot is left empty and only the sale
					// price shows.
					if (mRealprice > mSaleprice) {
						view.setCateCJmallPrdRealPrice(item.itemList.get(i).realprice, i,item.itemList.get(i).link, false);
					} else {
						view.setCateCJmallPrdRealPrice(null, i,null,false);
					}

					view.setCateCJmallPrdSalePrice(item.itemList.get(i).saleprice, i,item.itemList.get(i).link);
					// 가격이 1개인 경우 && MarketPrice Only
				} else if(mMarketprice > -1 && mRealprice == -1 && mSaleprice == -1){

					// Single-price cases put that one price in the sale slot and clear the upper
					// slot.
					view.setCateCJmallPrdRealPrice(null, i,null,false);
					view.setCateCJmallPrdSalePrice(item.itemList.get(i).market_price, i,item.itemList.get(i).link);
					// 가격이 1개인 경우 && RealPrice Only
				} else if(mRealprice > -1 && mSaleprice == -1 && mMarketprice == -1){

					view.setCateCJmallPrdRealPrice(null, i,null,false);
					view.setCateCJmallPrdSalePrice(item.itemList.get(i).realprice, i,item.itemList.get(i).link);
					// 가격이 1개인 경우 && SalePrice Only
				} else if(mSaleprice > -1 && mMarketprice == -1 && mRealprice == -1){

					view.setCateCJmallPrdRealPrice(null, i,null,false);
					// If all three prices are -1, the last branch below clears both prices for
					// slot i.
					view.setCateCJmallPrdSalePrice(item.itemList.get(i).saleprice, i,item.itemList.get(i).link);

				} else {

					view.setCateCJmallPrdRealPrice(null, i,null,false);
					view.setCateCJmallPrdSalePrice(null, i,null);

				}

			}

			view.setCateDividerVisible(true);
		}

		view.setCateDividerVisible(true);

		return view;
	}

}
