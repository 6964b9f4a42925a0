/*
 * Provides named integer identifiers for the resources behind the FIDO client's authentication
 * screens: animations, custom attributes, colors, dimensions, drawables, view ids, layouts,
 * strings, styles and one styleable attribute set. Each kind has its own nested holder class, and
 * each field simply binds a name to a fixed int; the file contains no logic beyond these
 * assignments. The only links between tables are in styleable, whose array repeats the attr values
 * in the same order and whose index fields give positions within that array. Every class is final
 * with a private constructor, so all access is static and no instance ever exists.
 */
package com.dream.magic.fido.one;

/**
 * Outer namespace only. Callers reach a value through two levels, kind then name, for example
 * FidoResourceIds.drawable.auth_finger, so two resources of different kinds may share a simple
 * name without clashing, as btn_back does in both drawable and id.
 */
public final class FidoResourceIds {

    /**
     * Private constructor so the holder cannot be instantiated from outside; nothing in the file
     * calls it either, and each nested class repeats the same pattern.
     */
    private FidoResourceIds() { }

    /**
     * Animation identifiers. The two values are not adjacent (2130772054 and 2130772057), so
     * neither can be computed from the other; each must be referenced by its own field.
     */
    public static final class anim {
        /**
         * Like every field in these tables, this is public static but not final, so it is not a
         * compile-time constant. Callers read its current value at run time instead of having it
         * inlined, and it cannot be used as a case label in a switch statement.
         */
        public static int slide_in_down = 2130772054;
        public static int slide_out_down = 2130772057;
        private anim() { }
    }

    /**
     * Custom attribute identifiers for the pattern view. The six values appear again, in exactly
     * this order, as the entries of styleable.MagicFIDO_PatternView, so changing or adding a value
     * here without updating that array would leave the two tables disagreeing.
     */
    public static final class attr {
        /**
         * Entry 0 of styleable.MagicFIDO_PatternView holds this same value, 2130968798, and
         * MagicFIDO_PatternView_circleColor is 0.
         */
        public static int circleColor = 2130968798;
        public static int dotColor = 2130968998;
        /**
         * gridColumns and gridRows are adjacent values (2130969154 and 2130969155), and they sit
         * at indices 2 and 3 of the styleable array.
         */
        public static int gridColumns = 2130969154;
        public static int gridRows = 2130969155;
        public static int maxSize = 2130969459;
        public static int pathColor = 2130969562;
        /**
         * Same private-constructor rule as the outer class: attr is a pure namespace and is never
         * instantiated.
         */
        private attr() { }
    }

    /**
     * Color identifiers. Only three entries exist; any other color a screen needs must come from
     * outside this table.
     */
    public static final class color {
        public static int color_alertDialog_divider = 2131099850;
        public static int fido_color_fp_error = 2131099993;
        public static int fido_color_fp_none = 2131099994;
        private color() { }
    }

    /**
     * Dimension identifiers. The six mf_ values run consecutively from 2131165909 to 2131165914,
     * while passcode_insertBox_height stands apart at 2131166189; no rule in this file ties the
     * spacing of values to the names.
     */
    public static final class dimen {
        public static int mf_auth_list_image_size = 2131165909;
        public static int mf_auth_list_text_margin = 2131165910;
        public static int mf_auth_list_text_size = 2131165911;
        public static int mf_auth_list_top_bottom_margin = 2131165912;
        public static int mf_title_button_margin = 2131165913;
        public static int mf_title_button_top_margin = 2131165914;
        public static int passcode_insertBox_height = 2131166189;
        private dimen() { }
    }

    /**
     * Drawable identifiers, the largest table here. Values rise in the same order as the fields
     * but with gaps, for example from auth_voice at 2131230872 to btn_b_nor at 2131231053, so an
     * id can never be derived by adding an offset to another one.
     */
    public static final class drawable {
        public static int asmlist_layout_bg = 2131230860;
        public static int auth_bio = 2131230861;
        public static int auth_btn_cancel = 2131230862;
        public static int auth_btn_ok = 2131230863;
        public static int auth_btn_search_nor = 2131230864;
        public static int auth_circle = 2131230865;
        public static int auth_eye = 2131230866;
        public static int auth_face = 2131230867;
        public static int auth_finger = 2131230868;
        public static int auth_passcode = 2131230869;
        public static int auth_pattern = 2131230870;
        public static int auth_textfield = 2131230871;
        public static int auth_voice = 2131230872;
        /**
         * The btn_b_* and btn_w_* pairs pair a _nor name with a _press name; the fields are still
         * independent ints, and nothing here joins them into one state-based resource.
         */
        public static int btn_b_nor = 2131231053;
        public static int btn_b_press = 2131231054;
        public static int btn_back = 2131231055;
        public static int btn_back02 = 2131231056;
        public static int btn_back_cancel = 2131231057;
        public static int btn_back_ov = 2131231058;
        public static int btn_back_selector = 2131231059;
        public static int btn_confirm = 2131231069;
        public static int btn_confirm_ov = 2131231070;
        public static int btn_confirm_selector = 2131231071;
        public static int btn_no_06_nor = 2131231078;
        public static int btn_regist = 2131231088;
        public static int btn_search_press = 2131231089;
        public static int btn_spacebar_press = 2131231091;
        public static int btn_w_nor = 2131231096;
        public static int btn_w_press = 2131231097;
        public static int cert_bg = 2131231135;
        public static int cert_bg_press = 2131231136;
        public static int cert_bg_selector = 2131231137;
        public static int certi = 2131231138;
        public static int certi_bg = 2131231139;
        public static int certi_field = 2131231140;
        public static int certyfi = 2131231141;
        public static int con_bg = 2131231334;
        public static int cursor_anim = 2131231343;
        public static int cursor_line = 2131231344;
        public static int cursor_line_transparent = 2131231345;
        public static int d_loading_blue = 2131231346;
        public static int fc_border = 2131231611;
        public static int fc_con_bg = 2131231612;
        public static int fc_defaultbutton = 2131231613;
        public static int fi_icon_fc = 2131231616;
        /**
         * The fi_icon_fc_01 to fi_icon_fc_03 values are consecutive (2131231617 to 2131231619),
         * directly after fi_icon_fc at 2131231616.
         */
        public static int fi_icon_fc_01 = 2131231617;
        public static int fi_icon_fc_02 = 2131231618;
        public static int fi_icon_fc_03 = 2131231619;
        public static int finger_shake = 2131231620;
        public static int no_c0 = 2131232107;
        public static int pass_btn_blue_n = 2131232207;
        public static int pass_btn_grey_n = 2131232208;
        public static int pass_icon_lock = 2131232209;
        public static int pass_icon_lock_r = 2131232210;
        public static int pass_shake = 2131232211;
        public static int pass_text_field = 2131232212;
        public static int passcodeedit = 2131232213;
        /**
         * The three pattern_circle_* values are consecutive, 2131232215 to 2131232217.
         */
        public static int pattern_circle_blue = 2131232215;
        public static int pattern_circle_red = 2131232216;
        public static int pattern_circle_white = 2131232217;
        public static int pw_box = 2131232246;
        public static int pw_box_dot = 2131232247;
        public static int row_btn_back_blue = 2131232281;
        public static int textfild01 = 2131232410;
        public static int textfild_btn = 2131232411;
        private drawable() { }
    }

    /**
     * View identifiers used to find widgets inside layouts. Names repeat with a _row suffix
     * (btn_back and btn_back_row, tv_title and tv_title_row), each with its own distinct value, so
     * code using one variant cannot find a view that carries the other.
     */
    public static final class id {
        public static int Circle_state = 2131361796;
        public static int LocalVerif_Layout = 2131361798;
        public static int alert_btn = 2131361898;
        public static int alert_detail = 2131361901;
        public static int alert_title = 2131361904;
        public static int asmListLayout = 2131361922;
        public static int asm_List = 2131361923;
        public static int asm_display_png_layout = 2131361925;
        public static int asmlist_cancel_btn = 2131361928;
        public static int asmlist_explain = 2131361929;
        public static int asmlist_explain_rl = 2131361930;
        public static int asmlist_title = 2131361931;
        public static int auth_txtTitle = 2131361935;
        public static int back_btn = 2131361945;
        public static int background_view = 2131361954;
        public static int btnLayout = 2131362133;
        public static int btn_asm_dtc_cancel = 2131362139;
        public static int btn_asm_dtc_confirm = 2131362140;
        public static int btn_auv_cancel = 2131362141;
        public static int btn_auv_confirm = 2131362142;
        public static int btn_back = 2131362143;
        public static int btn_back_row = 2131362144;
        public static int btn_cancel = 2131362146;
        public static int btn_cancel_row = 2131362147;
        public static int btn_confirm = 2131362153;
        public static int btn_reregist = 2131362193;
        public static int btn_reregist_row = 2131362194;
        public static int cancel_btn = 2131362234;
        public static int cancel_btn_box = 2131362235;
        public static int cancel_button = 2131362236;
        public static int certDN = 2131362267;
        public static int certType = 2131362269;
        public static int cert_box = 2131362270;
        public static int cert_info = 2131362271;
        public static int cert_list_view = 2131362272;
        public static int cursor_first = 2131362550;
        public static int cursor_prepw = 2131362551;
        public static int cursor_second = 2131362552;
        public static int dialog_patternview_certification = 2131362613;
        public static int dialog_patternview_text = 2131362614;
        public static int dialog_patternview_title = 2131362615;
        public static int editLayout = 2131362671;
        /**
         * The edit_pw4_* and edit_pw6_* runs hold consecutive values, 2131362675 to 2131362678 and
         * then 2131362679 to 2131362684. Nothing in this file guarantees that spacing, so code
         * that walks the boxes should list each field explicitly rather than add an index to the
         * first value.
         */
        public static int edit_pw4_1 = 2131362675;
        public static int edit_pw4_2 = 2131362676;
        public static int edit_pw4_3 = 2131362677;
        public static int edit_pw4_4 = 2131362678;
        public static int edit_pw6_1 = 2131362679;
        public static int edit_pw6_2 = 2131362680;
        public static int edit_pw6_3 = 2131362681;
        public static int edit_pw6_4 = 2131362682;
        public static int edit_pw6_5 = 2131362683;
        public static int edit_pw6_6 = 2131362684;
        /**
         * The first, prepw and second groups each pair an edit field with a _box field, and their
         * cursor_* counterparts appear near the top of this table at 2131362550 to 2131362552.
         */
        public static int edit_pw_first = 2131362685;
        public static int edit_pw_first_box = 2131362686;
        public static int edit_pw_prepw = 2131362687;
        public static int edit_pw_prepw_box = 2131362688;
        public static int edit_pw_row_1 = 2131362689;
        public static int edit_pw_row_2 = 2131362690;
        public static int edit_pw_row_3 = 2131362691;
        public static int edit_pw_row_4 = 2131362692;
        public static int edit_pw_row_5 = 2131362693;
        public static int edit_pw_row_6 = 2131362694;
        public static int edit_pw_second = 2131362695;
        public static int edit_pw_second_box = 2131362696;
        public static int edit_take_box = 2131362698;
        public static int etxt_auv_passcode = 2131362733;
        public static int expireDate = 2131362807;
        public static int finger_layout = 2131362834;
        public static int finger_title = 2131362835;
        public static int fingerprint_container = 2131362836;
        public static int fingerprint_description = 2131362837;
        public static int fingerprint_icon = 2131362839;
        public static int fingerprint_status = 2131362840;
        public static int general_01 = 2131362964;
        public static int icon_passcode = 2131363064;
        public static int imAuthIcon = 2131363075;
        public static int image1 = 2131363077;
        public static int image2 = 2131363079;
        public static int image3 = 2131363080;
        public static int img_small_auth = 2131363151;
        public static int infoText = 2131363206;
        public static int issuerDN = 2131363240;
        public static int keypadView = 2131363432;
        public static int li_passbox = 2131363676;
        public static int passcode_title = 2131364146;
        public static int passcode_title_row = 2131364147;
        public static int pinTitleScroll = 2131364196;
        public static int pngView = 2131364240;
        public static int reset_callback_btn = 2131364472;
        public static int rootView = 2131364499;
        public static int scrollview_title = 2131364572;
        public static int square_input_4box = 2131364755;
        public static int square_input_6box = 2131364756;
        public static int squre_input_box = 2131364757;
        public static int squre_input_box4_row = 2131364758;
        public static int test = 2131364850;
        public static int text1 = 2131364853;
        public static int text2 = 2131364854;
        public static int text3 = 2131364855;
        public static int titleLayout = 2131364934;
        public static int title_box = 2131364938;
        public static int tv_exp1 = 2131365050;
        public static int tv_exp2 = 2131365051;
        public static int tv_exp3 = 2131365052;
        public static int tv_explain = 2131365053;
        public static int tv_explain_row = 2131365054;
        public static int tv_title = 2131365095;
        public static int tv_title_row = 2131365097;
        public static int txtTitle = 2131365104;
        public static int txt_asm_dtc_content = 2131365124;
        public static int userVerifyInfoScroll = 2131365285;
        public static int vk_keypad = 2131365409;
        private id() { }
    }

    /**
     * Layout identifiers. Several come as pairs whose only difference is the _row suffix, such as
     * dialogfragment_pattern at 2131558603 and dialogfragment_pattern_row at 2131558604, or
     * pin_title_port at 2131559117 and pin_title_row at 2131559118.
     */
    public static final class layout {
        public static int auth_activity_cert_list = 2131558460;
        public static int auth_activity_main = 2131558461;
        public static int auth_activity_user_verification = 2131558462;
        public static int auth_activity_verify_normal = 2131558463;
        public static int auth_alert_container = 2131558464;
        public static int auth_alert_wait_circle = 2131558465;
        public static int auth_cert_info = 2131558466;
        public static int auth_dialog_asm_display_tc = 2131558467;
        public static int auth_title_layout = 2131558468;
        public static int dialogfragment_pattern = 2131558603;
        public static int dialogfragment_pattern_row = 2131558604;
        public static int fc_activity_asmlist = 2131558627;
        public static int fc_activity_main = 2131558628;
        public static int fingerprint_dialog = 2131558631;
        public static int fingerprint_full_dialog = 2131558635;
        public static int passcode_new_ui = 2131559110;
        public static int passcode_new_ui_square = 2131559111;
        public static int passcode_trans_ui = 2131559112;
        /**
         * passcode_ui_inputbox4 and passcode_ui_inputbox6 are adjacent layouts (2131559113 and
         * 2131559114), whose names match the four-box and six-box id groups in the id table.
         */
        public static int passcode_ui_inputbox4 = 2131559113;
        public static int passcode_ui_inputbox6 = 2131559114;
        public static int pin_title_port = 2131559117;
        public static int pin_title_row = 2131559118;
        public static int vk_wrapper = 2131559573;
        private layout() { }
    }

    /**
     * String identifiers. The RP_ entries form one unbroken run of 42 values, 2131886088 for
     * RP_ALREADY_REGI_USER through 2131886129 for RP_USER_SELECT_REREG, and the spellings in those
     * names must be kept exactly as written, since they are the identifiers callers use.
     */
    public static final class string {
        public static int AlertTitle = 2131886080;
        public static int Alert_OK = 2131886081;
        public static int CannotUseFingerPrint = 2131886082;
        public static int EnableDevice = 2131886083;
        public static int Invaild_Cert_PW = 2131886084;
        public static int Invaild_Reg_Finger_Fail = 2131886085;
        public static int Invalid_CertPW_Retry = 2131886086;
        public static int Invalid_Set_AttestKey = 2131886087;
        public static int RP_ALREADY_REGI_USER = 2131886088;
        public static int RP_AUTH_READY_SUCCESS = 2131886089;
        public static int RP_BIO_NOT_REGISTED = 2131886090;
        public static int RP_BIO_STATE_CHANGED = 2131886091;
        public static int RP_CANNOT_USE_FIDO = 2131886092;
        public static int RP_CHANNEL_BINDING = 2131886093;
        public static int RP_DB_ACCESS_FAIL = 2131886094;
        public static int RP_ERROR_ATTESTATION_KEY = 2131886095;
        public static int RP_ERROR_AUTH_REQUEST_NOT_EXIST = 2131886096;
        public static int RP_ERROR_FINGER_LOCKOUT_PERMANENT = 2131886097;
        public static int RP_ERROR_MAX_LOCK_COUNT_OVER = 2131886098;
        public static int RP_FAIL_DECRYPTE_PRIVATEKEY = 2131886099;
        public static int RP_FORBIDDEN_FIDO = 2131886100;
        public static int RP_IGNORE_LOCK_OPTION_SET = 2131886101;
        public static int RP_INVALID_CERT_PATH = 2131886102;
        public static int RP_INVALID_PARAMETER = 2131886103;
        public static int RP_INVALID_USERNAME = 2131886104;
        public static int RP_JSON_PARSER = 2131886105;
        public static int RP_LOCAL_FAIL_CHANGE = 2131886106;
        public static int RP_LOCAL_FAIL_RESET = 2131886107;
        public static int RP_LOCAL_FAIL_VERIFY = 2131886108;
        public static int RP_LOCAL_FAIL_VERIFY_Locking = 2131886109;
        public static int RP_NETOWRK_ERROR_STATE = 2131886110;
        public static int RP_NOT_EXIST_USER_DATA = 2131886111;
        public static int RP_NOT_MATCH_FIDO_CLIENT = 2131886112;
        public static int RP_NOT_MATCH_FINGER = 2131886113;
        public static int RP_NOT_MATCH_PW_CERT = 2131886114;
        public static int RP_NOT_MATCH_REG_FINGER = 2131886115;
        public static int RP_NOT_REGISTER_SIGNCERT = 2131886116;
        public static int RP_NOT_REGIST_AUTHENTICATOR = 2131886117;
        public static int RP_NOT_SUPPORT_FUNCTION = 2131886118;
        public static int RP_NO_SUITABLE_AUTHENTICATOR = 2131886119;
        public static int RP_REMOVE_KEYSTORE_IN_SW = 2131886120;
        public static int RP_SET_KCERTIFICATE = 2131886121;
        public static int RP_SUCCESS = 2131886122;
        public static int RP_UNABLE_DEVICE = 2131886123;
        public static int RP_UNACCEPTED_PERMISSION = 2131886124;
        public static int RP_UNKNOWN = 2131886125;
        public static int RP_UNSUPPORTED_VERSION = 2131886126;
        public static int RP_UNTRUSTED_FACET_ID = 2131886127;
        public static int RP_USER_CANCEL = 2131886128;
        public static int RP_USER_SELECT_REREG = 2131886129;
        public static int SelectCert_Title = 2131886130;
        public static int Tran_Cancel = 2131886131;
        public static int Tran_OK = 2131886132;
        public static int Tran_Text = 2131886133;
        public static int VerifyFingerPrintTimeOut = 2131886134;
        public static int authenticator_explain = 2131886212;
        public static int authenticator_names_fingerprint = 2131886213;
        public static int authenticator_names_passcode = 2131886214;
        public static int authenticator_names_pattern = 2131886215;
        public static int authenticator_title = 2131886216;
        public static int bio_descrption = 2131886222;
        public static int bio_negative_button_text = 2131886223;
        public static int bio_subtitle = 2131886224;
        public static int bio_title = 2131886225;
        public static int cert_expired = 2131886357;
        public static int cert_input_explain = 2131886358;
        public static int cert_input_title = 2131886359;
        public static int cert_issurer = 2131886360;
        public static int cert_policy = 2131886361;
        public static int changeValue = 2131886363;
        /**
         * The fip_m_* strings take the ten consecutive values 2131886821 to 2131886830.
         */
        public static int fip_m_authentification_fail = 2131886821;
        public static int fip_m_cancel = 2131886822;
        public static int fip_m_explain = 2131886823;
        public static int fip_m_fail = 2131886824;
        public static int fip_m_notreg = 2131886825;
        public static int fip_m_quality_fail = 2131886826;
        public static int fip_m_sensor_fail = 2131886827;
        public static int fip_m_timeout = 2131886828;
        public static int fip_m_user_by_touch_outside_fail = 2131886829;
        public static int fip_m_verify = 2131886830;
        /**
         * The pc_ group (2131887378 to 2131887395) and the pt_ group (2131887468 to 2131887479)
         * follow the same pattern of _m_ and _t_ names. The pt_ group has no counterpart to
         * pc_m_empty, pc_m_expression, pc_m_long, pc_m_modify, pc_m_regist or pc_m_verify.
         */
        public static int pc_m_beforelock = 2131887378;
        public static int pc_m_empty = 2131887379;
        public static int pc_m_expression = 2131887380;
        public static int pc_m_fail = 2131887381;
        public static int pc_m_hint_input = 2131887382;
        public static int pc_m_hint_reinput = 2131887383;
        public static int pc_m_hint_verify = 2131887384;
        public static int pc_m_lock = 2131887385;
        public static int pc_m_long = 2131887386;
        public static int pc_m_mismatch = 2131887387;
        public static int pc_m_modify = 2131887388;
        public static int pc_m_notreg = 2131887389;
        public static int pc_m_regist = 2131887390;
        public static int pc_m_short = 2131887391;
        public static int pc_m_verify = 2131887392;
        public static int pc_t_modify = 2131887393;
        public static int pc_t_regist = 2131887394;
        public static int pc_t_verify = 2131887395;
        public static int pt_m_beforelock = 2131887468;
        public static int pt_m_fail = 2131887469;
        public static int pt_m_hint_input = 2131887470;
        public static int pt_m_hint_reinput = 2131887471;
        public static int pt_m_hint_verify = 2131887472;
        public static int pt_m_lock = 2131887473;
        public static int pt_m_mismatch = 2131887474;
        public static int pt_m_notreg = 2131887475;
        public static int pt_m_short = 2131887476;
        public static int pt_t_modify = 2131887477;
        public static int pt_t_regist = 2131887478;
        public static int pt_t_verify = 2131887479;
        public static int transaction_signature_text = 2131887837;
        private string() { }
    }

    /**
     * Style identifiers. Unlike most of the other tables, the values are far apart, from
     * 2131952142 to 2131953041, and they are still listed in ascending order.
     */
    public static final class style {
        public static int MagicFIDO_BiometricStyle = 2131952142;
        public static int PatternDialogStyle = 2131952189;
        public static int PatternFullStyle = 2131952190;
        public static int Theme_MagicFidoClient = 2131952443;
        public static int Transaction_AlertDialog = 2131952641;
        public static int custom_cursor_style = 2131953039;
        public static int inputbox_style = 2131953041;
        private style() { }
    }

    /**
     * Attribute set for the pattern view. The array lists the attribute identifiers, and each
     * index field gives the position of one attribute in that array. For example,
     * MagicFIDO_PatternView[MagicFIDO_PatternView_gridRows] is MagicFIDO_PatternView[3], which
     * holds 2130969155, the same value as attr.gridRows.
     */
    public static final class styleable {
        /**
         * The six entries match the attr table field for field and are in ascending order.
         * Reordering them without renumbering the index fields below would make each index pick up
         * a neighbouring attribute. Because the field is not final, the array reference itself can
         * also be replaced at run time.
         */
        public static int[] MagicFIDO_PatternView = { 2130968798, 2130968998, 2130969154, 2130969155, 2130969459, 2130969562 };
        /**
         * The indices run from 0 to 5 in array order. Each one is valid only as long as the array
         * keeps exactly six entries in this order.
         */
        public static int MagicFIDO_PatternView_circleColor = 0;
        public static int MagicFIDO_PatternView_dotColor = 1;
        public static int MagicFIDO_PatternView_gridColumns = 2;
        public static int MagicFIDO_PatternView_gridRows = 3;
        /**
         * Index 4 selects 2130969459, which is attr.maxSize. An index of 6 or more would fall
         * outside the six-element array and throw ArrayIndexOutOfBoundsException.
         */
        public static int MagicFIDO_PatternView_maxSize = 4;
        public static int MagicFIDO_PatternView_pathColor = 5;
        /**
         * Same private-constructor rule as every other holder here, so styleable is never
         * instantiated.
         */
        private styleable() { }
    }
}
