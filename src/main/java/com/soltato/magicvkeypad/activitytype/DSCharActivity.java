/*
 * Runs a shuffled on-screen keypad for letters, digits and special characters, and returns the
 * entered data to the caller through the activity result. onCreate reads the masking mode, maximum
 * length, screenshot flag, portrait flag and title from the launching intent. The input state
 * lives in a KeypadTaskFragment found by tag, so it survives configuration changes: encrypted
 * buffer, dummy data, displayed text, shuffled key values and keyboard type. The listener objects
 * are built with a reference to this activity. Confirm first applies E2E encryption and then
 * finishes with RESULT_OK, while cancel finishes with RESULT_CANCELED and null data.
 */
package com.soltato.magicvkeypad.activitytype;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.soltato.magicvkeypad.CryptoUtil;
import com.soltato.magicvkeypad.DSVirtualKeyPad;
import com.soltato.magicvkeypad.DummyDataGenerator;
import com.soltato.magicvkeypad.EarPhoneReceiver;
import com.soltato.magicvkeypad.KeypadSettings;
import com.soltato.magicvkeypad.KeypadTaskFragment;
import com.soltato.magicvkeypad.PhoneInfo;
import com.soltato.magicvkeypad.ResourceIdFinder;
import com.soltato.magicvkeypad.StatusBarHelper;

/**
 * <pre style="word-wrap: break-word; white-space: pre-wrap;">
 * DSVirtualKeyPad을 호출했을때 보여지게 되는 영문 키패드 Activity이다.
 * Intent로 아래와 같은 정보들을 전달받는다.
 *          - 마스킹방식
 *          - 입력 최대길이
 *          - 스크린샷 허용 여부
 *          - 세로 방향 고정 여부
 *          - 타이틀
 * </pre>
 */
public class DSCharActivity extends FragmentActivity{
    /**
     * Shared input state; onCreate either reuses the instance tagged "task_fragment" or adds a new
     * one, and every later method reads and writes the pin text, dummy data and encrypted buffer
     * through it.
     */
    KeypadTaskFragment	 mTaskFragment;


    ImageButton keyCpNum[]=null;  //	숫자 버튼
    ImageButton keyCpChar[]=null; // 문자버튼
    ImageButton keyShift=null; // 쉬프트
    TextView charInsertPin=null;//	문자 입력창
    TextView rowCharInsertPin=null; //	문자 입력창
    ImageButton bigButton=null; // 큰버튼
    ImageButton insertBoxDelete = null; //	문자박스 삭제 버튼
    ImageButton rowInsertBoxDelete = null; //	문자박스 삭제 버튼

    private LinearLayout insertBox = null;

    /**
     * Written by setE2EEncDataIfExistPubKey and cleared by cancel and reset; the value actually
     * returned on confirm is read from the fragment.
     */
    byte[] encData = null; // 입력한 문자에 대한 암호화 데이터
    /**
     * Working copy of the text shown in both input views; maskingValue builds it and the delayed
     * runnable in masking mode 3 reads this field when it runs, not when it is posted.
     */
    String blank="";
    String dummyData = ""; //	더미데이터

    /**
     * Stays at whatever the intent gives (a missing extra reads as 0); when E2E is enabled, -1 or
     * anything above 120 becomes 120, so 200 turns into 120.
     */
    int pinMaxLength=-1; // 입력받을 최대 길이
    /**
     * maskingValue handles 0 to 3; with any other value the stored text is written back unchanged
     * and the views are not updated.
     */
    int maskingSetting=1; // 마스킹 방식

    private Boolean screenshot=true; // 스크린샷을 허용할 지에 대한 설정
    private Boolean portraitFixed=false; // 세로 방향으로만 띄울지 설정
    /**
     * maskingValue does nothing unless this is true; confirm and cancel set it false before
     * finishing so no further input is appended.
     */
    Boolean isCharOrNum = true;
    Boolean isEnglish=true; // 영문 키패드 여부 (false = 특수문자 키패드)
    Boolean isSmallLetter = true; // 알파벳키패드 상태 저장 ( true= 기본, false= shift on)
    Boolean isFirstTouch = true;
    private Intent intent=null;


    Handler mHandler=null;
    KeypadSettings charkeySetting=null; // 키패드 설정 정보를 참조하기 위한 객체
    private StatusBarHelper statusBar=null; // statusbar 정보 참조하기 위한 헬퍼 클래스


    /**
     * Passed to KeypadSettings.setRandomCount in onCreate.
     */
    private int numberOfRandom=2; // 키 셔플 설정값
    CryptoUtil cryptoUtil = null;
    ResourceIdFinder searchResourceID = null;
    int numberOfShiftClick = 0;

    private EarPhoneReceiver earPhoneIntentReceiver = null;


    private RelativeLayout charActivity = null;
    private PhoneInfo phoneInfo = null;

    // TalkBack 사용 여부
    private int accessibilityEnabled = 0;


    /**
     * TalkBack Enable 시, 숫자 알파벳 버튼 클릭 리스너
     */
    private View.OnClickListener keypadClickListener = new KeypadClickListener(this);
    /**
     * TalkBack Disable 시, 숫자 알파벳 버튼 터치 리스너
     */
    private View.OnTouchListener keypadTouchListener = new KeypadTouchListener(this);

    /**
     * 엔터, 캔슬 버튼 클릭 리스너
     */
    private View.OnClickListener mButtonOnClickListener = new ButtonClickListener(this);


    /**
     * 백스페이스, shift 등 기능 버튼 클릭 리스너
     */
    private View.OnClickListener mOnclickListener = new KeyClickListener(this);



    /**
     * 취소버튼이 눌렸을때의 event 프로세서
     */
    final void clickCancelButton()
    {
        // Set before finishing so a late key event cannot add dummy data or masked text.
        isCharOrNum = false;
        encData = null;
        // The cast picks the putExtra(String, byte[]) overload, since a bare null would be
        // ambiguous among the overloads.
        intent.putExtra("encData", (byte[]) null);
        intent.putExtra("dummyData","");
        // The result reuses the launching intent, so its original extras travel back along with
        // encData and dummyData.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * 확인버튼이 눌렸을때의 event 프로세서
     */
    final void clickConfirmButton()
    {
        isCharOrNum = false;
        // Must run before reading getEncData, because with E2E enabled it replaces the fragment's
        // buffer with its encrypted form.
        this.setE2EEncDataIfExistPubKey();
        intent.putExtra("encData", mTaskFragment.getEncData());
        intent.putExtra("dummyData", mTaskFragment.getDummyData());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * <pre style="word-wrap: break-word; white-space: pre-wrap;">
     * 현재 셔플된 키값들을 모아서 반환한다.
     * Fragment에 저장해 두면 config changed가 일어나도 셔플링된 키값이 유지된다.
     * </pre>
     */
    final Integer[][] getAllRandomValue()
    {
        // Only rows 0, 1 and 3 take columns 0 and 1, and row 2 (key group 3) takes all four, so
        // the other cells stay null; for example, row 0 holds values 0 and 1 of group 1.
        Integer[][] allRandomKey = new Integer[4][4];
        for(int i=0; i<4; i++){
            for(int j=0; j<2; j++)
                allRandomKey[i][j] = charkeySetting.getKeyValues(i+1).get(j);
            if(i==2){
                for(int j=2; j<4; j++){
                    allRandomKey[i][j] = charkeySetting.getKeyValues(i+1).get(j);
                }
            }
        }
        return allRandomKey;
    }

    //////////////////////////////////////////////////////////////////////////
    //------------------------ 베이스 유아이 형성 시작 ---------------------
    /////////////////////////////////////////////////////////////////////////



    /**
     * 버튼을 터치하는 순간 큰버튼이 나타나게 하기 위해서 큰버튼을 오버레이 뷰 형식으로 만들기
     */
    private void makeBigbutton(){
        // Added to the root RelativeLayout so it can float over the keys; setBigButton only
        // positions and styles it and never changes its visibility.
        bigButton = new ImageButton(this);
        bigButton.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        charActivity.addView(bigButton);
        bigButton.setVisibility(View.GONE);
    }


    /**
     * 입력값에 대한 더미데이터를 추가하고 마스킹 방식에 따라 입력창 표시를 갱신한다.
     */
    final void maskingValue() {


        // Each call appends one generated chunk to the fragment's dummy data, so the dummy data
        // grows by one chunk per key.
        DummyDataGenerator generator = new DummyDataGenerator(); // 더미데이터 생성 클래스
        // Once there is input the delete buttons in both input boxes become visible; setPinReset
        // hides them again.
        insertBoxDelete.setVisibility(View.VISIBLE);
        rowInsertBoxDelete.setVisibility(View.VISIBLE);


        if(isCharOrNum==true){
            dummyData = mTaskFragment.getDummyData();
            dummyData = dummyData + generator.generate();
            mTaskFragment.setDummyData(dummyData);

            blank=mTaskFragment.getPinText();
            if(maskingSetting==0){ // 마스킹 미적용
                // Mode 0 replaces the whole display with the encoded, encrypted form of the full
                // buffer instead of appending to the previous text.
                blank=PhoneInfo.encodeToString(cryptoUtil.encrypt(mTaskFragment.getEncData()));
                rowCharInsertPin.setText(blank);
                charInsertPin.setText(blank);
            }else if(maskingSetting==1){ // 기본 마스킹
                blank = blank + "●";
                rowCharInsertPin.setText(blank);
                charInsertPin.setText(blank);
            }else if(maskingSetting==2){ // 한글자 노출값 마스킹
                // Mode 2 first turns the previously shown last character into a dot when there is
                // one, then appends the string derived from the current buffer; for example, "●x"
                // becomes "●●" plus the new string.
                if(mTaskFragment.getPinText().length() > 0) {
                    blank = blank.substring(0, blank.length() - 1);
                    blank = blank + "●";
                }
                blank=blank+KeypadSettings.toKeyString(cryptoUtil.encryptForServer(mTaskFragment.getEncData()));
                rowCharInsertPin.setText(blank);
                charInsertPin.setText(blank);
            }else if(maskingSetting==3){ // 1초간 마지막 글자 노출
                // Mode 3 shows the unmasked string at once, then keeps a copy whose last character
                // is a dot and applies that copy one second later.
                blank=blank+KeypadSettings.toKeyString(cryptoUtil.encryptForServer(mTaskFragment.getEncData()));
                rowCharInsertPin.setText(blank);
                charInsertPin.setText(blank);
                blank = blank.substring(0, blank.length() - 1);
                blank = blank + "●";
                final int time = 1000; // 1 seconds
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rowCharInsertPin.setText(blank);
                        charInsertPin.setText(blank);
                    }
                }, time);
            }
            // Stores the text as displayed after masking (in mode 3 the already masked copy),
            // which is what onCreate restores after rotation.
            mTaskFragment.setPinText(blank);
        }
    }



    /**
     * 터치한 버튼 위에 큰버튼을 배치하고 이미지를 설정한다.
     * @param x 터치한 x 좌표
     * @param y 터치한 y 좌표
     * @param prevButton 크기와 위치를 참조할 터치된 버튼
     * @param bigButtonOption 큰버튼의 on,off 배경 및 키 이미지 선택
     * @param keyIndex 큰버튼의 글자표시해야하기 때문에 index값을 받음
     */
    final void setBigButton(float x, float y,ImageButton prevButton, Boolean bigButtonOption, int keyIndex)
    {
        // The pressed button's size fixes the enlarged key's size and horizontal offset.
        int prevButtonHeight = prevButton.getHeight();
        int prevButtonWidth = prevButton.getWidth();

        int bigButtonBgImage = 0;
        int keyResImage = 0;

        if(bigButtonOption == true){
            bigButtonBgImage = searchResourceID.getDrawableId(searchResourceID.bigButtonOnBg);
        }else{
            bigButtonBgImage = searchResourceID.getDrawableId(searchResourceID.bigButtonOffBg);
        }

        // Image sets are chosen by keyboard type code: 204 for the special layout, where the off
        // image sits at keyIndex+12; 203 for the pressed English image; and 201 or 202 for the
        // lowercase or shifted off image.
        if(isEnglish==false) {
            if(bigButtonOption  == true ){
                keyResImage = charkeySetting.getKeyImageRes(204, keyIndex);
            }else {
                keyResImage = charkeySetting.getKeyImageRes(204, 12+keyIndex);
            }
        }
        else
        {
            if (bigButtonOption == true) {
                keyResImage = charkeySetting.getKeyImageRes(203, keyIndex);
            } else if (bigButtonOption == false && isSmallLetter == true) {
                keyResImage = charkeySetting.getKeyImageRes(201, keyIndex);
            } else if (bigButtonOption == false && isSmallLetter == false) {
                keyResImage = charkeySetting.getKeyImageRes(202, keyIndex);
            }
        }

        // Integer math makes the enlarged key 1.2 times as tall and 1.5 times as wide; a 100×80
        // button gives 150×96.
        int bigButtonHeight = prevButtonHeight + (prevButtonHeight/5);
        int bigButtonWidth = prevButtonWidth + (prevButtonWidth/2);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Landscape only: the button's row decides the reference left edge, and buttons in
            // "char_forth_line" are offset by one button width.
            LinearLayout lineLayout = (LinearLayout)prevButton.getParent();
            int lineId = lineLayout.getId();
            int prevButtonLeft = prevButton.getLeft();

            if (lineId == searchResourceID.getId("char_forth_line")) {
                prevButtonLeft = prevButton.getLeft() + prevButtonWidth;
            }
            else {
                prevButtonLeft = prevButton.getLeft();
            }

            // A touch more than 30 px right of the reference left edge is pulled back to that
            // edge, so the enlarged key stays anchored to the button.
            if (x - prevButtonLeft > 30) {
                x = prevButtonLeft;
            }
        }
        // Shifts left by a quarter of the button width; x=200 with width 100 gives 175.
        int bigButtonX = (int) (x - (prevButtonWidth /4));
        // Places the enlarged key above the touch point by its own height plus a 5dp gap, also
        // subtracting the status bar height.
        int bigButtonY = (int) (y -  statusBar.getStatusBarHeight() -bigButtonHeight) - (int)charkeySetting.getMarginDp(5);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bigButtonWidth,bigButtonHeight);
        layoutParams.leftMargin = bigButtonX;
        layoutParams.topMargin = bigButtonY;


        // 레이아웃 위치 설정후 Setting
        bigButton.setLayoutParams(layoutParams);
        // 빅버튼 백그라운드 setting
        bigButton.setBackgroundResource(bigButtonBgImage);


        // 키 이미지 setting
        bigButton.setImageResource(keyResImage);
        // Forces a redraw because the layout params and images changed in place.
        bigButton.invalidate();
    }

    //////////////////////////////////////////////////////////////////////////
    //------------------------ 베이스 유아이 형성 끝 ---------------------
    /////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////
    //------------------------ 유아이 컴포넌트 이벤트 등록 ---------------------
    /////////////////////////////////////////////////////////////////////////

    /**
     * 각종 유아이 컴포넌트에 대한 이벤트를 등록한다. (onClick, onTouch)
     */
    private void setClickListener(){

        ImageButton keyCp1;
        ImageButton keyCp2;
        ImageButton keyCp3;
        ImageButton keyCp4;
        ImageButton keyCp5;
        Button keyCp6;
        Button keyCp7;
        ImageButton keyCp8;
        ImageButton keyCp9;

        // The views are looked up by name through ResourceIdFinder, so the names must exist in the
        // layout set by onCreate.
        keyCp1 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton1));
        keyCp2 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton2));
        keyCp3 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton3));
        keyCp4 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton4));
        keyCp5 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton5));
        // keyCp6 and keyCp7 are plain Buttons wired to the enter/cancel listener, while the
        // remaining ImageButtons go to the function-key listener.
        keyCp6 = (Button) 		findViewById(searchResourceID.getId(searchResourceID.keyButton6));
        keyCp7 = (Button) 		findViewById(searchResourceID.getId(searchResourceID.keyButton7));
        keyCp8 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton8));
        keyCp9 = (ImageButton) 	findViewById(searchResourceID.getId(searchResourceID.keyButton9));

        // keyShift and both delete buttons come from setInitialValue, which must run first or
        // these calls fail on null.
        keyShift.setOnClickListener(mOnclickListener);
        insertBoxDelete.setOnClickListener(mOnclickListener);
        rowInsertBoxDelete.setOnClickListener(mOnclickListener);
        keyCp2.setOnClickListener(mOnclickListener);
        keyCp4.setOnClickListener(mOnclickListener);
        keyCp1.setOnClickListener(mOnclickListener);
        keyCp5.setOnClickListener(mOnclickListener);
        keyCp3.setOnClickListener(mOnclickListener);
        keyCp6.setOnClickListener(mButtonOnClickListener);
        keyCp7.setOnClickListener(mButtonOnClickListener);
        keyCp8.setOnClickListener(mOnclickListener);
        keyCp9.setOnClickListener(mOnclickListener);

        // TalkBack enable - clickListner / disable - touchListener
        if ( accessibilityEnabled == 1 ){
            // With TalkBack on, click listeners let the accessibility double-tap activate keys;
            // otherwise touch listeners drive the enlarged-key preview. keyCpChar and keyCpNum
            // must already be filled by onCreate.
            for(int i = 0 ; i <keyCpChar.length ; i++)
                keyCpChar[i].setOnClickListener(keypadClickListener);
            for(int i = 0 ; i <keyCpNum.length ; i++)
                keyCpNum[i].setOnClickListener(keypadClickListener);
        }
        else{
            for(int i = 0 ; i <keyCpChar.length ; i++)
                keyCpChar[i].setOnTouchListener(keypadTouchListener);
            for(int i = 0 ; i <keyCpNum.length ; i++)
                keyCpNum[i].setOnTouchListener(keypadTouchListener);
        }

        // keyCp4 gets a long-click listener on top of its click listener.
        keyCp4.setOnLongClickListener(new LongClickListener(this));
    }


    //////////////////////////////////////////////////////////////////////////
    //------------------------ 유아이 컴포넌트 이벤트 등록 끝---------------------
    /////////////////////////////////////////////////////////////////////////



    //////////////////////////////////////////////////////////////////////////
    //------------------------ Activity 생성주기 관련 함수들  ---------------------
    /////////////////////////////////////////////////////////////////////////


    /**
     * E2E 사용 시 입력 데이터를 암호화하여 Fragment에 저장한다.
     */
    private void setE2EEncDataIfExistPubKey(){
        // Without E2E the fragment buffer is returned exactly as the keys built it.
        if (DSVirtualKeyPad.isE2EEnabled()) {
            // Empty input returns null data rather than encrypting nothing.
            if (mTaskFragment.getEncData() == null) { // 원문 널 검증
                return;
            }
            // Two passes: encrypt, then encryptWithKey over the result. The fragment copy is
            // overwritten, so a second call would encrypt the data again; only confirm calls it,
            // right before finishing.
            encData = cryptoUtil.encrypt(mTaskFragment.getEncData());
            encData = cryptoUtil.encryptWithKey(encData);
            mTaskFragment.setEncData(encData);
        }
    }


    /**
     * 포인터를 초기화한다.
     * 키패드 기타 정보를 참조하기 위한 헬퍼 객체들 생성
     */
    private void setInitialValue(){

        this.charkeySetting = new KeypadSettings(this);
        this.mHandler = new Handler();
        this.statusBar = new StatusBarHelper(this);
        this.earPhoneIntentReceiver = new EarPhoneReceiver();
        this.cryptoUtil = new CryptoUtil();
        this.phoneInfo = new PhoneInfo(this);

        intent = getIntent();

        // getExtras() must be non-null; missing keys read as 0 or false, so a missing
        // setScreenshot turns on FLAG_SECURE in onCreate.
        maskingSetting = intent.getExtras().getInt("setMasking");
        pinMaxLength = intent.getExtras().getInt("setMaxLength");
        // The 120 cap applies only when E2E is enabled.
        if (DSVirtualKeyPad.isE2EEnabled()) {
            if (pinMaxLength == -1 || pinMaxLength > 120) { // 최대 120byte 로 제한
                pinMaxLength = 120;
            }
        }
        screenshot = intent.getExtras().getBoolean("setScreenshot");
        portraitFixed = intent.getExtras().getBoolean("setPortraitFixed");
        String logoTitle = intent.getExtras().getString("setLogoTitle");

        // Needs setContentView and searchResourceID from onCreate to have run first.
        charActivity = (RelativeLayout) findViewById(searchResourceID.getId(searchResourceID.charActivityLayout));
        insertBox = (LinearLayout) findViewById(searchResourceID.getId(searchResourceID.insertBoxLayout));
        charInsertPin = (TextView) findViewById(searchResourceID.getId(searchResourceID.charInsertPinView));
        rowCharInsertPin = (TextView) findViewById(searchResourceID.getId(searchResourceID.rowCharInsertPinView));
        keyShift = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.keyShiftButton));
        insertBoxDelete = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.insertBoxDeleteButton));
        rowInsertBoxDelete = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.rowInsertBoxDeleteButton));

        ImageView titleImg = (ImageView) findViewById(searchResourceID.getId("title"));
        LinearLayout titleCustom = (LinearLayout) findViewById(searchResourceID.getId("title_custom"));

        // A non-empty title shows the custom text view and hides the logo image; a null or empty
        // title does the reverse.
        if (logoTitle != null && !logoTitle.isEmpty()) {
            TextView titelTxt = (TextView) findViewById(searchResourceID.getId("custom_title_tv"));
            titelTxt.setText(logoTitle);

            titleCustom.setVisibility(View.VISIBLE);
            titleImg.setVisibility(View.GONE);
        }
        else {
            titleCustom.setVisibility(View.GONE);
            titleImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 디바이스 사이즈에 따른 키패드 사이즈 조절
     */
    private void setKeyboardSize() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams insertBoxParams = (RelativeLayout.LayoutParams) insertBox.getLayoutParams();
        // The input box stays hidden except for landscape on a non-tablet, the only case that
        // makes it visible again.
        insertBox.setVisibility(View.GONE);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){

            LinearLayout keypadLayout = (LinearLayout)findViewById(searchResourceID.getId(searchResourceID.keyboardLayout));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)keypadLayout.getLayoutParams();
            int maxHeightSize = dm.heightPixels;

            if(phoneInfo.isTablet() == false){
                // Non-tablet landscape splits the screen height: 1080 px gives a 180 px input box
                // and a 900 px keypad.
                int boxHeight = maxHeightSize/6;
                insertBoxParams.height = boxHeight;
                insertBox.setLayoutParams(insertBoxParams);
                insertBox.setVisibility(View.VISIBLE);

                // Config LandScape  keyboard size
                layoutParams.height = maxHeightSize - boxHeight;
            }
            else
            {
                // Config LandScape  keyboard size
                layoutParams.height = maxHeightSize/2;
            }

            keypadLayout.setLayoutParams(layoutParams);
            keypadLayout.invalidate();

            // Only in landscape does the keypad container become clickable and receive a touch
            // listener.
            keypadLayout.setClickable(true);
            keypadLayout.setOnTouchListener(new LayoutTouchListener(this));
        }
    }

    /**
     * pin값들을 초기화한다.
     */
    final void setPinReset(){

        // Clears the local fields and then the fragment copies, so a rotation after a reset
        // restores empty input.
        this.encData=null;
        this.blank="";
        this.dummyData="";

        mTaskFragment.setEncData(null);
        mTaskFragment.setPinText(blank);
        mTaskFragment.setDummyData(dummyData);

        rowCharInsertPin.setText(blank);
        charInsertPin.setText(blank);
        // Both delete buttons hide, the opposite of what maskingValue does.
        insertBoxDelete.setVisibility(View.GONE);
        rowInsertBoxDelete.setVisibility(View.GONE);
    }

    /**
     * Each byte becomes two lowercase hex digits plus a space; the & 0xff stops sign extension, so
     * byte -1 gives "ff ".
     */
    String byteArrayToHex(byte[] ba) {
        StringBuilder sb = new StringBuilder();
        for (byte b : ba) {
            sb.append(String.format("%02x ", b&0xff));
        }
        return sb.toString();
    }


    /**
     * TalkBack 사용유무를 판단
     * accessibiltyEnabled : 사용중 1, 사용하지 않는중 0
     */
    public void isAccessibilityEnabled(){
        try{
            // Stores 1 when accessibility is on and 0 when off; if the setting is missing the
            // exception is ignored and the field keeps 0, which selects touch listeners.
            accessibilityEnabled = Settings.Secure.getInt(getContentResolver(),Settings.Secure.ACCESSIBILITY_ENABLED);
        }
        catch(SettingNotFoundException e){
        }
    }


    /**
     * <pre style="word-wrap: break-word; white-space: pre-wrap;">
     * activity가 최초생성시 호출된다.
     * 1) 초기값 적용
     * 2) Fragment 생성 및 셔플된 키값 유지
     * 3) ui component별로  리스너 등록
     * </pre>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must exist before any resource lookup, including the layout id just below.
        searchResourceID = new ResourceIdFinder(this);
        int activityId = searchResourceID.getLayoutId(searchResourceID.layoutMain);
        setContentView(activityId);

        // TalkBack 유무 판단
        isAccessibilityEnabled();

        // 전달받은 값들에 대한 data binding과 초기값 적용
        setInitialValue();

        // task fragment 를 가져오거나 생성한다.
        FragmentManager fm = getSupportFragmentManager();
        mTaskFragment = (KeypadTaskFragment) fm.findFragmentByTag("task_fragment");
        // If the Fragment is non-null, then it is currently being
        // retained across a configuration change.
        if (mTaskFragment == null) {
            mTaskFragment = new KeypadTaskFragment();
            // The commit is asynchronous, but the code keeps using the direct reference, so the
            // new instance is usable right away.
            fm.beginTransaction().add(mTaskFragment,"task_fragment").commit();
        }
        // Null values mean a fresh start: keys are shuffled and saved. Otherwise the saved order
        // is reapplied so a rotation does not reshuffle the keys under the user.
        if(mTaskFragment.getRandomValues()==null){
            charkeySetting.initRandomKeys();

            // config change 간에 유지될 키값을 저장
            mTaskFragment.setRandomValues(getAllRandomValue());
        }
        else
        {
            Integer[][] vals = mTaskFragment.getRandomValues();
            charkeySetting.setRandomKeys(vals);
        }


        charkeySetting.setRandomCount(numberOfRandom);
        // The key arrays must be filled before setClickListener loops over them.
        keyCpNum = charkeySetting.getNumKeys();
        keyCpChar = charkeySetting.getCharKeys();

        setClickListener();

        setKeyboardSize();

        // Needs charActivity from setInitialValue as its parent.
        makeBigbutton(); // 오버레이 선언

        charkeySetting.applyKeyLayout(keyCpNum, keyCpChar);

        // Registered with the application context and paired with unregister in onDestroy.
        earPhoneIntentReceiver.register(getApplicationContext());


        //스크린샷 금지
        if(screenshot==false && Build.VERSION.SDK_INT >= 11){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // 세로 방향 고정
        if(portraitFixed==true){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 저장된 키보드 타입 복원
        if (mTaskFragment.getKeyboardType() == 202) {
            charkeySetting.setUpperCaseLayout(keyCpNum,keyCpChar);
            isEnglish = true;
            isSmallLetter = false;
        } else if (mTaskFragment.getKeyboardType() == 204) {
            charkeySetting.setAltLayout(keyCpNum,keyCpChar);
            isEnglish = false;
            isSmallLetter = true;
        }

        // 입력값 복원
        if(mTaskFragment.getPinText().length() > 0 ) {
            insertBoxDelete.setVisibility(View.VISIBLE);
            rowInsertBoxDelete.setVisibility(View.VISIBLE);
            charInsertPin.setText(mTaskFragment.getPinText());
            rowCharInsertPin.setText(mTaskFragment.getPinText());
        }

        // 메모리 정보 조회
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        earPhoneIntentReceiver.unregister();
    }
    //////////////////////////////////////////////////////////////////////////
    //------------------------------------------------------------ Activity 생성주기 관련 함수들 끝-----------------------------------------
    /////////////////////////////////////////////////////////////////////////
}
