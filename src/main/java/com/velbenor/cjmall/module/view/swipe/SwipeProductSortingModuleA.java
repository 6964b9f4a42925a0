/*
 * Binds one product card of a swipeable sorting list to a SubContentsApiTuple. setData is the
 * entry point. It stores the home tab id and click codes in fields that the image click handler
 * and the paging request read later. It then fills the image, the left tag, the two right-bottom
 * flags, the price block, the title and the bottom margin, in that order. The price block branches
 * on counsel, rental and cell-phone item types before falling back to setPrice, which draws its
 * sale price struck through. When the tuple is the last loaded item and more data exists, the next
 * page is requested and the margin is updated from the callback.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.TagFlagManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.manager.SortingModulePagingManager;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelA;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ModuleSwipeProductSortingABinding;

public class SwipeProductSortingModuleA extends BaseModule {

    private static final String TAG = SwipeProductSortingModuleA.class.getSimpleName();

    /**
     * Upper bound for the shown order count; for example orderQty "1500000" is above it, so
     * "999999" is passed to getCommaString instead.
     */
    private static final int MAX_ORDER_COUNT = 999999;

    private ModuleSwipeProductSortingABinding mBinding;

    /**
     * Both click codes are copied from the tuple in setData before setProductImage runs. They are
     * read again when the image is clicked, so a later setData on the same view changes what that
     * click sends.
     */
    private String mHometabClickCode;
    private String mClickCode;

    /**
     * Reset to null on every setProductFirstFlag call and read by setProductSecondFlag, so the
     * first-flag call must come first.
     */
    private String mFirstFlagCode;

    public SwipeProductSortingModuleA(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root gets no layout params from a parent here;
        // addModule attaches it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_product_sorting_a, null);
        // All later view access goes through this generated binding.
        mBinding = DataBindingUtil.bind(rootView);

        addModule(rootView);
    }

    /**
     * 핸드폰 가격 설정
     */
    private void setCellPhonePrice(SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        // Two price fields decide the layout: customerPrice selects the installment path and
        // hpSalePrice the lump-sum path.
        String customerPrice = subContentsApiTuple.customerPrice;
        String hpSalePrice = subContentsApiTuple.hpSalePrice;

        // With both prices empty only m is hidden; the order count views are left as they were.
        if(CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isPriceEmpty(hpSalePrice)) {
            mBinding.m.setVisibility(View.GONE);
        } else {
            mBinding.m.setVisibility(View.VISIBLE);
            // customerPrice wins when both are present, so hpSalePrice is then ignored.
            if(!CommonUtil.isPriceEmpty(customerPrice)) {
                // 분납
                mBinding.n.setVisibility(View.GONE);
                // setPrice ends with setOrderCount(..., false), so this branch shows the
                // order_count label, not counsel_count.
                setPrice(subContentsApiTuple);
            } else if(!CommonUtil.isPriceEmpty(hpSalePrice)) {
                // 일시납
                subContentsApiTuple.onlyUnitYn = false;
                // The lump-sum path shows only hpSalePrice, so the struck-through sale price views
                // are hidden.
                mBinding.u.setVisibility(View.GONE);
                mBinding.s.setVisibility(View.GONE);
                mBinding.n.setVisibility(View.VISIBLE);
                mBinding.n.setText(getContext().getResources().getString(R.string.product_phone));
                mBinding.b.setVisibility(View.VISIBLE);
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));
                // Integer.valueOf inside setPriceTextSize throws on a non-integer hpSalePrice;
                // setPriceInfo catches it and falls back to setPrice.
                setPriceTextSize(mBinding.a, hpSalePrice);
                setPriceUnit(mBinding.c, subContentsApiTuple);
                // true selects the counsel_count label.
                setOrderCount(subContentsApiTuple.orderQty, true);
            }
        }
    }

    /**
     * 모듈 마진 설정
     */
    private void setMargin(boolean lastItem) {
        // d is shown under every item except the last one.
        if(lastItem) {
            mBinding.d.setVisibility(View.GONE);
        } else {
            mBinding.d.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 판매수량 세팅
     */
    private void setOrderCount(String orderQty, boolean cellPhone) {
        // Empty, "0" or non-numeric quantities hide both count views.
        if(TextUtils.isEmpty(orderQty) || "0".equals(orderQty) || !ConvertUtil.isNumber(orderQty)) {
            mBinding.k.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.GONE);
        } else {
            mBinding.k.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.VISIBLE);

            // The label depends only on the flag: counsel_count for phone and rental paths,
            // order_count otherwise.
            if(cellPhone) {
                mBinding.l.setText(getContext().getResources().getString(R.string.counsel_count));
            } else {
                mBinding.l.setText(getContext().getResources().getString(R.string.order_count));
            }

            // Values above the cap are replaced, not formatted; "1000000" shows the cap and "1234"
            // is passed through.
            if(Integer.valueOf(orderQty) > MAX_ORDER_COUNT) {
                mBinding.k.setText(ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT)));
            } else {
                mBinding.k.setText(ConvertUtil.getCommaString(orderQty));
            }
        }

    }

    /**
     * 가격 세팅
     */
    private void setPrice(SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        // A null tuple returns without touching any view.
        if (subContentsApiTuple == null) {
            return;
        }

        String salePriceText = null;
        String customerPriceText = null;
        String priceUnit = null;

        PriceManager priceManager = new PriceManager();
        // PriceManager is built fresh for each call. The two getters below read the values that
        // sortPrice derived from market, sale and customer price.
        priceManager.sortPrice(
                subContentsApiTuple.marketPrice,
                subContentsApiTuple.salePrice,
                subContentsApiTuple.customerPrice);

        // Only positive results are shown; zero or less hides the matching views.
        int salePrice = priceManager.getSalePrice(subContentsApiTuple.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        if (salePrice > 0) {
            mBinding.u.setVisibility(View.VISIBLE);
            mBinding.s.setVisibility(View.VISIBLE);

            salePriceText = String.valueOf(salePrice);

            // A known item type code selects a type-specific unit; otherwise only onlyUnitYn
            // decides it.
            if(null != subContentsApiTuple.itemTypeCd) {
                priceUnit = CommonUtil.getPriceUnit(getContext(), subContentsApiTuple.itemTypeCd.code, subContentsApiTuple.onlyUnitYn);
            } else {
                priceUnit = CommonUtil.getPriceUnit(getContext(), subContentsApiTuple.onlyUnitYn);
            }

            salePriceText = ConvertUtil.getCommaString(salePriceText);
            // Here the unit is appended to the sale text itself, whereas the customer price puts
            // its unit in the separate view c.
            salePriceText += priceUnit;

            mBinding.u.setText(salePriceText);
            // OR-ing keeps the existing paint flags and adds strike-through.
            mBinding.u.setPaintFlags(mBinding.u.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The discount rate is shown as the raw string from the tuple.
            mBinding.r.setText(subContentsApiTuple.discountRate);
        } else {
            mBinding.u.setVisibility(View.GONE);
            mBinding.s.setVisibility(View.GONE);
        }

        // A non-positive customer price hides both a and b.
        if(customerPrice > 0) {
            customerPriceText = String.valueOf(customerPrice);


            mBinding.b.setVisibility(View.VISIBLE);
            mBinding.a.setVisibility(View.VISIBLE);
            mBinding.a.setText(ConvertUtil.getCommaString(customerPriceText));

            // customerPriceText comes from String.valueOf(int), so the parse in setPriceTextSize
            // cannot fail here.
            setPriceTextSize(mBinding.a, customerPriceText);
            setPriceUnit(mBinding.c, subContentsApiTuple);
        } else {
            mBinding.b.setVisibility(View.GONE);
            mBinding.a.setVisibility(View.GONE);
        }

        // Called on both price outcomes, always with the order_count label.
        setOrderCount(subContentsApiTuple.orderQty, false);
    }

    /**
     * 가격 정보 세팅
     */
    private void setPriceInfo(SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        // A null tuple hides the whole block m and stops.
        if (subContentsApiTuple == null) {
            mBinding.m.setVisibility(View.GONE);
            return;
        }

        // Any exception from the branches below is logged, and the card is redrawn through the
        // plain setPrice path with n hidden.
        try {
            mBinding.m.setVisibility(View.VISIBLE);

            // The counsel check is tested before the cell-phone check, so a counsel cell phone
            // takes this branch.
            if(CommonUtil.isCounselItem(getContext(), subContentsApiTuple.isCounselItem, false, subContentsApiTuple.itemTypeCode)) {
                // 렌탈상품이면서 희망매장가가 있을 때
                if (CommonUtil.isRentalItemTypeCode(getContext(), subContentsApiTuple.itemTypeCode)
                        && !CommonUtil.isEmpty(subContentsApiTuple.hpSalePrice)) {
                    // onlyUnitYn is cleared before setRentalPrice so that setPriceUnit passes
                    // false to getPriceUnit.
                    subContentsApiTuple.onlyUnitYn = false;
                    mBinding.n.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.n.setVisibility(View.VISIBLE);
                    setRentalPrice(subContentsApiTuple);
                } else {
                    mBinding.n.setVisibility(View.VISIBLE);
                    mBinding.n.setText(getContext().getString(R.string.product_counsel));
                    // Counsel items show only the counsel label: the count views and, through
                    // hidePriceLayout, b and u are hidden.
                    mBinding.k.setVisibility(View.GONE);
                    mBinding.l.setVisibility(View.GONE);
                    hidePriceLayout();
                }
            } else {
                // 핸드폰이면(일시납,분납)
                if (CommonUtil.isCellPhoneItemTypeCode(getContext(), subContentsApiTuple.itemTypeCode)) {
                    // onlyUnitYn is forced false for both phone payment paths before any unit is
                    // computed.
                    subContentsApiTuple.onlyUnitYn = false;
                    setCellPhonePrice(subContentsApiTuple);
                } else {
                    // Ordinary items hide n and use the PriceManager-based price.
                    mBinding.n.setVisibility(View.GONE);
                    setPrice(subContentsApiTuple);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.n.setVisibility(View.GONE);
            setPrice(subContentsApiTuple);
        }
    }

    /**
     * 가격 글씨 사이즈 설정
     */
    private void setPriceTextSize(TextView textView, String price) {
        // The price must be a plain integer string, because a comma or an empty value throws. At
        // 10,000,000 or more font_5 is used: "12000000" gives font_5 and "9900000" gives font_10.
        if(Integer.valueOf(price) >= 10000000) {
            // getDimension returns pixels, so COMPLEX_UNIT_PX applies it without further scaling.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_10));
        }
    }

    /**
     * 가격 단위 텍스트 설정
     */
    private void setPriceUnit(TextView textView, SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        String priceUnit = null;

        // Same unit choice as in setPrice, but written to its own TextView.
        if(null != subContentsApiTuple.itemTypeCd) {
            priceUnit = CommonUtil.getPriceUnit(getContext(), subContentsApiTuple.itemTypeCd.code, subContentsApiTuple.onlyUnitYn);
        } else {
            priceUnit = CommonUtil.getPriceUnit(getContext(), subContentsApiTuple.onlyUnitYn);
        }

        textView.setText(priceUnit);
    }

    /**
     * 타이틀태그 설정
     */
    private void setProductFirstFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightTagFlagTupleList) {
        // Cleared first so a code from an earlier bind of this reused view cannot survive.
        mFirstFlagCode = null;

        // 태그 코드 리스트가 없을 경우 리턴
        if(null == rightTagFlagTupleList || rightTagFlagTupleList.size() == 0) {
            // Returns before TagFlagManager runs, leaving mFirstFlagCode null for
            // setProductSecondFlag.
            mBinding.e.setVisibility(View.GONE);
            return;
        }

        // 제일 첫번째 태그플래그 코드
        if(null != rightTagFlagTupleList.get(0)
                && null != rightTagFlagTupleList.get(0).tagFlagClsCd) {
            // Only the first element is inspected; later entries never set the code.
            mFirstFlagCode = rightTagFlagTupleList.get(0).tagFlagClsCd.code;
        }

        // 첫번째 태그플래그 코드가 없을 경우 영역 숨김
        if(TextUtils.isEmpty(mFirstFlagCode)) {
            mBinding.e.setVisibility(View.GONE);
        } else {
            mBinding.e.setVisibility(View.VISIBLE);
        }

        // The manager gets the whole list even when e was just hidden for a missing first code.
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        tagFlagManager.setProductRightFirstFlag(
                mBinding.e,
                mBinding.f,
                mBinding.g,
                rightTagFlagTupleList);
    }

    /**
     * 상품 이미지 설정
     */
    private void setProductImage(SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        if (subContentsApiTuple == null) {
            return;
        }

        // homeTabClickCd is joined to the link through appendRpic.
        String linkUrl = getLinkUrl(subContentsApiTuple.contLinkUrl, subContentsApiTuple.homeTabClickCd);

        String imgUrl = subContentsApiTuple.itemImgUrl;
        String harmGrade = subContentsApiTuple.harmGrade;

        // Module type for the adult check; the same "DM0011A" family is used for the paging call.
        final String moduleType = "DM0011A";
        // GA title: "탭|" plus the header's contVal, or "탭|전체" when there is no header.
        final String moduleTitle = subContentsApiTuple.headerTuple != null
                ? String.format("%s|%s", "탭", subContentsApiTuple.headerTuple.contVal)
                : "탭|전체";
        // Final copy so the click lambda can capture the tuple.
        final SwipeProductSortingModelA.SubContentsApiTuple model = subContentsApiTuple;

        // The builder gets the image view o, the row view p and the click listener, and
        // certificate runs it against this context.
        new AdultAuthentication.Builder()
                .harmGrade(harmGrade)
                .moduleType(moduleType)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(imgUrl)
                .linkUrl(linkUrl)
                .hometabClickCode(mHometabClickCode)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(mClickCode)
                .imageView(mBinding.o)
                .rowView(mBinding.p)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener(() -> {
                    // dpSeq prefers contDpSeq and falls back to keywordDpSeq; with no header,
                    // dpSeq and groupSeq stay null.
                    final SwipeProductSortingModelA.ContentsApiTuple headerTuple = model.headerTuple;
                    String dpSeq = headerTuple != null ? headerTuple.contDpSeq : null;
                    if (dpSeq == null && headerTuple != null) {
                        dpSeq = headerTuple.keywordDpSeq;
                    }
                    String groupSeq = headerTuple != null ? headerTuple.dpSeq : null;
                    // groupCode is "" rather than null when the tuple has no item type code.
                    String groupCode = "";
                    if (model.itemTypeCd != null) {
                        groupCode = model.itemTypeCd.code;
                    }
                    String productSeq = model.contVal;
                    String itemNo = model.itemName;
                    String channel = model.itemChnCd;
                    String prodTypeCode = model.itemTypeCode;
                    GAModuleModel gaModuleModel = new GAModuleModel();
                    // mHomeTabId and mClickCode are read when the click happens, not when the card
                    // was bound. The event tag is sent before the ecommerce hit.
                    gaModuleModel.setModuleEventTagData(model.moduleTuple, mHomeTabId, dpSeq, groupSeq, gaModuleModel.convertSeqFormat(model.dpSeq))
                            .setGALinkTpNItemInfo(groupCode, productSeq, itemNo)
                            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(model.contDpSeq))
                            .sendModuleEventTag(moduleTitle, "상품", "페이지이동", "click", mClickCode)
                            .sendModuleEcommerce(mHomeTabId, productSeq, itemNo, channel, prodTypeCode);
                })
                .build()
                .certificate(getContext());

        // The cast requires o's parent to be a RelativeLayout. The image is then stretched to the
        // full device width.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mBinding.o.getLayoutParams();
        params.width = CommonSharedPreference.getDeviceWidth(getContext());
        mBinding.o.setLayoutParams(params);
    }

    /**
     * 타이틀태그 설정
     */
    private void setProductSecondFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightTagFlagTupleList) {
        // The view e is only ever shown here, never hidden, so the first-flag result stands when
        // the code is empty.
        if(!TextUtils.isEmpty(mFirstFlagCode)){
            mBinding.e.setVisibility(View.VISIBLE);
        }

        // mFirstFlagCode is passed so the second flag can be drawn with knowledge of the first.
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        tagFlagManager.setProductRightSecondFlag(
                mBinding.v,
                mBinding.w,
                mBinding.x,
                rightTagFlagTupleList,
                mFirstFlagCode);
    }

    /**
     * 태그 설정
     */
    private void setProductTag(ArrayList<TagFlagModel.LeftTagFlagTuple> leftTagFlagTupleList) {
        TagFlagManager tagFlagManager = new TagFlagManager(getContext());
        tagFlagManager.setProductLeftTag(mBinding.y, leftTagFlagTupleList);
    }

    /**
     * 상품 타이틀 설정
     */
    private void setProductTitle(String itemTitle) {
        // A null or empty title hides q.
        if(!TextUtils.isEmpty(itemTitle)) {
            mBinding.q.setVisibility(View.VISIBLE);
            mBinding.q.setText(itemTitle);
        } else {
            mBinding.q.setVisibility(View.GONE);
        }
    }

    /**
     * 렌탈 가격 세팅
     */
    private void setRentalPrice(SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        // The caller only reaches this method with a non-empty hpSalePrice.
        String hpSalePrice = subContentsApiTuple.hpSalePrice;

        mBinding.b.setVisibility(View.VISIBLE);
        mBinding.a.setVisibility(View.VISIBLE);
        mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));

        // Rental shows no struck-through sale price.
        mBinding.u.setVisibility(View.GONE);
        mBinding.s.setVisibility(View.GONE);

        // The same integer parse as on the phone path; a failure falls back through setPriceInfo's
        // catch.
        setPriceTextSize(mBinding.a, hpSalePrice);
        setPriceUnit(mBinding.c, subContentsApiTuple);
        // true shows the counsel_count label for rentals.
        setOrderCount(subContentsApiTuple.orderQty, true);
    }

    /**
     * Only b and u are hidden; a, c and s keep their previous visibility.
     */
    private void hidePriceLayout() {
        mBinding.b.setVisibility(View.GONE);
        mBinding.u.setVisibility(View.GONE);
    }

    private String getLinkUrl(String url, String clickCode) {
        return CommonUtil.appendRpic(url, clickCode);
    }

    private void checkPagingModuleList(MainFragment mainFragment, SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple) {
        // Only the last loaded item with more data pending triggers a page request, and it does so
        // on every bind of that item.
        if(subContentsApiTuple.isLastItem && subContentsApiTuple.isExistMoreData) {
            // Paging keys for the request, taken from this tuple.
            HashMap<String, Object> gaMap = new HashMap<>();
            gaMap.put("id", mHomeTabId);
            gaMap.put("pageNumber", subContentsApiTuple.pageNumber);
            gaMap.put("bannDpSeq", subContentsApiTuple.bannDpSeq);
            gaMap.put("keywordDpSeq", subContentsApiTuple.keywordDpSeq);
            gaMap.put("dpCateContId", subContentsApiTuple.dpCateContId);
            gaMap.put("groupId", subContentsApiTuple.groupId);

            new SortingModulePagingManager(getContext(), mHomeTabId)
                    .getDM0011ASubList(
                            mainFragment,
                            subContentsApiTuple.moduleTuple,
                            subContentsApiTuple.headerTuple,
                            subContentsApiTuple.scrollTabDatas,
                            this,
                            false,
                            gaMap,
                            success -> {
                                // isLastItem stays true when the request fails or no more data
                                // remains. For example, success with isExistMoreData still true
                                // gives false, and d becomes visible.
                                subContentsApiTuple.isLastItem = (!success || !subContentsApiTuple.isExistMoreData ? true : false);
                                setMargin(subContentsApiTuple.isLastItem);
                            });
        }
    }

    /**
     * 스와이프 콘텐츠 데이터 설정
     */
    public void setData(SwipeProductSortingModelA.SubContentsApiTuple subContentsApiTuple, String homeTabId, MainFragment mainFragment) {
        // A null tuple leaves the view exactly as it was.
        if(null == subContentsApiTuple) {
            return;
        }

        // Set first because setProductImage and the paging request both read it.
        mHomeTabId = homeTabId;

        // 타이틀 영역 숨김
        hideTitle();

        // 블랭크 영역 숨김
        hideBlank();

        // 디버그 설정 시 모듈타입 표시
        if(DebugUtil.getUseModuleCd(getContext())) {
            // Debug only. The label is written only while i is empty, so the first module type
            // shown stays.
            String moduleType = subContentsApiTuple.getModuleType();
            if(CommonUtil.isTextViewEmpty(mBinding.i)
                    &&!TextUtils.isEmpty(moduleType)) {
                mBinding.i.setText(moduleType);
                mBinding.i.setVisibility(View.VISIBLE);
            }
        }

        // Stored before setProductImage, which hands them to AdultAuthentication.
        mHometabClickCode = subContentsApiTuple.homeTabClickCd;
        mClickCode = subContentsApiTuple.clickCd;

        // For a no-data tuple only p and j are switched, and none of the content setters run.
        if(!subContentsApiTuple.isNoData) {
            mBinding.p.setVisibility(View.VISIBLE);
            mBinding.j.setVisibility(View.GONE);

            // 이미지 세팅
            setProductImage(subContentsApiTuple);

            // 좌측 상단 태그 설정
            setProductTag(subContentsApiTuple.leftTopStatTupleList);

            // 우측 하단 첫번째 태그플래그 설정
            setProductFirstFlag(subContentsApiTuple.rightBottomStatFirstTupleList);

            // 우측 하단 두번째 태그플래그 설정
            setProductSecondFlag(subContentsApiTuple.rightBottomStateSecondTupleList);

            // 가격정보 설정
            setPriceInfo(subContentsApiTuple);

            // 상품타이틀 설정
            setProductTitle(subContentsApiTuple.itemName);

            // 모듈 마진 세팅
            setMargin(subContentsApiTuple.isLastItem);

            // Runs last, after setMargin, so the callback's margin update overrides the initial
            // one.
            checkPagingModuleList(mainFragment, subContentsApiTuple);
        } else {
            mBinding.p.setVisibility(View.GONE);
            mBinding.j.setVisibility(View.VISIBLE);
        }
    }
}
