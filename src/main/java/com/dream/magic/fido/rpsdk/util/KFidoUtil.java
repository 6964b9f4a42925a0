/*
 * Passes byte arrays to Base64URLHelper and returns the encoded result, either as bytes or as a
 * String.
 */
package com.dream.magic.fido.rpsdk.util;

import com.dream.magic.fido.uaf.util.Base64URLHelper;

public class KFidoUtil {

    public static byte[] getBase64URLToBytes(byte[] dataToEncode) {
        return Base64URLHelper.encode(dataToEncode);
    }

    public static String getBase64URLToString(byte[] dataToEncode) {
        return Base64URLHelper.encodeToString(dataToEncode);
    }

}
