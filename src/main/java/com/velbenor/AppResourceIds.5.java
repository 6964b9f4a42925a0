package com.velbenor;

/**
 * Resource identifiers of the app's views.
 */
public final class AppResourceIds {

    /**
     * Holds one int per view name. The fields are public, static and not final, so none of them is
     * a compile-time constant. The compiler does not copy their values into callers, and every
     * read sees the field's current value. None of them can be used as a case label in a switch
     * statement. Any code can also assign to them, and that changes the id every later reader
     * gets.
     */
    public static final class id {

        /**
         * The values ascend strictly in the ASCII order of the field names, so no two fields share
         * a value. Digits and upper-case letters sort before the underscore. That is why
         * scheduleDateView comes before schedule_full, and sub_text1 and sub_text2 come before
         * sub_text_1. The first value here is 2131364434 and the last, tv_txt2, is 2131365100.
         * That range holds 667 values but only 501 fields, so 166 values in between belong to no
         * field here.
         */
        public static int refresh_button = 2131364434;
        public static int refresh_icon = 2131364435;
        public static int refresh_icon_front = 2131364436;
        public static int refresh_layout = 2131364437;
        public static int refresh_layout_button = 2131364438;
        public static int refresh_layout_customer_number = 2131364439;
        public static int refresh_layout_customer_txt = 2131364440;
        public static int refresh_layout_email_address = 2131364441;
        public static int refresh_layout_email_txt = 2131364442;
        public static int refresh_text = 2131364443;
        public static int refresh_text_view = 2131364444;
        public static int refresh_time = 2131364445;
        public static int refresh_view = 2131364446;
        public static int register_broadcast_list_layout = 2131364447;
        public static int related_content_layout = 2131364448;
        public static int related_link_list = 2131364449;
        public static int related_product = 2131364450;
        public static int related_product_radio_btn = 2131364451;
        public static int relation_video_recycler = 2131364452;
        public static int reload_icon = 2131364453;
        public static int reload_text = 2131364454;
        public static int reload_view = 2131364455;
        public static int remain_time = 2131364456;
        public static int remove_btn = 2131364457;
        public static int remove_btn_click_layout = 2131364458;
        public static int remove_cache = 2131364459;
        public static int remove_live_show_pip_bdcd_set = 2131364460;
        public static int rep_flag_text = 2131364461;
        public static int rep_live_image = 2131364462;
        public static int rep_product_image = 2131364463;
        public static int rep_product_info = 2131364464;
        public static int replay_btn = 2131364465;
        public static int replay_btn_layout = 2131364466;
        public static int replay_layout = 2131364467;
        public static int reply_icon = 2131364468;
        /**
         * The run has gaps. reply_icon is 2131364468 and request_alarm_layout is 2131364470, so
         * 2131364469 belongs to no field here. A neighbouring view's id cannot be reached by
         * adding 1 to another field. Each view has to be named by its own field.
         */
        public static int request_alarm_layout = 2131364470;
        public static int request_alarm_text = 2131364471;
        public static int resizable_container = 2131364473;
        public static int result_list = 2131364475;
        public static int retry = 2131364476;
        public static int retry_icon = 2131364477;
        public static int retry_text = 2131364478;
        /**
         * Another gap: review_count is 2131364481 and retry_text is 2131364478, so two values are
         * skipped. As with the gap above, ids here cannot be computed from their neighbours.
         */
        public static int review_count = 2131364481;
        public static int review_flag = 2131364482;
        public static int review_icon = 2131364483;
        public static int review_image = 2131364484;
        public static int review_layout = 2131364485;
        public static int review_text = 2131364486;
        public static int reward_arrow = 2131364487;
        public static int reward_condition = 2131364488;
        public static int reward_view_container = 2131364489;
        public static int right = 2131364490;
        public static int right_item = 2131364493;
        public static int right_swipe_btn = 2131364495;
        public static int roll_control_btn = 2131364497;
        /**
         * root is 2131364498, root_layout is 2131364500 and root_view is 2131364502. Each is its
         * own id, and 2131364499 and 2131364501 fall between them. Here 2131364501 is
         * root_layout_product_benefit, so the gaps are not always empty.
         */
        public static int root = 2131364498;
        public static int root_layout = 2131364500;
        public static int root_layout_product_benefit = 2131364501;
        public static int root_view = 2131364502;
        public static int round_background = 2131364503;
        /**
         * row_1nd_item to row_3nd_item are consecutive, 2131364506 to 2131364508. row_all_1nd_item
         * to row_all_6nd_item are also consecutive, 2131364510 to 2131364515. This run only
         * follows from the name order. Pick each row view through its own field rather than by
         * adding an index to the first one.
         */
        public static int row_1nd_item = 2131364506;
        public static int row_2nd_item = 2131364507;
        public static int row_3nd_item = 2131364508;
        public static int row_all = 2131364509;
        public static int row_all_1nd_item = 2131364510;
        public static int row_all_2nd_item = 2131364511;
        public static int row_all_3nd_item = 2131364512;
        public static int row_all_4nd_item = 2131364513;
        public static int row_all_5nd_item = 2131364514;
        public static int row_all_6nd_item = 2131364515;
        public static int row_all_items = 2131364516;
        public static int row_all_keyword = 2131364517;
        public static int row_all_last = 2131364518;
        public static int row_all_more = 2131364519;
        public static int row_all_more_keyword = 2131364520;
        public static int row_all_new = 2131364521;
        public static int row_all_rank = 2131364522;
        public static int row_all_updown = 2131364523;
        public static int row_expand = 2131364524;
        public static int row_expand_arrow = 2131364525;
        public static int row_image = 2131364526;
        public static int row_items = 2131364529;
        public static int row_keyword = 2131364530;
        public static int row_keyword_layout = 2131364531;
        public static int row_layout = 2131364532;
        public static int row_more = 2131364533;
        public static int row_more_keyword = 2131364534;
        public static int row_new = 2131364535;
        public static int row_range_up = 2131364536;
        public static int row_rank = 2131364537;
        public static int row_select_border = 2131364539;
        public static int row_select_bottom_line = 2131364540;
        public static int row_select_top_line = 2131364541;
        public static int rv_banner = 2131364542;
        public static int rv_contents = 2131364543;
        public static int rv_item = 2131364544;
        public static int rv_one_depth_cageory = 2131364545;
        public static int rv_themeshop = 2131364546;
        public static int rv_two_depth_cageory = 2131364547;
        public static int sale_price = 2131364548;
        public static int sale_status = 2131364549;
        public static int saved_url_layout = 2131364552;
        public static int schedule = 2131364556;
        public static int scheduleDateView = 2131364557;
        public static int scheduleFilterView = 2131364558;
        public static int scheduleMainView = 2131364559;
        public static int schedulePgmListView = 2131364560;
        public static int scheduleTimeLineView = 2131364561;
        public static int schedule_full = 2131364562;
        public static int scroll = 2131364564;
        public static int scroll_layout = 2131364568;
        public static int scroll_view = 2131364569;
        public static int scrollview_contents = 2131364571;
        public static int search_btn = 2131364575;
        public static int search_btn_layout = 2131364576;
        public static int search_button = 2131364577;
        public static int search_clear_btn = 2131364578;
        public static int search_close_btn = 2131364579;
        public static int search_day = 2131364580;
        public static int search_edittext = 2131364582;
        public static int search_gnb = 2131364583;
        public static int search_gnb_layout = 2131364584;
        public static int search_header_search_btn = 2131364586;
        public static int search_header_voice_search_btn = 2131364587;
        public static int search_input_layout = 2131364588;
        public static int sec = 2131364593;
        public static int second_benefit = 2131364594;
        public static int second_benefit_layout = 2131364595;
        public static int second_broadcast_image = 2131364596;
        public static int second_broadcast_image_layout = 2131364597;
        public static int second_broadcast_image_playbtn = 2131364598;
        public static int second_broadcast_info_layout = 2131364599;
        public static int second_broadcast_item = 2131364600;
        public static int second_broadcast_time = 2131364601;
        public static int second_broadcast_title = 2131364602;
        public static int second_category = 2131364603;
        /**
         * second_content_img and second_contents_image are distinct ids, 2131364604 and
         * 2131364608. Matching the exact field name matters, because the names differ by only a
         * few letters.
         */
        public static int second_content_img = 2131364604;
        public static int second_content_item = 2131364605;
        public static int second_content_tv_1 = 2131364606;
        public static int second_content_tv_2 = 2131364607;
        public static int second_contents_image = 2131364608;
        public static int second_contents_layout = 2131364609;
        public static int second_contents_text = 2131364610;
        public static int second_description_text_view = 2131364611;
        public static int second_flag = 2131364612;
        public static int second_flag_layout = 2131364613;
        public static int second_flag_title = 2131364614;
        public static int second_flag_value = 2131364615;
        public static int second_image = 2131364616;
        public static int second_img_card_view = 2131364617;
        public static int second_item = 2131364618;
        public static int second_item_image = 2131364619;
        public static int second_layout = 2131364620;
        public static int second_product_benefit_layout = 2131364621;
        public static int second_product_customer_price = 2131364622;
        public static int second_product_customer_price_layout = 2131364623;
        public static int second_product_customer_price_unit = 2131364624;
        public static int second_product_discount_rate = 2131364625;
        public static int second_product_flag = 2131364626;
        public static int second_product_image = 2131364627;
        public static int second_product_image_view = 2131364628;
        public static int second_product_layout = 2131364629;
        public static int second_product_price_layout = 2131364630;
        public static int second_product_price_title = 2131364631;
        public static int second_product_sale_price = 2131364632;
        public static int second_product_sale_price_layout = 2131364633;
        public static int second_product_title = 2131364634;
        public static int second_product_view = 2131364635;
        public static int second_row = 2131364636;
        public static int second_slot = 2131364637;
        public static int seconds_switcher = 2131364638;
        public static int see_more = 2131364639;
        public static int selectedDate = 2131364642;
        public static int selected_button = 2131364643;
        public static int selected_list = 2131364644;
        public static int server_status_list = 2131364646;
        public static int setting_alarm_term = 2131364647;
        public static int setting_autoplay_switch = 2131364648;
        public static int setting_button = 2131364649;
        public static int setting_current_version_textview = 2131364650;
        public static int setting_easter_egg_layout = 2131364651;
        public static int setting_eater_egg_title = 2131364652;
        public static int setting_login_btn = 2131364653;
        public static int setting_login_id = 2131364654;
        public static int setting_logout_btn = 2131364655;
        public static int setting_need_update_btn = 2131364656;
        public static int setting_noti_layout = 2131364657;
        public static int setting_push_card = 2131364658;
        public static int setting_push_card_button = 2131364659;
        public static int setting_push_cdrd_discount_notice = 2131364660;
        public static int setting_push_enable_switch = 2131364661;
        public static int setting_push_night_enable_switch = 2131364662;
        public static int setting_push_night_notify = 2131364663;
        public static int setting_shake = 2131364664;
        public static int setting_shake_enable_switch = 2131364665;
        public static int setting_show_current_version = 2131364666;
        public static int setting_update_layout = 2131364667;
        public static int setting_version_title = 2131364668;
        public static int setting_video_wifi = 2131364669;
        public static int shadow = 2131364670;
        /**
         * share_btn is 2131364671 and share_button is 2131364672. Despite the similar names they
         * are two distinct ids, and neither can stand in for the other.
         */
        public static int share_btn = 2131364671;
        public static int share_button = 2131364672;
        public static int share_click_area = 2131364673;
        public static int share_close_button = 2131364674;
        public static int share_facebook_button = 2131364675;
        public static int share_icon = 2131364676;
        public static int share_kakaotalk_button = 2131364677;
        public static int share_logo = 2131364678;
        public static int share_other_app = 2131364679;
        public static int share_text = 2131364680;
        public static int share_title = 2131364681;
        public static int share_url_copy_button = 2131364682;
        public static int shocklive_comingsoon = 2131364683;
        public static int shocklive_contents_layout = 2131364684;
        public static int shocklive_date = 2131364685;
        public static int shocklive_image = 2131364686;
        public static int shocklive_image_layout = 2131364687;
        public static int shocklive_image_playbtn = 2131364688;
        public static int shocklive_item = 2131364689;
        public static int shocklive_layout = 2131364690;
        public static int shocklive_time = 2131364691;
        public static int shocklive_time_layout = 2131364692;
        public static int shocklive_title = 2131364693;
        public static int short_list = 2131364694;
        public static int shorts_product_radio_btn = 2131364696;
        public static int shorts_tag = 2131364697;
        public static int show_all_btn = 2131364701;
        public static int show_more_btn = 2131364702;
        public static int show_more_layout = 2131364703;
        public static int single_label = 2131364705;
        public static int single_label_layout = 2131364706;
        public static int single_label_tooltip = 2131364707;
        public static int single_product_view = 2131364708;
        public static int skip_button = 2131364710;
        public static int slash = 2131364711;
        public static int smal = 2131364713;
        public static int snackbarContainer = 2131364715;
        public static int sold_out_view = 2131364721;
        public static int solid_ui_container = 2131364722;
        public static int sorting = 2131364723;
        public static int sorting_count_view = 2131364724;
        public static int sorting_icon_round_view = 2131364725;
        public static int sorting_icon_view = 2131364726;
        public static int sorting_scroll_view = 2131364727;
        public static int sorting_tab = 2131364728;
        public static int sorting_tab_list = 2131364729;
        public static int sorting_text_view = 2131364730;
        public static int sound_btn = 2131364731;
        public static int source_dot = 2131364732;
        public static int source_left_text = 2131364733;
        public static int source_right_text = 2131364734;
        public static int space = 2131364735;
        public static int space_bottom = 2131364738;
        public static int spacing_appbar = 2131364741;
        public static int spacing_inside = 2131364742;
        public static int spacing_outside = 2131364743;
        public static int splash = 2131364746;
        public static int split_view = 2131364749;
        public static int spread_btn = 2131364751;
        public static int square_image = 2131364754;
        public static int status = 2131364769;
        public static int stop = 2131364771;
        public static int str_type01 = 2131364772;
        public static int str_type02 = 2131364773;
        public static int sub_contents_description = 2131364775;
        public static int sub_copy = 2131364776;
        public static int sub_gnb = 2131364777;
        public static int sub_gnb_layout = 2131364778;
        public static int sub_gnb_title = 2131364779;
        public static int sub_image_border = 2131364780;
        public static int sub_image_group = 2131364781;
        public static int sub_image_view = 2131364782;
        public static int sub_text = 2131364783;
        public static int sub_text1 = 2131364784;
        /**
         * sub_text1 and sub_text2 (2131364784, 2131364785) differ from sub_text_1 and sub_text_2
         * (2131364786, 2131364787). They are four ids, not two pairs of aliases.
         */
        public static int sub_text2 = 2131364785;
        public static int sub_text_1 = 2131364786;
        public static int sub_text_2 = 2131364787;
        public static int sub_title = 2131364788;
        public static int sub_title_guide_line = 2131364789;
        public static int sub_title_layout = 2131364790;
        public static int sub_title_text = 2131364791;
        public static int sub_title_text_view = 2131364792;
        public static int sub_title_top_margin = 2131364793;
        public static int substitute_tab_name = 2131364796;
        public static int subtitle = 2131364797;
        public static int suffix_time_text_view = 2131364798;
        public static int summery_product = 2131364799;
        public static int sw_stg_to_live_data = 2131364801;
        public static int swipe_guide_view = 2131364802;
        public static int swipe_layout = 2131364803;
        public static int swipe_lottie_view = 2131364804;
        public static int swipe_style_module_image_layout = 2131364805;
        public static int switcher_kbf = 2131364806;
        public static int symbol_text = 2131364807;
        public static int system_webview = 2131364808;
        public static int tab_card_view = 2131364810;
        /**
         * tab_container is 2131364811 and tab_contiainer is 2131364812. These are two fields with
         * different values, and each must be referenced exactly as spelled.
         */
        public static int tab_container = 2131364811;
        public static int tab_contiainer = 2131364812;
        public static int tab_divider = 2131364813;
        public static int tab_icon = 2131364814;
        public static int tab_icon_round_view = 2131364815;
        public static int tab_image_layout = 2131364816;
        public static int tab_item_layout = 2131364817;
        public static int tab_layout = 2131364818;
        public static int tab_left = 2131364819;
        public static int tab_left_text = 2131364820;
        public static int tab_list = 2131364821;
        public static int tab_menu_layout = 2131364822;
        public static int tab_name = 2131364823;
        public static int tab_pager = 2131364824;
        public static int tab_right = 2131364825;
        public static int tab_right_text = 2131364826;
        public static int tab_select_image = 2131364827;
        public static int tab_selector = 2131364828;
        public static int tab_selector_list = 2131364829;
        public static int tab_unselect_image = 2131364830;
        public static int tabs = 2131364831;
        public static int tag = 2131364832;
        public static int tag_background = 2131364837;
        public static int tag_list = 2131364838;
        public static int temp_view = 2131364849;
        public static int test_button = 2131364851;
        public static int text = 2131364852;
        public static int textView = 2131364861;
        public static int text_container = 2131364865;
        public static int text_future_time = 2131364866;
        public static int text_future_time_hint = 2131364867;
        public static int text_item_name = 2131364871;
        public static int text_layout = 2131364872;
        public static int text_member_name = 2131364873;
        public static int text_menu = 2131364874;
        public static int text_message = 2131364875;
        public static int text_more = 2131364876;
        /**
         * text_more is 2131364876 and text_more_brand is 2131364877. A name that extends another
         * is still a separate id, and it sorts directly after its shorter prefix.
         */
        public static int text_more_brand = 2131364877;
        public static int text_notice_area = 2131364878;
        public static int text_notice_date = 2131364879;
        public static int text_subscription = 2131364880;
        public static int text_view_switcher = 2131364882;
        public static int texture_view = 2131364889;
        public static int texture_view_background = 2131364890;
        /**
         * texturew_view_background is 2131364891, one above texture_view_background at 2131364890.
         * They are separate ids, so the two names are not interchangeable.
         */
        public static int texturew_view_background = 2131364891;
        public static int theme_fragment_layout = 2131364892;
        public static int third_contents_image = 2131364893;
        public static int third_contents_layout = 2131364894;
        public static int third_contents_text = 2131364895;
        public static int third_image = 2131364896;
        public static int third_item_image = 2131364897;
        public static int third_product_image_view = 2131364898;
        public static int third_product_view = 2131364899;
        public static int thum_layout = 2131364900;
        public static int thum_view = 2131364901;
        public static int thumb_item = 2131364902;
        public static int thumb_item1 = 2131364903;
        public static int thumb_root = 2131364904;
        public static int thumb_view = 2131364905;
        public static int thumbnail = 2131364906;
        public static int thumbnail_broadcast_info_view = 2131364907;
        public static int thumbnail_image = 2131364908;
        public static int thumbnail_view = 2131364909;
        public static int time = 2131364910;
        public static int time_deal = 2131364911;
        public static int time_deal_icon = 2131364912;
        public static int time_deal_post_fix = 2131364913;
        public static int time_icon = 2131364914;
        public static int time_layout = 2131364915;
        public static int time_line_text = 2131364916;
        public static int time_margin = 2131364917;
        public static int time_picker = 2131364918;
        public static int time_text = 2131364919;
        public static int time_text_view = 2131364920;
        public static int timeline_list_header = 2131364921;
        public static int timeline_list_view = 2131364922;
        public static int timer_d_day = 2131364923;
        public static int timer_icon = 2131364924;
        public static int timer_landing_text = 2131364925;
        public static int timer_layout = 2131364926;
        public static int timer_left_text = 2131364927;
        public static int timer_time = 2131364928;
        public static int timer_time_text = 2131364929;
        public static int title = 2131364930;
        public static int title1 = 2131364931;
        public static int title2 = 2131364932;
        /**
         * title1 and title2 (2131364931, 2131364932) come before title_1 and title_2 (2131364935,
         * 2131364936). Digits sort before the underscore, so these are four distinct ids.
         */
        public static int title_1 = 2131364935;
        public static int title_2 = 2131364936;
        public static int title_bg = 2131364937;
        public static int title_btn_layout = 2131364939;
        public static int title_click_area = 2131364940;
        public static int title_image = 2131364942;
        public static int title_item = 2131364943;
        public static int title_layout = 2131364944;
        public static int title_spacing = 2131364945;
        public static int title_text = 2131364947;
        public static int title_text_view = 2131364948;
        public static int title_timer_layout = 2131364949;
        public static int title_tv_layout = 2131364950;
        public static int title_txt = 2131364951;
        public static int title_with_tool_tip = 2131364952;
        public static int to_flag_text_view = 2131364953;
        public static int toast_hometab_change = 2131364954;
        public static int toast_layout = 2131364955;
        public static int toast_network_faild_root = 2131364956;
        public static int today_icon = 2131364957;
        /**
         * tool_tip is 2131364959 and tooltip is 2131364962. These are separate ids even though the
         * names differ only by the underscore.
         */
        public static int tool_tip = 2131364959;
        public static int tool_tip_show = 2131364960;
        public static int toolbar = 2131364961;
        public static int tooltip = 2131364962;
        public static int tooltip_click_helper = 2131364963;
        public static int tooltip_container = 2131364964;
        public static int top = 2131364965;
        public static int topLeft = 2131364966;
        public static int topRight = 2131364968;
        public static int top_bar = 2131364969;
        public static int top_bar_view = 2131364970;
        public static int top_blank = 2131364971;
        public static int top_blank_18px = 2131364972;
        public static int top_blank_8px = 2131364973;
        public static int top_blank_layout = 2131364974;
        public static int top_container = 2131364975;
        public static int top_copy_text = 2131364976;
        public static int top_divider = 2131364977;
        public static int top_gradient = 2131364978;
        public static int top_layout = 2131364979;
        public static int top_left_container = 2131364980;
        public static int top_margin = 2131364981;
        public static int top_nav_bar = 2131364982;
        /**
         * top_navi_bar is 2131364983, one above top_nav_bar at 2131364982. The two fields do not
         * refer to the same view id.
         */
        public static int top_navi_bar = 2131364983;
        public static int top_padding = 2131364984;
        public static int top_right_container = 2131364985;
        public static int top_section = 2131364986;
        public static int top_title_text = 2131364987;
        public static int total_count = 2131364988;
        public static int total_page_count = 2131364989;
        public static int total_page_text = 2131364990;
        public static int total_page_text_view = 2131364991;
        public static int total_play_time = 2131364992;
        public static int touch_area = 2131364993;
        public static int touch_moved = 2131364994;
        public static int tranparent_view = 2131364996;
        /**
         * The camel-case tv names and the underscore tv_ names are separate fields with separate
         * values. For example, tvDate is 2131365018 and tv_date is 2131365047; tvTitle is
         * 2131365037 and tv_title is 2131365095. Using one spelling where the other is meant
         * refers to a different view id.
         */
        public static int tvAlarmPgm = 2131365008;
        public static int tvBrand = 2131365010;
        public static int tvBuyOnAir = 2131365011;
        public static int tvCount1 = 2131365016;
        public static int tvCount2 = 2131365017;
        public static int tvDate = 2131365018;
        public static int tvDayOfWeek = 2131365019;
        public static int tvLive = 2131365027;
        public static int tvOnAir = 2131365029;
        public static int tvTime = 2131365036;
        public static int tvTitle = 2131365037;
        public static int tv_bd_title = 2131365040;
        public static int tv_brand_name = 2131365041;
        /**
         * tv_brand_nm is 2131365042 and tv_brand_name is 2131365041. They are kept as separate
         * fields with adjacent but different values.
         */
        public static int tv_brand_nm = 2131365042;
        public static int tv_brand_rank = 2131365043;
        public static int tv_content = 2131365044;
        public static int tv_count = 2131365045;
        public static int tv_current_interest_category = 2131365046;
        public static int tv_date = 2131365047;
        public static int tv_empty = 2131365048;
        public static int tv_error_msg = 2131365049;
        public static int tv_finished_msg = 2131365056;
        public static int tv_full_contents = 2131365057;
        public static int tv_info = 2131365058;
        public static int tv_item_count = 2131365060;
        public static int tv_join_to_chat = 2131365061;
        public static int tv_like_count = 2131365062;
        public static int tv_live_layout = 2131365063;
        public static int tv_message = 2131365064;
        public static int tv_move = 2131365065;
        public static int tv_msg = 2131365066;
        public static int tv_name = 2131365067;
        public static int tv_off = 2131365068;
        public static int tv_on = 2131365069;
        public static int tv_pgm = 2131365070;
        public static int tv_played_time = 2131365071;
        public static int tv_player = 2131365072;
        public static int tv_plus_layout = 2131365073;
        public static int tv_preview_contents = 2131365074;
        public static int tv_product_benefit1 = 2131365075;
        public static int tv_product_benefit2 = 2131365076;
        public static int tv_product_more = 2131365077;
        public static int tv_product_name = 2131365078;
        public static int tv_pv = 2131365079;
        public static int tv_rank = 2131365080;
        public static int tv_rank_change = 2131365081;
        public static int tv_rank_kbf = 2131365082;
        public static int tv_remaining_count = 2131365083;
        public static int tv_rep_appeal_text1 = 2131365084;
        public static int tv_rep_appeal_text2 = 2131365085;
        public static int tv_rep_appeal_text_first_layout = 2131365086;
        public static int tv_rep_appeal_text_second_layout = 2131365087;
        public static int tv_rep_live_product_image = 2131365088;
        public static int tv_replay_msg = 2131365089;
        public static int tv_sale_status = 2131365091;
        public static int tv_seq = 2131365092;
        public static int tv_server_status = 2131365093;
        public static int tv_time = 2131365094;
        public static int tv_title = 2131365095;
        public static int tv_title_b = 2131365096;
        public static int tv_total_play_time = 2131365098;
        public static int tv_txt1 = 2131365099;
        public static int tv_txt2 = 2131365100;
    }

}
