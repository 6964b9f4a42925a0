/*
 * Builds one tile of a mixed content grid from a single content entry and its module, choosing a
 * layout from the entry's content type code. The constructor stores the entry, module, position
 * and home tab id, gives the view an id, then inflates the binding and calls setView. setView
 * hides the optional views and then fills either the product and content path (setItemView, which
 * loads the image through setProductImage) or the "more" path for codes 98 and 99
 * (setRelatedItemView). Both paths set a click listener that sends analytics events built from the
 * entry's click code and position, then opens the link in a web view.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.MixedItem1x1Binding;

import java.util.Locale;

public class Mixed1x1ItemLayout extends ConstraintLayout {

    private final String TAG = Mixed1x1ItemLayout.class.getSimpleName();

    //연관동영상 더보기
    public static final String TYPE_DUMMY_VOD = "98";
    //기획전
    private final String TYPE_PLAN = "02";
    //동영상
    private final String TYPE_VOD = "04";
    //상품
    private final String TYPE_ITEM = "07";
    //번들상품
    private final String TYPE_BUNDLE_ITEM = "08";
    private final String TYPE_INPUT = "09";
    //연관상품
    public static final String TYPE_DUMMY_ITEM = "99";
    /**
     * Fallback tile background, used when the sold-out background color for the entry's type is
     * empty.
     */
    private final String defaultColor = "#EEEEEE";

    /**
     * -1 marks that no id has been generated yet; the constructor or getId fills it once and
     * reuses it afterwards.
     */
    private int viewId = -1;

    private Context mContext;
    private MixedModel.CateModuleApiTuple mModuleItem;
    private MixedModel.CateContGrpDtlApiTupleList mModel;
    private String mHomeTabId;
    private int mPos;
    private MixedItem1x1Binding mBinding;
    private String mModuleType;

    //연관상품 - 상품 아이템
    private final int ITEM_M = 0;

    //연관상품 - 동영상 아이템
    private final int ITEM_A = 1;

    /**
     * Home tab app path made by formatting LiveLogConstants.APP_PATH_HOME_TAB with the home tab
     * id; it is handed to the adult check in setProductImage.
     */
    private String mAppPath;

    public Mixed1x1ItemLayout(Context context, String moduleType, MixedModel.CateContGrpDtlApiTupleList model, MixedModel.CateModuleApiTuple moduleItem, String hometabId, int pos) {
        super(context);

        mModel = model;
        mModuleItem = moduleItem;
        mModuleType = moduleType;
        mPos = pos;
        mHomeTabId = hometabId;
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, hometabId);

        // The id is generated before setId, so the value set on the view and the value getId
        // returns are the same.
        if(viewId == -1) {
            viewId = ViewUtil.generateViewId();
        }

        setId(viewId);

        initView(context);
    }

    /**
     * Returns viewId instead of the id View stores, so a later setId with a different value does
     * not change what this returns.
     */
    @Override
    public int getId() {

        if(viewId == -1) {
            // 아이템별 새로운 id 발급
            viewId = ViewUtil.generateViewId();
        }

        return viewId;
    }

    /**
     * Builds the analytics label for this tile. The format template chosen by type (ITEM_M or
     * ITEM_A) is filled with the position using the default locale, then merged with the entry's
     * click code by LiveLogUtil.getMergeClickCode. Any other type leaves the template empty, so an
     * empty string is merged.
     */
    private String getClickCodeForPosition(String clickCode, int pos, int type) {

        String strClick = "";

        switch (type) {
            case ITEM_M:
                strClick = LiveLogConstants.MODULE_DM0042_ITEM_M;
                break;
            case ITEM_A:
                strClick = LiveLogConstants.MODULE_DM0042_ITEM_A;
                break;
        }

        return LiveLogUtil.getMergeClickCode(clickCode, String.format(Locale.getDefault(), strClick, pos));
    }

    /**
     * Replaces the entry and rebuilds through initView, using the context saved by the first
     * build; a null entry is ignored and the current content stays.
     */
    public void setModel(MixedModel.CateContGrpDtlApiTupleList model) {

        if (model == null) {
            return;
        }

        mModel = model;

        initView(mContext);
    }

    /**
     * Resets the optional views before a type-specific setter turns on only the ones it needs.
     * image5 becomes INVISIBLE rather than GONE, so it still takes up its space in the constraint
     * layout. image4 and the background are not reset here; only setItemView switches them.
     */
    private void hideAllView() {
        mBinding.image2.setVisibility(View.GONE);
        mBinding.image1.setVisibility(View.GONE);
        mBinding.titleText.setVisibility(View.GONE);
        mBinding.image5.setVisibility(View.INVISIBLE);
        mBinding.image3.setVisibility(View.GONE);
        mBinding.descriptionText.setVisibility(View.GONE);
    }

    private void initView(Context context) {

        // Saved because setModel, the analytics calls and the click handlers reuse it later.
        mContext = context;

        // Inflates with attach set to true, so the binding's views become children of this tile.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.layout_contents_item_mixed_1x1, this, true);

        setView(mModel);
    }

    /**
     * Tags the module event with the module, the home tab id and the entry's seq, then sends it
     * with the given category and label. Exceptions are logged and swallowed, so a failing
     * analytics call does not stop the click handler from going on to navigation.
     */
    private void sendGA(GAModuleModel gaModel, String category, String label) {
        try {
            gaModel.setModuleEventTagData(mModuleItem, mHomeTabId, mModel.seq, null, null)
                    .sendModuleEventTag(category, null, "페이지이동", "click", label);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGA() Exception", e);
        }
    }

    /**
     * A bundle is sent without the channel code and item type code; only single items pass them.
     */
    private void sendGAEcommerce(boolean isBundle) {
        try {
            if (isBundle) {
                new GAModuleModel().sendModuleEcommerce(mHomeTabId, mModel.contVal, mModel.contNm, null, null);
            } else {
                new GAModuleModel().sendModuleEcommerce(mHomeTabId, mModel.contVal, mModel.contNm, mModel.itemChnCd, mModel.itemTypeCode);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGAEcommerce() Exception", e);
        }
    }

    /**
     * Fills the tile for every type other than 98 and 99. It shows the image views, loads the
     * image through the adult check, adds price or title text depending on the type, toggles the
     * video overlay and sets the click handler.
     */
    private void setItemView(MixedModel.CateContGrpDtlApiTupleList model) {

        mBinding.image2.setVisibility(View.VISIBLE);
        mBinding.image1.setVisibility(View.VISIBLE);

        String contType = model.contTpCd;
        String linkURL = CommonUtil.appendRpic(model.contLinkUrl, mModel.homeTabClickCd);
        String imageUrl = model.contImgUrl;

        int moduleType;

        // Module types DM0042E and DM0042F use the ITEM_M label template and every other module
        // type uses ITEM_A; both click callbacks below repeat this same choice.
        if (TextUtils.equals("DM0042E", mModuleType) || TextUtils.equals("DM0042F", mModuleType)) {
            moduleType = ITEM_M;
        } else {
            moduleType = ITEM_A;
        }

        String clickCode = getClickCodeForPosition(mModel.clickCd, mPos, moduleType);

        //상품 이미지
        setProductImage(model, mBinding.contentLayout, mBinding.image2, clickCode);

        int margin = 8;

        //(닷컴)가격정보
        if (TextUtils.equals(TYPE_ITEM, contType) || TextUtils.equals(TYPE_BUNDLE_ITEM, contType)) {
            // The price view is created at run time with a freshly generated id, because the
            // ConstraintSet connections below refer to children by id.
            LayoutPriceInfo itemPriceInfo = new LayoutPriceInfo(mContext, ViewUtil.generateViewId());

            itemPriceInfo.changeTextColor(ContextCompat.getColor(mContext, AppResources.color.color2_1));
            itemPriceInfo.setAlignCenter();
            itemPriceInfo.setModel(model);
            itemPriceInfo.setTitleFontSize((int) getResources().getDimension(AppResources.dimen.font_4));
            // A width of 0 lets the constraints to image2's left and right edges set the width, so
            // the price block spans the image.
            itemPriceInfo.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT));
            mBinding.contentLayout.addView(itemPriceInfo);

            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning after addView includes the new price view in the set, and applyTo then
            // writes the connections back. The price view's bottom sits 8 pixels above image2's
            // bottom edge.
            constraintSet.clone(mBinding.contentLayout);
            constraintSet.connect(mBinding.contentLayout.getId(), ConstraintSet.BOTTOM, itemPriceInfo.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(itemPriceInfo.getId(), ConstraintSet.BOTTOM, mBinding.image2.getId(), ConstraintSet.BOTTOM, margin);
            constraintSet.connect(itemPriceInfo.getId(), ConstraintSet.LEFT, mBinding.image2.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(itemPriceInfo.getId(), ConstraintSet.RIGHT, mBinding.image2.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.applyTo(mBinding.contentLayout);

            //기획전 타이틀
        } else if (TextUtils.equals(TYPE_PLAN, contType) || TextUtils.equals(TYPE_INPUT, contType)) {

            mBinding.titleText.setVisibility(View.VISIBLE);
            // A null or empty name is shown as empty text.
            mBinding.titleText.setText(TextUtils.isEmpty(model.contNm) ? "" : model.contNm);

            //폰트크기별 분기
            if (TextUtils.equals(TYPE_PLAN, contType) || TextUtils.equals(TYPE_INPUT, contType)) {
                mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppResources.dimen.font_2));
            } else {
                mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppResources.dimen.font_4));
            }

        }

        //동영상 아이콘
        if (model.contLinkTpCd != null) {
            // Link type code V, compared without regard to case, shows the video overlay, and
            // image4 loads the same URL as the product image. When contLinkTpCd is null none of
            // these views are touched: image5 stays INVISIBLE from hideAllView, and image4 and the
            // background keep their current state.
            if ("V".equalsIgnoreCase(model.contLinkTpCd.code)) {
                mBinding.image4.setVisibility(View.VISIBLE);
                mBinding.background.setVisibility(View.VISIBLE);
                mBinding.image5.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mBinding.image4, imageUrl);
            } else {
                mBinding.image4.setVisibility(View.GONE);
                mBinding.background.setVisibility(View.GONE);
                mBinding.image5.setVisibility(View.GONE);
            }
        }

        // On click, items and bundles are reported under category 상품 together with an ecommerce
        // event, and every other type under 콘텐츠. The label is the same one getClickCodeForPosition
        // builds. Both analytics helpers catch their own exceptions, so the web view always opens
        // afterwards.
        mBinding.contentLayout.setOnClickListener(v -> {
            String strClick = "";
            if (TextUtils.equals("DM0042E", mModuleType) || TextUtils.equals("DM0042F", mModuleType)) {
                strClick = LiveLogConstants.MODULE_DM0042_ITEM_M;
            } else {
                strClick = LiveLogConstants.MODULE_DM0042_ITEM_A;
            }
            if (TextUtils.equals(TYPE_ITEM, contType) || TextUtils.equals(TYPE_BUNDLE_ITEM, contType)) {

                sendGA(new GAModuleModel().setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm), "상품", LiveLogUtil.getMergeClickCode(mModel.clickCd, String.format(Locale.getDefault(), strClick, mPos)));
                sendGAEcommerce(TextUtils.equals(TYPE_BUNDLE_ITEM, contType));

            } else {
                sendGA(new GAModuleModel().setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm), "콘텐츠", LiveLogUtil.getMergeClickCode(mModel.clickCd, String.format(Locale.getDefault(), strClick, mPos)));
            }

            NavigationUtil.gotoWebViewActivity(mContext, CommonUtil.appendRpic(linkURL, mModel.homeTabClickCd));
        });
    }

    /**
     * Hands image loading and the adult content check to AdultAuthentication. It is built with the
     * entry's harm grade, the user's age and adult certification read from cookies, a 100 dp image
     * size and the default and adult placeholder drawables, then run with certificate. The module
     * type is fixed to DM0042B whatever mModuleType holds.
     */
    private void setProductImage(MixedModel.CateContGrpDtlApiTupleList model, ViewGroup rowView, ImageView imgView, String clickCode) {
        AdultAuthentication authentication = new AdultAuthentication.Builder()
                .harmGrade(model.harmGrade)
                .moduleType("DM0042B")
                .defaultImage(AppResources.drawable.default_mo_550_tr)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(model.contImgUrl)
                .imageSize(ConvertUtil.dpToPixel(mContext, 100))
                .linkUrl(CommonUtil.appendRpic(model.contLinkUrl, mModel.homeTabClickCd))
                .clickCode(clickCode)
                .hometabClickCode(mModel.homeTabClickCd)
                .imageView(imgView)
                .appPath(mAppPath)
                .rowView(rowView)
                .harmGradeImageRes(AppResources.drawable.adult_product)
                .clickListener(() -> {
                    // This callback sends the same analytics as the tile click but, unlike that
                    // listener, does not call NavigationUtil itself.
                    String strClick = "";
                    if (TextUtils.equals("DM0042E", mModuleType) || TextUtils.equals("DM0042F", mModuleType)) {
                        strClick = LiveLogConstants.MODULE_DM0042_ITEM_M;
                    } else {
                        strClick = LiveLogConstants.MODULE_DM0042_ITEM_A;
                    }
                    if (TextUtils.equals(TYPE_ITEM, model.contTpCd) || TextUtils.equals(TYPE_BUNDLE_ITEM, model.contTpCd)) {

                        sendGA(new GAModuleModel().setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm), "상품", LiveLogUtil.getMergeClickCode(mModel.clickCd, String.format(Locale.getDefault(), strClick, mPos)));
                        sendGAEcommerce(TextUtils.equals(TYPE_BUNDLE_ITEM, model.contTpCd));

                    } else {
                        sendGA(new GAModuleModel().setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm), "콘텐츠", LiveLogUtil.getMergeClickCode(mModel.clickCd, String.format(Locale.getDefault(), strClick, mPos)));
                    }
                })
                .build();

        authentication.certificate(mContext);
    }

    /**
     * Fills the "more related items" tile (code 99) or the "more related videos" tile (code 98)
     * with a description string, a background color and an analytics code chosen by type, plus a
     * click handler that opens the link.
     */
    private void setRelatedItemView(MixedModel.CateContGrpDtlApiTupleList model) {

        mBinding.image3.setVisibility(View.VISIBLE);
        mBinding.descriptionText.setVisibility(View.VISIBLE);

        // An empty link stays an empty string instead of going through appendHttpNotNull.
        String linkURL = TextUtils.isEmpty(model.contLinkUrl) ? "" : CommonUtil.appendHttpNotNull(model.contLinkUrl);
        // Set as a default before the type check. Code 99 uses color 1 and code 98 uses color 2,
        // each falling back to #EEEEEE when empty.
        String backgroundColor = TextUtils.isEmpty(model.contItemSoldOutBgColor1) ? defaultColor : model.contItemSoldOutBgColor1;
        String description = "";
        String emsCode = "";

        //연관상품 더보기
        if (TextUtils.equals(TYPE_DUMMY_ITEM, model.contTpCd)) {
            description = mContext.getString(AppResources.string.dm0042_related_item_more);
            backgroundColor = TextUtils.isEmpty(model.contItemSoldOutBgColor1) ? defaultColor : model.contItemSoldOutBgColor1;
            emsCode = LiveLogConstants.MODULE_DM0042_ITEMMORE;

            //연관동영상 더보기
        } else if (TextUtils.equals(TYPE_DUMMY_VOD, model.contTpCd)) {
            description = mContext.getString(AppResources.string.dm0042_related_video_more);
            backgroundColor = TextUtils.isEmpty(model.contItemSoldOutBgColor2) ? defaultColor : model.contItemSoldOutBgColor2;
            emsCode = LiveLogConstants.MODULE_DM0042_VODMORE;
        }

        mBinding.descriptionText.setText(description);

        // emsCode is reassigned above, so the lambda captures this copy, which is assigned only
        // once.
        String clickEmsCode = emsCode;
        mBinding.contentLayout.setOnClickListener(v -> {
                sendGA(new GAModuleModel().setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm), "콘텐츠", LiveLogUtil.getMergeClickCode(mModel.clickCd, clickEmsCode));
            NavigationUtil.gotoWebViewActivity(mContext, CommonUtil.appendRpic(linkURL, mModel.homeTabClickCd));
        });

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed color from the entry fails at this call.
        mBinding.contentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    private void setView(MixedModel.CateContGrpDtlApiTupleList model) {
        // A null type code is treated as empty and so goes to the default branch.
        final String contType = (model.contTpCd != null ? model.contTpCd : "");
        hideAllView();

        // Codes 98 and 99 match their own case labels and go to setRelatedItemView. Every other
        // code, including empty, reaches default, calls setItemView and breaks. The guard inside
        // default only falls through to setRelatedItemView if a dummy code were to reach it.
        switch (contType) {
            default:
                if (!TextUtils.equals(TYPE_DUMMY_VOD, contType) && !TextUtils.equals(TYPE_DUMMY_ITEM, contType)) {
                    setItemView(model);
                    break;
                }


            case TYPE_DUMMY_VOD:
            case TYPE_DUMMY_ITEM:
                setRelatedItemView(model);

        }

    }

}
