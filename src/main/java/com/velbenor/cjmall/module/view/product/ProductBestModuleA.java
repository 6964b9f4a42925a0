/*
 * Shows a list of popular search keywords next to up to five product images for the keyword in
 * focus. setData checks that the first keyword has result rows, stores the tracking codes, builds
 * one row view per keyword and fills the images for that first keyword. Row views are built after
 * the first layout pass has measured the container, so ten rows can share its height. A focus bar
 * then steps down the keywords every three seconds on an Rx interval, reading its current rank
 * back from the number text, swapping the product images, and pausing after it wraps to the top.
 * Each image layer holds an ItemInfo tag that onClickItem turns into a product or search URL,
 * sends analytics for, and opens in a web view.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.product.ProductBestModelA;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleARankingRowView;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.databinding.ModuleProductBestABinding;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

import rx.functions.Action1;
import rx.functions.Func1;

/**
* 상품공통(M) > 특화모듈 A 모듈 개발
* 상품모듈 > 특화모듈 : 특화모듈 A(베스트엔드)
**/
public class ProductBestModuleA extends RelativeLayout {

    private static final String TAG = ProductBestModuleA.class.getSimpleName();
    /**
     * Value of a row's hasPmgData that marks it as displayable in getValidRowDataList.
     */
    private static final String VALID_ITEM = "1";
    /**
     * Matched case-insensitively against itemOrderType. Such rows get a different image URL, item
     * code and link type, and are never treated as duplicates.
     */
    private static final String MOCODE = "MOC";
    /**
     * Seconds between automatic focus steps. Observable.interval waits one full period before its
     * first tick, so the first step also comes after three seconds.
     */
    private static final int ROLLING_INTERVAL = 3;
    private static final int IMAGE_SIZE_BIG = 480;
    /**
     * Number of image slots. It matches the five views returned by getItemImages and
     * getItemImageLayers, and it caps how many valid rows are kept.
     */
    private static final int RANKING_ITEM_COUNT = 5;
    /**
     * Square size passed to the image loader for slots two to five; slot one uses IMAGE_SIZE_BIG.
     */
    private static final int IMAGE_SIZE_SMALL = 240;

    private Context mContext;
    private ProductBestModelA.ModuleApiTuple mModuleTuple;
    private ModuleProductBestABinding mProductBestModuleBinding;
    private String mCommonClickCd;
    private String mHometabId;
    /**
     * Set in initRankingKeywordLayout. Index i must match child i of rankingKeywordLayout, because
     * focus moves look up the child at the same index.
     */
    private ArrayList<ProductBestModelA.Result> mRankingList;
    /**
     * Keyword whose products are currently shown. The fifth-slot click builds its search URL from
     * it.
     */
    private String mSelectedKeyword;
    /**
     * Pixel height shared by the keyword rows. -1 means it has not been measured yet, which makes
     * initRankingKeywordLayout wait for a layout pass.
     */
    private int mRankingItemHeight = -1;
    /**
     * Non-null only while the rolling timer is subscribed. startRollingInterval and
     * stopRollingInterval both rely on this to avoid a second timer.
     */
    private Subscription mRollingInterval;
    private String mModuleCd;
    private String mAppPath;
    /**
     * Appended to outgoing URLs by appendRpic in onClickItem.
     */
    private String mHomeTabClickCd;

    public ProductBestModuleA(Context context) {
        super(context);

        mContext = context;

        initView();
    }

    private void initView() {
        // The layout is attached to this view, so its children become children of this
        // RelativeLayout.
        mProductBestModuleBinding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.module_product_best_a, this, true);

        // Passes this instance to the binding as its view variable.
        mProductBestModuleBinding.setView(this);
    }

    /**
     * Slot i holds the image for rank i+1. setRankingItem indexes this array and the layer array
     * in parallel, so the two orders must stay the same.
     */
    private ImageView[] getItemImages() {
        ImageView[] itemImages = new ImageView[RANKING_ITEM_COUNT];
        itemImages[0] = mProductBestModuleBinding.rankingFirstImg;
        itemImages[1] = mProductBestModuleBinding.rankingSecondImg;
        itemImages[2] = mProductBestModuleBinding.rankingThirdImg;
        itemImages[3] = mProductBestModuleBinding.rankingFourthImg;
        itemImages[4] = mProductBestModuleBinding.rankingFifthImg;

        return itemImages;
    }

    /**
     * The layers sit over the images and carry the ItemInfo tags that onClickItem reads.
     */
    private ImageView[] getItemImageLayers() {
        ImageView[] itemImageLayers = new ImageView[RANKING_ITEM_COUNT];
        itemImageLayers[0] = mProductBestModuleBinding.rankingFirstImgLayer;
        itemImageLayers[1] = mProductBestModuleBinding.rankingSecondImgLayer;
        itemImageLayers[2] = mProductBestModuleBinding.rankingThirdImgLayer;
        itemImageLayers[3] = mProductBestModuleBinding.rankingFourthImgLayer;
        itemImageLayers[4] = mProductBestModuleBinding.rankingFifthImgLayer;

        return itemImageLayers;
    }

    /**
     * Timer step. It moves the focus to the next keyword and wraps from the last back to the
     * first. The current position is not kept in a field; it comes from the rank shown in
     * focusNumberText.
     */
    private void changeRankingKeywordFocus() {
        try {
            // The text holds a 1-based rank, so "3" gives index 2. Non-numeric text throws, and
            // the catch below logs it and skips the step.
            int currPosition = Integer.valueOf(mProductBestModuleBinding.focusNumberText.getText().toString()).intValue() - 1;
            int nextPosition = currPosition + 1;

            // Example with ten keywords: the text "10" gives index 9, which equals size-1, so the
            // next index is 0.
            if (currPosition == mRankingList.size() -1) {
                nextPosition = 0;
            }

            // The focus bar is translated to the top of the row view at the same index, so it
            // lines up without any height arithmetic.
            int yPos = mProductBestModuleBinding.rankingKeywordLayout.getChildAt(nextPosition).getTop();

            mProductBestModuleBinding.focusView.animate().translationY(yPos).setDuration(500).start();
            mProductBestModuleBinding.focusKeywordText.setText(mRankingList.get(nextPosition).keyword);
            mProductBestModuleBinding.focusNumberText.setText(String.valueOf(nextPosition + 1));

            // 변경된 체크
            changeRankingItem(nextPosition);

            // Clicking pause once the focus has wrapped to index 0 means automatic rolling covers
            // each keyword once, then stops.
            if (nextPosition == 0) {
                // 한바퀴 돌으면 멈춤
                mProductBestModuleBinding.pauseButton.performClick();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "changeRankingKeywordFocus() Exception", e);
        }
    }

    /**
     * Handles a tap on a keyword row. The focus jumps straight to that row, the images update, and
     * the play button is clicked.
     */
    private void clickRankingKeywordFocus(int position) {
        try {
            // Stopping here clears mRollingInterval. The play click below can then subscribe a new
            // timer, so the next step comes a full interval after the tap.
            stopRollingInterval();
            OShoppingLog.DEBUG_LOG(TAG, "selectedPosition");

            int yPos = mProductBestModuleBinding.rankingKeywordLayout.getChildAt(position).getTop();
            mProductBestModuleBinding.focusView.animate().translationY(yPos).setDuration(500).start();

            // 변경된 체크
            changeRankingItem(position);
            mProductBestModuleBinding.focusKeywordText.setText(mRankingList.get(position).keyword);
            mProductBestModuleBinding.focusNumberText.setText(String.valueOf(position + 1));

            mProductBestModuleBinding.playButton.performClick();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "clickRankingKeywordFocus() Exception", e);
        }
    }

    /**
     * Sizes the focus bar to one row, puts it on the first row with its keyword and rank 1, and
     * starts the timer. It needs mRankingItemHeight to be measured already.
     */
    private void initRankingKeywordFocus(String keyword) {
        // The 31dp strip is already taken off the container height when mRankingItemHeight is
        // measured.
        int dpValue = ConvertUtil.dpToPixel(mContext, 31);
        // Ten rows share the measured height. With a 400 px container and 31 dp at 93 px, the
        // height is 307, so each row is 30 px after integer division.
        int rowHeight = mRankingItemHeight / 10;
        OShoppingLog.DEBUG_LOG(TAG, "initRankingKeywordFocus() rowHeight : " + rowHeight);
        // Focus View height 설정
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProductBestModuleBinding.focusView.getLayoutParams();
        params.height = rowHeight;
        mProductBestModuleBinding.focusView.setLayoutParams(params);

        // 최상위 포커스 이동
        mProductBestModuleBinding.focusView.animate().translationY(0).setDuration(100).start();

        // 초기 텍스트 값 설정
        mProductBestModuleBinding.focusNumberText.setText("1");
        mProductBestModuleBinding.focusKeywordText.setText(keyword);

        // 인터벌 스타트
        startRollingInterval();
    }

    /**
     * Rebuilds the keyword list. Null or empty data hides the whole module.
     */
    private void initRankingKeywordLayout(ArrayList<ProductBestModelA.Result> data) {
        if (data == null || data.size() == 0) {
            // 데이터 없어서 호출 안함
            hideModule();
            return;
        }

        showModule();

        mRankingList = data;

        // Clearing the old rows first stops repeated setData calls from stacking duplicate rows.
        // It also keeps child indices in line with mRankingList.
        mProductBestModuleBinding.rankingKeywordLayout.removeAllViews();
        // focus 인터벌 동작 중지
        stopRollingInterval();

        // On the first call the container has no height yet. The rows are therefore built from a
        // one-shot global layout listener. Later calls reuse the stored height and build right
        // away.
        if (mRankingItemHeight < 0) {
            mProductBestModuleBinding.rankingKeywordContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener before doing any work makes it run once. Otherwise
                    // later layout passes would add the rows again.
                    mProductBestModuleBinding.rankingKeywordContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // The keyword layout gets the container height minus a 31 dp strip. This value
                    // is the basis for every row and focus-bar height.
                    mRankingItemHeight = mProductBestModuleBinding.rankingKeywordContainer.getHeight()
                            - ConvertUtil.dpToPixel(mContext, 31);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProductBestModuleBinding.rankingKeywordLayout.getLayoutParams();
                    params.height = mRankingItemHeight;
                    mProductBestModuleBinding.rankingKeywordLayout.setLayoutParams(params);

                    initRankingKeywordRowView(data);
                }
            });
        } else {
            initRankingKeywordRowView(data);
        }
    }

    /**
     * Adds one row view per keyword in list order, then starts the focus on the first keyword.
     */
    private void initRankingKeywordRowView(ArrayList<ProductBestModelA.Result> data) {
        int keywordPosition = -1;
        for (ProductBestModelA.Result item : data) {
            // A null entry ends the whole method. Rows after it are not added, and
            // initRankingKeywordFocus never runs, so the timer does not start.
            if (item == null) {
                return;
            }

            keywordPosition++;

            ProductBestModuleARankingRowView bestGoodsModuleARankingRowView = new ProductBestModuleARankingRowView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row is one tenth of the measured height, the same as the focus bar height set
            // in initRankingKeywordFocus.
            layoutParams.height = mRankingItemHeight / 10;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;

            bestGoodsModuleARankingRowView.setLayoutParams(layoutParams);
            bestGoodsModuleARankingRowView.setKeyword(item.keyword, keywordPosition);
            bestGoodsModuleARankingRowView.setItemClickListener(new ProductBestModuleARankingRowView.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Analytics go out only when a tracking code exists. The row index is sent
                    // 1-based, so the first row reports 1.
                    if (!TextUtils.isEmpty(mCommonClickCd)) {
                        String clickCd = mCommonClickCd + String.format(LiveLogConstants.BEST_MODULE_A_KEYWORD_RANKING, position + 1);
                        new GAModuleModel()
                                .setModuleEventTagData(mModuleTuple, mHometabId, String.valueOf(position + 1), null, null)
                                .setGALinkTpNItemInfo(null, null, null)
                                .sendModuleEventTag("인기검색어", null, "클릭", "click", clickCd);
                    }

                    clickRankingKeywordFocus(position);
                }
            });

            mProductBestModuleBinding.rankingKeywordLayout.addView(bestGoodsModuleARankingRowView);
        }

        initRankingKeywordFocus(data.get(0).keyword);
    }

    /**
     * Shows the products for the keyword at this index. A keyword with no search result or no rows
     * leaves the images from the previous keyword in place.
     */
    private void changeRankingItem(int keywordPosition) {
        try {
            ProductBestModelA.Result rankingData = mRankingList.get(keywordPosition);

            if (rankingData == null || rankingData.searchResult == null) {
                return;
            }

            ArrayList<ProductBestModelA.RowData> rowDataList = rankingData.searchResult.rowDataList;
            if (rowDataList == null || rowDataList.size() <= 0) {
                return;
            }

            // Index errors from a list that is out of step with the rows are caught below and
            // logged.
            setRankingItem(mRankingList.get(keywordPosition));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "changeRankingItem() Exception", e);
        }
    }

    /**
     * Keeps only rows whose hasPmgData is "1", in order. After each add, the newest row is
     * compared with the earlier ones and dropped if neither is an MOC row and both share an
     * itemCd; MOC rows are never treated as duplicates. Null or empty input gives null, an
     * exception gives the rows kept so far, and otherwise at most RANKING_ITEM_COUNT
     * rows come back.
     */
    private ArrayList<ProductBestModelA.RowData> getValidRowDataList(ArrayList<ProductBestModelA.RowData> rowDataList) {
        // Null here becomes size 0 in setRankingItem, so every slot falls back to the placeholder.
        if (rowDataList == null || rowDataList.size() == 0) {
            return null;
        }

        ArrayList<ProductBestModelA.RowData> resultList = new ArrayList<>();

        try {
            for (ProductBestModelA.RowData rowData : rowDataList) {
                if (VALID_ITEM.equals(rowData.hasPmgData)) {
                    resultList.add(rowData);
                }

                // Only the newest row is checked against the others, so the first of two
                // duplicates is the one kept.
                if(resultList.size() > 1){
                    for (int i = resultList.size() -1; i >= 0; i--) {
                        ProductBestModelA.RowData target = resultList.get(resultList.size()-1);
                        ProductBestModelA.RowData source = resultList.get(i);

                        // The i < size - 1 test keeps the newest row from matching itself. A null
                        // itemCd on an earlier row never matches.
                        if( i < resultList.size() - 1 && !MOCODE.equalsIgnoreCase(target.itemOrderType) && !MOCODE.equalsIgnoreCase(source.itemOrderType) && source.itemCd != null && source.itemCd.equals(target.itemCd)){
                            resultList.remove(target);
                            break;
                        }
                    }
                }
                // Stops reading input as soon as five distinct valid rows are collected.
                if (resultList.size() == RANKING_ITEM_COUNT) {
                    return resultList;
                }
            }
            if(resultList.size() < RANKING_ITEM_COUNT){
                return resultList;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getValidRowDataList", e);
            return resultList;
        }

        return rowDataList;
    }

    /**
     * Fills the five image slots from the keyword's valid rows and tags each layer for clicks.
     * Unused slots get a placeholder, and the total count is shown.
     */
    private void setRankingItem(ProductBestModelA.Result rankingData) {
        try {
            ArrayList<ProductBestModelA.RowData> rowDataList = rankingData.searchResult.rowDataList;
            int totalCount = rankingData.searchResult.totalCount;
            // Stored before any view work, so the fifth-slot click searches this keyword even if a
            // later step throws.
            mSelectedKeyword = rankingData.keyword;

            // 유효한 데이터를 가져옴
            ArrayList<ProductBestModelA.RowData> resultList = getValidRowDataList(rowDataList);

            int size = 0;
            if (resultList != null && resultList.size() != 0) {
                size = resultList.size();
            }

            ImageView[] itemImages = getItemImages();
            ImageView[] itemImageLayers = getItemImageLayers();

            for (int i = 0; i < size; i++) {
                if (resultList.get(i) == null) {
                    continue;
                }

                ProductBestModelA.RowData rowData = resultList.get(i);
                String imageUrl;

                // MOC rows prefer their own imgUrl. Only an empty imgUrl falls back to the URL
                // built from itemCd.
                if (MOCODE.equalsIgnoreCase(rowData.itemOrderType)) {
                    if (TextUtils.isEmpty(rowData.imgUrl)) {
                        imageUrl = ImageUtil.getImageUrl(rowData.itemCd, "L");
                    } else {
                        // A relative image path gets the host prefix. A value that already starts
                        // with the host is used as it is.
                        if (!rowData.imgUrl.startsWith("https://image.shop.example")) {
                            imageUrl = "https://image.shop.example" + rowData.imgUrl;
                        } else {
                            imageUrl = rowData.imgUrl;
                        }
                    }
                } else {
                    imageUrl = ImageUtil.getImageUrl(rowData.itemCd, "L");
                }

                // 첫번째 일경우와 아닐경우 이미지 사이즈를 구분하여 로딩
                if (i == 0) {
                    // Slot one is shown larger, so it loads the 480 size. The other slots load
                    // 240.
                    ImageLoader.loadSquareImage(itemImages[i], imageUrl, IMAGE_SIZE_BIG);
                } else {
                    ImageLoader.loadSquareImage(itemImages[i], imageUrl, IMAGE_SIZE_SMALL);
                }

                if (i == 0) {
                    setFirstProductInfo(rowData);
                }

                ItemInfo itemInfo = new ItemInfo();

                // MOC rows link by externCd with type "B". Other rows link by itemCd with type
                // "I".
                if (MOCODE.equalsIgnoreCase(rowData.itemOrderType)) {
                    itemInfo.itemCd = rowData.externCd;
                    itemInfo.linkTp = "B";
                } else {
                    itemInfo.itemCd = rowData.itemCd;
                    itemInfo.linkTp = "I";
                }

                itemInfo.itemNm = rowData.itemNm;
                itemInfo.itemTypeCd = resultList.get(i).pmgItemTypeCd;
                itemInfo.chnCd = resultList.get(i).pmgChnCd;
                // 1-based, so the first slot reports 1 in analytics.
                itemInfo.position = i + 1;

                itemImageLayers[i].setVisibility(View.VISIBLE);
                itemImageLayers[i].setTag(itemInfo);
                itemImageLayers[i].setClickable(true);
            }

            // Example with three valid rows: index 4 and index 3 get the placeholder. Index 4
            // stays visible as the more link, and index 3's layer is hidden. Index 0 is reached
            // only when there are no rows, and then the first-product text is hidden too.
            if (size < RANKING_ITEM_COUNT) {
                for (int index = RANKING_ITEM_COUNT - 1; index >= size; index--) {
                    itemImages[index].setImageResource(R.drawable.default_mo);

                    // The fifth layer stays clickable with position 5 and no item code.
                    // onClickItem sends any click on it to the keyword search.
                    if (index == RANKING_ITEM_COUNT - 1) {
                        itemImageLayers[index].setVisibility(View.VISIBLE);
                        ItemInfo moreInfo = new ItemInfo();
                        moreInfo.position = RANKING_ITEM_COUNT;
                        itemImageLayers[index].setTag(moreInfo);
                        itemImageLayers[index].setClickable(true);
                    } else {
                        itemImageLayers[index].setVisibility(View.GONE);

                        if (index == 0) {
                            mProductBestModuleBinding.firstProductInfoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Uses the search result's totalCount, not the number of rows shown.
            setLastRankingInfo(totalCount);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setRankingItem() Exception", e);
        }
    }

    /**
     * Text block shown only for slot one: the name, hidden when empty, then the price.
     */
    private void setFirstProductInfo(ProductBestModelA.RowData rowData) {
        mProductBestModuleBinding.firstProductInfoLayout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(rowData.itemNm)) {
            mProductBestModuleBinding.firstProductName.setVisibility(View.VISIBLE);
            mProductBestModuleBinding.firstProductName.setText(rowData.itemNm);
        } else {
            mProductBestModuleBinding.firstProductName.setVisibility(View.GONE);
        }

        setFirstProductPrice(rowData);
    }

    /**
     * An empty price hides both the price and its unit, and the unit lookup is skipped.
     */
    private void setFirstProductPrice(ProductBestModelA.RowData rowData) {
        if (CommonUtil.isPriceEmpty(rowData.pmgCustomerPrice)) {
            mProductBestModuleBinding.firstProductPrice.setVisibility(View.GONE);
            mProductBestModuleBinding.firstProductPriceUnit.setVisibility(View.GONE);
            return;
        }

        mProductBestModuleBinding.firstProductPrice.setVisibility(View.VISIBLE);
        mProductBestModuleBinding.firstProductPrice.setText(ConvertUtil.getCommaString(rowData.pmgCustomerPrice));

        setFirstProductPriceUnit(rowData);
    }

    /**
     * Uses the unit lookup that takes the item type code when that code is present, and otherwise
     * the lookup without it.
     */
    private void setFirstProductPriceUnit(ProductBestModelA.RowData rowData) {
        String priceUnitStr;

        if (!TextUtils.isEmpty(rowData.pmgItemTypeCd)) {
            priceUnitStr =  CommonUtil.getPriceUnit(mContext, rowData.pmgItemTypeCd, rowData.pmgOnlyUnitYn);
        } else {
            priceUnitStr =  CommonUtil.getPriceUnit(mContext, rowData.pmgOnlyUnitYn);
        }

        mProductBestModuleBinding.firstProductPriceUnit.setVisibility(View.VISIBLE);
        mProductBestModuleBinding.firstProductPriceUnit.setText(priceUnitStr);
    }

    /**
     * Shows the total result count, comma-formatted. A total of 0 hides the count block while the
     * surrounding layout stays visible.
     */
    private void setLastRankingInfo(int size) {
        mProductBestModuleBinding.lastRankingLayout.setVisibility(View.VISIBLE);

        if (size == 0) {
            mProductBestModuleBinding.totalCountLayout.setVisibility(View.GONE);
        } else {
            mProductBestModuleBinding.totalCountLayout.setVisibility(View.VISIBLE);

            String totalRankCntString = ConvertUtil.getCommaString(String.valueOf(size));
            mProductBestModuleBinding.totalCountText.setText(totalRankCntString);
        }
    }

    /**
     * The early return keeps this idempotent. Calling it while a timer runs does not add a second
     * one.
     */
    private void startRollingInterval() {
        if (mRollingInterval != null) {
            return;
        }

        // Ticks are observed on the Android main thread, so changeRankingKeywordFocus can touch
        // views.
        mRollingInterval = Observable.interval(ROLLING_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // tick 타입
                    }
                })
                .onErrorReturn(new Func1<Throwable, Long>() {
                    // Turns an upstream error into one final null tick and then completion. The
                    // subscriber therefore runs one more step, and the error callback below does
                    // not get that error.
                    @Override
                    public Long call(Throwable throwable) {
                        OShoppingLog.e(TAG, "startRollingInterval() onErrorReturn", throwable);
                        return null;
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        changeRankingKeywordFocus();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "startRollingInterval() Exception", throwable);
                    }
                });
    }

    /**
     * Unsubscribes and clears the field so that a later start can subscribe again.
     */
    private void stopRollingInterval() {
        if (mRollingInterval != null) {
            OShoppingLog.DEBUG_LOG(TAG, "staopRollingInterval()");
            mRollingInterval.unsubscribe();
            mRollingInterval = null;
        }
    }

    private void hideModule() {
        mProductBestModuleBinding.moduleLayout.setVisibility(View.GONE);
    }

    private void showModule() {
        mProductBestModuleBinding.moduleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the button to pause and resumes rolling. clickRankingKeywordFocus also reaches this
     * through performClick.
     */
    public void onClickPlayButton(View view) {
        mProductBestModuleBinding.pauseButton.setVisibility(View.VISIBLE);
        mProductBestModuleBinding.playButton.setVisibility(View.GONE);

        startRollingInterval();
    }

    /**
     * Swaps the button to play and stops rolling. changeRankingKeywordFocus also reaches this
     * after a full cycle.
     */
    public void onClickPauseButton(View view) {
        mProductBestModuleBinding.playButton.setVisibility(View.VISIBLE);
        mProductBestModuleBinding.pauseButton.setVisibility(View.GONE);

        stopRollingInterval();
    }

    /**
     * Acts only on views tagged with an ItemInfo, which setRankingItem sets on the image layers.
     */
    public void onClickItem(View view) {
        Object tag = view.getTag();

        if (tag instanceof ItemInfo) {
            ItemInfo clickedItemInfo = (ItemInfo)tag;
            String itemCd = clickedItemInfo.itemCd;
            String chnCd = clickedItemInfo.chnCd;
            String linkTp = clickedItemInfo.linkTp;
            String itemNm = clickedItemInfo.itemNm;
            String productDetailUrl;

            GAModuleModel gaModuleModel = new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mHometabId, String.valueOf(clickedItemInfo.position), null, null)
                    .setGALinkTpNItemInfo(linkTp, itemCd, itemNm);

            // The fifth slot always opens the keyword search, whether it holds a product or the
            // more placeholder. Nothing happens when no keyword has been shown yet.
            if (view.getId() == R.id.ranking_fifth_img_layer) {
                if (TextUtils.isEmpty(mSelectedKeyword)) {
                    return;
                }
                // The keyword is encoded before it goes into the k query parameter.
                productDetailUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(),
                        "/m/search/searchAllList?k=" + CommonUtil.getEncodedString(mSelectedKeyword));

                if (!TextUtils.isEmpty(mCommonClickCd)) {
                    gaModuleModel.sendModuleEventTag("더보기", null, "페이지이동", "click",
                            mCommonClickCd + LiveLogConstants.BEST_MODULE_A_ITEM_MORE)
                            .sendModuleEcommerce(mHometabId, itemCd, itemNm, chnCd, clickedItemInfo.itemTypeCd);
                }
            } else {
                // Every other slot opens the product detail page for the tagged item and channel
                // codes.
                productDetailUrl = CommonUtil.getProductDetailUrl(itemCd, chnCd);

                if (!TextUtils.isEmpty(mCommonClickCd)) {
                    gaModuleModel.sendModuleEventTag("상품", null, "페이지이동", "click",
                            mCommonClickCd + String.format(LiveLogConstants.BEST_MODULE_A_ITEM, clickedItemInfo.position))
                            .sendModuleEcommerce(mHometabId, itemCd, itemNm, chnCd, clickedItemInfo.itemTypeCd);
                }
            }

            // Both branches get the home tab click code appended and open in a web view with the
            // home tab app path.
            productDetailUrl = CommonUtil.appendRpic(productDetailUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(mContext, productDetailUrl, mAppPath);
        }
    }

    /**
     * Stopping the timer on detach means no further focus steps are run on the detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow()");

        // 인터벌이 멈추지 않고 동작중일경우
        stopRollingInterval();
    }

    /**
     * Entry point. Only the first keyword is checked for rows, since it is shown first. Any failed
     * check hides the module and leaves the stored tracking fields unchanged.
     */
    public void setData(ProductBestModelA data, String homeTabId) {
        OShoppingLog.DEBUG_LOG(TAG, "setData()");

        if (data == null) {
            hideModule();
            return;
        }

        if (data.rankingList == null || data.rankingList.size() == 0) {
            hideModule();
            return;
        }

        if (data.rankingList.get(0) == null
                || data.rankingList.get(0).searchResult == null) {
            hideModule();
            return;
        }

        if (data.rankingList.get(0).searchResult.rowDataList == null
                || data.rankingList.get(0).searchResult.rowDataList.size() == 0) {
            hideModule();
            return;
        }

        mModuleTuple = data.moduleApiTuple;
        mHometabId = homeTabId;
        mCommonClickCd = data.tcmdClickCd;
        // Formats the home tab id into the app path passed along with each navigation.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);

        mHomeTabClickCd = data.homeTabClickCd;

        // 모듈 유형 표기하기
        if (DebugUtil.getUseModuleCd(mContext)) {
            mModuleCd = data.getModuleType();

            // The module code label is filled only when it is empty, so later setData calls do not
            // overwrite it.
            if (CommonUtil.isTextViewEmpty(mProductBestModuleBinding.moduleCdText) &&
                    !TextUtils.isEmpty(mModuleCd)) {
                mProductBestModuleBinding.moduleCdText.setText(mModuleCd);
                mProductBestModuleBinding.moduleCdText.setVisibility(View.VISIBLE);
            }
        }

        // Row building may wait for layout, but the images for the first keyword are filled right
        // away. initRankingKeywordFocus itself does not load any products.
        initRankingKeywordLayout(data.rankingList);
        setRankingItem(data.rankingList.get(0));
    }

    /**
     * Click data tagged onto each image layer by setRankingItem and read back by onClickItem.
     */
    class ItemInfo {
        public String itemCd;
        public String chnCd;
        public String linkTp;
        public String itemNm;
        public String itemTypeCd;
        /**
         * 1-based slot number, sent to analytics. The more placeholder always uses 5.
         */
        public int position;
    }

}
