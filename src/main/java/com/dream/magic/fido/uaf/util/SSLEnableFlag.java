package com.dream.magic.fido.uaf.util;

public class SSLEnableFlag {

	private static volatile boolean sslEnable = true;

	public static boolean getSSLEnable() {
		return sslEnable;
	}

	public static void setSSLEnable(boolean enable) {
		sslEnable = enable;
	}
}
