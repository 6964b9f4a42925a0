package com.soltato.pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dream.magic.lib_authwrapper.AuthResultCallback;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.velbenor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Registering a pattern through the FIDO module's verifier facade opens the pattern screen: a drag across the dots
 * asks for the same pattern again, and the second drag registers it (the facade then reports it registered); the
 * verify screen refuses another pattern with the attempts counted and passes the registered one with the key its
 * registration gave; a reset removes it, and a lock-out cancelled on the verify screen does not keep the next register
 * screen from taking a drawing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PatternUiTest {

    /** Drags a finger across the grid's dots (0..8, row by row) and lifts it on the last. */
    private static void draw(Activity screen, int... dots) {
        View grid = screen.findViewById(R.id.dialog_patternview_certification);
        float cellWidth = grid.getWidth() / 3f, cellHeight = grid.getHeight() / 3f;
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < dots.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            grid.dispatchTouchEvent(MotionEvent.obtain(0, i, action,
                    (dot % 3 + 0.5f) * cellWidth, (dot / 3 + 0.5f) * cellHeight, 0));
        }
    }

    @Test
    public void drawnPatternRegistersAndVerifies() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] result = new String[1];
        byte[][] key = new byte[1][];
        AuthWrapper auth = new AuthWrapper(host, new AuthResultCallback() {
            public void onResult(boolean registered, String code, byte[] sign) {
                result[0] = registered + " " + code;
                key[0] = sign;
            }

            public boolean onResultDetailed(int type, boolean verified, String code, byte[] sign, byte[] reset) {
                result[0] = verified + " " + code;
                key[0] = sign;
                return true;
            }
        });
        auth.setUserVerificationType(104);
        assertEquals(202, auth.checkAuthState());
        auth.reqRegVerification();
        DSRegisterPattern register = Robolectric.buildActivity(DSRegisterPattern.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        draw(register, 0, 1, 2, 5);
        assertEquals(register.getString(R.string.pt_m_hint_reinput),
                ((TextView) register.findViewById(R.id.dialog_patternview_text)).getText().toString());
        draw(register, 0, 1, 2, 5);
        assertEquals("true null", result[0]);
        assertTrue(register.isFinishing());
        byte[] registeredKey = key[0];
        assertNotNull(registeredKey);
        auth.setUserVerificationType(104);
        assertEquals(201, auth.checkAuthState());

        auth.reqVerify();
        DSVerifyPattern verify = Robolectric.buildActivity(DSVerifyPattern.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        draw(verify, 0, 4, 8, 5);
        assertEquals("false 02", result[0]);
        assertEquals(verify.getString(R.string.pt_m_fail, 1, DSPattern.mUserRetryCountConf),
                ((TextView) verify.findViewById(R.id.dialog_patternview_text)).getText().toString());
        draw(verify, 0, 1, 2, 5);
        assertEquals("true null", result[0]);
        assertArrayEquals(registeredKey, key[0]);

        auth.reqVerify();
        verify = Robolectric.buildActivity(DSVerifyPattern.class, shadowOf(host).getNextStartedActivity()).setup().get();
        for (int i = 0; i < DSPattern.mUserRetryCountConf; i++) {
            draw(verify, 0, 4, 8, 5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        draw(verify, 0, 1, 2, 5);
        assertEquals("false 02", result[0]);
        verify.findViewById(R.id.cancel_btn).performClick();

        auth.resetAuth();
        assertEquals(202, auth.checkAuthState());
        auth.reqRegVerification();
        register = Robolectric.buildActivity(DSRegisterPattern.class, shadowOf(host).getNextStartedActivity()).setup().get();
        draw(register, 0, 1, 2, 5);
        assertEquals(register.getString(R.string.pt_m_hint_reinput),
                ((TextView) register.findViewById(R.id.dialog_patternview_text)).getText().toString());
    }
}
