/*
 * Renders one entry of a ranked best-product list and handles its taps. setData picks one of three
 * layouts from the tuple: an empty slot that keeps its space, a single manual banner image scaled
 * to its container, or a product card with a rank badge, title, brand or store, price and benefit
 * flags. The setup methods store URLs, the ranking, the brand/store choice and click codes in
 * fields that the three public click handlers read later, so setData must run before any tap is
 * handled. Each handler opens a web view with its stored URL when that URL is non-empty and, when
 * the item data allows, sends a GA event tag.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ViewProductBestBItemBinding;

import com.bumptech.glide.request.transition.Transition;

/**
 * 프로덕트 베스트 모듈 B 아이템 뷰
 */
public class ProductBestModuleBItem extends RelativeLayout {
    /**
     * Used as the log tag, and passed to the web view navigation in onClickManualImage.
     */
    private static final String TAG = "ProductBestModuleBItem";

    /**
     * Only the sign of this value matters here. Any positive size sends setItemImage down the
     * plain loader path, and 0 selects the manual-image scaling path. The number itself is not
     * passed to the loader.
     */
    private static final int IMAGE_SIZE = 240;

    //   ViewDataBinding
    private ViewProductBestBItemBinding mItemBinding;

    //   Context
    private Context mContext;

    //   Item URL
    private String mProductDetailUrl;

    //   Brand URL
    private String mBrandUrl;

    //   순위
    private int mRanking;

    //   브랜드 여부 (false: 스토어)
    private boolean mIsBrand;

    //   APP 페이지 명
    private String mAppPath;

    // 공통 for GA,TCMD
    private String mCommonClickCd;
    /**
     * Kept from setData for the click handlers, which read its ranking, type code, price info and
     * brand or store fields when they build GA events.
     */
    private ProductBestModelB.CateTop100ItemTuple mCateTop100Item;
    /**
     * Passed unchanged into every GA event that the click handlers build.
     */
    private ProductBestModelB.ModuleApiTuple mModuleTuple;

    // 홈탭 아이디
    private String mHomeTabId;

    /**
     * Passed to CommonUtil.appendRpic on each click before the stored URL is opened.
     */
    private String mHomeTabClickCd;

    // 모듈 코드 (디버그전용)
    private String mModuleCd;

    public ProductBestModuleBItem(Context context) {
        super(context);
        mContext = context;
        // initView inflates through mContext, so the field must be assigned before this call. The
        // same holds in the other constructor.
        initView();
    }

    public ProductBestModuleBItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * 뷰 초기화
     */
    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the binding's views can be used at once.
        mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_product_best_b_item, this, true);
        // Hands this instance to the binding as its view variable.
        mItemBinding.setView(this);
    }

    /**
     * 데이터
     *
     * @param tuple
     */
    public void setData(ProductBestModelB.CateTop100ItemTuple tuple, String homeTabId, int position) {
        // A null tuple returns before any field is touched, so the view keeps whatever it showed
        // before.
        if (tuple == null) return;

        mHomeTabId = homeTabId;
        mModuleTuple = tuple.moduleApiTuple;

        // Debug-only step. The module type is written into moduleCode only when that text view is
        // still empty and the type is non-empty, so a reused view keeps the first code it
        // received.
        if(DebugUtil.getUseModuleCd(mContext)) {
            mModuleCd = tuple.getModuleType();
            if(CommonUtil.isTextViewEmpty(mItemBinding.moduleCode)
                    && !TextUtils.isEmpty(mModuleCd)) {
                mItemBinding.moduleCode.setText(mModuleCd);
                mItemBinding.moduleCode.setVisibility(View.VISIBLE);
            }
        }

        mCateTop100Item = tuple;
        // The home-tab id is formatted into the app-path constant, and the result goes with every
        // web view navigation from this item.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB , homeTabId);
        mCommonClickCd = tuple.tcmdClickCd;
        mHomeTabClickCd = tuple.homeTabClickCd;

        // Empty slots return here after the click codes are stored, but before any URL, ranking or
        // brand field is set.
        if(tuple.isEmptyModule) {
            // empty 아이템인 경우는 로고 아래 공간의 뷰를 INVISIBLE 처리한다. (레이아웃은 그대로이고 해당 항목만 보여지지 않게 함)
            mItemBinding.itemInfoLayout.setVisibility(View.INVISIBLE);
            mItemBinding.brandLayout.setVisibility(View.INVISIBLE);
            mItemBinding.manualImage.setVisibility(View.GONE);
            return;
        }

        // A manual-content tuple shows only the banner image. If the flag is set but
        // manualContTuple is null, nothing below runs and all visibilities stay as they were.
        if (tuple.isManualContTuple) {
            if (tuple.manualContTuple != null) {
                mItemBinding.itemInfoLayout.setVisibility(View.GONE); // 상품정보 숨김
                mItemBinding.brandLayout.setVisibility(View.GONE);
                mItemBinding.manualImage.setVisibility(View.VISIBLE);
                mProductDetailUrl = tuple.manualContTuple.contLinkUrl;
                setItemImage(tuple.manualContTuple.itemImgUrl, 0); // 메뉴얼 이미지는 레이아웃 크기에 맞춰 처리
            }
        } else {
            // brandLayout is not set here. setBrandNm, called from setItemInfo, decides whether it
            // shows.
            mItemBinding.itemInfoLayout.setVisibility(View.VISIBLE);
            mItemBinding.manualImage.setVisibility(View.GONE);
            setItemImage(tuple.itemImgUrl, IMAGE_SIZE);
            setRanking(tuple.ranking);
            setItemInfo(tuple);
        }
    }

    /**
     * 랭킹 및 적용
     *
     * @param ranking
     */
    private void setRanking(int ranking) {
        mRanking = ranking;
        // 1. 랭킹
        // 랭킹은 텍스트로 표시
        mItemBinding.ranking.setText(String.valueOf(ranking));
        // The default badge size is set on every call, so a view that earlier showed rank 100 or
        // more returns to the larger font. For example, rank 7 gets blue and font_6, rank 42 gets
        // black and font_6, and rank 150 gets black and font_4. Rank 0 fails the greater-than-zero
        // test and gets black.
        mItemBinding.ranking.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimension(R.dimen.font_6)
        );

        // 랭킹 배경을 1~10: 파랑 / 11~ : 검정
        if (ranking > 0 && ranking < 11) {
            mItemBinding.ranking.setBackgroundResource(R.drawable.bestflag_s_blue);
        } else {

            mItemBinding.ranking.setBackgroundResource(R.drawable.bestflag_s_black);

            // 100위 이상은 작은 폰트
            if (ranking >= 100) {
                mItemBinding.ranking.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimension(R.dimen.font_4)
                );
            }
        }
    }

    /**
     * 아이템 이미지 적용
     */
    private void setItemImage(String imageUrl, int imageSize) {
        // A positive size loads straight into itemImage with default_mo as the placeholder. Zero
        // or less decodes a Bitmap first so it can be rescaled to the layout.
        if (imageSize > 0) {
            ImageLoader.loadImage(
                    mItemBinding.itemImage,
                    imageUrl,
                    ContextCompat.getDrawable(mContext, R.drawable.default_mo));

        } else {
            // 매뉴얼 이미지는 부모 레이아웃 크기를 가져와 비율이 깨지지 않도록 이미지 크기를 조정한다.
            ImageLoader.loadImageBitmapToSimpleTarget(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // The scaling waits for a global layout pass, so manualImageLayout's width and
                    // height are read after layout rather than at the moment the bitmap arrives.
                    mItemBinding.manualImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener is removed at once, so the rescale runs only once per
                            // loaded bitmap even though layout passes repeat.
                            mItemBinding.manualImageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            int viewWidth = mItemBinding.manualImageLayout.getWidth();
                            int viewHeight = mItemBinding.manualImageLayout.getHeight();

                            OShoppingLog.DEBUG_LOG(TAG, "width : " + viewWidth);

                            // 부모의 크기를 감안하여 이미지 크기와 높이를 다시 계산
                            float ratio = (float) viewWidth / (float) bitmap.getWidth();
                            // The bitmap is scaled to the container width with its aspect ratio
                            // kept. A 720x300 bitmap in a 360-wide layout gives a ratio of 0.5 and
                            // a target height of 150.
                            float targetHeight = (float) bitmap.getHeight() * ratio;

                            // A filter value of false skips bilinear filtering during the resize.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                                    viewWidth,
                                    Math.round(targetHeight),
                                    false);

                            // If the scaled height exceeds the container, CENTER_CROP fills the
                            // view and trims the overflow. Otherwise FIT_START pins the image to
                            // the top. In a 200-high layout, the 150 from the example uses
                            // FIT_START, while a 720x600 source gives a target of 300 and uses
                            // CENTER_CROP.
                            if(viewHeight < targetHeight) {
                                mItemBinding.manualImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                mItemBinding.manualImage.setScaleType(ImageView.ScaleType.FIT_START);
                            }

                            mItemBinding.manualImage.setImageBitmap(scaledBitmap);
                        }
                    });
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failure is only logged, and manualImage keeps whatever it showed before.
                    OShoppingLog.e(TAG, "setItemImage() onLoadFailed()");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            }, imageUrl);
        }
    }

    /**
     * 아이템 상세 정보 설정
     */
    private void setItemInfo(ProductBestModelB.CateTop100ItemTuple tuple) {

        // Product cards take their link from the tuple itself, and manual banners take it from
        // manualContTuple. Both write the same field that the click handlers read.
        mProductDetailUrl = tuple.contLinkUrl;

        //  아이템 타이타을 보여준다.
        setItemTitle(tuple.getItemName());

        //  브랜드를 설정한다.
        setBrandNm(tuple);

        //  가격 정보 설정
        if (tuple.itemTypeCd != null &&
                !TextUtils.isEmpty(tuple.itemTypeCd.code)) {
            // The price views change only when a non-empty type code exists. Otherwise they keep
            // their previous state.
            setPriceInfo(tuple.itemPriceInfo, tuple.itemTypeCd.code);
        }
    }

    /**
     * 브랜드 뷰를 초기화 합니다.
     */
    private void initBrandNm() {
        // The reset keeps a reused view from showing the previous item's name when the new item
        // has neither a brand nor a store.
        mItemBinding.brandName.setText("");
        mItemBinding.brandLayout.setVisibility(View.GONE);

    }

    /**
     * 아이템 타이타을 보여줍니다.
     */
    private void setItemTitle(String itemName) {
        if (!TextUtils.isEmpty(itemName)) {
            mItemBinding.itemTitle.setVisibility(View.VISIBLE);
            mItemBinding.itemTitle.setText(itemName);
        } else {
            mItemBinding.itemTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 브랜드 설정
     *
     * @param item
     */
    private void setBrandNm(ProductBestModelB.CateTop100ItemTuple item) {
        // A brand takes priority, so the store fields are ignored whenever repBrandCd is set.
        // mIsBrand and mBrandUrl are written only in the first two branches, and onClickBrandInfo
        // reads them to pick the label, the code and the URL.
        initBrandNm();

        if (!TextUtils.isEmpty(item.repBrandCd)) {
            mIsBrand = true;
            mBrandUrl = item.repBrandLinkUrl;
            mItemBinding.brandLayout.setVisibility(View.VISIBLE);
            mItemBinding.brandName.setVisibility(View.VISIBLE);
            mItemBinding.brandName.setText(item.repBrandNm);
            mItemBinding.brandIcon.setVisibility(View.VISIBLE);
            mItemBinding.storeIcon.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.storeId)) {
            mIsBrand = false;
            mBrandUrl = item.storeLinkUrl;
            mItemBinding.brandLayout.setVisibility(View.VISIBLE);
            mItemBinding.brandName.setVisibility(View.VISIBLE);
            mItemBinding.brandName.setText(item.storeNm);
            mItemBinding.storeIcon.setVisibility(View.VISIBLE);
            mItemBinding.brandIcon.setVisibility(View.GONE);
        } else {
            mItemBinding.brandLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 상품 종류에 따른 가격 정보 설정
     *
     * @param priceInfo
     */
    private void setPriceInfo(ProductBestModelB.ItemPriceInfo priceInfo, String itemTypeCode) {

        if (priceInfo == null) {
            return;
        }

        try {
            // There are three price layouts: counsel items, which have a rental sub-case, cell
            // phones, and everything else. The counsel check uses priceInfo's own type code, while
            // the rental and phone checks use the tuple's code passed in.
            if (CommonUtil.isCounselItem(getContext(), priceInfo.isCounselItem, false, priceInfo.itemTypeCode)) {
                // 상담 상품
                if (CommonUtil.isRentalItemTypeCode(getContext(), itemTypeCode) && !CommonUtil.isEmpty(priceInfo.hpSalePrice)) {
                    // 렌탈 상품은 항상 "~부터" 표시
                    priceInfo.onlyUnitYn = false;
                    // The onlyUnitYn assignment above changes the model object itself, so
                    // setPriceUnit inside setRentalPrice receives false.
                    mItemBinding.productType.setVisibility(View.VISIBLE);
                    mItemBinding.productType.setText(mContext.getResources().getString(R.string.product_rental));

                    // 렌탈 상품 가격 설정하기
                    setRentalPrice(priceInfo, itemTypeCode);
                } else {
                    if (TextUtils.equals(priceInfo.contact2ndTxtDispYn, "Y")) {
                        mItemBinding.productType.setVisibility(View.VISIBLE);
                        mItemBinding.productType.setText(mContext.getString(R.string.product_counsel));

                    } else {
                        // 상품 구분 뷰 안보이기
                        mItemBinding.productType.setVisibility(View.INVISIBLE);
                    }
                    // 가격 정보 없는 경우 가격 레이아웃은 숨김 처리
                    mItemBinding.priceLayout.setVisibility(View.GONE);
                }
                // 혜택 정보 적용하기
                setBenefit(priceInfo);
            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), itemTypeCode)) {
                // 폰 가격 조회
                setCellPhonePrice(priceInfo, itemTypeCode);

            } else {
                // 상품 구분 뷰 안보이기
                mItemBinding.productType.setVisibility(View.GONE);
                // 가격 정보 적용하기
                setPrice(priceInfo, itemTypeCode);
            }
        } catch (Exception e) {
            // Any exception from the helpers is logged and swallowed, leaving the price views
            // partly updated. One example is a price string that Integer.valueOf in
            // setPriceTextSize cannot parse.
            OShoppingLog.e(TAG, "setPriceTitle()", e);
        }
    }

    /**
     * 렌탈 가격 설정하기
     */
    private void setRentalPrice(ProductBestModelB.ItemPriceInfo priceInfo, String itemTypeCode) {

        // Rental cards show hpSalePrice instead of the customer price that setPrice uses.
        String salePrice = priceInfo.hpSalePrice;

        mItemBinding.priceLayout.setVisibility(View.VISIBLE);
        mItemBinding.priceText.setText(ConvertUtil.getCommaString(salePrice));

        // 자리수에 따라서 폰트 사이즈 변경하기
        setPriceTextSize(mItemBinding.priceText, salePrice);

        // 단위 변경하기
        setPriceUnit(mItemBinding.priceUnit, itemTypeCode, priceInfo.onlyUnitYn);
    }

    /**
     * 렌탈/폰 상품을 제외한 나머지 상품종류의 가격 설정하기
     */
    private void setPrice(ProductBestModelB.ItemPriceInfo priceInfo, String itemTypeCode) {

        if (priceInfo == null) {
            return;
        }

        // Each call makes a new PriceManager. sortPrice receives the market, sale and customer
        // prices, and getCustomerPrice returns the value this item displays.
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(priceInfo.marketPrice, priceInfo.salePrice, priceInfo.customerPrice);

        int customerPrice = priceManager.getCustomerPrice();

        // 혜택 정보 적용하기
        setBenefit(priceInfo);

        // A customer price of 0 or less hides the price row with INVISIBLE, so the card keeps its
        // height. setBenefit above runs in both cases.
        if (customerPrice > 0) {
            mItemBinding.priceLayout.setVisibility(View.VISIBLE);

            // The same string feeds both the comma formatting and the digit-count test in
            // setPriceTextSize.
            String customerPriceStr = String.valueOf(customerPrice);
            mItemBinding.priceText.setText(ConvertUtil.getCommaString(customerPriceStr));

            // 자리수에 따라서 폰트 사이즈 변경하기
            setPriceTextSize(mItemBinding.priceText, customerPriceStr);

            // 단위 변경하기
            setPriceUnit(mItemBinding.priceUnit, itemTypeCode, priceInfo.onlyUnitYn);
        } else {
            // 가격 정보 없는 경우 가격 레이아웃은 숨김 처리
            mItemBinding.priceLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 폰일때 가격 텍스트 정보 처리 하기
     */
    private void setCellPhonePrice(ProductBestModelB.ItemPriceInfo priceInfo, String itemTypeCode) {
        String customerPrice = priceInfo.customerPrice;
        String salePrice = priceInfo.hpSalePrice;

        // The three cases are exclusive, and each calls setBenefit once, the second one through
        // setPrice. The cases are: neither price present; a customer price present, which uses
        // normal pricing even when hpSalePrice is also set; or only hpSalePrice present.
        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(salePrice)) {
            mItemBinding.priceLayout.setVisibility(View.GONE);
            // 상품 구분 뷰 안보이기
            mItemBinding.productType.setVisibility(View.GONE);
            // 혜택 정보 설정하기
            setBenefit(priceInfo);

        } else if (!CommonUtil.isPriceEmpty(customerPrice)) {
            // 상품 구분 뷰 안보이기
            mItemBinding.productType.setVisibility(View.GONE);
            // 일반 가격설정하기
            setPrice(priceInfo, itemTypeCode);
        } else if (!CommonUtil.isEmpty(salePrice)) {
            // 폰 상품은 항상 "~ 부터" 표시
            priceInfo.onlyUnitYn = false;
            mItemBinding.productType.setVisibility(View.VISIBLE);
            // 폰 상품 구분 뷰 보이기
            mItemBinding.productType.setText(mContext.getResources().getString(R.string.product_phone));

            mItemBinding.priceLayout.setVisibility(View.VISIBLE);
            mItemBinding.priceText.setText(ConvertUtil.getCommaString(salePrice));

            // 자리수에 따라서 폰트 사이즈 변경하기
            setPriceTextSize(mItemBinding.priceText, salePrice);

            // 단위 변경하기
            setPriceUnit(mItemBinding.priceUnit, itemTypeCode, priceInfo.onlyUnitYn);

            // 혜택 정보 설정하기
            setBenefit(priceInfo);
        }
    }

    /**
     * 혜택 설정
     *
     * @param priceInfo
     */
    private void setBenefit(ProductBestModelB.ItemPriceInfo priceInfo) {
        // 혜택 정보 초기화 하기
        initBenefitView();

        // The builder takes both flag views and the item's coupon, delivery, promotion, mileage
        // and point fields. setBenefit(mContext) then writes the flag texts.
        BenefitManager benefitManager = new BenefitManager.Builder()
                .firstFlagView(mItemBinding.firstFlag)
                .secondFlagView(mItemBinding.secondFlag)
                .coupon(priceInfo.coupon)
                .spCoupon(priceInfo.spCoupon)
                .isFastDelivery(priceInfo.isFastDelivery)
                .isFreeDelivery(priceInfo.isFreeDelivery)
                .lumpsumPromotion(priceInfo.lumpsumPromotion)
                .mileagePrice(priceInfo.mileagePrice)
                .etvAddMileage(priceInfo.etvAddMileage)
                .cjOnePointPrice(priceInfo.cjOnePointPrice)
                .build();

        benefitManager.setBenefit(mContext);

        // 혜택 텍스트가 없는 경우에 혜택 영역 전체를 숨김 처리
        if (CommonUtil.isTextViewEmpty(mItemBinding.firstFlag)
                && CommonUtil.isTextViewEmpty(mItemBinding.secondFlag)) {
            // initBenefitView cleared both flags first, so this emptiness test reflects only the
            // current item. INVISIBLE keeps the row's height.
            mItemBinding.benefitLayout.setVisibility(View.INVISIBLE);

        } else {
            mItemBinding.benefitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 혜택 뷰 초기화 하기
     */
    private void initBenefitView() {
        mItemBinding.firstFlag.setText("");
        mItemBinding.secondFlag.setText("");

        // Every benefit update also forces brandName visible, separately from the choice made in
        // setBrandNm.
        mItemBinding.brandName.setVisibility(View.VISIBLE);
    }

    /**
     * 금액 자리수에 따라 텍스트 사이즈를 조정합니다.
     *
     * @param priceText 가격
     */
    private void setPriceTextSize(TextView targetTextV, String priceText) {
        // 금액 8자리 이상인 경우 폰트 사이즈를 줄인다.
        int smallSize = (int) mContext.getResources().getDimension(R.dimen.font_6);
        int largeSize = (int) mContext.getResources().getDimension(R.dimen.font_10);

        // The string is parsed as an int, so it must contain only digits. Values of 10,000,000 and
        // above, which have eight digits, use font_6: "12500000" shrinks, while "9990000" stays at
        // font_10.
        if (Integer.valueOf(priceText) >=  10000000) {
            targetTextV.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
        } else {
            targetTextV.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeSize);
        }
    }

    /**
     * 가격 단위 변경하기
     *
     * @param textView
     * @param onlyUnitYn
     */
    private void setPriceUnit(TextView textView, String itemTypeCode, boolean onlyUnitYn) {
        String priceUnit = "";

        // The type-specific overload is used when a type code exists. Otherwise the generic unit
        // for the onlyUnitYn flag is used.
        if (!TextUtils.isEmpty(itemTypeCode)) {
            priceUnit = CommonUtil.getPriceUnit(mContext, itemTypeCode, onlyUnitYn);
        } else {
            priceUnit = CommonUtil.getPriceUnit(mContext, onlyUnitYn);
        }

        textView.setText(priceUnit);
    }

    /**
     * 매뉴얼 이미지 클릭
     *
     * @param view
     */
    public void onClickManualImage(View view) {
        // Nothing happens without a URL. The GA tag also needs mCateTop100Item and its type code,
        // and it uses the tuple's bannerClickCd instead of mCommonClickCd.
        if (!TextUtils.isEmpty(mProductDetailUrl)) {
            mProductDetailUrl = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(mContext, mProductDetailUrl, TAG, mAppPath, null);

            if(null != mCateTop100Item
                    && null != mCateTop100Item.itemTypeCd) {
                String bannerClickCd = mCateTop100Item.bannerClickCd;
                GAModuleModel gaModuleModel = new GAModuleModel()
                        .setModuleEventTagData(
                                mModuleTuple,
                                mHomeTabId,
                                String.valueOf(mCateTop100Item.ranking),
                                null,
                                null)
                        .setGALinkTpNItemInfo(
                                mCateTop100Item.itemTypeCd.code,
                                mCateTop100Item.itemPriceInfo.itemCode,
                                mCateTop100Item.getItemName());

                gaModuleModel.sendModuleEventTag(
                        "\ubc30\ub108",
                        null,
                        "\ud398\uc774\uc9c0\uc774\ub3d9",
                        "click",
                        bannerClickCd);
            }
        }
    }

    /**
     * 아이템 클릭
     *
     * @param view
     */
    public void onClickItemInfo(View view) {
        if (!TextUtils.isEmpty(mProductDetailUrl)) {
            mProductDetailUrl = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(mContext, mProductDetailUrl, mAppPath);

            // Navigation does not depend on the click code, but the GA tag and ecommerce event are
            // sent only when mCommonClickCd is non-empty and the item carries a type code.
            if (!TextUtils.isEmpty(mCommonClickCd) && mCateTop100Item.itemTypeCd != null) {
                // The click code is the shared prefix plus the ranking formatted into
                // BEST_MODULE_B_ITEM. mRanking is set only by setRanking, which runs for product
                // cards.
                String clickCd = mCommonClickCd + String.format(LiveLogConstants.BEST_MODULE_B_ITEM,
                        mRanking);

                // One GAModuleModel chain sends both the click tag and an ecommerce event built
                // from the item's code, name, channel code and type code.
                new GAModuleModel()
                        .setModuleEventTagData(
                                mModuleTuple,
                                mHomeTabId,
                                String.valueOf(mCateTop100Item.ranking),
                                null,
                                null)
                        .setGALinkTpNItemInfo(
                                mCateTop100Item.itemTypeCd.code,
                                mCateTop100Item.itemPriceInfo.itemCode,
                                mCateTop100Item.getItemName())
                        .sendModuleEventTag(
                                "\uc0c1\ud488",
                                null,
                                "\ud398\uc774\uc9c0\uc774\ub3d9",
                                "click",
                                clickCd)
                        .sendModuleEcommerce(
                                mHomeTabId,
                                mCateTop100Item.itemPriceInfo.itemCode,
                                mCateTop100Item.getItemName(),
                                mCateTop100Item.itemPriceInfo.channelCode,
                                mCateTop100Item.itemPriceInfo.itemTypeCode);
            }
        }
    }

    /**
     * 브랜드 클릭
     *
     * @param view
     */
    public void onClickBrandInfo(View view) {
        if (!TextUtils.isEmpty(mBrandUrl)) {
            mBrandUrl = CommonUtil.appendRpic(mBrandUrl, mHomeTabClickCd);
            // mBrandUrl holds the brand or store link that setBrandNm chose.
            NavigationUtil.gotoWebViewActivity(mContext, mBrandUrl, mAppPath);

            // This uses the same gate as the item click: a non-empty shared click code and a type
            // code on the item.
            if (!TextUtils.isEmpty(mCommonClickCd) && mCateTop100Item.itemTypeCd != null) {
                String labelName = "";
                String brandCode = "";
                String brandName = "";
                String clickCd = "";

                // mIsBrand, set in setBrandNm, picks the label, the click-code suffix, and whether
                // the brand or the store code and name go into the GA link info.
                if (mIsBrand) {
                    labelName = "\ube0c\ub79c\ub4dc\uac00\uae30";

                    clickCd = mCommonClickCd + LiveLogConstants.BEST_MODULE_B_BRAND;
                    brandCode = mCateTop100Item.repBrandCd;
                    brandName = mCateTop100Item.repBrandNm;
                } else {
                    labelName = "\uc2a4\ud1a0\uc5b4\uac00\uae30";

                    clickCd = mCommonClickCd + LiveLogConstants.BEST_MODULE_B_STORE;
                    brandCode = mCateTop100Item.storeId;
                    brandName = mCateTop100Item.storeNm;
                }

                new GAModuleModel()
                        .setModuleEventTagData(
                                mModuleTuple,
                                mHomeTabId,
                                String.valueOf(mCateTop100Item.ranking),
                                null,
                                null)
                        .setGALinkTpNItemInfo(
                                mCateTop100Item.itemTypeCd.code,
                                brandCode,
                                brandName)
                        .sendModuleEventTag(
                                labelName,
                                null,
                                "\ud398\uc774\uc9c0\uc774\ub3d9",
                                "click",
                                clickCd);
            }
        }
    }

}
