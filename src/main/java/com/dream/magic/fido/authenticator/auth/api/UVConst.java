/*
 * Holds shared constants for user verification: int codes for the caller type, string keys for
 * results and extras passed between components, and the intent action, extra name and MIME type
 * for a user verification request.
 */
package com.dream.magic.fido.authenticator.auth.api;

/**
 * 사용자 검증 과정에 사용되는 상수값 정의
 * 
 *
 */
public class UVConst {
	/**
	 * The three caller codes are distinct ints, 0 to 2; compare against these names rather than
	 * the literals.
	 */
	public static final int Caller_Registration = 0; //등록 요청
	public static final int Caller_Authentication = 1; //인증 요청
	public static final int Caller_GetInfo_SelectSignCert = 2; //조회 요청

	/**
	 * Each string constant below is a map or Bundle key, so the sender and the reader must use the
	 * same constant; a changed value breaks lookups on the other side.
	 */
	public static final String Key_Error_AttestationKey = "Key_AttestationKey";
	public static final String Key_NotRegiAuth = "mNotRegistAuth";
	public static final String Key_Bio_Not_Registed = "Key_Bio_Not_Registed";
	public static final String Key_NotRegiFinger = "notRegiFinger";
	public static final String Key_NotMatchFinger = "notMatchFinger";
	public static final String Key_NotMatchPW = "notMatchPW";
	public static final String Key_Max_Lock_Over = "maxLockOver";
	public static final String Key_Finger_Lock = "fingerLock";
	public static final String Key_UserVerification = "userverification";
	public static final String Key_Finger_Change = "fingerChange";
	public static final String Key_Select_ReReg = "selectrereg";
	public static final String Key_InternalError = "internalerror";
    public static final String Key_UserCancel = "usercancel";
    public static final String Key_Ignore_MaxLockCount_Set = "ignoreMaxLockCountSet";
    public static final String Key_UserConfirm="userconfirm";
    public static final String Key_UVToken="uvtoken";
    public static final String Key_SelB64SignCert="SelectedSignCert";
    public static final String Key_Extra_Data = "Key_Extra_Data";
    /**
     * These keys name Bundle entries, including the user random and the encoded response TLV.
     */
    public static final String Bundle_UVResult = "bundle_uvresult";
    public static final String Bundle_UserRandom = "userRandom";
    public static final String Bundle_RespTLV = "bundle_respTLV";
    public static final String Key_Fail_Decrypt_PrivateKey = "failDecryptPrivateKey";

	/**
	 * The intent action, extra name and MIME type go together to describe a user verification
	 * request message.
	 */
	public static final String UV_Intent_Id = "fido.authenticator.intent.USER_VERIFICATION";
	public static final String UV_Intent_Message_Name = "uv_message";
	public static final String UV_Intent_Mime_Type = "application/fido.auth_uv+json";
}
