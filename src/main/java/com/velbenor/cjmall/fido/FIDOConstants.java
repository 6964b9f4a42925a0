/*
 * Holds the request and response endpoints given to the SDK flow objects; deregistration uses only
 * the request endpoint.
 */
package com.velbenor.cjmall.fido;

/**
 * fido 에서 사용할 스트링 상수들
 */

public class FIDOConstants {
    public static final String REQ_URL = "https://magicfido.soltato.com/MagicFIDO2Server/processUafRequest.jspx?site=shop.example";
    public static final String RES_URL = "https://magicfido.soltato.com/MagicFIDO2Server/processUafResponse.jspx?site=shop.example";
}
