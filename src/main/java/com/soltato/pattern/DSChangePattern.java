/*
 * Runs an activity that changes a stored unlock pattern. The user first redraws the saved pattern,
 * then draws a new one twice, and the outcome is reported through the shared DSPattern.dsCallback
 * before the activity finishes. Retry counts, the lock flag and the lock start time live in a
 * per-user preference file, encrypted when possible, so a lockout persists across launches. A
 * self-repeating Handler polls that lock state once a second while locked. initViews rebuilds the
 * layout on each rotation and picks the confirm or setting step from fields that survive the
 * rebuild, so those fields carry the flow's progress.
 */
package com.soltato.pattern;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.dream.magic.fido.authenticator.FidoLog;
import com.dream.magic.fido.authenticator.ViewBinder;
import com.soltato.etc.ResourceUtil;
import com.soltato.etc.TimeUtil;
import com.soltato.etc.VerifyCallback;
import com.soltato.patternview.PatternView;

public class DSChangePattern extends AppCompatActivity {
	
    private static final String TAG = "DSChangePattern";

    private Button cancelButton;
    /**
     * Stays null when the inflated layout has no back_btn, so every use checks for null.
     */
    private Button backButton = null;
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    PatternView patternView;

    TextView messageText;
    private TextView titleText;

    Handler lockHandler = null;
    Handler timerHandler = null;
    
    /**
     * Set once a result has been sent through the callback, so onPause does not send the cancel
     * code pair a second time.
     */
    boolean finishing = false;
    /**
     * True between the first and second draw of the new pattern. It decides whether the back or
     * the cancel button shows and what onCancel does.
     */
    boolean firstEntered = false;

    /**
     * True once the old pattern has matched. initViews reads it after a rotation to go straight
     * back to the setting step instead of asking for the old pattern again.
     */
    boolean oldVerified = false;

    /**
     * Key generated from the verified old pattern. It is passed as the last argument to onVerify
     * next to the key of the new pattern.
     */
    byte secretKey[] = null;
    /**
     * Hash of the first draw of the new pattern, which the second draw must equal.
     */
    String firstPatternHash = "";
    /**
     * Counts draws of the new pattern: 0 before the first draw, 1 while waiting for the confirming
     * draw.
     */
    int stepCount;

    private MasterKey masterKey;

    public DSChangePattern() {
    }

    /**
     * Whole seconds since a millisecond timestamp, truncated. For example, a lock set 2,500 ms ago
     * gives 2.
     */
    public int getElapsedSecond(long locktime) {
        long l = System.currentTimeMillis() - locktime;
        return (int) (l / 1000);
    }

    /**
     * Re-inflates the layout for the new orientation and reattaches listeners. The flow's position
     * is kept in the fields, not in the views.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initViews();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TimeUtil.timeStart("Change Pattern View ");

        this.context = this;
        boolean mUserNameExists = false;
        String mUserNameObfuscated = "";

        // Both user name and app id are needed to build a per-user file name: URL-safe, unwrapped
        // Base64 of the app id bytes, an underscore, then the lowercased user name. Each app and
        // user pair thus keeps its own retry and lock state.
        if (DSPattern.mUserName != null && DSPattern.mAppID != null) {
            mUserNameExists = true;
            String base64AppId = Base64.encodeToString(DSPattern.mAppID.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            mUserNameObfuscated += (base64AppId + "_" + DSPattern.mUserName.toLowerCase());
        }

        try {
            // Any exception from building the key or opening the encrypted file is only logged,
            // leaving masterKey or prefs null for the fallback below.
            this.masterKey = new MasterKey.Builder(this.context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            if (mUserNameExists) {
                this.prefs = EncryptedSharedPreferences.create(
                        this.context,
                        mUserNameObfuscated,
                        this.masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } else {
                this.prefs = EncryptedSharedPreferences.create(
                        this.context,
                        this.context.getPackageName() + "_preferences",
                        this.masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            }
        } catch (Exception e) {
            FidoLog.error(TAG, e.getMessage());
        }

        // Falls back to a plain private file with the same name, or to the default shared
        // preferences, so later code always has a preference store.
        if (this.masterKey == null || this.prefs == null) {
            if (mUserNameExists) {
                this.prefs = this.getSharedPreferences(mUserNameObfuscated, Context.MODE_PRIVATE);
            } else {
                this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
            }
        }

        // A single editor is reused for all writes, and each group of writes is committed
        // synchronously before the values are read back.
        this.prefsEditor = this.prefs.edit();

        // Used to blank the message text after a short delay and to delay the cancel in
        // patternSetting.
        this.timerHandler = new Handler();
        this.firstPatternHash = "";
        this.stepCount = 0;
        this.firstEntered = false;
        this.oldVerified = false;

        // Clears the shared lock flag on entry. The first lockHandler tick sets it again if the
        // stored lockflag is still true.
        PatternView.isLockPattern = false;
        // Each tick queues the next one a second later before checking, so polling continues while
        // locked. Each exit path removes message 0 to drop that just-queued tick.
        this.lockHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                this.sendEmptyMessageDelayed(0, 1000L);
                if (DSChangePattern.this.prefs.getBoolean("lockflag", false)) {
                    // Retry counts past the allowed number drive the doubling. With mLockTimeConf
                    // 30 and mUserRetryCountConf 5, a retrycount of 5 gives 30 seconds, 6 gives 60
                    // and 7 gives 120. lockflag is written true only after retrycount reaches the
                    // allowed count.
                    int retrycount = DSChangePattern.this.prefs.getInt("retrycount", 0);
                    // 허용 횟수를 넘긴 재시도마다 잠금시간 2배
                    int lockTime = DSPattern.mLockTimeConf * (int) Math.pow(2.0, retrycount - DSPattern.mUserRetryCountConf);
                    long locktime = DSChangePattern.this.prefs.getLong("locktime", 0L);
                    int elapsed = DSChangePattern.this.getElapsedSecond(locktime);
                    // The lock has expired: the flag is cleared and committed, drawing is
                    // unlocked, polling stops and the countdown text is blanked.
                    if (elapsed >= lockTime) {
                        DSChangePattern.this.prefsEditor.putBoolean("lockflag", false);
                        DSChangePattern.this.prefsEditor.commit();
                        PatternView.isLockPattern = false;
                        DSChangePattern.this.lockHandler.removeMessages(0);
                        DSChangePattern.this.messageText.setText(" ");
                    } else {
                    	
                        int maxLockCount = DSChangePattern.this.prefs.getInt("maxLockCount", 0);
                        int retildxcount = DSChangePattern.this.prefs.getInt("retrycount", 0);
                        // Uses the stored maxLockCount, and a value of 0 turns this check off.
                        // With 5 allowed retries and maxLockCount 3, a retrycount of 7 gives 7 - 5
                        // + 1 = 3, which ends the activity through the callback.
                        if (maxLockCount > 0 && (retildxcount - DSPattern.mUserRetryCountConf) + 1 >= maxLockCount) {
                        	this.removeMessages(0);
                        	VerifyCallback dsCallback = DSPattern.dsCallback;
                        	DSChangePattern.this.prefs.getInt("retrycount", 0);
	                        dsCallback.onVerify("02", "07", null, null);
                            DSChangePattern.this.finishing = true;
                            DSChangePattern.this.finish();

                            return;
                        }

                        int textId = ResourceUtil.getStringRes(DSChangePattern.this.context, "pt_m_lock");
                        // Remaining seconds are recomputed from the stored lock start on every
                        // tick, so the pt_m_lock text counts down once a second.
                        int remainSec = lockTime - DSChangePattern.this.getElapsedSecond(DSChangePattern.this.prefs.getLong("locktime", 0L));
                        DSChangePattern.this.messageText.setText(String.format(DSChangePattern.this.context.getResources().getString(textId), remainSec));
                        PatternView.isLockPattern = true;
                        DSChangePattern.this.messageText.invalidate();
                    }
                } else {
                    DSChangePattern.this.lockHandler.removeMessages(0);
                }

            }
        };

        // The limits saved at an earlier start are compared with the current configuration. If
        // failures are recorded and any limit differs, the activity reports through the callback
        // and finishes instead of applying counts made under other limits.
        int saveMaxlockCount = this.prefs.getInt("maxLockCount", 0);
        int saveLockTimeConf = this.prefs.getInt("locktimeConf", 0);
        int saveRertyCountConf = this.prefs.getInt("retrycountConf", 0);
        if (this.prefs.getInt("retrycount", 0) > 0) {
            if (saveMaxlockCount != DSPattern.mMaxLockCount || saveLockTimeConf != DSPattern.mLockTimeConf || saveRertyCountConf != DSPattern.mUserRetryCountConf) {
                VerifyCallback dsCallback = DSPattern.dsCallback;
                this.prefs.getInt("retrycount", 0);
                dsCallback.onVerify("03", "08", null, null);
                this.finishing = true;
                this.finish();
                return;
            }
        } else {
            // With no failures recorded, the current limits are stamped into the file so a later
            // start can detect a change.
            this.prefsEditor.putInt("maxLockCount", DSPattern.mMaxLockCount);
            this.prefsEditor.putInt("locktimeConf", DSPattern.mLockTimeConf);
            this.prefsEditor.putInt("retrycountConf", DSPattern.mUserRetryCountConf);
            this.prefsEditor.commit();
        }

        this.initViews();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Clears the static callback. Every outcome is reported through DSPattern.dsCallback, so
        // whoever launches the activity again must set it first.
        DSPattern.dsCallback = null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same path as the cancel button: it steps back from the
        // confirming draw, or otherwise cancels.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onCancel();
        }

        return false;
    }

    /**
     * Leaving the screen always ends the activity. If no result has been sent yet, it sends the
     * same code pair as onCancel. overridePendingTransition(0, 0) turns off the closing animation.
     */
    public void onPause() {
        super.onPause();
        this.lockHandler.removeMessages(0);
        if (!this.finishing) {
            VerifyCallback dsCallback = DSPattern.dsCallback;
            this.prefs.getInt("retrycount", 0);
            dsCallback.onVerify("02", "05", null, null);
            this.finish();
        } else {
            this.finish();
        }
        
        this.overridePendingTransition(0, 0);
    }

    public void onResume() {
        super.onResume();
        // Starts polling. The first tick either shows the lock countdown or, when not locked,
        // removes the tick it just queued.
        this.lockHandler.sendEmptyMessage(0);
    }

    /**
     * First step: the user must redraw the saved pattern before a new one may be set.
     */
    public void patternConfirm() {
    	this.messageText.setText(this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_verify")));
        this.patternView.setOnPatternDetectedListener(new PatternView.OnPatternDetectedListener() {
            public final void onPatternDetected() {
                // A too-short draw is not counted as a failure. It only shows pt_m_short with the
                // minimum length and blanks the text after 800 ms.
                if (DSChangePattern.this.patternView.getPatternLength() < DSPattern.minDrawLength) {
                    DSChangePattern.this.patternView.clearDraw();
                    DSChangePattern.this.timerHandler.removeMessages(0);
                    DSChangePattern.this.messageText.setText(String.format(DSChangePattern.this.context.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_short")), DSPattern.minDrawLength));
                    DSChangePattern.this.timerHandler.postDelayed(new Runnable() {
                        public final void run() {
                            DSChangePattern.this.messageText.setText(" ");
                        }
                    }, 800L);
                } else if (DSChangePattern.this.patternView.getHashPatternString().equals(DSChangePattern.this.patternView.getSavedPattern())) {
                    // On a match, the old pattern's key is kept for the final onVerify, failures
                    // reset to 0, and the listener is swapped to the setting step.
                    DSChangePattern.this.secretKey = DSChangePattern.this.patternView.generateSecretKey();
                    DSChangePattern.this.oldVerified = true;
                    DSChangePattern.this.prefsEditor.putInt("retrycount", 0);
                    DSChangePattern.this.prefsEditor.commit();
                    DSChangePattern.this.patternView.clearDraw();
                    DSChangePattern.this.patternSetting();
                } else {
                    // The incremented count is committed before it is read back on the next line.
                    DSChangePattern.this.prefsEditor.putInt("retrycount", DSChangePattern.this.prefs.getInt("retrycount", 0) + 1);
                    DSChangePattern.this.prefsEditor.commit();
                    // With 5 allowed retries, the fifth wrong draw stores the lock start time,
                    // sets lockflag and kicks lockHandler, which shows the countdown.
                    if (DSChangePattern.this.prefs.getInt("retrycount", 0) >= DSPattern.mUserRetryCountConf) {
                        DSChangePattern.this.patternView.clearDraw();
                        DSChangePattern.this.prefsEditor.putLong("locktime", System.currentTimeMillis());
                        DSChangePattern.this.prefsEditor.putBoolean("lockflag", true);
                        DSChangePattern.this.prefsEditor.commit();
                        DSChangePattern.this.timerHandler.removeMessages(0);
                        DSChangePattern.this.lockHandler.sendEmptyMessage(0);
                    } else {
                        int textId;
                        // Below the limit, pt_m_fail is filled with the current count and the
                        // limit, such as 2 and 5, and blanked after 800 ms.
                        DSChangePattern.this.patternView.wrongPattern();
                        textId = ResourceUtil.getStringRes(context, "pt_m_fail");
                        DSChangePattern.this.timerHandler.removeMessages(0);
                        DSChangePattern.this.messageText.setText(String.format(DSChangePattern.this.context.getResources().getString(textId, DSChangePattern.this.prefs.getInt("retrycount", 0), DSPattern.mUserRetryCountConf)));
                        DSChangePattern.this.timerHandler.postDelayed(new Runnable() {
                            public final void run() {
                                DSChangePattern.this.messageText.setText(" ");
                            }
                        }, 800L);
                    }
                }

            }
        });
    }

    /**
     * Second step: a new pattern is drawn once, then confirmed by an identical second draw.
     */
    public void patternSetting() {
    	this.messageText.setText(this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_input")));
        this.patternView.setOnPatternDetectedListener(new PatternView.OnPatternDetectedListener() {
            public final void onPatternDetected() {
                if (DSChangePattern.this.patternView.getPatternLength() < DSPattern.minDrawLength) {
                    DSChangePattern.this.patternView.clearDraw();
                    DSChangePattern.this.timerHandler.removeMessages(0);
                    DSChangePattern.this.messageText.setText(String.format(DSChangePattern.this.context.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_short")), DSPattern.minDrawLength));
                    DSChangePattern.this.timerHandler.postDelayed(new Runnable() {
                        public final void run() {
                            DSChangePattern.this.messageText.setText(" ");
                        }
                    }, 800L);
                } else if (DSChangePattern.this.stepCount == 0) {
                    // The first draw stores only its hash, prompts for re-input and switches the
                    // cancel button to the back button.
                    DSChangePattern.this.firstPatternHash = DSChangePattern.this.patternView.getHashPatternString();
                    DSChangePattern.this.patternView.clearDraw();
                    DSChangePattern.this.timerHandler.removeMessages(0);
                    DSChangePattern.this.messageText.setText(DSChangePattern.this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_reinput")));
                    DSChangePattern.this.stepCount = DSChangePattern.this.stepCount + 1;
                    DSChangePattern.this.firstEntered = true;
                    DSChangePattern.this.updateButtonVisibility();
                } else {
                    // A mismatch leaves stepCount at 1, so the user retries only the confirming
                    // draw.
                    if (DSChangePattern.this.firstPatternHash.equals(DSChangePattern.this.patternView.getHashPatternString())) {
                        // When mBeforeVerificationBlock is on and the new pattern equals the saved
                        // one, pt_m_beforelock shows. After 1 s, onCancel runs, which with
                        // firstEntered true returns to the first draw.
                        if (DSPattern.mBeforeVerificationBlock && DSChangePattern.this.firstPatternHash.equals(DSChangePattern.this.patternView.getSavedPattern())) {
                        	DSChangePattern.this.messageText.setText(DSChangePattern.this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_beforelock")));
                        	DSChangePattern.this.timerHandler.postDelayed(new Runnable() {
                                public final void run() {
                                	DSChangePattern.this.onCancel();
                                }
                            }, 1000L);
                            return;
                        }

                        VerifyCallback dsCallback = DSPattern.dsCallback;
                        DSChangePattern.this.prefs.getInt("retrycount", 0);
                        // The callback gets the new pattern's key and the old one's key. The
                        // pattern is saved only when it returns true, but the activity finishes
                        // either way with finishing set.
                        boolean pass = dsCallback.onVerify("02", "00", DSChangePattern.this.patternView.generateSecretKey(), DSChangePattern.this.secretKey);
                        DSChangePattern.this.timerHandler.removeMessages(0);
                        if (pass) {
                            DSChangePattern.this.patternView.savePattern(DSChangePattern.this.context);
                        }

                        DSChangePattern.this.patternView.clearDraw();
                        finishing = true;
                        DSChangePattern.this.finish();
                    } else {
                        DSChangePattern.this.timerHandler.removeMessages(0);
                        DSChangePattern.this.messageText.setText(DSChangePattern.this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_reinput")));
                        DSChangePattern.this.patternView.wrongPattern();
                    }
                }

            }
        });
    }

    /**
     * During the confirming draw the back button replaces cancel, but only in layouts that have
     * one. Otherwise cancel stays visible.
     */
    final void updateButtonVisibility() {
        if (this.firstEntered && this.backButton != null) {
            this.backButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.GONE);
        } else {
            this.cancelButton.setVisibility(View.VISIBLE);
            if (this.backButton != null) {
                this.backButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * During the confirming draw, this returns to the first draw without leaving. Otherwise it
     * reports the cancel code pair and finishes.
     */
    final void onCancel() {
        if (this.firstEntered) {
            this.firstPatternHash = this.patternView.getHashPatternString();
            this.patternView.clearDraw();
            this.timerHandler.removeMessages(0);
            this.messageText.setText(this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_input")));
            this.stepCount = 0;
            this.firstEntered = false;
            this.updateButtonVisibility();
        } else {
            VerifyCallback dsCallback = DSPattern.dsCallback;
            this.prefs.getInt("retrycount", 0);
            dsCallback.onVerify("02", "05", null, null);
            this.finishing = true;
            this.finish();
        }

    }
    
    /**
     * Both buttons lead to onCancel. Views are matched by id because initViews replaces the button
     * objects on each rebuild.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
    	@Override
    	public void onClick(View v) {
	    	if (v.getId() == cancelButton.getId()) {    			
	    		onCancel();
	    	} else if (backButton != null && v.getId() == backButton.getId()) {
	    		onCancel();
			}
    	}
	};
	    
    private void initViews() {
        // Any orientation other than landscape or portrait keeps whatever content view is already
        // set.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        	setContentView(ResourceUtil.getLayoutRes(context, "dialogfragment_pattern_row"));
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        	setContentView(ResourceUtil.getLayoutRes(context, "dialogfragment_pattern"));
        }
        
        final View rootView = this.findViewById(ResourceUtil.getIdRes(context, "rootView"));
        // Pads the root by the system bars. Left and right take the larger of the cutout and bar
        // insets, so a cutout of 80 beside a bar of 0 gives 80. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets displayCutouts = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

                int systemLeft = Math.max(displayCutouts.left, systemBars.left);
                int systemRight = Math.max(displayCutouts.right, systemBars.right);

                v.setPadding(systemLeft, systemBars.top, systemRight, systemBars.bottom);

                return insets;
            }
        });
        		
        this.patternView = (PatternView) this.findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_certification"));
        this.messageText = (TextView) this.findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_text"));
        this.titleText = (TextView) this.findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_title"));
        this.cancelButton = (Button) this.findViewById(ResourceUtil.getIdRes(context, "cancel_btn"));
        this.backButton = (Button) this.findViewById(ResourceUtil.getIdRes(context, "back_btn"));

        this.messageText.setText(this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_verify")));
        this.titleText.setText(this.getResources().getString(ResourceUtil.getStringRes(context, "pt_t_modify")));
        final View decorView = this.getWindow().getDecorView();
        ViewBinder.getInstance().bindViews(this.context, decorView);

        // With no saved pattern, or with the old one already verified, the flow goes to the
        // setting step. After a rotation during the confirming draw, the re-input prompt replaces
        // the input hint that patternSetting just set.
        if (!this.patternView.checkExistPattern() || this.oldVerified) {
            this.patternSetting();
            if (this.firstEntered) {
                this.timerHandler.removeMessages(0);
                this.messageText.setText(this.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_reinput")));
            }
        } else {
            this.patternConfirm();
        }

        // Button visibility and click listeners must be reapplied because each rebuild inflates
        // fresh buttons.
        this.updateButtonVisibility();
        this.cancelButton.setOnClickListener(clickListener);
        if (this.backButton != null) {
        	this.backButton.setOnClickListener(clickListener);
        }
    }
}
