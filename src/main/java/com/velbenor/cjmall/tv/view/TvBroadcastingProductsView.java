/*
 * Displays a single related product as one pager page; the pager uses it for the last page when
 * the list has an odd number of items. setData fills the image, title and price and keeps the item
 * and its list index. Tapping the image, info area, title or price opens the item's link in the
 * web view and sends a click log carrying the tab name and the 1-based position.
 */
package com.velbenor.cjmall.tv.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * @class TvBroadcastingProductsView
 * @brief TV 연관상품 layout view
 */
public class TvBroadcastingProductsView extends LinearLayout {
    private static final String TAG = TvBroadcastingProductsView.class.getSimpleName();

    private Context mContext;
    private String mTabName; // 탭 이름

    private View mProductViewInfo;
    private ImageView mProductViewImage;
    private TextView mProductViewTitle;
    private TextView mProductViewPrice;
    private TextView mProductViewPriceWon;

    private TvBroadcastingPacketData.AddItem mItem;
    private int mPosition;

    /**
     * Does not call init, so the child views stay null; the tab-name constructor is the one that
     * builds the layout.
     */
    public TvBroadcastingProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TvBroadcastingProductsView(Context context, String tabName) {
        super(context);
        mContext = context;
        mTabName = tabName;
        init();
    }

    /**
     * init
     */
    public void init() {
        inflate(getContext(), R.layout.view_tv_broadcasting_products, this);

        mProductViewImage = (ImageView) findViewById(R.id.tv_broadcasting_product_view_image);
        mProductViewInfo = findViewById(R.id.tv_broadcasting_product_view_info);
        mProductViewTitle = (TextView) findViewById(R.id.tv_broadcasting_product_view_title);
        mProductViewPrice = (TextView) findViewById(R.id.tv_broadcasting_product_view_price);
        mProductViewPriceWon = (TextView) findViewById(R.id.tv_broadcasting_product_view_price_won);

        // All four parts share one listener, so together they act as a single tap target.
        mProductViewImage.setOnClickListener(mOnClickListener);
        mProductViewInfo.setOnClickListener(mOnClickListener);
        mProductViewTitle.setOnClickListener(mOnClickListener);
        mProductViewPrice.setOnClickListener(mOnClickListener);
    }

    /**
     * TV 연관상품 데이터 셋팅
     *
     * @param addItem
     * @param position
     */
    public void setData(TvBroadcastingPacketData.AddItem addItem, int position) {
        // A null item leaves the view unfilled and mItem unchanged.
        if (addItem != null) {
            mItem = addItem;
            mPosition = position;

            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mItem.image), mProductViewImage);

            // An empty title hides the title view rather than leaving a blank line.
            if (!TextUtils.isEmpty(mItem.title)) {
                mProductViewTitle.setVisibility(View.VISIBLE);
                mProductViewTitle.setText(mItem.title);
            } else {
                mProductViewTitle.setVisibility(View.GONE);
            }

            // The price and its won label are toggled together.
            if (!TextUtils.isEmpty(mItem.salePrice)) {
                mProductViewPrice.setVisibility(View.VISIBLE);
                mProductViewPriceWon.setVisibility(View.VISIBLE);
                mProductViewPrice.setText(ConvertUtil.getCommaString(mItem.salePrice));
            } else {
                mProductViewPrice.setVisibility(View.GONE);
                mProductViewPriceWon.setVisibility(View.GONE);
            }
        }
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_broadcasting_product_view_info:
                case R.id.tv_broadcasting_product_view_image:
                case R.id.tv_broadcasting_product_view_title:
                case R.id.tv_broadcasting_product_view_price:
                    // Needs an earlier setData with a non-null item, since mItem is set nowhere
                    // else; the log then reports mPosition + 1, so list index 4 is logged as "5".
                    NavigationUtil.gotoCJMallWebViewActivity(getContext(), mItem.link, "");
                    // tv shopping programs > product
                    UserEventLog.getInstance().sendLog(mContext, "", mItem.itemCode, "", mTabName, "", "liveothergoods", String.valueOf(mPosition + 1), "", "", "", "", "", "", "", "", "");
                    break;
            }
        }
    };
}
