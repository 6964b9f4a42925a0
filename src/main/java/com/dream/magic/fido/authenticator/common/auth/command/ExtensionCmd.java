package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TLVHelper;

/* Extension 명령어 TLV: Tag(0x3E11 critical / 0x3E12) { Tag_Extension_ID(0x2E13), Tag_Extension_Data(0x2E14) } */
public class ExtensionCmd {
    private short tagCmd;
    private byte[] IDCmd;
    private byte[] dataCmd;

    public static ExtensionCmd decode(byte[] tlv, int offset) throws AuthException {
        try {
            ExtensionCmd ret = new ExtensionCmd();
            ret.tagCmd = TLVHelper.getTag(tlv, offset);
            int cursor = offset + 4;
            if (TLVHelper.getTag(tlv, cursor) != 0x2E13) {
                throw new AuthException("태그가 Tag_Extension_ID가 아님");
            }
            short len = TLVHelper.getLength(tlv, cursor + 2);
            ret.IDCmd = TLVHelper.getValue(tlv, cursor + 4, len);
            cursor += 4 + len;
            if (TLVHelper.getTag(tlv, cursor) != 0x2E14) {
                throw new AuthException("태그가 Tag_Extension_Data가 아님");
            }
            len = TLVHelper.getLength(tlv, cursor + 2);
            ret.dataCmd = TLVHelper.getValue(tlv, cursor + 4, len);
            return ret;
        } catch (IndexOutOfBoundsException e) {
            throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
        }
    }

    public long calcTLVSize() {
        return 4 + 4 + IDCmd.length + 4 + dataCmd.length;
    }

    public byte[] encode() {
        byte[] tlv = new byte[(int) calcTLVSize()];
        TLVHelper.setTag(tagCmd, tlv, 0);
        TLVHelper.setLength((short) (tlv.length - 4), tlv, 2);
        TLVHelper.setTag((short) 0x2E13, tlv, 4);
        TLVHelper.setLength((short) IDCmd.length, tlv, 6);
        System.arraycopy(IDCmd, 0, tlv, 8, IDCmd.length);
        int cursor = 8 + IDCmd.length;
        TLVHelper.setTag((short) 0x2E14, tlv, cursor);
        TLVHelper.setLength((short) dataCmd.length, tlv, cursor + 2);
        System.arraycopy(dataCmd, 0, tlv, cursor + 4, dataCmd.length);
        return tlv;
    }

    public Extension getExtension() {
        Extension ext = new Extension();
        ext.setId(new String(IDCmd));
        ext.setData(Base64URLHelper.encodeToString(dataCmd));
        ext.setFail_if_unknown(tagCmd == 0x3E11);
        return ext;
    }

    public void setTagCmd(short tagCmd) {
        this.tagCmd = tagCmd;
    }

    public byte[] getIDCmd() {
        return IDCmd;
    }

    public void setIDCmd(byte[] IDCmd) {
        this.IDCmd = IDCmd;
    }

    public byte[] getDataCmd() {
        return dataCmd;
    }

    public void setDataCmd(byte[] dataCmd) {
        this.dataCmd = dataCmd;
    }
}
