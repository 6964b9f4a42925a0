/*
 * Groups integer resource identifiers by kind (color, drawable, id, layout, mipmap, string), with
 * one public static int per resource name, so code can refer to a resource by field name instead
 * of a raw number. Nothing is computed here. The outer class and every nested class have private
 * constructors, so none can be instantiated and they act only as namespaces.
 */
package com.ralnomex.ecomm.common;

public final class AppResources {

    private AppResources() {
    }

    /**
     * The seven names shared with CoreResources.color hold the same values in both tables;
     * changing one side alone makes the same name point at different resources in the two tables.
     */
    public static final class color {
        /**
         * The fields are not final, so any code can reassign an identifier at runtime and every
         * later reader sees the new value. For the same reason they are not compile-time constants
         * and cannot be used as switch case labels.
         */
        public static int black = 2131099684;
        public static int purple_200 = 2131100710;
        public static int purple_500 = 2131100711;
        public static int purple_700 = 2131100712;
        public static int selector_btn_edit_text_color = 2131100720;
        public static int teal_200 = 2131100734;
        public static int teal_700 = 2131100735;
        public static int white = 2131100747;

        private color() {
        }
    }

    /**
     * The launcher background and foreground values here equal those in CoreResources.drawable.
     */
    public static final class drawable {
        public static int back = 2131230875;
        public static int close = 2131231183;
        public static int fail = 2131231610;
        public static int ic_launcher_background = 2131231742;
        public static int ic_launcher_foreground = 2131231743;
        public static int ok = 2131232155;
        public static int refresh = 2131232266;
        public static int search = 2131232292;
        public static int selector_btn_edit_bg = 2131232309;
        public static int selector_btn_search = 2131232310;
        public static int shape_btn_edit_bg = 2131232346;
        public static int shape_btn_edit_selected_bg = 2131232347;
        public static int shape_json_editor_scroll_bar = 2131232349;

        private drawable() {
        }
    }

    /**
     * findViewById with one of these values returns a view only inside a layout that declares that
     * id, and null otherwise.
     */
    public static final class id {
        public static int brRight = 2131362087;
        public static int bvPrevNext = 2131362226;
        public static int dhv_scrollX = 2131362610;
        public static int dhv_scrollY = 2131362611;
        public static int divider = 2131362639;
        public static int etJson = 2131362730;
        public static int etSearchBox = 2131362731;
        public static int flSearchBox = 2131362905;
        public static int glLeft = 2131362969;
        public static int hScrollView = 2131362997;
        public static int header_view = 2131363011;
        public static int ivBack = 2131363279;
        public static int ivRefresh = 2131363286;
        public static int ivSearch = 2131363287;
        public static int ivStamp = 2131363288;
        public static int llBottom = 2131363746;
        public static int llTop = 2131363747;
        public static int lyRoot = 2131363790;
        public static int recycler_view = 2131364431;
        public static int rlTitle = 2131364496;
        public static int sbFontSize = 2131364554;
        public static int title = 2131364930;
        public static int tvApply = 2131365009;
        public static int tvCode = 2131365015;
        public static int tvEdit = 2131365020;
        public static int tvEvLabel = 2131365021;
        public static int tvEvName = 2131365022;
        public static int tvJson = 2131365026;
        public static int tvMethod = 2131365028;
        public static int tvPosition = 2131365031;
        public static int tvProtocol = 2131365032;
        public static int tvRespMsg = 2131365033;
        public static int tvSpeed = 2131365034;
        public static int tvTime = 2131365036;
        public static int tvTitle = 2131365037;
        public static int tvUrl = 2131365039;
        public static int vScrollView = 2131365289;

        private id() {
        }
    }

    /**
     * None of these six layouts is in the layoutIds table of DataBinderMapperImpl, which maps only
     * the two CoreResources layouts.
     */
    public static final class layout {
        public static int fragment_debug = 2131558636;
        public static int fragment_history = 2131558638;
        public static int fragment_json_editor = 2131558642;
        public static int list_item_api_history = 2131558723;
        public static int list_item_ga4_history = 2131558724;
        public static int view_json_display = 2131559281;

        private layout() {
        }
    }

    /**
     * Same values as CoreResources.mipmap.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689480;

        private mipmap() {
        }
    }

    /**
     * app_name has the same value as CoreResources.string.app_name.
     */
    public static final class string {
        public static int app_name = 2131886206;
        public static int no_info = 2131887241;

        private string() {
        }
    }
}
