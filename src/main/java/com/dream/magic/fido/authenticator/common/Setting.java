/*
 * Re-encrypts stored FIDO key handles when the user changes an authenticator, and deletes
 * registrations on reset. changeAuthenticator puts the username and appId into AuthWrapper's
 * static fields, checks device state and requests the change. The wrapper then calls
 * onResultDetailed with a transId and chain_enc_data. The callback picks the AAID from the
 * verification type, unwraps the authenticator's wrap key and rewrites each matching registration
 * inside one ASM database transaction. The callback reads the same static fields as a filter, so
 * they must stay set until it runs.
 */
package com.dream.magic.fido.authenticator.common;

import android.content.Context;

import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.asm.db.ASMRegisterInfo;
import com.dream.magic.fido.authenticator.common.auth.command.RegisterCmdResp;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.Authenticator;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.common.auth.utility.RawKeyHandle;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.lib_authwrapper.AuthResultCallback;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.Auth_SetupCallback;

public class Setting {

    private static final String TAG = RegisterCmdResp.class.getSimpleName();
    private Context context = null;

    public Setting(Context context) {
        this.context = context;

    }

    /**
     * The result always reaches callback.onResultSetup: directly for an unusable state, or later
     * through cb once the wrapper completes.
     */
    public void changeAuthenticator(boolean isBeforeVerBlock, int fullScreenType, int userVerificationType, String appId, String username, final Auth_SetupCallback callback)  throws ClassNotFoundException {
        AuthResultCallback cb = new AuthResultCallback() {
            @Override
            public final void onResult(boolean isSuccess, String errName, byte[] transId)
            {
                clearBytes(transId);
                callback.onResultSetup(isSuccess, errName);
            }

            @Override
            public final boolean onResultDetailed(int authCode, boolean isSuccess, String errName, byte[] transId, byte[] chain_enc_data)
            {
                ASMDBHelper asmDBHelper = null;
                try {
                    if(isSuccess) {
                        String[][] regInfos = null;
                        Authenticator authInfo = null;
                        // 사용자 인증 방식에 따른 AAID 선택
                        if (userVerificationType == 104) {
                            regInfos = ASMDBHelper.getInstance(context).selectRegisterInfo("0020#A701");
                            authInfo = AuthDBHelper.getInstance(context).getAuthenticator("0020#A701".getBytes());
                        } else if (userVerificationType == 103) {
                            regInfos = ASMDBHelper.getInstance(context).selectRegisterInfo("0020#A201");
                            authInfo = AuthDBHelper.getInstance(context).getAuthenticator("0020#A201".getBytes());
                        }

                        if(regInfos != null && authInfo != null) {
                            byte[] awk = null;
                            String aaid = "";
                            // With hardware key storage the stored wrap key is itself encrypted
                            // under a per-AAID hardware key pair, so it is decrypted first;
                            // otherwise it is used as stored and aaid stays empty.
                            if (AndroidKeyStore.isHWSupported()) {
                                aaid = new String(authInfo.getAAID());
                                awk = AndroidKeyStore.decryptEncryptedKeyData(AndroidKeyStore.getHWAuthKeyPair(aaid), authInfo.getWrapKey());
                            } else {
                                awk = authInfo.getWrapKey();
                            }

                            // 트랜잭션 시작
                            asmDBHelper = ASMDBHelper.getInstance(context);
                            asmDBHelper.beginTransaction();

                            // Each row holds the Base64URL key handle at index 0, the key id at
                            // index 1 and the appId at index 2, as the reads below show.
                            for (int i = 0; i < regInfos.length; i++) {
                                RawKeyHandle keyHandle = RawKeyHandle.restoreRawKeyHandle(context, awk, Base64URLHelper.decode(regInfos[i][0]));
                                // If either static filter is null every registration is rewritten;
                                // otherwise the username inside the key handle and the row's appId
                                // must both match, ignoring case.
                                if (AuthWrapper.mUserName == null || AuthWrapper.mAppID == null || ((new String(keyHandle.getUserName()).equalsIgnoreCase(AuthWrapper.mUserName)) && regInfos[i][2].equalsIgnoreCase(AuthWrapper.mAppID))) {
                                    AuthCore authCore = new AuthCore(context);
                                    byte[] enc_bio_privkey = keyHandle.getEncBioPrivKey();
                                    byte[] enc_single_privkey = keyHandle.getUserPrivKey();
                                    byte[] enc_chainencdata_flag = keyHandle.getEncChainFlag();
                                    // A nonzero flag means the private keys were already sealed
                                    // with chain data, so they are opened with chain_enc_data
                                    // first. Without the flag they are taken as stored, and the
                                    // flag is set so that the next change opens them first.
                                    if (enc_chainencdata_flag != null && enc_chainencdata_flag[0] != 0x00) {
                                        if(enc_bio_privkey != null) {
                                            enc_bio_privkey = authCore.decrypWithChainEncData(chain_enc_data, enc_bio_privkey);
                                        }
                                        if(enc_single_privkey != null) {
                                            enc_single_privkey = authCore.decrypWithChainEncData(chain_enc_data, enc_single_privkey);
                                        }
                                    } else {
                                        keyHandle.setEncChainFlag(new byte[]{0x01});
                                    }

                                    // Both keys are resealed with transId, so the next change must
                                    // supply the matching value as chain_enc_data.
                                    if (enc_bio_privkey != null)
                                        keyHandle.setEncBioPrivKey(authCore.encryptWithChainEncData(transId, enc_bio_privkey));
                                    if (enc_single_privkey != null)
                                        keyHandle.setUserPrivKey(authCore.encryptWithChainEncData(transId, enc_single_privkey));
                                    // The handle is rebuilt and wrapped with the same awk it was
                                    // restored with, so only the private key fields change.
                                    byte[] newKeyHandle = keyHandle.generateKeyHandle(context, awk);

                                    ASMRegisterInfo[] regInfo = new ASMRegisterInfo[]{new ASMRegisterInfo()};
                                    regInfo[0].setKeyHandle(Base64URLHelper.encodeToString(newKeyHandle));
                                    regInfo[0].setKeyId(regInfos[i][1]);  // keyid
                                    regInfo[0].setAppId(regInfos[i][2]);  //appid
                                    regInfo[0].setAAID(aaid);
                                    asmDBHelper.updateRegisterInfo(regInfo);
                                }
                            }

                            // 트랜잭션 성공
                            if (asmDBHelper.isTransaction()) {
                                asmDBHelper.setTransactionSuccessful();
                            }
                            callback.onResultSetup(true, errName);

                        } else {
                            callback.onResultSetup(true, errName);
                        }
                    } else {
                        callback.onResultSetup(false, errName);
                    }
                } catch (Exception e) {
                    FidoLogger.error(TAG, e.getMessage());
                    callback.onResultSetup(false, e.getMessage());
                    return false;
                } finally {
                    // The call is wrapped in its own try because asmDBHelper stays null when no
                    // transaction was begun. The resulting exception is swallowed, so the buffers
                    // below are still zeroed.
                    try {
                        asmDBHelper.endTransaction();
                    } catch (Exception e) {

                    }

                    // Both buffers belong to the wrapper call and are zeroed after use so key
                    // material does not stay in memory.
                    clearBytes(transId);
                    clearBytes(chain_enc_data);

                }
                return true;
            }
        };

        AuthWrapper authWrapper = new AuthWrapper(this.context, cb);
        AuthWrapper.mUserName = username;
        AuthWrapper.mAppID = appId;
        authWrapper.setBeforeVerificationBlock(isBeforeVerBlock);
        authWrapper.setFullScreenType(fullScreenType);
        authWrapper.setUserVerificationType(userVerificationType);
        int state = authWrapper.checkAuthState();
        // 201, 202: 인증 가능 상태, 203: 사용 불가 기기
        if(state == 201 || state == 202) {
            authWrapper.reqAuthChangeValue();

        } else if (state == 203) {
            callback.onResultSetup(false, "UNABLE_DEVICE");
        } else {
            callback.onResultSetup(false, "INVALID_PARAMETER");
        }
    }

    /**
     * Returns "SUCCESS", or the exception's message when deletion or the wrapper reset fails.
     */
    public String resetAuthenticator(int userVerificationType, String appId, String username) {
        String resetState;
        AuthWrapper authWrapper = new AuthWrapper(context);
        AuthWrapper.mUserName = username;
        AuthWrapper.mAppID = appId;
        // A failure to set the type is ignored here; the deletion below is chosen from the
        // argument itself.
        try {
            authWrapper.setUserVerificationType(userVerificationType);
        } catch (Exception e) {

        }

        try {
            // 사용자 인증방식에 해당하는 등록 정보 삭제
            if (userVerificationType == 104) {
                ASMDBHelper.getInstance(context).deleteRegisterInfo("0020#A701", appId, username);
            } else {
                ASMDBHelper.getInstance(context).deleteRegisterInfo("0020#A201", appId, username);
            }
            authWrapper.resetAuth();
            resetState = "SUCCESS";
        } catch (Exception e) {
            resetState = e.getMessage();
        }
        return resetState;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Overwrites every byte with zero in place; null is allowed and does nothing.
     */
    static void clearBytes(byte[] data) {
        if(data != null) {
            for (int i = 0; i < data.length; i++) {
                data[i] = 0x00;
            }
        }
    }

}
