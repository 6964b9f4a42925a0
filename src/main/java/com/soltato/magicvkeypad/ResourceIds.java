/*
 * Holds fixed integer identifiers in nested holders, one for each kind: color, dimen, drawable,
 * id, layout, string and style. Within each holder, values rise in the same order as the field
 * names. The holders' value ranges do not overlap, so no two fields share a value. Many field
 * names match the strings held by BackgroundKeyType and KeyResourceType, either exactly or through
 * a shared prefix. That lets a name carried by an enum constant be tied to a field here, so
 * renaming a field can break that match. Every constructor is private; all data is reached through
 * static fields.
 */
package com.soltato.magicvkeypad;

/**
 * The fields are static but not final, so they are not compile-time constants. Readers load the
 * value at run time instead of having it copied in, and the fields cannot serve as switch case
 * labels.
 */
public final class ResourceIds {

    /**
     * Private, so the outer holder is never instantiated; only the nested classes carry data.
     */
    private ResourceIds() {
    }

    public static final class color {
        public static int black = 2131099684;
        public static int hover = 2131100004;
        public static int inputBoxBg = 2131100010;
        /**
         * keyPadBg is the exact resource name held by BackgroundKeyType.KEYPAD_BG. It is the only
         * color field named by either enum.
         */
        public static int keyPadBg = 2131100011;
        public static int keypadTitle = 2131100012;
        public static int non_hover = 2131100673;
        public static int purple_200 = 2131100710;
        public static int purple_500 = 2131100711;
        public static int purple_700 = 2131100712;
        public static int teal_200 = 2131100734;
        public static int teal_700 = 2131100735;
        public static int translucent_color = 2131100743;
        public static int white = 2131100747;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_padding = 2131165270;
        public static int insertbox_text = 2131165478;
        public static int ok_cancel_button_height = 2131166167;
        public static int ok_cancel_button_text = 2131166168;

        private dimen() {
        }
    }

    /**
     * Holds drawable identifiers. Several runs share a stem and differ only by a number or letter
     * suffix, and KeyResourceType holds some of these stems as prefixes.
     */
    public static final class drawable {
        public static int ds_btn_back = 2131231387;
        public static int ds_btn_back_blue = 2131231388;
        public static int ds_btn_cancel_bg_selector = 2131231389;
        public static int ds_btn_cancel_nor = 2131231390;
        public static int ds_btn_cancel_press = 2131231391;
        public static int ds_btn_cancel_selector = 2131231392;
        public static int ds_btn_change = 2131231393;
        public static int ds_btn_done_bg_selector = 2131231394;
        public static int ds_btn_done_nor = 2131231395;
        public static int ds_btn_done_press = 2131231396;
        /**
         * ds_btn_key_bg_selector is the exact name held by CHAR_TXT_BG_SELECTOR;
         * ds_btn_top_bg_selector further down is held by CHAR_NO_BG_SELECTOR.
         */
        public static int ds_btn_key_bg_selector = 2131231397;
        /**
         * ds_btn_no_00 to ds_btn_no_09 are a run of ten. ENG_NUM_KEY's ds_no_0 is not a leading
         * prefix of these names, only of ds_no_00 to ds_no_09 below.
         */
        public static int ds_btn_no_00 = 2131231398;
        public static int ds_btn_no_01 = 2131231399;
        public static int ds_btn_no_02 = 2131231400;
        public static int ds_btn_no_03 = 2131231401;
        public static int ds_btn_no_04 = 2131231402;
        public static int ds_btn_no_05 = 2131231403;
        public static int ds_btn_no_06 = 2131231404;
        public static int ds_btn_no_07 = 2131231405;
        public static int ds_btn_no_08 = 2131231406;
        public static int ds_btn_no_09 = 2131231407;
        public static int ds_btn_no_replace = 2131231408;
        public static int ds_btn_ok = 2131231409;
        public static int ds_btn_ok_bg_selector = 2131231410;
        public static int ds_btn_replace = 2131231411;
        public static int ds_btn_shift_bg_selector = 2131231412;
        public static int ds_btn_spacebar = 2131231413;
        public static int ds_btn_textfield_cancel = 2131231414;
        public static int ds_btn_textfield_ok = 2131231415;
        public static int ds_btn_top_bg_selector = 2131231416;
        /**
         * ds_no_00 to ds_no_09 begin with ENG_NUM_KEY's ds_no_0. The two-digit suffix keeps name
         * order and numeric order the same, and the values run without gaps from 2131231417 to
         * 2131231426.
         */
        public static int ds_no_00 = 2131231417;
        public static int ds_no_01 = 2131231418;
        public static int ds_no_02 = 2131231419;
        public static int ds_no_03 = 2131231420;
        public static int ds_no_04 = 2131231421;
        public static int ds_no_05 = 2131231422;
        public static int ds_no_06 = 2131231423;
        public static int ds_no_07 = 2131231424;
        public static int ds_no_08 = 2131231425;
        public static int ds_no_09 = 2131231426;
        /**
         * ds_no_bg_nor and ds_txt_bg_nor are the exact names held by CHAR_NO_BG and CHAR_TXT_BG.
         * Their _press partners are named by neither BackgroundKeyType nor KeyResourceType.
         */
        public static int ds_no_bg_nor = 2131231427;
        public static int ds_no_bg_press = 2131231428;
        public static int ds_no_btn_ok_bg_nor = 2131231429;
        public static int ds_no_btn_ok_bg_press = 2131231430;
        /**
         * ds_no_c1 to ds_no_c10 begin with SPECIAL_KEY_FIRST_ROW's ds_no_c. The suffixes are not
         * zero-padded, so name order puts c10 straight after c1: c1 holds 2131231431, c10 holds
         * 2131231432 and c2 holds 2131231433. Adding a key number to c1's value therefore does not
         * give that key's value.
         */
        public static int ds_no_c1 = 2131231431;
        public static int ds_no_c10 = 2131231432;
        public static int ds_no_c2 = 2131231433;
        public static int ds_no_c3 = 2131231434;
        public static int ds_no_c4 = 2131231435;
        public static int ds_no_c5 = 2131231436;
        public static int ds_no_c6 = 2131231437;
        public static int ds_no_c7 = 2131231438;
        public static int ds_no_c8 = 2131231439;
        public static int ds_no_c9 = 2131231440;
        public static int ds_no_textfield = 2131231441;
        public static int ds_no_txt_bg_selector = 2131231442;
        /**
         * ds_shfit and its _bg_nor and _bg_press partners use this exact spelling, so any
         * name-based match must spell it the same way.
         */
        public static int ds_shfit = 2131231443;
        public static int ds_shfit_bg_nor = 2131231444;
        public static int ds_shfit_bg_press = 2131231445;
        public static int ds_textfield = 2131231446;
        public static int ds_translucent_bg_selector = 2131231447;
        public static int ds_txt_bg_nor = 2131231448;
        public static int ds_txt_bg_press = 2131231449;
        /**
         * ds_txt_big_a to ds_txt_big_z begin with ENG_BIG_KEY's ds_txt_big_. There is one per
         * lowercase letter, 26 in all, with gap-free values from 2131231450 to 2131231475.
         */
        public static int ds_txt_big_a = 2131231450;
        public static int ds_txt_big_b = 2131231451;
        public static int ds_txt_big_c = 2131231452;
        public static int ds_txt_big_d = 2131231453;
        public static int ds_txt_big_e = 2131231454;
        public static int ds_txt_big_f = 2131231455;
        public static int ds_txt_big_g = 2131231456;
        public static int ds_txt_big_h = 2131231457;
        public static int ds_txt_big_i = 2131231458;
        public static int ds_txt_big_j = 2131231459;
        public static int ds_txt_big_k = 2131231460;
        public static int ds_txt_big_l = 2131231461;
        public static int ds_txt_big_m = 2131231462;
        public static int ds_txt_big_n = 2131231463;
        public static int ds_txt_big_o = 2131231464;
        public static int ds_txt_big_p = 2131231465;
        public static int ds_txt_big_q = 2131231466;
        public static int ds_txt_big_r = 2131231467;
        public static int ds_txt_big_s = 2131231468;
        public static int ds_txt_big_t = 2131231469;
        public static int ds_txt_big_u = 2131231470;
        public static int ds_txt_big_v = 2131231471;
        public static int ds_txt_big_w = 2131231472;
        public static int ds_txt_big_x = 2131231473;
        public static int ds_txt_big_y = 2131231474;
        public static int ds_txt_big_z = 2131231475;
        /**
         * ds_txt_s01 to ds_txt_s26 begin with SPECIAL_KEY's ds_txt_s, and the two-digit suffix
         * keeps name order numeric. Because ds_txt_s also begins every ds_txt_s_ name, a match on
         * it alone reaches both runs, 52 names in all.
         */
        public static int ds_txt_s01 = 2131231476;
        public static int ds_txt_s02 = 2131231477;
        public static int ds_txt_s03 = 2131231478;
        public static int ds_txt_s04 = 2131231479;
        public static int ds_txt_s05 = 2131231480;
        public static int ds_txt_s06 = 2131231481;
        public static int ds_txt_s07 = 2131231482;
        public static int ds_txt_s08 = 2131231483;
        public static int ds_txt_s09 = 2131231484;
        public static int ds_txt_s10 = 2131231485;
        public static int ds_txt_s11 = 2131231486;
        public static int ds_txt_s12 = 2131231487;
        public static int ds_txt_s13 = 2131231488;
        public static int ds_txt_s14 = 2131231489;
        public static int ds_txt_s15 = 2131231490;
        public static int ds_txt_s16 = 2131231491;
        public static int ds_txt_s17 = 2131231492;
        public static int ds_txt_s18 = 2131231493;
        public static int ds_txt_s19 = 2131231494;
        public static int ds_txt_s20 = 2131231495;
        public static int ds_txt_s21 = 2131231496;
        public static int ds_txt_s22 = 2131231497;
        public static int ds_txt_s23 = 2131231498;
        public static int ds_txt_s24 = 2131231499;
        public static int ds_txt_s25 = 2131231500;
        public static int ds_txt_s26 = 2131231501;
        /**
         * ds_txt_s_a to ds_txt_s_z begin with ENG_SMALL_KEY's ds_txt_s_. That prefix leaves out
         * the numbered ds_txt_s01 run, since an underscore must follow ds_txt_s directly.
         */
        public static int ds_txt_s_a = 2131231502;
        public static int ds_txt_s_b = 2131231503;
        public static int ds_txt_s_c = 2131231504;
        public static int ds_txt_s_d = 2131231505;
        public static int ds_txt_s_e = 2131231506;
        public static int ds_txt_s_f = 2131231507;
        public static int ds_txt_s_g = 2131231508;
        public static int ds_txt_s_h = 2131231509;
        public static int ds_txt_s_i = 2131231510;
        public static int ds_txt_s_j = 2131231511;
        public static int ds_txt_s_k = 2131231512;
        public static int ds_txt_s_l = 2131231513;
        public static int ds_txt_s_m = 2131231514;
        public static int ds_txt_s_n = 2131231515;
        public static int ds_txt_s_o = 2131231516;
        public static int ds_txt_s_p = 2131231517;
        public static int ds_txt_s_q = 2131231518;
        public static int ds_txt_s_r = 2131231519;
        public static int ds_txt_s_s = 2131231520;
        public static int ds_txt_s_t = 2131231521;
        public static int ds_txt_s_u = 2131231522;
        public static int ds_txt_s_v = 2131231523;
        public static int ds_txt_s_w = 2131231524;
        public static int ds_txt_s_x = 2131231525;
        public static int ds_txt_s_y = 2131231526;
        public static int ds_txt_s_z = 2131231527;
        public static int ds_widget_bg_selector = 2131231528;
        public static int ds_widget_btn_normal_shape = 2131231529;
        public static int ds_widget_btn_pressed_shape = 2131231530;
        public static int ic_launcher = 2131231739;
        public static int ic_launcher_background = 2131231742;
        public static int ic_launcher_foreground = 2131231743;
        public static int num01_nor = 2131232139;
        public static int num01_ovr = 2131232140;
        public static int num_del = 2131232141;
        public static int num_ok = 2131232142;
        /**
         * num_white_0 to num_white_9 have single-digit suffixes, so all ten still sort in numeric
         * order. num_white_cls and num_white_del come after the digits because letters sort after
         * digits.
         */
        public static int num_white_0 = 2131232143;
        public static int num_white_1 = 2131232144;
        public static int num_white_2 = 2131232145;
        public static int num_white_3 = 2131232146;
        public static int num_white_4 = 2131232147;
        public static int num_white_5 = 2131232148;
        public static int num_white_6 = 2131232149;
        public static int num_white_7 = 2131232150;
        public static int num_white_8 = 2131232151;
        public static int num_white_9 = 2131232152;
        public static int num_white_cls = 2131232153;
        public static int num_white_del = 2131232154;

        private drawable() {
        }
    }

    /**
     * Holds view identifiers. charKeypad, charKeypadLayout and the char_ names are the exact
     * strings held by KeyResourceType's view constants, for example KEYPAD with charKeypad,
     * FIRST_LINE with char_first_line and INSERT_PIN with char_insertPin.
     */
    public static final class id {
        public static int activity_view = 2131361868;
        public static int cancel = 2131362232;
        public static int charKeypad = 2131362285;
        public static int charKeypadLayout = 2131362286;
        public static int char_cancel = 2131362287;
        public static int char_first_line = 2131362288;
        public static int char_forth_line = 2131362289;
        public static int char_insertPin = 2131362290;
        public static int char_insertbox = 2131362291;
        public static int char_insertbox_delete = 2131362292;
        public static int char_ok = 2131362293;
        public static int char_okcancel_layout = 2131362294;
        public static int char_second_line = 2131362295;
        public static int char_third_line = 2131362296;
        public static int custom_title_iv = 2131362557;
        public static int custom_title_tv = 2131362558;
        public static int fullmodeActivityLayout = 2131362959;
        public static int insertPin = 2131363222;
        public static int insertbox_delete = 2131363226;
        /**
         * key_cp_1 to key_cp_36 begin with KEY_CP's key_cp_ and hold a gap-free run from
         * 2131363321 to 2131363356, but in text order. key_cp_10 comes second and key_cp_2 holds
         * 2131363332, so key n's value is not key_cp_1's value plus n minus one.
         */
        public static int key_cp_1 = 2131363321;
        public static int key_cp_10 = 2131363322;
        public static int key_cp_11 = 2131363323;
        public static int key_cp_12 = 2131363324;
        public static int key_cp_13 = 2131363325;
        public static int key_cp_14 = 2131363326;
        public static int key_cp_15 = 2131363327;
        public static int key_cp_16 = 2131363328;
        public static int key_cp_17 = 2131363329;
        public static int key_cp_18 = 2131363330;
        public static int key_cp_19 = 2131363331;
        public static int key_cp_2 = 2131363332;
        public static int key_cp_20 = 2131363333;
        public static int key_cp_21 = 2131363334;
        public static int key_cp_22 = 2131363335;
        public static int key_cp_23 = 2131363336;
        public static int key_cp_24 = 2131363337;
        public static int key_cp_25 = 2131363338;
        public static int key_cp_26 = 2131363339;
        public static int key_cp_27 = 2131363340;
        public static int key_cp_28 = 2131363341;
        public static int key_cp_29 = 2131363342;
        public static int key_cp_3 = 2131363343;
        public static int key_cp_30 = 2131363344;
        public static int key_cp_31 = 2131363345;
        public static int key_cp_32 = 2131363346;
        public static int key_cp_33 = 2131363347;
        public static int key_cp_34 = 2131363348;
        public static int key_cp_35 = 2131363349;
        public static int key_cp_36 = 2131363350;
        public static int key_cp_4 = 2131363351;
        public static int key_cp_5 = 2131363352;
        public static int key_cp_6 = 2131363353;
        public static int key_cp_7 = 2131363354;
        public static int key_cp_8 = 2131363355;
        public static int key_cp_9 = 2131363356;
        /**
         * key_cp_change to key_cp_space also begin with key_cp_, yet each is the exact name of its
         * own constant, such as SHIFT or SPACE. A prefix match on key_cp_ therefore returns these
         * six along with the numbered keys.
         */
        public static int key_cp_change = 2131363357;
        public static int key_cp_close = 2131363358;
        public static int key_cp_delete = 2131363359;
        public static int key_cp_replace = 2131363360;
        public static int key_cp_shift = 2131363361;
        public static int key_cp_space = 2131363362;
        /**
         * The key_four_lines_, key_np, key_row_, key_translucent_ and key_widget_ groups each hold
         * numbered keys plus a delete key. The four_lines and widget groups run to np12, the
         * others to np10, and as with key_cp_, np10 and above sort before np2.
         */
        public static int key_four_lines_delete = 2131363363;
        public static int key_four_lines_np1 = 2131363364;
        public static int key_four_lines_np10 = 2131363365;
        public static int key_four_lines_np11 = 2131363366;
        public static int key_four_lines_np12 = 2131363367;
        public static int key_four_lines_np2 = 2131363368;
        public static int key_four_lines_np3 = 2131363369;
        public static int key_four_lines_np4 = 2131363370;
        public static int key_four_lines_np5 = 2131363371;
        public static int key_four_lines_np6 = 2131363372;
        public static int key_four_lines_np7 = 2131363373;
        public static int key_four_lines_np8 = 2131363374;
        public static int key_four_lines_np9 = 2131363375;
        public static int key_four_lines_ok = 2131363376;
        public static int key_four_lines_replace = 2131363377;
        public static int key_np1 = 2131363378;
        public static int key_np10 = 2131363379;
        public static int key_np2 = 2131363380;
        public static int key_np3 = 2131363381;
        public static int key_np4 = 2131363382;
        public static int key_np5 = 2131363383;
        public static int key_np6 = 2131363384;
        public static int key_np7 = 2131363385;
        public static int key_np8 = 2131363386;
        public static int key_np9 = 2131363387;
        public static int key_np_delete = 2131363388;
        public static int key_np_replace = 2131363389;
        public static int key_row_delete = 2131363390;
        public static int key_row_np1 = 2131363391;
        public static int key_row_np10 = 2131363392;
        public static int key_row_np2 = 2131363393;
        public static int key_row_np3 = 2131363394;
        public static int key_row_np4 = 2131363395;
        public static int key_row_np5 = 2131363396;
        public static int key_row_np6 = 2131363397;
        public static int key_row_np7 = 2131363398;
        public static int key_row_np8 = 2131363399;
        public static int key_row_np9 = 2131363400;
        public static int key_row_replace = 2131363401;
        public static int key_translucent_delete = 2131363402;
        public static int key_translucent_np1 = 2131363403;
        public static int key_translucent_np10 = 2131363404;
        public static int key_translucent_np2 = 2131363405;
        public static int key_translucent_np3 = 2131363406;
        public static int key_translucent_np4 = 2131363407;
        public static int key_translucent_np5 = 2131363408;
        public static int key_translucent_np6 = 2131363409;
        public static int key_translucent_np7 = 2131363410;
        public static int key_translucent_np8 = 2131363411;
        public static int key_translucent_np9 = 2131363412;
        public static int key_translucent_ok = 2131363413;
        public static int key_widget_delete = 2131363414;
        public static int key_widget_np1 = 2131363415;
        public static int key_widget_np10 = 2131363416;
        public static int key_widget_np11 = 2131363417;
        public static int key_widget_np12 = 2131363418;
        public static int key_widget_np2 = 2131363419;
        public static int key_widget_np3 = 2131363420;
        public static int key_widget_np4 = 2131363421;
        public static int key_widget_np5 = 2131363422;
        public static int key_widget_np6 = 2131363423;
        public static int key_widget_np7 = 2131363424;
        public static int key_widget_np8 = 2131363425;
        public static int key_widget_np9 = 2131363426;
        public static int key_widget_ok = 2131363427;
        public static int keypad_layout = 2131363433;
        /**
         * Each numeric keypad variant has a root id and a matching Layout id, for example
         * numWidgetKeypad with numWidgetKeypadLayout, in the same form as charKeypad and
         * charKeypadLayout.
         */
        public static int numFourLinesKeypad = 2131364041;
        public static int numFourLinesKeypadLayout = 2131364042;
        public static int numKeypad = 2131364043;
        public static int numKeypadLayout = 2131364044;
        public static int numKeypadRow = 2131364045;
        public static int numKeypadRowLayout = 2131364046;
        public static int numTranslucentKeypad = 2131364047;
        public static int numTranslucentKeypadLayout = 2131364048;
        public static int numWidgetKeypad = 2131364049;
        public static int numWidgetKeypadLayout = 2131364050;
        /**
         * The num_ ids parallel the char_ ids, such as num_first_line beside char_first_line, but
         * no KeyResourceType constant holds a num_ name.
         */
        public static int num_cancel = 2131364051;
        public static int num_first_line = 2131364052;
        public static int num_forth_line = 2131364053;
        public static int num_insertPin = 2131364054;
        public static int num_insertbox = 2131364055;
        public static int num_insertbox_delete = 2131364056;
        public static int num_ok = 2131364057;
        public static int num_row_insertbox = 2131364058;
        public static int num_rowkey_cancel = 2131364059;
        public static int num_rowkey_insertPin = 2131364060;
        public static int num_rowkey_ok = 2131364061;
        public static int num_second_line = 2131364062;
        public static int num_third_line = 2131364063;
        public static int numrow_first_line = 2131364067;
        public static int numrow_second_line = 2131364068;
        public static int numrow_third_line = 2131364069;
        public static int ok = 2131364072;
        public static int okcancel_layout = 2131364073;
        public static int row_insertbox_delete = 2131364528;
        public static int sub_title = 2131364788;
        public static int title = 2131364930;
        public static int title_custom = 2131364941;

        private id() {
        }
    }

    /**
     * Holds layout identifiers. ds_charkeypad and the five ds_numkeypad layouts correspond by name
     * to charKeypad and the five numeric keypad root ids above.
     */
    public static final class layout {
        public static int ds_charkeypad = 2131558607;
        public static int ds_custom_title = 2131558608;
        public static int ds_fullmodeactivity = 2131558609;
        public static int ds_keypad_layout = 2131558610;
        public static int ds_numkeypad = 2131558611;
        public static int ds_numkeypad_four_lines = 2131558612;
        public static int ds_numkeypad_translucent = 2131558613;
        public static int ds_numkeypad_widget = 2131558614;
        public static int ds_numkeypadrow = 2131558615;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886206;
        public static int hello_world = 2131886890;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_MagicVKeypad = 2131952444;

        private style() {
        }
    }
}
