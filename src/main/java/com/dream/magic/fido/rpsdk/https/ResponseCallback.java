/*
 * Receives sendRequest outcomes on its worker thread: onResponseWithCertificate for dataGb 1,
 * onResponse for 2, onError on failure.
 */
package com.dream.magic.fido.rpsdk.https;

import java.security.cert.X509Certificate;
import java.util.Hashtable;

public interface ResponseCallback {
    void onResponse(String response);
    void onResponseWithCertificate(String response, X509Certificate x509Certificate, Hashtable<String, String> additionalTokens);
    void onError(String response);
}
