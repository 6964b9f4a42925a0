/*
 * Fills a data-bound product layout from a ProductBackgroundModel: a background color or image,
 * one main product and, when the content list holds two or more entries, a second product in a
 * side area. setData is the entry point. It stores the home tab id and click codes in fields that
 * the image click listeners read later, sets the background, and then sends each product through
 * an image setter and a price router. The router picks a counsel/rental, cell-phone or regular
 * price path. The first and second products use parallel methods that toggle separate, fixed sets
 * of bound views. Benefit flags fill the discount slot whenever no discount rate is shown.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel.Background;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel.ContentsApiTuple;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel.ModuleApiTuple;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductBackgroundCBinding;

/**
 * 공통모듈 - 상품모듈 배경필드 모듈 - Type C
 */
public class ProductBackgroundModuleC extends BaseModule {

    /**
     * Tag passed to the log call when setting up the first product's prices throws.
     */
    private static final String TAG = "ProductBackgroundModuleC";
    private static final int IMAGE_SIZE = 550;

    /**
     * Bound once from the constructor through initView; every setter below dereferences it, so it
     * must exist before setData runs.
     */
    private ProductBackgroundCBinding mBinding;
    /**
     * The click codes are read inside the click listeners at click time, not when a listener is
     * created, so they hold whatever the latest setData stored. A single-product setData leaves
     * mSecondClickCode at its earlier value.
     */
    private String mFirstClickCode;
    private String mSecondClickCode;
    private String mHometabClickCode;

    /**
     * Overwritten only when the incoming model carries a non-null parent, so an earlier parent
     * survives later setData calls whose model has none. When set, both click listeners send their
     * events through it.
     */
    private GAModuleModel mParentGAModuleModel;

    public ProductBackgroundModuleC(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with a null root means the layout's root LayoutParams from XML are not applied
        // here; addModule attaches the view afterwards.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_background_c, null);
        mBinding = DataBindingUtil.bind(view);

        addModule(view);
    }

    /**
     * Returns without touching any view when the model is null. moduleApiTuple must be non-null,
     * because setProductLayoutBackground reads its fields directly. An empty content list matches
     * neither product branch, so the product views keep whatever an earlier call set.
     */
    public void setData(ProductBackgroundModel originModel, String homeTabId) {

        if (originModel == null) return;

        // mHomeTabId is inherited; both click listeners pass it into the event and ecommerce
        // calls.
        mHomeTabId = homeTabId;

        setTitleModel(new TitleModel(originModel, homeTabId));
        setTopBlankModel(new TopBlankModel(originModel.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(originModel.moduleApiTuple));

        mHometabClickCode = getHometabClickCd(originModel);

        // 배경 설정
        setProductLayoutBackground(originModel.moduleApiTuple);

        // 부모 GA 세팅
        if (originModel.parentGAModuleModel != null) {
            mParentGAModuleModel = originModel.parentGAModuleModel;
        }

        // 모듈코드 표시
        if (DebugUtil.getUseModuleCd(getContext())) {
            // The module type code is written into textExtraB only while that view is still empty,
            // so repeated setData calls keep the first code shown.
            String moduleTypeClsCd = originModel.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.textExtraB) &&
                    !TextUtils.isEmpty(moduleTypeClsCd)) {
                mBinding.textExtraB.setText(moduleTypeClsCd);
                mBinding.textExtraB.setVisibility(View.VISIBLE);
            }
        }

        // 상품상세 표시 타입 설정
        if(originModel.contApiTupleList.size() == 1) {
            // 메인상품 1개 타입
            ContentsApiTuple mainProduct = originModel.contApiTupleList.get(0);
            // One-product case: the side area is hidden and the second click code is not updated.
            mFirstClickCode = mainProduct.clickCd;

            setFirstProductImage(originModel.moduleApiTuple, mainProduct);
            setFirstPriceInfo(mainProduct);
            setProductTitle(mBinding.textExtraA, mainProduct.itemName);

            mBinding.layoutSideA.setVisibility(View.GONE);
        }
        else if (originModel.contApiTupleList.size() > 1) {
            // 메인 상품 1개 + 서브 상품 1개 타입
            ContentsApiTuple mainProduct = originModel.contApiTupleList.get(0);
            // Only indexes 0 and 1 are used; any further entries in the list are ignored.
            ContentsApiTuple subProduct = originModel.contApiTupleList.get(1);

            mFirstClickCode = mainProduct.clickCd;
            mSecondClickCode = subProduct.clickCd;

            setFirstProductImage(originModel.moduleApiTuple, mainProduct);
            setFirstPriceInfo(mainProduct);
            setProductTitle(mBinding.textExtraA, mainProduct.itemName);

            // The side area is made visible again here because an earlier one-product bind may
            // have set it to GONE.
            mBinding.layoutSideA.setVisibility(View.VISIBLE);

            setSecondProductImage(originModel.moduleApiTuple, subProduct);
            setSecondPriceInfo(subProduct);
            setProductTitle(mBinding.textSideC, subProduct.itemName);
        }

    }

    /**
     * Prefers the module-level code and falls back to the first content entry's code only when the
     * module tuple is null or its code is empty. Returns "" for a null model or an empty list. If
     * the module code is empty and the first entry's code is null, it returns null.
     */
    private String getHometabClickCd(ProductBackgroundModel originModel) {
        String homeTabClickCd = "";

        if(originModel == null) return homeTabClickCd ;

        if (originModel.moduleApiTuple != null && !TextUtils.isEmpty(originModel.moduleApiTuple.homeTabClickCd)) {
            homeTabClickCd = originModel.moduleApiTuple.homeTabClickCd;
        } else {
            if (!CommonUtil.isNullOrZeroSizeForList(originModel.contApiTupleList)) {
                homeTabClickCd = originModel.contApiTupleList.get(0).homeTabClickCd;
            }
        }

        return homeTabClickCd;

    }

    /**
     * The flag text is cleared first so the emptiness check reflects only what this BenefitManager
     * call writes; a flag left over from an earlier bind would otherwise keep both views visible.
     * After setBenefit, empty text hides the background as INVISIBLE, which keeps its space, and
     * removes the flag view as GONE. Non-empty text shows both views. Callers that set the
     * background's visibility beforehand are overridden by this decision.
     */
    private void setFlag(ViewGroup backgroundView, TextView flagView, ContentsApiTuple contentsApiTuple) {
        flagView.setText("");

        BenefitManager benefitManager = new BenefitManager.Builder()
                .firstFlagView(flagView)
                .coupon(contentsApiTuple.coupon)
                .spCoupon(contentsApiTuple.spCoupon)
                .isFastDelivery(contentsApiTuple.isFastDelivery)
                .isFreeDelivery(contentsApiTuple.isFreeDelivery)
                .lumpsumPromotion(contentsApiTuple.lumpsumPromotion)
                .mileagePrice(contentsApiTuple.mileagePrice)
                .etvAddMileage(contentsApiTuple.etvAddMileage)
                .cjOnePointPrice(contentsApiTuple.cjOnePointPrice)
                .build();

        benefitManager.setBenefit(getContext());

        if (CommonUtil.isTextViewEmpty(flagView)) {
            backgroundView.setVisibility(View.INVISIBLE);
            flagView.setVisibility(View.GONE);
        } else {
            backgroundView.setVisibility(View.VISIBLE);
            flagView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty name removes the view with GONE rather than showing a blank line.
     */
    private void setProductTitle(TextView textView, String itemName) {
        if (!TextUtils.isEmpty(itemName)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(itemName);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * background 처리
     */
    private void setProductLayoutBackground(final ModuleApiTuple linkGroupTupleModel) {

        // Codes are compared case-insensitively. "BC" with a color string sets a parsed color and
        // passes Color.WHITE as the second argument. "BI" with an image URL loads an image once
        // the view has been measured. Anything else, including a null type, a missing color or a
        // missing URL, falls back to white.
        Background bgTpClsCd = linkGroupTupleModel.bgTpClsCd;

        if (bgTpClsCd == null) {
            mBinding.layoutExtraB.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        if ("BC".equalsIgnoreCase(bgTpClsCd.code) && !TextUtils.isEmpty(linkGroupTupleModel.bgColorCd)) {
            mBinding.layoutExtraB.setBackgroundColor(ConvertUtil.stringToColor(linkGroupTupleModel.bgColorCd, Color.WHITE));

        } else if ("BI".equalsIgnoreCase(linkGroupTupleModel.bgTpClsCd.code) && !TextUtils.isEmpty(linkGroupTupleModel.bgImgFileUrl)) {

            // The image load waits for a global layout pass so getWidth and getHeight return the
            // measured size instead of 0 before layout.
            mBinding.layoutExtraB.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so later layout passes, including any
                    // caused by the loaded image, do not load the image again.
                    mBinding.layoutExtraB.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The URL goes through appendHttp before it is handed to the loader, sized to
                    // the view's current width and height.
                    String imageUrl = CommonUtil.appendHttp(linkGroupTupleModel.bgImgFileUrl);
                    ImageLoader.loadImageToViewTargetBottomCrop(
                            mBinding.layoutExtraB,
                            imageUrl,
                            mBinding.layoutExtraB.getWidth(),
                            mBinding.layoutExtraB.getHeight());
                }
            });
        } else {
            mBinding.layoutExtraB.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    /**
     * 첫번째 상품 이미지를 셋팅한다.
     */
    private void setFirstProductImage(final ModuleApiTuple moduleApiTuple, final ContentsApiTuple contentsApiTuple) {
        // Falls back to "" when the item type is null; the lambda captures this value for the
        // link-type field of the event.
        String linkTypeCode = contentsApiTuple.itemTypeCd != null ? contentsApiTuple.itemTypeCd.getCode() : "";
        CommonItemImageInfo info = new CommonItemImageInfo();
        info.setHarmGrade(contentsApiTuple.harmGrade);
        info.setItemLinkUrl(contentsApiTuple.contLinkUrl);
        info.setItemImageUrl(contentsApiTuple.itemImgUrl);

        // TYPE03 is the main-image style; the second product uses TYPE04 on itemImageSecondary.
        mBinding.itemImage.setData(info, contentsApiTuple.tagFlagInfo, CommonItemImage.Type.TYPE03);
        mBinding.itemImage.setImageClickListener(v -> {
            GAUtil gaUtil = new GAUtil();
            GAModuleModel gaModuleModel = new GAModuleModel();
            // The field is copied to a local when the click happens. With a parent model, the
            // event is built on the parent, and the parent's depth name becomes the event's first
            // argument. Without one, a fresh GAModuleModel is created per click and a fixed label
            // is used instead. Both branches send the event tag with mFirstClickCode and then the
            // ecommerce data.
            GAModuleModel parentGAModuleModel = mParentGAModuleModel;
            if (parentGAModuleModel != null) {
                parentGAModuleModel.setModuleEventTagData(moduleApiTuple, mHomeTabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null)
                        .setGALinkTpNItemInfo(linkTypeCode, contentsApiTuple.contVal, contentsApiTuple.itemName)
                        .sendModuleEventTag(parentGAModuleModel.getMDepthName7(), null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mFirstClickCode)
                        .sendModuleEcommerce(mHomeTabId, contentsApiTuple.contVal, contentsApiTuple.itemName, contentsApiTuple.itemChnCd, contentsApiTuple.itemTypeCode);
            } else {
                gaModuleModel.setModuleEventTagData(moduleApiTuple, mHomeTabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null)
                        .setGALinkTpNItemInfo(linkTypeCode, contentsApiTuple.contVal, contentsApiTuple.itemName)
                        .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mFirstClickCode)
                        .sendModuleEcommerce(mHomeTabId, contentsApiTuple.contVal, contentsApiTuple.itemName, contentsApiTuple.itemChnCd, contentsApiTuple.itemTypeCode);
            }
        });
    }


    /**
     * Counsel items show either a rental price or a counsel label. Cell-phone item types go to
     * their own path. All other items get the regular price. Any exception during routing is
     * logged, and the regular price path is used as a fallback.
     */
    private void setFirstPriceInfo(final ContentsApiTuple contentsApiTuple) {
        if (contentsApiTuple == null) return;

        try {
            if (CommonUtil.isCounselItem(
                    getContext(),
                    contentsApiTuple.isCounselItem,
                    contentsApiTuple.contact2ndYn,
                    contentsApiTuple.itemTypeCode)) {

                if(CommonUtil.isRentalItemTypeCode(getContext(), contentsApiTuple.itemTypeCode) &&
                        !CommonUtil.isPriceEmpty(contentsApiTuple.hpSalePrice)) {
                    // Setting onlyUnitYn to false on the shared model changes the unit that
                    // setPriceUnit later picks for this item. The same object is mutated, so any
                    // later reader sees the change too.
                    contentsApiTuple.onlyUnitYn = false;

                    mBinding.textLabelA.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.textLabelA.setVisibility(View.VISIBLE);
                    setFirstRentalPrice(contentsApiTuple);
                }
                else {
                    mBinding.textLabelA.setVisibility(View.VISIBLE);
                    mBinding.textLabelA.setText(getContext().getResources().getString(R.string.product_counsel));
                    // A counsel item without a rental price hides the price rows and shows only
                    // the counsel label.
                    hideFirstPriceLayout();
                }
                // Runs for both counsel outcomes, so it has the final say on layoutTop even after
                // setFirstRentalPrice has hidden it.
                setFlag(mBinding.layoutTop, mBinding.textDiscount, contentsApiTuple);
            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), contentsApiTuple.itemTypeCode)) {
                // The cell-phone path calls setFlag itself at its end.
                setFirstCellPhonePrice(contentsApiTuple);

            } else {
                mBinding.textLabelA.setVisibility(View.GONE);
                setFirstPrice(contentsApiTuple);

            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.textLabelA.setVisibility(View.GONE);
            setFirstPrice(contentsApiTuple);

        }

    }

    /**
     * 렌탈 판매가 가격 세팅
     */
    private void setFirstRentalPrice(ContentsApiTuple contentsApiTuple) {
        // Shows hpSalePrice as the main price with the rental label and unit. The discount rows
        // are hidden as INVISIBLE so their space is kept.
        String customerPrice = contentsApiTuple.hpSalePrice;

        if (!CommonUtil.isEmpty(customerPrice)) {
            mBinding.textLabelA.setVisibility(View.VISIBLE);
            mBinding.layoutMiddle.setVisibility(View.VISIBLE);
            mBinding.textTitle.setText(ConvertUtil.getCommaString(customerPrice));
        } else {
            mBinding.textLabelA.setVisibility(View.GONE);
            mBinding.layoutMiddle.setVisibility(View.INVISIBLE);
        }
        mBinding.layoutExtraA.setVisibility(View.INVISIBLE);
        mBinding.layoutTop.setVisibility(View.INVISIBLE);

        setPriceUnit(mBinding.textSubtitle, contentsApiTuple);
    }

    /**
     * 첫번째 가격 영역을 세팅한다.
     */
    private void setFirstPrice(ContentsApiTuple contentsApiTuple) {
        // sortPrice takes market, sale and customer prices. getSalePrice, given the discount rate,
        // supplies the struck-through price, and getCustomerPrice supplies the main price. A value
        // of 0 or less on either side skips its block.
        if (contentsApiTuple == null) return;

        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(contentsApiTuple.marketPrice, contentsApiTuple.salePrice, contentsApiTuple.customerPrice);

        int discountPrice = priceManager.getSalePrice(contentsApiTuple.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        // With a positive value, the rate text is shown and the flag slot is made INVISIBLE.
        // Otherwise the rate is removed and setFlag decides what the top area shows.
        if (discountPrice > 0) {
            mBinding.layoutExtraA.setVisibility(View.VISIBLE);
            mBinding.layoutTop.setVisibility(View.VISIBLE);
            mBinding.textPrice.setVisibility(View.VISIBLE);

            String discountPriceStr = String.valueOf(discountPrice);
            String subPriceUnit = "";

            if (contentsApiTuple.itemTypeCd != null) {
                subPriceUnit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.itemTypeCd.getCode(), contentsApiTuple.onlyUnitYn);
            } else {
                subPriceUnit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.onlyUnitYn);
            }

            mBinding.textLabelB.setText(ConvertUtil.getCommaString(discountPriceStr) + subPriceUnit);
            // The strike-through bit is ORed into the existing paint flags so the other flags are
            // kept.
            mBinding.textLabelB.setPaintFlags(mBinding.textLabelB.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // The discount rate is concatenated as-is before the flag_discount string, so a rate
            // of 10 displays as "10" followed by that string.
            mBinding.textPrice.setText(contentsApiTuple.discountRate + getContext().getResources().getString(R.string.flag_discount));
            mBinding.textDiscount.setVisibility(View.INVISIBLE);

        } else {
            mBinding.layoutExtraA.setVisibility(View.INVISIBLE);
            mBinding.textPrice.setVisibility(View.GONE);
            mBinding.layoutTop.setVisibility(View.GONE);
            // This runs after layoutTop is set to GONE, so layoutTop ends up VISIBLE or INVISIBLE
            // depending on whether a benefit flag was written.
            setFlag(mBinding.layoutTop, mBinding.textDiscount, contentsApiTuple);

        }

        // When the customer price is 0 or less, layoutMiddle, textTitle and the unit keep whatever
        // an earlier bind left in them.
        if (customerPrice > 0) {
            mBinding.layoutMiddle.setVisibility(View.VISIBLE);

            // For example, 12000 becomes "12000" here, and getCommaString then formats it.
            String customerPriceStr = String.valueOf(customerPrice);
            mBinding.textTitle.setText(ConvertUtil.getCommaString(customerPriceStr));
            setPriceUnit(mBinding.textSubtitle, contentsApiTuple);
        }
    }

    /**
     * 상품 가격 영역 중 Subtitle에 붙는 단위를 설정해준다.
     */
    private void setPriceUnit(TextView priceUnitTextView, ContentsApiTuple contentsApiTuple) {
        // Uses the type-specific unit lookup when an item type exists and otherwise the generic
        // one. In both cases onlyUnitYn is passed, and the view is made visible even if the unit
        // comes back empty.
        String priceUnit = "";

        if (contentsApiTuple.itemTypeCd != null) {
            priceUnit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.itemTypeCd.getCode(), contentsApiTuple.onlyUnitYn);

        } else {
            priceUnit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.onlyUnitYn);

        }

        priceUnitTextView.setVisibility(View.VISIBLE);
        priceUnitTextView.setText(priceUnit);
    }

    /**
     * INVISIBLE keeps the main price row's space; the discount row is removed with GONE.
     */
    private void hideFirstPriceLayout() {
        mBinding.layoutMiddle.setVisibility(View.INVISIBLE);
        mBinding.layoutExtraA.setVisibility(View.GONE);
    }

    /**
     * When both the customer price and hpSalePrice are empty, the whole bottom area is removed. A
     * customer price takes the regular path. Only hpSalePrice alone shows it with the phone label
     * and clears onlyUnitYn. The customer price is tested with isPriceEmpty and hpSalePrice with
     * isEmpty.
     */
    private void setFirstCellPhonePrice(ContentsApiTuple contentsApiTuple) {
        String customerPrice = contentsApiTuple.customerPrice;
        String customerPriceHp = contentsApiTuple.hpSalePrice;

        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(customerPriceHp)) {
            mBinding.layoutBottom.setVisibility(View.GONE);
        } else {
            mBinding.layoutBottom.setVisibility(View.VISIBLE);

            if (!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.textLabelA.setVisibility(View.GONE);
                setFirstPrice(contentsApiTuple);

            } else if (!CommonUtil.isEmpty(customerPriceHp)) {
                contentsApiTuple.onlyUnitYn = false;

                // The discount row and rate are hidden because the phone price has no discount to
                // show.
                mBinding.layoutExtraA.setVisibility(View.GONE);
                mBinding.textPrice.setVisibility(View.GONE);
                mBinding.textLabelA.setVisibility(View.VISIBLE);
                mBinding.textLabelA.setText(getContext().getResources().getString(R.string.product_phone));
                mBinding.textTitle.setText(ConvertUtil.getCommaString(customerPriceHp));

                setPriceUnit(mBinding.textSubtitle, contentsApiTuple);
            }
        }

        // Runs last, after setFirstPrice may have made textDiscount INVISIBLE, so its flag check
        // decides the final visibility of textDiscount and layoutTop.
        setFlag(mBinding.layoutTop, mBinding.textDiscount, contentsApiTuple);
    }

    /**
     * Mirrors setFirstProductImage on the secondary image view with the TYPE04 style. The click
     * listener sends mSecondClickCode as the click code.
     */
    private void setSecondProductImage(final ModuleApiTuple moduleApiTuple, final ContentsApiTuple contentsApiTuple) {
        String linkTypeCode = contentsApiTuple.itemTypeCd != null ? contentsApiTuple.itemTypeCd.getCode() : "";

        CommonItemImageInfo info = new CommonItemImageInfo();
        info.setHarmGrade(contentsApiTuple.harmGrade);
        info.setItemLinkUrl(contentsApiTuple.contLinkUrl);
        info.setItemImageUrl(contentsApiTuple.itemImgUrl);

        mBinding.itemImageSecondary.setData(info, contentsApiTuple.tagFlagInfo, CommonItemImage.Type.TYPE04);
        mBinding.itemImageSecondary.setImageClickListener(v -> {
            GAUtil gaUtil = new GAUtil();
            GAModuleModel gaModuleModel = new GAModuleModel();
            GAModuleModel parentGAModuleModel = mParentGAModuleModel;
            if (parentGAModuleModel != null) {
                parentGAModuleModel.setModuleEventTagData(moduleApiTuple, mHomeTabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null)
                        .setGALinkTpNItemInfo(linkTypeCode, contentsApiTuple.contVal, contentsApiTuple.itemName)
                        .sendModuleEventTag(parentGAModuleModel.getMDepthName7(), null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mSecondClickCode)
                        .sendModuleEcommerce(mHomeTabId, contentsApiTuple.contVal, contentsApiTuple.itemName, contentsApiTuple.itemChnCd, contentsApiTuple.itemTypeCode);
            } else {
                gaModuleModel.setModuleEventTagData(moduleApiTuple, mHomeTabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null)
                        .setGALinkTpNItemInfo(linkTypeCode, contentsApiTuple.contVal, contentsApiTuple.itemName)
                        .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mSecondClickCode)
                        .sendModuleEcommerce(mHomeTabId, contentsApiTuple.contVal, contentsApiTuple.itemName, contentsApiTuple.itemChnCd, contentsApiTuple.itemTypeCode);
            }
        });


    }

    /**
     * 두번째 가격 영역을 세팅한다.
     */
    private void setSecondPriceInfo(final ContentsApiTuple contentsApiTuple) {
        // Same routing as setFirstPriceInfo over the side views: textSideA is the label, and
        // layoutExtraC/textExtraF hold the flag. There is no try/catch here, so an exception from
        // the helpers propagates to setData.
        if (contentsApiTuple == null) return;

        if (CommonUtil.isCounselItem(
                getContext(),
                contentsApiTuple.isCounselItem,
                contentsApiTuple.contact2ndYn,
                contentsApiTuple.itemTypeCode)) {

            if(CommonUtil.isRentalItemTypeCode(getContext(), contentsApiTuple.itemTypeCode) &&
                    !CommonUtil.isPriceEmpty(contentsApiTuple.hpSalePrice)) {
                // Clearing onlyUnitYn on the shared model switches the unit that setPriceUnit
                // returns for this rental price.
                contentsApiTuple.onlyUnitYn = false;

                mBinding.textSideA.setText(getContext().getResources().getString(R.string.product_rental));
                mBinding.textSideA.setVisibility(View.VISIBLE);
                setSecondRentalPrice(contentsApiTuple);
            }
            else {
                mBinding.textSideA.setVisibility(View.VISIBLE);
                mBinding.textSideA.setText(getContext().getResources().getString(R.string.product_counsel));
                hideSecondPriceLayout();
            }
            // Applied after either counsel outcome, so it overrides the layoutExtraC visibility
            // set in setSecondRentalPrice.
            setFlag(mBinding.layoutExtraC, mBinding.textExtraF, contentsApiTuple);

        } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), contentsApiTuple.itemTypeCode)) {
            setSecondCellPhonePrice(contentsApiTuple);

        } else {
            mBinding.textSideA.setVisibility(View.GONE);
            setSecondPrice(contentsApiTuple);

        }
    }

    /**
     * 렌탈 판매가 가격 세팅
     */
    private void setSecondRentalPrice(ContentsApiTuple contentsApiTuple) {
        // Side-area rental price: hpSalePrice goes into textExtraC with its unit in textExtraD,
        // and the discount rows stay INVISIBLE so their space is kept.
        String customerPrice = contentsApiTuple.hpSalePrice;

        if (!CommonUtil.isEmpty(customerPrice)) {
            mBinding.textSideA.setVisibility(View.VISIBLE);
            mBinding.layoutExtraD.setVisibility(View.VISIBLE);
            mBinding.textExtraC.setText(ConvertUtil.getCommaString(customerPrice));
        } else {
            mBinding.textSideA.setVisibility(View.GONE);
            mBinding.layoutExtraD.setVisibility(View.INVISIBLE);
        }
        mBinding.layoutSideC.setVisibility(View.INVISIBLE);
        mBinding.layoutExtraC.setVisibility(View.INVISIBLE);

        setPriceUnit(mBinding.textExtraD, contentsApiTuple);
    }

    /**
     * Keeps the side price row's space and removes the side discount row.
     */
    private void hideSecondPriceLayout() {
        mBinding.layoutExtraD.setVisibility(View.INVISIBLE);
        mBinding.layoutSideC.setVisibility(View.GONE);
    }

    /**
     * Same three cases as setFirstCellPhonePrice, applied to layoutSideB and the side price views.
     * The final setFlag overrides any flag visibility that setSecondPrice set.
     */
    private void setSecondCellPhonePrice(ContentsApiTuple contentsApiTuple) {
        String customerPrice = contentsApiTuple.customerPrice;
        String customerPriceHp = contentsApiTuple.hpSalePrice;

        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(customerPriceHp)) {
            mBinding.layoutSideB.setVisibility(View.GONE);
        } else {
            mBinding.layoutSideB.setVisibility(View.VISIBLE);

            if (!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.textSideA.setVisibility(View.GONE);
                setSecondPrice(contentsApiTuple);
            } else if (!CommonUtil.isEmpty(customerPriceHp)) {
                contentsApiTuple.onlyUnitYn = false;

                mBinding.layoutSideC.setVisibility(View.GONE);
                mBinding.textExtraE.setVisibility(View.GONE);
                mBinding.textSideA.setVisibility(View.VISIBLE);
                mBinding.textSideA.setText(getContext().getResources().getString(R.string.product_phone));
                mBinding.textExtraC.setText(ConvertUtil.getCommaString(customerPriceHp));

                setPriceUnit(mBinding.textExtraD, contentsApiTuple);

            }
        }

        setFlag(mBinding.layoutExtraC, mBinding.textExtraF, contentsApiTuple);
    }

    /**
     * 두번째 가격 영역을 세팅한다.
     */
    private void setSecondPrice(ContentsApiTuple contentsApiTuple) {
        // Mirrors setFirstPrice: textSideB takes the struck-through price with its unit,
        // textExtraE takes the rate plus flag_discount, and textExtraC/textExtraD take the
        // customer price and unit.
        if (contentsApiTuple == null) return;

        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(contentsApiTuple.marketPrice, contentsApiTuple.salePrice, contentsApiTuple.customerPrice);

        int discountPrice = priceManager.getSalePrice(contentsApiTuple.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        if (discountPrice > 0) {
            mBinding.layoutSideC.setVisibility(View.VISIBLE);
            mBinding.layoutExtraC.setVisibility(View.VISIBLE);
            mBinding.textExtraE.setVisibility(View.VISIBLE);

            String discountPriceStr = String.valueOf(discountPrice);
            String subPriceUnit = "";

            if (contentsApiTuple.itemTypeCd != null) {
                subPriceUnit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.itemTypeCd.getCode(), contentsApiTuple.onlyUnitYn);
            } else {
                subPriceUnit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.onlyUnitYn);
            }

            mBinding.textSideB.setText(ConvertUtil.getCommaString(discountPriceStr) + subPriceUnit);
            mBinding.textSideB.setPaintFlags(mBinding.textSideB.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            mBinding.textExtraE.setText(contentsApiTuple.discountRate + getContext().getResources().getString(R.string.flag_discount));
            mBinding.textExtraF.setVisibility(View.INVISIBLE);
        } else {
            mBinding.layoutSideC.setVisibility(View.INVISIBLE);
            mBinding.textExtraE.setVisibility(View.GONE);
            mBinding.layoutExtraC.setVisibility(View.GONE);
            // Runs after layoutExtraC is set to GONE, so layoutExtraC ends up VISIBLE or INVISIBLE
            // depending on the benefit flag text.
            setFlag(mBinding.layoutExtraC, mBinding.textExtraF, contentsApiTuple);

        }

        // A customer price of 0 or less leaves the side price row as an earlier bind left it.
        if (customerPrice > 0) {
            String customerPriceStr = String.valueOf(customerPrice);

            mBinding.layoutExtraD.setVisibility(View.VISIBLE);
            mBinding.textExtraC.setText(ConvertUtil.getCommaString(customerPriceStr));

            setPriceUnit(mBinding.textExtraD, contentsApiTuple);
        }
    }

}
