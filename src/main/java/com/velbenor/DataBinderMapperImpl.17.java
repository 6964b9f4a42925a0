package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AdBannerBindingImpl;
import databinding.AdTitleToolTipBindingImpl;
import databinding.AttributeFlagBindingImpl;
import databinding.BackButtonBindingImpl;
import databinding.BannerProductRowBindingImpl;
import databinding.BasicFlagItemBindingImpl;
import databinding.BrandItemBindingImpl;
import databinding.ContentCardBindingImpl;
import databinding.DayViewBindingImpl;
import app.databinding.EmptyMoveProfileBindingImpl;
import app.databinding.EmptyTextBindingImpl;
import databinding.FollowShareBindingImpl;
import databinding.GnbHeaderBindingImpl;
import databinding.HashTagPagerBindingImpl;
import databinding.IconTitleBindingImpl;
import app.databinding.InfoLayoutBindingImpl;
import databinding.KbfBindingImpl;
import databinding.KbfSwitcherBindingImpl;
import databinding.LiveBroadcastBindingImpl;
import databinding.LoadingErrorBindingImpl;
import app.databinding.LoginPromptBindingImpl;
import databinding.MoveProfileBindingImpl;
import databinding.PpdFeedItemBindingImpl;
import databinding.PpdFollowBindingImpl;
import databinding.ProductInfoBindingImpl3;
import databinding.ProductInfoBindingImpl4;
import databinding.ProductItemBindingImpl6;
import databinding.ProductThumbBindingImpl6;
import databinding.ProductThumbBindingImpl7;
import databinding.ProductThumbKbfBindingImpl;
import databinding.ProfileBannerBindingImpl;
import databinding.PurpleDotProfileBindingImpl;
import databinding.PurpleDotStateBindingImpl;
import databinding.RowItemContentMuntBannerItemUnitBindingImpl;
import databinding.SoundBannerBindingImpl;
import app.databinding.ThumbItemBindingImpl;
import databinding.TitleBindingImpl4;
import databinding.TitleShortListBindingImpl;
import databinding.TitleSortingTabBindingImpl;
import databinding.TitleSubtitleBindingImpl;
import databinding.TitleTooltipBindingImpl;
import databinding.TvRepRelProductRowBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import databinding.VideoViewBindingImpl2;
import databinding.VodBottomControlBindingImpl;
import databinding.VodPipBottomBindingImpl;
import databinding.VodPlayerControlBindingImpl;
import databinding.VodRemainingTimeBindingImpl;
import databinding.XButtonTopBindingImpl;
import databinding.YouTubeVideoBindingImpl2;

/**
 * Maps a layout id and the view's root tag to the binding class for that layout. This class covers
 * ids 451 to 500; any other id falls through to the null at the end.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each case accepts exactly one tag and builds one binding type. A mismatch is reported by
   * exception rather than by null, so a null result only ever means "id not handled here". For
   * example, id 451 with tag "layout/player_view_mobile_live_vod_bottom_0" yields a
   * VodBottomControlBindingImpl. Id 451 with "layout/player_view_vod_bottom_0" throws, even though
   * that tag is the right one for 452.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids run contiguously from 451 to 500 in layout-name order, one per case. Renumbering or
    // reordering layouts means every id below must move with it, or views get bound with the wrong
    // class.
    switch(internalId) {
      case  451:
        {
          // The comparison is called on the literal, so a null tag compares false and ends in the
          // exception below instead of a NullPointerException. Only the "layout/" prefix with the
          // "_0" suffix is accepted. Any other spelling of the same layout name, such as a
          // different folder prefix or suffix, is rejected.
          if ("layout/player_view_mobile_live_vod_bottom_0".equals(tag)) {
            return new VodBottomControlBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, printing "null" when there
          // was none, so a view inflated from the wrong layout can be traced. The binding is never
          // constructed for a bad tag.
          throw new IllegalArgumentException("The tag for player_view_mobile_live_vod_bottom is invalid. Received: " + tag);
        }
      case  452:
        {
          if ("layout/player_view_vod_bottom_0".equals(tag)) {
            return new VodPlayerControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_vod_bottom is invalid. Received: " + tag);
        }
      case  453:
        {
          if ("layout/player_view_vod_pip_bottom_0".equals(tag)) {
            return new VodPipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_vod_pip_bottom is invalid. Received: " + tag);
        }
      case  454:
        {
          if ("layout/player_view_vod_remaining_time_bottom_0".equals(tag)) {
            return new VodRemainingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_vod_remaining_time_bottom is invalid. Received: " + tag);
        }
      case  455:
        {
          if ("layout/player_vod_backbutton_top_view_0".equals(tag)) {
            return new BackButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_vod_backbutton_top_view is invalid. Received: " + tag);
        }
      case  456:
        {
          if ("layout/player_vod_exitbutton_top_view_0".equals(tag)) {
            return new XButtonTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_vod_exitbutton_top_view is invalid. Received: " + tag);
        }
      case  457:
        {
          // Binding class names do not follow the layout names. The pairing is fixed only by these
          // id and tag checks, so a rename on either side must be made here too.
          if ("layout/product_kbf_0".equals(tag)) {
            return new KbfSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_kbf is invalid. Received: " + tag);
        }
      case  458:
        {
          // A layout named for an image type is paired with VideoViewBindingImpl2. Keep the
          // pairing as written rather than matching names.
          if ("layout/product_media_image_type_01_0".equals(tag)) {
            return new VideoViewBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for product_media_image_type_01 is invalid. Received: " + tag);
        }
      case  459:
        {
          // The "account_content_empty" layout binds to MoveProfileBindingImpl. The
          // "empty_follow_content" layout at 466 uses the separate EmptyMoveProfileBindingImpl;
          // the two are not interchangeable.
          if ("layout/purple_dot_component_account_content_empty_0".equals(tag)) {
            return new MoveProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_account_content_empty is invalid. Received: " + tag);
        }
      case  460:
        {
          if ("layout/purple_dot_component_async_loading_0".equals(tag)) {
            return new PurpleDotStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_async_loading is invalid. Received: " + tag);
        }
      case  461:
        {
          if ("layout/purple_dot_component_curation_title_0".equals(tag)) {
            return new TitleTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title is invalid. Received: " + tag);
        }
      case  462:
        {
          if ("layout/purple_dot_component_curation_title_with_item_0".equals(tag)) {
            return new ProductItemBindingImpl6(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title_with_item is invalid. Received: " + tag);
        }
      case  463:
        {
          if ("layout/purple_dot_component_curation_title_with_sorting_tab_0".equals(tag)) {
            return new TitleSortingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title_with_sorting_tab is invalid. Received: " + tag);
        }
      case  464:
        {
          if ("layout/purple_dot_component_curation_title_with_sub_title_0".equals(tag)) {
            return new TitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title_with_sub_title is invalid. Received: " + tag);
        }
      case  465:
        {
          if ("layout/purple_dot_component_empty_content_0".equals(tag)) {
            return new EmptyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_empty_content is invalid. Received: " + tag);
        }
      case  466:
        {
          if ("layout/purple_dot_component_empty_follow_content_0".equals(tag)) {
            return new EmptyMoveProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_empty_follow_content is invalid. Received: " + tag);
        }
      case  467:
        {
          if ("layout/purple_dot_component_follow_recommend_profile_title_0".equals(tag)) {
            return new PpdFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_follow_recommend_profile_title is invalid. Received: " + tag);
        }
      case  468:
        {
          if ("layout/purple_dot_component_follow_recommend_title_0".equals(tag)) {
            // A "follow_recommend_title" layout binds to LoginPromptBindingImpl. The sibling
            // "follow_recommend_profile_title" at 467 binds to PpdFollowBindingImpl instead.
            return new LoginPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_follow_recommend_title is invalid. Received: " + tag);
        }
      case  469:
        {
          if ("layout/purple_dot_component_full_content_0".equals(tag)) {
            return new PurpleDotProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_full_content is invalid. Received: " + tag);
        }
      case  470:
        {
          if ("layout/purple_dot_component_page_loading_0".equals(tag)) {
            return new LoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_page_loading is invalid. Received: " + tag);
        }
      case  471:
        {
          if ("layout/purple_dot_component_profile_follow_and_share_0".equals(tag)) {
            return new FollowShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_profile_follow_and_share is invalid. Received: " + tag);
        }
      case  472:
        {
          if ("layout/purple_dot_component_profile_info_0".equals(tag)) {
            return new ProfileBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_profile_info is invalid. Received: " + tag);
        }
      case  473:
        {
          if ("layout/purple_dot_component_recom_ip_short_0".equals(tag)) {
            return new TitleShortListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_recom_ip_short is invalid. Received: " + tag);
        }
      case  474:
        {
          if ("layout/purple_dot_component_related_title_0".equals(tag)) {
            return new IconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_related_title is invalid. Received: " + tag);
        }
      case  475:
        {
          if ("layout/purple_dot_component_simple_content_image_0".equals(tag)) {
            return new ContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_simple_content_image is invalid. Received: " + tag);
        }
      case  476:
        {
          if ("layout/purple_dot_component_simple_content_video_0".equals(tag)) {
            return new PpdFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_simple_content_video is invalid. Received: " + tag);
        }
      case  477:
        {
          if ("layout/purple_dot_component_simple_content_youtube_0".equals(tag)) {
            return new YouTubeVideoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_simple_content_youtube is invalid. Received: " + tag);
        }
      case  478:
        {
          if ("layout/purple_dot_component_today_pick_content_0".equals(tag)) {
            return new HashTagPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_today_pick_content is invalid. Received: " + tag);
        }
      case  479:
        {
          if ("layout/purple_dot_component_today_pick_title_0".equals(tag)) {
            return new TitleBindingImpl4(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_today_pick_title is invalid. Received: " + tag);
        }
      case  480:
        {
          // This is "row_content_munt_banner_item_unit" and binds to SoundBannerBindingImpl. It is
          // distinct from "row_item_content_munt_banner_item_unit" at 484, whose tag differs only
          // by "item_". A tag from one never matches the other.
          if ("layout/row_content_munt_banner_item_unit_0".equals(tag)) {
            return new SoundBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_banner_item_unit is invalid. Received: " + tag);
        }
      case  481:
        {
          // Cases 481 to 483 take "item_02", "item_03" and "item_05" units to three different
          // thumb bindings. There is no "item_04" here, so that tag would be rejected by all
          // three.
          if ("layout/row_content_munt_item_02_unit_0".equals(tag)) {
            return new ProductThumbKbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_item_02_unit is invalid. Received: " + tag);
        }
      case  482:
        {
          if ("layout/row_content_munt_item_03_unit_0".equals(tag)) {
            // ProductThumbBindingImpl6 and ProductThumbBindingImpl7 are separate classes. Each
            // suffix belongs to one layout only.
            return new ProductThumbBindingImpl6(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_item_03_unit is invalid. Received: " + tag);
        }
      case  483:
        {
          if ("layout/row_content_munt_item_05_unit_0".equals(tag)) {
            return new ProductThumbBindingImpl7(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_item_05_unit is invalid. Received: " + tag);
        }
      case  484:
        {
          if ("layout/row_item_content_munt_banner_item_unit_0".equals(tag)) {
            return new RowItemContentMuntBannerItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_content_munt_banner_item_unit is invalid. Received: " + tag);
        }
      case  485:
        {
          if ("layout/row_kbf_rolling_0".equals(tag)) {
            return new KbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_kbf_rolling is invalid. Received: " + tag);
        }
      case  486:
        {
          if ("layout/row_view_mlc_broadcast_0".equals(tag)) {
            return new LiveBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_mlc_broadcast is invalid. Received: " + tag);
        }
      case  487:
        {
          if ("layout/rowview_mads01a_product_rowview_0".equals(tag)) {
            // Cases 487 and 490 both end in "product_rowview" but map to ProductInfoBindingImpl3
            // and ProductInfoBindingImpl4 respectively. The prefix decides which one applies.
            return new ProductInfoBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mads01a_product_rowview is invalid. Received: " + tag);
        }
      case  488:
        {
          if ("layout/rowview_mbnr01a_overview_0".equals(tag)) {
            return new AdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mbnr01a_overview is invalid. Received: " + tag);
        }
      case  489:
        {
          if ("layout/rowview_mbrd07a_calendar_date_0".equals(tag)) {
            return new DayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mbrd07a_calendar_date is invalid. Received: " + tag);
        }
      case  490:
        {
          if ("layout/rowview_mitmc01_product_rowview_0".equals(tag)) {
            return new ProductInfoBindingImpl4(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mitmc01_product_rowview is invalid. Received: " + tag);
        }
      case  491:
        {
          // The tag keeps the layout's own spelling "thum". Correcting it here without renaming
          // the layout would make every inflation of that layout throw.
          if ("layout/temp_product_thum_view_04_0".equals(tag)) {
            return new ThumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_product_thum_view_04 is invalid. Received: " + tag);
        }
      case  492:
        {
          if ("layout/tool_tip_info_layout_0".equals(tag)) {
            return new InfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_tip_info_layout is invalid. Received: " + tag);
        }
      case  493:
        {
          if ("layout/tv_rep_rel_product_row_view_0".equals(tag)) {
            return new TvRepRelProductRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_rep_rel_product_row_view is invalid. Received: " + tag);
        }
      case  494:
        {
          if ("layout/video_player_view_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
        }
      case  495:
        {
          if ("layout/view_ad_tool_tip_0".equals(tag)) {
            return new AdTitleToolTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_tool_tip is invalid. Received: " + tag);
        }
      case  496:
        {
          if ("layout/view_affiliate_gnb_0".equals(tag)) {
            return new GnbHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_affiliate_gnb is invalid. Received: " + tag);
        }
      case  497:
        {
          if ("layout/view_attribute_flag_0".equals(tag)) {
            return new AttributeFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attribute_flag is invalid. Received: " + tag);
        }
      case  498:
        {
          if ("layout/view_banner_product_row_0".equals(tag)) {
            return new BannerProductRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_product_row is invalid. Received: " + tag);
        }
      case  499:
        {
          if ("layout/view_base_brand_item_0".equals(tag)) {
            return new BrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_brand_item is invalid. Received: " + tag);
        }
      case  500:
        {
          if ("layout/view_basic_flag_0".equals(tag)) {
            return new BasicFlagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_flag is invalid. Received: " + tag);
        }
    }
    // Reached only when the id lies outside 451 to 500. Every in-range id either returns a binding
    // or throws.
    return null;
  }

}
