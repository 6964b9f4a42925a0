package com.velbenor;

/**
 * Every field here is a plain static int, not final, so none is a compile-time constant. Each read
 * goes through the field at run time, so the values cannot serve as switch case labels, and an
 * assignment anywhere changes what every later reader gets.
 */
public final class AppResourceIds {
    /**
     * Values rise with the field name in ASCII order. For example, shape_oval_black_a20 =
     * 2131232353 and shape_oval_black_a30 = 2131232354. A new entry placed in alphabetical order
     * therefore needs an unused number between its neighbours' values, and the run has no room for
     * that in most places.
     */
    public static final class drawable {
        /**
         * The three nested classes use ranges that do not overlap here: drawable 2131232353 to
         * 2131232500, font 2131296256 to 2131296262 and id 2131361810 to 2131362227. Because of
         * this, a number by itself shows which group it belongs to.
         */
        public static int shape_oval_black_a20 = 2131232353;
        public static int shape_oval_black_a30 = 2131232354;
        public static int shape_oval_border_black_a5 = 2131232355;
        public static int shape_oval_color1_1 = 2131232356;
        public static int shape_oval_color2_1 = 2131232357;
        public static int shape_oval_color2_15 = 2131232358;
        public static int shape_oval_color2_2_a05 = 2131232359;
        public static int shape_oval_color_adult_bg = 2131232360;
        public static int shape_oval_white_border_black = 2131232361;
        public static int shape_rectangle_black_a30_radius2 = 2131232362;
        public static int shape_rectangle_black_a40_radius2 = 2131232363;
        public static int shape_rectangle_border_color2_8 = 2131232364;
        public static int shape_rectangle_color1_1_radius10 = 2131232365;
        public static int shape_rectangle_color1_1_radius14 = 2131232366;
        public static int shape_rectangle_color1_1_radius16 = 2131232367;
        public static int shape_rectangle_color1_1_radius2 = 2131232368;
        public static int shape_rectangle_color1_1_radius4 = 2131232369;
        public static int shape_rectangle_color2_12_radius2 = 2131232370;
        public static int shape_rectangle_color2_13_radius2 = 2131232371;
        public static int shape_rectangle_color2_14_radius16 = 2131232372;
        public static int shape_rectangle_color2_14_radius2 = 2131232373;
        public static int shape_rectangle_color2_1_a10_radius2 = 2131232374;
        public static int shape_rectangle_color2_1_line_color2_11_radius2 = 2131232375;
        public static int shape_rectangle_color2_1_radius2 = 2131232376;
        public static int shape_rectangle_color2_2_radius24 = 2131232377;
        public static int shape_rectangle_line_color1_1_a20 = 2131232378;
        public static int shape_rectangle_line_color1_1_radius2 = 2131232379;
        public static int shape_rectangle_line_color2_11_radius14 = 2131232380;
        public static int shape_rectangle_line_color2_11_radius18 = 2131232381;
        public static int shape_rectangle_line_color2_11_radius2 = 2131232382;
        public static int shape_rectangle_line_color2_13_radius1 = 2131232383;
        public static int shape_rectangle_line_color2_13_radius2 = 2131232384;
        public static int shape_rectangle_line_color2_1_radius14 = 2131232385;
        public static int shape_rectangle_line_color2_9_radius2 = 2131232386;
        public static int shape_round_lt_rb_color1_0 = 2131232387;
        public static int shape_round_rb_color1_0 = 2131232388;
        public static int shape_schedule_channel_mlc = 2131232389;
        public static int shape_schedule_channel_tv = 2131232390;
        public static int shape_schedule_channel_tvplus = 2131232391;
        public static int shape_top_left_bottom_right_radius_2_color_2_2 = 2131232392;
        public static int shape_top_left_bottom_right_radius_2_color_3_14 = 2131232393;
        public static int shape_top_radius_20_white = 2131232394;
        public static int shape_top_right_bottom_left_radius_2_color_2_2 = 2131232395;
        public static int shape_top_right_bottom_left_radius_2_color_3_20 = 2131232396;
        public static int shape_top_right_bottom_right_radius_4_color1_1 = 2131232397;
        public static int shopping_zzim_bg = 2131232398;
        public static int short_tag = 2131232399;
        public static int soldout_oval = 2131232400;
        public static int splash_default = 2131232401;
        public static int swipe_bn_play_btn = 2131232402;
        public static int swipe_bn_pn_off = 2131232403;
        public static int swipe_bn_pn_on = 2131232404;
        public static int swipe_bn_stop_btn = 2131232405;
        public static int switch_off = 2131232406;
        public static int switch_on = 2131232407;
        public static int tag_benifit_s = 2131232408;
        /**
         * The sequence skips from 2131232408 to 2131232412, so the numbers are not contiguous.
         * Never work out one ID from another by adding an offset. Read the named field instead.
         */
        public static int time_deal_24t = 2131232412;
        public static int time_deal_48t = 2131232413;
        public static int time_deal_tv = 2131232414;
        public static int timeline_day_bg = 2131232415;
        public static int timeline_extra_brand_bg = 2131232416;
        public static int timeline_on_bg = 2131232417;
        public static int timeline_on_pgm_btn = 2131232418;
        public static int tit_deal_super = 2131232419;
        public static int tit_sale_8time = 2131232420;
        public static int title_arrow_black = 2131232421;
        public static int title_default = 2131232422;
        /**
         * This is a second gap, from 2131232422 to 2131232425, and triangle below skips 2131232426
         * as well. The step between neighbours is not always 1.
         */
        public static int top_dim = 2131232425;
        public static int triangle = 2131232427;
        public static int tv_ic_eq = 2131232428;
        public static int tv_img_live_logo = 2131232429;
        public static int tv_img_plus_logo = 2131232430;
        public static int tvschedule_160_19img = 2131232431;
        public static int tvschedule_190_19img = 2131232432;
        public static int tvschedule_440_19img = 2131232433;
        public static int tvschedule_brand_off = 2131232434;
        public static int tvschedule_brand_on = 2131232435;
        public static int tvschedule_brand_on_plus = 2131232436;
        public static int tvschedule_btn_mlive = 2131232437;
        public static int tvschedule_buy_btn = 2131232438;
        public static int tvschedule_buy_btn_bg = 2131232439;
        public static int tvschedule_category_arrow = 2131232440;
        public static int tvschedule_email_btn = 2131232441;
        public static int tvschedule_email_cancel_btn = 2131232442;
        public static int tvschedule_email_checkbox_default = 2131232443;
        public static int tvschedule_email_checkbox_on = 2131232444;
        public static int tvschedule_email_login_btn = 2131232445;
        public static int tvschedule_ic_ring = 2131232446;
        public static int tvschedule_ic_ring_liveshow = 2131232447;
        public static int tvschedule_ic_ring_tv = 2131232448;
        public static int tvschedule_ic_ring_tvplus = 2131232449;
        public static int tvschedule_icon_card = 2131232450;
        public static int tvschedule_icon_coupon = 2131232451;
        public static int tvschedule_icon_delivery = 2131232452;
        public static int tvschedule_icon_tv = 2131232453;
        public static int tvschedule_img_floatingbt = 2131232454;
        public static int tvschedule_info_icon = 2131232455;
        public static int tvschedule_list_day_bg = 2131232456;
        public static int tvschedule_live_btn = 2131232457;
        public static int tvschedule_livebuy_btn = 2131232458;
        public static int tvschedule_livetalk_btn = 2131232459;
        public static int tvschedule_more_arrow_close = 2131232460;
        public static int tvschedule_more_arrow_open = 2131232461;
        public static int tvschedule_onair_btn = 2131232462;
        public static int tvschedule_pgm_noti_btn = 2131232463;
        public static int tvschedule_pgm_noti_btn_on = 2131232464;
        public static int tvschedule_prd_more_btn_bg = 2131232465;
        public static int tvschedule_pu_btn = 2131232466;
        public static int tvschedule_pu_btn_x = 2131232467;
        public static int tvschedule_pu_mynoti_btn = 2131232468;
        public static int tvschedule_pu_noti_btn = 2131232469;
        public static int tvschedule_pu_radiobtn = 2131232470;
        public static int tvschedule_pu_radiobtn_on = 2131232471;
        public static int tvschedule_request_btn = 2131232472;
        public static int tvschedule_tab_live = 2131232473;
        public static int tvschedule_tab_live_on = 2131232474;
        public static int tvschedule_tab_plus = 2131232475;
        public static int tvschedule_tab_plus_on = 2131232476;
        public static int tvtable_ic_new_check = 2131232477;
        public static int update = 2131232478;
        public static int video_progressbar = 2131232479;
        public static int video_seekbar = 2131232480;
        public static int view_bottom_menu_border = 2131232481;
        public static int view_bottom_menu_shadow = 2131232482;
        public static int view_pager_indicator_activated = 2131232483;
        public static int view_pager_indicator_inactivated = 2131232484;
        public static int view_permission_layout_shadow = 2131232485;
        public static int vod_flag_new = 2131232486;
        public static int vod_flag_product = 2131232487;
        public static int vod_line = 2131232488;
        public static int vod_sort_dot = 2131232489;
        /**
         * The two frames have consecutive values, 2131232490 and 2131232491. Code that walks them
         * in order depends on the names, not the numbers, because a renumbering could break that
         * adjacency.
         */
        public static int voice_animation_01 = 2131232490;
        public static int voice_animation_02 = 2131232491;
        public static int wg_bg1 = 2131232492;
        public static int wg_bg2 = 2131232493;
        public static int wg_bg3 = 2131232494;
        public static int wg_line = 2131232495;
        public static int wg_logo_cjmall = 2131232496;
        public static int wg_logo_shocklive = 2131232497;
        public static int wg_preview = 2131232498;
        public static int wg_shocklive_default = 2131232499;
        public static int wg_tv_default = 2131232500;
    }

    /**
     * This group holds only six entries and has a hole at 2131296259, between
     * font_pretendard_semi_bold and pretendard_bold.
     */
    public static final class font {
        /**
         * The font_-prefixed fields and the unprefixed pretendard_ fields are separate IDs with
         * different values. For example, font_pretendard_bold = 2131296256 and pretendard_bold =
         * 2131296260. Swapping one for the other points at a different resource.
         */
        public static int font_pretendard_bold = 2131296256;
        public static int font_pretendard_regular = 2131296257;
        public static int font_pretendard_semi_bold = 2131296258;
        public static int pretendard_bold = 2131296260;
        public static int pretendard_regular = 2131296261;
        public static int pretendard_semi_bold = 2131296262;
    }

    /**
     * These are view identifiers, a separate group from the drawable entries above. A name that
     * appears in both groups would still give two unrelated numbers.
     */
    public static final class id {
        /**
         * The first three entries run 2131361810 to 2131361812, then the sequence jumps to
         * 2131361847 at account_text. Gaps like this are normal in this group too.
         */
        public static int ab_test_layout = 2131361810;
        public static int ab_test_list = 2131361811;
        public static int ab_test_title = 2131361812;
        public static int account_text = 2131361847;
        public static int ad_flag = 2131361869;
        public static int ad_info_icon = 2131361870;
        public static int ad_tag = 2131361871;
        public static int ad_title = 2131361872;
        public static int add_api_fab = 2131361874;
        public static int adult_product_view = 2131361877;
        public static int affiliate_bottom_menu_layout = 2131361878;
        public static int affiliate_gnb = 2131361879;
        public static int affiliate_gnb_close = 2131361880;
        public static int affiliate_gnb_layout = 2131361881;
        public static int affiliate_gnb_title = 2131361882;
        public static int ai_icon = 2131361883;
        public static int ai_layout = 2131361884;
        public static int alarm = 2131361885;
        public static int alarm_background = 2131361886;
        public static int alarm_button = 2131361887;
        public static int alarm_button_container = 2131361888;
        public static int alarm_button_text = 2131361889;
        public static int alarm_ic = 2131361890;
        public static int alarm_icon = 2131361891;
        public static int alarm_layout = 2131361892;
        public static int alarm_off_layout = 2131361893;
        public static int alarm_on_layout = 2131361894;
        public static int alarm_text = 2131361895;
        public static int alert_body = 2131361897;
        public static int alert_cancel_btn = 2131361899;
        public static int alert_confirm_btn = 2131361900;
        public static int alert_keep_btn = 2131361902;
        public static int alert_scrollview = 2131361903;
        public static int always = 2131361907;
        public static int animated_layout = 2131361910;
        public static int animation_view = 2131361911;
        public static int api_history_enable = 2131361912;
        public static int app_setting = 2131361913;
        public static int appbar_layout = 2131361914;
        public static int apply_btn = 2131361915;
        public static int apply_button = 2131361916;
        public static int applying_number = 2131361917;
        public static int arrow_btn = 2131361919;
        public static int arrow_icon = 2131361920;
        public static int attribute_layout = 2131361934;
        public static int auto_play = 2131361941;
        public static int auto_swipe_btn = 2131361942;
        public static int avg_score = 2131361944;
        /**
         * back_btn, back_button, btn_back and bt_back are four distinct fields with four distinct
         * values: 2131361945, 2131361946, 2131362143 and 2131362128. Looking up a view with the
         * wrong one of these finds a different view or nothing at all, not the same view.
         */
        public static int back_btn = 2131361945;
        public static int back_button = 2131361946;
        public static int back_img = 2131361947;
        public static int background = 2131361948;
        public static int background_content = 2131361949;
        public static int background_dimmed = 2131361950;
        public static int background_dimmed_view = 2131361951;
        public static int background_image = 2131361952;
        public static int background_top_crop_image = 2131361953;
        public static int balloon_text = 2131361955;
        public static int banner = 2131361956;
        public static int banner_button = 2131361957;
        public static int banner_button_text = 2131361958;
        public static int banner_click_area = 2131361959;
        public static int banner_content_layout = 2131361960;
        public static int banner_icon = 2131361961;
        public static int banner_image = 2131361962;
        public static int banner_image_view = 2131361963;
        public static int banner_img = 2131361964;
        public static int banner_layout = 2131361965;
        public static int banner_list = 2131361966;
        public static int banner_logo = 2131361967;
        public static int banner_sub_title = 2131361968;
        public static int banner_text = 2131361969;
        public static int banner_title = 2131361970;
        public static int banner_view_pager = 2131361971;
        public static int bar = 2131361972;
        public static int bar_icon = 2131361973;
        public static int bar_text_view = 2131361974;
        public static int basic_flag_layout = 2131361977;
        public static int benefit = 2131361980;
        public static int benefit1 = 2131361981;
        public static int benefit1_icon = 2131361982;
        public static int benefit1_title = 2131361983;
        public static int benefit2 = 2131361984;
        public static int benefit2_description = 2131361985;
        public static int benefit2_icon = 2131361986;
        public static int benefit2_title = 2131361987;
        public static int benefit3 = 2131361988;
        public static int benefit_1 = 2131361989;
        public static int benefit_1_title = 2131361990;
        public static int benefit_1_value = 2131361991;
        public static int benefit_2 = 2131361992;
        public static int benefit_2_title = 2131361993;
        public static int benefit_2_value = 2131361994;
        public static int benefit_case_text_view = 2131361995;
        public static int benefit_circle_view = 2131361996;
        public static int benefit_divide = 2131361997;
        public static int benefit_download_layout = 2131361998;
        public static int benefit_flag = 2131361999;
        public static int benefit_icon = 2131362000;
        public static int benefit_label = 2131362001;
        public static int benefit_label_container = 2131362002;
        public static int benefit_layout = 2131362003;
        public static int benefit_name = 2131362004;
        public static int benefit_plus_icon = 2131362005;
        public static int benefit_rate_text_view = 2131362006;
        public static int benefit_tab = 2131362007;
        public static int benefit_tag = 2131362008;
        public static int benefit_text_view = 2131362009;
        public static int benefit_title = 2131362010;
        public static int benefit_value_first_num = 2131362011;
        public static int benefit_value_first_unit = 2131362012;
        public static int benefit_value_layout = 2131362013;
        public static int benefit_value_second_num = 2131362014;
        public static int benefit_value_second_unit = 2131362015;
        public static int benefit_value_wave = 2131362016;
        public static int bg_image = 2131362017;
        public static int bg_off = 2131362018;
        public static int bg_on = 2131362019;
        public static int bg_star_color = 2131362020;
        public static int bg_view = 2131362021;
        public static int big_item = 2131362022;
        public static int blank = 2131362023;
        public static int blank_24px = 2131362024;
        public static int blur_image = 2131362026;
        public static int blur_image_dim_view = 2131362027;
        public static int bookmark = 2131362028;
        public static int bookmark_button = 2131362029;
        public static int border = 2131362030;
        public static int border_diagonal_view = 2131362031;
        public static int border_horizontal_view = 2131362032;
        public static int border_image = 2131362033;
        public static int border_view = 2131362034;
        public static int bottom = 2131362035;
        /**
         * Mixed-case names sort by ASCII code, and uppercase letters come before the underscore.
         * That is why bottomLeft (2131362036) sits between bottom (2131362035) and bottom_blank
         * (2131362038), and why its number is lower than theirs.
         */
        public static int bottomLeft = 2131362036;
        public static int bottomRight = 2131362037;
        public static int bottom_blank = 2131362038;
        public static int bottom_blank_18px = 2131362039;
        public static int bottom_blank_28dp = 2131362040;
        public static int bottom_blank_2dp = 2131362041;
        public static int bottom_blank_8px = 2131362042;
        public static int bottom_blank_grey = 2131362043;
        public static int bottom_blank_layout = 2131362044;
        public static int bottom_border = 2131362045;
        public static int bottom_button = 2131362046;
        public static int bottom_controller_view = 2131362047;
        public static int bottom_copy_text = 2131362048;
        public static int bottom_dim = 2131362049;
        public static int bottom_divider = 2131362050;
        public static int bottom_gradient = 2131362051;
        public static int bottom_image_1 = 2131362052;
        public static int bottom_image_2 = 2131362053;
        public static int bottom_image_3 = 2131362054;
        public static int bottom_image_layout = 2131362055;
        public static int bottom_layout = 2131362056;
        public static int bottom_layout_1 = 2131362057;
        public static int bottom_layout_2 = 2131362058;
        public static int bottom_layout_3 = 2131362059;
        public static int bottom_layout_4 = 2131362060;
        public static int bottom_left_container = 2131362061;
        public static int bottom_line = 2131362062;
        public static int bottom_margin = 2131362063;
        public static int bottom_menu_category = 2131362064;
        public static int bottom_menu_category_layout = 2131362065;
        public static int bottom_menu_home = 2131362066;
        public static int bottom_menu_home_layout = 2131362067;
        public static int bottom_menu_layout = 2131362068;
        public static int bottom_menu_myzone = 2131362069;
        public static int bottom_menu_myzone_layout = 2131362070;
        public static int bottom_menu_recentview_item_background = 2131362071;
        public static int bottom_menu_recentview_item_image = 2131362072;
        public static int bottom_menu_recentview_item_layout = 2131362073;
        public static int bottom_padding = 2131362074;
        public static int bottom_price_1 = 2131362075;
        public static int bottom_price_2 = 2131362076;
        public static int bottom_price_3 = 2131362077;
        public static int bottom_product_container = 2131362078;
        public static int bottom_right_container = 2131362079;
        public static int bottom_section = 2131362080;
        public static int bottom_spacing = 2131362081;
        public static int bottom_text = 2131362082;
        public static int bottom_title_text = 2131362083;
        public static int bottom_view = 2131362084;
        public static int brand_button_container = 2131362088;
        public static int brand_button_icon = 2131362089;
        public static int brand_button_text = 2131362090;
        public static int brand_divider = 2131362091;
        public static int brand_image = 2131362092;
        public static int brand_kbf_icon = 2131362093;
        public static int brand_kbf_text = 2131362094;
        public static int brand_list_view = 2131362095;
        public static int brand_logo = 2131362096;
        public static int brand_logo_area = 2131362097;
        public static int brand_logo_image = 2131362098;
        public static int brand_logo_image_view = 2131362099;
        public static int brand_name = 2131362100;
        public static int brand_name_text_view = 2131362101;
        public static int brand_nm = 2131362102;
        public static int brand_product_view_pager = 2131362103;
        public static int brand_tab_recycler_view = 2131362104;
        public static int broad_schedule = 2131362107;
        public static int broadcast = 2131362108;
        public static int broadcast_benefit = 2131362109;
        public static int broadcast_contents_layout = 2131362110;
        public static int broadcast_image = 2131362111;
        public static int broadcast_info = 2131362112;
        public static int broadcast_info_layout = 2131362113;
        public static int broadcast_info_view = 2131362114;
        public static int broadcast_layout = 2131362115;
        public static int broadcast_name = 2131362116;
        public static int broadcast_product = 2131362117;
        public static int broadcast_product_info_view = 2131362118;
        public static int broadcast_product_thum_view = 2131362119;
        public static int broadcast_recycler_view = 2131362120;
        public static int broadcast_title = 2131362121;
        public static int broadcast_type = 2131362122;
        public static int bt_back = 2131362128;
        public static int bt_home = 2131362129;
        public static int btn_after = 2131362135;
        public static int btn_alarm = 2131362136;
        public static int btn_allow = 2131362137;
        public static int btn_apply_event = 2131362138;
        public static int btn_back = 2131362143;
        public static int btn_bd_cd_clear = 2131362145;
        public static int btn_cancel = 2131362146;
        public static int btn_cart = 2131362148;
        public static int btn_change_image = 2131362149;
        public static int btn_clear_search = 2131362150;
        public static int btn_close = 2131362151;
        public static int btn_close_promotion = 2131362152;
        public static int btn_confirm = 2131362153;
        public static int btn_done = 2131362154;
        public static int btn_end_review = 2131362155;
        public static int btn_event = 2131362156;
        public static int btn_exit = 2131362157;
        public static int btn_exit_date = 2131362158;
        public static int btn_exit_time = 2131362159;
        public static int btn_find = 2131362160;
        public static int btn_finished_bottom = 2131362162;
        public static int btn_fit = 2131362163;
        public static int btn_floating_popup_close = 2131362164;
        public static int btn_floating_popup_image = 2131362165;
        public static int btn_highlight = 2131362166;
        public static int btn_ic_bullet = 2131362167;
        public static int btn_image = 2131362168;
        public static int btn_keyword_1 = 2131362170;
        public static int btn_keyword_2 = 2131362171;
        public static int btn_keyword_3 = 2131362172;
        public static int btn_layout = 2131362173;
        public static int btn_like = 2131362174;
        public static int btn_mevt = 2131362175;
        public static int btn_mevt_image = 2131362176;
        public static int btn_mevt_text = 2131362177;
        public static int btn_modify_nick_cancel = 2131362178;
        public static int btn_modify_nick_done = 2131362179;
        public static int btn_more = 2131362180;
        public static int btn_more_recommendation_product = 2131362181;
        public static int btn_move = 2131362182;
        public static int btn_move_brand = 2131362183;
        public static int btn_negative = 2131362184;
        public static int btn_next = 2131362185;
        public static int btn_nick = 2131362186;
        public static int btn_open_promotion = 2131362187;
        public static int btn_play = 2131362188;
        public static int btn_positive = 2131362189;
        public static int btn_prev = 2131362190;
        public static int btn_refresh = 2131362191;
        public static int btn_replay = 2131362192;
        public static int btn_reward_apply = 2131362195;
        public static int btn_search = 2131362196;
        public static int btn_search_day_clear = 2131362197;
        public static int btn_share = 2131362198;
        public static int btn_show = 2131362199;
        public static int btn_show_personal_info = 2131362200;
        public static int btn_show_review = 2131362201;
        public static int btn_sound = 2131362202;
        public static int btn_sound_off = 2131362203;
        public static int btn_start_review = 2131362204;
        public static int btn_title = 2131362205;
        public static int btn_toggle = 2131362206;
        public static int btn_toggle_layout = 2131362207;
        public static int btn_tooltip = 2131362208;
        public static int btn_view_faq = 2131362209;
        public static int btn_viewer = 2131362210;
        public static int bullet_icon = 2131362211;
        public static int bullet_right_icon = 2131362212;
        public static int button = 2131362213;
        /**
         * buttonContainer (2131362214) and button_container (2131362217) differ only in spelling
         * but are separate IDs. The camel-case form sorts first because 'C' is below '_' in ASCII.
         */
        public static int buttonContainer = 2131362214;
        public static int button_category = 2131362216;
        public static int button_container = 2131362217;
        public static int button_exit = 2131362218;
        public static int button_icon = 2131362219;
        public static int button_layout = 2131362220;
        public static int button_more = 2131362221;
        public static int button_move = 2131362222;
        public static int button_text = 2131362223;
        public static int button_view = 2131362224;
        /**
         * apply_btn and apply_button, buy_btn, and the btn_ and bt_ prefixed entries follow no
         * single naming pattern. Search for the exact field name rather than a pattern when
         * tracing where an ID is used.
         */
        public static int buy_btn = 2131362225;
        public static int calendar_layer_divider = 2131362227;
    }

}
