/*
 * Runs a passcode screen that registers, verifies or changes a passcode of four or six digits
 * typed on a secure on-screen keypad. onCreate opens a preference store tied to the app and user,
 * picks the mode from the PASS_TYPE extra, and starts the keypad. The mode becomes 101 whenever no
 * PASSKEY is stored; 101 takes a new passcode twice, 102 checks it, and 103 checks the old one and
 * then takes a new one twice. The keypad listener paints the input boxes, keeps each field's
 * encrypted bytes and calls confirmInput once all boxes are filled. confirmInput routes to
 * verifyPassword, verifyInput or verifyConfirmation. Failures raise a persisted retry count that
 * can lock input behind a one-second Handler countdown, and final results go to
 * Passcode_Auth.passBack before the activity finishes.
 */
package com.soltato.lib_passcode.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.dream.magic.fido.authenticator.common.asm.db.RegisterInfoReader;
import com.soltato.lib_passcode.Passcode_Auth;
import com.soltato.lib_passcode.util.DataCache;
import com.soltato.lib_passcode.util.FpcLogger;
import com.soltato.lib_passcode.util.PasscodeChecker;
import com.soltato.magicvkeypad.MagicVKeypad;
import com.soltato.magicvkeypad.MagicVKeypadClickListener;
import com.soltato.magicvkeypad.MagicVKeypadModel;
import com.soltato.magicvkeypad.MagicVKeypadType;
import com.soltato.magicvkeypad.MagicVKeypadResult;

import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

// APIs：dpToPixel, getElapsedSecond, onClick, onConfigurationChanged, onCreate, onDestroy, onKeyDown, onPause, onResume, dismiss, verifyInput, confirmInput, updateButtons, resetInput, hideKeypad, showMessage, resetBoxBackgrounds, verifyConfirmation, clearBytes, showKeypad, updateLayoutForOrientation, updateHint, verifyPassword, startKeypad, loadImageView

public class Passcode_UI_Square extends AppCompatActivity implements View.OnClickListener {
	private static final String TAG = Passcode_UI.class.getSimpleName();
	
	// SharedPreferences -> EncryptedSharedPreferences
	private MasterKey masterKey = null;
	/**
	 * Holds either the encrypted preference store or, if building it threw, a plain preference
	 * file with the same role; every retry, lock and PASSKEY value is read and written through it.
	 */
	SharedPreferences prefs = null;
	SharedPreferences.Editor prefsEditor = null;
	
	/**
	 * Drives the lock countdown built in onCreate. Message 0 re-posts itself every second and is
	 * removed on unlock, dismiss and onPause.
	 */
	Handler handler = null;
	private Button reregistButton = null;
	private Button cancelButton = null;
	private Button backButton = null;
	TextView explainView = null;
	private TextView titleView = null;
	
	Context context = null;
	
	/**
	 * Mode code: 101 registers, 102 verifies, 103 verifies and then replaces. It starts from the
	 * PASS_TYPE extra and is forced to 101 when no PASSKEY is stored.
	 */
	private int passType = 102;
	private int spare = 0;
	/**
	 * When true, onCreate shows the re-register button, which passes SELECT_RESET_CALLBACK to
	 * passBack.
	 */
	private boolean resetCallbackEnabled = false;
	/**
	 * Set only by dismiss, so onPause can tell a finish it asked for from the user leaving the
	 * screen.
	 */
	private boolean finishing = false;
	
	/**
	 * Encrypted keypad output for the first entry of a passcode; it is decrypted only when it is
	 * checked or compared.
	 */
	byte[] firstInput = null;
	/**
	 * Encrypted keypad output for the confirmation entry, compared against firstInput in
	 * verifyConfirmation.
	 */
	byte[] reInput = null;
	/**
	 * Encrypted keypad output for the current passcode in mode 103, checked before a new one may
	 * be entered.
	 */
	byte[] originInput = null;
	
	/**
	 * One box per digit, painted dotted or empty by the keypad listener; the length equals
	 * inputBoxCount.
	 */
	EditText[] inputBoxes = null;
	
	/**
	 * Becomes true after the stored passcode matches. In mode 103 this moves confirmInput and
	 * updateHint on to entering the new passcode.
	 */
	private boolean passwordVerified = false;
	/**
	 * True while the second, confirming entry is expected; it also decides whether the back or
	 * cancel button is shown.
	 */
	private boolean reinputMode = false;
	/**
	 * The three key strings are the field names handed to the keypad. The listener uses the
	 * returned field name to decide which of the three byte arrays receives the data; any name
	 * other than the origin or reinput name lands in firstInput.
	 */
	private String inputKey = "inputPw";
	private String reinputKey = "reInputPw";
	private String originInputKey = "originInputPw";
	
	private boolean speakerEnabled = false;
	private RelativeLayout keypadLayout = null;
	
	/**
	 * Salted hash built from the passcode once verified. In mode 103 it is passed along with the
	 * new hash, and onDestroy zero-fills it.
	 */
	private byte[] verifiedData = null;
	
	private MagicVKeypadModel keypadModel = null;
	MagicVKeypad keypad = null;
	
	/**
	 * Current hint text, restored one second after showMessage shows an error.
	 */
	String hintText = null;
	private String passcodeRegex = null;
	
	/**
	 * Number of digits and boxes, read from PASSCODE_INPUTBOX_SIZE. The layouts exist for 4 and 6.
	 */
	int inputBoxCount = 4;
	private RelativeLayout fourBoxLayout = null;
	private RelativeLayout sixBoxLayout = null;
	
	/**
	 * Map from weakness rule to message, handed to PasscodeChecker.findWeaknessMessage.
	 */
	private Hashtable<String, String> ignoreList = null;
	/**
	 * Each key is a regular expression the new passcode must fully match; its value is the message
	 * shown when it fails.
	 */
	private Hashtable<String, String> regexList = null;
	private Animation shakeAnimation = null;
	
	private MagicVKeypadClickListener keypadListener = new MagicVKeypadClickListener() {
		@Override
		public final void onMagicVKeypadClick(MagicVKeypadResult result) {
			// The keypad's cancel key discards every entry; the screen stays in its current step.
			if (result.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_CANCEL_BUTTON) {
				resetInput();
			}
			else if ((result.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON) ||
				(result.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_REMOVE_BUTTON) ||
				(result.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_ALL_REMOVE_BUTTON)) {
				if (result.getFieldName() != null) {
					int count = 0;
					if (result.getDummyData() != null) {
						count = result.getDummyData().length();
					}
					for (int i = 0; i < inputBoxCount; i++) {
						if (i < count) {
							inputBoxes[i].setBackgroundResource(RegisterInfoReader.getDrawableId(context, "pw_box_dot"));
						} else {
							inputBoxes[i].setBackgroundResource(RegisterInfoReader.getDrawableId(context, "pw_box"));
						}
					}
					if (result.getFieldName().equalsIgnoreCase(originInputKey)) {
						if (result.getEncData() != null) {
							// The bytes are cloned so clearBytes later zero-fills this activity's
							// own copy.
							originInput = result.getEncData().clone();
						} else {
							originInput = null;
						}
					} else if (result.getFieldName().equalsIgnoreCase(reinputKey)) {
						if (result.getEncData() != null) {
							reInput = result.getEncData().clone();
						} else {
							reInput = null;
						}
					} else {
						if (result.getEncData() != null) {
							firstInput = result.getEncData().clone();
						} else {
							firstInput = null;
						}
					}
					// Once the last box is filled, confirmation is posted to the message loop so
					// it runs after this keypad callback returns rather than inside it.
					if (count == inputBoxCount) {
						new Handler().post(new Runnable() {
							public final void run() {
								confirmInput();
							}
						});
					}
				}
			}
		}
	};

	/**
	 * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 60 dp on a density of 2.75 gives 165 pixels.
	 */
	public float dpToPixel(float f) {
		return TypedValue.applyDimension(1, f, getResources().getDisplayMetrics());
	}

	/**
	 * Whole seconds since a time in epoch milliseconds, truncated. A gap of 2999 ms counts as 2 s,
	 * so the lock lasts until the full second has passed.
	 */
	public int getElapsedSecond(long past) {
		return (int) ((System.currentTimeMillis() - past) / 1000);
	}

	@Override
	public void onClick(View view) {
		// Each button has a plain and a _row id, and either one triggers the same action.
		if ((view.getId() == RegisterInfoReader.getViewId(this, "btn_cancel")) || (view.getId() == RegisterInfoReader.getViewId(this, "btn_cancel_row"))) {
			hideKeypad();
			// During the confirming entry, cancel only steps back to the first entry and wipes
			// both entries instead of closing the screen.
			if (reinputMode) {
				clearBytes(reInput);
				clearBytes(firstInput);
				reinputMode = false;
				updateButtons();
				updateHint();
				return;
			}
			// Mode 101 uses the three-argument passBack.a call with no reason string. The other
			// modes pass USER_CANCEL.
			if (passType == 101) {
				Passcode_Auth.passBack.a(false, null, null);
			} else if (passType == 103) {
				Passcode_Auth.passBack.a(false, "USER_CANCEL", null, null);
			} else {
				Passcode_Auth.passBack.a(false, "USER_CANCEL", null, null);
			}
			dismiss();
			return;
		}
		if ((view.getId() == RegisterInfoReader.getViewId(this, "btn_back")) || (view.getId() == RegisterInfoReader.getViewId(this, "btn_back_row"))) {
			hideKeypad();
			clearBytes(reInput);
			clearBytes(firstInput);
			reinputMode = false;
			updateButtons();
			updateHint();
			return;
		}
		if ((view.getId() == RegisterInfoReader.getViewId(this, "btn_confirm")) || (view.getId() == RegisterInfoReader.getViewId(this, "btn_confirm_row"))) {
			// Confirm is ignored while the lock flag is set, so no attempt can be made during the
			// countdown.
			if (this.prefs.getBoolean("passlockflag", Boolean.valueOf(false).booleanValue())) {
				return;
			}
			confirmInput();
			return;
		}
		// 재설정
		if ((view.getId() == RegisterInfoReader.getViewId(this, "btn_reregist")) || (view.getId() == RegisterInfoReader.getViewId(this,  "btn_reregist_row"))) {
			Passcode_Auth.passBack.a(false, "SELECT_RESET_CALLBACK", null, null);
			dismiss();
			return;
		}
		// Any other click, such as on an input box, refreshes the hint and reopens the keypad for
		// the current step.
		updateHint();
	}

	/**
	 * The layout is resized before the keypad hears about the new configuration, so the keypad
	 * draws into the already resized panel.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		updateLayoutForOrientation(newConfig);
		if (this.keypad != null) {
			this.keypad.configurationChanged(newConfig);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(RegisterInfoReader.getLayoutId(this, "passcode_new_ui_square"));

		// Pads the root view so content clears the system bars and, on the left and right,
		// whichever is wider of the bars and a display cutout.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(RegisterInfoReader.getViewId(this, "rootView")), new OnApplyWindowInsetsListener() {
			@NonNull
			@Override
			public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

				int left = Math.max(cutout.left, systemBars.left);
				int right = Math.max(cutout.right, systemBars.right);

				v.setPadding(left, systemBars.top, right, systemBars.bottom);
				return insets;
			}
		});

		boolean experPwEnable = false;

		// SharedPreferences -> EncryptedSharedPreferences
		String encUserID = "";
		// With an app id and user name, each user of each app gets a separate preference file. It
		// is named from the URL-safe Base64 of the app id, an underscore and the lowercased user
		// name.
		if (Passcode_Auth.mUserName != null && Passcode_Auth.mAppID != null) {
			encUserID = Base64.encodeToString(Passcode_Auth.mAppID.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP) + "_" + Passcode_Auth.mUserName.toLowerCase();
			experPwEnable = true;
		}
		try {
			masterKey = new MasterKey.Builder(context)
					.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
					.build();
			if (experPwEnable) {
				prefs = EncryptedSharedPreferences.create(
						context,
						encUserID,
						masterKey,
						EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
						EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
				);
			} else {
				prefs = EncryptedSharedPreferences.create(
						context,
						context.getPackageName() + "_preferences",
						masterKey,
						EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
						EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
				);
			}

		} catch (Exception ex) {
			FpcLogger.logError(TAG, ex.getMessage());
		}

		// If the master key or the encrypted store could not be built, a plain preference file
		// with the same name takes over.
		if ((masterKey == null) || (prefs == null)) {
			if (experPwEnable) {
				prefs = getSharedPreferences(encUserID, 0);
			} else {
				prefs = PreferenceManager.getDefaultSharedPreferences(context);
			}
		}
		this.prefsEditor = prefs.edit();
		this.passType = getIntent().getIntExtra("PASS_TYPE", 102);
		// Read as plain, an encrypted file shows its keyset but no PASSKEY: end as a cancel, not in registration.
		if (!(prefs instanceof EncryptedSharedPreferences) && prefs.contains("__androidx_security_crypto_encrypted_prefs_key_keyset__")) {
			if (passType == 101) {
				Passcode_Auth.passBack.a(false, null, null);
			} else {
				Passcode_Auth.passBack.a(false, "USER_CANCEL", null, null);
			}
			dismiss();
			return;
		}
		// Retry and lock settings are saved only while no failed attempts are pending. If failures
		// exist and the saved settings differ from the current Passcode_Auth values, the screen
		// ends with IGNORE_MAX_LOCK_COUNT_SET, so counts made under one policy are never applied
		// under another.
		if ((passType == 103) || (passType == 102)) {
			int maxCount = prefs.getInt("passmaxLockCount", 0);
			int lockTime = prefs.getInt("passlocktimeConf", 0);
			int retryCount = prefs.getInt("passretrycountConf", 0);
			if (prefs.getInt("passretrycount", 0) > 0) {
				if ((maxCount != Passcode_Auth.mMaxLockCount) || (lockTime != Passcode_Auth.mPassLockTimeConf) || (retryCount != Passcode_Auth.mRetryCountConf)) {
					Passcode_Auth.passBack.a(false, "IGNORE_MAX_LOCK_COUNT_SET", null, null);
					dismiss();
					return;
				}
			} else {
				this.prefsEditor.putInt("passmaxLockCount", Passcode_Auth.mMaxLockCount);
				this.prefsEditor.putInt("passlocktimeConf", Passcode_Auth.mPassLockTimeConf);
				this.prefsEditor.putInt("passretrycountConf", Passcode_Auth.mRetryCountConf);
				this.prefsEditor.commit();
			}
		}
		getIntent().getBooleanExtra("AUTO_VERIFY_ENABLE", false);
		this.resetCallbackEnabled = getIntent().getBooleanExtra("RESET_CALLBACK_ENABLE", false);
		this.passcodeRegex = getIntent().getStringExtra("PASSCODE_REGULAR_EXPRESSION");
		this.inputBoxCount = getIntent().getIntExtra("PASSCODE_INPUTBOX_SIZE", 4);
		this.speakerEnabled = getIntent().getBooleanExtra("KEYPAD_ACCESSIBILITY_SPEAKER_ENABLE", false);

		// The keypad's own preference file is consulted before the keypad is built; the stored
		// keyOption1 value changes only when it reads 201, absent included.
		SharedPreferences keypadPrefs = getSharedPreferences("DS_Keypad", 0);
		SharedPreferences.Editor keypadPrefsEditor = keypadPrefs.edit();
		if (keypadPrefs.getInt("keyOption1", 201) == 201) {
			keypadPrefsEditor.putInt("keyOption1", 200);
			keypadPrefsEditor.commit();
		}
		this.keypadModel = new MagicVKeypadModel();
		this.keypad = new MagicVKeypad(this.keypadModel);
		this.keypad.initializeMagicVKeypad(this, "WfR2tx8LxrycSs2GTawKXhcWCZnmcfO/1S5Kl380BNq+6Ngu7jiTQ/YMf9YykUSQkQ1mXLJrqrVausUQtg5CfzlwpR5LlBiQzxqUddTLLppNthDD18NktDf6c3vTWssTRABzdqAhQhfxFJt+huZrvWBa6oMDERgmQP9DAnN+Zik7OT0n9CpuCJR5vXKq/aiR6JLyc1NV5wHt2enJOj7k+HCTehGcZdA3NDynPAchtbVCabJOULH58a5gBIkbJxc5SWPCnF2FKWQs09w4nz4GVmjLUquTIkXARfl4OsNTwwS4EP/pLC45wdBoECd9PufBdOgfkjTFwfC+vEq+acsf/Q==");
		if (getIntent().getSerializableExtra("IGNORE_LIST") != null) {
			this.ignoreList = new Hashtable((HashMap) getIntent().getSerializableExtra("IGNORE_LIST"));
		}
		if (getIntent().getSerializableExtra("PASSCODE_REGULAR_EXPRESSION_LIST") != null) {
			this.regexList = new Hashtable((HashMap) getIntent().getSerializableExtra("PASSCODE_REGULAR_EXPRESSION_LIST"));
		}
		// An empty or missing PASSKEY forces registration. The lock settings check above has
		// already run with the type from the intent.
		if ((this.prefs.getString("PASSKEY", "") == null) || (this.prefs.getString("PASSKEY", "").equals(""))) {
			this.passType = 101;
		}
		this.explainView = (TextView) findViewById(RegisterInfoReader.getViewId(this, "tv_explain"));
		this.titleView = (TextView) findViewById(RegisterInfoReader.getViewId(this, "tv_title"));
		this.cancelButton = (Button) findViewById(RegisterInfoReader.getViewId(this, "btn_cancel"));
		this.backButton = (Button) findViewById(RegisterInfoReader.getViewId(this, "btn_back"));
		this.reregistButton = (Button) findViewById(RegisterInfoReader.getViewId(this, "btn_reregist"));
		this.keypadLayout = (RelativeLayout) findViewById(RegisterInfoReader.getViewId(this, "keypadView"));
		this.cancelButton.setOnClickListener(this);
		if (this.backButton != null) {
			this.backButton.setOnClickListener(this);
		}
		// The box ids follow the pattern prefix plus a 1-based index, for example edit_pw6_1 to
		// edit_pw6_6.
		String buttonIdPattern = "edit_pw4_";
		if (this.inputBoxCount == 4) {
			this.fourBoxLayout = (RelativeLayout) findViewById(RegisterInfoReader.getViewId(this, "square_input_4box"));
			this.fourBoxLayout.setVisibility(View.VISIBLE);
		} else if (this.inputBoxCount == 6) {
			this.sixBoxLayout = (RelativeLayout) findViewById(RegisterInfoReader.getViewId(this, "square_input_6box"));
			this.sixBoxLayout.setVisibility(View.VISIBLE);
			buttonIdPattern = "edit_pw6_";
		}
		if ((this.resetCallbackEnabled) && (this.reregistButton != null)) {
			this.reregistButton.setOnClickListener(this);
			this.reregistButton.setVisibility(View.VISIBLE);
		}
		this.inputBoxes = new EditText[this.inputBoxCount];
		for (int i = 0; i < this.inputBoxCount; i++) {
			int resourceId = RegisterInfoReader.getViewId(this, buttonIdPattern + (i + 1));
			this.inputBoxes[i] = ((EditText) findViewById(resourceId));
			// TYPE_NULL stops the system keyboard, so digits come only from the secure keypad.
			this.inputBoxes[i].setInputType(InputType.TYPE_NULL);
			this.inputBoxes[i].setOnClickListener(this);
		}
		DataCache cache = DataCache.getInstance();
		// Texts and images from the shared cache replace the layout's defaults only once the cache
		// is initialized.
		if (cache.isInitialized()) {
			((TextView) findViewById(RegisterInfoReader.getViewId(this.context, "text1")))
			.setText(cache.getString("text1"));
			((TextView) findViewById(RegisterInfoReader.getViewId(this.context, "text2")))
			.setText(cache.getString("text2"));
			((TextView) findViewById(RegisterInfoReader.getViewId(this.context, "text3")))
			.setText(cache.getString("text3"));

			ImageView imageView1 = (ImageView) findViewById(RegisterInfoReader.getViewId(this.context, "image1"));
			ImageView imageView2 = (ImageView) findViewById(RegisterInfoReader.getViewId(this.context, "image2"));
			ImageView imageView3 = (ImageView) findViewById(RegisterInfoReader.getViewId(this.context, "image3"));

			loadImageView(cache, "image1", imageView1);
			loadImageView(cache, "image2", imageView2);
			loadImageView(cache, "image3", imageView3);
		}
		// Ticks once a second while the passcode is locked, counting down the lock time
		this.handler = new Handler() {
			public final void handleMessage(Message msg) {
				super.handleMessage(msg);
				sendEmptyMessageDelayed(0, 1000L);
				// The tick re-posts itself first, so the countdown continues unless one of the
				// branches below removes message 0.
				if (Passcode_UI_Square.this.prefs.getBoolean("passlockflag", false)) {
					if ((spare == 0) && (Passcode_UI_Square.this.keypad != null) && (Passcode_UI_Square.this.keypad.isKeypadOpen())) {
						Passcode_UI_Square.this.keypad.closeKeypad();
					}
					int lockRetryCount = Passcode_UI_Square.this.prefs.getInt("passretrycount", 0);
					// The lock doubles with each failure past the limit. With a 30 s lock time and
					// 5 allowed retries, a stored count of 5 locks for 30 s, 6 for 60 s and 7 for
					// 120 s.
					int lockTimeSec = Passcode_Auth.mPassLockTimeConf * (int) Math.pow(2.0D, lockRetryCount - Passcode_Auth.mRetryCountConf);
					// When the lock has run out, the flag is cleared and the keypad reopens. The
					// retry count stays as it was, so the next failure locks again at double the
					// time.
					if (getElapsedSecond(Passcode_UI_Square.this.prefs.getLong("passlocktime", 0L)) >= lockTimeSec) {
						Passcode_UI_Square.this.explainView.setText(hintText);
						Passcode_UI_Square.this.explainView.invalidate();
						Passcode_UI_Square.this.prefsEditor.putBoolean("passlockflag", false);
						Passcode_UI_Square.this.prefsEditor.commit();
						updateHint();
						Passcode_UI_Square.this.handler.removeMessages(0);
						return;
					}
					int maxLockCount = Passcode_UI_Square.this.prefs.getInt("passmaxLockCount", 0);
					// The session ends at the max lock count. With 5 allowed retries and a max of
					// 3, a count of 7 gives 7 - 5 + 1 = 3, so MAX_COUNT_OVER is passed and the
					// screen closes. This check runs only while the lock has time left.
					if ((maxLockCount > 0) && (maxLockCount <= lockRetryCount - Passcode_Auth.mRetryCountConf + 1)) {
						Passcode_Auth.passBack.a(false, "MAX_COUNT_OVER", null, null);
						dismiss();
						return;
					}
					// Otherwise the hint shows the pc_m_lock text filled with the remaining
					// seconds, for example 60 - 25 = 35.
					Passcode_UI_Square.this.explainView.setText(String.format(getResources().getString(RegisterInfoReader.getStringId(context, "pc_m_lock"), lockTimeSec - getElapsedSecond(Passcode_UI_Square.this.prefs.getLong("passlocktime", 0L)))));
					Passcode_UI_Square.this.explainView.invalidate();
				} else {
					Passcode_UI_Square.this.handler.removeMessages(0);
				}
			}
		};
		updateLayoutForOrientation(getResources().getConfiguration());
		// A lock saved from an earlier session restarts the countdown at once.
		if (this.prefs.getBoolean("passlockflag", false)) {
			this.handler.sendEmptyMessage(0);
		} else {
			this.explainView.setText(this.hintText);
		}
		// Each mode sets its title and hint, then opens the keypad on the field that mode expects
		// first. Mode 103 starts on the old passcode.
		if (this.passType == 101) {
			this.titleView.setText(getResources().getString(RegisterInfoReader.getStringId(context, "pc_t_regist")));
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(context, "pc_m_hint_input"));
			this.explainView.setText(this.hintText);
			resetBoxBackgrounds();
			showKeypad(this.inputKey);
			return;
		}
		if (this.passType == 103) {
			this.titleView.setText(getResources().getString(RegisterInfoReader.getStringId(context, "pc_t_modify")));
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(context, "pc_m_hint_verify"));
			this.explainView.setText(this.hintText);
			resetBoxBackgrounds();
			showKeypad(this.originInputKey);
		} else {
			this.titleView.setText(getResources().getString(RegisterInfoReader.getStringId(context, "pc_t_verify")));
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(context, "pc_m_hint_verify"));
			this.explainView.setText(this.hintText);
			resetBoxBackgrounds();
			showKeypad(this.inputKey);
		}
	}

	/**
	 * Zero-fills every passcode buffer and closes the keypad. It also clears the static passBack
	 * reference, so each new session must set it again before the activity starts.
	 */
	protected void onDestroy() {
		super.onDestroy();

		clearBytes(this.firstInput);
		clearBytes(this.reInput);
		clearBytes(this.originInput);
		clearBytes(this.verifiedData);
		this.firstInput = null;
		this.reInput = null;
		this.originInput = null;

		hideKeypad();
		if (this.ignoreList != null) {
			this.ignoreList.clear();
			this.ignoreList = null;
		}
		if (this.regexList != null) {
			this.regexList.clear();
			this.regexList = null;
		}
		if (this.keypad != null) {
			this.keypad.finalizeMagicVKeypad();
			this.keypad = null;
		}
		Passcode_Auth.passBack = null;
	}

	/**
	 * The back key mirrors the cancel button: during the confirming entry it returns to the first
	 * entry, otherwise it ends the session.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideKeypad();
			if (reinputMode) {
				clearBytes(reInput);
				clearBytes(firstInput);
				reinputMode = false;
				updateButtons();
				updateHint();
				return false;
			}
			if (passType == 101) {
				Passcode_Auth.passBack.a(false, null, null);
			} else if (passType == 103) {
				Passcode_Auth.passBack.a(false, "USER_CANCEL", null, null);
			} else {
				Passcode_Auth.passBack.a(false, "USER_CANCEL", null, null);
			}
			dismiss();
		}
		return false;
	}

	/**
	 * Leaving the screen always finishes it. Unless dismiss caused the pause, USER_CANCEL is
	 * passed first, so a passcode session never survives going to the background.
	 */
	protected void onPause() {
		super.onPause();
		this.handler.removeMessages(0);
		overridePendingTransition(0, 0);
		if (!this.finishing) {
			Passcode_Auth.passBack.a(false, "USER_CANCEL", null, null);
		}
		finish();
	}

	public void onResume() {
		super.onResume();
	}

	/**
	 * Marks the finish as intended before finishing, so the onPause that follows passes no extra
	 * USER_CANCEL.
	 */
	final void dismiss() {
		this.finishing = true;
		if (this.handler != null) {
			this.handler.removeMessages(0);
		}
		finish();
	}

	/**
	 * Checks a new passcode against the rules in order: the single PASSCODE_REGULAR_EXPRESSION,
	 * then the ignore list, then every expression in the regex list. The first rule that fails
	 * shows its message, wipes the decrypted digits and restarts the first entry. If all pass, the
	 * screen moves on to the confirming entry.
	 */
	private void verifyInput() {
		if (this.firstInput == null) {
			Toast.makeText(context, "keypad 오류", Toast.LENGTH_SHORT).show();
		}
		byte[] plainText = keypad.getDecryptData(this.firstInput);
		if (this.passcodeRegex != null) {
			// The regex runs over a CharBuffer built from the decrypted bytes, so no String copy
			// of the digits is made, and the buffer is wiped right after matching.
			CharBuffer regexChars = PasscodeChecker.shiftCharacters(plainText);
			boolean matches = Pattern.matches(this.passcodeRegex, regexChars);
			PasscodeChecker.wipeBuffer(regexChars);
			if (!matches) {
				String message = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_expression"));
				showMessage(message, this.hintText);
				clearBytes(plainText);
				updateHint();
				return;
			}
		}
		if (this.ignoreList != null) {
			// A clone is passed, so the checker's copy and plainText are separate arrays.
			String ignoreMsg = new PasscodeChecker(plainText.clone()).findWeaknessMessage(this.ignoreList);
			if ((ignoreMsg != null) && (!ignoreMsg.equals(""))) {
				showMessage(ignoreMsg, this.hintText);
				clearBytes(plainText);
				updateHint();
				return;
			}
		}
		if (this.regexList != null) {
			CharBuffer chars = PasscodeChecker.shiftCharacters(plainText);
			Iterator iter = this.regexList.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry e = (Map.Entry) iter.next();
				String regex = (String) e.getKey();
				// A null key is skipped. Every other key must fully match, and the first one that
				// fails is reported.
				if ((regex != null) && (!Pattern.matches(regex, chars))) {
					PasscodeChecker.wipeBuffer(chars);
					showMessage((String) e.getValue(), this.hintText);
					clearBytes(plainText);
					updateHint();
					return;
				}
			}
			PasscodeChecker.wipeBuffer(chars);
		}
		this.reinputMode = true;
		updateButtons();
		clearBytes(plainText);
		updateHint();
	}

	/**
	 * Routes a completed entry by mode and step. Mode 102 always checks firstInput against the
	 * store; mode 103 checks originInput until it has passed; after that, and in mode 101, the
	 * first entry is checked against the rules and the second is compared with it.
	 */
	final void confirmInput() {
		if (this.passType == 102) {
			verifyPassword(this.firstInput);
			return;
		}
		if ((this.passType == 103) && (!this.passwordVerified)) {
			verifyPassword(this.originInput);
			return;
		}
		if (!this.reinputMode) {
			verifyInput();
		} else {
			verifyConfirmation();
		}
	}


	/**
	 * During the confirming entry only the back button is visible, otherwise only cancel.
	 * Exceptions are swallowed because a layout may have no back button.
	 */
	private void updateButtons() {
		try {
			if (this.reinputMode) {
				this.backButton.setVisibility(View.VISIBLE);
				this.cancelButton.setVisibility(View.GONE);
			} else {
				this.backButton.setVisibility(View.GONE);
				this.cancelButton.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {}
	}

	/**
	 * Zero-fills the three entry buffers in place without nulling them, and empties the boxes.
	 */
	final void resetInput() {
		resetBoxBackgrounds();
		clearBytes(this.firstInput);
		clearBytes(this.reInput);
		clearBytes(this.originInput);
	}

	private void hideKeypad() {
		if (this.keypadLayout != null) {
			this.keypadLayout.setVisibility(View.GONE);
		}
		if (this.keypad != null) {
			this.keypad.closeKeypad();
		}
		// 8192 is WindowManager.LayoutParams.FLAG_SECURE, cleared when the keypad is hidden.
		getWindow().clearFlags(8192);
	}

	/**
	 * Shakes the hint and sends a focus accessibility event (type 8) so the change is announced.
	 * The message is set on the next loop turn and the reset text one second later; passing null
	 * for both only shakes.
	 */
	private void showMessage(final String msg, final String resetMsg) {
		if (this.shakeAnimation == null) {
			this.shakeAnimation = AnimationUtils.loadAnimation(this, RegisterInfoReader.getDrawableId(this, "pass_shake"));
		}
		this.explainView.startAnimation(this.shakeAnimation);
		this.explainView.sendAccessibilityEvent(8);
		if (msg != null) {
			new Handler().post(new Runnable() {
				public void run() {
					Passcode_UI_Square.this.explainView.setText(msg);
				}
			});
		}
		if (resetMsg != null) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					Passcode_UI_Square.this.explainView.setText(resetMsg);
				}
			}, 1000L);
		}
	}

	private void resetBoxBackgrounds() {
		for (int i = 0; i < this.inputBoxes.length; i++) {
			this.inputBoxes[i].setBackgroundResource(RegisterInfoReader.getDrawableId(this.context, "pw_box"));
		}
	}

	/**
	 * Runs on the second entry of a new passcode. Both entries are decrypted and must be equal
	 * byte for byte; on a mismatch only reInput is wiped, so updateHint reopens the keypad for the
	 * confirming entry again.
	 */
	private void verifyConfirmation() {
		if ((this.firstInput != null) && (this.reInput != null)) {
			byte[] firstInputTemp = keypad.getDecryptData(this.firstInput);
			byte[] reInputTemp = keypad.getDecryptData(this.reInput);
			if (!Arrays.equals(firstInputTemp, reInputTemp)) {
				String message = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_mismatch"));
				showMessage(message, this.hintText);
				clearBytes(firstInputTemp);
				clearBytes(reInputTemp);
				clearBytes(this.reInput);
				updateHint();
				return;
			}
			// When reuse is blocked, a new passcode whose hash equals the stored PASSKEY is
			// refused and both entries start over. The hint switches to pc_m_hint_input after one
			// second.
			if ((Passcode_Auth.mBeforeVerificationBlock) && (PasscodeHasher.encodeSha256Base64(firstInputTemp).equalsIgnoreCase(this.prefs.getString("PASSKEY", "")))) {
				String message = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_beforelock"));
				String hintMessage = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_hint_input"));
				showMessage(message, hintMessage);
				hideKeypad();
				clearBytes(firstInputTemp);
				clearBytes(reInputTemp);
				this.reinputMode = false;
				updateButtons();
				updateHint();
				return;
			}

			// The stored PASSKEY is the hash from encodeSha256Base64, while passBack receives a
			// separate salted hash. In mode 103 the PASSKEY is saved only if passBack.a returns
			// true; in mode 101 it is always saved.
			String finalEncData = PasscodeHasher.encodeSha256Base64(firstInputTemp);
			byte[] saltedHash;
			boolean okFlag = true;
			if (this.passType == 103) {
				saltedHash = PasscodeHasher.createSaltedHash(firstInputTemp);
				okFlag = Passcode_Auth.passBack.a(true, null, saltedHash, this.verifiedData);
			} else if (this.passType == 101) {
				saltedHash = PasscodeHasher.createSaltedHash(firstInputTemp);
				Passcode_Auth.passBack.a(true, null, saltedHash);
			}
			if (okFlag) {
				this.prefsEditor.putString("PASSKEY", finalEncData);
				this.prefsEditor.commit();
				this.prefsEditor.putInt("passretrycount", 0);
				this.prefsEditor.commit();
			}
			clearBytes(firstInputTemp);
			clearBytes(reInputTemp);
			dismiss();
			return;
		}

		Toast.makeText(this, "keypad 오류", Toast.LENGTH_LONG).show();
	}

	/**
	 * Zero-fills the array in place. A null array is ignored, and the caller's reference stays
	 * valid.
	 */
	private static void clearBytes(byte[] bytes) {
		if (bytes == null) {
			return;
		}
		try {
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = 0;
			}
		} catch (Exception localException) {
		}

	}

	/**
	 * Makes the keypad panel visible before starting the keypad, which draws into it.
	 */
	private void showKeypad(String fieldName) {
		this.keypadLayout.setVisibility(View.VISIBLE);

		startKeypad(fieldName);
	}

	// Landscape: keypad panel on the right side; portrait: keypad panel at the bottom
	private void updateLayoutForOrientation(Configuration newConfig) {
		View scrollView = (ScrollView) findViewById(RegisterInfoReader.getViewId(this.context, "pinTitleScroll"));
		RelativeLayout backgroundLayout = (RelativeLayout) findViewById(RegisterInfoReader.getViewId(this.context, "background_view"));
		RelativeLayout.LayoutParams params;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Orientation 2 is landscape: the keypad panel sits against the right edge at half the
		// screen width and height with 60 dp top and bottom margins, and the title scroll is
		// placed to its left.
		if (getResources().getConfiguration().orientation == 2) {
			params = new RelativeLayout.LayoutParams(-2, -1);
			params.addRule(11);
			params.height = -1;
			backgroundLayout.setBackgroundColor(Color.parseColor("#cbd3da"));
			backgroundLayout.setLayoutParams(params);
			backgroundLayout.invalidate();
			params = new RelativeLayout.LayoutParams(-1, -1);
			int dpToPixel = (int) dpToPixel(60.0F);
			params.width = (metrics.widthPixels / 2);
			params.height = (metrics.heightPixels / 2);
			params.setMargins(0, dpToPixel, 0, dpToPixel);
			params.addRule(12);
			this.keypadLayout.setLayoutParams(params);
			this.keypadLayout.invalidate();

			if (Passcode_Auth.mUseNumBlankKeypad) {
				this.keypadModel.setNumKeypadType(104);
			}
			params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
			params.addRule(0, RegisterInfoReader.getViewId(this, "background_view"));
			scrollView.setLayoutParams(params);
		} else {
			if (newConfig.orientation == 1) {
				params = new RelativeLayout.LayoutParams(-2, -2);
				params.addRule(12);
				// In portrait the panel height comes from the screen width. For example, 1080 x
				// 2340 gives 810 against 1170, so the height is 1080 / 4 * 3 = 810. On 1080 x
				// 1400, 810 exceeds 700, so the height becomes (1080 / 5) << 1 = 432.
				if (((metrics.widthPixels / 4) * 3 > metrics.heightPixels / 2) || ((metrics.widthPixels / 5 << 2) > metrics.heightPixels / 2)) {
					params.height = ((metrics.widthPixels / 5 << 1));
				} else {
					params.height = ((metrics.widthPixels / 4) * 3);
				}
				backgroundLayout.setBackgroundColor(Color.parseColor("#00000000"));
				backgroundLayout.setLayoutParams(params);
				backgroundLayout.invalidate();
				params = new RelativeLayout.LayoutParams(-1, -1);
				params.setMargins(0, 0, 0, 0);
				this.keypadLayout.setLayoutParams(params);
				this.keypadLayout.invalidate();

				if (Passcode_Auth.mUseNumBlankKeypad) {
					this.keypadModel.setNumKeypadType(104);
				}
				params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
				// Rule 0 is LEFT_OF, and an anchor of 0 removes it, so the title scroll spans the
				// full width again.
				params.addRule(0, 0);
				scrollView.setLayoutParams(params);
			}
		}
	}

	/**
	 * Recomputes the hint and reopens the keypad on the field the current mode and step expect,
	 * and empties the boxes. It is the shared way back into input after every check or step
	 * change.
	 */
	final void updateHint() {
		resetBoxBackgrounds();
		if (this.passType == 102) {
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_hint_verify"));
			showKeypad(this.inputKey);
		} else if ((this.passType == 103) && (!this.passwordVerified)) {
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_hint_verify"));
			showKeypad(this.originInputKey);
		} else if (!this.reinputMode) {
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_hint_input"));
			showKeypad(this.inputKey);
		} else {
			this.hintText = getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_hint_reinput"));
			this.explainView.sendAccessibilityEvent(8);
			showKeypad(this.reinputKey);
		}
		this.explainView.setText(this.hintText);
	}

	/**
	 * A null buffer is ignored. Otherwise the decrypted digits are hashed and compared, ignoring
	 * case, with the stored PASSKEY.
	 */
	private void verifyPassword(byte[] encData) {
		if (encData == null) {
			return;
		}
		byte[] plainText = keypad.getDecryptData(encData);
		String hashedPassword = PasscodeHasher.encodeSha256Base64(plainText);
		if (!hashedPassword.equalsIgnoreCase(this.prefs.getString("PASSKEY", ""))) {
			resetBoxBackgrounds();
			clearBytes(plainText);
			clearBytes(encData);
			// The failure count is written before it is read back. With a limit of 5 and a
			// previous count of 2, the message shows 3 and 5.
			this.prefsEditor.putInt("passretrycount", this.prefs.getInt("passretrycount", 0) + 1);
			this.prefsEditor.commit();
			int currentRetryCount = this.prefs.getInt("passretrycount", 0);
			if (currentRetryCount < Passcode_Auth.mRetryCountConf) {
				String message = String.format(getResources().getString(RegisterInfoReader.getStringId(this.context, "pc_m_fail"),
						this.prefs.getInt("passretrycount", 0),
						Passcode_Auth.mRetryCountConf));
				showMessage(message, this.hintText);
			}

			// Reaching the limit stores the lock start time and flag and starts the countdown
			// tick. The keypad reopened below stays closed, because startKeypad does nothing while
			// the flag is set.
			if (this.prefs.getInt("passretrycount", 0) >= Passcode_Auth.mRetryCountConf) {
				this.prefsEditor.putLong("passlocktime", System.currentTimeMillis());
				this.prefsEditor.putBoolean("passlockflag", true);
				this.prefsEditor.commit();
				showMessage(null, null);
				this.handler.sendEmptyMessage(0);
			}
			if (this.passType == 102) {
				clearBytes(this.firstInput);
				showKeypad(this.inputKey);
			} else if (this.passType == 103) {
				clearBytes(this.originInput);
				showKeypad(this.originInputKey);
			}
		} else {
			// A match resets the failure count. Mode 102 passes the salted hash and closes; mode
			// 103 keeps it in verifiedData and continues to the new passcode entry.
			this.prefsEditor.putInt("passretrycount", 0);
			this.prefsEditor.commit();
			this.passwordVerified = true;
			if (this.passType == 102) {
				this.verifiedData = PasscodeHasher.createSaltedHash(plainText);

				Passcode_Auth.passBack.a(true, null, this.verifiedData, null);
				dismiss();
			} else if (this.passType == 103) {
				this.verifiedData = PasscodeHasher.createSaltedHash(plainText);
				updateHint();
			}
		}
		clearBytes(plainText);
	}

	/**
	 * Configures the keypad model for the given field and opens the numeric keypad. It does
	 * nothing while the lock flag is set, so every path that reopens the keypad respects the lock.
	 */
	private void startKeypad(String field)
	{
		if (!this.prefs.getBoolean("passlockflag", Boolean.valueOf(false).booleanValue()))
		{
			if (Passcode_Auth.mKeypadSuffleDisable) {
				this.keypadModel.setUseReplace(false);
			}
			this.keypadModel.setFullMode(false);
			this.keypadModel.setUseToolbar(false);
			this.keypadModel.setUseSpeaker(this.speakerEnabled);
			this.keypadModel.setUseScreenShot(false);
			this.keypadModel.setFieldName(field);
			this.keypadModel.setMaskingType(1002);
			// The keypad's maximum length equals the box count, which is what lets the listener
			// treat count == inputBoxCount as complete.
			this.keypadModel.setMaxLength(this.inputBoxCount);

			if (Passcode_Auth.mUseNumBlankKeypad) {
				this.keypadModel.setNumKeypadType(104);
			} else {
				this.keypadModel.setNumKeypadType(101);
			}
			this.keypad.startNumKeypad(this.keypadLayout, this.keypadListener);
		}
	}

	/**
	 * A drawable named by the cached filename takes precedence over a cached bitmap. If neither
	 * exists, the view keeps its layout image.
	 */
	private void loadImageView(DataCache cache, String key, ImageView imageView) {
		String fileName = cache.getNestedString(key, "filename");
		Bitmap bitmap = cache.getBitmap(key);

		if (fileName != null) {
			imageView.setImageResource(RegisterInfoReader.getDrawableId(context, fileName));
		} else if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
