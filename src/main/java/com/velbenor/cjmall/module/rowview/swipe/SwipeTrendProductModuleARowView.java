/*
 * Shows one product card in a swipe trend module. The constructor inflates the row layout into
 * this LinearLayout and binds its views, and setData fills them from a TmocodeItemTrendTuple.
 * setData stores the module tuple and home-tab id and builds the click-code map and link URL. It
 * then hands the image, adult gating and tracked click to AdultAuthentication and the benefit
 * flags to BenefitManager, picks one of several price layouts, and sets the title. onClick and the
 * image click callback later read the fields that setData sets, and setClickCode must run before
 * setProductImage, which reads mClickCodeMap.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.swipe.SwipeTrendProductModelA;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;

/**
 * 스와이프 트렌드 상품 A 모듈 Row View
 */
public class SwipeTrendProductModuleARowView extends LinearLayout {
      private static final String TAG = SwipeTrendProductModuleARowView.class.getSimpleName();

      /**
       * Largest purchase count shown: setOrderCount caps anything above it, so a count of 1500000
       * is passed to getCommaString as 999999.
       */
      private static final int MAX_ORDER_COUNT = 999999;
      /**
       * Size handed to AdultAuthentication for the product image.
       */
      private static final int IMAGE_SIZE = 550;

      /**
       * Pixel size for customer prices below 10000000; bind fills it from R.dimen.font_10.
       */
      @BindDimen(R.dimen.font_10)
      int mFontSizeNormal;
      
      /**
       * Smaller pixel size, used once a customer price reaches 10000000.
       */
      @BindDimen(R.dimen.font_6)
      int mFontSizeSmall;

      @BindView(R.id.product_layout)
      ViewGroup mProductLayout;

      @BindView(R.id.product_image)
      ImageView mProductImage;

      @BindView(R.id.rate_layout)
      ViewGroup mDiscountRateLayout;

      @BindView(R.id.rate_max_txt)
      TextView mDiscountRateMaxTxt;

      @BindView(R.id.rate)
      TextView mDiscountRate;

      @BindView(R.id.order_count)
      TextView mOrderCount;

      @BindView(R.id.order_count_unit)
      TextView mOrderCountUnit;

      @BindView(R.id.product_title)
      TextView mProductTitle;

      @BindView(R.id.price_layout)
      ViewGroup mProductPriceLayout;

      @BindView(R.id.price_title)
      TextView mPriceTitle;

      @BindView(R.id.customer_price)
      TextView mCustomerPrice;
      
      @BindView(R.id.customer_price_unit)
      TextView mCustomerPriceUnit;

      @BindView(R.id.sale_price)
      TextView mSalePrice;

      @BindView(R.id.first_flag_image)
      ImageView mFirstFlagImage;

      @BindView(R.id.first_flag_value)
      TextView mFirstFlagValue;

      @BindView(R.id.second_flag_image)
      ImageView mSecondFlagImage;

      @BindView(R.id.second_flag_value)
      TextView mSecondFlagValue;

      /**
       * 클릭 코드
       */
      private String mClickCode;

      /**
       * 클릭코드 맵
       */
      private HashMap<String, String> mClickCodeMap;

      /**
       * 클릭 링크
       */
      private String mLinkUrl;

      /**
       * 홈탭 클릭 코드
       */
      private String mHometabClickCode;

      /**
       * Context
       */
      private Context mContext;

      /**
       * Root Module Data
       */
      private SwipeTrendProductModelA.ModuleApiTuple mModuleApiTuple;

      /**
       * 1Flag Code
       */
      private String mFirstFlagCode;

      private String mHometabId;

      /**
       * Only a Context constructor exists, so the row is built in code. mContext is set before
       * initView because initView gets the inflater from it.
       */
      public SwipeTrendProductModuleARowView(Context context) {
            super(context);

            mContext = context;

            initView();
      }

      /**
       * 클릭 코드 설정
       *
       * @param tuple
       */
      private void setClickCode(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple) {
            // A new map is created on every call, so a code from a previously shown item never
            // carries over to the next one.
            mClickCodeMap = new HashMap<>();

            try {
                  // Only homeTabClickCd is stored, taken from tcmdClickCd; setProductImage reads
                  // it back both for the link suffix and as the hometab click code. If the lookup
                  // throws, the exception is logged and the map is left empty.
                  mClickCodeMap.put("homeTabClickCd", tuple.tcmdClickCd);
            } catch (Exception e) {
                  OShoppingLog.e(TAG, "setClickCode() Exception", e);
            }
      }

      /**
       * 클릭 코드 반환
       *
       * @param tuple
       * @param position
       * @return
       */
      private String getClickCode(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple, int position) {
            // Stays empty if parsing clickCd or formatting throws, since the exception is logged
            // and swallowed.
            String clickCode = "";

            try {
                  // All four parts are extracted from the same clickCd and passed, in this order,
                  // into the MODULE_DM0037A_MOVE_PAGE format.
                  String pageCode = LiveLogUtil.getDomainCode(tuple.clickCd);
                  String layoutCode = LiveLogUtil.getTemplateCode(tuple.clickCd);
                  String adminSeq = LiveLogUtil.getModuleAdminSequence(tuple.clickCd);
                  String frontSeq = LiveLogUtil.getModuleFrontSequence(tuple.clickCd);
                  // position is zero-based, so the first card (position 0) becomes "item-1" and
                  // the third becomes "item-3".
                  String order = "item-" + String.valueOf(position + 1);

                  clickCode = String.format(
                          LiveLogConstants.MODULE_DM0037A_MOVE_PAGE,
                          pageCode,
                          layoutCode,
                          adminSeq,
                          frontSeq,
                          order);
            } catch (Exception e) {
                  OShoppingLog.e(TAG, "setClickCode() Exception", e);
            }

            return clickCode;
      }

      /**
       * 상품 이동 링크를 구한다.
       *
       * @param url
       */
      private void setLink(String url, String clickCode) {
            // onClick opens mLinkUrl. It is built from data.homeTabClickCd, while the image link
            // in setProductImage uses the map entry filled from tcmdClickCd.
            mLinkUrl = CommonUtil.appendRpic(url, clickCode);
      }

      /**
       * 상품 링크를 이동한다.
       */
      @OnClick(R.id.product_image)
      public void onClick() {
            // Before setData runs, or when the resulting link is empty, a tap does nothing.
            if (TextUtils.isEmpty(mLinkUrl)) {
                  return;
            }

            // The app path passed to the web view is APP_PATH_HOME_TAB filled with the current
            // home-tab id, the same path that AdultAuthentication receives.
            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, appPath);
      }

      /**
       * 상품 타이틀 설정
       *
       * @param title
       */
      private void setProductTitle(String title) {
            // A null or empty title sets the view to GONE so it takes no space. Otherwise the view
            // is made visible again, since an earlier setData call may have hidden it.
            if (!TextUtils.isEmpty(title)) {
                  mProductTitle.setVisibility(View.VISIBLE);

                  // The title passes through getNoWordWrapString before it is displayed.
                  title = ConvertUtil.getNoWordWrapString(title);

                  mProductTitle.setText(title);
            } else {
                  mProductTitle.setVisibility(View.GONE);
            }
      }

      /**
       * 상품 정보 설정
       *
       * @param tuple
       * @param position
       */
      private void setProductImage(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple, int position) {
            String imageUrl = tuple.itemImgUrl;
            // The image link is contLinkUrl with the stored home-tab click code appended by
            // appendRpic.
            String linkUrl = CommonUtil.appendRpic(tuple.contLinkUrl, mClickCodeMap.get("homeTabClickCd"));
            // harm_grd is passed as the harm grade, together with the user's age and the
            // adult-certification flag read from cookies.
            String dispestYn = tuple.harm_grd;

            // The builder gathers everything the image needs: the URL, the target link, the click
            // codes, the view to load into, the layout passed as the row view, size 550, zero
            // radius and the drawable for adult items. certificate then runs with mContext.
            new AdultAuthentication.Builder()
                    .harmGrade(dispestYn)
                    .userAge(CookieUtil.getUserAge())
                    .certYn(CookieUtil.isAdultYn())
                    .imageUrl(imageUrl)
                    .linkUrl(linkUrl)
                    .hometabClickCode(mClickCodeMap.get("homeTabClickCd"))
                    .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                    .clickCode(getClickCode(tuple, position))
                    .imageView(mProductImage)
                    .rowView(mProductLayout)
                    .imageSize(IMAGE_SIZE)
                    .harmGradeImageRes(R.drawable.adult_product)
                    .radiusValue(0)
                    .clickListener(() -> {
                          // Runs as the click callback given to AdultAuthentication and reads the
                          // tuple captured by this setData call. A missing itemTpCd yields a null
                          // type code instead of an exception.
                          String typeCode = tuple.itemTpCd != null ? tuple.itemTpCd.code : null;
                          String itemCd = tuple.itemCd;
                          String itemName = tuple.rmItempriceInfo.itemName;
                          String channelCode = String.valueOf(tuple.rmItempriceInfo.channelCode);
                          String itemTypeCode = tuple.rmItempriceInfo.itemTypeCode;

                          GAModuleModel gaModuleModel = new GAModuleModel()
                                  .setModuleEventTagData(mModuleApiTuple, tuple, mHometabId, null)
                                  .setGALinkTpNItemInfo(typeCode, itemCd, itemName);

                          // setMAdminSeq7 is given null before anything is sent, so the event tag
                          // goes out without that value.
                          gaModuleModel.setMAdminSeq7(null);
                          // One tap sends two events in sequence. The first is a module event tag
                          // for a product page move, with the same click code as the builder. The
                          // second is an e-commerce event with the home tab, item code, name,
                          // channel and item type.
                          gaModuleModel
                                  .sendModuleEventTag(
                                          "상품",
                                          null,
                                          "페이지이동",
                                          "click",
                                          getClickCode(tuple, position))
                                  .sendModuleEcommerce(
                                          mHometabId,
                                          itemCd,
                                          itemName,
                                          channelCode,
                                          itemTypeCode);
                    })
                    .build()
                    .certificate(mContext);
      }

      /**
       * Flag 설정
       *
       * @param rmItempriceInfo
       */
      private void setFlag(SwipeTrendProductModelA.RmItempriceInfo rmItempriceInfo) {
            // The four flag views and all the benefit values from the price info go to
            // BenefitManager; setBenefit then fills the flags using the context.
            BenefitManager benefitManager = new BenefitManager.Builder()
                    .firstFlagImageView(mFirstFlagImage)
                    .firstFlagView(mFirstFlagValue)
                    .secondFlagImageView(mSecondFlagImage)
                    .secondFlagView(mSecondFlagValue)
                    .coupon(rmItempriceInfo.coupon)
                    .spCoupon(rmItempriceInfo.spCoupon)
                    .etvAddMileage(rmItempriceInfo.etvAddMileage)
                    .isFastDelivery(rmItempriceInfo.isFastDelivery)
                    .lumpsumPromotion(rmItempriceInfo.lumpsumPromotion)
                    .isFreeDelivery(rmItempriceInfo.isFreeDelivery)
                    .mileagePrice(rmItempriceInfo.mileagePrice)
                    .cjOnePointPrice(rmItempriceInfo.cjOnePointPrice)
                    .build();

            benefitManager.setBenefit(mContext);
      }

      /**
       * 가격 정보를 설정
       *
       * @param tuple
       */
      private void setPriceInfo(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple) {
            // A null tuple or missing price info returns without touching the price views, so they
            // keep whatever an earlier setData call showed.
            if (tuple == null) {
                  return;
            }

            SwipeTrendProductModelA.RmItempriceInfo rmItempriceInfo = tuple.rmItempriceInfo;
            if (rmItempriceInfo == null) {
                  return;
            }

            // Made visible up front because setCellPhonePrice may hide it again when neither of
            // its prices exists.
            mProductPriceLayout.setVisibility(View.VISIBLE);

            // Any exception in the branches below, such as a non-numeric price reaching
            // Integer.valueOf in setPriceTextSize, falls back to the catch block. That block hides
            // the title and shows the plain price layout.
            try {
                  // 상담 신청 상품인 경우
                  if (CommonUtil.isCounselItem(
                          getContext(),
                          rmItempriceInfo.isCounselItem,
                          rmItempriceInfo.contact2ndYn,
                          rmItempriceInfo.itemTypeCode)) {

                        // Among counsel items, rental items that have an hpSalePrice show a
                        // monthly rental fee. Every other counsel item shows only a label and
                        // hides the price and the order count.
                        boolean isRentalItemType = CommonUtil.isRentalItemTypeCode(
                                mContext,
                                rmItempriceInfo.itemTypeCode);

                        // 렌탈 상품이고 렌탈 가격이 있는 경우
                        if (isRentalItemType && !CommonUtil.isEmpty(rmItempriceInfo.hpSalePrice)) {
                              // onlyUnitYn is cleared on the shared model before setRentalPrice
                              // reads it in setPriceUnit, so the unit text is chosen with it
                              // false. The change stays on the tuple.
                              rmItempriceInfo.onlyUnitYn = false;

                              mPriceTitle.setText("월 렌탈료");
                              mPriceTitle.setVisibility(View.VISIBLE);

                              setRentalPrice(tuple);

                        } else {   // 그 외 상담 신청 상품
                              mPriceTitle.setVisibility(View.VISIBLE);
                              mPriceTitle.setText("상담신청상품");

                              mOrderCount.setVisibility(View.GONE);

                              mOrderCountUnit.setVisibility(View.GONE);

                              // The customer price views become INVISIBLE rather than GONE, so
                              // they keep their space, while the sale price and discount collapse.
                              hidePriceLayout();
                        }
                  } else if (CommonUtil.isCellPhoneItemTypeCode(mContext, rmItempriceInfo.itemTypeCode)) { // 휴대폰 상품의 경우
                        // Phone items choose between the sale price and the device price in
                        // setCellPhonePrice.
                        setCellPhonePrice(tuple);
                  } else {
                        // Ordinary items show no title and go through setPrice.
                        mPriceTitle.setVisibility(View.GONE);
                        setPrice(tuple);
                  }
            } catch (Exception e) {
                  OShoppingLog.e(TAG, "setPriceTitle()", e);
                  mPriceTitle.setVisibility(View.GONE);
                  setPrice(tuple);
            }
      }

      /**
       * 렌탈 상품 가격 정보를 설정한다.
       *
       * @param tuple
       */
      private void setRentalPrice(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple) {
            // hpSalePrice is shown here as the monthly rental price; setPriceInfo has already
            // checked that it is not empty.
            SwipeTrendProductModelA.RmItempriceInfo rmItempriceInfo = tuple.rmItempriceInfo;

            String rentalPrice = rmItempriceInfo.hpSalePrice;

            mCustomerPrice.setVisibility(View.VISIBLE);
            mCustomerPriceUnit.setVisibility(View.VISIBLE);
            mCustomerPrice.setText(ConvertUtil.getCommaString(rentalPrice));

            mSalePrice.setVisibility(View.GONE);
            mDiscountRateLayout.setVisibility(View.GONE);

            // The text size depends on the rental price's magnitude, and isRental true makes the
            // count read as applicants rather than purchases.
            setPriceTextSize(mCustomerPrice, rentalPrice);
            setPriceUnit(mCustomerPriceUnit, tuple);
            setOrderCount(rmItempriceInfo.accumulateOrderQty, true);
      }

      /**
       * Shows the regular price when customerPrice exists, otherwise the device price from
       * hpSalePrice. With neither, the whole price layout is hidden.
       */
      private void setCellPhonePrice(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple) {
            SwipeTrendProductModelA.RmItempriceInfo rmItempriceInfo = tuple.rmItempriceInfo;

            // 판매가
            String salePrice = rmItempriceInfo.customerPrice;

            // 단말기 가격
            String cellPhonePrice = rmItempriceInfo.hpSalePrice;

            // 판매가도 없고 단말기 가격이 없는 경우에는 둘다 안보여 줌
            if (CommonUtil.isPriceEmpty(salePrice) && CommonUtil.isEmpty(cellPhonePrice)) {
                  mProductPriceLayout.setVisibility(View.GONE);
            } else {
                  mProductPriceLayout.setVisibility(View.VISIBLE);

                  // 판매가 정보가 있는 경우
                  if (!CommonUtil.isPriceEmpty(salePrice)) {
                        mPriceTitle.setVisibility(View.GONE);
                        setPrice(tuple);

                  } else if (!CommonUtil.isEmpty(cellPhonePrice)) {    // 단말기 가격 정보만 있는 경우
                        // Cleared for the same reason as in the rental branch, before setPriceUnit
                        // reads it.
                        rmItempriceInfo.onlyUnitYn = false;

                        mDiscountRateLayout.setVisibility(View.GONE);
                        mSalePrice.setVisibility(View.GONE);

                        mPriceTitle.setVisibility(View.VISIBLE);
                        mPriceTitle.setText("단말기 가격");

                        mCustomerPrice.setVisibility(View.VISIBLE);
                        mCustomerPriceUnit.setVisibility(View.VISIBLE);
                        mCustomerPrice.setText(ConvertUtil.getCommaString(cellPhonePrice));

                        setPriceTextSize(mCustomerPrice, cellPhonePrice);
                        setPriceUnit(mCustomerPriceUnit, tuple);
                        setOrderCount(rmItempriceInfo.accumulateOrderQty, true);
                  }
            }


      }

      /**
       * 단일가격 셋팅
       * @param tuple
       */
      private void setPrice(SwipeTrendProductModelA.TmocodeItemTrendTuple tuple) {
            if (tuple == null) {
                  return;
            }

            SwipeTrendProductModelA.RmItempriceInfo rmItempriceInfo = tuple.rmItempriceInfo;

            // sortPrice receives the market, sale and customer prices, and the two values read
            // back decide what is shown. A salePrice above zero adds a struck-through price and a
            // discount rate, and a customerPrice of zero or more shows the main price.
            PriceManager priceManager = new PriceManager();

            priceManager.sortPrice(
                    rmItempriceInfo.marketPrice
                    , rmItempriceInfo.salePrice
                    , rmItempriceInfo.customerPrice);

            // getSalePrice is given the discount rate from the price info.
            int salePrice = priceManager.getSalePrice(rmItempriceInfo.discountRate);
            int customerPrice = priceManager.getCustomerPrice();

            // 판매가가 있으면 취소선을 그어 할인율과 함께 보여준다.
            if (salePrice > 0) {
                  mSalePrice.setVisibility(View.VISIBLE);
                  mDiscountRateLayout.setVisibility(View.VISIBLE);

                  String salePriceText = String.valueOf(salePrice);
                  String priceUnit;

                  if (tuple.itemTpCd != null) {
                        priceUnit = CommonUtil.getPriceUnit(
                                mContext,
                                tuple.itemTpCd.code,
                                rmItempriceInfo.onlyUnitYn);
                  } else {
                        priceUnit = CommonUtil.getPriceUnit(
                                mContext,
                                rmItempriceInfo.onlyUnitYn);
                  }

                  mSalePrice.setText(ConvertUtil.getCommaString(salePriceText) + priceUnit);
                  // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags.
                  mSalePrice.setPaintFlags(mSalePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                  mDiscountRateMaxTxt.setText(mContext.getResources().getString(R.string.rate_max_txt));
                  mDiscountRate.setText(rmItempriceInfo.discountRate);
            } else {
                  // With no sale price, both the struck-through price and the discount area
                  // collapse.
                  mSalePrice.setVisibility(View.GONE);
                  mDiscountRateLayout.setVisibility(View.GONE);
            }

            // Zero counts as a price here, so a customerPrice of 0 is still displayed. Only a
            // negative value skips the block and leaves these views as they were.
            if (customerPrice >= 0) {
                  String customerPriceText = String.valueOf(customerPrice);
                  mCustomerPrice.setVisibility(View.VISIBLE);
                  mCustomerPrice.setText(ConvertUtil.getCommaString(customerPriceText));
                  mCustomerPriceUnit.setVisibility(View.VISIBLE);

                  setPriceTextSize(mCustomerPrice, customerPriceText);
                  setPriceUnit(mCustomerPriceUnit, tuple);
            }

            // Plain items use isRental false, so the count reads as purchases.
            setOrderCount(rmItempriceInfo.accumulateOrderQty, false);
      }

      /**
       * 가격 영역을 숨긴다.
       */
      private void hidePriceLayout() {
            mCustomerPrice.setVisibility(View.INVISIBLE);
            mCustomerPriceUnit.setVisibility(View.INVISIBLE);

            mSalePrice.setVisibility(View.GONE);

            mDiscountRateLayout.setVisibility(View.GONE);
      }

      /**
       * 고객가 크기 설정
       *
       * @param v
       * @param price
       */
      private void setPriceTextSize(TextView v, String price) {
            // Example: "9990000" uses mFontSizeNormal and "12000000" uses mFontSizeSmall. Both
            // sizes are already in pixels, hence COMPLEX_UNIT_PX.
            int priceInt = Integer.valueOf(price);
            if (priceInt < 10000000) {
                  v.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSizeNormal);
            } else {
                  v.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSizeSmall);
            }
      }

      /**
       * 단위 설정
       *
       * @param v
       * @param tuple
       */
      private void setPriceUnit(TextView v, SwipeTrendProductModelA.TmocodeItemTrendTuple tuple) {
            SwipeTrendProductModelA.RmItempriceInfo rmItempriceInfo = tuple.rmItempriceInfo;
            String priceUnit;
            // The unit text depends on the item type code when itemTpCd exists, and otherwise only
            // on onlyUnitYn. setPrice uses the same choice for the sale price suffix.
            if (tuple.itemTpCd != null) {
                  priceUnit = CommonUtil.getPriceUnit(
                          mContext,
                          tuple.itemTpCd.code,
                          rmItempriceInfo.onlyUnitYn);
            } else {
                  priceUnit = CommonUtil.getPriceUnit(
                          mContext,
                          rmItempriceInfo.onlyUnitYn);
            }
            v.setText(priceUnit);
      }

      /**
       * 구매 수량을 설정한다.
       *
       * @param orderCount
       * @param isRental
       */
      private void setOrderCount(String orderCount, boolean isRental) {
            String unit = "";
            // An empty, "0" or non-numeric count hides both count views and returns early, so no
            // unit text is set.
            if (TextUtils.isEmpty(orderCount) || "0".equals(orderCount) || !ConvertUtil.isNumber(orderCount)) {
                  mOrderCount.setVisibility(View.GONE);
                  mOrderCountUnit.setVisibility(View.GONE);

                  return;
            } else {
                  mOrderCount.setVisibility(View.VISIBLE);
                  mOrderCountUnit.setVisibility(View.VISIBLE);

                  // 신청 상품인 경우에는 명 신청중으로 보여준다.
                  if (isRental) {
                        // The unit text is rebuilt from an empty string on every call, so the
                        // previous call's unit is never appended to.
                        unit += "명 신청중";
                  } else {
                        unit += "개 구매";
                  }

                  mOrderCountUnit.setText(unit);
            }

            // Counts above MAX_ORDER_COUNT are replaced by the cap; for example, "2000000" becomes
            // "999999" before getCommaString.
            if (Integer.valueOf(orderCount) > MAX_ORDER_COUNT) {
                  orderCount = String.valueOf(MAX_ORDER_COUNT);
                  mOrderCount.setText(ConvertUtil.getCommaString(orderCount));
                  return;
            }

            // 구매수량 설정
            mOrderCount.setText(ConvertUtil.getCommaString(orderCount));
      }

      /**
       * 뷰를 초기화한다.
       */
      private void initView() {
            // Inflates with attachToRoot true, so the layout's views become children of this row.
            // ButterKnife.bind must come after, because it looks them up inside this view.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_swipe_trend_product_module_a_row, this, true);

            ButterKnife.bind(this);
      }

      /**
       * 데이터를 설정한다.
       *
       * @param data
       * @param position
       */
      public void setData(
              SwipeTrendProductModelA.ModuleApiTuple moduleApiTuple
              , SwipeTrendProductModelA.TmocodeItemTrendTuple data
              , String hometabId
              , int position) {
            // A null item leaves every view and field as it was.
            if (data == null) {
                  return;
            }

            mModuleApiTuple = moduleApiTuple;

            mClickCode = data.clickCd;
            mHometabId = hometabId;
            mHometabClickCode = data.clickCd;

            // The order matters: setClickCode fills mClickCodeMap, which setProductImage reads.
            // setLink only sets mLinkUrl for onClick.
            setClickCode(data);
            setLink(data.contLinkUrl, data.homeTabClickCd);
            setProductImage(data, position);
            setFlag(data.rmItempriceInfo);
            setPriceInfo(data);
            // The title comes from rmItempriceInfo, the same object that setFlag read.
            setProductTitle(data.rmItempriceInfo.itemName);
      }
}
