package com.velbenor;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables. One is int to int, in layoutIds here. The other is String to layout
 * resource id, in LayoutIdMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps int keys to int values without boxing. The keys are kept sorted, so a lookup is a binary
   * search and an insert in the middle shifts the later entries. get on a missing key returns 0
   * unless another default is passed, so a real value of 0 cannot be told apart from absence that
   * way. The 845 is only the starting capacity; the array grows when more entries are added.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(845);

  // Maps layout tag keys ("layout/<name>_0") to layout resource ids.
  private abstract static class LayoutIdMap {
    /**
     * Inside this holder the name layoutIds means this HashMap. It hides the outer SparseIntArray
     * of the same name, so reaching that one from here needs DataBinderMapperImpl.layoutIds. The
     * map is a raw type: keys go in as String and values as autoboxed Integer, and get returns
     * Object, so a caller must cast the result. A key not put here gives null, and unboxing that
     * null to int throws, so check for null first. With the default load factor of 0.75, the 845
     * capacity is rounded up to 1024 buckets, and the map resizes only after more than 768
     * entries; the 345 puts below stay under that.
     */
    final static HashMap layoutIds = new HashMap(845);

    /**
     * Fills the map with one entry per layout. A put on a key already present replaces its value,
     * so a second run rewrites the same values and leaves the size at 345. A duplicated line below
     * would silently keep only the later value. HashMap is not synchronized, so this must finish
     * before any other thread reads the map. The map is final but its contents are not, so until
     * this runs every lookup returns null.
     */
    private static void fillLayoutKeys() {
      // Every key has the same shape: "layout/", the layout's resource name, then "_0". The name
      // in the key must equal the AppResources.layout field it maps to. Renaming a layout means
      // changing both halves of its line, or lookups by the new tag miss. A key that lacks the
      // "layout/" prefix or the "_0" suffix never matches, because HashMap compares the whole
      // string.
      layoutIds.put("layout/view_benefit_flag_0", AppResources.layout.view_benefit_flag);
      // The lines are sorted by key. A HashMap keeps no order, so this order has no effect on
      // lookups. It only makes a duplicate or missing name easy to spot; a new entry can go
      // anywhere, and keeping the sort keeps that check possible.
      layoutIds.put("layout/view_bottom_feed_product_0", AppResources.layout.view_bottom_feed_product);
      layoutIds.put("layout/view_bottom_menu_affiliate_0", AppResources.layout.view_bottom_menu_affiliate);
      layoutIds.put("layout/view_brand_benefit_0", AppResources.layout.view_brand_benefit);
      layoutIds.put("layout/view_brand_list_blank_0", AppResources.layout.view_brand_list_blank);
      layoutIds.put("layout/view_brand_list_header_0", AppResources.layout.view_brand_list_header);
      layoutIds.put("layout/view_brand_list_item_0", AppResources.layout.view_brand_list_item);
      layoutIds.put("layout/view_brand_list_store_item_0", AppResources.layout.view_brand_list_store_item);
      layoutIds.put("layout/view_brand_list_store_title_0", AppResources.layout.view_brand_list_store_title);
      layoutIds.put("layout/view_brand_list_title_0", AppResources.layout.view_brand_list_title);
      layoutIds.put("layout/view_brand_search_0", AppResources.layout.view_brand_search);
      layoutIds.put("layout/view_broadcast_info_view_0", AppResources.layout.view_broadcast_info_view);
      // A long key is stored and compared in full. Only an exact match of the whole string finds
      // the entry, so a change to one word in the layout name needs the same change here.
      layoutIds.put("layout/view_button_image_text_banner_module_e_row_0", AppResources.layout.view_button_image_text_banner_module_e_row);
      layoutIds.put("layout/view_category_tab_row_0", AppResources.layout.view_category_tab_row);
      layoutIds.put("layout/view_celecb_shop_gnb_0", AppResources.layout.view_celecb_shop_gnb);
      layoutIds.put("layout/view_common_center_slider_0", AppResources.layout.view_common_center_slider);
      layoutIds.put("layout/view_common_circle_alarm_0", AppResources.layout.view_common_circle_alarm);
      layoutIds.put("layout/view_common_error_0", AppResources.layout.view_common_error);
      layoutIds.put("layout/view_common_loading_0", AppResources.layout.view_common_loading);
      layoutIds.put("layout/view_common_progressbar_0", AppResources.layout.view_common_progressbar);
      layoutIds.put("layout/view_common_video_view_0", AppResources.layout.view_common_video_view);
      layoutIds.put("layout/view_common_web_layer_top_0", AppResources.layout.view_common_web_layer_top);
      layoutIds.put("layout/view_content_banner_title_unit_0", AppResources.layout.view_content_banner_title_unit);
      layoutIds.put("layout/view_content_banner_unit_0", AppResources.layout.view_content_banner_unit);
      layoutIds.put("layout/view_copywriting_0", AppResources.layout.view_copywriting);
      layoutIds.put("layout/view_curation_item_0", AppResources.layout.view_curation_item);
      layoutIds.put("layout/view_curation_title_0", AppResources.layout.view_curation_title);
      layoutIds.put("layout/view_debug_find_module_location_0", AppResources.layout.view_debug_find_module_location);
      layoutIds.put("layout/view_debug_url_list_row_view_0", AppResources.layout.view_debug_url_list_row_view);
      // Keys that differ only after a shared prefix, like the three dmbr02 lines below, are
      // separate entries. Each must match its own layout exactly, and a lookup by the shared
      // prefix alone finds none of them.
      layoutIds.put("layout/view_dmbr01_row_item_0", AppResources.layout.view_dmbr01_row_item);
      layoutIds.put("layout/view_dmbr02_contents_row_item_0", AppResources.layout.view_dmbr02_contents_row_item);
      layoutIds.put("layout/view_dmbr02_header_item_0", AppResources.layout.view_dmbr02_header_item);
      layoutIds.put("layout/view_dmbr02_product_item_0", AppResources.layout.view_dmbr02_product_item);
      layoutIds.put("layout/view_dmbr04_item_0", AppResources.layout.view_dmbr04_item);
      layoutIds.put("layout/view_dmbr05_tab_row_0", AppResources.layout.view_dmbr05_tab_row);
      layoutIds.put("layout/view_dmdl_best_deal_count_down_tag_0", AppResources.layout.view_dmdl_best_deal_count_down_tag);
      layoutIds.put("layout/view_dmdl_circle_benefit_0", AppResources.layout.view_dmdl_circle_benefit);
      layoutIds.put("layout/view_dmdl_title_0", AppResources.layout.view_dmdl_title);
      layoutIds.put("layout/view_dmdl_video_0", AppResources.layout.view_dmdl_video);
      layoutIds.put("layout/view_drop_module_0", AppResources.layout.view_drop_module);
      layoutIds.put("layout/view_drop_module_header_0", AppResources.layout.view_drop_module_header);
      layoutIds.put("layout/view_drop_product_image_0", AppResources.layout.view_drop_product_image);
      layoutIds.put("layout/view_drop_product_image_sub_0", AppResources.layout.view_drop_product_image_sub);
      layoutIds.put("layout/view_drop_product_info_0", AppResources.layout.view_drop_product_info);
      layoutIds.put("layout/view_drop_product_info_sub_0", AppResources.layout.view_drop_product_info_sub);
      layoutIds.put("layout/view_drop_quantity_0", AppResources.layout.view_drop_quantity);
      layoutIds.put("layout/view_drop_quantity_sub_0", AppResources.layout.view_drop_quantity_sub);
      layoutIds.put("layout/view_drop_quantity_thumb_0", AppResources.layout.view_drop_quantity_thumb);
      layoutIds.put("layout/view_exhibition_banner_product_row_0", AppResources.layout.view_exhibition_banner_product_row);
      layoutIds.put("layout/view_expected_saving_information_0", AppResources.layout.view_expected_saving_information);
      layoutIds.put("layout/view_expendable_hashtag_text_0", AppResources.layout.view_expendable_hashtag_text);
      layoutIds.put("layout/view_extra_gnb_0", AppResources.layout.view_extra_gnb);
      layoutIds.put("layout/view_feed_middle_loading_0", AppResources.layout.view_feed_middle_loading);
      layoutIds.put("layout/view_feed_pip_video_0", AppResources.layout.view_feed_pip_video);
      layoutIds.put("layout/view_feed_product_type_0", AppResources.layout.view_feed_product_type);
      layoutIds.put("layout/view_floating_popup_0", AppResources.layout.view_floating_popup);
      layoutIds.put("layout/view_fnb_0", AppResources.layout.view_fnb);
      layoutIds.put("layout/view_full_page_indicator_0", AppResources.layout.view_full_page_indicator);
      layoutIds.put("layout/view_gnb_a_collapsed_grip_button_0", AppResources.layout.view_gnb_a_collapsed_grip_button);
      layoutIds.put("layout/view_gnb_a_expanded_promotion_0", AppResources.layout.view_gnb_a_expanded_promotion);
      layoutIds.put("layout/view_gnb_menu_0", AppResources.layout.view_gnb_menu);
      layoutIds.put("layout/view_h1_product_display_0", AppResources.layout.view_h1_product_display);
      layoutIds.put("layout/view_hamburger_menu_no_zzim_0", AppResources.layout.view_hamburger_menu_no_zzim);
      layoutIds.put("layout/view_hmb_banner_category_0", AppResources.layout.view_hmb_banner_category);
      layoutIds.put("layout/view_hmb_banner_category_list_0", AppResources.layout.view_hmb_banner_category_list);
      layoutIds.put("layout/view_hmb_category_list_0", AppResources.layout.view_hmb_category_list);
      layoutIds.put("layout/view_hmb_gnb_recommend_brand_0", AppResources.layout.view_hmb_gnb_recommend_brand);
      layoutIds.put("layout/view_hmb_new_brand_list_0", AppResources.layout.view_hmb_new_brand_list);
      layoutIds.put("layout/view_hmb_new_recommend_brand_0", AppResources.layout.view_hmb_new_recommend_brand);
      layoutIds.put("layout/view_hmb_new_recommend_row_0", AppResources.layout.view_hmb_new_recommend_row);
      layoutIds.put("layout/view_hmb_onedepth_category_list_0", AppResources.layout.view_hmb_onedepth_category_list);
      layoutIds.put("layout/view_hmb_recommend_brand_row_0", AppResources.layout.view_hmb_recommend_brand_row);
      layoutIds.put("layout/view_hmb_themeshop_category_0", AppResources.layout.view_hmb_themeshop_category);
      layoutIds.put("layout/view_hmb_themeshop_category_list_0", AppResources.layout.view_hmb_themeshop_category_list);
      layoutIds.put("layout/view_hmb_two_depth_content_category_empty_0", AppResources.layout.view_hmb_two_depth_content_category_empty);
      layoutIds.put("layout/view_hmb_two_depth_content_category_list_0", AppResources.layout.view_hmb_two_depth_content_category_list);
      layoutIds.put("layout/view_hmb_two_depth_div_category_list_0", AppResources.layout.view_hmb_two_depth_div_category_list);
      layoutIds.put("layout/view_hmb_two_depth_title_category_list_0", AppResources.layout.view_hmb_two_depth_title_category_list);
      layoutIds.put("layout/view_hometab_infinite_scroll_0", AppResources.layout.view_hometab_infinite_scroll);
      layoutIds.put("layout/view_hometab_scroll_0", AppResources.layout.view_hometab_scroll);
      layoutIds.put("layout/view_hometab_scroll_row_0", AppResources.layout.view_hometab_scroll_row);
      layoutIds.put("layout/view_hot_searches_price_0", AppResources.layout.view_hot_searches_price);
      layoutIds.put("layout/view_infinity_indicator_0", AppResources.layout.view_infinity_indicator);
      layoutIds.put("layout/view_inverted_text_lottie_image_0", AppResources.layout.view_inverted_text_lottie_image);
      layoutIds.put("layout/view_kbf_item_0", AppResources.layout.view_kbf_item);
      layoutIds.put("layout/view_kbf_list_0", AppResources.layout.view_kbf_list);
      layoutIds.put("layout/view_layer_gnb_0", AppResources.layout.view_layer_gnb);
      layoutIds.put("layout/view_live_show_alarm_bottom_0", AppResources.layout.view_live_show_alarm_bottom);
      layoutIds.put("layout/view_live_show_bottom_bar_0", AppResources.layout.view_live_show_bottom_bar);
      layoutIds.put("layout/view_live_show_info_0", AppResources.layout.view_live_show_info);
      layoutIds.put("layout/view_live_show_product_0", AppResources.layout.view_live_show_product);
      layoutIds.put("layout/view_live_show_product_big_0", AppResources.layout.view_live_show_product_big);
      layoutIds.put("layout/view_live_show_product_small_0", AppResources.layout.view_live_show_product_small);
      layoutIds.put("layout/view_live_show_top_bar_0", AppResources.layout.view_live_show_top_bar);
      layoutIds.put("layout/view_login_gnb_0", AppResources.layout.view_login_gnb);
      layoutIds.put("layout/view_mads01a_module_0", AppResources.layout.view_mads01a_module);
      layoutIds.put("layout/view_main_gnb_0", AppResources.layout.view_main_gnb);
      layoutIds.put("layout/view_mbni01_banner_view_0", AppResources.layout.view_mbni01_banner_view);
      layoutIds.put("layout/view_mbni01_product_view_0", AppResources.layout.view_mbni01_product_view);
      layoutIds.put("layout/view_mbni01_row_item_0", AppResources.layout.view_mbni01_row_item);
      layoutIds.put("layout/view_mbni03a_banner_view_0", AppResources.layout.view_mbni03a_banner_view);
      layoutIds.put("layout/view_mbni03a_product_view_0", AppResources.layout.view_mbni03a_product_view);
      layoutIds.put("layout/view_mbnr01_broadcast_other_item_0", AppResources.layout.view_mbnr01_broadcast_other_item);
      layoutIds.put("layout/view_mbnr01_row_0", AppResources.layout.view_mbnr01_row);
      layoutIds.put("layout/view_mbnr02a_icon_quick_menu_row_view_0", AppResources.layout.view_mbnr02a_icon_quick_menu_row_view);
      layoutIds.put("layout/view_mbnr02b_row_view_0", AppResources.layout.view_mbnr02b_row_view);
      layoutIds.put("layout/view_mbnr03a_row_view_0", AppResources.layout.view_mbnr03a_row_view);
      layoutIds.put("layout/view_mbnr03b_card_row_view_0", AppResources.layout.view_mbnr03b_card_row_view);
      layoutIds.put("layout/view_mbnr03b_image_row_view_0", AppResources.layout.view_mbnr03b_image_row_view);
      layoutIds.put("layout/view_mbnr05b_row_item_0", AppResources.layout.view_mbnr05b_row_item);
      layoutIds.put("layout/view_mbnr05c_all_row_item_0", AppResources.layout.view_mbnr05c_all_row_item);
      layoutIds.put("layout/view_mbnr05c_row_item_0", AppResources.layout.view_mbnr05c_row_item);
      layoutIds.put("layout/view_mbnr05d_item_0", AppResources.layout.view_mbnr05d_item);
      layoutIds.put("layout/view_mbnr05e_item_0", AppResources.layout.view_mbnr05e_item);
      layoutIds.put("layout/view_mbnr05g_row_item_0", AppResources.layout.view_mbnr05g_row_item);
      layoutIds.put("layout/view_mbnr07a_alarm_button_0", AppResources.layout.view_mbnr07a_alarm_button);
      layoutIds.put("layout/view_mbrd01_broadcast_info_0", AppResources.layout.view_mbrd01_broadcast_info);
      layoutIds.put("layout/view_mbrd01_broadcast_req_product_info_0", AppResources.layout.view_mbrd01_broadcast_req_product_info);
      layoutIds.put("layout/view_mbrd02a_mobile_live_page_0", AppResources.layout.view_mbrd02a_mobile_live_page);
      layoutIds.put("layout/view_mbrd02a_mobile_live_row_0", AppResources.layout.view_mbrd02a_mobile_live_row);
      layoutIds.put("layout/view_mbrd03a_banner_list_item_0", AppResources.layout.view_mbrd03a_banner_list_item);
      layoutIds.put("layout/view_mbrd07a_broadcast_0", AppResources.layout.view_mbrd07a_broadcast);
      layoutIds.put("layout/view_mbrd07a_broadcast_dtm_0", AppResources.layout.view_mbrd07a_broadcast_dtm);
      layoutIds.put("layout/view_mbrd07a_calendar_tab_0", AppResources.layout.view_mbrd07a_calendar_tab);
      layoutIds.put("layout/view_mbrd10a_bd_info_0", AppResources.layout.view_mbrd10a_bd_info);
      layoutIds.put("layout/view_mbrd10a_product_other_item_list_0", AppResources.layout.view_mbrd10a_product_other_item_list);
      layoutIds.put("layout/view_mbrd10a_rolling_product_0", AppResources.layout.view_mbrd10a_rolling_product);
      layoutIds.put("layout/view_mevt01_benefit_flag_0", AppResources.layout.view_mevt01_benefit_flag);
      layoutIds.put("layout/view_mevt02_text_view_0", AppResources.layout.view_mevt02_text_view);
      layoutIds.put("layout/view_mevt04_agree_personal_info_0", AppResources.layout.view_mevt04_agree_personal_info);
      layoutIds.put("layout/view_mevt04_button_0", AppResources.layout.view_mevt04_button);
      layoutIds.put("layout/view_mevt04_my_purchase_0", AppResources.layout.view_mevt04_my_purchase);
      layoutIds.put("layout/view_mevt04_show_info_0", AppResources.layout.view_mevt04_show_info);
      layoutIds.put("layout/view_mevt06a_pager_item_0", AppResources.layout.view_mevt06a_pager_item);
      // This key has no descriptive suffix after the code. It still follows the same
      // "layout/<name>_0" shape, with the name taken as is from the resource field.
      layoutIds.put("layout/view_mitm01b_0", AppResources.layout.view_mitm01b);
      layoutIds.put("layout/view_mitm01c_mdpl01b_module_0", AppResources.layout.view_mitm01c_mdpl01b_module);
      layoutIds.put("layout/view_mixed_vod_info_0", AppResources.layout.view_mixed_vod_info);
      layoutIds.put("layout/view_mlc_bottom_controller_0", AppResources.layout.view_mlc_bottom_controller);
      layoutIds.put("layout/view_mlc_chatting_list_0", AppResources.layout.view_mlc_chatting_list);
      layoutIds.put("layout/view_mlc_chatting_message_input_0", AppResources.layout.view_mlc_chatting_message_input);
      layoutIds.put("layout/view_mlc_chatting_pd_view_0", AppResources.layout.view_mlc_chatting_pd_view);
      layoutIds.put("layout/view_mlc_chatting_text_rowview_0", AppResources.layout.view_mlc_chatting_text_rowview);
      layoutIds.put("layout/view_mlc_faq_aion_feedback_button_0", AppResources.layout.view_mlc_faq_aion_feedback_button);
      layoutIds.put("layout/view_mlc_highlight_card_0", AppResources.layout.view_mlc_highlight_card);
      layoutIds.put("layout/view_mlc_middle_loading_0", AppResources.layout.view_mlc_middle_loading);
      layoutIds.put("layout/view_mlc_middle_network_0", AppResources.layout.view_mlc_middle_network);
      layoutIds.put("layout/view_mlc_notice_0", AppResources.layout.view_mlc_notice);
      layoutIds.put("layout/view_mlc_pinned_chat_0", AppResources.layout.view_mlc_pinned_chat);
      layoutIds.put("layout/view_mlc_pip_video_0", AppResources.layout.view_mlc_pip_video);
      layoutIds.put("layout/view_mlc_product_layer_brand_0", AppResources.layout.view_mlc_product_layer_brand);
      layoutIds.put("layout/view_mlc_raffle_draw_0", AppResources.layout.view_mlc_raffle_draw);
      layoutIds.put("layout/view_mlc_raffle_draw_winner_0", AppResources.layout.view_mlc_raffle_draw_winner);
      layoutIds.put("layout/view_mlc_related_content_button_0", AppResources.layout.view_mlc_related_content_button);
      layoutIds.put("layout/view_mlc_related_link_0", AppResources.layout.view_mlc_related_link);
      layoutIds.put("layout/view_mlc_showhost_comment_card_0", AppResources.layout.view_mlc_showhost_comment_card);
      layoutIds.put("layout/view_mlc_vod_function_guide_0", AppResources.layout.view_mlc_vod_function_guide);
      layoutIds.put("layout/view_mobile_live_faq_list_0", AppResources.layout.view_mobile_live_faq_list);
      layoutIds.put("layout/view_mobilelive_input_emoticon_layout_0", AppResources.layout.view_mobilelive_input_emoticon_layout);
      layoutIds.put("layout/view_move_liveshow_0", AppResources.layout.view_move_liveshow);
      layoutIds.put("layout/view_mrnk03a_brand_0", AppResources.layout.view_mrnk03a_brand);
      layoutIds.put("layout/view_mrnk03a_brand_item_0", AppResources.layout.view_mrnk03a_brand_item);
      layoutIds.put("layout/view_mrnk03a_brand_more_0", AppResources.layout.view_mrnk03a_brand_more);
      layoutIds.put("layout/view_mrnk08a_kbf_item_0", AppResources.layout.view_mrnk08a_kbf_item);
      layoutIds.put("layout/view_mrnk10_filter_list_row_view_0", AppResources.layout.view_mrnk10_filter_list_row_view);
      layoutIds.put("layout/view_mrnk10_filter_text_row_view_0", AppResources.layout.view_mrnk10_filter_text_row_view);
      layoutIds.put("layout/view_mrnk10b_filter_list_row_view_0", AppResources.layout.view_mrnk10b_filter_list_row_view);
      layoutIds.put("layout/view_mrnk10b_filter_popup_view_0", AppResources.layout.view_mrnk10b_filter_popup_view);
      layoutIds.put("layout/view_msrt05a_detail_product_row_0", AppResources.layout.view_msrt05a_detail_product_row);
      layoutIds.put("layout/view_msrt05a_live_show_clip_content_row_0", AppResources.layout.view_msrt05a_live_show_clip_content_row);
      layoutIds.put("layout/view_msrt05a_live_show_clip_sorting_row_0", AppResources.layout.view_msrt05a_live_show_clip_sorting_row);
      layoutIds.put("layout/view_msrt05a_pgm_row_0", AppResources.layout.view_msrt05a_pgm_row);
      layoutIds.put("layout/view_msrt05a_simple_product_row_0", AppResources.layout.view_msrt05a_simple_product_row);
      layoutIds.put("layout/view_msrt05a_sorting_row_0", AppResources.layout.view_msrt05a_sorting_row);
      layoutIds.put("layout/view_msrt08a_product_0", AppResources.layout.view_msrt08a_product);
      layoutIds.put("layout/view_msrt08a_video_0", AppResources.layout.view_msrt08a_video);
      layoutIds.put("layout/view_mvod01_benefit_0", AppResources.layout.view_mvod01_benefit);
      layoutIds.put("layout/view_mvod01_title_timer_0", AppResources.layout.view_mvod01_title_timer);
      layoutIds.put("layout/view_mvod02_row_view_0", AppResources.layout.view_mvod02_row_view);
      layoutIds.put("layout/view_mvod03a_item_page_row_0", AppResources.layout.view_mvod03a_item_page_row);
      layoutIds.put("layout/view_mvod03a_item_row_0", AppResources.layout.view_mvod03a_item_row);
      layoutIds.put("layout/view_mvod04a_broadcast_item_0", AppResources.layout.view_mvod04a_broadcast_item);
      layoutIds.put("layout/view_mvod04a_commercial_item_0", AppResources.layout.view_mvod04a_commercial_item);
      layoutIds.put("layout/view_mvod04a_flag_and_remain_time_0", AppResources.layout.view_mvod04a_flag_and_remain_time);
      layoutIds.put("layout/view_mvod04a_mlc_item_0", AppResources.layout.view_mvod04a_mlc_item);
      layoutIds.put("layout/view_mvod04a_page_item_0", AppResources.layout.view_mvod04a_page_item);
      layoutIds.put("layout/view_mvod04a_special_product_image_0", AppResources.layout.view_mvod04a_special_product_image);
      layoutIds.put("layout/view_mvod04a_special_product_item_0", AppResources.layout.view_mvod04a_special_product_item);
      layoutIds.put("layout/view_mvod04a_special_title_and_product_0", AppResources.layout.view_mvod04a_special_title_and_product);
      layoutIds.put("layout/view_mvod09_content_view_0", AppResources.layout.view_mvod09_content_view);
      layoutIds.put("layout/view_mvod09_item_view_0", AppResources.layout.view_mvod09_item_view);
      layoutIds.put("layout/view_mvod09_more_item_list_0", AppResources.layout.view_mvod09_more_item_list);
      layoutIds.put("layout/view_mvod09_more_item_row_view_0", AppResources.layout.view_mvod09_more_item_row_view);
      layoutIds.put("layout/view_mvod10_item_view_0", AppResources.layout.view_mvod10_item_view);
      layoutIds.put("layout/view_mvod10_video_view_0", AppResources.layout.view_mvod10_video_view);
      layoutIds.put("layout/view_my_push_list_footer_row_0", AppResources.layout.view_my_push_list_footer_row);
      layoutIds.put("layout/view_my_push_list_row_0", AppResources.layout.view_my_push_list_row);
      layoutIds.put("layout/view_new_circle_alarm_0", AppResources.layout.view_new_circle_alarm);
      layoutIds.put("layout/view_next_video_progress_0", AppResources.layout.view_next_video_progress);
      layoutIds.put("layout/view_notice_parts_0", AppResources.layout.view_notice_parts);
      layoutIds.put("layout/view_olivemarket_b_timeline_pager_row_0", AppResources.layout.view_olivemarket_b_timeline_pager_row);
      layoutIds.put("layout/view_olivemarket_b_timeline_row_0", AppResources.layout.view_olivemarket_b_timeline_row);
      layoutIds.put("layout/view_olivemarket_content_type_0", AppResources.layout.view_olivemarket_content_type);
      layoutIds.put("layout/view_olivemarket_content_type_row_0", AppResources.layout.view_olivemarket_content_type_row);
      layoutIds.put("layout/view_olivemarket_marker_item_info_0", AppResources.layout.view_olivemarket_marker_item_info);
      layoutIds.put("layout/view_olivemarket_timeline_pager_row_0", AppResources.layout.view_olivemarket_timeline_pager_row);
      layoutIds.put("layout/view_olivemarket_timeline_product_row_0", AppResources.layout.view_olivemarket_timeline_product_row);
      layoutIds.put("layout/view_olivemarket_timeline_row_0", AppResources.layout.view_olivemarket_timeline_row);
      layoutIds.put("layout/view_onstyle_live_info_0", AppResources.layout.view_onstyle_live_info);
      layoutIds.put("layout/view_onstyle_tv_other_item_0", AppResources.layout.view_onstyle_tv_other_item);
      layoutIds.put("layout/view_pgmnotification_module_d_row_0", AppResources.layout.view_pgmnotification_module_d_row);
      layoutIds.put("layout/view_pip_default_0", AppResources.layout.view_pip_default);
      layoutIds.put("layout/view_pip_next_video_0", AppResources.layout.view_pip_next_video);
      layoutIds.put("layout/view_pip_video_0", AppResources.layout.view_pip_video);
      layoutIds.put("layout/view_player_replay_0", AppResources.layout.view_player_replay);
      layoutIds.put("layout/view_player_type_01_pause_0", AppResources.layout.view_player_type_01_pause);
      layoutIds.put("layout/view_player_type_01_play_0", AppResources.layout.view_player_type_01_play);
      layoutIds.put("layout/view_player_type_a_bottom_mute_0", AppResources.layout.view_player_type_a_bottom_mute);
      layoutIds.put("layout/view_player_type_a_middle_error_0", AppResources.layout.view_player_type_a_middle_error);
      layoutIds.put("layout/view_player_type_a_middle_loading_0", AppResources.layout.view_player_type_a_middle_loading);
      layoutIds.put("layout/view_player_type_a_middle_pause_button_0", AppResources.layout.view_player_type_a_middle_pause_button);
      layoutIds.put("layout/view_player_type_a_middle_play_button_0", AppResources.layout.view_player_type_a_middle_play_button);
      layoutIds.put("layout/view_preview_product_detail_gnb_0", AppResources.layout.view_preview_product_detail_gnb);
      layoutIds.put("layout/view_product_advertising_a_tab_0", AppResources.layout.view_product_advertising_a_tab);
      layoutIds.put("layout/view_product_advertising_a_tab_fix_0", AppResources.layout.view_product_advertising_a_tab_fix);
      layoutIds.put("layout/view_product_advertising_exp_tab_row_0", AppResources.layout.view_product_advertising_exp_tab_row);
      layoutIds.put("layout/view_product_advertising_module_a_0", AppResources.layout.view_product_advertising_module_a);
      layoutIds.put("layout/view_product_advertising_tab_copy_0", AppResources.layout.view_product_advertising_tab_copy);
      layoutIds.put("layout/view_product_advertising_tab_row_0", AppResources.layout.view_product_advertising_tab_row);
      layoutIds.put("layout/view_product_best_a_row_0", AppResources.layout.view_product_best_a_row);
      layoutIds.put("layout/view_product_best_b_lcategory_row_0", AppResources.layout.view_product_best_b_lcategory_row);
      layoutIds.put("layout/view_product_detail_gnb_0", AppResources.layout.view_product_detail_gnb);
      layoutIds.put("layout/view_product_other_item_list_0", AppResources.layout.view_product_other_item_list);
      layoutIds.put("layout/view_promotion_timer_0", AppResources.layout.view_promotion_timer);
      layoutIds.put("layout/view_purchase_information_0", AppResources.layout.view_purchase_information);
      layoutIds.put("layout/view_purple_dot_contents_image_player_0", AppResources.layout.view_purple_dot_contents_image_player);
      layoutIds.put("layout/view_purple_dot_contents_video_player_0", AppResources.layout.view_purple_dot_contents_video_player);
      layoutIds.put("layout/view_purple_dot_countdown_alarm_0", AppResources.layout.view_purple_dot_countdown_alarm);
      layoutIds.put("layout/view_purple_dot_detail_product_listing_0", AppResources.layout.view_purple_dot_detail_product_listing);
      layoutIds.put("layout/view_purple_dot_following_tab_row_0", AppResources.layout.view_purple_dot_following_tab_row);
      layoutIds.put("layout/view_purple_dot_full_content_image_0", AppResources.layout.view_purple_dot_full_content_image);
      layoutIds.put("layout/view_purple_dot_full_content_video_0", AppResources.layout.view_purple_dot_full_content_video);
      layoutIds.put("layout/view_purple_dot_full_content_youtube_0", AppResources.layout.view_purple_dot_full_content_youtube);
      layoutIds.put("layout/view_purple_dot_gate_button_0", AppResources.layout.view_purple_dot_gate_button);
      layoutIds.put("layout/view_purple_dot_hash_tag_0", AppResources.layout.view_purple_dot_hash_tag);
      layoutIds.put("layout/view_purple_dot_player_content_button_0", AppResources.layout.view_purple_dot_player_content_button);
      layoutIds.put("layout/view_purple_dot_product_scrollable_0", AppResources.layout.view_purple_dot_product_scrollable);
      layoutIds.put("layout/view_purple_dot_profile_0", AppResources.layout.view_purple_dot_profile);
      layoutIds.put("layout/view_purple_dot_quick_menu_show_host_row_0", AppResources.layout.view_purple_dot_quick_menu_show_host_row);
      layoutIds.put("layout/view_purple_dot_recom_ip_short_0", AppResources.layout.view_purple_dot_recom_ip_short);
      layoutIds.put("layout/view_purple_dot_reload_0", AppResources.layout.view_purple_dot_reload);
      layoutIds.put("layout/view_purple_dot_tab_0", AppResources.layout.view_purple_dot_tab);
      layoutIds.put("layout/view_purple_dot_today_pick_content_0", AppResources.layout.view_purple_dot_today_pick_content);
      layoutIds.put("layout/view_purple_dot_today_pick_image_content_0", AppResources.layout.view_purple_dot_today_pick_image_content);
      layoutIds.put("layout/view_purple_dot_today_pick_video_content_0", AppResources.layout.view_purple_dot_today_pick_video_content);
      layoutIds.put("layout/view_purple_dot_today_pick_youtube_content_0", AppResources.layout.view_purple_dot_today_pick_youtube_content);
      layoutIds.put("layout/view_purple_dot_video_error_0", AppResources.layout.view_purple_dot_video_error);
      layoutIds.put("layout/view_purple_dot_youtube_player_0", AppResources.layout.view_purple_dot_youtube_player);
      layoutIds.put("layout/view_ranking_brand_price_0", AppResources.layout.view_ranking_brand_price);
      layoutIds.put("layout/view_ranking_progressbar_0", AppResources.layout.view_ranking_progressbar);
      layoutIds.put("layout/view_ranking_recent_product_module_a_row_0", AppResources.layout.view_ranking_recent_product_module_a_row);
      layoutIds.put("layout/view_recentview_item_row_0", AppResources.layout.view_recentview_item_row);
      layoutIds.put("layout/view_related_item_0", AppResources.layout.view_related_item);
      layoutIds.put("layout/view_result_search_brand_0", AppResources.layout.view_result_search_brand);
      layoutIds.put("layout/view_review_module_a_row_0", AppResources.layout.view_review_module_a_row);
      layoutIds.put("layout/view_review_popup_row_0", AppResources.layout.view_review_popup_row);
      layoutIds.put("layout/view_schedule_channel_item_0", AppResources.layout.view_schedule_channel_item);
      layoutIds.put("layout/view_schedule_date_item_0", AppResources.layout.view_schedule_date_item);
      layoutIds.put("layout/view_schedule_filter_program_channel_0", AppResources.layout.view_schedule_filter_program_channel);
      layoutIds.put("layout/view_schedule_filter_program_name_0", AppResources.layout.view_schedule_filter_program_name);
      layoutIds.put("layout/view_schedule_filter_program_row_view_0", AppResources.layout.view_schedule_filter_program_row_view);
      layoutIds.put("layout/view_schedule_filter_row_view_0", AppResources.layout.view_schedule_filter_row_view);
      layoutIds.put("layout/view_schedule_filter_selected_row_view_0", AppResources.layout.view_schedule_filter_selected_row_view);
      layoutIds.put("layout/view_schedule_filter_view_0", AppResources.layout.view_schedule_filter_view);
      layoutIds.put("layout/view_schedule_other_item_list_0", AppResources.layout.view_schedule_other_item_list);
      layoutIds.put("layout/view_schedule_other_item_row_view_0", AppResources.layout.view_schedule_other_item_row_view);
      layoutIds.put("layout/view_schedule_pgm_banner_view_0", AppResources.layout.view_schedule_pgm_banner_view);
      layoutIds.put("layout/view_schedule_pgm_blank_view_0", AppResources.layout.view_schedule_pgm_blank_view);
      layoutIds.put("layout/view_schedule_pgm_header_view_0", AppResources.layout.view_schedule_pgm_header_view);
      layoutIds.put("layout/view_schedule_pgm_item_image_view_0", AppResources.layout.view_schedule_pgm_item_image_view);
      layoutIds.put("layout/view_schedule_pgm_item_info_view_0", AppResources.layout.view_schedule_pgm_item_info_view);
      layoutIds.put("layout/view_schedule_pgm_live_info_0", AppResources.layout.view_schedule_pgm_live_info);
      layoutIds.put("layout/view_schedule_pgm_other_item_view_0", AppResources.layout.view_schedule_pgm_other_item_view);
      layoutIds.put("layout/view_schedule_pgm_recommend_view_0", AppResources.layout.view_schedule_pgm_recommend_view);
      layoutIds.put("layout/view_schedule_pgm_title_view_0", AppResources.layout.view_schedule_pgm_title_view);
      layoutIds.put("layout/view_schedule_recommend_item_view_0", AppResources.layout.view_schedule_recommend_item_view);
      layoutIds.put("layout/view_schedule_timeline_bottom_0", AppResources.layout.view_schedule_timeline_bottom);
      layoutIds.put("layout/view_schedule_timeline_brand_0", AppResources.layout.view_schedule_timeline_brand);
      layoutIds.put("layout/view_schedule_timeline_date_0", AppResources.layout.view_schedule_timeline_date);
      layoutIds.put("layout/view_schedule_tool_tip_0", AppResources.layout.view_schedule_tool_tip);
      layoutIds.put("layout/view_schedule_tool_tip_layout_0", AppResources.layout.view_schedule_tool_tip_layout);
      layoutIds.put("layout/view_search_gnb_0", AppResources.layout.view_search_gnb);
      layoutIds.put("layout/view_shake_live_info_0", AppResources.layout.view_shake_live_info);
      layoutIds.put("layout/view_show_host_follow_row_0", AppResources.layout.view_show_host_follow_row);
      layoutIds.put("layout/view_sorting_fashion_tab_type_02_row_0", AppResources.layout.view_sorting_fashion_tab_type_02_row);
      layoutIds.put("layout/view_sorting_outlet_tab_0", AppResources.layout.view_sorting_outlet_tab);
      layoutIds.put("layout/view_sorting_tab_type_01_row_0", AppResources.layout.view_sorting_tab_type_01_row);
      layoutIds.put("layout/view_sorting_tab_type_02_row_0", AppResources.layout.view_sorting_tab_type_02_row);
      layoutIds.put("layout/view_styling_module_a_product_row_0", AppResources.layout.view_styling_module_a_product_row);
      layoutIds.put("layout/view_styling_module_swipe_type_a_row_0", AppResources.layout.view_styling_module_swipe_type_a_row);
      layoutIds.put("layout/view_styling_module_swipe_type_b_row_0", AppResources.layout.view_styling_module_swipe_type_b_row);
      layoutIds.put("layout/view_sub_gnb_0", AppResources.layout.view_sub_gnb);
      layoutIds.put("layout/view_sub_hometab_image_b_row_0", AppResources.layout.view_sub_hometab_image_b_row);
      layoutIds.put("layout/view_sub_hometab_image_row_0", AppResources.layout.view_sub_hometab_image_row);
      layoutIds.put("layout/view_sub_hometab_scroll_row_0", AppResources.layout.view_sub_hometab_scroll_row);
      layoutIds.put("layout/view_sub_hometab_text_row_0", AppResources.layout.view_sub_hometab_text_row);
      layoutIds.put("layout/view_sub_hometab_toggle_text_row_0", AppResources.layout.view_sub_hometab_toggle_text_row);
      layoutIds.put("layout/view_subhometab_scrollview_0", AppResources.layout.view_subhometab_scrollview);
      layoutIds.put("layout/view_swipe_image_banner_module_d_row_0", AppResources.layout.view_swipe_image_banner_module_d_row);
      layoutIds.put("layout/view_swipe_sorting_module_header_row_0", AppResources.layout.view_swipe_sorting_module_header_row);
      layoutIds.put("layout/view_swipe_square_image_banner_row_0", AppResources.layout.view_swipe_square_image_banner_row);
      layoutIds.put("layout/view_swipe_style_product_items_0", AppResources.layout.view_swipe_style_product_items);
      layoutIds.put("layout/view_swipe_styling_product_category_module_header_row_0", AppResources.layout.view_swipe_styling_product_category_module_header_row);
      layoutIds.put("layout/view_swipe_theme_product_module_a_row_0", AppResources.layout.view_swipe_theme_product_module_a_row);
      layoutIds.put("layout/view_swipe_theme_product_module_c_row_0", AppResources.layout.view_swipe_theme_product_module_c_row);
      layoutIds.put("layout/view_text_tab_item_0", AppResources.layout.view_text_tab_item);
      layoutIds.put("layout/view_thumbnail_broadcast_info_0", AppResources.layout.view_thumbnail_broadcast_info);
      layoutIds.put("layout/view_time_deal_0", AppResources.layout.view_time_deal);
      layoutIds.put("layout/view_tv_best_product_module_a_row_0", AppResources.layout.view_tv_best_product_module_a_row);
      layoutIds.put("layout/view_tv_program_list_item_0", AppResources.layout.view_tv_program_list_item);
      layoutIds.put("layout/view_tv_rep_live_image_0", AppResources.layout.view_tv_rep_live_image);
      layoutIds.put("layout/view_type_a_alarm_pgm_row_view_0", AppResources.layout.view_type_a_alarm_pgm_row_view);
      layoutIds.put("layout/view_video_pip_mode_0", AppResources.layout.view_video_pip_mode);
      layoutIds.put("layout/view_video_pv_0", AppResources.layout.view_video_pv);
      layoutIds.put("layout/view_vod_detail_intro_0", AppResources.layout.view_vod_detail_intro);
      // Digits inside the name, as in 5g, are part of the key string like any other character.
      // They must match the resource name exactly.
      layoutIds.put("layout/view_vod_middle_5g_lte_0", AppResources.layout.view_vod_middle_5g_lte);
      // The _portrait variant is a different layout with its own key and id. A lookup for the
      // plain name never returns this one, and the reverse holds too.
      layoutIds.put("layout/view_vod_middle_5g_lte_portrait_0", AppResources.layout.view_vod_middle_5g_lte_portrait);
      layoutIds.put("layout/view_vod_middle_cant_play_0", AppResources.layout.view_vod_middle_cant_play);
      layoutIds.put("layout/view_vod_middle_circle_play_0", AppResources.layout.view_vod_middle_circle_play);
      layoutIds.put("layout/view_vod_middle_deal_loading_0", AppResources.layout.view_vod_middle_deal_loading);
      layoutIds.put("layout/view_vod_middle_deal_pause_0", AppResources.layout.view_vod_middle_deal_pause);
      layoutIds.put("layout/view_vod_middle_deal_play_0", AppResources.layout.view_vod_middle_deal_play);
      layoutIds.put("layout/view_vod_middle_default_loading_0", AppResources.layout.view_vod_middle_default_loading);
      layoutIds.put("layout/view_vod_middle_default_pause_0", AppResources.layout.view_vod_middle_default_pause);
      // Pairs such as default_pause and default_pause_product are distinct keys. A match needs the
      // full name plus "_0", so the shorter name is not a prefix hit for the longer one.
      layoutIds.put("layout/view_vod_middle_default_pause_product_0", AppResources.layout.view_vod_middle_default_pause_product);
      layoutIds.put("layout/view_vod_middle_default_play_0", AppResources.layout.view_vod_middle_default_play);
      layoutIds.put("layout/view_vod_middle_default_play_product_0", AppResources.layout.view_vod_middle_default_play_product);
      layoutIds.put("layout/view_vod_middle_default_replay_0", AppResources.layout.view_vod_middle_default_replay);
      layoutIds.put("layout/view_vod_middle_default_replay_product_0", AppResources.layout.view_vod_middle_default_replay_product);
      layoutIds.put("layout/view_vod_middle_detail_pause_0", AppResources.layout.view_vod_middle_detail_pause);
      layoutIds.put("layout/view_vod_middle_detail_play_0", AppResources.layout.view_vod_middle_detail_play);
      layoutIds.put("layout/view_vod_middle_detail_replay_0", AppResources.layout.view_vod_middle_detail_replay);
      layoutIds.put("layout/view_vod_middle_next_play_0", AppResources.layout.view_vod_middle_next_play);
      layoutIds.put("layout/view_vod_middle_refresh_0", AppResources.layout.view_vod_middle_refresh);
      layoutIds.put("layout/view_vod_middle_small_refresh_0", AppResources.layout.view_vod_middle_small_refresh);
      // This is the last put. After it the map holds 345 entries, well under the 768 resize
      // threshold given by the 845 starting capacity. Adding up to 423 more layouts before that
      // threshold costs no rehash.
      layoutIds.put("layout/view_widget_item_row_0", AppResources.layout.view_widget_item_row);
    }
  }
}
