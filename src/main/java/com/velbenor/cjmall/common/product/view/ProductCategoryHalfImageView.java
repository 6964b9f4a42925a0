/*
 * A category-list product cell with an image binds its widgets in the constructor. Its setters
 * fill the image, title, price area, benefit tags, review count and member badge. setInfo wraps
 * the prices in a new ProductHalfImageInfoManager. setInfoView then toggles the member badge from
 * the flag that setOrderType stored, so setOrderType must run first. setLowestPrice measures the
 * formatted price and picks the horizontal or vertical price layout. setHightestPrice then writes
 * into whichever layout is left visible. setBenefit shows up to two benefit strings, coloring each
 * by keyword. The stored harm grade and user age go to AdultCertificationManager, together with
 * the JSON object, for the image, the title and the whole cell.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.AdultCertificationManager;
import com.velbenor.cjmall.common.product.price.manager.ProductHalfImageBenefitInfoManager;
import com.velbenor.cjmall.common.product.price.manager.ProductHalfImageInfoManager;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.views.RateResizeImageView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 상품 컬럼(Half) 이미지 공통 뷰 (카테고리)
 *
 */
public class ProductCategoryHalfImageView extends ProductHalfImageView {
    private Context mContext;
    private ViewGroup mRightLayout;
    private ViewGroup mHorizontalPriceLayout;
    /**
     * Only one of the horizontal and vertical price layouts is visible after setLowestPrice. Each
     * holds its own pair of price text views.
     */
    private ViewGroup mVerticalPricelayout;
    private RateResizeImageView mProductImageView;
    private TextView mHorizontalFirstPrice;
    private TextView mHorizontalSecondPrice;
    private TextView mVerticalFirstPrice;
    private TextView mVerticalSecondPrice;
    private TextView mProductItemTitle;
    private ViewGroup mBenefitLayout;
    private TextView mFirstBenefit;
    private TextView mSecondBenefit;
    private ImageView mMemberImage;

    // 후기 갯수
    private ViewGroup mProductCommentCountLayout;
    private TextView mProductCommentCount;

    private String mProductItemHarmGrade;            // 유해성 판단 기준
    private int mProductItemUserAge;                 // 유해성 유저 나이

    /**
     * Defaults to false. It is read only in setInfoView, so it reflects the last setOrderType call
     * made before setInfo.
     */
    private boolean isMemberProduct = false;

    public ProductCategoryHalfImageView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 컬럼 기본 정보 인플레이트
     *
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the children are added under this view and the lookups below
        // find them.
        inflater.inflate(R.layout.item_category_half_image_product, this, true);

        mRightLayout = (ViewGroup) findViewById(R.id.layout_right);

        // 가로 가격 영역
        mHorizontalPriceLayout = (ViewGroup) findViewById(R.id.layout_price_horizontal);
        mHorizontalFirstPrice = (TextView) findViewById(R.id.tv_sale_price_horizontal);
        mHorizontalSecondPrice = (TextView) findViewById(R.id.tv_real_price_horizontal);

        // 세로 가격 영역
        mVerticalPricelayout = (ViewGroup) findViewById(R.id.layout_price_vertical);
        mVerticalFirstPrice = (TextView) findViewById(R.id.tv_sale_price_vertical);
        mVerticalSecondPrice = (TextView) findViewById(R.id.tv_real_price_vertical);
        mProductImageView = (RateResizeImageView) findViewById(R.id.iv_image);
        mProductItemTitle = (TextView) findViewById(R.id.tv_title);

        // 혜택 영역
        mBenefitLayout = (ViewGroup) findViewById(R.id.layout_benefit);
        mFirstBenefit = (TextView) findViewById(R.id.first_benefit);
        mSecondBenefit = (TextView) findViewById(R.id.second_benefit);
        mProductCommentCountLayout = (ViewGroup) findViewById(R.id.layout_comment_count);
        mProductCommentCount = (TextView) findViewById(R.id.comment_count);
        mMemberImage = (ImageView) findViewById(R.id.member_img);
    }

    @Override
    public void setHarmGrade(String harm) {
        mProductItemHarmGrade = harm;
    }

    @Override
    public void setUserAge(int userAge) {
        mProductItemUserAge = userAge;
    }

    //상품 이미지 처리
    @Override
    public void setDisplayImage(String imageUrl, final String linkUrl, JSONObject jsonObject) {
        // When the context or image view is missing, the method returns and the image is left as
        // it was.
        if(mContext == null || mProductImageView == null) {
            return;
        }

        AdultCertificationManager.checkAdultCertificationImageView(
                mContext,
                mProductImageView,
                linkUrl,
                imageUrl,
                mProductItemHarmGrade,
                mProductItemUserAge,
                jsonObject);
    }

    @Override
    public void setTitle(String title, final String linkUrl, JSONObject jsonObject) {
        // An empty title returns before setText, so a reused cell keeps its previous title and
        // certification state.
        if(mContext == null || TextUtils.isEmpty(title)) {
            return;
        }

        mProductItemTitle.setText(title);
        AdultCertificationManager.checkAdultCertification(
                mContext,
                mProductItemTitle,
                linkUrl,
                mProductItemHarmGrade,
                mProductItemUserAge,
                jsonObject);
    }

    @Override
    public void setConvertView(final String linkUrl, JSONObject jsonObject) {
        if(mContext == null) {
            return;
        }
        // Passing this applies the certification check to the whole cell, not just to one widget.
        AdultCertificationManager.checkAdultCertificationView(
                mContext,
                this,
                linkUrl,
                mProductItemHarmGrade,
                mProductItemUserAge,
                jsonObject);
    }

    /**
     * 가격 영역 숨김
     */
    @Override
    public void setInfoGone() {
        // Both price layouts become GONE, freeing their space. The member badge is left as it was.
        mHorizontalPriceLayout.setVisibility(View.GONE);
        mVerticalPricelayout.setVisibility(View.GONE);
    }

    @Override
    public void setInfo(String realPrice, String salePrice, String marketPrice, String rate, String orderCount) {
        // A new manager with a fixed key string is built on every call.
        ProductHalfImageInfoManager productHalfImageInfoManager = new ProductHalfImageInfoManager("category");
        productHalfImageInfoManager.initInfo(realPrice, salePrice, marketPrice, rate, orderCount);
        setInfoView(productHalfImageInfoManager);
    }

    /** 각각의 영역 레이아웃에 세팅한다. */
    private void setInfoView(ProductHalfImageInfoManager productHalfImageInfoManager) {
        if (mContext == null) {
            setInfoGone();
            return;
        }
        if (productHalfImageInfoManager == null) {
            setInfoGone();
            return;
        }

        if (productHalfImageInfoManager.getInfoData() == null) {
            setInfoGone();
            return;
        }

        if (!productHalfImageInfoManager.isShowPrice()) {
            setInfoGone();
            return;
        }

        // The badge is toggled only after all the guards pass. When a guard fails, the badge keeps
        // its state from the previous bind.
        if (isMemberProduct) {
            mMemberImage.setVisibility(View.VISIBLE);
        } else {
            mMemberImage.setVisibility(View.GONE);
        }

        String lowPrice = productHalfImageInfoManager.getInfoData().getLowestNum();
        String highPrice = productHalfImageInfoManager.getInfoData().getHightestNum();

        // setLowestPrice must run first, because setHightestPrice reads the horizontal layout's
        // visibility to choose its target views.
        setLowestPrice(lowPrice);
        setHightestPrice(productHalfImageInfoManager, lowPrice, highPrice);

    }

    /**
     * 최저가 표시. 가격 폭이 우측 영역의 절반을 넘으면 세로 배치로 표시한다.
     */
    private void setLowestPrice(String lowestNum) {
        if (ConvertUtil.isNotEmpty(lowestNum)) {
            mHorizontalFirstPrice.setText(ConvertUtil.getCommaString(lowestNum));
            // Measuring with 0 for both specs means UNSPECIFIED, so the measured width is the
            // natural width of the formatted text, whatever the parent's size.
            mHorizontalFirstPrice.measure(0, 0);

            int salePriceTextViewAreaWidth = mHorizontalFirstPrice.getMeasuredWidth();
            // The threshold is half of half the display width. For example, a 1080px display gives
            // 540, then 270, so a price 300px wide goes vertical and one 200px wide stays
            // horizontal. Exactly 270 stays horizontal, because the comparison is strict.
            int innerTextAreaWidth = CommonUtil.getDisplayWidth(mContext) / 2; //50%

            if (salePriceTextViewAreaWidth > (innerTextAreaWidth / 2)) {
                mVerticalPricelayout.setVisibility(View.VISIBLE);
                mHorizontalPriceLayout.setVisibility(View.GONE);

                // The horizontal text was already set for measuring, so only the vertical text
                // needs setting here.
                mVerticalFirstPrice.setText(ConvertUtil.getCommaString(lowestNum));
                // The accessibility description uses the raw number, not the comma-formatted text.
                // When lowestNum is empty, neither layout is toggled and both keep their previous
                // visibility.
                mVerticalFirstPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_after_discount), lowestNum));
            } else {
                mHorizontalPriceLayout.setVisibility(View.VISIBLE);
                mVerticalPricelayout.setVisibility(View.GONE);
                mHorizontalFirstPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_after_discount), lowestNum));
            }
        }
    }

    /**
     * 최고가 표시. 최저가와 같으면 숨긴다.
     */
    private void setHightestPrice(ProductHalfImageInfoManager productHalfImageInfoManager, String lowPrice, String highPrice) {
        if (ConvertUtil.isNotEmpty(highPrice)) {
            // Equal prices hide the second price. If the horizontal layout is not visible, the
            // vertical one is assumed.
            if (lowPrice.equals(highPrice)) {
                if (mHorizontalPriceLayout.getVisibility() == View.VISIBLE) {
                    mHorizontalSecondPrice.setVisibility(View.GONE);
                } else {
                    mVerticalSecondPrice.setVisibility(View.GONE);
                }

            } else {
                if (mHorizontalPriceLayout.getVisibility() == View.VISIBLE) {
                    mHorizontalSecondPrice.setVisibility(View.VISIBLE);
                    mHorizontalSecondPrice.setText(ConvertUtil.getCommaString(highPrice) + mContext.getResources().getString(R.string.won));

                    // The strike branch adds to the current flags. The other branch first clears
                    // all flags to 0, then sets underline and anti-alias.
                    if (productHalfImageInfoManager.isShowLowestPriceMiddleLine()) {
                        mHorizontalSecondPrice.setPaintFlags(mHorizontalSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        mHorizontalSecondPrice.setPaintFlags(0);
                        mHorizontalSecondPrice.setPaintFlags(mHorizontalSecondPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }

                    // The description takes the raw highest price, matching the lowest-price
                    // description.
                    mHorizontalSecondPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_before_discount), highPrice));
                } else {
                    mVerticalSecondPrice.setVisibility(View.VISIBLE);
                    mVerticalSecondPrice.setText(ConvertUtil.getCommaString(highPrice) + mContext.getResources().getString(R.string.won));

                    if (productHalfImageInfoManager.isShowLowestPriceMiddleLine()) {
                        mVerticalSecondPrice.setPaintFlags(mVerticalSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        mVerticalSecondPrice.setPaintFlags(0);
                        mVerticalSecondPrice.setPaintFlags(mVerticalSecondPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                    mVerticalSecondPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_before_discount), highPrice));
                }
            }
        }
    }

    @Override
    public void setBenefit(String coupon, String spCoupon, String freeInterestMonth, String freeDelivery, String mileage, String cjonePoint) {
        // A new benefit manager is built for each call.
        ProductHalfImageBenefitInfoManager productHalfImageBenefitInfoManager = new ProductHalfImageBenefitInfoManager("category");
        productHalfImageBenefitInfoManager.initBenefitInfo(coupon, spCoupon, freeInterestMonth, freeDelivery, mileage, cjonePoint);
        setBenefitInfoView(productHalfImageBenefitInfoManager);
    }

    private void setBenefitInfoView(ProductHalfImageBenefitInfoManager benefitInfoManager) {

        if (mContext == null) {
            setInfoGone();
            return;
        }

        if (benefitInfoManager == null) {
            setBenefitInfoGone();
            return;
        }

        if (benefitInfoManager.getBenefitInfoData() == null) {
            setBenefitInfoGone();
            return;
        }

        if (benefitInfoManager.isShowBenefit()) {
            setBenefitInfoGone();
            return;
        }

        // 혜택 설정
        ArrayList<String> benefitList = benefitInfoManager.getBenefitInfoData().getBenefits();

        // A null or empty list hides the benefit area.
        if (benefitList == null || benefitList.size() == 0) {
            setBenefitInfoGone();
        } else if (benefitList.size() == 1) {
            mBenefitLayout.setVisibility(View.VISIBLE);
            mFirstBenefit.setText(benefitList.get(0));
            mSecondBenefit.setVisibility(View.GONE);
            // Text containing either of the two keyword strings is colored color_4. Anything else
            // is colored color_12, so a reused view always gets an explicit color.
            if (benefitList.get(0).contains("무이자") || benefitList.get(0).contains("무료배송")) {
                mFirstBenefit.setTextColor(mContext.getResources().getColor(R.color.color_4));
            } else {
                mFirstBenefit.setTextColor(mContext.getResources().getColor(R.color.color_12));
            }
        } else if (benefitList.size() >= 2) {
            mBenefitLayout.setVisibility(View.VISIBLE);
            mFirstBenefit.setText(benefitList.get(0));
            mSecondBenefit.setVisibility(View.VISIBLE);
            mSecondBenefit.setText(benefitList.get(1));

            if (benefitList.get(0).contains("무이자") || benefitList.get(0).contains("무료배송")) {
                mFirstBenefit.setTextColor(mContext.getResources().getColor(R.color.color_4));
            } else {
                mFirstBenefit.setTextColor(mContext.getResources().getColor(R.color.color_12));
            }
            if (benefitList.get(1).contains("무이자") || benefitList.get(1).contains("무료배송")) {
                mSecondBenefit.setTextColor(mContext.getResources().getColor(R.color.color_4));
            } else {
                mSecondBenefit.setTextColor(mContext.getResources().getColor(R.color.color_12));
            }
        }
    }

    @Override
    public void setBenefitInfoGone() {
        mBenefitLayout.setVisibility(View.GONE);
    }

    /**
     * 후기 갯수 정보 보여주기
     */
    @Override
    public void setCommentCount(String commentCount) {
        // Only an empty value or the exact string "0" hides the count. Any other value is shown
        // through getCommaString.
        if(TextUtils.isEmpty(commentCount) || "0".equals(commentCount)) {
            mProductCommentCountLayout.setVisibility(View.GONE);
        } else {
            mProductCommentCountLayout.setVisibility(View.VISIBLE);
            mProductCommentCount.setText(ConvertUtil.getCommaString(commentCount));
        }
    }

    /**
     * 멤버상품여부
     */
    @Override
    public void setOrderType(String orderType) {
        // The match ignores case, so "mem" also counts. Calling equalsIgnoreCase on the literal
        // makes a null orderType give false instead of throwing.
        if ("MEM".equalsIgnoreCase(orderType)) {
            isMemberProduct = true;
        } else {
            isMemberProduct = false;
        }
    }
}
