/*
 * Shows one product in a two-column grid cell for a one-click deal: the product image, title,
 * prices and benefit tags, with an adult-content check on the image and title. The layout is
 * inflated and its child views are looked up once, at construction. setInfo builds a
 * ProductHalfInfoManager for "oclock_deal" and passes it to setInfoView, which picks between a
 * price label and the regular price, fills the highest and lowest prices, and then shows either
 * the sale rate or the benefit tags. Harm grade and user age are only stored by their setters, so
 * they must be set before setDisplayImage and setTitle read them.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.AdultCertificationManager;
import com.velbenor.cjmall.common.product.price.manager.ProductHalfInfoManager;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * 원클릭딜 상품 - 2열
 */
public class ProductOClockHalfView extends ProductHalfView {

    private ImageView mProductItemImage;            // 메인 이미지

    private TextView mProductItemTitle;             // 상품명
    private TextView mProductItemCoupon;            // 즉시할인
    private TextView mProductItemSpCoupon;          // 사전예약
    private TextView mProductItemFreeMonth;         // 무이자할부
    private TextView mProductItemPoint;             // 1시간적립
    private ImageView mProductItemPointImage;       // 적립금 +

    private TextView mProductItemPriceTitle;        // 가격표시설정값 ("원클릭딜 판매가")
    private TextView mProductItemFirstPrice;        // 판매가
    private TextView mProductItemSecondPrice;       // 원클릭딜 판매가
    private LinearLayout mProductItemSecondPriceLayout;       // 원클릭딜 판매가
    private TextView mProductItemSaleRate;          // 할인율

    /**
     * Kept for string lookups and click navigation; setInfoView and the image and title setters
     * check it for null before using it.
     */
    private Context mContext;
    /**
     * Read only when setDisplayImage or setTitle runs, so a later change does not affect an image
     * or title already shown.
     */
    private String mProductItemHarmGrade;        // 성인 안내 등급
    private int mProductItemUserAge;             // 사용자 연령대


    public ProductOClockHalfView(Context context) {
        super(context);
        // mContext is assigned before init() so that it is ready before any setter can be called.
        mContext = context;
        init();
    }

    private void init() {
        // The layout is attached to this view, so the findViewById calls in initItemView search
        // it; initItemView must run after this inflate.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_product_column, this, true);

        initItemView();
    }

    /**
     * 상품 아이템 뷰 초기화
     */
    private void initItemView() {
        //상품이미지
        mProductItemImage = (ImageView) findViewById(R.id.product_item_image);
        //상품명
        mProductItemTitle = (TextView) findViewById(R.id.product_item_title);
        //즉시할인
        mProductItemCoupon = (TextView) findViewById(R.id.product_item_tag_coupon);
        //사전예약
        mProductItemSpCoupon = (TextView) findViewById(R.id.product_item_tag_sp_coupon);
        //무이자할부
        mProductItemFreeMonth = (TextView) findViewById(R.id.product_item_tag_free_month);
        //1시간적립
        mProductItemPoint = (TextView) findViewById(R.id.product_item_tag_point);
        //적립금+표시
        mProductItemPointImage = (ImageView) findViewById(R.id.product_item_tag_point_image);

        //원쇼딜 가격일 경우 타이틀 text.
        mProductItemPriceTitle = (TextView) findViewById(R.id.product_item_price_title);
        //정상가
        mProductItemFirstPrice = (TextView) findViewById(R.id.product_item_realprice);
        //최저가
        mProductItemSecondPrice = (TextView) findViewById(R.id.product_item_saleprice);
        // Wrapper around the lowest price; setSecondPrice and setInfoGone change its visibility,
        // and setSecondPrice may replace its layout params.
        mProductItemSecondPriceLayout = (LinearLayout) findViewById(R.id.product_item_saleprice_layout);
        //할인율 or 혜택
        mProductItemSaleRate = (TextView) findViewById(R.id.product_item_sale_rate);
    }

    /*
    *   ProductHalfView Override Area
    */

    @Override
    public void setDisplayImage(String imageUrl, String linkUrl) {
        if (mContext != null && mProductItemImage != null) {
            // The stored harm grade and user age are passed along with the image and link, so
            // their setters must be called first.
            AdultCertificationManager.checkAdultCertificationImageView(mContext, mProductItemImage, linkUrl, imageUrl, mProductItemHarmGrade, mProductItemUserAge, null);
        }
    }

    @Override
    public void setTitle(String title, String linkUrl) {
        if (mContext != null && mProductItemTitle != null) {
            // The text is set before the certification check runs on the same view.
            mProductItemTitle.setText(title);

            AdultCertificationManager.checkAdultCertification(mContext, mProductItemTitle, linkUrl, mProductItemHarmGrade, mProductItemUserAge, null);
        }
    }

    /*
     *   Coupon / Price / Point Area
     */

    public void setSpCoupon(ProductHalfInfoManager infoManager, String spCoupon) {
        // The tag is hidden if the manager turns it off or the text is empty; otherwise the label
        // string and the value are joined with no separator.
        if (!infoManager.isShowSpCoupon()) {
            mProductItemSpCoupon.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(spCoupon)) {
            mProductItemSpCoupon.setVisibility(View.GONE);
        } else {
            mProductItemSpCoupon.setVisibility(View.VISIBLE);
            mProductItemSpCoupon.setText(getContext().getResources().getString(R.string.sp_coupon) + spCoupon);
        }
    }

    public void setCoupon(ProductHalfInfoManager infoManager, String coupon) {
        if (!infoManager.isShowCoupon()) {
            mProductItemCoupon.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(coupon)) {
            mProductItemCoupon.setVisibility(View.GONE);
        } else {
            mProductItemCoupon.setVisibility(View.VISIBLE);
            mProductItemCoupon.setText(getContext().getResources().getString(R.string.coupon) + coupon);
        }
    }

    /**
     * Must run after setCoupon and setSpCoupon, because it reads their visibility: when both are
     * shown, the free-month tag is hidden even for a non-zero month count such as 12.
     */
    public void setFreeMonth(ProductHalfInfoManager infoManager, int freeMonth) {
        if (!infoManager.isShowFreeMonth()) { // 무이자할부 옵션 처리
            mProductItemFreeMonth.setVisibility(View.GONE);
        } else if (freeMonth == 0) { // 무이자 데이터 없음 처리
            mProductItemFreeMonth.setVisibility(View.GONE);
        } else if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemSpCoupon.getVisibility() == View.VISIBLE) { // 3개 다 있음
            mProductItemFreeMonth.setVisibility(View.GONE);
        } else {
            mProductItemFreeMonth.setVisibility(View.VISIBLE);
            // The label and the month count are joined with one space.
            mProductItemFreeMonth.setText(getContext().getResources().getString(R.string.freeMonth) + " " + freeMonth);
        }
    }

    /**
     * Must run last among the tags: the point tag is hidden whenever any two of coupon,
     * advance-booking coupon and free-month are visible. For example, with a coupon and a
     * free-month tag showing, a point of 500 is not shown. When point is 0, only the text is
     * hidden and the image keeps its current visibility.
     */
    public void setPoint(ProductHalfInfoManager infoManager, int point) {
        if (!infoManager.isShowOnePoint()) {
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
        } else if (point == 0) {
            mProductItemPoint.setVisibility(View.GONE);
        } else if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemSpCoupon.getVisibility() == View.VISIBLE) { // 3개 다 있음
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
        } else if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemFreeMonth.getVisibility() == View.VISIBLE) { // 3개 다 있음
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
        } else if (mProductItemSpCoupon.getVisibility() == View.VISIBLE && mProductItemFreeMonth.getVisibility() == View.VISIBLE) { // 3개 다 있음
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
        }else {
            mProductItemPoint.setVisibility(View.VISIBLE);
            mProductItemPoint.setText(ConvertUtil.getCommaString(String.valueOf(point)));

            mProductItemPointImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 2column 상품의 정상가
     * @param price
     * @param isStrike
     */
    public void setFirstPrice(final String price, final String linkUrl, final boolean isStrike){

        // An empty price makes the view INVISIBLE, so it keeps its space in the layout.
        if (!TextUtils.isEmpty(price)) {
            if(isStrike){
                // The flag is ORed into the existing paint flags and never cleared here, so once a
                // strike-through has been added, later calls on the same view leave it on.
                mProductItemFirstPrice.setPaintFlags( mProductItemFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                mProductItemFirstPrice.setPaintFlags( mProductItemFirstPrice.getPaintFlags() | Paint.LINEAR_TEXT_FLAG);
            }
            if(mProductItemFirstPrice.getVisibility() != View.VISIBLE){
                mProductItemFirstPrice.setVisibility(View.VISIBLE);
            }
            // The won unit string is appended after the converted price; setSecondPrice does not
            // append it.
            mProductItemFirstPrice.setText(ConvertUtil.getCommaString(price) + mContext.getString(R.string.won));
            mProductItemFirstPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the price opens linkUrl in the mall's web view with an empty second
                    // argument.
                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                }
            });
        } else {
            mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 2column 상품의 최저가
     * @param price
     */
    public void setSecondPrice(final String price, final String linkUrl){
        // This tests the price TextView, not its wrapper layout. When the TextView is GONE, the
        // wrapper gets new params: full width, wrap height and a top margin.
        if(mProductItemSecondPrice.getVisibility() == View.GONE){
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // A COMPLEX_UNIT_PX value is returned unchanged, so the margin is the dimension in
            // pixels, truncated; a value of 10.7px becomes 10.
            mParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.department_margin_t3_5), dm);
            mProductItemSecondPriceLayout.setLayoutParams(mParams);
        }
        // The wrapper is made visible on every call, which undoes an INVISIBLE set by setInfoGone.
        mProductItemSecondPriceLayout.setVisibility(View.VISIBLE);
        mProductItemSecondPrice.setText(ConvertUtil.getCommaString(price));
        mProductItemSecondPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
            }
        });
    }

    /**
     * 2column 상품의 할인율
     * @param rate
     */
    public void setSaleRate(String rate){
        // Sets the text and makes the view visible; nothing in this class hides it again.
        mProductItemSaleRate.setText(rate);
        mProductItemSaleRate.setVisibility(View.VISIBLE);
    }

    /*
     *   원클릭딜 정보 Area
     */

    @Override
    public void setInfo(String currentPrice, String dealPrice, String originPrice, String rate, String linkUrl, String coupon, String spCoupon, int freeMonth, int point) {

        // A new manager is built on each call. linkUrl is not given to the manager; it is passed
        // separately to setInfoView for the price click handlers.
        ProductHalfInfoManager mInfoManager = new ProductHalfInfoManager("oclock_deal");
        mInfoManager.initInfo(currentPrice,dealPrice,originPrice,rate,coupon,spCoupon,freeMonth,point);
        setInfoView(mInfoManager, linkUrl);
    }

    private void setInfoView(ProductHalfInfoManager infoManager, String linkUrl) {

        // Each of the four cases below ends in setInfoGone. That hides only the two price views
        // and leaves the title, tags and sale rate as they were.
        if (mContext == null) {
            // 화면에 표시하지 않음
            setInfoGone();
        } else if (infoManager == null) {
            // 화면에 표시하지 않음
            setInfoGone();
        } else if (infoManager.getInfoData() == null) {
            // 화면에 표시하지 않음
            setInfoGone();
        } else if (!infoManager.isShowPrice()) {
            // 화면에 표시하지 않음
            setInfoGone();
        } else {

            /*
             * 정상가 혹은 라벨 둘중 하나만 출력
             */
            if (infoManager.isShowPriceTitle()) {
                // The price label and the regular price are meant to be mutually exclusive.
                // However, setFirstPrice below makes the regular price visible again when it is
                // called with a non-empty price.
                mProductItemFirstPrice.setVisibility(View.GONE);
                mProductItemPriceTitle.setVisibility(View.VISIBLE);
                mProductItemPriceTitle.setText(mContext.getString(R.string.product_option_oclock_price_title));
            } else {

                mProductItemFirstPrice.setVisibility(View.VISIBLE);
                mProductItemPriceTitle.setVisibility(View.GONE);
            }

            String mMaxPrice = infoManager.getInfoData().getHightestNum();
            String mLowestPrice = infoManager.getInfoData().getLowestNum();
            // The highest price is shown only when it is non-empty and differs from the lowest.
            // With both equal to "30000", only the lowest price is filled.
            if(ConvertUtil.isNotEmpty(mMaxPrice) && !mMaxPrice.equals(mLowestPrice)){
                setFirstPrice(mMaxPrice, linkUrl, infoManager.isShowLowestPriceMiddleLine());
            }
            if(ConvertUtil.isNotEmpty(mLowestPrice)){
                setSecondPrice(mLowestPrice, linkUrl);
            }
            // Either the sale rate or the benefit tags are set, never both in one pass. The tags
            // go in the order coupon, advance-booking coupon, free-month, point, because the last
            // two decide their own visibility from the ones set before them.
            if(infoManager.isShowSaleRate()){
                String mRate = infoManager.getInfoData().getSaleRate();
                setSaleRate(mRate);
            } else {
                String mCoupon = infoManager.getInfoData().getCoupon();
                setCoupon(infoManager, mCoupon);
                String mSpCoupon = infoManager.getInfoData().getSpCoupon();
                setSpCoupon(infoManager, mSpCoupon);
                int mFreeMonth = infoManager.getInfoData().getFreeMonth();
                setFreeMonth(infoManager, mFreeMonth);
                int mPoint = infoManager.getInfoData().getOnePoint();
                setPoint(infoManager, mPoint);
            }

        }
    }

    /**
     * INVISIBLE rather than GONE, so the cell keeps its height when prices are not shown.
     */
    private void setInfoGone() {
        mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        mProductItemSecondPriceLayout.setVisibility(View.INVISIBLE);
    }

    /*
     *   Adult Check
     */

    @Override
    public void setHarmGrade(String harmGrade) {
        // Only stored; it takes effect at the next setDisplayImage or setTitle.
        mProductItemHarmGrade = harmGrade;
    }

    @Override
    public void setUserAge(int age) {
        mProductItemUserAge = age;
    }
}
