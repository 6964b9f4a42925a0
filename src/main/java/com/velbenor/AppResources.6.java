package com.velbenor;

/**
 * Groups int identifiers into one nested class per resource kind: layout, mipmap, raw and string.
 * The fields are static but not final, so they are not constant expressions. They cannot appear as
 * switch case labels or as annotation element values, and each use reads the field at run time. An
 * assignment to any field changes the value for every later reader in the process.
 */
public final class AppResources {
    /**
     * Layout values run from 2131559563 to 2131559574 and ascend in the same order as the field
     * names.
     */
    public static final class layout {
        public static int view_vod_middle_default_play_product = 2131559563;
        public static int view_vod_middle_default_replay = 2131559564;
        public static int view_vod_middle_default_replay_product = 2131559565;
        public static int view_vod_middle_detail_pause = 2131559566;
        public static int view_vod_middle_detail_play = 2131559567;
        public static int view_vod_middle_detail_replay = 2131559568;
        public static int view_vod_middle_next_play = 2131559569;
        public static int view_vod_middle_refresh = 2131559570;
        public static int view_vod_middle_small_refresh = 2131559571;
        public static int view_widget_item_row = 2131559572;
        /**
         * The value after view_widget_item_row would be 2131559573, and no field holds it.
         * Neighbouring entries are not always one apart, so never derive an identifier by adding
         * an offset to another field.
         */
        public static int widget_broadcast_view = 2131559574;
    }

    /**
     * These nine entries fill 2131689472 to 2131689480 with no gaps. The group starts 131072 below
     * the raw group's first value of 2131820544.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        /**
         * The prefixes ic_launcher, ic_launcher_comonstyle and ic_launcher_precomonstyle each have
         * a base, a _foreground and a _round entry here.
         */
        public static int ic_launcher_comonstyle = 2131689473;
        public static int ic_launcher_comonstyle_foreground = 2131689474;
        public static int ic_launcher_comonstyle_round = 2131689475;
        public static int ic_launcher_foreground = 2131689476;
        public static int ic_launcher_precomonstyle = 2131689477;
        public static int ic_launcher_precomonstyle_foreground = 2131689478;
        public static int ic_launcher_precomonstyle_round = 2131689479;
        public static int ic_launcher_round = 2131689480;
    }

    /**
     * There are sixteen entries between 2131820544 and 2131820564. The values 2131820545,
     * 2131820547 to 2131820549 and 2131820553 are not held by any field, so the count cannot be
     * taken from the range.
     */
    public static final class raw {
        public static int alarm_motion = 2131820544;
        public static int btn_motion = 2131820546;
        public static int common_flag_live_equal = 2131820550;
        public static int common_flag_tv_equal = 2131820551;
        public static int common_flag_tvplus_equal = 2131820552;
        public static int flag_shocklive = 2131820554;
        public static int fnb_shape = 2131820555;
        public static int ic_chatting = 2131820556;
        public static int live_flag_h22 = 2131820557;
        public static int live_flag_h28 = 2131820558;
        public static int mlc_ic_event = 2131820559;
        public static int mlc_ic_popup_eq = 2131820560;
        public static int module_flag_tv_eq = 2131820561;
        public static int module_flag_tvplus_eq = 2131820562;
        public static int purple = 2131820563;
        public static int tvschedule_ic_eq = 2131820564;
    }

    /**
     * Entries are listed by name, and their values ascend in that same order, from 2131886135 to
     * 2131886664. The steps between neighbours vary. For example, com_crashlytics_android_build_id
     * is 2131886377 but coming_soon is 2131886412, a jump of 35. Range checks or arithmetic on
     * these numbers do not locate a particular string.
     */
    public static final class string {
        /**
         * This pair is consecutive, 2131886135 and 2131886136. That is a coincidence of the
         * listing, not a rule that related names sit next to each other.
         */
        public static int ab_test_none_value = 2131886135;
        public static int ab_test_none_value_bucket = 2131886136;
        public static int actual_payment_amount_lit = 2131886165;
        public static int actual_payment_amount_title = 2131886166;
        public static int ad = 2131886167;
        public static int ad_info_tooltip__banner_msg = 2131886168;
        public static int ad_info_tooltip_msg = 2131886169;
        /**
         * Because the field is an int, it carries only an identifier for a string entry. The key
         * text itself is not held here.
         */
        public static int adbrix_app_key = 2131886170;
        public static int adbrix_secret_key = 2131886171;
        public static int adult_product_thumbnail = 2131886172;
        public static int adult_product_thumbnail_short = 2131886173;
        /**
         * Like the other string entries, these two fields hold int identifiers, not the vector or
         * key content.
         */
        public static int aes_256_initialization_vector = 2131886174;
        public static int aes_256_secret_key = 2131886175;
        public static int affiliate_close_popup_title = 2131886176;
        public static int afternoon = 2131886177;
        public static int alarm_agreement_default_cancel_msg = 2131886178;
        public static int alarm_list_title = 2131886179;
        public static int alarm_register = 2131886180;
        public static int alert_common_update_body = 2131886181;
        public static int alert_dialog_camera = 2131886182;
        public static int alert_dialog_change_image = 2131886183;
        public static int alert_dialog_chooser_title = 2131886184;
        public static int alert_dialog_edit_image = 2131886185;
        public static int alert_dialog_gallery = 2131886186;
        public static int alert_dialog_get_image_fail = 2131886187;
        public static int alert_dialog_image_upload_fail = 2131886188;
        public static int alert_dialog_retry_capture = 2131886189;
        public static int alert_dialog_title = 2131886190;
        public static int alert_forbidden_spcial_character = 2131886191;
        public static int alert_forced_update_body = 2131886192;
        public static int alert_input_keyword = 2131886193;
        public static int alert_login_msg = 2131886194;
        public static int alert_no_popular_keyword = 2131886195;
        public static int alert_no_recent_keyword = 2131886196;
        public static int alert_update_button_cancel = 2131886197;
        public static int alert_update_button_later = 2131886198;
        public static int alert_update_button_update = 2131886199;
        public static int alert_update_title = 2131886200;
        public static int allowed = 2131886201;
        public static int already_register_broadcasting_notifiaction = 2131886202;
        public static int already_register_shopping_history = 2131886203;
        public static int already_started_deal = 2131886204;
        /**
         * The value 2131886205 before this entry, and 2131886207 and 2131886208 after it, are not
         * held by any field.
         */
        public static int app_name = 2131886206;
        public static int apply_event = 2131886209;
        public static int apply_tester = 2131886210;
        public static int applyed_event = 2131886211;
        public static int bdcd_hint = 2131886217;
        public static int before_hour = 2131886218;
        public static int before_one_day = 2131886219;
        public static int before_sale = 2131886220;
        public static int before_sale_hour = 2131886221;
        public static int bottom_bar_button_live = 2131886226;
        public static int bottom_bar_button_schedule = 2131886227;
        public static int bottom_live_talk = 2131886228;
        public static int bottom_offtheair = 2131886229;
        public static int bottom_tooltip = 2131886231;
        public static int brand_title = 2131886237;
        public static int brand_title_for_user = 2131886238;
        public static int brand_zzim_alarm_content_01 = 2131886239;
        public static int brand_zzim_alarm_content_02 = 2131886240;
        public static int brand_zzim_alarm_title = 2131886241;
        public static int broadcast = 2131886242;
        public static int broadcast_item_alarm_comment = 2131886243;
        public static int broadcast_order_limit = 2131886244;
        public static int broadcast_pgm_alarm_off_comment = 2131886245;
        public static int broadcast_pgm_alarm_on_comment = 2131886246;
        public static int broadcast_schedule_alarm_comment = 2131886247;
        public static int broadcast_schedule_baduser_mail = 2131886248;
        public static int broadcast_schedule_brand_category_comment = 2131886249;
        public static int broadcast_schedule_data_fail_txt = 2131886250;
        public static int broadcast_schedule_email_agree_txt = 2131886251;
        public static int broadcast_schedule_email_apply_cancel_txt = 2131886252;
        public static int broadcast_schedule_email_apply_complete_txt = 2131886253;
        public static int broadcast_schedule_email_apply_sub_txt = 2131886254;
        public static int broadcast_schedule_email_apply_txt = 2131886255;
        public static int broadcast_schedule_email_login_txt = 2131886256;
        public static int broadcast_schedule_email_reception = 2131886257;
        public static int broadcast_schedule_flag_coupon_amount = 2131886258;
        public static int broadcast_schedule_flag_coupon_rate = 2131886259;
        public static int broadcast_schedule_flag_etv_mileage = 2131886260;
        public static int broadcast_schedule_flag_no_interest = 2131886261;
        public static int broadcast_schedule_flag_sp_coupon_amount = 2131886262;
        public static int broadcast_schedule_flag_sp_coupon_rate = 2131886263;
        public static int broadcast_schedule_flag_sunday_o_ne = 2131886264;
        public static int broadcast_schedule_flag_today_o_ne = 2131886265;
        public static int broadcast_schedule_flag_tomorrow_arrival = 2131886266;
        public static int broadcast_schedule_flag_tomorrow_o_ne = 2131886267;
        public static int broadcast_schedule_live_go = 2131886268;
        public static int broadcast_schedule_live_main_order_btn = 2131886269;
        public static int broadcast_schedule_live_order_btn = 2131886270;
        public static int broadcast_schedule_live_sub_order_btn = 2131886271;
        public static int broadcast_schedule_live_talk = 2131886272;
        public static int broadcast_schedule_login_check_txt = 2131886273;
        public static int broadcast_schedule_notice = 2131886274;
        public static int broadcast_schedule_onair = 2131886275;
        /**
         * Names sort character by character, so "15day" comes before "1month" and "2month". The
         * values follow that name order, not the length of the period.
         */
        public static int broadcast_schedule_pgm_alarm_15day_txt = 2131886276;
        public static int broadcast_schedule_pgm_alarm_1month_txt = 2131886277;
        public static int broadcast_schedule_pgm_alarm_2month_txt = 2131886278;
        public static int broadcast_schedule_pgm_alarm_cancel_complete_txt = 2131886279;
        public static int broadcast_schedule_pgm_alarm_complete_main_txt = 2131886280;
        public static int broadcast_schedule_pgm_alarm_complete_sub_txt = 2131886281;
        public static int broadcast_schedule_pgm_alarm_number_txt = 2131886282;
        public static int broadcast_schedule_pgm_alarm_only_one_txt = 2131886283;
        public static int broadcast_schedule_pgm_alarm_phone_number_error_txt = 2131886284;
        public static int broadcast_schedule_pgm_alarm_push_agree_error_txt = 2131886285;
        public static int broadcast_schedule_pgm_alarm_repeat_txt = 2131886286;
        /**
         * sub_title1 through sub_title5 happen to take 2131886287 to 2131886291 in a row.
         * Reference each field directly rather than adding the digit to sub_title1, because other
         * groups here have gaps.
         */
        public static int broadcast_schedule_pgm_alarm_sub_title1 = 2131886287;
        public static int broadcast_schedule_pgm_alarm_sub_title2 = 2131886288;
        public static int broadcast_schedule_pgm_alarm_sub_title3 = 2131886289;
        public static int broadcast_schedule_pgm_alarm_sub_title4 = 2131886290;
        public static int broadcast_schedule_pgm_alarm_sub_title5 = 2131886291;
        public static int broadcast_schedule_pgm_alarm_term_txt = 2131886292;
        public static int broadcast_schedule_pgm_alarm_view_btn_txt = 2131886293;
        public static int broadcast_schedule_reception_agree_txt = 2131886294;
        public static int broadcast_schedule_refresh_dialog_title = 2131886295;
        public static int broadcast_widget_coming_soon = 2131886296;
        public static int broadcast_widget_coming_soon_shocklive = 2131886297;
        public static int broadcast_widget_coming_soon_tv = 2131886298;
        public static int broadcast_widget_oshopping_live = 2131886299;
        public static int broadcast_widget_oshopping_plus = 2131886300;
        public static int broadcast_widget_refresh_view = 2131886301;
        public static int broadcasting_order = 2131886302;
        public static int buy_item_list = 2131886304;
        /**
         * The value jumps from 2131886304 to 2131886354. Nothing between buy_item_list and cancel
         * is held in this class.
         */
        public static int cancel = 2131886354;
        public static int category = 2131886355;
        public static int category_title = 2131886356;
        public static int certification_winner = 2131886362;
        public static int cjone = 2131886367;
        public static int cjone_benefits = 2131886368;
        public static int cjone_point_unit = 2131886369;
        public static int close = 2131886372;
        public static int close_popup_all_day = 2131886373;
        /**
         * These sit in the string group even though the names read like colour values. Treat them
         * as string identifiers.
         */
        public static int color_2_2 = 2131886374;
        public static int color_8f8f8f = 2131886375;
        public static int color_ffffff = 2131886376;
        public static int com_crashlytics_android_build_id = 2131886377;
        /**
         * The step from 2131886377 to 2131886412 is 35 with no fields in between.
         */
        public static int coming_soon = 2131886412;
        public static int coming_soon_deal = 2131886413;
        public static int common_error_msg = 2131886414;
        public static int common_flag_card_rate = 2131886415;
        public static int common_flag_cjone_point = 2131886416;
        public static int common_flag_coupon_rate = 2131886417;
        public static int common_flag_coupon_value = 2131886418;
        public static int common_flag_dawn_delivery = 2131886419;
        public static int common_flag_etv_mileage = 2131886420;
        public static int common_flag_fast_delivery = 2131886421;
        public static int common_flag_free_delivery_value = 2131886422;
        public static int common_flag_max_mileage_rate = 2131886423;
        public static int common_flag_mileage = 2131886424;
        public static int common_flag_mileage_rate = 2131886425;
        public static int common_flag_nanum_delivery = 2131886426;
        public static int common_flag_no_interest = 2131886427;
        public static int common_flag_no_interest_value = 2131886428;
        public static int common_flag_oversea_purchase = 2131886429;
        public static int common_flag_sp_coupon_rate = 2131886430;
        public static int common_flag_sp_coupon_value = 2131886431;
        public static int common_flag_sunday_o_ne_delivery = 2131886432;
        public static int common_flag_today_o_ne_delivery = 2131886433;
        public static int common_flag_tomorrow_delivery = 2131886434;
        public static int common_flag_tomorrow_o_ne_delivery = 2131886435;
        /**
         * This entry follows common_flag_tomorrow_o_ne_delivery at 2131886435 with a step of 16.
         * The common_flag_ block and the common_item_ block are not contiguous.
         */
        public static int common_item_avg_score = 2131886451;
        public static int common_item_counsel = 2131886452;
        public static int common_item_review_count = 2131886453;
        public static int common_landing_button_more = 2131886454;
        public static int common_loading_msg = 2131886455;
        public static int common_night_push_checkbox = 2131886456;
        public static int complete = 2131886460;
        public static int confirm = 2131886461;
        public static int consonant_filter = 2131886463;
        public static int counsel_count = 2131886465;
        public static int count_unit = 2131886466;
        public static int count_unit_exist = 2131886467;
        public static int coupon_download_alert_confirm = 2131886468;
        public static int coupon_download_closed = 2131886469;
        public static int coupon_download_invalid = 2131886470;
        public static int coupon_download_login = 2131886471;
        public static int coupon_download_success = 2131886472;
        public static int crop_editor_pinch_info = 2131886473;
        public static int current_interest_category_prefix = 2131886474;
        public static int customer = 2131886475;
        public static int data_fail_customer_number = 2131886476;
        public static int data_fail_customer_tel = 2131886477;
        public static int data_fail_email = 2131886478;
        public static int data_fail_email_address = 2131886479;
        public static int data_fail_notice = 2131886480;
        public static int data_fail_title = 2131886481;
        public static int data_fil_contact_msg = 2131886482;
        public static int datadog_applicationId = 2131886483;
        public static int datadog_client_id = 2131886484;
        public static int date = 2131886485;
        public static int deal_alarm_registered = 2131886486;
        public static int deal_alarm_title = 2131886487;
        public static int deal_alarm_unregistered = 2131886488;
        public static int deal_coming_soon = 2131886489;
        public static int deal_day = 2131886490;
        public static int deal_item_stock_count = 2131886491;
        public static int deal_push_agree_message = 2131886492;
        public static int deal_push_message = 2131886493;
        public static int deal_timer_post_fix = 2131886494;
        public static int deal_today_count_down_prefix = 2131886495;
        public static int deal_today_count_down_prefix_open = 2131886496;
        public static int deal_today_count_down_suffix = 2131886497;
        public static int debug_cache_delete = 2131886498;
        public static int debug_mode_able = 2131886499;
        public static int debug_mode_auth_fail = 2131886500;
        public static int debug_mode_enable = 2131886501;
        public static int debug_mode_hidden_hint = 2131886502;
        public static int default_web_client_id = 2131886504;
        public static int delete_shopping_history = 2131886505;
        public static int delivery_cash_on_delivery_tooltip_msg = 2131886506;
        public static int delivery_install_tooltip_msg = 2131886507;
        public static int deny = 2131886508;
        public static int description_back_button = 2131886509;
        public static int description_banner = 2131886510;
        public static int description_banner_spread = 2131886511;
        public static int description_banner_start_swipe = 2131886512;
        public static int description_banner_stop_swipe = 2131886513;
        public static int description_before_discount_price = 2131886514;
        public static int description_broadcast_noti = 2131886515;
        public static int description_broadcast_schedule_notice = 2131886516;
        public static int description_button = 2131886517;
        public static int description_pririra_dialog = 2131886518;
        public static int description_cancel_voice_search = 2131886519;
        public static int description_cart = 2131886520;
        public static int description_chatbot_button = 2131886521;
        public static int description_close = 2131886522;
        public static int description_close_button = 2131886523;
        public static int description_common_flag_dawn_delivery = 2131886524;
        public static int description_common_flag_onstyle_only = 2131886525;
        public static int description_common_flag_today_delivery = 2131886526;
        public static int description_common_flag_tomorrow_delivery = 2131886527;
        public static int description_common_flag_weekend_delivery = 2131886528;
        public static int description_direct_search = 2131886529;
        public static int description_discount_rate = 2131886530;
        public static int description_event_page_close = 2131886531;
        public static int description_event_page_open = 2131886532;
        public static int description_grade_family = 2131886533;
        public static int description_grade_friends = 2131886534;
        public static int description_grade_vip = 2131886535;
        public static int description_grade_vvip = 2131886536;
        public static int description_grade_welcome = 2131886537;
        public static int description_help = 2131886538;
        public static int description_home = 2131886539;
        public static int description_image_banner_spread = 2131886540;
        public static int description_image_flag = 2131886541;
        public static int description_left_menu_grade_icon = 2131886542;
        public static int description_left_menu_info_default = 2131886543;
        public static int description_left_menu_info_do_not_login = 2131886544;
        public static int description_left_menu_info_login_do_not_order = 2131886545;
        public static int description_left_menu_info_login_order = 2131886546;
        public static int description_like = 2131886547;
        public static int description_live_talk_txt = 2131886548;
        public static int description_login_info = 2131886549;
        public static int description_main_cjmall_logo = 2131886550;
        public static int description_main_menu_tab_button = 2131886551;
        public static int description_main_search = 2131886552;
        public static int description_main_search_show_marketingcopy = 2131886553;
        public static int description_menu = 2131886554;
        public static int description_myzone = 2131886555;
        public static int description_notice_button = 2131886556;
        public static int description_oshopping_live_txt = 2131886557;
        public static int description_oshopping_plus_txt = 2131886558;
        public static int description_page_offset = 2131886559;
        public static int description_permission_dialog = 2131886560;
        public static int description_product_banner_spread = 2131886561;
        public static int description_product_image = 2131886562;
        public static int description_rank = 2131886563;
        public static int description_ranking_diff_down = 2131886564;
        public static int description_ranking_diff_same = 2131886565;
        public static int description_ranking_diff_up = 2131886566;
        public static int description_ranking_hot = 2131886567;
        public static int description_ranking_info_button = 2131886568;
        public static int description_ranking_new = 2131886569;
        public static int description_recent_view = 2131886570;
        public static int description_recentitem_delete = 2131886571;
        public static int description_recentitem_history = 2131886572;
        public static int description_recentitem_row_date = 2131886573;
        public static int description_review_image = 2131886574;
        public static int description_sale_price = 2131886575;
        public static int description_schedule_txt = 2131886576;
        public static int description_search = 2131886577;
        public static int description_search_auto_complete_wordpick = 2131886578;
        public static int description_search_auto_recent_delete = 2131886579;
        public static int description_search_button = 2131886580;
        public static int description_search_clear = 2131886581;
        public static int description_search_edit = 2131886582;
        public static int description_search_keyword_button = 2131886583;
        public static int description_search_keyword_link = 2131886584;
        public static int description_search_popular_button = 2131886585;
        public static int description_search_recent_button = 2131886586;
        public static int description_search_recent_delete = 2131886587;
        public static int description_search_recent_delete_all_button = 2131886588;
        public static int description_search_recent_keyword_button = 2131886589;
        public static int description_selected = 2131886590;
        public static int description_setting_button = 2131886591;
        public static int description_share_copy_url = 2131886592;
        public static int description_share_facebook = 2131886593;
        public static int description_share_kakao_talk = 2131886594;
        public static int description_show_button = 2131886595;
        public static int description_show_next_banner = 2131886596;
        public static int description_show_prev_banner = 2131886597;
        public static int description_top_button = 2131886598;
        public static int description_tv_left_btn = 2131886599;
        public static int description_tv_play_btn = 2131886600;
        public static int description_tv_right_btn = 2131886601;
        public static int description_tv_video_full_screen = 2131886602;
        public static int description_tv_video_volumn_off = 2131886603;
        public static int description_tv_video_volumn_on = 2131886604;
        public static int description_voice_search = 2131886605;
        public static int dialog_exit_popup_button = 2131886606;
        public static int dialog_exit_popup_exit = 2131886607;
        public static int dialog_exit_popup_string1 = 2131886608;
        public static int dialog_exit_popup_string2 = 2131886609;
        public static int dialog_no_app = 2131886610;
        public static int dialog_payment = 2131886611;
        public static int display_count = 2131886612;
        public static int dm0038a_empty_related_item = 2131886613;
        public static int dm0038a_header_des = 2131886614;
        public static int dm0038a_loading_msg = 2131886615;
        public static int dm0038a_more_item = 2131886616;
        public static int dm003b_cancel_alarm_on = 2131886617;
        public static int dm003b_request_alarm = 2131886618;
        public static int dm003d_alarm_off = 2131886619;
        public static int dm003d_alarm_on = 2131886620;
        public static int dm0042_related_item_more = 2131886621;
        public static int dm0042_related_video_more = 2131886622;
        /**
         * The order here is by name: btn states, then collapsed, collapsing, the expanding entry,
         * expanded and show_all. It is not the order in which a view passes through those states,
         * so the numeric values say nothing about sequence.
         */
        public static int dm0046_btn_collapsed_state = 2131886623;
        public static int dm0046_btn_expanded_state = 2131886624;
        public static int dm0046_collapsed = 2131886625;
        public static int dm0046_collapsing = 2131886626;
        public static int dm0046_exapanding = 2131886627;
        public static int dm0046_expanded = 2131886628;
        public static int dm0046_show_all = 2131886629;
        /**
         * The name dm0046a_all sorts after dm0046_show_all because '_' precedes 'a'. The values
         * keep that order, with 2131886629 followed by 2131886630.
         */
        public static int dm0046a_all = 2131886630;
        public static int dm0046a_more = 2131886631;
        public static int dm0046a_row_more = 2131886632;
        public static int dm0046a_time = 2131886633;
        public static int dm0046a_title = 2131886634;
        public static int dm0049_format_image = 2131886635;
        public static int dm0049_live_logo = 2131886636;
        public static int dm0049_live_next = 2131886637;
        public static int dm0049_plus_logo = 2131886638;
        public static int dm0049_plus_next = 2131886639;
        public static int dm0049_title_live = 2131886640;
        public static int dm0049_title_plus = 2131886641;
        public static int dm0049a_counsel = 2131886642;
        public static int dm0049a_rental = 2131886643;
        public static int dm0049a_show_more_tv = 2131886644;
        public static int dm0049a_show_next_tv_msg_1 = 2131886645;
        public static int dm0049a_show_next_tv_msg_2 = 2131886646;
        public static int dm0049a_show_schedule = 2131886647;
        public static int dm0049a_soldout = 2131886648;
        public static int dm0049a_tag_imgres = 2131886649;
        public static int dm0049a_title = 2131886650;
        public static int dm0050_title_discount_rate = 2131886651;
        public static int dm0050_title_normal_price = 2131886652;
        public static int dm0050_title_sale_price = 2131886653;
        public static int dm0058a_time = 2131886654;
        public static int dm0058a_title = 2131886655;
        public static int dm0059_cart = 2131886656;
        public static int dm0059_click = 2131886657;
        public static int dm0059_default_refresh_date = 2131886658;
        public static int dm0059_update = 2131886659;
        public static int dm0065a_soldout = 2131886660;
        public static int dmtv01_btn_live_talk = 2131886661;
        public static int dmtv01_left_time = 2131886662;
        public static int dmtv04_notification_category_name = 2131886663;
        /**
         * This is the highest string value in this class, 2131886664.
         */
        public static int dmtv04_notification_sub_title = 2131886664;
    }
}
