/*
 * Runs pattern registration as a two-step activity: the first drawing that is long enough is
 * hashed and held, and a second drawing must produce the same hash. On a match it reports
 * "01","00" with the view's generated secret key through the static DSPattern callback, has the
 * view save the pattern, and finishes. Any other way out during the first step reports "01","05".
 * The preference store is chosen from the static user name and app ID, so a DSPattern must be
 * constructed first. Drawing state survives recreation through the saved bundle, and rotation
 * rebuilds the views with that state.
 */
package com.soltato.pattern;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.dream.magic.fido.authenticator.FidoLog;
import com.dream.magic.fido.authenticator.ViewBinder;
import com.soltato.etc.ResourceUtil;
import com.soltato.patternview.PatternView;

import java.io.IOException;
import java.security.GeneralSecurityException;

@SuppressWarnings("deprecation")
public class DSRegisterPattern extends AppCompatActivity {
    private static final String TAG = "DSRegisterPattern";
    private TextView titleText;
    private MasterKey masterKey;
    PatternView patternView;
    TextView hintText;
    Handler handler = null;
    /**
     * Zero until a first drawing is accepted, then one; it selects between storing a first hash
     * and comparing against it.
     */
    int patternCount;
    SharedPreferences prefs;
    Context context;
    private Button cancelButton;
    private Button backButton = null;
    /**
     * Set just before the activity finishes itself, so that onPause does not also report a cancel.
     */
    boolean finished = false;
    /**
     * True during the second step; it drives the hint text and which of the cancel and back
     * buttons is shown.
     */
    boolean reInputMode = false;
    /**
     * Hash of the first accepted drawing, compared with the second drawing's hash.
     */
    String patternString = "";

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the views for the new configuration while keeping the field state.
        updateLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String prefName = "";
        boolean internalStorage = false;

        // These keys mirror onSaveInstanceState, so a recreated activity resumes at the same step.
        if (savedInstanceState != null) {
            patternString = savedInstanceState.getString("patternString");
            patternCount = savedInstanceState.getInt("patternCount");
            reInputMode = savedInstanceState.getBoolean("patternReInput");
        } else {
            patternString = "";
            patternCount = 0;
            reInputMode = false;
        }

        context = this;
        // The name is derived exactly as in DSPattern, so both read and write the same store. The
        // user name is lowercased, so "Bob" and "bob" share one store.
        if(DSPattern.mUserName != null && DSPattern.mAppID != null) {
            prefName = Base64.encodeToString(DSPattern.mAppID.getBytes(), 10)
                    + "_" + DSPattern.mUserName.toLowerCase();
            internalStorage = true;
        }

        // Any failure here is only logged and leaves prefs null, which triggers the
        // plain-preferences fallback below.
        try {
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            this.masterKey = masterKey;

            SharedPreferences safeSharedPrederences = null;

            if(internalStorage) {
                safeSharedPrederences = EncryptedSharedPreferences.create(context,
                        prefName,
                        this.masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

                this.prefs = safeSharedPrederences;

            } else {
                safeSharedPrederences = EncryptedSharedPreferences.create(context,
                        context.getPackageName() + "_preferences",
                        this.masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

                this.prefs = safeSharedPrederences;
            }

        } catch (GeneralSecurityException e) {
            FidoLog.error(TAG, e.getMessage());
        } catch (IOException e) {
            FidoLog.error(TAG, e.getMessage());
        } catch (Exception e){
            FidoLog.error(TAG, e.getMessage());
        }

        // Falls back to unencrypted preferences under the same name, so registration still works
        // without the encrypted store.
        if(this.masterKey == null || this.prefs == null) {
            if(internalStorage) {
                this.prefs = context.getSharedPreferences(prefName, 0);
            } else {
                this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
            }

        }

        // Posts the delayed hint reset. Posted runnables carry message code 0, so
        // removeMessages(0) cancels a pending reset.
        handler = new Handler();

        // Runs last because it needs context and the restored reInputMode.
        updateLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared callback; a new DSPattern must be constructed before another screen
        // can report results.
        DSPattern.dsCallback = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Reacts only to the initial press; auto-repeated back events are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onCancelPressed();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports a cancel unless registration already ended. The activity is then finished
        // regardless, so leaving the screen always ends registration.
        if (!finished) {
            prefs.getInt("retrycount", 0);
            DSPattern.dsCallback.onVerify("01", "05", null, null);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putString("patternString", patternString);
        savedInstanceState.putInt("patternCount", patternCount);
        savedInstanceState.putBoolean("patternReInput", reInputMode);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void patternSetting() {
        patternView.setOnPatternDetectedListener(
                new PatternView.OnPatternDetectedListener() {

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onPatternDetected() {
                        // For example, with minDrawLength 4, a three-dot drawing is cleared, the
                        // hint shows the formatted minimum, and the hint blanks after 800 ms. The
                        // step does not advance.
                        if (patternView.getPatternLength() < DSPattern.minDrawLength) {
                            patternView.clearDraw();
                            handler.removeMessages(0);
                            hintText.setText(String.format(context.getResources().getString(ResourceUtil.getStringRes(context, "pt_m_short")),
                                    DSPattern.minDrawLength));

                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    hintText.setText(" ");
                                }
                            }, 800);
                        } else if (patternCount == 0) {

                            // The first valid drawing only stores its hash; nothing is reported
                            // yet.
                            patternString = patternView.getHashPatternString();

                            patternView.clearDraw();
                            hintText.setText(getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_reinput")));
                            patternCount++;
                            reInputMode = true;
                            updateButtonVisibility();
                        } else {
                            // The second step compares hashes, not raw drawings.
                            if (patternString.equals(patternView
                                    .getHashPatternString())) {

                                prefs.getInt("retrycount", 0);
                                // The success callback runs before the pattern is saved and the
                                // view is cleared. The key is generated from the drawing still on
                                // the view.
                                DSPattern.dsCallback.onVerify("01",
                                        "00", patternView
                                                .generateSecretKey(), null);

                                handler.removeMessages(0);
                                patternView.savePattern(context);

                                patternView.clearDraw();

                                // Set before finish so the onPause that follows skips the cancel
                                // report.
                                finished = true;
                                finish();
                                overridePendingTransition(0, 0);
                            } else {
                                // On a mismatch patternCount stays at one, so the user can retry
                                // the second step any number of times against the same first hash.
                                handler.removeMessages(0);
                                hintText.setText(getResources().getString(
                                        ResourceUtil.getStringRes(context, "pt_m_mismatch")));
                                patternView.wrongPattern();
                            }
                        }
                    }
                });
    }

    final void updateButtonVisibility() {
        // Layouts without a back button keep the cancel button visible in both steps.
        if (reInputMode && this.backButton != null) {
            this.backButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            if (this.backButton != null) {
                this.backButton.setVisibility(View.GONE);
            }
        }
    }

    private void onCancelPressed() {
        // In the first step this cancels registration. In the second step it returns to the first
        // step instead.
        if (!reInputMode) {
            prefs.getInt("retrycount", 0);
            DSPattern.dsCallback.onVerify("01", "05", null, null);
            finished = true;
            finish();
            overridePendingTransition(0, 0);
        } else {
            // Whatever this stores is replaced on the next accepted drawing, because patternCount
            // is reset to zero.
            patternString = patternView.getHashPatternString();
            patternView.clearDraw();
            handler.removeMessages(0);
            hintText.setText(getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_input")));
            patternCount = 0;
            reInputMode = false;
            updateButtonVisibility();
        }
    }

    private void applyWindowInsets(View rootView) {
        // Cutout 대응
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

            // The horizontal padding takes the larger of the cutout and bar insets; for example, a
            // cutout of 80 and a bar of 0 gives 80. The vertical padding uses only the system
            // bars.
            int left = Math.max(cutout.left, systemBars.left);
            int right = Math.max(cutout.right, systemBars.right);

            v.setPadding(left, systemBars.top, right, systemBars.bottom);
            return insets;
        });

    }

    private void updateLayout() {
        // Any orientation other than landscape or portrait keeps the current content view.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(ResourceUtil.getLayoutRes(context, "dialogfragment_pattern_row"));
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(ResourceUtil.getLayoutRes(context, "dialogfragment_pattern"));
        }

        View rootView = findViewById(ResourceUtil.getIdRes(this,"rootView"));
        applyWindowInsets(rootView);

        // setContentView replaces every view, so the references and listeners must be fetched
        // again on each rebuild.
        patternView = (PatternView) findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_certification"));
        hintText = (TextView) findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_text"));
        titleText = (TextView) findViewById(ResourceUtil.getIdRes(context, "dialog_patternview_title"));
        cancelButton = (Button) findViewById(ResourceUtil.getIdRes(context, "cancel_btn"));
        backButton = (Button) findViewById(ResourceUtil.getIdRes(context, "back_btn"));

        final View decorView = getWindow().getDecorView();
        // Hands the new view tree to the same ViewBinder singleton that DSPattern.setUICustomValue
        // fills.
        ViewBinder.getInstance().bindViews(context, decorView);

        cancelButton.setOnClickListener(v ->
                onCancelPressed());

        if (backButton != null) {
            backButton.setOnClickListener(v ->
                    onCancelPressed());

        }
        // The hint follows reInputMode, so rotating during the second step still shows the
        // re-input prompt.
        if (!reInputMode) {
            hintText.setText(getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_input")));
        } else {
            hintText.setText(getResources().getString(ResourceUtil.getStringRes(context, "pt_m_hint_reinput")));
        }

        titleText.setText(getResources().getString(ResourceUtil.getStringRes(context, "pt_t_regist")));

        // Attaches the detection listener to the newly inflated pattern view, then syncs the
        // buttons with the current step.
        patternSetting();
        updateButtonVisibility();
    }
}
