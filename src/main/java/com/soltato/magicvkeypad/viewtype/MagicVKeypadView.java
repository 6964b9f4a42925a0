package com.soltato.magicvkeypad.viewtype;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import com.soltato.magicvkeypad.EarPhoneReceiver;
import com.soltato.magicvkeypad.KeypadEngine;

/**
 * [Note] <전체 멤버>
 * numKeypad, charKeypad, charMasking = -1, charMaxLength = -1, charBackgroundClickable, mode = 0, fieldName, publicKey, needsInit
 * speaker, window = null, engine, useSpeaker = false, multiClick = false
 * version = "1.0.0", nativeLibDir = null
 * <pre>
 * numMasking = -1, numMaxLength = -1, numBackgroundClickable = true, numUseReplace = true
 * setCharMasking(), setCharMaxLength(), setCharBackgroundClickable(Boolean charBackgroundClickable)
 * setNumMasking(), setNumMaxLength(), setNumBackgroundClickable(Boolean numBackgroundClickable)
 * </pre>
 */
public class MagicVKeypadView {

    Context context = null;

    private NumberKeypad numKeypad = null;
    private CharacterKeypad charKeypad = null;
    /**
     * The -1 and true defaults are passed unchanged to the keypads' setOptions when a keypad is
     * shown.
     */
    int charMasking = -1;
    int charMaxLength = -1;
    Boolean charBackgroundClickable = true;

    boolean useSpeaker = false;

    Boolean multiClick = false;

    int numMasking = -1;
    int numMaxLength = -1;
    Boolean numBackgroundClickable = true;
    Boolean numUseReplace = true;

    private int mode = 0;
    private String fieldName = null;
    private String publicKey = null;
    private Boolean needsInit = true;
    private KeypadEngine engine;
    private EarPhoneReceiver speaker = null;
    Window window = null;

    private String version = "1.0.0";
    private String nativeLibDir = null;

    /**
     * Instantiates a new VKeypad view.
     *
     * @param _appContext the app context
     * @param sbe the vkpadOnClickObj
     */
    public MagicVKeypadView(Context _appContext, MagicVKeypadOnClickInterface sbe)
    {
        context = _appContext;		// 정보보호키패드를 사용할 클래스의 context
        charKeypad = new CharacterKeypad(context, sbe);
        numKeypad = new NumberKeypad(context, sbe);
        engine = KeypadEngine.getInstance();
        speaker = new EarPhoneReceiver();
    }

    /**
     * Only the character keypad receives the view and window; the number keypad is built as in the
     * other constructor.
     */
    public MagicVKeypadView(Context _appContext, MagicVKeypadOnClickInterface sbe, View testView, Window _window) {
        context = _appContext;		// 정보보호키패드를 사용할 클래스의 context
        window = _window;
        charKeypad = new CharacterKeypad(context, sbe, testView, window);
        numKeypad = new NumberKeypad(context, sbe);
        engine = KeypadEngine.getInstance();
        speaker = new EarPhoneReceiver();


    }

    /**
     * 버전정보 얻기
     * @return 버전
     */
    public String getVersion() { return version; }

    /**
     * Sets use speaker.
     * 볼륨 조정 유무 // true : 조정함 , false : 조정 안함 (default)
     * @param useSpeaker true : 조정함 , false : 조정 안함
     */
    public void setUseSpeaker(boolean useSpeaker) {
        this.useSpeaker = useSpeaker;

        // Passing false leaves both static flags as they were, so once enabled they stay on for
        // every instance.
        if(useSpeaker) {
            EarPhoneReceiver.speakerEnabled = true;
            EarPhoneReceiver.alwaysCheck = true;    // 이어폰 상시 체크 여부
        }

    }


    /**
     * Sets num function.
     *
     * @param fname the fname
     * @param minmask the minmask
     * @param maxlen the maxlen
     * @param touchenabled the touchenabled
     * @param btnreplace the btnreplace
     */
    public void setNumFunction(String fname, int minmask, int maxlen, Boolean touchenabled, boolean btnreplace)
    {
        numMasking = minmask;
        numMaxLength = maxlen;
        numBackgroundClickable = touchenabled;
        numUseReplace = btnreplace;

        // The number and character setters share this one field name, so whichever is called last
        // applies to both keypads.
        fieldName = fname;
    }

    /**
     * Sets num no use replace.
     * useReplace를 false로 세팅한다.
     */
    public void setNumNoUseReplace() {
        numUseReplace = false;
    }
    /**
     * Sets num minmask.
     * 가린 문자 표시 최소 시간 세팅
     * @param minmask the minmask
     */
    public void setNumMasking(int minmask)
    {
        numMasking = minmask;
    }
    /**
     * Sets num maxlen.
     * 최대 입력값 세팅
     * @param maxlen the maxlen
     */
    public void setNumMaxLength(int maxlen)
    {
        numMaxLength = maxlen;
    }
    /**
     * Sets num touchenabled.
     * 숫자키패드 터치금지
     * @param touchenabled the touchenabled
     */
    public void setNumBackgroundClickable(Boolean touchenabled)
    {
        numBackgroundClickable = touchenabled;
    }

    /**
     * Sets num function.
     * characterkeypad에서의 set함수들
     *
     * @param fname the fname
     * @param minmask the minmask
     * @param maxlen the maxlen
     * @param touchenabled the touchenabled
     */
    public void setCharFunction(String fname, int minmask, int maxlen, Boolean touchenabled)
    {
        charMasking = minmask;
        charMaxLength = maxlen;
        charBackgroundClickable = touchenabled;

        fieldName = fname;
    }
    /**
     * Sets char minmask.
     * 가린 문자 표시 최소 시간 세팅
     * @param minmask the minmask
     */
    public void setCharMasking(int minmask)
    {
        charMasking = minmask;
    }
    /**
     * Sets char maxlen.
     * 최대 입력값 세팅
     * @param maxlen the maxlen
     */
    public void setCharMaxLength(int maxlen)
    {
        charMaxLength = maxlen;
    }
    /**
     * Sets char touchenabled.
     * 키패드 터치금지
     * @param touchenabled the touchenabled
     */
    public void setCharBackgroundClickable(Boolean touchenabled)
    {
        charBackgroundClickable = touchenabled;
    }

    /**
     * Sets field name.
     * 필드이름 세팅
     * @param fieldname the fieldname
     */
    public void setFieldName(String fieldname)
    {
        fieldName = fieldname;
    }


    /**
     * 키패드 엔진 초기화 (최초 1회만 수행, 그 외에는 -1 반환)
     *
     * @param publickey the public key
     * @return the int
     */
    public int initializeMagicVKeypad(String publickey){

        // Returns -1 without calling the engine when already initialized, but the key is still
        // stored, which affects finalizeMagicVKeypad.
        int ret = -1;
        publicKey = publickey;

        if(needsInit){
            ret = engine.initialize(context, publickey, nativeLibDir);
            // Cleared whatever the engine returns, so a failed initialize is not retried until
            // finalizeMagicVKeypad resets the flag.
            needsInit = false;
        }
        return ret;
    }


    /**
     * Setting keyboard.
     *
     * @param type the type
     */
    public void settingKeyboard(int type)
    {
        mode = type;
        // Registered for every type, including values other than 100 and 200 that show no keypad;
        // closeKeyboard unregisters it.
        speaker.register(context);

        if (mode == 100) {	// 숫자 키패드
            // Hides the other keypad first, so at most one keypad shows at a time.
            if (charKeypad.isShowing())
                charKeypad.hide();
            // Options are read only here, so setter calls made while a keypad is open apply at the
            // next settingKeyboard.
            numKeypad.setOptions(fieldName, numMasking, numMaxLength, numBackgroundClickable, numUseReplace, multiClick);
            numKeypad.show();
        } else if (mode == 200) {	// 문자 키패드
            if (numKeypad.isShowing())
                numKeypad.hide();
            charKeypad.setOptions(fieldName, charMasking, charMaxLength, charBackgroundClickable);
            charKeypad.show();
        }

    }

    /**
     * Gets dummy data.
     *
     * @return the dummy data
     */
    public String getDummyData() {
        // Any mode other than 100, including 0 before the first settingKeyboard, reads from the
        // character keypad.
        return (mode == 100) ? numKeypad.getDummyData() : charKeypad.getDummyData();
    }

    /**
     * Gets enc data.
     *
     * @return the enc data
     */
    public byte[] getEncryptData() {
        // As with getDummyData, every mode except 100 falls through to the character keypad.
        if(mode == 100) {
            return numKeypad.getEncryptData();
        }else {
            return charKeypad.getEncryptData();
        }
    }

    /**
     * Gets field name.
     *
     * @return the field name
     */
    public String getFieldName() {
        return fieldName;
    }


    /**
     * Close keyboard.
     */
    public void closeKeyboard() {
        if(mode == 100) {
            numKeypad.hide();
            // The close task is posted to the main looper, so it runs after the hide, on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(new NumKeypadCloseTask(this));
        } else if(mode == 200) {
            charKeypad.hide();
            new Handler(Looper.getMainLooper()).post(new CharKeypadCloseTask(this));
        }
        // Runs for every mode, pairing with the register call in settingKeyboard.
        speaker.unregister();
    }

    /**
     * Is keyboard open boolean.
     *
     * @return the boolean
     */
    public Boolean isKeyboardOpen() {
        if(mode == 100) {
            return numKeypad.isShowing();
        } else if(mode == 200) {
            return charKeypad.isShowing();
        } else
            return false;
    }

    /**
     * Configuration changed.
     *
     * @param newConfig the new config
     */
    public void configurationChanged(Configuration newConfig) {
        // Every mode except 200, including 0, goes to the number keypad.
        if(mode == 200) {
            charKeypad.onConfigurationChanged(newConfig);
        } else {
            numKeypad.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Finalize magic vkeypad.
     */
    public void finalizeMagicVKeypad(){
        // The engine is released only if initializeMagicVKeypad stored a key; needsInit is reset
        // so the next initialize calls the engine again.
        if(publicKey != null){
            engine.release();
        }
        publicKey = null;
        needsInit = true;
        useSpeaker = false;
    }

    /**
     * Sets no screen shot.
     */
    public void setNoScreenShot()
    {
        // Posted to the main looper, so the task runs on the UI thread even when called from
        // another thread.
        new Handler(Looper.getMainLooper()).post(new NoScreenShotTask(this));
    }

    /**
     * End-to-End 지원 관용 공개키 설정
     * @param publicKeyPem the public key pem
     * @throws Exception of Decode fail
     */
    public void setPublickeyForE2E(String publicKeyPem, boolean verbose) throws Exception {
        // The PEM text is Base64-decoded with DEFAULT flags; input that is not valid Base64 throws
        // IllegalArgumentException.
        engine.setPublicKey(android.util.Base64.decode(publicKeyPem, android.util.Base64.DEFAULT), verbose);
    }

    /**
     * End-to-End 지원 데이터 복호화
     * @param Data
     * @return the byte[]
     */
    public byte[] decryptData(byte[] Data){
        return engine.decrypt(Data);
    }

    /**
     * End-to-End 지원 대칭키 전달용 데이터 암호화
     * @param symmetricKey 대칭키
     * @return 암호화된 대칭키
     */
    public byte[] getEncSymmetricKey(String symmetricKey) {
        // Stays null when the engine throws, so callers must check for null.
        byte[] result = null;
        try {
            result = engine.encryptSymmetricKey(symmetricKey);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    public void setMultiClick(Boolean multiClick) {
        // Passed only to the number keypad, in settingKeyboard.
        this.multiClick = multiClick;
    }

    public void setNativeLibDir(String nativeLibDir) {
        // Read only in initializeMagicVKeypad, so it must be set before the first initialize to
        // take effect.
        this.nativeLibDir = nativeLibDir;
    }
}
