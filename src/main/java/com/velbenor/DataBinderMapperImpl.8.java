package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.GnbSearchBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ShakeLiveInfoBinding2;
import app.databinding.DayOfWeekDateBinding;
import app.databinding.ShowHostFollowItemBinding;
import app.databinding.ChannelBindingImpl;
import app.databinding.SortingIconBinding;
import app.databinding.NameTextBinding;
import app.databinding.SortingCategoryBindingImpl;
import app.databinding.ChannelNameBinding;
import app.databinding.SortingIconBinding2;
import app.databinding.TitleBinding2;
import app.databinding.SortingBinding;
import app.databinding.TitleDeleteRowBinding;
import app.databinding.StylingModuleAProductRowBinding;
import app.databinding.SortingFilterBinding;
import app.databinding.StylingSwipeVideoBinding;
import app.databinding.CommonErrorBinding;
import app.databinding.ImageVideoBinding;
import app.databinding.ProductThumbInfoBinding3;
import app.databinding.TabItemBinding;
import app.databinding.ImageLayoutBinding;
import app.databinding.ContentThumbnailBinding;
import app.databinding.BlankBinding;
import app.databinding.PpdTodayPickContentBinding;
import app.databinding.SpaceBinding;
import app.databinding.VideoContentInfoBinding;
import app.databinding.LiveVideoBinding;
import app.databinding.PpdTodayPickBinding;
import app.databinding.ProductInfoBindingImpl;
import app.databinding.ReloadLayoutBinding;
import app.databinding.ChannelMuteBinding;
import app.databinding.YouTubePlayerBindingImpl;
import app.databinding.ProductInfoItemBinding2;
import app.databinding.ToolTipTitleListBinding;
import app.databinding.PriceBinding2;
import app.databinding.TimeChannelBindingImpl;
import app.databinding.CommonProgressMessageBinding;
import app.databinding.PgmProductInfoBinding;
import app.databinding.RankingProductRowBinding;
import app.databinding.BottomBarBinding;
import app.databinding.RecentViewItemBinding;
import app.databinding.CountdownBannerBinding;
import app.databinding.RelatedItemsBinding2;
import app.databinding.DateBinding;
import app.databinding.SearchTextBinding;
import app.databinding.ScheduleToolTipBinding2;
import app.databinding.ProductImageBindingImpl2;
import app.databinding.InfoBannerBindingImpl;
import app.databinding.ReviewImageBinding;

/**
 * Maps layout ids to binding classes. Ids run in consecutive blocks, with 751 to 800 handled by
 * createViewBinding2. Each id is tied to exactly one tag string and one binding class, so changing
 * an id, a tag or a class means changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and its view tag to the matching generated binding for layouts 751 to 800.
   * Throws when the tag does not match the layout; returns null for ids outside this range.
   */
  private final ViewDataBinding createViewBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
      // Dispatch is on the int id alone, and the tag is only checked after the case is chosen. A
      // view whose tag belongs to another layout therefore throws rather than being re-routed to
      // that layout's case.
      switch(internalId) {
          case  751: {
              // The comparison is called on the literal, so a null tag gives false and reaches the
              // throw with "Received: null" instead of a NullPointerException. The match is exact
              // and case-sensitive, including the "layout/" prefix and the "_0" suffix.
              if ("layout/view_purple_dot_tab_0".equals(tag)) {
                  return new TabItemBinding(component, view);
              }
              // Every case ends in either a return or a throw, so no case falls through to the
              // next id or to the final return null. A known id with a wrong tag is always an
              // error and never a null result.
              throw new IllegalArgumentException("The tag for view_purple_dot_tab is invalid. Received: " + tag);
          }
          case  752: {
              if ("layout/view_purple_dot_today_pick_content_0".equals(tag)) {
                  return new ContentThumbnailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_content is invalid. Received: " + tag);
          }
          case  753: {
              if ("layout/view_purple_dot_today_pick_image_content_0".equals(tag)) {
                  return new PpdTodayPickContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_image_content is invalid. Received: " + tag);
          }
          case  754: {
              if ("layout/view_purple_dot_today_pick_video_content_0".equals(tag)) {
                  return new VideoContentInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_video_content is invalid. Received: " + tag);
          }
          // Cases 752 to 755 have tags that share the "view_purple_dot_today_pick_" stem and
          // differ only in the tail. Exact equality keeps them apart, so renaming one layout needs
          // the matching string here.
          case  755: {
              if ("layout/view_purple_dot_today_pick_youtube_content_0".equals(tag)) {
                  return new PpdTodayPickBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_youtube_content is invalid. Received: " + tag);
          }
          case  756: {
              if ("layout/view_purple_dot_video_error_0".equals(tag)) {
                  return new ReloadLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_video_error is invalid. Received: " + tag);
          }
          case  757: {
              if ("layout/view_purple_dot_youtube_player_0".equals(tag)) {
                  return new YouTubePlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_youtube_player is invalid. Received: " + tag);
          }
          case  758: {
              if ("layout/view_ranking_brand_price_0".equals(tag)) {
                  return new PriceBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_ranking_brand_price is invalid. Received: " + tag);
          }
          case  759: {
              if ("layout/view_ranking_progressbar_0".equals(tag)) {
                  return new CommonProgressMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_ranking_progressbar is invalid. Received: " + tag);
          }
          case  760: {
              if ("layout/view_ranking_recent_product_module_a_row_0".equals(tag)) {
                  return new RankingProductRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_ranking_recent_product_module_a_row is invalid. Received: " + tag);
          }
          case  761: {
              if ("layout/view_recentview_item_row_0".equals(tag)) {
                  return new RecentViewItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_recentview_item_row is invalid. Received: " + tag);
          }
          case  762: {
              if ("layout/view_related_item_0".equals(tag)) {
                  return new RelatedItemsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_related_item is invalid. Received: " + tag);
          }
          case  763: {
              if ("layout/view_result_search_brand_0".equals(tag)) {
                  return new SearchTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_result_search_brand is invalid. Received: " + tag);
          }
          case  764: {
              if ("layout/view_review_module_a_row_0".equals(tag)) {
                  return new ProductImageBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_review_module_a_row is invalid. Received: " + tag);
          }
          case  765: {
              if ("layout/view_review_popup_row_0".equals(tag)) {
                  return new ReviewImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_review_popup_row is invalid. Received: " + tag);
          }
          case  766: {
              if ("layout/view_schedule_channel_item_0".equals(tag)) {
                  return new TextOnlyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_channel_item is invalid. Received: " + tag);
          }
          // Both 767 and 788 handle date rows but check different tags. The same view cannot
          // satisfy both.
          case  767: {
              if ("layout/view_schedule_date_item_0".equals(tag)) {
                  return new DayOfWeekDateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_date_item is invalid. Received: " + tag);
          }
          case  768: {
              if ("layout/view_schedule_filter_program_channel_0".equals(tag)) {
                  return new ChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_program_channel is invalid. Received: " + tag);
          }
          // Cases 768 to 773 all carry the "view_schedule_filter_" stem. For example,
          // "view_schedule_filter_row_view" (771) and "view_schedule_filter_program_row_view"
          // (770) are different tags and build different classes.
          case  769: {
              if ("layout/view_schedule_filter_program_name_0".equals(tag)) {
                  return new NameTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_program_name is invalid. Received: " + tag);
          }
          case  770: {
              if ("layout/view_schedule_filter_program_row_view_0".equals(tag)) {
                  return new ChannelNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_program_row_view is invalid. Received: " + tag);
          }
          case  771: {
              if ("layout/view_schedule_filter_row_view_0".equals(tag)) {
                  return new TitleBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_row_view is invalid. Received: " + tag);
          }
          case  772: {
              if ("layout/view_schedule_filter_selected_row_view_0".equals(tag)) {
                  return new TitleDeleteRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_selected_row_view is invalid. Received: " + tag);
          }
          case  773: {
              if ("layout/view_schedule_filter_view_0".equals(tag)) {
                  return new SortingFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_view is invalid. Received: " + tag);
          }
          case  774: {
              if ("layout/view_schedule_other_item_list_0".equals(tag)) {
                  return new CommonErrorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_other_item_list is invalid. Received: " + tag);
          }
          case  775: {
              if ("layout/view_schedule_other_item_row_view_0".equals(tag)) {
                  return new ProductThumbInfoBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_other_item_row_view is invalid. Received: " + tag);
          }
          case  776: {
              if ("layout/view_schedule_pgm_banner_view_0".equals(tag)) {
                  return new ImageLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_banner_view is invalid. Received: " + tag);
          }
          case  777: {
              if ("layout/view_schedule_pgm_blank_view_0".equals(tag)) {
                  return new BlankBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_blank_view is invalid. Received: " + tag);
          }
          case  778: {
              if ("layout/view_schedule_pgm_header_view_0".equals(tag)) {
                  return new SpaceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_header_view is invalid. Received: " + tag);
          }
          case  779: {
              if ("layout/view_schedule_pgm_item_image_view_0".equals(tag)) {
                  return new LiveVideoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_item_image_view is invalid. Received: " + tag);
          }
          // Cases 776 to 785 cover the "view_schedule_pgm_" family, one binding class per layout.
          // Keep ids and tags paired when inserting a layout into this run.
          case  780: {
              if ("layout/view_schedule_pgm_item_info_view_0".equals(tag)) {
                  return new ProductInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_item_info_view is invalid. Received: " + tag);
          }
          case  781: {
              if ("layout/view_schedule_pgm_live_info_0".equals(tag)) {
                  return new ChannelMuteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_live_info is invalid. Received: " + tag);
          }
          case  782: {
              if ("layout/view_schedule_pgm_other_item_view_0".equals(tag)) {
                  return new ProductInfoItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_other_item_view is invalid. Received: " + tag);
          }
          case  783: {
              if ("layout/view_schedule_pgm_recommend_view_0".equals(tag)) {
                  return new ToolTipTitleListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_recommend_view is invalid. Received: " + tag);
          }
          case  784: {
              if ("layout/view_schedule_pgm_title_view_0".equals(tag)) {
                  return new TimeChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_title_view is invalid. Received: " + tag);
          }
          case  785: {
              if ("layout/view_schedule_recommend_item_view_0".equals(tag)) {
                  return new PgmProductInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_recommend_item_view is invalid. Received: " + tag);
          }
          case  786: {
              if ("layout/view_schedule_timeline_bottom_0".equals(tag)) {
                  return new BottomBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_timeline_bottom is invalid. Received: " + tag);
          }
          case  787: {
              if ("layout/view_schedule_timeline_brand_0".equals(tag)) {
                  return new CountdownBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_timeline_brand is invalid. Received: " + tag);
          }
          case  788: {
              if ("layout/view_schedule_timeline_date_0".equals(tag)) {
                  return new DateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_timeline_date is invalid. Received: " + tag);
          }
          // The 789 tag "view_schedule_tool_tip_0" is not a prefix match for the 790 tag
          // "view_schedule_tool_tip_layout_0". Each id accepts only its own full string.
          case  789: {
              if ("layout/view_schedule_tool_tip_0".equals(tag)) {
                  return new ScheduleToolTipBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_tool_tip is invalid. Received: " + tag);
          }
          case  790: {
              if ("layout/view_schedule_tool_tip_layout_0".equals(tag)) {
                  return new InfoBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_tool_tip_layout is invalid. Received: " + tag);
          }
          case  791: {
              if ("layout/view_search_gnb_0".equals(tag)) {
                  return new GnbSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_search_gnb is invalid. Received: " + tag);
          }
          case  792: {
              if ("layout/view_shake_live_info_0".equals(tag)) {
                  return new ShakeLiveInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_shake_live_info is invalid. Received: " + tag);
          }
          case  793: {
              if ("layout/view_show_host_follow_row_0".equals(tag)) {
                  return new ShowHostFollowItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_show_host_follow_row is invalid. Received: " + tag);
          }
          // Tags for 794 and 797 differ only by "fashion_" ("view_sorting_fashion_tab_type_02_row"
          // versus "view_sorting_tab_type_02_row"). Tags for 796 and 797 differ only by "01"
          // versus "02". Each maps to its own class.
          case  794: {
              if ("layout/view_sorting_fashion_tab_type_02_row_0".equals(tag)) {
                  return new SortingIconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_fashion_tab_type_02_row is invalid. Received: " + tag);
          }
          case  795: {
              if ("layout/view_sorting_outlet_tab_0".equals(tag)) {
                  return new SortingCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_outlet_tab is invalid. Received: " + tag);
          }
          case  796: {
              if ("layout/view_sorting_tab_type_01_row_0".equals(tag)) {
                  return new SortingIconBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_tab_type_01_row is invalid. Received: " + tag);
          }
          case  797: {
              if ("layout/view_sorting_tab_type_02_row_0".equals(tag)) {
                  return new SortingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_tab_type_02_row is invalid. Received: " + tag);
          }
          case  798: {
              if ("layout/view_styling_module_a_product_row_0".equals(tag)) {
                  return new StylingModuleAProductRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_styling_module_a_product_row is invalid. Received: " + tag);
          }
          // Cases 799 and 800 differ only in the "type_a" and "type_b" part of the tag and build
          // different bindings.
          case  799: {
              if ("layout/view_styling_module_swipe_type_a_row_0".equals(tag)) {
                  return new StylingSwipeVideoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_styling_module_swipe_type_a_row is invalid. Received: " + tag);
          }
          case  800: {
              if ("layout/view_styling_module_swipe_type_b_row_0".equals(tag)) {
                  return new ImageVideoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_styling_module_swipe_type_b_row is invalid. Received: " + tag);
          }
      }
      // Reached only when internalId is outside 751 to 800. The null result means "not handled in
      // this range", unlike a wrong tag for a handled id, which throws above.
      return null;
  }

}
