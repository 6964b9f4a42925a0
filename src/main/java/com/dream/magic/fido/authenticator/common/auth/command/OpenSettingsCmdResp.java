/*
 * Parses and builds the response to the open-settings command. It is an outer element (tag 0x3606,
 * length 6) holding one status element (0x2808, length 2, 2-byte value), which gives 10 bytes when
 * encoded.
 */
package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.TLVHelper;

/**
 * UAFV1 프로토콜 Open_Settings_Cmd에 대한 Response
 */
public class OpenSettingsCmdResp {

    private static final String LOG_TAG = "g";
    /**
     * Null until parsed or set, and encode rejects null.
     */
    private Short statusCode;

    /**
     * TLV를 파싱함
     *
     * @param tlv tlv
     * @return OpenSettingsCmdResp 객체
     * @throws AuthException
     */
    public static OpenSettingsCmdResp parse(byte[] tlv) throws AuthException {
        try {
            OpenSettingsCmdResp ret = new OpenSettingsCmdResp();
            if (tlv == null) {
                FidoLogger.error(LOG_TAG, "디코딩할 TLV가 null임");
                throw new AuthException();
            }

// 첫 태그는 Tag_UAFV1_Open_Settings_Cmd_Response이어야 한다.
            if (TLVHelper.getTag(tlv, 0) != 0x3606) {
                FidoLogger.error(LOG_TAG, "첫번째 태그가 Tag_UAFV1_Open_Settings_Cmd_Response가 아님");
                throw new AuthException("첫번째 태그가 Tag_UAFV1_Open_Settings_Cmd_Response가 아님");
            }
            // The declared length must equal the buffer size minus the 4-byte header.
            int len_TLV = TLVHelper.getLength(tlv, 2);
            // TLV의 길이 필드 값보다 실제 TLV의 크기가 4큼
            if (4 + len_TLV != tlv.length) {
                FidoLogger.error(LOG_TAG, "TLV의 길이 필드 값이 잘못됨");
                throw new AuthException("TLV의 길이 필드 값이 잘못됨");
            }

            // 상태코드
            if (TLVHelper.getTag(tlv, 4) != 0x2808) {
                FidoLogger.error(LOG_TAG, "TLV에 상태코드가 없음");
                throw new AuthException("TLV에 상태코드가 없음");
            }
            short len_statusCode = TLVHelper.getLength(tlv, 6);
            if (len_statusCode != 2) {
                FidoLogger.error(LOG_TAG, "TLV에 상태코드 길이가 2가 아님");
                throw new AuthException("TLV에 상태코드 길이가 2가 아님");
            }
            // Parsing ends after the status value at offset 8. If the outer length declares more
            // than 6 bytes, the extra bytes are not examined.
            ret.statusCode = TLVHelper.getShortValue(tlv, 8);
            return ret;
        } catch (IndexOutOfBoundsException e) {
            FidoLogger.error(LOG_TAG, "디코딩 TLV 영역 밖의 데이타에 접근함");
            throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
        }
    }

    /**
     * 멤버변수가 유효한지 체크함. 하나라도 유효하지 않을경우 Exception throw
     *
     * @return 인코딩될 TLV의 전체 크기
     * @throws AuthException
     */
    private short validate() throws AuthException {
        if (statusCode == null) {
            FidoLogger.error(LOG_TAG, "statusCode가 null임");
            throw new AuthException("statusCode가 null임");
        }
        return (4 + 4 + 2);
    }

    @Override
    public String toString() {
        return "OpenSettingsCmdResp [statusCode=" + statusCode + "]";
    }

    /**
     * Always produces 10 bytes; the outer length of 6 covers the status element. validate runs
     * first, so statusCode is non-null when it is unboxed at offset 8.
     */
    public final byte[] encode() throws AuthException {
        try {
            validate();
            byte[] tlv = new byte[4 + 4 + 2];
            TLVHelper.setTag((short) 0x3606, tlv, 0);
            TLVHelper.setLength((short) 6, tlv, 2);
            // 상태코드
            TLVHelper.setTag((short) 0x2808, tlv, 4);
            TLVHelper.setLength((short) 2, tlv, 6);
            TLVHelper.setShortValue(statusCode, tlv, 8);
            return tlv;
        } catch (IndexOutOfBoundsException e) {
            FidoLogger.error(LOG_TAG, "인코딩 버퍼 밖의 영역에 값을 설정하려함");
            throw new AuthException("인코딩 버퍼 밖의 영역에 값을 설정하려함");
        }
    }

    /**
     * Must be called before encode, because a null status makes encode throw AuthException.
     */
    public final void setStatusCode(Short pStatusCode) {
        statusCode = pStatusCode;
    }
}
