package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/* 명령어 TLV 인코딩/디코딩 공통 처리 */
public class CmdTLV {

    static final short Tag_Final_Challenge_Hash = 0x2E0A;

    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    CmdTLV put(short tag, byte[] value) {
        if (value != null) {
            byte[] header = new byte[4];
            TLVHelper.setTag(tag, header, 0);
            TLVHelper.setLength((short) value.length, header, 2);
            body.write(header, 0, 4);
            body.write(value, 0, value.length);
        }
        return this;
    }

    CmdTLV putRaw(byte[] tlv) {
        body.write(tlv, 0, tlv.length);
        return this;
    }

    CmdTLV putExtensions(Extension[] exts) {
        if (exts != null) {
            for (Extension ext : exts) {
                ExtensionCmd cmd = new ExtensionCmd();
                cmd.setTagCmd(ext.isFail_if_unknown() ? (short) 0x3E11 : (short) 0x3E12);
                cmd.setIDCmd(ext.getId().getBytes());
                cmd.setDataCmd(ext.getData() == null ? new byte[0] : Base64URLHelper.decode(ext.getData()));
                putRaw(cmd.encode());
            }
        }
        return this;
    }

    byte[] encode(short tag) {
        return new CmdTLV().put(tag, body.toByteArray()).body.toByteArray();
    }

    /* 최상위 태그를 확인하고 하위 TLV를 (태그, 값) 목록으로 돌려준다. Extension은 ExtensionCmd로 */
    public static List<Object[]> decode(byte[] tlv, short tag) throws AuthException {
        if (tlv == null || TLVHelper.getTag(tlv, 0) != tag) {
            throw new AuthException("첫번째 태그가 잘못됨");
        }
        try {
            if (4 + TLVHelper.getLength(tlv, 2) != tlv.length) {
                throw new AuthException("TLV의 길이 필드 값이 잘못됨");
            }
            List<Object[]> items = new ArrayList<Object[]>();
            int cursor = 4;
            while (cursor < tlv.length) {
                short t = TLVHelper.getTag(tlv, cursor);
                int len = TLVHelper.getLength(tlv, cursor + 2) & 0xFFFF;
                if (t == 0x3E11 || t == 0x3E12) {
                    items.add(new Object[]{t, ExtensionCmd.decode(tlv, cursor)});
                } else {
                    items.add(new Object[]{t, TLVHelper.getValue(tlv, cursor + 4, len)});
                }
                cursor += 4 + len;
            }
            if (cursor != tlv.length) {
                throw new AuthException("디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
            }
            return items;
        } catch (IndexOutOfBoundsException e) {
            throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
        }
    }
}
