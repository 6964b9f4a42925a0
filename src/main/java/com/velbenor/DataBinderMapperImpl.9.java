package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.VodReplayBinding;
import app.databinding.ScheduleTimeItemBinding;
import app.databinding.NextVideoProgressBinding;
import app.databinding.TimeDealGaugeBinding;
import app.databinding.VodMiddleRefreshBinding2;
import app.databinding.TvBestProductItemBinding;
import app.databinding.VodMiddleSmallRefreshBinding;
import app.databinding.ProgramImageBindingImpl2;
import app.databinding.ProductRankItemBindingImpl;
import app.databinding.TvRepChatBinding;
import app.databinding.ProgramBinding;
import app.databinding.VideoPlayerViewBinding;
import app.databinding.PvIconCountBinding;
import app.databinding.IntroImagePagerBindingImpl;
import app.databinding.SubGnbBinding2;
import app.databinding.VodMiddleBinding;
import app.databinding.TabIconBinding;
import app.databinding.VodMiddleBinding2;
import app.databinding.TabItemBinding2;
import app.databinding.VodMiddleCantPlayBinding2;
import app.databinding.FlagTextMenuBinding;
import app.databinding.VodMiddleInitPlayBinding;
import app.databinding.TabIndicatorBinding;
import app.databinding.VodMiddleDealLoadingBindingImpl;
import app.databinding.TabItemBinding3;
import app.databinding.VodPauseBinding;
import app.databinding.NestScrollBinding;
import app.databinding.PlayViewBinding;
import app.databinding.VodMiddleLoadingBinding;
import app.databinding.SwipeImageBannerBinding;
import app.databinding.VodPauseBindingImpl;
import app.databinding.SortingHeaderBindingImpl;
import app.databinding.VodMiddleDefaultPauseProductBinding;
import app.databinding.SwipeSquareImageBannerBinding;
import app.databinding.VodPlayButtonBinding;
import app.databinding.SwipeStyleProductsBinding;
import app.databinding.VodMiddlePlayButtonBinding;
import app.databinding.ImageTypeSortBinding;
import app.databinding.VodReplayBinding2;
import app.databinding.SwipeThemeProductBinding;
import app.databinding.ReplayButtonBinding;
import app.databinding.ItemImageBinding2;
import app.databinding.PauseControlBinding;
import app.databinding.MlcFaqTabItemBinding;
import app.databinding.VodPlayerControlBinding2;

/**
 * Maps internal layout ids and view tags to generated data binding classes. The method below
 * covers ids 801 to 845, and each id accepts exactly one tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one view from its internal layout id. The id picks the case, and the
   * tag only confirms that the view belongs to the expected layout. component and view are passed
   * to the binding constructor unchanged, and every successful call creates a new binding object.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids run without gaps from 801 to 845, in alphabetical order of the layout names. Each error
    // message names the layout without the "layout/" prefix and "_0" suffix, which traces a failed
    // lookup back to its layout XML file.
    switch(internalId) {
      case  801: {
        // The constant sits on the left so that a null tag compares as false instead of throwing
        // NullPointerException. A null or mismatched tag then reaches the throw below, with
        // "Received: null" in the message. The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix, so "layout/view_sub_gnb" and
        // "layout/view_sub_gnb_1" are both rejected.
        if ("layout/view_sub_gnb_0".equals(tag)) {
          return new SubGnbBinding2(component, view);
        }
        // Every case ends in a return or a throw, so no break is needed and control never falls
        // into the next case.
        throw new IllegalArgumentException("The tag for view_sub_gnb is invalid. Received: " + tag);
      }
      case  802: {
        if ("layout/view_sub_hometab_image_b_row_0".equals(tag)) {
          // Binding class names do not follow the layout names; for example,
          // view_sub_hometab_image_b_row becomes TabIconBinding. The pairing is fixed only by this
          // switch. When moving or editing a case, keep the id, the tag string, the error text and
          // the class together.
          return new TabIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_image_b_row is invalid. Received: " + tag);
      }
      case  803: {
        if ("layout/view_sub_hometab_image_row_0".equals(tag)) {
          return new TabItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_image_row is invalid. Received: " + tag);
      }
      case  804: {
        if ("layout/view_sub_hometab_scroll_row_0".equals(tag)) {
          return new FlagTextMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_scroll_row is invalid. Received: " + tag);
      }
      case  805: {
        if ("layout/view_sub_hometab_text_row_0".equals(tag)) {
          return new TabIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_text_row is invalid. Received: " + tag);
      }
      case  806: {
        if ("layout/view_sub_hometab_toggle_text_row_0".equals(tag)) {
          return new TabItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_toggle_text_row is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/view_subhometab_scrollview_0".equals(tag)) {
          return new NestScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subhometab_scrollview is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/view_swipe_image_banner_module_d_row_0".equals(tag)) {
          return new SwipeImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_image_banner_module_d_row is invalid. Received: " + tag);
      }
      case  809: {
        if ("layout/view_swipe_sorting_module_header_row_0".equals(tag)) {
          return new SortingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_sorting_module_header_row is invalid. Received: " + tag);
      }
      case  810: {
        if ("layout/view_swipe_square_image_banner_row_0".equals(tag)) {
          return new SwipeSquareImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_square_image_banner_row is invalid. Received: " + tag);
      }
      case  811: {
        if ("layout/view_swipe_style_product_items_0".equals(tag)) {
          return new SwipeStyleProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_style_product_items is invalid. Received: " + tag);
      }
      case  812: {
        if ("layout/view_swipe_styling_product_category_module_header_row_0".equals(tag)) {
          return new ImageTypeSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_styling_product_category_module_header_row is invalid. Received: " + tag);
      }
      case  813: {
        if ("layout/view_swipe_theme_product_module_a_row_0".equals(tag)) {
          return new SwipeThemeProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_theme_product_module_a_row is invalid. Received: " + tag);
      }
      case  814: {
        if ("layout/view_swipe_theme_product_module_c_row_0".equals(tag)) {
          return new ItemImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_theme_product_module_c_row is invalid. Received: " + tag);
      }
      case  815: {
        if ("layout/view_text_tab_item_0".equals(tag)) {
          return new MlcFaqTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_tab_item is invalid. Received: " + tag);
      }
      case  816: {
        if ("layout/view_thumbnail_broadcast_info_0".equals(tag)) {
          return new ScheduleTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_thumbnail_broadcast_info is invalid. Received: " + tag);
      }
      case  817: {
        if ("layout/view_time_deal_0".equals(tag)) {
          return new TimeDealGaugeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_deal is invalid. Received: " + tag);
      }
      case  818: {
        if ("layout/view_tv_best_product_module_a_row_0".equals(tag)) {
          return new TvBestProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_best_product_module_a_row is invalid. Received: " + tag);
      }
      case  819: {
        if ("layout/view_tv_program_list_item_0".equals(tag)) {
          return new ProgramImageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_program_list_item is invalid. Received: " + tag);
      }
      case  820: {
        if ("layout/view_tv_rep_live_image_0".equals(tag)) {
          return new TvRepChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_rep_live_image is invalid. Received: " + tag);
      }
      case  821: {
        if ("layout/view_type_a_alarm_pgm_row_view_0".equals(tag)) {
          return new ProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_type_a_alarm_pgm_row_view is invalid. Received: " + tag);
      }
      case  822: {
        if ("layout/view_video_pip_mode_0".equals(tag)) {
          return new VideoPlayerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_pip_mode is invalid. Received: " + tag);
      }
      case  823: {
        if ("layout/view_video_pv_0".equals(tag)) {
          return new PvIconCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_pv is invalid. Received: " + tag);
      }
      case  824: {
        if ("layout/view_vod_detail_intro_0".equals(tag)) {
          return new IntroImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_detail_intro is invalid. Received: " + tag);
      }
      case  825: {
        if ("layout/view_vod_middle_5g_lte_0".equals(tag)) {
          return new VodMiddleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_5g_lte is invalid. Received: " + tag);
      }
      case  826: {
        // The plain and portrait layouts use different classes: VodMiddleBinding for 825 and
        // VodMiddleBinding2 for 826. Swapping them would hand the view to a binding made for the
        // other layout.
        if ("layout/view_vod_middle_5g_lte_portrait_0".equals(tag)) {
          return new VodMiddleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_5g_lte_portrait is invalid. Received: " + tag);
      }
      case  827: {
        if ("layout/view_vod_middle_cant_play_0".equals(tag)) {
          return new VodMiddleCantPlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_cant_play is invalid. Received: " + tag);
      }
      case  828: {
        if ("layout/view_vod_middle_circle_play_0".equals(tag)) {
          return new VodMiddleInitPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_circle_play is invalid. Received: " + tag);
      }
      case  829: {
        if ("layout/view_vod_middle_deal_loading_0".equals(tag)) {
          return new VodMiddleDealLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_deal_loading is invalid. Received: " + tag);
      }
      case  830: {
        if ("layout/view_vod_middle_deal_pause_0".equals(tag)) {
          return new VodPauseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_deal_pause is invalid. Received: " + tag);
      }
      case  831: {
        if ("layout/view_vod_middle_deal_play_0".equals(tag)) {
          return new PlayViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_deal_play is invalid. Received: " + tag);
      }
      case  832: {
        if ("layout/view_vod_middle_default_loading_0".equals(tag)) {
          return new VodMiddleLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_loading is invalid. Received: " + tag);
      }
      case  833: {
        // view_vod_middle_deal_pause (830) maps to VodPauseBinding, while
        // view_vod_middle_default_pause (833) maps to VodPauseBindingImpl. The similar names are
        // not interchangeable.
        if ("layout/view_vod_middle_default_pause_0".equals(tag)) {
          return new VodPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_pause is invalid. Received: " + tag);
      }
      case  834: {
        if ("layout/view_vod_middle_default_pause_product_0".equals(tag)) {
          return new VodMiddleDefaultPauseProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_pause_product is invalid. Received: " + tag);
      }
      case  835: {
        if ("layout/view_vod_middle_default_play_0".equals(tag)) {
          return new VodPlayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_play is invalid. Received: " + tag);
      }
      case  836: {
        if ("layout/view_vod_middle_default_play_product_0".equals(tag)) {
          return new VodMiddlePlayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_play_product is invalid. Received: " + tag);
      }
      case  837: {
        if ("layout/view_vod_middle_default_replay_0".equals(tag)) {
          return new VodReplayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_replay is invalid. Received: " + tag);
      }
      case  838: {
        if ("layout/view_vod_middle_default_replay_product_0".equals(tag)) {
          return new ReplayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_replay_product is invalid. Received: " + tag);
      }
      case  839: {
        if ("layout/view_vod_middle_detail_pause_0".equals(tag)) {
          return new PauseControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_detail_pause is invalid. Received: " + tag);
      }
      case  840: {
        if ("layout/view_vod_middle_detail_play_0".equals(tag)) {
          return new VodPlayerControlBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_detail_play is invalid. Received: " + tag);
      }
      case  841: {
        // In the same way, detail_replay (841) uses VodReplayBinding and default_replay (837) uses
        // VodReplayBinding2. Pick the class by the tag, not by the name.
        if ("layout/view_vod_middle_detail_replay_0".equals(tag)) {
          return new VodReplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_detail_replay is invalid. Received: " + tag);
      }
      case  842: {
        if ("layout/view_vod_middle_next_play_0".equals(tag)) {
          return new NextVideoProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_next_play is invalid. Received: " + tag);
      }
      case  843: {
        if ("layout/view_vod_middle_refresh_0".equals(tag)) {
          return new VodMiddleRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_refresh is invalid. Received: " + tag);
      }
      case  844: {
        if ("layout/view_vod_middle_small_refresh_0".equals(tag)) {
          return new VodMiddleSmallRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_small_refresh is invalid. Received: " + tag);
      }
      case  845: {
        if ("layout/view_widget_item_row_0".equals(tag)) {
          return new ProductRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_widget_item_row is invalid. Received: " + tag);
      }
    }
    // Only ids 801 through 845 are matched. Any other id leaves the switch and yields null instead
    // of an exception, so null here means this method has no binding for that id, not that the tag
    // was wrong. A caller has to check for null before using the result.
    return null;
  }
}
