/*
 * Turns a Base64-encoded metadata JSON string into a MetadataStatement. JSON parse failures are
 * logged and return null, so callers must check the result.
 */
package com.dream.magic.fido.authenticator.common.auth.utility;

import android.util.Base64;

import com.dream.magic.fido.uaf.metadata.MetadataStatement;

/**
 * 인증기 metadata.json의 json데이터를 파싱하여 MetadataStatement 객체로 만들어주는 클래스
 */
public class MetadataStatementParser {
    private static final String LOG_TAG = "a";

    public static MetadataStatement parseMetadataStatement(String encodedMetadataStatement) {
        // Base64.decode is outside the try, so input that is not valid Base64 throws
        // IllegalArgumentException to the caller instead of returning null.
        byte[] decodedMetadatStatement = Base64.decode(
                encodedMetadataStatement,
                Base64.DEFAULT
        );

        // Bytes become text with the platform default charset.
        String jsonMetadatStatement = new String(decodedMetadatStatement);

        MetadataStatement metadataStatement = null;

        try{
            metadataStatement = MetadataStatement.fromJSON(jsonMetadatStatement);
        }catch (Exception e){
            FidoLogger.error(LOG_TAG,e.getMessage());
            return null;
        }
        return metadataStatement;
    }
}
