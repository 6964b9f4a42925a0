/*
 * Runs a pattern-verification screen and reports each outcome through
 * DSPattern.dsCallback.onVerify as a pair of codes. onCreate opens preferences for the current app
 * ID and user, encrypted where possible, which hold the retry counter and lock state. It then
 * checks that the stored lock settings still match DSPattern's before building the views.
 * PatternDetectedHandler writes retrycount, locktime and lockflag into those same preferences
 * through editor and starts lockHandler. lockHandler then ticks once a second while lockflag is
 * set. Every path that reports a result sets finished, so onPause does not send a second cancel
 * code.
 */
package com.soltato.pattern;

import android.content.Context;
import android.content.Intent;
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
import com.soltato.patternview.PatternView;

/**
 * Shares its package-visible fields (prefs, editor, handlers, messageText, patternView, finished)
 * with PatternDetectedHandler, which works on them directly.
 */
public class DSVerifyPattern extends AppCompatActivity {

    private static final String TAG = "DSVerifyPattern";

    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    Handler hintHandler = null;
    Handler lockHandler = null;

    TextView messageText;
    private TextView titleText;
    PatternView patternView;
    Context context;

    private Button cancelButton;
    private Button resetButton;
    private boolean resetCallbackEnabled = false;
    private MasterKey masterKey;
    boolean finished = false;

    /**
     * Whole seconds since startTime, truncated; a startTime of 0 (the locktime default) gives a
     * huge value, so any lock check against it has already expired.
     */
    public int getElapsedSecond(long startTime){
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each orientation change inflates the layout again, looks up the views and attaches new
        // listeners, so the message text returns to the verify hint.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TimeUtil.timeEnd("ASM Stage03_VerifyUser");
        TimeUtil.timeStart(" 인증장치 인증 화면 ");

        // Clears the static lock flag left over from an earlier screen; lockHandler sets it again
        // if lockflag is still stored.
        PatternView.isLockPattern = false;
        context = DSVerifyPattern.this;

        final DSVerifyPattern self = this;
        String simplePrefsName = context.getPackageName() + "_preferences";
        String userPrefsName = "";
        boolean isUserPrefs = false;

        // With both user name and app ID known, preferences are kept per app and user, e.g. app ID
        // "abc" and user "Bob" give the file "YWJj_bob"; otherwise one shared file is used.
        if (DSPattern.mUserName != null && DSPattern.mAppID != null) {
            String appid = Base64.encodeToString(DSPattern.mAppID.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            userPrefsName = appid + "_" + DSPattern.mUserName.toLowerCase();
            isUserPrefs = true;
        }

        try {
            masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            if (isUserPrefs) {
                prefs = EncryptedSharedPreferences.create(
                        context,
                        userPrefsName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } else {
                prefs = EncryptedSharedPreferences.create(
                        context,
                        simplePrefsName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            }
        } catch (Exception exc) {
            // A failure here leaves masterKey or prefs null, which the fallback below relies on.
            FidoLog.error(TAG, exc.getMessage());
        }

        // fall back to plain preferences when encrypted storage is unavailable
        if (masterKey == null || prefs == null) {
            if (isUserPrefs) {
                prefs = context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE);
            } else {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
        }

        editor = prefs.edit();

        hintHandler = new Handler();

        // All four default to 0 when never stored, so a first run takes the branch that saves the
        // current settings.
        int maxLockCount = prefs.getInt("maxLockCount", 0);
        int locktimeConf = prefs.getInt("locktimeConf", 0);
        int retrycountConf = prefs.getInt("retrycountConf", 0);
        int retrycount = prefs.getInt("retrycount", 0);

        // A positive retrycount means failed attempts are still counted under the stored settings.
        // If DSPattern's settings have changed since then, the screen reports 03/08 and closes
        // rather than carry the count over.
        if (retrycount > 0) {
            if (maxLockCount != DSPattern.mMaxLockCount
                    || locktimeConf != DSPattern.mLockTimeConf
                    || retrycountConf != DSPattern.mUserRetryCountConf) {
                DSPattern.dsCallback.onVerify("03", "08", null, null);
                finished = true;
                finish();
                return;
            }
        } else {
            editor.putInt("maxLockCount", DSPattern.mMaxLockCount);
            editor.putInt("locktimeConf", DSPattern.mLockTimeConf);
            editor.putInt("retrycountConf", DSPattern.mUserRetryCountConf);
            editor.commit();
        }

        Intent intent = getIntent();
        // The extra "resetCallbackEnable" decides whether initViews shows the reset button.
        resetCallbackEnabled = intent.getBooleanExtra("resetCallbackEnable", false);
        // Drives the lock countdown: started from onResume and from PatternDetectedHandler,
        // stopped by removing message 0.
        lockHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The next tick is queued before the checks, so each branch that ends the
                // countdown has to remove it again.
                sendEmptyMessageDelayed(0, 1000);
                if (self.prefs.getBoolean("lockflag", false)) {
                    int retryCount = self.prefs.getInt("retrycount", 0);
                    // lock time doubles with each failure past the retry limit
                    int timeout = ((int) Math.pow(2, retryCount - DSPattern.mUserRetryCountConf)) * DSPattern.mLockTimeConf;
                    if (getElapsedSecond(prefs.getLong("locktime", 0)) < timeout) {
                        int nMaxLockCount = prefs.getInt("maxLockCount", 0);
                        // A maxLockCount of 0 turns this off. With 3 and a retry limit of 5,
                        // retrycount 7 gives 7-5+1 = 3, so the screen reports 03/07 and closes
                        // instead of counting down.
                        if (nMaxLockCount > 0 && nMaxLockCount <= (retryCount - DSPattern.mUserRetryCountConf) + 1) {
                            lockHandler.removeMessages(0);
                            DSPattern.dsCallback.onVerify("03", "07", null, null);
                            finished = true;
                            finish();
                            overridePendingTransition(0, 0);

                            return;
                        }

                        // Shows the seconds left, formatted into the pt_m_lock string.
                        int connectionMessage = ResourceUtil.getStringRes(context, "pt_m_lock");
                        messageText.setText(String.format(context.getResources().getString(connectionMessage),
                                (timeout - getElapsedSecond(prefs.getLong("locktime", 0)))));
                        PatternView.isLockPattern = true;
                        messageText.invalidate();
                    } else {
                        // The lock has expired: the flag is cleared but retrycount is kept, so the
                        // next failure locks again for twice as long.
                        editor.putBoolean("lockflag", false);
                        editor.commit();
                        PatternView.isLockPattern = false;
                        lockHandler.removeMessages(0);
                        messageText.setText(" ");
                    }

                } else {
                    lockHandler.removeMessages(0);
                }

            }
        };

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static callback, so no later screen event can report to it once this activity
        // is gone.
        DSPattern.dsCallback = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported the same way as the cancel button; returning false leaves the key
        // unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.cancelVerify();
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause ends the screen. Unless an outcome was already reported, it counts as a cancel
        // (03/05).
        lockHandler.removeMessages(0);
        if (!finished) {
            DSPattern.dsCallback.onVerify("03", "05", null, null);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the tick; if lockflag is not set, the first tick removes itself and nothing
        // more runs.
        lockHandler.sendEmptyMessage(0);
    }

    /**
     * Only takes effect the next time initViews runs.
     */
    public void setResetCallbackEnable(boolean enabled) {
        this.resetCallbackEnabled = enabled;
    }

    private void cancelVerify() {
        DSPattern.dsCallback.onVerify("03", "05", null, null);
        finished = true;
        finish();
        overridePendingTransition(0, 0);
    }

    private void applyWindowInsets(View root) {
        // Pads the root so content clears the system bars. Left and right take the larger of the
        // bar and cutout insets, e.g. cutout left 80 and bar left 0 give 80.
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                Insets basicInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
                int leftPadding = Math.max(cutoutInsets.left, basicInsets.left);
                int rightPadding = Math.max(cutoutInsets.right, basicInsets.right);
                view.setPadding(leftPadding, basicInsets.top, rightPadding, basicInsets.bottom);
                return windowInsets;
            }
        });
    }

    private void initViews() {
        // The layout is chosen by orientation; other values keep the layout already set.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(ResourceUtil.getLayoutRes(context, "dialogfragment_pattern_row"));
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(ResourceUtil.getLayoutRes(context, "dialogfragment_pattern"));
        }

        applyWindowInsets(findViewById(ResourceUtil.getIdRes(context, "rootView")));

        messageText = findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_text"));

        titleText = findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_title"));

        cancelButton = findViewById(ResourceUtil.getIdRes(context, "cancel_btn"));
        resetButton = findViewById(ResourceUtil.getIdRes(context, "reset_callback_btn"));

        messageText.setText(getResources().getString(
                ResourceUtil.getStringRes(context, "pt_m_hint_verify")));
        titleText.setText(getResources().getString(
                ResourceUtil.getStringRes(context, "pt_t_verify")));

        View focus = this.getWindow().getDecorView();
        // Binds the decor view through ViewBinder before the pattern view is looked up and wired.
        ViewBinder.getInstance().bindViews(context, focus);

        patternView = findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_certification"));
        final DSVerifyPattern self = this;
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                self.cancelVerify();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports 03/06 and closes without touching the retry counter.
                DSPattern.dsCallback.onVerify("03", "06", null, null);
                finished = true;
                finish();
                overridePendingTransition(0, 0);
            }
        });

        patternView.setOnPatternDetectedListener(new PatternDetectedHandler(this));

        // Whether the reset button shows otherwise depends on the layout; this only makes it
        // visible.
        if (resetCallbackEnabled && resetButton != null) {
            resetButton.setVisibility(View.VISIBLE);
        }
    }

}
