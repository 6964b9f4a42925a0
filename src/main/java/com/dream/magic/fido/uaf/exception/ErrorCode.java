/*
 * Holds two sets of numeric codes and turns the int set into text. The negative int constants name
 * internal failures and are translated by getErrorMessage. The short constants from zero up form a
 * separate status set that getErrorMessage does not translate. UAFException and InvalidException
 * pass their stored code here to build a message.
 */
package com.dream.magic.fido.uaf.exception;

/**
 * 오류 코드 정보
 */
public class ErrorCode  {

    /**
     * Each int code is START_VALUE minus INTERVAL_VALUE times a slot index, so slot 0 gives -1,
     * slot 5 gives -6 and slot 13 gives -14. The codes stay negative and distinct as long as no
     * two constants share a slot.
     */
    private static final int START_VALUE = -1;
    private static final int INTERVAL_VALUE = 1;

    public static final int INVALID_OPERATION 	= START_VALUE - (INTERVAL_VALUE * 0);
    public static final int NO_SUCH_VERSION 	= START_VALUE - (INTERVAL_VALUE * 1);
    public static final int ERROR_MANDANTORY 	= START_VALUE - (INTERVAL_VALUE * 2);
    public static final int NO_SUCH_ALGORITHM 	= START_VALUE - (INTERVAL_VALUE * 3);
    public static final int NO_MANDATORY_FIELD 	= START_VALUE - (INTERVAL_VALUE * 4);
    public static final int NOT_IMPLEMENTED 	= START_VALUE - (INTERVAL_VALUE * 5);
    public static final int VERIFICATION_FAILED = START_VALUE - (INTERVAL_VALUE * 6);
    /**
     * Slots here do not follow line order: EMPTY_VALUE takes slot 7 (-8) and NULL_VALUE slot 8
     * (-9). The numeric value, not the declaration position, decides which name a code maps to.
     */
    public static final int NULL_VALUE 			= START_VALUE - (INTERVAL_VALUE * 8);
    public static final int EMPTY_VALUE 		= START_VALUE - (INTERVAL_VALUE * 7);
    public static final int MISSING_VALUE 		= START_VALUE - (INTERVAL_VALUE * 9);
    public static final int BUFFER_SIZE_OUT 	= START_VALUE - (INTERVAL_VALUE * 10);
    public static final int INVALID_VALUE 		= START_VALUE - (INTERVAL_VALUE * 11);
    public static final int INVALID_JSON 		= START_VALUE - (INTERVAL_VALUE * 12);
    public static final int INVALID_FACETID 	= START_VALUE - (INTERVAL_VALUE * 13);

    public static final short NO_ERROR 			               = (short)0x00;
    public static final short WAIT_USER_ACTION 		           = (short)0x01;
    public static final short INSECURE_TRANSPORT 		       = (short)0x02;
    public static final short USER_CANCELLED 		           = (short)0x03;
    public static final short UNSUPPORTED_VERSION              = (short)0x04;
    public static final short NO_SUITABLE_AUTHENTICATOR        = (short)0x05;
    public static final short PROTOCOL_ERROR                   = (short)0x06;
    public static final short UNTRUSTED_FACET_ID               = (short)0x07;
    /**
     * (short)0xFF is 255, a positive short, so it stays above every other status code here instead
     * of turning negative.
     */
    public static final short UNKNOWN                          = (short)0xFF;


    /**
     * Maps an int code to a fixed phrase through a switch. Any value without a case falls to the
     * default and yields "Invalid Error Code", so the result is never null. That includes zero,
     * every positive number and the short status codes.
     */
    public static String getErrorMessage(int errorNumber) {
        String errMessage = null;

        switch(errorNumber) {
            case INVALID_OPERATION :
                errMessage = "Invalid Operation";
                break;
            case NO_SUCH_VERSION:
                errMessage = "No Such Version";
                break;
            case ERROR_MANDANTORY:
                errMessage = "Error Mandatory";
                break;
            case NO_SUCH_ALGORITHM:
                errMessage = "No Such Algorithm";
                break;
            case NO_MANDATORY_FIELD :
                errMessage = "No Mandatory field";
                break;
            case NOT_IMPLEMENTED :
                errMessage = "Not Implemented";
                break;
            case VERIFICATION_FAILED :
                errMessage = "Verification Failed";
                break;
            case NULL_VALUE :
                errMessage = "Null Value";
                break;
            case EMPTY_VALUE:
                errMessage = "Empty Value";
                break;
            case MISSING_VALUE:
                errMessage = "Missing Value";
                break;
            case BUFFER_SIZE_OUT:
                errMessage = "Buffer Size Error";
                break;
            case INVALID_VALUE:
                errMessage = "Invalid Value";
                break;
            case INVALID_JSON:
                errMessage = "Invalid Json Format";
                break;
            case INVALID_FACETID:
                errMessage = "Invalid Facet ID";
                break;
            default:
                errMessage = "Invalid Error Code";
                break;
        }

        return errMessage;
    }
}
