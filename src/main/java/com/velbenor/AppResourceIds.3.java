package com.velbenor;

/**
 * Holder class for integer resource IDs, grouped by resource type in nested classes. It has only
 * static fields, so it keeps no state beyond these values.
 */
public final class AppResourceIds {
  /** Drawable resource IDs. */
  public static final class drawable {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be used as switch case labels or annotation arguments, and any code can reassign one
     * at runtime, which changes what every later reader sees. The values rise in the order the
     * fields are listed here.
     */
    public static int ic_order_best = 2131231784;

    public static int ic_pd_promotion = 2131231785;

    public static int ic_pdanswer = 2131231786;

    public static int ic_pdp_clip_play = 2131231787;

    /**
     * On/off pairs are often adjacent, e.g. ic_pgn_off 2131231788 and ic_pgn_on 2131231789. Still
     * choose the state by naming the field, not by adding or subtracting 1, because adjacency
     * holds only for the pairs shown and not as a rule of this table.
     */
    public static int ic_pgn_off = 2131231788;

    public static int ic_pgn_on = 2131231789;

    public static int ic_play = 2131231790;

    public static int ic_pop_close = 2131231791;

    public static int ic_product_more = 2131231792;

    public static int ic_qna = 2131231793;

    public static int ic_ranking_keyword_close = 2131231794;

    public static int ic_ranking_keyword_open = 2131231795;

    public static int ic_ranking_more = 2131231796;

    public static int ic_ranking_status_equal = 2131231797;

    /**
     * Both spellings exist as separate fields with distinct values. ic_ranking_status_equal is
     * 2131231797 and ic_ranking_staus_same is 2131231799. Callers must use the exact name they
     * mean, because the two are not interchangeable.
     */
    public static int ic_ranking_staus_down = 2131231798;

    public static int ic_ranking_staus_same = 2131231799;

    public static int ic_ranking_staus_up = 2131231800;

    public static int ic_rc_zzim_off = 2131231801;

    public static int ic_rc_zzim_on = 2131231802;

    public static int ic_refresh = 2131231803;

    /**
     * The values are not contiguous. ic_refresh is 2131231803 and this field is 2131231805, so no
     * field holds 2131231804. Never derive a neighbouring ID by offset from another field.
     */
    public static int ic_search_brand = 2131231805;

    public static int ic_search_delete = 2131231806;

    public static int ic_search_recent_delete = 2131231807;

    public static int ic_search_wordpick = 2131231808;

    public static int ic_searchbar_delete = 2131231809;

    public static int ic_serolive_chatting_me = 2131231810;

    public static int ic_share_bt = 2131231811;

    public static int ic_share_bt_black = 2131231812;

    public static int ic_share_bt_white = 2131231813;

    /**
     * The 24 like-animation frames run from 2131231814 to 2131231837 with no gap, across three
     * rows of frames 02 to 09. For these values, row r frame k equals 2131231814 + (r - 1) * 8 +
     * (k - 2). For example, row 2 frame 05 is 2131231814 + 8 + 3 = 2131231825, which matches
     * ic_shocklive_like_ani_02_05. This holds only while the listed values stay as they are.
     */
    public static int ic_shocklive_like_ani_01_02 = 2131231814;

    public static int ic_shocklive_like_ani_01_03 = 2131231815;

    public static int ic_shocklive_like_ani_01_04 = 2131231816;

    public static int ic_shocklive_like_ani_01_05 = 2131231817;

    public static int ic_shocklive_like_ani_01_06 = 2131231818;

    public static int ic_shocklive_like_ani_01_07 = 2131231819;

    public static int ic_shocklive_like_ani_01_08 = 2131231820;

    public static int ic_shocklive_like_ani_01_09 = 2131231821;

    public static int ic_shocklive_like_ani_02_02 = 2131231822;

    public static int ic_shocklive_like_ani_02_03 = 2131231823;

    public static int ic_shocklive_like_ani_02_04 = 2131231824;

    public static int ic_shocklive_like_ani_02_05 = 2131231825;

    public static int ic_shocklive_like_ani_02_06 = 2131231826;

    public static int ic_shocklive_like_ani_02_07 = 2131231827;

    public static int ic_shocklive_like_ani_02_08 = 2131231828;

    public static int ic_shocklive_like_ani_02_09 = 2131231829;

    public static int ic_shocklive_like_ani_03_02 = 2131231830;

    public static int ic_shocklive_like_ani_03_03 = 2131231831;

    public static int ic_shocklive_like_ani_03_04 = 2131231832;

    public static int ic_shocklive_like_ani_03_05 = 2131231833;

    public static int ic_shocklive_like_ani_03_06 = 2131231834;

    public static int ic_shocklive_like_ani_03_07 = 2131231835;

    public static int ic_shocklive_like_ani_03_08 = 2131231836;

    public static int ic_shocklive_like_ani_03_09 = 2131231837;

    public static int ic_shocklive_talk_fix = 2131231838;

    public static int ic_shortcuts_cart = 2131231839;

    public static int ic_shortcuts_delivery = 2131231840;

    public static int ic_shortcuts_event = 2131231841;

    public static int ic_shortcuts_history = 2131231842;

    public static int ic_shortcuts_search = 2131231843;

    public static int ic_style_arrow = 2131231844;

    public static int ic_swipe_noti_bt_off = 2131231845;

    public static int ic_swipe_noti_bt_on = 2131231846;

    public static int ic_swipe_noti_off = 2131231847;

    public static int ic_swipe_noti_on = 2131231848;

    public static int ic_timer_check = 2131231849;

    public static int ic_tit_like_off = 2131231850;

    /**
     * The disabled variant has its own ID (2131231851), separate from ic_tit_like_off
     * (2131231850). Switching between enabled and disabled looks means swapping the field, not
     * changing a state on the same drawable.
     */
    public static int ic_tit_like_off_disabled = 2131231851;

    public static int ic_tit_like_on = 2131231852;

    public static int ic_tit_share = 2131231853;

    public static int ic_tit_share_disabled = 2131231854;

    public static int ic_tv = 2131231855;

    public static int ic_tv_list_bullet_prd_close = 2131231856;

    public static int ic_tv_list_bullet_prd_open = 2131231857;

    public static int ic_video_share = 2131231858;

    public static int ic_voice_close = 2131231859;

    public static int ic_voice_keypad = 2131231860;

    public static int ic_voice_recording = 2131231861;

    public static int ic_voice_restart = 2131231862;

    public static int ic_voice_start = 2131231863;

    public static int ic_wg_play = 2131231864;

    public static int ic_wg_refresh = 2131231865;

    public static int ic_wg_search = 2131231866;

    public static int ico_info_close = 2131231867;

    public static int icon_360vr = 2131231868;

    public static int icon_360vr_guide = 2131231869;

    public static int icon_6_e_bullet_left = 2131231870;

    public static int icon_6_e_bullet_right = 2131231871;

    public static int icon_benefit_tv = 2131231872;

    public static int icon_bullet_4_x_8_66666 = 2131231873;

    public static int icon_bullet_5_x_10_33333 = 2131231874;

    public static int icon_bullet_5_x_10_black = 2131231875;

    public static int icon_bullet_bg_01 = 2131231876;

    public static int icon_bullet_bg_02 = 2131231877;

    public static int icon_bullet_up = 2131231878;

    public static int icon_bullet_up_2 = 2131231879;

    public static int icon_card_installment = 2131231880;

    public static int icon_close_basic_10_px_808080 = 2131231881;

    public static int icon_close_basic_common_ic_close_14 = 2131231882;

    public static int icon_close_shape = 2131231883;

    public static int icon_event = 2131231884;

    public static int icon_event_voting = 2131231885;

    public static int icon_event_winner = 2131231886;

    public static int icon_free_shipping = 2131231887;

    public static int icon_menu_new = 2131231888;

    public static int icon_mlc_chat_send_dim = 2131231889;

    /**
     * icon_mlc_chat_send_dim (2131231889) and icon_moblie_live_chat_send_dim (2131231891) are
     * distinct fields. The same holds for the other near-duplicate names in this table, so a
     * lookup must use the exact spelling.
     */
    public static int icon_moblie_live_chat_send_active = 2131231890;

    public static int icon_moblie_live_chat_send_dim = 2131231891;

    public static int icon_review_double_quotes = 2131231892;

    public static int icon_save = 2131231893;

    public static int icon_save_discount = 2131231894;

    public static int icon_shake_btn_close = 2131231895;

    public static int icon_shake_btn_close_default = 2131231896;

    public static int icon_small_arrow_right = 2131231897;

    public static int image_shoppingbenefit = 2131231898;

    public static int img_19_default = 2131231899;

    public static int img_default = 2131231900;

    public static int img_like = 2131231901;

    public static int img_mlc_guide_pinch = 2131231902;

    public static int img_mlc_guide_speed = 2131231903;

    public static int img_mlc_guide_vodclip = 2131231904;

    public static int img_navi_header_icon_close = 2131231905;

    public static int img_night = 2131231906;

    public static int img_outlet_tag_left_bg = 2131231907;

    public static int img_outlet_tag_right_bg = 2131231908;

    public static int img_profile_default = 2131231909;

    public static int img_reset = 2131231910;

    public static int img_search_default = 2131231911;

    public static int img_today = 2131231912;

    public static int img_tutorial_01 = 2131231913;

    public static int img_tutorial_02 = 2131231914;

    public static int indicator_dot_black = 2131231916;

    public static int info_close = 2131231917;

    public static int input_default = 2131231918;

    public static int inset_mvod04a_sepcial_title_and_product = 2131231919;

    public static int item_gray_border_1dp = 2131231921;

    public static int keyword_icon = 2131231922;

    public static int layer_webview_top_round = 2131231923;

    public static int left_menu_category_reload_bg = 2131231924;

    public static int list_divider = 2131231925;

    public static int live_bg = 2131231926;

    public static int live_show_alarm_bg = 2131231927;

    public static int live_show_broadcast_gradient = 2131231928;

    public static int live_show_ranking_catebory_bg = 2131231929;

    public static int live_title_bg = 2131231930;

    public static int liveshow_bi = 2131231931;

    public static int livetalk_bg = 2131231932;

    public static int logo_ai_on = 2131231933;

    public static int low_home_tab_round_box = 2131231934;

    public static int low_home_tab_round_box_seleted = 2131231935;

    /**
     * There is another gap here. low_home_tab_round_box_seleted is 2131231935 and this field is
     * 2131231947.
     */
    public static int main_popup_background_round = 2131231947;

    public static int mbnr02a_mobile_live_gradient = 2131231958;

    public static int membership_ic_family = 2131231959;

    public static int membership_ic_friends = 2131231960;

    public static int membership_ic_vip = 2131231961;

    public static int membership_ic_vvip = 2131231962;

    public static int membership_ic_welcome = 2131231963;

    public static int menu_banner_arrow = 2131231964;

    public static int menu_header_banner_01 = 2131231965;

    public static int menu_header_banner_02 = 2131231966;

    public static int menu_header_banner_03 = 2131231967;

    public static int menu_header_banner_04 = 2131231968;

    public static int menu_header_webview = 2131231969;

    public static int menu_icon_alarm = 2131231970;

    public static int menu_icon_chat = 2131231971;

    public static int menu_icon_close = 2131231972;

    public static int menu_icon_setting = 2131231973;

    public static int menu_new = 2131231974;

    public static int mlc_alarm_message_triangle = 2131231984;

    public static int mlc_benefit_popup_plus = 2131231985;

    public static int mlc_bi_logo = 2131231986;

    public static int mlc_bt_live_wide = 2131231987;

    public static int mlc_event_img_default = 2131231988;

    public static int mlc_ic_alarm_off = 2131231989;

    public static int mlc_ic_alarm_on = 2131231990;

    public static int mlc_ic_benifit = 2131231991;

    public static int mlc_ic_bullet_10_x_5 = 2131231992;

    public static int mlc_ic_cart_white = 2131231993;

    public static int mlc_ic_citation = 2131231994;

    public static int mlc_ic_close_replay = 2131231995;

    public static int mlc_ic_event = 2131231996;

    public static int mlc_ic_flag_live = 2131231997;

    public static int mlc_ic_flag_time = 2131231998;

    public static int mlc_ic_info_gesture = 2131231999;

    public static int mlc_ic_mode = 2131232000;

    public static int mlc_ic_notice = 2131232001;

    public static int mlc_ic_pdanswer = 2131232002;

    public static int mlc_ic_point = 2131232003;

    public static int mlc_ic_qna = 2131232004;

    public static int mlc_ic_share_white = 2131232005;

    public static int mlc_ic_top_close_white = 2131232006;

    public static int mlc_ic_vodclip = 2131232007;

    public static int mlc_img_benefit_card = 2131232008;

    public static int mlc_img_benefit_point = 2131232009;

    public static int mlc_img_benefit_popup = 2131232010;

    public static int mlc_img_tag_benifit_b = 2131232011;

    public static int mlc_img_update = 2131232012;

    public static int mlc_viewer_btn_tool_tip_arrow = 2131232013;

    public static int mlc_viewer_close_tool_tip_arrow = 2131232014;

    public static int mlive_ic_empty = 2131232015;

    public static int mobile_live_player_seekbar_thumb = 2131232016;

    public static int mobile_live_progressbar_circular = 2131232017;

    public static int mod_ic_citation = 2131232018;

    public static int mod_ic_new_time = 2131232019;

    public static int modu_45b_default = 2131232020;

    public static int modu_49_ic_chat = 2131232021;

    public static int modu_49_ic_like = 2131232022;

    public static int modu_49_ic_pv = 2131232023;

    public static int modu_49b_default = 2131232024;

    public static int modu_49b_livetalk = 2131232025;

    public static int modu_6d_navi_btn = 2131232026;

    public static int modu_bflag_bg_blue = 2131232027;

    public static int modu_bflag_bg_red = 2131232028;

    public static int modu_ic_filg_bg = 2131232029;

    public static int modu_sflag_bg_blue = 2131232030;

    public static int modu_sflag_bg_red = 2131232031;

    public static int modu_sound_off = 2131232032;

    public static int modu_sound_on = 2131232033;

    public static int module_32c_bottom_item_bg = 2131232034;

    public static int module_32c_more = 2131232035;

    public static int module_flag_tv_live_bg = 2131232036;

    public static int module_flag_tv_livetalk = 2131232037;

    public static int module_flag_tv_next = 2131232038;

    public static int module_flag_tv_prev = 2131232039;

    public static int module_flag_tvplus_live_bg = 2131232040;

    public static int module_flag_tvplus_next = 2131232041;

    public static int module_flag_tvplus_prev = 2131232042;

    public static int module_ic_bullet_4_x_8 = 2131232043;

    public static int module_ic_info = 2131232044;

    public static int module_ic_pgm_bullet = 2131232045;

    public static int module_ic_schedule = 2131232046;

    public static int module_ic_schedule_15_x_15 = 2131232047;

    public static int module_ic_sorting = 2131232048;

    public static int module_shape_rectangle = 2131232049;

    public static int more_black = 2131232050;

    public static int more_buy_btn = 2131232051;

    public static int more_buy_btn_bg = 2131232052;

    public static int more_livebuy_btn = 2131232053;

    public static int more_pgm_noti_btn = 2131232054;

    public static int more_pgm_noti_btn_on = 2131232055;

    public static int more_request_btn = 2131232056;

    public static int mrec01_img_keyword = 2131232057;

    public static int msrt05a_sticky_category_shadow = 2131232058;

    /**
     * Gap: msrt05a_sticky_category_shadow is 2131232058 and this field is 2131232096.
     */
    public static int my_push_list_dot = 2131232096;

    public static int my_push_list_push_type_bg = 2131232097;

    public static int navi_header_ic_heart = 2131232098;

    public static int navi_ic_bi = 2131232099;

    public static int navi_ic_cart_circle = 2131232100;

    public static int navi_ic_cart_circle_celep_01 = 2131232101;

    public static int navi_ic_logo = 2131232102;

    public static int navi_pn = 2131232103;

    public static int navi_pn_plus = 2131232104;

    public static int next_broadcast_time_round = 2131232106;

    public static int no_image = 2131232108;

    public static int noti_broadcast_off_btn_stroke = 2131232109;

    public static int noti_broadcast_on_btn_stroke = 2131232110;

    public static int noti_broadcast_order_btn_stroke = 2131232111;

    public static int noti_ic_benefit01 = 2131232112;

    public static int noti_ic_benefit02 = 2131232113;

    public static int noti_ic_benefit03 = 2131232114;

    public static int noti_ic_benefit04 = 2131232115;

    public static int noti_ic_benefit05 = 2131232116;

    public static int noti_ic_benefit06 = 2131232117;

    public static int noti_ic_flag_benefit = 2131232118;

    public static int noti_ic_flag_liveshow = 2131232119;

    public static int noti_ic_flag_tv = 2131232120;

    public static int noti_ic_new_bullet_right = 2131232121;

    public static int noti_ic_top01 = 2131232122;

    public static int noti_ic_top02 = 2131232123;

    public static int noti_ic_top03 = 2131232124;

    public static int olivemarket_arrow_white = 2131232156;

    public static int olivemarket_layer_header_round_bg = 2131232157;

    public static int olivemarket_marker_iteminfo_round = 2131232158;

    public static int olivemarket_more_round = 2131232159;

    public static int onstyle_tv_more_btn_bg = 2131232173;

    public static int oval_65a = 2131232205;

    public static int oval_frame_mask = 2131232206;

    public static int pd_ic_bookmark_off = 2131232218;

    public static int pd_ic_bookmark_on = 2131232219;

    public static int pd_img_default_2row = 2131232220;

    public static int pd_img_default_feed = 2131232221;

    public static int pdp_ic_caret_up = 2131232222;

    public static int pdp_ic_channel_youtube = 2131232223;

    public static int pip_shadow = 2131232226;

    public static int player_asset_contents = 2131232227;

    public static int player_asset_store = 2131232228;

    /**
     * The three default thumbnails differ only by the aspect suffix in the name (16_9, 1_1, 9_16).
     * Each is a separate ID, so picking one by aspect has to be done by the caller.
     */
    public static int player_default_thumbnail_16_9 = 2131232229;

    public static int player_default_thumbnail_1_1 = 2131232230;

    public static int player_default_thumbnail_9_16 = 2131232231;

    public static int player_ic_loading = 2131232232;

    public static int player_ic_new_bullet_right = 2131232233;

    public static int pn = 2131232234;

    public static int pn_s = 2131232235;

    public static int pop_up_triangle = 2131232236;

    public static int popup_pn_floating_off = 2131232237;

    public static int popup_pn_floating_on = 2131232238;

    public static int progressbar_circular = 2131232239;

    public static int progressbar_circular_pip = 2131232240;

    public static int purpledot_content_bottom_gradient_a20_black = 2131232241;

    public static int purpledot_content_bottom_gradient_a40 = 2131232242;

    public static int purpledot_content_bottom_gradient_a80 = 2131232243;

    public static int purpledot_content_top_gradient = 2131232244;

    public static int push_personal_service_check_icon = 2131232245;

    public static int radio_off = 2131232248;

    public static int radio_on = 2131232249;

    public static int raffle_draw_banner = 2131232250;

    public static int raffle_draw_win = 2131232251;

    /**
     * The rank fields are not in numeric order. rank_10 (2131232253) sits between rank_1
     * (2131232252) and rank_2 (2131232254). So rank_n for n from 2 to 9 equals rank_1 + n, not
     * rank_1 + n - 1, and rank_10 equals rank_1 + 1. A rank-to-icon lookup should list the fields
     * explicitly, e.g. in an array indexed by rank, rather than add the rank to rank_1.
     */
    public static int rank_1 = 2131232252;

    public static int rank_10 = 2131232253;

    public static int rank_2 = 2131232254;

    public static int rank_3 = 2131232255;

    public static int rank_4 = 2131232256;

    public static int rank_5 = 2131232257;

    public static int rank_6 = 2131232258;

    public static int rank_7 = 2131232259;

    public static int rank_8 = 2131232260;

    public static int rank_9 = 2131232261;

    public static int ranking_brand_price_bg = 2131232262;

    public static int ratepopup_img = 2131232263;

    public static int ratingstars_event = 2131232264;

    public static int rectangle_top_right_stroke_color_2_12 = 2131232265;

    public static int renew_popup_bg = 2131232267;

    public static int renew_popup_btn = 2131232268;

    public static int renew_popup_stay_btn = 2131232269;

    public static int review_popup_star = 2131232270;

    public static int round_corner_rect_stroke_c_1_1 = 2131232271;

    public static int round_radius_16_stroke_color_2_11 = 2131232272;

    public static int round_radius_2_stroke_color_2_9 = 2131232273;

    public static int round_radius_bl2_blacka30 = 2131232274;

    public static int round_stroke_color_2_11 = 2131232275;

    public static int round_stroke_color_2_11_radius_2 = 2131232276;

    public static int round_stroke_color_2_11_radius_2_except_top = 2131232277;

    public static int round_stroke_color_2_12 = 2131232278;

    public static int round_stroke_color_2_12_radius_2 = 2131232279;

    public static int round_stroke_color_2_5_radius_3 = 2131232280;

    public static int schedule_alarm_btn_bg = 2131232283;

    public static int schedule_buy_btn_bg = 2131232284;

    public static int schedule_buy_btn_disabled = 2131232285;

    public static int schedule_filter_apply_btn_bg = 2131232286;

    public static int schedule_filter_close_bg = 2131232287;

    public static int schedule_filter_layout_bg = 2131232288;

    public static int schedule_filter_layout_bg_selected = 2131232289;

    public static int schedule_other_item_layout_bg = 2131232290;

    public static int schedule_tool_tip_bg = 2131232291;

    public static int search_ic_delete = 2131232293;

    public static int search_ic_empty = 2131232294;

    public static int search_ic_new_search = 2131232295;

    public static int segmented_bar_pagenation_line = 2131232296;

    public static int selector_alarm_bg = 2131232297;

    public static int selector_alarm_icon = 2131232298;

    public static int selector_alarm_icon_puple_dot = 2131232299;

    public static int selector_alram_dialog_radio = 2131232300;

    public static int selector_alram_dialog_switch_btn = 2131232301;

    public static int selector_arrow_dm0046a = 2131232302;

    public static int selector_arrow_ranking_brand = 2131232303;

    public static int selector_bg_mbrd03a_list_item = 2131232304;

    public static int selector_bg_tv_program_list_item = 2131232305;

    public static int selector_border_tv_program_list_item = 2131232306;

    public static int selector_broadcast_schedule_common_switch_track = 2131232307;

    public static int selector_broadcast_schedule_radio_setting = 2131232308;

    public static int selector_bullet_down_up = 2131232311;

    public static int selector_check_btn = 2131232312;

    public static int selector_common_banner_play_and_pause = 2131232313;

    public static int selector_common_checkbox_circle_20px = 2131232314;

    public static int selector_common_radio_m = 2131232315;

    public static int selector_continuous_play_switch_thumb = 2131232316;

    /**
     * This _v23 field and selector_continuous_play_switch_thumb (2131232316) are separate IDs, one
     * apart. Nothing in this class chooses between them, so the caller decides which one applies.
     */
    public static int selector_continuous_play_switch_thumb_v23 = 2131232317;

    public static int selector_continuous_play_switch_track = 2131232318;

    public static int selector_continuous_play_switch_track_v23 = 2131232319;

    public static int selector_fashion_sorting_tab_icon = 2131232320;

    public static int selector_icon_text_category_bg = 2131232321;

    public static int selector_icon_text_category_font_color = 2131232322;

    public static int selector_infinite_video_sound_btn = 2131232323;

    public static int selector_mlc_show_host_clip = 2131232324;

    public static int selector_mlc_winner_bg = 2131232325;

    public static int selector_mlc_winner_text_color = 2131232326;

    public static int selector_msrt05a_sorting_tab_icon = 2131232327;

    public static int selector_purpledot_sound_icon = 2131232328;

    public static int selector_push_checkbox = 2131232329;

    public static int selector_push_policy_checkbox = 2131232330;

    public static int selector_radio_setting = 2131232331;

    public static int selector_schedule_brand_switch_thumb = 2131232332;

    public static int selector_schedule_filter = 2131232333;

    public static int selector_search_autocomplete_header = 2131232334;

    public static int selector_search_recyclerview_press = 2131232335;

    public static int selector_setting_switch_thumb = 2131232336;

    public static int selector_setting_switch_track = 2131232337;

    public static int selector_sorting_tab_icon = 2131232338;

    public static int selector_switch_btn = 2131232339;

    public static int selector_text_color_tv_program_list_item = 2131232340;

    public static int selector_video_sound_btn = 2131232341;

    public static int selector_vod_like_enable = 2131232342;

    public static int serolive_chatting_line = 2131232343;

    public static int setting_ic_bullet_right = 2131232344;

    public static int shadow = 2131232345;

    public static int shape_btn_search_bg = 2131232348;

    public static int shape_left_top_right_bottom_radius_2 = 2131232350;

    public static int shape_mbnr03a_background = 2131232351;

    public static int shape_mbrd10a_bd_info_bg = 2131232352;
  }
}
