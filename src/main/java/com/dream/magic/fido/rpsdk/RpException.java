/*
 * Provides the SDK's exception type, whose messages carry a "[RPSDK]" prefix. It also translates
 * short SDK error codes in two ways: toErrorCode gives the numeric result codes reported to
 * callers, and getErrorMessage gives localized text from ResourceStrings. In both, code 3 depends
 * on ForcedFlag.getStateCancel(): a forced cancel is distinguished from a user cancel.
 */
package com.dream.magic.fido.rpsdk;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.rpsdk.util.ResourceStrings;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.util.ForcedFlag;

public final class RpException extends Exception {

    public RpException(String s) {
        super(s);
    }

    /**
     * Codes that are not listed pass through unchanged, for example 3007 stays 3007. Codes -14 and
     * 7 both become 2001, and 255 becomes 9999. The input is logged before mapping.
     */
    public static int toErrorCode(short sdkErrorCode) {
        FidoLog.info("RPException", "getFIDOResultError : " + sdkErrorCode);

        int errorCode = 0;
        switch (sdkErrorCode) {
            case -14:
                errorCode = 2001;
                break;
            case 1:
                errorCode = 999;
                break;
            case 3:
                // A forced cancel reports 998, and any other cancel with this code reports 999.
                if (ForcedFlag.getStateCancel())
                    errorCode = 998;
                else
                    errorCode = 999;
                break;
            case 4:
                errorCode = 2003;
                break;
            case 5:
                errorCode = 2002;
                break;
            case 6:
                errorCode = 1005;
                break;
            case 7:
                errorCode = 2001;
                break;
            case 8:
                errorCode = 980;
                break;
            case 9:
                errorCode = 7014;
                break;
            case 255:
                errorCode = 9999;
                break;
            default:
                errorCode = sdkErrorCode;
                break;
        }

        return errorCode;
    }

    /**
     * For example, new RpException("x").getMessage() returns "[RPSDK]x".
     */
    public final String getMessage() {
        return "[RPSDK]" + super.getMessage();
    }


    // 에러 코드에 해당하는 에러 메시지를 반환한다.
    public static String getErrorMessage(Context context, short errorCode){

        // The branches are checked in order, so -14 is matched together with 7 before the general
        // negative branch. Positive codes that are not listed return "Not Defined Error".
        if(errorCode == 0){
            return ResourceStrings.getString(context, "SUCCESS");
        }
        else if(errorCode == 1) {
            return ResourceStrings.getString(context, "USER_CANCEL");
        }
        else if(errorCode == 3){
            // A forced cancel returns fixed text instead of a resource string.
            if(ForcedFlag.getStateCancel())
                return "실행 중인 프로세스 취소";
            else
                return ResourceStrings.getString(context, "USER_CANCEL");
        }
        else if(errorCode == 4) {
            return ResourceStrings.getString(context, "UNSUPPORTED_VERSION");
        }
        else if(errorCode == 9) {
            return ResourceStrings.getString(context, "BIO_STATE_CHANGED");
        }
        else if(errorCode == 5) {
            return ResourceStrings.getString(context, "NO_SUITABLE_AUTHENTICATOR");
        }
        else if(errorCode == 6) {
            return ResourceStrings.getString(context, "JSON_PARSER");
        }
        else if(errorCode == 7 || errorCode == -14) {
            return ResourceStrings.getString(context, "UNTRUSTED_FACET_ID");
        }
        else if(errorCode == 8) {
            return ResourceStrings.getString(context, "USER_SELECT_REREG");
        }
        else if(errorCode == 255) {
            return ResourceStrings.getString(context, "UNKNOWN");
        }
        else if(errorCode == 2004) {
            return ResourceStrings.getString(context, "REMOVE_KEYSTORE_IN_SW");
        }
        else if(errorCode == 4001) {
            return ResourceStrings.getString(context, "NETOWRK_ERROR_STATE");
        }
        else if(errorCode == 8001) {
            // Appends ASMDBHelper's static dbErrorMsg, which holds the last database error detail.
            return ResourceStrings.getString(context, "DB_ACCESS_FAIL") + " " + ASMDBHelper.dbErrorMsg;
        }
        else if(errorCode == 3007) {
            return ResourceStrings.getString(context, "NOT_REGIST_AUTHENTICATOR");
        }
        else if(errorCode == 3014) {
            return ResourceStrings.getString(context, "ERROR_MAX_LOCK_COUNT_OVER");
        }
        else if(errorCode == 3015) {
            return ResourceStrings.getString(context, "IGNORE_LOCK_OPTION_SET");
        }
        else if(errorCode == 3016) {
            return ResourceStrings.getString(context, "FAIL_DECRYPTE_PRIVATEKEY");
        }
        else if(errorCode == 5000) {
            return ResourceStrings.getString(context, "NOT_MATCH_FINGER");
        }
        else if(errorCode == 5001) {
            return ResourceStrings.getString(context, "NOT_MATCH_PW_CERT");
        }
        else if(errorCode == 5002) {
            return ResourceStrings.getString(context, "NOT_MATCH_REG_FINGER");
        }
        else if(errorCode == 5003) {
            return ResourceStrings.getString(context, "ERROR_ATTESTATION_KEY");
        }
        else if(errorCode == 5109) {
            return ResourceStrings.getString(context, "ERROR_FINGER_LOCKOUT_PERMANENT");
        }

        else if(errorCode == 7006) {
            return ResourceStrings.getString(context, "BIO_NOT_REGISTED");
        }
        else if(errorCode < 0){
            // Negative codes other than -14 take their message from UAFException built from the
            // same code.
            UAFException uafException = new UAFException(errorCode);
            return uafException.getMessage();
        }
        else {
            return "Not Defined Error";
        }
    }
}
