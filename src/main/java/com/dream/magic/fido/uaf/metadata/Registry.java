/*
 * Collects FIDO UAF and KFIDO numeric constants in one place: 16-bit TLV tags, algorithm
 * identifiers, and bit flags. The flags cover key and matcher protection, attachment hints, user
 * verification methods and transaction confirmation display. Tags and algorithm identifiers are
 * single values compared for equality. The flag groups are powers of two, combined with bitwise OR
 * and tested with AND.
 */
package com.dream.magic.fido.uaf.metadata;

/**
 * FIDO UAF Registry 에 대한 정의
 */
public class Registry {
	
	// UAF Protocol Tag Types
	public static final short Tag_Final_Challenge						= (short) 0X2E0A;
	public static final short Tag_Attestation_Cert						= (short) 0X2E05;
	public static final short Tag_Signature								= (short) 0X2E06;
	public static final short Tag_KeyId									= (short) 0X2E09;
	public static final short Tag_AAID									= (short) 0X2E0B;
	public static final short Tag_Counters								= (short) 0X2E0D;
	public static final short Tag_Pub_Key								= (short) 0X2E0C;
	public static final short Tag_Assertion_Info						= (short) 0X2E0E;
	public static final short Tag_Authenticator_Nonce					= (short) 0X2E0F;
	public static final short Tag_Transaction_Content_Hash				= (short) 0X2E10;
	public static final short Tag_Extension_Id							= (short) 0X2E13;
	public static final short Tag_Extension_Data						= (short) 0X2E14;
	/* TAG_UAFV1_TLV_ASSERTION_INFO Tag */
	public static final short Tag_UAFV1_Reg_Assertion					= (short) 0X3E01;
	public static final short Tag_UAFV1_Auth_Assertion					= (short) 0X3E02;
	public static final short Tag_UAFV1_KRD								= (short) 0X3E03;
	public static final short Tag_UAFV1_Signed_Data						= (short) 0X3E04;
	
	public static final short Tag_Attestation_Basic_Full				= (short) 0X3E07;
	public static final short Tag_Attestation_Basic_Surrogate			= (short) 0X3E08;
	public static final short Tag_Critical_Extension					= (short) 0X3E11;
	public static final short Tag_Non_Critical_Extension				= (short) 0X3E12;
	
	//KFIDO Protocol Tag
	public static final short TAG_RP_TOBE_SIGNDATA						= (short) 0X4E01;
	public static final short TAG_RP_SIGNED_DATA						= (short) 0X4E02;
	public static final short TAG_REQ_LOCAL_OPTION						= (short) 0X4E03;
	public static final short TAG_KFIDO_EXTRA_DATA						= (short) 0X4E05;
	// Kfido DP Server, Client Fido Protocol Stack Tag
	public static final short TAG_REG_KCERTIFICATE						= (short) 0X4101;
	public static final short TAG_CERT_DELIVERY_TYPE					= (short) 0X4111;
	public static final short TAG_CERT_TYPE_PATH						= (short) 0X4112;
	public static final short TAG_CERT_TYPE_BINARY						= (short) 0X4113;
	public static final short TAG_CERT_BINARY_SIGNCERT					= (short) 0X4A01;
	public static final short TAG_CERT_BINARY_SIGNPRI					= (short) 0X4A02;
	public static final short TAG_CERT_BINARY_KMCERT					= (short) 0X4A03; //cert for key encryption as like enveloping digital signeddata
	public static final short TAG_CERT_BINARY_KMPRI						= (short) 0X4A04; //private key for key decryption as like enveloping digital signeddata
	public static final short TAG_SIGNEDDATA							= (short) 0X4A05;
	public static final short TAG_AUTH_REQ_PRIVATE_RANDOM				= (short) 0X4201;
	public static final short TAG_SELECT_SIGNCERT						= (short) 0X4D01;
	public static final short TAG_CRYPTO_ALGORISM						= (short) 0X4B01;
	public static final short TAG_CERTIFICATE_INFO						= (short) 0X4C01;
	
	public static final String UAF_TLV_Based_Assertion_Scheme			= "UAFV1TLV";
	
	// Constants
	public static final short UAF_Alg_Sign_SECP256R1_ECDSA_SHA256_Raw 					= 0x0001;
	public static final short UAF_Alg_Sign_SECP256R1_ECDSA_SHA256_DER 					= 0x0002;
	public static final short UAF_Alg_Sign_RSASSA_PSS_SHA256_Raw 						= 0x0003;
	public static final short UAF_Alg_Sign_RSASSA_PSS_SHA256_DER 						= 0x0004;
	public static final short UAF_Alg_Sign_SECP256K1_ECDSA_SHA256_Raw 					= 0x0005;
	public static final short UAF_Alg_Sign_SECP256K1_ECDSA_SHA256_DER 					= 0x0006;
	
	public static final short UAF_Alg_Key_ECC_X962_Raw 									= 0x0100;
	public static final short UAF_Alg_Key_ECC_X962_DER 									= 0x0101;
	public static final short UAF_Alg_Key_RSA_2048_PSS_Raw 								= 0x0102;
	public static final short UAF_Alg_Key_RSA_2048_PSS_DER 								= 0x0103;

	/**
	 * Each key protection value is a distinct bit, so hardware plus TEE is 0x0002 | 0x0004 =
	 * 0x0006. (value & Key_Protection_TEE) != 0 then detects the TEE part.
	 */
	public static final short Key_Protection_Software 									=0x0001;
	public static final short Key_Protection_Hardware 									=0x0002;
	public static final short Key_Protection_TEE 										=0x0004;
	public static final short Key_Protection_Secure_Element 							=0x0008;
	public static final short Key_Protection_Remote_Handle 								=0x0010;
	
	/**
	 * Matcher protection restarts at 0x0001, so its numbers coincide with key protection values
	 * and only mean something within their own field.
	 */
	public static final short Matcher_Protection_Software 								=0x0001;
	public static final short Matcher_Protection_TEE 									=0x0002;
	public static final short Matcher_Protection_On_Chip 								=0x0004;
	
	/**
	 * Attachment hints are int bit flags, so an external Bluetooth authenticator is 0x00000002 |
	 * 0x00000020 = 0x00000022.
	 */
	public static final int Attachment_Hint_Internal 									=0x00000001;
	public static final int Attachment_Hint_External 									=0x00000002;
	public static final int Attachment_Hint_Wired 										=0x00000004;
	public static final int Attachment_Hint_Wireless 									=0x00000008;
	public static final int Attachment_Hint_NFC 										=0x00000010;
	public static final int Attachment_Hint_Bluetooth 									=0x00000020;
	public static final int Attachment_Hint_Network 									=0x00000040;
	public static final int Attachment_Hint_Ready 										=0x00000080;
	public static final int Attachment_Hint_Wifi_Direct 								=0x00000100;
	
	/**
	 * User verification bits run from 0x001 to 0x400, one bit each, so fingerprint plus passcode
	 * is 0x00000002 | 0x00000004 = 0x00000006.
	 */
	public static final int User_Verify_Presence 										=0x00000001;
	public static final int User_Verify_Fingerprint 									=0x00000002;
	public static final int User_Verify_Passcode 										=0x00000004;
	public static final int User_Verify_Voiceprint 										=0x00000008;
	public static final int User_Verify_Faceprint 										=0x00000010;
	public static final int User_Verify_Location 										=0x00000020;
	public static final int User_Verify_Eyeprint 										=0x00000040;
	public static final int User_Verify_Pattern 										=0x00000080;
	public static final int User_Verify_Handprint 										=0x00000100;
	public static final int User_Verify_None 											=0x00000200;
	public static final int User_Verify_All 											=0x00000400;
	// fingerprint, voiceprint, faceprint, eyeprint and handprint combined
	public static final int User_Verify_BIO												=0x0000015A;
	
	public static final short Tag_Unkwon1 												= (short) 0X0104;
	
	/**
	 * Display flags are single bits as well, so a TEE display that is also hardware-based reports
	 * 0x0004 | 0x0008 = 0x000C.
	 */
	public static final short Transaction_Confirmation_Display_Any						= (short) 0x0001;
	public static final short Transaction_Confirmation_Display_Privileged_Software		= (short) 0x0002;
	public static final short Transaction_Confirmation_Display_TEE						= (short) 0x0004;
	public static final short Transaction_Confirmation_Display_Hardware					= (short) 0x0008;
	public static final short Transaction_Confirmation_Display_Remote					= (short) 0x0010;
}
