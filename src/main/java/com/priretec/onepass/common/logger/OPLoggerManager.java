/*
 * Sets up and runs collection and upload of the app's log files through one shared manager.
 * initLogger or initLoggerWithServer must run first: they set the log and zip directory paths,
 * configure OPLoggerConfigurator, create the OPLoggerSender and turn the send-constraint code into
 * the send, agreement and confirm-dialog flags. sendLog then either asks the user in a dialog or
 * calls sendLogFileWhihServer directly, which packs pending logs into password-protected zips,
 * picks a channel and reports the outcome in a Message. The outcome and a user refusal are kept in
 * default SharedPreferences under isSendSuccess and isDisagree, so a later send or
 * isLogSendSucceed can delete zips that were already sent.
 */
package com.priretec.onepass.common.logger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.priretec.onepass.common.context.struct.CertInfo;
import com.priretec.onepass.common.crypto.OPCryptoHelper;
import com.priretec.onepass.common.crypto.ks.KSCms;
import com.priretec.onepass.common.crypto.ks.KSDH;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.util.OPByteUtils;

import java.io.File;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single instance lives in mOpLoggerManager, and the static flags below are shared by every
 * caller whichever getInstance overload returned the manager.
 */
public class OPLoggerManager {

    private static final String CLASS_NAME = "OPLoggerManager";
    /**
     * Global write flag; GetIsWritableLog(String) overwrites it with the per-key value it finds,
     * so it holds whichever key was looked up last.
     */
    private static boolean isDebug;
    private static OPLoggerManager mOpLoggerManager;
    private static String mTag;
    /**
     * 로그 파일 사용처의 구분을 위해서 keu-value로 플래그를 셋팅
     */
    private static Map<String, Boolean> mLogMap = new HashMap<String, Boolean>();
    /**
     * Only stored and returned here, through setLogCollectBlock and getLogCollectBlock.
     */
    private static boolean mIsLogCollectBlock = false;
    /**
     * Cleared at the start of both init methods and set true only once the log directory and
     * configurator are set up.
     */
    private static boolean mIsCollectLog;
    private final String mLogFileDir = "/LOGFILE/";
    private final String mZipFileDir = "ZIPFILE/";
    private final String mZipFileExt = ".zip";
    private String mAgreeMsg;

    /**
     * Holds only the consent dialog from showLogDialog; the result dialog shown after sending is
     * never stored, so dismissDialog cannot close it.
     */
    private AlertDialog mDailog;
    private String mFailMsg;
    private File mRootDir;
    /**
     * Files directory plus the log folder; filled by setRootDir and null until an init method or
     * setRootDir runs.
     */
    private String mRootDirPath;
    private String mSuccessMsg;
    /**
     * Zip folder nested inside mRootDirPath, so a listing of the root directory also returns the
     * zip folder's name.
     */
    private String mZipDirPath;
    private Context mContext;
    /**
     * Receives the final empty message from sendResponse; sendLog assigns it, so sendResponse must
     * not run before sendLog.
     */
    private Handler mOPMainResponseHandler;
    private OPLoggerSender mOpLoggerSender;
    private boolean isFileExist;
    private String mLogFileName;
    private String mLogFilePassword;
    private String mModuleName;
    private String mDeviceLogCollect;
    private OPDeviceLogConfingContext mLogConfig;
    /**
     * Set by the send-constraint code: true for codes 1 and 2, false for 0 and for any unknown
     * code, since both init methods reset it first.
     */
    private boolean mIsSendLog;
    private boolean mIsGetAgreement;
    private String logLevel;
    private boolean isConfirmDialog;
    /**
     * True from sendLog until sendResponse, so callers can tell a send or consent dialog is still
     * running.
     */
    private boolean isProcessing;
    private boolean mIsCustomDialog;

    /**
     * Fills instance defaults and a fresh config whose fields are blank apart from the placeholder
     * file password.
     */
    public OPLoggerManager() {
        this.isFileExist = false;
        this.mLogFileName = "OnePassLog.txt";
        this.mLogFilePassword = "LOG_FILE_PASSWORD";
        this.mModuleName = "OnePass";
        this.mDeviceLogCollect = "";
        this.mIsSendLog = false;
        this.mIsGetAgreement = false;
        this.logLevel = "";
        this.isConfirmDialog = false;
        this.isProcessing = false;
        this.mIsCustomDialog = false;

        mLogConfig = new OPDeviceLogConfingContext();
        mLogConfig.setSendConstraint("");
        mLogConfig.setSendMode("");
        // Blank max size cannot be parsed by getMaxSize, so an init that reaches configure with
        // this value throws and ends up in its catch block.
        mLogConfig.setMaxSize("");
        mLogConfig.setLogFilePwd("LOG_FILE_PASSWORD");
        mLogConfig.setDeviceLogCollect("");
        mLogConfig.setSendInfo("");
    }

    public static boolean GetIsWritableLog() {
        return isDebug;
    }

    // Looks up a resource id by its type and name in the application package
    private static int GetResourceId(String type, String name, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void SetIsWritableLog(boolean flag) {
        isDebug = flag;
    }

    /**
     * Creates the manager lazily and on every call replaces the shared context and tag, so the
     * most recent caller's context is used by all later dialog, preference and file work.
     */
    public static OPLoggerManager getInstance(Context context, String str) {
        OnePassLogger.d(str, CLASS_NAME, OPByteUtils.decodeString(""),
                KSDH.decodeString(""));

        OnePassLogger.d(str, CLASS_NAME, OPByteUtils.decodeString(""),
                KSDH.decodeString(""));

        if (mOpLoggerManager == null) {
            mOpLoggerManager = new OPLoggerManager();
        }
        mOpLoggerManager.mContext = context;
        mTag = str;

        OnePassLogger.d(str, CLASS_NAME, OPByteUtils.decodeString(""),
                KSDH.decodeString(""));
        return mOpLoggerManager;
    }

    public static boolean getIsCollectLog() {
        return mIsCollectLog;
    }

    public static boolean getLogCollectBlock() {
        return mIsLogCollectBlock;
    }

    /**
     * Formats the current time with a fixed pattern; zipLogFile uses the result as the base name
     * of each zip.
     */
    private String getTime() {
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(OPByteUtils.decodeString(""));
        String format = simpleDateFormat.format(date);
        OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""),
                new StringBuilder().insert(0, OPByteUtils.decodeString("")).append(format).toString());
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        return format;
    }

    /**
     * Clears isProcessing before posting what 0 to the handler saved by sendLog, so the receiver
     * sees the manager as idle.
     */
    private void sendResponse() {
        isProcessing = false;
        mOPMainResponseHandler.sendEmptyMessage(0);
    }

    public static void setEnableCollectLog(boolean flag) {
        mIsCollectLog = flag;
    }

    public static void setLogCollectBlock(boolean z) {
        mIsLogCollectBlock = z;
    }

    /**
     * The dialog cannot be cancelled, so the flow ends only through the positive or negative
     * button, and each path ends in sendResponse.
     */
    private void showLogDialog() {
        OnePassLogger.d(CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mOpLoggerManager.getAgreeMsg());
        builder.setPositiveButton(mOpLoggerManager.getPositiveString(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sending runs from the button; its handler either answers the caller at once or
                // shows a second dialog with the success or failure text first.
                mOpLoggerManager.sendLogFileWhihServer(new OPHandler() {
                    @Override
                    public void handleMessage(Message message) {
                        super.handleMessage(message);
                        if ("".equals(mOpLoggerManager.getSendMode())) {
                            OnePassLogger.i(CLASS_NAME, KSCms.decodeString(""), CertInfo.decodeString(""));
                            sendResponse();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(OPLoggerManager.this.mContext);
                            // sendResult is the flag sendLogFileWhihServer puts in the Message
                            // bundle.
                            if (message.getData().getBoolean("sendResult")) {
                                builder.setMessage(mOpLoggerManager.getSuccessMsg());
                            } else {
                                builder.setMessage(mOpLoggerManager.getFailMsg());
                            }
                            builder.setPositiveButton(mOpLoggerManager.getBtnOkString(), (resultDialog, which) -> {
                                OnePassLogger.i(CLASS_NAME, KSCms.decodeString(""), CertInfo.decodeString(""));
                                sendResponse();
                            });
                            builder.setCancelable(false);
                            builder.show();
                            OnePassLogger.d(CLASS_NAME, KSCms.decodeString(""),
                                    CertInfo.decodeString(""));
                        }
                    }
                });
            }
        });
        // A refusal is stored as isDisagree, so isLogSendSucceed later reports success and the
        // caller is not asked again for this batch.
        builder.setNegativeButton(mOpLoggerManager.getNegativeString(), (dialogInterface, i) -> {
            OnePassLogger.i(CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
            mOpLoggerManager.setLogSendSucceed();
            sendResponse();
        });
        builder.setCancelable(false);
        mDailog = builder.create();
        mDailog.show();
        OnePassLogger.d(CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
    }

    /**
     * Zips every entry of the log directory except one entry skipped by name, then moves each zip
     * into the zip folder and deletes the source. It returns false when the directory cannot be
     * listed, on the first failed move or on any exception, leaving later files untouched; an
     * empty directory returns true.
     */
    private boolean zipLogFile() {
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        String[] fileList = getFileList(mRootDirPath);
        if (fileList != null) {
            int i = 0;
            while (i < fileList.length) {
                try {
                    // Each zip is first written beside the log file, named by getTime plus .zip,
                    // so two files zipped with the same timestamp get the same target name.
                    if (!fileList[i].equals(KSDH.decodeString(""))) {
                        // Pack the log file into an AES-encrypted zip and move it to the zip directory
                        File file = new File(new StringBuilder().insert(0, mRootDirPath).append(fileList[i]).toString());
                        String str = new StringBuilder().insert(0, getTime()).append(mZipFileExt).toString();
                        File file2 = new File(new StringBuilder().insert(0, mRootDirPath).append(str).toString());
                        ZipFile zipFile = new ZipFile(file2);
                        ZipParameters zipParameters = new ZipParameters();
                        // These numeric zip4j settings pick deflate compression and AES
                        // encryption; the password comes from getFileEncryptKey.
                        zipParameters.setCompressionMethod(8);
                        zipParameters.setCompressionLevel(5);
                        zipParameters.setAesKeyStrength(3);
                        zipParameters.setEncryptFiles(true);
                        zipParameters.setEncryptionMethod(99);
                        zipParameters.setPassword(getFileEncryptKey());
                        zipFile.createZipFile(file, zipParameters);
                        File file3 = new File(mZipDirPath);
                        // mkdir makes only the last folder; that works because the root log folder
                        // was just listed and so exists.
                        if (!file3.exists()) {
                            file3.mkdir();
                        }
                        // renameTo can fail without an exception, so its result is checked and a
                        // failure stops the whole run with false.
                        if (!file2.renameTo(new File(new StringBuilder().insert(0, mZipDirPath).append(str).toString()))) {
                            OnePassLogger.w(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
                            OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
                            return false;
                        }
                        file.delete();
                    }
                    i++;
                } catch (Exception e) {
                    OnePassLogger.e(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                            new StringBuilder().insert(0, KSDH.decodeString("")).append(e.getMessage()).toString());
                    OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
                    return false;
                }
            }
            OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
            return true;
        }
        OnePassLogger.w(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        return false;
    }

    /**
     * Decodes the text as URL-safe Base64 (flag 8) and RSA-decrypts it with the given public key;
     * any failure, including a null key, is logged and yields null.
     */
    public byte[] decryptByPublicKey(PublicKey publicKey, String str) {
        try {
            return OPCryptoHelper.decryptWithRSAKey(Base64.decode(str, 8), publicKey);
        } catch (Exception e) {
            OnePassLogger.e(CLASS_NAME, OPByteUtils.decodeString(""),
                    new StringBuilder().insert(0, KSDH.decodeString("")).append(e).toString());
            return null;
        }
    }

    /**
     * Dismisses only the stored consent dialog and only while it is showing, so calling it twice
     * or before any dialog is harmless.
     */
    public void dismissDialog() {
        Dialog dialog = mDailog;
        if (dialog != null && dialog.isShowing()) {
            mDailog.dismiss();
        }
    }

    /**
     * A custom message set through setAgreeMsg wins; null or empty text falls back to a string
     * resource looked up by name.
     */
    public String getAgreeMsg() {
        String str = mAgreeMsg;
        return (str == null || str.equals("")) ? mContext.getResources().getString(GetResourceId(OPByteUtils.decodeString(""),
                KSDH.decodeString(""), mContext)) : str;
    }

    public String getBtnOkString() {
        return mContext.getResources().getString(GetResourceId(OPByteUtils.decodeString(""),
                KSDH.decodeString(""), mContext));
    }

    public String getDeviceLogCollect() {
        return mDeviceLogCollect;
    }

    public String getFailMsg() {
        String str = mFailMsg;
        return (str == null || str.equals("")) ? mContext.getResources().getString(GetResourceId(OPByteUtils.decodeString(""), KSDH.decodeString(""),
                mContext)) : str;
    }

    /**
     * The stored log-file password is treated as encrypted: it is Base64-decoded and RSA-decrypted
     * with a public key, and the bytes become the zip password. An empty stored password returns
     * null.
     */
    public char[] getFileEncryptKey() {
        if (OPByteUtils.isEmpty(mLogConfig.getLogFilePwd())) {
            OnePassLogger.i(mTag, OPByteUtils.decodeString(""),
                    KSDH.decodeString(""));
            return null;
        }
        return OPByteUtils.byteArrayToCharArray(decryptByPublicKey(getPublicKeyFromBase64Encoded(""),
                mLogConfig.getLogFilePwd()));
    }

    /**
     * Returns null when the path is not a directory or listing throws; an existing empty directory
     * gives an empty array, not null.
     */
    public String[] getFileList(String str) {
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        try {
            File file = new File(str);
            if (!file.isDirectory()) {
                OnePassLogger.e(mTag, CLASS_NAME, KSDH.decodeString(""),
                        new StringBuilder().insert(0, str).append(OPByteUtils.decodeString("")).toString());
                OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
                return null;
            }
            String[] list = file.list();
            if (list != null) {
                OnePassLogger.i(mTag, CLASS_NAME,
                        new StringBuilder().insert(0, OPByteUtils.decodeString("")).append(list.length).toString());
            }
            OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            return list;
        } catch (Exception e) {
            OnePassLogger.e(mTag, CLASS_NAME, KSDH.decodeString(""),
                    new StringBuilder().insert(0, OPByteUtils.decodeString("")).append(e.getMessage()).toString());
            OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            return null;
        }
    }

    public boolean getIsFileExist() {
        return isFileExist;
    }

    public boolean getIsGetAgreement() {
        return mIsGetAgreement;
    }

    public String getLogFileName() {
        return mLogFileName;
    }

    public String getLogFilePassword() {
        return mLogFilePassword;
    }

    public String getLogFilePwd() {
        return mLogConfig.getLogFilePwd();
    }

    /**
     * Parses the configured size; 0 or a negative value falls back to 3, so "0" gives 3, "-5"
     * gives 3 and "10" gives 10. Non-numeric text throws NumberFormatException to the caller.
     */
    public int getMaxSize() {
        int parseInt = Integer.parseInt(mLogConfig.getMaxSize());
        return parseInt <= 0 ? 3 : parseInt;
    }

    public String getModuleName() {
        return mModuleName;
    }

    public String getNegativeString() {
        return mContext.getResources().getString(GetResourceId(OPByteUtils.decodeString(""),
                KSDH.decodeString(""), mContext));
    }

    public String getPositiveString() {
        return mContext.getResources().getString(GetResourceId(KSDH.decodeString(""),
                OPByteUtils.decodeString(""), mContext));
    }

    /**
     * Decodes URL-safe Base64 into an X.509 key spec and builds an RSA public key; on any failure
     * it prints the stack trace and returns null.
     */
    public PublicKey getPublicKeyFromBase64Encoded(String str) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(str, 8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRootDirPath() {
        return mRootDirPath;
    }

    public String getSendConstraint() {
        return mLogConfig.getSendConstraint();
    }

    public String getSendInfo() {
        return mLogConfig.getSendInfo();
    }

    public String getSendMode() {
        return mLogConfig.getSendMode();
    }

    public String getSuccessMsg() {
        String str = mSuccessMsg;
        return (str == null || str.equals("")) ? mContext.getResources().getString(GetResourceId(OPByteUtils.decodeString(""),
                KSDH.decodeString(""), mContext)) : str;
    }

    public String getZipDirPath() {
        return mZipDirPath;
    }

    /**
     * Local counterpart of initLoggerWithServer: the collect check reads mDeviceLogCollect set
     * through setDeviceLogCollect, not the config, and only site and service ids go to the sender.
     * Any exception leaves the flags at the value reached before it.
     */
    public void initLogger(String siteId, String svcId) {
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        mIsCollectLog = false;
        mIsSendLog = false;
        try {
            if ("".equals(getDeviceLogCollect())) {
                setRootDir();
                // Must follow setRootDir, because isLogFileExist lists mRootDirPath.
                isFileExist = isLogFileExist();
                OPLoggerConfigurator.getInstance(mTag).configure(getMaxSize());
                // Set only after configure succeeds, so a bad max size leaves collection off.
                mIsCollectLog = true;
                OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                        new StringBuilder().insert(0, KSDH.decodeString("")).append(mIsCollectLog).toString());
                mOpLoggerSender = OPLoggerSender.getInstance(mTag);
                mOpLoggerSender.setSiteId(siteId);
                mOpLoggerSender.setSvcId(svcId);
                // Email fields are filled only for one send-mode value; the other mode leaves the
                // sender's email settings as they were.
                if ("".equals(getSendMode())) {
                    mOpLoggerSender.setEmailAddress(getSendInfo());
                    mOpLoggerSender.setMailTitle(getModuleName());
                    mOpLoggerSender.setMailContent(getModuleName());
                }
                // The send constraint decides whether logs are sent and whether the user is asked first
                char c = 65535;
                switch (getSendConstraint()) {
                    case "0":
                        c = 0;
                        break;
                    case "1":
                        c = 1;
                        break;
                    case "2":
                        c = 2;
                        break;

                }

                // Code 1 sends after a confirm dialog, code 2 sends with agreement required and no
                // dialog from sendLog, code 0 disables sending.
                switch (c) {
                    case 0:
                        mIsSendLog = false;
                        mIsGetAgreement = false;
                        isConfirmDialog = false;
                        break;
                    case 1:
                        mIsSendLog = true;
                        mIsGetAgreement = false;
                        isConfirmDialog = true;
                        break;
                    case 2:
                        mIsSendLog = true;
                        mIsGetAgreement = true;
                        isConfirmDialog = false;
                        break;

                }
            }
        } catch (Exception e) {
            OnePassLogger.e(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                    new StringBuilder().insert(0, KSDH.decodeString("")).append(e.getMessage()).toString());
        }
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mIsCollectLog).toString());
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mIsSendLog).toString());
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
    }

    /**
     * Rebuilds the config from the deviceLogConf object of the server JSON and sets up collection
     * and the sender from it. A null JSON or one without deviceLogConf returns with collect and
     * send off, and the old config is kept.
     */
    public void initLoggerWithServer(JSONObject jSONObject) {
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        mIsCollectLog = false;
        mIsSendLog = false;
        if (jSONObject == null || !jSONObject.has("deviceLogConf")) {
            OnePassLogger.e(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
            return;
        }
        try {
            mLogConfig = OPDeviceLogConfingContext.fromJSON(jSONObject.getJSONObject("deviceLogConf").toString());
            OnePassLogger.i(CLASS_NAME, OPByteUtils.decodeString(""),
                    new StringBuilder().insert(0, KSDH.decodeString("")).append(mLogConfig.toString()).toString());
            // When the collect setting does not match, the new config stays stored but collection
            // and sending stay off.
            if (!"".equals(mLogConfig.getDeviceLogCollect())) {
                OnePassLogger.i(CLASS_NAME, OPByteUtils.decodeString(""),
                        KSDH.decodeString(""));
                return;
            }
            setRootDir();
            isFileExist = isLogFileExist();
            // getMaxSize now reads the server-supplied size, so a missing or non-numeric value
            // throws here and is caught below.
            OPLoggerConfigurator.getInstance(mTag).configure(getMaxSize());
            mIsCollectLog = true;
            mOpLoggerSender = OPLoggerSender.getInstance(mTag);
            // getString throws JSONException when a key is missing; by then mIsCollectLog is
            // already true, so collection stays on while sending stays off.
            mOpLoggerSender.setUserId(jSONObject.getString("userId"));
            mOpLoggerSender.setSiteId(jSONObject.getString("siteId"));
            mOpLoggerSender.setSvcId(jSONObject.getString(""));
            if ("".equals(getSendMode())) {
                mOpLoggerSender.setEmailAddress(getSendInfo());
                mOpLoggerSender.setMailTitle(getModuleName());
                mOpLoggerSender.setMailContent(getModuleName());
            }
            // The send constraint decides whether logs are sent and whether the user is asked first
            char c = 65535;
            switch (getSendConstraint()) {
                case "0":
                    c = 0;
                    break;
                case "1":
                    c = 1;
                    break;
                case "2":
                    c = 2;
                    break;

            }

            switch (c) {
                case 0:
                    mIsSendLog = false;
                    mIsGetAgreement = false;
                    isConfirmDialog = false;
                    break;
                case 1:
                    mIsSendLog = true;
                    mIsGetAgreement = false;
                    isConfirmDialog = true;
                    break;
                case 2:
                    mIsSendLog = true;
                    mIsGetAgreement = true;
                    isConfirmDialog = false;
                    break;

            }
        } catch (JSONException e) {
            OnePassLogger.e(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                    new StringBuilder().insert(0, KSDH.decodeString("")).append(e.getMessage()).toString());
        } catch (Exception e2) {
            OnePassLogger.e(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                    new StringBuilder().insert(0, KSDH.decodeString("")).append(e2.getMessage()).toString());
        }
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mIsCollectLog).toString());
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mIsSendLog).toString());
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
    }

    /**
     * Deletes each entry directly inside the zip folder but keeps the folder; a subfolder that is
     * not empty is left in place because File.delete fails on it.
     */
    public void initZipDir() {
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        try {
            File file = new File(mZipDirPath);
            if (file.isDirectory()) {
                String[] list = file.list();
                if (list == null) {
                    OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                            new StringBuilder().insert(0, KSDH.decodeString("")).append(mZipDirPath).toString());
                } else {
                    for (int i = 0; i < list.length; i++) {
                        new File(file, list[i]).delete();
                    }
                }
            }
            OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        } catch (Exception e) {
            OnePassLogger.e(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                    new StringBuilder().insert(0, KSDH.decodeString("")).append(e.getMessage()).toString());
            OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        }
    }

    public boolean isConfirmDialog() {
        return isConfirmDialog;
    }

    /**
     * Reports true whenever the log directory can be listed, even when it is empty, so it tells
     * whether the folder exists rather than whether logs exist.
     */
    public boolean isLogFileExist() {
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        if (getFileList(mRootDirPath) == null) {
            OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            return false;
        }
        OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        return true;
    }

    /**
     * Returns true when the last send succeeded or the user refused; for example isSendSuccess
     * false with isDisagree true returns true and clears isDisagree. A stored success also deletes
     * the sent zips.
     */
    public boolean isLogSendSucceed() {
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        boolean succeeded = defaultSharedPreferences.getBoolean("isSendSuccess", false);
        if (succeeded) {
            OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            initZipDir();
        }
        if (defaultSharedPreferences.getBoolean("isDisagree", false)) {
            OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            edit.putBoolean("isDisagree", false);
            succeeded = true;
        }
        // isSendSuccess is reset on every call, so a success is reported once only.
        edit.putBoolean("isSendSuccess", false);
        edit.commit();
        OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""),
                new StringBuilder().insert(0, OPByteUtils.decodeString("")).append(succeeded).toString());
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        return succeeded;
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    public boolean isSendLog() {
        return mIsSendLog;
    }

    /**
     * Only drops the context; later calls that read mContext need getInstance(Context, String)
     * first.
     */
    public void release() {
        mContext = null;
    }

    /**
     * Saves the caller's handler and marks the manager busy; the caller is told the outcome
     * through sendResponse, not through the return value, which is true on both paths.
     */
    public boolean sendLog(Handler handler) {
        mOPMainResponseHandler = handler;
        isProcessing = true;
        if (isConfirmDialog()) {
            showLogDialog();
            OnePassLogger.d(CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
            return true;
        }
        // The direct path resets the module name before sending, which the dialog path does not
        // do.
        mOpLoggerManager.setModuleName("OnePass");
        mOpLoggerManager.sendLogFileWhihServer(new OPHandler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                sendResponse();
            }
        });
        return true;
    }

    /**
     * Deletes zips already sent, packs current logs and sends through the channel chosen by send
     * mode. The result goes to the given handler as a Message whose bundle holds sendResult, and
     * is also stored through setLogSendResult.
     */
    public void sendLogFileWhihServer(Handler handler) {
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        // A success stored by the previous send means the zips in the folder were delivered, so
        // they are removed before new ones are made.
        if (defaultSharedPreferences.getBoolean("isSendSuccess", false)) {
            OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            initZipDir();
        }
        edit.putBoolean("isSendSuccess", false);
        edit.commit();
        Bundle bundle = new Bundle();
        Message obtainMessage = handler.obtainMessage();
        boolean z = true;
        // The zip folder is listed before zipping, so the check below sees only zips left over
        // from an earlier failed send.
        String[] fileList = getFileList(mZipDirPath);
        boolean zipLogFile = zipLogFile();
        // Fails only when no new zip was made and no older zip is waiting; for example, a first
        // run with no zip folder but a zipped log goes on to send.
        if (!zipLogFile && (fileList == null || fileList.length <= 0)) {
            OnePassLogger.w(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
            z = false;
        } else {
            // Pick the send channel from the send mode
            String sendMode = getSendMode();
            // c stays 65535 unless the mode matches: 0 selects email, 1 selects the server, and
            // any other value is reported as a failed send.
            char c = 65535;
            int hashCode = sendMode.hashCode();
            if (hashCode != 49) {
                if (hashCode == 50 && sendMode.equals("")) {
                    c = 0;
                }
            } else if (sendMode.equals("")) {
                c = 1;
            }
            if (c != 0) {
                if (c == 1) {
                    OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
                    // sendToServer gets the caller's handler, and on success this method returns
                    // without posting a message or storing the result itself.
                    if (mOpLoggerSender.sendToServer(handler)) {
                        OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""),
                                new StringBuilder().insert(0, OPByteUtils.decodeString("")).append(true).toString());
                        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
                        return;
                    }
                    OnePassLogger.w(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
                }
                z = false;
            } else {
                OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
                if (!mOpLoggerSender.sendToEmail(mContext)) {
                    OnePassLogger.w(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
                    z = false;
                }
            }
        }
        OnePassLogger.i(mTag, CLASS_NAME, KSDH.decodeString(""),
                new StringBuilder().insert(0, OPByteUtils.decodeString("")).append(z).toString());
        setLogSendResult(z);
        bundle.putBoolean("sendResult", z);
        obtainMessage.setData(bundle);
        handler.sendMessage(obtainMessage);
        OnePassLogger.d(mTag, CLASS_NAME, KSDH.decodeString(""), OPByteUtils.decodeString(""));
    }

    public void setAgreeMsg(String str) {
        mAgreeMsg = str;
    }

    /**
     * Both branches pass the same value, so the argument has no effect on the stored constraint.
     */
    public void setConstraint(boolean z) {
        if (z) {
            setSendConstraint("");
        } else {
            setSendConstraint("");
        }
    }

    /**
     * mOpLoggerSender is created only by the init methods, so this and the other unchecked sender
     * setters need an init call first.
     */
    public void setDeviceId(String str) {
        mOpLoggerSender.setDeviceId(str);
    }

    public void setDeviceLogCollect(String str) {
        mDeviceLogCollect = str;
    }

    public void setFailMsg(String str) {
        mFailMsg = str;
    }

    public void setIntegAuthAppId(String str) {
        mOpLoggerSender.setIntegAuthAppId(str);
    }

    public void setIsGetAgreement(boolean z) {
        mIsGetAgreement = z;
    }

    public void setLogFileName(String str) {
        mLogFileName = str;
    }

    public void setLogFilePwd(String str) {
        mLogConfig.setLogFilePwd(str);
    }

    /**
     * A true value makes the next sendLogFileWhihServer or isLogSendSucceed delete the zip
     * folder's contents.
     */
    public void setLogSendResult(boolean z) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        edit.putBoolean("isSendSuccess", z);
        edit.commit();
    }

    /**
     * Despite its name it records a user refusal by storing isDisagree as true, which
     * isLogSendSucceed then counts as success.
     */
    public void setLogSendSucceed() {
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        edit.putBoolean("isDisagree", true);
        edit.commit();
        OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
    }

    /**
     * Unlike the other sender setters this one checks for a missing sender and only logs when none
     * exists yet.
     */
    public void setLogSenderUserId(String str) {
        OPLoggerSender oPLoggerSender = mOpLoggerSender;
        if (oPLoggerSender != null) {
            oPLoggerSender.setUserId(str);
        } else {
            OnePassLogger.d(mTag, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        }
    }

    /**
     * Stored as decimal text because the config keeps strings; getMaxSize parses it back, so
     * setMaxSize(0) later yields 3.
     */
    public void setMaxSize(int i) {
        mLogConfig.setMaxSize(new StringBuilder().insert(0, "").append(i).toString());
    }

    public void setModuleName(String str) {
        mModuleName = str;
    }

    /**
     * mRootDir is a File whose path has no trailing slash, so a files directory F gives F/LOGFILE/
     * and F/LOGFILE/ZIPFILE/; neither folder is created here.
     */
    public void setRootDir() {
        mRootDir = mContext.getFilesDir();
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mRootDir.getPath()).toString());
        mRootDirPath = mRootDir + mLogFileDir;
        mZipDirPath = new StringBuilder().insert(0, mRootDirPath).append(mZipFileDir).toString();
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mRootDirPath).toString());
        OnePassLogger.i(mTag, CLASS_NAME, OPByteUtils.decodeString(""),
                new StringBuilder().insert(0, KSDH.decodeString("")).append(mZipDirPath).toString());
    }

    public void setSendConstraint(String str) {
        mLogConfig.setSendConstraint(str);
    }

    public void setSendInfo(String str) {
        mLogConfig.setSendInfo(str);
    }

    public void setSendLog(boolean z) {
        mIsSendLog = z;
    }

    public void setSendMode(String str) {
        mLogConfig.setSendMode(str);
    }

    public void setSendSvcInfo(String svcId, String svcInfo) {
        mOpLoggerSender.setSvcInfo(svcId, svcInfo);
    }

    public void setSuccessMsg(String str) {
        mSuccessMsg = str;
    }

    /**
     * When the key is present its value overwrites the global isDebug, so after
     * SetIsWritableLog(true, "A") and GetIsWritableLog("A"), a call for an unknown key "B" also
     * returns true.
     */
    public static boolean GetIsWritableLog(String str) {
        if (!(mLogMap.size() == 0 || !mLogMap.containsKey(str))) {
            isDebug = mLogMap.get(str).booleanValue();
        }
        return isDebug;
    }

    /**
     * Only fills the map; the global isDebug changes later, when GetIsWritableLog(String) reads
     * this key.
     */
    public static void SetIsWritableLog(boolean flag, String str) {
        Map<String, Boolean> map = mLogMap;
        if (map != null) {
            map.put(str, flag);
        }
    }

    /**
     * Updates only the tag and keeps whatever context an earlier call stored, which stays null if
     * the context-taking overload never ran.
     */
    public static OPLoggerManager getInstance(String str) {
        OnePassLogger.d(str, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        OnePassLogger.d(str, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        if (mOpLoggerManager == null) {
            mOpLoggerManager = new OPLoggerManager();
        }
        mTag = str;
        OnePassLogger.d(str, CLASS_NAME, OPByteUtils.decodeString(""), KSDH.decodeString(""));
        return mOpLoggerManager;
    }
}
