package com.dream.magic.fido.uaf.protocol.kfido;

/**
 * Intent keys, request types and HTTP timeouts of the K-FIDO exchange.
 */
public class KFIDOType {
	public static final String ReqKMessage = "ReqKMessage";
	public static final String ResStatus = "ResStatus";
	public static final String ResMessage = "ResMessage";

	public static final String Type_GetKContext = "GetKContext";
	public static final String Type_ErrorKFIDOReg = "ErrorKFIDOReg";

	public static int mConnectTimeOut = 30000;
	public static int mReadTimeOut = 30000;
}
