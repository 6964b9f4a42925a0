package com.velbenor;

// Resource identifiers for the app's string resources.
public final class AppResourceIds {

    /**
     * Every field here is public static but not final, so any code can reassign it, and every
     * later read then returns the new value. Because the fields are not compile-time constants,
     * javac does not copy their values into other classes, and they cannot be used as case labels
     * in a switch statement. Compare them with if/else chains or look them up in a map instead.
     */
    public static final class string {
        /**
         * Values rise strictly with the field names in character-code order. They start at
         * 2131886665 here and end at 2131887401 on the last field, so no two fields share an ID
         * and a reverse lookup by value finds at most one name. The 419 fields are spread over 737
         * possible values, so the IDs are not contiguous.
         */
        public static int dmtv04_order_best_sub_title = 2131886665;
        public static int dmtv04_order_category_name = 2131886666;
        public static int download = 2131886667;
        public static int download_fail = 2131886668;
        public static int dumy_performance = 2131886669;
        public static int easter_egg_ab_test = 2131886670;
        public static int easter_egg_api_history = 2131886671;
        public static int easter_egg_apply = 2131886672;
        public static int easter_egg_cancel_btn = 2131886673;
        public static int easter_egg_cid = 2131886674;
        public static int easter_egg_copy = 2131886675;
        public static int easter_egg_cust_no = 2131886676;
        public static int easter_egg_debugging = 2131886677;
        public static int easter_egg_device_token = 2131886678;
        public static int easter_egg_display_debug_info = 2131886679;
        public static int easter_egg_drt = 2131886680;
        public static int easter_egg_firebase_ab_test = 2131886681;
        public static int easter_egg_firebase_token = 2131886682;
        public static int easter_egg_forced_mlc_host_to_dev = 2131886683;
        public static int easter_egg_forced_mobile_live = 2131886684;
        public static int easter_egg_forced_player_url = 2131886685;
        public static int easter_egg_ga4_history = 2131886686;
        public static int easter_egg_hidden = 2131886687;
        public static int easter_egg_interval_time = 2131886688;
        public static int easter_egg_ipmression_masking = 2131886689;
        public static int easter_egg_module_type = 2131886690;
        public static int easter_egg_ok_btn = 2131886691;
        public static int easter_egg_recent_url = 2131886692;
        public static int easter_egg_remove_cache = 2131886693;
        public static int easter_egg_remove_cache_btn = 2131886694;
        public static int easter_egg_remove_live_show_pip_bdcd_sets = 2131886695;
        public static int easter_egg_saved_url = 2131886696;
        public static int easter_egg_saved_url_empty = 2131886697;
        public static int easter_egg_search_day = 2131886698;
        public static int easter_egg_search_day_hint = 2131886699;
        public static int easter_egg_stg_to_live_detail_url = 2131886700;
        public static int easter_egg_title = 2131886701;
        public static int easter_egg_udid = 2131886702;
        public static int easter_egg_url_check_hint = 2131886703;
        public static int easter_egg_use_vod_cache = 2131886704;
        public static int easter_egg_webview_masking = 2131886705;
        /**
         * Ordering uses the raw character codes of the name. That is why eatser_egg_server_status,
         * at 2131886706, comes after every easter_egg_ entry: at the third character 't' sorts
         * after 's'. Any field placed in this block has to follow the same comparison to keep the
         * values rising.
         */
        public static int eatser_egg_server_status = 2131886706;
        public static int ellipsize_end = 2131886707;
        public static int end_apply_time = 2131886708;
        public static int end_first_come = 2131886709;
        public static int end_sale = 2131886710;
        /**
         * The value after end_sale's 2131886710 is 2131886712, not 2131886711. Never compute an ID
         * by adding an offset to a neighbouring field; read it from the field itself.
         */
        public static int error_alarm_disagree = 2131886712;
        public static int error_alarm_disagree_night = 2131886713;
        public static int error_alarm_register_description = 2131886714;
        public static int error_alarm_register_title = 2131886715;
        public static int error_api_input_empty_nick_name = 2131886716;
        public static int error_api_input_nick_name = 2131886717;
        public static int error_api_nick_name = 2131886718;
        public static int error_event_info = 2131886719;
        public static int error_invalid_pgm = 2131886721;
        public static int error_msg = 2131886722;
        public static int error_network = 2131886723;
        public static int error_no_item = 2131886724;
        public static int error_prev_live = 2131886725;
        public static int event_join_info = 2131886726;
        public static int event_popup_message = 2131886727;
        public static int event_popup_title = 2131886728;
        public static int event_winner = 2131886729;
        public static int exist = 2131886730;
        public static int exit_one_more_message = 2131886731;
        /**
         * Here the sequence jumps from 2131886731 to 2131886785, skipping 53 numbers. A loop from
         * the first ID to the last would therefore visit many values that no field in this class
         * holds.
         */
        public static int expected_saving = 2131886785;
        public static int expected_saving_dialog_title = 2131886786;
        public static int expected_saving_guide = 2131886787;
        public static int expected_saving_need_data_middle = 2131886788;
        public static int expected_saving_need_data_post = 2131886789;
        public static int expected_saving_need_data_pre = 2131886790;
        public static int expired_date_deal = 2131886791;
        /**
         * These fields hold only the integer ID of a string entry, not its text. The contents
         * behind facebook_app_id, facebook_client_token and the key and ID entries further down
         * are obtained by resolving the ID at runtime, for example through Resources.getString.
         * Printing or comparing the int itself never yields that text.
         */
        public static int facebook_app_id = 2131886795;
        public static int facebook_client_token = 2131886796;
        public static int fail_adult_authentication = 2131886797;
        public static int fail_apply_event = 2131886798;
        public static int fail_get_event_info = 2131886799;
        public static int feed_error_msg = 2131886804;
        public static int feed_product_list_empty_msg = 2131886805;
        public static int feed_product_list_title = 2131886806;
        public static int feed_product_more = 2131886807;
        public static int feed_product_sold_out = 2131886808;
        public static int feed_pv = 2131886809;
        public static int feed_relared_product = 2131886810;
        public static int feed_shorts_product = 2131886811;
        public static int feed_swipe_guide = 2131886812;
        public static int filter_no_item = 2131886813;
        public static int firebase_database_url = 2131886831;
        public static int first_come_start_time_noti = 2131886832;
        public static int flag_card_max = 2131886833;
        public static int flag_cjone_point = 2131886834;
        /**
         * Suffixed names such as flag_cjone_point2 and flag_coupon_amount2 are separate fields
         * with their own IDs, here 2131886835 against 2131886834 for flag_cjone_point. Swapping a
         * suffixed field for its unsuffixed partner resolves a different entry.
         */
        public static int flag_cjone_point2 = 2131886835;
        public static int flag_coupon = 2131886836;
        public static int flag_coupon_amount = 2131886837;
        public static int flag_coupon_amount2 = 2131886838;
        public static int flag_coupon_benefit = 2131886839;
        public static int flag_coupon_rate = 2131886840;
        public static int flag_coupon_rate2 = 2131886841;
        public static int flag_discount = 2131886842;
        public static int flag_discount_max = 2131886843;
        public static int flag_discount_normal = 2131886844;
        public static int flag_etv_mileage = 2131886845;
        public static int flag_etv_mileage2 = 2131886846;
        public static int flag_fast_delivery = 2131886847;
        public static int flag_fast_delivery_value = 2131886848;
        public static int flag_free_delivery = 2131886849;
        public static int flag_free_delivery_value = 2131886850;
        public static int flag_mileage = 2131886851;
        public static int flag_mileage2 = 2131886852;
        public static int flag_mileage_benefit = 2131886853;
        public static int flag_mileage_benefit_max = 2131886854;
        public static int flag_mileage_benefit_more = 2131886855;
        public static int flag_mileage_rate = 2131886856;
        public static int flag_no_interest = 2131886857;
        public static int flag_no_interest2 = 2131886858;
        public static int flag_no_interest_value = 2131886859;
        public static int flag_sp_coupon_amount = 2131886860;
        public static int flag_sp_coupon_amount2 = 2131886861;
        public static int flag_sp_coupon_rate = 2131886862;
        public static int flag_sp_coupon_rate2 = 2131886863;
        public static int flag_tv_discount = 2131886864;
        public static int for_custom_user = 2131886865;
        public static int for_default_user = 2131886866;
        public static int friday = 2131886867;
        /**
         * gcm_defaultSenderId keeps its mixed-case spelling and is reachable only under this exact
         * name. Its value 2131886868 is followed by 2131886872, a gap of three numbers.
         */
        public static int gcm_defaultSenderId = 2131886868;
        public static int get_contact_list_area_code_fail = 2131886872;
        public static int get_contact_list_fail = 2131886873;
        public static int get_contact_list_success = 2131886874;
        public static int gift = 2131886875;
        public static int gnb_alarm_comment = 2131886876;
        public static int go_to_brand_detail = 2131886877;
        public static int go_to_see_more = 2131886878;
        public static int go_to_update_later = 2131886879;
        public static int go_to_update_now = 2131886880;
        public static int goal = 2131886881;
        public static int google_api_key = 2131886882;
        public static int google_app_id = 2131886883;
        public static int google_crash_reporting_api_key = 2131886884;
        public static int google_storage_bucket = 2131886885;
        public static int grade_benefit = 2131886886;
        public static int grade_benefit_guide = 2131886887;
        public static int group_buy_alarm_comment = 2131886888;
        public static int hello_blank_fragment = 2131886889;
        /**
         * hex_regex at 2131886891 sits between 2131886889 and 2131886893, so each of its
         * neighbours is two away rather than one.
         */
        public static int hex_regex = 2131886891;
        public static int hmb_no_serach_data = 2131886893;
        public static int hmb_zzzim_brand_list_empty_button_title = 2131886894;
        public static int hmb_zzzim_brand_list_empty_title = 2131886895;
        public static int home = 2131886896;
        public static int hour = 2131886897;
        public static int http_status_network_error = 2131886898;
        public static int image_upload_fail = 2131886900;
        public static int inapp_review_no = 2131886901;
        public static int inapp_review_title = 2131886902;
        public static int inapp_review_yes = 2131886903;
        public static int individual_info_title = 2131886904;
        public static int input = 2131886905;
        public static int input_link = 2131886906;
        public static int input_search_brand = 2131886907;
        public static int input_search_brand_hint = 2131886908;
        public static int invalid_apply_event = 2131886909;
        public static int invalid_hiddenhometab = 2131886910;
        public static int invalid_move_to_amount_info_message = 2131886911;
        public static int item_alarm_number_txt = 2131886913;
        public static int item_alarm_push_agree_title = 2131886914;
        public static int item_alarm_push_night_agree_title = 2131886915;
        public static int item_alarm_sms_agree_title = 2131886916;
        public static int item_alarm_sms_night_agree_title = 2131886917;
        public static int item_alarm_sub_title1 = 2131886918;
        public static int item_alarm_sub_title2 = 2131886919;
        public static int item_alarm_sub_title3 = 2131886920;
        public static int item_alarm_sub_title4 = 2131886921;
        public static int item_alarm_term_txt = 2131886922;
        public static int item_braodcast_schedule = 2131886923;
        public static int item_braodcast_schedule_today = 2131886924;
        public static int item_braodcast_schedule_tomorrow = 2131886925;
        public static int item_info_coming_soon = 2131886926;
        public static int join = 2131886928;
        public static int join_to_chat = 2131886929;
        public static int kakao_ad_track_id = 2131886930;
        public static int kakao_app_key = 2131886931;
        public static int kakao_app_key_dev = 2131886932;
        public static int kakao_sync_intent = 2131886933;
        public static int kbf_cart = 2131886934;
        public static int kbf_cart_04 = 2131886935;
        public static int kbf_cart_short = 2131886936;
        public static int kbf_low_stock = 2131886937;
        public static int kbf_low_stock_cnt = 2131886938;
        public static int kbf_low_stock_cnt_full = 2131886939;
        public static int kbf_low_stock_full = 2131886940;
        public static int kbf_low_stock_type3 = 2131886941;
        public static int kbf_mrnk08a_chat = 2131886942;
        public static int kbf_mrnk08a_item = 2131886943;
        public static int kbf_mrnk08a_pgm = 2131886944;
        public static int kbf_mrnk08a_pv = 2131886945;
        public static int kbf_order_rank = 2131886946;
        public static int kbf_order_short = 2131886947;
        public static int kbf_pv = 2131886948;
        public static int kbf_pv_04 = 2131886949;
        public static int kbf_pv_rank = 2131886950;
        public static int kbf_pv_short = 2131886951;
        public static int kbf_review_rank = 2131886952;
        public static int kbf_zzim = 2131886953;
        public static int kbf_zzim_04 = 2131886954;
        public static int kbf_zzim_short = 2131886955;
        public static int laoding_event_info = 2131886956;
        public static int like = 2131886957;
        public static int like_already = 2131886958;
        public static int likec_already = 2131886959;
        public static int live_benefits = 2131886960;
        public static int live_count_down_prefix = 2131886961;
        public static int live_on_air = 2131886962;
        public static int live_product_list_title = 2131886963;
        public static int live_show_calendar_all_calendar = 2131886964;
        public static int live_show_calendar_non_broadcast_alert = 2131886965;
        public static int live_show_calendar_non_item = 2131886966;
        public static int live_show_calendar_seller = 2131886967;
        public static int live_show_calendar_timeline_title = 2131886968;
        public static int live_show_calendar_title = 2131886969;
        public static int live_show_date = 2131886970;
        public static int live_show_live_chance_all_calendar = 2131886971;
        public static int live_show_live_chance_title = 2131886972;
        public static int live_show_more = 2131886973;
        public static int live_show_move_tab = 2131886974;
        public static int live_show_move_to_show_tab = 2131886975;
        public static int live_show_pv_count_watching = 2131886976;
        public static int live_show_ranking_all_category = 2131886977;
        public static int live_show_ranking_title = 2131886978;
        public static int live_show_today_special_title = 2131886979;
        public static int live_talk = 2131886980;
        public static int live_talk_button = 2131886981;
        public static int login = 2131886988;
        public static int login_dialog_title = 2131886989;
        public static int login_info = 2131886990;
        /**
         * From main_popup_close at 2131887007 to mbrd01_title_text at 2131887030 the values skip
         * 22 numbers. Neighbouring names do not imply adjacent IDs.
         */
        public static int main_popup_close = 2131887007;
        public static int mbrd01_title_text = 2131887030;
        public static int mbrd02a_main_title = 2131887031;
        public static int mbrd02a_participation_live_broadcast = 2131887032;
        public static int mbrd02a_participation_live_re_broadcast = 2131887033;
        public static int mbrd02a_preview_broadcast = 2131887034;
        public static int mbrd02a_sub_title = 2131887035;
        public static int mbrd02a_title_button = 2131887036;
        public static int mbrd08a_broadcast_time_title = 2131887037;
        public static int mevnt_purchase_goal_benefit = 2131887039;
        public static int mevnt_purchase_goal_msg1 = 2131887040;
        public static int mevnt_purchase_goal_msg2 = 2131887041;
        public static int mevnt_purchase_goal_need_msg1 = 2131887042;
        public static int mevnt_purchase_goal_need_msg2 = 2131887043;
        public static int mevt04_refresh_delay = 2131887044;
        public static int mevt10_renewalDate = 2131887045;
        public static int mevt10_title_text = 2131887046;
        public static int mevt10_tooltip = 2131887047;
        public static int mevt10_unit = 2131887048;
        public static int mileage = 2131887049;
        public static int mileage_guide = 2131887050;
        public static int mileage_unit = 2131887051;
        public static int minute = 2131887052;
        public static int mixed_share = 2131887053;
        public static int mlc_ai_feedback_msg = 2131887054;
        public static int mlc_alarm_btn_off_text = 2131887055;
        public static int mlc_alarm_btn_on_text = 2131887056;
        public static int mlc_btn_benefit = 2131887057;
        public static int mlc_btn_certification = 2131887058;
        public static int mlc_btn_exhibition = 2131887059;
        public static int mlc_concurrent_user_error = 2131887060;
        public static int mlc_event_view_event_notice = 2131887061;
        public static int mlc_event_view_raffle_notice = 2131887062;
        public static int mlc_exit_broadcast_list_dialog_exit = 2131887063;
        public static int mlc_exit_notification_dialog_agree_text = 2131887064;
        public static int mlc_exit_notification_dialog_exit = 2131887065;
        public static int mlc_exit_notification_dialog_text = 2131887066;
        public static int mlc_front_pip_live_guide = 2131887067;
        public static int mlc_guide_highlight_clip = 2131887068;
        public static int mlc_guide_highlight_clip_highlight = 2131887069;
        public static int mlc_guide_pinch_zoom = 2131887070;
        public static int mlc_guide_pinch_zoom_highlight = 2131887071;
        public static int mlc_guide_vod_speed = 2131887072;
        public static int mlc_guide_vod_speed_highlight = 2131887073;
        public static int mlc_highlight_text = 2131887074;
        public static int mlc_join_to_chat = 2131887075;
        public static int mlc_like_btn_default_text = 2131887076;
        public static int mlc_non_item = 2131887077;
        public static int mlc_product_kbf_order_rank = 2131887078;
        public static int mlc_product_kbf_pv_rank = 2131887079;
        public static int mlc_product_kbf_review_rank = 2131887080;
        public static int mlc_product_more = 2131887081;
        public static int mlc_product_sold_out = 2131887082;
        public static int mlc_promotion_benefit_title = 2131887083;
        public static int mlc_pv = 2131887084;
        public static int mlc_qna_btn_text = 2131887085;
        public static int mlc_qna_mode_text = 2131887086;
        public static int mlc_rebroadcast_notice_rcd_text = 2131887087;
        public static int mlc_rebroadcast_notice_rep_text = 2131887088;
        public static int mlc_rebroadcast_notice_text = 2131887089;
        public static int mlc_reward_text = 2131887090;
        public static int mlc_send_chat_error = 2131887091;
        public static int mlc_swipe_guide = 2131887092;
        public static int mlc_view_next_live_video = 2131887093;
        public static int mlc_view_prepare_next_live_video = 2131887094;
        public static int mlc_viewer_close_tool_tip_msg = 2131887095;
        public static int mlc_viewer_close_tool_tip_msg_bold_end_msg = 2131887096;
        public static int mlc_viewer_open_tool_tip_msg = 2131887097;
        public static int mmem01a_benefit_download_tooltip = 2131887098;
        public static int mmem01a_download_benefit_fail = 2131887099;
        public static int mmem01a_download_benefit_success = 2131887100;
        public static int mmem01a_error_text = 2131887101;
        public static int mmem01a_manual_tooltip = 2131887102;
        public static int mobile_live_alarm_msg = 2131887103;
        public static int mobile_live_event_count = 2131887104;
        public static int mobile_live_event_opend = 2131887105;
        public static int mobile_live_event_raffle_draw_title = 2131887106;
        public static int mobile_live_event_raffle_title = 2131887107;
        public static int mobile_live_event_title = 2131887108;
        public static int mobile_live_faq = 2131887109;
        public static int mobile_live_faq_msg = 2131887110;
        public static int mobile_live_faq_subtitle = 2131887111;
        public static int mobile_live_faq_title = 2131887112;
        public static int mobile_live_finished_msg = 2131887113;
        public static int mobile_live_getting_ready_for_next = 2131887114;
        public static int mobile_live_go_to_live_home = 2131887115;
        public static int mobile_live_go_to_live_home_more = 2131887116;
        public static int mobile_live_next_title = 2131887117;
        public static int mobile_live_noti_apply_event = 2131887118;
        public static int mobile_live_noti_baned_chat = 2131887119;
        public static int mobile_live_noti_baned_chat_10min = 2131887120;
        public static int mobile_live_noti_baned_order = 2131887121;
        public static int mobile_live_noti_complete_purchase = 2131887122;
        public static int mobile_live_noti_data_error = 2131887123;
        public static int mobile_live_noti_denied_user = 2131887124;
        public static int mobile_live_noti_empty_purchase = 2131887125;
        public static int mobile_live_noti_kick_out_user = 2131887126;
        public static int mobile_live_noti_purchase = 2131887127;
        public static int mobile_live_noti_purchase_end = 2131887128;
        public static int mobile_live_qna = 2131887129;
        public static int mobile_live_qna_title = 2131887130;
        public static int mobile_live_replay = 2131887131;
        public static int mobile_live_sequence_str = 2131887132;
        public static int moblie_live_alarm_comment = 2131887133;
        public static int monday = 2131887134;
        public static int month = 2131887135;
        public static int more = 2131887136;
        public static int more_see_brand = 2131887137;
        public static int more_show = 2131887138;
        public static int morning = 2131887139;
        public static int mrec_loading_message = 2131887140;
        public static int mrec_mrec_recent_tag = 2131887141;
        public static int mrec_post_user_name = 2131887142;
        public static int mrnk06a_all_kbf = 2131887143;
        public static int mrnk06a_count = 2131887144;
        public static int mrnk06a_gift_kbf = 2131887145;
        public static int mrnk06a_move_brand = 2131887146;
        public static int mrnk07_ai = 2131887147;
        public static int mrnk07_gr = 2131887148;
        public static int mrnk07_md = 2131887149;
        /**
         * mvent_accumulated_amount_info at 2131887212 follows mrnk07_md at 2131887149, with 62
         * values skipped. The order holds because 'v' sorts after 'r' at the second character.
         */
        public static int mvent_accumulated_amount_info = 2131887212;
        public static int mvent_purchase_info = 2131887213;
        public static int mvent_purchase_title = 2131887214;
        public static int my = 2131887215;
        public static int my_push_list_footer_notice1 = 2131887216;
        public static int my_push_list_footer_notice2 = 2131887217;
        public static int my_push_list_go_to_register = 2131887218;
        public static int my_push_list_go_to_setting = 2131887219;
        public static int my_push_list_limit = 2131887220;
        public static int my_push_list_no_list = 2131887221;
        public static int my_push_list_no_recive_alarm_state = 2131887222;
        public static int my_push_list_send_date = 2131887223;
        public static int my_push_list_title = 2131887224;
        public static int my_register_push_list_title = 2131887225;
        public static int my_zzim_brand_list = 2131887226;
        public static int myzone = 2131887227;
        public static int network_exception = 2131887228;
        public static int network_exception_fragment = 2131887229;
        public static int new_event_more = 2131887230;
        public static int new_flag = 2131887231;
        public static int new_product_more = 2131887232;
        public static int next_pgm_alarm_off = 2131887233;
        public static int next_pgm_alarm_on = 2131887234;
        public static int nick_name = 2131887235;
        public static int night_push_agreement_confirm = 2131887236;
        public static int night_push_agreement_msg1 = 2131887237;
        public static int night_push_agreement_msg2 = 2131887238;
        public static int night_push_agreement_msg3 = 2131887239;
        public static int night_push_agreement_noti_title = 2131887240;
        /**
         * no_input_search_keyword at 2131887242 follows 2131887240 with one number skipped. The
         * values still rise because "ni" sorts before "no".
         */
        public static int no_input_search_keyword = 2131887242;
        public static int no_item = 2131887243;
        public static int no_purchase_list = 2131887244;
        public static int no_review = 2131887245;
        public static int not_allowed = 2131887246;
        public static int noti_sold_out = 2131887247;
        public static int notice = 2131887248;
        public static int notice_parts_title = 2131887249;
        public static int number_ten_thousand = 2131887251;
        public static int number_thousand = 2131887252;
        /**
         * o_ne_dawn sorts before onstyle_ko because '_' (0x5F) has a lower character code than 'n'
         * (0x6E). Their values, 2131887253 and 2131887292, agree with that order.
         */
        public static int o_ne_dawn = 2131887253;
        public static int o_ne_sunday = 2131887254;
        public static int o_ne_today = 2131887255;
        public static int o_ne_tomorrow = 2131887256;
        public static int onstyle_ko = 2131887292;
        public static int onstyle_mobile_live_chatting_edittext_hint = 2131887293;
        public static int onstyle_mobile_live_nick_name_edittext_hint = 2131887294;
        public static int open = 2131887359;
        public static int open_hour_format = 2131887360;
        public static int open_prep = 2131887361;
        public static int open_prep_with_date = 2131887362;
        public static int optional_night_push_checkbox = 2131887363;
        public static int order = 2131887364;
        public static int order_count = 2131887365;
        public static int order_count_format = 2131887366;
        public static int order_number = 2131887367;
        public static int order_payment = 2131887368;
        public static int order_sheet = 2131887369;
        public static int outlet_tag_title = 2131887370;
        public static int paging_personalized_recommendation_more = 2131887371;
        /**
         * payment_amount at 2131887377 follows paging_personalized_recommendation_more at
         * 2131887371. The order holds on the third character, 'g' before 'y'.
         */
        public static int payment_amount = 2131887377;
        public static int permission_denied_fine_location = 2131887396;
        public static int permission_denied_product_comment = 2131887397;
        public static int permission_denied_read_contact = 2131887398;
        public static int permission_denied_read_phone_state = 2131887399;
        public static int permission_denied_voice_search = 2131887400;
        /**
         * The largest value in the class is 2131887401, which is 15,596,246 below
         * Integer.MAX_VALUE (2147483647). Every ID here is a positive int, so a check such as id >
         * 0 holds for all of them and no value depends on overflow.
         */
        public static int permission_denied_write_external_storage = 2131887401;
    }
}
