package com.velbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProductItemBinding12;
import app.databinding.ProductItemBinding2;
import app.databinding.NormalScrollTabBinding;
import app.databinding.MediaContentBinding;
import app.databinding.EasterEggListBinding2;
import app.databinding.LoadingBinding;
import app.databinding.LiveListBinding2;
import app.databinding.ProductPriceBinding;
import app.databinding.TitleModuleBinding;
import app.databinding.PlayerControlBinding2;
import app.databinding.CommonRecommendTitleBinding2;
import app.databinding.FeedVodControlBinding;
import app.databinding.TopBlankBinding2;
import app.databinding.TrendKeywordBinding;
import app.databinding.CustomRecyclerBinding;
import app.databinding.TvBestProductBinding;
import app.databinding.ShakeTvRowBinding;
import app.databinding.ProductCardBinding;
import app.databinding.RankingItemBinding;
import app.databinding.ShareModuleBinding;
import app.databinding.TvRepLiveBinding2;
import app.databinding.ShowHostFollowModuleBinding;
import app.databinding.ProgramBannerBinding;
import app.databinding.SortingBenefitProductBinding2;
import app.databinding.ViewPagerTabBinding;
import app.databinding.ThumbnailInfoBinding;
import app.databinding.RecyclerBlankBinding;
import app.databinding.CommonVideoBinding;
import app.databinding.VideoModuleBinding;
import app.databinding.CommonItemBinding3;
import app.databinding.ImageBannerBinding4;
import app.databinding.VodInfoBinding;
import app.databinding.KeywordBinding;
import app.databinding.RelatedItemListBindingImpl;
import app.databinding.VodDetailBindingImpl2;
import app.databinding.VodHeaderBinding2;
import app.databinding.RankProductItemBindingImpl;
import app.databinding.BenefitTabBinding;
import app.databinding.SortingTabBinding8;
import app.databinding.StylingSwipeBinding2;
import app.databinding.StylingSwipeBinding3;
import app.databinding.StylingModuleSwipeTypeBBinding;
import app.databinding.ContentTextBinding;
import app.databinding.SwipeImageBannerBinding2;
import app.databinding.SwipeBannerBinding;
import app.databinding.SwipeImageBannerBinding3;
import app.databinding.SwipeSubContentsBindingImpl;
import app.databinding.SortingScrollBindingImpl;
import app.databinding.SwipeSquareBannerBinding;
import app.databinding.NestedPageIndicatorBindingImpl;

/**
 * Each layout id is paired with exactly one expected root tag and one binding class. The class
 * name need not echo the layout name: id 401, module_rnk10c_product, builds CustomRecyclerBinding,
 * and id 418, module_swipe_style, builds NestedPageIndicatorBindingImpl. To find which layout a
 * binding serves, look up its case rather than going by the class name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 401 to 450 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case body either returns a new binding or throws, so no case can fall into the next
    // one and no break is needed. Only a layoutId outside 401 to 450 leaves the switch and reaches
    // the null return.
    switch(layoutId) {
      // The expected tag is "layout/" plus the layout name plus "_0". For id 401 that gives
      // "layout/module_rnk10c_product_0". Any other string is rejected, including the bare name
      // "module_rnk10c_product" or the same name with another suffix.
      case  401: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. It just fails the match and reaches the throw below, whose message then ends in
        // "Received: null". Every case behaves the same way.
        if ("layout/module_rnk10c_product_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so two calls for
          // the same view yield two distinct instances.
          return new CustomRecyclerBinding(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix, and
        // echoes the tag actually received, so a mismatch shows both sides. When a layout is
        // renamed, the name in the tag check and the name in this message have to change together.
        throw new IllegalArgumentException("The tag for module_rnk10c_product is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/module_shake_tv_row_view_0".equals(tag)) {
          return new ShakeTvRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_shake_tv_row_view is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/module_share_0".equals(tag)) {
          return new ShareModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_share is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/module_show_host_follow_a_0".equals(tag)) {
          return new ShowHostFollowModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_show_host_follow_a is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/module_sorting_benefit_product_0".equals(tag)) {
          return new SortingBenefitProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sorting_benefit_product is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/module_sorting_benefit_tab_0".equals(tag)) {
          return new BenefitTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sorting_benefit_tab is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/module_sorting_tab_0".equals(tag)) {
          return new SortingTabBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sorting_tab is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/module_styling_a_0".equals(tag)) {
          // Ids 408 and 409 build two different classes, StylingSwipeBinding2 and
          // StylingSwipeBinding3. The numeric suffixes separate distinct classes, so the two are
          // not interchangeable between these layouts.
          return new StylingSwipeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_styling_a is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/module_styling_swipe_type_a_0".equals(tag)) {
          return new StylingSwipeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_styling_swipe_type_a is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/module_styling_swipe_type_b_0".equals(tag)) {
          return new StylingModuleSwipeTypeBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_styling_swipe_type_b is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/module_sub_title_0".equals(tag)) {
          return new ContentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sub_title is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/module_swipe_image_banner_a_0".equals(tag)) {
          return new SwipeImageBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_a is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/module_swipe_image_banner_d_0".equals(tag)) {
          return new SwipeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_d is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/module_swipe_image_banner_e_0".equals(tag)) {
          return new SwipeImageBannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_e is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/module_swipe_product_sorting_b_0".equals(tag)) {
          return new SwipeSubContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_product_sorting_b is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/module_swipe_product_sorting_header_a_0".equals(tag)) {
          return new SortingScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_product_sorting_header_a is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/module_swipe_square_image_banner_a_0".equals(tag)) {
          return new SwipeSquareBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_square_image_banner_a is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/module_swipe_style_0".equals(tag)) {
          return new NestedPageIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_style is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/module_swipe_styling_product_category_0".equals(tag)) {
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_styling_product_category is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/module_swipe_styling_product_category_header_a_0".equals(tag)) {
          return new NormalScrollTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_styling_product_category_header_a is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/module_swipe_theme_product_a_0".equals(tag)) {
          return new EasterEggListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_theme_product_a is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/module_swipe_theme_product_c_0".equals(tag)) {
          return new LiveListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_theme_product_c is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/module_title_0".equals(tag)) {
          return new TitleModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_title is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/module_tool_tip_title_0".equals(tag)) {
          return new CommonRecommendTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tool_tip_title is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/module_top_blank_0".equals(tag)) {
          return new TopBlankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_top_blank is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/module_trend_keyword_a_0".equals(tag)) {
          return new TrendKeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_trend_keyword_a is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/module_tv_best_product_0".equals(tag)) {
          return new TvBestProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_best_product is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/module_tv_preview_product_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_preview_product is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/module_tv_ranking_product_0".equals(tag)) {
          return new RankingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_ranking_product is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/module_tv_rep_live_0".equals(tag)) {
          return new TvRepLiveBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_live is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/module_tv_rep_pgm_a_banner_0".equals(tag)) {
          return new ProgramBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_pgm_a_banner is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/module_tv_rep_pgm_a_product_0".equals(tag)) {
          return new ProductItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_pgm_a_product is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/module_tv_rep_product_0".equals(tag)) {
          return new ThumbnailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_product is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/module_tv_rep_rel_product_0".equals(tag)) {
          return new RecyclerBlankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_rel_product is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/module_variable_video_0".equals(tag)) {
          return new CommonVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_variable_video is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/module_video_0".equals(tag)) {
          return new VideoModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_video is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/module_video_product_0".equals(tag)) {
          return new CommonItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_video_product is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/module_vod_detail_image_banner_0".equals(tag)) {
          return new ImageBannerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_image_banner is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/module_vod_detail_info_0".equals(tag)) {
          return new VodInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_info is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/module_vod_detail_keyword_0".equals(tag)) {
          return new KeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_keyword is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/module_vod_detail_related_item_0".equals(tag)) {
          return new RelatedItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_related_item is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/module_vod_detail_vod_0".equals(tag)) {
          return new VodDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_vod is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/module_vod_detail_vod_header_0".equals(tag)) {
          return new VodHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_vod_header is invalid. Received: " + tag);
      }
      // The ids follow the layout names in alphabetical order. That is why 444 moves from module_
      // names to mrec05_, and the last ids go to new_ and player_ layouts.
      case  444: {
        if ("layout/mrec05_vertical_product_rowview_0".equals(tag)) {
          return new RankProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mrec05_vertical_product_rowview is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/mrec06_carousel_media_rowview_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mrec06_carousel_media_rowview is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/mrec06_vertical_media_rowview_0".equals(tag)) {
          return new MediaContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mrec06_vertical_media_rowview is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/mvod04a_page_loading_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mvod04a_page_loading is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/new_mobile_live_item_info_0".equals(tag)) {
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_mobile_live_item_info is invalid. Received: " + tag);
      }
      case  449: {
        // The tag is matched character for character, so it must stay spelled
        // player_purple_dot_contoller for as long as the layout carries that name. Changing only
        // this string makes id 449 throw on every call.
        if ("layout/player_purple_dot_contoller_0".equals(tag)) {
          return new PlayerControlBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for player_purple_dot_contoller is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/player_view_feed_vod_bottom_0".equals(tag)) {
          return new FeedVodControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_view_feed_vod_bottom is invalid. Received: " + tag);
      }
    }
    // Null means this method has no mapping for the id. It is never returned for an id from 401 to
    // 450, where a mismatched tag throws instead.
    return null;
  }

}
