package com.velbenor;

/**
 * Holds integer identifiers for packaged resources, grouped by resource type into nested classes.
 * The class is final, so it cannot be subclassed. Every member is static and is read through the
 * class name, as in AppResourceIds.drawable.bt_close.
 */
public final class AppResourceIds {

    /**
     * Ids for drawable resources. Every value here shares the high 16 bits 0x7f08. In the Android
     * resource id layout 0xPPTTEEEE, the top byte 0x7f is the application package and the next
     * byte 0x08 is the resource type, so both stay fixed across this class. Only the low 16 bits,
     * the entry index, differ. Each value appears once. Two fields holding the same number would
     * resolve to the same resource whichever name a caller used.
     */
    public static final class drawable {
        /**
         * Worked split of the first value: 0x7f0800fe gives package 0x7f, type 0x08 and entry
         * 0x00fe, which is 254. The fields are static but not final, so they are not compile-time
         * constants. The compiler does not inline them into callers, and they cannot appear as
         * case labels in a switch. Any assignment to one changes the id that every later reader
         * gets, so callers pick up the value at run time from the field itself.
         */
        public static int border_ranking_info=0x7f0800fe;
        public static int border_ranking_keyword_all=0x7f0800ff;
        public static int border_ranking_refresh_button=0x7f080100;
        public static int border_search_recent_row=0x7f080101;
        public static int border_search_special_row=0x7f080102;
        public static int border_share_module_other=0x7f080103;
        public static int border_sorting_tab_icon_selected=0x7f080104;
        public static int border_sorting_tab_icon_unselected=0x7f080105;
        public static int border_tv_livetalk=0x7f080106;
        public static int border_tv_program_list_item_other_day=0x7f080107;
        public static int border_tv_program_list_item_today=0x7f080108;
        public static int bottom_dim=0x7f080109;
        public static int brand_btn_bg=0x7f08010a;
        public static int brand_dim=0x7f08010b;
        public static int broadcast_order_btn_off=0x7f08010c;
        public static int broadcast_schedule_common_switch_thumb_off=0x7f08010d;
        public static int broadcast_schedule_live_switch_thumb_on=0x7f08010e;
        public static int broadcast_schedule_plus_switch_thumb_on=0x7f08010f;
        public static int broadcast_schedule_switch_track=0x7f080110;
        public static int broadcast_schedule_timeline_shape_circle=0x7f080111;
        public static int bt_back=0x7f080112;
        public static int bt_close=0x7f080113;
        public static int bt_default_left=0x7f080114;
        public static int bt_default_right=0x7f080115;
        public static int bt_floating_top=0x7f080116;
        public static int bt_home=0x7f080117;
        public static int bt_lf_close=0x7f080118;
        public static int bt_pagination_pause=0x7f080119;
        public static int bt_pagination_play=0x7f08011a;
        public static int bt_pu_cancel=0x7f08011b;
        public static int bt_pu_confirm=0x7f08011c;
        public static int bt_realtime_pause=0x7f08011d;
        public static int bt_realtime_play=0x7f08011e;
        public static int bt_roll_pause=0x7f08011f;
        public static int bt_roll_play=0x7f080120;
        public static int bt_serolive_emoticon=0x7f080121;
        public static int bt_serolive_notice_close=0x7f080122;
        public static int bt_serolive_notice_more_close=0x7f080123;
        public static int bt_serolive_notice_more_open=0x7f080124;
        public static int bt_share_facebook=0x7f080125;
        public static int bt_share_kakaostory=0x7f080126;
        public static int bt_share_kakaotalk=0x7f080127;
        public static int bt_share_url=0x7f080128;
        public static int bt_shocklive_emoticon_delete=0x7f080129;
        public static int bt_shocklive_kyeboard_close=0x7f08012a;
        public static int bt_shocklive_like=0x7f08012b;
        public static int bt_shocklive_photo_off=0x7f08012c;
        public static int bt_shocklive_talk_fix_delete=0x7f08012d;
        public static int bt_slideclose=0x7f08012e;
        public static int bt_slideopen=0x7f08012f;
        public static int bt_splash_skip=0x7f080130;
        public static int bt_swipe_close=0x7f080131;
        public static int bt_swipe_m_left=0x7f080132;
        public static int bt_swipe_m_right=0x7f080133;
        public static int bt_swipe_overview=0x7f080134;
        public static int bt_t_more_02=0x7f080135;
        public static int bt_tooltip=0x7f080136;
        public static int bt_video_circle_play=0x7f080137;
        public static int bt_video_close=0x7f080138;
        public static int bt_video_downscale=0x7f080139;
        public static int bt_video_end_cancel=0x7f08013a;
        public static int bt_video_end_play=0x7f08013b;
        public static int bt_video_next=0x7f08013c;
        public static int bt_video_pause=0x7f08013d;
        public static int bt_video_pip_on=0x7f08013e;
        public static int bt_video_play=0x7f08013f;
        public static int bt_video_prev=0x7f080140;
        public static int bt_video_product=0x7f080141;
        public static int bt_video_progressblue=0x7f080142;
        public static int bt_video_progresspoint=0x7f080143;
        public static int bt_video_progresswhite=0x7f080144;
        public static int bt_video_refresh=0x7f080145;
        public static int bt_video_small_refresh=0x7f080146;
        public static int bt_video_soundoff=0x7f080147;
        public static int bt_video_soundon=0x7f080148;
        public static int bt_video_upscale=0x7f080149;
        public static int bt_voice_bg_01=0x7f08014a;
        public static int bt_voice_bg_02=0x7f08014b;
        /**
         * Names run in ascending alphabetical order and the values ascend with them, with '_'
         * sorting before letters. That is why bt_voice_bg_02 at 0x7f08014b comes directly before
         * btn_after at 0x7f08014c. A new entry keeps both orders only if its value falls between
         * those of its neighbours.
         */
        public static int btn_after=0x7f08014c;
        /**
         * The values are not contiguous: btn_after is 0x7f08014c and the next field is 0x7f080154,
         * a step of 8 rather than 1. An id must never be derived from a neighbouring field by
         * adding an offset. Each one has to be read from its own field.
         */
        public static int btn_banner_navi_off=0x7f080154;
        public static int btn_banner_navi_on=0x7f080155;
        public static int btn_cancel=0x7f080156;
        public static int btn_category_brand_radio_button_bg=0x7f080157;
        public static int btn_common_title=0x7f08015c;
        public static int btn_confirm=0x7f08015d;
        public static int btn_follwing=0x7f080160;
        public static int btn_keyword_bg=0x7f080161;
        public static int btn_like=0x7f080162;
        public static int btn_login=0x7f080163;
        public static int btn_logout=0x7f080164;
        public static int btn_mlc_chat_send_message=0x7f080165;
        public static int btn_onstyle_mobile_live_chat_send_message=0x7f080167;
        public static int btn_radius_16_color1_1_new=0x7f08016c;
        public static int btn_radius_16_color2_15=0x7f08016d;
        public static int btn_radius_4_color2_1=0x7f08016e;
        public static int btn_recentview_show_product=0x7f08016f;
        public static int btn_serolive_notice_more=0x7f080172;
        public static int btn_tv_title=0x7f080174;
        public static int btn_tv_title_live=0x7f080175;
        public static int btn_update=0x7f080176;
        public static int btn_vod_layer_close=0x7f080177;
        public static int btn_white_confirm=0x7f08017a;
        public static int button_background=0x7f08017b;
        public static int button_imagefit=0x7f08017c;
        /**
         * Another step larger than 1: button_imagefit is 0x7f08017c and this entry is 0x7f080186,
         * a difference of 10. This shows that adjacency in the listing says nothing about
         * adjacency of the numbers.
         */
        public static int pririra_permission_popup=0x7f080186;
        public static int check_off=0x7f0801a6;
        public static int check_on=0x7f0801a7;
        public static int checkbox_circle_20_px_off=0x7f0801a8;
        public static int checkbox_circle_20_px_on=0x7f0801a9;
        public static int checkbox_feed_mute=0x7f0801aa;
        public static int circle_border1_black_a5=0x7f0801ab;
        public static int circle_border1_color1_1_a20=0x7f0801ac;
        public static int circle_border1_color2_11=0x7f0801ad;
        public static int circle_border1_color2_12=0x7f0801ae;
        public static int circle_border1_color2_1_a40=0x7f0801af;
        public static int circle_border1_color2_1_a5=0x7f0801b0;
        public static int circle_border1_color2_2_a3=0x7f0801b1;
        public static int circle_border2_color_2_1=0x7f0801b2;
        public static int circle_border4_color3_14=0x7f0801b3;
        public static int circle_color1_0=0x7f0801b4;
        public static int circle_color2_2_border1_color2_1=0x7f0801b5;
        public static int circle_color2_8=0x7f0801b6;
        public static int circle_color3_21_a70=0x7f0801b7;
        public static int circle_color_2_1=0x7f0801b8;
        public static int circle_dim=0x7f0801b9;
        public static int circle_sold_out=0x7f0801ba;
        public static int circle_xml=0x7f0801bb;
        public static int cjlive_alram_icon=0x7f0801bc;
        public static int cjlive_alram_icon_on=0x7f0801bd;
        public static int cjlive_btn_qa=0x7f0801be;
        public static int cjlive_close_icon=0x7f0801bf;
        public static int cjlive_ic_notice_attend=0x7f0801c0;
        public static int cjlive_ic_notice_noattend=0x7f0801c1;
        public static int cjlive_ic_pdanswer=0x7f0801c2;
        public static int cjlive_ic_player_pause=0x7f0801c3;
        public static int cjlive_ic_player_play=0x7f0801c4;
        public static int cjlive_ic_player_play_b=0x7f0801c5;
        public static int cjlive_ic_player_replay=0x7f0801c6;
        public static int cjlive_ic_pop_close=0x7f0801c7;
        public static int cjlive_ic_star_off=0x7f0801c8;
        public static int cjlive_ic_star_on=0x7f0801c9;
        public static int cjlive_logo_live=0x7f0801ca;
        public static int cjlive_logo_vod=0x7f0801cb;
        public static int cjlive_nolist=0x7f0801cc;
        public static int cjlive_pip_icon=0x7f0801cd;
        public static int cjlive_share_icon=0x7f0801ce;
        public static int close_ic_x_12x12=0x7f0801d0;
        public static int combined_shape=0x7f0801fb;
        public static int common_check_m_active=0x7f0801fc;
        public static int common_check_m_default=0x7f0801fd;
        /**
         * The off and on variants of a pair sit next to each other here and differ by 1, but that
         * is a result of name ordering. Toggling between them should use both named fields, not
         * the off id plus one, because a gap can fall between any two names.
         */
        public static int common_ic_alarm_off=0x7f080211;
        public static int common_ic_alarm_on=0x7f080212;
        public static int common_ic_box=0x7f080213;
        public static int common_ic_bu_4_x_8=0x7f080214;
        public static int common_ic_bu_5_x_10=0x7f080215;
        public static int common_ic_bu_down_9_x_4=0x7f080216;
        public static int common_ic_bu_up_9_x_4=0x7f080217;
        public static int common_ic_close_14=0x7f080218;
        public static int common_ic_close_14_959595=0x7f080219;
        public static int common_ic_new_alarm=0x7f08021a;
        public static int common_ic_new_alarm_c3_20=0x7f08021b;
        public static int common_ic_new_alarm_fill=0x7f08021c;
        public static int common_ic_new_alarm_fill_white=0x7f08021d;
        public static int common_ic_new_alarm_off=0x7f08021e;
        public static int common_ic_new_alarm_on=0x7f08021f;
        public static int common_ic_new_banner_full=0x7f080220;
        public static int common_ic_new_banner_pause=0x7f080221;
        public static int common_ic_new_banner_play=0x7f080222;
        public static int common_ic_new_benefit_card=0x7f080223;
        public static int common_ic_new_benefit_coupon=0x7f080224;
        public static int common_ic_new_benefit_gift=0x7f080225;
        public static int common_ic_new_benefit_save=0x7f080226;
        public static int common_ic_new_bullet_down=0x7f080227;
        public static int common_ic_new_bullet_left=0x7f080228;
        public static int common_ic_new_bullet_right=0x7f080229;
        public static int common_ic_new_bullet_up=0x7f08022a;
        public static int common_ic_new_calendar=0x7f08022b;
        public static int common_ic_new_cart=0x7f08022c;
        public static int common_ic_new_cart_black=0x7f08022d;
        public static int common_ic_new_check=0x7f08022e;
        public static int common_ic_new_close=0x7f08022f;
        public static int common_ic_new_close_20=0x7f080230;
        public static int common_ic_new_close_8=0x7f080231;
        public static int common_ic_new_close_size24=0x7f080232;
        public static int common_ic_new_close_size_20=0x7f080233;
        public static int common_ic_new_delivery=0x7f080234;
        public static int common_ic_new_download=0x7f080235;
        public static int common_ic_new_event_2=0x7f080236;
        public static int common_ic_new_filter=0x7f080237;
        public static int common_ic_new_gift=0x7f080238;
        public static int common_ic_new_home=0x7f080239;
        public static int common_ic_new_info=0x7f08023a;
        public static int common_ic_new_leftmenu=0x7f08023b;
        public static int common_ic_new_like=0x7f08023c;
        public static int common_ic_new_like_black=0x7f08023d;
        public static int common_ic_new_like_fill=0x7f08023e;
        public static int common_ic_new_list_card=0x7f08023f;
        public static int common_ic_new_list_coupon=0x7f080240;
        public static int common_ic_new_list_save=0x7f080241;
        public static int common_ic_new_livetalk=0x7f080242;
        public static int common_ic_new_livetalk_1=0x7f080243;
        public static int common_ic_new_livetalk_2=0x7f080244;
        public static int common_ic_new_megaphone=0x7f080245;
        public static int common_ic_new_my=0x7f080246;
        public static int common_ic_new_ordertop=0x7f080247;
        public static int common_ic_new_pip=0x7f080248;
        public static int common_ic_new_plus=0x7f080249;
        public static int common_ic_new_priority=0x7f08024a;
        public static int common_ic_new_reload=0x7f08024b;
        public static int common_ic_new_search=0x7f08024c;
        public static int common_ic_new_share=0x7f08024d;
        public static int common_ic_new_sorting=0x7f08024e;
        public static int common_ic_new_sorting_down=0x7f08024f;
        public static int common_ic_new_sorting_up=0x7f080250;
        public static int common_ic_new_sound_off=0x7f080251;
        public static int common_ic_new_sound_on=0x7f080252;
        public static int common_ic_new_star_fill=0x7f080253;
        public static int common_ic_new_time=0x7f080254;
        public static int common_ic_new_timedeal=0x7f080255;
        public static int common_ic_new_tit_card=0x7f080256;
        public static int common_ic_new_vod=0x7f080257;
        public static int common_ic_nodata=0x7f080258;
        public static int common_ic_pgm=0x7f080259;
        public static int common_ic_pinch=0x7f08025a;
        public static int common_ic_ranking_staus_same=0x7f08025b;
        public static int common_ic_reload_10_x_10=0x7f08025c;
        public static int common_ic_seemore=0x7f08025d;
        public static int common_ic_view=0x7f08025e;
        public static int common_img_pgm_liveshow=0x7f08025f;
        public static int common_img_pgm_tv=0x7f080260;
        public static int common_radio_m_active=0x7f080261;
        public static int common_radio_m_default=0x7f080262;
        public static int common_tap_flag=0x7f080263;
        public static int common_toggle_inner_off=0x7f080264;
        public static int common_toggle_inner_on=0x7f080265;
        public static int congratulation_winner=0x7f080267;
        public static int continuous_play_switch_thumb_off=0x7f080268;
        /**
         * The plain and _v23 entries of each continuous_play_switch name are separate resources
         * with separate ids. Nothing in this class links the two, so which one is used depends
         * entirely on the id the caller passes.
         */
        public static int continuous_play_switch_thumb_off_v23=0x7f080269;
        public static int continuous_play_switch_thumb_on=0x7f08026a;
        public static int continuous_play_switch_thumb_on_v23=0x7f08026b;
        public static int continuous_play_switch_track=0x7f08026c;
        public static int continuous_play_switch_track_v23=0x7f08026d;
        public static int copy=0x7f08026e;
        public static int deal_layer_bar=0x7f080273;
        public static int deal_layer_gradation=0x7f080274;
        public static int default_160_img=0x7f080275;
        public static int default_190_img=0x7f080276;
        public static int default_440_img=0x7f080277;
        public static int default_img=0x7f080278;
        public static int default_mo=0x7f080279;
        public static int default_mo_550_tr=0x7f08027a;
        public static int default_mo_720=0x7f08027b;
        public static int default_mo_tv=0x7f08027c;
        public static int default_vod_mo_16_9=0x7f08027d;
        public static int dimmed_dm42_bg=0x7f080284;
        public static int displayboard_bg=0x7f080285;
        public static int divider_search_special=0x7f080286;
        public static int dl_timer_bg=0x7f080287;
        public static int dl_timer_icon=0x7f080288;
        public static int dm0006e_gradient_left=0x7f080289;
        public static int dm0006e_gradient_right=0x7f08028a;
        public static int dm0030_flag_black=0x7f08028b;
        public static int dm0035a_pop_background=0x7f08028c;
        public static int dm0040_related_default_img=0x7f08028d;
        public static int dm0041_play_ic=0x7f08028e;
        public static int dm0046a_arrow_down=0x7f08028f;
        public static int dm0046a_arrow_up=0x7f080290;
        public static int dm0068a_dim=0x7f080291;
        public static int dm42_arrow_bt=0x7f080292;
        public static int dm4600a_ic_plus_pink=0x7f080293;
        public static int dm_flag_first_price=0x7f080294;
        public static int dmbr01_related_default_img=0x7f080295;
        public static int dmdl05_progress=0x7f080296;
        public static int dot=0x7f080297;
        public static int drawable_styling_module_scrollbars=0x7f080298;
        public static int drawable_styling_module_scrollbars_track=0x7f080299;
        public static int drw_edit_text_cursor=0x7f08029a;
        /**
         * The largest step in this listing: drw_edit_text_cursor is 0x7f08029a and feed_ic_bullet
         * is 0x7f08037e, a difference of 0xe4, which is 228 entries. Code that iterates over a
         * numeric range of ids would visit many values that no field here names.
         */
        public static int feed_ic_bullet=0x7f08037e;
        public static int feed_oval=0x7f08037f;
        public static int flag_big=0x7f080387;
        public static int flag_broadcast=0x7f080388;
        public static int flag_event=0x7f080389;
        public static int flag_keyword=0x7f08038a;
        public static int flag_rate_small=0x7f08038b;
        public static int fnb_feed_bg=0x7f08038c;
        public static int fnb_notice_tail=0x7f08038d;
        public static int gnb_logo_cjonstyle=0x7f08038e;
        public static int gnb_promotion_bar_no_img=0x7f08038f;
        public static int gnb_promotion_full_no_img=0x7f080390;
        public static int gradation_550=0x7f080393;
        public static int gradient_dmdl04_background=0x7f080394;
        public static int gradient_family=0x7f080395;
        public static int gradient_friends=0x7f080396;
        public static int gradient_stroke_sub_view=0x7f080397;
        public static int gradient_styling_image_background=0x7f080398;
        public static int gradient_tv_rep_chat_view=0x7f080399;
        public static int gradient_vip=0x7f08039a;
        public static int gradient_vvip=0x7f08039b;
        public static int gradient_welcome=0x7f08039c;
        public static int graph_progress_bg_dm0065=0x7f08039d;
        public static int graph_progress_bg_dm0065_sub=0x7f08039e;
        public static int graph_progress_inner_bg_dm0065=0x7f08039f;
        public static int graph_progress_inner_bg_dm0065_sub=0x7f0803a0;
        public static int header_arrow=0x7f0803a1;
        public static int helf_round_corder_color1_1=0x7f0803a2;
        public static int hmb_category_shadow=0x7f0803a3;
        public static int hmb_ic_close=0x7f0803a4;
        public static int hmb_ic_setting=0x7f0803a5;
        public static int ic_active_rignt=0x7f0803a6;
        public static int ic_ai_on=0x7f0803a7;
        public static int ic_alarm_best=0x7f0803a8;
        public static int ic_arrow_next_default=0x7f0803aa;
        public static int ic_best_more=0x7f0803ab;
        public static int ic_black_rc=0x7f0803ac;
        public static int ic_bottom_menu_home=0x7f0803ad;
        public static int ic_bottom_menu_my=0x7f0803ae;
        public static int ic_bottom_menu_option=0x7f0803af;
        public static int ic_br_refresh=0x7f0803b0;
        public static int ic_br_zzim_off=0x7f0803b1;
        public static int ic_br_zzim_on=0x7f0803b2;
        public static int ic_brand_arrow=0x7f0803b3;
        public static int ic_btn_pgm_alarm_off_bg=0x7f0803b4;
        public static int ic_btn_pgm_alarm_on_bg=0x7f0803b5;
        public static int ic_btn_product=0x7f0803b6;
        public static int ic_btn_reload=0x7f0803b7;
        public static int ic_btn_tv_item_alarm_off=0x7f0803b8;
        public static int ic_btn_tv_item_alarm_on=0x7f0803b9;
        public static int ic_category_01_tv=0x7f0803c0;
        public static int ic_category_03_fashion=0x7f0803c1;
        public static int ic_category_04_sundries=0x7f0803c2;
        public static int ic_category_05_beauty=0x7f0803c3;
        public static int ic_category_06_food=0x7f0803c4;
        public static int ic_category_07_living=0x7f0803c5;
        public static int ic_category_08_child=0x7f0803c6;
        public static int ic_category_09_digtal=0x7f0803c7;
        public static int ic_category_10_insurance=0x7f0803c8;
        public static int ic_category_bullet=0x7f0803c9;
        public static int ic_chat=0x7f0803ca;
        public static int ic_chat_before=0x7f0803cb;
        public static int ic_chatnew_arrow=0x7f0803cc;
        public static int ic_checkbox_circle_25_px_off=0x7f0803cd;
        public static int ic_checkbox_circle_25_px_on=0x7f0803ce;
        public static int ic_checkbox_circle_25_px_on_color_1_1_a90=0x7f0803cf;
        public static int ic_cjlive_arrow=0x7f0803d0;
        public static int ic_cjlive_arrow_white=0x7f0803d1;
        public static int ic_cjlive_ic_like=0x7f0803d2;
        public static int ic_cjlive_ic_player_play_b=0x7f0803d3;
        public static int ic_common_onstyleonly=0x7f0803d6;
        public static int ic_delivery_o_ne_blue=0x7f0803d7;
        public static int ic_delivery_o_ne_orange=0x7f0803d8;
        public static int ic_delivery_o_ne_purple=0x7f0803d9;
        public static int ic_delivery_o_ne_red=0x7f0803da;
        public static int ic_dot=0x7f0803db;
        public static int ic_ex_noti_off=0x7f0803dc;
        public static int ic_ex_noti_on=0x7f0803dd;
        public static int ic_floting_heart_off=0x7f0803e0;
        public static int ic_floting_heart_on=0x7f0803e1;
        public static int ic_gnb_back=0x7f0803e3;
        public static int ic_gnb_back_black=0x7f0803e4;
        public static int ic_gnb_cart=0x7f0803e5;
        public static int ic_gnb_cart_circle=0x7f0803e6;
        public static int ic_gnb_cart_circle_wl=0x7f0803e7;
        public static int ic_gnb_close=0x7f0803e8;
        public static int ic_gnb_home=0x7f0803e9;
        public static int ic_gnb_icon_voice=0x7f0803ea;
        public static int ic_gnb_main_search=0x7f0803eb;
        public static int ic_gnb_search=0x7f0803ec;
        public static int ic_green_rc=0x7f0803ed;
        public static int ic_history_checkbox=0x7f0803ee;
        public static int ic_history_checkbox_on=0x7f0803ef;
        public static int ic_history_date=0x7f0803f0;
        public static int ic_history_delete=0x7f0803f1;
        public static int ic_history_flag=0x7f0803f2;
        public static int ic_history_flag_player=0x7f0803f3;
        public static int ic_history_heart=0x7f0803f4;
        public static int ic_history_heart_on=0x7f0803f5;
        public static int ic_image_tag_background=0x7f0803f6;
        public static int ic_image_tag_icon=0x7f0803f7;
        public static int ic_info=0x7f0803f8;
        public static int ic_invalid_name=0x7f0803f9;
        /**
         * ic_launcher, ic_launcher2 and ic_launcher3 are three distinct ids, 0x7f0803fb through
         * 0x7f0803fd. This class does not mark any one of them as special.
         */
        public static int ic_launcher=0x7f0803fb;
        public static int ic_launcher2=0x7f0803fc;
        public static int ic_launcher3=0x7f0803fd;
        public static int ic_link=0x7f080400;
        public static int ic_list_comment=0x7f080401;
        public static int ic_list_like=0x7f080402;
        public static int ic_list_play=0x7f080403;
        public static int ic_list_rate=0x7f080404;
        public static int ic_menub_back_off=0x7f080408;
        public static int ic_menub_back_on=0x7f080409;
        public static int ic_menub_front_off=0x7f08040a;
        public static int ic_menub_front_on=0x7f08040b;
        public static int ic_menub_history_off=0x7f08040c;
        public static int ic_menub_refresh=0x7f08040d;
        public static int ic_mlc_time=0x7f08040e;
        public static int ic_more=0x7f08040f;
        public static int ic_movie_flag=0x7f080410;
        public static int ic_mp_end_play=0x7f080411;
        public static int ic_mp_gnb_close=0x7f080412;
        public static int ic_mp_pip_close=0x7f080413;
        public static int ic_mp_pip_play=0x7f080414;
        public static int ic_mp_play=0x7f080415;
        public static int ic_mp_sound_off=0x7f080416;
        public static int ic_mp_sound_on=0x7f080417;
        public static int ic_navi_close=0x7f08041c;
        public static int ic_navi_icon_home_00=0x7f08041d;
        public static int ic_nickname=0x7f08041e;
        public static int ic_noti_dataerror=0x7f08041f;
        public static int ic_noti_excla=0x7f080420;
        public static int ic_olivemk_close=0x7f080421;
        public static int ic_olivemk_filter_off=0x7f080422;
        public static int ic_olivemk_filter_on=0x7f080423;
        public static int ic_olivemk_more=0x7f080424;
        public static int ic_olivemk_pagination_off=0x7f080425;
        /**
         * Highest value in this class: entry 0x0426, which is 1062. Across the listing the entry
         * index runs from 254 to 1062, well inside the 16 bits the id layout reserves for it, so
         * the package and type bytes stay 0x7f and 0x08 for every field.
         */
        public static int ic_olivemk_pagination_on=0x7f080426;
    }
}
