/*
 * Numeric tag identifiers for the TLV messages exchanged with the authenticator, the UAF command
 * status codes, two user-verification flag bytes, and two helpers that test flag bits inside a
 * tag. The register, sign, deregister, get-info and open-settings commands each have one request
 * tag and one response tag.
 */
package com.dream.magic.fido.uaf.auth.common;

public class Tags {

	/**
	 * Bit 0x1000 marks a composite tag and bit 0x2000 a critical one; isCompositeTag and
	 * isCriticalTag test exactly these bits.
	 */
	public final static short Tag_Composite = (short)0x1000;
	public final static short Tag_Criticial = (short)0x2000;
	
	/******************************** Base Tags ***************************************/

	public final static short Tag_AppId = 10244;
	public final static short Tag_KeyHandle = 10241;
	public final static short Tag_UserVerify_Token = 10243;

	public final static short Tag_Supported_Extension_Id = 10258;
	
	public final static short Tag_Status_Code = 10248;

	public final static short Tag_Attestation_Type = 10247;
	public final static short Tag_Assertion_Scheme = 10250;
	
	public final static short Tag_KeyHandle_Access_Token = 10245;
	public final static short Tag_UserName = 10246;
	
	public final static short Tag_TC_Display_PNG_Characteristics = 10251;
	public final static short Tag_Transaction_Content = 10256;
	public final static short Tag_TC_Display_Content_Type = 10252;

	public final static short Tag_API_Version = 10254;
	public final static short Tag_Authenticator_Index = 10253;

	/**
	 * 0x3802 has both bit 0x1000 and bit 0x2000 set, so it counts as composite and critical. A
	 * base tag such as 10244 (0x2804) has only 0x2000 set, so it is critical but not composite.
	 */
	public final static short Tag_UserName_and_KeyHandle = 14338; // (0x3802)
	public final static short Tag_Authenticator_Metadata = 10249;
	
	public final static short Tag_Authenticator_Info = 14353;
	
	/******************************* UAF Tags *******************************************/
	
	public final static short Tag_Authenticator_Assertion = 10255;

	/**
	 * Each response tag equals its command tag plus 0x0200, e.g. register 0x3402 becomes 0x3602
	 * and get-info 0x3401 becomes 0x3601.
	 */
	public final static short Tag_UAFV1_Register_Cmd = 13314; // (0x3402)
	public final static short Tag_UAFV1_Register_Cmd_Response = 13826; // (0x3602)
	public final static short Tag_UAFV1_Sign_Cmd = 13315; // (0x3403)
	public final static short Tag_UAFV1_Sign_Cmd_Response = 13827; // (0x3603)
	public final static short Tag_UAFV1_Deregister_Cmd = 13316; // (0x3404)
	public final static short Tag_UAFV1_Deregister_Cmd_Response = 13828; // (0x3604)
	public final static short Tag_UAFV1_GetInfo_Cmd = 13313; // (0x3401)
	public final static short Tag_UAFV1_GetInfo_Cmd_Response = 13825; // (0x3601)
	public final static short Tag_UAFV1_Open_Settings_Cmd = 13318; // (0x3406)
	public final static short Tag_UAFV1_Open_Settings_Cmd_Response = 13830; // (0x3606)

	/**
	 * Status codes 0 to 7 are compared against the short decoded by the AuthStatus predicates.
	 */
	public final static short UAF_Cmd_Status_Ok = 0;
	public final static short UAF_Cmd_Status_Err_Unknown = 1;
	public final static short UAF_Cmd_Status_Access_Denied = 2;
	public final static short UAF_Cmd_Status_User_Not_Enrolled = 3;
	public final static short UAF_Cmd_Status_Cannot_Render_Transaction_Content = 4;
	public final static short UAF_Cmd_Status_User_Cancelled = 5;
	public final static short UAF_Cmd_Status_Cmd_Not_Supported = 6;
	public final static short UAF_Cmd_Status_Attestation_Not_Supported = 7;
	
	/**
	 * The two values occupy different bits, 0x01 and 0x02, so both can be set in the same byte.
	 */
	public static byte Value_User_Explicitly_Verified = (byte)0x1;	
	public static byte Value_User_Explicitly_Confirm_Tranaction_Content = (byte)0x2;
	

	/**
	 * The mask keeps only bit 12, so a sign-extended negative short still gives the right answer.
	 * For example, 0x3802 yields true and 0x2804 yields false.
	 */
	public static boolean isCompositeTag(short tagId) {
		return ((tagId & Tag_Composite) == Tag_Composite);		
	}
	
	public static boolean isCriticalTag(short tagId) {
		return ((tagId & Tag_Criticial) == Tag_Criticial);		
	}
}
