/*
 * Hostname verifier that hands each check to whichever default HttpsURLConnection verifier is set
 * at the time of the call.
 */
package com.dream.magic.fido.client;

import android.annotation.SuppressLint;


import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SslFlagHostnameVerifier implements HostnameVerifier {

    @SuppressLint("BadHostnameVerifier")
    public final boolean verify(String hostname, SSLSession session) {
        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
        return hv.verify(hostname, session);
    }
}
