package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BenefitsDialogBinding;
import app.databinding.ContentListBinding;
import app.databinding.CommonItemBinding;
import app.databinding.DimLayoutBindingImpl;
import app.databinding.DropProductBinding2;
import app.databinding.EventBannerBinding;
import app.databinding.FeedBinding;
import app.databinding.FeedBottomBarBinding;
import app.databinding.FeedFragmentBinding;
import app.databinding.FeedShortsBottomRightBinding2;
import app.databinding.FeedShortsInfoBinding;
import app.databinding.FlagsBinding;
import app.databinding.FollowingListBindingImpl;
import app.databinding.ItemImageBinding;
import app.databinding.ItemThumbnailBinding;
import app.databinding.KeywordTextBinding;
import app.databinding.LiveProductPanelBinding;
import app.databinding.LiveStateBinding;
import app.databinding.LottieGuideTextBinding;
import app.databinding.MainPopupItemBinding;
import app.databinding.MatchedItemBinding2;
import app.databinding.MlcAlarmPopupBinding2;
import app.databinding.MlcProductBottomPaddingRowBinding;
import app.databinding.MlcVideoDimBinding;
import app.databinding.MobileLiveChatBinding;
import app.databinding.PpdContentListBinding;
import app.databinding.ProductItemBinding7;
import app.databinding.ProductItemBinding9;
import app.databinding.ProductInfoItemBinding;
import app.databinding.ProductListBinding3;
import app.databinding.ProductListPopupBindingImpl;
import app.databinding.ProductSoldOutBinding;
import app.databinding.ProductThumbBindingImpl;
import app.databinding.ProductThumbBinding2;
import app.databinding.ProductThumbInfoBinding2;
import app.databinding.ProductThumInfoBinding2;
import app.databinding.ProductThumKbfBinding;
import app.databinding.QnaItemBinding;
import app.databinding.RelatedLinkBindingImpl;
import app.databinding.ReviewCommentBinding;
import app.databinding.ReviewItemBinding2;
import app.databinding.ReviewModuleBinding;
import app.databinding.ScheduleMainBindingImpl;
import app.databinding.ShortsContentsBinding;
import app.databinding.ShortsListBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TextItemBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VodItemBinding;
import app.databinding.VodItemBinding2;

// Maps layout tags to their binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids form one contiguous block, 101 through 150, and each is used only as a case label in
   * createLayoutBinding4. Every value must stay unique, because two constants with the same value
   * would stop the switch from compiling (duplicate case label).
   */
  private static final int LAYOUT_FRAGMENTPURPLEDOTFEED = 101;

  private static final int LAYOUT_FRAGMENTPURPLEDOTFOLLOWING = 102;

  private static final int LAYOUT_FRAGMENTPURPLEDOTITEMLISTING = 103;

  private static final int LAYOUT_FRAGMENTPURPLEDOTMAIN = 104;

  private static final int LAYOUT_FRAGMENTPURPLEDOTONPICK = 105;

  private static final int LAYOUT_FRAGMENTPURPLEDOTPLAYER = 106;

  private static final int LAYOUT_FRAGMENTPURPLEDOTPROFILE = 107;

  private static final int LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD = 108;

  private static final int LAYOUT_FRAGMENTREVIEWDIALOG = 109;

  private static final int LAYOUT_FRAGMENTSCHEDULEMAIN = 110;

  private static final int LAYOUT_HORIZONTALPRODUCTROWVIEW = 111;

  private static final int LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW = 112;

  private static final int LAYOUT_ITEMCENTERSLIDER = 113;

  private static final int LAYOUT_ITEMCONTINUOUSVIDEO = 114;

  private static final int LAYOUT_ITEMFEEDPRODUCT = 115;

  private static final int LAYOUT_ITEMMAINPOPUP = 116;

  private static final int LAYOUT_ITEMRELATEDITEMS = 117;

  private static final int LAYOUT_ITEMRELATEDKEYWORD = 118;

  private static final int LAYOUT_ITEMREVIEW = 119;

  private static final int LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA = 120;

  private static final int LAYOUT_ITEMVODDETAILRELATED = 121;

  /**
   * This differs from LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW only by the LAYER prefix, yet the two
   * ids build different binding classes, so take care when editing either case.
   */
  private static final int LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW = 122;

  private static final int LAYOUT_LAYOUTBENEFITINFO = 123;

  private static final int LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9 = 124;

  private static final int LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9 = 125;

  private static final int LAYOUT_LAYOUTCONTENTSITEMMIXED1X1 = 126;

  private static final int LAYOUT_LAYOUTFEEDMIDDLEVIEW = 127;

  private static final int LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW = 128;

  private static final int LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW = 129;

  private static final int LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW = 130;

  private static final int LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW = 131;

  private static final int LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW = 132;

  private static final int LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW = 133;

  private static final int LAYOUT_LAYOUTFEEDSWIPEGUIDE = 134;

  private static final int LAYOUT_LAYOUTINAPPREVIEW = 135;

  private static final int LAYOUT_LAYOUTLAYERMLCRELATEDLINK = 136;

  private static final int LAYOUT_LAYOUTMAINDROPMODULE = 137;

  private static final int LAYOUT_LAYOUTMLCALARMPOPUP = 138;

  private static final int LAYOUT_LAYOUTMLCBENEFITSVIEW = 139;

  private static final int LAYOUT_LAYOUTMLCBENEFITSVIEWROW = 140;

  private static final int LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW = 141;

  private static final int LAYOUT_LAYOUTMLCBROADCASTINFO = 142;

  private static final int LAYOUT_LAYOUTMLCCHATVIEW = 143;

  private static final int LAYOUT_LAYOUTMLCEVENTVIEWROW = 144;

  private static final int LAYOUT_LAYOUTMLCFAQVIEWROW = 145;

  private static final int LAYOUT_LAYOUTMLCMIDDLEVIEW = 146;

  private static final int LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW = 147;

  private static final int LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW = 148;

  private static final int LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW = 149;

  /**
   * 150 closes the block, giving 50 ids for 50 cases. A new layout needs its own unused value and
   * a matching case; a constant without a case makes the switch fall through to null.
   */
  private static final int LAYOUT_LAYOUTMLCPRODUCTLISTVIEW = 150;

  // Builds the binding for an internal layout id after checking the view's tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch picks a case by the numeric id alone, and the tag is checked only afterwards. For
    // example, id 101 with tag "layout/fragment_purple_dot_feed_0" yields FeedFragmentBinding. Id
    // 101 with "layout/fragment_purple_dot_feed_1" throws. Id 151 returns null whatever the tag.
    switch(internalId) {
      // Each case ties together three things: the id constant, the expected tag literal and the
      // binding class. The class names do not follow the layout names (fragment_purple_dot_feed
      // builds FeedFragmentBinding), so this switch is the only place the pairing is stated, and
      // all three must change together.
      case  LAYOUT_FRAGMENTPURPLEDOTFEED: {
        // equals is called on the literal, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw. Only the exact "_0" form is
        // accepted; the same layout under any other suffix is rejected.
        if ("layout/fragment_purple_dot_feed_0".equals(tag)) {
          return new FeedFragmentBinding(component, view);
        }
        // A mismatch throws instead of returning null. This keeps "the view does not carry this
        // layout's tag" (exception) apart from "this id is not handled here" (null). With a null
        // tag the message ends in "Received: null", because string concatenation renders null that
        // way.
        throw new IllegalArgumentException("The tag for fragment_purple_dot_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTFOLLOWING: {
        if ("layout/fragment_purple_dot_following_0".equals(tag)) {
          return new FollowingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTITEMLISTING: {
        if ("layout/fragment_purple_dot_item_listing_0".equals(tag)) {
          return new ProductListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_item_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTMAIN: {
        if ("layout/fragment_purple_dot_main_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTONPICK: {
        if ("layout/fragment_purple_dot_onpick_0".equals(tag)) {
          return new ShortsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_onpick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTPLAYER: {
        if ("layout/fragment_purple_dot_player_0".equals(tag)) {
          return new FeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTPROFILE: {
        if ("layout/fragment_purple_dot_profile_0".equals(tag)) {
          return new ContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD: {
        if ("layout/fragment_purple_dot_related_keyword_0".equals(tag)) {
          return new PpdContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_related_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWDIALOG: {
        if ("layout/fragment_review_dialog_0".equals(tag)) {
          return new ReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEMAIN: {
        if ("layout/fragment_schedule_main_0".equals(tag)) {
          return new ScheduleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPRODUCTROWVIEW: {
        if ("layout/horizontal_product_rowview_0".equals(tag)) {
          // ProductThumInfoBinding2 here and ProductThumbInfoBinding2 in the layer_horizontal case
          // differ by one letter. Both are returned as ViewDataBinding, so swapping them would
          // still compile but would build the wrong binding for the view.
          return new ProductThumInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_product_rowview is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW: {
        if ("layout/horizontal_product_with_kbf_rowview_0".equals(tag)) {
          return new ProductThumKbfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_product_with_kbf_rowview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERSLIDER: {
        if ("layout/item_center_slider_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUOUSVIDEO: {
        if ("layout/item_continuous_video_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDPRODUCT: {
        if ("layout/item_feed_product_0".equals(tag)) {
          return new ProductInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINPOPUP: {
        if ("layout/item_main_popup_0".equals(tag)) {
          return new MainPopupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDITEMS: {
        if ("layout/item_related_items_0".equals(tag)) {
          return new VodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDKEYWORD: {
        if ("layout/item_related_keyword_0".equals(tag)) {
          return new KeywordTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ReviewCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA: {
        if ("layout/item_swipe_style_product_item_a_0".equals(tag)) {
          return new ProductItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_style_product_item_a is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODDETAILRELATED: {
        if ("layout/item_vod_detail_related_0".equals(tag)) {
          return new VodItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_detail_related is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW: {
        if ("layout/layer_horizontal_product_with_kbf_rowview_0".equals(tag)) {
          return new ProductThumbInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_horizontal_product_with_kbf_rowview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBENEFITINFO: {
        if ("layout/layout_benefit_info_0".equals(tag)) {
          return new FlagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9: {
        // With underscores dropped, this constant and the next differ only in the digit 2 or 3.
        // The 2-item and 3-item layouts map to different classes (MatchedItemBinding2 and
        // CommonItemBinding).
        if ("layout/layout_contents_2item_mixed_16x9_0".equals(tag)) {
          return new MatchedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contents_2item_mixed_16x9 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9: {
        if ("layout/layout_contents_3item_mixed_16x9_0".equals(tag)) {
          return new CommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contents_3item_mixed_16x9 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTSITEMMIXED1X1: {
        if ("layout/layout_contents_item_mixed_1x1_0".equals(tag)) {
          return new ItemThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contents_item_mixed_1x1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDMIDDLEVIEW: {
        if ("layout/layout_feed_middle_view_0".equals(tag)) {
          return new DimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_middle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW: {
        if ("layout/layout_feed_product_image_view_0".equals(tag)) {
          // ProductThumbBindingImpl belongs to layout_feed_product_image_view, while the similarly
          // named ProductThumbBinding2 belongs to layout_mlc_bottom_product_view. The suffix is
          // the only thing telling them apart.
          return new ProductThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_product_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW: {
        if ("layout/layout_feed_product_list_view_0".equals(tag)) {
          return new ProductListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_product_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW: {
        if ("layout/layout_feed_shorts_bottom_left_view_0".equals(tag)) {
          return new ShortsContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_bottom_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW: {
        if ("layout/layout_feed_shorts_bottom_right_view_0".equals(tag)) {
          return new FeedShortsBottomRightBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_bottom_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW: {
        if ("layout/layout_feed_shorts_top_left_view_0".equals(tag)) {
          return new FeedShortsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_top_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW: {
        if ("layout/layout_feed_shorts_top_right_view_0".equals(tag)) {
          return new FeedBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_top_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSWIPEGUIDE: {
        if ("layout/layout_feed_swipe_guide_0".equals(tag)) {
          return new LottieGuideTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_swipe_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINAPPREVIEW: {
        if ("layout/layout_inapp_review_0".equals(tag)) {
          return new ReviewModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAYERMLCRELATEDLINK: {
        if ("layout/layout_layer_mlc_related_link_0".equals(tag)) {
          return new RelatedLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_layer_mlc_related_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINDROPMODULE: {
        if ("layout/layout_main_drop_module_0".equals(tag)) {
          return new DropProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_drop_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCALARMPOPUP: {
        // The tag spells this layout layout_mlc_alarm_pop_up, while the constant reads ALARMPOPUP.
        // Only the tag literal is compared with the view, so the constant name does not have to
        // mirror it, but the literal must match the tag exactly.
        if ("layout/layout_mlc_alarm_pop_up_0".equals(tag)) {
          return new MlcAlarmPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_alarm_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBENEFITSVIEW: {
        if ("layout/layout_mlc_benefits_view_0".equals(tag)) {
          return new BenefitsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_benefits_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBENEFITSVIEWROW: {
        if ("layout/layout_mlc_benefits_view_row_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_benefits_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW: {
        if ("layout/layout_mlc_bottom_product_view_0".equals(tag)) {
          return new ProductThumbBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_bottom_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBROADCASTINFO: {
        if ("layout/layout_mlc_broadcast_info_0".equals(tag)) {
          return new LiveStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_broadcast_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCCHATVIEW: {
        if ("layout/layout_mlc_chat_view_0".equals(tag)) {
          return new MobileLiveChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_chat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCEVENTVIEWROW: {
        if ("layout/layout_mlc_event_view_row_0".equals(tag)) {
          return new EventBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_event_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCFAQVIEWROW: {
        if ("layout/layout_mlc_faq_view_row_0".equals(tag)) {
          return new QnaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_faq_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCMIDDLEVIEW: {
        if ("layout/layout_mlc_middle_view_0".equals(tag)) {
          return new MlcVideoDimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_middle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW: {
        if ("layout/layout_mlc_product_bottom_padding_row_view_0".equals(tag)) {
          return new MlcProductBottomPaddingRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_bottom_padding_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW: {
        if ("layout/layout_mlc_product_grid_type_row_view_0".equals(tag)) {
          return new ProductSoldOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_grid_type_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW: {
        if ("layout/layout_mlc_product_list_type_row_view_0".equals(tag)) {
          return new ProductItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_list_type_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTLISTVIEW: {
        if ("layout/layout_mlc_product_list_view_0".equals(tag)) {
          return new LiveProductPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_list_view is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 101–150. Returning null instead of throwing leaves an
    // unknown id for the caller to deal with. The tag is never examined on this path, so even a
    // null or malformed tag yields null here rather than an exception.
    return null;
  }

}
