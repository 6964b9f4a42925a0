/*
 * Feeds a list of related products to an AdapterView and turns each entry into one of three rows.
 * An entry with no item code becomes a blank View. An entry marked isNoItem becomes a "no
 * associated product" placeholder, sized by a height set from outside. Any other entry becomes a
 * product half-image card filled by setData. Each card gets an image URL built from the item code,
 * plus the harm grade and an age read from the M_AGE cookie. Any exception while building a row is
 * logged and the row becomes a blank View, so one bad item does not break the list.
 */
package com.velbenor.cjmall.recentlyViewedProducts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.product.factory.ProductHalfImageFactory;
import com.velbenor.cjmall.common.product.view.ProductCategoryHalfImageView;
import com.velbenor.cjmall.common.product.view.ProductHalfImageView;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.recentlyViewedProducts.model.AssocicatedProductsPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AssocicatedProductsListAdapter extends BaseAdapter {
    private static final String TAG = AssocicatedProductsListAdapter.class.getSimpleName();

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * The list is kept by reference, not copied, and a null list reports a count of zero.
     */
    private ArrayList<AssocicatedProductsPacketData.RelatedItems> mItemList = null;
    /**
     * Height in pixels for the placeholder row. It stays 0 until setNoProudctViewHeight is called,
     * so the placeholder collapses if that call is skipped.
     */
    private int mNoAssociatedProductViewHeight = 0;

	/**
	 * 생성자
	 * @param context
	 * @param itemList
	 */
    public AssocicatedProductsListAdapter(Context context, ArrayList<AssocicatedProductsPacketData.RelatedItems> itemList) {
        mContext = context;
        mItemList = itemList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns null only when the list itself is null; an out-of-range position still throws
        // from ArrayList.get.
        return mItemList == null ? null : mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        try {
            // Any failure from here on, such as a bad position or a null priceInfo or benefits
            // read in setData, lands in the catch below and yields a blank View.
            AssocicatedProductsPacketData.RelatedItems item = mItemList.get(position);

            // Items without a code get an empty View, so the isNoItem check below is only reached
            // when a code exists.
            if (TextUtils.isEmpty(item.itemCode)) {
                view = new View(mContext);
            } else {
                if (convertView == null) {
                    // 연관 상품이 없는 경우 빈 레이아웃 Inflate
                    if (item.isNoItem) {
                        OShoppingLog.DEBUG_LOG(TAG, "show no associated product list");

                        // The placeholder is always inflated fresh, even when a recycled view is
                        // offered.
                        convertView = mInflater.inflate(R.layout.view_no_associated_product, null);
                        LinearLayout noAssociatedProduct = (LinearLayout) convertView.findViewById(R.id.no_associated_product_layout);
                        // The params go on the inner layout so its height comes from
                        // mNoAssociatedProductViewHeight; for example, 600 gives a full-width row
                        // 600 px tall.
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mNoAssociatedProductViewHeight);
                        noAssociatedProduct.setLayoutParams(params);

                        return convertView;
                    }

                    ProductHalfImageView productHalfImageView = ProductHalfImageFactory.getProductView(mContext, TAG, null);
                    convertView = productHalfImageView;
                    setData(productHalfImageView, item);

                } else {
                    // 연관 상품이 없는 경우 빈 레이아웃 Inflate
                    if (item.isNoItem) {
                        OShoppingLog.DEBUG_LOG(TAG, "show no associated product list");

                        convertView = mInflater.inflate(R.layout.view_no_associated_product, null);
                        LinearLayout noAssociatedProduct = (LinearLayout) convertView.findViewById(R.id.no_associated_product_layout);
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mNoAssociatedProductViewHeight);
                        noAssociatedProduct.setLayoutParams(params);

                        return convertView;
                    }

                    // Only a recycled ProductCategoryHalfImageView is refilled in place. Any other
                    // recycled view, such as a placeholder or a blank View, is dropped for a new
                    // card from the factory.
                    if (convertView instanceof ProductCategoryHalfImageView) {
                        ProductCategoryHalfImageView productHalfImageView = (ProductCategoryHalfImageView) convertView;
                        setData(productHalfImageView, item);

                    } else {
                        ProductHalfImageView productHalfImageView = ProductHalfImageFactory.getProductView(mContext, TAG, null);
                        convertView = productHalfImageView;
                        setData(productHalfImageView, item);
                    }
                }

                view = convertView;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getView() Exception : " + e.getMessage());

            view = new View(mContext);
        }

        return view;
    }

	/**
	 * 상품 데이터 적용
	 * @param productView
	 * @param relatedItem
	 */
    private void setData(ProductHalfImageView productView, AssocicatedProductsPacketData.RelatedItems relatedItem) {
        // The same click-log info is shared by the image, title and whole-card clicks, tagging
        // them with the VIEWED area and the related_goods action.
        JSONObject clickInfoObject = new JSONObject();
        try {
            clickInfoObject.put("areaCode", "VIEWED");
            clickInfoObject.put("actCode", "related_goods");
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "setData() JSONException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setData() Exception " + e.getMessage());
        }
        productView.setHarmGrade(relatedItem.pmgHarmGrd);
        productView.setUserAge(getUserAge());
        // The image, the title and the card all open the same link URL after
        // CommonUtil.appendHostDomain.
        productView.setDisplayImage(getItemImageUrl(relatedItem.itemCode), CommonUtil.appendHostDomain(mContext, relatedItem.linkUrl), clickInfoObject);
        productView.setTitle(relatedItem.title, CommonUtil.appendHostDomain(mContext, relatedItem.linkUrl), clickInfoObject);
        productView.setConvertView(CommonUtil.appendHostDomain(mContext, relatedItem.linkUrl), clickInfoObject);
        productView.setInfo(relatedItem.priceInfo.pmgSalePrice, relatedItem.priceInfo.pmgCustomerPrice, relatedItem.priceInfo.marketPrice, relatedItem.priceInfo.discountRate, relatedItem.orderQty);

        //댓글 수
        productView.setCommentCount(relatedItem.bbsCnt);

        // The fourth benefit argument is "무료배송" only when pmgLowcostYn equals "0", ignoring case;
        // otherwise an empty string is passed.
        if ("0".equalsIgnoreCase(relatedItem.benefits.pmgLowcostYn)) {
            productView.setBenefit(relatedItem.benefits.pmgCoupon, relatedItem.benefits.pmgSpCoupon, relatedItem.benefits.pmgFree, "무료배송", relatedItem.benefits.pmgMileage, relatedItem.benefits.pmgCjonePoint);
        } else {
            productView.setBenefit(relatedItem.benefits.pmgCoupon, relatedItem.benefits.pmgSpCoupon, relatedItem.benefits.pmgFree, "", relatedItem.benefits.pmgMileage, relatedItem.benefits.pmgCjonePoint);
        }
    }

    private String getItemImageUrl(String itemCd) {
        String itemImageUrl = null;

        if (TextUtils.isEmpty(itemCd)) {
            return itemImageUrl;
        }

        // The path is built from the first two and the last three characters of the code. For
        // example, code 12345678 gives .../goods_images/12/678/12345678K.jpg; a null or empty code
        // returns null.
        int cdLength = itemCd.length();
        String first = itemCd.substring(0, 2);
        String last = itemCd.substring(cdLength - 3);

        itemImageUrl = "http://image.shop.example/goods_images/" + first + "/" + last + "/" + itemCd + "K" + ".jpg";

        return itemImageUrl;
    }
    
    /**
     * 사용자 연령 정보 가져오기
     * @return 연령 정보, 0=조회정보 없음
     */
    private int getUserAge() {
        int userAge = 0;
        // Reads M_AGE from the web view cookies. A missing or empty value leaves 0, while a
        // non-numeric value makes parseInt throw, and getView catches that.
        String age = CookieStringUtil.getCookieValue(CjWebViewClient.getCookies(mContext), "M_AGE");

        OShoppingLog.DEBUG_LOG(TAG, "getUserAge() M_AGE : " + age);

        if ( !TextUtils.isEmpty(age) ) {
        	userAge = Integer.parseInt(age);
        }
    	
    	return userAge;
    }

    /**
     * Only rows built after this call use the new height; placeholders already on screen keep the
     * height they were built with.
     */
    public void setNoProudctViewHeight(int noProductViewHeight){
        mNoAssociatedProductViewHeight = noProductViewHeight;
    }
}
