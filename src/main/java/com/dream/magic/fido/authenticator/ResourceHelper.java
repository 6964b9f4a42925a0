package com.dream.magic.fido.authenticator;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.metadata.MetadataStatement;
import com.google.gson.Gson;

public class ResourceHelper {

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getViewId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getLayout(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static void validate(int rows, int columns) {
        if (rows < 0 || columns < 0) {
            throw new IllegalArgumentException("rows=" + rows + ", columns=" + columns);
        }
    }

    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /* 인증장치 DB에 인증장치 정보 저장 */
    public static boolean storeAuthenticatorData(Context context, MetadataStatement metadata, byte[] privateKey, byte[][] attestChain,
                                                 byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification) {
        return AuthDBHelper.getInstance(context).insertAuthenticatorInfo(metadata, privateKey, attestChain, wrapKey, authenticatorIndex, maxKeyHandle, userVerification);
    }

    public static boolean insertAuthenticatorInfo(Context context, MetadataStatement metadata, byte[] privateKey, byte[][] attestChain,
                                                  byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification) {
        return storeAuthenticatorData(context, metadata, privateKey, attestChain, wrapKey, authenticatorIndex, maxKeyHandle, userVerification);
    }

    public static boolean registerAuthenticator(Context context, MetadataStatement metadata, byte[] privateKey, byte[][] attestChain,
                                                byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification) {
        return storeAuthenticatorData(context, metadata, privateKey, attestChain, wrapKey, authenticatorIndex, maxKeyHandle, userVerification);
    }

    public static boolean saveAuthenticatorData(Context context, MetadataStatement metadata, byte[] privateKey, byte[][] attestChain,
                                                byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification) {
        return storeAuthenticatorData(context, metadata, privateKey, attestChain, wrapKey, authenticatorIndex, maxKeyHandle, userVerification);
    }

    public static boolean saveAuthenticatorInfo(Context context, MetadataStatement metadata, byte[] privateKey, byte[][] attestChain,
                                                byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification) {
        return storeAuthenticatorData(context, metadata, privateKey, attestChain, wrapKey, authenticatorIndex, maxKeyHandle, userVerification);
    }

    /* ASM DB에 인증장치 정보 저장 */
    public static boolean storeAuthenticatorInfo(Context context, MetadataStatement metadata, int userVerification, String title, String description) {
        try {
            ASMDBHelper asmDB = ASMDBHelper.getInstance(context);
            Gson gson = new Gson();
            ASMAuthenticator authenticator = new ASMAuthenticator();
            authenticator.setAAID(metadata.getAaid());
            authenticator.setAuthenticatorIndex(asmDB.getAuthIndex());
            authenticator.setAsmVersions("[{\"major\":1,\"minor\":0}]");
            authenticator.setAssertionscheme("UAFV1TLV");
            authenticator.setAuthenticationAlg(metadata.getAuthenticationAlgorithm());
            authenticator.setAttestationTypes(gson.toJson(metadata.getAttestationTypes()));
            authenticator.setUserVerification(userVerification);
            authenticator.setKeyProtection(metadata.getKeyProtection());
            authenticator.setMatcherProtection(metadata.getKeyProtection());
            authenticator.setTCDisplay(metadata.getTcDisplay());
            authenticator.setTCContentType(metadata.getTcDisplayContentType());
            if (metadata.getTcDisplayPNGCharacteristics() != null) {
                authenticator.setTCPNGs(gson.toJson(metadata.getTcDisplayPNGCharacteristics()));
            }
            authenticator.setTitle(title);
            authenticator.setDescription(description);
            return asmDB.insertASMAuthenticator(authenticator);
        } catch (Exception e) {
            FidoLogger.error("ResourceHelper", e.getMessage());
            return false;
        }
    }

    public static boolean insertAsmInfo(Context context, MetadataStatement metadata, int userVerification, String title, String description) {
        return storeAuthenticatorInfo(context, metadata, userVerification, title, description);
    }

    public static boolean registerAsmAuthenticator(Context context, MetadataStatement metadata, int userVerification, String title, String description) {
        return storeAuthenticatorInfo(context, metadata, userVerification, title, description);
    }

    public static boolean saveAsmAuthenticatorInfo(Context context, MetadataStatement metadata, int userVerification, String title, String description) {
        return storeAuthenticatorInfo(context, metadata, userVerification, title, description);
    }

    public static boolean saveAuthenticatorInfo(Context context, MetadataStatement metadata, int userVerification, String title, String description) {
        return storeAuthenticatorInfo(context, metadata, userVerification, title, description);
    }

    /* 인증장치 DB에서 인증장치 정보 삭제 */
    public static boolean deleteAuthenticatorData(Context context, byte[] aaid) {
        return AuthDBHelper.getInstance(context).deleteAuthenticator(aaid);
    }

    public static boolean deleteAuthenticator(Context context, byte[] aaid) {
        return deleteAuthenticatorData(context, aaid);
    }

    public static boolean deleteAuthenticatorInfo(Context context, byte[] aaid) {
        return deleteAuthenticatorData(context, aaid);
    }

    public static boolean removeAuthenticatorData(Context context, byte[] aaid) {
        return deleteAuthenticatorData(context, aaid);
    }

    /* ASM DB에서 인증장치 정보 삭제 */
    public static boolean deleteAuthenticatorInfo(Context context, String aaid) {
        try {
            return ASMDBHelper.getInstance(context).deleteAuthenticator(aaid);
        } catch (Exception e) {
            FidoLogger.error("ResourceHelper", e.getMessage());
            return false;
        }
    }

    public static boolean deleteAsmInfo(Context context, String aaid) {
        return deleteAuthenticatorInfo(context, aaid);
    }

    public static boolean deleteAsmAuthenticator(Context context, String aaid) {
        return deleteAuthenticatorInfo(context, aaid);
    }

    public static boolean deleteAsmAuthenticatorInfo(Context context, String aaid) {
        return deleteAuthenticatorInfo(context, aaid);
    }

    /* Android Key Store에서 인증장치 키 삭제 */
    public static boolean removeAuthenticatorKey(Context context, String aaid) {
        try {
            AndroidKeyStore.deleteHWAuthKeyPair(aaid);
            return true;
        } catch (Exception e) {
            FidoLogger.error("ResourceHelper", e.getMessage());
            return false;
        }
    }
}
