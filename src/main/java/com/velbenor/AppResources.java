package com.velbenor;

// Resource id constants: animations, arrays, attributes and colors.
public final class AppResources {

	/**
	 * Private so the class is never instantiated; it only holds nested groups of static ids.
	 */
	private AppResources() {
	}

	/**
	 * The ids are looked up as, for example, AppResources.anim.fade_in. None of the fields are
	 * final, so none is a compile-time constant. They cannot be used as switch case labels or
	 * annotation values, and every use reads the field at run time.
	 */
	public static final class anim {
		/**
		 * Each id packs three parts: the top byte 0x7f, then a byte shared by the whole nested
		 * class, then a 16-bit entry index. For example, 0x7f01000c is 0x7f, then 0x01 for every
		 * anim id, then entry 0x000c = 12.
		 */
		public static int anim_bottom_to_up=0x7f01000c;
		public static int anim_collapse_down_to_up=0x7f01000d;
		public static int anim_expand_up_to_down=0x7f01000e;
		public static int anim_fade_in=0x7f01000f;
		public static int anim_icon_scale_0=0x7f010010;
		public static int anim_icon_scale_100=0x7f010011;
		public static int anim_icon_scale_down=0x7f010012;
		public static int anim_icon_scale_up=0x7f010013;
		public static int anim_main_banner_flag=0x7f010014;
		public static int anim_main_banner_title=0x7f010015;
		public static int anim_pip_left_hide=0x7f010016;
		public static int anim_pip_right_hide=0x7f010017;
		public static int anim_purple_dot_right_in=0x7f010018;
		public static int anim_purple_dot_right_out=0x7f010019;
		public static int anim_right_in=0x7f01001a;
		public static int anim_right_out=0x7f01001b;
		public static int anim_scale_up=0x7f01001c;
		public static int anim_slide_in_left=0x7f01001d;
		public static int anim_slide_in_right=0x7f01001e;
		public static int anim_slide_out_left=0x7f01001f;
		public static int anim_slide_out_right=0x7f010020;
		public static int anim_up_to_bottom=0x7f010021;
		public static int anim_upload_enter=0x7f010022;
		public static int anim_upload_exit=0x7f010023;
		/**
		 * The numbers are not contiguous: 0x7f010023 is followed by 0x7f010034, a jump of 17.
		 * Never derive an id by adding an offset to a neighbouring field.
		 */
		public static int fade_in=0x7f010034;
		public static int fade_out=0x7f010035;
		/**
		 * 0x7f010035 is followed by 0x7f010037, so even single entries can be skipped. An unused
		 * number is not a free slot to hand out here.
		 */
		public static int hold=0x7f010037;
		public static int main_slide_down=0x7f010044;
		public static int main_slide_up=0x7f010045;
		public static int mrnk02_enter=0x7f010046;
		public static int mrnk02_exit=0x7f010047;
		public static int slide_down=0x7f010052;
		public static int slide_down_appear_medium=0x7f010053;
		public static int slide_down_disappear_medium=0x7f010054;
		public static int slide_down_disappear_short=0x7f010055;
		public static int slide_in_down=0x7f010056;
		public static int slide_in_up=0x7f010057;
		public static int slide_in_up_300ms=0x7f010058;
		public static int slide_out_down=0x7f010059;
		public static int slide_out_up=0x7f01005a;
		public static int slide_out_up_300ms=0x7f01005b;
		public static int slide_up=0x7f01005c;
		public static int slide_up_appear_medium=0x7f01005d;
	}

	/**
	 * Every array id carries 0x03 in its second byte (0x7f03xxxx). Changing that byte would make
	 * the id point into a different resource group.
	 */
	public static final class array {
		public static int ab_test_list=0x7f030000;
		public static int category_noti_rev_alarm=0x7f030003;
		public static int day_of_week=0x7f030006;
		public static int day_of_week_shorts=0x7f030007;
		public static int host_domain=0x7f03000b;
		public static int host_one_link_domain=0x7f03000c;
		public static int server_status_keys=0x7f03000e;
		public static int server_status_list=0x7f03000f;
	}

	/**
	 * Every attr id carries 0x04 in its second byte (0x7f04xxxx). Short names such as is, max,
	 * min, type and label are separate entries with their own ids. Keep them as written, since the
	 * field name is the only link to the id.
	 */
	public static final class attr {
		public static int AdToolTipType=0x7f040000;
		public static int alignVertical=0x7f040033;
		public static int app_bar_scroll_flag=0x7f04003e;
		public static int app_bar_synced_view=0x7f04003f;
		/**
		 * backgroundColor here and the separate *_background_color attributes below are distinct
		 * ids. Substituting one for another reads a different attribute.
		 */
		public static int backgroundColor=0x7f040053;
		public static int balloonBackgroundColor=0x7f04006e;
		public static int border_color=0x7f040082;
		public static int bottomLeftCornerRadius=0x7f040086;
		public static int bottomRightCornerRadius=0x7f040088;
		public static int cardBackgroundColor=0x7f0400ac;
		public static int cardDropShadowColor=0x7f0400ae;
		public static int cardDropShadowWidth=0x7f0400af;
		public static int cardOverlayColor=0x7f0400b3;
		public static int cardOverlayStrokeWidth=0x7f0400b4;
		public static int collapsedLine=0x7f0400f1;
		public static int content_space=0x7f04015e;
		public static int cornerRadius=0x7f040169;
		public static int diameter=0x7f040197;
		public static int display_item_count=0x7f040199;
		public static int display_text_color=0x7f04019a;
		public static int dropdown_background=0x7f0401ba;
		public static int dropdown_elevation=0x7f0401bb;
		public static int dropdown_item_height=0x7f0401bc;
		public static int dropdown_vertical_offset=0x7f0401bd;
		public static int dropdown_width=0x7f0401be;
		public static int enableToggle=0x7f0401ca;
		public static int expendedMaxHeight=0x7f0401ed;
		public static int fadeEdgeLength=0x7f0401ff;
		public static int filter_icon=0x7f040205;
		public static int filter_icon_height=0x7f040206;
		public static int filter_icon_horizontal_location=0x7f040207;
		public static int filter_icon_width=0x7f040208;
		public static int iconColor=0x7f04025d;
		public static int iconHeight=0x7f040260;
		public static int iconWidth=0x7f040266;
		public static int icon_line_color=0x7f040267;
		public static int icon_line_width=0x7f040268;
		public static int icon_source=0x7f040269;
		public static int icon_spaceLeft=0x7f04026a;
		public static int icon_spaceRight=0x7f04026b;
		public static int icon_space_padding=0x7f04026c;
		public static int icon_text=0x7f04026d;
		public static int icon_text_color=0x7f04026e;
		public static int icon_text_style=0x7f04026f;
		public static int icon_top_margin=0x7f040270;
		public static int imageRatio=0x7f040276;
		public static int innerPadding=0x7f040284;
		public static int invert_background_color=0x7f040286;
		public static int invert_image_color=0x7f040287;
		public static int invert_text_color=0x7f040288;
		public static int is=0x7f040289;
		public static int isFixed=0x7f04028a;
		public static int isRounded=0x7f04028f;
		public static int is_today=0x7f040290;
		public static int label=0x7f0402b5;
		public static int marquee_speed=0x7f040339;
		public static int max=0x7f040369;
		public static int media_view_type=0x7f040377;
		public static int min=0x7f04037c;
		public static int noticeEnabled=0x7f0403b9;
		public static int origin_background_color=0x7f0403c4;
		public static int origin_image_src=0x7f0403c5;
		public static int origin_text_color=0x7f0403c6;
		public static int pinch_auto_restore=0x7f0403e2;
		public static int pinch_sensitive=0x7f0403e3;
		public static int player_view_type=0x7f0403ec;
		public static int position_translation_mode=0x7f0403f5;
		public static int postfix=0x7f0403f6;
		public static int progress=0x7f0403fc;
		public static int progressBackgroundColor=0x7f0403fd;
		public static int progressColor=0x7f040400;
		public static int progressWidth=0x7f040401;
		public static int purple_dot_bookmark_theme=0x7f040402;
		public static int purple_dot_video_background_pause_policy=0x7f040403;
		public static int purple_dot_video_view_type=0x7f040404;
		/**
		 * radius (0x7f040409) and radiusDp (0x7f04040a) are adjacent but distinct entries. The
		 * same holds for textColor (0x7f0404e6) and text_color (0x7f0404f5), so similar names are
		 * never interchangeable.
		 */
		public static int radius=0x7f040409;
		public static int radiusDp=0x7f04040a;
		public static int radiusType=0x7f04040b;
		public static int recyclerViewFadeEdgeDirection=0x7f040410;
		public static int recyclerViewFadeEdgeSize=0x7f040411;
		public static int rotation=0x7f04041c;
		public static int scrollable_view=0x7f040424;
		public static int select_background_color=0x7f04042f;
		public static int select_stroke_color=0x7f040430;
		public static int select_text_color=0x7f040431;
		public static int shouldConsumeScroll=0x7f040442;
		public static int sorting_type=0x7f040469;
		public static int swipe_guide_text=0x7f040499;
		public static int textColor=0x7f0404e6;
		public static int textSize=0x7f0404f3;
		public static int text_color=0x7f0404f5;
		public static int text_spaceLeft=0x7f0404f6;
		public static int text_spaceRight=0x7f0404f7;
		public static int text_style=0x7f0404f8;
		public static int thumbRatio=0x7f040503;
		public static int topLeftCornerRadius=0x7f040531;
		public static int topRightCornerRadius=0x7f040532;
		public static int type=0x7f04054e;
		public static int type01_itemNameMaxLines=0x7f04054f;
		public static int type02_itemNameMaxLines=0x7f040550;
		public static int type03_itemNameMaxLines=0x7f040551;
		public static int type03_widthSize=0x7f040552;
		public static int type04_itemNameMaxLines=0x7f040553;
		public static int type05_itemNameMaxLines=0x7f040554;
		public static int unselect_background_color=0x7f040556;
		public static int unselect_stroke_color=0x7f040557;
		public static int unselect_text_color=0x7f040558;
		public static int viewType=0x7f040563;
		public static int visible_mute_button=0x7f040565;
		public static int youtube_auto_play=0x7f04057a;
		public static int youtube_background_pause_policy=0x7f04057b;
		public static int youtube_player_view_type=0x7f04057c;
	}

	/**
	 * Every color id carries 0x06 in its second byte (0x7f06xxxx). Within each nested class, ids
	 * rise in the same order as the names sorted by character code.
	 */
	public static final class color {
		/**
		 * An upper-case first letter sorts before any lower-case one, which is why DM0067_saparate
		 * takes the lowest color id, 0x7f060000, ahead of affiliate_gnb at 0x7f06001c.
		 */
		public static int DM0067_saparate=0x7f060000;
		public static int affiliate_gnb=0x7f06001c;
		public static int black=0x7f060024;
		public static int black_a03=0x7f060025;
		public static int black_a05=0x7f060026;
		public static int black_a10=0x7f060027;
		public static int black_a12=0x7f060028;
		public static int black_a15=0x7f060029;
		public static int black_a20=0x7f06002a;
		public static int black_a25=0x7f06002b;
		public static int black_a30=0x7f06002c;
		public static int black_a40=0x7f06002d;
		public static int black_a50=0x7f06002e;
		public static int black_a60=0x7f06002f;
		public static int black_a65=0x7f060030;
		public static int black_a70=0x7f060031;
		public static int black_a76=0x7f060032;
		public static int black_a80=0x7f060033;
		public static int black_a85=0x7f060034;
		public static int black_a90=0x7f060035;
		public static int black_bottom_menu_shadow=0x7f060036;
		public static int black_shadow=0x7f060037;
		public static int broadcast_schedule_timeline_brand_background=0x7f06003e;
		public static int color1_0=0x7f060051;
		public static int color1_0_a20=0x7f060052;
		public static int color1_0_a70=0x7f060053;
		public static int color1_1=0x7f060054;
		public static int color1_1_a10=0x7f060055;
		public static int color1_1_a20=0x7f060056;
		public static int color1_1_a60=0x7f060057;
		public static int color1_1_a90=0x7f060058;
		public static int color1_2=0x7f060059;
		public static int color1_3=0x7f06005a;
		public static int color1_4=0x7f06005b;
		public static int color1_5=0x7f06005c;
		public static int color1_6=0x7f06005d;
		public static int color1_7=0x7f06005e;
		public static int color1_7_a60=0x7f06005f;
		public static int color1_8=0x7f060060;
		public static int color1_8_a40=0x7f060061;
		public static int color1_9=0x7f060062;
		public static int color2_1=0x7f060063;
		/**
		 * Names sort as strings, not by numeric suffix. color2_10 (0x7f060064) comes right after
		 * color2_1 (0x7f060063), and color2_2 only appears at 0x7f06007b. Do not assume color2_N+1
		 * is the next id after color2_N.
		 */
		public static int color2_10=0x7f060064;
		public static int color2_11=0x7f060065;
		public static int color2_11_a50=0x7f060066;
		public static int color2_12=0x7f060067;
		public static int color2_12_a80=0x7f060068;
		public static int color2_13=0x7f060069;
		public static int color2_13_a30=0x7f06006a;
		public static int color2_14=0x7f06006b;
		public static int color2_15=0x7f06006c;
		public static int color2_15_a80=0x7f06006d;
		/**
		 * The suffixed variants of color2_1 sit after color2_15_a80 and before color2_2. This is
		 * because '_' (0x5f) sorts after every digit, so "color2_1_" sorts after "color2_15".
		 */
		public static int color2_1_a10=0x7f06006e;
		public static int color2_1_a12=0x7f06006f;
		public static int color2_1_a20=0x7f060070;
		public static int color2_1_a30=0x7f060071;
		public static int color2_1_a35=0x7f060072;
		public static int color2_1_a40=0x7f060073;
		public static int color2_1_a5=0x7f060074;
		public static int color2_1_a50=0x7f060075;
		public static int color2_1_a60=0x7f060076;
		public static int color2_1_a70=0x7f060077;
		public static int color2_1_a80=0x7f060078;
		public static int color2_1_a90=0x7f060079;
		public static int color2_1_a95=0x7f06007a;
		public static int color2_2=0x7f06007b;
		public static int color2_20=0x7f06007c;
		public static int color2_2_a03=0x7f06007d;
		public static int color2_2_a05=0x7f06007e;
		public static int color2_2_a10=0x7f06007f;
		public static int color2_2_a20=0x7f060080;
		public static int color2_2_a25=0x7f060081;
		public static int color2_2_a30=0x7f060082;
		public static int color2_2_a35=0x7f060083;
		public static int color2_2_a40=0x7f060084;
		public static int color2_2_a50=0x7f060085;
		public static int color2_2_a60=0x7f060086;
		public static int color2_2_a65=0x7f060087;
		public static int color2_2_a70=0x7f060088;
		public static int color2_2_a80=0x7f060089;
		public static int color2_2_a85=0x7f06008a;
		public static int color2_3=0x7f06008b;
		public static int color2_3_a70=0x7f06008c;
		public static int color2_4=0x7f06008d;
		public static int color2_4_a10=0x7f06008e;
		public static int color2_4_a30=0x7f06008f;
		public static int color2_4_a40=0x7f060090;
		public static int color2_5=0x7f060091;
		public static int color2_5_a30=0x7f060092;
		public static int color2_6=0x7f060093;
		public static int color2_7=0x7f060094;
		public static int color2_7_a40=0x7f060095;
		public static int color2_8=0x7f060096;
		public static int color2_9=0x7f060097;
		public static int color3_1=0x7f060098;
		public static int color3_10=0x7f060099;
		public static int color3_11=0x7f06009a;
		public static int color3_12=0x7f06009b;
		public static int color3_13=0x7f06009c;
		public static int color3_13_a80=0x7f06009d;
		public static int color3_14=0x7f06009e;
		public static int color3_14_a30=0x7f06009f;
		public static int color3_14_a40=0x7f0600a0;
		public static int color3_14_a60=0x7f0600a1;
		public static int color3_14_a80=0x7f0600a2;
		public static int color3_15=0x7f0600a3;
		public static int color3_16=0x7f0600a4;
		public static int color3_17=0x7f0600a5;
		public static int color3_18=0x7f0600a6;
		public static int color3_19=0x7f0600a7;
		/**
		 * color3_2 (0x7f0600a8) follows color3_19 (0x7f0600a7), not color3_1 (0x7f060098). The
		 * fifteen ids between them belong to color3_10 through color3_19.
		 */
		public static int color3_2=0x7f0600a8;
		public static int color3_20=0x7f0600a9;
		public static int color3_20_a10=0x7f0600aa;
		public static int color3_20_a20=0x7f0600ab;
		public static int color3_20_a30=0x7f0600ac;
		public static int color3_20_a70=0x7f0600ad;
		public static int color3_20_a80=0x7f0600ae;
		public static int color3_20_new=0x7f0600af;
		public static int color3_21=0x7f0600b0;
		public static int color3_21_a10=0x7f0600b1;
		public static int color3_21_a70=0x7f0600b2;
		public static int color3_21_a80=0x7f0600b3;
		public static int color3_22=0x7f0600b4;
		public static int color3_22_a80=0x7f0600b5;
		public static int color3_23=0x7f0600b6;
		public static int color3_24=0x7f0600b7;
		public static int color3_24_a40=0x7f0600b8;
		public static int color3_24_a60=0x7f0600b9;
		public static int color3_25=0x7f0600ba;
		public static int color3_26=0x7f0600bb;
		public static int color3_27=0x7f0600bc;
		public static int color3_28=0x7f0600bd;
		public static int color3_29=0x7f0600be;
		public static int color3_29_a70=0x7f0600bf;
		public static int color3_3=0x7f0600c0;
		public static int color3_4=0x7f0600c1;
		public static int color3_5=0x7f0600c2;
		public static int color3_6=0x7f0600c3;
		public static int color3_7=0x7f0600c4;
		public static int color3_8=0x7f0600c5;
		public static int color3_9=0x7f0600c6;
		/**
		 * colorPrimaryDark sorts after color3_9 because '3' (0x33) is below 'P' (0x50). It sorts
		 * before color_050505_op_38 because 'P' is below '_' (0x5f).
		 */
		public static int colorPrimaryDark=0x7f0600c7;
		public static int color_050505_op_38=0x7f0600c8;
		public static int color_969696_a15=0x7f0600c9;
		/**
		 * The color_chatting ids also follow string order: color_chatting_1, 10, 2, 20, 21, 22,
		 * 29, 3 and so on. The numeric suffix says nothing about position.
		 */
		public static int color_chatting_1=0x7f0600cb;
		public static int color_chatting_10=0x7f0600cc;
		public static int color_chatting_2=0x7f0600cd;
		public static int color_chatting_20=0x7f0600ce;
		public static int color_chatting_21=0x7f0600cf;
		public static int color_chatting_22=0x7f0600d0;
		public static int color_chatting_29=0x7f0600d1;
		public static int color_chatting_3=0x7f0600d2;
		public static int color_chatting_31=0x7f0600d3;
		public static int color_chatting_33=0x7f0600d4;
		public static int color_chatting_34=0x7f0600d5;
		public static int color_chatting_4=0x7f0600d6;
		public static int color_chatting_5=0x7f0600d7;
		public static int color_chatting_6=0x7f0600d8;
		public static int color_chatting_8=0x7f0600d9;
		public static int color_chatting_9=0x7f0600da;
		/**
		 * 0x7f0600da is followed by 0x7f06011c, a jump of 66. Lookups go only by the field, never
		 * by a computed neighbour.
		 */
		public static int common_item_flag_purple=0x7f06011c;
		public static int coner_background=0x7f06011d;
		public static int dm0015_default_bg=0x7f060148;
		public static int dm0015_default_text=0x7f060149;
		public static int dm0033d_image_dim=0x7f06014a;
		public static int dm0033d_product_image_dim=0x7f06014b;
		public static int dm0038_dimmed=0x7f06014c;
		public static int dm0045_999999=0x7f06014d;
		public static int dm0056_8f8f8f=0x7f06014e;
		public static int hot=0x7f060163;
		public static int ic_launcher_background=0x7f060165;
		public static int ic_launcher_comonstyle_background=0x7f060166;
		public static int ic_launcher_comonstyle_sample_background=0x7f060167;
		public static int ic_launcher_precomonstyle_background=0x7f060168;
		public static int image_light_dim=0x7f060169;
		public static int live_show_calendar_date_bg=0x7f06016d;
		public static int live_show_calendar_day=0x7f06016e;
		public static int live_show_calendar_day_of_week=0x7f06016f;
		public static int live_show_ranking_category_txt=0x7f060170;
		/**
		 * 0x7f060170 is followed by 0x7f0603c8, the largest gap in this class. Ids stay unique and
		 * rising, but not dense.
		 */
		public static int mbrd07a_live_show_calendar_date_bg=0x7f0603c8;
		public static int module_theme_product_adult_background=0x7f0603c9;
		public static int pc_1=0x7f06041a;
		public static int permission_button_layout_shadow=0x7f06041b;
		public static int product_01=0x7f060424;
		public static int product_status_background=0x7f060425;
		public static int push_icon_color=0x7f060429;
		public static int selector_common_ic_new_check=0x7f060431;
		public static int selector_common_ic_new_check_fill=0x7f060432;
		public static int selector_common_ic_new_check_stroke=0x7f060433;
		public static int selector_my_push_list_switch_tab=0x7f060434;
		public static int selector_vod_like_enable=0x7f060435;
		public static int shocklive_module_27a_flag=0x7f060436;
		public static int temp_color_blue=0x7f060440;
		public static int temp_color_orange=0x7f060441;
		public static int temp_color_purple=0x7f060442;
		public static int temp_color_red=0x7f060443;
		public static int toast_black_bg=0x7f060444;
		public static int transparent=0x7f060448;
		public static int video_small_seekbar_progress=0x7f060449;
		/**
		 * white and its suffixed variants take the highest color ids shown, 0x7f06044b to
		 * 0x7f060452. Each has its own entry, so none is derived from white at run time through
		 * this class.
		 */
		public static int white=0x7f06044b;
		public static int white_a10=0x7f06044c;
		public static int white_a20=0x7f06044d;
		public static int white_a30=0x7f06044e;
		public static int white_a40=0x7f06044f;
		public static int white_a50=0x7f060450;
		public static int white_a60=0x7f060451;
		public static int white_a80=0x7f060452;
	}
}
