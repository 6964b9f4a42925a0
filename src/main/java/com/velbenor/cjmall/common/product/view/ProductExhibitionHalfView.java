/*
 * Builds an exhibition product card by inflating item_product_column into this LinearLayout and
 * filling its image, title, two price lines and four benefit tags. setInfo wraps the raw prices
 * and benefits in a new ProductHalfInfoManager keyed "exhibition", and setInfoView reads that
 * manager's data and show flags to decide which views appear. The benefit setters must run in the
 * order coupon, special coupon, free month, point, because the later ones decide by the visibility
 * the earlier ones left; one such pass shows at most two of the four tags. Harm grade and user age
 * are only stored by their setters and read when setDisplayImage or setTitle runs, so they must be
 * set first.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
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
 * 기획전 전용 하프 상품뷰.
 */

public class ProductExhibitionHalfView extends ProductHalfView {

    /**
     * Context from the constructor; used for strings, for the adult check calls and for the web
     * view navigation in the price click listeners.
     */
    private Context mContext;
    // 성인 인증 판단하기 위함
    private String mProductItemHarmGrade;
    /**
     * Stored by setUserAge and read, with the harm grade, by setDisplayImage and setTitle; it
     * stays 0 until setUserAge is called.
     */
    private int mProductItemUserAge;

    private ImageView mProductItemImage;
    private TextView mProductItemTitle;
    /**
     * The four benefit tags. setFreeMonth and setPoint read their current visibility, so these
     * views also carry state from one benefit setter to the next.
     */
    private TextView mProductItemCoupon;
    private TextView mProductItemSpCoupon;
    private TextView mProductItemFreeMonth;
    private TextView mProductItemPoint;
    private ImageView mProductItemPointImage;
    /**
     * The first line holds the highest price and the second the lowest. The second text sits
     * inside mProductItemSecondPriceLayout, and that layout is what gets shown or hidden as a
     * whole.
     */
    private TextView mProductItemFirstPrice;
    private TextView mProductItemSecondPrice;
    private LinearLayout mProductItemSecondPriceLayout;

    public ProductExhibitionHalfView(Context context) {
        super(context);
        mContext = context;
        // init binds every view field before any setter can run. Most setters dereference those
        // fields with no null check.
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this view and
        // findViewById in initItemView can reach them.
        inflater.inflate(R.layout.item_product_column, this, true);

        initItemView();

    }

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

    @Override
    public void setDisplayImage(final String imgUrl, final String linkUrl) {
        if (mContext != null && mProductItemImage != null) {
            // The harm grade and user age are read at call time, so setHarmGrade and setUserAge
            // must come before this call to apply to this product.
            AdultCertificationManager.checkAdultCertificationImageView(mContext, mProductItemImage, linkUrl, imgUrl, mProductItemHarmGrade, mProductItemUserAge, null);
        }
    }

    @Override
    public void setTitle(String title, final String linkUrl) {
        if (mContext != null && mProductItemTitle != null) {
            // The text is set before the adult check call, which receives the title view together
            // with the link, harm grade and user age.
            mProductItemTitle.setText(title);
            AdultCertificationManager.checkAdultCertification(mContext, mProductItemTitle, linkUrl, mProductItemHarmGrade, mProductItemUserAge, null);
        }
    }

    public void setSpCoupon(ProductHalfInfoManager priceManager, String spCoupon) {
        // priceManager must not be null, because it is dereferenced first. The tag shows only when
        // the manager allows it and the value is non-empty, and its text is the sp_coupon string
        // followed directly by the value with no separator.
        if (!priceManager.isShowSpCoupon()) {
            mProductItemSpCoupon.setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(spCoupon)) {
                mProductItemSpCoupon.setVisibility(GONE);
            } else {
                mProductItemSpCoupon.setVisibility(VISIBLE);
                mProductItemSpCoupon.setText(getContext().getResources().getString(R.string.sp_coupon) + spCoupon);
            }
        }
    }


    public void setCoupon(ProductHalfInfoManager priceManager, String coupon) {
        // Same rule as the special coupon: GONE when the manager disallows it or the value is
        // empty, otherwise the coupon string with the value appended directly.
        if (!priceManager.isShowCoupon()) {
            mProductItemCoupon.setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(coupon)) {
                mProductItemCoupon.setVisibility(GONE);
            } else {
                mProductItemCoupon.setVisibility(VISIBLE);
                mProductItemCoupon.setText(getContext().getResources().getString(R.string.coupon) + coupon);
            }
        }
    }

    /**
     * Hidden when the manager disallows it, when freeMonth is 0, or when both coupon tags are
     * already visible, so setCoupon and setSpCoupon must run first. Example: freeMonth 3 with only
     * the coupon tag visible shows the freeMonth string, a space, then 3.
     */
    public void setFreeMonth(ProductHalfInfoManager priceManager, int freeMonth) {
        if (!priceManager.isShowFreeMonth()) {
            mProductItemFreeMonth.setVisibility(GONE);
        } else {
            if (freeMonth == 0) {
                mProductItemFreeMonth.setVisibility(GONE);
            } else {
                /**
                 * 쿠폰 혜택이 있을경우 무이자할부 제거한다
                 */
                if (mProductItemCoupon.getVisibility() == View.VISIBLE
                    && mProductItemSpCoupon.getVisibility() == View.VISIBLE) {
                    mProductItemFreeMonth.setVisibility(GONE);
                } else {
                    mProductItemFreeMonth.setVisibility(VISIBLE);
                    mProductItemFreeMonth.setText(getContext().getResources().getString(R.string.freeMonth) + " " + freeMonth);
                }
            }
        }
    }


    /**
     * The point text and its image are set to the same visibility on every path. Past the flag and
     * zero checks, the point hides whenever any two of coupon, special coupon and free month are
     * visible, so this setter must run last. Example: coupon and free month visible gives GONE;
     * with only free month visible and point 1500, the text comes from getCommaString("1500") and
     * the image shows.
     */
    public void setPoint(ProductHalfInfoManager priceManager, int point) {
        if (!priceManager.isShowOnePoint()) {
            mProductItemPoint.setVisibility(GONE);
            mProductItemPointImage.setVisibility(GONE);
        } else {
            if (point == 0) {
                mProductItemPoint.setVisibility(GONE);
                mProductItemPointImage.setVisibility(GONE);
            } else {
                /**
                 * 쿠폰, 무이자 혜택이 있을경우 원포인트 혜택 제거한다
                 */
                if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemSpCoupon.getVisibility() == View.VISIBLE) {
                    mProductItemPoint.setVisibility(GONE);
                    mProductItemPointImage.setVisibility(GONE);
                } else if (mProductItemCoupon.getVisibility() == View.VISIBLE && mProductItemFreeMonth.getVisibility() == View.VISIBLE) {
                    mProductItemPoint.setVisibility(GONE);
                    mProductItemPointImage.setVisibility(GONE);
                } else if (mProductItemSpCoupon.getVisibility() == View.VISIBLE && mProductItemFreeMonth.getVisibility() == View.VISIBLE) {
                    mProductItemPoint.setVisibility(GONE);
                    mProductItemPointImage.setVisibility(GONE);
                }
                else{
                    mProductItemPoint.setVisibility(VISIBLE);
                    mProductItemPoint.setText(ConvertUtil.getCommaString(String.valueOf(point)));
                    mProductItemPointImage.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Flags are OR'd onto the current paint flags; a strike set by an earlier call is
     * removed when isStrike is false.
     */
    public void setFirstPrice(String hightestPrice, final String linkUrl, boolean isStrike) {
        if (!TextUtils.isEmpty(hightestPrice)) {
            if (isStrike) {
                mProductItemFirstPrice.setPaintFlags(mProductItemFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 가운데 취소선
            } else {
                // Without a strike, only the strike bit is masked off and LINEAR_TEXT_FLAG is
                // added; the other paint flags are left as they were.
                mProductItemFirstPrice.setPaintFlags((mProductItemFirstPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) | Paint.LINEAR_TEXT_FLAG);
            }

            if (mProductItemFirstPrice.getVisibility() != VISIBLE) {
                mProductItemFirstPrice.setVisibility(VISIBLE);
            }
            // R.string.won is appended here but not to the second price. Each call replaces the
            // click listener, so a tap opens the link from the most recent call.
            mProductItemFirstPrice.setText(ConvertUtil.getCommaString(hightestPrice) + mContext.getString(R.string.won));
            mProductItemFirstPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the card keeps its space when there is no highest
            // price.
            mProductItemFirstPrice.setVisibility(INVISIBLE);
        }
    }

    /**
     * The check reads the price text, but the new params go on its layout. They replace whatever
     * params the layout had with full width, wrap-content height and only a top margin.
     */
    public void setSecondPrice(String lowestPrice, final String linkUrl) {
        // 최저가 텍스트가 숨겨져 있으면 최저가 영역에 위 여백을 준다.
        if (mProductItemSecondPrice.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the margin is
            // the department_margin_t3_5 dimension in pixels, truncated to an int.
            mParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.department_margin_t3_5), dm);
            mProductItemSecondPriceLayout.setLayoutParams(mParams);
        }
        // Shown on each call, which undoes an INVISIBLE set earlier by setInfoGone.
        mProductItemSecondPriceLayout.setVisibility(View.VISIBLE);
        mProductItemSecondPrice.setText(ConvertUtil.getCommaString(lowestPrice));
        mProductItemSecondPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
            }
        });
    }


    @Override
    public void setInfo(String realPrice, String salePrice, String marketPrice, String rate, String linkUrl, String coupon, String spCoupon, int freeMonth, int onePoint) {
        // A new manager is built on each call, so no price data or show flag carries over from an
        // earlier bind.
        ProductHalfInfoManager infoManager = new ProductHalfInfoManager("exhibition");
        infoManager.initInfo(realPrice, salePrice, marketPrice, rate, coupon, spCoupon, freeMonth, onePoint);

        setInfoView(infoManager, linkUrl);
    }

    // 최고가, 최저가, 혜택 세팅함.
    private void setInfoView(ProductHalfInfoManager infoManager, String linkUrl) {

        // Every failed guard only hides the two price lines. The benefit tags keep the visibility
        // they already had, which carries over if setInfo runs again on the same view.
        if (mContext == null) {
            setInfoGone();
        } else if (infoManager == null) {
            setInfoGone();
        } else if (infoManager.getInfoData() == null) {
            setInfoGone();
        }else if (!infoManager.isShowPrice()){
            setInfoGone();
        } else {
            String hightestNum = infoManager.getInfoData().getHightestNum();
            String lowestNum = infoManager.getInfoData().getLowestNum();

            // When both prices are equal, setFirstPrice is not called and the first price view is
            // hidden.
            if (ConvertUtil.isNotEmpty(hightestNum)) {
                // 최고가와 최저가가 같은 경우 최고가는 표시하지 않음
                if (!hightestNum.equals(lowestNum)) {
                    // Reached only with a non-empty highest price that differs from the lowest,
                    // for example 12000 against 9900; isShowLowestPriceMiddleLine chooses the
                    // strike. An empty hightestNum skips both branches and leaves the first price
                    // view as it was.
                    setFirstPrice(hightestNum, linkUrl, infoManager.isShowLowestPriceMiddleLine()); // 최고가
                } else {
                    mProductItemFirstPrice.setVisibility(INVISIBLE);
                }
            }
            // An empty lowestNum leaves the second price layout untouched, including an INVISIBLE
            // state left by an earlier setInfoGone.
            if (ConvertUtil.isNotEmpty(lowestNum)) {
                setSecondPrice(lowestNum, linkUrl); // 최저가
            }

            // 쿠폰
            setCoupon(infoManager, infoManager.getInfoData().getCoupon());
            // 특가할인
            setSpCoupon(infoManager, infoManager.getInfoData().getSpCoupon());
            // 무이자할부
            setFreeMonth(infoManager, infoManager.getInfoData().getFreeMonth());
            // 원포인트
            setPoint(infoManager, infoManager.getInfoData().getOnePoint());
        }

    }

    /**
     * INVISIBLE keeps the card height. setSecondPrice makes this layout visible again.
     */
    private void setInfoGone() {
        mProductItemFirstPrice.setVisibility(View.INVISIBLE);
        mProductItemSecondPriceLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setHarmGrade(String harmGrade) {
        // Only stored here. The value takes effect on the next setDisplayImage or setTitle call,
        // not on views that are already bound.
        mProductItemHarmGrade = harmGrade;
    }

    @Override
    public void setUserAge(int userAge) {
        mProductItemUserAge = userAge;
    }
}
