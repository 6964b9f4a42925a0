package com.velbenor.cjmall.common.constants;

/**
 * StackWebView Constants
 *
 * URL의 두번째 "/" 두번째 값이 PC URL과 Mobile URL구분에 쓰이는 값이라 상수로 추가함
 * ex. PC URL "http://shop.example/p/..."
 *     Mobile URL "http://shop.example/m/..."
 */

public class StackWebViewConstants {

    /**
     * Both slashes are part of the match, so only a path segment that is exactly "p" counts. For
     * example, "/product/" does not contain "/p/".
     */
    public static final String PC_URL_PATH = "/p/";
    public static final String MOBILE_URL_PATH = "/m/";

}
