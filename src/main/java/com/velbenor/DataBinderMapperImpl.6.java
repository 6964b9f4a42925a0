package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CategoryButtonBinding;
import app.databinding.CategoryFilterBinding;
import app.databinding.CountDownBinding;
import app.databinding.BroadcastBinding;
import app.databinding.BrandLayoutBinding;
import app.databinding.DiscountRateBinding;
import app.databinding.DealVideoBindingImpl;
import app.databinding.ErrorViewBindingImpl;
import app.databinding.FaqPageItemBinding;
import app.databinding.FilterNameBinding2;
import app.databinding.FlagBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.ItemListBinding;
import app.databinding.ItemRowBinding;
import app.databinding.KbfBinding2;
import app.databinding.LinkFlagBinding;
import app.databinding.LinkLogoLayoutBinding;
import app.databinding.MainImageItemBinding;
import app.databinding.MediaModuleBinding;
import app.databinding.MobileLiveEmoticonBinding;
import app.databinding.ModuleContainerBinding2;
import app.databinding.NameFlagItemBinding;
import app.databinding.NoticeBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.PlayerVideoBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductInfoBinding5;
import app.databinding.ProductItemBinding13;
import app.databinding.ProductItemView02Binding;
import app.databinding.ProductRankItemBinding;
import app.databinding.ProductThumBinding;
import app.databinding.ProductThumbBinding3;
import app.databinding.ProductThumbBinding5;
import app.databinding.ProductThumbInfoBinding;
import app.databinding.ProductThumbInfoBindingImpl;
import app.databinding.ProgramScheduleBinding;
import app.databinding.PushItemBinding;
import app.databinding.ImageNumberingBinding;
import app.databinding.RaffleBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.AlarmToggleBinding2;
import app.databinding.VideoDimBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.VideoKbfBinding;
import app.databinding.VideoLayoutBinding;
import app.databinding.VideoModuleBinding2;
import app.databinding.VideoViewBinding;
import app.databinding.VodNextVideoProgressBinding;
import app.databinding.VodPinchGuideBinding;
import app.databinding.UserNameIconBinding;

// Generated class that maps binding layout ids to view binding instances.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for one range of layout ids, checking the view's layout tag first.
  private final ViewDataBinding
        createViewBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 651 to 700 are handled here, one case per layout. Any other id falls through to the
    // null return below, so the caller must send other ranges elsewhere.
    switch(internalId) {
      case  651: {
        // The string is compared first so a null tag gives false instead of a
        // NullPointerException. A null or non-string tag fails the check and throws below, with
        // the message showing "null" or the object's string form.
        if ("layout/view_mlc_raffle_draw_0".equals(tag)) {
          // The binding is only built after the tag check passes, so its constructor never gets a
          // view tree from a different layout. The binding class name does not follow the layout
          // name: view_mlc_raffle_draw maps to RaffleBinding only through this case.
          return new RaffleBinding(component, view);
        }
        // A tag mismatch throws at once rather than returning null. This keeps a wrong tag apart
        // from an id outside this range, which returns null. The message repeats the layout name
        // without the prefix and suffix, plus the tag that was actually received.
        throw new IllegalArgumentException("The tag for view_mlc_raffle_draw is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/view_mlc_raffle_draw_winner_0".equals(tag)) {
          // The winner layout is paired with UserNameIconBinding, not a raffle-named class. Each
          // id has its own class, so this pairing can only be changed here.
          return new UserNameIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_raffle_draw_winner is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/view_mlc_related_content_button_0".equals(tag)) {
          return new LinkFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_related_content_button is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/view_mlc_related_link_0".equals(tag)) {
          return new LinkLogoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_related_link is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/view_mlc_showhost_comment_card_0".equals(tag)) {
          return new ImageNumberingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_showhost_comment_card is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/view_mlc_vod_function_guide_0".equals(tag)) {
          return new VodPinchGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_vod_function_guide is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/view_mobile_live_faq_list_0".equals(tag)) {
          return new FaqPageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_live_faq_list is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/view_mobilelive_input_emoticon_layout_0".equals(tag)) {
          return new MobileLiveEmoticonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobilelive_input_emoticon_layout is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/view_move_liveshow_0".equals(tag)) {
          // view_move_liveshow is bound by ErrorViewBindingImpl. Moving this class to another
          // layout means changing both the tag literal and the id in the same case.
          return new ErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_move_liveshow is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/view_mrnk03a_brand_0".equals(tag)) {
          return new BrandLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk03a_brand is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/view_mrnk03a_brand_item_0".equals(tag)) {
          return new ProductRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk03a_brand_item is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/view_mrnk03a_brand_more_0".equals(tag)) {
          return new ModuleContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk03a_brand_more is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/view_mrnk08a_kbf_item_0".equals(tag)) {
          return new KbfBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk08a_kbf_item is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/view_mrnk10_filter_list_row_view_0".equals(tag)) {
          return new CategoryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10_filter_list_row_view is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/view_mrnk10_filter_text_row_view_0".equals(tag)) {
          return new FilterNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10_filter_text_row_view is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/view_mrnk10b_filter_list_row_view_0".equals(tag)) {
          return new NameFlagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10b_filter_list_row_view is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/view_mrnk10b_filter_popup_view_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10b_filter_popup_view is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/view_msrt05a_detail_product_row_0".equals(tag)) {
          return new ProductThumbBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_detail_product_row is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/view_msrt05a_live_show_clip_content_row_0".equals(tag)) {
          return new BroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_live_show_clip_content_row is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/view_msrt05a_live_show_clip_sorting_row_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_live_show_clip_sorting_row is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/view_msrt05a_pgm_row_0".equals(tag)) {
          return new ProgramScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_pgm_row is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/view_msrt05a_simple_product_row_0".equals(tag)) {
          return new ProductThumbBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_simple_product_row is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/view_msrt05a_sorting_row_0".equals(tag)) {
          return new MediaModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_sorting_row is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/view_msrt08a_product_0".equals(tag)) {
          return new MainImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt08a_product is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/view_msrt08a_video_0".equals(tag)) {
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt08a_video is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/view_mvod01_benefit_0".equals(tag)) {
          return new DiscountRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod01_benefit is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/view_mvod01_title_timer_0".equals(tag)) {
          return new CountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod01_title_timer is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/view_mvod02_row_view_0".equals(tag)) {
          return new PlayerVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod02_row_view is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/view_mvod03a_item_page_row_0".equals(tag)) {
          return new ItemRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod03a_item_page_row is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/view_mvod03a_item_row_0".equals(tag)) {
          return new ProductItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod03a_item_row is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/view_mvod04a_broadcast_item_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_broadcast_item is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/view_mvod04a_commercial_item_0".equals(tag)) {
          return new VideoModuleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_commercial_item is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/view_mvod04a_flag_and_remain_time_0".equals(tag)) {
          return new FlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_flag_and_remain_time is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/view_mvod04a_mlc_item_0".equals(tag)) {
          return new VideoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_mlc_item is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/view_mvod04a_page_item_0".equals(tag)) {
          return new VideoKbfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_page_item is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/view_mvod04a_special_product_image_0".equals(tag)) {
          return new ProductThumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_special_product_image is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/view_mvod04a_special_product_item_0".equals(tag)) {
          return new ProductInfoBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_special_product_item is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/view_mvod04a_special_title_and_product_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_special_title_and_product is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/view_mvod09_content_view_0".equals(tag)) {
          return new DealVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_content_view is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/view_mvod09_item_view_0".equals(tag)) {
          return new ProductItemView02Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_item_view is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/view_mvod09_more_item_list_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_more_item_list is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/view_mvod09_more_item_row_view_0".equals(tag)) {
          // Ids 692 and 693 use two different classes, ProductThumbInfoBinding and
          // ProductThumbInfoBindingImpl. Swapping them would construct the wrong binding for each
          // row layout even though the tag check still passes.
          return new ProductThumbInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_more_item_row_view is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/view_mvod10_item_view_0".equals(tag)) {
          // This is the Impl variant. It is distinct from the class at 692 and only accepts the
          // view_mvod10_item_view tag.
          return new ProductThumbInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod10_item_view is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/view_mvod10_video_view_0".equals(tag)) {
          return new VideoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod10_video_view is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/view_my_push_list_footer_row_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_push_list_footer_row is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/view_my_push_list_row_0".equals(tag)) {
          return new PushItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_push_list_row is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/view_new_circle_alarm_0".equals(tag)) {
          return new AlarmToggleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_circle_alarm is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/view_next_video_progress_0".equals(tag)) {
          return new VodNextVideoProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_next_video_progress is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/view_notice_parts_0".equals(tag)) {
          return new NoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_parts is invalid. Received: " + tag);
      }
      // 700 is the last id in this range. Ids added after it need a new case here or must be
      // handled in whatever covers the next range.
      case  700: {
        if ("layout/view_olivemarket_b_timeline_pager_row_0".equals(tag)) {
          return new VideoDimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_olivemarket_b_timeline_pager_row is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; every id that is listed either returns a
    // binding or throws. Returning null here means the id is not in this range, not that the tag
    // was bad.
    return null;
  }

}
