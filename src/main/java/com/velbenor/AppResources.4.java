package com.velbenor;

/**
 * Generated resource class holding view identifier constants.
 */
public final class AppResources {

    /**
     * Each field is a plain static int, not final, so none of them is a constant expression. They
     * cannot be used as case labels in a switch, and any code in the process can reassign them.
     * Readers see the current value at run time rather than a value copied in at compile time.
     */
    public static final class id {
        /**
         * The five llo_all_*_item_price ids run 2131363757 to 2131363761, one apart. Index
         * arithmetic such as llo_all_2nd_item_price + 2 == llo_all_4nd_item_price holds only while
         * this block stays contiguous.
         */
        public static int llo_all_2nd_item_price = 2131363757;
        public static int llo_all_3nd_item_price = 2131363758;
        public static int llo_all_4nd_item_price = 2131363759;
        public static int llo_all_5nd_item_price = 2131363760;
        public static int llo_all_6nd_item_price = 2131363761;
        public static int loading = 2131363762;
        public static int loading_container = 2131363763;
        public static int loading_layout = 2131363764;
        public static int loading_lottie_view = 2131363765;
        public static int loading_transparent = 2131363766;
        public static int loading_view = 2131363767;
        public static int login = 2131363768;
        public static int login_btn_layout = 2131363769;
        public static int login_bullet = 2131363770;
        public static int login_extra_gnb_close_btn = 2131363771;
        public static int login_fragment_container = 2131363772;
        public static int login_gnb = 2131363773;
        public static int login_gnb_layout = 2131363774;
        public static int login_gnb_title = 2131363775;
        public static int login_layout = 2131363776;
        public static int login_scroll = 2131363777;
        public static int login_setting_switch_layout = 2131363778;
        public static int login_text = 2131363779;
        public static int login_webview = 2131363780;
        public static int logo_image = 2131363781;
        public static int lottie = 2131363782;
        public static int lottie_animation_view = 2131363783;
        public static int lottie_background = 2131363784;
        /**
         * 2131363785 is skipped between lottie_background (2131363784) and lyCount (2131363786).
         * Code must not derive an id by adding an offset across this boundary.
         */
        public static int lyCount = 2131363786;
        public static int lyFilter = 2131363787;
        public static int lyFilterLow = 2131363788;
        public static int lyPgm = 2131363789;
        /**
         * lyPgm is 2131363789 and lyTime is 2131363791, so a value between them is not one of
         * these fields.
         */
        public static int lyTime = 2131363791;
        public static int ly_api_history_enable = 2131363792;
        public static int ly_brand_header = 2131363793;
        public static int ly_brand_icon = 2131363794;
        public static int ly_content = 2131363795;
        public static int ly_debug_infomation = 2131363796;
        public static int ly_forced_player_url_enable = 2131363797;
        public static int ly_ga4_history_enable = 2131363798;
        public static int ly_hidden_menu = 2131363799;
        public static int ly_impression_masking_enable = 2131363800;
        public static int ly_module_type_enable = 2131363801;
        public static int ly_price = 2131363802;
        public static int ly_server_status = 2131363803;
        public static int ly_udid = 2131363804;
        /**
         * ly_udid is 2131363804 and main_bi is 2131363806. The ly_* and main_* runs are not
         * adjacent.
         */
        public static int main_bi = 2131363806;
        /**
         * main_cart, main_cart_btn, main_cart_count and main_cart_count_layout are four distinct
         * ids. Passing one where another is expected finds a different view or none.
         */
        public static int main_btn_search = 2131363807;
        public static int main_cart = 2131363808;
        public static int main_cart_btn = 2131363809;
        public static int main_cart_count = 2131363810;
        public static int main_cart_count_layout = 2131363811;
        public static int main_container = 2131363812;
        public static int main_copy = 2131363813;
        public static int main_fragment_layout = 2131363814;
        public static int main_gnb = 2131363815;
        public static int main_image = 2131363816;
        public static int main_image_layout = 2131363817;
        public static int main_image_view = 2131363818;
        public static int main_layout = 2131363819;
        public static int main_popup_sub_title = 2131363820;
        public static int main_popup_title = 2131363821;
        public static int main_tab = 2131363822;
        public static int main_text = 2131363823;
        public static int main_text_layout = 2131363824;
        public static int main_text_view = 2131363825;
        public static int main_title = 2131363826;
        public static int main_title_guide_line = 2131363827;
        public static int main_title_text_view = 2131363828;
        public static int manual_tooltip = 2131363829;
        public static int margin_view = 2131363830;
        public static int marker_center = 2131363831;
        public static int marker_layout = 2131363832;
        public static int marker_outline = 2131363833;
        /**
         * The value jumps from 2131363833 (marker_outline) to 2131363858 here. The gap of 25 means
         * ids in this class are not a dense range starting at 2131363757.
         */
        public static int max_play_time = 2131363858;
        public static int media_container = 2131363860;
        public static int media_layout = 2131363862;
        public static int media_recycler_view = 2131363863;
        public static int media_view = 2131363864;
        public static int media_view_layout = 2131363865;
        public static int media_view_stub = 2131363866;
        public static int media_viewpager = 2131363867;
        public static int menu = 2131363868;
        public static int menu_icon = 2131363869;
        public static int menu_icon_layout = 2131363870;
        public static int menu_name = 2131363871;
        public static int menu_wrapper_layout = 2131363872;
        public static int message = 2131363873;
        public static int message_view = 2131363874;
        public static int middle_section = 2131363879;
        public static int min = 2131363880;
        public static int min_sec_divider = 2131363881;
        public static int minutes_divider = 2131363883;
        public static int minutes_switcher = 2131363884;
        public static int mlc_benefit = 2131363885;
        public static int mlc_benefit_flags = 2131363886;
        public static int mlc_broadcast_description = 2131363887;
        public static int mlc_click_area = 2131363888;
        public static int mlc_ic_pop_up_eq = 2131363889;
        public static int mlc_info = 2131363890;
        public static int mlc_live = 2131363891;
        public static int mlc_live_info = 2131363892;
        public static int mlc_live_viewer = 2131363893;
        public static int mlc_toast_popup = 2131363894;
        public static int mlc_vod = 2131363895;
        public static int mlc_vod_notice = 2131363896;
        public static int mlc_vod_notice_close = 2131363897;
        public static int mlc_vod_notice_text = 2131363898;
        /**
         * The mobile_live_* ids here and the mobilelive_* ids below use different prefixes and
         * different values. A lookup by prefix must handle both spellings as they stand.
         */
        public static int mobile_live_emoticon_btn_vert = 2131363899;
        public static int mobile_live_input_emoticon_iv = 2131363900;
        public static int mobile_live_input_emoticon_iv_background = 2131363901;
        public static int mobile_live_input_emoticon_iv_close = 2131363902;
        public static int mobile_live_keydown_vert = 2131363903;
        public static int mobile_live_like_btn_vert = 2131363904;
        public static int mobile_live_list = 2131363905;
        public static int mobile_live_notice_view = 2131363906;
        public static int mobile_live_photo_btn_vert = 2131363907;
        public static int mobile_live_send_msg_btn_vert = 2131363908;
        public static int mobile_live_send_msg_edit_vert = 2131363909;
        public static int mobile_live_vertical_chatting_input_lay = 2131363910;
        /**
         * mobilelive_chatting_pinned_view and mobilelive_chatting_view are 2131363911 and
         * 2131363912, separate from every mobile_live_* id above.
         */
        public static int mobilelive_chatting_pinned_view = 2131363911;
        public static int mobilelive_chatting_view = 2131363912;
        public static int module = 2131363913;
        public static int module_background = 2131363914;
        public static int module_code = 2131363915;
        public static int module_container = 2131363916;
        public static int module_html_layout = 2131363917;
        public static int module_id = 2131363918;
        public static int module_layout = 2131363919;
        public static int module_logo = 2131363920;
        public static int module_name = 2131363921;
        public static int module_root = 2131363922;
        public static int module_tv_rep_eq = 2131363923;
        public static int module_tv_rep_live_logo = 2131363924;
        public static int module_type_enable = 2131363925;
        public static int module_video_layout = 2131363926;
        public static int module_video_view = 2131363927;
        /**
         * more_btn starts at 2131363934 after module_video_view at 2131363927, another gap of
         * seven.
         */
        public static int more_btn = 2131363934;
        public static int more_cnt = 2131363935;
        public static int more_icon = 2131363936;
        public static int more_product_group = 2131363937;
        public static int more_text = 2131363938;
        public static int more_text_view = 2131363939;
        public static int mother_layout = 2131363940;
        public static int motion_view = 2131363942;
        public static int move_brand = 2131363943;
        public static int move_button_layout = 2131363944;
        public static int move_link_layout = 2131363945;
        public static int move_link_name = 2131363946;
        public static int move_next_bullet = 2131363947;
        public static int move_next_text = 2131363948;
        public static int move_profile = 2131363949;
        public static int move_profile_bullet = 2131363950;
        public static int move_profile_text = 2131363951;
        /**
         * mute is 2131363978 while move_profile_text is 2131363951, so 26 values between them are
         * absent from this class.
         */
        public static int mute = 2131363978;
        public static int mute_btn = 2131363979;
        public static int mute_icon = 2131363980;
        public static int my_following = 2131363981;
        public static int my_following_ic = 2131363982;
        public static int my_following_new_ic = 2131363983;
        public static int my_following_text = 2131363984;
        public static int name = 2131363985;
        public static int name_layout = 2131363986;
        public static int navigation_bar = 2131363989;
        public static int navigation_bar_layer = 2131363996;
        public static int navigation_bar_page = 2131363997;
        public static int navigator_layout = 2131363999;
        public static int negative_button = 2131364000;
        /**
         * nest_scroll_wapper (2131364001) and nest_scroll_wrapper (2131364002) are different ids.
         * A view tagged with one will not be found with the other.
         */
        public static int nest_scroll_wapper = 2131364001;
        public static int nest_scroll_wrapper = 2131364002;
        /**
         * nest_scroll_wrapper_pager is a third, separate id, 2131364003.
         */
        public static int nest_scroll_wrapper_pager = 2131364003;
        public static int network_popup_section = 2131364004;
        public static int new_content = 2131364007;
        public static int new_dot = 2131364008;
        public static int new_dot_layout = 2131364009;
        public static int new_flag = 2131364010;
        public static int next_btn = 2131364011;
        public static int next_live_video = 2131364012;
        public static int next_video_button = 2131364013;
        public static int next_video_label = 2131364014;
        public static int next_video_title = 2131364015;
        public static int night_checkbox = 2131364018;
        public static int night_push_enable = 2131364019;
        public static int no_data_icon = 2131364021;
        public static int no_data_layout = 2131364022;
        public static int no_data_msg = 2131364023;
        public static int no_image_tab = 2131364024;
        public static int no_image_tab_indicator = 2131364025;
        public static int no_image_tab_menu_name = 2131364026;
        public static int no_item_spacing = 2131364027;
        public static int non_product = 2131364028;
        public static int normal_scroll_view = 2131364031;
        public static int not_show_today = 2131364032;
        public static int noti_ic_bullet = 2131364033;
        public static int notice_banner = 2131364034;
        public static int notice_layout = 2131364035;
        public static int notice_marquee_view = 2131364036;
        /**
         * number_indicator is 2131364064 and notice_marquee_view is 2131364036. The 27 missing
         * values between them are not fields of this class.
         */
        public static int number_indicator = 2131364064;
        public static int number_text = 2131364065;
        public static int numbering = 2131364066;
        /**
         * off_alarm_button (2131364071) and on_alarm_button (2131364077) are six apart, not
         * adjacent. Toggling code cannot compute one from the other by adding one.
         */
        public static int off_alarm_button = 2131364071;
        public static int on_alarm_button = 2131364077;
        public static int option_container = 2131364100;
        public static int order = 2131364101;
        public static int order_count = 2131364102;
        public static int order_webview = 2131364103;
        public static int ornament_text = 2131364104;
        public static int other_cnt = 2131364105;
        public static int otour_webview = 2131364106;
        public static int otour_webview_header_left_image = 2131364107;
        public static int out_link = 2131364108;
        public static int out_link_move_bullet = 2131364109;
        public static int out_link_move_title = 2131364110;
        public static int outlet_bullet = 2131364111;
        public static int outlet_info = 2131364112;
        public static int outlet_price = 2131364113;
        public static int outlet_title = 2131364114;
        public static int overlay_layout = 2131364117;
        public static int overlay_views = 2131364118;
        public static int padding_bottom = 2131364120;
        public static int padding_last = 2131364121;
        public static int padding_top = 2131364122;
        public static int page = 2131364123;
        /**
         * pageNavigatorLayout (2131364124) and page_navigator_layout (2131364126) are distinct ids
         * despite the matching words. Each view must be looked up with the name it was given.
         */
        public static int pageNavigatorLayout = 2131364124;
        public static int page_more_layout = 2131364125;
        public static int page_navigator_layout = 2131364126;
        public static int page_title = 2131364127;
        public static int pager = 2131364128;
        /**
         * pagerProduct (2131364129) and pager_product (2131364134) are separate ids and are not
         * interchangeable.
         */
        public static int pagerProduct = 2131364129;
        public static int pager_banner = 2131364130;
        public static int pager_banner_item = 2131364131;
        public static int pager_item = 2131364132;
        public static int pager_layout = 2131364133;
        public static int pager_product = 2131364134;
        public static int pagination = 2131364135;
        public static int pagination_layout = 2131364136;
        public static int paging_error = 2131364137;
        public static int paging_layout = 2131364138;
        public static int paging_loading = 2131364139;
        /**
         * pause is 2131364151 after paging_loading at 2131364139, a gap of eleven.
         */
        public static int pause = 2131364151;
        public static int pause_btn = 2131364152;
        public static int pause_btn_layout = 2131364153;
        public static int pd_nickname = 2131364154;
        public static int pd_reply_layout = 2131364155;
        public static int pd_reply_text = 2131364156;
        public static int permission_dialog_container = 2131364159;
        public static int permission_img = 2131364160;
        public static int personal_flag_lottie_view = 2131364161;
        public static int personal_service_checkbox = 2131364162;
        public static int personal_service_checkbox_layout = 2131364163;
        public static int personalize_service_description = 2131364164;
        public static int personalize_service_guide_arrow_icon = 2131364165;
        public static int personalize_service_guide_title = 2131364166;
        public static int pgm_alarm = 2131364167;
        public static int pgm_alarm_number_radiogroup = 2131364168;
        public static int pgm_alarm_term_radiogroup = 2131364169;
        public static int pgm_channel = 2131364170;
        public static int pgm_date = 2131364171;
        public static int pgm_date_text = 2131364172;
        public static int pgm_gate_list = 2131364173;
        public static int pgm_image = 2131364174;
        public static int pgm_image_fg = 2131364175;
        public static int pgm_image_layout = 2131364176;
        public static int pgm_info_layout = 2131364177;
        public static int pgm_item_img = 2131364178;
        public static int pgm_item_info_layout = 2131364179;
        public static int pgm_item_name = 2131364180;
        public static int pgm_landing_button = 2131364181;
        public static int pgm_list = 2131364182;
        public static int pgm_logo = 2131364183;
        public static int pgm_logo_border = 2131364184;
        public static int pgm_logo_image = 2131364185;
        public static int pgm_logo_img = 2131364186;
        public static int pgm_logo_layout = 2131364187;
        public static int pgm_logo_text = 2131364188;
        public static int pgm_move_button = 2131364189;
        public static int pgm_name = 2131364190;
        public static int pgm_title = 2131364191;
        public static int pi_item_info = 2131364192;
        public static int pinch_zoom_layout = 2131364200;
        public static int pip_button = 2131364201;
        public static int pip_circle_progress = 2131364202;
        public static int pip_close = 2131364203;
        public static int pip_next_video_layout = 2131364204;
        public static int pip_play_button = 2131364205;
        public static int pip_reload = 2131364206;
        public static int pip_reload_button = 2131364207;
        public static int pip_texture_view = 2131364208;
        public static int pip_thumbnail_image = 2131364209;
        public static int pip_title = 2131364210;
        public static int platform_tag = 2131364211;
        public static int play = 2131364212;
        public static int play_btn = 2131364213;
        public static int play_btn_layout = 2131364214;
        public static int play_button = 2131364215;
        public static int play_layout = 2131364216;
        public static int play_remain_time = 2131364217;
        public static int play_remain_time_unit = 2131364218;
        public static int play_time = 2131364219;
        public static int play_time_separator = 2131364220;
        public static int played_time = 2131364221;
        public static int player = 2131364222;
        public static int player_buffering = 2131364223;
        public static int player_container = 2131364224;
        public static int player_error = 2131364225;
        public static int player_full_screen_btn = 2131364226;
        public static int player_idle = 2131364227;
        public static int player_mute_button = 2131364228;
        public static int player_pause = 2131364229;
        public static int player_play = 2131364230;
        public static int player_seekbar = 2131364231;
        public static int player_shutter = 2131364232;
        public static int player_stop = 2131364233;
        public static int player_thumbnail = 2131364234;
        /**
         * player_type_01, player_type_02, player_type_03 and player_type_a are four independent
         * ids in one run (2131364235 to 2131364238). player_type_a is not an alias of any numbered
         * one.
         */
        public static int player_type_01 = 2131364235;
        public static int player_type_02 = 2131364236;
        public static int player_type_03 = 2131364237;
        public static int player_type_a = 2131364238;
        public static int player_view = 2131364239;
        /**
         * popup is 2131364242, popup_description 2131364246, popup_text1 2131364249 and
         * popup_text2 2131364250. These are not consecutive, so iterating popup ids by increment
         * misses or overshoots.
         */
        public static int popup = 2131364242;
        public static int popup_description = 2131364246;
        public static int popup_text1 = 2131364249;
        public static int popup_text2 = 2131364250;
        public static int positive_button = 2131364253;
        public static int ppd_error_view = 2131364255;
        public static int prefix_time_text_view = 2131364256;
        public static int prepare_next_live_video = 2131364257;
        public static int prev_btn = 2131364259;
        public static int preview_btn_ic_bullet = 2131364260;
        public static int preview_button = 2131364261;
        public static int preview_product_detail_gnb = 2131364262;
        public static int preview_text = 2131364263;
        public static int price = 2131364264;
        public static int price_label = 2131364265;
        public static int price_layout = 2131364266;
        public static int price_text_view = 2131364267;
        public static int price_title = 2131364268;
        public static int price_tooltip = 2131364269;
        public static int price_unit = 2131364270;
        public static int product = 2131364271;
        public static int productLayout = 2131364272;
        public static int product_advertising_tab_row_layout = 2131364273;
        public static int product_advertising_tab_row_left_div = 2131364274;
        public static int product_advertising_tab_row_right_div = 2131364275;
        public static int product_animation_view = 2131364276;
        public static int product_border = 2131364277;
        public static int product_btn = 2131364278;
        public static int product_btn_image = 2131364279;
        public static int product_btn_layout = 2131364280;
        public static int product_click_area = 2131364281;
        public static int product_cnt = 2131364282;
        public static int product_coming_soon_msg = 2131364283;
        public static int product_container = 2131364284;
        public static int product_detail_cart_btn = 2131364285;
        public static int product_detail_cart_count = 2131364286;
        public static int product_detail_gnb = 2131364287;
        public static int product_detail_gnb_layout = 2131364288;
        public static int product_divider = 2131364289;
        public static int product_expand = 2131364290;
        public static int product_group = 2131364291;
        public static int product_image = 2131364292;
        /**
         * product_image_1, product_image_2 and product_image_3 each come as a triple: image,
         * _border and _layout. Each triple advances by three: 2131364293, 2131364296, 2131364299.
         */
        public static int product_image_1 = 2131364293;
        public static int product_image_1_border = 2131364294;
        public static int product_image_1_layout = 2131364295;
        public static int product_image_2 = 2131364296;
        public static int product_image_2_border = 2131364297;
        public static int product_image_2_layout = 2131364298;
        public static int product_image_3 = 2131364299;
        public static int product_image_3_border = 2131364300;
        public static int product_image_3_layout = 2131364301;
        public static int product_image_barrier = 2131364302;
        public static int product_image_layout = 2131364303;
        public static int product_image_switcher = 2131364304;
        public static int product_image_view = 2131364305;
        public static int product_info = 2131364306;
        public static int product_info_layout = 2131364307;
        public static int product_info_switcher = 2131364308;
        public static int product_info_view = 2131364309;
        /**
         * product_item_info (2131364310) and product_iteminfo (2131364311) are distinct ids.
         * Neither finds a view tagged with the other.
         */
        public static int product_item_info = 2131364310;
        public static int product_iteminfo = 2131364311;
        public static int product_layout = 2131364312;
        public static int product_list = 2131364313;
        public static int product_list_type_view = 2131364314;
        public static int product_list_view = 2131364315;
        public static int product_more = 2131364316;
        public static int product_more_text = 2131364317;
        public static int product_nm = 2131364318;
        public static int product_price_layout = 2131364319;
        public static int product_radio_group = 2131364320;
        public static int product_recycler_view = 2131364321;
        public static int product_summery = 2131364322;
        /**
         * product_text_1 to product_text_3 are consecutive, 2131364323 to 2131364325, unlike the
         * product_image_* ids, which step by three.
         */
        public static int product_text_1 = 2131364323;
        public static int product_text_2 = 2131364324;
        public static int product_text_3 = 2131364325;
        /**
         * product_thum_view (2131364326), product_thumb (2131364327) and product_thumb_view
         * (2131364328) are three different ids.
         */
        public static int product_thum_view = 2131364326;
        public static int product_thumb = 2131364327;
        public static int product_thumb_view = 2131364328;
        public static int product_title = 2131364329;
        public static int product_type_view = 2131364330;
        public static int products_view_pager = 2131364331;
        public static int profile = 2131364332;
        public static int profile_border = 2131364333;
        public static int profile_image = 2131364334;
        public static int profile_image_layout = 2131364335;
        public static int profile_layer = 2131364336;
        public static int profile_name = 2131364337;
        public static int program_button_container = 2131364338;
        public static int program_button_icon = 2131364339;
        public static int program_button_text = 2131364340;
        public static int program_list = 2131364341;
        public static int program_time = 2131364342;
        public static int progress = 2131364343;
        /**
         * progress_bar is 2131364345 and progressbar is 2131364357. They are separate ids, and
         * progressbar_layout and progressbar_transparent belong to the second spelling.
         */
        public static int progress_bar = 2131364345;
        public static int progress_indicator = 2131364348;
        public static int progress_layout = 2131364349;
        /**
         * progress_left_count, progress_left_won, progress_right_count and progress_right_won are
         * consecutive, 2131364350 to 2131364353. Left and right pairs interleave as count then
         * won.
         */
        public static int progress_left_count = 2131364350;
        public static int progress_left_won = 2131364351;
        public static int progress_right_count = 2131364352;
        public static int progress_right_won = 2131364353;
        public static int progress_text = 2131364354;
        public static int progress_view = 2131364355;
        public static int progress_view_back = 2131364356;
        public static int progressbar = 2131364357;
        public static int progressbar_layout = 2131364358;
        public static int progressbar_transparent = 2131364359;
        public static int promotion_banner = 2131364360;
        public static int promotion_bullet_icon = 2131364361;
        public static int promotion_condition = 2131364362;
        public static int promotion_effect_view = 2131364363;
        public static int promotion_icon = 2131364364;
        public static int promotion_image = 2131364365;
        public static int promotion_landing_button = 2131364366;
        public static int promotion_text = 2131364367;
        public static int promotion_timer = 2131364368;
        public static int promotion_type = 2131364369;
        public static int promotion_value = 2131364370;
        public static int pull_to_refresh_layout = 2131364371;
        public static int purpledot_icon = 2131364372;
        public static int push_accept_button = 2131364373;
        public static int push_content = 2131364374;
        public static int push_dialog_layout = 2131364375;
        public static int push_enable = 2131364376;
        public static int push_guide_info = 2131364377;
        public static int push_image = 2131364378;
        public static int push_layout = 2131364379;
        public static int push_list = 2131364380;
        public static int push_negative_button = 2131364381;
        public static int push_policy_promotion_end_text = 2131364382;
        public static int push_policy_promotion_pre_text = 2131364383;
        public static int push_send_date = 2131364384;
        public static int push_title = 2131364385;
        public static int pv_count = 2131364386;
        public static int pv_icon = 2131364387;
        public static int pv_text = 2131364388;
        public static int quad_image = 2131364389;
        public static int quantity_item = 2131364390;
        /**
         * raffle_text is 2131364392 after quantity_item at 2131364390, so 2131364391 is skipped.
         */
        public static int raffle_text = 2131364392;
        public static int rank = 2131364393;
        public static int rank_diff = 2131364394;
        public static int rank_dim = 2131364395;
        public static int rank_divider = 2131364396;
        public static int rank_icon = 2131364397;
        public static int rank_range_layout = 2131364398;
        public static int rank_text = 2131364399;
        public static int ranking = 2131364400;
        public static int ranking_brands_all = 2131364401;
        public static int ranking_brands_item = 2131364402;
        public static int ranking_brands_item_bottom_line = 2131364403;
        public static int ranking_diff = 2131364404;
        public static int ranking_diff_icon = 2131364405;
        public static int ranking_diff_layout = 2131364406;
        public static int ranking_keyword_list = 2131364407;
        public static int ranking_layout = 2131364408;
        public static int ranking_text_view = 2131364409;
        /**
         * rapple_draw_button is its own id, 2131364410, and is unrelated in value to raffle_text.
         */
        public static int rapple_draw_button = 2131364410;
        public static int rate = 2131364411;
        public static int rcv_detail_info_module_list = 2131364413;
        public static int rcv_keyword = 2131364414;
        public static int rcv_picker = 2131364415;
        public static int rcv_related_item_list = 2131364416;
        public static int rcv_relation_item_list = 2131364417;
        public static int recent_url_layout = 2131364418;
        public static int recentview_item_layout = 2131364419;
        public static int recentview_item_row_layout = 2131364420;
        public static int recommend_flag_text_view = 2131364421;
        public static int recommend_layout = 2131364422;
        public static int recommend_scroll = 2131364423;
        public static int recommend_view = 2131364424;
        public static int recruit_count = 2131364425;
        public static int recruiting_number = 2131364426;
        /**
         * recyclerView (2131364428) and recycler_view (2131364431) are different ids.
         * recycler_banner and recycler_item sit between them, so the two spellings are not
         * neighbours.
         */
        public static int recyclerView = 2131364428;
        public static int recycler_banner = 2131364429;
        public static int recycler_item = 2131364430;
        public static int recycler_view = 2131364431;
        public static int red_dot_ppd = 2131364432;
        /**
         * refresh_btn, 2131364433, is the largest value in this class. Every id here lies between
         * 2131363757 and 2131364433 inclusive, well inside the positive int range.
         */
        public static int refresh_btn = 2131364433;
    }
}
