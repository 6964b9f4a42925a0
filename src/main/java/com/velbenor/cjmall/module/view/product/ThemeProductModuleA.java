/*
 * Renders a theme product block. setData checks a ThemeProductModelA and stores its module tuple,
 * home tab id, click codes and title link in fields. It then draws a text or image title, fills
 * one set of views for each product entry, and finally calls setViewSize to size those views from
 * the screen width. Each entry's views are found by adding its index to the resource id of slot 0.
 * Per-entry helpers pick the image, title style, background and price display from the entry's
 * fields. setProductImage and onClickTitleImageView read the fields that setData stores, so
 * setData must run first.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.product.ThemeProductModelA;
import com.velbenor.cjmall.module.model.product.ThemeProductModelA.CateContApiTuple;
import com.velbenor.cjmall.module.model.product.ThemeProductModelA.CateContGrpDtlApiTuple;
import com.velbenor.cjmall.module.model.product.ThemeProductModelA.CateModuleApiTuple;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import app.databinding.ModuleThemeProductABinding;

/*
 * 테마 상품 모듈 (DM0039A)
 * 상품이 9개 이상이면 하단 레이아웃이 추가로 노출되는 디자인임.
 */
public class ThemeProductModuleA extends RelativeLayout {

    /**
     * Log tag passed to OShoppingLog.e by the catch blocks that log errors.
     */
    private static final String TAG = "ThemeProductModuleA";

    private Context mContext;
    private ModuleThemeProductABinding mBinding;
    /**
     * Module-level tuple from the model; it supplies GA event data for both item and title clicks
     * and the dpSeq that setData copies into each entry.
     */
    private CateModuleApiTuple mCateModuleApiTuple;
    private String mModuleCd;
    private String mHometabId;
    /**
     * Home tab click code, appended to the title and item link URLs through CommonUtil.appendRpic.
     */
    private String mHometabClickCode;
    /**
     * Title link, set only in setData; onClickTitleImageView does nothing while it is empty.
     */
    private String mTitleLinkUrl;
    private String mClickCode;
    /**
     * setProductImage overwrites this for every entry, so after setData it holds the link of the
     * last processed entry; each AdultAuthentication builder receives the value current at its own
     * build.
     */
    private String mItemLinkUrl;

    /**
     * Both params objects are rebuilt on every setViewSize call rather than reused.
     */
    private LinearLayout.LayoutParams halfLinearParams;
    private LinearLayout.LayoutParams fullLinearParams;

    public ThemeProductModuleA(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Inflates the bound layout with attachToRoot true, so its views become children of this
     * RelativeLayout and findViewById in setData can reach them; afterwards this object is passed
     * to the binding's b method.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_theme_product_a, this, true);
        mBinding.b(this);
    }

    /**
     * Price rule for cell phone entries: customerPrice wins when present and goes through
     * setPrice; otherwise hpSalePrice is shown, with onlyUnitYn forced to false before the unit
     * text is built. With both empty, the price becomes INVISIBLE so the row keeps its space,
     * while the unit and status collapse. Example: customerPrice empty and hpSalePrice "35000"
     * gives a visible comma-formatted price plus unit; hpSalePrice "0" hides the wrap and the
     * price. A non-numeric value throws inside parseInt, is logged, and leaves the views as they
     * were.
     */
    private void setCellPhonePrice(CateContGrpDtlApiTuple itemTuple, TextView tvPriceWrap,
                                   TextView tvPrice, TextView tvPriceUnit, TextView tvStatus) {
        String tempCustomerPrice = itemTuple.customerPrice;
        String tempHpSalePrice = itemTuple.hpSalePrice;

        // 고객가와 고객판매가가 모두 없으면 출력하지 않는다.
        if (CommonUtil.isPriceEmpty(tempCustomerPrice) && CommonUtil.isEmpty(tempHpSalePrice)) {
            tvPrice.setVisibility(View.INVISIBLE);
            tvPriceUnit.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        } else if (!CommonUtil.isPriceEmpty(tempCustomerPrice)) {
            // 고객가가 있는 경우
            setPrice(itemTuple,tempCustomerPrice, tvPriceWrap, tvPrice, tvPriceUnit, tvStatus);
        } else if (!CommonUtil.isEmpty(tempHpSalePrice)) {
            // 고객가가 없고 고객판매가가 있는 경우
            itemTuple.onlyUnitYn = false;
            try {
                int tempHpSalePriceInt = Integer.parseInt(tempHpSalePrice);
                if (tempHpSalePriceInt > 0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(ConvertUtil.getCommaString(tempHpSalePrice));
                    tvPriceUnit.setVisibility(View.VISIBLE);
                    setPriceUnit(tvPriceUnit, itemTuple);
                    tvStatus.setVisibility(View.GONE);
                } else {
                    tvPriceWrap.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.INVISIBLE);
                    tvPriceUnit.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "setCellPhonePrice() e", e);
            }
        }
    }

    /**
     * Despite its name, this changes no layout params: it hides the given row view and sets
     * CENTER_CROP on the image. setProductImage later passes the same row view to
     * AdultAuthentication as harmGradeBgView.
     */
    private void setImageLayoutParams(ImageView imageView, RelativeLayout targetView) {
        targetView.setVisibility(View.GONE);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Edits the view's existing params in place and reassigns them so the new size takes effect;
     * the view must already have params, as views inflated into a parent do, or getLayoutParams
     * returns null and this throws.
     */
    private void setLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Shows tempPrice with its unit when it parses to a positive int. For example, "12000" is
     * formatted by getCommaString and shown with the unit from setPriceUnit, while zero or a
     * negative value hides the wrap and makes the price INVISIBLE. An empty string changes no
     * views at all, and a parse failure is only logged, so both cases leave whatever state the
     * caller set beforehand.
     */
    private void setPrice(CateContGrpDtlApiTuple itemTuple, String tempPrice, TextView tvPriceWrap,
                          TextView tvPrice, TextView tvPriceUnit, TextView tvStatus) {
        if (!TextUtils.isEmpty(tempPrice)) {
            try {
                int tempPriceInt = Integer.parseInt(tempPrice);
                if (tempPriceInt > 0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(ConvertUtil.getCommaString(tempPrice));
                    tvPriceUnit.setVisibility(View.VISIBLE);
                    setPriceUnit(tvPriceUnit, itemTuple);
                    tvStatus.setVisibility(View.GONE);
                } else {
                    tvPriceWrap.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.INVISIBLE);
                    tvPriceUnit.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "setProductPrice() e", e);
            }
        }
    }

    /**
     * The cast requires the price view's parent to be a LinearLayout; with width 0 and weight 1,
     * the price takes the space its siblings leave over.
     */
    private void setPriceLayoutParams(TextView tvPrice) {
        //레이아웃의 구성을 위해서 width, weight 변경
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPrice.getLayoutParams();
        params.weight = 1.0f;
        params.width = 0;
        tvPrice.setLayoutParams(params);
    }

    /**
     * Uses the code-specific getPriceUnit overload when itemTpCd exists and the generic one
     * otherwise; both pass onlyUnitYn, which the cell phone and rental paths set to false
     * beforehand.
     */
    private void setPriceUnit(TextView tvPriceUnit, CateContGrpDtlApiTuple itemTuple) {
        if (itemTuple.itemTpCd != null) {
            String priceUnitStr = CommonUtil.getPriceUnit(mContext, itemTuple.itemTpCd.code, itemTuple.onlyUnitYn);
            tvPriceUnit.setText(priceUnitStr);
        } else {
            String priceUnitStr = CommonUtil.getPriceUnit(mContext, itemTuple.onlyUnitYn);
            tvPriceUnit.setText(priceUnitStr);
        }
    }

    /**
     * Adds CC alpha to a hex color by replacing "#": for example, "#1A2B3C" becomes "#CC1A2B3C",
     * about 80 percent opaque. A value without "#" is passed unchanged, with color3_22_a80 as the
     * default argument of stringToColor; an empty value leaves the background untouched.
     */
    private void setProductBackground(String imgBgColor, RelativeLayout bgView) {
        if (!TextUtils.isEmpty(imgBgColor)) {
            if (imgBgColor.contains("#")) {
                imgBgColor = imgBgColor.replace("#", "#CC");
            }
            bgView.setBackgroundColor(ConvertUtil.stringToColor(imgBgColor, mContext.getResources().getColor(R.color.color3_22_a80)));
        }
    }

    /**
     * Prefers mobileImgFileUrl over itemImgUrl and stops when both are empty, so such an entry
     * gets no image and no click handling. Otherwise, loading, linking and clicks are handed to an
     * AdultAuthentication built from the entry's harm grade and from the user's age and adult flag
     * read from cookies. Its click listener only sends GA events.
     */
    private void setProductImage(CateContGrpDtlApiTuple itemTuple, ImageView itemImgUrl, View rowView, boolean isCircle) {
        String itemImgUrlStr = itemTuple.mobileImgFileUrl;
        if (TextUtils.isEmpty(itemImgUrlStr)) {
            itemImgUrlStr = itemTuple.itemImgUrl;
        }

        // Computed before the empty-URL check, so the field changes even for entries without an
        // image.
        mItemLinkUrl = CommonUtil.appendRpic(itemTuple.itemLinkUrl, mHometabClickCode);

        if (!TextUtils.isEmpty(itemImgUrlStr)) {
            new AdultAuthentication.Builder()
                    .harmGrade(itemTuple.harmGrade)
                    .moduleType("DM0039A")
                    .isCircle(isCircle)
                    .userAge(CookieUtil.getUserAge())
                    .certYn(CookieUtil.isAdultYn())
                    .imageUrl(itemImgUrlStr)
                    .linkUrl(mItemLinkUrl)
                    .hometabClickCode(itemTuple.homeTabClickCd)
                    .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                    .clickCode(itemTuple.clickCd)
                    .imageView(itemImgUrl)
                    .rowView(null) // RelativeLayout 안에 들어가는 Image이므로 padding 처리 없이 진행
                    .harmGradeImageRes(R.drawable.adult_product_39)
                    .harmGradeBgView(rowView)
                    .clickListener(() -> {
                        // itemTpCd may be null, so the GA link type falls back to null instead of
                        // throwing inside the click callback.
                        String itemTpCd = itemTuple.itemTpCd != null ? itemTuple.itemTpCd.code : null;
                        String itemCd = itemTuple.itemCd;
                        String itemName = itemTuple.itemName;
                        String categoryCode = String.valueOf(itemTuple.itemChnCd);
                        String itemTypeCode = itemTuple.itemTypeCode;

                        new GAModuleModel().setModuleEventTagData(mCateModuleApiTuple, itemTuple, mHometabId, null)
                                .setGALinkTpNItemInfo(itemTpCd, itemCd, itemName)
                                .sendModuleEventTag("상품", null, "페이지이동", "click", itemTuple.clickCd)
                                .sendModuleEcommerce(mHometabId, itemCd, itemName,
                                        categoryCode, itemTypeCode);
                    })
                    .build()
                    .certificate(mContext);
        }
    }

    private void setProductPrice(CateContGrpDtlApiTuple cateContGrpDtlCateInfo, TextView tvPriceWrap,
                                 TextView tvPrice, TextView tvPriceUnit, TextView tvStatus) {
        String prcDpYn = cateContGrpDtlCateInfo.prcDpYn;// 가격표시여부 N:표시
        setPriceLayoutParams(tvPrice);

        // prcDpYn값이 null인 경우 값을 N 처리해준다.
        //서버에서 온 정보로 가격표시여부 및 매진상품 여부 체크
        if (TextUtils.isEmpty(prcDpYn)) {
            prcDpYn = "N";
        }

        // The wrap is hidden up front for every entry; only setRentalPrice turns it back on, so
        // non-rental prices never show it.
        tvPriceWrap.setVisibility(View.GONE);
        if(prcDpYn.equalsIgnoreCase("Y")) {
            tvPrice.setVisibility(View.INVISIBLE);
            tvPriceUnit.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        } else {
            try {
                // 상담상품 처리
                if (CommonUtil.isCounselItem(getContext(), cateContGrpDtlCateInfo.isCounselItem,
                        cateContGrpDtlCateInfo.contact2ndYn, cateContGrpDtlCateInfo.itemTypeCode)) {

                    //렌탈상품일 경우만 가격을 노출
                    if (CommonUtil.isRentalItemTypeCode(getContext(), cateContGrpDtlCateInfo.itemTypeCode)
                            && !CommonUtil.isEmpty(cateContGrpDtlCateInfo.hpSalePrice)) {
                        // Cleared before setRentalPrice so that setPriceUnit builds the rental
                        // unit text with onlyUnitYn false.
                        cateContGrpDtlCateInfo.onlyUnitYn = false;
                        setRentalPrice(cateContGrpDtlCateInfo, tvPriceWrap, tvPrice, tvPriceUnit, tvStatus);
                    } else {
                        // Counsel items that are not rentals, or that lack hpSalePrice, show the
                        // counsel label in place of the price and unit.
                        tvPrice.setVisibility(View.GONE);
                        tvPriceUnit.setVisibility(View.GONE);
                        tvStatus.setText(mContext.getString(R.string.product_counsel));
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 상담상품이 아닌 경우 처리
                    if (CommonUtil.isCellPhoneItemTypeCode(getContext(), cateContGrpDtlCateInfo.itemTypeCode)) { // 휴대폰 처리시
                        setCellPhonePrice(cateContGrpDtlCateInfo, tvPriceWrap, tvPrice, tvPriceUnit, tvStatus);
                    } else { // 휴대폰이 아닌 경우 처리시
                        // 가격과 가격단위를 세팅한다.
                        setPrice(cateContGrpDtlCateInfo, cateContGrpDtlCateInfo.customerPrice, tvPriceWrap, tvPrice, tvPriceUnit, tvStatus);
                    }
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "setProductPrice()", e);
                tvPrice.setVisibility(View.INVISIBLE);
                tvPriceUnit.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }

            String saleCls = cateContGrpDtlCateInfo.saleCls;
            if (!TextUtils.isEmpty(saleCls) && (saleCls.equalsIgnoreCase("S") || saleCls.equalsIgnoreCase("I"))) {  //매진상품 S 매진, I 품절
                tvPrice.setVisibility(View.GONE);
                tvPriceUnit.setVisibility(View.GONE);
                tvStatus.setText(mContext.getString(R.string.product_status_sold_out));
                tvStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies ConvertUtil.getNoWordWrapString and lets the view wrap over several lines; an empty
     * title leaves the previous text in place.
     */
    private void setProductTitleMultiLine(String sogu, TextView itemName) {
        if (!TextUtils.isEmpty(sogu)) {
            itemName.setText(ConvertUtil.getNoWordWrapString(sogu));
        }
    }

    /**
     * Truncates at the end on one line; like the multi-line variant, it skips empty text.
     */
    private void setProductTitleSingleLine(String sogu, TextView itemName) {
        if (!TextUtils.isEmpty(sogu)) {
            itemName.setText(sogu);
            itemName.setSingleLine(true);
            itemName.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Shows hpSalePrice through setPrice, then re-shows the wrap that setProductPrice hid, but
     * only when the price ended up visible with non-empty text; a zero price such as "0" leaves
     * the wrap hidden.
     */
    private void setRentalPrice(CateContGrpDtlApiTuple itemTuple, TextView tvPriceWrap,
                                TextView tvPrice, TextView tvPriceUnit, TextView tvStatus) {

        //렌탈상품의 경우 렌탈가격을 표시한다.
        setPrice(itemTuple, itemTuple.hpSalePrice, tvPriceWrap, tvPrice, tvPriceUnit, tvStatus);

        // An exception here is swallowed without logging and simply leaves the wrap hidden.
        if (tvPrice.getVisibility() == View.VISIBLE) {
            try {
                if (!TextUtils.isEmpty(tvPrice.getText().toString())) {
                    tvPriceWrap.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sizes every slot from the display width minus the size_33dp dimension, and must run after
     * the item loop because it reads the visibility of M0 and b. Example: with a 1080 px width and
     * 99 px for size_33dp, 981 px remain. Wide slots get about 600 px of width (factor 0.6116208)
     * and 1.805 times that as height, about 1083 px; square slots get about 381 px (factor
     * 0.38837922). The two factors add up to 1, so one of each fills the width.
     */
    private void setViewSize() {
        int screenWidth = CommonUtil.getDisplayWidth(mContext);

        // M0's height is a quarter of the screen width, for example 270 px on a 1080 px display,
        // and it is set only while M0 is visible.
        if (mBinding.M0.getVisibility() == View.VISIBLE) {
            setLayoutParams(mBinding.M0, ViewGroup.LayoutParams.MATCH_PARENT, (int)(screenWidth * 0.25f));
        }

        halfLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Default margins for c are 14dp on the sides and 14dp at the bottom; they are replaced
        // below with a zero bottom margin when b is visible.
        halfLinearParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), 0, ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 14));
        mBinding.c.setLayoutParams(halfLinearParams);
        mBinding.c.requestLayout();

        int itemWidth = (int) ((screenWidth - mContext.getResources().getDimension(R.dimen.size_33dp)) * 0.6116208f);
        int itemHeight = (int) (itemWidth * 1.8050000f);
        setLayoutParams(mBinding.d, itemWidth, itemHeight);
        setLayoutParams(mBinding.m, itemWidth, itemHeight);
        // Heights of N through S are fixed dimensions, while their widths follow the slot widths
        // computed above.
        setLayoutParams(mBinding.N, itemWidth, (int) mContext.getResources().getDimension(R.dimen.size_71dp));

        int tabItemWidth = (int) ((screenWidth - mContext.getResources().getDimension(R.dimen.size_33dp)) * 0.38837922f);
        setLayoutParams(mBinding.e, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.n, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.O, tabItemWidth, (int) mContext.getResources().getDimension(R.dimen.size_53dot5dp));

        setLayoutParams(mBinding.f, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.o, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.P, tabItemWidth, (int) mContext.getResources().getDimension(R.dimen.size_53dot5dp));

        setLayoutParams(mBinding.g, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.p, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.Q, tabItemWidth, (int) mContext.getResources().getDimension(R.dimen.size_53dot5dp));

        setLayoutParams(mBinding.h, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.q, tabItemWidth, tabItemWidth);
        setLayoutParams(mBinding.R, tabItemWidth, (int) mContext.getResources().getDimension(R.dimen.size_53dot5dp));

        setLayoutParams(mBinding.i, itemWidth, itemHeight);
        setLayoutParams(mBinding.r, itemWidth, itemHeight);
        setLayoutParams(mBinding.S, itemWidth, (int) mContext.getResources().getDimension(R.dimen.size_71dp));

        // setData makes b visible once it reaches a ninth entry; in that case c loses its bottom
        // margin and b gets its own margins with a 5dp top gap.
        if (mBinding.b.getVisibility() == View.VISIBLE) {
            halfLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            halfLinearParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), 0, ConvertUtil.dpToPixel(mContext, 14), 0);
            mBinding.c.setLayoutParams(halfLinearParams);
            mBinding.c.requestLayout();

            fullLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            fullLinearParams.setMargins(ConvertUtil.dpToPixel(mContext, 14), ConvertUtil.dpToPixel(mContext, 5), ConvertUtil.dpToPixel(mContext, 14), 0);
            mBinding.b.setLayoutParams(fullLinearParams);
            mBinding.b.requestLayout();

            // The cast covers only the subtraction, so the division is integer division: 981 px
            // gives 490 px per square slot, two per row.
            int bottomItemWidth = (int) (screenWidth - mContext.getResources().getDimension(R.dimen.size_33dp)) / 2;
            setLayoutParams(mBinding.k, bottomItemWidth, bottomItemWidth);
            setLayoutParams(mBinding.t, bottomItemWidth, bottomItemWidth);
            setLayoutParams(mBinding.U, bottomItemWidth, (int) mContext.getResources().getDimension(R.dimen.size_57dot5dp));

            setLayoutParams(mBinding.l, bottomItemWidth, bottomItemWidth);
            setLayoutParams(mBinding.u, bottomItemWidth, bottomItemWidth);
            setLayoutParams(mBinding.V, bottomItemWidth, (int) mContext.getResources().getDimension(R.dimen.size_57dot5dp));
        }
    }


    /**
     * Public handler taking a View. When the title link is set, it sends the title GA event with
     * the module's link type, link value and title, then opens mTitleLinkUrl in a web view with an
     * app path built from mHometabId.
     */
    public void onClickTitleImageView(View view) {
        if (!TextUtils.isEmpty(mTitleLinkUrl)) {
            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
            new GAModuleModel().setModuleEventTagData(mCateModuleApiTuple, null, mHometabId, null)
                    .setGALinkTpNItemInfo(mCateModuleApiTuple.titLinkTpCd, mCateModuleApiTuple.titLinkVal, mCateModuleApiTuple.dpTit)
                    .sendModuleEventTag("메인타이틀", null, "페이지이동", "click", mClickCode)
                    .sendModuleEcommerce(mHometabId, mTitleLinkUrl);
            NavigationUtil.gotoWebViewActivity(mContext, mTitleLinkUrl, appPath);
        }
    }

    /**
     * A missing model, module tuple or content list, or fewer than six entries in the first
     * content group, hides K0 and returns early; mCateModuleApiTuple is already reassigned by the
     * second check, but the other fields keep their earlier values. Module fields are stored
     * before the loop because setProductImage and the GA callbacks read them. An error in a single
     * entry hides K0 but the loop continues; an error outside the loop hides K0 and skips
     * setViewSize.
     */
    public void setData(ThemeProductModelA model, String hometabId) {
        try {

            // 상품은 6개 정보가 필요함.
            if (model == null) {
                mBinding.K0.setVisibility(View.GONE);
                return;
            }

            mCateModuleApiTuple = model.cateModuleApiTuple;
            ArrayList<CateContApiTuple> cateContApiTupleList = model.cateContApiTupleList;

            if (mCateModuleApiTuple == null || cateContApiTupleList == null || cateContApiTupleList.size() == 0) {
                mBinding.K0.setVisibility(View.GONE);
                return;
            }

            // Only the first content group is used; any further groups in the list are ignored.
            ArrayList<CateContGrpDtlApiTuple> cateContGrpDtlApiTupleList = cateContApiTupleList.get(0).cateContGrpDtlApiTupleList;
            if (cateContGrpDtlApiTupleList == null || cateContGrpDtlApiTupleList.size() < 6) {
                mBinding.K0.setVisibility(View.GONE);
                return;
            }

            mHometabId = hometabId;
            mClickCode = mCateModuleApiTuple.clickCd;
            mHometabClickCode = mCateModuleApiTuple.homeTabClickCd;
            mTitleLinkUrl = CommonUtil.appendRpic(mCateModuleApiTuple.titMobileLinkUrl, mHometabClickCode);

            // In module-code debug mode, the module type is written to J0 only while J0 is empty,
            // so repeated setData calls keep the first value.
            if (DebugUtil.getUseModuleCd(mContext)) {
                mModuleCd = model.getModuleType();
                if (CommonUtil.isTextViewEmpty(mBinding.J0) && !TextUtils.isEmpty(mModuleCd)) {
                    mBinding.J0.setText(mModuleCd);
                    mBinding.J0.setVisibility(View.VISIBLE);
                }
            }

            String bgColor = mCateModuleApiTuple.bgColorCd;
            if (!TextUtils.isEmpty(bgColor)) {
                // White is passed as the default argument here, and an empty code sets white
                // directly.
                mBinding.K0.setBackgroundColor(ConvertUtil.stringToColor(bgColor, Color.WHITE));
            } else {
                mBinding.K0.setBackgroundColor(Color.WHITE);
            }

            String titleClsType = mCateModuleApiTuple.dpTitTpClsCd; // 제목 타입 T: 텍스트, 그 외 값 : 이미지
            if ("T".equalsIgnoreCase(titleClsType)) {
                mBinding.N0.setVisibility(View.VISIBLE);
                mBinding.M0.setVisibility(View.GONE);
                String titleColor = mCateModuleApiTuple.dpTitColorCd;
                if (!TextUtils.isEmpty(titleColor)) {

                    // The comparison is exact and case-sensitive: only "#000000" picks the
                    // color2_2 pair, while any other non-empty value, such as "#FFFFFF" or "#000",
                    // picks color2_1; an empty value leaves the text colors unchanged.
                    if (titleColor.equals("#000000")) {
                        mBinding.O0.setTextColor(mContext.getResources().getColor(R.color.color2_2));
                        mBinding.L0.setTextColor(mContext.getResources().getColor(R.color.color2_2_a70));
                    } else {
                        mBinding.O0.setTextColor(mContext.getResources().getColor(R.color.color2_1));
                        mBinding.L0.setTextColor(mContext.getResources().getColor(R.color.color2_1_a70));
                    }
                }

                String title = mCateModuleApiTuple.dpTit;
                if (!TextUtils.isEmpty(title)) {
                    mBinding.O0.setText(title);
                }

                String subTitle = mCateModuleApiTuple.dpSubTit;
                if (!TextUtils.isEmpty(subTitle)) {
                    mBinding.L0.setText(subTitle);
                }
            } else {
                mBinding.N0.setVisibility(View.GONE);
                mBinding.M0.setVisibility(View.VISIBLE);
                // Without a URL, the title image is not loaded at all.
                String titleUrl = mCateModuleApiTuple.dpTitMobileImgFileUrl;
                if (!TextUtils.isEmpty(titleUrl)) {
                    ImageLoader.loadImage(mBinding.M0, titleUrl, ContextCompat.getDrawable(mContext, R.drawable.default_mo));
                }
            }

            // 상품정보
            for (int i = 0; i < cateContGrpDtlApiTupleList.size(); i++) {

                try {
                    CateContGrpDtlApiTuple itemTuple = cateContGrpDtlApiTupleList.get(i);

                    // Slot views are found by adding i to the id of slot 0, which works only if
                    // the generated ids of each view family are consecutive in slot order.
                    setImageLayoutParams((ImageView) findViewById(R.id.iv_item_image_0 + i), (RelativeLayout) findViewById(R.id.iv_row_view_0 + i));

                    // 상품에는 모듈의 dpSeq를 사용함.
                    itemTuple.dpSeq = mCateModuleApiTuple.dpSeq;

                    // Slots 2 and 4 pass isCircle true to AdultAuthentication; all other slots
                    // pass false.
                    if (i == 2 || i == 4) {
                        setProductImage(itemTuple, (ImageView) findViewById(R.id.iv_item_image_0 + i), findViewById(R.id.iv_row_view_0 + i), true);
                    } else {
                        setProductImage(itemTuple, (ImageView) findViewById(R.id.iv_item_image_0 + i), findViewById(R.id.iv_row_view_0 + i), false);
                    }

                    // Only slots 0 and 5 get the entry's background color.
                    if (i == 0 || i == 5) {
                        String imgBgColor = itemTuple.itemBgColorCd;
                        setProductBackground(imgBgColor, (RelativeLayout) findViewById(R.id.ll_product_background_0 + i));
                    }

                    // soguText is shown when present; otherwise itemName is used.
                    String sogu = itemTuple.soguText;
                    if (TextUtils.isEmpty(sogu)) {
                        sogu = itemTuple.itemName;
                    }

                    // Slots 0, 5 and 6 get multi-line titles; the rest are single-line with an end
                    // ellipsis.
                    if (i == 0 || i == 5 || i == 6) {
                        setProductTitleMultiLine(sogu, (TextView) findViewById(R.id.tv_item_name_0 + i));
                    } else {
                        setProductTitleSingleLine(sogu, (TextView) findViewById(R.id.tv_item_name_0 + i));
                    }

                    setProductPrice(itemTuple, (TextView) findViewById(R.id.tv_price_wrap_0 + i),
                            (TextView) findViewById(R.id.tv_price_0 + i),
                            (TextView) findViewById(R.id.tv_price_unit_0 + i),
                            (TextView) findViewById(R.id.tv_status_0 + i));

                    //9번째 상품까지 노출되는 경우 하단레이아웃을 노출함.
                    if (i >= 8) {
                        // Reaching index 8 shows b and ends the loop, so at most nine entries are
                        // drawn: a list of twelve draws entries 0 to 8, while a list of six to
                        // eight never reaches this line.
                        mBinding.b.setVisibility(View.VISIBLE);
                        break;
                    }

                } catch (Exception e) {
                    // Hides the whole block without breaking, so the remaining entries are still
                    // processed and setViewSize still runs.
                    mBinding.K0.setVisibility(View.GONE);
                    OShoppingLog.e(TAG, "setData() Exception", e);
                }
            }
            // Runs after the loop so that the visibility of b set there is taken into account.
            setViewSize();

        } catch (Exception e) {
            mBinding.K0.setVisibility(View.GONE);
            OShoppingLog.e(TAG, "setData() Exception", e);
        }

    }
}
