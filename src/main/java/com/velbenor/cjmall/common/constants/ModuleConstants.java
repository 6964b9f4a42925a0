/*
 * Assigns string identifiers to page module types and maps each one to an integer type code, with
 * every value held as a public static field. The string constants are the keys of the MODULE_TYPE
 * map, and the MODULE_TYPE_CODE_* int constants repeat the codes the map returns. Nothing computes
 * a code from a string: a module type is translated only by looking its exact string up in
 * MODULE_TYPE. Most map rows hold literal numbers rather than references to the int constants, so
 * a code changed in one place must be changed in the other too. Some string constants have no map
 * entry and some map entries have no int constant.
 */
package com.velbenor.cjmall.common.constants;

import java.util.HashMap;

/**
 * 모듈 상수값 관리 클래스
 */
public class ModuleConstants {
    // 상단 여백 모듈
    public static final String MODULE_TYPE_TOP_BLANK = "TOP_BLANK";
    // 하단 여백 모듈
    public static final String MODULE_TYPE_BOTTOM_BLANK = "BOTTOM_BLANK";

    /**
     * The three broadcast schedule strings are map keys (995, 996 and 997) but have no
     * MODULE_TYPE_CODE constant, so their numeric codes exist only in the MODULE_TYPE map.
     */
    public static final String MODULE_TYPE_BROADCAST_SCHEDULE_MAIN = "BROADCAST_SCHEDULE_MAIN";

    public static final String MODULE_TYPE_BROADCAST_SCHEDULE_SUB = "BROADCAST_SCHEDULE_SUB";

    public static final String MODULE_TYPE_BROADCAST_SCHEDULE_RECOMMEND = "BROADCAST_SCHEDULE_RECOMMEND";

    /**
     * Each DM string's value is the constant's name without the MODULE_TYPE_ prefix, so "DM0001A"
     * is the key the map resolves to code 1. HashMap compares String keys with equals, so a lookup
     * of "dm0001a" or "DM0001A " finds nothing.
     */
    public static final String MODULE_TYPE_DM0001A = "DM0001A";
    public static final String MODULE_TYPE_DM0001B = "DM0001B";
    public static final String MODULE_TYPE_DM0001C = "DM0001C";
    public static final String MODULE_TYPE_DM0001D = "DM0001D";
    public static final String MODULE_TYPE_DM0001E = "DM0001E";
    public static final String MODULE_TYPE_DM0002A = "DM0002A";
    public static final String MODULE_TYPE_DM0002B = "DM0002B";
    public static final String MODULE_TYPE_DM0002C = "DM0002C";
    public static final String MODULE_TYPE_DM0003A = "DM0003A";
    public static final String MODULE_TYPE_DM0003B = "DM0003B";
    public static final String MODULE_TYPE_DM0003C = "DM0003C";
    public static final String MODULE_TYPE_DM0004A = "DM0004A";
    public static final String MODULE_TYPE_DM0004B = "DM0004B";
    public static final String MODULE_TYPE_DM0004C = "DM0004C";
    public static final String MODULE_TYPE_DM0004D = "DM0004D";
    public static final String MODULE_TYPE_DM0004E = "DM0004E";
    public static final String MODULE_TYPE_DM0004F = "DM0004F";
    public static final String MODULE_TYPE_DM0005A = "DM0005A";
    public static final String MODULE_TYPE_DM0005B = "DM0005B";
    public static final String MODULE_TYPE_DM0005C = "DM0005C";
    public static final String MODULE_TYPE_DM0006A = "DM0006A";
    public static final String MODULE_TYPE_DM0006B = "DM0006B";
    public static final String MODULE_TYPE_DM0006C = "DM0006C";
    public static final String MODULE_TYPE_DM0006D = "DM0006D";
    public static final String MODULE_TYPE_DM0006E = "DM0006E";
    public static final String MODULE_TYPE_DM0007A = "DM0007A";
    public static final String MODULE_TYPE_DM0008A = "DM0008A";
    public static final String MODULE_TYPE_DM0008B = "DM0008B";
    public static final String MODULE_TYPE_DM0008C = "DM0008C";
    public static final String MODULE_TYPE_DM0009A = "DM0009A";
    public static final String MODULE_TYPE_DM0010A = "DM0010A";
    public static final String MODULE_TYPE_DM0010B = "DM0010B";
    public static final String MODULE_TYPE_DM0011A = "DM0011A";
    /**
     * The _TAB variants are separate keys with their own codes (56, 57 and 58 for DM0011A_TAB,
     * DM0011B_TAB and DM0012A_TAB), not offsets from the parent types' codes 27, 28 and 29.
     */
    public static final String MODULE_TYPE_DM0011A_TAB = "DM0011A_TAB";
    public static final String MODULE_TYPE_DM0011B = "DM0011B";
    public static final String MODULE_TYPE_DM0011B_TAB = "DM0011B_TAB";
    public static final String MODULE_TYPE_DM0012A = "DM0012A";
    public static final String MODULE_TYPE_DM0012A_TAB = "DM0012A_TAB";
    public static final String MODULE_TYPE_DM0013A = "DM0013A";
    public static final String MODULE_TYPE_DM0014A = "DM0014A";
    /**
     * The matching code constant is named MODULE_TYPE_CODE_DM0014_PRODUCT, without the A, and both
     * it and the map row hold 159, so the two are paired by value rather than by name.
     */
    public static final String MODULE_TYPE_DM0014A_PRODUCT = "DM0014A_PRODUCT";
    public static final String MODULE_TYPE_DM0015A = "DM0015A";
    public static final String MODULE_TYPE_DM0016A = "DM0016A";
    public static final String MODULE_TYPE_DM0016B = "DM0016B";
    public static final String MODULE_TYPE_DM0016C = "DM0016C";
    public static final String MODULE_TYPE_DM0016D = "DM0016D";
    public static final String MODULE_TYPE_DM0017A = "DM0017A";
    public static final String MODULE_TYPE_DM0017B = "DM0017B";
    public static final String MODULE_TYPE_DM0017C = "DM0017C";
    public static final String MODULE_TYPE_DM0017D = "DM0017D";
    public static final String MODULE_TYPE_DM0018A = "DM0018A";

    public static final String MODULE_TYPE_DM0019A = "DM0019A";
    public static final String MODULE_TYPE_DM0019B = "DM0019B";
    public static final String MODULE_TYPE_DM0020A = "DM0020A";
    public static final String MODULE_TYPE_DM0021A = "DM0021A";
    public static final String MODULE_TYPE_DM0022A = "DM0022A";
    public static final String MODULE_TYPE_DM0024A = "DM0024A";
    public static final String MODULE_TYPE_DM0024B = "DM0024B";
    public static final String MODULE_TYPE_DM0024C = "DM0024C";
    public static final String MODULE_TYPE_DM0024D = "DM0024D";
    public static final String MODULE_TYPE_DM0024E = "DM0024E";
    /**
     * DM0024E_550 has no MODULE_TYPE_CODE constant and no map row, so MODULE_TYPE.get returns null
     * for it, and unboxing that result into an int throws NullPointerException.
     */
    public static final String MODULE_TYPE_DM0024E_550 = "DM0024E_550";
    public static final String MODULE_TYPE_DM0026A = "DM0026A";
    public static final String MODULE_TYPE_DM0029A = "DM0029A";
    public static final String MODULE_TYPE_DM0029B = "DM0029B";
    /**
     * The CATEGORY and ITEM variants map to 66 and 67, directly after DM0029B's 65, and their
     * string values carry the suffix after an underscore.
     */
    public static final String MODULE_TYPE_DM0029B_CATEGORY = "DM0029B_CATEGORY";
    public static final String MODULE_TYPE_DM0029B_ITEM = "DM0029B_ITEM";
    public static final String MODULE_TYPE_DM0030A = "DM0030A";
    public static final String MODULE_TYPE_DM0030B = "DM0030B";
    public static final String MODULE_TYPE_DM0030C = "DM0030C";
    public static final String MODULE_TYPE_DM0030D = "DM0030D";
    /**
     * DM0030_HEADER has no variant letter and maps to 72, after DM0030A through DM0030D at 68 to
     * 71.
     */
    public static final String MODULE_TYPE_DM0030_HEADER = "DM0030_HEADER";

    public static final String MODULE_TYPE_DM0032C = "DM0032C";

    /**
     * DM0032C_550, like DM0024E_550, appears neither among the int codes nor in the map, so a map
     * lookup of it returns null.
     */
    public static final String MODULE_TYPE_DM0032C_550 = "DM0032C_550";

    public static final String MODULE_TYPE_DM0032D = "DM0032D";

    public static final String MODULE_TYPE_DM0037A = "DM0037A";
    public static final String MODULE_TYPE_DM0038A = "DM0038A";
    public static final String MODULE_TYPE_DM0039A = "DM0039A";
    public static final String MODULE_TYPE_DM0040A = "DM0040A";
    public static final String MODULE_TYPE_DM0040B = "DM0040B";
    public static final String MODULE_TYPE_DM0040C = "DM0040C";
    /**
     * DM0040CD_HEADER maps to 88, while the single-variant headers DM0040C_HEADER and
     * DM0040D_HEADER map to 97 and 98.
     */
    public static final String MODULE_TYPE_DM0040CD_HEADER = "DM0040CD_HEADER";
    public static final String MODULE_TYPE_DM0040C_HEADER = "DM0040C_HEADER";
    /**
     * The string here is "DM0040C_KEYWORD", not "DM0040C_RELATED_KEYWORD", so the map key is the
     * shorter value and a string built from the constant's name would not be found.
     */
    public static final String MODULE_TYPE_DM0040C_RELATED_KEYWORD = "DM0040C_KEYWORD";
    public static final String MODULE_TYPE_DM0040D = "DM0040D";
    public static final String MODULE_TYPE_DM0040D_HEADER = "DM0040D_HEADER";
    /**
     * The same naming gap applies to the D variant: the key is "DM0040D_KEYWORD", resolved to 100.
     */
    public static final String MODULE_TYPE_DM0040D_RELATED_KEYWORD = "DM0040D_KEYWORD";
    public static final String MODULE_TYPE_DM0040_HEADER = "DM0040_HEADER";
    /**
     * The key is "DM0040_KEYWORD", resolved to 86, one below DM0040_HEADER's 87.
     */
    public static final String MODULE_TYPE_DM0040_RELATED_KEYWORD = "DM0040_KEYWORD";
    /**
     * DM0050A_NON_MAIN has no int code and no map row, so only DM0050A itself resolves, to 114.
     */
    public static final String MODULE_TYPE_DM0050A_NON_MAIN = "DM0050A_NON_MAIN";

    /**
     * This is an int among the string constants; it is neither a module type string nor a map key,
     * so changing it leaves every type-to-code lookup unchanged.
     */
    public static final int DM0035A_TAB_VIEW_PRODUCT_QTY = 50;

    public static final String MODULE_TYPE_DM0041A = "DM0041A";
    public static final String MODULE_TYPE_DM0041B = "DM0041B";
    public static final String MODULE_TYPE_DM0042A = "DM0042A";
    public static final String MODULE_TYPE_DM0042B = "DM0042B";
    public static final String MODULE_TYPE_DM0042C = "DM0042C";
    public static final String MODULE_TYPE_DM0042D = "DM0042D";
    public static final String MODULE_TYPE_DM0042E = "DM0042E";
    public static final String MODULE_TYPE_DM0042F = "DM0042F";

    public static final String MODULE_TYPE_DM0033A = "DM0033A";
    public static final String MODULE_TYPE_DM0033B = "DM0033B";

    /**
     * MODULE_CODE_DM0059 uses a different prefix and has no variant letter; "DM0059" is not a map
     * key, while DM0059A, DM0059B and DM0059C are (127, 134 and 158).
     */
    public static final String MODULE_CODE_DM0059 = "DM0059";

    public static final String MODULE_TYPE_DM0033D = "DM0033D";
    public static final String MODULE_TYPE_DM0035A = "DM0035A";
    public static final String MODULE_TYPE_DM0035A_TAB = "DM0035A_TAB";

    public static final String MODULE_TYPE_DM0043A = "DM0043A";

    public static final String MODULE_TYPE_DM0046A = "DM0046A";

    /**
     * The timeline and gallery variants take codes below their parent: DM0044A_TIMELINE 104,
     * DM0044A_GALLERY 105 and DM0044A 108, and for DM0044B 122, 123 and 124.
     */
    public static final String MODULE_TYPE_DM0044A_TIMELINE = "DM0044A_TIMELINE";
    public static final String MODULE_TYPE_DM0044A_GALLERY = "DM0044A_GALLERY";
    public static final String MODULE_TYPE_DM0044A = "DM0044A";
    public static final String MODULE_TYPE_DM0044B_TIMELINE = "DM0044B_TIMELINE";
    public static final String MODULE_TYPE_DM0044B_GALLERY = "DM0044B_GALLERY";
    public static final String MODULE_TYPE_DM0044B = "DM0044B";

    public static final String MODULE_TYPE_DM0045C = "DM0045C";

    /**
     * TITLE has no DM prefix; it maps to 110.
     */
    public static final String MODULE_TYPE_TITLE = "TITLE";
    
    public static final String MODULE_TYPE_DM0048A = "DM0048A";

    public static final String MODULE_TYPE_DM0049A = "DM0049A";
    public static final String MODULE_TYPE_DM0049B = "DM0049B";

    public static final String MODULE_TYPE_DM0050A = "DM0050A";
    public static final String MODULE_TYPE_DM0050A_550 = "DM0050A_550";

    /**
     * The ranking product and filter strings map to 130 and 157, and their code constants are
     * MODULE_TYPE_CODE_RANKING_PRODUCT and MODULE_TYPE_CODE_RANKING_FILTER.
     */
    public static final String MODULE_TYPE_RANKING_PRODUCT = "RANKING_PRODUCT";
    public static final String MODULE_TYPE_RANKING_FILTER = "RANKING_FILTER";
    public static final String MODULE_TYPE_DM0052A = "DM0052A";
    public static final String MODULE_TYPE_DM0053A = "DM0053A";

    public static final String MODULE_TYPE_DM0054A = "DM0054A";

    public static final String MODULE_TYPE_DM0055A = "DM0055A";

    public static final String MODULE_TYPE_DM0056A = "DM0056A";
    public static final String MODULE_TYPE_DM0056B = "DM0056B";
    public static final String MODULE_TYPE_DM0057A = "DM0057A";
    public static final String MODULE_TYPE_DM0058A = "DM0058A";
    public static final String MODULE_TYPE_DM0058A_TAB = "DM0058A_TAB";
    /**
     * The value "DM0058A_ROLLING_BRAND_KEYWORD" is longer than the constant's name suggests, and
     * that full string is the key for code 131.
     */
    public static final String MODULE_TYPE_DM0058A_ROLLING_BRAND = "DM0058A_ROLLING_BRAND_KEYWORD";
    public static final String MODULE_TYPE_DM0058A_ROLLING_KEYWORD = "DM0058A_ROLLING_KEYWORD";
    /**
     * The key string is "DM0058A_BRAND_KEYWORD" (155), which the plain "DM0058A_KEYWORD" key (156)
     * does not match, since keys are whole strings.
     */
    public static final String MODULE_TYPE_DM0058A_BRAND = "DM0058A_BRAND_KEYWORD";
    public static final String MODULE_TYPE_DM0058A_KEYWORD = "DM0058A_KEYWORD";
    public static final String MODULE_TYPE_DM0059A = "DM0059A";
    public static final String MODULE_TYPE_DM0059B = "DM0059B";
    public static final String MODULE_TYPE_DM0059C = "DM0059C";
    public static final String MODULE_TYPE_DM0059B_TAB = "DM0059B_TAB";
    public static final String MODULE_TYPE_DM0060A = "DM0060A";
    public static final String MODULE_TYPE_DM0060A_EVENT = "DM0060A_EVENT";
    public static final String MODULE_TYPE_DM0061A = "DM0061A";
    public static final String MODULE_TYPE_DM0061B = "DM0061B";
    public static final String MODULE_TYPE_DM0062A = "DM0062A";
    public static final String MODULE_TYPE_DM0063A = "DM0063A";
    public static final String MODULE_TYPE_DM0064A = "DM0064A";
    public static final String MODULE_TYPE_DM0065A = "DM0065A";
    public static final String MODULE_TYPE_DM0065A_TAB = "DM0065A_TAB";
    public static final String MODULE_TYPE_DM0065A_CONTENT = "DM0065A_CONTENT";
    public static final String MODULE_TYPE_DM0067A = "DM0067A";
    /**
     * The paired code constant is MODULE_TYPE_CODE_DM0066, without the A, holding 147, the same
     * value the map gives this key.
     */
    public static final String MODULE_TYPE_DM0066A = "DM0066A";
    public static final String MODULE_TYPE_DM0068A = "DM0068A";
    public static final String MODULE_TYPE_DM0071A_TAB = "DM0071A_TAB";
    public static final String MODULE_TYPE_DM0071A = "DM0071A";


    /**
     * These three DMTV04 sub-types resolve to 165, 167 and 168, while the DMTV04A string declared
     * below has no map row.
     */
    public static final String MODULE_TYPE_DMTV04_SUB_TITLE = "DMTV04_SUB_TITLE";
    public static final String MODULE_TYPE_DMTV04_TV_RANKING_TAB = "DMTV04_TV_RANKING_TAB";
    public static final String MODULE_TYPE_DMTV04_TV_RANKING_PRODUCT = "DMTV04_TV_RANKING_PRODUCT";

    /**
     * The constant is named DMTV01 but its value is "DMTV01A". That string, like "DMTV03A" and
     * "DMTV04A", is not a map key; only the DMTV01, DMTV03A and DMTV04 sub-types and DMTV02A
     * resolve to codes.
     */
    public static final String MODULE_TYPE_DMTV01 = "DMTV01A";
    public static final String MODULE_TYPE_DMTV02A = "DMTV02A";
    public static final String MODULE_TYPE_DMTV03A = "DMTV03A";
    /**
     * The code constants for these two are spelled MODULE_TYPE_CODE_DMTV03_BANNER and
     * MODULE_TYPE_CODE_DMTV03_PRODUCT, without the A, and they match the map's 163 and 164.
     */
    public static final String MODULE_TYPE_DMTV03A_BANNER = "DMTV03A_BANNER";
    public static final String MODULE_TYPE_DMTV03A_PRODUCT = "DMTV03A_PRODUCT";
    public static final String MODULE_TYPE_DMTV04 = "DMTV04A";

    /**
     * LANDING_BUTTON resolves to 166 and is paired with MODULE_TYPE_CODE_COMMON_LANDING_BUTTON.
     */
    public static final String MODULE_TYPE_COMMON_LANDING_BUTTON = "LANDING_BUTTON";
    public static final String MODULE_TYPE_DMTV01_TV_REP_LIVE_MODULE = "DMTV01_TV_REP_LIVE_MODULE";
    public static final String MODULE_TYPE_DMTV01_TV_REP_PRODUCT_MODULE = "DMTV01_TV_REP_PRODUCT_MODULE";

    /**
     * Unlike the other types, this value keeps the "MODULE_TYPE_" prefix inside the string, so the
     * map key is the full "MODULE_TYPE_BOTTOM_MORE_BUTTON". Its code constant is
     * MODULE_TYPE_CODE_PRODUCT_BOTTOM_MORE_BUTTON, with 148.
     */
    public static final String MODULE_TYPE_BOTTOM_MORE_BUTTON = "MODULE_TYPE_BOTTOM_MORE_BUTTON";

    // 모듈 타입 코드
    public static final int MODULE_TYPE_CODE_BOTTOM_BLANK = 1001;
    /**
     * No two of these int constants share a value, so each code names one module type. Declaration
     * order does not follow code order: LANDING_BUTTON's 166 comes right after the 1001 above.
     */
    public static final int MODULE_TYPE_CODE_COMMON_LANDING_BUTTON = 166;
    public static final int MODULE_TYPE_CODE_DM0001A = 1;
    public static final int MODULE_TYPE_CODE_DM0001B = 2;
    public static final int MODULE_TYPE_CODE_DM0001C = 3;
    public static final int MODULE_TYPE_CODE_DM0001D = 4;
    public static final int MODULE_TYPE_CODE_DM0001E = 5;
    public static final int MODULE_TYPE_CODE_DM0002A = 6;
    public static final int MODULE_TYPE_CODE_DM0002B = 7;
    public static final int MODULE_TYPE_CODE_DM0002C = 8;
    public static final int MODULE_TYPE_CODE_DM0003A = 9;
    public static final int MODULE_TYPE_CODE_DM0003B = 10;
    public static final int MODULE_TYPE_CODE_DM0003C = 11;
    public static final int MODULE_TYPE_CODE_DM0004A = 12;
    public static final int MODULE_TYPE_CODE_DM0004B = 13;
    public static final int MODULE_TYPE_CODE_DM0004C = 14;
    public static final int MODULE_TYPE_CODE_DM0004D = 15;
    /**
     * DM0004E and DM0004F take 81 and 154 rather than continuing after DM0004D's 15, so the codes
     * are not sequential within a DM family.
     */
    public static final int MODULE_TYPE_CODE_DM0004E = 81;
    public static final int MODULE_TYPE_CODE_DM0004F = 154;
    public static final int MODULE_TYPE_CODE_DM0005A = 16;
    public static final int MODULE_TYPE_CODE_DM0005B = 17;
    public static final int MODULE_TYPE_CODE_DM0005C = 18;
    public static final int MODULE_TYPE_CODE_DM0006A = 19;
    public static final int MODULE_TYPE_CODE_DM0006B = 20;
    /**
     * DM0006C through DM0006E jump to 59, 76 and 143 after DM0006B's 20, and the map rows repeat
     * these literals.
     */
    public static final int MODULE_TYPE_CODE_DM0006C = 59;
    public static final int MODULE_TYPE_CODE_DM0006D = 76;
    public static final int MODULE_TYPE_CODE_DM0006E = 143;
    public static final int MODULE_TYPE_CODE_DM0007A = 21;
    public static final int MODULE_TYPE_CODE_DM0008A = 22;
    public static final int MODULE_TYPE_CODE_DM0008B = 23;
    public static final int MODULE_TYPE_CODE_DM0008C = 24;
    public static final int MODULE_TYPE_CODE_DM0009A = 25;
    public static final int MODULE_TYPE_CODE_DM0010A = 26;
    public static final int MODULE_TYPE_CODE_DM0010B = 139;
    public static final int MODULE_TYPE_CODE_DM0011A = 27;
    public static final int MODULE_TYPE_CODE_DM0011A_TAB = 56;
    public static final int MODULE_TYPE_CODE_DM0011B = 28;
    public static final int MODULE_TYPE_CODE_DM0011B_TAB = 57;
    public static final int MODULE_TYPE_CODE_DM0012A = 29;
    public static final int MODULE_TYPE_CODE_DM0012A_TAB = 58;
    public static final int MODULE_TYPE_CODE_DM0013A = 30;
    public static final int MODULE_TYPE_CODE_DM0014A = 31;
    /**
     * The MODULE_TYPE_CODE_DM0014_PRODUCT name drops the A that its string constant
     * MODULE_TYPE_DM0014A_PRODUCT carries.
     */
    public static final int MODULE_TYPE_CODE_DM0014_PRODUCT = 159;
    public static final int MODULE_TYPE_CODE_DM0015A = 35;
    public static final int MODULE_TYPE_CODE_DM0016A = 38;
    public static final int MODULE_TYPE_CODE_DM0016B = 39;
    public static final int MODULE_TYPE_CODE_DM0016C = 40;
    public static final int MODULE_TYPE_CODE_DM0016D = 41;
    public static final int MODULE_TYPE_CODE_DM0017A = 42;
    public static final int MODULE_TYPE_CODE_DM0017B = 43;
    public static final int MODULE_TYPE_CODE_DM0017C = 44;
    public static final int MODULE_TYPE_CODE_DM0017D = 45;
    public static final int MODULE_TYPE_CODE_DM0018A = 46;
    public static final int MODULE_TYPE_CODE_DM0019A = 47;
    public static final int MODULE_TYPE_CODE_DM0019B = 48;
    public static final int MODULE_TYPE_CODE_DM0020A = 49;
    public static final int MODULE_TYPE_CODE_DM0021A = 50;
    public static final int MODULE_TYPE_CODE_DM0022A = 51;
    public static final int MODULE_TYPE_CODE_DM0024A = 52;
    public static final int MODULE_TYPE_CODE_DM0024B = 53;
    public static final int MODULE_TYPE_CODE_DM0024C = 54;
    public static final int MODULE_TYPE_CODE_DM0024D = 55;
    public static final int MODULE_TYPE_CODE_DM0024E = 109;
    public static final int MODULE_TYPE_CODE_DM0026A = 62;
    public static final int MODULE_TYPE_CODE_DM0029A = 64;
    public static final int MODULE_TYPE_CODE_DM0029B = 65;
    public static final int MODULE_TYPE_CODE_DM0029B_CATEGORY = 66;
    public static final int MODULE_TYPE_CODE_DM0029B_ITEM = 67;
    public static final int MODULE_TYPE_CODE_DM0030A = 68;
    public static final int MODULE_TYPE_CODE_DM0030B = 69;
    public static final int MODULE_TYPE_CODE_DM0030C = 70;
    public static final int MODULE_TYPE_CODE_DM0030D = 71;
    public static final int MODULE_TYPE_CODE_DM0030_HEADER = 72;
    public static final int MODULE_TYPE_CODE_DM0032C = 77;
    public static final int MODULE_TYPE_CODE_DM0032D = 140;
    public static final int MODULE_TYPE_CODE_DM0033A = 73;
    public static final int MODULE_TYPE_CODE_DM0033B = 74;
    public static final int MODULE_TYPE_CODE_DM0033D = 149;
    /**
     * The tab's code 101 is lower than its parent DM0035A's 102, the same pattern as the DM0044
     * timeline and gallery codes.
     */
    public static final int MODULE_TYPE_CODE_DM0035A = 102;
    public static final int MODULE_TYPE_CODE_DM0035A_TAB = 101;
    public static final int MODULE_TYPE_CODE_DM0037A = 79;
    public static final int MODULE_TYPE_CODE_DM0038A = 103;
    public static final int MODULE_TYPE_CODE_DM0039A = 80;
    public static final int MODULE_TYPE_CODE_DM0040A = 82;
    public static final int MODULE_TYPE_CODE_DM0040B = 83;
    public static final int MODULE_TYPE_CODE_DM0040C = 84;
    public static final int MODULE_TYPE_CODE_DM0040CD_HEADER = 88;
    public static final int MODULE_TYPE_CODE_DM0040C_HEADER = 97;
    public static final int MODULE_TYPE_CODE_DM0040C_RELATED_KEYWORD = 99;
    public static final int MODULE_TYPE_CODE_DM0040D = 85;
    public static final int MODULE_TYPE_CODE_DM0040D_HEADER = 98;
    public static final int MODULE_TYPE_CODE_DM0040D_RELATED_KEYWORD = 100;
    public static final int MODULE_TYPE_CODE_DM0040_HEADER = 87;
    public static final int MODULE_TYPE_CODE_DM0040_RELATED_KEYWORD = 86;
    public static final int MODULE_TYPE_CODE_DM0041A = 95;
    public static final int MODULE_TYPE_CODE_DM0041B = 96;
    public static final int MODULE_TYPE_CODE_DM0042A = 89;
    public static final int MODULE_TYPE_CODE_DM0042B = 90;
    public static final int MODULE_TYPE_CODE_DM0042C = 91;
    public static final int MODULE_TYPE_CODE_DM0042D = 92;
    public static final int MODULE_TYPE_CODE_DM0042E = 93;
    public static final int MODULE_TYPE_CODE_DM0042F = 94;
    public static final int MODULE_TYPE_CODE_DM0043A = 115;
    public static final int MODULE_TYPE_CODE_DM0044A = 108;
    public static final int MODULE_TYPE_CODE_DM0044A_GALLERY = 105;
    public static final int MODULE_TYPE_CODE_DM0044A_TIMELINE = 104;
    public static final int MODULE_TYPE_CODE_DM0044B = 124;
    public static final int MODULE_TYPE_CODE_DM0044B_GALLERY = 123;
    public static final int MODULE_TYPE_CODE_DM0044B_TIMELINE = 122;
    /**
     * 1501 sits outside the run of small codes shared by most DM types, and the map row for
     * DM0045C repeats it as a literal.
     */
    public static final int MODULE_TYPE_CODE_DM0045C = 1501;
    public static final int MODULE_TYPE_CODE_DM0046A = 107;
    public static final int MODULE_TYPE_CODE_DM0048A = 111;
    public static final int MODULE_TYPE_CODE_DM0049A = 112;
    public static final int MODULE_TYPE_CODE_DM0049B = 113;
    public static final int MODULE_TYPE_CODE_DM0050A = 114;
    public static final int MODULE_TYPE_CODE_DM0052A = 116;
    public static final int MODULE_TYPE_CODE_DM0053A = 117;
    public static final int MODULE_TYPE_CODE_DM0054A = 118;
    public static final int MODULE_TYPE_CODE_DM0055A = 119;
    public static final int MODULE_TYPE_CODE_DM0056A = 120;
    public static final int MODULE_TYPE_CODE_DM0056B = 121;
    public static final int MODULE_TYPE_CODE_DM0057A = 125;
    public static final int MODULE_TYPE_CODE_DM0058A = 126;
    public static final int MODULE_TYPE_CODE_DM0058A_BRAND = 155;
    public static final int MODULE_TYPE_CODE_DM0058A_KEYWORD = 156;
    public static final int MODULE_TYPE_CODE_DM0058A_ROLLING_BRAND = 131;
    public static final int MODULE_TYPE_CODE_DM0058A_ROLLING_KEYWORD = 132;
    public static final int MODULE_TYPE_CODE_DM0058A_TAB = 129;
    public static final int MODULE_TYPE_CODE_DM0059A = 127;
    public static final int MODULE_TYPE_CODE_DM0059B = 134;
    public static final int MODULE_TYPE_CODE_DM0059B_TAB = 135;
    public static final int MODULE_TYPE_CODE_DM0059C = 158;
    public static final int MODULE_TYPE_CODE_DM0060A = 128;
    public static final int MODULE_TYPE_CODE_DM0060A_EVENT = 133;
    public static final int MODULE_TYPE_CODE_DM0061A = 136;
    public static final int MODULE_TYPE_CODE_DM0061B = 137;
    public static final int MODULE_TYPE_CODE_DM0062A = 138;
    public static final int MODULE_TYPE_CODE_DM0063A = 142;
    public static final int MODULE_TYPE_CODE_DM0064A = 141;
    public static final int MODULE_TYPE_CODE_DM0065A_CONTENT = 144;
    public static final int MODULE_TYPE_CODE_DM0065A_TAB = 145;
    /**
     * The MODULE_TYPE_CODE_DM0066 name has no variant letter, but the map uses it for the
     * "DM0066A" string.
     */
    public static final int MODULE_TYPE_CODE_DM0066 = 147;
    public static final int MODULE_TYPE_CODE_DM0067A = 146;
    public static final int MODULE_TYPE_CODE_DM0068A = 151;
    public static final int MODULE_TYPE_CODE_DM0071A = 153;
    public static final int MODULE_TYPE_CODE_DM0071A_TAB = 152;
    public static final int MODULE_TYPE_CODE_DMTV01_TV_REP_LIVE_MODULE = 160;
    public static final int MODULE_TYPE_CODE_DMTV01_TV_REP_PRODUCT_MODULE = 161;
    public static final int MODULE_TYPE_CODE_DMTV02A = 162;
    /**
     * These two codes belong to the strings DMTV03A_BANNER and DMTV03A_PRODUCT despite the shorter
     * names.
     */
    public static final int MODULE_TYPE_CODE_DMTV03_BANNER = 163;
    public static final int MODULE_TYPE_CODE_DMTV03_PRODUCT = 164;
    public static final int MODULE_TYPE_CODE_DMTV04_SUB_TITLE = 165;
    public static final int MODULE_TYPE_CODE_DMTV04_TV_RANKING_PRODUCT = 168;
    public static final int MODULE_TYPE_CODE_DMTV04_TV_RANKING_TAB = 167;
    /**
     * Paired with MODULE_TYPE_BOTTOM_MORE_BUTTON, whose string value differs from its own name as
     * noted there.
     */
    public static final int MODULE_TYPE_CODE_PRODUCT_BOTTOM_MORE_BUTTON = 148;
    public static final int MODULE_TYPE_CODE_RANKING_FILTER = 157;
    public static final int MODULE_TYPE_CODE_RANKING_PRODUCT = 130;
    public static final int MODULE_TYPE_CODE_TITLE = 110;
    /**
     * The top and bottom blank types take 1000 and 1001, and the map rows for
     * MODULE_TYPE_TOP_BLANK and MODULE_TYPE_BOTTOM_BLANK repeat both values as literals.
     */
    public static final int MODULE_TYPE_CODE_TOP_BLANK = 1000;

    // 모듈 타입 문자열별 타입 코드
    public static HashMap<String, Integer> MODULE_TYPE = new HashMap<String, Integer>() {{

        // The map is filled by the instance initializer of an anonymous HashMap subclass, which
        // runs once when the class initializes. The string and int constants it reads are
        // compile-time constants, so their values are available whatever the declaration order.
        // Iteration follows hashing, not this put order, and a key put twice keeps only its last
        // value.
        put(MODULE_TYPE_DM0001A, 1);
        put(MODULE_TYPE_DM0001B, 2);
        put(MODULE_TYPE_DM0001C, 3);
        put(MODULE_TYPE_DM0001D, 4);
        put(MODULE_TYPE_DM0001E, 5);

        put(MODULE_TYPE_DM0002A, 6);
        put(MODULE_TYPE_DM0002B, 7);
        put(MODULE_TYPE_DM0002C, 8);

        put(MODULE_TYPE_DM0003A, 9);
        put(MODULE_TYPE_DM0003B, 10);
        put(MODULE_TYPE_DM0003C, 11);

        put(MODULE_TYPE_DM0004A, 12);
        put(MODULE_TYPE_DM0004B, 13);
        put(MODULE_TYPE_DM0004C, 14);
        put(MODULE_TYPE_DM0004D, 15);
        // DM0004F is put here while DM0004E's row comes later, near DM0039A; put order only
        // matters if a key is repeated.
        put(MODULE_TYPE_DM0004F, 154);

        put(MODULE_TYPE_DM0005A, 16);
        put(MODULE_TYPE_DM0005B, 17);
        put(MODULE_TYPE_DM0005C, 18);

        put(MODULE_TYPE_DM0006A, 19);
        put(MODULE_TYPE_DM0006B, 20);

        // DM0006C and DM0006D are put further down, beside the codes they share ranges with, so
        // the DM0006 family is spread across the block.
        put(MODULE_TYPE_DM0006E, 143);

        put(MODULE_TYPE_DM0007A, 21);

        put(MODULE_TYPE_DM0008A, 22);
        put(MODULE_TYPE_DM0008B, 23);
        put(MODULE_TYPE_DM0008C, 24);

        put(MODULE_TYPE_DM0009A, 25);

        put(MODULE_TYPE_DM0010A, 26);
        put(MODULE_TYPE_DM0010B, 139);

        put(MODULE_TYPE_DM0011A, 27);
        put(MODULE_TYPE_DM0011B, 28);

        put(MODULE_TYPE_DM0012A, 29);

        put(MODULE_TYPE_DM0013A, 30);

        put(MODULE_TYPE_DM0014A, 31);
        put(MODULE_TYPE_DM0014A_PRODUCT, 159);

        put(MODULE_TYPE_DM0015A, 35);

        put(MODULE_TYPE_DM0016A, 38);
        put(MODULE_TYPE_DM0016B, 39);
        put(MODULE_TYPE_DM0016C, 40);
        put(MODULE_TYPE_DM0016D, 41);

        put(MODULE_TYPE_DM0017A, 42);
        put(MODULE_TYPE_DM0017B, 43);
        put(MODULE_TYPE_DM0017C, 44);
        put(MODULE_TYPE_DM0017D, 45);

        put(MODULE_TYPE_DM0018A, 46);

        put(MODULE_TYPE_DM0019A, 47);
        put(MODULE_TYPE_DM0019B, 48);

        put(MODULE_TYPE_DM0020A, 49);

        put(MODULE_TYPE_DM0021A, 50);

        put(MODULE_TYPE_DM0022A, 51);

        put(MODULE_TYPE_DM0024A, 52);
        put(MODULE_TYPE_DM0024B, 53);
        put(MODULE_TYPE_DM0024C, 54);
        put(MODULE_TYPE_DM0024D, 55);
        put(MODULE_TYPE_DM0024E, 109);
        // The tab rows use literals 56, 57 and 58, which must stay equal to the
        // MODULE_TYPE_CODE_*_TAB constants.
        put(MODULE_TYPE_DM0011A_TAB, 56);
        put(MODULE_TYPE_DM0011B_TAB, 57);
        put(MODULE_TYPE_DM0012A_TAB, 58);
        put(MODULE_TYPE_DM0006C, 59);

        put(MODULE_TYPE_DM0026A, 62);

        put(MODULE_TYPE_DM0029A, 64);
        put(MODULE_TYPE_DM0029B, 65);
        put(MODULE_TYPE_DM0029B_CATEGORY, 66);
        put(MODULE_TYPE_DM0029B_ITEM, 67);

        put(MODULE_TYPE_DM0030A, 68);
        put(MODULE_TYPE_DM0030B, 69);
        put(MODULE_TYPE_DM0030C, 70);
        put(MODULE_TYPE_DM0030D, 71);

        put(MODULE_TYPE_DM0030_HEADER, 72);

        put(MODULE_TYPE_DM0006D, 76);

        put(MODULE_TYPE_DM0032C, 77);

        put(MODULE_TYPE_DM0032D, 140);

        put(MODULE_TYPE_DM0037A, 79);
        put(MODULE_TYPE_DM0038A, 103);

        put(MODULE_TYPE_DM0039A, 80);
        // This row resolves DM0004E to 81, matching MODULE_TYPE_CODE_DM0004E.
        put(MODULE_TYPE_DM0004E, 81);

        put(MODULE_TYPE_DM0040A, 82);
        put(MODULE_TYPE_DM0040B, 83);
        put(MODULE_TYPE_DM0040C, 84);
        put(MODULE_TYPE_DM0040D, 85);
        put(MODULE_TYPE_DM0040_RELATED_KEYWORD, 86);
        put(MODULE_TYPE_DM0040_HEADER, 87);

        put(MODULE_TYPE_DM0040CD_HEADER, 88);


        // These DM0042 rows read the MODULE_TYPE_CODE constants instead of literals, so 89 to 94
        // are defined once and the map follows any change to those constants.
        put(MODULE_TYPE_DM0042A, MODULE_TYPE_CODE_DM0042A);
        put(MODULE_TYPE_DM0042B, MODULE_TYPE_CODE_DM0042B);
        put(MODULE_TYPE_DM0042C, MODULE_TYPE_CODE_DM0042C);
        put(MODULE_TYPE_DM0042D, MODULE_TYPE_CODE_DM0042D);
        put(MODULE_TYPE_DM0042E, MODULE_TYPE_CODE_DM0042E);
        put(MODULE_TYPE_DM0042F, MODULE_TYPE_CODE_DM0042F);

        // The keys here are the short "DM0040C_KEYWORD" and "DM0040D_KEYWORD" strings, mapped to
        // 99 and 100.
        put(MODULE_TYPE_DM0040C_RELATED_KEYWORD, 99);
        put(MODULE_TYPE_DM0040D_RELATED_KEYWORD, 100);
        put(MODULE_TYPE_DM0040C_HEADER, 97);
        put(MODULE_TYPE_DM0040D_HEADER, 98);

        // DM0041A and DM0041B map to 95 and 96, which places them after the DM0042 codes 89 to 94
        // although they are declared before them.
        put(MODULE_TYPE_DM0041A, 95);
        put(MODULE_TYPE_DM0041B, 96);

        // 방송편성표
        put(MODULE_TYPE_BROADCAST_SCHEDULE_RECOMMEND, 995);
        // 996 and 997 exist only here, alongside RECOMMEND's 995, with no matching int constant to
        // keep in step.
        put(MODULE_TYPE_BROADCAST_SCHEDULE_SUB, 996);
        put(MODULE_TYPE_BROADCAST_SCHEDULE_MAIN, 997);

        // DM0033A and DM0033B take 73 and 74, while DM0033D takes 149 in the next row.
        put(MODULE_TYPE_DM0033A, 73);
        put(MODULE_TYPE_DM0033B, 74);

        put(MODULE_TYPE_DM0033D, 149);

        // DM0035A_TAB is put before DM0035A, keeping the tab's lower code 101 first.
        put(MODULE_TYPE_DM0035A_TAB, 101);
        put(MODULE_TYPE_DM0035A, 102);

        put(MODULE_TYPE_DM0043A, 115);

        put(MODULE_TYPE_DM0046A, 107);

        // Each DM0044 family is put in code order: timeline, gallery, then the parent.
        put(MODULE_TYPE_DM0044A_TIMELINE, 104);
        put(MODULE_TYPE_DM0044A_GALLERY, 105);
        put(MODULE_TYPE_DM0044A, 108);
        put(MODULE_TYPE_DM0044B_TIMELINE, 122);
        put(MODULE_TYPE_DM0044B_GALLERY, 123);
        put(MODULE_TYPE_DM0044B, 124);

        put(MODULE_TYPE_TITLE, 110);
        put(MODULE_TYPE_DM0048A, 111);
        put(MODULE_TYPE_DM0049A, 112);
        put(MODULE_TYPE_DM0049B, 113);

        // 더보기 버튼
        put(MODULE_TYPE_BOTTOM_MORE_BUTTON, 148);
        // The top and bottom blank keys resolve to 1000 and 1001.
        put(MODULE_TYPE_TOP_BLANK, 1000);
        put(MODULE_TYPE_BOTTOM_BLANK, 1001);
        // Only "DM0050A" resolves here; "DM0050A_550" and "DM0050A_NON_MAIN" have no rows, so
        // looking them up returns null.
        put(MODULE_TYPE_DM0050A, 114);


        put(MODULE_TYPE_DM0052A, 116);
        put(MODULE_TYPE_DM0053A, 117);

        put(MODULE_TYPE_DM0054A, 118);

        put(MODULE_TYPE_DM0055A, 119);

        put(MODULE_TYPE_DM0056A, 120);
        put(MODULE_TYPE_DM0056B, 121);

        put(MODULE_TYPE_DM0057A, 125);
        put(MODULE_TYPE_DM0058A, 126);
        // DM0059A, DM0059B and DM0059C map to 127, 134 and 158, and their codes are not
        // consecutive.
        put(MODULE_TYPE_DM0059A, 127);
        put(MODULE_TYPE_DM0059B, 134);
        put(MODULE_TYPE_DM0059C, 158);
        put(MODULE_TYPE_DM0060A, 128);
        put(MODULE_TYPE_DM0058A_TAB, 129);
        put(MODULE_TYPE_DM0059B_TAB, 135);
        // RANKING_PRODUCT and RANKING_FILTER are put among the DM0058A rows and map to 130 and
        // 157.
        put(MODULE_TYPE_RANKING_PRODUCT, 130);
        put(MODULE_TYPE_RANKING_FILTER, 157);
        // The rolling and non-rolling brand and keyword keys take 131, 132, 155 and 156; each is a
        // distinct full string.
        put(MODULE_TYPE_DM0058A_ROLLING_BRAND, 131);
        put(MODULE_TYPE_DM0058A_ROLLING_KEYWORD, 132);
        put(MODULE_TYPE_DM0058A_BRAND, 155);
        put(MODULE_TYPE_DM0058A_KEYWORD, 156);
        put(MODULE_TYPE_DM0060A_EVENT, 133);
        put(MODULE_TYPE_DM0061A, 136);
        // DM0062A is put before DM0061B, but the codes 138 and 137 are unaffected by that order.
        put(MODULE_TYPE_DM0062A, 138);
        put(MODULE_TYPE_DM0061B, 137);
        put(MODULE_TYPE_DM0064A, 141);

        put(MODULE_TYPE_DM0063A, 142);

        put(MODULE_TYPE_DM0065A_TAB, 145);
        put(MODULE_TYPE_DM0065A_CONTENT, 144);

        // 147 matches MODULE_TYPE_CODE_DM0066 and 146 matches MODULE_TYPE_CODE_DM0067A.
        put(MODULE_TYPE_DM0066A, 147);
        put(MODULE_TYPE_DM0067A, 146);

        put(MODULE_TYPE_DM0068A, 151);

        // The tab's 152 is lower than DM0071A's 153, matching the code constants.
        put(MODULE_TYPE_DM0071A_TAB, 152);
        put(MODULE_TYPE_DM0071A, 153);

        // The DMTV rows below use the sub-type strings, and the DMTV01A, DMTV03A and DMTV04A
        // strings are not keys.
        put(MODULE_TYPE_DM0045C, 1501);
        put(MODULE_TYPE_DMTV04_SUB_TITLE, 165);
        put(MODULE_TYPE_DMTV04_TV_RANKING_TAB, 167);
        put(MODULE_TYPE_DMTV04_TV_RANKING_PRODUCT, 168);
        put(MODULE_TYPE_DMTV02A, 162);
        put(MODULE_TYPE_DMTV03A_BANNER, 163);
        put(MODULE_TYPE_DMTV03A_PRODUCT, 164);
        // The landing button row resolves "LANDING_BUTTON" to 166, between the DMTV03 and DMTV04
        // ranking codes.
        put(MODULE_TYPE_COMMON_LANDING_BUTTON, 166);

        // The last two rows resolve the DMTV01 live and product sub-types to 160 and 161, matching
        // their code constants.
        put(MODULE_TYPE_DMTV01_TV_REP_LIVE_MODULE, 160);
        put(MODULE_TYPE_DMTV01_TV_REP_PRODUCT_MODULE, 161);

    }};

}
