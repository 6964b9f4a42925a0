package com.velbenor;

/*
 * Generated resource ID constants: XML resources, strings, styles and styleables.
 */
public final class AppResourceIds {
	/**
	 * Each field holds an Android resource ID to pass to framework calls such as Resources.getXml;
	 * it is not an index or count. The fields are static but not final, so Java cannot use them as
	 * switch case labels. Code compiled against them reads the value at run time instead of
	 * inlining it.
	 */
	public static final class xml {
		/**
		 * IDs of one type share their high bits and differ only in the low entry bits. For
		 * example, 2132082690 is 0x7F150002. Entries here are not contiguous (2690, 2692, 2695,
		 * 2712), so never derive one ID from another by adding an offset.
		 */
		public static int broadcast_widget_provider = 2132082690;
		public static int file_path = 2132082692;
		public static int network_security = 2132082695;
		public static int providerpath = 2132082712;
		public static int shortcuts = 2132082713;
	}
	/**
	 * String IDs follow the same rule: a shared high part and the entry number in the low bits.
	 * Gaps occur even in this alphabetical run (tuesday skips 2131887837), so look each name up
	 * rather than stepping from a neighbour.
	 */
	public static final class string {
		/**
		 * Resolve these through Resources or Context.getString; the int itself carries no text.
		 */
		public static int tooltip_category_msg = 2131887835;
		public static int total_expected_saving = 2131887836;
		public static int tuesday = 2131887838;
		public static int tv_compare = 2131887839;
		public static int tv_counsel = 2131887840;
		public static int tv_list_item_title = 2131887841;
		public static int tv_live = 2131887842;
		public static int tv_live_benefit = 2131887843;
		public static int tv_live_order = 2131887844;
		public static int tv_live_remain_time_unit = 2131887845;
		public static int tv_live_talk_default_message = 2131887846;
		public static int tv_live_title = 2131887847;
		public static int tv_next_broadcasting = 2131887848;
		public static int tv_notification = 2131887849;
		public static int tv_onair = 2131887850;
		public static int tv_order = 2131887851;
		public static int tv_other_product = 2131887852;
		public static int tv_plus_title = 2131887853;
		public static int tv_prev_broadcasting = 2131887854;
		public static int tv_prev_next_product = 2131887855;
		public static int tv_preview_next_pgm = 2131887856;
		public static int tv_rep_pgm_channel_mlc = 2131887857;
		public static int tv_rep_pgm_channel_tv = 2131887858;
		public static int tv_rep_pgm_remaiin_day = 2131887859;
		public static int tv_rep_pgm_today = 2131887860;
		public static int tv_rep_product_title = 2131887861;
		public static int tv_save_5_percent = 2131887862;
		public static int tv_schedule = 2131887863;
		public static int tv_show_timetable = 2131887864;
		public static int tv_simple_order = 2131887865;
		public static int tv_video_type_broadcast_schedule = 2131887866;
		public static int tv_video_type_live = 2131887867;
		public static int tv_video_type_plus = 2131887868;
		public static int typeface_bold = 2131887869;
		public static int typeface_normal = 2131887870;
		public static int ubchecked_vod_radio = 2131887871;
		public static int use_5g_lte = 2131887872;
		public static int use_allow = 2131887873;
		public static int use_lte = 2131887874;
		public static int use_lte_ln = 2131887875;
		public static int user_activity_feed_basket = 2131887876;
		public static int user_activity_feed_multi_users = 2131887877;
		public static int user_activity_feed_order = 2131887878;
		public static int user_activity_feed_perchase_event = 2131887879;
		public static int user_activity_feed_single_user = 2131887880;
		public static int user_activity_feed_walk_in = 2131887881;
		public static int user_designation = 2131887882;
		public static int video = 2131887883;
		public static int video_cant_play = 2131887884;
		public static int video_continuous = 2131887885;
		public static int video_continuous_text = 2131887886;
		public static int video_deal_module_loading = 2131887887;
		public static int video_default_time = 2131887888;
		public static int video_des_back = 2131887889;
		public static int video_des_close = 2131887890;
		public static int video_des_controller = 2131887891;
		public static int video_des_hashtag = 2131887892;
		public static int video_des_lasttime = 2131887893;
		public static int video_des_like_off = 2131887894;
		public static int video_des_like_on = 2131887895;
		public static int video_des_likecount = 2131887896;
		public static int video_des_loading = 2131887897;
		public static int video_des_mute_disable = 2131887898;
		public static int video_des_mute_enable = 2131887899;
		public static int video_des_next = 2131887900;
		public static int video_des_pause = 2131887901;
		public static int video_des_pip = 2131887902;
		public static int video_des_play = 2131887903;
		public static int video_des_playcount = 2131887904;
		public static int video_des_player = 2131887905;
		public static int video_des_player_no_control = 2131887906;
		public static int video_des_prev = 2131887907;
		public static int video_des_product = 2131887908;
		public static int video_des_refresh = 2131887909;
		public static int video_des_replay = 2131887910;
		public static int video_error = 2131887911;
		public static int video_error_msg = 2131887912;
		public static int video_error_title = 2131887913;
		public static int video_invalid = 2131887914;
		public static int video_live = 2131887915;
		public static int video_module_finish_error_sub_title = 2131887916;
		public static int video_module_finish_error_title = 2131887917;
		public static int video_module_finish_live_error_sub_title = 2131887918;
		public static int video_module_finish_live_error_title = 2131887919;
		public static int video_module_finish_live_sub_title = 2131887920;
		public static int video_module_finish_live_title = 2131887921;
		public static int video_module_finish_ready_to_nextitem_sub_title = 2131887922;
		public static int video_module_finish_ready_to_nextitem_title = 2131887923;
		public static int video_module_loading = 2131887924;
		public static int video_next_video = 2131887925;
		public static int video_pause = 2131887926;
		public static int video_play = 2131887927;
		public static int video_prepare_next_program = 2131887928;
		public static int video_prepare_next_shocklive = 2131887929;
		public static int video_prepare_next_time = 2131887930;
		public static int video_ready_for_next_pgm = 2131887931;
		public static int video_refresh = 2131887932;
		public static int video_replay = 2131887933;
		public static int video_show_product = 2131887934;
		public static int view_benefit = 2131887935;
		public static int view_full_text = 2131887936;
		public static int vip_club = 2131887937;
		public static int vod_benefits_info_dialog = 2131887938;
		public static int vod_detail_header_best = 2131887939;
		public static int vod_detail_header_nextvod = 2131887940;
		public static int vod_detail_header_register = 2131887941;
		public static int vod_detail_no_vod_cd = 2131887942;
		public static int vod_full_radio = 2131887943;
		public static int vod_highlight_radio = 2131887944;
		public static int vr_guide_msg = 2131887945;
		public static int wave_text = 2131887946;
		public static int webview_ssl_error_date_invalid_message = 2131887947;
		public static int webview_ssl_error_default_message = 2131887948;
		public static int webview_ssl_error_expired_message = 2131887949;
		public static int webview_ssl_error_id_mismatch_message = 2131887950;
		public static int webview_ssl_error_not_yet_valid_message = 2131887951;
		public static int webview_ssl_error_untrusted_message = 2131887952;
		public static int wednesday = 2131887953;
		public static int welcome_accent = 2131887954;
		public static int welcome_come_back = 2131887955;
		public static int welcome_first_visit = 2131887956;
		public static int welcome_login = 2131887957;
		public static int welcome_ment_new_user = 2131887958;
		public static int youtube_alarm_comment = 2131887959;
	}
	/**
	 * Style IDs identify themes and styles for setTheme, dialog constructors and the style
	 * attribute. Neighbouring names may be far apart in value (AppTheme_NoActionBar_Translucent
	 * 2131951630 against BottomSheetViewAnimation 2131951907).
	 */
	public static final class style {
		public static int AppExitDialogAnimation = 2131951627;
		public static int AppTheme = 2131951628;
		public static int AppTheme_NoActionBar = 2131951629;
		public static int AppTheme_NoActionBar_Translucent = 2131951630;
		public static int BottomSheetViewAnimation = 2131951907;
		public static int BottomSheetViewShowAnimation = 2131951908;
		public static int DatePickerTheme = 2131952098;
		public static int DialogAnimation = 2131952101;
		public static int DialogAnimationStyle = 2131952102;
		public static int DialogButtonStyled = 2131952103;
		public static int DialogFullscreen = 2131952104;
		public static int DialogSlideUpAnimation = 2131952105;
		public static int FilterDropDownView = 2131952138;
		public static int FrontMLCDialog = 2131952139;
		public static int HamburgerSearchPopupAnimation = 2131952140;
		public static int MRNK02DialogAnimation = 2131952141;
		public static int MainPromotionAnimation = 2131952143;
		public static int MainPromotionDialog = 2131952144;
		public static int OrderWebViewDialog = 2131952188;
		public static int PopupDialog = 2131952205;
		public static int ProductListCount = 2131952206;
		public static int ProductListTitle = 2131952207;
		public static int ReviewDialog = 2131952208;
		public static int Theme_Transparent = 2131952523;
		public static int ToastMainMsg = 2131952638;
		public static int ToastSubMsg = 2131952639;
		public static int TopRoundedCardView = 2131952640;
		public static int TransparentBottomDialog = 2131952642;
		public static int TransparentBottomFullDialog = 2131952643;
		public static int broadcast_schedule_live_switch = 2131953029;
		public static int continuous_play_enable_switch = 2131953038;
		public static int eventRatingBar = 2131953040;
		public static int push_enable_switch = 2131953042;
		/**
		 * IDs in this series follow string order of the names, not numeric order. t1 (2131953043)
		 * is followed by t10, t10b, t10sb and on through t19sb; only then come t1b (2131953074),
		 * t1sb and t2 (2131953076). Comparing or sorting these values does not rank the number in
		 * the name.
		 */
		public static int t1 = 2131953043;
		public static int t10 = 2131953044;
		public static int t10b = 2131953045;
		public static int t10sb = 2131953046;
		public static int t11 = 2131953047;
		public static int t11b = 2131953048;
		public static int t11sb = 2131953049;
		public static int t12 = 2131953050;
		public static int t12b = 2131953051;
		public static int t12sb = 2131953052;
		public static int t13 = 2131953053;
		public static int t13b = 2131953054;
		public static int t13sb = 2131953055;
		public static int t14 = 2131953056;
		public static int t14b = 2131953057;
		public static int t14sb = 2131953058;
		public static int t15 = 2131953059;
		public static int t15b = 2131953060;
		public static int t15sb = 2131953061;
		public static int t16 = 2131953062;
		public static int t16b = 2131953063;
		public static int t16sb = 2131953064;
		public static int t17 = 2131953065;
		public static int t17b = 2131953066;
		public static int t17sb = 2131953067;
		public static int t18 = 2131953068;
		public static int t18b = 2131953069;
		public static int t18sb = 2131953070;
		public static int t19 = 2131953071;
		public static int t19b = 2131953072;
		public static int t19sb = 2131953073;
		public static int t1b = 2131953074;
		public static int t1sb = 2131953075;
		public static int t2 = 2131953076;
		public static int t20 = 2131953077;
		public static int t20b = 2131953078;
		public static int t20sb = 2131953079;
		public static int t21 = 2131953080;
		public static int t21b = 2131953081;
		public static int t21sb = 2131953082;
		public static int t22 = 2131953083;
		public static int t22b = 2131953084;
		public static int t22sb = 2131953085;
		public static int t23 = 2131953086;
		public static int t23b = 2131953087;
		public static int t23sb = 2131953088;
		public static int t24 = 2131953089;
		public static int t24b = 2131953090;
		public static int t24sb = 2131953091;
		public static int t25 = 2131953092;
		public static int t25b = 2131953093;
		public static int t25sb = 2131953094;
		public static int t26 = 2131953095;
		public static int t26b = 2131953096;
		public static int t26sb = 2131953097;
		public static int t27 = 2131953098;
		public static int t27b = 2131953099;
		public static int t27sb = 2131953100;
		public static int t2b = 2131953101;
		public static int t2sb = 2131953102;
		public static int t3 = 2131953103;
		public static int t3b = 2131953104;
		public static int t3sb = 2131953105;
		public static int t4 = 2131953106;
		public static int t4b = 2131953107;
		public static int t4sb = 2131953108;
		public static int t5 = 2131953109;
		public static int t5b = 2131953110;
		public static int t5sb = 2131953111;
		public static int t6 = 2131953112;
		public static int t6b = 2131953113;
		public static int t6sb = 2131953114;
		public static int t7 = 2131953115;
		public static int t7b = 2131953116;
		public static int t7sb = 2131953117;
		public static int t8 = 2131953118;
		public static int t8b = 2131953119;
		public static int t8sb = 2131953120;
		public static int t9 = 2131953121;
		public static int t9b = 2131953122;
		public static int t9sb = 2131953123;
		public static int video_btn_text_style = 2131953125;
		public static int video_pause_btn_style = 2131953126;
		public static int video_play_btn_style = 2131953127;
		public static int video_play_circle_btn_style = 2131953128;
		public static int video_show_product_btn_style = 2131953129;
		public static int video_text_style = 2131953130;
	}
	/**
	 * Each styleable is an int[] of attribute IDs plus one int per attribute giving that
	 * attribute's position in the array. The array is passed to Context.obtainStyledAttributes.
	 * The index constant is then used with the returned TypedArray (getColor, getDimension and so
	 * on) and is never an attribute ID itself.
	 */
	public static final class styleable {
		/**
		 * The array and its index constants must change together. Here AdToolTipView_AdToolTipType
		 * = 0 selects 2130968576, the array's only entry.
		 */
		public static int[] AdToolTipView = { 2130968576 };
		public static int AdToolTipView_AdToolTipType = 0;
		/**
		 * Every array in this class is in ascending order. Each index constant matches its
		 * attribute's position after that sort, so inserting or reordering an element shifts every
		 * index after it. Here app_bar_scroll_flag = 0 is 2130968638 and scrollable_view = 2 is
		 * 2130969636.
		 */
		public static int[] AppBarSyncedLayout_Layout = { 2130968638, 2130968639, 2130969636 };
		public static int AppBarSyncedLayout_Layout_app_bar_scroll_flag = 0;
		public static int AppBarSyncedLayout_Layout_app_bar_synced_view = 1;
		public static int AppBarSyncedLayout_Layout_scrollable_view = 2;
		public static int[] BalloonView = { 2130968686 };
		public static int BalloonView_balloonBackgroundColor = 0;
		public static int[] BlurView = { 2130968659 };
		public static int BlurView_backgroundColor = 0;
		public static int[] CommonFooterView = { 2130969529 };
		public static int CommonFooterView_noticeEnabled = 0;
		public static int[] CommonItemImage = { 2130969206 };
		public static int CommonItemImage_imageRatio = 0;
		public static int[] CommonItemInfoType01 = { 2130969935 };
		public static int CommonItemInfoType01_type01_itemNameMaxLines = 0;
		public static int[] CommonItemInfoType02 = { 2130969936 };
		public static int CommonItemInfoType02_type02_itemNameMaxLines = 0;
		public static int[] CommonItemInfoType03 = { 2130969937 };
		public static int CommonItemInfoType03_type03_itemNameMaxLines = 0;
		public static int[] CommonItemInfoType04 = { 2130969939 };
		public static int CommonItemInfoType04_type04_itemNameMaxLines = 0;
		public static int[] CommonItemInfoType05 = { 2130969940 };
		public static int CommonItemInfoType05_type05_itemNameMaxLines = 0;
		public static int[] CommonLandingButtonModule = { 2130968706, 2130969845 };
		public static int CommonLandingButtonModule_border_color = 0;
		public static int CommonLandingButtonModule_text_color = 1;
		public static int[] CommonThumView = { 2130969859 };
		public static int CommonThumView_thumbRatio = 0;
		public static int[] CommonVideoView = { 2130969955 };
		public static int CommonVideoView_viewType = 0;
		/**
		 * Ten attributes, indices 0 to 9. CustomCircleProgressView_max = 3 reads 2130969449 and
		 * rotation = 9 reads the last entry, 2130969628. An index of 10 or more would be outside
		 * the TypedArray.
		 */
		public static int[] CustomCircleProgressView = { 2130968983, 2130969220, 2130969231, 2130969449, 2130969468, 2130969596, 2130969597, 2130969600, 2130969601, 2130969628 };
		public static int CustomCircleProgressView_diameter = 0;
		public static int CustomCircleProgressView_innerPadding = 1;
		public static int CustomCircleProgressView_isRounded = 2;
		public static int CustomCircleProgressView_max = 3;
		public static int CustomCircleProgressView_min = 4;
		public static int CustomCircleProgressView_progress = 5;
		public static int CustomCircleProgressView_progressBackgroundColor = 6;
		public static int CustomCircleProgressView_progressColor = 7;
		public static int CustomCircleProgressView_progressWidth = 8;
		public static int CustomCircleProgressView_rotation = 9;
		public static int[] CustomEllipsizeTextView = { 2130969590 };
		public static int CustomEllipsizeTextView_postfix = 0;
		/**
		 * Two entries: index 0 is 2130969616 for fade-edge direction, and index 1 is 2130969617
		 * for fade-edge size.
		 */
		public static int[] CustomRecyclerView = { 2130969616, 2130969617 };
		public static int CustomRecyclerView_recyclerViewFadeEdgeDirection = 0;
		public static int CustomRecyclerView_recyclerViewFadeEdgeSize = 1;
		public static int[] CustomTextIconTextView = { 2130969191, 2130969192, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200 };
		public static int CustomTextIconTextView_icon_line_color = 0;
		public static int CustomTextIconTextView_icon_line_width = 1;
		public static int CustomTextIconTextView_icon_space_padding = 2;
		public static int CustomTextIconTextView_icon_text = 3;
		public static int CustomTextIconTextView_icon_text_color = 4;
		public static int CustomTextIconTextView_icon_text_style = 5;
		public static int CustomTextIconTextView_icon_top_margin = 6;
		public static int[] ExpendableHashTagTextView = { 2130968817, 2130969034, 2130969069, 2130969666 };
		public static int ExpendableHashTagTextView_collapsedLine = 0;
		public static int ExpendableHashTagTextView_enableToggle = 1;
		public static int ExpendableHashTagTextView_expendedMaxHeight = 2;
		public static int ExpendableHashTagTextView_shouldConsumeScroll = 3;
		public static int[] FeedSwipeGuideView = { 2130969753 };
		public static int FeedSwipeGuideView_swipe_guide_text = 0;
		/**
		 * Eleven attributes; the last valid index is FilterDropDownView_filter_icon_width = 10. A
		 * style resource with the same name exists in the style class. That ID is unrelated to
		 * this array, and the two must not be swapped.
		 */
		public static int[] FilterDropDownView = { 2130968926, 2130968986, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969093, 2130969094, 2130969095, 2130969096 };
		public static int FilterDropDownView_content_space = 0;
		public static int FilterDropDownView_display_text_color = 1;
		public static int FilterDropDownView_dropdown_background = 2;
		public static int FilterDropDownView_dropdown_elevation = 3;
		public static int FilterDropDownView_dropdown_item_height = 4;
		public static int FilterDropDownView_dropdown_vertical_offset = 5;
		public static int FilterDropDownView_dropdown_width = 6;
		public static int FilterDropDownView_filter_icon = 7;
		public static int FilterDropDownView_filter_icon_height = 8;
		public static int FilterDropDownView_filter_icon_horizontal_location = 9;
		public static int FilterDropDownView_filter_icon_width = 10;
		public static int[] ImgView01 = { 2130969580 };
		public static int ImgView01_player_view_type = 0;
		/**
		 * The same attribute ID can occur in several styleables. The index constants belong to one
		 * array only, so always use the constant prefixed with the array's own name.
		 */
		public static int[] InvertedBackgroundColorView = { 2130969222, 2130969540 };
		public static int InvertedBackgroundColorView_invert_background_color = 0;
		public static int InvertedBackgroundColorView_origin_background_color = 1;
		public static int[] InvertedColorImageView = { 2130969223 };
		public static int InvertedColorImageView_invert_image_color = 0;
		/**
		 * 2130969224 and 2130969542 appear here at indices 0 and 1.
		 */
		public static int[] InvertedColorTextView = { 2130969224, 2130969542 };
		public static int InvertedColorTextView_invert_text_color = 0;
		public static int InvertedColorTextView_origin_text_color = 1;
		public static int[] InvertedLottieImageView = { 2130969541 };
		public static int InvertedLottieImageView_origin_image_src = 0;
		/**
		 * These are the same two attribute IDs as InvertedColorTextView, again at 0 and 1,
		 * followed by 2130969848 at index 2. The indices agree only because sorting places both
		 * pairs first. The constants of one view still do not apply to the other's array.
		 */
		public static int[] InvertedTextLottieImageView = { 2130969224, 2130969542, 2130969848 };
		public static int InvertedTextLottieImageView_invert_text_color = 0;
		public static int InvertedTextLottieImageView_origin_text_color = 1;
		public static int InvertedTextLottieImageView_text_style = 2;
		public static int[] LiveShowCalendarDateTextView = { 2130969232 };
		public static int LiveShowCalendarDateTextView_is_today = 0;
		/**
		 * Twelve attributes, indices 0 to 11. text_spaceRight = 11 reads 2130969847.
		 */
		public static int[] MLCMarqueeView = { 2130968627, 2130969087, 2130969184, 2130969190, 2130969193, 2130969194, 2130969195, 2130969401, 2130969830, 2130969843, 2130969846, 2130969847 };
		public static int MLCMarqueeView_alignVertical = 0;
		public static int MLCMarqueeView_fadeEdgeLength = 1;
		public static int MLCMarqueeView_iconHeight = 2;
		public static int MLCMarqueeView_iconWidth = 3;
		public static int MLCMarqueeView_icon_source = 4;
		public static int MLCMarqueeView_icon_spaceLeft = 5;
		public static int MLCMarqueeView_icon_spaceRight = 6;
		public static int MLCMarqueeView_marquee_speed = 7;
		public static int MLCMarqueeView_textColor = 8;
		public static int MLCMarqueeView_textSize = 9;
		public static int MLCMarqueeView_text_spaceLeft = 10;
		public static int MLCMarqueeView_text_spaceRight = 11;
		public static int[] MediaViewStub = { 2130969463 };
		public static int MediaViewStub_media_view_type = 0;
		public static int[] PPDBookmarkButton = { 2130969602 };
		public static int PPDBookmarkButton_purple_dot_bookmark_theme = 0;
		public static int[] PPDItemScrollableView = { 2130968985 };
		public static int PPDItemScrollableView_display_item_count = 0;
		public static int[] PPDVideoView = { 2130969603, 2130969604 };
		public static int PPDVideoView_purple_dot_video_background_pause_policy = 0;
		public static int PPDVideoView_purple_dot_video_view_type = 1;
		public static int[] PinchZoomDetectEventLayout = { 2130969570, 2130969571, 2130969589 };
		public static int PinchZoomDetectEventLayout_pinch_auto_restore = 0;
		public static int PinchZoomDetectEventLayout_pinch_sensitive = 1;
		public static int PinchZoomDetectEventLayout_position_translation_mode = 2;
		public static int[] PlayerType01View = { 2130969957 };
		public static int PlayerType01View_visible_mute_button = 0;
		/**
		 * ProductKBFView_is (index 0) and isFixed (index 1) are separate attributes, 2130969225
		 * and 2130969226, in the adjacent slots.
		 */
		public static int[] ProductKBFView = { 2130969225, 2130969226, 2130969934, 2130969938 };
		public static int ProductKBFView_is = 0;
		public static int ProductKBFView_isFixed = 1;
		public static int ProductKBFView_type = 2;
		public static int ProductKBFView_type03_widthSize = 3;
		/**
		 * Ten corner and card attributes, indices 0 to 9. cornerRadius = 7 reads 2130968937 and
		 * sits between the card entries and the top-corner entries because of ascending ID order,
		 * not alphabetical name order.
		 */
		public static int[] RadiusConstraintLayout = { 2130968710, 2130968712, 2130968748, 2130968750, 2130968751, 2130968755, 2130968756, 2130968937, 2130969905, 2130969906 };
		public static int RadiusConstraintLayout_bottomLeftCornerRadius = 0;
		public static int RadiusConstraintLayout_bottomRightCornerRadius = 1;
		public static int RadiusConstraintLayout_cardBackgroundColor = 2;
		public static int RadiusConstraintLayout_cardDropShadowColor = 3;
		public static int RadiusConstraintLayout_cardDropShadowWidth = 4;
		public static int RadiusConstraintLayout_cardOverlayColor = 5;
		public static int RadiusConstraintLayout_cardOverlayStrokeWidth = 6;
		public static int RadiusConstraintLayout_cornerRadius = 7;
		public static int RadiusConstraintLayout_topLeftCornerRadius = 8;
		public static int RadiusConstraintLayout_topRightCornerRadius = 9;
		public static int[] RadiusLinearLayout = { 2130969609 };
		public static int RadiusLinearLayout_radius = 0;
		public static int[] RadiusRelativeLayout = { 2130969610, 2130969611 };
		public static int RadiusRelativeLayout_radiusDp = 0;
		public static int RadiusRelativeLayout_radiusType = 1;
		/**
		 * Seven attributes, indices 0 to 6. sorting_type = 3 reads 2130969705, between the select
		 * entries (0 to 2) and the unselect entries (4 to 6).
		 */
		public static int[] SortingTabRecyclerView = { 2130969647, 2130969648, 2130969649, 2130969705, 2130969942, 2130969943, 2130969944 };
		public static int SortingTabRecyclerView_select_background_color = 0;
		public static int SortingTabRecyclerView_select_stroke_color = 1;
		public static int SortingTabRecyclerView_select_text_color = 2;
		public static int SortingTabRecyclerView_sorting_type = 3;
		public static int SortingTabRecyclerView_unselect_background_color = 4;
		public static int SortingTabRecyclerView_unselect_stroke_color = 5;
		public static int SortingTabRecyclerView_unselect_text_color = 6;
		public static int[] ToolTipView = { 2130969181 };
		public static int ToolTipView_iconColor = 0;
		public static int[] VodNextVideoProgressView = { 2130969269 };
		public static int VodNextVideoProgressView_label = 0;
		/**
		 * Three attributes, 2130969978 to 2130969980, read as youtube_auto_play = 0,
		 * youtube_background_pause_policy = 1 and youtube_player_view_type = 2.
		 */
		public static int[] YouTubePlayerView = { 2130969978, 2130969979, 2130969980 };
		public static int YouTubePlayerView_youtube_auto_play = 0;
		public static int YouTubePlayerView_youtube_background_pause_policy = 1;
		public static int YouTubePlayerView_youtube_player_view_type = 2;
	}
}
