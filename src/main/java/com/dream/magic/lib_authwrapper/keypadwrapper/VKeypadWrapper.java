/*
 * Wraps a MagicVKeypad secure character keypad for one screen. initVKeypad builds the model and
 * keypad and sets keypadState to 0; every other method checks that state first, so calls made
 * before it return null or false, or do nothing. openKeypad configures the shared model and starts
 * the keypad with clickListener. Each button press stores the keypad's dummy text and a copy of
 * its encrypted bytes, then reports Req_Ok, Req_Cancel or Req_Normal to the view interface. The
 * view then reads the stored results through getDummyData and getEncryptData, or decrypts bytes
 * through getDecryptData.
 */
package com.dream.magic.lib_authwrapper.keypadwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.dream.magic.lib_authwrapper.util.KeypadType;
import com.soltato.magicvkeypad.MagicVKeypad;
import com.soltato.magicvkeypad.MagicVKeypadClickListener;
import com.soltato.magicvkeypad.MagicVKeypadModel;
import com.soltato.magicvkeypad.MagicVKeypadType;
import com.soltato.magicvkeypad.MagicVKeypadResult;

public class VKeypadWrapper {

    private Context context = null;
    /**
     * When true, closeKeypad does nothing and isKeypadOpen always reports false, whatever the
     * keypad itself is doing.
     */
    private boolean fullMode = false;
    /**
     * Stays -1 until initVKeypad sets it to 0; no method in this class sets it back, so
     * finalVKeypad leaves it at 0.
     */
    private int keypadState = -1;
    private VKeypadViewInterface viewInterface = null;

    private MagicVKeypadModel keypadModel = null;
    private MagicVKeypad keypad = null;

    /**
     * Together with encryptedData, overwritten by every button result, cancel included, and kept
     * until the next press.
     */
    private String dummyData = null;
    private byte[] encryptedData = null;

    public VKeypadWrapper(Context _context, boolean _fullMode, VKeypadViewInterface _viewInterface) {

        context = _context;
        fullMode = _fullMode;
        viewInterface = _viewInterface;

    }

    public void closeKeypad() {

        // Works only after initialization and outside full mode; the cast means the wrapper must
        // be built with an Activity as its context in that case.
        if ( keypadState == 0 && fullMode == false) {

            keypad.closeKeypad();

            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        }

    }

    public void finalVKeypad() {

        if ( keypadState == 0) {

            keypad.finalizeMagicVKeypad();

        }

    }

    /**
     * Returns null before initialization; any exception from the keypad's decryption reaches the
     * caller.
     */
    public byte[] getDecryptData(byte[] encryptData) throws Exception {

        byte[] decData = null;

        if ( keypadState == 0) {

            decData = keypad.getDecryptData(encryptData);

        }

        return decData;
    }

    public String getDummyData() {

        if ( keypadState != 0) {
            return null;
        } else {
            return dummyData;
        }
    }

    public byte[] getEncryptData() {

        if ( keypadState != 0) {
            return null;
        } else {
            return encryptedData;
        }
    }

    public void initVKeypad(String filePath) throws Exception {

        // Set before the keypad is built, so the other methods treat the wrapper as ready from
        // this point on.
        keypadState = 0;

        keypadModel = new MagicVKeypadModel();
        // Each call replaces both the model and the keypad, so settings made on an earlier model
        // are lost.
        keypad = new MagicVKeypad(keypadModel);

        keypad.initializeMagicVKeypad(context, filePath);

    }

    public boolean isKeypadOpen() {

        if ( keypadState != 0 ||
                fullMode == true) {

            return false;

        } else {

            return keypad.isKeypadOpen();

        }
    }

    public void openKeypad(int orientation) {

        if ( keypadState == 0) {

            // 스크린 캡처 방지 설정
            keypadModel.setUseScreenShot(false);

            // 비밀번호 창에서 제목 표시줄 활성화 설정
            keypadModel.setUseToolbar(false);

            // 입력값 마스킹 방식 설정
            keypadModel.setMaskingType(1002);

            // Full mode sets a blank title, while the windowed mode names its input field instead.
            if ( fullMode == true) {

                // 전체화면 기능의 키패드를 사용하기 위한 전체화면 설정
                keypadModel.setFullMode(true);

                // Full mode 일 경우 액티비티의 제목 지정
                keypadModel.setTitle(" ");

            } else {

                keypadModel.setFullMode(false);
                keypadModel.setFieldName("insertPasscode");

            }

            // 보안 키패드 시작
            keypad.startCharKeypad(clickListener);

        }

    }

    public void setConfigurationScreen(Configuration newConfig) {

        // Forwards the new configuration only once a keypad exists.
        if ( keypadState == 0 && keypad != null) {
            keypad.configurationChanged(newConfig);
        }

    }

    /**
     * Runs for every button the keypad reports; all three branches store the same two values and
     * differ only in the code sent to the view.
     */
    private MagicVKeypadClickListener clickListener = new MagicVKeypadClickListener() {

        @Override
        public void onMagicVKeypadClick(MagicVKeypadResult result) {

            // 확인 버튼을 눌렀을 때 처리합니다.
            if (result.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_OK_BUTTON) {

                dummyData = result.getDummyData();

                // 키패드를 통해 얻어온 결과를 byte 배열에 Clone 함
                encryptedData = result.getEncData().clone();

                // Req_Ok is 105, the code the view receives for the OK button.
                viewInterface.onClickViewBtn(KeypadType.Req_Ok);


            } else if (result.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_CANCEL_BUTTON) {

                dummyData = result.getDummyData();

                encryptedData = result.getEncData().clone();

                viewInterface.onClickViewBtn(KeypadType.Req_Cancel);

            } else {

                // Any button type other than OK or cancel also overwrites the stored data and is
                // reported as Req_Normal (110).
                dummyData = result.getDummyData();

                encryptedData = result.getEncData().clone();

                viewInterface.onClickViewBtn(KeypadType.Req_Normal);

            }

        }

    };

}
