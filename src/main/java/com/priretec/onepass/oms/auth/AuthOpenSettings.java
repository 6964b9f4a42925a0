/*
 * Answers an open-settings request. The header is parsed only to check it, and when parsing and
 * encoding both succeed the reply always carries result code 6. Any FidoException, whether from
 * parsing the header or from encoding the reply, becomes a status reply built by buildStatusBytes
 * with code 1. That helper wraps the code in a DeregisterResponse2 and returns null if its own
 * encoding fails, so handleRequest can return null. No state is kept between calls.
 */
package com.priretec.onepass.oms.auth;

import android.content.Context;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;
import com.priretec.onepass.oms.command.DeregisterResponse2;
import com.priretec.onepass.oms.command.OpenSettingsCommand;
import com.priretec.onepass.oms.command.OpenSettingsResponse2;

public class AuthOpenSettings {
    private static final String TAG = "Auth_OpenSettings";

    /**
     * Wraps a status code in a DeregisterResponse2 and serializes it. handleRequest calls it with
     * code 1 on every failure path, so parse errors and encode errors produce the same reply.
     */
    private static byte[] buildStatusBytes(short code) {
        OnePassLogger.d(TAG, EnrollRequest.decodeString(""), GetRegistrationsOut.decodeString(""));
        OnePassLogger.i(TAG, EnrollRequest.decodeString(""), new StringBuilder().insert(0, GetRegistrationsOut.decodeString("")).append(code).toString());
        DeregisterResponse2 deregisterResponse2 = new DeregisterResponse2();
        deregisterResponse2.setValue(Short.valueOf(code));
        byte[] responseBytes;
        try {
            responseBytes = deregisterResponse2.toBytes();
        } catch (FidoException e) {
            OnePassLogger.e(TAG, EnrollRequest.decodeString(""), new StringBuilder().insert(0, GetRegistrationsOut.decodeString("")).append(e.getMessage()).toString());
            // handleRequest passes this null straight back, so its callers must handle null as
            // well as a status reply.
            responseBytes = null;
        }
        OnePassLogger.d(TAG, EnrollRequest.decodeString(""), GetRegistrationsOut.decodeString(""));
        return responseBytes;
    }

    public byte[] handleRequest(Context context, byte[] requestHeader) {
        OnePassLogger.d(TAG, EnrollRequest.decodeString(""), GetRegistrationsOut.decodeString(""));
        OnePassLogger.i(TAG, EnrollRequest.decodeString(""), new StringBuilder().insert(0, GetRegistrationsOut.decodeString("")).append(ByteArrays.toHexString(requestHeader)).toString());
        try {
            // The parsed command is discarded. The call matters only because a malformed header
            // throws FidoException, which goes to the outer catch.
            OpenSettingsCommand.parse(requestHeader);
            OpenSettingsResponse2 openSettingsResponse2 = new OpenSettingsResponse2();
            // Result code 6 is fixed, and nothing in the request changes it.
            openSettingsResponse2.setResultCode(Short.valueOf((short) 6));
            try {
                byte[] responseBytes = openSettingsResponse2.toBytes();
                OnePassLogger.i(TAG, EnrollRequest.decodeString(""), new StringBuilder().insert(0, GetRegistrationsOut.decodeString("")).append(ByteArrays.toHexString(responseBytes)).toString());
                OnePassLogger.d(TAG, EnrollRequest.decodeString(""), GetRegistrationsOut.decodeString(""));
                return responseBytes;
            } catch (FidoException e) {
                // Encoding the reply can fail on its own, so this inner catch gives that failure
                // the same code 1 reply as a parse failure.
                byte[] responseBytes2 = buildStatusBytes((short) 1);
                OnePassLogger.e(TAG, EnrollRequest.decodeString(""), new StringBuilder().insert(0, GetRegistrationsOut.decodeString("")).append(ByteArrays.toHexString(responseBytes2)).toString());
                OnePassLogger.d(TAG, EnrollRequest.decodeString(""), GetRegistrationsOut.decodeString(""));
                return responseBytes2;
            }
        } catch (FidoException e2) {
            byte[] errorResp = buildStatusBytes((short) 1);
            OnePassLogger.e(TAG, EnrollRequest.decodeString(""), new StringBuilder().insert(0, GetRegistrationsOut.decodeString("")).append(ByteArrays.toHexString(errorResp)).toString());
            OnePassLogger.d(TAG, EnrollRequest.decodeString(""), GetRegistrationsOut.decodeString(""));
            return errorResp;
        }
    }
}
