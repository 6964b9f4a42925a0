/*
 * Parses and builds the open-settings command, a fixed 9-byte message. The outer element (tag
 * 0x3406, length 5) holds a single authenticator index element (0x280D, length 1, one byte). parse
 * accepts only that exact layout, and encode needs the index set through the setter.
 */
package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.TLVHelper;

/**
 * UAFV1 프로토콜 Open_Settings_Cmd
 */
public class OpenSettingsCmd {

    private static final String LOG_TAG = "f";
    /**
     * Null until parsed or set; encode refuses to run while it is null.
     */
    private Byte authenticatorIndex;

    /**
     * TLV를 파싱함
     *
     * @param tlv tlv
     * @return OpenSettingsCmd 객체
     * @throws AuthException
     */
    public static OpenSettingsCmd parse(byte[] tlv) throws AuthException {
        try {
            OpenSettingsCmd ret = new OpenSettingsCmd();
            if (tlv == null) {
                FidoLogger.error(LOG_TAG, "디코딩할 TLV가 null임");
                throw new AuthException();
            }

// 첫 태그는 Tag_UAFV1_Open_Settings_Cmd이어야 한다.
            int index = 0;
            if (TLVHelper.getTag(tlv, 0) != 0x3406) {
                FidoLogger.error(LOG_TAG, "첫번째 태그가 Tag_UAFV1_Open_Settings_Cmd가 아님");
                throw new AuthException("첫번째 태그가 Tag_UAFV1_Open_Settings_Cmd가 아님");
            }
            // The declared length must equal the buffer size minus the 4-byte header.
            int len_TLV = TLVHelper.getLength(tlv, 2);
            // TLV의 길이 필드 값보다 실제 TLV의 크기가 4큼
            if (4 + len_TLV != tlv.length) {
                FidoLogger.error(LOG_TAG, "TLV의 길이 필드 값이 잘못됨");
                throw new AuthException("TLV의 길이 필드 값이 잘못됨");
            }

            // Authenticator Index
            if (TLVHelper.getTag(tlv, 4) != 0x280D) {
                FidoLogger.error(LOG_TAG, "태그가 Tag_Authenticator_Index가 아님");
                throw new AuthException("태그가 Tag_Authenticator_Index가 아님");
            }
            // The index element's length is read with getTag at offset 6 and must be 1.
            short len_authInx = TLVHelper.getTag(tlv, 6);
            if (len_authInx != 1) {
                FidoLogger.error(LOG_TAG, "Authenticator Index 길이가 1이 아님");
                throw new AuthException("Authenticator Index 길이가 1이 아님");
            }
            ret.authenticatorIndex = tlv[8];
            // The index value sits at offset 8, so a valid command ends at offset 9. Any other
            // size is rejected, which together with the length check above means the outer length
            // must be 5.
            index = 8 + len_authInx;
			if(index== tlv.length)
			{
				return ret;
			}
            FidoLogger.error(LOG_TAG, "디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
            throw new AuthException("디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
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
        if (authenticatorIndex == null) {
            FidoLogger.error(LOG_TAG, "authenticatorInfo가 null임");
            throw new AuthException("authenticatorInfo가 null임");
        }
        return (5 * 1 + 4);
    }

    @Override
    public String toString() {
        return "OpenSettingsCmd [authenticatorIndex=" + authenticatorIndex + "]";
    }

    /**
     * Writes a fixed layout: outer tag at 0, length 5 at 2, index tag at 4, length 1 at 6, and the
     * value at 8. validate runs first, so the unboxing at offset 8 never sees null.
     */
    public final byte[] encode() throws AuthException {
        try {
            validate();
            byte[] tlv = new byte[5 * 1 + 4];
            TLVHelper.setTag((short) 0x3406, tlv, 0);
            TLVHelper.setLength((short) 5, tlv, 2);
            TLVHelper.setTag((short) 0x280D, tlv, 4);
            TLVHelper.setLength((short) 1, tlv, 6);
            tlv[8] = authenticatorIndex;
            return tlv;
        } catch (IndexOutOfBoundsException e) {
            FidoLogger.error(LOG_TAG, "인코딩 버퍼 밖의 영역에 값을 설정하려함");
            throw new AuthException("인코딩 버퍼 밖의 영역에 값을 설정하려함");
        }
    }

    public final void setAuthenticatorIndex(Byte authInx) {
        authenticatorIndex = authInx;
    }
}
