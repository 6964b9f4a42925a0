package com.velbenor;

/*
 * Generated resource identifiers. The nested layout class holds plain
 * integer constants for the app's view layouts.
 */
public final class AppResources {

    /**
     * Holds one int per view layout, all starting with view_ and all in one ascending run from
     * 2131559181 to 2131559562. No two fields share a value, so a map keyed by these ints, or a
     * reverse lookup from value to field name, never hits a collision. Because the fields are
     * static, the JVM sets them once when this nested class is first initialized, before any read
     * completes. The class is final and declares only fields, so there is no instance state and
     * nothing to subclass or override.
     */
    public static final class layout {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot serve as case labels in a Java switch; branch on them with if/else or a map
         * lookup instead. Other classes read them at run time rather than copying the numbers in
         * when compiled. Any code with access can also reassign one, and every later reader then
         * sees the new value, because nothing here guards or restores it.
         */
        public static int view_ad_tool_tip = 2131559181;
        /**
         * Apart from the two skips, each value is the one above it plus one, and the values rise
         * in the same order as the field names sort as plain ASCII text. For example,
         * view_ad_tool_tip is 2131559181, view_affiliate_gnb is 2131559182 and view_attribute_flag
         * is 2131559183. An underscore sorts before a letter, so view_mrnk10_filter_list_row_view
         * comes before view_mrnk10b_filter_list_row_view. The same rule puts
         * view_mobile_live_faq_list before view_mobilelive_input_emoticon_layout. As a result,
         * sorting these fields by value gives the same order as sorting them by name.
         */
        public static int view_affiliate_gnb = 2131559182;
        public static int view_attribute_flag = 2131559183;
        public static int view_banner_product_row = 2131559184;
        public static int view_base_brand_item = 2131559185;
        public static int view_basic_flag = 2131559186;
        public static int view_benefit_flag = 2131559187;
        public static int view_bottom_feed_product = 2131559188;
        public static int view_bottom_menu_affiliate = 2131559189;
        public static int view_brand_benefit = 2131559190;
        public static int view_brand_list_blank = 2131559191;
        public static int view_brand_list_header = 2131559192;
        public static int view_brand_list_item = 2131559193;
        public static int view_brand_list_store_item = 2131559194;
        public static int view_brand_list_store_title = 2131559195;
        public static int view_brand_list_title = 2131559196;
        public static int view_brand_search = 2131559197;
        public static int view_broadcast_info_view = 2131559198;
        public static int view_button_image_banner_module_a_row = 2131559199;
        public static int view_button_image_banner_module_b_row = 2131559200;
        public static int view_button_image_banner_module_c_row = 2131559201;
        public static int view_button_image_text_banner_module_a_row = 2131559202;
        public static int view_button_image_text_banner_module_b_row = 2131559203;
        public static int view_button_image_text_banner_module_c_row = 2131559204;
        public static int view_button_image_text_banner_module_d_row = 2131559205;
        public static int view_button_image_text_banner_module_e_row = 2131559206;
        public static int view_button_text_module_a_row = 2131559207;
        public static int view_button_text_module_b_row = 2131559208;
        public static int view_button_text_module_c_row = 2131559209;
        public static int view_category_tab_row = 2131559210;
        public static int view_celecb_shop_gnb = 2131559211;
        public static int view_common_center_slider = 2131559212;
        public static int view_common_circle_alarm = 2131559213;
        public static int view_common_error = 2131559214;
        public static int view_common_loading = 2131559215;
        public static int view_common_progressbar = 2131559216;
        public static int view_common_video_view = 2131559217;
        public static int view_common_web_layer_top = 2131559218;
        public static int view_content_banner_title_unit = 2131559219;
        public static int view_content_banner_unit = 2131559220;
        public static int view_copywriting = 2131559221;
        public static int view_curation_item = 2131559222;
        public static int view_curation_title = 2131559223;
        public static int view_debug_find_module_location = 2131559224;
        public static int view_debug_url_list_row_view = 2131559225;
        public static int view_dmbr01_row_item = 2131559226;
        public static int view_dmbr02_contents_row_item = 2131559227;
        public static int view_dmbr02_header_item = 2131559228;
        public static int view_dmbr02_product_item = 2131559229;
        public static int view_dmbr04_item = 2131559230;
        public static int view_dmbr05_tab_row = 2131559231;
        public static int view_dmdl_best_deal_count_down_tag = 2131559232;
        public static int view_dmdl_circle_benefit = 2131559233;
        public static int view_dmdl_title = 2131559234;
        public static int view_dmdl_video = 2131559235;
        public static int view_drop_module = 2131559236;
        public static int view_drop_module_header = 2131559237;
        public static int view_drop_product_image = 2131559238;
        public static int view_drop_product_image_sub = 2131559239;
        public static int view_drop_product_info = 2131559240;
        public static int view_drop_product_info_sub = 2131559241;
        public static int view_drop_quantity = 2131559242;
        public static int view_drop_quantity_sub = 2131559243;
        public static int view_drop_quantity_thumb = 2131559244;
        public static int view_exhibition_banner_product_row = 2131559245;
        public static int view_expected_saving_information = 2131559246;
        public static int view_expendable_hashtag_text = 2131559247;
        public static int view_extra_gnb = 2131559248;
        public static int view_feed_middle_loading = 2131559249;
        public static int view_feed_pip_video = 2131559250;
        public static int view_feed_product_type = 2131559251;
        public static int view_floating_popup = 2131559252;
        public static int view_fnb = 2131559253;
        public static int view_full_page_indicator = 2131559254;
        public static int view_gnb_a_collapsed_grip_button = 2131559255;
        public static int view_gnb_a_expanded_promotion = 2131559256;
        public static int view_gnb_menu = 2131559257;
        public static int view_h1_product_display = 2131559258;
        public static int view_hamburger_menu_no_zzim = 2131559259;
        public static int view_hmb_banner_category = 2131559260;
        public static int view_hmb_banner_category_list = 2131559261;
        public static int view_hmb_category_list = 2131559262;
        public static int view_hmb_gnb_recommend_brand = 2131559263;
        public static int view_hmb_new_brand_list = 2131559264;
        public static int view_hmb_new_recommend_brand = 2131559265;
        public static int view_hmb_new_recommend_row = 2131559266;
        public static int view_hmb_onedepth_category_list = 2131559267;
        public static int view_hmb_recommend_brand_row = 2131559268;
        public static int view_hmb_themeshop_category = 2131559269;
        public static int view_hmb_themeshop_category_list = 2131559270;
        public static int view_hmb_two_depth_content_category_empty = 2131559271;
        public static int view_hmb_two_depth_content_category_list = 2131559272;
        public static int view_hmb_two_depth_div_category_list = 2131559273;
        public static int view_hmb_two_depth_title_category_list = 2131559274;
        public static int view_hometab_infinite_scroll = 2131559275;
        public static int view_hometab_scroll = 2131559276;
        public static int view_hometab_scroll_row = 2131559277;
        public static int view_hot_searches_price = 2131559278;
        public static int view_infinity_indicator = 2131559279;
        public static int view_inverted_text_lottie_image = 2131559280;
        /**
         * The values skip one here. view_inverted_text_lottie_image is 2131559280 and this field
         * is 2131559282, and no field in this class holds 2131559281. Do not find a neighbouring
         * layout by adding or subtracting one from an id. Look each one up by its field name.
         */
        public static int view_kbf_item = 2131559282;
        public static int view_kbf_list = 2131559283;
        public static int view_layer_gnb = 2131559284;
        public static int view_live_show_alarm_bottom = 2131559285;
        public static int view_live_show_bottom_bar = 2131559286;
        public static int view_live_show_info = 2131559287;
        public static int view_live_show_main_title = 2131559288;
        public static int view_live_show_product = 2131559289;
        public static int view_live_show_product_big = 2131559290;
        public static int view_live_show_product_small = 2131559291;
        public static int view_live_show_sub_title = 2131559292;
        public static int view_live_show_top_bar = 2131559293;
        public static int view_login_gnb = 2131559294;
        public static int view_mads01a_module = 2131559295;
        public static int view_main_gnb = 2131559296;
        public static int view_mbni01_banner_view = 2131559297;
        public static int view_mbni01_product_view = 2131559298;
        public static int view_mbni01_row_item = 2131559299;
        public static int view_mbni03a_banner_view = 2131559300;
        public static int view_mbni03a_product_view = 2131559301;
        public static int view_mbnr01_broadcast_other_item = 2131559302;
        public static int view_mbnr01_row = 2131559303;
        public static int view_mbnr02a_icon_quick_menu_row_view = 2131559304;
        public static int view_mbnr02b_row_view = 2131559305;
        public static int view_mbnr03a_row_view = 2131559306;
        public static int view_mbnr03b_card_row_view = 2131559307;
        public static int view_mbnr03b_image_row_view = 2131559308;
        public static int view_mbnr05b_row_item = 2131559309;
        public static int view_mbnr05c_all_row_item = 2131559310;
        public static int view_mbnr05c_row_item = 2131559311;
        public static int view_mbnr05d_item = 2131559312;
        public static int view_mbnr05e_item = 2131559313;
        public static int view_mbnr05g_row_item = 2131559314;
        public static int view_mbnr07a_alarm_button = 2131559315;
        public static int view_mbrd01_broadcast_info = 2131559316;
        public static int view_mbrd01_broadcast_req_product_info = 2131559317;
        public static int view_mbrd02a_mobile_live_page = 2131559318;
        public static int view_mbrd02a_mobile_live_row = 2131559319;
        public static int view_mbrd03a_banner_list_item = 2131559320;
        public static int view_mbrd07a_broadcast = 2131559321;
        public static int view_mbrd07a_broadcast_dtm = 2131559322;
        public static int view_mbrd07a_calendar_tab = 2131559323;
        public static int view_mbrd10a_bd_info = 2131559324;
        public static int view_mbrd10a_other_item_row_view = 2131559325;
        public static int view_mbrd10a_product_other_item_list = 2131559326;
        public static int view_mbrd10a_rolling_product = 2131559327;
        public static int view_mevt01_benefit_flag = 2131559328;
        public static int view_mevt02_text_view = 2131559329;
        public static int view_mevt04_agree_personal_info = 2131559330;
        public static int view_mevt04_button = 2131559331;
        public static int view_mevt04_my_purchase = 2131559332;
        public static int view_mevt04_show_info = 2131559333;
        public static int view_mevt06a_pager_item = 2131559334;
        public static int view_mitm01b = 2131559335;
        public static int view_mitm01c_mdpl01b_module = 2131559336;
        public static int view_mixed_vod_info = 2131559337;
        public static int view_mlc_bottom_controller = 2131559338;
        public static int view_mlc_chatting_list = 2131559339;
        public static int view_mlc_chatting_message_input = 2131559340;
        public static int view_mlc_chatting_pd_view = 2131559341;
        public static int view_mlc_chatting_text_rowview = 2131559342;
        public static int view_mlc_event_icon = 2131559343;
        public static int view_mlc_faq_aion_feedback_button = 2131559344;
        public static int view_mlc_highlight_card = 2131559345;
        public static int view_mlc_live_message_popup = 2131559346;
        public static int view_mlc_middle_loading = 2131559347;
        public static int view_mlc_middle_network = 2131559348;
        public static int view_mlc_notice = 2131559349;
        public static int view_mlc_pinned_chat = 2131559350;
        public static int view_mlc_pip_video = 2131559351;
        public static int view_mlc_product_layer_brand = 2131559352;
        public static int view_mlc_promotion_benefit_list_row = 2131559353;
        public static int view_mlc_promotion_effect = 2131559354;
        public static int view_mlc_promotion_value = 2131559355;
        public static int view_mlc_raffle_draw = 2131559356;
        public static int view_mlc_raffle_draw_winner = 2131559357;
        public static int view_mlc_related_content_button = 2131559358;
        public static int view_mlc_related_link = 2131559359;
        public static int view_mlc_showhost_comment_card = 2131559360;
        public static int view_mlc_vod_function_guide = 2131559361;
        public static int view_mobile_live_faq_empty_layout = 2131559362;
        public static int view_mobile_live_faq_list = 2131559363;
        public static int view_mobilelive_input_emoticon_layout = 2131559364;
        public static int view_move_liveshow = 2131559365;
        public static int view_mrnk02_product = 2131559366;
        public static int view_mrnk03a_brand = 2131559367;
        public static int view_mrnk03a_brand_item = 2131559368;
        public static int view_mrnk03a_brand_more = 2131559369;
        public static int view_mrnk08a_kbf_item = 2131559370;
        public static int view_mrnk10_filter_list_row_view = 2131559371;
        public static int view_mrnk10_filter_text_row_view = 2131559372;
        public static int view_mrnk10b_filter_list_row_view = 2131559373;
        public static int view_mrnk10b_filter_popup_view = 2131559374;
        public static int view_msrt05a_detail_product_row = 2131559375;
        public static int view_msrt05a_live_show_clip_content_row = 2131559376;
        public static int view_msrt05a_live_show_clip_sorting_row = 2131559377;
        public static int view_msrt05a_pgm_row = 2131559378;
        public static int view_msrt05a_simple_product_row = 2131559379;
        public static int view_msrt05a_sorting_row = 2131559380;
        public static int view_msrt08a_base_animation = 2131559381;
        public static int view_msrt08a_motion_image = 2131559382;
        public static int view_msrt08a_product = 2131559383;
        public static int view_msrt08a_video = 2131559384;
        public static int view_msrt09a_sorting_item = 2131559385;
        public static int view_mvod01_benefit = 2131559386;
        public static int view_mvod01_title_timer = 2131559387;
        public static int view_mvod02_row_view = 2131559388;
        public static int view_mvod03a_item_page_row = 2131559389;
        public static int view_mvod03a_item_row = 2131559390;
        public static int view_mvod04a_broadcast_item = 2131559391;
        public static int view_mvod04a_commercial_item = 2131559392;
        public static int view_mvod04a_flag_and_remain_time = 2131559393;
        public static int view_mvod04a_mlc_item = 2131559394;
        public static int view_mvod04a_page_item = 2131559395;
        public static int view_mvod04a_special_product_image = 2131559396;
        public static int view_mvod04a_special_product_item = 2131559397;
        public static int view_mvod04a_special_title_and_product = 2131559398;
        public static int view_mvod09_content_view = 2131559399;
        public static int view_mvod09_item_view = 2131559400;
        public static int view_mvod09_more_item_list = 2131559401;
        public static int view_mvod09_more_item_row_view = 2131559402;
        public static int view_mvod10_item_view = 2131559403;
        public static int view_mvod10_video_view = 2131559404;
        public static int view_my_push_list_footer_row = 2131559405;
        public static int view_my_push_list_row = 2131559406;
        public static int view_my_push_tab = 2131559407;
        public static int view_new_circle_alarm = 2131559408;
        public static int view_next_video_progress = 2131559409;
        public static int view_notice_parts = 2131559410;
        public static int view_olivemarket_b_timeline_pager_row = 2131559411;
        public static int view_olivemarket_b_timeline_row = 2131559412;
        public static int view_olivemarket_content_type = 2131559413;
        public static int view_olivemarket_content_type_row = 2131559414;
        public static int view_olivemarket_marker_item_info = 2131559415;
        public static int view_olivemarket_timeline_pager_row = 2131559416;
        public static int view_olivemarket_timeline_product_row = 2131559417;
        public static int view_olivemarket_timeline_row = 2131559418;
        public static int view_onstyle_live_info = 2131559419;
        public static int view_onstyle_tv_other_item = 2131559420;
        public static int view_pgmnotification_module_a_row = 2131559421;
        public static int view_pgmnotification_module_b_row = 2131559422;
        public static int view_pgmnotification_module_d_row = 2131559423;
        public static int view_pip_default = 2131559424;
        public static int view_pip_next_video = 2131559425;
        public static int view_pip_video = 2131559426;
        public static int view_player_replay = 2131559427;
        public static int view_player_type_01_pause = 2131559428;
        public static int view_player_type_01_play = 2131559429;
        public static int view_player_type_a_bottom_mute = 2131559430;
        public static int view_player_type_a_middle_error = 2131559431;
        public static int view_player_type_a_middle_loading = 2131559432;
        public static int view_player_type_a_middle_pause_button = 2131559433;
        public static int view_player_type_a_middle_play_button = 2131559434;
        public static int view_preview_product_detail_gnb = 2131559435;
        public static int view_product_advertising_a_tab = 2131559436;
        public static int view_product_advertising_a_tab_fix = 2131559437;
        public static int view_product_advertising_exp_tab_row = 2131559438;
        public static int view_product_advertising_module_a = 2131559439;
        public static int view_product_advertising_tab_copy = 2131559440;
        public static int view_product_advertising_tab_row = 2131559441;
        public static int view_product_background_module_d_row = 2131559442;
        public static int view_product_best_a_row = 2131559443;
        public static int view_product_best_b_lcategory_row = 2131559444;
        public static int view_product_detail_gnb = 2131559445;
        public static int view_product_other_item_list = 2131559446;
        public static int view_promotion_timer = 2131559447;
        public static int view_purchase_information = 2131559448;
        public static int view_purple_dot_contents_image_player = 2131559449;
        public static int view_purple_dot_contents_video_player = 2131559450;
        public static int view_purple_dot_countdown_alarm = 2131559451;
        public static int view_purple_dot_detail_product_listing = 2131559452;
        public static int view_purple_dot_following_tab_row = 2131559453;
        public static int view_purple_dot_full_content_image = 2131559454;
        public static int view_purple_dot_full_content_video = 2131559455;
        public static int view_purple_dot_full_content_youtube = 2131559456;
        public static int view_purple_dot_gate_button = 2131559457;
        public static int view_purple_dot_hash_tag = 2131559458;
        public static int view_purple_dot_player_content_button = 2131559459;
        public static int view_purple_dot_product_scrollable = 2131559460;
        public static int view_purple_dot_profile = 2131559461;
        public static int view_purple_dot_quick_menu_show_host_row = 2131559462;
        public static int view_purple_dot_recom_ip_short = 2131559463;
        public static int view_purple_dot_reload = 2131559464;
        public static int view_purple_dot_tab = 2131559465;
        public static int view_purple_dot_today_pick_content = 2131559466;
        public static int view_purple_dot_today_pick_image_content = 2131559467;
        public static int view_purple_dot_today_pick_video_content = 2131559468;
        public static int view_purple_dot_today_pick_youtube_content = 2131559469;
        public static int view_purple_dot_video_error = 2131559470;
        public static int view_purple_dot_youtube_player = 2131559471;
        public static int view_push_banner_row = 2131559472;
        public static int view_quad_image = 2131559473;
        public static int view_ranking_brand_price = 2131559474;
        public static int view_ranking_progressbar = 2131559475;
        public static int view_ranking_recent_product_module_a_row = 2131559476;
        public static int view_recentview_item_row = 2131559477;
        public static int view_refresh_layout = 2131559478;
        public static int view_related_item = 2131559479;
        public static int view_result_search_brand = 2131559480;
        public static int view_review_module_a_row = 2131559481;
        public static int view_review_popup_row = 2131559482;
        public static int view_schedule_channel_item = 2131559483;
        public static int view_schedule_date_item = 2131559484;
        public static int view_schedule_filter_program_channel = 2131559485;
        public static int view_schedule_filter_program_name = 2131559486;
        public static int view_schedule_filter_program_row_view = 2131559487;
        public static int view_schedule_filter_row_view = 2131559488;
        public static int view_schedule_filter_selected_row_view = 2131559489;
        public static int view_schedule_filter_view = 2131559490;
        public static int view_schedule_other_item_list = 2131559491;
        public static int view_schedule_other_item_row_view = 2131559492;
        public static int view_schedule_pgm_banner_view = 2131559493;
        public static int view_schedule_pgm_blank_view = 2131559494;
        public static int view_schedule_pgm_header_view = 2131559495;
        public static int view_schedule_pgm_item_image_view = 2131559496;
        public static int view_schedule_pgm_item_info_view = 2131559497;
        public static int view_schedule_pgm_live_info = 2131559498;
        public static int view_schedule_pgm_other_item_view = 2131559499;
        public static int view_schedule_pgm_recommend_view = 2131559500;
        public static int view_schedule_pgm_title_view = 2131559501;
        public static int view_schedule_recommend_item_view = 2131559502;
        public static int view_schedule_timeline_bottom = 2131559503;
        public static int view_schedule_timeline_brand = 2131559504;
        public static int view_schedule_timeline_date = 2131559505;
        public static int view_schedule_tool_tip = 2131559506;
        public static int view_schedule_tool_tip_layout = 2131559507;
        public static int view_scroll_tab_item = 2131559508;
        public static int view_search_gnb = 2131559509;
        public static int view_server_status_spinner_item = 2131559510;
        public static int view_shake_live_info = 2131559511;
        public static int view_show_host_follow_row = 2131559512;
        public static int view_sorting_fashion_tab_type_02_row = 2131559513;
        public static int view_sorting_outlet_tab = 2131559514;
        public static int view_sorting_tab_type_01_row = 2131559515;
        public static int view_sorting_tab_type_02_row = 2131559516;
        public static int view_styling_module_a_product_row = 2131559517;
        public static int view_styling_module_swipe_type_a_row = 2131559518;
        public static int view_styling_module_swipe_type_b_row = 2131559519;
        public static int view_sub_gnb = 2131559520;
        public static int view_sub_hometab_image_b_row = 2131559521;
        public static int view_sub_hometab_image_row = 2131559522;
        public static int view_sub_hometab_scroll_row = 2131559523;
        public static int view_sub_hometab_text_row = 2131559524;
        public static int view_sub_hometab_toggle_text_row = 2131559525;
        public static int view_subhometab_scrollview = 2131559526;
        public static int view_swipe_image_banner_module_a_row = 2131559527;
        public static int view_swipe_image_banner_module_d_row = 2131559528;
        public static int view_swipe_sorting_module_header_row = 2131559529;
        public static int view_swipe_square_image_banner_row = 2131559530;
        public static int view_swipe_style_module_image_row = 2131559531;
        public static int view_swipe_style_product_items = 2131559532;
        public static int view_swipe_styling_product_category_module_header_row = 2131559533;
        public static int view_swipe_theme_product_module_a_row = 2131559534;
        public static int view_swipe_theme_product_module_c_row = 2131559535;
        public static int view_text_tab_item = 2131559536;
        public static int view_thumb01_item01 = 2131559537;
        public static int view_thumb02_item02 = 2131559538;
        public static int view_thumbnail_broadcast_info = 2131559539;
        public static int view_time_deal = 2131559540;
        public static int view_toast = 2131559541;
        public static int view_toast_hometab_change = 2131559542;
        public static int view_toast_network_failed = 2131559543;
        public static int view_tv_best_product_module_a_row = 2131559544;
        public static int view_tv_program_list_item = 2131559545;
        public static int view_tv_rep_live_image = 2131559546;
        public static int view_type_a_alarm_pgm_row_view = 2131559547;
        public static int view_video_pip_mode = 2131559548;
        public static int view_video_pv = 2131559549;
        /**
         * The values skip one here as well. view_video_pv is 2131559549 and this field is
         * 2131559551, and no field in this class holds 2131559550. Code that walks ids by counting
         * from view_ad_tool_tip is off by one from view_kbf_item onward and off by two from here
         * onward.
         */
        public static int view_vod_detail_intro = 2131559551;
        public static int view_vod_middle_5g_lte = 2131559552;
        public static int view_vod_middle_5g_lte_portrait = 2131559553;
        public static int view_vod_middle_cant_play = 2131559554;
        public static int view_vod_middle_circle_play = 2131559555;
        public static int view_vod_middle_deal_loading = 2131559556;
        public static int view_vod_middle_deal_pause = 2131559557;
        public static int view_vod_middle_deal_play = 2131559558;
        public static int view_vod_middle_default_loading = 2131559559;
        public static int view_vod_middle_default_pause = 2131559560;
        public static int view_vod_middle_default_pause_product = 2131559561;
        /**
         * This is the largest value in the class, 2131559562. It stays below Integer.MAX_VALUE
         * (2147483647) with 15924085 to spare, so every value here fits in an int without wrapping
         * negative. The smallest value is 2131559181, so all values are positive and none equals 0
         * or -1. Code that uses zero or a negative number to mean "no layout" never collides with
         * a real entry.
         */
        public static int view_vod_middle_default_play = 2131559562;
    }
}
