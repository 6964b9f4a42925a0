package com.velbenor;

/**
 * Holds integer IDs for layout resources, grouped by resource kind in nested classes. The class is
 * final, so it cannot be subclassed. Every member is static, so callers read the IDs straight off
 * the class.
 */
public final class AppResourceIds {

    /**
     * Callers reach these IDs as AppResourceIds.layout.<name>, so this class name is part of every
     * reference. Renaming it, or moving a field out of it, breaks every caller that uses that
     * path.
     */
    public static final class layout {
        /**
         * These fields are public static but not final. That has three effects. They are not
         * compile-time constants, so they cannot be used as case labels in a switch. Their values
         * are read at run time rather than copied into callers. Any code can reassign them, and
         * every later reader then sees the new value. Each value must stay distinct from the
         * others in this class. If two names shared one ID, code that compares IDs could not tell
         * those layouts apart.
         */
        public static int item_review = 2131558671;
        /**
         * Names are in alphabetical order and values rise with them, mostly one apart. For
         * example, item_review is 2131558671 and this entry is 2131558672. A new entry placed by
         * name would fall between two existing values, so adding one means renumbering its
         * neighbours.
         */
        public static int item_swipe_style_product_item_a = 2131558672;
        public static int item_vod_detail_related = 2131558673;
        public static int layer_horizontal_product_with_kbf_rowview = 2131558674;
        public static int layout_benefit_info = 2131558675;
        public static int layout_contents_2item_mixed_16x9 = 2131558676;
        public static int layout_contents_3item_mixed_16x9 = 2131558677;
        public static int layout_contents_item_mixed_1x1 = 2131558678;
        public static int layout_feed_middle_view = 2131558679;
        public static int layout_feed_product_image_view = 2131558680;
        public static int layout_feed_product_list_view = 2131558681;
        public static int layout_feed_shorts_bottom_left_view = 2131558682;
        public static int layout_feed_shorts_bottom_right_view = 2131558683;
        public static int layout_feed_shorts_top_left_view = 2131558684;
        public static int layout_feed_shorts_top_right_view = 2131558685;
        public static int layout_feed_swipe_guide = 2131558686;
        public static int layout_inapp_review = 2131558687;
        public static int layout_layer_mlc_related_link = 2131558688;
        public static int layout_main_drop_module = 2131558689;
        public static int layout_mlc_alarm_pop_up = 2131558690;
        public static int layout_mlc_benefits_view = 2131558691;
        public static int layout_mlc_benefits_view_row = 2131558692;
        public static int layout_mlc_bottom_product_view = 2131558693;
        public static int layout_mlc_broadcast_info = 2131558694;
        public static int layout_mlc_chat_view = 2131558695;
        public static int layout_mlc_event_view_row = 2131558696;
        public static int layout_mlc_faq_view_row = 2131558697;
        public static int layout_mlc_middle_view = 2131558698;
        public static int layout_mlc_product_bottom_padding_row_view = 2131558699;
        public static int layout_mlc_product_grid_type_row_view = 2131558700;
        public static int layout_mlc_product_list_type_row_view = 2131558701;
        public static int layout_mlc_product_list_view = 2131558702;
        public static int layout_mlc_product_soldout = 2131558703;
        public static int layout_mlc_product_view = 2131558704;
        public static int layout_mlc_right_view = 2131558705;
        public static int layout_mlc_swipe_guide = 2131558706;
        public static int layout_mlc_talk_event_view_row = 2131558707;
        public static int layout_mlc_top_view = 2131558708;
        public static int layout_mlc_user_activity_feed_view = 2131558709;
        public static int layout_mlc_view_all_faq = 2131558710;
        public static int layout_mlc_view_event = 2131558711;
        public static int layout_price_info = 2131558712;
        public static int layout_schedule_date = 2131558713;
        public static int layout_schedule_filter = 2131558714;
        public static int layout_schedule_main = 2131558715;
        public static int layout_sub_drop_module = 2131558716;
        public static int layout_time_deal_push = 2131558717;
        public static int layout_toast_layer_webview = 2131558718;
        public static int layout_top_notify_snackbar = 2131558719;
        public static int layout_tv_rep_live_talk_chat = 2131558720;
        public static int layout_video_thumbnail = 2131558721;
        public static int layout_vod_detail_info = 2131558722;
        /**
         * The values are not contiguous. They jump from 2131558722 on the line above to 2131558750
         * here, a gap of 28. An ID cannot be computed by adding an offset to a neighbouring
         * entry's ID.
         */
        public static int module_async = 2131558750;
        public static int module_async_item_list = 2131558751;
        public static int module_async_loading_error_view = 2131558752;
        public static int module_banner_product = 2131558753;
        public static int module_base = 2131558754;
        public static int module_bnr01_view = 2131558755;
        public static int module_bnr05a = 2131558756;
        public static int module_bnr05b = 2131558757;
        public static int module_bnr05d = 2131558758;
        public static int module_bnr05e = 2131558759;
        public static int module_bnr05f_fit = 2131558760;
        public static int module_bnr05f_fix_row = 2131558761;
        public static int module_bnr05f_horizontal_row = 2131558762;
        /**
         * This name's spelling is used as it stands. Every caller refers to it letter for letter,
         * so correcting the spelling here alone leaves those callers unable to compile.
         */
        public static int module_bnr05f_horziontal_scrolll = 2131558763;
        public static int module_bnr07a = 2131558764;
        public static int module_bnr07a_contents = 2131558765;
        public static int module_bottom_blank = 2131558766;
        public static int module_brd01_loading_view = 2131558767;
        public static int module_brd01_view = 2131558768;
        public static int module_brd05a = 2131558769;
        public static int module_brd10_loading_view = 2131558770;
        public static int module_button = 2131558771;
        public static int module_button_image_banner_b = 2131558772;
        public static int module_button_image_banner_c = 2131558773;
        public static int module_button_image_text_banner_c = 2131558774;
        public static int module_button_image_text_banner_d = 2131558775;
        public static int module_button_image_text_banner_e = 2131558776;
        public static int module_button_image_text_banner_f = 2131558777;
        public static int module_button_image_text_banner_f_item = 2131558778;
        public static int module_category_tab_row_view = 2131558779;
        public static int module_category_tab_view = 2131558780;
        public static int module_common_bottom_blank = 2131558781;
        public static int module_common_bottom_button = 2131558782;
        public static int module_common_landing_button = 2131558783;
        public static int module_common_paging_loading_view = 2131558784;
        public static int module_common_recommend_title = 2131558785;
        public static int module_common_title = 2131558786;
        public static int module_continuous_play_video = 2131558787;
        public static int module_count_category_tab_row_view = 2131558788;
        public static int module_counting_a = 2131558789;
        public static int module_curation = 2131558790;
        public static int module_dm0032f_coming_soon_item_view = 2131558791;
        public static int module_dm0032f_dealing_item_view = 2131558792;
        public static int module_dm0032f_product = 2131558793;
        public static int module_dm0077a_item_view = 2131558794;
        public static int module_dm0077a_video = 2131558795;
        public static int module_dm0078a_product = 2131558796;
        public static int module_dm0078a_product_item_view = 2131558797;
        public static int module_dm0078a_product_page_view = 2131558798;
        public static int module_dm0078a_video = 2131558799;
        public static int module_dm0079a_tester = 2131558800;
        public static int module_dm0079a_tester_item_view = 2131558801;
        public static int module_dmbr01 = 2131558802;
        public static int module_dmbr02 = 2131558803;
        public static int module_dmbr03 = 2131558804;
        public static int module_dmbr04 = 2131558805;
        public static int module_dmbr05_loading = 2131558806;
        public static int module_dmbr05_ranking = 2131558807;
        public static int module_dmbr05_recommended = 2131558808;
        public static int module_dmbr05_tab = 2131558809;
        public static int module_dmdl03_video_product = 2131558810;
        public static int module_dmdl04 = 2131558811;
        public static int module_dmdl05_content = 2131558812;
        public static int module_dmdl05_product = 2131558813;
        public static int module_dmdl_best_deal_image_product = 2131558814;
        public static int module_dmdl_bundle_category = 2131558815;
        public static int module_dmdl_bundle_product = 2131558816;
        public static int module_drop_a = 2131558817;
        public static int module_easteregg = 2131558818;
        public static int module_event_ranking = 2131558819;
        public static int module_exhibition_banner_product = 2131558820;
        public static int module_flagship_a = 2131558821;
        public static int module_flagship_a_list_item = 2131558822;
        public static int module_hooking_deal = 2131558823;
        public static int module_horizontal_product = 2131558824;
        public static int module_hot_searches = 2131558825;
        public static int module_hot_searches_all_row = 2131558826;
        public static int module_hot_searches_rolling_row = 2131558827;
        public static int module_hot_searches_row = 2131558828;
        public static int module_html = 2131558829;
        public static int module_icon_text_category = 2131558830;
        public static int module_icon_text_rowview = 2131558831;
        public static int module_image_banner_a = 2131558832;
        public static int module_image_banner_b = 2131558833;
        public static int module_image_banner_c = 2131558834;
        public static int module_image_banner_d = 2131558835;
        public static int module_image_banner_e = 2131558836;
        public static int module_image_text_b = 2131558837;
        public static int module_interest_product = 2131558838;
        public static int module_loading_view = 2131558839;
        public static int module_mads02_item = 2131558840;
        public static int module_mads02_view = 2131558841;
        public static int module_mbni01_view = 2131558842;
        public static int module_mbni02_banner_view = 2131558843;
        public static int module_mbni02_product_view = 2131558844;
        public static int module_mbni03a_view = 2131558845;
        public static int module_mbnr02a_icon_quick_menu = 2131558846;
        public static int module_mbnr02b_view = 2131558847;
        public static int module_mbnr03a_view = 2131558848;
        public static int module_mbnr03b_view = 2131558849;
        public static int module_mbnr04a = 2131558850;
        public static int module_mbnr05c_view = 2131558851;
        public static int module_mbnr05g = 2131558852;
        public static int module_mbrd01_broadcast_view = 2131558853;
        public static int module_mbrd02a_mobile_live = 2131558854;
        public static int module_mbrd03_banner_view = 2131558855;
        public static int module_mbrd03a_product_view = 2131558856;
        public static int module_mbrd06a_notice = 2131558857;
        public static int module_mbrd08a = 2131558858;
        public static int module_mbrd08a_content = 2131558859;
        public static int module_mcom04a = 2131558860;
        public static int module_mcom05a = 2131558861;
        public static int module_mdpl02a_coming_soon_item_view = 2131558862;
        public static int module_mdpl02a_dealing_item_view = 2131558863;
        public static int module_mdpl02a_product = 2131558864;
        public static int module_mdpl04a_item_mix = 2131558865;
        public static int module_mdpl04a_item_multi = 2131558866;
        public static int module_mdpl04a_item_single = 2131558867;
        public static int module_mdpl04a_sorting_tab = 2131558868;
        public static int module_mevt01_item_view = 2131558869;
        public static int module_mevt01_sorting_tab = 2131558870;
        public static int module_mevt02_view = 2131558871;
        public static int module_mevt04a = 2131558872;
        public static int module_mevt05a = 2131558873;
        public static int module_mevt06a = 2131558874;
        public static int module_mevt07a = 2131558875;
        public static int module_mevt08a_reward_view = 2131558876;
        public static int module_mevt08a_sorting_view = 2131558877;
        public static int module_mevt09a_coupon_view = 2131558878;
        public static int module_mevt10_view = 2131558879;
        public static int module_mitm01d_mdpl01c = 2131558880;
        public static int module_mitm02 = 2131558881;
        public static int module_mitm02_swipe = 2131558882;
        public static int module_mixed_16x9 = 2131558883;
        public static int module_mixed_1x1 = 2131558884;
        public static int module_mixed_9x16 = 2131558885;
        public static int module_mjsp01_view = 2131558886;
        public static int module_mmem01a_view = 2131558887;
        public static int module_mrec03_contents = 2131558888;
        public static int module_mrec03_initial = 2131558889;
        public static int module_mrec03a_item_row_view = 2131558890;
        /**
         * This name is kept exactly as written. Renaming it changes the reference every caller
         * must use.
         */
        public static int module_mrec05_carouse_1st_level_view = 2131558891;
        public static int module_mrec05_category_srt_type01 = 2131558892;
        public static int module_mrec05_category_srt_type02 = 2131558893;
        public static int module_mrec05_loading_view = 2131558894;
        public static int module_mrec05_title = 2131558895;
        public static int module_mrec06_carouse_view = 2131558896;
        public static int module_mrec_bottom_blank = 2131558897;
        public static int module_mrnk03_ad_item = 2131558898;
        public static int module_mrnk03a_brand_item = 2131558899;
        public static int module_mrnk03a_header = 2131558900;
        public static int module_mrnk03a_item = 2131558901;
        public static int module_mrnk03a_multi_sorting_tab = 2131558902;
        public static int module_mrnk03a_sorting_sticky_tab = 2131558903;
        public static int module_mrnk04_product = 2131558904;
        public static int module_mrnk05_item_view = 2131558905;
        public static int module_mrnk05_product = 2131558906;
        public static int module_mrnk06_content = 2131558907;
        public static int module_mrnk06_product = 2131558908;
        public static int module_mrnk07 = 2131558909;
        public static int module_mrnk07_item_view = 2131558910;
        public static int module_mrnk08a_item_list = 2131558911;
        public static int module_mrnk08a_item_row_view = 2131558912;
        public static int module_mrnk08a_tv_item_row_view = 2131558913;
        public static int module_mrnk10b_category_sorting_tab = 2131558914;
        public static int module_mrnk10b_item = 2131558915;
        public static int module_mrnk11_content = 2131558916;
        public static int module_mrnk11_loading_view = 2131558917;
        public static int module_mrnk11_review = 2131558918;
        public static int module_mrnk11_title = 2131558919;
        public static int module_mrnk11_view = 2131558920;
        public static int module_msrt01_banner = 2131558921;
        public static int module_msrt01_related_product = 2131558922;
        public static int module_msrt04a_loading = 2131558923;
        public static int module_msrt05a_content = 2131558924;
        public static int module_msrt05a_content_type_a = 2131558925;
        public static int module_msrt05a_content_type_b = 2131558926;
        public static int module_msrt05a_content_type_c = 2131558927;
        public static int module_msrt05a_content_type_d = 2131558928;
        public static int module_msrt05a_sorting_tab = 2131558929;
        public static int module_msrt05a_sticky_sorting_tab = 2131558930;
        public static int module_msrt07a_h1_item = 2131558931;
        public static int module_msrt08a_content = 2131558932;
        public static int module_msrt08a_content_row = 2131558933;
        public static int module_msrt09a_banner = 2131558934;
        public static int module_mtxt01a = 2131558935;
        public static int module_munt_banner_fit_out_double_unit = 2131558936;
        public static int module_munt_banner_full_fit_in_unit = 2131558937;
        public static int module_munt_banner_item_unit = 2131558938;
        public static int module_munt_banner_triple_unit = 2131558939;
        public static int module_munt_button_unit = 2131558940;
        public static int module_munt_item_01_unit = 2131558941;
        public static int module_munt_item_03_unit = 2131558942;
        public static int module_munt_item_04_unit = 2131558943;
        public static int module_munt_item_05_unit = 2131558944;
        public static int module_munt_text_unit = 2131558945;
        public static int module_munt_title_image_unit = 2131558946;
        public static int module_munt_title_text_unit = 2131558947;
        public static int module_mvod01 = 2131558948;
        public static int module_mvod02a_view = 2131558949;
        /**
         * This sorts before module_mvod03a_item because the character '0' orders ahead of 'a'.
         * That is why its value is one lower, 2131558950 against 2131558951.
         */
        public static int module_mvod030a_video = 2131558950;
        public static int module_mvod03a_item = 2131558951;
        public static int module_mvod09_view = 2131558952;
        public static int module_mvod10_view = 2131558953;
        public static int module_olive_market_a_gallery = 2131558954;
        public static int module_olive_market_b_gallery = 2131558955;
        public static int module_olive_market_time_line = 2131558956;
        public static int module_onstyle_tv = 2131558957;
        public static int module_onstyle_tv_row_view = 2131558958;
        /**
         * The singular "part" here and the plural "parts" on the next line are separate names.
         * Each must be referenced exactly as written.
         */
        public static int module_part_mrnk02a_renewal_tool_tip = 2131558959;
        public static int module_parts_mbrd10a = 2131558960;
        public static int module_pgm_notification_a = 2131558961;
        public static int module_pgm_notification_b = 2131558962;
        public static int module_pgm_notification_c = 2131558963;
        public static int module_pgm_notification_d = 2131558964;
        public static int module_pgm_notification_d_row = 2131558965;
        public static int module_product_background_a = 2131558966;
        public static int module_product_background_b = 2131558967;
        public static int module_product_background_c = 2131558968;
        public static int module_product_background_d = 2131558969;
        public static int module_product_list_24c = 2131558970;
        public static int module_product_list_24e = 2131558971;
        public static int module_product_list_32c = 2131558972;
        public static int module_product_list_32d = 2131558973;
        public static int module_product_list_b = 2131558974;
        public static int module_product_list_more = 2131558975;
        public static int module_product_logic_a = 2131558976;
        public static int module_product_logic_a_rowview = 2131558977;
        public static int module_product_logic_header = 2131558978;
        public static int module_product_ranking = 2131558979;
        public static int module_ranking_b_category_tab_view = 2131558980;
        public static int module_ranking_brand = 2131558981;
        public static int module_ranking_brand_all_row = 2131558982;
        public static int module_ranking_brand_row = 2131558983;
        public static int module_ranking_category_tab_view = 2131558984;
        public static int module_ranking_filter_category_tab_view = 2131558985;
        public static int module_ranking_info_view = 2131558986;
        public static int module_rec01_content_view = 2131558987;
        public static int module_rec01_tab_view = 2131558988;
        public static int module_rec06_top_area_component = 2131558989;
        public static int module_rec_recommend_product = 2131558990;
        public static int module_rec_view = 2131558991;
        public static int module_recent_product = 2131558992;
        public static int module_review = 2131558993;
        public static int module_rnk01_product = 2131558994;
        public static int module_rnk01_view = 2131558995;
        public static int module_rnk10c_product = 2131558996;
        public static int module_shake_tv_row_view = 2131558997;
        public static int module_share = 2131558998;
        public static int module_show_host_follow_a = 2131558999;
        public static int module_sorting_benefit_product = 2131559000;
        public static int module_sorting_benefit_tab = 2131559001;
        public static int module_sorting_tab = 2131559002;
        public static int module_styling_a = 2131559003;
        public static int module_styling_swipe_type_a = 2131559004;
        public static int module_styling_swipe_type_b = 2131559005;
        public static int module_sub_title = 2131559006;
        public static int module_swipe_image_banner_a = 2131559007;
        public static int module_swipe_image_banner_d = 2131559008;
        public static int module_swipe_image_banner_e = 2131559009;
        public static int module_swipe_product_sorting_b = 2131559010;
        public static int module_swipe_product_sorting_header_a = 2131559011;
        public static int module_swipe_square_image_banner_a = 2131559012;
        public static int module_swipe_style = 2131559013;
        public static int module_swipe_styling_product_category = 2131559014;
        public static int module_swipe_styling_product_category_header_a = 2131559015;
        public static int module_swipe_theme_product_a = 2131559016;
        public static int module_swipe_theme_product_c = 2131559017;
        public static int module_title = 2131559018;
        public static int module_tool_tip_title = 2131559019;
        public static int module_top_blank = 2131559020;
        public static int module_trend_keyword_a = 2131559021;
        public static int module_tv_best_product = 2131559022;
        public static int module_tv_preview_product = 2131559023;
        public static int module_tv_ranking_product = 2131559024;
        public static int module_tv_rep_live = 2131559025;
        public static int module_tv_rep_pgm_a_banner = 2131559026;
        public static int module_tv_rep_pgm_a_product = 2131559027;
        public static int module_tv_rep_product = 2131559028;
        public static int module_tv_rep_rel_product = 2131559029;
        public static int module_variable_video = 2131559030;
        public static int module_video = 2131559031;
        public static int module_video_product = 2131559032;
        public static int module_vod_detail_image_banner = 2131559033;
        public static int module_vod_detail_info = 2131559034;
        public static int module_vod_detail_keyword = 2131559035;
        public static int module_vod_detail_related_item = 2131559036;
        public static int module_vod_detail_vod = 2131559037;
        public static int module_vod_detail_vod_header = 2131559038;
        public static int mrec05_vertical_product_rowview = 2131559039;
        public static int mrec06_carousel_media_rowview = 2131559040;
        public static int mrec06_vertical_media_rowview = 2131559041;
        /**
         * Another gap in numbering: from 2131559041 on the line above to 2131559074 here, a
         * difference of 33.
         */
        public static int mvod04a_page_loading = 2131559074;
        public static int new_mobile_live_item_info = 2131559075;
        /**
         * The numbering jumps again, from 2131559075 to 2131559120, a difference of 45. This
         * name's spelling is kept as it stands, and callers must match it exactly.
         */
        public static int player_purple_dot_contoller = 2131559120;
        public static int player_view_feed_vod_bottom = 2131559121;
        public static int player_view_mobile_live_vod_bottom = 2131559122;
        public static int player_view_vod_bottom = 2131559123;
        public static int player_view_vod_pip_bottom = 2131559124;
        public static int player_view_vod_remaining_time_bottom = 2131559125;
        public static int player_vod_backbutton_top_view = 2131559126;
        public static int player_vod_exitbutton_top_view = 2131559127;
        public static int product_kbf = 2131559128;
        public static int product_media_image_type_01 = 2131559129;
        public static int product_thum_view_01 = 2131559130;
        public static int product_thum_view_04 = 2131559131;
        public static int product_thum_view_05 = 2131559132;
        public static int product_thum_view_vertical = 2131559133;
        public static int purple_dot_component_account_content_empty = 2131559134;
        public static int purple_dot_component_async_loading = 2131559135;
        public static int purple_dot_component_curation_title = 2131559136;
        public static int purple_dot_component_curation_title_with_item = 2131559137;
        public static int purple_dot_component_curation_title_with_sorting_tab = 2131559138;
        public static int purple_dot_component_curation_title_with_sub_title = 2131559139;
        public static int purple_dot_component_empty_content = 2131559140;
        public static int purple_dot_component_empty_follow_content = 2131559141;
        public static int purple_dot_component_follow_recommend_profile_title = 2131559142;
        public static int purple_dot_component_follow_recommend_title = 2131559143;
        public static int purple_dot_component_full_content = 2131559144;
        public static int purple_dot_component_page_loading = 2131559145;
        public static int purple_dot_component_profile_follow_and_share = 2131559146;
        public static int purple_dot_component_profile_info = 2131559147;
        public static int purple_dot_component_recom_ip_short = 2131559148;
        public static int purple_dot_component_related_title = 2131559149;
        public static int purple_dot_component_simple_content_image = 2131559150;
        public static int purple_dot_component_simple_content_video = 2131559151;
        public static int purple_dot_component_simple_content_youtube = 2131559152;
        public static int purple_dot_component_today_pick_content = 2131559153;
        public static int purple_dot_component_today_pick_title = 2131559154;
        public static int push_list_custom_tab = 2131559155;
        /**
         * Names starting with row_, row_item_ and rowview_ are separate entries, even where the
         * rest of the name overlaps. For example, row_content_munt_banner_item_unit and
         * row_item_content_munt_banner_item_unit hold different values, 2131559156 and 2131559160.
         */
        public static int row_content_munt_banner_item_unit = 2131559156;
        public static int row_content_munt_item_02_unit = 2131559157;
        public static int row_content_munt_item_03_unit = 2131559158;
        public static int row_content_munt_item_05_unit = 2131559159;
        public static int row_item_content_munt_banner_item_unit = 2131559160;
        public static int row_kbf_rolling = 2131559161;
        public static int row_view_mlc_broadcast = 2131559162;
        public static int rowview_mads01a_product_rowview = 2131559163;
        public static int rowview_mbnr01a_overview = 2131559164;
        public static int rowview_mbrd07a_calendar_date = 2131559165;
        public static int rowview_mitmc01_product_rowview = 2131559166;
        /**
         * Numbering jumps from 2131559166 to 2131559177, a difference of 11. The prefix temp_ is
         * part of the field name, so callers must use it. This value differs from
         * product_thum_view_04 (2131559131), so the two are not interchangeable.
         */
        public static int temp_product_thum_view_04 = 2131559177;
        public static int tool_tip_info_layout = 2131559178;
        public static int tv_rep_rel_product_row_view = 2131559179;
        /**
         * This is the last and highest value in the group. Following the alphabetical order, a
         * name sorting after video_player_view would take a value above 2131559180.
         */
        public static int video_player_view = 2131559180;
    }
}
