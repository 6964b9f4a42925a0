/*
 * Shared string constants for TV shopping: product type codes, image flag values, screen titles
 * and the key for passing a video URL.
 */
package com.velbenor.cjmall.tv.constants;

/**
 * 홈쑈핑 Constants
 *
 */
public class TvConstants {

    /**
     * These fields are static but not final, so any code can reassign them; only
     * INTENT_EXTRA_VIDEO_URL is fixed.
     */
    public static String PRODUCT_NORMAL = "1100";               // 일반상품
    public static String PRODUCT_FINANCE  = "1101";             // 금융몰
    public static String PRODUCT_NONE  = "1102";
    public static String PRODUCT_SERVICE  = "1103";             // 서비스상품
    public static String PRODUCT_HEALTH  = "1104";
    public static String PRODUCT_FINACE_SERVCIE = "9999";       // 모든금융상품
    /**
     * Image flags are the single-digit strings "1" through "7".
     */
    public static String FLAG_IMAGE_01="1";
    public static String FLAG_IMAGE_02="2";
    public static String FLAG_IMAGE_03="3";
    public static String FLAG_IMAGE_04="4";
    public static String FLAG_IMAGE_05="5";
    public static String FLAG_IMAGE_06="6";
    public static String FLAG_IMAGE_07="7";

    //편성표
    public static String TV_GUIDE = "편성표";
    //제품 검색
    public static String SEARCH_TV_PRODUCT = "방송 상품 검색";

    /** 동영상 주소  */
    public static final String INTENT_EXTRA_VIDEO_URL = "VideoUrl";

}
