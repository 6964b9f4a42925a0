/*
 * Binds hot-deal items into rows for a list widget, one product card per item, and returns an
 * empty placeholder View for rows it does not render. Rows render only when the item is flagged
 * isNoItem or its itemStatus is "00", and only for the first 300 positions. Flagged items get a
 * freshly built CategoryNoListView sized by the height set through setNoCategoryViewHeight. Other
 * items get an image card from ProductHalfImageFactory that is filled with image, title, sub copy
 * and prices. Tapping a card sends a click log and opens the item link in the web view activity.
 */
package com.velbenor.cjmall.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.category.model.CategoryHotdealProductData;
import com.velbenor.cjmall.category.view.CategoryNoListView;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.product.factory.ProductHalfImageFactory;
import com.velbenor.cjmall.common.product.view.ProductHalfImageView;
import com.velbenor.cjmall.common.product.view.ProductOClockDealHalfImageView;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.ArrayList;

public class CategoryHotdealProductListAdapter extends BaseAdapter {

    private static final String TAG = CategoryHotdealProductListAdapter.class.getSimpleName();
    /**
     * Caps the rows that render; positions 0 to 299 render, and from position 300 onward getView
     * returns an empty View.
     */
    private static final int HOT_DEAL_ITEM_MAX_COUNT = 300;

    private Context mContext = null;
    /**
     * Held by reference and not copied, so changes the caller makes to this list show up after the
     * next getView or data-set notification.
     */
    private ArrayList<CategoryHotdealProductData.HotdealItem> mHotdealItemList = null;
    //더이상 구매할 수 없는 경우 처리하는 특이 케이스 뷰 높이
    private int mNoCategoryViewHegith = 0;

    public CategoryHotdealProductListAdapter(Context context, ArrayList<CategoryHotdealProductData.HotdealItem> itemList) {
        mContext = context;
        mHotdealItemList = itemList;
    }

    @Override
    public int getCount() {
        return mHotdealItemList == null ? 0 : mHotdealItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHotdealItemList == null ? null : mHotdealItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Any exception thrown while binding is caught and logged, so one bad row does not stop the
     * list from drawing.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            final CategoryHotdealProductData.HotdealItem item = mHotdealItemList.get(position);

            if (item == null) {
                // A null entry in the list becomes an empty zero-content View rather than a card.
                return new View(mContext);
            }

            // isNoItem 이 아니고 상태값이 00일 때 구매가능상태로 본다.
            if ((item.isNoItem || "00".equals(item.itemStatus)) == false) {
                // Reached when the item is neither flagged isNoItem nor has status "00"; such rows
                // are hidden as an empty View.
                return new View(mContext);
            }

            // position is 0-based, so position 299 is the 300th row and still renders, while
            // position 300 returns an empty View.
            if (position + 1 > HOT_DEAL_ITEM_MAX_COUNT) {
                return new View(mContext);
            }

            ProductHalfImageView convertHalfImageView = null;

            // Flagged items never reuse convertView; they get a new CategoryNoListView on every
            // call, and convertHalfImageView stays null so the binding block below is skipped.
            if (convertView == null || item.isNoItem) {
                // 더이상 구매가 불가능한 경우 처리
                if (item.isNoItem) {
                    convertView = new CategoryNoListView(mContext);

                    // The height comes from mNoCategoryViewHegith, which is 0 until
                    // setNoCategoryViewHeight is called.
                    LinearLayout linearLayout = (LinearLayout)convertView.findViewById(R.id.no_category_layout);

                    //높이값 변경
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mNoCategoryViewHegith);
                    linearLayout.setLayoutParams(lp);
                } else {
                    // The factory picks the card layout from item.type; the adapter's TAG is
                    // passed along with it.
                    convertHalfImageView = ProductHalfImageFactory.getProductView(mContext, TAG, item.type);
                    convertView = convertHalfImageView;
                }
            } else {
                // A recycled view is kept only if it is already a ProductOClockDealHalfImageView;
                // anything else, such as a recycled CategoryNoListView, is replaced by a new card.
                if (convertView instanceof ProductOClockDealHalfImageView) {
                    convertHalfImageView = (ProductOClockDealHalfImageView) convertView;
                } else {
                    convertHalfImageView = ProductHalfImageFactory.getProductView(mContext, TAG, item.type);
                    convertView = convertHalfImageView;
                }
            }

            if (convertHalfImageView != null) {
                convertHalfImageView.setDisplayImage(item.listImg, item.link, null);
                convertHalfImageView.setTitle(item.itemNm, item.link, null);

                // Sub copy shows only when subcopyYn is exactly "1"; otherwise it is reset to ""
                // so a recycled card does not keep the previous row's text.
                if (TextUtils.isEmpty(item.subcopyYn) == false && item.subcopyYn.equals("1")) {
                    ((ProductOClockDealHalfImageView) convertHalfImageView).setSubCopy(item.itemDesc);
                } else {
                    ((ProductOClockDealHalfImageView) convertHalfImageView).setSubCopy("");
                }

                // Each price field goes through ConvertUtil.getStringValue with "0" as its
                // fallback before being handed to the card.
                convertHalfImageView.setInfo(ConvertUtil.getStringValue(item.realPrice, "0"),
                        ConvertUtil.getStringValue(item.salePrice, "0"),
                        ConvertUtil.getStringValue(item.marketPrice, "0"),
                        ConvertUtil.getStringValue(item.rate, "0"),
                        ConvertUtil.getStringValue(item.orderQty, "0"));


                // The listener is set again on every bind, and it captures this call's item and
                // position, so a recycled card logs and opens the row it currently shows.
                convertHalfImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The main category id is read from shared preferences at tap time, not at
                        // bind time.
                        final String ctgId = SharedPreference.getStringValue(mContext, "pref_category_type_main_id");

                        // The log records the item code, area "CATEGORY", action
                        // "cateplanshop_product", the 0-based row position as the sequence, and
                        // the main category id.
                        UserEventLog.getInstance().sendLog(
                                mContext,
                                "",
                                item.itemCd,
                                "",
                                "CATEGORY",
                                "cateplanshop_product",
                                "",
                                String.valueOf(position),
                                "",
                                "",
                                ctgId,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "");

                        NavigationUtil.gotoCJMallWebViewActivity(mContext, item.link, "");
                    }
                });
            }
        } catch (Exception e) {
            // After a caught exception, the method still returns convertView as it stands, which
            // is the recycled view passed in, a partly built view, or null.
            OShoppingLog.e(TAG, "getView() Exception : " + e.getMessage());
        }

        return convertView;
    }
    //더이상 구매할 수 없는 경우 처리하는 특이 케이스 뷰 높이 값 설정
    public void setNoCategoryViewHeight(int nHeight)
    {
        // Only no-item views built after this call use the new height, and because those views are
        // rebuilt on every getView, the next redraw picks it up.
        mNoCategoryViewHegith = nHeight;
    }
}
