/*
 * Receives the outcome of FIDO operations: a result with a registration flag, an error message, or
 * payloads as byte lists, bytes, tokens or certificate info. The two defaults forward to the
 * abstract methods.
 */
package com.dream.magic.fido.rpsdk.util;

import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.uaf.application.Token;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;

import java.util.ArrayList;

public interface FidoCallback {
    void onResult(boolean isRegistration, FidoResult fidoResult);
    void onError(String message);
    void onRawData(ArrayList<byte[]> arrayList);
    void onBytes(byte[] bytes);
    void onTokens(Token[] tokens);
    void onCertificates(KCertificateInfo[] certificates);

    /**
     * Uses the platform default charset; a null string reaches onBytes(byte[]) as null.
     */
    default void onBytes(String text) {
        onBytes(text == null ? null : text.getBytes());
    }

    default void onAdditionalTokens(Token[] tokens) {
        onTokens(tokens);
    }
}
