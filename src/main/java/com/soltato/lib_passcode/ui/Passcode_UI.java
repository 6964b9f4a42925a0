/*
 * Drives a passcode screen that registers, changes or verifies a passcode typed on a secure
 * on-screen keypad. The keypad reports each keystroke through keypadClickListener, which stores
 * that field's encrypted bytes and shows a masked copy. On submit, submitPasscode picks
 * registerPasscode, verifyModifiedPasscode or verifyPasscode by passType. Those methods decrypt
 * the bytes, compare a Base64 SHA-256 hash with the stored PASSKEY, and report through the static
 * Passcode_Auth.passBack callback. Retry counts, lock state and lock settings are kept in
 * preferences shared with the lockHandler ticker, which counts down a doubling lockout. Every exit
 * goes through finishWithResult so that onPause does not report a second, cancel, result.
 */
package com.soltato.lib_passcode.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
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
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Handles its own clicks, so onClick tells the cancel, confirm and reset buttons and the three
 * input fields apart by resource id.
 */
public class Passcode_UI extends AppCompatActivity implements View.OnClickListener
{
	/**
	 * Log tag passed to FpcLogger for the errors caught while opening preferences and reading the
	 * accessibility setting.
	 */
	private static final String TAG = Passcode_UI.class.getSimpleName();

	// ================================================================
	// Views used in this function
	// ================================================================

	private SharedPreferences prefs = null;
	/**
	 * One editor shared by every method; each group of puts is followed by commit(), so values are
	 * written at once and read back through prefs right after.
	 */
	private SharedPreferences.Editor prefsEditor = null;
	private MasterKey masterKey = null;

	/**
	 * Ticks once a second while the lockout is active, re-posting itself with message code 0 and
	 * removing code 0 to stop.
	 */
	private Handler lockHandler = null;		// LockMessage Handler

	private EditText firstField = null;
	private EditText secondField = null;
	private EditText prePwField = null;

	private Button confirmButton = null;
	private Button reregistButton = null;
	private Button cancelButton = null;

	private ImageView iconView = null;

	private TextView explainView = null;
	private TextView explainView2 = null;
	private TextView explainView3 = null;
	private TextView titleView = null;

	private ScrollView titleScroll = null;

	private Context appContext = null;

	/**
	 * Starts from the intent's PASS_TYPE but is forced to 101 in onCreate when no PASSKEY is
	 * stored; 101 runs registration, 103 runs the change flow, any other value runs verification.
	 */
	private int passType = 102;
	private int pendingCount = 0;

	// ================================================================
	// this function's parameters (from intent)
	// ================================================================

	private boolean autoVerify = false;
	private boolean resetCallbackEnabled = false;
	/**
	 * Set only by finishWithResult; onPause checks it so a screen that already reported a result
	 * does not also report a cancel.
	 */
	private boolean finished = false;

	/**
	 * Encrypted bytes the keypad returned for each field, replaced on every keystroke and
	 * decrypted only on submit; wipeBytes zeroes them in place after use.
	 */
	private byte[] firstEncData = null;
	private byte[] secondEncData = null;
	private byte[] prePwEncData = null;

	private ImageView prePwCursor = null;
	private ImageView firstCursor = null;
	private ImageView secondCursor = null;

	private AnimationDrawable firstFrames = null;
	private AnimationDrawable secondFrames = null;
	private AnimationDrawable prePwFrames = null;

	private RelativeLayout prePwBox = null;
	private RelativeLayout secondBox = null;
	private RelativeLayout keypadView = null;

	private boolean speakerEnabled = false;
	private Hashtable<String, String> ignoreList = null;
	/**
	 * Each key is a regular expression the whole passcode must match, and its value is the message
	 * shown when it does not.
	 */
	private Hashtable<String, String> regexList = null;

	private MagicVKeypadModel keypadModel = null;
	private MagicVKeypad keypad = null;

	private String defaultMessage = null;			// 기본 안내 메시지 저장

	private String regexPattern = null;

	/**
	 * Zero means the width of the mask glyph has not been measured yet; showCursorFor measures it
	 * once and caches it.
	 */
	private int cursorWidth = 0;					// failsafe용 커서 폭

	private boolean accessibilityEnabled = false;
	private Animation shakeAnimation = null;		// Shake 애니메이션 캐시

	// ================================================================
	// Units
	// ================================================================

	public int dpToPixel(float dp)
	{
		// Converts through the display density and truncates; for example 70 dp at density 3.0
		// gives 210 px.
		Resources r = appContext.getResources();
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
	}

	/**
	 * Whole seconds since the given epoch-millisecond time, truncated; 2,999 ms gives 2.
	 */
	public int getElapsedSecond(long p_beginTime)
	{
		long curTime = System.currentTimeMillis();
		int sec = 0;

		sec = (int)((curTime-p_beginTime) / 1000);

		return sec;
	}

	// ================================================================
	// Callbacks
	// ================================================================

	@Override
	public void onClick(View view)
	{
		// Resource ids are looked up by name at run time through RegisterInfoReader, so the layout
		// must define each of these ids.
		if (view.getId() == RegisterInfoReader.getId(this, "btn_cancel"))		// 취소 버튼 클릭
		{
			cancelPasscode();
		}
		else if (view.getId() == RegisterInfoReader.getId(this, "btn_confirm"))				// 등록/확인 버튼 클릭
		{
			// Submitting is ignored while the lockout flag is set; the lockHandler clears the flag
			// when the lock expires.
			boolean passlock = prefs.getBoolean("passlockflag", false);

			if (!passlock)
			{
				submitPasscode();
			}
		}
		else if (view.getId() == RegisterInfoReader.getId(this, "btn_reregist"))	// 비밀번호 재설정 버튼 클릭
		{
			// Reports the reset choice as a failed result with a reason string, then closes
			// without going through the cancel path.
			Passcode_Auth.passBack.onPasscodeResult(false, "SELECT_RESET_CALLBACK", null, null);
			finishWithResult();
		}
		else if (view.getId() == RegisterInfoReader.getId(this, "edit_pw_first"))	// 첫번째 입력창을 클릭
		{
			firstField.setText("");
			showKeypadFor("FirstKey");
		}
		else if (view.getId() == RegisterInfoReader.getId(this, "edit_pw_second"))	// 두번째 입력창을 클릭
		{
			secondField.setText("");
			showKeypadFor("SecondKey");
		}
		else if (view.getId() == RegisterInfoReader.getId(this, "edit_pw_prepw"))	// 기존 비밀번호 입력창을 클릭
		{
			prePwField.setText("");
			showKeypadFor("PrePWKey");
		}
	}

	/**
	 * Tells the keypad about the new configuration first, then sizes the title area by whether the
	 * keypad is still open and re-applies the orientation layout.
	 */
	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig)
	{
		boolean licenseResult = false;
		if (keypad != null)
		{
			keypad.configurationChanged(newConfig);
			licenseResult = keypad.isKeypadOpen();
		}

		updateLayoutHeight(licenseResult);
		applyLayoutForOrientation(newConfig);

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Opens the preferences, checks the stored lock settings, reads the intent options, binds the
	 * views, sets up the keypad and lock ticker, and finally configures the screen for register,
	 * change or verify mode.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must run before super.onCreate and setContentView, since window features cannot be
		// requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		appContext = this;
		accessibilityEnabled = isAccessibilityEnabled();


		setContentView(RegisterInfoReader.getLayoutId(this, "passcode_new_ui"));

		// The root view is padded by the system insets so content stays clear of bars and cutouts.
		final View rootView = findViewById(RegisterInfoReader.getId(this, "rootView"));

		ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
			@NonNull
			@Override
			public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets)
			{
				Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				Insets cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

				// Takes the larger of the cutout and bar insets per side; with a 0 px bar and an
				// 80 px left cutout, the left padding is 80 px.
				int leftInset = Math.max(cutoutInsets.left, systemInsets.left);
				int rightInset = Math.max(cutoutInsets.right, systemInsets.right);
				int bottomInset = systemInsets.bottom;

				v.setPadding(leftInset, systemInsets.top, rightInset, bottomInset);

				// Returns the insets unconsumed, so child views still receive them.
				return insets;
			}
		});

		// Stays empty and unused unless both an app id and a user name are set, in which case each
		// app and user pair gets its own preference file.
		String p_unique_prefs_name = "";
		boolean unique = false;

		if (Passcode_Auth.mUserName != null && Passcode_Auth.mAppID != null)
		{
			// The name is the URL-safe, unwrapped Base64 of the app id, an underscore and the
			// lower-cased user name; app id "abc" and user "User" give "YWJj_user".
			p_unique_prefs_name = Base64.encodeToString(Passcode_Auth.mAppID.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP) + "_"
					+ Passcode_Auth.mUserName.toLowerCase();
			unique = true;
		}
		try
		{
			// Any failure while building the key or opening the encrypted file is logged and
			// leaves prefs null, which triggers the plain fallback below.
			masterKey = new MasterKey.Builder(appContext)
					.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
					.build();

			if (unique)
			{
				prefs = EncryptedSharedPreferences.create(appContext, p_unique_prefs_name, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
			}
			else
			{
				prefs = EncryptedSharedPreferences.create(appContext, appContext.getPackageName() + "_preferences", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
			}
		}
		catch (Exception e)
		{
			FpcLogger.logError(TAG, e.getMessage());
		}

		// If encrypted prefs cannot be created, the same file name is opened as plain
		// SharedPreferences so the screen still works, unless that file was written encrypted.
		if (masterKey == null || prefs == null)
		{
			if (unique)
			{
				prefs = getSharedPreferences(p_unique_prefs_name, Context.MODE_PRIVATE);			// 고유 prefs
			}
			else
			{
				prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
			}
		}

		// Taken once here and reused, so every later write goes to whichever preferences object
		// was chosen above.
		prefsEditor = prefs.edit();

		// Read before the PASSKEY check below, so the lock-setting check and the early cancel
		// still see the intent's value rather than the forced registration mode.
		passType = getIntent().getIntExtra("PASS_TYPE", 102);

		// Read as plain, an encrypted file shows its keyset but no PASSKEY. The flow ends as a
		// cancel rather than falling to registration over the passcode it cannot read.
		if (!(prefs instanceof EncryptedSharedPreferences) && prefs.contains("__androidx_security_crypto_encrypted_prefs_key_keyset__"))
		{
			finishCancel();
			return;
		}

		// Runs for change and verify requests only; a registration request never compares or
		// stores lock settings here.
		if (passType == 103 || passType == 102)
		{
			// 저장된 잠금 설정과 현재 설정이 다르면 중단
			int tempPrefMax = prefs.getInt("passmaxLockCount", 0);
			int tempPrefTime = prefs.getInt("passlocktimeConf", 0);
			int tempPrefRetry = prefs.getInt("passretrycountConf", 0);

			// A count above zero means earlier failures are pending under the saved settings, so
			// those settings must match the current ones.
			int prefRetryCount = prefs.getInt("passretrycount", 0);

			// For example, with two failures saved under a limit of 5 and the app now configured
			// for 3, the screen ends with IGNORE_MAX_LOCK_COUNT_SET.
			if (prefRetryCount > 0)			// prefRetryCount가 0 초과이면 실행된다.
			{
				if (tempPrefMax != Passcode_Auth.mMaxLockCount ||
						tempPrefTime != Passcode_Auth.mPassLockTimeConf ||
						tempPrefRetry != Passcode_Auth.mRetryCountConf)
				{
					// 잠금 설정이 변경된 경우
					Passcode_Auth.passBack.onPasscodeResult(false, "IGNORE_MAX_LOCK_COUNT_SET", null, null);
					finishWithResult();

					return;
				}
			}
			else // 재시도 횟수가 없으면 현재 설정 저장
			{
				// With no pending failures the current settings are saved, so later runs compare
				// against them.
				prefsEditor.putInt("passmaxLockCount", Passcode_Auth.mMaxLockCount);
				prefsEditor.putInt("passlocktimeConf", Passcode_Auth.mPassLockTimeConf);
				prefsEditor.putInt("passretrycountConf", Passcode_Auth.mRetryCountConf);

				prefsEditor.commit();
			}
		}

		// Optional intent switches; autoVerify makes the keypad listener advance or submit once a
		// field reaches the maximum length.
		autoVerify = getIntent().getBooleanExtra("AUTO_VERIFY_ENABLE", false);
		resetCallbackEnabled = getIntent().getBooleanExtra("RESET_CALLBACK_ENABLE", false);
		regexPattern = getIntent().getStringExtra("PASSCODE_REGULAR_EXPRESSION");
		speakerEnabled = getIntent().getBooleanExtra("KEYPAD_ACCESSIBILITY_SPEAKER_ENABLE", false);

		if (getIntent().getSerializableExtra("IGNORE_LIST") != null)
		{
			// The extras are expected to be HashMap<String,String>; another serializable type
			// would fail the cast at run time.
			ignoreList = new Hashtable<>((HashMap<String, String>)getIntent().getSerializableExtra("IGNORE_LIST"));
		}

		if (getIntent().getSerializableExtra("PASSCODE_REGULAR_EXPRESSION_LIST") != null)
		{
			regexList = new Hashtable<>((HashMap<String, String>)getIntent().getSerializableExtra("PASSCODE_REGULAR_EXPRESSION_LIST"));
		}

		iconView = (ImageView)findViewById(RegisterInfoReader.getId(this, "icon_passcode"));
		explainView = (TextView)findViewById(RegisterInfoReader.getId(this, "tv_explain"));
		titleView = (TextView)findViewById(RegisterInfoReader.getId(this, "tv_title"));

		confirmButton = (Button)findViewById(RegisterInfoReader.getId(this, "btn_confirm"));
		cancelButton = (Button)findViewById(RegisterInfoReader.getId(this, "btn_cancel"));
		reregistButton = (Button)findViewById(RegisterInfoReader.getId(this, "btn_reregist"));

		firstField = (EditText)findViewById(RegisterInfoReader.getId(this, "edit_pw_first"));
		secondField = (EditText)findViewById(RegisterInfoReader.getId(this, "edit_pw_second"));
		prePwField = (EditText)findViewById(RegisterInfoReader.getId(this, "edit_pw_prepw"));

		findViewById(RegisterInfoReader.getId(this, "edit_pw_first_box"));
		secondBox = (RelativeLayout)findViewById(RegisterInfoReader.getId(this, "edit_pw_second_box"));
		prePwBox = (RelativeLayout)findViewById(RegisterInfoReader.getId(this, "edit_pw_prepw_box"));

		keypadView = (RelativeLayout)findViewById(RegisterInfoReader.getId(this, "keypadView"));

		explainView2 = (TextView)findViewById(RegisterInfoReader.getId(this, "tv_exp2"));
		explainView3 = (TextView)findViewById(RegisterInfoReader.getId(this, "tv_exp3"));

		// The reset button may be absent from the layout, so it is null-checked, unlike the
		// confirm and cancel buttons.
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		if (reregistButton != null)
		{
			reregistButton.setOnClickListener(this);
		}

		if (resetCallbackEnabled)
		{
			if (reregistButton != null)
			{
				reregistButton.setVisibility(View.VISIBLE);
			}
		}

		// 추가적으로 입력 받은 text, image 설정
		DataCache dataInstance = DataCache.getInstance();
		// Extra texts and images are applied only if the shared DataCache was filled before this
		// screen opened.
		if (dataInstance.isInitialized())
		{
			((TextView)findViewById(RegisterInfoReader.getId(appContext, "text1"))).setText(dataInstance.getString("text1"));
			((TextView)findViewById(RegisterInfoReader.getId(appContext, "text2"))).setText(dataInstance.getString("text2"));
			((TextView)findViewById(RegisterInfoReader.getId(appContext, "text3"))).setText(dataInstance.getString("text3"));

			ImageView imageView1 = (ImageView)findViewById(RegisterInfoReader.getId(appContext, "image1"));
			ImageView imageView2 = (ImageView)findViewById(RegisterInfoReader.getId(appContext, "image2"));
			ImageView imageView3 = (ImageView)findViewById(RegisterInfoReader.getId(appContext, "image3"));

			loadImage(dataInstance, "image1", imageView1);
			loadImage(dataInstance, "image2", imageView2);
			loadImage(dataInstance, "image3", imageView3);
		}

		// A separate preference file for keypad options, written only when keyOption1 is missing
		// or holds 201, so any other stored choice is kept.
		SharedPreferences getPrefs = getSharedPreferences("DS_Keypad", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = getPrefs.edit();

		int recentKeypad = getPrefs.getInt("keyOption1", 201);

		if (recentKeypad == 201)
		{
			editor.putInt("keyOption1", 200);
			editor.commit();
		}

		// ================================================================
		// initialize MagicVKeypad & MagicVKeypadModel
		// ================================================================
		keypadModel = new MagicVKeypadModel();

		// ================================================================
		// initialize MagicVKeypad
		// ================================================================
		keypad = new MagicVKeypad(keypadModel);
		keypad.initializeMagicVKeypad(this, "WfR2tx8LxrycSs2GTawKXhcWCZnmcfO/1S5Kl380BNq+6Ngu7jiTQ/YMf9YykUSQkQ1mXLJrqrVausUQtg5CfzlwpR5LlBiQzxqUddTLLppNthDD18NktDf6c3vTWssTRABzdqAhQhfxFJt+huZrvWBa6oMDERgmQP9DAnN+Zik7OT0n9CpuCJR5vXKq/aiR6JLyc1NV5wHt2enJOj7k+HCTehGcZdA3NDynPAchtbVCabJOULH58a5gBIkbJxc5SWPCnF2FKWQs09w4nz4GVmjLUquTIkXARfl4OsNTwwS4EP/pLC45wdBoECd9PufBdOgfkjTFwfC+vEq+acsf/Q==");

		// ================================================================
		// initialize the way to use this function
		// ================================================================
		String registedPass = prefs.getString("PASSKEY", "");

		// An empty or missing stored hash means nothing is registered, so registration runs
		// whatever mode the intent asked for.
		if (registedPass == null || registedPass.equals(""))
		{
			passType = 101;	// 등록된 비밀번호가 없으면 등록 모드
		}

		// ================================================================
		// this function's initial setup
		// ================================================================
		titleScroll = (ScrollView)findViewById(RegisterInfoReader.getId(this, "scrollview_title"));
		// The cast requires the cursor image to hold an AnimationDrawable; any other drawable
		// throws ClassCastException.
		firstCursor = (ImageView)findViewById(RegisterInfoReader.getId(appContext, "cursor_first"));
		firstFrames = (AnimationDrawable)firstCursor.getDrawable();

		// The second and old-passcode cursors are bound only in modes that show those fields; in
		// verify mode they stay null, so every cursor helper null-checks them.
		if (passType != 102)
		{
			secondCursor = (ImageView)findViewById(RegisterInfoReader.getId(appContext, "cursor_second"));
			secondFrames = (AnimationDrawable)secondCursor.getDrawable();
		}

		if (passType == 103)
		{
			prePwCursor = (ImageView)findViewById(RegisterInfoReader.getId(appContext, "cursor_prepw"));
			prePwFrames = (AnimationDrawable)prePwCursor.getDrawable();
		}

		// On each tick while locked it closes the keypad, computes the current lock length and
		// either ends the lock or shows the remaining seconds; when not locked it stops ticking.
		lockHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);

				boolean licenseResult = false;
				int mCurLockSec = 0;
				int mMaxCount = 0;

				// Re-posts the next tick before any checks, so each branch that ends the lock must
				// remove the pending message again.
				sendEmptyMessageDelayed(0, 1000);

				boolean passlock = prefs.getBoolean("passlockflag", false);

				if (passlock)
				{
					if (!licenseResult)
					{
						if (keypad != null)
						{
							if (keypad.isKeypadOpen())
							{
								keypad.closeKeypad();
								updateLayoutHeight(false);
							}
						}
					}

					confirmButton.setBackgroundResource(RegisterInfoReader.getDrawableId(Passcode_UI.this, "btn_confirm"));
					// The lock doubles with each failure past the limit: with a 30 s base and a
					// limit of 5, counts of 5, 6 and 7 lock for 30, 60 and 120 s.
					int curRetryCount = prefs.getInt("passretrycount", 0);
					mCurLockSec = Passcode_Auth.mPassLockTimeConf * (int)Math.pow(2, curRetryCount - Passcode_Auth.mRetryCountConf);

					// Elapsed time is measured from the passlocktime stored when the lock began,
					// so the count survives the screen being closed and reopened.
					if (getElapsedSecond(prefs.getLong("passlocktime", 0)) >= mCurLockSec)
					{
						confirmButton.setBackgroundResource(RegisterInfoReader.getDrawableId(Passcode_UI.this, "btn_confirm_selector"));
						explainView.setText(defaultMessage);
						explainView.invalidate();
						prefsEditor.putBoolean("passlockflag", false);
						prefsEditor.commit();

						if (!licenseResult)
						{
							if (passType == 103)	// PassType에 따라 시작 필드 선택
							{
								showKeypadFor("PrePWKey");
							}
							else
							{
								showKeypadFor("FirstKey");
							}
						}

						// Stops the re-posted tick now that the lock has expired.
						lockHandler.removeMessages(0);
					}
					else
					{
						// Checked only while the lock is still running; with a maximum of 3 and a
						// limit of 5, a count of 7 gives 7 - 5 + 1 = 3 and ends the flow with
						// MAX_COUNT_OVER.
						mMaxCount = prefs.getInt("passmaxLockCount", 0);
						if (mMaxCount > 0 && mMaxCount <= (curRetryCount - Passcode_Auth.mRetryCountConf + 1)) // 등록시 Max값 범위 지정체크
						{
							lockHandler.removeMessages(0);
							Passcode_Auth.passBack.onPasscodeResult(false, "MAX_COUNT_OVER", null, null);
							finishWithResult();

							return;
						}

						if (firstCursor != null) firstCursor.setVisibility(View.GONE);
						if (firstFrames != null) firstFrames.stop();

						if (secondCursor != null) secondCursor.setVisibility(View.GONE);
						if (secondFrames != null) secondFrames.stop();

						if (prePwCursor != null) prePwCursor.setVisibility(View.GONE);
						if (prePwFrames != null) prePwFrames.stop();

						// Shows the seconds left, computed again from the stored lock time rather
						// than from a kept counter.
						explainView.setText(String.format(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_lock"), mCurLockSec - getElapsedSecond(prefs.getLong("passlocktime", 0)))));
						explainView.invalidate();
					}
				}
				else
				{
					// Not locked, so the enabled button style is restored and the tick chain
					// stops.
					confirmButton.setBackgroundResource(RegisterInfoReader.getDrawableId(Passcode_UI.this, "btn_confirm_selector"));
					lockHandler.removeMessages(0);
				}
			}
		};

		boolean passlock = prefs.getBoolean("passlockflag", false);

		if (!passlock)
		{
			explainView.setText(defaultMessage);
		}

		// Each mode sets its own title, defaultMessage, hints and visible boxes; the input fields
		// take no system keyboard and open the secure keypad on click instead.
		if (passType == 101)	// 등록
		{
			titleView.setText(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_t_regist")));
			titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

			defaultMessage = getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_regist"));
			explainView.setText(defaultMessage);

			prePwBox.setVisibility(View.GONE);
			explainView3.setVisibility(View.GONE);

			firstField.setHint(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_hint_input")));
			secondField.setHint(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_hint_reinput")));

			firstField.setInputType(InputType.TYPE_NULL);
			secondField.setInputType(InputType.TYPE_NULL);

			firstField.setOnClickListener(this);
			secondField.setOnClickListener(this);

			if (passType == 101)
			{
				if (secondField.getText().toString().length() > 0)
				{
					secondEncData = keypad.getEncryptData();
				}
			}

			// Registration starts on the first field, while the change flow starts on the
			// old-passcode field.
			showKeypadFor("FirstKey");
		}
		else if (passType == 103)	// 변경
		{
			titleView.setText(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_t_modify")));

			defaultMessage = getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_modify"));
			explainView.setText(defaultMessage);
			explainView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

			firstField.setHint(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_hint_input")));
			secondField.setHint(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_hint_reinput")));
			prePwField.setHint(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_hint_verify")));

			firstField.setInputType(InputType.TYPE_NULL);
			secondField.setInputType(InputType.TYPE_NULL);
			prePwField.setInputType(InputType.TYPE_NULL);

			firstField.setFocusable(true);

			firstField.setOnClickListener(this);
			secondField.setOnClickListener(this);
			prePwField.setOnClickListener(this);

			if (passType == 103)
			{
				if (prePwField.getText().toString().length() > 0)
				{
					prePwEncData = keypad.getEncryptData();
				}
			}

			showKeypadFor("PrePWKey");
		}
		else	// 검증
		{
			titleView.setText(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_t_verify")));
			titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

			defaultMessage = getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_verify"));
			explainView.setText(defaultMessage);

			prePwBox.setVisibility(View.GONE);
			secondBox.setVisibility(View.GONE);
			explainView2.setVisibility(View.GONE);
			explainView3.setVisibility(View.GONE);

			firstField.setHint(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_hint_verify")));
			firstField.setInputType(InputType.TYPE_NULL);
			firstField.setOnClickListener(this);
			firstField.setFocusable(true);

			if (firstField.getText().toString().length() > 0)
			{
				firstEncData = keypad.getEncryptData();
			}

			showKeypadFor("FirstKey");
		}

		// Sizes the title area before layout, when the title height is still 0 and the 70 dp
		// fallback applies.
		updateLayoutHeight(true);

		try
		{
			RelativeLayout titleLayout = (RelativeLayout)findViewById(RegisterInfoReader.getId(appContext, "passcode_title"));
			// Re-runs the sizing once after the first layout, when the real title height is known,
			// and then removes itself so it does not fire on every layout.
			titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
			{
				@Override
				public void onGlobalLayout()
				{
					updateLayoutHeight(true);
					titleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}
		catch (Exception ignored)
		{
		}

		// Uses the current configuration so the first layout matches the orientation the screen
		// opened in.
		applyLayoutForOrientation(getResources().getConfiguration());
	}

	/**
	 * Zeroes the stored encrypted buffers, closes and releases the keypad, and drops the static
	 * callback reference.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		wipeBytes(firstEncData);
		wipeBytes(secondEncData);
		wipeBytes(prePwEncData);
		hideKeypad();

		if (keypad != null)
		{
			keypad.finalizeMagicVKeypad();
		}
		// Clears the static callback, so nothing from this screen can be reported through it
		// afterwards.
		Passcode_Auth.passBack = null;
	}

	/**
	 * Back triggers the same cancel as the cancel button.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			//백버튼을 눌렀을 경우
			cancelPasscode();
		}
		// Returns false for every key, so no key event is reported as handled here.
		return false;
	}

	/**
	 * Leaving the screen in any way ends it; the lock ticker stops first so it cannot fire on a
	 * finishing activity.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		lockHandler.removeMessages(0);
		overridePendingTransition(0, 0);

		// Only a screen that has not yet reported a result reports a cancel here, which keeps each
		// flow to one callback.
		if (!finished)
		{
			finishCancel();
		}
		finish();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Starts the lock ticker, whose first tick either resumes the countdown or stops at once
		// when no lock is set.
		lockHandler.sendEmptyMessage(0);
		overridePendingTransition(0, 0);
	}

	// ================================================================
	// private methods
	// ================================================================

	/***********************************************************************************************
	 * 비밀번호 검증.
	 ***********************************************************************************************/
	private void verifyPasscode()
	{
		// The field holds one mask glyph per typed character, so its length equals the passcode
		// length without exposing the text.
		String password = firstField.getText().toString();
		int curRetryCount = 0;

		// Checks run in order empty, too short, too long, each showing its own message and
		// returning before any decryption.
		if (password.length() <= 0)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_empty")), defaultMessage);
			return;
		}

		if (password.length() < Passcode_Auth.mKeypadMinLength)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_short")), defaultMessage);
			return;
		}

		if (password.length() > Passcode_Auth.mKeypadMaxLength)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_long")), defaultMessage);
			return;
		}

		// The decrypted passcode exists only in this array, which is zeroed on both the failure
		// and success paths.
		byte[] dp = keypad.getDecryptData(firstEncData);	// use-dispose decrypt pw

		String storedHash = prefs.getString("PASSKEY", "");
		String encodedHash = PasscodeHasher.encodeSha256Base64(dp);

		// Compares Base64 SHA-256 hashes ignoring case, the same encoding that registration stores
		// under PASSKEY.
		if (!encodedHash.equalsIgnoreCase(storedHash))		// 페스워드 틀림
		{
			firstField.setText("");

			wipeBytes(dp);
			wipeBytes(firstEncData);

			// Each wrong entry adds one to the stored count and commits before the count is read
			// back below.
			curRetryCount = prefs.getInt("passretrycount", 0) + 1;
			prefsEditor.putInt("passretrycount", curRetryCount);
			prefsEditor.commit();

			// Below the limit, the message is formatted with the current count and the limit, for
			// example 2 and 5.
			if (prefs.getInt("passretrycount", 0) < Passcode_Auth.mRetryCountConf)
			{
				showErrorShake(String.format(getResources().getString(RegisterInfoReader.getStringId(appContext,"pc_m_fail"), prefs.getInt("passretrycount", 0), Passcode_Auth.mRetryCountConf)), defaultMessage);
			}

			// Reaching the limit records the start time, sets the lock flag and kicks the ticker,
			// which then shows the countdown.
			if (prefs.getInt("passretrycount", 0) >= Passcode_Auth.mRetryCountConf)
			{
				prefsEditor.putLong("passlocktime", System.currentTimeMillis());
				prefsEditor.putBoolean("passlockflag", true);
				prefsEditor.commit();

				confirmButton.setBackgroundResource(RegisterInfoReader.getDrawableId(this, "btn_confirm"));

				//locktime 업데이트해준 후 handler 돌려주는 루틴
				lockHandler.sendEmptyMessage(0);
				// Null arguments only shake and announce; the lock text itself comes from the
				// ticker.
				showErrorShake(null, null);
			}

			// Reopening the keypad does nothing while locked, since startKeypad returns early when
			// the lock flag is set.
			showKeypadFor("FirstKey");
			return;
		}

		// A correct passcode clears the failure count, so the next lock cycle starts from zero.
		prefsEditor.putInt("passretrycount", 0);
		prefsEditor.commit();

		// The caller receives a salted hash of the passcode, not the stored unsalted one.
		Passcode_Auth.passBack.onPasscodeResult(true, null, PasscodeHasher.createSaltedHash(dp), null);
		wipeBytes(dp);
		finishWithResult();
	}

	/***********************************************************************************************
	 * 기존 비밀번호 검증 후 재설정.
	 ***********************************************************************************************/
	private void verifyModifiedPasscode()
	{
		// Slot roles: first and second hold the new passcode and its confirmation, and prePw holds
		// the current passcode.
		String password1 = firstField.getText().toString();
		String password2 = secondField.getText().toString();
		String password3 = prePwField.getText().toString();

		int currRetryCount = 0;

		if (password1.length() <= 0 || password2.length() <= 0 || password3.length() <= 0)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_empty")), defaultMessage);
			return;
		}

		if (password1.length() < Passcode_Auth.mKeypadMinLength || password2.length() < Passcode_Auth.mKeypadMinLength || password3.length() < Passcode_Auth.mKeypadMinLength)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_short")), defaultMessage);
			return;
		}

		if (password1.length() > Passcode_Auth.mKeypadMaxLength || password2.length() > Passcode_Auth.mKeypadMaxLength || password3.length() > Passcode_Auth.mKeypadMaxLength)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_long")), defaultMessage);
			return;
		}

		// A field can show text while its encrypted bytes are null if the keypad returned no data,
		// so this stops before any decryption.
		if (firstEncData == null || secondEncData == null || prePwEncData == null)
		{
			Toast.makeText(this, "keypad 오류", Toast.LENGTH_LONG).show();
			return;
		}

		// All three fields are decrypted up front, so every exit below must zero all three arrays.
		byte[] dp1 = keypad.getDecryptData(firstEncData);
		byte[] dp2 = keypad.getDecryptData(secondEncData);
		byte[] dp3 = keypad.getDecryptData(prePwEncData);

		// The current passcode is checked first, so a wrong one counts as a failed attempt before
		// the new value is even looked at.
		String storedHash = prefs.getString("PASSKEY", "");
		String encodedHash = PasscodeHasher.encodeSha256Base64(dp3);

		if (!encodedHash.equalsIgnoreCase(storedHash))		// 페스워드 틀림
		{
			// A wrong current passcode clears all three fields and their buffers, unlike the later
			// checks, which keep the old-passcode entry.
			clearInputs();

			wipeBytes(dp1);
			wipeBytes(dp2);
			wipeBytes(dp3);

			currRetryCount = prefs.getInt("passretrycount", 0) + 1;
			prefsEditor.putInt("passretrycount", currRetryCount);
			prefsEditor.commit();


			// Below the limit the user is sent back to the old-passcode field, since that is the
			// entry that failed.
			if (prefs.getInt("passretrycount", 0) < Passcode_Auth.mRetryCountConf)
			{
				showErrorShake(String.format(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_fail"), prefs.getInt("passretrycount", 0), Passcode_Auth.mRetryCountConf)), defaultMessage);
				showKeypadFor("PrePWKey");
				return;
			}

			// At the limit the same lock is started as in verifyPasscode.
			if (prefs.getInt("passretrycount", 0) >= Passcode_Auth.mRetryCountConf)
			{
				prefsEditor.putLong("passlocktime", System.currentTimeMillis());
				prefsEditor.putBoolean("passlockflag", true);
				prefsEditor.commit();

				//locktime 업데이트해준 후 handler 돌려주는 루틴
				lockHandler.sendEmptyMessage(0);
				showErrorShake(null, null);
			}

			// While locked this does not open the keypad, because startKeypad checks the lock flag
			// first.
			showKeypadFor("FirstKey");
			return;
		}

		// The new passcode and its confirmation must be byte-for-byte equal.
		if (!Arrays.equals(dp1, dp2))
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_mismatch")), defaultMessage);

			// resetFields clears only the new-passcode pair and leaves prePwEncData in place, so
			// the already accepted current passcode need not be typed again.
			resetFields(dp1, dp2);
			wipeBytes(dp3);

			return;
		}

		// When enabled, a new passcode whose hash equals the stored one is refused.
		if (Passcode_Auth.mBeforeVerificationBlock)
		{
			encodedHash = PasscodeHasher.encodeSha256Base64(dp1);

			if (encodedHash.equalsIgnoreCase(storedHash))
			{
				showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_beforelock")), defaultMessage);

				resetFields(dp1, dp2);
				wipeBytes(dp3);

				return;
			}
		}

		// Checks run in order single pattern, pattern list, ignore list; each shows its own
		// message and returns false on failure.
		if (!checkRegex(dp1))
		{
			resetFields(dp1, dp2);
			wipeBytes(dp3);

			return;
		}

		if (!checkRegexList(dp1))
		{
			resetFields(dp1, dp2);
			wipeBytes(dp3);

			return;
		}

		if (!checkIgnoreList(dp1))
		{
			resetFields(dp1, dp2);
			wipeBytes(dp3);

			return;
		}


		encodedHash = PasscodeHasher.encodeSha256Base64(dp1);

		// The new hash is stored, and the count reset, only when the callback returns true;
		// otherwise the old PASSKEY stays.
		if (Passcode_Auth.passBack.onPasscodeResult(true, null, PasscodeHasher.createSaltedHash(dp1), PasscodeHasher.createSaltedHash(dp3)))
		{
			prefsEditor.putString("PASSKEY", encodedHash);
			prefsEditor.commit();

			prefsEditor.putInt("passretrycount", 0);
			prefsEditor.commit();
		}

		// The buffers are wiped and the screen closes whether or not the callback accepted the
		// change.
		wipeBytes(dp1);
		wipeBytes(dp2);
		wipeBytes(dp3);

		finishWithResult();
	}

	/***********************************************************************************************
	 * finishing current activity with result. no callbacks executed.
	 ***********************************************************************************************/
	private void finishWithResult()
	{
		// Sets finished before finish(), so the onPause that follows does not also report a
		// cancel.
		finished = true;
		finish();
	}

	/***********************************************************************************************
	 * 사용자 취소
	 ***********************************************************************************************/
	private void cancelPasscode()
	{
		// Closing an open keypad first also resets the title area height before the screen reports
		// the cancel.
		if(keypad.isKeypadOpen())
		{
			hideKeypad();
		}

		finishCancel();
	}

	/**
	 * Clears the three masked fields and zeroes the stored encrypted buffers in place; the
	 * references remain, now holding zeros.
	 */
	private void clearInputs()
	{
		firstField.setText("");
		secondField.setText("");
		prePwField.setText("");

		wipeBytes(firstEncData);
		wipeBytes(secondEncData);
		wipeBytes(prePwEncData);
	}

	/***********************************************************************************************
	 * 키패드 숨김
	 ***********************************************************************************************/
	private void hideKeypad()
	{
		// Closes the keypad, clears the window's secure flag, gives the title area the full height
		// and hides the keypad container.
		if (keypad != null)
		{
			keypad.closeKeypad();
		}

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

		updateLayoutHeight(false);

		if (keypadView != null)
		{
			keypadView.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the global accessibility setting; if it cannot be read, the value stays 0 and the
	 * result is false.
	 */
	private boolean isAccessibilityEnabled()
	{
		int value = 0;
		try
		{
			value = Settings.Secure.getInt(getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
		}
		catch (Exception e)
		{
			FpcLogger.logInfo(TAG, e.getMessage());
		}

		// When true, showCursorFor draws no blinking cursor.
		return (value == 1);
	}

	/**
	 * With no ignore list every passcode passes; otherwise any non-empty message from
	 * PasscodeChecker fails the check and is shown.
	 */
	private boolean checkIgnoreList(byte[] inputBytes)
	{
		if(ignoreList == null)
			return true;

		// clone
		byte[] cloneInput = inputBytes.clone();

		// PasscodeChecker receives a copy, so whatever it does to its bytes leaves the caller's
		// array untouched.
		String matchedHarmfulWord = new PasscodeChecker(cloneInput).findWeaknessMessage(ignoreList);

		if (matchedHarmfulWord != null && !matchedHarmfulWord.equals(""))
		{
			showErrorShake(matchedHarmfulWord, defaultMessage);
			return false;
		}

		return true;
	}

	/**
	 * With no pattern given every passcode passes.
	 */
	private boolean checkRegex(byte[] inputBytes)
	{
		if(regexPattern == null)
			return true;

		// The bytes are turned into a char buffer for matching and wiped right after, before the
		// result is used.
		CharBuffer rawBuf = PasscodeChecker.shiftCharacters(inputBytes);

		// Pattern.matches needs the whole input to match; with "[0-9]{6}", "123456" passes but
		// "1234567" fails.
		boolean result = Pattern.matches(regexPattern, rawBuf);
		PasscodeChecker.wipeBuffer(rawBuf);

		if (!result)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_expression")), defaultMessage);
			return false;
		}

		return true;
	}

	/***********************************************************************************************
	 * 상단 레이아웃의 높이를 키패드 높이에 맞게 지정하거나 초기화.
	 ***********************************************************************************************/
	private void updateLayoutHeight(boolean hasKeypad)
	{
		// Does nothing until the title scroll view has been bound in onCreate.
		if (titleScroll == null)
		{
			return;
		}

		// Half the screen height in landscape or half the width in portrait.
		int keypadHeight = computeKeypadHeight();
		ViewGroup.LayoutParams params = titleScroll.getLayoutParams();

		int titleHeight;

		RelativeLayout layoutTitle = (RelativeLayout)findViewById(RegisterInfoReader.getId(appContext, "passcode_title"));

		// Before the first layout the height is 0, so a 70 dp estimate is used instead.
		titleHeight = layoutTitle.getHeight();

		if (titleHeight == 0)
		{
			titleHeight = dpToPixel(70);
		}

		// Any orientation other than landscape or portrait leaves the layout parameters as they
		// were.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			if (!hasKeypad)
			{
				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			}
			else
			{
				// With the character keypad the title area gets the keypad height less the title;
				// 1080 px tall in landscape gives 540, less a 210 px title leaves 330.
				if (!Passcode_Auth.mUseNumKeypad)
				{
					if (keypadHeight > 0)
					{
						params.height = keypadHeight - titleHeight;
					}
					else
					{
						// Used when no height could be computed, for example when
						// computeKeypadHeight returns 0.
						params.height = dpToPixel(150);
					}
				}
				else
				{
					// The number keypad keeps the full height here, because
					// applyLayoutForOrientation places it beside the title in landscape.
					params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				}
			}
		}
		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			// In portrait with the keypad shown, the height comes from the
			// passcode_insertBox_height dimension resource.
			if (hasKeypad)
			{
				params.height = getResources().getDimensionPixelSize(RegisterInfoReader.getDimenId(appContext, "passcode_insertBox_height"));
			}
			else
			{
				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		}

		// Writing the parameters back makes the view lay out again with the new height.
		titleScroll.setLayoutParams(params);
	}

	/***********************************************************************************************
	 * 지정한 필드 외에 모든 커서 비활성화.
	 ***********************************************************************************************/
	private void hideCursorsExcept(String activeKey)
	{
		// Names are compared ignoring case, so "PrePWKey" from callers matches the "prePWKey" used
		// here.
		if (!activeKey.equalsIgnoreCase("FirstKey"))
		{
			if (firstCursor != null) firstCursor.setVisibility(View.GONE);
			if (firstFrames != null) firstFrames.stop();
		}

		if (!activeKey.equalsIgnoreCase("SecondKey"))
		{
			if (secondCursor != null) secondCursor.setVisibility(View.GONE);
			if (secondFrames != null) secondFrames.stop();
		}

		// Only the active field keeps its cursor running; the other two are hidden and their
		// animations stopped.
		if (!activeKey.equalsIgnoreCase("prePWKey"))
		{
			if (prePwCursor != null) prePwCursor.setVisibility(View.GONE);
			if (prePwFrames != null) prePwFrames.stop();
		}
	}

	/***********************************************************************************************
	 * 비밀번호 등록.
	 ***********************************************************************************************/
	private void registerPasscode()
	{
		// Runs the same empty, short and long checks as the other flows, then the keypad-data,
		// match, pattern and ignore-list checks, before storing anything.
		String firstPw = firstField.getText().toString();
		String secondPw = secondField.getText().toString();

		if (firstPw.isEmpty() || secondPw.isEmpty())
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_empty")), defaultMessage);
			return;
		}

		if (firstPw.length() < Passcode_Auth.mKeypadMinLength || secondPw.length() < Passcode_Auth.mKeypadMinLength)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_short")), defaultMessage);

			return;
		}

		if (firstPw.length() > Passcode_Auth.mKeypadMaxLength || secondPw.length() > Passcode_Auth.mKeypadMaxLength)
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_long")), defaultMessage);
			return;
		}

		if (firstEncData == null || secondEncData == null)
		{
			Toast.makeText(this, "keypad 오류", Toast.LENGTH_LONG).show();
			return;
		}

		// Both arrays hold plain passcode bytes, and resetFields zeroes them on every failure
		// exit.
		byte[] dp1 = keypad.getDecryptData(firstEncData);
		byte[] dp2 = keypad.getDecryptData(secondEncData);

		// The two entries must be byte-for-byte equal; a mismatch clears both and starts again on
		// the first field.
		if (!Arrays.equals(dp1, dp2))
		{
			showErrorShake(getResources().getString(RegisterInfoReader.getStringId(appContext, "pc_m_mismatch")), defaultMessage);

			resetFields(dp1, dp2);

			return;
		}

		// Only the first entry is checked, since it is now known to equal the second.
		if (!checkRegex(dp1))
		{
			resetFields(dp1, dp2);
			return;
		}

		if (!checkRegexList(dp1))
		{
			resetFields(dp1, dp2);
			return;
		}

		if (!checkIgnoreList(dp1))
		{
			resetFields(dp1, dp2);
			return;
		}

		// Stores the unsalted Base64 SHA-256 hash, the form that verifyPasscode and
		// verifyModifiedPasscode compare against.
		String encodedHash = PasscodeHasher.encodeSha256Base64(dp1);

		prefsEditor.putString("PASSKEY", encodedHash);
		prefsEditor.commit();

		// Finishing is started on a separate thread before the callback runs, so the callback
		// happens while the activity is already finishing.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				finishWithResult();
			}
		}).start();

		// The caller receives a salted hash, while the stored PASSKEY stays unsalted.
		Passcode_Auth.passBack.onRegistResult(true, null, PasscodeHasher.createSaltedHash(dp1));

		prefsEditor.putInt("passretrycount", 0);
		prefsEditor.commit();

		// Zeroes the decrypted and encrypted buffers once the result has been reported.
		resetFields(dp1, dp2);
	}

	/***********************************************************************************************
	 * 메시지 표시.
	 ***********************************************************************************************/
	private void showMessage(String text, final String defaultText)
	{
		// A null text leaves the current message in place.
		if (text != null)
		{
			explainView.setText(text);
		}
		if (defaultText != null)
		{
			// The default text is restored one second later; a null default leaves the message
			// shown.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					explainView.setText(defaultText);
				}
			}, 1000);
		}
	}

	/***********************************************************************************************
	 * 사용자 취소 처리.
	 ***********************************************************************************************/
	private void finishCancel()
	{
		// Registration reports through onRegistResult, while both other modes report USER_CANCEL
		// through onPasscodeResult.
		if (passType == 101)
		{
			Passcode_Auth.passBack.onRegistResult(false, null, null);
		}
		else if (passType == 103)
		{
			Passcode_Auth.passBack.onPasscodeResult(false, "USER_CANCEL", null, null);
		}
		else
		{
			Passcode_Auth.passBack.onPasscodeResult(false, "USER_CANCEL", null, null);
		}

		finishWithResult();
	}

	/***********************************************************************************************
	 * 키패드를 보여줌.
	 ***********************************************************************************************/
	private void showKeypadFor(String fieldName)
	{
		// Shows the container and sizes the title area before starting the keypad, so the keypad
		// gets its space at once.
		keypadView.setVisibility(View.VISIBLE);
		updateLayoutHeight(true);

		startKeypad(fieldName);
	}

	/***********************************************************************************************
	 * 키패드 높이 계산.
	 ***********************************************************************************************/
	private int computeKeypadHeight()
	{
		// Returns 0 for an undefined orientation, which updateLayoutHeight treats as missing.
		int keypadHeight = 0;
		DisplayMetrics metrics = getResources().getDisplayMetrics();

		// In landscape the keypad height is based on the screen height; in portrait on its width.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			keypadHeight = metrics.heightPixels;
		}
		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			int widthPixels = metrics.widthPixels;

			keypadHeight = widthPixels;
		}

		// Halves the value: a 1080 px wide portrait screen gives 540.
		keypadHeight = keypadHeight > 0 ? keypadHeight / 2 : 0;

		return keypadHeight;
	}

	/***********************************************************************************************
	 * 이미지 로드.
	 ***********************************************************************************************/
	private void loadImage(DataCache dc, String key, ImageView view)
	{
		// A file name wins over a bitmap and is resolved as a drawable resource name; if neither
		// is set the view is left unchanged.
		String fileName = dc.getNestedString(key, "filename");
		Bitmap bitmap = dc.getBitmap(key);

		if (fileName != null)
		{
			view.setImageResource(RegisterInfoReader.getDrawableId(appContext, fileName));
		}
		else if (bitmap != null)
		{
			view.setImageBitmap(bitmap);
		}
	}

	/***********************************************************************************************
	 * 리스트 기반 정규표현식 검사.
	 ***********************************************************************************************/
	private boolean checkRegexList(byte[] inputBytes)
	{
		// With no list every passcode passes.
		if(regexList == null)
			return true;

		// One buffer is built and reused for every pattern, then wiped on both the failure and
		// success exits.
		CharBuffer cBuf = PasscodeChecker.shiftCharacters(inputBytes);

		Set<Map.Entry<String, String>> entrySet = regexList.entrySet();

		// Patterns are tried in Hashtable order, which is not fixed, so when several fail, which
		// message appears can vary.
		for (Map.Entry<String, String> entry : entrySet)
		{
			String pattern = entry.getKey();

			if (pattern == null)
				continue;

			// Each pattern must match the whole input; the first one that does not shows its
			// paired message.
			if (!Pattern.matches(pattern, cBuf))
			{
				PasscodeChecker.wipeBuffer(cBuf);
				showErrorShake(entry.getValue(), defaultMessage);
				return false;
			}
		}

		PasscodeChecker.wipeBuffer(cBuf);
		return true;
	}

	/***********************************************************************************************
	 * 배열을 0으로 채운다.
	 ***********************************************************************************************/
	private static void wipeBytes(byte[] bytes)
	{
		// A null array is ignored, so callers can pass buffers that were never filled.
		if (bytes == null)
		{
			return;
		}

		try
		{
			// Zeroes in place, so every other reference to the same array sees zeros too.
			for (int i = 0; i < bytes.length; i++)
			{
				bytes[i] = 0;
			}
		}
		catch (Exception ignored)
		{
		}
	}

	/***********************************************************************************************
	 * 입력 필드에 커서 표시.
	 ***********************************************************************************************/
	private void showCursorFor(String fieldName)
	{
		// No cursor is drawn when accessibility is on.
		if (accessibilityEnabled)
		{
			return;
		}

		ImageView targetCursor = null;
		AnimationDrawable targetFrames = null;
		EditText targetField = null;

		// The field name picks the cursor, its animation and its field, and hides the other
		// cursors.
		if (fieldName.equalsIgnoreCase("FirstKey"))
		{
			targetCursor = firstCursor;
			targetFrames = firstFrames;
			targetField = firstField;
			hideCursorsExcept("FirstKey");
		}
		else if (fieldName.equalsIgnoreCase("SecondKey"))
		{
			targetCursor = secondCursor;
			targetFrames = secondFrames;
			targetField = secondField;
			hideCursorsExcept("SecondKey");
		}
		else if (fieldName.equalsIgnoreCase("prePWKey"))
		{
			targetCursor = prePwCursor;
			targetFrames = prePwFrames;
			targetField = prePwField;
			hideCursorsExcept("prePWKey");
		}

		// Measures the masked text with the field's own paint to find where the typed text ends.
		Rect bounds = new Rect();
		Paint textPaint = targetField.getPaint();
		String text = targetField.getText().toString();
		textPaint.getTextBounds(text, 0, text.length(), bounds);

		int textWidth = bounds.width();
		int fieldWidth = targetField.getWidth();
		int gravity = targetField.getGravity();

		// dp 값은 px 변환 해서 사용
		// 마진값 3dp 세팅
		float pixelX = textWidth + targetField.getPaddingLeft() + dpToPixel(3);

		// Left and start are tested before center, because Gravity.LEFT (0x03) and Gravity.RIGHT
		// (0x05) both contain the CENTER_HORIZONTAL bit (0x01).
		if (gravity == Gravity.NO_GRAVITY || ((gravity & Gravity.LEFT) == Gravity.LEFT) || ((gravity & Gravity.START) == Gravity.START))
		{
			// 좌우 패딩 마진값 2dp 세팅
			pixelX = textWidth + targetField.getPaddingLeft() + dpToPixel(2);
		} else if ((((gravity & Gravity.RIGHT) == Gravity.RIGHT) || ((gravity & Gravity.END) == Gravity.END)))
		{
			// Before layout the width is 0, so a listener recomputes after layout and the default
			// position is used meanwhile.
			if (fieldWidth == 0)
			{
				// 아직 레이아웃 전이면 레이아웃 완료 후 다시 계산
				onFieldLayoutReady(targetField, fieldName);
			} else
			{
				// 마진값 1dp 세팅
				pixelX = fieldWidth - targetField.getPaddingRight() - dpToPixel(1);
			}
		} else if (gravity == Gravity.CENTER || ((gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL))
		{
			// Centered text ends half its width right of the field's middle, and the cursor sits
			// half a glyph beyond that.
			if (fieldWidth == 0)
			{
				// 아직 레이아웃 전이면 레이아웃 완료 후 다시 계산
				onFieldLayoutReady(targetField, fieldName);
			} else
			{
				// Measures the mask glyph once and caches the width for later calls.
				if(cursorWidth == 0)
				{
					Rect cursor = new Rect();
					textPaint.getTextBounds("●", 0, 1, cursor);

					cursorWidth = cursor.width();
				}

				// Example: field 600 px, text 120 px, glyph 20 px gives 360 + 10 = 370.
				pixelX = (fieldWidth + textWidth) / 2 + (cursorWidth / 2);
			}
		}

		// Moves and starts the chosen cursor with the x position computed above.
		animateCursor(targetCursor, targetFrames, pixelX);
	}

	/***********************************************************************************************
	 * 오류 메시지 표시 + 좌우 흔들기
	 ***********************************************************************************************/
	private void showErrorShake(String msg, String defaultMsg)
	{
		// Loads the shake animation once and reuses it for every error.
		if (shakeAnimation == null)
		{
			shakeAnimation = AnimationUtils.loadAnimation(this, RegisterInfoReader.getDrawableId(this, "pass_shake"));
		}

		// The same animation object runs on both the icon and the message.
		iconView.startAnimation(shakeAnimation);

		explainView.startAnimation(shakeAnimation);
		// Moves accessibility focus to the message, so screen readers announce the error.
		explainView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

		showMessage(msg, defaultMsg);
	}

	/***********************************************************************************************
	 * 키패드 시작
	 ***********************************************************************************************/
	private void startKeypad(String fieldName)
	{
		// While locked the keypad is not started, so every showKeypadFor call during a lock leaves
		// only the empty container.
		boolean passlock = prefs.getBoolean("passlockflag", false);

		if (passlock)
		{
			return;
		}

		// The cursor is placed before the keypad opens, at the end of the field's current text.
		showCursorFor(fieldName);

		// The model is reconfigured on every start, so settings always follow the current
		// Passcode_Auth values.
		keypadModel.setUseToolbar(false);		//툴바 설정
		keypadModel.setFullMode(false);
		keypadModel.setUseScreenShot(false);
		keypadModel.setFieldName(fieldName);

		// Key shuffling is turned off only when asked; otherwise the model's own setting is kept.
		if (Passcode_Auth.mKeypadSuffleDisable)
		{
			keypadModel.setUseReplace(false);
		}

		keypadModel.setUseSpeaker(speakerEnabled);
		keypadModel.setMaskingType(1002);
		keypadModel.setMaxLength(Passcode_Auth.mKeypadMaxLength);

		// The blank-key layout applies only to the number keypad.
		if (Passcode_Auth.mUseNumKeypad)
		{
			if (Passcode_Auth.mUseNumBlankKeypad)
			{
				keypadModel.setNumKeypadType(104);
			}
			// Both keypad types report to keypadClickListener, which ties key presses back to the
			// field named in the model.
			keypad.startNumKeypad(keypadView, keypadClickListener);
		}
		else
		{
			keypad.startCharKeypad(keypadView, keypadClickListener);
		}
	}

	/***********************************************************************************************
	 * 화면 회전 또는 구성 변경 시 키패드 레이아웃 조정
	 ***********************************************************************************************/
	private void applyLayoutForOrientation(Configuration newConfig)
	{
		// The number keypad gets a side layout in landscape; the character keypad stays at the
		// bottom in both orientations.
		if (Passcode_Auth.mUseNumKeypad == true)
		{
			RelativeLayout titleLayout = (RelativeLayout)findViewById(RegisterInfoReader.getId(appContext, "passcode_title"));
			ScrollView scrollLayout = (ScrollView)findViewById(RegisterInfoReader.getId(appContext, "scrollview_title"));
			RelativeLayout backgroundLayout = (RelativeLayout)findViewById(RegisterInfoReader.getId(appContext, "background_view"));

			RelativeLayout.LayoutParams paramsBackScreen;

			DisplayMetrics metrics = getResources().getDisplayMetrics();

			// Landscape is read from the current resources while portrait is read from newConfig,
			// so the two branches may consult different configurations.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				// The background panel is pinned to the right and given the full height, giving
				// the keypad a column beside the title.
				paramsBackScreen = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				paramsBackScreen.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				paramsBackScreen.height = RelativeLayout.LayoutParams.MATCH_PARENT;

				backgroundLayout.setBackgroundColor(Color.parseColor("#cbd3da"));
				backgroundLayout.setLayoutParams(paramsBackScreen);
				backgroundLayout.invalidate();

				// The keypad takes half the screen width and height, with 60 dp of top and bottom
				// margin, aligned to the bottom.
				RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				int margin = dpToPixel(60);
				lparams.width = metrics.widthPixels / 2;
				lparams.height = metrics.heightPixels / 2;
				lparams.setMargins(0, margin, 0, margin);
				lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				keypadView.setLayoutParams(lparams);
				keypadView.invalidate();

				if (Passcode_Auth.mUseNumBlankKeypad)
				{
					keypadModel.setNumKeypadType(104);
				}

				// Title and scroll area are placed left of the keypad panel so they do not overlap
				// it.
				RelativeLayout.LayoutParams titleScrollLayout = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
				titleScrollLayout.addRule(RelativeLayout.LEFT_OF, RegisterInfoReader.getId(appContext, "background_view"));
				titleLayout.setLayoutParams(titleScrollLayout);

				RelativeLayout.LayoutParams scrollScrollLayout = (RelativeLayout.LayoutParams)scrollLayout.getLayoutParams();
				scrollScrollLayout.addRule(RelativeLayout.LEFT_OF, RegisterInfoReader.getId(appContext, "background_view"));
				scrollLayout.setLayoutParams(scrollScrollLayout);
			}
			else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				// In portrait the panel sits at the bottom with a height derived from the screen
				// width.
				paramsBackScreen = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				paramsBackScreen.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// Width 1080 and height 2340 fail both tests, giving 810; height 1600 passes the
				// first (810 > 800), giving (1080 / 5) << 1 = 432.
				if ((metrics.widthPixels / 4) * 3 > metrics.heightPixels / 2 || (metrics.widthPixels / 5) << 2 > metrics.heightPixels / 2)
				{
					paramsBackScreen.height = ((metrics.widthPixels / 5 << 1));
				}
				else
				{
					paramsBackScreen.height = ((metrics.widthPixels / 4) * 3);
				}

				// The panel is transparent in portrait and the keypad fills its container without
				// margins.
				backgroundLayout.setBackgroundColor(Color.parseColor("#00000000"));
				backgroundLayout.setLayoutParams(paramsBackScreen);
				backgroundLayout.invalidate();

				RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				lparams.setMargins(0, 0, 0, 0);
				keypadView.setLayoutParams(lparams);
				keypadView.invalidate();

				if (Passcode_Auth.mUseNumBlankKeypad)
				{
					keypadModel.setNumKeypadType(104);
				}

				RelativeLayout.LayoutParams titleScrollLayout = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
				// An anchor of 0 turns the LEFT_OF rule off, undoing the landscape side placement.
				titleScrollLayout.addRule(RelativeLayout.LEFT_OF, 0);
				titleLayout.setLayoutParams(titleScrollLayout);

				RelativeLayout.LayoutParams scrollScrollLayout = (RelativeLayout.LayoutParams)scrollLayout.getLayoutParams();
				scrollScrollLayout.addRule(RelativeLayout.LEFT_OF, 0);
				scrollLayout.setLayoutParams(scrollScrollLayout);
			}
		}
		else
		{
			// The character keypad keeps its bottom placement; only the panel height changes with
			// orientation.
			RelativeLayout titleLayout = (RelativeLayout)findViewById(RegisterInfoReader.getId(appContext, "passcode_title"));
			ScrollView scrollLayout = (ScrollView)findViewById(RegisterInfoReader.getId(appContext, "scrollview_title"));
			RelativeLayout backgroundLayout = (RelativeLayout)findViewById(RegisterInfoReader.getId(appContext, "background_view"));

			RelativeLayout.LayoutParams paramsBackScreen;

			DisplayMetrics metrics = getResources().getDisplayMetrics();

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				// In landscape the panel takes the bottom half of the screen height.
				paramsBackScreen = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				paramsBackScreen.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				paramsBackScreen.height = metrics.heightPixels / 2;

				backgroundLayout.setBackgroundColor(Color.parseColor("#00000000"));
				backgroundLayout.setLayoutParams(paramsBackScreen);
				backgroundLayout.invalidate();

				RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				lparams.setMargins(0, 0, 0, 0);
				keypadView.setLayoutParams(lparams);
				keypadView.invalidate();

				if (Passcode_Auth.mUseNumBlankKeypad)
				{
					keypadModel.setNumKeypadType(104);
				}

				RelativeLayout.LayoutParams titleScrollLayout = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
				titleScrollLayout.addRule(RelativeLayout.LEFT_OF, 0);
				titleLayout.setLayoutParams(titleScrollLayout);

				RelativeLayout.LayoutParams scrollScrollLayout = (RelativeLayout.LayoutParams)scrollLayout.getLayoutParams();
				scrollScrollLayout.addRule(RelativeLayout.LEFT_OF, 0);
				scrollLayout.setLayoutParams(scrollScrollLayout);
			}
			else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				// Uses the same width-based height rule as the number-keypad portrait branch.
				paramsBackScreen = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				paramsBackScreen.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				if ((metrics.widthPixels / 4) * 3 > metrics.heightPixels / 2
						|| (metrics.widthPixels / 5) << 2 > metrics.heightPixels / 2)
				{
					paramsBackScreen.height = ((metrics.widthPixels / 5 << 1));
				}
				else
				{
					paramsBackScreen.height = ((metrics.widthPixels / 4) * 3);
				}

				backgroundLayout.setBackgroundColor(Color.parseColor("#00000000"));
				backgroundLayout.setLayoutParams(paramsBackScreen);
				backgroundLayout.invalidate();

				RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				lparams.setMargins(0, 0, 0, 0);
				keypadView.setLayoutParams(lparams);
				keypadView.invalidate();

				if (Passcode_Auth.mUseNumBlankKeypad)
				{
					keypadModel.setNumKeypadType(104);
				}

				RelativeLayout.LayoutParams titleScrollLayout = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
				titleScrollLayout.addRule(RelativeLayout.LEFT_OF, 0);
				titleLayout.setLayoutParams(titleScrollLayout);

				RelativeLayout.LayoutParams scrollScrollLayout = (RelativeLayout.LayoutParams)scrollLayout.getLayoutParams();
				scrollScrollLayout.addRule(RelativeLayout.LEFT_OF, 0);
				scrollLayout.setLayoutParams(scrollScrollLayout);
			}
		}
	}

	/***********************************************************************************************
	 * 페스워드 키패드 콜백 리스너.
	 ***********************************************************************************************/
	private MagicVKeypadClickListener keypadClickListener = new MagicVKeypadClickListener()
	{

		// Cancel clears every field, OK submits, and character or delete keys update the field
		// named in the result.
		@Override
		public void onMagicVKeypadClick(MagicVKeypadResult keypadResult)
		{
			if (keypadResult.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_CANCEL_BUTTON)		// 입력 초기화
			{
				clearInputs();
			}
			else if (keypadResult.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_OK_BUTTON)	// 입력 완료
			{
				submitPasscode();
			}
			else if (keypadResult.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON ||
					keypadResult.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_REMOVE_BUTTON ||
					keypadResult.getButtonType() == MagicVKeypadType.MAGICVKEYPAD_TYPE_ALL_REMOVE_BUTTON)
			{
				// A result with no field name cannot be routed, so it is ignored.
				if (keypadResult.getFieldName() == null)
				{
					return;
				}

				String dummyData = "";
				if (keypadResult.getDummyData() != null)
				{
					// Builds one mask glyph per character of the dummy data: a length of 4 gives
					// "●●●●", so the field shows only the length.
					dummyData = new String(new char[keypadResult.getDummyData().length()]).replace("\0", "\u25cf");
				}

				// Field names here are compared case-sensitively, so the keypad must report
				// exactly the names passed to showKeypadFor.
				if (keypadResult.getFieldName().equals("FirstKey"))
				{
					firstField.setText(dummyData);

					if (keypadResult.getEncData() != null)
					{
						// Copies the bytes, so later changes to the keypad's array do not alter
						// the stored input.
						firstEncData = keypadResult.getEncData().clone();
					}
					else
					{
						// A null payload is stored as null, which the submit methods reject as a
						// keypad error.
						firstEncData = null;
					}

					showCursorFor("FirstKey");
				}
				else if (keypadResult.getFieldName().equals("SecondKey"))
				{
					secondField.setText(dummyData);

					if (keypadResult.getEncData() != null)
					{
						secondEncData = keypadResult.getEncData().clone();
					}
					else
					{
						secondEncData = null;
					}
					showCursorFor("SecondKey");
				}
				else if (keypadResult.getFieldName().equals("PrePWKey"))
				{
					prePwField.setText(dummyData);

					if (keypadResult.getEncData() != null)
					{
						prePwEncData = keypadResult.getEncData().clone();
					}
					else
					{
						prePwEncData = null;
					}

					showCursorFor("PrePWKey");
				}

				// Auto-advance fires only when the field reaches exactly the maximum length and no
				// lock is active.
				if (autoVerify)
				{
					// With a maximum of 6, the sixth character moves on to the next field or
					// submits.
					if (dummyData.length() == Passcode_Auth.mKeypadMaxLength)
					{
						if (!prefs.getBoolean("passlockflag", false))
						{
							// The first field leads to the confirmation field in registration and
							// change modes, and submits directly in verify mode.
							if (keypadResult.getFieldName().equals("FirstKey"))
							{
								if (passType == 101)
								{
									secondField.setText("");
									secondField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
									showKeypadFor("SecondKey");
								}
								else if (passType == 103)
								{
									secondField.setText("");
									secondField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
									showKeypadFor("SecondKey");
								}
								else // 검증
								{
									// In verify mode there is no second field, so reaching the
									// maximum length submits at once.
									verifyPasscode();
								}
							}
							else if (keypadResult.getFieldName().equals("SecondKey"))
							{
								// The confirmation field completes the flow, by registering or by
								// checking and changing.
								if (passType == 101)
								{
									registerPasscode();
								}
								else if (passType == 103)
								{
									verifyModifiedPasscode();
								}
							}
							else
							{
								// The old-passcode field is the remaining case; it clears and
								// moves on to the new-passcode field.
								firstField.setText("");
								firstField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
								showKeypadFor("FirstKey");
							}
						}
					}
				}
			}
		}
	};

	/***********************************************************************************************
	 * 페스워드 제출.
	 ***********************************************************************************************/
	private void submitPasscode()
	{
		// The confirm button and the keypad's OK key both land here and follow the same mode
		// dispatch.
		if (passType == 101)
		{
			registerPasscode();
		}
		else if (passType == 103)
		{
			verifyModifiedPasscode();
		}
		else
		{
			verifyPasscode();
		}
	}

	/***********************************************************************************************
	 * 커서 애니메이션.
	 ***********************************************************************************************/
	private static void animateCursor(ImageView cursor, AnimationDrawable frames, float pixelX)
	{
		// The animation starts even when no cursor view exists; only the positioning needs the
		// view.
		if (frames != null) frames.start();

		if (cursor == null)
		{
			return;
		}

		// Positions the cursor by absolute x within its parent, not relative to the field.
		cursor.setX(pixelX);

		if (cursor.getVisibility() != View.VISIBLE)
		{
			cursor.setVisibility(View.VISIBLE);
		}
	}

	/***********************************************************************************************
	 * 레이아웃 콜백 등록 처리.
	 ***********************************************************************************************/
	private void onFieldLayoutReady(EditText field, String key)
	{
		// Registers a one-time layout listener that recomputes the cursor once the field has a
		// width.
		field.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				showCursorFor(key);
				// Removing the listener after one run stops it from firing on every later layout
				// pass.
				field.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/***********************************************************************************************
	 * 등록/수정 실패 후 초기 상태로 복원.
	 ***********************************************************************************************/
	private void resetFields(byte[] dp1, byte[] dp2)
	{
		// Clears only the new-passcode pair; the old-passcode field and its buffer are left as
		// they are.
		firstField.setText("");
		secondField.setText("");

		// Zeroes both the decrypted copies and the stored encrypted buffers.
		wipeBytes(dp1);
		wipeBytes(dp2);

		wipeBytes(firstEncData);
		wipeBytes(secondEncData);

		// Always resumes on the first field, which during a lock does not open the keypad.
		showKeypadFor("FirstKey");
	}
}
