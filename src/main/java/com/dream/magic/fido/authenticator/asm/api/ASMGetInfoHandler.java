/*
 * Runs one ASM GetInfo request as a chain of Handler messages, where each stage does its work and
 * then posts the next stage's code back to this same handler. The JSON request is parsed and its
 * ID_KFIDO_SELECT_SIGNCERT extension is read. A GetInfo command goes to the authenticator, and its
 * status is checked. Authenticator details from the ASM database are then turned into the output.
 * When the extension asks for it, stored signing certificates are also gathered, either all of
 * them or one picked by the user, and summarised into KCertificateInfo entries. Instance fields
 * carry data between stages, and the static m_selectedB64URLCert is shared with the
 * last-used-certificate helpers. Every path ends in Stage9, which returns the JSON response
 * through ASMProcessor.sendResultCallback.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.common.asm.command.AuthenticatorInfo;
import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.authenticator.common.asm.command.GetInfoOut;
import com.dream.magic.fido.authenticator.common.asm.command.GetInfoRequest;
import com.dream.magic.fido.authenticator.common.asm.command.GetInfoResponse;
import com.dream.magic.fido.authenticator.common.asm.command.Version;
import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.command.GetInfoCmdBuilder;
import com.dream.magic.fido.authenticator.common.auth.command.GetInfoCmdResp;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.auth.api.AuthApiClient;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.dream.magic.fido.uaf.protocol.kfido.KCertificateInfo;
import com.dream.magic.fido.uaf.protocol.kfido.KExclusiveData;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.soltato.jcaos.x509.X509Certificate;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ASMGetInfoHandler  extends Handler
{
    private static final String TAG = ASMGetInfoHandler.class.getSimpleName();

    /**
     * Message codes for handleMessage. Each case stores its code in m_currentStage and posts the
     * next code with sendEmptyMessage. Any failure jumps straight to Stage9.
     */
    public static final int Stage1_Start = 0x01;
    public static final int Stage2_GetInfoCmd= 0x02;
    public static final int Stage3_CheckGetInfoCmdResp = 0x03;
    public static final int Stage4_GenerateGetInfoOut= 0x04;
    public static final int Stage5_SearchKSignCert = 0x05;
    public static final int Stage6_SelectKSignCert = 0x06;
    public static final int Stage7_GetKSignCert = 0x07;
    public static final int Stage8_GenerateKCertificateInfo = 0x08;
    public static final int Stage9_ReturnGetInfoResponse= 0x09;

    int         m_currentStage;
    GetInfoRequest  m_request;
    byte[]      m_getInfoCmdTLV;
    byte[]      m_getInfoRespTLV;
    GetInfoCmdResp  m_getInfoResp;
    /**
     * Filled in Stage4 and placed in the response only when m_statusCode is 0.
     */
    private GetInfoOut m_getInfoOut;        /* GetInfo Command의 OutPut */
    /**
     * Status sent in the response: 0 on success, 1 on parse, build, authenticator or selection
     * failures, and 3 when the user cancels selection.
     */
    private short       m_statusCode;
    ASMAuthenticator m_authenticator;
    /**
     * 1. K-FIDO 사용자 인증키의 인증서가 존재하는지 검색
     * 2. 존재하면 Discover 되어 있는 사용자 인증서 목록 출력.
     */
    private String[]  m_signCertList = null;
    private KCertificateInfo[] m_kCertInfo = null;
    /**
     * Set only by setIsSelectSignCert. 2 means one certificate chosen by the user, 3 means every
     * stored certificate, and any other value gives a plain GetInfo with no certificate stage.
     */
    private int mGetInfoType = 0;
    /**
     * Static, so its value outlives this handler and is shared across instances. Stage5 replaces
     * it: type 2 gets a new one-slot array, and type 3 points it at the same array object as
     * m_signCertList.
     */
    static private String[] m_selectedB64URLCert;

    private Context m_context;
    ASMDBHelper m_asmDbHelper;
    private String m_strRequest;
    private ASMProcessor m_AsmProcessor;

    /**
     * Only stores its arguments. Nothing is processed until a Stage1_Start message reaches this
     * handler.
     */
    public ASMGetInfoHandler(Context context, String strRequest, ASMDBHelper asmDBHelper, ASMProcessor AsmProcessor)
    {
        m_context = context;
        m_strRequest =strRequest;
        m_asmDbHelper = asmDBHelper;
        m_AsmProcessor = AsmProcessor;

    }

    @Override
    public void handleMessage(Message msg)
    {
        switch(msg.what)
        {
            case Stage1_Start:
            {
                m_currentStage = Stage1_Start;
                // A request string that does not parse gives null, which ends the flow with status
                // 1.
                m_request = createGetInfoRequest();
                if ( m_request == null )
                {
                    m_statusCode= 1;
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }
                // GetInfo 요청 메시지의 확장 필드 중
                // K-FIDO규격의 확장필드 명칭이 ID_KFIDO_SELECT_SIGNCERT 인것을 파싱하여 구현
                if(m_request.getExts() != null)
                {
                    Extension[] extensions = m_request.getExts();
                    setIsSelectSignCert(extensions);
                }

                /**
                 * Authenticator 요청 메시지를 생성
                 */
                try {
                    // The command is built with no input from the request, so every GetInfo sends
                    // the same command bytes.
                    m_getInfoCmdTLV = GetInfoCmdBuilder.build();
                } catch (AuthException e) {
                    FidoLogger.error(TAG, e.getMessage());
                    m_statusCode = 1;
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }
                sendEmptyMessage(Stage2_GetInfoCmd);
                break;
            }
            case Stage2_GetInfoCmd:
            {
                m_currentStage = Stage2_GetInfoCmd;
                AuthApiClient Client = new AuthApiClient();
                // The raw reply is kept for Stage3, which does the parsing and status checks.
                m_getInfoRespTLV = Client.sendCommand(m_context, m_getInfoCmdTLV);
                sendEmptyMessage(Stage3_CheckGetInfoCmdResp);
                break;
            }
            case Stage3_CheckGetInfoCmdResp:
            {
                m_currentStage = Stage3_CheckGetInfoCmdResp;
                try
                {
                    m_getInfoResp = GetInfoCmdResp.parse(m_getInfoRespTLV);
                }
                catch (AuthException e)
                {
                    FidoLogger.error(TAG, e.getMessage());
                    m_statusCode = 1;
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }
                // Any nonzero authenticator status is mapped by getASMErrorCode, which returns 1
                // for every input.
                if ( m_getInfoResp.getStatusCode().shortValue() != 0)
                {
                    m_statusCode = getASMErrorCode(m_getInfoResp.getStatusCode());
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }
                sendEmptyMessage(Stage4_GenerateGetInfoOut);
                break;
            }
            case Stage4_GenerateGetInfoOut:
            {
                m_currentStage = Stage4_GenerateGetInfoOut;

                m_getInfoOut = new GetInfoOut();
                AuthenticatorInfo[] authenticatorsInfo  = getAuthenticatorInfos();

                // A database with no authenticator rows still yields a valid output with an empty
                // authenticators array.
                if ( authenticatorsInfo == null )   authenticatorsInfo = new AuthenticatorInfo[0];

                m_getInfoOut.setAuthenticators(authenticatorsInfo);

                m_statusCode = 0;

                // Types 2 and 3 go on to the certificate stages, and the default 0 returns right
                // away. Status is already 0 here, so later certificate stages that return early
                // still send a success response.
                if(mGetInfoType == 2 || mGetInfoType == 3)
                {
                    FidoLogger.info(TAG, "Discover로 UserID 선택");
                    sendEmptyMessage(Stage5_SearchKSignCert);
                }
                else
                {
                    FidoLogger.info(TAG, "일반 GetInfo");
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                }
                break;
            }
            case Stage5_SearchKSignCert:
            {
                m_currentStage = Stage5_SearchKSignCert;
                // 공개키 인증서가 있는지 검색
                m_signCertList = m_asmDbHelper.getSignCertListAll();

                // With no stored certificates the response carries no extension, because
                // m_kCertInfo stays null.
                if(m_signCertList == null || m_signCertList.length <= 0 ) {
                    FidoLogger.info(TAG, "It is not K-FIDO Style");

                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                }
                else
                {
                    FidoLogger.info(TAG, "K-FIDO Registered SignCert Count : " + m_signCertList.length);

                    // 다중 사용자 선택에서 최근에 사용한 사용자 선택을 구현하지 않고, 사용자 선택창에서 선택하도록 구현
                    if(mGetInfoType == 2) // 다중 사용자 선택
                    {
                        // Slot 0 is filled by Stage7 from the user's choice, and Stage8 converts
                        // just that one entry.
                        m_selectedB64URLCert = new String[1];
                        sendEmptyMessage(Stage6_SelectKSignCert);
                    }
                    else
                    {
                        // Type 3 skips selection and converts every stored certificate.
                        m_selectedB64URLCert = m_signCertList;
                        sendEmptyMessage(Stage8_GenerateKCertificateInfo);
                    }
                }

                break;
            }
            case Stage6_SelectKSignCert:
            {
                m_currentStage = Stage6_SelectKSignCert;
                // 사용자 선택창을 띄우고 callback(Stage7)을 기다림.

                FidoLogger.info(TAG, "K-FIDO Multi SignCert");

                // Copies the array into an ArrayList for the selection call.
                ArrayList<String> certList = new ArrayList<String>();
                for(String cert : m_signCertList)
                {
                    certList.add(cert);
                }

                // No message is posted here. The flow waits until a Stage7_GetKSignCert message
                // arrives carrying a Bundle with the selection result.
                m_AsmProcessor.launchCertSelection(certList, 2);

                break;
            }
            case Stage7_GetKSignCert:
            {
                m_currentStage = Stage7_GetKSignCert;


                Bundle data = msg.getData();
                // The flags are checked in order: cancel first gives status 3, then internalerror
                // gives status 1, and only then is the selected certificate read.
                if(data.getBoolean("usercancel"))
                {
                    m_statusCode = 3;
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }

                if(data.getBoolean("internalerror"))
                {
                    m_statusCode = 1;
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }

                // The selection is stored in the static array. This also makes it the value
                // getLastUsedCert returns afterwards.
                m_selectedB64URLCert[0] = data.getString("SelectedSignCert");
                if ( m_selectedB64URLCert[0] == null )
                {
                    m_statusCode = 1;
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }

                sendEmptyMessage(Stage8_GenerateKCertificateInfo);
                break;
            }
            case Stage8_GenerateKCertificateInfo:
            {
                m_currentStage = Stage8_GenerateKCertificateInfo;

                // No certificate to convert means the response goes out without the certificate
                // extension.
                if(m_selectedB64URLCert == null) {
                    FidoLogger.info(TAG, "Does not select SignCert");
                    sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                    return;
                }

                // m_selectedB64URLCert 선택된 사용자 목록의 KCertificateInfo 설정
                m_kCertInfo = new KCertificateInfo[m_selectedB64URLCert.length];

                for(int i = 0; i < m_selectedB64URLCert.length ; ++i) {
                    if(m_selectedB64URLCert[i] == null) continue;

                    byte[] certBytes = Base64URLHelper.decode(m_selectedB64URLCert[i]);
                    // A failed decode stops the loop and replies at once. m_kCertInfo then holds
                    // only the entries converted before this index.
                    if (certBytes == null) {
                        FidoLogger.info(TAG, "Base64URL Decode Error");
                        sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                        return;
                    }

                    X509Certificate cert = null;

                    try {
                        cert = X509Certificate.getInstance(certBytes);
                        m_kCertInfo[i] = setKCertInfo(cert);
                    } catch (Exception e) {
                        // A certificate that fails to parse or to summarise leaves its slot null
                        // and the loop moves on. For example, with three stored certificates where
                        // the second fails, the result is an entry, null, then an entry.
                        continue;
                    }

                }

                sendEmptyMessage(Stage9_ReturnGetInfoResponse);
                break;
            }
            case Stage9_ReturnGetInfoResponse:
            {
                m_currentStage = Stage9_ReturnGetInfoResponse;

                GetInfoResponse getinfo_response= new GetInfoResponse();
                getinfo_response.setStatusCode(m_statusCode);

                // Error responses carry only the status code, with no authenticator data or
                // extensions.
                if ( m_statusCode == 0 )
                {
                    getinfo_response.setResponseData(m_getInfoOut);

                    try
                    {
                        // GetInfo 확장필드에 KCertificateInfo를 추가
                        if(m_kCertInfo != null) {
                            FidoLogger.info(TAG, "Input KCertificateInfo");

                            KExclusiveData KExclusiveData = new KExclusiveData();
                            com.dream.magic.fido.uaf.protocol.Version version = new com.dream.magic.fido.uaf.protocol.Version();
                            version.setMajor((short)1);
                            version.setMinor((short)0);
                            KExclusiveData.setVersion(version);
                            if(m_kCertInfo != null)
                                KExclusiveData.setKCertificateInfo(m_kCertInfo);
                            Extension ext = new Extension();
                            ext.setId("ID_KFIDO_CERTIFICATE_INFO");
                            // The extension data is the Base64URL form of the KExclusiveData JSON,
                            // which has version 1.0 and the certificate summaries.
                            ext.setData(Base64URLHelper.encodeToString(KExclusiveData.toJSON().getBytes()));
                            ext.setFail_if_unknown(false);
                            getinfo_response.setExts(new Extension[]{ext});
                        }
                    }
                    catch(Exception e)
                    {
                        FidoLogger.error(TAG,"KCertificateInfo Json 오류 " + e.getMessage());
                    }
                }

                String strResp = getinfo_response.toJSON();
                FidoLogger.info(TAG, "ASM GetInfo 응답 메시지: " + strResp);

                // The static processor state is set on every path right before the result
                // callback.
                ASMProcessor.ACCESS_AUTH_STATE = 164;

                /* Activity 전환 */
                Intent intent = new Intent();
                intent.putExtra("message", strResp);
                // The response JSON always goes back under the "message" extra with RESULT_OK,
                // even when m_statusCode reports an error.
                m_AsmProcessor.sendResultCallback( Activity.RESULT_OK, intent );

                break;
            }
            default:
                break;
        }
    }

    /**
     * Any exception thrown by GetInfoRequest.fromJSON is logged and turned into null. Stage1
     * treats null as a malformed request.
     */
    private GetInfoRequest createGetInfoRequest()
    {
        GetInfoRequest request = null;
        try
        {
            request = GetInfoRequest.fromJSON(m_strRequest);
        }
        catch (Exception e)
        {
            FidoLogger.error(TAG, e.getMessage());
            return null;
        }
        return request;
    }

    /**
     * The argument is ignored. Every authenticator failure becomes ASM status 1.
     */
    private short getASMErrorCode(Short statusCode)
    {
        return 1;
    }

    /**
     * Builds one AuthenticatorInfo per database row, in the same order. Returns null, not an empty
     * array, when the database returns null.
     */
    private AuthenticatorInfo[] getAuthenticatorInfos()
    {
        ASMAuthenticator[] authenticators = m_asmDbHelper.getAllAuthenticators();
        if ( authenticators == null ) return null;

        int num = authenticators.length;
        AuthenticatorInfo[] authenticatorsInfo = new AuthenticatorInfo[num];

        Gson gson = new Gson();
        for (int i = 0; i < num; i++)
        {
            authenticatorsInfo[i] = new AuthenticatorInfo();

            authenticatorsInfo[i].setAAID(authenticators[i].getAAID());
            // Array-valued fields are stored as JSON text in the database, and Gson turns them
            // back into arrays of the protocol types.
            Version[] asmVersions = gson.fromJson(authenticators[i].getAsmVersions(), Version[].class);
            authenticatorsInfo[i].setASMVersions(asmVersions);
            authenticatorsInfo[i].setAssertionScheme(authenticators[i].getAssertionscheme());
            authenticatorsInfo[i].setAttachmentHint(authenticators[i].getAttachmentHint());
            Short[] attestationTypes = gson.fromJson(authenticators[i].getAttestationTypes(), Short[].class);
            authenticatorsInfo[i].setAttestationTypes(attestationTypes);

            authenticatorsInfo[i].setAuthenticationAlgorithm(authenticators[i].getAuthenticationAlg());
            authenticatorsInfo[i].setAuthenticatorIndex(authenticators[i].getAuthenticatorIndex());
            authenticatorsInfo[i].setDescription(authenticators[i].getDescription());
            authenticatorsInfo[i].setHasSettings(authenticators[i].isHasSettings());
            authenticatorsInfo[i].setIcon(authenticators[i].getIcon());
            authenticatorsInfo[i].setKeyProtection(authenticators[i].getKeyProtection());
            authenticatorsInfo[i].setMatcherProtection(authenticators[i].getMatcherProtection());

            authenticatorsInfo[i].setRoamingAuthenticator(authenticators[i].isRoamingAuthenticator());
            authenticatorsInfo[i].setSecondFactorOnly(authenticators[i].isSecondFactorOnly());

            String[] supportedExtensionIDs = gson.fromJson(authenticators[i].getSupportedExtensionIds(), String[].class);
            authenticatorsInfo[i].setSupportedExtensionIDs(supportedExtensionIDs);
            authenticatorsInfo[i].setTcDisplay(authenticators[i].getTCDisplay());
            authenticatorsInfo[i].setTcDisplayContentType(authenticators[i].getTCContentType());
            DisplayPNGCharacteristicsDescriptor[] displayPNGCharacteristicsDescriptors = gson.fromJson(authenticators[i].getTCPNGs(), DisplayPNGCharacteristicsDescriptor[].class);
            authenticatorsInfo[i].setTcDisplayPNGCharacteristics(displayPNGCharacteristicsDescriptors);
            authenticatorsInfo[i].setTitle(authenticators[i].getTitle());
            authenticatorsInfo[i].setUserEnrolled(authenticators[i].isUserEnrolled());
            authenticatorsInfo[i].setUserVerification(authenticators[i].getUserVerification());
        }

        return authenticatorsInfo;
    }

    /**
     * Scans every extension and matches the id without regard to case. If several matching
     * extensions decode to "2" or "3", the last one wins. Any other decoded text leaves
     * mGetInfoType unchanged.
     */
    private void setIsSelectSignCert(Extension[] extensions)
    {
        int len = extensions.length;
        for (int i = 0; i < len; i++)
        {
            if (extensions[i].getId().equalsIgnoreCase("ID_KFIDO_SELECT_SIGNCERT"))
            {
                byte[] contents;
                try {
                    // Extension data that is not valid Base64URL is logged and skipped, so the
                    // other extensions are still examined.
                    contents = Base64URLHelper.decode(extensions[i].getData());
                } catch (IllegalArgumentException e) {
                    FidoLogger.error(TAG, e.getMessage());
                    continue;
                }
                // Uses the platform default charset. For example, data that decodes to the text
                // "2" sets type 2 below.
                String getInfoType = new String(contents);
                FidoLogger.info(TAG, "The value of SelectSignCert : " + getInfoType);

                if(getInfoType.equalsIgnoreCase(Integer.toString(2)))
                    mGetInfoType = 2;
                else if(getInfoType.equalsIgnoreCase(Integer.toString(3)))
                    mGetInfoType = 3;
            }
        }
    }

    /**
     * Only the second formatter is used. It prints a year, month and day with Korean unit labels
     * after each part.
     */
    private String changeDateDREAMAPI(Date date) {
        String pattern = "yyyyMMddHHmmss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String pattern2 = "yyyy년 MM월 dd일";
        SimpleDateFormat format2 = new SimpleDateFormat(pattern2);
        return  format2.format(date);
    }

    /**
     * Copies subject, issuer, both validity dates and policy data into a new KCertificateInfo. Any
     * exception from reading the certificate propagates, and Stage8 leaves that slot null.
     */
    private KCertificateInfo setKCertInfo(X509Certificate cert) throws Exception
    {
        KCertificateInfo kcInfo = null;
        // subject dn
        String subjectDN = cert.getSubjectDN().getName();
        // issuer dn
        String issuer = cert.getIssuerDN().getName();
        // issuer validity
        String validity_NotBefore = changeDateDREAMAPI(cert.getNotBefore());
        // Both dates pass through changeDateDREAMAPI, so they share the same display format.
        String validity_NotAfter = changeDateDREAMAPI(cert.getNotAfter());
        // policy id
        String policy = cert.getCertificatePolicies().getPolicyIdentifier(0).toString();

        // policy holds only the first policy identifier, while policyID holds the text of the
        // whole policies object.
        String policyID = cert.getCertificatePolicies().toString();
        kcInfo = new KCertificateInfo();
        kcInfo.setSubjectDN(subjectDN);
        kcInfo.setIssuer(issuer);
        kcInfo.setValidityNotBefore(validity_NotBefore);
        kcInfo.setValidityNotAfter(validity_NotAfter);
        kcInfo.setPolicy(policy);
        if(policyID != null) kcInfo.setPolicyID(policyID);

        return kcInfo;
    }

    // 최근 사용한 사용자 저장 및 읽기
    // ASM을 조합한 어플리케이션에서 우선적으로 사용할 최근 사용한 사용자를 지정
    static public void setLastUsedCert(byte[] cert) {
        // Reuses the existing array, so slot 0 of whatever array Stage5 last assigned is
        // overwritten.
        if (m_selectedB64URLCert == null) {
            m_selectedB64URLCert = new String[1];
        }
        m_selectedB64URLCert[0] = Base64URLHelper.encodeToString(cert);
    }

    /**
     * 최근 사용한 사용자 인증서 조회
     * @return  저장된 인증서, 없으면 null
     */
    public static byte[] getLastUsedCert()
    {
        if(m_selectedB64URLCert == null) return null;
        // Returns null when there is no array, or when slot 0 is null or empty. Otherwise it
        // returns the decoded bytes of slot 0.
        return m_selectedB64URLCert[0] != null && m_selectedB64URLCert[0].length() >0 ? Base64URLHelper.decode(m_selectedB64URLCert[0]) : null;
    }

    /**
     * Clears only slot 0 and keeps the array, so later calls to getLastUsedCert return null until
     * a new value is set.
     */
    public static void clearLastUsedCert()	{
        if (m_selectedB64URLCert == null) {
            return;
        } else if(m_selectedB64URLCert[0] != null) {
            m_selectedB64URLCert[0] = null;
        }
    }
}
