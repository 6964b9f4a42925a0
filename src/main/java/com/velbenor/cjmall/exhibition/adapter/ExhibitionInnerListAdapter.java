package com.velbenor.cjmall.exhibition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.model.TwoColumnListData;
import com.velbenor.cjmall.common.product.factory.ProductHalfFactory;
import com.velbenor.cjmall.common.product.view.ProductExhibitionHalfView;
import com.velbenor.cjmall.common.product.view.ProductHalfView;
import com.velbenor.cjmall.common.product.view.ProductTwoColumnView;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerListPacketData.ShopItemList;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;

import java.util.List;

/**
 * Exhibition Inner List Adapter
 * 기획전 내부 리스트 어댑터
 *
 */
public class ExhibitionInnerListAdapter extends BaseListAdapter {

	private static final String TAG = ExhibitionInnerListAdapter.class.getSimpleName();

	private Context mContext;	// 컨텍스트

	private int mUserAge;	// 사용자 나이


	/**
	 * 생성자
	 * @param context
	 * @param dataList
	 */
	public ExhibitionInnerListAdapter(Context context, List<?> dataList) {
		super(context, dataList);
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 기획전 로우뷰 셋팅
    	View exhibitionListRow = getExhibitionTwoColumnView(position, convertView);

    	// Fallback so getView always returns a non-null view.
    	if (exhibitionListRow == null) {
    		exhibitionListRow = new View(mContext);
    	}

    	return exhibitionListRow;
	}


	/**
	 * 기획전 로우뷰 retrun
	 * @param position
	 * @param convertView
	 * @return
	 */
	private View getExhibitionTwoColumnView(int position, View convertView) {
		// The half views stay null here. updateProductConvertView creates the column views itself
		// from the factory.
		ProductTwoColumnView productTwoColumnItemView = null;
		ProductHalfView productFirstView = null;
		ProductHalfView productSecondView = null;

		// 2개 컬럼 아이템 정보
		TwoColumnListData twoColumnListItem = (TwoColumnListData)this.getItem(position);
		// 좌측 컬럼
		ShopItemList firstColumnInfo = (ShopItemList) twoColumnListItem.getFirstItem();
		// 우측 컬럼
		ShopItemList secondColumnInfo = (ShopItemList) twoColumnListItem.getSecondItem();

		// 유저 나이 셋팅
		mUserAge = getUserAge();

		// A recycled convertView is cast to ProductTwoColumnView, so this adapter must only
		// receive views it created.
		if (convertView == null) {
			// convertView가 없을 경우

			// 기획전 로우뷰 생성
			productTwoColumnItemView = getProductConvertView(productFirstView, productSecondView, firstColumnInfo, secondColumnInfo);

		} else {
			// 기획전 로우뷰 업데이트
			productTwoColumnItemView = recycleProductconvertView(productTwoColumnItemView, convertView, productFirstView, productSecondView, firstColumnInfo, secondColumnInfo);
		}

		return productTwoColumnItemView;
	}


	/**
	 * ConvertView가 없을 경우 Product Exhibition Two Column View를 생성한다.
	 * @param productFirstView
	 * @param productSecondView
	 * @param firstColumnInfo
	 * @param secondColumnInfo
	 * @return productTwoColumnItemView
	 */
	private ProductTwoColumnView getProductConvertView(ProductHalfView productFirstView, ProductHalfView productSecondView, ShopItemList firstColumnInfo, ShopItemList secondColumnInfo) {
		ProductTwoColumnView productTwoColumnItemView = new ProductTwoColumnView(mContext);

		// Product 업데이트
		updateProductConvertView(productFirstView, productSecondView, firstColumnInfo, secondColumnInfo, productTwoColumnItemView);

		return productTwoColumnItemView;
	}


	/**
	 * convertView가 있을 경우 Product Exhibition Two Column View를 업데이트한다.
	 * @param productTwoColumnItemViewOut
	 * @param convertView
	 * @param productFirstViewOut
	 * @param productSecondViewOut
	 * @param firstColumnInfo
	 * @param secondColumnInfo
	 * @return productTwoColumnItemViewReturn
	 */
	private ProductTwoColumnView recycleProductconvertView(ProductTwoColumnView productTwoColumnItemViewOut, View convertView, ProductHalfView productFirstViewOut, ProductHalfView productSecondViewOut, ShopItemList firstColumnInfo, ShopItemList secondColumnInfo) {
		// The half views taken from the recycled row are replaced by new factory views whenever
		// that column has data.
		ProductTwoColumnView productTwoColumnItemViewReturn = null;
		ProductTwoColumnView productTwoColumnItemViewIn = (ProductTwoColumnView)convertView;

		// 좌측 Product View
		ProductHalfView productFirstViewIn = productTwoColumnItemViewIn.getProductFirstItem();
		// 우측 Product View
		ProductHalfView productSecondViewIn = productTwoColumnItemViewIn.getProductSecondItem();

		// Product 업데이트
		updateProductConvertView(productFirstViewIn, productSecondViewIn, firstColumnInfo, secondColumnInfo, productTwoColumnItemViewIn);

		productTwoColumnItemViewReturn = productTwoColumnItemViewIn;

		return productTwoColumnItemViewReturn;
	}


	/**
	 * Update Product Convert View
	 * @param productFirstViewOut
	 * @param productSecondViewOut
	 * @param firstColumnInfo
	 * @param secondColumnInfo
	 * @param productTwoColumnItemView
	 */
	private void updateProductConvertView(ProductHalfView productFirstViewOut, ProductHalfView productSecondViewOut, ShopItemList firstColumnInfo, ShopItemList secondColumnInfo, ProductTwoColumnView productTwoColumnItemView) {
		// The factory result is cast to ProductExhibitionHalfView below, so the factory must
		// return that type for this adapter's class name.
		if (firstColumnInfo != null) {
			// 좌측 컬럼 정보 있을 경우
			productFirstViewOut = ProductHalfFactory.getProductView(mContext, ExhibitionInnerListAdapter.class.getSimpleName(), "");

			productFirstViewOut.setTitle(firstColumnInfo.itemName, firstColumnInfo.link);

			productFirstViewOut.setHarmGrade(firstColumnInfo.harmgrade); // 19+ 체크
			productFirstViewOut.setUserAge(mUserAge); // 유저 나이 전달
			productFirstViewOut.setDisplayImage(firstColumnInfo.image, firstColumnInfo.link);

			((ProductExhibitionHalfView)productFirstViewOut).setInfo(
					String.valueOf(firstColumnInfo.salePrice), //판매
					String.valueOf(firstColumnInfo.realPrice), //정상가
					String.valueOf(firstColumnInfo.marketPrice),
					null,
					firstColumnInfo.link, //링크
					firstColumnInfo.coupon,
					firstColumnInfo.spCoupon,
					firstColumnInfo.freeMonth,
					firstColumnInfo.onePoint
			);
		}

		// Only the right column is hidden when its item is missing. A row always has left data in
		// the handled case.
		if (secondColumnInfo != null) {
			// 우측 컬럼 정보가 있을 경우
			productSecondViewOut = ProductHalfFactory.getProductView(mContext, ExhibitionInnerListAdapter.class.getSimpleName(), "");

			productSecondViewOut.setTitle(secondColumnInfo.itemName, secondColumnInfo.link);

			productSecondViewOut.setHarmGrade(secondColumnInfo.harmgrade); // 19+ 체크
			productSecondViewOut.setUserAge(mUserAge); // 유저 나이 전달
			productSecondViewOut.setDisplayImage(secondColumnInfo.image, secondColumnInfo.link);

			((ProductExhibitionHalfView)productSecondViewOut).setInfo(
					String.valueOf(secondColumnInfo.salePrice), //판매
					String.valueOf(secondColumnInfo.realPrice), //정상가
                    String.valueOf(secondColumnInfo.marketPrice),
                    null,
					secondColumnInfo.link, //링크
					secondColumnInfo.coupon,
					secondColumnInfo.spCoupon,
					secondColumnInfo.freeMonth,
					secondColumnInfo.onePoint
			);
		} else {
			// 우측 컬럼 정보가 없을 경우 뷰 hide

			hideProductTwoColumnItemView(productTwoColumnItemView, 2);
		}

		// 업데이트된 뷰 set
		productTwoColumnItemView.setProductFirstItem(productFirstViewOut);
		productTwoColumnItemView.setProductSecondItem(productSecondViewOut);
	}


	/**
	 * 쿠키에서 user age 추출
	 * @return
	 */
	private int getUserAge() {
		// The age comes from the M_AGE cookie. A missing or empty value gives 0, and a non-numeric
		// value makes parseInt throw NumberFormatException.
		String age = CookieStringUtil.getCookieValue(CjWebViewClient.getCookies(mContext), "M_AGE");

		OShoppingLog.DEBUG_LOG(TAG, "setExhibitionItemView() M_AGE : " + age);

		int userAge = 0;
		if (!TextUtils.isEmpty(age)) {
			userAge = Integer.parseInt(age);
		}

		return userAge;
	}


	/**
	 * Hide Two Column product Item
	 * @param productTwoColumnItemView
	 * @param columnNum 1: 좌측, 2: 우측
	 */
	private void hideProductTwoColumnItemView(ProductTwoColumnView productTwoColumnItemView, int columnNum){
		// 1 hides the left column and 2 hides the right. Any other value does nothing.
		switch (columnNum) {
			case 1:
				productTwoColumnItemView.hideExhibitionFirstItem();
				break;
			case 2:
				productTwoColumnItemView.hideExhibitionSecondItem();
				break;
		}
	}
}
