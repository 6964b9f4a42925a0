package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.VideoPlayerItemBinding;
import app.databinding.YouTubeVideoBinding;
import app.databinding.PlayerMuteButtonBinding;
import app.databinding.BulletButtonBinding;
import app.databinding.PlayerErrorBindingImpl;
import app.databinding.HashContentBinding;
import app.databinding.PlayerMiddleLoadingBinding;
import app.databinding.ProgramHeaderBindingImpl;
import app.databinding.PauseButtonBinding;
import app.databinding.PromotionListBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ProfileSourceBinding;
import app.databinding.CommonGnbBinding;
import app.databinding.ProductAdvertisingTabBinding;
import app.databinding.ProductAdvertisingFixBinding;
import app.databinding.TitleBinding3;
import app.databinding.OliveMarketTimeLineBRowBinding;
import app.databinding.ProductAdvertisingModuleABinding2;
import app.databinding.ProductAdvertisingCopyTabBinding;
import app.databinding.ProductAdvertisingTabRowBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.ContentTypeTextBinding;
import app.databinding.OliveMarketMarkerBinding;
import app.databinding.ProductBestRankingRowBinding;
import app.databinding.TimeLinePagerBinding;
import app.databinding.ProductBestModuleBlCategoryRowBinding;
import app.databinding.ProductImageInfoBinding3;
import app.databinding.ProductDetailGnbBindingImpl;
import app.databinding.OliveMarketTimeLineBinding;
import app.databinding.ProductListBinding5;
import app.databinding.OnStyleLiveItemBinding;
import app.databinding.CircleProgressBinding;
import app.databinding.StyleOtherItemBindingImpl;
import app.databinding.OrderAmountBinding;
import app.databinding.PlayerDotControllerBinding2;
import app.databinding.IconToggleBinding;
import app.databinding.PurpleDotPlayerBinding2;
import app.databinding.PipPlayerBinding;
import app.databinding.CountDownChannelBinding;
import app.databinding.NextVideoBinding;
import app.databinding.ItemThumbnailBinding2;
import app.databinding.PictureInPipBinding2;
import app.databinding.FollowBinding;
import app.databinding.ReplayButtonBindingImpl;
import app.databinding.PlayerControlBinding3;
import app.databinding.ImageBinding;
import app.databinding.ViewPlayerType01PlayBinding;
import app.databinding.MenuIconBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.ReloadBinding;

/**
 * Maps an internal layout id and the root view's tag to the binding class for that layout. Each id
 * accepts exactly one tag string, and each tag builds exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 701 to 750 once the view's tag matches the expected layout.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so control never falls from one case into the
    // next. Ids outside 701 to 750 skip the switch entirely and reach the null return below.
    switch (internalId) {
        // Each case is a pair: the id picks which tag is expected, and the tag check confirms the
        // inflated view belongs to that layout. Changing a case's id, its tag literal or its
        // binding class in isolation breaks that pairing.
        case 701: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // throw instead of a NullPointerException. The match is exact and case-sensitive. Only a
          // tag starting with "layout/" and ending in "_0" is accepted, so a tag naming another
          // resource folder or another suffix index throws.
          if ("layout/view_olivemarket_b_timeline_row_0".equals(tag)) {
            return new OliveMarketTimeLineBRowBinding(component, view);
          }
          // A mismatched tag is treated as an error, not as "unknown layout". The message names
          // the expected layout and appends the received tag, which prints as "null" when the tag
          // is null. For example, id 733 with tag "layout/view_pip_video_0" throws "The tag for
          // view_promotion_timer is invalid. Received: layout/view_pip_video_0".
          throw new IllegalArgumentException("The tag for view_olivemarket_b_timeline_row is invalid. Received: " + tag);
        }
        // The binding class need not resemble the layout name. Here view_olivemarket_content_type
        // builds RecyclerBinding2, and row 703 builds ContentTypeTextBinding. When editing, locate
        // the entry by id and tag, not by class name.
        case 702: {
          if ("layout/view_olivemarket_content_type_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_content_type is invalid. Received: " + tag);
        }
        case 703: {
          if ("layout/view_olivemarket_content_type_row_0".equals(tag)) {
            return new ContentTypeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_content_type_row is invalid. Received: " + tag);
        }
        case 704: {
          if ("layout/view_olivemarket_marker_item_info_0".equals(tag)) {
            return new OliveMarketMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_marker_item_info is invalid. Received: " + tag);
        }
        case 705: {
          if ("layout/view_olivemarket_timeline_pager_row_0".equals(tag)) {
            return new TimeLinePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_timeline_pager_row is invalid. Received: " + tag);
        }
        case 706: {
          if ("layout/view_olivemarket_timeline_product_row_0".equals(tag)) {
            return new ProductImageInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_timeline_product_row is invalid. Received: " + tag);
        }
        case 707: {
          if ("layout/view_olivemarket_timeline_row_0".equals(tag)) {
            return new OliveMarketTimeLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_timeline_row is invalid. Received: " + tag);
        }
        case 708: {
          if ("layout/view_onstyle_live_info_0".equals(tag)) {
            return new OnStyleLiveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onstyle_live_info is invalid. Received: " + tag);
        }
        case 709: {
          if ("layout/view_onstyle_tv_other_item_0".equals(tag)) {
            return new StyleOtherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onstyle_tv_other_item is invalid. Received: " + tag);
        }
        case 710: {
          if ("layout/view_pgmnotification_module_d_row_0".equals(tag)) {
            return new IconToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pgmnotification_module_d_row is invalid. Received: " + tag);
        }
        case 711: {
          if ("layout/view_pip_default_0".equals(tag)) {
            return new PipPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pip_default is invalid. Received: " + tag);
        }
        case 712: {
          if ("layout/view_pip_next_video_0".equals(tag)) {
            return new NextVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pip_next_video is invalid. Received: " + tag);
        }
        case 713: {
          if ("layout/view_pip_video_0".equals(tag)) {
            return new PictureInPipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pip_video is invalid. Received: " + tag);
        }
        case 714: {
          if ("layout/view_player_replay_0".equals(tag)) {
            return new ReplayButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_replay is invalid. Received: " + tag);
        }
        // The pause layout builds PlayerControlBinding3 and the play layout in 716 builds
        // ViewPlayerType01PlayBinding. These two are separate classes, so they must not be swapped
        // even though the layout names differ only in their last word.
        case 715: {
          if ("layout/view_player_type_01_pause_0".equals(tag)) {
            return new PlayerControlBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_01_pause is invalid. Received: " + tag);
        }
        case 716: {
          if ("layout/view_player_type_01_play_0".equals(tag)) {
            return new ViewPlayerType01PlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_01_play is invalid. Received: " + tag);
        }
        case 717: {
          if ("layout/view_player_type_a_bottom_mute_0".equals(tag)) {
            return new PlayerMuteButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_bottom_mute is invalid. Received: " + tag);
        }
        case 718: {
          if ("layout/view_player_type_a_middle_error_0".equals(tag)) {
            return new PlayerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_error is invalid. Received: " + tag);
        }
        case 719: {
          if ("layout/view_player_type_a_middle_loading_0".equals(tag)) {
            return new PlayerMiddleLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_loading is invalid. Received: " + tag);
        }
        // The middle pause button at 720 and the middle play button at 721 build different
        // classes, PauseButtonBinding and VideoPlayerBinding2. A view with one of these tags
        // cannot be bound with the other's class.
        case 720: {
          if ("layout/view_player_type_a_middle_pause_button_0".equals(tag)) {
            return new PauseButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_pause_button is invalid. Received: " + tag);
        }
        case 721: {
          if ("layout/view_player_type_a_middle_play_button_0".equals(tag)) {
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_play_button is invalid. Received: " + tag);
        }
        // view_preview_product_detail_gnb builds CommonGnbBinding, while view_product_detail_gnb
        // at 731 builds ProductDetailGnbBindingImpl. The two tags share a suffix but are not
        // interchangeable.
        case 722: {
          if ("layout/view_preview_product_detail_gnb_0".equals(tag)) {
            return new CommonGnbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preview_product_detail_gnb is invalid. Received: " + tag);
        }
        case 723: {
          if ("layout/view_product_advertising_a_tab_0".equals(tag)) {
            return new ProductAdvertisingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_a_tab is invalid. Received: " + tag);
        }
        case 724: {
          if ("layout/view_product_advertising_a_tab_fix_0".equals(tag)) {
            return new ProductAdvertisingFixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_a_tab_fix is invalid. Received: " + tag);
        }
        case 725: {
          if ("layout/view_product_advertising_exp_tab_row_0".equals(tag)) {
            return new TitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_exp_tab_row is invalid. Received: " + tag);
        }
        case 726: {
          if ("layout/view_product_advertising_module_a_0".equals(tag)) {
            return new ProductAdvertisingModuleABinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_module_a is invalid. Received: " + tag);
        }
        case 727: {
          if ("layout/view_product_advertising_tab_copy_0".equals(tag)) {
            return new ProductAdvertisingCopyTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_tab_copy is invalid. Received: " + tag);
        }
        case 728: {
          if ("layout/view_product_advertising_tab_row_0".equals(tag)) {
            return new ProductAdvertisingTabRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_tab_row is invalid. Received: " + tag);
        }
        case 729: {
          if ("layout/view_product_best_a_row_0".equals(tag)) {
            return new ProductBestRankingRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_best_a_row is invalid. Received: " + tag);
        }
        case 730: {
          if ("layout/view_product_best_b_lcategory_row_0".equals(tag)) {
            return new ProductBestModuleBlCategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_best_b_lcategory_row is invalid. Received: " + tag);
        }
        case 731: {
          if ("layout/view_product_detail_gnb_0".equals(tag)) {
            return new ProductDetailGnbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_gnb is invalid. Received: " + tag);
        }
        case 732: {
          if ("layout/view_product_other_item_list_0".equals(tag)) {
            return new ProductListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_other_item_list is invalid. Received: " + tag);
        }
        case 733: {
          if ("layout/view_promotion_timer_0".equals(tag)) {
            return new CircleProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promotion_timer is invalid. Received: " + tag);
        }
        case 734: {
          if ("layout/view_purchase_information_0".equals(tag)) {
            return new OrderAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_information is invalid. Received: " + tag);
        }
        case 735: {
          if ("layout/view_purple_dot_contents_image_player_0".equals(tag)) {
            return new PlayerDotControllerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_contents_image_player is invalid. Received: " + tag);
        }
        case 736: {
          if ("layout/view_purple_dot_contents_video_player_0".equals(tag)) {
            return new PurpleDotPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_contents_video_player is invalid. Received: " + tag);
        }
        case 737: {
          if ("layout/view_purple_dot_countdown_alarm_0".equals(tag)) {
            return new CountDownChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_countdown_alarm is invalid. Received: " + tag);
        }
        case 738: {
          if ("layout/view_purple_dot_detail_product_listing_0".equals(tag)) {
            return new ItemThumbnailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_detail_product_listing is invalid. Received: " + tag);
        }
        case 739: {
          if ("layout/view_purple_dot_following_tab_row_0".equals(tag)) {
            return new FollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_following_tab_row is invalid. Received: " + tag);
        }
        case 740: {
          if ("layout/view_purple_dot_full_content_image_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_full_content_image is invalid. Received: " + tag);
        }
        // Entries 740, 741 and 742 are the image, video and youtube variants of full content. Each
        // builds its own class, ImageBinding, VideoPlayerItemBinding and YouTubeVideoBinding,
        // selected only by the exact tag.
        case 741: {
          if ("layout/view_purple_dot_full_content_video_0".equals(tag)) {
            return new VideoPlayerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_full_content_video is invalid. Received: " + tag);
        }
        case 742: {
          if ("layout/view_purple_dot_full_content_youtube_0".equals(tag)) {
            return new YouTubeVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_full_content_youtube is invalid. Received: " + tag);
        }
        case 743: {
          if ("layout/view_purple_dot_gate_button_0".equals(tag)) {
            return new BulletButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_gate_button is invalid. Received: " + tag);
        }
        case 744: {
          if ("layout/view_purple_dot_hash_tag_0".equals(tag)) {
            return new HashContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_hash_tag is invalid. Received: " + tag);
        }
        case 745: {
          if ("layout/view_purple_dot_player_content_button_0".equals(tag)) {
            return new ProgramHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_player_content_button is invalid. Received: " + tag);
        }
        case 746: {
          if ("layout/view_purple_dot_product_scrollable_0".equals(tag)) {
            return new PromotionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_product_scrollable is invalid. Received: " + tag);
        }
        case 747: {
          if ("layout/view_purple_dot_profile_0".equals(tag)) {
            return new ProfileSourceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_profile is invalid. Received: " + tag);
        }
        case 748: {
          if ("layout/view_purple_dot_quick_menu_show_host_row_0".equals(tag)) {
            return new MenuIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_quick_menu_show_host_row is invalid. Received: " + tag);
        }
        case 749: {
          if ("layout/view_purple_dot_recom_ip_short_0".equals(tag)) {
            return new ProfileImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_recom_ip_short is invalid. Received: " + tag);
        }
        // 750 is the highest id handled here. Adding a layout beyond it means a new case with its
        // own tag literal and throw; otherwise the new id falls through to null.
        case 750: {
          if ("layout/view_purple_dot_reload_0".equals(tag)) {
            return new ReloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_reload is invalid. Received: " + tag);
        }
      }
    // Reached only when internalId is outside 701 to 750. A known id with a wrong tag has already
    // thrown, so null here means the id is not handled by this method, not that the tag failed.
    return null;
  }

}
