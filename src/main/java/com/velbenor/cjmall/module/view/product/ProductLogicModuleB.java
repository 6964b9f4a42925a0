/*
 * Renders one home-screen product module: an infinitely swiping pager of products plus a shared
 * info area with the title, price and order count of the selected product. setData is the entry
 * point. It hides the module for a null model; otherwise it applies title, blank, background and
 * debug settings, copies the module tuple into every content tuple, and hands the list to setView.
 * setView installs the adapter, fills the info area from the first item and registers a page
 * listener once, which refills it on later selections. The price helpers share the same binding
 * views, so visibility set for one item persists until another path overwrites it.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.velbenor.cjmall.module.adapter.swipe.SwipeProductLogicModuleBAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.model.product.ProductLogicModel.ContentsApiTuple;
import com.velbenor.cjmall.module.model.product.ProductLogicModel.ModuleApiTuple;
import com.velbenor.cjmall.module.model.product.ProductLogicModel.RmItemPriceInfo;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.swipe.SwipeThemeProductModuleC;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ProductLogicModuleBBinding;

/**
 *      개편홈 - 로직홈 - 상품모듈 B
 */
public class ProductLogicModuleB extends BaseModule {

    private static final String TAG = SwipeThemeProductModuleC.class.getSimpleName();

    /**
     * Upper bound for the displayed order or counsel count; any larger parsed count is shown as
     * this value instead.
     */
    private static final int MAX_ORDER_COUNT = 99999;       // 주문수량 정보 세팅을 위한 최대 수량

    /**
     * Binding for the inflated module layout, set once in initView and used by every other method,
     * so it must exist before any setData call.
     */
    private ProductLogicModuleBBinding mBinding;
    /**
     * Content tuples of the current data set; setData and setView replace it, and the page
     * listener reads it at selection time, so a listener registered earlier sees the newest list.
     */
    private ArrayList<ContentsApiTuple> mContentsList;
    /**
     * Click codes rebuilt from the module tuple on every setData call that has a module tuple.
     */
    private HashMap<String,String> mClickCode;
    /**
     * Guards setView so the infinite page listener is added only on the first call with a
     * non-empty list.
     */
    private boolean mPageListenerAdded = false;

    public ProductLogicModuleB(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        // Inflated with a null parent; the view is attached through addModule instead of by the
        // inflater.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_logic_b, null);
        mBinding = DataBindingUtil.bind(view);

        addModule(view);
    }

    private void showLayout() {
        // 화면에 표시
        mBinding.moduleLayout.setVisibility(View.VISIBLE);
    }

    private void hideLayout() {
        // 화면에서 없앰
        mBinding.moduleLayout.setVisibility(View.GONE);
    }

    private void setBackground(ModuleApiTuple moduleApiTuple) {

        // A missing background type falls back to white; "BC" also needs a non-empty color string
        // and "BI" a non-empty image URL, both compared case-insensitively, and anything else is
        // white too.
        if(moduleApiTuple.bgTpClsCd == null) {
            mBinding.moduleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
            if("BC".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code)
                    && !TextUtils.isEmpty(moduleApiTuple.bgColorCd)) {
                // The -1 argument, read as an ARGB int, is opaque white.
                int bgColorCd = ConvertUtil.stringToColor(moduleApiTuple.bgColorCd, -1);
                mBinding.moduleLayout.setBackgroundColor(bgColorCd);
            } else if("BI".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code)
                    && !TextUtils.isEmpty(moduleApiTuple.bgImgFileUrl)) {
                String url = CommonUtil.appendHttp(moduleApiTuple.bgImgFileUrl);
                ImageLoader.loadImageToViewTarget(mBinding.moduleLayout, url);
            } else {
                mBinding.moduleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            }
        }
    }

    private void setClickCode(ProductLogicModel productLogicModel){
        // A fresh map each call, so codes from an earlier model do not linger; the homeTabClickCd
        // key takes its value from the tuple's homeTabClickCode field.
        mClickCode = new HashMap<>();
        mClickCode.put("naviLeftClickCd",productLogicModel.moduleApiTuple.naviLeftClickCd);
        mClickCode.put("naviRightClickCd",productLogicModel.moduleApiTuple.naviRightClickCd);
        mClickCode.put("homeTabClickCd",productLogicModel.moduleApiTuple.homeTabClickCode);
    }

    /**
     * Used for counsel items without a rental price: hides both the main price row and the
     * struck-through price.
     */
    private void hidePriceLayout() {
        mBinding.priceLayout.setVisibility(View.GONE);
        mBinding.marketPriceText.setVisibility(View.GONE);
    }

    private void setPriceTextSize(TextView priceTV, TextView priceUnitTV, String price) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceUnitTV.getLayoutParams();
        // price must parse as an int or Integer.valueOf throws NumberFormatException, which
        // setPriceInfo catches before falling back to setPrice. Example: "12000000" is at least
        // 10,000,000 and gets font_5 with a size_3dp unit margin, while "9990000" gets font_10 and
        // size_5dp.
        if(Integer.valueOf(price) >= 10000000) {
            priceTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_5));
            params.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_3dp);
        } else {
            priceTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_10));
            params.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        // The changed params are set back so the new top margin is applied to the unit view.
        priceUnitTV.setLayoutParams(params);
    }

    private void setPriceUnit(TextView priceUnitTV, ContentsApiTuple contentsApiTuple) {
        if(contentsApiTuple == null) return;

        RmItemPriceInfo rmItemPriceInfo = contentsApiTuple.rmItempriceInfo;
        if(rmItemPriceInfo == null) return;

        // The unit depends on the item type code when present, otherwise only on onlyUnitYn, which
        // the rental and phone paths force to false before calling here.
        String unit = contentsApiTuple.itemTpCd != null ? CommonUtil.getPriceUnit(getContext(), contentsApiTuple.itemTpCd.getCode(), rmItemPriceInfo.onlyUnitYn) :
                CommonUtil.getPriceUnit(getContext(), rmItemPriceInfo.onlyUnitYn);
        priceUnitTV.setText(unit);
    }

    /**
     * 상품가격
     */
    private void setPrice(ContentsApiTuple data) {
        if (data == null) return;
        RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;
        if(rmItemPriceInfo == null) return;

        // sortPrice receives the market, sale and customer prices; the sale price is then derived
        // with the discount rate.
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(rmItemPriceInfo.marketPrice,
                                rmItemPriceInfo.salePrice, rmItemPriceInfo.customerPrice);

        int salePrice = priceManager.getSalePrice(rmItemPriceInfo.discountRate);
        int customerPrice = priceManager.getCustomerPrice();

        // 판매가격
        if (salePrice > 0) {
            mBinding.marketPriceText.setVisibility(View.VISIBLE);
            mBinding.discountLayout.setVisibility(View.VISIBLE);
            String salePriceStr = String.valueOf(salePrice);
            String priceUnit = data.itemTpCd != null ? CommonUtil.getPriceUnit(getContext(), data.itemTpCd.getCode(), rmItemPriceInfo.onlyUnitYn) :
                    CommonUtil.getPriceUnit(getContext(), rmItemPriceInfo.onlyUnitYn);
            // The sale price is shown with its unit appended directly, and discountRate is shown
            // as received, with no formatting here.
            mBinding.marketPriceText.setText(ConvertUtil.getCommaString(salePriceStr) + priceUnit);
            // OR-ing keeps the existing paint flags; the strike flag is never cleared, so this
            // view stays struck through for every later item.
            mBinding.marketPriceText.setPaintFlags(mBinding.marketPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            mBinding.discountRateText.setText(rmItemPriceInfo.discountRate);

        } else {
            mBinding.marketPriceText.setVisibility(View.GONE);
            mBinding.discountLayout.setVisibility(View.GONE);
        }

        // 서브가격
        if(customerPrice > 0) {
            // When customerPrice is zero or less, priceLayout keeps whatever visibility an earlier
            // item left.
            mBinding.priceLayout.setVisibility(View.VISIBLE);
            String priceStr = String.valueOf(customerPrice);
            mBinding.priceText.setText(ConvertUtil.getCommaString(priceStr));
            // priceStr comes from an int here, so the parse in setPriceTextSize cannot fail on
            // this path.
            setPriceTextSize(mBinding.priceText, mBinding.priceUnitText, priceStr);
            setPriceUnit(mBinding.priceUnitText, data);
        }

        // false selects the order-count label rather than the counsel one.
        setOrderCount(rmItemPriceInfo.accumulateOrderQty,
                false);
    }

    private void setPriceInfo(ContentsApiTuple contentsApiTuple) {
        if(contentsApiTuple == null) return;

        RmItemPriceInfo rmItemPriceInfo = contentsApiTuple.rmItempriceInfo;
        if(rmItemPriceInfo == null) return;

        // Picks one of three presentations: counsel (a rental price or only a counsel title), cell
        // phone, or the plain price. Any exception from these checks or helpers is logged, and the
        // plain price path runs instead.
        try {
            if (CommonUtil.isCounselItem(getContext(), rmItemPriceInfo.isCounselItem,
                    rmItemPriceInfo.contact2ndYn, rmItemPriceInfo.itemTypeCode)) {
                // 상담상품 중 렌탈상품유형이고 가격이 있으면 렌탈가격 표시
                if(CommonUtil.isRentalItemTypeCode(getContext(), rmItemPriceInfo.itemTypeCode)
                        && !CommonUtil.isPriceEmpty(rmItemPriceInfo.hpSalePrice)) {
                    // Mutates the shared model so setPriceUnit treats the item as not unit-only;
                    // the change stays on the tuple held in mContentsList.
                    rmItemPriceInfo.onlyUnitYn = false;
                    mBinding.priceTitle.setText(getContext().getResources().getString(R.string.product_rental));
                    mBinding.priceTitle.setVisibility(View.VISIBLE);
                    setRentalPrice(contentsApiTuple);
                } else {
                    mBinding.priceTitle.setVisibility(View.VISIBLE);
                    mBinding.priceTitle.setText(getContext().getResources().getString(R.string.product_counsel));
                    // Counsel items without a rental price show only the counsel title; the order
                    // count views keep their earlier state.
                    hidePriceLayout();
                }
            } else if(CommonUtil.isCellPhoneItemTypeCode(getContext(), rmItemPriceInfo.itemTypeCode)) {
                // 휴대폰 가격세팅
                setCellPhonePrice(contentsApiTuple);

            } else {
                mBinding.priceTitle.setVisibility(View.GONE);
                setPrice(contentsApiTuple);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            // Fallback: the item is rendered as a regular product.
            mBinding.priceTitle.setVisibility(View.GONE);
            setPrice(contentsApiTuple);
        }
    }

    /**
     * 렌탈상품 가격
     */
    private void setRentalPrice(ContentsApiTuple data) {
        if(data == null) return;

        RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;
        if(rmItemPriceInfo == null) return;

        // hpSalePrice goes straight to getCommaString and setPriceTextSize; a value that is not an
        // int makes the latter throw, which setPriceInfo catches.
        String price = rmItemPriceInfo.hpSalePrice;

        mBinding.priceLayout.setVisibility(View.VISIBLE);
        mBinding.priceText.setText(ConvertUtil.getCommaString(price));

        // Rental prices never show a struck-through price or discount badge.
        mBinding.marketPriceText.setVisibility(View.GONE);
        mBinding.discountLayout.setVisibility(View.GONE);

        setPriceTextSize(mBinding.priceText, mBinding.priceUnitText, price);
        setPriceUnit(mBinding.priceUnitText, data);

        // true labels the count as a counsel count.
        setOrderCount(rmItemPriceInfo.accumulateOrderQty, true);
    }

    /**
     * 휴대폰 가격
     */
    private void setCellPhonePrice(ContentsApiTuple data) {
        if(data == null) return;

        RmItemPriceInfo rmItemPriceInfo = data.rmItempriceInfo;
        if(rmItemPriceInfo == null) return;

        String customerPrice = rmItemPriceInfo.customerPrice;
        String hpSalePrice = rmItemPriceInfo.hpSalePrice;

        // Both prices empty hides the whole info block; only the else branch below makes it
        // visible again, and other price paths leave its visibility unchanged.
        if(CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            mBinding.priceInfoLayout.setVisibility(View.GONE);
        } else {
            mBinding.priceInfoLayout.setVisibility(View.VISIBLE);

            // customerPrice takes precedence: a phone with any customer price is rendered through
            // the regular setPrice path.
            if(!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.priceTitle.setVisibility(View.GONE);
                setPrice(data);
            } else if(!CommonUtil.isEmpty(hpSalePrice)) {

                // The same unit override as for rental items, made before setPriceUnit reads it.
                rmItemPriceInfo.onlyUnitYn = false;

                mBinding.discountLayout.setVisibility(View.GONE);
                mBinding.marketPriceText.setVisibility(View.GONE);

                mBinding.priceTitle.setVisibility(View.VISIBLE);
                mBinding.priceTitle.setText(getContext().getResources().getString(R.string.product_phone));

                if(mBinding.priceLayout.getVisibility() != View.VISIBLE) {
                    mBinding.priceLayout.setVisibility(View.VISIBLE);
                }

                mBinding.priceText.setText(ConvertUtil.getCommaString(hpSalePrice));

                setPriceTextSize(mBinding.priceText, mBinding.priceUnitText, hpSalePrice);
                setPriceUnit(mBinding.priceUnitText, data);

                // Phone items priced by hpSalePrice use the counsel label for their count.
                setOrderCount(rmItemPriceInfo.accumulateOrderQty, true);

            }
        }
    }

    /**
     * 주문수량 or 상담 수량
     */
    private void setOrderCount(String count, boolean isCounsel) {

        // Empty, "0" or non-numeric counts hide both the label and the value.
        if(TextUtils.isEmpty(count) || "0".equals(count) || !ConvertUtil.isNumber(count)) {

            mBinding.orderCountText.setVisibility(View.GONE);
            mBinding.orderCountLabel.setVisibility(View.GONE);

        } else {

            mBinding.orderCountText.setVisibility(View.VISIBLE);
            mBinding.orderCountLabel.setVisibility(View.VISIBLE);

            if(isCounsel) {
                mBinding.orderCountLabel.setText( getContext().getResources().getString(R.string.counsel_count));
            } else {
                mBinding.orderCountLabel.setText(getContext().getResources().getString(R.string.order_count));
            }

            // Example: "123456" exceeds 99999, so the capped value is shown; "4200" is shown after
            // comma formatting as it is.
            if(Integer.valueOf(count) > MAX_ORDER_COUNT) {
                mBinding.orderCountText.setText(ConvertUtil.getCommaString(String.valueOf(MAX_ORDER_COUNT))); // 최대 수량 제한: 5자리 숫자
            } else {
                mBinding.orderCountText.setText(ConvertUtil.getCommaString(count));
            }

        }

    }

    /**
     * 상품 title 설정
     */
    private void setProductTitle(String title) {

        // An empty title leaves the previous text, so swiping to an unnamed product keeps the
        // prior product's title.
        if(!TextUtils.isEmpty(title)) {
            mBinding.productTitle.setText(title);
        }
    }

    private void setProductInfo(ContentsApiTuple contentsApiTuple) {
        if(contentsApiTuple == null) return;

        // getItemName is preferred only when price info exists; otherwise the raw itemNm is used.
        if(contentsApiTuple.rmItempriceInfo != null && !TextUtils.isEmpty(contentsApiTuple.getItemName())) {
            setProductTitle(contentsApiTuple.getItemName());
        } else if(!TextUtils.isEmpty(contentsApiTuple.itemNm)) {
            setProductTitle(contentsApiTuple.itemNm);
        }

        setPriceInfo(contentsApiTuple);

    }

    private void setView(ArrayList<ContentsApiTuple> contentsList) {
        // A null or empty list hides the whole module and leaves the previous list and adapter in
        // place.
        if(contentsList == null || contentsList.size() == 0) {
            hideLayout();
            return;
        }

        mContentsList = contentsList;

        // mHomeTabId must already be set by setData because the adapter receives it here.
        SwipeProductLogicModuleBAdapter adapter = new SwipeProductLogicModuleBAdapter(getContext(), contentsList, mHomeTabId);

        InfinitePagerAdapterWrapper infiniteAdapter = new InfinitePagerAdapterWrapper(adapter);

        mBinding.viewPager.setAdapter(infiniteAdapter);

        // The info area starts on the first item; later items fill it through the page listener.
        if(contentsList.get(0) != null) {
            setProductInfo(contentsList.get(0));
        }

        int dp442 = (int) getContext().getResources().getDimension(R.dimen.module_442px);
        int moduleWindowWidth = CommonSharedPreference.getDeviceWidth(getContext());
        // paddingRight is the device width minus the module_442px dimension; for example, a width
        // of 1080 and a dimension of 442 give 638.
        int paddingRight = moduleWindowWidth - dp442;

        mBinding.viewPager.setPadding((int) getContext().getResources().getDimension(R.dimen.size_16dp), 0, paddingRight, 0);
        mBinding.viewPager.setPageMargin((int) getContext().getResources().getDimension(R.dimen.size_16dp));

        // The page listener reads mContentsList, so one listener serves every later setData call.
        if(mPageListenerAdded) return;
        mPageListenerAdded = true;

        mBinding.viewPager.addOnInfinitePageChangeListener(new InfiniteViewPager.OnInfinitePageChangeListener() {
            // Set when the user starts a drag and cleared after each selection, so only
            // drag-driven selections send the swipe event.
            private boolean isDragging = false;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position) {

                if(mContentsList == null) return;

                // position is used directly as an index into mContentsList.
                ContentsApiTuple tuple = mContentsList.get(position);
                if(tuple != null) {
                    setProductInfo(tuple);
                }

                if(isDragging){
                    // The analytics event reads the module tuple that setData copied into each
                    // content tuple.
                    new GAModuleModel()
                        .setModuleEventTagData(mContentsList.get(position).moduleApiTuple, mHomeTabId, null, null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag("스와이프", null, "스와이프", "swipe", mContentsList.get(position).swipeClickCd);
                }
                isDragging = false;
            }

            @Override
            public void onPageSettled(int indexPage, boolean isCallBackInit)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                switch(state)
                {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isDragging = true;
                        OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 전달받은 데이터를 세팅한다.
     */
    public void setData(ProductLogicModel productLogicModel, String homeTabId) {

        // A null model or one without moduleApiTuple only hides the module; the earlier list,
        // listener and click codes stay as they were.
        if (productLogicModel == null
                || productLogicModel.moduleApiTuple == null) {

            hideLayout();
        } else {

            mHomeTabId = homeTabId;

            setTitleModel(new TitleModel(productLogicModel, homeTabId));
            setTopBlankModel(new TopBlankModel(productLogicModel.moduleApiTuple));
            setBottomBlankModel(new BottomBlankModel(productLogicModel.moduleApiTuple));

            // Shown before setView, which hides the module again if the content list is empty.
            showLayout();
            setBackground(productLogicModel.moduleApiTuple);

            if(DebugUtil.getUseModuleCd(getContext())) {
                String moduleCd = productLogicModel.getModuleType();
                // The module code is written only while the text view is empty, so the first code
                // shown stays on later calls.
                if (CommonUtil.isTextViewEmpty(mBinding.moduleCodeText) && !TextUtils.isEmpty(moduleCd)) {
                    mBinding.moduleCodeText.setText(moduleCd);
                    mBinding.moduleCodeText.setVisibility(View.VISIBLE);
                }
            }

            // Copies the module tuple into every content tuple by index, mutating the model's own
            // list, so the swipe analytics event can read module data per item.
            int i = 0;
            mContentsList = productLogicModel.contApiTupleList;
            if(mContentsList != null) {
                for(ContentsApiTuple tuple : mContentsList) {
                    ModuleApiTuple moduleApiTuple = productLogicModel.moduleApiTuple;
                    mContentsList.get(i).moduleApiTuple = moduleApiTuple;
                    i++;
                }
            }
            // Runs after the copy, so every tuple carries moduleApiTuple before the listener can
            // read it.
            setView(mContentsList);
            setClickCode(productLogicModel);
        }
    }
}
