package com.velbenor;

// This file is an excerpt of a larger class that holds resource identifier constants.
// It shows the nested dimen and drawable resource groups.
public final class AppResourceIds {

    /**
     * Holds int identifiers, one per dimension entry, and no sizes themselves. A caller must
     * resolve the identifier at run time to get a measurement. Each field is named for the entry
     * it stands for and is read as AppResourceIds.dimen.<name>.
     */
    public static final class dimen {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * Java rejects them as switch case labels, and each read fetches the current field value
         * instead of a copy inlined at compile time. Any code may reassign a field, and every
         * later reader then sees the new value.
         */
        public static int font_1 = 2131165427;
        public static int font_10 = 2131165428;
        public static int font_11 = 2131165429;
        public static int font_12 = 2131165430;
        public static int font_13 = 2131165431;
        public static int font_14 = 2131165432;
        public static int font_15 = 2131165433;
        public static int font_16 = 2131165434;
        public static int font_17 = 2131165435;
        public static int font_18 = 2131165436;
        public static int font_19 = 2131165437;
        /**
         * font_2 comes after font_19 because the order is by characters, not by the number in the
         * name. '2' sorts after '1', so all of font_10 to font_19 come before font_2.
         */
        public static int font_2 = 2131165438;
        public static int font_20 = 2131165439;
        public static int font_21 = 2131165440;
        public static int font_22 = 2131165441;
        public static int font_23 = 2131165442;
        public static int font_24 = 2131165443;
        public static int font_25 = 2131165444;
        public static int font_26 = 2131165445;
        public static int font_27 = 2131165446;
        public static int font_3 = 2131165447;
        public static int font_4 = 2131165448;
        public static int font_5 = 2131165449;
        public static int font_6 = 2131165450;
        public static int font_7 = 2131165451;
        public static int font_8 = 2131165452;
        public static int font_9 = 2131165453;
        /**
         * Numbering jumps here, from 2131165453 to 2131165461. Values are not contiguous across
         * the whole class, so an identifier must never be computed by adding an offset to another
         * one.
         */
        public static int hmb_bottom_min_height = 2131165461;
        public static int hmb_brand_bottom_space = 2131165462;
        public static int hmb_brand_item_height = 2131165463;
        public static int hmb_brand_list_like_width = 2131165464;
        public static int hmb_brand_search_height = 2131165465;
        public static int hmb_brand_sorting_height = 2131165466;
        public static int hmb_brand_top_space = 2131165467;
        public static int hmb_brand_zzim_header_size = 2131165468;
        public static int hmb_category_tab_collapsed_height = 2131165469;
        public static int hmb_category_tab_height = 2131165470;
        public static int hmb_category_tab_height_with_padding = 2131165471;
        public static int hmb_category_tab_width = 2131165472;
        public static int hmb_gnb_height = 2131165473;
        public static int hmb_right_category_height = 2131165474;
        public static int image_editor_function = 2131165475;
        public static int image_editor_gnb = 2131165476;
        public static int image_editor_horizontal = 2131165477;
        /**
         * Another jump, from 2131165477 to 2131165482. Only neighbours within a run differ by
         * exactly one.
         */
        public static int liveshow_broadcast_viewpager_current_item_horizontal_margin = 2131165482;
        /**
         * The gap from 2131165482 to 2131165908 is large. Code that walks ranges of values would
         * pass through numbers with no field in this class.
         */
        public static int mevt04_purchase_info_dialog_row_view_height = 2131165908;
        public static int mlc_product_view_height = 2131165915;
        /**
         * module_102px sorts before module_38px and module_70px by character order. Searching this
         * list by numeric size will not follow the physical order.
         */
        public static int module_102px = 2131165916;
        public static int module_110px = 2131165917;
        public static int module_114px = 2131165918;
        public static int module_120px = 2131165919;
        public static int module_154px = 2131165920;
        public static int module_180px = 2131165921;
        public static int module_182px = 2131165922;
        public static int module_200px = 2131165923;
        public static int module_204px = 2131165924;
        public static int module_212px = 2131165925;
        public static int module_236px = 2131165926;
        public static int module_248px = 2131165927;
        public static int module_270px = 2131165928;
        public static int module_300px = 2131165929;
        public static int module_304px = 2131165930;
        public static int module_314px = 2131165931;
        public static int module_318px = 2131165932;
        public static int module_338px = 2131165933;
        public static int module_340px = 2131165934;
        public static int module_360px = 2131165935;
        public static int module_38px = 2131165936;
        public static int module_405px = 2131165937;
        public static int module_424px = 2131165938;
        public static int module_442px = 2131165939;
        public static int module_480px = 2131165940;
        public static int module_520px = 2131165941;
        public static int module_542px = 2131165942;
        public static int module_604px = 2131165943;
        public static int module_608px = 2131165944;
        public static int module_674px = 2131165945;
        public static int module_70px = 2131165946;
        public static int module_72px = 2131165947;
        public static int module_80px = 2131165948;
        public static int module_90px = 2131165949;
        public static int module_92px = 2131165950;
        public static int module_large_70px = 2131165951;
        /**
         * Values jump again, from 2131165951 to 2131166150.
         */
        public static int network_button_height_52px = 2131166150;
        public static int network_button_width_144px = 2131166151;
        /**
         * Values jump from 2131166151 to 2131166190. The push_banner and size_ entries that follow
         * are contiguous from here to the end of this group.
         */
        public static int push_banner_h114px = 2131166190;
        /**
         * The names carry no unit conversion. This field is still an identifier (2131166191), not
         * a zero, so it must not be used as a size directly.
         */
        public static int size_0dp = 2131166191;
        /**
         * size_100dp precedes size_10dp because '0' sorts before 'd'. Similarly, size_10dp
         * (2131166201) lands after size_109dp (2131166200), not after size_9dp.
         */
        public static int size_100dp = 2131166192;
        public static int size_101dp = 2131166193;
        public static int size_102dp = 2131166194;
        public static int size_103dp = 2131166195;
        public static int size_104dp = 2131166196;
        public static int size_105dp = 2131166197;
        public static int size_107dp = 2131166198;
        public static int size_108dp = 2131166199;
        public static int size_109dp = 2131166200;
        public static int size_10dp = 2131166201;
        public static int size_110dp = 2131166202;
        public static int size_111dp = 2131166203;
        public static int size_112dp = 2131166204;
        public static int size_114dp = 2131166205;
        public static int size_115dp = 2131166206;
        public static int size_116dp = 2131166207;
        public static int size_117dp = 2131166208;
        public static int size_118dp = 2131166209;
        /**
         * Names with "dot" sort by the letter 'd' against the digits and "dp" of their neighbours.
         * size_11dot5dp therefore sits between size_118dp and size_11dp.
         */
        public static int size_11dot5dp = 2131166210;
        public static int size_11dp = 2131166211;
        public static int size_120dp = 2131166212;
        public static int size_121dp = 2131166213;
        public static int size_123dp = 2131166214;
        public static int size_124dp = 2131166215;
        public static int size_125dp = 2131166216;
        public static int size_126dp = 2131166217;
        public static int size_127dp = 2131166218;
        public static int size_128dp = 2131166219;
        public static int size_129dp = 2131166220;
        public static int size_12dp = 2131166221;
        public static int size_130dp = 2131166222;
        public static int size_131dp = 2131166223;
        public static int size_132dp = 2131166224;
        public static int size_133dp = 2131166225;
        public static int size_134dp = 2131166226;
        public static int size_135dp = 2131166227;
        public static int size_136dp = 2131166228;
        public static int size_137dp = 2131166229;
        public static int size_139dp = 2131166230;
        public static int size_13dot5dp = 2131166231;
        public static int size_13dp = 2131166232;
        public static int size_140dp = 2131166233;
        public static int size_142dp = 2131166234;
        public static int size_143dp = 2131166235;
        public static int size_144dp = 2131166236;
        public static int size_146dp = 2131166237;
        public static int size_149dp = 2131166238;
        public static int size_14dot5dp = 2131166239;
        public static int size_14dp = 2131166240;
        public static int size_150dp = 2131166241;
        public static int size_151dp = 2131166242;
        public static int size_153dp = 2131166243;
        public static int size_154dp = 2131166244;
        public static int size_155dp = 2131166245;
        public static int size_156dp = 2131166246;
        public static int size_159dp = 2131166247;
        public static int size_15dp = 2131166248;
        public static int size_160dp = 2131166249;
        public static int size_161dp = 2131166250;
        public static int size_162dp = 2131166251;
        public static int size_164dp = 2131166252;
        public static int size_166dp = 2131166253;
        public static int size_167dp = 2131166254;
        public static int size_16dp = 2131166255;
        public static int size_171dp = 2131166256;
        public static int size_172dp = 2131166257;
        public static int size_173dp = 2131166258;
        public static int size_174dp = 2131166259;
        public static int size_176dp = 2131166260;
        public static int size_178dp = 2131166261;
        /**
         * size_17dot4dp follows the same character ordering and falls between size_178dp and
         * size_17dp.
         */
        public static int size_17dot4dp = 2131166262;
        public static int size_17dp = 2131166263;
        public static int size_180dp = 2131166264;
        public static int size_181dp = 2131166265;
        public static int size_182dp = 2131166266;
        public static int size_183dp = 2131166267;
        public static int size_185dp = 2131166268;
        public static int size_18dp = 2131166269;
        public static int size_192dp = 2131166270;
        public static int size_195dp = 2131166271;
        public static int size_196dp = 2131166272;
        public static int size_19dp = 2131166273;
        public static int size_1dp = 2131166274;
        public static int size_200dp = 2131166275;
        public static int size_202dp = 2131166276;
        public static int size_203dp = 2131166277;
        public static int size_206dp = 2131166278;
        public static int size_20dp = 2131166279;
        public static int size_210dp = 2131166280;
        public static int size_212dp = 2131166281;
        public static int size_214dp = 2131166282;
        public static int size_215dp = 2131166283;
        public static int size_216dp = 2131166284;
        public static int size_218dp = 2131166285;
        public static int size_21dp = 2131166286;
        public static int size_220dp = 2131166287;
        public static int size_221dp = 2131166288;
        public static int size_223dp = 2131166289;
        public static int size_224dp = 2131166290;
        public static int size_225dp = 2131166291;
        public static int size_228dp = 2131166292;
        public static int size_22dp = 2131166293;
        public static int size_230dp = 2131166294;
        public static int size_234dp = 2131166295;
        public static int size_235dp = 2131166296;
        public static int size_236dp = 2131166297;
        public static int size_238dp = 2131166298;
        public static int size_23dp = 2131166299;
        public static int size_240dp = 2131166300;
        public static int size_246dp = 2131166301;
        public static int size_248dp = 2131166302;
        public static int size_24dp = 2131166303;
        public static int size_250dp = 2131166304;
        public static int size_256dp = 2131166305;
        public static int size_257dp = 2131166306;
        public static int size_258dp = 2131166307;
        public static int size_259dp = 2131166308;
        public static int size_25dot5dp = 2131166309;
        public static int size_25dp = 2131166310;
        public static int size_260dp = 2131166311;
        public static int size_268dp = 2131166312;
        public static int size_26dot5dp = 2131166313;
        public static int size_26dot8dp = 2131166314;
        public static int size_26dp = 2131166315;
        public static int size_270dp = 2131166316;
        public static int size_274dp = 2131166317;
        public static int size_275dp = 2131166318;
        public static int size_277dp = 2131166319;
        public static int size_278dp = 2131166320;
        public static int size_27dp = 2131166321;
        public static int size_280dp = 2131166322;
        public static int size_282dp = 2131166323;
        public static int size_283dp = 2131166324;
        public static int size_285dp = 2131166325;
        public static int size_286dp = 2131166326;
        public static int size_288dp = 2131166327;
        public static int size_28dp = 2131166328;
        public static int size_296dp = 2131166329;
        public static int size_299dp = 2131166330;
        public static int size_29dp = 2131166331;
        public static int size_2dot5dp = 2131166332;
        public static int size_2dp = 2131166333;
        public static int size_300dp = 2131166334;
        public static int size_302dp = 2131166335;
        public static int size_304dp = 2131166336;
        public static int size_306dp = 2131166337;
        public static int size_309dp = 2131166338;
        public static int size_30dp = 2131166339;
        public static int size_314dp = 2131166340;
        public static int size_315dp = 2131166341;
        public static int size_316dp = 2131166342;
        public static int size_317dp = 2131166343;
        public static int size_31dp = 2131166344;
        public static int size_320dp = 2131166345;
        public static int size_324dp = 2131166346;
        public static int size_328dp = 2131166347;
        public static int size_329dp = 2131166348;
        public static int size_32dp = 2131166349;
        public static int size_330dp = 2131166350;
        public static int size_335dp = 2131166351;
        public static int size_33dot5dp = 2131166352;
        public static int size_33dp = 2131166353;
        public static int size_340dp = 2131166354;
        public static int size_342dp = 2131166355;
        public static int size_344dp = 2131166356;
        public static int size_345dp = 2131166357;
        public static int size_346dp = 2131166358;
        public static int size_34dp = 2131166359;
        public static int size_35dp = 2131166360;
        public static int size_360dp = 2131166361;
        public static int size_362dp = 2131166362;
        public static int size_364dp = 2131166363;
        public static int size_36dot5dp = 2131166364;
        public static int size_36dp = 2131166365;
        public static int size_374dp = 2131166366;
        public static int size_37dp = 2131166367;
        public static int size_384dp = 2131166368;
        public static int size_389dp = 2131166369;
        public static int size_38dp = 2131166370;
        public static int size_390dp = 2131166371;
        public static int size_393dp = 2131166372;
        public static int size_396dp = 2131166373;
        public static int size_398dp = 2131166374;
        public static int size_39dp = 2131166375;
        public static int size_3dot5dp = 2131166376;
        public static int size_3dot7dp = 2131166377;
        public static int size_3dot8dp = 2131166378;
        public static int size_3dp = 2131166379;
        public static int size_400dp = 2131166380;
        public static int size_40dp = 2131166381;
        public static int size_413dp = 2131166382;
        public static int size_41dp = 2131166383;
        public static int size_420dp = 2131166384;
        public static int size_42dp = 2131166385;
        public static int size_439dp = 2131166386;
        public static int size_43dp = 2131166387;
        public static int size_44dp = 2131166388;
        public static int size_456dp = 2131166389;
        public static int size_45dot5dp = 2131166390;
        public static int size_45dp = 2131166391;
        public static int size_46dp = 2131166392;
        public static int size_47dp = 2131166393;
        public static int size_480dp = 2131166394;
        public static int size_489dp = 2131166395;
        public static int size_48dp = 2131166396;
        public static int size_49dp = 2131166397;
        public static int size_4dp = 2131166398;
        public static int size_500dp = 2131166399;
        public static int size_50dp = 2131166400;
        public static int size_518dp = 2131166401;
        public static int size_51dp = 2131166402;
        public static int size_52dp = 2131166403;
        public static int size_53dot5dp = 2131166404;
        public static int size_53dp = 2131166405;
        public static int size_545dp = 2131166406;
        public static int size_546dp = 2131166407;
        public static int size_54dp = 2131166408;
        public static int size_55dp = 2131166409;
        /**
         * size_56dot25dp sorts before size_56dp because 'o' after "d" precedes 'p'. Both keep
         * their one-apart values, 2131166410 and 2131166411.
         */
        public static int size_56dot25dp = 2131166410;
        public static int size_56dp = 2131166411;
        public static int size_57dot5dp = 2131166412;
        public static int size_57dp = 2131166413;
        public static int size_58dp = 2131166414;
        public static int size_59dp = 2131166415;
        public static int size_5dot5dp = 2131166416;
        public static int size_5dp = 2131166417;
        public static int size_60dp = 2131166418;
        public static int size_612dp = 2131166419;
        public static int size_61dp = 2131166420;
        public static int size_62dp = 2131166421;
        public static int size_630dp = 2131166422;
        public static int size_63dp = 2131166423;
        public static int size_64dp = 2131166424;
        public static int size_658dp = 2131166425;
        public static int size_65dp = 2131166426;
        public static int size_66dp = 2131166427;
        public static int size_67dp = 2131166428;
        public static int size_68dp = 2131166429;
        public static int size_69dp = 2131166430;
        public static int size_6dp = 2131166431;
        public static int size_70dp = 2131166432;
        public static int size_71dp = 2131166433;
        public static int size_72dp = 2131166434;
        public static int size_73dp = 2131166435;
        public static int size_74dp = 2131166436;
        public static int size_75dp = 2131166437;
        public static int size_76dp = 2131166438;
        public static int size_77dp = 2131166439;
        public static int size_78dp = 2131166440;
        public static int size_79dp = 2131166441;
        public static int size_7dot5dp = 2131166442;
        public static int size_7dp = 2131166443;
        public static int size_801dp = 2131166444;
        public static int size_80dp = 2131166445;
        public static int size_81dp = 2131166446;
        public static int size_82dp = 2131166447;
        public static int size_83dp = 2131166448;
        public static int size_84dp = 2131166449;
        public static int size_86dp = 2131166450;
        public static int size_87dp = 2131166451;
        public static int size_88dp = 2131166452;
        public static int size_89dp = 2131166453;
        public static int size_8dot5dp = 2131166454;
        public static int size_8dp = 2131166455;
        public static int size_90dp = 2131166456;
        public static int size_91dp = 2131166457;
        public static int size_92dp = 2131166458;
        public static int size_93dp = 2131166459;
        public static int size_94dp = 2131166460;
        public static int size_95dp = 2131166461;
        public static int size_96dp = 2131166462;
        public static int size_97dp = 2131166463;
        public static int size_98dp = 2131166464;
        public static int size_9dp = 2131166465;
        /**
         * Entries with "minus" in the name sort after every digit-led size name because 'm'
         * follows '9'. Their values are ordinary positive identifiers like any other; they are not
         * negative.
         */
        public static int size_minus_1dp = 2131166466;
        public static int size_minus_20dp = 2131166467;
        public static int size_minus_2dp = 2131166468;
        public static int size_minus_3dp = 2131166469;
        public static int size_minus_8dp = 2131166470;
        /**
         * This is the highest value in the group, 2131166471. Every drawable identifier below is
         * greater than every dimen identifier, so values from the two groups never collide.
         */
        public static int theme_height_100px = 2131166471;
    }

    /**
     * Holds int identifiers for drawable entries, read as AppResourceIds.drawable.<name>. The same
     * non-final, name-sorted rules as the dimen group apply.
     */
    public static final class drawable {
        /**
         * The drawable numbering starts at 2131230841 and rises by one per entry within each run.
         * The first run reaches 2131230859 at arrow_forward_5x10.
         */
        public static int access_img_ars = 2131230841;
        public static int adult = 2131230842;
        public static int adult_product = 2131230843;
        public static int adult_product_39 = 2131230844;
        public static int adult_product_square = 2131230845;
        public static int alarm_ic_channel_liveshow = 2131230846;
        public static int alarm_ic_channel_tvlive = 2131230847;
        public static int alarm_ic_channel_tvplus = 2131230848;
        public static int alarm_ic_empty = 2131230849;
        /**
         * Names are sorted exactly as spelled. alram_ entries come after all alarm_ entries
         * because 'a' precedes 'r' at the third character. A lookup by a similar spelling returns
         * a different identifier.
         */
        public static int alram_btn_on = 2131230850;
        public static int alram_icon = 2131230851;
        public static int alram_icon_bell = 2131230852;
        public static int alram_icon_copy_3 = 2131230853;
        public static int alram_icon_coupon = 2131230854;
        public static int alram_icon_event = 2131230855;
        public static int app_permission_popup = 2131230856;
        public static int app_update = 2131230857;
        public static int arrow = 2131230858;
        public static int arrow_forward_5x10 = 2131230859;
        /**
         * Values jump from 2131230859 to 2131230876. Neighbouring names are not guaranteed
         * neighbouring values.
         */
        public static int bar_pagenation_line_black = 2131230876;
        public static int bar_pagenation_line_white = 2131230877;
        public static int baro_dawn = 2131230878;
        public static int baro_today = 2131230879;
        public static int baro_tomorrow = 2131230880;
        public static int baro_weekend = 2131230881;
        public static int benefit_background_blue = 2131230882;
        public static int benefit_background_red = 2131230883;
        public static int best_bt_extend = 2131230884;
        public static int best_bt_more = 2131230885;
        public static int best_bt_qm = 2131230886;
        public static int best_bt_reduce = 2131230887;
        public static int best_ctg_img01 = 2131230888;
        public static int best_ctg_img_no = 2131230889;
        public static int best_ic_brand = 2131230890;
        public static int best_ic_store = 2131230891;
        public static int best_layer_gradation = 2131230892;
        public static int best_menu_on_shape = 2131230893;
        public static int best_module_stroke_1dp = 2131230894;
        public static int best_pop2 = 2131230895;
        public static int bestflag_s_black = 2131230896;
        public static int bestflag_s_blue = 2131230897;
        /**
         * One value is skipped, from 2131230897 to 2131230899. No field in this group holds
         * 2131230898.
         */
        public static int bg2_toast = 2131230899;
        public static int bg_btn_product = 2131230900;
        public static int bg_color2_1_a90_r30 = 2131230901;
        public static int bg_color2_1_a90_r44 = 2131230902;
        public static int bg_color2_1_r14 = 2131230903;
        public static int bg_custom_dialog_negative_btn = 2131230904;
        public static int bg_custom_dialog_positive_btn = 2131230905;
        public static int bg_dmbr01_image_linear_gradient = 2131230906;
        public static int bg_gradient_black_a40_d270 = 2131230907;
        public static int bg_gradient_black_a40_d90 = 2131230908;
        public static int bg_gradient_black_a60_d90 = 2131230909;
        public static int bg_gradient_black_a80_d90 = 2131230910;
        public static int bg_gradient_black_black_a60_d90 = 2131230911;
        public static int bg_gradient_mbnr07a = 2131230912;
        public static int bg_gradient_msrt05_sorting = 2131230913;
        public static int bg_gradient_purple_to_green_r15_d0 = 2131230914;
        public static int bg_gradient_red_to_purple_r2 = 2131230915;
        public static int bg_m_live_alarm_pop_up = 2131230916;
        public static int bg_mbnr03b_image = 2131230917;
        public static int bg_mbrd03a_list_item = 2131230918;
        public static int bg_night = 2131230919;
        public static int bg_oval_color_1_4 = 2131230920;
        public static int bg_pip_notice_left = 2131230921;
        public static int bg_pip_notice_right = 2131230922;
        public static int bg_purple_dot_following_tab_selected = 2131230923;
        public static int bg_purple_dot_following_tab_unselected = 2131230924;
        public static int bg_ranking_brand_zzim_btn = 2131230925;
        public static int bg_recommended_brand_zzim_btn = 2131230926;
        public static int bg_shadow_m_live_alarm_pop_up = 2131230927;
        public static int bg_shadow_mlc_swipe_guide = 2131230928;
        public static int bg_shocklive_talk_fix = 2131230929;
        public static int bg_stylemenu = 2131230930;
        public static int bg_sub_hometab_toggle_end = 2131230931;
        public static int bg_sub_hometab_toggle_first = 2131230932;
        public static int bg_toast = 2131230933;
        public static int bg_toast_black_radius_33dot5 = 2131230934;
        public static int bg_tutorial = 2131230935;
        public static int bg_tv_appeal_text = 2131230936;
        public static int bg_tv_program_list_item = 2131230937;
        public static int black_rounded_stroke_2dp = 2131230938;
        /**
         * One value is skipped, from 2131230938 to 2131230940.
         */
        public static int border_alarm_non_stroke_button = 2131230940;
        public static int border_alram_button = 2131230941;
        public static int border_banner_sub_title = 2131230942;
        public static int border_black_op40 = 2131230943;
        public static int border_category_module_row_keyword_bg_off = 2131230944;
        public static int border_category_module_row_keyword_bg_on = 2131230945;
        public static int border_category_tv_ranking_row_bg_off = 2131230946;
        public static int border_category_tv_ranking_row_bg_on = 2131230947;
        public static int border_chatting_new_bg = 2131230948;
        public static int border_color_2_2_a80 = 2131230949;
        public static int border_common_alarm_off = 2131230950;
        public static int border_common_alarm_on = 2131230951;
        public static int border_common_bottom_button = 2131230952;
        public static int border_dmdl04 = 2131230953;
        public static int border_gradient = 2131230954;
        /**
         * The spelling of these two names must match exactly wherever they are referenced. A
         * corrected spelling would name a field that does not exist and fail to compile.
         */
        public static int border_hot_serarches_more = 2131230955;
        public static int border_hot_serarches_selected = 2131230956;
        public static int border_item_info_pop = 2131230957;
        public static int border_left_menu_interested_category_row = 2131230958;
        public static int border_mbrd03a_list_item_other_day = 2131230959;
        public static int border_mbrd03a_list_item_today_mlc = 2131230960;
        public static int border_mbrd03a_list_item_today_tv = 2131230961;
        public static int border_mlc_show_host_selected = 2131230962;
        public static int border_mlc_show_host_unselected = 2131230963;
        public static int border_module_error_btn = 2131230964;
        public static int border_mrnk02a_info = 2131230965;
        public static int border_mrnk05_tool_tip = 2131230966;
        public static int border_msrt05a_sorting_tab_icon_selected = 2131230967;
        public static int border_msrt05a_sorting_tab_icon_unselected = 2131230968;
        public static int border_new_alarm_off = 2131230969;
        public static int border_new_alarm_on = 2131230970;
        public static int border_radius_30_color_2_4 = 2131230971;
        public static int border_ranking_filter_background = 2131230972;
        /**
         * This is the last drawable entry here, 2131230973. The run from
         * border_alarm_non_stroke_button rises by one per line up to this value.
         */
        public static int border_ranking_filter_item_background = 2131230973;
    }
}
