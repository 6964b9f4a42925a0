/*
 * Binds category product items into list rows. Items with hasPmgData "0" become empty
 * placeholders, and items flagged isNoItem become a fixed-height CategoryNoListView. Every other
 * item gets a category image card built by ProductHalfImageFactory. setData builds each item's
 * product URL and a JSON click-info object whose category ids depend on the adapter's category
 * type. It then pushes prices, benefits, harm grade, user age, image, title, comment count and the
 * URL with that click info into the card. The user's age comes from a cookie, and the image URL is
 * derived from the item code.
 */
package com.velbenor.cjmall.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.category.model.CategoryProductData;
import com.velbenor.cjmall.category.view.CategoryNoListView;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.product.factory.ProductHalfImageFactory;
import com.velbenor.cjmall.common.product.view.ProductCategoryHalfImageView;
import com.velbenor.cjmall.common.product.view.ProductHalfImageView;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryProductListAdapter extends BaseAdapter {

    private static final String TAG = CategoryProductListAdapter.class.getSimpleName();

    private Context mContext = null;
    /**
     * The list is indexed directly in getView without a null check, so getView needs a non-null
     * list even though getCount and getItem tolerate null.
     */
    private ArrayList<CategoryProductData.Item> mItemList = null;
    //더이상 구매할 수 없는 경우 처리하는 특이 케이스 뷰 높이
    private int mNoCategoryViewHegith = 0;
    /**
     * Selects which stored category ids go into the click info in setData; values other than the
     * three known types add no category ids.
     */
    private String mCategoryType = null;

    public CategoryProductListAdapter(Context context, ArrayList<CategoryProductData.Item> itemList, String categoryType) {
        mContext = context;
        mItemList = itemList;
        mCategoryType = categoryType;
    }

    @Override
    public int getCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList == null ? null : mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CategoryProductData.Item item = mItemList.get(position);
        // hasPmgData "0" hides the row as an empty View; any other value, including null, goes on
        // to render.
        if ("0".equals(item.hasPmgData)) {
            return new View(mContext);
        }
        else {

            ProductHalfImageView convertHalfImageView = null;
            // A recycled view of the wrong kind is dropped: a CategoryNoListView offered for a
            // product row, or a product card offered for a no-item row, so the branches below
            // build a new one.
            if (convertView != null && item.isNoItem != (convertView instanceof CategoryNoListView)) {
                convertView = null;
            }
            if (convertView == null) {
                // 더이상 구매가 불가능한 경우 처리
                if (item.isNoItem) {

                    convertView = new CategoryNoListView(mContext);

                    LinearLayout linearLayout = (LinearLayout)convertView.findViewById(R.id.no_category_layout);

                    //높이값 변경
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mNoCategoryViewHegith);
                    linearLayout.setLayoutParams(lp);

                    // No-item rows return here without any data binding; only the height is
                    // applied.
                    return convertView;
                } else {

                    // The card type is null here, so the factory picks the layout from the TAG
                    // alone.
                    convertHalfImageView = ProductHalfImageFactory.getProductView(mContext, TAG, null);
                    convertView = convertHalfImageView;
                    setData(convertHalfImageView, item, position);
                }

            } else {
                // Only a recycled ProductCategoryHalfImageView is reused; it is rebound in full by
                // setData.
                if (convertView instanceof ProductCategoryHalfImageView) {
                    convertHalfImageView = (ProductCategoryHalfImageView) convertView;
                    setData(convertHalfImageView, item, position);
                } else if (convertView instanceof CategoryNoListView) {
                    // Given the reset above, a recycled CategoryNoListView reaches here only for a
                    // no-item row. It is returned as is and keeps the height it was built with.
                    return convertView;
                } else {
                    // Any other recycled view type is replaced with a new card.
                    convertHalfImageView = ProductHalfImageFactory.getProductView(mContext, TAG, null);
                    convertView = convertHalfImageView;
                    setData(convertHalfImageView, item, position);
                }
            }

            return convertView;
        }
    }

    /**
     * Writes item.itemUrl back onto the item model on every bind, so the stored URL is rebuilt
     * each time the row is shown.
     */
    private void setData(ProductHalfImageView convertHalfImageView, final CategoryProductData.Item item, final int position) {
        if ("MEM".equalsIgnoreCase(item.itemOrderType)) {
            // "MEM" (case-insensitive) order types get extra channel and referer query parameters
            // added to the product URL; other types get the bare base URL plus the item code.
            item.itemUrl = APIResManager.getWebUrl(mContext, 110041) + item.itemCd + "?chn_cd=" + "50014001" + "&APP_REFERER=CATEGORY";
        } else {
            item.itemUrl = APIResManager.getWebUrl(mContext, 110041) + item.itemCd ;
        }

        final String categoryTypeMainId = SharedPreference.getStringValue(mContext, "pref_category_type_main_id");
        final String categoryLargeId = SharedPreference.getStringValue(mContext, "pref_category_large_id");
        final String categoryMiddleId = SharedPreference.getStringValue(mContext, "pref_category_middle_id");
        // The small category id is stored under the key spelled "pref_category_smlall_id", and
        // that spelling must match wherever it is written.
        final String categorySmallId = SharedPreference.getStringValue(mContext, "pref_category_smlall_id");

        // areaCode, actCode, seq and pctgId are set for every category type. For example, the
        // "category_type_smlall" type adds the middle id as firstCtgId and the small id as
        // secondCtgId, while "category_type_large" adds only the large id. Unknown types add no
        // category ids and no employeeSaleItemYN.
        JSONObject clickInfoObject = new JSONObject();

        try {
            clickInfoObject.put("areaCode", "CATEGORY");
            clickInfoObject.put("actCode", "cateplanshop_product");
            clickInfoObject.put("seq", String.valueOf(position));
            clickInfoObject.put("pctgId", categoryTypeMainId);

            if ("category_type_large".equals(mCategoryType)) {
                clickInfoObject.put("firstCtgId", categoryLargeId);

                if ("MEM".equalsIgnoreCase(item.itemOrderType)) {
                    clickInfoObject.put("employeeSaleItemYN", "Y");
                } else {
                    clickInfoObject.put("employeeSaleItemYN", "N");
                }

            } else if ("category_type_middle".equals(mCategoryType)) {
                clickInfoObject.put("firstCtgId", categoryLargeId);
                clickInfoObject.put("secondCtgId", categoryMiddleId);

                if ("MEM".equalsIgnoreCase(item.itemOrderType)) {
                    clickInfoObject.put("employeeSaleItemYN", "Y");
                } else {
                    clickInfoObject.put("employeeSaleItemYN", "N");
                }

            } else if ("category_type_smlall".equals(mCategoryType)) {
                clickInfoObject.put("firstCtgId", categoryMiddleId);
                clickInfoObject.put("secondCtgId", categorySmallId);

                if ("MEM".equalsIgnoreCase(item.itemOrderType)) {
                    clickInfoObject.put("employeeSaleItemYN", "Y");
                } else {
                    clickInfoObject.put("employeeSaleItemYN", "N");
                }
            }

        } catch (JSONException e) {
            // If a put fails, the object keeps the fields added so far and is still passed to the
            // card below.
            OShoppingLog.e(TAG, "setData() JSONException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setData() Exception : " + e.getMessage());
        }

        convertHalfImageView.setOrderType(item.itemOrderType);

        // Rate and order quantity are passed as null, so this card gets only the three price
        // values.
        convertHalfImageView.setInfo(item.pmgSalePrice, item.pmgCustomerPrice, item.marketPrice, null, null);
        convertHalfImageView.setBenefit(item.pmgCoupon, item.pmgSpCoupon, item.pmgFree,  item.itemBenefit, item.pmgMileage, item.pmgCjonePoint);
        convertHalfImageView.setHarmGrade(item.pmgHarmGrd);
        // The age is read from the cookie on every bind rather than cached.
        convertHalfImageView.setUserAge(getUserAge());

        // The image URL is null when the item code is empty.
        convertHalfImageView.setDisplayImage(getItemImageUrl(item.itemCd), item.itemUrl, clickInfoObject);
        convertHalfImageView.setTitle(item.pmgItemNm, item.itemUrl, clickInfoObject);
        // The same URL and click info back the image, the title and the whole card view.
        convertHalfImageView.setConvertView(item.itemUrl, clickInfoObject);
        convertHalfImageView.setCommentCount(item.bbsCount);
    }

    /**
     * Builds the image path from the first two and the last three characters of the code. For
     * example, "12345678" yields the path "goods_images/12/678/12345678K.jpg". An empty or null
     * code returns null, and a code shorter than three characters makes substring throw.
     */
    private String getItemImageUrl(String itemCd) {
        String returnImageUrl = null;
        if (TextUtils.isEmpty(itemCd)) {
            return returnImageUrl;
        }
        int itemCdLength = itemCd.length();

        String temp1 = itemCd.substring(0, 2);
        String temp2 = itemCd.substring(itemCdLength - 3) ;
        String temp3 = "http://image.mall.example/goods_images/" + temp1 + "/" + temp2 +"/" ;

        returnImageUrl = temp3 + itemCd +"K" + ".jpg";

        return returnImageUrl;
    }

    private int getUserAge() {
        // Reads the M_AGE cookie from the web view's cookie string.
        String m_age = CookieStringUtil.getCookieValue(CjWebViewClient.getCookies(mContext), "M_AGE");
        OShoppingLog.DEBUG_LOG(TAG, "getUserAge() M_AGE : " + m_age);

        int userAge = 0;
        // A missing or empty cookie yields 0. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which is not caught here or in getView.
        if (TextUtils.isEmpty(m_age) == false) {
            userAge = Integer.parseInt(m_age);
        }

        return userAge;
    }

    //더이상 구매할 수 없는 경우 처리하는 특이 케이스 뷰 높이 값 설정
    public void setNoCategoryViewHeight(int nHeight)
    {
        // Only no-item views built after this call get the new height; a recycled
        // CategoryNoListView returned as is keeps its old height.
        mNoCategoryViewHegith = nHeight;
    }
}
