/*
 * Picks the view holder for each home-screen module and supplies the item count and data binding
 * around an optional header and footer row. An int view type is mapped in getViewHolder to a
 * module string key; ModuleFactory.getModule turns that key into the module's View, and the
 * matching holder class wraps it, with unmatched types handed to ModuleViewHolderFactory.
 * getItemCount reports the module list size plus one row for each attached header or footer, so
 * positions handed to the adapter may be offset from list indexes. onBindModel then passes a
 * ModuleModel to a holder, but only when that holder reports a non-empty module type.
 */
package com.velbenor.cjmall.common.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.brand.dmbr01.DMBR01MainBannerViewHolder;
import com.velbenor.cjmall.brand.dmbr02.DMBR02RecommendationViewHolder;
import com.velbenor.cjmall.brand.dmbr03.DMBR03EventViewHolder;
import com.velbenor.cjmall.brand.dmbr04.DMBR04SortingViewHolder;
import com.velbenor.cjmall.brand.dmbr05.ranking.DMBR05RankViewHolder;
import com.velbenor.cjmall.brand.dmbr05.ranking.loading.DMBR05LoadingViewHolder;
import com.velbenor.cjmall.brand.dmbr05.recommendation.DMBR05RankRecommendationViewHolder;
import com.velbenor.cjmall.brand.dmbr05.tab.DMBR05RankTabViewHolder;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.deal.common.best.viewholder.DMDLBestDealProductImageModuleViewHolder;
import com.velbenor.cjmall.deal.common.bundle.viewholder.DMDLBundleCategoryTabViewHolder;
import com.velbenor.cjmall.deal.common.bundle.viewholder.DMDLBundleProductViewHolder;
import com.velbenor.cjmall.deal.dm0032e.DM0032EProductViewHolder;
import com.velbenor.cjmall.deal.dm0032f.DM0032FProductViewHolder;
import com.velbenor.cjmall.deal.dmdl03.viewholder.DMDL03BestDealVideoAViewHolder;
import com.velbenor.cjmall.deal.dmdl03.viewholder.DMDL03BestDealVideoBViewHolder;
import com.velbenor.cjmall.deal.dmdl04.viewholder.DMDL04ViewHolder;
import com.velbenor.cjmall.deal.dmdl05.viewholder.DMDL05SwipeContentViewHolder;
import com.velbenor.cjmall.deal.dmdl05.viewholder.DMDL05SwipeProductViewHolder;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.media.dm0077.DM0077AVideoViewHolder;
import com.velbenor.cjmall.media.dm0078.product.DM0078AProductViewHolder;
import com.velbenor.cjmall.media.dm0078.video.DM0078AVideoViewHolder;
import com.velbenor.cjmall.module.OnChanageContentTypeListener;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.adapter.drop.DropModuleAHeaderHolder;
import com.velbenor.cjmall.module.factory.ModuleFactory;
import com.velbenor.cjmall.module.factory.ModuleViewHolderFactory;
import com.velbenor.cjmall.module.viewholder.BottomBlankModuleHolder;
import com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleHolder;
import com.velbenor.cjmall.module.viewholder.CountingModuleAHolder;
import com.velbenor.cjmall.module.viewholder.DropModuleAHolder;
import com.velbenor.cjmall.module.viewholder.ExhibitionBannerProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.FlagshipModuleAHolder;
import com.velbenor.cjmall.module.viewholder.HotSearchesModuleHolderA;
import com.velbenor.cjmall.module.viewholder.HtmlModuleHolder;
import com.velbenor.cjmall.module.viewholder.ImageTextModuleBHolder;
import com.velbenor.cjmall.module.viewholder.JspModuleHolder;
import com.velbenor.cjmall.module.viewholder.NewStylingModuleAHolder;
import com.velbenor.cjmall.module.viewholder.ProductBottomMoreModuleHolder;
import com.velbenor.cjmall.module.viewholder.ReviewModuleAHolder;
import com.velbenor.cjmall.module.viewholder.ShareModuleAHolder;
import com.velbenor.cjmall.module.viewholder.ShowHostFollowModuleAHolder;
import com.velbenor.cjmall.module.viewholder.StylingModuleAHolder;
import com.velbenor.cjmall.module.viewholder.SwipeImageBannerModuleEHolder;
import com.velbenor.cjmall.module.viewholder.SwipeStylingProductCategoryModuleAHolder;
import com.velbenor.cjmall.module.viewholder.TitleModuleHolder;
import com.velbenor.cjmall.module.viewholder.TopBlankModuleHolder;
import com.velbenor.cjmall.module.viewholder.TrendKeywordModuleAHolder;
import com.velbenor.cjmall.module.viewholder.TvBestProductModuleAHolder;
import com.velbenor.cjmall.module.viewholder.VideoModuleHolder;
import com.velbenor.cjmall.module.viewholder.VideoProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.banner.BannerProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.benefit.SortingBenefitModuleHolder;
import com.velbenor.cjmall.module.viewholder.benefit.SortingBenefitTabModuleHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageBannerModuleAHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageBannerModuleBHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageBannerModuleCHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageTextBannerModuleAHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageTextBannerModuleBHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageTextBannerModuleCHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageTextBannerModuleDHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageTextBannerModuleEHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonImageTextBannerModuleFHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonTextModuleAHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonTextModuleBHolder;
import com.velbenor.cjmall.module.viewholder.button.ButtonTextModuleCHolder;
import com.velbenor.cjmall.module.viewholder.common.CommonLandingButtonModuleHolder;
import com.velbenor.cjmall.module.viewholder.hooking.HookingDealViewHolder;
import com.velbenor.cjmall.module.viewholder.imagebanner.ImageBannerModuleAHolder;
import com.velbenor.cjmall.module.viewholder.imagebanner.ImageBannerModuleBHolder;
import com.velbenor.cjmall.module.viewholder.imagebanner.ImageBannerModuleCHolder;
import com.velbenor.cjmall.module.viewholder.imagebanner.ImageBannerModuleDHolder;
import com.velbenor.cjmall.module.viewholder.imagebanner.ImageBannerModuleEHolder;
import com.velbenor.cjmall.module.viewholder.live.OnStyleTvModuleHolder;
import com.velbenor.cjmall.module.viewholder.olivemarket.OliveMarketModuleAGalleryHolder;
import com.velbenor.cjmall.module.viewholder.olivemarket.OliveMarketModuleBContentTypeHolder;
import com.velbenor.cjmall.module.viewholder.olivemarket.OliveMarketModuleBGalleryHolder;
import com.velbenor.cjmall.module.viewholder.olivemarket.OliveMarketModuleBTimeLineHolder;
import com.velbenor.cjmall.module.viewholder.olivemarket.OliveMarketModuleContentTypeHolder;
import com.velbenor.cjmall.module.viewholder.olivemarket.OliveMarketModuleTimeLineHolder;
import com.velbenor.cjmall.module.viewholder.pgmnotification.PGMNotificationModuleAHolder;
import com.velbenor.cjmall.module.viewholder.pgmnotification.PGMNotificationModuleBHolder;
import com.velbenor.cjmall.module.viewholder.pgmnotification.PGMNotificationModuleCHolder;
import com.velbenor.cjmall.module.viewholder.pgmnotification.PGMNotificationModuleDHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductAdvertisingModuleAHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductAdvertisingModuleATabHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductBackgroundModuleAHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductBackgroundModuleBHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductBackgroundModuleCHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductBackgroundModuleDHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductListModule24CHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductListModuleBHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductListModuleEHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductListModuleFHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductLogicModuleAHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductLogicModuleHeaderHolder;
import com.velbenor.cjmall.module.viewholder.product.ProductLogicRecommendationModuleHolder;
import com.velbenor.cjmall.module.viewholder.ranking.EventRankingModuleHolder;
import com.velbenor.cjmall.module.viewholder.ranking.InterestProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.ranking.ProductRankingCategoryTabHolder;
import com.velbenor.cjmall.module.viewholder.ranking.ProductRankingCategoryTabHolderB;
import com.velbenor.cjmall.module.viewholder.ranking.ProductRankingModuleHolder;
import com.velbenor.cjmall.module.viewholder.ranking.RankingBrandModuleHolder;
import com.velbenor.cjmall.module.viewholder.ranking.RankingCategorySortingTabHolder;
import com.velbenor.cjmall.module.viewholder.ranking.RankingRollingBrandModuleHolder;
import com.velbenor.cjmall.module.viewholder.ranking.RecentProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeImageBannerModuleAHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeImageBannerModuleDHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeProductSortingModuleBHeaderHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeProductSortingModuleBHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeSquareImageBannerModuleHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeStyleModuleHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeThemeProductModuleAHolder;
import com.velbenor.cjmall.module.viewholder.swipe.SwipeThemeProductModuleCHolder;
import com.velbenor.cjmall.module.viewholder.tv.pgm.TvRepPgmABannerModuleHolder;
import com.velbenor.cjmall.module.viewholder.tv.pgm.TvRepPgmAProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.tv.preview.TvPreviewModuleAHolder;
import com.velbenor.cjmall.module.viewholder.tv.ranking.TvRankingProductHolder;
import com.velbenor.cjmall.module.viewholder.tv.ranking.TvRankingTabHolder;
import com.velbenor.cjmall.module.viewholder.tv.rep.TvRepLiveModuleHolder;
import com.velbenor.cjmall.module.viewholder.tv.rep.TvRepLiveRelatedProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.tv.rep.TvRepProductModuleHolder;
import com.velbenor.cjmall.module.viewholder.vod.Mixed16x9ModuleAHolder;
import com.velbenor.cjmall.module.viewholder.vod.Mixed1x1ModuleAHolder;
import com.velbenor.cjmall.module.viewholder.vod.Mixed9x16ModuleAHolder;
import com.velbenor.cjmall.tester.dm0079.DM0079ATesterViewHolder;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * BaseModule 어댑터클래스
 */
public class BaseModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved view types for the extra header and footer rows. They lie above every case number
     * in getViewHolder, whose largest is 1001, so they cannot be mistaken for a module type; keep
     * any new module type below 9998.
     */
    public static final int HEADER_VIEW_TYPE = 9998;
    public static final int FOOTER_VIEW_TYPE = 9999;

    /**
     * Backing list of modules, starting as this adapter's own empty list so later calls such as
     * mItems.isEmpty() never meet null, even when the constructor is given nothing usable.
     */
    private ArrayList<ModuleModel> mItems = new ArrayList<>();

    /**
     * Each flag adds one row to getItemCount while true. Neither flag is ever reset in this class,
     * so once a header or footer is added it stays counted.
     */
    private boolean hasFooterView = false;
    private boolean hasHeaderView = false;
    /**
     * Views returned by getHeaderView and getFooterView; they stay null until the matching add
     * method has set them.
     */
    private View mHeaderView;
    private View mFooterView;

    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes to it later are
     * seen by getItemCount and getItemList.
     */
    public BaseModuleAdapter(ArrayList<ModuleModel> items) {

        // A null or empty argument is ignored and the adapter's own empty list is kept; in that
        // case later additions to the caller's list are not seen here, because the adapter holds a
        // different list object.
        if(items != null && items.size() != 0 ) {
            this.mItems = items;
        }
    }

    // 아이템이 있을 때만 푸터를 붙인다
    public void addFooter(View footer) {
        // The emptiness test runs only at call time; if modules are added afterwards, addFooter
        // has to be called again for the footer to be counted.
        if ( !mItems.isEmpty() ) {
            mFooterView = footer;
            hasFooterView = true;
        }
    }

    /**
     * Unlike addFooter there is no emptiness check, so a header row is counted even with no
     * modules; calling it again replaces the stored view but still adds only one row.
     */
    public void addHeader(View header) {
        mHeaderView = header;
        hasHeaderView = true;
    }

    /**
     * Null if addFooter was never called or was ignored because the list was empty at the time.
     */
    public View getFooterView() {
        return mFooterView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemCount() {
        // Base count is the number of modules; each attached extra row adds one. Example: 5
        // modules with a header and a footer gives 5 + 1 + 1 = 7, while an empty list with only a
        // header gives 1.
        int count = mItems.size();

        if ( hasHeaderView ) {
            count++;
        }

        return hasFooterView ? count + 1 : count;
    }

    /**
     * Returns the live backing list, so edits through it change what getItemCount reports; the
     * adapter is not notified of such edits by this method.
     */
    public ArrayList<ModuleModel> getItemList() {
        return mItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Builds the holder for one module view type: each case fetches the View for a fixed string
     * key from ModuleFactory and wraps it in the holder class for that key. moduleType,
     * baseFragment, useTableLoading and the two listeners are only forwarded to the holders whose
     * constructors take them; useTableLoading reaches only case 3, and the content-type listener
     * only cases 108 and 124.
     */
    public BaseViewHolder getViewHolder(Context context, int viewType, String moduleType, MainFragment baseFragment, boolean useTableLoading, OnChanageContentTypeListener onChanageContentTypeListener, OnCompleteLoadModuleListListener onCompleteLoadModuleListListener) {
        // Every branch, the default included, assigns this, so the method returns exactly what the
        // chosen case or ModuleViewHolderFactory produced.
        BaseViewHolder moduleHolder = null;
        View moduleView = null;

        // Case numbers are not in key order and have gaps (for example 81 and 154 belong to the
        // DM0004 group), so find a module by its string key rather than by its number.
        switch (viewType) {
            // DM0001A
            case 1:
                // Cases 1 to 5 map DM0001A to DM0001E in sequence, each to its own image-banner
                // holder.
                moduleView = ModuleFactory.getModule(context, "DM0001A");
                moduleHolder = new ImageBannerModuleAHolder(moduleView, moduleType);
                break;
            // DM0001B
            case 2:
                moduleView = ModuleFactory.getModule(context, "DM0001B");
                moduleHolder = new ImageBannerModuleBHolder(moduleView, moduleType);
                break;

            // DM0001C
            case 3:
                moduleView = ModuleFactory.getModule(context, "DM0001C");
                // The only holder here that receives useTableLoading; every other case ignores
                // that argument.
                moduleHolder = new ImageBannerModuleCHolder(moduleView, moduleType, useTableLoading);
                break;

            // DM0001D
            case 4:
                moduleView = ModuleFactory.getModule(context, "DM0001D");
                moduleHolder = new ImageBannerModuleDHolder(moduleView, moduleType);
                break;

            // DM0001E
            case 5:
                moduleView = ModuleFactory.getModule(context, "DM0001E");
                moduleHolder = new ImageBannerModuleEHolder(moduleView, moduleType);
                break;

            // DM0002A
            case 6:
                moduleView = ModuleFactory.getModule(context, "DM0002A");
                // Cases 6 to 8 are the DM0002 text-button variants, one holder class per letter.
                moduleHolder = new ButtonTextModuleAHolder(moduleView, moduleType);
                break;

            // DM0002B
            case 7:
                moduleView = ModuleFactory.getModule(context, "DM0002B");
                moduleHolder = new ButtonTextModuleBHolder(moduleView, moduleType);
                break;

            // DM0002C
            case 8:
                moduleView = ModuleFactory.getModule(context, "DM0002C");
                moduleHolder = new ButtonTextModuleCHolder(moduleView, moduleType);
                break;

            // DM0003A
            case 9:
                moduleView = ModuleFactory.getModule(context, "DM0003A");
                // Cases 9 to 11 are the DM0003 image-button variants, one holder class per letter.
                moduleHolder = new ButtonImageBannerModuleAHolder(moduleView, moduleType);
                break;

            // DM0003B
            case 10:
                moduleView = ModuleFactory.getModule(context, "DM0003B");
                moduleHolder = new ButtonImageBannerModuleBHolder(moduleView, moduleType);
                break;

            // DM0003C
            case 11:
                moduleView = ModuleFactory.getModule(context, "DM0003C");
                moduleHolder = new ButtonImageBannerModuleCHolder(moduleView, moduleType);
                break;

            // DM0004A
            case 12:
                moduleView = ModuleFactory.getModule(context, "DM0004A");
                // DM0004A to DM0004D are cases 12 to 15; their E and F variants use the
                // out-of-sequence numbers 81 and 154 below.
                moduleHolder = new ButtonImageTextBannerModuleAHolder(moduleView, moduleType);
                break;

            // DM0004B
            case 13:
                moduleView = ModuleFactory.getModule(context, "DM0004B");
                moduleHolder = new ButtonImageTextBannerModuleBHolder(moduleView, moduleType);
                break;

            // DM0004C
            case 14:
                moduleView = ModuleFactory.getModule(context, "DM0004C");
                moduleHolder = new ButtonImageTextBannerModuleCHolder(moduleView, moduleType);
                break;

            // DM0004D
            case 15:
                moduleView = ModuleFactory.getModule(context, "DM0004D");
                moduleHolder = new ButtonImageTextBannerModuleDHolder(moduleView, moduleType);
                break;

            // DM0004E
            case 81:
                moduleView = ModuleFactory.getModule(context, "DM0004E");
                // Of the DM0004 holders, only the E variant is given baseFragment.
                moduleHolder = new ButtonImageTextBannerModuleEHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0004F
            case 154:
                moduleView = ModuleFactory.getModule(context, "DM0004F");
                moduleHolder = new ButtonImageTextBannerModuleFHolder(moduleView, moduleType);
                break;

            // DM0005A
            case 16:
                moduleView = ModuleFactory.getModule(context, "DM0005A");
                // Cases 16, 17 and 18 all build SwipeStyleModuleHolder with the same arguments, so
                // the only difference among DM0005A, B and C is the View that ModuleFactory
                // returns for each key.
                moduleHolder = new SwipeStyleModuleHolder(moduleView, moduleType);
                break;

            // DM0005B
            case 17:
                moduleView = ModuleFactory.getModule(context, "DM0005B");
                moduleHolder = new SwipeStyleModuleHolder(moduleView, moduleType);
                break;

            // DM0005C
            case 18:
                moduleView = ModuleFactory.getModule(context, "DM0005C");
                moduleHolder = new SwipeStyleModuleHolder(moduleView, moduleType);
                break;

            // DM0006A
            case 19:
                moduleView = ModuleFactory.getModule(context, "DM0006A");
                // Each DM0006 variant (cases 19, 76, 143) has its own holder class even though the
                // numbers are far apart.
                moduleHolder = new SwipeImageBannerModuleAHolder(moduleView, moduleType);
                break;

            // DM0006D
            case 76:
                moduleView = ModuleFactory.getModule(context, "DM0006D");
                moduleHolder = new SwipeImageBannerModuleDHolder(moduleView, moduleType);
                break;

            // DM0006E
            case 143:
                moduleView = ModuleFactory.getModule(context, "DM0006E");
                moduleHolder = new SwipeImageBannerModuleEHolder(moduleView, moduleType);
                break;

            // DM0008A
            case 22:
                moduleView = ModuleFactory.getModule(context, "DM0008A");
                // Cases 22 and 24 are the DM0008 A and C theme-product swipes.
                moduleHolder = new SwipeThemeProductModuleAHolder(moduleView, moduleType);
                break;

            // DM0008C
            case 24:
                moduleView = ModuleFactory.getModule(context, "DM0008C");
                moduleHolder = new SwipeThemeProductModuleCHolder(moduleView, moduleType);
                break;

            // DM0009A
            case 25:
                moduleView = ModuleFactory.getModule(context, "DM0009A");
                // Case 25 is DM0009A, the square image-banner swipe.
                moduleHolder = new SwipeSquareImageBannerModuleHolder(moduleView, moduleType);
                break;

            // DM0010A
            case 26:
                // Declared directly in the switch block, so its scope covers all later cases;
                // those cases reuse this local by assigning it before reading it, which Java
                // requires since the declaration's initializer runs only on the path through case
                // 26.
                String moduleCode = null;

                if (viewType == 26 ) {
                    moduleCode = "DM0010A";
                } else if ( viewType == 139 ) {
                    moduleCode = "DM0010B";
                }

                // On case 26 moduleCode is "DM0010A"; the same string keys both the View and the
                // holder, so the holder knows which layout it was given.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new ExhibitionBannerProductModuleHolder(moduleView, moduleType, moduleCode);
                break;


            // DM0011B
            case 28:
                moduleView = ModuleFactory.getModule(context, "DM0011B");
                // Cases 28 and 57 are the DM0011B list and its _TAB header; both receive
                // baseFragment.
                moduleHolder = new SwipeProductSortingModuleBHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0011B_TAB
            case 57:
                moduleView = ModuleFactory.getModule(context, "DM0011B_TAB");
                moduleHolder = new SwipeProductSortingModuleBHeaderHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0014A
            case 31:
                moduleView = ModuleFactory.getModule(context, "DM0014A");
                // Case 31 is the plain DM0014A video and case 159 the DM0014A_PRODUCT variant,
                // each with its own holder.
                moduleHolder = new VideoModuleHolder(moduleView, moduleType);
                break;

            // DM0014A_PRODUCT
            case 159:
                moduleView = ModuleFactory.getModule(context, "DM0014A_PRODUCT");
                moduleHolder = new VideoProductModuleHolder(moduleView, moduleType);
                break;

            // DM0015A
            case 35:
                moduleView = ModuleFactory.getModule(context, "DM0015A");
                moduleHolder = new TrendKeywordModuleAHolder(moduleView, moduleType);
                break;

            // DM0017A
            case 42:
                moduleView = ModuleFactory.getModule(context, "DM0017A");
                // Cases 42 to 45 map DM0017A to DM0017D in sequence to the product-background
                // holders.
                moduleHolder = new ProductBackgroundModuleAHolder(moduleView, moduleType);
                break;

            // DM0017B
            case 43:
                moduleView = ModuleFactory.getModule(context, "DM0017B");
                moduleHolder = new ProductBackgroundModuleBHolder(moduleView, moduleType);
                break;

            // DM0017C
            case 44:
                moduleView = ModuleFactory.getModule(context, "DM0017C");
                moduleHolder = new ProductBackgroundModuleCHolder(moduleView, moduleType);
                break;

            // DM0017D
            case 45:
                moduleView = ModuleFactory.getModule(context, "DM0017D");
                moduleHolder = new ProductBackgroundModuleDHolder(moduleView, moduleType);
                break;

            // DM0019B
            case 48:
                moduleView = ModuleFactory.getModule(context,"DM0019B");
                // Case 48 is DM0019B, an image-text module.
                moduleHolder = new ImageTextModuleBHolder(moduleView,moduleType);
                break;

            // DM0021A
            case 50:
                moduleView = ModuleFactory.getModule(context, "DM0021A");
                // DM0021A (case 50) and DM0022A (case 51) get the HTML and JSP holders.
                moduleHolder = new HtmlModuleHolder(moduleView, moduleType);
                break;

            // DM0022A
            case 51:
                moduleView = ModuleFactory.getModule(context, "DM0022A");
                moduleHolder = new JspModuleHolder(moduleView, moduleType);
                break;

            // DM0024B
            case 53:
                moduleView = ModuleFactory.getModule(context, "DM0024B");
                // DM0024B, C and E (cases 53, 54, 109) each get their own product-list holder.
                moduleHolder = new ProductListModuleBHolder(moduleView, moduleType);
                break;

            // DM0024C
            case 54:
                moduleView = ModuleFactory.getModule(context, "DM0024C");
                moduleHolder = new ProductListModule24CHolder(moduleView, moduleType);
                break;

            // DM0024E
            case 109:
                moduleView = ModuleFactory.getModule(context, "DM0024E");
                moduleHolder = new ProductListModuleEHolder(moduleView, moduleType);
                break;

            // DM0030A
            case 68:
                moduleView = ModuleFactory.getModule(context, "DM0030A");
                // Cases 68, 72 and 77 are DM0030A, its DM0030_HEADER row and DM0032C.
                moduleHolder = new ProductLogicModuleAHolder(moduleView, moduleType);
                break;

            // DM0030_HEADER
            case 72:
                moduleView = ModuleFactory.getModule(context, "DM0030_HEADER");
                moduleHolder = new ProductLogicModuleHeaderHolder(moduleView, moduleType);
                break;

            // DM0032C
            case 77:
                moduleView = ModuleFactory.getModule(context, "DM0032C");
                moduleHolder = new ProductLogicRecommendationModuleHolder(moduleView, moduleType);
                break;

            // DM0032E
            case 197:
                moduleView = ModuleFactory.getModule(context, "DM0032E");
                // Cases 197 and 198 build holders from the View alone; moduleType is not passed to
                // them.
                moduleHolder = new DM0032EProductViewHolder(moduleView);
                break;

            // DM0032D
            case 140:
                moduleView = ModuleFactory.getModule(context, "DM0032D");
                // DM0032D is served by ProductListModuleFHolder, so the class letter does not
                // match the key letter here.
                moduleHolder = new ProductListModuleFHolder(moduleView, moduleType);
                break;

            // DM0032F
            case 198:
                moduleView = ModuleFactory.getModule(context, "DM0032F");
                moduleHolder = new DM0032FProductViewHolder(moduleView);
                break;

            // DM0033A
            case 73:
                moduleView = ModuleFactory.getModule(context, "DM0033A");
                // The DM0033 notification variants A, B, C and D are cases 73, 74, 75 and 149,
                // each with its own holder.
                moduleHolder = new PGMNotificationModuleAHolder(moduleView, moduleType);
                break;

            // DM0033B
            case 74:
                moduleView = ModuleFactory.getModule(context, "DM0033B");
                moduleHolder = new PGMNotificationModuleBHolder(moduleView, moduleType);
                break;

            // DM0033C
            case 75:
                moduleView = ModuleFactory.getModule(context, "DM0033C");
                moduleHolder = new PGMNotificationModuleCHolder(moduleView, moduleType);
                break;

            // DM0033D
            case 149:
                moduleView = ModuleFactory.getModule(context, "DM0033D");
                moduleHolder = new PGMNotificationModuleDHolder(moduleView, moduleType);
                break;

            // DM0035A_TAB
            case 101:
                moduleView = ModuleFactory.getModule(context, "DM0035A_TAB");
                // Case 101 is the DM0035A tab row, which needs baseFragment; case 102 is the
                // DM0035A content.
                moduleHolder = new ProductAdvertisingModuleATabHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0035A
            case 102:
                moduleView = ModuleFactory.getModule(context, "DM0035A");
                moduleHolder = new ProductAdvertisingModuleAHolder(moduleView, moduleType);
                break;

            // MODULE_TYPE_BOTTOM_MORE_BUTTON
            case 148:
                moduleView = ModuleFactory.getModule(context, "MODULE_TYPE_BOTTOM_MORE_BUTTON");
                // Case 148 uses a descriptive key rather than a DM code, for the bottom "more"
                // button row.
                moduleHolder = new ProductBottomMoreModuleHolder(moduleView, moduleType);
                break;

            // DM0041A
            case 95:
                moduleView = ModuleFactory.getModule(context, "DM0041A");
                // Cases 95 and 96 share one holder class and pass the key explicitly, since the
                // same class is used for both layouts.
                moduleHolder = new ContinuousPlayVideoModuleHolder(moduleView, "DM0041A", moduleType);
                break;

            // DM0041B
            case 96:
                moduleView = ModuleFactory.getModule(context, "DM0041B");
                moduleHolder = new ContinuousPlayVideoModuleHolder(moduleView, "DM0041B", moduleType);
                break;

            // DM0042A
            case 89:
                moduleView = ModuleFactory.getModule(context, "DM0042A");
                // Cases 89 to 94 cover DM0042A to F with three holder classes by aspect: A and D
                // use 16x9, B and E use 1x1, C and F use 9x16. The key passed to each holder is
                // what tells the paired variants apart.
                moduleHolder = new Mixed16x9ModuleAHolder(moduleView, moduleType, "DM0042A");
                break;

            // DM0042B
            case 90:
                moduleView = ModuleFactory.getModule(context, "DM0042B");
                moduleHolder = new Mixed1x1ModuleAHolder(moduleView, moduleType,"DM0042B");
                break;

            // DM0042C
            case 91:
                moduleView = ModuleFactory.getModule(context, "DM0042C");
                moduleHolder = new Mixed9x16ModuleAHolder(moduleView, moduleType, "DM0042C");
                break;

            // DM0042D
            case 92:
                moduleView = ModuleFactory.getModule(context, "DM0042D");
                moduleHolder = new Mixed16x9ModuleAHolder(moduleView, moduleType, "DM0042D");
                break;

            // DM0042E
            case 93:
                moduleView = ModuleFactory.getModule(context, "DM0042E");
                moduleHolder = new Mixed1x1ModuleAHolder(moduleView, moduleType,"DM0042E");
                break;

            // DM0042F
            case 94:
                moduleView = ModuleFactory.getModule(context, "DM0042F");
                moduleHolder = new Mixed9x16ModuleAHolder(moduleView, moduleType, "DM0042F");
                break;

            // DM0043A
            case 115:
                moduleView = ModuleFactory.getModule(context, "DM0043A");
                // Case 115 is DM0043A, the share module.
                moduleHolder = new ShareModuleAHolder(moduleView, moduleType);
                break;

            case 108:
                // DM0044A content-type row; with case 124 below these are the only two holders
                // given onChanageContentTypeListener.
                moduleView = ModuleFactory.getModule(context, "DM0044A");
                moduleHolder = new OliveMarketModuleContentTypeHolder(moduleView, moduleType, onChanageContentTypeListener);
                break;

            case 105:
                moduleView = ModuleFactory.getModule(context, "DM0044A_GALLERY");
                // Unlike its neighbours this constructor takes baseFragment before moduleType,
                // followed by the load-completion listener.
                moduleHolder = new OliveMarketModuleAGalleryHolder(moduleView, baseFragment, moduleType, onCompleteLoadModuleListListener);
                break;

            case 104:
                // Cases 104, 122 and 123 are the DM0044 timeline and gallery rows, each given
                // onCompleteLoadModuleListListener.
                moduleView = ModuleFactory.getModule(context, "DM0044A_TIMELINE");
                moduleHolder = new OliveMarketModuleTimeLineHolder(moduleView, moduleType, onCompleteLoadModuleListListener);
                break;

            case 124:
                moduleView = ModuleFactory.getModule(context, "DM0044B");
                // DM0044B content-type row, the B counterpart of case 108.
                moduleHolder = new OliveMarketModuleBContentTypeHolder(moduleView, moduleType, onChanageContentTypeListener);
                break;

            // DM0044B_GALLERY
            case 123:
                moduleView = ModuleFactory.getModule(context, "DM0044B_GALLERY");
                moduleHolder = new OliveMarketModuleBGalleryHolder(moduleView, moduleType, onCompleteLoadModuleListListener);
                break;

            // DM0044B_TIMELINE
            case 122:
                moduleView = ModuleFactory.getModule(context, "DM0044B_TIMELINE");
                moduleHolder = new OliveMarketModuleBTimeLineHolder(moduleView, moduleType, onCompleteLoadModuleListListener);
                break;

            // DM0046A
            case 107:
                moduleView = ModuleFactory.getModule(context, "DM0046A");
                // Case 107 is DM0046A, the hot-searches module.
                moduleHolder = new HotSearchesModuleHolderA(moduleView, moduleType);
                break;

            // DM0048A
            case 111:
                moduleView = ModuleFactory.getModule(context, "DM0048A");
                // Cases 111 and 119 (DM0048A and DM0055A) also receive the load-completion
                // listener.
                moduleHolder = new StylingModuleAHolder(moduleView, moduleType, onCompleteLoadModuleListListener);
                break;

            // DM0049B
            case 113:
                moduleView = ModuleFactory.getModule(context, "DM0049B");
                // Cases 113, 116 and 118 are DM0049B, DM0052A and DM0054A, each built with the
                // View and moduleType only.
                moduleHolder = new OnStyleTvModuleHolder(moduleView, moduleType);
                break;

            // DM0052A
            case 116:
                moduleView = ModuleFactory.getModule(context, "DM0052A");
                moduleHolder = new TvBestProductModuleAHolder(moduleView, moduleType);
                break;

            // DM0054A
            case 118:
                moduleView = ModuleFactory.getModule(context, "DM0054A");
                moduleHolder = new SwipeStylingProductCategoryModuleAHolder(moduleView, moduleType);
                break;

            // DM0055A
            case 119:
                moduleView = ModuleFactory.getModule(context, "DM0055A");
                moduleHolder = new NewStylingModuleAHolder(moduleView, moduleType, onCompleteLoadModuleListListener);
                break;

            // DM0056A, DM0056B
            case 120:
            case 121:
                // Cases 120 and 121 fall through to shared code: 120 gives "DM0056A", any other
                // value here (only 121) gives "DM0056B"; viewType is also passed to the holder so
                // it can tell the two apart.
                moduleCode = viewType == 120 ? "DM0056A" : "DM0056B";

                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new ReviewModuleAHolder(moduleView, moduleType, viewType);
                break;

            // DM0057A
            case 125:
                moduleView = ModuleFactory.getModule(context, "DM0057A");
                // Case 125 is DM0057A, the counting module.
                moduleHolder = new CountingModuleAHolder(moduleView, moduleType);
                break;

            // DM0058A_TAB
            case 129:
                moduleView = ModuleFactory.getModule(context, "DM0058A_TAB");
                // Ranking tabs and lists (cases 129, 135, 130, 133) all receive baseFragment; case
                // 130 uses the descriptive key RANKING_PRODUCT.
                moduleHolder = new ProductRankingCategoryTabHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0059B_TAB
            case 135:
                moduleView = ModuleFactory.getModule(context, "DM0059B_TAB");
                moduleHolder = new ProductRankingCategoryTabHolderB(moduleView, moduleType, baseFragment);
                break;

            case 130:
                moduleView = ModuleFactory.getModule(context, "RANKING_PRODUCT");
                moduleHolder = new ProductRankingModuleHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0060A_EVENT
            case 133:
                moduleView = ModuleFactory.getModule(context, "DM0060A_EVENT");
                moduleHolder = new EventRankingModuleHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0061A
            case 136:
                // 136 is the only label on this case, so moduleCode becomes "DM0061A"; case 189
                // below builds the same holder class for DM0061C.
                moduleCode = viewType == 136 ? "DM0061A" : "DM0061B";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new RecentProductModuleHolder(moduleView, moduleType, moduleCode);
                break;

            // DM0061C
            case 189:
                moduleView = ModuleFactory.getModule(context, "DM0061C");
                moduleHolder = new RecentProductModuleHolder(moduleView, moduleType, "DM0061C");
                break;

            case 138:
                // Cases 138 and 190 share InterestProductModuleHolder and pass DM0062A or DM0062B
                // so the holder knows which layout it wraps.
                moduleView = ModuleFactory.getModule(context, "DM0062A");
                moduleHolder = new InterestProductModuleHolder(moduleView, moduleType, "DM0062A");
                break;

            case 190:
                moduleView = ModuleFactory.getModule(context, "DM0062B");
                moduleHolder = new InterestProductModuleHolder(moduleView, moduleType, "DM0062B");
                break;

            // DM0063A
            case 142:
                moduleView = ModuleFactory.getModule(context, "DM0063A");
                // Case 142 is DM0063A; the holder is also given its key.
                moduleHolder = new BannerProductModuleHolder(moduleView, moduleType, "DM0063A");
                break;

            // DM0064A
            case 141:
                moduleView = ModuleFactory.getModule(context, "DM0064A");
                // Case 141 is DM0064A, the flagship module.
                moduleHolder = new FlagshipModuleAHolder(moduleView, moduleType);
                break;

            // DM0065A_CONTENT
            case 144:
                moduleView = ModuleFactory.getModule(context, "DM0065A_CONTENT");
                // Cases 144 and 145 are the DM0065A content and its tab header; both receive
                // baseFragment.
                moduleHolder = new DropModuleAHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0065A_TAB
            case 145:
                moduleView = ModuleFactory.getModule(context, "DM0065A_TAB");
                moduleHolder = new DropModuleAHeaderHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0068A
            case 151:
                moduleView = ModuleFactory.getModule(context, "DM0068A");
                // Case 151 is DM0068A; cases 153 and 152 are the DM0071A content and its tab, and
                // only the tab gets baseFragment.
                moduleHolder = new ShowHostFollowModuleAHolder(moduleView, moduleType);
                break;

            // DM0071A
            case 153:
                moduleView = ModuleFactory.getModule(context, "DM0071A");
                moduleHolder = new SortingBenefitModuleHolder(moduleView, moduleType);
                break;

            // DM0071A_TAB
            case 152:
                moduleView = ModuleFactory.getModule(context, "DM0071A_TAB");
                moduleHolder = new SortingBenefitTabModuleHolder(moduleView, moduleType, baseFragment);
                break;

            // RANKING_FILTER
            case 157:
                moduleView = ModuleFactory.getModule(context, "RANKING_FILTER");
                // Case 157 is the ranking category sorting tab, keyed by the descriptive
                // RANKING_FILTER.
                moduleHolder = new RankingCategorySortingTabHolder(moduleView, moduleType, baseFragment);
                break;

            // DM0058A_ROLLING_BRAND_KEYWORD, DM0058A_ROLLING_KEYWORD
            case 131:
            case 132:
                // Cases 131 and 132 fall through to shared code; for example 131 gives
                // "DM0058A_ROLLING_BRAND_KEYWORD" and 132 gives "DM0058A_ROLLING_KEYWORD", and the
                // same key goes to the View and the holder.
                moduleCode = viewType == 131 ? "DM0058A_ROLLING_BRAND_KEYWORD" : "DM0058A_ROLLING_KEYWORD";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new RankingRollingBrandModuleHolder(moduleView, moduleType, moduleCode);
                break;

            // DM0058A_BRAND_KEYWORD, DM0058A_KEYWORD
            case 155:
            case 156:
                // Likewise 155 gives "DM0058A_BRAND_KEYWORD" and 156 gives "DM0058A_KEYWORD"; this
                // holder also takes baseFragment.
                moduleCode = viewType == 155 ? "DM0058A_BRAND_KEYWORD" : "DM0058A_KEYWORD";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new RankingBrandModuleHolder(moduleView, moduleType, moduleCode, baseFragment);
                break;

            // LANDING_BUTTON
            case 166:
                moduleCode = "LANDING_BUTTON";
                // Case 166 is the common landing button, keyed by LANDING_BUTTON.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new CommonLandingButtonModuleHolder(moduleView, moduleType);
                break;

            // TOP_BLANK
            case 1000:
                moduleView = ModuleFactory.getModule(context, "TOP_BLANK");
                // Cases 1000 and 1001 are spacer rows built from the View alone, numbered well
                // away from the module types.
                moduleHolder = new TopBlankModuleHolder(moduleView);
                break;

            // BOTTOM_BLANK
            case 1001:
                moduleView = ModuleFactory.getModule(context, "BOTTOM_BLANK");
                moduleHolder = new BottomBlankModuleHolder(moduleView);
                break;

            // TITLE
            case 110:
                moduleView = ModuleFactory.getModule(context, "TITLE");
                // Case 110 is the generic TITLE row.
                moduleHolder = new TitleModuleHolder(moduleView, moduleType);
                break;

            // DMTV01_TV_REP_LIVE_MODULE
            case 160:
                moduleCode = "DMTV01_TV_REP_LIVE_MODULE";
                // The TV modules are cases 160, 161, 162, 163, 164, 167, 168 and 187; among them
                // only the DMTV03A banner and the DMTV04 tab take baseFragment.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRepLiveModuleHolder(moduleView, moduleType);
                break;

            // DMTV01_TV_REP_LIVE_RELATED_MODULE
            case 187:
                moduleCode = "DMTV01_TV_REP_LIVE_RELATED_MODULE";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRepLiveRelatedProductModuleHolder(moduleView, moduleType);
                break;

            // DMTV01_TV_REP_PRODUCT_MODULE
            case 161:
                moduleCode = "DMTV01_TV_REP_PRODUCT_MODULE";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRepProductModuleHolder(moduleView, moduleType);
                break;

            // DMTV02A
            case 162:
                moduleCode = "DMTV02A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvPreviewModuleAHolder(moduleView, moduleType);
                break;

            // DMTV03A_BANNER
            case 163:
                moduleCode = "DMTV03A_BANNER";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRepPgmABannerModuleHolder(moduleView,moduleType, baseFragment);
                break;

            // DMTV03A_PRODUCT
            case 164:
                moduleCode = "DMTV03A_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRepPgmAProductModuleHolder(moduleView, moduleType);
                break;

            // DMTV04_TV_RANKING_TAB
            case 167:
                moduleCode = "DMTV04_TV_RANKING_TAB";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRankingTabHolder(moduleView, moduleType, baseFragment);
                break;

            // DMTV04_TV_RANKING_PRODUCT
            case 168:
                moduleCode = "DMTV04_TV_RANKING_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new TvRankingProductHolder(moduleView, moduleType);
                break;


            case 169:
                // Brand modules are cases 169 to 176 in sequence, DMBR01A through the DMBR05A
                // loading and ranking rows; all except case 170 receive baseFragment.
                moduleCode = "DMBR01A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR01MainBannerViewHolder(moduleView, moduleType, baseFragment);
                break;

            case 170:
                moduleCode = "DMBR02A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR02RecommendationViewHolder(moduleView, moduleType);
                break;

            case 171:
                moduleCode = "DMBR03A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR03EventViewHolder(moduleView, moduleType, baseFragment);
                break;

            case 172:
                moduleCode = "DMBR04A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR04SortingViewHolder(moduleView, moduleType, baseFragment);
                break;

            case 173:
                moduleCode = "DMBR05A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR05RankTabViewHolder(moduleView, moduleType, baseFragment);
                break;

            case 174:
                moduleCode = "DMBR05A_RECOMMENDED";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR05RankRecommendationViewHolder(moduleView, moduleType, baseFragment);
                break;

            case 175:
                moduleCode = "DMBR05A_LOADING";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR05LoadingViewHolder(moduleView, moduleType, baseFragment);
                break;

            case 176:
                moduleCode = "DMBR05A_RANKING";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMBR05RankViewHolder(moduleView, moduleType, baseFragment);
                break;

            // DMDL01_DMDL02_IMAGE_PRODUCT
            case 177:
            case 178:
                // Cases 177 and 178 share one key and one holder class; viewType is not passed on,
                // so the holder cannot distinguish them by their case number.
                moduleCode = "DMDL01_DMDL02_IMAGE_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDLBestDealProductImageModuleViewHolder(moduleView, moduleType);
                break;

            // DMDL03A_PRODUCT
            case 179:
                moduleCode = "DMDL03A_PRODUCT";
                // Cases 179 and 191 are the DMDL03 A and B video-deal rows, each with its own
                // holder.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDL03BestDealVideoAViewHolder(moduleView, moduleType);
                break;

            // DMDL03B_PRODUCT
            case 191:
                moduleCode = "DMDL03B_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDL03BestDealVideoBViewHolder(moduleView, moduleType);
                break;

            // DMDL04A
            case 180:
                moduleCode = "DMDL04A";
                // Cases 180, 181 and 182 are DMDL04A, DMDL05A content and DMDL05 product; only the
                // content holder takes baseFragment.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDL04ViewHolder(moduleView, moduleType);
                break;

            // DMDL05A_CONTENT
            case 181:
                moduleCode = "DMDL05A_CONTENT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDL05SwipeContentViewHolder(moduleView, moduleType, baseFragment);
                break;

            // DMDL05_PRODUCT
            case 182:
                moduleCode = "DMDL05_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDL05SwipeProductViewHolder(moduleView, moduleType);
                break;

            // DMDL06_DMDL07_CATEGORY
            case 183:
                moduleCode = "DMDL06_DMDL07_CATEGORY";
                // Case 183 is the bundle category tab with baseFragment; cases 184 and 185 share
                // the bundle product layout and holder.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDLBundleCategoryTabViewHolder(moduleView, moduleType, baseFragment);
                break;

            // DMDL06_DMDL07_IMAGE_PRODUCT
            case 184:
            case 185:
                moduleCode = "DMDL06_DMDL07_IMAGE_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DMDLBundleProductViewHolder(moduleView, moduleType);
                break;

            // DM0073A
            case 186:
                moduleCode = "DM0073A";
                // Case 186 is DM0073A, the hooking-deal module.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new HookingDealViewHolder(moduleView, moduleType);
                break;

            // DM0077A
            case 192:
                moduleCode = "DM0077A";
                // Cases 192, 194, 195 and 196 are DM0077A, DM0078A video and product, and DM0079A,
                // each built with the View and moduleType.
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DM0077AVideoViewHolder(moduleView, moduleType);
                break;

            // DM0078A_VIDEO
            case 194:
                moduleCode = "DM0078A_VIDEO";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DM0078AVideoViewHolder(moduleView, moduleType);
                break;

            // DM0078A_PRODUCT
            case 195:
                moduleCode = "DM0078A_PRODUCT";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DM0078AProductViewHolder(moduleView, moduleType);
                break;

            // DM0079A
            case 196:
                moduleCode = "DM0079A";
                moduleView = ModuleFactory.getModule(context, moduleCode);
                moduleHolder = new DM0079ATesterViewHolder(moduleView, moduleType);
                break;

            default:
                // Any number without a case here, including types not listed above, is resolved by
                // ModuleViewHolderFactory, which receives the same context, viewType, moduleType
                // and baseFragment but none of the listeners or useTableLoading.
                moduleHolder = ModuleViewHolderFactory.getViewHolder(context, viewType, moduleType, baseFragment);
                break;
        }
        // Returned as built; the caller receives whatever the branch produced.
        return moduleHolder;
    }


    /**
     * 데이터 바인딩
     *
     * @param holder
     * @param model
     * @param position
     */
    protected void onBindModel(RecyclerView.Adapter adapter, ModuleModel model, BaseViewHolder holder, int position) {

        // Logs before the check below, so holders whose type is empty are still logged.
        OShoppingLog.DEBUG_LOG("MODULE", "TYPE : " + holder.getModuleType());

        // TextUtils.isEmpty treats both null and a zero-length string as empty, so such a holder
        // keeps its previous content and is not bound.
        if (TextUtils.isEmpty(holder.getModuleType())) {
            return ;
        }

        // Binding is left to the holder; it receives the adapter passed in rather than this one,
        // so a caller can supply the adapter the row belongs to.
        holder.onBindView(adapter, model, position);
    }


}
