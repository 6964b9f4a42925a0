package com.dream.magic.lib_authwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import androidx.fragment.app.FragmentActivity;
import com.velbenor.StartHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The FIDO module's fingerprint verifier (what its authenticator asks for a signature): the prompt stays up through
 * a finger the sensor doesn't match, a match verifies, and cancelling ends on the module's own user-cancel result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthWrapperTest {

    @Test
    public void wrongFingerRetriesMatchVerifiesCancelEnds() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowFingerprintManager sensor = Shadow.extract(host.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        String[] result = new String[1];
        AuthWrapper auth = new AuthWrapper(host, new AuthResultCallback() {
            public void onResult(boolean verified, String code, byte[] data) {
                result[0] = verified + " " + code;
            }

            public boolean onResultDetailed(int type, boolean verified, String code, byte[] data, byte[] resetInfo) {
                result[0] = verified + " " + code;
                return true;
            }
        });
        auth.setUserVerificationType(101);
        assertEquals(201, auth.checkAuthState());

        auth.reqVerify();
        StartHost.until(() -> host.getFragmentManager().findFragmentByTag("myFragment") != null, Duration.ofSeconds(2));
        DialogFragment prompt = (DialogFragment) host.getFragmentManager().findFragmentByTag("myFragment");
        sensor.authenticationFails();
        StartHost.until(() -> result[0] != null, Duration.ofSeconds(1));
        assertNull(result[0]);
        assertTrue(prompt.getDialog().isShowing());
        sensor.authenticationSucceeds();
        StartHost.until(() -> result[0] != null, Duration.ofSeconds(2));
        assertEquals("true AuthResult_Success", result[0]);

        result[0] = null;
        auth.reqVerify();
        StartHost.until(() -> host.getFragmentManager().findFragmentByTag("myFragment") != null, Duration.ofSeconds(2));
        prompt = (DialogFragment) host.getFragmentManager().findFragmentByTag("myFragment");
        ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartHost.until(() -> result[0] != null, Duration.ofSeconds(2));
        assertEquals("false AuthResult_UserCancel", result[0]);
    }
}
