/*
 * Displays one pager page that holds two related products side by side, each with an image, a
 * title and a formatted sale price. setData fills both columns and keeps each item together with
 * its index in the full list. The click listener then opens the tapped item's link in the in-app
 * web view and sends a log carrying the tab name and the 1-based position. When no second item is
 * given, the second column is made invisible and taps on it are ignored.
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
 * @class TvBroadcastingProductsTwoColumnView
 * @brief TV 연관상품 두개짜리 layout view
 */
public class TvBroadcastingProductsTwoColumnView extends LinearLayout {
    private static final String TAG = TvBroadcastingProductsView.class.getSimpleName();

    private Context mContext;

    private String mTabName; // 탭 이름

    private View mProductFirstAllArea;
    private View mProductSecondAllArea;
    private ImageView mProductFirstViewImage;
    private ImageView mProductSecondViewImage;
    private TextView mProductFirstViewTitle;
    private TextView mProductSecondViewTitle;
    private TextView mProductFirstViewPrice;
    private TextView mProductSecondViewPrice;
    private TextView mProductFirstViewPriceWon;
    private TextView mProductSecondViewPriceWon;

    /**
     * Kept so that clicks can read link and itemCode after setData has run.
     */
    private TvBroadcastingPacketData.AddItem mFirstItem;
    private TvBroadcastingPacketData.AddItem mSecondItem;

    /**
     * Indexes in the full product list, stored 0-based and logged plus one.
     */
    private int mPosition;
    private int mPosition2;

    /**
     * Neither inflates the layout nor finds child views; only the tab-name constructor calls init,
     * so setData and clicks need that constructor.
     */
    public TvBroadcastingProductsTwoColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * The tab name is used only in click logs.
     */
    public TvBroadcastingProductsTwoColumnView(Context context, String tabName) {
        super(context);
        mContext = context;
        mTabName = tabName;
        init();
    }

    /**
     * init
     */
    public void init() {
        inflate(getContext(), R.layout.view_tv_broadcasting_two_column_products, this);

        mProductFirstAllArea = findViewById(R.id.first_column_view);
        mProductFirstViewImage = (ImageView) findViewById(R.id.tv_broadcasting_product_first_view_image);
        mProductFirstViewTitle = (TextView) findViewById(R.id.tv_broadcasting_product_first_view_title);
        mProductFirstViewPrice = (TextView) findViewById(R.id.tv_broadcasting_product_first_view_price);
        mProductFirstViewPriceWon = (TextView) findViewById(R.id.tv_broadcasting_product_first_view_price_won);

        mProductSecondAllArea = findViewById(R.id.second_column_view);
        mProductSecondViewImage = (ImageView) findViewById(R.id.tv_broadcasting_product_second_view_image);
        mProductSecondViewTitle = (TextView) findViewById(R.id.tv_broadcasting_product_second_view_title);
        mProductSecondViewPrice = (TextView) findViewById(R.id.tv_broadcasting_product_second_view_price);
        mProductSecondViewPriceWon = (TextView) findViewById(R.id.tv_broadcasting_product_second_view_price_won);

        // The container, image, title and price of a column all open the same product, so the
        // column acts as one tap target; the won label gets no listener of its own.
        mProductFirstAllArea.setOnClickListener(mOnClickListener);
        mProductFirstViewImage.setOnClickListener(mOnClickListener);
        mProductFirstViewTitle.setOnClickListener(mOnClickListener);
        mProductFirstViewPrice.setOnClickListener(mOnClickListener);

        mProductSecondAllArea.setOnClickListener(mOnClickListener);
        mProductSecondViewImage.setOnClickListener(mOnClickListener);
        mProductSecondViewTitle.setOnClickListener(mOnClickListener);
        mProductSecondViewPrice.setOnClickListener(mOnClickListener);
    }

    /**
     * TV 연관상품 데이터 셋팅
     *
     * @param addItemFirst
     * @param addItemSecond
     * @param position
     * @param position2
     */
    public void setData(TvBroadcastingPacketData.AddItem addItemFirst, TvBroadcastingPacketData.AddItem addItemSecond, int position, int position2) {
        // A null first item leaves the first column as inflated, and mFirstItem keeps its previous
        // value.
        if (addItemFirst != null) {
            mFirstItem = addItemFirst;
            mPosition = position;

            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mFirstItem.image), mProductFirstViewImage);
            mProductFirstViewTitle.setText(mFirstItem.title);

            // The price and its won label are shown or hidden together, so an empty salePrice
            // leaves no currency label on its own.
            if (!TextUtils.isEmpty(mFirstItem.salePrice)) {
                mProductFirstViewPrice.setVisibility(View.VISIBLE);
                mProductFirstViewPriceWon.setVisibility(View.VISIBLE);
                mProductFirstViewPrice.setText(ConvertUtil.getCommaString(mFirstItem.salePrice));
            } else {
                mProductFirstViewPrice.setVisibility(View.GONE);
                mProductFirstViewPriceWon.setVisibility(View.GONE);
            }
        }

        if (addItemSecond != null) {
            mSecondItem = addItemSecond;
            mPosition2 = position2;
            // Made visible again in case an earlier call with no second item had hidden this
            // column.
            mProductSecondAllArea.setVisibility(View.VISIBLE);

            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mSecondItem.image), mProductSecondViewImage);
            mProductSecondViewTitle.setText(mSecondItem.title);

            if (!TextUtils.isEmpty(mSecondItem.salePrice)) {
                mProductSecondViewPrice.setVisibility(View.VISIBLE);
                mProductSecondViewPriceWon.setVisibility(View.VISIBLE);
                mProductSecondViewPrice.setText(ConvertUtil.getCommaString(mSecondItem.salePrice));
            } else {
                mProductSecondViewPrice.setVisibility(View.GONE);
                mProductSecondViewPriceWon.setVisibility(View.GONE);
            }
        } else {
            // Cleared so that the click listener ignores taps on the hidden column.
            mSecondItem = null;
            // INVISIBLE rather than GONE keeps the column's space, so the lone first product keeps
            // the same width it has on full pages.
            mProductSecondAllArea.setVisibility(View.INVISIBLE);
        }
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ids of each column's parts map to that column's item.
            switch (v.getId()) {
                case R.id.first_column_view:
                case R.id.tv_broadcasting_product_first_view_image:
                case R.id.tv_broadcasting_product_first_view_title:
                case R.id.tv_broadcasting_product_first_view_price:
                    // mFirstItem is read without a null check, so a setData call with a non-null
                    // first item must come first.
                    NavigationUtil.gotoCJMallWebViewActivity(getContext(), mFirstItem.link, "");
                    // tv shopping programs > product
                    UserEventLog.getInstance().sendLog(mContext, "", mFirstItem.itemCode, "", mTabName, "liveothergoods", "", String.valueOf(mPosition + 1), "", "", "", "", "", "", "", "", "");
                    break;
                case R.id.second_column_view:
                case R.id.tv_broadcasting_product_second_view_image:
                case R.id.tv_broadcasting_product_second_view_title:
                case R.id.tv_broadcasting_product_second_view_price:
                    // Reached when the second column is tapped on a page that has only one
                    // product.
                    if (mSecondItem == null) {
                        break;
                    }
                    // The log reports mPosition2 + 1, so list index 3 is logged as "4".
                    NavigationUtil.gotoCJMallWebViewActivity(getContext(), mSecondItem.link, "");
                    // tv shopping programs > product
                    UserEventLog.getInstance().sendLog(mContext, "", mSecondItem.itemCode, "", mTabName, "liveothergoods", "", String.valueOf(mPosition2 + 1), "", "", "", "", "", "", "", "", "");
                    break;
            }
        }
    };
}
