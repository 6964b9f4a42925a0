/*
 * Keeps process-wide server settings in static fields: a base URL and one path per endpoint,
 * joined on every getter call, plus ready and check flags. URLs are built at call time, so
 * changing the base or a path affects every URL requested afterwards.
 */
package com.priretec.onepass.state;

import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;

public class ServerUrls {
	private static String baseUrl = "";
	private static String tokenPath = "/interfToken/processRequest.do";
	private static String bizPath = "/interfBiz/processRequest.do";
	private static String uafRequestPath = "/fido/deviceUaf/processUafRequest.do";
	private static String uafResponsePath = "/fido/deviceUaf/processUafResponse.do";
	private static String deviceBizPath = "/interfDeviceBiz/processRequest.do";
	private static boolean ready = false;
	/**
	 * Defaults to true, while ready defaults to false.
	 */
	private static boolean checkEnabled = true;
	private static String prefix = "";
	private static boolean autoRetry = true;
	public static int resultCode;
	private static String lastError = null;
	private static boolean debug;

	public ServerUrls() {}

	/**
	 * Returns the path alone, unlike getDeviceBizUrl, which prefixes the base URL.
	 */
	public static String getDeviceBizPath() {
		return deviceBizPath;
	}

	public static String getUafResponseUrl() {
		// Plain concatenation: no slash is added or removed, so a base ending in "/" yields a
		// doubled slash before the path.
		return baseUrl + uafResponsePath;
	}

	public static String getBaseUrl() {
		return baseUrl;
	}

	public static String getTokenUrl() {
		return baseUrl + tokenPath;
	}

	public static String getUafRequestUrl() {
		return baseUrl + uafRequestPath;
	}

	public static String getDeviceBizUrl() {
		return baseUrl + deviceBizPath;
	}

	public static String getBizUrl() {
		return baseUrl + bizPath;
	}

	public static void setUafRequestPath(String path) {
		uafRequestPath = path;
	}

	public static void setUafResponsePath(String path) {
		uafResponsePath = path;
	}

	public static void setPrefix(String value) {
		prefix = value;
	}

	public static void setDeviceBizPath(String path) {
		deviceBizPath = path;
	}

	public static void setBaseUrl(String url) {
		// Logs the new base before storing it.
		OnePassLogger.i(RaonResultCode.decodeString(""), AAIDList.decodeString(""), RaonResultCode.decodeString("") + url);
		baseUrl = url;
	}

	public static void setTokenPath(String path) {
		tokenPath = path;
	}

	public static void setBizPath(String path) {
		bizPath = path;
	}

	/**
	 * Neither flag affects how URLs are built; both are only stored for callers to read.
	 */
	public static void setReady(boolean value) {
		ready = value;
	}

	public static void setCheckEnabled(boolean value) {
		checkEnabled = value;
	}

	public static boolean isReady() {
		return ready;
	}

	public static boolean isCheckEnabled() {
		return checkEnabled;
	}
}
