package com.velbenor;

// Resource identifiers of the app.
public final class AppResources {

    // View identifier constants for the layouts and widgets of the app.
    public static final class id {
        /**
         * These fields are public static but not final, so none is a constant expression. javac
         * does not inline them, so every use reads the field's current value at run time, and none
         * can serve as a case label in a switch. Any code that sees the class can also assign to
         * them, so comparing against the field rather than a copied number keeps callers in step.
         */
        public static int image_type_image = 2131363103;
        public static int image_type_keyword = 2131363104;
        public static int image_type_layout = 2131363105;
        public static int image_view = 2131363106;
        public static int image_view_grip = 2131363107;
        public static int image_view_promotion = 2131363108;
        /**
         * imagetype_image (2131363109) is a separate id from image_type_image (2131363103), six
         * entries above. The two families image_type_* and imagetype_* are not aliases, and
         * swapping one for the other points at a different id.
         */
        public static int imagetype_image = 2131363109;
        public static int imagetype_keyword = 2131363110;
        public static int imagetype_layout = 2131363111;
        /**
         * Values rise through the list but with holes: imagetype_layout is 2131363111 and img_1 is
         * 2131363114, so 2131363112 and 2131363113 belong to no field here. An id cannot be found
         * by adding one to its neighbour. For example, img_3 plus one is 2131363117, which is
         * img_ad_flag and not a fourth numbered image.
         */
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
        /**
         * Like every field here, this holds an int id, 2131363159, not an on/off value. Testing it
         * as a flag gives no setting.
         */
        public static int impression_masking_enable = 2131363159;
        /**
         * imv_1_item_dimmed (2131363160) and imv_1nd_item_dimmed (2131363162) are distinct ids
         * that differ only by two letters. Each name has to be used exactly as written.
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
         * In this run each item id is followed directly by its dimmed id: imv_all_1nd_item is
         * 2131363169 and imv_all_1nd_item_dimmed is 2131363170. That pairing is only a fact of the
         * values as listed. Selecting the dimmed view by adding one would break as soon as an
         * entry is inserted between them.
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
        /**
         * indicator is 2131363204 and info is 2131363205, while image fields end at 2131363202 for
         * increase_brand_like. The 2131363203 hole is another point where adding one lands on no
         * field.
         */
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
        /**
         * The name is the identifier exactly as spelled. Any other spelling refers to no field in
         * this class and fails to compile.
         */
        public static int invaild_contents_layer = 2131363231;
        public static int invisible_btn = 2131363233;
        /**
         * is_stack_home is an id, 2131363239, not a boolean. Its name states no state the code
         * keeps.
         */
        public static int is_stack_home = 2131363239;
        /**
         * item is the bare id 2131363242. It is separate from every item_* entry, which start at
         * 2131363243.
         */
        public static int item = 2131363242;
        public static int item_alarm_number_only_one = 2131363243;
        public static int item_alarm_number_pmg_repeat = 2131363244;
        /**
         * The 15day, 1month and 2month suffixes are only part of the names. The values are ids
         * 2131363245 to 2131363247, not lengths of time.
         */
        public static int item_alarm_term_15day = 2131363245;
        public static int item_alarm_term_1month = 2131363246;
        public static int item_alarm_term_2month = 2131363247;
        public static int item_container = 2131363248;
        public static int item_count = 2131363249;
        public static int item_count_text = 2131363250;
        /**
         * item_image (2131363251) and item_img (2131363252) are neighbouring but separate ids, as
         * are item_thumb and item_thumbnail further down. Similar names here never share a value.
         */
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
        /**
         * iteminfo_root sorts after item_view_pager because '_' comes before 'i'. It is a
         * different id (2131363277) from item_info_root (2131363255).
         */
        public static int iteminfo_root = 2131363277;
        /**
         * ivAlarmPgm comes before iv_alarm for the same reason as layoutRoot: 'A' sorts before
         * '_'. The two are different ids, 2131363278 and 2131363289.
         */
        public static int ivAlarmPgm = 2131363278;
        public static int ivBrand = 2131363280;
        public static int ivBuyOnAir = 2131363281;
        public static int ivCover = 2131363282;
        public static int ivDateBg = 2131363283;
        public static int ivDim = 2131363284;
        public static int ivDimBorder = 2131363285;
        public static int iv_alarm = 2131363289;
        public static int iv_background = 2131363290;
        /**
         * iv_banner_bg_first, iv_banner_bg_second, iv_banner_first and iv_banner_second run
         * 2131363291 to 2131363294. Background and foreground ids alternate by name order, not by
         * pairing, so the offset between a banner and its background is not one.
         */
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
         * kbf_text is 2131363320 and keyboard_custom_layout is 2131363428, so the 107 values in
         * between belong to no field of this class. A lookup that walks consecutive values from
         * one entry to the next finds nothing here.
         */
        public static int keyboard_custom_layout = 2131363428;
        public static int keyword = 2131363435;
        public static int keyword_layout = 2131363436;
        public static int keyword_type = 2131363437;
        public static int keywordtype_keyword = 2131363438;
        public static int label = 2131363439;
        public static int landing_icon = 2131363441;
        public static int landing_text = 2131363442;
        /**
         * large is a plain id like its neighbours, 2131363443. The code gives it no size meaning.
         */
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
         * layout1 to layout6 run without holes from 2131363453 to 2131363458. The next entry,
         * layoutRoot, is 2131363462, so 2131363459 to 2131363461 are unused in this class.
         */
        public static int layout1 = 2131363453;
        public static int layout2 = 2131363454;
        public static int layout3 = 2131363455;
        public static int layout4 = 2131363456;
        public static int layout5 = 2131363457;
        public static int layout6 = 2131363458;
        /**
         * Entries are kept in plain character order of their names with values rising alongside.
         * Upper case sorts before the underscore, which is why layoutRoot (2131363462) comes
         * before layout_1_horizontal (2131363463). A new entry has to fit both orders at once.
         */
        public static int layoutRoot = 2131363462;
        public static int layout_1_horizontal = 2131363463;
        public static int layout_2 = 2131363464;
        public static int layout_3 = 2131363465;
        public static int layout_agree_personal_info = 2131363466;
        public static int layout_alarm_agree = 2131363467;
        public static int layout_alarm_button = 2131363468;
        public static int layout_alarm_pop_up_root = 2131363469;
        /**
         * layout_alram_pgm_info sits among the layout_alarm_* entries but is its own id,
         * 2131363470. Its spelling is the identifier and has to be kept as written.
         */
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
        /**
         * layout_product_img_info (2131363592) and layout_img_product (2131363538) share words but
         * are unrelated ids 54 apart. Word order in a name decides which one is meant.
         */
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
        /**
         * left is an id, 2131363665, not a direction value. It is distinct from left_item and
         * left_top_tag.
         */
        public static int left = 2131363665;
        public static int left_bottom_tag = 2131363667;
        public static int left_item = 2131363668;
        public static int left_swipe_btn = 2131363669;
        public static int left_time_text = 2131363670;
        public static int left_top_animated_container = 2131363671;
        public static int left_top_tag = 2131363672;
        public static int legacy_onstyle_mobile_live = 2131363674;
        public static int legacy_onstyle_mobile_vod = 2131363675;
        /**
         * like, like_btn and like_button are three distinct ids (2131363678 to 2131363680). A view
         * given one cannot be reached through the others.
         */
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
        /**
         * link_logo_icon and link_logo_layout are adjacent ids, 2131363701 and 2131363702. Each
         * names its own view and neither stands in for the other.
         */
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
        /**
         * Although the live_* group is long, its values are not unbroken. live_video_bg is
         * 2131363745 and ll_banner_bg is 2131363748, leaving two unused values in between.
         */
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
        /**
         * ll_* names sort before llo_* because '_' comes before 'o'. ll_second (2131363752) is
         * directly followed by llo_1nd_item_price (2131363753).
         */
        public static int ll_banner_bg = 2131363748;
        public static int ll_btn_left = 2131363749;
        public static int ll_btn_right = 2131363750;
        public static int ll_first = 2131363751;
        public static int ll_second = 2131363752;
        public static int llo_1nd_item_price = 2131363753;
        public static int llo_2nd_item_price = 2131363754;
        public static int llo_3nd_item_price = 2131363755;
        public static int llo_all_1nd_item_price = 2131363756;
    }
}
