/*
 * One ranked row of the hot-search keyword list. setData fills the rank, keyword and rank-change
 * icon, and setSelected expands or collapses the row; when expanded it shows up to three products
 * from the keyword's search result, each with a brand name and a HotSearchesPrice block. The
 * binding receives this view through setRowView, and onClickMore and onClickProductItem are public
 * click entry points. onClickMore resolves a search URL through SearchManager, sends a GA event
 * and opens the URL in a web view. getLinkUrl, getItemUrl and getChannelCode build the product
 * link, the image URL and the channel code that setProductImage passes to the adult-check builder.
 * setData must run before setSelected(true), which reads the keyword model.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.HotSearchesModelA;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.HotSearchesRowBinding;

import java.util.HashMap;

public class HotSearchesRowView extends RelativeLayout {

    /**
     * getItemUrl and the product click handler compare this case-insensitively, while getLinkUrl's
     * switch matches the literal "MOC" exactly.
     */
    private static final String MOCODE = "MOC";
    private static final String TAG = "HotSearchesRowView";

    private Context mContext;
    private HotSearchesRowBinding mBinding;
    private HotSearchesModelListA.Searches mKeywordModel;

    /**
     * Module metadata passed into every GA event this row sends.
     */
    private HotSearchesModelA.CateModuleApiTuple mModuleApiTuple;

    /**
     * Display rank. It sets the margins (the two-digit layout from 10 up) and is also used in GA
     * events and in the item-more click code.
     */
    private int mRank;
    private String mHomeTabId;
    private String mHomeTabClickCd;
    /**
     * Prefix for click codes; a suffix such as the item-more code or a filter name is appended to
     * it.
     */
    private String mClickCd;

    /**
     * Upper bound used by onClickProductItem's check; setSelected uses a literal 3 for the same
     * slot count.
     */
    private static final int PRODUCT_MAX_COUNT = 3;

    public HotSearchesRowView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_hot_searches_row, this, true);
        mBinding.setRowView(this);
        // Runs before setData can be called, which works because the false branch of setSelected
        // reads no model data.
        setSelected(false);
    }

    /**
     * Stores the context needed for later clicks and GA events, then fills the collapsed row;
     * keywordModel must be non-null because its keyword is read at once.
     */
    public void setData(String homeTabId, String homeTabClickCd, String clickCd, int rank, HotSearchesModelListA.Searches keywordModel, HotSearchesModelA.CateModuleApiTuple moduleTuple) {
        mRank = rank;
        mKeywordModel = keywordModel;
        mHomeTabId = homeTabId;
        mHomeTabClickCd = homeTabClickCd;
        mClickCd = clickCd;
        mModuleApiTuple = moduleTuple;

        mBinding.rankText.setText(String.valueOf(rank));
        mBinding.keywordText.setText(mKeywordModel.keyword);
        mBinding.selectedKeywordText.setText(mKeywordModel.keyword);

        // Margins change with the digit count: rank 7 gets 11dp before the number and 10dp before
        // the keyword, while rank 12 gets 6dp and 5dp. The casts require both TextViews to sit
        // inside a LinearLayout.
        if(mRank >= 10) {
            //2자리이면 공백 6으로
            LinearLayout.LayoutParams keywordNumberLayoutParams = (LinearLayout.LayoutParams) mBinding.rankText.getLayoutParams();
            keywordNumberLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 6), 0, 0, 0);
            mBinding.rankText.setLayoutParams(keywordNumberLayoutParams);

            //2자리이면 공백 5로
            LinearLayout.LayoutParams keywordLayoutParams = (LinearLayout.LayoutParams) mBinding.keywordText.getLayoutParams();
            keywordLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 5), 0, 0, 0);
            mBinding.keywordText.setLayoutParams(keywordLayoutParams);
        }
        else {
            //1자리이면 공백 11로
            LinearLayout.LayoutParams keywordNumberLayoutParams = (LinearLayout.LayoutParams) mBinding.rankText.getLayoutParams();
            keywordNumberLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 11), 0, 0, 0);
            mBinding.rankText.setLayoutParams(keywordNumberLayoutParams);

            //1자리이면 공백 10으로
            LinearLayout.LayoutParams keywordLayoutParams = (LinearLayout.LayoutParams) mBinding.keywordText.getLayoutParams();
            keywordLayoutParams.setMargins(ConvertUtil.dpToPixel(mContext, 10), 0, 0, 0);
            mBinding.keywordText.setLayoutParams(keywordLayoutParams);
        }

        // diff is read as an integer string: null or 0 shows the equal icon, a positive value up
        // and a negative value down, so "3" shows up and "-2" shows down. The null check
        // short-circuits before Integer.valueOf, which throws on non-numeric text.
        if (mKeywordModel.diff == null || Integer.valueOf(mKeywordModel.diff) == 0) {
            mBinding.rankStatusImage.setBackgroundResource(AppResources.drawable.ic_ranking_status_equal);
        } else if (Integer.valueOf(mKeywordModel.diff) > 0) {
            mBinding.rankStatusImage.setBackgroundResource(AppResources.drawable.ic_ranking_staus_up);
        } else {
            mBinding.rankStatusImage.setBackgroundResource(AppResources.drawable.ic_ranking_staus_down);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call runs first so the view's selected state updates before its children
        // change.
        super.setSelected(selected);
        if (selected) {
            // The animation starts before the expanded layouts become visible, and its offset uses
            // animationLayout's last measured height.
            startAnimation();

            mBinding.expandedLayout.setVisibility(View.VISIBLE);
            mBinding.expandedBottomLayout.setVisibility(View.VISIBLE);

            // The more button appears only when there are more than three products, since at most
            // three are shown inline.
            if (mKeywordModel.searchResult.rowDatas == null || mKeywordModel.searchResult.rowDatas.size() <= 3) {
                mBinding.moreButton.setVisibility(View.GONE);
            } else {
                mBinding.moreButton.setVisibility(View.VISIBLE);
            }

            // The count is capped at three, so 5 rows fill 3 slots and 2 rows fill only the first
            // two; searchResult itself must be non-null.
            int count = mKeywordModel.searchResult.rowDatas == null ? 0 : Math.min(mKeywordModel.searchResult.rowDatas.size(), 3);

            for (int i = 0; i < count; i++) {
                HotSearchesModelListA.RowDatas rowData = mKeywordModel.searchResult.rowDatas.get(i);
                String brandName = rowData.brandNm;

                if (brandName != null && !brandName.isEmpty()) {
                    // The brand name is cut at the first '(', ',' or '_', so "Acme(Korea)" becomes
                    // "Acme"; a name that starts with one of these characters becomes an empty
                    // string.
                    brandName = brandName.split("\\(|,|_")[0];
                } else {
                    brandName = "";
                }

                ImageView imageView = null;
                View itemLayout = null;
                TextView titleName = null;
                ViewGroup priceLayout = null;

                // Maps the index to the fixed binding slots; count never exceeds 3, so every index
                // here matches a case.
                switch (i) {
                    case 0:
                        itemLayout = mBinding.itemLayout1;
                        imageView = mBinding.productImage1;
                        titleName = mBinding.brandText1;
                        priceLayout = mBinding.priceLayout1;
                        break;

                    case 1:
                        itemLayout = mBinding.itemLayout2;
                        imageView = mBinding.productImage2;
                        titleName = mBinding.brandText2;
                        priceLayout = mBinding.priceLayout2;
                        break;

                    case 2:
                        itemLayout = mBinding.itemLayout3;
                        imageView = mBinding.productImage3;
                        titleName = mBinding.brandText3;
                        priceLayout = mBinding.priceLayout3;
                        break;
                }

                itemLayout.setVisibility(View.VISIBLE);

                // Each expansion builds new price views, and removeAllViews drops the previous one
                // so repeated selection does not stack them.
                HotSearchesPrice hotSearchesPrice = createPriceView(rowData);

                titleName.setText(brandName);
                priceLayout.removeAllViews();
                priceLayout.addView(hotSearchesPrice);
            }
        } else {
            // Cancels any running expand animation, including the end state kept by fillAfter.
            mBinding.animationLayout.clearAnimation();
            mBinding.expandedLayout.setVisibility(View.GONE);
            mBinding.expandedBottomLayout.setVisibility(View.GONE);
        }
    }

    private void startAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Slides down from one full measured height above its place while fading in. The set
        // shares the decelerate interpolator, runs for 500 ms and holds the final frame.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -mBinding.animationLayout.getMeasuredHeight(), 0.0f);
        AnimationSet animationSet = new AnimationSet(true);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);

        animationSet.setDuration(500);
        animationSet.setFillAfter(true);
        animationSet.setFillBefore(false);
        animationSet.setInterpolator(new DecelerateInterpolator());

        mBinding.animationLayout.startAnimation(animationSet);
    }

    //더보기 클릭시 검색서비스 정책에 따라 searchType이 결정되기전까지는 통검으로 파라미터를 보냄
    public void onClickMore() {
        // The map goes to SearchManager as extra search parameters together with the
        // "result_product" value.
        HashMap<String, String> keywordMap = new HashMap<>();
        keywordMap.put("searchType", "ALL");

        SearchManager searchManager = new SearchManager(mContext);
        searchManager.checkRedirectSearchUrl(mKeywordModel.keyword, keywordMap, null, "result_product", new SearchManager.OnRequestRedirectApi() {

            // Built once per click from the row's current rank and appended to mClickCd in both
            // callbacks.
            private final String dm0046aItemMore = String.format(LiveLogConstants.DM0046A_ITEM_MORE_OPEN, mRank);

            @Override
            public void onSuccess(boolean isApi, String url) {
                String httpUrl = url;
                // For a non-API result the URL-encoded keyword is appended as k with "&", so url
                // must already hold a query string.
                if(!isApi) {
                    httpUrl += "&k=" + CommonUtil.getEncodedString(mKeywordModel.keyword);
                }

                // GA 보내기
                new GAModuleModel()
                    .setModuleEventTagData(mModuleApiTuple, mHomeTabId, String.valueOf(mRank), null, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .sendModuleEventTag(String.format("펼친검색어|%s", mKeywordModel.keyword), null
                            , "페이지이동", "click"
                            , mClickCd + dm0046aItemMore);

                NavigationUtil.gotoWebViewActivity(mContext, httpUrl);
            }

            @Override
            public void onError(String url) {
                // On error the keyword is always appended, whatever the URL type, and then the
                // same GA event and navigation follow as on success.
                String httpUrl = url + "&k=" + CommonUtil.getEncodedString(mKeywordModel.keyword);

                // GA 보내기
                new GAModuleModel()
                    .setModuleEventTagData(mModuleApiTuple, mHomeTabId, String.valueOf(mRank), null, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .sendModuleEventTag(String.format("펼친검색어|%s", mKeywordModel.keyword), null
                            , "페이지이동", "click"
                            , mClickCd + dm0046aItemMore);

                NavigationUtil.gotoWebViewActivity(mContext, httpUrl);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onClickProductItem(int index) {
        // Rejects indexes above the shown product count, which is capped at PRODUCT_MAX_COUNT.
        // Indexes outside 0 to 2 match no case and do nothing.
        if (index > Math.min(mKeywordModel.searchResult.rowDatas.size(), PRODUCT_MAX_COUNT)) {
            return;
        }

        switch (index) {
            case 0:
                // performClick fires whatever listener the image view holds; this class sets none
                // on it directly.
                mBinding.productImage1.performClick();
                break;

            case 1:
                mBinding.productImage2.performClick();
                break;

            case 2:
                mBinding.productImage3.performClick();
                break;
        }
    }

    private HotSearchesPrice createPriceView(HotSearchesModelListA.RowDatas model) {
        // A generated id gives each price view its own id, and the model is applied before the
        // layout params.
        HotSearchesPrice hotSearchesPrice = new HotSearchesPrice(mContext, ViewUtil.generateViewId());
        hotSearchesPrice.setModel(model);
        hotSearchesPrice.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return hotSearchesPrice;
    }

    /**
     * 체널ID를 파라미터에 고려하여 채널URL을 붙인다
     */
    private String getLinkUrl(HotSearchesModelListA.RowDatas model) {

        // validation about param
        String itemId = TextUtils.isEmpty(model.itemCd) ? "" : model.itemCd;
        // Missing fields become empty strings, so URL building never receives null.
        String externalCd = TextUtils.isEmpty(model.externCd) ? "" : model.externCd;
        String chnCds = TextUtils.isEmpty(model.chnCds) ? "" : CommonUtil.getEncodedString(model.chnCds);
        // getChannelCode returns the last '+'-separated part of the encoded string, or an empty
        // string for empty input.
        String chnCode = getChannelCode(chnCds);
        String orderType = TextUtils.isEmpty(model.itemOrderType) ? "" : model.itemOrderType;

        String itemUrl = "";
        // default is written first but still matches only when no case label does. MOC links by
        // externalCd, MEM uses a fixed channel code, and any other type uses chnCode when it is
        // non-empty, else a plain /item/ path.
        switch (orderType) {
            default:
                if (!TextUtils.isEmpty(chnCode)) {
                    itemUrl = CommonUtil.getProductDetailUrl(itemId, chnCode);
                } else {
                    itemUrl = WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/item/" + itemId);
                }

                break;
            case "MOC":
                itemUrl = WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/nfront/mocode/" + externalCd);
                break;
            case "MEM":
                itemUrl = CommonUtil.getProductDetailUrl(itemId, "30002001");
                break;
        }

        // Only a non-empty URL gets the home-tab click code appended through appendRpic.
        if (!TextUtils.isEmpty(itemUrl)) {
            itemUrl = CommonUtil.appendRpic(itemUrl, mHomeTabClickCd);
        }

        return itemUrl;
    }

    private String getChannelCode(String chnCds) {
        String channelCode = "";

        // For example, "A+B+C" gives "C", "A" gives "A" and "" gives "". Any exception or Error is
        // logged and an empty string is returned.
        try {
            String decodedString = chnCds;
            // +를 기준으로 split
            String[] codes = decodedString.split("\\+");
            // 가장 끝의 채널코드 가져옴
            channelCode = codes[codes.length - 1];

        }  catch (Exception | Error e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        return channelCode;
    }

    /**
     * 이미지 URL을 가져온다 상품 이미지가 있으면 이용하고 없는 경우 ImageUtil.getImageUrl()을 이용한다.
     */
    private String getItemUrl(HotSearchesModelListA.RowDatas model) {
        String itemUrl;

        // MOC items read imgUrl and other items read pmgItemImgUrl. An empty value falls back to
        // ImageUtil.getImageUrl with size "L", and a path without the image host gets the host and
        // '/' prepended, so "a/b.jpg" becomes the host plus "/a/b.jpg".
        if(MOCODE.equalsIgnoreCase(model.itemOrderType)) {
            if (TextUtils.isEmpty(model.imgUrl)) {
                itemUrl = ImageUtil.getImageUrl(model.itemCd, "L");
            }
            else {
                if (!model.imgUrl.startsWith(UrlHostConstants.getProductImageHost())) {
                    itemUrl = UrlHostConstants.getProductImageHost() + "/" + model.imgUrl;
                } else {
                    itemUrl = model.imgUrl;
                }
            }
        }
        else {
            if (TextUtils.isEmpty(model.pmgItemImgUrl)) {
                itemUrl = ImageUtil.getImageUrl(model.itemCd, "L");
            } else {
                if (!model.pmgItemImgUrl.startsWith(UrlHostConstants.getProductImageHost())) {
                    itemUrl = UrlHostConstants.getProductImageHost() + "/" + model.pmgItemImgUrl;
                } else {
                    itemUrl = model.pmgItemImgUrl;
                }
            }
        }

        return itemUrl;
    }

    private void setProductImage(ImageView imageView, String filterName, HotSearchesModelListA.RowDatas rowModel, int filterRank, int rank) {
        // The harm grade defaults to "0" when the row has none.
        String productHarmGrade = "0";
        if(!TextUtils.isEmpty(rowModel.pmgHarmGrd)) {
            productHarmGrade = rowModel.pmgHarmGrd;
        }

        // The builder collects the harm grade, the cookie-based user age and adult flag, the image
        // and link URLs, and the click codes, and certificate() then applies them using the
        // context.
        AdultAuthentication.Builder builder = new AdultAuthentication.Builder()
                .harmGrade(productHarmGrade)
                .moduleType("DM0046A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(getItemUrl(rowModel))
                .linkUrl(getLinkUrl(rowModel))
                .hometabClickCode(mHomeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(mClickCd + filterName)
                .imageView(imageView)
                .harmGradeImageRes(AppResources.drawable.adult)
                .imageSize(280)
                .clickListener(new AdultAuthentication.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The channel code is computed again at click time, the same way
                        // getLinkUrl does it.
                        String chnCds = TextUtils.isEmpty(rowModel.chnCds) ? "" : CommonUtil.getEncodedString(rowModel.chnCds);
                        String chnCode = getChannelCode(chnCds);
                        String pmgItemTypeCd = rowModel.pmgItemTypeCd;
                        String interactionType = MOCODE.equalsIgnoreCase(rowModel.itemOrderType) ? "B" : "I";

                        // Each click sends both a module event and an ecommerce event, with
                        // filterRank and rank filling the position arguments.
                        new GAModuleModel()
                            .setModuleEventTagData(mModuleApiTuple, mHomeTabId, String.valueOf(filterRank), null, String.valueOf(rank))
                            .setGALinkTpNItemInfo(interactionType, rowModel.itemCd, rowModel.itemNm)
                            .sendModuleEventTag("키워드", "상품", "페이지이동", "click", mClickCd + filterName)
                            .sendModuleEcommerce(mHomeTabId, rowModel.itemCd, rowModel.itemNm, chnCode, pmgItemTypeCd);
                    }
                });

        builder.build().certificate(mContext);
    }
}
