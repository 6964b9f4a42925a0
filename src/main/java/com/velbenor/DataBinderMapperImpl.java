package com.velbenor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProductItemBinding;
import app.databinding.TimelineModuleLayerBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.PlayerPurpleDotBinding;
import app.databinding.ProductItemBinding4;
import app.databinding.RankingAllBinding2;
import app.databinding.ProductInfoBinding2;
import app.databinding.RankingEventAllBinding2;
import app.databinding.ProductItemInfoBinding;
import app.databinding.RankingBrandBindingImpl;
import app.databinding.PopupAdToolTipBinding;
import app.databinding.SettingActivityBinding2;
import app.databinding.MediaPagerBinding;
import app.databinding.ShakeLandingBinding;
import app.databinding.ConsonantCategoryRankBinding;
import app.databinding.EventShakeBinding;
import app.databinding.DebugModeDialogBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.DialogDebugModeBindingImpl;
import app.databinding.TvVideoFullScreenBinding;
import app.databinding.DebugModeDialogBinding3;
import app.databinding.VideoDetailFullBinding;
import app.databinding.ExpectedSavingBinding;
import app.databinding.FullScreenVideoBinding;
import app.databinding.AlarmCancelBinding;
import app.databinding.VodDetailBinding2;
import app.databinding.VrGuideBinding;
import app.databinding.AffiliateWebViewBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.FeedSwipeDialogBinding;
import app.databinding.PageProgressBinding;
import app.databinding.HamburgerMenuBindingImpl;
import app.databinding.PromotionItemBinding;
import app.databinding.HotSearchesListBinding;
import app.databinding.DownloadSplashBinding;
import app.databinding.IconContentBinding;
import app.databinding.IconContentBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.OutletProductBinding;
import app.databinding.ActivityMbnr05cBinding;
import app.databinding.ProductItemBinding16;
import app.databinding.CalendarTabBinding;
import app.databinding.ProductItemBinding17;
import app.databinding.VodDetailBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.MlcVideoBindingImpl;
import app.databinding.ProductItemInfoBinding2;
import app.databinding.GnbListBinding;
import app.databinding.ProductItemBinding20;
import app.databinding.TabsBinding;

/*
 * Layout-binding factory for the app's screens: maps each layout id to its
 * binding and checks the layout tag before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps int keys to int values without boxing. The initial capacity of 845 lets the table fill
   * without regrowing; it still grows if more entries are put in. Filled once by
   * populateLayoutIds() in the static initializer below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(845);

  /**
   * Layout ids run densely from 1 to 50, one per case in createBinding. Each value must be unique,
   * because Java rejects duplicate case labels. None is 0, the value SparseIntArray.get(key)
   * returns for an absent key, so a 0 result can't be mistaken for a real layout.
   */
  private static final int LAYOUT_ACTIVITYAFFILIATEWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYFEED = 2;

  private static final int LAYOUT_ACTIVITYHAMBURGERMENUBUTTON = 3;

  private static final int LAYOUT_ACTIVITYHOTSEARCHES = 4;

  private static final int LAYOUT_ACTIVITYINIT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMBNR05CALL = 7;

  private static final int LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR = 8;

  private static final int LAYOUT_ACTIVITYMLCDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMLCVIEWER = 10;

  private static final int LAYOUT_ACTIVITYMRNK02ALL = 11;

  private static final int LAYOUT_ACTIVITYMYPUSHLIST = 12;

  private static final int LAYOUT_ACTIVITYOLIVEMARKETLAYER = 13;

  private static final int LAYOUT_ACTIVITYPURPLEDOTTVPLAYER = 14;

  private static final int LAYOUT_ACTIVITYRANKINGALL = 15;

  private static final int LAYOUT_ACTIVITYRANKINGALLEVENT = 16;

  private static final int LAYOUT_ACTIVITYRANKINGBRAND = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSHAKELANDINGDEFAULT = 19;

  private static final int LAYOUT_ACTIVITYSHAKELANDINGEVENT = 20;

  private static final int LAYOUT_ACTIVITYSTACKHOMETAB = 21;

  private static final int LAYOUT_ACTIVITYTVVIDEOFULLSCREEN = 22;

  private static final int LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN = 23;

  private static final int LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN = 24;

  private static final int LAYOUT_ACTIVITYVODDETAIL = 25;

  private static final int LAYOUT_ACTIVITYVR = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_BARPAGINATION = 28;

  private static final int LAYOUT_BUTTONPPDPROMOTIONLANDING = 29;

  private static final int LAYOUT_BUTTONPURPLEDOTBOOKMARK = 30;

  private static final int LAYOUT_BUTTONPURPLEDOTFOLLOW = 31;

  private static final int LAYOUT_COMMONITEMIMAGE2COLUMN = 32;

  private static final int LAYOUT_COMMONITEMINFO2COLUMN = 33;

  private static final int LAYOUT_COMMONITEMINFOH1 = 34;

  private static final int LAYOUT_COMMONITEMINFOHORIZONTAL = 35;

  private static final int LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM = 36;

  private static final int LAYOUT_COMMONITEMINFOSWIPECOLUMN = 37;

  private static final int LAYOUT_COMMONPRODUCTINFO2COLUMN = 38;

  private static final int LAYOUT_COMMONPRODUCTINFOH1 = 39;

  private static final int LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN = 40;

  private static final int LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL = 41;

  private static final int LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM = 42;

  private static final int LAYOUT_DIALOGAPPEXITVIEW = 43;

  private static final int LAYOUT_DIALOGBOTTOMPOPUP = 44;

  private static final int LAYOUT_DIALOGBRANDLISTOPTIONVIEW = 45;

  private static final int LAYOUT_DIALOGCUSTOMALERTDIALOG = 46;

  private static final int LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG = 47;

  private static final int LAYOUT_DIALOGDEBUGMODE = 48;

  private static final int LAYOUT_DIALOGEXPECTEDSAVINGINFO = 49;

  /**
   * Highest id in use. A new layout needs the next free value and its own case in createBinding,
   * or createBinding returns null for it.
   */
  private static final int LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP = 50;

  static {
    // Static initialization runs once when the class loads, under the JVM's class-init lock,
    // before any instance method can run. The layout table is therefore built before createBinding
    // can be reached.
    populateLayoutIds();
    populateBrIds();
  }

  /**
   * Builds the binding for one inflated root view. layoutId picks the case, and tag must then
   * equal that case's "layout/<name>_0" string. The component is passed unchanged to the binding
   * constructor. Results: a new binding on a match, IllegalArgumentException on a wrong tag, null
   * on an unknown id.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so none needs a break and none falls through into the
    // next.
    switch(layoutId) {
      // Each case ties together one layout constant, one tag string and one binding class.
      // Changing any of the three alone breaks the pairing: a renamed tag throws, and a reassigned
      // constant builds the wrong binding.
      case  LAYOUT_ACTIVITYAFFILIATEWEBVIEW: {
        // equals is called on the literal, not on tag. A null tag gives false and leads to the
        // throw below instead of a NullPointerException. A tag that is not a String never matches.
        if ("layout/activity_affiliate_webview_0".equals(tag)) {
          return new AffiliateWebViewBindingImpl(component, view);
        }
        // The message includes the received tag, which may be "null". That shows whether the view
        // had no tag at all or had a tag for another layout.
        throw new IllegalArgumentException("The tag for activity_affiliate_webview is invalid. Received: " + tag);
      }
      // The tag check happens before construction, so a view inflated from a different layout
      // never reaches this binding's constructor.
      case  LAYOUT_ACTIVITYFEED: {
        if ("layout/activity_feed_0".equals(tag)) {
          return new FeedSwipeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAMBURGERMENUBUTTON: {
        if ("layout/activity_hamburger_menu_button_0".equals(tag)) {
          return new HamburgerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hamburger_menu_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSEARCHES: {
        if ("layout/activity_hot_searches_0".equals(tag)) {
          return new HotSearchesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINIT: {
        if ("layout/activity_init_0".equals(tag)) {
          return new DownloadSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init is invalid. Received: " + tag);
      }
      // Same pattern as above. Only the exact tag "layout/activity_main_0" creates
      // MainActivityBinding; a tag with a different suffix is rejected.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBNR05CALL: {
        if ("layout/activity_mbnr05c_all_0".equals(tag)) {
          return new ActivityMbnr05cBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbnr05c_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR: {
        if ("layout/activity_mbrd07a_live_show_calendar_0".equals(tag)) {
          return new CalendarTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbrd07a_live_show_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMLCDETAIL: {
        if ("layout/activity_mlc_detail_0".equals(tag)) {
          return new VodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMLCVIEWER: {
        if ("layout/activity_mlc_viewer_0".equals(tag)) {
          return new MlcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlc_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMRNK02ALL: {
        if ("layout/activity_mrnk02_all_0".equals(tag)) {
          return new GnbListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mrnk02_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPUSHLIST: {
        if ("layout/activity_my_push_list_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLIVEMARKETLAYER: {
        if ("layout/activity_olivemarket_layer_0".equals(tag)) {
          return new TimelineModuleLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_olivemarket_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURPLEDOTTVPLAYER: {
        if ("layout/activity_purple_dot_tv_player_0".equals(tag)) {
          return new PlayerPurpleDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purple_dot_tv_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGALL: {
        if ("layout/activity_ranking_all_0".equals(tag)) {
          return new RankingAllBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGALLEVENT: {
        if ("layout/activity_ranking_all_event_0".equals(tag)) {
          return new RankingEventAllBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_all_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGBRAND: {
        if ("layout/activity_ranking_brand_0".equals(tag)) {
          return new RankingBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAKELANDINGDEFAULT: {
        if ("layout/activity_shake_landing_default_0".equals(tag)) {
          return new ShakeLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake_landing_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAKELANDINGEVENT: {
        if ("layout/activity_shake_landing_event_0".equals(tag)) {
          return new EventShakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake_landing_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTACKHOMETAB: {
        if ("layout/activity_stack_hometab_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stack_hometab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTVVIDEOFULLSCREEN: {
        if ("layout/activity_tv_video_full_screen_0".equals(tag)) {
          return new TvVideoFullScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_video_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN: {
        if ("layout/activity_video_detail_fullscreen_0".equals(tag)) {
          return new VideoDetailFullBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN: {
        if ("layout/activity_video_module_fullscreen_0".equals(tag)) {
          return new FullScreenVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_module_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVODDETAIL: {
        if ("layout/activity_vod_detail_0".equals(tag)) {
          return new VodDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vod_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVR: {
        if ("layout/activity_vr_0".equals(tag)) {
          return new VrGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Ids from here on cover reusable bars, buttons and list items rather than whole screens.
      // They follow the same tag rule.
      case  LAYOUT_BARPAGINATION: {
        if ("layout/bar_pagination_0".equals(tag)) {
          return new PageProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONPPDPROMOTIONLANDING: {
        if ("layout/button_ppd_promotion_landing_0".equals(tag)) {
          return new PromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_ppd_promotion_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONPURPLEDOTBOOKMARK: {
        if ("layout/button_purple_dot_bookmark_0".equals(tag)) {
          return new IconContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_purple_dot_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONPURPLEDOTFOLLOW: {
        if ("layout/button_purple_dot_follow_0".equals(tag)) {
          return new IconContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for button_purple_dot_follow is invalid. Received: " + tag);
      }
      // The six common_item_* layouts and the five common_product_info_* layouts each have their
      // own constant and tag. A view built from one of them is rejected by every other case.
      case  LAYOUT_COMMONITEMIMAGE2COLUMN: {
        if ("layout/common_item_image_2column_0".equals(tag)) {
          return new OutletProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_image_2column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFO2COLUMN: {
        if ("layout/common_item_info_2column_0".equals(tag)) {
          return new ProductItemBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_2column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOH1: {
        if ("layout/common_item_info_h1_0".equals(tag)) {
          return new ProductItemBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOHORIZONTAL: {
        if ("layout/common_item_info_horizontal_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM: {
        if ("layout/common_item_info_horizontal_custom_0".equals(tag)) {
          return new ProductItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_horizontal_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOSWIPECOLUMN: {
        if ("layout/common_item_info_swipe_column_0".equals(tag)) {
          return new ProductItemBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_swipe_column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFO2COLUMN: {
        if ("layout/common_product_info_2column_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_2column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOH1: {
        if ("layout/common_product_info_h1_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN: {
        if ("layout/common_product_info_swipe_column_0".equals(tag)) {
          return new ProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_swipe_column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL: {
        if ("layout/common_product_info_swipe_horizontal_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_swipe_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM: {
        if ("layout/common_product_info_swipe_horizontal_custom_0".equals(tag)) {
          return new ProductItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_swipe_horizontal_custom is invalid. Received: " + tag);
      }
      // Ids from here on cover dialog layouts. They follow the same tag rule.
      case  LAYOUT_DIALOGAPPEXITVIEW: {
        if ("layout/dialog_app_exit_view_0".equals(tag)) {
          return new PopupAdToolTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_exit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPOPUP: {
        if ("layout/dialog_bottom_popup_0".equals(tag)) {
          return new MediaPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBRANDLISTOPTIONVIEW: {
        if ("layout/dialog_brand_list_option_view_0".equals(tag)) {
          return new ConsonantCategoryRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brand_list_option_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMALERTDIALOG: {
        if ("layout/dialog_custom_alert_dialog_0".equals(tag)) {
          return new DebugModeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG: {
        if ("layout/dialog_custom_multi_alert_dialog_0".equals(tag)) {
          return new DialogDebugModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_multi_alert_dialog is invalid. Received: " + tag);
      }
      // dialog_debug_mode has its own id and tag, separate from the two custom alert dialogs
      // above. Each of the three builds a different binding class.
      case  LAYOUT_DIALOGDEBUGMODE: {
        if ("layout/dialog_debug_mode_0".equals(tag)) {
          return new DebugModeDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPECTEDSAVINGINFO: {
        if ("layout/dialog_expected_saving_info_0".equals(tag)) {
          return new ExpectedSavingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expected_saving_info is invalid. Received: " + tag);
      }
      // Last case, matching the highest id (50).
      case  LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP: {
        if ("layout/dialog_fragment_alarm_cancel_popup_0".equals(tag)) {
          return new AlarmCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_alarm_cancel_popup is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, for example 0 or any value above 50. The caller
    // gets null, not an exception.
    return null;
  }

}
