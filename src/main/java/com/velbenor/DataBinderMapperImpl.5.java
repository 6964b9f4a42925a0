package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AlarmButtonBinding2;
import app.databinding.BrandLogoBinding;
import app.databinding.BroadcastChannelBindingImpl;
import app.databinding.CardBinding;
import app.databinding.CardBinding2;
import app.databinding.ChatInputBinding;
import app.databinding.ChattingListBinding;
import app.databinding.ChattingPdRowBinding;
import app.databinding.ChattingTextRowBindingImpl;
import app.databinding.ContentBinding;
import app.databinding.FlagItemBinding;
import app.databinding.GoalPurchaseBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.LiveBroadcastItemBinding;
import app.databinding.LiveEqualizerBinding;
import app.databinding.LiveShowBinding;
import app.databinding.LoadingViewBindingImpl;
import app.databinding.MainImageBinding2;
import app.databinding.MainImageMediaBinding;
import app.databinding.MatchedItemBinding;
import app.databinding.MediaAdBinding2;
import app.databinding.MediaAdCardBinding;
import app.databinding.MediaBinding;
import app.databinding.MediaCardBinding;
import app.databinding.MediaClickAreaBinding;
import app.databinding.MediaNameBinding;
import app.databinding.MediaTitleBindingImpl;
import app.databinding.MediaViewBinding;
import app.databinding.MediaViewBinding6;
import app.databinding.MlcHighlightCardBinding;
import app.databinding.MobileLiveRowBinding;
import app.databinding.NoticeMarqueeBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PictureInPipBinding;
import app.databinding.ProductImageGridBinding;
import app.databinding.ProductInfoBindingImpl2;
import app.databinding.ProductSortBinding;
import app.databinding.ProductThumInfoBinding;
import app.databinding.ProgramCardBinding;
import app.databinding.ProgramImageBindingImpl;
import app.databinding.PurchaseInfoBinding2;
import app.databinding.ReleasePlayButtonBinding;
import app.databinding.ReplyTextBinding;
import app.databinding.TabCalendarBinding;
import app.databinding.TimerItemBinding;
import app.databinding.TodayTextBinding;
import app.databinding.TopCropBindingImpl;
import app.databinding.VideoControllerBinding;
import app.databinding.VideoInfoBinding;
import app.databinding.ViewMevtButtonsBinding;

/**
 * Maps a layout id, together with the tag found on the inflated root view, to the binding class
 * for that layout. This class handles only ids 601 to 650.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for view when layoutId is one of 601 to 650 and tag is exactly the
   * string expected for that layout. For any other id it returns null, so callers must read null
   * as "not handled here" rather than as a failure. For a known id with a wrong or null tag, it
   * throws IllegalArgumentException instead of returning null. component is passed to the binding
   * constructor without being checked.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through to the next one or to
    // the final return null. The ids run without gaps from 601 to 650 and follow the alphabetical
    // order of the layout names: 601 is view_mbni03a_banner_view and 650 is
    // view_mlc_product_layer_brand. Any new entry must keep its id, tag literal and error text for
    // the same layout.
    switch(layoutId) {
      // The binding class names do not follow the layout names; this layout yields
      // MainImageMediaBinding. Each pairing has to be kept exactly as written. Swapping two
      // constructors would still compile, because every branch returns a ViewDataBinding.
      case  601: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below rather than a NullPointerException. The match is exact and case-sensitive, and the
        // "layout/" prefix and "_0" suffix are part of it. A tag such as
        // "layout-land/view_mbni03a_banner_view_0" is therefore rejected.
        if ("layout/view_mbni03a_banner_view_0".equals(tag)) {
          return new MainImageMediaBinding(component, view);
        }
        // The message names the layout without the prefix or suffix and appends the received tag.
        // When the tag is null, the message ends in "null".
        throw new IllegalArgumentException("The tag for view_mbni03a_banner_view is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/view_mbni03a_product_view_0".equals(tag)) {
          return new MainImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbni03a_product_view is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/view_mbnr01_broadcast_other_item_0".equals(tag)) {
          return new MatchedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr01_broadcast_other_item is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/view_mbnr01_row_0".equals(tag)) {
          return new MediaAdCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr01_row is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/view_mbnr02a_icon_quick_menu_row_view_0".equals(tag)) {
          return new MediaNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr02a_icon_quick_menu_row_view is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/view_mbnr02b_row_view_0".equals(tag)) {
          return new MediaViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr02b_row_view is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/view_mbnr03a_row_view_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr03a_row_view is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/view_mbnr03b_card_row_view_0".equals(tag)) {
          return new CardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr03b_card_row_view is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/view_mbnr03b_image_row_view_0".equals(tag)) {
          return new ProgramCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr03b_image_row_view is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/view_mbnr05b_row_item_0".equals(tag)) {
          return new MediaViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05b_row_item is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/view_mbnr05c_all_row_item_0".equals(tag)) {
          return new MediaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05c_all_row_item is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/view_mbnr05c_row_item_0".equals(tag)) {
          return new MediaCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05c_row_item is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/view_mbnr05d_item_0".equals(tag)) {
          return new MediaClickAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05d_item is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/view_mbnr05e_item_0".equals(tag)) {
          return new MediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05e_item is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/view_mbnr05g_row_item_0".equals(tag)) {
          return new MediaAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05g_row_item is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/view_mbnr07a_alarm_button_0".equals(tag)) {
          return new AlarmButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr07a_alarm_button is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/view_mbrd01_broadcast_info_0".equals(tag)) {
          return new BroadcastChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd01_broadcast_info is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/view_mbrd01_broadcast_req_product_info_0".equals(tag)) {
          return new ProductInfoBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd01_broadcast_req_product_info is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/view_mbrd02a_mobile_live_page_0".equals(tag)) {
          return new MobileLiveRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd02a_mobile_live_page is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/view_mbrd02a_mobile_live_row_0".equals(tag)) {
          return new LiveBroadcastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd02a_mobile_live_row is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/view_mbrd03a_banner_list_item_0".equals(tag)) {
          return new ProgramImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd03a_banner_list_item is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/view_mbrd07a_broadcast_0".equals(tag)) {
          return new LiveShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd07a_broadcast is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/view_mbrd07a_broadcast_dtm_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd07a_broadcast_dtm is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/view_mbrd07a_calendar_tab_0".equals(tag)) {
          return new TabCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd07a_calendar_tab is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/view_mbrd10a_bd_info_0".equals(tag)) {
          return new LiveEqualizerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd10a_bd_info is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/view_mbrd10a_product_other_item_list_0".equals(tag)) {
          return new ProductSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd10a_product_other_item_list is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/view_mbrd10a_rolling_product_0".equals(tag)) {
          return new ProductImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd10a_rolling_product is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/view_mevt01_benefit_flag_0".equals(tag)) {
          return new FlagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt01_benefit_flag is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/view_mevt02_text_view_0".equals(tag)) {
          return new TodayTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt02_text_view is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/view_mevt04_agree_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_agree_personal_info is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/view_mevt04_button_0".equals(tag)) {
          return new ViewMevtButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_button is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/view_mevt04_my_purchase_0".equals(tag)) {
          return new GoalPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_my_purchase is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/view_mevt04_show_info_0".equals(tag)) {
          return new PurchaseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_show_info is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/view_mevt06a_pager_item_0".equals(tag)) {
          return new TimerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt06a_pager_item is invalid. Received: " + tag);
      }
      case  635: {
        // This tag has nothing between the module code and "_0", unlike most entries, but it still
        // has to match exactly.
        if ("layout/view_mitm01b_0".equals(tag)) {
          return new ProductThumInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mitm01b is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/view_mitm01c_mdpl01b_module_0".equals(tag)) {
          return new TopCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mitm01c_mdpl01b_module is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/view_mixed_vod_info_0".equals(tag)) {
          return new VideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mixed_vod_info is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/view_mlc_bottom_controller_0".equals(tag)) {
          return new VideoControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_bottom_controller is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/view_mlc_chatting_list_0".equals(tag)) {
          return new ChattingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_list is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/view_mlc_chatting_message_input_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_message_input is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/view_mlc_chatting_pd_view_0".equals(tag)) {
          return new ChattingPdRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_pd_view is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/view_mlc_chatting_text_rowview_0".equals(tag)) {
          return new ChattingTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_text_rowview is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/view_mlc_faq_aion_feedback_button_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_faq_aion_feedback_button is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/view_mlc_highlight_card_0".equals(tag)) {
          return new MlcHighlightCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_highlight_card is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/view_mlc_middle_loading_0".equals(tag)) {
          return new LoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_middle_loading is invalid. Received: " + tag);
      }
      // The layout named view_mlc_middle_network is served by ReleasePlayButtonBinding. As in the
      // other cases, the mismatch between the names is the mapping itself. Changing the layout
      // name or the binding class on its own breaks this entry.
      case  646: {
        if ("layout/view_mlc_middle_network_0".equals(tag)) {
          return new ReleasePlayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_middle_network is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/view_mlc_notice_0".equals(tag)) {
          return new NoticeMarqueeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_notice is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/view_mlc_pinned_chat_0".equals(tag)) {
          return new ReplyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_pinned_chat is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/view_mlc_pip_video_0".equals(tag)) {
          return new PictureInPipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_pip_video is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/view_mlc_product_layer_brand_0".equals(tag)) {
          return new BrandLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_product_layer_brand is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 601 to 650, since every listed case returns or throws.
    // A null here means the id is not known to this method, not that the tag was wrong.
    return null;
  }
}
