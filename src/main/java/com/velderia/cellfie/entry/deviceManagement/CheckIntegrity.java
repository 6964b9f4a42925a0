/*
 * Checks the locally stored key material and runs the DUKPT key download. checkIntegrity compares
 * saved hashes of the bundled public key and of the KEK with freshly computed ones and returns a
 * ResponseCode number. updateKey downloads and verifies keys on a background thread and reports
 * the outcome through the callback. Both rely on the EncryptedPrefer store, and getPublicKey seeds
 * the PUB_KEY and PUB_KEY_HASH entries on first use.
 */
package com.velderia.cellfie.entry.deviceManagement;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.velderia.cellfie.entry.callback.CellfieEntryCallback;
import com.velderia.cellfie.entry.data.Config;
import com.velderia.cellfie.entry.data.ResponseCode;
import com.velderia.cellfie.entry.data.encryptedprefer.EncryptedPrefer;
import com.velderia.cellfie.entry.dukpt.DukptClient;
import com.velderia.cellfie.entry.dukpt.DukptResponseCode;
import com.velderia.cellfie.entry.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;

import app.env.util.StringUtils;

public class CheckIntegrity {

    public Context context;
    public EncryptedPrefer prefer;

    public CheckIntegrity(Context context){

        if (context == null) return;

        this.context = context;

        try {
            prefer = EncryptedPrefer.getInstance(context);
        } catch (IOException | GeneralSecurityException e) {

        }
    }

    public void updateKey(String ksn, String bdk, boolean bPROD, CellfieEntryCallback callback) {
        // The download runs on a new thread, so the callback's success or fail is invoked off the
        // calling thread.
        new Thread(()->{
            runKeyDownload(bPROD, callback, ksn, bdk);
        }).start();
    }

    public int checkIntegrity(){
        //퍼블릭키 무결성
        String publicKey = getPublicKey();
        boolean integrity = StringUtils.isEqual(prefer.get("PUB_KEY_HASH"), Utils.startHashString(publicKey));

        //DUKPT Key 무결성
        if(StringUtils.isEmpty(prefer.get("DEVICE_ID"))){
            return ResponseCode.C602.getCode();
        }
        //KEK 키가 저장되어 있지 않으면 무결성 검사 실패로 처리
        if(!StringUtils.isEmpty(prefer.get("KEK_KEY"))) {
            // The stored KEK is Base64-decoded, rendered as a hex string and hashed, then compared
            // with KEK_KEY_HASH; a mismatch clears integrity.
            integrity &= (StringUtils.isEqual(prefer.get("KEK_KEY_HASH"), Utils.startHashString(Utils.byteArrayToHexString(Base64.decode(prefer.get("KEK_KEY"), Base64.DEFAULT)))));
        } else {
            integrity = false;
        }

        Log.d("무결성 검사", integrity ? "성공" : "실패");

        // Returns 114 (app validation failure) on any mismatch, otherwise 200.
        if(!integrity) return ResponseCode.C114.getCode();
        else return ResponseCode.C200.getCode();
    }

    public final String getPublicKey(){

        if(prefer.get("PUB_KEY")==null || StringUtils.isEmpty(prefer.get("PUB_KEY"))) {
            StringBuffer str = new StringBuffer();

            // Each line read from the asset gets a trailing newline, so the stored text and its
            // hash depend on this exact reconstruction.
            try (InputStream in = context.getAssets().open("PublicKey.pem");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {

                String line;

                while ((line = reader.readLine()) != null) {
                    str.append(line + "\n");
                }
            } catch (IOException e) {
            }

            prefer.save("PUB_KEY", str.toString());
            prefer.save("PUB_KEY_HASH", Utils.startHashString(str.toString()));
            str.delete(0, str.length());
        }

        return prefer.get("PUB_KEY");
    }

    private void runKeyDownload(boolean bPROD, CellfieEntryCallback callback, String ksn, String bdk) {
        String errMessage = null;

        // Config.bPROD is a shared static, set here before any download work begins.
        Config.bPROD = bPROD;
        if(this.context == null) {
            errMessage = "Context cannot be null";
        } else {
            android.util.Log.d("DUKPT 키다운로드", "Initialize KeyDownload");
            DukptClient dukptClient = new DukptClient(this.context);
            dukptClient.dukptInitialize(ksn, bdk,getPublicKey());
            StringBuilder sb = new StringBuilder();
            // startKeyDownload fills sb, and its contents are then passed to startKeyVerify;
            // success fires only when both return C000.
            DukptResponseCode responseCode = dukptClient.startKeyDownload(sb);

            if(responseCode != DukptResponseCode.C000) {
                errMessage = responseCode.getMessage();
            } else {
                responseCode = dukptClient.startKeyVerify(sb.toString());

                if(responseCode != DukptResponseCode.C000) {
                    errMessage = responseCode.getMessage();
                } else {
                    if(callback != null) {
                        callback.success();
                    }
                    return;
                }
            }
        }

        // Reached when the context is null or a step fails; the error text is logged and fail is
        // reported.
        android.util.Log.d("DUKPT 키다운로드", errMessage);
        if(callback != null) {
            callback.fail();
        }
    }
}
