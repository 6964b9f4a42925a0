package com.soltato.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * asks for the same pattern again, and the second drag registers it; the verify screen refuses another pattern and
 * passes the registered one.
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
        AuthWrapper auth = new AuthWrapper(host, new AuthResultCallback() {
            public void onResult(boolean registered, String code, byte[] key) {
                result[0] = registered + " " + code;
            }

            public boolean onResultDetailed(int type, boolean verified, String code, byte[] key, byte[] reset) {
                result[0] = verified + " " + code;
                return true;
            }
        });
        auth.setUserVerificationType(104);
        auth.reqRegVerification();
        DSRegisterPattern register = Robolectric.buildActivity(DSRegisterPattern.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        draw(register, 0, 1, 2, 5);
        assertEquals(register.getString(R.string.pt_m_hint_reinput),
                ((TextView) register.findViewById(R.id.dialog_patternview_text)).getText().toString());
        draw(register, 0, 1, 2, 5);
        assertEquals("true null", result[0]);
        assertTrue(register.isFinishing());

        auth.setUserVerificationType(104);
        auth.reqVerify();
        DSVerifyPattern verify = Robolectric.buildActivity(DSVerifyPattern.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        draw(verify, 0, 4, 8, 5);
        assertEquals("false 02", result[0]);
        draw(verify, 0, 1, 2, 5);
        assertEquals("true null", result[0]);
    }
}
