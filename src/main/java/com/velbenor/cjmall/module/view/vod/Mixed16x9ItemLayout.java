/*
 * Renders one tile of a mixed content module as a 16:9 image with a price block or caption beneath
 * it. The constructor stores the tile data and at once inflates either the three-item or the
 * two-item layout, chosen by the item count, into this view, then binds it. setView picks one of
 * three binders from the module type and item count. Clicks flow through sendItemGA, which builds
 * analytics dimensions and calls sendGA and, for product types, sendGAEcommerce, before
 * processToClickItem opens the link in a web view. All these steps read the shared mModel, mPos
 * and mHomeTabId fields.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.Contents3ItemMixedBinding;
import app.databinding.ContentsTwoItemMixedBinding;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ItemPriceInfo;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.Locale;

// DM0042, DM0042A, DM0042D,
public class Mixed16x9ItemLayout extends ConstraintLayout {
    /**
     * Log tag used when the analytics helpers catch and log an exception.
     */
    private final String TAG = Mixed16x9ItemLayout.class.getSimpleName();

    /**
     * Assigned in initView rather than the constructor; setModel reuses it, and the navigation and
     * dp conversions read it.
     */
    private Context mContext;

    /**
     * Tile data; besides rendering, it supplies the click code, home tab click code and sequence
     * values used by every analytics call.
     */
    private MixedModel.CateContGrpDtlApiTupleList mModel;
    private MixedModel.ContentsApiTuple mContentsApiTuple;
    private MixedModel.CateModuleApiTuple mModuleItem;
    /**
     * Only one of the two bindings is inflated, by the mItemSize test in initView; the other stays
     * null, so each binder must run only for its own layout size.
     */
    private ContentsTwoItemMixedBinding mBinding2items;
    private Contents3ItemMixedBinding mBinding3items;
    /**
     * Position formatted into the click code that every analytics event sends.
     */
    private int mPos;
    private int mItemSize;
    private String mModuleType;

    private String mAppPath;

    private String mHomeTabId;

    /**
     * -1 means no id has been generated yet; the constructor and getId both generate it lazily, so
     * the id is created once and then reused.
     */
    private int viewId = -1;

    /**
     * Content type codes compared against contTpCd to choose labels, analytics and the caption.
     */
    private final String TYPE_PLAN = "02";
    private final String TYPE_VOD = "04";
    private final String TYPE_ITEM = "07";
    private final String TYPE_BUNDLE_ITEM = "08";
    private final String TYPE_INPUT = "09";

    /**
     * Selectors for getClickCodeForPosition: ITEM_M picks the manual-layout format and ITEM_A
     * picks the standard one.
     */
    private final int ITEM_M = 0;
    private final int ITEM_A = 1;

    /**
     * Construction fully renders the tile: the fields are set first because initView and setView
     * read them immediately.
     */
    public Mixed16x9ItemLayout(Context context,
                               String moduleType,
                               MixedModel.CateContGrpDtlApiTupleList item,
                               MixedModel.ContentsApiTuple contentsApiTuple,
                               MixedModel.CateModuleApiTuple moduleApiTuple,
                               String homeTabId,
                               int mItemSize,
                               int pos) {
        super(context);
        this.mModel = item;
        this.mModuleItem = moduleApiTuple;
        this.mContentsApiTuple = contentsApiTuple;
        this.mModuleType = moduleType;
        this.mItemSize = mItemSize;
        this.mPos = pos;
        this.mHomeTabId = homeTabId;
        // The home tab id is formatted into the app path constant; only setProductImage reads the
        // result.
        this.mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);

        if (viewId == -1) {
            viewId = ViewUtil.generateViewId();
        }
        super.setId(viewId);

        initView(context);
    }

    @Override
    public int getId() {
        if (viewId == -1) {
            viewId = ViewUtil.generateViewId();
        }
        return viewId;
    }

    /**
     * A null model is ignored; otherwise the layout is inflated and bound again using the context
     * saved by the first initView.
     */
    public void setModel(MixedModel.CateContGrpDtlApiTupleList item) {
        if (item == null) return;
        mModel = item;

        initView(mContext);
    }

    /**
     * Formats the position into the chosen click-code pattern using the default locale, then
     * merges it with the base click code. For example, type ITEM_A with index 2 formats
     * MODULE_DM0042_ITEM_A with 2. An unmatched type leaves the pattern empty.
     */
    private String getClickCodeForPosition(String clickCode, int index, int type) {
        String code = "";
        switch (type) {
            case ITEM_M:
                code = LiveLogConstants.MODULE_DM0042_ITEM_M;
                break;
            case ITEM_A:
                code = LiveLogConstants.MODULE_DM0042_ITEM_A;
                break;
        }
        return LiveLogUtil.getMergeClickCode(clickCode, String.format(Locale.getDefault(), code, index));
    }



    /**
     * Exactly 3 selects the three-item layout; any other count, including 0 or 4, falls to the
     * two-item layout. Both layouts are attached to this view as children.
     */
    private void initView(Context context) {
        mContext = context;

        if (mItemSize == 3) {
            mBinding3items = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_contents_3item_mixed_16x9, this, true);
        } else {
            mBinding2items = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_contents_2item_mixed_16x9, this, true);
        }

        // Binding runs only after inflation, because the binders dereference the binding that was
        // just created.
        setView(mModel);
    }

    /**
     * Fills the module event data from the module tuple, home tab and tile sequence, then sends a
     * click event with the given label, a fixed action string and the click code. Any exception is
     * logged and swallowed, so the caller goes on to navigate.
     */
    private void sendGA(GAModuleModel moduleModel, String eventLabel, String clickCode) {
        try {
            moduleModel
                    .setModuleEventTagData(mModuleItem, mHomeTabId, mModel.seq, null, null)
                    .sendModuleEventTag(eventLabel, null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", clickCode);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGA() Exception", e);
        }
    }

    /**
     * Bundles send null category and subcategory; single items send the item channel code and item
     * type code.
     */
    private void sendGAEcommerce(boolean isBundle) {
        String category = null;
        String subCategory = null;

        try {
            if (!isBundle) {
                category = mModel.itemChnCd;
                subCategory = mModel.itemTypeCode;
            }

            new GAModuleModel()
                    .setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm)
                    .sendModuleEcommerce(mHomeTabId, mModel.contVal, mModel.contNm, category, subCategory);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGAEcommerce() Exception", e);
        }
    }

    /**
     * Adds the contents display sequence and the tile sequence as dimensions. Types 07 and 08 then
     * send the product label plus an ecommerce hit, and every other type sends the content label.
     * mContentsApiTuple must be non-null, since it is read here outside sendGA's try block.
     */
    private void sendItemGA(String tpCd) {
        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel
                .setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaModuleModel.convertSeqFormat(mContentsApiTuple.contDpSeq))
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(mModel.seq));

        if (TextUtils.equals(TYPE_ITEM, tpCd) || TextUtils.equals(TYPE_BUNDLE_ITEM, tpCd)) {
            sendGA(gaModuleModel, "\uc0c1\ud488", LiveLogUtil.getMergeClickCode(mModel.clickCd, String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0042_ITEM_A, mPos)));
            sendGAEcommerce(TextUtils.equals(TYPE_BUNDLE_ITEM, tpCd));
        } else {
            sendGA(gaModuleModel, "\ucf58\ud150\uce20", LiveLogUtil.getMergeClickCode(mModel.clickCd, String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0042_ITEM_A, mPos)));
        }
    }

    /**
     * Analytics are sent before navigating, and the link gets the home tab click code appended
     * through appendRpic.
     */
    private void processToClickItem(String tpCd, String linkUrl) {
        sendItemGA(tpCd);
        NavigationUtil.gotoWebViewActivity(mContext,
                CommonUtil.appendRpic(linkUrl, mModel.homeTabClickCd));
    }

    /**
     * Harm grade, image URL and home tab click code come from the passed model, while the click
     * code appended to the link comes from mModel; setView passes mModel, so both are the same
     * object there.
     */
    private CommonItemImageInfo makeImageData(MixedModel.CateContGrpDtlApiTupleList model) {
        String linkUrl = CommonUtil.appendRpic(model.contLinkUrl, mModel.homeTabClickCd);
        String imgUrl = model.contImgUrl;

        CommonItemImageInfo info = new CommonItemImageInfo();
        info.setHarmGrade(model.harmGrade);
        info.setHomeTabClickCd(model.homeTabClickCd);
        info.setHomeTabId(mHomeTabId);
        info.setItemImageUrl(imgUrl);
        info.setItemLinkUrl(linkUrl);
        info.setModuleType(mModuleType);

        return info;
    }

    /**
     * Binds the two-item layout: image, link-type badges, a VOD background, and price info with
     * the original price label and brand hidden.
     */
    private void set2ItemView(MixedModel.CateContGrpDtlApiTupleList model) {
        final String tpCd = model.contTpCd;
        String linkUrl = CommonUtil.appendRpic(model.contLinkUrl, mModel.homeTabClickCd);
        final String imgUrl = model.contImgUrl;

        CommonItemImageInfo info = makeImageData(model);

        mBinding2items.itemImage1.setData(info, model.tagFlagInfo, CommonItemImage.Type.TYPE03);
        // This image listener only sends analytics; the item layout listener below also navigates.
        mBinding2items.itemImage1.setImageClickListener(v -> {
            sendItemGA(tpCd);
        });

        // When contLinkTpCd is null, the badge and divider keep their layout defaults.
        if (model.contLinkTpCd != null) {
            if ("V".equalsIgnoreCase(model.contLinkTpCd.code)) {
                mBinding2items.imageBadgeFirst.setVisibility(View.VISIBLE);
                mBinding2items.itemDivider.setVisibility(View.VISIBLE);
                mBinding2items.imageBadgeSecond.setVisibility(View.VISIBLE);

                // The badge loads the same content image URL as the main image.
                ImageLoader.loadImage(mBinding2items.imageBadgeFirst, imgUrl);
            } else {
                mBinding2items.imageBadgeFirst.setVisibility(View.GONE);
                mBinding2items.itemDivider.setVisibility(View.GONE);
                mBinding2items.imageBadgeSecond.setVisibility(View.GONE);
            }
        }
        // Runs after the link-type branch, so it decides imageBadgeSecond in the end. For example,
        // link type V with tpCd 07 shows the first badge and the divider but hides the second
        // badge.
        if(TextUtils.equals(TYPE_VOD, tpCd)) {
            mBinding2items.itemImage1.setBackgroundColor(getResources().getColor(R.color.black));

            mBinding2items.imageBadgeSecond.setVisibility(View.VISIBLE);
        } else {
            mBinding2items.itemImage1.setBackgroundColor(Color.TRANSPARENT);

            mBinding2items.imageBadgeSecond.setVisibility(View.GONE);
        }

        ItemPriceInfo priceInfo = new ItemPriceInfo(model);
        mBinding2items.itemInfo.showOriginPriceLabel(false);
        mBinding2items.itemInfo.setData(priceInfo, null, null, null);
        mBinding2items.itemInfo.showBrandName(false);

        mBinding2items.itemLayout.setOnClickListener(v -> {
            processToClickItem(tpCd, linkUrl);
        });
    }

    /**
     * Standard three-item binding: the icon is always hidden and no badges are set, but the price
     * info and click handling match the two-item path.
     */
    private void set3ItemView(MixedModel.CateContGrpDtlApiTupleList model) {
        mBinding3items.itemLayout.setVisibility(View.VISIBLE);
        mBinding3items.iconView.setVisibility(View.GONE);

        final String tpCd = model.contTpCd;
        String linkUrl = CommonUtil.appendRpic(model.contLinkUrl, mModel.homeTabClickCd);
        String clickCode = getClickCodeForPosition(mModel.clickCd, mPos, ITEM_A);

        CommonItemImageInfo info = makeImageData(model);

        mBinding3items.itemImage.setData(info, model.tagFlagInfo, CommonItemImage.Type.TYPE03);
        mBinding3items.itemImage.setImageClickListener(v -> {
            sendItemGA(tpCd);
        });

        ItemPriceInfo priceInfo = new ItemPriceInfo(model);
        mBinding3items.itemInfo.showOriginPriceLabel(false);
        mBinding3items.itemInfo.setData(priceInfo, null, null, null);
        mBinding3items.itemInfo.showBrandName(false);

        mBinding3items.itemLayout.setOnClickListener(v -> {
            processToClickItem(tpCd, linkUrl);
        });
    }

    /**
     * Binds the DM0042D three-item layout and builds the caption under the image in code, in place
     * of the binding's own title. contTpCd must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    private void set3ItemViewManually(MixedModel.CateContGrpDtlApiTupleList model) {
        mBinding3items.itemLayout.setVisibility(View.VISIBLE);

        final String tpCd = model.contTpCd;
        String imgUrl = model.contImgUrl;
        String title = model.contNm;
        String clickCode = getClickCodeForPosition(mModel.clickCd, mPos, ITEM_M);

        CommonItemImageInfo info = makeImageData(model);
        mBinding3items.itemImage.setData(info, model.tagFlagInfo, CommonItemImage.Type.TYPE03);

        mBinding3items.iconView.setVisibility(View.GONE);
        mBinding3items.itemTitle.setVisibility(View.GONE);

        Resources res = getResources();

        switch (tpCd) {
            // VOD tiles get no caption below the image.
            case TYPE_VOD:
                break;
            case TYPE_ITEM:
            case TYPE_BUNDLE_ITEM:
                // The price block gets a fresh id so that the constraint helper can reference it.
                LayoutPriceInfo priceInfo = new LayoutPriceInfo(mContext, ViewUtil.generateViewId());
                priceInfo.setModel(model);
                priceInfo.changeTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
                priceInfo.setAlignCenter();
                priceInfo.setTitleFontSize((int) getResources().getDimension(R.dimen.font_4));
                priceInfo.setTitleRMargin(4);

                // A width of 0 with left and right constraints makes the view stretch between the
                // image's edges.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                priceInfo.setLayoutParams(layoutParams);

                mBinding3items.itemLayout.addView(priceInfo);

                // Places the price block 4dp below the image, aligned to the image's left and
                // right edges.
                ViewUtil.setConstraint(mBinding3items.itemLayout, priceInfo, null,
                        0, 0,
                        mBinding3items.itemImage, ConstraintSet.BOTTOM, ConvertUtil.dpToPixel(mContext, 4),
                        mBinding3items.itemImage, ConstraintSet.LEFT, 0, mBinding3items.itemImage, ConstraintSet.RIGHT, 0
                );
                break;
            case TYPE_PLAN:
            case TYPE_INPUT:
            default:
                // Plan, input and any unknown type get a white bold title of at most two lines,
                // ellipsized at the end.
                TextView itemTitle = new TextView(mContext);
                itemTitle.setId(ViewUtil.generateViewId());
                itemTitle.setText(title);
                itemTitle.setTextColor(Color.WHITE);

                float fontSize = res.getDimension(R.dimen.font_4);
                // The codes "02" and "09" match TYPE_PLAN and TYPE_INPUT, which use the smaller
                // font_2; every other type keeps font_4.
                if (TextUtils.equals("02", tpCd) || TextUtils.equals("09", tpCd)) {
                    fontSize = res.getDimension((R.dimen.font_2));
                }
                // The dimension is already in pixels, so the size unit must be PX, or the size
                // would be scaled a second time.
                itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                itemTitle.setTypeface(null, Typeface.BOLD);
                itemTitle.setMaxLines(2);
                itemTitle.setEllipsize(TextUtils.TruncateAt.END);

                ConstraintLayout.LayoutParams itemTitleLayoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                itemTitle.setLayoutParams(itemTitleLayoutParams);

                mBinding3items.itemLayout.addView(itemTitle);

                // The title sits 5dp below the image, with 5dp insets from the image's left and
                // right edges.
                ViewUtil.setConstraint(mBinding3items.itemLayout, itemTitle, null,
                        0, 0,
                        mBinding3items.itemImage, ConstraintSet.BOTTOM, ConvertUtil.dpToPixel(mContext, 5),
                        mBinding3items.itemImage, ConstraintSet.LEFT, ConvertUtil.dpToPixel(mContext, 5),
                        mBinding3items.itemImage, ConstraintSet.RIGHT, ConvertUtil.dpToPixel(mContext, 5)
                );
                break;
        }

        // Only link type code V (any case) shows the badge, the background and the icon view; a
        // null link type or any other code hides all three.
        if (model.contLinkTpCd != null) {
            if ("V".equalsIgnoreCase(model.contLinkTpCd.code)) {
                mBinding3items.badgeIcon.setVisibility(View.VISIBLE);
                mBinding3items.itemBackground.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(mBinding3items.badgeIcon, imgUrl);

                mBinding3items.iconView.setVisibility(View.VISIBLE);
            } else {
                mBinding3items.badgeIcon.setVisibility(View.GONE);
                mBinding3items.itemBackground.setVisibility(View.GONE);

                mBinding3items.iconView.setVisibility(View.GONE);
            }
        } else {
            mBinding3items.badgeIcon.setVisibility(View.GONE);
            mBinding3items.itemBackground.setVisibility(View.GONE);

            mBinding3items.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Hands image loading and click handling to AdultAuthentication, configured with the harm
     * grade, the user's age and adult-certification flag from cookies, a 100dp image size, the
     * link, the click codes and fallback images. certificate runs the check. Its click listener
     * sends the same labels as sendItemGA but without the two sequence dimensions.
     */
    private void setProductImage(final MixedModel.CateContGrpDtlApiTupleList model, final ViewGroup rowView, ImageView imageView, String itemClickCode) {
        String linkUrl = CommonUtil.appendRpic(model.contLinkUrl, mModel.homeTabClickCd);

        new AdultAuthentication.Builder()
                .harmGrade(model.harmGrade)
                .moduleType("DM0042A")
                .defaultImage(R.drawable.default_mo_550_tr)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(model.contImgUrl)
                .imageSize(ConvertUtil.dpToPixel(mContext, 100))
                .linkUrl(linkUrl)
                .clickCode(itemClickCode)
                .hometabClickCode(mModel.homeTabClickCd)
                .imageView(imageView)
                .appPath(mAppPath)
                .rowView(rowView)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener(() -> {
                    if (TextUtils.equals(TYPE_ITEM, model.contTpCd) || TextUtils.equals(TYPE_BUNDLE_ITEM, model.contTpCd)) {
                        sendGA(new GAModuleModel()
                                        .setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm),
                                "\uc0c1\ud488", LiveLogUtil.getMergeClickCode(mModel.clickCd,
                                        String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0042_ITEM_A, mPos)));

                        sendGAEcommerce(TextUtils.equals(TYPE_BUNDLE_ITEM, model.contTpCd));
                    } else {
                        sendGA(new GAModuleModel()
                                        .setGALinkTpNItemInfo(mModel.getLinkTpCd(), mModel.contVal, mModel.contNm),
                                "\ucf58\ud150\uce20", LiveLogUtil.getMergeClickCode(mModel.clickCd,
                                        String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0042_ITEM_A, mPos)));
                    }
                })
                .build()
                .certificate(mContext);
    }

    /**
     * DM0042D with three items uses the manual binder. Any other three-item tile uses
     * set3ItemView, and every other count uses set2ItemView. For example, DM0042A with 3 goes to
     * set3ItemView, and DM0042D with 2 goes to set2ItemView.
     */
    private void setView(MixedModel.CateContGrpDtlApiTupleList data) {
        if (TextUtils.equals("DM0042D", mModuleType) && mItemSize == 3) {
            set3ItemViewManually(data);
        } else {
            if (mItemSize == 3) {
                set3ItemView(data);
            } else {
                set2ItemView(data);
            }
        }

    }
}
