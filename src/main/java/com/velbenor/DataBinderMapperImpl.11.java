package com.velbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TopNotifySnackBarBinding;
import app.databinding.ButtonImageTextBannerBinding;
import app.databinding.ChatItemBinding;
import app.databinding.LiveEasterEggBinding;
import app.databinding.LiveEasterEggBinding2;
import app.databinding.ThumbnailBinding;
import app.databinding.LiveEasterEggBinding3;
import app.databinding.VodDetailInfoBinding2;
import app.databinding.ErrorLoadingBindingImpl;
import app.databinding.ListLoadingErrorBinding;
import app.databinding.ImageTextBinding;
import app.databinding.TabRowBinding;
import app.databinding.BannerProductBinding;
import app.databinding.ModuleContainerBinding;
import app.databinding.CategoryListBinding;
import app.databinding.SingleLinearLayoutBinding2;
import app.databinding.ProductPagerBinding;
import app.databinding.MediaEasterEggModuleBinding;
import app.databinding.PgmImageButtonBindingImpl;
import app.databinding.LandingButtonBinding2;
import app.databinding.BannerPagerBinding4;
import app.databinding.LiveShowBinding4;
import app.databinding.MLCRightViewBinding;
import app.databinding.ContentsPaginationBinding;
import app.databinding.MediaRecyclerBindingImpl;
import app.databinding.ContentLayoutBindingImpl;
import app.databinding.MediaViewBinding2;
import app.databinding.MediaViewBinding3;
import app.databinding.ListContentBinding;
import app.databinding.SortingTabBinding11;
import app.databinding.AlarmButtonContentBinding;
import app.databinding.BottomBlankBinding2;
import app.databinding.LoadingEasterEggBinding;
import app.databinding.TitleModuleBinding3;
import app.databinding.LoadingViewBinding7;
import app.databinding.LiveEasterEggBinding5;
import app.databinding.LiveEasterEggBinding6;
import app.databinding.NestedScrollRecyclerBinding;
import app.databinding.ScheduleFilterBinding2;
import app.databinding.ScheduleContentBinding;
import app.databinding.DropProductBinding;
import app.databinding.DealPushBinding;
import app.databinding.ToastLayerBinding;
import app.databinding.ProductSwitcherBinding;
import app.databinding.ViewPagerTabBinding2;
import app.databinding.EventNoticeBindingImpl;
import app.databinding.ProductPriceBinding2;
import app.databinding.MlcTopViewBinding2;
import app.databinding.UserActivityBinding;
import app.databinding.ItemListBinding2;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Each
 * id is tied to exactly one expected tag string and one binding type. A tag that does not match is
 * treated as an error, never as a fallback to another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run as consecutive integers, 151 through 200, one per layout, in alphabetical
   * order of the layout name. They are private keys for the switch in createBinding4, not Android
   * resource ids. Each value must stay unique within this class, because two constants with the
   * same value would give the switch a duplicate case label and fail to compile.
   */
  private static final int LAYOUT_LAYOUTMLCPRODUCTVIEW = 151;

  private static final int LAYOUT_LAYOUTMLCRIGHTVIEW = 152;

  private static final int LAYOUT_LAYOUTMLCTALKEVENTVIEWROW = 153;

  private static final int LAYOUT_LAYOUTMLCTOPVIEW = 154;

  private static final int LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW = 155;

  private static final int LAYOUT_LAYOUTMLCVIEWALLFAQ = 156;

  private static final int LAYOUT_LAYOUTMLCVIEWEVENT = 157;

  private static final int LAYOUT_LAYOUTPRICEINFO = 158;

  private static final int LAYOUT_LAYOUTSCHEDULEDATE = 159;

  private static final int LAYOUT_LAYOUTSCHEDULEFILTER = 160;

  private static final int LAYOUT_LAYOUTSCHEDULEMAIN = 161;

  private static final int LAYOUT_LAYOUTSUBDROPMODULE = 162;

  private static final int LAYOUT_LAYOUTTIMEDEALPUSH = 163;

  private static final int LAYOUT_LAYOUTTOASTLAYERWEBVIEW = 164;

  private static final int LAYOUT_LAYOUTTOPNOTIFYSNACKBAR = 165;

  private static final int LAYOUT_LAYOUTTVREPLIVETALKCHAT = 166;

  private static final int LAYOUT_LAYOUTVIDEOTHUMBNAIL = 167;

  private static final int LAYOUT_LAYOUTVODDETAILINFO = 168;

  /**
   * The module_ ids continue from 168 with no gap, so the layout_ and module_ groups form one
   * unbroken range.
   */
  private static final int LAYOUT_MODULEASYNC = 169;

  private static final int LAYOUT_MODULEASYNCITEMLIST = 170;

  private static final int LAYOUT_MODULEBANNERPRODUCT = 171;

  private static final int LAYOUT_MODULEBASE = 172;

  private static final int LAYOUT_MODULEBNR01VIEW = 173;

  private static final int LAYOUT_MODULEBNR05A = 174;

  private static final int LAYOUT_MODULEBNR05B = 175;

  private static final int LAYOUT_MODULEBNR05D = 176;

  private static final int LAYOUT_MODULEBNR05E = 177;

  private static final int LAYOUT_MODULEBNR05FFIT = 178;

  private static final int LAYOUT_MODULEBNR05FFIXROW = 179;

  private static final int LAYOUT_MODULEBNR05FHORIZONTALROW = 180;

  private static final int LAYOUT_MODULEBNR05FHORZIONTALSCROLLL = 181;

  private static final int LAYOUT_MODULEBNR07A = 182;

  private static final int LAYOUT_MODULEBNR07ACONTENTS = 183;

  private static final int LAYOUT_MODULEBOTTOMBLANK = 184;

  private static final int LAYOUT_MODULEBRD01LOADINGVIEW = 185;

  private static final int LAYOUT_MODULEBRD01VIEW = 186;

  private static final int LAYOUT_MODULEBRD10LOADINGVIEW = 187;

  private static final int LAYOUT_MODULEBUTTON = 188;

  private static final int LAYOUT_MODULEBUTTONIMAGEBANNERB = 189;

  private static final int LAYOUT_MODULEBUTTONIMAGEBANNERC = 190;

  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERC = 191;

  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERD = 192;

  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERE = 193;

  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERF = 194;

  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM = 195;

  private static final int LAYOUT_MODULECATEGORYTABROWVIEW = 196;

  private static final int LAYOUT_MODULECATEGORYTABVIEW = 197;

  private static final int LAYOUT_MODULECOMMONBOTTOMBLANK = 198;

  private static final int LAYOUT_MODULECOMMONBOTTOMBUTTON = 199;

  /**
   * 200 is the highest id in this range, so any id above it reaches no case below.
   */
  private static final int LAYOUT_MODULECOMMONLANDINGBUTTON = 200;

/**
 * Builds the binding for an id in 151..200, passing component and view straight to that binding's
 * constructor. If internalId matches no case here, the method returns null, so callers must read
 * null as "not handled here" rather than as a failed binding. If the id matches but the tag does
 * not, it throws IllegalArgumentException. Example: internalId 171 with tag
 * "layout/module_banner_product_0" returns a BannerProductBinding. The same 171 with tag
 * "layout/module_base_0" throws, even though that tag is the accepted one for 172.
 */
private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case label must be one of the compile-time constants above. The id alone never decides
    // the result, because each case still checks the tag.
    switch (internalId) {
      case  LAYOUT_LAYOUTMLCPRODUCTVIEW: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of causing a NullPointerException. The match is exact and case-sensitive:
        // the tag is the layout name with "layout/" in front and "_0" after it. Renaming a layout
        // therefore means changing this literal and the name in the message below together.
        if ("layout/layout_mlc_product_view_0".equals(tag)) {
          return new ProductSwitcherBinding(component, view);
        }
        // String concatenation prints a null tag as "null", so the message also covers a root view
        // that carries no tag at all.
        throw new IllegalArgumentException("The tag for layout_mlc_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCRIGHTVIEW: {
        if ("layout/layout_mlc_right_view_0".equals(tag)) {
          return new MLCRightViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCTALKEVENTVIEWROW: {
        if ("layout/layout_mlc_talk_event_view_row_0".equals(tag)) {
          // Binding class names do not follow the layout names; only this switch pairs them.
          // Swapping two constructors between cases still compiles as long as both classes extend
          // ViewDataBinding. After such a swap, the affected layouts silently get the wrong
          // binding type.
          return new ContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_talk_event_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCTOPVIEW: {
        if ("layout/layout_mlc_top_view_0".equals(tag)) {
          return new MlcTopViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW: {
        if ("layout/layout_mlc_user_activity_feed_view_0".equals(tag)) {
          return new UserActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_user_activity_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCVIEWALLFAQ: {
        if ("layout/layout_mlc_view_all_faq_0".equals(tag)) {
          return new ViewPagerTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_view_all_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCVIEWEVENT: {
        if ("layout/layout_mlc_view_event_0".equals(tag)) {
          return new EventNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_view_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICEINFO: {
        if ("layout/layout_price_info_0".equals(tag)) {
          return new ProductPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEDATE: {
        if ("layout/layout_schedule_date_0".equals(tag)) {
          return new NestedScrollRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEFILTER: {
        if ("layout/layout_schedule_filter_0".equals(tag)) {
          return new ScheduleFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEMAIN: {
        if ("layout/layout_schedule_main_0".equals(tag)) {
          return new ScheduleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBDROPMODULE: {
        if ("layout/layout_sub_drop_module_0".equals(tag)) {
          return new DropProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_drop_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEDEALPUSH: {
        if ("layout/layout_time_deal_push_0".equals(tag)) {
          return new DealPushBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_deal_push is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTLAYERWEBVIEW: {
        if ("layout/layout_toast_layer_webview_0".equals(tag)) {
          return new ToastLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_layer_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPNOTIFYSNACKBAR: {
        if ("layout/layout_top_notify_snackbar_0".equals(tag)) {
          return new TopNotifySnackBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_notify_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTVREPLIVETALKCHAT: {
        if ("layout/layout_tv_rep_live_talk_chat_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tv_rep_live_talk_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOTHUMBNAIL: {
        if ("layout/layout_video_thumbnail_0".equals(tag)) {
          return new ThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVODDETAILINFO: {
        if ("layout/layout_vod_detail_info_0".equals(tag)) {
          return new VodDetailInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vod_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEASYNC: {
        if ("layout/module_async_0".equals(tag)) {
          return new ErrorLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_async is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEASYNCITEMLIST: {
        if ("layout/module_async_item_list_0".equals(tag)) {
          return new ListLoadingErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_async_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBANNERPRODUCT: {
        if ("layout/module_banner_product_0".equals(tag)) {
          return new BannerProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_banner_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBASE: {
        if ("layout/module_base_0".equals(tag)) {
          return new ModuleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_base is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR01VIEW: {
        if ("layout/module_bnr01_view_0".equals(tag)) {
          return new ProductPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr01_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05A: {
        if ("layout/module_bnr05a_0".equals(tag)) {
          return new MediaEasterEggModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05a is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05B: {
        if ("layout/module_bnr05b_0".equals(tag)) {
          return new BannerPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05b is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05D: {
        if ("layout/module_bnr05d_0".equals(tag)) {
          return new LiveShowBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05d is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05E: {
        if ("layout/module_bnr05e_0".equals(tag)) {
          return new ContentsPaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05e is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05FFIT: {
        if ("layout/module_bnr05f_fit_0".equals(tag)) {
          return new MediaRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_fit is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05FFIXROW: {
        if ("layout/module_bnr05f_fix_row_0".equals(tag)) {
          return new MediaViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_fix_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05FHORIZONTALROW: {
        if ("layout/module_bnr05f_horizontal_row_0".equals(tag)) {
          return new MediaViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_horizontal_row is invalid. Received: " + tag);
      }
      // The spelling in this constant, the tag literal and the message must match the layout name
      // exactly as it stands. Changing the spelling on only one side makes every tag check for
      // this case throw.
      case  LAYOUT_MODULEBNR05FHORZIONTALSCROLLL: {
        if ("layout/module_bnr05f_horziontal_scrolll_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_horziontal_scrolll is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR07A: {
        if ("layout/module_bnr07a_0".equals(tag)) {
          return new SortingTabBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr07a is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR07ACONTENTS: {
        if ("layout/module_bnr07a_contents_0".equals(tag)) {
          return new AlarmButtonContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr07a_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBOTTOMBLANK: {
        if ("layout/module_bottom_blank_0".equals(tag)) {
          return new BottomBlankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bottom_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBRD01LOADINGVIEW: {
        if ("layout/module_brd01_loading_view_0".equals(tag)) {
          return new LoadingEasterEggBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_brd01_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBRD01VIEW: {
        if ("layout/module_brd01_view_0".equals(tag)) {
          return new TitleModuleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_brd01_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBRD10LOADINGVIEW: {
        if ("layout/module_brd10_loading_view_0".equals(tag)) {
          return new LoadingViewBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for module_brd10_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTON: {
        if ("layout/module_button_0".equals(tag)) {
          return new LiveEasterEggBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGEBANNERB: {
        if ("layout/module_button_image_banner_b_0".equals(tag)) {
          return new LiveEasterEggBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_banner_b is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGEBANNERC: {
        if ("layout/module_button_image_banner_c_0".equals(tag)) {
          return new LiveEasterEggBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_banner_c is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERC: {
        if ("layout/module_button_image_text_banner_c_0".equals(tag)) {
          return new LiveEasterEggBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_c is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERD: {
        if ("layout/module_button_image_text_banner_d_0".equals(tag)) {
          return new LiveEasterEggBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_d is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERE: {
        if ("layout/module_button_image_text_banner_e_0".equals(tag)) {
          return new ItemListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_e is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERF: {
        if ("layout/module_button_image_text_banner_f_0".equals(tag)) {
          return new ButtonImageTextBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_f is invalid. Received: " + tag);
      }
      // The tags for module_button_image_text_banner_f and module_button_image_text_banner_f_item
      // differ only by the "_item" suffix. Because equals is exact, neither tag is ever accepted
      // in place of the other, and each id keeps its own binding type.
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM: {
        if ("layout/module_button_image_text_banner_f_item_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_f_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECATEGORYTABROWVIEW: {
        if ("layout/module_category_tab_row_view_0".equals(tag)) {
          return new TabRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_category_tab_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECATEGORYTABVIEW: {
        if ("layout/module_category_tab_view_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_category_tab_view is invalid. Received: " + tag);
      }
      // module_common_bottom_blank and module_bottom_blank (184) are separate layouts with
      // separate ids, tags and binding classes. A view inflated from one always fails the tag
      // check under the other's id.
      case  LAYOUT_MODULECOMMONBOTTOMBLANK: {
        if ("layout/module_common_bottom_blank_0".equals(tag)) {
          return new SingleLinearLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_bottom_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECOMMONBOTTOMBUTTON: {
        if ("layout/module_common_bottom_button_0".equals(tag)) {
          return new PgmImageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECOMMONLANDINGBUTTON: {
        if ("layout/module_common_landing_button_0".equals(tag)) {
          return new LandingButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_landing_button is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151..200. Every case inside that range either returns a binding
    // or throws, so no case falls through to here.
    return null;
  }

}
