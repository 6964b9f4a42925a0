package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.uaf.auth.assertion.AuthAssertion;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.ArrayList;
import java.util.List;

/* TAG_UAFV1_SIGN_CMD_RESPONSE */
public class SignCmdResp {
    private short statusCode;
    private AuthAssertion authAssertion;
    private byte[] authAssertionTLV;
    private UserNameKeyHandle[] userNameKeyHandles;
    private ExtensionCmd[] extensionCmd;

    public static SignCmdResp decode(byte[] tlv) throws AuthException {
        SignCmdResp ret = new SignCmdResp();
        List<UserNameKeyHandle> handles = new ArrayList<UserNameKeyHandle>();
        List<ExtensionCmd> exts = new ArrayList<ExtensionCmd>();
        for (Object[] item : CmdTLV.decode(tlv, Tags.Tag_UAFV1_Sign_Cmd_Response)) {
            short tag = (Short) item[0];
            if (item[1] instanceof ExtensionCmd) { exts.add((ExtensionCmd) item[1]); continue; }
            byte[] value = (byte[]) item[1];
            if (tag == Tags.Tag_Status_Code) ret.statusCode = TLVHelper.getShortValue(value, 0);
            else if (tag == Tags.Tag_Authenticator_Assertion) ret.authAssertionTLV = value;
            else if (tag == Tags.Tag_UserName_and_KeyHandle) {
                byte[] userName = null, keyHandle = null;
                for (int cursor = 0; cursor < value.length; ) {
                    short t = TLVHelper.getTag(value, cursor);
                    int len = TLVHelper.getLength(value, cursor + 2) & 0xFFFF;
                    if (t == Tags.Tag_UserName) userName = TLVHelper.getValue(value, cursor + 4, len);
                    else if (t == Tags.Tag_KeyHandle) keyHandle = TLVHelper.getValue(value, cursor + 4, len);
                    cursor += 4 + len;
                }
                handles.add(new UserNameKeyHandle(userName, keyHandle));
            }
        }
        ret.userNameKeyHandles = handles.isEmpty() ? null : handles.toArray(new UserNameKeyHandle[0]);
        ret.extensionCmd = exts.isEmpty() ? null : exts.toArray(new ExtensionCmd[0]);
        return ret;
    }

    public byte[] encode() throws AuthException {
        byte[] status = new byte[2];
        TLVHelper.setShortValue(statusCode, status, 0);
        CmdTLV tlv = new CmdTLV().put(Tags.Tag_Status_Code, status);
        if (userNameKeyHandles != null) {
            for (UserNameKeyHandle handle : userNameKeyHandles) {
                byte[] inner = new CmdTLV().put(Tags.Tag_UserName, handle.getUserName()).put(Tags.Tag_KeyHandle, handle.getKeyHandle()).encode(Tags.Tag_UserName_and_KeyHandle);
                tlv.putRaw(inner);
            }
        }
        if (authAssertion != null) authAssertionTLV = authAssertion.encode();
        tlv.put(Tags.Tag_Authenticator_Assertion, authAssertionTLV);
        if (extensionCmd != null) {
            for (ExtensionCmd ext : extensionCmd) tlv.putRaw(ext.encode());
        }
        return tlv.encode(Tags.Tag_UAFV1_Sign_Cmd_Response);
    }

    public short getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(short statusCode) {
        this.statusCode = statusCode;
    }

    public void setAuthAssertion(AuthAssertion authAssertion) {
        this.authAssertion = authAssertion;
    }

    public byte[] getAuthAssertionTLV() {
        return authAssertionTLV;
    }

    public UserNameKeyHandle[] getUserNameKeyHandles() {
        return userNameKeyHandles;
    }

    public void setUserNameKeyHandles(UserNameKeyHandle[] userNameKeyHandles) {
        this.userNameKeyHandles = userNameKeyHandles;
    }

    public void setExtensionCmd(ExtensionCmd[] extensionCmd) {
        this.extensionCmd = extensionCmd;
    }

    public Extension[] getExtension() {
        if (extensionCmd == null) return null;
        Extension[] exts = new Extension[extensionCmd.length];
        for (int i = 0; i < exts.length; i++) exts[i] = extensionCmd[i].getExtension();
        return exts;
    }
}
