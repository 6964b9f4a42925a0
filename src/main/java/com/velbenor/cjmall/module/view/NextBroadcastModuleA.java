/*
 * Renders one entry of an upcoming-broadcast product list inside a BaseModule and handles its
 * taps. setData inflates and binds the layout once, copies item fields into member state, and then
 * calls setMainView. setMainView fills the date and program banner, broadcast type, image, name,
 * alarm button, order count, price, benefits and order button in a fixed order, and later steps
 * may override visibility set by earlier ones. The chosen purchase action is stored in
 * mClickOrderListener, which the data-bound onClickOrderBtn runs. Alarm state is read through
 * BroadcastNotificationManager and changed through ItemAlarmRegister. Every tap sends an analytics
 * event built by createGA from the item stored in setData, so setData must run before any click
 * handler.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister;
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.BroadcastNotificationManager;
import com.velbenor.cjmall.common.manager.CommonBenefitLegacyManager;
import com.velbenor.cjmall.common.util.HashMapBuilder;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.webview.OrderWebView;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.NextBroadcastModel.ItemPriceInfo;
import com.velbenor.cjmall.module.model.NextBroadcastModel.TvModuleItemTuple;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog;
import com.velbenor.cjmall.schedule.dialog.BroadcastLoginCheckDialog;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.databinding.ModuleNextBroadcastABinding;

/**
 * 방송탭 > 다음방송 모듈
 */
public class NextBroadcastModuleA extends BaseModule {
    private static final String TAG = "NextBroadcastModuleA";

    /**
     * Values of broadType compared in setBroadType, setImage and setBroadcastNoti; only LIVE
     * enables the alarm button.
     */
    private static final String LIVE = "live";
    private static final String PLUS = "plus";
    private static final String SHOCKLIVE = "shock";

    /**
     * Larger counts are shown as this value, e.g. an accumulated quantity of "1500000" is
     * displayed from "999999".
     */
    private static final int MAX_ORDER_COUNT = 999999; // 구매건수 최대값

    /**
     * Each set*Button method replaces the implementation, so the button chosen last in
     * setOrderButton decides what a tap on the order button does.
     */
    public interface OnClickOrderListener {
        void onClick();
    }

    /**
     * Null until setOrderButton runs; onClickOrderBtn does nothing while it is null.
     */
    private OnClickOrderListener mClickOrderListener;

    /**
     * Created lazily on the first setData call and reused afterwards, so each setter must reset
     * every view it touches.
     */
    private ModuleNextBroadcastABinding mBinding;

    /**
     * Mirrors whether the alarm button currently shows the on state; only setBroadcastNotiOn and
     * setBroadcastNotiOff write it, and onClickNotiBtn reads it to choose between unregister and
     * register.
     */
    private boolean mIsCheck;

    /**
     * Banner link, set only when setDateAndPgmView reaches its try block; onClickPgmImage ignores
     * taps while it is empty.
     */
    private String mPgmLinkUrl;
    private String mItemDetailUrl;
    private String mCompareUrl;
    private String mSimpleOrderUrl;

    /**
     * tcmdClickCd from the item; every analytics click code is this prefix plus a suffix such as
     * mainimg__ or mainbuy__.
     */
    private String mBaseClickCd;
    /**
     * homeTabClickCd, appended with appendRpic to each URL the module opens.
     */
    private String mHomeTabClickCd;

    /**
     * Home-tab path formatted from APP_PATH_HOME_TAB and the tab id, passed to the web views
     * opened by the compare and counsel buttons.
     */
    private String mAppPath;

    private String mItemCd;
    private String mItemName;
    private String mPgmCd;
    private String mPgmNm;
    private String mItemImageUrl;
    private String mChannelCode;
    private String mItemTypeCode;

    /**
     * Created on the first register or unregister and reused afterwards.
     */
    private ItemAlarmRegister mItemAlarmRegister;
    /**
     * Replaced on every setData call; the callbacks in setBroadcastNoti compare against this field
     * to drop results from an earlier instance.
     */
    private BroadcastNotificationManager mBroadcastNotificationManager;

    /**
     * Kept for the click handlers and createGA, which read program and item fields after binding.
     */
    private TvModuleItemTuple mTvModuleItem;
    private Context mContext;

    /**
     * The context is also kept in its own field for the ItemAlarmRegister calls; the layout is not
     * inflated until setData.
     */
    public NextBroadcastModuleA(Context context) {
        super(context);
        this.mContext = context;
    }

    private void initView() {
        // Inflated without a parent and handed to addModule, which places it in this module.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_next_broadcast_a, null);
        mBinding = DataBindingUtil.bind(rootView);
        mBinding.setModule(this);
        addModule(rootView);
    }

    /**
     * Binds one list entry and may be called repeatedly on the same instance, inflating only the
     * first time. The fields are copied before setMainView because its helpers and the click
     * listeners read mItemCd, mHomeTabClickCd, mBaseClickCd and the other copies instead of the
     * tuple.
     */
    public void setData(TvModuleItemTuple tvModuleItem, String homeTabId) {
        if (mBinding == null) {
            initView();
        }
        mTvModuleItem = tvModuleItem;
        // A fresh manager on each bind starts with no cached notification list, so
        // setBroadcastNoti fetches the list again.
        mBroadcastNotificationManager = new BroadcastNotificationManager(getContext());

        mHomeTabId = homeTabId;
        mHomeTabClickCd = tvModuleItem.homeTabClickCd;
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);
        mBaseClickCd = tvModuleItem.tcmdClickCd;

        mItemCd = tvModuleItem.rmItempriceInfo.itemCode;
        mItemName = tvModuleItem.getItemName();
        mItemTypeCode = tvModuleItem.rmItempriceInfo.itemTypeCode;
        mItemImageUrl = tvModuleItem.itemImgUrl;
        mPgmCd = tvModuleItem.pgmCd;
        mPgmNm = tvModuleItem.pgmNm;
        mChannelCode = tvModuleItem.rmItempriceInfo.channelCode;

        setTitle(tvModuleItem);
        setBlank(tvModuleItem);

        setMainView(tvModuleItem);

        // Deferred to the first layout pass so the accessibility text is built from the final
        // texts and visibilities set above; the listener removes itself so it runs once per
        // setData call.
        mBinding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setVoiceAssistantMessage();

                mBinding.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 타이틀 영역 세팅
     */
    private void setTitle(TvModuleItemTuple tvModuleItemTuple) {
        // Only the first entry of the whole list shows the module title.
        if(tvModuleItemTuple.isFirstItem) {
            setTitleModel(new TitleModel(tvModuleItemTuple));
        } else {
            hideTitle();
        }
    }

    /**
     * 공백 영역 세팅
     */
    private void setBlank(TvModuleItemTuple tvModuleItemTuple) {
        // Top spacing belongs to the first list entry and bottom spacing to the last; a
        // single-entry list gets both.
        if(tvModuleItemTuple.isFirstItem) {
            TopBlankModel topBlankModel = new TopBlankModel(tvModuleItemTuple);
            setTopBlankModel(topBlankModel);
        } else {
            hideTopBlank();
        }

        if(tvModuleItemTuple.isLastItem) {
            BottomBlankModel topBlankModel = new BottomBlankModel(tvModuleItemTuple);
            setBottomBlankModel(topBlankModel);
        } else {
            hideBottomBlank();
        }
    }

    /**
     * 상단에 정보 세팅
     *
     */
    private void setMainView(TvModuleItemTuple tvModuleItem) {
        // Stored in fields because the click handlers read these URLs rather than the tuple.
        mItemDetailUrl = tvModuleItem.itemDetailUrl;
        mCompareUrl = tvModuleItem.compareUrl;
        mSimpleOrderUrl = tvModuleItem.simpleUrl;

        // The order matters. setOrderCount runs before setPriceInfo because the counsel branch
        // hides the order count. setBenefit shows benefitLayout and setOrderButton picks a button
        // before setProductInfoVisibility, which may hide both. setLastDivider runs before the
        // check below, which may hide itemDivider again.
        setDateAndPgmView(tvModuleItem);
        setBroadType(tvModuleItem);
        setImage(tvModuleItem);
        setItemName(tvModuleItem.getItemName());
        setBroadcastNoti(tvModuleItem.broadType, tvModuleItem.pgmCd);
        setOrderCount(tvModuleItem.rmItempriceInfo.accumulateOrderQty, tvModuleItem.rmItempriceInfo.isRentalItem);
        setPriceInfo(tvModuleItem.rmItempriceInfo);
        setBenefit(tvModuleItem.rmItempriceInfo);
        setOrderButton(tvModuleItem);
        setProductInfoVisibility(tvModuleItem);
        setLastDivider(tvModuleItem);

        // When extra items exist, the item divider is dropped and the nonMainItemView list is
        // shown under the main item instead.
        ArrayList<TvModuleItemTuple> nonMainItemList = tvModuleItem.nonMainItemList;
        if (nonMainItemList == null || nonMainItemList.size() == 0) {
            hideNonMainItem();
        } else {
            mBinding.itemDivider.setVisibility(View.GONE);
            setNonMainView(tvModuleItem, tvModuleItem.nonMainItemList);
        }
    }

    /**
     * 마지막 divider line 세팅
     */
    private void setLastDivider(TvModuleItemTuple tvModuleItem) {
        // Three outcomes: the last item of the whole list shows no divider; the last item of a
        // program that is not last overall shows the program divider; any other item shows the
        // item divider.
        if (tvModuleItem.isLastItemOfPgm) { // 프로그램의 마지막 아이템 조회
            if (tvModuleItem.isLastItem) { // 전체 리스트 마지막 아이템 조회
                mBinding.pgmDivider.setVisibility(View.GONE);
                mBinding.itemDivider.setVisibility(View.GONE);
            } else {
                mBinding.pgmDivider.setVisibility(View.VISIBLE);
                mBinding.itemDivider.setVisibility(View.GONE);
            }
        } else { // 프로그램의 마지막 아이템이 아니면
            mBinding.pgmDivider.setVisibility(View.GONE);
            mBinding.itemDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 공통으로 카운셀 일때, 가격 비노출됨.
     */
    private void setPriceInfo(ItemPriceInfo itemPriceInfo) {
        // Counsel items hide the price unless they are rentals with a monthly fee; non-counsel
        // items choose between phone pricing and regular pricing. Any exception falls back to
        // regular pricing with the label hidden.
        try {
            if (CommonUtil.isCounselItem(getContext(), itemPriceInfo.isCounselItem, itemPriceInfo.contact2ndYn, itemPriceInfo.itemTypeCode)) {
                if (CommonUtil.isRentalItemTypeCode(getContext(), itemPriceInfo.itemTypeCode) // 렌탈이면서 월요금이 있는 경우는 월요금 노출 영역을 보여준다.
                        && !CommonUtil.isEmpty(itemPriceInfo.hpSalePrice)) {
                    // Changing onlyUnitYn on the shared model changes the unit text that
                    // getPriceUnit returns for this item in setPriceUnit.
                    itemPriceInfo.onlyUnitYn = false;
                    mBinding.priceLabelText.setText(getContext().getResources().getString(R.string.month));
                    mBinding.priceLabelText.setVisibility(View.VISIBLE);
                    mBinding.priceLabelText.setPadding(0, 0, ConvertUtil.dpToPixel(getContext(), 4), ConvertUtil.dpToPixel(getContext(), 3));
                    setRentalPrice(itemPriceInfo);
                } else {
                    mBinding.priceLabelText.setVisibility(View.VISIBLE);
                    mBinding.priceLabelText.setText(getContext().getString(R.string.product_counsel));
                    mBinding.priceLabelText.setPadding(0, ConvertUtil.dpToPixel(getContext(), 5), ConvertUtil.dpToPixel(getContext(), 4), 0);
                    // Counsel items also hide the order count that setOrderCount showed just
                    // before.
                    mBinding.orderCountText.setVisibility(View.GONE);
                    hidePrice();
                }
            } else {
                if (CommonUtil.isCellPhoneItemTypeCode(getContext(), itemPriceInfo.itemTypeCode)) {
                    mBinding.priceLabelText.setVisibility(View.GONE);
                    setCellPhonePrice(itemPriceInfo);
                } else {
                    mBinding.priceLabelText.setVisibility(View.GONE);
                    setPrice(itemPriceInfo);
                }
            }
        } catch (Exception e) {
            // Recovery path: regular pricing without a label, so the price views are not left
            // half-set.
            OShoppingLog.e(TAG, "setPriceInfo()", e);
            mBinding.priceLabelText.setVisibility(View.GONE);
            setPrice(itemPriceInfo);
        }
    }

    /**
     * 핸드폰 타입 별 가격 세팅 처리함수
     * @param itemPriceInfo
     */
    private void setCellPhonePrice(ItemPriceInfo itemPriceInfo) {
        // Cases: if customerPrice and hpSalePrice are both empty, every price view is hidden; a
        // customerPrice goes to regular pricing; otherwise hpSalePrice alone is shown as the main
        // price with no sale price or discount.
        String price = itemPriceInfo.customerPrice;
        String hpPrice = itemPriceInfo.hpSalePrice;

        if (CommonUtil.isPriceEmpty(price) && CommonUtil.isEmpty(hpPrice)) {
            hidePrice();
        } else {
            if (!CommonUtil.isPriceEmpty(price)) {
                setPrice(itemPriceInfo);
            } else {
                if (!CommonUtil.isEmpty(hpPrice)) {
                    itemPriceInfo.onlyUnitYn = false;
                    mBinding.discountRateText.setVisibility(View.GONE);
                    mBinding.salePriceText.setVisibility(View.GONE);
                    mBinding.priceText.setVisibility(View.VISIBLE);
                    mBinding.priceText.setText(ConvertUtil.getCommaString(hpPrice));
                    setPriceUnit(itemPriceInfo);
                }
            }
        }
    }

    /**
     * 렌탈 월요금 세팅
     *
     * @param itemPriceInfo
     */
    private void setRentalPrice(ItemPriceInfo itemPriceInfo) {
        // Only the monthly fee and its unit are shown; the sale price and discount views are
        // hidden.
        String price = itemPriceInfo.hpSalePrice;

        mBinding.priceText.setVisibility(View.VISIBLE);
        mBinding.priceText.setText(ConvertUtil.getCommaString(price));

        mBinding.salePriceText.setVisibility(View.GONE);
        mBinding.discountRateText.setVisibility(View.GONE);

        setPriceUnit(itemPriceInfo);

    }

    /**
     * 판매가, 정상가, 할인율 세팅
     *
     * @param itemPriceInfo
     */
    private void setPrice(ItemPriceInfo itemPriceInfo) {
        if (itemPriceInfo == null) return;

        int salePrice;
        int customerPrice;

        // PriceManager orders the three prices; salePrice and customerPrice are whatever it
        // returns for the given discountRate.
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(itemPriceInfo.marketPrice, itemPriceInfo.salePrice, itemPriceInfo.customerPrice);

        salePrice = priceManager.getSalePrice(itemPriceInfo.discountRate);
        customerPrice = priceManager.getCustomerPrice();

        // A positive salePrice is shown with its unit and struck through, next to the discount
        // rate. For example, if salePrice comes back as 30000 and discountRate is 10,
        // salePriceText gets getCommaString("30000") plus the unit and discountRateText gets
        // "10%".
        if (salePrice > 0) {
            mBinding.salePriceText.setVisibility(View.VISIBLE);
            mBinding.discountRateText.setVisibility(View.VISIBLE);
            String sPrice = String.valueOf(salePrice);
            String salePriceUnit = CommonUtil.getPriceUnit(getContext(), itemPriceInfo.itemTypeCode, itemPriceInfo.onlyUnitYn);
            mBinding.salePriceText.setText(ConvertUtil.getCommaString(sPrice) + salePriceUnit);
            // The strike flag is OR'd into the existing paint flags so the other flags are kept.
            mBinding.salePriceText.setPaintFlags(mBinding.salePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String discountRate = itemPriceInfo.discountRate + "%";
            mBinding.discountRateText.setText(discountRate);
        } else {
            mBinding.salePriceText.setVisibility(View.GONE);
            mBinding.discountRateText.setVisibility(View.GONE);
        }

        // Only a customer price above 1 is shown. For 0 or 1, priceText and its unit are hidden.
        if (customerPrice > 1) {
            String cPrice = String.valueOf(customerPrice);
            mBinding.priceText.setVisibility(View.VISIBLE);
            mBinding.priceText.setText(ConvertUtil.getCommaString(cPrice));
            setPriceUnit(itemPriceInfo);
        } else {
            mBinding.priceText.setVisibility(View.GONE);
            mBinding.priceUnitText.setVisibility(View.GONE);
        }
    }

    /**
     * 가격 단위 세팅
     *
     * @param itemPriceInfo
     */
    private void setPriceUnit(ItemPriceInfo itemPriceInfo) {
        // The unit depends on item type and onlyUnitYn, so callers that change onlyUnitYn do so
        // before calling here.
        mBinding.priceUnitText.setVisibility(View.VISIBLE);
        String unit = CommonUtil.getPriceUnit(getContext(), itemPriceInfo.itemTypeCode, itemPriceInfo.onlyUnitYn);
        mBinding.priceUnitText.setText(unit);
    }

    /**
     * 공통으로 부가 혜택 표시
     *
     * @param model
     */
    private void setBenefit(ItemPriceInfo model) {
        // Flags are cleared first because the binding is reused across setData calls, so text or
        // backgrounds from the previous bind cannot remain on flags this bind leaves untouched.
        initBenefitView();

        mBinding.benefitLayout.setVisibility(View.VISIBLE);

        // The builder receives the three flag views and the item's benefit fields;
        // setCommonBenefit fills them.
        CommonBenefitLegacyManager.Builder builder = new CommonBenefitLegacyManager.Builder();
        builder.parentView(mBinding.benefitLayout)
                .flagView(new TextView[]{mBinding.benefitFlag1, mBinding.benefitFlag2, mBinding.benefitFlag3})
                .coupon(model.coupon)
                .spCoupon(model.spCoupon)
                .etvAddMileage(model.etvAddMileage)
                .lumpsumPromotion(model.lumpsumPromotion)
                .isFreeDelivery(model.isFreeDelivery)
                .mileagePrice(model.mileagePrice)
                .cjOnePointPrice(model.cjOnePointPrice)
                .build()
                .setCommonBenefit(getContext());
    }

    /**
     * 이미지 및 인증이미지 세팅
     */
    private void setImage(TvModuleItemTuple tvModuleItem) {

        // Image priority: schdImgUrl for shock-type items, or liveImgUrl for all other types, goes
        // through setH1Image. Next is itemImgUrl through set550Image. Last is the default
        // drawable, which gets no adult check and no click logging.
        if (TextUtils.equals(SHOCKLIVE, tvModuleItem.broadType)) { // 쇼킹라이브
            if (!TextUtils.isEmpty(tvModuleItem.schdImgUrl)) {
                setH1Image(tvModuleItem.schdImgUrl, tvModuleItem);
            } else {
                if (!TextUtils.isEmpty(tvModuleItem.itemImgUrl)) {
                    set550Image(tvModuleItem);
                } else {
                    mBinding.productImage.setImageResource(R.drawable.default_mo_720);
                }
            }
        } else { // 그 외
            if (!TextUtils.isEmpty(tvModuleItem.liveImgUrl)) {
                setH1Image(tvModuleItem.liveImgUrl, tvModuleItem);
            } else {
                if (!TextUtils.isEmpty(tvModuleItem.itemImgUrl)) {
                    set550Image(tvModuleItem);
                } else {
                    mBinding.productImage.setImageResource(R.drawable.default_mo_720);
                }
            }
        }
    }

    /**
     * Loading, harm-grade handling and the tap are handed to AdultAuthentication, which is given
     * the harm grade, cookie age and certification flag, the detail link, and adult_product as the
     * grade image resource. The listener only logs analytics.
     */
    private void setH1Image(String imgUrl, TvModuleItemTuple tvModuleItem) {
        String clickCode = tvModuleItem.tcmdClickCd + "mainimg__";
        String url = CommonUtil.appendRpic(tvModuleItem.itemDetailUrl, mHomeTabClickCd);

        new AdultAuthentication.Builder()
                .harmGrade(tvModuleItem.rmItempriceInfo.harmGrd)
                .moduleType("DM0050A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(imgUrl)
                .linkUrl(url)
                .hometabClickCode(tvModuleItem.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(clickCode)
                .imageView(mBinding.productImage)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener(() -> {
                    // itemTpCd may be null; the link type code then stays empty.
                    String code = "";
                    if (tvModuleItem.itemTpCd != null) {
                        code = tvModuleItem.itemTpCd.code;
                    }
                    String ecItemCd = tvModuleItem.rmItempriceInfo.itemCode;
                    String ecItemNm = tvModuleItem.getItemName();
                    String ecItemBrandCd = tvModuleItem.rmItempriceInfo.channelCode;
                    String ecItmeBrandNm = tvModuleItem.itemTypeCd;
                    createGA().setGALinkTpNItemInfo(code, ecItemCd, ecItemNm)
                            .sendModuleEventTag("상품 이미지", "대표", "페이지이동", "click", clickCode)
                            .sendModuleEcommerce(mHomeTabId, ecItemCd, ecItemNm, ecItemBrandCd, ecItmeBrandNm);
                })
                .build()
                .certificate(getContext());
    }

    /**
     * 550 이미지 및 인증이미지 세팅
     *
     * @param tvModuleItem
     */
    private void set550Image(TvModuleItemTuple tvModuleItem) {
        // Same as setH1Image, except the image is always itemImgUrl and the module type string
        // differs.
        String clickCode = tvModuleItem.tcmdClickCd + "mainimg__";
        String url = CommonUtil.appendRpic(tvModuleItem.itemDetailUrl, mHomeTabClickCd);

        new AdultAuthentication.Builder()
                .harmGrade(tvModuleItem.rmItempriceInfo.harmGrd)
                .moduleType("DM0050A_550")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(tvModuleItem.itemImgUrl)
                .linkUrl(url)
                .hometabClickCode(tvModuleItem.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(clickCode)
                .imageView(mBinding.productImage)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener(() -> {
                    String code = "";
                    if (tvModuleItem.itemTpCd != null) {
                        code = tvModuleItem.itemTpCd.code;
                    }
                    String ecItemCd = tvModuleItem.rmItempriceInfo.itemCode;
                    String ecItemNm = tvModuleItem.getItemName();
                    String ecItemBrandCd = tvModuleItem.rmItempriceInfo.channelCode;
                    String ecItmeBrandNm = tvModuleItem.itemTypeCd;
                    createGA().setGALinkTpNItemInfo(code, ecItemCd, ecItemNm)
                            .sendModuleEventTag("상품 이미지", "대표", "페이지이동", "click", clickCode)
                            .sendModuleEcommerce(mHomeTabId, ecItemCd, ecItemNm, ecItemBrandCd, ecItmeBrandNm);
                })
                .build()
                .certificate(getContext());
    }
    /**
     * 썸네일 이미지 클릭 시 처리함수
     */
    public void onClickProductImage() {
        // Opens the item detail page with the home-tab click code appended, then logs the tap;
        // mTvModuleItem must already have been set by setData.
        String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url);

        String code = "";
        if (mTvModuleItem.itemTpCd != null) {
            code = mTvModuleItem.itemTpCd.code;
        }
        String ecItemCd = mTvModuleItem.rmItempriceInfo.itemCode;
        String ecItemNm = mTvModuleItem.getItemName();
        String ecItemBrandCd = mTvModuleItem.rmItempriceInfo.channelCode;
        String ecItmeBrandNm = mTvModuleItem.itemTypeCd;
        String clickCode = mBaseClickCd + "mainimg__";
        createGA().setGALinkTpNItemInfo(code, ecItemCd, ecItemNm)
                .sendModuleEventTag("상품 이미지", "대표", "페이지이동", "click", clickCode)
                .sendModuleEcommerce(mHomeTabId, ecItemCd, ecItemNm, ecItemBrandCd, ecItmeBrandNm);
    }

    /**
     * 제품 정보 클릭 시 처리함수
     */
    public void onClickProductInfo() {
        // Same flow as onClickProductImage, but with the maininfo__ click suffix and the
        // product-info label.
        String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url);

        String code = "";
        if (mTvModuleItem.itemTpCd != null) {
            code = mTvModuleItem.itemTpCd.code;
        }
        String ecItemCd = mTvModuleItem.rmItempriceInfo.itemCode;
        String ecItemNm = mTvModuleItem.getItemName();
        String ecItemBrandCd = mTvModuleItem.rmItempriceInfo.channelCode;
        String ecItmeBrandNm = mTvModuleItem.itemTypeCd;
        String clickCode = mBaseClickCd + "maininfo__";
        createGA().setGALinkTpNItemInfo(code, ecItemCd, ecItemNm)
                .sendModuleEventTag("상품정보", "대표", "페이지이동", "click", clickCode)
                .sendModuleEcommerce(mHomeTabId, ecItemCd, ecItemNm, ecItemBrandCd, ecItmeBrandNm);
    }

    /**
     * 비노출 방송 아이템 영역 세팅
     */
    private void setNonMainView(TvModuleItemTuple tvModuleItem, ArrayList<TvModuleItemTuple> nonMainItemList) {
        // The child view receives the parent item, its extra items and the same click-code
        // parameters, so its own logging matches this module's.
        showNonMainItem();
        mBinding.nonMainItemView.setData(tvModuleItem, nonMainItemList, mHomeTabId);
        mBinding.nonMainItemView.setClickCodeParam(mHomeTabClickCd, mHomeTabId, mPgmCd, mBaseClickCd);
    }

    /**
     * 프로그램 날짜, 프로그램 배너 영역 세팅
     */
    private void setDateAndPgmView(TvModuleItemTuple tvModuleItem) {
        // The date and banner appear only on a program's first item; a missing pgmDate or any
        // parse failure hides both.
        if (!tvModuleItem.isFirstItemOfPgm) {
            mBinding.dateLayout.setVisibility(View.GONE);
            mBinding.pgmBannerLayout.setVisibility(View.GONE);
            return;
        }

        // 예외처리
        if (TextUtils.isEmpty(tvModuleItem.pgmDate)) {
            mBinding.dateLayout.setVisibility(View.GONE);
            mBinding.pgmBannerLayout.setVisibility(View.GONE);
            return;
        }

        try {
            mBinding.dateLayout.setVisibility(View.VISIBLE);
            // Both dates have day precision: the current time is formatted to yyyyMMdd and parsed
            // back, which drops the time of day. A pgmDate one day after today compares negative
            // and selects tomorrow_broadcast, an equal date selects today_broadcast, and an
            // earlier date hides the date row.
            Date pgmDate = ConvertUtil.getStringtoDate(tvModuleItem.pgmDate, "yyyyMMdd");
            Date currentDate = ConvertUtil.getStringtoDate(ConvertUtil.getLongDateToString(CommonUtil.getCurrentMilliSecondTime(), "yyyyMMdd"), "yyyyMMdd");
            // bdStrDtm is a millisecond time, formatted as HH:mm for both labels.
            String broadcastTime = ConvertUtil.getLongDateToString(tvModuleItem.bdStrDtm, "HH:mm");
            OShoppingLog.DEBUG_LOG(TAG, "setDateAndPgmView() compare : " + currentDate.compareTo(pgmDate));
            if (currentDate.compareTo(pgmDate) > 0) {
                mBinding.dateLayout.setVisibility(View.GONE);
            } else if (currentDate.compareTo(pgmDate) < 0) {
                mBinding.dateLayout.setVisibility(View.VISIBLE);
                mBinding.broadcastDayText.setText(R.string.tomorrow_broadcast);
                mBinding.broadcastTimeText.setText(broadcastTime);
            } else {
                mBinding.dateLayout.setVisibility(View.VISIBLE);
                mBinding.broadcastDayText.setText(R.string.today_broadcast);
                mBinding.broadcastTimeText.setText(broadcastTime);
            }

            // The banner link and image are set only on this path, including when the date row was
            // hidden for an earlier date.
            mPgmLinkUrl = CommonUtil.appendRpic(tvModuleItem.bnrLinkUrl, mHomeTabClickCd);
            setPgmImage(tvModuleItem.bnrImgUrl);
        } catch (Exception e) {
            mBinding.dateLayout.setVisibility(View.GONE);
            mBinding.pgmBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the banner link and logs the tap only when setDateAndPgmView stored a link.
     */
    public void onClickPgmImage() {
        if (!TextUtils.isEmpty(mPgmLinkUrl)) {
            mPgmLinkUrl = CommonUtil.appendRpic(mPgmLinkUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(getContext(), mPgmLinkUrl);

            createGA().sendModuleEventTag("배너|기획PGM", null, "페이지이동", "click", mBaseClickCd + "pgmba");
        }
    }

    /**
     * 프로그램의 첫 아이템에 방송 타입(라이브, 플러스, 쇼킹라이브) 표시
     */
    private void setBroadType(TvModuleItemTuple tvModuleItem) {
        // GONE removes the label's space on items that are not first in their program; INVISIBLE
        // keeps the space when the type is empty or unknown.
        if (!tvModuleItem.isFirstItemOfPgm) {
            mBinding.broadTypeText.setVisibility(View.GONE);
            return;
        }

        // 예외처리
        if (TextUtils.isEmpty(tvModuleItem.broadType)) {
            mBinding.broadTypeText.setVisibility(View.INVISIBLE);
            return;
        }

        mBinding.broadTypeText.setVisibility(View.VISIBLE);
        switch (tvModuleItem.broadType) {
            case LIVE:
                mBinding.broadTypeText.setText(R.string.tv_live_title);
                break;
            case PLUS:
                mBinding.broadTypeText.setText(R.string.tv_plus_title);
                break;
            case SHOCKLIVE:
                mBinding.broadTypeText.setText(R.string.shock_live);
                break;
            default:
                mBinding.broadTypeText.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 라이브 방송 알림 받기 버튼
     */
    private void setBroadcastNoti(String broadType, String pgmCd) {
        // The alarm button exists only for LIVE items. Logged-out users still see it in the off
        // state, and tapping it then opens the login-check dialog from onClickNotiBtn.
        if (TextUtils.equals(LIVE, broadType)) { // 라이브 방송이면
            if (!LoginSharedPreference.isLogin(getContext())) {//로그인 여부 판단
                setBroadcastNotiOff();
                return;
            }

            mBinding.notiButton.setVisibility(View.VISIBLE);

            try {
                // A null list means it has not been fetched for this manager yet, so it is fetched
                // asynchronously; otherwise the cached list is used.
                if (mBroadcastNotificationManager.getBroadcastNotificationList() == null) {
                    // Captured so that a callback arriving after setData has replaced the manager
                    // is ignored and cannot update a view now bound to another item.
                    final BroadcastNotificationManager manager = mBroadcastNotificationManager;
                    mBroadcastNotificationManager.getBoradcastNotificationList(new BroadcastNotificationManager.BroadcastNotificationListener() {
                        @Override
                        public void onComplete() {
                            if (manager != mBroadcastNotificationManager) return;
                            boolean isAlarm = false;

                            List<BroadcastScheduleNotificationModel.PgmResultList> pgmList = mBroadcastNotificationManager.getBroadcastNotificationList();
                            // The button turns on when any entry's itemCode equals this item's
                            // code; duplicate matches have no extra effect.
                            for (BroadcastScheduleNotificationModel.PgmResultList model : pgmList) {
                                if (TextUtils.equals(mItemCd, model.itemCode)) {
                                    isAlarm = true;
                                }
                            }

                            if (isAlarm) {
                                setBroadcastNotiOn();
                            } else {
                                setBroadcastNotiOff();
                            }
                        }

                        @Override
                        public void onError() {
                            if (manager != mBroadcastNotificationManager) return;
                            setBroadcastNotiOff();
                        }
                    });
                } else {
                    boolean isAlarm = false;
                    List<BroadcastScheduleNotificationModel.PgmResultList> pgmList = mBroadcastNotificationManager.getBroadcastNotificationList();
                    for (BroadcastScheduleNotificationModel.PgmResultList model : pgmList) {
                        if (TextUtils.equals(mItemCd, model.itemCode)) {
                            isAlarm = true;
                        }
                    }

                    if (isAlarm) {
                        setBroadcastNotiOn();
                    } else {
                        setBroadcastNotiOff();
                    }
                }
            } catch (Exception e) {
                // Failures of any kind, including Errors, fall back to the off state.
                setBroadcastNotiOff();
                OShoppingLog.e(TAG, "setBroadcastNoti() Excepton", e);
            } catch (Error e) {
                setBroadcastNotiOff();
                OShoppingLog.e(TAG, "setBroadcastNoti() Error", e);
            }
        } else {
            mBinding.notiButton.setVisibility(View.GONE);
        }
    }

    /**
     * 방송 알림 해제 상태 표시
     */
    private void setBroadcastNotiOff() {
        mIsCheck = false;
        mBinding.notiButton.setVisibility(View.VISIBLE);
        mBinding.notiButton.setImageResource(R.drawable.ic_btn_tv_item_alarm_off);
        mBinding.notiButton.setBackgroundResource(R.drawable.noti_broadcast_off_btn_stroke);
    }

    /**
     * 방송 알림 설정 상태 표시
     */
    private void setBroadcastNotiOn() {
        mIsCheck = true;
        mBinding.notiButton.setVisibility(View.VISIBLE);
        mBinding.notiButton.setImageResource(R.drawable.ic_btn_tv_item_alarm_on);
        mBinding.notiButton.setBackgroundResource(R.drawable.noti_broadcast_on_btn_stroke);
    }

    /**
     * 방송알림 버튼 처리함수
     */
    public void onClickNotiBtn() {
        // When logged in, the tap toggles based on mIsCheck; when logged out, it shows the
        // login-check dialog. The analytics event is sent in both cases.
        if (LoginSharedPreference.isLogin(getContext())) {
            if (mIsCheck) { // 체크 돼있으면
                deleteBroadcastNotification();
            } else {
                checkBroadcastNotification();
            }
        } else { // 로그인 정보가 없다면
            // The context is cast to FragmentActivity to reach its fragment manager.
            FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            if (fm == null) {
                return;
            }

            BroadcastLoginCheckDialog dialog = BroadcastLoginCheckDialog.newInstance();
            dialog.show(fm);
        }

        createGA().sendModuleEventTag("방송알림", "대표", "클릭", "click", mBaseClickCd + "mainalarm__");
    }

    // 방송 알림 신청 완료 팝업
    private void showBroadcastAlarmApplyCompleteDialog(String messageText) {
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        BroadcastAlarmApplyCompleteDialog dialog = BroadcastAlarmApplyCompleteDialog.newInstance(messageText);
        dialog.show(fm);

        dialog.setListener(() -> {
            OShoppingLog.DEBUG_LOG(TAG, "onClickNotiBtn() complete");
            setBroadcastNotiOn();
        });
    }

    /**
     *  핸드폰 번호 에러에 대한 처리
     */
    private void showPhoneNumberErrorAlert() {
        AlertDialogUtil.openConfirmAlertDialog(getContext(), getResources().getString(R.string.broadcast_schedule_pgm_alarm_phone_number_error_txt), () -> {
        });
    }

    /**
     * 누적 주문(상담) 건수 표시
     *
     * @param orderCount
     * @param isRentalItem
     */
    private void setOrderCount(String orderCount, boolean isRentalItem) {
        // Hidden for an empty, "0" or non-numeric count. Larger values are capped, so "1500000" is
        // formatted from "999999". The suffix is counsel_count for rental items and order_count
        // for all others.
        if (TextUtils.isEmpty(orderCount) || "0".equals(orderCount) || !ConvertUtil.isNumber(orderCount)) {
            mBinding.orderCountText.setVisibility(View.GONE);
        } else {
            mBinding.orderCountText.setVisibility(View.VISIBLE);
            String count;

            if (Integer.valueOf(orderCount) > MAX_ORDER_COUNT) {
                count = ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT));
            } else {
                count = ConvertUtil.getCommaString(orderCount);
            }

            if (isRentalItem) {
                String text = count + getContext().getResources().getString(R.string.counsel_count);
                mBinding.orderCountText.setText(text);
            } else {
                String text = count + getContext().getResources().getString(R.string.order_count);
                mBinding.orderCountText.setText(text);
            }
        }
    }

    /**
     * 배너 이미지 세팅
     */
    private void setPgmImage(String bannerImageUrl) {

        // An empty URL hides the banner; otherwise default_mo is passed to the loader along with
        // the URL.
        if (TextUtils.isEmpty(bannerImageUrl)) {
            mBinding.pgmBannerLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.pgmBannerLayout.setVisibility(View.VISIBLE);

        ImageLoader.loadImage(mBinding.pgmBannerImage, bannerImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
    }

    /**
     * Item 명 세팅
     */
    private void setItemName(String name) {
        // Spaces become U+00A0 no-break spaces, so the TextView does not wrap the name at word
        // boundaries.
        name = name.replace(" ", "\u00A0");
        mBinding.itemNameText.setText(name);
    }

    /**
     * 프로그램 노출 등급(pgmOpenGrdCd)에 따라서 상품정보 노출 분기 처리
     *
     * @param tvModuleItem
     */
    private void setProductInfoVisibility(TvModuleItemTuple tvModuleItem) {

        // An empty grade shows product info and benefits. Grades 02 and 03 hide both and every
        // order button, and 03 also replaces the name with pgmNm. Grade 00 leaves whatever
        // setBenefit and setOrderButton already set. Grades 01 and 04, and any other value, show
        // both layouts.
        if (TextUtils.isEmpty(tvModuleItem.pgmOpenGrdCd)) {
            mBinding.productInfoLayout.setVisibility(View.VISIBLE);
            mBinding.benefitLayout.setVisibility(View.VISIBLE);
            return;
        }

        switch (tvModuleItem.pgmOpenGrdCd) {
            case "01":
                mBinding.productInfoLayout.setVisibility(View.VISIBLE);
                mBinding.benefitLayout.setVisibility(View.VISIBLE);
                break;
            case "02": // 주문버튼, 제품 텍스트 미노출
                mBinding.productInfoLayout.setVisibility(View.GONE);
                mBinding.benefitLayout.setVisibility(View.GONE);
                hideOrderButton();
                break;
            case "03": // 주문버튼, 제품 텍스트 미노출, 상품명이 프로그램명으로 세팅됨.
                mBinding.productInfoLayout.setVisibility(View.GONE);
                mBinding.benefitLayout.setVisibility(View.GONE);
                hideOrderButton();

                setItemName(tvModuleItem.pgmNm);
                break;
            case "04": // 노출
                mBinding.productInfoLayout.setVisibility(View.VISIBLE);
                mBinding.benefitLayout.setVisibility(View.VISIBLE);
                break;
            case "00":
                break;
            default:
                mBinding.productInfoLayout.setVisibility(View.VISIBLE);
                mBinding.benefitLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 혜택영역 초기화
     */
    private void initBenefitView() {
        mBinding.benefitFlag1.setText("");
        mBinding.benefitFlag1.setBackground(null);

        mBinding.benefitFlag2.setText("");
        mBinding.benefitFlag2.setBackground(null);

        mBinding.benefitFlag3.setText("");
        mBinding.benefitFlag3.setBackground(null);
    }

    /**
     * 비교상품 url이 있을 경우 비교상품 클릭 시 처리
     */
    public void onClickCompareBtn() {
        // Does nothing without a compare URL; setCounselButton shows the compare button only when
        // one exists.
        if (TextUtils.isEmpty(mCompareUrl)) return;

        String url = CommonUtil.appendRpic(mCompareUrl, mHomeTabClickCd);

        NavigationUtil.gotoWebViewActivity(getContext(), url, mAppPath);

        createGA().sendModuleEventTag("구매|비교상품", "대표", "클릭", "click", mBaseClickCd + "mainlink__");
    }

    /**
     * 주문 버튼 클릭 처리
     */
    public void onClickOrderBtn() {
        // Runs whichever listener setOrderButton installed; with no listener, the tap does
        // nothing.
        if (mClickOrderListener != null) {
            mClickOrderListener.onClick();
        }
    }

    /**
     * 카운셀 버튼
     */
    private void setCounselButton() {
        // Counsel items show the counsel button, plus the compare button when a compare URL
        // exists. A tap opens the detail page only when mItemDetailUrl is set.
        mBinding.simpleOrderButton.setVisibility(View.GONE);
        mBinding.counselButton.setVisibility(View.VISIBLE);
        mBinding.compareButton.setVisibility(TextUtils.isEmpty(mCompareUrl) ? View.GONE : View.VISIBLE);
        mBinding.orderButton.setVisibility(View.GONE);
        mBinding.broadcastingOrderButton.setVisibility(View.GONE);

        //click listener 세팅
        mClickOrderListener = () -> {
            if (!TextUtils.isEmpty(mItemDetailUrl)) {
                String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);
                NavigationUtil.gotoWebViewActivity(getContext(), url, mAppPath);

                createGA().sendModuleEventTag("구매|상담신청", "대표", "클릭", "click", mBaseClickCd + "mainapply__");
            }
        };
    }

    /**
     * 주문 버튼 세팅 처리
     * case 1 : normal 일반 버튼
     * case 2 : simple 간편구매용 버튼
     * case 3 : broadcastingOrder 생방송중 구매가능 버튼
     *
     * @param tvModuleItem
     */
    private void setOrderButton(TvModuleItemTuple tvModuleItem) {
        // Grade 04 items starting within 30 minutes, and items of every other grade, get the
        // counsel button, the simple-order button (logged out) or the normal order button (logged
        // in). Grade 04 items further away, or already started, get the broadcasting-order button.
        // Example: a start 45 minutes ahead gives the broadcasting button; a start 20 minutes
        // ahead, logged in and not counsel, gives the normal button.
        boolean isLogin = LoginSharedPreference.isLogin(getContext());

        if (TextUtils.equals("04", tvModuleItem.pgmOpenGrdCd)) {

            if (isPrevious30Minutes(tvModuleItem.bdStrDtm)) {
                if (!isLogin) {// 비회원은 카운셀이 아니면 간편구매버튼 노출
                    if (tvModuleItem.rmItempriceInfo.isCounselItem) {
                        setCounselButton();
                    } else {
                        setSimpleOrderButton();
                    }
                } else {
                    if (tvModuleItem.rmItempriceInfo.isCounselItem) {
                        setCounselButton();
                    } else {
                        setNormalOrderButton(tvModuleItem);
                    }
                }
            } else { // 생방송 시작 30분 전이 아니면
                setBroadcastingOrderButton();
            }
        } else {
            if (!isLogin) {// 비회원은 카운셀이 아니면 간편구매버튼 노출
                if (tvModuleItem.rmItempriceInfo.isCounselItem) {
                    setCounselButton();
                } else {
                    setSimpleOrderButton();
                }
            } else {//카운셀타입별 구매버튼 노출
                if (tvModuleItem.rmItempriceInfo.isCounselItem) {
                    setCounselButton();
                } else {
                    setNormalOrderButton(tvModuleItem);
                }
            }
        }
    }

    /**
     * 생방송중 구매가능 버튼
     */
    private void setBroadcastingOrderButton() {
        // All five buttons are set explicitly here and in the other set*Button methods, so a
        // reused binding never keeps a button from the previous bind.
        mBinding.simpleOrderButton.setVisibility(View.GONE);
        mBinding.counselButton.setVisibility(View.GONE);
        mBinding.compareButton.setVisibility(View.GONE);
        mBinding.orderButton.setVisibility(View.GONE);
        mBinding.broadcastingOrderButton.setVisibility(View.VISIBLE);

        //click listener 세팅
        mClickOrderListener = () -> {
            // This listener only logs analytics and opens nothing.
            createGA().sendModuleEventTag("구매|생방송중구매가능", "대표 외", "클릭", "click", mBaseClickCd + "mainbuy2__");
        };
    }

    /**
     * 일반 구매버튼
     */
    private void setNormalOrderButton(TvModuleItemTuple tvModuleItem) {

        mBinding.simpleOrderButton.setVisibility(View.GONE);
        mBinding.counselButton.setVisibility(View.GONE);
        mBinding.compareButton.setVisibility(View.GONE);
        mBinding.orderButton.setVisibility(View.VISIBLE);
        mBinding.broadcastingOrderButton.setVisibility(View.GONE);

        //click listener 세팅
        mClickOrderListener = () -> {

            // 불량사용자 구매 제한 팝업 노출
            if (LoginSharedPreference.isLogin(getContext()) && LoginSharedPreference.getBadUserInfo(getContext())) {
                // A flagged user gets an alert and the method returns before any navigation or
                // analytics.
                LoginManager.showBadUserOrderAlert(getContext());
                return;
            }

            // Items for which isNanumDeliveryItem returns true open the detail page; others open
            // the in-app OrderWebView.
            if(isNanumDeliveryItem(tvModuleItem)) {
                String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);
                NavigationUtil.gotoWebViewActivity(getContext(), url);
            } else {
                showOrderWebView();
            }

            createGA().sendModuleEventTag("구매|바로구매", "대표", "클릭", "click", mBaseClickCd + "mainbuy__");
        };
    }

    /**
     * 나눔배송 체크
     * @param tvModuleItem
     * @return
     */
    public boolean isNanumDeliveryItem(TvModuleItemTuple tvModuleItem) {
        // True only for a non-null item whose nanumDelivTpCd equals "01"; null or any other value
        // gives false.
        if (tvModuleItem == null || !"01".equals(tvModuleItem.nanumDelivTpCd)) {
            return false;
        }

        return true;
    }

    /**
     * 간편구매 버튼
     */
    private void setSimpleOrderButton() {
        mBinding.simpleOrderButton.setVisibility(View.VISIBLE);
        mBinding.counselButton.setVisibility(View.GONE);
        mBinding.compareButton.setVisibility(View.GONE);
        mBinding.orderButton.setVisibility(View.GONE);
        mBinding.broadcastingOrderButton.setVisibility(View.GONE);

        //click listener 세팅
        mClickOrderListener = () -> {
            // The login screen receives the simple-order URL built from the detail URL as its
            // destination, with request code 1000.
            String url = CommonUtil.appendRpic(mItemDetailUrl, mHomeTabClickCd);
            String simpleOrderUrl = CommonUtil.getSimpleOrderUrl(url);

            OShoppingLog.DEBUG_LOG(TAG, "setSimpleOrderButton() url : " + simpleOrderUrl);

            // 로그인 화면으로 이동하고 성공 후에는 간편구매로 이동한다.
            NavigationUtil.gotoLoginActivity(getContext(), simpleOrderUrl, 1000);

            createGA().sendModuleEventTag("구매|간편구매", "대표", "클릭", "click", mBaseClickCd + "mainbuy2__");
        };
    }

    /**
     * OrderWebView를 보여준다.
     */
    private void showOrderWebView() {
        // Only a BaseActivity context supplies the OrderWebView; with any other context the order
        // sheet is not shown.
        if (!(getContext() instanceof BaseActivity)) {
            return;
        }
        OrderWebView orderWebView = ((BaseActivity) getContext()).getOrderWebView();

        // Parameters for the order sheet: item and channel codes, click prefix and rPIC, a
        // product-list label built from the home tab id, and GA category, action and depth values
        // built from the module's display fields; ga7depth is sent as null.
        HashMap<String, String> map = new HashMap<>();
        map.put("itemCode", mItemCd);
        map.put("channelCode", mChannelCode);
        map.put("prefixClickCode", mBaseClickCd);
        map.put("rPIC", mHomeTabClickCd);
        map.put("productlist", "홈탭_" + mHomeTabId);

        GAUtil gaUtil = new GAUtil();
        map.put("gacategory", gaUtil.eventCategory("홈", mHomeTabId, mTvModuleItem.dpTmplNo));
        map.put("gaaction", gaUtil.eventAction(gaUtil.convertSeqFormat(mTvModuleItem.moduleAdminSeq), mTvModuleItem.dpModuleTpCd , mTvModuleItem.dpDesc));
        map.put("ga4depth", gaUtil.convertSeqFormat(mTvModuleItem.moduleDpSeq));
        map.put("ga7depth", null);

        orderWebView.show(map, false);
    }

 //<editor-fold desc="방송 알림 받기 관련 함수">

    /**
     * 방송 알림 등록 여부 체크
     */
    private void checkBroadcastNotification() {
        // onComplete is treated as already registered: a confirmation is shown and then the on
        // state. onError falls through to registration. Without a manager, registration runs
        // directly.
        if (mBroadcastNotificationManager != null) {
            mBroadcastNotificationManager.checkBroadcastNotification(mItemCd, new BroadcastNotificationManager.BroadcastNotificationListener() {
                @Override
                public void onComplete() {
                    AlertDialogUtil.openConfirmAlertDialog(getContext(), getContext().getResources().getString(R.string.already_register_broadcasting_notifiaction), () -> setBroadcastNotiOn());
                }

                @Override
                public void onError() {
                    registerBroadcastNotification();
                }
            });
        } else {
            registerBroadcastNotification();
        }
    }

    /**
     * 방송 알림 등록
     */
    private void registerBroadcastNotification() {
        // The item's code, type, name and image URL go to the register. Only SUCCESS turns the
        // button on; any other result leaves it as it was.
        ItemAlarmRegister.AlarmInfo alarmInfo = new ItemAlarmRegister.AlarmInfo(mContext, mItemCd, mItemTypeCode, null, mItemName,
                mItemImageUrl, () -> null);
        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = new ItemAlarmRegister();
        }
        mItemAlarmRegister.executeRegisterAlarm(alarmInfo, (result, message) -> {
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                // 서버 등록 성공
                setBroadcastNotiOn();
            }

            return null;
        }, null);
    }

    /**
     * 방송 알림 제거
     */
    private void deleteBroadcastNotification() {
        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = new ItemAlarmRegister();
        }

        // SUCCESS shows the off state; any other result restores the on state the tap started
        // from.
        mItemAlarmRegister.executeUnregisterAlarm(mContext, mItemCd, (result, message) -> {
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                // 서버 해제 성공
                setBroadcastNotiOff();
            } else {
                // 서버 해제 실패
                setBroadcastNotiOn();
            }
            return null;
        });
    }

    /*
     * 비노출 방송 아이템 영역 노출
     */
    private void showNonMainItem() {
        mBinding.nonMainItemView.setVisibility(View.VISIBLE);
    }

    /*
     * 비노출 방송 아이템 영역 숨김
     */
    private void hideNonMainItem() {
        mBinding.nonMainItemView.setVisibility(View.GONE);
    }

    /*
     * 구매버튼 숨김
     */
    private void hideOrderButton() {
        // Grades 02 and 03 call this after setOrderButton, hiding whichever button was chosen
        // there.
        mBinding.orderButton.setVisibility(View.GONE);
        mBinding.simpleOrderButton.setVisibility(View.GONE);
        mBinding.compareButton.setVisibility(View.GONE);
        mBinding.counselButton.setVisibility(View.GONE);
        mBinding.broadcastingOrderButton.setVisibility(View.GONE);
    }

    /**
     * 가격 정보 숨기기
     */
    private void hidePrice() {
        // Hides all four price views; callers handle the price label separately.
        mBinding.priceText.setVisibility(View.GONE);
        mBinding.priceUnitText.setVisibility(View.GONE);
        mBinding.salePriceText.setVisibility(View.GONE);
        mBinding.discountRateText.setVisibility(View.GONE);
    }

    /**
     * 방송 시작 30분 전 이내인지 여부
     *
     * @param pgmTime
     * @return
     */
    private boolean isPrevious30Minutes(long pgmTime) {
        // Uses server-corrected time. Minutes come from integer division, so a start 30 min 59 s
        // ahead counts as 30 and returns true, 31 minutes ahead returns false, and a start time
        // equal to or before now returns false.
        long currentTime = CommonUtil.getFixedTimeMillisWithServer(getContext()); //현재시간 구하기

        if (currentTime < pgmTime) { // 현재시간이 방송시간 전일때만 해당
            long different = pgmTime - currentTime; //현재시간과 프로그램 시작시간 시간 차이 구하기
            long resultMinutes = different / 1000 / 60; // 밀리초 단위를 분 단위로 변환

            if (resultMinutes <= 30) return true;
        }

        return false;
    }
//</editor-fold>

//<editor-fold desc="접근성 관련 함수">

    /**
     * 접근성 처리 함수
     * 공통으로 태그 종류와 Text 가 바로 매핑 되는 구조가 아니라 접근성 별도 처리함.
     */
    private void setVoiceAssistantMessage() {
        // Skipped entirely when no screen reader is on, so mainLayout keeps any earlier content
        // description.
        if (!AppUtil.isScreenReaderEnabled(getContext())) return;

        String voice = "";
        // Pieces are joined in reading order: type; then " ," with the day label and time joined
        // without a space; then name; then the label or sale-price title; price and unit; normal
        // price; discount rate; order count; and up to three benefit flags. Views that are hidden
        // or empty are left out.
        voice += mBinding.broadTypeText.getText().toString(); // 방송 타입

        String allBroatcast = " ," + mBinding.broadcastDayText.getText().toString(); // 오늘 or 내일
        String allBroatcast2 = mBinding.broadcastTimeText.getText().toString(); // ex)11:00
        voice += allBroatcast + allBroatcast2;

        voice += ", " + mBinding.itemNameText.getText().toString(); // 아이템명

        // The price label is spoken only when it is visible with text, as in the rental-month and
        // counsel cases; otherwise the generic sale-price title comes before the price.
        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.priceLabelText)) { // 렌탈 또는 카운셀일때는 2가지 상태에 대한 예외 처리
            voice += ", " + mBinding.priceLabelText.getText().toString();
        } else {
            voice += ", " + getContext().getString(R.string.dm0050_title_sale_price);
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.priceText)) {
            voice += " " + mBinding.priceText.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.priceUnitText)) { // 가격 단위
            voice += " " + mBinding.priceUnitText.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.salePriceText)) {
            voice += ", " + getContext().getString(R.string.dm0050_title_normal_price);
            voice += " " + mBinding.salePriceText.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.discountRateText)) {
            voice += ", " + getContext().getString(R.string.dm0050_title_discount_rate);
            voice += mBinding.discountRateText.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.orderCountText)) { // 구매건수
            voice += ", " + mBinding.orderCountText.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.benefitFlag1)) { // 혜택
            voice += ", " + mBinding.benefitFlag1.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.benefitFlag2)) { // 혜택
            voice += ", " + mBinding.benefitFlag2.getText().toString();
        }

        if (CommonUtil.isTextViewVisibleAndNotEmpty(mBinding.benefitFlag3)) { // 혜택
            voice += ", " + mBinding.benefitFlag3.getText().toString();
        }

        OShoppingLog.DEBUG_LOG(TAG, voice);
        // The whole summary is set on mainLayout so a screen reader reads the entry as one item.
        mBinding.mainLayout.setContentDescription(voice);
    }

    /**
     * 가로 길이를 계산하여 혜택 영역 표출
     */
    private void checkBenefitArea() {
        if (TextUtils.isEmpty(mBinding.benefitFlag1.getText().toString())) {
            mBinding.benefitLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.benefitLayout.setVisibility(View.VISIBLE);

        mBinding.benefitLayout.post(() -> {

            int width = mBinding.benefitLayout.getWidth();

            int offsetWidth = (int) getContext().getResources().getDimension(R.dimen.size_10dp); //부모 양옆 간격 너비
            width = width - offsetWidth;

            String flag1Text = mBinding.benefitFlag1.getText().toString();
            String flag2Text = mBinding.benefitFlag2.getText().toString();
            String flag3Text = mBinding.benefitFlag3.getText().toString();

            int paddingWidth = (int) getContext().getResources().getDimension(R.dimen.size_6dp) * 2; // flag 내부의 좌우 간격 너비 처리
            int width1 = CommonUtil.getTextViewWidth(mBinding.benefitFlag1, flag1Text) + paddingWidth;
            int width2 = CommonUtil.getTextViewWidth(mBinding.benefitFlag2, flag2Text) + paddingWidth;
            int width3 = CommonUtil.getTextViewWidth(mBinding.benefitFlag3, flag3Text) + paddingWidth;

            OShoppingLog.DEBUG_LOG(TAG, "checkBenefitArea() width : " + width);
            OShoppingLog.DEBUG_LOG(TAG, "checkBenefitArea() width 1 : " + width1);
            OShoppingLog.DEBUG_LOG(TAG, "checkBenefitArea() width 2 : " + width2);
            OShoppingLog.DEBUG_LOG(TAG, "checkBenefitArea() width 3 : " + width3);

            // 데이터 초기화
            mBinding.benefitFlag1.setVisibility(View.GONE);
            mBinding.benefitFlag2.setVisibility(View.GONE);
            mBinding.benefitFlag3.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(flag3Text)) { // 3번째 태그 까지 체크
                if (width >= (width1 + width2 + width3)) { // 3가지 표출
                    mBinding.benefitFlag1.setVisibility(View.VISIBLE);
                    mBinding.benefitFlag2.setVisibility(View.VISIBLE);
                    mBinding.benefitFlag3.setVisibility(View.VISIBLE);
                } else if (width >= (width1 + width2)) { // 1, 2 표출
                    mBinding.benefitFlag1.setVisibility(View.VISIBLE);
                    mBinding.benefitFlag2.setVisibility(View.VISIBLE);
                } else if (width >= width1) { // 1 표출
                    mBinding.benefitFlag1.setVisibility(View.VISIBLE);
                }
            } else { // 2번째 태그 까지 체크
                if (!TextUtils.isEmpty(flag2Text)) {
                    if (width >= (width1 + width2)) {
                        mBinding.benefitFlag1.setVisibility(View.VISIBLE);
                        mBinding.benefitFlag2.setVisibility(View.VISIBLE);
                    } else if (width >= width1) {
                        mBinding.benefitFlag1.setVisibility(View.VISIBLE);
                    }
                } else { // 1번째 태그 까지 체크
                    if (!TextUtils.isEmpty(flag1Text) && width >= width1) {
                        mBinding.benefitFlag1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
//</editor-fold>

    private GAModuleModel createGA() {
        // Builds a new analytics model for each event, with program code, program name, a fixed
        // program type and item code as dimensions plus the module display fields. It reads
        // mTvModuleItem, so setData must have run first.
        HashMapBuilder hashMapBuilder = new HashMapBuilder();
        hashMapBuilder.add(GAKey.EVENT_PRODUCT_PGMCD_103, mTvModuleItem.pgmCd)
                .add(GAKey.EVENT_PRODUCT_PGMNM_104, mTvModuleItem.pgmNm)
                .add(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "오쇼핑라이브")
                .add(GAKey.EVENT_MOCODE_ITEMCD_107, mTvModuleItem.rmItempriceInfo.itemCode);

        return new GAModuleModel().setModuleEventTagData(mHomeTabId, mTvModuleItem.dpTmplNo, mTvModuleItem.dpModuleTpCd, mTvModuleItem.dpDesc, mTvModuleItem.moduleAdminSeq, null, null, mTvModuleItem.moduleDpSeq, null)
                .addDimensions(hashMapBuilder);
    }
}
