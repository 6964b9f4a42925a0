/*
 * Maps resource names to the integer ids that platform resource lookups take, with one nested
 * class per resource kind, so each id is read statically as AppResources.kind.name, for example
 * AppResources.color.white. Some fields copy the matching R field and so follow whatever number
 * the resource build assigns. The rest are fixed literals: hex in array, attr and color, decimal
 * from dimen on. A literal names the right entry only while the build keeps giving it that same
 * number. Nothing is shared beyond these static fields, and no call order is needed because each
 * nested class fills its fields on first use.
 */
package com.velbenor;

// Resource id constants: animations, arrays, attributes and colors.
public final class AppResources {

	/**
	 * Private and empty, so AppResources is never instantiated from outside. Everything is static
	 * and reached through the nested classes, which need no instance either. Deleting this
	 * constructor would not change any id; it would only let the compiler add a public no-argument
	 * constructor in its place.
	 */
	private AppResources() {
	}

	/**
	 * No field in this class or in the other nested classes is final, so javac does not treat any
	 * of them as a constant expression. Each use reads the field at run time instead of inlining
	 * the number, and none of them can be a case label in a switch statement, because case labels
	 * need constants. The first read of any field here runs this class's initializer, which
	 * assigns all of its fields in declaration order.
	 */
	public static final class anim {
		/**
		 * Each id is copied from R.anim: aapt v1 gives type 0x01 to attr, so anim ids can not
		 * keep their fixed 0x7f01 numbers.
		 */
		public static int anim_bottom_to_up=R.anim.anim_bottom_to_up;
		/**
		 * Entries are kept in ASCII name order, where the underscore sorts after digits and
		 * capitals but before lowercase letters. That is why anim_up_to_bottom comes before
		 * anim_upload_enter: the underscore after up is lower than the l. Adding a new entry in
		 * the same order keeps the list easy to check line by line against R.anim.
		 */
		public static int anim_collapse_down_to_up=R.anim.anim_collapse_down_to_up;
		public static int anim_expand_up_to_down=R.anim.anim_expand_up_to_down;
		public static int anim_fade_in=R.anim.anim_fade_in;
		/**
		 * anim_icon_scale_0 comes before anim_icon_scale_100, and both come before
		 * anim_icon_scale_down, because digits sort before letters. The numbers inside these names
		 * are compared character by character as text, never as values.
		 */
		public static int anim_icon_scale_0=R.anim.anim_icon_scale_0;
		public static int anim_icon_scale_100=R.anim.anim_icon_scale_100;
		public static int anim_icon_scale_down=R.anim.anim_icon_scale_down;
		public static int anim_icon_scale_up=R.anim.anim_icon_scale_up;
		public static int anim_main_banner_flag=R.anim.anim_main_banner_flag;
		public static int anim_main_banner_title=R.anim.anim_main_banner_title;
		/**
		 * Each line here names an R.anim field. Renaming or deleting the matching animation
		 * resource therefore makes that line fail to compile, so the break shows up at build time.
		 * A literal id elsewhere in this file gives no such signal and keeps its old number.
		 */
		public static int anim_pip_left_hide=R.anim.anim_pip_left_hide;
		public static int anim_pip_right_hide=R.anim.anim_pip_right_hide;
		public static int anim_purple_dot_right_in=R.anim.anim_purple_dot_right_in;
		public static int anim_purple_dot_right_out=R.anim.anim_purple_dot_right_out;
		public static int anim_right_in=R.anim.anim_right_in;
		public static int anim_right_out=R.anim.anim_right_out;
		public static int anim_scale_up=R.anim.anim_scale_up;
		public static int anim_slide_in_left=R.anim.anim_slide_in_left;
		public static int anim_slide_in_right=R.anim.anim_slide_in_right;
		public static int anim_slide_out_left=R.anim.anim_slide_out_left;
		public static int anim_slide_out_right=R.anim.anim_slide_out_right;
		public static int anim_up_to_bottom=R.anim.anim_up_to_bottom;
		public static int anim_upload_enter=R.anim.anim_upload_enter;
		public static int anim_upload_exit=R.anim.anim_upload_exit;
		/**
		 * fade_in and fade_out are separate from anim_fade_in. They are distinct R.anim fields
		 * with their own ids, so a caller that switches from one name to the other gets a
		 * different resource, even though the names overlap.
		 */
		public static int fade_in=R.anim.fade_in;
		public static int fade_out=R.anim.fade_out;
		public static int hold=R.anim.hold;
		public static int main_slide_down=R.anim.main_slide_down;
		public static int main_slide_up=R.anim.main_slide_up;
		/**
		 * mrnk02_enter sorts after main_slide_up because r follows a, and before slide_down. Names
		 * that contain digits are still ordered as plain text, so the digits never move an entry
		 * out of its alphabetical place.
		 */
		public static int mrnk02_enter=R.anim.mrnk02_enter;
		public static int mrnk02_exit=R.anim.mrnk02_exit;
		public static int slide_down=R.anim.slide_down;
		public static int slide_down_appear_medium=R.anim.slide_down_appear_medium;
		public static int slide_down_disappear_medium=R.anim.slide_down_disappear_medium;
		public static int slide_down_disappear_short=R.anim.slide_down_disappear_short;
		public static int slide_in_down=R.anim.slide_in_down;
		public static int slide_in_up=R.anim.slide_in_up;
		/**
		 * slide_in_up_300ms comes right after slide_in_up because a longer name that starts the
		 * same way sorts after the shorter one. The same rule puts slide_out_up_300ms after
		 * slide_out_up and slide_up_appear_medium after slide_up.
		 */
		public static int slide_in_up_300ms=R.anim.slide_in_up_300ms;
		public static int slide_out_down=R.anim.slide_out_down;
		public static int slide_out_up=R.anim.slide_out_up;
		public static int slide_out_up_300ms=R.anim.slide_out_up_300ms;
		public static int slide_up=R.anim.slide_up;
		public static int slide_up_appear_medium=R.anim.slide_up_appear_medium;
	}

	/**
	 * All eight values are literals that share the 0x7f03 prefix and rise with name order, from
	 * 0x7f030000 for ab_test_list to 0x7f03000f for server_status_list. The steps are uneven, for
	 * example 0x0000 to 0x0003 to 0x0006, so no entry can be worked out from its neighbour by
	 * adding one.
	 */
	public static final class array {
		/**
		 * ab_test_list is also the name of a field in the id class, with the value 2131361811. The
		 * two are unrelated numbers. Passing AppResources.array.ab_test_list to a view lookup, or
		 * the id version to an array lookup, names some other resource.
		 */
		public static int ab_test_list=0x7f030000;
		public static int category_noti_rev_alarm=0x7f030003;
		/**
		 * day_of_week and day_of_week_shorts are adjacent at 0x7f030006 and 0x7f030007.
		 * id.day_of_week is a third value under the first name and is read from R.id, so which of
		 * them a call reads depends only on the class qualifier.
		 */
		public static int day_of_week=0x7f030006;
		public static int day_of_week_shorts=0x7f030007;
		/**
		 * host_domain and host_one_link_domain are adjacent at 0x7f03000b and 0x7f03000c. Other
		 * neighbours in this class are further apart. Adjacency comes from the build's numbering,
		 * not from any rule in this class.
		 */
		public static int host_domain=0x7f03000b;
		public static int host_one_link_domain=0x7f03000c;
		/**
		 * server_status_keys and server_status_list share a stem and sit at 0x7f03000e and
		 * 0x7f03000f. id.server_status_list is a different field with a decimal value, so the
		 * qualifier array or id decides which number a caller gets.
		 */
		public static int server_status_keys=0x7f03000e;
		public static int server_status_list=0x7f03000f;
	}

	/**
	 * Attribute ids, all literals beginning 0x7f04 and in ASCII name order, which is why
	 * AdToolTipType with its capital A comes before alignVertical. Many of these are the attribute
	 * behind a styleable index, for example noticeEnabled behind
	 * styleable.CommonFooterView_noticeEnabled. The attr field holds the attribute id, while the
	 * styleable field holds a position in an array, and the two cannot be swapped for each other.
	 */
	public static final class attr {
		public static int AdToolTipType=0x7f040000;
		/**
		 * alignVertical at 0x7f040033 and app_bar_scroll_flag at 0x7f04003e are 11 apart, and
		 * app_bar_synced_view follows at 0x7f04003f. Values rise down the list, so a new literal
		 * placed by name also has to fall between its neighbours' numbers.
		 */
		public static int alignVertical=0x7f040033;
		public static int app_bar_scroll_flag=0x7f04003e;
		public static int app_bar_synced_view=0x7f04003f;
		public static int backgroundColor=0x7f040053;
		public static int balloonBackgroundColor=0x7f04006e;
		/**
		 * border_color at 0x7f040082 sorts before bottomLeftCornerRadius at 0x7f040086 because r
		 * comes before t. The mix of snake case and camel case in this class still follows one
		 * ASCII order.
		 */
		public static int border_color=0x7f040082;
		public static int bottomLeftCornerRadius=0x7f040086;
		public static int bottomRightCornerRadius=0x7f040088;
		/**
		 * The card attributes, cardBackgroundColor through cardOverlayStrokeWidth, run from
		 * 0x7f0400ac to 0x7f0400b4, with holes at 0x7f0400ad and at 0x7f0400b0 to 0x7f0400b2. Only
		 * the names listed here can be used through this class, and a number that falls in a hole
		 * belongs to no field of it.
		 */
		public static int cardBackgroundColor=0x7f0400ac;
		public static int cardDropShadowColor=0x7f0400ae;
		public static int cardDropShadowWidth=0x7f0400af;
		public static int cardOverlayColor=0x7f0400b3;
		public static int cardOverlayStrokeWidth=0x7f0400b4;
		public static int collapsedLine=0x7f0400f1;
		public static int content_space=0x7f04015e;
		/**
		 * cornerRadius at 0x7f040169 is a separate attribute from the four per-corner ones:
		 * bottomLeftCornerRadius, bottomRightCornerRadius, topLeftCornerRadius and
		 * topRightCornerRadius. radius, radiusDp and radiusType are three more. Code that reads
		 * corner settings has to name the exact field, not a similar one.
		 */
		public static int cornerRadius=0x7f040169;
		public static int diameter=0x7f040197;
		public static int display_item_count=0x7f040199;
		public static int display_text_color=0x7f04019a;
		/**
		 * The five dropdown_ attributes fill 0x7f0401ba to 0x7f0401be with no gap, in the same
		 * order as their names: background, elevation, item_height, vertical_offset, width.
		 */
		public static int dropdown_background=0x7f0401ba;
		public static int dropdown_elevation=0x7f0401bb;
		public static int dropdown_item_height=0x7f0401bc;
		public static int dropdown_vertical_offset=0x7f0401bd;
		public static int dropdown_width=0x7f0401be;
		public static int enableToggle=0x7f0401ca;
		public static int expendedMaxHeight=0x7f0401ed;
		public static int fadeEdgeLength=0x7f0401ff;
		/**
		 * filter_icon, filter_icon_height, filter_icon_horizontal_location and filter_icon_width
		 * take 0x7f040205 through 0x7f040208 in name order. The shorter filter_icon sorts first
		 * because a name always sorts before any longer name that extends it.
		 */
		public static int filter_icon=0x7f040205;
		public static int filter_icon_height=0x7f040206;
		public static int filter_icon_horizontal_location=0x7f040207;
		public static int filter_icon_width=0x7f040208;
		/**
		 * Camel-case names such as iconColor, iconHeight and iconWidth sort ahead of
		 * icon_line_color because capital letters fall below the underscore in ASCII. Both
		 * spellings name distinct attributes, for example iconHeight at 0x7f040260 and
		 * icon_top_margin at 0x7f040270.
		 */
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
		/**
		 * imageRatio at 0x7f040276 is, by name, the attribute behind
		 * styleable.CommonItemImage_imageRatio. thumbRatio at 0x7f040503 is a different attribute
		 * with its own id.
		 */
		public static int imageRatio=0x7f040276;
		public static int innerPadding=0x7f040284;
		public static int invert_background_color=0x7f040286;
		public static int invert_image_color=0x7f040287;
		public static int invert_text_color=0x7f040288;
		public static int is=0x7f040289;
		public static int isFixed=0x7f04028a;
		public static int isRounded=0x7f04028f;
		public static int is_today=0x7f040290;
		/**
		 * label also exists as id.label, with the decimal value 2131363439, and min at 0x7f04037c
		 * has a twin, id.min. With a static import of only one class's members, a bare label means
		 * that class's field. Importing both classes on demand makes a bare label ambiguous, and
		 * it then fails to compile.
		 */
		public static int label=0x7f0402b5;
		public static int marquee_speed=0x7f040339;
		public static int max=0x7f040369;
		public static int media_view_type=0x7f040377;
		public static int min=0x7f04037c;
		/**
		 * noticeEnabled at 0x7f0403b9 is the attribute id. The matching styleable field,
		 * CommonFooterView_noticeEnabled, is copied from R.styleable and holds a position in the
		 * CommonFooterView array, not this number.
		 */
		public static int noticeEnabled=0x7f0403b9;
		/**
		 * origin_background_color, origin_image_src and origin_text_color at 0x7f0403c4 to
		 * 0x7f0403c6 parallel the invert_ trio at 0x7f040286 to 0x7f040288.
		 * InvertedTextLottieImageView has styleable indices only for the text_color member of each
		 * trio, plus text_style.
		 */
		public static int origin_background_color=0x7f0403c4;
		public static int origin_image_src=0x7f0403c5;
		public static int origin_text_color=0x7f0403c6;
		/**
		 * pinch_auto_restore and pinch_sensitive sit at 0x7f0403e2 and 0x7f0403e3, and
		 * position_translation_mode at 0x7f0403f5. Together they are the three attributes named by
		 * PinchZoomDetectEventLayout's index fields.
		 */
		public static int pinch_auto_restore=0x7f0403e2;
		public static int pinch_sensitive=0x7f0403e3;
		public static int player_view_type=0x7f0403ec;
		public static int position_translation_mode=0x7f0403f5;
		public static int postfix=0x7f0403f6;
		/**
		 * progress at 0x7f0403fc is an attribute id. id.progress is a view id in the decimal
		 * range, and progressBackgroundColor, progressColor and progressWidth are further separate
		 * attributes.
		 */
		public static int progress=0x7f0403fc;
		public static int progressBackgroundColor=0x7f0403fd;
		public static int progressColor=0x7f040400;
		public static int progressWidth=0x7f040401;
		public static int purple_dot_bookmark_theme=0x7f040402;
		public static int purple_dot_video_background_pause_policy=0x7f040403;
		public static int purple_dot_video_view_type=0x7f040404;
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
		/**
		 * textColor at 0x7f0404e6 and text_color at 0x7f0404f5 are two distinct attributes that
		 * differ only in spelling. MLCMarqueeView_textColor matches the camel-case one by its
		 * name, and InvertedTextLottieImageView_text_style matches text_style at 0x7f0404f8.
		 */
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
		/**
		 * The typeNN_itemNameMaxLines attributes take consecutive values from 0x7f04054f to
		 * 0x7f040554. type03_widthSize at 0x7f040552 sits between type03 and type04 because the
		 * names sort that way, and type itself, at 0x7f04054e, comes just before them.
		 */
		public static int type01_itemNameMaxLines=0x7f04054f;
		public static int type02_itemNameMaxLines=0x7f040550;
		public static int type03_itemNameMaxLines=0x7f040551;
		public static int type03_widthSize=0x7f040552;
		public static int type04_itemNameMaxLines=0x7f040553;
		public static int type05_itemNameMaxLines=0x7f040554;
		/**
		 * unselect_background_color, unselect_stroke_color and unselect_text_color mirror the
		 * select_ trio at 0x7f04042f to 0x7f040431, but they are separate ids at 0x7f040556 to
		 * 0x7f040558. Reading a selected value and an unselected value takes two lookups with two
		 * fields.
		 */
		public static int unselect_background_color=0x7f040556;
		public static int unselect_stroke_color=0x7f040557;
		public static int unselect_text_color=0x7f040558;
		public static int viewType=0x7f040563;
		public static int visible_mute_button=0x7f040565;
		/**
		 * The three youtube_ attributes close the class at 0x7f04057a to 0x7f04057c. Being last in
		 * name order, they also have the highest values, and no entry here is above 0x7f04057c.
		 */
		public static int youtube_auto_play=0x7f04057a;
		public static int youtube_background_pause_policy=0x7f04057b;
		public static int youtube_player_view_type=0x7f04057c;
	}

	/**
	 * Color resource ids, all literals beginning 0x7f06, from DM0067_saparate at 0x7f060000 to
	 * white_a80 at 0x7f060452. They are ids, not colors: a caller resolves one through the
	 * platform, for example with Context.getColor, before using it. Handing the id straight to a
	 * method that takes a color int, such as View.setBackgroundColor, paints with the id's own bit
	 * pattern.
	 */
	public static final class color {
		public static int DM0067_saparate=0x7f060000;
		public static int affiliate_gnb=0x7f06001c;
		/**
		 * black is followed by its black_aNN variants, a03 to a90, one apart from 0x7f060025 to
		 * 0x7f060035, then black_bottom_menu_shadow and black_shadow. Each variant is its own
		 * resource id, and nothing in this class derives one from another.
		 */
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
		/**
		 * color1_0 through color1_9, with their suffixed variants, run from 0x7f060051 to
		 * 0x7f060062 without a gap, and color2_1 starts at 0x7f060063. A variant such as
		 * color1_1_a10 sits right after its base color1_1 because no other name sorts between
		 * them.
		 */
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
		 * color2_10 follows color2_1 directly, but color2_1_a10 appears only after color2_15_a80.
		 * The digit 5 sorts below the underscore, so every color2_1N name comes before every
		 * color2_1_aNN name. To find a variant of color2_1, look past color2_15, not just after
		 * color2_1.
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
		/**
		 * color2_20 falls between color2_2 at 0x7f06007b and color2_2_a03 at 0x7f06007d, for the
		 * same reason: 0 sorts below the underscore.
		 */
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
		public static int color3_2=0x7f0600a8;
		public static int color3_20=0x7f0600a9;
		public static int color3_20_a10=0x7f0600aa;
		public static int color3_20_a20=0x7f0600ab;
		public static int color3_20_a30=0x7f0600ac;
		public static int color3_20_a70=0x7f0600ad;
		public static int color3_20_a80=0x7f0600ae;
		/**
		 * color3_20_new is a separate id at 0x7f0600af, placed after color3_20_a80 because n sorts
		 * after a. Only the name links it to color3_20 at 0x7f0600a9.
		 */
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
		/**
		 * color3_3 and the single-digit names color3_4 to color3_9 come only after color3_29_a70.
		 * The color3 group therefore reads 1, 10 to 19, 2, 20 to 29, then 3 to 9, while the values
		 * still climb steadily in that order, from 0x7f060098 to 0x7f0600c6.
		 */
		public static int color3_3=0x7f0600c0;
		public static int color3_4=0x7f0600c1;
		public static int color3_5=0x7f0600c2;
		public static int color3_6=0x7f0600c3;
		public static int color3_7=0x7f0600c4;
		public static int color3_8=0x7f0600c5;
		public static int color3_9=0x7f0600c6;
		/**
		 * colorPrimaryDark and the color_ names sort after every colorN name, because P and the
		 * underscore both follow the digits in ASCII. colorPrimaryDark comes before
		 * color_050505_op_38 since P is below the underscore.
		 */
		public static int colorPrimaryDark=0x7f0600c7;
		public static int color_050505_op_38=0x7f0600c8;
		public static int color_969696_a15=0x7f0600c9;
		/**
		 * The color_chatting_N entries also follow text order: 1, 10, 2, 20, 21, 22, 29, 3, 31,
		 * 33, 34, 4, 5, 6, 8, 9, at 0x7f0600cb to 0x7f0600da. A number that is not declared, such
		 * as color_chatting_7, has no field, and code that refers to it fails to compile.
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
		 * After color_chatting_9 at 0x7f0600da, the next value is 0x7f06011c for
		 * common_item_flag_purple, a jump of 66. The values come from the build's numbering, so
		 * such jumps mean nothing to callers.
		 */
		public static int common_item_flag_purple=0x7f06011c;
		public static int coner_background=0x7f06011d;
		/**
		 * The lowercase dm00NN names sit here, far from DM0067_saparate at the top, because
		 * lowercase d sorts after every capital letter. Both spellings are used exactly as they
		 * are written.
		 */
		public static int dm0015_default_bg=0x7f060148;
		public static int dm0015_default_text=0x7f060149;
		public static int dm0033d_image_dim=0x7f06014a;
		public static int dm0033d_product_image_dim=0x7f06014b;
		public static int dm0038_dimmed=0x7f06014c;
		public static int dm0045_999999=0x7f06014d;
		public static int dm0056_8f8f8f=0x7f06014e;
		public static int hot=0x7f060163;
		/**
		 * ic_launcher_background and its three comonstyle variants are consecutive color ids,
		 * 0x7f060165 to 0x7f060168. mipmap.ic_launcher_comonstyle and its siblings are separate
		 * mipmap ids in the decimal range.
		 */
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
		 * live_show_ranking_category_txt ends at 0x7f060170, and
		 * mbrd07a_live_show_calendar_date_bg resumes at 0x7f0603c8, 600 higher.
		 * live_show_calendar_date_bg and mbrd07a_live_show_calendar_date_bg are two different ids,
		 * even though one name contains the other.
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
		/**
		 * temp_color_blue, temp_color_orange, temp_color_purple and temp_color_red are four
		 * consecutive ids, 0x7f060440 to 0x7f060443, ordered by the colour word in each name.
		 */
		public static int temp_color_blue=0x7f060440;
		public static int temp_color_orange=0x7f060441;
		public static int temp_color_purple=0x7f060442;
		public static int temp_color_red=0x7f060443;
		public static int toast_black_bg=0x7f060444;
		public static int transparent=0x7f060448;
		public static int video_small_seekbar_progress=0x7f060449;
		/**
		 * white and its seven white_aNN variants run from 0x7f06044b to 0x7f060452 without a
		 * break. white_a70 is not declared, so white_a60 at 0x7f060451 and white_a80 at 0x7f060452
		 * are one apart even though the names skip a step.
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

    /**
     * Dimension ids written in decimal, all between 2131165427 and 2131166465. No other class here
     * uses numbers in that span, so a dimen literal pasted into another class, or the reverse, is
     * out of range there. These are ids: a caller resolves one, for example with
     * Resources.getDimensionPixelSize, before using it as a size.
     */
    public static final class dimen {
        /**
         * font_1, font_10, font_14 and font_17 come before font_2 because names are compared as
         * text. Their values, 2131165427, 2131165428, 2131165432 and 2131165435, rise in that same
         * order. The number in a name says nothing about its id or about its neighbour's id.
         */
        public static int font_1 = 2131165427;
        public static int font_10 = 2131165428;
        public static int font_14 = 2131165432;
        public static int font_17 = 2131165435;
        public static int font_2 = 2131165438;
        public static int font_20 = 2131165439;
        public static int font_3 = 2131165447;
        public static int font_4 = 2131165448;
        public static int font_5 = 2131165449;
        public static int font_6 = 2131165450;
        public static int font_7 = 2131165451;
        public static int font_8 = 2131165452;
        /**
         * hmb_bottom_min_height at 2131165461 and hmb_right_category_height at 2131165474 are 13
         * apart. Numbers between them belong to no field of this class, so none of them can stand
         * for a dimen through this class.
         */
        public static int hmb_bottom_min_height = 2131165461;
        public static int hmb_right_category_height = 2131165474;
        /**
         * mevt04_purchase_info_dialog_row_view_height at 2131165908 is 434 above
         * hmb_right_category_height. Only named values can be used, and each one is resolved on
         * its own.
         */
        public static int mevt04_purchase_info_dialog_row_view_height = 2131165908;
        public static int mlc_product_view_height = 2131165915;
        /**
         * module_102px, module_120px and module_70px are ordered as text, so module_70px comes
         * last even though 70 is the smallest number. Their values, 2131165916, 2131165919 and
         * 2131165946, rise in that same text order.
         */
        public static int module_102px = 2131165916;
        public static int module_120px = 2131165919;
        public static int module_70px = 2131165946;
        /**
         * size_0dp starts the size_ run at 2131166191, and size_100dp follows at 2131166192. Each
         * name is only a key: the actual size is set in the resource file, not read from the
         * digits here.
         */
        public static int size_0dp = 2131166191;
        public static int size_100dp = 2131166192;
        public static int size_103dp = 2131166195;
        public static int size_104dp = 2131166196;
        public static int size_108dp = 2131166199;
        /**
         * size_10dp comes after size_108dp, not after size_0dp. After size_10, the next character
         * is d in size_10dp but 0 or 8 in size_100dp and size_108dp, and digits sort first. Its
         * value, 2131166201, is correspondingly higher than size_108dp's 2131166199.
         */
        public static int size_10dp = 2131166201;
        public static int size_111dp = 2131166203;
        public static int size_116dp = 2131166207;
        public static int size_11dp = 2131166211;
        public static int size_120dp = 2131166212;
        public static int size_12dp = 2131166221;
        public static int size_13dp = 2131166232;
        public static int size_143dp = 2131166235;
        public static int size_14dp = 2131166240;
        public static int size_15dp = 2131166248;
        public static int size_16dp = 2131166255;
        public static int size_17dp = 2131166263;
        public static int size_18dp = 2131166269;
        public static int size_19dp = 2131166273;
        /**
         * size_1dp at 2131166274 comes after size_19dp at 2131166273, because 9 sorts before d. To
         * find the small sizes, look at the end of each group that shares a leading digit.
         */
        public static int size_1dp = 2131166274;
        public static int size_20dp = 2131166279;
        public static int size_210dp = 2131166280;
        public static int size_21dp = 2131166286;
        public static int size_22dp = 2131166293;
        public static int size_24dp = 2131166303;
        public static int size_28dp = 2131166328;
        /**
         * size_2dp at 2131166333 follows size_28dp at 2131166328 and comes before size_300dp.
         * size_3dp likewise comes after size_38dp, and size_30dp before size_329dp, since 0 sorts
         * below 2.
         */
        public static int size_2dp = 2131166333;
        public static int size_300dp = 2131166334;
        public static int size_30dp = 2131166339;
        public static int size_329dp = 2131166348;
        public static int size_34dp = 2131166359;
        public static int size_35dp = 2131166360;
        public static int size_38dp = 2131166370;
        public static int size_3dp = 2131166379;
        public static int size_40dp = 2131166381;
        public static int size_41dp = 2131166383;
        public static int size_45dp = 2131166391;
        public static int size_47dp = 2131166393;
        public static int size_4dp = 2131166398;
        public static int size_50dp = 2131166400;
        /**
         * size_56dot25dp sorts before size_56dp: after size_56d, the next character is o in one
         * name and p in the other. Its value, 2131166410, is one below size_56dp's 2131166411.
         * size_8dot5dp and size_8dp repeat the pattern at 2131166454 and 2131166455.
         */
        public static int size_56dot25dp = 2131166410;
        public static int size_56dp = 2131166411;
        public static int size_5dp = 2131166417;
        public static int size_60dp = 2131166418;
        public static int size_63dp = 2131166423;
        public static int size_64dp = 2131166424;
        public static int size_6dp = 2131166431;
        public static int size_72dp = 2131166434;
        public static int size_74dp = 2131166436;
        public static int size_76dp = 2131166438;
        public static int size_7dp = 2131166443;
        public static int size_80dp = 2131166445;
        public static int size_86dp = 2131166450;
        public static int size_88dp = 2131166452;
        public static int size_8dot5dp = 2131166454;
        public static int size_8dp = 2131166455;
        /**
         * size_9dp ends the class at 2131166465, the highest dimen value, because 9 is the largest
         * leading digit and no longer size_9 name is declared.
         */
        public static int size_9dp = 2131166465;
    }

    /**
     * Drawable ids, all decimal literals except back, which copies R.drawable.back. Values lie
     * between 2131230842 and 2131232500 and rise with name order. A caller turns an id into an
     * image through the platform, for example Context.getDrawable or ImageView.setImageResource,
     * both of which take the id.
     */
    public static final class drawable {
        /**
         * adult, adult_product, adult_product_39 and adult_product_square are consecutive,
         * 2131230842 to 2131230845. adult_product_39 comes before adult_product_square because
         * digits sort first. id.adult_product_view is a view id, not one of these images.
         */
        public static int adult = 2131230842;
        public static int adult_product = 2131230843;
        public static int adult_product_39 = 2131230844;
        public static int adult_product_square = 2131230845;
        public static int alarm_ic_channel_liveshow = 2131230846;
        public static int alarm_ic_channel_tvlive = 2131230847;
        public static int alarm_ic_channel_tvplus = 2131230848;
        public static int app_update = 2131230857;
        /**
         * back is the only drawable read from R.drawable instead of written as a literal. It
         * follows the build's number and fails to compile if that resource is renamed. Its value
         * is not visible here, so it cannot be checked against the rising sequence around it.
         */
        public static int back = R.drawable.back;
        public static int baro_today = 2131230879;
        public static int baro_tomorrow = 2131230880;
        public static int baro_weekend = 2131230881;
        public static int benefit_background_blue = 2131230882;
        public static int benefit_background_red = 2131230883;
        /**
         * bg_sub_hometab_toggle_end comes before bg_sub_hometab_toggle_first only because e sorts
         * before f. The listing order reflects spelling, not any order in which the two are used.
         */
        public static int bg_sub_hometab_toggle_end = 2131230931;
        public static int bg_sub_hometab_toggle_first = 2131230932;
        public static int border_category_module_row_keyword_bg_off = 2131230944;
        public static int border_category_module_row_keyword_bg_on = 2131230945;
        public static int border_ranking_filter_item_background = 2131230973;
        public static int bt_floating_top = 2131230998;
        public static int bt_pagination_pause = 2131231001;
        public static int bt_pagination_play = 2131231002;
        public static int bt_roll_pause = 2131231007;
        public static int bt_roll_play = 2131231008;
        /**
         * bt_video_downscale at 2131231033 and bt_video_upscale at 2131231049 are 16 apart. Paired
         * names are not necessarily adjacent, so neither id can be found from the other by
         * arithmetic.
         */
        public static int bt_video_downscale = 2131231033;
        public static int bt_video_upscale = 2131231049;
        /**
         * Pairs ending _off and _on, as here and in common_ic_alarm_off and common_ic_alarm_on at
         * 2131231249 and 2131231250, are adjacent ids. Choosing one member of a pair is up to the
         * caller, and nothing here makes sure both members are used together.
         */
        public static int btn_banner_navi_off = 2131231060;
        public static int btn_banner_navi_on = 2131231061;
        public static int btn_radius_16_color1_1_new = 2131231084;
        public static int btn_radius_16_color2_15 = 2131231085;
        public static int cjlive_ic_notice_attend = 2131231168;
        public static int cjlive_ic_notice_noattend = 2131231169;
        public static int cjlive_ic_player_pause = 2131231171;
        public static int cjlive_ic_player_play = 2131231172;
        public static int common_ic_alarm_off = 2131231249;
        public static int common_ic_alarm_on = 2131231250;
        public static int common_ic_new_alarm = 2131231258;
        public static int common_ic_new_alarm_fill = 2131231260;
        public static int common_ic_new_benefit_card = 2131231267;
        public static int common_ic_new_benefit_coupon = 2131231268;
        public static int common_ic_new_benefit_save = 2131231270;
        public static int common_ic_new_event_2 = 2131231286;
        public static int common_ic_new_gift = 2131231288;
        public static int common_ic_new_info = 2131231290;
        public static int common_ic_new_like = 2131231292;
        public static int common_ic_new_like_fill = 2131231294;
        public static int common_ic_new_share = 2131231309;
        public static int common_ic_new_tit_card = 2131231318;
        public static int common_img_pgm_liveshow = 2131231327;
        public static int common_img_pgm_tv = 2131231328;
        /**
         * default_160_img, default_190_img and default_440_img are consecutive, 2131231349 to
         * 2131231351, followed by default_img and the default_mo group. Each is a separate image
         * id, and this class never chooses one automatically.
         */
        public static int default_160_img = 2131231349;
        public static int default_190_img = 2131231350;
        public static int default_440_img = 2131231351;
        public static int default_img = 2131231352;
        public static int default_mo = 2131231353;
        public static int default_mo_550_tr = 2131231354;
        public static int default_mo_720 = 2131231355;
        public static int default_mo_tv = 2131231356;
        public static int default_vod_mo_16_9 = 2131231357;
        public static int dm0040_related_default_img = 2131231373;
        public static int dm0041_play_ic = 2131231374;
        public static int flag_big = 2131231623;
        public static int flag_broadcast = 2131231624;
        public static int flag_keyword = 2131231626;
        public static int gnb_promotion_full_no_img = 2131231632;
        public static int gradient_styling_image_background = 2131231640;
        /**
         * drawable.ic_launcher at 2131231739 and mipmap.ic_launcher at 2131689472 are two
         * resources with one name. The qualifier decides which is loaded, and each must be passed
         * to a lookup that accepts that kind of resource.
         */
        public static int ic_launcher = 2131231739;
        public static int ic_menub_back_off = 2131231752;
        public static int ic_menub_back_on = 2131231753;
        public static int ic_menub_front_off = 2131231754;
        public static int ic_menub_front_on = 2131231755;
        public static int ic_olivemk_pagination_off = 2131231781;
        public static int ic_olivemk_pagination_on = 2131231782;
        public static int ic_pd_promotion = 2131231785;
        public static int ic_pgn_off = 2131231788;
        public static int ic_pgn_on = 2131231789;
        public static int ic_ranking_status_equal = 2131231797;
        public static int ic_ranking_staus_down = 2131231798;
        public static int ic_ranking_staus_up = 2131231800;
        public static int ic_search_brand = 2131231805;
        public static int ic_share_bt_black = 2131231812;
        public static int ic_share_bt_white = 2131231813;
        public static int icon_benefit_tv = 2131231872;
        public static int icon_bullet_bg_01 = 2131231876;
        public static int icon_bullet_bg_02 = 2131231877;
        public static int icon_card_installment = 2131231880;
        public static int icon_event = 2131231884;
        public static int icon_free_shipping = 2131231887;
        public static int icon_menu_new = 2131231888;
        public static int icon_save = 2131231893;
        public static int icon_save_discount = 2131231894;
        /**
         * img_default at 2131231900 and default_img at 2131231352 are different images, even
         * though they use the same words in swapped order. pd_img_default_2row and title_default
         * are further separate ids.
         */
        public static int img_default = 2131231900;
        public static int img_outlet_tag_right_bg = 2131231908;
        public static int img_profile_default = 2131231909;
        public static int indicator_dot_black = 2131231916;
        public static int low_home_tab_round_box = 2131231934;
        public static int low_home_tab_round_box_seleted = 2131231935;
        public static int mlc_img_benefit_card = 2131232008;
        public static int mlc_img_benefit_point = 2131232009;
        public static int mlc_img_tag_benifit_b = 2131232011;
        /**
         * modu_45b_default at 2131232020 and modu_49b_default at 2131232024 are 4 apart. From
         * there through the flag entries the values keep rising, and the run ends at
         * modu_sflag_bg_red, 2131232031.
         */
        public static int modu_45b_default = 2131232020;
        public static int modu_49b_default = 2131232024;
        public static int modu_bflag_bg_blue = 2131232027;
        public static int modu_bflag_bg_red = 2131232028;
        public static int modu_ic_filg_bg = 2131232029;
        public static int modu_sflag_bg_blue = 2131232030;
        public static int modu_sflag_bg_red = 2131232031;
        public static int mrec01_img_keyword = 2131232057;
        public static int navi_ic_bi = 2131232099;
        public static int navi_ic_logo = 2131232102;
        public static int pd_img_default_2row = 2131232220;
        public static int pd_img_default_feed = 2131232221;
        public static int pdp_ic_channel_youtube = 2131232223;
        public static int player_asset_contents = 2131232227;
        public static int player_asset_store = 2131232228;
        public static int segmented_bar_pagenation_line = 2131232296;
        /**
         * These shape_ drawables contain a color name, color1_0, but each holds only a drawable
         * id. The color itself is color.color1_0, a separate field with its own value, 0x7f060051.
         */
        public static int shape_round_lt_rb_color1_0 = 2131232387;
        public static int shape_round_rb_color1_0 = 2131232388;
        public static int shape_schedule_channel_tv = 2131232390;
        public static int tag_benifit_s = 2131232408;
        public static int time_deal_24t = 2131232412;
        public static int time_deal_48t = 2131232413;
        public static int time_deal_tv = 2131232414;
        public static int tit_deal_super = 2131232419;
        public static int tit_sale_8time = 2131232420;
        public static int title_default = 2131232422;
        /**
         * The eight tvschedule_ drawables fill 2131232446 to 2131232453 without a gap, all in name
         * order: the ic_ring variants first, then the icon_ ones for card, coupon, delivery and
         * tv.
         */
        public static int tvschedule_ic_ring = 2131232446;
        public static int tvschedule_ic_ring_liveshow = 2131232447;
        public static int tvschedule_ic_ring_tv = 2131232448;
        public static int tvschedule_ic_ring_tvplus = 2131232449;
        public static int tvschedule_icon_card = 2131232450;
        public static int tvschedule_icon_coupon = 2131232451;
        public static int tvschedule_icon_delivery = 2131232452;
        public static int tvschedule_icon_tv = 2131232453;
        public static int wg_bg3 = 2131232494;
        /**
         * wg_tv_default at 2131232500 is the last and highest drawable value. Any drawable added
         * after it must sort after wg_tv_default by name.
         */
        public static int wg_tv_default = 2131232500;
    }

    /**
     * Three font ids, 2131296256 to 2131296258, one apart in name order: bold, regular, semi_bold.
     * Each is resolved through the platform's font lookup, such as Resources.getFont, before it is
     * used as a typeface.
     */
    public static final class font {
        public static int font_pretendard_bold = 2131296256;
        public static int font_pretendard_regular = 2131296257;
        public static int font_pretendard_semi_bold = 2131296258;
    }

    /**
     * The largest class. Literal ids in name order run from ab_test_list to buy_btn, a run copied
     * from R.id goes from calendar_tab to image_tag_layout, and literals resume from
     * image_type_image to zzim_lottie_view. Eight R.id copies sit among those later literals:
     * ivBack, ivRefresh, ivSearch, ivStamp, lyRoot, tvEvLabel, tvEvName and tvPosition. Literal
     * values lie between 2131361811 and 2131365456. View.findViewById returns null when the id is
     * not in the inflated tree, so a correct id still needs the matching layout.
     */
    public static final class id {
        /**
         * ab_test_list here is a view id, 2131361811. array.ab_test_list is a different resource
         * with a hex value, so a view lookup must use this one and an array lookup the other.
         */
        public static int ab_test_list = 2131361811;
        public static int ab_test_title = 2131361812;
        public static int account_text = 2131361847;
        public static int ad_flag = 2131361869;
        public static int ad_tag = 2131361871;
        public static int adult_product_view = 2131361877;
        public static int ai_layout = 2131361884;
        /**
         * alarm is followed by its alarm_ ids, alarm_background through alarm_text. Each is unique
         * even where names are close: alarm_ic and alarm_icon are 2131361890 and 2131361891.
         */
        public static int alarm = 2131361885;
        public static int alarm_background = 2131361886;
        public static int alarm_button = 2131361887;
        public static int alarm_ic = 2131361890;
        public static int alarm_icon = 2131361891;
        public static int alarm_layout = 2131361892;
        public static int alarm_off_layout = 2131361893;
        public static int alarm_on_layout = 2131361894;
        public static int alarm_text = 2131361895;
        public static int animated_layout = 2131361910;
        public static int animation_view = 2131361911;
        /**
         * api_history_enable at 2131361912 and ly_api_history_enable at 2131363792 are separate
         * ids. The ly_ block near the end of the l names holds ly_ versions of several enable ids,
         * such as ly_impression_masking_enable beside impression_masking_enable.
         */
        public static int api_history_enable = 2131361912;
        /**
         * apply_btn and apply_button are two distinct ids, one apart at 2131361915 and 2131361916.
         * A view tagged with one in a layout will not be found by a lookup that uses the other.
         */
        public static int apply_btn = 2131361915;
        public static int apply_button = 2131361916;
        public static int applying_number = 2131361917;
        public static int arrow_btn = 2131361919;
        public static int arrow_icon = 2131361920;
        public static int attribute_layout = 2131361934;
        public static int auto_swipe_btn = 2131361942;
        public static int avg_score = 2131361944;
        public static int back_button = 2131361946;
        public static int background = 2131361948;
        public static int background_dimmed = 2131361950;
        public static int background_dimmed_view = 2131361951;
        public static int background_image = 2131361952;
        public static int background_top_crop_image = 2131361953;
        public static int banner = 2131361956;
        public static int banner_click_area = 2131361959;
        public static int banner_content_layout = 2131361960;
        public static int banner_icon = 2131361961;
        public static int banner_image = 2131361962;
        public static int banner_img = 2131361964;
        public static int banner_title = 2131361970;
        public static int banner_view_pager = 2131361971;
        public static int bar_icon = 2131361973;
        public static int bar_text_view = 2131361974;
        public static int basic_flag_layout = 2131361977;
        /**
         * benefit1 and benefit_1_title are unrelated ids. benefit1 through benefit3 and their
         * suffixed names sort ahead of benefit_1_title because digits sort before the underscore,
         * so the benefit1 group comes first, from 2131361981 to 2131361988.
         */
        public static int benefit = 2131361980;
        public static int benefit1 = 2131361981;
        public static int benefit1_icon = 2131361982;
        public static int benefit1_title = 2131361983;
        public static int benefit2 = 2131361984;
        public static int benefit2_description = 2131361985;
        public static int benefit2_icon = 2131361986;
        public static int benefit2_title = 2131361987;
        public static int benefit3 = 2131361988;
        public static int benefit_1_title = 2131361990;
        public static int benefit_1_value = 2131361991;
        public static int benefit_2_title = 2131361993;
        public static int benefit_2_value = 2131361994;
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
        public static int benefit_tag = 2131362008;
        public static int benefit_title = 2131362010;
        public static int benefit_value_first_num = 2131362011;
        public static int benefit_value_first_unit = 2131362012;
        public static int benefit_value_layout = 2131362013;
        public static int benefit_value_second_num = 2131362014;
        public static int benefit_value_second_unit = 2131362015;
        public static int benefit_value_wave = 2131362016;
        public static int bg_off = 2131362018;
        public static int bg_on = 2131362019;
        public static int bg_star_color = 2131362020;
        public static int bg_view = 2131362021;
        public static int big_item = 2131362022;
        public static int blank = 2131362023;
        public static int blank_24px = 2131362024;
        public static int blur_image = 2131362026;
        public static int blur_image_dim_view = 2131362027;
        public static int bookmark_button = 2131362029;
        public static int border = 2131362030;
        public static int border_image = 2131362033;
        public static int border_view = 2131362034;
        /**
         * bottom_blank_18px, bottom_blank_28dp, bottom_blank_2dp and bottom_blank_8px follow text
         * order, so 28dp comes before 2dp because 8 sorts before d. Their values, 2131362039 to
         * 2131362042, rise in that same order.
         */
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
        public static int bottom_dim = 2131362049;
        public static int bottom_divider = 2131362050;
        public static int bottom_gradient = 2131362051;
        /**
         * bottom_image_1 to bottom_image_3 and bottom_layout_1 to bottom_layout_4 are consecutive
         * ids. Adding an offset to the first one reaches the others only because the build
         * happened to number them in a row. Looking each one up by its own field does not depend
         * on that.
         */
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
        public static int bottom_menu_layout = 2131362068;
        public static int bottom_padding = 2131362074;
        public static int bottom_price_1 = 2131362075;
        public static int bottom_price_2 = 2131362076;
        public static int bottom_price_3 = 2131362077;
        public static int bottom_product_container = 2131362078;
        public static int bottom_right_container = 2131362079;
        public static int bottom_spacing = 2131362081;
        public static int bottom_title_text = 2131362083;
        public static int bottom_view = 2131362084;
        public static int brand_button_container = 2131362088;
        public static int brand_button_icon = 2131362089;
        public static int brand_button_text = 2131362090;
        public static int brand_image = 2131362092;
        public static int brand_logo_image_view = 2131362099;
        /**
         * brand_name, brand_name_text_view and brand_nm are three separate ids, 2131362100 to
         * 2131362102. Near-synonyms never share a value, so each layout has to use exactly the id
         * its lookup expects.
         */
        public static int brand_name = 2131362100;
        public static int brand_name_text_view = 2131362101;
        public static int brand_nm = 2131362102;
        public static int brand_product_view_pager = 2131362103;
        public static int brand_tab_recycler_view = 2131362104;
        /**
         * broadcast here is a view id, 2131362108. string.broadcast is a text resource with the
         * same name and the value 2131886242, and only the class qualifier separates the two.
         */
        public static int broadcast = 2131362108;
        public static int broadcast_benefit = 2131362109;
        public static int broadcast_contents_layout = 2131362110;
        public static int broadcast_image = 2131362111;
        public static int broadcast_info_view = 2131362114;
        public static int broadcast_layout = 2131362115;
        public static int broadcast_name = 2131362116;
        public static int broadcast_product = 2131362117;
        public static int broadcast_product_info_view = 2131362118;
        public static int broadcast_product_thum_view = 2131362119;
        public static int broadcast_recycler_view = 2131362120;
        public static int broadcast_title = 2131362121;
        public static int broadcast_type = 2131362122;
        /**
         * The btn_ ids and the later button_ ids are different families. For example, btn_close at
         * 2131362151 and button_exit at 2131362218 are unrelated, and each view is found only
         * under the exact id its layout gives it.
         */
        public static int btn_alarm = 2131362136;
        public static int btn_allow = 2131362137;
        public static int btn_cart = 2131362148;
        public static int btn_close = 2131362151;
        public static int btn_confirm = 2131362153;
        public static int btn_exit = 2131362157;
        public static int btn_find = 2131362160;
        public static int btn_finished_bottom = 2131362162;
        public static int btn_image = 2131362168;
        public static int btn_layout = 2131362173;
        public static int btn_like = 2131362174;
        public static int btn_mevt_image = 2131362176;
        public static int btn_mevt_text = 2131362177;
        public static int btn_modify_nick_cancel = 2131362178;
        public static int btn_modify_nick_done = 2131362179;
        public static int btn_more_recommendation_product = 2131362181;
        public static int btn_move = 2131362182;
        public static int btn_move_brand = 2131362183;
        public static int btn_negative = 2131362184;
        public static int btn_nick = 2131362186;
        public static int btn_play = 2131362188;
        public static int btn_positive = 2131362189;
        public static int btn_refresh = 2131362191;
        public static int btn_replay = 2131362192;
        public static int btn_show = 2131362199;
        public static int btn_show_personal_info = 2131362200;
        public static int btn_show_review = 2131362201;
        public static int btn_title = 2131362205;
        public static int btn_toggle = 2131362206;
        public static int bullet_icon = 2131362211;
        public static int bullet_right_icon = 2131362212;
        /**
         * buttonContainer sorts between button and button_category because the capital C is below
         * the underscore in ASCII. All three are separate literal ids, 2131362213 to 2131362216.
         */
        public static int button = 2131362213;
        public static int buttonContainer = 2131362214;
        public static int button_category = 2131362216;
        public static int button_exit = 2131362218;
        public static int button_layout = 2131362220;
        public static int button_move = 2131362222;
        public static int button_text = 2131362223;
        /**
         * buy_btn at 2131362225 is the last literal before the R.id run. The next literal,
         * image_type_image, resumes at 2131363103.
         */
        public static int buy_btn = 2131362225;
        /**
         * calendar_tab begins a run copied from R.id that continues to image_tag_layout. These
         * fields take whatever number the build assigns and fail to compile if a matching id is
         * removed, while the literal runs on either side keep their written numbers. None of the
         * copied values can be seen here, so no ordering check is possible on them.
         */
        public static int calendar_tab = R.id.calendar_tab;
        public static int card_layout = R.id.card_layout;
        public static int card_list = R.id.card_list;
        public static int card_logo_image = R.id.card_logo_image;
        public static int card_name_text = R.id.card_name_text;
        public static int card_sub_text = R.id.card_sub_text;
        public static int card_view = R.id.card_view;
        public static int caret = R.id.caret;
        public static int cart_btn = R.id.cart_btn;
        public static int cart_btn_image = R.id.cart_btn_image;
        public static int cart_count = R.id.cart_count;
        public static int category_bullet = R.id.category_bullet;
        public static int category_button_text = R.id.category_button_text;
        public static int category_divider = R.id.category_divider;
        public static int category_img = R.id.category_img;
        public static int category_list = R.id.category_list;
        public static int category_list_divider = R.id.category_list_divider;
        public static int category_name = R.id.category_name;
        public static int category_recycler_view = R.id.category_recycler_view;
        public static int category_tab = R.id.category_tab;
        public static int category_tab_recycler_view = R.id.category_tab_recycler_view;
        public static int category_text_view = R.id.category_text_view;
        public static int category_title = R.id.category_title;
        public static int celebshop_gnb = R.id.celebshop_gnb;
        public static int celebshop_gnb_layout = R.id.celebshop_gnb_layout;
        public static int center = R.id.center;
        public static int center_indicator = R.id.center_indicator;
        /**
         * chAll, chMlc, chTv and chTvPlus sort before channel because their capital letters are
         * below lowercase a. chTvPlus follows chTv because a longer name that shares a prefix
         * sorts after it.
         */
        public static int chAll = R.id.chAll;
        public static int chMlc = R.id.chMlc;
        public static int chTv = R.id.chTv;
        public static int chTvPlus = R.id.chTvPlus;
        public static int channel = R.id.channel;
        public static int channel_layout = R.id.channel_layout;
        public static int channel_name = R.id.channel_name;
        public static int channel_title = R.id.channel_title;
        public static int channel_view = R.id.channel_view;
        public static int chat_content_text = R.id.chat_content_text;
        public static int chat_list_dimmed = R.id.chat_list_dimmed;
        public static int chat_nick_name_text = R.id.chat_nick_name_text;
        public static int chatting_layout = R.id.chatting_layout;
        public static int chatting_list = R.id.chatting_list;
        public static int chatting_list_new_button = R.id.chatting_list_new_button;
        public static int chatting_n_fix_layer = R.id.chatting_n_fix_layer;
        public static int check_icon = R.id.check_icon;
        public static int check_personal_info = R.id.check_personal_info;
        public static int checkbox_zzim = R.id.checkbox_zzim;
        public static int cid = R.id.cid;
        public static int cid_title = R.id.cid_title;
        public static int circle_image = R.id.circle_image;
        public static int circle_image_frame = R.id.circle_image_frame;
        public static int circle_image_layout = R.id.circle_image_layout;
        public static int circle_progress = R.id.circle_progress;
        public static int cjmall_logo = R.id.cjmall_logo;
        public static int click_area = R.id.click_area;
        public static int click_area_bottom = R.id.click_area_bottom;
        public static int click_area_content = R.id.click_area_content;
        public static int clip_drawable = R.id.clip_drawable;
        public static int clip_text = R.id.clip_text;
        public static int clo_autoplay = R.id.clo_autoplay;
        public static int clo_like = R.id.clo_like;
        public static int clo_share = R.id.clo_share;
        /**
         * Five close ids, close through close_icon, each copied separately from R.id. string.close
         * is a text resource with the same bare name and its own value, 2131886372.
         */
        public static int close = R.id.close;
        public static int close_btn = R.id.close_btn;
        public static int close_button = R.id.close_button;
        public static int close_click_area = R.id.close_click_area;
        public static int close_icon = R.id.close_icon;
        public static int comment = R.id.comment;
        public static int comment_icon = R.id.comment_icon;
        public static int comment_layout = R.id.comment_layout;
        public static int common_item_image = R.id.common_item_image;
        public static int common_item_info = R.id.common_item_info;
        public static int common_progressbar = R.id.common_progressbar;
        public static int common_progressbar_layout = R.id.common_progressbar_layout;
        public static int common_refresh_layout = R.id.common_refresh_layout;
        public static int confirm_btn = R.id.confirm_btn;
        public static int cont_txt1 = R.id.cont_txt1;
        public static int cont_txt2 = R.id.cont_txt2;
        public static int contact_layout = R.id.contact_layout;
        public static int contact_msg = R.id.contact_msg;
        public static int container = R.id.container;
        public static int container_channel = R.id.container_channel;
        public static int container_click_area = R.id.container_click_area;
        public static int container_item = R.id.container_item;
        public static int container_search = R.id.container_search;
        public static int container_video = R.id.container_video;
        public static int content = R.id.content;
        public static int content_button = R.id.content_button;
        public static int content_click_area = R.id.content_click_area;
        public static int content_container = R.id.content_container;
        public static int content_description = R.id.content_description;
        public static int content_dim = R.id.content_dim;
        public static int content_group = R.id.content_group;
        public static int content_info = R.id.content_info;
        public static int content_layout = R.id.content_layout;
        public static int content_list = R.id.content_list;
        public static int content_page_nation = R.id.content_page_nation;
        public static int content_pager = R.id.content_pager;
        public static int content_root = R.id.content_root;
        public static int content_sorting = R.id.content_sorting;
        public static int content_text = R.id.content_text;
        public static int content_text1 = R.id.content_text1;
        public static int content_text2 = R.id.content_text2;
        public static int content_text_view = R.id.content_text_view;
        public static int content_title = R.id.content_title;
        public static int content_type = R.id.content_type;
        public static int content_type_list_view = R.id.content_type_list_view;
        public static int contents_description = R.id.contents_description;
        public static int contents_image_view = R.id.contents_image_view;
        public static int contents_info_layout = R.id.contents_info_layout;
        public static int contents_layout = R.id.contents_layout;
        public static int contents_recycler_view = R.id.contents_recycler_view;
        public static int contents_text_layout = R.id.contents_text_layout;
        public static int contents_view_pager = R.id.contents_view_pager;
        public static int controller = R.id.controller;
        public static int controller_layout = R.id.controller_layout;
        public static int coordinator_layout = R.id.coordinator_layout;
        public static int copy = R.id.copy;
        public static int copy_dm0035a_header = R.id.copy_dm0035a_header;
        public static int copy_image_sorting_tab_view = R.id.copy_image_sorting_tab_view;
        public static int copy_layout = R.id.copy_layout;
        public static int copy_mix_sorting_tab_view = R.id.copy_mix_sorting_tab_view;
        public static int copy_product_a_sorting_tab_view = R.id.copy_product_a_sorting_tab_view;
        public static int copy_product_b_sorting_tab_view = R.id.copy_product_b_sorting_tab_view;
        public static int copy_view_container = R.id.copy_view_container;
        public static int copywriting_layout = R.id.copywriting_layout;
        public static int count_down = R.id.count_down;
        public static int count_down_background = R.id.count_down_background;
        public static int count_down_date = R.id.count_down_date;
        public static int count_down_devider1 = R.id.count_down_devider1;
        public static int count_down_devider2 = R.id.count_down_devider2;
        public static int count_down_exist_text = R.id.count_down_exist_text;
        public static int count_down_hour = R.id.count_down_hour;
        public static int count_down_img = R.id.count_down_img;
        public static int count_down_layout = R.id.count_down_layout;
        public static int count_down_minute = R.id.count_down_minute;
        public static int count_down_second = R.id.count_down_second;
        public static int count_down_text = R.id.count_down_text;
        public static int count_down_time_layout = R.id.count_down_time_layout;
        public static int count_time_text_view = R.id.count_time_text_view;
        public static int counting_description_text = R.id.counting_description_text;
        public static int counting_layout = R.id.counting_layout;
        public static int counting_text = R.id.counting_text;
        public static int coupon_layout = R.id.coupon_layout;
        public static int curation_title = R.id.curation_title;
        /**
         * current_page, current_page_text, current_page_text_view and current_page_txt are four
         * distinct ids, all copied from R.id. The caller has to pick the one that the inflated
         * layout actually defines.
         */
        public static int current_count = R.id.current_count;
        public static int current_page = R.id.current_page;
        public static int current_page_text = R.id.current_page_text;
        public static int current_page_text_view = R.id.current_page_text_view;
        public static int current_page_txt = R.id.current_page_txt;
        public static int cust_no = R.id.cust_no;
        public static int cust_no_title = R.id.cust_no_title;
        public static int custom_url_layout = R.id.custom_url_layout;
        public static int customer_price = R.id.customer_price;
        public static int customer_price_layout = R.id.customer_price_layout;
        public static int cv_img = R.id.cv_img;
        public static int cv_img_sub = R.id.cv_img_sub;
        public static int cv_video = R.id.cv_video;
        public static int d_day_text_view = R.id.d_day_text_view;
        public static int date_flag = R.id.date_flag;
        public static int date_layout = R.id.date_layout;
        public static int date_picker = R.id.date_picker;
        public static int date_text = R.id.date_text;
        public static int day = R.id.day;
        public static int day_of_week = R.id.day_of_week;
        public static int day_of_week_view = R.id.day_of_week_view;
        public static int day_view = R.id.day_view;
        public static int deal_container = R.id.deal_container;
        public static int deal_countdown_tag = R.id.deal_countdown_tag;
        public static int deal_push_message = R.id.deal_push_message;
        public static int deal_push_night_push_notice = R.id.deal_push_night_push_notice;
        public static int deal_timer_view = R.id.deal_timer_view;
        public static int deal_vod = R.id.deal_vod;
        public static int debugging_enable = R.id.debugging_enable;
        public static int default_permission_layout = R.id.default_permission_layout;
        public static int default_permission_permit = R.id.default_permission_permit;
        public static int default_permission_scroll_view = R.id.default_permission_scroll_view;
        public static int default_splash_image = R.id.default_splash_image;
        public static int delete = R.id.delete;
        public static int description = R.id.description;
        public static int detail = R.id.detail;
        public static int detail_filter = R.id.detail_filter;
        public static int detail_filter_count = R.id.detail_filter_count;
        public static int detail_full = R.id.detail_full;
        public static int detail_video_ico = R.id.detail_video_ico;
        public static int device_token = R.id.device_token;
        public static int device_token_title = R.id.device_token_title;
        public static int dialog_product_advertising_info_text = R.id.dialog_product_advertising_info_text;
        public static int dim_context_view = R.id.dim_context_view;
        public static int dim_item_img = R.id.dim_item_img;
        public static int dim_layer = R.id.dim_layer;
        public static int dim_layout = R.id.dim_layout;
        public static int dim_linear_gradient_view = R.id.dim_linear_gradient_view;
        public static int dim_pgm_item_img = R.id.dim_pgm_item_img;
        public static int dim_view = R.id.dim_view;
        public static int dimed = R.id.dimed;
        public static int disable_layout = R.id.disable_layout;
        public static int discount_rate = R.id.discount_rate;
        public static int discount_rate_subtext = R.id.discount_rate_subtext;
        public static int display_board_layout = R.id.display_board_layout;
        public static int display_debug_info_enable = R.id.display_debug_info_enable;
        /**
         * divide1 and divide2 sort before divider because the digit after divide is below r.
         * divider1 and divider2 then follow divider, and divider_bottom follows them.
         */
        public static int divide1 = R.id.divide1;
        public static int divide2 = R.id.divide2;
        public static int divider = R.id.divider;
        public static int divider1 = R.id.divider1;
        public static int divider2 = R.id.divider2;
        public static int divider_bottom = R.id.divider_bottom;
        public static int divider_page_text_view = R.id.divider_page_text_view;
        public static int divider_top = R.id.divider_top;
        public static int dmbr01_image_view = R.id.dmbr01_image_view;
        public static int dmbr01_video_view = R.id.dmbr01_video_view;
        public static int dmbr01_view_pager = R.id.dmbr01_view_pager;
        public static int dot_icon = R.id.dot_icon;
        public static int download_splash_image = R.id.download_splash_image;
        public static int download_splash_layout = R.id.download_splash_layout;
        public static int download_splash_video = R.id.download_splash_video;
        public static int draggable_layout = R.id.draggable_layout;
        public static int drt_enable = R.id.drt_enable;
        public static int dvider = R.id.dvider;
        public static int easter_egg = R.id.easter_egg;
        public static int easter_egg_apply_btn = R.id.easter_egg_apply_btn;
        public static int easter_egg_cancel_btn = R.id.easter_egg_cancel_btn;
        public static int easter_egg_future_time = R.id.easter_egg_future_time;
        public static int easter_egg_num = R.id.easter_egg_num;
        public static int edit_bd_cd = R.id.edit_bd_cd;
        public static int edit_nick_name = R.id.edit_nick_name;
        public static int ellipsize_text = R.id.ellipsize_text;
        /**
         * emptyView and empty_view are two separate ids that differ only in spelling. emptyView
         * sorts first because V is below the underscore.
         */
        public static int emptyView = R.id.emptyView;
        public static int empty_layout = R.id.empty_layout;
        public static int empty_msg = R.id.empty_msg;
        public static int empty_text = R.id.empty_text;
        public static int empty_view = R.id.empty_view;
        public static int end_guide_line = R.id.end_guide_line;
        public static int end_icon = R.id.end_icon;
        public static int end_of_day_text_view = R.id.end_of_day_text_view;
        public static int enterAlways = R.id.enterAlways;
        public static int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
        public static int equalizer = R.id.equalizer;
        public static int equalizer_icon = R.id.equalizer_icon;
        public static int equalizer_text = R.id.equalizer_text;
        public static int error = R.id.error;
        public static int error_button = R.id.error_button;
        public static int error_container = R.id.error_container;
        public static int error_icon = R.id.error_icon;
        public static int error_layout = R.id.error_layout;
        public static int error_text = R.id.error_text;
        public static int error_text_view = R.id.error_text_view;
        public static int error_top_text = R.id.error_top_text;
        public static int error_under_text = R.id.error_under_text;
        public static int error_view = R.id.error_view;
        public static int etSearchBox = R.id.etSearchBox;
        public static int et_pwd = R.id.et_pwd;
        public static int event_catcher = R.id.event_catcher;
        public static int event_date = R.id.event_date;
        public static int event_guide_line = R.id.event_guide_line;
        public static int event_ic = R.id.event_ic;
        public static int event_icon = R.id.event_icon;
        public static int event_image = R.id.event_image;
        public static int event_label = R.id.event_label;
        public static int event_label_container = R.id.event_label_container;
        public static int event_layout = R.id.event_layout;
        public static int event_name = R.id.event_name;
        public static int event_new_flag = R.id.event_new_flag;
        public static int event_notice = R.id.event_notice;
        public static int event_recycler_view = R.id.event_recycler_view;
        public static int event_sub_title = R.id.event_sub_title;
        public static int event_tag_layout = R.id.event_tag_layout;
        public static int event_title = R.id.event_title;
        public static int exhibition_image = R.id.exhibition_image;
        public static int exhibition_info_layout = R.id.exhibition_info_layout;
        public static int exhibition_sub_title = R.id.exhibition_sub_title;
        public static int exhibition_title = R.id.exhibition_title;
        public static int exo_buffering = R.id.exo_buffering;
        public static int exo_error_message = R.id.exo_error_message;
        public static int exo_retry_button = R.id.exo_retry_button;
        public static int extra_gnb = R.id.extra_gnb;
        public static int extra_gnb_close_btn = R.id.extra_gnb_close_btn;
        public static int extra_gnb_layout = R.id.extra_gnb_layout;
        public static int extra_gnb_title = R.id.extra_gnb_title;
        public static int fake_layout_main_gnb = R.id.fake_layout_main_gnb;
        public static int fake_search_edittext = R.id.fake_search_edittext;
        public static int fake_tab_in_tab = R.id.fake_tab_in_tab;
        public static int faq_new_flag = R.id.faq_new_flag;
        public static int favorite_flag = R.id.favorite_flag;
        public static int feed = R.id.feed;
        public static int feed_fragment_title = R.id.feed_fragment_title;
        public static int fifth_contents_image = R.id.fifth_contents_image;
        public static int fifth_contents_layout = R.id.fifth_contents_layout;
        public static int fifth_contents_text = R.id.fifth_contents_text;
        public static int filter_drop_down_view = R.id.filter_drop_down_view;
        public static int filter_layout = R.id.filter_layout;
        public static int filter_list = R.id.filter_list;
        public static int filter_name = R.id.filter_name;
        public static int find_module_location = R.id.find_module_location;
        public static int find_module_type_code = R.id.find_module_type_code;
        public static int fingerprint_switch = R.id.fingerprint_switch;
        public static int firebase_token = R.id.firebase_token;
        public static int firebase_token_title = R.id.firebase_token_title;
        /**
         * The first_ ids form a long run of R.id copies, from first_benefit to first_slot. Names
         * that share a stem, such as first_product_image and first_product_image_view, are
         * distinct ids, and each layout has to use the one its lookup expects.
         */
        public static int first_benefit = R.id.first_benefit;
        public static int first_benefit_layout = R.id.first_benefit_layout;
        public static int first_broadcast_image = R.id.first_broadcast_image;
        public static int first_broadcast_image_layout = R.id.first_broadcast_image_layout;
        public static int first_broadcast_image_playbtn = R.id.first_broadcast_image_playbtn;
        public static int first_broadcast_info_layout = R.id.first_broadcast_info_layout;
        public static int first_broadcast_item = R.id.first_broadcast_item;
        public static int first_broadcast_time = R.id.first_broadcast_time;
        public static int first_broadcast_title = R.id.first_broadcast_title;
        public static int first_category = R.id.first_category;
        public static int first_content_img = R.id.first_content_img;
        public static int first_content_item = R.id.first_content_item;
        public static int first_content_tv_1 = R.id.first_content_tv_1;
        public static int first_content_tv_2 = R.id.first_content_tv_2;
        public static int first_contents_image = R.id.first_contents_image;
        public static int first_contents_layout = R.id.first_contents_layout;
        public static int first_contents_text = R.id.first_contents_text;
        public static int first_description_text_view = R.id.first_description_text_view;
        public static int first_flag = R.id.first_flag;
        public static int first_flag_layout = R.id.first_flag_layout;
        public static int first_flag_title = R.id.first_flag_title;
        public static int first_flag_value = R.id.first_flag_value;
        public static int first_image = R.id.first_image;
        public static int first_img_card_view = R.id.first_img_card_view;
        public static int first_item = R.id.first_item;
        public static int first_item_image = R.id.first_item_image;
        public static int first_item_info = R.id.first_item_info;
        public static int first_item_margin = R.id.first_item_margin;
        public static int first_layout = R.id.first_layout;
        public static int first_page_layout = R.id.first_page_layout;
        public static int first_product_benefit_layout = R.id.first_product_benefit_layout;
        public static int first_product_customer_price = R.id.first_product_customer_price;
        public static int first_product_customer_price_layout = R.id.first_product_customer_price_layout;
        public static int first_product_customer_price_unit = R.id.first_product_customer_price_unit;
        public static int first_product_discount_rate = R.id.first_product_discount_rate;
        public static int first_product_flag = R.id.first_product_flag;
        public static int first_product_image = R.id.first_product_image;
        public static int first_product_image_view = R.id.first_product_image_view;
        public static int first_product_info = R.id.first_product_info;
        public static int first_product_layout = R.id.first_product_layout;
        public static int first_product_price_layout = R.id.first_product_price_layout;
        public static int first_product_price_title = R.id.first_product_price_title;
        public static int first_product_ranking = R.id.first_product_ranking;
        public static int first_product_sale_price = R.id.first_product_sale_price;
        public static int first_product_sale_price_layout = R.id.first_product_sale_price_layout;
        public static int first_product_title = R.id.first_product_title;
        public static int first_product_view = R.id.first_product_view;
        public static int first_proudct_sold_out = R.id.first_proudct_sold_out;
        public static int first_row = R.id.first_row;
        public static int first_row_text = R.id.first_row_text;
        public static int first_slot = R.id.first_slot;
        public static int fixed = R.id.fixed;
        public static int flSearchBox = R.id.flSearchBox;
        public static int fl_icon = R.id.fl_icon;
        public static int fl_icon_group = R.id.fl_icon_group;
        public static int fl_inner = R.id.fl_inner;
        public static int flag = R.id.flag;
        public static int flag_dot = R.id.flag_dot;
        public static int flag_icon = R.id.flag_icon;
        public static int flag_image = R.id.flag_image;
        public static int flag_image_1 = R.id.flag_image_1;
        public static int flag_image_2 = R.id.flag_image_2;
        public static int flag_layout = R.id.flag_layout;
        public static int flag_spacing = R.id.flag_spacing;
        public static int flag_tag = R.id.flag_tag;
        public static int flag_text = R.id.flag_text;
        public static int flexible = R.id.flexible;
        public static int floatingLiveSchedule = R.id.floatingLiveSchedule;
        public static int floating_popup_layout = R.id.floating_popup_layout;
        public static int floating_popup_view = R.id.floating_popup_view;
        public static int flow_recycler_view = R.id.flow_recycler_view;
        public static int follow = R.id.follow;
        public static int follow_button = R.id.follow_button;
        public static int follow_icon = R.id.follow_icon;
        public static int follow_image = R.id.follow_image;
        public static int follow_name = R.id.follow_name;
        public static int follow_text = R.id.follow_text;
        public static int following = R.id.following;
        public static int following_sorting = R.id.following_sorting;
        public static int footer_back = R.id.footer_back;
        public static int footer_front = R.id.footer_front;
        public static int footer_refresh = R.id.footer_refresh;
        public static int forced_interval_time = R.id.forced_interval_time;
        public static int forced_mlc_host_to_dev_enable = R.id.forced_mlc_host_to_dev_enable;
        public static int forced_mobile_live_enable = R.id.forced_mobile_live_enable;
        public static int forced_player_url_enable = R.id.forced_player_url_enable;
        public static int forth_image = R.id.forth_image;
        public static int fourth_contents_image = R.id.fourth_contents_image;
        public static int fourth_contents_layout = R.id.fourth_contents_layout;
        public static int fourth_contents_text = R.id.fourth_contents_text;
        public static int fragment_container = R.id.fragment_container;
        public static int fragment_view_pager = R.id.fragment_view_pager;
        public static int front_icon = R.id.front_icon;
        public static int front_img = R.id.front_img;
        public static int full_button = R.id.full_button;
        public static int full_layer = R.id.full_layer;
        public static int full_screen_error_view = R.id.full_screen_error_view;
        public static int full_screen_loading_view = R.id.full_screen_loading_view;
        public static int full_video_view = R.id.full_video_view;
        public static int full_vod_radio_btn = R.id.full_vod_radio_btn;
        public static int ga4_history_enable = R.id.ga4_history_enable;
        public static int gallery_layout = R.id.gallery_layout;
        public static int gauge = R.id.gauge;
        public static int gesture_ic = R.id.gesture_ic;
        public static int gesture_text = R.id.gesture_text;
        public static int gnb = R.id.gnb;
        public static int gnb_close_btn = R.id.gnb_close_btn;
        public static int gnb_layout = R.id.gnb_layout;
        public static int gnb_logo_img = R.id.gnb_logo_img;
        public static int gnb_name = R.id.gnb_name;
        public static int gnb_title = R.id.gnb_title;
        public static int go_to_brand_detail_text_view = R.id.go_to_brand_detail_text_view;
        public static int goto_brand_detail_button = R.id.goto_brand_detail_button;
        public static int goto_home_btn = R.id.goto_home_btn;
        public static int goto_top_btn_layout = R.id.goto_top_btn_layout;
        public static int gradient_bottom = R.id.gradient_bottom;
        public static int gradient_top = R.id.gradient_top;
        public static int gradient_view = R.id.gradient_view;
        public static int groupAlarmPgm = R.id.groupAlarmPgm;
        public static int groupBuyOnAir = R.id.groupBuyOnAir;
        public static int group_buy = R.id.group_buy;
        public static int guide_icon = R.id.guide_icon;
        public static int guide_msg = R.id.guide_msg;
        public static int guide_recyclerview_top = R.id.guide_recyclerview_top;
        public static int guide_text_view = R.id.guide_text_view;
        /**
         * hDivider comes first among the h names because D is below the lowercase letters.
         * vDivider appears much later, among the literals at 2131365288, and is a separate id.
         */
        public static int hDivider = R.id.hDivider;
        public static int hash = R.id.hash;
        public static int hash_tab_symbol = R.id.hash_tab_symbol;
        public static int hash_tag = R.id.hash_tag;
        public static int hash_tag_name = R.id.hash_tag_name;
        public static int header = R.id.header;
        public static int header_icon = R.id.header_icon;
        public static int header_icon_layout = R.id.header_icon_layout;
        public static int header_image = R.id.header_image;
        public static int header_layout = R.id.header_layout;
        public static int header_schedule_text = R.id.header_schedule_text;
        public static int header_text = R.id.header_text;
        public static int header_view = R.id.header_view;
        public static int highlight_vod_radio_btn = R.id.highlight_vod_radio_btn;
        public static int history_btn = R.id.history_btn;
        public static int history_btn_click_layout = R.id.history_btn_click_layout;
        public static int home_btn = R.id.home_btn;
        public static int home_tab_id = R.id.home_tab_id;
        public static int home_tab_name = R.id.home_tab_name;
        public static int hometab_scrollview = R.id.hometab_scrollview;
        public static int horizontal_scroll = R.id.horizontal_scroll;
        public static int hot_search_layout = R.id.hot_search_layout;
        public static int hot_search_price = R.id.hot_search_price;
        public static int hot_searches = R.id.hot_searches;
        public static int hot_searches_item = R.id.hot_searches_item;
        public static int hot_searches_list = R.id.hot_searches_list;
        public static int hot_searches_time = R.id.hot_searches_time;
        public static int hour = R.id.hour;
        public static int hour_divider = R.id.hour_divider;
        public static int hour_min_divider = R.id.hour_min_divider;
        public static int hour_switcher = R.id.hour_switcher;
        public static int ic_brand = R.id.ic_brand;
        public static int ic_brand_right_bullet = R.id.ic_brand_right_bullet;
        public static int ic_bullet = R.id.ic_bullet;
        public static int ic_empty = R.id.ic_empty;
        public static int ic_filter = R.id.ic_filter;
        public static int ic_like = R.id.ic_like;
        public static int ic_nick_name = R.id.ic_nick_name;
        public static int ic_off = R.id.ic_off;
        public static int ic_on = R.id.ic_on;
        public static int ic_qna = R.id.ic_qna;
        public static int ic_rank_change = R.id.ic_rank_change;
        public static int ic_ranking = R.id.ic_ranking;
        public static int ic_recommend_flag = R.id.ic_recommend_flag;
        public static int ic_refresh = R.id.ic_refresh;
        public static int ic_register_broadcast_bullet_right = R.id.ic_register_broadcast_bullet_right;
        public static int ic_right_bullet = R.id.ic_right_bullet;
        public static int icon = R.id.icon;
        public static int icon_alarm = R.id.icon_alarm;
        public static int icon_bullet = R.id.icon_bullet;
        public static int icon_calendar = R.id.icon_calendar;
        public static int icon_empty = R.id.icon_empty;
        public static int icon_frame = R.id.icon_frame;
        public static int icon_image = R.id.icon_image;
        public static int icon_live = R.id.icon_live;
        public static int icon_live_gif = R.id.icon_live_gif;
        public static int icon_lottie_view = R.id.icon_lottie_view;
        public static int icon_more_brand = R.id.icon_more_brand;
        public static int icon_refresh = R.id.icon_refresh;
        public static int icon_schedule = R.id.icon_schedule;
        public static int icon_text_category = R.id.icon_text_category;
        public static int icon_text_contents_layout = R.id.icon_text_contents_layout;
        public static int icon_text_layout = R.id.icon_text_layout;
        public static int icon_text_row_view = R.id.icon_text_row_view;
        public static int icon_vr = R.id.icon_vr;
        /**
         * image1_video2 and imageView sort between image and image_banner because the digit 1 and
         * the capital V are below the underscore. All four are separate R.id copies.
         */
        public static int image = R.id.image;
        public static int image1_video2 = R.id.image1_video2;
        public static int imageView = R.id.imageView;
        public static int image_banner = R.id.image_banner;
        public static int image_banner_layout = R.id.image_banner_layout;
        public static int image_container = R.id.image_container;
        public static int image_crop_view = R.id.image_crop_view;
        public static int image_dim = R.id.image_dim;
        public static int image_dim_view = R.id.image_dim_view;
        public static int image_filter = R.id.image_filter;
        public static int image_flag = R.id.image_flag;
        public static int image_guide_pinch = R.id.image_guide_pinch;
        public static int image_guide_vod_speed = R.id.image_guide_vod_speed;
        public static int image_layout = R.id.image_layout;
        public static int image_media_view01 = R.id.image_media_view01;
        public static int image_module_text_b_row = R.id.image_module_text_b_row;
        public static int image_product = R.id.image_product;
        public static int image_product_switcher = R.id.image_product_switcher;
        public static int image_tab = R.id.image_tab;
        public static int image_tab_indicator = R.id.image_tab_indicator;
        public static int image_tab_menu_name = R.id.image_tab_menu_name;
        /**
         * image_tag_layout ends the R.id run, and the fields after it are literals again.
         */
        public static int image_tag_layout = R.id.image_tag_layout;

    // View identifier constants for the layouts and widgets of the app.
        public static int image_type_image = 2131363103;
        /**
         * image_type_image, image_type_keyword and image_type_layout sit at 2131363103 to
         * 2131363105, and imagetype_image, imagetype_keyword and imagetype_layout at 2131363109 to
         * 2131363111. The two triples differ only by an underscore and are unrelated ids.
         */
        public static int image_type_keyword = 2131363104;
        public static int image_type_layout = 2131363105;
        public static int image_view = 2131363106;
        public static int image_view_grip = 2131363107;
        public static int image_view_promotion = 2131363108;
        public static int imagetype_image = 2131363109;
        public static int imagetype_keyword = 2131363110;
        public static int imagetype_layout = 2131363111;
        public static int img_1 = 2131363114;
        public static int img_2 = 2131363115;
        public static int img_3 = 2131363116;
        public static int img_ad_flag = 2131363117;
        public static int img_alarm = 2131363118;
        public static int img_arrow = 2131363119;
        public static int img_background = 2131363120;
        public static int img_background_dim_view = 2131363121;
        public static int img_bg = 2131363122;
        public static int img_bnr_category = 2131363123;
        public static int img_bottom_dim = 2131363124;
        public static int img_bullet = 2131363125;
        public static int img_category = 2131363126;
        public static int img_consonant = 2131363127;
        public static int img_container = 2131363128;
        public static int img_dim = 2131363129;
        public static int img_event = 2131363130;
        public static int img_flag = 2131363131;
        public static int img_item = 2131363132;
        public static int img_kbf_icon = 2131363133;
        public static int img_light_dim = 2131363134;
        public static int img_logo = 2131363135;
        public static int img_main = 2131363136;
        public static int img_media_bg = 2131363137;
        public static int img_need_data_guide = 2131363138;
        public static int img_new = 2131363139;
        public static int img_noti_1 = 2131363140;
        public static int img_noti_2 = 2131363141;
        public static int img_noti_3 = 2131363142;
        public static int img_pinch = 2131363143;
        public static int img_preview = 2131363144;
        public static int img_product = 2131363145;
        public static int img_product_info_flag = 2131363146;
        public static int img_rank = 2131363147;
        public static int img_review = 2131363148;
        public static int img_right = 2131363149;
        public static int img_search = 2131363150;
        public static int img_star = 2131363152;
        public static int img_t_clock = 2131363153;
        public static int img_tag = 2131363154;
        public static int img_theme_shop = 2131363155;
        public static int img_thumb = 2131363156;
        public static int img_top_dim = 2131363157;
        public static int img_view = 2131363158;
        public static int impression_masking_enable = 2131363159;
        /**
         * imv_1_item_dimmed at 2131363160 comes before imv_1nd_item and imv_1nd_item_dimmed
         * because the underscore after 1 sorts below n. The pattern repeats for 2 and 3, so each
         * number's three ids are interleaved instead of grouped by suffix.
         */
        public static int imv_1_item_dimmed = 2131363160;
        public static int imv_1nd_item = 2131363161;
        public static int imv_1nd_item_dimmed = 2131363162;
        public static int imv_2_item_dimmed = 2131363163;
        public static int imv_2nd_item = 2131363164;
        public static int imv_2nd_item_dimmed = 2131363165;
        public static int imv_3_item_dimmed = 2131363166;
        public static int imv_3nd_item = 2131363167;
        public static int imv_3nd_item_dimmed = 2131363168;
        /**
         * imv_all_1nd_item through imv_all_6nd_item_dimmed pair each item with its dimmed twin, in
         * consecutive ids from 2131363169 to 2131363180. That makes twelve fields, two for each
         * number from 1 to 6.
         */
        public static int imv_all_1nd_item = 2131363169;
        public static int imv_all_1nd_item_dimmed = 2131363170;
        public static int imv_all_2nd_item = 2131363171;
        public static int imv_all_2nd_item_dimmed = 2131363172;
        public static int imv_all_3nd_item = 2131363173;
        public static int imv_all_3nd_item_dimmed = 2131363174;
        public static int imv_all_4nd_item = 2131363175;
        public static int imv_all_4nd_item_dimmed = 2131363176;
        public static int imv_all_5nd_item = 2131363177;
        public static int imv_all_5nd_item_dimmed = 2131363178;
        public static int imv_all_6nd_item = 2131363179;
        public static int imv_all_6nd_item_dimmed = 2131363180;
        public static int imv_close = 2131363181;
        public static int imv_comment_count = 2131363182;
        public static int imv_dimmed = 2131363183;
        public static int imv_in_vod_items = 2131363184;
        public static int imv_item_image = 2131363185;
        public static int imv_like_count = 2131363186;
        public static int imv_matched_item = 2131363187;
        public static int imv_more_item = 2131363188;
        public static int imv_more_item_ic = 2131363189;
        public static int imv_more_related = 2131363190;
        public static int imv_play_count = 2131363191;
        /**
         * imv_related_item_1 to imv_related_item_5 are consecutive, 2131363192 to 2131363196. Code
         * that walks them should still list the five fields by name, since the ids are in a row
         * only because of how the build numbered them.
         */
        public static int imv_related_item_1 = 2131363192;
        public static int imv_related_item_2 = 2131363193;
        public static int imv_related_item_3 = 2131363194;
        public static int imv_related_item_4 = 2131363195;
        public static int imv_related_item_5 = 2131363196;
        public static int imv_share = 2131363197;
        public static int imv_thumbnail_background = 2131363198;
        public static int imv_video_new = 2131363199;
        public static int imv_vod_play_icon = 2131363200;
        public static int imv_vod_thumb = 2131363201;
        public static int increase_brand_like = 2131363202;
        public static int indicator = 2131363204;
        public static int info = 2131363205;
        public static int info_button = 2131363207;
        public static int info_divider = 2131363208;
        public static int info_item1 = 2131363209;
        public static int info_layout = 2131363210;
        public static int info_refresh_button = 2131363211;
        public static int info_text = 2131363212;
        public static int info_text_container = 2131363213;
        public static int info_text_icon = 2131363214;
        public static int info_time_layout = 2131363215;
        public static int info_view = 2131363216;
        public static int info_view_container = 2131363217;
        public static int input_link = 2131363219;
        public static int insert_date = 2131363223;
        public static int insert_middle_view = 2131363224;
        public static int insert_top_view = 2131363225;
        public static int interaction_layout = 2131363227;
        public static int intro_close = 2131363228;
        public static int intro_layout = 2131363229;
        public static int intro_view_pager = 2131363230;
        public static int invaild_contents_layer = 2131363231;
        public static int invisible_btn = 2131363233;
        public static int is_stack_home = 2131363239;
        public static int item = 2131363242;
        public static int item_alarm_number_only_one = 2131363243;
        public static int item_alarm_number_pmg_repeat = 2131363244;
        public static int item_alarm_term_15day = 2131363245;
        public static int item_alarm_term_1month = 2131363246;
        public static int item_alarm_term_2month = 2131363247;
        public static int item_container = 2131363248;
        public static int item_count = 2131363249;
        public static int item_count_text = 2131363250;
        public static int item_image = 2131363251;
        public static int item_img = 2131363252;
        public static int item_info = 2131363253;
        public static int item_info_layout = 2131363254;
        public static int item_info_root = 2131363255;
        public static int item_info_switcher = 2131363256;
        public static int item_info_view = 2131363257;
        public static int item_layout = 2131363258;
        public static int item_list = 2131363259;
        public static int item_list_dim = 2131363260;
        public static int item_nm = 2131363261;
        public static int item_pager = 2131363262;
        public static int item_prepare = 2131363263;
        public static int item_scrollable_view = 2131363264;
        public static int item_status = 2131363265;
        public static int item_stock_count = 2131363266;
        public static int item_stock_icon = 2131363267;
        public static int item_thumb = 2131363268;
        public static int item_thumb_container = 2131363269;
        public static int item_thumbnail = 2131363270;
        public static int item_thumbnail_click_area = 2131363271;
        public static int item_thumbnail_layout = 2131363272;
        public static int item_video = 2131363274;
        public static int item_view = 2131363275;
        public static int item_view_pager = 2131363276;
        public static int iteminfo_root = 2131363277;
        public static int ivAlarmPgm = 2131363278;
        /**
         * ivBack, like ivRefresh, ivSearch and ivStamp just below it, is read from R.id while the
         * fields around it are literals. Renaming its resource breaks only these lines at compile
         * time, and their values are not fixed in this file.
         */
        public static int ivBack = R.id.ivBack;
        public static int ivBrand = 2131363280;
        public static int ivBuyOnAir = 2131363281;
        public static int ivCover = 2131363282;
        public static int ivDateBg = 2131363283;
        public static int ivDim = 2131363284;
        public static int ivDimBorder = 2131363285;
        public static int ivRefresh = R.id.ivRefresh;
        public static int ivSearch = R.id.ivSearch;
        public static int ivStamp = R.id.ivStamp;
        public static int iv_alarm = 2131363289;
        public static int iv_background = 2131363290;
        public static int iv_banner_bg_first = 2131363291;
        public static int iv_banner_bg_second = 2131363292;
        public static int iv_banner_first = 2131363293;
        public static int iv_banner_second = 2131363294;
        public static int iv_channel = 2131363295;
        public static int iv_copy = 2131363296;
        public static int iv_dash = 2131363297;
        public static int iv_gradation = 2131363299;
        public static int iv_group = 2131363300;
        public static int iv_holder = 2131363301;
        public static int iv_icon = 2131363302;
        public static int iv_image = 2131363303;
        public static int iv_item_thumbnail = 2131363304;
        public static int iv_live_logo = 2131363305;
        public static int iv_main = 2131363306;
        public static int iv_primary_player = 2131363307;
        public static int iv_pv = 2131363308;
        public static int iv_secondary_player = 2131363309;
        public static int iv_time = 2131363311;
        public static int iv_triangle = 2131363312;
        public static int join_to_chat_container = 2131363313;
        public static int kbf_divider = 2131363316;
        public static int kbf_icon = 2131363317;
        public static int kbf_msg = 2131363318;
        public static int kbf_switcher = 2131363319;
        public static int kbf_text = 2131363320;
        /**
         * keyboard_custom_layout at 2131363428 is 108 above kbf_text at 2131363320. A gap like
         * this means only that no field in this class uses the numbers in between.
         */
        public static int keyboard_custom_layout = 2131363428;
        public static int keyword = 2131363435;
        public static int keyword_layout = 2131363436;
        public static int keyword_type = 2131363437;
        public static int keywordtype_keyword = 2131363438;
        /**
         * label here, 2131363439, is a view id. attr.label and the styleable index
         * VodNextVideoProgressView_label are different kinds of value under the same word, and
         * only the nested class shows which one is meant.
         */
        public static int label = 2131363439;
        public static int landing_icon = 2131363441;
        public static int landing_text = 2131363442;
        public static int large = 2131363443;
        public static int last_item_margin = 2131363444;
        public static int last_item_padding = 2131363445;
        public static int last_product_space = 2131363446;
        public static int layer_gnb = 2131363447;
        public static int layer_gnb_layout = 2131363448;
        public static int layer_layout = 2131363449;
        public static int layer_tab = 2131363450;
        public static int layer_title = 2131363451;
        /**
         * layout1 to layout6 come before layoutRoot, and layoutRoot before layout_1_horizontal,
         * because digits sort below capitals and capitals below the underscore. layout1 to layout6
         * are the consecutive values 2131363453 to 2131363458.
         */
        public static int layout1 = 2131363453;
        public static int layout2 = 2131363454;
        public static int layout3 = 2131363455;
        public static int layout4 = 2131363456;
        public static int layout5 = 2131363457;
        public static int layout6 = 2131363458;
        public static int layoutRoot = 2131363462;
        /**
         * The layout_ view ids run from layout_1_horizontal to layout_zzim, 2131363463 to
         * 2131363661. They name views, not layouts. The layout class holds a separate set of
         * values, such as layout.layout_benefit_info, which is not interchangeable with
         * id.layout_benefit.
         */
        public static int layout_1_horizontal = 2131363463;
        public static int layout_2 = 2131363464;
        public static int layout_3 = 2131363465;
        public static int layout_agree_personal_info = 2131363466;
        public static int layout_alarm_agree = 2131363467;
        public static int layout_alarm_button = 2131363468;
        public static int layout_alarm_pop_up_root = 2131363469;
        public static int layout_alram_pgm_info = 2131363470;
        public static int layout_apply_button = 2131363471;
        public static int layout_benefit = 2131363472;
        public static int layout_benefit_1 = 2131363473;
        public static int layout_benefit_2 = 2131363474;
        public static int layout_benefit_3 = 2131363475;
        public static int layout_bg = 2131363476;
        public static int layout_black = 2131363477;
        public static int layout_body = 2131363478;
        public static int layout_border = 2131363479;
        public static int layout_bottom_dim = 2131363480;
        public static int layout_bottom_ppd_icon = 2131363481;
        public static int layout_bottom_view = 2131363482;
        public static int layout_brand = 2131363483;
        public static int layout_brand_contents = 2131363484;
        public static int layout_brand_info = 2131363485;
        public static int layout_brand_logo_image = 2131363486;
        public static int layout_brand_rank_info = 2131363487;
        public static int layout_button = 2131363488;
        public static int layout_buttons = 2131363489;
        public static int layout_cart = 2131363490;
        public static int layout_category = 2131363491;
        public static int layout_channel = 2131363492;
        public static int layout_chat = 2131363493;
        public static int layout_chat_view = 2131363494;
        public static int layout_chat_view_bg = 2131363495;
        public static int layout_chatting_list = 2131363496;
        public static int layout_cid = 2131363497;
        public static int layout_click_area = 2131363498;
        public static int layout_client_review = 2131363499;
        public static int layout_close_btn = 2131363500;
        public static int layout_consonant = 2131363501;
        public static int layout_container = 2131363502;
        public static int layout_container_banner = 2131363503;
        public static int layout_content = 2131363504;
        public static int layout_contents = 2131363505;
        public static int layout_copy_container = 2131363506;
        public static int layout_count = 2131363507;
        public static int layout_count_down_time = 2131363508;
        public static int layout_cust_no = 2131363509;
        public static int layout_d_day_time = 2131363510;
        public static int layout_date_picker_popup = 2131363511;
        public static int layout_dialog_contents = 2131363512;
        public static int layout_duration = 2131363513;
        public static int layout_empty = 2131363514;
        public static int layout_end_dim = 2131363515;
        public static int layout_error = 2131363516;
        public static int layout_fake_chatting_list = 2131363517;
        public static int layout_feed_shorts_info = 2131363518;
        public static int layout_filter = 2131363519;
        public static int layout_first_item = 2131363520;
        public static int layout_first_row = 2131363521;
        public static int layout_flag = 2131363522;
        public static int layout_flag_and_remain_time = 2131363523;
        public static int layout_function = 2131363524;
        public static int layout_gnb = 2131363525;
        public static int layout_gnb_promotion = 2131363526;
        public static int layout_gnb_title = 2131363527;
        public static int layout_gnm_info = 2131363528;
        public static int layout_goal = 2131363529;
        public static int layout_goal_purchase_count = 2131363530;
        public static int layout_goal_purchase_won = 2131363531;
        public static int layout_graph = 2131363532;
        public static int layout_grip_promotion = 2131363533;
        public static int layout_highlight_clip_view = 2131363534;
        public static int layout_hmb = 2131363535;
        public static int layout_image = 2131363536;
        public static int layout_images = 2131363537;
        public static int layout_img_product = 2131363538;
        public static int layout_info_bg = 2131363539;
        public static int layout_info_click = 2131363540;
        public static int layout_input_chat = 2131363541;
        public static int layout_input_nick_name = 2131363542;
        public static int layout_item = 2131363543;
        public static int layout_item1 = 2131363544;
        public static int layout_item2 = 2131363545;
        public static int layout_item3 = 2131363546;
        public static int layout_item4 = 2131363547;
        public static int layout_item_click = 2131363548;
        public static int layout_item_info = 2131363549;
        public static int layout_item_price = 2131363550;
        public static int layout_iv_banner_first = 2131363551;
        public static int layout_kbf = 2131363552;
        public static int layout_layer_channel = 2131363553;
        public static int layout_line_indicator = 2131363554;
        public static int layout_live_finished = 2131363555;
        public static int layout_live_flag = 2131363556;
        public static int layout_live_remain_time = 2131363557;
        public static int layout_loading = 2131363558;
        public static int layout_logo = 2131363559;
        public static int layout_main = 2131363560;
        public static int layout_main_drop = 2131363561;
        public static int layout_matched_item = 2131363562;
        public static int layout_mlc_benefit_tag_view = 2131363563;
        public static int layout_mlc_vod_notice_view = 2131363564;
        public static int layout_more_button = 2131363565;
        public static int layout_more_tv = 2131363566;
        public static int layout_my_purchase_status = 2131363567;
        public static int layout_night_push_agree = 2131363568;
        public static int layout_night_push_enable = 2131363569;
        public static int layout_no_review = 2131363570;
        public static int layout_noti_1 = 2131363571;
        public static int layout_notice = 2131363572;
        public static int layout_notice_area = 2131363573;
        public static int layout_notice_date = 2131363574;
        public static int layout_notice_view = 2131363575;
        public static int layout_order_web_view = 2131363576;
        public static int layout_outlet_tag = 2131363577;
        public static int layout_page_cnt = 2131363579;
        public static int layout_page_indicator = 2131363580;
        public static int layout_page_info = 2131363581;
        public static int layout_people_number = 2131363584;
        public static int layout_popup = 2131363586;
        public static int layout_preview_contents = 2131363587;
        public static int layout_price = 2131363588;
        public static int layout_product = 2131363589;
        public static int layout_product_benefit1 = 2131363590;
        public static int layout_product_benefit2 = 2131363591;
        public static int layout_product_img_info = 2131363592;
        public static int layout_product_info = 2131363593;
        public static int layout_promotion_view = 2131363594;
        public static int layout_purchase_info = 2131363595;
        public static int layout_push = 2131363596;
        public static int layout_push_agree = 2131363597;
        public static int layout_push_enable = 2131363598;
        public static int layout_push_img = 2131363599;
        public static int layout_pv = 2131363600;
        public static int layout_quantity_item = 2131363601;
        public static int layout_radio_group = 2131363602;
        public static int layout_radius = 2131363603;
        public static int layout_rank = 2131363604;
        public static int layout_rank_diff = 2131363605;
        public static int layout_recommend_flag = 2131363606;
        public static int layout_recommended_brand = 2131363607;
        public static int layout_refresh = 2131363608;
        public static int layout_remaining_count = 2131363609;
        public static int layout_remaining_graph = 2131363610;
        public static int layout_remaining_time = 2131363611;
        public static int layout_rep_item = 2131363612;
        public static int layout_review = 2131363613;
        public static int layout_review1 = 2131363614;
        public static int layout_review2 = 2131363615;
        public static int layout_review_image = 2131363616;
        public static int layout_right_view = 2131363617;
        public static int layout_rolling = 2131363618;
        public static int layout_root = 2131363619;
        public static int layout_row = 2131363620;
        public static int layout_sale_rate = 2131363621;
        public static int layout_save_term = 2131363622;
        public static int layout_schedule = 2131363623;
        public static int layout_second_item = 2131363624;
        public static int layout_second_row = 2131363625;
        public static int layout_see_more = 2131363626;
        public static int layout_seq = 2131363627;
        public static int layout_shake_save = 2131363628;
        public static int layout_show_host = 2131363629;
        public static int layout_show_info = 2131363630;
        public static int layout_show_more_item = 2131363631;
        public static int layout_showhost_comment_view = 2131363632;
        public static int layout_single = 2131363633;
        public static int layout_spread = 2131363635;
        public static int layout_start_dim = 2131363636;
        public static int layout_start_rage = 2131363637;
        public static int layout_sub_drop = 2131363638;
        public static int layout_t_counting = 2131363639;
        public static int layout_tab_in_tab = 2131363640;
        public static int layout_target = 2131363641;
        public static int layout_third_item = 2131363642;
        public static int layout_thumb = 2131363643;
        public static int layout_thumb_only = 2131363644;
        public static int layout_time_picker_popup = 2131363645;
        public static int layout_title = 2131363646;
        public static int layout_title_info = 2131363647;
        public static int layout_toast_layer = 2131363648;
        public static int layout_top = 2131363649;
        public static int layout_top_dim = 2131363650;
        public static int layout_top_view = 2131363651;
        public static int layout_top_view_root = 2131363652;
        public static int layout_txt = 2131363653;
        public static int layout_ui_layer = 2131363654;
        public static int layout_video = 2131363655;
        public static int layout_video_info_left = 2131363656;
        public static int layout_view_root = 2131363657;
        public static int layout_vod_flag = 2131363658;
        public static int layout_vod_replay = 2131363659;
        public static int layout_web_view = 2131363660;
        public static int layout_zzim = 2131363661;
        public static int lcategory_nm = 2131363664;
        public static int left = 2131363665;
        public static int left_bottom_tag = 2131363667;
        public static int left_item = 2131363668;
        public static int left_swipe_btn = 2131363669;
        public static int left_time_text = 2131363670;
        public static int left_top_animated_container = 2131363671;
        public static int left_top_tag = 2131363672;
        public static int legacy_onstyle_mobile_live = 2131363674;
        public static int legacy_onstyle_mobile_vod = 2131363675;
        public static int like = 2131363678;
        public static int like_btn = 2131363679;
        public static int like_button = 2131363680;
        public static int like_count = 2131363681;
        public static int like_icon = 2131363682;
        public static int like_icon_layout = 2131363683;
        public static int like_lottie_view = 2131363684;
        public static int like_motion_view = 2131363685;
        public static int limit_recruit_count = 2131363686;
        public static int line = 2131363687;
        public static int line_bottom = 2131363690;
        public static int line_buy_item_list = 2131363691;
        public static int line_date = 2131363692;
        public static int line_divider = 2131363693;
        public static int line_divider2 = 2131363694;
        public static int line_order_number = 2131363695;
        public static int line_pager_indicator = 2131363696;
        public static int linearLayout = 2131363698;
        public static int link_flag_text = 2131363700;
        public static int link_logo_icon = 2131363701;
        public static int link_logo_layout = 2131363702;
        public static int link_mark = 2131363703;
        public static int list = 2131363704;
        public static int list_benefits = 2131363706;
        public static int list_brand = 2131363707;
        public static int list_category = 2131363708;
        public static int list_container = 2131363711;
        public static int list_content = 2131363712;
        public static int list_item = 2131363713;
        public static int list_item_title = 2131363714;
        public static int list_result = 2131363715;
        public static int list_review_img = 2131363716;
        public static int list_subhometab = 2131363717;
        public static int list_tan_in_tab = 2131363718;
        public static int list_themeshop = 2131363719;
        public static int list_view = 2131363720;
        public static int list_vod = 2131363721;
        public static int live_benefit = 2131363722;
        public static int live_btn_ic_bullet = 2131363723;
        public static int live_button = 2131363724;
        public static int live_button_text = 2131363725;
        public static int live_count_down_view = 2131363726;
        public static int live_easter_egg_num = 2131363727;
        public static int live_equalize_layout = 2131363728;
        public static int live_equalizer = 2131363729;
        public static int live_equalizer_layout = 2131363730;
        public static int live_equalizer_view = 2131363731;
        public static int live_guide_layout = 2131363732;
        public static int live_guide_text = 2131363733;
        public static int live_layout = 2131363734;
        public static int live_logo = 2131363735;
        public static int live_logo_container = 2131363736;
        public static int live_price_guide_text = 2131363737;
        public static int live_remain_time = 2131363738;
        public static int live_show_list = 2131363739;
        public static int live_show_title = 2131363740;
        public static int live_talk_btn = 2131363741;
        public static int live_talk_icon = 2131363742;
        public static int live_talk_layout = 2131363743;
        public static int live_title = 2131363744;
        public static int live_video_bg = 2131363745;
        public static int ll_banner_bg = 2131363748;
        public static int ll_btn_left = 2131363749;
        public static int ll_btn_right = 2131363750;
        public static int ll_first = 2131363751;
        public static int ll_second = 2131363752;
        public static int llo_1nd_item_price = 2131363753;
        public static int llo_2nd_item_price = 2131363754;
        public static int llo_3nd_item_price = 2131363755;
        public static int llo_all_1nd_item_price = 2131363756;

        /**
         * llo_all_2nd_item_price continues the run that llo_all_1nd_item_price began at
         * 2131363756. The blank line changes nothing, and the six llo_all_ ids stay consecutive up
         * to 2131363761.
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
         * lyCount, lyFilter, lyFilterLow, lyPgm, lyRoot and lyTime sort before
         * ly_api_history_enable because capitals are below the underscore. lyRoot is copied from
         * R.id, and the others are literals.
         */
        public static int lyCount = 2131363786;
        public static int lyFilter = 2131363787;
        public static int lyFilterLow = 2131363788;
        public static int lyPgm = 2131363789;
        public static int lyRoot = R.id.lyRoot;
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
        public static int main_bi = 2131363806;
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
         * max_play_time at 2131363858 is 25 above marker_outline at 2131363833. Neighbouring names
         * in this class can be far apart in value, so no id can be guessed from the one listed
         * before it.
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
        public static int nest_scroll_wapper = 2131364001;
        public static int nest_scroll_wrapper = 2131364002;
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
         * number_indicator at 2131364064 is 28 above notice_marquee_view at 2131364036. Only the
         * fields declared in this class are usable through it.
         */
        public static int number_indicator = 2131364064;
        public static int number_text = 2131364065;
        public static int numbering = 2131364066;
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
        public static int pageNavigatorLayout = 2131364124;
        public static int page_more_layout = 2131364125;
        public static int page_navigator_layout = 2131364126;
        public static int page_title = 2131364127;
        public static int pager = 2131364128;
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
         * player_type_01 to player_type_03 and player_type_a are four view ids, 2131364235 to
         * 2131364238. Layouts with similar names in the layout class, such as
         * view_player_type_01_pause, are separate values and are inflated, not looked up in a view
         * tree.
         */
        public static int player_type_01 = 2131364235;
        public static int player_type_02 = 2131364236;
        public static int player_type_03 = 2131364237;
        public static int player_type_a = 2131364238;
        public static int player_view = 2131364239;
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
        /**
         * price_unit here, 2131364270, is a view id, while string.price_unit at 2131887447 is
         * text. The same applies to retry, hour, slash, schedule and close, each of which appears
         * in both id and string under one name.
         */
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
        public static int product_text_1 = 2131364323;
        public static int product_text_2 = 2131364324;
        public static int product_text_3 = 2131364325;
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
        /**
         * progress here is the view id 2131364343. attr.progress at 0x7f0403fc is an attribute id
         * with the same name.
         */
        public static int progress = 2131364343;
        public static int progress_bar = 2131364345;
        public static int progress_indicator = 2131364348;
        public static int progress_layout = 2131364349;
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
         * recyclerView and recycler_view are separate ids, 2131364428 and 2131364431. The
         * camel-case one sorts first because V is below the underscore.
         */
        public static int recyclerView = 2131364428;
        public static int recycler_banner = 2131364429;
        public static int recycler_item = 2131364430;
        public static int recycler_view = 2131364431;
        public static int red_dot_ppd = 2131364432;
        public static int refresh_btn = 2131364433;
        public static int refresh_button = 2131364434;
        public static int refresh_icon_front = 2131364436;
        public static int refresh_layout = 2131364437;
        public static int refresh_layout_button = 2131364438;
        public static int refresh_layout_customer_number = 2131364439;
        public static int refresh_layout_customer_txt = 2131364440;
        public static int refresh_layout_email_address = 2131364441;
        public static int refresh_layout_email_txt = 2131364442;
        public static int refresh_text = 2131364443;
        public static int refresh_text_view = 2131364444;
        public static int refresh_view = 2131364446;
        public static int register_broadcast_list_layout = 2131364447;
        public static int related_content_layout = 2131364448;
        public static int related_link_list = 2131364449;
        public static int related_product_radio_btn = 2131364451;
        public static int relation_video_recycler = 2131364452;
        public static int reload_icon = 2131364453;
        public static int reload_text = 2131364454;
        public static int remain_time = 2131364456;
        public static int rep_flag_text = 2131364461;
        public static int replay_btn_layout = 2131364466;
        public static int resizable_container = 2131364473;
        public static int result_list = 2131364475;
        public static int retry = 2131364476;
        public static int retry_icon = 2131364477;
        public static int retry_text = 2131364478;
        public static int review_count = 2131364481;
        public static int review_flag = 2131364482;
        public static int review_icon = 2131364483;
        public static int review_image = 2131364484;
        public static int review_layout = 2131364485;
        public static int review_text = 2131364486;
        public static int reward_arrow = 2131364487;
        public static int reward_condition = 2131364488;
        public static int reward_view_container = 2131364489;
        public static int root_layout = 2131364500;
        public static int root_layout_product_benefit = 2131364501;
        public static int row_1nd_item = 2131364506;
        public static int row_2nd_item = 2131364507;
        public static int row_3nd_item = 2131364508;
        public static int row_all_1nd_item = 2131364510;
        public static int row_all_2nd_item = 2131364511;
        public static int row_all_3nd_item = 2131364512;
        public static int row_all_4nd_item = 2131364513;
        public static int row_all_5nd_item = 2131364514;
        public static int row_all_6nd_item = 2131364515;
        public static int row_all_items = 2131364516;
        public static int row_all_keyword = 2131364517;
        public static int row_all_last = 2131364518;
        public static int row_all_more_keyword = 2131364520;
        public static int row_all_rank = 2131364522;
        public static int row_expand = 2131364524;
        public static int row_expand_arrow = 2131364525;
        public static int row_items = 2131364529;
        public static int row_keyword = 2131364530;
        public static int row_keyword_layout = 2131364531;
        public static int row_more_keyword = 2131364534;
        public static int row_new = 2131364535;
        public static int row_range_up = 2131364536;
        public static int row_rank = 2131364537;
        public static int row_select_border = 2131364539;
        public static int row_select_bottom_line = 2131364540;
        public static int row_select_top_line = 2131364541;
        public static int sale_price = 2131364548;
        public static int sale_status = 2131364549;
        /**
         * schedule comes before scheduleDateView through scheduleTimeLineView because a name sorts
         * before longer names it is a prefix of. Those five camel-case ids sit at 2131364557 to
         * 2131364561.
         */
        public static int schedule = 2131364556;
        public static int scheduleDateView = 2131364557;
        public static int scheduleFilterView = 2131364558;
        public static int scheduleMainView = 2131364559;
        public static int schedulePgmListView = 2131364560;
        public static int scheduleTimeLineView = 2131364561;
        public static int search_btn_layout = 2131364576;
        public static int search_button = 2131364577;
        public static int search_clear_btn = 2131364578;
        public static int search_close_btn = 2131364579;
        public static int search_day = 2131364580;
        public static int search_edittext = 2131364582;
        public static int search_header_search_btn = 2131364586;
        public static int search_header_voice_search_btn = 2131364587;
        public static int search_input_layout = 2131364588;
        public static int sec = 2131364593;
        public static int second_benefit = 2131364594;
        public static int second_benefit_layout = 2131364595;
        public static int second_broadcast_image = 2131364596;
        public static int second_broadcast_image_playbtn = 2131364598;
        public static int second_broadcast_item = 2131364600;
        public static int second_broadcast_time = 2131364601;
        public static int second_category = 2131364603;
        public static int second_contents_image = 2131364608;
        public static int second_contents_layout = 2131364609;
        public static int second_contents_text = 2131364610;
        public static int second_description_text_view = 2131364611;
        public static int second_flag = 2131364612;
        public static int second_image = 2131364616;
        public static int second_item_image = 2131364619;
        public static int second_layout = 2131364620;
        public static int second_product_image_view = 2131364628;
        public static int second_row = 2131364636;
        public static int second_slot = 2131364637;
        public static int seconds_switcher = 2131364638;
        public static int selected_button = 2131364643;
        public static int selected_list = 2131364644;
        /**
         * server_status_list here is a view id, 2131364646. array.server_status_list at 0x7f03000f
         * is the array resource, and array.server_status_keys has no view id with its name.
         */
        public static int server_status_list = 2131364646;
        public static int setting_current_version_textview = 2131364650;
        public static int setting_eater_egg_title = 2131364652;
        public static int setting_login_btn = 2131364653;
        public static int setting_login_id = 2131364654;
        public static int setting_logout_btn = 2131364655;
        public static int setting_noti_layout = 2131364657;
        public static int setting_push_card = 2131364658;
        public static int setting_push_card_button = 2131364659;
        public static int setting_push_cdrd_discount_notice = 2131364660;
        public static int setting_push_enable_switch = 2131364661;
        public static int setting_push_night_enable_switch = 2131364662;
        public static int setting_push_night_notify = 2131364663;
        public static int setting_shake_enable_switch = 2131364665;
        public static int setting_show_current_version = 2131364666;
        public static int setting_update_layout = 2131364667;
        public static int setting_version_title = 2131364668;
        public static int share_button = 2131364672;
        public static int share_icon = 2131364676;
        public static int share_logo = 2131364678;
        public static int share_text = 2131364680;
        public static int share_title = 2131364681;
        public static int shocklive_contents_layout = 2131364684;
        public static int shocklive_image_layout = 2131364687;
        public static int shocklive_layout = 2131364690;
        public static int short_list = 2131364694;
        public static int shorts_product_radio_btn = 2131364696;
        public static int shorts_tag = 2131364697;
        public static int show_all_btn = 2131364701;
        public static int show_more_layout = 2131364703;
        public static int single_label = 2131364705;
        public static int single_label_layout = 2131364706;
        public static int single_label_tooltip = 2131364707;
        public static int slash = 2131364711;
        public static int sold_out_view = 2131364721;
        public static int solid_ui_container = 2131364722;
        public static int sorting = 2131364723;
        public static int sorting_count_view = 2131364724;
        public static int sorting_icon_round_view = 2131364725;
        public static int sorting_icon_view = 2131364726;
        public static int sorting_tab = 2131364728;
        public static int sorting_tab_list = 2131364729;
        public static int sorting_text_view = 2131364730;
        public static int sound_btn = 2131364731;
        public static int space = 2131364735;
        public static int space_bottom = 2131364738;
        public static int spacing_appbar = 2131364741;
        public static int spacing_inside = 2131364742;
        public static int spacing_outside = 2131364743;
        public static int sub_contents_description = 2131364775;
        public static int sub_copy = 2131364776;
        public static int sub_gnb_title = 2131364779;
        public static int sub_image_border = 2131364780;
        public static int sub_image_group = 2131364781;
        public static int sub_image_view = 2131364782;
        public static int sub_text = 2131364783;
        public static int sub_text_1 = 2131364786;
        public static int sub_text_2 = 2131364787;
        public static int sub_title = 2131364788;
        public static int sub_title_guide_line = 2131364789;
        public static int sub_title_layout = 2131364790;
        public static int sub_title_text = 2131364791;
        public static int sub_title_text_view = 2131364792;
        public static int substitute_tab_name = 2131364796;
        public static int subtitle = 2131364797;
        public static int suffix_time_text_view = 2131364798;
        public static int summery_product = 2131364799;
        public static int sw_stg_to_live_data = 2131364801;
        public static int swipe_guide_view = 2131364802;
        public static int swipe_layout = 2131364803;
        public static int swipe_lottie_view = 2131364804;
        public static int switcher_kbf = 2131364806;
        public static int system_webview = 2131364808;
        public static int tab_card_view = 2131364810;
        public static int tab_container = 2131364811;
        public static int tab_contiainer = 2131364812;
        public static int tab_divider = 2131364813;
        public static int tab_icon = 2131364814;
        public static int tab_image_layout = 2131364816;
        public static int tab_layout = 2131364818;
        public static int tab_left = 2131364819;
        public static int tab_left_text = 2131364820;
        public static int tab_list = 2131364821;
        public static int tab_name = 2131364823;
        public static int tab_pager = 2131364824;
        public static int tab_right = 2131364825;
        public static int tab_right_text = 2131364826;
        public static int tab_select_image = 2131364827;
        public static int tab_selector = 2131364828;
        public static int tab_selector_list = 2131364829;
        public static int tab_unselect_image = 2131364830;
        public static int tag = 2131364832;
        public static int tag_list = 2131364838;
        public static int temp_view = 2131364849;
        public static int text = 2131364852;
        public static int text_container = 2131364865;
        public static int text_future_time = 2131364866;
        public static int text_future_time_hint = 2131364867;
        public static int text_item_name = 2131364871;
        public static int text_layout = 2131364872;
        public static int text_member_name = 2131364873;
        public static int text_menu = 2131364874;
        public static int text_message = 2131364875;
        public static int text_more = 2131364876;
        public static int text_more_brand = 2131364877;
        public static int text_notice_area = 2131364878;
        public static int text_notice_date = 2131364879;
        public static int text_subscription = 2131364880;
        public static int texturew_view_background = 2131364891;
        public static int third_contents_image = 2131364893;
        public static int third_contents_layout = 2131364894;
        public static int third_contents_text = 2131364895;
        public static int third_image = 2131364896;
        public static int third_item_image = 2131364897;
        public static int third_product_image_view = 2131364898;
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
        public static int time_deal_icon = 2131364912;
        public static int time_deal_post_fix = 2131364913;
        public static int time_icon = 2131364914;
        public static int time_line_text = 2131364916;
        public static int time_text_view = 2131364920;
        public static int timeline_list_header = 2131364921;
        public static int timeline_list_view = 2131364922;
        public static int timer_landing_text = 2131364925;
        public static int timer_layout = 2131364926;
        public static int timer_left_text = 2131364927;
        public static int timer_time_text = 2131364929;
        public static int title = 2131364930;
        public static int title_bg = 2131364937;
        public static int title_btn_layout = 2131364939;
        public static int title_click_area = 2131364940;
        public static int title_layout = 2131364944;
        public static int title_spacing = 2131364945;
        public static int title_text = 2131364947;
        public static int title_text_view = 2131364948;
        public static int title_timer_layout = 2131364949;
        public static int title_with_tool_tip = 2131364952;
        public static int toast_network_faild_root = 2131364956;
        public static int tool_tip_show = 2131364960;
        public static int tooltip = 2131364962;
        public static int tooltip_click_helper = 2131364963;
        public static int top_bar = 2131364969;
        public static int top_bar_view = 2131364970;
        public static int top_blank_layout = 2131364974;
        public static int top_container = 2131364975;
        public static int top_divider = 2131364977;
        public static int top_gradient = 2131364978;
        public static int top_layout = 2131364979;
        public static int top_left_container = 2131364980;
        public static int top_navi_bar = 2131364983;
        public static int top_padding = 2131364984;
        public static int top_right_container = 2131364985;
        public static int top_title_text = 2131364987;
        public static int total_count = 2131364988;
        public static int total_page_count = 2131364989;
        public static int total_page_text = 2131364990;
        public static int total_play_time = 2131364992;
        public static int touch_area = 2131364993;
        public static int touch_moved = 2131364994;
        public static int tranparent_view = 2131364996;
        /**
         * tvAlarmPgm to tvTitle are camel-case ids that sort before tv_bd_title. tvEvLabel,
         * tvEvName and tvPosition among them are copied from R.id, and the rest are literals from
         * 2131365008 to 2131365037.
         */
        public static int tvAlarmPgm = 2131365008;
        public static int tvBrand = 2131365010;
        public static int tvBuyOnAir = 2131365011;
        public static int tvCount1 = 2131365016;
        public static int tvCount2 = 2131365017;
        public static int tvDate = 2131365018;
        public static int tvDayOfWeek = 2131365019;
        public static int tvEvLabel = R.id.tvEvLabel;
        public static int tvEvName = R.id.tvEvName;
        public static int tvLive = 2131365027;
        public static int tvOnAir = 2131365029;
        public static int tvPosition = R.id.tvPosition;
        public static int tvTime = 2131365036;
        public static int tvTitle = 2131365037;
        public static int tv_bd_title = 2131365040;
        public static int tv_brand_nm = 2131365042;
        public static int tv_brand_rank = 2131365043;
        public static int tv_content = 2131365044;
        public static int tv_count = 2131365045;
        public static int tv_current_interest_category = 2131365046;
        public static int tv_date = 2131365047;
        public static int tv_finished_msg = 2131365056;
        public static int tv_info = 2131365058;
        public static int tv_item_count = 2131365060;
        public static int tv_live_layout = 2131365063;
        public static int tv_message = 2131365064;
        public static int tv_move = 2131365065;
        public static int tv_msg = 2131365066;
        public static int tv_name = 2131365067;
        public static int tv_off = 2131365068;
        public static int tv_on = 2131365069;
        public static int tv_pgm = 2131365070;
        public static int tv_plus_layout = 2131365073;
        public static int tv_product_benefit1 = 2131365075;
        public static int tv_product_benefit2 = 2131365076;
        public static int tv_product_more = 2131365077;
        public static int tv_product_name = 2131365078;
        public static int tv_pv = 2131365079;
        public static int tv_rank = 2131365080;
        public static int tv_rank_change = 2131365081;
        public static int tv_rank_kbf = 2131365082;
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
        public static int tv_txt1 = 2131365099;
        public static int tv_txt2 = 2131365100;
        public static int tv_user_activity = 2131365101;
        public static int txt_1nd_item_name = 2131365105;
        public static int txt_2nd_item_name = 2131365106;
        public static int txt_3nd_item_name = 2131365107;
        public static int txt_actual_payment_amount = 2131365109;
        public static int txt_actual_payment_amount_title = 2131365110;
        public static int txt_actual_payment_amount_value = 2131365111;
        public static int txt_ad_flag = 2131365112;
        public static int txt_alarm = 2131365113;
        public static int txt_alarm_msg1 = 2131365114;
        public static int txt_alarm_msg2 = 2131365115;
        public static int txt_alarm_msg3 = 2131365116;
        public static int txt_alarm_msg4 = 2131365117;
        public static int txt_all_1nd_item_name = 2131365118;
        public static int txt_all_2nd_item_name = 2131365119;
        public static int txt_all_3nd_item_name = 2131365120;
        public static int txt_all_4nd_item_name = 2131365121;
        public static int txt_all_5nd_item_name = 2131365122;
        public static int txt_all_6nd_item_name = 2131365123;
        public static int txt_banner_title = 2131365125;
        public static int txt_bottom_spacing = 2131365126;
        public static int txt_bottom_title = 2131365127;
        public static int txt_brand_name = 2131365128;
        public static int txt_brand_tag = 2131365129;
        public static int txt_btn = 2131365130;
        public static int txt_btn_nm = 2131365131;
        public static int txt_buy_item_list = 2131365132;
        public static int txt_category = 2131365133;
        public static int txt_colon_1 = 2131365134;
        public static int txt_colon_2 = 2131365135;
        public static int txt_consonant = 2131365136;
        public static int txt_count = 2131365139;
        public static int txt_date = 2131365141;
        public static int txt_dday = 2131365142;
        public static int txt_description = 2131365147;
        public static int txt_empty_item = 2131365148;
        public static int txt_flag = 2131365152;
        public static int txt_guide_pinch = 2131365154;
        public static int txt_guide_vod_speed = 2131365155;
        public static int txt_hour = 2131365156;
        public static int txt_image_view_type_01 = 2131365157;
        public static int txt_item_cnt = 2131365158;
        public static int txt_min = 2131365161;
        public static int txt_more_item = 2131365162;
        public static int txt_nick_name = 2131365164;
        public static int txt_noti_msg_1 = 2131365166;
        public static int txt_noti_msg_2 = 2131365167;
        public static int txt_noti_msg_3 = 2131365168;
        public static int txt_one_depth = 2131365169;
        public static int txt_order_number = 2131365170;
        public static int txt_personal_info = 2131365171;
        public static int txt_pgm_alarm_msg4_layout = 2131365176;
        public static int txt_pgm_type = 2131365177;
        public static int txt_prefix = 2131365178;
        public static int txt_price = 2131365179;
        public static int txt_price_unit = 2131365180;
        public static int txt_purchase_amount_title = 2131365189;
        public static int txt_purchase_amount_unit = 2131365190;
        public static int txt_purchase_amount_value = 2131365191;
        public static int txt_purchase_count = 2131365192;
        public static int txt_purchase_count_unit = 2131365193;
        public static int txt_purchase_count_value = 2131365194;
        public static int txt_purchase_info = 2131365195;
        public static int txt_push_noti_title = 2131365198;
        public static int txt_rank = 2131365199;
        public static int txt_rank_tag = 2131365201;
        public static int txt_refresh = 2131365202;
        public static int txt_remain_day = 2131365203;
        public static int txt_remain_time = 2131365204;
        public static int txt_review = 2131365206;
        public static int txt_review_comment = 2131365207;
        public static int txt_review_date = 2131365208;
        public static int txt_review_title = 2131365209;
        public static int txt_reviewer_id = 2131365210;
        public static int txt_sec = 2131365214;
        public static int txt_setting_noti = 2131365215;
        public static int txt_show_personal_info = 2131365216;
        public static int txt_sold_out = 2131365217;
        public static int txt_start_rage = 2131365218;
        public static int txt_sub_title = 2131365220;
        public static int txt_tag = 2131365222;
        public static int txt_thumb_progress_count = 2131365225;
        public static int txt_thumb_progress_won = 2131365226;
        public static int txt_title = 2131365227;
        public static int txt_top_title = 2131365229;
        public static int txt_won = 2131365235;
        public static int txv_comment_count = 2131365238;
        public static int txv_header = 2131365240;
        public static int txv_item = 2131365242;
        public static int txv_item_name = 2131365243;
        public static int txv_keyword = 2131365244;
        public static int txv_like_change = 2131365246;
        public static int txv_like_count = 2131365247;
        public static int txv_matched_item_name = 2131365248;
        public static int txv_more_related = 2131365250;
        public static int txv_no_item = 2131365252;
        public static int txv_play_count = 2131365256;
        public static int txv_price_title = 2131365257;
        public static int txv_product_price = 2131365258;
        public static int txv_product_price_unit = 2131365259;
        public static int txv_share = 2131365260;
        public static int txv_video_name = 2131365261;
        public static int udid = 2131365266;
        public static int udid_title = 2131365267;
        public static int ui_layer = 2131365268;
        public static int update_info_layout = 2131365275;
        public static int update_time = 2131365276;
        public static int update_time_layout = 2131365278;
        public static int use_network_text = 2131365283;
        public static int use_vod_cache = 2131365284;
        public static int user_activity_feed_view = 2131365286;
        public static int vDivider = 2131365288;
        public static int v_bottom = 2131365290;
        public static int video = 2131365297;
        public static int video_active_view = 2131365298;
        public static int video_banner = 2131365300;
        public static int video_banner_layout = 2131365301;
        public static int video_card_view = 2131365303;
        public static int video_continuous_play = 2131365304;
        public static int video_cover_area = 2131365305;
        public static int video_detail_full_video = 2131365308;
        public static int video_dim = 2131365310;
        public static int video_error_click_layout = 2131365311;
        public static int video_error_layout = 2131365312;
        public static int video_icon = 2131365314;
        public static int video_img = 2131365315;
        public static int video_info_layout = 2131365316;
        public static int video_new_flag = 2131365318;
        public static int video_pv = 2131365319;
        public static int video_recycler = 2131365320;
        public static int video_speed = 2131365324;
        public static int video_texture = 2131365326;
        public static int video_thumbnail = 2131365327;
        public static int video_title = 2131365328;
        public static int video_view = 2131365329;
        /**
         * viewPager at 2131365331 and view_pager at 2131365364 are distinct ids, just like
         * recyclerView and recycler_view. A lookup succeeds only with the spelling its layout
         * uses.
         */
        public static int viewPager = 2131365331;
        public static int view_alarm_pop_up = 2131365333;
        public static int view_brand_item = 2131365337;
        public static int view_content = 2131365340;
        public static int view_dim = 2131365341;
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
        public static int view_line_cid = 2131365356;
        public static int view_line_cust_no = 2131365357;
        public static int view_loading = 2131365358;
        public static int view_marin_left = 2131365359;
        public static int view_marin_right = 2131365360;
        public static int view_message = 2131365361;
        public static int view_pager = 2131365364;
        public static int view_pager_indicator = 2131365365;
        public static int view_player = 2131365369;
        public static int view_product_advertising_copy_tab_recycler_view = 2131365371;
        public static int view_product_advertising_fix_layout = 2131365373;
        public static int view_product_advertising_tab_expand_layout = 2131365374;
        public static int view_product_advertising_tab_expand_recycler_view = 2131365375;
        public static int view_product_info = 2131365380;
        public static int view_review = 2131365381;
        public static int view_second = 2131365384;
        public static int view_space = 2131365386;
        public static int view_space_ino = 2131365387;
        public static int view_span = 2131365388;
        public static int view_special_title_and_product = 2131365389;
        public static int view_swipe_guide = 2131365391;
        public static int view_text_round_line = 2131365394;
        public static int view_thumbnail = 2131365395;
        public static int view_title = 2131365396;
        public static int view_title_span = 2131365397;
        public static int view_top = 2131365398;
        public static int view_video = 2131365403;
        public static int visual_ars_image = 2131365407;
        public static int vod = 2131365410;
        public static int vod_click_area = 2131365411;
        public static int vod_function_guide = 2131365413;
        public static int vod_layout_radio_group = 2131365416;
        public static int vod_list = 2131365417;
        public static int vod_replay_icon = 2131365418;
        public static int vod_replay_layout = 2131365419;
        public static int vod_replay_text = 2131365420;
        public static int vr_guide_view = 2131365421;
        /**
         * web_view and webview are two ids, 2131365425 and 2131365426. web_view sorts first
         * because the underscore is below v.
         */
        public static int web_view = 2131365425;
        public static int webview = 2131365426;
        public static int webview_masking_enable = 2131365427;
        public static int webview_notice = 2131365428;
        public static int zoom_layout = 2131365453;
        public static int zzim_count_text_view = 2131365454;
        public static int zzim_image_button = 2131365455;
        /**
         * zzim_lottie_view at 2131365456 is the last and highest literal view id. Any id added
         * after it must sort after zzim_lottie_view by name.
         */
        public static int zzim_lottie_view = 2131365456;
    }

    /**
     * Layout ids, mostly decimal literals between 2131558428 and 2131559574, listed by name.
     * fragment_history and list_item_ga4_history are copied from R.layout instead. These ids are
     * passed to inflation, for example LayoutInflater.inflate or Activity.setContentView, which
     * expect a layout resource; a view id from the id class does not name a layout.
     */
    public static final class layout {
        /**
         * The activity_ layouts run from 2131558428 to 2131558459 in name order. The step from
         * activity_system_check at 2131558452 to activity_video_detail_fullscreen at 2131558455 is
         * three, which is simply where the build put them.
         */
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
        public static int activity_video_detail_fullscreen = 2131558455;
        public static int activity_video_module_fullscreen = 2131558456;
        public static int activity_vod_detail = 2131558457;
        public static int activity_vr = 2131558458;
        public static int activity_webview = 2131558459;
        public static int button_ppd_promotion_landing = 2131558473;
        public static int button_purple_dot_bookmark = 2131558474;
        public static int button_purple_dot_follow = 2131558475;
        public static int common_item_image_2column = 2131558521;
        public static int common_item_info_h1 = 2131558523;
        public static int common_item_info_swipe_column = 2131558526;
        public static int common_product_info_2column = 2131558527;
        public static int common_product_info_h1 = 2131558528;
        public static int common_product_info_swipe_column = 2131558529;
        public static int common_product_info_swipe_horizontal = 2131558530;
        public static int debug_find_module_location = 2131558533;
        /**
         * The dialog_ layouts split into plain dialog_ names and dialog_fragment_ names.
         * dialog_fragment_ sorts after dialog_debug_mode and dialog_expected_saving_info because f
         * follows d and e.
         */
        public static int dialog_app_exit_view = 2131558549;
        public static int dialog_bottom_popup = 2131558550;
        public static int dialog_brand_list_option_view = 2131558551;
        public static int dialog_custom_alert_dialog = 2131558553;
        public static int dialog_custom_multi_alert_dialog = 2131558554;
        public static int dialog_debug_mode = 2131558556;
        public static int dialog_expected_saving_info = 2131558557;
        public static int dialog_fragment_alarm_cancel_popup = 2131558558;
        public static int dialog_fragment_brand_alarm_popup = 2131558560;
        public static int dialog_fragment_debug_url_list = 2131558562;
        public static int dialog_fragment_future_date_time = 2131558564;
        public static int dialog_fragment_inappevent = 2131558565;
        public static int dialog_fragment_individual_information_use_agree = 2131558566;
        public static int dialog_fragment_login_check = 2131558567;
        public static int dialog_fragment_mlc_broadcast_list = 2131558569;
        public static int dialog_fragment_mlc_effect = 2131558570;
        public static int dialog_fragment_msrt05a_view_all = 2131558571;
        public static int dialog_fragment_night_push_agreement = 2131558572;
        public static int dialog_fragment_night_push_promotion = 2131558573;
        public static int dialog_fragment_order_web_view = 2131558574;
        public static int dialog_fragment_permission_policy = 2131558575;
        public static int dialog_fragment_personal_service_agreement = 2131558576;
        public static int dialog_fragment_pgm_push_disagree_select_day = 2131558578;
        public static int dialog_fragment_pgm_push_disagree_select_night = 2131558579;
        /**
         * dialog_fragment_pririra_policy is in name order between pgm_push_disagree_select_night
         * and push_agreement, yet its value, 2131558561, is lower than both neighbours, 2131558579
         * and 2131558581. In this class name order does not guarantee rising values, so an id
         * cannot be bracketed by its neighbours.
         */
        public static int dialog_fragment_pririra_policy = 2131558561;
        public static int dialog_fragment_push_agreement = 2131558581;
        public static int dialog_fragment_push_confirm_cancel_button = 2131558583;
        public static int dialog_fragment_push_personal_service_agreement = 2131558584;
        public static int dialog_fragment_spread_swipe_image = 2131558586;
        public static int dialog_fragment_spread_swipe_image_d = 2131558587;
        public static int dialog_fragment_system_notice = 2131558588;
        public static int dialog_fragment_type_a_alarm_popup = 2131558589;
        public static int dialog_fragment_type_b_alarm_popup = 2131558590;
        public static int dialog_fragment_update = 2131558592;
        public static int dialog_live_show_mini_pip = 2131558595;
        public static int dialog_mbnr01a_overview = 2131558596;
        public static int dialog_mrnk03a_option_view = 2131558597;
        public static int dialog_mrnk10c_all_layer = 2131558598;
        public static int dialog_popup_webview = 2131558599;
        public static int dmdl04_image_rowview = 2131558605;
        public static int dmdl05_bar_indicator = 2131558606;
        public static int filter_dropdown_item = 2131558629;
        /**
         * fragment_history is read from R.layout instead of written as a number. Together with
         * list_item_ga4_history, it is one of the two layout fields that follow the build and fail
         * to compile if their layout file is renamed.
         */
        public static int fragment_history = R.layout.fragment_history;
        public static int fragment_hmb_brand = 2131558639;
        public static int fragment_hmb_search = 2131558641;
        public static int fragment_leftmenu_webview = 2131558643;
        public static int fragment_main = 2131558644;
        public static int fragment_mlc_page = 2131558645;
        public static int fragment_my_push_list = 2131558646;
        public static int fragment_purple_dot_feed = 2131558648;
        public static int fragment_purple_dot_following = 2131558649;
        public static int fragment_purple_dot_item_listing = 2131558650;
        public static int fragment_purple_dot_main = 2131558651;
        public static int fragment_purple_dot_onpick = 2131558652;
        public static int fragment_purple_dot_player = 2131558653;
        public static int fragment_purple_dot_profile = 2131558654;
        public static int fragment_purple_dot_related_keyword = 2131558655;
        public static int fragment_purpledot_detail = 2131558656;
        public static int fragment_purpledot_player_simple_detail = 2131558657;
        public static int fragment_review_dialog = 2131558658;
        public static int fragment_schedule_main = 2131558659;
        public static int horizontal_product_rowview = 2131558660;
        public static int horizontal_product_with_kbf_rowview = 2131558661;
        public static int item_center_slider = 2131558665;
        public static int item_continuous_video = 2131558666;
        public static int item_feed_product = 2131558667;
        public static int item_main_popup = 2131558668;
        public static int item_related_keyword = 2131558670;
        public static int item_review = 2131558671;
        /**
         * layout.layout_benefit_info names a layout resource at 2131558675. id.layout_benefit is a
         * view id, not a layout, even though they share a prefix.
         */
        public static int layout_benefit_info = 2131558675;
        public static int layout_contents_2item_mixed_16x9 = 2131558676;
        public static int layout_contents_item_mixed_1x1 = 2131558678;
        public static int layout_feed_middle_view = 2131558679;
        public static int layout_feed_product_image_view = 2131558680;
        public static int layout_feed_product_list_view = 2131558681;
        public static int layout_feed_shorts_bottom_left_view = 2131558682;
        public static int layout_feed_shorts_bottom_right_view = 2131558683;
        public static int layout_feed_shorts_top_left_view = 2131558684;
        public static int layout_feed_shorts_top_right_view = 2131558685;
        public static int layout_feed_swipe_guide = 2131558686;
        public static int layout_inapp_review = 2131558687;
        public static int layout_layer_mlc_related_link = 2131558688;
        public static int layout_mlc_alarm_pop_up = 2131558690;
        public static int layout_mlc_benefits_view = 2131558691;
        public static int layout_mlc_benefits_view_row = 2131558692;
        public static int layout_mlc_bottom_product_view = 2131558693;
        public static int layout_mlc_broadcast_info = 2131558694;
        public static int layout_mlc_chat_view = 2131558695;
        public static int layout_mlc_event_view_row = 2131558696;
        public static int layout_mlc_faq_view_row = 2131558697;
        public static int layout_mlc_middle_view = 2131558698;
        public static int layout_mlc_product_list_type_row_view = 2131558701;
        public static int layout_mlc_product_list_view = 2131558702;
        public static int layout_mlc_product_view = 2131558704;
        public static int layout_mlc_right_view = 2131558705;
        public static int layout_mlc_swipe_guide = 2131558706;
        public static int layout_mlc_talk_event_view_row = 2131558707;
        public static int layout_mlc_top_view = 2131558708;
        public static int layout_mlc_user_activity_feed_view = 2131558709;
        public static int layout_price_info = 2131558712;
        public static int layout_schedule_date = 2131558713;
        public static int layout_schedule_filter = 2131558714;
        public static int layout_schedule_main = 2131558715;
        public static int layout_sub_drop_module = 2131558716;
        public static int layout_time_deal_push = 2131558717;
        public static int layout_toast_layer_webview = 2131558718;
        public static int layout_top_notify_snackbar = 2131558719;
        public static int layout_tv_rep_live_talk_chat = 2131558720;
        public static int layout_video_thumbnail = 2131558721;
        public static int layout_vod_detail_info = 2131558722;
        public static int list_item_ga4_history = R.layout.list_item_ga4_history;
        /**
         * The module_ layouts form the longest run, from module_async at 2131558750 to
         * module_vod_detail_vod_header at 2131559038. The letter and digit codes in these names
         * are used exactly as written.
         */
        public static int module_async = 2131558750;
        public static int module_async_item_list = 2131558751;
        public static int module_async_loading_error_view = 2131558752;
        public static int module_bnr05a = 2131558756;
        public static int module_bnr05b = 2131558757;
        public static int module_bnr05d = 2131558758;
        public static int module_bnr05e = 2131558759;
        public static int module_bnr05f_fit = 2131558760;
        public static int module_bnr05f_fix_row = 2131558761;
        public static int module_bnr05f_horizontal_row = 2131558762;
        public static int module_bnr05f_horziontal_scrolll = 2131558763;
        public static int module_bnr07a = 2131558764;
        public static int module_bnr07a_contents = 2131558765;
        public static int module_brd01_loading_view = 2131558767;
        public static int module_brd01_view = 2131558768;
        public static int module_brd05a = 2131558769;
        public static int module_brd10_loading_view = 2131558770;
        public static int module_button = 2131558771;
        public static int module_button_image_banner_b = 2131558772;
        public static int module_button_image_banner_c = 2131558773;
        public static int module_button_image_text_banner_c = 2131558774;
        public static int module_button_image_text_banner_d = 2131558775;
        public static int module_button_image_text_banner_e = 2131558776;
        public static int module_button_image_text_banner_f = 2131558777;
        public static int module_button_image_text_banner_f_item = 2131558778;
        public static int module_category_tab_row_view = 2131558779;
        public static int module_category_tab_view = 2131558780;
        public static int module_common_bottom_blank = 2131558781;
        public static int module_common_bottom_button = 2131558782;
        public static int module_common_landing_button = 2131558783;
        public static int module_common_paging_loading_view = 2131558784;
        public static int module_common_recommend_title = 2131558785;
        public static int module_common_title = 2131558786;
        public static int module_continuous_play_video = 2131558787;
        public static int module_count_category_tab_row_view = 2131558788;
        public static int module_counting_a = 2131558789;
        public static int module_curation = 2131558790;
        public static int module_dm0032f_coming_soon_item_view = 2131558791;
        public static int module_dm0032f_dealing_item_view = 2131558792;
        public static int module_dm0032f_product = 2131558793;
        public static int module_dm0077a_item_view = 2131558794;
        public static int module_dm0077a_video = 2131558795;
        public static int module_dm0078a_product = 2131558796;
        public static int module_dm0078a_product_item_view = 2131558797;
        public static int module_dm0078a_product_page_view = 2131558798;
        public static int module_dm0078a_video = 2131558799;
        public static int module_dm0079a_tester = 2131558800;
        public static int module_dm0079a_tester_item_view = 2131558801;
        public static int module_dmbr01 = 2131558802;
        public static int module_dmbr02 = 2131558803;
        public static int module_dmbr03 = 2131558804;
        public static int module_dmbr04 = 2131558805;
        public static int module_dmbr05_loading = 2131558806;
        public static int module_dmbr05_ranking = 2131558807;
        public static int module_dmbr05_recommended = 2131558808;
        public static int module_dmbr05_tab = 2131558809;
        public static int module_dmdl03_video_product = 2131558810;
        public static int module_dmdl04 = 2131558811;
        public static int module_dmdl05_content = 2131558812;
        public static int module_dmdl_best_deal_image_product = 2131558814;
        public static int module_dmdl_bundle_category = 2131558815;
        public static int module_dmdl_bundle_product = 2131558816;
        public static int module_drop_a = 2131558817;
        public static int module_easteregg = 2131558818;
        public static int module_event_ranking = 2131558819;
        public static int module_exhibition_banner_product = 2131558820;
        public static int module_flagship_a = 2131558821;
        public static int module_flagship_a_list_item = 2131558822;
        public static int module_hooking_deal = 2131558823;
        public static int module_horizontal_product = 2131558824;
        public static int module_hot_searches = 2131558825;
        public static int module_hot_searches_all_row = 2131558826;
        public static int module_hot_searches_row = 2131558828;
        public static int module_html = 2131558829;
        public static int module_icon_text_category = 2131558830;
        public static int module_icon_text_rowview = 2131558831;
        public static int module_image_banner_a = 2131558832;
        public static int module_image_banner_b = 2131558833;
        public static int module_image_banner_c = 2131558834;
        public static int module_image_banner_e = 2131558836;
        public static int module_image_text_b = 2131558837;
        public static int module_interest_product = 2131558838;
        public static int module_loading_view = 2131558839;
        public static int module_mads02_item = 2131558840;
        public static int module_mads02_view = 2131558841;
        public static int module_mbni01_view = 2131558842;
        public static int module_mbni02_banner_view = 2131558843;
        public static int module_mbni02_product_view = 2131558844;
        public static int module_mbni03a_view = 2131558845;
        public static int module_mbnr02a_icon_quick_menu = 2131558846;
        public static int module_mbnr02b_view = 2131558847;
        public static int module_mbnr03a_view = 2131558848;
        public static int module_mbnr03b_view = 2131558849;
        public static int module_mbnr04a = 2131558850;
        public static int module_mbnr05c_view = 2131558851;
        public static int module_mbnr05g = 2131558852;
        public static int module_mbrd01_broadcast_view = 2131558853;
        public static int module_mbrd02a_mobile_live = 2131558854;
        public static int module_mbrd03_banner_view = 2131558855;
        public static int module_mbrd03a_product_view = 2131558856;
        public static int module_mbrd06a_notice = 2131558857;
        public static int module_mbrd08a = 2131558858;
        public static int module_mbrd08a_content = 2131558859;
        public static int module_mcom04a = 2131558860;
        public static int module_mdpl02a_coming_soon_item_view = 2131558862;
        public static int module_mdpl02a_dealing_item_view = 2131558863;
        public static int module_mdpl02a_product = 2131558864;
        public static int module_mdpl04a_item_mix = 2131558865;
        public static int module_mdpl04a_item_multi = 2131558866;
        public static int module_mdpl04a_item_single = 2131558867;
        public static int module_mdpl04a_sorting_tab = 2131558868;
        public static int module_mevt01_item_view = 2131558869;
        public static int module_mevt01_sorting_tab = 2131558870;
        public static int module_mevt02_view = 2131558871;
        public static int module_mevt04a = 2131558872;
        public static int module_mevt05a = 2131558873;
        public static int module_mevt06a = 2131558874;
        public static int module_mevt07a = 2131558875;
        public static int module_mevt08a_reward_view = 2131558876;
        public static int module_mevt08a_sorting_view = 2131558877;
        public static int module_mevt09a_coupon_view = 2131558878;
        public static int module_mitm01d_mdpl01c = 2131558880;
        public static int module_mitm02 = 2131558881;
        public static int module_mitm02_swipe = 2131558882;
        /**
         * module_mixed_16x9 comes before module_mixed_9x16 because 1 sorts below 9. The two are
         * unrelated ids, 2131558883 and 2131558885.
         */
        public static int module_mixed_16x9 = 2131558883;
        public static int module_mixed_9x16 = 2131558885;
        public static int module_mjsp01_view = 2131558886;
        public static int module_mrec03_initial = 2131558889;
        public static int module_mrec05_carouse_1st_level_view = 2131558891;
        public static int module_mrec05_category_srt_type01 = 2131558892;
        public static int module_mrec05_category_srt_type02 = 2131558893;
        public static int module_mrec05_loading_view = 2131558894;
        public static int module_mrec05_title = 2131558895;
        public static int module_mrec_bottom_blank = 2131558897;
        public static int module_mrnk03_ad_item = 2131558898;
        public static int module_mrnk03a_brand_item = 2131558899;
        public static int module_mrnk03a_header = 2131558900;
        public static int module_mrnk03a_item = 2131558901;
        public static int module_mrnk03a_sorting_sticky_tab = 2131558903;
        public static int module_mrnk04_product = 2131558904;
        public static int module_mrnk06_product = 2131558908;
        public static int module_mrnk07 = 2131558909;
        public static int module_mrnk07_item_view = 2131558910;
        public static int module_mrnk08a_item_row_view = 2131558912;
        public static int module_mrnk08a_tv_item_row_view = 2131558913;
        public static int module_mrnk10b_item = 2131558915;
        public static int module_mrnk11_content = 2131558916;
        public static int module_mrnk11_review = 2131558918;
        public static int module_mrnk11_title = 2131558919;
        public static int module_mrnk11_view = 2131558920;
        public static int module_msrt01_banner = 2131558921;
        public static int module_msrt01_related_product = 2131558922;
        public static int module_msrt04a_loading = 2131558923;
        public static int module_msrt05a_content = 2131558924;
        public static int module_msrt05a_content_type_a = 2131558925;
        public static int module_msrt05a_content_type_b = 2131558926;
        public static int module_msrt05a_content_type_c = 2131558927;
        public static int module_msrt05a_sorting_tab = 2131558929;
        public static int module_msrt05a_sticky_sorting_tab = 2131558930;
        public static int module_msrt07a_h1_item = 2131558931;
        public static int module_mtxt01a = 2131558935;
        public static int module_munt_banner_fit_out_double_unit = 2131558936;
        public static int module_munt_banner_full_fit_in_unit = 2131558937;
        public static int module_munt_banner_triple_unit = 2131558939;
        public static int module_munt_button_unit = 2131558940;
        public static int module_munt_item_01_unit = 2131558941;
        public static int module_munt_item_03_unit = 2131558942;
        public static int module_munt_item_04_unit = 2131558943;
        public static int module_munt_item_05_unit = 2131558944;
        public static int module_munt_title_image_unit = 2131558946;
        public static int module_mvod01 = 2131558948;
        public static int module_mvod02a_view = 2131558949;
        public static int module_mvod030a_video = 2131558950;
        public static int module_mvod03a_item = 2131558951;
        public static int module_mvod09_view = 2131558952;
        public static int module_mvod10_view = 2131558953;
        public static int module_olive_market_a_gallery = 2131558954;
        public static int module_olive_market_b_gallery = 2131558955;
        public static int module_olive_market_time_line = 2131558956;
        public static int module_onstyle_tv = 2131558957;
        public static int module_onstyle_tv_row_view = 2131558958;
        public static int module_part_mrnk02a_renewal_tool_tip = 2131558959;
        public static int module_parts_mbrd10a = 2131558960;
        public static int module_pgm_notification_a = 2131558961;
        public static int module_pgm_notification_b = 2131558962;
        public static int module_pgm_notification_c = 2131558963;
        public static int module_pgm_notification_d_row = 2131558965;
        public static int module_product_background_b = 2131558967;
        public static int module_product_background_c = 2131558968;
        public static int module_product_background_d = 2131558969;
        public static int module_product_list_24c = 2131558970;
        public static int module_product_list_32c = 2131558972;
        public static int module_product_list_b = 2131558974;
        public static int module_product_list_more = 2131558975;
        public static int module_product_logic_a = 2131558976;
        public static int module_product_logic_a_rowview = 2131558977;
        public static int module_product_logic_header = 2131558978;
        public static int module_product_ranking = 2131558979;
        public static int module_ranking_b_category_tab_view = 2131558980;
        public static int module_ranking_brand = 2131558981;
        public static int module_ranking_brand_all_row = 2131558982;
        public static int module_ranking_brand_row = 2131558983;
        public static int module_ranking_category_tab_view = 2131558984;
        public static int module_ranking_filter_category_tab_view = 2131558985;
        public static int module_ranking_info_view = 2131558986;
        public static int module_rec01_content_view = 2131558987;
        public static int module_rec01_tab_view = 2131558988;
        public static int module_rec06_top_area_component = 2131558989;
        public static int module_rec_recommend_product = 2131558990;
        public static int module_rec_view = 2131558991;
        public static int module_review = 2131558993;
        public static int module_rnk01_product = 2131558994;
        public static int module_rnk01_view = 2131558995;
        public static int module_rnk10c_product = 2131558996;
        public static int module_shake_tv_row_view = 2131558997;
        public static int module_share = 2131558998;
        public static int module_show_host_follow_a = 2131558999;
        public static int module_sorting_benefit_product = 2131559000;
        public static int module_sorting_benefit_tab = 2131559001;
        public static int module_sorting_tab = 2131559002;
        public static int module_styling_a = 2131559003;
        public static int module_styling_swipe_type_a = 2131559004;
        public static int module_styling_swipe_type_b = 2131559005;
        public static int module_sub_title = 2131559006;
        public static int module_swipe_image_banner_a = 2131559007;
        public static int module_swipe_image_banner_d = 2131559008;
        public static int module_swipe_image_banner_e = 2131559009;
        public static int module_swipe_product_sorting_b = 2131559010;
        public static int module_swipe_product_sorting_header_a = 2131559011;
        public static int module_swipe_square_image_banner_a = 2131559012;
        public static int module_swipe_style = 2131559013;
        public static int module_swipe_styling_product_category = 2131559014;
        public static int module_swipe_styling_product_category_header_a = 2131559015;
        public static int module_swipe_theme_product_c = 2131559017;
        public static int module_title = 2131559018;
        public static int module_tool_tip_title = 2131559019;
        public static int module_top_blank = 2131559020;
        public static int module_trend_keyword_a = 2131559021;
        public static int module_tv_best_product = 2131559022;
        public static int module_tv_ranking_product = 2131559024;
        public static int module_tv_rep_pgm_a_banner = 2131559026;
        public static int module_tv_rep_pgm_a_product = 2131559027;
        public static int module_tv_rep_product = 2131559028;
        public static int module_tv_rep_rel_product = 2131559029;
        public static int module_variable_video = 2131559030;
        public static int module_video = 2131559031;
        public static int module_video_product = 2131559032;
        public static int module_vod_detail_image_banner = 2131559033;
        public static int module_vod_detail_keyword = 2131559035;
        public static int module_vod_detail_related_item = 2131559036;
        public static int module_vod_detail_vod = 2131559037;
        public static int module_vod_detail_vod_header = 2131559038;
        public static int mrec05_vertical_product_rowview = 2131559039;
        public static int mrec06_carousel_media_rowview = 2131559040;
        public static int mrec06_vertical_media_rowview = 2131559041;
        public static int mvod04a_page_loading = 2131559074;
        public static int new_mobile_live_item_info = 2131559075;
        public static int player_purple_dot_contoller = 2131559120;
        public static int player_view_feed_vod_bottom = 2131559121;
        public static int player_view_mobile_live_vod_bottom = 2131559122;
        public static int player_view_vod_bottom = 2131559123;
        public static int player_view_vod_pip_bottom = 2131559124;
        public static int player_vod_backbutton_top_view = 2131559126;
        public static int product_kbf = 2131559128;
        public static int product_media_image_type_01 = 2131559129;
        public static int product_thum_view_01 = 2131559130;
        public static int product_thum_view_04 = 2131559131;
        public static int product_thum_view_05 = 2131559132;
        public static int purple_dot_component_account_content_empty = 2131559134;
        public static int purple_dot_component_curation_title = 2131559136;
        public static int purple_dot_component_curation_title_with_item = 2131559137;
        public static int purple_dot_component_curation_title_with_sorting_tab = 2131559138;
        public static int purple_dot_component_curation_title_with_sub_title = 2131559139;
        public static int purple_dot_component_empty_content = 2131559140;
        public static int purple_dot_component_empty_follow_content = 2131559141;
        public static int purple_dot_component_follow_recommend_profile_title = 2131559142;
        public static int purple_dot_component_follow_recommend_title = 2131559143;
        public static int purple_dot_component_full_content = 2131559144;
        public static int purple_dot_component_page_loading = 2131559145;
        public static int purple_dot_component_profile_info = 2131559147;
        public static int purple_dot_component_recom_ip_short = 2131559148;
        public static int purple_dot_component_related_title = 2131559149;
        public static int purple_dot_component_simple_content_image = 2131559150;
        public static int purple_dot_component_simple_content_video = 2131559151;
        public static int purple_dot_component_simple_content_youtube = 2131559152;
        public static int purple_dot_component_today_pick_title = 2131559154;
        public static int row_content_munt_item_02_unit = 2131559157;
        public static int row_content_munt_item_03_unit = 2131559158;
        public static int row_content_munt_item_05_unit = 2131559159;
        public static int row_item_content_munt_banner_item_unit = 2131559160;
        public static int row_kbf_rolling = 2131559161;
        public static int rowview_mads01a_product_rowview = 2131559163;
        public static int rowview_mbnr01a_overview = 2131559164;
        public static int rowview_mbrd07a_calendar_date = 2131559165;
        public static int rowview_mitmc01_product_rowview = 2131559166;
        /**
         * temp_product_thum_view_04 at 2131559177 is a separate layout from product_thum_view_04
         * at 2131559131. The prefix makes it sort later and gives it its own id.
         */
        public static int temp_product_thum_view_04 = 2131559177;
        public static int tool_tip_info_layout = 2131559178;
        public static int tv_rep_rel_product_row_view = 2131559179;
        public static int video_player_view = 2131559180;
        /**
         * The view_ layouts run from view_ad_tool_tip at 2131559181 to view_widget_item_row at
         * 2131559572, almost all one apart in name order.
         */
        public static int view_ad_tool_tip = 2131559181;
        public static int view_affiliate_gnb = 2131559182;
        public static int view_attribute_flag = 2131559183;
        public static int view_banner_product_row = 2131559184;
        public static int view_base_brand_item = 2131559185;
        public static int view_basic_flag = 2131559186;
        public static int view_benefit_flag = 2131559187;
        public static int view_bottom_feed_product = 2131559188;
        public static int view_bottom_menu_affiliate = 2131559189;
        public static int view_brand_benefit = 2131559190;
        public static int view_brand_list_blank = 2131559191;
        public static int view_brand_list_header = 2131559192;
        public static int view_brand_list_item = 2131559193;
        public static int view_brand_list_store_item = 2131559194;
        public static int view_brand_list_store_title = 2131559195;
        public static int view_brand_list_title = 2131559196;
        public static int view_brand_search = 2131559197;
        public static int view_broadcast_info_view = 2131559198;
        public static int view_button_image_banner_module_a_row = 2131559199;
        public static int view_button_image_banner_module_b_row = 2131559200;
        public static int view_button_image_banner_module_c_row = 2131559201;
        public static int view_button_image_text_banner_module_a_row = 2131559202;
        public static int view_button_image_text_banner_module_b_row = 2131559203;
        public static int view_button_image_text_banner_module_c_row = 2131559204;
        public static int view_button_image_text_banner_module_d_row = 2131559205;
        public static int view_button_image_text_banner_module_e_row = 2131559206;
        public static int view_button_text_module_a_row = 2131559207;
        public static int view_button_text_module_b_row = 2131559208;
        public static int view_button_text_module_c_row = 2131559209;
        public static int view_category_tab_row = 2131559210;
        public static int view_celecb_shop_gnb = 2131559211;
        public static int view_common_center_slider = 2131559212;
        public static int view_common_circle_alarm = 2131559213;
        public static int view_common_error = 2131559214;
        public static int view_common_loading = 2131559215;
        public static int view_common_progressbar = 2131559216;
        public static int view_common_video_view = 2131559217;
        public static int view_common_web_layer_top = 2131559218;
        public static int view_content_banner_title_unit = 2131559219;
        public static int view_content_banner_unit = 2131559220;
        public static int view_copywriting = 2131559221;
        public static int view_curation_item = 2131559222;
        public static int view_curation_title = 2131559223;
        public static int view_debug_find_module_location = 2131559224;
        public static int view_debug_url_list_row_view = 2131559225;
        public static int view_dmbr01_row_item = 2131559226;
        public static int view_dmbr02_contents_row_item = 2131559227;
        public static int view_dmbr02_header_item = 2131559228;
        public static int view_dmbr02_product_item = 2131559229;
        public static int view_dmbr04_item = 2131559230;
        public static int view_dmbr05_tab_row = 2131559231;
        public static int view_dmdl_best_deal_count_down_tag = 2131559232;
        public static int view_dmdl_circle_benefit = 2131559233;
        public static int view_dmdl_title = 2131559234;
        public static int view_dmdl_video = 2131559235;
        public static int view_drop_module = 2131559236;
        public static int view_drop_module_header = 2131559237;
        public static int view_drop_product_image = 2131559238;
        public static int view_drop_product_image_sub = 2131559239;
        public static int view_drop_product_info = 2131559240;
        public static int view_drop_product_info_sub = 2131559241;
        public static int view_drop_quantity = 2131559242;
        public static int view_drop_quantity_sub = 2131559243;
        public static int view_drop_quantity_thumb = 2131559244;
        public static int view_exhibition_banner_product_row = 2131559245;
        public static int view_expected_saving_information = 2131559246;
        public static int view_expendable_hashtag_text = 2131559247;
        public static int view_extra_gnb = 2131559248;
        public static int view_feed_middle_loading = 2131559249;
        public static int view_feed_pip_video = 2131559250;
        public static int view_feed_product_type = 2131559251;
        public static int view_floating_popup = 2131559252;
        public static int view_fnb = 2131559253;
        public static int view_full_page_indicator = 2131559254;
        public static int view_gnb_a_collapsed_grip_button = 2131559255;
        public static int view_gnb_a_expanded_promotion = 2131559256;
        public static int view_gnb_menu = 2131559257;
        public static int view_h1_product_display = 2131559258;
        public static int view_hamburger_menu_no_zzim = 2131559259;
        public static int view_hmb_banner_category = 2131559260;
        public static int view_hmb_banner_category_list = 2131559261;
        public static int view_hmb_category_list = 2131559262;
        public static int view_hmb_gnb_recommend_brand = 2131559263;
        public static int view_hmb_new_brand_list = 2131559264;
        public static int view_hmb_new_recommend_brand = 2131559265;
        public static int view_hmb_new_recommend_row = 2131559266;
        public static int view_hmb_onedepth_category_list = 2131559267;
        public static int view_hmb_recommend_brand_row = 2131559268;
        public static int view_hmb_themeshop_category = 2131559269;
        public static int view_hmb_themeshop_category_list = 2131559270;
        public static int view_hmb_two_depth_content_category_empty = 2131559271;
        public static int view_hmb_two_depth_content_category_list = 2131559272;
        public static int view_hmb_two_depth_div_category_list = 2131559273;
        public static int view_hmb_two_depth_title_category_list = 2131559274;
        public static int view_hometab_infinite_scroll = 2131559275;
        public static int view_hometab_scroll = 2131559276;
        public static int view_hometab_scroll_row = 2131559277;
        public static int view_hot_searches_price = 2131559278;
        public static int view_infinity_indicator = 2131559279;
        public static int view_inverted_text_lottie_image = 2131559280;
        public static int view_kbf_item = 2131559282;
        public static int view_kbf_list = 2131559283;
        public static int view_layer_gnb = 2131559284;
        public static int view_live_show_alarm_bottom = 2131559285;
        public static int view_live_show_bottom_bar = 2131559286;
        public static int view_live_show_info = 2131559287;
        public static int view_live_show_main_title = 2131559288;
        public static int view_live_show_product = 2131559289;
        public static int view_live_show_product_big = 2131559290;
        public static int view_live_show_product_small = 2131559291;
        public static int view_live_show_sub_title = 2131559292;
        public static int view_live_show_top_bar = 2131559293;
        public static int view_login_gnb = 2131559294;
        public static int view_mads01a_module = 2131559295;
        public static int view_main_gnb = 2131559296;
        public static int view_mbni01_banner_view = 2131559297;
        public static int view_mbni01_product_view = 2131559298;
        public static int view_mbni01_row_item = 2131559299;
        public static int view_mbni03a_banner_view = 2131559300;
        public static int view_mbni03a_product_view = 2131559301;
        public static int view_mbnr01_broadcast_other_item = 2131559302;
        public static int view_mbnr01_row = 2131559303;
        public static int view_mbnr02a_icon_quick_menu_row_view = 2131559304;
        public static int view_mbnr02b_row_view = 2131559305;
        public static int view_mbnr03a_row_view = 2131559306;
        public static int view_mbnr03b_card_row_view = 2131559307;
        public static int view_mbnr03b_image_row_view = 2131559308;
        public static int view_mbnr05b_row_item = 2131559309;
        public static int view_mbnr05c_all_row_item = 2131559310;
        public static int view_mbnr05c_row_item = 2131559311;
        public static int view_mbnr05d_item = 2131559312;
        public static int view_mbnr05e_item = 2131559313;
        public static int view_mbnr05g_row_item = 2131559314;
        public static int view_mbnr07a_alarm_button = 2131559315;
        public static int view_mbrd01_broadcast_info = 2131559316;
        public static int view_mbrd01_broadcast_req_product_info = 2131559317;
        public static int view_mbrd02a_mobile_live_page = 2131559318;
        public static int view_mbrd02a_mobile_live_row = 2131559319;
        public static int view_mbrd03a_banner_list_item = 2131559320;
        public static int view_mbrd07a_broadcast = 2131559321;
        public static int view_mbrd07a_broadcast_dtm = 2131559322;
        public static int view_mbrd07a_calendar_tab = 2131559323;
        public static int view_mbrd10a_bd_info = 2131559324;
        public static int view_mbrd10a_other_item_row_view = 2131559325;
        public static int view_mbrd10a_product_other_item_list = 2131559326;
        public static int view_mbrd10a_rolling_product = 2131559327;
        public static int view_mevt01_benefit_flag = 2131559328;
        public static int view_mevt02_text_view = 2131559329;
        public static int view_mevt04_agree_personal_info = 2131559330;
        public static int view_mevt04_button = 2131559331;
        public static int view_mevt04_my_purchase = 2131559332;
        public static int view_mevt04_show_info = 2131559333;
        public static int view_mevt06a_pager_item = 2131559334;
        public static int view_mitm01b = 2131559335;
        public static int view_mitm01c_mdpl01b_module = 2131559336;
        public static int view_mixed_vod_info = 2131559337;
        public static int view_mlc_bottom_controller = 2131559338;
        public static int view_mlc_chatting_list = 2131559339;
        public static int view_mlc_chatting_message_input = 2131559340;
        public static int view_mlc_chatting_pd_view = 2131559341;
        public static int view_mlc_chatting_text_rowview = 2131559342;
        public static int view_mlc_event_icon = 2131559343;
        public static int view_mlc_faq_aion_feedback_button = 2131559344;
        public static int view_mlc_highlight_card = 2131559345;
        public static int view_mlc_live_message_popup = 2131559346;
        public static int view_mlc_middle_loading = 2131559347;
        public static int view_mlc_middle_network = 2131559348;
        public static int view_mlc_notice = 2131559349;
        public static int view_mlc_pinned_chat = 2131559350;
        public static int view_mlc_pip_video = 2131559351;
        public static int view_mlc_product_layer_brand = 2131559352;
        public static int view_mlc_promotion_benefit_list_row = 2131559353;
        public static int view_mlc_promotion_effect = 2131559354;
        public static int view_mlc_promotion_value = 2131559355;
        public static int view_mlc_raffle_draw = 2131559356;
        public static int view_mlc_raffle_draw_winner = 2131559357;
        public static int view_mlc_related_content_button = 2131559358;
        public static int view_mlc_related_link = 2131559359;
        public static int view_mlc_showhost_comment_card = 2131559360;
        public static int view_mlc_vod_function_guide = 2131559361;
        public static int view_mobile_live_faq_empty_layout = 2131559362;
        public static int view_mobile_live_faq_list = 2131559363;
        public static int view_mobilelive_input_emoticon_layout = 2131559364;
        public static int view_move_liveshow = 2131559365;
        public static int view_mrnk02_product = 2131559366;
        public static int view_mrnk03a_brand = 2131559367;
        public static int view_mrnk03a_brand_item = 2131559368;
        public static int view_mrnk03a_brand_more = 2131559369;
        public static int view_mrnk08a_kbf_item = 2131559370;
        public static int view_mrnk10_filter_list_row_view = 2131559371;
        public static int view_mrnk10_filter_text_row_view = 2131559372;
        public static int view_mrnk10b_filter_list_row_view = 2131559373;
        public static int view_mrnk10b_filter_popup_view = 2131559374;
        public static int view_msrt05a_detail_product_row = 2131559375;
        public static int view_msrt05a_live_show_clip_content_row = 2131559376;
        public static int view_msrt05a_live_show_clip_sorting_row = 2131559377;
        public static int view_msrt05a_pgm_row = 2131559378;
        public static int view_msrt05a_simple_product_row = 2131559379;
        public static int view_msrt05a_sorting_row = 2131559380;
        public static int view_msrt08a_base_animation = 2131559381;
        public static int view_msrt08a_motion_image = 2131559382;
        public static int view_msrt08a_product = 2131559383;
        public static int view_msrt08a_video = 2131559384;
        public static int view_msrt09a_sorting_item = 2131559385;
        public static int view_mvod01_benefit = 2131559386;
        public static int view_mvod01_title_timer = 2131559387;
        public static int view_mvod02_row_view = 2131559388;
        public static int view_mvod03a_item_page_row = 2131559389;
        public static int view_mvod03a_item_row = 2131559390;
        public static int view_mvod04a_broadcast_item = 2131559391;
        public static int view_mvod04a_commercial_item = 2131559392;
        public static int view_mvod04a_flag_and_remain_time = 2131559393;
        public static int view_mvod04a_mlc_item = 2131559394;
        public static int view_mvod04a_page_item = 2131559395;
        public static int view_mvod04a_special_product_image = 2131559396;
        public static int view_mvod04a_special_product_item = 2131559397;
        public static int view_mvod04a_special_title_and_product = 2131559398;
        public static int view_mvod09_content_view = 2131559399;
        public static int view_mvod09_item_view = 2131559400;
        public static int view_mvod09_more_item_list = 2131559401;
        public static int view_mvod09_more_item_row_view = 2131559402;
        public static int view_mvod10_item_view = 2131559403;
        public static int view_mvod10_video_view = 2131559404;
        public static int view_my_push_list_footer_row = 2131559405;
        public static int view_my_push_list_row = 2131559406;
        public static int view_my_push_tab = 2131559407;
        public static int view_new_circle_alarm = 2131559408;
        public static int view_next_video_progress = 2131559409;
        public static int view_notice_parts = 2131559410;
        public static int view_olivemarket_b_timeline_pager_row = 2131559411;
        public static int view_olivemarket_b_timeline_row = 2131559412;
        public static int view_olivemarket_content_type = 2131559413;
        public static int view_olivemarket_content_type_row = 2131559414;
        public static int view_olivemarket_marker_item_info = 2131559415;
        public static int view_olivemarket_timeline_pager_row = 2131559416;
        public static int view_olivemarket_timeline_product_row = 2131559417;
        public static int view_olivemarket_timeline_row = 2131559418;
        public static int view_onstyle_live_info = 2131559419;
        public static int view_onstyle_tv_other_item = 2131559420;
        public static int view_pgmnotification_module_a_row = 2131559421;
        public static int view_pgmnotification_module_b_row = 2131559422;
        public static int view_pgmnotification_module_d_row = 2131559423;
        public static int view_pip_default = 2131559424;
        public static int view_pip_next_video = 2131559425;
        public static int view_pip_video = 2131559426;
        public static int view_player_replay = 2131559427;
        public static int view_player_type_01_pause = 2131559428;
        public static int view_player_type_01_play = 2131559429;
        public static int view_player_type_a_bottom_mute = 2131559430;
        public static int view_player_type_a_middle_error = 2131559431;
        public static int view_player_type_a_middle_loading = 2131559432;
        public static int view_player_type_a_middle_pause_button = 2131559433;
        public static int view_player_type_a_middle_play_button = 2131559434;
        public static int view_preview_product_detail_gnb = 2131559435;
        public static int view_product_advertising_a_tab = 2131559436;
        public static int view_product_advertising_a_tab_fix = 2131559437;
        public static int view_product_advertising_exp_tab_row = 2131559438;
        public static int view_product_advertising_module_a = 2131559439;
        public static int view_product_advertising_tab_copy = 2131559440;
        public static int view_product_advertising_tab_row = 2131559441;
        public static int view_product_background_module_d_row = 2131559442;
        public static int view_product_best_a_row = 2131559443;
        public static int view_product_best_b_lcategory_row = 2131559444;
        public static int view_product_detail_gnb = 2131559445;
        public static int view_product_other_item_list = 2131559446;
        public static int view_promotion_timer = 2131559447;
        public static int view_purchase_information = 2131559448;
        public static int view_purple_dot_contents_image_player = 2131559449;
        public static int view_purple_dot_contents_video_player = 2131559450;
        public static int view_purple_dot_countdown_alarm = 2131559451;
        public static int view_purple_dot_detail_product_listing = 2131559452;
        public static int view_purple_dot_following_tab_row = 2131559453;
        public static int view_purple_dot_full_content_image = 2131559454;
        public static int view_purple_dot_full_content_video = 2131559455;
        public static int view_purple_dot_full_content_youtube = 2131559456;
        public static int view_purple_dot_gate_button = 2131559457;
        public static int view_purple_dot_hash_tag = 2131559458;
        public static int view_purple_dot_player_content_button = 2131559459;
        public static int view_purple_dot_product_scrollable = 2131559460;
        public static int view_purple_dot_profile = 2131559461;
        public static int view_purple_dot_quick_menu_show_host_row = 2131559462;
        public static int view_purple_dot_recom_ip_short = 2131559463;
        public static int view_purple_dot_reload = 2131559464;
        public static int view_purple_dot_tab = 2131559465;
        public static int view_purple_dot_today_pick_content = 2131559466;
        public static int view_purple_dot_today_pick_image_content = 2131559467;
        public static int view_purple_dot_today_pick_video_content = 2131559468;
        public static int view_purple_dot_today_pick_youtube_content = 2131559469;
        public static int view_purple_dot_video_error = 2131559470;
        public static int view_purple_dot_youtube_player = 2131559471;
        public static int view_push_banner_row = 2131559472;
        public static int view_quad_image = 2131559473;
        public static int view_ranking_brand_price = 2131559474;
        public static int view_ranking_progressbar = 2131559475;
        public static int view_ranking_recent_product_module_a_row = 2131559476;
        public static int view_recentview_item_row = 2131559477;
        public static int view_refresh_layout = 2131559478;
        public static int view_related_item = 2131559479;
        public static int view_result_search_brand = 2131559480;
        public static int view_review_module_a_row = 2131559481;
        public static int view_review_popup_row = 2131559482;
        public static int view_schedule_channel_item = 2131559483;
        public static int view_schedule_date_item = 2131559484;
        public static int view_schedule_filter_program_channel = 2131559485;
        public static int view_schedule_filter_program_name = 2131559486;
        public static int view_schedule_filter_program_row_view = 2131559487;
        public static int view_schedule_filter_row_view = 2131559488;
        public static int view_schedule_filter_selected_row_view = 2131559489;
        public static int view_schedule_filter_view = 2131559490;
        public static int view_schedule_other_item_list = 2131559491;
        public static int view_schedule_other_item_row_view = 2131559492;
        public static int view_schedule_pgm_banner_view = 2131559493;
        public static int view_schedule_pgm_blank_view = 2131559494;
        public static int view_schedule_pgm_header_view = 2131559495;
        public static int view_schedule_pgm_item_image_view = 2131559496;
        public static int view_schedule_pgm_item_info_view = 2131559497;
        public static int view_schedule_pgm_live_info = 2131559498;
        public static int view_schedule_pgm_other_item_view = 2131559499;
        public static int view_schedule_pgm_recommend_view = 2131559500;
        public static int view_schedule_pgm_title_view = 2131559501;
        public static int view_schedule_recommend_item_view = 2131559502;
        public static int view_schedule_timeline_bottom = 2131559503;
        public static int view_schedule_timeline_brand = 2131559504;
        public static int view_schedule_timeline_date = 2131559505;
        public static int view_schedule_tool_tip = 2131559506;
        public static int view_schedule_tool_tip_layout = 2131559507;
        public static int view_scroll_tab_item = 2131559508;
        public static int view_search_gnb = 2131559509;
        public static int view_server_status_spinner_item = 2131559510;
        public static int view_shake_live_info = 2131559511;
        public static int view_show_host_follow_row = 2131559512;
        public static int view_sorting_fashion_tab_type_02_row = 2131559513;
        public static int view_sorting_outlet_tab = 2131559514;
        public static int view_sorting_tab_type_01_row = 2131559515;
        public static int view_sorting_tab_type_02_row = 2131559516;
        public static int view_styling_module_a_product_row = 2131559517;
        public static int view_styling_module_swipe_type_a_row = 2131559518;
        public static int view_styling_module_swipe_type_b_row = 2131559519;
        public static int view_sub_gnb = 2131559520;
        public static int view_sub_hometab_image_b_row = 2131559521;
        public static int view_sub_hometab_image_row = 2131559522;
        public static int view_sub_hometab_scroll_row = 2131559523;
        public static int view_sub_hometab_text_row = 2131559524;
        public static int view_sub_hometab_toggle_text_row = 2131559525;
        public static int view_subhometab_scrollview = 2131559526;
        public static int view_swipe_image_banner_module_a_row = 2131559527;
        public static int view_swipe_image_banner_module_d_row = 2131559528;
        public static int view_swipe_sorting_module_header_row = 2131559529;
        public static int view_swipe_square_image_banner_row = 2131559530;
        public static int view_swipe_style_module_image_row = 2131559531;
        public static int view_swipe_style_product_items = 2131559532;
        public static int view_swipe_styling_product_category_module_header_row = 2131559533;
        public static int view_swipe_theme_product_module_a_row = 2131559534;
        public static int view_swipe_theme_product_module_c_row = 2131559535;
        public static int view_text_tab_item = 2131559536;
        public static int view_thumb01_item01 = 2131559537;
        public static int view_thumb02_item02 = 2131559538;
        public static int view_thumbnail_broadcast_info = 2131559539;
        public static int view_time_deal = 2131559540;
        public static int view_toast = 2131559541;
        public static int view_toast_hometab_change = 2131559542;
        public static int view_toast_network_failed = 2131559543;
        public static int view_tv_best_product_module_a_row = 2131559544;
        public static int view_tv_program_list_item = 2131559545;
        public static int view_tv_rep_live_image = 2131559546;
        public static int view_type_a_alarm_pgm_row_view = 2131559547;
        public static int view_video_pip_mode = 2131559548;
        public static int view_video_pv = 2131559549;
        public static int view_vod_detail_intro = 2131559551;
        public static int view_vod_middle_5g_lte = 2131559552;
        public static int view_vod_middle_5g_lte_portrait = 2131559553;
        public static int view_vod_middle_cant_play = 2131559554;
        public static int view_vod_middle_circle_play = 2131559555;
        public static int view_vod_middle_deal_loading = 2131559556;
        public static int view_vod_middle_deal_pause = 2131559557;
        public static int view_vod_middle_deal_play = 2131559558;
        public static int view_vod_middle_default_loading = 2131559559;
        public static int view_vod_middle_default_pause = 2131559560;
        public static int view_vod_middle_default_pause_product = 2131559561;
        public static int view_vod_middle_default_play = 2131559562;

        /**
         * view_vod_middle_default_play_product continues the view_vod_middle_ run straight after
         * view_vod_middle_default_play at 2131559562. The values stay consecutive across the blank
         * line, up to view_vod_middle_small_refresh at 2131559571.
         */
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
         * widget_broadcast_view, 2131559574, is the last and highest layout value.
         * view_widget_item_row comes before it at 2131559572.
         */
        public static int widget_broadcast_view = 2131559574;
    }

    /**
     * Nine mipmap ids, 2131689472 to 2131689480, one apart in ASCII name order. For example,
     * ic_launcher_comonstyle_round comes before ic_launcher_foreground because c sorts before f.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689472;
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
     * Raw resource ids from 2131820544 to 2131820564. Unlike the mipmap run, the values skip, for
     * example from alarm_motion at 2131820544 to btn_motion at 2131820546. A raw resource is
     * opened through the platform, for example Resources.openRawResource, which takes this id and
     * returns a stream of the file's bytes.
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
     * String ids, nearly all decimal literals from 2131886135 to 2131887959, listed by name, with
     * no_info as the only copy from R.string. They are ids, not text: Context.getString resolves
     * one to its text. Passing one where a CharSequence is expected does not compile, while
     * TextView.setText(int) accepts it and loads the text.
     */
    public static final class string {
        public static int ab_test_none_value = 2131886135;
        public static int ab_test_none_value_bucket = 2131886136;
        public static int actual_payment_amount_lit = 2131886165;
        public static int actual_payment_amount_title = 2131886166;
        public static int ad = 2131886167;
        public static int ad_info_tooltip__banner_msg = 2131886168;
        public static int ad_info_tooltip_msg = 2131886169;
        public static int adbrix_app_key = 2131886170;
        public static int adbrix_secret_key = 2131886171;
        public static int adult_product_thumbnail = 2131886172;
        public static int adult_product_thumbnail_short = 2131886173;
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
        /**
         * The broadcast_schedule_ strings form one block, 2131886247 to 2131886295, placed by
         * name. Entries such as broadcast_schedule_flag_coupon_amount and
         * broadcast_schedule_flag_coupon_rate are adjacent but distinct, so the caller picks the
         * exact field it needs.
         */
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
         * cancel at 2131886354 is 50 above buy_item_list at 2131886304. Gaps between neighbours
         * carry no meaning, and every string is reached only by its own field.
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
         * color_2_2, color_8f8f8f and color_ffffff are fields of the string class, 2131886374 to
         * 2131886376, so they resolve to text. The color resources live in the color class, for
         * example color.color2_2 at 0x7f06007b.
         */
        public static int color_2_2 = 2131886374;
        public static int color_8f8f8f = 2131886375;
        public static int color_ffffff = 2131886376;
        public static int com_crashlytics_android_build_id = 2131886377;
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
        /**
         * description_pririra_dialog sits between description_button and
         * description_cancel_voice_search, out of name order, while its value, 2131886518, falls
         * between theirs, 2131886517 and 2131886519. Here the values keep rising and the names do
         * not, the reverse of layout.dialog_fragment_pririra_policy.
         */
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
        public static int dm0046_btn_collapsed_state = 2131886623;
        public static int dm0046_btn_expanded_state = 2131886624;
        public static int dm0046_collapsed = 2131886625;
        public static int dm0046_collapsing = 2131886626;
        public static int dm0046_exapanding = 2131886627;
        public static int dm0046_expanded = 2131886628;
        public static int dm0046_show_all = 2131886629;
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
        public static int dmtv04_notification_sub_title = 2131886664;
        /**
         * error_alarm_disagree at 2131886712 is 48 above dmtv04_notification_sub_title at
         * 2131886664. The error_ strings that follow are consecutive up to error_api_nick_name.
         */
        public static int error_alarm_disagree = 2131886712;
        public static int error_alarm_disagree_night = 2131886713;
        public static int error_alarm_register_description = 2131886714;
        public static int error_alarm_register_title = 2131886715;
        public static int error_api_input_empty_nick_name = 2131886716;
        public static int error_api_input_nick_name = 2131886717;
        public static int error_api_nick_name = 2131886718;
        public static int error_invalid_pgm = 2131886721;
        public static int expected_saving_need_data_middle = 2131886788;
        public static int expected_saving_need_data_post = 2131886789;
        public static int expected_saving_need_data_pre = 2131886790;
        public static int fail_adult_authentication = 2131886797;
        public static int feed_error_msg = 2131886804;
        public static int flag_card_max = 2131886833;
        public static int flag_cjone_point = 2131886834;
        public static int flag_cjone_point2 = 2131886835;
        public static int flag_coupon = 2131886836;
        public static int flag_coupon_amount = 2131886837;
        public static int flag_coupon_amount2 = 2131886838;
        public static int flag_coupon_benefit = 2131886839;
        /**
         * flag_coupon_rate and flag_coupon_rate2 are two separate strings, one apart at 2131886840
         * and 2131886841. common_flag_coupon_rate at 2131886417 is yet another, so flag text is
         * chosen by its exact field name.
         */
        public static int flag_coupon_rate = 2131886840;
        public static int flag_coupon_rate2 = 2131886841;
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
        public static int flag_no_interest = 2131886857;
        public static int flag_no_interest2 = 2131886858;
        public static int flag_no_interest_value = 2131886859;
        public static int flag_sp_coupon_amount = 2131886860;
        public static int flag_sp_coupon_amount2 = 2131886861;
        public static int flag_sp_coupon_rate = 2131886862;
        public static int flag_sp_coupon_rate2 = 2131886863;
        public static int flag_tv_discount = 2131886864;
        public static int gnb_alarm_comment = 2131886876;
        public static int go_to_brand_detail = 2131886877;
        public static int go_to_update_later = 2131886879;
        public static int go_to_update_now = 2131886880;
        public static int group_buy_alarm_comment = 2131886888;
        /**
         * hour here is a string, 2131886897. id.hour is a view id read from R.id, and only the
         * qualifier tells them apart.
         */
        public static int hour = 2131886897;
        public static int item_info_coming_soon = 2131886926;
        public static int join_to_chat = 2131886929;
        public static int kakao_ad_track_id = 2131886930;
        public static int kakao_sync_intent = 2131886933;
        public static int like_already = 2131886958;
        public static int likec_already = 2131886959;
        public static int login_dialog_title = 2131886989;
        public static int mbrd08a_broadcast_time_title = 2131887037;
        public static int minute = 2131887052;
        public static int mlc_guide_highlight_clip = 2131887068;
        public static int mlc_guide_highlight_clip_highlight = 2131887069;
        public static int mlc_guide_vod_speed = 2131887072;
        public static int mlc_guide_vod_speed_highlight = 2131887073;
        public static int mlc_join_to_chat = 2131887075;
        public static int mlc_product_kbf_order_rank = 2131887078;
        public static int mlc_product_kbf_pv_rank = 2131887079;
        public static int mlc_product_kbf_review_rank = 2131887080;
        public static int mlc_product_more = 2131887081;
        public static int mlc_rebroadcast_notice_rcd_text = 2131887087;
        public static int mlc_rebroadcast_notice_rep_text = 2131887088;
        public static int mlc_rebroadcast_notice_text = 2131887089;
        public static int mobile_live_event_count = 2131887104;
        public static int mobile_live_event_opend = 2131887105;
        public static int mobile_live_event_raffle_draw_title = 2131887106;
        public static int mobile_live_finished_msg = 2131887113;
        public static int mobile_live_noti_baned_chat = 2131887119;
        public static int mobile_live_noti_data_error = 2131887123;
        public static int mobile_live_qna = 2131887129;
        public static int moblie_live_alarm_comment = 2131887133;
        public static int month = 2131887135;
        public static int morning = 2131887139;
        public static int mrec_loading_message = 2131887140;
        public static int my_push_list_title = 2131887224;
        public static int my_register_push_list_title = 2131887225;
        public static int network_exception = 2131887228;
        public static int next_pgm_alarm_off = 2131887233;
        public static int next_pgm_alarm_on = 2131887234;
        /**
         * no_info is the only string field copied from R.string. It follows the build's number and
         * fails to compile if that string is renamed, while every other string here keeps its
         * written number.
         */
        public static int no_info = R.string.no_info;
        public static int not_allowed = 2131887246;
        /**
         * number_ten_thousand sorts before number_thousand because te comes before th. Both are
         * text ids and carry no numeric value of their own.
         */
        public static int number_ten_thousand = 2131887251;
        public static int number_thousand = 2131887252;
        public static int onstyle_mobile_live_nick_name_edittext_hint = 2131887294;
        public static int open = 2131887359;
        public static int open_prep_with_date = 2131887362;
        /**
         * order_payment at 2131887368 is followed by permission_final_denied_fine_location at
         * 2131887402, a jump of 34. The fields after it are each written together with their own
         * value.
         */
        public static int order_payment = 2131887368;

        // 2131887402
        public static int permission_final_denied_fine_location = 2131887402;
        // 2131887403
        public static int permission_final_denied_product_comment = 2131887403;
        // 2131887404
        public static int permission_final_denied_write_external_storage = 2131887404;
        // 2131887405
        public static int permission_granted_fine_location = 2131887405;
        // 2131887406
        public static int permission_granted_product_comment = 2131887406;
        // 2131887407
        public static int permission_granted_read_phone_state = 2131887407;
        // 2131887408
        public static int permission_granted_voice_search = 2131887408;
        // 2131887409
        public static int permission_granted_write_external_storage = 2131887409;
        // 2131887410
        public static int personal_flag_often = 2131887410;
        // 2131887411
        public static int personal_flag_recent = 2131887411;
        // 2131887412
        public static int personal_info_and_use_agree_title = 2131887412;
        // 2131887413
        public static int personalized_recommendation_more = 2131887413;
        // 2131887414
        public static int pgm_alarm_error = 2131887414;
        // 2131887415
        public static int pgm_alarm_group_buy_sub_title1 = 2131887415;
        // 2131887416
        public static int pgm_alarm_group_buy_sub_title2 = 2131887416;
        // 2131887417
        public static int pgm_alarm_group_buy_sub_title3 = 2131887417;
        // 2131887418
        public static int pgm_alarm_off = 2131887418;
        // 2131887419
        public static int pgm_alarm_on = 2131887419;
        // 2131887420
        public static int pgm_alarm_tv_sub_title1 = 2131887420;
        // 2131887421
        public static int pgm_alarm_tv_sub_title2 = 2131887421;
        // 2131887422
        public static int pgm_alarm_tv_sub_title3 = 2131887422;
        // 2131887423
        public static int pgm_alarm_tv_sub_title4 = 2131887423;
        // 2131887424
        public static int pgm_channel_liveshow = 2131887424;
        // 2131887425
        public static int pgm_channel_plus = 2131887425;
        // 2131887426
        public static int pgm_channel_tv = 2131887426;
        // 2131887427
        public static int pgm_network_error = 2131887427;
        // 2131887428
        public static int pgm_push_agree_select_night_second_title = 2131887428;
        // 2131887429
        public static int pgm_push_agree_select_night_title = 2131887429;
        // 2131887430
        public static int pgm_push_agree_select_night_title_result = 2131887430;
        // 2131887431
        public static int pgm_push_disagree_night_title_result = 2131887431;
        // 2131887432
        public static int pgm_push_disagree_select_day_title = 2131887432;
        // 2131887433
        public static int pgm_push_disagree_select_night_second_title = 2131887433;
        // 2131887434
        public static int pip_do_not_work = 2131887434;
        // 2131887435
        public static int pip_permission = 2131887435;
        // 2131887436
        public static int pip_valid = 2131887436;
        // 2131887437
        public static int play_promotion_apply_fail = 2131887437;
        // 2131887438
        public static int play_promotion_info_fail = 2131887438;
        // 2131887439
        public static int play_promotion_login_popup = 2131887439;
        // 2131887440
        public static int plus = 2131887440;
        // 2131887441
        public static int popup_shake_action_title = 2131887441;
        // 2131887442
        public static int price_bundle_tooltip_msg = 2131887442;
        // 2131887443
        public static int price_counsel_rental_tooltip_msg = 2131887443;
        // 2131887444
        public static int price_counsel_tooltip_msg = 2131887444;
        // 2131887445
        public static int price_only_unit = 2131887445;
        // 2131887446
        public static int price_option_tooltip_msg = 2131887446;
        // 2131887447
        public static int price_unit = 2131887447;
        // 2131887448
        public static int product_best_category_info_1 = 2131887448;
        // 2131887449
        public static int product_best_category_info_2 = 2131887449;
        // 2131887450
        public static int product_best_category_info_3 = 2131887450;
        // 2131887451
        public static int product_best_category_title = 2131887451;
        // 2131887452
        public static int product_best_more = 2131887452;
        // 2131887453
        public static int product_best_ranking_title = 2131887453;
        // 2131887454
        public static int product_best_search_time = 2131887454;
        // 2131887455
        public static int product_best_total_count_unit = 2131887455;
        // 2131887456
        public static int product_coming_soon = 2131887456;
        // 2131887457
        public static int product_counsel = 2131887457;
        // 2131887458
        public static int product_list_info = 2131887458;
        // 2131887459
        public static int product_list_tite = 2131887459;
        // 2131887460
        public static int product_list_title = 2131887460;
        // 2131887461
        public static int product_more = 2131887461;
        // 2131887462
        public static int product_payment_amount = 2131887462;
        // 2131887463
        public static int product_phone = 2131887463;
        // 2131887464
        public static int product_rental = 2131887464;
        // 2131887465
        public static int product_status_sale_suspension = 2131887465;
        // 2131887466
        public static int product_status_sold_out = 2131887466;
        // 2131887467
        public static int project_id = 2131887467;
        // 2131887480
        public static int purchase_count = 2131887480;
        // 2131887481
        public static int purchase_count_unit = 2131887481;
        // 2131887482
        public static int purchase_info_confirm = 2131887482;
        // 2131887483
        public static int purchase_one_more_count = 2131887483;
        // 2131887484
        public static int purchase_unit = 2131887484;
        // 2131887485
        public static int purple_dot_bookmark_text = 2131887485;
        // 2131887486
        public static int purple_dot_brand_landing = 2131887486;
        // 2131887487
        public static int purple_dot_curation_event_tooltip = 2131887487;
        // 2131887488
        public static int purple_dot_curation_recommend_sub_title = 2131887488;
        // 2131887489
        public static int purple_dot_curation_season_tooltip = 2131887489;
        // 2131887490
        public static int purple_dot_empty_content = 2131887490;
        // 2131887491
        public static int purple_dot_empty_follow_content_suffix = 2131887491;
        // 2131887492
        public static int purple_dot_empty_saved_content = 2131887492;
        // 2131887493
        public static int purple_dot_empty_saved_content_suffix = 2131887493;
        // 2131887494
        public static int purple_dot_follow_text = 2131887494;
        // 2131887495
        public static int purple_dot_following_recommend_login = 2131887495;
        // 2131887496
        public static int purple_dot_following_recommend_logout = 2131887496;
        // 2131887497
        public static int purple_dot_following_text = 2131887497;
        // 2131887498
        public static int purple_dot_goto_out_link = 2131887498;
        // 2131887499
        public static int purple_dot_group_buy_open = 2131887499;
        // 2131887500
        public static int purple_dot_group_buy_schedule = 2131887500;
        // 2131887501
        public static int purple_dot_group_purchase_button_text_off = 2131887501;
        // 2131887502
        public static int purple_dot_group_purchase_button_text_on = 2131887502;
        // 2131887503
        public static int purple_dot_item_list_layer_tab_broadcase_item = 2131887503;
        // 2131887504
        public static int purple_dot_item_list_layer_tab_last_broadcase_item = 2131887504;
        // 2131887505
        public static int purple_dot_item_list_layer_tab_related_item = 2131887505;
        // 2131887506
        public static int purple_dot_item_list_layer_tab_shorts_item = 2131887506;
        // 2131887507
        public static int purple_dot_move_profile = 2131887507;
        // 2131887508
        public static int purple_dot_my_following = 2131887508;
        // 2131887509
        public static int purple_dot_notice_landing = 2131887509;
        // 2131887510
        public static int purple_dot_pgm_landing = 2131887510;
        // 2131887511
        public static int purple_dot_player_invaild_content_button = 2131887511;
        // 2131887512
        public static int purple_dot_player_invaild_content_text = 2131887512;
        // 2131887513
        public static int purple_dot_sns_instagram = 2131887513;
        // 2131887514
        public static int purple_dot_sns_instagram_en = 2131887514;
        // 2131887515
        public static int purple_dot_sns_youtube = 2131887515;
        // 2131887516
        public static int purple_dot_sns_youtube_en = 2131887516;
        // 2131887517
        public static int purpledot_already_follow_account = 2131887517;
        // 2131887518
        public static int purpledot_fail_msg = 2131887518;
        // 2131887519
        public static int purpledot_swipe_guide = 2131887519;
        // 2131887520
        public static int push_accept = 2131887520;
        // 2131887521
        public static int push_agreement_all_confirm_msg = 2131887521;
        // 2131887522
        public static int push_agreement_and_get_benefit_confirm = 2131887522;
        // 2131887523
        public static int push_agreement_benefit_noti_title = 2131887523;
        // 2131887524
        public static int push_agreement_cancel = 2131887524;
        // 2131887525
        public static int push_agreement_confirm = 2131887525;
        // 2131887526
        public static int push_agreement_default_cancel_msg = 2131887526;
        // 2131887527
        public static int push_agreement_default_confirm_msg = 2131887527;
        // 2131887528
        public static int push_agreement_disagreement = 2131887528;
        // 2131887529
        public static int push_agreement_msg1 = 2131887529;
        // 2131887530
        public static int push_agreement_msg2 = 2131887530;
        // 2131887531
        public static int push_agreement_msg3 = 2131887531;
        // 2131887532
        public static int push_agreement_network_error = 2131887532;
        // 2131887533
        public static int push_agreement_noti_title = 2131887533;
        // 2131887534
        public static int push_agreement_setting_info_msg = 2131887534;
        // 2131887535
        public static int push_agreement_setting_night_cancel_msg = 2131887535;
        // 2131887536
        public static int push_agreement_setting_night_confirm_msg = 2131887536;
        // 2131887537
        public static int push_agreement_title_1 = 2131887537;
        // 2131887538
        public static int push_agreement_title_2 = 2131887538;
        // 2131887539
        public static int push_agreemnet_guide_info_msg = 2131887539;
        // 2131887540
        public static int push_alarm_cancel = 2131887540;
        // 2131887541
        public static int push_alarm_cancel_broadcast_description = 2131887541;
        // 2131887542
        public static int push_alarm_cancel_btn = 2131887542;
        // 2131887543
        public static int push_alarm_cancel_keep_btn = 2131887543;
        // 2131887544
        public static int push_alarm_cancel_pgm_description = 2131887544;
        // 2131887545
        public static int push_already_registed = 2131887545;
        // 2131887546
        public static int push_default_login_check = 2131887546;
        // 2131887547
        public static int push_dialog_title = 2131887547;
        // 2131887548
        public static int push_disagreement = 2131887548;
        // 2131887549
        public static int push_disagreement_setting_info_msg = 2131887549;
        // 2131887550
        public static int push_event_message = 2131887550;
        // 2131887551
        public static int push_exceed_limit = 2131887551;
        // 2131887552
        public static int push_main_policy_promotion_end = 2131887552;
        // 2131887553
        public static int push_main_policy_promotion_pre = 2131887553;
        // 2131887554
        public static int push_main_policy_second_title = 2131887554;
        // 2131887555
        public static int push_night_agreement_setting_info_msg = 2131887555;
        // 2131887556
        public static int push_night_disagreement_setting_info_msg = 2131887556;
        // 2131887557
        public static int push_only_night_agreement_setting_info_msg = 2131887557;
        // 2131887558
        public static int push_only_night_disagreement_setting_info_msg = 2131887558;
        // 2131887559
        public static int push_personal_service_agreement_confirm = 2131887559;
        // 2131887560
        public static int push_personal_service_agreement_network_error = 2131887560;
        // 2131887561
        public static int push_personal_service_agreement_noti_title = 2131887561;
        // 2131887562
        public static int push_personal_service_agreement_setting_info_msg = 2131887562;
        // 2131887563
        public static int push_personal_service_agreement_setting_info_title = 2131887563;
        // 2131887564
        public static int push_popup_benefit_coupon_noti_title = 2131887564;
        // 2131887565
        public static int push_popup_benefit_event_noti_title = 2131887565;
        // 2131887566
        public static int push_popup_benefit_live_noti_title = 2131887566;
        // 2131887567
        public static int push_registed = 2131887567;
        // 2131887568
        public static int push_type_normal_first_title = 2131887568;
        // 2131887569
        public static int push_type_normal_second_title = 2131887569;
        // 2131887570
        public static int push_unregisted = 2131887570;
        // 2131887571
        public static int push_with_personal_service_agreement_setting_info_title = 2131887571;
        // 2131887572
        public static int quantity_cont = 2131887572;
        // 2131887573
        public static int ranking_59b_all = 2131887573;
        // 2131887574
        public static int ranking_all = 2131887574;
        // 2131887575
        public static int ranking_all_title = 2131887575;
        // 2131887576
        public static int ranking_keyword_all_title = 2131887576;
        // 2131887577
        public static int ranking_module_dm0058A_info_default = 2131887577;
        // 2131887578
        public static int ranking_module_dm0058A_info_real_time = 2131887578;
        // 2131887579
        public static int ranking_module_dm0060A_info = 2131887579;
        // 2131887580
        public static int ranking_module_dm0061A_all_title = 2131887580;
        // 2131887581
        public static int ranking_module_dm0061A_all_title2 = 2131887581;
        // 2131887582
        public static int ranking_module_dm0061A_info = 2131887582;
        // 2131887583
        public static int ranking_module_dm0061A_title = 2131887583;
        // 2131887584
        public static int ranking_module_dm0061A_title2 = 2131887584;
        // 2131887585
        public static int ranking_module_dm0061B_all_title = 2131887585;
        // 2131887586
        public static int ranking_module_dm0061B_all_title2 = 2131887586;
        // 2131887587
        public static int ranking_module_dm0061B_info = 2131887587;
        // 2131887588
        public static int ranking_module_dm0061B_title = 2131887588;
        // 2131887589
        public static int ranking_module_dm0061B_title2 = 2131887589;
        // 2131887590
        public static int ranking_module_dm0061c_title = 2131887590;
        // 2131887591
        public static int ranking_module_dm0061c_title2 = 2131887591;
        // 2131887592
        public static int ranking_module_dm0062A_info = 2131887592;
        // 2131887593
        public static int ranking_module_dm0062A_info2 = 2131887593;
        // 2131887594
        public static int ranking_module_dm0062A_title = 2131887594;
        // 2131887595
        public static int ranking_module_dm0062A_title2 = 2131887595;
        // 2131887596
        public static int ranking_module_dm0062B_title = 2131887596;
        // 2131887597
        public static int ranking_module_dm0062B_title2 = 2131887597;
        // 2131887598
        public static int ranking_module_error_info_msg = 2131887598;
        // 2131887599
        public static int ranking_more = 2131887599;
        // 2131887600
        public static int ranking_new_event = 2131887600;
        // 2131887601
        public static int ranking_order_count = 2131887601;
        // 2131887602
        public static int ranking_tooltip_no_broadcast_product = 2131887602;
        // 2131887603
        public static int rate_max_txt = 2131887603;
        // 2131887604
        public static int rate_unit = 2131887604;
        // 2131887605
        public static int recentview_item = 2131887605;
        // 2131887606
        public static int recentview_item_no_history_data = 2131887606;
        // 2131887607
        public static int recentview_item_no_product_data = 2131887607;
        // 2131887608
        public static int recentview_item_remove_all = 2131887608;
        // 2131887609
        public static int recentview_item_remove_all_alert = 2131887609;
        // 2131887610
        public static int recentview_login_message = 2131887610;
        // 2131887611
        public static int recommend_brand = 2131887611;
        // 2131887612
        public static int recommend_brand_sp = 2131887612;
        // 2131887613
        public static int recommend_category = 2131887613;
        // 2131887614
        public static int recommend_category_load_fail = 2131887614;
        // 2131887615
        public static int recommended = 2131887615;
        // 2131887616
        public static int refresh = 2131887616;
        // 2131887617
        public static int refresh_hometab = 2131887617;
        // 2131887618
        public static int refresh_text = 2131887618;
        // 2131887619
        public static int register_shopping_history = 2131887619;
        // 2131887620
        public static int related_item_no_case = 2131887620;
        // 2131887621
        public static int related_item_string = 2131887621;
        // 2131887622
        public static int request_fail_delete_shopping_history = 2131887622;
        // 2131887623
        public static int request_fail_register_shopping_history = 2131887623;
        // 2131887624
        public static int reset = 2131887624;
        // 2131887625
        public static int retry = 2131887625;
        // 2131887626
        public static int retry_button_title = 2131887626;
        // 2131887627
        public static int review = 2131887627;
        // 2131887628
        public static int rsa_private_key_dev = 2131887628;
        // 2131887629
        public static int rsa_private_key_prd = 2131887629;
        // 2131887630
        public static int rsa_private_key_qa = 2131887630;
        // 2131887631
        public static int sale_end = 2131887631;
        // 2131887632
        public static int saturday = 2131887632;
        // 2131887633
        public static int save = 2131887633;
        // 2131887634
        public static int save_term = 2131887634;
        // 2131887635
        public static int schedule = 2131887635;
        // 2131887636
        public static int schedule_alarm_off = 2131887636;
        // 2131887637
        public static int schedule_alarm_on = 2131887637;
        // 2131887638
        public static int schedule_filter = 2131887638;
        // 2131887639
        public static int schedule_filter_apply = 2131887639;
        // 2131887640
        public static int schedule_filter_init = 2131887640;
        // 2131887641
        public static int schedule_filter_no_result = 2131887641;
        // 2131887642
        public static int schedule_live = 2131887642;
        // 2131887643
        public static int schedule_live_floating = 2131887643;
        // 2131887644
        public static int schedule_no_alarm = 2131887644;
        // 2131887645
        public static int schedule_open_filter = 2131887645;
        // 2131887646
        public static int schedule_toop_tip = 2131887646;
        // 2131887647
        public static int scroll = 2131887647;
        // 2131887648
        public static int search_auto_category_append = 2131887648;
        // 2131887649
        public static int search_auto_special_append = 2131887649;
        // 2131887650
        public static int search_close_btn = 2131887650;
        // 2131887651
        public static int search_day_hint = 2131887651;
        // 2131887653
        public static int search_popular = 2131887653;
        // 2131887654
        public static int search_recent = 2131887654;
        // 2131887655
        public static int search_special_title = 2131887655;
        // 2131887656
        public static int search_special_title_without_name = 2131887656;
        // 2131887657
        public static int search_store_beauty = 2131887657;
        // 2131887658
        public static int search_store_celebshop = 2131887658;
        // 2131887659
        public static int search_store_olivemarket = 2131887659;
        // 2131887660
        public static int search_text_hint = 2131887660;
        // 2131887661
        public static int search_voice = 2131887661;
        // 2131887662
        public static int search_voice_fail = 2131887662;
        // 2131887663
        public static int search_voice_recognizing = 2131887663;
        // 2131887667
        public static int see_more_tester = 2131887667;
        // 2131887668
        public static int setting_card = 2131887668;
        // 2131887669
        public static int setting_card_change = 2131887669;
        // 2131887670
        public static int setting_do_login = 2131887670;
        // 2131887671
        public static int setting_easter_egg_mode = 2131887671;
        // 2131887672
        public static int setting_fido_changed_auth_data = 2131887672;
        // 2131887673
        public static int setting_fido_failed_auth = 2131887673;
        // 2131887674
        public static int setting_fido_fingerprint_off = 2131887674;
        // 2131887675
        public static int setting_fido_fingerprint_on = 2131887675;
        // 2131887676
        public static int setting_fido_need_regist_fingerprint = 2131887676;
        // 2131887677
        public static int setting_fido_no_auth_data = 2131887677;
        // 2131887678
        public static int setting_fido_unable_use = 2131887678;
        // 2131887679
        public static int setting_fido_unknown_error = 2131887679;
        // 2131887680
        public static int setting_is_current_version = 2131887680;
        // 2131887681
        public static int setting_is_get_push_title = 2131887681;
        // 2131887682
        public static int setting_login = 2131887682;
        // 2131887683
        public static int setting_login_setting = 2131887683;
        // 2131887684
        public static int setting_logout = 2131887684;
        // 2131887685
        public static int setting_need_update_version = 2131887685;
        // 2131887686
        public static int setting_night_push_need_accept_push = 2131887686;
        // 2131887687
        public static int setting_night_push_notify = 2131887687;
        // 2131887688
        public static int setting_night_push_status_accept = 2131887688;
        // 2131887689
        public static int setting_night_push_status_denied = 2131887689;
        // 2131887690
        public static int setting_noti_title = 2131887690;
        // 2131887691
        public static int setting_now_version = 2131887691;
        // 2131887692
        public static int setting_push_accept_all = 2131887692;
        // 2131887693
        public static int setting_push_card_discount = 2131887693;
        // 2131887694
        public static int setting_push_card_discount_notice = 2131887694;
        // 2131887695
        public static int setting_push_card_discount_notice_denied = 2131887695;
        // 2131887696
        public static int setting_push_card_discount_notice_logout = 2131887696;
        // 2131887697
        public static int setting_push_detail_notice = 2131887697;
        // 2131887698
        public static int setting_push_need_accept_all_push = 2131887698;
        // 2131887699
        public static int setting_push_need_permission = 2131887699;
        // 2131887700
        public static int setting_push_need_permission_sub = 2131887700;
        // 2131887701
        public static int setting_push_night = 2131887701;
        // 2131887702
        public static int setting_push_shopping_benefit = 2131887702;
        // 2131887703
        public static int setting_push_shopping_benefit_notice = 2131887703;
        // 2131887704
        public static int setting_push_status_accept = 2131887704;
        // 2131887705
        public static int setting_push_status_alreay_accept = 2131887705;
        // 2131887706
        public static int setting_push_status_denied = 2131887706;
        // 2131887707
        public static int setting_regist_broadcast_list = 2131887707;
        // 2131887708
        public static int setting_shake_title = 2131887708;
        // 2131887709
        public static int setting_shake_title_desc = 2131887709;
        // 2131887710
        public static int setting_title = 2131887710;
        // 2131887711
        public static int setting_user_logout_message = 2131887711;
        // 2131887712
        public static int setting_video_autoplay_always = 2131887712;
        // 2131887713
        public static int setting_video_autoplay_detail_notice = 2131887713;
        // 2131887714
        public static int setting_video_autoplay_notplay = 2131887714;
        // 2131887715
        public static int setting_video_autoplay_set_playtype = 2131887715;
        // 2131887716
        public static int setting_video_autoplay_title = 2131887716;
        // 2131887717
        public static int setting_video_autoplay_wifi = 2131887717;
        // 2131887718
        public static int shake_action_subtitle_last = 2131887718;
        // 2131887719
        public static int shake_action_subtitle_pre = 2131887719;
        // 2131887720
        public static int shake_landing_message = 2131887720;
        // 2131887721
        public static int shake_landing_title = 2131887721;
        // 2131887722
        public static int share = 2131887722;
        // 2131887723
        public static int share_button_app = 2131887723;
        // 2131887724
        public static int share_button_web = 2131887724;
        // 2131887725
        public static int share_copy_url = 2131887725;
        // 2131887726
        public static int share_description = 2131887726;
        // 2131887727
        public static int share_detail_copy_url = 2131887727;
        // 2131887728
        public static int share_failed = 2131887728;
        // 2131887729
        public static int share_haeder = 2131887729;
        // 2131887730
        public static int share_other_app = 2131887730;
        // 2131887731
        public static int share_purpledot_title = 2131887731;
        // 2131887732
        public static int shock_des_buy = 2131887732;
        // 2131887733
        public static int shock_des_chatting = 2131887733;
        // 2131887734
        public static int shock_des_close = 2131887734;
        // 2131887735
        public static int shock_des_live_title = 2131887735;
        // 2131887736
        public static int shock_des_share = 2131887736;
        // 2131887737
        public static int shock_live = 2131887737;
        // 2131887738
        public static int shock_live_banned_words_message = 2131887738;
        // 2131887739
        public static int shock_live_black_list_message = 2131887739;
        // 2131887740
        public static int shock_live_buy = 2131887740;
        // 2131887741
        public static int shock_live_buy_end = 2131887741;
        // 2131887742
        public static int shock_live_chatting_bad_customer_notice_text = 2131887742;
        // 2131887743
        public static int shock_live_chatting_edittext_hint = 2131887743;
        // 2131887744
        public static int shock_live_chatting_first_notice_text = 2131887744;
        // 2131887745
        public static int shock_live_chatting_first_notice_title = 2131887745;
        // 2131887746
        public static int shock_live_counsel = 2131887746;
        // 2131887747
        public static int shock_live_empty_messages = 2131887747;
        // 2131887748
        public static int shock_live_next_broadcast = 2131887748;
        // 2131887749
        public static int shock_live_nickname_notification_message = 2131887749;
        // 2131887750
        public static int shock_live_notice_link_txt = 2131887750;
        // 2131887751
        public static int shock_live_order_baduser = 2131887751;
        // 2131887752
        public static int shock_live_other_items = 2131887752;
        // 2131887753
        public static int shock_live_prev_broadcast = 2131887753;
        // 2131887754
        public static int shock_live_prev_no_messages = 2131887754;
        // 2131887755
        public static int shock_live_share_ect_txt = 2131887755;
        // 2131887756
        public static int shock_live_share_facebook_txt = 2131887756;
        // 2131887757
        public static int shock_live_share_kakaotalk_txt = 2131887757;
        // 2131887758
        public static int shock_live_share_title = 2131887758;
        // 2131887759
        public static int shock_live_share_url_copy_txt = 2131887759;
        // 2131887760
        public static int shock_live_show_schedule = 2131887760;
        // 2131887761
        public static int shock_live_sold_out = 2131887761;
        // 2131887762
        public static int shock_live_temporary_error_message = 2131887762;
        // 2131887763
        public static int shock_live_vertical_broadcast_status_error_sub_title = 2131887763;
        // 2131887764
        public static int shock_live_vertical_broadcast_status_error_title = 2131887764;
        // 2131887765
        public static int shock_live_vertical_enlarge_title = 2131887765;
        // 2131887766
        public static int shock_live_vertical_home_shortcuts = 2131887766;
        // 2131887767
        public static int shock_live_vertical_login_dialog_title = 2131887767;
        // 2131887768
        public static int shock_live_vertical_notice_default_message = 2131887768;
        // 2131887769
        public static int shock_live_vertical_refresh_video = 2131887769;
        // 2131887770
        public static int shock_live_words_excess_message = 2131887770;
        // 2131887771
        public static int shopping_trend_title = 2131887771;
        // 2131887772
        public static int shortcuts_cart = 2131887772;
        // 2131887773
        public static int shortcuts_event = 2131887773;
        // 2131887774
        public static int shortcuts_search = 2131887774;
        // 2131887775
        public static int shortcuts_shopping_history = 2131887775;
        // 2131887776
        public static int shortcuts_track_order = 2131887776;
        // 2131887777
        public static int show_all = 2131887777;
        // 2131887778
        public static int show_brand_all = 2131887778;
        // 2131887779
        public static int show_more_item = 2131887779;
        // 2131887780
        public static int show_more_tv = 2131887780;
        // 2131887781
        public static int show_my_purchase_info = 2131887781;
        // 2131887782
        public static int show_review = 2131887782;
        // 2131887785
        public static int simple_before_sale = 2131887785;
        // 2131887786
        public static int simple_date_format = 2131887786;
        // 2131887787
        public static int slash = 2131887787;
        // 2131887788
        public static int slash2 = 2131887788;
        // 2131887789
        public static int sns_agreement_setting_info_msg = 2131887789;
        // 2131887790
        public static int sns_disagreement_setting_info_msg = 2131887790;
        // 2131887791
        public static int sns_night_agreement_setting_info_msg = 2131887791;
        // 2131887792
        public static int sns_night_disagreement_setting_info_msg = 2131887792;
        // 2131887793
        public static int sns_to_push_registed = 2131887793;
        // 2131887794
        public static int sold_out = 2131887794;
        // 2131887795
        public static int soldout_deal = 2131887795;
        // 2131887796
        public static int soldout_deal_closed = 2131887796;
        // 2131887797
        public static int soon_sold_out = 2131887797;
        // 2131887798
        public static int staff_mall = 2131887798;
        // 2131887800
        public static int store_title = 2131887800;
        // 2131887801
        public static int sucess_apply_event = 2131887801;
        // 2131887802
        public static int sunday = 2131887802;
        // 2131887803
        public static int system_notice_area = 2131887803;
        // 2131887804
        public static int system_notice_date = 2131887804;
        // 2131887805
        public static int tag_image_url = 2131887805;
        // 2131887806
        public static int tag_orderwebview_topbutton_status = 2131887806;
        // 2131887807
        public static int tag_original_bottom_margin = 2131887807;
        // 2131887808
        public static int tag_original_y = 2131887808;
        // 2131887812
        public static int target_type = 2131887812;
        // 2131887813
        public static int temp_sold_out = 2131887813;
        // 2131887814
        public static int tester_applying_number = 2131887814;
        // 2131887815
        public static int tester_recruiting_number = 2131887815;
        // 2131887816
        public static int theme_shop_title = 2131887816;
        // 2131887817
        public static int thousand_unit = 2131887817;
        // 2131887818
        public static int thursday = 2131887818;
        // 2131887819
        public static int time_deal_is_not_registered = 2131887819;
        // 2131887820
        public static int time_deal_is_registered = 2131887820;
        // 2131887821
        public static int timer_divider = 2131887821;
        // 2131887822
        public static int to_flag = 2131887822;
        // 2131887823
        public static int toast_failed_network = 2131887823;
        // 2131887824
        public static int today = 2131887824;
        // 2131887825
        public static int today_broadcast = 2131887825;
        // 2131887826
        public static int today_card = 2131887826;
        // 2131887827
        public static int today_end_space = 2131887827;
        // 2131887828
        public static int today_sale_end = 2131887828;
        // 2131887829
        public static int tomorrow = 2131887829;
        // 2131887830
        public static int tomorrow_broadcast = 2131887830;
        // 2131887831
        public static int tomorrow_push_alarm_info_01 = 2131887831;
        // 2131887832
        public static int tomorrow_push_alarm_info_02 = 2131887832;
        // 2131887833
        public static int tomorrow_push_alarm_info_title = 2131887833;
        // 2131887834
        public static int tooltip_brand_msg = 2131887834;
        /**
         * tv_live at 2131887842 follows tooltip_brand_msg at 2131887834. tv_order at 2131887851
         * and the two tv_rep_pgm_channel_ strings at 2131887857 and 2131887858 continue the rising
         * run.
         */
        public static int tv_live = 2131887842;
        public static int tv_order = 2131887851;
        public static int tv_rep_pgm_channel_mlc = 2131887857;
        /**
         * tv_rep_pgm_channel_tv and pgm_channel_tv at 2131887426 are different strings. The longer
         * prefix gives the later position and a separate id.
         */
        public static int tv_rep_pgm_channel_tv = 2131887858;
        public static int use_5g_lte = 2131887872;
        /**
         * video_cant_play here is a string. layout.view_vod_middle_cant_play is a layout id, so
         * showing the message and inflating the view need two different fields.
         */
        public static int video_cant_play = 2131887884;
        public static int video_des_hashtag = 2131887892;
        /**
         * video_des_mute_disable and video_des_mute_enable are adjacent, 2131887898 and
         * 2131887899. A caller choosing between them by state has to map each state to its own
         * field.
         */
        public static int video_des_mute_disable = 2131887898;
        public static int video_des_mute_enable = 2131887899;
        public static int video_des_player = 2131887905;
        public static int video_des_player_no_control = 2131887906;
        /**
         * The six webview_ssl_error_ strings run from 2131887947 to 2131887952 in name order:
         * date_invalid, default, expired, id_mismatch, not_yet_valid, untrusted. Each is a plain
         * text id, and the calling code decides which one to show.
         */
        public static int webview_ssl_error_date_invalid_message = 2131887947;
        public static int webview_ssl_error_default_message = 2131887948;
        public static int webview_ssl_error_expired_message = 2131887949;
        public static int webview_ssl_error_id_mismatch_message = 2131887950;
        public static int webview_ssl_error_not_yet_valid_message = 2131887951;
        public static int webview_ssl_error_untrusted_message = 2131887952;
        /**
         * youtube_alarm_comment, 2131887959, is the last and highest string value.
         */
        public static int youtube_alarm_comment = 2131887959;
    }

    /**
     * Style ids from 2131951628 to 2131953117. A style or theme id is applied through the
     * platform, for example Context.setTheme called before any view is inflated, or as the theme
     * argument of a dialog constructor.
     */
    public static final class style {
        /**
         * AppTheme and AppTheme_NoActionBar are adjacent, 2131951628 and 2131951629. The
         * capitalised names all sort before the lowercase t names at the end of the class.
         */
        public static int AppTheme = 2131951628;
        public static int AppTheme_NoActionBar = 2131951629;
        public static int BottomSheetViewAnimation = 2131951907;
        public static int BottomSheetViewShowAnimation = 2131951908;
        public static int DialogAnimation = 2131952101;
        public static int DialogFullscreen = 2131952104;
        public static int OrderWebViewDialog = 2131952188;
        public static int PopupDialog = 2131952205;
        public static int ReviewDialog = 2131952208;
        /**
         * TransparentBottomDialog and TransparentBottomFullDialog are adjacent, 2131952642 and
         * 2131952643. Bottom sorts before BottomFull because a name sorts before any longer name
         * that extends it.
         */
        public static int TransparentBottomDialog = 2131952642;
        public static int TransparentBottomFullDialog = 2131952643;
        /**
         * The short t names sort as text: t1, t14b, t1b, t1sb, t2, t20, t20sb, t26b, t2b and so
         * on, so t14b sits between t1 and t1b. Their values, 2131953043, 2131953057, 2131953074
         * and 2131953075, rise in that order.
         */
        public static int t1 = 2131953043;
        public static int t14b = 2131953057;
        public static int t1b = 2131953074;
        public static int t1sb = 2131953075;
        public static int t2 = 2131953076;
        public static int t20 = 2131953077;
        public static int t20sb = 2131953079;
        public static int t26b = 2131953096;
        public static int t2b = 2131953101;
        public static int t3 = 2131953103;
        public static int t3b = 2131953104;
        public static int t4 = 2131953106;
        public static int t4b = 2131953107;
        public static int t5 = 2131953109;
        public static int t5b = 2131953110;
        public static int t6 = 2131953112;
        public static int t7b = 2131953116;
        /**
         * t7sb at 2131953117 is the last and highest style value. Like every entry here, it is
         * found by name, not by counting from a neighbour.
         */
        public static int t7sb = 2131953117;
    }

    /**
     * Each int[] field is one styleable's list of attribute ids, and each int field named
     * Styleable_attr is a position in that list. The array goes to obtainStyledAttributes, and the
     * index goes to a TypedArray getter such as getColor. The array fields point to the same array
     * object as R.styleable, because assigning an array reference does not copy it. An element
     * changed through either name is seen through both.
     */
    public static final class styleable {
        public static int[] CommonFooterView = R.styleable.CommonFooterView;
        /**
         * CommonFooterView_noticeEnabled is an index into CommonFooterView, not the attribute id
         * attr.noticeEnabled at 0x7f0403b9. An attribute id is not a position, so passing it to a
         * TypedArray getter reads the wrong slot or none.
         */
        public static int CommonFooterView_noticeEnabled = R.styleable.CommonFooterView_noticeEnabled;
        public static int[] CommonItemImage = R.styleable.CommonItemImage;
        public static int CommonItemImage_imageRatio = R.styleable.CommonItemImage_imageRatio;
        /**
         * CommonItemInfoType04 has a single index field here, for type04_itemNameMaxLines.
         * attr.type04_itemNameMaxLines at 0x7f040553 is the attribute id behind it, a different
         * number.
         */
        public static int[] CommonItemInfoType04 = R.styleable.CommonItemInfoType04;
        public static int CommonItemInfoType04_type04_itemNameMaxLines = R.styleable.CommonItemInfoType04_type04_itemNameMaxLines;
        public static int[] CommonVideoView = R.styleable.CommonVideoView;
        public static int CommonVideoView_viewType = R.styleable.CommonVideoView_viewType;
        /**
         * InvertedTextLottieImageView has three index fields, each a position in that one array.
         * All three are read from R.styleable, so their values, and whether they are consecutive,
         * cannot be seen here.
         */
        public static int[] InvertedTextLottieImageView = R.styleable.InvertedTextLottieImageView;
        public static int InvertedTextLottieImageView_invert_text_color = R.styleable.InvertedTextLottieImageView_invert_text_color;
        public static int InvertedTextLottieImageView_origin_text_color = R.styleable.InvertedTextLottieImageView_origin_text_color;
        public static int InvertedTextLottieImageView_text_style = R.styleable.InvertedTextLottieImageView_text_style;
        /**
         * MLCMarqueeView has twelve index fields, alignVertical through text_spaceRight, listed in
         * ASCII order, so icon_source follows iconWidth and textSize comes before text_spaceLeft.
         * The positions they hold come from R.styleable and cannot be seen here.
         */
        public static int[] MLCMarqueeView = R.styleable.MLCMarqueeView;
        public static int MLCMarqueeView_alignVertical = R.styleable.MLCMarqueeView_alignVertical;
        public static int MLCMarqueeView_fadeEdgeLength = R.styleable.MLCMarqueeView_fadeEdgeLength;
        public static int MLCMarqueeView_iconHeight = R.styleable.MLCMarqueeView_iconHeight;
        public static int MLCMarqueeView_iconWidth = R.styleable.MLCMarqueeView_iconWidth;
        public static int MLCMarqueeView_icon_source = R.styleable.MLCMarqueeView_icon_source;
        public static int MLCMarqueeView_icon_spaceLeft = R.styleable.MLCMarqueeView_icon_spaceLeft;
        public static int MLCMarqueeView_icon_spaceRight = R.styleable.MLCMarqueeView_icon_spaceRight;
        public static int MLCMarqueeView_marquee_speed = R.styleable.MLCMarqueeView_marquee_speed;
        public static int MLCMarqueeView_textColor = R.styleable.MLCMarqueeView_textColor;
        public static int MLCMarqueeView_textSize = R.styleable.MLCMarqueeView_textSize;
        public static int MLCMarqueeView_text_spaceLeft = R.styleable.MLCMarqueeView_text_spaceLeft;
        public static int MLCMarqueeView_text_spaceRight = R.styleable.MLCMarqueeView_text_spaceRight;
        /**
         * PPDVideoView has two indices, for purple_dot_video_background_pause_policy and
         * purple_dot_video_view_type. The matching attr fields sit at 0x7f040403 and 0x7f040404,
         * and those numbers are not the positions held here.
         */
        public static int[] PPDVideoView = R.styleable.PPDVideoView;
        public static int PPDVideoView_purple_dot_video_background_pause_policy = R.styleable.PPDVideoView_purple_dot_video_background_pause_policy;
        public static int PPDVideoView_purple_dot_video_view_type = R.styleable.PPDVideoView_purple_dot_video_view_type;
        /**
         * PinchZoomDetectEventLayout has three indices, for pinch_auto_restore, pinch_sensitive
         * and position_translation_mode. Each is used only with the PinchZoomDetectEventLayout
         * array above them, never with another styleable's array.
         */
        public static int[] PinchZoomDetectEventLayout = R.styleable.PinchZoomDetectEventLayout;
        public static int PinchZoomDetectEventLayout_pinch_auto_restore = R.styleable.PinchZoomDetectEventLayout_pinch_auto_restore;
        public static int PinchZoomDetectEventLayout_pinch_sensitive = R.styleable.PinchZoomDetectEventLayout_pinch_sensitive;
        public static int PinchZoomDetectEventLayout_position_translation_mode = R.styleable.PinchZoomDetectEventLayout_position_translation_mode;
        /**
         * RadiusRelativeLayout has indices only for radiusDp and radiusType. attr.radius at
         * 0x7f040409 has no index field in this class.
         */
        public static int[] RadiusRelativeLayout = R.styleable.RadiusRelativeLayout;
        public static int RadiusRelativeLayout_radiusDp = R.styleable.RadiusRelativeLayout_radiusDp;
        public static int RadiusRelativeLayout_radiusType = R.styleable.RadiusRelativeLayout_radiusType;
        public static int[] VodNextVideoProgressView = R.styleable.VodNextVideoProgressView;
        /**
         * VodNextVideoProgressView_label is the third meaning of label in this file, beside
         * attr.label and id.label. Like every styleable index, it is used together with its array
         * field, VodNextVideoProgressView.
         */
        public static int VodNextVideoProgressView_label = R.styleable.VodNextVideoProgressView_label;
    }
}
