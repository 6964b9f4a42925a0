package com.velbenor;

/**
 * View id constants for the app's resources.
 */
public final class AppResources {

    /**
     * Nested class named in lowercase so call sites read AppResources.id.name, the same shape as
     * R.id.name. Every field is copied from R.id when this class is first initialized, so reading
     * any one field runs all of these assignments once.
     */
    public static final class id {
        /**
         * These fields are static but not final. Javac therefore does not inline them into
         * callers, and regenerated R.id values are picked up without recompiling callers. The same
         * lack of final means no field here can be a case label in a switch, which needs a
         * constant expression; compare with == or if/else instead. Any code can also reassign a
         * field, and later reads then see the new value instead of R.id's.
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
         * The chAll, chMlc, chTv and chTvPlus names are used exactly as written in R.id. They are
         * separate ids from channel and channel_* below.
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
         * close, close_btn, close_button, close_click_area and close_icon are distinct resource
         * names, so each maps to its own id. A view tagged with one is not found by looking up
         * another.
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
        /**
         * The numbered ids here (cont_txt1/cont_txt2, content_text1/content_text2) differ from the
         * unnumbered content_text. Each number is a separate id.
         */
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
        /**
         * Ids starting with copy_ are separate resource names from the matching ids without that
         * prefix. The rest of each name is used as it stands.
         */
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
        /**
         * The spelling "devider" is carried over from R.id. Correcting it here means changing the
         * id in the layout XML as well.
         */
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
        public static int current_count = R.id.current_count;
        /**
         * current_page, current_page_text, current_page_text_view and current_page_txt are four
         * distinct ids. Code that finds the page label must use the one its layout declares.
         */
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
        /**
         * delete, description and detail are short generic names. Whichever layout declares them
         * must be the one the lookup runs on.
         */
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
         * divide1/divide2, divider1/divider2, divider and (further down) dvider are all separate
         * resource names with separate ids. Swapping one for another compiles but finds a
         * different view, or none.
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
        /**
         * "dvider" is spelled as in R.id and is not the same id as divider above.
         */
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
         * emptyView and empty_view are different resource names, so they are different ids.
         * Layouts using one will not match lookups with the other.
         */
        public static int emptyView = R.id.emptyView;
        public static int empty_layout = R.id.empty_layout;
        public static int empty_msg = R.id.empty_msg;
        public static int empty_text = R.id.empty_text;
        public static int empty_view = R.id.empty_view;
        public static int end_guide_line = R.id.end_guide_line;
        public static int end_icon = R.id.end_icon;
        public static int end_of_day_text_view = R.id.end_of_day_text_view;
        /**
         * enterAlways and enterAlwaysCollapsed keep R.id's camel case. They are separate from any
         * snake_case id.
         */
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
        /**
         * The exo_ prefix is part of the resource name and stays as written in R.id.
         */
        public static int exo_buffering = R.id.exo_buffering;
        public static int exo_error_message = R.id.exo_error_message;
        public static int exo_retry_button = R.id.exo_retry_button;
        /**
         * extra_gnb, extra_gnb_layout and the plain gnb and gnb_layout below are distinct ids. A
         * lookup must use the prefix its layout declares.
         */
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
        /**
         * Ordinal prefixes (first_, fourth_, fifth_) are separate resource names per slot. Each
         * slot's views are looked up by their own id, not by index.
         */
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
        public static int first_benefit = R.id.first_benefit;
        public static int first_benefit_layout = R.id.first_benefit_layout;
        public static int first_broadcast_image = R.id.first_broadcast_image;
        public static int first_broadcast_image_layout = R.id.first_broadcast_image_layout;
        public static int first_broadcast_image_playbtn = R.id.first_broadcast_image_playbtn;
        public static int first_broadcast_info_layout = R.id.first_broadcast_info_layout;
        public static int first_broadcast_item = R.id.first_broadcast_item;
        public static int first_broadcast_time = R.id.first_broadcast_time;
        public static int first_broadcast_title = R.id.first_broadcast_title;
        /**
         * The first_* block holds many near-identical names, such as first_contents_image vs
         * first_content_img vs first_image. Each is a separate id. Picking the wrong one compiles
         * but returns another view or null.
         */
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
        /**
         * "proudct" is spelled as in R.id. It is a different name from the first_product_* ids
         * around it.
         */
        public static int first_proudct_sold_out = R.id.first_proudct_sold_out;
        public static int first_row = R.id.first_row;
        public static int first_row_text = R.id.first_row_text;
        public static int first_slot = R.id.first_slot;
        public static int fixed = R.id.fixed;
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
        /**
         * "forth_image" is spelled as in R.id and is unrelated to the fourth_contents_* ids that
         * follow.
         */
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
         * hDivider keeps its camel case from R.id and is not the same id as divider.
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
        /**
         * The ic_ and icon_ prefixes give distinct ids even when the rest matches, for example
         * ic_bullet vs icon_bullet and ic_empty vs icon_empty.
         */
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
         * image, imageView and image_* are separate resource names. Each maps to its own id.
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
         * This is the last entry. New ids go in alphabetical position, not at the end.
         */
        public static int image_tag_layout = R.id.image_tag_layout;
    }

}
