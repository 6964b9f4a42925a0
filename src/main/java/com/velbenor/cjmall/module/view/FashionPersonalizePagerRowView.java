/*
 * Renders one page of a personalized fashion pager: a main recommended item with its brand or
 * name, image and price, up to two style tags, and a grid of up to five related items plus a sixth
 * "more" tile. setData fills the main item and the style tags. setStyleTag then selects tag 0,
 * which asks the search API for items matching the row's category name and the tag's attribute
 * filter. setRelatedItem lays that response out into fixed slots. The public onClick methods open
 * web pages and send live-log and analytics events using the codes stored by setClickCode; the
 * network call runs on the io scheduler and its result is handled on the main thread.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import home.landing.HomeTabLandingManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.FashionPersonalizeBaseApiModel;
import com.velbenor.cjmall.module.model.FashionPersonalizeModel;
import com.velbenor.cjmall.module.model.SearchItems;
import com.velbenor.cjmall.module.view.vod.LayoutPriceInfo;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.databinding.ItemFashionPersonalizeViewPagerBinding;

import rx.android.schedulers.AndroidSchedulers;

import rx.Completable;
import rx.schedulers.Schedulers;

/**
 * Callers create it with a module tuple, call setClickCode for the tracking codes, then call
 * setData for the page; the binding and the page state live in the fields below.
 */
public class FashionPersonalizePagerRowView extends LinearLayout {

    private final String TAG = FashionPersonalizePagerRowView.class.getSimpleName();

    /**
     * Kept from construction and used for resources, colors, navigation and the search manager.
     */
    private Context mContext = null;

    private ItemFashionPersonalizeViewPagerBinding mBinding = null;
    /**
     * Module tuple passed into every analytics event; it stays null when the view is inflated from
     * XML through the two attribute constructors.
     */
    private FashionPersonalizeBaseApiModel.CateModuleApiTuple mModuleTuple = null;
    /**
     * Current page model; null until setData receives a non-null model, and onClickBrandName and
     * onClickMainItemImage return early while it is null.
     */
    private FashionPersonalizeModel.ItemList mModel = null;

    /**
     * Copy of the rows last passed to setRelatedItem, including rows beyond the visible slots;
     * slot i on screen maps to element i here, which onClickRelatedItem relies on.
     */
    private ArrayList<SearchItems.RowData> mRelatedItem = null;

    private String mAppPath = null;
    private String mHomeTabId = null;
    private String mHomeTabClickCd = null;
    /**
     * Base click code that getClickCd merges with each module-specific code.
     */
    private String mTcmdClickCd = null;
    private String mSegNo = null;

    /**
     * Category name from the model; used both as the search keyword and as the second half of the
     * "more" tile title.
     */
    private String mTabName = null;
    /**
     * Text of the last selected style tag, read back from its TextView.
     */
    private String mStyleTagName = null;

    /**
     * Pager position of this row; click codes report it one-based.
     */
    private int mPos = 0;
    /**
     * Index of the selected style tag, reused by goToSearch to build the same attribute filter
     * that the related-item request used.
     */
    private int mStyleTagPos = 0;


    /**
     * Constructor for code use; keeps the module tuple for analytics.
     */
    public FashionPersonalizePagerRowView(Context context, FashionPersonalizeBaseApiModel.CateModuleApiTuple moduleTuple) {
        super(context);

        initView(context, moduleTuple);
    }

    /**
     * XML inflation path; the module tuple stays null.
     */
    public FashionPersonalizePagerRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, null);
    }

    public FashionPersonalizePagerRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, null);
    }

    /**
     * Inflates the layout attached to this LinearLayout and hands the binding this view, so
     * binding expressions in the layout can reach the public methods.
     */
    private void initView(Context context, FashionPersonalizeBaseApiModel.CateModuleApiTuple moduleTuple) {

        mContext = context;
        mModuleTuple = moduleTuple;

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fashion_personalize_view_pager, this, true);
        mBinding.setView(this);
    }

    /**
     * Stores the tracking codes read by the click handlers through getClickCd; call this before
     * any click is handled, otherwise the merged codes start from null.
     */
    public void setClickCode(String appPath, String homeTabId, String homeTabClickCd, String tcmdClickCd, String segNo) {
        mAppPath = appPath;
        mHomeTabId = homeTabId;
        mHomeTabClickCd = homeTabClickCd;
        mTcmdClickCd = tcmdClickCd;
        mSegNo = segNo;
    }

    /**
     * Fills the page for one model; a null model leaves every view as it was. Order matters:
     * mTabName must be set before setStyleTag, because setStyleTag selects tag 0 and that starts
     * the related-item request keyed by the tab name.
     */
    public void setData(FashionPersonalizeModel.ItemList model, int pos) {

        if (model == null) {
            return;
        }

        this.mModel = model;
        this.mPos = pos;

        mTabName = model.recCtgNm;

        setItemInfo(model);
        setPriceInfo(model);
        setStyleTag(model.attributeList);

        // Hides every related slot while the request started by setStyleTag is pending; the
        // response is handled on a later main-thread turn and redraws the slots.
        setVisibilityRelatedItem(false);

        // With no attributes no request is made, so the empty message is shown at once.
        if (CommonUtil.isNullOrZeroSizeForList(model.attributeList)) {
            mBinding.layoutRelatedItemEmpty.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows either the plain item name or, when a representative brand exists, the brand block
     * with a font size stepped down for longer names. INVISIBLE rather than GONE keeps the space
     * of the hidden view.
     */
    private void setItemInfo(FashionPersonalizeModel.ItemList model) {

        String itemName = TextUtils.isEmpty(model.itemName) ? "" : model.itemName;
        String itemImgUrl = TextUtils.isEmpty(model.itemImgUrl) ? "" : model.itemImgUrl;
        String repBrandName = TextUtils.isEmpty(model.repBrandName) ? "" : model.repBrandName;

        if (TextUtils.isEmpty(repBrandName)) {
            mBinding.textItemName.setVisibility(VISIBLE);
            mBinding.layoutBrand.setVisibility(INVISIBLE);

            mBinding.textItemName.setText(itemName);
        }
        else {
            mBinding.textItemName.setVisibility(INVISIBLE);
            mBinding.layoutBrand.setVisibility(VISIBLE);

            mBinding.textBrandName.setText(ConvertUtil.getNoWordWrapString(repBrandName));

            // Text size by brand length: 10 characters or fewer keep font_3, 11 to 12 use font_2,
            // 13 to 14 font_1, 15 to 16 font_20, 17 or more font_21. A 15-character name fails the
            // first check (>16) and passes the second (>14), so it gets font_20.
            int textSize = (int) mContext.getResources().getDimension(R.dimen.font_3);

            if (repBrandName.length() > 16) {
                textSize = (int) mContext.getResources().getDimension(R.dimen.font_21);
            }
            else if (repBrandName.length() > 14) {
                textSize = (int) mContext.getResources().getDimension(R.dimen.font_20);
            }
            else if (repBrandName.length() > 12) {
                textSize = (int) mContext.getResources().getDimension(R.dimen.font_1);
            }
            else if (repBrandName.length() > 10) {
                textSize = (int) mContext.getResources().getDimension(R.dimen.font_2);
            }

            // getDimension already returns pixels, so the unit must be PX to avoid scaling the
            // size a second time.
            mBinding.textBrandName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // An empty URL is passed as is when the model has none.
        ImageLoader.loadImage(mBinding.imageMainItem, itemImgUrl);
    }

    /**
     * Builds a fresh price view colored with color2_1 from the main model and appends it to the
     * main price container.
     */
    private void setPriceInfo(FashionPersonalizeModel.ItemList model) {

        LayoutPriceInfo priceInfo = new LayoutPriceInfo(mContext, ViewUtil.generateViewId());
        priceInfo.changeTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
        priceInfo.setModel(model);
        priceInfo.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mBinding.layoutMainPriceInfo.addView(priceInfo);
    }

    /**
     * Shows up to two style tags: attribute 0 goes to the first slot and attribute 1 to the
     * second. Attributes past index 1 are read but have no slot, so nothing is drawn for them. A
     * single attribute hides the divider.
     */
    private void setStyleTag(ArrayList<FashionPersonalizeModel.AttributeList> attributeList) {

        if (CommonUtil.isNullOrZeroSizeForList(attributeList)) {
            mBinding.layoutStyleTagArea.setVisibility(GONE);
            mBinding.layoutStyleTagBar.setVisibility(GONE);
            return;
        }

        mBinding.layoutStyleTagArea.setVisibility(VISIBLE);
        mBinding.layoutStyleTagBar.setVisibility(VISIBLE);

        // 포지션별 스타일 테그명
        mBinding.layoutStyleTag1.setVisibility(GONE);
        mBinding.layoutStyleTag2.setVisibility(GONE);

        int size = attributeList.size();

        for (int i = 0 ; i < size ; i++) {
            TextView textViewStyleTagName = null;

            // Only indexes 0 and 1 map to a view; any other index leaves the TextView null and its
            // name is skipped.
            switch (i) {
                case 0 :
                    mBinding.layoutStyleTag1.setVisibility(VISIBLE);
                    textViewStyleTagName = mBinding.textStyleTagName1;
                    break;

                case 1 :
                    mBinding.layoutStyleTag2.setVisibility(VISIBLE);
                    textViewStyleTagName = mBinding.textStyleTagName2;
                    break;
            }

            String filtAttrDtlNm = TextUtils.isEmpty(attributeList.get(i).filtAttrDtlNm) ? "" : attributeList.get(i).filtAttrDtlNm;

            if (textViewStyleTagName != null) {
                textViewStyleTagName.setText(filtAttrDtlNm);
            }
        }

        // 2개 이상 일때만 심플 테그 나누기 위해 필요
        mBinding.viewStyleTagDivider.setVisibility(size == 1 ? GONE : VISIBLE);

        // Default Position 설정
        onClickStyleTag(0, false);
    }

    /**
     * Lays rows into the six fixed slots. Null or empty input hides every slot and shows the empty
     * message. One to three rows are shown as they come, four or five rows are cut to three, and
     * six or more fill all six. So a 5-row answer shows three items, and a 20-row answer fills
     * five item slots plus the more tile, which loads the image of the sixth row.
     */
    private void setRelatedItem(ArrayList<SearchItems.RowData> list) {

        if (CommonUtil.isNullOrZeroSizeForList(list)) {
            setVisibilityRelatedItem(false);
            mBinding.layoutRelatedItemEmpty.setVisibility(VISIBLE);
            return;
        }

        // 데이터 초기화
        for (int i = 0 ; i < 6 ; i++) {
            // Every slot, including the more tile, starts invisible, so slots from an earlier,
            // longer result do not stay on screen.
            setVisibilityRelatedItemPosition(i, INVISIBLE);
        }

        // A new list holding the same rows, so structural changes to the passed list do not alter
        // the click mapping.
        mRelatedItem = new ArrayList<>();
        mRelatedItem.addAll(list);

        mBinding.layoutRelatedItemEmpty.setVisibility(INVISIBLE);

        int count;
        try {
            int listSize = list.size();

            // 4~5개인 경우 3개만 노출
            if (listSize > 3 && listSize < 6) {
                listSize = 3;
            }

            // Caps the count at six; for example 20 rows become 6.
            count = listSize <= 6 ? listSize : 6;
        }
        catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
            count = 0;
        }

        for (int i = 0 ; i < count ; i++) {

            setRelatedItemPosition(i, list.get(i));
        }

    }

    /**
     * Fills one slot. The image comes from pmgItemImgUrl prefixed with the image host or, for the
     * MOC order type, from imgUrl with the same prefix. A non-MOC row with no image URL falls back
     * to ImageUtil.getImageUrl with itemCd and "L", while an MOC row with no imgUrl gets an empty
     * URL. For example pmgItemImgUrl "a/b.jpg" becomes the image host followed by "/a/b.jpg".
     */
    private void setRelatedItemPosition(int pos, SearchItems.RowData rowData) {

        setVisibilityRelatedItemPosition(pos, VISIBLE);

        String itemCd = TextUtils.isEmpty(rowData.itemCd) ? "" : rowData.itemCd;
        String pmgItemImgUrl = TextUtils.isEmpty(rowData.pmgItemImgUrl) ? "" : getRelatedItemUrl(rowData.pmgItemImgUrl);


        // 모드코드 상품 여부
        boolean isMOC = false;
        if (!TextUtils.isEmpty(rowData.itemOrderType) && TextUtils.equals(rowData.itemOrderType, "MOC")) {
            isMOC = true;
        }
        String pmgCustomerPrice = TextUtils.isEmpty(rowData.pmgCustomerPrice) ? "" : rowData.pmgCustomerPrice;
        if (isMOC) {
            String imgUrl = TextUtils.isEmpty(rowData.imgUrl) ? "" : getRelatedItemUrl(rowData.imgUrl);
            pmgItemImgUrl = imgUrl;
        }

        if (TextUtils.isEmpty(pmgItemImgUrl) && !isMOC) {
            pmgItemImgUrl = ImageUtil.getImageUrl(itemCd, "L");
        }

        ImageView imageViewItem = null;

        LinearLayout layout = null;

        // Slots 0 to 4 pair an image with a price container; slot 5 is the more tile and has only
        // an image.
        switch (pos) {
            case 0 :
                imageViewItem = mBinding.imageRelatedItem1;
                layout = mBinding.layoutRelatedItemPrice1;
                break;
            case 1 :
                imageViewItem = mBinding.imageRelatedItem2;
                layout = mBinding.layoutRelatedItemPrice2;
                break;
            case 2 :
                imageViewItem = mBinding.imageRelatedItem3;
                layout = mBinding.layoutRelatedItemPrice3;
                break;
            case 3 :
                imageViewItem = mBinding.imageRelatedItem4;
                layout = mBinding.layoutRelatedItemPrice4;
                break;
            case 4 :
                imageViewItem = mBinding.imageRelatedItem5;
                layout = mBinding.layoutRelatedItemPrice5;
                break;
            case 5 :
                imageViewItem = mBinding.imageMore;
                break;
        }

        // An index outside 0 to 5 finds no views, so the whole related area is hidden and the
        // empty message is shown instead.
        if (imageViewItem == null || (layout == null && pos < 5)) {
            // "더보기"는 조건이 다름
            setVisibilityRelatedItem(false);
            mBinding.layoutRelatedItemEmpty.setVisibility(VISIBLE);
            return;
        }

        ImageLoader.loadImage(imageViewItem, pmgItemImgUrl);

        switch (pos) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                LayoutPriceInfo priceInfo = new LayoutPriceInfo(mContext, ViewUtil.generateViewId());
                priceInfo.changeTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
                priceInfo.setModel(rowData);
                priceInfo.setFontSize(2, (int) getResources().getDimension(R.dimen.font_3));
                priceInfo.setFontSize(3, (int) getResources().getDimension(R.dimen.font_20));
                priceInfo.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                // Clearing first keeps one price view per slot when the slot is filled again after
                // a new tag selection.
                layout.removeAllViews();
                layout.addView(priceInfo);
                break;

            case 5 :
                // The title joins the selected tag and the category, e.g. tag "Casual" and
                // category "Dress" give "Casual Dress"; it stays empty if either one is null.
                String changeTabName = "";

                if (mTabName != null && mStyleTagName != null) {
                    changeTabName = mStyleTagName + " " + mTabName;
                }
                mBinding.textMoreTitle.setText(changeTabName);
                break;
        }
    }

    /**
     * Switches every related view together: true shows all images, covers, price containers and
     * the more tile, false hides them. Both branches make the empty message INVISIBLE, so callers
     * that want it shown set it VISIBLE after this call.
     */
    private void setVisibilityRelatedItem(boolean isData) {

        if (isData) {
            mBinding.imageRelatedItem1.setVisibility(VISIBLE);
            mBinding.imageRelatedItem2.setVisibility(VISIBLE);
            mBinding.imageRelatedItem3.setVisibility(VISIBLE);
            mBinding.imageRelatedItem4.setVisibility(VISIBLE);
            mBinding.imageRelatedItem5.setVisibility(VISIBLE);
            mBinding.imageMore.setVisibility(VISIBLE);

            mBinding.layoutRelatedItemPrice1.setVisibility(VISIBLE);
            mBinding.layoutRelatedItemPrice2.setVisibility(VISIBLE);
            mBinding.layoutRelatedItemPrice3.setVisibility(VISIBLE);
            mBinding.layoutRelatedItemPrice4.setVisibility(VISIBLE);
            mBinding.layoutRelatedItemPrice5.setVisibility(VISIBLE);

            mBinding.textMoreLabel.setVisibility(VISIBLE);
            mBinding.textMoreTitle.setVisibility(VISIBLE);
            mBinding.viewMoreIcon.setVisibility(VISIBLE);

            mBinding.imageRelatedItemCover1.setVisibility(VISIBLE);
            mBinding.imageRelatedItemCover2.setVisibility(VISIBLE);
            mBinding.imageRelatedItemCover3.setVisibility(VISIBLE);
            mBinding.imageRelatedItemCover4.setVisibility(VISIBLE);
            mBinding.imageRelatedItemCover5.setVisibility(VISIBLE);
            mBinding.imageMoreCover.setVisibility(VISIBLE);

            mBinding.layoutRelatedItemEmpty.setVisibility(INVISIBLE);
        }
        else {
            mBinding.imageRelatedItem1.setVisibility(INVISIBLE);
            mBinding.imageRelatedItem2.setVisibility(INVISIBLE);
            mBinding.imageRelatedItem3.setVisibility(INVISIBLE);
            mBinding.imageRelatedItem4.setVisibility(INVISIBLE);
            mBinding.imageRelatedItem5.setVisibility(INVISIBLE);
            mBinding.imageMore.setVisibility(INVISIBLE);

            mBinding.layoutRelatedItemPrice1.setVisibility(INVISIBLE);
            mBinding.layoutRelatedItemPrice2.setVisibility(INVISIBLE);
            mBinding.layoutRelatedItemPrice3.setVisibility(INVISIBLE);
            mBinding.layoutRelatedItemPrice4.setVisibility(INVISIBLE);
            mBinding.layoutRelatedItemPrice5.setVisibility(INVISIBLE);

            mBinding.textMoreLabel.setVisibility(INVISIBLE);
            mBinding.textMoreTitle.setVisibility(INVISIBLE);
            mBinding.viewMoreIcon.setVisibility(INVISIBLE);

            mBinding.imageRelatedItemCover1.setVisibility(INVISIBLE);
            mBinding.imageRelatedItemCover2.setVisibility(INVISIBLE);
            mBinding.imageRelatedItemCover3.setVisibility(INVISIBLE);
            mBinding.imageRelatedItemCover4.setVisibility(INVISIBLE);
            mBinding.imageRelatedItemCover5.setVisibility(INVISIBLE);
            mBinding.imageMoreCover.setVisibility(INVISIBLE);

            mBinding.layoutRelatedItemEmpty.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sets one slot's image and cover to the given visibility, together with its price container
     * for slots 0 to 4, or with the more tile's title, label and icon for slot 5.
     */
    private void setVisibilityRelatedItemPosition(int pos, int visibility) {

        ImageView imageViewItem = null;
        ImageView imageViewItemC = null;

        LinearLayout layout = null;

        switch (pos) {
            case 0 :
                imageViewItem = mBinding.imageRelatedItem1;
                imageViewItemC = mBinding.imageRelatedItemCover1;
                layout = mBinding.layoutRelatedItemPrice1;
                break;
            case 1 :
                imageViewItem = mBinding.imageRelatedItem2;
                imageViewItemC = mBinding.imageRelatedItemCover2;
                layout = mBinding.layoutRelatedItemPrice2;
                break;
            case 2 :
                imageViewItem = mBinding.imageRelatedItem3;
                imageViewItemC = mBinding.imageRelatedItemCover3;
                layout = mBinding.layoutRelatedItemPrice3;
                break;
            case 3 :
                imageViewItem = mBinding.imageRelatedItem4;
                imageViewItemC = mBinding.imageRelatedItemCover4;
                layout = mBinding.layoutRelatedItemPrice4;
                break;
            case 4 :
                imageViewItem = mBinding.imageRelatedItem5;
                imageViewItemC = mBinding.imageRelatedItemCover5;
                layout = mBinding.layoutRelatedItemPrice5;
                break;
            case 5 :
                imageViewItem = mBinding.imageMore;
                imageViewItemC = mBinding.imageMoreCover;
                break;
        }

        // Same guard as in setRelatedItemPosition, with the cover image also required.
        if (imageViewItem == null || imageViewItemC == null || (layout == null && pos < 5)) {
            // "더보기"는 조건이 다름
            setVisibilityRelatedItem(false);
            mBinding.layoutRelatedItemEmpty.setVisibility(VISIBLE);
            return;
        }

        imageViewItem.setVisibility(visibility);
        imageViewItemC.setVisibility(visibility);

        switch (pos) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                layout.setVisibility(visibility);
                break;

            case 5 :
                mBinding.textMoreTitle.setVisibility(visibility);
                mBinding.textMoreLabel.setVisibility(visibility);
                mBinding.viewMoreIcon.setVisibility(visibility);
                break;
        }

    }

    /**
     * Joins the image host and the relative path with a single slash.
     */
    private String getRelatedItemUrl(String url) {
        return UrlHostConstants.getImageHost() + "/" + url;
    }

    /**
     * Merges the module click code with a position-specific code through LiveLogUtil.
     */
    private String getClickCd(String tcmdClickCd, String mo0038aItem) {
        return LiveLogUtil.getMergeClickCode(tcmdClickCd, mo0038aItem);
    }


    /**
     * Selects a style tag. It highlights the tag, records its name and index, optionally sends a
     * live-log event, then requests related items for the category filtered by the tag's
     * attribute. setStyleTag calls it with false for the default selection, so that selection
     * sends no event. Exceptions are logged and swallowed.
     */
    public void onClickStyleTag(int pos, boolean isLiveLog) {

        showStyleTagIndicator(pos);

        try {
            TextView textViewStyleTagName = null;

            switch (pos) {
                case 0 :
                    textViewStyleTagName = mBinding.textStyleTagName1;
                    break;

                case 1 :
                    textViewStyleTagName = mBinding.textStyleTagName2;
                    break;
            }

            mStyleTagName = textViewStyleTagName.getText().toString();
            mStyleTagPos = pos;

            // The filter is the attribute id followed directly by the detail id, e.g. "A1" and
            // "07" give "A107"; it stays empty when the model has no attributes.
            String sfa = "";
            if (mModel != null && !CommonUtil.isNullOrZeroSizeForList(mModel.attributeList)) {
                sfa = mModel.attributeList.get(pos).filtAttrId + mModel.attributeList.get(pos).filtAttrDtlId;
            }

            if (isLiveLog) {
                FashionPersonalizeModel.AttributeList attributeList = null;
                if (mModel != null) {
                    attributeList = mModel.attributeList.get(pos);
                }

                // Without a model there is nothing to log, and returning here also skips the
                // request below.
                if (attributeList == null) {
                    return;
                }

                String filtAttrDtlId = attributeList.filtAttrDtlId;

                // 라이브로그
                String clickCd = getClickCd(mTcmdClickCd, String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0038A_STYLETAG, filtAttrDtlId));
                new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabClickCd, null)
                        .sendModuleEventTag("스타일태그", filtAttrDtlId,
                                "클릭", "click", clickCd);
            }

            // Runs whether or not an event was sent.
            getRelatedItemList(mTabName, sfa);

        }
        catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }


    /**
     * Resets both tags to the dim color and normal weight, then bolds and colors the chosen tag
     * and shows its indicator. A position other than 0 or 1 leaves both tags dimmed and both
     * indicators hidden.
     */
    private void showStyleTagIndicator(int pos) {

        mBinding.viewStyleTagIndicator1.setVisibility(INVISIBLE);
        mBinding.viewStyleTagIndicator2.setVisibility(INVISIBLE);

        mBinding.textStyleTagPrefix1.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1_a60));
        mBinding.textStyleTagPrefix2.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1_a60));
        mBinding.textStyleTagName1.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1_a60));
        mBinding.textStyleTagName2.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1_a60));

        // Font Style 초기화
        mBinding.textStyleTagName1.setTypeface(null, Typeface.NORMAL);
        mBinding.textStyleTagName2.setTypeface(null, Typeface.NORMAL);
        mBinding.textStyleTagPrefix1.setTypeface(null, Typeface.NORMAL);
        mBinding.textStyleTagPrefix2.setTypeface(null, Typeface.NORMAL);

        switch (pos) {
            case 0 :
                mBinding.viewStyleTagIndicator1.setVisibility(VISIBLE);

                mBinding.textStyleTagPrefix1.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
                mBinding.textStyleTagPrefix1.setTypeface(null, Typeface.BOLD);

                mBinding.textStyleTagName1.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
                mBinding.textStyleTagName1.setTypeface(null, Typeface.BOLD);

                // Completable.complete observed on the main thread posts the width update to a
                // later main-loop turn instead of running it inline. The width is the prefix width
                // plus the name width plus 10dp on each side: 40px and 120px at a density where
                // 10dp is 30px give 220px.
                Completable.complete()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(
                              () -> {
                                  ViewGroup.MarginLayoutParams param = (ConstraintLayout.LayoutParams) mBinding.viewStyleTagIndicator1.getLayoutParams();
                                  param.width = mBinding.textStyleTagPrefix1.getWidth() + mBinding.textStyleTagName1.getWidth() + (ConvertUtil.dpToPixel(mContext, 10) * 2);
                                  mBinding.viewStyleTagIndicator1.setLayoutParams(param);
                              },
                              throwable -> OShoppingLog.e(TAG, throwable.getMessage())
                      );
                break;

            case 1 :
                mBinding.viewStyleTagIndicator2.setVisibility(VISIBLE);

                mBinding.textStyleTagPrefix2.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
                mBinding.textStyleTagPrefix2.setTypeface(null, Typeface.BOLD);

                mBinding.textStyleTagName2.setTextColor(ContextCompat.getColor(mContext, R.color.color2_1));
                mBinding.textStyleTagName2.setTypeface(null, Typeface.BOLD);

                // Same deferred width update for the second tag's indicator.
                Completable.complete()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(
                              () -> {
                                  ViewGroup.MarginLayoutParams param = (ConstraintLayout.LayoutParams) mBinding.viewStyleTagIndicator2.getLayoutParams();
                                  param.width = mBinding.textStyleTagPrefix2.getWidth() + mBinding.textStyleTagName2.getWidth() + (ConvertUtil.dpToPixel(mContext, 10) * 2);
                                  mBinding.viewStyleTagIndicator2.setLayoutParams(param);
                              },
                              throwable -> OShoppingLog.e(TAG, throwable.getMessage())
                      );
                break;
        }
    }


    /**
     * Requests up to 20 items for keyword k, ordered by RECOMMEND_DESC, with attribute filter sfa
     * and the remaining flags sent as "false". An empty keyword returns before anything changes.
     * The slots stay hidden while the call is in flight. Both the success and the error path show
     * them again and then call setRelatedItem, which hides them once more when no rows remain.
     */
    private void getRelatedItemList(String k, String sfa) {

        if (TextUtils.isEmpty(k)) {
            return;
        }

        showProgressView();

        // Hash marks are stripped, so "#dress" is sent as "dress".
        k = k.replaceAll("#", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("t", "API");
        params.put("k", k);
        params.put("s", "20");
        params.put("o", "RECOMMEND_DESC");
        params.put("sfa[]", sfa);
        params.put("srcg", "false");
        params.put("srbg", "false");
        params.put("srfg", "false");
        params.put("srp", "false");
        params.put("srcb", "false");

        // The current main fragment leaves the tab landing state before the call and enters it
        // again in both the success and the error callback, so the two calls stay paired.
        MainFragment mainFragment = HomeTabLandingManager.findCurrentFragment(mContext);

        HomeTabLandingManager.INSTANCE.onTabLeave(mainFragment);

        ApiListService.api(UrlHostConstants.getSearchHost())
                .getItemsForKeyword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    HomeTabLandingManager.INSTANCE.onTabEnter(mainFragment);

                    hideProgressView();

                    ApiRequestManager manager = new ApiRequestManager();

                    // A transport failure or an API failure is treated as an empty result.
                    if (!manager.isRequestSuccess(result) || !manager.isApiRequestSuccess(result.getBody())) {
                        setRelatedItem(null);
                        return;
                    }

                    SearchItems searchItems = result.getBody();

                    if (searchItems == null || searchItems.result == null) {
                        setRelatedItem(null);
                        return;
                    }

                    SearchItems.Result item = null;

                    // 상품 영역만 분류
                    int startPos = 0;

                    // Keeps the last result block whose type is CJMALL_ITEM; all other blocks are
                    // ignored.
                    for (int subPos = startPos; subPos < searchItems.result.size(); subPos++) {

                        SearchItems.Result data = searchItems.result.get(subPos);
                        if (TextUtils.equals(data.type, "CJMALL_ITEM")) {
                            item = data;
                        }
                    }

                    if (item == null || CommonUtil.isNullOrZeroSizeForList(item.rowDatas)) {
                        setRelatedItem(null);
                        return;
                    }

                    // remove duplicates
                    try {
                        // For each row, scans from the end down to index 1 and removes rows that
                        // are not equal to it but share its itemCd. Anything thrown while removing
                        // is logged, and the list as far as it was filtered is used.
                        for (int i = 0; i < item.rowDatas.size(); i++) {
                            SearchItems.RowData temp = item.rowDatas.get(i);
                            for (int j = item.rowDatas.size() - 1; j > 0; j--) {
                                if (!temp.equals(item.rowDatas.get(j)) && TextUtils.equals(temp.itemCd, item.rowDatas.get(j).itemCd)) {
                                    item.rowDatas.remove(item.rowDatas.get(j));
                                }
                            }
                        }
                    } catch (Exception | Error e) {
                        OShoppingLog.e(TAG, ":::> " + e.getMessage());
                    }

                    setRelatedItem(!CommonUtil.isNullOrZeroSizeForList(item.rowDatas) ? item.rowDatas : null);
                }, e -> {
                    HomeTabLandingManager.INSTANCE.onTabEnter(mainFragment);
                    hideProgressView();
                    setRelatedItem(null);
                    OShoppingLog.e(TAG, e.getMessage());
                });
    }

    /**
     * Opens the search result for the category, filtered by the currently selected tag's
     * attribute; if the filter cannot be built, the search runs with an empty sfa. On success a
     * non-native URL gets the encoded keyword appended as "&k=", while a native URL opens
     * unchanged. On error the keyword is always appended to the URL passed back.
     */
    private void goToSearch(String tabName) {

        if (TextUtils.isEmpty(tabName)) {
            return;
        }

        String sfa = "";
        try {
            sfa = mModel.attributeList.get(mStyleTagPos).filtAttrId + mModel.attributeList.get(mStyleTagPos).filtAttrDtlId;
        }
        catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        HashMap<String, String> prmMap = new HashMap<>();
        prmMap.put("searchType", "ALL");
        prmMap.put("sfa", sfa);

        SearchManager searchManager = new SearchManager(mContext);
        searchManager.checkRedirectSearchUrl(tabName, prmMap, null, "result_product",
                new SearchManager.OnRequestRedirectApi() {
                    @Override
                    public void onSuccess(boolean isNativeUrl, String url) {

                        if (!isNativeUrl) {
                            url += "&k=" + CommonUtil.getEncodedString(tabName);
                        }
                        NavigationUtil.gotoWebViewActivity(mContext, url);
                    }

                    @Override
                    public void onError(String url) {
                        url += "&k=" + CommonUtil.getEncodedString(tabName);
                        NavigationUtil.gotoWebViewActivity(mContext, url);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }


    /**
     * Opens the representative brand link, or an empty URL when the model has none, then logs the
     * click with the brand code taken from that URL.
     */
    public void onClickBrandName() {

        if (mModel == null) {
            return;
        }

        String url = TextUtils.isEmpty(mModel.repBrandLinkUrl) ? "" : CommonUtil.appendHttpNotNull(mModel.repBrandLinkUrl);
        NavigationUtil.gotoWebViewActivity(mContext, url);

        // 라이브로그
        String aItemClickCd = getClickCd(mTcmdClickCd, LiveLogConstants.MODULE_DM0038A_BRAND);
        new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabClickCd, null)
                .setGALinkTpNItemInfo("전문샵", getBrandCd(url), mModel.repBrandName)
                .sendModuleEventTag("대표브랜드", null,
                        "페이지이동", "click", aItemClickCd);
    }

    /**
     * Returns the last path segment when the path begins with "/m/brand/", e.g. a URL with path
     * "/m/brand/xyz" gives "xyz". Any other URL, an empty one or a parse failure gives an empty
     * string.
     */
    private String getBrandCd(String url) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            Uri uri = Uri.parse(url);
            String path = uri.getPath();

            if (path != null && !TextUtils.isEmpty(path) && path.startsWith("/m/brand/")) {
                return uri.getLastPathSegment();
            }
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * Opens the main item's link and sends both an event tag and an ecommerce event. The click
     * code is built from the one-based pager position, so page 0 is reported as 1.
     */
    public void onClickMainItemImage() {

        if (mModel == null) {
            return;
        }

        String url = TextUtils.isEmpty(mModel.itemLinkUrl) ? "" : CommonUtil.appendHttpNotNull(mModel.itemLinkUrl);
        NavigationUtil.gotoWebViewActivity(mContext, url);

        // 라이브로그
        String clickCd = String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0038A_RECOITEM, (mPos + 1));
        clickCd = getClickCd(mTcmdClickCd, clickCd);
        new GAModuleModel().setModuleEventTagData(mModuleTuple, mHomeTabId, mModel.contDpSeq, null, null)
                .setGALinkTpNItemInfo("I", mModel.itemCode, mModel.itemName)
                .sendModuleEventTag("추천상품", null,
                        "페이지이동", "click", clickCd)
                .sendModuleEcommerce(mHomeTabId, mModel.itemCode, mModel.itemName, mModel.channelCode, mModel.itemTypeCode);
    }

    /**
     * Handles a tap on slot pos, and does nothing before related items have loaded. Slot 5 runs
     * the tab search and logs a more click instead of opening a row. Otherwise the row at the same
     * index in mRelatedItem picks the URL. MOC opens the mocode page by externCd, and MEM opens
     * product detail with a fixed code. Any other type opens the item page directly when no
     * channel code is found, or the product detail URL with that channel code.
     */
    public void onClickRelatedItem(int pos) {

        if (CommonUtil.isNullOrZeroSizeForList(mRelatedItem)) {
            return;
        }

        if (pos == 5) {
            goToSearch(mTabName);

            // 라이브로그
            String clickCd = getClickCd(mTcmdClickCd, LiveLogConstants.MODULE_DM0038A_MORE);
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabClickCd, null)
                    .sendModuleEventTag("더보기", null,
                            "페이지이동", "click", clickCd);
            return;
        }

        try {
            SearchItems.RowData itemData = mRelatedItem.get(pos);

            // 상품정보
            String itemCd = TextUtils.isEmpty(itemData.itemCd) ? "" : itemData.itemCd;
            String externCd = TextUtils.isEmpty(itemData.externCd) ? "" : itemData.externCd;

            // 채널 코드
            String chnCds = TextUtils.isEmpty(itemData.chnCds) ? "" : itemData.chnCds;
            // The channel codes are URL-encoded before getChannelCode splits them on '+'.
            String chnCd = getChannelCode(TextUtils.isEmpty(chnCds) ? "" : CommonUtil.getEncodedString(chnCds));

            String type = TextUtils.isEmpty(itemData.itemOrderType) ? "" : itemData.itemOrderType;

            String url = "";

            switch (type) {
                case "MOC":
                    url = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/m/mocode/" + externCd);
                    break;
                case "MEM":
                    url = CommonUtil.getProductDetailUrl(itemCd, "30002001");
                    break;
                default:
                    url = TextUtils.isEmpty(chnCd) ? WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/item/" + itemCd) : CommonUtil.getProductDetailUrl(itemCd, chnCd);
                    break;
            }

            NavigationUtil.gotoWebViewActivity(mContext, url);

            // 라이브로그
            String clickCd = String.format(Locale.getDefault(), LiveLogConstants.MODULE_DM0038A_STYLETAG_CLICK, (pos + 1));
            clickCd = getClickCd(mTcmdClickCd, clickCd);
            // The analytics fields describe the page's main item from mModel, not the tapped row;
            // only the click code, built from pos + 1, identifies the slot, so slot 2 is reported
            // as 3.
            new GAModuleModel().setModuleEventTagData(mModuleTuple, mHomeTabId, mModel.contDpSeq, null, null)
                    .setGALinkTpNItemInfo("I", mModel.itemCode, mModel.itemName)
                    .sendModuleEventTag("스타일추천상품", null,
                            "페이지이동", "click", clickCd)
                    .sendModuleEcommerce(mHomeTabId, mModel.itemCode, mModel.itemName, mModel.channelCode, mModel.itemTypeCode);
        }
        catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Returns the text after the last '+', e.g. "10+20" gives "20"; a string without '+' comes
     * back whole, and a failure is logged and gives an empty string.
     */
    private String getChannelCode(String chnCds) {
        String chnCd = "";
        try {
            String[] chnCdArr = chnCds.split("\\+");
            chnCd = chnCdArr[chnCdArr.length - 1];
        } catch (Exception | Error e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
        return chnCd;
    }

    /**
     * The loading state is shown by hiding every related slot; hideProgressView reveals them all
     * again before setRelatedItem sets each slot.
     */
    private void showProgressView() {
        setVisibilityRelatedItem(false);
    }

    private void hideProgressView() {
        setVisibilityRelatedItem(true);
    }
}
