package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AlarmDialogBinding;
import app.databinding.PririraPolicyDialogBindingImpl;
import app.databinding.CardViewBinding;
import app.databinding.DatePickerPopupBinding;
import app.databinding.DialogMlcBroadcastListBinding;
import app.databinding.FilterNameBinding;
import app.databinding.GnbBinding2;
import app.databinding.SolsaDexBinding;
import app.databinding.ImageFixCropBinding;
import app.databinding.LayerOrderWebViewBinding;
import app.databinding.LayerTabBinding;
import app.databinding.ListContainerBinding;
import app.databinding.ListViewBinding;
import app.databinding.LiveShowPipPlayerBinding;
import app.databinding.LiveShowPlayerBinding;
import app.databinding.LoginCheckDialogBinding;
import app.databinding.MlcPageBinding;
import app.databinding.NightPushAgreementDialogBinding2;
import app.databinding.OptionDialogBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.PermissionPolicyDialogBinding2;
import app.databinding.PopupDialogBinding;
import app.databinding.PopupMessageBinding;
import app.databinding.PopupWebLayerBinding;
import app.databinding.ProductImageBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.PushAgreeNightDialogBinding;
import app.databinding.PushConfirmCancelButtonDialogBinding2;
import app.databinding.PushConfirmDialogBinding;
import app.databinding.PushDialogBinding;
import app.databinding.PushDisagreeNightBinding;
import app.databinding.PushDisagreeSelectDayBinding;
import app.databinding.PushListBinding;
import app.databinding.PushNightPromotionBinding;
import app.databinding.PushNotiBinding;
import app.databinding.PushNotiDialogBinding;
import app.databinding.PushUpdateAlarmBindingImpl;
import app.databinding.SaveGoalPopupBinding;
import app.databinding.SearchLayoutBinding;
import app.databinding.ShareDialogBinding2;
import app.databinding.SortingTabDialogBinding;
import app.databinding.SpreadSwipeImageDialogBinding2;
import app.databinding.SystemNoticeDialogBindingImpl;
import app.databinding.TypeBAlarmBinding;
import app.databinding.TypeCAlarmBinding;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.UpdateDialogBindingImpl2;
import app.databinding.VideoBannerBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;

/**
 * Each layout id paired with the tag on that layout's root view selects exactly one binding class.
 * In this method every handled id accepts one tag string and yields one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the local layout ids 51 to 100; other ids give null.
  private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The ids run in the alphabetical order of the layout names, from
    // dialog_fragment_brand_alarm_popup at 51 to fragment_my_regist_push_list at 100. A case id,
    // its tag string and its binding class must change together. If one moves without the others,
    // a view is either rejected by the tag check or handed to the binding class of a different
    // layout.
    switch(localizedLayoutId) {
      // Every case has the same shape: match the tag, then build the binding from the given
      // component and view, or throw. None falls through to the next case, so cases can be
      // reordered or removed one at a time without touching their neighbours.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and goes on to the throw below. The accepted tag is "layout/" plus
        // the layout name plus "_0", and only that exact string passes. A root view tagged with
        // another suffix or another layout's name fails here.
        if ("layout/dialog_fragment_brand_alarm_popup_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached here. Two calls for
          // the same view give two separate bindings, each built from the component and view
          // passed in.
          return new PushUpdateAlarmBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag counts as a caller error and throws rather than returning
        // null, so a view inflated from the wrong layout fails at once. The message names the
        // expected layout and the tag that arrived, and string concatenation prints a null tag as
        // "null".
        throw new IllegalArgumentException("The tag for dialog_fragment_brand_alarm_popup is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_fragment_pririra_policy_0".equals(tag)) {
          return new PririraPolicyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pririra_policy is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_fragment_debug_url_list_0".equals(tag)) {
          return new ListViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_debug_url_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_fragment_future_date_time_0".equals(tag)) {
          return new DatePickerPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_future_date_time is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_fragment_inappevent_0".equals(tag)) {
          return new PopupDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_inappevent is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_fragment_individual_information_use_agree_0".equals(tag)) {
          return new SaveGoalPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_individual_information_use_agree is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_fragment_login_check_0".equals(tag)) {
          return new LoginCheckDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_login_check is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_fragment_mlc_alarm_0".equals(tag)) {
          return new PopupMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mlc_alarm is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_fragment_mlc_broadcast_list_0".equals(tag)) {
          return new DialogMlcBroadcastListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mlc_broadcast_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_fragment_mlc_effect_0".equals(tag)) {
          return new UpdateDialogBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mlc_effect is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_fragment_msrt05a_view_all_0".equals(tag)) {
          return new SortingTabDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_msrt05a_view_all is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_fragment_night_push_agreement_0".equals(tag)) {
          return new NightPushAgreementDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_night_push_agreement is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_fragment_night_push_promotion_0".equals(tag)) {
          return new PushNightPromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_night_push_promotion is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_fragment_order_web_view_0".equals(tag)) {
          return new LayerOrderWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_web_view is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_fragment_permission_policy_0".equals(tag)) {
          return new PermissionPolicyDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_permission_policy is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_fragment_personal_service_agreement_0".equals(tag)) {
          return new PushDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_personal_service_agreement is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_fragment_pgm_push_agree_select_night_0".equals(tag)) {
          return new PushAgreeNightDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pgm_push_agree_select_night is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_fragment_pgm_push_disagree_select_day_0".equals(tag)) {
          return new PushDisagreeSelectDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pgm_push_disagree_select_day is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_fragment_pgm_push_disagree_select_night_0".equals(tag)) {
          return new PushDisagreeNightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pgm_push_disagree_select_night is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_fragment_push_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_fragment_push_agreement_0".equals(tag)) {
          return new PushNotiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_agreement is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_fragment_push_confirm_button_0".equals(tag)) {
          return new PushConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_confirm_button is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_fragment_push_confirm_cancel_button_0".equals(tag)) {
          return new PushConfirmCancelButtonDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_confirm_cancel_button is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_fragment_push_personal_service_agreement_0".equals(tag)) {
          return new PushNotiDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_personal_service_agreement is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_fragment_share_popup_0".equals(tag)) {
          return new ShareDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_popup is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_fragment_spread_swipe_image_d_0".equals(tag)) {
          return new SpreadSwipeImageDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_spread_swipe_image_d is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_fragment_system_notice_0".equals(tag)) {
          return new SystemNoticeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_system_notice is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_fragment_type_a_alarm_popup_0".equals(tag)) {
          return new AlarmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_type_a_alarm_popup is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_fragment_type_b_alarm_popup_0".equals(tag)) {
          return new TypeBAlarmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_type_b_alarm_popup is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_fragment_type_c_alarm_popup_0".equals(tag)) {
          return new TypeCAlarmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_type_c_alarm_popup is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_fragment_update_0".equals(tag)) {
          return new UpdateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_update is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_image_editor_0".equals(tag)) {
          return new ImageFixCropBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_editor is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_live_show_front_pip_0".equals(tag)) {
          return new LiveShowPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_show_front_pip is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_live_show_mini_pip_0".equals(tag)) {
          return new LiveShowPipPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_show_mini_pip is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_mbnr01a_overview_0".equals(tag)) {
          return new GnbBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mbnr01a_overview is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_mrnk03a_option_view_0".equals(tag)) {
          return new OptionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mrnk03a_option_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_mrnk10c_all_layer_0".equals(tag)) {
          return new LayerTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mrnk10c_all_layer is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_popup_webview_0".equals(tag)) {
          return new PopupWebLayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_webview is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_purchase_info_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_info is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dmdl04_image_rowview_0".equals(tag)) {
          return new ProductImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dmdl04_image_rowview is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dmdl05_bar_indicator_0".equals(tag)) {
          return new ProgressBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dmdl05_bar_indicator is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/filter_dropdown_item_0".equals(tag)) {
          return new FilterNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_dropdown_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_feed_base_0".equals(tag)) {
          return new VideoBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_base is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_hmb_brand_0".equals(tag)) {
          return new ListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hmb_brand is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_hmb_category_0".equals(tag)) {
          return new SolsaDexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hmb_category is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_hmb_search_0".equals(tag)) {
          return new SearchLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hmb_search is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_leftmenu_webview_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leftmenu_webview is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_mlc_page_0".equals(tag)) {
          return new MlcPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mlc_page is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_my_push_list_0".equals(tag)) {
          return new PushListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_push_list is invalid. Received: " + tag);
      }
      // 100 is the top of this method's range. An id of 101 or more matches no case here and gets
      // null.
      case 100: {
        if ("layout/fragment_my_regist_push_list_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_regist_push_list is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is not handled by this method. A handled id with a bad tag
    // never reaches this line, because every case ends in a return or a throw.
    return null;
  }
}
