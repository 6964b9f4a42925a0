/*
 * Maps names to int identifiers, with one nested class per resource kind: dimen, drawable, font,
 * id, layout, string, style, styleable and xml. A value is read by naming its group and field, as
 * in AppResourceIds.drawable.bt_back. Nothing here resolves, checks or links the numbers, and no
 * method is declared. Every field is public static and not final, so each nested class sets its
 * values when it is first initialized, and readers get the current value at run time rather than a
 * copy fixed when they were compiled. Outside styleable, each group lists its fields by rising
 * value, mostly in the text sort order of the names, with uneven jumps, so no value can be worked
 * out from a name or a position.
 */
package com.velbenor;

// This file is an excerpt of a larger class that holds resource identifier constants.
// It shows the nested dimen and drawable resource groups.
public final class AppResourceIds {

    /**
     * Holds dimension identifiers from font_1 (2131165427) to theme_height_100px (2131166471).
     * Because the fields are not final, Java does not treat them as constant expressions. They
     * cannot serve as case labels in a switch, and the first read of any field runs this class's
     * initialization. The int holds no size of its own: size_16dp is 2131166255, a number with no
     * link to 16.
     */
    public static final class dimen {
        /**
         * The 27 fields font_1 to font_27 take the values 2131165427 to 2131165453 in the text
         * order of their names, not in numeric order. font_1 is 2131165427 and font_10 is
         * 2131165428. So computing font_1 + (n - 1) gives font_10 for n = 2, not font_2.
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
         * font_2 (2131165438) is eleven above font_1, because the ten names font_10 to font_19
         * sort between them. For the same reason font_3 (2131165447) comes only after font_27
         * (2131165446).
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
         * The step from font_9 (2131165453) to this value (2131165461) is eight, not one. Listed
         * neighbours are not always one apart, so a field's value cannot be found by counting its
         * place in the list.
         */
        public static int hmb_bottom_min_height = 2131165461;
        public static int hmb_brand_bottom_space = 2131165462;
        public static int hmb_brand_item_height = 2131165463;
        public static int hmb_brand_list_like_width = 2131165464;
        public static int hmb_brand_search_height = 2131165465;
        public static int hmb_brand_sorting_height = 2131165466;
        public static int hmb_brand_top_space = 2131165467;
        public static int hmb_brand_zzim_header_size = 2131165468;
        /**
         * The collapsed height, the base height and the padded height of the tab are three
         * separate identifiers: 2131165469, 2131165470 and 2131165471. None is derived from
         * another here, so each variant has to be named by its own field.
         */
        public static int hmb_category_tab_collapsed_height = 2131165469;
        public static int hmb_category_tab_height = 2131165470;
        public static int hmb_category_tab_height_with_padding = 2131165471;
        public static int hmb_category_tab_width = 2131165472;
        public static int hmb_gnb_height = 2131165473;
        public static int hmb_right_category_height = 2131165474;
        /**
         * The three image_editor_ identifiers are consecutive, 2131165475 to 2131165477. The field
         * after them, liveshow_broadcast_viewpager_current_item_horizontal_margin, jumps by five
         * to 2131165482.
         */
        public static int image_editor_function = 2131165475;
        public static int image_editor_gnb = 2131165476;
        public static int image_editor_horizontal = 2131165477;
        public static int liveshow_broadcast_viewpager_current_item_horizontal_margin = 2131165482;
        /**
         * The value jumps here by 426, from 2131165482 to 2131165908, the largest step in this
         * class. The names still keep text order, since "liveshow" sorts before "mevt04".
         */
        public static int mevt04_purchase_info_dialog_row_view_height = 2131165908;
        public static int mlc_product_view_height = 2131165915;
        /**
         * The module_ sizes run without a break from 2131165916 to 2131165951, ordered by the text
         * of their names. So module_38px (2131165936) comes after module_360px (2131165935), and
         * module_70px (2131165946) comes after module_674px (2131165945). The pixel number in a
         * name does not rise with its value.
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
        /**
         * module_large_70px (2131165951) and module_70px (2131165946) are separate identifiers
         * five apart. Both names mention 70px, but nothing in this class ties one value to the
         * other.
         */
        public static int module_large_70px = 2131165951;
        /**
         * After module_large_70px (2131165951) the value jumps by 199 to 2131166150. The width
         * field follows at 2131166151, and push_banner_h114px then jumps a further 39 to
         * 2131166190.
         */
        public static int network_button_height_52px = 2131166150;
        public static int network_button_width_144px = 2131166151;
        public static int push_banner_h114px = 2131166190;
        /**
         * The size_ block runs without a break from size_0dp (2131166191) to size_minus_8dp
         * (2131166470): 280 identifiers, one apart in text order. The block is contiguous, but the
         * names are not in numeric order, so adding an offset to size_0dp does not give the size
         * the offset suggests.
         */
        public static int size_0dp = 2131166191;
        public static int size_100dp = 2131166192;
        public static int size_101dp = 2131166193;
        public static int size_102dp = 2131166194;
        public static int size_103dp = 2131166195;
        public static int size_104dp = 2131166196;
        public static int size_105dp = 2131166197;
        /**
         * size_105dp is 2131166197 and size_107dp is 2131166198. The number in a name is not
         * carried into the value; values only count the fields in listed order.
         */
        public static int size_107dp = 2131166198;
        public static int size_108dp = 2131166199;
        public static int size_109dp = 2131166200;
        /**
         * size_10dp (2131166201) comes after size_109dp (2131166200), because digits sort before
         * the letter d: "109" precedes "10d". The same rule puts size_1dp (2131166274) after
         * size_19dp (2131166273).
         */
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
         * Fractional sizes spell the decimal point as "dot". size_11dot5dp (2131166210) sorts
         * before size_11dp (2131166211) because "o" comes before "p" at the first letter where the
         * two names differ.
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
        /**
         * size_1dp is 2131166274, which is 82 above size_100dp (2131166192). Every size name that
         * starts with 1 followed by another digit, or by "dot", sorts before it.
         */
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
        /**
         * size_26dot5dp (2131166313) and size_26dot8dp (2131166314) differ only in the digit after
         * "dot" and sort by that digit. Both come before size_26dp (2131166315) because "o" sorts
         * before "p".
         */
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
         * size_56dot25dp carries two digits after "dot", but it is still one opaque identifier,
         * 2131166410. Nothing in the int encodes the fraction, so no arithmetic on it yields
         * 56.25.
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
         * The size_minus_ names sort after every digit-led size because "m" follows the digits,
         * giving 2131166466 to 2131166470. Among them, size_minus_20dp (2131166467) comes before
         * size_minus_2dp (2131166468) because "0" sorts before "d".
         */
        public static int size_minus_1dp = 2131166466;
        public static int size_minus_20dp = 2131166467;
        public static int size_minus_2dp = 2131166468;
        public static int size_minus_3dp = 2131166469;
        public static int size_minus_8dp = 2131166470;
        /**
         * theme_height_100px (2131166471) is the last dimension, one past size_minus_8dp. Its name
         * says px while the size_ block says dp. That difference lives only in the names; the ints
         * say nothing about units.
         */
        public static int theme_height_100px = 2131166471;
    }

    /**
     * Holds drawable identifiers from access_img_ars (2131230841) to wg_tv_default (2131232500),
     * listed by rising value. Most names in this range follow text order, but not all.
     * pririra_permission_popup sits between button_imagefit and check_off because its value, not
     * its spelling, fixes its place.
     */
    public static final class drawable {
        /**
         * The first 19 drawables, access_img_ars (2131230841) to arrow_forward_5x10 (2131230859),
         * are one apart in text order of their names.
         */
        public static int access_img_ars = 2131230841;
        public static int adult = 2131230842;
        public static int adult_product = 2131230843;
        public static int adult_product_39 = 2131230844;
        public static int adult_product_square = 2131230845;
        /**
         * alarm_ic_ and alram_ are separate prefixes. "a" sorts before "r" in the third letter, so
         * the four alarm_ic_ fields (2131230846 to 2131230849) come before the six alram_ fields
         * (2131230850 to 2131230855). A search for one spelling will not find the other.
         */
        public static int alarm_ic_channel_liveshow = 2131230846;
        public static int alarm_ic_channel_tvlive = 2131230847;
        public static int alarm_ic_channel_tvplus = 2131230848;
        public static int alarm_ic_empty = 2131230849;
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
         * bar_pagenation_line_black (2131230876) is 17 above arrow_forward_5x10 (2131230859). Its
         * black and white forms are adjacent, 2131230876 and 2131230877, with black first only
         * because "b" precedes "w".
         */
        public static int bar_pagenation_line_black = 2131230876;
        public static int bar_pagenation_line_white = 2131230877;
        /**
         * The four baro_ images are consecutive, 2131230878 to 2131230881, in text order: dawn,
         * today, tomorrow, weekend. Their values follow spelling and carry no time order.
         */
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
        /**
         * bestflag_s_black (2131230896) follows every best_ field because the underscore (code 95)
         * sorts before "f" (code 102). Its blue form is the next value, 2131230897.
         */
        public static int bestflag_s_black = 2131230896;
        public static int bestflag_s_blue = 2131230897;
        /**
         * bg2_toast is 2131230899, two above bestflag_s_blue (2131230897). It sorts ahead of every
         * bg_ name because "2" precedes "_". bg_toast (2131230933) is a different identifier, 34
         * further on.
         */
        public static int bg2_toast = 2131230899;
        public static int bg_btn_product = 2131230900;
        public static int bg_color2_1_a90_r30 = 2131230901;
        public static int bg_color2_1_a90_r44 = 2131230902;
        public static int bg_color2_1_r14 = 2131230903;
        public static int bg_custom_dialog_negative_btn = 2131230904;
        public static int bg_custom_dialog_positive_btn = 2131230905;
        public static int bg_dmbr01_image_linear_gradient = 2131230906;
        /**
         * bg_gradient_black_a40_d270 (2131230907) comes before bg_gradient_black_a40_d90
         * (2131230908) because "2" sorts before "9". The numbers after "d" are compared as text,
         * not as angles.
         */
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
         * The step here is two, from black_rounded_stroke_2dp (2131230938) to
         * border_alarm_non_stroke_button (2131230940). From this point the border_ fields are one
         * apart up to 2131230973.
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
        /**
         * Paired states such as _off and _on are two identifiers one apart, off first because "f"
         * precedes "n": border_common_alarm_off is 2131230950 and border_common_alarm_on is
         * 2131230951. Nothing in this class switches between them; the field that is passed
         * decides which image is meant.
         */
        public static int border_common_alarm_off = 2131230950;
        public static int border_common_alarm_on = 2131230951;
        public static int border_common_bottom_button = 2131230952;
        public static int border_dmdl04 = 2131230953;
        public static int border_gradient = 2131230954;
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
        public static int border_ranking_filter_item_background = 2131230973;

        /**
         * From here the values are written as hex literals. 0x7f0800fe equals 2131230974, one
         * above border_ranking_filter_item_background (2131230973). Only the notation changes; the
         * count runs on, and the hex and decimal fields compare and mix as ordinary ints.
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
        /**
         * drawable.bottom_dim (0x7f080109, decimal 2131230985) and id.bottom_dim (2131362049)
         * share a name in two nested classes. The qualifying class, not the name, selects which
         * int is read.
         */
        public static int bottom_dim=0x7f080109;
        public static int brand_btn_bg=0x7f08010a;
        public static int brand_dim=0x7f08010b;
        public static int broadcast_order_btn_off=0x7f08010c;
        /**
         * The switch images are separate identifiers. There is one off thumb (0x7f08010d), two on
         * thumbs whose names say live and plus (0x7f08010e, 0x7f08010f), and one track
         * (0x7f080110), all consecutive.
         */
        public static int broadcast_schedule_common_switch_thumb_off=0x7f08010d;
        public static int broadcast_schedule_live_switch_thumb_on=0x7f08010e;
        public static int broadcast_schedule_plus_switch_thumb_on=0x7f08010f;
        public static int broadcast_schedule_switch_track=0x7f080110;
        public static int broadcast_schedule_timeline_shape_circle=0x7f080111;
        /**
         * drawable.bt_back (0x7f080112, decimal 2131230994) is not the same int as id.bt_back
         * (2131362128). Both are plain ints, so passing one where the other is expected still
         * compiles.
         */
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
        /**
         * "pause" sorts before "play" because "a" precedes "l", so in each pause/play pair here
         * the pause field has the lower value: bt_roll_pause is 0x7f08011f and bt_roll_play is
         * 0x7f080120. The same holds for the pagination and realtime pairs above.
         */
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
        /**
         * The bt_video_ fields run 0x7f080137 to 0x7f080149, nineteen consecutive values. soundoff
         * (0x147) comes before soundon (0x148), and downscale (0x139) before upscale (0x149),
         * purely by spelling.
         */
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
         * btn_after is 0x7f08014c (2131231052). btn_banner_navi_off follows at 0x7f080154
         * (2131231060), a step of eight.
         */
        public static int btn_after=0x7f08014c;
        public static int btn_banner_navi_off=0x7f080154;
        public static int btn_banner_navi_on=0x7f080155;
        public static int btn_cancel=0x7f080156;
        public static int btn_category_brand_radio_button_bg=0x7f080157;
        /**
         * The step from btn_category_brand_radio_button_bg (0x7f080157) to btn_common_title
         * (0x7f08015c) is five.
         */
        public static int btn_common_title=0x7f08015c;
        public static int btn_confirm=0x7f08015d;
        /**
         * Steps between btn_ values vary. It is three from btn_confirm (0x15d) to here (0x160),
         * two from 0x165 to 0x167, and five from 0x167 to 0x16c. The btn_ fields cannot be walked
         * by adding one.
         */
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
        /**
         * btn_white_confirm (0x7f08017a) and btn_confirm (0x7f08015d) are distinct images, 29
         * values apart. The shared word "confirm" links them only by name.
         */
        public static int btn_white_confirm=0x7f08017a;
        public static int button_background=0x7f08017b;
        public static int button_imagefit=0x7f08017c;
        /**
         * Placed by value, 0x7f080186 (2131231110), between button_imagefit (0x7f08017c) and
         * check_off (0x7f0801a6), even though its name would sort far later. In this list,
         * position follows the int, not the spelling.
         */
        public static int pririra_permission_popup=0x7f080186;
        /**
         * check_off is 0x7f0801a6, 32 above the preceding pririra_permission_popup. check_off and
         * check_on (0x7f0801a7) form an off/on pair one apart.
         */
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
        /**
         * circle_color_2_1 (0x7f0801b8) comes after circle_color3_21_a70 (0x7f0801b7), while
         * circle_color1_0 (0x7f0801b4) comes first. The underscore right after "color" sorts after
         * every digit.
         */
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
        /**
         * close_ic_x_12x12 is 0x7f0801d0, two above the field before it. The next field,
         * combined_shape, jumps 43 further to 0x7f0801fb.
         */
        public static int close_ic_x_12x12=0x7f0801d0;
        public static int combined_shape=0x7f0801fb;
        public static int common_check_m_active=0x7f0801fc;
        public static int common_check_m_default=0x7f0801fd;
        /**
         * common_ic_alarm_off (0x7f080211) sits 20 above common_check_m_default (0x7f0801fd). Its
         * on form, 0x7f080212, is the next value.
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
        /**
         * The common_ic_new_ icons take 62 consecutive values, 0x7f08021a to 0x7f080257
         * (2131231258 to 2131231319), in text order of their names.
         */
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
        /**
         * Size variants are separate fields, ordered by spelling. common_ic_new_close_20 (0x230)
         * precedes common_ic_new_close_8 (0x231) because "2" sorts before "8".
         * common_ic_new_close_size24 (0x232) precedes common_ic_new_close_size_20 (0x233) because
         * "2" sorts before "_".
         */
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
        /**
         * common_ic_ranking_staus_same (0x7f08025b) and the later ic_ranking_staus_same
         * (2131231799) share a suffix but are two different ints. Using one in place of the other
         * selects a different image.
         */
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
        /**
         * congratulation_winner is 0x7f080267, two above common_toggle_inner_on (0x7f080265).
         */
        public static int congratulation_winner=0x7f080267;
        /**
         * Each continuous-play switch image comes in a plain form and a _v23 form, one apart:
         * thumb_off is 0x7f080268 and thumb_off_v23 is 0x7f080269. These are separate identifiers,
         * and nothing in this class chooses between them.
         */
        public static int continuous_play_switch_thumb_off=0x7f080268;
        public static int continuous_play_switch_thumb_off_v23=0x7f080269;
        public static int continuous_play_switch_thumb_on=0x7f08026a;
        public static int continuous_play_switch_thumb_on_v23=0x7f08026b;
        public static int continuous_play_switch_track=0x7f08026c;
        public static int continuous_play_switch_track_v23=0x7f08026d;
        public static int copy=0x7f08026e;
        /**
         * deal_layer_bar (0x7f080273) is five above copy (0x7f08026e). Its gradation partner is
         * the next value.
         */
        public static int deal_layer_bar=0x7f080273;
        public static int deal_layer_gradation=0x7f080274;
        /**
         * default_160_img, default_190_img and default_440_img (0x275 to 0x277) come before
         * default_img (0x278) because digits sort before "i". The numbered defaults are separate
         * images, not sizes of default_img.
         */
        public static int default_160_img=0x7f080275;
        public static int default_190_img=0x7f080276;
        public static int default_440_img=0x7f080277;
        public static int default_img=0x7f080278;
        public static int default_mo=0x7f080279;
        public static int default_mo_550_tr=0x7f08027a;
        public static int default_mo_720=0x7f08027b;
        public static int default_mo_tv=0x7f08027c;
        public static int default_vod_mo_16_9=0x7f08027d;
        /**
         * dimmed_dm42_bg (0x7f080284) is seven above default_vod_mo_16_9 (0x7f08027d).
         */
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
        /**
         * dm4600a_ic_plus_pink (0x293) comes before dm_flag_first_price (0x294) because digits
         * sort before "_". The same comparison, character by character, puts dm0068a_dim (0x291)
         * before dm42_arrow_bt (0x292).
         */
        public static int dm4600a_ic_plus_pink=0x7f080293;
        public static int dm_flag_first_price=0x7f080294;
        public static int dmbr01_related_default_img=0x7f080295;
        public static int dmdl05_progress=0x7f080296;
        public static int dot=0x7f080297;
        public static int drawable_styling_module_scrollbars=0x7f080298;
        public static int drawable_styling_module_scrollbars_track=0x7f080299;
        public static int drw_edit_text_cursor=0x7f08029a;
        /**
         * feed_ic_bullet jumps to 0x7f08037e (2131231614) from drw_edit_text_cursor at 0x7f08029a
         * (2131231386). That step of 228 is the largest in the hex-written run.
         */
        public static int feed_ic_bullet=0x7f08037e;
        public static int feed_oval=0x7f08037f;
        /**
         * flag_big (0x7f080387) is eight above feed_oval (0x7f08037f).
         */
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
        /**
         * gradation_550 (0x7f080393) is three above gnb_promotion_full_no_img (0x7f080390).
         */
        public static int gradation_550=0x7f080393;
        public static int gradient_dmdl04_background=0x7f080394;
        /**
         * The five fields gradient_family, gradient_friends, gradient_vip, gradient_vvip and
         * gradient_welcome (0x395, 0x396, 0x39a, 0x39b, 0x39c) share suffixes with the
         * membership_ic_ icons (2131231959 to 2131231963). No value in one set can be derived from
         * the other.
         */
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
        /**
         * ic_arrow_next_default (0x7f0803aa) is two above ic_alarm_best (0x7f0803a8).
         */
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
        /**
         * The ic_category_ icons count up from 0x7f0803c0 with no value between them, while the
         * numbers in their names go 01, 03, 04 and on to 10. ic_category_03_fashion is 0x3c1, one
         * after 01, so the name's number does not match the value's place. The run starts seven
         * above ic_btn_tv_item_alarm_on (0x3b9).
         */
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
        /**
         * There are three checkbox images: off (0x3cd), on (0x3ce), and a further on variant whose
         * name adds _color_1_1_a90 (0x3cf). The variant is one more identifier, not a modifier
         * applied to the on image.
         */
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
        /**
         * The steps here are three and two: from ic_ex_noti_on (0x7f0803dd) to
         * ic_floting_heart_off (0x7f0803e0), then from ic_floting_heart_on (0x7f0803e1) to
         * ic_gnb_back (0x7f0803e3).
         */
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
         * ic_launcher, ic_launcher2 and ic_launcher3 take 0x7f0803fb to 0x7f0803fd. ic_launcher
         * sorts first because a name that is a prefix of another sorts ahead of it. After
         * ic_launcher3, ic_link jumps three to 0x7f080400.
         */
        public static int ic_launcher=0x7f0803fb;
        public static int ic_launcher2=0x7f0803fc;
        public static int ic_launcher3=0x7f0803fd;
        public static int ic_link=0x7f080400;
        public static int ic_list_comment=0x7f080401;
        public static int ic_list_like=0x7f080402;
        public static int ic_list_play=0x7f080403;
        public static int ic_list_rate=0x7f080404;
        /**
         * ic_menub_back_off (0x7f080408) is four above ic_list_rate (0x7f080404). The back and
         * front buttons each have off/on pairs one apart.
         */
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
        /**
         * ic_navi_close (0x7f08041c) is five above ic_mp_sound_on (0x7f080417).
         */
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
        public static int ic_olivemk_pagination_on=0x7f080426;

  /** Drawable resource IDs. */
    public static int ic_order_best = 2131231784;

    /**
     * These less-indented fields are still members of the drawable class, whose closing brace
     * comes after wg_tv_default. Their values switch back to decimal: ic_order_best (2131231784)
     * is two above ic_olivemk_pagination_on (0x7f080426, which is 2131231782), and this field is
     * the next value after it.
     */
    public static int ic_pd_promotion = 2131231785;

    public static int ic_pdanswer = 2131231786;

    public static int ic_pdp_clip_play = 2131231787;

    public static int ic_pgn_off = 2131231788;

    public static int ic_pgn_on = 2131231789;

    public static int ic_play = 2131231790;

    public static int ic_pop_close = 2131231791;

    public static int ic_product_more = 2131231792;

    public static int ic_qna = 2131231793;

    public static int ic_ranking_keyword_close = 2131231794;

    public static int ic_ranking_keyword_open = 2131231795;

    public static int ic_ranking_more = 2131231796;

    /**
     * ic_ranking_status_equal (2131231797) and ic_ranking_staus_same (2131231799) are two apart,
     * with ic_ranking_staus_down between them, because "status" sorts before "staus" ("t" precedes
     * "u").
     */
    public static int ic_ranking_status_equal = 2131231797;

    public static int ic_ranking_staus_down = 2131231798;

    public static int ic_ranking_staus_same = 2131231799;

    public static int ic_ranking_staus_up = 2131231800;

    public static int ic_rc_zzim_off = 2131231801;

    public static int ic_rc_zzim_on = 2131231802;

    public static int ic_refresh = 2131231803;

    /**
     * ic_search_brand (2131231805) is two above ic_refresh (2131231803).
     */
    public static int ic_search_brand = 2131231805;

    public static int ic_search_delete = 2131231806;

    public static int ic_search_recent_delete = 2131231807;

    public static int ic_search_wordpick = 2131231808;

    public static int ic_searchbar_delete = 2131231809;

    public static int ic_serolive_chatting_me = 2131231810;

    public static int ic_share_bt = 2131231811;

    public static int ic_share_bt_black = 2131231812;

    public static int ic_share_bt_white = 2131231813;

    /**
     * The 24 like_ani_ frame fields run without a break from 2131231814 to 2131231837, with eight
     * frames per group, numbered _02 to _09. Frame 01_02 is 2131231814, 02_02 is 2131231822 and
     * 03_02 is 2131231830. Nothing in the file states a rule that keeps this spacing; it holds
     * only for the values as written.
     */
    public static int ic_shocklive_like_ani_01_02 = 2131231814;

    public static int ic_shocklive_like_ani_01_03 = 2131231815;

    public static int ic_shocklive_like_ani_01_04 = 2131231816;

    public static int ic_shocklive_like_ani_01_05 = 2131231817;

    public static int ic_shocklive_like_ani_01_06 = 2131231818;

    public static int ic_shocklive_like_ani_01_07 = 2131231819;

    public static int ic_shocklive_like_ani_01_08 = 2131231820;

    public static int ic_shocklive_like_ani_01_09 = 2131231821;

    /**
     * The second frame group starts at 2131231822, exactly eight after the first group's start,
     * because the first group holds frames _02 to _09. Its last frame, _02_09, is 2131231829.
     */
    public static int ic_shocklive_like_ani_02_02 = 2131231822;

    public static int ic_shocklive_like_ani_02_03 = 2131231823;

    public static int ic_shocklive_like_ani_02_04 = 2131231824;

    public static int ic_shocklive_like_ani_02_05 = 2131231825;

    public static int ic_shocklive_like_ani_02_06 = 2131231826;

    public static int ic_shocklive_like_ani_02_07 = 2131231827;

    public static int ic_shocklive_like_ani_02_08 = 2131231828;

    public static int ic_shocklive_like_ani_02_09 = 2131231829;

    public static int ic_shocklive_like_ani_03_02 = 2131231830;

    public static int ic_shocklive_like_ani_03_03 = 2131231831;

    public static int ic_shocklive_like_ani_03_04 = 2131231832;

    public static int ic_shocklive_like_ani_03_05 = 2131231833;

    public static int ic_shocklive_like_ani_03_06 = 2131231834;

    public static int ic_shocklive_like_ani_03_07 = 2131231835;

    public static int ic_shocklive_like_ani_03_08 = 2131231836;

    public static int ic_shocklive_like_ani_03_09 = 2131231837;

    public static int ic_shocklive_talk_fix = 2131231838;

    /**
     * The five ic_shortcuts_ icons are 2131231839 to 2131231843, in name order: cart, delivery,
     * event, history, search.
     */
    public static int ic_shortcuts_cart = 2131231839;

    public static int ic_shortcuts_delivery = 2131231840;

    public static int ic_shortcuts_event = 2131231841;

    public static int ic_shortcuts_history = 2131231842;

    public static int ic_shortcuts_search = 2131231843;

    public static int ic_style_arrow = 2131231844;

    public static int ic_swipe_noti_bt_off = 2131231845;

    public static int ic_swipe_noti_bt_on = 2131231846;

    public static int ic_swipe_noti_off = 2131231847;

    public static int ic_swipe_noti_on = 2131231848;

    public static int ic_timer_check = 2131231849;

    /**
     * The like and share title icons each have a _disabled variant as a separate identifier:
     * ic_tit_like_off is 2131231850, ic_tit_like_off_disabled 2131231851 and ic_tit_like_on
     * 2131231852. The disabled form sits between off and on because its name extends the off name.
     */
    public static int ic_tit_like_off = 2131231850;

    public static int ic_tit_like_off_disabled = 2131231851;

    public static int ic_tit_like_on = 2131231852;

    public static int ic_tit_share = 2131231853;

    public static int ic_tit_share_disabled = 2131231854;

    public static int ic_tv = 2131231855;

    public static int ic_tv_list_bullet_prd_close = 2131231856;

    public static int ic_tv_list_bullet_prd_open = 2131231857;

    public static int ic_video_share = 2131231858;

    public static int ic_voice_close = 2131231859;

    public static int ic_voice_keypad = 2131231860;

    public static int ic_voice_recording = 2131231861;

    public static int ic_voice_restart = 2131231862;

    public static int ic_voice_start = 2131231863;

    public static int ic_wg_play = 2131231864;

    public static int ic_wg_refresh = 2131231865;

    public static int ic_wg_search = 2131231866;

    public static int ico_info_close = 2131231867;

    /**
     * icon_360vr (2131231868) is one above ico_info_close (2131231867). "ico_" sorts before "icon"
     * because "_" (95) precedes "n" (110), and every ic_ name sorts before both.
     */
    public static int icon_360vr = 2131231868;

    public static int icon_360vr_guide = 2131231869;

    public static int icon_6_e_bullet_left = 2131231870;

    public static int icon_6_e_bullet_right = 2131231871;

    public static int icon_benefit_tv = 2131231872;

    public static int icon_bullet_4_x_8_66666 = 2131231873;

    public static int icon_bullet_5_x_10_33333 = 2131231874;

    public static int icon_bullet_5_x_10_black = 2131231875;

    public static int icon_bullet_bg_01 = 2131231876;

    public static int icon_bullet_bg_02 = 2131231877;

    public static int icon_bullet_up = 2131231878;

    public static int icon_bullet_up_2 = 2131231879;

    public static int icon_card_installment = 2131231880;

    public static int icon_close_basic_10_px_808080 = 2131231881;

    public static int icon_close_basic_common_ic_close_14 = 2131231882;

    public static int icon_close_shape = 2131231883;

    public static int icon_event = 2131231884;

    public static int icon_event_voting = 2131231885;

    public static int icon_event_winner = 2131231886;

    public static int icon_free_shipping = 2131231887;

    public static int icon_menu_new = 2131231888;

    public static int icon_mlc_chat_send_dim = 2131231889;

    public static int icon_moblie_live_chat_send_active = 2131231890;

    public static int icon_moblie_live_chat_send_dim = 2131231891;

    public static int icon_review_double_quotes = 2131231892;

    public static int icon_save = 2131231893;

    public static int icon_save_discount = 2131231894;

    public static int icon_shake_btn_close = 2131231895;

    public static int icon_shake_btn_close_default = 2131231896;

    public static int icon_small_arrow_right = 2131231897;

    /**
     * image_shoppingbenefit (2131231898) sorts before the img_ fields, which start at 2131231899,
     * because "a" precedes "g". img_19_default (2131231899) comes before img_default (2131231900)
     * because digits sort before letters.
     */
    public static int image_shoppingbenefit = 2131231898;

    public static int img_19_default = 2131231899;

    public static int img_default = 2131231900;

    public static int img_like = 2131231901;

    public static int img_mlc_guide_pinch = 2131231902;

    public static int img_mlc_guide_speed = 2131231903;

    public static int img_mlc_guide_vodclip = 2131231904;

    public static int img_navi_header_icon_close = 2131231905;

    public static int img_night = 2131231906;

    public static int img_outlet_tag_left_bg = 2131231907;

    public static int img_outlet_tag_right_bg = 2131231908;

    public static int img_profile_default = 2131231909;

    public static int img_reset = 2131231910;

    public static int img_search_default = 2131231911;

    public static int img_today = 2131231912;

    /**
     * img_tutorial_01 and img_tutorial_02 are 2131231913 and 2131231914. The next field,
     * indicator_dot_black, is two further at 2131231916.
     */
    public static int img_tutorial_01 = 2131231913;

    public static int img_tutorial_02 = 2131231914;

    public static int indicator_dot_black = 2131231916;

    public static int info_close = 2131231917;

    public static int input_default = 2131231918;

    public static int inset_mvod04a_sepcial_title_and_product = 2131231919;

    public static int item_gray_border_1dp = 2131231921;

    public static int keyword_icon = 2131231922;

    public static int layer_webview_top_round = 2131231923;

    public static int left_menu_category_reload_bg = 2131231924;

    public static int list_divider = 2131231925;

    public static int live_bg = 2131231926;

    public static int live_show_alarm_bg = 2131231927;

    public static int live_show_broadcast_gradient = 2131231928;

    public static int live_show_ranking_catebory_bg = 2131231929;

    public static int live_title_bg = 2131231930;

    public static int liveshow_bi = 2131231931;

    public static int livetalk_bg = 2131231932;

    public static int logo_ai_on = 2131231933;

    /**
     * low_home_tab_round_box (2131231934) and its _seleted form (2131231935) are adjacent. The
     * next field, main_popup_background_round, is 12 further at 2131231947.
     */
    public static int low_home_tab_round_box = 2131231934;

    public static int low_home_tab_round_box_seleted = 2131231935;

    public static int main_popup_background_round = 2131231947;

    /**
     * mbnr02a_mobile_live_gradient (2131231958) is eleven above main_popup_background_round
     * (2131231947).
     */
    public static int mbnr02a_mobile_live_gradient = 2131231958;

    public static int membership_ic_family = 2131231959;

    public static int membership_ic_friends = 2131231960;

    public static int membership_ic_vip = 2131231961;

    public static int membership_ic_vvip = 2131231962;

    public static int membership_ic_welcome = 2131231963;

    public static int menu_banner_arrow = 2131231964;

    /**
     * The four numbered header banners take 2131231965 to 2131231968. Their zero-padded suffixes
     * 01 to 04 keep text order and numeric order the same.
     */
    public static int menu_header_banner_01 = 2131231965;

    public static int menu_header_banner_02 = 2131231966;

    public static int menu_header_banner_03 = 2131231967;

    public static int menu_header_banner_04 = 2131231968;

    public static int menu_header_webview = 2131231969;

    public static int menu_icon_alarm = 2131231970;

    public static int menu_icon_chat = 2131231971;

    public static int menu_icon_close = 2131231972;

    public static int menu_icon_setting = 2131231973;

    public static int menu_new = 2131231974;

    /**
     * mlc_alarm_message_triangle (2131231984) is ten above menu_new (2131231974).
     */
    public static int mlc_alarm_message_triangle = 2131231984;

    public static int mlc_benefit_popup_plus = 2131231985;

    public static int mlc_bi_logo = 2131231986;

    public static int mlc_bt_live_wide = 2131231987;

    public static int mlc_event_img_default = 2131231988;

    public static int mlc_ic_alarm_off = 2131231989;

    public static int mlc_ic_alarm_on = 2131231990;

    public static int mlc_ic_benifit = 2131231991;

    public static int mlc_ic_bullet_10_x_5 = 2131231992;

    public static int mlc_ic_cart_white = 2131231993;

    public static int mlc_ic_citation = 2131231994;

    public static int mlc_ic_close_replay = 2131231995;

    public static int mlc_ic_event = 2131231996;

    public static int mlc_ic_flag_live = 2131231997;

    public static int mlc_ic_flag_time = 2131231998;

    public static int mlc_ic_info_gesture = 2131231999;

    public static int mlc_ic_mode = 2131232000;

    public static int mlc_ic_notice = 2131232001;

    public static int mlc_ic_pdanswer = 2131232002;

    public static int mlc_ic_point = 2131232003;

    public static int mlc_ic_qna = 2131232004;

    public static int mlc_ic_share_white = 2131232005;

    public static int mlc_ic_top_close_white = 2131232006;

    public static int mlc_ic_vodclip = 2131232007;

    public static int mlc_img_benefit_card = 2131232008;

    public static int mlc_img_benefit_point = 2131232009;

    public static int mlc_img_benefit_popup = 2131232010;

    public static int mlc_img_tag_benifit_b = 2131232011;

    public static int mlc_img_update = 2131232012;

    public static int mlc_viewer_btn_tool_tip_arrow = 2131232013;

    public static int mlc_viewer_close_tool_tip_arrow = 2131232014;

    /**
     * mlive_ic_empty (2131232015) follows every mlc_ field because "i" sorts after "c". The
     * mobile_ names (2131232016, 2131232017) and mod_ names (from 2131232018) come next, since "b"
     * precedes "d".
     */
    public static int mlive_ic_empty = 2131232015;

    public static int mobile_live_player_seekbar_thumb = 2131232016;

    public static int mobile_live_progressbar_circular = 2131232017;

    public static int mod_ic_citation = 2131232018;

    public static int mod_ic_new_time = 2131232019;

    /**
     * The modu_ names (2131232020 to 2131232033) sort before the module_ names, which start at
     * 2131232034, because the underscore after "modu" precedes the "l" of "module".
     */
    public static int modu_45b_default = 2131232020;

    public static int modu_49_ic_chat = 2131232021;

    public static int modu_49_ic_like = 2131232022;

    public static int modu_49_ic_pv = 2131232023;

    public static int modu_49b_default = 2131232024;

    public static int modu_49b_livetalk = 2131232025;

    public static int modu_6d_navi_btn = 2131232026;

    public static int modu_bflag_bg_blue = 2131232027;

    public static int modu_bflag_bg_red = 2131232028;

    public static int modu_ic_filg_bg = 2131232029;

    public static int modu_sflag_bg_blue = 2131232030;

    public static int modu_sflag_bg_red = 2131232031;

    public static int modu_sound_off = 2131232032;

    public static int modu_sound_on = 2131232033;

    public static int module_32c_bottom_item_bg = 2131232034;

    public static int module_32c_more = 2131232035;

    /**
     * The tv and tvplus flags are separate sets. module_flag_tv_live_bg, _livetalk, _next and
     * _prev take 2131232036 to 2131232039, and module_flag_tvplus_live_bg, _next and _prev take
     * 2131232040 to 2131232042.
     */
    public static int module_flag_tv_live_bg = 2131232036;

    public static int module_flag_tv_livetalk = 2131232037;

    public static int module_flag_tv_next = 2131232038;

    public static int module_flag_tv_prev = 2131232039;

    public static int module_flag_tvplus_live_bg = 2131232040;

    public static int module_flag_tvplus_next = 2131232041;

    public static int module_flag_tvplus_prev = 2131232042;

    public static int module_ic_bullet_4_x_8 = 2131232043;

    public static int module_ic_info = 2131232044;

    public static int module_ic_pgm_bullet = 2131232045;

    public static int module_ic_schedule = 2131232046;

    public static int module_ic_schedule_15_x_15 = 2131232047;

    public static int module_ic_sorting = 2131232048;

    public static int module_shape_rectangle = 2131232049;

    public static int more_black = 2131232050;

    public static int more_buy_btn = 2131232051;

    public static int more_buy_btn_bg = 2131232052;

    public static int more_livebuy_btn = 2131232053;

    public static int more_pgm_noti_btn = 2131232054;

    public static int more_pgm_noti_btn_on = 2131232055;

    public static int more_request_btn = 2131232056;

    public static int mrec01_img_keyword = 2131232057;

    public static int msrt05a_sticky_category_shadow = 2131232058;

    /**
     * my_push_list_dot jumps to 2131232096, 38 above msrt05a_sticky_category_shadow (2131232058).
     */
    public static int my_push_list_dot = 2131232096;

    public static int my_push_list_push_type_bg = 2131232097;

    public static int navi_header_ic_heart = 2131232098;

    public static int navi_ic_bi = 2131232099;

    public static int navi_ic_cart_circle = 2131232100;

    public static int navi_ic_cart_circle_celep_01 = 2131232101;

    public static int navi_ic_logo = 2131232102;

    public static int navi_pn = 2131232103;

    public static int navi_pn_plus = 2131232104;

    /**
     * Two steps of two come in a row: navi_pn_plus (2131232104) to next_broadcast_time_round
     * (2131232106), then on to no_image (2131232108).
     */
    public static int next_broadcast_time_round = 2131232106;

    public static int no_image = 2131232108;

    public static int noti_broadcast_off_btn_stroke = 2131232109;

    public static int noti_broadcast_on_btn_stroke = 2131232110;

    public static int noti_broadcast_order_btn_stroke = 2131232111;

    /**
     * The six numbered benefit icons, noti_ic_benefit01 to noti_ic_benefit06, are 2131232112 to
     * 2131232117. Their zero-padded numbers keep name order and value order the same, unlike
     * rank_1 to rank_10 further down.
     */
    public static int noti_ic_benefit01 = 2131232112;

    public static int noti_ic_benefit02 = 2131232113;

    public static int noti_ic_benefit03 = 2131232114;

    public static int noti_ic_benefit04 = 2131232115;

    public static int noti_ic_benefit05 = 2131232116;

    public static int noti_ic_benefit06 = 2131232117;

    public static int noti_ic_flag_benefit = 2131232118;

    public static int noti_ic_flag_liveshow = 2131232119;

    public static int noti_ic_flag_tv = 2131232120;

    public static int noti_ic_new_bullet_right = 2131232121;

    public static int noti_ic_top01 = 2131232122;

    public static int noti_ic_top02 = 2131232123;

    public static int noti_ic_top03 = 2131232124;

    /**
     * The step from noti_ic_top03 (2131232124) to this value (2131232156) is 32.
     */
    public static int olivemarket_arrow_white = 2131232156;

    public static int olivemarket_layer_header_round_bg = 2131232157;

    public static int olivemarket_marker_iteminfo_round = 2131232158;

    public static int olivemarket_more_round = 2131232159;

    public static int onstyle_tv_more_btn_bg = 2131232173;

    /**
     * The gaps here are uneven. From the field at 2131232159 to the next at 2131232173 is 14, then
     * 32 to oval_65a (2131232205), then 12 from oval_frame_mask (2131232206) to pd_ic_bookmark_off
     * (2131232218).
     */
    public static int oval_65a = 2131232205;

    public static int oval_frame_mask = 2131232206;

    public static int pd_ic_bookmark_off = 2131232218;

    public static int pd_ic_bookmark_on = 2131232219;

    public static int pd_img_default_2row = 2131232220;

    public static int pd_img_default_feed = 2131232221;

    public static int pdp_ic_caret_up = 2131232222;

    public static int pdp_ic_channel_youtube = 2131232223;

    /**
     * pip_shadow (2131232226) is three above the preceding field (2131232223).
     */
    public static int pip_shadow = 2131232226;

    public static int player_asset_contents = 2131232227;

    public static int player_asset_store = 2131232228;

    /**
     * The three thumbnails named for aspect ratios are ordered by spelling: _16_9 (2131232229),
     * _1_1 (2131232230), _9_16 (2131232231). "16" sorts before "1_" because "6" precedes "_".
     */
    public static int player_default_thumbnail_16_9 = 2131232229;

    public static int player_default_thumbnail_1_1 = 2131232230;

    public static int player_default_thumbnail_9_16 = 2131232231;

    public static int player_ic_loading = 2131232232;

    public static int player_ic_new_bullet_right = 2131232233;

    public static int pn = 2131232234;

    public static int pn_s = 2131232235;

    public static int pop_up_triangle = 2131232236;

    public static int popup_pn_floating_off = 2131232237;

    public static int popup_pn_floating_on = 2131232238;

    public static int progressbar_circular = 2131232239;

    public static int progressbar_circular_pip = 2131232240;

    public static int purpledot_content_bottom_gradient_a20_black = 2131232241;

    public static int purpledot_content_bottom_gradient_a40 = 2131232242;

    public static int purpledot_content_bottom_gradient_a80 = 2131232243;

    public static int purpledot_content_top_gradient = 2131232244;

    public static int push_personal_service_check_icon = 2131232245;

    /**
     * radio_off (2131232248) is three above push_personal_service_check_icon (2131232245).
     * radio_on is the next value.
     */
    public static int radio_off = 2131232248;

    public static int radio_on = 2131232249;

    public static int raffle_draw_banner = 2131232250;

    public static int raffle_draw_win = 2131232251;

    /**
     * rank_1 to rank_10 take 2131232252 to 2131232261 in text order, so rank_10 (2131232253) sits
     * between rank_1 and rank_2 (2131232254). Picking an image by adding rank - 1 to rank_1 gives
     * rank_10 for rank 2, and rank_9 (2131232261) is the last value.
     */
    public static int rank_1 = 2131232252;

    public static int rank_10 = 2131232253;

    public static int rank_2 = 2131232254;

    public static int rank_3 = 2131232255;

    public static int rank_4 = 2131232256;

    public static int rank_5 = 2131232257;

    public static int rank_6 = 2131232258;

    public static int rank_7 = 2131232259;

    public static int rank_8 = 2131232260;

    public static int rank_9 = 2131232261;

    public static int ranking_brand_price_bg = 2131232262;

    public static int ratepopup_img = 2131232263;

    public static int ratingstars_event = 2131232264;

    public static int rectangle_top_right_stroke_color_2_12 = 2131232265;

    /**
     * renew_popup_bg (2131232267) is two above rectangle_top_right_stroke_color_2_12 (2131232265).
     */
    public static int renew_popup_bg = 2131232267;

    public static int renew_popup_btn = 2131232268;

    public static int renew_popup_stay_btn = 2131232269;

    public static int review_popup_star = 2131232270;

    public static int round_corner_rect_stroke_c_1_1 = 2131232271;

    public static int round_radius_16_stroke_color_2_11 = 2131232272;

    public static int round_radius_2_stroke_color_2_9 = 2131232273;

    public static int round_radius_bl2_blacka30 = 2131232274;

    /**
     * round_stroke_color_2_11 (2131232275) comes before its _radius_2 and _radius_2_except_top
     * forms (2131232276, 2131232277). Each longer name extends the shorter one, and a prefix sorts
     * first.
     */
    public static int round_stroke_color_2_11 = 2131232275;

    public static int round_stroke_color_2_11_radius_2 = 2131232276;

    public static int round_stroke_color_2_11_radius_2_except_top = 2131232277;

    public static int round_stroke_color_2_12 = 2131232278;

    public static int round_stroke_color_2_12_radius_2 = 2131232279;

    public static int round_stroke_color_2_5_radius_3 = 2131232280;

    /**
     * schedule_alarm_btn_bg (2131232283) is three above round_stroke_color_2_5_radius_3
     * (2131232280).
     */
    public static int schedule_alarm_btn_bg = 2131232283;

    public static int schedule_buy_btn_bg = 2131232284;

    public static int schedule_buy_btn_disabled = 2131232285;

    public static int schedule_filter_apply_btn_bg = 2131232286;

    public static int schedule_filter_close_bg = 2131232287;

    public static int schedule_filter_layout_bg = 2131232288;

    public static int schedule_filter_layout_bg_selected = 2131232289;

    public static int schedule_other_item_layout_bg = 2131232290;

    public static int schedule_tool_tip_bg = 2131232291;

    /**
     * search_ic_delete (2131232293) is two above schedule_tool_tip_bg (2131232291).
     */
    public static int search_ic_delete = 2131232293;

    public static int search_ic_empty = 2131232294;

    public static int search_ic_new_search = 2131232295;

    public static int segmented_bar_pagenation_line = 2131232296;

    /**
     * The selector_ drawables run from 2131232297 to 2131232342 with a single step of three,
     * between selector_broadcast_schedule_radio_setting (2131232308) and selector_bullet_down_up
     * (2131232311).
     */
    public static int selector_alarm_bg = 2131232297;

    public static int selector_alarm_icon = 2131232298;

    public static int selector_alarm_icon_puple_dot = 2131232299;

    public static int selector_alram_dialog_radio = 2131232300;

    public static int selector_alram_dialog_switch_btn = 2131232301;

    public static int selector_arrow_dm0046a = 2131232302;

    public static int selector_arrow_ranking_brand = 2131232303;

    public static int selector_bg_mbrd03a_list_item = 2131232304;

    public static int selector_bg_tv_program_list_item = 2131232305;

    public static int selector_border_tv_program_list_item = 2131232306;

    public static int selector_broadcast_schedule_common_switch_track = 2131232307;

    public static int selector_broadcast_schedule_radio_setting = 2131232308;

    public static int selector_bullet_down_up = 2131232311;

    public static int selector_check_btn = 2131232312;

    public static int selector_common_banner_play_and_pause = 2131232313;

    public static int selector_common_checkbox_circle_20px = 2131232314;

    public static int selector_common_radio_m = 2131232315;

    /**
     * The selector forms of the continuous-play switch (2131232316 to 2131232319) follow the same
     * plain and _v23 thumb and track names as the images at 0x7f080268 to 0x7f08026d. They are
     * still separate identifiers.
     */
    public static int selector_continuous_play_switch_thumb = 2131232316;

    public static int selector_continuous_play_switch_thumb_v23 = 2131232317;

    public static int selector_continuous_play_switch_track = 2131232318;

    public static int selector_continuous_play_switch_track_v23 = 2131232319;

    public static int selector_fashion_sorting_tab_icon = 2131232320;

    public static int selector_icon_text_category_bg = 2131232321;

    public static int selector_icon_text_category_font_color = 2131232322;

    public static int selector_infinite_video_sound_btn = 2131232323;

    public static int selector_mlc_show_host_clip = 2131232324;

    public static int selector_mlc_winner_bg = 2131232325;

    public static int selector_mlc_winner_text_color = 2131232326;

    public static int selector_msrt05a_sorting_tab_icon = 2131232327;

    public static int selector_purpledot_sound_icon = 2131232328;

    public static int selector_push_checkbox = 2131232329;

    public static int selector_push_policy_checkbox = 2131232330;

    public static int selector_radio_setting = 2131232331;

    public static int selector_schedule_brand_switch_thumb = 2131232332;

    public static int selector_schedule_filter = 2131232333;

    public static int selector_search_autocomplete_header = 2131232334;

    public static int selector_search_recyclerview_press = 2131232335;

    public static int selector_setting_switch_thumb = 2131232336;

    public static int selector_setting_switch_track = 2131232337;

    public static int selector_sorting_tab_icon = 2131232338;

    public static int selector_switch_btn = 2131232339;

    public static int selector_text_color_tv_program_list_item = 2131232340;

    public static int selector_video_sound_btn = 2131232341;

    public static int selector_vod_like_enable = 2131232342;

    public static int serolive_chatting_line = 2131232343;

    public static int setting_ic_bullet_right = 2131232344;

    /**
     * drawable.shadow (2131232345) and id.shadow (2131364670) share a name in different groups.
     * The next drawable, shape_btn_search_bg, is three higher at 2131232348.
     */
    public static int shadow = 2131232345;

    public static int shape_btn_search_bg = 2131232348;

    public static int shape_left_top_right_bottom_radius_2 = 2131232350;

    public static int shape_mbnr03a_background = 2131232351;

    public static int shape_mbrd10a_bd_info_bg = 2131232352;

        /**
         * These fields are back at the deeper indent but remain in the same drawable class. Values
         * continue at 2131232353, one above shape_mbrd10a_bd_info_bg (2131232352).
         */
        public static int shape_oval_black_a20 = 2131232353;
        public static int shape_oval_black_a30 = 2131232354;
        public static int shape_oval_border_black_a5 = 2131232355;
        public static int shape_oval_color1_1 = 2131232356;
        public static int shape_oval_color2_1 = 2131232357;
        public static int shape_oval_color2_15 = 2131232358;
        public static int shape_oval_color2_2_a05 = 2131232359;
        public static int shape_oval_color_adult_bg = 2131232360;
        public static int shape_oval_white_border_black = 2131232361;
        public static int shape_rectangle_black_a30_radius2 = 2131232362;
        public static int shape_rectangle_black_a40_radius2 = 2131232363;
        public static int shape_rectangle_border_color2_8 = 2131232364;
        /**
         * shape_rectangle_color1_1_radius10 (2131232365) comes before radius14, radius16 and
         * radius2 (2131232368), with radius4 last (2131232369). Names compare digit by digit, so
         * the radius in a name does not order the values.
         */
        public static int shape_rectangle_color1_1_radius10 = 2131232365;
        public static int shape_rectangle_color1_1_radius14 = 2131232366;
        public static int shape_rectangle_color1_1_radius16 = 2131232367;
        public static int shape_rectangle_color1_1_radius2 = 2131232368;
        public static int shape_rectangle_color1_1_radius4 = 2131232369;
        public static int shape_rectangle_color2_12_radius2 = 2131232370;
        public static int shape_rectangle_color2_13_radius2 = 2131232371;
        public static int shape_rectangle_color2_14_radius16 = 2131232372;
        public static int shape_rectangle_color2_14_radius2 = 2131232373;
        public static int shape_rectangle_color2_1_a10_radius2 = 2131232374;
        public static int shape_rectangle_color2_1_line_color2_11_radius2 = 2131232375;
        public static int shape_rectangle_color2_1_radius2 = 2131232376;
        public static int shape_rectangle_color2_2_radius24 = 2131232377;
        public static int shape_rectangle_line_color1_1_a20 = 2131232378;
        public static int shape_rectangle_line_color1_1_radius2 = 2131232379;
        public static int shape_rectangle_line_color2_11_radius14 = 2131232380;
        public static int shape_rectangle_line_color2_11_radius18 = 2131232381;
        public static int shape_rectangle_line_color2_11_radius2 = 2131232382;
        public static int shape_rectangle_line_color2_13_radius1 = 2131232383;
        public static int shape_rectangle_line_color2_13_radius2 = 2131232384;
        public static int shape_rectangle_line_color2_1_radius14 = 2131232385;
        public static int shape_rectangle_line_color2_9_radius2 = 2131232386;
        public static int shape_round_lt_rb_color1_0 = 2131232387;
        public static int shape_round_rb_color1_0 = 2131232388;
        /**
         * The three channel shapes _mlc, _tv and _tvplus are 2131232389 to 2131232391.
         * module_flag_tv_ and module_flag_tvplus_ also split tv from tvplus, but with their own
         * values.
         */
        public static int shape_schedule_channel_mlc = 2131232389;
        public static int shape_schedule_channel_tv = 2131232390;
        public static int shape_schedule_channel_tvplus = 2131232391;
        public static int shape_top_left_bottom_right_radius_2_color_2_2 = 2131232392;
        public static int shape_top_left_bottom_right_radius_2_color_3_14 = 2131232393;
        public static int shape_top_radius_20_white = 2131232394;
        public static int shape_top_right_bottom_left_radius_2_color_2_2 = 2131232395;
        public static int shape_top_right_bottom_left_radius_2_color_3_20 = 2131232396;
        public static int shape_top_right_bottom_right_radius_4_color1_1 = 2131232397;
        public static int shopping_zzim_bg = 2131232398;
        public static int short_tag = 2131232399;
        public static int soldout_oval = 2131232400;
        public static int splash_default = 2131232401;
        public static int swipe_bn_play_btn = 2131232402;
        public static int swipe_bn_pn_off = 2131232403;
        public static int swipe_bn_pn_on = 2131232404;
        public static int swipe_bn_stop_btn = 2131232405;
        public static int switch_off = 2131232406;
        public static int switch_on = 2131232407;
        public static int tag_benifit_s = 2131232408;
        /**
         * time_deal_24t and time_deal_48t (2131232412, 2131232413) come before time_deal_tv
         * (2131232414) because digits sort before "t". The run starts four above tag_benifit_s
         * (2131232408).
         */
        public static int time_deal_24t = 2131232412;
        public static int time_deal_48t = 2131232413;
        public static int time_deal_tv = 2131232414;
        public static int timeline_day_bg = 2131232415;
        public static int timeline_extra_brand_bg = 2131232416;
        public static int timeline_on_bg = 2131232417;
        public static int timeline_on_pgm_btn = 2131232418;
        public static int tit_deal_super = 2131232419;
        public static int tit_sale_8time = 2131232420;
        public static int title_arrow_black = 2131232421;
        public static int title_default = 2131232422;
        /**
         * top_dim (2131232425) matches bottom_dim (0x7f080109) by name only; their values are far
         * apart. top_dim is three above title_default (2131232422).
         */
        public static int top_dim = 2131232425;
        public static int triangle = 2131232427;
        public static int tv_ic_eq = 2131232428;
        public static int tv_img_live_logo = 2131232429;
        public static int tv_img_plus_logo = 2131232430;
        /**
         * The tvschedule_ names hold 46 consecutive values, 2131232431 to 2131232476. The numbered
         * images _160, _190 and _440 come first because digits sort before letters. They mirror
         * default_160_img, default_190_img and default_440_img (0x275 to 0x277) only in name.
         */
        public static int tvschedule_160_19img = 2131232431;
        public static int tvschedule_190_19img = 2131232432;
        public static int tvschedule_440_19img = 2131232433;
        public static int tvschedule_brand_off = 2131232434;
        public static int tvschedule_brand_on = 2131232435;
        public static int tvschedule_brand_on_plus = 2131232436;
        public static int tvschedule_btn_mlive = 2131232437;
        public static int tvschedule_buy_btn = 2131232438;
        public static int tvschedule_buy_btn_bg = 2131232439;
        public static int tvschedule_category_arrow = 2131232440;
        public static int tvschedule_email_btn = 2131232441;
        public static int tvschedule_email_cancel_btn = 2131232442;
        public static int tvschedule_email_checkbox_default = 2131232443;
        public static int tvschedule_email_checkbox_on = 2131232444;
        public static int tvschedule_email_login_btn = 2131232445;
        public static int tvschedule_ic_ring = 2131232446;
        public static int tvschedule_ic_ring_liveshow = 2131232447;
        public static int tvschedule_ic_ring_tv = 2131232448;
        public static int tvschedule_ic_ring_tvplus = 2131232449;
        public static int tvschedule_icon_card = 2131232450;
        public static int tvschedule_icon_coupon = 2131232451;
        public static int tvschedule_icon_delivery = 2131232452;
        public static int tvschedule_icon_tv = 2131232453;
        public static int tvschedule_img_floatingbt = 2131232454;
        public static int tvschedule_info_icon = 2131232455;
        public static int tvschedule_list_day_bg = 2131232456;
        public static int tvschedule_live_btn = 2131232457;
        public static int tvschedule_livebuy_btn = 2131232458;
        public static int tvschedule_livetalk_btn = 2131232459;
        public static int tvschedule_more_arrow_close = 2131232460;
        public static int tvschedule_more_arrow_open = 2131232461;
        public static int tvschedule_onair_btn = 2131232462;
        public static int tvschedule_pgm_noti_btn = 2131232463;
        public static int tvschedule_pgm_noti_btn_on = 2131232464;
        public static int tvschedule_prd_more_btn_bg = 2131232465;
        public static int tvschedule_pu_btn = 2131232466;
        public static int tvschedule_pu_btn_x = 2131232467;
        public static int tvschedule_pu_mynoti_btn = 2131232468;
        public static int tvschedule_pu_noti_btn = 2131232469;
        public static int tvschedule_pu_radiobtn = 2131232470;
        public static int tvschedule_pu_radiobtn_on = 2131232471;
        public static int tvschedule_request_btn = 2131232472;
        public static int tvschedule_tab_live = 2131232473;
        public static int tvschedule_tab_live_on = 2131232474;
        public static int tvschedule_tab_plus = 2131232475;
        public static int tvschedule_tab_plus_on = 2131232476;
        /**
         * tvtable_ic_new_check (2131232477) sorts after every tvschedule_ field because "t"
         * follows "s" in the third letter.
         */
        public static int tvtable_ic_new_check = 2131232477;
        public static int update = 2131232478;
        public static int video_progressbar = 2131232479;
        public static int video_seekbar = 2131232480;
        public static int view_bottom_menu_border = 2131232481;
        public static int view_bottom_menu_shadow = 2131232482;
        public static int view_pager_indicator_activated = 2131232483;
        public static int view_pager_indicator_inactivated = 2131232484;
        public static int view_permission_layout_shadow = 2131232485;
        public static int vod_flag_new = 2131232486;
        public static int vod_flag_product = 2131232487;
        public static int vod_line = 2131232488;
        public static int vod_sort_dot = 2131232489;
        /**
         * voice_animation_01 and voice_animation_02 are 2131232490 and 2131232491. bt_voice_bg_01
         * and bt_voice_bg_02 (0x7f08014a, 0x7f08014b) are separate images with the same numbering.
         */
        public static int voice_animation_01 = 2131232490;
        public static int voice_animation_02 = 2131232491;
        /**
         * The wg_ fields close the class at 2131232492 to 2131232500. wg_bg1 to wg_bg3 use a
         * single unpadded digit, which keeps text and numeric order the same only while the count
         * stays below ten.
         */
        public static int wg_bg1 = 2131232492;
        public static int wg_bg2 = 2131232493;
        public static int wg_bg3 = 2131232494;
        public static int wg_line = 2131232495;
        public static int wg_logo_cjmall = 2131232496;
        public static int wg_logo_shocklive = 2131232497;
        public static int wg_preview = 2131232498;
        public static int wg_shocklive_default = 2131232499;
        public static int wg_tv_default = 2131232500;
    }

    /**
     * Six font identifiers form two sets of three. The font_-prefixed set is 2131296256 to
     * 2131296258 and the unprefixed set is 2131296260 to 2131296262, each ordered bold, regular,
     * semi_bold by spelling. The step between the sets is two, so matching weights sit four apart.
     */
    public static final class font {
        public static int font_pretendard_bold = 2131296256;
        public static int font_pretendard_regular = 2131296257;
        public static int font_pretendard_semi_bold = 2131296258;
        public static int pretendard_bold = 2131296260;
        public static int pretendard_regular = 2131296261;
        public static int pretendard_semi_bold = 2131296262;
    }

    /**
     * View id identifiers from ab_test_layout (2131361810) to zzim_lottie_view (2131365456). These
     * ranges do not overlap those of the other groups in this class, so a value alone shows which
     * group it came from. A field's type does not, since every group uses plain ints.
     */
    public static final class id {
        public static int ab_test_layout = 2131361810;
        public static int ab_test_list = 2131361811;
        public static int ab_test_title = 2131361812;
        /**
         * account_text (2131361847) is 35 above ab_test_title (2131361812).
         */
        public static int account_text = 2131361847;
        public static int ad_flag = 2131361869;
        public static int ad_info_icon = 2131361870;
        public static int ad_tag = 2131361871;
        public static int ad_title = 2131361872;
        public static int add_api_fab = 2131361874;
        public static int adult_product_view = 2131361877;
        public static int affiliate_bottom_menu_layout = 2131361878;
        public static int affiliate_gnb = 2131361879;
        public static int affiliate_gnb_close = 2131361880;
        public static int affiliate_gnb_layout = 2131361881;
        public static int affiliate_gnb_title = 2131361882;
        public static int ai_icon = 2131361883;
        public static int ai_layout = 2131361884;
        /**
         * alarm (2131361885) is the shortest name in its run and comes before alarm_background
         * (2131361886) and alarm_button (2131361887). As with ic_launcher, a name that prefixes
         * another sorts first.
         */
        public static int alarm = 2131361885;
        public static int alarm_background = 2131361886;
        public static int alarm_button = 2131361887;
        public static int alarm_button_container = 2131361888;
        public static int alarm_button_text = 2131361889;
        public static int alarm_ic = 2131361890;
        public static int alarm_icon = 2131361891;
        public static int alarm_layout = 2131361892;
        public static int alarm_off_layout = 2131361893;
        public static int alarm_on_layout = 2131361894;
        public static int alarm_text = 2131361895;
        public static int alert_body = 2131361897;
        public static int alert_cancel_btn = 2131361899;
        public static int alert_confirm_btn = 2131361900;
        public static int alert_keep_btn = 2131361902;
        public static int alert_scrollview = 2131361903;
        /**
         * always (2131361907) is four above alert_scrollview (2131361903).
         */
        public static int always = 2131361907;
        public static int animated_layout = 2131361910;
        public static int animation_view = 2131361911;
        public static int api_history_enable = 2131361912;
        public static int app_setting = 2131361913;
        public static int appbar_layout = 2131361914;
        public static int apply_btn = 2131361915;
        public static int apply_button = 2131361916;
        public static int applying_number = 2131361917;
        public static int arrow_btn = 2131361919;
        public static int arrow_icon = 2131361920;
        /**
         * attribute_layout (2131361934) is 14 above arrow_icon (2131361920), and auto_play then
         * steps seven further to 2131361941.
         */
        public static int attribute_layout = 2131361934;
        public static int auto_play = 2131361941;
        public static int auto_swipe_btn = 2131361942;
        public static int avg_score = 2131361944;
        public static int back_btn = 2131361945;
        public static int back_button = 2131361946;
        public static int back_img = 2131361947;
        public static int background = 2131361948;
        public static int background_content = 2131361949;
        public static int background_dimmed = 2131361950;
        public static int background_dimmed_view = 2131361951;
        public static int background_image = 2131361952;
        public static int background_top_crop_image = 2131361953;
        public static int balloon_text = 2131361955;
        public static int banner = 2131361956;
        public static int banner_button = 2131361957;
        public static int banner_button_text = 2131361958;
        public static int banner_click_area = 2131361959;
        public static int banner_content_layout = 2131361960;
        public static int banner_icon = 2131361961;
        public static int banner_image = 2131361962;
        public static int banner_image_view = 2131361963;
        public static int banner_img = 2131361964;
        public static int banner_layout = 2131361965;
        public static int banner_list = 2131361966;
        public static int banner_logo = 2131361967;
        public static int banner_sub_title = 2131361968;
        public static int banner_text = 2131361969;
        public static int banner_title = 2131361970;
        public static int banner_view_pager = 2131361971;
        public static int bar = 2131361972;
        public static int bar_icon = 2131361973;
        public static int bar_text_view = 2131361974;
        public static int basic_flag_layout = 2131361977;
        /**
         * benefit, benefit1 to benefit3, and benefit_1 and benefit_2 are distinct ids from
         * 2131361980 up. Digits sort before "_", so every benefit1, benefit2 and benefit3 id, up
         * to 2131361988, comes before benefit_1 (2131361989).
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
        public static int benefit_1 = 2131361989;
        public static int benefit_1_title = 2131361990;
        public static int benefit_1_value = 2131361991;
        public static int benefit_2 = 2131361992;
        public static int benefit_2_title = 2131361993;
        public static int benefit_2_value = 2131361994;
        public static int benefit_case_text_view = 2131361995;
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
        public static int benefit_rate_text_view = 2131362006;
        public static int benefit_tab = 2131362007;
        public static int benefit_tag = 2131362008;
        public static int benefit_text_view = 2131362009;
        public static int benefit_title = 2131362010;
        public static int benefit_value_first_num = 2131362011;
        public static int benefit_value_first_unit = 2131362012;
        public static int benefit_value_layout = 2131362013;
        public static int benefit_value_second_num = 2131362014;
        public static int benefit_value_second_unit = 2131362015;
        public static int benefit_value_wave = 2131362016;
        public static int bg_image = 2131362017;
        public static int bg_off = 2131362018;
        public static int bg_on = 2131362019;
        public static int bg_star_color = 2131362020;
        public static int bg_view = 2131362021;
        public static int big_item = 2131362022;
        public static int blank = 2131362023;
        public static int blank_24px = 2131362024;
        /**
         * blur_image (2131362026) is two above blank_24px (2131362024).
         */
        public static int blur_image = 2131362026;
        public static int blur_image_dim_view = 2131362027;
        public static int bookmark = 2131362028;
        public static int bookmark_button = 2131362029;
        public static int border = 2131362030;
        public static int border_diagonal_view = 2131362031;
        public static int border_horizontal_view = 2131362032;
        public static int border_image = 2131362033;
        public static int border_view = 2131362034;
        public static int bottom = 2131362035;
        /**
         * bottomLeft and bottomRight (2131362036, 2131362037) come before bottom_blank
         * (2131362038) because capital letters sort before the underscore. topLeft and topRight
         * follow the same rule later.
         */
        public static int bottomLeft = 2131362036;
        public static int bottomRight = 2131362037;
        /**
         * The sized blanks are separate ids ordered by spelling. bottom_blank_18px (2131362039)
         * comes before bottom_blank_28dp and bottom_blank_2dp (2131362040, 2131362041), and
         * bottom_blank_8px (2131362042) comes after them.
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
        public static int bottom_copy_text = 2131362048;
        public static int bottom_dim = 2131362049;
        public static int bottom_divider = 2131362050;
        public static int bottom_gradient = 2131362051;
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
        public static int bottom_margin = 2131362063;
        public static int bottom_menu_category = 2131362064;
        public static int bottom_menu_category_layout = 2131362065;
        public static int bottom_menu_home = 2131362066;
        public static int bottom_menu_home_layout = 2131362067;
        public static int bottom_menu_layout = 2131362068;
        public static int bottom_menu_myzone = 2131362069;
        public static int bottom_menu_myzone_layout = 2131362070;
        public static int bottom_menu_recentview_item_background = 2131362071;
        public static int bottom_menu_recentview_item_image = 2131362072;
        public static int bottom_menu_recentview_item_layout = 2131362073;
        public static int bottom_padding = 2131362074;
        public static int bottom_price_1 = 2131362075;
        public static int bottom_price_2 = 2131362076;
        public static int bottom_price_3 = 2131362077;
        public static int bottom_product_container = 2131362078;
        public static int bottom_right_container = 2131362079;
        public static int bottom_section = 2131362080;
        public static int bottom_spacing = 2131362081;
        public static int bottom_text = 2131362082;
        public static int bottom_title_text = 2131362083;
        public static int bottom_view = 2131362084;
        /**
         * brand_button_container (2131362088) is four above bottom_view (2131362084).
         */
        public static int brand_button_container = 2131362088;
        public static int brand_button_icon = 2131362089;
        public static int brand_button_text = 2131362090;
        public static int brand_divider = 2131362091;
        public static int brand_image = 2131362092;
        public static int brand_kbf_icon = 2131362093;
        public static int brand_kbf_text = 2131362094;
        public static int brand_list_view = 2131362095;
        public static int brand_logo = 2131362096;
        public static int brand_logo_area = 2131362097;
        public static int brand_logo_image = 2131362098;
        public static int brand_logo_image_view = 2131362099;
        public static int brand_name = 2131362100;
        public static int brand_name_text_view = 2131362101;
        public static int brand_nm = 2131362102;
        public static int brand_product_view_pager = 2131362103;
        public static int brand_tab_recycler_view = 2131362104;
        /**
         * broad_schedule (2131362107) is three above brand_tab_recycler_view (2131362104). It
         * sorts before broadcast (2131362108) because "_" (95) precedes "c" (99).
         */
        public static int broad_schedule = 2131362107;
        public static int broadcast = 2131362108;
        public static int broadcast_benefit = 2131362109;
        public static int broadcast_contents_layout = 2131362110;
        public static int broadcast_image = 2131362111;
        public static int broadcast_info = 2131362112;
        public static int broadcast_info_layout = 2131362113;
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
         * id.bt_back (2131362128) and id.bt_home (2131362129) share names with drawable.bt_back
         * (0x7f080112) and drawable.bt_home (0x7f080117). The ints differ, and mixing them up
         * still compiles.
         */
        public static int bt_back = 2131362128;
        public static int bt_home = 2131362129;
        /**
         * id.btn_after (2131362135) is six above bt_home. Several btn_ ids after it, such as
         * btn_cancel and btn_confirm, also exist as drawables, at 0x7f080156 and 0x7f08015d.
         */
        public static int btn_after = 2131362135;
        public static int btn_alarm = 2131362136;
        public static int btn_allow = 2131362137;
        public static int btn_apply_event = 2131362138;
        /**
         * btn_back (2131362143) is five above btn_apply_event (2131362138). btn_back, back_btn
         * (2131361945) and back_button (2131361946) are three separate ids.
         */
        public static int btn_back = 2131362143;
        public static int btn_bd_cd_clear = 2131362145;
        public static int btn_cancel = 2131362146;
        public static int btn_cart = 2131362148;
        public static int btn_change_image = 2131362149;
        public static int btn_clear_search = 2131362150;
        public static int btn_close = 2131362151;
        public static int btn_close_promotion = 2131362152;
        public static int btn_confirm = 2131362153;
        public static int btn_done = 2131362154;
        public static int btn_end_review = 2131362155;
        public static int btn_event = 2131362156;
        public static int btn_exit = 2131362157;
        public static int btn_exit_date = 2131362158;
        public static int btn_exit_time = 2131362159;
        public static int btn_find = 2131362160;
        public static int btn_finished_bottom = 2131362162;
        public static int btn_fit = 2131362163;
        public static int btn_floating_popup_close = 2131362164;
        public static int btn_floating_popup_image = 2131362165;
        public static int btn_highlight = 2131362166;
        public static int btn_ic_bullet = 2131362167;
        public static int btn_image = 2131362168;
        public static int btn_keyword_1 = 2131362170;
        public static int btn_keyword_2 = 2131362171;
        public static int btn_keyword_3 = 2131362172;
        public static int btn_layout = 2131362173;
        public static int btn_like = 2131362174;
        public static int btn_mevt = 2131362175;
        public static int btn_mevt_image = 2131362176;
        public static int btn_mevt_text = 2131362177;
        public static int btn_modify_nick_cancel = 2131362178;
        public static int btn_modify_nick_done = 2131362179;
        public static int btn_more = 2131362180;
        public static int btn_more_recommendation_product = 2131362181;
        public static int btn_move = 2131362182;
        public static int btn_move_brand = 2131362183;
        public static int btn_negative = 2131362184;
        public static int btn_next = 2131362185;
        public static int btn_nick = 2131362186;
        public static int btn_open_promotion = 2131362187;
        public static int btn_play = 2131362188;
        public static int btn_positive = 2131362189;
        public static int btn_prev = 2131362190;
        public static int btn_refresh = 2131362191;
        public static int btn_replay = 2131362192;
        /**
         * btn_reward_apply (2131362195) is three above btn_replay (2131362192).
         */
        public static int btn_reward_apply = 2131362195;
        public static int btn_search = 2131362196;
        public static int btn_search_day_clear = 2131362197;
        public static int btn_share = 2131362198;
        public static int btn_show = 2131362199;
        public static int btn_show_personal_info = 2131362200;
        public static int btn_show_review = 2131362201;
        public static int btn_sound = 2131362202;
        public static int btn_sound_off = 2131362203;
        public static int btn_start_review = 2131362204;
        public static int btn_title = 2131362205;
        public static int btn_toggle = 2131362206;
        public static int btn_toggle_layout = 2131362207;
        public static int btn_tooltip = 2131362208;
        public static int btn_view_faq = 2131362209;
        public static int btn_viewer = 2131362210;
        public static int bullet_icon = 2131362211;
        public static int bullet_right_icon = 2131362212;
        /**
         * button (2131362213) comes before buttonContainer (2131362214) and button_category
         * (2131362216). buttonContainer and button_container (2131362217) are separate ids whose
         * names differ only in case and an underscore.
         */
        public static int button = 2131362213;
        public static int buttonContainer = 2131362214;
        public static int button_category = 2131362216;
        public static int button_container = 2131362217;
        public static int button_exit = 2131362218;
        public static int button_icon = 2131362219;
        public static int button_layout = 2131362220;
        public static int button_more = 2131362221;
        public static int button_move = 2131362222;
        public static int button_text = 2131362223;
        public static int button_view = 2131362224;
        public static int buy_btn = 2131362225;
        /**
         * calendar_layer_divider (2131362227) is the last id before the values jump to
         * refresh_button at 2131364434, a step of 2207.
         */
        public static int calendar_layer_divider = 2131362227;

        /**
         * refresh_button continues the id group at 2131364434. Text order resumes from the
         * refresh_ names, and values rise by one through refresh_view (2131364446).
         */
        public static int refresh_button = 2131364434;
        public static int refresh_icon = 2131364435;
        public static int refresh_icon_front = 2131364436;
        public static int refresh_layout = 2131364437;
        public static int refresh_layout_button = 2131364438;
        public static int refresh_layout_customer_number = 2131364439;
        public static int refresh_layout_customer_txt = 2131364440;
        public static int refresh_layout_email_address = 2131364441;
        public static int refresh_layout_email_txt = 2131364442;
        public static int refresh_text = 2131364443;
        public static int refresh_text_view = 2131364444;
        public static int refresh_time = 2131364445;
        public static int refresh_view = 2131364446;
        public static int register_broadcast_list_layout = 2131364447;
        public static int related_content_layout = 2131364448;
        public static int related_link_list = 2131364449;
        public static int related_product = 2131364450;
        public static int related_product_radio_btn = 2131364451;
        public static int relation_video_recycler = 2131364452;
        public static int reload_icon = 2131364453;
        public static int reload_text = 2131364454;
        public static int reload_view = 2131364455;
        public static int remain_time = 2131364456;
        public static int remove_btn = 2131364457;
        public static int remove_btn_click_layout = 2131364458;
        public static int remove_cache = 2131364459;
        public static int remove_live_show_pip_bdcd_set = 2131364460;
        public static int rep_flag_text = 2131364461;
        public static int rep_live_image = 2131364462;
        public static int rep_product_image = 2131364463;
        public static int rep_product_info = 2131364464;
        public static int replay_btn = 2131364465;
        public static int replay_btn_layout = 2131364466;
        public static int replay_layout = 2131364467;
        public static int reply_icon = 2131364468;
        /**
         * request_alarm_layout (2131364470) is two above reply_icon (2131364468).
         */
        public static int request_alarm_layout = 2131364470;
        public static int request_alarm_text = 2131364471;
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
        /**
         * The steps here are uneven: right (2131364490), right_item (2131364493), right_swipe_btn
         * (2131364495), roll_control_btn (2131364497), root (2131364498) and root_layout
         * (2131364500).
         */
        public static int right = 2131364490;
        public static int right_item = 2131364493;
        public static int right_swipe_btn = 2131364495;
        public static int roll_control_btn = 2131364497;
        public static int root = 2131364498;
        public static int root_layout = 2131364500;
        public static int root_layout_product_benefit = 2131364501;
        public static int root_view = 2131364502;
        public static int round_background = 2131364503;
        /**
         * row_1nd_item to row_3nd_item (2131364506 to 2131364508) come before row_all (2131364509)
         * because digits sort before letters. row_all_1nd_item to row_all_6nd_item (2131364510 to
         * 2131364515) then follow row_all.
         */
        public static int row_1nd_item = 2131364506;
        public static int row_2nd_item = 2131364507;
        public static int row_3nd_item = 2131364508;
        public static int row_all = 2131364509;
        public static int row_all_1nd_item = 2131364510;
        public static int row_all_2nd_item = 2131364511;
        public static int row_all_3nd_item = 2131364512;
        public static int row_all_4nd_item = 2131364513;
        public static int row_all_5nd_item = 2131364514;
        public static int row_all_6nd_item = 2131364515;
        public static int row_all_items = 2131364516;
        public static int row_all_keyword = 2131364517;
        public static int row_all_last = 2131364518;
        public static int row_all_more = 2131364519;
        public static int row_all_more_keyword = 2131364520;
        public static int row_all_new = 2131364521;
        public static int row_all_rank = 2131364522;
        public static int row_all_updown = 2131364523;
        public static int row_expand = 2131364524;
        public static int row_expand_arrow = 2131364525;
        public static int row_image = 2131364526;
        public static int row_items = 2131364529;
        public static int row_keyword = 2131364530;
        public static int row_keyword_layout = 2131364531;
        public static int row_layout = 2131364532;
        public static int row_more = 2131364533;
        public static int row_more_keyword = 2131364534;
        public static int row_new = 2131364535;
        public static int row_range_up = 2131364536;
        public static int row_rank = 2131364537;
        public static int row_select_border = 2131364539;
        public static int row_select_bottom_line = 2131364540;
        public static int row_select_top_line = 2131364541;
        public static int rv_banner = 2131364542;
        public static int rv_contents = 2131364543;
        public static int rv_item = 2131364544;
        public static int rv_one_depth_cageory = 2131364545;
        public static int rv_themeshop = 2131364546;
        public static int rv_two_depth_cageory = 2131364547;
        public static int sale_price = 2131364548;
        public static int sale_status = 2131364549;
        public static int saved_url_layout = 2131364552;
        public static int schedule = 2131364556;
        /**
         * The camel-case ids scheduleDateView to scheduleTimeLineView (2131364557 to 2131364561)
         * come before schedule_full (2131364562) because capitals sort before "_".
         */
        public static int scheduleDateView = 2131364557;
        public static int scheduleFilterView = 2131364558;
        public static int scheduleMainView = 2131364559;
        public static int schedulePgmListView = 2131364560;
        public static int scheduleTimeLineView = 2131364561;
        public static int schedule_full = 2131364562;
        /**
         * scroll (2131364564) is two above schedule_full, and scroll_layout steps four further to
         * 2131364568.
         */
        public static int scroll = 2131364564;
        public static int scroll_layout = 2131364568;
        public static int scroll_view = 2131364569;
        public static int scrollview_contents = 2131364571;
        public static int search_btn = 2131364575;
        public static int search_btn_layout = 2131364576;
        public static int search_button = 2131364577;
        public static int search_clear_btn = 2131364578;
        public static int search_close_btn = 2131364579;
        public static int search_day = 2131364580;
        public static int search_edittext = 2131364582;
        public static int search_gnb = 2131364583;
        public static int search_gnb_layout = 2131364584;
        public static int search_header_search_btn = 2131364586;
        public static int search_header_voice_search_btn = 2131364587;
        public static int search_input_layout = 2131364588;
        public static int sec = 2131364593;
        /**
         * The second_ ids take 44 consecutive values, 2131364594 to 2131364637. The later third_
         * ids (from 2131364893) repeat some of the same name tails, but with unrelated values.
         */
        public static int second_benefit = 2131364594;
        public static int second_benefit_layout = 2131364595;
        public static int second_broadcast_image = 2131364596;
        public static int second_broadcast_image_layout = 2131364597;
        public static int second_broadcast_image_playbtn = 2131364598;
        public static int second_broadcast_info_layout = 2131364599;
        public static int second_broadcast_item = 2131364600;
        public static int second_broadcast_time = 2131364601;
        public static int second_broadcast_title = 2131364602;
        public static int second_category = 2131364603;
        public static int second_content_img = 2131364604;
        public static int second_content_item = 2131364605;
        public static int second_content_tv_1 = 2131364606;
        public static int second_content_tv_2 = 2131364607;
        public static int second_contents_image = 2131364608;
        public static int second_contents_layout = 2131364609;
        public static int second_contents_text = 2131364610;
        public static int second_description_text_view = 2131364611;
        public static int second_flag = 2131364612;
        public static int second_flag_layout = 2131364613;
        public static int second_flag_title = 2131364614;
        public static int second_flag_value = 2131364615;
        public static int second_image = 2131364616;
        public static int second_img_card_view = 2131364617;
        public static int second_item = 2131364618;
        public static int second_item_image = 2131364619;
        public static int second_layout = 2131364620;
        public static int second_product_benefit_layout = 2131364621;
        public static int second_product_customer_price = 2131364622;
        public static int second_product_customer_price_layout = 2131364623;
        public static int second_product_customer_price_unit = 2131364624;
        public static int second_product_discount_rate = 2131364625;
        public static int second_product_flag = 2131364626;
        public static int second_product_image = 2131364627;
        public static int second_product_image_view = 2131364628;
        public static int second_product_layout = 2131364629;
        public static int second_product_price_layout = 2131364630;
        public static int second_product_price_title = 2131364631;
        public static int second_product_sale_price = 2131364632;
        public static int second_product_sale_price_layout = 2131364633;
        public static int second_product_title = 2131364634;
        public static int second_product_view = 2131364635;
        public static int second_row = 2131364636;
        public static int second_slot = 2131364637;
        /**
         * seconds_switcher (2131364638) comes after every second_ id because "_" sorts before "s".
         */
        public static int seconds_switcher = 2131364638;
        public static int see_more = 2131364639;
        /**
         * selectedDate (2131364642) is three above see_more (2131364639). It comes before
         * selected_button (2131364643) because "D" sorts before "_".
         */
        public static int selectedDate = 2131364642;
        public static int selected_button = 2131364643;
        public static int selected_list = 2131364644;
        public static int server_status_list = 2131364646;
        public static int setting_alarm_term = 2131364647;
        public static int setting_autoplay_switch = 2131364648;
        public static int setting_button = 2131364649;
        public static int setting_current_version_textview = 2131364650;
        public static int setting_easter_egg_layout = 2131364651;
        public static int setting_eater_egg_title = 2131364652;
        public static int setting_login_btn = 2131364653;
        public static int setting_login_id = 2131364654;
        public static int setting_logout_btn = 2131364655;
        public static int setting_need_update_btn = 2131364656;
        public static int setting_noti_layout = 2131364657;
        public static int setting_push_card = 2131364658;
        public static int setting_push_card_button = 2131364659;
        public static int setting_push_cdrd_discount_notice = 2131364660;
        public static int setting_push_enable_switch = 2131364661;
        public static int setting_push_night_enable_switch = 2131364662;
        public static int setting_push_night_notify = 2131364663;
        public static int setting_shake = 2131364664;
        public static int setting_shake_enable_switch = 2131364665;
        public static int setting_show_current_version = 2131364666;
        public static int setting_update_layout = 2131364667;
        public static int setting_version_title = 2131364668;
        public static int setting_video_wifi = 2131364669;
        public static int shadow = 2131364670;
        public static int share_btn = 2131364671;
        public static int share_button = 2131364672;
        public static int share_click_area = 2131364673;
        public static int share_close_button = 2131364674;
        public static int share_facebook_button = 2131364675;
        public static int share_icon = 2131364676;
        public static int share_kakaotalk_button = 2131364677;
        public static int share_logo = 2131364678;
        public static int share_other_app = 2131364679;
        public static int share_text = 2131364680;
        public static int share_title = 2131364681;
        public static int share_url_copy_button = 2131364682;
        public static int shocklive_comingsoon = 2131364683;
        public static int shocklive_contents_layout = 2131364684;
        public static int shocklive_date = 2131364685;
        public static int shocklive_image = 2131364686;
        public static int shocklive_image_layout = 2131364687;
        public static int shocklive_image_playbtn = 2131364688;
        public static int shocklive_item = 2131364689;
        public static int shocklive_layout = 2131364690;
        public static int shocklive_time = 2131364691;
        public static int shocklive_time_layout = 2131364692;
        public static int shocklive_title = 2131364693;
        public static int short_list = 2131364694;
        public static int shorts_product_radio_btn = 2131364696;
        public static int shorts_tag = 2131364697;
        public static int show_all_btn = 2131364701;
        public static int show_more_btn = 2131364702;
        public static int show_more_layout = 2131364703;
        public static int single_label = 2131364705;
        public static int single_label_layout = 2131364706;
        public static int single_label_tooltip = 2131364707;
        public static int single_product_view = 2131364708;
        public static int skip_button = 2131364710;
        public static int slash = 2131364711;
        public static int smal = 2131364713;
        public static int snackbarContainer = 2131364715;
        /**
         * sold_out_view (2131364721) is six above snackbarContainer (2131364715).
         */
        public static int sold_out_view = 2131364721;
        public static int solid_ui_container = 2131364722;
        public static int sorting = 2131364723;
        public static int sorting_count_view = 2131364724;
        public static int sorting_icon_round_view = 2131364725;
        public static int sorting_icon_view = 2131364726;
        public static int sorting_scroll_view = 2131364727;
        public static int sorting_tab = 2131364728;
        public static int sorting_tab_list = 2131364729;
        public static int sorting_text_view = 2131364730;
        public static int sound_btn = 2131364731;
        public static int source_dot = 2131364732;
        public static int source_left_text = 2131364733;
        public static int source_right_text = 2131364734;
        public static int space = 2131364735;
        public static int space_bottom = 2131364738;
        public static int spacing_appbar = 2131364741;
        public static int spacing_inside = 2131364742;
        public static int spacing_outside = 2131364743;
        public static int splash = 2131364746;
        public static int split_view = 2131364749;
        public static int spread_btn = 2131364751;
        public static int square_image = 2131364754;
        /**
         * status (2131364769) is 15 above square_image (2131364754).
         */
        public static int status = 2131364769;
        public static int stop = 2131364771;
        public static int str_type01 = 2131364772;
        public static int str_type02 = 2131364773;
        public static int sub_contents_description = 2131364775;
        public static int sub_copy = 2131364776;
        public static int sub_gnb = 2131364777;
        public static int sub_gnb_layout = 2131364778;
        public static int sub_gnb_title = 2131364779;
        public static int sub_image_border = 2131364780;
        public static int sub_image_group = 2131364781;
        public static int sub_image_view = 2131364782;
        public static int sub_text = 2131364783;
        /**
         * sub_text1 and sub_text2 (2131364784, 2131364785) are different ids from sub_text_1 and
         * sub_text_2 (2131364786, 2131364787). The digit-suffixed pair sorts first.
         */
        public static int sub_text1 = 2131364784;
        public static int sub_text2 = 2131364785;
        public static int sub_text_1 = 2131364786;
        public static int sub_text_2 = 2131364787;
        public static int sub_title = 2131364788;
        public static int sub_title_guide_line = 2131364789;
        public static int sub_title_layout = 2131364790;
        public static int sub_title_text = 2131364791;
        public static int sub_title_text_view = 2131364792;
        public static int sub_title_top_margin = 2131364793;
        public static int substitute_tab_name = 2131364796;
        public static int subtitle = 2131364797;
        public static int suffix_time_text_view = 2131364798;
        public static int summery_product = 2131364799;
        public static int sw_stg_to_live_data = 2131364801;
        public static int swipe_guide_view = 2131364802;
        public static int swipe_layout = 2131364803;
        public static int swipe_lottie_view = 2131364804;
        public static int swipe_style_module_image_layout = 2131364805;
        public static int switcher_kbf = 2131364806;
        public static int symbol_text = 2131364807;
        public static int system_webview = 2131364808;
        public static int tab_card_view = 2131364810;
        public static int tab_container = 2131364811;
        public static int tab_contiainer = 2131364812;
        public static int tab_divider = 2131364813;
        public static int tab_icon = 2131364814;
        public static int tab_icon_round_view = 2131364815;
        public static int tab_image_layout = 2131364816;
        public static int tab_item_layout = 2131364817;
        public static int tab_layout = 2131364818;
        public static int tab_left = 2131364819;
        public static int tab_left_text = 2131364820;
        public static int tab_list = 2131364821;
        public static int tab_menu_layout = 2131364822;
        public static int tab_name = 2131364823;
        public static int tab_pager = 2131364824;
        public static int tab_right = 2131364825;
        public static int tab_right_text = 2131364826;
        public static int tab_select_image = 2131364827;
        public static int tab_selector = 2131364828;
        public static int tab_selector_list = 2131364829;
        public static int tab_unselect_image = 2131364830;
        public static int tabs = 2131364831;
        public static int tag = 2131364832;
        /**
         * tag_background (2131364837) is five above tag (2131364832).
         */
        public static int tag_background = 2131364837;
        public static int tag_list = 2131364838;
        /**
         * temp_view (2131364849) is eleven above tag_list (2131364838).
         */
        public static int temp_view = 2131364849;
        public static int test_button = 2131364851;
        public static int text = 2131364852;
        /**
         * text (2131364852) is the shortest name and comes first. textView (2131364861) comes
         * before text_container (2131364865) because "V" sorts before "_".
         */
        public static int textView = 2131364861;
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
        public static int text_view_switcher = 2131364882;
        /**
         * texture_view (2131364889) is seven above text_view_switcher (2131364882).
         */
        public static int texture_view = 2131364889;
        public static int texture_view_background = 2131364890;
        public static int texturew_view_background = 2131364891;
        public static int theme_fragment_layout = 2131364892;
        public static int third_contents_image = 2131364893;
        public static int third_contents_layout = 2131364894;
        public static int third_contents_text = 2131364895;
        public static int third_image = 2131364896;
        public static int third_item_image = 2131364897;
        public static int third_product_image_view = 2131364898;
        public static int third_product_view = 2131364899;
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
        public static int time_deal = 2131364911;
        public static int time_deal_icon = 2131364912;
        public static int time_deal_post_fix = 2131364913;
        public static int time_icon = 2131364914;
        public static int time_layout = 2131364915;
        public static int time_line_text = 2131364916;
        public static int time_margin = 2131364917;
        public static int time_picker = 2131364918;
        public static int time_text = 2131364919;
        public static int time_text_view = 2131364920;
        public static int timeline_list_header = 2131364921;
        public static int timeline_list_view = 2131364922;
        public static int timer_d_day = 2131364923;
        public static int timer_icon = 2131364924;
        public static int timer_landing_text = 2131364925;
        public static int timer_layout = 2131364926;
        public static int timer_left_text = 2131364927;
        public static int timer_time = 2131364928;
        public static int timer_time_text = 2131364929;
        public static int title = 2131364930;
        /**
         * title1 and title2 (2131364931, 2131364932) are distinct from title_1 and title_2
         * (2131364935, 2131364936). They follow the same digit-before-underscore order as
         * sub_text1.
         */
        public static int title1 = 2131364931;
        public static int title2 = 2131364932;
        public static int title_1 = 2131364935;
        public static int title_2 = 2131364936;
        public static int title_bg = 2131364937;
        public static int title_btn_layout = 2131364939;
        public static int title_click_area = 2131364940;
        public static int title_image = 2131364942;
        public static int title_item = 2131364943;
        public static int title_layout = 2131364944;
        public static int title_spacing = 2131364945;
        public static int title_text = 2131364947;
        public static int title_text_view = 2131364948;
        public static int title_timer_layout = 2131364949;
        public static int title_tv_layout = 2131364950;
        public static int title_txt = 2131364951;
        public static int title_with_tool_tip = 2131364952;
        public static int to_flag_text_view = 2131364953;
        public static int toast_hometab_change = 2131364954;
        public static int toast_layout = 2131364955;
        public static int toast_network_faild_root = 2131364956;
        public static int today_icon = 2131364957;
        public static int tool_tip = 2131364959;
        public static int tool_tip_show = 2131364960;
        public static int toolbar = 2131364961;
        public static int tooltip = 2131364962;
        public static int tooltip_click_helper = 2131364963;
        public static int tooltip_container = 2131364964;
        public static int top = 2131364965;
        /**
         * topLeft (2131364966) and topRight (2131364968) match bottomLeft and bottomRight by name.
         * This pair is two apart, while the bottom pair is adjacent.
         */
        public static int topLeft = 2131364966;
        public static int topRight = 2131364968;
        public static int top_bar = 2131364969;
        public static int top_bar_view = 2131364970;
        public static int top_blank = 2131364971;
        public static int top_blank_18px = 2131364972;
        public static int top_blank_8px = 2131364973;
        public static int top_blank_layout = 2131364974;
        public static int top_container = 2131364975;
        public static int top_copy_text = 2131364976;
        public static int top_divider = 2131364977;
        public static int top_gradient = 2131364978;
        public static int top_layout = 2131364979;
        public static int top_left_container = 2131364980;
        public static int top_margin = 2131364981;
        public static int top_nav_bar = 2131364982;
        public static int top_navi_bar = 2131364983;
        public static int top_padding = 2131364984;
        public static int top_right_container = 2131364985;
        public static int top_section = 2131364986;
        public static int top_title_text = 2131364987;
        public static int total_count = 2131364988;
        public static int total_page_count = 2131364989;
        public static int total_page_text = 2131364990;
        public static int total_page_text_view = 2131364991;
        public static int total_play_time = 2131364992;
        public static int touch_area = 2131364993;
        public static int touch_moved = 2131364994;
        public static int tranparent_view = 2131364996;
        /**
         * Camel-case tv ids such as tvAlarmPgm (2131365008) and tvTitle (2131365037) all come
         * before tv_bd_title (2131365040). tvTitle and tv_title (2131365095) are two different
         * ids.
         */
        public static int tvAlarmPgm = 2131365008;
        public static int tvBrand = 2131365010;
        public static int tvBuyOnAir = 2131365011;
        public static int tvCount1 = 2131365016;
        public static int tvCount2 = 2131365017;
        public static int tvDate = 2131365018;
        public static int tvDayOfWeek = 2131365019;
        public static int tvLive = 2131365027;
        public static int tvOnAir = 2131365029;
        public static int tvTime = 2131365036;
        public static int tvTitle = 2131365037;
        public static int tv_bd_title = 2131365040;
        public static int tv_brand_name = 2131365041;
        public static int tv_brand_nm = 2131365042;
        public static int tv_brand_rank = 2131365043;
        public static int tv_content = 2131365044;
        public static int tv_count = 2131365045;
        public static int tv_current_interest_category = 2131365046;
        public static int tv_date = 2131365047;
        public static int tv_empty = 2131365048;
        public static int tv_error_msg = 2131365049;
        public static int tv_finished_msg = 2131365056;
        public static int tv_full_contents = 2131365057;
        public static int tv_info = 2131365058;
        public static int tv_item_count = 2131365060;
        public static int tv_join_to_chat = 2131365061;
        public static int tv_like_count = 2131365062;
        public static int tv_live_layout = 2131365063;
        public static int tv_message = 2131365064;
        public static int tv_move = 2131365065;
        public static int tv_msg = 2131365066;
        public static int tv_name = 2131365067;
        public static int tv_off = 2131365068;
        public static int tv_on = 2131365069;
        public static int tv_pgm = 2131365070;
        public static int tv_played_time = 2131365071;
        public static int tv_player = 2131365072;
        public static int tv_plus_layout = 2131365073;
        public static int tv_preview_contents = 2131365074;
        public static int tv_product_benefit1 = 2131365075;
        public static int tv_product_benefit2 = 2131365076;
        public static int tv_product_more = 2131365077;
        public static int tv_product_name = 2131365078;
        public static int tv_pv = 2131365079;
        public static int tv_rank = 2131365080;
        public static int tv_rank_change = 2131365081;
        public static int tv_rank_kbf = 2131365082;
        public static int tv_remaining_count = 2131365083;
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
        public static int tv_total_play_time = 2131365098;
        public static int tv_txt1 = 2131365099;
        public static int tv_txt2 = 2131365100;

        /**
         * tv_user_activity (2131365101) is one past tv_txt2. The txt_ ids start four later, at
         * txt_1nd_item_name (2131365105).
         */
        public static int tv_user_activity = 2131365101;
        public static int txt_1nd_item_name = 2131365105;
        public static int txt_2nd_item_name = 2131365106;
        public static int txt_3nd_item_name = 2131365107;
        public static int txt_accumulated_amount_info = 2131365108;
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
        public static int txt_content = 2131365137;
        public static int txt_content_msg = 2131365138;
        public static int txt_count = 2131365139;
        public static int txt_current_page = 2131365140;
        public static int txt_date = 2131365141;
        public static int txt_dday = 2131365142;
        public static int txt_desc1 = 2131365143;
        public static int txt_desc1_layout = 2131365144;
        public static int txt_desc2 = 2131365145;
        public static int txt_desc2_layout = 2131365146;
        public static int txt_description = 2131365147;
        public static int txt_empty_item = 2131365148;
        public static int txt_expected_saving = 2131365149;
        public static int txt_expected_saving_guide = 2131365150;
        public static int txt_filter = 2131365151;
        public static int txt_flag = 2131365152;
        public static int txt_goal = 2131365153;
        public static int txt_guide_pinch = 2131365154;
        public static int txt_guide_vod_speed = 2131365155;
        public static int txt_hour = 2131365156;
        public static int txt_image_view_type_01 = 2131365157;
        public static int txt_item_cnt = 2131365158;
        public static int txt_kbf = 2131365159;
        public static int txt_message = 2131365160;
        public static int txt_min = 2131365161;
        public static int txt_more_item = 2131365162;
        public static int txt_need_data_guide = 2131365163;
        public static int txt_nick_name = 2131365164;
        public static int txt_no_result_search = 2131365165;
        public static int txt_noti_msg_1 = 2131365166;
        public static int txt_noti_msg_2 = 2131365167;
        public static int txt_noti_msg_3 = 2131365168;
        public static int txt_one_depth = 2131365169;
        public static int txt_order_number = 2131365170;
        public static int txt_personal_info = 2131365171;
        public static int txt_pgm_alarm_msg1 = 2131365172;
        public static int txt_pgm_alarm_msg2 = 2131365173;
        public static int txt_pgm_alarm_msg3 = 2131365174;
        public static int txt_pgm_alarm_msg4 = 2131365175;
        public static int txt_pgm_alarm_msg4_layout = 2131365176;
        public static int txt_pgm_type = 2131365177;
        public static int txt_prefix = 2131365178;
        public static int txt_price = 2131365179;
        public static int txt_price_unit = 2131365180;
        public static int txt_product_benefit_1_1 = 2131365181;
        public static int txt_product_benefit_1_2 = 2131365182;
        public static int txt_product_benefit_1_2_layout = 2131365183;
        public static int txt_product_benefit_2_1 = 2131365184;
        public static int txt_product_benefit_2_2 = 2131365185;
        public static int txt_product_benefit_2_2_layout = 2131365186;
        public static int txt_product_benefit_rate_unit_1_2 = 2131365187;
        public static int txt_product_benefit_rate_unit_2_2 = 2131365188;
        public static int txt_purchase_amount_title = 2131365189;
        public static int txt_purchase_amount_unit = 2131365190;
        public static int txt_purchase_amount_value = 2131365191;
        public static int txt_purchase_count = 2131365192;
        public static int txt_purchase_count_unit = 2131365193;
        public static int txt_purchase_count_value = 2131365194;
        public static int txt_purchase_info = 2131365195;
        public static int txt_purchase_item = 2131365196;
        public static int txt_purchase_value = 2131365197;
        public static int txt_push_noti_title = 2131365198;
        public static int txt_rank = 2131365199;
        public static int txt_rank_change = 2131365200;
        public static int txt_rank_tag = 2131365201;
        public static int txt_refresh = 2131365202;
        public static int txt_remain_day = 2131365203;
        public static int txt_remain_time = 2131365204;
        public static int txt_remaining_count = 2131365205;
        public static int txt_review = 2131365206;
        public static int txt_review_comment = 2131365207;
        public static int txt_review_date = 2131365208;
        public static int txt_review_title = 2131365209;
        public static int txt_reviewer_id = 2131365210;
        public static int txt_sale_rate = 2131365211;
        public static int txt_save_term = 2131365212;
        public static int txt_search = 2131365213;
        public static int txt_sec = 2131365214;
        public static int txt_setting_noti = 2131365215;
        public static int txt_show_personal_info = 2131365216;
        public static int txt_sold_out = 2131365217;
        public static int txt_start_rage = 2131365218;
        public static int txt_store_title = 2131365219;
        public static int txt_sub_title = 2131365220;
        public static int txt_tab_name = 2131365221;
        public static int txt_tag = 2131365222;
        public static int txt_target_type = 2131365223;
        public static int txt_theme_shop = 2131365224;
        public static int txt_thumb_progress_count = 2131365225;
        public static int txt_thumb_progress_won = 2131365226;
        public static int txt_title = 2131365227;
        public static int txt_tooltip = 2131365228;
        public static int txt_top_title = 2131365229;
        public static int txt_total_expected_saving = 2131365230;
        public static int txt_total_expected_saving_unit = 2131365231;
        public static int txt_total_expected_saving_value = 2131365232;
        public static int txt_total_page = 2131365233;
        public static int txt_two_depth = 2131365234;
        public static int txt_won = 2131365235;
        public static int txt_zzim = 2131365236;
        /**
         * The txv_ ids (2131365237 to 2131365264) follow all txt_ ids because "v" sorts after "t".
         * A txv_ id and a txt_ id with the same tail are unrelated ints, for example txv_more_item
         * (2131365249) and txt_more_item (2131365162).
         */
        public static int txv_auto_play = 2131365237;
        public static int txv_comment_count = 2131365238;
        public static int txv_error_msg = 2131365239;
        public static int txv_header = 2131365240;
        public static int txv_hit_count = 2131365241;
        public static int txv_item = 2131365242;
        public static int txv_item_name = 2131365243;
        public static int txv_keyword = 2131365244;
        public static int txv_last_time = 2131365245;
        public static int txv_like_change = 2131365246;
        public static int txv_like_count = 2131365247;
        public static int txv_matched_item_name = 2131365248;
        public static int txv_more_item = 2131365249;
        public static int txv_more_related = 2131365250;
        public static int txv_next = 2131365251;
        public static int txv_no_item = 2131365252;
        public static int txv_order_best = 2131365253;
        public static int txv_order_new = 2131365254;
        public static int txv_pgm = 2131365255;
        public static int txv_play_count = 2131365256;
        public static int txv_price_title = 2131365257;
        public static int txv_product_price = 2131365258;
        public static int txv_product_price_unit = 2131365259;
        public static int txv_share = 2131365260;
        public static int txv_video_name = 2131365261;
        public static int txv_vod_name = 2131365262;
        public static int txv_vod_play_time = 2131365263;
        public static int txv_vod_title = 2131365264;
        public static int type_text = 2131365265;
        public static int udid = 2131365266;
        public static int udid_title = 2131365267;
        public static int ui_layer = 2131365268;
        public static int unit_text_view = 2131365271;
        public static int update_info_layout = 2131365275;
        public static int update_time = 2131365276;
        public static int update_time_info = 2131365277;
        public static int update_time_layout = 2131365278;
        public static int update_time_text_view = 2131365279;
        public static int url = 2131365280;
        public static int use_network_layout = 2131365282;
        public static int use_network_text = 2131365283;
        public static int use_vod_cache = 2131365284;
        public static int user_activity_feed_view = 2131365286;
        public static int user_name = 2131365287;
        public static int vDivider = 2131365288;
        public static int v_bottom = 2131365290;
        public static int vertical_bar = 2131365296;
        public static int video = 2131365297;
        public static int video_active_view = 2131365298;
        public static int video_area = 2131365299;
        public static int video_banner = 2131365300;
        public static int video_banner_layout = 2131365301;
        public static int video_border = 2131365302;
        public static int video_card_view = 2131365303;
        public static int video_continuous_play = 2131365304;
        public static int video_cover_area = 2131365305;
        public static int video_debug_view = 2131365306;
        public static int video_detail_full_video = 2131365308;
        public static int video_detail_info = 2131365309;
        public static int video_dim = 2131365310;
        public static int video_error_click_layout = 2131365311;
        public static int video_error_layout = 2131365312;
        public static int video_event = 2131365313;
        public static int video_icon = 2131365314;
        public static int video_img = 2131365315;
        public static int video_info_layout = 2131365316;
        public static int video_layout = 2131365317;
        public static int video_new_flag = 2131365318;
        public static int video_pv = 2131365319;
        public static int video_recycler = 2131365320;
        public static int video_render = 2131365321;
        public static int video_render_layout = 2131365322;
        public static int video_round = 2131365323;
        public static int video_speed = 2131365324;
        public static int video_sub_layout = 2131365325;
        public static int video_texture = 2131365326;
        public static int video_thumbnail = 2131365327;
        public static int video_title = 2131365328;
        public static int video_view = 2131365329;
        /**
         * viewKeyWorld, viewPager and viewTabMenu (2131365330 to 2131365332) come before
         * view_alarm_pop_up because capitals sort before "_". id.viewPager and id.view_pager
         * (2131365364) are two separate ids.
         */
        public static int viewKeyWorld = 2131365330;
        public static int viewPager = 2131365331;
        public static int viewTabMenu = 2131365332;
        public static int view_alarm_pop_up = 2131365333;
        public static int view_banner = 2131365334;
        public static int view_bottom_line = 2131365335;
        public static int view_bottom_margin = 2131365336;
        public static int view_brand_item = 2131365337;
        public static int view_categoryList = 2131365338;
        public static int view_common_recommend_title = 2131365339;
        public static int view_content = 2131365340;
        public static int view_dim = 2131365341;
        public static int view_dot = 2131365342;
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
        public static int view_line = 2131365355;
        public static int view_line_cid = 2131365356;
        public static int view_line_cust_no = 2131365357;
        public static int view_loading = 2131365358;
        public static int view_marin_left = 2131365359;
        public static int view_marin_right = 2131365360;
        public static int view_message = 2131365361;
        public static int view_no_search = 2131365362;
        public static int view_pager = 2131365364;
        public static int view_pager_indicator = 2131365365;
        public static int view_pgmnotification_module_a_row = 2131365366;
        public static int view_pgmnotification_module_b_row = 2131365367;
        public static int view_pgmnotification_module_d_row = 2131365368;
        public static int view_player = 2131365369;
        public static int view_product_advertising_copy_tab_layout = 2131365370;
        public static int view_product_advertising_copy_tab_recycler_view = 2131365371;
        public static int view_product_advertising_copytab_layout = 2131365372;
        public static int view_product_advertising_fix_layout = 2131365373;
        public static int view_product_advertising_tab_expand_layout = 2131365374;
        public static int view_product_advertising_tab_expand_recycler_view = 2131365375;
        public static int view_product_advertising_tab_layout = 2131365376;
        public static int view_product_advertising_tab_sub_info = 2131365377;
        public static int view_product_advertising_tab_sub_layout = 2131365378;
        public static int view_product_advertising_tab_sub_txt = 2131365379;
        public static int view_product_info = 2131365380;
        public static int view_review = 2131365381;
        public static int view_review_bottom = 2131365382;
        public static int view_review_top = 2131365383;
        public static int view_second = 2131365384;
        public static int view_shadow_on_scroll = 2131365385;
        public static int view_space = 2131365386;
        public static int view_space_ino = 2131365387;
        public static int view_span = 2131365388;
        public static int view_special_title_and_product = 2131365389;
        public static int view_split = 2131365390;
        public static int view_swipe_guide = 2131365391;
        public static int view_swipe_type_a = 2131365392;
        public static int view_swipe_type_b = 2131365393;
        public static int view_text_round_line = 2131365394;
        public static int view_thumbnail = 2131365395;
        public static int view_title = 2131365396;
        public static int view_title_span = 2131365397;
        public static int view_top = 2131365398;
        /**
         * view_video (2131365403) is five above view_top (2131365398).
         */
        public static int view_video = 2131365403;
        public static int visual_ars_cancel = 2131365406;
        public static int visual_ars_image = 2131365407;
        public static int visual_ars_permit = 2131365408;
        public static int vod = 2131365410;
        public static int vod_click_area = 2131365411;
        public static int vod_detail_intro = 2131365412;
        public static int vod_function_guide = 2131365413;
        public static int vod_infinite = 2131365414;
        public static int vod_info_layout = 2131365415;
        public static int vod_layout_radio_group = 2131365416;
        public static int vod_list = 2131365417;
        public static int vod_replay_icon = 2131365418;
        public static int vod_replay_layout = 2131365419;
        public static int vod_replay_text = 2131365420;
        public static int vr_guide_view = 2131365421;
        public static int wave_text = 2131365422;
        public static int web_view = 2131365425;
        public static int webview = 2131365426;
        public static int webview_masking_enable = 2131365427;
        public static int webview_notice = 2131365428;
        public static int webview_toast_layer = 2131365429;
        public static int white_bg = 2131365431;
        public static int widget_layout = 2131365433;
        /**
         * zoom_layout jumps to 2131365453, 20 above widget_layout (2131365433). The three zzim_
         * ids after it close the id group.
         */
        public static int zoom_layout = 2131365453;
        public static int zzim_count_text_view = 2131365454;
        public static int zzim_image_button = 2131365455;
        public static int zzim_lottie_view = 2131365456;
    }

    /**
     * Layout identifiers from activity_adult_auth (2131558428) to video_player_view (2131559180),
     * listed by rising value. Names follow text order except where a field's value places it
     * elsewhere.
     */
    public static final class layout {
        /**
         * The activity_ layouts take 2131558428 to 2131558459, with one step of two between
         * activity_system_check (2131558452) and activity_tv_video_full_screen (2131558454).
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
        public static int activity_tv_video_full_screen = 2131558454;
        public static int activity_video_detail_fullscreen = 2131558455;
        public static int activity_video_module_fullscreen = 2131558456;
        public static int activity_vod_detail = 2131558457;
        public static int activity_vr = 2131558458;
        public static int activity_webview = 2131558459;
        /**
         * bar_pagination (2131558469) is ten above activity_webview (2131558459).
         */
        public static int bar_pagination = 2131558469;
        public static int button_ppd_promotion_landing = 2131558473;
        public static int button_purple_dot_bookmark = 2131558474;
        public static int button_purple_dot_follow = 2131558475;
        /**
         * common_item_image_2column (2131558521) is 46 above button_purple_dot_follow
         * (2131558475).
         */
        public static int common_item_image_2column = 2131558521;
        public static int common_item_info_2column = 2131558522;
        public static int common_item_info_h1 = 2131558523;
        public static int common_item_info_horizontal = 2131558524;
        public static int common_item_info_horizontal_custom = 2131558525;
        public static int common_item_info_swipe_column = 2131558526;
        public static int common_product_info_2column = 2131558527;
        public static int common_product_info_h1 = 2131558528;
        public static int common_product_info_swipe_column = 2131558529;
        public static int common_product_info_swipe_horizontal = 2131558530;
        public static int common_product_info_swipe_horizontal_custom = 2131558531;
        public static int debug_find_module_location = 2131558533;
        /**
         * dialog_app_exit_view (2131558549) is 16 above debug_find_module_location (2131558533),
         * which is itself two above the last common_ layout (2131558531).
         */
        public static int dialog_app_exit_view = 2131558549;
        public static int dialog_bottom_popup = 2131558550;
        public static int dialog_brand_list_option_view = 2131558551;
        public static int dialog_custom_alert_dialog = 2131558553;
        public static int dialog_custom_multi_alert_dialog = 2131558554;
        public static int dialog_debug_auth = 2131558555;
        public static int dialog_debug_mode = 2131558556;
        public static int dialog_expected_saving_info = 2131558557;
        public static int dialog_fragment_alarm_cancel_popup = 2131558558;
        public static int dialog_fragment_alert = 2131558559;
        public static int dialog_fragment_brand_alarm_popup = 2131558560;
        /**
         * This field is placed by value (2131558561), between dialog_fragment_brand_alarm_popup
         * and dialog_fragment_debug_url_list, not where its spelling would sort. As with the
         * drawable of a similar name, list position follows the int.
         */
        public static int dialog_fragment_pririra_policy = 2131558561;
        public static int dialog_fragment_debug_url_list = 2131558562;
        public static int dialog_fragment_detail_alert = 2131558563;
        public static int dialog_fragment_future_date_time = 2131558564;
        public static int dialog_fragment_inappevent = 2131558565;
        public static int dialog_fragment_individual_information_use_agree = 2131558566;
        public static int dialog_fragment_login_check = 2131558567;
        public static int dialog_fragment_mlc_alarm = 2131558568;
        public static int dialog_fragment_mlc_broadcast_list = 2131558569;
        public static int dialog_fragment_mlc_effect = 2131558570;
        public static int dialog_fragment_msrt05a_view_all = 2131558571;
        public static int dialog_fragment_night_push_agreement = 2131558572;
        public static int dialog_fragment_night_push_promotion = 2131558573;
        public static int dialog_fragment_order_web_view = 2131558574;
        public static int dialog_fragment_permission_policy = 2131558575;
        public static int dialog_fragment_personal_service_agreement = 2131558576;
        public static int dialog_fragment_pgm_push_agree_select_night = 2131558577;
        public static int dialog_fragment_pgm_push_disagree_select_day = 2131558578;
        public static int dialog_fragment_pgm_push_disagree_select_night = 2131558579;
        public static int dialog_fragment_push = 2131558580;
        public static int dialog_fragment_push_agreement = 2131558581;
        public static int dialog_fragment_push_confirm_button = 2131558582;
        public static int dialog_fragment_push_confirm_cancel_button = 2131558583;
        public static int dialog_fragment_push_personal_service_agreement = 2131558584;
        public static int dialog_fragment_share_popup = 2131558585;
        public static int dialog_fragment_spread_swipe_image = 2131558586;
        public static int dialog_fragment_spread_swipe_image_d = 2131558587;
        public static int dialog_fragment_system_notice = 2131558588;
        /**
         * The type_a, type_b and type_c alarm popup layouts are three ids, 2131558589 to
         * 2131558591. Nothing here maps a type letter to a layout except the names.
         */
        public static int dialog_fragment_type_a_alarm_popup = 2131558589;
        public static int dialog_fragment_type_b_alarm_popup = 2131558590;
        public static int dialog_fragment_type_c_alarm_popup = 2131558591;
        public static int dialog_fragment_update = 2131558592;
        public static int dialog_image_editor = 2131558593;
        public static int dialog_live_show_front_pip = 2131558594;
        public static int dialog_live_show_mini_pip = 2131558595;
        public static int dialog_mbnr01a_overview = 2131558596;
        public static int dialog_mrnk03a_option_view = 2131558597;
        public static int dialog_mrnk10c_all_layer = 2131558598;
        public static int dialog_popup_webview = 2131558599;
        public static int dialog_product_advertising_info = 2131558600;
        public static int dialog_purchase_info = 2131558601;
        public static int dialog_search_alert = 2131558602;
        /**
         * dmdl04_image_rowview (2131558605) is three above dialog_search_alert (2131558602).
         */
        public static int dmdl04_image_rowview = 2131558605;
        public static int dmdl05_bar_indicator = 2131558606;
        /**
         * The step here is ten, from dmdl05_bar_indicator (2131558606) to 2131558616.
         */
        public static int exo_layout_view = 2131558616;
        /**
         * layout.filter_dropdown_item (2131558629), style.FilterDropDownView (2131952138) and the
         * styleable FilterDropDownView array are linked by name only. Each is a separate
         * identifier in its own group. filter_dropdown_item is 13 above the previous layout.
         */
        public static int filter_dropdown_item = 2131558629;
        /**
         * fragment_feed_base (2131558637) is eight above filter_dropdown_item (2131558629).
         */
        public static int fragment_feed_base = 2131558637;
        public static int fragment_hmb_brand = 2131558639;
        public static int fragment_hmb_category = 2131558640;
        public static int fragment_hmb_search = 2131558641;
        public static int fragment_leftmenu_webview = 2131558643;
        public static int fragment_main = 2131558644;
        public static int fragment_mlc_page = 2131558645;
        public static int fragment_my_push_list = 2131558646;
        public static int fragment_my_regist_push_list = 2131558647;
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
        /**
         * item_center_slider (2131558665) is four above horizontal_product_with_kbf_rowview
         * (2131558661).
         */
        public static int item_center_slider = 2131558665;
        public static int item_continuous_video = 2131558666;
        public static int item_feed_product = 2131558667;
        public static int item_main_popup = 2131558668;
        public static int item_related_items = 2131558669;
        public static int item_related_keyword = 2131558670;

        public static int item_review = 2131558671;
        public static int item_swipe_style_product_item_a = 2131558672;
        public static int item_vod_detail_related = 2131558673;
        public static int layer_horizontal_product_with_kbf_rowview = 2131558674;
        public static int layout_benefit_info = 2131558675;
        public static int layout_contents_2item_mixed_16x9 = 2131558676;
        public static int layout_contents_3item_mixed_16x9 = 2131558677;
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
        public static int layout_main_drop_module = 2131558689;
        /**
         * The 22 layout_mlc_ layouts are consecutive, 2131558690 to 2131558711.
         * layout_layer_mlc_related_link (2131558688) sits apart from them because "layer" sorts
         * before "main", and layout_main_drop_module (2131558689) sorts before "mlc".
         */
        public static int layout_mlc_alarm_pop_up = 2131558690;
        public static int layout_mlc_benefits_view = 2131558691;
        public static int layout_mlc_benefits_view_row = 2131558692;
        public static int layout_mlc_bottom_product_view = 2131558693;
        public static int layout_mlc_broadcast_info = 2131558694;
        public static int layout_mlc_chat_view = 2131558695;
        public static int layout_mlc_event_view_row = 2131558696;
        public static int layout_mlc_faq_view_row = 2131558697;
        public static int layout_mlc_middle_view = 2131558698;
        public static int layout_mlc_product_bottom_padding_row_view = 2131558699;
        public static int layout_mlc_product_grid_type_row_view = 2131558700;
        public static int layout_mlc_product_list_type_row_view = 2131558701;
        public static int layout_mlc_product_list_view = 2131558702;
        public static int layout_mlc_product_soldout = 2131558703;
        public static int layout_mlc_product_view = 2131558704;
        public static int layout_mlc_right_view = 2131558705;
        public static int layout_mlc_swipe_guide = 2131558706;
        public static int layout_mlc_talk_event_view_row = 2131558707;
        public static int layout_mlc_top_view = 2131558708;
        public static int layout_mlc_user_activity_feed_view = 2131558709;
        public static int layout_mlc_view_all_faq = 2131558710;
        public static int layout_mlc_view_event = 2131558711;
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
        /**
         * module_async (2131558750) is 28 above layout_vod_detail_info (2131558722). The module_
         * layouts then run up to module_vod_detail_vod_header (2131559038).
         */
        public static int module_async = 2131558750;
        public static int module_async_item_list = 2131558751;
        public static int module_async_loading_error_view = 2131558752;
        public static int module_banner_product = 2131558753;
        public static int module_base = 2131558754;
        public static int module_bnr01_view = 2131558755;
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
        public static int module_bottom_blank = 2131558766;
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
        public static int module_dmdl05_product = 2131558813;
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
        public static int module_hot_searches_rolling_row = 2131558827;
        public static int module_hot_searches_row = 2131558828;
        public static int module_html = 2131558829;
        public static int module_icon_text_category = 2131558830;
        public static int module_icon_text_rowview = 2131558831;
        public static int module_image_banner_a = 2131558832;
        public static int module_image_banner_b = 2131558833;
        public static int module_image_banner_c = 2131558834;
        public static int module_image_banner_d = 2131558835;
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
        public static int module_mcom05a = 2131558861;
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
        public static int module_mevt10_view = 2131558879;
        public static int module_mitm01d_mdpl01c = 2131558880;
        public static int module_mitm02 = 2131558881;
        public static int module_mitm02_swipe = 2131558882;
        public static int module_mixed_16x9 = 2131558883;
        public static int module_mixed_1x1 = 2131558884;
        public static int module_mixed_9x16 = 2131558885;
        public static int module_mjsp01_view = 2131558886;
        public static int module_mmem01a_view = 2131558887;
        public static int module_mrec03_contents = 2131558888;
        public static int module_mrec03_initial = 2131558889;
        public static int module_mrec03a_item_row_view = 2131558890;
        public static int module_mrec05_carouse_1st_level_view = 2131558891;
        public static int module_mrec05_category_srt_type01 = 2131558892;
        public static int module_mrec05_category_srt_type02 = 2131558893;
        public static int module_mrec05_loading_view = 2131558894;
        public static int module_mrec05_title = 2131558895;
        public static int module_mrec06_carouse_view = 2131558896;
        public static int module_mrec_bottom_blank = 2131558897;
        public static int module_mrnk03_ad_item = 2131558898;
        public static int module_mrnk03a_brand_item = 2131558899;
        public static int module_mrnk03a_header = 2131558900;
        public static int module_mrnk03a_item = 2131558901;
        public static int module_mrnk03a_multi_sorting_tab = 2131558902;
        public static int module_mrnk03a_sorting_sticky_tab = 2131558903;
        public static int module_mrnk04_product = 2131558904;
        public static int module_mrnk05_item_view = 2131558905;
        public static int module_mrnk05_product = 2131558906;
        public static int module_mrnk06_content = 2131558907;
        public static int module_mrnk06_product = 2131558908;
        public static int module_mrnk07 = 2131558909;
        public static int module_mrnk07_item_view = 2131558910;
        public static int module_mrnk08a_item_list = 2131558911;
        public static int module_mrnk08a_item_row_view = 2131558912;
        public static int module_mrnk08a_tv_item_row_view = 2131558913;
        public static int module_mrnk10b_category_sorting_tab = 2131558914;
        public static int module_mrnk10b_item = 2131558915;
        public static int module_mrnk11_content = 2131558916;
        public static int module_mrnk11_loading_view = 2131558917;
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
        public static int module_msrt05a_content_type_d = 2131558928;
        public static int module_msrt05a_sorting_tab = 2131558929;
        public static int module_msrt05a_sticky_sorting_tab = 2131558930;
        public static int module_msrt07a_h1_item = 2131558931;
        public static int module_msrt08a_content = 2131558932;
        public static int module_msrt08a_content_row = 2131558933;
        public static int module_msrt09a_banner = 2131558934;
        public static int module_mtxt01a = 2131558935;
        public static int module_munt_banner_fit_out_double_unit = 2131558936;
        public static int module_munt_banner_full_fit_in_unit = 2131558937;
        public static int module_munt_banner_item_unit = 2131558938;
        public static int module_munt_banner_triple_unit = 2131558939;
        public static int module_munt_button_unit = 2131558940;
        public static int module_munt_item_01_unit = 2131558941;
        public static int module_munt_item_03_unit = 2131558942;
        public static int module_munt_item_04_unit = 2131558943;
        public static int module_munt_item_05_unit = 2131558944;
        public static int module_munt_text_unit = 2131558945;
        public static int module_munt_title_image_unit = 2131558946;
        public static int module_munt_title_text_unit = 2131558947;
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
        /**
         * The four notification layouts _a to _d (2131558961 to 2131558964) are followed by
         * module_pgm_notification_d_row (2131558965). The view ids
         * view_pgmnotification_module_a_row, _b_row and _d_row (2131365366 to 2131365368) belong
         * to the id group and have their own values.
         */
        public static int module_pgm_notification_a = 2131558961;
        public static int module_pgm_notification_b = 2131558962;
        public static int module_pgm_notification_c = 2131558963;
        public static int module_pgm_notification_d = 2131558964;
        public static int module_pgm_notification_d_row = 2131558965;
        public static int module_product_background_a = 2131558966;
        public static int module_product_background_b = 2131558967;
        public static int module_product_background_c = 2131558968;
        public static int module_product_background_d = 2131558969;
        public static int module_product_list_24c = 2131558970;
        public static int module_product_list_24e = 2131558971;
        public static int module_product_list_32c = 2131558972;
        public static int module_product_list_32d = 2131558973;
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
        public static int module_recent_product = 2131558992;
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
        public static int module_swipe_theme_product_a = 2131559016;
        public static int module_swipe_theme_product_c = 2131559017;
        public static int module_title = 2131559018;
        public static int module_tool_tip_title = 2131559019;
        public static int module_top_blank = 2131559020;
        public static int module_trend_keyword_a = 2131559021;
        public static int module_tv_best_product = 2131559022;
        public static int module_tv_preview_product = 2131559023;
        public static int module_tv_ranking_product = 2131559024;
        public static int module_tv_rep_live = 2131559025;
        public static int module_tv_rep_pgm_a_banner = 2131559026;
        public static int module_tv_rep_pgm_a_product = 2131559027;
        public static int module_tv_rep_product = 2131559028;
        public static int module_tv_rep_rel_product = 2131559029;
        public static int module_variable_video = 2131559030;
        public static int module_video = 2131559031;
        public static int module_video_product = 2131559032;
        public static int module_vod_detail_image_banner = 2131559033;
        public static int module_vod_detail_info = 2131559034;
        public static int module_vod_detail_keyword = 2131559035;
        public static int module_vod_detail_related_item = 2131559036;
        public static int module_vod_detail_vod = 2131559037;
        public static int module_vod_detail_vod_header = 2131559038;
        public static int mrec05_vertical_product_rowview = 2131559039;
        public static int mrec06_carousel_media_rowview = 2131559040;
        public static int mrec06_vertical_media_rowview = 2131559041;
        /**
         * mvod04a_page_loading (2131559074) is 33 above mrec06_vertical_media_rowview
         * (2131559041).
         */
        public static int mvod04a_page_loading = 2131559074;
        public static int new_mobile_live_item_info = 2131559075;
        /**
         * The step here is 45, from new_mobile_live_item_info (2131559075) to 2131559120.
         */
        public static int player_purple_dot_contoller = 2131559120;
        public static int player_view_feed_vod_bottom = 2131559121;
        public static int player_view_mobile_live_vod_bottom = 2131559122;
        public static int player_view_vod_bottom = 2131559123;
        public static int player_view_vod_pip_bottom = 2131559124;
        public static int player_view_vod_remaining_time_bottom = 2131559125;
        public static int player_vod_backbutton_top_view = 2131559126;
        public static int player_vod_exitbutton_top_view = 2131559127;
        public static int product_kbf = 2131559128;
        public static int product_media_image_type_01 = 2131559129;
        public static int product_thum_view_01 = 2131559130;
        public static int product_thum_view_04 = 2131559131;
        public static int product_thum_view_05 = 2131559132;
        public static int product_thum_view_vertical = 2131559133;
        /**
         * The 21 component layouts that share this prefix are consecutive, 2131559134 to
         * 2131559154, in text order of their names.
         */
        public static int purple_dot_component_account_content_empty = 2131559134;
        public static int purple_dot_component_async_loading = 2131559135;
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
        public static int purple_dot_component_profile_follow_and_share = 2131559146;
        public static int purple_dot_component_profile_info = 2131559147;
        public static int purple_dot_component_recom_ip_short = 2131559148;
        public static int purple_dot_component_related_title = 2131559149;
        public static int purple_dot_component_simple_content_image = 2131559150;
        public static int purple_dot_component_simple_content_video = 2131559151;
        public static int purple_dot_component_simple_content_youtube = 2131559152;
        public static int purple_dot_component_today_pick_content = 2131559153;
        public static int purple_dot_component_today_pick_title = 2131559154;
        public static int push_list_custom_tab = 2131559155;
        public static int row_content_munt_banner_item_unit = 2131559156;
        public static int row_content_munt_item_02_unit = 2131559157;
        public static int row_content_munt_item_03_unit = 2131559158;
        public static int row_content_munt_item_05_unit = 2131559159;
        public static int row_item_content_munt_banner_item_unit = 2131559160;
        public static int row_kbf_rolling = 2131559161;
        public static int row_view_mlc_broadcast = 2131559162;
        public static int rowview_mads01a_product_rowview = 2131559163;
        public static int rowview_mbnr01a_overview = 2131559164;
        public static int rowview_mbrd07a_calendar_date = 2131559165;
        public static int rowview_mitmc01_product_rowview = 2131559166;
        /**
         * temp_product_thum_view_04 (2131559177) is eleven above rowview_mitmc01_product_rowview
         * (2131559166). It is a different layout from product_thum_view_04 (2131559131).
         */
        public static int temp_product_thum_view_04 = 2131559177;
        public static int tool_tip_info_layout = 2131559178;
        public static int tv_rep_rel_product_row_view = 2131559179;
        public static int video_player_view = 2131559180;
    }

    /**
     * String identifiers from dmtv04_order_best_sub_title (2131886665) to the last field
     * (2131887959), listed by rising value. Names that look alike across groups, such as
     * string.video and id.video, or string.wave_text and id.wave_text, hold different ints.
     */
    public static final class string {
        public static int dmtv04_order_best_sub_title = 2131886665;
        public static int dmtv04_order_category_name = 2131886666;
        public static int download = 2131886667;
        public static int download_fail = 2131886668;
        public static int dumy_performance = 2131886669;
        public static int easter_egg_ab_test = 2131886670;
        public static int easter_egg_api_history = 2131886671;
        public static int easter_egg_apply = 2131886672;
        public static int easter_egg_cancel_btn = 2131886673;
        public static int easter_egg_cid = 2131886674;
        public static int easter_egg_copy = 2131886675;
        public static int easter_egg_cust_no = 2131886676;
        public static int easter_egg_debugging = 2131886677;
        public static int easter_egg_device_token = 2131886678;
        public static int easter_egg_display_debug_info = 2131886679;
        public static int easter_egg_drt = 2131886680;
        public static int easter_egg_firebase_ab_test = 2131886681;
        public static int easter_egg_firebase_token = 2131886682;
        public static int easter_egg_forced_mlc_host_to_dev = 2131886683;
        public static int easter_egg_forced_mobile_live = 2131886684;
        public static int easter_egg_forced_player_url = 2131886685;
        public static int easter_egg_ga4_history = 2131886686;
        public static int easter_egg_hidden = 2131886687;
        public static int easter_egg_interval_time = 2131886688;
        public static int easter_egg_ipmression_masking = 2131886689;
        public static int easter_egg_module_type = 2131886690;
        public static int easter_egg_ok_btn = 2131886691;
        public static int easter_egg_recent_url = 2131886692;
        public static int easter_egg_remove_cache = 2131886693;
        public static int easter_egg_remove_cache_btn = 2131886694;
        public static int easter_egg_remove_live_show_pip_bdcd_sets = 2131886695;
        public static int easter_egg_saved_url = 2131886696;
        public static int easter_egg_saved_url_empty = 2131886697;
        public static int easter_egg_search_day = 2131886698;
        public static int easter_egg_search_day_hint = 2131886699;
        public static int easter_egg_stg_to_live_detail_url = 2131886700;
        public static int easter_egg_title = 2131886701;
        public static int easter_egg_udid = 2131886702;
        public static int easter_egg_url_check_hint = 2131886703;
        public static int easter_egg_use_vod_cache = 2131886704;
        public static int easter_egg_webview_masking = 2131886705;
        public static int eatser_egg_server_status = 2131886706;
        public static int ellipsize_end = 2131886707;
        public static int end_apply_time = 2131886708;
        public static int end_first_come = 2131886709;
        public static int end_sale = 2131886710;
        public static int error_alarm_disagree = 2131886712;
        public static int error_alarm_disagree_night = 2131886713;
        public static int error_alarm_register_description = 2131886714;
        public static int error_alarm_register_title = 2131886715;
        public static int error_api_input_empty_nick_name = 2131886716;
        public static int error_api_input_nick_name = 2131886717;
        public static int error_api_nick_name = 2131886718;
        public static int error_event_info = 2131886719;
        public static int error_invalid_pgm = 2131886721;
        public static int error_msg = 2131886722;
        public static int error_network = 2131886723;
        public static int error_no_item = 2131886724;
        public static int error_prev_live = 2131886725;
        public static int event_join_info = 2131886726;
        public static int event_popup_message = 2131886727;
        public static int event_popup_title = 2131886728;
        public static int event_winner = 2131886729;
        public static int exist = 2131886730;
        public static int exit_one_more_message = 2131886731;
        public static int expected_saving = 2131886785;
        public static int expected_saving_dialog_title = 2131886786;
        public static int expected_saving_guide = 2131886787;
        public static int expected_saving_need_data_middle = 2131886788;
        public static int expected_saving_need_data_post = 2131886789;
        public static int expected_saving_need_data_pre = 2131886790;
        public static int expired_date_deal = 2131886791;
        public static int facebook_app_id = 2131886795;
        public static int facebook_client_token = 2131886796;
        public static int fail_adult_authentication = 2131886797;
        public static int fail_apply_event = 2131886798;
        public static int fail_get_event_info = 2131886799;
        public static int feed_error_msg = 2131886804;
        public static int feed_product_list_empty_msg = 2131886805;
        public static int feed_product_list_title = 2131886806;
        public static int feed_product_more = 2131886807;
        public static int feed_product_sold_out = 2131886808;
        public static int feed_pv = 2131886809;
        public static int feed_relared_product = 2131886810;
        public static int feed_shorts_product = 2131886811;
        public static int feed_swipe_guide = 2131886812;
        public static int filter_no_item = 2131886813;
        public static int firebase_database_url = 2131886831;
        public static int first_come_start_time_noti = 2131886832;
        public static int flag_card_max = 2131886833;
        public static int flag_cjone_point = 2131886834;
        public static int flag_cjone_point2 = 2131886835;
        public static int flag_coupon = 2131886836;
        public static int flag_coupon_amount = 2131886837;
        public static int flag_coupon_amount2 = 2131886838;
        public static int flag_coupon_benefit = 2131886839;
        public static int flag_coupon_rate = 2131886840;
        public static int flag_coupon_rate2 = 2131886841;
        public static int flag_discount = 2131886842;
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
        public static int flag_mileage_rate = 2131886856;
        public static int flag_no_interest = 2131886857;
        public static int flag_no_interest2 = 2131886858;
        public static int flag_no_interest_value = 2131886859;
        public static int flag_sp_coupon_amount = 2131886860;
        public static int flag_sp_coupon_amount2 = 2131886861;
        public static int flag_sp_coupon_rate = 2131886862;
        public static int flag_sp_coupon_rate2 = 2131886863;
        public static int flag_tv_discount = 2131886864;
        public static int for_custom_user = 2131886865;
        public static int for_default_user = 2131886866;
        public static int friday = 2131886867;
        public static int gcm_defaultSenderId = 2131886868;
        public static int get_contact_list_area_code_fail = 2131886872;
        public static int get_contact_list_fail = 2131886873;
        public static int get_contact_list_success = 2131886874;
        public static int gift = 2131886875;
        public static int gnb_alarm_comment = 2131886876;
        public static int go_to_brand_detail = 2131886877;
        public static int go_to_see_more = 2131886878;
        public static int go_to_update_later = 2131886879;
        public static int go_to_update_now = 2131886880;
        public static int goal = 2131886881;
        public static int google_api_key = 2131886882;
        public static int google_app_id = 2131886883;
        public static int google_crash_reporting_api_key = 2131886884;
        public static int google_storage_bucket = 2131886885;
        public static int grade_benefit = 2131886886;
        public static int grade_benefit_guide = 2131886887;
        public static int group_buy_alarm_comment = 2131886888;
        public static int hello_blank_fragment = 2131886889;
        public static int hex_regex = 2131886891;
        public static int hmb_no_serach_data = 2131886893;
        public static int hmb_zzzim_brand_list_empty_button_title = 2131886894;
        public static int hmb_zzzim_brand_list_empty_title = 2131886895;
        public static int home = 2131886896;
        public static int hour = 2131886897;
        public static int http_status_network_error = 2131886898;
        public static int image_upload_fail = 2131886900;
        public static int inapp_review_no = 2131886901;
        public static int inapp_review_title = 2131886902;
        public static int inapp_review_yes = 2131886903;
        public static int individual_info_title = 2131886904;
        public static int input = 2131886905;
        public static int input_link = 2131886906;
        public static int input_search_brand = 2131886907;
        public static int input_search_brand_hint = 2131886908;
        public static int invalid_apply_event = 2131886909;
        public static int invalid_hiddenhometab = 2131886910;
        public static int invalid_move_to_amount_info_message = 2131886911;
        public static int item_alarm_number_txt = 2131886913;
        public static int item_alarm_push_agree_title = 2131886914;
        public static int item_alarm_push_night_agree_title = 2131886915;
        public static int item_alarm_sms_agree_title = 2131886916;
        public static int item_alarm_sms_night_agree_title = 2131886917;
        public static int item_alarm_sub_title1 = 2131886918;
        public static int item_alarm_sub_title2 = 2131886919;
        public static int item_alarm_sub_title3 = 2131886920;
        public static int item_alarm_sub_title4 = 2131886921;
        public static int item_alarm_term_txt = 2131886922;
        public static int item_braodcast_schedule = 2131886923;
        public static int item_braodcast_schedule_today = 2131886924;
        public static int item_braodcast_schedule_tomorrow = 2131886925;
        public static int item_info_coming_soon = 2131886926;
        public static int join = 2131886928;
        public static int join_to_chat = 2131886929;
        public static int kakao_ad_track_id = 2131886930;
        public static int kakao_app_key = 2131886931;
        public static int kakao_app_key_dev = 2131886932;
        public static int kakao_sync_intent = 2131886933;
        public static int kbf_cart = 2131886934;
        public static int kbf_cart_04 = 2131886935;
        public static int kbf_cart_short = 2131886936;
        public static int kbf_low_stock = 2131886937;
        public static int kbf_low_stock_cnt = 2131886938;
        public static int kbf_low_stock_cnt_full = 2131886939;
        public static int kbf_low_stock_full = 2131886940;
        public static int kbf_low_stock_type3 = 2131886941;
        public static int kbf_mrnk08a_chat = 2131886942;
        public static int kbf_mrnk08a_item = 2131886943;
        public static int kbf_mrnk08a_pgm = 2131886944;
        public static int kbf_mrnk08a_pv = 2131886945;
        public static int kbf_order_rank = 2131886946;
        public static int kbf_order_short = 2131886947;
        public static int kbf_pv = 2131886948;
        public static int kbf_pv_04 = 2131886949;
        public static int kbf_pv_rank = 2131886950;
        public static int kbf_pv_short = 2131886951;
        public static int kbf_review_rank = 2131886952;
        public static int kbf_zzim = 2131886953;
        public static int kbf_zzim_04 = 2131886954;
        public static int kbf_zzim_short = 2131886955;
        public static int laoding_event_info = 2131886956;
        public static int like = 2131886957;
        public static int like_already = 2131886958;
        public static int likec_already = 2131886959;
        public static int live_benefits = 2131886960;
        public static int live_count_down_prefix = 2131886961;
        public static int live_on_air = 2131886962;
        public static int live_product_list_title = 2131886963;
        public static int live_show_calendar_all_calendar = 2131886964;
        public static int live_show_calendar_non_broadcast_alert = 2131886965;
        public static int live_show_calendar_non_item = 2131886966;
        public static int live_show_calendar_seller = 2131886967;
        public static int live_show_calendar_timeline_title = 2131886968;
        public static int live_show_calendar_title = 2131886969;
        public static int live_show_date = 2131886970;
        public static int live_show_live_chance_all_calendar = 2131886971;
        public static int live_show_live_chance_title = 2131886972;
        public static int live_show_more = 2131886973;
        public static int live_show_move_tab = 2131886974;
        public static int live_show_move_to_show_tab = 2131886975;
        public static int live_show_pv_count_watching = 2131886976;
        public static int live_show_ranking_all_category = 2131886977;
        public static int live_show_ranking_title = 2131886978;
        public static int live_show_today_special_title = 2131886979;
        public static int live_talk = 2131886980;
        public static int live_talk_button = 2131886981;
        public static int login = 2131886988;
        public static int login_dialog_title = 2131886989;
        public static int login_info = 2131886990;
        public static int main_popup_close = 2131887007;
        public static int mbrd01_title_text = 2131887030;
        public static int mbrd02a_main_title = 2131887031;
        public static int mbrd02a_participation_live_broadcast = 2131887032;
        public static int mbrd02a_participation_live_re_broadcast = 2131887033;
        public static int mbrd02a_preview_broadcast = 2131887034;
        public static int mbrd02a_sub_title = 2131887035;
        public static int mbrd02a_title_button = 2131887036;
        public static int mbrd08a_broadcast_time_title = 2131887037;
        public static int mevnt_purchase_goal_benefit = 2131887039;
        public static int mevnt_purchase_goal_msg1 = 2131887040;
        public static int mevnt_purchase_goal_msg2 = 2131887041;
        public static int mevnt_purchase_goal_need_msg1 = 2131887042;
        public static int mevnt_purchase_goal_need_msg2 = 2131887043;
        public static int mevt04_refresh_delay = 2131887044;
        public static int mevt10_renewalDate = 2131887045;
        public static int mevt10_title_text = 2131887046;
        public static int mevt10_tooltip = 2131887047;
        public static int mevt10_unit = 2131887048;
        public static int mileage = 2131887049;
        public static int mileage_guide = 2131887050;
        public static int mileage_unit = 2131887051;
        public static int minute = 2131887052;
        public static int mixed_share = 2131887053;
        public static int mlc_ai_feedback_msg = 2131887054;
        public static int mlc_alarm_btn_off_text = 2131887055;
        public static int mlc_alarm_btn_on_text = 2131887056;
        public static int mlc_btn_benefit = 2131887057;
        public static int mlc_btn_certification = 2131887058;
        public static int mlc_btn_exhibition = 2131887059;
        public static int mlc_concurrent_user_error = 2131887060;
        public static int mlc_event_view_event_notice = 2131887061;
        public static int mlc_event_view_raffle_notice = 2131887062;
        public static int mlc_exit_broadcast_list_dialog_exit = 2131887063;
        public static int mlc_exit_notification_dialog_agree_text = 2131887064;
        public static int mlc_exit_notification_dialog_exit = 2131887065;
        public static int mlc_exit_notification_dialog_text = 2131887066;
        public static int mlc_front_pip_live_guide = 2131887067;
        public static int mlc_guide_highlight_clip = 2131887068;
        public static int mlc_guide_highlight_clip_highlight = 2131887069;
        public static int mlc_guide_pinch_zoom = 2131887070;
        public static int mlc_guide_pinch_zoom_highlight = 2131887071;
        public static int mlc_guide_vod_speed = 2131887072;
        public static int mlc_guide_vod_speed_highlight = 2131887073;
        public static int mlc_highlight_text = 2131887074;
        public static int mlc_join_to_chat = 2131887075;
        public static int mlc_like_btn_default_text = 2131887076;
        public static int mlc_non_item = 2131887077;
        public static int mlc_product_kbf_order_rank = 2131887078;
        public static int mlc_product_kbf_pv_rank = 2131887079;
        public static int mlc_product_kbf_review_rank = 2131887080;
        public static int mlc_product_more = 2131887081;
        public static int mlc_product_sold_out = 2131887082;
        public static int mlc_promotion_benefit_title = 2131887083;
        public static int mlc_pv = 2131887084;
        public static int mlc_qna_btn_text = 2131887085;
        public static int mlc_qna_mode_text = 2131887086;
        public static int mlc_rebroadcast_notice_rcd_text = 2131887087;
        public static int mlc_rebroadcast_notice_rep_text = 2131887088;
        public static int mlc_rebroadcast_notice_text = 2131887089;
        public static int mlc_reward_text = 2131887090;
        public static int mlc_send_chat_error = 2131887091;
        public static int mlc_swipe_guide = 2131887092;
        public static int mlc_view_next_live_video = 2131887093;
        public static int mlc_view_prepare_next_live_video = 2131887094;
        public static int mlc_viewer_close_tool_tip_msg = 2131887095;
        public static int mlc_viewer_close_tool_tip_msg_bold_end_msg = 2131887096;
        public static int mlc_viewer_open_tool_tip_msg = 2131887097;
        public static int mmem01a_benefit_download_tooltip = 2131887098;
        public static int mmem01a_download_benefit_fail = 2131887099;
        public static int mmem01a_download_benefit_success = 2131887100;
        public static int mmem01a_error_text = 2131887101;
        public static int mmem01a_manual_tooltip = 2131887102;
        public static int mobile_live_alarm_msg = 2131887103;
        public static int mobile_live_event_count = 2131887104;
        public static int mobile_live_event_opend = 2131887105;
        public static int mobile_live_event_raffle_draw_title = 2131887106;
        public static int mobile_live_event_raffle_title = 2131887107;
        public static int mobile_live_event_title = 2131887108;
        public static int mobile_live_faq = 2131887109;
        public static int mobile_live_faq_msg = 2131887110;
        public static int mobile_live_faq_subtitle = 2131887111;
        public static int mobile_live_faq_title = 2131887112;
        public static int mobile_live_finished_msg = 2131887113;
        public static int mobile_live_getting_ready_for_next = 2131887114;
        public static int mobile_live_go_to_live_home = 2131887115;
        public static int mobile_live_go_to_live_home_more = 2131887116;
        public static int mobile_live_next_title = 2131887117;
        public static int mobile_live_noti_apply_event = 2131887118;
        public static int mobile_live_noti_baned_chat = 2131887119;
        public static int mobile_live_noti_baned_chat_10min = 2131887120;
        public static int mobile_live_noti_baned_order = 2131887121;
        public static int mobile_live_noti_complete_purchase = 2131887122;
        public static int mobile_live_noti_data_error = 2131887123;
        public static int mobile_live_noti_denied_user = 2131887124;
        public static int mobile_live_noti_empty_purchase = 2131887125;
        public static int mobile_live_noti_kick_out_user = 2131887126;
        public static int mobile_live_noti_purchase = 2131887127;
        public static int mobile_live_noti_purchase_end = 2131887128;
        public static int mobile_live_qna = 2131887129;
        public static int mobile_live_qna_title = 2131887130;
        public static int mobile_live_replay = 2131887131;
        public static int mobile_live_sequence_str = 2131887132;
        public static int moblie_live_alarm_comment = 2131887133;
        public static int monday = 2131887134;
        public static int month = 2131887135;
        public static int more = 2131887136;
        public static int more_see_brand = 2131887137;
        public static int more_show = 2131887138;
        public static int morning = 2131887139;
        public static int mrec_loading_message = 2131887140;
        public static int mrec_mrec_recent_tag = 2131887141;
        public static int mrec_post_user_name = 2131887142;
        public static int mrnk06a_all_kbf = 2131887143;
        public static int mrnk06a_count = 2131887144;
        public static int mrnk06a_gift_kbf = 2131887145;
        public static int mrnk06a_move_brand = 2131887146;
        public static int mrnk07_ai = 2131887147;
        public static int mrnk07_gr = 2131887148;
        public static int mrnk07_md = 2131887149;
        public static int mvent_accumulated_amount_info = 2131887212;
        public static int mvent_purchase_info = 2131887213;
        public static int mvent_purchase_title = 2131887214;
        public static int my = 2131887215;
        public static int my_push_list_footer_notice1 = 2131887216;
        public static int my_push_list_footer_notice2 = 2131887217;
        public static int my_push_list_go_to_register = 2131887218;
        public static int my_push_list_go_to_setting = 2131887219;
        public static int my_push_list_limit = 2131887220;
        public static int my_push_list_no_list = 2131887221;
        public static int my_push_list_no_recive_alarm_state = 2131887222;
        public static int my_push_list_send_date = 2131887223;
        public static int my_push_list_title = 2131887224;
        public static int my_register_push_list_title = 2131887225;
        public static int my_zzim_brand_list = 2131887226;
        public static int myzone = 2131887227;
        public static int network_exception = 2131887228;
        public static int network_exception_fragment = 2131887229;
        public static int new_event_more = 2131887230;
        public static int new_flag = 2131887231;
        public static int new_product_more = 2131887232;
        public static int next_pgm_alarm_off = 2131887233;
        public static int next_pgm_alarm_on = 2131887234;
        public static int nick_name = 2131887235;
        public static int night_push_agreement_confirm = 2131887236;
        public static int night_push_agreement_msg1 = 2131887237;
        public static int night_push_agreement_msg2 = 2131887238;
        public static int night_push_agreement_msg3 = 2131887239;
        public static int night_push_agreement_noti_title = 2131887240;
        public static int no_input_search_keyword = 2131887242;
        public static int no_item = 2131887243;
        public static int no_purchase_list = 2131887244;
        public static int no_review = 2131887245;
        public static int not_allowed = 2131887246;
        public static int noti_sold_out = 2131887247;
        public static int notice = 2131887248;
        public static int notice_parts_title = 2131887249;
        public static int number_ten_thousand = 2131887251;
        public static int number_thousand = 2131887252;
        public static int o_ne_dawn = 2131887253;
        public static int o_ne_sunday = 2131887254;
        public static int o_ne_today = 2131887255;
        public static int o_ne_tomorrow = 2131887256;
        public static int onstyle_ko = 2131887292;
        public static int onstyle_mobile_live_chatting_edittext_hint = 2131887293;
        public static int onstyle_mobile_live_nick_name_edittext_hint = 2131887294;
        public static int open = 2131887359;
        public static int open_hour_format = 2131887360;
        public static int open_prep = 2131887361;
        public static int open_prep_with_date = 2131887362;
        public static int optional_night_push_checkbox = 2131887363;
        public static int order = 2131887364;
        public static int order_count = 2131887365;
        public static int order_count_format = 2131887366;
        public static int order_number = 2131887367;
        public static int order_payment = 2131887368;
        public static int order_sheet = 2131887369;
        public static int outlet_tag_title = 2131887370;
        public static int paging_personalized_recommendation_more = 2131887371;
        public static int payment_amount = 2131887377;
        public static int permission_denied_fine_location = 2131887396;
        public static int permission_denied_product_comment = 2131887397;
        public static int permission_denied_read_contact = 2131887398;
        public static int permission_denied_read_phone_state = 2131887399;
        public static int permission_denied_voice_search = 2131887400;
        public static int permission_denied_write_external_storage = 2131887401;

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

	public static final class styleable {
		public static int[] AdToolTipView = { 2130968576 };
		public static int AdToolTipView_AdToolTipType = 0;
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
		public static int[] InvertedBackgroundColorView = { 2130969222, 2130969540 };
		public static int InvertedBackgroundColorView_invert_background_color = 0;
		public static int InvertedBackgroundColorView_origin_background_color = 1;
		public static int[] InvertedColorImageView = { 2130969223 };
		public static int InvertedColorImageView_invert_image_color = 0;
		public static int[] InvertedColorTextView = { 2130969224, 2130969542 };
		public static int InvertedColorTextView_invert_text_color = 0;
		public static int InvertedColorTextView_origin_text_color = 1;
		public static int[] InvertedLottieImageView = { 2130969541 };
		public static int InvertedLottieImageView_origin_image_src = 0;
		public static int[] InvertedTextLottieImageView = { 2130969224, 2130969542, 2130969848 };
		public static int InvertedTextLottieImageView_invert_text_color = 0;
		public static int InvertedTextLottieImageView_origin_text_color = 1;
		public static int InvertedTextLottieImageView_text_style = 2;
		public static int[] LiveShowCalendarDateTextView = { 2130969232 };
		public static int LiveShowCalendarDateTextView_is_today = 0;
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
		public static int[] ProductKBFView = { 2130969225, 2130969226, 2130969934, 2130969938 };
		public static int ProductKBFView_is = 0;
		public static int ProductKBFView_isFixed = 1;
		public static int ProductKBFView_type = 2;
		public static int ProductKBFView_type03_widthSize = 3;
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
		public static int[] YouTubePlayerView = { 2130969978, 2130969979, 2130969980 };
		public static int YouTubePlayerView_youtube_auto_play = 0;
		public static int YouTubePlayerView_youtube_background_pause_policy = 1;
		public static int YouTubePlayerView_youtube_player_view_type = 2;
	}

	public static final class xml {
		public static int broadcast_widget_provider = 2132082690;
		public static int file_path = 2132082692;
		public static int network_security = 2132082695;
		public static int providerpath = 2132082712;
		public static int shortcuts = 2132082713;
	}
}
