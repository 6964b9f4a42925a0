/*
 * Runs a numeric PIN entry screen whose settings (masking mode, maximum length, screenshot and
 * replace-button options, portrait lock, title) come from launch intent extras. Input state lives
 * in a KeypadTaskFragment found by tag: the encrypted input, the shown text, the dummy data and
 * the key order. Reusing that fragment when the activity is recreated lets the screen restore its
 * input. onCreate must look up views in setInitialValue before setClickListner wires the
 * listeners. The key listeners then call back into masking and setPinReset to update the two text
 * boxes, one for the portrait layout and one for the landscape layout.
 */
package com.soltato.magicvkeypad.activitytype;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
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
import com.soltato.magicvkeypad.EarPhoneReceiver;
import com.soltato.magicvkeypad.KeypadSettings;
import com.soltato.magicvkeypad.KeypadTaskFragment;
import com.soltato.magicvkeypad.PhoneInfo;
import com.soltato.magicvkeypad.ResourceIdFinder;

public class DSNumActivity extends FragmentActivity {
	/**
	 * Holds the input state for this screen, so every read and write of the PIN text, dummy data
	 * and encrypted data goes through it rather than through local fields alone.
	 */
	KeypadTaskFragment mTaskFragment;
	
	/**
	 * Portrait keys at index j and landscape keys at the same index always get the same listener
	 * and the same content description.
	 */
	ImageButton[] numKey = new ImageButton[10];
	ImageButton[] rowNumKey = new ImageButton[10];
	TextView insertPin = null, rowInsertPin = null;
	/**
	 * Local copies of the fragment's shown text and dummy data, rebuilt from the fragment on each
	 * masking call.
	 */
	String blank = "", dummyData = "";
	int pinMaxLength = -1;

	/**
	 * Chooses one of the four masking branches, 0 to 3; any other value updates the text boxes
	 * with the stored text unchanged.
	 */
	private int maskingSetting = 0;
	Boolean isCharOrNum = true;
	
	private Boolean screenshot = true, portraitFixed = false;
	
	private LinearLayout keypad = null, rowKeypad = null, activityView = null; 
	Intent intent = null;
	Handler mHandler = null;
	KeypadSettings numkeySetting = null;
	ResourceIdFinder searchResourceID = null;
	byte[] encData;
	
	Boolean useReplace = true;	
	ImageButton key_replace = null, rowKey_replace = null, insertBoxDelete = null, rowInsertBoxDelete = null, key_delete = null;
	private EarPhoneReceiver earPhoneIntentReceiver = null;

	CryptoUtil cryptoUtil = null;
	private PhoneInfo phoneInfo = null;
	
	final void masking(){ // pin 입력 시 마스킹 처리 및 pin값 갱신
		insertBoxDelete.setVisibility(View.VISIBLE);
		rowInsertBoxDelete.setVisibility(View.VISIBLE);
		// When false, the delete buttons are still shown but no text or dummy data changes.
		if (isCharOrNum){
			dummyData = mTaskFragment.getDummyData();
			// Ten dummy characters are appended on every call, so dummy data grows by ten per key
			// press until setPinReset clears it.
			dummyData += KeypadSettings.dummyChars(0, 10);
			blank = mTaskFragment.getInsertedText();
			
			if (maskingSetting == 0){
				// Mode 0 ignores the stored text and rebuilds the whole display from the decrypted
				// fragment data each time.
				blank = PhoneInfo.toText(cryptoUtil.decrypt(mTaskFragment.getEncData()));
			}else if(maskingSetting == 1){
				blank += "●";
			}else if(maskingSetting == 2){
				// Mode 2 masks the character shown by the previous press and shows the new one, so
				// stored "●X" becomes "●●Y" after the next key.
				if (mTaskFragment.getInsertedText().length() > 0){
					blank = blank.substring(0, blank.length()-1);
					blank += "●";
				}
				blank += KeypadSettings.bytesToString(cryptoUtil.encryptChars(mTaskFragment.getEncData()));
			}else if(maskingSetting == 3){
				blank += KeypadSettings.bytesToString(cryptoUtil.encryptChars(mTaskFragment.getEncData()));
			}
			// The boxes show the text before mode 3 masks it, so the newest character stays
			// visible for now.
			rowInsertPin.setText(blank);
			insertPin.setText(blank);
			
			// In mode 3 the display is "●●Y" but "●●●" is stored, and a MaskingRunnable is posted
			// for one second later with the handler created in setInitialValue.
			if(maskingSetting == 3){
				blank = blank.substring(0, blank.length()-1);
				blank += "●";
				MaskingRunnable mtask = new MaskingRunnable(DSNumActivity.this);
				mHandler.postDelayed(mtask, 1000);
			}
			mTaskFragment.setInsertedText(blank);
			mTaskFragment.setDummyData(dummyData);
		}
	}
	
	private View.OnClickListener mOnClickListener = new NumKeyClickListener(this);

	private View.OnTouchListener mOnTouchListener = new NumKeyTouchListener(
			this);

	private View.OnClickListener numButtonOnClickListener = new NumButtonClickListener(this);
	
	private View.OnLongClickListener numOnLongClickListener = new NumLongClickListener(this);

	private View.OnClickListener numOnClickListener = new NumClickListener(this);

	/**
	 * Must run after setInitialValue, because the key arrays it loops over are filled there. It
	 * also looks up the delete buttons that masking and setPinReset show and hide.
	 */
	private void setClickListner(){ // 버튼 클릭 리스너 설정
		
		key_delete = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.keyDeleteId));
		
		Button numButton = (Button) findViewById(searchResourceID.getId(searchResourceID.numButtonId));
		Button numButton2 = (Button) findViewById(searchResourceID.getId(searchResourceID.numButton2Id));
		
		key_replace = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.keyReplaceId));
		ImageButton numLong = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.numLongId));

		ImageButton numButton3 = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.numButton3Id));
		ImageButton numButton4 = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.numButton4Id));

		rowKey_replace = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.rowKeyReplaceId));
		
		insertBoxDelete = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.insertBoxDeleteId));
		rowInsertBoxDelete = (ImageButton) findViewById(searchResourceID.getId(searchResourceID.rowInsertBoxDeleteId));

		key_delete.setOnClickListener(numOnClickListener);
		numButton.setOnClickListener(numButtonOnClickListener);
		numButton2.setOnClickListener(numButtonOnClickListener);
		key_replace.setOnClickListener(numOnClickListener);
		insertBoxDelete.setOnClickListener(numOnClickListener);
		rowInsertBoxDelete.setOnClickListener(numOnClickListener);

		numLong.setOnClickListener(numOnClickListener);
		numButton3.setOnClickListener(numOnClickListener);
		numButton4.setOnClickListener(numOnClickListener);
		rowKey_replace.setOnClickListener(numOnClickListener);

		// Only the delete key and the numLong button get a long-click handler; every other control
		// gets a click handler only.
		key_delete.setOnLongClickListener(numOnLongClickListener);
		numLong.setOnLongClickListener(numOnLongClickListener);
		
		for (int j = 0; j < numKey.length; j++) { 
			numKey[j].setOnClickListener(mOnClickListener);
			rowNumKey[j].setOnClickListener(mOnClickListener);
		}
		
	}
	
	/**
	 * Decrypts the fragment's encrypted data and encrypts it again with cryptoUtil, keeping the
	 * result in both encData and the fragment. It does nothing when the keypad is disabled or
	 * there is no data yet.
	 */
	final void setE2EEncDataIsExistPubKey(){
		if(DSVirtualKeyPad.isEnabled()){
			if( mTaskFragment.getEncData() == null ){
				return;
			}
			byte[] plainBytes = cryptoUtil.decrypt(mTaskFragment.getEncData());		
			encData = cryptoUtil.encrypt(plainBytes);
			mTaskFragment.setEncData(encData);
		}
	}
	
	private void setInitialValue(){ // 액티비티에 필요한 초기변수 설정
		mHandler = new Handler();
		numkeySetting = new KeypadSettings(DSNumActivity.this);
		cryptoUtil = new CryptoUtil();
		phoneInfo = new PhoneInfo(DSNumActivity.this);
		earPhoneIntentReceiver = new EarPhoneReceiver();
		
		intent = getIntent();
		// These extra keys match those put by MagicVKeypadActivity.startNumKeypad; a missing
		// boolean extra reads as false.
		maskingSetting = intent.getExtras().getInt("setMasking");
		pinMaxLength = intent.getExtras().getInt("setMaxLength");
		if(DSVirtualKeyPad.isEnabled()){
			// Only while the keypad is enabled, -1 or any value above 120 becomes 120: 200 gives
			// 120, -1 gives 120 and 50 stays 50.
			if(pinMaxLength == -1 || pinMaxLength > 120){
				pinMaxLength = 120;
			}
		} 
		screenshot = intent.getExtras().getBoolean("setScreenshot");
		useReplace = intent.getExtras().getBoolean("setUseReplace");
		portraitFixed = intent.getExtras().getBoolean("setPortraitFixed");
		String logoTitle = intent.getExtras().getString("setLogoTitle");

		insertPin = (TextView) findViewById(searchResourceID.getId(searchResourceID.insertPinId));
		rowInsertPin = (TextView) findViewById(searchResourceID.getId(searchResourceID.rowInsertPinId));
		keypad = (LinearLayout) findViewById(searchResourceID.getId(searchResourceID.keypadId));
		rowKeypad = (LinearLayout) findViewById(searchResourceID.getId(searchResourceID.rowKeypadId));
		activityView = (LinearLayout) findViewById(searchResourceID.getId(searchResourceID.activityViewId));
		
		// The arrays are replaced by what initKeys and initRowKeys return, so later code uses
		// those arrays and not the ones created with the fields.
		rowNumKey = numkeySetting.initRowKeys(rowNumKey); // key버튼 배열 생성
		numKey = numkeySetting.initKeys(numKey);
		
		ImageView titleImage = (ImageView)findViewById(searchResourceID.getId("title"));
		LinearLayout titleCustomLayout = (LinearLayout)findViewById(searchResourceID.getId("title_custom"));
		// A null or empty title shows the default title image; any other text is shown in the
		// custom title layout instead.
		if( logoTitle == null || logoTitle.equals("") ){
			titleCustomLayout.setVisibility(View.GONE);
			titleImage.setVisibility(View.VISIBLE);
		}else{
			TextView customTitleTV = (TextView) findViewById(searchResourceID.getId("custom_title_tv"));
			customTitleTV.setText(logoTitle);
			titleCustomLayout.setVisibility(View.VISIBLE);
			titleImage.setVisibility(View.GONE);
		}
	}
	
	private void setKeyboardShape(){ // 가로/세로 형식에 따라 키보드 형태 설정
		// Landscape shows only the row keypad, and portrait shows the keypad and the activity
		// view. Any other orientation value leaves visibility as it was.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			keypad.setVisibility(View.GONE);
			rowKeypad.setVisibility(View.VISIBLE);
			activityView.setVisibility(View.GONE);
			rowKeypad.invalidate();
			// On a tablet in landscape, the activity view stays visible above a bottom-aligned row
			// keypad whose height is computed from the screen size.
			if(phoneInfo.isTablet()){
				LinearLayout title_layout;
				title_layout = (LinearLayout) findViewById(searchResourceID.getId(searchResourceID.titleLayoutId));
				activityView.setVisibility(View.VISIBLE);
				title_layout.setVisibility(View.GONE);
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rowKeypad.getLayoutParams();
				lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				//타블릿일때 landscape fixed
				int displayHeight = 0, displayWidth = 0, defaultKeyHeight = 0;
				Resources resources = null;
				resources = this.getResources();
				displayHeight = resources.getDisplayMetrics().heightPixels;
				displayWidth = resources.getDisplayMetrics().widthPixels;
				// For example, a 2560x1600 screen gives a key height of 2560/15 = 170 and a keypad
				// height of 800 - 170 = 630. A 1920x1200 screen gives 1920/20 = 96 and 600 - 96 =
				// 504.
				if(displayWidth > 2048){
					defaultKeyHeight = displayWidth / 15;
				}else{
					defaultKeyHeight = displayWidth / 20;
				}
				lp.height = ((displayHeight / 2) - (defaultKeyHeight));
				rowKeypad.setLayoutParams(lp);
			}
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        	rowKeypad.setVisibility(View.GONE);
        	keypad.setVisibility(View.VISIBLE);
        	activityView.setVisibility(View.VISIBLE);
        	keypad.invalidate();
        }
	}

	/**
	 * Clears the local and fragment input state together, so a later recreation restores an empty
	 * entry.
	 */
	final void setPinReset(){ // pin입력 취소
		encData = null;
		blank = ""; // 전달해 온 값을 초기화 시키기 위함
		dummyData = "";
		
		mTaskFragment.setEncData((byte[]) null);
		mTaskFragment.setInsertedText(blank);
		mTaskFragment.setDummyData(dummyData);
		
		rowInsertPin.setText(blank); // texeView에 값 전달
		insertPin.setText(blank);
		
		insertBoxDelete.setVisibility(View.GONE);
		rowInsertBoxDelete.setVisibility(View.GONE);
	}
	
	final void settingContentDescription(){ // 접근성(talkback) 관련 设定
		for(int j = 0; j < numKey.length; j++){
			// Reads the byte stored at index j of the current key order, so each button is
			// described by the value it now enters.
			String str = KeypadSettings.byteToString(numkeySetting.getKeyValues().get(j).byteValue()); 
			numKey[j].setContentDescription(str);
			rowNumKey[j].setContentDescription(str);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requesting the no-title feature must happen before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		searchResourceID = new ResourceIdFinder(this);
		setContentView(searchResourceID.getLayout(searchResourceID.contentViewId));
		
      //Get a reference to the TaskFragment
		FragmentManager fm = getSupportFragmentManager();
        // An existing fragment under this tag is reused, so its text, encrypted data and key order
        // carry over.
        mTaskFragment = (KeypadTaskFragment) fm.findFragmentByTag("task_fragment");

        //If the TaskFragment has not been created, instantiate it and
        //add it to the activity using a fragment transaction
        if (mTaskFragment == null){
            mTaskFragment = new KeypadTaskFragment();
            fm.beginTransaction().add(mTaskFragment, "task_fragment").commit();
        }
		setInitialValue(); // 초기 변수 设定
		
		setClickListner(); // 각 버튼 클릭 리스너 设定
		
		// -- start restore keyboard order
		if (mTaskFragment.getKeyValues() == null){
			// A key order is created only when none is stored, so a recreated screen keeps the
			// same layout of digits.
			mTaskFragment.setKeyValues(KeypadSettings.createKeyValues());
		}
		// -- end restore keyboard order
		numkeySetting.setupKeyboard(numKey, rowNumKey, useReplace, mTaskFragment.getKeyValues());
		settingContentDescription(); // 접근성 설정 적용
		// Registered on the application context and unregistered in onDestroy.
		earPhoneIntentReceiver.register(this.getApplicationContext());
		
		// With replacing turned off, both replace buttons are disabled and given a transparent
		// image, so they neither respond nor show.
		if (!useReplace) { // 숫자바꾸기 버튼 사용여부 설정
			key_replace.setEnabled(false);
			key_replace.setImageResource(searchResourceID.getDrawable("transparent")); // 사용불가능해졌을 경우 버튼 이미지를 투명하게
			rowKey_replace.setEnabled(false);
			rowKey_replace.setImageResource(searchResourceID.getDrawable("transparent"));
		}
		
		setKeyboardShape();
		
		// FLAG_SECURE blocks screenshots and screen capture of this window.
		if(!screenshot && Build.VERSION.SDK_INT >= 11) { // 스크린샷 사용불가능 설정
			getWindow().addFlags(LayoutParams.FLAG_SECURE);
		}
		
		if (portraitFixed) { // 세로모드 고정 설정
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		// Shows the stored text again after recreation, along with the delete buttons that masking
		// would otherwise show.
		if(mTaskFragment.getInsertedText().length() > 0) {
			insertBoxDelete.setVisibility(View.VISIBLE);
			rowInsertBoxDelete.setVisibility(View.VISIBLE);
			insertPin.setText(mTaskFragment.getInsertedText());
			rowInsertPin.setText(mTaskFragment.getInsertedText());
		}
	}
	
	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, pairing with the register call in onCreate.
		earPhoneIntentReceiver.unregister();
		super.onDestroy();
	}
}
