/*
 * A half-width product cell inflates a column layout in its constructor and binds every widget
 * before any setter can run. setInfo wraps the raw price and benefit values in a new
 * ProductHalfInfoManager and passes it to setInfoView, which runs the guards and then fills the
 * first price, second price, coupon, SP coupon, free-month and point slots, in that order. The
 * order matters because setFreeMonth and setPoint decide by reading the visibility that the
 * earlier tag setters left behind. The harm grade and user age fields are only stored, and are
 * handed to AdultCertificationManager when the image or title is bound.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.AdultCertificationManager;
import com.velbenor.cjmall.common.product.price.manager.ProductHalfInfoManager;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * 상품 컬럼(Half) 공통 뷰 (CJ몰)
 *
 */
public class ProductCJmallHalfView extends ProductHalfView {
    /**
     * Kept from the constructor. The image, title and info paths return, or hide the price area,
     * when it is null.
     */
    private Context mContext;
    private ImageView mProductItemImage;              // 상품 이미지
    private TextView mProductItemTitle;               // 상품 타이틀
    private TextView mProductItemCoupon;              // 쿠폰 가격 정보
    private TextView mProductItemSpCoupon;            // SP 쿠폰 가격 정보
    private TextView mProductItemFreeMonth;           // 무이자 정보
    private TextView mProductItemPoint;               // 포인트 정보
    private ImageView mProductItemPointImage;         // 포인트 이미지
    private TextView mProductItemFirstPrice;          // 첫번째 가격 정보
    private TextView mProductItemSecondPrice;         // 두번째 가격 정보
    private LinearLayout mProductItemSecondPriceLayout;

    /**
     * Default to null and 0 until their setters run. They are read only inside setDisplayImage and
     * setTitle, so they must be set before those calls to have any effect.
     */
    private String mProductItemHarmGrade;            // 유해성 판단 기준
    private int mProductItemUserAge;                 // 유해성 유저 나이

    public ProductCJmallHalfView(Context context) {
        super(context);
        mContext = context;
        // Runs in the constructor, so every widget field is bound before use. Most setters below
        // dereference these fields without null checks.
        init();
    }

    /**
     * 컬럼 기본 정보 인플레이트
     *
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated children are added under this view, which
        // lets the findViewById calls in initItemView find them.
        inflater.inflate(R.layout.item_product_column, this, true);

        initItemView();
    }

    /**
     * Layout Binding
     *
     */
    private void initItemView() {
        mProductItemImage = (ImageView) findViewById(R.id.product_item_image);
        mProductItemTitle = (TextView) findViewById(R.id.product_item_title);
        mProductItemCoupon = (TextView) findViewById(R.id.product_item_tag_coupon);
        mProductItemSpCoupon = (TextView) findViewById(R.id.product_item_tag_sp_coupon);
        mProductItemFreeMonth = (TextView) findViewById(R.id.product_item_tag_free_month);
        mProductItemPoint = (TextView) findViewById(R.id.product_item_tag_point);
        mProductItemPointImage = (ImageView) findViewById(R.id.product_item_tag_point_image);
        mProductItemFirstPrice = (TextView) findViewById(R.id.product_item_realprice);
        mProductItemSecondPrice = (TextView) findViewById(R.id.product_item_saleprice);
        mProductItemSecondPriceLayout = (LinearLayout) findViewById(R.id.product_item_saleprice_layout);
    }

    /**
     * 상품 이미지 처리
     *
     */
    @Override
    public void setDisplayImage(String imageUrl, final String linkUrl) {
        // When the context or image view is missing, the method returns without touching the
        // image.
        if(mContext == null || mProductItemImage == null) {
            return;
        }
        Uri uri = Uri.parse(linkUrl);
        uri.getQueryParameter("pic");

        // The last argument is null here, where the category cell passes its JSON object.
        AdultCertificationManager.checkAdultCertificationImageView(
                mContext,
                mProductItemImage,
                linkUrl,
                imageUrl,
                mProductItemHarmGrade,
                mProductItemUserAge, null);
    }

    @Override
    public void setTitle(String title, final String linkUrl) {
        if(mContext == null || mProductItemTitle == null) {
            return;
        }

        // The title text is set first, so the certification check works on a view that already
        // holds it.
        mProductItemTitle.setText(title);
        AdultCertificationManager.checkAdultCertification(
                mContext,
                mProductItemTitle,
                linkUrl,
                mProductItemHarmGrade,
                mProductItemUserAge, null);
    }

    /**
     * Either gate, the manager flag or an empty value, hides the tag with GONE. That GONE state is
     * what setFreeMonth and setPoint later test.
     */
    public void setSpCoupon(ProductHalfInfoManager productHalfInfoManager, String spCoupon) {
        if (!productHalfInfoManager.isShowSpCoupon()) {
            mProductItemSpCoupon.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(spCoupon)) {
            mProductItemSpCoupon.setVisibility(View.GONE);
            return;
        }

        mProductItemSpCoupon.setVisibility(View.VISIBLE);
        // The label resource and the raw value are joined with no separator.
        mProductItemSpCoupon.setText(getContext().getResources().getString(R.string.sp_coupon) + spCoupon);
    }

    /**
     * Works the same as setSpCoupon, using the coupon flag and label.
     */
    public void setCoupon(ProductHalfInfoManager productHalfInfoManager, String coupon) {
        if (!productHalfInfoManager.isShowCoupon()) {
            mProductItemCoupon.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(coupon)) {
            mProductItemCoupon.setVisibility(View.GONE);
            return;
        }

        mProductItemCoupon.setVisibility(View.VISIBLE);
        mProductItemCoupon.setText(getContext().getResources().getString(R.string.coupon) + coupon);
    }

    public void setFreeMonth(ProductHalfInfoManager productHalfInfoManager, int freeMonth) {
        if (!productHalfInfoManager.isShowFreeMonth()) {
            mProductItemFreeMonth.setVisibility(View.GONE);
            return;
        }
        // Zero months counts as no benefit and hides the tag.
        if (freeMonth == 0) {
            mProductItemFreeMonth.setVisibility(View.GONE);
            return;
        }
        // The free-month tag gives way when both coupon tags are showing, so it must run after
        // setCoupon and setSpCoupon. For example, if both coupons are visible and freeMonth is 6,
        // this tag stays GONE.
        if (mProductItemCoupon.getVisibility() == View.VISIBLE
                && mProductItemSpCoupon.getVisibility() == View.VISIBLE) {
            mProductItemFreeMonth.setVisibility(View.GONE);
            return;
        }

        mProductItemFreeMonth.setVisibility(View.VISIBLE);
        // A space separates the label from the number, for example the label followed by " 6".
        mProductItemFreeMonth.setText(getContext().getResources().getString(R.string.freeMonth) + " " + freeMonth);
    }

    /**
     * Shows the point tag only if no two of coupon, SP coupon and free-month are visible, so it
     * must run after all three setters. A point of 0 hides both the text and the image.
     */
    public void setPoint(ProductHalfInfoManager productHalfInfoManager, int point) {
        if (!productHalfInfoManager.isShowOnePoint()) {
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
            return;
        }
        if (point == 0) {
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
            return;
        }
        if (mProductItemCoupon.getVisibility() == View.VISIBLE
                && mProductItemSpCoupon.getVisibility() == View.VISIBLE) {
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
            return;
        }
        if (mProductItemCoupon.getVisibility() == View.VISIBLE
                && mProductItemFreeMonth.getVisibility() == View.VISIBLE) {
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
            return;
        }
        if (mProductItemSpCoupon.getVisibility() == View.VISIBLE
                && mProductItemFreeMonth.getVisibility() == View.VISIBLE) {
            mProductItemPoint.setVisibility(View.GONE);
            mProductItemPointImage.setVisibility(View.GONE);
            return;
        }

        mProductItemPoint.setVisibility(View.VISIBLE);
        // The int is turned into its decimal string first, because getCommaString takes a String.
        mProductItemPoint.setText(ConvertUtil.getCommaString(String.valueOf(point)));

        mProductItemPointImage.setVisibility(View.VISIBLE);
    }

    /**
     * The chosen flag is set and the other one cleared, so a view that is bound again shows only
     * the current decoration.
     */
    public void setFirstPrice(String price, final String linkUrl, boolean isStrike) {

        // An empty price makes the slot INVISIBLE rather than GONE, so it keeps its layout space.
        if(!TextUtils.isEmpty(price)) {

            if(isStrike) {
                mProductItemFirstPrice.setPaintFlags((mProductItemFirstPrice.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG) | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mProductItemFirstPrice.setPaintFlags((mProductItemFirstPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) | Paint.UNDERLINE_TEXT_FLAG);
            }

            if(mProductItemFirstPrice.getVisibility() != View.VISIBLE) {
                mProductItemFirstPrice.setVisibility(View.VISIBLE);
            }

            // The comma-formatted price is followed by the won suffix resource. The second price
            // gets no such suffix.
            mProductItemFirstPrice.setText(ConvertUtil.getCommaString(price) + mContext.getString(R.string.won));

            // Each bind replaces the previous listener. The captured linkUrl opens the web view
            // with an empty third argument.
            mProductItemFirstPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                }
            });
        } else {
            mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        }
    }

    public void setSecondPrice(String price, final String linkUrl) {
        // The test reads the second price text view, but it is the enclosing layout that gets new
        // MATCH_PARENT by WRAP_CONTENT params with a top margin.
        if(mProductItemSecondPrice.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the margin is
            // the pixel dimension truncated to an int. For example, 10.5 becomes 10.
            mParams.topMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.department_margin_t3_5),
                    dm);

            mProductItemSecondPriceLayout.setLayoutParams(mParams);
        }

        // The layout is made visible on every call. This reverses the INVISIBLE state that
        // setInfoGone may have set on an earlier bind.
        mProductItemSecondPriceLayout.setVisibility(View.VISIBLE);
        mProductItemSecondPrice.setText(ConvertUtil.getCommaString(price));

        mProductItemSecondPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
            }
        });
    }

    @Override
    public void setInfo(String realPrice, String salePrice, String marketPrice,
                        String rate, String linkUrl, String coupon,
                        String spCoupon, int freeMonth, int onePoint) {

        // A new manager is built on every bind with a fixed key string, so no price state carries
        // over between rows.
        ProductHalfInfoManager productHalfInfoManager = new ProductHalfInfoManager("cjmall");
        productHalfInfoManager.initInfo(realPrice, salePrice, marketPrice, rate, coupon, spCoupon, freeMonth, onePoint);

        setInfoView(productHalfInfoManager, linkUrl);
    }

    private void setInfoView(ProductHalfInfoManager productHalfInfoManager, final String linkUrl) {
        // Each guard calls setInfoGone. That hides only the two price slots and leaves the coupon,
        // free-month and point tags as they were.
        if(mContext == null) {
            setInfoGone();
            return;
        }

        if(productHalfInfoManager == null) {
            setInfoGone();
            return;
        }

        if(productHalfInfoManager.getInfoData() == null) {
            setInfoGone();
            return;
        }

        // 가격이 없는 상품은 가격 영역을 비워둔다.
        if(!productHalfInfoManager.isShowPrice()) {
            setInfoGone();
            return;
        }

        // The first slot takes the highest price and the second slot takes the lowest.
        String hightestPrice = productHalfInfoManager.getInfoData().getHightestNum();
        String lowestPrice = productHalfInfoManager.getInfoData().getLowestNum();

        // 최고가와 최저가가 존재하며, 동일하지 않을 경우
        if(ConvertUtil.isNotEmpty(hightestPrice) && !hightestPrice.equals(lowestPrice)) {

            // The manager decides strike-through versus underline. When both prices match, the
            // first price slot is hidden.
            setFirstPrice(hightestPrice, linkUrl, productHalfInfoManager.isShowLowestPriceMiddleLine());
        } else {
            // An empty highest price also reaches this branch. For example, a highest of "" with a
            // lowest of "12000" shows only the second price.
            mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        }

        // When the lowest price is empty, setSecondPrice is skipped and the second price layout
        // keeps its previous visibility.
        if(ConvertUtil.isNotEmpty(lowestPrice)) {

            setSecondPrice(lowestPrice, linkUrl);
        }

        // 쿠폰 정보
        setCoupon(productHalfInfoManager, productHalfInfoManager.getInfoData().getCoupon());

        // SP쿠폰 정보
        setSpCoupon(productHalfInfoManager, productHalfInfoManager.getInfoData().getSpCoupon());

        // 무이자 정보
        setFreeMonth(productHalfInfoManager, productHalfInfoManager.getInfoData().getFreeMonth());

        // 원 포인트 정보
        setPoint(productHalfInfoManager, productHalfInfoManager.getInfoData().getOnePoint());
    }

    /**
     * INVISIBLE hides both price slots but keeps their layout space.
     */
    private void setInfoGone() {

        mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        mProductItemSecondPriceLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setHarmGrade(String harm) {
        // This value is only stored. It takes effect on the next setDisplayImage or setTitle call.
        mProductItemHarmGrade = harm;
    }

    @Override
    public void setUserAge(int userAge) {
        mProductItemUserAge = userAge;
    }
}
