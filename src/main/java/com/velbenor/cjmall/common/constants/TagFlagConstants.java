/*
 * Maps product tag and flag code strings to display resources: deal codes to drawable ids, flag
 * codes to ARGB colour strings in a normal and a bold set, and flag codes to string resource ids.
 * The four maps are public, static, non-final HashMaps filled by double-brace initialization, so
 * each one is an anonymous HashMap subclass built when the class loads and shared by every caller.
 * Lookups match the exact string, and a code that is absent from a map gives null from get.
 */
package com.velbenor.cjmall.common.constants;

import com.velbenor.AppResources;

import java.util.HashMap;

/**
 * Tag, Flag 타입 정의
 */
public class TagFlagConstants {

    //Tag Type
    public static final String TAG_TYPE_TV_SHOPPING = "001";
    public static final String TAG_TYPE_DEAL = "002";
    public static final String TAG_TYPE_SEASON_FLAG = "003";

    /**
     * Deal codes are two-digit strings that key TAG_MAP_IMAGE, so a deal held as the number 1 must
     * become "01" before the lookup.
     */
    public static final String DEAL_24H = "01";
    public static final String DEAL_48H = "02";
    public static final String DEAL_8TIME = "03";
    public static final String DEAL_SUPER = "04";

    /**
     * The values are Integer, so unboxing the result of get for an unlisted code such as "05" into
     * an int throws NullPointerException.
     */
    public static HashMap<String, Integer> TAG_MAP_IMAGE = new HashMap<String, Integer>() {{
        put(DEAL_24H, AppResources.drawable.time_deal_24t);
        put(DEAL_48H, AppResources.drawable.time_deal_48t);
        put(DEAL_8TIME, AppResources.drawable.tit_sale_8time);
        put(DEAL_SUPER, AppResources.drawable.tit_deal_super);
    }};

    //Flag Type
    public static final String FLAG_TYPE_FAST_DELIVERY = "102";// 	빠른배송
    public static final String FLAG_TYPE_FREE_DELIVERY = "103"; // 	무료배송
    public static final String FLAG_TYPE_NO_INTEREST = "104";   // 	무이자 할부
    public static final String FLAG_TYPE_COUPON = "201";        // 	쿠폰
    public static final String FLAG_TYPE_TV_DISCOUNT = "202";   // 	TV 할인가
    public static final String FLAG_TYPE_DIRECT_INPUT = "203";  // 	직접입력
    public static final String FLAG_TYPE_SAVE = "204";          // 	적립금
    public static final String FLAG_TYPE_SAVE_MAX = "205";      // 	적립금 MAX
    /**
     * The codes are not in numeric order: DISCOUNT is "208", DISCOUNT_MAX is "207" and
     * CARD_DISCOUNT is "206". All fourteen flag codes, NOT_USE included, are distinct.
     */
    public static final String FLAG_TYPE_DISCOUNT = "208";      // 	할인
    public static final String FLAG_TYPE_DISCOUNT_MAX = "207";  // 	할인MAX
    public static final String FLAG_TYPE_CARD_DISCOUNT = "206"; // 	카드상시할인
    public static final String FLAG_TYPE_SAVE_MORE = "209";     // 	최대적립
    public static final String FLAG_TYPE_TOMORROW_DELIVERY = "210";     // 	내일도착


    public static final String NOT_USE = "101"; //사용하지 않음

    /**
     * Eight-digit colours put the alpha first, and E6 is 230 of 255 in every entry. Only six flag
     * codes have a colour, so "204" through "210" give null.
     */
    public static HashMap<String, String> TAG_MAP_COLOR = new HashMap<String, String>() {{
        put(FLAG_TYPE_FAST_DELIVERY, "#E64d4d4d");
        put(FLAG_TYPE_FREE_DELIVERY, "#E64d4d4d");
        put(FLAG_TYPE_NO_INTEREST, "#E64d4d4d");
        put(FLAG_TYPE_COUPON, "#E6EB3671");
        put(FLAG_TYPE_TV_DISCOUNT, "#E6EB3671");
        put(FLAG_TYPE_DIRECT_INPUT, "#E6EB3671");
    }};

    /**
     * This map holds only five codes, and "203" has a colour but no title, so get("203") here is
     * null.
     */
    public static HashMap<String, Integer> TAG_MAP_TITLE = new HashMap<String, Integer>() {{
        put(FLAG_TYPE_FAST_DELIVERY, AppResources.string.flag_fast_delivery);
        put(FLAG_TYPE_FREE_DELIVERY, AppResources.string.flag_free_delivery);
        put(FLAG_TYPE_NO_INTEREST, AppResources.string.flag_no_interest);
        put(FLAG_TYPE_COUPON, AppResources.string.flag_coupon);
        put(FLAG_TYPE_TV_DISCOUNT, AppResources.string.flag_tv_discount);
    }};

    /**
     * It has the same six keys as TAG_MAP_COLOR with darker channels, for example 0x39 in place of
     * 0x4d for the grey entries.
     */
    public static HashMap<String, String> TAG_MAP_COLOR_BOLD = new HashMap<String, String>() {{
        put(FLAG_TYPE_FAST_DELIVERY, "#E6393939");
        put(FLAG_TYPE_FREE_DELIVERY, "#E6393939");
        put(FLAG_TYPE_NO_INTEREST, "#E6393939");
        put(FLAG_TYPE_COUPON, "#E6D81957");
        put(FLAG_TYPE_TV_DISCOUNT, "#E6D81957");
        put(FLAG_TYPE_DIRECT_INPUT, "#E6D81957");
    }};
}
