package com.soltato.lib_passcode.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dream.magic.lib_authwrapper.AuthResultCallback;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.velbenor.R;
import com.velbenor.StartHost;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Hashtable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Registering a PIN through the FIDO module's verifier facade opens the passcode screen on the secure number keypad:
 * the PIN tapped on its shuffled keys (each says its digit to a screen reader) fills both fields, and the caller
 * gets it back as the module's salted hash (16 bytes of salt, then SHA-256 of SHA-256 of the digits); a later verify
 * screen, with the module's next authenticator, takes the same PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasscodeUiTest {

    /** Taps each digit on the keypad's own key for it. */
    private static void type(Activity screen, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            View key = key(screen.findViewById(R.id.numKeypad), String.valueOf(digit));
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        StartHost.until(() -> false, Duration.ofMillis(300));
    }

    private static View key(View view, String digit) {
        if (view instanceof ImageButton && digit.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), digit);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void typedPinReachesTheCaller() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        byte[][] pin = new byte[2][];
        AuthWrapper auth = new AuthWrapper(host, new AuthResultCallback() {
            public void onResult(boolean registered, String code, byte[] hash) {
                pin[0] = registered ? hash : new byte[0];
            }

            public boolean onResultDetailed(int type, boolean verified, String code, byte[] hash, byte[] reset) {
                pin[1] = verified ? hash : new byte[0];
                return true;
            }
        });
        Hashtable<String, Object> options = new Hashtable<>();
        options.put(AuthWrapper.KEY_MIN_LENGTH, 4);
        options.put(AuthWrapper.KEY_MAX_LENGTH, 4);
        options.put(AuthWrapper.KEY_USE_NUMBER_KEYPAD, true);
        auth.setAuthOptions(103, options);
        auth.setUserVerificationType(103);
        auth.reqRegVerification();
        Passcode_UI screen = Robolectric.buildActivity(Passcode_UI.class, shadowOf(host).getNextStartedActivity())
                .setup().get();

        type(screen, "1234");
        assertEquals("\u25cf\u25cf\u25cf\u25cf", ((TextView) screen.findViewById(R.id.edit_pw_first)).getText().toString());
        screen.findViewById(R.id.edit_pw_second).performClick();
        StartHost.until(() -> false, Duration.ofSeconds(1));
        type(screen, "1234");
        assertEquals("\u25cf\u25cf\u25cf\u25cf", ((TextView) screen.findViewById(R.id.edit_pw_second)).getText().toString());
        screen.findViewById(R.id.num_ok).performClick();
        StartHost.until(() -> pin[0] != null, Duration.ofSeconds(3));

        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        assertArrayEquals(sha.digest(sha.digest("1234".getBytes())), Arrays.copyOfRange(pin[0], 16, 48));

        auth.setUserVerificationType(103);
        assertEquals(201, auth.checkAuthState());
        auth.reqVerify();
        screen = Robolectric.buildActivity(Passcode_UI.class, shadowOf(host).getNextStartedActivity()).setup().get();
        type(screen, "1234");
        screen.findViewById(R.id.num_ok).performClick();
        StartHost.until(() -> pin[1] != null, Duration.ofSeconds(3));
        assertArrayEquals(sha.digest(sha.digest("1234".getBytes())), Arrays.copyOfRange(pin[1], 16, 48));
    }

    /** With auto-verify on, clearing a half-typed PIN with the keypad's clear key empties the field. */
    @Test
    public void clearingTypedPinWithAutoVerifyEmptiesTheField() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthWrapper auth = new AuthWrapper(host, new AuthResultCallback() {
            public void onResult(boolean registered, String code, byte[] hash) {
            }

            public boolean onResultDetailed(int type, boolean verified, String code, byte[] hash, byte[] reset) {
                return true;
            }
        });
        Hashtable<String, Object> options = new Hashtable<>();
        options.put(AuthWrapper.KEY_MIN_LENGTH, 4);
        options.put(AuthWrapper.KEY_MAX_LENGTH, 4);
        options.put(AuthWrapper.KEY_USE_NUMBER_KEYPAD, true);
        auth.setAuthOptions(103, options);
        auth.setPasscodeAutoVerifyEnable(true);
        try {
            auth.setUserVerificationType(103);
            auth.reqRegVerification();
            Passcode_UI screen = Robolectric.buildActivity(Passcode_UI.class, shadowOf(host).getNextStartedActivity())
                    .setup().get();

            type(screen, "12");
            assertEquals("\u25cf\u25cf", ((TextView) screen.findViewById(R.id.edit_pw_first)).getText().toString());
            screen.findViewById(R.id.num_insertbox_delete).performClick();
            StartHost.until(() -> false, Duration.ofMillis(300));
            assertEquals("", ((TextView) screen.findViewById(R.id.edit_pw_first)).getText().toString());
        } finally {
            auth.setPasscodeAutoVerifyEnable(false);
        }
    }

    /**
     * A passcode kept in encrypted preferences that can't be opened now (its keyset is in the file, read as plain)
     * ends the verify screen as a cancel; it doesn't open registration for a new passcode.
     */
    @Test
    public void unreadableEncryptedPasscodeEndsVerifyAsCancel() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putString("__androidx_security_crypto_encrypted_prefs_key_keyset__", "12345678").commit();
        String[] code = new String[1];
        AuthWrapper auth = new AuthWrapper(host, new AuthResultCallback() {
            public void onResult(boolean registered, String result, byte[] hash) {
                code[0] = "registration";
            }

            public boolean onResultDetailed(int type, boolean verified, String result, byte[] hash, byte[] reset) {
                code[0] = verified ? "verified" : result;
                return true;
            }
        });
        auth.setUserVerificationType(103);
        auth.reqVerify();
        Passcode_UI screen = Robolectric.buildActivity(Passcode_UI.class, shadowOf(host).getNextStartedActivity())
                .create().get();

        assertTrue(screen.isFinishing());
        assertEquals("AuthResult_UserCancel", code[0]);
    }
}
