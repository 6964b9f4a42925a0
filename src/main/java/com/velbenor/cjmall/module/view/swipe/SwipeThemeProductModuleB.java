/*
 * Renders a swipeable home module of theme products: a looping pager of product cards, with the
 * name, price and order count of the selected product shown beside it. setData is the entry point.
 * It sets the background, the title and blank models, and an optional debug label, then calls
 * setView. setView wraps the adapter for infinite paging and shows the first product. After that,
 * each page selection runs setProductInfo again, which picks the counsel/rental, cell phone or
 * normal price path. The binding, the stored content list, the module tuple and mHomeTabId are
 * shared between setData, setView and the page listener.
 */
package com.velbenor.cjmall.module.view.swipe;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.swipe.SwipeThemeProductModuleBAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;

import app.databinding.ModuleSwipeThemeProductBBinding;

/**
 * 스와이프 테마 기획 상품 모듈 B View
 */
public class SwipeThemeProductModuleB extends BaseModule {
    /* Constants */
    private static final String TAG = SwipeThemeProductModuleB.class.getSimpleName();

    // 스와이프 상품 수량 10만이상 처리시
    private static final int MAX_ORDER_COUNT = 99999;


    /* Field */
    private ModuleSwipeThemeProductBBinding mBinding;
    /**
     * Products shown in the pager, kept so the page listener can look up the selected product.
     * Stays null until setView receives a non-empty list, and the listener returns early while it
     * is null.
     */
    private ArrayList<SwipeThemeProductModel.ContentsApiTuple> mContentsList;
    /**
     * Module data kept only for the GA event sent after a user swipe.
     */
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple;

    /********************************************************************************
     *
     * LifeCycle
     *
     ********************************************************************************/

    public SwipeThemeProductModuleB(Context context) {
        super(context);
        // The binding has to exist before setData runs, because every later method writes through
        // mBinding.
        initView();
    }

    /********************************************************************************
     *
     * Private Method
     *
     ********************************************************************************/

    private void initView() {
        // The layout is inflated without a parent, then bound and attached through addModule.
        View swipeTypeBModuleLayout = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_theme_product_b, null);
        mBinding = DataBindingUtil.bind(swipeTypeBModuleLayout);
        addModule(swipeTypeBModuleLayout);
    }

    /**
     * Leaves only the label text in h visible: views b, n and l are hidden for a counsel item that
     * has no rental price.
     */
    private void hidePriceLayout() {
        mBinding.b.setVisibility(View.GONE);
        mBinding.n.setVisibility(View.GONE);
        mBinding.l.setVisibility(View.GONE);
    }

    /**
     * Case-insensitive codes decide the background. "BC" with a colour uses that colour, falling
     * back to white if it can't be parsed. "BI" with a URL loads an image into o. A null code, any
     * other code, or a matching code with an empty value gives white.
     */
    private void setBackground(SwipeThemeProductModel.ModuleApiTuple moduleApiTuple) {
        SwipeThemeProductModel.Background bgTpClsCd = moduleApiTuple.bgTpClsCd;
        if (bgTpClsCd == null) {
            mBinding.o.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        // 배경색이 코드 설정인 경우
        if ("BC".equalsIgnoreCase(bgTpClsCd.code)
                && !TextUtils.isEmpty(moduleApiTuple.bgColorCd)) {
            mBinding.o.setBackgroundColor(ConvertUtil.stringToColor(moduleApiTuple.bgColorCd, Color.WHITE));
            return;
        }

        // 배경색이 이미지 설정을 경우
        if ("BI".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code)
                && !TextUtils.isEmpty(moduleApiTuple.bgImgFileUrl)) {

            // appendHttp is applied to the URL before the image is loaded.
            String imagePath = CommonUtil.appendHttp(moduleApiTuple.bgImgFileUrl);
            ImageLoader.loadImageToViewTarget(mBinding.o, imagePath);
            return;
        }

        mBinding.o.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    /**
     * 휴대폰 상품 가격 셋팅 - 가격 사이즈 변경
     * @param contentsApiTuple
     */
    private void setCellPhonePrice(SwipeThemeProductModel.ContentsApiTuple contentsApiTuple) {

        // The lump-sum customerPrice takes priority and goes through setPrice. The monthly
        // hpSalePrice is used only when customerPrice is empty. If both are empty, g is hidden and
        // nothing else is touched.
        String salePrice = contentsApiTuple.customerPrice;
        String hpSalePrice = contentsApiTuple.hpSalePrice;

        if(CommonUtil.isPriceEmpty(salePrice) && CommonUtil.isPriceEmpty(hpSalePrice)) {
            mBinding.g.setVisibility(View.GONE);
            return;
        }

        mBinding.g.setVisibility(View.VISIBLE);

        if (!CommonUtil.isPriceEmpty(salePrice)) {
            // 일시불 우선
            mBinding.h.setVisibility(View.GONE);
            setPrice(contentsApiTuple);

        } else if (!CommonUtil.isPriceEmpty(hpSalePrice)){
            // 월 할부 가격

            contentsApiTuple.onlyUnitYn = false;
            // The monthly path shows no struck-through price or discount, so n and l are hidden.
            mBinding.n.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.GONE);

            mBinding.h.setVisibility(View.VISIBLE);
            mBinding.h.setText(getContext().getResources().getString(R.string.product_phone));

            if(mBinding.b.getVisibility() != View.VISIBLE) {
                mBinding.b.setVisibility(View.VISIBLE);
            }

            mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));

            setPriceTextSize(mBinding.a, mBinding.c, hpSalePrice);

            // onlyUnitYn was forced to false on this path, so the unit comes from getPriceUnit
            // with false.
            setPriceUnit(mBinding.c, contentsApiTuple);

            // The count on the monthly path is labelled with the counsel string, not the order
            // string.
            setOrderCount(contentsApiTuple.orderQty, true);
        }
    }

    /**
     * 판매수량 처리
     * @param orderCount
     */
    private void setOrderCount(String orderCount, boolean isCounsel) {
        // An empty value, "0" or a non-number hides both count views. Any other value shows the
        // count, labelled as a counsel count or an order count depending on isCounsel.
        if (TextUtils.isEmpty(orderCount) || "0".equals(orderCount) || !ConvertUtil.isNumber(orderCount)) {
            mBinding.e.setVisibility(View.GONE);
            mBinding.f.setVisibility(View.GONE);
        } else {
            mBinding.e.setVisibility(View.VISIBLE);
            mBinding.f.setVisibility(View.VISIBLE);
            if (isCounsel) {
                mBinding.f.setText(getContext().getResources().getString(R.string.counsel_count));
            } else {
                mBinding.f.setText(getContext().getResources().getString(R.string.order_count));
            }

            // The value is capped at MAX_ORDER_COUNT: "150000" is displayed as the comma string of
            // 99999, while "1234" is displayed as itself with commas.
            if (Integer.valueOf(orderCount) > MAX_ORDER_COUNT) {
                mBinding.e.setText(ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT)));
            } else {
                mBinding.e.setText(ConvertUtil.getCommaString(orderCount));
            }

        }
    }

    /**
     * 일반상품 가격 셋팅
     * @param contentsApiTuple
     */
    private void setPrice(SwipeThemeProductModel.ContentsApiTuple contentsApiTuple) {
        // Normal price path. Shows a struck-through price and discount when the computed sale
        // price is positive, shows the customer price when it is positive, and always ends by
        // updating the order count.
        if(contentsApiTuple == null) {
            return;
        }

        mBinding.g.setVisibility(View.VISIBLE);
        PriceManager priceManager = new PriceManager();
        // PriceManager orders the market, sale and customer prices. The struck-through value comes
        // from getSalePrice with the discount rate, and the displayed price comes from
        // getCustomerPrice.
        priceManager.sortPrice(contentsApiTuple.marketPrice, contentsApiTuple.salePrice, contentsApiTuple.customerPrice);

        int resultSalePrice = priceManager.getSalePrice(contentsApiTuple.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        // A non-positive sale price hides n and l, so no strike-through or discount is shown.
        if (resultSalePrice > 0) {
            mBinding.n.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.VISIBLE);
            String formatSalePrice = String.valueOf(resultSalePrice);
            String unit = null;
            if(contentsApiTuple.itemTypeCd != null) {
                unit = CommonUtil.getPriceUnit(getContext(),contentsApiTuple.itemTypeCd.getCode(), contentsApiTuple.onlyUnitYn);
            }else {
                unit = CommonUtil.getPriceUnit(getContext(), contentsApiTuple.onlyUnitYn);
            }
            mBinding.n.setText(ConvertUtil.getCommaString(formatSalePrice) + unit);
            // OR-ing in the strike flag keeps the view's other paint flags.
            mBinding.n.setPaintFlags(mBinding.n.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.k.setText(contentsApiTuple.discountRate);
        } else {
            mBinding.n.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.GONE);
        }

        // When the customer price is 0 or less, this block is skipped and a, b and c are left
        // unchanged.
        if (customerPrice > 0) {
            mBinding.b.setVisibility(View.VISIBLE);
            String formatStringSalePrice = String.valueOf(customerPrice);
            mBinding.a.setText(ConvertUtil.getCommaString(formatStringSalePrice));

            setPriceTextSize(mBinding.a, mBinding.c, formatStringSalePrice);
            setPriceUnit(mBinding.c, contentsApiTuple);
        }

        // The order count for normal items uses the order label.
        setOrderCount(contentsApiTuple.orderQty, false);
    }

    /**
     * 상담, 렌탈 상품인지 체크하고 일반 가격 셋팅과 동일한 로직으로 처리
     */
    private void setPriceInfo(SwipeThemeProductModel.ContentsApiTuple contentsApiTuple) {
        // Counsel items are handled first. A rental item with an hpSalePrice shows its rental
        // price, and any other counsel item shows only a counsel label. Cell phone items go to
        // setCellPhonePrice, and everything else goes to setPrice. Any exception on these paths
        // falls back to the normal path.
        if (contentsApiTuple == null) return;

        try {
            if (CommonUtil.isCounselItem(getContext(), contentsApiTuple.isCounselItem, contentsApiTuple.contact2ndYn, contentsApiTuple.itemTypeCode)) {

                // Only a rental type code with a non-empty hpSalePrice gets a price. Other counsel
                // items reach the else branch.
                if (CommonUtil.isRentalItemTypeCode(getContext(), contentsApiTuple.itemTypeCode)
                        && !CommonUtil.isPriceEmpty(contentsApiTuple.hpSalePrice)) {

                    contentsApiTuple.onlyUnitYn = false;
                    mBinding.h.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.h.setVisibility(View.VISIBLE);
                    setRentalPrice(contentsApiTuple);

                } else {
                    // 렌탈 가격이 없는 상담 상품은 Counsel 노출
                    mBinding.h.setVisibility(View.VISIBLE);
                    mBinding.h.setText(getContext().getResources().getString(R.string.product_counsel));
                    hidePriceLayout();
                }

            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), contentsApiTuple.itemTypeCode)) {
                setCellPhonePrice(contentsApiTuple);
            } else {
                mBinding.h.setVisibility(View.GONE);
                setPrice(contentsApiTuple);
            }
        } catch (Exception exception) {
            // After logging, h is hidden and the item is rendered with the normal price path.
            OShoppingLog.e(TAG, "setPriceTitle()", exception);
            mBinding.h.setVisibility(View.GONE);
            setPrice(contentsApiTuple);
        }
    }


    /**
     * 가격 사이즈 변경
     * @param tvPrice
     * @param tvUnit
     * @param formatPrice
     */
    private void setPriceTextSize(TextView tvPrice, TextView tvUnit, String formatPrice) {
        // formatPrice is parsed with Integer.valueOf, so it must be a plain integer string, and a
        // non-numeric one throws NumberFormatException. Prices of ten million or more get the
        // smaller font_5 text and a 3dp unit top margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvUnit.getLayoutParams();
        // For example, "12000000" selects font_5 with size_3dp, and "9990000" selects font_10 with
        // size_5dp.
        if (Integer.valueOf(formatPrice) >= 10000000) {
            tvPrice.setTextSize(COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
            params.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_3dp);
        } else {
            tvPrice.setTextSize(COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_10));
            params.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        // The edited params are set back on the unit view so the new top margin is applied.
        tvUnit.setLayoutParams(params);
    }

    /**
     * 가격 단위 설정
     * @param unitView
     */
    private void setPriceUnit(TextView unitView, SwipeThemeProductModel.ContentsApiTuple contentsApiTuple) {
        // The unit comes from the item type code when itemTypeCd is present. Otherwise only
        // onlyUnitYn is passed, and callers may have changed onlyUnitYn just before.
        if(contentsApiTuple.itemTypeCd != null) {
            unitView.setText(CommonUtil.getPriceUnit(getContext(), contentsApiTuple.itemTypeCd.getCode() ,contentsApiTuple.onlyUnitYn));
        } else {
            unitView.setText(CommonUtil.getPriceUnit(getContext(), contentsApiTuple.onlyUnitYn));
        }
    }

    /**
     * Shared by setView for the first product and by the page listener for each selected product.
     * It updates the title, then the price area.
     */
    private void setProductInfo(SwipeThemeProductModel.ContentsApiTuple productData) {
        if (productData == null) {
            return;
        }

        // 상품명
        setProductTitle(productData.itemName);

        // 가격 처리
        setPriceInfo(productData);
    }

    /**
     * An empty name hides j rather than leaving the previous product's name.
     */
    private void setProductTitle(String itemName) {
        if (!TextUtils.isEmpty(itemName)) {
            mBinding.j.setVisibility(VISIBLE);
            mBinding.j.setText(itemName);
        } else {
            mBinding.j.setVisibility(GONE);
        }
    }

    /**
     * 렌탈 가격 설정
     *
     */
    private void setRentalPrice(SwipeThemeProductModel.ContentsApiTuple contentsApiTuple) {

        // Rental path: shows hpSalePrice as the main price without strike-through or discount, and
        // labels the count as a counsel count. The caller has already set onlyUnitYn to false and
        // shown the rental label.
        String hpSalePrice = contentsApiTuple.hpSalePrice;

        mBinding.g.setVisibility(View.VISIBLE);
        mBinding.b.setVisibility(View.VISIBLE);
        mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));

        mBinding.n.setVisibility(View.GONE);
        mBinding.l.setVisibility(View.GONE);

        setPriceTextSize(mBinding.a, mBinding.c, hpSalePrice);
        setPriceUnit(mBinding.c, contentsApiTuple);
        setOrderCount(contentsApiTuple.orderQty, true);
    }

    /**
     * Returns without changes on a null or empty list. Otherwise it stores the list and the module
     * data for the listener, sets the pager adapter, shows the first product, and registers the
     * page listener.
     */
    private void setView(SwipeThemeProductModel swipeThemeProduct) {
        ArrayList<SwipeThemeProductModel.ContentsApiTuple> contentsList = swipeThemeProduct.contApiTupleList;

        if (contentsList == null || contentsList.size() == 0) {
            return;
        }

        mContentsList = contentsList;
        mModuleApiTuple = swipeThemeProduct.moduleApiTuple;

        // The adapter receives mHomeTabId, which setData assigns before calling this method.
        SwipeThemeProductModuleBAdapter swipeAdapter = new SwipeThemeProductModuleBAdapter(getContext(), swipeThemeProduct.moduleApiTuple, contentsList, mHomeTabId);

        // Wrapping the adapter gives the InfiniteViewPager a looping set of pages.
        InfinitePagerAdapterWrapper mWrappedAdapter = new InfinitePagerAdapterWrapper(swipeAdapter);
        mBinding.p.setAdapter(mWrappedAdapter);

        // The first product's info is filled in here. Later updates come from onPageSelected.
        SwipeThemeProductModel.ContentsApiTuple productData = contentsList.get(0);

        // 첫번째 상품 정보 처리
        setProductInfo(productData);

        // 페이지가 가운데 오도록 좌우 패딩 및 페이지 간격 설정
        int itemMarginValue = (int) getContext().getResources().getDimension(R.dimen.module_604px);

        // The side padding centres a page. For example, on a 1080px-wide device with the dimension
        // at 604px, 476px remain, giving 238px of padding on each side.
        int itemPartValue = CommonSharedPreference.getDeviceWidth(getContext()) - itemMarginValue;
        mBinding.p.setPadding(itemPartValue / 2, 0, itemPartValue / 2, 0);
        // The 8dp gap between pages is converted to pixels.
        mBinding.p.setPageMargin(ConvertUtil.dpToPixel(getContext(), 8));

        mBinding.p.addOnInfinitePageChangeListener(new InfiniteViewPager.OnInfinitePageChangeListener() {
            // Set when the user starts dragging and cleared after each selection, so only
            // swipe-driven page changes send a GA event.
            private boolean isDragging = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if(mContentsList == null) {
                    return;
                }

                // The position is used directly as an index into mContentsList.
                SwipeThemeProductModel.ContentsApiTuple contentsApiTuple
                        = mContentsList.get(position);

                setProductInfo(contentsApiTuple);

                // The GA event carries the module data, the tab id and the selected product's
                // swipeClickCd.
                if(isDragging) {
                        GAModuleModel gaModel = new GAModuleModel();
                        gaModel.setModuleEventTagData(mModuleApiTuple, null, mHomeTabId, null)
                                .sendModuleEventTag("스와이프", null, "스와이프", "click", mContentsList.get(position).swipeClickCd);
                }
                // Reset on every selection so a later change that isn't a drag is not tagged.
                isDragging = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // This marks the next selection as user-driven.
                        isDragging = true;
                        OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                        break;
                }
            }

            @Override
            public void onPageSettled(int position, boolean isFinished) {

            }
        });
    }

    /********************************************************************************
     * 
     * Public Method
     * 
     ********************************************************************************/

    public void setData(SwipeThemeProductModel swipeThemeProduct, String homeTabId) {
        // A null model leaves the view unchanged. A null moduleApiTuple only skips the background,
        // and that null is still passed to the blank models.
        if (swipeThemeProduct == null) {
            return;
        }

        if(swipeThemeProduct.moduleApiTuple != null) {
            setBackground(swipeThemeProduct.moduleApiTuple);
        }

        // Assigned before setView, because the adapter and the GA events read it.
        mHomeTabId = homeTabId;

        setTitleModel(new TitleModel(swipeThemeProduct, homeTabId));
        setTopBlankModel(new TopBlankModel(swipeThemeProduct.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(swipeThemeProduct.moduleApiTuple));


        // 개발 지원 툴 - 모듈 유형 코드 표시
        if(DebugUtil.getUseModuleCd(getContext())) {
            String moduleTypeInfo = swipeThemeProduct.getModuleType();
            // The debug label is written only while d is empty, so repeated setData calls keep the
            // first value.
            if(CommonUtil.isTextViewEmpty(mBinding.d) && !TextUtils.isEmpty(moduleTypeInfo)) {
                mBinding.d.setText(moduleTypeInfo);
                mBinding.d.setVisibility(View.VISIBLE);
            }
        }

        // Runs last, after the tab id and module models are in place.
        setView(swipeThemeProduct);
    }
}
