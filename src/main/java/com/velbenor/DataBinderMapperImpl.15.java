package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CategoryTabContentsBinding;
import app.databinding.CommonRecommendTitleBinding;
import app.databinding.ContentPagerBinding;
import app.databinding.ContentsRecyclerBinding2;
import app.databinding.EasterEggListBinding;
import app.databinding.FrameBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.GalleryModuleBinding;
import app.databinding.InfoUpdateTimeBindingImpl;
import app.databinding.ItemViewPagerBinding;
import app.databinding.LegacyItemBinding;
import app.databinding.LiveEasterEggBinding4;
import app.databinding.LiveEasterEggItemBinding;
import app.databinding.LiveProductBinding;
import app.databinding.LogicModuleBinding;
import app.databinding.MainImageBinding3;
import app.databinding.ModuleMbrd10Binding;
import app.databinding.ModuleRec01ContentViewBinding;
import app.databinding.ModuleRec01TabViewBinding;
import app.databinding.MoreButtonBinding;
import app.databinding.Mvod01Binding;
import app.databinding.OnStyleTvBinding2;
import app.databinding.OnStyleTvItemBindingImpl;
import app.databinding.OutletItemBinding;
import app.databinding.PgmNotificationBinding;
import app.databinding.PgmNotificationModuleDBinding;
import app.databinding.ProductHeaderBinding;
import app.databinding.ProductImageInfoBinding2;
import app.databinding.ProductItemBinding11;
import app.databinding.ProductItemBinding8;
import app.databinding.ProductLayoutItemBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductReviewBinding;
import app.databinding.RankingBrandBinding;
import app.databinding.RankingBrandBinding3;
import app.databinding.RankingBrandsBinding;
import app.databinding.RankingCategoryTabBinding2;
import app.databinding.RankingCategoryTabBindingImpl;
import app.databinding.RankingFilterBindingImpl;
import app.databinding.RankingInfoBinding2;
import app.databinding.RankingItemBinding2;
import app.databinding.RecentProductModuleBinding;
import databinding.RecommendProductBinding;
import app.databinding.RecommendTopAreaBinding;
import app.databinding.RecyclerEasterEggBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RequestAlarmBinding;
import app.databinding.TitleModuleBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.VideoPlayerBinding3;

/**
 * Maps a layout id plus the tag on an inflated root view to the binding class for that layout.
 * Only one range of ids is handled here. Each id maps to exactly one binding class and one
 * expected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles internal ids 351 through 400, which is 400 - 351 + 1 = 50 layouts, one case each. A
     * known id with a wrong tag throws. An id outside that range returns null instead of throwing,
     * so callers must tell "not handled here" apart from "handled but mismatched". The view must
     * be the root that carries the layout's tag, because the tag is the only check that the id and
     * the view belong together.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Case order carries no meaning, but each id must stay unique and keep pointing at the
        // same layout. Swapping two ids would pair a view with the wrong binding class, and the
        // tag check would then reject it.
        switch(internalId) {
            // Worked example: id 353 with tag "layout/module_mvod01_0" builds an Mvod01Binding.
            // The same id with any other tag, such as "layout/module_mvod01_1", throws instead of
            // building a binding.
            case 351: {
                // The call runs on the string literal, so a null tag makes equals return false and
                // reaches the throw below, not a NullPointerException. The match is exact and
                // case-sensitive, and no other tag form is accepted for this id.
                if ("layout/module_munt_title_image_unit_0".equals(tag)) {
                    return new MainImageBinding3(component, view);
                }
                // The message prints the received tag through string concatenation, so a null tag
                // shows up as "null". The layout name is written both in the expected tag and in
                // this message, so renaming a layout means changing both strings.
                throw new IllegalArgumentException("The tag for module_munt_title_image_unit is invalid. Received: " + tag);
            }
            case 352: {
                if ("layout/module_munt_title_text_unit_0".equals(tag)) {
                    return new TitleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_munt_title_text_unit is invalid. Received: " + tag);
            }
            case 353: {
                if ("layout/module_mvod01_0".equals(tag)) {
                    return new Mvod01Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod01 is invalid. Received: " + tag);
            }
            case 354: {
                if ("layout/module_mvod02a_view_0".equals(tag)) {
                    return new CategoryTabContentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod02a_view is invalid. Received: " + tag);
            }
            case 355: {
                if ("layout/module_mvod030a_video_0".equals(tag)) {
                    return new VideoPlayerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod030a_video is invalid. Received: " + tag);
            }
            case 356: {
                if ("layout/module_mvod03a_item_0".equals(tag)) {
                    return new ItemViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod03a_item is invalid. Received: " + tag);
            }
            case 357: {
                if ("layout/module_mvod09_view_0".equals(tag)) {
                    return new ContentPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod09_view is invalid. Received: " + tag);
            }
            case 358: {
                if ("layout/module_mvod10_view_0".equals(tag)) {
                    return new ContentsRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod10_view is invalid. Received: " + tag);
            }
            case 359: {
                if ("layout/module_olive_market_a_gallery_0".equals(tag)) {
                    return new GalleryModuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_olive_market_a_gallery is invalid. Received: " + tag);
            }
            case 360: {
                if ("layout/module_olive_market_b_gallery_0".equals(tag)) {
                    return new GalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_olive_market_b_gallery is invalid. Received: " + tag);
            }
            case 361: {
                if ("layout/module_olive_market_time_line_0".equals(tag)) {
                    return new FrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_olive_market_time_line is invalid. Received: " + tag);
            }
            case 362: {
                if ("layout/module_onstyle_tv_0".equals(tag)) {
                    return new OnStyleTvBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_onstyle_tv is invalid. Received: " + tag);
            }
            case 363: {
                if ("layout/module_onstyle_tv_row_view_0".equals(tag)) {
                    return new OnStyleTvItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_onstyle_tv_row_view is invalid. Received: " + tag);
            }
            case 364: {
                if ("layout/module_part_mrnk02a_renewal_tool_tip_0".equals(tag)) {
                    return new InfoUpdateTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_part_mrnk02a_renewal_tool_tip is invalid. Received: " + tag);
            }
            case 365: {
                if ("layout/module_parts_mbrd10a_0".equals(tag)) {
                    return new ModuleMbrd10Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_parts_mbrd10a is invalid. Received: " + tag);
            }
            // The binding class name does not follow the layout name, so the class for an id
            // cannot be worked out from the tag. Each pairing is set only by its case here.
            case 366: {
                if ("layout/module_pgm_notification_a_0".equals(tag)) {
                    return new RecyclerEasterEggBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_a is invalid. Received: " + tag);
            }
            case 367: {
                if ("layout/module_pgm_notification_b_0".equals(tag)) {
                    return new EasterEggListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_b is invalid. Received: " + tag);
            }
            case 368: {
                if ("layout/module_pgm_notification_c_0".equals(tag)) {
                    return new RequestAlarmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_c is invalid. Received: " + tag);
            }
            case 369: {
                if ("layout/module_pgm_notification_d_0".equals(tag)) {
                    return new PgmNotificationModuleDBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_d is invalid. Received: " + tag);
            }
            // A row layout gets its own id and binding class, separate from its parent layout at
            // 369. Inflating a row with the parent's id fails the tag check rather than building
            // the parent's binding.
            case 370: {
                if ("layout/module_pgm_notification_d_row_0".equals(tag)) {
                    return new PgmNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_d_row is invalid. Received: " + tag);
            }
            case 371: {
                if ("layout/module_product_background_a_0".equals(tag)) {
                    return new ProductLayoutItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_a is invalid. Received: " + tag);
            }
            case 372: {
                if ("layout/module_product_background_b_0".equals(tag)) {
                    return new LiveEasterEggItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_b is invalid. Received: " + tag);
            }
            case 373: {
                if ("layout/module_product_background_c_0".equals(tag)) {
                    return new LiveProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_c is invalid. Received: " + tag);
            }
            case 374: {
                if ("layout/module_product_background_d_0".equals(tag)) {
                    return new ProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_d is invalid. Received: " + tag);
            }
            case 375: {
                if ("layout/module_product_list_24c_0".equals(tag)) {
                    return new OutletItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_24c is invalid. Received: " + tag);
            }
            case 376: {
                if ("layout/module_product_list_24e_0".equals(tag)) {
                    return new ProductItemBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_24e is invalid. Received: " + tag);
            }
            case 377: {
                if ("layout/module_product_list_32c_0".equals(tag)) {
                    return new LegacyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_32c is invalid. Received: " + tag);
            }
            case 378: {
                if ("layout/module_product_list_32d_0".equals(tag)) {
                    return new ProductItemBinding11(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_32d is invalid. Received: " + tag);
            }
            // The expected tag ends in "_0" for every case in this method. A view whose tag
            // carries any other suffix is rejected even if the layout name matches.
            case 379: {
                if ("layout/module_product_list_b_0".equals(tag)) {
                    return new ProductImageInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_b is invalid. Received: " + tag);
            }
            case 380: {
                if ("layout/module_product_list_more_0".equals(tag)) {
                    return new MoreButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_more is invalid. Received: " + tag);
            }
            case 381: {
                if ("layout/module_product_logic_a_0".equals(tag)) {
                    return new LogicModuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_logic_a is invalid. Received: " + tag);
            }
            case 382: {
                if ("layout/module_product_logic_a_rowview_0".equals(tag)) {
                    return new LiveEasterEggBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_logic_a_rowview is invalid. Received: " + tag);
            }
            case 383: {
                if ("layout/module_product_logic_header_0".equals(tag)) {
                    return new ProductHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_logic_header is invalid. Received: " + tag);
            }
            case 384: {
                if ("layout/module_product_ranking_0".equals(tag)) {
                    return new RankingItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_ranking is invalid. Received: " + tag);
            }
            case 385: {
                if ("layout/module_ranking_b_category_tab_view_0".equals(tag)) {
                    return new RankingCategoryTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_b_category_tab_view is invalid. Received: " + tag);
            }
            case 386: {
                if ("layout/module_ranking_brand_0".equals(tag)) {
                    return new RankingBrandsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_brand is invalid. Received: " + tag);
            }
            case 387: {
                if ("layout/module_ranking_brand_all_row_0".equals(tag)) {
                    return new RankingBrandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_brand_all_row is invalid. Received: " + tag);
            }
            case 388: {
                if ("layout/module_ranking_brand_row_0".equals(tag)) {
                    return new RankingBrandBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_brand_row is invalid. Received: " + tag);
            }
            case 389: {
                if ("layout/module_ranking_category_tab_view_0".equals(tag)) {
                    return new RankingCategoryTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_category_tab_view is invalid. Received: " + tag);
            }
            case 390: {
                if ("layout/module_ranking_filter_category_tab_view_0".equals(tag)) {
                    return new RankingFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_filter_category_tab_view is invalid. Received: " + tag);
            }
            case 391: {
                if ("layout/module_ranking_info_view_0".equals(tag)) {
                    return new RankingInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_info_view is invalid. Received: " + tag);
            }
            case 392: {
                if ("layout/module_rec01_content_view_0".equals(tag)) {
                    return new ModuleRec01ContentViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec01_content_view is invalid. Received: " + tag);
            }
            case 393: {
                if ("layout/module_rec01_tab_view_0".equals(tag)) {
                    return new ModuleRec01TabViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec01_tab_view is invalid. Received: " + tag);
            }
            case 394: {
                if ("layout/module_rec06_top_area_component_0".equals(tag)) {
                    return new RecommendTopAreaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec06_top_area_component is invalid. Received: " + tag);
            }
            // This binding class is imported from a different package than the others. Moving it
            // changes only the import, not the id or the tag this case checks.
            case 395: {
                if ("layout/module_rec_recommend_product_0".equals(tag)) {
                    return new RecommendProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec_recommend_product is invalid. Received: " + tag);
            }
            case 396: {
                if ("layout/module_rec_view_0".equals(tag)) {
                    return new CommonRecommendTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec_view is invalid. Received: " + tag);
            }
            case 397: {
                if ("layout/module_recent_product_0".equals(tag)) {
                    return new RecentProductModuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_recent_product is invalid. Received: " + tag);
            }
            case 398: {
                if ("layout/module_review_0".equals(tag)) {
                    return new ProductReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_review is invalid. Received: " + tag);
            }
            case 399: {
                if ("layout/module_rnk01_product_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rnk01_product is invalid. Received: " + tag);
            }
            case 400: {
                if ("layout/module_rnk01_view_0".equals(tag)) {
                    return new TitleModuleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rnk01_view is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches none of the 50 cases, because every matched case
        // either returns a binding or throws. A null result therefore always means the id is
        // outside 351 to 400, never a tag mismatch.
        return null;
    }
}
