/*
 * Predicates that read a short status code from a byte array with TLVHelper.getShortValue and
 * compare it with one of the UAF command status constants in Tags. Every method catches any
 * exception thrown while reading, so short or malformed input makes each of them return false
 * instead of throwing.
 */
package com.dream.magic.fido.uaf.auth.common;

import com.dream.magic.fido.uaf.util.TLVHelper;

public class AuthStatus {
	
	/**
	 * True only when the decoded short equals 0. The methods below repeat the same pattern for
	 * codes 1 to 7, one code per method.
	 */
	public static boolean isOK(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_Ok)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isErr_Unknown(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_Err_Unknown)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isAccessDenied(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_Access_Denied)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isUserNotEnrolled(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_User_Not_Enrolled)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isCannotRenderTransactionContent(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_Cannot_Render_Transaction_Content)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isUserCancelled(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_User_Cancelled)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isCmdNotSupported(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_Cmd_Not_Supported)
				return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static boolean isAttestationNotSupported(byte[] arr) {
		try {
			if(TLVHelper.getShortValue(arr) == Tags.UAF_Cmd_Status_Attestation_Not_Supported)
				return true;
		} catch (Exception e) {}
		return false;
	}
}
