/*
 * Parses and builds the response to a GetInfo command. The outer element (tag 0x3601) holds a
 * status element (0x2808, 2 bytes). Only when the status is 0 does it go on to hold an API version
 * element (0x280E, 1 byte) and any number of authenticator info elements (0x3811), each parsed or
 * encoded by AuthenticatorInfo2. encode calls computeLength, which calls validate first, so
 * statusCode and, for a zero status, apiVersion must be set through the setters before encoding.
 */
package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UAFV1 프로토콜 Get_Info_Cmd에 대한 Response
 */
public class GetInfoCmdResp {

    private static final String LOG_TAG = "e";
    /**
     * Boxed so that "not set" is null, which validate rejects. A non-zero value means the message
     * carries only the status element.
     */
    private Short statusCode;
    private Byte apiVersion;
    /**
     * Null when the response ends after the API version; otherwise one entry per 0x3811 element,
     * in buffer order.
     */
    private AuthenticatorInfo2 [] authenticatorInfo;

    /**
     * TLV를 파싱함
     *
     * @param tlv tlv
     * @return GetInfoCmdResp 객체
     * @throws AuthException
     */
    public static GetInfoCmdResp parse(byte[] tlv) throws AuthException {
        try {
            GetInfoCmdResp ret = new GetInfoCmdResp();
            if (tlv == null) {
                FidoLogger.error(LOG_TAG, "디코딩할 TLV가 null임");
                throw new AuthException();
            }

// 첫 태그는 Tag_UAFV1_GetInfo_Cmd_Response이어야 한다.
            int index = 0;
            if (TLVHelper.getTag(tlv, 0) != 0x3601) {
                FidoLogger.error(LOG_TAG, "첫번째 태그가 GetInfo_Cmd_Response가 아님");
                throw new AuthException("첫번째 태그가 GetInfo_Cmd_Response가 아님");
            }
            // The declared length must equal the buffer size minus the 4-byte header, so missing
            // or extra bytes are rejected before any field is read.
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
            int len_statusCode = TLVHelper.getLength(tlv, 6);
            if (len_statusCode != 2) {
                FidoLogger.error(LOG_TAG, "TLV에 상태코드 길이가 2가 아님");
                throw new AuthException("TLV에 상태코드 길이가 2가 아님");
            }
            ret.statusCode = TLVHelper.getShortValue(tlv, 8);
			// A non-zero status ends parsing here, leaving apiVersion and authenticatorInfo null;
			// any bytes after the status value are not examined.
			if(ret.statusCode != 0){
                return ret;
            }
// API Version (1B) ( Tag 0x280E - Tag_API_Version )
            if (TLVHelper.getTag(tlv, len_statusCode + 8) != 0x280E) {
                FidoLogger.error(LOG_TAG, "Tag_API_Version 태그가 아님");
                throw new AuthException("Tag_API_Version 태그가 아님");
            }
            // The version element's length is read with getTag at offset 12 and must be 1.
            if (TLVHelper.getTag(tlv, len_statusCode + 10) != 0x01) {
                FidoLogger.error(LOG_TAG, "Tag_API_Version 길이가 1이 아님");
                throw new AuthException("Tag_API_Version 길이가 1이 아님");
            }
            ret.apiVersion = tlv[8 + len_statusCode + 4]; // 0x01
            index = 8 + len_statusCode + 5;
			// Ending at offset 15 means a response with no authenticator info, and
			// authenticatorInfo stays null.
			if(index== tlv.length)
			{
				return ret;
			}

// 해당 Authenticator에 대한 정보
            if (TLVHelper.getTag(tlv, index) != 0x3811) {
                FidoLogger.error(LOG_TAG, "Tag_Authenticator_Info 태그가 아님");
                throw new AuthException("Tag_Authenticator_Info 태그가 아님");
            }
            List<AuthenticatorInfo2> authenticatorInfo = new ArrayList<AuthenticatorInfo2>();
            // Each pass reads the element's length at index + 2 and copies the whole element,
            // header included (length + 4 bytes), for AuthenticatorInfo2.parse. It then moves past
            // it: an element at 15 with length 40 spans bytes 15 to 58, and the next one starts at
            // 59.
            do {
                int len_AuthenticatorInfo = TLVHelper.getTag(tlv, index + 2);
                authenticatorInfo.add(AuthenticatorInfo2.parse(ByteHelper.copyByteArray(tlv, index, len_AuthenticatorInfo + 4)));
                index += len_AuthenticatorInfo + 4;
                 /* index == tlv.length 일 경우 do-while문을 탈출해야 한다.*/
            } while (index != tlv.length && TLVHelper.getTag(tlv, index) == 0x3811);
            ret.authenticatorInfo = authenticatorInfo.toArray(new AuthenticatorInfo2[]{});
            // 그 밖의 포맷
            if (index != tlv.length) {
                FidoLogger.error(LOG_TAG, "디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
                throw new AuthException("디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
            }
            return ret;
        } catch (IndexOutOfBoundsException e) {
            FidoLogger.error(LOG_TAG, "디코딩 TLV 영역 밖의 데이타에 접근함");
            throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
        }
    }

    /**
     * 인코딩될 TLV의 전체 크기를 반환함
     *
     * @throws AuthException
     */
    private short computeLength() throws AuthException {
        // Total encoded size including the outer header. validate runs first, so a null statusCode
        // throws before it is unboxed below. A non-zero status gives 10 bytes. Otherwise the size
        // is 15 plus each info's own length; for example, two 44-byte infos give 10 + 5 + 88 =
        // 103.
        short len = 0;
        validate();
        if (statusCode != 0) {
            return (short) (4 + 4 + 2);
        }
        len += 4 + 4 + 2; // TLV 헤더, statusCode 태그/길이, statusCode 값
        if (authenticatorInfo == null) {
            len += 5; // apiVersion의 길이
        } else {
            len += 5; // apiVersion의 길이
            for (int i = 0; i < authenticatorInfo.length; i++) {
                len += authenticatorInfo[i].computeLength();
            }
        }
        return len;
    }

    /**
     * 멤버변수가 유효한지 체크함. 하나라도 유효하지 않을경우 Exception throw
     *
     * @return true
     * @throws AuthException
     */
    private boolean validate() throws AuthException {
        // For a zero status, apiVersion must be 0x01 and every authenticator info entry must be
        // non-null and pass its own validate. A failure is rethrown with the entry's position
        // prefixed to its message.
        if (statusCode == null) {
            FidoLogger.error(LOG_TAG, "statusCode가 null임");
            throw new AuthException("statusCode가 null임");
        }
        // A non-zero status skips the remaining checks because only the status is encoded in that
        // case.
        if (statusCode != 0) {
            return true;
        }
        if (apiVersion != 0x01) {
            FidoLogger.error(LOG_TAG, "API Version이 0x01이 아님");
            throw new AuthException("API Version이 0x01이 아님");
        }
        if (authenticatorInfo != null) {
            for (int i = 0; i < authenticatorInfo.length; i++) {
                if (authenticatorInfo[i] == null) {
                    FidoLogger.error(LOG_TAG, i + "번째 authenticatorInfo가 null임");
                    throw new AuthException(i + "번째 authenticatorInfo가 null임");
                }

                try {
                    authenticatorInfo[i].validate();
                } catch (AuthException e) {
                    FidoLogger.error(LOG_TAG, i + "번째 authenticatorInfo 필드가 잘못됨");
                    throw new AuthException(i + "번째 authenticatorInfo : " + e.getMessage());
                }
            }
        }
        return true;
    }

    public final Short getStatusCode() {
        return statusCode;
    }

    public final void setApiVersion(Byte pAPIVersion) {
        apiVersion = pAPIVersion;
    }

    public final void setAuthenticatorInfo(AuthenticatorInfo2[] pAuthenticatorInfo) {
        authenticatorInfo = pAuthenticatorInfo;
    }

    public final void setStatusCode(Short pStatusCode) {
        statusCode = pStatusCode;
    }

    @Override
    public String toString() {
        return "GetInfoCmdResp [statusCode=" + statusCode + ", aPIVersion=" + apiVersion + ", authenticatorInfo="
                + Arrays.toString(authenticatorInfo) + "]";
    }

    /**
     * Writes the same layout parse reads. The outer length is the total minus the 4-byte header,
     * and for a non-zero status the 10-byte buffer is complete after the status value.
     */
    public final byte[] encode() throws AuthException {
        try {
            short len = computeLength();
            byte[] tlv = new byte[len];
// Tag_UAFV1_GetInfo_Cmd_Response
            int index = 0;
            TLVHelper.setTag((short) 0x3601, tlv, index);
            TLVHelper.setLength((short) (len - 4), tlv, 2);
// 상태코드
            TLVHelper.setTag((short) 0x2808, tlv, 4);
            index = 6;
            TLVHelper.setLength((short) 2, tlv, index);
            TLVHelper.setShortValue(statusCode, tlv, index + 2);
            index += 2 + 2; // 상태코드 길이
            if (statusCode != 0) {
                return tlv;
            }
// API Version (1B) ( Tag 0x280E - Tag_API_Version )
            TLVHelper.setTag((short) 0x280E, tlv, index);
            TLVHelper.setLength((short) 1, tlv, index + 2);
            tlv[index + 4] = apiVersion; // 0x01
            index += 5; // APIVersion 길이
            // index equals len at 15 only when authenticatorInfo is null, since computeLength
            // added nothing for it.
            if (index == len) {
                return tlv;
            }
// authenticatorInfo 복수개 처리
            for (int i = 0; i < authenticatorInfo.length; i++) {
                byte[] authenticatorInfoTLV = authenticatorInfo[i].encode();
                TLVHelper.setValue(authenticatorInfoTLV, tlv, index);
                index += authenticatorInfoTLV.length;
            }
// 그 밖의 포맷
            if (index != len) {
                FidoLogger.error(LOG_TAG, "인코딩된 TLV 크기와 인코딩된 요소들의 크기 합이 서로 틀림");
                throw new AuthException("인코딩된 TLV 크기와 인코딩된 요소들의 크기 합이 서로 틀림");
            }
            return tlv;
        } catch (IndexOutOfBoundsException e) {
            FidoLogger.error(LOG_TAG, "인코딩 버퍼 밖의 영역에 값을 설정하려함");
            throw new AuthException("인코딩 버퍼 밖의 영역에 값을 설정하려함");
        }
    }
}
