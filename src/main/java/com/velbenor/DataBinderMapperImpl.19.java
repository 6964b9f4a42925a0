package com.velbenor;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Mapper that resolves layouts to their binding data through two static lookup tables. One is
 * keyed by int layout resource id, the other by "layout/<name>_0" tag string. Both tables are
 * static, so every instance of this class shares the same contents.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by int resource id. SparseIntArray keeps its keys sorted and looks them up by binary
   * search. get() on a missing key returns 0 unless a different default is passed. 845 is only the
   * initial size: adding more entries grows the backing arrays by copying, so it is not a limit.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(845);

  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  private abstract static class LayoutIdMap {
    /**
     * This map shadows the outer SparseIntArray of the same name. Inside LayoutIdMap, a bare
     * "layoutIds" always means this HashMap, and code in the outer class must write
     * LayoutIdMap.layoutIds to reach it. The map is raw, so get() returns Object and callers must
     * cast to Integer. A missing key gives null, and unboxing that null to int throws
     * NullPointerException. With the default 0.75 load factor, a capacity of 845 rounds up to 1024
     * buckets, which holds 768 entries before the first rehash.
     */
    static final HashMap layoutIds = new HashMap(845);

    /**
     * Fills the tag map with one entry per layout, mapping "layout/" + name + "_0" to
     * R.layout.<name>. Every put is unconditional, so calling this twice rewrites the same pairs
     * without adding entries. HashMap is not synchronized: the JVM's class-initialization lock
     * covers creating the map, not these puts. Any other thread reading the map must first see
     * this method finish through some happens-before edge.
     */
    private static void initLayoutPaths() {
      // Each key must match the tag string used for lookup exactly. Matching is case-sensitive,
      // and both the "layout/" prefix and the "_0" suffix are part of the key. If a layout file is
      // renamed, its key and its R.layout field must change together, or the lookup returns null.
      layoutIds.put("layout/activity_affiliate_webview_0", com.velbenor.R.layout.activity_affiliate_webview);
      // Entries are listed alphabetically only for reading. HashMap neither keeps nor depends on
      // insertion order, so reordering these lines changes nothing. Iterating the map will not
      // follow this order either.
      layoutIds.put("layout/activity_feed_0", com.velbenor.R.layout.activity_feed);
      // If the same key is put twice, the later value silently replaces the earlier one. A
      // copy-pasted line that keeps an old key but changes the id would overwrite an earlier entry
      // with no error.
      layoutIds.put("layout/activity_hamburger_menu_button_0", com.velbenor.R.layout.activity_hamburger_menu_button);
      layoutIds.put("layout/activity_hot_searches_0", com.velbenor.R.layout.activity_hot_searches);
      layoutIds.put("layout/activity_init_0", com.velbenor.R.layout.activity_init);
      layoutIds.put("layout/activity_main_0", com.velbenor.R.layout.activity_main);
      layoutIds.put("layout/activity_mbnr05c_all_0", com.velbenor.R.layout.activity_mbnr05c_all);
      layoutIds.put("layout/activity_mbrd07a_live_show_calendar_0", com.velbenor.R.layout.activity_mbrd07a_live_show_calendar);
      layoutIds.put("layout/activity_mlc_detail_0", com.velbenor.R.layout.activity_mlc_detail);
      layoutIds.put("layout/activity_mlc_viewer_0", com.velbenor.R.layout.activity_mlc_viewer);
      layoutIds.put("layout/activity_mrnk02_all_0", com.velbenor.R.layout.activity_mrnk02_all);
      layoutIds.put("layout/activity_my_push_list_0", com.velbenor.R.layout.activity_my_push_list);
      layoutIds.put("layout/activity_olivemarket_layer_0", com.velbenor.R.layout.activity_olivemarket_layer);
      layoutIds.put("layout/activity_purple_dot_tv_player_0", com.velbenor.R.layout.activity_purple_dot_tv_player);
      layoutIds.put("layout/activity_ranking_all_0", com.velbenor.R.layout.activity_ranking_all);
      layoutIds.put("layout/activity_ranking_all_event_0", com.velbenor.R.layout.activity_ranking_all_event);
      layoutIds.put("layout/activity_ranking_brand_0", com.velbenor.R.layout.activity_ranking_brand);
      layoutIds.put("layout/activity_setting_0", com.velbenor.R.layout.activity_setting);
      layoutIds.put("layout/activity_shake_landing_default_0", com.velbenor.R.layout.activity_shake_landing_default);
      layoutIds.put("layout/activity_shake_landing_event_0", com.velbenor.R.layout.activity_shake_landing_event);
      layoutIds.put("layout/activity_stack_hometab_0", com.velbenor.R.layout.activity_stack_hometab);
      layoutIds.put("layout/activity_tv_video_full_screen_0", com.velbenor.R.layout.activity_tv_video_full_screen);
      layoutIds.put("layout/activity_video_detail_fullscreen_0", com.velbenor.R.layout.activity_video_detail_fullscreen);
      layoutIds.put("layout/activity_video_module_fullscreen_0", com.velbenor.R.layout.activity_video_module_fullscreen);
      layoutIds.put("layout/activity_vod_detail_0", com.velbenor.R.layout.activity_vod_detail);
      layoutIds.put("layout/activity_vr_0", com.velbenor.R.layout.activity_vr);
      layoutIds.put("layout/activity_webview_0", com.velbenor.R.layout.activity_webview);
      // The values are R.layout constants, not literal ints, so the map follows whatever ids the
      // resource build assigns. Hard-coding numbers here would break as soon as the resource table
      // changes.
      layoutIds.put("layout/bar_pagination_0", com.velbenor.R.layout.bar_pagination);
      layoutIds.put("layout/button_ppd_promotion_landing_0", com.velbenor.R.layout.button_ppd_promotion_landing);
      layoutIds.put("layout/button_purple_dot_bookmark_0", com.velbenor.R.layout.button_purple_dot_bookmark);
      layoutIds.put("layout/button_purple_dot_follow_0", com.velbenor.R.layout.button_purple_dot_follow);
      layoutIds.put("layout/common_item_image_2column_0", com.velbenor.R.layout.common_item_image_2column);
      layoutIds.put("layout/common_item_info_2column_0", com.velbenor.R.layout.common_item_info_2column);
      layoutIds.put("layout/common_item_info_h1_0", com.velbenor.R.layout.common_item_info_h1);
      layoutIds.put("layout/common_item_info_horizontal_0", com.velbenor.R.layout.common_item_info_horizontal);
      layoutIds.put("layout/common_item_info_horizontal_custom_0", com.velbenor.R.layout.common_item_info_horizontal_custom);
      layoutIds.put("layout/common_item_info_swipe_column_0", com.velbenor.R.layout.common_item_info_swipe_column);
      layoutIds.put("layout/common_product_info_2column_0", com.velbenor.R.layout.common_product_info_2column);
      layoutIds.put("layout/common_product_info_h1_0", com.velbenor.R.layout.common_product_info_h1);
      layoutIds.put("layout/common_product_info_swipe_column_0", com.velbenor.R.layout.common_product_info_swipe_column);
      layoutIds.put("layout/common_product_info_swipe_horizontal_0", com.velbenor.R.layout.common_product_info_swipe_horizontal);
      layoutIds.put("layout/common_product_info_swipe_horizontal_custom_0", com.velbenor.R.layout.common_product_info_swipe_horizontal_custom);
      // Each dialog layout needs its own entry. A layout without a key here gets null from this
      // map, however similar its name is to a listed one.
      layoutIds.put("layout/dialog_app_exit_view_0", com.velbenor.R.layout.dialog_app_exit_view);
      layoutIds.put("layout/dialog_bottom_popup_0", com.velbenor.R.layout.dialog_bottom_popup);
      layoutIds.put("layout/dialog_brand_list_option_view_0", com.velbenor.R.layout.dialog_brand_list_option_view);
      layoutIds.put("layout/dialog_custom_alert_dialog_0", com.velbenor.R.layout.dialog_custom_alert_dialog);
      layoutIds.put("layout/dialog_custom_multi_alert_dialog_0", com.velbenor.R.layout.dialog_custom_multi_alert_dialog);
      layoutIds.put("layout/dialog_debug_mode_0", com.velbenor.R.layout.dialog_debug_mode);
      layoutIds.put("layout/dialog_expected_saving_info_0", com.velbenor.R.layout.dialog_expected_saving_info);
      layoutIds.put("layout/dialog_fragment_alarm_cancel_popup_0", com.velbenor.R.layout.dialog_fragment_alarm_cancel_popup);
      layoutIds.put("layout/dialog_fragment_brand_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_brand_alarm_popup);
      layoutIds.put("layout/dialog_fragment_pririra_policy_0", com.velbenor.R.layout.dialog_fragment_pririra_policy);
      layoutIds.put("layout/dialog_fragment_debug_url_list_0", com.velbenor.R.layout.dialog_fragment_debug_url_list);
      layoutIds.put("layout/dialog_fragment_future_date_time_0", com.velbenor.R.layout.dialog_fragment_future_date_time);
      layoutIds.put("layout/dialog_fragment_inappevent_0", com.velbenor.R.layout.dialog_fragment_inappevent);
      layoutIds.put("layout/dialog_fragment_individual_information_use_agree_0", com.velbenor.R.layout.dialog_fragment_individual_information_use_agree);
      layoutIds.put("layout/dialog_fragment_login_check_0", com.velbenor.R.layout.dialog_fragment_login_check);
      layoutIds.put("layout/dialog_fragment_mlc_alarm_0", com.velbenor.R.layout.dialog_fragment_mlc_alarm);
      layoutIds.put("layout/dialog_fragment_mlc_broadcast_list_0", com.velbenor.R.layout.dialog_fragment_mlc_broadcast_list);
      layoutIds.put("layout/dialog_fragment_mlc_effect_0", com.velbenor.R.layout.dialog_fragment_mlc_effect);
      layoutIds.put("layout/dialog_fragment_msrt05a_view_all_0", com.velbenor.R.layout.dialog_fragment_msrt05a_view_all);
      layoutIds.put("layout/dialog_fragment_night_push_agreement_0", com.velbenor.R.layout.dialog_fragment_night_push_agreement);
      layoutIds.put("layout/dialog_fragment_night_push_promotion_0", com.velbenor.R.layout.dialog_fragment_night_push_promotion);
      layoutIds.put("layout/dialog_fragment_order_web_view_0", com.velbenor.R.layout.dialog_fragment_order_web_view);
      layoutIds.put("layout/dialog_fragment_permission_policy_0", com.velbenor.R.layout.dialog_fragment_permission_policy);
      layoutIds.put("layout/dialog_fragment_personal_service_agreement_0", com.velbenor.R.layout.dialog_fragment_personal_service_agreement);
      layoutIds.put("layout/dialog_fragment_pgm_push_agree_select_night_0", com.velbenor.R.layout.dialog_fragment_pgm_push_agree_select_night);
      layoutIds.put("layout/dialog_fragment_pgm_push_disagree_select_day_0", com.velbenor.R.layout.dialog_fragment_pgm_push_disagree_select_day);
      layoutIds.put("layout/dialog_fragment_pgm_push_disagree_select_night_0", com.velbenor.R.layout.dialog_fragment_pgm_push_disagree_select_night);
      layoutIds.put("layout/dialog_fragment_push_0", com.velbenor.R.layout.dialog_fragment_push);
      layoutIds.put("layout/dialog_fragment_push_agreement_0", com.velbenor.R.layout.dialog_fragment_push_agreement);
      layoutIds.put("layout/dialog_fragment_push_confirm_button_0", com.velbenor.R.layout.dialog_fragment_push_confirm_button);
      layoutIds.put("layout/dialog_fragment_push_confirm_cancel_button_0", com.velbenor.R.layout.dialog_fragment_push_confirm_cancel_button);
      layoutIds.put("layout/dialog_fragment_push_personal_service_agreement_0", com.velbenor.R.layout.dialog_fragment_push_personal_service_agreement);
      layoutIds.put("layout/dialog_fragment_share_popup_0", com.velbenor.R.layout.dialog_fragment_share_popup);
      layoutIds.put("layout/dialog_fragment_spread_swipe_image_d_0", com.velbenor.R.layout.dialog_fragment_spread_swipe_image_d);
      layoutIds.put("layout/dialog_fragment_system_notice_0", com.velbenor.R.layout.dialog_fragment_system_notice);
      layoutIds.put("layout/dialog_fragment_type_a_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_type_a_alarm_popup);
      layoutIds.put("layout/dialog_fragment_type_b_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_type_b_alarm_popup);
      layoutIds.put("layout/dialog_fragment_type_c_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_type_c_alarm_popup);
      layoutIds.put("layout/dialog_fragment_update_0", com.velbenor.R.layout.dialog_fragment_update);
      layoutIds.put("layout/dialog_image_editor_0", com.velbenor.R.layout.dialog_image_editor);
      layoutIds.put("layout/dialog_live_show_front_pip_0", com.velbenor.R.layout.dialog_live_show_front_pip);
      layoutIds.put("layout/dialog_live_show_mini_pip_0", com.velbenor.R.layout.dialog_live_show_mini_pip);
      layoutIds.put("layout/dialog_mbnr01a_overview_0", com.velbenor.R.layout.dialog_mbnr01a_overview);
      layoutIds.put("layout/dialog_mrnk03a_option_view_0", com.velbenor.R.layout.dialog_mrnk03a_option_view);
      layoutIds.put("layout/dialog_mrnk10c_all_layer_0", com.velbenor.R.layout.dialog_mrnk10c_all_layer);
      layoutIds.put("layout/dialog_popup_webview_0", com.velbenor.R.layout.dialog_popup_webview);
      layoutIds.put("layout/dialog_purchase_info_0", com.velbenor.R.layout.dialog_purchase_info);
      layoutIds.put("layout/dmdl04_image_rowview_0", com.velbenor.R.layout.dmdl04_image_rowview);
      layoutIds.put("layout/dmdl05_bar_indicator_0", com.velbenor.R.layout.dmdl05_bar_indicator);
      layoutIds.put("layout/filter_dropdown_item_0", com.velbenor.R.layout.filter_dropdown_item);
      // The map holds only the key-to-id pairing. Whether a listed layout is used by a fragment,
      // an activity or a row view makes no difference to the lookup.
      layoutIds.put("layout/fragment_feed_base_0", com.velbenor.R.layout.fragment_feed_base);
      layoutIds.put("layout/fragment_hmb_brand_0", com.velbenor.R.layout.fragment_hmb_brand);
      layoutIds.put("layout/fragment_hmb_category_0", com.velbenor.R.layout.fragment_hmb_category);
      layoutIds.put("layout/fragment_hmb_search_0", com.velbenor.R.layout.fragment_hmb_search);
      layoutIds.put("layout/fragment_leftmenu_webview_0", com.velbenor.R.layout.fragment_leftmenu_webview);
      layoutIds.put("layout/fragment_mlc_page_0", com.velbenor.R.layout.fragment_mlc_page);
      layoutIds.put("layout/fragment_my_push_list_0", com.velbenor.R.layout.fragment_my_push_list);
      layoutIds.put("layout/fragment_my_regist_push_list_0", com.velbenor.R.layout.fragment_my_regist_push_list);
      layoutIds.put("layout/fragment_purple_dot_feed_0", com.velbenor.R.layout.fragment_purple_dot_feed);
      layoutIds.put("layout/fragment_purple_dot_following_0", com.velbenor.R.layout.fragment_purple_dot_following);
      layoutIds.put("layout/fragment_purple_dot_item_listing_0", com.velbenor.R.layout.fragment_purple_dot_item_listing);
      layoutIds.put("layout/fragment_purple_dot_main_0", com.velbenor.R.layout.fragment_purple_dot_main);
      layoutIds.put("layout/fragment_purple_dot_onpick_0", com.velbenor.R.layout.fragment_purple_dot_onpick);
      layoutIds.put("layout/fragment_purple_dot_player_0", com.velbenor.R.layout.fragment_purple_dot_player);
      layoutIds.put("layout/fragment_purple_dot_profile_0", com.velbenor.R.layout.fragment_purple_dot_profile);
      layoutIds.put("layout/fragment_purple_dot_related_keyword_0", com.velbenor.R.layout.fragment_purple_dot_related_keyword);
      layoutIds.put("layout/fragment_review_dialog_0", com.velbenor.R.layout.fragment_review_dialog);
      layoutIds.put("layout/fragment_schedule_main_0", com.velbenor.R.layout.fragment_schedule_main);
      layoutIds.put("layout/horizontal_product_rowview_0", com.velbenor.R.layout.horizontal_product_rowview);
      layoutIds.put("layout/horizontal_product_with_kbf_rowview_0", com.velbenor.R.layout.horizontal_product_with_kbf_rowview);
      layoutIds.put("layout/item_center_slider_0", com.velbenor.R.layout.item_center_slider);
      layoutIds.put("layout/item_continuous_video_0", com.velbenor.R.layout.item_continuous_video);
      layoutIds.put("layout/item_feed_product_0", com.velbenor.R.layout.item_feed_product);
      layoutIds.put("layout/item_main_popup_0", com.velbenor.R.layout.item_main_popup);
      layoutIds.put("layout/item_related_items_0", com.velbenor.R.layout.item_related_items);
      layoutIds.put("layout/item_related_keyword_0", com.velbenor.R.layout.item_related_keyword);
      layoutIds.put("layout/item_review_0", com.velbenor.R.layout.item_review);
      layoutIds.put("layout/item_swipe_style_product_item_a_0", com.velbenor.R.layout.item_swipe_style_product_item_a);
      layoutIds.put("layout/item_vod_detail_related_0", com.velbenor.R.layout.item_vod_detail_related);
      layoutIds.put("layout/layer_horizontal_product_with_kbf_rowview_0", com.velbenor.R.layout.layer_horizontal_product_with_kbf_rowview);
      layoutIds.put("layout/layout_benefit_info_0", com.velbenor.R.layout.layout_benefit_info);
      layoutIds.put("layout/layout_contents_2item_mixed_16x9_0", com.velbenor.R.layout.layout_contents_2item_mixed_16x9);
      layoutIds.put("layout/layout_contents_3item_mixed_16x9_0", com.velbenor.R.layout.layout_contents_3item_mixed_16x9);
      layoutIds.put("layout/layout_contents_item_mixed_1x1_0", com.velbenor.R.layout.layout_contents_item_mixed_1x1);
      layoutIds.put("layout/layout_feed_middle_view_0", com.velbenor.R.layout.layout_feed_middle_view);
      layoutIds.put("layout/layout_feed_product_image_view_0", com.velbenor.R.layout.layout_feed_product_image_view);
      layoutIds.put("layout/layout_feed_product_list_view_0", com.velbenor.R.layout.layout_feed_product_list_view);
      layoutIds.put("layout/layout_feed_shorts_bottom_left_view_0", com.velbenor.R.layout.layout_feed_shorts_bottom_left_view);
      layoutIds.put("layout/layout_feed_shorts_bottom_right_view_0", com.velbenor.R.layout.layout_feed_shorts_bottom_right_view);
      layoutIds.put("layout/layout_feed_shorts_top_left_view_0", com.velbenor.R.layout.layout_feed_shorts_top_left_view);
      layoutIds.put("layout/layout_feed_shorts_top_right_view_0", com.velbenor.R.layout.layout_feed_shorts_top_right_view);
      layoutIds.put("layout/layout_feed_swipe_guide_0", com.velbenor.R.layout.layout_feed_swipe_guide);
      layoutIds.put("layout/layout_inapp_review_0", com.velbenor.R.layout.layout_inapp_review);
      layoutIds.put("layout/layout_layer_mlc_related_link_0", com.velbenor.R.layout.layout_layer_mlc_related_link);
      layoutIds.put("layout/layout_main_drop_module_0", com.velbenor.R.layout.layout_main_drop_module);
      layoutIds.put("layout/layout_mlc_alarm_pop_up_0", com.velbenor.R.layout.layout_mlc_alarm_pop_up);
      layoutIds.put("layout/layout_mlc_benefits_view_0", com.velbenor.R.layout.layout_mlc_benefits_view);
      layoutIds.put("layout/layout_mlc_benefits_view_row_0", com.velbenor.R.layout.layout_mlc_benefits_view_row);
      layoutIds.put("layout/layout_mlc_bottom_product_view_0", com.velbenor.R.layout.layout_mlc_bottom_product_view);
      layoutIds.put("layout/layout_mlc_broadcast_info_0", com.velbenor.R.layout.layout_mlc_broadcast_info);
      layoutIds.put("layout/layout_mlc_chat_view_0", com.velbenor.R.layout.layout_mlc_chat_view);
      layoutIds.put("layout/layout_mlc_event_view_row_0", com.velbenor.R.layout.layout_mlc_event_view_row);
      layoutIds.put("layout/layout_mlc_faq_view_row_0", com.velbenor.R.layout.layout_mlc_faq_view_row);
      layoutIds.put("layout/layout_mlc_middle_view_0", com.velbenor.R.layout.layout_mlc_middle_view);
      layoutIds.put("layout/layout_mlc_product_bottom_padding_row_view_0", com.velbenor.R.layout.layout_mlc_product_bottom_padding_row_view);
      layoutIds.put("layout/layout_mlc_product_grid_type_row_view_0", com.velbenor.R.layout.layout_mlc_product_grid_type_row_view);
      layoutIds.put("layout/layout_mlc_product_list_type_row_view_0", com.velbenor.R.layout.layout_mlc_product_list_type_row_view);
      layoutIds.put("layout/layout_mlc_product_list_view_0", com.velbenor.R.layout.layout_mlc_product_list_view);
      layoutIds.put("layout/layout_mlc_product_view_0", com.velbenor.R.layout.layout_mlc_product_view);
      layoutIds.put("layout/layout_mlc_right_view_0", com.velbenor.R.layout.layout_mlc_right_view);
      layoutIds.put("layout/layout_mlc_talk_event_view_row_0", com.velbenor.R.layout.layout_mlc_talk_event_view_row);
      layoutIds.put("layout/layout_mlc_top_view_0", com.velbenor.R.layout.layout_mlc_top_view);
      layoutIds.put("layout/layout_mlc_user_activity_feed_view_0", com.velbenor.R.layout.layout_mlc_user_activity_feed_view);
      layoutIds.put("layout/layout_mlc_view_all_faq_0", com.velbenor.R.layout.layout_mlc_view_all_faq);
      layoutIds.put("layout/layout_mlc_view_event_0", com.velbenor.R.layout.layout_mlc_view_event);
      layoutIds.put("layout/layout_price_info_0", com.velbenor.R.layout.layout_price_info);
      layoutIds.put("layout/layout_schedule_date_0", com.velbenor.R.layout.layout_schedule_date);
      layoutIds.put("layout/layout_schedule_filter_0", com.velbenor.R.layout.layout_schedule_filter);
      layoutIds.put("layout/layout_schedule_main_0", com.velbenor.R.layout.layout_schedule_main);
      layoutIds.put("layout/layout_sub_drop_module_0", com.velbenor.R.layout.layout_sub_drop_module);
      layoutIds.put("layout/layout_time_deal_push_0", com.velbenor.R.layout.layout_time_deal_push);
      layoutIds.put("layout/layout_toast_layer_webview_0", com.velbenor.R.layout.layout_toast_layer_webview);
      layoutIds.put("layout/layout_top_notify_snackbar_0", com.velbenor.R.layout.layout_top_notify_snackbar);
      layoutIds.put("layout/layout_tv_rep_live_talk_chat_0", com.velbenor.R.layout.layout_tv_rep_live_talk_chat);
      layoutIds.put("layout/layout_video_thumbnail_0", com.velbenor.R.layout.layout_video_thumbnail);
      layoutIds.put("layout/layout_vod_detail_info_0", com.velbenor.R.layout.layout_vod_detail_info);
      // From here on most keys share the "module_" prefix. Lookup still compares whole strings, so
      // a shared prefix never makes two entries match each other.
      layoutIds.put("layout/module_async_0", com.velbenor.R.layout.module_async);
      layoutIds.put("layout/module_async_item_list_0", com.velbenor.R.layout.module_async_item_list);
      layoutIds.put("layout/module_banner_product_0", com.velbenor.R.layout.module_banner_product);
      layoutIds.put("layout/module_base_0", com.velbenor.R.layout.module_base);
      layoutIds.put("layout/module_bnr01_view_0", com.velbenor.R.layout.module_bnr01_view);
      layoutIds.put("layout/module_bnr05a_0", com.velbenor.R.layout.module_bnr05a);
      layoutIds.put("layout/module_bnr05b_0", com.velbenor.R.layout.module_bnr05b);
      layoutIds.put("layout/module_bnr05d_0", com.velbenor.R.layout.module_bnr05d);
      layoutIds.put("layout/module_bnr05e_0", com.velbenor.R.layout.module_bnr05e);
      layoutIds.put("layout/module_bnr05f_fit_0", com.velbenor.R.layout.module_bnr05f_fit);
      layoutIds.put("layout/module_bnr05f_fix_row_0", com.velbenor.R.layout.module_bnr05f_fix_row);
      layoutIds.put("layout/module_bnr05f_horizontal_row_0", com.velbenor.R.layout.module_bnr05f_horizontal_row);
      // This key repeats its resource field name character for character, spelling included. A tag
      // built from the layout file name matches only while the file name, this string and the
      // R.layout field all stay identical.
      layoutIds.put("layout/module_bnr05f_horziontal_scrolll_0", com.velbenor.R.layout.module_bnr05f_horziontal_scrolll);
      layoutIds.put("layout/module_bnr07a_0", com.velbenor.R.layout.module_bnr07a);
      layoutIds.put("layout/module_bnr07a_contents_0", com.velbenor.R.layout.module_bnr07a_contents);
      layoutIds.put("layout/module_bottom_blank_0", com.velbenor.R.layout.module_bottom_blank);
      layoutIds.put("layout/module_brd01_loading_view_0", com.velbenor.R.layout.module_brd01_loading_view);
      layoutIds.put("layout/module_brd01_view_0", com.velbenor.R.layout.module_brd01_view);
      layoutIds.put("layout/module_brd10_loading_view_0", com.velbenor.R.layout.module_brd10_loading_view);
      layoutIds.put("layout/module_button_0", com.velbenor.R.layout.module_button);
      layoutIds.put("layout/module_button_image_banner_b_0", com.velbenor.R.layout.module_button_image_banner_b);
      layoutIds.put("layout/module_button_image_banner_c_0", com.velbenor.R.layout.module_button_image_banner_c);
      layoutIds.put("layout/module_button_image_text_banner_c_0", com.velbenor.R.layout.module_button_image_text_banner_c);
      layoutIds.put("layout/module_button_image_text_banner_d_0", com.velbenor.R.layout.module_button_image_text_banner_d);
      layoutIds.put("layout/module_button_image_text_banner_e_0", com.velbenor.R.layout.module_button_image_text_banner_e);
      layoutIds.put("layout/module_button_image_text_banner_f_0", com.velbenor.R.layout.module_button_image_text_banner_f);
      layoutIds.put("layout/module_button_image_text_banner_f_item_0", com.velbenor.R.layout.module_button_image_text_banner_f_item);
      layoutIds.put("layout/module_category_tab_row_view_0", com.velbenor.R.layout.module_category_tab_row_view);
      layoutIds.put("layout/module_category_tab_view_0", com.velbenor.R.layout.module_category_tab_view);
      layoutIds.put("layout/module_common_bottom_blank_0", com.velbenor.R.layout.module_common_bottom_blank);
      layoutIds.put("layout/module_common_bottom_button_0", com.velbenor.R.layout.module_common_bottom_button);
      layoutIds.put("layout/module_common_landing_button_0", com.velbenor.R.layout.module_common_landing_button);
      layoutIds.put("layout/module_common_paging_loading_view_0", com.velbenor.R.layout.module_common_paging_loading_view);
      layoutIds.put("layout/module_common_recommend_title_0", com.velbenor.R.layout.module_common_recommend_title);
      layoutIds.put("layout/module_common_title_0", com.velbenor.R.layout.module_common_title);
      layoutIds.put("layout/module_continuous_play_video_0", com.velbenor.R.layout.module_continuous_play_video);
      layoutIds.put("layout/module_count_category_tab_row_view_0", com.velbenor.R.layout.module_count_category_tab_row_view);
      layoutIds.put("layout/module_counting_a_0", com.velbenor.R.layout.module_counting_a);
      layoutIds.put("layout/module_curation_0", com.velbenor.R.layout.module_curation);
      layoutIds.put("layout/module_dm0032f_coming_soon_item_view_0", com.velbenor.R.layout.module_dm0032f_coming_soon_item_view);
      layoutIds.put("layout/module_dm0032f_dealing_item_view_0", com.velbenor.R.layout.module_dm0032f_dealing_item_view);
      layoutIds.put("layout/module_dm0032f_product_0", com.velbenor.R.layout.module_dm0032f_product);
      layoutIds.put("layout/module_dm0077a_item_view_0", com.velbenor.R.layout.module_dm0077a_item_view);
      layoutIds.put("layout/module_dm0077a_video_0", com.velbenor.R.layout.module_dm0077a_video);
      layoutIds.put("layout/module_dm0078a_product_0", com.velbenor.R.layout.module_dm0078a_product);
      layoutIds.put("layout/module_dm0078a_product_item_view_0", com.velbenor.R.layout.module_dm0078a_product_item_view);
      layoutIds.put("layout/module_dm0078a_product_page_view_0", com.velbenor.R.layout.module_dm0078a_product_page_view);
      layoutIds.put("layout/module_dm0078a_video_0", com.velbenor.R.layout.module_dm0078a_video);
      layoutIds.put("layout/module_dm0079a_tester_0", com.velbenor.R.layout.module_dm0079a_tester);
      layoutIds.put("layout/module_dm0079a_tester_item_view_0", com.velbenor.R.layout.module_dm0079a_tester_item_view);
      layoutIds.put("layout/module_dmbr01_0", com.velbenor.R.layout.module_dmbr01);
      layoutIds.put("layout/module_dmbr02_0", com.velbenor.R.layout.module_dmbr02);
      layoutIds.put("layout/module_dmbr03_0", com.velbenor.R.layout.module_dmbr03);
      layoutIds.put("layout/module_dmbr04_0", com.velbenor.R.layout.module_dmbr04);
      layoutIds.put("layout/module_dmbr05_loading_0", com.velbenor.R.layout.module_dmbr05_loading);
      layoutIds.put("layout/module_dmbr05_ranking_0", com.velbenor.R.layout.module_dmbr05_ranking);
      layoutIds.put("layout/module_dmbr05_recommended_0", com.velbenor.R.layout.module_dmbr05_recommended);
      layoutIds.put("layout/module_dmbr05_tab_0", com.velbenor.R.layout.module_dmbr05_tab);
      layoutIds.put("layout/module_dmdl03_video_product_0", com.velbenor.R.layout.module_dmdl03_video_product);
      layoutIds.put("layout/module_dmdl04_0", com.velbenor.R.layout.module_dmdl04);
      layoutIds.put("layout/module_dmdl05_content_0", com.velbenor.R.layout.module_dmdl05_content);
      layoutIds.put("layout/module_dmdl05_product_0", com.velbenor.R.layout.module_dmdl05_product);
      layoutIds.put("layout/module_dmdl_best_deal_image_product_0", com.velbenor.R.layout.module_dmdl_best_deal_image_product);
      layoutIds.put("layout/module_dmdl_bundle_category_0", com.velbenor.R.layout.module_dmdl_bundle_category);
      layoutIds.put("layout/module_dmdl_bundle_product_0", com.velbenor.R.layout.module_dmdl_bundle_product);
      layoutIds.put("layout/module_drop_a_0", com.velbenor.R.layout.module_drop_a);
      layoutIds.put("layout/module_easteregg_0", com.velbenor.R.layout.module_easteregg);
      layoutIds.put("layout/module_event_ranking_0", com.velbenor.R.layout.module_event_ranking);
      layoutIds.put("layout/module_exhibition_banner_product_0", com.velbenor.R.layout.module_exhibition_banner_product);
      layoutIds.put("layout/module_flagship_a_0", com.velbenor.R.layout.module_flagship_a);
      layoutIds.put("layout/module_flagship_a_list_item_0", com.velbenor.R.layout.module_flagship_a_list_item);
      layoutIds.put("layout/module_hooking_deal_0", com.velbenor.R.layout.module_hooking_deal);
      layoutIds.put("layout/module_horizontal_product_0", com.velbenor.R.layout.module_horizontal_product);
      layoutIds.put("layout/module_hot_searches_0", com.velbenor.R.layout.module_hot_searches);
      layoutIds.put("layout/module_hot_searches_all_row_0", com.velbenor.R.layout.module_hot_searches_all_row);
      layoutIds.put("layout/module_hot_searches_row_0", com.velbenor.R.layout.module_hot_searches_row);
      layoutIds.put("layout/module_html_0", com.velbenor.R.layout.module_html);
      layoutIds.put("layout/module_icon_text_category_0", com.velbenor.R.layout.module_icon_text_category);
      layoutIds.put("layout/module_icon_text_rowview_0", com.velbenor.R.layout.module_icon_text_rowview);
      layoutIds.put("layout/module_image_banner_a_0", com.velbenor.R.layout.module_image_banner_a);
      layoutIds.put("layout/module_image_banner_b_0", com.velbenor.R.layout.module_image_banner_b);
      layoutIds.put("layout/module_image_banner_c_0", com.velbenor.R.layout.module_image_banner_c);
      layoutIds.put("layout/module_image_banner_d_0", com.velbenor.R.layout.module_image_banner_d);
      layoutIds.put("layout/module_image_banner_e_0", com.velbenor.R.layout.module_image_banner_e);
      layoutIds.put("layout/module_image_text_b_0", com.velbenor.R.layout.module_image_text_b);
      layoutIds.put("layout/module_interest_product_0", com.velbenor.R.layout.module_interest_product);
      layoutIds.put("layout/module_loading_view_0", com.velbenor.R.layout.module_loading_view);
      layoutIds.put("layout/module_mads02_item_0", com.velbenor.R.layout.module_mads02_item);
      layoutIds.put("layout/module_mads02_view_0", com.velbenor.R.layout.module_mads02_view);
      layoutIds.put("layout/module_mbni01_view_0", com.velbenor.R.layout.module_mbni01_view);
      layoutIds.put("layout/module_mbni02_banner_view_0", com.velbenor.R.layout.module_mbni02_banner_view);
      layoutIds.put("layout/module_mbni02_product_view_0", com.velbenor.R.layout.module_mbni02_product_view);
      layoutIds.put("layout/module_mbni03a_view_0", com.velbenor.R.layout.module_mbni03a_view);
      layoutIds.put("layout/module_mbnr02a_icon_quick_menu_0", com.velbenor.R.layout.module_mbnr02a_icon_quick_menu);
      layoutIds.put("layout/module_mbnr02b_view_0", com.velbenor.R.layout.module_mbnr02b_view);
      layoutIds.put("layout/module_mbnr03a_view_0", com.velbenor.R.layout.module_mbnr03a_view);
      layoutIds.put("layout/module_mbnr03b_view_0", com.velbenor.R.layout.module_mbnr03b_view);
      layoutIds.put("layout/module_mbnr04a_0", com.velbenor.R.layout.module_mbnr04a);
      layoutIds.put("layout/module_mbnr05c_view_0", com.velbenor.R.layout.module_mbnr05c_view);
      layoutIds.put("layout/module_mbnr05g_0", com.velbenor.R.layout.module_mbnr05g);
      layoutIds.put("layout/module_mbrd01_broadcast_view_0", com.velbenor.R.layout.module_mbrd01_broadcast_view);
      layoutIds.put("layout/module_mbrd02a_mobile_live_0", com.velbenor.R.layout.module_mbrd02a_mobile_live);
      layoutIds.put("layout/module_mbrd03_banner_view_0", com.velbenor.R.layout.module_mbrd03_banner_view);
      layoutIds.put("layout/module_mbrd03a_product_view_0", com.velbenor.R.layout.module_mbrd03a_product_view);
      layoutIds.put("layout/module_mbrd06a_notice_0", com.velbenor.R.layout.module_mbrd06a_notice);
      layoutIds.put("layout/module_mbrd08a_0", com.velbenor.R.layout.module_mbrd08a);
      layoutIds.put("layout/module_mbrd08a_content_0", com.velbenor.R.layout.module_mbrd08a_content);
      layoutIds.put("layout/module_mcom04a_0", com.velbenor.R.layout.module_mcom04a);
      layoutIds.put("layout/module_mcom05a_0", com.velbenor.R.layout.module_mcom05a);
      layoutIds.put("layout/module_mdpl02a_coming_soon_item_view_0", com.velbenor.R.layout.module_mdpl02a_coming_soon_item_view);
      layoutIds.put("layout/module_mdpl02a_dealing_item_view_0", com.velbenor.R.layout.module_mdpl02a_dealing_item_view);
      layoutIds.put("layout/module_mdpl02a_product_0", com.velbenor.R.layout.module_mdpl02a_product);
      layoutIds.put("layout/module_mdpl04a_item_mix_0", com.velbenor.R.layout.module_mdpl04a_item_mix);
      layoutIds.put("layout/module_mdpl04a_item_multi_0", com.velbenor.R.layout.module_mdpl04a_item_multi);
      layoutIds.put("layout/module_mdpl04a_item_single_0", com.velbenor.R.layout.module_mdpl04a_item_single);
      layoutIds.put("layout/module_mdpl04a_sorting_tab_0", com.velbenor.R.layout.module_mdpl04a_sorting_tab);
      layoutIds.put("layout/module_mevt01_item_view_0", com.velbenor.R.layout.module_mevt01_item_view);
      layoutIds.put("layout/module_mevt01_sorting_tab_0", com.velbenor.R.layout.module_mevt01_sorting_tab);
      layoutIds.put("layout/module_mevt02_view_0", com.velbenor.R.layout.module_mevt02_view);
      layoutIds.put("layout/module_mevt04a_0", com.velbenor.R.layout.module_mevt04a);
      layoutIds.put("layout/module_mevt05a_0", com.velbenor.R.layout.module_mevt05a);
      layoutIds.put("layout/module_mevt06a_0", com.velbenor.R.layout.module_mevt06a);
      layoutIds.put("layout/module_mevt07a_0", com.velbenor.R.layout.module_mevt07a);
      layoutIds.put("layout/module_mitm02_0", com.velbenor.R.layout.module_mitm02);
      layoutIds.put("layout/module_mitm02_swipe_0", com.velbenor.R.layout.module_mitm02_swipe);
      // The mixed_16x9, mixed_1x1 and mixed_9x16 keys differ only in the size part of the name.
      // Each maps to its own resource, so a tag with a mistyped size gets null rather than a
      // neighbouring layout.
      layoutIds.put("layout/module_mixed_16x9_0", com.velbenor.R.layout.module_mixed_16x9);
      layoutIds.put("layout/module_mixed_1x1_0", com.velbenor.R.layout.module_mixed_1x1);
      layoutIds.put("layout/module_mixed_9x16_0", com.velbenor.R.layout.module_mixed_9x16);
      layoutIds.put("layout/module_mjsp01_view_0", com.velbenor.R.layout.module_mjsp01_view);
      layoutIds.put("layout/module_mmem01a_view_0", com.velbenor.R.layout.module_mmem01a_view);
      layoutIds.put("layout/module_mrec03_contents_0", com.velbenor.R.layout.module_mrec03_contents);
      layoutIds.put("layout/module_mrec03_initial_0", com.velbenor.R.layout.module_mrec03_initial);
      layoutIds.put("layout/module_mrec03a_item_row_view_0", com.velbenor.R.layout.module_mrec03a_item_row_view);
      layoutIds.put("layout/module_mrec05_carouse_1st_level_view_0", com.velbenor.R.layout.module_mrec05_carouse_1st_level_view);
      layoutIds.put("layout/module_mrec05_category_srt_type01_0", com.velbenor.R.layout.module_mrec05_category_srt_type01);
      layoutIds.put("layout/module_mrec05_category_srt_type02_0", com.velbenor.R.layout.module_mrec05_category_srt_type02);
      layoutIds.put("layout/module_mrec05_loading_view_0", com.velbenor.R.layout.module_mrec05_loading_view);
      layoutIds.put("layout/module_mrec05_title_0", com.velbenor.R.layout.module_mrec05_title);
      layoutIds.put("layout/module_mrec06_carouse_view_0", com.velbenor.R.layout.module_mrec06_carouse_view);
      layoutIds.put("layout/module_mrec_bottom_blank_0", com.velbenor.R.layout.module_mrec_bottom_blank);
      layoutIds.put("layout/module_mrnk03a_brand_item_0", com.velbenor.R.layout.module_mrnk03a_brand_item);
      layoutIds.put("layout/module_mrnk03a_header_0", com.velbenor.R.layout.module_mrnk03a_header);
      layoutIds.put("layout/module_mrnk03a_multi_sorting_tab_0", com.velbenor.R.layout.module_mrnk03a_multi_sorting_tab);
      layoutIds.put("layout/module_mrnk03a_sorting_sticky_tab_0", com.velbenor.R.layout.module_mrnk03a_sorting_sticky_tab);
      layoutIds.put("layout/module_mrnk04_product_0", com.velbenor.R.layout.module_mrnk04_product);
      layoutIds.put("layout/module_mrnk05_item_view_0", com.velbenor.R.layout.module_mrnk05_item_view);
      layoutIds.put("layout/module_mrnk05_product_0", com.velbenor.R.layout.module_mrnk05_product);
      layoutIds.put("layout/module_mrnk06_content_0", com.velbenor.R.layout.module_mrnk06_content);
      layoutIds.put("layout/module_mrnk06_product_0", com.velbenor.R.layout.module_mrnk06_product);
      layoutIds.put("layout/module_mrnk07_0", com.velbenor.R.layout.module_mrnk07);
      layoutIds.put("layout/module_mrnk07_item_view_0", com.velbenor.R.layout.module_mrnk07_item_view);
      layoutIds.put("layout/module_mrnk08a_item_list_0", com.velbenor.R.layout.module_mrnk08a_item_list);
      layoutIds.put("layout/module_mrnk08a_item_row_view_0", com.velbenor.R.layout.module_mrnk08a_item_row_view);
      layoutIds.put("layout/module_mrnk08a_tv_item_row_view_0", com.velbenor.R.layout.module_mrnk08a_tv_item_row_view);
      layoutIds.put("layout/module_mrnk10b_category_sorting_tab_0", com.velbenor.R.layout.module_mrnk10b_category_sorting_tab);
      layoutIds.put("layout/module_mrnk11_content_0", com.velbenor.R.layout.module_mrnk11_content);
      layoutIds.put("layout/module_mrnk11_loading_view_0", com.velbenor.R.layout.module_mrnk11_loading_view);
      layoutIds.put("layout/module_mrnk11_review_0", com.velbenor.R.layout.module_mrnk11_review);
      layoutIds.put("layout/module_mrnk11_title_0", com.velbenor.R.layout.module_mrnk11_title);
      layoutIds.put("layout/module_mrnk11_view_0", com.velbenor.R.layout.module_mrnk11_view);
      layoutIds.put("layout/module_msrt01_banner_0", com.velbenor.R.layout.module_msrt01_banner);
      layoutIds.put("layout/module_msrt01_related_product_0", com.velbenor.R.layout.module_msrt01_related_product);
      layoutIds.put("layout/module_msrt05a_content_0", com.velbenor.R.layout.module_msrt05a_content);
      layoutIds.put("layout/module_msrt05a_content_type_a_0", com.velbenor.R.layout.module_msrt05a_content_type_a);
      layoutIds.put("layout/module_msrt05a_content_type_b_0", com.velbenor.R.layout.module_msrt05a_content_type_b);
      layoutIds.put("layout/module_msrt05a_content_type_c_0", com.velbenor.R.layout.module_msrt05a_content_type_c);
      layoutIds.put("layout/module_msrt05a_content_type_d_0", com.velbenor.R.layout.module_msrt05a_content_type_d);
      layoutIds.put("layout/module_msrt05a_sorting_tab_0", com.velbenor.R.layout.module_msrt05a_sorting_tab);
      layoutIds.put("layout/module_msrt05a_sticky_sorting_tab_0", com.velbenor.R.layout.module_msrt05a_sticky_sorting_tab);
      layoutIds.put("layout/module_msrt07a_h1_item_0", com.velbenor.R.layout.module_msrt07a_h1_item);
      layoutIds.put("layout/module_msrt08a_content_0", com.velbenor.R.layout.module_msrt08a_content);
      layoutIds.put("layout/module_mtxt01a_0", com.velbenor.R.layout.module_mtxt01a);
      layoutIds.put("layout/module_munt_banner_fit_out_double_unit_0", com.velbenor.R.layout.module_munt_banner_fit_out_double_unit);
      layoutIds.put("layout/module_munt_banner_full_fit_in_unit_0", com.velbenor.R.layout.module_munt_banner_full_fit_in_unit);
      layoutIds.put("layout/module_munt_banner_item_unit_0", com.velbenor.R.layout.module_munt_banner_item_unit);
      layoutIds.put("layout/module_munt_banner_triple_unit_0", com.velbenor.R.layout.module_munt_banner_triple_unit);
      layoutIds.put("layout/module_munt_button_unit_0", com.velbenor.R.layout.module_munt_button_unit);
      layoutIds.put("layout/module_munt_item_01_unit_0", com.velbenor.R.layout.module_munt_item_01_unit);
      layoutIds.put("layout/module_munt_item_03_unit_0", com.velbenor.R.layout.module_munt_item_03_unit);
      layoutIds.put("layout/module_munt_item_04_unit_0", com.velbenor.R.layout.module_munt_item_04_unit);
      layoutIds.put("layout/module_munt_item_05_unit_0", com.velbenor.R.layout.module_munt_item_05_unit);
      layoutIds.put("layout/module_munt_text_unit_0", com.velbenor.R.layout.module_munt_text_unit);
      layoutIds.put("layout/module_munt_title_image_unit_0", com.velbenor.R.layout.module_munt_title_image_unit);
      layoutIds.put("layout/module_munt_title_text_unit_0", com.velbenor.R.layout.module_munt_title_text_unit);
      layoutIds.put("layout/module_mvod01_0", com.velbenor.R.layout.module_mvod01);
      layoutIds.put("layout/module_mvod02a_view_0", com.velbenor.R.layout.module_mvod02a_view);
      layoutIds.put("layout/module_mvod030a_video_0", com.velbenor.R.layout.module_mvod030a_video);
      layoutIds.put("layout/module_mvod03a_item_0", com.velbenor.R.layout.module_mvod03a_item);
      layoutIds.put("layout/module_mvod09_view_0", com.velbenor.R.layout.module_mvod09_view);
      layoutIds.put("layout/module_mvod10_view_0", com.velbenor.R.layout.module_mvod10_view);
      layoutIds.put("layout/module_olive_market_a_gallery_0", com.velbenor.R.layout.module_olive_market_a_gallery);
      layoutIds.put("layout/module_olive_market_b_gallery_0", com.velbenor.R.layout.module_olive_market_b_gallery);
      layoutIds.put("layout/module_olive_market_time_line_0", com.velbenor.R.layout.module_olive_market_time_line);
      layoutIds.put("layout/module_onstyle_tv_0", com.velbenor.R.layout.module_onstyle_tv);
      layoutIds.put("layout/module_onstyle_tv_row_view_0", com.velbenor.R.layout.module_onstyle_tv_row_view);
      layoutIds.put("layout/module_part_mrnk02a_renewal_tool_tip_0", com.velbenor.R.layout.module_part_mrnk02a_renewal_tool_tip);
      layoutIds.put("layout/module_parts_mbrd10a_0", com.velbenor.R.layout.module_parts_mbrd10a);
      layoutIds.put("layout/module_pgm_notification_a_0", com.velbenor.R.layout.module_pgm_notification_a);
      layoutIds.put("layout/module_pgm_notification_b_0", com.velbenor.R.layout.module_pgm_notification_b);
      layoutIds.put("layout/module_pgm_notification_c_0", com.velbenor.R.layout.module_pgm_notification_c);
      layoutIds.put("layout/module_pgm_notification_d_0", com.velbenor.R.layout.module_pgm_notification_d);
      layoutIds.put("layout/module_pgm_notification_d_row_0", com.velbenor.R.layout.module_pgm_notification_d_row);
      layoutIds.put("layout/module_product_background_a_0", com.velbenor.R.layout.module_product_background_a);
      layoutIds.put("layout/module_product_background_b_0", com.velbenor.R.layout.module_product_background_b);
      layoutIds.put("layout/module_product_background_c_0", com.velbenor.R.layout.module_product_background_c);
      layoutIds.put("layout/module_product_background_d_0", com.velbenor.R.layout.module_product_background_d);
      // Suffixes such as 24c, 24e, 32c and 32d are part of the resource names and are used exactly
      // as they stand. The lookup gives them no meaning beyond the literal string.
      layoutIds.put("layout/module_product_list_24c_0", com.velbenor.R.layout.module_product_list_24c);
      layoutIds.put("layout/module_product_list_24e_0", com.velbenor.R.layout.module_product_list_24e);
      layoutIds.put("layout/module_product_list_32c_0", com.velbenor.R.layout.module_product_list_32c);
      layoutIds.put("layout/module_product_list_32d_0", com.velbenor.R.layout.module_product_list_32d);
      layoutIds.put("layout/module_product_list_b_0", com.velbenor.R.layout.module_product_list_b);
      layoutIds.put("layout/module_product_list_more_0", com.velbenor.R.layout.module_product_list_more);
      layoutIds.put("layout/module_product_logic_a_0", com.velbenor.R.layout.module_product_logic_a);
      layoutIds.put("layout/module_product_logic_a_rowview_0", com.velbenor.R.layout.module_product_logic_a_rowview);
      layoutIds.put("layout/module_product_logic_header_0", com.velbenor.R.layout.module_product_logic_header);
      layoutIds.put("layout/module_product_ranking_0", com.velbenor.R.layout.module_product_ranking);
      layoutIds.put("layout/module_ranking_b_category_tab_view_0", com.velbenor.R.layout.module_ranking_b_category_tab_view);
      layoutIds.put("layout/module_ranking_brand_0", com.velbenor.R.layout.module_ranking_brand);
      layoutIds.put("layout/module_ranking_brand_all_row_0", com.velbenor.R.layout.module_ranking_brand_all_row);
      layoutIds.put("layout/module_ranking_brand_row_0", com.velbenor.R.layout.module_ranking_brand_row);
      layoutIds.put("layout/module_ranking_category_tab_view_0", com.velbenor.R.layout.module_ranking_category_tab_view);
      layoutIds.put("layout/module_ranking_filter_category_tab_view_0", com.velbenor.R.layout.module_ranking_filter_category_tab_view);
      layoutIds.put("layout/module_ranking_info_view_0", com.velbenor.R.layout.module_ranking_info_view);
      layoutIds.put("layout/module_rec01_content_view_0", com.velbenor.R.layout.module_rec01_content_view);
      layoutIds.put("layout/module_rec01_tab_view_0", com.velbenor.R.layout.module_rec01_tab_view);
      layoutIds.put("layout/module_rec06_top_area_component_0", com.velbenor.R.layout.module_rec06_top_area_component);
      layoutIds.put("layout/module_rec_recommend_product_0", com.velbenor.R.layout.module_rec_recommend_product);
      layoutIds.put("layout/module_rec_view_0", com.velbenor.R.layout.module_rec_view);
      layoutIds.put("layout/module_recent_product_0", com.velbenor.R.layout.module_recent_product);
      layoutIds.put("layout/module_review_0", com.velbenor.R.layout.module_review);
      layoutIds.put("layout/module_rnk01_product_0", com.velbenor.R.layout.module_rnk01_product);
      layoutIds.put("layout/module_rnk01_view_0", com.velbenor.R.layout.module_rnk01_view);
      layoutIds.put("layout/module_rnk10c_product_0", com.velbenor.R.layout.module_rnk10c_product);
      layoutIds.put("layout/module_shake_tv_row_view_0", com.velbenor.R.layout.module_shake_tv_row_view);
      layoutIds.put("layout/module_share_0", com.velbenor.R.layout.module_share);
      layoutIds.put("layout/module_show_host_follow_a_0", com.velbenor.R.layout.module_show_host_follow_a);
      layoutIds.put("layout/module_sorting_benefit_product_0", com.velbenor.R.layout.module_sorting_benefit_product);
      layoutIds.put("layout/module_sorting_benefit_tab_0", com.velbenor.R.layout.module_sorting_benefit_tab);
      layoutIds.put("layout/module_sorting_tab_0", com.velbenor.R.layout.module_sorting_tab);
      layoutIds.put("layout/module_styling_a_0", com.velbenor.R.layout.module_styling_a);
      layoutIds.put("layout/module_styling_swipe_type_a_0", com.velbenor.R.layout.module_styling_swipe_type_a);
      layoutIds.put("layout/module_styling_swipe_type_b_0", com.velbenor.R.layout.module_styling_swipe_type_b);
      layoutIds.put("layout/module_sub_title_0", com.velbenor.R.layout.module_sub_title);
      layoutIds.put("layout/module_swipe_image_banner_a_0", com.velbenor.R.layout.module_swipe_image_banner_a);
      layoutIds.put("layout/module_swipe_image_banner_d_0", com.velbenor.R.layout.module_swipe_image_banner_d);
      layoutIds.put("layout/module_swipe_image_banner_e_0", com.velbenor.R.layout.module_swipe_image_banner_e);
      layoutIds.put("layout/module_swipe_product_sorting_b_0", com.velbenor.R.layout.module_swipe_product_sorting_b);
      layoutIds.put("layout/module_swipe_product_sorting_header_a_0", com.velbenor.R.layout.module_swipe_product_sorting_header_a);
      layoutIds.put("layout/module_swipe_square_image_banner_a_0", com.velbenor.R.layout.module_swipe_square_image_banner_a);
      layoutIds.put("layout/module_swipe_style_0", com.velbenor.R.layout.module_swipe_style);
      layoutIds.put("layout/module_swipe_styling_product_category_0", com.velbenor.R.layout.module_swipe_styling_product_category);
      layoutIds.put("layout/module_swipe_styling_product_category_header_a_0", com.velbenor.R.layout.module_swipe_styling_product_category_header_a);
      layoutIds.put("layout/module_swipe_theme_product_a_0", com.velbenor.R.layout.module_swipe_theme_product_a);
      layoutIds.put("layout/module_swipe_theme_product_c_0", com.velbenor.R.layout.module_swipe_theme_product_c);
      layoutIds.put("layout/module_title_0", com.velbenor.R.layout.module_title);
      layoutIds.put("layout/module_tool_tip_title_0", com.velbenor.R.layout.module_tool_tip_title);
      layoutIds.put("layout/module_top_blank_0", com.velbenor.R.layout.module_top_blank);
      layoutIds.put("layout/module_trend_keyword_a_0", com.velbenor.R.layout.module_trend_keyword_a);
      layoutIds.put("layout/module_tv_best_product_0", com.velbenor.R.layout.module_tv_best_product);
      layoutIds.put("layout/module_tv_preview_product_0", com.velbenor.R.layout.module_tv_preview_product);
      layoutIds.put("layout/module_tv_ranking_product_0", com.velbenor.R.layout.module_tv_ranking_product);
      layoutIds.put("layout/module_tv_rep_live_0", com.velbenor.R.layout.module_tv_rep_live);
      layoutIds.put("layout/module_tv_rep_pgm_a_banner_0", com.velbenor.R.layout.module_tv_rep_pgm_a_banner);
      layoutIds.put("layout/module_tv_rep_pgm_a_product_0", com.velbenor.R.layout.module_tv_rep_pgm_a_product);
      layoutIds.put("layout/module_tv_rep_product_0", com.velbenor.R.layout.module_tv_rep_product);
      layoutIds.put("layout/module_tv_rep_rel_product_0", com.velbenor.R.layout.module_tv_rep_rel_product);
      layoutIds.put("layout/module_variable_video_0", com.velbenor.R.layout.module_variable_video);
      layoutIds.put("layout/module_video_0", com.velbenor.R.layout.module_video);
      layoutIds.put("layout/module_video_product_0", com.velbenor.R.layout.module_video_product);
      layoutIds.put("layout/module_vod_detail_image_banner_0", com.velbenor.R.layout.module_vod_detail_image_banner);
      layoutIds.put("layout/module_vod_detail_info_0", com.velbenor.R.layout.module_vod_detail_info);
      layoutIds.put("layout/module_vod_detail_keyword_0", com.velbenor.R.layout.module_vod_detail_keyword);
      layoutIds.put("layout/module_vod_detail_related_item_0", com.velbenor.R.layout.module_vod_detail_related_item);
      layoutIds.put("layout/module_vod_detail_vod_0", com.velbenor.R.layout.module_vod_detail_vod);
      layoutIds.put("layout/module_vod_detail_vod_header_0", com.velbenor.R.layout.module_vod_detail_vod_header);
      layoutIds.put("layout/mrec05_vertical_product_rowview_0", com.velbenor.R.layout.mrec05_vertical_product_rowview);
      layoutIds.put("layout/mrec06_carousel_media_rowview_0", com.velbenor.R.layout.mrec06_carousel_media_rowview);
      layoutIds.put("layout/mrec06_vertical_media_rowview_0", com.velbenor.R.layout.mrec06_vertical_media_rowview);
      layoutIds.put("layout/mvod04a_page_loading_0", com.velbenor.R.layout.mvod04a_page_loading);
      layoutIds.put("layout/new_mobile_live_item_info_0", com.velbenor.R.layout.new_mobile_live_item_info);
      // Like the other keys, this one copies the resource name exactly, including its spelling.
      // Changing only one of the two sides makes this layout's lookup return null.
      layoutIds.put("layout/player_purple_dot_contoller_0", com.velbenor.R.layout.player_purple_dot_contoller);
      layoutIds.put("layout/player_view_feed_vod_bottom_0", com.velbenor.R.layout.player_view_feed_vod_bottom);
      layoutIds.put("layout/player_view_mobile_live_vod_bottom_0", com.velbenor.R.layout.player_view_mobile_live_vod_bottom);
      layoutIds.put("layout/player_view_vod_bottom_0", com.velbenor.R.layout.player_view_vod_bottom);
      layoutIds.put("layout/player_view_vod_pip_bottom_0", com.velbenor.R.layout.player_view_vod_pip_bottom);
      layoutIds.put("layout/player_view_vod_remaining_time_bottom_0", com.velbenor.R.layout.player_view_vod_remaining_time_bottom);
      layoutIds.put("layout/player_vod_backbutton_top_view_0", com.velbenor.R.layout.player_vod_backbutton_top_view);
      layoutIds.put("layout/player_vod_exitbutton_top_view_0", com.velbenor.R.layout.player_vod_exitbutton_top_view);
      layoutIds.put("layout/product_kbf_0", com.velbenor.R.layout.product_kbf);
      layoutIds.put("layout/product_media_image_type_01_0", com.velbenor.R.layout.product_media_image_type_01);
      // Names that contain "empty" refer to layouts like any other. They do not mark empty or
      // absent entries, and their values are ordinary resource ids.
      layoutIds.put("layout/purple_dot_component_account_content_empty_0", com.velbenor.R.layout.purple_dot_component_account_content_empty);
      layoutIds.put("layout/purple_dot_component_async_loading_0", com.velbenor.R.layout.purple_dot_component_async_loading);
      layoutIds.put("layout/purple_dot_component_curation_title_0", com.velbenor.R.layout.purple_dot_component_curation_title);
      layoutIds.put("layout/purple_dot_component_curation_title_with_item_0", com.velbenor.R.layout.purple_dot_component_curation_title_with_item);
      layoutIds.put("layout/purple_dot_component_curation_title_with_sorting_tab_0", com.velbenor.R.layout.purple_dot_component_curation_title_with_sorting_tab);
      layoutIds.put("layout/purple_dot_component_curation_title_with_sub_title_0", com.velbenor.R.layout.purple_dot_component_curation_title_with_sub_title);
      layoutIds.put("layout/purple_dot_component_empty_content_0", com.velbenor.R.layout.purple_dot_component_empty_content);
      layoutIds.put("layout/purple_dot_component_empty_follow_content_0", com.velbenor.R.layout.purple_dot_component_empty_follow_content);
      layoutIds.put("layout/purple_dot_component_follow_recommend_profile_title_0", com.velbenor.R.layout.purple_dot_component_follow_recommend_profile_title);
      layoutIds.put("layout/purple_dot_component_follow_recommend_title_0", com.velbenor.R.layout.purple_dot_component_follow_recommend_title);
      layoutIds.put("layout/purple_dot_component_full_content_0", com.velbenor.R.layout.purple_dot_component_full_content);
      layoutIds.put("layout/purple_dot_component_page_loading_0", com.velbenor.R.layout.purple_dot_component_page_loading);
      layoutIds.put("layout/purple_dot_component_profile_follow_and_share_0", com.velbenor.R.layout.purple_dot_component_profile_follow_and_share);
      layoutIds.put("layout/purple_dot_component_profile_info_0", com.velbenor.R.layout.purple_dot_component_profile_info);
      layoutIds.put("layout/purple_dot_component_recom_ip_short_0", com.velbenor.R.layout.purple_dot_component_recom_ip_short);
      layoutIds.put("layout/purple_dot_component_related_title_0", com.velbenor.R.layout.purple_dot_component_related_title);
      layoutIds.put("layout/purple_dot_component_simple_content_image_0", com.velbenor.R.layout.purple_dot_component_simple_content_image);
      layoutIds.put("layout/purple_dot_component_simple_content_video_0", com.velbenor.R.layout.purple_dot_component_simple_content_video);
      layoutIds.put("layout/purple_dot_component_simple_content_youtube_0", com.velbenor.R.layout.purple_dot_component_simple_content_youtube);
      layoutIds.put("layout/purple_dot_component_today_pick_content_0", com.velbenor.R.layout.purple_dot_component_today_pick_content);
      layoutIds.put("layout/purple_dot_component_today_pick_title_0", com.velbenor.R.layout.purple_dot_component_today_pick_title);
      // The row_content_ and row_item_content_ keys for the banner item unit are distinct strings
      // and resolve to different resources. Merging the two names would make the later put
      // overwrite the earlier one.
      layoutIds.put("layout/row_content_munt_banner_item_unit_0", com.velbenor.R.layout.row_content_munt_banner_item_unit);
      layoutIds.put("layout/row_content_munt_item_02_unit_0", com.velbenor.R.layout.row_content_munt_item_02_unit);
      layoutIds.put("layout/row_content_munt_item_03_unit_0", com.velbenor.R.layout.row_content_munt_item_03_unit);
      layoutIds.put("layout/row_content_munt_item_05_unit_0", com.velbenor.R.layout.row_content_munt_item_05_unit);
      layoutIds.put("layout/row_item_content_munt_banner_item_unit_0", com.velbenor.R.layout.row_item_content_munt_banner_item_unit);
      layoutIds.put("layout/row_kbf_rolling_0", com.velbenor.R.layout.row_kbf_rolling);
      layoutIds.put("layout/row_view_mlc_broadcast_0", com.velbenor.R.layout.row_view_mlc_broadcast);
      layoutIds.put("layout/rowview_mads01a_product_rowview_0", com.velbenor.R.layout.rowview_mads01a_product_rowview);
      layoutIds.put("layout/rowview_mbnr01a_overview_0", com.velbenor.R.layout.rowview_mbnr01a_overview);
      layoutIds.put("layout/rowview_mbrd07a_calendar_date_0", com.velbenor.R.layout.rowview_mbrd07a_calendar_date);
      layoutIds.put("layout/rowview_mitmc01_product_rowview_0", com.velbenor.R.layout.rowview_mitmc01_product_rowview);
      layoutIds.put("layout/temp_product_thum_view_04_0", com.velbenor.R.layout.temp_product_thum_view_04);
      layoutIds.put("layout/tool_tip_info_layout_0", com.velbenor.R.layout.tool_tip_info_layout);
      layoutIds.put("layout/tv_rep_rel_product_row_view_0", com.velbenor.R.layout.tv_rep_rel_product_row_view);
      layoutIds.put("layout/video_player_view_0", com.velbenor.R.layout.video_player_view);
      layoutIds.put("layout/view_ad_tool_tip_0", com.velbenor.R.layout.view_ad_tool_tip);
      layoutIds.put("layout/view_affiliate_gnb_0", com.velbenor.R.layout.view_affiliate_gnb);
      layoutIds.put("layout/view_attribute_flag_0", com.velbenor.R.layout.view_attribute_flag);
      layoutIds.put("layout/view_banner_product_row_0", com.velbenor.R.layout.view_banner_product_row);
      layoutIds.put("layout/view_base_brand_item_0", com.velbenor.R.layout.view_base_brand_item);
      // Adding an entry is safe at any position in this method, since order does not matter to a
      // HashMap. Each new layout must get both its "layout/<name>_0" key and its R.layout.<name>
      // value. Past 768 entries the map rehashes once while being filled, but lookups are
      // unaffected.
      layoutIds.put("layout/view_basic_flag_0", com.velbenor.R.layout.view_basic_flag);
    }
  }

}
