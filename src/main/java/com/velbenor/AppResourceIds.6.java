package com.velbenor;

/**
 * Holds int identifiers in two nested groups, id and layout. The fields are public static but not
 * final, so they are not constant expressions. They cannot serve as switch case labels, and every
 * use reads the field at run time. Any assignment to a field changes the value for every later
 * reader in the process. Nothing here re-assigns them, and callers should treat them as read-only.
 */
public final class AppResourceIds {
    /**
     * Identifiers for single views. Values rise strictly in the order listed, from 2131365101 to
     * 2131365456, with no two fields sharing a value. Every value here is below every value in
     * layout, so the same number never stands for both an id and a layout.
     */
    public static final class id {
        /**
         * The listing is not dense. tv_user_activity is 2131365101, and the next entry,
         * txt_1nd_item_name, is 2131365105, so three values between them are unused here. Never
         * reach a neighbouring field by adding or subtracting 1.
         */
        public static int tv_user_activity = 2131365101;
        /**
         * txt_1nd_item_name, txt_2nd_item_name and txt_3nd_item_name happen to be consecutive
         * (2131365105, 2131365106, 2131365107). Code that indexes them as base + n works only
         * while that adjacency holds. Looking each one up by name keeps working if values shift.
         */
        public static int txt_1nd_item_name = 2131365105;
        public static int txt_2nd_item_name = 2131365106;
        public static int txt_3nd_item_name = 2131365107;
        public static int txt_accumulated_amount_info = 2131365108;
        public static int txt_actual_payment_amount = 2131365109;
        public static int txt_actual_payment_amount_title = 2131365110;
        public static int txt_actual_payment_amount_value = 2131365111;
        public static int txt_ad_flag = 2131365112;
        public static int txt_alarm = 2131365113;
        public static int txt_alarm_msg1 = 2131365114;
        public static int txt_alarm_msg2 = 2131365115;
        public static int txt_alarm_msg3 = 2131365116;
        public static int txt_alarm_msg4 = 2131365117;
        /**
         * The txt_all_* series starts at 2131365118, not right after txt_3nd_item_name
         * (2131365107). The two series cannot share a base offset.
         */
        public static int txt_all_1nd_item_name = 2131365118;
        public static int txt_all_2nd_item_name = 2131365119;
        public static int txt_all_3nd_item_name = 2131365120;
        public static int txt_all_4nd_item_name = 2131365121;
        public static int txt_all_5nd_item_name = 2131365122;
        public static int txt_all_6nd_item_name = 2131365123;
        /**
         * The value 2131365124 is skipped: txt_all_6nd_item_name is 2131365123 and this field is
         * 2131365125. Arithmetic on these values would land on an identifier not listed here.
         */
        public static int txt_banner_title = 2131365125;
        public static int txt_bottom_spacing = 2131365126;
        public static int txt_bottom_title = 2131365127;
        public static int txt_brand_name = 2131365128;
        public static int txt_brand_tag = 2131365129;
        public static int txt_btn = 2131365130;
        public static int txt_btn_nm = 2131365131;
        public static int txt_buy_item_list = 2131365132;
        public static int txt_category = 2131365133;
        /**
         * txt_colon_1 and txt_colon_2 are separate ids (2131365134, 2131365135). Each must be
         * looked up on its own even if both show the same text.
         */
        public static int txt_colon_1 = 2131365134;
        public static int txt_colon_2 = 2131365135;
        public static int txt_consonant = 2131365136;
        public static int txt_content = 2131365137;
        public static int txt_content_msg = 2131365138;
        public static int txt_count = 2131365139;
        public static int txt_current_page = 2131365140;
        public static int txt_date = 2131365141;
        public static int txt_dday = 2131365142;
        public static int txt_desc1 = 2131365143;
        public static int txt_desc1_layout = 2131365144;
        public static int txt_desc2 = 2131365145;
        public static int txt_desc2_layout = 2131365146;
        public static int txt_description = 2131365147;
        public static int txt_empty_item = 2131365148;
        public static int txt_expected_saving = 2131365149;
        public static int txt_expected_saving_guide = 2131365150;
        public static int txt_filter = 2131365151;
        public static int txt_flag = 2131365152;
        public static int txt_goal = 2131365153;
        public static int txt_guide_pinch = 2131365154;
        public static int txt_guide_vod_speed = 2131365155;
        public static int txt_hour = 2131365156;
        public static int txt_image_view_type_01 = 2131365157;
        public static int txt_item_cnt = 2131365158;
        public static int txt_kbf = 2131365159;
        public static int txt_message = 2131365160;
        public static int txt_min = 2131365161;
        public static int txt_more_item = 2131365162;
        public static int txt_need_data_guide = 2131365163;
        public static int txt_nick_name = 2131365164;
        public static int txt_no_result_search = 2131365165;
        public static int txt_noti_msg_1 = 2131365166;
        public static int txt_noti_msg_2 = 2131365167;
        public static int txt_noti_msg_3 = 2131365168;
        public static int txt_one_depth = 2131365169;
        public static int txt_order_number = 2131365170;
        public static int txt_personal_info = 2131365171;
        public static int txt_pgm_alarm_msg1 = 2131365172;
        public static int txt_pgm_alarm_msg2 = 2131365173;
        public static int txt_pgm_alarm_msg3 = 2131365174;
        public static int txt_pgm_alarm_msg4 = 2131365175;
        /**
         * txt_pgm_alarm_msg4 and txt_pgm_alarm_msg4_layout are distinct ids one apart. Looking up
         * the wrong one returns a different view, not null.
         */
        public static int txt_pgm_alarm_msg4_layout = 2131365176;
        public static int txt_pgm_type = 2131365177;
        public static int txt_prefix = 2131365178;
        public static int txt_price = 2131365179;
        public static int txt_price_unit = 2131365180;
        public static int txt_product_benefit_1_1 = 2131365181;
        public static int txt_product_benefit_1_2 = 2131365182;
        /**
         * The *_layout entries sit directly after the entry they share a prefix with, but each is
         * its own id. Swapping one for the other compiles without complaint.
         */
        public static int txt_product_benefit_1_2_layout = 2131365183;
        public static int txt_product_benefit_2_1 = 2131365184;
        public static int txt_product_benefit_2_2 = 2131365185;
        public static int txt_product_benefit_2_2_layout = 2131365186;
        public static int txt_product_benefit_rate_unit_1_2 = 2131365187;
        public static int txt_product_benefit_rate_unit_2_2 = 2131365188;
        public static int txt_purchase_amount_title = 2131365189;
        public static int txt_purchase_amount_unit = 2131365190;
        public static int txt_purchase_amount_value = 2131365191;
        public static int txt_purchase_count = 2131365192;
        public static int txt_purchase_count_unit = 2131365193;
        public static int txt_purchase_count_value = 2131365194;
        public static int txt_purchase_info = 2131365195;
        public static int txt_purchase_item = 2131365196;
        public static int txt_purchase_value = 2131365197;
        public static int txt_push_noti_title = 2131365198;
        public static int txt_rank = 2131365199;
        public static int txt_rank_change = 2131365200;
        public static int txt_rank_tag = 2131365201;
        public static int txt_refresh = 2131365202;
        public static int txt_remain_day = 2131365203;
        public static int txt_remain_time = 2131365204;
        public static int txt_remaining_count = 2131365205;
        public static int txt_review = 2131365206;
        public static int txt_review_comment = 2131365207;
        public static int txt_review_date = 2131365208;
        public static int txt_review_title = 2131365209;
        public static int txt_reviewer_id = 2131365210;
        public static int txt_sale_rate = 2131365211;
        public static int txt_save_term = 2131365212;
        public static int txt_search = 2131365213;
        public static int txt_sec = 2131365214;
        public static int txt_setting_noti = 2131365215;
        public static int txt_show_personal_info = 2131365216;
        public static int txt_sold_out = 2131365217;
        public static int txt_start_rage = 2131365218;
        public static int txt_store_title = 2131365219;
        public static int txt_sub_title = 2131365220;
        public static int txt_tab_name = 2131365221;
        public static int txt_tag = 2131365222;
        public static int txt_target_type = 2131365223;
        public static int txt_theme_shop = 2131365224;
        public static int txt_thumb_progress_count = 2131365225;
        public static int txt_thumb_progress_won = 2131365226;
        public static int txt_title = 2131365227;
        public static int txt_tooltip = 2131365228;
        public static int txt_top_title = 2131365229;
        public static int txt_total_expected_saving = 2131365230;
        public static int txt_total_expected_saving_unit = 2131365231;
        public static int txt_total_expected_saving_value = 2131365232;
        public static int txt_total_page = 2131365233;
        public static int txt_two_depth = 2131365234;
        public static int txt_won = 2131365235;
        public static int txt_zzim = 2131365236;
        /**
         * The txv_* entries follow txt_zzim directly (2131365236 then 2131365237). The two
         * prefixes are just different names in one ascending run, not separate ranges.
         */
        public static int txv_auto_play = 2131365237;
        public static int txv_comment_count = 2131365238;
        public static int txv_error_msg = 2131365239;
        public static int txv_header = 2131365240;
        public static int txv_hit_count = 2131365241;
        public static int txv_item = 2131365242;
        public static int txv_item_name = 2131365243;
        public static int txv_keyword = 2131365244;
        public static int txv_last_time = 2131365245;
        public static int txv_like_change = 2131365246;
        public static int txv_like_count = 2131365247;
        public static int txv_matched_item_name = 2131365248;
        public static int txv_more_item = 2131365249;
        public static int txv_more_related = 2131365250;
        public static int txv_next = 2131365251;
        public static int txv_no_item = 2131365252;
        public static int txv_order_best = 2131365253;
        public static int txv_order_new = 2131365254;
        public static int txv_pgm = 2131365255;
        public static int txv_play_count = 2131365256;
        public static int txv_price_title = 2131365257;
        public static int txv_product_price = 2131365258;
        public static int txv_product_price_unit = 2131365259;
        public static int txv_share = 2131365260;
        public static int txv_video_name = 2131365261;
        public static int txv_vod_name = 2131365262;
        public static int txv_vod_play_time = 2131365263;
        public static int txv_vod_title = 2131365264;
        public static int type_text = 2131365265;
        public static int udid = 2131365266;
        public static int udid_title = 2131365267;
        public static int ui_layer = 2131365268;
        /**
         * unit_text_view jumps from 2131365268 to 2131365271, skipping two values. More gaps
         * follow, for example 2131365284 to 2131365286 around user_activity_feed_view.
         */
        public static int unit_text_view = 2131365271;
        public static int update_info_layout = 2131365275;
        public static int update_time = 2131365276;
        public static int update_time_info = 2131365277;
        public static int update_time_layout = 2131365278;
        public static int update_time_text_view = 2131365279;
        public static int url = 2131365280;
        public static int use_network_layout = 2131365282;
        public static int use_network_text = 2131365283;
        public static int use_vod_cache = 2131365284;
        public static int user_activity_feed_view = 2131365286;
        public static int user_name = 2131365287;
        /**
         * vDivider and view_* entries below are unrelated names. Case and underscores matter, so
         * vDivider and a view_divider would be different fields.
         */
        public static int vDivider = 2131365288;
        public static int v_bottom = 2131365290;
        public static int vertical_bar = 2131365296;
        public static int video = 2131365297;
        public static int video_active_view = 2131365298;
        public static int video_area = 2131365299;
        public static int video_banner = 2131365300;
        public static int video_banner_layout = 2131365301;
        public static int video_border = 2131365302;
        public static int video_card_view = 2131365303;
        public static int video_continuous_play = 2131365304;
        public static int video_cover_area = 2131365305;
        public static int video_debug_view = 2131365306;
        public static int video_detail_full_video = 2131365308;
        public static int video_detail_info = 2131365309;
        public static int video_dim = 2131365310;
        public static int video_error_click_layout = 2131365311;
        public static int video_error_layout = 2131365312;
        public static int video_event = 2131365313;
        public static int video_icon = 2131365314;
        public static int video_img = 2131365315;
        public static int video_info_layout = 2131365316;
        public static int video_layout = 2131365317;
        public static int video_new_flag = 2131365318;
        public static int video_pv = 2131365319;
        public static int video_recycler = 2131365320;
        public static int video_render = 2131365321;
        public static int video_render_layout = 2131365322;
        public static int video_round = 2131365323;
        public static int video_speed = 2131365324;
        public static int video_sub_layout = 2131365325;
        public static int video_texture = 2131365326;
        public static int video_thumbnail = 2131365327;
        public static int video_title = 2131365328;
        public static int video_view = 2131365329;
        /**
         * viewPager (2131365331) and view_pager (2131365364) are two different ids. A lookup must
         * use the exact spelling its layout uses, or it gets a different view or none.
         */
        public static int viewKeyWorld = 2131365330;
        public static int viewPager = 2131365331;
        /**
         * viewTabMenu is camel-case like viewPager. Mixing it up with a snake_case spelling gives
         * a compile error only if no field of that spelling exists.
         */
        public static int viewTabMenu = 2131365332;
        public static int view_alarm_pop_up = 2131365333;
        public static int view_banner = 2131365334;
        public static int view_bottom_line = 2131365335;
        public static int view_bottom_margin = 2131365336;
        public static int view_brand_item = 2131365337;
        public static int view_categoryList = 2131365338;
        public static int view_common_recommend_title = 2131365339;
        public static int view_content = 2131365340;
        public static int view_dim = 2131365341;
        public static int view_dot = 2131365342;
        public static int view_empty = 2131365343;
        public static int view_end_guideline = 2131365344;
        public static int view_error = 2131365345;
        public static int view_faq_pop_up = 2131365346;
        public static int view_first = 2131365347;
        public static int view_foreground = 2131365348;
        public static int view_graph_bg = 2131365349;
        public static int view_graph_inner_bg = 2131365350;
        public static int view_image_round_line = 2131365351;
        public static int view_info = 2131365352;
        public static int view_item_info = 2131365353;
        public static int view_kbf = 2131365354;
        public static int view_line = 2131365355;
        public static int view_line_cid = 2131365356;
        public static int view_line_cust_no = 2131365357;
        public static int view_loading = 2131365358;
        public static int view_marin_left = 2131365359;
        public static int view_marin_right = 2131365360;
        public static int view_message = 2131365361;
        public static int view_no_search = 2131365362;
        /**
         * Distinct from viewPager, see above. view_pager_indicator follows directly at 2131365365.
         */
        public static int view_pager = 2131365364;
        public static int view_pager_indicator = 2131365365;
        public static int view_pgmnotification_module_a_row = 2131365366;
        public static int view_pgmnotification_module_b_row = 2131365367;
        public static int view_pgmnotification_module_d_row = 2131365368;
        public static int view_player = 2131365369;
        /**
         * view_product_advertising_copy_tab_layout (2131365370) and
         * view_product_advertising_copytab_layout (2131365372) differ only by an underscore. They
         * are different ids and are not interchangeable.
         */
        public static int view_product_advertising_copy_tab_layout = 2131365370;
        public static int view_product_advertising_copy_tab_recycler_view = 2131365371;
        public static int view_product_advertising_copytab_layout = 2131365372;
        public static int view_product_advertising_fix_layout = 2131365373;
        public static int view_product_advertising_tab_expand_layout = 2131365374;
        public static int view_product_advertising_tab_expand_recycler_view = 2131365375;
        public static int view_product_advertising_tab_layout = 2131365376;
        public static int view_product_advertising_tab_sub_info = 2131365377;
        public static int view_product_advertising_tab_sub_layout = 2131365378;
        public static int view_product_advertising_tab_sub_txt = 2131365379;
        public static int view_product_info = 2131365380;
        public static int view_review = 2131365381;
        public static int view_review_bottom = 2131365382;
        public static int view_review_top = 2131365383;
        public static int view_second = 2131365384;
        public static int view_shadow_on_scroll = 2131365385;
        public static int view_space = 2131365386;
        public static int view_space_ino = 2131365387;
        public static int view_span = 2131365388;
        public static int view_special_title_and_product = 2131365389;
        public static int view_split = 2131365390;
        public static int view_swipe_guide = 2131365391;
        public static int view_swipe_type_a = 2131365392;
        public static int view_swipe_type_b = 2131365393;
        public static int view_text_round_line = 2131365394;
        public static int view_thumbnail = 2131365395;
        public static int view_title = 2131365396;
        public static int view_title_span = 2131365397;
        public static int view_top = 2131365398;
        /**
         * view_top is 2131365398 and view_video is 2131365403, so four values are skipped here.
         */
        public static int view_video = 2131365403;
        public static int visual_ars_cancel = 2131365406;
        public static int visual_ars_image = 2131365407;
        public static int visual_ars_permit = 2131365408;
        public static int vod = 2131365410;
        public static int vod_click_area = 2131365411;
        public static int vod_detail_intro = 2131365412;
        public static int vod_function_guide = 2131365413;
        public static int vod_infinite = 2131365414;
        public static int vod_info_layout = 2131365415;
        public static int vod_layout_radio_group = 2131365416;
        public static int vod_list = 2131365417;
        public static int vod_replay_icon = 2131365418;
        public static int vod_replay_layout = 2131365419;
        public static int vod_replay_text = 2131365420;
        public static int vr_guide_view = 2131365421;
        public static int wave_text = 2131365422;
        /**
         * web_view (2131365425) and webview (2131365426) are separate ids despite the similar
         * names. Each lookup finds only the view declared with that exact id.
         */
        public static int web_view = 2131365425;
        public static int webview = 2131365426;
        public static int webview_masking_enable = 2131365427;
        public static int webview_notice = 2131365428;
        public static int webview_toast_layer = 2131365429;
        public static int white_bg = 2131365431;
        public static int widget_layout = 2131365433;
        /**
         * zoom_layout jumps from 2131365433 to 2131365453, the widest gap in this group at 19
         * unused values.
         */
        public static int zoom_layout = 2131365453;
        public static int zzim_count_text_view = 2131365454;
        public static int zzim_image_button = 2131365455;
        public static int zzim_lottie_view = 2131365456;
    }

    /**
     * Identifiers for whole layouts, used to inflate a screen or row, not to find a view inside
     * one. Values rise strictly from 2131558428 to 2131558670. All of them are above every value
     * in id, so passing a layout value where an id is expected matches no view of that id group.
     */
    public static final class layout {
        public static int activity_adult_auth = 2131558428;
        public static int activity_affiliate_webview = 2131558429;
        public static int activity_base = 2131558430;
        public static int activity_feed = 2131558431;
        public static int activity_hamburger_menu_button = 2131558432;
        public static int activity_hot_searches = 2131558433;
        public static int activity_init = 2131558434;
        public static int activity_login = 2131558435;
        public static int activity_main = 2131558436;
        public static int activity_mbnr05c_all = 2131558437;
        public static int activity_mbrd07a_live_show_calendar = 2131558438;
        public static int activity_mlc_detail = 2131558439;
        public static int activity_mlc_viewer = 2131558440;
        public static int activity_mrnk02_all = 2131558441;
        public static int activity_my_push_list = 2131558442;
        public static int activity_olivemarket_layer = 2131558443;
        public static int activity_purple_dot_tv_player = 2131558444;
        public static int activity_ranking_all = 2131558445;
        public static int activity_ranking_all_event = 2131558446;
        public static int activity_ranking_brand = 2131558447;
        public static int activity_setting = 2131558448;
        public static int activity_shake_landing_default = 2131558449;
        public static int activity_shake_landing_event = 2131558450;
        public static int activity_stack_hometab = 2131558451;
        public static int activity_system_check = 2131558452;
        /**
         * 2131558453 is skipped between activity_system_check (2131558452) and this entry. Layout
         * values are not contiguous either.
         */
        public static int activity_tv_video_full_screen = 2131558454;
        public static int activity_video_detail_fullscreen = 2131558455;
        public static int activity_video_module_fullscreen = 2131558456;
        public static int activity_vod_detail = 2131558457;
        public static int activity_vr = 2131558458;
        public static int activity_webview = 2131558459;
        /**
         * Larger jumps occur between groups of names, such as 2131558459 to 2131558469 here and
         * 2131558475 to 2131558521 at common_item_image_2column. Only names, not offsets, reliably
         * pick a layout.
         */
        public static int bar_pagination = 2131558469;
        public static int button_ppd_promotion_landing = 2131558473;
        public static int button_purple_dot_bookmark = 2131558474;
        public static int button_purple_dot_follow = 2131558475;
        public static int common_item_image_2column = 2131558521;
        public static int common_item_info_2column = 2131558522;
        public static int common_item_info_h1 = 2131558523;
        public static int common_item_info_horizontal = 2131558524;
        public static int common_item_info_horizontal_custom = 2131558525;
        public static int common_item_info_swipe_column = 2131558526;
        public static int common_product_info_2column = 2131558527;
        public static int common_product_info_h1 = 2131558528;
        public static int common_product_info_swipe_column = 2131558529;
        public static int common_product_info_swipe_horizontal = 2131558530;
        public static int common_product_info_swipe_horizontal_custom = 2131558531;
        public static int debug_find_module_location = 2131558533;
        public static int dialog_app_exit_view = 2131558549;
        public static int dialog_bottom_popup = 2131558550;
        public static int dialog_brand_list_option_view = 2131558551;
        public static int dialog_custom_alert_dialog = 2131558553;
        public static int dialog_custom_multi_alert_dialog = 2131558554;
        public static int dialog_debug_auth = 2131558555;
        public static int dialog_debug_mode = 2131558556;
        public static int dialog_expected_saving_info = 2131558557;
        public static int dialog_fragment_alarm_cancel_popup = 2131558558;
        public static int dialog_fragment_alert = 2131558559;
        public static int dialog_fragment_brand_alarm_popup = 2131558560;
        public static int dialog_fragment_pririra_policy = 2131558561;
        public static int dialog_fragment_debug_url_list = 2131558562;
        public static int dialog_fragment_detail_alert = 2131558563;
        public static int dialog_fragment_future_date_time = 2131558564;
        public static int dialog_fragment_inappevent = 2131558565;
        public static int dialog_fragment_individual_information_use_agree = 2131558566;
        public static int dialog_fragment_login_check = 2131558567;
        public static int dialog_fragment_mlc_alarm = 2131558568;
        public static int dialog_fragment_mlc_broadcast_list = 2131558569;
        public static int dialog_fragment_mlc_effect = 2131558570;
        public static int dialog_fragment_msrt05a_view_all = 2131558571;
        public static int dialog_fragment_night_push_agreement = 2131558572;
        public static int dialog_fragment_night_push_promotion = 2131558573;
        public static int dialog_fragment_order_web_view = 2131558574;
        public static int dialog_fragment_permission_policy = 2131558575;
        public static int dialog_fragment_personal_service_agreement = 2131558576;
        public static int dialog_fragment_pgm_push_agree_select_night = 2131558577;
        public static int dialog_fragment_pgm_push_disagree_select_day = 2131558578;
        public static int dialog_fragment_pgm_push_disagree_select_night = 2131558579;
        public static int dialog_fragment_push = 2131558580;
        public static int dialog_fragment_push_agreement = 2131558581;
        public static int dialog_fragment_push_confirm_button = 2131558582;
        public static int dialog_fragment_push_confirm_cancel_button = 2131558583;
        public static int dialog_fragment_push_personal_service_agreement = 2131558584;
        public static int dialog_fragment_share_popup = 2131558585;
        /**
         * dialog_fragment_spread_swipe_image and dialog_fragment_spread_swipe_image_d are two
         * layouts one value apart. The _d suffix selects a different file, not a variant of the
         * same one.
         */
        public static int dialog_fragment_spread_swipe_image = 2131558586;
        public static int dialog_fragment_spread_swipe_image_d = 2131558587;
        public static int dialog_fragment_system_notice = 2131558588;
        public static int dialog_fragment_type_a_alarm_popup = 2131558589;
        public static int dialog_fragment_type_b_alarm_popup = 2131558590;
        public static int dialog_fragment_type_c_alarm_popup = 2131558591;
        public static int dialog_fragment_update = 2131558592;
        public static int dialog_image_editor = 2131558593;
        public static int dialog_live_show_front_pip = 2131558594;
        public static int dialog_live_show_mini_pip = 2131558595;
        public static int dialog_mbnr01a_overview = 2131558596;
        public static int dialog_mrnk03a_option_view = 2131558597;
        public static int dialog_mrnk10c_all_layer = 2131558598;
        public static int dialog_popup_webview = 2131558599;
        public static int dialog_product_advertising_info = 2131558600;
        public static int dialog_purchase_info = 2131558601;
        public static int dialog_search_alert = 2131558602;
        public static int dmdl04_image_rowview = 2131558605;
        public static int dmdl05_bar_indicator = 2131558606;
        /**
         * exo_layout_view is a layout id. It is unrelated to any player view id in the id group,
         * such as view_player.
         */
        public static int exo_layout_view = 2131558616;
        public static int filter_dropdown_item = 2131558629;
        public static int fragment_feed_base = 2131558637;
        public static int fragment_hmb_brand = 2131558639;
        public static int fragment_hmb_category = 2131558640;
        public static int fragment_hmb_search = 2131558641;
        public static int fragment_leftmenu_webview = 2131558643;
        public static int fragment_main = 2131558644;
        public static int fragment_mlc_page = 2131558645;
        public static int fragment_my_push_list = 2131558646;
        public static int fragment_my_regist_push_list = 2131558647;
        public static int fragment_purple_dot_feed = 2131558648;
        public static int fragment_purple_dot_following = 2131558649;
        public static int fragment_purple_dot_item_listing = 2131558650;
        public static int fragment_purple_dot_main = 2131558651;
        public static int fragment_purple_dot_onpick = 2131558652;
        public static int fragment_purple_dot_player = 2131558653;
        public static int fragment_purple_dot_profile = 2131558654;
        public static int fragment_purple_dot_related_keyword = 2131558655;
        /**
         * fragment_purpledot_detail has no underscore in purpledot, unlike the
         * fragment_purple_dot_* entries above. Searches by prefix must cover both spellings.
         */
        public static int fragment_purpledot_detail = 2131558656;
        public static int fragment_purpledot_player_simple_detail = 2131558657;
        public static int fragment_review_dialog = 2131558658;
        public static int fragment_schedule_main = 2131558659;
        /**
         * horizontal_product_rowview and horizontal_product_with_kbf_rowview are distinct layouts.
         * Choosing between them picks which set of child ids exists after inflation.
         */
        public static int horizontal_product_rowview = 2131558660;
        public static int horizontal_product_with_kbf_rowview = 2131558661;
        public static int item_center_slider = 2131558665;
        public static int item_continuous_video = 2131558666;
        public static int item_feed_product = 2131558667;
        public static int item_main_popup = 2131558668;
        public static int item_related_items = 2131558669;
        public static int item_related_keyword = 2131558670;
    }
}
