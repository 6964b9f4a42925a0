/*
 * Turns the append jobs of an InfoJob into command objects and returns them as Base64-encoded JSON
 * through CustomCmdsContext. buildCommands walks the job list and hands each job to buildCommand.
 * buildCommand switches on the job name and fills the matching context from device data,
 * UiSettings, the job's secure channel or issue info, and the optional Bundle. The certificate
 * cases also generate a key pair through OPCertManagerHelper and set up a bio key under the new
 * public-key hash, so calling them changes state beyond the returned object. unscramble is not
 * called by the other methods here.
 */
package com.priretec.onepass.common;

import android.content.Context;
import android.os.Bundle;

import com.priretec.onepass.biocertmanager.OPCertManagerHelper;
import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.context.data.AdditionalIssueInfoContext;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPDeviceManager;
import com.priretec.onepass.common.util.OPRandomKeyGenerator;
import com.priretec.onepass.context.BioTokenSaveContext;
import com.priretec.onepass.context.BioTokenSelectContext;
import com.priretec.onepass.context.CustomCmdsContext;
import com.priretec.onepass.context.DeviceInfoUpdateContext;
import com.priretec.onepass.context.IdentityConfirmationContext;
import com.priretec.onepass.context.InfoSecureChannelContext;
import com.priretec.onepass.context.IssueCertContext;
import com.priretec.onepass.context.IssueInfoContext;
import com.priretec.onepass.context.RevokeCertContext;
import com.priretec.onepass.context.TokenSaveContext;
import com.priretec.onepass.context.TokenSelectContext;
import com.priretec.onepass.context.UpdateCertContext;
import com.priretec.onepass.fido.uaf.metadata.MetadataStatement;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.state.UiSettings;
import com.priretec.onepass.struct.AppendJob;
import com.priretec.onepass.struct.InfoJob;
import com.priretec.onepass.token.biotoken.OPBioAuthKeyManager;
import com.priretec.onepass.token.OPAuthKeyManager;
import com.priretec.onepass.token.KeyStoreHandler;

import java.util.Arrays;

public class CommonFunction
{
  private static final java.lang.String TAG = "RaonCommonFunction";
  
  // Walks the string from its end, XOR-ing characters alternately with 0x11 and 0x57.
  public static String unscramble(String paramString)
  {
    // A null argument throws NullPointerException here, before any work is done.
    int length = paramString.length();
    char[] arrayOfChar = new char[length];
    int i = length - 1;
    while (i >= 0)
    {
      // j is the index to the left of i. When i reaches 0, which happens for odd lengths, j is -1
      // and the loop stops after applying only the 0x11 XOR.
      int j = i - 1;
      arrayOfChar[i] = ((char)(paramString.charAt(i) ^ 0x11));
      if (j < 0) {
        break;
      }
      // Trace for length 4: index 3 gets 0x11, 2 gets 0x57, 1 gets 0x11, 0 gets 0x57, then i is -1
      // and the loop ends. For length 3: index 2 gets 0x11, 1 gets 0x57, 0 gets 0x11, and the loop
      // leaves at the break.
      i -= 2;
      arrayOfChar[j] = ((char)(paramString.charAt(j) ^ 'W'));
    }
    // XOR is its own inverse, so applying the method twice returns the input string.
    return new String(arrayOfChar);
  }
  
  /**
   * Returns null only when the job has no append list at all. An empty list still returns an
   * encoded CustomCmdsContext with no commands. An exception thrown by buildCommand escapes here
   * and abandons the whole batch.
   */
  public static String buildCommands(InfoJob paramInfoJob, Context paramContext, Bundle paramBundle)
    throws OPException
  {
    OnePassLogger.d("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
    AppendJob[] arrayOfAppendJob = paramInfoJob.getAppendJobList();
    CustomCmdsContext localCustomCmdsContext = new CustomCmdsContext();
    if (arrayOfAppendJob != null)
    {
      int j = arrayOfAppendJob.length;
      int i = 0;
      while (i < j)
      {
        Object command = buildCommand(arrayOfAppendJob[i], paramContext, paramBundle);
        // Cases that skip their work return null: a missing secure channel, an issue type that is
        // not accepted, or an unknown job name. This check drops those jobs, so they add nothing
        // to the output.
        if (command != null) {
          localCustomCmdsContext.addCommand(command);
        }
        i += 1;
      }
      OnePassLogger.d("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      return localCustomCmdsContext.toJSONB64();
    }
    OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
    return null;
  }
  
  /**
   * A null job name throws NullPointerException at the string switch. Any name not listed falls to
   * default and returns null.
   */
  private static Object buildCommand(AppendJob paramAppendJob, Context paramContext, Bundle paramBundle)
    throws OPException
  {
    OnePassLogger.d("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
    java.lang.String str = paramAppendJob.getJob();
    OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble("") + str);
    Object result = null;
    switch (str)
    {
    case "deviceInfoReg":
    {
      DeviceInfoUpdateContext deviceInfoContext = new DeviceInfoUpdateContext();
      deviceInfoContext.init(paramContext);
      deviceInfoContext.setPushId(UiSettings.getPushId());
      result = deviceInfoContext.getObject();
      break;
    }
    case "tokenSave":
    {
      OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      TokenSaveContext tokenSaveContext = new TokenSaveContext();
      OPAuthKeyManager authKeyManager = OPAuthKeyManager.getInstance(paramContext);
      InfoSecureChannelContext secureChannel = paramAppendJob.getSecureChannel();
      // Without a secure channel there is no server public key or nonce to encrypt against, so the
      // case ends with result still null.
      if (secureChannel == null) {
        OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
        break;
      }
      KeyStoreHandler keyStoreHandler = new KeyStoreHandler(paramContext);
      tokenSaveContext.setSecureChannelVersion("");
      tokenSaveContext.setTokenSN(authKeyManager.getToken());
      tokenSaveContext.setDevicePuk(Base64URLHelper.encode(keyStoreHandler.getPublicKey2().getEncoded()));
      authKeyManager.setReady(true);
      // The token from OPAuthKeyManager is read twice: once as the serial and once as the
      // plaintext to encrypt, together with the server public key bytes and the channel nonce.
      tokenSaveContext.setSecureToken(authKeyManager.encryptAuthData(secureChannel.getServerPukToByte(), authKeyManager.getToken(), secureChannel.getNonce()));
      tokenSaveContext.setPackageNm(UiSettings.getPackageName());
      result = tokenSaveContext.getObject();
      break;
    }
    case "bioTokenSave":
    {
      OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      BioTokenSaveContext bioTokenSaveContext = new BioTokenSaveContext();
      OPBioAuthKeyManager bioAuthKeyManager = OPBioAuthKeyManager.getInstance(paramContext);
      InfoSecureChannelContext secureChannel = paramAppendJob.getSecureChannel();
      if (secureChannel == null) {
        OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
        break;
      }
      KeyStoreHandler keyStoreHandler = new KeyStoreHandler(paramContext, true);
      bioTokenSaveContext.setSecureChannelVersion("");
      bioTokenSaveContext.setTokenSN(bioAuthKeyManager.getKey());
      // A failure to read the device public key is only logged, and the command is still built
      // with the device key left unset. tokenSave has no such catch, so there the exception
      // escapes.
      try
      {
        bioTokenSaveContext.setDevicePuk(Base64URLHelper.encode(keyStoreHandler.getPublicKey2().getEncoded()));
      }
      catch (java.lang.Exception e)
      {
        OnePassLogger.e("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble("") + e.getMessage());
      }
      bioTokenSaveContext.setSecureToken(bioAuthKeyManager.encryptSecureToken(secureChannel.getServerPukToByte(), bioAuthKeyManager.getKey(), secureChannel.getNonce()));
      bioTokenSaveContext.setPackageNm(UiSettings.getPackageName());
      result = bioTokenSaveContext.getObject();
      break;
    }
    case "tokenSelect":
    {
      TokenSelectContext tokenSelectContext = new TokenSelectContext();
      tokenSelectContext.setSecureChannelVersion("");
      tokenSelectContext.setTokenSN(OPAuthKeyManager.getInstance(paramContext).getToken());
      tokenSelectContext.setPackageNm(UiSettings.getPackageName());
      // The nonce stays empty when no Bundle is given. The value is turned into bytes with the
      // platform default charset before Base64URL encoding.
      java.lang.String nonce = "";
      if (paramBundle != null) {
        nonce = paramBundle.getString(MetadataStatement.unscramble(""));
      }
      tokenSelectContext.setNonce(Base64URLHelper.encode(nonce.getBytes()));
      result = tokenSelectContext.getObject();
      break;
    }
    case "bioTokenSelect":
    {
      OnePassLogger.i("RaonCommonFunction", RaonResultCode.unscramble(""), MetadataStatement.unscramble(""));
      BioTokenSelectContext bioTokenSelectContext = new BioTokenSelectContext();
      bioTokenSelectContext.setSecureChannelVersion("");
      // As in tokenSelect, the serial comes from OPAuthKeyManager, not OPBioAuthKeyManager. The
      // Bundle key is taken from RaonResultCode rather than MetadataStatement.
      bioTokenSelectContext.setTokenSN(OPAuthKeyManager.getInstance(paramContext).getToken());
      bioTokenSelectContext.setPackageNm(UiSettings.getPackageName());
      java.lang.String nonce = "";
      if (paramBundle != null) {
        nonce = paramBundle.getString(RaonResultCode.unscramble(""));
      }
      bioTokenSelectContext.setNonce(Base64URLHelper.encode(nonce.getBytes()));
      result = bioTokenSelectContext.getObject();
      break;
    }
    case "identityConfirmation":
    {
      OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      // An icInfo supplied with the job is reused, and its device id, login id and uid are
      // overwritten. Without one, a fresh context is filled the same way. The uid is empty when
      // there is no Bundle.
      IdentityConfirmationContext icInfo = paramAppendJob.getIcInfo();
      if (icInfo == null) {
        icInfo = new IdentityConfirmationContext();
      }
      icInfo.setDeviceId(OPDeviceManager.getDeviceID(paramContext));
      icInfo.setLoginId(UiSettings.getLoginId());
      java.lang.String uid;
      if (paramBundle != null) {
        uid = paramBundle.getString(MetadataStatement.unscramble(""));
      } else {
        uid = "";
      }
      icInfo.setUid(uid);
      result = icInfo.getObject();
      break;
    }
    case "updateCert":
    {
      OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      AdditionalIssueInfoContext issueInfo = paramAppendJob.getIssueInfo();
      // The work continues only when issueInfo is present and its issue type equals one of the two
      // accepted values. Otherwise result stays null.
      if (issueInfo == null || ((!MetadataStatement.unscramble("").equals(issueInfo.getIssueType())) && (!RaonResultCode.unscramble("").equals(issueInfo.getIssueType())))) {
        break;
      }
      OPCertManagerHelper certManager = OPCertManagerHelper.getInstance(issueInfo.getIssueType(), paramContext);
      certManager.setIssueInfo(issueInfo);
      // Key generation is wrapped by OperationHelper.start and finish with the same label.
      // getPublicKeyHASH is read only after generateKeyPair has run.
      OperationHelper.start("updateCert");
      certManager.generateKeyPair();
      OperationHelper.finish("updateCert");
      UpdateCertContext updateCertContext = new UpdateCertContext();
      IssueInfoContext issueInfoContext = new IssueInfoContext();
      issueInfoContext.setIssueType(issueInfo.getIssueType());
      issueInfoContext.setCaCode(issueInfo.getCaCode());
      issueInfoContext.setPukHash(certManager.getPublicKeyHASH());
      updateCertContext.setIssueInfoContext(issueInfoContext);
      result = updateCertContext.getObject();
      OPBioAuthKeyManager bioAuthKeyManager = OPBioAuthKeyManager.getInstance(paramContext);
      java.lang.String publicKeyHash = certManager.getPublicKeyHASH();
      AdditionalIssueInfoContext currentIssueInfo = paramAppendJob.getIssueInfo();
      if (currentIssueInfo != null)
      {
        java.lang.String secureToken = currentIssueInfo.getSecureToken();
        AdditionalCertInfoContext certInfo = currentIssueInfo.getCertInfo();
        // The old bio token is loaded only when the job carries both a secure token and cert info.
        // The alias, the decoded secure token and the cert info are set, then the entry for the
        // old token serial is removed.
        if ((secureToken != null) && (certInfo != null))
        {
          OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble("") + certInfo.toString());
          bioAuthKeyManager.setAlias(UiSettings.getAlias());
          bioAuthKeyManager.setSecureToken(Base64URLHelper.decode(secureToken));
          bioAuthKeyManager.setCertInfo(certInfo);
          bioAuthKeyManager.remove(certInfo.getTokenSN());
        }
      }
      else
      {
        OnePassLogger.e("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      }
      // Hand the current token material to the cert manager before it is replaced.
      certManager.setOldTokenData(bioAuthKeyManager.getTokenData());
      certManager.setOldCertificate(bioAuthKeyManager.getCertificate());
      certManager.setOldEncPrivateKey(bioAuthKeyManager.getEncPrivateKey());
      certManager.setOldTokenKey(bioAuthKeyManager.getKey());
      // nextNumberKey(32) yields a string, which is turned into bytes with the platform default
      // charset and used to initialise the bio key under the new public-key hash.
      byte[] keyBytes = new OPRandomKeyGenerator().nextNumberKey(32).getBytes();
      bioAuthKeyManager.initKey(publicKeyHash, keyBytes);
      // Overwrites this local array with zeros once initKey has returned.
      Arrays.fill(keyBytes, (byte)0);
      // clear and then remove are both applied to the entry keyed by the new hash, in that order,
      // right after initKey.
      bioAuthKeyManager.clear(publicKeyHash);
      bioAuthKeyManager.remove(publicKeyHash);
      break;
    }
    case "issueCert":
    {
      OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      AdditionalIssueInfoContext issueInfo = paramAppendJob.getIssueInfo();
      // Same issue-type filter as updateCert. A missing or unaccepted issueInfo leaves result
      // null.
      if (issueInfo == null || ((!MetadataStatement.unscramble("").equals(issueInfo.getIssueType())) && (!RaonResultCode.unscramble("").equals(issueInfo.getIssueType())))) {
        break;
      }
      OPCertManagerHelper certManager = OPCertManagerHelper.getInstance(issueInfo.getIssueType(), paramContext);
      certManager.setIssueInfo(issueInfo);
      OperationHelper.start(MetadataStatement.unscramble(""));
      certManager.generateKeyPair();
      OperationHelper.finish(RaonResultCode.unscramble(""));
      IssueCertContext issueCertContext = new IssueCertContext();
      IssueInfoContext issueInfoContext = new IssueInfoContext();
      issueInfoContext.setRefNumber(issueInfo.getRefNumber());
      issueInfoContext.setCaCode(issueInfo.getCaCode());
      issueInfoContext.setRlCode(issueInfo.getRlCode());
      issueInfoContext.setRlAddress(issueInfo.getRlAddress());
      issueInfoContext.setIssueType(issueInfo.getIssueType());
      issueInfoContext.setAuthCode(issueInfo.getAuthCode());
      issueInfoContext.setPukHash(certManager.getPublicKeyHASH());
      // Evid is set to null explicitly, while the other fields are copied from the job's issue
      // info or taken from the cert manager.
      issueInfoContext.setEvid(null);
      issueCertContext.setIssueInfoContext(issueInfoContext);
      result = issueCertContext.getObject();
      OPBioAuthKeyManager bioAuthKeyManager = OPBioAuthKeyManager.getInstance(paramContext);
      java.lang.String publicKeyHash = certManager.getPublicKeyHASH();
      // Same key set-up as updateCert, but no old token data, certificate or key is handed to the
      // cert manager first.
      byte[] keyBytes = new OPRandomKeyGenerator().nextNumberKey(32).getBytes();
      bioAuthKeyManager.initKey(publicKeyHash, keyBytes);
      Arrays.fill(keyBytes, (byte)0);
      bioAuthKeyManager.clear(publicKeyHash);
      bioAuthKeyManager.remove(publicKeyHash);
      break;
    }
    case "revokeCert":
    {
      OnePassLogger.i("RaonCommonFunction", MetadataStatement.unscramble(""), RaonResultCode.unscramble(""));
      AdditionalCertInfoContext[] certInfos = paramAppendJob.getCertInfo();
      if (certInfos == null) {
        break;
      }
      // At most one RevokeCertContext is produced, however many entries match. The loop stops at
      // the first accepted issue type, and no per-certificate data is set on it here. A null
      // element throws NullPointerException at getIssueType.
      for (AdditionalCertInfoContext certInfo : certInfos)
      {
        if ((MetadataStatement.unscramble("").equals(certInfo.getIssueType())) || (RaonResultCode.unscramble("").equals(certInfo.getIssueType())))
        {
          result = new RevokeCertContext().getObject();
          break;
        }
      }
      break;
    }
    default: 
      break;
    }
    OnePassLogger.d("RaonCommonFunction", RaonResultCode.unscramble(""), MetadataStatement.unscramble(""));
    // A null result means the job produced no command, and buildCommands skips it.
    return result;
  }
}
