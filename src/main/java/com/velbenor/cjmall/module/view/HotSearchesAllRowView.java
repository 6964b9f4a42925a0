/*
 * Fills one ranked hot-search keyword row: its rank, the keyword, and up to six product slots,
 * each with an image, a brand name and a price view. Each product image is handed to an
 * AdultAuthentication builder together with an image URL from getItemUrl, a link URL from
 * getLinkUrl and a click callback that sends GA tags. setData stores the row's codes and model in
 * fields, and the click handlers and onClickMore read them later, so setData must run before
 * either. onClickMore asks SearchManager for a search URL for the keyword, sends a GA event, and
 * then opens that URL in a web view.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.HotSearchesAllBindingBase;

import com.velbenor.AppResources;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.HotSearchesModelA.CateModuleApiTuple;
import com.velbenor.cjmall.module.model.HotSearchesModelListA.RowDatas;
import com.velbenor.cjmall.module.model.HotSearchesModelListA.Searches;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;
import java.util.Map;

public class HotSearchesAllRowView extends RelativeLayout {

    private static final String TAG = "HotSearchesAllRowView";

    /**
     * The click callback and getItemUrl compare this against itemOrderType case-insensitively,
     * while the switch in getLinkUrl matches "MOC" exactly.
     */
    private static final String MOCODE = "MOC";

    private Context mContext;

    private int mRank;
    private Searches mKeywordModel;
    private String mHomeTabClickCd;
    private String mHomeTabId;
    private String mClickCd;
    private CateModuleApiTuple mModuleApiTuple;

    private HotSearchesAllBindingBase mBinding;

    /**
     * This is both the number of product slots in the layout and the threshold for the more
     * button: seven or more products show the button, and six or fewer hide it.
     */
    private static final int PRODUCT_MAX_COUNT = 6;

    public HotSearchesAllRowView(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_hot_searches_all_row, this, true);
        mBinding.setView(this);
    }

    /**
     * keywordModel and its searchResult are dereferenced directly and must be non-null, while a
     * null rowDatas simply counts as zero products.
     */
    public void setData(String cellId, String pageClickCode, String clickCode, int rank, Searches keywordModel, boolean isShowMore, CateModuleApiTuple moduleApiTuple) {
        mRank = rank;
        mKeywordModel = keywordModel;
        mHomeTabClickCd = pageClickCode;
        mHomeTabId = cellId;
        mClickCd = clickCode;
        mModuleApiTuple = moduleApiTuple;
        mBinding.rankText.setText(String.valueOf(rank));
        mBinding.keywordText.setText(mKeywordModel.keyword);
        mBinding.moreKeywordText.setText(mKeywordModel.keyword);

        /* 상품이 6개 이하면 더보기 버튼을 화면에 표시하지 않는다 */
        if (mKeywordModel.searchResult.rowDatas != null && mKeywordModel.searchResult.rowDatas.size() > PRODUCT_MAX_COUNT) {
            mBinding.moreButtonLayout.setVisibility(VISIBLE);
        } else {
            mBinding.moreButtonLayout.setVisibility(GONE);
        }

        // The number of slots that get data. For example, 3 rows give 3, so slots 0 to 2 are
        // filled and slots 3 to 5 are left in their reset state, while 10 rows give 6.
        int productSize = mKeywordModel.searchResult.rowDatas != null
                ? Math.min(mKeywordModel.searchResult.rowDatas.size(), PRODUCT_MAX_COUNT) : 0;

        for (int i = 0; i < PRODUCT_MAX_COUNT; i++) {
            ImageView imageView = null;
            TextView productTvBrand = null;
            ViewGroup productViewGroup = null;
            // Slot 0 is the large image at 560, and the other five use 280; the value is passed on
            // as the AdultAuthentication image size.
            int imageSize = 280;

            // TODO. 추후 개선 필요
            switch (i) {
                case 0:
                    imageView = mBinding.productImage1;
                    productTvBrand = mBinding.productBrand1;
                    productViewGroup = mBinding.priceLayout1;
                    imageSize = 560;
                    break;

                case 1:
                    imageView = mBinding.productImage2;
                    productTvBrand = mBinding.productBrand2;
                    productViewGroup = mBinding.priceLayout2;
                    imageSize = 280;
                    break;

                case 2:
                    imageView = mBinding.productImage3;
                    productTvBrand = mBinding.productBrand3;
                    productViewGroup = mBinding.priceLayout3;
                    imageSize = 280;
                    break;

                case 3:
                    imageView = mBinding.productImage4;
                    productTvBrand = mBinding.productBrand4;
                    productViewGroup = mBinding.priceLayout4;
                    imageSize = 280;
                    break;

                case 4:
                    imageView = mBinding.productImage5;
                    productTvBrand = mBinding.productBrand5;
                    productViewGroup = mBinding.priceLayout5;
                    imageSize = 280;
                    break;

                case 5:
                    imageView = mBinding.productImage6;
                    productTvBrand = mBinding.productBrand6;
                    productViewGroup = mBinding.priceLayout6;
                    imageSize = 280;
                    break;
            }

            // Every slot is reset first, so if setData is called again with fewer products, the
            // extra slots lose the previous image, click listener, brand and price view.
            imageView.setImageResource(AppResources.drawable.default_mo);
            imageView.setOnClickListener(null);
            productTvBrand.setText("");
            productViewGroup.removeAllViews();

            // 한 Row에 Product 데이터가 6개보다 작을 때 데이터가 있는 만큼 View를 그린다.
            if (i < productSize) {
                RowDatas product = mKeywordModel.searchResult.rowDatas.get(i);

                // AdultAuthentication
                setProductImage(imageView, imageSize, String.format(LiveLogConstants.DM0046A_ALL_ITEM, mRank, i + 1), product, mRank, i + 1);

                if (product.brandNm != null && !product.brandNm.isEmpty()) {
                    // Keeps the text before the first '(', ',' or '_'. For example, "Brand(Seoul)"
                    // shows as "Brand", and a name that starts with one of those characters shows
                    // as empty.
                    String brand = product.brandNm.split("\\(|,|_")[0];
                    productTvBrand.setText(brand);
                } else {
                    productTvBrand.setText("");
                }

                // 판매가, 할인율
                HotSearchesPrice price = createPriceView(product);
                productViewGroup.addView(price);
            }
        }

        // This is separate from moreButtonLayout, which depends on the product count; showMoreView
        // follows only the caller's flag.
        if (isShowMore) {
            mBinding.showMoreView.setVisibility(View.VISIBLE);
        } else {
            mBinding.showMoreView.setVisibility(View.GONE);
        }
    }

    private HotSearchesPrice createPriceView(RowDatas item) {
        // Each price view gets a freshly generated id.
        HotSearchesPrice price = new HotSearchesPrice(mContext, ViewUtil.generateViewId());
        price.setModel(item);
        price.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return price;
    }

    /**
     * Reads mKeywordModel, mModuleApiTuple, mHomeTabId and mClickCd, so it relies on an earlier
     * setData call.
     */
    public void onClickMore() {
        HashMap<String, String> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("searchType", "ALL");

        SearchManager searchManager = new SearchManager(mContext);
        searchManager.checkRedirectSearchUrl(mKeywordModel.keyword, deviceInfoMap, null, "result_product", new SearchManager.OnRequestRedirectApi() {
            @Override
            public void onSuccess(boolean isNormal, String url) {
                String targetUrl = url;

                // The URL is used as returned when SearchManager reports a normal result;
                // otherwise the encoded keyword is added as the k parameter. The onError path
                // below always adds it.
                if (!isNormal) {
                    targetUrl += "&k=" + CommonUtil.getEncodedString(mKeywordModel.keyword);
                }

                new GAModuleModel()
                        .setModuleEventTagData(mModuleApiTuple, mHomeTabId, null, null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag("전체보기|상품더보기", null, "페이지이동", "click", mClickCd + LiveLogConstants.DM0046A_ALL_ITEM_MORE);

                // 해당 키워드로 검색 결과 페이지 이동 (상세 검색이 아닌경우에는 Request Paramter 에 k 추가)
                NavigationUtil.gotoWebViewActivity(mContext, targetUrl);
            }

            @Override
            public void onError(String targetUrl) {
                // The error path sends the same GA event as onSuccess before it navigates, so the
                // event is logged whichever way the lookup ends.
                String url = targetUrl + "&k=" + CommonUtil.getEncodedString(mKeywordModel.keyword);

                new GAModuleModel()
                        .setModuleEventTagData(mModuleApiTuple, mHomeTabId, null, null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag("전체보기|상품더보기", null, "페이지이동", "click", mClickCd + LiveLogConstants.DM0046A_ALL_ITEM_MORE);

                // 해당 키워드로 검색 결과 페이지 이동
                NavigationUtil.gotoWebViewActivity(mContext, url);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setProductImage(ImageView imageView, int imageWidth, String clickCode, RowDatas item, int rank, int itemIndex) {
        // An empty or null harm grade is sent as "0".
        String pmgHarmGrd = "0";

        if (!TextUtils.isEmpty(item.pmgHarmGrd)) {
            pmgHarmGrd = item.pmgHarmGrd;
        }

        new AdultAuthentication.Builder()
                .harmGrade(pmgHarmGrd)
                .moduleType("DM0046A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(getItemUrl(item))
                .linkUrl(getLinkUrl(item))
                .hometabClickCode(mHomeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(mClickCd + clickCode)
                .imageView(imageView)
                .harmGradeImageRes(AppResources.drawable.adult)
                .imageSize(imageWidth)
                .clickListener(new AdultAuthentication.OnClickListener() {
                    @Override
                    public void onClick() {

                        // chnCds is encoded first, and getChannelCode then keeps the last
                        // '+'-separated part of the encoded string.
                        String chnCode = "";
                        if (!TextUtils.isEmpty(item.chnCds)) {
                            chnCode = CommonUtil.getEncodedString(item.chnCds);
                        }
                        String trnsStrCd = getChannelCode(chnCode);
                        String moduleNumber = item.pmgItemTypeCd;

                        String itemOrdTypeCd;
                        // Order type "MOC", in any letter case, maps to link type "B", and every
                        // other value, null included, maps to "I".
                        if (MOCODE.equalsIgnoreCase(item.itemOrderType)) {
                            itemOrdTypeCd = "B";
                        } else {
                            itemOrdTypeCd = "I";
                        }

                        new GAModuleModel()
                                .setModuleEventTagData(mModuleApiTuple, mHomeTabId, String.valueOf(rank), null, String.valueOf(itemIndex))
                                .setGALinkTpNItemInfo(itemOrdTypeCd, item.itemCd, item.itemNm)
                                .sendModuleEventTag("전체보기|키워드", "상품", "페이지이동", "click", mClickCd + clickCode)
                                .sendModuleEcommerce(mHomeTabId, item.itemCd, item.itemNm, trnsStrCd, moduleNumber);
                    }
                })
                .build()
                .certificate(mContext);
    }

    /*
     * 링크 URL
     * */
    private String getLinkUrl(RowDatas item) {
        // Missing fields default to empty strings, so a URL is still built. For example, an empty
        // itemCd in the default branch with no channel code gives a path ending in "/item/".
        String itemNo = "";
        String mocdCode = "";
        String channelCode = "";
        String pageUrl = "";

        if (!TextUtils.isEmpty(item.itemCd)) {
            itemNo = item.itemCd;
        }

        if (!TextUtils.isEmpty(item.externCd)) {
            mocdCode = item.externCd;
        }

        if (!TextUtils.isEmpty(item.chnCds)) {
            channelCode = getChannelCode(CommonUtil.getEncodedString(item.chnCds));
        }

        String orderType = "";
        if (!TextUtils.isEmpty(item.itemOrderType)) {
            orderType = item.itemOrderType;
        }

        // orderType is never null here, because a null or empty itemOrderType became "" above and
        // takes the default branch. A null value would make a string switch throw.
        switch (orderType) {
            case "MOC":
                pageUrl = WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/nfront/mocode/" + mocdCode);
                break;

            // The "MEM" case ignores the item's channel codes and always passes the fixed code
            // "30002001".
            case "MEM":
                pageUrl = CommonUtil.getProductDetailUrl(itemNo, "30002001");
                break;

            default:
                if (!TextUtils.isEmpty(channelCode)) {
                    pageUrl = CommonUtil.getProductDetailUrl(itemNo, channelCode);
                } else {
                    pageUrl = WebUrlManager.getWebUrl(UrlHostConstants.getProductDetailHost(), "/item/" + itemNo);
                }
                break;
        }

        // pageUrl에 RPIC 추가
        if (!TextUtils.isEmpty(pageUrl)) {
            // The home tab click code is appended as RPIC. The check skips this when the builder
            // returned an empty URL.
            pageUrl = CommonUtil.appendRpic(pageUrl, mHomeTabClickCd);
        }

        return pageUrl;
    }

    /*
     * 상품 이미지 URL
     * */
    private String getItemUrl(RowDatas item) {
        // The image path is imgUrl for MOC items and pmgItemImgUrl for all others. If the chosen
        // field is empty, the URL is built from itemCd with size "L". A path that does not already
        // start with the product image host gets the host and a "/" in front, so "a/b.jpg" becomes
        // host + "/a/b.jpg".
        String itemImageUrl = "";

        if (MOCODE.equalsIgnoreCase(item.itemOrderType)) {
            if (TextUtils.isEmpty(item.imgUrl)) {
                itemImageUrl = ImageUtil.getImageUrl(item.itemCd, "L");
            } else {
                if (!item.imgUrl.startsWith(UrlHostConstants.getProductImageHost())) {
                    itemImageUrl = UrlHostConstants.getProductImageHost() + "/" + item.imgUrl;
                } else {
                    itemImageUrl = item.imgUrl;
                }
            }
        } else {
            if (TextUtils.isEmpty(item.pmgItemImgUrl)) {
                itemImageUrl = ImageUtil.getImageUrl(item.itemCd, "L");
            } else {
                if (!item.pmgItemImgUrl.startsWith(UrlHostConstants.getProductImageHost())) {
                    itemImageUrl = UrlHostConstants.getProductImageHost() + "/" + item.pmgItemImgUrl;
                } else {
                    itemImageUrl = item.pmgItemImgUrl;
                }
            }
        }

        return itemImageUrl;
    }

    /*
     * 채널 코드
     * */
    private String getChannelCode(String chnCds) {
        String channelCode = "";

        try {
            // "A+B+C" gives "C", and a string with no '+' is returned whole. A null input throws,
            // which is caught and logged, and the method then returns "".
            String[] chnCodes = chnCds.split("\\+");
            channelCode = chnCodes[chnCodes.length - 1];

        } catch (Exception | Error e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        return channelCode;
    }

}
