package com.pririra.service.tappay.view;

import E0.ConnectionRequests;
import app.network.NetworkConfig.Mode;

import N0.EmvTemplate;

import app.core.ActionType;
import app.core.CryptoUtil;
import app.core.EventBus;

import app.session.SessionKey;

import app.reader.IsoDepCardSource;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pririra.launcher.LauncherConfigDownload;
import com.pririra.launcher.data.LauncherLocalData;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.Flow;

import app.bridge.NfcJsBridge;
import app.bridge3.StringDecoder;
import app.bridge3.TelephonyStateAdapter;
import app.bridge3.TtsInitHandler;
import app.bridge3.TapPayUrlLoader;
import app.bridge3.TapPayMessageHandler;
import app.bridge3.TapPayUrlLoadTask;
import app.bridge3.TapPayKeyResultCallback;
import app.bridge3.TapPayStateLogTask;
import app.bridge3.TapPayWebViewClient;
import app.bridge3.PaymentWebChromeClient;
import app.bridge3.TapPayCloseSubscriber;
import app.bridge3.StandAloneSubscriber;
import app.bridge3.TapPayCommandReceiver;
import app.bridge3.CallStateForwarder;
import app.bridge3.TapPayStateReceiver;
import app.bridge3.TapPayPhoneStateListener;
import app.bridge3.TapPayEventReceiver2;
import app.bridge3.CardBroadcastReceiver;
import app.bridge3.MessageRunnable;

import app.env.util.ResourceLookup;
import app.env.util.StringUtils;
import app.env.util.CryptoUtils;
import app.env.util.DebugLog2;
import app.env.util.ResultCallback;

import app.keys.SimplePayloadBuilder;

/**
 * The type Tap pay stand alone activity.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class TapPayStandAloneActivity extends Activity implements ResultCallback, NfcAdapter.ReaderCallback {

    /**
     * The constant TAG.
     */
    public static final String TAG = StringDecoder.decodeXor("");
    /**
     * The Context.
     */
    private Context appContext;
    /**
     * The Tag.
     */
    private Tag tag;
    private String transactionId;
    private String terminalId;
    private PendingIntent pendingIntent;
    private NfcAdapter nfcAdapter;
    private IntentFilter[] intentFilters;
    private String[][] techFilters;
    private SessionKey sessionKey;
    private String sessionToken;
    private ResultCallback statusListener;
    private WebView webView;
    private String resultMessage;
    private Vibrator vibrator = null;
    private TextToSpeech textToSpeech = null;
    private boolean speechEnabled = false;
    private Intent launchIntent = null;
    private boolean tagPaused = false;
    private int delayMillis = 1000;
    private TelephonyManager telephonyManager;
    private CallStateForwarder telephonyCallback;
    private final PhoneStateListener phoneStateListener = new TapPayPhoneStateListener(this);

    private TapPayEventReceiver2 resumeReceiver;

    private final BroadcastReceiver localStatusReceiver = new TapPayCommandReceiver(this);
    private Flow.Subscriber pauseSubscriber = null;
    private final BroadcastReceiver localCardReceiver = new CardBroadcastReceiver(this);
    private Flow.Subscriber resumeSubscriber = null;
    private final Handler uiHandler = new TapPayMessageHandler(this, Looper.getMainLooper());


    private void postStatusDelayed(String message) {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""),  StringDecoder.decodeXor("") + message);

        // delayMillis 후 메인 스레드에서 WebView 로 메시지를 전달한다.
        new Handler(Looper.getMainLooper()).postDelayed(() -> notifyWebView(message), delayMillis);
    }



    private void registerPhoneListener() {
        telephonyManager = (TelephonyManager) getSystemService(StringDecoder.decodeXor(""));
        if (telephonyManager != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    telephonyCallback = new CallStateForwarder(new TelephonyStateAdapter(this));
                    telephonyManager.registerTelephonyCallback(appContext.getMainExecutor(), telephonyCallback);
                } else {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
    }

    private String returnUrl = null;

    private int readerStatus = -1;

    /**
     * on Pause/onResume Background 여부 체크 변수
     */
    private boolean inBackground = false;
    private String lastErrorMessage = null;
    private boolean awaitingNfcEnable = false;
    private String pendingUrl;

    private TapPayStateReceiver nfcStateReceiver = null;

    private void initNfc() {
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(getApplicationContext(), getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());

        intentFilters = new IntentFilter[]{new IntentFilter(
                StringDecoder.decodeXor(""))};
        techFilters = new String[][]{new String[]{
                MifareClassic.class.getName()
        }};
    }

    private void setupWebView() {
        webView = findViewById(ResourceLookup.getIdentifier(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
        webView.setWebViewClient(new TapPayWebViewClient(this));
        webView.setWebChromeClient(new PaymentWebChromeClient(this));
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.addJavascriptInterface(new NfcJsBridge(this), StringDecoder.decodeXor(""));
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.getSettings().setTextZoom(100);

        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent + StringDecoder.decodeXor("") + StringDecoder.decodeXor(""));

        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void fadeInWebView() {
        try {
            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(500);

            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(fadeIn);
            webView.startAnimation(animation);
        } catch (Exception e) {
            DebugLog2.logError(StringDecoder.decodeXor(""), e.getMessage());
            DebugLog2.logException(e);
        }
    }

    private void closeActivity() {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""),  StringDecoder.decodeXor(""));
        releaseListeners();
        finish();
    }

    private void enableForegroundDispatch() {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (nfcAdapter != null) {
            try {
                nfcAdapter.enableForegroundDispatch(this, pendingIntent,
                        intentFilters, techFilters);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
    }

    /**
     * Receiver 를 정지한다.
     */
    private void releaseListeners() {
        try {
            if (nfcStateReceiver != null) {
                unregisterReceiver(nfcStateReceiver);
                nfcStateReceiver = null;
            }
            if (Build.VERSION.SDK_INT < 31) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            } else if (telephonyCallback != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    private void enableReaderMode() {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (nfcAdapter != null) {
            try {
                Bundle options = new Bundle();
                options.putInt(StringDecoder.decodeXor(""), 250);
                nfcAdapter.enableReaderMode(this, this,
                        NfcAdapter.FLAG_READER_NFC_A |
                                NfcAdapter.FLAG_READER_NFC_BARCODE |
                                NfcAdapter.FLAG_READER_NFC_B |
                                NfcAdapter.FLAG_READER_NFC_F |
                                NfcAdapter.FLAG_READER_NFC_V |
                                NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, options);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        }
    }

    private void disableForegroundDispatch() {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (nfcAdapter != null) {
            try {
                nfcAdapter.disableForegroundDispatch(this);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
    }

    private void disableReaderMode() {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (nfcAdapter != null) {
            try {
                nfcAdapter.disableReaderMode(this);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
    }

    private void stopVibration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.cancel();
        }
    }

    /**
     * post message to Web browser
     *
     * @param message the message
     */
    private void sendWebMessage(String message) {
        if (webView == null) {
            return;
        }
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), (StringDecoder.decodeXor("") + message));
        webView.post(new MessageRunnable(this, message));
    }

    /**
     * 태그에서 EMV 카드 정보를 읽어 전달한다.
     */
    private void readEmvCard() {
        try {
            IsoDep result = IsoDep.get(tag);
            if (result == null) {
                DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                postStatusDelayed(StringDecoder.decodeXor(""));
                return;
            }
            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            result.connect();
            IsoDepCardSource cardSource = new IsoDepCardSource();
            cardSource.setIsoDep(result);

            final EmvTemplate.Config config = EmvTemplate.Config().setContactLess(true)
                    .setReadAllAids(true)
                    .setReadTransactions(true)
                    .setRemoveDefaultParsers(false)
                    .setReadAt(true);

            final EmvTemplate tmp = EmvTemplate.Builder().setProvider(cardSource).setConfig(config).build();
            stopVibration();
            N0.EmvCard track2DataGson = tmp.readEmvCard();
            try {
                if (result.isConnected())
                    result.close();
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
            if (track2DataGson.b() != null) {
                byte[] out = track2DataGson.b().getBytes(StandardCharsets.UTF_8);
                vibrator.cancel();
                sendCardData(out, StringDecoder.decodeXor(""));
            } else {
                vibrator.cancel();
                postStatusDelayed(StringDecoder.decodeXor(""));
            }
        } catch (IOException e) {
            DebugLog2.logException(e);
            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            vibrator.cancel();
            postStatusDelayed(StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
            DebugLog2.logBuffer(StringDecoder.decodeXor(""), (StringDecoder.decodeXor("") + e.getMessage()));
            vibrator.cancel();
            postStatusDelayed(StringDecoder.decodeXor(""));
        }
    }

    /**
     * post message to Web browser
     *
     * @param message the message
     */
    private void notifyWebView(String message) {

        if (webView != null) {
            webView.post(new TapPayUrlLoadTask(this, message));
        }
        tagPaused = false;
    }

    /**
     * 오류 내용을 기록하고 화면을 닫는다.
     *
     * @param reason  the error message
     * @param message the message
     */
    public void abortWithError(String reason, String message) {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""),  (StringDecoder.decodeXor("") + reason + StringDecoder.decodeXor("") + message));
        closeActivity();
    }

    /**
     * 결제 정보를 저장하고 리더 모드를 켠다.
     *
     * @param transactionId the transaction id
     * @param terminalId    the terminal id
     * @param sessionToken  the session token
     * @param timeOut       the delay in milliseconds
     */
    public void startPayment(String transactionId,
                             String terminalId,
                             String sessionToken,
                             String timeOut) {

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + timeOut);
        this.transactionId = transactionId;
        this.terminalId = terminalId;
        this.sessionToken = sessionToken;
        sessionKey = CryptoUtil.toSessionKey(sessionToken);

        tagPaused = false;
        enableReaderMode();
        if (!timeOut.isEmpty()) {
            try {
                delayMillis = Integer.parseInt(timeOut);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
    }

    /**
     * 카드 정보 데이터 server 에 전달
     *
     * @param out     카드 정보
     * @param message the message
     */
    public void sendCardData(byte[] out, String message) {
        if (out == null) {
            return;
        }
        try {
            // 환경 URL 이 있으면 그것을 사용한다.
            String url = CryptoUtil.getServerUrl(appContext);
            String envUrl = CryptoUtil.getEnvServerUrl(appContext);
            if (!StringUtils.isEmpty(envUrl)) {
                url = envUrl;
            }
            DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + url);

            String packageName = appContext.getApplicationContext().getPackageName();
            Mode customMode = Mode.STANDALONE;
            String simplePayload = SimplePayloadBuilder.buildSimplePayloadOrNull(customMode, packageName);
            new ConnectionRequests().request(new TapPayKeyResultCallback(this, out, simplePayload, message), url,
                    simplePayload,
                    customMode);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    /**
     * Start vibration with delay and period
     *
     * @param type 0: OneShot 1: Waveform
     */
    public void vibratePattern(int type, long[] delay, int[] period, int repeat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.cancel();
            if (type == 0) {
                vibrator.vibrate(VibrationEffect.createOneShot(delay[0], period[0]));
            } else if (type == 1) {
                vibrator.vibrate(VibrationEffect.createWaveform(delay, period, repeat));
            }
        }
    }

    /**
     * Stop current Vibration Effect
     */
    public void cancelVibration() {
        vibrator.cancel();
    }

    /**
     * 짧게 진동한 뒤 화면을 닫는다.
     *
     * @param message the message
     */
    public void showSuccess(String message) {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.cancel();
            vibrator.vibrate(VibrationEffect.createOneShot(300, 50));
        }
        closeActivity();
    }

    /**
     * NFC 활성화를 요청한다.
     *
     * @param message 결과 메시지
     * @param wifi    true 이면 NFC 가 꺼져 있을 때 다른 화면을 요청한다.
     */
    public void requestNfcEnable(String message, boolean wifi) {
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        resultMessage = message;
        if (webView != null && nfcAdapter != null) {
            if (wifi) {
                if (nfcAdapter.isEnabled()) {
                    DebugLog2.logBuffer(StringDecoder.decodeXor(""),  StringDecoder.decodeXor(""));
                } else {
                    awaitingNfcEnable = true;
                    startActivityForResult(new Intent(StringDecoder.decodeXor("")), 1000);
                }
            } else {
                webView.post(new TapPayStateLogTask(this));
            }
        }
    }

    /**
     * TTS 로 메시지를 읽는다.
     *
     * @param message the message
     */
    public void speak(String message) {
        if (textToSpeech != null && speechEnabled && !StringUtils.isEmpty(message)) {
            if (!textToSpeech.isSpeaking()) {
                textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
    }

    /**
     * TTS 를 멈춘다.
     */
    public void stopSpeaking() {

        if (textToSpeech != null && speechEnabled) {

            textToSpeech.stop();

        }

    }

    /**
     * 데이타를 수신한다.
     * @param data 수신된 명령 데이터
     */
    private void dispatchMessage(Bundle data) {

        int type = data.getInt(StringDecoder.decodeXor(""), -1);

        if (type == ActionType.SEND_MESSAGE.ordinal()) {

            sendWebMessage(data.getString(StringDecoder.decodeXor("")));
        } else if (type == ActionType.REQUEST_NFC.ordinal()) {

            requestNfcEnable(data.getString(StringDecoder.decodeXor("")), true);
        } else if (type == ActionType.START_PAYMENT_SILENT.ordinal()) {

            startPaymentSilently(
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")));
        } else if (type == ActionType.START_PAYMENT.ordinal()) {

            startPayment(
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")));
        } else if (type == ActionType.SUCCESS.ordinal()) {

            showSuccess(data.getString(StringDecoder.decodeXor("")));
        } else if (type == ActionType.ERROR.ordinal()) {

            abortWithError(
                    data.getString(StringDecoder.decodeXor("")),
                    data.getString(StringDecoder.decodeXor("")));
        } else if (type == ActionType.SPEAK.ordinal()) {

            speak(data.getString(StringDecoder.decodeXor("")));
        } else if (type == ActionType.STOP_SPEAKING.ordinal()) {

            stopSpeaking();
        } else if (type == ActionType.VIBRATE.ordinal()) {

            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            vibratePattern(
                    data.getInt(StringDecoder.decodeXor(""), -1),
                    data.getLongArray(StringDecoder.decodeXor("")),
                    data.getIntArray(StringDecoder.decodeXor("")),
                    data.getInt(StringDecoder.decodeXor(""), 0));
        } else if (type == ActionType.CANCEL_VIBRATION.ordinal()) {

            DebugLog2.logBuffer(StringDecoder.decodeXor(""),  StringDecoder.decodeXor(""));
            cancelVibration();
        }
    }

    /**
     * startPayment 와 같은 처리를 하며 로그를 하나 더 남긴다.
     *
     * @param transactionId the transaction id
     * @param terminalId    the terminal id
     * @param sessionToken  the session token
     * @param timeOut       the delay in milliseconds
     */
    public void startPaymentSilently(String transactionId,
                                     String terminalId,
                                     String sessionToken,
                                     String timeOut) {

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + timeOut);
        this.transactionId = transactionId;
        this.terminalId = terminalId;
        this.sessionToken = sessionToken;
        sessionKey = CryptoUtil.toSessionKey(sessionToken);
        tagPaused = false;
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        enableReaderMode();
        if (!timeOut.isEmpty()) {
            try {
                delayMillis = Integer.parseInt(timeOut);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }
    }

    /**
     * 상태 2 를 기억해 두었다가 이후 상태 0 이 오면 화면을 닫는다.
     *
     * @param action the state
     */
    private void dispatchReaderState(int action) {

        if (action == 2) {

            readerStatus = 2;
            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        } else if (action == 0) {

            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            if (readerStatus == 2) finish();
        } else {

            DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        }
    }

    /*******************************************
     * getters and setters 시작
     ******************************************/

    /**
     * Gets app context.
     *
     * @param activity the activity
     * @return the app context
     */
    public static Context getAppContext(TapPayStandAloneActivity activity) {
        return activity.appContext;
    }

    /**
     * Gets return url.
     *
     * @param activity the activity
     * @return the return url
     */
    public static String getReturnUrl(TapPayStandAloneActivity activity) {
        return activity.returnUrl;
    }

    /**
     * Is awaiting nfc enable boolean.
     *
     * @param activity the activity
     * @return the boolean
     */
    public static boolean isAwaitingNfcEnable(TapPayStandAloneActivity activity) {
        return activity.awaitingNfcEnable;
    }

    /**
     * Gets nfc adapter.
     *
     * @param activity the activity
     * @return the nfc adapter
     */
    public static NfcAdapter getNfcAdapter(TapPayStandAloneActivity activity) {
        return activity.nfcAdapter;
    }

    /**
     * Gets vibrator.
     *
     * @param activity the activity
     * @return the vibrator
     */
    public static Vibrator getVibrator(TapPayStandAloneActivity activity) {
        return activity.vibrator;
    }

    /**
     * Gets text to speech.
     *
     * @param activity the activity
     * @return the text to speech
     */
    public static TextToSpeech getTextToSpeech(TapPayStandAloneActivity activity) {
        return activity.textToSpeech;
    }

    /**
     * Sets speech enabled.
     *
     * @param activity the activity
     * @param enabled  the enabled
     * @return the speech enabled
     */
    public static boolean setSpeechEnabled(TapPayStandAloneActivity activity, boolean enabled) {
        activity.speechEnabled = enabled;
        return enabled;
    }

    /**
     * Gets web view.
     *
     * @param activity the activity
     * @return the web view
     */
    public static WebView getWebView(TapPayStandAloneActivity activity) {
        return activity.webView;
    }

    /**
     * Gets terminal id.
     *
     * @param activity the activity
     * @return the terminal id
     */
    public static String getTerminalId(TapPayStandAloneActivity activity) {
        return activity.terminalId;
    }

    /**
     * Gets transaction id.
     *
     * @param activity the activity
     * @return the transaction id
     */
    public static String getTransactionId(TapPayStandAloneActivity activity) {
        return activity.transactionId;
    }

    /**
     * Gets result message.
     *
     * @param activity the activity
     * @return the result message
     */
    public static String getResultMessage(TapPayStandAloneActivity activity) {
        return activity.resultMessage;
    }

    /**
     * Sets last error message.
     *
     * @param activity         the activity
     * @param lastErrorMessage the last error message
     * @return the last error message
     */
    public static String setLastErrorMessage(TapPayStandAloneActivity activity, String lastErrorMessage) {
        activity.lastErrorMessage = lastErrorMessage;
        return lastErrorMessage;
    }

    /**
     * Sets tag paused.
     *
     * @param activity  the activity
     * @param tagPaused the tag paused
     * @return the tag paused
     */
    public static boolean setTagPaused(TapPayStandAloneActivity activity, boolean tagPaused) {
        activity.tagPaused = tagPaused;
        return tagPaused;
    }

    /**
     * Sets the url of the page last loaded.
     *
     * @param activity the activity
     * @param url      the url
     * @return the url
     */
    public static String setPendingUrl(TapPayStandAloneActivity activity, String url) {
        activity.pendingUrl = url;
        return url;
    }

    /**
     * Gets status listener.
     *
     * @param activity the activity
     * @return the status listener
     */
    public static ResultCallback getStatusListener(TapPayStandAloneActivity activity) {
        return activity.statusListener;
    }

    /**
     * Calls decryptPayload of the activity.
     *
     * @param activity the activity
     * @param in       the bytes
     * @param in2      the key text
     * @return the result
     */
    public static String invokeDecryptPayload(TapPayStandAloneActivity activity, byte[] in, String in2) {
        return activity.decryptPayload(in, in2);
    }

    /**
     * Passes a state value to the activity.
     *
     * @param activity the activity
     * @param state    the state
     */
    public static void forwardReaderState(TapPayStandAloneActivity activity, int state) {
        activity.dispatchReaderState(state);
    }

    /**
     * Passes received data to the activity.
     *
     * @param activity the activity
     * @param data     the data
     */
    public static void handleMessage(TapPayStandAloneActivity activity, Bundle data) {
        activity.dispatchMessage(data);
    }

    /**
     * Posts a message to the web view of the activity.
     *
     * @param activity the activity
     * @param message  the message
     */
    public static void postWebMessage(TapPayStandAloneActivity activity, String message) {
        activity.sendWebMessage(message);
    }

    @Override
    public void onStop2() {

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        inBackground = true;
        abortWithError(StringDecoder.decodeXor(""), lastErrorMessage);
    }

    @Override
    public void onStart2() {

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        inBackground = true;
        abortWithError(StringDecoder.decodeXor(""), lastErrorMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResourceLookup.getIdentifier(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
        try {
            setRequestedOrientation(1);
        } catch (IllegalStateException ignored) {

        }


        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        releaseListeners();
        enableForegroundDispatch();

        // Application Context Load
        appContext = getApplicationContext();

        // Initialize Vibrator
        vibrator = (Vibrator) getSystemService(StringDecoder.decodeXor(""));

        // Initialize NFC
        initNfc();

        // SetUp Web View
        setupWebView();

        // SetUp TTS
        textToSpeech = new TextToSpeech(this, new TtsInitHandler(this));

        // Handle saved instance
        if (savedInstanceState == null) {

            // get launch intent
            launchIntent = getIntent();
            Uri dataUri = launchIntent.getData();

            if (dataUri != null) {

                String receivedUrl = dataUri.toString();

                if (!StringUtils.isEmpty(receivedUrl) && receivedUrl.contains(StringDecoder.decodeXor(""))) {

                    int url = receivedUrl.indexOf(StringDecoder.decodeXor(""));
                    if (url > 0) {

                        this.returnUrl = receivedUrl.substring(url + 1);

                        // bind client id information
                        LauncherLocalData instance = LauncherLocalData.getInstance();
                        instance.init(appContext);
                        String clientHash = computeClientHash(instance.getClientID());

                        try {

                            if (clientHash != null) {

                                clientHash = URLEncoder.encode(clientHash, StringDecoder.decodeXor(""));
                            }

                            this.returnUrl += StringDecoder.decodeXor("") + getApplicationContext().getPackageName() + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + clientHash +
                                    StringDecoder.decodeXor("") + instance.getLauncherID();
                        } catch (Exception e) {

                            DebugLog2.logException(e);
                        }
                    }
                }
            }
        } else {

            if (Build.VERSION.SDK_INT >= 33) {

                try {

                    launchIntent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""), Intent.class);
                    webView.restoreState(savedInstanceState);
                } catch (Exception e) {

                    abortWithError(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                    return;
                }
            } else {

                launchIntent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""));
                webView.restoreState(savedInstanceState);

            }
        }

        if (returnUrl != null) {

            if (returnUrl.contains(StringDecoder.decodeXor("")))
                new LauncherConfigDownload(appContext, StringDecoder.decodeXor(""), uiHandler, true).start();
            else
                new LauncherConfigDownload(appContext, StringDecoder.decodeXor(""), uiHandler, true).start();
        }

        // Build NFC status receiver
        nfcStateReceiver = new TapPayStateReceiver(this);

        // Android SDK 대응 버전 설정
        if (Build.VERSION.SDK_INT >= 26)
            registerReceiver(nfcStateReceiver, new IntentFilter(StringDecoder.decodeXor("")), RECEIVER_NOT_EXPORTED);

        fadeInWebView();
        // 콜백 함수 등록
        statusListener = this;
        resumeReceiver = new TapPayEventReceiver2(this);
        registerPhoneListener();
        if (Build.VERSION.SDK_INT >= 33) {

            if (resumeSubscriber == null) resumeSubscriber = new TapPayCloseSubscriber(this);
            EventBus.getInstance().subscribe(resumeSubscriber);
        } else {

            LocalBroadcastManager.getInstance(this).registerReceiver(localCardReceiver, new IntentFilter(StringDecoder.decodeXor("")));
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onDestroy() {

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        if (textToSpeech != null) {

            speechEnabled = false;
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (webView != null)
            webView.destroy();
        webView = null;
        if (vibrator != null)
            vibrator.cancel();

        if (Build.VERSION.SDK_INT >= 33) {

            EventBus.getInstance().clear();
        } else {

            LocalBroadcastManager.getInstance(this).unregisterReceiver(localCardReceiver);
        }

        releaseListeners();
        disableForegroundDispatch();
        disableReaderMode();

        super.onDestroy();
    }

    /**
     * Resume / Pause 시 Receiver 시작 및 정지
     */
    @Override
    public void onPause() {
        super.onPause();

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        if (Build.VERSION.SDK_INT >= 33) {
            if (pauseSubscriber != null) {
                pauseSubscriber.onComplete();
            }
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localStatusReceiver);
        }

        try {
            unregisterReceiver(resumeReceiver);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        inBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(resumeReceiver, new IntentFilter(StringDecoder.decodeXor("")), RECEIVER_NOT_EXPORTED);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (pauseSubscriber == null) pauseSubscriber = new StandAloneSubscriber(this);
            EventBus.getInstance().subscribe(pauseSubscriber);
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(localStatusReceiver, new IntentFilter(StringDecoder.decodeXor("")));
        }

        // 상태 변경
        awaitingNfcEnable = false;
        inBackground = false;
    }

    @Override
    public void onBackPressed() {
        // 뒤로 가기를 막는다.
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        if (launchIntent != null) {

            outState.putParcelable(StringDecoder.decodeXor(""), launchIntent);
            webView.saveState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    public void onTagDiscovered(Tag tag) {

        if (tagPaused) return;
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        this.tag = tag;
        readEmvCard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        DebugLog2.logBuffer(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + resultMessage);
        if (StringUtils.isEmpty(resultMessage)) {
            return;
        }

        if (webView != null && nfcAdapter != null) {

            webView.post(new TapPayUrlLoader(this));
        }
    }

    private String computeClientHash(String clientId) {

        return CryptoUtils.encrypt(clientId, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), false);
    }

    private String decryptPayload(byte[] in, String in2) {

        try {

            return CryptoUtil.decrypt(in, CryptoUtil.parseKey(in2));
        } catch (NoSuchAlgorithmException e) {

            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {

            throw new RuntimeException(e);
        } catch (Exception e) {

            DebugLog2.logException(e);
            return null;
        }
    }

}
