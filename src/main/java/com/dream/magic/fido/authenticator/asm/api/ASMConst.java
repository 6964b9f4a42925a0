/*
 * Gathers string constants used by the authenticator-specific module (ASM). Some are identifiers
 * for the FIDO UAF intent exchange and content types. The rest are named keys for passing results
 * and status between components.
 */
package com.dream.magic.fido.authenticator.asm.api;

public class ASMConst
{
    /**
     * Key under which a response in TLV form is stored in a bundle.
     */
    public static final String key_respTLV = "bundle_respTLV";
    /**
     * MIME types that mark content as plain text or PNG image.
     */
    public static final String TC_Text = "text/plain";
    public static final String TC_PNG = "image/png";
    /**
     * These three values form the FIDO UAF intent contract: the action, the extra carrying the
     * message, and the MIME type of that message.
     */
    public static final String Intent_Id = "org.fidoalliance.intent.FIDO_OPERATION";
    public static final String Intent_Message_Name = "message";
    public static final String Intent_Mime_Type = "application/fido.uaf_asm+json";
    /**
     * The key strings below are the values callers must match, and they do not always equal the
     * constant names, for example Key_Error_AttestationKey holds "Key_AttestationKey".
     */
    public static final String Key_NotRegiAuth = "mNotRegistAuth";
    public static final String Key_SelB64SignCert = "SelectedSignCert";
    public static final String Key_UserVerification = "userverification";
    public static final String Key_UserNameIndex = "usernameindex";
    public static final String Key_UVToken = "uvtoken";
    public static final String Key_Extra_Data = "Key_Extra_Data";
    public static final String Key_UserConfirm = "userconfirm";
    public static final String Key_Select_ReReg = "selectrereg";
    public static final String Key_UserCancel = "usercancel";
    public static final String Key_InternalError = "internalerror";
    public static final String Key_NotMatchFinger = "notMatchFinger";
    public static final String Key_NotMatchPW = "notMatchPW";
    public static final String Key_NotRegiFinger = "notRegiFinger";
    public static final String Key_Bio_Not_Registed = "Key_Bio_Not_Registed";
    public static final String Key_Finger_Lock = "fingerLock";
    public static final String Key_Finger_Change = "fingerChange";
    public static final String Key_Max_Lock_Over = "maxLockOver";
    public static final String Key_Ignore_MaxLockCount_Set = "ignoreMaxLockCountSet";
    public static final String Key_Error_AttestationKey = "Key_AttestationKey";
    public static final String Key_UserRandom = "userRandom";
    public static final String Key_Fail_Decrypt_PrivateKey = "failDecryptPrivateKey";
}
